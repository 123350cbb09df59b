/*
 * Models a NAS share node. Its context menu offers cross mapping, virtualizing the share on
 * virtual servers, cryptainer add and restore, settings and removal, and doCrossMapping highlights
 * related nodes in two topology trees. createMenu chooses which virtual servers the "Virtualize
 * On" submenu lists, and whether the cryptainer entries are enabled. It bases this on the parent
 * node's CIFS and NFS domains, the vip list from the response provider and the share's own
 * comma-separated "Virtual Servers" value. Single and multiple selections take different branches
 * for both choices.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.nas.CryptainerAddPackage;
import com.brilevel.components.datafort.panels.nas.CryptainerRestorePackage;
import com.brilevel.components.datafort.panels.nas.MultiCryptainerRestorePackage;
import com.brilevel.components.datafort.panels.nas.MultipleCryptainerAddPackage;
import com.brilevel.components.datafort.panels.nas.ShareSetPackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenu;

/**
 * Represents a NAS share object.
 *
 */
public class Share extends NodeProxy {

    /** Description for use in menus and node descriptions. */
    public static final String DESCRIPTION = "share";

    /**
     * Constructor handed a Node Type.
     * @param nodeType the type of node in the object model
     */
    public Share(Nodetype nodeType) {
        super(nodeType);

        setDetailsVisibleFields(
                NodeProxyDetailsVisibleFieldFactory.getShareSet());
    }

    /** {@inheritDoc} */
    public JMenu createMenu(ActionListener listener) {

        boolean enableForSingle = singleSelected();
        ActionMenu actionMenu = new ActionMenu("share");

        // Cross mapping
        actionMenu.add(ActionMenu.createMenuItem("Show Cross Mapping",
                Actions.df.kCrossMapping, listener, enableForSingle));
        actionMenu.addSeparator();

        // vipNodes stays null for a multiple selection and when the share has no "Virtual Servers"
        // value; the cryptainer checks below treat both cases as having no virtual server.
        List selectedList = null;
        List vipNodes = null;

        // required to get the CIFS and NFS domains
        String cifs = getParent().getValue("CIFS Domain");
        String nfs = getParent().getValue("NFS Domain");
        ResponseProvider provider = getResponseProvider();

        List vipList = provider.getResponseList(
                PackageDataFort.nas.vip.kList);
        // an empty vip list (no virtual server) is formatted as null
        if (vipList == null) vipList = new ArrayList();

        // For one share, the candidates are the vips matching the parent's domain for each
        // protocol in the parent's type, minus those already serving the share. For several
        // shares, they are the vips whose NIC is "clients".
        if (enableForSingle) {

            // select nodes depending on the share type, we will choose a list
            // of cifs nodes, a list of nfs nodes, or a list of both of these.
            String type = getParent().getValue("Type");
            selectedList = new ArrayList();

            // A null type leaves the candidate list empty. A type containing both "cifs" and "nfs"
            // adds both subsets, so a vip in both appears twice until the HashSet below merges it.
            if (type != null) {
                if (type.contains("cifs")) {
                    selectedList.addAll(NodesList.getSubset(vipList,
                            "CIFS Domain",
                            cifs));
                }

                if (type.contains("nfs")) {
                    selectedList.addAll(NodesList.getSubset(vipList,
                            "NFS Domain",
                            nfs));
                }
            }

            // the virtual servers of the share are read from its
            // comma separated "Virtual Servers" value
            String virtuals = getValue("Virtual Servers");
            if (virtuals != null) {

                vipNodes = new ArrayList();
                // Each find returns the run of characters up to the next comma, with no trimming:
                // "vs1, vs2" yields "vs1" and " vs2", the latter keeping its leading space; pieces
                // that DString.isWhitespace reports as blank are skipped.
                Pattern pattern = Pattern.compile("[^,]*");
                Matcher matcher = pattern.matcher(virtuals);

                while (matcher.find()) {
                    if (! DString.isWhitespace(matcher.group())) {
                        vipNodes.add(matcher.group());
                    }
                }
            }

            // Drops candidates whose "Virtual Server" value is among the share's current virtual
            // servers, so the submenu offers only servers the share is not yet on.
            selectedList = NodesList.removeNodes(selectedList,
                    "Virtual Server", vipNodes);
        } else {

            selectedList = NodesList.getSubset(vipList,
                    "NIC",
                    "clients");
        }

        // Wrapping the list in a HashSet drops duplicate nodes, and the entries then follow the
        // set's iteration order, not the list's.
        actionMenu.add(
                ActionMenuUtil.getMenuFromNodes(
                        ActionMenu.createMenuItem("Virtualize On",
                                                  PackageDataFort.nas.share.kVirtualAdd,
                                                  listener),
                        new HashSet(selectedList),
                        "Virtual Server",
                        "Virtual Server"));
        actionMenu.addSeparator();

        // Cryptainer add and restore
        if (enableForSingle) {
            // Cryptainer add and restore need at least one virtual server parsed from the share's
            // value.
            actionMenu.add(ActionMenu.createMenuItem(
                    CryptainerAddPackage.kIdentifier, listener,
                    vipNodes != null && vipNodes.size() > 0, null));
            actionMenu.add(ActionMenu.createMenuItem(
                    CryptainerRestorePackage.kIdentifier, listener,
                    vipNodes != null && vipNodes.size() > 0, null));
        } else {
            // Multiple cryptainer add and restore
            boolean multi = NodesList.valueCheck(mSelectedNodes, "Virtual Servers", "",
                    NodesList.ValueCheckOperator.OR);
            // For several shares, both entries are disabled whenever the OR form of the empty
            // "Virtual Servers" check over the selection holds.
            actionMenu.add(ActionMenu.createMenuItem(
                    MultipleCryptainerAddPackage.kIdentifier,
                    listener, ! multi, null));
            actionMenu.add(ActionMenu.createMenuItem(
                    MultiCryptainerRestorePackage.kIdentifier,
                    listener, ! multi, null));
        }

        // Share settings
        actionMenu.add(ActionMenu.createMenuItem(ShareSetPackage.kIdentifier,
                listener, enableForSingle, null));
        actionMenu.addSeparator();

        // Remove share
        actionMenu.add(ActionMenu.createMenuItem(
                PackageDataFort.nas.share.kRemove, listener));
        return actionMenu;
    }

    /**
     * {@inheritDoc}
     */
    public String getID() {
        // Same form as other nodes: node type, a colon, then the "Record ID" value.
        return (mNodetype.getType() + ":" + getValue("Record ID"));
    }

    /**
     * {@inheritDoc}
     */
    public void doCrossMapping(TopologyContent content) {
        // Expects at least two trees. The first is redrawn highlighting nodes whose "Record ID"
        // equals this share's, the second those whose "Share Record ID" equals it, each through
        // clearAndDrawTree with its own determiner.
        List trees = content.getTrees();

        // one for Record ID
        DefaultNodeHighlightDeterminer determiner =
            new DefaultNodeHighlightDeterminer("Record ID",
                    getValue("Record ID"),
                    null);
        ((TopologyTree) trees.get(0)).clearAndDrawTree(determiner);

        // one for Share Record ID
        determiner =
            new DefaultNodeHighlightDeterminer("Share Record ID",
                     getValue("Record ID"),
                     null);
        ((TopologyTree) trees.get(1)).clearAndDrawTree(determiner);
    }

}
