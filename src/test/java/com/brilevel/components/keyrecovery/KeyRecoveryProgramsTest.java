package com.brilevel.components.keyrecovery;

import static com.brilevel.components.smartcard.CardRig.all;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static com.brilevel.core.DeveloperProgramsTest.out;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.ConsoleRig;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.UserHandler;
import standin.card.CardTool;

/**
 * The developer programs of key recovery, each run from its main on the files of testdata/ (backups
 * the appliance stand-in gave, a key archive and a master key archive of the first one's domain
 * key) or against the appliance stand-in on 127.0.4.x, whose administrator has the password the
 * program logs in with and whose recovery cards are officerA and officerB of testdata/cards. The
 * card stand-in holds those two cards and a Crypto2 recovery card; each main starts the card
 * manager itself (it is stopped after every test).
 */
public class KeyRecoveryProgramsTest
{
    static final String kNas = "127.0.4.31";
    static final String kSan = "127.0.4.32";

    static ApplianceStandIn sStandIn;
    static File sCards;
    static List<String> sLeftInWorkingDir;

    @BeforeClass
    public static void start() throws Exception
    {
        sLeftInWorkingDir = Arrays.asList(new File(".").list());
        sCards = CardRig.cardFolder("r1", "r2", "r3", "r4", "r5");
        File[] officers = {testCard(sCards, "officerA"), testCard(sCards, "officerB")};
        sStandIn = ApplianceStandIn.start(kNas + "=nas", kSan + "=san");
        for (String ip : new String[] {kNas, kSan})
        {
            UserHandler.findUser(sStandIn.appliance(ip).store(), "admin", "DATAFORT_ADMIN").put("_password", "PASSWORD_PLACEHOLDER");
            seed(sStandIn.appliance(ip).store(), officers);
        }
        CardRig.insert(officers[0], new File(sCards, "r1"));
        CardRig.insert(officers[1], new File(sCards, "r2"));
        CardRig.newCard(new File(sCards, "r3"), "drC", "crypto2-recovery", "--label", "drC", "--domain", "domainK",
                        "--password", "drCpass3");
        DefaultTrustManager.setAcceptAllCertificates(true);
    }

    @After
    public void closeWindows()
    {
        CardRig.disposeWindows();
        NetAppSmartCardManager.getInstance().stop();
    }

    /** A copy, out of the readers, of a card of testdata/cards (officerA ... officerD; passwords CardPwA1 ... CardPwD4). */
    public static File testCard(File cards, String label) throws Exception
    {
        File card = new File(cards, label + ".card");
        Files.copy(new File("testdata/cards/" + label + ".card").toPath(), card.toPath());
        return card;
    }

    /** The recovery cards of an appliance (whitelisted, a quorum of 2), as its setup leaves them. */
    public static void seed(Store store, File... cards) throws Exception
    {
        store.setProperty("crypto.mindrtkns", "2");
        store.setProperty("crypto.maxdrtkns", "2");
        for (File card : cards)
        {
            String id = CardRig.recoveryId(card);
            String auth = null;
            for (String line : CardTool.run("show", card.getPath()).split("\n"))
            {
                String[] words = line.trim().split("\\s+");
                if (words.length >= 6 && words[0].equals("key") && words[3].startsWith("1d00"))
                    auth = words[5];
            }
            String label = card.getName().replace(".card", "");
            store.add("cdb_drtkn", Row.of("rc_id", id, "label", label, "domain", "domainK",
                                          "_enc_key", CardRig.encryptionKey(card), "_auth_key", auth));
            store.add("_whitelist", Row.of("slot", "0" + store.rows("_whitelist").size(), "card_id", id, "auth_key", auth,
                                           "certblob", ""));
        }
    }

    /** Types the passwords of the quorum's cards (testdata/cards) in a quorum panel and starts. */
    public static void quorum(QuorumSelectionPanel quorum)
    {
        passwords(quorum);
        AbstractButton start = CardRig.field(quorum, "buttonGo");
        waitFor("Start enabled", () -> onEdt(start::isEnabled));
        CardRig.click(start);
    }

    /** Types the password of each card the quorum panel has bound; returns the card panels. */
    static RecoveryCardPanel[] passwords(QuorumSelectionPanel quorum)
    {
        RecoveryCardPanel[] panels = {CardRig.field(quorum, "recoveryCardPanel1"), CardRig.field(quorum, "recoveryCardPanel2")};
        for (RecoveryCardPanel panel : panels)
        {
            JTextField label = CardRig.field(panel, "cardLabel");
            waitFor("a card in the quorum panel", () -> onEdt(() -> label.getText().length() > 0));
            String officer = onEdt(label::getText);
            char letter = officer.charAt(officer.length() - 1);
            // officer1 ... the stand-in's ready-made cards: password1 ...
            CardRig.type((JPasswordField) CardRig.field(panel, "jPasswordField1"),
                         Character.isDigit(letter) ? "password" + letter : "CardPw" + letter + (letter - 'A' + 1));
        }
        return panels;
    }

