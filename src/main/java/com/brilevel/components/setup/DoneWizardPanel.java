/*
 * Final wizard step: once shown, it builds its action model from the controller, using a
 * completion title chosen by the master's box type. It shows any error messages the controller
 * collected as an extra form package. It then relabels the wizard's Next button as Finish.
 * Finishing or skimming goes through postAction, which clears the wizard's persistent data if the
 * flag is set and then quits the wizard through the controller.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.Iterator;
import java.util.List;

public class DoneWizardPanel
      extends GenericPanel
{
   private InitialSetupController mInitialSetupController;
   /**
    * Defaults to true, so finishing wipes the wizard's persisted data; it is public so callers can
    * set it to false before the user finishes.
    */
   public boolean mClearPersistentData = true;

   public DoneWizardPanel(InitialSetupController aController)
  {
    mInitialSetupController = aController;
  }

   protected void initActionModel()
  {
    // A box type of 16 selects the LKM success title; every other type gets the generic one.
    boolean isLKM =
       16 == mInitialSetupController.getCluster().getMaster().getBoxType();
    String title = isLKM ? PackageGUI.wizard.kLkmCompletedSuccessfully
           : PackageGUI.wizard.kCompletedSuccessfully;
    setActionModel(mInitialSetupController.initActionModel(title));
  }

  public void panelReady()
  {
    // The action model must exist before addInputs and drawConcludingRemarks, since both work on
    // the model returned by getActionModel.
    initActionModel();
    addInputs();
    drawConcludingRemarks();
    mInitialSetupController.foregroundActionComplete(false);
    mInitialSetupController.getWizard().setNextEnabled(true);
    mInitialSetupController.getWizard().setNextText("Finish");
    mInitialSetupController.getWizard().setAskClose(false);
  }

  public void postAction()
      throws Exception
  {
    if(mClearPersistentData)
    {
      mInitialSetupController.getWizard().clearPersistentData();
    }
    mInitialSetupController.quitWizard();
  }

  public void skimAction()
          throws Exception
  {
    // Skimming past this panel has the same effect as finishing it.
    postAction();
  }

  
  public void drawConcludingRemarks()
  {
    GenericMethod method = getActionModel().getGenericMethod();
    // Dropping earlier ad hoc packages first keeps repeated calls from stacking duplicate error
    // forms.
    method.removeAddHocPackages();
    List errors = mInitialSetupController.getErrorMessages();
    if(errors.size() == 0)
    {
      redrawInputs(method);
      return;
    }
    GenericPackage errorsPackage = new GenericPackage();
    errorsPackage.setShowType("Show Form");
    PackageGUI.addEmptySeparator(errorsPackage);
    PackageGUI.addSeparator(errorsPackage);
    PackageGUI.addEmptySeparator(errorsPackage);
    PackageGUI.addMessage(errorsPackage,"Problems to be fixed post wizard:");
    PackageGUI.addEmptySeparator(errorsPackage);
    for(Iterator i = errors.iterator(); i.hasNext();)
    {
      // Each entry is cast to String, so a non-string entry in the controller's list throws
      // ClassCastException.
      String error  = (String)i.next();
      PackageGUI.addMessage(errorsPackage,error);
    }
    method.addAdHocPackage(errorsPackage);
    redrawInputs(method);
  }

  private void addMessage(GenericPackage aPackage,String aMessage)
  {
  }
}
