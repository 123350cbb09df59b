/*
 * Defines the parameters of the "vip add" appliance command and gives callers named access to
 * their values on one command object. There is one hostname argument and twenty-one options, and
 * each is a static descriptor shared by every instance. The constructor builds fresh lists of
 * these descriptors with createOptions and createArguments. It passes them to ApplianceCommand
 * along with the command name, the help text and the GUI response formatter. After that, each
 * set…Value and get…Value method only forwards a String to setParameterValue or getParameterValue,
 * keyed by the same descriptor object that was registered in the lists.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no behaviour beyond building its parameter lists and wrapping the base class's value calls.
 * Because the descriptors are class-level, every VipAddCommand uses the same descriptor objects as
 * keys.
 */
public class VipAddCommand extends ApplianceCommand {
    /**
     * Only argument of this command. It carries the kAny validator, the same one given to
     * free-text options such as cifs-domain. The same object is registered in createArguments and
     * used as the key by the hostname accessors.
     */
    public static CommandArgument kHostnameArgument = new CommandArgument(
                    ValueValidatorFactory.kAny,
                        "hostname",
                        "Hostname",
                        "Hostname");
    /**
     * Every CommandOption in this class follows one six-value pattern: option keyword, false, a
     * ValueValidatorFactory validator, help text, false again, and a display label. Only the
     * keyword, validator, help text and label change from option to option.
     */
    public static CommandOption kCifsDomainOption = new CommandOption(
                    "cifs-domain",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "CIFS domain",
                        false,
                        "Cifs Domain");
    public static CommandOption kNfsDomainOption = new CommandOption(
                    "nfs-domain",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "NFS domain",
                        false,
                        "Nfs Domain");
    /**
     * ip and netmask both carry the kIP validator, while member-ip further down carries kAny.
     */
    public static CommandOption kIpOption = new CommandOption(
                    "ip",
                        false, 
                        ValueValidatorFactory.kIP, 
                        "IP address",
                        false,
                        "Ip");
    public static CommandOption kNetmaskOption = new CommandOption(
                    "netmask",
                        false, 
                        ValueValidatorFactory.kIP, 
                        "Network mask",
                        false,
                        "Netmask");
    /**
     * The help text names 'clients' and 'file-servers' as choices next to a specific NIC name, but
     * the descriptor carries kAny, so in this class those choices exist only as help text.
     */
    public static CommandOption kInterfaceOption = new CommandOption(
                    "interface",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "Either 'clients', 'file-servers', or a specific NIC name",
                        false,
                        "Interface");
    /**
     * The only option here built with the kVlan validator. Its help string is passed to the
     * descriptor exactly as written.
     */
    public static CommandOption kVlanOption = new CommandOption(
                    "vlan",
                        false, 
                        ValueValidatorFactory.kVlan, 
                        "VLAN ID <0..4095| none >_DEFAULT",
                        false,
                        "Vlan");
    /**
     * The help text gives a default of on, but nothing in this class stores that default. An unset
     * floating value therefore reads back as whatever getParameterValue returns for a parameter
     * that was never set.
     */
    public static CommandOption kFloatingOption = new CommandOption(
                    "floating",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Floating (default: on)",
                        false,
                        "Floating");
    /**
     * vrid and member-id are the two options in this class that carry the kU8 validator.
     */
    public static CommandOption kVridOption = new CommandOption(
                    "vrid",
                        false, 
                        ValueValidatorFactory.kU8, 
                        "VRID",
                        false,
                        "Vrid");
    public static CommandOption kMemberIpOption = new CommandOption(
                    "member-ip",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "Cluster member IP",
                        false,
                        "Member Ip");
    public static CommandOption kMemberIdOption = new CommandOption(
                    "member-id",
                        false, 
                        ValueValidatorFactory.kU8, 
                        "Cluster member ID",
                        false,
                        "Member Id");
    /**
     * One of the kBoolOnOff switches. Like every other option value here, it is still stored and
     * returned as a String.
     */
    public static CommandOption kAutoDeleteOption = new CommandOption(
                    "auto-delete",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Auto-delete",
                        false,
                        "Auto Delete");
    /**
     * client-signatures and server-signatures list disabled and required in their help text, yet
     * both carry the kAny validator.
     */
    public static CommandOption kClientSignaturesOption = new CommandOption(
                    "client-signatures",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "Client-side SMB signatures <disabled|required>",
                        false,
                        "Client Signatures");
    public static CommandOption kServerSignaturesOption = new CommandOption(
                    "server-signatures",
                        false, 
                        ValueValidatorFactory.kAny, 
                        "Server-side SMB signatures <disabled|required>",
                        false,
                        "Server Signatures");
    /**
     * The cifs, nfs, http and ftp access options are four parallel kBoolOnOff switches, one per
     * protocol.
     */
    public static CommandOption kCifsAccessOption = new CommandOption(
                    "cifs-access",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Whether CIFS may be used to access data on this VIP",
                        false,
                        "Cifs Access");
    public static CommandOption kNfsAccessOption = new CommandOption(
                    "nfs-access",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Whether NFS may be used to access data on this VIP",
                        false,
                        "Nfs Access");
    public static CommandOption kHttpAccessOption = new CommandOption(
                    "http-access",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Whether HTTP/HTTPS may be used to access data on this VIP",
                        false,
                        "Http Access");
    public static CommandOption kFtpAccessOption = new CommandOption(
                    "ftp-access",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Whether FTP may be used to access data on this VIP",
                        false,
                        "Ftp Access");
    /**
     * allow-upper-case, client-loopback and interchangeable pass null where the other options pass
     * a help string. Any code that prints option help has to handle a null description for these
     * three.
     */
    public static CommandOption kAllowUpperCaseOption = new CommandOption(
                    "allow-upper-case",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        null,
                        false,
                        "Allow Upper Case");
    /**
     * A separate switch from http-access above. Its help text concerns plain HTTP versus HTTPS
     * only.
     */
    public static CommandOption kHttpPlaintextOption = new CommandOption(
                    "http-plaintext",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        "Whether HTTP may be used or only HTTPS is allowed",
                        false,
                        "Http Plaintext");
    public static CommandOption kClientLoopbackOption = new CommandOption(
                    "client-loopback",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        null,
                        false,
                        "Client Loopback");
    public static CommandOption kInterchangeableOption = new CommandOption(
                    "interchangeable",
                        false, 
                        ValueValidatorFactory.kBoolOnOff, 
                        null,
                        false,
                        "Interchangeable");
    
