package com.brilevel.corex.models.commands.generated;

public class DcsHostRemoveCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * Carries kAny, the same validator used for the free-text name fields in the sibling commands.
	 */
	public static com.brilevel.corex.models.commands.CommandArgument kHostnameArgument = new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "hostname",
	     "Host name",
	     "Hostname");
	public static final String kName = "dcs host remove";

	public DcsHostRemoveCommand() {
		super(kName,
		  "Remove a host",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs host remove myhost",
		  com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
		  "text/gui",
		  true);
	} // xend constructor

	/**
	 * No options are declared, so the hostname argument is the only input.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		return new java.util.ArrayList<>();
	} // xend createOptions

	/**
	 * A new list is built on each construction, holding the single static hostname argument. In
	 * the help example "dcs host remove myhost", myhost fills it.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		java.util.List argList = new java.util.ArrayList();
		argList.add(kHostnameArgument);
		return argList;
	} // xend createArguments

	/**
	 * Forwards the text to the inherited setter together with the shared static argument object.
	 */
	public void setHostnameArgumentValue(final String value) {
		setParameterValue(kHostnameArgument, value);
	} // xend setHostnameArgumentValue

	public String getHostnameArgumentValue() {
		return getParameterValue(kHostnameArgument);
	} // xend getHostnameArgumentValue

} // xend class DcsHostRemoveCommand
