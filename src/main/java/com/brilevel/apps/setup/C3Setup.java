/*
 * Runs a Swing setup and recovery wizard against an appliance reached through a DataFort. The
 * private constructor builds the frame, restores its size from preferences, installs the Help menu
 * and connect panel, and starts the smart card manager; main creates it on the event thread. Once
 * the wizard type is set, addRuntimePanels asks the appliance for that type's property entries,
 * fetches a SetupProxy for each, and turns each into a panel or handler in list order. Run-order
 * groups then bundle earlier handlers into the prepare or final panel. A step number stored as an
 * appliance property lets getPreviouslyRunWizardPanelToJump choose where to resume.
 */
package com.brilevel.apps.setup;

import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionTags;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.ActionMenuListener;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.LogPanel;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.DefaultSetupProxyActionHandler;
import com.brilevel.coreuix.DelayActionSetupProxyDivisionPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.ProgressAndStatusPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.SetupProxyDivisionPanel;
import com.brilevel.coreuix.SetupProxyLoader;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.StringApplianceCommand;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.formatters.SetupProxyResponseFormatter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * C3Setup and Recovery Setup
 */
public class C3Setup extends UniversalPanel implements ActionMenuListener
{
    // <editor-fold defaultstate="collapsed" desc=" Static fields ">
	public static final String kWizardTypeSystemProperty = "sys.wizard.selection";
    /**
     * Appliance property that holds the wizard step as a decimal string; setBoxWizardStep writes
     * it and getBoxWizardStep reads it back.
     */
    public static final String kWizardStepSystemProperty = "sys.wizard.state";
    
    /**
     * Step values rise in wizard order, and getPreviouslyRunWizardPanelToJump tests them with >=
     * from the highest down, so a new step must fit into that order.
     */
    public static final int kWizardStepStart = 0;
    public static final int kWizardStepTimeSet = 25;
    public static final int kWizardStepDbImport = 30;
    public static final int kWizardStepPrepareRC = 100;
    public static final int kWizardStepRC = 200;
    public static final int kWizardStepJustBeforeFinish = 299;
    
    /**
     * These are matched as substrings of mWizardType with contains, not compared for equality.
     */
    public static final String kStandalone = "standalone";
    public static final String kRecovery = "recovery";
    /**
     * Appended after an underscore to the wizard type to name the object type that holds the
     * grouped run-order entries; for example "recovery" becomes "recovery_runorder".
     */
    public static final String kRunorder = "runorder";
    public static final String kRemoteAuth = "remoteauth";
    
    public static Logger mLogger = Logger.getLogger(C3Setup.class.getName());

    public static String mSetupOwner = "setup";
    /**
     * The preference file name is built once, when the class loads, from the "setup" owner and
     * 3.0f.
     */
    public static String mSetupPreferencesFile = PreferenceManager.getPreferenceFileName(mSetupOwner, 3.0f);
    public static PreferenceManager mPreferenceManager;
    public static final int kCryptoInitialized = 50;

    /**
     * Assigned at the start of the private constructor; getInstance returns null until main has
     * built the wizard.
     */
    private static C3Setup mSC3;
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc=" Private fields ">
    public static final String kSC3Frame = "kSC3Frame";
    
    /**
     * Frame that hosts this panel; its size is saved under kSC3Frame when the window is disposed.
     */
    private JFrame mSetupFrame;
    C3SetupMenuFactory mSC3MenuFactory;
    
    /**
     * The panel fields below are assigned only when addRuntimePanels meets a matching entry;
     * otherwise they stay null, and getPreviouslyRunWizardPanelToJump can return that null.
     */
    DivisionPanel         mConnectPanel;
    RecoveryDBSelectionPanel mRecoveryDBSelectionPanel;
    LicenseAddPanel               mLicenseAddPanel;
    SchemaPanel          mSchemaPanel;
    PrepareForRCPanel    mPrepareForRCPanel;
    
    AddRecoveryCardPanel mAddRecoveryCardPanel;
	
