/*
 * Builds the "Move To" submenu for filer devices selected in a SAN topology view, overriding the
 * hook inherited from SanDeviceController. The submenu starts with fixed entries for moving to a
 * new collection or to a new filer. It then appends one entry per remaining device collection and
 * one per filer, each group behind its own separator. Both groups are built as temporary menus by
 * ActionMenuUtil from the first selected node's response lists, and their items are then moved one
 * by one into the submenu.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.panels.san.FilerDeviceAddPackage;
import com.brilevel.components.datafort.panels.san.FilerListPackage;
import com.brilevel.components.datafort.panels.san.MoveDeviceToNewFilerPackage;
import com.brilevel.components.datafort.panels.san.MoveFilerDeviceToCollectionPackage;
import com.brilevel.components.datafort.panels.san.MoveFilerDeviceToNewCollectionPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuItem;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;
import java.util.List;

public class SanFilerDeviceController extends SanDeviceController
{
    public SanFilerDeviceController(TopologyContent content)
    {
        super(content);
    }
   
    @Override
    protected void addMoveToMenus(ActionMenu menu, ActionListener listener)
    {
        GenericExecutor e = mTopologyContent.getExecutor();
        DataFort df = DataFortManager.getInstance().getDataFort(e);
        boolean singleSelection = mSelectedNodes.size() == 1;
        // The first selected node supplies every response list used below, even when several
        // devices are selected.
        NodeProxy obj = (NodeProxy)mSelectedNodes.get(0);
        boolean isF6000 = df.getBoxType() == DataFortFactory.kBoxTypeSan;
        
        ActionMenu moveToMenu = new ActionMenu("Move To", true);
        
        ActionMenuItem item;
        
        item = ActionMenu.createMenuItem(
                MoveFilerDeviceToNewCollectionPackage.kIdentifier, listener);
        moveToMenu.add(item);
        
        // add separator
        moveToMenu.addSeparator();

        item = ActionMenu.createMenuItem(
                MoveDeviceToNewFilerPackage.kIdentifier, listener);
        moveToMenu.add(item);
        
        // get the list of collections, minus those named like a filer
        ResponseProvider p = obj.getResponseProvider();
        
        String groupTitle = Actions.df.san.storage.kDeviceGroupList;
        String parentKeyField = "Name";
        // The device collection list loses every entry whose Name matches a filer Name. For
        // example, collections {c1, f1} with filers {f1} leave only c1 to offer here.
        List parents = p.getResponseList(groupTitle);
        List childrenParentKeyValues = null;
        {
            String kIdentifier = SimpleAttribute.getKey(FilerListPackage.kIdentifier);
            
            List childNodes = obj.getResponseProvider().getResponseList(kIdentifier);
            childrenParentKeyValues = NodesList.nodesToValues(childNodes, parentKeyField);
        }
        List remainingParents = NodesList.removeNodes(parents, parentKeyField, childrenParentKeyValues);
        
        String groupLabelField = "Name";
        String groupValueField = "Name";        
        item = ActionMenu.createMenuItem("Move to", SimpleAttribute.getKey(
                MoveFilerDeviceToCollectionPackage.kIdentifier), listener);
        // Each remaining collection becomes one item cloned from the template item, with its Name
        // used both as label and as value.
        ActionMenu parentSubMenu = ActionMenuUtil.getMenuFromNodes(item,
                remainingParents, groupLabelField, groupValueField);

        
        // append the collection items to the Move To menu
        int numItems = parentSubMenu.getMenuComponentCount();
        // Adding a Swing component to a new container removes it from its old one, so index 0
        // always holds the next unmoved item and the loop runs exactly the original count.
        if(numItems > 0)
        {
            // A separator is added only when the group has items, so an empty collection list adds
            // nothing after the fixed entries.
            moveToMenu.addSeparator();
            for(int i = 0; i < numItems; i++)
                moveToMenu.add(parentSubMenu.getMenuComponent(0));
        }
        
        // get the list of filers.  
        List validFilers = obj.getResponseProvider().getResponseList(SimpleAttribute.getKey(FilerListPackage.kIdentifier));
        
        // for a single selection, leave out the filer the device already belongs to
        if(singleSelection)
        {
            // Filers are matched on Name against the device's Collection Name; with several
            // devices selected, every filer stays listed.
            validFilers = NodesList.removeNodes(validFilers, "Name", 
                    obj.getValue("Collection Name"));
        }
        String filerLabelField = "Name";
        // Each filer item carries both its Filer Hostname and its Name as values, while Name alone
        // is shown as the label.
        String filerValueFields[] = {"Filer Hostname", "Name"};
        item = ActionMenu.createMenuItem("Move to Filer", SimpleAttribute.getKey(
                FilerDeviceAddPackage.kIdentifier), listener);
        ActionMenu hostMenu = ActionMenuUtil.getMenuFromNodes(item, validFilers, filerLabelField, java.util.Arrays.asList(filerValueFields));
        // append the filer items to the Move To menu
        numItems = hostMenu.getMenuComponentCount();
        // The filer group is moved in the same way as the collection group, with its separator
        // added only if at least one filer remains.
        if(numItems > 0)
        {
            moveToMenu.addSeparator();
            for(int i = 0; i < numItems; i++)
                moveToMenu.add(hostMenu.getMenuComponent(0));
        }
        
        menu.add(moveToMenu);        
    }        
}
