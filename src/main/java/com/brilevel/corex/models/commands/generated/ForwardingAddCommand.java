/*
 * Describes the "forwarding add" appliance command as a fixed set of parameter descriptors: three
 * arguments (vip, server, port) and one option (out-vip), all held in public static fields that
 * every instance shares. The constructor hands fresh lists of these descriptors to
 * ApplianceCommand. The typed setters and getters then write and read each instance's values
 * through setParameterValue and getParameterValue, using the static descriptor object as the key.
 * Replies use the shared GUIResponseFormatter instance with content type "text/gui".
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
 * MACHINE GENERATED CLASS ---- DO NOT HAND EDIT!
 * 
 */
public class ForwardingAddCommand extends ApplianceCommand {

  public static CommandArgument kVipArgument = new CommandArgument(
      ValueValidatorFactory.kAny, "vip", "Client-side VIP", "Vip");

  public static CommandArgument kServerArgument = new CommandArgument(
      ValueValidatorFactory.kAny, "server",
      "Server to forward traffic to", "Server");

  /**
   * kPortArgument is the only argument here checked with kU16; vip and server accept kAny.
   */
  public static CommandArgument kPortArgument = new CommandArgument(
      ValueValidatorFactory.kU16, "port", "Port to forward", "Port");

  public static CommandOption kOutVipOption = new CommandOption(
      "out-vip", false, ValueValidatorFactory.kAny,
      "Server-side VIP", false, "Out Vip");

  public static final String kName = "forwarding add";

  /**
   * Return a ForwardingAddCommand object
   */
  public ForwardingAddCommand() {
    // createOptions and createArguments must be static because they run inside the super(...)
    // call, before this object exists. Each call builds a new list, but the elements are the
    // shared static descriptors.
    super(kName, "Add a entry to the forwarding configuration",
        createOptions(), createArguments(), null, 
        GUIResponseFormatter.getInstance(), 
        "text/gui", true);
  }
  
  private static List<CommandOption> createOptions() {
    List<CommandOption> options = new ArrayList<CommandOption>();

    options.add(kOutVipOption);


    return options;
  }

  /**
   * Arguments are appended in declaration order (vip, server, port), and that order is the order
   * the superclass receives.
   */
  private static List<CommandArgument> createArguments() {
    List<CommandArgument> args = new ArrayList<CommandArgument>();

    args.add(kVipArgument);
    args.add(kServerArgument);

    args.add(kPortArgument);

    return args;
  }

  public void setVipArgumentValue(String v) {
    this.setParameterValue(kVipArgument, v);
  }

  public String getVipArgumentValue() {
    return this.getParameterValue(kVipArgument);
  }

  public void setServerArgumentValue(String v) {
    this.setParameterValue(kServerArgument, v);
  }

  public String getServerArgumentValue() {
    return this.getParameterValue(kServerArgument);
  }

  public void setPortArgumentValue(String v) {
    this.setParameterValue(kPortArgument, v);
  }

  public String getPortArgumentValue() {
    return this.getParameterValue(kPortArgument);
  }

  public void setOutVipOptionValue(String v) {
    this.setParameterValue(kOutVipOption, v);
  }

  public String getOutVipOptionValue() {
      return this.getParameterValue(kOutVipOption);
  }
}
