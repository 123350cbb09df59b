/*
 * Defines a single-appliance table view that runs the machine list appliance command, reads its
 * XML output and shows the rows with Hostname and Domain columns.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.ApplianceCommandTableModelGetter;
import com.brilevel.coreuix.XSDObjectAdapterListTableModelLoader;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.ArrayList;
import java.util.List;

public class MachineListPackage extends GenericPackage {

	/**
	 * Created once when the class loads; its name also serves as the first identifier element
	 * below.
	 */
	public static final ApplianceCommand kApplianceCommand=ExecutorUtil.getCommandsFactory(null).createMachineListCommand();

	public static final String[] kIdentifier = new String[] {
		kApplianceCommand.getName(), "View NetGroups"};

	public MachineListPackage() {
		super(kIdentifier);
		setShowType("Show Table");
		setOutputFormat("text/xml");
		// Together these three limits pin the view to exactly one appliance.
		setMaxDataFortsPerPanel(1);
		setMinDataForts(1);
		setMaxDataForts(1);
		setTableGetter(new ApplianceCommandTableModelGetter(kApplianceCommand));

		List columnDetailsList = new ArrayList();

		// Each column is described by a three-item list whose last item names the getter read for
		// that column, here getHostName.
		List listHostName = new ArrayList();
		listHostName.add("Hostname");
		listHostName.add("Hostname");
		listHostName.add("getHostName");
		columnDetailsList.add(listHostName);

		List listDomain = new ArrayList();
		listDomain.add("Domain");
		listDomain.add("Domain");
		listDomain.add("getDomain");
		columnDetailsList.add(listDomain);

		setTableLoader(new XSDObjectAdapterListTableModelLoader(
				columnDetailsList));

		// Only these two column headers are shown.
		List subList = new ArrayList();
		subList.add("Hostname");
		subList.add("Domain");

		setTableHeaderSubset(subList);

		setTableHeaderTag("machinelist");
	}
}
