package com.brilevel.coreui.generic;

import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads EKM data set values into a table model for XY plotting.
 *
 */
public class EKMXYPlotLoader implements GenericTableModelLoader {
	
	public int loadData(GenericTableModel inModel, List inData, boolean inAddRows, int inRow) {
		EKMListLoader loader = new EKMListLoader();
		return setRows(inModel, inData, inAddRows, inRow);
    }

    public boolean loadRow(final GenericTableModel inModel, final int inRow, final GenericTableModel inOtherModel, final int inOtherModelRow, final String inColumnKey) {
		return true;
	}
	
	private int setRows(GenericTableModel inModel, List inData, boolean inAddRows, int inRow) {
		if(inData == null) {
			return inRow;
		}

		int aRow = inRow;
		// These lists are cleared after each object, so each setDataSet call receives only the
		// pairs collected from that object.
		List ordinates = new ArrayList();
		List values = new ArrayList();
		// With the dataset node structure we can only handle 5 pairs of values.
		for (Object object: inData) {
			if (object instanceof Ekmobjecttype) {
				Ekmobjecttype obj = (Ekmobjecttype)object;
				String tableName = EKMObjectListProxy.getPropertyValue(obj, "table_name");
				// Covers data_set_0 through data_set_4, five name/value pairs per object.
				for (int i = 0; i <= 4; i++) {
					Ekmobjectproptype ordinate = EKMObjectListProxy.getProperty(obj, "data_set_" + i + "_name");
					String value = EKMObjectListProxy.getPropertyValue(obj, "data_set_" + i);
					if (ordinate != null && value != null) {
						String strArray [] = value.split(",");
						// A set needs at least two comma-separated entries. For example, "1,2,3"
						// gives three rows, while "5" is dropped.
						if (strArray.length > 1) {
							ordinates.add(ordinate);
							values.add(strArray);
						}
					}
				
				}
				// aRow is replaced, not added to, so the final count comes from the last object.
				// inRow survives only if no Ekmobjecttype is present.
				aRow = setDataSet(inModel, tableName, ordinates, values);
				ordinates.clear();
				values.clear();
			}
		}
		inModel.setRowCount(aRow);
		return aRow;
	}
	
	private int setDataSet(GenericTableModel inModel, String tableName, List<Ekmobjectproptype> ordinates, List<String[]> values) {
		// Special case here, since the visible name is set in the table_name we use that for the
		// visible labels for ordinates.
		int rowcount = 0;
		for (int i = 0; i < ordinates.size(); i++) {
			Ekmobjectproptype ordinate = ordinates.get(i);
			String name = ordinate.getName();
			// The column key is tableName:propertyName and the label is tableName:propertyValue,
			// so the visible name comes from the ordinate's value.
			inModel.setColumn(-1, tableName + ":" + name, tableName + ":" + ordinate.getValue());
			String [] rowValues = values.get(i);
			// The row count is taken from the first set. Shorter later sets fill only their own
			// entries; any extra entries are ignored.
			if (i == 0)
				rowcount = rowValues.length;
			for (int j = 0; j < Math.min(rowcount, rowValues.length); j++) {
				inModel.setValueAt(j, tableName + ":" + name, rowValues[j]);
			}
		}
		return rowcount;
	} 
}
