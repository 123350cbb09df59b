/*
 * Gives group-list nodes a one-item context menu that opens the group review approval action.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.panels.nas.GroupReviewApprovalPackage;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class AuthorizeGroup extends NodeProxy
{
	public static final String DESCRIPTION = "group group list";
	
	public AuthorizeGroup(Nodetype element)
	{
		super(element);
	}
	
	public JMenu createMenu(ActionListener l)
	{
		ActionMenu menu = new ActionMenu(DESCRIPTION);

		// The same GroupReviewApprovalPackage item that AuthorizeUser offers. Only the menu
		// description differs.
		menu.add(ActionMenu.createMenuItem (GroupReviewApprovalPackage.kIdentifier, l, null));
		return menu;
	}
}
