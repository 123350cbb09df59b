package com.brilevel.coreui.panels;

import java.awt.event.ActionEvent;

/**
 * Setup before the action handler; exceptions go to the panel's errorHandler.
 */
public interface PanelActionPerformedSetupHandler
{
  public void panelActionPerformedSetup(InputPanel panel, ActionEvent evt) throws Exception;
}
