package com.brilevel.apps.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.PanelInitialFocusHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.coreuix.handlers.PanelWorkProgressHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * First setup panel, where the user picks the wizard type. Its work records the type and adds the
 * runtime panels. It then removes itself and jumps to the panel matching the stored wizard step.
 */
public class TypePanelOwner extends DivisionPanel implements PanelPrepareHandler, PanelWorkHandler,
		PanelWorkProgressHandler, PanelTitleHandler, PanelInstructionTextHandler, ActionListener,
		PanelValidationHandler, PanelInitialFocusHandler
{
	/**
	 * Key and display pair. The display text serves as the instruction text.
	 */
	public static final String[] kIdentifier = { "kSetupTypePackage", "Choose the type of setup, then click next." };

	TypeInputPanel mTypeInputPanel;

	/**
	 * Captured during the background work and used afterwards to pick the panel to jump to.
	 */
	private int mBoxWizStep;

	public TypePanelOwner()
	{
		super();
		setLayout(new BorderLayout());
		mTypeInputPanel = new TypeInputPanel(this);

		this.add(mTypeInputPanel, BorderLayout.CENTER);

	}

	public Object panelPrepareInBackground() throws Exception
	{
		return null;
	}

	public void panelPrepareInForeground(Object obj, ActionListener actionListener) throws Exception
	{

	}

	public void actionPerformed(ActionEvent e)
	{
		// a setup type was chosen, so allow moving on
		getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, true);
	}

	public Object panelWorkInBackground() throws Exception
	{
		// Read before setWizardType and addRuntimePanels run, so it reflects the step stored
		// before this selection.
		mBoxWizStep = C3Setup.getInstance().getBoxWizardStep();

		String wizardType = getSelectedWizardType();

		UniversalPanel universalPanel = getUniversalPanel();

		DataFort dataFort = (DataFort) universalPanel.getObject();

		// record the selected wizard type
		C3Setup.getInstance().setWizardType(wizardType);

		// and add this wizard's runtime panels appropriately
		C3Setup.getInstance().addRuntimePanels(dataFort);

		// force the conditional panels to re-evaluate their
		// enabled/disabled status
		C3Setup.getInstance().setNextRelatedPanelsEnabled(true);

		return null;
	}

	public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
	{
		return PanelWorkHandler.PostWorkActionType.CUSTOM;
	}

	public void panelWorkInForeground(Object obj) throws Exception
	{

	}

	public void doPostWorkCustomizedAction()
	{
		// remove this panel,
		getUniversalPanel().removeDivisionPanel(this);

		// determine which box wizard panel to jump to for the stored wizard step
		DivisionPanel panel = C3Setup.getInstance().getPreviouslyRunWizardPanelToJump(mBoxWizStep);

		// make sure that panel is enabled
		C3Setup.getInstance().setRelatedPanelsEnabled(panel, true);

		// make sure navigation panels are visible
		getUniversalPanel().setNavigationVisible(true);
		getUniversalPanel().setNavigationPanelScrollBar();

		// jump to that panel
		getUniversalPanel().setCurrentDivisionPanel(panel);
	}

	/**
	 * Returns the selected setup type
	 */
	public String getSelectedWizardType()
	{
		// standalone is returned by default
		String wizardType = "standalone";

		// determine wizard type from user input
		String selectType = mTypeInputPanel.getSelection();
		if (selectType != null)
		{
			if (selectType.equals(TypeInputPanel.kRecovery))
			{
				wizardType = "recovery";
			}
		}

		// add remote authorization if appropriate
		if (mTypeInputPanel.isRemoteAuthEnabled())
		{
			wizardType = wizardType + "+remoteauth";
		}

		return wizardType;
	}

	public String getWorkProgressMessage()
	{
		return "";
	}

	public String getTitle()
	{
		return "NetApp Appliance Setup Type Selection";
	}

	public String getInstructionText()
	{
		return SimpleAttribute.getDisplay(TypePanelOwner.kIdentifier);
	}

	public boolean isPanelValid()
	{
		// Valid only once a radio button is chosen. The check box alone does not count.
		return (mTypeInputPanel.getSelection() != null);
	}

	public Component getInitialFocusComponent()
	{
		return mTypeInputPanel.getStandAloneButton();
	}

	/** Enable/disable this panel by enabling/disabling the form panel */
	public void setPanelEnabled(boolean enable)
	{
		super.setEnabled(enable);
		mTypeInputPanel.setEnabled(enable);
	}

	public boolean isPanelEnabled()
	{
		// True if either the division panel or the inner form is enabled.
		return super.isPanelEnabled() || mTypeInputPanel.isEnabled();
	}

}
