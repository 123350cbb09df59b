/*
 * Builds the context menu for one or more selected FC pools and runs the two access actions that
 * act on the host selected in the topology. createMenu reads the first selected node's response
 * lists to offer several groups of entries. These are grant and revoke submenus keyed by Host Port
 * WWN (only on the SAN box type), key set, collection moves, pool settings, trustee key export and
 * removal. actionPerformed intercepts the grant-selected and revoke-selected commands. It turns
 * them into the plain grant or revoke action, run over every selected pool and host port, and
 * passes every other command to TopologyNodeController.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.panels.san.MovePoolToNewCollectionPackage;
import com.brilevel.components.datafort.panels.san.PoolKeySetPackage;
import com.brilevel.components.datafort.panels.san.PoolSetPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuItem;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

public class SanPoolController extends TopologyNodeController
{
    public SanPoolController(TopologyContent content)
    {
        super(content);
    }
    
      
    public JMenu createMenu(ActionListener l)
    {        
        boolean singleSelection = mSelectedNodes.size() == 1;
        NodeProxy obj = (NodeProxy)mSelectedNodes.get(0);
        GenericExecutor exec = mTopologyContent.getExecutor();
        DataFort df = DataFortManager.getInstance().getDataFort(exec);
        // Box type is read from the DataFort that owns the selected pool, while df, taken from the
        // topology's executor, is used only for the trustee check.
        DataFort myDF = DataFortManager.getInstance().getDataFort(obj.getExecutor());
        
        // Access grant and revoke entries are built only when the pool's DataFort is the SAN box
        // type.
        boolean isF6000 = myDF.getBoxType() == DataFortFactory.kBoxTypeSan;
        
        ActionMenu menu = new ActionMenu("fc pool");
        ActionMenuItem item;
        
        // Access Grant / Deny menus
        if(isF6000)
        {            
            // Build two lists: one to determine the WWNs to which we should
            // grant access; the other, to determine the WWNs from which we have
            // already granted access
            Collection grantList;
            Collection denyList;

            
            {
                // Host port nodes currently selected in the topology; here they only decide
                // whether the two "Selected" items are enabled.
                List filerFc = getSelectedTopologyNodes(SanClientElist.class);                    
                
                String key = Actions.df.san.host.kGroupHostList;
                ResponseProvider p = obj.getResponseProvider();
                List nodes = p.getResponseList(key);
                
                // Grant candidates start as every Host Port WWN in the group host list, and the
                // set drops duplicate WWNs.
                grantList = new HashSet(NodesList.nodesToValues(nodes, "Host Port WWN"));
                
                // With one pool, a WWN that has a permission row for this pool moves from the
                // grant set to the revoke set. For example, hosts {A,B,C} with a permission for B
                // give grant {A,C} and revoke {B}.
                if(singleSelection)
                {
                    denyList = new HashSet();
                    
                    key = Actions.df.san.storage.kPoolPermList;
                    p = obj.getResponseProvider();
                    nodes = p.getResponseList(key);                
                    
                    if (nodes != null)
                    {
                        for (Iterator it = nodes.iterator(); it.hasNext();)
                        {
                            Nodetype n = (Nodetype)it.next();
                            
                            NodeProxy np = new NodeProxy(n);
                            
                            // Rows are matched on Pool Label, so permissions of other pools in the
                            // same list are ignored.
                            if (obj.getValue("Pool Label").equals(np.getValue("Pool Label")))
                            {
                                denyList.add(np.getValue("Host Port WWN"));
                                grantList.remove(np.getValue("Host Port WWN"));
                            }
                        }
                    }
                }
                else
                {
                    // With several pools, nodes still holds the group host list, so both submenus
                    // list every host WWN from it.
                    denyList = new HashSet(NodesList.nodesToValues(nodes, "Host Port WWN"));
                }
                
                // The "Selected" items are enabled only if at least one selected topology node of
                // the SanClientElist kind exists and the first of them is a SanClient.
                boolean anyFilerFcSelected = mSelectedNodes.size() >= 1 &&
                    filerFc != null && 
                    filerFc.size() >= 1 && 
                    (NodeProxy)filerFc.get(0) instanceof SanClient;
                                                                
                // Grant Access menu
                ActionMenuItem grantPoolItem = ActionMenu.createMenuItem("Access Grant", 
                        Actions.df.san.storage.kPoolGrant, l);
                // Each WWN becomes one submenu entry that sends the grant action with that value
                // in the Host Port WWN field; the revoke submenu below is built the same way.
                menu.add(ActionMenuUtil.getMenuFromValues(grantPoolItem, 
                        "Host Port WWN", grantList));
                
                // Grant Access Selected
                menu.add(ActionMenu.createMenuItem("Access Grant Selected", 
                        Actions.df.san.storage.kPoolGrantHostSelection, l, anyFilerFcSelected));
                
                // Revoke Access menu
                ActionMenuItem denyPoolItem = ActionMenu.createMenuItem("Access Revoke", 
                        Actions.df.san.storage.kPoolRevoke, l);
                menu.add(ActionMenuUtil.getMenuFromValues(denyPoolItem, "Host Port WWN", 
                        denyList));
                
                // Revoke Access Selected
                menu.add(ActionMenu.createMenuItem("Access Revoke Selected", 
                        Actions.df.san.storage.kPoolRevokeHostSelection, l, anyFilerFcSelected));
                
                menu.addSeparator();
            }
        }
        
        // Setting a pool key is enabled only for a single pool whose Key Policy is exactly "pool";
        // a missing policy leaves it disabled.
        boolean canEnableSet = false;
        if(singleSelection)
        {
            canEnableSet = (obj.getValue("Key Policy") != null &&
                    obj.getValue("Key Policy").equals("pool"));
        }
        
        item = ActionMenu.createMenuItem(PoolKeySetPackage.kIdentifier, l, 
                canEnableSet, null);
        menu.add(item);
        menu.addSeparator();
        
        
        // "Move To" menu
        {
            String groupTitle = Actions.df.san.storage.kPoolGroupList;
            String parentKeyField = "Name";
            ResponseProvider p = obj.getResponseProvider();
            List parents = p.getResponseList(groupTitle);
            String groupLabelField = "Name";
            String groupValueField = "Name";
            // The pool's current collection is dropped from the move targets by matching Name
            // against the pool's Collection Name.
            String valuesToRemove = obj.getValue("Collection Name");
            List remainingParents = NodesList.removeNodes(parents, groupLabelField, 
                    valuesToRemove);
            
            ActionMenuItem simpleItem;
            simpleItem = ActionMenu.createMenuItem("Move to", 
                    Actions.df.san.storage.kPoolGroupMove, l);
            ActionMenu menuFromNodes = 
                ActionMenuUtil.getMenuFromNodes(simpleItem, remainingParents, parentKeyField, 
                        groupLabelField, groupValueField);
            
            ActionMenuItem itemMovePoolToNewCollection = 
                ActionMenu.createMenuItem(MovePoolToNewCollectionPackage.kIdentifier, l);            
            // The new-collection entry goes first. A separator follows it only when at least one
            // existing collection is listed after it.
            menuFromNodes.insert(itemMovePoolToNewCollection, 0);
            
            if(menuFromNodes.getItemCount() > 1)
                menuFromNodes.insertSeparator(1);
            
            menu.add(menuFromNodes);
            
            // Pool settings can be edited only for a single selection.
            item = ActionMenu.createMenuItem(PoolSetPackage.kIdentifier, l, singleSelection, null);
            menu.add(item);
            
            menu.addSeparator();
                        
            // Trustee key export needs a single pool and a non-empty trustee list on the
            // topology's DataFort.
            Boolean haveTrustee = new Boolean(singleSelection && df.getTrusteeListAdapter() != null &&
                    df.getTrusteeListAdapter().getList().size() > 0);
            item = ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, l, 
                    haveTrustee.booleanValue(), null);            
            menu.add(item);
            
            // add separator
            menu.addSeparator();
        }
    
        // "Remove" menu
        item = ActionMenu.createMenuItem(
                Actions.df.san.storage.kPoolDeleteTapes, l);
        // The delete-tapes and remove items are added whatever the selection size.
        menu.add(item);
        
        item = ActionMenu.createMenuItem(
                Actions.df.san.storage.kPoolRemove, l);
        menu.add(item);
        
        return menu;
    }  
    
    @Override
    public void actionPerformed(ActionEvent e, List controllers, List nodes)
    {
        // Only the two "Selected" commands are handled here; every other command goes to the
        // superclass.
        if (e.getActionCommand().equals(Actions.df.san.storage.kPoolGrantHostSelection) || e.getActionCommand().equals(Actions.df.san.storage.kPoolRevokeHostSelection))
        {
            boolean isErr = false;
            
            Response r = ResponseFactory.getDefaultResponse();
            
            // Get Host Port WWN from Host selection
            List hostPortNodes = getSelectedTopologyNodes(SanClientElist.class);
            
            // Both selected pools and a host selection whose first node is a SanClient are
            // required. Otherwise an error response is posted and nothing is run.
            if (nodes == null || nodes.size() == 0 || hostPortNodes == null || hostPortNodes.size() == 0 || !(hostPortNodes.get(0) instanceof SanClient))
            {
                r.setError(true, "ERROR: Please select a host.");
                isErr = true;
            }
            else
            {   
                String kAction;
                // The selection command is translated into the plain grant or revoke action, which
                // the performer then runs using data from both selections.
                if (e.getActionCommand().equals(Actions.df.san.storage.kPoolGrantHostSelection))
                    kAction = Actions.df.san.storage.kPoolGrant;
                else
                    kAction = Actions.df.san.storage.kPoolRevoke;
                // Pool Label is copied from each pool node, and Host Port WWN from each host port
                // node, into the action fields of the same names.
                Map fieldMappings = new HashMap();
                fieldMappings.put("Pool Label", "Pool Label");
                Map aliasFieldMappings = new HashMap();
                aliasFieldMappings.put("Host Port WWN", "Host Port WWN");

                MultiNodePackageActionPerformer performer = new MultiNodePackageActionPerformer(kAction, nodes, hostPortNodes, fieldMappings, aliasFieldMappings);
                // The first controller serves as the executor that runs the action.
                GenericExecutor gen = (GenericExecutor)controllers.get(0);
                try
                {
                    r = performer.performAction(gen);
                }                        
                catch (ResponseException ex)
                {
                    // A failed run still yields a response, taken from the exception, so
                    // postActionProcessing can show it; the error is also logged with the action
                    // name.
                    Helpers.ignoreException(ex);
                    r = ResponseExceptionImpl.getResponseExceptionImpl(ex).getResponse();
                    isErr = true;
                    Logger.getRootLogger().error("Error: Unable to run " + kAction + "\n" + ex.getMessage());
                }                        
            }  

            // Reached on both handled paths, with isErr set for a missing host selection and for a
            // failed run.
            postActionProcessing(r, isErr);
        }
        else
            super.actionPerformed(e, controllers, nodes);
    }  
}
