package com.brilevel.coreui.panels;

/**
 * Callback that runs an action on an input panel and may throw.
 */
public interface PanelActionHandler
{
  public void panelAction(InputPanel panel) throws Exception;
}