    WizardQuorumSelectionPanel mQuorumSelectionPanel;
    DivisionPanel        mFinalPanel;
    DivisionPanel        mPlaceHolderPanel;
    private NetAppSmartCardManager mNetAppSmartCardManager = null;
    /**
     * Holds the property lists loaded for the current wizard type; it is replaced on each
     * addRuntimePanels call and exposed through getEKMObjectListProxy.
     */
    private EKMObjectListProxy mEKMObjectListProxy;
    /**
     * Rebuilt by setObject whenever a DataFort is set.
     */
    private Cluster mCluster = null;
    
    // </editor-fold> 

    public static C3Setup getInstance(){
        return mSC3;
    }

    /**
     * May carry a "+"-separated suffix, e.g. "recovery+remoteauth"; only the part before "+" names
     * the appliance wizard type. It must be set before addRuntimePanels or the is...Wizard checks,
     * since they call methods on it.
     */
    private String mWizardType = null;
    
    // <editor-fold defaultstate="collapsed" desc=" Private constructors ">
    /** Creates a new instance of C3Setup */
    private C3Setup() 
    {
        super(true, false); 
        setAskClose(true);
        // Set before anything else, so getInstance already returns this object while the rest of
        // the constructor builds panels.
        mSC3 = this;
        // Stored in a static field; frame sizing, the log window and disposeWindowRightNow all use
        // this manager.
        mPreferenceManager =  PreferenceManager.getPreferenceManager(this, mSetupOwner, mSetupPreferencesFile, mSetupPreferencesFile);

		DataFortManager.initialize(this);
		DataFortManager.getInstance();
		// DataFortManager is initialized with this panel before the frame is built; the
		// stay-logged-in flag is passed as 1.
		DataFortManager.setStayLoggedIn(1);
        
        mSetupFrame = new JFrame();
		// Restores the saved frame bounds under kSC3Frame, with the standard size as the default
		// when nothing is saved yet.
		mPreferenceManager.getFramePreferences( mSetupFrame , kSC3Frame, null, ResourceManager.kStandardSize.width, ResourceManager.kStandardSize.height );
		// Closing the window does nothing by itself; the close request reaches this panel through
		// the window listener added below, which can ask the user first (setAskClose).
		mSetupFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        CISwingUtilities.setFrameIcon(mSetupFrame);
        // Registers the frame so that toFront can bring it forward later.
        FrontFrame.setFrontFrame( mSetupFrame );
        
        
        mSetupFrame.addWindowListener(this);
        mSetupFrame.setMinimumSize(ResourceManager.kTrimSize);
        
        mSC3MenuFactory = new C3SetupMenuFactory( this );
        // The menu factory adds a Help menu whose log-window item sends its action event to
        // actionPerformed here.
        mSetupFrame.setJMenuBar( mSC3MenuFactory.getMenuBar() );

		// The connect panel is the first division panel; while it is the only one,
		// createActionPanel labels the next button "Next >".
		mConnectPanel               = addPanel( new ConnectPanel()  );
		mSetupFrame.add(this);
		updatePanel();
        
        mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        try {
            // If start fails, the user sees a message and setup goes on; the manager reference
            // stays set, so disposeWindowRightNow still calls stop on it.
            mNetAppSmartCardManager.start();
        } catch (SmartCardException sce) {
            Feedback.show("Smart error. Re-install and/or make sure you have a smartcard reader installed properly.");
            StandardException.print(sce);
        }
   }
        
    public void setNextRelatedPanelsEnabled(boolean iEnableChildren){
		// Looks up the next active panel and enables it and its related panels, leaving all others
		// disabled.
		DivisionPanel iPanel = getDivisionPanel(getNextActiveIndex());             
        setRelatedPanelsEnabled(iPanel, iEnableChildren);
    }

     
	/**
	 * The arguments are ignored; the frame registered in the constructor is brought forward.
	 */
	public static void toFront(String[] args){
		FrontFrame.getFrontFrame().toFront();
	}
    
    public DataFort getDataFort()
    {
        // Casts the object held by the panel, so it throws ClassCastException if something other
        // than a DataFort was set.
        return (DataFort) getObject();
    }
	
	public AddRecoveryCardPanel getAddRecoveryCardPanel(){
		return mAddRecoveryCardPanel;
	}
    
