/*
 * Defines "vip serverside get", which has four options and no arguments. Member ID and VLAN are
 * value options that select what to query, while ip and netmask are flags that pick which fields
 * to fetch. The constructor registers the options with ApplianceCommand under the shared GUI
 * formatter. Value options use the string parameter accessors, and flags use setOptionEnabled and
 * isOptionEnabled, each keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipServersideGetCommand extends ApplianceCommand{

/**
 * Member ID uses kU8; the description gives the local member as the default when it is left out.
 */
public static CommandOption kMemberIdOption= new CommandOption("member-id", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU8, "Member ID (default: local member)", false, "Member Id");

/**
 * VLAN uses kVlan, like the vlan option in VipListCommand, with a range of 0..4095 or none.
 */
public static CommandOption kVlanOption= new CommandOption("vlan", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kVlan, "VLAN ID <0..4095| none >_DEFAULT", false, "Vlan");

/**
 * Ip and netmask pass true and a null validator, the same pattern as the force flag in
 * VipJoinCommand, and their accessors below work with booleans.
 */
public static CommandOption kIpOption= new CommandOption("ip", true, null, "Get IP address (WebUI only)", false, "Ip");

public static CommandOption kNetmaskOption= new CommandOption("netmask", true, null, "Get network mask (WebUI only)", false, "Netmask");

public VipServersideGetCommand() 
{
super(kName, "Get the file-servers IP address", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(),
"text/gui",
true);
}
/**
 * The two value options are added before the two flags; this order is the order of the option list
 * the superclass receives.
 */
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
options.add(kMemberIdOption);
options.add(kVlanOption);
options.add(kIpOption);
options.add(kNetmaskOption);
return options;
}
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
return arguments;
}
public static final String kName="vip serverside get";

/**
 * Member ID and VLAN values travel as strings; a member ID of 2, for example, is set as "2".
 */
public void setMemberIdOptionValue(String optValue) { setParameterValue(kMemberIdOption, optValue); }
public String getMemberIdOptionValue() { return getParameterValue(kMemberIdOption); }
public void setVlanOptionValue(String optValue) { setParameterValue(kVlanOption, optValue); }
public String getVlanOptionValue() { return getParameterValue(kVlanOption); }
/**
 * The flag accessors take and return booleans, through setOptionEnabled and isOptionEnabled.
 */
public void setIpOptionEnabled(boolean optValue) { setOptionEnabled(kIpOption, optValue); }
public boolean isIpOptionEnabled() { return isOptionEnabled(kIpOption); }
public void setNetmaskOptionEnabled(boolean optValue) { setOptionEnabled(kNetmaskOption, optValue); }
public boolean isNetmaskOptionEnabled() { return isOptionEnabled(kNetmaskOption); }
}
