/*
 * Session that counts as valid only while its ID is not ANONYMOUS and less than kSessionLength has
 * passed since the last validate(). Setting or reading a non-null ID calls validate(), which
 * restarts that timer, and invalidate() zeroes it. mID is guarded by the Session read-write lock;
 * the timestamp is not. Static helpers give defaults and split combined user and domain strings.
 */
package com.brilevel.core.models.impl;

import com.brilevel.core.Threads;
import com.brilevel.core.models.Session;
import com.brilevel.coreui.DateTime;

import java.util.regex.Pattern;

public class DefaultSession extends Session {
	// Default username
	public static String DEFAULT_USERNAME = "user";
	// Default password
	public static String DEFAULT_PASSWORD = "DEFAULT_PASSWORD_PLACEHOLDER";

	/**
	 * Stored in place of a null ID; isValid() is always false for it.
	 */
	public static String ANONYMOUS = "fdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfdfd";

	// Default domain
	public static final String kDefaultDomain = "DATAFORT_ADMIN";
	// Default domain separator
	public static final String kDefaultDomainSeparator = "@";
	// Secondary domain separator
	public static final String kSecondaryDomainSeparator = "/";
	// Tertiary domain separator
	public static final String kTertiaryDomainSeparator = "\\";

	// Session length
	private long kSessionLength = 26 * Threads.kOneMinute;
	// Login time
	private long mLogginTime = 0L;

	public DefaultSession(String sessionID, String username, String password, String domain, String scannerAddr) {
		super(sessionID, username, password, domain, scannerAddr);
	}

	public DefaultSession() {
		setSessionID(null);
	}

	public void setSessionID(String sessionID) {
		getSessionReadWriteLock().writeLock().lock();

		if (sessionID == null) {
			sessionID = ANONYMOUS;
		}

		mID = sessionID;

		getSessionReadWriteLock().writeLock().unlock();
		validate();
	}

	public String getSessionID() {
		String sessionID;

		getSessionReadWriteLock().readLock().lock();
		sessionID = mID;
		getSessionReadWriteLock().readLock().unlock();

		if (sessionID == null) {
			return ANONYMOUS;
		}

		// A null ID returns ANONYMOUS early, without refreshing the login time.
		validate();
		return sessionID;
	}

	public boolean isValid() {
		String sessionID;
		boolean valid = false;

		getSessionReadWriteLock().readLock().lock();
		sessionID = mID;
		getSessionReadWriteLock().readLock().unlock();

		if (sessionID == null) {
			sessionID = ANONYMOUS;
		}

		if (!sessionID.equals(ANONYMOUS)) {
			// The test is strictly less than, so an elapsed time equal to kSessionLength has
			// already expired.
			valid = (DateTime.getTime() - mLogginTime) < kSessionLength;
		}

		return valid;
	}

	public void validate() {
		super.validate();
		mLogginTime = DateTime.getTime();
	}

	public void invalidate() {
		super.invalidate();
		mLogginTime = 0L;
	}
	
	public static String getDefaultUsername(){
		return DEFAULT_USERNAME;		
	}
	
	public static String getDefaultDomain(){
		return kDefaultDomain;		
	}
	
	public static String getDefaultPassword(){
		return DEFAULT_PASSWORD;
	}
	
	public static String parseUserDomainName(String userDomainName, boolean name){
		// With no separator, the input is the name and kDefaultDomain is the domain.
		String [] result = {userDomainName,kDefaultDomain};
		String [] split = null;
		if ( userDomainName.contains(kDefaultDomainSeparator)){
			// This is the name@domain form; limit -1 keeps empty parts, so "user@" gives domain
			// "".
			result = userDomainName.split(kDefaultDomainSeparator, -1);
		}else{
			if(userDomainName.contains(kSecondaryDomainSeparator)){
				split = userDomainName.split(kSecondaryDomainSeparator, -1);
			}else if(userDomainName.contains(kTertiaryDomainSeparator)){
				// Quoted because split takes a regex, where a lone backslash is invalid.
				split = userDomainName.split(Pattern.quote(kTertiaryDomainSeparator), -1);
			}
		}
		// The domain comes first in these forms, so the parts are swapped: "corp/user" gives name
		// "user" and domain "corp".
		if ( split!=null){
			result[0] = split[1];
			result[1] = split[0];
		}
		if(name){
			return result[0]; 
		}
		return result[1];		
	}
}
