/*
 * Abstract base for a division panel that shows no action buttons. It enables the automatic next
 * action in its constructor. The action methods return an empty panel, no action type and no
 * default button, and report every action as disabled. Work and title methods are left to
 * subclasses.
 */
package com.brilevel.coreuix;

import com.brilevel.coreuix.handlers.PanelActionComponentHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class SimpleProgressDivisionPanel extends DivisionPanel
implements PanelActionComponentHandler, PanelWorkHandler, PanelTitleHandler {

	public SimpleProgressDivisionPanel () {
		setAutoNextActionPanel(true);
	}

	@Override
	public JPanel createActionPanel(ActionListener al) {
		return new JPanel();
	}

	@Override
	public UniversalPanel.ActionType getActionTypeFromEvent(ActionEvent ae) {
		return null;
	}

	@Override
	public boolean isActionEnabledFromActionType(UniversalPanel.ActionType at) {
		// Because the setter below ignores its arguments, this stays false for every action type.
		return false;
	}

	@Override
	public void setActionEnabledFromActionType(UniversalPanel.ActionType at, boolean value) {
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public void setFocusOnAction(UniversalPanel.ActionType at) {
	}

}
