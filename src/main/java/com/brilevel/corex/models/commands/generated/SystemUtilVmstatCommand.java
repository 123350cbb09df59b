/*
 * Defines the "system util vmstat" appliance command, which has seven single-letter options, each
 * given a "-" name prefix. A static initializer builds all seven before any instance exists, so
 * createOptions, run from the constructor, finds them already built and adds them in a fixed
 * order. Four of them, i, m, s and z, are flags toggled through setOptionEnabled. The other three,
 * n, p and c, carry string values handled by setParameterValue and getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilVmstatCommand extends ApplianceCommand
{
    /**
     * These public static fields are assigned in the static block below, so every instance shares
     * the same seven option objects.
     */
    public static CommandOption kiOption;
    public static CommandOption kmOption;
    public static CommandOption knOption;
    public static CommandOption kpOption;
    public static CommandOption ksOption;
    public static CommandOption kzOption;
    public static CommandOption kcOption;
 
    public static final String kName = "system util vmstat";

    /**
     * Building the options here, rather than in field initializers, lets each object get its "-"
     * prefix right after it is created. Java finishes class initialization before the first
     * constructor runs.
     */
    static
    {
        kiOption = new CommandOption("i", true, null, "Report on the number of interrupts taken by each device since system startup", false, "I");
        kiOption.setNamePrefix("-");
        
        kmOption = new CommandOption("m", true, null, "Report on the usage of kernel dynamic memory listed first by size of allocation and then by type of usage", false, "M");
        kmOption.setNamePrefix("-");
        
        // Tied to kU32. The help text gives 2 as the default number of disks, so passing "4" would
        // ask for four.
        knOption = new CommandOption("n", false, ValueValidatorFactory.kU32, "Change the maximum number of disks to display from the default of 2", false, "N");
        knOption.setNamePrefix("-");
        
        // Declared like the value options n and c, with false as its second argument, but with
        // neither a validator nor help text. It is read and written as a string through the
        // parameter methods.
        kpOption = new CommandOption("p", false, null, null, false, "P");
        kpOption.setNamePrefix("-");
        
        ksOption = new CommandOption("s", true, null, "Display the contents of the sum structure", false, "S");
        ksOption.setNamePrefix("-");
        
        kzOption = new CommandOption("z", true, null, "Report on memory used by the kernel zone allocator", false, "Z");
        kzOption.setNamePrefix("-");
        
        // The help text caps the count at 255, the largest unsigned 8-bit value, and the option
        // uses the kU8 validator. For example, "3" asks for the display three times.
        kcOption = new CommandOption("c", false, ValueValidatorFactory.kU8, "Repeat the display count times (max = 255)", false, "C");
        kcOption.setNamePrefix("-");
        
    }
    
    public SystemUtilVmstatCommand()
    {
        super(kName, "Report virtual memory statistics", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    /**
     * The list is not alphabetical: the base class receives the options in the order i, m, n, p,
     * s, z, c.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kiOption);
        options.add(kmOption);
        options.add(knOption);
        options.add(kpOption);
        options.add(ksOption);
        options.add(kzOption);
        options.add(kcOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * The flag accessors for i, m, s and z take and return booleans. The accessors for n, p and c
     * work with strings.
     */
    public void setiOptionEnabled(boolean value)
    {
        setOptionEnabled(kiOption, value);
    }
    
    public boolean isiOptionEnabled()
    {
        return isOptionEnabled(kiOption);
    }
    
    public void setmOptionEnabled(boolean value)
    {
        setOptionEnabled(kmOption, value);
    }
    
    public boolean ismOptionEnabled()
    {
        return isOptionEnabled(kmOption);
    }
    
    /**
     * Takes the disk count as a string, which is passed on unconverted.
     */
    public void setnOptionValue(String value)
    {
        setParameterValue(knOption, value);
    }
    
    public String getnOptionValue()
    {
        return getParameterValue(knOption);
    }
    
    public void setpOptionValue(String value)
    {
        setParameterValue(kpOption, value);
    }
    
    public String getpOptionValue()
    {
        return getParameterValue(kpOption);
    }
    
    public void setsOptionEnabled(boolean value)
    {
        setOptionEnabled(ksOption, value);
    }
    
    public boolean issOptionEnabled()
    {
        return isOptionEnabled(ksOption);
    }
    
    public void setzOptionEnabled(boolean value)
    {
        setOptionEnabled(kzOption, value);
    }
    
    public boolean iszOptionEnabled()
    {
        return isOptionEnabled(kzOption);
    }
    
    /**
     * Takes the repeat count as a string, for example "5"; any checking belongs to the kU8
     * validator on the option.
     */
    public void setcOptionValue(String value)
    {
        setParameterValue(kcOption, value);
    }
    
    public String getcOptionValue()
    {
        return getParameterValue(kcOption);
    }
}
