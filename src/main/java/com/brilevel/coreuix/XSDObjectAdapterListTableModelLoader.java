/*
 * Fills a GenericTableModel from a list of XSDObjectAdapter objects, one row per object. Each
 * column entry holds a column key at index 0, a second setColumn argument at index 1, and a method
 * name at index 2. That method is invoked reflectively on each object to get the cell value.
 */
package com.brilevel.coreuix;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelLoader;
import com.brilevel.corex.ClassUtil;

import java.util.List;

public class XSDObjectAdapterListTableModelLoader implements GenericTableModelLoader {

	private List<List<String>> mColumnAttributesList;

	public XSDObjectAdapterListTableModelLoader (List<List<String>> columnAttributesList) {
		mColumnAttributesList = columnAttributesList;
	}

	@Override
	public int loadData (GenericTableModel gtm, List data, boolean append, int rowCountLimit) {
		// append and rowCountLimit are unused: columns are added again on every call and rows are
		// written from 0.
		setColumns(gtm);
		return loadRows (gtm, data);
	}

	@Override
	public boolean loadRow(GenericTableModel gtm, int row, GenericTableModel parent,
			int parentRow, String columnKey) {
		return true;
	}

	public void setColumns (GenericTableModel gtm) {
		for ( List<String> columns : mColumnAttributesList ) {
			gtm.setColumn(-1, columns.get(0), columns.get(1));
		}
	}

	private int loadRows (GenericTableModel gtm, List objects) {
		int r = 0;

		if ( objects != null ) {

			for ( XSDObjectAdapter object : (List<XSDObjectAdapter>)objects ) {

				for ( List<String> column : mColumnAttributesList ) {

					Object value = null;
					try {
						// A failing call is printed and the cell gets null, so the remaining
						// columns and rows still load.
						value = ClassUtil.invokeMethod(object, column.get(2));
					} catch ( Exception e ) {
						e.printStackTrace();
					}

					gtm.setValueAt(r, column.get(0), value );
				}
				r++;
			}
		}

		gtm.setRowCount(r);

		return r;
	}
}
