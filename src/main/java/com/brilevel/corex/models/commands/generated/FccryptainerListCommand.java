/*
 * Describes the query command that lists Cryptainers. It has no positional arguments and sends its
 * reply through an XSDCommandObjectAdapterFormatter with text/xml. Nine options filter the list:
 * paging, host port WWN, disk node and port WWNs, LUN, a Cryptainer id, and a sub-host node and
 * port. Each option's public static descriptor is shared by every instance, and its setter and
 * getter hand that same descriptor object to the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

//====================================================
//
// !!!! WARNING: this is a GENERATED class - DO NOT modify !!!!
//
//====================================================
public class FccryptainerListCommand extends ApplianceCommand {

    /**
     * createOptions and createArguments are static because they run inside the super() call,
     * before the instance is built. Class loading has already set the descriptors they read.
     */
    public FccryptainerListCommand() {
        // The formatter's key literal repeats the value of kName instead of referring to it, so
        // the two must be kept equal by hand.
        super(kName, "List Cryptainers", createOptions(), createArguments(), 
            null, new XSDCommandObjectAdapterFormatter("fccryptainer list"), "text/xml", 
            true);
    }

    /**
     * The order of these adds fixes the order of the option list given to the base class. An
     * option declared below but not added here is left out of that list.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kHostPortWwnOption);
        options.add(kNodeWwnOption);
        options.add(kPortWwnOption);
        options.add(kLunOption);
        options.add(kCryptainerIdOption);
        options.add(kSubHostNodeOption);
        options.add(kSubHostPortOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }


    /**
     * Offset and limit take 32-bit integers. Per their help text, a negative offset steps
     * backward, zero limit means no limit, and a negative limit gives a backward range.
     */
    public static CommandOption kOffsetOption = 
        new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
         return getParameterValue(kOffsetOption);
    }

    public static CommandOption kLimitOption = 
        new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
         return getParameterValue(kLimitOption);
    }

    public static CommandOption kHostPortWwnOption = 
        new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    public void setHostPortWwnOptionValue(String value) {
        setParameterValue(kHostPortWwnOption, value);
    }

    public String getHostPortWwnOptionValue() {
         return getParameterValue(kHostPortWwnOption);
    }

    public static CommandOption kNodeWwnOption = 
        new CommandOption("node-wwn", false, ValueValidatorFactory.kWwn, "Disk node WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Node Wwn");
    public void setNodeWwnOptionValue(String value) {
        setParameterValue(kNodeWwnOption, value);
    }

    public String getNodeWwnOptionValue() {
         return getParameterValue(kNodeWwnOption);
    }

    public static CommandOption kPortWwnOption = 
        new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn, "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");
    public void setPortWwnOptionValue(String value) {
        setParameterValue(kPortWwnOption, value);
    }

    public String getPortWwnOptionValue() {
         return getParameterValue(kPortWwnOption);
    }

    public static CommandOption kLunOption = 
        new CommandOption("lun", false, ValueValidatorFactory.kI32, "Disk Lun", false, "Lun");
    public void setLunOptionValue(String value) {
        setParameterValue(kLunOption, value);
    }

    public String getLunOptionValue() {
         return getParameterValue(kLunOption);
    }

    /**
     * The id is written as 0x-prefixed 64-bit hex and checked with the k64BitHex validator. The
     * other filters in this class use the WWN or 32-bit integer validators.
     */
    public static CommandOption kCryptainerIdOption = 
        new CommandOption("cryptainer-id", false, ValueValidatorFactory.k64BitHex, "Cryptainer id 0x[64-bit hex]", false, "Cryptainer Id");
    public void setCryptainerIdOptionValue(String value) {
        setParameterValue(kCryptainerIdOption, value);
    }

    public String getCryptainerIdOptionValue() {
         return getParameterValue(kCryptainerIdOption);
    }

    /**
     * Both sub-host options reuse the WWN validator, and their help text gives no more than 'If
     * specified'.
     */
    public static CommandOption kSubHostNodeOption = 
        new CommandOption("sub-host-node", false, ValueValidatorFactory.kWwn, "If specified", false, "Sub Host Node");
    public void setSubHostNodeOptionValue(String value) {
        setParameterValue(kSubHostNodeOption, value);
    }

    public String getSubHostNodeOptionValue() {
         return getParameterValue(kSubHostNodeOption);
    }

    public static CommandOption kSubHostPortOption = 
        new CommandOption("sub-host-port", false, ValueValidatorFactory.kWwn, "If specified", false, "Sub Host Port");
    public void setSubHostPortOptionValue(String value) {
        setParameterValue(kSubHostPortOption, value);
    }

    public String getSubHostPortOptionValue() {
         return getParameterValue(kSubHostPortOption);
    }


    public static final String kName = "fccryptainer list";
}
