/*
 * Configures a single-DataFort table that lists each domain with its hostname. The table is filled
 * by two domain list commands, cifs then auth, which run through DomainListTableModelGetter. The
 * loader maps the column tags and getters, and getMenu offers a domain removal action for the
 * given table content.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.panelsx.DomainRemove;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.coreuix.XSDObjectAdapterListTableModelLoader;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.DomainListCommand;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

public class DomainListPackage extends GenericPackage
{
	
	/**
	 * Used only for its name: the identifier key appends "1" to it, and the constructor registers
	 * the plain name as the action representative command.
	 */
	static final ApplianceCommand kApplianceCommand = ExecutorUtil.getCommandsFactory(null).createDomainListCommand();
 
	public static final String[] kIdentifier = {kApplianceCommand.getName() + "1", "View Domains"};

	/**
	 * Table package which displays which domains are active on which DataForts.
	 */
	public DomainListPackage()
	{
		super(kIdentifier);
		setShowType("Show Table");
		setOutputFormat("text/xml");
		
		// Minimum, maximum and per-panel limits of 1 tie the table to exactly one DataFort.
		setMaxDataFortsPerPanel(1);
		setMinDataForts(1);
		setMaxDataForts(1);

		// Use 2 commands:  "domain list {auth | cifs}"
		List commands = new ArrayList();
		
		DomainListCommand appliance = ExecutorUtil.getCommandsFactory(null).createDomainListCommand();
		appliance.setTypeOptionValue("cifs");
		commands.add(appliance);
		
		// The auth command must stay second, because DomainListTableModelGetter removes index 1 on
		// DataForts without RADIUS authentication.
		appliance = ExecutorUtil.getCommandsFactory(null).createDomainListCommand();
		appliance.setTypeOptionValue("auth");
		commands.add(appliance);
		
		setTableGetter(new DomainListTableModelGetter(commands));

		// Column name, tag and getter of each table column
		List pathFinders = new ArrayList();
		
		// Each entry holds the column name, the XML tag and the getter method name, in that order.
		List path = new ArrayList();
		path.add("Hostname");
		path.add("Hostname");
		path.add("getServerName");
		pathFinders.add(path);
		
		path = new ArrayList();
		path.add("Domain");
		path.add("Domain");
		path.add("getName");
		pathFinders.add(path);
		
		setTableLoader(new XSDObjectAdapterListTableModelLoader(pathFinders));
		
		List tableHeaders = new ArrayList();
		tableHeaders.add("Hostname");
		tableHeaders.add("Domain");
		
		setTableHeaderSubset(tableHeaders);
		setTableHeaderTag("domainlist");
		addActionRepresentativeCommand(kApplianceCommand.getName());
	}

	public static JMenu getMenu(ActionListener callBack, Object tableContent)
	{
		JMenu returnee = new JMenu();
		      
		// Casts to TableContent, so a caller passing any other type gets a ClassCastException.
		returnee.add(ActionMenuUtil.getSingleDivisionPanelAction(new DomainRemove((TableContent)  tableContent, true)));
	 
		return returnee;
	}
}
