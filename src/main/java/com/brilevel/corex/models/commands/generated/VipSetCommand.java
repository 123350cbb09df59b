/*
 * Defines the "vip set" appliance command: one hostname argument naming the VIP to change, plus
 * twenty-five optional settings, each held as a static descriptor. The constructor builds the
 * option and argument lists and hands them to ApplianceCommand together with the shared GUI
 * formatter and the "text/gui" content type. Every getter and setter below reads or writes one
 * value by passing its descriptor to getParameterValue or setParameterValue. All values travel as
 * Strings, whatever validator their descriptor carries.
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
 * Each option and argument descriptor has a named accessor pair, so callers never pass descriptors
 * themselves. Because the descriptors are static, every instance of this command refers to the
 * same option and argument objects.
 */
public class VipSetCommand extends ApplianceCommand
{
    /**
     * This argument shares the name string "hostname" with kHostnameOption below, which carries
     * the new hostname. The code keeps them as separate objects with separate accessor pairs: use
     * the HostnameArgument pair for the current name and the HostnameOption pair for the new one.
     */
    public static CommandArgument kHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "hostname", "Current hostname", "Hostname");
    /**
     * Every option in this class passes false as its second argument and a non-null validator, and
     * is read and written as a String. The flag options of vip sync differ: they pass true and a
     * null validator, and use enable accessors.
     */
    public static CommandOption kCifsDomainOption = new CommandOption("cifs-domain", false, ValueValidatorFactory.kAny, "New CIFS domain", false, "Cifs Domain");
    public static CommandOption kNfsDomainOption = new CommandOption("nfs-domain", false, ValueValidatorFactory.kAny, "New NFS domain", false, "Nfs Domain");
    public static CommandOption kHostnameOption = new CommandOption("hostname", false, ValueValidatorFactory.kAny, "New hostname", false, "Hostname");
    /**
     * The ip and netmask options both use the kIP validator, the same one the vlan add netmask
     * argument uses.
     */
    public static CommandOption kIpOption = new CommandOption("ip", false, ValueValidatorFactory.kIP, "New IP address", false, "Ip");
    public static CommandOption kNetmaskOption = new CommandOption("netmask", false, ValueValidatorFactory.kIP, "New network mask", false, "Netmask");
    public static CommandOption kInterfaceOption = new CommandOption("interface", false, ValueValidatorFactory.kAny, "Either 'clients', 'file-servers', or a specific NIC name", false, "Interface");
    /**
     * This option uses the kVlan validator, while vlan add and vlan remove check their VLAN ID
     * with kU16. The help text here also lists the word none alongside the 0..4095 range.
     */
    public static CommandOption kVlanOption = new CommandOption("vlan", false, ValueValidatorFactory.kVlan, "New \" VLAN ID <0..4095| none >", false, "Vlan");
    public static CommandOption kFloatingOption = new CommandOption("floating", false, ValueValidatorFactory.kBoolOnOff, "New floating", false, "Floating");
    /**
     * VRID and member ID share the kU8 validator.
     */
    public static CommandOption kVridOption = new CommandOption("vrid", false, ValueValidatorFactory.kU8, "New VRID", false, "Vrid");
    public static CommandOption kMemberIpOption = new CommandOption("member-ip", false, ValueValidatorFactory.kAny, "New cluster member IP", false, "Member Ip");
    public static CommandOption kMemberIdOption = new CommandOption("member-id", false, ValueValidatorFactory.kU8, "New cluster member ID", false, "Member Id");
    public static CommandOption kAutoDeleteOption = new CommandOption("auto-delete", false, ValueValidatorFactory.kBoolOnOff, "New auto-delete", false, "Auto Delete");
    /**
     * For both signature options and tftp-mode, the allowed words appear only in the help text;
     * the attached validator is kAny.
     */
    public static CommandOption kClientSignaturesOption = new CommandOption("client-signatures", false, ValueValidatorFactory.kAny, "New client-side SMB signatures <disabled|required>", false, "Client Signatures");
    public static CommandOption kServerSignaturesOption = new CommandOption("server-signatures", false, ValueValidatorFactory.kAny, "New server-side SMB signatures <disabled|required>", false, "Server Signatures");
    public static CommandOption kTftpModeOption = new CommandOption("tftp-mode", false, ValueValidatorFactory.kAny, "TFTP mode <disabled|read|write|all>", false, "Tftp Mode");
    /**
     * In the literal, each pair of backslashes yields one backslash. The four-backslash run
     * therefore prints as two, and the CIFS form reads \\<virtual_server>\<virtual_share> in the
     * help output.
     */
    public static CommandOption kTftpVirtualShareOption = new CommandOption("tftp-virtual-share", false, ValueValidatorFactory.kAny, "Virtual share or export path:        (CIFS): \\\\<virtual_server>\\<virtual_share>        (NFS):  <virtual_server>:<virtual_export>", false, "Tftp Virtual Share");
    public static CommandOption kTftpUserOption = new CommandOption("tftp-user", false, ValueValidatorFactory.kOwner, "TFTP user: \"username[@domain]", false, "Tftp User");
    /**
     * The four access toggles and the other on/off options use kBoolOnOff, but their values are
     * still passed as Strings, not booleans.
     */
    public static CommandOption kCifsAccessOption = new CommandOption("cifs-access", false, ValueValidatorFactory.kBoolOnOff, "Whether CIFS may be used to access data on this VIP", false, "Cifs Access");
    public static CommandOption kNfsAccessOption = new CommandOption("nfs-access", false, ValueValidatorFactory.kBoolOnOff, "Whether NFS may be used to access data on this VIP", false, "Nfs Access");
    public static CommandOption kHttpAccessOption = new CommandOption("http-access", false, ValueValidatorFactory.kBoolOnOff, "Whether HTTP/HTTPS may be used to access data on this VIP", false, "Http Access");
    public static CommandOption kFtpAccessOption = new CommandOption("ftp-access", false, ValueValidatorFactory.kBoolOnOff, "Whether FTP may be used to access data on this VIP", false, "Ftp Access");
    /**
     * This option passes null as its help text, as do client-loopback and interchangeable below.
     */
    public static CommandOption kAllowUpperCaseOption = new CommandOption("allow-upper-case", false, ValueValidatorFactory.kBoolOnOff, null, false, "Allow Upper Case");
    public static CommandOption kHttpPlaintextOption = new CommandOption("http-plaintext", false, ValueValidatorFactory.kBoolOnOff, "Whether HTTP may be used or only HTTPS is allowed", false, "Http Plaintext");
    public static CommandOption kClientLoopbackOption = new CommandOption("client-loopback", false, ValueValidatorFactory.kBoolOnOff, null, false, "Client Loopback");
    public static CommandOption kInterchangeableOption = new CommandOption("interchangeable", false, ValueValidatorFactory.kBoolOnOff, null, false, "Interchangeable");

    /**
     * A public constant, so callers can refer to the command name without an instance; the
     * constructor passes it as the first super argument.
     */
    public static final String kName = "vip set";
    public VipSetCommand()
    {
        // createOptions and createArguments must be static, because no instance method may be
        // called before super returns. They run after class initialisation has created the static
        // descriptors, so the lists do not receive null fields.
        super(kName, "Change settings for a virtual IP address or hostname", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Builds a fresh list on each constructor call and adds all twenty-five descriptors in
     * declaration order. A descriptor left out here would still have its accessors below, but
     * would not be in the list given to the base class.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCifsDomainOption);
        options.add(kNfsDomainOption);
        options.add(kHostnameOption);
        options.add(kIpOption);
        options.add(kNetmaskOption);
        options.add(kInterfaceOption);
        options.add(kVlanOption);
        options.add(kFloatingOption);
        options.add(kVridOption);
        options.add(kMemberIpOption);
        options.add(kMemberIdOption);
        options.add(kAutoDeleteOption);
        options.add(kClientSignaturesOption);
        options.add(kServerSignaturesOption);
        options.add(kTftpModeOption);
        options.add(kTftpVirtualShareOption);
        options.add(kTftpUserOption);
        options.add(kCifsAccessOption);
        options.add(kNfsAccessOption);
        options.add(kHttpAccessOption);
        options.add(kFtpAccessOption);
        options.add(kAllowUpperCaseOption);
        options.add(kHttpPlaintextOption);
        options.add(kClientLoopbackOption);
        options.add(kInterchangeableOption);
        return options;
    }

    /**
     * Only the current hostname is an argument; every setting that changes the VIP is an option.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kHostnameArgument);
        return arguments;
    }

    /**
     * Stores the current hostname under kHostnameArgument; getHostnameArgumentValue reads from the
     * same descriptor.
     */
    public void setHostnameArgumentValue(String value)
    {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue()
    {
        return getParameterValue(kHostnameArgument);
    }

    public void setCifsDomainOptionValue(String value)
    {
        setParameterValue(kCifsDomainOption, value);
    }

    public String getCifsDomainOptionValue()
    {
        return getParameterValue(kCifsDomainOption);
    }

    public void setNfsDomainOptionValue(String value)
    {
        setParameterValue(kNfsDomainOption, value);
    }

    public String getNfsDomainOptionValue()
    {
        return getParameterValue(kNfsDomainOption);
    }

    /**
     * Writes the new hostname under kHostnameOption, not kHostnameArgument.
     */
    public void setHostnameOptionValue(String value)
    {
        setParameterValue(kHostnameOption, value);
    }

    public String getHostnameOptionValue()
    {
        return getParameterValue(kHostnameOption);
    }

    /**
     * The address is stored as text; its form is governed by kIP, the same validator the netmask
     * uses.
     */
    public void setIpOptionValue(String value)
    {
        setParameterValue(kIpOption, value);
    }

    public String getIpOptionValue()
    {
        return getParameterValue(kIpOption);
    }

    public void setNetmaskOptionValue(String value)
    {
        setParameterValue(kNetmaskOption, value);
    }

    public String getNetmaskOptionValue()
    {
        return getParameterValue(kNetmaskOption);
    }

    public void setInterfaceOptionValue(String value)
    {
        setParameterValue(kInterfaceOption, value);
    }

    public String getInterfaceOptionValue()
    {
        return getParameterValue(kInterfaceOption);
    }

    public void setVlanOptionValue(String value)
    {
        setParameterValue(kVlanOption, value);
    }

    public String getVlanOptionValue()
    {
        return getParameterValue(kVlanOption);
    }

    /**
     * Floating, like the other on/off options, takes its value as text.
     */
    public void setFloatingOptionValue(String value)
    {
        setParameterValue(kFloatingOption, value);
    }

    public String getFloatingOptionValue()
    {
        return getParameterValue(kFloatingOption);
    }

    /**
     * The value is checked by kU8, the same validator as member ID.
     */
    public void setVridOptionValue(String value)
    {
        setParameterValue(kVridOption, value);
    }

    public String getVridOptionValue()
    {
        return getParameterValue(kVridOption);
    }

    public void setMemberIpOptionValue(String value)
    {
        setParameterValue(kMemberIpOption, value);
    }

    public String getMemberIpOptionValue()
    {
        return getParameterValue(kMemberIpOption);
    }

    public void setMemberIdOptionValue(String value)
    {
        setParameterValue(kMemberIdOption, value);
    }

    public String getMemberIdOptionValue()
    {
        return getParameterValue(kMemberIdOption);
    }

    public void setAutoDeleteOptionValue(String value)
    {
        setParameterValue(kAutoDeleteOption, value);
    }

    public String getAutoDeleteOptionValue()
    {
        return getParameterValue(kAutoDeleteOption);
    }

    public void setClientSignaturesOptionValue(String value)
    {
        setParameterValue(kClientSignaturesOption, value);
    }

    public String getClientSignaturesOptionValue()
    {
        return getParameterValue(kClientSignaturesOption);
    }

    public void setServerSignaturesOptionValue(String value)
    {
        setParameterValue(kServerSignaturesOption, value);
    }

    public String getServerSignaturesOptionValue()
    {
        return getParameterValue(kServerSignaturesOption);
    }

    /**
     * tftp-mode, tftp-virtual-share and tftp-user are separate options here; nothing in this class
     * requires them to be set together.
     */
    public void setTftpModeOptionValue(String value)
    {
        setParameterValue(kTftpModeOption, value);
    }

    public String getTftpModeOptionValue()
    {
        return getParameterValue(kTftpModeOption);
    }

    public void setTftpVirtualShareOptionValue(String value)
    {
        setParameterValue(kTftpVirtualShareOption, value);
    }

    public String getTftpVirtualShareOptionValue()
    {
        return getParameterValue(kTftpVirtualShareOption);
    }

    public void setTftpUserOptionValue(String value)
    {
        setParameterValue(kTftpUserOption, value);
    }

    public String getTftpUserOptionValue()
    {
        return getParameterValue(kTftpUserOption);
    }

    public void setCifsAccessOptionValue(String value)
    {
        setParameterValue(kCifsAccessOption, value);
    }

    public String getCifsAccessOptionValue()
    {
        return getParameterValue(kCifsAccessOption);
    }

    public void setNfsAccessOptionValue(String value)
    {
        setParameterValue(kNfsAccessOption, value);
    }

    public String getNfsAccessOptionValue()
    {
        return getParameterValue(kNfsAccessOption);
    }

    public void setHttpAccessOptionValue(String value)
    {
        setParameterValue(kHttpAccessOption, value);
    }

    public String getHttpAccessOptionValue()
    {
        return getParameterValue(kHttpAccessOption);
    }

    public void setFtpAccessOptionValue(String value)
    {
        setParameterValue(kFtpAccessOption, value);
    }

    public String getFtpAccessOptionValue()
    {
        return getParameterValue(kFtpAccessOption);
    }

    /**
     * allow-upper-case has no help text, but its accessors work the same way as the others.
     */
    public void setAllowUpperCaseOptionValue(String value)
    {
        setParameterValue(kAllowUpperCaseOption, value);
    }

    public String getAllowUpperCaseOptionValue()
    {
        return getParameterValue(kAllowUpperCaseOption);
    }

    public void setHttpPlaintextOptionValue(String value)
    {
        setParameterValue(kHttpPlaintextOption, value);
    }

    public String getHttpPlaintextOptionValue()
    {
        return getParameterValue(kHttpPlaintextOption);
    }

    public void setClientLoopbackOptionValue(String value)
    {
        setParameterValue(kClientLoopbackOption, value);
    }

    public String getClientLoopbackOptionValue()
    {
        return getParameterValue(kClientLoopbackOption);
    }

    public void setInterchangeableOptionValue(String value)
    {
        setParameterValue(kInterchangeableOption, value);
    }

    /**
     * This is the last accessor pair; each of the twenty-five options added in createOptions has
     * exactly one set/get pair in this class.
     */
    public String getInterchangeableOptionValue()
    {
        return getParameterValue(kInterchangeableOption);
    }

}
