/*
 * Defines the "dcs host list" appliance command. It has three optional value options (offset,
 * limit and policy), no positional arguments, and XML output through a formatter built from the
 * command name. The constructor passes fresh option and argument lists to ApplianceCommand. The
 * typed accessors read and write each value through the inherited setParameterValue and
 * getParameterValue, passing the matching static option object.
 */
package com.brilevel.corex.models.commands.generated;

public class DcsHostListCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * Offset and limit both carry the kI32 validator. Their help text gives the sign conventions:
	 * a negative offset steps backward, a zero limit means no limit and a negative limit means a
	 * backward range. Nothing in this class parses or acts on those signs.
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
	 * This policy option is its own object. It has the same name and labels as the policy options
	 * in the other command classes, but it is a separate instance.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kPolicyOption = new com.brilevel.corex.models.commands.CommandOption("policy",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Security policy name",
	     false,
	     "Policy");
	/**
	 * kName is used twice: as the command name and as the input to the XML formatter. Changing it
	 * affects both.
	 */
	public static final String kName = "dcs host list";

	public DcsHostListCommand() {
		super(kName,
		  "List all hosts",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs host list",
		  new com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter(kName),
		  "text/xml",
		  true);
	} // xend constructor

	/**
	 * The constructor calls this on every construction, so each instance gets a new list. Every
	 * list holds the same three shared static option objects, in the order offset, limit, policy.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		java.util.List optionList = new java.util.ArrayList();
		optionList.add(kOffsetOption);
		optionList.add(kLimitOption);
		optionList.add(kPolicyOption);
		return optionList;
	} // xend createOptions

	/**
	 * Empty because the command takes no positional arguments; the help example is just "dcs host
	 * list".
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		return new java.util.ArrayList<>();
	} // xend createArguments

	/**
	 * The value stays a String here. No conversion to an int happens in this class, even though
	 * the option carries kI32.
	 */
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

	public void setPolicyOptionValue(final String value) {
		setParameterValue(kPolicyOption, value);
	} // xend setPolicyOptionValue

	public String getPolicyOptionValue() {
		return getParameterValue(kPolicyOption);
	} // xend getPolicyOptionValue

} // xend class DcsHostListCommand
