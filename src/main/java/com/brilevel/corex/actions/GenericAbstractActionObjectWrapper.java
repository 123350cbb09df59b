/*
 * Binds one fixed object to a Swing action and presents that action under its own title; before
 * each delegated call, the object is pushed in through ObjectSetter if the delegate supports it.
 */
package com.brilevel.corex.actions;

import com.brilevel.corex.Pair;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class GenericAbstractActionObjectWrapper extends GenericAbstractAction {
	private AbstractAction mAbstractAction;
	private Object mObject;

	public GenericAbstractActionObjectWrapper(AbstractAction abstractAction,
		Object object, String title, boolean enabled) {
		super(title, enabled);
		mAbstractAction = abstractAction;
		mObject = object;
	}

	/**
	 * The pair's first element becomes the bound object and its second must be a String title, or
	 * the cast fails.
	 */
	public GenericAbstractActionObjectWrapper(AbstractAction abstractAction,
		Pair objectTitlePair, boolean enabled) {
		this(abstractAction, objectTitlePair.getFirst(),
			(String)objectTitlePair.getSecond(), enabled);
	}

	public void actionPerformed(ActionEvent e) {
		if (mAbstractAction instanceof ObjectSetter)
			((ObjectSetter)mAbstractAction).setObject(mObject);
		mAbstractAction.actionPerformed(e);
	}
}