    @AfterClass
    public static void stop() throws Exception
    {
        NetAppSmartCardManager.getInstance().stop();
        if (sStandIn != null)
            sStandIn.stop();
        DefaultTrustManager.setAcceptAllCertificates(false);
        // DBReader unpacks the backup and writes its key files in the working directory
        for (String name : new File(".").list())
            if (!sLeftInWorkingDir.contains(name) && (name.startsWith("configdb") || name.startsWith("test_")))
                new File(name).delete();
    }

    /** The showing frame that holds a component of the type (the program's frame). */
    static <T extends Component> T shown(final Class<T> type)
    {
        return waitFor("a frame with a " + type.getSimpleName(), () -> onEdt(() -> {
            for (Frame f : Frame.getFrames())
                if (f.isShowing() && !all(f, type).isEmpty())
                    return all(f, type).get(0);
            return null;
        }));
    }

    /** The backup's recovery cards are listed and its keys come back from the key and master key archives. */
    @Test
    public void dbReaderReadsTheBackupAndItsArchives() throws Exception
    {
        String shown = out(() -> DBReader.main(new String[0]));
        assertTrue(shown, shown.contains("product: lkm HEAD"));
        assertTrue(shown, shown.contains("recovery schema: 2 of 2"));
        assertTrue(shown, shown.contains("rc0: officerA@domainK"));
        String ka = new String(Files.readAllBytes(new File("test_ka").toPath()));
        assertEquals(ka, 3, ka.split("<CryptainerKey>").length - 1);
        // the hierarchy, cleared after the key archive, recovers the same keys from the master key archive
        assertEquals("the cryptainer keys recovered from the master key archive", ka,
                     new String(Files.readAllBytes(new File("test_mka.cka").toPath())));
    }

    @Test
    public void keyArchiveFileFindsTheMasterKeysInTheKeyArchive()
    {
        assertEquals("all keys in mka found in ka.", out(() -> KeyArchiveFile.main(new String[0])).trim());
    }

    /** The keys of the source backup are translated to the target's, each recovered with its quorum of cards. */
    @Test
    public void translateTestUITranslatesWithTheCardsOfBothBackups() throws Exception
    {
        CardRig.insert(testCard(sCards, "officerC"), new File(sCards, "r4"));
        CardRig.insert(testCard(sCards, "officerD"), new File(sCards, "r5"));
        try
        {
            TranslateTestUI.main(new String[0]);
            TranslatePanel translate = shown(TranslatePanel.class);
            JTable sources = all(translate, JTable.class).get(0);
            assertEquals("2 of 2", onEdt(() -> sources.getValueAt(0, 2)));
            CardRig.clickLater(CardRig.button(null, "Translate"));
            for (String side : new String[] {"sourceRecoverPanel", "targetRecoverPanel"})
            {
                RecoverPanel recover = CardRig.field(translate, side);
                AbstractButton useCards = CardRig.field(recover, "useCardsButton");
                waitFor("the " + side + " cards", () -> onEdt(() -> useCards.isShowing() && useCards.isEnabled()));
                CardRig.click(useCards);
                CardRig.clickLater(CardRig.field(recover, "recoverButton"));
                quorum(CardRig.field(recover, "quorumSelectionPanel1"));
            }
            waitFor("the translated keys", () -> CardRig.answer("3 translated.", "OK"));
        }
        finally
        {
            CardRig.remove(new File(sCards, "r4"));
            CardRig.remove(new File(sCards, "r5"));
        }
    }

    @Test
    public void recoveryCardListingShowsTheCardsOfTheBackupAndTheInsertedOnes()
    {
        RecoveryCardListing.main(new String[0]);
        RecoveryCardListing listing = shown(RecoveryCardListing.class);
        JList<?> list = all(listing, JList.class).get(0);
        assertEquals(2, (int) onEdt(() -> list.getModel().getSize()));
        assertTrue(onEdt(() -> list.getModel().getElementAt(0).toString()).contains("officerA"));
        waitFor("the inserted cards selected", () -> onEdt(() -> listing.getInserted().size() == 2 && listing.getSelected().size() == 2));
    }

