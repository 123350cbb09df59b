package com.brilevel.coreui.panels;

import java.awt.Dimension;

/**
 * Returns a preferred Dimension computed from the given parent size.
 */
public interface PanelPreferredSizeHandler
{
  public Dimension getPreferredSize(Dimension parentSize);
}
