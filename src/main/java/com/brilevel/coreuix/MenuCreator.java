package com.brilevel.coreuix;

import javax.swing.JMenu;

/**
 * Interface to support a standardized menu creation framework.
 */
public interface MenuCreator 
{
    /**
     * Implement this method to do menu/menu item specific things
     * and create the menu that you wish.
     *
     * @return JMenu -- at most one Jmenu created
     */
    public JMenu createMenu();
    
    /**
     * Implement to retrieve any info that this class may need to 
     * configure the menu or its menuItems.
     */
    public void collectMenuCreationInformation();
}
