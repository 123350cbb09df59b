/*
 * Holds one process-wide default Feedback, which stays null until setDefaultFeedback is called.
 */
package com.brilevel.core.models;

public class FeedbackFactory {

	private static Feedback mFeedback;
	
	public static void setDefaultFeedback(Feedback feedback) {
		mFeedback = feedback;
	}
	
	public static Feedback getDefaultFeedback() {
		return mFeedback;
	}
}
