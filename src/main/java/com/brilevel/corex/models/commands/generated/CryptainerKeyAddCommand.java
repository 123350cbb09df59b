/*
 * Describes the "cryptainer key add" command: one path argument plus two value-taking options,
 * cleartext-access and key-id. Each argument and option is declared once as a static descriptor.
 * The constructor passes the lists from createOptions and createArguments to ApplianceCommand,
 * together with the shared GUI formatter and the text/gui type. Each setter and getter pair
 * forwards a string to setParameterValue or getParameterValue with the same descriptor object as
 * the key, so a value set through one accessor is read back through its partner.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/** Add Cryptainer Key */
public class CryptainerKeyAddCommand extends ApplianceCommand {
    
    public static CommandArgument kPathArgument =
      new CommandArgument(
        ValueValidatorFactory.kAny,
        "path",
        "Full Cryptainer path:        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>",
        "Path"
      );
    
    /**
     * Takes a value checked by kBoolOnOff. Like every value-taking option in these commands, its
     * second constructor argument is false. The value-less options primary-only and immediately
     * pass true with a null validator.
     */
    public static CommandOption kCleartextAccessOption =
      new CommandOption(
        "cleartext-access",
        false,
        ValueValidatorFactory.kBoolOnOff,
        "Add cleartext access key (default: off)", false,
        "Cleartext Access"
      );
    
    /**
     * The key id value is checked by kCKID. CryptainerKeyListCommand declares an option with the
     * same name and validator.
     */
    public static CommandOption kKeyIdOption =
      new CommandOption(
        "key-id",
        false,
        ValueValidatorFactory.kCKID,
        "Key id to be used for encryption", false,
        "Key Id"
      );
    
    /** The command name */
    public static final String kName = "cryptainer key add";
    
    
    public CryptainerKeyAddCommand() {
        super(kName,
              "Add Cryptainer Key",
              createOptions(), createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Adds cleartext-access before key-id, and this list order is the order in which the base
     * class receives the options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCleartextAccessOption);
        options.add(kKeyIdOption);
        return options;
    }
    
    /**
     * Holds only the path, since both other inputs are options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        args.add(kPathArgument);
        return args;
    }
    
    public void setPathArgumentValue(String value) {
        setParameterValue(kPathArgument, value);
    }
    
    public String getPathArgumentValue() {
        return getParameterValue(kPathArgument);
    }
    
    
    /**
     * Takes the option value as text rather than a boolean, so the caller supplies the string form
     * that kBoolOnOff checks.
     */
    public void setCleartextAccessOptionValue(String value) {
        setParameterValue(kCleartextAccessOption, value);
    }
    
    public String getCleartextAccessOptionValue() {
        return getParameterValue(kCleartextAccessOption);
    }
    
    /**
     * Stores the key id under kKeyIdOption, and getKeyIdOptionValue reads it back with the same
     * descriptor.
     */
    public void setKeyIdOptionValue(String value) {
        setParameterValue(kKeyIdOption, value);
    }
    
    public String getKeyIdOptionValue() {
        return getParameterValue(kKeyIdOption);
    }
    
    
}