    /**
     * Passed to the base class as the first constructor argument. Being a compile-time constant,
     * it can be read without creating an instance.
     */
    public static final String kName = "vip add";

    public VipAddCommand() {
        // Both parameter lists are built before this call. The null fifth argument, the shared
        // GUIResponseFormatter instance, the "text/gui" string and the true flag are handed
        // through unchanged for ApplianceCommand to interpret.
        super(  kName,
                "Add a virtual IP address or hostname",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
                );
    }

    /**
     * Returns a new ArrayList on each call, holding all 21 option descriptors. The list is new but
     * its elements are the shared statics, so the registered options are the same objects the
     * accessors use as keys.
     */
    private static List<CommandOption> createOptions() {
      List<CommandOption> result = new ArrayList<CommandOption>();
      // Insertion order follows declaration order, and that is the order the base class receives.
      // Moving a line changes the sequence for anything that walks the option list.
      result.add(kCifsDomainOption);
      result.add(kNfsDomainOption);
      result.add(kIpOption);
      result.add(kNetmaskOption);
      result.add(kInterfaceOption);
      result.add(kVlanOption);
      result.add(kFloatingOption);
      result.add(kVridOption);
      result.add(kMemberIpOption);
      result.add(kMemberIdOption);
      result.add(kAutoDeleteOption);
      result.add(kClientSignaturesOption);
      result.add(kServerSignaturesOption);
      result.add(kCifsAccessOption);
      result.add(kNfsAccessOption);
      result.add(kHttpAccessOption);
      result.add(kFtpAccessOption);
      result.add(kAllowUpperCaseOption);
      result.add(kHttpPlaintextOption);
      result.add(kClientLoopbackOption);
      result.add(kInterchangeableOption);
      return result;
    }    

    /**
     * Returns a new list on each call, holding only kHostnameArgument.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> result = new ArrayList<CommandArgument>();
        result.add(kHostnameArgument);
        return result;
    }

    /**
     * Stores the given string under the hostname descriptor through setParameterValue. This method
     * does no checking, and how a null value is handled is left to the base class.
     */
    public void setHostnameArgumentValue( String value) {
        setParameterValue(kHostnameArgument, value);
    }

    /**
     * Reads through the same descriptor key that setHostnameArgumentValue writes under, so on one
     * instance the pair returns the value that was set.
     */
    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    public void setCifsDomainOptionValue( String value) {
        setParameterValue(kCifsDomainOption, value);
    }

    public String getCifsDomainOptionValue() {
        return getParameterValue(kCifsDomainOption);
    }

    public void setNfsDomainOptionValue( String value) {
        setParameterValue(kNfsDomainOption, value);
    }

    public String getNfsDomainOptionValue() {
        return getParameterValue(kNfsDomainOption);
    }

    public void setIpOptionValue( String value) {
        setParameterValue(kIpOption, value);
    }

