/*
 * Marks a named resource as in use through a lock file in the user's home directory that holds
 * "key:display datestamp". If the file already exists, open asks the user whether to continue
 * before writing its own token. isLocked and close reread the file and compare it with the token
 * rebuilt from the stored datestamp, so ownership ends once another process overwrites the file.
 * Every method that changes state synchronizes on the instance.
 */
package com.brilevel.core;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.DateTime;

import java.io.File;
import java.io.FileInputStream;

import org.apache.log4j.Logger;

public class SystemResource {

	private String mResource, mKey, mDisplay;
	private boolean mOpen = false;

	public SystemResource(String resource, String key, String display) {
		mResource = resource;
		mKey = key;
		mDisplay = display;
	}

	/**
	 * Set only after open has written the file successfully; isOwner and close rebuild the
	 * expected token from it.
	 */
	String datestamp = "";

	public synchronized boolean open() {
		Logger logger = Logger.getRootLogger();
		try {
			String datestamp = DateTime.getDateTime();
			String resource = makeToken(datestamp);
			logger.debug("Trying to open resource: " + resource);
			File file = new File(getFileName());
			if (file.exists()) {
				FileInputStream ios = new FileInputStream(file);
				String contents = DString.toString(ios);
				ios.close();
				// The current owner's token is shown to the user, who decides whether to take over
				// the resource.
				mOpen = Feedback.question(mResource + " is in use by " + contents + " continue (possibly resulting in errors)?");
			} else {
				mOpen = true;
			}
			if (mOpen && ResourceManager.writeStreamToFile(DString.toStream(resource), getFileName())) {
				this.datestamp = datestamp;
			}
		} catch (Exception ex) {
			logger.error("Exception opening resource.", ex);
		}
		return mOpen;
	}

	protected String makeToken(String datestamp) {
		return getFileContentsPrefix() + " " + datestamp;
	}

	public synchronized boolean isOpen() {
		return mOpen;
	}

	public synchronized boolean isLocked() {
		// Returns true only while open and while the file still holds this instance's token. A
		// mismatch clears mOpen.
		if (mOpen) {
			boolean result = isOwner();
			if (!result) {
				mOpen = false;
			}
			return result;
		}
		return false;
	}

	private synchronized boolean isOwner() {
		try {
			File file = new File(getFileName());
			if (file.exists() == false) {
				return false;
			}
			FileInputStream ios = new FileInputStream(file);
			String contents = DString.toString(ios);
			ios.close();
			return contents.equals( makeToken(datestamp) ); 
		} catch (Exception ex) {
			Logger.getRootLogger().error(ex);
		}
		return false;
	}
	
	public synchronized boolean close() {
		// Deletes the file and returns true only when it still holds this instance's token. A
		// foreign token is logged and left in place, and mOpen is cleared in both cases. If the
		// resource is not open the method returns true. A missing file returns false and leaves
		// mOpen set.
		if (!mOpen) {
			return true;
		}
		boolean result = false;
		Logger logger = Logger.getRootLogger();
		try {
			File f = new File(getFileName());
			if (f.exists()) {

				FileInputStream ios = new FileInputStream(f);
				String contents = DString.toString(ios);
				ios.close();
				if (contents.equals( makeToken(datestamp) )) {
					result = true;
					f.delete();
				} else {
					logger.error("Not closing file owned by other: " + contents);
				}
				mOpen = false;

			} else {
				logger.debug("no file!");
			}
		} catch (Exception ex) {
			logger.error("Exception letting go of resource.", ex);
		}
		return result;
	}

	public String getFileName() {
		// Resource "cardreader", for example, gives "<user.home>/cardreader.properties".
		return System.getProperty("user.home", ".") + File.separator + mResource + ".properties";
	}

	public String getFileContentsPrefix() {
		return mKey + ":" + mDisplay;
	}

	public static void main(String[] args) {
		SystemResource res = new SystemResource("cardreader", "owner1", "Owner 1");
		res.open();
		res.close();
	}
	
}
