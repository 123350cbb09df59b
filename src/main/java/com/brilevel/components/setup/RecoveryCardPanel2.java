/*
 * Runs the wizard page where recovery cards are added, by wrapping an AddRecoveryCardPanel taken
 * from the first input of its action model. panelReady connects that inner panel to this page and
 * to the cluster master. Each doAction either keeps the wizard on the page and asks the inner
 * panel to run its next step, or, once the inner panel reports it is finished, saves the added
 * cards through the preferences handler and lets the wizard move on. In smoke-test mode the wizard
 * button setters do nothing, and a semaphore taken in panelReady and released in doAction lets
 * skimAction block until the card step is done.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.keyrecovery.AddRecoveryCardPanel;
import com.brilevel.components.keyrecovery.PanelToInputAdapter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.SwingUtilities;

public class RecoveryCardPanel2 extends GenericPanel {
    
    private InitialSetupController mInitialSetupController;
    private String mSecurityDomain;
    
    /**
     * Leaves the controller and action model unset, and builds no inputs.
     */
    public RecoveryCardPanel2() {}
    
    public RecoveryCardPanel2( final InitialSetupController initialSetupController) {
        // The controller must be stored before initActionModel runs, because that method reads it.
        mInitialSetupController = initialSetupController;
        initActionModel();
        addInputs();
    }
    protected void initActionModel()
    {
        setActionModel( mInitialSetupController.initActionModel( PackageGUI.wizard.kRemoteAuthRecoveryCard ) );
    }
    /**
     * Becomes true through setRemoteAuthFinished; SchemaPanel reads it to lock the cluster size
     * choice.
     */
    boolean m_remoteAuthFinished = false;
    AddRecoveryCardPanel m_panel = null;
    public void panelReady()
    {
        // Assumes the page's first input is a PanelToInputAdapter whose component is the
        // AddRecoveryCardPanel.
        PanelToInputAdapter genericInput = ((PanelToInputAdapter) getActionModel().getPackage().getInputs().get(0) );
        m_panel = (AddRecoveryCardPanel) genericInput.getInputComponent().getComponent();
        m_panel.setReact(true);
        m_panel.setParent(this);
        if (InitialSetupController.mIsSmokeTest) {
            // The single permit is taken at once, so the acquire in skimAction blocks until
            // doAction releases it when the inner panel finishes.
            mSkimWait = new Semaphore(1);
            mSkimWait.acquireUninterruptibly();
            m_panel.setAutomated(mPrch) ;
        }
        // The second argument is true when the cluster is not standalone.
        m_panel.setDataFort( mInitialSetupController.getCluster().getMaster(), 
                (!mInitialSetupController.getCluster().isStandalone())   );
        
    }
    
    public void setButtonEnabled(boolean enabled) {
        // In smoke-test mode the wizard buttons are never touched.
        if (!InitialSetupController.mIsSmokeTest) {
            mInitialSetupController.getWizard().setNextEnabled(enabled);
        }
    }

    public void setBackVisible(boolean visible) {
        if (!InitialSetupController.mIsSmokeTest) {
            mInitialSetupController.getWizard().setBackButtonVisible(visible);
        }
    }

    public void setBackEnabled(boolean enabled) {
        if (!InitialSetupController.mIsSmokeTest) {
            mInitialSetupController.getWizard().setBackEnabled(enabled);
        }
    }
    
    public Response preAction() {
        return ResponseFactory.getDefaultResponse();
    }
    public void setRemoteAuthFinished( boolean flag)
    {
        // Acts only on a change of value; switching to false just clears the flag, while switching
        // to true sets the controller's return point and lets the wizard leave the page.
        if (flag == m_remoteAuthFinished)
            return;
        m_remoteAuthFinished = flag;
        if (! m_remoteAuthFinished)
            return;
        mInitialSetupController.setReturnTo();
        setStayOnPage(false);
    }
    
    public boolean isRemoteAuthFinished() {
        return m_remoteAuthFinished;
    }

    public List doAction() {
        List list = super.doAction();
        
        // Until the inner panel is finished, every Next press runs one more of its steps and stays
        // on this page.
        if (m_panel.isFinished()) {
            if (m_panel.isRemoteAuthEnabled())
                mInitialSetupController.setReturnTo();
            
            exportPersistentData();
            setStayOnPage(false);
            m_panel.setReact(false);
            setButtonEnabled(true);
            // Wakes a skimAction blocked on the semaphore, which is only set in smoke-test mode.
            if (null != mSkimWait)
                mSkimWait.release();
        }
        else {
            setStayOnPage(true);
            m_panel.runAction();
        }
        return list;
    }

    @Override
    public void backClicked() throws Exception {
            m_panel.setReact(false);
    }

    public void postAction() throws Exception {
       
    }
    Semaphore mSkimWait = null;
    /**
     * Rebuilds the page on the Swing event thread and waits for that, then blocks until doAction
     * releases the semaphore; the permit is released again afterwards.
     */
    public void skimAction() throws Exception {
        mSkimWait = null;
        SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {
                panelReady();
            }
            
        });
        mSkimWait.acquireUninterruptibly();
        mSkimWait.release();
    }
    public void importPersistentData() {
        // Without preferences the handler stays null.
        if(mPreferences != null){
            mPrch = PrefsRecoveryCardHandler.getInstance(mPreferences);
            mPrch.getInfo();
        } 
    }
    public void exportPersistentData() {
        if(mPreferences != null){
            mPrch.saveInfo( m_panel.getAddedRCIs());
        } 
    }
    /**
     * Also given to the inner panel as its source of automated input in smoke-test mode.
     */
    protected PrefsRecoveryCardHandler mPrch = null;
    
    public PrefsRecoveryCardHandler getPrefsRecoveryCardHandler() {
        return mPrch;
    }
}
