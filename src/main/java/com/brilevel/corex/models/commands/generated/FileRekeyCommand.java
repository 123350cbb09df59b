/*
 * Builds the "file rekey" appliance command from static descriptors: two arguments, the target key
 * and the target file, and five options. One option takes an owner value, and the other four act
 * as on/off flags. The constructor hands fresh lists of these descriptors to ApplianceCommand,
 * together with the shared GUI formatter and the "text/gui" content type. Callers then fill or
 * read the command through the typed accessors. Each accessor forwards to an inherited parameter
 * or option method, keyed by the matching static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FileRekeyCommand extends ApplianceCommand {


    /**
     * Both arguments accept any value through kAny, so the path shapes appear only in the help
     * text. In Java source "\\\\<server>\\<share>" holds two backslashes and then one, so the text
     * reads as the CIFS form \\server\share\path; the NFS form is server:export/path.
     */
    public static CommandArgument kTargetKeyArgument = new CommandArgument(ValueValidatorFactory.kAny, "target-key", "Full Cryptainer path:        (CIFS): \\\\<server>\\<share>\\<path>        (NFS):  <server>:<export>/<path>", "Target Key");
    public static CommandArgument kTargetFileArgument = new CommandArgument(ValueValidatorFactory.kAny, "target-file", "Full file path:        (CIFS): \\\\<server>\\<share>\\<path>        (NFS):  <server>:<export>/<path>", "Target File");
    public static CommandOption kOwnerOption = new CommandOption("owner", false, ValueValidatorFactory.kOwner, "username[@domain]", false, "Owner");
    /**
     * The flag options are built with true as their second constructor argument and a null
     * validator. Their accessors use setOptionEnabled and isOptionEnabled with booleans, not
     * string values.
     */
    public static CommandOption kRecursiveOption = new CommandOption("recursive", true, null, "Recursively rekey subdirectories", false, "Recursive");
    public static CommandOption kDataOption = new CommandOption("data", true, null, "Rekey data (default)", false, "Data");
    public static CommandOption kMetadataOption = new CommandOption("metadata", true, null, "Rekey metadata", false, "Metadata");
    public static CommandOption kFilenameOption = new CommandOption("filename", true, null, "Rekey filename", false, "Filename");

    public static final String kName = "file rekey";

    public FileRekeyCommand() {
        // createOptions and createArguments must be static because they run as arguments to
        // super(), before this instance exists.
        super(kName, "Rekey a file", FileRekeyCommand.createOptions(), FileRekeyCommand.createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns a new list on each call, so every command instance holds its own list even though
     * the elements are the shared static descriptors. The order of the add calls is the order the
     * superclass receives.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<>();
        options.add(kOwnerOption);
        options.add(kRecursiveOption);
        options.add(kDataOption);
        options.add(kMetadataOption);
        options.add(kFilenameOption);
        return options;
    }

    /**
     * Target key is added before target file, and that order reaches the superclass unchanged.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<>();
        arguments.add(kTargetKeyArgument);
        arguments.add(kTargetFileArgument);
        return arguments;
    }

    /**
     * The string is passed on unchanged under kTargetKeyArgument; this method does no checking of
     * its own.
     */
    public void setTargetKeyArgumentValue(String value) {
        setParameterValue(kTargetKeyArgument, value);
    }

    public String getTargetKeyArgumentValue() {
        return getParameterValue(kTargetKeyArgument);
    }

    public void setTargetFileArgumentValue(String value) {
        setParameterValue(kTargetFileArgument, value);
    }

    public String getTargetFileArgumentValue() {
        return getParameterValue(kTargetFileArgument);
    }

    public void setOwnerOptionValue(String value) {
        setParameterValue(kOwnerOption, value);
    }

    public String getOwnerOptionValue() {
        return getParameterValue(kOwnerOption);
    }

    /**
     * Flag accessor: switches kRecursiveOption on or off with a boolean and stores no string.
     */
    public void setRecursiveOptionEnabled(boolean value) {
        setOptionEnabled(kRecursiveOption, value);
    }

    public boolean isRecursiveOptionEnabled() {
        return isOptionEnabled(kRecursiveOption);
    }

    /**
     * The help text calls data the default, but this setter only forwards the given boolean for
     * kDataOption and leaves the metadata and filename flags as they are.
     */
    public void setDataOptionEnabled(boolean value) {
        setOptionEnabled(kDataOption, value);
    }

    public boolean isDataOptionEnabled() {
        return isOptionEnabled(kDataOption);
    }

    public void setMetadataOptionEnabled(boolean value) {
        setOptionEnabled(kMetadataOption, value);
    }

    public boolean isMetadataOptionEnabled() {
        return isOptionEnabled(kMetadataOption);
    }

    public void setFilenameOptionEnabled(boolean value) {
        setOptionEnabled(kFilenameOption, value);
    }

    public boolean isFilenameOptionEnabled() {
        return isOptionEnabled(kFilenameOption);
    }

}
