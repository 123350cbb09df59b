/*
 * Declares the "system util techdump user" command with two string-valued options and no flags or
 * arguments. Both options are shared static objects placed in each new instance's list by
 * createOptions, and each one has a set/get pair that forwards to setParameterValue and
 * getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTechdumpUserCommand extends ApplianceCommand
{
    public static final String kName = "system util techdump user";


    /**
     * Uses ValueValidatorFactory.kOwner rather than kAny, so this name value is checked by a
     * different validator from the domain value.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kOwner, "username@domain", false, "Name");

    /**
     * Built with false and checked with ValueValidatorFactory.kAny, like the name options of the
     * other techdump commands.
     */
    public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Dump information for users in the specified domain", false, "Domain");




    public SystemUtilTechdumpUserCommand()
    {
        super(kName,
              "Prepare a report about the users in the Appliance's configuration database",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Builds a new list on each call, with name before domain.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        r.add(kNameOption);


        r.add(kDomainOption);


        return r;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









    /**
     * Setter and getter share kNameOption as the key, so a value set here is the one
     * getNameOptionValue returns.
     */
    public void setNameOptionValue(String aValue)
    {
        setParameterValue(kNameOption, aValue);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }





    /**
     * Same keyed pattern for the domain value, using kDomainOption.
     */
    public void setDomainOptionValue(String aValue)
    {
        setParameterValue(kDomainOption, aValue);
    }

    public String getDomainOptionValue()
    {
        return getParameterValue(kDomainOption);
    }




}