     public void setRelatedPanelsEnabled(DivisionPanel iPanel, boolean iEnableChildren)
    {
		// Every panel is disabled first, so only the panels chosen below end up with the requested
		// state.
		setAllPanelEnabled(false);
		
		// A commit panel is enabled along with each of its child division panels; a delay-action
		// panel is handled through its post-commit panel; any other panel is set on its own.
		if (iPanel instanceof CommitSetupProxysActionsPanel  ||
            iPanel instanceof DelayActionSetupProxyDivisionPanel
        )
		{
			CommitSetupProxysActionsPanel lReInitPanel = null;
			if (iPanel instanceof CommitSetupProxysActionsPanel)
				lReInitPanel = (CommitSetupProxysActionsPanel)iPanel;
            else
            {
                DelayActionSetupProxyDivisionPanel lDelayActionSetupProxyDivisionPanel =
                    (DelayActionSetupProxyDivisionPanel)iPanel;
                lReInitPanel = lDelayActionSetupProxyDivisionPanel.getPostCommitProxyActionPanel();
            }
			
			setPanelEnabled(lReInitPanel, iEnableChildren);
			for (DivisionPanel lDivisionPanel : lReInitPanel.getDivisionPanels()){
				setPanelEnabled(lDivisionPanel, iEnableChildren);
			}
		}
		else{
		    setPanelEnabled(iPanel, iEnableChildren);
		}        
    }
	
    
    // </editor-fold>  
    
    // <editor-fold defaultstate="collapsed" desc=" Add panels ">
    private DivisionPanel addPanel( DivisionPanel iPanel )
    {
        // Returns the argument so callers can assign and register a panel in one expression.
        addDivisionPanel( iPanel );
        
        return iPanel;
    }
    
    
    /**
     * Linear search by property-type name; the first handler with that name wins, and null means
     * none was created yet.
     */
    private static EkmObjectPropTypeHandler getEkmObjectPropTypeHandler(List<EkmObjectPropTypeHandler> ihandlers, String iEkmObjectPropTypeString){
        for (EkmObjectPropTypeHandler lHandler : ihandlers){
            if (lHandler.getEkmObjectPropType().getName().equals(iEkmObjectPropTypeString))
                return lHandler;
        }
        return null;
    }

	/**
	 * While the flag is set, each pre-setup call adds one to the counter and each post-setup call
	 * subtracts one, so a non-zero count means panel setups started by addPanel are still running.
	 */
	private boolean mIsAddRuntimePanelMode = false;
	private volatile int mRuntimePanelAddCounter = 0;
	/**
	 * Synchronized on this, like the pre and post hooks that change the counter.
	 */
	synchronized public boolean isRuntimeAddPanelGoingOn(){
		return mRuntimePanelAddCounter > 0;
	}

	@Override
	synchronized protected void doPostSetupProcessing(DivisionPanel iDivisionPanel, boolean iForwards) {

		if (mIsAddRuntimePanelMode){
			mRuntimePanelAddCounter--;	
		}
	}

	@Override
	synchronized protected void doPreSetupProcessing(DivisionPanel iDivisionPanel, boolean iForwards) {

		if (mIsAddRuntimePanelMode){
			mRuntimePanelAddCounter++;
		}
	}
	
