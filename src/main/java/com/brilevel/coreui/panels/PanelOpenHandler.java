package com.brilevel.coreui.panels;

import java.awt.event.ActionListener;

/**
 * Called each time a step is shown, with the parent panel as listener.
 */
public interface PanelOpenHandler
{
  public void panelOpen(InputPanel panel, ActionListener evt) throws Exception;
}
