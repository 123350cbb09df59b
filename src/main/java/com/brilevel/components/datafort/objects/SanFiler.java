/*
 * Builds the context menu for an FC storage filer node with the same filter, create-all and remove
 * layout as the storage collection menu. Unlike that menu, every item here is shown regardless of
 * box type, and removal uses the filer remove package.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.panels.san.FccryptainerGroupFccryptainerCreateallPackage;
import com.brilevel.components.datafort.panels.san.FilerRemovePackage;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenu;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class SanFiler extends GenericSanDeviceGroup {

    public static final String DESCRIPTION = "fc storage filer";

    public SanFiler(Nodetype nodetype) {
        super(nodetype);
    }

    @Override
    public JMenu createMenu(ActionListener listener) {
        boolean singleSelected = singleSelected();
        int boxType = DataFortManager.getInstance().getDataFort(getExecutor()).getBoxType();
        boolean notBotf = boxType == DataFortFactory.kBoxTypeSan;
        boolean containsSingleCryptainer = NodesList.valueCheck(mSelectedNodes, "Number of Items",
                                                                "0", NodesList.ValueCheckOperator.AND);
        boolean cryptainerCreateableEnabled = NodesList.valueCheck(mSelectedNodes, "Number of Items",
                                                                 "0", NodesList.ValueCheckOperator.OR);
        ActionMenu menu = new ActionMenu(DESCRIPTION);
		// Shown on every box type, unlike in SanDeviceGroup, and enabled only for a single
		// selection.
		menu.add(ActionMenu.createMenuItem("Filter", Actions.df.san.storage.kDeviceGroupFilter, listener, singleSelected));
        menu.addSeparator();
        menu.add(ActionMenu.createMenuItem(FccryptainerGroupFccryptainerCreateallPackage.kIdentifier, listener,
                                           singleSelected & !cryptainerCreateableEnabled | !singleSelected, null));
        menu.addSeparator();

        // Enabled from the AND check of each selected node's "Number of Items" against "0",
        // independent of how many nodes are selected.
        menu.add(ActionMenu.createMenuItem(FilerRemovePackage.kIdentifier, listener, containsSingleCryptainer, null));

        return menu;
    }
}
