package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.panels.MultiApplianceLicenseRemovePackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Represents a license.
 */
public class SystemLicense extends NodeProxy {

    /** Description displayed for nodes. */
    public static final String DESCRIPTION =
            SimpleAttribute.getKey(PackageSystem.kLicenseList);

    /**
     * Constructor handed a Node Type.
     * @param nodeType the type of node in the object model
     */
    public SystemLicense(Nodetype nodeType) {
        super(nodeType);
    }

    /**
     * {@inheritDoc}
     */
    public JMenu createMenu(ActionListener listener) {

        singleSelected();
        ActionMenu actionMenu = new ActionMenu(DESCRIPTION);

        // No enable flag is passed here, unlike the other menus, so removal is not tied to a
        // single selection.
        actionMenu.add(
                ActionMenu.createMenuItem(
                        MultiApplianceLicenseRemovePackage.kIdentifier,
                        listener, null));

        return actionMenu;
    }

}