    /**
     * Builds the wizard's remaining panels from the appliance's property list, in list order, and
     * blocks until every panel setup it started has finished. It must not run on the event thread,
     * because it sleeps in a loop while the setups, which may need that thread, complete.
     */
    public void addRuntimePanels(DataFort iDataFort)  throws Exception
    {
        GenericExecutor lExecutor = iDataFort.getExecutor();
        
		SetupProxyLoader lSetupProxyLoader = new SetupProxyLoader();
        // Strips any "+" suffix, so "standalone+remoteauth" loads the "standalone" lists.
        String lEkmWizardType = getEkmWizardType();
        
		mEKMObjectListProxy = lSetupProxyLoader.getProxy(iDataFort, lEkmWizardType);
        
        String lEkmObjectType = lEkmWizardType + "_" + kRunorder;
        
        List <Ekmobjectproptype> lEkmobjectproptypeList = mEKMObjectListProxy.getProperties(lEkmWizardType);
        Ekmobjecttype lEkmobjecttype = mEKMObjectListProxy.getEkmobjecttype(lEkmObjectType);
        // The progress total is the number of entries, and each pass of the loop below, grouped or
        // not, advances it by one.
        startProgress(lEkmobjectproptypeList.size());
        try{
            ProgressAndStatusPanel lProgressAndStatusPanel = getProgressAndStatusPanel();
            
            //Handlers created so far, looked up again when a grouped entry is reached
            List<EkmObjectPropTypeHandler> lEkmObjectPropTypeHandlers = new ArrayList<EkmObjectPropTypeHandler>();
            
            // The mode is switched on and the counter reset before any panel is added, so every
            // setup triggered by addPanel below is counted.
            mIsAddRuntimePanelMode = true;
			synchronized (this){
				mRuntimePanelAddCounter = 0;
			}
			
			// Order matters: a grouped entry may only name handlers created by earlier entries, or
			// a RuntimeException stops the build.
			for (Ekmobjectproptype lEkmobjectproptype : lEkmobjectproptypeList){
                
                String lEkmObjectPropTypeName = lEkmobjectproptype.getValue();
                String lEkmObjectPropTypeDescription = lEkmobjectproptype.getDisplayname();
                
                // If this entry's name also appears in the run-order object type, that property's
                // value is a comma-separated list of entry names.
                Ekmobjectproptype lGroupedEkmObjectPropType = 
                    EKMObjectListProxy.getProperty(lEkmobjecttype, lEkmobjectproptype.getName());
                List <String> lEkmObjectPropTypeNameList = null;

                if (lGroupedEkmObjectPropType != null)
                    lEkmObjectPropTypeNameList = DArray.getList(lGroupedEkmObjectPropType.getValue(), ",");
                
                // Zero or one names is an ordinary entry; a value such as "a,b" makes this a
                // grouped entry handled in the branch further down.
                if (lEkmObjectPropTypeNameList == null || lEkmObjectPropTypeNameList.size() <= 1)
                {
                    lProgressAndStatusPanel.setProgressText
                    (
                        "Getting panel information: " +  ResourceManager.kNewLine + lEkmObjectPropTypeName
                    );
					
					// Each ordinary entry costs one appliance round trip to fetch its SetupProxy,
					// which the loader may then adjust.
					SetupProxy lSetupProxy = getSetupProxy(lExecutor, lEkmObjectPropTypeName,
                                    lEkmObjectPropTypeDescription);
                    lSetupProxy = lSetupProxyLoader.patchSetupProxy(lSetupProxy);
                    
                    // Entries with inputs get a visible panel; entries without inputs get a
                    // special panel or only an invisible handler.
                    if ( lSetupProxy.getInputs().size() > 0)
                    {
                        if (lEkmObjectPropTypeName.equals("system wizard agreement"))
                        {
                            // The agreement panel is added only when the signature property is not
                            // "signed" ("reset" is used when the property is missing). When
                            // skipped it is not in the handler list either, so a group that names
                            // it fails.
                            if (!iDataFort.getPropertyValue("sys.agreement.signature", "reset").equals("signed"))
                            {
                                LicenseAgreementPanel lDivisionPanel 
                                        = new LicenseAgreementPanel(lEkmobjectproptype, lSetupProxy);
                                addPanel(lDivisionPanel);
                                lEkmObjectPropTypeHandlers.add(lDivisionPanel);
                            }                        }
                        else if (lEkmObjectPropTypeName.startsWith("system wizard crypto setup"))
                        {
                            mSchemaPanel = new SchemaPanel(lEkmobjectproptype, lSetupProxy);
                            addPanel(mSchemaPanel);
                            lEkmObjectPropTypeHandlers.add(mSchemaPanel);
                        }
                        else if (lEkmObjectPropTypeName.startsWith("system wizard admin add"))
                        {
                            AddAdminPanel lDivisionPanel = new AddAdminPanel(lEkmobjectproptype, lSetupProxy);
                            addPanel(lDivisionPanel);
                            lEkmObjectPropTypeHandlers.add(lDivisionPanel);
                        }
                        else if (lEkmObjectPropTypeName.startsWith("system wizard license add"))
                        {
                            mLicenseAddPanel = new LicenseAddPanel(lEkmobjectproptype, lSetupProxy);
                            addPanel(mLicenseAddPanel);
                            lEkmObjectPropTypeHandlers.add(mLicenseAddPanel);
                        }
                        else
                        {
                        	SetupProxyDivisionPanel lSetupProxyDivisionPanel;
                        	
                        	//Entries listed in the run order get a plain panel, the others delay their action
                        	if (lGroupedEkmObjectPropType != null)
                        	{
                        		lSetupProxyDivisionPanel = new SetupProxyDivisionPanel(lEkmobjectproptype, lSetupProxy);
                        	}
                        	else
                        	{
                        		lSetupProxyDivisionPanel = new DelayActionSetupProxyDivisionPanel(lEkmobjectproptype, lSetupProxy);
                        	}
                            addPanel((DivisionPanel)lSetupProxyDivisionPanel);
                            lEkmObjectPropTypeHandlers.add(lSetupProxyDivisionPanel);
                        }
                    }
                    else //no inputs
                    {	
                    	// Entries without inputs match on the exact name, not a prefix.
                    	if (lEkmObjectPropTypeName.equals("system wizard crypto rcadd")) 
                    	{
                    		mAddRecoveryCardPanel = new AddRecoveryCardPanel(iDataFort, lEkmobjectproptype, lSetupProxy);
                    		addPanel(mAddRecoveryCardPanel);
                    		lEkmObjectPropTypeHandlers.add(mAddRecoveryCardPanel);
                    	}
                    	else if (lEkmObjectPropTypeName.equals("system wizard crypto recover")) 
                    	{
                    		mQuorumSelectionPanel = new WizardQuorumSelectionPanel(iDataFort, lEkmobjectproptype, lSetupProxy);
                    		addPanel(mQuorumSelectionPanel);
                    		lEkmObjectPropTypeHandlers.add(mQuorumSelectionPanel);
                    	}
                        else if (lEkmObjectPropTypeName.equals("system wizard restoredb")) 
                        {
                            // The database selection panel is added only while the stored step is
                            // below kWizardStepDbImport (30); when resuming past that point it is
                            // skipped and the field stays null.
                            if (getBoxWizardStep() < kWizardStepDbImport)
                            {
                                mRecoveryDBSelectionPanel = new RecoveryDBSelectionPanel(lEkmobjectproptype, lSetupProxy);
                                addPanel(mRecoveryDBSelectionPanel);
                                lEkmObjectPropTypeHandlers.add(mRecoveryDBSelectionPanel);
                            }
                        }
                        else
                        {
                            // This handler gets no panel; it is recorded only so a later group can
                            // include it in its commit.
                            DefaultSetupProxyActionHandler lDefaultSetupProxyHandler = 
                                new DefaultSetupProxyActionHandler(this, lEkmobjectproptype, lSetupProxy);
                            lEkmObjectPropTypeHandlers.add(lDefaultSetupProxyHandler);                    
                        }
                    }
                }
                else if (lEkmObjectPropTypeNameList != null && lEkmObjectPropTypeNameList.size() > 1)
                {
                    //Grouped EkmObjectPropType names. Special handling for commit()
                    // Do not execute getSetupProxy()/prepare(), assume that these would already have been executed 
                    // as part of the non-grouped EkmObjectPropType.
                    //Take these and commit() and keep it ready at the end of the group.
                    
                    List<SetupProxyActionHandler> lPreviouslyAddedSetupProxyActionHandlerList =
                        new ArrayList<SetupProxyActionHandler>();
                    // Each name in the group must resolve to an earlier handler that is a
                    // SetupProxyActionHandler, or a RuntimeException is thrown; the
                    // EKM_SCRIPT_FC_CONF entry is skipped and never committed with the group.
                    for (String lEkmObjectPropTypeNameInGroup : lEkmObjectPropTypeNameList)
                    {
                        EkmObjectPropTypeHandler lEkmObjectPropTypeHandler = 
                               getEkmObjectPropTypeHandler(lEkmObjectPropTypeHandlers, lEkmObjectPropTypeNameInGroup);
                        if (lEkmObjectPropTypeHandler == null)
                        {
                            throw new RuntimeException( lEkmObjectPropTypeNameInGroup +
                                    " could not be found in the list");
                        }
                        else
                        {
                            if (lEkmObjectPropTypeHandler instanceof SetupProxyActionHandler)
                            {
                                //EKM_SCRIPT_FC_CONF is left out of the group
                                if (lEkmObjectPropTypeHandler.getEkmObjectPropType().getName().equals("EKM_SCRIPT_FC_CONF"))
                                    continue;

                                lPreviouslyAddedSetupProxyActionHandlerList
                                    .add((SetupProxyActionHandler)lEkmObjectPropTypeHandler);
                            }
                            else
                                throw new RuntimeException( lEkmObjectPropTypeNameInGroup + " is not SetupProxyActionHandler");
                          
                        }
                    }

                    // Only these two group names build panels; the handlers collected for any
                    // other group are dropped.
                    if (lEkmObjectPropTypeName.equals("kPrepareRCPackage"))
                    {
                        mPrepareForRCPanel = new PrepareForRCPanel(lPreviouslyAddedSetupProxyActionHandlerList);
                        addPanel(mPrepareForRCPanel);
                    }
                    else if (lEkmObjectPropTypeName.equals("kFinishPackage"))
                    {
                        mFinalPanel = new FinalPanel(lPreviouslyAddedSetupProxyActionHandlerList);
                        addPanel(mFinalPanel);
                    }
                }
                lProgressAndStatusPanel.increment();
            }
            // The done panel is always added last, after every entry.
            DonePanel lDonePanel = new DonePanel();
            addPanel(lDonePanel);

			// Polls every two seconds until every counted setup has finished; the counter is
			// volatile, so the change made under the lock by the hooks is seen here.
			while(mRuntimePanelAddCounter != 0)
				Threads.sleep(2 * Threads.kOneSecond);
			
			
			// Reached only on the normal path; if an exception escapes the loop, the mode flag
			// stays set.
			mIsAddRuntimePanelMode = false; 
        }
        finally
        {
            // Progress is stopped whether the build completes or throws.
            stopProgress();
        }
    }
    
