/*
 * Builds the context menu for administrator nodes. It scans the Card Associated value of every
 * selected node to decide whether adding, removing or moving a card applies. Moving, editing and
 * changing the password also need exactly one selected node. Authorize and remove-administrator
 * items are added through the other createMenuItem overload, with no enable flag computed here.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.panels.admin.MultiApplianceAddAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceAuthorizeAdminPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceEditAdminPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceMoveAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiAppliancePasswordChangePackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceRemoveAdminCardPackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceRemoveAdminPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

public class Administrator extends NodeProxy
{
    public static final String DESCRIPTION = SimpleAttribute.getKey(PackageUser.kListAdminRoles);
    
    public Administrator(Nodetype element)
    {
        super(element);
    }

    public JMenu createMenu(ActionListener l)
    {
    	boolean singleSelected = singleSelected();
    	
    	ActionMenu menu = new ActionMenu(DESCRIPTION);

    	// Both flags start true, and a node without a Card Associated value leaves them unchanged.
    	// With an empty selection, or no values, both add and remove card are enabled. Any value
    	// lacking "y" clears allCardAssociated, and any value lacking "n" clears
    	// allCardNotAssociated.
    	boolean allCardAssociated = true;
    	boolean allCardNotAssociated = true;

    	List selectedObjects = mSelectedNodes; 
    	if (selectedObjects != null)
    		for (Iterator iter = selectedObjects.iterator(); iter.hasNext();) {
    			NodeProxy element = (NodeProxy) iter.next();
    			String cardAssociated = element.getValue("Card Associated"); 
    			if (cardAssociated != null) {
    				allCardAssociated &= cardAssociated.contains("y");
    				allCardNotAssociated &= cardAssociated.contains("n");
    			}
    		}    	
    	menu.add (ActionMenu.createMenuItem(MultiApplianceAuthorizeAdminPackage.kIdentifier, "", l));
    	menu.addSeparator();
    	menu.add (ActionMenu.createMenuItem(MultiApplianceAddAdminCardPackage.kIdentifier, l, allCardNotAssociated, null));
    	menu.add (ActionMenu.createMenuItem(MultiApplianceRemoveAdminCardPackage.kIdentifier, l, allCardAssociated, null));
    	menu.addSeparator();

    	// Moving a card needs a single selection whose value contains "y". The & here evaluates
    	// both operands, with the same result as && for booleans.
    	menu.add(ActionMenu.createMenuItem(MultiApplianceMoveAdminCardPackage.kIdentifier, l, (singleSelected & allCardAssociated), null));

    	menu.addSeparator();
    	menu.add(ActionMenu.createMenuItem(MultiApplianceEditAdminPackage.kIdentifier, l, singleSelected, null));
    	menu.add(ActionMenu.createMenuItem(MultiAppliancePasswordChangePackage.kIdentifier, l, singleSelected, null));
    	menu.addSeparator();

    	menu.add (ActionMenu.createMenuItem(MultiApplianceRemoveAdminPackage.kIdentifier, "", l));
    	
    	return menu;
    }
}
