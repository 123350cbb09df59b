package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.GenericActionFactory;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.NoResponseException;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.crypto.InsufficientRecoveryCardsException;
import com.brilevel.core.crypto.RecoveryCardProviderAdapter;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The primary method for processing the final settings.
 */
public class FinalCommandsMethod extends BackgroundMethod {
    
    /** The original Initial Setup wizard */
    InitialSetupController mInitialSetupController;

    /** The Cluster */
    Cluster mCluster;
    
    /** A list of DataForts that have gone through all the wizard steps sucessfully. */
    List mHappyDataForts = new ArrayList();

    /** The recovery card provider */
    RecoveryCardProviderAdapter mRecoveryCardProvider;

    /** A list of IDs of recovery cards to put into the cluster */
    List<String> mRecoveryCardIds;

    /**
     * Constructor
     */
    public FinalCommandsMethod(BackgroundMethodController controller, InitialSetupController setupController) {
        super(controller);
        mInitialSetupController = setupController;
        mCluster = mInitialSetupController.mCluster;
        mDescription = Actions.ui.wizard.kFinalCommandsMethod;
        mRecoveryCardProvider = mInitialSetupController.getRecoveryCardProvider();
    }

    /**
     * Do everything. Run the data chain methods on the overall Cluster and
     * run the individual DataFort final wizard steps.
     */
    public void tryMethod() throws Exception {
        DefaultTrustManager.setAcceptAllCertificates(true);
        try {
        int index = 0;
        runFromIndex(index);

        // Clean up the default user still being on the Administrator list
        if (mCluster.size() > 1) {
            List dataForts = mInitialSetupController.mCluster.getDataForts();
            for (int i = dataForts.size() - 1; 0 <= i; i--) {
                DataFort dataFort = (DataFort) dataForts.get(i);
                try {
                    if (dataFort.askAdministrator(DefaultSession.getDefaultUsername())) {
                        dataFort.removeAdministrator(DefaultSession.getDefaultUsername(), null);
                    }
                } catch (ResponseException e) {
                    DataFort.mLogger.error("Error: Unable to delete the default user on " + dataFort.getHostName() + ".\n" + e.getMessage());
                    Feedback.error("Error: Unable to delete the default user on " + dataFort.getHostName() + ".\n" + e.getMessage());
                    mInitialSetupController.quitWizard();
                }
            }
        }
        } finally {
            // a smoke test accepts every certificate for the whole run
            DefaultTrustManager.setAcceptAllCertificates(InitialSetupController.mIsSmokeTest);
        }

    }

    /**
     * Run a datafort in an interative fashion. The more that happens to a
     * DataFort, the closer it is to being good to use.
     *
     * @param startIndex the index to start from.
     * @throws SmartCardException
     * @throws ResponseException
     * @throws Exception
     */
    private void runFromIndex(int startIndex) throws Exception {
        Exception exception = null;
        String exceptionMessage = null;
        int i = startIndex;

        try {
            List dataForts = mInitialSetupController.mCluster.getDataForts();
            for (; i < dataForts.size(); i++) {
                DataFort dataFort = (DataFort) dataForts.get(i);
                runDataFort(dataFort);
                if (1 == mCluster.size()) {
                    // trick panel to make standalone dataforts happy
                    mInitialSetupController.mApplySettingsPanel.drawDataFortStatus(i + 1, true);
                } else {
                    // tick off the master for cluster setups
                    DataFort master = mCluster.getMaster();
                    if (!master.askAdministrator(DefaultSession.getDefaultUsername())) {
                        mInitialSetupController.mApplySettingsPanel.drawDataFortStatus(i + 1, true);
                    }
                }
                mHappyDataForts.add(dataFort);
            }
        } catch (InsufficientRecoveryCardsException e) {
            throw e;
        } catch (SmartCardException e) {
            exception = e;
            exceptionMessage = "There was an error communicating with the card. Do you want to reinsert the Recovery Card(s) and try again?";
        } catch (ResponseException e) {
            exception = e;
            exceptionMessage = e.getMessage() + ". Retry?";
        } catch (Exception e) {
            exception = e;
            exceptionMessage = "There was an error. Retry?";
        }

        if (null == exception) {
            // success
            return;
        } else {
            Helpers.handleException(exception);
            if (Feedback.question(exceptionMessage)) {
                runFromIndex(i);
                return;
            } else {
                // give exception to previous layer
                throw exception;
            }
        }
    }

