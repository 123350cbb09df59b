package com.brilevel.components.smartcard;

import static com.brilevel.components.smartcard.CardRig.edt;
import static com.brilevel.components.smartcard.CardRig.field;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.keyrecovery.CardInfoPanel;
import com.brilevel.components.keyrecovery.ResetCardsPanel;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.framework.SmartCardController;
import com.brilevel.components.smartcard.framework.SmartCardTerminalEvent;
import com.brilevel.components.smartcard.framework.SmartCardTerminalListener;
import com.brilevel.components.smartcard.framework.jscio.JSCIOSmartCardController;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.card.CardTool;

/**
 * The console's Smart Card Utilities (Security menu, GMController opens a ResetCardsPanel in a
 * dialog) on a recovery card of the card stand-in: the card's id and state are shown, and
 * Zeroize... deletes its key material after the user confirms.
 */
public class SmartCardJobsTest
{
    static File sCards;
    static File sCard;

    @BeforeClass
    public static void start() throws Exception
    {
        sCards = CardRig.cardFolder("r1");
        sCard = CardRig.newCard(new File(sCards, "r1"), "officer", "crypto3-recovery", "--label", "officer",
                                "--password", "Officer12", "--domain", "domainS");
        DFCommand.initialize();
        NetAppSmartCardManager.getInstance().start();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        CardRig.disposeWindows();
        NetAppSmartCardManager.getInstance().stop();
    }

    @Test
    public void smartCardUtilitiesShowTheCardAndZeroizeIt() throws Exception
    {
        final ResetCardsPanel panel = onEdt(() -> {
            ResetCardsPanel p = new ResetCardsPanel();
            JDialog dialog = new JDialog((java.awt.Frame) null, "Smart Card Utilities");
            p.goCards();
            CISwingUtilities.standardModalDialog(dialog, p);
            dialog.setModal(false);
            dialog.setSize(480, 240);
            dialog.setVisible(true);
            return p;
        });
        final CardInfoPanel info = field(panel, "cardInfoPanel");
        waitFor("the card in the utilities", () -> onEdt(() -> ((JTextField) field(info, "cardId")).getText().length() > 0));
        String id = onEdt(() -> ((JTextField) field(info, "cardId")).getText());
        assertTrue(id, CardTool.run("show", sCard.getPath()).contains("instance"));

        CardRig.clickLater((JButton) field(info, "zeroizeButton"));
        waitFor("the question", () -> CardRig.answer("Zeroizing deletes key material", "Yes"));
        waitFor("the zeroize done", () -> CardRig.answer("successfully zeroized", "OK"));
        assertTrue(CardTool.run("show", sCard.getPath()).contains("no instances"));
    }

    /**
     * A Crypto3 card just put in is read at once on the card event thread (by a listener that reads
     * it there, as Change RC Password's does) and on the Swing thread (a card listing's refresh):
     * each sees its one recovery instance.
     */
    @Test
    public void aCardReadFromTwoThreadsAtOnceListsItsRecoveryInstanceOnce() throws Exception
    {
        File reader = new File(sCards, "r2");
        CardTool.run("reader", reader.getPath());
        File card = CardRig.newCard(sCards, "other", "crypto3-recovery", "--label", "other", "--password", "Other123");
        final List<Integer> seen = new CopyOnWriteArrayList<Integer>();
        ActionListener reading = e -> {
            for (final Crypto3Card c : NetAppSmartCardManager.getInstance().getCrypto3Cards())
                if (SmartCardHostConstants.ACTION_INSERTED.equals(e.getActionCommand()) && c.getSmartCardTerminal().getName().equals("r2"))
                {
                    EventQueue.invokeLater(() -> seen.add(c.getRecoveryCards().size()));
                    seen.add(c.getRecoveryCards().size());
                }
        };
        NetAppSmartCardManager.getInstance().addActionListener(reading);
        try
        {
            for (int i = 0; i < 5; i++)
            {
                seen.clear();
                CardRig.insert(card, reader);
                waitFor("both reads", () -> seen.size() == 2);
                assertEquals(Arrays.asList(1, 1), seen);
                CardRig.remove(reader);
                waitFor("the card out", () -> NetAppSmartCardManager.getInstance().getCrypto3Cards().size() == 1);
            }
        }
        finally
        {
            NetAppSmartCardManager.getInstance().removeActionListener(reading);
            if (reader.list().length > 0)
                CardRig.remove(reader);
        }
    }

    /**
     * A card listener that stops listening when a card comes in (as Change RC Password's does once
     * the password is changed) leaves the listeners after it their event, at the card controller
     * and at the card manager.
     */
    @Test
    public void listenersThatStopListeningAtACardEventLeaveTheOthersTheirEvent() throws Exception
    {
        File reader = new File(sCards, "r3");
        CardTool.run("reader", reader.getPath());
        File card = CardRig.newCard(sCards, "third", "crypto3-recovery", "--label", "third", "--password", "Third123");
        final NetAppSmartCardManager manager = NetAppSmartCardManager.getInstance();
        final SmartCardController controller = manager.getSmartCardController();
        final List<String> got = new CopyOnWriteArrayList<String>();
        SmartCardTerminalListener leaving = new SmartCardTerminalListener()
        {
            public void cardInserted(SmartCardTerminalEvent event) { controller.removeSmartCardTerminalListener(this); }
            public void cardRemoved(SmartCardTerminalEvent event) {}
        };
        SmartCardTerminalListener staying = new SmartCardTerminalListener()
        {
            public void cardInserted(SmartCardTerminalEvent event) { got.add("controller"); }
            public void cardRemoved(SmartCardTerminalEvent event) {}
        };
        ActionListener leavingManager = new ActionListener()
        {
            public void actionPerformed(ActionEvent e) { manager.removeActionListener(this); }
        };
        ActionListener stayingManager = e -> {
            if (SmartCardHostConstants.ACTION_INSERTED.equals(e.getActionCommand()))
                got.add("manager");
        };
        controller.addSmartCardTerminalListener(leaving);
        controller.addSmartCardTerminalListener(staying);
        manager.addActionListener(leavingManager);
        manager.addActionListener(stayingManager);
        try
        {
            CardRig.insert(card, reader);
            waitFor("both events", () -> got.size() == 2);
            assertTrue(got.toString(), got.containsAll(Arrays.asList("controller", "manager")));
        }
        finally
        {
            controller.removeSmartCardTerminalListener(staying);
            manager.removeActionListener(stayingManager);
            CardRig.remove(reader);
        }
    }

    /** The javax.smartcardio controller's reader thread ends at stop, and a start after that runs a new one. */
    @Test
    public void theSmartCardIOControllerStopsWatchingTheReadersAtStopAndWatchesAgainAtStart() throws Exception
    {
        JSCIOSmartCardController controller = new JSCIOSmartCardController();
        for (int i = 0; i < 2; i++)
        {
            controller.start();
            Thread watching = field(controller, "mEventWaitThread");
            assertTrue(watching.isAlive());
            controller.stop();
            watching.join(5000);
            assertFalse(watching.isAlive());
        }
    }
}
