/*
 * Selects how GenericAction confirms: a plain yes/no question, or a dialog requiring a typed "Yes"
 * or "No".
 */
package com.brilevel.corex.actions;

public interface GenericActionConfirmationHandler {
	public enum ConfirmationType {
		SIMPLE_QUESTION, YES_TYPING_CONFIRMATION
	};

	public ConfirmationType getConfirmationType();

	public String getConfirmationQuestion();
}
