/*
 * Work GenericAction runs on the calling thread before any background work; its result becomes the
 * status text.
 */
package com.brilevel.corex.actions;

import java.awt.event.ActionEvent;

public interface GenericForegroundWorkHandler {
	public String doWorkInForeground(ActionEvent e) throws Exception;
}
