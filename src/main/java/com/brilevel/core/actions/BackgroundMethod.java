package com.brilevel.core.actions;

import com.brilevel.core.Helpers;

public abstract class BackgroundMethod extends GenericMethod {
  
	protected BackgroundMethodController mController;
	
	public BackgroundMethod(BackgroundMethodController controller) {
		mController = controller;
		// This flag makes GenericAction notify the background listener on completion and cast the
		// method to BackgroundMethod.
		mIsBackgroundMethod = true;
	}
		
	public BackgroundMethodController getBackgroundMethodController() {
		return mController;
	}
	
	/**
	 * This method should be overridden for all cases which are not simply
	 * GenericMethods containing the contents of the run method.  
	 */
	public void tryMethod() throws Exception
	{
		
	}

	/**
	 * Called by run(); by default delegates to tryMethod().
	 */
	public void tryMethod(GenericAction a) throws Exception
	{
		tryMethod();
	}

	public void beginMethod(boolean confirmWork) {
		if(mController != null) mController.beginMethod(confirmWork);
	}
	
	public void endMethod() {
		if(mController != null) mController.endMethod();
	}

	public void startAction(GenericBackgroundActionListener actionListener) {
		beginMethod(true);
		// If no action could be started, endMethod balances the beginMethod above so the
		// controller is not left in the begun state.
		if(GenericActionFactory.startAction(null, this, actionListener) == false){
			endMethod();
		}		
	}
	
	/**
	 * Runs the method.  If the method throws an exception, then this should
	 * be reported and the method should return.
	 * 
	 */
	public void run(GenericAction a) {
		// endMethod runs in finally, so every beginMethod is paired even when tryMethod throws;
		// the error is written into the action's response.
		try {
			tryMethod(a);
		}
		catch(Exception e) {
			Helpers.handleException(e, a.getResponse());
		}
		finally {
			endMethod();
		}
	}
	
}
