/*
 * Wraps one or more GenericPackage objects into a runnable command. The packages' command strings
 * are joined and placed on a Command. That Command is sent through the first package's
 * Communicator, and the first package also supplies the output format, XSL and web CLI flags. Most
 * single-package accessors (key, description, output format, instructions) read or write the first
 * package. With no packages, getPackage returns null and the accessors that dereference it throw.
 * Packages are kept in insertion order in a Vector.
 */
package com.brilevel.core.actions;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.models.Command;
import com.brilevel.core.models.CommandFactory;
import com.brilevel.core.models.Communicator;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Session;

import java.util.Vector;

public class GenericMethod implements Cloneable {
	public Command mCommand = null;

	public String mDescription = "";

	protected boolean mFailureIgnored = false;

	protected boolean mFailureContinueAllowed = true;

	protected boolean mIsBackgroundMethod = false;

	/**
	 * Output format values. TEXT_GUI is the format a GenericPackage starts with, and
	 * isOutputFormatXml compares against TEXT_XML.
	 */
	public static final String TEXT_GUI = "text/gui";

	public static final String TEXT_XML = "text/xml";

	public static final String TEXT_CLI = "default";
	
	public static final String WEB_CLI = "webcli";

	/**
	 * When filled through addPackage this holds only non-null GenericPackage entries. Index 0 is
	 * the package that run, execute and the accessors treat as primary.
	 */
	private Vector mPackages = new Vector();

	public GenericMethod() {
		initCommand();
	}

	public GenericMethod(String[] packages) {
		initCommand();
		for (int i = 0; i < packages.length; i++) {
			addPackage(packages[i]);
		}
	}

