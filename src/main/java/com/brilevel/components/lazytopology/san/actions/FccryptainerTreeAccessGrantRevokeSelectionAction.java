/*
 * Turns a two-sided tree selection, cryptainers on one side and hosts on the other, into access
 * grant or revoke commands. The constructor keeps both node lists and the grant flag.
 * generateCommands checks both lists and classifies each side by the type of its first node. If
 * both sides are collections, it pairs them directly with group-level commands; otherwise it
 * expands any collection into its members and issues one per-cryptainer command for every host and
 * cryptainer pair. Each call builds a new list of commands.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/*
 * Tree selection based grant/revoke action
 */
public class FccryptainerTreeAccessGrantRevokeSelectionAction extends TopologyGeneratedCommandsAction
{
    // Private
    private List<TopologyTreeNode> mSelectedFccryptainerTreeNodes;
    /**
     * Host-side selection; only its first element is type-checked, so the rest are assumed to be
     * the same kind of node.
     */
    private List<TopologyTreeNode> mSelectedHostTreeNodes;
    /**
     * True produces grant commands and false produces revoke commands; the flag also picks the
     * action name.
     */
    private boolean mIsGrantAction;

    /**
     * @param isGrantAction if false, then it's a revoke action.
     */
    public FccryptainerTreeAccessGrantRevokeSelectionAction(
            TopologyManager topologyManager, List<TopologyTreeNode> selectedFccryptainerTreeNodes,
            List<TopologyTreeNode> selectedHostTreeNodes, 
            boolean isGrantAction, boolean autoLaunchThread)
    {
        // getNameString is static so it can be called inside the super() call, before this
        // object's fields exist.
        super(topologyManager, FccryptainerTreeAccessGrantRevokeSelectionAction
            .getNameString(isGrantAction), autoLaunchThread);
        mIsGrantAction = isGrantAction;
        
        // Both lists are stored by reference, so later changes to the caller's lists show up when
        // commands are generated.
        mSelectedFccryptainerTreeNodes = selectedFccryptainerTreeNodes;
        mSelectedHostTreeNodes = selectedHostTreeNodes;
    }
    private static String getNameString(boolean isGrantAction)
    {
        if (isGrantAction)
        {
            return "Access Grant Selected";
        }
        else
        {
            return "Access Revoke Selected";
        }
    }

