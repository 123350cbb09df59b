package com.brilevel.corex.models.commands.generated;

public class DcsPathListCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * Same declaration as the offset and limit in DcsHostListCommand, but these are separate
	 * objects. Each class's accessors reach only its own.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kOffsetOption = new com.brilevel.corex.models.commands.CommandOption("offset",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
	     "Query offset: negative=>step backward",
	     false,
	     "Offset");
	public static com.brilevel.corex.models.commands.CommandOption kLimitOption = new com.brilevel.corex.models.commands.CommandOption("limit",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32,
	     "Query limit: zero=>no limit, negative=>backward range",
	     false,
	     "Limit");
	/**
	 * The only option in these commands with the k64BitHex validator. Its accessors still work
	 * with String, so callers pass the hex text, not a long.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kSubpolicyRidOption = new com.brilevel.corex.models.commands.CommandOption("subpolicy-rid",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.k64BitHex,
	     "Subpolicy Record ID",
	     false,
	     "Subpolicy Rid");
	/**
	 * Policy, subpolicy and path are options here, while the path add and remove commands take the
	 * same names as positional arguments.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kPolicyOption = new com.brilevel.corex.models.commands.CommandOption("policy",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Security policy name",
	     false,
	     "Policy");
	public static com.brilevel.corex.models.commands.CommandOption kSubpolicyOption = new com.brilevel.corex.models.commands.CommandOption("subpolicy",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Subpolicy name",
	     false,
	     "Subpolicy");
	public static com.brilevel.corex.models.commands.CommandOption kPathOption = new com.brilevel.corex.models.commands.CommandOption("path",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Path",
	     false,
	     "Path");
	public static final String kName = "dcs path list";

	public DcsPathListCommand() {
		// Builds a new XML formatter per instance from kName, rather than reusing a shared
		// instance as the GUI commands do.
		super(kName,
		  "List paths",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs path list [<options>]",
		  new com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter(kName),
		  "text/xml",
		  true);
	} // xend constructor

	/**
	 * Six options in the order offset, limit, subpolicy rid, policy, subpolicy, path. A new list
	 * is made per constructor call.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		java.util.List optionList = new java.util.ArrayList();
		optionList.add(kOffsetOption);
		optionList.add(kLimitOption);
		optionList.add(kSubpolicyRidOption);
		optionList.add(kPolicyOption);
		optionList.add(kSubpolicyOption);
		optionList.add(kPathOption);
		return optionList;
	} // xend createOptions

	/**
	 * Empty because every filter is an option; the usage line "dcs path list [<options>]" takes
	 * nothing else.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		return new java.util.ArrayList<>();
	} // xend createArguments

	public void setOffsetOptionValue(final String value) {
		setParameterValue(kOffsetOption, value);
	} // xend setOffsetOptionValue

	public String getOffsetOptionValue() {
		return getParameterValue(kOffsetOption);
	} // xend getOffsetOptionValue

	public void setLimitOptionValue(final String value) {
		setParameterValue(kLimitOption, value);
	} // xend setLimitOptionValue

	public String getLimitOptionValue() {
		return getParameterValue(kLimitOption);
	} // xend getLimitOptionValue

	/**
	 * Forwards the hex text to the inherited setter; no numeric parsing happens here.
	 */
	public void setSubpolicyRidOptionValue(final String value) {
		setParameterValue(kSubpolicyRidOption, value);
	} // xend setSubpolicyRidOptionValue

	public String getSubpolicyRidOptionValue() {
		return getParameterValue(kSubpolicyRidOption);
	} // xend getSubpolicyRidOptionValue

	public void setPolicyOptionValue(final String value) {
		setParameterValue(kPolicyOption, value);
	} // xend setPolicyOptionValue

	public String getPolicyOptionValue() {
		return getParameterValue(kPolicyOption);
	} // xend getPolicyOptionValue

	public void setSubpolicyOptionValue(final String value) {
		setParameterValue(kSubpolicyOption, value);
	} // xend setSubpolicyOptionValue

	public String getSubpolicyOptionValue() {
		return getParameterValue(kSubpolicyOption);
	} // xend getSubpolicyOptionValue

	/**
	 * The path filter is stored as given, keyed to this class's kPathOption and not to the
	 * positional path arguments of the other path commands.
	 */
	public void setPathOptionValue(final String value) {
		setParameterValue(kPathOption, value);
	} // xend setPathOptionValue

	public String getPathOptionValue() {
		return getParameterValue(kPathOption);
	} // xend getPathOptionValue

} // xend class DcsPathListCommand
