/*
 * Represents an FC filer device node; createMenu always throws a RuntimeException, so no menu is
 * ever built through this class and callers are pointed to SanFilerDeviceController instead.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanFilerDevice extends GenericSanDevice
{
    public static final String DESCRIPTION = "fc filer device";

    public SanFilerDevice( Nodetype nodetype )
    {
        super( nodetype );
    }

    @Override
    public JMenu createMenu( ActionListener listener )
    {
        throw new RuntimeException( "This method should not be called.  Use SanFilerDeviceController." );
    }
}
