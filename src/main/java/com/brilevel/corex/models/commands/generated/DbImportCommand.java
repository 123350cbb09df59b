package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command "db import": imports a configuration database that was uploaded before under the name
 * given by the webfile option.
 */
public class DbImportCommand extends ApplianceCommand {

    public static CommandOption kWebfileOption = new CommandOption("webfile", false, null, "Name of the uploaded configuration database", false, "Webfile");

    public static final String kName = "db import";

    public DbImportCommand() {
        super(
                kName,
                "Import database",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        list.add(kWebfileOption);
        return list;
    }

    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }

    public void setWebfileOptionValue(String value) {
        setParameterValue(kWebfileOption, value);
    }
}
