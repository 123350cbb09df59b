package com.brilevel.coreuix.handlers;

import java.awt.Component;

/**
 * Determine a special component for focus (which otherwise
 * would be the standard choice) to be chosen for focus when/as
 * matching panel is shown.
 *
 */
public interface PanelInitialFocusHandler {

	/**
	 * Returns the component to focus when the panel is shown, instead of the default choice.
	 */
	Component getInitialFocusComponent ();

}
