package com.brilevel.components.keyrecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.ConsoleRig;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.Row;
import standin.appliance.Store;
import standin.card.CardTool;

/**
 * The console's trustee and key jobs on appliances the stand-in starts as set up, with the
 * recovery cards their setup left (-Dstandin.appliance.cards): a key manager (127.0.6.121), a NAS
 * of the older card generation (127.0.6.122, Crypto2 cards) and a NAS (127.0.6.123). Receive TAP
 * on the older NAS, approved with two of its Crypto2 cards, after the key manager approved its
 * TEP; the trustee then deleted on the key manager, which frees its label for a new TEP; Make Key
 * Archive of a linked NAS's key on the key manager, recovered with the NAS's cards (Crypto3, then
 * Crypto2 on the older NAS); Key Recovery of the key manager's journal.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReadyMadeCardsJobsTest
{
    static final String kLkm = "127.0.6.121";
    static final String kOld = "127.0.6.122";
    static final String kNas = "127.0.6.123";

    static ConsoleRig sRig;
    static File sIssued;
    static File[] sReaders;

    @BeforeClass
    public static void start() throws Exception
    {
        sIssued = Files.createTempDirectory("officer-cards").toFile();
        System.setProperty("standin.appliance.cards", sIssued.getPath());
        System.setProperty("standin.appliance.crypto2", kOld);
        try
        {
            sRig = new ConsoleRig(kLkm + "=lkm", kOld + "=nas", kNas + "=nas");
        }
        finally
        {
            System.clearProperty("standin.appliance.cards");
            System.clearProperty("standin.appliance.crypto2");
        }
        File fCards = new File(sRig.mWork, "cards");
        sReaders = new File[] {new File(fCards, "r1"), new File(fCards, "r2")};
        for (File fReader : sReaders)
        {
            CardTool.run("reader", fReader.getPath());
        }
    }

    @After
    public void closeOthers() throws Exception
    {
        sRig.closeOthers();
        for (File fReader : sReaders)
        {
            if (Arrays.stream(fReader.listFiles()).anyMatch(File::isFile))
            {
                CardTool.run("remove", fReader.getPath());
            }
        }
    }

    @AfterClass
    public static void stop()
    {
        NetAppSmartCardManager.getInstance().stop();
        if (sRig != null)
        {
            sRig.stop();
        }
        ConsoleRig.deleteTree(sIssued);
    }

    static Store store(String aIp)
    {
        return sRig.appliance(aIp).store();
    }

    /** Puts copies of two of an appliance's recovery cards into the readers (card files are made once per start; each copy has a name of its own). */
    static void insertCards(String aIp, int... aCards) throws Exception
    {
        for (int i = 0; i < aCards.length; i++)
        {
            File fCopy = File.createTempFile(aIp + "-officer" + aCards[i] + "-", ".card", sRig.mWork);
            Files.copy(new File(sIssued, aIp + "/officer" + aCards[i] + ".card").toPath(), fCopy.toPath(),
                       java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            CardTool.run("insert", fCopy.getPath(), sReaders[i].getPath());
        }
    }

    /** The password of an appliance's card by its label: password1 for officer1 ... */
    static String password(String aLabel)
    {
        return "password" + aLabel.substring("officer".length());
    }

    static void quorum(Component aPanel, String aField)
    {
        ConsoleKeyRecoveryJobsTest.quorum((QuorumSelectionPanel) CardRig.field(aPanel, aField), ReadyMadeCardsJobsTest::password);
    }

    static <T extends Component> T panel(Window aWindow, Class<T> aType)
    {
        return ConsoleRig.onEdt(() -> ConsoleRig.all(aWindow, aType, false).get(0));
    }

    @Test
    public void a01ReceiveTapOnAnApplianceOfTheOlderCardGenerationWithItsCards() throws Exception
    {
        File fTep = new File(sRig.mWork, "for_keymgr.tep");
        File fTap = new File(sRig.mWork, "for_oldnas.tap");
        sRig.select(kOld);
        sRig.menu("Trustee", "Start Trustee Creation...");
        Window fCreate = sRig.window("Start Trustee (Create TEP)");
        ConsoleRig.type(fCreate, 0, "keymgr");
        ConsoleRig.type(fCreate, 1, "fromOld");
        ConsoleRig.click(fCreate, "Create");
        ConsoleRig.chooseFile(fTep);
        ConsoleRig.waitFor("the TEP written", () -> fTep.length() > 0);

        insertCards(kLkm, 1, 2);
        sRig.select(kLkm);
        sRig.menu("Trustee", "Receive TEP...");
        Window fReceive = sRig.window("Receive TEP");
        com.brilevel.components.crypto3.ReceiveTEPPanel fTepPanel = panel(fReceive, com.brilevel.components.crypto3.ReceiveTEPPanel.class);
        ConsoleRig.type((JTextField) CardRig.field(fTepPanel, "filename"), fTep.getPath());
        ConsoleRig.type((JTextField) CardRig.field(fTepPanel, "trusteeLabel"), "oldnas");
        ConsoleRig.type((JTextField) CardRig.field(fTepPanel, "myLabel"), "fromLkm");
        ConsoleRig.type((JTextField) CardRig.field(fTepPanel, "verifier"), "fromOld");
        ConsoleRig.click(fReceive, "Begin Approval");
        sRig.window("Approve TEP");
        quorum(CardRig.field(fTepPanel, "approveTrusteePackagePanel1"), "quorumSelectionPanel");
        ConsoleRig.chooseFile(fTap);
        ConsoleRig.waitFor("the TAP written", () -> fTap.length() > 0);
        closeOthers();

        insertCards(kOld, 1, 3);
        sRig.select(kOld);
        sRig.menu("Trustee", "Receive TAP...");
        fReceive = sRig.window("Receive TAP");
        ReceiveTAPPanel fTapPanel = panel(fReceive, ReceiveTAPPanel.class);
        ConsoleRig.type((JTextField) CardRig.field(fTapPanel, "filename"), fTap.getPath());
        ConsoleRig.type((JTextField) CardRig.field(fTapPanel, "verifier"), "fromOld");
        ConsoleRig.click(fReceive, "Begin Approval");
        sRig.window("Approve TAP");
        quorum(CardRig.field(fTapPanel, "approveTrusteePackagePanel1"), "quorumSelectionPanel");
        sRig.answer("Trustee keymgr approved.", "OK");
        assertTrue(store(kOld).find("cdb_trustee_link_key", "trustee_name", "keymgr") != null);
        assertNull(store(kOld).find("cdb_pending_trustees", "name", "keymgr"));
    }

    @Test
    public void a02ADeletedTrusteeLeavesItsLabelFreeForANewTep() throws Exception
    {
        sRig.select(kLkm);
        sRig.menu("Trustee", "View Trustees");
        sRig.frontTab("View Trustees");
        javax.swing.JTable fTrustees = sRig.table(1);
        assertEquals("oldnas", ConsoleRig.cell(fTrustees, 0, "Trustee Label"));
        assertFalse(ConsoleRig.dataFort(kLkm).isUniqueTrusteeLabel("oldnas"));
        sRig.rowMenu(fTrustees, 0, "Delete...");
        sRig.answer("Do you want to delete selected trustees?", "Yes");
        ConsoleRig.waitFor("the trustee deleted", () -> store(kLkm).rows("cdb_trustee_link_key").isEmpty());
        assertTrue(ConsoleRig.dataFort(kLkm).isUniqueTrusteeLabel("oldnas"));
    }

    @Test
    public void k01MakeKeyArchiveOfALinkedNasKeyWithItsCards() throws Exception
    {
        makeKeyArchiveOfALinkedNasKey(kNas);
    }

    /** The older NAS's shares on the key manager are for its Crypto2 cards. */
    @Test
    public void k02MakeKeyArchiveOfALinkedNasKeyWithItsCrypto2Cards() throws Exception
    {
        makeKeyArchiveOfALinkedNasKey(kOld);
    }

    /**
     * Replace Recovery Officer on the older NAS (rc delete, rc add, db commit; no rc sync): the key
     * manager it is linked to gets its new card, so Make Key Archive recovers with it.
     */
    @Test
    public void k03AReplacedCrypto2CardReachesTheLinkedKeyManager() throws Exception
    {
        File fReader = new File(sRig.mWork, "cards/r3");
        CardTool.run("reader", fReader.getPath());
        CardRig.newCard(fReader, "officer4", "crypto2-recovery", "--label", "officer4", "--domain",
                        store(kOld).rows("cdb_drtkn").get(0).get("domain"), "--password", "password4");
        sRig.select(kOld);
        sRig.menu("Security", "Replace Recovery Officer...");
        Window fReplace = sRig.window("Select a Recovery Card to Remove");
        ReplaceRecoveryCardPanel fPanel = panel(fReplace, ReplaceRecoveryCardPanel.class);
        ConsoleRig.waitFor("the new card", () -> ConsoleRig.onEdt(() -> ((JTextField) CardRig.field(
            CardRig.field(fPanel, "recoveryCardPanel1"), "cardLabel")).getText().equals("officer4")));
        ConsoleRig.edt(() -> ((RecoveryCardListing) CardRig.field(fPanel, "recoveryCardListing1"))
            .setSelected(store(kOld).find("cdb_drtkn", "label", "officer1").get("rc_id")));
        ConsoleRig.click(fReplace, "Select");
        insertCards(kOld, 2, 3);
        ConsoleRig.click(fReplace, "Authorize");
        quorum(fPanel, "quorumSelectionPanel1");
        RecoveryCardPanel fAdded = CardRig.field(fPanel, "panelNewCard");
        ConsoleRig.waitFor("the new card's password asked", () -> ConsoleRig.onEdt(fAdded::isShowing));
        ConsoleRig.type((javax.swing.JPasswordField) CardRig.field(fAdded, "jPasswordField1"), "password4");
        ConsoleRig.click(sRig.window("Finish Replacement"), "Add Card");
        sRig.answer("has replaced officer1@", "OK");
        // officer2 and the new card recover the NAS's domain key on the key manager
        CardTool.run("remove", sReaders[1].getPath());
        ConsoleKeyRecoveryJobsTest.selectCryptainerKey(sRig, kLkm, store(kOld).rows("cdb_ck").get(0).get("ck_id").substring(8));
        sRig.menu("Keys", "Make Key Archive...");
        File fArchive = new File(sRig.mWork, "replaced.ka");
        ConsoleKeyRecoveryJobsTest.recover(sRig.window("Recovery Cards"), fArchive, ReadyMadeCardsJobsTest::password);
        byte[] fDomainKey = new KeyArchiveFile(fArchive.getPath(), "Archive123").getKey(store(kOld).rows("cdb_dk").get(0).get("dk_id"));
        assertArrayEquals(ConsoleKeyRecoveryJobsTest.domainKeySecret(store(kOld)), Arrays.copyOfRange(fDomainKey, 20, 84));
    }

    /**
     * Key Recovery on the key manager: its journal holds the older NAS's cryptainer keys as the key
     * manager stores them (key, domain key id), and a commit on the NAS that changed no key (Log
     * Configuration...) adds no entry.
     */
    @Test
    public void k04KeyRecoveryJournalsTheSharedKeysWholeAndOnce() throws Exception
    {
        String fBefore = ConsoleKeyRecoveryJobsTest.keyRecovery(sRig, kLkm, new File(sRig.mWork, "journal1"));
        sRig.select(kOld);
        sRig.menu("Configuration", "Log Configuration...");
        Window fLog = sRig.window("Select log configuration settings");
        ConsoleRig.type(fLog, 3, "127.0.6.124");
        ConsoleRig.click(fLog, "Apply");
        sRig.gone("Select log configuration settings");
        String fAfter = ConsoleKeyRecoveryJobsTest.keyRecovery(sRig, kLkm, new File(sRig.mWork, "journal2"));
        assertEquals(fBefore.split("<key ").length, fAfter.split("<key ").length);
        for (Row fCk : store(kOld).rows("cdb_ck"))
        {
            String fId = "keyid=\"" + fCk.get("ck_id").substring(8).toLowerCase() + "\"";
            assertTrue(fId, fAfter.contains(fId));
            for (String fEntry : fAfter.split("<key "))
            {
                if (fEntry.contains(fId))
                {
                    assertTrue(fEntry, fEntry.contains("value=\"" + fCk.get("key") + "\"")
                                       && fEntry.contains("value=\"" + fCk.get("dk_id").substring(8).toLowerCase() + "\""));
                }
            }
        }
    }

    static void makeKeyArchiveOfALinkedNasKey(String aNas) throws Exception
    {
        sRig.select(kLkm, aNas);
        sRig.menu("Appliance", "Link...");
        Window fLink = sRig.window("Archive Policy");
        ConsoleRig.click(fLink, "Archive Policy");
        ConsoleRig.click(fLink, "Apply");
        sRig.answer("Appliance Link", "OK");
        ConsoleKeyRecoveryJobsTest.selectCryptainerKey(sRig, kLkm, store(aNas).rows("cdb_ck").get(0).get("ck_id").substring(8));
        insertCards(aNas, 2, 3);
        ConsoleRig.waitFor("Make Key Archive enabled", () -> sRig.menuEnabled("Keys", "Make Key Archive..."));
        sRig.menu("Keys", "Make Key Archive...");
        File fArchive = new File(sRig.mWork, aNas + ".ka");
        ConsoleKeyRecoveryJobsTest.recover(sRig.window("Recovery Cards"), fArchive, ReadyMadeCardsJobsTest::password);
        // the NAS's domain key, recovered with its cards
        String fDkId = store(aNas).rows("cdb_dk").get(0).get("dk_id");
        byte[] fDomainKey = new KeyArchiveFile(fArchive.getPath(), "Archive123").getKey(fDkId);
        assertArrayEquals(ConsoleKeyRecoveryJobsTest.domainKeySecret(store(aNas)), Arrays.copyOfRange(fDomainKey, 20, 84));
    }
}
