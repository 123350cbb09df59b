/*
 * Node proxy for a SAN host authentication entry. Its context menu is titled with the same key
 * used as its description and offers only the remove-authentication action, after calling
 * singleSelected.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanHostAuthentication extends NodeProxy
{    
    /**
     * Derived from the host authentication list action key through SimpleAttribute.getKey, so it
     * follows any change to that key.
     */
    public static final String DESCRIPTION = SimpleAttribute.getKey(Actions.df.san.host.kAuthList);
    
    public SanHostAuthentication(Nodetype n)
    {
        super(n);
    }
    
    @Override
    public JMenu createMenu(ActionListener l)
    {
        singleSelected();
        ActionMenu menu = new ActionMenu(DESCRIPTION);
        
        menu.add(ActionMenu.createMenuItem(
                Actions.df.san.host.kAuthRemove, l));        
        
        return menu;
    }
}
