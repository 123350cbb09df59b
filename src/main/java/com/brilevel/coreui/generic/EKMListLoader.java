/*
 * Copies EKM objects into a table model, one row per object and one column per property name.
 * loadData first builds columns from the properties of the first list element. It then writes each
 * object's property values into consecutive rows, starting at the given row, and sets the model's
 * row count to the row after the last one written. Elements that are not EKM objects are skipped
 * and take no row.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.util.Iterator;
import java.util.List;

/**
 * Loads EKM object data into a table model.
 *
 */
public class EKMListLoader implements GenericTableModelLoader {
	
	public int loadData(GenericTableModel inModel, List inData, boolean inAddRows, int inRow) {
		setColumns(inModel, inData);
		return setRows(inModel, inData, inAddRows, inRow);
    }

    /**
     * Does no per-row work and always reports success.
     */
    public boolean loadRow(final GenericTableModel inModel, final int inRow, final GenericTableModel inOtherModel, final int inOtherModelRow, final String inColumnKey) {
		return true;
	}

	/**
	 * Set the column keys in the model from the properties of the first object.
	 * @param inModel
	 * @param inData
	 */
	public void setColumns(GenericTableModel inModel, List inData) {
		if (inData != null && !inData.isEmpty()) {
			Object object = inData.get(0);
			if (object instanceof Ekmobjecttype) {
				Ekmobjecttype incident = (Ekmobjecttype)object;
				List properties = incident.getProperty();
				for (int i = 0; i < properties.size(); i++) {
					Ekmobjectproptype propType = (Ekmobjectproptype)properties.get(i);
					// Only missing keys are added, so loading again into the same model does not
					// duplicate columns; properties that appear only on later objects get no
					// column here.
					if (!inModel.columnKeyExists(propType.getName())) {
						inModel.setColumn(-1, propType.getName(), propType.getDisplayname());
					}
				}
			}
		} else {
			return;
		}
	}
	
	private int setRows(GenericTableModel inModel, List inData, boolean inAddRows, int inRow) {
		if(inData == null) {
			return inRow;
		}

		// Rows are numbered from inRow: inRow 3 with two objects writes rows 3 and 4, sets the row
		// count to 5 and returns 5.
		int aRow = inRow;
		Iterator incidentIterator = inData.iterator();
		while (incidentIterator.hasNext()) {
			Object object = incidentIterator.next();
			if (object instanceof Ekmobjecttype) {
				Ekmobjecttype incident = (Ekmobjecttype)object;
				List properties = incident.getProperty();
				for (int j = 0; j < properties.size(); j++) {
					Ekmobjectproptype objProp = (Ekmobjectproptype)properties.get(j);
					inModel.setValueAt(aRow, objProp.getName(), objProp.getValue());
				}
				aRow++;
			}
		}
		inModel.setRowCount(aRow);
		return aRow;
	}
}
