package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command "system upgrade": upgrades the appliance from the package uploaded before. All options
 * are flags that are sent only when enabled.
 */
public class SystemUpgradeCommand extends ApplianceCommand {

    public static CommandOption kKeepIpOption = new CommandOption("keep_ip", true, null, "Keep the IP address settings", false, "Keep Ip");
    public static CommandOption kZeroizeOption = new CommandOption("zeroize", true, null, "Zeroize the appliance", false, "Zeroize");
    public static CommandOption kPartialOption = new CommandOption("partial", true, null, "Partial upgrade", false, "Partial");

    public static final String kName = "system upgrade";

    public SystemUpgradeCommand() {
        super(kName, "Upgrade appliance", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> list = new ArrayList<CommandOption>();
        list.add(kKeepIpOption);
        list.add(kZeroizeOption);
        list.add(kPartialOption);
        return list;
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList<CommandArgument>();
    }

    public void setKeepIpOptionEnabled(boolean enabled) {
        setOptionEnabled(kKeepIpOption, enabled);
    }

    public void setZeroizeOptionEnabled(boolean enabled) {
        setOptionEnabled(kZeroizeOption, enabled);
    }

    public void setPartialOptionEnabled(boolean enabled) {
        setOptionEnabled(kPartialOption, enabled);
    }
}
