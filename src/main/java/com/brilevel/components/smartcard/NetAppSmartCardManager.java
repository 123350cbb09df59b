/*
 * Tracks recognised smart cards per reader slot and turns terminal insert and remove callbacks
 * into ActionEvents for registered listeners. The constructor creates a single OCF-backed
 * controller and attaches the inner terminal listener to it, and start and stop pass through to
 * that controller. On insertion, the card's ATR historical bytes choose a card class, or a series
 * of SELECT probes does when the bytes do not. That card is stored in a synchronized map keyed by
 * slot ID and announced with its host card type as the event ID. The query methods read that
 * shared map under its lock and filter or expand it by card kind, and listeners are held weakly,
 * so callers must keep their own reference.
 */
package com.brilevel.components.smartcard;

import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto2.InternalCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalSystemCard;
import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardConstants;
import com.brilevel.components.smartcard.framework.SmartCardController;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;
import com.brilevel.components.smartcard.framework.SmartCardTerminalEvent;
import com.brilevel.components.smartcard.framework.SmartCardTerminalListener;
import com.brilevel.components.smartcard.framework.ocf.OCFSmartCardController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NetAppSmartCardManager
{
    /**
     * Created eagerly when the class loads; the constructor stays public, so any further instance
     * gets its own controller and card map.
     */
    private static NetAppSmartCardManager mInstance =
        new NetAppSmartCardManager();

    public static Logger mLogger = Logger.getLogger(NetAppSmartCardManager.class.getName());

    /**
     * Weak references, so being registered does not keep a listener reachable; cleared entries are
     * pruned during removal and event delivery.
     */
    private List<WeakReference<ActionListener>> mListeners = null;

    /**
     * Slot ID to recognised card; filled and emptied by the terminal listener, cleared by stop,
     * and read by the query methods.
     */
    private Map<Object, NetAppSmartCard> mSmartCards = null;

    private MySmartCardTerminalListener mSmartCardTerminalListener;

    private SmartCardController mSmartCardController = null;

    public NetAppSmartCardManager()
    {
        mSmartCardController = new OCFSmartCardController();
        mSmartCardTerminalListener = new MySmartCardTerminalListener();
        mSmartCardController.addSmartCardTerminalListener(mSmartCardTerminalListener);
        // Both collections use the Collections.synchronized wrappers, and every loop over them
        // below also locks the collection itself, as those wrappers require for iteration.
        mListeners = Collections.synchronizedList(new ArrayList<WeakReference<ActionListener>>());
        mSmartCards = Collections.synchronizedMap(new HashMap<Object, NetAppSmartCard>());
    }

    /**
     * Receives the controller's per-slot callbacks; apart from stop, it is the only code that
     * writes to mSmartCards.
     */
    class MySmartCardTerminalListener
    implements SmartCardTerminalListener
    {

        public void cardInserted(SmartCardTerminalEvent event)
        {
            SmartCardService smartCardService = event.getSmartCardService();

            // Logged at info level on every insertion, whether or not the card is later
            // recognised.
            byte[] histroicalBytes = smartCardService.getHistroicalBytes();
            mLogger.info("atr historical bytes: " + Utility.printByteArrayToString(histroicalBytes));

            // Header layout is the BRILEVEL prefix, 0x01, the on-card type byte, 0x02, then two bytes
            // that are not checked, so the total length must be BRILEVEL.length + 5. A length match
            // with wrong marker bytes leaves determined false, and the SELECT probes run instead.
            boolean determined = false;
            // A type byte read from a header whose second marker fails is kept only until a probe
            // overwrites it, and it is ignored if no probe succeeds.
            byte cardType = -1;

            // see if their prefix pattern is match
            if (histroicalBytes.length == 
                SmartCardConstants.BRILEVEL.length + 1 + 1 + 1 + 2
                && Utility.arrayCompare(SmartCardConstants.BRILEVEL, 0, histroicalBytes, 0, SmartCardConstants.BRILEVEL.length) == 0)
            {
                int offset = SmartCardConstants.BRILEVEL.length;
                if (histroicalBytes[offset] == (byte)0x01)
                {
                    offset++;
                    // The byte is taken as is; the switch below decides whether it names a card
                    // class.
                    cardType = histroicalBytes[offset];
                    offset++;
                    if (histroicalBytes[offset] == (byte)0x02)
                    {
                        determined = true; // an old smart card or old crypto card
                    }
                }
            }
            else if (Utility.arrayCompare(SmartCardConstants.CRYPTO3_ATR_PREFIX, 0, 
                        histroicalBytes, 0, SmartCardConstants.CRYPTO3_ATR_PREFIX.length) == 0 ||
                    Utility.arrayCompare(SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX, 0, 
                        histroicalBytes, 0, SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX.length) == 0 ||
                    Utility.arrayCompare(SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX, 0, 
                        histroicalBytes, 0, SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX.length) == 0 )
            {
                // Reached only when the header test above fails; any of the three Crypto3 ATR
                // prefixes gives the code 100, which fits in a byte and matches the switch case
                // below.
                cardType = SmartCardHostConstants.CARDTYPE_CRYPTO3_GENERIC;
                determined = true;
            }

            // the codes below are the on-card type codes, not the host card types
            if (!determined)
            {
                // Every probe runs even after a match, so if several SELECTs return 0x9000 the
                // last one wins, in the order MTKN, iTKN, DRTKN, ATKN.
                try
                {
                    // check ATKN card
                    if (trySelect(smartCardService, SmartCardConstants.SELECT_ATKN_OLD) == true)
                    {
                        determined = true;
                        cardType = 5;
                    }
                    // check DataRecovery card
                    if (trySelect(smartCardService, SmartCardConstants.SELECT_DRTKN_OLD) == true)
                    {
                        determined = true;
                        cardType = 3;
                    }
                    // check iTKN card
                    if (trySelect(smartCardService, SmartCardConstants.SELECT_ITKN_OLD) == true)
                    {
                        determined = true;
                        cardType = 2;
                    }
                    // check MTKN card
                    if (trySelect(smartCardService, SmartCardConstants.SELECT_MTKN_OLD) == true)
                    {
                        determined = true;
                        cardType = 4;
                    }
                }
                catch (SmartCardException ex)
                {
                    // A failing probe sends an error event, but a code set by an earlier
                    // successful probe is kept, so a card may still be registered and announced
                    // after this.
                    logError("error determining the card type");
                    ActionEvent somethingHappen =
                        new ActionEvent(event,
                                        SmartCardHostConstants.CARDTYPE_NO_CARD,
                                        SmartCardHostConstants.ACTION_ERROR);
                    generateCardEvent(somethingHappen);
                }
                catch (SmartCardRuntimeException ex)
                {
                    logError("error determining the card type");
                    ActionEvent somethingHappen =
                        new ActionEvent(event,
                                        SmartCardHostConstants.CARDTYPE_NO_CARD,
                                        SmartCardHostConstants.ACTION_ERROR);
                    generateCardEvent(somethingHappen);
                }
            }

            // if the card is not determined as a valid card
            // don't bother to do anything
            NetAppSmartCard smartCard = null;
            if (determined)
            {
                // Codes with no case here, such as 4 from the MTKN probe or any other header type
                // byte, leave smartCard null, so nothing is stored or announced.
                switch(cardType)
                {
                    case 5:
                        smartCard = new AdminCard(smartCardService);
                        break;
                    case 2:
                        smartCard = new InternalCard(smartCardService);
                        break;
                    case 3:
                        smartCard = new DataRecoveryCard(smartCardService);
                        break;
                    case SmartCardHostConstants.CARDTYPE_CRYPTO3_GENERIC:
                        smartCard = new Crypto3Card(smartCardService);
                        break;
                }
            }

            if (smartCard != null)
            {
                synchronized(mSmartCards)
                {
                    // Keyed by slot, so a later insertion in the same slot replaces the earlier
                    // card.
                    mSmartCards.put(event.getUniqueTerminalSlotID(), smartCard);
                }

                // The event ID carries the card's host type from getCardType, not the on-card
                // code, and the command string tells insertion apart from removal.
                ActionEvent somethingHappen =
                    new ActionEvent(event,
                                    smartCard.getCardType(),
                                    SmartCardHostConstants.ACTION_INSERTED);
                generateCardEvent(somethingHappen);
            }
        }

        public void cardRemoved(SmartCardTerminalEvent event)
        {
            // The removed card is not passed on, and the event goes out with CARDTYPE_NO_CARD even
            // when the slot held no recognised card.
            NetAppSmartCard smtCard = mSmartCards.remove(event.getUniqueTerminalSlotID());
            ActionEvent somethingHappen =
                new ActionEvent(event,
                                SmartCardHostConstants.CARDTYPE_NO_CARD,
                                SmartCardHostConstants.ACTION_REMOVED);
            generateCardEvent(somethingHappen);
        }
    };

    static public NetAppSmartCardManager getInstance()
    {
        return mInstance;
    }

    public void start()
    throws SmartCardException
    {
        mSmartCardController.start();
    }

    /**
     * Clears the map without sending removal events, so listeners are not told that the cards are
     * gone.
     */
    public void stop()
    {
        mSmartCardController.stop();

        synchronized(mSmartCards)
        {
            mSmartCards.clear();
        }
    }

    public boolean isRunning()
    {
        return mSmartCardController.isRunning();
    }

    public SmartCardController getSmartCardController()
    {
        return mSmartCardController;
    }

    ////
    //// logging
    ////
    public static void logDebug(String msg)
    {
        mLogger.debug(msg);
    }
    public static void logError(String msg)
    {
        mLogger.error(msg);
    }
    public static void logError(Throwable ex)
    {
        mLogger.error("", ex);
    }
    public static void logError(String msg, Throwable ex)
    {
        mLogger.error(msg, ex);
    }

    ////
    //// Event management
    ////

    public void addActionListener(ActionListener listener)
    {
        synchronized (mListeners)
        {
            // Adding the same listener twice stores it twice, and it is then called twice per
            // event.
            mListeners.add(new WeakReference<ActionListener>(listener));
        }
    }

    public void removeActionListener(ActionListener listener)
    {
        synchronized (mListeners)
        {
            // One pass drops every entry equal to the listener, so duplicates all go, and it also
            // prunes entries whose referent has been collected.
            Iterator it = mListeners.iterator();
            while (it.hasNext())
            {
                ActionListener al = ((WeakReference<ActionListener>)it.next()).get();
                if (al == null)
                {
                    // The referent for this listener has been GC'd
                    it.remove();
                }
                else if (al.equals(listener))
                {
                    it.remove();
                }
            }
        }
    }

    /**
     * Listeners run on the calling thread while the list lock is held. The walk is over a copy,
     * so a listener may add or remove listeners inside actionPerformed. An exception from one
     * listener skips the rest.
     */
    private void generateCardEvent(ActionEvent somethingHappen)
    {
        synchronized(mListeners)
        {
            Iterator<WeakReference<ActionListener>> it = new ArrayList<WeakReference<ActionListener>>(mListeners).iterator();
            while(it.hasNext())
            {
                WeakReference<ActionListener> ref = it.next();
                ActionListener al = ref.get();
                if (al == null)
                {
                    // The referent for this listener has been GC'd
                    mListeners.remove(ref);
                    continue;
                }

                al.actionPerformed(somethingHappen);
            }
        }
    }

    public List<SmartCardTerminal> getSmartCardTerminals()
    throws SmartCardException
    {
        return getSmartCardController().getSmartCardTerminals();
    }

    public List<NetAppSmartCard> getSmartCards()
    {
        NetAppSmartCard[] smtCards = null;
        // A new list on each call, so the caller may change it without touching the map.
        return new LinkedList<NetAppSmartCard>(mSmartCards.values());
    }

    public List<AdminCard> getAdminCards()
    {
        LinkedList<AdminCard> adminCards = new LinkedList<AdminCard>();
        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                // Matches by host type code and then casts, so this relies on every card reporting
                // CARDTYPE_ATKN being an AdminCard; the two methods below follow the same pattern.
                if (current.getCardType() == SmartCardHostConstants.CARDTYPE_ATKN)
                {
                    adminCards.add((AdminCard)current);
                }
            }
        }
        return adminCards;
    }

    public List<InternalCard> getInternalCards()
    {
        LinkedList<InternalCard> cards = new LinkedList<InternalCard>();
        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                if (current.getCardType() == SmartCardHostConstants.CARDTYPE_ITKN)
                {
                    cards.add((InternalCard)current);
                }
            }
        }
        return cards;
    }

    public List<DataRecoveryCard> getDataRecoveryCards()
    {
        LinkedList<DataRecoveryCard> cards = new LinkedList<DataRecoveryCard>();
        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                if (current.getCardType() == SmartCardHostConstants.CARDTYPE_DRTKN)
                {
                    cards.add((DataRecoveryCard)current);
                }
            }
        }
        return cards;
    }

    public DataRecoveryCard getDataRecoveryCard(String cryptoId)
    {
        DataRecoveryCard drTkn;
        String citeCryptoId;

        // Walks the copy from getSmartCards, so each card header is read without holding the map
        // lock. A card whose read throws SmartCardException is skipped, null is returned when none
        // matches, and cryptoId must not be null once any recovery card is present.
        for (NetAppSmartCard current: getSmartCards())
        {
            if (current.getCardType() == SmartCardHostConstants.CARDTYPE_DRTKN)
            {
                drTkn = (DataRecoveryCard)current;
                try
                {
                    citeCryptoId = drTkn.getCryptoHeaderIdStr();
                    if ( cryptoId.equals(citeCryptoId) )
                        return drTkn;
                }
                catch (SmartCardException e) {}
            }
        }
        return null;
    }

    public List<Crypto3Card> getCrypto3Cards()
    {
        LinkedList<Crypto3Card> cards = new LinkedList<Crypto3Card>();
        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                // Uses instanceof rather than the type code, so any Crypto3Card subclass counts.
                if (current instanceof Crypto3Card)
                {
                    cards.add((Crypto3Card)current);
                }
            }
        }
        return cards;
    }

    public List<Crypto3LogicalRecoveryCard> getCrypto3RecoveryCards()
    {
        LinkedList<Crypto3LogicalRecoveryCard> cards = new LinkedList<Crypto3LogicalRecoveryCard>();

        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                if (current instanceof Crypto3Card)
                {
                    // One physical Crypto3 card may contribute several logical recovery cards;
                    // their lists are flattened in map iteration order.
                    cards.addAll(((Crypto3Card)current).getRecoveryCards());
                }
            }
        }
        return cards;
    }

    public Crypto3LogicalRecoveryCard getCrypto3RecoveryCard(String cardId)
    {
        LinkedList<Crypto3LogicalRecoveryCard> cards = new LinkedList<Crypto3LogicalRecoveryCard>();

        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                if (current instanceof Crypto3Card)
                {
                    // Returns the first logical card, across all Crypto3 cards, whose id string
                    // equals cardId, or null if none does; the map lock is held while the cards
                    // are queried.
                    for (Crypto3LogicalRecoveryCard rc: ((Crypto3Card)current).getRecoveryCards())
                    {
                        if (rc.getIdStr().equals(cardId))
                        {
                            return rc;
                        }
                    }
                }
            }
        }
        return null;
    }
    public List<Crypto3LogicalSystemCard> getCrypto3SystemCards()
    {
        LinkedList<Crypto3LogicalSystemCard> cards = new LinkedList<Crypto3LogicalSystemCard>();

        synchronized(mSmartCards)
        {
            for (NetAppSmartCard current: mSmartCards.values())
            {
                if (current instanceof Crypto3Card)
                {
                    // Same flattening as the recovery-card list, applied to the logical system
                    // cards.
                    cards.addAll(((Crypto3Card)current).getSystemCards());
                }
            }
        }
        return cards;
    }

    /**
     * Sends one command APDU through the card's service and reports whether the card answered with
     * status word 0x9000; any other status gives false, and errors from building or sending the
     * command reach the caller.
     */
    protected boolean trySelect(SmartCardService ss, byte[] apdu)
    throws SmartCardException, SmartCardRuntimeException
    {
        SmartCardCommandAPDU sca =  mSmartCardController.createSmartCardCommandAPDU(apdu);
        logDebug("command length:" + sca.getBytes().length);
        logDebug(sca.toString());

        // The status word is the two trailing response bytes, and 0x9000 is the ISO 7816 success
        // code.
        SmartCardResponseAPDU resp = ss.sendCommand(sca);
        logDebug("resp: " +resp.toString());
        if (resp.getSW() == 0x9000)
        {
            return true;
        }
        return false;
    }

    public boolean isAnyCardInserted()
    {
       // Counts only recognised, stored cards, so a card that no check identified leaves this
       // false when it is alone.
       return mSmartCards.size() == 0 ? false : true;
    }
}
