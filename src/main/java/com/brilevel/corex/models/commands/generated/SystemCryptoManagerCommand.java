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
public class SystemCryptoManagerCommand extends ApplianceCommand {
  /**
   * Only device and key take values (second argument false). The other nine options are flags with
   * enabled accessors. Device input is checked by ValueValidatorFactory.kU32.
   */
  public static CommandOption kDeviceOption = new CommandOption(
      "device", 
      false,
      ValueValidatorFactory.kU32,
      "Use the specified SEP in the Datafort instead of the default",
      false,
      "Device");

  public static CommandOption kAuthenticateOption = new CommandOption(
      "authenticate", 
      true,
      null,
      "Authenticate System Card to SEP",
      false,
      "Authenticate");

  /**
   * Key input is checked by ValueValidatorFactory.kAny.
   */
  public static CommandOption kKeyOption = new CommandOption(
      "key", 
      false,
      ValueValidatorFactory.kAny,
      "Use specified key as as enc(MK) in start up",
      false,
      "Key");

  /**
   * Flags pass null as the validator, since they carry no value to check.
   */
  public static CommandOption kNewikOption = new CommandOption(
      "newik", 
      true,
      null,
      "MK must already be loaded to SEP, returns enc(MK) encrypted w/ new IK",
      false,
      "Newik");

  public static CommandOption kSeedOption = new CommandOption(
      "seed", 
      true,
      null,
      "Send RNG seed to system card",
      false,
      "Seed");

  public static CommandOption kChangeaksOption = new CommandOption(
      "changeaks", 
      true,
      null,
      "Change system card and SEP AKS",
      false,
      "Changeaks");

  public static CommandOption kGenmkOption = new CommandOption(
      "genmk", 
      true,
      null,
      "Generate first encmk",
      false,
      "Genmk");

  public static CommandOption kIdOption = new CommandOption(
      "id", 
      true,
      null,
      "Get public key and node ID of the SEP",
      false,
      "Id");

  public static CommandOption kRcidOption = new CommandOption(
      "rcid", 
      true,
      null,
      "Retrieve DRTKN ID",
      false,
      "Rcid");

  public static CommandOption kVersionSyscardOption = new CommandOption(
      "version-syscard", 
      true,
      null,
      "Get the version of the system card",
      false,
      "Version Syscard");

  public static CommandOption kHelpOption = new CommandOption(
      "help", 
      true,
      null,
      "Show help and exit",
      false,
      "Help");

  public SystemCryptoManagerCommand() {
    // Static helpers supply the lists because instance methods cannot be called in the super(...)
    // argument list.
    super(kName,
          "Security manager",
          createOptions(),
          createArguments(),
         null ,
          GUIResponseFormatter.getInstance(),
          "text/gui", 
          true);
 
  }

  /**
   * Eleven options, in the order they are added: device, authenticate, key, newik, seed,
   * changeaks, genmk, id, rcid, version-syscard, help. An option left out here would still have
   * accessors but would not be in the command's option list.
   */
  private static List<CommandOption> createOptions() { 
    List<CommandOption> options = new ArrayList<CommandOption>(); 
    options.add(kDeviceOption); 
    options.add(kAuthenticateOption); 
    options.add(kKeyOption); 
    options.add(kNewikOption); 
    options.add(kSeedOption); 
    options.add(kChangeaksOption); 
    options.add(kGenmkOption); 
    options.add(kIdOption); 
    options.add(kRcidOption); 
    options.add(kVersionSyscardOption); 
    options.add(kHelpOption); 
    return options;
  }

  /**
   * No positional arguments, so this returns an empty list rather than null.
   */
  private static List<CommandArgument> createArguments() { 
    List<CommandArgument> arguments = new ArrayList<CommandArgument>(); 
    return arguments;
  }

  /**
   * Accessors pass the static option object itself as the key. If the public static field is
   * reassigned after an instance is built, they address a different object from the one in that
   * instance's option list.
   */
  public void setDeviceOptionValue(String value) {
    setParameterValue(kDeviceOption, value); 
  }

  public String getDeviceOptionValue() {
    return getParameterValue(kDeviceOption); 
  }

  /**
   * Flags are set and read as enabled states through setOptionEnabled/isOptionEnabled, never as
   * string values.
   */
  public void setAuthenticateOptionEnabled(boolean enabled) {
    setOptionEnabled(kAuthenticateOption, enabled);
  }

  public boolean isAuthenticateOptionEnabled() {
    return isOptionEnabled(kAuthenticateOption);
  }

  public void setKeyOptionValue(String value) {
    setParameterValue(kKeyOption, value); 
  }

  public String getKeyOptionValue() {
    return getParameterValue(kKeyOption); 
  }

  public void setNewikOptionEnabled(boolean enabled) {
    setOptionEnabled(kNewikOption, enabled);
  }

  public boolean isNewikOptionEnabled() {
    return isOptionEnabled(kNewikOption);
  }

  public void setSeedOptionEnabled(boolean enabled) {
    setOptionEnabled(kSeedOption, enabled);
  }

  public boolean isSeedOptionEnabled() {
    return isOptionEnabled(kSeedOption);
  }

  public void setChangeaksOptionEnabled(boolean enabled) {
    setOptionEnabled(kChangeaksOption, enabled);
  }

  public boolean isChangeaksOptionEnabled() {
    return isOptionEnabled(kChangeaksOption);
  }

  public void setGenmkOptionEnabled(boolean enabled) {
    setOptionEnabled(kGenmkOption, enabled);
  }

  public boolean isGenmkOptionEnabled() {
    return isOptionEnabled(kGenmkOption);
  }

  public void setIdOptionEnabled(boolean enabled) {
    setOptionEnabled(kIdOption, enabled);
  }

  public boolean isIdOptionEnabled() {
    return isOptionEnabled(kIdOption);
  }

  public void setRcidOptionEnabled(boolean enabled) {
    setOptionEnabled(kRcidOption, enabled);
  }

  public boolean isRcidOptionEnabled() {
    return isOptionEnabled(kRcidOption);
  }

  public void setVersionSyscardOptionEnabled(boolean enabled) {
    setOptionEnabled(kVersionSyscardOption, enabled);
  }

  public boolean isVersionSyscardOptionEnabled() {
    return isOptionEnabled(kVersionSyscardOption);
  }

  public void setHelpOptionEnabled(boolean enabled) {
    setOptionEnabled(kHelpOption, enabled);
  }

  public boolean isHelpOptionEnabled() {
    return isOptionEnabled(kHelpOption);
  }

  /**
   * Being static, it is available to super(kName, ...) even though it is declared after the
   * constructor.
   */
  public static final String kName = "system crypto manager";

}
