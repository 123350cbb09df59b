/*
 * Builds the context menu for a cryptainer node. Non-alias cryptainers get ACL, IP, alias, rekey
 * and set items, while every cryptainer gets trustee key export and remove. For a single
 * selection, the rekey submenu is built from a rekey list method run on the node's Path. The
 * export item depends on the DataFort's trustee list.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.nas.CryptainerAliasAddPackage;
import com.brilevel.components.datafort.panels.nas.CryptainerIPGrantPackage;
import com.brilevel.components.datafort.panels.nas.CryptainerSetPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenu;

public class Cryptainer extends NodeProxy
{
    public static final String DESCRIPTION = "cryptainer";
    
    public Cryptainer (Nodetype element)
    {
        super (element);
        // The detail view shows only the fields from the cryptainer set factory.
        this.setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getCryptainerSet());
    }

    public String getID()
    {
        // Joins the node type and Record ID with a colon. For example, type "X" and record 12 give
        // "X:12".
        return mNodetype.getType() + ":" + getValue("Record ID");
    }

    public JMenu createMenu(ActionListener l)
    {
    	boolean singleSelected = singleSelected();
    	boolean ret;
    	ActionMenu menu = new ActionMenu(DESCRIPTION);

        DataFort df = DataFortManager.getInstance().getDataFort(getExecutor());
    	// aliased cryptainers only get the trustee export and remove items
    	if (!Boolean.valueOf(this.getValue("Is Alias")))
    	{
    		menu.add(ActionMenu.createMenuItem (Actions.df.nas.cryptainer.kAclList, l, singleSelected, null));
    		// ACL sync is offered only when the grandparent node's Domain equals its CIFS Domain.
    		if (getParent().getParent().getValue("Domain").equals(getParent().getParent().getValue("CIFS Domain")))
    			menu.add(ActionMenu.createMenuItem (Actions.df.nas.cryptainer.kAclSync, l));
    		menu.addSeparator();
    		menu.add (ActionMenu.createMenuItem (CryptainerIPGrantPackage.kIdentifier, l, singleSelected, null));
    		menu.add (ActionMenu.createMenuItem (Actions.df.nas.cryptainer.kIpList, l, singleSelected, null));
    		menu.add(ActionMenu.createMenuItem(Actions.df.nas.cryptainer.kIpRevokeAll, l));
    		menu.addSeparator();

    		menu.add(ActionMenu.createMenuItem (CryptainerAliasAddPackage.kIdentifier, l, singleSelected, null));
    	
    		menu.addSeparator();
    		ActionMenu rekeyMenu = new ActionMenu("Rekey");
    		if (singleSelected) {
    			// Runs the rekey list method each time the menu is built, with Path set from this
    			// node, and reads only the first returned node.
    			GenericMethod getRekeyStatus = new GenericMethod (SimpleAttribute.getKey(Actions.df.nas.cryptainer.kRekeyList));
    			getRekeyStatus.getPackage().setValue ("Path", getValue("Path"));
    			List list = getNodesFromMethod(getRekeyStatus);
    			if (list.size() > 0) {
    				NodeProxy rekeyStatus = new NodeProxy ((Nodetype)list.get(0));
    				String status = rekeyStatus.getValue("Status");
    				// Start rekey is enabled only when the last status is "completed".
    				// CryptainerRekey then adds the items that depend on the status.
    				ret = status.equals ("completed");
    				rekeyMenu.add(ActionMenu.createMenuItem(Actions.df.nas.cryptainer.kRekeyStart, l, ret, null));
    				CryptainerRekey.addRekeyMenuItems(status, rekeyMenu, l);
    			}
    			else
    				rekeyMenu.add(ActionMenu.createMenuItem(Actions.df.nas.cryptainer.kRekeyStart, l));
    		}
    		else
    			rekeyMenu.add(ActionMenu.createMenuItem(Actions.df.nas.cryptainer.kRekeyStart, l));
    		menu.add(rekeyMenu);
    	
    		menu.addSeparator();
        
    		menu.add (ActionMenu.createMenuItem (CryptainerSetPackage.kIdentifier, l, singleSelected, null));
    		menu.addSeparator();
    	}
        
        // Export needs a single selection and a non-empty trustee list. The && short-circuits, so
        // getList is never called on a null adapter.
        ret = (singleSelected && df.getTrusteeListAdapter() != null) && 
              (df.getTrusteeListAdapter().getList().size() > 0);

        menu.add(ActionMenu.createMenuItem (TrusteeKeysExportDownloadPackage.kIdentifier, l, ret, null));

        menu.addSeparator();

        // Remove is added for every cryptainer, aliased or not, through the overload without an
        // enable flag.
        menu.add (ActionMenu.createMenuItem(Actions.df.nas.cryptainer.kRemove, l));
    	
    	return menu;
    }
    
}