    /**
     * Run a datafort through a slave or master series depending
     * on whether it is the master or not.
     * @throws Exception
     */
    private void runDataFort(DataFort dataFort) throws Exception {
        mRecoveryCardProvider.setSchema(dataFort.getRecoverySchemaMin(), dataFort.getRecoverySchemaMax());

        boolean isMaster = dataFort.isMaster();

        if (!mCluster.isStandalone() && isMaster) {
            mRecoveryCardIds = mRecoveryCardProvider.getQuorumIds();
        }

        // Make sure we have a Session!
        dataFort.renewSession();

        if (isMaster) {
            runMaster(dataFort);
        } else {
            runSlave(dataFort);
        }
    }

    /**
     * The long series of methods to run on the Master.
     * @param dataFort the datafort to be run as the master.
     */
    public void runMaster(DataFort dataFort) throws Exception {
        boolean initialized = dataFort.askInitialized();
        if (!initialized) {
            processRecoveryCardSecrets(dataFort);
        }
        setIPSec(dataFort);

        //-----------------------------------------------------------//
        // Since most (all?) finalization methods require only a Full
        // Administrator, I would like to break here and let the
        // GUI request a login.
        //-----------------------------------------------------------//
        if (initialized && !dataFort.isFullAdministrator()) {
            return;
        }

        runGUIMethods(dataFort);
        commonEndPart1(dataFort);
        endWizardGlobalizeProperties(dataFort);
        setServerSide(dataFort);
        setVRID(dataFort);
        commonEndPart2(dataFort);
        initializeSystem(dataFort);
    }

    /**
     * Sets the IPSec secret; an unauthorized command is ignored.
     * @return whether the secret was set
     */
    private boolean setIPSec(DataFort dataFort) throws ResponseException {
        boolean success = false;
        try {
            mInitialSetupController.mSchemaPanel.setIpsecSecret(dataFort);
            success = true;
        } catch (ResponseException ex) {
            // Hide unauthorized IPSec in configType: 'slave'
            ResponseException exception = ResponseExceptionImpl.getResponseExceptionImpl(ex);
            Response response = exception.getResponse();
            if (response.getDetails().indexOf("Unauthorized command") != -1) {
                // command not allowed
            } else {
                throw new ResponseException(response.getDisplay());
            }
        }
        return success;
    }

    /**
     * Sets the VRID.
     * @param dataFort the Master
     * @throws ResponseException
     */
    private void setVRID(DataFort dataFort) throws ResponseException {
        try {

            // who knows what the VRID will be, let's reset
            if (mCluster.isStandalone() && (!mInitialSetupController.isRecoveryWizard())) {
                dataFort.resetVRID();
            }

            dataFort.initializeVRID();
        } catch (ResponseException ex) {
            // Hide unauthorized VirtualRouterID in configType: 'slave'
            ResponseException exception = ResponseExceptionImpl.getResponseExceptionImpl(ex);
            Response response = exception.getResponse();
            if (response.getDetails().indexOf("Unauthorized command") != -1) {
                // command not allowed
            } else {
                throw new ResponseException(response.getDisplay());
            }
        }
    }

    /**
     * The shorter series of methods to run on a slave
     * @param dataFort the datafort to lobotomize
     */
    public void runSlave(DataFort dataFort) throws Exception {
        GenericExecutor executor = dataFort.getExecutor();

        // if FullAdministrator and GUI did not do this already
        if (dataFort.isFullAdministrator()) {
            executor.tryMethod(Actions.df.system.kAgreementSign, "true");
        }

        if (!dataFort.askCommittedOnline()) {
            throw new ResponseException("ERROR: Cluster is not committed online. Unable to join cluster.");
        }

        if (1 == dataFort.askClusterCount()) {
            joinMaster(dataFort);
        }

        // Do this before initialization
        mInitialSetupController.mSchemaPanel.setIpsecSecret(dataFort);

        //-------------------------------------------------------//
        // If it's done, skip everything until the final line
        //-------------------------------------------------------//
        if (!dataFort.askInitialized() || dataFort.isFullAdministrator()) {
            runGUIMethods(dataFort);
            commonEndPart1(dataFort);
            setServerSide(dataFort);
            commonEndPart2(dataFort);
            initializeSystem(dataFort);
        }

        // Give back Wizard to Master
        mCluster.getMaster().renewSession();
        mCluster.getMaster().endWizardGiveBack();
    }

