package com.brilevel.corex.actions;

import javax.swing.AbstractAction;

/**
 * Base of the menu actions: a Swing action whose title is its Action.NAME. Subclasses implement
 * actionPerformed.
 */
public abstract class GenericAbstractAction extends AbstractAction {
	public GenericAbstractAction(String title, boolean enabled) {
		super(title);
		setEnabled(enabled);
	}

	public GenericAbstractAction(String title) {
		this(title, true);
	}

	public String getName() {
		return (String)getValue(NAME);
	}

	public void setName(String name) {
		putValue(NAME, name);
	}
}
