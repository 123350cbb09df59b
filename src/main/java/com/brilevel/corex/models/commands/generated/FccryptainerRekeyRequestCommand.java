package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer rekey request' appliance command.<br>
 * Description: Request Cryptainer encryption/decryption.<br>
 * <h3>Arguments</h3>
 * <ul>
 *   <li>cryptainer-id</li>
 * </ul>
 * <h3>Options</h3>
 * <ul>
 *   <li>--decrypt</li>
 *   <li>--empty</li>
 *   <li>--block-access</li>
 *   <li>--discovering-wwn</li>
 *   <li>--member-name</li>
 *   <li>--override</li>
 *   <li>--ck-id</li>
 * </ul>
 */
public class FccryptainerRekeyRequestCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer rekey request";

	/**
	 * Cryptainer id 0x[64-bit hex].
	 */
	public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
"cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");

	/**
	 * Will decrypt.
	 */
	public static CommandOption kDecryptOption = new CommandOption("decrypt", true, (ValueValidator) null,
			"Will decrypt", false, "Decrypt");

	/**
	 * Cryptainer is empty.
	 */
	public static CommandOption kEmptyOption = new CommandOption("empty", true, (ValueValidator) null,
			"Cryptainer is empty", false, "Empty");

	/**
	 * Block access to the Cryptainer.
	 */
	public static CommandOption kBlockAccessOption = new CommandOption("block-access", true, (ValueValidator) null,
			"Block access to the Cryptainer", false, "Block Access");

	/**
	 * WWN of the DataFort HBA that should do the Cryptainer rekey <xx:xx:xx:xx:xx:xx:xx:xx>.
	 */
	public static CommandOption kDiscoveringWwnOption = new CommandOption("discovering-wwn", false, ValueValidatorFactory.kWwn,
			"WWN of the DataFort HBA that should do the Cryptainer rekey <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Discovering Wwn");

	/**
	 * Name of the DataFort to be used to do the Cryptainer rekey.
	 */
	public static CommandOption kMemberNameOption = new CommandOption("member-name", false, ValueValidatorFactory.kName,
			"Name of the DataFort to be used to do the Cryptainer rekey", false, "Member Name");

	/**
	 * Ignore missing backup.
	 */
	public static CommandOption kOverrideOption = new CommandOption("override", true, (ValueValidator) null,
			"ignore missing backup", false, "Override");

	/**
	 * Cryptainer key-id to use for rekeying.
	 */
	public static CommandOption kCkIdOption = new CommandOption("ck-id", false, ValueValidatorFactory.kCKID,
			"Cryptainer key-id to use for rekeying", false, "Ck Id");

	/**
	 * Constructs a new 'fccryptainer rekey request' command.
	 */
	public FccryptainerRekeyRequestCommand() {
		super(kName, "Request Cryptainer encryption/decryption",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// Four flags (decrypt, empty, block-access, override) and three valued options are listed,
		// in the order of the class comment.
		List<CommandOption> options = new ArrayList<CommandOption>();
		// Flags are built with true and no validator. They have only enable and check accessors,
		// never a value setter.
		options.add(kDecryptOption);
		options.add(kEmptyOption);
		options.add(kBlockAccessOption);
		// discovering-wwn and member-name both name what performs the rekey, one by HBA WWN and
		// one by DataFort name. Nothing in this class ties the two together.
		options.add(kDiscoveringWwnOption);
		options.add(kMemberNameOption);
		options.add(kOverrideOption);
		// ck-id has its own kCKID validator, not the k64BitHex one used for the cryptainer-id
		// argument.
		options.add(kCkIdOption);

		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// The Cryptainer id is the single positional argument; everything else is an option.
		arguments.add(kCryptainerIdArgument);

		return arguments;
	}

	/**
	 * Sets the value of 'cryptainer-id' argument.
	 * @param value the value of the argument.
	 */
	public void setCryptainerIdArgumentValue(String value) {
		setParameterValue(kCryptainerIdArgument, value);
	}

	/**
	 * Returns the value of 'cryptainer-id' argument.
	 * @return the value of 'cryptainer-id' argument.
	 */
	public String getCryptainerIdArgumentValue() {
		return getParameterValue(kCryptainerIdArgument);
	}

	/**
	 * Enables or disables 'decrypt' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setDecryptOptionEnabled(boolean value) {
		setOptionEnabled(kDecryptOption, value);
	}

	/**
	 * Checks if 'decrypt' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isDecryptOptionEnabled() {
		return isOptionEnabled(kDecryptOption);
	}

	/**
	 * Enables or disables 'empty' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setEmptyOptionEnabled(boolean value) {
		setOptionEnabled(kEmptyOption, value);
	}

	/**
	 * Checks if 'empty' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isEmptyOptionEnabled() {
		return isOptionEnabled(kEmptyOption);
	}

	/**
	 * Enables or disables 'block-access' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setBlockAccessOptionEnabled(boolean value) {
		setOptionEnabled(kBlockAccessOption, value);
	}

	/**
	 * Checks if 'block-access' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isBlockAccessOptionEnabled() {
		return isOptionEnabled(kBlockAccessOption);
	}

	/**
	 * Sets the value of 'discovering-wwn' option.
	 * @param value the value of the option.
	 */
	public void setDiscoveringWwnOptionValue(String value) {
		setParameterValue(kDiscoveringWwnOption, value);
	}

	/**
	 * Returns the value of 'discovering-wwn' option.
	 * @return the value of 'discovering-wwn' option.
	 */
	public String getDiscoveringWwnOptionValue() {
		return getParameterValue(kDiscoveringWwnOption);
	}

	/**
	 * Sets the value of 'member-name' option.
	 * @param value the value of the option.
	 */
	public void setMemberNameOptionValue(String value) {
		setParameterValue(kMemberNameOption, value);
	}

	/**
	 * Returns the value of 'member-name' option.
	 * @return the value of 'member-name' option.
	 */
	public String getMemberNameOptionValue() {
		return getParameterValue(kMemberNameOption);
	}

	/**
	 * Enables or disables 'override' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setOverrideOptionEnabled(boolean value) {
		// Per its description, enabling override lets the request go ahead despite a missing
		// backup.
		setOptionEnabled(kOverrideOption, value);
	}

	/**
	 * Checks if 'override' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isOverrideOptionEnabled() {
		return isOptionEnabled(kOverrideOption);
	}

	/**
	 * Sets the value of 'ck-id' option.
	 * @param value the value of the option.
	 */
	public void setCkIdOptionValue(String value) {
		setParameterValue(kCkIdOption, value);
	}

	/**
	 * Returns the value of 'ck-id' option.
	 * @return the value of 'ck-id' option.
	 */
	public String getCkIdOptionValue() {
		return getParameterValue(kCkIdOption);
	}

}
