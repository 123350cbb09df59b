/*
 * Defines the appliance command "vip certificate setkey" as an ApplianceCommand subclass. Static
 * descriptors describe two arguments, hostname and private key, and two value options, encrypted
 * and password. The constructor hands these descriptors to the superclass in freshly built lists,
 * along with the command's help texts and the shared GUI formatter for "text/gui". Typed accessor
 * pairs then read and write each value through the inherited parameter methods, keyed by the same
 * static descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipCertificateSetkeyCommand extends ApplianceCommand{

/**
 * Static descriptors are built once, at class initialization, and every instance shares them; the
 * accessors pass them as keys to the inherited parameter methods.
 */
public static CommandArgument kHostnameArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "hostname", "Hostname of VIP", "Hostname");

public static CommandArgument kPrivateKeyArgument= new CommandArgument(com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny, "private-key", "The private key associated with this certificate", "Private Key");

/**
 * kEncryptedOption is validated with kBoolOnOff and passes null where kPasswordOption passes
 * descriptive text; its accessors still work with a string value rather than an enabled flag.
 */
public static CommandOption kEncryptedOption= new CommandOption("encrypted", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kBoolOnOff, null, false, "Encrypted");

public static CommandOption kPasswordOption= new CommandOption("password", false, com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kPassword, "Password the key is encrypted with", false, "Password");

public VipCertificateSetkeyCommand() 
{
// The extra help text sets an order of use: the key has to be loaded with this command before the
// matching certificate is loaded with "vip certificate set".
super(kName, "Set the private key for the VIP certificate", createOptions(), createArguments(), "\nThis command must be called before loading the corresponding certificate using vip certificate set", GUIResponseFormatter.getInstance(),
"text/gui",
true);
}
/**
 * Returns a new list on every call, so each instance gets its own list holding the shared option
 * objects; the add order fixes the order of the list the superclass receives.
 */
private static List<CommandOption> createOptions()
{
List<CommandOption> options = new ArrayList<CommandOption>();
options.add(kEncryptedOption);
options.add(kPasswordOption);
return options;
}
private static List<CommandArgument> createArguments()
{
List<CommandArgument> arguments = new ArrayList<CommandArgument>();
arguments.add(kHostnameArgument);
arguments.add(kPrivateKeyArgument);
return arguments;
}
/**
 * kName is a compile-time constant, so the constructor above can use it even though it is declared
 * later in the class.
 */
public static final String kName="vip certificate setkey";

/**
 * Each pair forwards to the inherited methods with its own descriptor as the key; for example,
 * setEncryptedOptionValue("on") passes the string "on" keyed by kEncryptedOption.
 */
public void setHostnameArgumentValue(String argValue) { setParameterValue(kHostnameArgument, argValue); }
public String getHostnameArgumentValue() { return getParameterValue(kHostnameArgument); }
public void setPrivateKeyArgumentValue(String argValue) { setParameterValue(kPrivateKeyArgument, argValue); }
public String getPrivateKeyArgumentValue() { return getParameterValue(kPrivateKeyArgument); }
public void setEncryptedOptionValue(String argValue) { setParameterValue(kEncryptedOption, argValue); }
public String getEncryptedOptionValue() { return getParameterValue(kEncryptedOption); }
public void setPasswordOptionValue(String argValue) { setParameterValue(kPasswordOption, argValue); }
public String getPasswordOptionValue() { return getParameterValue(kPasswordOption); }
}
