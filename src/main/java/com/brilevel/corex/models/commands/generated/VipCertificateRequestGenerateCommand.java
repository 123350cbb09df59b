/*
 * Defines the "vip certificate request generate" command, which takes eight arguments and no
 * options. The VIP hostname comes first, followed by the subject fields CN, C, ST, L, O, OU and E.
 * All eight descriptors carry the kAny validator and are shared statics. createArguments lists
 * them in a fixed order for the base class, and each set/get pair reads or writes one of them
 * through setParameterValue and getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateRequestGenerateCommand extends ApplianceCommand {
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname of VIP",
                        "Hostname");
    /**
     * For each subject field, the short keyword is used as it stands as the parameter name, the
     * display label and the accessor name. Only the help text says what the field holds.
     */
    public static CommandArgument kCNArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "CN",
                        "Common name of the certificate",
                        "CN");
    public static CommandArgument kCArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "C",
                        "Country of the certificate",
                        "C");
    public static CommandArgument kSTArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "ST",
                        "State/Province of the certificate",
                        "ST");
    public static CommandArgument kLArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "L",
                        "Location/City of the certificate",
                        "L");
    public static CommandArgument kOArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "O",
                        "Organization of the certificate",
                        "O");
    public static CommandArgument kOUArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "OU",
                        "Organizational Unit of the certificate",
                        "OU");
    public static CommandArgument kEArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "E",
                        "E-mail of the certificate",
                        "E");
    
    public static final String kName = "vip certificate request generate";

    public VipCertificateRequestGenerateCommand() {
        super(  kName,
                "Generate a certificate request (to be signed by a CA) for VIP",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    /**
     * This command has no options, so the list is always empty.
     */
    private static List<CommandOption> createOptions() {
      List<CommandOption> result = new ArrayList<CommandOption>();
      return result;
    }    

    /**
     * Hostname is first, and the seven subject fields follow in the order CN, C, ST, L, O, OU, E.
     * The base class receives exactly this order, so adding a field means choosing its position
     * here.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> result = new ArrayList<CommandArgument>();
        result.add(kHostnameArgument);
        result.add(kCNArgument);
        result.add(kCArgument);
        result.add(kSTArgument);
        result.add(kLArgument);
        result.add(kOArgument);
        result.add(kOUArgument);
        result.add(kEArgument);
        return result;
    }

    /**
     * Writes the hostname under kHostnameArgument; like every setter here, it passes the string to
     * setParameterValue without checking it.
     */
    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    /**
     * Each subject-field setter writes one field as raw text. None of them looks at the others, so
     * an empty or null field is passed along as given.
     */
    public void setCNArgumentValue( String value) {
        setParameterValue(kCNArgument, value);
    }

    public String getCNArgumentValue() {
        return getParameterValue(kCNArgument);
    }

    public void setCArgumentValue( String value) {
        setParameterValue(kCArgument, value);
    }

    public String getCArgumentValue() {
        return getParameterValue(kCArgument);
    }

    public void setSTArgumentValue( String value) {
        setParameterValue(kSTArgument, value);
    }

    public String getSTArgumentValue() {
        return getParameterValue(kSTArgument);
    }

    public void setLArgumentValue( String value) {
        setParameterValue(kLArgument, value);
    }

    public String getLArgumentValue() {
        return getParameterValue(kLArgument);
    }

    public void setOArgumentValue( String value) {
        setParameterValue(kOArgument, value);
    }

    public String getOArgumentValue() {
        return getParameterValue(kOArgument);
    }

    public void setOUArgumentValue( String value) {
        setParameterValue(kOUArgument, value);
    }

    public String getOUArgumentValue() {
        return getParameterValue(kOUArgument);
    }

    /**
     * Last field in argument order. The getter below returns whatever string was stored for
     * kEArgument on this instance.
     */
    public void setEArgumentValue( String value) {
        setParameterValue(kEArgument, value);
    }

    public String getEArgumentValue() {
        return getParameterValue(kEArgument);
    }

}
