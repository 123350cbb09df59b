/*
 * Shows one setup's inputs as a wizard panel and runs its actions as the panel's work. The panel's
 * object is the setup id; title and instruction text come from the SetupProxy, and the input
 * components are filled in on the foreground pass by SetupProxyLoader. The background work hands
 * the current input components, the DataFort held by the universal panel and its progress panel to
 * SetupProxyActions; the custom post-work step then enables the wizard's next-related panels and
 * moves to the next panel.
 */
package com.brilevel.coreuix;

import com.brilevel.apps.setup.C3Setup;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;

import java.util.LinkedHashMap;

/**
 * This is a simple class that adapts an EkmSetupType XML setup to an InputsPanel
 */
public class SetupProxyDivisionPanel extends DivisionInputsPanel implements PanelTitleHandler, PanelInstructionTextHandler, PanelWorkHandler, SetupProxyActionHandler, EkmObjectPropTypeHandler {

  private SetupProxy mSetupProxy;
  private Ekmobjectproptype mEkmObjectPropType;

  /** Creates a new instance of SetupProxyDivisionPanel */
  public SetupProxyDivisionPanel(Ekmobjectproptype ekmObjectPropType, SetupProxy setupProxy) {
    setObject(setupProxy.getID());
    mEkmObjectPropType = ekmObjectPropType;
    mSetupProxy = setupProxy;
  }

  public SetupProxy getSetupProxy() {
    return mSetupProxy;
  }

  public String getTitle() {
    return mSetupProxy.getPanelName();
  }

  public String getInstructionText() {
    return mSetupProxy.getDescription();
  }

  /**
   * Nothing is added in the background pass; the map is filled in the foreground pass instead.
   */
  protected LinkedHashMap<Object,InputComponent> updateOrderedComponentsToDisplayInBackground(LinkedHashMap<Object,InputComponent> componentsToDisplay, InputListener inputListener) {
    return componentsToDisplay;
  }

  protected LinkedHashMap<Object,InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object,InputComponent> componentsToDisplay, InputListener inputListener) {
    new SetupProxyLoader().updateInputComponents(mSetupProxy, componentsToDisplay, inputListener);
    return componentsToDisplay;
  }

  protected Object populateValuesInBackground(InputsPanel panel) {
    return null;
  }

  protected void populateValuesInForeground(Object retrievedValues, InputsPanel panel) {
  }

  public void panelWorkInForeground(Object bgResult) throws Exception {
  }

  /**
   * Runs every setup action, including each duration countdown, before returning; the result is
   * always null, so panelWorkInForeground gets nothing to use.
   */
  public Object panelWorkInBackground() throws Exception {
    doSetupProxyAction();
    return null;
  }

  public String getWorkProgressMessage() {
    return "";
  }

  public PanelWorkHandler.PostWorkActionType getPostWorkActionType() {
    return PanelWorkHandler.PostWorkActionType.CUSTOM;
  }

  public void doPostWorkCustomizedAction() {
    C3Setup.getInstance().setNextRelatedPanelsEnabled(true); // make NEXT button of wizard highlighted and clickable
    getUniversalPanel().goToNextPanel();
  }

  public void doSetupProxyAction() throws Exception {
    SetupProxyActions spa = new SetupProxyActions();
    // The universal panel's object must be a DataFort, or the cast throws ClassCastException; the
    // input map is read in its own order when placeholders are replaced.
    DataFort dataFort = (DataFort) getUniversalPanel().getObject();
    LinkedHashMap<Object, InputComponent> values = getInputsPanel().getKeyToInputComponents();
    spa.runAction(dataFort, mSetupProxy, values, getUniversalPanel().getProgressAndStatusPanel());

  }

  public Ekmobjectproptype getEkmObjectPropType() {
    return mEkmObjectPropType;
  }
}
