package com.brilevel.coreui.panels;

/**
 * Callback for closing an input panel, given the panel and a boolean flag.
 */
public interface PanelCloseHandler
{
  public void panelClose(InputPanel panel, boolean isButton);

}
