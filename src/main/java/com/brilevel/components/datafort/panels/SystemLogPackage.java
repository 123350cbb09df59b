/*
 * Shows the system log as a table limited to five named columns, with responses formatted by
 * DefaultGuiResponseFormatter and rows passed through TimeStampFormattingFilter. The identifier
 * key is the string returned by PkgFactory.register, called when the class is initialised. As a
 * ChangeListener on the table content, it copies the Message cell of the selected row into the
 * content's statistics area.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.filters.TimeStampFormattingFilter;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * System log package
 */
public class SystemLogPackage extends GenericPackage implements ChangeListener {


    /**
     * Used in menu identification of this package.
     */
    public static final String[] kIdentifier = {PkgFactory.getInstance().register("system log list"), "View System Log"};

    public SystemLogPackage() {
        super(kIdentifier);

        setShowType("Show Table");


        setMaxDataFortsPerPanel(Integer.MAX_VALUE);

        setTableHeaderTag("systemlog");
        // The header strings must match the column names; "Message" is also looked up by name in
        // stateChanged.
        final List myHeaders = new ArrayList();
        myHeaders.add("Time Stamp");
        myHeaders.add("Hostname");
        myHeaders.add("Category");
        myHeaders.add("Priority");
        myHeaders.add("Message");
        setTableHeaderSubset(myHeaders);


        setResponseFormatter(new DefaultGuiResponseFormatter(SimpleAttribute.getKey(kIdentifier), ResponseListRecordLabelFactory.getSystemLogListLabels()));

        setTableFilter(new TimeStampFormattingFilter()
        );

        addActionRepresentativeCommand(SimpleAttribute.getKey(kIdentifier));
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }


    public void stateChanged(final ChangeEvent changeEvent) {
        final TableContent tableContent = (TableContent) changeEvent.getSource();
        final JTable table = tableContent.getTable();
        // No selection gives a negative index, and the event is then ignored.
        final int selectedRow = table.getSelectedRow();
        if (selectedRow >= 0) {
            final GenericTableSorter model = (GenericTableSorter) table.getModel();
            final TableContentTableModel contentTableModel = tableContent.getTableContentTableModel();
            // A sorted table's view row can differ from its model row, for example view row 0 may
            // be model row 7, so the index is mapped before reading the cell.
            final int row = model.modelIndex(selectedRow);
            final String infoMessage = (String) contentTableModel.getValueAt(row, contentTableModel.getAllColumnIndex("Message"), true);

            // A null message leaves the statistics text as it was.
            if (infoMessage != null) {
                tableContent.setStatistics(infoMessage);
            }
        }
    }
}
