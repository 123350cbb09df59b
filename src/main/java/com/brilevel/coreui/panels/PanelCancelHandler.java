package com.brilevel.coreui.panels;

/**
 * Callback notified with the input panel being cancelled; it returns nothing.
 */
public interface PanelCancelHandler
{
  public void panelCancel(InputPanel panel);

}
