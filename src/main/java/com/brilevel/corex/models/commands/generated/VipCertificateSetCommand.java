/*
 * Defines the "vip certificate set" command, which takes a VIP hostname and a certificate as two
 * arguments and has no options. Both descriptors are shared statics with the kAny validator.
 * createArguments registers them hostname first, then certificate, and each accessor pair reads
 * and writes its value through the base class keyed by one of them.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateSetCommand extends ApplianceCommand {
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname of VIP",
                        "Hostname");
    /**
     * The certificate is carried as an unparsed String, so its format is not examined anywhere in
     * this class.
     */
    public static CommandArgument kCertificateArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "certificate",
                        "Certificate of VIP",
                        "Certificate");
    
    public static final String kName = "vip certificate set";

    public VipCertificateSetCommand() {
        super(  kName,
                "Set VIP certificate to the CA-signed certificate",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    private static List<CommandOption> createOptions() {
      List<CommandOption> result = new ArrayList<CommandOption>();
      return result;
    }    

    /**
     * Hostname is added before certificate, and the base class receives that order. Swapping the
     * add calls reverses it.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> result = new ArrayList<CommandArgument>();
        result.add(kHostnameArgument);
        result.add(kCertificateArgument);
        return result;
    }

    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    /**
     * Passes the certificate text straight to setParameterValue without trimming or parsing it.
     */
    public void setCertificateArgumentValue( String value) {
        setParameterValue(kCertificateArgument, value);
    }

    public String getCertificateArgumentValue() {
        return getParameterValue(kCertificateArgument);
    }

}
