/*
 * Callback receiving a GenericPanel and a node list through panelActionComplete.
 */
package com.brilevel.core.actions;

import com.brilevel.coreui.generic.GenericPanel;

import java.util.List;

public interface GenericPanelActionListener {

    public void panelActionComplete(GenericPanel panel, List nodes);
}
