/*
 * Combines focus and value-change callbacks so one object can be passed to every input
 * constructor.
 */
package com.brilevel.coreuix;

public interface InputListener extends InputFocusListener,InputValueChangeListener {

}
