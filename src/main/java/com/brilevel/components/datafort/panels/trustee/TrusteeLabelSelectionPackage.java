/*
 * Shows the trustee list as a table and reports the label of the row the user selected through the
 * progress listener's status text. It reuses TrusteeListPackage's inputs under its own identifier
 * while issuing the plain trustee list command. doAction opens the table, then maps the selected
 * view row back to the model before reading the label.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.PackageController;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Shows the trustee list and reports the label of the selected trustee
 * through the progress listener's status text.
 */
public class TrusteeLabelSelectionPackage extends TrusteeListPackage implements PackageController  {
    public static final String[] kIdentifier = {"kTrusteeLabelSelectionPackage", "Trustee List"};

    public TrusteeLabelSelectionPackage() {
        super(kIdentifier);
        // The identifier constructor of the base classes sets no command, so it is set here.
        setCommand("trustee list");
    }

    public void doAction(ActionEvent e, List actionPanels, List pkgs, ProgressListener listener,
            RefreshListener parentFrame) {
        GenericTablePanel gtp = DefaultPackageController.showTable(new GenericMethod(SimpleAttribute.getKey(kIdentifier)), pkgs, actionPanels, false, parentFrame);

        GenericTableSorter tableSorter = (GenericTableSorter)gtp.getTable().getModel();
        // A value of -1 means no row is selected, and then no status text is set.
        int selectedRow = gtp.getTable().getSelectedRow();
        if(selectedRow >= 0 ){
            // The sorter can reorder rows, so the view index is converted first. For example, view
            // row 0 may be model row 3, and reading row 0 directly would give a different
            // trustee's label.
            int selected = tableSorter.modelIndex(selectedRow);
            GenericTableModel genericTableModel = gtp.getGenericTableModel();
            listener.setStatusText((String)genericTableModel.getValueAt(selected,
                genericTableModel.getAllColumnIndex("Trustee Label"), true));
        }
    }



}
