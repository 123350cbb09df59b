/*
 * Builds a dialog form that collects the fields of a certificate request for a virtual server and
 * sends them as one command. The constructor lays out a read-only server name followed by seven
 * editable text inputs. On submit, each input is copied by name into a single package keyed by
 * this class's identifier, and the executor's display text is shown to the user.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;

public class VipCertificateRequestGeneratePackage extends DefaultFormPackage
    implements PanelActionHandler {
  
  /**
   * The first entry is the key that SimpleAttribute.getKey turns into the package name at submit.
   * The second is the label used for the action.
   */
  public static final String[] kIdentifier = {"vip certificate request generate", "Request..."};
    
  public VipCertificateRequestGeneratePackage() {
    super(kIdentifier);
    setInstructions("Provide certificate information.");
    {
      // Not editable, so the user cannot change which server the request is for. The value sent is
      // whatever the panel already holds for this input.
      InputComponent input = new InputTextField("hostname of virtual server", true);
      input.setEditable(false);
      add(new Input("Virtual Server", input));
    }
    add(new Input(
        "Common Name", new InputTextField("common name of certificate", true), null, "virtual server"));
    add(new Input("Country", new InputTextField("country of certificate", true), null, "US"));
    add(new Input("State", new InputTextField("state or province of certificate", true), null, "state"));
    add(new Input("City", new InputTextField("city or location of certificate", true), null, "city"));
    add(new Input(
        "Organization", new InputTextField("organization of certificate", true), null, "organization name"));
    add(new Input("Organization Unit", new InputTextField("organization unit of certificate", true), null,
        "organization unit"));
    add(new Input("Email", new InputTextField("E-mail of certificate", true), null, "name@domain.com"));
  }

  protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
    GenericMethod method = new GenericMethod();
    GenericPackage vip = method.addPackage(SimpleAttribute.getKey(kIdentifier));
    // Each setValue name repeats the input name used in the constructor, one for one. Renaming an
    // input means renaming it here as well, or the read returns nothing for it.
    vip.setValue("Virtual Server", panel.getInputValue("Virtual Server"));
    vip.setValue("Common Name", panel.getInputValue("Common Name"));
    vip.setValue("Country", panel.getInputValue("Country"));
    vip.setValue("State", panel.getInputValue("State"));
    vip.setValue("City", panel.getInputValue("City"));
    vip.setValue("Organization", panel.getInputValue("Organization"));
    vip.setValue("Organization Unit", panel.getInputValue("Organization Unit"));
    vip.setValue("Email", panel.getInputValue("Email"));
    // tryMethod's result is shown through getDisplay in a plain Feedback dialog with an empty
    // title. Any exception it throws leaves this method before anything is shown.
    Feedback.show(panel, executor.tryMethod(method).getDisplay(), "", Feedback.kPlain);
  }

}