    /** The quorum panel binds the inserted cards of the backup's officers, whose passwords the cards accept. */
    @Test
    public void quorumSelectionPanelTakesTheInsertedCardsOfTheBackup()
    {
        QuorumSelectionPanel.main(new String[0]);
        QuorumSelectionPanel panel = shown(QuorumSelectionPanel.class);
        assertTrue(CardRig.text(panel), CardRig.text(panel).contains("Recovery Schema: 2 of 2"));
        for (RecoveryCardPanel card : passwords(panel))
        {
            CardRig.click((AbstractButton) CardRig.field(card, "jButton1"));
            waitFor("the password verified", () -> onEdt(() -> CardRig.text(card)).contains(RecoveryCardPanel.PASSWORD_PROMPT_OK_PASSWORD));
        }
    }

    /**
     * It logs in to both appliances, clears their unapproved trustees and lists their inserted
     * recovery cards; Create Link makes the TEP on the first, the second approves it with its
     * quorum and the first the TAP with its own: each lists the other as a trustee.
     */
    @Test
    public void quickTrusteeSetupTestLinksBothAppliances()
    {
        Store store = sStandIn.appliance(kSan).store();
        store.add("cdb_pending_trustees", Row.of("name", "left over", "description", "x"));
        QuickTrusteeSetupTest.main(new String[] {kNas, kSan});
        QuickTrusteeSetup setup = shown(QuickTrusteeSetup.class);
        waitFor("the unapproved trustees removed", () -> store.rows("cdb_pending_trustees").isEmpty());
        for (String listing : new String[] {"rcListingSource", "rcListingTarget"})
            waitFor("the inserted cards in " + listing,
                    () -> onEdt(() -> ((RecoveryCardListing) CardRig.field(setup, listing)).getInserted().size() == 2));
        CardRig.type(CardRig.field(setup, "sourceLinkName"), "toSan");
        CardRig.type(CardRig.field(setup, "targetLinkName"), "toNas");
        AbstractButton createLink = CardRig.field(setup, "authorizeButton");
        waitFor("Create Link enabled", () -> onEdt(createLink::isEnabled));
        CardRig.clickLater(createLink);
        quorum(CardRig.field(CardRig.field(setup, "approveTrusteePackagePanel1"), "quorumSelectionPanel"));
        quorum(CardRig.field(CardRig.field(setup, "approveTrusteePackagePanel2"), "quorumSelectionPanel"));
        waitFor("the TAP approved", () -> sStandIn.appliance(kNas).store().find("cdb_trustee_link_key", "trustee_name", "toSan"));
        waitFor("the second's TEP done", () -> store.rows("cdb_pending_trustees").isEmpty());
        assertTrue(store.find("cdb_trustee_link_key", "trustee_name", "toNas") != null);
    }

    /** A TEP of one appliance is approved on the other with its quorum of cards, and the TAP back on the first. */
    @Test
    public void receivePanelMainsApproveTheTrusteePackagesWithTheCards() throws Exception
    {
        DFCommand.initialize();
        DataFort creator = DataFortFactory.getDataFort(null, kSan);
        assertTrue(creator.authenticate("admin", "DATAFORT_ADMIN", "PASSWORD_PLACEHOLDER"));
        File tep = new File(sCards, "for_peerB.tep");
        File tap = new File(sCards, "for_peerA.tap");
        Files.write(tep.toPath(), creator.createTrustee("peerB", "fromA").getRaw().getBytes());
        // read back from the file alone, the TEP has no verifier and matches none
        assertFalse(new TrusteeEstablishmentPackage(new String(Files.readAllBytes(tep.toPath()))).verify("fromA"));

        ReceiveTEPPanel.main(new String[] {kNas});
        ReceiveTEPPanel receiveTep = shown(ReceiveTEPPanel.class);
        CardRig.type(CardRig.field(receiveTep, "filename"), tep.getPath());
        CardRig.type(CardRig.field(receiveTep, "verifier"), "fromA");
        CardRig.type(CardRig.field(receiveTep, "trusteeLabel"), "peerA");
        CardRig.type(CardRig.field(receiveTep, "myLabel"), "fromB");
        beginApproval(receiveTep);
        quorum(CardRig.field(CardRig.field(receiveTep, "approveTrusteePackagePanel1"), "quorumSelectionPanel"));
        ConsoleRig.chooseFile(tap);
        waitFor("the TAP written", () -> tap.length() > 0);
        assertTrue(sStandIn.appliance(kNas).store().find("cdb_trustee_link_key", "trustee_name", "peerA") != null);
        closeWindows();

        ReceiveTAPPanel.main(new String[] {kSan});
        ReceiveTAPPanel receiveTap = shown(ReceiveTAPPanel.class);
        CardRig.type(CardRig.field(receiveTap, "filename"), tap.getPath());
        CardRig.type(CardRig.field(receiveTap, "verifier"), "fromA");
        beginApproval(receiveTap);
        quorum(CardRig.field(CardRig.field(receiveTap, "approveTrusteePackagePanel1"), "quorumSelectionPanel"));
        waitFor("the trustee approved", () -> CardRig.answer("Trustee peerB approved.", "OK"));
        assertTrue(sStandIn.appliance(kSan).store().find("cdb_trustee_link_key", "trustee_name", "peerB") != null);
    }

