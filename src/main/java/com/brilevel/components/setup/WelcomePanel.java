/*
 * Shows the first wizard page with the build version, and can resume a previous run at a saved
 * panel. In smoke-test mode panelReady starts a background skim over every panel. On the resume
 * path, panelReady_jump loads the saved panel and offers a "Skip to Last Visited Page" input when
 * that panel is a valid target. If the user ticks it, postAction keeps the wizard here while
 * skimming up to the target, and backgroundActionComplete shows the target once the skim ends
 * without error.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.generic.GenericWizard;

import java.util.List;

public class WelcomePanel extends GenericPanel {
    InitialSetupController mInitialSetupController; 

    /**
     * Null when there is no saved location or it has not been loaded yet.
     */
    GenericPanel mJumpPanel;
    int   mJumpPanelIndex;
    /**
     * Saved panels at an index below 3 are never offered as a resume target.
     */
    final int JUMP_THRESHOLD_INDEX=3;
    
	public WelcomePanel(final InitialSetupController initialSetupController) {
        mInitialSetupController = initialSetupController;
        initActionModel();
        addInputs();
	}

	public void panelReady(){
		getActionModel().getGenericMethod().getPackage().setValue("Build Version", ResourceManager.getBuildVersion());
		GenericWizard.mLogger.info("Wizard Build Version: "+ResourceManager.getBuildVersion());
		// The controller is passed twice: as the background method controller and as the setup
		// controller.
		if (InitialSetupController.mIsSmokeTest) {
		    (new SkimThroughPanelsMethod(mInitialSetupController, mInitialSetupController, null)).startAction(this);
		}
	}

	public void panelReady_jump(){

		// Cleared first so that a previous target cannot survive when there is no saved location.
		mJumpPanel=null;
		initJumpPanel(); 
		boolean showJumpSkipInputs = jumpable();

		drawJumpSkipInput(showJumpSkipInputs);
		if(showJumpSkipInputs){
			mInitialSetupController.showInfo("Notice: Previous run of wizard detected");
			mInitialSetupController.getWizard().setNextText("Resume >");
		}

		getActionModel().getGenericMethod().getPackage().setValue("Build Version", ResourceManager.getBuildVersion());
	}

	public void postAction() throws Exception {
		// When there is no valid target, pressing Next just advances as usual.
		if (!jumpable()) return;

		GenericPackage gpackage = getActionModel().getGenericMethod().getPackage( "Skip to Last Visited Page");
		boolean shouldJump = DString.isTrue(gpackage.getValue( "Skip to Last Visited Page"));
		if(!shouldJump)
			return;
		// Keeps the wizard on this page while the skim runs; backgroundActionComplete then moves
		// to the target.
		setStayOnPage(true);
		(new SkimThroughPanelsMethod(mInitialSetupController, mInitialSetupController, mJumpPanel)).startAction(this);
	}

	private void drawJumpSkipInput(boolean showSkipInput) {
		GenericPackage gpackage = PackageGUIWizard.getSkipOnOffInputs();
		GenericMethod method = getActionModel().getGenericMethod();
		// Ad hoc packages from earlier calls are removed, so the skip input never appears twice.
		method.removeAddHocPackages();
		if (showSkipInput) method.addAdHocPackage(gpackage);
		redrawInputs(method);
		importPersistentData();
	}

	    
	private GenericPanel initJumpPanel(){
		mJumpPanel = mInitialSetupController.getWizard().importWizardLocation("InitialSetupController JUMP LOCATION");

		//No saved location
		if(mJumpPanel==null)return null;

		//Resume recovery card related locations from the recovery card panel
		if (mJumpPanel.equals(mInitialSetupController.mApplySettingsPanel) 
				|| (mJumpPanel instanceof RecoveryCardPasswordPanel) 
				|| mJumpPanel instanceof RecoveryCardPanel2)
			mJumpPanel = mInitialSetupController.mRecoveryCardPanel2;
		return mJumpPanel;
	}

    public boolean jumpable() {
        if( mJumpPanel == null ) return false;
        if(!verifyIndex()) return false;
        return true;
    }
    
	/**
	 * With this page at index 0, a target at 5 passes and a target at 2 fails the threshold; a
	 * target not in the list gives -1 and fails.
	 */
	private boolean verifyIndex(){
		if(mJumpPanel==null) return false;
		List panels = mInitialSetupController.getWizard().getPanels();
		int jumpIndex = panels.indexOf(mJumpPanel);
		//Jump target must be at or beyond the threshold index
		if(jumpIndex<this.JUMP_THRESHOLD_INDEX) return false;
		//Jump target must come after this panel
		int currentPanelIndex = panels.indexOf(this);
		if(currentPanelIndex<jumpIndex) return true;
		return false;
	}

    protected void initActionModel() {
        setActionModel( mInitialSetupController.initActionModel( PackageGUI.wizard.kWelcome) );
    }

    /**
     * After the smoke-test skim the jump panel is null, so on success nothing is shown.
     */
    public void backgroundActionComplete( BackgroundMethod method, Response response) {
        if( response.isError()) {
            mInitialSetupController.showError( response.getDisplay());
        }
        else{
			if( jumpable() )
				mInitialSetupController.getWizardFrame().showPanel(mJumpPanel);
        }
    }
    
    /**
     * Lists each panel's index and title and marks ignored panels "(Hidden)".
     */
    private void dumpPanels(){
    	String pane="";
    	List panels = mInitialSetupController.getWizard().getPanels();
    	int index=0;
    	while(index < panels.size()){
	    	pane+="Panel "+index+": "+mInitialSetupController.getWizard().getPanel(index).getTitle();
		    if(mInitialSetupController.getWizard().getPanel(index).getIgnored())pane+=" (Hidden)";
		    pane+="\n";
		    index++;
    	}
    	Feedback.show(pane);
    }
}
