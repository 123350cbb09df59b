/*
 * A table model for TableContent that keeps a header tag and header subset and fills its rows from
 * executor responses. askData takes the package of the first generic method. For each online
 * executor it gets a list from the package's table getter or, without a getter, from getData,
 * which runs every method. It merges the per-executor lists with the package's executor combiner.
 * The merged list goes to the package's loader if there is one, or else to setData, and is cleared
 * afterwards.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.DefaultTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModelFilter;
import com.brilevel.coreui.generic.GenericTableModelGetter;
import com.brilevel.coreui.generic.GenericTableModelLoader;

import java.awt.event.ActionListener;
import java.util.List;

public class TableContentTableModel extends GenericTableModel
{
	public TableContentTableModel(ActionListener pActionListener, String pHeaderTag, List pHeaderSubset)
	{
		super(pActionListener);
		setTableHeaderTag(pHeaderTag);
		setTableHeaderSubset(pHeaderSubset);
	}
	
	// collects the data of all online executors for the first method's package and loads it into the model
	public synchronized void askData(List pExecutors, List pGenericMethods, boolean pSetFirstData) throws ResponseException
	{
		List v2 = DataFortManager.getInstance().getOnlineExecutors(pExecutors);
		GenericTableModelGetter tableGetter = null;
		// With no methods, nothing is loaded and the current rows stay.
		if (pGenericMethods.isEmpty()) {return;}
		GenericPackage pkg = ((GenericMethod)pGenericMethods.get(0)).getPackage();
		
		tableGetter = pkg.getTableGetter();
		
		GenericTableModelFilter tfilter = pkg.getTableFilter();
		GenericTableModelCombiner executorTC = pkg.getTableExecutorDataCombiner();
		GenericTableModelCombiner methodTC = pkg.getTableMethodDataCombiner();
		// A package without combiners gets DefaultTableModelCombiner for both kinds of merge.
		if (executorTC==null)
		{
			executorTC = new DefaultTableModelCombiner();
		}    
		if (methodTC==null)
		{
			methodTC = new DefaultTableModelCombiner();
		}    
		// The filter is cleared once per call, before any executor is queried.
		if(tfilter!=null) tfilter.clear();
		List dv = null;
		// GUI-only packages and a null online list skip loading, which leaves the existing rows as
		// they were.
		if(!pkg.isGuiOnly() && v2 != null) {
			List v = null;
			GenericExecutor baseLrdqQueue = null;
			GenericExecutor lrdqr = null;
			boolean first = true;
			for (int i=0; i<v2.size(); i++) {
				lrdqr = (GenericExecutor) v2.get(i);
				v = null;
				if(tableGetter!=null) // go with it
				{
					v = tableGetter.getData(this, lrdqr);
				} 
				else  // check methods
				{
					v = getData(pGenericMethods, lrdqr, tfilter, methodTC);
				}    
				// The first executor's list is the accumulator and each later list is combined
				// into it; with executors A, B and C, B is merged into A's list and then C.
				if (first) {
					first=false;
					dv = v;
				} else {
					executorTC.combineData(v,dv);
				}
			}
			// reset header information
			setTableHeaderTag(pkg.getTableHeaderTag());
			setTableHeaderSubset(pkg.getTableHeaderSubset());
			
			// shift to loading data
			GenericTableModelLoader tableLoader = pkg.getTableLoader();
			if(tableLoader!=null) 
			{ 
				// Rows are cleared before the loader fills them, and setColumns follows only when
				// pSetFirstData is true.
				clearRows();
				tableLoader.loadData(this, dv, true, 0);
				if (pSetFirstData) {
					setColumns();
				}
			} 
			else // just set
			{
				// shift to setting data
				setData(dv, pSetFirstData);
			}
		}
		// The merged list is emptied after loading, so a loader or setData must not keep a
		// reference to the list itself.
		if (dv !=null) { dv.clear(); }
	}
	
	private List getData(List pGenericMethods, GenericExecutor pExecutor, GenericTableModelFilter pTfilter, GenericTableModelCombiner pMethodTC) throws ResponseException
	{
		// Methods run in list order on one executor, and each response is filtered when a filter
		// exists. Later responses are combined into the first; an empty method list returns null.
		List rv = null;
		List v = null;
		GenericMethod gm;
		for (int i=0; i<pGenericMethods.size(); i++)
		{
			gm = (GenericMethod)pGenericMethods.get(i);
			// do it and apply any filters
			v = pExecutor.getResponseList(gm);
			if(pTfilter!=null) 
			{
				v = pTfilter.filterData(pExecutor, v);
			}  
			if(i==0) 
			{
				rv = v;
			} 
			else 
			{
				pMethodTC.combineData(v, rv);
			}    
		}
		return rv;
	}
	
}
