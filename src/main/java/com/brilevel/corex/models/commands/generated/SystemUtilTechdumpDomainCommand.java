/*
 * Declares the "system util techdump domain" command with five options and no arguments. The all
 * option is a flag toggled by a boolean accessor pair, while name, username, password and server
 * carry strings that are stored and read through setParameterValue and getParameterValue. All five
 * are shared static objects that createOptions places in a fresh list for each instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTechdumpDomainCommand extends ApplianceCommand
{
    public static final String kName = "system util techdump domain";


    /**
     * The only flag here: built with true and a null validator slot, and reached through
     * setAllOptionEnabled/isAllOptionEnabled.
     */
    public static CommandOption kAllOption = new CommandOption("all", true, null, "Dump information for all domains", false, "All");

    /**
     * The value options are built with false and a validator from ValueValidatorFactory. Name,
     * username and server use kAny.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Dump information for specified domain", false, "Name");

    public static CommandOption kUsernameOption = new CommandOption("username", false, ValueValidatorFactory.kAny, "Access user - needed if domain is not in database", false, "Username");

    /**
     * The password value is the only one here checked by kPassword instead of kAny.
     */
    public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "Password of access user", false, "Password");

    public static CommandOption kServerOption = new CommandOption("server", false, ValueValidatorFactory.kAny, "Server/Domain Controller - this option ignored if domain already in database", false, "Server");




    public SystemUtilTechdumpDomainCommand()
    {
        // A static createOptions is needed because instance methods cannot run inside super(...);
        // the fifth slot is null.
        super(kName,
              "Prepare a report about the domains in the Appliance's configuration database",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Fills a new list on each call in the order all, name, username, password, server. Each
     * instance gets its own list, but the option objects are shared.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        r.add(kAllOption);


        r.add(kNameOption);


        r.add(kUsernameOption);


        r.add(kPasswordOption);


        r.add(kServerOption);


        return r;
    }


    /**
     * This command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









    /**
     * The toggle is keyed by kAllOption. It is independent of the name value, since this class
     * does nothing to stop both from being set together.
     */
    public void setAllOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kAllOption, aValue);
    }

    public boolean isAllOptionEnabled()
    {
        return isOptionEnabled(kAllOption);
    }





    /**
     * Value setters and getters share one static option as the key, so getNameOptionValue returns
     * what setNameOptionValue stored through the same kNameOption.
     */
    public void setNameOptionValue(String aValue)
    {
        setParameterValue(kNameOption, aValue);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }





    public void setUsernameOptionValue(String aValue)
    {
        setParameterValue(kUsernameOption, aValue);
    }

    public String getUsernameOptionValue()
    {
        return getParameterValue(kUsernameOption);
    }





    /**
     * The password passes through the same setParameterValue path as the other values; its
     * option's kPassword validator is the only difference.
     */
    public void setPasswordOptionValue(String aValue)
    {
        setParameterValue(kPasswordOption, aValue);
    }

    public String getPasswordOptionValue()
    {
        return getParameterValue(kPasswordOption);
    }





    /**
     * The final accessor pair for the server value, keyed by kServerOption.
     */
    public void setServerOptionValue(String aValue)
    {
        setParameterValue(kServerOption, aValue);
    }

    public String getServerOptionValue()
    {
        return getParameterValue(kServerOption);
    }




}
