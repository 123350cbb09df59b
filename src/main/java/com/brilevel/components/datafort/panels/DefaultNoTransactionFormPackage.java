package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelValidateHandler;

import java.util.Iterator;
import java.util.List;

/**
 * Form package that runs the action model's generic method on each executor with no transaction.
 */
public class DefaultNoTransactionFormPackage extends GenericPackage implements PanelActionHandler, PanelValidateHandler{

	public DefaultNoTransactionFormPackage(String[] identifier) {
		super(identifier);
		setShowType("Show Form");
	}
	
	/**
	 * Provide a generic panelAction suitable for most panels.
	 * - Executes the generic method of the action model on every executor.
	 */
	public void panelAction(InputPanel panel) throws Exception {
		// Copies component values into the model first; otherwise executors would get stale
		// values.
		panel.getActionModel().setValueFromComponent();
		
		List exeList = panel.getExecutors();
		// A null or empty executor list runs nothing and raises no error.
		if (exeList != null && exeList.size() > 0) {
			//execute the method in the action model on each executor
			for (Iterator i = exeList.iterator();i.hasNext();) {
				// The first failing executor stops the loop; later executors are not run.
				panelActionOnExecutor(panel, (GenericExecutor)i.next());
			}
		}
	}
	
	/**
	 * Override point for per-executor wrapping such as transactions.
	 */
	protected void panelActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception{
		panelCoreActionOnExecutor(panel,exe);
	}
	
	/**
	 * The unwrapped action; wrappers call this to avoid nesting transactions.
	 */
	protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception{
		exe.tryMethod(panel.getActionModel().getGenericMethod());
	}
	
	/**
	 * By default, panel validation checks all the inputs are valid according to their validators.
	 */
	public void panelValidate(InputPanel panel) throws Exception {

		//check all the inputs for validation errors
		Response rs = panel.getActionModel().validateForm();
		// A null response counts as valid.
		if (rs!=null && rs.isError())
			throw new ResponseExceptionImpl(rs);
	}
}
