/*
 * Models a tape node with a two-entry context menu and an identifier built from its node type and
 * tape record ID.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Represents a san tape.
 */
public class SanTape extends NodeProxy {

    /** Description. */
    public final static String DESCRIPTION = "fc tape";

    /**
     * Constructor handed a node type.
     * @param nodeType the type of node in the object model
     */
    public SanTape(Nodetype nodeType) {
        super(nodeType);

        setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanTapeSet());
    }

    /**
     * {@inheritDoc}
     */
    public JMenu createMenu(ActionListener listener) {

        // The DataFort owning this node's executor supplies the trustee list that gates the export
        // entry.
        GenericExecutor executor = getExecutor();
        DataFort df = DataFortManager.getInstance().getDataFort(executor);

        boolean enableTrusteeExport = false;

        // Export is enabled only for a single selection on a DataFort that has a trustee list
        // adapter holding at least one trustee; a null adapter or an empty list leaves it
        // disabled.
        if (singleSelected() && df.getTrusteeListAdapter() != null &&
            df.getTrusteeListAdapter().getList().size() > 0) {
            enableTrusteeExport = true;
        }

        ActionMenu actionMenu = new ActionMenu(DESCRIPTION);
        actionMenu.add(
                ActionMenu.createMenuItem(
                        TrusteeKeysExportDownloadPackage.kIdentifier,
                        listener,
                        enableTrusteeExport,
                        null));

        actionMenu.addSeparator();
        // Remove is added without the enable argument the export entry gets, so this method
        // applies no selection or trustee condition to it.
        actionMenu.add(ActionMenu.createMenuItem(
                PackageDataFort.san.storage.kTapeRemove, listener));

        return actionMenu;
    }

    /**
     * {@inheritDoc}
     */
    public String getID() {
        // For example, node type "tape" with Tape Record ID "12" gives "tape:12".
        return (mNodetype.getType() + ":" + getValue("Tape Record ID"));
    }

}
