/*
 * Defines "vip certificate sign", which takes a VIP hostname plus seven certificate subject
 * fields: CN, C, ST, L, O, OU and E. All eight are positional CommandArguments validated with
 * kAny, and the command has no options. The constructor passes the argument list, an empty option
 * list, no extra help text and the shared GUI formatter to ApplianceCommand. Setter and getter
 * pairs move each field's string value through the inherited parameter methods, keyed by the
 * shared static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateSignCommand extends ApplianceCommand{

/**
 * Every argument here uses kAny, so none of the subject fields is checked for format at this
 * level; a country such as "US" and a free-text organization name are checked the same way.
 */
public static CommandArgument kHostnameArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "hostname", "Hostname of VIP", "Hostname");

/**
 * The descriptor names are the short subject attribute keys themselves, such as "CN" and "OU", and
 * each label repeats that key.
 */
public static CommandArgument kCNArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "CN", "Common name of the certificate", "CN");

public static CommandArgument kCArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "C", "Country of the certificate", "C");

public static CommandArgument kSTArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "ST", "State/Province of the certificate", "ST");

public static CommandArgument kLArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "L", "Location/City of the certificate", "L");

public static CommandArgument kOArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "O", "Organization of the certificate", "O");

public static CommandArgument kOUArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "OU", "Organizational Unit of the certificate", "OU");

public static CommandArgument kEArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "E", "E-mail of the certificate", "E");

public VipCertificateSignCommand() 
{
// Null takes the place of the extra help text that VipCertificateSetkeyCommand supplies at this
// position.
super(kName, "Create a self-signed certificate for VIP", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(),
"text/gui",
true);
}
/**
 * The sign command takes no options, so this returns an empty, newly built list.
 */
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
return options;
}
/**
 * Hostname comes first and the subject fields follow in the order CN, C, ST, L, O, OU, E. That
 * order is the order of the list passed to the superclass, so reordering these adds changes the
 * argument list the command declares.
 */
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
arguments.add(kHostnameArgument);
arguments.add(kCNArgument);
arguments.add(kCArgument);
arguments.add(kSTArgument);
arguments.add(kLArgument);
arguments.add(kOArgument);
arguments.add(kOUArgument);
arguments.add(kEArgument);
return arguments;
}
/**
 * Constant field, so it can be used in the constructor above despite being declared below it.
 */
public static final String kName="vip certificate sign";

/**
 * Each accessor uses the static descriptor for its field as the key, so two instances keep
 * separate values while sharing one descriptor object.
 */
public void setHostnameArgumentValue(String argValue) { setParameterValue(kHostnameArgument, argValue); }
public String getHostnameArgumentValue() { return getParameterValue(kHostnameArgument); }
/**
 * The remaining pairs follow the same pattern, one pair per subject field, matching the names of
 * the descriptors above.
 */
public void setCNArgumentValue(String argValue) { setParameterValue(kCNArgument, argValue); }
public String getCNArgumentValue() { return getParameterValue(kCNArgument); }
public void setCArgumentValue(String argValue) { setParameterValue(kCArgument, argValue); }
public String getCArgumentValue() { return getParameterValue(kCArgument); }
public void setSTArgumentValue(String argValue) { setParameterValue(kSTArgument, argValue); }
public String getSTArgumentValue() { return getParameterValue(kSTArgument); }
public void setLArgumentValue(String argValue) { setParameterValue(kLArgument, argValue); }
public String getLArgumentValue() { return getParameterValue(kLArgument); }
public void setOArgumentValue(String argValue) { setParameterValue(kOArgument, argValue); }
public String getOArgumentValue() { return getParameterValue(kOArgument); }
public void setOUArgumentValue(String argValue) { setParameterValue(kOUArgument, argValue); }
public String getOUArgumentValue() { return getParameterValue(kOUArgument); }
public void setEArgumentValue(String argValue) { setParameterValue(kEArgument, argValue); }
public String getEArgumentValue() { return getParameterValue(kEArgument); }
}
