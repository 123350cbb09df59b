/*
 * Defines the "lkm db export" command, which exports a configuration database as compressed XML.
 * One positional argument names the database, and three valued options carry the FTP username,
 * password and target directory URL. Each parameter is a shared static object with its own
 * validator from ValueValidatorFactory: the password uses kPassword and the rest use kAny. Each
 * has a setter and getter that store and read its value through ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDbExportCommand extends ApplianceCommand {
    public static CommandArgument kDbArgument = new CommandArgument(
            ValueValidatorFactory.kAny,// value validator 
            "db",// argument name 
            "Config Database to export",// argument description 
            "Db");// userlabel 
    
    /**
     * A valued option, not a flag. The fifth constructor argument, labelled is-optional, is false,
     * as it is for the password and ftp-dir options.
     */
    public static CommandOption kUsernameOption = new CommandOption(
            "username",// parameter name 
            false,// is flag 
            ValueValidatorFactory.kAny,// value validator 
            "User to connect to FTP server as",// description 
            false,// is optional 
            "Username");// userlabel 
    
    /**
     * The only parameter here given the kPassword validator rather than kAny.
     */
    public static CommandOption kPasswordOption = new CommandOption(
            "password",// parameter name 
            false,// is flag 
            ValueValidatorFactory.kPassword,// value validator 
            "Password of FTP user",// description 
            false,// is optional 
            "Password");// userlabel 
    
    /**
     * Its description also allows a user and password inside the URL itself, alongside the
     * separate username and password options.
     */
    public static CommandOption kFtpDirOption = new CommandOption(
            "ftp-dir",// parameter name 
            false,// is flag 
            ValueValidatorFactory.kAny,// value validator 
            "Export to FTP server as compressed XML file <ftp://[user:pass@]host[:port]/path>",// description 
            false,// is optional 
            "Ftp Dir");// userlabel 
    
    public static final String kName = "lkm db export";

    public LkmDbExportCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Export a configuration database as compressed XML",
            // command options 
            createOptions(),
            // command arguments 
            createArguments(),
            // commandUserLabel 
            null,
            // default response formatter 
            GUIResponseFormatter.getInstance(),
            // default response mimetype 
            "text/gui",
            // has history 
            true);
    }

    /**
     * Adds username, password and ftp-dir in that order, building a new list on each call.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kUsernameOption);
        options.add(kPasswordOption);
        options.add(kFtpDirOption);
        return options;
    }

    /**
     * The database name is the only positional argument.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kDbArgument);
        return arguments;
    }

    public void setDbArgumentValue(String dbArgument) {
        setParameterValue(kDbArgument, dbArgument);
    }

    public String getDbArgumentValue() {
        return getParameterValue(kDbArgument);
    }

    public void setUsernameOptionValue(String usernameOption) {
        setParameterValue(kUsernameOption, usernameOption);
    }

    public String getUsernameOptionValue() {
        return getParameterValue(kUsernameOption);
    }

    /**
     * Stores the password like any other parameter value; this class does not mask or transform
     * it.
     */
    public void setPasswordOptionValue(String passwordOption) {
        setParameterValue(kPasswordOption, passwordOption);
    }

    public String getPasswordOptionValue() {
        return getParameterValue(kPasswordOption);
    }

    /**
     * Takes the whole FTP URL string as given; no parsing happens in this class.
     */
    public void setFtpDirOptionValue(String ftpDirOption) {
        setParameterValue(kFtpDirOption, ftpDirOption);
    }

    public String getFtpDirOptionValue() {
        return getParameterValue(kFtpDirOption);
    }
    
}
