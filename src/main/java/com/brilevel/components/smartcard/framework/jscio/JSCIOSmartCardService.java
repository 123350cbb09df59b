/*
 * Wraps one connected javax.smartcardio Card and its reader so callers can exchange APDUs and read
 * the ATR. Transmission, presence checks and warmReset lock on the service instance, so one of
 * these calls on a card completes before another starts. Library failures are mapped to the
 * framework's checked or unchecked exceptions.
 */
package com.brilevel.components.smartcard.framework.jscio;

import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;

import java.nio.ReadOnlyBufferException;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

public class JSCIOSmartCardService implements SmartCardService 
{
	private Card mCard;
	/**
	 * The reader is kept both wrapped, for callers, and raw, for presence checks.
	 */
	private JSCIOSmartCardTerminal mCardTerminal;
	private CardTerminal mFrameworkTerminal;
	
	public JSCIOSmartCardService(Card card, CardTerminal cardTerminal)
	{
		mCard = card;
		mCardTerminal = new JSCIOSmartCardTerminal(cardTerminal);
		mFrameworkTerminal = cardTerminal;
	}
	
	@Override
	public SmartCardResponseAPDU sendCommand(SmartCardCommandAPDU command) throws SmartCardException, SmartCardRuntimeException 
	{
		// Only JSCIOSmartCardCommandAPDU is accepted; any other implementation fails this cast
		// with ClassCastException.
		CommandAPDU commandAPDU = ((JSCIOSmartCardCommandAPDU)command).getFrameworkAPDU();
		ResponseAPDU responseAPDU = null;

		synchronized (this) 
		{
			commandAPDU.getBytes();

			try 
			{
				// Every command is sent over the basic channel.
				responseAPDU = mCard.getBasicChannel().transmit(commandAPDU);
			}
			catch(SecurityException securityException) 
			{
				throw new SmartCardRuntimeException(securityException);
			}
			catch(IllegalStateException illegalStateException) 
			{
				throw new SmartCardRuntimeException(illegalStateException);
			}
			catch (CardException cardException) 
			{
				// CardException, the library's checked error, stays checked; the listed runtime
				// types become SmartCardRuntimeException.
				throw new SmartCardException(cardException);
			}
			catch (NullPointerException nullPointerException) 
			{
				throw new SmartCardRuntimeException(nullPointerException);
			}
			catch (ReadOnlyBufferException readOnlyBufferException)
			{
				throw new SmartCardRuntimeException(readOnlyBufferException);
			}
			catch (IllegalArgumentException illegalArgumentException) 
			{
				throw new SmartCardRuntimeException(illegalArgumentException);
			}
			catch(RuntimeException runtimeException) 
			{
				// Any other runtime error becomes SmartCardReinsertException. This catch must stay
				// last, because the specific runtime types above are its subclasses.
				throw new SmartCardReinsertException(runtimeException);
			}
		}

		// The response is converted outside the lock, and a null response yields null.
		return JSCIOSmartCardController.getSmartCardResponseAPDU(responseAPDU);
	}

	@Override
	public byte[] getHistroicalBytes() 
	{
		return mCard.getATR().getHistoricalBytes();
	}

	@Override
	public byte[] getATRBytes() 
	{
		return mCard.getATR().getBytes();
	}

	@Override
	public SmartCardTerminal getSmartCardTerminal() 
	{
		return mCardTerminal;
	}
	
	// Always reports slot 0
	@Override
	public int getSlotID() 
	{
		return 0;
	}
	
	@Override
	public boolean isCardInserted()
	{
		boolean retval = false;
		
		synchronized (this) 
		{
			try 
			{
				// getBasicChannel throws IllegalStateException once the card has been
				// disconnected, so a closed card reports false even while the reader still holds
				// it.
				mCard.getBasicChannel();
				retval = mFrameworkTerminal.isCardPresent();
			} 
			catch (CardException cardException) 
			{
			} 
			catch (SecurityException securityException) 
			{
				// Every failure leaves the result false, and only a SecurityException is logged.
				JSCIOSmartCardController.logError(securityException);
			} 
			catch (IllegalStateException illegalStateException) 
			{	
			}
		}
		
		return retval;
	}
	
	public byte[] warmReset() throws SmartCardException, SmartCardRuntimeException
	{
		byte[] data = null;
		synchronized (this) 
		{
			try 
			{
				// Returns the card's current ATR through getATRBytes; no reset command is sent to
				// the card.
				data = getATRBytes();
			} 
			catch (SecurityException securityException) 
			{
				throw new SmartCardRuntimeException(securityException);
			}
		}
		
		return data;
	}
}
