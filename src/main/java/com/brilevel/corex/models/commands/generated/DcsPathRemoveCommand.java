package com.brilevel.corex.models.commands.generated;

public class DcsPathRemoveCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * These argument objects have the same descriptions as those in DcsPathAddCommand but are
	 * separate instances. The accessors in this class only use these.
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
	public static final String kName = "dcs path remove";

	public DcsPathRemoveCommand() {
		// Uses the shared GUIResponseFormatter instance, the same as path add, instead of the XML
		// formatter used by path list.
		super(kName,
		  "Remove a path",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs path remove <policy> <subpolicy> <path>",
		  com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
		  "text/gui",
		  true);
	} // xend constructor

	/**
	 * Empty option list; unlike path add, the usage line shows no [<options>] placeholder.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		return new java.util.ArrayList<>();
	} // xend createOptions

	/**
	 * Policy, subpolicy, path: the same order as path add and as the usage line "<policy>
	 * <subpolicy> <path>".
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		java.util.List argList = new java.util.ArrayList();
		argList.add(kPolicyArgument);
		argList.add(kSubpolicyArgument);
		argList.add(kPathArgument);
		return argList;
	} // xend createArguments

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
	 * Stores the path text under kPathArgument; the other two arguments are set independently
	 * through their own setters.
	 */
	public void setPathArgumentValue(final String value) {
		setParameterValue(kPathArgument, value);
	} // xend setPathArgumentValue

	public String getPathArgumentValue() {
		return getParameterValue(kPathArgument);
	} // xend getPathArgumentValue

} // xend class DcsPathRemoveCommand
