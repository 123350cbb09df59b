package com.brilevel.core.crypto;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ResponseException;

/**
 * CryptoController is used to manage a DataFort's crypto actions.
 * <P>
 * @see com.brilevel.components.datafort.DataFort
 */
public interface CryptoController {

	/**
	 * Clear crypto state on the DataFort.
	 */
	public void clearCryptoState() throws ResponseException;

	/**
	 * This returns the DataFort these crypto actions are sent to.
	 */
	public DataFort getDataFort();

}//end interface CryptoController
