/*
 * Declares loading a data list into a table and copying one row between models; copyRows counts
 * only rows where loadRow returns true.
 */
package com.brilevel.coreui.generic;

import java.util.List;

public interface GenericTableModelLoader {

    public int loadData(GenericTableModel table, List data, boolean appendRows ,int row);

    public boolean loadRow(GenericTableModel sourceModel, int source, GenericTableModel targetModel, int target, String sourceKey);
}
