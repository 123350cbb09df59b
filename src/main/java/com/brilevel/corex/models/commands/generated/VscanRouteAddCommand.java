package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command definition class.
 * 
 */
public class VscanRouteAddCommand extends ApplianceCommand {
    /**
     * Fileserver
     */
    public static CommandArgument kServerArgument = new CommandArgument(ValueValidatorFactory.kAny, "server", "Fileserver", "Server");
    /**
     * Virus scanning server
     */
    public static CommandArgument kVscanServerArgument = new CommandArgument(ValueValidatorFactory.kAny, "vscan-server", "Virus scanning server", "Vscan Server");
    /**
     * Client VIP
     */
    public static CommandArgument kClientVipArgument = new CommandArgument(ValueValidatorFactory.kAny, "client-vip", "Client VIP", "Client Vip");
    /**
     * Serverside VIP
     */
    public static CommandArgument kServerVipArgument = new CommandArgument(ValueValidatorFactory.kAny, "server-vip", "Serverside VIP", "Server Vip");
    /**
     * Fileserver type
     */
    public static CommandArgument kTypeArgument = new CommandArgument(ValueValidatorFactory.kAny, "type", "Fileserver type", "Type");
    /**
     * Command's name
     */
    public static final String kName = "vscan route add";

    /**
     * Constructs the command.
     * 
     */
    public VscanRouteAddCommand() {
        // The name literal repeats kName, so keep the two equal. Replies go through the single
        // shared GUIResponseFormatter instance and are tagged "text/gui".
        super("vscan route add", "Add a virus scanning route", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Static because it is called inside the super(...) call, where no instance exists yet. The
     * empty list means this command takes no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Each command gets a fresh list, but the entries are the shared static CommandArgument
     * objects. The base class receives them in the order they are added: server, vscan-server,
     * client-vip, server-vip, type.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(VscanRouteAddCommand.kServerArgument);
        arguments.add(VscanRouteAddCommand.kVscanServerArgument);
        arguments.add(VscanRouteAddCommand.kClientVipArgument);
        arguments.add(VscanRouteAddCommand.kServerVipArgument);
        // All five arguments use ValueValidatorFactory.kAny. None of them is limited to a number
        // type, unlike the offset and limit options of the list commands.
        arguments.add(VscanRouteAddCommand.kTypeArgument);
        return arguments;
    }

    /**
     * Sets a new value for Fileserver argument 
     * 
     */
    public void setServerArgumentValue(String value) {
        // The value is keyed by the same static kServerArgument object that createArguments put in
        // the list. Setter and list therefore refer to one object.
        setParameterValue(kServerArgument, value);
    }

    /**
     * @return Fileserver argument value
     */
    public String getServerArgumentValue() {
        return getParameterValue(kServerArgument);
    }

    /**
     * Sets a new value for Virus scanning server argument 
     * 
     */
    public void setVscanServerArgumentValue(String value) {
        setParameterValue(kVscanServerArgument, value);
    }

    /**
     * @return Virus scanning server argument value
     */
    public String getVscanServerArgumentValue() {
        return getParameterValue(kVscanServerArgument);
    }

    /**
     * Sets a new value for Client VIP argument 
     * 
     */
    public void setClientVipArgumentValue(String value) {
        setParameterValue(kClientVipArgument, value);
    }

    /**
     * @return Client VIP argument value
     */
    public String getClientVipArgumentValue() {
        return getParameterValue(kClientVipArgument);
    }

    /**
     * Sets a new value for Serverside VIP argument 
     * 
     */
    public void setServerVipArgumentValue(String value) {
        setParameterValue(kServerVipArgument, value);
    }

    /**
     * @return Serverside VIP argument value
     */
    public String getServerVipArgumentValue() {
        return getParameterValue(kServerVipArgument);
    }

    /**
     * Sets a new value for Fileserver type argument 
     * 
     */
    public void setTypeArgumentValue(String value) {
        setParameterValue(kTypeArgument, value);
    }

    /**
     * @return Fileserver type argument value
     */
    public String getTypeArgumentValue() {
        return getParameterValue(kTypeArgument);
    }

}
