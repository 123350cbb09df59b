/*
 * Describes the fccryptainer restore command to ApplianceCommand. A static initializer builds one
 * shared descriptor for each of the four arguments and four options. The constructor passes lists
 * of those descriptors, the GUI formatter singleton and the text/gui type to the superclass. Each
 * accessor pair then reads or writes the value held for one descriptor. Because the list entries
 * and the objects passed to setParameterValue, getParameterValue, setOptionEnabled and
 * isOptionEnabled are the same static instances, each accessor lines up with a descriptor the
 * constructor registered.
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

public class FccryptainerRestoreCommand extends ApplianceCommand
{
    /**
     * Descriptors are class-wide and shared by every instance. They are assigned in the static
     * block below, which the JVM runs before the first constructor call, so createOptions and
     * createArguments see them already built.
     */
    public static CommandArgument kCkIdArgument;
    public static CommandArgument kMapTypeArgument;
    public static CommandArgument kPortWwnArgument;
    public static CommandArgument kLunArgument;
    public static CommandOption kDescripOption;
    public static CommandOption kHostPortWwnOption;
    public static CommandOption kVpindexOption;
    public static CommandOption kForwardWwnOption;

    static
    {
        kCkIdArgument = new CommandArgument(ValueValidatorFactory.kCKID, "ck-id", "Cryptainer Key id", "Ck Id");
        // map-type carries the kLunmapPortmap validator, and its help text limits the value to
        // lunmap or portmap.
        kMapTypeArgument = new CommandArgument(ValueValidatorFactory.kLunmapPortmap, "map-type", "<lunmap|portmap>", "Map Type");
        kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
        // lun carries the kI32 validator but, like every value here, is set and returned as a
        // String, so a caller passes "5" rather than the int 5.
        kLunArgument = new CommandArgument(ValueValidatorFactory.kI32, "lun", "Disk Lun", "Lun");
        kDescripOption = new CommandOption("descrip", false, ValueValidatorFactory.kAny, "Description", false, "Descrip");
        kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
        kVpindexOption = new CommandOption("vpindex", false, ValueValidatorFactory.kU8, "Virtual Port Index", false, "Vpindex");
        // forward-wwn is the only option in this class built with true as its second argument and
        // with no validator. It is switched with setForwardWwnOptionEnabled instead of being given
        // a string value.
        kForwardWwnOption = new CommandOption("forward-wwn", true, (ValueValidator)null, "Forward Port WWN", false, "Forward Wwn");
    }

    public static final String kName = "fccryptainer restore";

    public FccryptainerRestoreCommand()
    {
        // The option and argument lists are new for each instance, but their entries are the
        // shared static descriptors.
        super(kName,
              "Restore a Cryptainer using the specified key",
              createOptions(), createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * descrip, host-port-wwn and vpindex take string values; forward-wwn is a flag with no value.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kDescripOption);
        options.add(kHostPortWwnOption);
        options.add(kVpindexOption);
        options.add(kForwardWwnOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCkIdArgument);
        arguments.add(kMapTypeArgument);
        arguments.add(kPortWwnArgument);
        arguments.add(kLunArgument);
        return arguments;
    }

    /**
     * Stores the key id against kCkIdArgument; getCkIdArgumentValue reads back through the same
     * descriptor.
     */
    public void setCkIdArgumentValue(final String newValue)
    {
        setParameterValue(kCkIdArgument, newValue);
    }
    
    public String getCkIdArgumentValue()
    {
        return getParameterValue(kCkIdArgument);
    }
    
    public void setMapTypeArgumentValue(final String newValue)
    {
        setParameterValue(kMapTypeArgument, newValue);
    }
    
    public String getMapTypeArgumentValue()
    {
        return getParameterValue(kMapTypeArgument);
    }
    
    public void setPortWwnArgumentValue(final String newValue)
    {
        setParameterValue(kPortWwnArgument, newValue);
    }
    
    public String getPortWwnArgumentValue()
    {
        return getParameterValue(kPortWwnArgument);
    }
    
    public void setLunArgumentValue(final String newValue)
    {
        setParameterValue(kLunArgument, newValue);
    }
    
    public String getLunArgumentValue()
    {
        return getParameterValue(kLunArgument);
    }
    
    public void setDescripOptionValue(final String newValue)
    {
        setParameterValue(kDescripOption, newValue);
    }
    
    public String getDescripOptionValue()
    {
        return getParameterValue(kDescripOption);
    }
    
    public void setHostPortWwnOptionValue(final String newValue)
    {
        setParameterValue(kHostPortWwnOption, newValue);
    }
    
    public String getHostPortWwnOptionValue()
    {
        return getParameterValue(kHostPortWwnOption);
    }
    
    public void setVpindexOptionValue(final String newValue)
    {
        setParameterValue(kVpindexOption, newValue);
    }
    
    public String getVpindexOptionValue()
    {
        return getParameterValue(kVpindexOption);
    }
    
    /**
     * forward-wwn has no string value, so it is driven only through this enabled pair and not
     * through setParameterValue.
     */
    public void setForwardWwnOptionEnabled(final boolean newValue)
    {
        setOptionEnabled(kForwardWwnOption, newValue);
    }
    
    public boolean isForwardWwnOptionEnabled()
    {
        return isOptionEnabled(kForwardWwnOption);
    }
}
