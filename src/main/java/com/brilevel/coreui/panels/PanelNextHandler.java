package com.brilevel.coreui.panels;

import java.awt.event.ActionEvent;

/**
 * Called on Next; the parent panel always passes a null event here.
 */
public interface PanelNextHandler
{
  public void next(InputPanel panel, ActionEvent evt);
}
