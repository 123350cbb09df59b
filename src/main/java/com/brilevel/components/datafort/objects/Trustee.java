/*
 * Models a trustee node whose context menu holds a single delete entry.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.trustee.TrusteeListPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Represents a Trustee node proxy.
 */
public class Trustee extends NodeProxy {

    /** Description. */
    public static final String DESCRIPTION =
            SimpleAttribute.getKey(TrusteeListPackage.kIdentifier);

    /**
     * Constructor handed a Node Type.
     * @param nodeType the type of node in the object model
     */
    public Trustee(Nodetype nodeType) {
        super(nodeType);
    }

    /**
     * {@inheritDoc}
     */
    public JMenu createMenu(ActionListener listener) {

        singleSelected();
        // The menu title is the key that SimpleAttribute derives from the trustee list package
        // identifier.
        ActionMenu actionMenu = new ActionMenu(DESCRIPTION);
        // Delete is enabled when at least one node is selected, not only for a single selection.
        actionMenu.add(ActionMenu.createMenuItem("Delete...",
                PackageDataFort.trustee.kDelete, listener,
                somethingSelected()));
        return actionMenu;
    }

}
