package com.brilevel.components.setup;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.actions.ActionTags;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.GenericActionFactory;
import com.brilevel.core.actions.GenericBackgroundActionListener;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.crypto.RecoveryCardProviderAdapter;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.FeedbackController;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.DefaultGenericPanelListener;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.generic.GenericWizard;
import com.brilevel.coreui.generic.GenericWizardListener;
import com.brilevel.coreui.generic.GenericWizardPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Drives the setup wizard: builds the panels, connects to the master and its cluster, resumes or
 * resets remote authorization operations and collects the final methods to push.
 */
public class InitialSetupController 
	implements ActionListener						// Smartcard management
	, BackgroundMethodController 					// Shared wizard methods
	, FeedbackController 							// FeedbackController
	, GenericBackgroundActionListener 				// callback reply for actions
	, GenericWizardListener 						// GenericWizard events
{


	//------------------------------------------------------------------------------------------
	// STATIC VARIABLES
	//------------------------------------------------------------------------------------------
	public static String    mSetupOwner 					= "setup";

	/**
	 * Input and output preference files have the same name; --setup-file changes only the input.
	 */
	public static String	mSetupFile   					= PreferenceManager.getPreferenceFileName(mSetupOwner, 1.0f);
	public static String	kOutputSetupFile				= PreferenceManager.getPreferenceFileName(mSetupOwner, 1.0f);

	/**
	 * These flags and credentials are set by main before the controller is constructed.
	 */
	public  static boolean  mIsSmokeTest                    = false;
	public  static boolean  mKeepPersistentData             = false;

	public  static String   mHostname                       = null;
	public  static String   mUsername	                    = null;
	public  static String   mPassword                       = null;

	public  static Properties   mProperties                 = null;
	public  static Timer    mTimer                          = null;

	public  static Logger   mLogger = Logger.getLogger(InitialSetupController.class.getName());

	//------------------------------------------------------------------------------------------
	// INSTANCE VARIABLES
	//------------------------------------------------------------------------------------------

	// startup setup
	private GenericWizard mWizard;
	private ProgressListener mProgressListener;

	// identification objects
	public Cluster					mCluster;

	// Contains the final methods to be pushed to the DF after an ok/apply.
	public ArrayList mFinalMethods = new ArrayList();
	public ArrayList mFinalUninitMethods = new ArrayList();
	public ArrayList mErrorMessages = new ArrayList();
	
	/**
	 * Key under which beforeClose exports the current panel, so a re-run wizard can jump back to
	 * it.
	 */
	public final String JUMP_LOCATION = "InitialSetupController JUMP LOCATION"; //panel to jump to if wizard is quit and re-run

	// wizard types
	public String mWizardType = "initial";

	// wizard preferences
	private boolean mChildApplication = false;

	// wizard panels
	public ConnectPanel				mConnectPanel;
	public CreateAdminPanel			mCreateAdminPanel;
	public LicenseAgreementPanel	mLicenseAgreementPanel;
	public DBUploadPanel			mDBUploadPanel;
	public SchemaPanel				mSchemaPanel;
	
	public DataFortIpPanel			mDataFortIpPanel;
	public NetworkCertificatePanel	mNetworkCertificatePanel;
	public RecoveryCardPanel2		mRecoveryCardPanel2;
	public QuorumSelectionPanel		mQuorumSelectionPanel;
	public ApplySettingsPanel		mApplySettingsPanel;
	public DoneWizardPanel			mDoneWizardPanel;
	
	// added for smart card support
	private NetAppSmartCardManager mNetAppSmartCardManager = null;


	// preference manager
	PreferenceManager mPreferenceManager;
	
	//------------------------------------------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------------------------------------------
    public InitialSetupController()
	{

    	// load default preferences
    	mPreferenceManager = PreferenceManager.getPreferenceManager((Object) this, mSetupOwner, mSetupFile, kOutputSetupFile);
    	// Without a preference manager addPanel cannot read preferences, so the wizard quits
    	// first. mChildApplication is still false here, so quitWizard ends the process.
    	if (mPreferenceManager == null) {
    		quitWizard();
    	}
    	
		// clear all prior DataFortManager information so that wizard always has a fresh start
		DataFortManager.initialize(this);

		// set the stay logged in and logout on failure values
		DataFortManager.getInstance().setStayLoggedIn(1);
		DataFortManager.getInstance().setLogoutOnStayLoggedInFailure(false);

    	// initialize the GenericWizard Theme
		GenericWizardPanel genericWizardPanel = new GenericWizardPanel();
	    mWizard = new GenericWizard(genericWizardPanel);
        // Registering the frame here is what toFront later brings forward.
        FrontFrame.setFrontFrame(mWizard);

	    // set the progress listener
    	mProgressListener = getWizard().getProgressListener();
	    // Actions created by GenericActionFactory report progress through this static listener, so
	    // it must be set before any panel runs an action.
	    GenericActionFactory.mProgressListener = mProgressListener;

	    // ask before closing the wizard
	    getWizard().setAskClose(true);

	    // set generic wizard listener
	    mWizard.addGenericWizardListener(this);

    	// initialize wizard steps, panels
		initWizard();
		showWizard();
		
		// The wizard is already visible when the smart card manager starts.
		mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
		try {;
			mNetAppSmartCardManager.start();
		}
		catch (SmartCardException ex) {
			// A smart card start failure is reported but not fatal; the wizard keeps running and
			// the recovery card provider is still built on the same manager.
			Feedback.show("Smart error. Re-install and/or make sure you have a smartcard reader installed properly.");
			StandardException.print(ex);
		}

		// provide recovery cards through the smart card manager
		setRecoveryCardProvider(new RecoveryCardProviderAdapter(mNetAppSmartCardManager));
	}

    //------------------------------------------------------------------------------------------
	// BUILD GENERIC WIZARD
	//------------------------------------------------------------------------------------------
    private void initWizard()
    {
	    // add wizard name to the frame title
	    getWizard().setWizardName(DataFort.getProductFullname() + " Setup Wizard");

    	// get the step count and panel count
    	int stepCount = 20;
    	int stepNumber = 1;

		// add wizard panels
		addPanel(new WelcomePanel(this), stepNumber++);

		mConnectPanel = new ConnectPanel(this);
		addPanel(mConnectPanel, stepNumber++);
	
		mLicenseAgreementPanel = new LicenseAgreementPanel(this);
		addPanel(mLicenseAgreementPanel, stepNumber++);
	
		mDBUploadPanel = new DBUploadPanel(this);
		addPanel(mDBUploadPanel, stepNumber++);
	
		mCreateAdminPanel = new CreateAdminPanel(this);
		addPanel(mCreateAdminPanel, stepNumber++);
	
		mSchemaPanel = new SchemaPanel(this);
		addPanel(mSchemaPanel, stepNumber++);
	
		mDataFortIpPanel = new DataFortIpPanel(this);
		addPanel(mDataFortIpPanel, stepNumber++);

		addPanel(new LicensePanel(this), stepNumber++);
	
		mNetworkCertificatePanel = new NetworkCertificatePanel(this);
		addPanel(mNetworkCertificatePanel, stepNumber++);

		// recovery card and quorum selection panels share one step
		mRecoveryCardPanel2 = new RecoveryCardPanel2(this);
		// The recovery card and quorum selection panels both show step 10, and the step counter
		// advances only once for the pair.
		addPanel(mRecoveryCardPanel2, stepNumber);

		mQuorumSelectionPanel = new QuorumSelectionPanel(this);
		addPanel(mQuorumSelectionPanel, stepNumber);
		stepNumber++;
	
		mApplySettingsPanel = new ApplySettingsPanel(this);
		addPanel(mApplySettingsPanel, stepNumber++);
	
		mDoneWizardPanel = new DoneWizardPanel(this);
		// The done panel takes step 12, which leaves stepNumber at 13, so the step total set below
		// is 12.
		addPanel(mDoneWizardPanel, stepNumber++);

    	// mKeepPersistentData is set from the command line by main before the controller is
    	// constructed.
    	if (mKeepPersistentData)
    	{
    		mDoneWizardPanel.mClearPersistentData = false;
    	}

    	// set the step count
    	getWizard().setDisplayStepY(stepNumber - 1);
    }

    //------------------------------------------------------------------------------------------
	// SHOW GENERIC WIZARD
	//------------------------------------------------------------------------------------------
    private void showWizard()
    {
    	GenericPanel panel = getWizard().getFirstPanel();
    	getWizardFrame().showPanel(panel);
    }

    //------------------------------------------------------------------------------------------
	// GENERIC ACTION FUNCTIONS
	//------------------------------------------------------------------------------------------
	public void setChildApplication(boolean childApplication)
	{
		mChildApplication = childApplication;
	}

	public GenericActionModel initActionModel(String methodName)
	{
		String[] methodNames = new String[1];
		methodNames[0] = methodName;
		return initActionModel(methodNames);
	}

	public GenericActionModel initActionModel(String[] methodNames)
    {
    	GenericMethod method = new GenericMethod(methodNames);
    	GenericActionModel actionModel = new GenericActionModel(method);
    	actionModel.addPanelActionListener(new DefaultGenericPanelListener(mProgressListener));
    	return actionModel;
    }

	//------------------------------------------------------------------------------------------
	// ADD PANEL
	//------------------------------------------------------------------------------------------
    public void addPanel(GenericPanel panel, int stepX)
    {
		// set the preferences for this panel if necessary
		panel.setPreferences(mPreferenceManager.getPreferences());

		// set the current step number
		panel.setDisplayStepX(stepX);

		// then add the panel
    	getWizard().addPanel(panel);
    }

	//------------------------------------------------------------------------------------------
	// ASK OTHER DATAFORTS FOR INFORMATION FUNCTIONS
	//------------------------------------------------------------------------------------------
    public void askDataFortForStates() throws ResponseException, ConnectException
    {
        // get the master from the cluster object
        DataFort master = getCluster().getMaster();
        
        // ask for the master wizard selection
		if ("recovery".equals(master.getProperty("sys.wizard.selection"))) {
			setWizardType("recovery");
		}
		
		// set the username and password for server away panel, 'it is the same', (for now)
		String username = master.getUsername();
		// For a forbidden username the admin panel is not prefilled, and
		// askDataFortForStates_network stops after the master's network.
		if (!CreateAdminPanel.isForbiddenName(username)) {
			mCreateAdminPanel.setUsername(username);
			mCreateAdminPanel.setPassword(master.getPassword());
		}

		// ask for the certificate information
		NodeProxy certificate = master.askCertificate();
		mNetworkCertificatePanel.setCertificate(certificate);

		// ask for network information (includes cluster data)
		askDataFortForStates_network();
		
		// get alerts and evaluate with DF version and SC version
		if (master.isEKMObjectAvailable()) {
			String wizardRelevantAlerts = master.getWizardRelevantAlerts();
			if (!DString.isWhitespace(wizardRelevantAlerts)) {
				String message = "Following alerts found on the appliance "
						+ master.getHostName() + ":\n";
				message += wizardRelevantAlerts
						+ "Continue?";
				Logger.getRootLogger().warn(message);
				if (!Feedback.question(message)) {
					quitWizard();
				}
			}
		} else {
			// The system card check is skipped in Jemmy runs. A result of -1 asks the user whether
			// to continue, and -2 always quits.
			if (!GMController.mIsJemmyRun )
			{
				int retVal=master.checkCompatibilitySystemCard(); 
				if (retVal == -1) {
					String message = "WARNING: Datafort platform version for "
							+ master.getHostName() + ": \"" + master.getPlatformVersion() + "\"" +
							" and system card version: \""+ master.getSystemCardVersion() +"\" may not be compatible.  Do you want to continue?";
					Logger.getRootLogger().warn(message);
					if (!Feedback.question(message)) {
						quitWizard();
					}
				}
				else if (retVal == -2) {
					String message = "ERROR: Datafort platform version for "
							+ master.getHostName() + ": \"" + master.getPlatformVersion() + "\"" +
							" and system card version: \""+ master.getSystemCardVersion() +"\" are not compatible.";
					Logger.getRootLogger().error(message);
					Feedback.error(message,
								"System Card Compatibility Error");
					quitWizard();
				}
			}
		}

		/*
		 * check wizard API compat
		 */
		if(!master.isDeviceApiVersionWizardCompatible()) {
			String message = "This wizard is not compatible with appliance "
					+ master.getHostName() + ".";
			Feedback.error(message,
					"Wizard Compatibility Error");
			Logger.getRootLogger().fatal(message);
			quitWizard();
		}

    }

    public void askDataFortForStates_network() throws ResponseException, ConnectException
    {
        DataFort master = getCluster().getMaster();

		// get the session information
		String username = master.getUsername();
		String domain = master.getDomain();
		String password = master.getPassword();

		// initialize network information with master ip
		Network network = master.askNetwork();

		// add network for master and inform certificate panel of same
		mDataFortIpPanel.clearNetwork();
		mDataFortIpPanel.addNetwork(network);
		mNetworkCertificatePanel.setNetwork(network);

		// immediately return if it is a server away, 'it is the same', (for now)
		if (CreateAdminPanel.isForbiddenName(username)) {
			return;
		}

		// for each known DataFort in this cluster
		for (HashMap memberInfo : master.getClusterList()) {

			// get the next ip
			if (!DString.isTrue((String) memberInfo.get("Is Local"))) {
				String ip = (String) memberInfo.get("Member IP");

				// create new or get existing datafort
				DataFort datafort = DataFortFactory.getDataFort(ip, ip);

				// attempt to use master user credentials
				if (!datafort.authenticate(username, domain, password)) {
					// The first member that rejects the login ends the loop; networks of members
					// added before it stay in the IP panel.
					throw new ResponseException("ERROR: Unable to authenticate cluster member" + ip + ".");
				}

				// get network from member and set it
				network = datafort.askNetwork();
				datafort.setNetwork(network);
				// getDataFort may return an existing instance, so the master flag is cleared
				// explicitly.
				datafort.setMaster(false);

				// add to the ip panel
				mDataFortIpPanel.addNetwork(network);
			}
		}
    }


    //------------------------------------------------------------------------------------------
	// IGNORE PANEL FUNCTIONS
	//------------------------------------------------------------------------------------------
    /**
     * Ignores the db upload panel if crypto is already initialized.
     */
    public void ignoreDBUploadPanel()
    {
    	// ask about dbupload crypto state and set ignore state on panel
    	if (getCluster().getMaster().isCryptoInitialized(false)) {
    		mDBUploadPanel.setIgnored(true);
    	}
    }

    public void ignoreLicenseAgreementPanel()
    {
    	// ignore the panel if the agreement is already signed
    	if (getCluster().getMaster().hasSignedAgreement()) {
    		mLicenseAgreementPanel.setIgnored(true);
    	}
    }

    public void ignoreCreateAdminPanel()
    {
    	// set ignore state on panel
        if (!getCluster().getMaster().isDefaultUserLogin()) {
        	mCreateAdminPanel.setIgnored(true);
        }
    }

  public void setIgnoreQuorumSelectionPanel(boolean ignore) {
	  mQuorumSelectionPanel.setIgnored(ignore);
  }

  public void ignoreQuorumSelectionPanel()
    {
	  mQuorumSelectionPanel.setIgnored(true);
    }

    public void setIgnoreRecoveryCardPanel(boolean ignore) {
    	mRecoveryCardPanel2.setIgnored(ignore);
    }
    
    public void ignoreRecoveryCardPanel() {
    	mRecoveryCardPanel2.setIgnored(true);
    }
    
    //------------------------------------------------------------------------------------------
	// EVALUATE ACTION MODELS AND ITEM STATE CHANGED FUNCTIONS
	//------------------------------------------------------------------------------------------
    public void evaluateCreateAdminCheckBox() {

    	// admin defaults and remove the createadmin checkbox
    	if (getCluster().getMaster().isDefaultUserLogin() && !getCluster().getMaster().hasMultipleFullAdministrators()) {
    		// The input is looked up by its label, so renaming "Create New Admin" in the panel
    		// package breaks both branches.
    		mCreateAdminPanel.getActionModel().getGenericMethod().getPackage().getInput("Create New Admin").setHidden(true);
			mCreateAdminPanel.setAdminInfoEnabled(true);

        // show the createadmin checkbox and disable the admin info
    	} else {
    		mCreateAdminPanel.getActionModel().getGenericMethod().getPackage().getInput("Create New Admin").setHidden(false);
			mCreateAdminPanel.setAdminInfoEnabled(false);
    	}

    }

	/**
	 * The defaults mean that, until checkRemoteAuthorization finds an operation,
	 * backgroundActionComplete shows no remote authorization prompt.
	 */
	String m_operation = DOES_NOT_SUPPORT_RA;
	boolean m_remoteAuthOk = true;
    public void checkRemoteAuthorization() throws ResponseException {
    	try
    	{
    		DataFort master = getCluster().getMaster();
    		if (!master.isRemoteAuthorizationCapable()) {
    			return;
    		}

    		RemoteAuthController rac = master.getCryptoController().getRemoteAuthController();

    		if (!rac.isRemoteAuthorizationEnabled()) {
    			// Remote Authorization isn't being used for this DataFort or site at all.
    			m_operation = DOES_NOT_SUPPORT_RA;
    			return;
    		}

    		// discover what operation is in progress
    		m_operation = rac.getInProgress();

    		// are we joining a cluster at the done screen?
    		if (m_operation.equals("clusterR"))
    		{
    			// discover state for the new member of the cluster
    			String newMember = rac.getIP();
    			DataFort newDataFort = DataFortFactory.getDataFort("", newMember);
    			newDataFort.setMaster(false);

    			// the new member must accept the login
    			if (!newDataFort.authenticate() && !DataFortManager.getInstance().ensureValidSession(newDataFort)) {
    				throw new ResponseException("ERROR: Invalid DataFort session. New Member did not accept login.");
    			}

    			// add and complete the set of necessary functions to have a new datafort ready for the cluster
    			newDataFort.askState();
    			newDataFort.askExecutableCommands();
    			DataFortManager.getInstance().addDataFort(newDataFort);
    			getCluster().add(newDataFort);

    			// For a cluster join the master's crypto state is checked first; if it is not ok,
    			// the new member is never queried.
    			m_remoteAuthOk = rac.isCryptoStateOk();
    			if (!m_remoteAuthOk)
    			{
    				// crypto state of the master is not ok, nothing more to check
    				return;
    			}

    			// look at the state of the cluster join operation as if it were on master
    			// so that it can be abort with the leader.
    			rac = newDataFort.getCryptoController().getRemoteAuthController();
    			if (!rac.isRemoteAuthorizationEnabled()) {
    				m_remoteAuthOk = false;
    				return;
    			}
    			// From here m_operation reflects the new member, and it stays "clusterR" only when
    			// the new member reports the same join.
    			m_operation = rac.getInProgress();

    			// new Datafort is not in cluster join operation.
    			if (!m_operation.equals("clusterR"))
    			{
    				m_remoteAuthOk = false;
    				return;
    			}

    			m_remoteAuthOk = rac.isCryptoStateOk();
    			// well looks like we might be ok. procceed
    			return;
    		}

    		m_remoteAuthOk = rac.isCryptoStateOk();
    	}
    	catch(ResponseException re)
		{
			// ResponseExceptions pass through unchanged so their message reaches the caller; any
			// other failure is logged and replaced by a generic message.
			throw re;
		}
		catch(Exception e)
		{
			mLogger.fatal("Couldn't check RA state", e);
			throw new ResponseException("Could not check Remote Authorization state.");
		}
    }

	@Override
	public void foregroundActionComplete(boolean callback) {

		// Invalidating and then validating makes the frame lay out again before the buttons are
		// enabled or disabled.
		getWizardFrame().invalidate();
		getWizardFrame().validate();
		getWizard().setActionButtonsEnabled(callback);
	}

	@Override
	public void showNextPanel() {

		getWizard().showNextPanel();
	}

    //-------------------------------------------------------------------------------------
    // POST PANEL INITIALIZATION
    // ready the panel, reset scrollbar, etc.
    //-------------------------------------------------------------------------------------
    public void postPanelInitialization(GenericPanel panel)
    {
        // enable the action buttons
        foregroundActionComplete(true);
        // If the panel cannot get ready, the action buttons stay disabled so the user cannot move
        // on from it.
        try {
        	// prepare the panel
        	panel.panelReady();
        	CISwingUtilities.setScrollBar(panel.getScrollPane().getVerticalScrollBar(), 0);
        }
        catch (Exception exception) {
        	foregroundActionComplete(false);

        	// log the exception
            Helpers.ignoreException(exception);

            showError(exception.getMessage());
        }
    }

    //-------------------------------------------------------------------------------------
    // DO WORK FOR PANEL
	//-------------------------------------------------------------------------------------
    public boolean doPanelAction(GenericPanel panel)
    {
        // do the action of the panel
        Response response = (Response) panel.doAction().get(0);

		// Only the first response from doAction is examined; an error shows its text and keeps the
		// wizard on the panel.
		boolean result = true;

		if (response.isError()) {
			showError(response.getDisplay());
			result = false;
		}

        // return true if we are OK to proceed, and if we can always leave
        // OK to proceed if result was positive
        // OK to leave if the stayOnPage function is false
        return (result && !panel.stayOnPage());
    }


    //-------------------------------------------------------------------------------------
	// BEFORE CLOSE
	//-------------------------------------------------------------------------------------
    public boolean beforeClose(GenericPanel panel)
    {
    	// Cleanup for the quorum panel runs before the location is exported. Closing is never
    	// vetoed.
    	if (panel instanceof QuorumSelectionPanel) {
    		((QuorumSelectionPanel)panel).cleanUp();
    	}
    	
    	//export panel position so that jumping back works if wizard is re-run
    	getWizard().exportWizardLocation(JUMP_LOCATION);

    	return true;
    }

	//-------------------------------------------------------------------------------------
    // QUIT WIZARD
	//-------------------------------------------------------------------------------------
	public void quitWizard()
	{
		// stop the smart card manager before we disappear
		if (mNetAppSmartCardManager != null)
		{
    		mNetAppSmartCardManager.stop();
		}
		
		// dispose of this frame if necessary
    	if (mChildApplication) {
    		doDispose();
    	} else {
	    	// important to close all readers and writers once exiting app
			PreferenceManager.closeAll();

	    	// system exit
    		System.exit(0);
    	}
    }

    //------------------------------------------------------------------------------------------
	// DRAW FRAME TITLE
	//------------------------------------------------------------------------------------------
    public void drawFrameTitle(String currentPageName)
    {
    	mWizard.setTitle(currentPageName);
    }

    //------------------------------------------------------------------------------------------
	// DISPOSE
	//------------------------------------------------------------------------------------------
    public void doDispose()
    {
    	mWizard.dispose();
    }

    //------------------------------------------------------------------------------------------
	// SET DEFAULT BUTTON
	//------------------------------------------------------------------------------------------
    public void setDefaultButton(JButton button)
    {
    	mWizard.getRootPane().setDefaultButton(button);
    }

    //------------------------------------------------------------------------------------------
	// SHOW PANEL
	//------------------------------------------------------------------------------------------
    public void showPanel(GenericPanel panel)
    {
    	mWizard.showPanel(panel);
    }

	//------------------------------------------------------------------------------------------
	// SHOW ERROR
	//------------------------------------------------------------------------------------------
    public void showError(String message)
    {
    	// signal an error prior to display
    	ResourceManager.signalError();

		// set the message in the progress listener
		mProgressListener.setStatusText(message);

		// quit the wizard if this is a smoke test
		if (mIsSmokeTest) {
			// The status text is set before a smoke test exits with -1.
			System.exit(-1);
		}
    }

	//------------------------------------------------------------------------------------------
	// SHOW INFO
	//------------------------------------------------------------------------------------------
    public void showInfo(String message)
    {
		// set the message in the progress listener
		mProgressListener.setStatusText(message);
    }

	//-------------------------------------------------------------------------------------
    // HANDLE SMARTCARD EVENTS
	//-------------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent event)
    {
        // return if this code is too early
        if (mWizard == null) {
            return;
        }

        // the step should expect a card
        if (!getWizard().getCurrentPanel().expectSmartCard()) {
            return;
        }
    }

    //-------------------------------------------------------------------------------------
    // call back for background method processing
	//-------------------------------------------------------------------------------------
    public void backgroundActionComplete(BackgroundMethod bgm, Response response)
    {
    	// A null response counts as success and moves on to the next panel.
    	if (response != null && response.isError()) {
    	    showError(response.getDisplay());
    	} else {
    		// No remote authorization prompt is shown when the appliance lacks or disables it, or
    		// once an operation has been reset to "none" here or by setReturnTo.
    		if (!m_operation.equals(DOES_NOT_SUPPORT_RA) && !m_operation.equals("none")) {
				RemoteAuthController rac = getCluster().getMaster().getCryptoController().getRemoteAuthController();
				getWizard().setBackEnabled(false);
				getWizard().setNextEnabled(false);
				assert rac != null;

				try {
					// Only a cluster join has a second device with its own pending operation, so
					// only then is the new member aborted too.
					boolean leader = m_operation.equals("clusterR");
					if (!m_remoteAuthOk) {
						String operation = RemoteAuthController.getName(m_operation);
						if (!Feedback.question(
								(leader ? "This appliance (or the new cluster member) was interrupted during " : "This appliance was interrupted during ") + operation + " via Remote Authorization. \n" +
								"The appliance was rebooted or otherwise interrupted.\n"+
								" Click yes to reset the operation, no to make no changes and close the wizard."
								)) {
							quitWizard();
							return;
						}
					} else {
						if (m_operation.equals("addcardsR")) {
							if (Feedback.question("Add Card via Remote Authorization?\n(Click no to take over this wizard and change other settings.)")) {
								getWizard().broadcast_showPanel(mRecoveryCardPanel2);
								return;
							}
						}
						else if (m_operation.equals("clusterR")) {
							if (Feedback.question("Authorize Cluster Join via Remote Authorization?\n(Click no to take over this wizard and change other settings.)")) {
								getWizard().broadcast_showPanel(mQuorumSelectionPanel);
								return;
							}
						}
						else if (m_operation.equals("recoveryR")) {
							if (Feedback.question("Recover appliance via Remote Authorization?\n(Click no to take over this wizard and change other settings.)")) {
								getWizard().broadcast_showPanel(mQuorumSelectionPanel);
								return;
							}
						}
						else if (RemoteAuthController.isRemoteOperation(m_operation)) {
							String opName = RemoteAuthController.getName(m_operation);
							if (!Feedback.question(opName + " is in progress.\nClick yes to interrupt, no to quit.")) {
								quitWizard();
								return;
							}
						}

					}
					// Reached when an interrupted operation is to be reset, when the user declines
					// to continue a healthy operation remotely, or when the user chooses to
					// interrupt another remote operation. Setting "none" afterwards keeps this
					// prompt from appearing again.
					rac.abortOperation();
					m_operation = "none";

					if (leader) {
						// device must be remaining after join failed.
						List dataforts = getCluster().getDataForts();
						// This assumes the new member is the last DataFort in the cluster list, as
						// checkRemoteAuthorization appends it with getCluster().add during a
						// clusterR operation.
						DataFort newMember = (DataFort)dataforts.get(dataforts.size() - 1);
						newMember.getCryptoController().getRemoteAuthController().abortOperation();
					}
				}
				catch(ResponseException re) {
					// failures to abort are ignored
				}
    		}
			showNextPanel();
    	}
    }
    
	//-------------------------------------------------------------------------------------
    // SET RETURN TO
	//-------------------------------------------------------------------------------------
    public void setReturnTo()
    {
		// Resetting to "none" stops the remote authorization prompt from appearing again.
		m_operation = "none";
    	getWizard().setReturnTo(mCreateAdminPanel);
    }

	//-------------------------------------------------------------------------------------
    // GET FINAL METHODS
	//-------------------------------------------------------------------------------------
    public List getFinalMethods()
    {
		return mFinalMethods;
    }

	//-------------------------------------------------------------------------------------
	// REGISTER A FINAL METHOD
	//-------------------------------------------------------------------------------------
    public void registerFinalMethod(GenericMethod genericMethod)
    {
    	// remove and add this method to the list, ensures no duplicates
		if (mFinalMethods.contains(genericMethod)) {
			mFinalMethods.remove(genericMethod);
		}

		// add the method
		mFinalMethods.add(genericMethod);
    }

    //-------------------------------------------------------------------------------------
    // GET FINAL UNINIT METHODS
	//-------------------------------------------------------------------------------------
    public List getFinalUninitMethods()
    {
		return mFinalUninitMethods;
    }

	//-------------------------------------------------------------------------------------
	// REGISTER A FINAL UNINIT METHOD
	//-------------------------------------------------------------------------------------
    public void registerFinalUninitMethod(GenericMethod genericMethod)
    {
    	// remove and add this method to the list, ensures no duplicates
		if (mFinalUninitMethods.contains(genericMethod)) {
			// Same rule as the final methods: no duplicates, ordered by last registration.
			mFinalUninitMethods.remove(genericMethod);
		}

		// add the method
		mFinalUninitMethods.add(genericMethod);
    }

    //-------------------------------------------------------------------------------------
    // GET ERROR MESSAGES
	//-------------------------------------------------------------------------------------
    public List getErrorMessages()
    {
		return mErrorMessages;
    }

	//-------------------------------------------------------------------------------------
	// REGISTER AN ERROR MESSAGE
	//-------------------------------------------------------------------------------------
    public void registerErrorMessage(String message)
    {
		// Messages are not deduplicated.
		mErrorMessages.add(message);
    }

    //-------------------------------------------------------------------------------------
	// BEGIN BACKGROUND FOR METHOD
	//-------------------------------------------------------------------------------------
    public void beginMethod(boolean isEnabled)
    {
		// enable the run meter
		mProgressListener.setProgressEnabled(isEnabled);

		// enable the buttons
		foregroundActionComplete(!isEnabled);
    }

    //-------------------------------------------------------------------------------------
	// END BACKGROUND FOR METHOD
	//-------------------------------------------------------------------------------------
    public void endMethod()
    {
		// clear the status text
        mProgressListener.clearStatusText();

		// disable the run meter
		mProgressListener.setProgressEnabled(false);

         // enable the buttons
		foregroundActionComplete(true);
    }

    //-------------------------------------------------------------------------------------
    // DRAW DATAFORT ICON
	//-------------------------------------------------------------------------------------
    public void drawDataFortIcon(Input input, boolean isHealthy)
    {
		// "h" is used when healthy and "a" otherwise, resolved relative to this class, e.g.
		// images/datafort_h.gif.
		String iconLocation = "images/datafort_" + (isHealthy ? "h" : "a") + ".gif";
		input.setIcon(this.getClass(), iconLocation);
    }

	//-------------------------------------------------------------------------------------
	// LOGIN TO THE MASTER DATAFORT
	//-------------------------------------------------------------------------------------
   public void loginDataFort(DataFort dataFort) throws ResponseException
   {
	   // try and utilize the session's current login, get information and add the device
	   if (!dataFort.getSession().isValid()) {
		   // The current session is tried first, then the admin panel's credentials in the
		   // "DATAFORT_ADMIN" domain, then DataFortManager; it throws only if all three fail.
		   // Device information is fetched again only when the session was invalid.
		   if (!dataFort.authenticate() && !dataFort.authenticate(mCreateAdminPanel.getUsername(), "DATAFORT_ADMIN", mCreateAdminPanel.getPassword()) && !DataFortManager.getInstance().ensureValidSession(dataFort)) {
			   throw new ResponseException("ERROR: Invalid DataFort session");
		   }

		   // re-get all device information
		   dataFort.askState(true);
		   dataFort.askExecutableCommands();
		   dataFort.askUserRoles();
		   dataFort.askSystemPropertyAttributes();
	   }
   }

    //-------------------------------------------------------------------------------------
	// PREPARE THE DATAFORT
	//-------------------------------------------------------------------------------------
    public void prepareDataFort(DataFort dataFort) throws ResponseException
    {
 	   // login to the DataFort
	   loginDataFort(dataFort);

	   // re-get all device information
	   dataFort.initialize();

	   // try and add the device
	   addDataFort(dataFort);
    }

    //-------------------------------------------------------------------------------------
	// TRY AND ADD THIS DATAFORT TO THE CLUSTER
	//-------------------------------------------------------------------------------------
    public void addDataFort(DataFort dataFort) throws ResponseException
    {
		if (mCluster == null) {
			throw new UserInputException("PE: Cluster Object not created");
		}

		// just return if this device is already in the cluster
		if (mCluster.contains(dataFort)) {
			return;
		}

		// Make sure this datafort isn't already initialized, unless it is 
		// already a member of this cluster.
		if (dataFort.askInitialized()
            && !mCluster.getMaster().askHasClusterMember(dataFort.getIP()))
		{
			throw new ResponseException("ERROR: DataFort " + dataFort.getIP()
				+ " is already initialized and cannot join "
				+ mCluster.getMaster().getIP());
		}

		// add this DataFort
		mCluster.add(dataFort);

		// check compatibility of this member and ask user to continue or abort
		if (! mCluster.isCompatible(dataFort)) {
			String message = "Incompatible DataFort version: " + dataFort.getHostName();
			if (!Feedback.question(mWizard, message + ". \n \n Continue?")) {
				mCluster.getDataForts().remove(dataFort);
				throw new ResponseException("ERROR: " + message);
			}
		}
    }

    //-------------------------------------------------------------------------------------
	// SET CLUSTER
	//-------------------------------------------------------------------------------------
   public void setCluster(Cluster	cluster)
    {
	    mCluster = cluster;
    }

   //-------------------------------------------------------------------------------------
	// GET CLUSTER
	//-------------------------------------------------------------------------------------
   public Cluster getCluster()
   {
	   return mCluster;
   }

    //-------------------------------------------------------------------------------------
	// GET THE MASTER DATAFORT SESSION
	//-------------------------------------------------------------------------------------
    public Session getMasterSession()
    {
    	Session session = null;

		// Returns null until a cluster has been set.
		if (mCluster == null) {
			return session;
		}
		return mCluster.getMaster().getSession();
    }

    //-------------------------------------------------------------------------------------
	// GET THE PREFERENCES
	//-------------------------------------------------------------------------------------
    public Preferences getPreferences()
    {
		return mPreferenceManager.getPreferences();
    }

    //-------------------------------------------------------------------------------------
	// SET WIZARD TYPE
	//-------------------------------------------------------------------------------------
    public void setWizardType(String wizardType) {
        mWizardType = wizardType;
    }

    //-------------------------------------------------------------------------------------
	// GET WIZARD TYPE
	//-------------------------------------------------------------------------------------
    public String getWizardType() {
        return mWizardType;
    }

    //-------------------------------------------------------------------------------------
	// IS RECOVERY WIZARD
	//-------------------------------------------------------------------------------------
	public boolean isRecoveryWizard() {
        return mWizardType == "recovery";
    }

    //-------------------------------------------------------------------------------------
	// IS INITIAL WIZARD
	//-------------------------------------------------------------------------------------
    public boolean isInitialWizard() {
        return mWizardType == "initial";
    }

    //-------------------------------------------------------------------------------------
	// GET THE GENERIC WIZARD
	//-------------------------------------------------------------------------------------
    public GenericWizardPanel getWizard()
    {
    	// This returns the inner wizard panel; getWizardFrame returns the enclosing frame.
    	return mWizard.getGenericWizardPanel();
    }

    //-------------------------------------------------------------------------------------
	// GET THE GENERIC WIZARD FRAME
	//-------------------------------------------------------------------------------------
    public GenericWizard getWizardFrame()
    {
    	return mWizard;
    }

    //-------------------------------------------------------------------------------------
	// GET PROPERTY
	//-------------------------------------------------------------------------------------
    public static boolean getProperty(String propertyName, boolean defaultValue)
    {
    	// The default is returned only when the properties are not loaded, the key is missing or
    	// lookup throws. Any value that is present but not "true" (case ignored) gives false.
    	// Example: "TRUE" gives true, "yes" gives false.
    	boolean foundDefaultValue = defaultValue;
    	
    	try {
	    	if (mProperties != null) {
	    		String propertyValue = mProperties.getProperty(propertyName);
	    		if (propertyValue != null) {
	    			foundDefaultValue = false;
	    			if (propertyValue.equalsIgnoreCase("true")) {
	    		    	foundDefaultValue = true;
	    			}
				}
	    	}
    	} catch (Exception e) {
    	}
    	return foundDefaultValue;
    }

    //-------------------------------------------------------------------------------------
	// SET PROPERTIES
	//-------------------------------------------------------------------------------------
    public static void setProperties()
    {
    	InputStream in = null;
    	try {
		    // A load failure is swallowed and leaves an empty or partly filled Properties object,
		    // so getProperty falls back to its defaults.
		    mProperties = new Properties();
		    in = ResourceManager.getFileInputStream("configuration.xml");
		    mProperties.load(in);

    	} catch (Exception e) {
    	} finally {
    		ResourceManager.closeQuietly(in);
    	}
    }

    //-------------------------------------------------------------------------------------
	// PICK SMART CARD READER
	//-------------------------------------------------------------------------------------
    private static String pickSmartCardReader(Object[] valueOptions) {
        Object[] possibleValues = { "First", "Second", "Third" };
        if (valueOptions != null) {
            possibleValues = valueOptions;
        }
        String selectedValue = (String)JOptionPane.showInputDialog(null,
                     "Choose one", "Input", 1, null, possibleValues, possibleValues[0]);


        System.out.println(selectedValue);
       return selectedValue;
    }

    //-------------------------------------------------------------------------------------
	// MAIN
	//-------------------------------------------------------------------------------------
    public static void main(String[] args)
    {
    	SystemInformation.setLogger("setup");
    	SystemInformation.dumpProperties();
    	Logger.getRootLogger().info(ResourceManager.getBuildVersion());

    	/**
    	 * Parse the command line options to override the default settings
    	 */
    	boolean kCheckArgsError = false;
    	// The index is advanced inside each branch: by 2 for options with a value, by 1 otherwise.
    	for (int i=0; i < args.length; ) {
    		if (kCheckArgsError) {
    			break;
        	}
    		Logger.getRootLogger().info("args[i]:" + args[i]);
    		if (args[i].compareTo("--setup-file") == 0 ||
    			args[i].compareTo(ActionTags.kHostName) == 0 ||
    			args[i].compareTo("--username") == 0 ||
    			args[i].compareTo("--password") == 0) {

    			// An option that needs a value but is the last argument sets the error flag, and
    			// the loop stops on its next pass. Example: args {"--username"} gives args.length
    			// - i = 1, so a warning is printed and execution aborts.
    			if ((args.length - i) <= 1) {
    				System.err.println("Warning: Option " + args[i] + " requires an argument.");
    				kCheckArgsError = true;
    				i++;
    				continue;
    			}
    		}
        	if (args[i].compareTo("--setup-file") == 0) {
          		if ((args.length - i) > 1) {
          			// Only the input file is overridden; kOutputSetupFile keeps the name computed
          			// at class load. The value is read later, when the constructor runs on the
          			// event thread.
          			mSetupFile = args[i+1];
          			i += 2;
          		}
          	} else if (args[i].compareTo("--smoketest") == 0) {
          		mIsSmokeTest = true;
          		mKeepPersistentData = true;
          		// A smoke test also keeps persistent data and accepts every certificate; showError
          		// exits on its first error.
          		DefaultTrustManager.setAcceptAllCertificates(true);
                ++i;
          	} else if (args[i].compareTo("--keep-persistent-data") == 0) {
          		mKeepPersistentData = true;
          		++i;
          	} else if (args[i].compareTo("--jemmy") == 0) {
          		GMController.mIsJemmyRun = true;
                ++i;
          	}   	else if (args[i].compareTo(ActionTags.kHostName) == 0) {
          		if ((args.length - i) > 1) {
          			mHostname = args[i+1];
          			i += 2;
          		}
          	} else if (args[i].compareTo("--username") == 0) {
          		if ((args.length - i) > 1) {
          			mUsername = args[i+1];
          			i += 2;
          		}
          	} else if (args[i].compareTo("--password") == 0) {
          		if ((args.length - i) > 1) {
          			mPassword = args[i+1];
          			i += 2;
          		}
          	} else {
	    		System.err.println("Invalid argument " +
						args[i] + ".");
				kCheckArgsError = true;
				i++;
	    	}
      }

	  // Any argument error ends the process with -1 before the wizard is built.
	  if (kCheckArgsError == true) {
		 System.err.println("Aborting Execution.");
		 System.exit(-1);
	 }

	    /**
		 * Start the main java thread
		 */
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
      		{
				try {
			    	SystemInformation.setLogger("setup");
			    	SystemInformation.dumpProperties();
					CISwingUtilities.standardSetup(); // standard theme and look & feel setup

			    	// load available commands and control lists
			    	DFCommand.initialize();

					// instantiate the controller
		            InitialSetupController initController = new InitialSetupController();

				} catch (Exception e) {
					StandardException.print(e);
		        	System.out.println("Error!, bad installation");
		        	System.out.println("check:");
		        	System.out.println("Documents and Settings\\*logged in user*\\.opencard.properties");
		        	System.out.println("*jre home\\lib\\opencard.properties");
		        	System.out.println("Another application using the smart card reader");
					Feedback.show("Invalid installation, please reinstall.");
		        	System.exit(-2);
				}
			}
		});
    }

	public RecoveryCardProviderAdapter getRecoveryCardProvider() {
		return mRecoveryCardProvider;
	}

	public void setRecoveryCardProvider(
			RecoveryCardProviderAdapter recoveryCardProvider) {
		mRecoveryCardProvider = recoveryCardProvider;
	}

	private RecoveryCardProviderAdapter mRecoveryCardProvider;
	
	public void setPanelExecutors()
	{
		// set the executors
		DataFort dataFort = mCluster.getMaster();
		List executors = new ArrayList();
		// Every panel gets the same list, holding only the master's executor.
		executors.add(dataFort.getExecutor());
		
		// step through all panels
		List panels = getWizard().getPanels();
		for (Iterator i = panels.iterator(); i.hasNext();)
		{
			// set the executors for this panel
			((GenericPanel)i.next()).setExecutors(executors);
		}
	}

	/**
	 * Value of m_operation when the appliance cannot use or has not enabled remote authorization;
	 * compared with equals.
	 */
	public static final String DOES_NOT_SUPPORT_RA = "InitialSetupController appliance does not support RA";

	/**
	 * The arguments are ignored; the registered front frame is raised.
	 */
	public static void toFront(String[] args) {
		FrontFrame.getFrontFrame().toFront();
	}
}
