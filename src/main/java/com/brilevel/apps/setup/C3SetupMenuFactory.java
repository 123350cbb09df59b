package com.brilevel.apps.setup;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuListener;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * A class for generating the main menu bar
 */
public class C3SetupMenuFactory
{
    private JMenuBar  mMenuBar       = new JMenuBar( );                
    private ActionMenuListener mActionMenuListener;                                            

    /**
     * Contructor
     * 
     * @param iActionMenuListener - a listener for the menus
     */
    public C3SetupMenuFactory( ActionMenuListener iActionMenuListener ) 
    {            
        mActionMenuListener = iActionMenuListener;                                  
        
        mMenuBar = new JMenuBar( );
        // The bar holds only the Help menu, and registerMenuBar is called after the menu is added.
        mMenuBar.add  ( getHelpMenu( mActionMenuListener ) );
        CISwingUtilities.registerMenuBar( mMenuBar ); 
    }

    /**
     * Returns the menu bar
     * 
     * @return the menu bar
     */
    public JMenuBar getMenuBar()
    {
        return mMenuBar;
    }
    
    /**
     * Creates the 'Help' menu
     * 
     * @param iListener - the listener for the menu
     * @return - the menu
     */
    public JMenu getHelpMenu( ActionListener iListener ){

        // Alt+H opens the menu. Its only item is the log window, which C3Setup.actionPerformed
        // handles.
        ActionMenu lMenu = new ActionMenu("Help");
        lMenu.setMnemonic(KeyEvent.VK_H);

        lMenu.add(ActionMenu.createMenuItem(PackageGUI.kLogWindow , iListener, null));

        return lMenu;
    }


}
