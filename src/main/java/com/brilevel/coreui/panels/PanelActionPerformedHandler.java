package com.brilevel.coreui.panels;

import java.awt.event.ActionEvent;

/**
 * Called by the parent panel after setup when a step fires an action.
 */
public interface PanelActionPerformedHandler
{
  public void panelActionPerformed(InputPanel panel, ActionEvent evt);
}