    public String getIpOptionValue() {
        return getParameterValue(kIpOption);
    }

    public void setNetmaskOptionValue( String value) {
        setParameterValue(kNetmaskOption, value);
    }

    public String getNetmaskOptionValue() {
        return getParameterValue(kNetmaskOption);
    }

    public void setInterfaceOptionValue( String value) {
        setParameterValue(kInterfaceOption, value);
    }

    public String getInterfaceOptionValue() {
        return getParameterValue(kInterfaceOption);
    }

    /**
     * The VLAN value goes in as text. This setter passes it straight to setParameterValue and does
     * not apply kVlan itself.
     */
    public void setVlanOptionValue( String value) {
        setParameterValue(kVlanOption, value);
    }

    public String getVlanOptionValue() {
        return getParameterValue(kVlanOption);
    }

    /**
     * Takes the switch value as a raw string. This method neither converts it to a boolean nor
     * applies the kBoolOnOff validator.
     */
    public void setFloatingOptionValue( String value) {
        setParameterValue(kFloatingOption, value);
    }

    public String getFloatingOptionValue() {
        return getParameterValue(kFloatingOption);
    }

    /**
     * The value stays a String even though the descriptor's validator is kU8. Any parsing into a
     * number is left to whoever reads it.
     */
    public void setVridOptionValue( String value) {
        setParameterValue(kVridOption, value);
    }

    public String getVridOptionValue() {
        return getParameterValue(kVridOption);
    }

    /**
     * Member IP is stored as given, with no address parsing in this method.
     */
    public void setMemberIpOptionValue( String value) {
        setParameterValue(kMemberIpOption, value);
    }

    public String getMemberIpOptionValue() {
        return getParameterValue(kMemberIpOption);
    }

    public void setMemberIdOptionValue( String value) {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue() {
        return getParameterValue(kMemberIdOption);
    }

    public void setAutoDeleteOptionValue( String value) {
        setParameterValue(kAutoDeleteOption, value);
    }

    public String getAutoDeleteOptionValue() {
        return getParameterValue(kAutoDeleteOption);
    }

    public void setClientSignaturesOptionValue( String value) {
        setParameterValue(kClientSignaturesOption, value);
    }

    public String getClientSignaturesOptionValue() {
        return getParameterValue(kClientSignaturesOption);
    }

    public void setServerSignaturesOptionValue( String value) {
        setParameterValue(kServerSignaturesOption, value);
    }

    public String getServerSignaturesOptionValue() {
        return getParameterValue(kServerSignaturesOption);
    }

    public void setCifsAccessOptionValue( String value) {
        setParameterValue(kCifsAccessOption, value);
    }

    public String getCifsAccessOptionValue() {
        return getParameterValue(kCifsAccessOption);
    }

    public void setNfsAccessOptionValue( String value) {
        setParameterValue(kNfsAccessOption, value);
    }

    public String getNfsAccessOptionValue() {
        return getParameterValue(kNfsAccessOption);
    }

    public void setHttpAccessOptionValue( String value) {
        setParameterValue(kHttpAccessOption, value);
    }

    public String getHttpAccessOptionValue() {
        return getParameterValue(kHttpAccessOption);
    }

    public void setFtpAccessOptionValue( String value) {
        setParameterValue(kFtpAccessOption, value);
    }

    public String getFtpAccessOptionValue() {
        return getParameterValue(kFtpAccessOption);
    }

    /**
     * A null-help option, but its accessor pair works like every other: the string goes straight
     * to setParameterValue under kAllowUpperCaseOption.
     */
    public void setAllowUpperCaseOptionValue( String value) {
        setParameterValue(kAllowUpperCaseOption, value);
    }

    public String getAllowUpperCaseOptionValue() {
        return getParameterValue(kAllowUpperCaseOption);
    }

    public void setHttpPlaintextOptionValue( String value) {
        setParameterValue(kHttpPlaintextOption, value);
    }

    public String getHttpPlaintextOptionValue() {
        return getParameterValue(kHttpPlaintextOption);
    }

    public void setClientLoopbackOptionValue( String value) {
        setParameterValue(kClientLoopbackOption, value);
    }

    public String getClientLoopbackOptionValue() {
        return getParameterValue(kClientLoopbackOption);
    }

    /**
     * Every accessor pair in this class uses one static descriptor for both set and get. Replacing
     * kInterchangeableOption must keep this setter, the getter below and createOptions on the same
     * object, or values written here would not be found.
     */
    public void setInterchangeableOptionValue( String value) {
        setParameterValue(kInterchangeableOption, value);
    }

    public String getInterchangeableOptionValue() {
        return getParameterValue(kInterchangeableOption);
    }

}
