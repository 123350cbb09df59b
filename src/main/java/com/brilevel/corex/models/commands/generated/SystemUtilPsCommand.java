/*
 * Declares the "system util ps" command with nine flag options and no arguments. The option
 * objects are shared static state: a static block gives each one a "-" name prefix at class
 * initialization, createOptions places all nine into each new instance's option list, and one
 * set/is pair per option toggles it through ApplianceCommand. Because the options are static,
 * anything changed on an option object itself is seen by every instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilPsCommand extends ApplianceCommand
{
    public static final String kName = "system util ps";


    /**
     * Every option here is built with true and with null in the slot other commands fill from
     * ValueValidatorFactory, and each is reached only through the boolean
     * setOptionEnabled/isOptionEnabled accessors, never with a string value.
     */
    public static CommandOption kaOption = new CommandOption("a", true, null, "Display information about other users' processes as well as your own", false, "A");

    public static CommandOption kcOption = new CommandOption("c", true, null, "Change the ``command'' column output to just contain the executable name", false, "C");

    public static CommandOption kjOption = new CommandOption("j", true, null, "Print information associated with the following keywords: user", false, "J");

    public static CommandOption klOption = new CommandOption("l", true, null, "Display information associated with the following keywords: uid", false, "L");

    public static CommandOption kmOption = new CommandOption("m", true, null, "Sort by memory usage", false, "M");

    public static CommandOption krOption = new CommandOption("r", true, null, "Sort by current cpu usage", false, "R");

    public static CommandOption kuOption = new CommandOption("u", true, null, "Display information associated with the following keywords: user", false, "U");

    public static CommandOption kvOption = new CommandOption("v", true, null, "Display information associated with the following keywords: pid", false, "V");

    public static CommandOption kxOption = new CommandOption("x", true, null, "Display information about processes without controlling terminals", false, "X");

    // ps options are written with a leading dash
    static
    {
        // Static initializers run in textual order, so all nine fields already exist when this
        // block runs. The block finishes during class initialization, before any constructor calls
        // createOptions, so each instance lists options whose prefix is already set.
        kaOption.setNamePrefix("-");
        kcOption.setNamePrefix("-");
        kjOption.setNamePrefix("-");
        klOption.setNamePrefix("-");
        kmOption.setNamePrefix("-");
        krOption.setNamePrefix("-");
        kuOption.setNamePrefix("-");
        kvOption.setNamePrefix("-");
        kxOption.setNamePrefix("-");
    }



    public SystemUtilPsCommand()
    {
        // The option list is built by a static method because super(...) arguments cannot use
        // instance methods; the fifth slot is null.
        super(kName,
              "Display a listing of running processes",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Builds a new list on each call in the fixed order a, c, j, l, m, r, u, v, x. Each instance
     * gets its own list but the same nine option objects.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        // Adding a new option needs three changes: a static field, a line in the static block if
        // it takes the dash, and an add here; without the add, its accessors would point at an
        // option absent from this command's list.
        r.add(kaOption);


        r.add(kcOption);


        r.add(kjOption);


        r.add(klOption);


        r.add(kmOption);


        r.add(krOption);


        r.add(kuOption);


        r.add(kvOption);


        r.add(kxOption);


        return r;
    }


    /**
     * There are no positional arguments, so this list is always empty.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }










    /**
     * Each set/is pair passes one static option as the key, so setaOptionEnabled(true) followed by
     * isaOptionEnabled() both go through kaOption. The eight pairs below follow the same pattern.
     */
    public void setaOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kaOption, aValue);
    }

    public boolean isaOptionEnabled()
    {
        return isOptionEnabled(kaOption);
    }





    public void setcOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kcOption, aValue);
    }

    public boolean iscOptionEnabled()
    {
        return isOptionEnabled(kcOption);
    }





    public void setjOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kjOption, aValue);
    }

    public boolean isjOptionEnabled()
    {
        return isOptionEnabled(kjOption);
    }





    public void setlOptionEnabled(boolean aValue)
    {
        setOptionEnabled(klOption, aValue);
    }

    public boolean islOptionEnabled()
    {
        return isOptionEnabled(klOption);
    }





    /**
     * The m and r flags are separate options, so nothing in this class stops both from being
     * enabled at once.
     */
    public void setmOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kmOption, aValue);
    }

    public boolean ismOptionEnabled()
    {
        return isOptionEnabled(kmOption);
    }





    public void setrOptionEnabled(boolean aValue)
    {
        setOptionEnabled(krOption, aValue);
    }

    public boolean isrOptionEnabled()
    {
        return isOptionEnabled(krOption);
    }





    public void setuOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kuOption, aValue);
    }

    public boolean isuOptionEnabled()
    {
        return isOptionEnabled(kuOption);
    }





    public void setvOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kvOption, aValue);
    }

    public boolean isvOptionEnabled()
    {
        return isOptionEnabled(kvOption);
    }





    /**
     * The last pair. The accessor order matches the option list order in createOptions.
     */
    public void setxOptionEnabled(boolean aValue)
    {
        setOptionEnabled(kxOption, aValue);
    }

    public boolean isxOptionEnabled()
    {
        return isOptionEnabled(kxOption);
    }




}
