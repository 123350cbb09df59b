/*
 * Represents an FC disk node whose DESCRIPTION titles the menu built by SanDiskController; its own
 * createMenu always throws, so menus for this type must come from the controller.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanDisk extends GenericSanDisk       //NOPMD
{
    public static final String DESCRIPTION = "fc disk";

    public SanDisk( Nodetype nodetype )
    {
        super( nodetype );
    }
    
    @Override
    public JMenu createMenu( ActionListener listener )
    {
        throw new RuntimeException( "This method should not be called.  Use SanDiskController." );
    }
}