    // </editor-fold>  
    
    // <editor-fold defaultstate="collapsed" desc=" Methods visible to SetupPanels ">
	public void doRecoverDBUpdates(){
		// Needs the crypto setup entry to have created mSchemaPanel.
		mSchemaPanel.evaluateQuorumInputs();
	}
    
    /**
     * "recovery+remoteauth" yields "recovery"; a value without "+" is returned whole.
     */
    private String getEkmWizardType(){
        if (mWizardType.contains("+")){
            return mWizardType.substring(0,mWizardType.indexOf('+'));
        }
        else{
            return mWizardType;
        }
    }
    
    /**
     * Substring checks, so "recovery+remoteauth" makes both this method and isRemoteAuthEnabled
     * return true.
     */
    public boolean isRecoveryWizard(){
        return mWizardType.contains(kRecovery);
    }

	public boolean isStandaloneWizard(){
	    return mWizardType.contains(kStandalone);
	}    
        
    public boolean isRemoteAuthEnabled(){
        return mWizardType.contains(kRemoteAuth);
    }
    
    /**
     * Maps a stored step to the panel to resume at. Standalone at step 200 takes the recovery card
     * panel and moves on to the next active panel after it. At 150 that panel itself is returned.
     * Recovery at 30 returns the license panel. Standalone at 30 falls through to the 25 branch,
     * which also returns the license panel. Recovery at 25 returns the database selection panel.
     * Below 25 the current panel is kept.
     */
    public DivisionPanel getPreviouslyRunWizardPanelToJump(int lIntCurrentWizardState){
        
        DivisionPanel lDivisionPanel = null;
        if (lIntCurrentWizardState >= kWizardStepJustBeforeFinish ){
            lDivisionPanel = mFinalPanel;
        }
        else if (lIntCurrentWizardState >= kWizardStepRC){
            if (isRecoveryWizard()){
                lDivisionPanel = mQuorumSelectionPanel;
            }               
            else if (isStandaloneWizard()){
                lDivisionPanel = mAddRecoveryCardPanel;
            }
            int lNextDivisionPanelToRun = getNextActiveIndex(getDivisionPanelIndex(lDivisionPanel));
            lDivisionPanel = getDivisionPanel(lNextDivisionPanelToRun);
        }
        else if (lIntCurrentWizardState >= kWizardStepPrepareRC){
            if (isRecoveryWizard()){
                lDivisionPanel = mQuorumSelectionPanel;
            }
            else if (isStandaloneWizard()){
                lDivisionPanel = mAddRecoveryCardPanel; 
            }
        }
        else if (lIntCurrentWizardState >= kWizardStepDbImport && isRecoveryWizard()){   
            lDivisionPanel = mLicenseAddPanel;
        }
        else if (lIntCurrentWizardState >= kWizardStepTimeSet){
            if (isRecoveryWizard()){
                lDivisionPanel = mRecoveryDBSelectionPanel;
            }
            else
                lDivisionPanel = mLicenseAddPanel;
        }
        else {
            lDivisionPanel = getCurrentDivisionPanel(); 
        }
        return lDivisionPanel;
    }

