/*
 * Models the "iscsi cryptainer rekey request" appliance command as a typed wrapper over the
 * generic parameter store in ApplianceCommand. Shared static descriptors define one cryptainer id
 * argument and seven options. The constructor hands lists of those descriptors to the base class.
 * Every accessor reads or writes the base-class entry keyed by the matching descriptor. Three
 * options are switches driven through setOptionEnabled; the other four carry string values through
 * setParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class IscsiCryptainerRekeyRequestCommand extends ApplianceCommand {

    /**
     * Validated with the 64-bit hex validator from ValueValidatorFactory. The same descriptor
     * object is the key used by the cryptainer id accessors of every instance of this class.
     */
    public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex, "cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");
    /**
     * The three descriptors built with true and a null validator are the ones this class toggles
     * with setOptionEnabled instead of giving them a string value.
     */
    public static CommandOption kDecryptOption = new CommandOption("decrypt", true, (ValueValidator) null, "Will decrypt", false, "Decrypt");
    public static CommandOption kEmptyOption = new CommandOption("empty", true, (ValueValidator) null, "Cryptainer is empty", false, "Empty");
    public static CommandOption kBlockAccessOption = new CommandOption("block-access", true, (ValueValidator) null, "Block access to the Cryptainer", false, "Block Access");
    /**
     * The member id is checked by the kU8 validator, but it is still set and read as a String.
     */
    public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "Member id", false, "Member Id");
    public static CommandOption kMemberNameOption = new CommandOption("member-name", false, ValueValidatorFactory.kName, "Name of the DataFort to be used to do the cryptainer rekey", false, "Member Name");
    /**
     * Carries a value checked by kBoolOnOff. It stays in the option list and can be set and read
     * like the other value options.
     */
    public static CommandOption kExportableOption = new CommandOption("exportable", false, ValueValidatorFactory.kBoolOnOff, "This option is no longer supported. All keys are exportable", false, "Exportable");
    /**
     * Checked by the kCKID validator, the same one the restore command uses for its ck-id
     * argument.
     */
    public static CommandOption kKeyIdOption = new CommandOption("key-id", false, ValueValidatorFactory.kCKID, "Key id to be used for encryption", false, "Key Id");

    /**
     * Must stay equal to the literal passed to the base constructor below. The two are written
     * separately, so a rename has to change both.
     */
    public static final String kName = "iscsi cryptainer rekey request";

    public IscsiCryptainerRekeyRequestCommand() {
        // Passes to ApplianceCommand the command name, a help text, the option and argument lists,
        // a null, the shared GUIResponseFormatter instance, the "text/gui" content type and true.
        super("iscsi cryptainer rekey request", "Request Cryptainer encryption/decryption", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Must be static because it runs inside the super(...) call, before the instance exists. Each
     * construction gets a new list, but the list holds the same shared descriptors, added in this
     * order.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kDecryptOption);
        options.add(kEmptyOption);
        options.add(kBlockAccessOption);
        options.add(kMemberIdOption);
        options.add(kMemberNameOption);
        options.add(kExportableOption);
        options.add(kKeyIdOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCryptainerIdArgument);
        return arguments;
    }

    /**
     * Stores the string exactly as given, for example "0x00000000000000ff", and does no checking
     * of its own.
     */
    public void setCryptainerIdArgumentValue(String value) {
        setParameterValue(kCryptainerIdArgument, value);
    }

    public String getCryptainerIdArgumentValue() {
        return getParameterValue(kCryptainerIdArgument);
    }

    /**
     * Turns the decrypt switch on or off in the base-class state; isDecryptOptionEnabled reads
     * back the same entry.
     */
    public void setDecryptOptionEnabled(boolean value) {
        setOptionEnabled(kDecryptOption, value);
    }

    public boolean isDecryptOptionEnabled() {
        return isOptionEnabled(kDecryptOption);
    }

    public void setEmptyOptionEnabled(boolean value) {
        setOptionEnabled(kEmptyOption, value);
    }

    public boolean isEmptyOptionEnabled() {
        return isOptionEnabled(kEmptyOption);
    }

    public void setBlockAccessOptionEnabled(boolean value) {
        setOptionEnabled(kBlockAccessOption, value);
    }

    public boolean isBlockAccessOptionEnabled() {
        return isOptionEnabled(kBlockAccessOption);
    }

    /**
     * The member id travels as text, so a caller passes "3" rather than the number 3. This method
     * does no range check itself.
     */
    public void setMemberIdOptionValue(String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }

    public void setMemberNameOptionValue(String value) {
        setParameterValue(kMemberNameOption, value);
    }

    public String getMemberNameOptionValue() {
        return getParameterValue(kMemberNameOption);
    }

    public void setExportableOptionValue(String value) {
        setParameterValue(kExportableOption, value);
    }

    public String getExportableOptionValue() {
        return getParameterValue(kExportableOption);
    }

    public void setKeyIdOptionValue(String value) {
        setParameterValue(kKeyIdOption, value);
    }

    public String getKeyIdOptionValue() {
        return getParameterValue(kKeyIdOption);
    }

}