	public GenericMethod(String pkg) {
		initCommand();
		addPackage(pkg);
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares mCommand and the mPackages Vector
	 * with the original; a package added to one shows in both.
	 */
	public Object clone() throws CloneNotSupportedException {
		GenericMethod m = (GenericMethod) super.clone();
		return m;
	}

	/**
	 * Requires at least one package. The communicator is locked for the whole
	 * initialize-and-communicate sequence, so no other caller synchronizing on the same
	 * communicator can interleave its command. Exceptions from communicate become an error on the
	 * action's response instead of propagating; exceptions from initialize are not caught here.
	 */
	public void run(GenericAction action) {
		String cmd = getCommandString();
		mCommand.setCommand(cmd);
		Session session = action.getSession();
		GenericPackage pkg = getPackage();
		Communicator c = pkg.getCommunicator();
		synchronized (c) {
			c.initialize(session, mCommand);
			mCommand.setOutputFormat(pkg.getOutputFormat());
			mCommand.setXSLProcessedLocally(pkg.isXSLProcessedLocally());
			mCommand.setWebCli(pkg.isWebCli());
			try {
				c.communicate(action);
			} catch (Exception e) {
				action.getResponse().setError(true, e.getMessage());
			}
		}
	}

	/**
	 * One package yields its command unchanged. Several packages yield each non-empty command
	 * followed by " ; ", e.g. commands "a x" and "b" give "a x ; b ; ". No packages gives "".
	 */
	public String getCommandString() {
		String cmd = "";
		GenericPackage pkg = null;
		if (mPackages.size() == 1) {
			pkg = getPackage();
			cmd = pkg.toCommand();
		} else {
			for (int idx = 0; idx < mPackages.size(); idx++) {
				pkg = (GenericPackage) mPackages.elementAt(idx);
				String curCmd = pkg.toCommand();
				if (!DString.isEmpty(curCmd)) {
					cmd += curCmd + " ; ";
				}
			}
		}
		return cmd;
	}

	public String getMethodKey() {
		return getPackage().getKey();
	}

	public String getMethodCommand() {
		return getPackage().getCommand();
	}

	public boolean isBackgroundMethod() {
		return mIsBackgroundMethod;
	}

	public void setBackgroundMethod(boolean isBackgroundMethod) {
		mIsBackgroundMethod = isBackgroundMethod;
	}

	/**
	 * Resolves the name through the PkgFactory singleton. A null result adds nothing and is
	 * returned as null.
	 */
	public GenericPackage addPackage(String pkg) {
		GenericPackage p = PkgFactory.getInstance().getPackage(pkg);
		addPackage(p);
		return p;
	}

	public void addPackage(GenericPackage pkg) {
		if (pkg != null) {
			mPackages.addElement(pkg);
		}
	}

	/**
	 * Replaces every existing package with the one resolved from the name.
	 */
	public GenericPackage setPackage(String pkg) {
		clearPackages();
		return addPackage(pkg);
	}

	public void clearPackages() {
		mPackages.clear();
	}

	public boolean hasPackages() {
		return mPackages.size() > 0;
	}

	public void addAdHocPackage(GenericPackage pkg) {
		pkg.setAdHoc(true);
		addPackage(pkg);
	}

	/**
	 * Removes in place and advances the index only when nothing was removed, so the element
	 * shifted into slot i is still checked. Scanning stops at the first null entry.
	 */
	public void removeAddHocPackages() {
		int i = 0;
		while (i < mPackages.size()) {
			GenericPackage pkg = (GenericPackage) mPackages.get(i);
			if (pkg == null) {
				return;
			}
			if (pkg.getAdHoc()) {
				mPackages.remove(i);
			} else {
				i++;
			}
		}
	}
	

	/**
	 * Stores the text locally and also pushes it to the first package, if there is one.
	 */
	public void setDescription(String description) {
		mDescription = description;
		GenericPackage p = getPackage();
		if (p != null) {
			p.setDescription(description);
		}
	}

	/**
	 * The first package's description plus its suffix takes precedence; mDescription is returned
	 * only when there are no packages.
	 */
	public String getDescription() {
		String desc = mDescription;
		GenericPackage p = getPackage();
		if (p != null) {
			desc = p.getDescription() + p.getDescriptionSuffix();
		}
		return desc;
	}

	public String getInstructions() {
		String instructions = "";
		GenericPackage p = getPackage();
		if (p != null) {
			instructions = p.getInstructions();			
		}
		return instructions;

	}	
	public Vector getPackages() {
		return mPackages;
	}

	public GenericPackage getPackage() {
		return getPackage(0);
	}

	/**
	 * Matches by reference or by equals on the package command, so a null argument finds a package
	 * whose command is null. With no match the last package scanned is returned, or null when the
	 * list is empty.
	 */
	public GenericPackage getPackage(String pkg) {
		GenericPackage p = null;
		for (int idx = 0; idx < mPackages.size(); idx++) {
			p = (GenericPackage) mPackages.elementAt(idx);
			if (pkg == p.getCommand() || (pkg != null && pkg.equals(p.getCommand()))) {
				return p;
			}
		}
		return p;
	}

	/**
	 * An index at or past the end yields null; a negative index makes Vector.elementAt throw.
	 */
	public GenericPackage getPackage(int idx) {
		GenericPackage p = null;
		if (idx < mPackages.size()) {
			p = (GenericPackage) mPackages.elementAt(idx);
		}
		return p;
	}

	private void initCommand() {
		mCommand = CommandFactory.getDefaultCommand();
		mCommand.reset();
	}

	public void setOutputFormat(String outputFormat) {
		GenericPackage pkg = getPackage();
		if (pkg != null) {
			pkg.setOutputFormat(outputFormat);
		}
	}

	public String getOutputFormat() {
		return getPackage().getOutputFormat();
	}

	public boolean isOutputFormatXml() {
		return getPackage().getOutputFormat().equals(TEXT_XML);
	}

	public void setXSLProcessedLocally(boolean locallyProcessed) {
		getPackage().setXSLProcessedLocally(locallyProcessed);
	}

	/**
	 * The factory's default response is returned untouched when the first package is GUI-only or
	 * there is no session. Otherwise the method is run through GenericActionFactory.
	 */
	public Response execute(Session session) {
		Response response = ResponseFactory.getDefaultResponse();
		if (!getPackage().isGuiOnly() && session != null) {
			response = GenericActionFactory.runAction(session, this);
		}
		return response;

	}

	/**
	 * Whenever there is at least one package, only the first package's formatter is used; with
	 * none, null is returned.
	 */
	public Object getFormattedResponse(Response response)
			throws ResponseException {
		Object result = null;
		if (mPackages.size() == 1) {
			result = getPackage().getFormattedResponse(response);
		} else if (mPackages.size() > 1) {
			result = getPackage().getFormattedResponse(response);
		}
		return result;
	}
}
