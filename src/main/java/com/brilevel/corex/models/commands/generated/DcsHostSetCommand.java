package com.brilevel.corex.models.commands.generated;

public class DcsHostSetCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	public static com.brilevel.corex.models.commands.CommandArgument kHostnameArgument = new com.brilevel.corex.models.commands.CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "hostname",
	     "Host name",
	     "Hostname");
	/**
	 * A separate object from the policy options in the list commands, despite matching name,
	 * validator and labels. The accessors in this class reach only this one.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kPolicyOption = new com.brilevel.corex.models.commands.CommandOption("policy",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Security policy name",
	     false,
	     "Policy");
	/**
	 * Uses kAny like the policy option. It is read and written as a plain String through the same
	 * inherited methods as every other option here.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kSharedSecretOption = new com.brilevel.corex.models.commands.CommandOption("shared-secret",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
	     "Shared secret",
	     false,
	     "Shared Secret");
	/**
	 * The two switch options carry kBoolOnOff rather than kAny. Their accessors still take and
	 * return String, so callers pass the text value, not a Java boolean.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kAcceptProposalOption = new com.brilevel.corex.models.commands.CommandOption("accept-proposal",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kBoolOnOff,
	     "Accept proposals from this host",
	     false,
	     "Accept Proposal");
	public static com.brilevel.corex.models.commands.CommandOption kPushApprovedOption = new com.brilevel.corex.models.commands.CommandOption("push-approved",
	     false,
	     com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kBoolOnOff,
	     "Push approved policies to this host",
	     false,
	     "Push Approved");
	public static final String kName = "dcs host set";

	/**
	 * Shares the single GUIResponseFormatter instance with the other GUI commands instead of
	 * building its own formatter.
	 */
	public DcsHostSetCommand() {
		super(kName,
		  "Modify properties for a host",
		  createOptions(),
		  createArguments(),
		  "\n"
		  + "Examples:\n"
		  + "  dcs host set -p win2k-mydbms myhost",
		  com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
		  "text/gui",
		  true);
	} // xend constructor

	/**
	 * The order is policy, shared secret, accept proposal, push approved. The list is rebuilt on
	 * each construction, so no two instances share a list object.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		java.util.List optionList = new java.util.ArrayList();
		optionList.add(kPolicyOption);
		optionList.add(kSharedSecretOption);
		optionList.add(kAcceptProposalOption);
		optionList.add(kPushApprovedOption);
		return optionList;
	} // xend createOptions

	/**
	 * The hostname is the only positional argument. In the example "dcs host set -p win2k-mydbms
	 * myhost" it is the trailing word, myhost.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		java.util.List argList = new java.util.ArrayList();
		argList.add(kHostnameArgument);
		return argList;
	} // xend createArguments

	public void setHostnameArgumentValue(final String value) {
		setParameterValue(kHostnameArgument, value);
	} // xend setHostnameArgumentValue

	public String getHostnameArgumentValue() {
		return getParameterValue(kHostnameArgument);
	} // xend getHostnameArgumentValue

	public void setPolicyOptionValue(final String value) {
		setParameterValue(kPolicyOption, value);
	} // xend setPolicyOptionValue

	public String getPolicyOptionValue() {
		return getParameterValue(kPolicyOption);
	} // xend getPolicyOptionValue

	/**
	 * Stores the secret text under kSharedSecretOption via the inherited setter, the same path as
	 * the other options.
	 */
	public void setSharedSecretOptionValue(final String value) {
		setParameterValue(kSharedSecretOption, value);
	} // xend setSharedSecretOptionValue

	public String getSharedSecretOptionValue() {
		return getParameterValue(kSharedSecretOption);
	} // xend getSharedSecretOptionValue

	/**
	 * Takes the option's text form. kBoolOnOff is attached to the option declaration and is not
	 * applied in this method.
	 */
	public void setAcceptProposalOptionValue(final String value) {
		setParameterValue(kAcceptProposalOption, value);
	} // xend setAcceptProposalOptionValue

	public String getAcceptProposalOptionValue() {
		return getParameterValue(kAcceptProposalOption);
	} // xend getAcceptProposalOptionValue

	/**
	 * Same pattern as the accept-proposal setter: the String goes to the inherited store paired
	 * with kPushApprovedOption.
	 */
	public void setPushApprovedOptionValue(final String value) {
		setParameterValue(kPushApprovedOption, value);
	} // xend setPushApprovedOptionValue

	public String getPushApprovedOptionValue() {
		return getParameterValue(kPushApprovedOption);
	} // xend getPushApprovedOptionValue

} // xend class DcsHostSetCommand
