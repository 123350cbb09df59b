/*
 * Defines "vip list", a query command with eleven value options and no positional arguments.
 * Paging is handled by offset and limit, and the other nine options filter by domain, hostname,
 * address, VLAN, VRID, member and auto-delete. Unlike the other commands here, it is built with an
 * XSDCommandObjectAdapterFormatter and the "text/xml" type instead of the GUI formatter. String
 * accessor pairs read and write each option through the inherited parameter methods, keyed by the
 * static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipListCommand extends ApplianceCommand{

/**
 * Offset and limit both use kI32, so signed values pass; the descriptions give negative offsets as
 * stepping backward, and a zero limit as no limit.
 */
public static CommandOption kOffsetOption= new CommandOption("offset", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");

public static CommandOption kLimitOption= new CommandOption("limit", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");

/**
 * The CIFS and NFS domain filters take any text; their help text only names the domain kind.
 */
public static CommandOption kCifsDomainOption= new CommandOption("cifs-domain", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "CIFS domain", false, "Cifs Domain");

public static CommandOption kNfsDomainOption= new CommandOption("nfs-domain", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "NFS domain", false, "Nfs Domain");

public static CommandOption kHostnameOption= new CommandOption("hostname", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Hostname", false, "Hostname");

public static CommandOption kIpOption= new CommandOption("ip", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kIP, "IP address", false, "Ip");

public static CommandOption kNetmaskOption= new CommandOption("netmask", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kIP, "Network mask", false, "Netmask");

/**
 * kVlan is the validator here; the help text gives the accepted range as 0..4095 or none.
 */
public static CommandOption kVlanOption= new CommandOption("vlan", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kVlan, "VLAN ID <0..4095| none >", false, "Vlan");

/**
 * VRID and member ID both use kU8.
 */
public static CommandOption kVridOption= new CommandOption("vrid", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU8, "VRID", false, "Vrid");

public static CommandOption kMemberIdOption= new CommandOption("member-id", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU8, "Member ID", false, "Member Id");

/**
 * Auto-delete is checked with kBoolOnOff but stays a string-valued option, read and written
 * through the parameter methods rather than as a flag.
 */
public static CommandOption kAutoDeleteOption= new CommandOption("auto-delete", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kBoolOnOff, "Auto-delete", false, "Auto Delete");

public VipListCommand() 
{
// The formatter is built with the literal "vip list", the same text as kName, so renaming the
// command means changing both.
super(kName, "List virtual IP addresses or hostnames", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter("vip list"),
"text/xml",
true);
}
/**
 * All eleven options pass false and a validator, so none of them is a flag; the add order is the
 * order of the option list the superclass receives.
 */
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
options.add(kOffsetOption);
options.add(kLimitOption);
options.add(kCifsDomainOption);
options.add(kNfsDomainOption);
options.add(kHostnameOption);
options.add(kIpOption);
options.add(kNetmaskOption);
options.add(kVlanOption);
options.add(kVridOption);
options.add(kMemberIdOption);
options.add(kAutoDeleteOption);
return options;
}
/**
 * Every filter is an option, so the argument list is empty.
 */
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
return arguments;
}
public static final String kName="vip list";

/**
 * Each pair keys the inherited parameter methods with its descriptor; an offset of -10, for
 * example, is set as the string "-10".
 */
public void setOffsetOptionValue(String optValue) { setParameterValue(kOffsetOption, optValue); }
public String getOffsetOptionValue() { return getParameterValue(kOffsetOption); }
public void setLimitOptionValue(String optValue) { setParameterValue(kLimitOption, optValue); }
public String getLimitOptionValue() { return getParameterValue(kLimitOption); }
public void setCifsDomainOptionValue(String optValue) { setParameterValue(kCifsDomainOption, optValue); }
public String getCifsDomainOptionValue() { return getParameterValue(kCifsDomainOption); }
public void setNfsDomainOptionValue(String optValue) { setParameterValue(kNfsDomainOption, optValue); }
public String getNfsDomainOptionValue() { return getParameterValue(kNfsDomainOption); }
public void setHostnameOptionValue(String optValue) { setParameterValue(kHostnameOption, optValue); }
public String getHostnameOptionValue() { return getParameterValue(kHostnameOption); }
public void setIpOptionValue(String optValue) { setParameterValue(kIpOption, optValue); }
public String getIpOptionValue() { return getParameterValue(kIpOption); }
public void setNetmaskOptionValue(String optValue) { setParameterValue(kNetmaskOption, optValue); }
public String getNetmaskOptionValue() { return getParameterValue(kNetmaskOption); }
public void setVlanOptionValue(String optValue) { setParameterValue(kVlanOption, optValue); }
public String getVlanOptionValue() { return getParameterValue(kVlanOption); }
public void setVridOptionValue(String optValue) { setParameterValue(kVridOption, optValue); }
public String getVridOptionValue() { return getParameterValue(kVridOption); }
public void setMemberIdOptionValue(String optValue) { setParameterValue(kMemberIdOption, optValue); }
public String getMemberIdOptionValue() { return getParameterValue(kMemberIdOption); }
public void setAutoDeleteOptionValue(String optValue) { setParameterValue(kAutoDeleteOption, optValue); }
public String getAutoDeleteOptionValue() { return getParameterValue(kAutoDeleteOption); }
}
