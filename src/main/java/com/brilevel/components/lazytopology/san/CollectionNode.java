package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.corex.Pair;
import com.brilevel.corex.SanUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The super class of all the collection nodes.
 */
public abstract class CollectionNode extends TopologyDescendantTreeNode {

    /**
     * Default constructor.
     * 
     * @param treeInfoProvider
     * @param xsdObjectAdapter
     * @param nodeType
     * @param parentNodeID
     */
    public CollectionNode(TopologyTreeInfoProvider treeInfoProvider,
            XSDObjectAdapter xsdObjectAdapter, String nodeType, String parentNodeID) {
        super(treeInfoProvider, xsdObjectAdapter, nodeType, parentNodeID, true);
    }

    /**
     * Return the collection adapter.
     */
    public CollectionAdapter getAdapter() {
        return (CollectionAdapter) this.getNodeModel();
    }

    protected String getDisplay() {
        return this.getAdapter().getName();
    }

    /**
     * The item count is added only when no child sync is pending, so it reflects children that are
     * already loaded.
     */
    public Map<String, String> getDetails() {
        CollectionAdapter adapter = this.getAdapter();
        Map details = new LinkedHashMap();
        details.put("Record ID", adapter.getRecordId());
        details.put("Name", adapter.getName());
        if (!this.isChildrenSyncRequired()) {
            details.put("Number of Items", String.valueOf(this.getChildCount()));
        }
        return details;
    }

    /**
     * For example, type "HostGroup" with record ID 12 gives "HostGroup:12".
     */
    public String getID() {
        return this.getType() + ":" + this.getAdapter().getRecordId();
    }

    /**
     * Return the collection adapter which has the same name as this one.
     * 
     * @param collectionListAdapter
     */
    protected XSDObjectAdapter getSelfCollectionAdapter(CollectionListAdapter collectionListAdapter) {
        // Matching is done by name, not by record ID.
        return SanUtil.getCollectionAdapterFromName(collectionListAdapter, this.getAdapter().getName());
    }

    /**
     * Returns a pair. The first is true when none of the given names was among
     * the node names, the second is true when some node names remain after
     * removing the given ones.
     */
    protected static Pair<Boolean, Boolean> isAllAndSomeSelectedEmpty(List<TopologyTreeNode> nodes, List selectedChildren) {
        // Example: names [a, b, c] with selected [b]. removeAll removes b and returns true, so the
        // first value is false, and [a, c] remain, so the second is true. With nothing selected,
        // the first value is true. removeAll changes the list returned by getValues, so that list
        // must be modifiable.
        List allNames = XSDObjectListAdapterUtil.getValues(
                TopologyTreeNodeUtil.getXSDObjectAdapters(nodes), "getName");
        boolean allSelected = !allNames.removeAll(selectedChildren);
        boolean someRemaining = allNames.size() != 0;
        return new Pair<Boolean, Boolean>(allSelected, someRemaining);
    }
}
