/*
 * Builds the form for each server command key. `initialize` first lets the `PackageInitializer`
 * base try the key. It then compares the key against this class's registered keys in order. On the
 * first match it fills the given `GenericPackage` with description, instructions, display type,
 * response formatter and inputs, and returns true. Each key is the string returned by the shared
 * `PkgFactory` singleton's `register` call, made while the fields initialise, so the matched
 * strings are exactly the registered ones. A key that nothing matches yields false, and this class
 * leaves the package untouched.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NewlineGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class PackageServer extends PackageInitializer
{
  /**
   * Instance keys are registered again on every construction of `PackageServer`, since field
   * initialisers run per instance; the static arrays below register only once, at class load.
   */
  public final String kDiscover = PkgFactory.getInstance().register("server discover");
  public final String kPing = PkgFactory.getInstance().register("server ping");

  /**
   * These two-element arrays pair the registered key with its display text. `initialize` matches
   * them through `SimpleAttribute.getKey` and builds the description from the whole array with
   * `DString.noEllipsis`.
   */
  public final static String kRemove[] = {
      PkgFactory.getInstance().register("server remove"), "Delete..." };

  public final String kIPList = PkgFactory.getInstance().register("server ip list");

  public final static String kIPRemove[] = {
      PkgFactory.getInstance().register("server ip remove"), "Delete..." };

  public final String kIPResolve = PkgFactory.getInstance().register(
      "server ip refresh");

  public final String kRouteAdd = PkgFactory.getInstance().register(
      "server route add");

  public final static String kRouteRemove[] = {
      PkgFactory.getInstance().register("server route remove"), "Delete..." };

  public final String kRouteList = PkgFactory.getInstance().register("server route list");
  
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
     * Route
     ***********************************************************/
     if (key.equals(kRouteList))
     {
       pkg.setDescription("List routes");
       // The third `Input` argument gives this field the explicit name "real-name". Its text field
       // gets false as the second argument, where the route add and remove forms pass true.
       pkg.add(new Input("Server", new InputTextField("real name",false),"real-name"));
       return true;
      }
    // Route add and route remove build the same two inputs, Server and Virtual Server, but only
    // removal sets instructions and a confirm display.
    if (key.equals(kRouteAdd))
    {
      pkg.setDescription("Add Route");
      pkg.add(new Input("Server",new InputTextField("hostname for this server",true)));
      pkg.add(new Input("Virtual Server",new InputTextField("hostname of virtual server",true)));
      return true;
      }

    if (key.equals(SimpleAttribute.getKey(kRouteRemove)))
      {
      pkg.setInstructions("Remove Route(s)");
      pkg.setDescription(DString.noEllipsis(kRouteRemove));
      // The removal keys in this class set the "Show Confirm" display type, which the list, add,
      // ping and discover forms do not.
      pkg.setShowType("Show Confirm");
      pkg.add(new Input("Server",new InputTextField("hostname for this IP",true)));
      pkg.add(new Input("Virtual Server",new InputTextField("hostname of virtual server",true)));
      return true;
      }

    /************************************************************
     * IP
     ***********************************************************/

    if (key.equals(kIPList))
      {
      pkg.setDescription("List Server IPs");
      // The IP listing adds no inputs. "Show None" plus a `DefaultGuiResponseFormatter`, keyed on
      // `kIPList` with labels from `ResponseListRecordLabelFactory`, shapes the returned records.
      pkg.setShowType("Show None");
      pkg.setResponseFormatter(
        new DefaultGuiResponseFormatter(kIPList,ResponseListRecordLabelFactory.
      getServerIpListLabels()));
      return true;
      }

    if (key.equals(kIPResolve))
      {
      // `kIPResolve` sets no description, only this single input named "ip-name", whose text field
      // gets false as its second argument.
      pkg.add(new Input("Server IP",new InputTextField("Server IP",false),
        "ip-name"));
      return true;
      }
      
    if (key.equals(SimpleAttribute.getKey(kIPRemove)))
      {
      pkg.setInstructions("Remove selected server IP(s)");
      pkg.setDescription(DString.noEllipsis(kIPRemove));
      pkg.setShowType("Show Confirm");
      pkg.add(new Input("Server IP",new InputTextField("hostname for this IP",true)));
      return true;
      }
      
    /************************************************************
     * Server
     ***********************************************************/
  
    if (key.equals(kPing))
      {
      pkg.add(new Input("Server",new InputTextField("server hostname",true)));
      return true;
      }

    if (key.equals(kDiscover))
      {
      pkg.setDescription("Discover servers");
      // Discovery results go through `NewlineGuiResponseFormatter`, and the Domain field is a
      // plain `InputComponent` rather than a text field.
      pkg.setResponseFormatter(new NewlineGuiResponseFormatter());
      pkg.add(new Input("Domain",new InputComponent()));
      return true;
      }
    
    if (key.equals(SimpleAttribute.getKey(kRemove)))
      {
      pkg.setInstructions("Remove selected server(s)");
      pkg.setDescription(DString.noEllipsis(kRemove));
      pkg.setShowType("Show Confirm");
      // A hidden "forced" input is added before the visible Server field and carries the fixed
      // ENABLE string as its value; the share removal form adds the same hidden input.
      pkg.addHidden(new Input("Forced",new InputComponent(),"forced", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
      pkg.add(new Input("Server",new InputTextField("server hostname",true)));
      return true;
      }

    // Reached only when neither super nor any branch above matched, telling the caller this
    // initializer did not handle the key.
    return false;
    }
}
