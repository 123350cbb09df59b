/*
 * Creates GenericAction objects bound to a session and listener, runs methods through them and
 * clears them afterwards. runAction returns whatever response results and logs errors; tryAction
 * turns missing or error responses into exceptions; startAction runs in the background. Progress
 * text goes to a static listener when one is set.
 */
package com.brilevel.core.actions;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.Session;

import org.apache.log4j.Logger;

public class GenericActionFactory
{

	public static Logger mLogger = Logger.getLogger(GenericActionFactory.class.getName());

	public static ProgressListener mProgressListener;

	private GenericActionFactory()
	{}

	public static Response runAction(Session session, GenericMethod method)
	{
		GenericAction action = getAction(session, null);
		if (action != null)
		{
			Response response = action.run(method);
			// An error response is only logged and returned here, never thrown.
			if(response != null) {
				if(response.isError())
					CommunicatorFactory.mLogger.error("GenericActionFactory.runAction(), response error : "+response.getDisplay());
			}
				
			return response;
		}
		return null;
	}
	public static Response tryAction(Session session, GenericMethod method) throws ResponseException {
		return tryAction(session, method, null);
	}
	public static Response tryAction(Session session, GenericMethod method, String sourceMethod)
			throws ResponseException {
		String sourcePrefix = (sourceMethod == null) ? "" : sourceMethod + ": ";
		Response r = GenericActionFactory.runAction(session, method);
		// A null response and a response without display text both become NoResponseException;
		// only the second carries the prefix.
		if (r == null) {
			throw new NoResponseException("ERROR: Unable to obtain response..");
		}
		if (r.getDisplay() == null) {
			throw new NoResponseException(sourcePrefix + "ERROR: Unable to obtain response.");
		}
		if (r.isError()) {
			// Error text is prefix, host name, colon, display: sourceMethod 'load', host 'df1' and
			// display 'failed' give 'load: df1:failed'.
			String display = sourcePrefix + session.getHostName() + ":";
			display += r.getDisplay();
			  Logger.getRootLogger().fatal("method: "+DFCommand.getDisplayedCommand(method.getCommandString()));
			   Logger.getRootLogger().fatal("method.getOutputFormat(): "+method.getOutputFormat());
			throw new ResponseExceptionImpl(display, r);
		}
		return r;
	}
	public static boolean startAction(Session session, GenericMethod method,
			GenericBackgroundActionListener actionListener)
	{
		GenericAction action = getAction(session, actionListener);
		if (action != null)
		{
			action.start(method);
			return true;
		}
		return false;
	}

	/**
	 * Builds a fresh action on every call; nothing is pooled.
	 */
	private static GenericAction getAction(Session session, GenericBackgroundActionListener actionListener)
	{
		GenericAction action = new GenericAction();
		action.incrementID();

		action.setSession(session);

		action.setBackgroundActionListener(actionListener);

		if (mLogger.isDebugEnabled())
		{
			mLogger.debug("GenericActionFactory.getAction(), dump");
			action.dump();
		}

		return action;
	}

	/**
	 * Drops the listener, response and session so the finished action keeps no references to them.
	 */
	public static void returnAction(GenericAction action)
	{
		if (mLogger.isDebugEnabled())
		{
			mLogger.debug("GenericActionFactory.returnAction(), dump");
			action.dump();
		}
		action.setBackgroundActionListener(null);
		action.setResponse(null);
		action.setSession(null);
	}

	/**
	 * All progress indications should be routed through this function.
	 * 
	 * @param text The text which will appear in the progress dialog window
	 */
	public static void setProgress(String text)
	{
		// Progress is silently ignored when no listener is registered or the text is null.
		if (mProgressListener != null && text != null)
		{
			mProgressListener.setProgressText(text);
		}
	}

}
