package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
This is a generated file, do not modify
*/
public class SystemCryptoRcAddCommand extends ApplianceCommand {
  /**
   * Four positional arguments, each checked by its own ValueValidatorFactory entry.
   */
  public static CommandArgument kLabelArgument = new CommandArgument(
      ValueValidatorFactory.kDRTknLabel,
      "label", 
      "Label of the recovery card",
      "Label");

  public static CommandArgument kDomainArgument = new CommandArgument(
      ValueValidatorFactory.kDRTknDomain,
      "domain", 
      "Domain to which recovery card belongs",
      "Domain");

  /**
   * Checked by ValueValidatorFactory.kSecretShareKeyCommand. Its text is the signed,
   * channel-encrypted message carrying the card's key.
   */
  public static CommandArgument kCommandArgument = new CommandArgument(
      ValueValidatorFactory.kSecretShareKeyCommand,
      "command", 
      "Securely signed and channel encrypted message containing the RC key",
      "Command");

  public static CommandArgument kDrtknidArgument = new CommandArgument(
      ValueValidatorFactory.kDRTknID,
      "drtknid", 
      "ID of the Recovery Card",
      "Drtknid");
  /**
   * The only option. It takes a value (second argument false) that is checked by
   * ValueValidatorFactory.kAny.
   */
  public static CommandOption kCertblobOption = new CommandOption(
      "certblob", 
      false,
      ValueValidatorFactory.kAny,
      "certification chain blob",
      false,
      "Certblob");

  public SystemCryptoRcAddCommand() {
    // Static helpers supply the lists because instance methods cannot be called in the super(...)
    // argument list.
    super(kName,
          "Add a new recovery card to the system",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kCertblobOption); 
    return options;
  }

  /**
   * The add order fixes list positions: label 0, domain 1, command 2, drtknid 3. Reordering these
   * lines changes those positions.
   */
  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    arguments.add(kLabelArgument); 
    arguments.add(kDomainArgument); 
    arguments.add(kCommandArgument); 
    arguments.add(kDrtknidArgument); 
    return arguments;
  }

  /**
   * Argument accessors key on the same static argument objects that are added to the list above.
   */
  public void setLabelArgumentValue(String value) {
    setParameterValue(kLabelArgument, value); 
  }

  public String getLabelArgumentValue() {
    return getParameterValue(kLabelArgument); 
  }

  public void setDomainArgumentValue(String value) {
    setParameterValue(kDomainArgument, value); 
  }

  public String getDomainArgumentValue() {
    return getParameterValue(kDomainArgument); 
  }

  public void setCommandArgumentValue(String value) {
    setParameterValue(kCommandArgument, value); 
  }

  public String getCommandArgumentValue() {
    return getParameterValue(kCommandArgument); 
  }

  public void setDrtknidArgumentValue(String value) {
    setParameterValue(kDrtknidArgument, value); 
  }

  public String getDrtknidArgumentValue() {
    return getParameterValue(kDrtknidArgument); 
  }

  public void setCertblobOptionValue(String value) {
    setParameterValue(kCertblobOption, value); 
  }

  public String getCertblobOptionValue() {
    return getParameterValue(kCertblobOption); 
  }

  public static final String kName = "system crypto rc add";

}
