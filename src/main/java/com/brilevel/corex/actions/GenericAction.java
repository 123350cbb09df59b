/*
 * Runs up to three stages on each action event, chosen by which handler interfaces the subclass
 * implements: a confirmation dialog, then foreground work on the calling thread, then background
 * work on a DefaultSwingWorker. A declined or cancelled confirmation, or a foreground exception,
 * ends the event before any later stage. Each stage reports through setStatusText, and the
 * background stage also drives setBusy and setProgressText.
 */
package com.brilevel.corex.actions;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.corex.DefaultSwingWorker;

import java.awt.event.ActionEvent;

public abstract class GenericAction extends GenericAbstractAction {
	public GenericAction(String title, boolean enabled) {
		super(title, enabled);
		// Actions that ask for confirmation get an ellipsis in their name; the dialogs strip it
		// again with DString.noEllipsis for their title.
		if (this instanceof GenericActionConfirmationHandler)
			setName(title + "...");
	}

	public GenericAction(String title) {
		this(title, true);
	}

	public void actionPerformed(final ActionEvent e) {

		// Display confirmation
		if (this instanceof GenericActionConfirmationHandler) {
			GenericActionConfirmationHandler confirmationHandler =
				(GenericActionConfirmationHandler)this;
			boolean performAction = true;

			if (confirmationHandler.getConfirmationType().compareTo(
				GenericActionConfirmationHandler.ConfirmationType.SIMPLE_QUESTION) == 0)
				performAction =
					Feedback.question(confirmationHandler
						.getConfirmationQuestion(), DString
						.noEllipsis(getName()));
			else if (confirmationHandler.getConfirmationType().compareTo(
				GenericActionConfirmationHandler.ConfirmationType.YES_TYPING_CONFIRMATION) == 0) {
				String input = null;
				// Prompts until the answer is yes or no in any case, so "YES" runs the action,
				// "no" stops it and "maybe" asks again.
				for (;;) {
					input =
						Feedback.plainInput(confirmationHandler
							.getConfirmationQuestion()
							+ "\n" + "Please type \"Yes\" or \"No\".",
							DString.noEllipsis(getName()));
					// Input dialog was cancelled
					if (input == null) {
						return;
					}

					String answer = input.toLowerCase();
					if (answer.equals("yes") || answer.equals("no")) {
						performAction = answer.equals("yes");
						break;
					}
				}
			}

			if (performAction == false) {
				return;
			}
		}

		// Perform foreground work (against local UI or appliance)
		if (this instanceof GenericForegroundWorkHandler) {
			final GenericForegroundWorkHandler foregroundWorkHandler =
				(GenericForegroundWorkHandler)this;
			try {
				// The foreground result becomes the status text before background work starts; on
				// an exception, its message replaces the status and background work is skipped.
				setStatusText(foregroundWorkHandler.doWorkInForeground(e));
			} catch (Exception ex) {
				setStatusText(ex.getLocalizedMessage());
				return;
			}
		}

		/* Perform work against appliance. */
		if (this instanceof GenericBackgroundWorkHandler) {
			final GenericBackgroundWorkHandler backgroundHandler =
				(GenericBackgroundWorkHandler)this;
			// Busy is set here on the calling thread and cleared by the worker's handlers below,
			// so each completion path has to reset it.
			backgroundHandler.setBusy(true);
			backgroundHandler.setProgressText(backgroundHandler
				.getBackgroundWorkMessage(e));
			new DefaultSwingWorker() {
				protected Object doBackgroundWork() throws Exception {
					return backgroundHandler.doWorkInBackground(e);
				}

				protected void handleBackgroundThrowable(Throwable throwable) {
					backgroundHandler.setBusy(false);
					// Unchecked exceptions and errors are only printed; only checked exceptions
					// reach the status text through processThrowable.
					if (throwable instanceof RuntimeException) {
						throwable.printStackTrace();
					} else if (throwable instanceof Exception) {
						processThrowable((Exception)throwable);
					} else
						throwable.printStackTrace();
				}

				protected void doForegroundWork(Object message) {
					// A non-Throwable message is taken as the new status string and ends the busy
					// state.
					if (!(message instanceof Throwable)) {
						backgroundHandler.setBusy(false);
						GenericAction.this.setStatusText((String)message);
					}
				}
			}.execute();
		}
	}

	public abstract void setStatusText(String statusText);

	/**
	 * For example, an exception built as new Exception(cause) carries cause.toString() as its
	 * message, so the cause's own localized message is shown instead.
	 */
	private void processThrowable(Throwable t) {
		t.printStackTrace();
		String message = t.getLocalizedMessage();
		// When the wrapper has no message of its own, the cause's message is used. An empty cause
		// message falls back to a generic error.
		if (t.getCause() != null
			&& (DString.isEmpty(message) || message.equals(t.getCause().toString()))) {
			message = t.getCause().getLocalizedMessage();
			if (DString.isEmpty(message))
				message = "ERROR: an unknown error has occurred.";
		}
		setStatusText(message);
	}
}
