/*
 * Watches card readers through javax.smartcardio and reports insertions and removals to registered
 * listeners. start launches an EventWaitThread, which loops: it connects to each reader that
 * gained a card and wraps the card and reader in an event, then wraps each reader that lost its
 * card in an event, and then waits for the next change. Events are handed to a single-thread
 * executor, so listener callbacks run one at a time, in submission order, away from the watching
 * thread. Listeners are held by weak reference in a synchronized list, which the executor thread
 * and caller threads both lock.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardController;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;
import com.brilevel.components.smartcard.framework.SmartCardTerminalEvent;
import com.brilevel.components.smartcard.framework.SmartCardTerminalListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardNotPresentException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.ResponseAPDU;
import javax.smartcardio.TerminalFactory;

import org.apache.log4j.Logger;

public class JSCIOSmartCardController implements SmartCardController 
{
	/**
	 * The static log helpers below write to this logger, and the service in this package calls
	 * them as well.
	 */
	public static Logger mLogger = Logger.getLogger(JSCIOSmartCardController.class.getName());
	/**
	 * Passed to connect; "*" lets the reader use any protocol the card supports.
	 */
	private static final String kProtocol = "*";
	/**
	 * The length of each waitForChange step, which bounds how long the watcher takes to notice an
	 * interrupt.
	 */
	private static final long kWaitMillis = 500;
	/**
	 * Has a single worker, so listeners receive events serially in the order the watcher submitted
	 * them.
	 */
	private ExecutorService mEventExecutorService;
	/**
	 * With weak references, listeners can be collected without unregistering; cleared entries are
	 * pruned during removal and dispatch.
	 */
	private List<WeakReference<SmartCardTerminalListener>> mListeners = null;
	private TerminalFactory mTerminalFactory;
	/**
	 * Set by start and read by stop, so start must run before stop.
	 */
	private EventWaitThread mEventWaitThread = null;
	
	public JSCIOSmartCardController()
	{
		mListeners = Collections.synchronizedList(new ArrayList<WeakReference<SmartCardTerminalListener>>());
		// Uses the platform default provider; the terminal set is fetched anew from it on each
		// use.
		mTerminalFactory = TerminalFactory.getDefault();
		mEventExecutorService = Executors.newFixedThreadPool(1);
	}
	
	/**
	 * The service uses this to wrap transmit results; a null response yields null instead of a
	 * wrapper.
	 */
	static SmartCardResponseAPDU getSmartCardResponseAPDU(ResponseAPDU responseAPDU)
	{
		SmartCardResponseAPDU retVal = null;
		if(responseAPDU != null)
			retVal = new JSCIORSmartCardesponseAPDU(responseAPDU);
		return retVal;
	}
	
	/**
	 * A non-static inner class, so the thread reaches the factory, executor and listener list of
	 * the controller that created it.
	 */
	public class EventWaitThread extends Thread
	{
		/**
		 * Queues the event so that a slow listener never holds up the watcher loop.
		 */
		private void passEventToExecutorService(final SmartCardTerminalEvent event, final boolean insertEvent)
		{
			mEventExecutorService.submit(new Runnable() 
			{
				public void run() 
				{
					generateSmartCardEvent(event, insertEvent);
				}
			});
		}
		
		private JSCIOSmartCardTerminal createSmartCardTerminal(CardTerminal cardTerminal)
		{
			return new JSCIOSmartCardTerminal(cardTerminal);
		}
		
		public void run()
		{
			// Thread.run does nothing here, because the thread was created without a Runnable.
			super.run();
			
			// Each pass reports insertions, then removals, then waits in waitForChange until a
			// reader changes state. Stop's interrupt ends the loop.
			while(!isInterrupted())
			{
				CardTerminals terminals = mTerminalFactory.terminals();
				
				//Get any cards that have been inserted
				try 
				{
					// Lists the readers whose card arrived since the previous waitForChange on
					// this terminal set.
					List<CardTerminal> cards = terminals.list(CardTerminals.State.CARD_INSERTION);
					for(CardTerminal card: cards)
					{
						try 
						{
							// Connects on the watcher thread so the event carries a usable card; a
							// failure on one reader is logged and the other readers are still
							// reported.
							Card smartCard = card.connect(kProtocol);
							JSCIOSmartCardService service = new JSCIOSmartCardService(smartCard, card);
							JSCIOSmartCardTerminal smartCardTerminal = createSmartCardTerminal(card);
							SmartCardTerminalEvent cardInserted = new JSCIOSmartCardTerminalEvent(smartCardTerminal, service);
							// true routes the event to cardInserted in the dispatcher.
							passEventToExecutorService(cardInserted, true);
						} 
						catch (CardNotPresentException cardNotPresentException) 
						{
							logError(cardNotPresentException);
						} 
						catch (CardException cardException) 
						{
							logError(cardException);
						} 
						catch (SecurityException securityException) 
						{
							logError(securityException);
						} 
						catch (NullPointerException nullPointerException) 
						{
							logError(nullPointerException);
						} 
						catch (IllegalArgumentException illegalArgumentException) 
						{
							logError(illegalArgumentException);
						}		
					}
				} 
				catch (CardException cardException) 
				{			
					// If listing insertions fails, the error is logged and the removal check still
					// runs.
					logError(cardException);
				}
				
				//Get any cards that have been removed
				try 
				{
					List<CardTerminal> cards = terminals.list(CardTerminals.State.CARD_REMOVAL);
					for(CardTerminal card: cards)
					{
						JSCIOSmartCardTerminal smartCardTerminal = createSmartCardTerminal(card);
						// Removal events carry a null service because no card remains to talk to;
						// listeners must not use getSmartCardService on them.
						SmartCardTerminalEvent cardRemoved = new JSCIOSmartCardTerminalEvent(smartCardTerminal, null);
						passEventToExecutorService(cardRemoved, false);
					}
				} 
				catch (CardException cardException) 
				{			
					logError(cardException);
				}
				
				//Wait for change to card status
				try 
				{
					// Waits in short steps, as a reader's wait may ignore the interrupt.
					while(!isInterrupted() && !terminals.waitForChange(kWaitMillis));
				} 
				catch (CardException cardException) 
				{
					// A failed wait is logged and the next pass starts straight away.
					logError(cardException);
				}
				catch (IllegalStateException illegalStateException) 
				{
					logError(illegalStateException);
				}
			}
		}
	}
	
	@Override
	public void start() throws SmartCardException 
	{
		// Each call creates a new watcher, and only the latest one is kept for stop to interrupt.
		mEventWaitThread = new EventWaitThread();
		mEventWaitThread.start();
	}
	
	@Override
	public void stop()
	{
		// The watcher leaves its loop at its next interrupt check, within about one kWaitMillis
		// step once it is waiting. The executor is not shut down, so events already queued still
		// reach listeners.
		mEventWaitThread.interrupt();
	}
	
	@Override
	public boolean isRunning()
	{
		return true; //TODO
	}

	/**
	 * Adding the same listener twice gives two entries, so it is called twice for each event.
	 */
	@Override
	public void addSmartCardTerminalListener(SmartCardTerminalListener listener) 
	{
		synchronized (mListeners) 
		{
			WeakReference<SmartCardTerminalListener> weakListener = new WeakReference<SmartCardTerminalListener>(listener);
			mListeners.add(weakListener);
		}
	}

	@Override
	public void removeSmartCardTerminalListener(SmartCardTerminalListener listener) 
	{
		synchronized (mListeners) 
		{
			// Walks every entry and drops both cleared references and entries equal to the
			// listener, so duplicate registrations all go.
			Iterator<WeakReference<SmartCardTerminalListener>> i = mListeners.iterator();

			while(i.hasNext())
			{
				final SmartCardTerminalListener theListener = i.next().get();

				if(theListener == null)
					i.remove();
				else if(theListener.equals(listener))
					i.remove();
			}
		}
	}

	/**
	 * Runs on the executor thread; insertEvent picks cardInserted or cardRemoved for each live
	 * listener, in registration order.
	 */
	private void generateSmartCardEvent(SmartCardTerminalEvent event, boolean insertEvent)
	{
		// Callbacks run with the list lock held, so add and remove calls from other threads wait
		// until dispatch finishes. Dispatch walks a copy, so a callback may change the list itself.
		synchronized (mListeners) 
		{
			Iterator<WeakReference<SmartCardTerminalListener>> iterator = new ArrayList<WeakReference<SmartCardTerminalListener>>(mListeners).iterator();
			
			while(iterator.hasNext())
			{
				final WeakReference<SmartCardTerminalListener> reference = iterator.next();
				final SmartCardTerminalListener listener = reference.get();
				
				// Cleared references are removed from the real list while the loop walks the copy.
				if(listener == null)
					mListeners.remove(reference);
				else
				{
					if(insertEvent)
						listener.cardInserted(event);
					else
						listener.cardRemoved(event);
				}
			}
		}
	}
	
	@Override
	public SmartCardCommandAPDU createSmartCardCommandAPDU(byte[] cmdData) 
	{
		// Parses cmdData in the short-form layout that JSCIOSmartCardCommandAPDU expects.
		return new JSCIOSmartCardCommandAPDU(cmdData);
	}

	@Override
	public List<SmartCardTerminal> getSmartCardTerminals() throws SmartCardException 
	{
		// Lists every attached reader, whether or not it holds a card; a listing failure becomes a
		// checked SmartCardException.
		List<SmartCardTerminal> terminals = new ArrayList<SmartCardTerminal>();
		CardTerminals cardTerminals = mTerminalFactory.terminals();
		
		try 
		{
			List<CardTerminal> internalTerminals = cardTerminals.list();
			for(CardTerminal card: internalTerminals)
				terminals.add(new JSCIOSmartCardTerminal(card));
		}
		catch (CardException cardException) 
		{
			throw new SmartCardException(cardException);
		}
		
		return terminals;
	}
	
	public static void logDebug(String message)
	{
		mLogger.debug(message);
	}
	
	public static void logError(String message)
	{
		mLogger.error(message);
	}
	
	public static void logError(Throwable throwable)
	{
		// Both Throwable variants print the stack trace to standard error before logging it.
		throwable.printStackTrace();
		mLogger.error("", throwable);
	}
	
	public static void logError(String message, Throwable throwable)
	{
		throwable.printStackTrace();
		mLogger.error(message, throwable);
	}
}
