/*
 * Builds the context menu for an FC storage collection node. The box type decides which items
 * appear, and the selection size and each node's "Number of Items" value decide which are enabled.
 * The filter and create-all items appear only on a SAN box, while the set and remove items appear
 * on every box.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.panels.san.DeviceGroupSetPackage;
import com.brilevel.components.datafort.panels.san.FccryptainerGroupFccryptainerCreateallPackage;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanDeviceGroup extends GenericSanDeviceGroup {
    public static final String DESCRIPTION = "fc storage collection";

    public SanDeviceGroup(Nodetype nodetype) {
        super(nodetype);
    }

    @Override
    public JMenu createMenu(ActionListener listener) {
        boolean singleSelected = singleSelected();
        // The box type is looked up through the DataFort registered for this node's executor.
        int boxType = DataFortManager.getInstance().getDataFort(getExecutor()).getBoxType();
        boolean notBotf = boxType == DataFortFactory.kBoxTypeSan;
        boolean containsSingleCryptainer = NodesList.valueCheck(mSelectedNodes, "Number of Items",
                                                                "0", NodesList.ValueCheckOperator.AND);
        boolean createAllCryptainerEnabled = NodesList.valueCheck(mSelectedNodes, "Number of Items",
                                                                  "0", NodesList.ValueCheckOperator.OR);

        ActionMenu menu = new ActionMenu(DESCRIPTION);
        
		if (notBotf) {
            menu.add(ActionMenu.createMenuItem("Filter", Actions.df.san.storage.kDeviceGroupFilter, listener, singleSelected));
			menu.addSeparator();
            menu.add(ActionMenu.createMenuItem(FccryptainerGroupFccryptainerCreateallPackage.kIdentifier, listener,
                                               singleSelected & !createAllCryptainerEnabled | !singleSelected, null));
			menu.addSeparator();
		}
                        
        menu.add(ActionMenu.createMenuItem(DeviceGroupSetPackage.kIdentifier, listener,  singleSelected, null));

        menu.addSeparator();

		// Removal is enabled by the AND check of "Number of Items" against "0" across the
		// selection, not by how many nodes are selected.
		menu.add(ActionMenu.createMenuItem(Actions.df.san.storage.kDeviceGroupRemove, listener,  containsSingleCryptainer, null));

        return menu;

    }
}
