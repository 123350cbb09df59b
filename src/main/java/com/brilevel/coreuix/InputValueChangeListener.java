package com.brilevel.coreuix;

/**
 * Listener for InputComponent to alert on value change.
 */
public interface InputValueChangeListener
{
	/**
	 * Called with the component whose value changed. Read the new value from it.
	 */
	void valueChanged(InputComponent inComponent);
}
