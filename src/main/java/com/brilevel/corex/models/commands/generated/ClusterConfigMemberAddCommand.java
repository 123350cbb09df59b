package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config member add appliance command.
 */
public class ClusterConfigMemberAddCommand extends ApplianceCommand
{
    /**
     * The "member-id" argument of this command.
     */
    public static CommandArgument kMemberIdArgument = new CommandArgument((ValueValidator)null, "member-id", (String)null, "Member Id");

    /**
     * The "member-ip" argument of this command.
     */
    public static CommandArgument kMemberIpArgument = new CommandArgument(ValueValidatorFactory.kIP, "member-ip", "Member DataFort's IP address", "Member Ip");

    /**
     * The "member-name" argument of this command.
     */
    public static CommandArgument kMemberNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "member-name", "Member DataFort's name", "Member Name");

    /**
     * The "coord" option of this command.
     */
    public static CommandOption kCoordOption = new CommandOption("coord", true, (ValueValidator)null, "Member DataFort can be a coordinator", false, "Coord");

    /**
     * The name of this command.
     */
    public static final String kName = "cluster config member add";

    /**
     * Constructs a ClusterConfigMemberAddCommand object.
     */
    public ClusterConfigMemberAddCommand()
    {
        // Both lists are built in static methods because they are evaluated inside the super call,
        // before this object exists.
        super(kName, "Add a member DataFort", createOptions(), createArguments(),
              (String)null, GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // coord is the only option. Its second constructor flag is true, matching the on/off
        // accessors below rather than value accessors.
        options.add(kCoordOption);

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // Arguments are added in the order id, ip, name. Reordering them changes the order of the
        // list given to the base constructor.
        arguments.add(kMemberIdArgument);
        // member-ip is the only argument here carrying the kIP validator.
        arguments.add(kMemberIpArgument);
        // member-name uses kAny, while member-id has both a null validator and null help text.
        arguments.add(kMemberNameArgument);

        return arguments;
    }

    /**
     * Sets the value of the "member-id" argument.
     *
     * @param value The value in String format.
     */
    public void setMemberIdArgumentValue(String value)
    {
        // All values are strings. member-id is not converted to a number here.
        setParameterValue(kMemberIdArgument, value);
    }

    /**
     * Gets the current value of the "member-id" argument.
     *
     * @return The current value of the "member-id" argument in String format.
     */
    public String getMemberIdArgumentValue()
    {
        return getParameterValue(kMemberIdArgument);
    }

    /**
     * Sets the value of the "member-ip" argument.
     *
     * @param value The value in String format.
     */
    public void setMemberIpArgumentValue(String value)
    {
        // This setter does no checking itself. It hands the text to setParameterValue with the
        // static argument object.
        setParameterValue(kMemberIpArgument, value);
    }

    /**
     * Gets the current value of the "member-ip" argument.
     *
     * @return The current value of the "member-ip" argument in String format.
     */
    public String getMemberIpArgumentValue()
    {
        return getParameterValue(kMemberIpArgument);
    }

    /**
     * Sets the value of the "member-name" argument.
     *
     * @param value The value in String format.
     */
    public void setMemberNameArgumentValue(String value)
    {
        // The name is stored in string form, like the other two arguments.
        setParameterValue(kMemberNameArgument, value);
    }

    /**
     * Gets the current value of the "member-name" argument.
     *
     * @return The current value of the "member-name" argument in String format.
     */
    public String getMemberNameArgumentValue()
    {
        return getParameterValue(kMemberNameArgument);
    }

    /**
     * Sets the state of the "coord" option to either on or off.
     * The effect of this is that the "coord" option behaves as a boolean option.
     *
     * @param enabled <code>true</code> if the "coord" option is to be turned on; <code>false</code> otherwise.
     */
    public void setCoordOptionEnabled(boolean enabled)
    {
        // Turns the coord flag on or off rather than giving it a value.
        setOptionEnabled(kCoordOption, enabled);
    }

    /**
     * Tests if the "coord" option is turned on.
     *
     * @return <code>true</code> if the "coord" option is turned on; <code>false</code> otherwise.
     */
    public boolean isCoordOptionEnabled()
    {
        // Reports the state of the same option object that setCoordOptionEnabled changes.
        return isOptionEnabled(kCoordOption);
    }
}
