/*
 * Removes the domains named in the rows selected in a table, sending one remove command per domain
 * to the first selected executor and then asking the enclosing root panel to refresh its data. The
 * selected rows are captured once, in the constructor, and `getDomains` turns them into domain
 * names for both the input field and the background work. The input field shows only the first
 * selected domain, but `panelWorkInBackground` removes every selected one.
 */
package com.brilevel.components.datafort.panelsx;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.DomainRemoveCommand;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;

public class DomainRemove extends DivisionCommandsPanel
{
	public static final ApplianceCommand kApplianceCommand = ExecutorUtil.getCommandsFactory(null).createDomainRemoveCommand();
	
	TableContent mTableContent;
	int[] mSelected;
	boolean mAccept;
	
	public DomainRemove(TableContent pTableContent, boolean pAccept)
	{
		super(DataFortManager.getInstance(), kApplianceCommand);
		mTableContent = pTableContent;
		// Snapshot of view row indices taken at construction, so changing the table selection
		// afterwards does not change which domains are removed.
		mSelected = pTableContent.getTable().getSelectedRows();
		mAccept = pAccept;
	}
	
	public Dimension getPreferredSize(Dimension pDisplayDimension)
	{
        // Mutates and returns the caller's dimension: the width is kept and only the height is
        // replaced.
        pDisplayDimension.height = ResourceManager.kTrimSizeWithNoInputs.height;
       	return pDisplayDimension;
	}

	public String getTitle()
	{
		return "Remove Domain";
	}

	public String getInstructionText()
	{
		return kApplianceCommand.getDescription();
	}

	protected Object populateValuesInBackground(InputsPanel pInputsPanel) 
	{
		return null;
	}

	protected void populateValuesInForeground(Object pWorkResult, InputsPanel pInputsPanel) 
	{
		String domain = "";
		List domains = getDomains();
		// With no usable selection the field is set to the empty string.
		if(!domains.isEmpty())
			domain = (String) domains.get(0);
		
		DomainRemoveCommand command = ExecutorUtil.getCommandsFactory(null).createDomainRemoveCommand();
		
		pInputsPanel.setValue(DomainRemoveCommand.kDomainNameArgument, domain);
	}
	
	public Object panelWorkInBackground() throws Exception
	{	
		List domains =  getDomains();
		
		for(Iterator iter = domains.iterator(); iter.hasNext();)
		{
			String domain = (String)iter.next();
			
			DomainRemoveCommand command = ExecutorUtil.getCommandsFactory(null).createDomainRemoveCommand();
			command.setDomainNameArgumentValue(domain);
			
			// Each domain gets its own freshly built command and round trip; if a call throws, the
			// loop stops and the refresh below does not run.
			ExecutorUtil.getResponse(ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false)), command);
		}
		
		// refresh panel
		RootPanel rootPanel = (RootPanel)CISwingUtilities.findParent(mTableContent, RootPanel.class);
		// `findParent` can yield null when the table content is not inside a `RootPanel`, in which
		// case no refresh happens.
		if( rootPanel != null)
			rootPanel.doRefresh(RefreshListener.RefreshType.DATA_CHANGE);
		
		return null;
	}

	/**
	 * Returns an empty list when the table or its content model is missing or nothing was
	 * selected; rows whose Domain cell is null are skipped.
	 */
	private List getDomains()
	{
		ArrayList domainsList = new ArrayList();
		JTable table = mTableContent.getTable();
		TableContentTableModel tableContentTableModel = mTableContent.getTableContentTableModel();
		if(table != null && tableContentTableModel != null)
		{
			// The table model is cast to `GenericTableSorter`, so `modelIndex` maps each sorted
			// view row back to the underlying model row before the Domain column is read.
			GenericTableSorter model = (GenericTableSorter)table.getModel();
			
			for(int i = 0; i < mSelected.length; i++)
			{
					Object rowValue = tableContentTableModel.getValueAt(model.modelIndex(mSelected[i]),
																		tableContentTableModel.getAllColumnIndex("Domain"), true);
					String domainName = null;
					if(rowValue != null)
						domainName = (String)rowValue;
					
					if(domainName != null)
						domainsList.add(domainName);
			}
		}
		
		return domainsList;	
	}
}