    static void beginApproval(Object receivePanel)
    {
        AbstractButton begin = CardRig.field(receivePanel, "buttonApprove");
        waitFor("Begin Approval enabled", () -> onEdt(begin::isEnabled));
        CardRig.clickLater(begin);
    }

    /**
     * The older generation's replacement panel, on an appliance of that generation with its
     * ready-made Crypto2 cards, offers the inserted Crypto2 card as the new one; two of the
     * appliance's cards authorize the replacement and the new card takes the third one's place.
     */
    @Test
    public void replaceRecoveryCardPanelMainReplacesACardWithTheInsertedOne() throws Exception
    {
        String old = "127.0.4.33";
        File issued = new File(sCards, "issued");
        System.setProperty("standin.appliance.cards", issued.getPath());
        System.setProperty("standin.appliance.crypto2", old);
        ApplianceStandIn standIn = null;
        try
        {
            standIn = ApplianceStandIn.start(old + "=nas");
            Store store = standIn.appliance(old).store();
            UserHandler.findUser(store, "admin", "DATAFORT_ADMIN").put("_password", "PASSWORD_PLACEHOLDER");
            ReplaceRecoveryCardPanel.main(new String[] {old});
            ReplaceRecoveryCardPanel panel = shown(ReplaceRecoveryCardPanel.class);
            JTextField newCard = CardRig.field(CardRig.field(panel, "recoveryCardPanel1"), "cardLabel");
            waitFor("the new card", () -> onEdt(newCard::getText).equals("drC"));
            JList<?> cards = all(CardRig.field(panel, "recoveryCardListing1"), JList.class).get(0);
            CardRig.edt(() -> cards.setSelectedIndex(2));
            CardRig.clickLater(CardRig.field(panel, "buttonSelect"));
            // drC has another security domain than the appliance's cards
            waitFor("the domain question", () -> CardRig.answer("Add it anyway?", "Yes"));
            CardRig.insert(officerCard(issued, old, 1), new File(sCards, "r4"));
            CardRig.insert(officerCard(issued, old, 2), new File(sCards, "r5"));
            CardRig.clickLater(CardRig.field(panel, "buttonConfirm"));
            quorum(CardRig.field(panel, "quorumSelectionPanel1"));
            RecoveryCardPanel added = CardRig.field(panel, "panelNewCard");
            waitFor("the new card's password asked", () -> onEdt(added::isShowing));
            CardRig.type((JPasswordField) CardRig.field(added, "jPasswordField1"), "drCpass3");
            CardRig.clickLater(CardRig.button(null, "Add Card"));
            waitFor("the replacement", () -> CardRig.answer("drC@domainK has replaced officer3@", "OK"));
            List<String> labels = new ArrayList<String>();
            for (Row card : store.rows("cdb_drtkn"))
                labels.add(card.get("label"));
            assertEquals(Arrays.asList("officer1", "officer2", "drC"), labels);
        }
        finally
        {
            System.clearProperty("standin.appliance.cards");
            System.clearProperty("standin.appliance.crypto2");
            CardRig.remove(new File(sCards, "r4"));
            CardRig.remove(new File(sCards, "r5"));
            if (standIn != null)
                standIn.stop();
        }
    }

    /** A copy, out of the readers, of a ready-made card the appliance stand-in issued. */
    static File officerCard(File issued, String ip, int number) throws Exception
    {
        File card = new File(sCards, ip + "-officer" + number + ".card");
        Files.copy(new File(issued, ip + "/officer" + number + ".card").toPath(), card.toPath());
        return card;
    }

    @Test
    public void resetCardsPanelShowsEachInsertedCard()
    {
        ResetCardsPanel.main(new String[0]);
        ResetCardsPanel panel = shown(ResetCardsPanel.class);
        waitFor("the cards", () -> {
            String text = onEdt(() -> CardRig.text(panel));
            return text.contains("Recovery Card: officerA@domainK") && text.contains("Recovery Card: officerB@domainK")
                   && text.contains("Recovery Card: drC@domainK");
        });
    }
}
