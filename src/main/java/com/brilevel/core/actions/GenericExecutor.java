/*
 * Sends commands to one session, either at once or by collecting packages into a pending
 * GenericMethod and running them together. Commands are given as method text plus string
 * arguments, built into GenericMethod and GenericPackage objects, and run through
 * GenericActionFactory: the try variants throw ResponseException on error, the run variants return
 * the response as is. The pending method is shared state guarded by mMethodReadWriteLock, so
 * addPackage calls followed by tryMethod() or runMethod() form the expected order. Two executors
 * are equal when their sessions report the same host name.
 */
package com.brilevel.core.actions;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.SessionFactory;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjectlist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class GenericExecutor
{
	/**
	 * Taken from SessionFactory's default at construction and replaceable by setSession; equals,
	 * hashCode and every run depend on it being non-null.
	 */
	private Session mSession;
	/**
	 * Pending method that addPackage fills and that tryMethod() or runMethod() run and then clear.
	 */
	protected GenericMethod mMethod = new GenericMethod();
	/**
	 * Guards mMethod; it is public, so callers can hold it across several calls.
	 */
	public ReentrantReadWriteLock mMethodReadWriteLock = new ReentrantReadWriteLock();

	public GenericExecutor()
	{
		mSession = SessionFactory.getDefaultSession();
	}

	/**
	 * Equality and hashCode both use only the session's host name, so executors on different
	 * session objects with the same host compare equal and hash alike.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof GenericExecutor))
			return false;

		return ((GenericExecutor) o).mSession.getHostName().equals(mSession.getHostName());
	}

	public int hashCode()
	{
		return mSession.getHostName().hashCode();
	}

	
	public String toString()
	{
		return getHostName();
	}

	public String getHostName()
	{
		return mSession.getHostName();
	}

	public String getIP()
	{
		return mSession.getIP();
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
	 * Every getResponseList overload runs through tryMethod, so an error response throws, and
	 * casts the formatted response to List.
	 */
	public List getResponseList(String methodText) throws ResponseException
	{
		return getResponseList(getGenericMethod(methodText, null));
	}

	/**
	 * The single argument becomes the package's only value; a null argument is kept as a null
	 * entry.
	 */
	public List getResponseList(String methodText, String arg) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg);
		return getResponseList(getGenericMethod(methodText, values));
	}

	public List getResponseList(String methodText, String arg1, String arg2) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		return getResponseList(getGenericMethod(methodText, values));
	}

	public List getResponseList(GenericMethod method) throws ResponseException
	{
		Response r = tryMethod(method);
		return (List) method.getFormattedResponse(r);
	}

	/**
	 * Asks for XML output and attaches EKMObjectListProxyFormatter so the formatted response can
	 * come back as a proxy directly.
	 */
	public EKMObjectListProxy getResponseEKMListProxy(String methodText) throws ResponseException
	{
		GenericPackage genericPackage = new GenericPackage(methodText);
		genericPackage.setOutputFormat("text/xml");
		genericPackage.setResponseFormatter(new EKMObjectListProxyFormatter());

		GenericMethod method = new GenericMethod();
		method.addPackage(genericPackage);
		return getResponseEKMListProxy(method);
	}

	public EKMObjectListProxy getResponseEKMListProxy(GenericMethod method) throws ResponseException
	{
		Response r = tryMethod(method);
		Object o = method.getFormattedResponse(r);
		// A formatter that already yields a proxy is returned unchanged; otherwise the result must
		// be a List, whose elements are copied into a new Ekmobjectlist and wrapped.
		if (o instanceof EKMObjectListProxy)
			return (EKMObjectListProxy) o;

		List l = (List) o;
		Ekmobjectlist list = XSDObjectFactory.getInstance().createEKMObjectList();
		list.getEkmobject().addAll(l);
		return new EKMObjectListProxy(list);
	}

	/**
	 * Runs the method currently pending
	 */
	public Response tryMethod() throws ResponseException
	{
		// The write lock keeps other threads from adding or clearing packages while the pending
		// method runs.
		mMethodReadWriteLock.writeLock().lock();
		try
		{
			if (!mMethod.hasPackages())
			{
				throw new NullPointerException("Method has no packages \"" + mMethod.getPackage().toCommand() + "\"");
			}
			Response r = tryMethod(mMethod);
			// Packages are cleared only after a successful run; if tryMethod throws, they stay
			// pending.
			mMethod.clearPackages();
			return r;
		}
		finally
		{
			mMethodReadWriteLock.writeLock().unlock();
		}
	}

	/**
	 * Runs the method currently pending
	 */
	public Response runMethod()
	{
		mMethodReadWriteLock.writeLock().lock();
		try
		{
			if (!mMethod.hasPackages())
			{
				throw new NullPointerException("Method has no packages \"" + mMethod.getPackage().toCommand() + "\"");
			}
			Response r = runMethod(mMethod);
			// runMethod(GenericMethod) does not throw on error responses, so the packages are
			// cleared whenever it returns.
			mMethod.clearPackages();
			return r;
		}
		finally
		{
			mMethodReadWriteLock.writeLock().unlock();
		}
	}

	/**
	 * Attempts to run the method using the method utility package
	 */
	public Response tryMethod(GenericMethod method) throws ResponseException
	{
		// Fails fast with the command text when no session is set, before any action is created.
		if (mSession == null)
		{
			throw new NullPointerException("Empty Session for cmd \"" + method.getPackage().toCommand() + "\"");
		}
		return GenericActionFactory.tryAction(mSession, method);

	}

	/**
	 * Runs the method using the method utility package
	 */
	public Response runMethod(GenericMethod method)
	{
		if (mSession == null)
		{
			throw new NullPointerException("Empty Session for cmd \"" + method.getPackage().toCommand() + "\"");
		}
		return GenericActionFactory.runAction(mSession, method);
	}

	protected void addPackage(GenericPackage genericPackage)
	{
		mMethodReadWriteLock.writeLock().lock();
		mMethod.addPackage(genericPackage);
		mMethodReadWriteLock.writeLock().unlock();
	}

	/**
	 * Each overload puts its arguments into a list in order and delegates to tryMethod(String,
	 * List); with no arguments the list is empty but is still passed on to setValues.
	 */
	public Response tryMethod(String methodText) throws ResponseException
	{
		List values = new ArrayList();
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText, String arg1) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText, String arg1, String arg2) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText, String arg1, String arg2, String arg3) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText, String arg1, String arg2, String arg3, String arg4)
			throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText, String arg1, String arg2, String arg3, String arg4, String arg5)
			throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		values.add(arg5);
		return tryMethod(methodText, values);
	}

	public Response tryMethod(String methodText,
			String arg1,
			String arg2,
			String arg3,
			String arg4,
			String arg5,
			String arg6) throws ResponseException
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		values.add(arg5);
		values.add(arg6);
		return tryMethod(methodText, values);
	}

	/**
	 * Builds the method from its text and, when values is non-null, sets them on the package
	 * returned by getPackage(); a null list leaves that package's values as the text produced
	 * them.
	 */
	protected GenericMethod getGenericMethod(String methodText, List values)
	{
		GenericMethod method = new GenericMethod(methodText);
		GenericPackage pack = null;
		if (method != null)
		{
			pack = method.getPackage();
		}
		else
		{
			method = new GenericMethod();
			pack = method.addPackage(methodText);
		}
		if (values != null)
		{
			pack.setValues(values);
		}
		return method;
	}

	protected Response tryMethod(String methodText, List values) throws ResponseException
	{
		GenericMethod method = getGenericMethod(methodText, values);
		return tryMethod(method);
	}

	/**
	 * Mirrors the tryMethod overloads but goes through runMethod, so error responses are returned
	 * rather than thrown.
	 */
	public Response runMethod(String methodText)
	{
		List values = new ArrayList();
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText, String arg1)
	{
		List values = new ArrayList();
		values.add(arg1);
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText, String arg1, String arg2)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText, String arg1, String arg2, String arg3)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText, String arg1, String arg2, String arg3, String arg4)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText,
			String arg1,
			String arg2,
			String arg3,
			String arg4,
			String arg5)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		values.add(arg5);
		return runMethod(methodText, values);
	}

	public Response runMethod(String methodText,
			String arg1,
			String arg2,
			String arg3,
			String arg4,
			String arg5,
			String arg6)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		values.add(arg3);
		values.add(arg4);
		values.add(arg5);
		values.add(arg6);
		return runMethod(methodText, values);
	}

	/**
	 * Unlike the try path, this starts from an empty GenericMethod and adds the package by text,
	 * then sets values on that package.
	 */
	protected Response runMethod(String methodText, List values)
	{
		GenericMethod method = new GenericMethod();
		GenericPackage pack = method.addPackage(methodText);
		pack.setValues(values);
		return runMethod(method);
	}

	public boolean hasPackages()
	{
		boolean hasPackages;
		// Read lock: several threads may check at once, but not while a writer adds, clears or
		// runs packages.
		mMethodReadWriteLock.readLock().lock();
		hasPackages = mMethod.hasPackages();
		mMethodReadWriteLock.readLock().unlock();
		return hasPackages;
	}

	public void clearPackages()
	{
		mMethodReadWriteLock.writeLock().lock();
		mMethod.clearPackages();
		mMethodReadWriteLock.writeLock().unlock();
	}

	public void addPackage(String methodText)
	{
		List values = new ArrayList();
		addPackage(methodText, values);
	}

	public void addPackage(String methodText, String arg1)
	{
		List values = new ArrayList();
		values.add(arg1);
		addPackage(methodText, values);
	}

	public void addPackage(String methodText, String arg1, String arg2)
	{
		List values = new ArrayList();
		values.add(arg1);
		values.add(arg2);
		addPackage(methodText, values);
	}

	/**
	 * Builds the package through PkgFactory, fills it from the node, appends it to the pending
	 * method and returns it so the caller can adjust it before the pending method runs.
	 */
	public GenericPackage addPackageFromNode(String methodText, NodeProxy nodeProxy)
	{
		GenericPackage pack = PkgFactory.getInstance().getPackage(methodText);
		pack.setValueFromNode(nodeProxy);
		// No form is shown, so every value the package holds (the node's, the preset ones) is sent.
		for (Object in : pack.getInputs()) ((Input) in).setModified(true);
		addPackage(pack);
		return pack;
	}

	/**
	 * Uses PkgFactory rather than the GenericMethod text constructor, then appends the package
	 * under the write lock.
	 */
	protected void addPackage(String methodText, List values)
	{
		GenericPackage pack = PkgFactory.getInstance().getPackage(methodText);
		pack.setValues(values);
		addPackage(pack);
	}
	
	//
	// Helper methods for various routinely run commands 
	//
	public String getSystemProperty(String name) throws ResponseException{
		// Returns the display text of the property-get response; an error response throws instead.
		return tryMethod(PackageSystem.kPropertyGet,name).getDisplay();
	}
	
	/**
	 * The response is discarded; failures surface only as ResponseException.
	 */
	public void setSystemProperty(String name, String value) throws ResponseException{
		tryMethod(PackageDataFort.system.kPropertySet,name,value);
	}
	
	public void setGlobalSystemProperty(String name, String value) throws ResponseException{
		tryMethod(PackageDataFort.system.kGlobalPropertySet,name,value);
	}
	
}
