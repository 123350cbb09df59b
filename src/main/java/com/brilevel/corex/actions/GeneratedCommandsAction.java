/*
 * Turns an action event into a list of appliance commands, built once by the subclass and then
 * cached, and sends that list to each executor that GenericExecutorAction picks. The same cached
 * list sets the progress text. It also decides whether each executor's run is wrapped in a
 * database transaction.
 */
package com.brilevel.corex.actions;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.event.ActionEvent;
import java.util.List;

public abstract class GeneratedCommandsAction extends GenericExecutorAction
	implements TransactionActionInterface {

	/**
	 * Cache filled by the first non-null result of generateCommands; once set, it is reused for
	 * every later event, whatever that event carries.
	 */
	protected List<ApplianceCommand> mGeneratedCommands = null;

	public GeneratedCommandsAction(String title, boolean enabled) {
		super(title, enabled);
	}

	private List<ApplianceCommand> getGeneratedCommands(ActionEvent e)
		throws Exception {
		// A null result is not cached, so generateCommands runs again on the next call.
		if (mGeneratedCommands == null)
			mGeneratedCommands = generateCommands(e);
		return mGeneratedCommands;
	}

	protected abstract List<ApplianceCommand> generateCommands(ActionEvent e)
		throws Exception;

	@Override
	public String getBackgroundWorkMessage(ActionEvent e) {
		List<ApplianceCommand> commands = null;
		try {
			commands = getGeneratedCommands(e);
		} catch (Exception ex) {
			ex.printStackTrace();
			return "ERROR: an unknown error has occured.";
		}
		// Exactly one command shows its own description plus an ellipsis; no commands, several
		// commands or a null list fall back to the generic text.
		if (commands != null && commands.size() == 1)
			return commands.get(0).getDescription() + "...";
		else
			return "Performing Action...";
	}

	public boolean isTransactionAction(ActionEvent e) {
		try{
			// Only lists of two or more commands run inside a transaction.
			return getGeneratedCommands(e) != null && getGeneratedCommands(e).size() > 1;
		}catch (Exception ex) {
			/* the exception will be caught by the doActionOnExecutor and
			 * displayed as an error message to the user*/
			return false;
		}
	}
	
	@Override
	protected ResponseX doActionOnExecutor(GenericExecutor executor,
		ActionEvent e) throws Exception {
		return ExecutorUtil.getResponse(executor, getGeneratedCommands(e));
	}
}
