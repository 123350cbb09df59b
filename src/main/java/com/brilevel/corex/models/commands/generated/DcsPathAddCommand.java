package com.brilevel.corex.models.commands.generated;

public class DcsPathAddCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * The three arguments are declared in the same order that createArguments adds them. That
	 * order matches the usage line "<policy> <subpolicy> <path>".
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kPolicyArgument = new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "policy",
	     "Security policy name",
	     "Policy");
	public static com.brilevel.corex.models.commands.CommandArgument kSubpolicyArgument = new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "subpolicy",
	     "Subpolicy name",
	     "Subpolicy");
	public static com.brilevel.corex.models.commands.CommandArgument kPathArgument = new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "path",
	     "Path",
	     "Path");
	public static final String kName = "dcs path add";

	public DcsPathAddCommand() {
		super(kName,
		  "Add a path",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs path add [<options>] <policy> <subpolicy> <path>",
		  com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
		  "text/gui",
		  true);
	} // xend constructor

	/**
	 * Returns an empty option list, so the three positional arguments carry all the input.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		return new java.util.ArrayList<>();
	} // xend createOptions

	/**
	 * The list order is policy, subpolicy, path, which agrees with the usage line. Reordering
	 * these adds would break that agreement.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		java.util.List argList = new java.util.ArrayList();
		argList.add(kPolicyArgument);
		argList.add(kSubpolicyArgument);
		argList.add(kPathArgument);
		return argList;
	} // xend createArguments

	/**
	 * Each setter targets a single argument object; setting the policy does not touch the
	 * subpolicy or path values.
	 */
	public void setPolicyArgumentValue(final String value) {
		setParameterValue(kPolicyArgument, value);
	} // xend setPolicyArgumentValue

	public String getPolicyArgumentValue() {
		return getParameterValue(kPolicyArgument);
	} // xend getPolicyArgumentValue

	public void setSubpolicyArgumentValue(final String value) {
		setParameterValue(kSubpolicyArgument, value);
	} // xend setSubpolicyArgumentValue

	public String getSubpolicyArgumentValue() {
		return getParameterValue(kSubpolicyArgument);
	} // xend getSubpolicyArgumentValue

	/**
	 * The path is held as a String like the other two arguments and is checked only by the kAny
	 * validator attached to it.
	 */
	public void setPathArgumentValue(final String value) {
		setParameterValue(kPathArgument, value);
	} // xend setPathArgumentValue

	public String getPathArgumentValue() {
		return getParameterValue(kPathArgument);
	} // xend getPathArgumentValue

} // xend class DcsPathAddCommand
