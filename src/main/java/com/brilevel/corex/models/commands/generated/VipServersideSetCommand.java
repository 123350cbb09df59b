/*
 * Defines "vip serverside set", which takes a new IP address and network mask as two kIP-validated
 * positional arguments. Two optional value options, member ID and VLAN, select the target. The
 * constructor registers both lists with ApplianceCommand under the shared GUI formatter and
 * "text/gui". String accessor pairs read and write every parameter through the inherited methods,
 * keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipServersideSetCommand extends ApplianceCommand{

/**
 * Here the IP address and netmask are required positional values validated with kIP, whereas
 * VipServersideGetCommand has them as flags.
 */
public static CommandArgument kIpArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kIP, "ip", "New IP address", "Ip");

public static CommandArgument kNetmaskArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kIP, "netmask", "New network mask", "Netmask");

/**
 * These options are built the same way as the member ID and VLAN options in
 * VipServersideGetCommand, but they are separate objects, so the two commands do not share
 * descriptors.
 */
public static CommandOption kMemberIdOption= new CommandOption("member-id", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU8, "Member ID (default: local member)", false, "Member Id");

public static CommandOption kVlanOption= new CommandOption("vlan", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kVlan, "VLAN ID <0..4095| none >_DEFAULT", false, "Vlan");

public VipServersideSetCommand() 
{
super(kName, "Set the file-servers IP address", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(),
"text/gui",
true);
}
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
options.add(kMemberIdOption);
options.add(kVlanOption);
return options;
}
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
arguments.add(kIpArgument);
arguments.add(kNetmaskArgument);
return arguments;
}
public static final String kName="vip serverside set";

/**
 * Argument and option values alike are passed as strings, each keyed by its own descriptor.
 */
public void setIpArgumentValue(String argValue) { setParameterValue(kIpArgument, argValue); }
public String getIpArgumentValue() { return getParameterValue(kIpArgument); }
public void setNetmaskArgumentValue(String argValue) { setParameterValue(kNetmaskArgument, argValue); }
public String getNetmaskArgumentValue() { return getParameterValue(kNetmaskArgument); }
public void setMemberIdOptionValue(String optValue) { setParameterValue(kMemberIdOption, optValue); }
public String getMemberIdOptionValue() { return getParameterValue(kMemberIdOption); }
public void setVlanOptionValue(String optValue) { setParameterValue(kVlanOption, optValue); }
public String getVlanOptionValue() { return getParameterValue(kVlanOption); }
}
