package com.brilevel.corex.actions;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Runs the action against each executor in order. The first failure stops the loop; executors
 * already done keep their committed results.
 */
public abstract class GenericExecutorAction extends GenericAction
	implements GenericBackgroundWorkHandler {

	public GenericExecutorAction(String title, boolean enabled) {
		super(title, enabled);
	}

	public GenericExecutorAction(String title) {
		this(title, true);
	}

	@Override
	public abstract void setStatusText(String statusText);

	public String doWorkInBackground(ActionEvent e) throws Exception {
		List<GenericExecutor> executors = getExecutors(e);

		// Collates executors that returned identical success messages.
		HashMap<String, List<GenericExecutor>> statusmap = new HashMap<String, List<GenericExecutor>>();

		for (final GenericExecutor executor : executors) {
			/* Wrap each in a transaction when necessary to
			 * provide the user with the expected feedback when a single
			 * item in the list fails.
			 */
			try {

				// The check runs again at each step. For GeneratedCommandsAction it reads the
				// cached command list.
				if (isTransactionRequired(e))
					ExecutorUtil
						.getResponse(
							executor,
							ExecutorUtil.getCommandsFactory(executor)
								.createDbBeginCommand());

				try {

					ResponseX response = doActionOnExecutor(executor, e);
					final ResponseX fResponse = response;
					final ActionEvent fEvent = e;

					String successMessage = responseToMessage(response);

					if (isTransactionRequired(e))
						ExecutorUtil.getResponse(executor, ExecutorUtil
							.getCommandsFactory(executor)
							.createDbCommitCommand());

					// processResponse runs later on the event thread, after the commit
					// and possibly after later executors have run.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							processResponse(executor, fResponse, fEvent);
						}
					});

					// Executors with an empty success message are left out of the summary.
					if (!DString.isEmpty(successMessage))
						if (statusmap.containsKey(successMessage))
							statusmap.get(successMessage).add(executor);
						else
							statusmap.put(successMessage, ExecutorUtil
								.getSingleExecutorList(executor));

				} catch (Exception ex) {
					//revert back to before an action took place
					if (isTransactionRequired(e))
						ExecutorUtil.getResponse(executor, ExecutorUtil
							.getCommandsFactory(executor)
							.createDbRollbackCommand());
					// Rethrown after rollback so the outer handler can add the earlier successes.
					throw ex;
				}
			} catch (Exception ex) {
				/* This exception block doesn't cause rollback; its sole purpose is to rethrow
				 * the exception known to be ready to render to the user
				 * and to notify the user of any previous successful events.
				 */
				String successStatus = getMessage(statusmap);
				String errorStatus = ex.getLocalizedMessage() != null
					? ex.getLocalizedMessage() : ex.toString();
				// The "ERROR" prefix is added only if the message lacks it. For example, "timeout"
				// plus one earlier success gives "ERROR: timeout\nDone on <hosts>.".
				if (!errorStatus.contains("ERROR"))
					errorStatus = "ERROR: " + errorStatus;
				throw new Exception(errorStatus + "\n" + successStatus, ex);
			}
		}
		return getMessage(statusmap);
	}

	/**
	 * Returns a message based on all completed statuses, one line per
	 * status followed by the host names it applies to.
	 * 
	 * @param statusmap
	 * @return a formatted success message 
	 */
	protected String getMessage(HashMap<String, List<GenericExecutor>> statusmap) {
		// Example: {"Done" -> [a, b], "Saved" -> [c]} gives "Done on <a,b names>.\nSaved on <c
		// name>.". Line order follows HashMap iteration, so it is not fixed.
		String status = "";
		for (String message : statusmap.keySet()) {
			List<GenericExecutor> hosts = statusmap.get(message);
			String hostnames =
				DArray.getString(DataFortManager.getInstance()
					.getHostNames(hosts), ",");
			status += message + " on " + hostnames + ".\n";
		}

		if (!DString.isEmpty(status)) {
			// Drops only the final newline; an empty map yields "".
			status = status.substring(0, status.length() - 1);
		}
		return status;
	}

	protected abstract List<GenericExecutor> getExecutors(ActionEvent e);

	protected abstract ResponseX doActionOnExecutor(GenericExecutor executor,
		ActionEvent e) throws Exception;

	protected String responseToMessage(ResponseX response) {
		return response.getMessage();
	}

	protected abstract void processResponse(GenericExecutor executor,
		ResponseX response, ActionEvent e);

	public abstract String getBackgroundWorkMessage(ActionEvent e);

	public abstract void setProgressText(String progressText);

	public abstract void setBusy(boolean busy);

	private boolean isTransactionRequired(ActionEvent e) {
		boolean transactionRequired = false;
		if (this instanceof TransactionActionInterface)
			return ((TransactionActionInterface)this).isTransactionAction(e);
		return transactionRequired;
	}
}
