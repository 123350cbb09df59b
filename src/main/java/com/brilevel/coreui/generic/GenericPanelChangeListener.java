/*
 * Declares a single callback that hands a listener the CustomInputPanel that changed.
 */
package com.brilevel.coreui.generic;

public interface GenericPanelChangeListener {
   public void customPanelChanged(CustomInputPanel panel);
}
