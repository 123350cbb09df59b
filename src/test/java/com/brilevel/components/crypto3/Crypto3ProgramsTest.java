package com.brilevel.components.crypto3;

import static com.brilevel.components.smartcard.CardRig.all;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brilevel.components.keyrecovery.KeyRecoveryProgramsTest;
import com.brilevel.components.keyrecovery.RecoveryCardListing;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Frame;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Test;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Store;
import standin.appliance.UserHandler;

/**
 * The developer program of crypto3: the replace-recovery-card panel's main, against a key manager
 * of the appliance stand-in whose administrator has the password the program logs in with and
 * whose recovery cards are officerA and officerB of testdata/cards; officerC replaces officerA.
 */
public class Crypto3ProgramsTest
{
    @Test
    public void replaceRecoveryCardPanelMainReplacesACardWithAQuorumOfCards() throws Exception
    {
        File cards = CardRig.cardFolder("r1", "r2", "r3");
        File officerA = KeyRecoveryProgramsTest.testCard(cards, "officerA");
        File officerB = KeyRecoveryProgramsTest.testCard(cards, "officerB");
        String idA = CardRig.recoveryId(officerA);
        String idC = CardRig.recoveryId(KeyRecoveryProgramsTest.testCard(new File(cards, "r3"), "officerC"));
        ApplianceStandIn standIn = ApplianceStandIn.start("127.0.4.35=lkm");
        DefaultTrustManager.setAcceptAllCertificates(true);
        try
        {
            Store store = standIn.appliance("127.0.4.35").store();
            UserHandler.findUser(store, "admin", "DATAFORT_ADMIN").put("_password", "<admin-password>");
            KeyRecoveryProgramsTest.seed(store, officerA, officerB);
            ReplaceRecoveryCardPanel.main(new String[] {"127.0.4.35"});
            ReplaceRecoveryCardPanel panel = waitFor("the panel", () -> onEdt(() -> {
                for (Frame f : Frame.getFrames())
                    if (f.isShowing() && !all(f, ReplaceRecoveryCardPanel.class).isEmpty())
                        return all(f, ReplaceRecoveryCardPanel.class).get(0);
                return null;
            }));
            // 1. the card to remove, 2. the new card (the one inserted) and its password, 3. a quorum authorizes
            waitFor("the appliance's cards", () -> onEdt(() -> ((RecoveryCardListing) CardRig.field(panel, "recoveryCardListing1")).setSelected(idA)));
            Object newCard = CardRig.field(panel, "recoveryCardPanel1");
            waitFor("the new card", () -> onEdt(() -> ((JTextField) CardRig.field(newCard, "mCardLabelField")).getText()).equals("officerC"));
            CardRig.type((JPasswordField) CardRig.field(newCard, "mPasswordField"), "CardPwC3");
            CardRig.click(CardRig.button(null, "Select"));
            CardRig.insert(officerA, new File(cards, "r1"));
            CardRig.insert(officerB, new File(cards, "r2"));
            AbstractButton authorize = CardRig.button(null, "Authorize");
            waitFor("Authorize enabled", () -> onEdt(authorize::isEnabled));
            CardRig.clickLater(authorize);
            KeyRecoveryProgramsTest.quorum(CardRig.field(panel, "quorumSelectionPanel1"));
            waitFor("the replacement", () -> CardRig.answer("officerC@domainK has replaced officerA@domainK", "OK"));
            assertNull(store.find("cdb_drtkn", "rc_id", idA));
            assertNotNull(store.find("cdb_drtkn", "rc_id", idC));
        }
        finally
        {
            CardRig.disposeWindows();
            NetAppSmartCardManager.getInstance().stop();
            DefaultTrustManager.setAcceptAllCertificates(false);
            standIn.stop();
        }
    }
}
