package com.brilevel.corex.models.commands.generated;

public class DcsHostStatusCommand
	extends com.brilevel.corex.models.commands.ApplianceCommand
{
	/**
	 * Unlike the value options in the sibling commands, both options here pass true as the second
	 * constructor argument and a null validator. The class exposes them only through
	 * setOptionEnabled and isOptionEnabled, never through parameter values.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kDetailOption = new com.brilevel.corex.models.commands.CommandOption("detail",
	     true,
	     (com.brilevel.corex.models.commands.validators.ValueValidator) null,
	     "Show more detail",
	     false,
	     "Detail");
	/**
	 * Despite the shared name, this is a flag whose help text says it shows security policy
	 * information. It is not a policy-name value like the policy options elsewhere.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kPolicyOption = new com.brilevel.corex.models.commands.CommandOption("policy",
	     true,
	     (com.brilevel.corex.models.commands.validators.ValueValidator) null,
	     "Show security policy information",
	     false,
	     "Policy");
	public static final String kName = "dcs host status";

	public DcsHostStatusCommand() {
		// Passes null in the help-text position. This is the only command here without an examples
		// block.
		super(kName,
		  "Display status for all hosts",
		  createOptions(),
		  createArguments(),
		  (String) null,
		  com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
		  "text/gui",
		  true);
	} // xend constructor

	/**
	 * Detail comes first, then policy. A fresh list is built per construction over the two shared
	 * static flags.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
		java.util.List optionList = new java.util.ArrayList();
		optionList.add(kDetailOption);
		optionList.add(kPolicyOption);
		return optionList;
	} // xend createOptions

	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
		return new java.util.ArrayList<>();
	} // xend createArguments

	/**
	 * Toggles go through the inherited enable state, not the string parameter store used by the
	 * value accessors in the other commands.
	 */
	public void setDetailOptionEnabled(final boolean value) {
		setOptionEnabled(kDetailOption, value);
	} // xend setDetailOptionEnabled

	public boolean isDetailOptionEnabled() {
		return isOptionEnabled(kDetailOption);
	} // xend isDetailOptionEnabled

	/**
	 * Same enable path as the detail flag, keyed to this class's own kPolicyOption object.
	 */
	public void setPolicyOptionEnabled(final boolean value) {
		setOptionEnabled(kPolicyOption, value);
	} // xend setPolicyOptionEnabled

	public boolean isPolicyOptionEnabled() {
		return isOptionEnabled(kPolicyOption);
	} // xend isPolicyOptionEnabled

} // xend class DcsHostStatusCommand
