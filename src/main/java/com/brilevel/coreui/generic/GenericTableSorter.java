package com.brilevel.coreui.generic;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A table model that shows the rows of another model sorted on one column. Clicking a header column
 * sorts on it ascending, a second click descending, a third click restores the model order. Rows
 * and cells are given in view order; modelIndex and viewIndex map between view rows and rows of the
 * wrapped model. The sorting column is kept when the wrapped model changes, also its structure, as
 * long as the column still exists.
 */
public class GenericTableSorter extends AbstractTableModel
{
    public static final int kDescending = -1;
    public static final int kNotSorted = 0;
    public static final int kAscending = 1;

    private TableModel mTableModel;
    private JTableHeader mTableHeader;
    private TableCellRenderer mHeaderRenderer;
    private int mSortingColumn = -1;
    private int mSortingStatus = kNotSorted;
    private int[] mViewToModel;
    private int[] mModelToView;

    private MouseAdapter mHeaderListener = new MouseAdapter() {
        public void mouseClicked(MouseEvent e)
        {
            int viewColumn = mTableHeader.columnAtPoint(e.getPoint());
            if (viewColumn < 0)
            {
                return;
            }
            int column = mTableHeader.getColumnModel().getColumn(viewColumn).getModelIndex();
            int status = kAscending;
            if (column == mSortingColumn)
            {
                status = (mSortingStatus == kAscending) ? kDescending : kNotSorted;
            }
            setSortingStatus(column, status);
        }
    };

    private TableModelListener mModelListener = new TableModelListener() {
        public void tableChanged(TableModelEvent e)
        {
            clearMapping();
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
            {
                if (mSortingColumn >= mTableModel.getColumnCount())
                {
                    mSortingColumn = -1;
                    mSortingStatus = kNotSorted;
                }
                fireTableStructureChanged();
            }
            else if (!isSorting())
            {
                fireTableChanged(new TableModelEvent(GenericTableSorter.this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
            }
            else
            {
                fireTableDataChanged();
            }
        }
    };

    public GenericTableSorter(TableModel tableModel)
    {
        mTableModel = tableModel;
        mTableModel.addTableModelListener(mModelListener);
    }

    public TableModel getTableModel()
    {
        return mTableModel;
    }

    /**
     * Makes clicks on the header sort the table and shows the sorting direction in the header.
     */
    public void setTableHeader(JTableHeader tableHeader)
    {
        if (mTableHeader != null)
        {
            mTableHeader.removeMouseListener(mHeaderListener);
            mTableHeader.setDefaultRenderer(mHeaderRenderer);
        }
        mTableHeader = tableHeader;
        if (mTableHeader != null)
        {
            mTableHeader.addMouseListener(mHeaderListener);
            mHeaderRenderer = mTableHeader.getDefaultRenderer();
            mTableHeader.setDefaultRenderer(new SortingHeaderRenderer());
        }
    }

    /**
     * Sorts on the given column of the wrapped model: kAscending, kDescending, or kNotSorted for the
     * model's own order.
     */
    public void setSortingStatus(int column, int status)
    {
        mSortingColumn = (status == kNotSorted) ? -1 : column;
        mSortingStatus = (status == kNotSorted) ? kNotSorted : ((status < 0) ? kDescending : kAscending);
        clearMapping();
        fireTableDataChanged();
        if (mTableHeader != null)
        {
            mTableHeader.repaint();
        }
    }

    /**
     * The row of the wrapped model that the view row shows.
     */
    public int modelIndex(int viewIndex)
    {
        return isSorting() ? getViewToModel()[viewIndex] : viewIndex;
    }

    /**
     * The view row that shows the row of the wrapped model.
     */
    public int viewIndex(int modelIndex)
    {
        if (!isSorting())
        {
            return modelIndex;
        }
        if (mModelToView == null)
        {
            int[] viewToModel = getViewToModel();
            mModelToView = new int[viewToModel.length];
            for (int i = 0; i < viewToModel.length; i++)
            {
                mModelToView[viewToModel[i]] = i;
            }
        }
        return mModelToView[modelIndex];
    }

    private boolean isSorting()
    {
        return mSortingColumn >= 0 && mSortingColumn < mTableModel.getColumnCount();
    }

    private void clearMapping()
    {
        mViewToModel = null;
        mModelToView = null;
    }

    /**
     * Built when first needed, and again when the wrapped model's row count has changed without an
     * event.
     */
    private int[] getViewToModel()
    {
        int rowCount = mTableModel.getRowCount();
        if (mViewToModel == null || mViewToModel.length != rowCount)
        {
            mModelToView = null;
            Integer[] rows = new Integer[rowCount];
            for (int i = 0; i < rowCount; i++)
            {
                rows[i] = Integer.valueOf(i);
            }
            final int column = mSortingColumn;
            final int direction = mSortingStatus;
            // A stable sort: rows with equal values keep the model order in both directions.
            Arrays.sort(rows, new Comparator<Integer>() {
                public int compare(Integer row1, Integer row2)
                {
                    return direction * compareValues(mTableModel.getValueAt(row1.intValue(), column),
                            mTableModel.getValueAt(row2.intValue(), column));
                }
            });
            mViewToModel = new int[rowCount];
            for (int i = 0; i < rowCount; i++)
            {
                mViewToModel[i] = rows[i].intValue();
            }
        }
        return mViewToModel;
    }

    /**
     * Empty cells come first. Values of one Comparable class other than String compare as
     * themselves; anything else by its text, ignoring case first.
     */
    private static int compareValues(Object o1, Object o2)
    {
        if (o1 == null || o2 == null)
        {
            return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
        }
        if (o1 instanceof Comparable && !(o1 instanceof String) && o1.getClass() == o2.getClass())
        {
            return ((Comparable) o1).compareTo(o2);
        }
        String s1 = o1.toString();
        String s2 = o2.toString();
        int result = s1.compareToIgnoreCase(s2);
        return (result != 0) ? result : s1.compareTo(s2);
    }

    public int getRowCount()
    {
        return mTableModel.getRowCount();
    }

    public int getColumnCount()
    {
        return mTableModel.getColumnCount();
    }

    public String getColumnName(int column)
    {
        return mTableModel.getColumnName(column);
    }

    public Class getColumnClass(int column)
    {
        return mTableModel.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column)
    {
        return mTableModel.isCellEditable(modelIndex(row), column);
    }

    public Object getValueAt(int row, int column)
    {
        return mTableModel.getValueAt(modelIndex(row), column);
    }

    public void setValueAt(Object value, int row, int column)
    {
        mTableModel.setValueAt(value, modelIndex(row), column);
    }

    /**
     * The header's own renderer, with the look and feel's sort arrow on the sorting column.
     */
    private class SortingHeaderRenderer implements TableCellRenderer
    {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column)
        {
            Component c = mHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (c instanceof JLabel)
            {
                JLabel label = (JLabel) c;
                label.setHorizontalTextPosition(JLabel.LEFT);
                boolean sorted = isSorting() && table != null && table.convertColumnIndexToModel(column) == mSortingColumn;
                label.setIcon(!sorted ? null : UIManager.getIcon((mSortingStatus == kAscending) ? "Table.ascendingSortIcon" : "Table.descendingSortIcon"));
            }
            return c;
        }
    }
}
