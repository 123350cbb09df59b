/*
 * Node proxy controller whose context menu for a selection comes from the GM controller; lookup by
 * identifier returns null.
 */
package com.brilevel.apps.gm;

import com.brilevel.coreui.generic.DefaultNodeProxyController;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class GMNodeProxyController extends DefaultNodeProxyController {

    public GMNodeProxyController(GMController controller) {
        mGMController = controller;
    }
    
    public JMenu getMenu( String identifier ) {
        return null;
    }
    
    public JMenu getMenu( ActionListener al, List selectedNodes ) {
        return mGMController.getMenu( al, selectedNodes );
    }

    private GMController mGMController;
    
}
