/*
 * Delayed-action licence panel. Its setup proxy action first runs the inherited action. Then, when
 * remote authorization is on, it sends a licence check command to the appliance through its
 * executor. A failure anywhere in that check sets mErrorMessage and throws a ResponseXException;
 * success clears the message.
 */
package com.brilevel.apps.setup;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.DelayActionSetupProxyDivisionPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.SystemLicenseCheckCommand;
import com.brilevel.corex.models.responses.ResponseXException;

public class LicenseAddPanel extends DelayActionSetupProxyDivisionPanel {

	public LicenseAddPanel(Ekmobjectproptype actionList, SetupProxy setupProxy) {
		super(actionList, setupProxy);
	}


	@Override
	public void doSetupProxyAction() throws Exception {
		// The base action runs first; if it throws, the licence check and the error-message update
		// below are skipped.
		super.doSetupProxyAction();
		
		// remote authorization requires the SecureView license
		try {
			if (C3Setup.getInstance().isRemoteAuthEnabled()) {
				GenericExecutor executor = C3Setup.getInstance().getDataFort().getExecutor();
				SystemLicenseCheckCommand systemLicenseCheckCommand = ExecutorUtil.getCommandsFactory(executor)
						.createSystemLicenseCheckCommand();
			    systemLicenseCheckCommand.setFeatureArgumentValue("secureview");
			    ExecutorUtil.getResponse(executor, systemLicenseCheckCommand);
			}
			
			// The message is cleared whether or not remote authorization triggered the check.
			mErrorMessage = "";
		} catch (Exception ex) {
			String mess = "SecureView license is required for remote authorization.";
			mErrorMessage = ResourceManager.getErrorMessage(mess);
			throw new ResponseXException(mess);
		}
	}
}
