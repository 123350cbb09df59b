package com.brilevel.coreuix.handlers;

import com.brilevel.coreuix.UniversalPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * An interface that does useful actions with a few
 * means of mapping.
 *
 */
public interface PanelActionComponentHandler {

	// To perform any actions necessary with a given ActionEvent.
	// by source, command, or whatever is needed. Return
	// appropriate ActionType used later to call doAction.
	UniversalPanel.ActionType		getActionTypeFromEvent (ActionEvent ae);

	// Is a given action type enabled?
	boolean			isActionEnabledFromActionType (UniversalPanel.ActionType at);

	// Set enalbed/disabled a given action type.
	void			setActionEnabledFromActionType (UniversalPanel.ActionType at, boolean value);

	// Create button panel for actions.
	JPanel			createActionPanel (ActionListener al);

	// Get default button.
	JButton			getDefaultButton();

	// Set the focus to the button associated with a given action type.
	void			setFocusOnAction (UniversalPanel.ActionType at);
}
