package com.brilevel.core.models;

import com.brilevel.components.boxmanager.CustomType;
import com.brilevel.components.boxmanager.SubnetType;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.objects.DataFortNodeProxy;
import com.brilevel.components.datafort.panelsx.LoginBannersPanel;
import com.brilevel.components.datafort.panelsx.PrepareLoginPanel;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.GenericExecutorListGetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.SystemBannerPostloginGetCommand;
import com.brilevel.corex.models.commands.generated.SystemBannerPreloginGetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * The registry of the appliances the application knows (one DataFort each), with the current
 * selection, the login of several appliances at once, the stay logged in keep-alive and the
 * appliance list kept in the preferences. initialize(owner) makes a fresh registry; getInstance()
 * returns the current one.
 */
public class DataFortManager implements GenericExecutorListGetter
{
	static private Logger mLogger = Logger.getLogger(DataFortManager.class.getName());

	/** The custom group view; the same key as the View menu item. */
	public static final String[] kViewCustom = PackageGUI.kViewCustom;

	/** Events handed to DataFortManagerListener.loginEvent, as DataFort sends them. */
	public static final String kLoginStart = "kLoginStart";
	public static final String kLoginProgress = "kLoginProgress";
	public static final String kLoginStateChange = "kLoginStateChange";
	public static final String kLoginEnd = "kLoginEnd";

	/** Box type of the "All" tree node; findAll gives every appliance for it. */
	private static final int kBoxTypeAll = DataFortFactory.kBoxTypeAll;

	/** How often the stay logged in thread renews the sessions (they end 26 minutes after last use). */
	private static final int kStayLoggedInPeriod = 5 * Threads.kOneMinute;

	/** Preference keys; each is followed by the appliance's index, from 0 on. */
	private static final String kPrefsIP = "kDataFortIP";
	private static final String kPrefsHostName = "kDataFortHostName";
	private static final String kPrefsBoxType = "kDataFortBoxType";
	private static final String kPrefsCustomGroups = "kDataFortCustomGroups";

	private static DataFortManager mInstance = null;

	/** 0 off, 1 renew the sessions, 2 renew them and log in again when a renewal fails. */
	private static int mStayLoggedIn = 0;
	private static Thread mStayLoggedInThread = null;

	private Object mOwner;
	private List<DataFort> mDataForts = new CopyOnWriteArrayList<DataFort>();
	private List<DataFort> mSelectedDataForts = new CopyOnWriteArrayList<DataFort>();
	private List<DataFortManagerListener> mListeners = new CopyOnWriteArrayList<DataFortManagerListener>();
	private boolean mLogoutOnStayLoggedInFailure = true;

	private DataFortManager(Object aOwner)
	{
		mOwner = aOwner;
	}

	/**
	 * Starts a fresh registry for the application aOwner; appliances, selection and listeners of
	 * an earlier one are dropped.
	 */
	public static synchronized void initialize(Object aOwner)
	{
		mInstance = new DataFortManager(aOwner);
	}