    @Override
    protected List<ApplianceCommand> generateCommands(ActionEvent e) throws Exception
    {
        List<ApplianceCommand> commands = new ArrayList<ApplianceCommand>();
        // A null or empty list, or a first element that is neither a cryptainer collection nor a
        // single cryptainer, aborts with an exception before any command is built. Later elements
        // are not checked; a mismatched one fails its cast further down.
        if ( (mSelectedFccryptainerTreeNodes == null) || (mSelectedFccryptainerTreeNodes.size() < 1) ||
            !( (mSelectedFccryptainerTreeNodes.get(0) instanceof FccryptainerCollectionNode) ||
                (mSelectedFccryptainerTreeNodes.get(0) instanceof FccryptainerNode))  )
        {
            throw new Exception("ERROR: Please select one or more nodes on host side and cryptainer side.");
        }
        if ( (mSelectedHostTreeNodes == null) || (mSelectedHostTreeNodes.size() < 1) ||
            !( (mSelectedHostTreeNodes.get(0) instanceof HostCollectionNode) ||
                (mSelectedHostTreeNodes.get(0) instanceof HostNode))  )
        {
            throw new Exception("ERROR: Please select one or more nodes on host side and cryptainer side.");
        }
        
        // Each side is classified from its first node only: true means collections were selected,
        // false means single nodes.
        boolean isHost = (mSelectedHostTreeNodes.get(0) instanceof HostCollectionNode);
        boolean isFcCryptainer = (mSelectedFccryptainerTreeNodes.get(0) instanceof FccryptainerCollectionNode); 
        
        
        // Now generate the necessary commands.
        
        // In the complex case (i.e. selection contain both single nodes and collections), we generate a
        // command for each (host, cryptainer) pair.
        
        // We handle the simple case separately.
        if (isHost && isFcCryptainer)
        {
            // Both sides are collections, so each (cryptainer group, host group) pair gets one
            // group command; for example, 2 cryptainer groups and 3 host groups give 6 commands.
            for (TopologyTreeNode anySelectedCryptainersTreeNode : mSelectedFccryptainerTreeNodes)
            {
                for (TopologyTreeNode anySelectedHostsTreeNode : mSelectedHostTreeNodes)
                {
                    if (mIsGrantAction)
                    {
                        commands.add(SanUtil.createFccryptainerGroupGrantCommand(
                            mTopologyManager.getExecutor(), 
                            ((FccryptainerCollectionNode) anySelectedCryptainersTreeNode).getAdapter(),
                            ((HostCollectionNode) anySelectedHostsTreeNode).getAdapter())
                        );
                    }
                    else {
                        commands.add(SanUtil.createFccryptainerGroupRevokeCommand(
                            mTopologyManager.getExecutor(), 
                            ((FccryptainerCollectionNode) anySelectedCryptainersTreeNode).getAdapter(),
                            ((HostCollectionNode) anySelectedHostsTreeNode).getAdapter())
                        );
                    }
                }
            }
            // Returning here skips the member expansion below, which is meant for mixed or
            // single-node selections.
            return commands;
        }
        
        // Handle the other cases (more complex, because involves composing multiple kinds of lists)
        // First build lists of cryptainers and hosts to be used for combinations.
        // The goal here is to be able to process the same kind of objects in all cases,
        // regardless of the rawer structure of selections from the UI (which can be (host, group) or (group, host), etc.) 
        for (TopologyTreeNode anySelectedCryptainersTreeNode : mSelectedFccryptainerTreeNodes)
        {
                
            for (TopologyTreeNode anySelectedHostsTreeNode : mSelectedHostTreeNodes)
            {
                // New lists for each pair, so members from one pair never carry into the next.
                List<FccryptainerGroupFccryptainerAdapter> cryptainers = new ArrayList<FccryptainerGroupFccryptainerAdapter>();
                List<HostGroupHostAdapter> hosts = new ArrayList<HostGroupHostAdapter>();
                // At this point isHost and isFcCryptainer are not both true, so at most one side
                // is a collection.
                if (isFcCryptainer)
                {
                    String cryptainerGroupName = ((FccryptainerCollectionNode) anySelectedCryptainersTreeNode)
                        .getAdapter().getName();
                    
                    // Expands the cryptainer group into its members by filtering the membership
                    // list, taken from the response provider for the group-membership command, on
                    // getCollectionName equal to the group name. The raw List cast lets addAll
                    // accept getSubset's result.
                    cryptainers.addAll((List) XSDObjectListAdapterUtil.getSubset(
                        (FccryptainerGroupFccryptainerListAdapter)  mTopologyManager
                        .getResponseProvider().getResponse(
                            BasicSanTopologyConfiguration.kFccryptainerGroupFccryptainerListCommand)
                            .getObject(), 
                        "getCollectionName", cryptainerGroupName));
                    
                    // The other side is then treated as a single host node.
                    hosts.add(((HostNode) anySelectedHostsTreeNode).getAdapter());
                }
                else if (isHost) 
                {
                    // Mirror case: the host group is expanded by name in the same way, and the
                    // cryptainer side is a single node.
                    String hostGroupName = ((HostCollectionNode) anySelectedHostsTreeNode)
                        .getAdapter().getName();
                    hosts.addAll((List) XSDObjectListAdapterUtil.getSubset((HostGroupHostListAdapter)  
                        mTopologyManager.getResponseProvider().getResponse(
                            BasicSanTopologyConfiguration.kHostGroupHostListCommand).getObject(), 
                        "getCollectionName", hostGroupName));
                    
                    cryptainers.add(((FccryptainerNode) anySelectedCryptainersTreeNode).getAdapter());
                }
                else {
                    // Neither side is a collection, so exactly one host and one cryptainer are
                    // paired.
                    hosts.add(((HostNode) anySelectedHostsTreeNode).getAdapter());
                    cryptainers.add(((FccryptainerNode) anySelectedCryptainersTreeNode).getAdapter());
                }
                        
                // Every expanded host is paired with every cryptainer; for example, a group of 4
                // cryptainers and one host give 4 commands for this pair of nodes.
                for (HostGroupHostAdapter anyHost : hosts)
                {
                    for (FccryptainerGroupFccryptainerAdapter anyCryptainer : cryptainers)
                    {
                        if (mIsGrantAction)
                        {
                            commands.add(SanUtil.createFccryptainerGrantCommand(mTopologyManager.getExecutor(), 
                                anyCryptainer, anyHost));
                        }
                        else
                        {
                            commands.add(SanUtil.createFccryptainerRevokeCommand(
                                mTopologyManager.getExecutor(), anyCryptainer, anyHost));
                        }
                    }
                }
            }
        }
        
        // The list can only come back empty when an expanded group has no members, because both
        // selection lists were checked to be non-empty.
        return commands;        
    }
}
