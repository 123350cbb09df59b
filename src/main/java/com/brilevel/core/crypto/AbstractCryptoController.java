package com.brilevel.core.crypto;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DFResponse;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.smartcard.BadInput;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto2.InternalCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Helpers;
import com.brilevel.core.Performance;
import com.brilevel.core.UserCancelledException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.NoResponseException;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.Feedback;

import java.util.LinkedList;
import java.util.List;

/**
 * Controller for Crypto.
 * Abstract base class for appliance-specific implementations.
 */

public abstract class AbstractCryptoController
    implements Crypto2Controller {

    public static final String RECOVERY_CARD = "Recovery Card";
    public static final String SYSTEM_CARD = "System Card";
    public static final String ADMIN_CARD = "Admin Card";

    // Card types
    public static final int CARDTYPE_UNKNOWN = -1;
    public static final int CARDTYPE_NO_CARD = 0;
    public static final int CARDTYPE_SYSTEM = 1;
    public static final int CARDTYPE_ADMIN = 4;
    public static final int CARDTYPE_RECOVERY = 2;

    // Crypto initialization
    public static final int CRYPTO_STEP_START = 0;
    public static final int CRYPTO_STEP_GENKEYS = 20;
    public static final int CRYPTO_STEP_CC_AKS = 30;
    public static final int CRYPTO_STEP_GENERATED = 40;
    public static final int CRYPTO_STEP_GEN_DKEY = 50;
    public static final int CRYPTO_STEP_DRTKN_SYNC = 60;
    public static final int CRYPTO_STEP_DONE = 70;

    public static final int CRYPTO_RSTEP_NONE = 0;
    public static final int CRYPTO_RSTEP_START = 1;
    public static final int CRYPTO_RSTEP_MK = 2;
    public static final int CRYPTO_RSTEP_SAVE = 3;
    public static final int CRYPTO_RSTEP_DONE = 4;

    public static final String SYS_WIZ_SELECTION_NONE = "none";
    public static final String SYS_WIZ_SELECTION_INITIAL = "initial";
    public static final String SYS_WIZ_SELECTION_CLUSTER = "cluster";
    public static final String SYS_WIZ_SELECTION_RECOVERY = "recovery";

    // Name of top level card panel
    public static final String kCardListName     = "kCardListName";

    // Name of the card panel that gets/changes card info
    public static final String kCardPanelName    = "kCardPanelName";

    // The card set name
    public static final String kCardLabelFieldName  = "kCardLabelFieldName";

    // Names of password fields in the card panel
    public static final String kPassword1FieldName  = "kPassword1FieldName";
    public static final String kPassword2FieldName  = "kPassword2FieldName";

    // Underlying DataFort
    protected DataFort mDataFort = null;

    // Card Utilities
    protected static NetAppSmartCardManager mNetAppSmartCardManager = null;

    // Progress goal for adding a Recovery Card
    public static final int RC_TIMING_ADD_CARD = 71250;

    /**
     * The card manager is static and shared by every controller. Only the first constructor call
     * fetches it, and the protected no-argument constructor leaves it and mDataFort untouched.
     */
    public AbstractCryptoController(DataFort datafort) {
        if (mNetAppSmartCardManager == null) {
            mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        }
        mDataFort = datafort;
    }
    // Null constructor for subclasses
    protected AbstractCryptoController() { super(); }

    public DataFort getDataFort() {
        return mDataFort;
    }

    protected GenericExecutor getExecutor() {
        return mDataFort.getExecutor();
    }

    // Status bytes of the System Card
    protected byte[] getSystemCardStatus()
            throws ResponseException {

        Response response = getExecutor().tryMethod(
                Actions.df.system.crypto.kScstatus);
        String status = response.getBody();
        // The body is trimmed so surrounding whitespace does not reach the hex parser.
        status = status.trim();
        return NetAppSmartCard.stringToByteArray(status);
    }

    /**
     * Establish a secure channel only if you are allowed to do so.
     * You would be allowed to if secure changes are
     * supported by the underlying appliance and are permitted.
     *
     * @exception com.brilevel.core.actions.ResponseException server returned an error
     * @exception com.brilevel.core.crypto.RemoteAuthorizationException abort operation
     */
    public void safeEstablishSecure()
        throws ResponseException, RemoteAuthorizationException {

        // A capable appliance sets up a channel only when remote authorization is enabled, and
        // only after the user agrees to abort the operation in progress. Declining throws
        // RemoteAuthorizationException. Capable but disabled means no channel is set up here.
        if (mDataFort.isRemoteAuthorizationCapable()) {
            RemoteAuthController controller = getRemoteAuthController();
            // The base getRemoteAuthController returns null, so subclasses of capable appliances
            // must override it. With assertions off, a null controller fails on the next line.
            assert controller != null;

            if (controller.isRemoteAuthorizationEnabled()) {
                String question =
                    RemoteAuthController.getName(controller.getInProgress());
                question += " is occuring on this appliance.";
                question += " Clear the operation and complete current request?";
                if (!Feedback.question(question))
                    throw new RemoteAuthorizationException("Cancelled by user.");
                controller.abortOperation();
                establishSecure(true);
            }
        } else {
            establishSecure(true);
        }
    }
    /**
     * Clear the channel
     */
    public void clearCryptoState()
        throws ResponseException {
        establishSecure(true);
    }

    /**
     * Create a secure channel.
     */
    public void establishSecure()
        throws ResponseException {
        establishSecure(false);
    }

    /**
     * Create or recreate a secure channel.
     * @param forceReestablish if true then re-create a secure channel.
     */
    public void establishSecure(boolean forceReestablish)
        throws ResponseException {

        CommunicatorFactory.mLogger
                .info("Establishing secure System Card channel...");

        // Without forcing, the channel is kept if the System Card status already shows one, and no
        // crypto manager call is made.
        if (!forceReestablish) {
            byte[] status = getSystemCardStatus();
            setStatus("current sys card status: " + ByteArrays.toHexString(status));

            if (InternalCard.hasSEPChannel(status)) {
                setStatus("channel ok");
                return;
            }
        }
        setStatus("re establishing channel");

        // Runs for all SEPs with no key change. askCryptoManager throws if the appliance reports
        // an error.
        askCryptoManager
            (false, -1, true, false, false, null);
    } // establishSecure



    // Common; a sep of -1 means no specific SEP
    protected Response runCryptoManager
        (boolean chage_authkeys, int sep,
         boolean all_seps, boolean gen_keys, boolean get_encmk, String recovery_drtkns)
    {
        // The arguments are positional, in the order the kManager method expects. A sep of -1 is
        // sent as null.
        String str_changeauth = Input.getFlag(chage_authkeys);
        String str_sep = null;
        if (sep != -1)
            str_sep = Integer.toString(sep);
        String str_all_seps = Input.getFlag(all_seps);
        String str_gen_keys = Input.getFlag(gen_keys);
        String str_get_encmk = Input.getFlag(get_encmk);
        return getExecutor().runMethod(Actions.df.system.crypto.kManager,
                                       str_changeauth,
                                       str_sep,
                                       str_all_seps,
                                       str_gen_keys,
                                       str_get_encmk,
                                       recovery_drtkns);
    }

    /**
     * Same arguments as runCryptoManager, but errors throw ResponseException instead of being left
     * in the response for the caller to check.
     */
    protected Response askCryptoManager
        (boolean chage_authkeys, int sep,
         boolean all_seps, boolean gen_keys, boolean get_encmk, String recovery_drtkns)
        throws ResponseException {
        String str_changeauth = Input.getFlag(chage_authkeys);
        String str_sep = null;
        if (sep != -1)
            str_sep = Integer.toString(sep);
        String str_all_seps = Input.getFlag(all_seps);
        String str_gen_keys = Input.getFlag(gen_keys);
        String str_get_encmk = Input.getFlag(get_encmk);
        return getExecutor().tryMethod(Actions.df.system.crypto.kManager,
                                       str_changeauth,
                                       str_sep,
                                       str_all_seps,
                                       str_gen_keys,
                                       str_get_encmk,
                                       recovery_drtkns);
    }

    // Create a secure channel with card.
    // Throw exception if problems
    protected void recoveryCardEstablishSecure(DataRecoveryCard dr_card)
        throws SmartCardException, ResponseException
    {
        CommunicatorFactory.mLogger
                .info("Establishing secure Recovery Card channel...");

        // Make sure System Card is communicating
        establishSecure();

        /*
         * Send to System Card the Recovery Card's
         *  key id, authentication key and certificate
         */
        CommunicatorFactory.mLogger.info("Loading Recovery Card credentials...");
        // The handshake order is fixed. The Recovery Card's key id, auth key and certificate go to
        // the System Card first. Then the System Card's auth key and certificate go back to the
        // card. Then the card's challenge and the external authentication complete the session.
        // Each step uses the output of the one before it.
        byte[][] authenticator_data = new byte[3][];
        authenticator_data[0] = dr_card.loadIdForSecureMessage(dr_card.getKDKID());
        authenticator_data[1] =
            dr_card.loadAuthKeyForSecureMessage(dr_card.getAuthPubKey());
        authenticator_data[2] = dr_card.loadCertForSecureMessage(dr_card.getBrilevelCert());
        for (int i = 0; i < authenticator_data.length; i++) {
            getITKNResponse(authenticator_data[i]);
        }

        /*
         * Retrieve from System Card its
         *  authentication key and certificate
         */
        CommunicatorFactory.mLogger.info("Retrieving System Card credentials...");
        authenticator_data[0] = InternalCard.getAuthPubKeyMessage();
        authenticator_data[1] = InternalCard.getBrilevelCertMessage();
        // Only two System Card messages are needed. The null slot makes the loop skip it, and the
        // slot is reused below for the challenge.
        authenticator_data[2] = null;
        for (int i = 0; i < authenticator_data.length; i++)
            if (authenticator_data[i] != null) {
                Response r = getITKNResponse(authenticator_data[i]);
                // The reply is parsed from hex and its trailing status word is removed before the
                // card sees it.
                authenticator_data[i] =
                    dr_card.chopStatusWord(dr_card.stringToByteArray(r.getBody()));
            }

        /*
         * Pass the the two authenticator messages to the Recovery Card
         */
        CommunicatorFactory.mLogger
                .info("Recovery Card loading System Card credentials...");
        dr_card.loadCredentialsForSecure(authenticator_data[0], authenticator_data[1]);

        CommunicatorFactory.mLogger.info
            ("System Card credentials loaded. Sending challenge...");
        authenticator_data[0] = dr_card.createPkInitUpdate();
        // A null challenge would otherwise reach getITKNResponse as a NullPointerException. This
        // turns it into a card error instead.
        if (authenticator_data[0] == null) {
            throw new SmartCardException("Unable to send challenge");
        }
        Response r = getITKNResponse(authenticator_data[0]);

        /*
         * Send response from initialize to the card
         */
        authenticator_data[0] =
            dr_card.chopByLength(dr_card.stringToByteArray(r.getBody()));
        Response r2 = getITKNResponse(dr_card.createPkExtAuth(authenticator_data[0]));

        CommunicatorFactory.mLogger.info("Secure session opened.");
    }

    public void editRecoveryCard(final DataRecoveryCard dr_card_to_edit,
            final RecoveryCardState old_state, final RecoveryCardState new_state)
        throws SmartCardException
    {
        // The old state is checked against the card before the new label, password and domain are
        // written.
        if (!authenticate(dr_card_to_edit, old_state))
            throw new UserInputException("ERROR: Password incorrect.");

        final String user = new_state.getLabel();
        final String password = new_state.getPassword();
        final String domain = new_state.getDomain();

        dr_card_to_edit.setUser(user, password);
        dr_card_to_edit.setCommentField(domain);
    }

    static public boolean authenticate(DataRecoveryCard card, RecoveryCardState state)
        throws SmartCardException
    {
        CommunicatorFactory.mLogger.info("Authenticating to Recovery Card");

        int code;
        // An uninitialized card accepts only its own stored user with the fixed password "DRTKN".
        // The label and password in state are ignored in that case.
        if (!card.isInitialized()) {
            // If not initialized, the only allowed authentication is as follows
            code = card.authenticate(card.getUser(), "DRTKN");
        } else {
            code = card.authenticate(state.getLabel(), state.getPassword());
        }

        // Card result codes: 0 means accepted and 1 means wrong password (returns false). 2 means
        // wrong label and 3 means an interrupted initialization, and both throw. Any other value
        // is reported as a communication error.
        if (code == DataRecoveryCard.LOGIN_OK)
            return true;
        switch (code) {
        case DataRecoveryCard.LOGIN_INCORRECT_PASSWORD:
            return false;
        case DataRecoveryCard.LOGIN_UNKNOWN_USER:
            throw new SmartCardException("Incorrect card label: '" + state.getLabel() + "'");
        case DataRecoveryCard.LOGIN_ERROR_NOTREADY:
            throw new SmartCardException("Interrupted initialization");
        }

        throw new SmartCardException("Error communicating with smart card. Reinsert and retry");
    }

    /**
     * This overload must stay in step with the RecoveryCardState one. The only difference is that
     * the label comes from getUser() instead of getLabel().
     */
    static public boolean authenticate(DataRecoveryCard card, RecoveryCardInfo state)
        throws SmartCardException
    {
        CommunicatorFactory.mLogger.info("Authenticating to Recovery Card");

        int code;
        if (!card.isInitialized()) {
            // If not initialized, the only allowed authentication is as follows
            code = card.authenticate(card.getUser(), "DRTKN");
        } else {
            code = card.authenticate(state.getUser(), state.getPassword());
        }

        if (code == DataRecoveryCard.LOGIN_OK)
            return true;
        switch (code) {
        case DataRecoveryCard.LOGIN_INCORRECT_PASSWORD:
            return false;
        case DataRecoveryCard.LOGIN_UNKNOWN_USER:
            throw new SmartCardException("Incorrect card label: '" + state.getUser() + "'");
        case DataRecoveryCard.LOGIN_ERROR_NOTREADY:
            throw new SmartCardException("Interrupted initialization");
        }

        throw new SmartCardException("Error communicating with smart card. Reinsert and retry");
    }

    /**
     * If state memory is needed.
     */
    public int addRecoveryCard(final DataRecoveryCard card,
            final RecoveryCardState state, final boolean force)
        throws SmartCardException, ResponseException {
        return addRecoveryCard(card, state, force, false);
    }
    /**
     * Add a Recovery Card or abort the operation.
     * The card needs to be already inserted.
     *
     * @param info provides information on the new card to add.
     * @exception UserInputException the password provided by user is incorrect.
     */
    public int addRecoveryCard(final DataRecoveryCard card,
            final RecoveryCardInfo info, final boolean force)
        throws SmartCardException, ResponseException {
        return addRecoveryCard(card, null, info, force, false, false);
    }
    /**
     * @param loggedIn if true then skip the authentication step. This should
     *            be used with caution.
     */
    public int addRecoveryCard(final DataRecoveryCard card,
            final RecoveryCardState state, final boolean force,
            final boolean loggedIn)
        throws SmartCardException, ResponseException {
        return addRecoveryCard(card, state, null, force, loggedIn, false);
    }

    /**
     * @param loggedIn if true then skip the authentication step. This should
     *            be used with caution.
     */
    public int addRecoveryCard(final DataRecoveryCard card,
            final RecoveryCardState optionalState,
            RecoveryCardInfo optionalInfo, final boolean force,
            final boolean loggedIn, boolean webadmin_interface)
        throws SmartCardException, ResponseException {

        try {
            // With loggedIn true, no password is checked, but the card must already report itself
            // as logged in. Otherwise, optionalState is used for authentication when present. If
            // it is absent, optionalInfo must be non-null.
            if (!loggedIn) {
                if (optionalState != null) {
                    if (!authenticate(card, optionalState))
                        throw new UserInputException("ERROR: Password incorrect.");
                } else if (!authenticate(card, optionalInfo))
                    throw new UserInputException("ERROR: Password incorrect.");
            } else if (!card.isLoggedIn()) {
                throw new UserInputException("ERROR: Recovery Card not ready.");
            }

            String label = null;
            String password = null;
            String domain = null;

            // Label, password and domain come from optionalState whenever it is present. In that
            // case optionalInfo is used only for progress.
            if (optionalState == null) {
                label = optionalInfo.getUser();
                password = optionalInfo.getPassword();
                domain = optionalInfo.getDomain();
            } else {
                label = optionalState.getLabel();
                password = optionalState.getPassword();
                domain = optionalState.getDomain();
            }

            // Get version and run compatibility test.
            String cardVer = card.getAppletVersionHexString();
            int compat = checkCompatibilityRecoveryCard(cardVer);
            // Without force, any incompatibility returns the negative code before the card or the
            // appliance is changed. With force, the add goes ahead, and the same code is still
            // returned at the end, so the caller sees the warning even on success.
            if (compat != COMPATIBILITY_OK && !force) {
                CommunicatorFactory.mLogger.warn("Recovery Card version " + cardVer +
                        " is a " + (compat == COMPATIBILITY_SOFT_ERROR ? "soft" : "hard")
                        + " compatibility error.");
                return compat;
            }

            // log the start time
            Performance.time("========== Start add card...");

            // Configure progress goal
            if (optionalInfo != null) {
                optionalInfo.startProgress(RC_TIMING_ADD_CARD);
            }

            // Set the user only on a new card.
            if (!card.isInitialized()) {
                card.setUser(label, password);
            }

            // Set Security Domain (on card only)
            if (!card.getSecurityDomain().equals(domain)) {
                card.setCommentField(domain);
            }

            CommunicatorFactory.mLogger.info
                ("The Recovery Card is creating a secure sesion.");
            // The secure session must be open before the seed and the kRcAdd call, since both rely
            // on it.
            recoveryCardEstablishSecure(card);

            // Send a seed unless the applet state is 0
            if (card.getAppletState() != 0) {
                CommunicatorFactory.mLogger.info("Obtain seed for Recovery Card");
                // Go to System Card to get the seed

                Response r = getITKNResponse(InternalCard.getSendRecoverySeedMessage());
                String result = r.getBody();
                byte[] result_bytes = card.stringToByteArray(result);
                result_bytes = card.chopByLength(result_bytes);
                card.sendBytes(result_bytes);
            }

            String ckey = card.stringify(card.getShareKey());
            String cid = card.stringify(card.getCryptoHeaderId());

            // Now we have a a secure session and can add the card
            GenericMethod add;

            add = new GenericMethod(
                    Actions.df.system.crypto.kRcAdd);
            GenericPackage p = add.getPackage();
            p.setValue("Card Label", label);
            p.setValue("Security Domain", domain);
            p.setValue("Card Command", ckey);
            p.setValue("Card ID", cid);

            getExecutor().tryMethod(add);

            if (optionalInfo != null) {
                optionalInfo.finishProgress();
                // Clearing optionalInfo is what keeps the finally block from cancelling progress
                // that has just finished. On any early return or exception it is still set, so its
                // progress is cancelled.
                optionalInfo = null;
            }

            Performance.time("========== finish add card");

            return compat;
        } finally
        {
            if (optionalInfo != null) {
                optionalInfo.cancelProgress();
            }
        }
    }

    // Backup the crypto key to secret share smart cards.
    public void createSecretShare()
        throws ResponseException {

        CommunicatorFactory.mLogger.info("Backing up keys to secret shares...");

        // Enable the first option
        try {
            // A missing reply is tolerated for both options. waitAuthenticated then waits for the
            // appliance before the next call.
            getExecutor().tryMethod(Actions.df.system.crypto.kSecretShareRecoveryKey,
                    "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS",
                    null);
        } catch (NoResponseException e) {
        }
        mDataFort.waitAuthenticated(false, DataFort.kWaitAuthenticatedCount);

        // Send again with the second option enabled
        try {
            getExecutor().tryMethod(Actions.df.system.crypto.kSecretShareRecoveryKey,
                    null,
                    "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        } catch (NoResponseException e) {
        }
        mDataFort.waitAuthenticated(false, DataFort.kWaitAuthenticatedCount);

        // Update the state of the crypto
        mDataFort.setProperty("crypto.step", CRYPTO_STEP_DONE);

        CommunicatorFactory.mLogger.info("Secret sharing completed...");
    }


    public static boolean isWizardSelection(final String str) {
        if (SYS_WIZ_SELECTION_INITIAL.equals(str))
            return true;
        if (SYS_WIZ_SELECTION_CLUSTER.equals(str))
            return true;
        if (SYS_WIZ_SELECTION_RECOVERY.equals(str))
            return true;
        return false;
    }

    public static boolean isWizardInitial(final String str) {
        return SYS_WIZ_SELECTION_INITIAL.equals(str);
    } // isWizardInitial

    public static boolean isWizardCluster(final String str) {
        return SYS_WIZ_SELECTION_CLUSTER.equals(str);
    } // isWizardCluster

    public static boolean isWizardRecovery(final String str) {
        return SYS_WIZ_SELECTION_RECOVERY.equals(str);
    } // isWizardRecovery

    public static boolean isEncMK(final String ek) {
        try {
            // A string that is not hex is logged and treated as not an encrypted Master Key rather
            // than thrown.
            return isEncMK(NetAppSmartCard.stringToByteArray(ek));
        } catch (BadInput e) {
            CommunicatorFactory.mLogger.error("encmk was not a hex string " + ek);
            return false; // not a hex string
        }
    }
    public static boolean isEncMK(final byte[] ek) {
        // Encrypted Master Keys shorter than 108 bytes are rejected. For example, 107 bytes gives
        // false and 108 gives true.
        if (ek.length < MIN_ENCMK_LENGTH) {
            return false;
        }
        return true;
    }


    // Minimum length of an encrypted Master Key
    static final int MIN_ENCMK_LENGTH = 108;

    // Result of checkCompatibility...()
    public static final int COMPATIBILITY_OK = 0;
    public static final int COMPATIBILITY_SOFT_ERROR = -1;
    public static final int COMPATIBILITY_HARD_ERROR = -2;

    public int checkCompatibilitySystemCard() {
        int boxType = mDataFort.getBoxType();
        String platformVersion = mDataFort.getPlatformVersion();
        int productVersionBuildId = mDataFort.getProductVersionBuildId();
        // Logs the appliance details. This implementation always returns COMPATIBILITY_OK.
        CommunicatorFactory.mLogger.error(
                "System Card compatibility check on type: ' " +
                Integer.toString(boxType) + "'" +
                " platform version: ' " + platformVersion + "'" +
                " product version build id: '" + productVersionBuildId + "'");

        return COMPATIBILITY_OK;
    }

    /**
     * Card versions to compatibility test against
     */
    public static final int EXPECTED_SYSTEM_CARD_VERSION = 0x0147;
    public static final int EXPECTED_RECOVERY_CARD_VERSION = 0x0144;

    // Progress goals for Recovery Card operations
    public static final int RC_TIMING_CLUSTER = 99000;
    public static final int RC_TIMING_RECOVER_SECRET = 110000;
    public static final int NUM_RPKS = 2;
    public static final int RC_TIMING_REPLACE = 81000;

    public int checkCompatibilityRecoveryCard(String cardVersion) {
        String systemVersion = mDataFort.getSystemCardVersion();

        int result = 0;
        try {
            int system_ver = Integer.parseInt(systemVersion, 16);
            int remote_ver = Integer.parseInt(cardVersion, 16);

            // Versions are parsed as hexadecimal. With the System Card at 0x0147, a Recovery Card
            // of 0147 or 0144 is OK, 0145 is a hard error (the card is older) and 0150 is a soft
            // error. A System Card below 0x0147 is always a hard error. Above 0x0147, only an
            // exact match is OK and anything else is a soft error.
            if ( system_ver == EXPECTED_SYSTEM_CARD_VERSION ) {
                // If they are the same or remote_ver is the expected one then ok.
                if ( system_ver == remote_ver ) {
                    return 0;
                }
                if ( remote_ver == EXPECTED_RECOVERY_CARD_VERSION ) {
                    return 0;
                }
                // System Card newer than the Recovery Card
                if ( system_ver > remote_ver) {
                    return COMPATIBILITY_HARD_ERROR; // hard error
                }
                // Recovery Card newer than the System Card
                if ( system_ver < remote_ver) {
                    return COMPATIBILITY_SOFT_ERROR; // soft error
                }
            } else if ( system_ver < EXPECTED_SYSTEM_CARD_VERSION ) {
                // System Card older than expected
                return COMPATIBILITY_HARD_ERROR;
            } else if (system_ver > EXPECTED_SYSTEM_CARD_VERSION) {
                // System Card more recent than expected
                if ( remote_ver == system_ver ) {
                    return 0;
                } else {
                    return COMPATIBILITY_SOFT_ERROR;
                }
            }
        } catch (NumberFormatException e) {
            // Integer.parseInt also throws NumberFormatException for a null string. A null or
            // blank version on either side therefore gives a hard error, while two non-blank but
            // non-hex versions give a soft error.
            if ((systemVersion != null && !systemVersion.trim().equals(""))
                && (cardVersion != null && !cardVersion.trim().equals("")))
                {
                    return COMPATIBILITY_SOFT_ERROR;
                }
            else {
                return COMPATIBILITY_HARD_ERROR;
            }
        }
        return 0;
    }

    /**
     * Ask crypto manager for the current state of crypto initialization.
     *
     * @return CRYPTO_STEP_START if the step is not set.
     */
    public int askCryptoStep() throws ResponseException {
        return mDataFort.getProperty("crypto.step",
                CRYPTO_STEP_START);
    }

    /**
     * Ask crypto manager for the current state of recovery enable/disable
     *
     * @return CRYPTO_RSTEP_NONE if the recovery step is not set.
     */
    public int askCryptoRecoveryStep()
        throws ResponseException {
        return mDataFort.getProperty("crypto.rstep",
                                      CRYPTO_RSTEP_NONE);
    }

    /**
     * Is the recovery schema fixed?
     * @return true if the crypto step reached CRYPTO_STEP_GENKEYS,
     * false otherwise
     */
    public boolean isSchemaFixed() throws ResponseException {
        // The step constants are compared numerically, so new steps must keep their ascending
        // order. The schema counts as fixed from step 20, and crypto counts as initialized from
        // step 60.
        int step = askCryptoStep();
        if (step >= CRYPTO_STEP_GENKEYS)
            return true;
        return false;
    }

    /**
     * Did the crypto initialization complete?
     * @return true if the crypto step reached CRYPTO_STEP_DRTKN_SYNC
     */
    public boolean isCryptoInitialized() throws ResponseException {
        int step = askCryptoStep();
        if (step >= CRYPTO_STEP_DRTKN_SYNC)
            return true;
        return false;
    }

    /**
     * Did the crypto recovery enable/disable complete?
     * @return true if recovery enable/disable is done, false otherwise
     */
    public boolean isCryptoRecovered()
        throws ResponseException
    {
        // The recovery step counts as complete only at CRYPTO_RSTEP_DONE (4).
        int step = askCryptoRecoveryStep();
        if (step >= CRYPTO_RSTEP_DONE)
            return true;
        return false;
    }

    /**
     * Initialize the crypto.
     */
    public int initializeCrypto(String wizardSelection, boolean forceOverriding)
        throws ResponseException {
        int result = 0;
        // Only initial, cluster and recovery are accepted, and "none" is rejected.
        if (!isWizardSelection(wizardSelection))
            throw new UserInputException("cryptoInit: wizard selection not recognized - " +
                                         wizardSelection);
        CommunicatorFactory.mLogger
                .info("cryptoInit: " + wizardSelection + ", " + mDataFort.getSEPCount());

        result = checkCompatibilitySystemCard();
        if (result != 0) {
            if(!forceOverriding)
            {
                CommunicatorFactory.mLogger
                        .warn("cryptoInit: compatibility check shows " +
                                                              (result == -1 ?
                                                             " soft error." :
                                                             " hard error."));
                return result;
            }
        }
        String encMK = null;

        // Get current step crypto initialize
        int step = askCryptoStep();

        // A stored step of CRYPTO_STEP_DRTKN_SYNC still forces a new channel here, even though the
        // switch below then does nothing.
        if (step != CRYPTO_STEP_DONE) {
            // Reestablish connection in case there was an interrupted crypto init
            establishSecure(true);
        }

        // Each step falls through to the following ones
        switch (step) {
        case CRYPTO_STEP_START:
            initializeCrypto_start(CRYPTO_STEP_GENKEYS, wizardSelection);

        case CRYPTO_STEP_GENKEYS:
            initializeCrypto_genKeys(CRYPTO_STEP_CC_AKS);

        case CRYPTO_STEP_CC_AKS:
            encMK = initializeCrypto_ccAks(CRYPTO_STEP_GENERATED, wizardSelection);

        // encMK is only filled when this run started at CRYPTO_STEP_CC_AKS or earlier. When
        // resuming at CRYPTO_STEP_GENERATED it is null, and the step reads it back from the
        // crypto.encmk property.
        case CRYPTO_STEP_GENERATED:
            initializeCrypto_generated(CRYPTO_STEP_GEN_DKEY, wizardSelection, encMK);

        // The break here means this method never writes CRYPTO_STEP_DONE. The DONE step is written
        // by createSecretShare or finishInjectClusterToken.
        case CRYPTO_STEP_GEN_DKEY:
            initializeCrypto_generateDKey(CRYPTO_STEP_DRTKN_SYNC, wizardSelection);
            break;

        case CRYPTO_STEP_DRTKN_SYNC:
        case CRYPTO_STEP_DONE:
            break;

        default:
            throw new UserInputException("Did not understand crypto step " + step);
        }

        setStatus("Number of SEPs initialized: " + mDataFort.getSEPCount());
        return result;
    }   // initializeCrypto


    /**
     * Start the crypto initialization.
     */
    protected void initializeCrypto_start(int runStep, String wizardSelection)
        throws ResponseException {
        setStatus("Saving parameters...");
        boolean commited = false;
        // Transaction pattern used by every DB write in this class. The session write lock is held
        // from begin to unlock. The properties are queued as packages after clearPackages, with
        // kCommit queued last, and then run in one tryMethod() call. If the batch does not
        // complete, commited stays false and a rollback is sent. Errors from the rollback are
        // swallowed so they cannot hide the original exception, and the lock is always released.
        getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
        try {
            // Begin DB transaction
            getExecutor().tryMethod(Actions.df.db.kBegin);

            // Clear previous transactions
            getExecutor().clearPackages();
            // For recovery, both counts are set to empty in the same batch before the new values
            // are written.
            if (isWizardRecovery(wizardSelection)) {
                // Clear min/max drtkn count first
                getExecutor().addPackage(Actions.df.system.kPropertySet,
                        "crypto.mindrtkns",
                        "");

                getExecutor().addPackage(Actions.df.system.kPropertySet,
                        "crypto.maxdrtkns",
                        "");
            }
            // Min Recovery Token count
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.mindrtkns",
                    Integer.toString(mDataFort.getRecoverySchemaMin()));

            // Max Recovery Token count
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.maxdrtkns",
                    Integer.toString(mDataFort.getRecoverySchemaMax()));

            // Encryption algorithm
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.algorithm",
                    "AES");

            // Key size
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.keysize",
                    "256");

            // Crypto Step
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.step",
                    Integer.toString(runStep));

            // Commit all to DB
            getExecutor().addPackage(Actions.df.db.kCommit);
            getExecutor().tryMethod();
            commited =  true;
        } finally {
            try {
                if (!commited) {
                    getExecutor().tryMethod(Actions.df.db.kRollback);
                }
            } catch (Exception e) {
            } finally {
                getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        }
    } // initializeCrypto_start


    /**
     Generate keys into SEP
     */
    protected void initializeCrypto_genKeys(int runStep)
        throws ResponseException {
        setStatus("Seeding new System Card...");

        // On error the step is not advanced, but initializeCrypto still falls through into the
        // later steps in the same run.
        Response r = runCryptoManager(false, -1, false, true, false, null);
        if (r.isError()) {
            CommunicatorFactory.mLogger.error("InitCrypto: Seed Failed");

            // Continue, assuming an interrupted run
            CommunicatorFactory.mLogger
                    .info("InitCrypto: resuming, assuming an interrupted run");

            // Reinitialize connection to SEPs
            establishSecure(true);
        } else {
            // Update crypto step for next run
            getExecutor().tryMethod(Actions.df.system.kPropertySet,
                    "crypto.step", Integer.toString(runStep));
        }
    } // initializeCrypto_genKeys

    /**
     * Change AKS, CC AKS
     * Get the encrypted master key.
     */
    protected String initializeCrypto_ccAks(int runStep, String wizardSelection)
        throws ResponseException {
        setStatus("Changing AKS...");

        Response db_transaction = null;
        String encMK = null;

        // This call uses runMethod, so an error comes back in the response instead of throwing. It
        // is treated as an interrupted earlier run, and the channel is re-established.
        Response r = runCryptoManager(true, -1, false, false, false, null);
        if (r.isError()) {
            CommunicatorFactory.mLogger.error("InitCrypto: Change AKS Failed");

            // Continue, assuming an interrupted run
            CommunicatorFactory.mLogger
                    .info("InitCrypto: resuming, assuming an interrupted run");

            // Reinitialize connection to SEPs
            establishSecure(true);
        }
        int seps = mDataFort.getSEPCount();
        // SEPs 1 through count-1 each get their own auth-key change. For example, 4 SEPs means
        // calls for 1, 2 and 3, and 1 SEP means no calls. Unlike the first call, these throw on
        // error.
        for (int i = 1; i < seps; i++) {
            setStatus("Changing authentication keys for SEP #" + i + "...");
            askCryptoManager(true, i, false, false, false, null);
        }
        //establish the ignition keyring between the SEPs
        establishIgnitionKeyRing();
        setStatus("Encrypting Master Key...");
        r = askCryptoManager(false, -1, false, false, true, null);
        // A null response, or one without a display, counts as the appliance not responding. A
        // body that fails isEncMK is reported together with the response.
        if (r != null && r.getDisplay() != null) {
            encMK = r.getBody();

            if (isEncMK(encMK)) {
                setStatus("Save encrypted Master Key...");

                getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
                boolean commited = false;
                try {
                    // Begin DB transaction
                    db_transaction = getExecutor().tryMethod(Actions.df.db.kBegin);

                    // Clear previous transactions
                    getExecutor().clearPackages();


                    // A recovery run clears crypto.encmk in the same batch before writing the new
                    // value, and does not record the wizard selection. Other runs record the
                    // selection.
                    if (isWizardRecovery(wizardSelection)) {
                        // Clear the encrypted Master Key first
                        getExecutor().addPackage(Actions.df.system.kPropertySet,
                                "crypto.encmk",
                                "");
                    } else {
                        getExecutor().addPackage(Actions.df.system.kPropertySet,
                                "sys.wizard.selection",
                                wizardSelection);
                    }
                    // Encrypted Master Key (encmk)
                    getExecutor().addPackage(Actions.df.system.kPropertySet,
                            "crypto.encmk", encMK);

                    // Crypto Step
                    getExecutor().addPackage(Actions.df.system.kPropertySet,
                            "crypto.step",
                            Integer.toString(runStep));

                    // Commit all to DB
                    getExecutor().addPackage(Actions.df.db.kCommit);
                    // This is called after kCommit is queued, so any db connect package it adds
                    // runs after the commit within the same batch.
                    connectDatabase();
                    getExecutor().tryMethod();
                    commited = true;
                } finally {
                    try {
                        if (!commited) {
                            getExecutor().tryMethod(Actions.df.db.kRollback);
                        }
                    } catch (Exception e) {
                    } finally {
                        getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
                    }
                }
                return encMK;
            } else {
                throw new ResponseExceptionImpl("InitCrypto: Get enc mk failed: " + encMK + ". ", r);
            }
        } else {
            throw new ResponseException("ERROR: Appliance is not responding: Get enc mk failed");
        }
    } // initializeCrypto_ccAks

    protected void establishIgnitionKeyRing() throws ResponseException {
        // Only on appliances that support multiple SEPs
        if (mDataFort.getEKMObjectKeyBooleanValue(
            "device_capability_crypto_supports_multiSEPs", false)) {
            runIgnitionKeyRingCommand();
        }
    }
    protected void runIgnitionKeyRingCommand() throws ResponseException {
        setStatus("Establishing a common shared secret among all the SEPs...");
        getExecutor().tryMethod(Actions.df.system.crypto.kIgnitionKeyRing);
    }
    protected void connectDatabase() throws ResponseException {
        // Only on appliances that support multiple SEPs
        if (mDataFort.getEKMObjectKeyBooleanValue(
            "device_capability_crypto_supports_multiSEPs", false)) {
            runDBConnectCommand();
        }
    }
    protected void runDBConnectCommand() throws ResponseException {
        // Queue a db connect, only if there is one SEP
        if (mDataFort.getSEPCount() == 1) {
            setStatus("Forcing db connect...");
            getExecutor().addPackage(Actions.df.db.kConnect,
                                     "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        }
    }

    /**
     Load master key to SEP
     Start up crypto
     */
    protected void initializeCrypto_generated(int runStep,
                                              String wizardSelection, String encMK)
        throws ResponseException {
        // When resuming, the stored key is checked with isEncMK before loadMasterKey sees it.
        if (encMK == null) {
            encMK = mDataFort.getProperty("crypto.encmk");
            if (!isEncMK(encMK)) {
                throw new ResponseException("EncMK is invalid.");
            }
        }

        loadMasterKey(encMK);
        setStatus("Master Key saved...");

        Response r = null;
        getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
        boolean commited = false;
        try {
            // Begin DB transaction
            r = getExecutor().tryMethod(Actions.df.db.kBegin);

            // Clear previous transactions
            getExecutor().clearPackages();
            // The cluster wizard starts crypto with the option enabled and the initial wizard with
            // it disabled. The recovery wizard queues no start, and its start happens in
            // finishInjectRecoveryPolicyKeys.
            if (isWizardCluster(wizardSelection)) {
                getExecutor().addPackage(Actions.df.system.crypto.kStart,
                        "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
            } else if (!isWizardRecovery(wizardSelection)) {
                getExecutor().addPackage(Actions.df.system.crypto.kStart,
                        "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
            }

            // Crypto Step
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.step",
                    Integer.toString(runStep));

            // Commit all to DB
            getExecutor().addPackage(Actions.df.db.kCommit);
            getExecutor().tryMethod();
            commited = true;
        } finally {
            try {
                if (!commited) {
                    getExecutor().tryMethod(Actions.df.db.kRollback);
                }
            } catch (Exception e) {
            } finally {
                getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        }
    }

    protected abstract void loadMasterKey(String encMK) throws ResponseException;

    /**
     Update the crypto step after generating the recovery keys
     */
    protected void initializeCrypto_generateDKey(int runStep, String strWizardSelection)
        throws ResponseException {
        Response r = null;
        getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
        boolean commited = false;
        try {
            // Begin DB transaction
            r = getExecutor().tryMethod(Actions.df.db.kBegin);

            // Clear previous transactions
            getExecutor().clearPackages();

            // Update crypto step for next run
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.step",
                    Integer.toString(runStep));

            // For recovery, the recovery step moves to CRYPTO_RSTEP_MK in the same commit as the
            // crypto step. finishInjectRecoveryPolicyKeys later sets it to CRYPTO_RSTEP_DONE.
            if (isWizardRecovery(strWizardSelection)) {
                // Update the recovery step
                getExecutor().addPackage(Actions.df.system.kPropertySet,
                        "crypto.rstep",
                        Integer.toString(CRYPTO_RSTEP_MK) );
            }
            getExecutor().addPackage(Actions.df.db.kCommit);
            getExecutor().tryMethod();
            commited = true;
        } finally {
            try {
                if (!commited) {
                    getExecutor().tryMethod(Actions.df.db.kRollback);
                }
            } catch (Exception e) {
            } finally {
                getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        }
    } // initializeCrypto_generateDKey

    /**
     * Inject the cluster token.
     *
     * This operation will both send tokens to the card, and wait until all
     * the token has been sent and the box is ready to accept the pairing.
     *
     * @exception SmartCardException if the plug gets pulled or card goes bad.
     * @exception ResponseException if preferences can't be loaded
     */
    public boolean injectClusterToken(List<String> queue, DataFort fromBox, CardProvider provider)
        throws SmartCardException, ResponseException {
        return injectClusterToken(queue, fromBox, provider, false);
    }

    protected boolean injectClusterToken(List<String> queue, DataFort fromBox,
            CardProvider provider, boolean needSecure)
        throws SmartCardException, ResponseException {
        setStatus("inject cluster token: Begin...");

        // Inject the Cluster Token
        if (mDataFort.isRemoteAuthorizationCapable() && needSecure) {
            establishSecure();
        } else {
            establishSecure(true);
        }

        setStatus("inject cluster token: Recovering tokens...");
        // False is never returned from the share loop, which either returns true or throws.
        if (injectClusterToken_sendSecretShare(queue, provider)) {
            finishInjectClusterToken(fromBox.getIP());
            return true;
        }
        return false;
    }

    protected void finishInjectClusterToken(String ip)
        throws ResponseException {
        setStatus("inject cluster token: Cluster Token recovered."
                + " Authenticating to existing member...");
        getExecutor().tryMethod(Actions.df.cluster.kConfigPotentialMemberAuthenticate,
                                  "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS",
                                  ip);

        // The crypto step is marked DONE before the potential member commit is sent.
        getExecutor().tryMethod(Actions.df.system.kPropertySet,
                "crypto.step",
                Integer.toString(CRYPTO_STEP_DONE));

        setStatus("inject cluster token: Authentication accepted. Committing...");
        getExecutor().tryMethod(Actions.df.cluster.kConfigPotentialMemberCommit);
        setStatus("inject cluster token: Cluster key exchange complete.");
    } // finishInjectClusterToken


    /**
     * Send the recovery shares from a list of smart cards in order to
     * inject the Primary Cluster Token onto the existing cluster
     * member.
     *
     * @param queue The list of the cards in any order.
     * @param provider For getting authentication passwords and inserting cards.
     *
     * @return True if recovery was successful and stored, false otherwise.
     */
    protected boolean injectClusterToken_sendSecretShare(List<String> queue,
                                                         CardProvider provider)
        throws SmartCardException, ResponseException {
        // The caller's list is copied so it is never modified here. The loop ends only when every
        // queued ID has been removed, so the queue must hold IDs in the same string form that
        // getCryptoHeaderIdStr() returns.
        List<String> remaining = new LinkedList<String>(queue);
        int total = remaining.size();
        int position = 0;

        // Get the quorum Id
        byte[] id = getQuorumIdCluster( getQuorumRecoveryIDs(remaining));

        // Recover the KDKs
        while (remaining.size() > 0) {
            // Get the next card to send the share to
            DataRecoveryCard current = getCard(remaining, provider);
            if (current == null) {
                throw new ResponseException("Inserted Recovery Card's ID is unknown.");
            }
            byte [] currentId = current.getCryptoHeaderId();
            String currentIdStr = current.getCryptoHeaderIdStr();

            // get the share
            Performance.time(" ========== Starting on card (inject cluster)");
            provider.warmAuthenticate(current);
            recoveryCardEstablishSecure(current);
            setStatus("inject cluster token: Recovering Cluster Token " +
                    (position+1) + " of " + total + " - " +
                    currentIdStr);

            // get the share
            byte[] share = getSecretShare(true, false, false, id, currentId);
            // Recover it to the card
            share = current.recoverForChannel(share);
            // load it to the system
            boolean end = 1 == remaining.size();
            sendSecretShare(0 == position, end, share, currentId);
            setStatus("inject cluster token: Share loaded...");
            Performance.time(" ========== finish 1 inject card. last? " + end);

            // Mark it as done and increment the position
            position++;
            remaining.remove(currentIdStr);

        } // while (there are cards left to do)

        return true;
    } // injectClusterToken_sendSecretShare


    /**
     * Recover the Encryption Key, using Recovery Policy Keys,
     * for use by the system.
     * Ensures that all required cards are present, and imparts status
     * to the user as each card is recovered.
     *
     * @param queue Recovery Card ids for recovery cards to recover, in any order.
     * @param provider is used as callback to prompt user to insert a card,
     * obtain passwords, and/or update status displays.
     * @return true if the keys are recovered.
     *
     * @throws SmartCardException caused by problems reading a card,
     * user cancels by pulling the plug.
     * @throws ResponseException if preferences can't be loaded
     */
    public boolean injectRecoveryPolicyKeys(List<String> queue, CardProvider provider)
        throws SmartCardException, ResponseException {
        return injectRecoveryPolicyKeys(queue, provider, false);
    }

    protected boolean injectRecoveryPolicyKeys(List<String> queue, CardProvider provider,
            boolean needSecure)
        throws SmartCardException, ResponseException {

        // Nothing to do if already recovered
        if (isCryptoRecovered()) {
            setStatus("recover keys: already recovered...");
            return true;
        }

        setStatus("recover keys: Begin...");

        // Establish the secure channel
        if (mDataFort.isRemoteAuthorizationCapable() && needSecure) {
            establishSecure();
        } else {
            establishSecure(true);
        }

        setStatus("recover keys: Recovering tokens...");
        if (injectRecoveryPolicyKeys_sendSecretShare(queue, provider)) {
            finishInjectRecoveryPolicyKeys();
            return true;
        }
        return false;
    }

    protected void finishInjectRecoveryPolicyKeys()
        throws ResponseException {
        // Reset the CryptoShred token and update the recovery step
        setStatus("recover keys: Reset CryptoShred...");
        boolean commited = false;
        Response r = null;
        getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
        try {
            // Begin DB transaction
            r = getExecutor().tryMethod(Actions.df.db.kBegin);

            // Get the crypto shred
            String cryptoShred = mDataFort.getProperty("crypto.shred");

            // Clear previous transactions
            getExecutor().clearPackages();

            // Clear token from property db
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.shred",
                    "");

            // Now reset the token
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.shred",
                    cryptoShred);

            // Set the recovery step
            getExecutor().addPackage(Actions.df.system.kPropertySet,
                    "crypto.rstep",
                    Integer.toString(CRYPTO_RSTEP_DONE) );

            getExecutor().addPackage(Actions.df.db.kCommit);
            getExecutor().tryMethod();
            commited = true;
        } finally {
            try {
                if (!commited) {
                    getExecutor().tryMethod(Actions.df.db.kRollback);
                }
            } catch (Exception e) {
                // ignore -- protect against an error that can mask another one
            } finally {
                getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        }

        setStatus("recover keys: Start Crypto...");
        // Crypto is started only after the commit and outside the write lock.
        getExecutor().tryMethod(Actions.df.system.crypto.kStart,
                "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        setStatus("recover keys: Key recovery complete.");
    } // finishInjectRecoveryPolicyKeys


    /**
     * Send the recovery shares from a list of smart cards in order to
     * recover the Recovery Policy Keys, one key at a time.
     *
     * @param queue The list of the cards.
     * @param provider For getting authentication passwords and inserting cards.
     *
     * @return True if recovery was successful and stored, false otherwise.
     */
    protected boolean injectRecoveryPolicyKeys_sendSecretShare(List<String> queue,
                                                               CardProvider provider)
        throws SmartCardException, ResponseException {
        List<String> remaining = new LinkedList<String>(queue);
        int total = remaining.size();

        // Get the quorum Id
        byte[][] quorumIDs = getQuorumRecoveryIDs(remaining);
        byte[][] ids = new byte[2][];
        ids[1] = getQuorumIdSecureRPK(quorumIDs);
        ids[0] = getQuorumIdClearTextRPK(quorumIDs);

        // Recover the KDKs
        DataRecoveryCard current = null;
        // the last card of a pass is reused first in the next pass
        String lastRecoverySessionCardID = null;

        String currentIdStr = null;
        boolean lastRecoverySession = false;

        // ids[0] is the cleartext RPK quorum and ids[1] the secure one, so the cleartext key is
        // always recovered first. The pass count comes from ids.length, not from NUM_RPKS.
        for (int outter = 0; outter < ids.length; outter++) {
            byte[] id = ids[outter];
            int position = 0;

            // Each pass walks all queued cards. The card that loaded the last share of a pass is
            // reused first in the next pass without asking the provider, as long as the card
            // manager still knows it.
            while (remaining.size() > 0) {
                // Get the next card to send the share to
                current = lastRecoverySession ?
                    getCard(remaining, provider, lastRecoverySessionCardID) :
                        getCard(remaining, provider);
                if (current == null) {
                    throw new ResponseException("recover keys: inserted card's id is not known");
                }
                byte [] currentId = current.getCryptoHeaderId();
                currentIdStr = current.getCryptoHeaderIdStr();
                Performance.time(" ========== Starting on card (inject rpk)");

                RecoveryCardInfo card_info = provider.getRecoveryCardInfo(currentIdStr);
                if (!lastRecoverySession) {
                    if (card_info.isPaused()) {
                        card_info.restartProgress();
                    } else {
                        // Configure progress goal
                        card_info.startProgress(RC_TIMING_RECOVER_SECRET * ids.length);
                    }
                }
                provider.warmAuthenticate(current);
                recoveryCardEstablishSecure(current);
                lastRecoverySession = false;
                lastRecoverySessionCardID = null;


                // Priming
                setStatus("recover keys: Recovering Key #" + (outter+1) +
                        " share #" + (position+1) + " of " + total + " - " +
                        currentIdStr );

                // get the share
                byte[] share = getSecretShare(false, false, false, id, currentId);
                // Recover it to the card
                share = current.recoverForChannel(share);
                // load it to the system
                boolean end = 1 == remaining.size();
                sendSecretShare(0 == position, end, share, currentId);
                // Mark it as done and increment the position
                position++;
                // The last card of a pass keeps its progress running because it opens the next
                // pass. Other cards are paused after pass one and finished after pass two.
                if (end) {
                    // keep progress running; this card starts the next pass
                    lastRecoverySessionCardID = currentIdStr;
                    lastRecoverySession = true;
                } else {
                    if (outter == 1)  // final step
                        card_info.finishProgress();
                    else
                        card_info.pauseProgress();
                }
                setStatus("recover keys: Share loaded...");
                Performance.time(" ========== finish 1 inject card. last? " + end);
                remaining.remove(currentIdStr);
            } // while there are cards left

            // Restart, go through the cards again
            remaining = new LinkedList<String>(queue);
        } // for each of the two passes (clear text key first)

        return true;
    } // injectRecoveryPolicyKeys_sendSecretShare


    /**
        * Recover the agreement to replace a recovery card.  This operation
        * will both send tokens to the card, and wait until all
        * the auth tokens have been sent and the box is ready to accept the
        * change.
        *
        * @param shareCards The list of Recovery Cards Id's to recover the auth token from.
        * @param cardIdToReplace The Recovery Card to be replaced
        * @param loginToReplace the card to use for logging in
        * @param provider for getting the recovery cards into the machine
        * @return false if the operation did not complete
        * @exception SmartCardException if the plug gets pulled or card goes bad.
        * @exception ResponseException if preferences can't be loaded
        */
    public boolean injectReplaceRecoveryCardAuthorization
            (List<String> shareCards, String cardIdToReplace,
             String loginToReplace, CardProvider provider)
        throws SmartCardException, ResponseException {
        setStatus("inject replace recovery card: Begin...");

        establishSecure(true);

        setStatus("inject replace recovery card: Recovering tokens...");
        injectReplaceRecoveryCardAuthorization_sendSecretShare
            (shareCards, loginToReplace, provider);

        setStatus("inject replace recovery card: Authorization Received...");

        boolean success = false;
        getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
        try {
            // Do the remove/change
            Thread t = Thread.currentThread();
            // The delete and the add run inside one DB transaction under the write lock. A failure
            // or cancellation anywhere, even after the delete, rolls both back.
            getExecutor().tryMethod(Actions.df.db.kBegin);
            checkCancelled(t);

            getExecutor().tryMethod(Actions.df.system.crypto.kRcDelete,
                                      cardIdToReplace);

            // add the card
            List<String> loginCard = new LinkedList<String>();
            loginCard.add(loginToReplace);
            checkCancelled(t);
            DataRecoveryCard securityCard =
                (DataRecoveryCard)provider.getSmartCard(loginCard);

            checkCancelled(t);
            RecoveryCardInfo card_info =
                provider.getRecoveryCardInfo(securityCard.getCryptoHeaderIdStr());
            // A card unknown to the provider gets fresh info built from the card itself.
            if (card_info == null)
                card_info = new RecoveryCardInfo(securityCard);
            RecoveryCardState card_state =
                new RecoveryCardState(card_info);

            checkCancelled(t);
            // force is true, so a version mismatch does not stop the add, and the compatibility
            // code it returns is not checked here. loggedIn is true, so the replacement card must
            // already be logged in, or UserInputException is thrown.
            addRecoveryCard(securityCard,
                            card_state,
                            card_info,
                            true, true, true);

            checkCancelled(t);
            // Finish the operation
            getExecutor().tryMethod(Actions.df.db.kCommit);
            success = true;
        } catch (RuntimeException e)
        {
            // Log runtime failures, including cancellation, before rethrowing
            Crypto2KeyHierarchy.mLogger.warn("", e);
            throw (e);
        } finally {
            try {
                if (!success) {
                    getExecutor().tryMethod(Actions.df.db.kRollback);
                }
            } catch (Throwable e) {
                // do nothing if rollback has an error
            } finally {
                getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
            }
        } // finish operation
        return success;
    }


    /**
        * Send the recovery shares from a list of smart cards in order to
        * authorize a recovery card replacement.
        *
        * @param queue The list of the cards in any order.
        * @param cardId The card id the authorization is for.
        * @param provider For getting authentication passwords and inserting cards.
        */
    protected void injectReplaceRecoveryCardAuthorization_sendSecretShare
        (List<String> queue, String cardId, CardProvider provider)
        throws SmartCardException, ResponseException {

        boolean success = false;
        RecoveryCardInfo card_info = null;

        try {
            Thread t = Thread.currentThread();
            checkCancelled(t);
            List<String> remaining = new LinkedList<String>(queue);
            int total = remaining.size();
            int position = 0;

            // Get the quorum Id
            byte[] id = getQuorumIdReplaceRecoveryCard
                (cardId, getQuorumRecoveryIDs(remaining));

            // Recover the KDKs
            while (remaining.size() > 0) {
                // Get the next card to send the share to
                DataRecoveryCard current = getCard(remaining, provider);
                checkCancelled(t);
                if (current == null) {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }
                byte [] currentId = current.getCryptoHeaderId();
                String currentIdStr = current.getCryptoHeaderIdStr();
                card_info = provider.getRecoveryCardInfo(currentIdStr);

                // get the share
                Performance.time(" ========== Starting on card (inject replace rc)");
                if (card_info != null)
                    card_info.startProgress(RC_TIMING_REPLACE);

                // verify abort state (in case it was pulled)
                checkCancelled(t);
                provider.warmAuthenticate(current);
                recoveryCardEstablishSecure(current);
                checkCancelled(t);
                setStatus("inject replace recovery card: " +
                        "Recovering Cluster Token " +
                        (position+1) + " of " + total + " - " +
                        currentIdStr);

                // get the share; properly handle pull
                byte[] share = getSecretShare(false, true, false, id, currentId);
                checkCancelled(t);

                // Recover it to the card; properly handle pull
                share = current.recoverForChannel(share);
                checkCancelled(t);

                // load it to the system
                boolean end = 1 == remaining.size();
                sendSecretShare(0 == position, end, share, currentId);
                setStatus("inject replace recovery card: Share loaded...");
                checkCancelled(t);
                Performance.time(" ========== finish 1 inject card. last? " + end);

                // Mark it as done and increment the position
                position++;
                if (card_info != null) card_info.finishProgress();
                remaining.remove(currentIdStr);
            } // while (there are cards left to do)
            success = true;
        } finally {
            if (!success) {
                if (card_info != null) card_info.cancelProgress();
            }
        }
    }

    /**
        * Get the bytes of the ids of the recovery cards in the list,
        * in reverse order.
        * @param remaining is a list of cards ids cards to recover from.
        */
    protected byte[][] getQuorumRecoveryIDs(List<String> remaining) {
        // Send the drtkn ids
        byte[][] ids = new byte[remaining.size()][];
        int size = remaining.size() - 1;
        setStatus("quorum size: " + remaining.size());
        for (String card_id : remaining) {
            ids[size--] = NetAppSmartCard.stringToByteArray(card_id);
            setStatus("card id: " + card_id);
        }
        return ids;
    } // getQuorumRecoveryIDs


    /**
        * Get the quorum id in order to recover the master key
        * (Secure RPK version)
        *
        * @param ids Array of Card IDs of recovery cards to recover from.
        *
        * @return quorum id (quorumid) for a list of drtkn's
        */
    public byte[] getQuorumIdSecureRPK(byte[][] ids)
        throws ResponseException {
        GenericMethod get = new GenericMethod(
                Actions.df.system.crypto.kSecretShareGetCombination);
        get.getPackage().setValue("Secure Recovery Policy Key",
            "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        return getQuorumId(ids, get);
    }

    /**
        * Get the quorum id in order to recover the master key
        * (Cleartext RPK version)
        *
        * @param ids Array of Card IDs of recovery cards to recover from.
        *
        * @return quorum id (quorumid) for a list of drtkn's
        */
    public byte[] getQuorumIdClearTextRPK(byte[][] ids)
        throws ResponseException {
        GenericMethod get = new GenericMethod(
                Actions.df.system.crypto.kSecretShareGetCombination);
        get.getPackage().setValue("Cleartext Recovery Policy Key",
            "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        return getQuorumId(ids, get);
    }


    /**
        * Set up the appliance to receive a cluster token from an
        * existing member, which has provided authorization.
        *
        * @param ids Array of Card IDs of recovery cards to recover from.
        *
        * @return quorum id (quorumid) for a list of drtkn's
        */
    public byte[] getQuorumIdCluster(byte[][] ids)
        throws ResponseException {
        GenericMethod get = new GenericMethod(
                Actions.df.system.crypto.kSecretShareGetClusterToken);

        return getQuorumId(ids, get);
    }

    /**
        * Set up the appliance to authorize a recovery card replacement.
        *
        * @param cardIdToSetThis the id of the recovery card.
        * @param ids Array of Card IDs of recovery cards to recover from.
        */
    public byte[] getQuorumIdReplaceRecoveryCard
        (String cardIdToSetThis, byte[][] ids)
        throws ResponseException {
        GenericMethod get = new GenericMethod
            (Actions.df.system.crypto.kSecretShareAuthorizeDrtkn);
        get.getPackage().setValue("Card ID", cardIdToSetThis);
        return getQuorumId(ids, get);
    }

    protected DataFort m_trusteetarget = null;
    // trustee types
    public static final String TRUSTEE_TYPE_LKM_LKM    = "LKMLKM";
    public static final String TRUSTEE_TYPE_LKM_DF     = "LKMDF";
    public static final String TRUSTEE_TYPE_LKM_OPENKEY = "OPENKEY";
    public static final String TRUSTEE_TYPE_LEGACY     = "LEGACY";

    // Progress goals for trustee approval
    public static final int RC_TIMING_TRUSTEE = 70100;
    public static final int RC_TIMING_TRUSTEE_FINAL = 87000;

    /**
     * Set up the trustee target.
     * This should be set to null if the target goes away.
     *
     * @param target The DataFort of the target, or null
     */
    public void setTrusteeTargetHint( DataFort target ) {
        // The hint stays in place for every later trustee approval on this controller until it is
        // replaced or set to null.
        m_trusteetarget = target;
    }

    /**
        * Get the quorum identifier from smart cards associated with an
        * approval request.
        *
        * @param trusteeLabel The label of the trustee that needs approval.
        * @param ids The Card IDs of recovery cards to recover from
        * @param approve whether to send the trustee type
        */
    public byte[] getQuorumIdTrustee
        (String trusteeLabel, byte[][] ids, boolean approve)
        throws ResponseException {

        GenericMethod quorum =
            new GenericMethod(Actions.df.trustee.unapproved.kApprove);
        quorum.getPackage().setValue("Trustee Label",
                                     trusteeLabel);
        // The Type field is sent only when approving on an appliance that reports typed-trustee
        // support. Both boxes LKM gives LKMLKM, exactly one gives LKMDF, and neither or no target
        // hint gives LEGACY. OPENKEY is never chosen here.
        if (approve &&
            mDataFort.isTypedTrusteeCapable())
        {
            String trusteetype = TRUSTEE_TYPE_LEGACY;
            if(m_trusteetarget != null)
            {
                if ( mDataFort instanceof DataFort_LKM &&
                     m_trusteetarget instanceof DataFort_LKM )
                {
                    trusteetype = TRUSTEE_TYPE_LKM_LKM;
                }
                else if(    mDataFort instanceof DataFort_LKM ||
                            m_trusteetarget instanceof DataFort_LKM )
                {
                    trusteetype = TRUSTEE_TYPE_LKM_DF;
                }
            }
            quorum.getPackage().setValue("Type",
                                         trusteetype);
        }
        return getQuorumId(ids, quorum);
    }

    /**
        * Get the quorum identifier which can be used to recover an accepted token grant
        * or recovery card access grant
        *
        * @param ids The Card IDs of recovery cards to recover from
        * @param quorum the quorum information to fill in Card IDs
        */
    public byte[] getQuorumId(byte[][] ids, GenericMethod quorum) throws ResponseException {
        // At most three card IDs fit in one quorum request, and more than three throws. Fewer than
        // three fill only the first keys. For example, two IDs set "Card ID 1" and "Card ID 2".
        String[] cardIdKeys = {"Card ID 1", "Card ID 2", "Card ID 3"};

        // verify proper length drid length
        if (ids.length > cardIdKeys.length)
            throw new ResponseException("getquorumid - too many drids: " + ids.length);

        GenericPackage p = quorum.getPackage();
        for (int i = 0; i < ids.length ; i++) {
            p.setValue(cardIdKeys[i], NetAppSmartCard.byteArrayToHexString(ids[i]));
        }

        Response response = getExecutor().tryMethod(quorum);

        // The quorum id is read from the response value, not the body, and parsed as hex.
        return NetAppSmartCard.stringToByteArray(response.getValue());
    }

    /**
        * Get a secret share and encrypt it to a smart card.
        *
        * @param cluster whether the secret share is for a cluster token
        * @param replace whether the secret share is for recovery card replacement authorization
        * @param trustee whether the secret share is for trustee approval
        * @param quorumId the quorum id
        * @param drkey the id of the recovery card to encrypt it to
        *
        * @return the secret share
        */
    public byte[] getSecretShare
        (boolean cluster, boolean replace, boolean trustee,
         byte[] quorumId, byte[] drkey) throws ResponseException {
        // Flags are positional: cluster, replace, trustee, then the quorum id and card id as hex.
        String scluster = Input.getFlag(cluster);
        String sreplace = Input.getFlag(replace);
        String strustee = Input.getFlag(trustee);
        String sid = NetAppSmartCard.byteArrayToHexString(quorumId);
        String skey = NetAppSmartCard.byteArrayToHexString(drkey);

        Response r = getExecutor().tryMethod
            (Actions.df.system.crypto.kSecretShareGetShare,
             scluster, sreplace, strustee, sid, skey);

        return NetAppSmartCard.stringToByteArray(r.getBody());
    }

    /**
        * Put share onto the system.
        *
        * @param first whether this is the first share
        * @param last whether this is the last share
        * @param share the share itself
        * @param cardId the card id
        */
    public void sendSecretShare(boolean first, boolean last, byte[] share, byte[] cardId)
        throws ResponseException {
        // For a single share the appliance receives only the last flag. For three cards the flags
        // go (first), (neither), (last).
        if( last ) first = false;
        String sfirst =  Input.getFlag(first);
        String slast = Input.getFlag(last);
        String sshare = NetAppSmartCard.byteArrayToHexString(share);
        String skey = NetAppSmartCard.byteArrayToHexString(cardId);
        getExecutor().tryMethod(Actions.df.system.crypto.kSecretShareLoadShare,
                                  sfirst, slast, sshare, skey);
    }


    /**
        * Approve a trustee using a list of smart cards.
        *
        * @param strTrusteeID The label of the trustee.
        * @param queue The list of the cards in any order.
        * @param provider For getting authentication passwords and inserting cards.
        */
    public void approveTEP(String strTrusteeID,
                           List<String> queue, CardProvider provider)
        throws SmartCardException, ResponseException {
        approveTrustee(strTrusteeID, queue, provider, true);
    }

    /**
        * Approve a trustee using a list of smart cards, without a trustee type.
        *
        * @param strTrusteeID The label of the trustee.
        * @param queue The list of the cards in any order.
        * @param provider For getting authentication passwords and inserting cards.
        */
    public void approveTAP(String strTrusteeID,
                           List<String> queue, CardProvider provider)
        throws SmartCardException, ResponseException {
        approveTrustee(strTrusteeID, queue, provider, false);
    }

    /**
        * Approve a trustee using a list of smart cards.
        * (If only one target then setTrusteeTargetHint())
        *
        * @param strTrusteeID The label of the trustee.
        * @param queue The list of the cards in any order.
        * @param provider For getting authentication passwords and inserting cards.
        */
    protected void approveTrustee(String strTrusteeID,
                           List<String> queue, CardProvider provider, boolean typed)
        throws SmartCardException, ResponseException {
        // Checked only when assertions are enabled.
        assert(strTrusteeID != null && !"".equals(strTrusteeID.trim()));
        setStatus("approving trustee " + strTrusteeID);

        // establish secure and approve
        establishSecure(true);
        injectTrusteeToken_sendSecretShare(strTrusteeID, queue, provider, typed);
    }


    protected void checkCancelled(Thread t) {
        // isInterrupted() leaves the interrupt flag set. Once the thread is interrupted, every
        // later check throws again.
        if (t.isInterrupted())
            throw new UserCancelledException();
    }

    /**
        * Send a the authorization off to the appliance, approving it
        * @param strTrustee the trustee to send an approval to.
        * @param queue The list of the recovery cards in any order.
        * @param provider For getting authentication passwords and inserting cards.
        */
    @SuppressWarnings("unchecked")
    protected void injectTrusteeToken_sendSecretShare
        (String strTrustee, List<String> queue,
                CardProvider provider, boolean typed)
        throws SmartCardException, ResponseException {
        boolean success = false;
        RecoveryCardInfo card_info = null;

        try {
            Thread t = Thread.currentThread();
            checkCancelled(t);
            List<String> remaining = new LinkedList<String>(queue);
            int total = remaining.size();
            int position = 0;

            // Get the quorum Id
            byte[] id = getQuorumIdTrustee
                (strTrustee, getQuorumRecoveryIDs(remaining), typed);

            // send the response to the card
            while (remaining.size() > 0) {
                // Get the next card to send the share to
                DataRecoveryCard current = getCard(remaining, provider, true);
                checkCancelled(t);
                if (current == null) {
                    throw new ResponseException("Inserted Recovery Card's ID is unknown.");
                }
                byte [] currentId = current.getCryptoHeaderId();
                String currentIdStr = current.getCryptoHeaderIdStr();

                // get the share
                boolean end = 1 == remaining.size();
                boolean start = position == 0;
                card_info = provider.getRecoveryCardInfo(currentIdStr);

                Performance.time(" ========== Starting on card (inject trustee)");
                if (card_info != null) {
                    // The card that loads the final share gets the larger progress goal,
                    // RC_TIMING_TRUSTEE_FINAL.
                    if (end){
                        card_info.startProgress(RC_TIMING_TRUSTEE_FINAL);
                    } else {
                        card_info.startProgress(RC_TIMING_TRUSTEE);
                    }
                }

                checkCancelled(t);
                recoveryCardEstablishSecure(current);

                checkCancelled(t);
                setStatus("inject trustee token: Approving Token " +
                        (position+1) + " of " + total + " - " +
                        currentIdStr);

                // get the share
                byte[] share = getSecretShare(false, false, true, id, currentId);
                checkCancelled(t);

                // Recover it to the card
                share = current.recoverForChannel(share);
                checkCancelled(t);

                // load it to the system
                sendSecretShare(start, end, share, currentId);
                setStatus("inject trustee token: Share loaded...");
                checkCancelled(t);
                Performance.time(" ========== finish 1 inject card. last? " + end);

                // Mark it as done and increment the position
                position++;
                if (card_info != null)
                    card_info.finishProgress();
                remaining.remove(currentIdStr);
            } // while (there are cards left to do)
            success = true;
        } finally {
            // Only the card being worked on when the failure happened has its progress cancelled.
            // Cards already done keep their finished progress.
            if (!success && card_info != null)
                card_info.cancelProgress();
        }
    }

    // ========== Access to state and controls ===============================
    protected void setStatus(final String str) {
        // Status is only logged here.
        CommunicatorFactory.mLogger.info(str);
    }

    // Unbox response
    protected Response getITKNResponse(byte[] drtkn_apdu)
        throws ResponseException {
        if (drtkn_apdu == null) {
            throw new NullPointerException();
        }
        // An APDU command header is four bytes, so anything shorter is rejected before reaching
        // the appliance.
        if (drtkn_apdu.length < 4)
            throw new RuntimeException("apdu's cannot be less than 4 bytes long");

        String apdu = NetAppSmartCard.byteArrayToHexString(drtkn_apdu);
        CommunicatorFactory.mLogger.debug("Sent ITKN request: " + apdu);

        Response r = getExecutor().tryMethod(Actions.df.system.crypto.kProxy, apdu);
        CommunicatorFactory.mLogger.debug("ITKN Response: " + r.getDisplay());

        return r;
    }

    /**
     * A helper function to coordinate the getting of a card
     * with partial information.  If last_card is null or not present,
     * the other parameters are used.
     */
    protected DataRecoveryCard getCard(List<String> queue,
            CardProvider provider, String last_card)
        throws SmartCardException {
        DataRecoveryCard last = null;
        if (last_card != null) {
            last = mNetAppSmartCardManager.getDataRecoveryCard(last_card);
        }

        // A last_card that is null, or no longer known to the manager, falls back to the ordinary
        // card search.
        if (last == null) {
            return getCard(queue, provider);
        } else {
            return last;
        }
    }

    protected DataRecoveryCard getCard(List<String> queue,
            CardProvider provider) throws SmartCardException {
        return getCard(queue, provider, false);
    }

    protected DataRecoveryCard getCard(List<String> queue,
            CardProvider provider, boolean loggedInOnly)
        throws SmartCardException
    {
        if (!loggedInOnly) {
            // See if the first known card is already in the machine and logged in
            for (String id : queue) {
                DataRecoveryCard drc = mNetAppSmartCardManager.getDataRecoveryCard(id);
                if (drc != null) {
                    if (drc.isLoggedIn()) {
                        return drc;
                    }
                    break;
                }
            }
        }
        return (DataRecoveryCard) provider.getSmartCard(queue);
    }

    /**
     * Access to the remote auth controller.
     *
     * @return by default, null if not implemented
     */
    public RemoteAuthController getRemoteAuthController() {
        // Returns null unless a subclass overrides it, which safeEstablishSecure relies on for
        // capable appliances.
        return null;
    }

    // test functions
    public static void main(String[] args) {
        try {
            // Errors while installing the default command and response are ignored.
            DFCommand.setDefaultCommand();
            DFResponse.setDefaultResponse();
        }
        catch (Exception e) {
            Helpers.ignoreException(e);
        }
    } // main

}  // AbstractCryptoController
