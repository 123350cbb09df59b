/*
 * Extends a setup proxy division panel so that the error from the last setup action is kept and
 * shown in the panel's status text after setup handling. The message clears when the action
 * succeeds or any input value changes.
 */
package com.brilevel.coreuix;

import com.brilevel.apps.setup.CommitSetupProxysActionsPanel;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.handlers.PanelSetupHandler;

public class DelayActionSetupProxyDivisionPanel
	extends SetupProxyDivisionPanel
	implements PanelSetupHandler
{
	protected String mErrorMessage = "";
	private CommitSetupProxysActionsPanel mPostCommitProxyActionPanel = null;

	public DelayActionSetupProxyDivisionPanel(Ekmobjectproptype ekmobjectproptype, SetupProxy setupProxy)
	{
		super(ekmobjectproptype, setupProxy);
	}

	public Object panelWorkInBackground()
		throws Exception
	{
		return null;
	}

	public void doSetupProxyAction() throws Exception
	{
		try {
			super.doSetupProxyAction();
			mErrorMessage = "";
		}
		catch (Exception objException) {
			mErrorMessage = ResourceManager.getErrorMessage(objException);
			// The message is recorded before the exception is rethrown, so callers still see the
			// failure.
			throw objException;
		}
	}

	public void valueChanged(InputComponent inputComponent)
	{
		// Clearing first keeps an old error from showing after the user edits a value.
		mErrorMessage = "";
		super.valueChanged(inputComponent);
	}

	public void doPreSetupHandling()
	{
	}

	public void doPostSetupHandling()
	{
		getUniversalPanel().setStatusText(mErrorMessage);
	}

	public void setPostCommitProxyActionPanel(final CommitSetupProxysActionsPanel postCommitProxyActionPanel)
	{
		mPostCommitProxyActionPanel = postCommitProxyActionPanel;
	}
	public CommitSetupProxysActionsPanel getPostCommitProxyActionPanel()
	{
		return mPostCommitProxyActionPanel;
	}
}
