package com.brilevel.components.keyrecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.crypto3.ReplaceRecoveryCardPanel;
import com.brilevel.components.datafort.ConsoleRig;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.KeyHandler;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.UserHandler;
import standin.card.CardTool;
import standin.shared.CardCrypto;

/**
 * The console's key-recovery, trustee and card jobs, each run from the console's start (new
 * GMController, as main starts it) through its menus as a user does, against the appliance
 * stand-in (two key managers, 127.0.6.111 and 127.0.6.112, linked by the console's Link..., which
 * puts the key hierarchies of both on the key list of the first) and the card stand-in (the two
 * recovery cards of both in readers r1 and r2):
 * Key Recovery, Make Key Archive, Make Cryptainer Key Archive, Translate Keys, Replace Recovery
 * Officer, Create Trustee Link (refused without the SecureView licence), Start Trustee Creation,
 * Receive TEP, Receive TAP, Smart Card Utilities, Change Recovery Card Password and the admin-card
 * login. The jobs build on each other (the TEP, then the TAP ...), so they run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsoleKeyRecoveryJobsTest
{
    static final String kA = "127.0.6.111";
    static final String kB = "127.0.6.112";
    static final String[] kLabels = {"officerA", "officerB"};
    static final String[] kPasswords = {"CardPwA1", "CardPwB2"};
    static final Map<String, String> sPasswords = new HashMap<String, String>();

    static ConsoleRig sRig;
    static File sCards;
    static File[] sReaders;
    static File[] sCardFiles;
    static String[] sIds = new String[2];
    static File sTep;
    static File sTap;

    @BeforeClass
    public static void start() throws Exception
    {
        sRig = new ConsoleRig(kA + "=lkm", kB + "=lkm");
        sCards = new File(sRig.mWork, "cards");
        sReaders = new File[] {new File(sCards, "r1"), new File(sCards, "r2")};
        sCardFiles = new File[2];
        sTep = new File(sRig.mWork, "for_peerB.tep");
        sTap = new File(sRig.mWork, "for_peerA.tap");
        for (int i = 0; i < 2; i++)
        {
            CardTool.run("reader", sReaders[i].getPath());
            sCardFiles[i] = CardRig.newCard(sReaders[i], kLabels[i], "crypto3-recovery", "--label", kLabels[i],
                                            "--password", kPasswords[i], "--domain", "domainK");
            sIds[i] = CardRig.recoveryId(sCardFiles[i]);
            sPasswords.put(kLabels[i], kPasswords[i]);
        }
        // the two cards are the whitelisted recovery cards of both appliances, a quorum of 2, as
        // their setup leaves them
        for (String fIp : new String[] {kA, kB})
        {
            Store fStore = store(fIp);
            fStore.setProperty("crypto.mindrtkns", "2");
            fStore.setProperty("crypto.maxdrtkns", "2");
            for (int i = 0; i < 2; i++)
            {
                fStore.add("cdb_drtkn", Row.of("rc_id", sIds[i], "label", kLabels[i],
                                               "domain", "domainK", "_enc_key", CardRig.encryptionKey(sCardFiles[i]),
                                               "_auth_key", authKey(sCardFiles[i])));
                fStore.add("_whitelist", Row.of("slot", "0" + i, "card_id", sIds[i], "auth_key", authKey(sCardFiles[i]),
                                                "certblob", ""));
            }
        }
        // linked by the console's Link... (each end shares its key hierarchy with the other), the
        // key hierarchies of both, with their cryptainer keys, are on the key list of the first
        sRig.select(kA, kB);
        sRig.menu("Appliance", "Link...");
        Window fLink = sRig.window("Archive Policy");
        ConsoleRig.click(fLink, "Archive Policy");
        ConsoleRig.click(fLink, "Apply");
        sRig.answer("Appliance Link", "OK");
    }

    /** The public authentication key (hex) of the recovery instance of a card file. */
    static String authKey(File aCard) throws Exception
    {
        for (String fLine : CardTool.run("show", aCard.getPath()).split("\n"))
        {
            String[] fWords = fLine.trim().split("\\s+");
            if (fWords.length >= 6 && fWords[0].equals("key") && fWords[3].startsWith("1d00") && fWords[4].equals("public"))
            {
                return fWords[5];
            }
        }
        throw new IllegalStateException("no authentication key on " + aCard);
    }

    @After
    public void closeOthers()
    {
        sRig.closeOthers();
    }

    @AfterClass
    public static void stop()
    {
        NetAppSmartCardManager.getInstance().stop();
        if (sRig != null)
        {
            sRig.stop();
        }
        // the last key query, which the console keeps in the working directory
        new File("prefs/templates/keyquery/last_query_" + kA + ".xml").delete();
    }

    static Store store(String aIp)
    {
        return sRig.appliance(aIp).store();
    }

    static void until(String aWhat, Callable<Boolean> aTest)
    {
        ConsoleRig.waitFor(aWhat, aTest);
    }

    /** The password of a card by its label (a quorum panel shows the label of the card it reads). */
    static String password(String aLabel)
    {
        return sPasswords.get(aLabel);
    }

    /** Enters the passwords of the quorum's cards in the quorum panel and starts. */
    static void quorum(QuorumSelectionPanel aQuorum)
    {
        quorum(aQuorum, ConsoleKeyRecoveryJobsTest::password);
    }

    /** The same, with the password of a card by its label. */
    static void quorum(QuorumSelectionPanel aQuorum, java.util.function.UnaryOperator<String> aPassword)
    {
        for (String fName : new String[] {"recoveryCardPanel1", "recoveryCardPanel2"})
        {
            RecoveryCardPanel fPanel = CardRig.field(aQuorum, fName);
            JTextField fLabel = CardRig.field(fPanel, "cardLabel");
            until("a card in " + fName, () -> ConsoleRig.onEdt(() -> fLabel.getText().length() > 0));
            ConsoleRig.type((JPasswordField) CardRig.field(fPanel, "jPasswordField1"),
                            aPassword.apply(ConsoleRig.onEdt(() -> fLabel.getText())));
        }
        ConsoleRig.click((AbstractButton) CardRig.field(aQuorum, "buttonGo"));
    }

    static boolean hasRow(String aIp, String aTable, String aColumn, String aValue)
    {
        return store(aIp).find(aTable, aColumn, aValue) != null;
    }

    // ---------------------------------------------------------------- keys

    @Test
    public void k01KeyRecoveryWritesTheKeyJournalToADirectory() throws Exception
    {
        String fKeys = keyRecovery(sRig, kA, new File(sRig.mWork, "recovered"));
        for (Row fKey : store(kA).rows("_lkm_keys"))
        {
            assertTrue(fKey.get("keyid"), fKeys.contains(fKey.get("keyid")));
        }
    }

    /** Keys > Key Recovery... of a key manager into a new directory: the journal, in the file of its first page. */
    static String keyRecovery(ConsoleRig aRig, String aLkm, File aDirectory) throws Exception
    {
        aRig.select(aLkm);
        aRig.menu("Keys", "Key Recovery...");
        aRig.answer("Continue to recover keys from the LKM appliance?", "Yes");
        ConsoleRig.chooseFile(aDirectory);
        aRig.answer("Exported", "OK");
        return new String(Files.readAllBytes(new File(aDirectory, aLkm + ".0.klf").toPath()), StandardCharsets.UTF_8);
    }

    /** The serial of a 20 byte key id of an appliance: its key id on a key manager. */
    static String serial(String aId)
    {
        return aId.substring(8);
    }

    /** The key manager's key id of the first cryptainer key of the first appliance. */
    static String cryptainerKey()
    {
        return serial(store(kA).rows("cdb_ck").get(0).get("ck_id"));
    }

    /** Shows the key manager's data encryption keys and selects the cryptainer key. */
    static void selectCryptainerKey(String aKeyId)
    {
        selectCryptainerKey(sRig, kA, aKeyId);
    }

    static void selectCryptainerKey(ConsoleRig aRig, String aLkm, String aKeyId)
    {
        aRig.select(aLkm);
        aRig.menu("Keys", "View Data Encryption Keys");
        ConsoleRig.click(aRig.window("Remember Form Values"), "Find");
        aRig.frontTab("View Data Encryption Keys");
        javax.swing.JTable fKeys = aRig.table(-1);
        // (the table may be loaded again after it shows: the row is selected until the console
        // offers the key items for it)
        ConsoleRig.waitFor("the key " + aKeyId + " selected", () -> {
            for (int i = 0; i < fKeys.getRowCount(); i++)
                if (aKeyId.equals(ConsoleRig.cell(fKeys, i, "Key ID")))
                {
                    final int fRow = i;
                    ConsoleRig.edt(() -> fKeys.setRowSelectionInterval(fRow, fRow));
                    return aRig.menuEnabled("Keys", "Make Key Archive...") ? fRow : null;
                }
            return null;
        });
    }

    /** Clicks the Keys menu item the selected key enables (the console enables menus as they show,
     *  once the selection has reached the page). */
    static void keysMenu(String aItem)
    {
        ConsoleRig.waitFor(aItem + " enabled", () -> sRig.menuEnabled("Keys", aItem));
        sRig.menu("Keys", aItem);
    }

    /** Recovers with the quorum of cards in the recovery panel of the window. */
    static RecoverPanel recoverWithCards(Window aWindow)
    {
        return recoverWithCards(aWindow, ConsoleKeyRecoveryJobsTest::password);
    }

    static RecoverPanel recoverWithCards(Window aWindow, java.util.function.UnaryOperator<String> aPassword)
    {
        RecoverPanel fRecover = ConsoleRig.waitFor("a recovery panel", () -> ConsoleRig.onEdt(() -> {
            for (RecoverPanel fPanel : ConsoleRig.all(aWindow, RecoverPanel.class, false))
                return fPanel;
            return null;
        }));
        AbstractButton fUseCards = CardRig.field(fRecover, "useCardsButton");
        until("the recovery cards", () -> ConsoleRig.onEdt(() -> fUseCards.isEnabled()));
        ConsoleRig.edt(() -> fUseCards.doClick());
        ConsoleRig.click((AbstractButton) CardRig.field(fRecover, "recoverButton"));
        quorum((QuorumSelectionPanel) CardRig.field(fRecover, "quorumSelectionPanel1"), aPassword);
        return fRecover;
    }

    /** Recovers with the quorum of cards in the recovery dialog and saves the archive the panel asks for. */
    static void recover(File aArchive) throws Exception
    {
        recover(sRig.window("Recovery Cards"), aArchive, ConsoleKeyRecoveryJobsTest::password);
    }

    static void recover(Window aWindow, File aArchive, java.util.function.UnaryOperator<String> aPassword) throws Exception
    {
        RecoverPanel fRecover = recoverWithCards(aWindow, aPassword);
        KeyFilePanel fKeyFile = CardRig.field(fRecover, "keyFilePanel1");
        until("the key file page", () -> ConsoleRig.onEdt(() -> fKeyFile.isShowing()));
        ConsoleRig.type((JTextField) CardRig.field(fKeyFile, "selectedFileName"), aArchive.getPath());
        ConsoleRig.type((JPasswordField) CardRig.field(fKeyFile, "jPasswordField1"), "Archive123");
        ConsoleRig.type((JPasswordField) CardRig.field(fKeyFile, "jPasswordField2"), "Archive123");
        ConsoleRig.click((AbstractButton) CardRig.field(fKeyFile, "save"));
        until("the key archive", () -> aArchive.length() > 0);
    }

    /** The domain key secret of an appliance's hierarchy: its key decrypted with the recovery policy key. */
    static byte[] domainKeySecret(String aIp) throws Exception
    {
        return domainKeySecret(store(aIp));
    }

    static byte[] domainKeySecret(Store aStore) throws Exception
    {
        byte[] fRpk = CardCrypto.fromHex(aStore.rows("_rpk_secret").get(0).get("secret"));
        byte[] fKey = CardCrypto.fromHex(aStore.rows("cdb_dk").get(0).get("key"));
        Cipher fAes = Cipher.getInstance("AES/CBC/NoPadding");
        fAes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fRpk, 0, 32, "AES"), new IvParameterSpec(new byte[16]));
        return fAes.doFinal(fKey, 32, 64);
    }

    /** The key material of a cryptainer key (id, 12 zero bytes, encrypted material, ...) under a domain key. */
    static byte[] cryptainerKeySecret(String aKeyHex, byte[] aDomainKey) throws Exception
    {
        Cipher fAes = Cipher.getInstance("AES/ECB/NoPadding");
        fAes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aDomainKey, 0, 32, "AES"));
        return fAes.doFinal(CardCrypto.fromHex(aKeyHex), 32, 64);
    }

    @Test
    public void k02MakeKeyArchiveRecoversTheDomainKeyWithTheCards() throws Exception
    {
        selectCryptainerKey(cryptainerKey());
        keysMenu("Make Key Archive...");
        File fArchive = new File(sRig.mWork, "keys.ka");
        recover(fArchive);
        KeyArchiveFile fKeys = new KeyArchiveFile(fArchive.getPath(), "Archive123");
        String fDkId = store(kA).rows("cdb_dk").get(0).get("dk_id");
        assertEquals(1, fKeys.getKeys().size());
        assertArrayEquals(domainKeySecret(kA), Arrays.copyOfRange(fKeys.getKey(fDkId), 20, 84));
    }

    @Test
    public void k03MakeCryptainerKeyArchiveHoldsTheSelectedKey() throws Exception
    {
        selectCryptainerKey(cryptainerKey());
        keysMenu("Make Cryptainer Key Archive...");
        File fArchive = new File(sRig.mWork, "keys.cka");
        recover(fArchive);
        String fFile = new String(Files.readAllBytes(fArchive.toPath()), StandardCharsets.UTF_8);
        assertEquals(fFile, 1, fFile.split("<CryptainerKey>", -1).length - 1);
        assertTrue(fFile, fFile.contains("<ID>" + store(kA).rows("cdb_ck").get(0).get("ck_id") + "</ID>"));
    }

    @Test
    public void k04TranslateKeysToTheOtherApplianceDomainKey() throws Exception
    {
        selectCryptainerKey(cryptainerKey());
        keysMenu("Translate Keys...");
        // the target: the recovery policy key of the second appliance
        Window fTarget = sRig.window("Select a destination key:");
        javax.swing.JList fList = ConsoleRig.all(fTarget, javax.swing.JList.class, false).get(0);
        String fRpk = serial(store(kB).rows("cdb_rpk").get(0).get("rpk_id"));
        int fIndex = ConsoleRig.waitFor("the target key", () -> ConsoleRig.onEdt(() -> {
            for (int i = 0; i < fList.getModel().getSize(); i++)
                if (String.valueOf(fList.getModel().getElementAt(i)).endsWith(fRpk))
                    return i;
            return null;
        }));
        ConsoleRig.selectInList(fTarget, 0, fIndex);
        ConsoleRig.click(fTarget, "OK");
        // the target and the source are named by their hierarchies
        ConsoleRig.click(sRig.window("Recovery policy key of lkm-112: Recovery Schema 2 of 2"), "Translate");
        // the cards recover the source's domain key, then the target's (the source named by the key's own name)
        recoverWithCards(sRig.window("Prepare Source Appliance cryptainer1\n"));
        recoverWithCards(sRig.window("Prepare Target Appliance"));
        sRig.answer("1 translated.", "OK");
        String fTargetDk = serial(store(kB).rows("cdb_dk").get(0).get("dk_id"));
        until("the translated key saved", () -> store(kA).find(KeyHandler.kKeys, aRow -> aRow.is("keyid", cryptainerKey())
                                                                && fTargetDk.equals(aRow.get("p:dk_id"))) != null);
        assertFalse(sRig.showing("could not be saved"));
        // the same key material under the other domain key
        Row fTranslated = store(kA).find(KeyHandler.kKeys, aRow -> aRow.is("keyid", cryptainerKey())
                                                                 && fTargetDk.equals(aRow.get("p:dk_id")));
        assertArrayEquals(cryptainerKeySecret(store(kA).rows("cdb_ck").get(0).get("key"), domainKeySecret(kA)),
                          cryptainerKeySecret(fTranslated.get("p:key"), domainKeySecret(kB)));
    }

    // ---------------------------------------------------------------- recovery officers

    @Test
    public void r01ReplaceRecoveryOfficerWithAQuorumOfCards() throws Exception
    {
        File fReader = new File(sCards, "r3");
        CardTool.run("reader", fReader.getPath());
        File fNew = CardRig.newCard(fReader, "officerC", "crypto3-recovery", "--label", "officerC", "--password", "CardPwC3",
                                    "--domain", "domainK");
        sPasswords.put("officerC", "CardPwC3");
        String fNewId = CardRig.recoveryId(fNew);
        // the replacement card alone in the readers
        CardTool.run("remove", sReaders[0].getPath());
        CardTool.run("remove", sReaders[1].getPath());
        sRig.select(kA);
        sRig.menu("Security", "Replace Recovery Officer...");
        Window fReplace = sRig.window("Select a Recovery Card to Remove");
        ReplaceRecoveryCardPanel fPanel = ConsoleRig.onEdt(() -> ConsoleRig.all(fReplace, ReplaceRecoveryCardPanel.class, false).get(0));
        // 1. the card to remove, 2. the new card and its password, 3. a quorum authorizes
        ConsoleRig.edt(() -> ((RecoveryCardListing) CardRig.field(fPanel, "recoveryCardListing1")).setSelected(sIds[0]));
        Object fNewPanel = CardRig.field(fPanel, "recoveryCardPanel1");
        until("the new card", () -> ConsoleRig.onEdt(() -> ((JTextField) CardRig.field(fNewPanel, "mCardLabelField")).getText()
                                                                    .equals("officerC")));
        ConsoleRig.type((JPasswordField) CardRig.field(fNewPanel, "mPasswordField"), "CardPwC3");
        ConsoleRig.click(fReplace, "Select");
        for (int i = 0; i < 2; i++)
        {
            CardTool.run("insert", new File(sCards, sCardFiles[i].getName()).getPath(), sReaders[i].getPath());
        }
        ConsoleRig.click(fReplace, "Authorize");
        sRig.window("Authorize Recovery Card Replacement");
        quorum((QuorumSelectionPanel) CardRig.field(fPanel, "quorumSelectionPanel1"));
        sRig.answer("officerC@domainK has replaced officerA@domainK", "OK");
        assertFalse(hasRow(kA, "cdb_drtkn", "rc_id", sIds[0]));
        assertTrue(hasRow(kA, "cdb_drtkn", "rc_id", fNewId));
        assertTrue(store(kA).find("_whitelist", "card_id", fNewId) != null);
        assertTrue(store(kA).find("_whitelist", "card_id", sIds[0]) == null);
        // the key manager's key list has the shares of the cards as they are now: Make Key Archive
        // of a key of its own (one not translated) offers the new card, not the replaced one
        selectCryptainerKey(serial(store(kA).rows("cdb_ck").get(1).get("ck_id")));
        keysMenu("Make Key Archive...");
        Window fArchive = sRig.window("Recovery Cards");
        RecoveryCardListing fListing = CardRig.field(ConsoleRig.waitFor("a recovery panel", () -> ConsoleRig.onEdt(() ->
            ConsoleRig.all(fArchive, RecoverPanel.class, false).stream().findFirst().orElse(null))), "recoveryCardListing1");
        Callable<String> fListed = () -> ConsoleRig.onEdt(() -> fListing.getRecoveryCardsMap().keySet().toString()).toLowerCase();
        until("the new card listed", () -> fListed.call().contains(serial(fNewId).toLowerCase()));
        assertFalse(fListed.call(), fListed.call().contains(serial(sIds[0]).toLowerCase()));
    }

    // ---------------------------------------------------------------- trustees

    @Test
    public void t01CreateTrusteeLinkNeedsTheSecureViewLicence()
    {
        // the stand-in has no licences: the console offers the link for no two appliances
        sRig.select(kA, kB);
        assertFalse(sRig.menuEnabled("Trustee", "Create Trustee Link..."));
    }

    @Test
    public void t02StartTrusteeCreationWritesTheTep() throws Exception
    {
        sRig.select(kA);
        sRig.menu("Trustee", "Start Trustee Creation...");
        Window fCreate = sRig.window("Start Trustee (Create TEP)");
        ConsoleRig.type(fCreate, 0, "peerB");
        ConsoleRig.type(fCreate, 1, "fromA");
        ConsoleRig.click(fCreate, "Create");
        ConsoleRig.chooseFile(sTep);
        until("the TEP written", () -> sTep.length() > 0);
        assertTrue(hasRow(kA, "cdb_pending_trustees", "name", "peerB"));
    }

    @Test
    public void t03ReceiveTepApprovedWithTheCardsWritesTheTap() throws Exception
    {
        sRig.select(kB);
        sRig.menu("Trustee", "Receive TEP...");
        Window fReceive = sRig.window("Receive TEP");
        com.brilevel.components.crypto3.ReceiveTEPPanel fPanel = ConsoleRig.onEdt(() ->
            ConsoleRig.all(fReceive, com.brilevel.components.crypto3.ReceiveTEPPanel.class, false).get(0));
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "filename"), sTep.getPath());
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "trusteeLabel"), "peerA");
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "myLabel"), "fromB");
        // the verifier the creator of the TEP passes on
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "verifier"), "fromA");
        ConsoleRig.click(fReceive, "Begin Approval");
        sRig.window("Approve TEP");
        ApproveTrusteePackagePanel fApprove = CardRig.field(fPanel, "approveTrusteePackagePanel1");
        quorum((QuorumSelectionPanel) CardRig.field(fApprove, "quorumSelectionPanel"));
        ConsoleRig.chooseFile(sTap);
        until("the TAP written", () -> sTap.length() > 0);
        assertTrue(hasRow(kB, "cdb_trustee_link_key", "trustee_name", "peerA"));
    }

    @Test
    public void t04ReceiveTapApprovedWithTheCards() throws Exception
    {
        sRig.select(kA);
        sRig.menu("Trustee", "Receive TAP...");
        Window fReceive = sRig.window("Receive TAP");
        com.brilevel.components.crypto3.ReceiveTAPPanel fPanel = ConsoleRig.onEdt(() ->
            ConsoleRig.all(fReceive, com.brilevel.components.crypto3.ReceiveTAPPanel.class, false).get(0));
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "filename"), sTap.getPath());
        ConsoleRig.type((JTextField) CardRig.field(fPanel, "verifier"), "fromA");
        ConsoleRig.click(fReceive, "Begin Approval");
        sRig.window("Approve TAP");
        ApproveTrusteePackagePanel fApprove = CardRig.field(fPanel, "approveTrusteePackagePanel1");
        quorum((QuorumSelectionPanel) CardRig.field(fApprove, "quorumSelectionPanel"));
        sRig.answer("Trustee peerB approved.", "OK");
        assertTrue(hasRow(kA, "cdb_trustee_link_key", "trustee_name", "peerB"));
        assertFalse(hasRow(kA, "cdb_pending_trustees", "name", "peerB"));
    }

    // ---------------------------------------------------------------- cards

    @Test
    public void u01SmartCardUtilitiesShowsTheCards()
    {
        sRig.select();
        sRig.menu("Security", "Smart Card Utilities...");
        Window fUtilities = sRig.window("Smart Card Utilities");
        until("the cards", () -> {
            String fText = ConsoleRig.onEdt(() -> ConsoleRig.text(fUtilities));
            return fText.contains("Recovery Card: officerA@domainK") && fText.contains(sIds[0])
                   && fText.contains("Recovery Card: officerB@domainK") && fText.contains(sIds[1]);
        });
    }

    @Test
    public void u02ChangeRecoveryCardPassword() throws Exception
    {
        sRig.select();
        sRig.menu("Security", "Change Recovery Card Password...");
        Window fChange = sRig.window("Insert Recovery Card and provide current/new password.");
        until("the card", () -> ConsoleRig.onEdt(() -> ConsoleRig.text(fChange)).contains("09000000"));
        String fText = ConsoleRig.onEdt(() -> ConsoleRig.text(fChange));
        String fLabel = null;
        for (String fKnown : sPasswords.keySet())
        {
            if (fText.contains("\n" + fKnown + "\n"))
            {
                fLabel = fKnown;
            }
        }
        assertNotNull(fText, fLabel);
        List<JPasswordField> fFields = ConsoleRig.all(fChange, JPasswordField.class, true);
        ConsoleRig.type(fFields.get(0), password(fLabel));
        ConsoleRig.type(fFields.get(1), "NewCardPw7");
        ConsoleRig.type(fFields.get(2), "NewCardPw7");
        ConsoleRig.click(fChange, "Apply");
        sRig.gone("Insert Recovery Card and provide current/new password.");
        sPasswords.put(fLabel, "NewCardPw7");
        Crypto3LogicalRecoveryCard fCard = null;
        for (Object fFound : NetAppSmartCardManager.getInstance().getCrypto3RecoveryCards())
        {
            if (((Crypto3LogicalRecoveryCard) fFound).getCardLabel().equals(fLabel))
            {
                fCard = (Crypto3LogicalRecoveryCard) fFound;
            }
        }
        assertTrue(fCard.authenticateSecure(fLabel, "NewCardPw7"));
    }

    // ---------------------------------------------------------------- admin card

    @Test
    public void z01AdminCardLoginAnswersTheChallengeWithTheCard() throws Exception
    {
        Store fStore = store(kB);
        Row fCarol = UserHandler.addUser(fStore, "carol", "DATAFORT_ADMIN", "Carol1234", "Administrator");
        UserHandler.grant(fStore, fCarol, "lkm-admin");
        File fReader = new File(sCards, "r4");
        CardTool.run("reader", fReader.getPath());
        File fCardFile = CardRig.newCard(fReader, "carol", "crypto2-admin", "--user", "carol", "--password", "Carol1234",
                                         "--genkey");
        AdminCard fCard = ConsoleRig.waitFor("the admin card", () -> {
            List fCards = NetAppSmartCardManager.getInstance().getAdminCards();
            return fCards.isEmpty() ? null : (AdminCard) fCards.get(0);
        });
        // the card of carol, as Add Admin Card leaves it, and logins need it
        fCarol.put("_localid", fCard.jsGetLocalPubKey());
        fStore.setProperty("sys.security.web.usesmartcard", "true");
        sRig.select(kB);

        // without the card the login asks for it; once it is in, the login answers its challenge
        CardTool.run("remove", fReader.getPath());
        until("the card out", () -> NetAppSmartCardManager.getInstance().getAdminCards().isEmpty());
        sRig.menu("Appliance", "Log in...");
        sRig.window("Insert an Admin Card for these appliances.");
        CardTool.run("insert", new File(sCards, fCardFile.getName()).getPath(), fReader.getPath());
        Window fLogin = sRig.window("Enter username and password");
        for (JTextField fField : ConsoleRig.all(fLogin, JTextField.class, true))
        {
            ConsoleRig.type(fField, fField instanceof javax.swing.JPasswordField ? "Carol1234" : "carol");
        }
        ConsoleRig.click(fLogin, "OK");
        until("carol logged in with her card", () -> ConsoleRig.dataFort(kB).isOnline()
                                                     && "carol".equals(ConsoleRig.dataFort(kB).getSession().getUsername()));
    }
}
