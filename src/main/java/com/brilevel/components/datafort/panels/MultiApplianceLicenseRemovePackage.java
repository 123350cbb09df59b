/*
 * Defines a GUI-only form that removes licenses from chosen appliances. On open, the "License ID"
 * values of the nodes in the panel's object list are joined into one read-only field. On close,
 * that string is split again for each appliance. Several IDs are removed under the session write
 * lock inside one database transaction, skipping IDs the appliance does not report. A single ID is
 * removed directly, and the appliance state is then refreshed.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

public class MultiApplianceLicenseRemovePackage extends MultiApplianceFormPackage
{
	public static final String[] kIdentifier = { "kMultiApplianceLicenseRemove", "Remove License..." };
	
	/**
	 * Joining in panelOpen and splitting on close both use this separator, so they must agree; an
	 * ID that itself contained " : " would come back as two IDs.
	 */
	protected String kLicenseSeperator = " : ";	
	
	public MultiApplianceLicenseRemovePackage()	
	{
		super(kIdentifier);
		setInstructions("Select appliances to remove the license from");
		setGuiOnly(true);
		
		InputComponent inputComponent = new InputTextField("license ID", true);
		inputComponent.setEditable(false);
		
		add(new Input("License ID", "License ID(s)", inputComponent));
		add(new Input("Appliances", new InputList("appliances to remove license", true)));
	}
	
	public void panelOpen(final InputPanel panel, final ActionListener listener) throws Exception
	{
		super.panelOpen(panel, listener);
		
		// The panel object is cast to a List of nodes, so licenses "X" and "Y" are shown as "X :
		// Y".
		String allLicensesIDsAsOne = DArray.getString(NodesList.nodesToValues((List)panel.getObject(), "License ID"), kLicenseSeperator);		
		panel.getInput("License ID").setComponentFromValue(allLicensesIDsAsOne);
	}	
	
	protected void doPanelCloseApplianceAction(InputPanel panel, DataFort df) throws ResponseException	
	{	
		List allLicensesIDs = DArray.getList(panel.getInputValue("License ID"), kLicenseSeperator);;
		
		// With exactly one ID there is no lock, no transaction and no check against the
		// appliance's own list.
		if (allLicensesIDs.size() > 1)
		{
			// Get the list of current licenses from the appliance.
			List applianceLicenses = df.askLicenses();
			
			// The license list was fetched before this lock, and the unlock in finally runs even
			// if begin, a removal or commit throws.
			df.getExecutor().getSession().getSessionReadWriteLock().writeLock().lock(); 
			
			try
			{
				// remove all licenses within a single db transaction
				df.getExecutor().tryMethod(Actions.df.db.kBegin);
				try
				{
					Iterator iter = allLicensesIDs.iterator();
					String license;
					while (iter.hasNext())
					{
						license = (String)iter.next();
						// IDs the appliance does not hold are skipped, so one appliance lacking
						// some of the licenses does not fail the batch.
						if (applianceLicenses.contains(license))
						{
							df.removeLicense(license);
						}
					}
					
					df.getExecutor().tryMethod(Actions.df.db.kCommit);
				}
				catch(ResponseException responseException)
				{
					// A failed removal or commit rolls back the removals already made in this
					// transaction, then the same exception is rethrown to the caller.
					df.getExecutor().tryMethod(Actions.df.db.kRollback);
					throw responseException;
				}
			} 
			finally
			{ 
				df.getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock(); 
			}
			
		}
		else
		{
			df.removeLicense((String)allLicensesIDs.get(0));
		}
			
		df.askState(true);
	}
	
	protected String getSuccessfulMessage(final List df)
	{
		if (df == null || df.size() == 0)
		{
			return "";
		}
		
		return "License successfully removed from " + 
		(DArray.getString(DataFortManager.getInstance().getHostNames(df), ",")) + ".\n";
	}
}
