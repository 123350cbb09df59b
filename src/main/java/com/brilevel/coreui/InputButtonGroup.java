/*
 * Exposes a ButtonGroup of radio buttons as one input component whose string value is the action
 * command of the selected button. The group itself is the wrapped object, so getComponent builds a
 * one-column panel of the buttons on its first call and caches it, and getButton only searches
 * once that panel exists. Enabled state and editability are applied to every button, while
 * isEnabled reports only the first button's state.
 */
package com.brilevel.coreui;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * An input component wrapping a group of radio buttons.
 * 
 */
public class InputButtonGroup extends InputComponent {

	protected JPanel mRadioPanel = null;

	public InputButtonGroup(ButtonGroup pButtonGroup, String pDescription,
			boolean pIsRequired) {
		super(pButtonGroup, null, pDescription, pIsRequired);

		// Every button gets the group's description as its tooltip; an element that is not a
		// JRadioButton makes the cast throw.
		Enumeration mRadioButtons = pButtonGroup.getElements();
		while (mRadioButtons.hasMoreElements()) {
			JRadioButton mRadioButton = (JRadioButton) mRadioButtons
					.nextElement();
			mRadioButton.setToolTipText(pDescription);
		}
	}

	public void setValue(String pActionCommand) {
		ButtonGroup mButtons = (ButtonGroup) getObject();
		Enumeration mRadioButtons = mButtons.getElements();

		while (mRadioButtons.hasMoreElements()) {
			JRadioButton mRadioButton = (JRadioButton) mRadioButtons
					.nextElement();

			// Selects the first button whose action command matches. A value with no match changes
			// nothing, and a null value throws.
			if (pActionCommand.equals(mRadioButton.getActionCommand())) {
				mRadioButton.setSelected(true);
				return;
			}
		}
	}

	public String getValue() {
		ButtonGroup mButtons = (ButtonGroup) getObject();
		ButtonModel mSelected = mButtons.getSelection();

		// When no button is selected, getSelection returns null and this call throws.
		return mSelected.getActionCommand();
	}

	public Component getComponent() {
		if (mRadioPanel != null)
			return mRadioPanel;

		ButtonGroup mButtons = (ButtonGroup) getObject();

		mRadioPanel = new JPanel(new GridLayout(0, 1));
		Enumeration mRadioButtons = mButtons.getElements();
		while (mRadioButtons.hasMoreElements()) {
			AbstractButton mRadioButton = (AbstractButton) mRadioButtons
					.nextElement();
			mRadioPanel.add(mRadioButton);
		}

		return mRadioPanel;
	}

	public JRadioButton getButton(String pLabel) {
		// Returns null until getComponent has built the panel, even if a button with this label
		// exists. Matching is on button text, not on action command.
		if (mRadioPanel == null)
			return null;

		ButtonGroup mButtons = (ButtonGroup) getObject();
		Enumeration mRadioButtons = mButtons.getElements();

		while (mRadioButtons.hasMoreElements()) {
			JRadioButton mRadioButton = (JRadioButton) mRadioButtons
					.nextElement();
			if (pLabel.equals(mRadioButton.getText()))
				return mRadioButton;
		}

		return null;
	}

	public void setEditable(boolean pEdit) {
		setEnabled(pEdit);
	}

	public void setEnabled(boolean pEnabled) {
		ButtonGroup mButtons = (ButtonGroup) getObject();
		Enumeration mRadioButtons = mButtons.getElements();

		while (mRadioButtons.hasMoreElements()) {
			JRadioButton mRadioButton = (JRadioButton) mRadioButtons
					.nextElement();
			mRadioButton.setEnabled(pEnabled);
		}
	}

	public boolean isEnabled() {
		ButtonGroup mButtons = (ButtonGroup) getObject();
		Enumeration mRadioButtons = mButtons.getElements();

		if (mRadioButtons.hasMoreElements()) {
			JRadioButton mRadioButton = (JRadioButton) mRadioButtons
					.nextElement();
			return mRadioButton.isEnabled();
		}

		return false;
	}
}
