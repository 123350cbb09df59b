/*
 * Shared action behind the group encrypt and decrypt confirmations. It matches the per-cryptainer
 * version, except that the selected objects are collections and the group rekey request form is
 * run. On confirmation, the subclass's two flags become an options map keyed by that form's input
 * labels. The form's action then runs over every selected collection, and after that the rekey
 * notify method is tried on the same executor.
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

public abstract class FccryptainerGroupEncryptDecryptPackage extends DefaultYesConfirmationPackage {

	private boolean mIsEmpty;
	private boolean mIsDecrypt;
	
	public FccryptainerGroupEncryptDecryptPackage(String[] identifier, boolean isDecrypt, boolean isEmpty) {		
		super(identifier);
		mIsEmpty = isEmpty;
		mIsDecrypt = isDecrypt;
	}

	protected void panelActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
		List collections = (List)panel.getObject();
		Map options = new HashMap();
		if (mIsEmpty) {
			options.put("Cryptainer is Empty", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		} else {
			options.put("Cryptainer is Empty", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		}
		// No WWN or member name options are set here, because the group rekey form has no such
		// inputs.
		if (mIsDecrypt) {
			options.put("Request Type", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		} else {
			options.put("Request Type", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		}
		// kick off the rekey request
		MultiNodePackageActionPerformer requestAction = new MultiNodePackageActionPerformer(
				SimpleAttribute.getKey(FccryptainerGroupRekeyRequestPackage.kIdentifier),
				collections, null, null, null, options);
		requestAction.performAction(executor);
		executor.tryMethod(Actions.df.san.cryptainer.kRekeyNotify);
	}

}