	/**
	 * The registry made by initialize. A program that never called initialize gets one without
	 * an owner.
	 */
	public static synchronized DataFortManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new DataFortManager(null);
		}
		return mInstance;
	}

	//-------------------------------------------------------------------------------------
	// Settings
	//-------------------------------------------------------------------------------------

	/**
	 * Sets the stay logged in level: 0 lets the sessions end, 1 renews the sessions of the
	 * logged in appliances every few minutes, 2 also logs in again with the session's credentials
	 * when a renewal fails.
	 */
	public static synchronized void setStayLoggedIn(int aLevel)
	{
		mStayLoggedIn = aLevel;
		if (aLevel > 0 && mStayLoggedInThread == null)
		{
			mStayLoggedInThread = new Thread("Stay logged in")
			{
				public void run()
				{
					while (true)
					{
						Threads.sleep(kStayLoggedInPeriod);
						int fLevel = getStayLoggedIn();
						if (fLevel > 0)
						{
							getInstance().renewSessions(fLevel);
						}
					}
				}
			};
			mStayLoggedInThread.setDaemon(true);
			mStayLoggedInThread.start();
		}
	}

	public static synchronized int getStayLoggedIn()
	{
		return mStayLoggedIn;
	}

	/**
	 * When true (the default) an appliance whose session could not be kept is logged out and shown
	 * as such; when false it is left as it is.
	 */
	public void setLogoutOnStayLoggedInFailure(boolean aLogout)
	{
		mLogoutOnStayLoggedInFailure = aLogout;
	}

	/**
	 * True when the program was started with -DkAutoLogin=true: the known appliances are logged in
	 * at start and the login dialog comes filled in.
	 */
	public static boolean isAutoLogin()
	{
		return Boolean.getBoolean("kAutoLogin");
	}

	private void renewSessions(int aLevel)
	{
		for (DataFort fDataFort : mDataForts)
		{
			// Only appliances that are logged in and whose session has not ended yet.
			if (!fDataFort.getSession().isValid() || fDataFort.renewSession())
			{
				continue;
			}
			if (aLevel >= 2 && fDataFort.authenticate())
			{
				continue;
			}
			mLogger.warn("Unable to keep the session of " + fDataFort.getHostName());
			if (mLogoutOnStayLoggedInFailure)
			{
				fDataFort.logout();
				loginEvent(fDataFort, kLoginStateChange);
				loginEvent(fDataFort, kLoginEnd);
			}
		}
	}

	//-------------------------------------------------------------------------------------
	// Listeners
	//-------------------------------------------------------------------------------------

	public void addDataFortManagerListener(DataFortManagerListener aListener)
	{
		if (aListener != null && !mListeners.contains(aListener))
		{
			mListeners.add(aListener);
		}
	}

	/**
	 * Hands a login event (kLoginStart, kLoginProgress, kLoginStateChange, kLoginEnd) of an
	 * appliance to every listener, on the calling thread.
	 */
	public void loginEvent(DataFort aDataFort, String aEvent)
	{
		for (DataFortManagerListener fListener : mListeners)
		{
			try
			{
				fListener.loginEvent(aDataFort, aEvent);
			}
			catch (Throwable t)
			{
				mLogger.error("Login event " + aEvent + " failed: " + t);
			}
		}
	}

	/**
	 * Tells every listener but aSource that the selection changed.
	 */
	public void fireSelectedDataFortChanged(Object aSource)
	{
		for (DataFortManagerListener fListener : mListeners)
		{
			if (fListener != aSource)
			{
				fListener.selectionChanged();
			}
		}
	}

	//-------------------------------------------------------------------------------------
	// Registry
	//-------------------------------------------------------------------------------------

	/**
	 * Registers an appliance; one already known (same IP and host name) is not added again.
	 */
	public synchronized void addDataFort(DataFort aDataFort)
	{
		if (aDataFort != null && !mDataForts.contains(aDataFort))
		{
			mDataForts.add(aDataFort);
		}
	}

	/**
	 * The known appliance with this host name and IP, or else a new, unregistered one of the type
	 * the appliance reports (a DataFort_Mock, box type 32, when it does not answer).
	 */
	public DataFort getDataFort(String aHostName, String aIP)
	{
		DataFort fDataFort = find(aIP, aHostName);
		if (fDataFort == null)
		{
			fDataFort = DataFortFactory.getDataFort(aHostName, aIP);
		}
		return fDataFort;
	}

	/**
	 * The registered appliance of this executor (executors are equal by host name), or null.
	 */
	public DataFort getDataFort(GenericExecutor aExecutor)
	{
		if (aExecutor == null)
		{
			return null;
		}
		for (DataFort fDataFort : mDataForts)
		{
			if (fDataFort.getExecutor() == aExecutor)
			{
				return fDataFort;
			}
		}
		for (DataFort fDataFort : mDataForts)
		{
			if (aExecutor.equals(fDataFort.getExecutor()))
			{
				return fDataFort;
			}
		}
		return null;
	}

	/**
	 * A copy of the known appliances, in the order they were added.
	 */
	public ArrayList<DataFort> getDataForts()
	{
		return new ArrayList<DataFort>(mDataForts);
	}

	/**
	 * The appliances named by the list, in its order: its elements may be executors, host names,
	 * IP addresses or DataForts. Unknown names and executors are left out.
	 */
	public List<DataFort> getDataForts(List aItems)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		if (aItems == null)
		{
			return fResult;
		}
		for (Object fItem : aItems)
		{
			DataFort fDataFort = null;
			if (fItem instanceof DataFort)
			{
				fDataFort = (DataFort)fItem;
			}
			else if (fItem instanceof GenericExecutor)
			{
				fDataFort = getDataFort((GenericExecutor)fItem);
			}
			else if (fItem instanceof String)
			{
				fDataFort = find(null, (String)fItem);
				if (fDataFort == null)
				{
					fDataFort = find((String)fItem);
				}
			}
			if (fDataFort != null)
			{
				fResult.add(fDataFort);
			}
		}
		return fResult;
	}

	public List<DataFort> getDataFortsFromIps(Collection aIPs)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		if (aIPs != null)
		{
			for (Object fIP : aIPs)
			{
				DataFort fDataFort = find((String)fIP);
				if (fDataFort != null && !fResult.contains(fDataFort))
				{
					fResult.add(fDataFort);
				}
			}
		}
		return fResult;
	}

	public DataFort find(String aIP)
	{
		if (aIP == null)
		{
			return null;
		}
		return find(aIP, null);
	}

	/**
	 * The appliance matching every given field (a null field is not compared); host names are
	 * compared without case.
	 */
	public DataFort find(String aIP, String aHostName)
	{
		if (aIP == null && aHostName == null)
		{
			return null;
		}
		for (DataFort fDataFort : mDataForts)
		{
			if ((aIP == null || aIP.equals(fDataFort.getIP()))
				&& (aHostName == null || aHostName.equalsIgnoreCase(fDataFort.getHostName())))
			{
				return fDataFort;
			}
		}
		return null;
	}

	/**
	 * Like find(ip, host name). When both are given and no appliance matches both, aExact false
	 * accepts the one with that IP, or else the one with that host name: names reported by an
	 * appliance (cluster members, links) may differ from the name it was added under.
	 */
	public DataFort find(String aIP, String aHostName, boolean aExact)
	{
		DataFort fDataFort = find(aIP, aHostName);
		if (fDataFort == null && !aExact && aIP != null && aHostName != null)
		{
			fDataFort = find(aIP, null);
			if (fDataFort == null)
			{
				fDataFort = find(null, aHostName);
			}
		}
		return fDataFort;
	}

	/**
	 * The known appliances of a box type (3 NAS, 4 SAN, 8 SCSI, 16 LKM, 32 mock); 64 gives all.
	 */
	public List<DataFort> findAll(int aBoxType)
	{
		return findAll(mDataForts, aBoxType);
	}

	public List<DataFort> findAll(List aDataForts, int aBoxType)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		for (Object fObject : aDataForts)
		{
			DataFort fDataFort = (DataFort)fObject;
			if (aBoxType == kBoxTypeAll || fDataFort.getBoxType() == aBoxType)
			{
				fResult.add(fDataFort);
			}
		}
		return fResult;
	}

	public List<DataFort> findAll(SubnetType aSubnet)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		for (DataFort fDataFort : mDataForts)
		{
			if (aSubnet.mSubnet.equals(fDataFort.getSubNetwork()))
			{
				fResult.add(fDataFort);
			}
		}
		return fResult;
	}

	/**
	 * The appliances in a custom group. aGreedy true also takes those whose group path only
	 * contains the group's path (sub-groups), as DataFort.containsCustomGroup does.
	 */
	public List<DataFort> findAll(CustomType aCustomType, boolean aGreedy)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		for (DataFort fDataFort : mDataForts)
		{
			if (fDataFort.containsCustomGroup(aCustomType.mPath, aGreedy))
			{
				fResult.add(fDataFort);
			}
		}
		return fResult;
	}

	/**
	 * The subnets of the known appliances, each once.
	 */
	public List<String> getSubnets()
	{
		List<String> fResult = new ArrayList<String>();
		for (DataFort fDataFort : mDataForts)
		{
			String fSubnet = fDataFort.getSubNetwork();
			if (fSubnet != null && !fResult.contains(fSubnet))
			{
				fResult.add(fSubnet);
			}
		}
		return fResult;
	}

	/**
	 * Unregisters the selected appliances, empties the selection and tells the listeners but
	 * aSource.
	 */
	public void removeSelected(Object aSource)
	{
		synchronized (this)
		{
			mDataForts.removeAll(mSelectedDataForts);
			mSelectedDataForts.clear();
		}
		fireSelectedDataFortChanged(aSource);
	}

	//-------------------------------------------------------------------------------------
	// Executors, names and types
	//-------------------------------------------------------------------------------------

	public List<GenericExecutor> getExecutors()
	{
		return getExecutorsFromDataForts(mDataForts);
	}

	/**
	 * The executors of the list whose appliance has this box type (64: any known appliance).
	 */
	public List<GenericExecutor> getExecutors(List aExecutors, int aBoxType)
	{
		List<Integer> fBoxTypes = new ArrayList<Integer>();
		fBoxTypes.add(Integer.valueOf(aBoxType));
		return getExecutors(aExecutors, fBoxTypes);
	}

	public List<GenericExecutor> getExecutors(List aExecutors, List aBoxTypes)
	{
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		for (Object fObject : aExecutors)
		{
			GenericExecutor fExecutor = (GenericExecutor)fObject;
			DataFort fDataFort = getDataFort(fExecutor);
			if (fDataFort != null
				&& (aBoxTypes.contains(Integer.valueOf(kBoxTypeAll))
					|| aBoxTypes.contains(Integer.valueOf(fDataFort.getBoxType()))))
			{
				fResult.add(fExecutor);
			}
		}
		return fResult;
	}

	public List<GenericExecutor> getExecutorsFromDataForts(List aDataForts)
	{
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		for (Object fObject : aDataForts)
		{
			fResult.add(((DataFort)fObject).getExecutor());
		}
		return fResult;
	}

	/**
	 * The executors whose appliance holds a valid license with this feature.
	 */
	public List<GenericExecutor> getExecutorsWithLicenseFeature(List aExecutors, String aFeature)
	{
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		for (Object fObject : aExecutors)
		{
			GenericExecutor fExecutor = (GenericExecutor)fObject;
			DataFort fDataFort = getDataFort(fExecutor);
			if (fDataFort != null && fDataFort.hasLicenseFeature(aFeature))
			{
				fResult.add(fExecutor);
			}
		}
		return fResult;
	}

	/**
	 * The box type shared by every appliance of the list (DataForts or executors); 0 when the
	 * list is empty, mixed or holds an unknown executor.
	 */
	public int getBoxType(List aItems)
	{
		int fBoxType = 0;
		if (aItems == null)
		{
			return fBoxType;
		}
		for (Object fItem : aItems)
		{
			DataFort fDataFort = (fItem instanceof DataFort) ? (DataFort)fItem : getDataFort((GenericExecutor)fItem);
			if (fDataFort == null)
			{
				return 0;
			}
			if (fBoxType == 0)
			{
				fBoxType = fDataFort.getBoxType();
			}
			else if (fBoxType != fDataFort.getBoxType())
			{
				return 0;
			}
		}
		return fBoxType;
	}

	public List<DataFort> getOnlineDataForts(List aDataForts)
	{
		List<DataFort> fResult = new ArrayList<DataFort>();
		for (Object fObject : aDataForts)
		{
			DataFort fDataFort = (DataFort)fObject;
			if (fDataFort.isOnline())
			{
				fResult.add(fDataFort);
			}
		}
		return fResult;
	}

	public List<GenericExecutor> getOnlineExecutors(List aExecutors)
	{
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		for (Object fObject : aExecutors)
		{
			GenericExecutor fExecutor = (GenericExecutor)fObject;
			DataFort fDataFort = getDataFort(fExecutor);
			if (fDataFort != null && fDataFort.isOnline())
			{
				fResult.add(fExecutor);
			}
		}
		return fResult;
	}

	/**
	 * The host name of the executor's appliance, or the executor's own when it is not registered.
	 */
	public String getHostName(GenericExecutor aExecutor)
	{
		DataFort fDataFort = getDataFort(aExecutor);
		if (fDataFort != null)
		{
			return fDataFort.getHostName();
		}
		return (aExecutor == null) ? null : aExecutor.getHostName();
	}

	/**
	 * The host names of a list of DataForts, executors or names, in its order.
	 */
	public List<String> getHostNames(List aItems)
	{
		List<String> fResult = new ArrayList<String>();
		if (aItems == null)
		{
			return fResult;
		}
		for (Object fItem : aItems)
		{
			if (fItem instanceof DataFort)
			{
				fResult.add(((DataFort)fItem).getHostName());
			}
			else if (fItem instanceof GenericExecutor)
			{
				fResult.add(getHostName((GenericExecutor)fItem));
			}
			else if (fItem != null)
			{
				fResult.add(fItem.toString());
			}
		}
		return fResult;
	}

	/**
	 * The host name of the known appliance with this IP, or null.
	 */
	public String getHostNameX(String aIP)
	{
		DataFort fDataFort = find(aIP);
		return (fDataFort == null) ? null : fDataFort.getHostName();
	}

	/**
	 * The IP of the known appliance of this host name, or else the address the name resolves to;
	 * the name itself when it does not resolve.
	 */
	public static String getIP(String aHostName)
	{
		DataFort fDataFort = getInstance().find(null, aHostName);
		if (fDataFort != null)
		{
			return fDataFort.getIP();
		}
		try
		{
			return InetAddress.getByName(aHostName).getHostAddress();
		}
		catch (Exception e)
		{
			return aHostName;
		}
	}

	/**
	 * Name of the link between an LKM and an appliance, "(lkm : appliance)".
	 */
	public static String getPairName(DataFort_LKM aLKM, DataFort aDataFort)
	{
		return aLKM.getLinkName(aDataFort).trim();
	}

	//-------------------------------------------------------------------------------------
	// Selection
	//-------------------------------------------------------------------------------------

	public List<DataFort> getSelectedDataForts()
	{
		return new ArrayList<DataFort>(mSelectedDataForts);
	}

	/**
	 * The selected appliance when exactly one is selected, else null.
	 */
	public DataFort getSelectedDataFort()
	{
		List<DataFort> fSelected = getSelectedDataForts();
		return (fSelected.size() == 1) ? fSelected.get(0) : null;
	}

	/**
	 * The executors of the selected appliances. With aSecureViewRequired a selection of several
	 * appliances keeps only those licensed for SecureView, which commands on several appliances
	 * at once need; a single selection is kept.
	 */
	public List<GenericExecutor> getSelectedExecutors(boolean aSecureViewRequired)
	{
		List<DataFort> fSelected = getSelectedDataForts();
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		for (DataFort fDataFort : fSelected)
		{
			if (!aSecureViewRequired || fSelected.size() == 1 || fDataFort.hasSecureViewLicense())
			{
				fResult.add(fDataFort.getExecutor());
			}
		}
		return fResult;
	}

	/**
	 * The executor of the one selected appliance (empty unless exactly one is selected). With
	 * aSecureViewRequired it must also be licensed for SecureView.
	 */
	public List<GenericExecutor> getSelectedExecutor(boolean aSecureViewRequired)
	{
		List<GenericExecutor> fResult = new ArrayList<GenericExecutor>();
		DataFort fDataFort = getSelectedDataFort();
		if (fDataFort != null && (!aSecureViewRequired || fDataFort.hasSecureViewLicense()))
		{
			fResult.add(fDataFort.getExecutor());
		}
		return fResult;
	}

	/**
	 * Replaces the selection (null empties it) and tells the listeners but aSource.
	 */
	public void setSelectedDataForts(Object aSource, List aDataForts)
	{
		synchronized (this)
		{
			mSelectedDataForts.clear();
			if (aDataForts != null)
			{
				for (Object fObject : aDataForts)
				{
					if (fObject != null && !mSelectedDataForts.contains(fObject))
					{
						mSelectedDataForts.add((DataFort)fObject);
					}
				}
			}
		}
		fireSelectedDataFortChanged(aSource);
	}

	public void addSelectedDataFort(Object aSource, DataFort aDataFort)
	{
		synchronized (this)
		{
			if (aDataFort != null && !mSelectedDataForts.contains(aDataFort))
			{
				mSelectedDataForts.add(aDataFort);
			}
		}
		fireSelectedDataFortChanged(aSource);
	}

	public void clearSelected(Object aSource)
	{
		setSelectedDataForts(aSource, null);
	}

	//-------------------------------------------------------------------------------------
	// Login
	//-------------------------------------------------------------------------------------

	/**
	 * Opens the login of the selected appliances: PrepareLoginPanel gathers the admin card need
	 * and the banners, then the banner panel and the login dialog call
	 * login(list, user, domain, password, ...).
	 */
	public void login()
	{
		ActionMenuUtil.getSingleDivisionPanelAction(new PrepareLoginPanel()).
			actionPerformed(new ActionEvent("kExecuteCommand", 0, "kExecuteCommand"));
	}

	/**
	 * Logs in to the appliances in the background, each through its own authenticate, and returns
	 * at once (false when there is nothing to log in to). Each appliance fires kLoginStart, then
	 * kLoginStateChange and kLoginEnd; with aAskState a logged in appliance is asked for its full
	 * state, which fires them itself. With aReportFailures the appliances that refused are named
	 * in an error. Once all are done, aBannersPanel (if any) is shown again when it has post-login
	 * banners of the appliances now logged in. aOwner is the application that asks, or null.
	 */
	public boolean login(ArrayList aDataForts, final String aUsername, final String aDomain, final String aPassword,
		Object aOwner, final ProgressListener aProgressListener, final boolean aAskState,
		final boolean aReportFailures, final LoginBannersPanel aBannersPanel)
	{
		if (aDataForts == null || aDataForts.isEmpty())
		{
			return false;
		}
		final List<DataFort> fDataForts = new ArrayList<DataFort>(aDataForts);
		Thread fThread = new Thread("Login")
		{
			public void run()
			{
				showProgress(aProgressListener, "Logging in...", null);
				final List<DataFort> fFailed = Collections.synchronizedList(new ArrayList<DataFort>());
				List<Thread> fLogins = new ArrayList<Thread>();
				for (final DataFort fDataFort : fDataForts)
				{
					Thread fLogin = new Thread("Login " + fDataFort.getIP())
					{
						public void run()
						{
							if (!login(fDataFort, aUsername, aDomain, aPassword, aAskState))
							{
								fFailed.add(fDataFort);
							}
						}
					};
					fLogin.start();
					fLogins.add(fLogin);
				}
				for (Thread fLogin : fLogins)
				{
					try
					{
						fLogin.join();
					}
					catch (InterruptedException e)
					{
						Thread.currentThread().interrupt();
					}
				}
				int fLoggedIn = fDataForts.size() - fFailed.size();
				showProgress(aProgressListener, null,
					"Logged in to " + fLoggedIn + " of " + fDataForts.size() + " appliances.");
				if (aReportFailures && !fFailed.isEmpty())
				{
					Feedback.error("Unable to log in to " + DArray.getString(getHostNames(fFailed), ", ") + ".");
				}
				if (aBannersPanel != null)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							if (aBannersPanel.isPostLoginShown())
							{
								ActionMenuUtil.getSingleDivisionPanelAction(aBannersPanel).
									actionPerformed(new ActionEvent("kExecuteCommand", 0, "kExecuteCommand"));
							}
						}
					});
				}
			}
		};
		fThread.start();
		return true;
	}

	/**
	 * One appliance: true when it accepted the login. A refused one is shown as "Login Incorrect",
	 * or as offline when its configuration could not be read either.
	 */
	private boolean login(DataFort aDataFort, String aUsername, String aDomain, String aPassword, boolean aAskState)
	{
		loginEvent(aDataFort, kLoginStart);
		boolean fLoggedIn = false;
		try
		{
			fLoggedIn = aDataFort.authenticate(aUsername, aDomain, aPassword);
		}
		catch (Throwable t)
		{
			mLogger.error("Login to " + aDataFort.getIP() + " failed: " + t);
		}
		if (fLoggedIn && aAskState)
		{
			aDataFort.askState(true);
			return true;
		}
		if (!fLoggedIn)
		{
			if (aDataFort.getEKMObjectListProxy() == null)
			{
				aDataFort.setState(SimpleAttribute.getKey(DataFort.kStateOffline));
			}
			else
			{
				aDataFort.setStateToNoLogin();
			}
		}
		loginEvent(aDataFort, kLoginStateChange);
		loginEvent(aDataFort, kLoginEnd);
		return fLoggedIn;
	}

	private static void showProgress(final ProgressListener aProgressListener, final String aProgress, final String aStatus)
	{
		if (aProgressListener == null)
		{
			return;
		}
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				aProgressListener.setProgressEnabled(aProgress != null);
				if (aProgress != null)
				{
					aProgressListener.setProgressText(aProgress);
				}
				if (aStatus != null)
				{
					aProgressListener.setStatusText(aStatus);
				}
			}
		});
	}

	/**
	 * Logs the appliances out (their session ends and they show "Login Incorrect") and fires
	 * kLoginStateChange and kLoginEnd for each. aOwner is the application that asks, or null.
	 */
	public void logout(List aDataForts, Object aOwner)
	{
		if (aDataForts == null)
		{
			return;
		}
		for (Object fObject : aDataForts)
		{
			DataFort fDataFort = (DataFort)fObject;
			fDataFort.logout();
			loginEvent(fDataFort, kLoginStateChange);
			loginEvent(fDataFort, kLoginEnd);
		}
	}

	/**
	 * True when one of the appliances asks for an admin card at login (its web/console smart card
	 * property). With aCheckAdminCard each DataFort also keeps its answer, so that its
	 * authenticate answers the card challenge.
	 */
	public boolean isAdminCardRequired(List<DataFort> aDataForts, boolean aCheckAdminCard)
	{
		boolean fRequired = false;
		for (DataFort fDataFort : aDataForts)
		{
			boolean fThisRequired = false;
			try
			{
				fThisRequired = fDataFort.askAdminCardRequired(false);
			}
			catch (Exception e)
			{
				mLogger.error("Admin card setting of " + fDataFort.getIP() + ": " + e.getMessage());
			}
			if (aCheckAdminCard)
			{
				fDataFort.setCheckAdminCard(fThisRequired);
			}
			fRequired |= fThisRequired;
		}
		return fRequired;
	}

	/**
	 * The pre-login banners of the appliances, each under its host name; null when none has one.
	 */
	public String collectPreLoginMessages(List<DataFort> aDataForts)
	{
		String fMessages = null;
		for (DataFort fDataFort : aDataForts)
		{
			String fBanner = getBanner(fDataFort, new SystemBannerPreloginGetCommand());
			if (fBanner != null)
			{
				fMessages = (fMessages == null ? "" : fMessages) + fBanner;
			}
		}
		return fMessages;
	}

	/**
	 * The post-login banner of each appliance that has one, under its host name.
	 */
	public HashMap<DataFort, String> collectPostLoginMessages(List<DataFort> aDataForts)
	{
		HashMap<DataFort, String> fMessages = new HashMap<DataFort, String>();
		for (DataFort fDataFort : aDataForts)
		{
			String fBanner = getBanner(fDataFort, new SystemBannerPostloginGetCommand());
			if (fBanner != null)
			{
				fMessages.put(fDataFort, fBanner);
			}
		}
		return fMessages;
	}

	private String getBanner(DataFort aDataFort, ApplianceCommand aCommand)
	{
		try
		{
			ResponseX fResponse = ExecutorUtil.getResponse(aDataFort.getExecutor(), aCommand);
			Object fBanner = (fResponse == null || fResponse.isError()) ? null : fResponse.getObject();
			if (fBanner != null && !DString.isWhitespace(fBanner.toString()))
			{
				return aDataFort.getHostName() + ":\n" + fBanner.toString().trim() + "\n\n";
			}
		}
		catch (Exception e)
		{
			mLogger.info("No banner from " + aDataFort.getIP() + ": " + e.getMessage());
		}
		return null;
	}

	/**
	 * True when the appliance has a working session: the current one is renewed, or else it logs
	 * in with its own session's credentials, or else with those of another appliance logged in
	 * here (a new cluster member accepts the login of its master).
	 */
	public boolean ensureValidSession(DataFort aDataFort)
	{
		if (aDataFort == null)
		{
			return false;
		}
		if (aDataFort.getSession().isValid() && aDataFort.renewSession())
		{
			return true;
		}
		if (aDataFort.authenticate())
		{
			return true;
		}
		for (DataFort fOther : mDataForts)
		{
			if (fOther != aDataFort && fOther.getSession().isValid()
				&& aDataFort.authenticate(fOther.getUsername(), fOther.getDomain(), fOther.getPassword()))
			{
				return true;
			}
		}
		return false;
	}

	//-------------------------------------------------------------------------------------
	// State
	//-------------------------------------------------------------------------------------

	/**
	 * Drops the cached data of the appliances (DataFort.clear), so they are asked again. With
	 * aClusterMembers the other known members of their clusters, which share their settings, too.
	 */
	public void clear(List aDataForts, boolean aResetVersions, boolean aClusterMembers)
	{
		List<DataFort> fDataForts = new ArrayList<DataFort>();
		for (Object fObject : aDataForts)
		{
			DataFort fDataFort = (DataFort)fObject;
			if (!fDataForts.contains(fDataFort))
			{
				fDataForts.add(fDataFort);
			}
			if (aClusterMembers)
			{
				for (DataFort fMember : fDataFort.getClusterList(true))
				{
					if (fMember != null && !fDataForts.contains(fMember))
					{
						fDataForts.add(fMember);
					}
				}
			}
		}
		for (DataFort fDataFort : fDataForts)
		{
			fDataFort.clear(aResetVersions);
		}
	}

	public void setStateOfflineToUnknown(List aDataForts)
	{
		for (Object fObject : aDataForts)
		{
			((DataFort)fObject).setStateOfflineToUnknown();
		}
	}

	//-------------------------------------------------------------------------------------
	// Tree
	//-------------------------------------------------------------------------------------

	/**
	 * A tree node named aName of type aSource (kSimple when null) with the icon aResourceId, as the
	 * type, subnet and custom group nodes are.
	 */
	public NodeProxy getNodeProxy(String aName, String aSource, String aResourceId)
	{
		Nodetype fNodetype = NodeFactory.getNodeType(aSource == null ? NodeProxy.kSimple : aSource, aName);
		if (fNodetype == null)
		{
			return null;
		}
		fNodetype.setIcon(aResourceId);
		return new NodeProxy(fNodetype);
	}

	/**
	 * The tree node of an appliance; its icon follows the appliance's state.
	 */
	public NodeProxy getDataFortNodeProxy(DataFort aDataFort)
	{
		return new DataFortNodeProxy(aDataFort.toNodetype());
	}

	//-------------------------------------------------------------------------------------
	// Preferences
	//-------------------------------------------------------------------------------------

	/**
	 * Registers the appliances kept by setPreferences, with their custom groups, in the state
	 * "Unknown" so they are asked when shown. aBoxType 0 (or 64) takes all of them, another type
	 * only those of that type. An appliance kept without a type is asked for it, falling back to
	 * its older configuration file when aFailEkmNoReachable.
	 */
	public void buildFromPreferences(Preferences aPreferences, int aBoxType, boolean aFailEkmNoReachable)
	{
		for (int fIndex = 0; true; fIndex++)
		{
			String fIP = aPreferences.get(kPrefsIP + fIndex, null);
			if (fIP == null)
			{
				break;
			}
			String fHostName = aPreferences.get(kPrefsHostName + fIndex, null);
			int fBoxType = aPreferences.getInt(kPrefsBoxType + fIndex, DataFortFactory.kBoxTypeNone);
			if (aBoxType != DataFortFactory.kBoxTypeNone && aBoxType != kBoxTypeAll && aBoxType != fBoxType)
			{
				continue;
			}
			try
			{
				DataFort fDataFort = DataFortFactory.getDataFort(fHostName, fIP, fBoxType,
					SimpleAttribute.getKey(DataFort.kStateUnknown), aFailEkmNoReachable);
				String fGroups = aPreferences.get(kPrefsCustomGroups + fIndex, null);
				if (fGroups != null)
				{
					fDataFort.setCustomGroups(fGroups);
				}
				addDataFort(fDataFort);
			}
			catch (Exception e)
			{
				mLogger.error("Appliance " + fIP + " not restored: " + e);
			}
		}
	}

	/**
	 * Keeps the known appliances (IP, host name, box type, custom groups) for buildFromPreferences.
	 */
	public void setPreferences(Preferences aPreferences)
	{
		int fIndex = 0;
		for (DataFort fDataFort : mDataForts)
		{
			aPreferences.put(kPrefsIP + fIndex, fDataFort.getIP());
			String fHostName = fDataFort.getHostName();
			if (fHostName != null)
			{
				aPreferences.put(kPrefsHostName + fIndex, fHostName);
			}
			else
			{
				aPreferences.remove(kPrefsHostName + fIndex);
			}
			aPreferences.putInt(kPrefsBoxType + fIndex, fDataFort.getBoxType());
			if (fDataFort.getCustomGroups().isEmpty())
			{
				aPreferences.remove(kPrefsCustomGroups + fIndex);
			}
			else
			{
				aPreferences.put(kPrefsCustomGroups + fIndex, fDataFort.getCustomGroups(false).toString());
			}
			fIndex++;
		}
		// appliances removed since the last save
		for (; aPreferences.get(kPrefsIP + fIndex, null) != null; fIndex++)
		{
			aPreferences.remove(kPrefsIP + fIndex);
			aPreferences.remove(kPrefsHostName + fIndex);
			aPreferences.remove(kPrefsBoxType + fIndex);
			aPreferences.remove(kPrefsCustomGroups + fIndex);
		}
	}
}
