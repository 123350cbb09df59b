/*
 * Runs the stored domain list commands against one DataFort and drops the second (auth) command
 * when that DataFort is not RADIUS-authentication capable. It then hands the remaining list to the
 * inherited three-argument getData.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.ApplianceCommandTableModelGetter;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.ArrayList;
import java.util.List;

public class DomainListTableModelGetter extends ApplianceCommandTableModelGetter
{
	public DomainListTableModelGetter(List<ApplianceCommand> commands)
	{
		super(commands);
	}

	public DomainListTableModelGetter(ApplianceCommand command)
	{
		super(command);
	}
	
	@Override
	public List getData(GenericTableModel model, GenericExecutor executor)
	{
		// Copies the commands so that removing one affects only this call, not the stored list.
		List commandsToRun = new ArrayList();
		commandsToRun.addAll(getCommands());
		// Skip the "auth" domain list on DataForts without RADIUS authentication
		if (!DataFortManager.getInstance().getDataFort(executor).isRadiusAuthCapable())
			commandsToRun.remove(1);
		return getData(model, executor, commandsToRun);
	}
}
