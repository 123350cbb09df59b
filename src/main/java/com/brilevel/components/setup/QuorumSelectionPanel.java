/*
 * Embeds a quorum-selection wizard component in a setup wizard page and forwards its progress and
 * button requests to the setup controller. The constructor builds the action model and inputs,
 * takes the first input's component as the embedded selector, and makes itself the selector's
 * parent. panelReady then points the selector at the cluster's master and at either the recovery
 * or the normal cluster path. doAction holds the page until the selector reports finished, then
 * hands the quorum to the recovery card provider and saves it when preferences are set. In
 * smoke-test mode a semaphore replaces the Next button so that skimAction can wait for doAction to
 * finish.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.PanelToInputAdapter;
import com.brilevel.components.keyrecovery.WizardQuorumSelection;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.crypto.RecoveryCardProvider;
import com.brilevel.core.crypto.RecoveryCardProviderAdapter;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.SwingUtilities;

public class QuorumSelectionPanel extends GenericPanel
{
  /**
   * Supplies the action model, wizard buttons, cluster and recovery card provider; the no-arg
   * constructor leaves it null.
   */
  private InitialSetupController mInitialSetupController;

  /**
   * Leaves every field at its default, so methods that reach the controller or m_panel cannot run
   * on an instance built this way.
   */
  public QuorumSelectionPanel() {

  }

  public QuorumSelectionPanel(InitialSetupController iic) {
    mInitialSetupController = iic;
    initActionModel();
    addInputs();

    // The action model's first input must be a PanelToInputAdapter wrapping the quorum selector,
    // otherwise these casts throw ClassCastException.
    m_panel = (WizardQuorumSelection) ((PanelToInputAdapter) getActionModel().getPackage().getInputs()
            .get(0)).getInputComponent().getComponent();
    m_panel.setParent(this);
  }

  protected void initActionModel() {
    setActionModel(mInitialSetupController.initActionModel(Actions.ui.wizard.kRemoteAuthQuorum));
  }

  /**
   * Changed only through setRemoteAuthFinished.
   */
  boolean m_remoteAuthFinished = false;
  WizardQuorumSelection m_panel = null;

  public void panelReady() {
    // The semaphore is created and its only permit taken at once, so skimAction blocks until
    // doAction releases it; the handler loaded by importPersistentData is handed to the selector
    // through setAutomated.
    if (InitialSetupController.mIsSmokeTest) {
      mSkimWait = new Semaphore(1);
      mSkimWait.acquireUninterruptibly();
      m_panel.setAutomated(mPrch);
    }

    m_panel.setReact(true);

    m_panel.setDataFort(mInitialSetupController.getCluster().getMaster());

    if (mInitialSetupController.isRecoveryWizard()) {
      m_panel.setRecovery(mInitialSetupController.getCluster());
    } else {
      m_panel.setCluster(mInitialSetupController.getCluster());
    }
  }


  /**
   * In smoke-test mode the wizard buttons are left untouched; setBackVisible and setBackEnabled
   * use the same guard.
   */
  public void setButtonEnabled(boolean enable) {
    if (!InitialSetupController.mIsSmokeTest) {
      mInitialSetupController.getWizard().setNextEnabled(enable);
    }
  }


  public void setBackVisible(boolean newValue) {
    if (!InitialSetupController.mIsSmokeTest) {
      mInitialSetupController.getWizard().setBackButtonVisible(newValue);
    }
  }

  public void setBackEnabled(boolean newValue) {
    if (!InitialSetupController.mIsSmokeTest) {
      mInitialSetupController.getWizard().setBackEnabled(newValue);
    }
  }

  public void setIpsecSecret(DataFort df)
          throws ResponseException {
    mInitialSetupController.mSchemaPanel.setIpsecSecret(df);
  }

  /**
   * Callable from any thread: off the Swing thread it blocks in invokeAndWait until the
   * instructions and beginMethod have run there, and any exception from that hand-off is only
   * logged.
   */
  public void startProgress(final String description) {
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            setInstructions(description);
            mInitialSetupController.beginMethod(true);
          }
        });
      }
      catch (Exception e) {
        Crypto2KeyHierarchy.mLogger.info("Start Progress Bar", e);
      }
    } else {
      setInstructions(description);
      mInitialSetupController.beginMethod(true);
    }
  }

  /**
   * Counterpart of startProgress, ending the controller's method and marking the foreground action
   * complete on the Swing thread before returning.
   */
  public void stopProgress() {
    if (!SwingUtilities.isEventDispatchThread()) {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            mInitialSetupController.endMethod();
            mInitialSetupController.foregroundActionComplete(false);
          }
        });
      }
      catch (Exception e) {
        Crypto2KeyHierarchy.mLogger.info("Stop Progress Bar", e);
      }
    } else {
      mInitialSetupController.endMethod();
      mInitialSetupController.foregroundActionComplete(false);
    }
  }


  public Response preAction() {
    return ResponseFactory.getDefaultResponse();
  }

  /**
   * The page is held on every pass; the selector runs only while unfinished, and the finish check
   * is repeated so a run that completes during this call is handled at once.
   */
  public List doAction() {
    List inputs = super.doAction();
    setStayOnPage(true);

    if (!m_panel.isFinished()) {
      m_panel.runAction();
    }

    if (m_panel.isFinished()) {

      if (m_panel.isRemoteAuthEnabled()) {
        mInitialSetupController.setReturnTo();
      }


      // Only a RecoveryCardProviderAdapter receives the quorum, and only in that case is it saved
      // here.
      RecoveryCardProvider rcp = mInitialSetupController.getRecoveryCardProvider();
      if (rcp instanceof RecoveryCardProviderAdapter) {
        ((RecoveryCardProviderAdapter) rcp).setQuorum(m_panel.getQuorum());
        exportPersistentData();
      }

      // Outside smoke tests the page is released and Next enabled; in smoke tests the thread
      // blocked in skimAction is woken instead, and postAction releases the page.
      if (mSkimWait == null) {
        setStayOnPage(false);
        setButtonEnabled(true);
      } else {
        mSkimWait.release();
      }
    }

    return inputs;
  }

  Semaphore mSkimWait = null;

  /**
   * Expects smoke-test mode, where panelReady creates mSkimWait with its permit already taken; the
   * acquire waits for doAction's release, and the second release restores the permit.
   */
  public void skimAction()
          throws Exception {
    mSkimWait = null;
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        panelReady();
      }
    });
    mSkimWait.acquireUninterruptibly();
    mSkimWait.release();
  }

  /**
   * Saves the quorum again, releases the page and stops the selector reacting, but only once the
   * selector has finished.
   */
  public void postAction() throws Exception {

    if (m_panel.isFinished()) {
      exportPersistentData();
      setStayOnPage(false);
      m_panel.setReact(false);
    }
  }

  public void backClicked()
          throws Exception {
    m_panel.setReact(false);
  }

  /**
   * Must run before panelReady in smoke tests, which passes mPrch to the selector, and before
   * exportPersistentData, which uses mPrch whenever preferences are set.
   */
  public void importPersistentData() {
    if (mPreferences != null) {
      mPrch = PrefsRecoveryCardHandler.getInstance(mPreferences);
      mPrch.getInfo();
    }
  }

  public void exportPersistentData() {
    if (mPreferences != null) {
      mPrch.saveInfo(m_panel.getQuorum());
    }
  }

  /**
   * Null until importPersistentData runs with preferences present.
   */
  protected PrefsRecoveryCardHandler mPrch = null;

  public void cleanUp() {

    m_panel.beforeClose();
  }

  /**
   * Repeated values are ignored and only a change to true has an effect; false to true calls
   * setReturnTo and releases the page, while true to false only records the flag.
   */
  public void setRemoteAuthFinished(boolean finished) {
    if (finished == m_remoteAuthFinished) return;

    m_remoteAuthFinished = finished;

    if(!m_remoteAuthFinished) return;

    mInitialSetupController.setReturnTo();
    setStayOnPage(false);
  }

  public boolean isRemoteAuthFinished() {
    return m_remoteAuthFinished;
  }
}
