/*
 * Gives user-list nodes a one-item context menu that opens the group review approval action.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.nas.GroupReviewApprovalPackage;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class AuthorizeUser extends NodeProxy
{
	public static final String DESCRIPTION = "user group list";
	
	public AuthorizeUser(Nodetype element) 
	{
		super ( element);
	}	
	
	public JMenu createMenu(ActionListener l)
    {
    	ActionMenu menu = new ActionMenu(DESCRIPTION);
    	
    	// The same GroupReviewApprovalPackage item that AuthorizeGroup offers. Only the menu
    	// description text differs.
    	menu.add (ActionMenu.createMenuItem(GroupReviewApprovalPackage.kIdentifier, l, null));
    	return menu;
    }
	
}
