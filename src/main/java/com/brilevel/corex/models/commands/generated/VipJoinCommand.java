/*
 * Defines "vip join", which takes one positional hostname and six options. The options cover a
 * force flag, a Windows-domain path (username, password, add-dn) and a Kerberos path (krb5key,
 * kvno). The constructor registers these descriptors with ApplianceCommand together with long help
 * text giving an example of each path. Flag options are read and written through setOptionEnabled
 * and isOptionEnabled, while value options go through the string parameter methods, each keyed by
 * its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipJoinCommand extends ApplianceCommand{

public static CommandArgument kHostnameArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "hostname", "Hostname", "Hostname");

/**
 * kForceOption passes true and a null validator, unlike the value options, which pass false and a
 * validator; its accessors below treat it as an on/off flag rather than a string.
 */
public static CommandOption kForceOption= new CommandOption("force", true, null, "Force the join", false, "Force");

/**
 * Username, password and add-dn feed the Windows-domain join shown in the help examples; the
 * password uses kPassword, while username and add-dn use kAny.
 */
public static CommandOption kUsernameOption= new CommandOption("username", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "The admin user who can add computers to the Windows domain", false, "Username");

public static CommandOption kPasswordOption= new CommandOption("password", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kPassword, "Password of the admin user", false, "Password");

public static CommandOption kAddDnOption= new CommandOption("add-dn", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "The DN to add the VIP's computer account", false, "Add Dn");

/**
 * Krb5key and kvno feed the Kerberos join; kvno is validated with kU32, and the help example pairs
 * "-k 0x0123456789012345" with "-v 1".
 */
public static CommandOption kKrb5keyOption= new CommandOption("krb5key", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "Manually set the VIP's key for its Kerberos realm", false, "Krb5key");

public static CommandOption kKvnoOption= new CommandOption("kvno", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kU32, "Manually set the VIP's key's version number", false, "Kvno");

public VipJoinCommand() 
{
// The help text states that a VIP belongs to either a Windows domain or a Kerberos realm, never
// both, and that a forced join to one leaves the other.
super(kName, "Join a VIP to either a Windows domain or a Kerberos realm", createOptions(), createArguments(), "\nExamples:\n  (Join a Windows domain): vip join -u administrator -p password hostname\n  (Join a Kerberos realm): vip join -k 0x0123456789012345 -v 1 hostname\n\nNotes:\n  1. A VIP can be in either a Windows domain or a Kerberos realm,not both at the same time\n  2. Forcing join to a Windows domain will unjoin it from its Kerberos realm (if joined),and vice versa\n  3. When joining a Windows domain,the password option may be omitted.  \" \"In that case,you will be prompted for the password using a standard password prompt", GUIResponseFormatter.getInstance(),
"text/gui",
true);
}
/**
 * The force flag is added first and the Kerberos options last; this order is the order of the
 * option list the superclass receives.
 */
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
options.add(kForceOption);
options.add(kUsernameOption);
options.add(kPasswordOption);
options.add(kAddDnOption);
options.add(kKrb5keyOption);
options.add(kKvnoOption);
return options;
}
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
arguments.add(kHostnameArgument);
return arguments;
}
public static final String kName="vip join";

public void setHostnameArgumentValue(String argValue) { setParameterValue(kHostnameArgument, argValue); }
public String getHostnameArgumentValue() { return getParameterValue(kHostnameArgument); }
/**
 * Boolean accessors for the single flag option; they use setOptionEnabled and isOptionEnabled
 * rather than the string parameter methods.
 */
public void setForceOptionEnabled(boolean optValue) { setOptionEnabled(kForceOption, optValue); }
public boolean isForceOptionEnabled() { return isOptionEnabled(kForceOption); }
/**
 * The remaining options carry values, so their accessors pass and return strings; a kvno of 1, for
 * example, is set as "1".
 */
public void setUsernameOptionValue(String argValue) { setParameterValue(kUsernameOption, argValue); }
public String getUsernameOptionValue() { return getParameterValue(kUsernameOption); }
public void setPasswordOptionValue(String argValue) { setParameterValue(kPasswordOption, argValue); }
public String getPasswordOptionValue() { return getParameterValue(kPasswordOption); }
public void setAddDnOptionValue(String argValue) { setParameterValue(kAddDnOption, argValue); }
public String getAddDnOptionValue() { return getParameterValue(kAddDnOption); }
public void setKrb5keyOptionValue(String argValue) { setParameterValue(kKrb5keyOption, argValue); }
public String getKrb5keyOptionValue() { return getParameterValue(kKrb5keyOption); }
public void setKvnoOptionValue(String argValue) { setParameterValue(kKvnoOption, argValue); }
public String getKvnoOptionValue() { return getParameterValue(kKvnoOption); }
}