    /**
    * Executed on a background thread. Do not change the UI in here.
    */
	public void backgroundPrepareWizardQuorumSelectionPanel() throws ResponseException{
	    // Only the quorum size is prepared here; the foreground method below does the UI part on
	    // the event thread.
	    mQuorumSelectionPanel.setQuorumSize();
	}

    public void foregroundPrepareWizardQuorumSelectionPanel() throws ResponseException{
	    mQuorumSelectionPanel.setCardListingAndQuorumUI();
        mQuorumSelectionPanel.setPreQuroumSelectionBehavior();
	}
    
    // <editor-fold defaultstate="collapsed" desc=" ActionMenuListener functions ">
    public boolean isActionEnabled(JMenuItem iItem)
    {
        // Every menu item is left enabled.
        return true;
    }
    
    @Override
    public void actionPerformed(ActionEvent iActionEvent)
    {
        // The log window item is matched by its attribute key; every other command goes to the
        // superclass.
        if (iActionEvent.getActionCommand().equals(SimpleAttribute.getKey(PackageGUI.kLogWindow)))
        {
            LogPanel.showLogWindow(mPreferenceManager, kSC3Frame);
        }
        else
        {
            super.actionPerformed(iActionEvent);
        }
    }
    
    // </editor-fold>

	@Override
	public void showWindow() {
        try{
            // Any exception while showing the window is reported to the user and printed, not
            // thrown.
            mSetupFrame.doLayout();
            super.showWindow();
        }catch(Exception e){
            Feedback.error(e.getLocalizedMessage());
            e.printStackTrace();
        }
    }
    
    
    public static void main(String [] args)
    {        
        // All setup runs on the event thread; a failure there is printed and the wizard is not
        // shown.
        SwingUtilities.invokeLater( new Runnable() { public void run() { try {

            SystemInformation.setLogger("c3setup");
            SystemInformation.dumpProperties();

            CISwingUtilities.standardSetup();
            DFCommand.initialize();
            C3Setup c3setup = new C3Setup();
            // One argument is taken as the appliance host; two arguments count only when the first
            // is the host-name tag. Other argument counts leave the property unset. The property
            // is set after construction but before the window is shown.
            if (args.length == 1) {
                System.setProperty("kAppliance", args[0]);
            }
            else if (args.length == 2 && args[0].equals(ActionTags.kHostName)) {
                System.setProperty("kAppliance", args[1]);
            }
            c3setup.showWindow();
        }
        catch (Exception e) { StandardException.print(e); } } } );
    }

