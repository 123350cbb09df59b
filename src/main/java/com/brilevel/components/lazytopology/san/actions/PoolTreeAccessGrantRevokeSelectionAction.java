/*
 * Grants or revokes access between every selected pool-side node and every selected host-side
 * node, producing the full cross product of commands in one batch. The kind of the first node on
 * each side decides the mode for that whole side. When both sides are collections, each pair gets
 * one pool-group command. When only one side is a collection, it is expanded into its member pools
 * or hosts from the cached list responses. When both sides are individual nodes, each pair gets
 * one pool command. Invalid selections raise an exception instead of returning an empty list.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.lazytopology.san.PoolCollectionNode;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolListAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class PoolTreeAccessGrantRevokeSelectionAction extends TopologyGeneratedCommandsAction
{
    /**
     * Only the first entry's type is checked and the rest are cast to the same kind, so a list
     * mixing collections and single pools throws ClassCastException while commands are built.
     */
    private List<TopologyTreeNode> mSelectedPoolTreeNodes;
    /**
     * Host-side selection, checked the same way by the type of its first entry.
     */
    private List<TopologyTreeNode> mSelectedHostTreeNodes;

    /**
     * Chosen at construction; it picks grant or revoke for every command built, as well as the
     * action name.
     */
    private boolean mIsGrantAction;

    public PoolTreeAccessGrantRevokeSelectionAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedPoolNodes, List<TopologyTreeNode> selectedHostNodes, boolean isGrantAction, boolean showConfirmation)
    {
        super(topologyManager, getNameString(isGrantAction), showConfirmation);

        mIsGrantAction = isGrantAction;
        mSelectedPoolTreeNodes = selectedPoolNodes;
        mSelectedHostTreeNodes = selectedHostNodes;
    }

    private static String getNameString(boolean isGrantCommand)
    {
        return isGrantCommand ? "Access Grant Selected" : "Access Revoke Selected";
    }

    protected List<ApplianceCommand> generateCommands(ActionEvent event) throws Exception
    {
        List<ApplianceCommand> commands = new ArrayList<ApplianceCommand>();

        // Both lists must be non-null and non-empty, and each first entry must be a collection or
        // an individual node of the matching side; otherwise the else branch throws.
        if (mSelectedPoolTreeNodes != null && mSelectedPoolTreeNodes.size() > 0 &&
            (mSelectedPoolTreeNodes.get(0) instanceof PoolCollectionNode || mSelectedPoolTreeNodes.get(0) instanceof PoolNode)
            && mSelectedHostTreeNodes != null && mSelectedHostTreeNodes.size() > 0 &&
            (mSelectedHostTreeNodes.get(0) instanceof HostCollectionNode || mSelectedHostTreeNodes.get(0) instanceof HostNode))
        {
            // Computed once from the first entries. For example, pool collections with single
            // hosts set isPoolCollections true and isHostCollections false, which selects the pool
            // expansion branch below for every pair.
            boolean isHostCollections = mSelectedHostTreeNodes.get(0) instanceof HostCollectionNode;
            boolean isPoolCollections = mSelectedPoolTreeNodes.get(0) instanceof PoolCollectionNode;

            for (TopologyTreeNode poolNode : mSelectedPoolTreeNodes)
            {
                for (TopologyTreeNode hostNode : mSelectedHostTreeNodes)
                {
                    if (isPoolCollections && isHostCollections)
                    {
                        // collection x collection
                        if (mIsGrantAction)
                        {
                            // One command covers a whole pair of groups; for example, 2 pool
                            // collections with 3 host collections give 6 group commands.
                            commands.add(SanUtil.createPoolGroupGrantCommand(mTopologyManager.getExecutor(), ((PoolCollectionNode)poolNode).getAdapter(), ((HostCollectionNode)hostNode).getAdapter()));
                        }
                        else
                        {
                            commands.add(SanUtil.createPoolGroupRevokeCommand(mTopologyManager.getExecutor(), ((PoolCollectionNode)poolNode).getAdapter(), ((HostCollectionNode)hostNode).getAdapter()));
                        }
                    }
                    else
                    {
                        List<PoolGroupPoolAdapter> poolTreeNodes = new ArrayList<PoolGroupPoolAdapter>();
                        List<HostGroupHostAdapter> hostTreeNodes = new ArrayList<HostGroupHostAdapter>();

                        if (isPoolCollections)
                        {
                            String collectionName = ((PoolCollectionNode)poolNode).getAdapter().getName();

                            // Expands the pool collection into its member pools by filtering the
                            // cached pool-group pool list on getCollectionName equal to the
                            // collection's name; the list is looked up again for each host node.
                            poolTreeNodes.addAll((List) XSDObjectListAdapterUtil.getSubset((PoolGroupPoolListAdapter)mTopologyManager.getResponseProvider().getResponse(BasicSanTopologyConfiguration.kPoolGroupPoolListCommand).getObject(),
                                    "getCollectionName", collectionName));
                            hostTreeNodes.add(((HostNode)hostNode).getAdapter());
                        }
                        else if (isHostCollections)
                        {
                            String collectionName = ((HostCollectionNode)hostNode).getAdapter().getName();

                            // Mirror of the pool case: the host collection becomes its member
                            // hosts from the cached host-group host list, paired with the single
                            // pool.
                            hostTreeNodes.addAll((List) XSDObjectListAdapterUtil.getSubset((HostGroupHostListAdapter)mTopologyManager.getResponseProvider().getResponse(BasicSanTopologyConfiguration.kHostGroupHostListCommand).getObject(),
                                    "getCollectionName", collectionName));
                            poolTreeNodes.add(((PoolNode)poolNode).getAdapter());
                        }
                        else
                        {
                            hostTreeNodes.add(((HostNode)hostNode).getAdapter());
                            poolTreeNodes.add(((PoolNode)poolNode).getAdapter());
                        }

                        // Inner cross product. For example, a pool collection with 3 member pools
                        // paired with 2 selected hosts runs this twice, each time 1 host by 3
                        // pools, giving 6 pool commands in total.
                        for (HostGroupHostAdapter hostTreeNode : hostTreeNodes)
                        {
                            for (PoolGroupPoolAdapter poolTreeNode : poolTreeNodes)
                            {
                                if (mIsGrantAction)
                                {
                                    commands.add(SanUtil.createPoolGrantCommand(mTopologyManager.getExecutor(), poolTreeNode, hostTreeNode));
                                }
                                else
                                {
                                    commands.add(SanUtil.createPoolRevokeCommand(mTopologyManager.getExecutor(), poolTreeNode, hostTreeNode));
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            throw new Exception("ERROR: Please select one or more nodes on host side and pool side.");
        }

        return commands;
    }
}
