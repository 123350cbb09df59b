/*
 * Defines the Restore action that lists cryptainer keys as an XML table and reports the key ID of
 * the row the user picks. The constructor sets the fccryptainer keys list command, the XML
 * response formatter and filter, and narrows the shown columns to four. doAction then opens that
 * table and hands the selected key ID back through the progress listener's status text.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.filters.CryptainerKeyIdSelectionTablePackageFilter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.PackageController;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class CryptainerKeyIdSelectionTablePackage extends GenericPackage implements PackageController
{
    public static final String[] kIdentifier = new String[] {
        "kCryptainerKeyIdSelectionTablePackage",
        "Restore" // label
    };

    public CryptainerKeyIdSelectionTablePackage()
    {
        super(kIdentifier);
        setCommand("fccryptainer keys list");
        setDescription("List Cryptainer Keys");
        setShowType("Show Table");
        setOutputFormat("text/xml");
        setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
        setTableFilter(new CryptainerKeyIdSelectionTablePackageFilter());
        setTableHeaderTag("cryptainerkeys");
        // Cryptainer Key ID is the column doAction reads back, by this exact name.
        List subset = new ArrayList();
        subset.add("Time Stamp");
        subset.add("Disk Port WWN");
        subset.add("LUN");
        subset.add("Cryptainer Key ID");
        setTableHeaderSubset(subset);
    }

    public void doAction(ActionEvent e, List values, List nodesList, ProgressListener progressListener, RefreshListener refreshListener)
    {
        GenericTablePanel tablePanel = DefaultPackageController.showTable(new GenericMethod(SimpleAttribute.getKey(kIdentifier)), nodesList, values, false, refreshListener);
        GenericTableModel model = tablePanel.getGenericTableModel();
        // The table's model is the sorter, so the selected view row has to be mapped through
        // modelIndex before the model is read; without it a sorted table would return another
        // row's key.
        GenericTableSorter tableSorter = (GenericTableSorter) tablePanel.getTable().getModel();
        int row = tablePanel.getTable().getSelectedRow();
        // With no selection the row is -1, and the status text is left unchanged.
        if (row >= 0) {
            row = tableSorter.modelIndex(row);
            progressListener.setStatusText((String) model.getValueAt(row, model.getAllColumnIndex("Cryptainer Key ID"), true));
        }
    }
}
