/*
 * Defines the "vip certificate getkey" command, which takes a hostname argument and two options,
 * encrypted and password. All three values are Strings that the accessors read and write through
 * ApplianceCommand, keyed by the static descriptors that createOptions and createArguments
 * register. The password option carries the kPassword validator; no other descriptor in these
 * files uses it.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateGetkeyCommand extends ApplianceCommand {
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname of VIP",
                        "Hostname");
    /**
     * Passes null as its help text, unlike the password option beside it.
     */
    public static CommandOption kEncryptedOption = new CommandOption(
                    "encrypted",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        null,
                        false,
                        "Encrypted");
    /**
     * The help text ties this value to the encrypted key. No code in this class links it to the
     * encrypted option, so this class does not enforce using one with the other.
     */
    public static CommandOption kPasswordOption = new CommandOption(
                    "password",
                        false, 
                        ValueValidatorFactory.kPassword, 
                        "Password the key is encrypted with",
                        false,
                        "Password");
    
    public static final String kName = "vip certificate getkey";

    public VipCertificateGetkeyCommand() {
        super(  kName,
                "Get the private key for the VIP certificate",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    /**
     * Options are registered in the order encrypted, then password.
     */
    private static List<CommandOption> createOptions() {
      List<CommandOption> result = new ArrayList<CommandOption>();
      result.add(kEncryptedOption);
      result.add(kPasswordOption);
      return result;
    }    

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> result = new ArrayList<CommandArgument>();
        result.add(kHostnameArgument);
        return result;
    }

    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    public void setEncryptedOptionValue( String value) {
        setParameterValue(kEncryptedOption, value);
    }

    public String getEncryptedOptionValue() {
        return getParameterValue(kEncryptedOption);
    }

    /**
     * Stores the password string as given. getPasswordOptionValue below returns it through the
     * same descriptor key.
     */
    public void setPasswordOptionValue( String value) {
        setParameterValue(kPasswordOption, value);
    }

    /**
     * Returns the stored password text unchanged from the base class.
     */
    public String getPasswordOptionValue() {
        return getParameterValue(kPasswordOption);
    }

}
