/*
 * Defines the "kfc wwn set" command. It takes five positional arguments (the FC site index plus
 * the client and storage port and node WWNs) and one valued option, name, checked by
 * ValueValidatorFactory.kName. The constructor registers the arguments in the order
 * createArguments adds them and the option through createOptions. Each argument and the option has
 * its own setter and getter, which go through ApplianceCommand keyed by the shared static objects.
 * According to the argument descriptions, each WWN slot accepts either a quoted, colon-separated
 * eight-byte WWN or a SCSI ID from 0 to 15.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcWwnSetCommand extends ApplianceCommand {
    /**
     * Here fcsite-idx is a positional argument rather than an option as in the kfc commands above,
     * and it has no validator or description.
     */
    public static CommandArgument kFcsiteIdxArgument = new CommandArgument(
            null,// value validator 
            "fcsite-idx",// argument name 
            null,// argument description 
            "Fcsite Idx");// userlabel 
    
    /**
     * CommandArgument's constructor takes the validator first and then the name, unlike
     * CommandOption, where the name comes first.
     */
    public static CommandArgument kClientPortWwnArgument = new CommandArgument(
            null,// value validator 
            "client-port-wwn",// argument name 
            "Client side Port WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Client side SCSI ID(0-15)",// argument description 
            "Client Port Wwn");// userlabel 
    
    public static CommandArgument kClientNodeWwnArgument = new CommandArgument(
            null,// value validator 
            "client-node-wwn",// argument name 
            "Client side Node WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Client side SCSI ID(0-15)",// argument description 
            "Client Node Wwn");// userlabel 
    
    /**
     * Storage-side counterpart of the client port argument. Its validator slot is null, so no
     * validator is supplied here for either accepted format.
     */
    public static CommandArgument kStoragePortWwnArgument = new CommandArgument(
            null,// value validator 
            "storage-port-wwn",// argument name 
            "Storage side Port WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Storage side SCSI ID(0-15)",// argument description 
            "Storage Port Wwn");// userlabel 
    
    public static CommandArgument kStorageNodeWwnArgument = new CommandArgument(
            null,// value validator 
            "storage-node-wwn",// argument name 
            "Storage side Node WWN \"<xx:xx:xx:xx:xx:xx:xx:xx>\"|Storage side SCSI ID(0-15)",// argument description 
            "Storage Node Wwn");// userlabel 
    
    /**
     * Not to be confused with the class constant kName. The validator passed here is
     * ValueValidatorFactory.kName, a separate member of another class.
     */
    public static CommandOption kNameOption = new CommandOption(
            "name",// parameter name 
            false,// is flag 
            ValueValidatorFactory.kName,// value validator 
            "New name for the local FC site",// description 
            false,// is optional 
            "Name");// userlabel 
    
    public static final String kName = "kfc wwn set";

    public KfcWwnSetCommand() {
        super(
            // command name 
            kName,
            // command description 
            "Set Datafort's Fibre Channel WWNs",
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
     * Holds only the name option; everything else this command takes is a positional argument.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNameOption);
        return options;
    }

    /**
     * Fixes the argument order handed to ApplianceCommand: fcsite-idx, client port WWN, client
     * node WWN, storage port WWN, storage node WWN. Reordering these lines changes that order.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kFcsiteIdxArgument);
        arguments.add(kClientPortWwnArgument);
        arguments.add(kClientNodeWwnArgument);
        arguments.add(kStoragePortWwnArgument);
        arguments.add(kStorageNodeWwnArgument);
        return arguments;
    }

    /**
     * Each argument setter stores its string under its own static argument object, so setting one
     * never touches another.
     */
    public void setFcsiteIdxArgumentValue(String fcsiteIdxArgument) {
        setParameterValue(kFcsiteIdxArgument, fcsiteIdxArgument);
    }

    public String getFcsiteIdxArgumentValue() {
        return getParameterValue(kFcsiteIdxArgument);
    }

    public void setClientPortWwnArgumentValue(String clientPortWwnArgument) {
        setParameterValue(kClientPortWwnArgument, clientPortWwnArgument);
    }

    public String getClientPortWwnArgumentValue() {
        return getParameterValue(kClientPortWwnArgument);
    }

    public void setClientNodeWwnArgumentValue(String clientNodeWwnArgument) {
        setParameterValue(kClientNodeWwnArgument, clientNodeWwnArgument);
    }

    public String getClientNodeWwnArgumentValue() {
        return getParameterValue(kClientNodeWwnArgument);
    }

    public void setStoragePortWwnArgumentValue(String storagePortWwnArgument) {
        setParameterValue(kStoragePortWwnArgument, storagePortWwnArgument);
    }

    public String getStoragePortWwnArgumentValue() {
        return getParameterValue(kStoragePortWwnArgument);
    }

    public void setStorageNodeWwnArgumentValue(String storageNodeWwnArgument) {
        setParameterValue(kStorageNodeWwnArgument, storageNodeWwnArgument);
    }

    public String getStorageNodeWwnArgumentValue() {
        return getParameterValue(kStorageNodeWwnArgument);
    }

    public void setNameOptionValue(String nameOption) {
        setParameterValue(kNameOption, nameOption);
    }

    public String getNameOptionValue() {
        return getParameterValue(kNameOption);
    }
    
}
