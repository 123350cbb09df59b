/*
 * Appliance table content: it builds an AppliancesTableModel, fills it on setup with one row per
 * executor that DataFortManager maps to a DataFort, and on refresh rewrites each appliance's row
 * in place from that DataFort's fields. setup must run before refresh or processAppliance, because
 * both cast and reuse the model that makeTableContentTableModel produced. setExecutors replaces
 * whatever list it is given with DataFortManager's selected executors. finished sizes rows by
 * whether the front-panel image column is in view.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.generic.FieldsProxyLoader;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelLoader;
import com.brilevel.coreui.generic.RefreshListener;

import java.util.List;

public class AppliancesTableContent extends TableContent {
	
	public AppliancesTableContent(ProgressListener _progressListener, RefreshListener _refreshListener, ProxyController _proxyController, List<GenericExecutor> _executors, PreferenceManager _preferenceManager, List<GenericMethod> _genericMethods, boolean _readOnly) {
		super(_progressListener, _refreshListener, _proxyController, _executors, _preferenceManager, _genericMethods, _readOnly);
	}
	
	public TableContentTableModel makeTableContentTableModel(String _key, List _genericParameterList) {
		return new AppliancesTableModel(this, _key, _genericParameterList);
	}
	
	/**
	 * Ignores the list passed in and hands the superclass DataFortManager's selected executors
	 * instead.
	 */
	public void setExecutors(List _executors) {
		super.setExecutors(DataFortManager.getInstance().getSelectedExecutors(false));
	}

	/**
	 * The superclass setup runs first so the table model exists before it is cast here; the loader
	 * comes from the first generic method.
	 */
	public void setup(final ProgressListener _progressListener, RefreshListener.RefreshType _type) {
		super.setup(_progressListener, _type);
		AppliancesTableModel tableModel = (AppliancesTableModel) getTableContentTableModel();
		GenericTableModelLoader genericTableModelLoader = tableModel.getTableLoader(getGenericMethods());
		tableModel.loadData(getExecutors(), genericTableModelLoader);
	}

	public void refresh(final ProgressListener _progressListener, RefreshListener.RefreshType _type) throws Exception {
		super.refresh(_progressListener, _type);
		// Every refresh type except DATA_CHANGE asks each DataFort for fresh state; DATA_CHANGE
		// only rewrites the rows without calling askState.
		processAppliances(_progressListener, !_type.equals(RefreshListener.RefreshType.DATA_CHANGE));
	}
	
	public void finished(ProgressListener _progressListener, RefreshListener.RefreshType _type) {
		// The literal matches AppliancesTableModel.kLCDBitmapKey; rows are 64 pixels when the
		// front-panel image is shown and 48 otherwise.
		if (getTableContentTableModel().containsInView("kLCDBitmap")) {
			getTable().setRowHeight(64);
		} else {
			getTable().setRowHeight(48);
		}
		
		getTable().setFocusable(false);
		getTable().setCellSelectionEnabled(false);

		
		super.finished(_progressListener, _type);
	}
	
	/**
	 * Walks the executors in order and skips any that DataFortManager does not map to a DataFort;
	 * a null executor list does nothing.
	 */
	public void processAppliances(ProgressListener _progressListener, boolean _askState) {
		List<GenericExecutor> executorList = getExecutors();
		if (executorList != null) {
			for (int i = 0; i < executorList.size(); i++) {
				GenericExecutor identity = executorList.get(i);
				DataFort dataFort = DataFortManager.getInstance().getDataFort(identity);
				if (dataFort != null) {
					if (_askState) {
						dataFort.askState();
					}
					processAppliance(dataFort);
				}
			}
		}
	}
	
	public void processAppliance(DataFort _dataFort) {
		refreshAppliance(_dataFort, ((AppliancesTableModel) getTableContentTableModel()).getFieldsProxy(_dataFort));
	}

	/**
	 * Counts come from DataFortManager, not from the table rows, so 5 known and 2 selected gives
	 * "Total appliances: 5, Selected: 2".
	 */
	public String getStatistics() {
		List<DataFort> dataForts = DataFortManager.getInstance().getDataForts();
		List<DataFort> selectedDataForts = DataFortManager.getInstance().getSelectedDataForts();
		return "Total appliances: " + dataForts.size() + ", Selected: " + selectedDataForts.size();
	}
	
	private void refreshAppliance(DataFort _dataFort, FieldsProxy _fieldsProxy) {
		GenericTableModel tableModel = getTableContentTableModel();
		int colAppliance = getApplianceColumn(tableModel);
		// Matches the DataFort's host name against the appliance column.
		int row = tableModel.findRow(_dataFort.getHostName(), 0, colAppliance, colAppliance + 1, false, true);
		// A return of -1 means no row matches, so an appliance missing from the table is skipped
		// rather than added.
		if (row != -1) {
			FieldsProxyLoader.setFieldsProxy(row, tableModel, _fieldsProxy);
		}
	}

	/**
	 * Looks the column up by its key on each call rather than relying on a fixed index.
	 */
	private int getApplianceColumn(GenericTableModel _tableModel) {
		return _tableModel.getAllColumnIndex(AppliancesTableModel.kApplicanceKey);
	}
}
