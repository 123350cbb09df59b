/*
 * Binds a universal panel, an object property type and a setup proxy together, and on request runs
 * the proxy's setup action against the object held by the panel, reporting through the panel's
 * progress and status area.
 */
package com.brilevel.coreuix;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;

public class DefaultSetupProxyActionHandler
	implements SetupProxyActionHandler, EkmObjectPropTypeHandler
{
	private SetupProxy mSetupProxy;
	private Ekmobjectproptype mEkmObjectPropType;
	private UniversalPanel mUniversalPanel;

	public DefaultSetupProxyActionHandler (
			final UniversalPanel universalPanel,
			final Ekmobjectproptype ekmobjectproptype,
			final SetupProxy setupProxy)
	{
		mUniversalPanel = universalPanel;
		mEkmObjectPropType = ekmobjectproptype;

		mSetupProxy = setupProxy;
	}

	public SetupProxy getSetupProxy()
	{
		return mSetupProxy;
	}

	public void doSetupProxyAction() throws Exception
	{
		final SetupProxyActions setupProxyActions = new SetupProxyActions();
		// The panel's object must be a DataFort, or the cast throws ClassCastException before the
		// action runs.
		final DataFort dataFort = (DataFort)mUniversalPanel.getObject();
		// No preprocessing step is given, so the action runs without one.
		final SetupProxyActionPreprocessHandler setupProxyActionPreprocessHandler = null;
		setupProxyActions.runAction(
			dataFort,
			mSetupProxy,
			setupProxyActionPreprocessHandler,
			mUniversalPanel.getProgressAndStatusPanel()
			);
	}

	public Ekmobjectproptype getEkmObjectPropType()
	{
		return mEkmObjectPropType;
	}
}
