/*
 * Describes the "cryptainer add" appliance command as one positional path argument plus thirteen
 * named options, each built from a ValueValidatorFactory validator and help text. The constructor
 * passes these to ApplianceCommand, along with the command name, a summary, a long usage note and
 * the GUI formatter with the "text/gui" content type. createOptions and createArguments build the
 * lists inside the super(...) call. Callers then fill in values with the typed setters, which
 * store each string under its static descriptor through the inherited setParameterValue. The
 * matching getters read the value back under that same descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerAddCommand extends ApplianceCommand {

	/**
	 * Single positional argument, checked by kAny. The help pieces are joined with no line breaks,
	 * so the CIFS and NFS path forms run on in one string, separated only by their embedded runs
	 * of spaces.
	 */
	public static CommandArgument kPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "path", "Full Cryptainer path:"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>", "Path");

	public static CommandOption kDescripOption = new CommandOption("descrip",
			false, ValueValidatorFactory.kAny, "Description", false, "Descrip");

	public static CommandOption kOwnerOption = new CommandOption("owner",
			false, ValueValidatorFactory.kOwner,
			"username[@domain]", false, "Owner");

	/**
	 * The ten options from nameenc through exportable all use kBoolOnOff, yet their setters and
	 * getters still take and return String, so an on/off choice travels as text.
	 */
	public static CommandOption kNameencOption = new CommandOption("nameenc",
			false, ValueValidatorFactory.kBoolOnOff, "Filename encryption",
			false, "Nameenc");

	public static CommandOption kDataencOption = new CommandOption("dataenc",
			false, ValueValidatorFactory.kBoolOnOff, "Data encryption", false,
			"Dataenc");

	public static CommandOption kFkeyOption = new CommandOption("fkey", false,
			ValueValidatorFactory.kBoolOnOff, "Per Cryptainer File Key",
			false, "Fkey");

	public static CommandOption kIpsecOption = new CommandOption("ipsec", false,
			ValueValidatorFactory.kBoolOnOff, "Require IPsec", false, "Ipsec");

	public static CommandOption kSecurenfsOption = new CommandOption(
			"securenfs", false, ValueValidatorFactory.kBoolOnOff,
			"Require Secure NFS", false, "Securenfs");

	public static CommandOption kInitialEncryptionOption = new CommandOption(
			"initial-encryption", false, ValueValidatorFactory.kBoolOnOff,
			"Do initial encryption of the new Cryptainer's existing contents",
			false, "Initial Encryption");

	public static CommandOption kEfsOption = new CommandOption("efs", false,
			ValueValidatorFactory.kBoolOnOff, "EFS Cryptainer", false, "Efs");

	public static CommandOption kAclSyncOption = new CommandOption("acl-sync",
			false, ValueValidatorFactory.kBoolOnOff,
			"Sync,capture and filter Windows ACLs (default: on)", false,
			"Acl Sync");

	/**
	 * The help text says DCS defaults to off, while acl-sync's help says on. No default value is
	 * set anywhere in this class; the defaults appear only as help text.
	 */
	public static CommandOption kDcsOption = new CommandOption("dcs", false,
			ValueValidatorFactory.kBoolOnOff,
			"Require DCS on clients (default: off)", false, "Dcs");

	/**
	 * Still registered in createOptions, so a value can be supplied and stored through
	 * setExportableOptionValue, although this help text and note 5 state that all keys are
	 * exportable whatever it holds.
	 */
	public static CommandOption kExportableOption = new CommandOption(
			"exportable", false, ValueValidatorFactory.kBoolOnOff,
			"This option is no longer supported. All keys are exportable",
			false, "Exportable");

	/**
	 * Key id option; it is the only option here checked by kCKID.
	 */
	public static CommandOption kKeyIdOption = new CommandOption("key-id",
			false, ValueValidatorFactory.kCKID,
			"Key id to be used for encryption", false, "Key Id");

	/**
	 * Two-word command name given to the base constructor. It matches the command shown in the
	 * usage examples.
	 */
	public static final String kName = "cryptainer add";

	/**
	 * Fresh option and argument lists are built for each instance, but the descriptors inside them
	 * are the shared static fields. The usage text begins with a newline, and the final true is
	 * passed on to ApplianceCommand unchanged.
	 */
	public CryptainerAddCommand() {
		super(
				kName,
				"Add Cryptainers to known shares",
				createOptions(),
				createArguments(),
				"\nExamples:"
						+ "\n  (NFS):  cryptainer add nfs_server:/usr/export/home/bob/private"
						+ "\n  (CIFS): cryptainer add \\\\cifs_server\\payroll\n"
						+ "\n  The specified server and share names must be real,not virtual."
						+ "\n\nNote:"
						+ "\n  1. By default,change-perms|access|delete permissions is granted to the creator (or the command executor)."
						+ "\n  2. When <change-perms> is specified,<change-perms> will be granted change-perms|access|delete permissions,whereas the creator will be granted a delete permission."
						+ "\n  3. If the type of the Cryptainer is CIFS or BOTH,and the Special User Access Security Policy (sys.security.usermapping) is off,the ACL will be synchronized automatically from the root Cryptainer folder on the server."
						+ "\n  4. The creator or owner of the new cryptainer must have full permissions on the location on the server where the cryptainer is being created."
						+ "\n  5. The exportable option is ignored as it is no longer supported. All keys are made exportable regardless of the value of this option",
				GUIResponseFormatter.getInstance(), "text/gui",
				true);
	}

	/**
	 * Must be static because it is called inside the super(...) argument list, before the instance
	 * exists. The add order is the order in which the options reach ApplianceCommand.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kDescripOption);
		options.add(kOwnerOption);
		options.add(kNameencOption);
		options.add(kDataencOption);
		options.add(kFkeyOption);
		options.add(kIpsecOption);
		options.add(kSecurenfsOption);
		options.add(kInitialEncryptionOption);
		options.add(kEfsOption);
		options.add(kAclSyncOption);
		options.add(kDcsOption);
		options.add(kExportableOption);
		options.add(kKeyIdOption);
		return options;
	}

	/**
	 * The list holds only kPathArgument, which matches the usage examples, where the path is the
	 * one word after the command name.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPathArgument);
		return arguments;
	}

	/**
	 * Each setter and getter pair below hands the same static descriptor to setParameterValue and
	 * getParameterValue, so a value stored through one is read back through the other under that
	 * key.
	 */
	public void setPathArgumentValue(String path) {
		this.setParameterValue(kPathArgument, path);
	}

	public String getPathArgumentValue() {
		return this.getParameterValue(kPathArgument);
	}

	public void setDescripOptionValue(String descrip) {
		this.setParameterValue(kDescripOption, descrip);
	}

	public String getDescripOptionValue() {
		return this.getParameterValue(kDescripOption);
	}

	public void setOwnerOptionValue(String owner) {
		this.setParameterValue(kOwnerOption, owner);
	}

	public String getOwnerOptionValue() {
		return this.getParameterValue(kOwnerOption);
	}

	public void setNameencOptionValue(String nameenc) {
		this.setParameterValue(kNameencOption, nameenc);
	}

	public String getNameencOptionValue() {
		return this.getParameterValue(kNameencOption);
	}

	public void setDataencOptionValue(String dataenc) {
		this.setParameterValue(kDataencOption, dataenc);
	}

	public String getDataencOptionValue() {
		return this.getParameterValue(kDataencOption);
	}

	public void setFkeyOptionValue(String fkey) {
		this.setParameterValue(kFkeyOption, fkey);
	}

	public String getFkeyOptionValue() {
		return this.getParameterValue(kFkeyOption);
	}

	public void setIpsecOptionValue(String ipsec) {
		this.setParameterValue(kIpsecOption, ipsec);
	}

	public String getIpsecOptionValue() {
		return this.getParameterValue(kIpsecOption);
	}

	public void setSecurenfsOptionValue(String securenfs) {
		this.setParameterValue(kSecurenfsOption, securenfs);
	}

	public String getSecurenfsOptionValue() {
		return this.getParameterValue(kSecurenfsOption);
	}

	public void setInitialEncryptionOptionValue(String initialEncryption) {
		this.setParameterValue(kInitialEncryptionOption, initialEncryption);
	}

	public String getInitialEncryptionOptionValue() {
		return this.getParameterValue(kInitialEncryptionOption);
	}

	public void setEfsOptionValue(String efs) {
		this.setParameterValue(kEfsOption, efs);
	}

	public String getEfsOptionValue() {
		return this.getParameterValue(kEfsOption);
	}

	public void setAclSyncOptionValue(String aclSync) {
		this.setParameterValue(kAclSyncOption, aclSync);
	}

	public String getAclSyncOptionValue() {
		return this.getParameterValue(kAclSyncOption);
	}

	public void setDcsOptionValue(String dcs) {
		this.setParameterValue(kDcsOption, dcs);
	}

	public String getDcsOptionValue() {
		return this.getParameterValue(kDcsOption);
	}

	public void setExportableOptionValue(String exportable) {
		this.setParameterValue(kExportableOption, exportable);
	}

	public String getExportableOptionValue() {
		return this.getParameterValue(kExportableOption);
	}

	/**
	 * The parameter is named id rather than key-id, but the value is stored under kKeyIdOption
	 * like every other option.
	 */
	public void setKeyIdOptionValue(String id) {
		this.setParameterValue(kKeyIdOption, id);
	}

	public String getKeyIdOptionValue() {
		return this.getParameterValue(kKeyIdOption);
	}

}
