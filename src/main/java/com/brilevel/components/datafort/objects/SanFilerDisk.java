/*
 * Node proxy for an FC filer disk that refuses to build its own context menu; menus for this node
 * type are built by SanFilerDiskController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanFilerDisk extends GenericSanDisk
{
    public static final String DESCRIPTION = "fc filer disk";

    public SanFilerDisk(Nodetype n)
    {
        super(n);
    }
    
   @Override
   public JMenu createMenu(ActionListener l) 
    {
        // Any call fails, so callers must obtain the menu through the controller.
        throw new RuntimeException("This method should not be called.  Use SanFilerDiskController.");
    }            
}
