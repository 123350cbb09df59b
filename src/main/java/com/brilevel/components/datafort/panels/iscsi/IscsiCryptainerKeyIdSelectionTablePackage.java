/*
 * Lists cryptainer keys as a table built from the "iscsi cryptainer keys list" command. It
 * requests XML output, formats it into rows, reformats time stamps through a filter and shows five
 * of the columns. As a PackageController, doAction shows the table through
 * DefaultPackageController and hands the key ID of the selected row to the progress listener.
 * IscsiLuRestoreCryptainerPackage opens this package to fill its key field that way.
 */
package com.brilevel.components.datafort.panels.iscsi;

import com.brilevel.components.datafort.dfpackages.filters.TimeStampFormattingFilter;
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

public class IscsiCryptainerKeyIdSelectionTablePackage extends GenericPackage implements PackageController {

  public static final String kIdentifier[] = { "kIscsiCryptainerKeyIdSelectionTablePackage", "Restore" };

  public IscsiCryptainerKeyIdSelectionTablePackage() {
    super(kIdentifier);
    setCommand("iscsi cryptainer keys list");
    setDescription("List Cryptainer Keys");
    setShowType("Show Table");

    setOutputFormat("text/xml");
    setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
    setTableFilter(new TimeStampFormattingFilter());
    // The header tag and the column subset below decide which parts of the response become the
    // table's shown columns.
    setTableHeaderTag("iscsicryptainerkeysselection");
    List s = new ArrayList();
    s.add("Cryptainer Key ID");
    s.add("Time Stamp");
    s.add("Target Name");
    s.add("LUN");
    s.add("Encrypted");
    setTableHeaderSubset(s);
  }

  public void doAction(ActionEvent e, List executors, List inputPanels, ProgressListener pListener, RefreshListener rListener) {
    // shows the key table and reports the selected row's key ID back through the progress listener
    GenericTablePanel p = DefaultPackageController.showTable(new GenericMethod(SimpleAttribute.getKey(kIdentifier)), executors, inputPanels, false, rListener);
    // The table's model is cast to GenericTableSorter, so a view row index has to be mapped back
    // before the underlying model is read.
    GenericTableSorter gts = (GenericTableSorter) p.getTable().getModel();
    // A value of -1 means no row was selected, and the listener is then left untouched.
    int row = p.getTable().getSelectedRow();
    if (row >= 0) {
      // Example: if sorting put model row 4 at the top, selecting the top row gives 0 here and 4
      // after mapping.
      row = gts.modelIndex(row);
      GenericTableModel gtm = p.getGenericTableModel();
      // The column is found by name among all columns, not by position, because only a subset of
      // columns is shown.
      int ci = gtm.getAllColumnIndex("Cryptainer Key ID");
      // The cell value is cast to String before being reported as status text.
      pListener.setStatusText((String) gtm.getValueAt(row, ci, true));
    }
  }
}
