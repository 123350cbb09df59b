package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.ResponseException;

import java.util.List;

/**
 * Crypto2Controller is used to manage a DataFort's Crypto2 Recovery SEP actions.
 * <P>
 * @see com.brilevel.components.datafort.DataFort
 */
public interface Crypto2Controller extends CryptoController {
    /**
     * Get the RemoteAuthController belonging to this CryptoController.
     * @return the RemoteAuthController for this CryptoController
     */
    public RemoteAuthController getRemoteAuthController();

	/**
	 * Verifies that the DF can only be in the following two crypto state:
	 * READY or LOCKED
	 *
	 * @return true if DF crypto engine is in 'READY', false if 'LOCKED'
	 * @throws ResponseException if not 'READY' or 'LOCKED' or an error message was responded
	 */
	public boolean isCryptoInitialized() throws ResponseException;

	/**
	 * Edit the recovery policy settings of the smart card.
	 * @param smartCard      smart card that was authenticated to unlock its mKey.
	 * @param oldRecoveryCardState the old state of the recovery card
	 * @param newRecoveryCardState the new state of the recovery card
	 * @exception SmartCardException if the card operation fails.
	 */

	public void editRecoveryCard(DataRecoveryCard smartCard,
			RecoveryCardState	oldRecoveryCardState,
			RecoveryCardState	newRecoveryCardState)
		throws SmartCardException;

	/**
	 * initializeCrypto will reset the DataFort's Crypto2 Secure Enclave
	 * It can also be used to reinitialize Crypto2 on a DataFort.
	 * <P>
	 * @param password      the password used for initialization
	 * @param recovery      whether this is a recovery initialization
	 * @return int          indicates whether secure erase is required
	 * @exception ResponseException  if command failed and Response threw
	 *                               an error
	 */
	public int initializeCrypto(String password,boolean recovery) throws ResponseException;

    /**
     * addRecoveryCard stores a recovery card's information in the mRecoveryCards
     * of the DataFort local database object.  It can also set the status of an
     * associated RecoveryCardUIState in the mRecoveryUIStates.
     * @param card is a DataRecoveryCard to store to the local database.
     * @param recoveryCard is the RecoveryCardState of the card.
     * @param recovering a boolean whether to use the crypto recovery operation.
     * @return The status of the adding operation.
     */
	public int addRecoveryCard(DataRecoveryCard card, RecoveryCardState recoveryCard, boolean recovering) throws SmartCardException, ResponseException;

	/**
	 * Bind information about a recovery card to the DF.
	 * @param recvCard             the recovery card to bind to the DF.
	 * @param recvInfo             the recovery card information.
	 * @param recovering           whether to use the crypto recovery operation.
	 * @return The status of the adding operation.
	 * @throws SmartCardException
	 */
	public int addRecoveryCard(DataRecoveryCard recvCard, RecoveryCardInfo recvInfo, boolean recovering)
			throws SmartCardException, ResponseException;

	/**
	 * This overload takes both the card state and the card info in one call, plus the check and
	 * writeToSqliteDb flags.
	 */
	public int addRecoveryCard(DataRecoveryCard smartCard,
			RecoveryCardState	recoveryCard,
			RecoveryCardInfo	recoveryInfo,
			boolean recovering,
			boolean check,
			boolean writeToSqliteDb)
    	throws SmartCardException, ResponseException;

	/**
	 * Create recovery card key and send it to the dataFort.
	 * @throws ResponseException if command was error.
	 */
	public void createSecretShare() throws ResponseException;

	/**
	 * Inject cluster token into SEP for push.
	 */
	public boolean injectClusterToken(List<String> recoveryCards,
					DataFort dfFrom,
					CardProvider cp)
		throws SmartCardException, ResponseException;

	/**
	 * Prepare SEP of this datafort for recovery key pushing.
	 */
	public boolean injectRecoveryPolicyKeys(
					List<String> recoveryCards,
					CardProvider cp)
		throws SmartCardException, ResponseException;


	/**
     * Authorize card swap.
     */
    public boolean injectReplaceRecoveryCardAuthorization(
    				List<String> cards,
					String oldCardSN,
                    String newCardSN,
					CardProvider cp)
		throws SmartCardException, ResponseException;

	/**
	 * This redeclares CryptoController.getDataFort with the same signature.
	 */
	public DataFort getDataFort();

    /**
     * Shortcut that wraps Crypto2 init and establish functions.  Returns normally
     * if both calls succeed.
     */
    void establishSecure() throws ResponseException;

    /**
     * Like #establishSecure().
     *
     * @param force If true, will perform forced init.
     */
    void establishSecure(boolean force) throws ResponseException;
}
