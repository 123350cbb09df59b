/*
 * Builds the context menu for selected pool collection nodes, and runs the two host-selection
 * grant and revoke commands itself. createMenu reads the selection that setSelectedNodes stored in
 * mSelectedNodes. It also uses the box type of the DataFort that owns the first node, and the host
 * collection list from that node's response provider. actionPerformed pairs the selected pools
 * with the selection of the SanClientElist topology tree and runs one multi-node package action on
 * the first executor. It reports the outcome through postActionProcessing, and every other command
 * goes to the parent controller.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.objects.topology.SanClientElist;
import com.brilevel.components.datafort.panels.san.PoolAddForCollectionPackage;
import com.brilevel.components.datafort.panels.san.PoolGroupSetPackage;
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
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

/**
 * The pool group controller class handles the group grant and revoke commands
 * that need the hosts selected in the topology tree.
 *
 */
public class SanPoolGroupController extends TopologyNodeController {

    /**
     * Constructs the controller with a reference to hold the table tree.
     * @param topologyContent the topology context
     */
    public SanPoolGroupController(TopologyContent topologyContent) {
        super(topologyContent);
    }

    /**
     * {@inheritDoc}
     */
    public JMenu createMenu(ActionListener listener) {
        // Add and Set work only on exactly one pool collection, and grant and revoke use this flag
        // to tell a single selection from a multiple one.
        boolean enableForSingle = mSelectedNodes.size() == 1;
        // The selection must not be empty, or get(0) throws; the first node alone decides which
        // DataFort, and so which box type and host list, the menu uses.
        NodeProxy node = (NodeProxy) mSelectedNodes.get(0);
        // The AND form of the "Number of Items" check over the whole selection gates Remove; the
        // OR form in the next check matters only when exactly one node is selected.
        boolean collectionZeroRemove = NodesList.valueCheck(
                mSelectedNodes, "Number of Items", "0",
                NodesList.ValueCheckOperator.AND);
        boolean collectionZeroMulti = NodesList.valueCheck(mSelectedNodes,
                "Number of Items", "0",
                NodesList.ValueCheckOperator.OR);
        DataFort dataFort =
                DataFortManager.getInstance().getDataFort(node.getExecutor());
        // the grant/revoke entries are only offered for box type 4
        boolean need23 =
                dataFort.getBoxType() == DataFortFactory.kBoxTypeSan;
        ActionMenu actionMenu;

        actionMenu = new ActionMenu("fc pool collection");
        actionMenu.add(ActionMenu.createMenuItem(
                PoolAddForCollectionPackage.kIdentifier, listener,
                enableForSingle, null));
        actionMenu.addSeparator();

        if (need23) {

            // This is null when no tree is registered for SanClientElist; the host selection from
            // that tree is what the two "Selected" entries act on.
            List hnodes = getSelectedTopologyNodes(
                    SanClientElist.class);
            ResponseProvider provider = node.getResponseProvider();

            // the host collection list provides the entries of the
            // grant and revoke submenus
            List clientResults = provider.getResponseList(
                    PackageDataFort.san.host.kGroupList);
            NodesList.nodesToValues(clientResults, "Name");

            // enabled only if a host group is selected in the topology tree
            boolean enableSelected = mSelectedNodes.size() >= 1 && hnodes != null
                    && hnodes.size() >= 1
                    && hnodes.get(0) instanceof SanClientGroup;

            // Enabled unless exactly one node is selected and the OR item-count check holds: one
            // node with the check true gives (true && false) || false = false, while two nodes
            // give true whatever the check says. The submenu entries come from clientResults, with
            // the field names passed here.
            actionMenu.add(ActionMenuUtil.getMenuFromNodes(
                    ActionMenu.createMenuItem("Access Grant",
                            PackageDataFort.san.storage.kPoolGroupGrant,
                            listener,
                            (enableForSingle && !collectionZeroMulti) ||
                            !enableForSingle), clientResults,
                            "Name",
                            "Host Collection Name",
                            "Name"));
            // Unlike the submenu, this entry takes its hosts from the topology tree selection, and
            // actionPerformed handles its command here instead of passing it to the parent.
            actionMenu.add(ActionMenu.createMenuItem(
                    "Access Grant Selected",
                    PackageDataFort.san.storage.kPoolGroupGrantHostSelection,
                    listener, enableSelected));

            // Same enable rule and host list as Access Grant above.
            actionMenu.add(ActionMenuUtil.getMenuFromNodes(
                    ActionMenu.createMenuItem("Access Revoke",
                            PackageDataFort.san.storage.kPoolGroupRevoke,
                            listener,
                            (enableForSingle && !collectionZeroMulti) ||
                            !enableForSingle), clientResults,
                            "Name",
                            "Host Collection Name",
                            "Name"));
            actionMenu.add(ActionMenu.createMenuItem(
                    "Access Revoke Selected",
                    PackageDataFort.san.storage.kPoolGroupRevokeHostSelection,
                    listener, enableSelected));

            actionMenu.addSeparator();
        }

        // Set and Remove are offered for every box type, after the optional grant/revoke block.
        actionMenu.add(ActionMenu.createMenuItem(
                PoolGroupSetPackage.kIdentifier,
                listener, enableForSingle, null));
        actionMenu.addSeparator();
        actionMenu.add(ActionMenu.createMenuItem(
                PackageDataFort.san.storage.kPoolGroupRemove,
                listener, collectionZeroRemove, null));


        return actionMenu;
    }

