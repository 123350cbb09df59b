/*
 * Table model with six fixed columns whose rows are built from DataFort objects. The static key
 * and label lists set the column order and are passed both to the superclass and to each
 * DataFort's getFieldsProxy, so a row's fields line up with the columns. loadData gathers one
 * FieldsProxy per executor that maps to a DataFort and hands the batch to a
 * GenericTableModelLoader; AppliancesTableContent later updates single rows through
 * getFieldsProxy.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.coreui.generic.GenericTableModelLoader;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class AppliancesTableModel extends TableContentTableModel {
	
	static public final String kApplicanceKey = "kApplicance";
	static public final String kStatusKey = "kStatus";
	static public final String kLCDBitmapKey = "kLCDBitmap";
	static public final String kVersionKey = "kVersion";
	static public final String kBoxTypeKey = "kBoxType";
	static public final String kSerialNumberKey = "kSerialNumber";
	
	/**
	 * Parallel lists: the label at index i titles the column whose key is at index i, and
	 * insertion order in the static block is the column order.
	 */
	static private List<String> mKeys = new ArrayList<String>();
	static private List<String> mLabels = new ArrayList<String>();
	
	static {
		mKeys.add(kApplicanceKey); mLabels.add("Appliance");
		mKeys.add(kStatusKey); mLabels.add("Availability");
		mKeys.add(kLCDBitmapKey); mLabels.add("Front Panel");
		mKeys.add(kBoxTypeKey); mLabels.add("Type");
		mKeys.add(kVersionKey); mLabels.add("Version");
		mKeys.add(kSerialNumberKey); mLabels.add("Serial Number");
	}
	

	public AppliancesTableModel(ActionListener _actionListener, String _key, List _genericParameterList) {
		super(_actionListener, _key, mKeys);
		// Registers each key with its label in list order, then setColumns applies the set.
		for (int i = 0; i < mKeys.size(); i++) {
			setColumn(-1, mKeys.get(i), mLabels.get(i));
		}
		setColumns();
	}

	public synchronized void askData(List _executors, List _genericMethods, boolean _forceCacheRefresh) throws ResponseException {
	}
	

	/**
	 * Only the first generic method is consulted; an empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	public GenericTableModelLoader getTableLoader(List<GenericMethod> _genericMethods) {
		GenericMethod getMethod = _genericMethods.get(0);
		return getMethod.getPackage().getTableLoader();
	}
	
	public synchronized void loadData(List<GenericExecutor> _executors, GenericTableModelLoader _tableLoader) {
		List<FieldsProxy> resultList = new ArrayList<FieldsProxy>();
		// A null executor list leaves the model untouched, while an empty one still passes an
		// empty result list to the loader.
		if (_executors != null) {
			for (int i = 0; i < _executors.size(); i++) {
				GenericExecutor identity = _executors.get(i);
				DataFort dataFort = DataFortManager.getInstance().getDataFort(identity);
				if (dataFort == null) {
					continue;
				}
				FieldsProxy fieldsProxy = getFieldsProxy(dataFort);
				resultList.add(fieldsProxy);
			}
			// With no loader the proxies are built but never loaded; setColumns runs again after
			// loading to reapply the column setup.
			if (_tableLoader != null) {
				_tableLoader.loadData(this, resultList, true, 0);
				setColumns();
			}
		}
	}
	
	/**
	 * Shared by loadData and AppliancesTableContent.processAppliance, so initial rows and
	 * refreshed rows use the same keys and labels.
	 */
	public FieldsProxy getFieldsProxy(DataFort _dataFort) {
		return _dataFort.getFieldsProxy(mKeys, mLabels, true);
	}
}
