package com.brilevel.coreui.panels;

import java.awt.event.ActionEvent;

/**
 * Called by the parent panel on Back, before it shows the previous step.
 */
public interface PanelBackHandler
{
  public void back(InputPanel panel, ActionEvent evt);
}
