/*
 * Sets up `GenericPackage` objects for system commands: upgrade and verification, reboot, tamper,
 * web server, license agreement, properties, date and timezone, NTP, certificates, licenses, tech
 * dump, uptime, finalize and MIB queries. The constructor adds the static `PackageSystemCrypto`
 * and `PackageSystemProperty` instances to the base before `initialize` can run. `initialize`
 * defers to `super.initialize` first, then walks its own key checks in order and returns true on
 * the first match. Several keys are labels or carry flags, so their branches set the command
 * explicitly or add a representative command. The license agreement form reads its text from a
 * bundled resource through `getLicenseAgreement`.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.EKMFileObjectListProxyFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.components.datafort.dfpackages.formatters.SystemUptimeResponseFormatter;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.LicenseListTableModelFilter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class PackageSystem extends PackageInitializer
{

  /**
   * Instance-field keys are registered each time a `PackageSystem` is built; static ones such as
   * `kReboot`, `kPropertyGet` and `kTechDump` register once, at class load.
   */
  public final String kUpgrade =
      PkgFactory.getInstance().register("system upgrade");
  public final String kVerifyPackage =
      PkgFactory.getInstance().register("kVerifyPackage");

  /**
   * A static array of the registered key and the display text "Reboot..."; `initialize` matches it
   * through `SimpleAttribute.getKey`.
   */
  public final static String[] kReboot =
      {PkgFactory.getInstance().register("system reboot -p"), "Reboot..."};

  public final String kSerialNumber =
      PkgFactory
          .getInstance()
          .register(
              "use kVersion, the the GenericFormatter to fish out the serial number");

  public final String kTamperStatus =
      PkgFactory.getInstance().register("system tamper status");
  public final String kTamperReset =
      PkgFactory.getInstance().register("system tamper reset");
  public final String kHttpdRestart =
      PkgFactory.getInstance().register("system httpd restart");
  public final String kAgreementSign =
      PkgFactory.getInstance().register("system agreement sign");

  /**
   * `kPropertyGet` is static while its neighbours are instance fields, so it can be read without
   * an instance; `initialize` matches it the same way as the others.
   */
  public final static String kPropertyGet =
      PkgFactory.getInstance().register("system property get");
  public final String kPropertySet =
      PkgFactory.getInstance().register("system property set");
  public final String kPropertyGlobalize =
      PkgFactory.getInstance().register("system property globalize");
  public final String kGlobalPropertySet =
      PkgFactory.getInstance().register("system property set --global");
  /**
   * The date keys embed their format strings, so each registered key itself carries the --format
   * option and its quoted pattern.
   */
  public final String kCurrentDateSet =
      PkgFactory.getInstance().register(
          "system date set --format \"%Y-%m-%d %H:%M:%S\"");
  public final String kCurrentTimezoneSet =
      PkgFactory.getInstance().register("kCurrentTimezoneSet");
  public final String kCurrentDateGet =
      PkgFactory.getInstance().register(
          "system date get --format \"+%Y-%m-%d\"");
  public final String kCurrentTimeGet =
      PkgFactory.getInstance().register(
          "system date get --format \"+%H:%M:%S\"");
  public final String kCurrentTimeGetSeconds =
      PkgFactory.getInstance().register(
          "system date get --format \"+%s\"");
  public final String kCurrentTimezoneGet =
      PkgFactory.getInstance().register("system timezone get");
  public final static String kTimezoneList =
      PkgFactory.getInstance().register("system timezone list");

  public final static String kNtpdRestart =
    PkgFactory.getInstance().register("system ntpd restart");

  public final String kTimezoneSet =
      PkgFactory.getInstance().register("system timezone set");
  public final String kCertificateGet =
      PkgFactory.getInstance().register("system certificate get");

  public final static String[] kLicenseList =
      {PkgFactory.getInstance().register("system license list"),
          "View Licenses"};
  public final String kLicenseAdd =
      PkgFactory.getInstance().register("system license add");
  public final static String[] kLicenseRemove =
      {PkgFactory.getInstance().register("system license remove"),
          "Remove License"};
  public final String kLicenseCheck =
      PkgFactory.getInstance().register("system license check");

  public final static String kTechDump =
      PkgFactory.getInstance().register("system util techdump os");

  public final String kSystemUtilUptime =
      PkgFactory.getInstance().register("system util uptime");

  public final String kSystemUtilMibget =
      PkgFactory.getInstance().register("system util mibget");

  public final static String kSystemUtilLcdMessages =
      PkgFactory.getInstance().register("system util lcdmessages");

  public final String kFinalize =
      PkgFactory.getInstance().register("system finalize");

  public final String kSnmpRestart =
      PkgFactory.getInstance().register("system snmp restart");

  /**
   * The registered key fixes "-c 10" inside the command string; the array's second element is
   * display text.
   */
  public final static String[] kSystemUtilVmStat =
      {PkgFactory.getInstance().register("system util vmstat -c 10"),
          "VM Stat"};

  /**
   * Passes the two static initializers to the base class through `add`. Static fields are set
   * during class initialisation, which completes before any constructor body runs, so `crypto` and
   * `property` are not null here.
   */
  public PackageSystem()
  {
    super();
    super.add(crypto);
    super.add(property);
  }

  /**
   * returns true if the key was handled here or by super
   * 
   * @param pkg - the package
   * @param key - the registered key
   **/
  @Override
  public boolean initialize(GenericPackage pkg, String key)
  {
    // 1. call super
    if (super.initialize(pkg, key))
      return true;

    if (key.equals(kTimezoneList))
    {
      pkg.setResponseFormatter(new DefaultGuiResponseFormatter(kTimezoneList,
          ResponseListRecordLabelFactory.getSytemTimeZoneListLabels()));
      return true;
    }

    if (key.equals(kSystemUtilLcdMessages))
    {
      // Requests "text/xml" output and hands it to `EKMFileObjectListProxyFormatter`; no
      // description or inputs are set.
      pkg.setOutputFormat("text/xml");
      pkg.setResponseFormatter(new EKMFileObjectListProxyFormatter());
      return true;
    }

    /************************************************************
     * Upgrade
     ***********************************************************/
    if (key.equals(kUpgrade))
    {
      pkg.setDescription("Upgrade appliance");
      // Upgrade adds "keep_ip" as a hidden input carrying the ENABLE value.
      pkg.addHidden(new Input("Keep IP Address", // add keep_ip to input
          new InputComponent(), "keep_ip",
          "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      // Upgrade and verify build the same "verify" button group but pass different values: DISABLE
      // here, ENABLE in the `kVerifyPackage` branch. The two forms differ in that value and in the
      // zeroize choice, which only upgrade has.
      pkg.add(new Input("Upload Package and ...", new InputButtonGroup(
          ComponentFactory.getNoArgGroup("Verify Package Hash",
              "Upgrade without package verification"),
          "verify or upgrade", false), "verify",
          "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      // The zeroize choice is a Yes/No group from `ComponentFactory.getNoArgGroup`, named
      // "zeroize" and given the DISABLE value.
      pkg.add(new Input("Zeroize", new InputButtonGroup(ComponentFactory
          .getNoArgGroup("Yes", "No", false), "Zeroize", false), "zeroize",
          "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      return true;
    }

    /************************************************************
     * Verify Package
     ***********************************************************/

    if (key.equals(kVerifyPackage))
    {
      pkg.setDescription("Verify package");
      // `kVerifyPackage` is a label rather than a command, so `setCommand` points the package at
      // "system upgrade", the string the upgrade key registers.
      pkg.setCommand("system upgrade");
      pkg.add(new Input("Upload Package and ...", new InputButtonGroup(
          ComponentFactory.getNoArgGroup("Verify Package Hash",
              "Upgrade without package verification"),
          "verify or upgrade", false), "verify",
          "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      return true;
    }

    /************************************************************
     * Reboot
     ***********************************************************/
    if (key.equals(SimpleAttribute.getKey(kReboot)))
    {
      pkg.setDescription("Reboot");
      // The representative command omits the "-p" present in the registered key, and
      // `MIXED_COMMAND` is added alongside it; the license list branch uses the same pair of
      // calls.
      pkg.addActionRepresentativeCommand("system reboot");
      pkg.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
      return true;
    }

    /************************************************************
     * Tamper
     ***********************************************************/

    if (key.equals(kTamperStatus))
    {
      // Tamper status and reset, web server restart, NTP restart and finalize set only a
      // description and add no inputs.
      pkg.setDescription("Get system tamper status");
      return true;
    }

    if (key.equals(kTamperReset))
    {
      pkg.setDescription("Reset system tamper");
      return true;
    }

    /************************************************************
     * Httpd
     ***********************************************************/

    if (key.equals(kHttpdRestart))
    {
      pkg.setDescription("Restart web server");
      return true;
    }

    /************************************************************
     * Agreement
     ***********************************************************/

    if (key.equals(kAgreementSign))
    {
      pkg.setDescription("Sign License Agreement");
      // The agreement form is GUI-only; its instructions append `ResourceManager.getTradeMark()`
      // to a fixed heading.
      pkg.setGuiOnly(true);
      pkg.setInstructions("IMPORTANT: READ THIS LICENSE BEFORE INSTALLING OR USING DATAFORT"
          + ResourceManager.getTradeMark());
      // The full agreement text is loaded on every pass through this branch and shown in a
      // `DisplayTextArea`. `setIgnoreValidation` keeps this display-only input out of validation.
      Input inp = new Input("", new DisplayTextArea(getLicenseAgreement(),
          "license agreement"), true);

      inp.setIgnoreValidation(true);
      pkg.add(inp);
      return true;
    }

    /************************************************************
     * Property
     ***********************************************************/

    if (key.equals(kPropertyGet))
    {
      pkg.setDescription("Get system property");
      pkg.add(new Input("Name", new InputTextField("property name", true)));
      return true;
    }

    if (key.equals(kPropertySet))
    {
      pkg.setDescription("Set system property");
      pkg.add(new Input("Name", new InputTextField("property name", true)));
      pkg.add(new Input("Value", new InputTextField("property value", true)));
      return true;
    }

    // Global set differs from plain set only in its key, which adds "--global"; both add the same
    // Name and Value fields.
    if (key.equals(kGlobalPropertySet))
    {
      pkg.setDescription("Set system global property");
      pkg.add(new Input("Name", new InputTextField("property name", true)));
      pkg.add(new Input("Value", new InputTextField("property value", true)));
      return true;
    }

    if (key.equals(kPropertyGlobalize))
    {
      pkg.setDescription("Globalize system properties");
      pkg.add(new Input("Name", new InputTextField(
          "name of property to globalize", true)));
      // Passes null as the name and "on" as the value of the Value input.
      pkg.add(new Input("Value", new InputTextField("on or off", true), null,
          "on"));
      return true;
    }

    /************************************************************
     * Current
     ***********************************************************/

    if (key.equals(kCurrentDateSet))
    {
      pkg.setDescription("Set date");
      // The date is an untyped `InputComponent`; the key registers the command with the format
      // "%Y-%m-%d %H:%M:%S", year-month-day then hour:minute:second.
      pkg.add(new Input("Date", new InputComponent()));
      return true;
    }

    if (key.equals(kCurrentTimezoneSet))
    {
      // `kCurrentTimezoneSet` is a label, so `setCommand` sets "system timezone set", the same
      // string `kTimezoneSet` registers. The two differ in their input: a plain "Timezone"
      // component here against a "Value" text field there.
      pkg.setCommand("system timezone set");
      pkg.setDescription("Set timezone");
      pkg.add(new Input("Timezone", new InputComponent()));
      return true;
    }

    /************************************************************
     * Timezone
     ***********************************************************/

    if (key.equals(kTimezoneSet))
    {
      pkg.setDescription("Set timezone");
      pkg.add(new Input("Value", new InputTextField("timezone value", true)));
      return true;
    }

    /************************************************************
     * NTP
     ***********************************************************/

    if (key.equals(kNtpdRestart))
    {
      pkg.setDescription("Restart timeservers");
      return true;
    }

    /************************************************************
     * Certificate
     ***********************************************************/

    if (key.equals(kCertificateGet))
    {
      pkg.setDescription("Get certificate");
      // Certificate output is formatted with labels from `getSystemCertificateGetLabels`, keyed on
      // `kCertificateGet`.
      pkg.setResponseFormatter(new DefaultGuiResponseFormatter(kCertificateGet,
          ResponseListRecordLabelFactory.getSystemCertificateGetLabels()));
      return true;
    }

    /************************************************************
     * License
     ***********************************************************/

    if (key.equals(kLicenseCheck))
    {
      pkg.setDescription("Check licensed feature");
      pkg.add(new Input("Value", new InputTextField("feature to check", true)));
      return true;
    }

    if (key.equals(kLicenseAdd))
    {
      pkg.setDescription("Add license");
      pkg.setInstructions("Enter license");
      pkg.setShowType("Show Form");
      // Sets the per-panel maximum to `Integer.MAX_VALUE`, the largest int value; the license list
      // branch does the same.
      pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
      pkg.add(new Input("License ID", new InputTextField("license ID", true)));
      return true;
    }
    if (key.equals(SimpleAttribute.getKey(kLicenseRemove)))
    {
      pkg.setDescription("Remove license");
      pkg.setInstructions("Select license to remove");
      pkg.setShowType("Show Form");

      // Removal offers a combo box for the license ID instead of the free text field used when
      // adding.
      pkg
          .add(new Input("License ID", new InputComboBox("license ID", true)));
      return true;
    }

    if (key.equals(SimpleAttribute.getKey(kLicenseList)))
    {
      // The description comes from the display half, "View Licenses", passed through
      // `DString.noEllipsis`, while the formatter below is keyed on the key half.
      pkg.setDescription(DString.noEllipsis(SimpleAttribute
          .getDisplay(kLicenseList)));
      pkg.setInstructions("License-enabled Features");
      pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
      pkg.setShowType("Show Multi Appliance Table");
      pkg.addActionRepresentativeCommand("system license list");
      pkg.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
      // A minimum of one appliance is set. `LicenseListTableModelFilter` is attached to the table,
      // and the six headers below form the column subset in the order added.
      pkg.setMinDataForts(1);
      pkg.setResponseFormatter(new DefaultGuiResponseFormatter(SimpleAttribute
          .getKey(kLicenseList), ResponseListRecordLabelFactory
          .getLicenseListLabels()));
      pkg.setTableFilter(new LicenseListTableModelFilter());

      List headerSubset = new ArrayList();
      headerSubset.add("License ID");
      headerSubset.add("Is Valid");
      headerSubset.add("Serial Number");
      headerSubset.add("Expiration");
      headerSubset.add("Feature");
      headerSubset.add("Quantity");
      pkg.setTableHeaderSubset(headerSubset);
      return true;
    }

    /************************************************************
     * Tech dump
     ***********************************************************/

    if (key.equals(kTechDump))
    {
      pkg.setDescription("tech dump");
      // Tech dump asks for "text/gui" output, sets the web CLI flag and adds no inputs.
      pkg.setOutputFormat("text/gui");
      pkg.setWebCli(true);
      return true;
    }

    if (key.equals(kSystemUtilUptime))
    {
      pkg.setDescription("DataFort Uptime");
      // Uptime output goes through `SystemUptimeResponseFormatter`, and the instructions quote the
      // command string.
      pkg.setResponseFormatter(new SystemUptimeResponseFormatter());
      pkg.setInstructions("Output of 'system util uptime'");
      return true;
    }

    if (key.equals(kFinalize))
    {
      pkg.setDescription("Finalize system");
      return true;
    }

    if (key.equals(kSystemUtilMibget))
    {
      // MIB get takes a single OID text field and sets no description.
      pkg.add(new Input("OID", new InputTextField("OID", true)));
      return true;
    }

    // Reached when neither super nor any system key matched.
    return false;
  }

  // Loads the bundled license agreement text
  protected static String getLicenseAgreement()
  {
    // Reads LicenseAgreement.txt as a resource relative to `PackageSystem` via `ResourceManager`
    // and decodes it with the windows-1252 charset. The -1 and boolean arguments are passed
    // straight to `DString.toString`.
    return DString.toString(ResourceManager.getInputStream(
        PackageSystem.class, "LicenseAgreement.txt"), -1, true, false,
        Charset.forName("windows-1252"));
  }

  /**
   * These are declared last in the file but, being static, are initialised once per class load, so
   * every `PackageSystem` adds these same two instances.
   */
  public static PackageSystemCrypto crypto = new PackageSystemCrypto();
  public static PackageSystemProperty property = new PackageSystemProperty();

}