    /**
     * Performs the action. If the action is a group grant or revoke, perform
     * the actions here with input from the table tree, otherwise just forward
     * to the parent class.
     *
     * {@inheritDoc}
     */
    public void actionPerformed(
            ActionEvent event, List executors, List nodes) {

        // Only the two host-selection commands are handled here; any other command reaches
        // super.actionPerformed at the end.
        String commandName = event.getActionCommand();

        if (commandName.equals(
                PackageDataFort.san.storage.kPoolGroupGrantHostSelection) ||
            commandName.equals(
                    PackageDataFort.san.storage.kPoolGroupRevokeHostSelection)) {

            // Both paths fill error and response, and they go together to postActionProcessing, so
            // one report covers a validation failure and a run failure alike.
            boolean error = false;
            Response response = ResponseFactory.getDefaultResponse();
            List hostNodes = getSelectedTopologyNodes(
                    SanClientElist.class);

            // Rejects the request when no pools are passed, when there is no SanClientElist tree
            // or selection, or when its first selected node is not a SanClientGroup; these mirror
            // the enableSelected test in createMenu.
            if (nodes == null || nodes.size() == 0 ||
                hostNodes == null || hostNodes.size() == 0 ||
                ! (hostNodes.get(0) instanceof SanClientGroup))
            {
                response.setError(true, "ERROR: Please select a host group.");
                error = true;

            }

            else {

                String command;
                // Field-name maps handed to the performer: green maps "Name" to "Name", yellow
                // maps "Name" to "Host Collection Name".
                HashMap green = new HashMap();
                green.put("Name",
                        "Name");
                HashMap yellow = new HashMap();
                yellow.put("Name",
                        "Host Collection Name");

                // The selection variants run the same package commands as the submenu entries;
                // only the source of the hosts differs.
                if (commandName.equals(PackageDataFort.san.storage
                        .kPoolGroupGrantHostSelection)) {
                    command = PackageDataFort.san.storage.kPoolGroupGrant;
                } else {
                    command = PackageDataFort.san.storage.kPoolGroupRevoke;
                }

                // multiple actions, up against multiple hosts
                MultiNodePackageActionPerformer actionPerformer =
                        new MultiNodePackageActionPerformer(
                                command,
                                nodes,
                                hostNodes,
                                green,
                                yellow);

                // At least one executor is required, and only the first is used even when several
                // are passed.
                GenericExecutor executor = (GenericExecutor) executors.get(0);

                try {
                    // run against the first executor
                    response = actionPerformer.performAction(executor);
                } catch (ResponseException e) {
                    // On failure the response carried by the exception replaces the default one,
                    // so postActionProcessing still gets a response describing the error; the
                    // command name is logged with the message.
                    error = true;
                    Helpers.ignoreException(e);
                    response =
                              ResponseExceptionImpl.getResponseExceptionImpl(e).getResponse();
                    Logger.getRootLogger().error("Error: Unable to run " +
                                                command +
                                                "\n" +
                                                e.getMessage());
                }
            }

            postActionProcessing(response, error);


            // Returning here keeps the parent controller from handling the same command a second
            // time.
            return;
        }

        super.actionPerformed(event, executors, nodes);
    }
}
