/*
 * Narrows default focus traversal to components a user can edit or click, skipping containers,
 * scroll parts, decorations, labels and read-only text.
 */
package com.brilevel.coreui.generic;

import java.awt.Component;
import java.awt.DefaultFocusTraversalPolicy;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JViewport;
import javax.swing.text.JTextComponent;

public class GenericFocusTraversalPolicy extends DefaultFocusTraversalPolicy {


    @Override
    protected boolean accept(Component aComponent) {
	// Only focusable, enabled, displayable and visible components are considered; anything else is
	// rejected before the type checks.
	if (aComponent.isFocusable() && aComponent.isEnabled() &&
	    aComponent.isDisplayable() && aComponent.isVisible()) {
	    if (aComponent instanceof JLayeredPane) {
		return false;
	    }
	    if (aComponent instanceof JRootPane) {
		return false;
	    }
	    if (aComponent instanceof JScrollBar) {
		return false;
	    }
	    if (aComponent instanceof JScrollPane) {
		return false;
	    }
	    if (aComponent instanceof JViewport) {
		return false;
	    }
	    if (aComponent instanceof JSeparator) {
		return false;
	    }
	    if (aComponent instanceof JSlider) {
		return false;
	    }
	    // Containers such as panels are refused as focus targets themselves; traversal can still
	    // reach the components inside them.
	    if (aComponent instanceof JPanel) {
		return false;
	    }
	    if (aComponent instanceof JLabel) {
		return false;
	    }
	    if (aComponent instanceof GenericWizard) {
		return false;
	    }
	    if (aComponent instanceof GenericPanel) {
				return false;
	    }
	    if (aComponent instanceof JProgressBar) {
				return false;
	    }
	    // Text components are accepted only when editable, so read-only fields are passed over.
	    if (aComponent instanceof JTextComponent) {
		return ((JTextComponent)aComponent).isEditable();
	    }
	    // Any other component that passes the first checks, such as a button or combo box, can
	    // take focus.
	    return true;
	}
	return false;
    }
}