	public EKMObjectListProxy getEKMObjectListProxy(){
		return mEKMObjectListProxy;
	}

    public JFrame getSetupFrame() {
        return mSetupFrame;
    }

    @Override
    public void disposeWindowRightNow() {

        if(mNetAppSmartCardManager!=null){
            // Stops the smart card manager, saves the frame bounds, closes all preference files
            // and then ends the JVM with status 0.
            mNetAppSmartCardManager.stop();
        }
        mPreferenceManager.setFramePreferences( mSetupFrame , kSC3Frame);
        PreferenceManager.closeAll();  
        System.exit(0);
    }

    /**
     * 
     * @return the selected wizard type, e.g. kStandalone or kRecovery
     */
    public String getWizardType() {
        return mWizardType;
    }

    /**
     * 
     * @param iWizardType the selected wizard type, e.g. kStandalone or kRecovery
     */
    public void setWizardType(String iWizardType) {
        this.mWizardType = iWizardType;
    }
    
    public String getBoxWizardType(){
        // Returns "none" when the appliance has no wizard type stored.
        return this.getDataFort().getPropertyValue(kWizardTypeSystemProperty, "none");
    }
    
    public void setBoxWizardType(String iWizardType) throws ResponseXException
    {
        // Only a DataFort can be set as the object here; otherwise getDataFort throws
        // ClassCastException.
        this.getDataFort().setPropertyValue(kWizardTypeSystemProperty, iWizardType, false);
    }
    
