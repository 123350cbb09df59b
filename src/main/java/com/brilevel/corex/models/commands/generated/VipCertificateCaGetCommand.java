/*
 * Defines the "vip certificate ca get" command, whose only parameter is a hostname argument, and
 * wraps that value for callers. The constructor hands ApplianceCommand the name, help text, an
 * empty option list and a one-item argument list. The two accessors forward to the base class,
 * keyed by kHostnameArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateCaGetCommand extends ApplianceCommand {
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname of VIP",
                        "Hostname");
    
    public static final String kName = "vip certificate ca get";

    public VipCertificateCaGetCommand() {
        super(  kName,
                "Get info on the CA certificate of VIP",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    /**
     * Declares no options, so this returns a new, empty ArrayList on every call. A list is still
     * passed to the base class rather than null.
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
     * Writes the hostname under the same static descriptor that createArguments registers.
     */
    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

}
