/*
 * Receives the error and information messages that Feedback passes on for display.
 */
package com.brilevel.core.models;

public interface FeedbackController
{
	public void showError(String message);
	public void showInfo(String message);
}
