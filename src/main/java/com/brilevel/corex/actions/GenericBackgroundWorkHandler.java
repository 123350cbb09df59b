/*
 * Contract for GenericAction's worker stage: message and busy state are set first, then
 * doWorkInBackground runs off the calling thread and its string becomes status text.
 */
package com.brilevel.corex.actions;

import java.awt.event.ActionEvent;

public interface GenericBackgroundWorkHandler {
	public String doWorkInBackground(ActionEvent e) throws Exception;

	public String getBackgroundWorkMessage(ActionEvent e);

	public void setProgressText(String progressText);

	public void setBusy(boolean busy);
}
