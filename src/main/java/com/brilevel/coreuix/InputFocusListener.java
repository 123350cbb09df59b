/*
 * Receives focus gains and losses together with the InputComponent that raised them.
 */
package com.brilevel.coreuix;

import java.awt.event.FocusEvent;

public interface InputFocusListener {

  public void focusGained(InputComponent comp, FocusEvent e);

  public void focusLost(InputComponent comp, FocusEvent e);

}
