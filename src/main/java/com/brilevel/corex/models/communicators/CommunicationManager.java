/*
 * Runs a communicator against a session while holding that session's write lock, so communications
 * on one session never overlap each other or any read-lock holders.
 */
package com.brilevel.corex.models.communicators;

import com.brilevel.core.StandardException;
import com.brilevel.core.models.Session;

import java.io.InputStream;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/** Is responsible for Communications. */
public class CommunicationManager {

  private static CommunicationManager kInstance = new CommunicationManager();
  public static Logger mLogger = Logger.getLogger(CommunicationManager.class.getName());

  private CommunicationManager() {
  }

  public static CommunicationManager getInstance() {
    return kInstance;
  }

  public InputStream doCommunication(Communicator communicator, Session session)
    throws Exception {

    // Only when the system property kEventDispatchThreadTests is true, this warns with a stack
    // trace if it is called on the Swing event dispatch thread.
    if (Boolean.getBoolean("kEventDispatchThreadTests")) {
      if (SwingUtilities.isEventDispatchThread()) {
        System.out.println("WARNING!, calling the net in the event dispatch thread in CommunicationManager!");
        StandardException.print(new RuntimeException("x"));
      }
    }

    session.getSessionReadWriteLock().writeLock().lock();

    try {
      return communicator.communicate(session);

    } catch (Exception e) {
      throw e;
    } finally {
      // Unlocking in finally releases the lock both on return and on exception.
      session.getSessionReadWriteLock().writeLock().unlock();
    }
  }

}
