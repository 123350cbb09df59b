package com.brilevel.coreui.generic;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.panels.content.TableContent;

import org.junit.Test;

/**
 * The table as GenericTablePanel builds it, and the console's Edit > Copy as GMController.doCopy
 * does it: selected view rows through modelIndex into GenericTableModel.rowToString.
 */
public class GenericTableSorterTest
{
    private GenericTableModel mModel;
    private GenericTableSorter mSorter;
    private JTable mTable;

    private void buildTable()
    {
        mModel = new GenericTableModel();
        mSorter = new GenericTableSorter(mModel);
        mTable = new GenericTable(mSorter);
        mSorter.setTableHeader(mTable.getTableHeader());
    }

    /**
     * Loads rows the way a refresh does: cells, row count, then a structure change.
     */
    private void load(String[][] rows)
    {
        mModel.setColumn(-1, "Name", "Name");
        mModel.setColumn(-1, "Size", "Size");
        mModel.setColumns();
        for (int i = 0; i < rows.length; i++)
        {
            mModel.setValueAt(i, "Name", rows[i][0]);
            mModel.setValueAt(i, "Size", rows[i][1]);
        }
        mModel.setRowCount(rows.length);
        mModel.fireTableStructureChanged();
        mModel.fireTableDataChanged();
    }

    private void clickHeader(int viewColumn)
    {
        JTableHeader header = mTable.getTableHeader();
        Rectangle r = header.getHeaderRect(viewColumn);
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                r.x + r.width / 2, r.y + r.height / 2, 1, false));
    }

    private List<Object> column(int viewColumn)
    {
        List<Object> values = new ArrayList<Object>();
        for (int row = 0; row < mTable.getRowCount(); row++)
        {
            values.add(mTable.getValueAt(row, viewColumn));
        }
        return values;
    }

    private String copy()
    {
        String result = "";
        int[] selectedRows = mTable.getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++)
        {
            result += mModel.rowToString(mSorter.modelIndex(selectedRows[i]), mModel.getColumnKeys()) + "\n";
        }
        return result;
    }

    @Test
    public void headerClicksSortAndCopyTakesTheRowsShown() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                buildTable();
                load(new String[][] { { "beta", "2" }, { "Alpha", "3" }, { "gamma", "1" } });

                clickHeader(0);
                assertEquals(Arrays.asList("Alpha", "beta", "gamma"), column(0));
                mTable.setRowSelectionInterval(0, 1);
                assertEquals("Alpha 3\nbeta 2\n", copy());
                assertEquals(0, mSorter.viewIndex(1));

                clickHeader(0);
                assertEquals(Arrays.asList("gamma", "beta", "Alpha"), column(0));
                mTable.setRowSelectionInterval(0, 0);
                assertEquals("gamma 1\n", copy());

                clickHeader(0);
                assertEquals(Arrays.asList("beta", "Alpha", "gamma"), column(0));

                clickHeader(1);
                assertEquals(Arrays.asList("gamma", "beta", "Alpha"), column(0));
            }
        });
    }

    /**
     * DefaultPackageController sets the sorting right after the table panel starts loading; the
     * rows arrive later with a structure change.
     */
    @Test
    public void sortingSetBeforeTheRowsArriveStaysAfterTheLoad() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                buildTable();
                mSorter.setSortingStatus(1, -1);
                load(new String[][] { { "beta", "2" }, { "alpha", "3" }, { "gamma", "1" } });

                assertEquals(Arrays.asList("3", "2", "1"), column(1));
                assertEquals(1, mSorter.modelIndex(0));
            }
        });
    }

    /**
     * The console's table views: a single click on a selected row hands the controller the table
     * model with the selected rows.
     */
    @Test
    public void tableContentClickGivesTheControllerTheRowsShown() throws Exception
    {
        // The console does this at its start.
        DFCommand.initialize();
        final List<String> clicked = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                TableContent content = new TableContent(null, null, new ProxyController() {
                    public void fileDrop(List list) {}
                    public void drop(Object source, Object target, String id) {}
                    public void actionPerformed(String action, Object source, Object target)
                    {
                        int[] rows = (int[]) ((List) target).get(0);
                        for (int i = 0; i < rows.length; i++)
                        {
                            clicked.add(((GenericTableModel) source).rowToString(rows[i], mModel.getColumnKeys()));
                        }
                    }
                    public JMenu getMenu(Object source) { return null; }
                    public List getExecutors() { return null; }
                }, Arrays.asList("kRows"), null, new ArrayList(), false);
                mModel = content.getTableContentTableModel();
                mTable = content.getTable();
                load(new String[][] { { "beta", "2" }, { "Alpha", "3" }, { "gamma", "1" } });

                clickHeader(0);
                mTable.setRowSelectionInterval(0, 0);
                Rectangle r = mTable.getCellRect(0, 0, true);
                mTable.dispatchEvent(new MouseEvent(mTable, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                        r.x + 1, r.y + 1, 1, false, MouseEvent.BUTTON1));
            }
        });
        assertEquals(Arrays.asList("Alpha 3"), clicked);
    }
}
