/*
 * Runs a resumable wizard that takes a pair of LKM appliances, the one being upgraded and its
 * partner, from build 3.1 through 3.1L1 to 4.0. Progress is saved as a step number in a preference
 * file under upg40/data, so a restarted run can jump back to the first panel not yet finished. The
 * two LKMs are held in static fields that the wizard panels read directly, and the panels also
 * call the static upgrade, topology and link helpers here. main builds the single instance on the
 * Swing event thread, then initialize loads preferences, sets up the DataFort manager and frame,
 * adds every panel in order and shows the window.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.xsd.adapters.common.TrusteeAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteePeerAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteePeerListAdapter;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.SystemUpgradeCommand;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.UpgradeFileUploadCommunicator;
import com.brilevel.corex.models.responses.ResponseXException;

import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Root panel of the wizard; its constructor is private, so the only instance is the one main
 * creates.
 */
public class Upgrade40
    extends UniversalPanel
{
    /**
     * Paths are relative to the working directory; kDataDirectory resolves to "upg40/data/" and
     * holds the preference file.
     */
    public static String kRootDirectory = "upg40/";
    public static String kDataDirectoryName = kRootDirectory + "data";
    public static String kDataDirectory = kDataDirectoryName + "/" ;
    public static String kResourcesDirectory = kRootDirectory + "resources/";

    /**
     * File names read inside a topology folder supplied by the caller, as
     * readTrusteePeerIdNameList and readTrusteeIdNameList show.
     */
    public static String kServerListFilename = "serverlist.xml";
    public static String kTrusteePeerListFilename = "trusteepeerlist.xml";
    public static String kTrusteeListFilename = "trusteelist.xml";

    public static String kCertificateFilenamePrefix = "certificate" ;

    public static Logger mLogger = Logger.getLogger(Upgrade40.class.getName());
    public static String mOwner = "upgrade40";
    public static String kFrame = "kFrameUpgrade40";
    /**
     * Resolves to "upg40/data/prefs.xml", so deleting or renaming the data directory discards all
     * saved progress.
     */
    public static String kPreferencesFile = kDataDirectory + "prefs.xml";

    /**
     * Upgrade package names, resolved under kResourcesDirectory when passed to upgradeLKM.
     */
    public static String kLKM31To31L1UpgradeFile = "LKM31_to_31L1_allSaveEEP_signed.upk";
    public static String kLKM31L1To40UpgradeFile = "LKM31L1_to_40_all_signed.upk";

    /**
     * Null until initializePreferences runs; every step and build preference method depends on it.
     */
    public static PreferenceManager mPreferenceManager;

    /**
     * Set by the constructor; getInstance returns null before main has built the wizard.
     */
    private static Upgrade40 mUpgrade40;
    public JFrame mUpgradeFrame;

    /**
     * Shared by every panel; the version checks in this class and in the panels dereference both,
     * so they must be set before those panels run.
     */
    public static DataFort_LKM mUpgradeLKM;
    public static DataFort_LKM mPartnerLKM;

    public final static String kStepPreferenceKey = "luck.step";
    public final static String kUpgradeBuildPreferenceKey = "luck.upgrade.build";
    public final static String kPartnerBuildPreferenceKey = "luck.partner.build";

    /**
     * Strings stored under the build preference keys by setBuildPreferences.
     */
    public final static String kBuild31 = "3.1";
    public final static String kBuild31L1 = "3.1L1";
    public final static String kBuild40 = "4.0";

    /**
     * Step codes spaced by ten; after a step's work succeeds, its code is saved under
     * kStepPreferenceKey, and getDivisionPanelToJumpAfterLogin subtracts kFirstLoginStep to find
     * the next panel.
     */
    public final static int kFirstLoginStep = 10;
    public final static int kExportTopologyStep = 20;
    public final static int kRemoveDataFortsAndClientsStep = 30;
    public final static int kBackupStep = 40;
    public final static int kUpgradeLKMsStep = 50;
    public final static int kFormLinkStep = 60;
    public final static int kEnableKeySharingLinkStep = 70;
    public final static int kWaitForSyncStep = 80;
    public final static int kRemoveLinkStep = 90;
    public final static int kSaveSSLInfoStep = 100;
    public final static int kSpecialZeroizeUpgradeStep = 110;
    public final static int kReplaceSystemCardStep = 120;
    public final static int kRunWizardStep = 130;
    public final static int kLoadSSLInfoStep = 140;
    public final static int kReFormLinkStep = 150;
    public final static int kReEnableKeySharingLinkStep = 160;
    public final static int kReWaitForSyncStep = 170;
    public final static int kImportTopologyStep = 180;
    public final static int kDisableKeySharingLinkStep = 190;
    public final static int kFinishStep = 200;

    /**
     * Denominator in getDisplayStepTitle; the panels below carry display numbers 1 to 20, separate
     * from the step codes.
     */
    public final static int kNumSteps = 20;

    /**
     * Each constructor number is the "Step n of 20" display number; the first appliance panel gets
     * -1 and the finish panel none.
     */
    private AppliancesPanel mAppliancePanel = new AppliancesPanel(-1);
    private ExportTopologyPanel mExportTopologyPanel = new ExportTopologyPanel(1);
    private RemoveDatafortsAndClientsPanel mRemoveDataFortsAndClientsPanel = new RemoveDatafortsAndClientsPanel(2);
    private BackupDatabasePanel mBackupPanel = new BackupDatabasePanel(3);
    private UpgradeLKMsPanel mUpgradeLKMsPanel = new UpgradeLKMsPanel(4);
    private AppliancesPanel mAppliancePanel2 = new AppliancesPanel(5);
    private FormLinkPanel mFormLinkPanel = new FormLinkPanel(kFormLinkStep, 6);
    private EnableKeySharingLinkPanel mEnableKeySharingLinkPanel = new EnableKeySharingLinkPanel(kEnableKeySharingLinkStep, 7);
    private WaitForSyncPanel mWaitForSyncPanel = new WaitForSyncPanel(kWaitForSyncStep, true, 8);
    private RemoveLinkPanel mRemoveLinkPanel = new RemoveLinkPanel(9);
    private SaveSSLInfoPanel mSaveSSLInfoPanel = new SaveSSLInfoPanel(10);
    private SpecialZeroizeUpgradePanel mSpecialZeroizeUpgradePanel = new SpecialZeroizeUpgradePanel(11);
    private ReplaceSystemCardPanel mReplaceSystemCardPanel = new ReplaceSystemCardPanel(12);
    private RunWizardPanel mRunWizardPanel = new RunWizardPanel(13);
    private AppliancesPanel mAppliancePanel3 = new AppliancesPanel(14);
    private LoadSSLInfoPanel mLoadSSLInfoPanel = new LoadSSLInfoPanel(15);
    private FormLinkPanel mReFormLinkPanel = new FormLinkPanel(kReFormLinkStep, 16);
    private EnableKeySharingLinkPanel mReEnableKeySharingLinkPanel = new EnableKeySharingLinkPanel(kReEnableKeySharingLinkStep, 17);
    private WaitForSyncPanel mReWaitForSyncPanel = new WaitForSyncPanel(kReWaitForSyncStep, false, 18);
    private ImportTopologyPanel mImportTopologyPanel = new ImportTopologyPanel(19);
    private DisableKeySharingLinkPanel mDisableKeySharingLinkPanel = new DisableKeySharingLinkPanel(kDisableKeySharingLinkStep, 20);
    private FinishPanel mFinishPanel = new FinishPanel();

    public static Upgrade40 getInstance()
    {
        return mUpgrade40;
    }

    private Upgrade40()
    {
        super(false, false);
        setAskClose(true);
        setInBoldVisible(false);
        mUpgrade40 = this;
    }

    /**
     * Asks whether to resume when the data directory already exists; declining renames it with a
     * time suffix, and a failed rename ends the process with status -1 so old progress is never
     * silently mixed with a new run.
     */
    public void initializePreferences()
    {
        File file = new File(kDataDirectoryName);
        if (file.exists())
        {
            boolean contiue = Feedback.question(this, "Previous upgrade attempt detected.\nWould you like to continue where you left off?");
            if (!contiue)
            {  // rename the old data folder
                File backup = new File(kDataDirectoryName + ".old." + DateTime.getTime());
                boolean renamed = false;
                try
                {
                    renamed = file.renameTo(backup);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    renamed = false;
                }

                if (!renamed)
                {
                    Feedback.error(this, "Unable to move the old configuration folder: " + kDataDirectoryName + "\n"
                                   + "Make sure that " + kDataDirectoryName + " is not used by any application.");
                    System.exit(-1);
                }

            }
        }

        // Opened only after any rename, so a fresh run starts from an empty preference file and a
        // saved step of 0.
        mPreferenceManager = PreferenceManager.getPreferenceManager(this, mOwner, kPreferencesFile, kPreferencesFile);

    }

    /**
     * Order matters: preferences must load first because the frame size and the saved step both
     * come from them.
     */
    public void initialize()
    {
        initializePreferences();

        DataFortManager.initialize(this);
        DataFortManager.getInstance();    // initialize DataFort Manager
        DataFortManager.setStayLoggedIn(1);

        mUpgradeFrame = new JFrame();
        mPreferenceManager.getFramePreferences(mUpgradeFrame, kFrame, null, ResourceManager.kStandardSize.width, 800);
        mUpgradeFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        mUpgradeFrame.addWindowListener(this);
        CISwingUtilities.setFrameIcon(mUpgradeFrame);

        FrontFrame.setFrontFrame(mUpgradeFrame);

        // A saved step below kFirstLoginStep means no step has finished yet, so the welcome panel
        // is placed before the appliance panel.
        int step = getPreferenceStep();
        if (isFirstTimeLogin(step))
        {
            // add a welcome screen panel
            addDivisionPanel(new WelcomePanel());
        }

        // Panels are added in wizard order; this order must match the step codes and the branches
        // of getDivisionPanelToJumpAfterLogin.
        addDivisionPanel(mAppliancePanel);
        addDivisionPanel(mExportTopologyPanel);
        addDivisionPanel(mRemoveDataFortsAndClientsPanel);
        addDivisionPanel(mBackupPanel);
        addDivisionPanel(mUpgradeLKMsPanel);
        addDivisionPanel(mAppliancePanel2);
        addDivisionPanel(mFormLinkPanel);
        addDivisionPanel(mEnableKeySharingLinkPanel);
        addDivisionPanel(mWaitForSyncPanel);
        addDivisionPanel(mRemoveLinkPanel);
        addDivisionPanel(mSaveSSLInfoPanel);
        addDivisionPanel(mSpecialZeroizeUpgradePanel);
        addDivisionPanel(mReplaceSystemCardPanel);
        addDivisionPanel(mRunWizardPanel);
        addDivisionPanel(mAppliancePanel3);
        addDivisionPanel(mLoadSSLInfoPanel);
        addDivisionPanel(mReFormLinkPanel);
        addDivisionPanel(mReEnableKeySharingLinkPanel);
        addDivisionPanel(mReWaitForSyncPanel);
        addDivisionPanel(mImportTopologyPanel);
        addDivisionPanel(mDisableKeySharingLinkPanel);
        addDivisionPanel(mFinishPanel);

        mUpgradeFrame.add(this);

        updatePanel();
        showWindow();
    }

    /**
     * Builds the certificate file name for a partner; for partner "peer1" it gives
     * "certificatepeer1.txt".
     */
    public static String getCertificateFilename(String partnerName)
    {
        return kCertificateFilenamePrefix + partnerName + ".txt";
    }

    /**
     * Saves frame geometry, makes sure the data directory exists so closeAll can write the
     * preference file, then exits with status 0; failure to create the directory exits with -1.
     */
    public void disposeWindowRightNow()
    {
        mPreferenceManager.setFramePreferences(mUpgradeFrame, kFrame);

        File file = new File(kDataDirectoryName);
        if (!file.exists())
        {
            boolean created = false ;
            try
            {
                created = file.mkdirs();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                created = false;
            }

            if (!created)
            {
                Feedback.error(this, "Unable to save preference!");
                System.exit(-1);
            }
        }

        PreferenceManager.closeAll();

        System.exit(0);
    }

    // root panel implementation
    public JPanel createActionPanel(ActionListener actionListener)
    {
        ButtonsPanel buttonsPanel = new ButtonsPanel(true, false);
        if (isCurrentPanelLastActive())
            buttonsPanel.mNextButton.setText("Finish");
        buttonsPanel.mCancelButton.addActionListener(actionListener);
        buttonsPanel.mNextButton.addActionListener(actionListener);
        return buttonsPanel;
    }

    /**
     * Records each LKM's build as one of the kBuild strings so later runs can tell which topology
     * file format to read.
     */
    public void setBuildPreferences(DataFort_LKM upgradeLKM, DataFort_LKM partnerLKM)
    {
        mPreferenceManager.getPreferences().put(kUpgradeBuildPreferenceKey, getBuildType(upgradeLKM));
        mPreferenceManager.getPreferences().put(kPartnerBuildPreferenceKey, getBuildType(partnerLKM));
    }

    public String getUpgradePreferenceBuildType()
    {
        return mPreferenceManager.getPreferences().get(kUpgradeBuildPreferenceKey, null);
    }

    /**
     * Checks 3.1, then 3.1L1, then 4.0, and returns null for any other build.
     */
    public String getBuildType(DataFort_LKM lkm)
    {
        if (lkm.isVersion31())
            return kBuild31;
        if (lkm.isVersion31L1())
            return kBuild31L1;
        if (lkm.isVersion40())
            return kBuild40;

        return null;
    }

    /**
     * Returns 0 when no step has been saved yet, which isFirstTimeLogin treats as a first run.
     */
    public int getPreferenceStep()
    {
        return mPreferenceManager.getInt(kStepPreferenceKey, 0);
    }

    public void setPreferenceStep(int step)
    {
        mPreferenceManager.getPreferences().put(kStepPreferenceKey, String.valueOf(step));
    }

    ////////////////////////////////////////////////////////////////////////
    // Panels Order
    ////////////////////////////////////////////////////////////////////////

    public DivisionPanel getDivisionPanelToJumpAfterLogin()
    {
        int step = getPreferenceStep();

        if (step >= kFinishStep - kFirstLoginStep)
            return mFinishPanel;

        if (step >= kDisableKeySharingLinkStep - kFirstLoginStep)
            return mDisableKeySharingLinkPanel;

        if (step >= kImportTopologyStep - kFirstLoginStep)
            return mImportTopologyPanel;

        if (step >= kReWaitForSyncStep - kFirstLoginStep)
            return mReWaitForSyncPanel;

        if (step >= kReEnableKeySharingLinkStep - kFirstLoginStep)
            return mReEnableKeySharingLinkPanel;

        if (step >= kReFormLinkStep - kFirstLoginStep)
            return mReFormLinkPanel;

        if (step >= kLoadSSLInfoStep - kFirstLoginStep)
            return mLoadSSLInfoPanel;

        if (step >= kRunWizardStep - kFirstLoginStep)
            return mRunWizardPanel;

        if (step >= kReplaceSystemCardStep - kFirstLoginStep)
            return mReplaceSystemCardPanel;

        if (step >= kSpecialZeroizeUpgradeStep - kFirstLoginStep)
            return mSpecialZeroizeUpgradePanel;

        if (step >= kSaveSSLInfoStep - kFirstLoginStep)
            return mSaveSSLInfoPanel;

        if (step >= kRemoveLinkStep - kFirstLoginStep)
            return mRemoveLinkPanel;

        if (step >= kWaitForSyncStep - kFirstLoginStep)
            return mWaitForSyncPanel;

        if (step >= kEnableKeySharingLinkStep - kFirstLoginStep)
            return mEnableKeySharingLinkPanel;

        if (step >= kFormLinkStep - kFirstLoginStep)
            return mFormLinkPanel;

        if (step >= kUpgradeLKMsStep - kFirstLoginStep)
            return mUpgradeLKMsPanel;

        if (step >= kBackupStep - kFirstLoginStep)
            return mBackupPanel;

        if (step >= kRemoveDataFortsAndClientsStep - kFirstLoginStep)
            return mRemoveDataFortsAndClientsPanel;

        if (step >= kExportTopologyStep - kFirstLoginStep)
            return mExportTopologyPanel;

        return mExportTopologyPanel;
    }

    /**
     * Checks the static mUpgradeLKM and mPartnerLKM builds against the phase the step falls in:
     * before 50 the upgrade LKM must be 3.1 or 3.1L1, from 50 up to 109 it must be 3.1L1, and from
     * 110 on it must be 4.0; for step 60 with a 3.1 upgrade LKM this throws the "3.1L1" error.
     */
    public void validateBuildVersionForStep(int step, DataFort_LKM upgradeLKM, DataFort_LKM partnerDataFort) throws Exception
    {
        if (step < kUpgradeLKMsStep)
        {
            if (mUpgradeLKM.isVersion31() || mUpgradeLKM.isVersion31L1())
            {
                if (mPartnerLKM.isVersion31() || mPartnerLKM.isVersion31L1() || mPartnerLKM.isVersion40())
                    return;
                throw new ResponseXException("ERROR: Partner LKM is required to be LKM 3.1, LKM 3.1L1 or LKM 4.0");
            }
            throw new ResponseXException("ERROR: Upgrade LKM is required to be LKM 3.1 or LKM 3.1L1");
        }
        else if (step < kSpecialZeroizeUpgradeStep)
        {
            if (mUpgradeLKM.isVersion31L1())
            {
                if (mPartnerLKM.isVersion31L1() || mPartnerLKM.isVersion40())
                    return;
                throw new ResponseXException("ERROR: Partner LKM is required to be LKM 3.1L1 or LKM 4.0");
            }
            throw new ResponseXException("ERROR: Upgrade LKM is required to be LKM 3.1L1");
        }
        else
        {
            if (mUpgradeLKM.isVersion40())
            {
                if (mPartnerLKM.isVersion31L1() || mPartnerLKM.isVersion40())
                    return;
                throw new ResponseXException("ERROR: Partner LKM is required to be LKM 3.1L1 or LKM 4.0");
            }
            throw new ResponseXException("ERROR: Upgrade LKM is required to be LKM 4.0");
        }
    }

    /**
     * True for any step below 10, including the default 0.
     */
    public boolean isFirstTimeLogin(int step)
    {
        return step < kFirstLoginStep;
    }

    /**
     * For step 4 and "Upgrade LKMs" this gives "Step 4 of 20: Upgrade LKMs".
     */
    public static String getDisplayStepTitle(int step, String title)
    {
        return "Step " + step + " of " + kNumSteps + ": " + title;
    }

    ////////////////////////////////////////////////////////////////////////
    // DataFort Utility Methods
    ////////////////////////////////////////////////////////////////////////

    private Ekmobjecttype findLink(DataFort_LKM upgradeDataFort, String partnerHostName, String partnerIP) throws ResponseXException
    {
        Ekmobjecttype obj = upgradeDataFort.findLink(partnerHostName);
        if (obj != null)
        {
            String serverIP = EKMObjectListProxy.getPropertyValue(obj, SimpleAttribute.getKey(DataFort.kLKMServer)) ;
            if (partnerIP.equals(serverIP))
                return obj ; // found it
            return null ; // found it but the IP does not match
        }
        return null; // not found
    }

    ////////////////////////////////////////////////////////////////////////
    // DataFort Utility Methods: Topology Update
    ////////////////////////////////////////////////////////////////////////

    public static List<Pair<String, String>> readTrusteeTopologyInfo(GenericExecutor executor, String filepath) throws Exception
    {
        String type = getInstance().getUpgradePreferenceBuildType();
        if (type.equals("3.1"))
            return readTrusteeIdNameList(executor, filepath);
        return readTrusteePeerIdNameList(executor, filepath);
    }

    /**
     * Parses trusteepeerlist.xml with the response formatter of the executor's trustee peer list
     * command and returns (ID, trustee name) pairs in file order.
     */
    private static List<Pair<String, String>> readTrusteePeerIdNameList(GenericExecutor executor, String filepath) throws Exception
    {
        // read xml file
        List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();

        File file = new File(filepath, kTrusteePeerListFilename);
        FileInputStream inputStream = ResourceManager.getFileInputStream(file);
        List<TrusteePeerAdapter> adapters;
        try
        {
            adapters = (List)((TrusteePeerListAdapter)ExecutorUtil.getCommandsFactory(executor).createTrusteePeerListCommand().getResponseFormatter().getResponse(inputStream).getObject()).getList();
        }
        finally
        {
            inputStream.close();
        }
        for (TrusteePeerAdapter adapter : adapters)
        {
            list.add(new Pair<String, String>(adapter.getID(), adapter.getTrusteeName()));
        }
        return list;
    }

    /**
     * Same as the peer variant, but parses trusteelist.xml with the trustee list command's
     * formatter.
     */
    private static List<Pair<String, String>> readTrusteeIdNameList(GenericExecutor executor, String filepath) throws Exception
    {
        // read xml file
        List<Pair<String, String>> list = new ArrayList<Pair<String, String>>();

        File file = new File(filepath, kTrusteeListFilename);
        FileInputStream inputStream = ResourceManager.getFileInputStream(file);
        List<TrusteeAdapter> adapters;
        try
        {
            adapters = (List)((TrusteeListAdapter)ExecutorUtil.getCommandsFactory(executor).createTrusteeListCommand().getResponseFormatter().getResponse(inputStream).getObject()).getList();
        }
        finally
        {
            inputStream.close();
        }
        for (TrusteeAdapter adapter : adapters)
        {
            list.add(new Pair<String, String>(adapter.getID(), adapter.getTrusteeName()));
        }
        return list;
    }

    /**
     * Sends the trustee link key list command to the given LKM and returns its response object.
     */
    public static TrusteeListAdapter askTrusteeLinkkeyList(DataFort_LKM dataFort) throws Exception
    {
        return (TrusteeListAdapter)ExecutorUtil.getResponse(dataFort.getExecutor(),
                                                     ExecutorUtil.getCommandsFactory(dataFort.getExecutor()).createTrusteeLinkkeyListCommand()).getObject();
    }


    ////////////////////////////////////////////////////////////////////////
    // DataFort Utility Methods: Link and Sharing Policy Update
    ////////////////////////////////////////////////////////////////////////

    public boolean isTrusteeLinkAndKeySharingPolicyLinkEstablished() throws ResponseXException
    {
        // Upgrading DataFort is referred to be the first DataFort in the
        // pair. The other DataFort is called the Partner DataFort. Links are
        // matched by the other DataFort's host name and IP.

        String upgradingDataFortHostName = mUpgradeLKM.getHostName();
        String upgradingDataFortIP = mUpgradeLKM.getIP();
        String partnerDataFortHostName = mPartnerLKM.getHostName();
        String partnerDataFortIP = mPartnerLKM.getIP();

        boolean isTrusteeUpdated = false;
        if (mUpgradeLKM.findTrustee(partnerDataFortHostName) != null)
        {
            if (mPartnerLKM.findTrustee(upgradingDataFortHostName) != null)
                isTrusteeUpdated = true;
        }

        boolean isLinkUpdated = false;
        if (findLink(mUpgradeLKM, partnerDataFortHostName, partnerDataFortIP) != null)
        {
            if (findLink(mPartnerLKM, upgradingDataFortHostName, upgradingDataFortIP) != null)
                isLinkUpdated = true;
        }

        if (isTrusteeUpdated && isLinkUpdated) // both DataForts' trustee and link are setup
            return true;
        return false;
    }

    ////////////////////////////////////////////////////////////////////////
    // DataFort Utility Methods: Upgrade from 3.1 -> 3.1L1 or 3.1L1 -> 4.0
    ////////////////////////////////////////////////////////////////////////

    public static void upgradeLKM(DataFort_LKM dataFort, String filepath, boolean force) throws Exception
    {
        GenericExecutor executor = dataFort.getExecutor();

        // upload the upgrade package, run the upgrade, then wait for the LKM to come back online
        executor.getSession().getSessionReadWriteLock().writeLock().lock();
        try
        {
            UpgradeFileUploadCommunicator uploadCommunicator = new UpgradeFileUploadCommunicator(filepath);
            DString.toString(CommunicationManager.getInstance().doCommunication(uploadCommunicator, executor.getSession()));

            SystemUpgradeCommand systemUpgrade = ExecutorUtil.getCommandsFactory(executor).createSystemUpgradeCommand();
            systemUpgrade.setKeepIpOptionEnabled(true);

            if (force)
            {
                systemUpgrade.setZeroizeOptionEnabled(true);
                systemUpgrade.setPartialOptionEnabled(true);
            }
            ExecutorUtil.getResponse(executor, systemUpgrade);
        }
        finally
        {
            executor.getSession().getSessionReadWriteLock().writeLock().unlock();
        }

        // The upgrade restarts the LKM, so the session is dropped and the call blocks until the
        // LKM is back online.
        dataFort.logout();
        dataFort.waitToBeOnline();
    }


    ////////////////////////////////////////////////////////////////////////
    // main
    ////////////////////////////////////////////////////////////////////////

    public static void main(String[] argv)
    {
        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    SystemInformation.setLogger(mOwner);
                    SystemInformation.dumpProperties();
                    CISwingUtilities.standardSetup();
                    DFCommand.initialize();

                    final Upgrade40 upgrade40 = new Upgrade40();

                    // initialize and show window in event dispatcher thread
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            upgrade40.initialize();
                        }
                    });
                }
                catch (Exception e)
                {
                    StandardException.print(e);
                }
            }
        });
    }
}
