/*
 * Holds the host, IP, credentials and ID of an authorization session, and leaves session-ID
 * handling and validity to subclasses. A null username, domain or password reads back as the
 * empty-string default. So after invalidate() clears the ID and credentials, isDefaultSession()
 * reports true. A read-write lock guards invalidation and is exposed so callers can coordinate
 * with it.
 */
package com.brilevel.core.models;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Container for user authorization.
 */
public abstract class Session implements Cloneable
{
   /**
    * In this class mID is only written by invalidate, which sets it to null.
    */
   protected String mID = null, mHostName, mIP, mUsername, mDomain, mPassword;
   private ReentrantReadWriteLock mSessionReadWriteLock = new ReentrantReadWriteLock();

   public Session()
   {
      // Leaves every field null, so the getters return the defaults until values are set.
      this(null, null, null, null, null);
   }

   public Session(String host, String ip, String username, String domain,
                  String password)
   {
      mHostName = host;
      mIP = ip;
      mUsername = username;
      mDomain = domain;
      mPassword = password;
   }

   public void setHostName(final String host)
   {
      mHostName = host;
   }

   public String getHostName()
   {
      return mHostName;
   }

   public void setIP(final String ip)
   {
      mIP = ip;
   }

   public String getIP()
   {
      return mIP;
   }

   public void setUsername(String username)
   {
      // A null username is replaced on write, so mUsername stays non-null after this call;
      // setDomain does no such substitution, though getDomain still falls back.
      if (username == null)
      {
         username = getDefaultUsername();
      }
      mUsername = username;
   }

   public String getUsername()
   {
      if (mUsername == null)
      {
         return getDefaultUsername();
      }
      return mUsername;
   }

   public String getDomain()
   {
      if (mDomain == null)
      {
         return getDefaultDomain();
      }
      return mDomain;
   }

   public void setDomain(String domain)
   {
      mDomain = domain;
   }

   public void setPassword(String password)
   {
      if (password == null)
      {
         password = getDefaultPassword();
      }
      mPassword = password;
   }

   public String getPassword()
   {
      if (mPassword == null)
      {
         return getDefaultPassword();
      }
      return mPassword;
   }

   public abstract void setSessionID(String sessionid);

   public abstract String getSessionID();

   public boolean isExpired()
   {
      return true;
   }

   public abstract boolean isValid();

   /**
    * Force a session to be invalid
    */
   public void invalidate()
   {
      // Clearing under the write lock keeps threads that take the read lock from seeing a
      // half-cleared session.
      mSessionReadWriteLock.writeLock().lock();
      mID = null;
      mUsername = null;
      mPassword = null;
      mSessionReadWriteLock.writeLock().unlock();
   }

   /**
    * Validate the Session
    */
   public void validate()
   {
      mSessionReadWriteLock.writeLock().lock();
      mSessionReadWriteLock.writeLock().unlock();
   }

   public static String getDefaultUsername()
   {
      return "";
   }

   public static String getDefaultDomain()
   {
      return "";
   }

   public static String getDefaultPassword()
   {
      return "";
   }

   public boolean isDefaultSession()
   {
      // For example, a new Session() with nothing set gives "" for both, so this is true.
      return isDefaultUsername() && isDefaultPassword();
   }

   public boolean isDefaultUsername()
   {
      return getDefaultUsername().equals(getUsername());
   }

   public boolean isDefaultPassword()
   {
      return getDefaultPassword().equals(getPassword());
   }

   public ReentrantReadWriteLock getSessionReadWriteLock()
   {
      return mSessionReadWriteLock;
   }
}
