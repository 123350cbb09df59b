/*
 * Card type that reports itself as initialized from the applet state byte and sends two fixed
 * commands through sendAPDU, one for key-pair generation and one that passes a challenge.
 */
package com.brilevel.components.smartcard.card.crypto2;

import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardService;

public class AdminCard extends LoginCard
{
    // Constructors

    public AdminCard(SmartCardService cardService)
    {
        super(cardService);
    }

    // AdminCard methods

    public int getCardType()
    {
        return SmartCardHostConstants.CARDTYPE_ATKN;
    }

    public synchronized boolean isInitialized() throws SmartCardException
    {
        // State value 1 alone counts as uninitialized; any other value reports true.
        if ( getAppletState() == 1 )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public synchronized byte[] genKey() throws SmartCardException
    {
        System.out.println("generating ATKN Key Pair....");
        byte[] resp = sendAPDU( (byte)0x0, (byte)0x24, (byte)1, (byte)0, (byte)0x87 );
        return (resp);
    }

    public synchronized byte[] sendChallenge(byte[] challenge) throws SmartCardException
    {
        // The caller's challenge is sent as the data field, with 20 passed as the expected-length
        // byte.
        byte[] resp = sendAPDU( (byte)0x0, (byte)0x10, (byte)1, (byte)0, challenge, (byte)20 );
        return (resp);
    }
}