    /**
     * Prepare for an injection.
     * <ul>
     * <li> Remove the NIC from Potential Cluster
     * <li> Add the injectee NIC to the Potential Cluster
     * <li> Add the route to our portal datafort so we can crypto test
     * </ul>
     */
    public static void preClusterInject(DataFort hateToBeCluster, DataFort likeToBeCluster, QuorumSelectionPanel quorumSelectionPanel)
            throws ResponseException {
        GenericExecutor likeExecutor = likeToBeCluster.getExecutor();

        new InitializeCryptoMethod(null, likeToBeCluster, "cluster").tryMethod();

        hateToBeCluster.renewSession();
        // enable the new datafort to the potential cluster
        quorumSelectionPanel.setIpsecSecret(likeToBeCluster);        

        GenericExecutor hateExecutor = hateToBeCluster.getExecutor();

        hateExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberRmAll);
        hateToBeCluster.getExecutor().tryMethod(Actions.df.cluster.kConfigPotentialMemberAdd, null, likeToBeCluster.getIP());

        likeExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberRmAll); // rem out to flush
        likeExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberAdd, 
                "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS", hateToBeCluster.getIP());
        Threads.sleep(25000);
        likeExecutor.tryMethod(Actions.df.cluster.kConfigRouteAdd, "30", hateToBeCluster.getIP());
    }

    /**
     * Routine for injection: waits for the cluster to be committed online
     * and then asks for the cluster list.
     */
    public static void postClusterInject(DataFort hateToBeCluster) throws ResponseException {
        hateToBeCluster.waitCommittedOnline();
        hateToBeCluster.askClusterList();
    }

    /**
     * Processes the commands on the datafort to join the cluster.
     *
     * @param likeToBeCluster the datfort to convert
     */
    protected void joinMaster(DataFort likeToBeCluster) throws Exception {
        GenericExecutor likeExecutor = likeToBeCluster.getExecutor();

        new InitializeCryptoMethod(null, likeToBeCluster, "cluster").tryMethod();

        // Injection must happen from the master
        mCluster.getMaster().renewSession();

        // before injection
        mInitialSetupController.mSchemaPanel.setIpsecSecret(likeToBeCluster);

        GenericExecutor hateExecutor = mCluster.getMaster().getExecutor();

        hateExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberRmAll);
        mCluster.getMaster().getExecutor().tryMethod(Actions.df.cluster.kConfigPotentialMemberAdd, null, likeToBeCluster.getIP());

        likeExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberRmAll); // rem out to flush
        likeExecutor.tryMethod(Actions.df.cluster.kConfigPotentialMemberAdd, 
                "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS", mCluster.getMaster().getIP());
        Threads.sleep(25000);
        likeExecutor.tryMethod(Actions.df.cluster.kConfigRouteAdd, "30", mCluster.getMaster().getIP());

        likeToBeCluster.injectClusterToken(mRecoveryCardIds, mCluster.getMaster(), mRecoveryCardProvider);

        waitClusterForm(likeToBeCluster);
    }

    private void processRecoveryCardSecrets(DataFort dataFort) throws Exception {
        try {
            if (mInitialSetupController.isInitialWizard()) {
                dataFort.createSecretShare();
            } else if (mInitialSetupController.isRecoveryWizard()) {
                dataFort.setProperty("crypto.step", 70);
            }
        } catch (NoResponseException ex) {
            waitBoxmanager(dataFort);
        }
    }

    private void runGUIMethods(DataFort dataFort) throws Exception {
        Session session = dataFort.getSession();

        // Run the wizard's final methods
        for (Iterator i = mInitialSetupController.getFinalMethods().iterator(); i.hasNext();) {
            GenericMethod method = (GenericMethod) i.next();
            GenericActionFactory.tryAction(session, method);
        }

        // Brand new appliance
        if (dataFort.isUnInitialized()) {
            for (Iterator i = mInitialSetupController.getFinalUninitMethods().iterator(); i.hasNext();) {
                GenericMethod method = (GenericMethod) i.next();
                dataFort.personalizeMethod(method);
                GenericActionFactory.tryAction(session, method);
            }
        }

        dataFort.doNetApply();
    }

    private void commonEndPart1(DataFort dataFort) throws Exception {
        dataFort.initializeFCSites();

        GenericExecutor executor = dataFort.getExecutor();
        executor.clearPackages();
        executor.addPackage(Actions.df.system.crypto.kTest); // test the crypto
        executor.addPackage(Actions.df.kInitializeNet);
        executor.tryMethod();
    }

    private void commonEndPart2(DataFort dataFort) throws Exception {
        GenericExecutor executor = dataFort.getExecutor();
        executor.clearPackages();
        executor.addPackage(Actions.df.kInitializeWizardSelection);
        executor.tryMethod();

        /**
         *  Just for the sake of morals. system.finalize will fail if trying
         *   to finalize an already finalized datafort. This can happen if
         *   the user brings up the sync console right after finishing this
         *   wizard and before the reboot.
         */
        String result = executor.getSystemProperty("sys.wizard.finalized");
        if (!DString.isEmpty(result)) {
            executor.setSystemProperty("sys.wizard.finalized", "false");
        }

        executor.addPackage(Actions.df.system.kFinalize);
        executor.tryMethod();

        /**
         * This will commit suicide for initialized, master datafort. This is on 
         * purpose as we wait for the datafort's restart to occur. The first half
         * of this condition is saying "wait for proxy"... for there must be a
         * proxy in the cluster and we have applied a DHCP address to our guy.
         *
         * So in effect we make a big assumption that our proxy is going to
         * successfully come back online later on.
         */
        boolean checkFinalized = false;
        boolean giveUp = false;
        if (dataFort.endWizardWaitProxy()) {
            giveUp = true;
        } else if (dataFort.isMaster()) {
            giveUp = true;
        }

        if (giveUp) {
            if (checkFinalized) {
                // we are finishing the test by checking the property
                boolean finalizeSuccess = false;
                int kSleepTime = 10 * Threads.kOneSecond;
                int kRetries = 30;
                for (int i = 0; i < kRetries; i++) {
                    try {
                        // yes, this will throw once dataforts are finalized
                        finalizeSuccess = DString.toBoolean(executor.getSystemProperty("sys.wizard.finalized"), false);
                    } catch (ResponseException e) {
                    }
                    if (finalizeSuccess) {
                        break;
                    }
                    Threads.sleep(kSleepTime);
                }

                if (!finalizeSuccess) {
                    Feedback.error("Error: Unable to finalize the system.");
                    mInitialSetupController.quitWizard();
                }
                return;
            }
            Threads.sleep(2 * Threads.kOneMinute);
        }
    }

    private void initializeSystemPart1(DataFort dataFort) throws Exception {
        GenericExecutor executor = dataFort.getExecutor();

        executor.getSession().getSessionReadWriteLock().writeLock().lock();
        try {
            executor.clearPackages();
            executor.addPackage(Actions.df.db.kBegin);
            executor.addPackage(Actions.df.kInitializeSys);
            executor.tryMethod();

            if (dataFort.isMaster()) {
                mInitialSetupController.mCreateAdminPanel.addAdmin(dataFort);
            }

            // Remove the default administrator
            if (mInitialSetupController.mCreateAdminPanel.isAdminInfoProvided() || (mCluster.size() == 1)) {
                if (dataFort.askAdministrator(DefaultSession.getDefaultUsername())) {
                    dataFort.removeAdministrator(DefaultSession.getDefaultUsername(), null);
                }
            }
            executor.tryMethod(Actions.df.db.kCommit);
        } catch (ResponseException e) {
            executor.tryMethod(Actions.df.db.kRollback);
            throw e;
        } finally {
            executor.getSession().getSessionReadWriteLock().writeLock().unlock();
        }
    }

    private void initializeSystem(DataFort dataFort) throws Exception {
        GenericExecutor executor = dataFort.getExecutor();
        boolean runPart1 = true;
        while (runPart1) {
            try {
                initializeSystemPart1(dataFort);
                runPart1 = false;
            } catch (Exception e) {
                if (!Feedback.question("ERROR: Unable to initialize " + dataFort.getHostName() + ".\n" + e.getMessage() + "\nRetry?")) {
                    mInitialSetupController.quitWizard();
                }
            }
        }

        try {
            mInitialSetupController.mCreateAdminPanel.authenticateUser(dataFort);
            if (!dataFort.getSession().isValid()) {
                throw new ResponseException("Error: Problem authenticating the user.");
            }
        } catch (ResponseException e) {
            DataFort.mLogger.error("Error: Unable to continue wizard on " + dataFort.getHostName() + ".\n" + e.getMessage());
            Feedback.error("Error: Unable to continue wizard on " + dataFort.getHostName() + ".\n" + e.getMessage());
            mInitialSetupController.quitWizard();
        }
    }

    private void waitBoxmanager(DataFort dataFort) throws ResponseException {
        // These next two lines are very problematic. If we are delivered
        // a new appliance, but the system.finalize command was not run,
        // what kind of dataFort is this?
        final int kNewAppliance = 40; // admin password oriented box manager
        int dataFortType = dataFort.getRecoverySchemaMax();
        if (dataFortType == kNewAppliance) {
            dataFort.waitAuthenticated(false);
        }
    }

    private void waitClusterForm(DataFort likeToBeCluster) throws ResponseException {
        try {
            waitClusterCommittedOnline(likeToBeCluster);
        } catch (ResponseException e) {
            // keep the exception in case this is not a new appliance.
            final int kNewAppliance = 40; // admin password oriented box manager
            int dataFortType = likeToBeCluster.getRecoverySchemaMax();
            // This next line is very problematic. If we brought the cluster down
            // with a recovery wizard, why would we be doing a BoxManager login?
            if (dataFortType == kNewAppliance) {
                likeToBeCluster.waitAuthenticated(false);

                // try again, probably needs to accept cluster key
                waitClusterCommittedOnline(likeToBeCluster);
            } else {
                throw e;
            }
        }
    }

    /**
     * Waits for the entire cluster to become committed online.
     */
    private void waitClusterCommittedOnline(DataFort dataFort) throws ResponseException {
        dataFort.waitCommittedOnline();
        Cluster.waitCommittedOnline(mHappyDataForts);
    }

    private void setServerSide(DataFort dataFort) {
        try {
            dataFort.setServerSide();
        } catch (ResponseException ex) {
            Response response
                    = (ResponseExceptionImpl.getResponseExceptionImpl(ex)).getResponse();
            String message = "Serverside Set: " + dataFort.getIP() + ": " + response.getDisplay();
            mInitialSetupController.registerErrorMessage(message);
        }
    }

    private void endWizardGlobalizeProperties(DataFort dataFort) {
        try {
            dataFort.endWizardGlobalizeProperties();
        } catch (ResponseException ex) {
            Response response
                    = (ResponseExceptionImpl.getResponseExceptionImpl(ex)).getResponse();
            String message = "Globalize Properties: " + dataFort.getIP() + ": " + response.getDisplay();
            mInitialSetupController.registerErrorMessage(message);
        }
    }

    /**
     * Main method to verify the parsing of the return properties.
     *
     * @param argv no arguments
     */
    public static void main(String[] argv) {
        try {
            // Splits a test string into groups of four:
            // name, type, value and timestamp.
            String key = "";
            for (int i = 0; i < 16; i++) { // for easy viewing
                key = key + "string" + i + "\n";
            }
            String[] tails = key.split("\n");
            for (int i = 0; i < tails.length; i += 4) {
                String name = tails[i];
                String type = tails[i + 1];
                String value = tails[i + 2];
                String timestamp = tails[i + 3];
                System.out.println(name + " " + type + " " + value + " " + timestamp);
            }

        } catch (Exception ex) {
            Helpers.ignoreException(ex);
        }
    }
}
