/*
 * Defines "fccryptainer group fccryptainer creatall", which creates Cryptainers for a device group
 * from two arguments, a map type and a device group name, plus nine options. The options come in
 * two kinds. Flag options (nokey, exportable, forward-wwn, no-path-match, no-auto-match) pass true
 * as the second constructor value and a null validator, and are driven through setOptionEnabled
 * and isOptionEnabled. Value options (host-group-name, clrtxt-start-lba, clrtxt-end-lba, auth)
 * pass false and a validator, and are driven through setParameterValue and getParameterValue. All
 * descriptors are static and shared, and the constructor sends both lists to ApplianceCommand with
 * the GUI formatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class FccryptainerGroupFccryptainerCreatallCommand extends ApplianceCommand
{
  // arguments ----------------------
  public static CommandArgument kMapTypeArgument = new CommandArgument(
        ValueValidatorFactory.kLunmapPortmap,
        "map-type",
        "<lunmap|portmap>",
        "Map Type");
  /**
   * Validated with kName; the map-type argument before it uses kLunmapPortmap, whose description
   * limits it to lunmap or portmap.
   */
  public static CommandArgument kDeviceGroupNameArgument = new CommandArgument(
        ValueValidatorFactory.kName,
        "device-group-name",
        "Device group name",
        "Device Group Name");

  // options ------------------------
  public static CommandOption kHostGroupNameOption = new CommandOption(
        "host-group-name",
        false,
        ValueValidatorFactory.kName,
        "Host group name",
        false,
        "Host Group Name");
  /**
   * A flag option: second value true, no validator, and only setNokeyOptionEnabled or
   * isNokeyOptionEnabled touch it, never a string setter.
   */
  public static CommandOption kNokeyOption = new CommandOption(
        "nokey",
        true,
        (ValueValidator) null,
        "Create Cryptainers with no key (not encrypted)",
        false,
        "Nokey");
  /**
   * Another flag option built the same way as nokey, switched on or off through its own enabled
   * pair.
   */
  public static CommandOption kExportableOption = new CommandOption(
        "exportable",
        true,
        (ValueValidator) null,
        "Create Cryptainers so that they can be exported to trustees",
        false,
        "Exportable");
  /**
   * A value option validated with k64BitHex, with a description asking for a 0x-prefixed 64-bit
   * hex value; its partner clrtxt-end-lba bounds the same region.
   */
  public static CommandOption kClrtxtStartLbaOption = new CommandOption(
        "clrtxt-start-lba",
        false,
        ValueValidatorFactory.k64BitHex,
        "Start LBA for unencrypted region on the Cryptainers 0x<64-bit hex>",
        false,
        "Clrtxt Start Lba");
  /**
   * Built the same way as the start option; this class checks no relation between the start and
   * end values, such as start being below end.
   */
  public static CommandOption kClrtxtEndLbaOption = new CommandOption(
        "clrtxt-end-lba",
        false,
        ValueValidatorFactory.k64BitHex,
        "End LBA for unencrypted region on the Cryptainers 0x<64-bit hex>",
        false,
        "Clrtxt End Lba");
  /**
   * Despite the WWN in its name, this is a flag that carries no value, unlike the kWwn-validated
   * host port argument in the grant command.
   */
  public static CommandOption kForwardWwnOption = new CommandOption(
        "forward-wwn",
        true,
        (ValueValidator) null,
        "Forward Port WWN",
        false,
        "Forward Wwn");
  /**
   * A value option checked by kOffDhaDcs, whose description lists off, dha and dcs as its choices.
   */
  public static CommandOption kAuthOption = new CommandOption(
        "auth",
        false,
        ValueValidatorFactory.kOffDhaDcs,
        "<off|dha|dcs>",
        false,
        "Auth");
  /**
   * A flag option, switched through setNoPathMatchOptionEnabled and read back through
   * isNoPathMatchOptionEnabled.
   */
  public static CommandOption kNoPathMatchOption = new CommandOption(
        "no-path-match",
        true,
        (ValueValidator) null,
        "Do not enforce path matching criteria",
        false,
        "No Path Match");
  /**
   * The last flag option, added last in createOptions, so it ends the option list.
   */
  public static CommandOption kNoAutoMatchOption = new CommandOption(
        "no-auto-match",
        true,
        (ValueValidator) null,
        "Do not auto match this Cryptainer to an existing one based on device ID",
        false,
        "No Auto Match");

  //=================================
  // Constants
  //=================================

  public static final String kName = "fccryptainer group fccryptainer creatall";

  //=================================
  // Constructors
  //=================================
  
  public FccryptainerGroupFccryptainerCreatallCommand()
  {
    // The bare kName is the command string; both lists are built fresh for each instance from the
    // shared descriptors.
    super(kName, 
          "Create Cryptainers for the device group", 
          createOptions(),
          createArguments(),
          null,
          GUIResponseFormatter.getInstance(),
          "text/gui",
          true);
  }

  //=================================
  // Public Methods
  //=================================

  public void setMapTypeArgumentValue(String arg)
  {
   // Argument and value-option setters both go through setParameterValue, so the base class treats
   // each as a keyed string value.
   setParameterValue(kMapTypeArgument, arg);
  }
  public String getMapTypeArgumentValue()
  {
   return getParameterValue(kMapTypeArgument);
  }
  public void setDeviceGroupNameArgumentValue(String arg)
  {
   setParameterValue(kDeviceGroupNameArgument, arg);
  }
  public String getDeviceGroupNameArgumentValue()
  {
   return getParameterValue(kDeviceGroupNameArgument);
  }
  public void setHostGroupNameOptionValue(String arg)
  {
   setParameterValue(kHostGroupNameOption, arg);
  }
  public String getHostGroupNameOptionValue()
  {
   return getParameterValue(kHostGroupNameOption);
  }
  /**
   * Flags are set as booleans through setOptionEnabled, so a flag never stores a string value.
   */
  public void setNokeyOptionEnabled(boolean enable)
  {
   setOptionEnabled(kNokeyOption, enable);
  }
  public boolean isNokeyOptionEnabled()
  {
   return isOptionEnabled(kNokeyOption);
  }
  public void setExportableOptionEnabled(boolean enable)
  {
   setOptionEnabled(kExportableOption, enable);
  }
  public boolean isExportableOptionEnabled()
  {
   return isOptionEnabled(kExportableOption);
  }
  /**
   * Stores the LBA text as given, with no parsing here.
   */
  public void setClrtxtStartLbaOptionValue(String arg)
  {
   setParameterValue(kClrtxtStartLbaOption, arg);
  }
  public String getClrtxtStartLbaOptionValue()
  {
   return getParameterValue(kClrtxtStartLbaOption);
  }
  public void setClrtxtEndLbaOptionValue(String arg)
  {
   setParameterValue(kClrtxtEndLbaOption, arg);
  }
  public String getClrtxtEndLbaOptionValue()
  {
   return getParameterValue(kClrtxtEndLbaOption);
  }
  /**
   * A boolean switch only; no WWN string is stored for this option.
   */
  public void setForwardWwnOptionEnabled(boolean enable)
  {
   setOptionEnabled(kForwardWwnOption, enable);
  }
  public boolean isForwardWwnOptionEnabled()
  {
   return isOptionEnabled(kForwardWwnOption);
  }
  /**
   * Stores the auth mode string as given; only the kOffDhaDcs validator on the descriptor
   * restricts it.
   */
  public void setAuthOptionValue(String arg)
  {
   setParameterValue(kAuthOption, arg);
  }
  public String getAuthOptionValue()
  {
   return getParameterValue(kAuthOption);
  }
  public void setNoPathMatchOptionEnabled(boolean enable)
  {
   setOptionEnabled(kNoPathMatchOption, enable);
  }
  public boolean isNoPathMatchOptionEnabled()
  {
   return isOptionEnabled(kNoPathMatchOption);
  }
  public void setNoAutoMatchOptionEnabled(boolean enable)
  {
   setOptionEnabled(kNoAutoMatchOption, enable);
  }
  public boolean isNoAutoMatchOptionEnabled()
  {
   return isOptionEnabled(kNoAutoMatchOption);
  }
  
  //=================================
  // Private Methods
  //=================================

  private static List<CommandOption> createOptions()
  {
    // All nine options are added in declaration order, mixing value and flag options.
    List<CommandOption> result = new ArrayList<CommandOption>();
    result.add(kHostGroupNameOption);
    result.add(kNokeyOption);
    result.add(kExportableOption);
    result.add(kClrtxtStartLbaOption);
    result.add(kClrtxtEndLbaOption);
    result.add(kForwardWwnOption);
    result.add(kAuthOption);
    result.add(kNoPathMatchOption);
    result.add(kNoAutoMatchOption);
    return result;
  }

  /**
   * Map type comes before device group name in the list handed to the base constructor.
   */
  private static List<CommandArgument> createArguments()
  {
    List<CommandArgument> result = new ArrayList<CommandArgument>();
    result.add(kMapTypeArgument);
    result.add(kDeviceGroupNameArgument);
    return result;
  }

}
