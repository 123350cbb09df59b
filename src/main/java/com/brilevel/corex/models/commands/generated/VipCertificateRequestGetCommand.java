/*
 * Defines the "vip certificate request get" command, which has only a hostname argument and no
 * options. The constructor hands the name, help text and both lists to ApplianceCommand with the
 * GUI formatter. The setter and getter forward the hostname to the base class, keyed by
 * kHostnameArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateRequestGetCommand extends ApplianceCommand {
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname of VIP",
                        "Hostname");
    
    public static final String kName = "vip certificate request get";

    public VipCertificateRequestGetCommand() {
        super(  kName,
                "Get info on the generated certificate request of VIP",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    /**
     * Returns a new empty list on each call, because this command declares no options.
     */
    private static List<CommandOption> createOptions() {
      List<CommandOption> result = new ArrayList<CommandOption>();
      return result;
    }    

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> result = new ArrayList<CommandArgument>();
        result.add(kHostnameArgument);
        return result;
    }

    /**
     * Stores the hostname under the same static descriptor that createArguments registers, so the
     * getter below finds it.
     */
    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

}
