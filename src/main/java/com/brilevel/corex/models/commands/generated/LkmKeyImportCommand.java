/*
 * Defines the "lkm key import" command, which imports key objects. It has four optional options
 * and no arguments. Two options name a source: ftp gives an FTP location, with username and
 * password for the login, and webfile names a key file already uploaded to the web server. Each
 * option is a static field added to the option list during the super call and has its own setter
 * and getter that pass that field to the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyImportCommand
        extends ApplianceCommand {
    /**
     * The counterpart of the export command's ftp option: this one downloads the package instead
     * of uploading it.
     */
    public static CommandOption kFtpOption = new
            CommandOption("ftp", false,
            ValueValidatorFactory.kAny, "Download keys export package from a FTP server", false,
            "Ftp");
    /**
     * Uses the same kPassword validator as the export command's password option.
     */
    public static CommandOption kPasswordOption = new
            CommandOption("password", false,
            ValueValidatorFactory.kPassword, "Password of FTP user", false,
            "Password");
    public static CommandOption kUsernameOption = new
            CommandOption("username", false,
            ValueValidatorFactory.kAny, "User to connect to FTP server as", false,
            "Username");
    /**
     * Names a key file already on the web server; this class passes the name on as a string and
     * neither reads nor checks the file.
     */
    public static CommandOption kWebfileOption = new
            CommandOption("webfile", false,
            ValueValidatorFactory.kAny, "Key file uploaded to web server", false,
            "Webfile");
    public final static String kName = "lkm key import";

    public LkmKeyImportCommand() {
        super(kName, "Import lkm key objects", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it is called inside super(...). The order is ftp, password, username,
     * webfile.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kFtpOption);
        options.add(kPasswordOption);
        options.add(kUsernameOption);
        options.add(kWebfileOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    public void setFtpOptionValue(String value) {
        setParameterValue(kFtpOption, value);
    }

    public String getFtpOptionValue() {
        return getParameterValue(kFtpOption);
    }

    public void setPasswordOptionValue(String value) {
        setParameterValue(kPasswordOption, value);
    }

    public String getPasswordOptionValue() {
        return getParameterValue(kPasswordOption);
    }

    public void setUsernameOptionValue(String value) {
        setParameterValue(kUsernameOption, value);
    }

    public String getUsernameOptionValue() {
        return getParameterValue(kUsernameOption);
    }

    public void setWebfileOptionValue(String value) {
        setParameterValue(kWebfileOption, value);
    }

    public String getWebfileOptionValue() {
        return getParameterValue(kWebfileOption);
    }
}
