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
 * cluster config member list appliance command.
 */
public class ClusterConfigMemberListCommand extends ApplianceCommand
{
    /**
     * The "member-id" option of this command.
     */
    public static CommandOption kMemberIdOption = new CommandOption("member-id", false, (ValueValidator)null, (String)null, false, "Member Id");

    /**
     * The "member-ip" option of this command.
     */
    public static CommandOption kMemberIpOption = new CommandOption("member-ip", false, ValueValidatorFactory.kIP, "Member DataFort's IP address", false, "Member Ip");

    /**
     * The "offset" option of this command.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

    /**
     * The "limit" option of this command.
     */
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");

    /**
     * The "count" option of this command.
     */
    public static CommandOption kCountOption = new CommandOption("count", false, (ValueValidator)null, (String)null, false, "Count");

    /**
     * The name of this command.
     */
    public static final String kName = "cluster config member list";

    /**
     * Constructs a ClusterConfigMemberListCommand object.
     */
    public ClusterConfigMemberListCommand()
    {
        // The fifth argument here is a multi-line text listing the fields each returned member
        // carries, where most commands pass null. The list factories are static because they run
        // inside this super call.
        super(kName, "List cluster member DataFort appliances", createOptions(), createArguments(),
                                                                                                                                                       "                               \"\n" +
                                                                                                                                                       "\n" +
                                                                                                                                                       "Returns:\n" +
                                                                                                                                                       "  rid\n" +
                                                                                                                                                       "  is local\n" +
                                                                                                                                                       "  is node/can node become coordinator\n" +
                                                                                                                                                       "  is there a route to the node\n" +
                                                                                                                                                       "  is a AKS saved for this node\n" +
                                                                                                                                                       "  member-name\n" +
                                                                                                                                                       "  member-id\n" +
                                                                                                                                                       "  ip\n" +
                                                                                                                                                       "  my latest replicated txid\n" +
                                                                                                                                                       "  max replicated txid in cluster\n" +
                                                                                                                                                       "  node id\n", GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        // Five value-style options, each with its second constructor flag false. Their order here
        // is the order of the list given to the base constructor.
        List<CommandOption> options = new ArrayList<CommandOption>();
        // member-id has neither a validator nor help text.
        options.add(kMemberIdOption);
        // member-ip is checked by the kIP validator, like the argument of the same name in the add
        // command.
        options.add(kMemberIpOption);
        // offset uses kI32. Per its help text, a negative offset steps backward.
        options.add(kOffsetOption);
        // Per its help text, a limit of 0 means no limit, and a negative limit selects a backward
        // range.
        options.add(kLimitOption);
        // count takes a value like the other options, not an on/off flag, and has no validator or
        // help text.
        options.add(kCountOption);

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        // No positional arguments. Every filter is passed as an option.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }

    /**
     * Sets the value of the "member-id" option.
     *
     * @param value The value in String format.
     */
    public void setMemberIdOptionValue(String value)
    {
        // All option values are stored as strings, keyed by the static option objects registered
        // in createOptions.
        setParameterValue(kMemberIdOption, value);
    }

    /**
     * Gets the current value of the "member-id" option.
     *
     * @return The current value of the "member-id" option in String format.
     */
    public String getMemberIdOptionValue()
    {
        return getParameterValue(kMemberIdOption);
    }

    /**
     * Sets the value of the "member-ip" option.
     *
     * @param value The value in String format.
     */
    public void setMemberIpOptionValue(String value)
    {
        // The address is passed as text. This setter does no checking itself.
        setParameterValue(kMemberIpOption, value);
    }

    /**
     * Gets the current value of the "member-ip" option.
     *
     * @return The current value of the "member-ip" option in String format.
     */
    public String getMemberIpOptionValue()
    {
        return getParameterValue(kMemberIpOption);
    }

    /**
     * Sets the value of the "offset" option.
     *
     * @param value The value in String format.
     */
    public void setOffsetOptionValue(String value)
    {
        // Pass the number as text, for example "20" or "-20". Per the option's help text, a
        // negative offset steps backward.
        setParameterValue(kOffsetOption, value);
    }

    /**
     * Gets the current value of the "offset" option.
     *
     * @return The current value of the "offset" option in String format.
     */
    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Sets the value of the "limit" option.
     *
     * @param value The value in String format.
     */
    public void setLimitOptionValue(String value)
    {
        // Pass "0" for no limit, per the help text. A negative value such as "-10" selects a
        // backward range.
        setParameterValue(kLimitOption, value);
    }

    /**
     * Gets the current value of the "limit" option.
     *
     * @return The current value of the "limit" option in String format.
     */
    public String getLimitOptionValue()
    {
        return getParameterValue(kLimitOption);
    }

    /**
     * Sets the value of the "count" option.
     *
     * @param value The value in String format.
     */
    public void setCountOptionValue(String value)
    {
        // count is set with a string value even though it has no validator.
        setParameterValue(kCountOption, value);
    }

    /**
     * Gets the current value of the "count" option.
     *
     * @return The current value of the "count" option in String format.
     */
    public String getCountOptionValue()
    {
        // Returns the string held for count, not a number.
        return getParameterValue(kCountOption);
    }
}
