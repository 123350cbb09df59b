/*
 * Configures `GenericPackage` objects for share commands. `super.initialize` gets the first
 * chance; after that the key is matched against this class's registered keys, and the first match
 * sets up the package and returns true, otherwise false. Some keys are registered under labels
 * rather than command strings ("kListMappings", "kVirtualShareMoveTo", "kAccessVia"). Those
 * branches call `setCommand` to give the package its command string, and two of them share "share
 * virtual set" while differing in the first input they add. Discovery and the mapping listing also
 * attach response formatters, and the mapping list limits its table to four named columns.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.NewlineGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;

import java.util.ArrayList;
import java.util.List;

public class PackageShare extends PackageInitializer
{

  /**
   * Element zero is the registered key, matched through `SimpleAttribute.getKey`; element one,
   * "Delete...", is display text fed to `DString.noEllipsis` for the description.
   */
  public final static String kRemove[] = {
      PkgFactory.getInstance().register("share remove"), "Delete..." };

  public final String kDiscover = PkgFactory.getInstance().register(
      "share discover");

  /**
   * Registered under the label "kListMappings" rather than a command; its display text "List
   * Mappings" becomes the package description via `SimpleAttribute.getDisplay`.
   */
  public final static String kListMapping[] = {
      PkgFactory.getInstance().register("kListMappings"), "List Mappings" };

  public final String kVirtualAdd = PkgFactory.getInstance().register(
      "share virtual add");

  public final static String kVirtualRemove[] = {
      PkgFactory.getInstance().register("share virtual remove"), "Delete..." };

  public final String kVirtualShareMoveTo = PkgFactory.getInstance().register(
      "kVirtualShareMoveTo");

  public final String kAccessVia = PkgFactory.getInstance().register(
      "kAccessVia");

  
  /**
  * returns true if the key was handled here or by super
  * @param pkg - the package
  * @param key - the registered key
  **/
  @Override
  public boolean initialize(GenericPackage pkg, String key)
    {
    // 1. call super
    if (super.initialize(pkg,key)) return true;

    /************************************************************
     * Share
     ***********************************************************/

    if (key.equals(SimpleAttribute.getKey(kRemove)))
     {
      pkg.setInstructions("Remove share(s)");
      pkg.setDescription(DString.noEllipsis(kRemove));
      pkg.setShowType("Show Confirm");
      // The same hidden "forced" input as server removal, placed ahead of the visible Path field.
      pkg.addHidden(new Input("Forced",new InputComponent(),"forced", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      pkg.add(new Input("Path",new InputTextField("full path of share",true)));
      return true;
      }
    
    if (key.equals(kDiscover))
    {
      pkg.setDescription("Discover share");
      pkg.setInstructions("Select the type of shares to be discovered and added to DataFort");
      pkg.setShowType("Show Form");
      // Discovery is marked GUI-only, with a "Show Form" display and a newline-based response
      // formatter for the results.
      pkg.setGuiOnly(true);
      pkg.setResponseFormatter(new NewlineGuiResponseFormatter());
      // The two hidden inputs carry opposite fixed values: "unused" gets the ENABLE string and
      // "unknown" the DISABLE string, each shown through an `InputLabel` of the same text.
      pkg.addHidden(new Input("Unused",
       new InputLabel("ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"),"unused","ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      pkg.addHidden(new Input("Unknown",
       new InputLabel("DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"),"unknown","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));

      // The share type choices come from `PackageDomain.getButtonGroupType()`, so changing that
      // group changes this form as well.
      pkg.add(new Input("Type",
       new InputButtonGroup(PackageDomain.getButtonGroupType(),"type of shares to discover",true)));
      pkg.add(new Input("Server",new InputTextField("hostname of real server",true)));
      return true;
      }

    if (key.equals(SimpleAttribute.getKey(kListMapping)))
      {
      pkg.setDescription(SimpleAttribute.getDisplay(kListMapping));
      // `kListMapping` is a label key, so the command is set here to "share virtual list".
      pkg.setCommand("share virtual list");
      pkg.setOutputFormat("text/xml");
      pkg.setShowType("Show Table");
      pkg.setResponseFormatter(
       new NodeListXmlResponseFormatter(pkg.isXSLProcessedLocally()));

      // The table header tag is "listmapping". The header subset keeps four columns in the order
      // added: CIFS real and virtual names, then NFS real and virtual names.
      pkg.setTableHeaderTag("listmapping");
      List l = new ArrayList();
      l.add("CIFS Real Name");
      l.add("CIFS Virtual Name");
      l.add("NFS Real Name");
      l.add("NFS Virtual Name");
      pkg.setTableHeaderSubset(l);

      return true;
      }

      if (key.equals(kVirtualAdd))
      {
      pkg.setDescription("Add virtual share");
      pkg.add(new Input("Path",new InputTextField("full path of real share",true)));
      pkg.add(new Input("Virtual Server",new InputTextField("hostname of virtual server",true)));
      return true;
      }

      if (key.equals(SimpleAttribute.getKey(kVirtualRemove)))
      {
      pkg.setDescription(DString.noEllipsis(kVirtualRemove));
      pkg.setInstructions("Remove virtual share(s)");
      pkg.setShowType("Show Confirm");
      // Virtual share removal takes only the virtual path, whereas virtual share add above takes
      // the real share path plus the virtual server hostname.
      pkg.add(new Input("Virtual Path",new InputTextField("full path of virutal share",true)));
      return true;
      }
  
      if (key.equals(kAccessVia))
      {
      pkg.setGuiOnly(true);
      pkg.setCommand("share virtual set");
      // `kAccessVia` is GUI-only and names its first input "server-ip"; `kVirtualShareMoveTo`
      // below names it "vip" instead. Both then add a Virtual Path field set non-editable, so the
      // path is shown but cannot be typed over.
      pkg.add(new Input("Server IP",new InputTextField("server IP to access share via",false),"server-ip"));
      InputTextField i = new InputTextField("full path of virtual share",true);
      i.setEditable(false);
      pkg.add(new Input("Virtual Path",i));
      return true;
      }

      if (key.equals(kVirtualShareMoveTo))
      {
      pkg.setCommand("share virtual set");
      pkg.add(new Input("Virtual Server",new InputTextField("hostname of virtual server to virtualize on",false),"vip"));
      InputTextField i = new InputTextField("full path of virtual share",true);
      i.setEditable(false);
      pkg.add(new Input("Virtual Path",i));
      return true;
      }
      
      // Reached when no share key matched and super did not handle the key.
      return false;
    }
}