    public void setBoxWizardStep(int i) throws ResponseXException
    {
        getDataFort().setPropertyValue(kWizardStepSystemProperty, String.valueOf(i), false);
    }
    
    public int getBoxWizardStep() throws ResponseXException
    {
        // A missing property reads as kWizardStepStart; 0 is passed to DString.toInteger as the
        // second argument, the same value as the start step.
        String lStepNumber = getDataFort().getPropertyValue(kWizardStepSystemProperty, String.valueOf(C3Setup.kWizardStepStart));
        return DString.toInteger(lStepNumber, 0);
    }

	public void setBoxWizardTypeToSelected() throws ResponseXException{
		// Copies the full selected value, "+" suffix included, onto the appliance.
		setBoxWizardType(mWizardType);
	}
    
     /**
      * Two empty values pass, as do two equal non-empty values. One empty value, or two different
      * ones, sets the error; e.g. "abc" with "" fails and "" with "" succeeds.
      */
     public static ResponseX matchPasswords(String ipassword, String iconfirmpassword)
    {
    	ResponseX lResponseX = ResponseFactory.getDefaultResponse();
        if (
        		(!DString.isEmpty(ipassword) ||
                !DString.isEmpty(iconfirmpassword))
        		&&
        		(DString.isEmpty(ipassword) ||
        		DString.isEmpty(iconfirmpassword) ||
        		!ipassword.equals(iconfirmpassword))
        )
        {
        	
        	lResponseX.setError(true, "ERROR: Passwords do not match");
        }
        
        return lResponseX;
    }
     
    @Override
    public void setObject( Object newObject )
    {
        super.setObject( newObject );

        // A new Cluster is built for each DataFort set; any other object leaves the previous
        // cluster in place.
        if( newObject instanceof DataFort )
        {
            mCluster = new Cluster( (DataFort) newObject );
        }
    }

    public Cluster getCluster()
    {
        return mCluster;
    }
    
    // <editor-fold defaultstate="collapsed" desc=" Button overrides ">
	@Override
    public JPanel createActionPanel( ActionListener iListener )
    {
        // Cast to ButtonsPanel so the next button can be reached directly.
        ButtonsPanel lButtons = (ButtonsPanel) super.createActionPanel( iListener );
        
	//While only the first panel is present, label the next button explicitly
	if (getNumDivisionPanels() == 1)
	{
	    lButtons.mNextButton.setText( "Next >" );
	}
	
        return lButtons;
    }
    // </editor-fold> 

    // <editor-fold defaultstate="collapsed" desc=" static ">
    public static SetupProxy getSetupProxy(GenericExecutor lExecutor, String lEkmObjectPropTypeName, String lEkmObjectPropTypeDescription)
            throws ResponseXException {
        // The entry name and its display name form the command sent to the appliance; the response
        // is requested as XML and the formatter turns it into the SetupProxy cast below.
        ApplianceCommand lSetupProxyFetchCommand =
                new StringApplianceCommand(lEkmObjectPropTypeName, lEkmObjectPropTypeDescription, false, false);
        lSetupProxyFetchCommand.setOutputFormat("text/xml");
        lSetupProxyFetchCommand.setResponseFormatter(SetupProxyResponseFormatter.getInstance());
        ResponseX responseX = ExecutorUtil.getResponse(lExecutor, lSetupProxyFetchCommand);
        return (SetupProxy) responseX.getObject();
    }
    // </editor-fold> 
    
  }
