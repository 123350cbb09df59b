/*
 * Tree node for one iSCSI target, backed by an IscsiTargetAdapter. It picks its icon from the LU
 * paths that name this target and has three fixed group children, which query the appliance
 * through this target's name. It reloads its own model from the shared target list by record id
 * and adds a delete action to the context menu.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.iscsi.actions.TargetDeleteAction;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class TargetNode extends TopologyDescendantTreeNode
{

    public TargetNode(TopologyTreeInfoProvider parentInfoProvider, XSDObjectAdapter nodeModel) {
        this(parentInfoProvider, nodeModel, "target", "target");
    }

    /**
     * Lets subclasses pass their own type and display strings; the type becomes the prefix of
     * getID.
     */
    protected TargetNode(TopologyTreeInfoProvider parentInfoProvider, XSDObjectAdapter nodeModel,
            String type, String display) {
        super(parentInfoProvider, nodeModel, type, display);
    }

    public IscsiTargetAdapter getAdapter() {
        return (IscsiTargetAdapter) getNodeModel();
    }

    @Override
    protected String getDisplay() {
        return getAdapter().getAlias();
    }

    @Override
    protected String evaluateIconPath() {
        String prefix;
        // alert when any LU path of this target has a status other than 0
        if (XSDObjectListAdapterUtil.invertFind(XSDObjectListAdapterUtil.getSubset(InitiatorsAndTargetsTopologyConfiguration.getLuPathList(getTopologyManager()), "getTargetName", getAdapter().getName()),
                "getStatus", new Short((short) 0)) != null) {
            prefix = "alert";
        } else {
            prefix = "healthy";
        }
        // The key is the prefix joined with "target", so the icon map is looked up with either
        // "alerttarget" or "healthytarget".
        String targetType = prefix + "target";
        return TopologyIcons.kIscsiTargetTypeToIconFile.get(targetType);
    }

    @Override
    protected List askChildren() throws Exception {
        // The groups get no model of their own; they reach the target through getParent, which is
        // why each one casts its parent to TargetNode.
        List childrenForHierarchy = new ArrayList();
        childrenForHierarchy.add(new TargetAdressesGroupNode(getTreeInfoProvider()));
        childrenForHierarchy.add(new TargetPathsGroupNode(getTreeInfoProvider()));
        childrenForHierarchy.add(new LogicalUnitsGroupNode(getTreeInfoProvider()));
        return childrenForHierarchy;
    }

    public Object askSelfNodeModel() throws Exception {
        // Finds this node's entry in the current target list by matching getRecordId, so the match
        // depends on the record id rather than on the name or alias.
        return XSDObjectListAdapterUtil.find(InitiatorsAndTargetsTopologyConfiguration.getTargetList(getTopologyManager()), "getRecordId", getAdapter().getRecordId());
    }

    public Map<String, String> getDetails() {
        IscsiTargetAdapter target = getAdapter();

        Map detailsMap = new LinkedHashMap();

        detailsMap.put("Record ID", target.getRecordId());
        detailsMap.put("Name", target.getName());
        detailsMap.put("Alias", target.getAlias());

        return detailsMap;
    }

    public String getID() {
        // For example, a target with record id 12 gets the ID "target:12"; subclasses built
        // through the protected constructor put their own type in front.
        return getType() + ":" + getAdapter().getRecordId();
    }

    public JMenu createMenu() {
        List selectedNodes = getMenuCreationSelectedNodes();
        boolean isSingleNode = selectedNodes.size() == 1;

        JMenu menu = super.createMenu();

        menu.addSeparator();
        // The delete action gets the full list of selected nodes, not only this node.
        menu.add(new TargetDeleteAction(getTopologyManager(), selectedNodes));

        return menu;
    }
}
