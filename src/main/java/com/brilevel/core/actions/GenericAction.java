/*
 * Runs a GenericMethod as one action, either on the calling thread or on a new thread, under the
 * session's write lock. The action holds the session, a lazily created Response and an optional
 * listener; the method writes its result into that response, and exceptions are routed into it by
 * Helpers. Afterwards GenericActionFactory.returnAction clears the action's fields.
 */
package com.brilevel.core.actions;

import com.brilevel.core.Helpers;
import com.brilevel.core.models.Session;

public class GenericAction
{
	private int mID;
	private Response mResponse;
	private GenericBackgroundActionListener mGenericBackgroundActionListener;
	private Session mSession;

	public void incrementID()
	{
		mID++;
	}

	public void setBackgroundActionListener(GenericBackgroundActionListener backgroundActionListener)
	{
		mGenericBackgroundActionListener = backgroundActionListener;
	}

	public Session getSession()
	{
		return mSession;
	}

	public void setSession(Session session)
	{
		mSession = session;
	}

	/**
	 * Creates the default response on first access, so this never returns null, and it yields a
	 * fresh one after returnAction has cleared the field.
	 */
	public Response getResponse()
	{
		if (mResponse == null)
			mResponse = ResponseFactory.getDefaultResponse();
		return mResponse;
	}

	public void setResponse(Response response)
	{
		mResponse = response;
	}


	public void dump()
	{
		System.out.println("GenericAction.dump(), mID = " + mID);
		System.out.println("GenericAction.dump(), mActionListener = " + mGenericBackgroundActionListener);
		System.out.println("GenericAction.dump(), response start ---------------");
		Response response = getResponse();
		if (response != null)
		{
			response.dump();
		}
		System.out.println("GenericAction.dump(), response end -----------------");
	}

	/**
	 * Runs synchronously and returns the response that was read before the action was cleared.
	 */
	public Response run(final GenericMethod method)
	{
		Response response;

		GenericAction copyOfThis = this;

		response = copyOfThis.execute(method, true);
		return response;
	}

	/**
	 * Returns at once; the result reaches only the listener, and only for background methods.
	 */
	public void start(final GenericMethod method)
	{
		execute(method, false);
	}

	/**
	 * This method will start a new thread which will perform the action
	 * specified by method.  
	 * 
	 * @param method The method to be executed in a new thread.
	 */
	 private Response execute(final GenericMethod method, final boolean isExecuteSynchronous)
	{
		 if (GenericActionFactory.mLogger.isDebugEnabled()) GenericActionFactory.mLogger.debug("GenericAction.execute(), " + method.getDescription() + " " + isExecuteSynchronous);
		 
		 final GenericAction gAction = this;
		 Thread t = new Thread()
		 {
			 public void run()
			 {
				 Session session = gAction.getSession();

				 if (session != null)
				 {
					 // Holding the session's write lock serializes actions that share a session;
					 // finally releases it even if the method throws.
					 session.getSessionReadWriteLock().writeLock().lock();
				 }

				 try
				 {
					 if (GenericActionFactory.mLogger.isDebugEnabled())
					 {
						 GenericActionFactory.mLogger.debug("GenericAction.execute(), pre-run dump");
						 gAction.dump();
					 }
					 GenericActionFactory.setProgress(method.getDescription());
					 method.run(gAction);
				 }
				 catch (Exception e)
				 {
					 Helpers.handleException(e, gAction.getResponse());
				 }
				 finally
				 {
					 if (gAction.getSession() != null)
					 {
						 gAction.getSession().getSessionReadWriteLock().writeLock().unlock();
					 }
					 Response response = gAction.getResponse();

					 if (GenericActionFactory.mLogger.isDebugEnabled())
					 {
						 GenericActionFactory.mLogger.debug("GenericAction.run(), done with run(), response = " + response.dump());
					 }

					 if (mGenericBackgroundActionListener != null)
					 {
						 // The listener is told only when the method is a BackgroundMethod, and
						 // before the response is cleared.
						 if (method.isBackgroundMethod())
							 mGenericBackgroundActionListener.backgroundActionComplete((BackgroundMethod) method, response);
					 }

					 // Asynchronous runs clear the action here on the worker thread; synchronous
					 // runs do it in the caller after reading the response.
					 if (!isExecuteSynchronous)
						 GenericActionFactory.returnAction(gAction);
				 }
			 }
		 };
		 if (isExecuteSynchronous)
		 {
			 // run() rather than start(): the body executes on the caller's thread, so the
			 // response is complete when read on the next line.
			 t.run();
			 Response response = gAction.getResponse();
			 GenericActionFactory.returnAction(gAction);
			 return response;
		 }
		 else
			 /* Start is a request to start the action.  This code path is 
			  * taken when start() calls execute() where isExecuteSynchronous
			  * is false.
			  */
			 t.start();
		 
		 return null;
	}

}
