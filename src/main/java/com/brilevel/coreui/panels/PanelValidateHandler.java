package com.brilevel.coreui.panels;

public interface PanelValidateHandler
{
  /**
   * Validation callback for an input panel; it is allowed to throw.
   */
  public void panelValidate(InputPanel panel) throws Exception;
}
