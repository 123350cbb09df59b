/*
 * Contract for an owner told of a panel's cancel, returning a boolean.
 */
package com.brilevel.coreui.panels;

public interface InputWindowOwner
{
  public boolean panelCancel(InputPanel panel);
}
