/*
 * Background task that restores the DataFort database from the upload file named by the wizard
 * constant, then switches the setup wizard to recovery mode and refreshes its states and the
 * create-admin check box.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;

public class RecoverDatabaseMethod
  extends BackgroundMethod
{
  private InitialSetupController mInitialSetupController;
  private DataFort mDataFort;

  public RecoverDatabaseMethod(BackgroundMethodController backgroundMethodController,
                               InitialSetupController iIsc,
                               DataFort df)
  {
    super(backgroundMethodController);
    mInitialSetupController = iIsc;
    mDataFort = df;
  }

  public void tryMethod() throws Exception
  {

    // The controller calls run only if the restore returns without throwing; an exception leaves
    // the wizard type unchanged.
    mDataFort.recoverDatabase( Actions.ui.wizard.kDBUploadFileName );
    
    mInitialSetupController.setWizardType("recovery");
    mInitialSetupController.askDataFortForStates();
    mInitialSetupController.evaluateCreateAdminCheckBox();

  }
}
