package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.DataFort_NAS;
import com.brilevel.core.actions.ResponseException;

/**
 * This class encapsulates cryptographic commands for a NAS or LKM DataFort.
 */
public class CryptoController_NAS extends AbstractCryptoController {

	/**
	 * Parameterless constructor for proxies.
	 */
	protected CryptoController_NAS() {}

	/**
	 * Default backend constructor.
	 * @param df the DataFort
	 */
	public CryptoController_NAS(DataFort_NAS df) {
		super(df);
	}
	/**
	 * An LKM DataFort uses the same NAS crypto commands.
	 */
	public CryptoController_NAS(DataFort_LKM df) {
		super(df);
	}

	@Override
	protected void loadMasterKey(String masterKey)
	throws ResponseException {
		setStatus("Loading Encrypted Master Key into SEP...");
		// Only the master key varies. Every other argument to askCryptoManager is fixed for this
		// load.
		askCryptoManager(false, -1, false, false, false, masterKey);
	}

}
