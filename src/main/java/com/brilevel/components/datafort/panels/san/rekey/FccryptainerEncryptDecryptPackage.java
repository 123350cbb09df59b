/*
 * Shared action behind the per-cryptainer encrypt and decrypt confirmations. Once the user
 * confirms, the two flags fixed by the subclass become an options map keyed by the rekey request
 * form's input labels. That form's action then runs over every selected cryptainer, and only
 * afterwards is the rekey notify method tried on the same executor.
 */
package com.brilevel.components.datafort.panels.san.rekey;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultYesConfirmationPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.coreui.panels.InputPanel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FccryptainerEncryptDecryptPackage extends DefaultYesConfirmationPackage {

	/**
	 * Set once by the constructor, this flag picks the enable or disable value for the "Cryptainer
	 * is Empty" option.
	 */
	private boolean mIsEmpty;
	private boolean mIsDecrypt;
	
	public FccryptainerEncryptDecryptPackage(String[] identifier, boolean isDecrypt, boolean isEmpty) {		
		super(identifier);
		mIsEmpty = isEmpty;
		mIsDecrypt = isDecrypt;
	}

	protected void panelActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
		List cryptainers = (List)panel.getObject();
		Map options = new HashMap();
		if (mIsEmpty) {
			options.put("Cryptainer is Empty", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		} else {
			options.put("Cryptainer is Empty", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		}
		// The rekey form's WWN and member name fields are sent blank.
		options.put("Discovering WWN", "");
		options.put("Member Name", "");
		if (mIsDecrypt) {
			options.put("Request Type", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		} else {
			options.put("Request Type", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		}
		// kick off the rekey request
		MultiNodePackageActionPerformer requestAction = new MultiNodePackageActionPerformer(
				SimpleAttribute.getKey(FccryptainerRekeyRequestPackage.kIdentifier),
				cryptainers, null, null, null, options);
		requestAction.performAction(executor);
		executor.tryMethod(Actions.df.san.cryptainer.kRekeyNotify);
	}

}
