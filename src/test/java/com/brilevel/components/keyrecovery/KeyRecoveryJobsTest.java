package com.brilevel.components.keyrecovery;

import static com.brilevel.components.smartcard.CardRig.button;
import static com.brilevel.components.smartcard.CardRig.click;
import static com.brilevel.components.smartcard.CardRig.edt;
import static com.brilevel.components.smartcard.CardRig.field;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.type;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.panels.BackupPackage;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.UserHandler;

/**
 * Key recovery from a configuration backup (DBRecoveryUI, as its main starts it) with a quorum of
 * the appliance's recovery cards in the card stand-in, the backup taken as the console's Back
 * up... takes it from the appliance stand-in (a key manager on 127.0.5.21 whose two recovery
 * cards are in readers r1 and r2); the master key archive tool on an archive of the recovered
 * domain key; and the rules the backup readers rest on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KeyRecoveryJobsTest
{
    static final String kAppliance = "127.0.5.21";
    static final String[] kLabels = {"officerA", "officerB"};
    static final String[] kPasswords = {"CardPwA1", "CardPwB2"};

    static ApplianceStandIn sStandIn;
    static File sWork;
    static File sBackup;
    static File sArchive;
    static List<String> sLeftInWorkingDir;

    @BeforeClass
    public static void start() throws Exception
    {
        sWork = Files.createTempDirectory("keyrecovery").toFile();
        sLeftInWorkingDir = Arrays.asList(new File(".").list());
        File cards = CardRig.cardFolder("r1", "r2");
        sStandIn = ApplianceStandIn.start(kAppliance + "=lkm");
        DefaultTrustManager.setAcceptAllCertificates(true);
        DFCommand.initialize();
        // two recovery cards of the appliance (as its setup wizard leaves them), a quorum of 2
        Store store = sStandIn.appliance(kAppliance).store();
        store.setProperty("crypto.mindrtkns", "2");
        store.setProperty("crypto.maxdrtkns", "2");
        for (int i = 0; i < 2; i++)
        {
            File card = CardRig.newCard(new File(cards, "r" + (i + 1)), kLabels[i], "crypto3-recovery", "--label", kLabels[i],
                                        "--password", kPasswords[i], "--domain", "domainK");
            store.add("cdb_drtkn", Row.of("rc_id", CardRig.recoveryId(card), "label", kLabels[i], "domain", "domainK",
                                          "_enc_key", CardRig.encryptionKey(card)));
        }
        // its administrator, as the setup wizard makes one
        Row admin = UserHandler.addUser(store, "secadmin", "DATAFORT_ADMIN", "Secret123", "Administrator");
        UserHandler.grant(store, admin, "lkm-admin");
        UserHandler.grant(store, admin, "dcs-admin");
        DataFort df = DataFortFactory.getDataFort(kAppliance, kAppliance);
        assertTrue(df.authenticate("secadmin", "DATAFORT_ADMIN", "Secret123"));
        BackupPackage backup = new BackupPackage();
        String name = backup.getBackupFile(df.getExecutor());
        backup.backupAppliance(df.getExecutor(), sWork.getPath(), name);
        sBackup = new File(sWork, name);
    }

    @AfterClass
    public static void stop() throws Exception
    {
        CardRig.disposeWindows();
        NetAppSmartCardManager.getInstance().stop();
        if (sStandIn != null)
            sStandIn.stop();
        DefaultTrustManager.setAcceptAllCertificates(false);
        // DBReader unpacks the backup into the working directory
        for (String name : new File(".").list())
            if (!sLeftInWorkingDir.contains(name) && name.startsWith("configdb"))
                new File(name).delete();
    }

    @Test
    public void a_dbRecoveryRecoversTheKeysOfABackupWithAQuorumOfRecoveryCards() throws Exception
    {
        DBRecoveryUI.main(new String[0]);
        final DBRecoveryUI ui = waitFor("the recovery window", () -> onEdt(() -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof DBRecoveryUI && f.isShowing())
                    return (DBRecoveryUI) f;
            return null;
        }));
        final JTextField db = field(ui, "selectedDBText");
        type(db, sBackup.getPath());
        edt(db::postActionEvent);
        RecoverPanel recover = field(ui, "recoverPanel1");
        waitFor("the backup's recovery cards", () -> onEdt(() -> ((javax.swing.JRadioButton) field(recover, "useCardsButton")).isEnabled()));
        click(field(recover, "useCardsButton"));
        CardRig.clickLater(field(recover, "recoverButton"));

        // quorum types the passwords kPasswords of officerA and officerB
        KeyRecoveryProgramsTest.quorum(field(recover, "quorumSelectionPanel1"));

        KeyFilePanel keyFile = field(recover, "keyFilePanel1");
        waitFor("the key file page", () -> onEdt(() -> keyFile.isShowing()));
        // Enter in the save dialog saves
        waitFor("Save as the dialog's default button", () -> onEdt(() -> keyFile.getRootPane().getDefaultButton() == field(keyFile, "save")));
        sArchive = new File(sWork, "recovered.ka");
        type((JTextField) field(keyFile, "selectedFileName"), sArchive.getPath());
        type((JPasswordField) field(keyFile, "jPasswordField1"), "Archive123");
        type((JPasswordField) field(keyFile, "jPasswordField2"), "Archive123");
        click(field(keyFile, "save"));
        waitFor("the key archive", () -> sArchive.length() > 0);

        // the archive holds the appliance's domain key: its cryptainer keys decrypt and verify with it
        KeyArchiveFile archive = new KeyArchiveFile(sArchive.getPath(), "Archive123");
        String dkid = sStandIn.appliance(kAppliance).store().rows("cdb_dk").get(0).get("dk_id");
        assertNotNull(archive.getKey(dkid));
        Crypto2KeyHierarchy kh = (Crypto2KeyHierarchy) new DBReader(sBackup.getPath()).getKeyHierarchy();
        assertTrue(kh.recover(archive));
        List<BrilevelKey> cks = kh.getFilteredKeys();
        assertEquals(3, cks.size());
        for (BrilevelKey ck : cks)
            assertEquals(20 + Crypto2KeyHierarchy.CK_FV01_LENGTH, ck.getPlainText().length);
        edt(ui::dispose);
    }

    @Test
    public void b_masterKeyArchiveShowsTheKeysOfAnArchive() throws Exception
    {
        KeyArchiveFile archive = new KeyArchiveFile(sArchive.getPath(), "Archive123");
        String dkid = (String) archive.getKeys().keySet().iterator().next();
        byte[] dk = archive.getKey(dkid);
        File mka = new File(sWork, "lkm.mka");
        writeMasterKeyArchive(mka, "Master123", dkid, Arrays.copyOfRange(dk, 20, 84));

        String shown = runMasterKeyArchive("Master123", mka.getPath());
        assertTrue(shown, shown.startsWith(dkid + ":"));
        assertTrue(shown, shown.replace(" ", "").contains(ByteArrays.toHexString(dk, 20, 16)));
        assertTrue(runMasterKeyArchive("wrong", mka.getPath()).contains("bad password"));

        // the backup's keys recover from the master key archive too
        Crypto2KeyHierarchy kh = (Crypto2KeyHierarchy) new DBReader(sBackup.getPath()).getKeyHierarchy();
        assertTrue(kh.recover(new MasterKeyArchive(mka.getPath(), "Master123")));
        assertNotNull(kh.getFilteredKeys().get(0).getPlainText());
    }

    @Test
    public void c_aBackupOfAnotherVersionIsReadByItsReaderAndAnUnknownOneIsRefused() throws Exception
    {
        File nas3 = rewriteVersion(sBackup, "nas", "3.1");
        KeyHierarchy kh = new DBReader(nas3.getPath()).getKeyHierarchy();
        assertTrue(kh instanceof com.brilevel.components.keyrecovery.nas3.KeyHierarchyImpl);
        assertFalse(kh instanceof Crypto3KeyHierarchy);
        assertEquals(2, kh.getQuorumSize());
        assertEquals(2, kh.getRecoveryCardInfo().length);

        File san1 = rewriteVersion(sBackup, "san", "1.9");
        try
        {
            new DBReader(san1.getPath()).getKeyHierarchy();
            fail("a san 1.9 backup has no reader");
        }
        catch (RuntimeException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("no configdb parser found for san 1.9"));
        }
        // the recovery window, refused that backup, lets the user choose another
        final DBRecoveryUI ui = onEdt(DBRecoveryUI::new);
        edt(() -> ui.setVisible(true));
        final JTextField db = field(ui, "selectedDBText");
        type(db, san1.getPath());
        edt(db::postActionEvent);
        waitFor("the backup selection enabled again", () -> onEdt(() -> db.isEnabled() && db.getText().isEmpty()));
        edt(ui::dispose);
    }

    @Test
    public void d_aQuorumOfCardsThatIsNotOneOfTheBackupsFindsNoShares() throws Exception
    {
        Crypto2KeyHierarchy kh = (Crypto2KeyHierarchy) new DBReader(sBackup.getPath()).getKeyHierarchy();
        com.brilevel.core.crypto.RecoveryCardInfo[] cards = kh.getRecoveryCardInfo();
        assertEquals(1, kh.getQuorum(new com.brilevel.core.crypto.RecoveryCardInfo[] {cards[0], cards[1]},
                                     kh.getRecoverableDomainKeyIDs()).size());
        com.brilevel.core.crypto.RecoveryCardInfo stranger = new com.brilevel.core.crypto.RecoveryCardInfo(
            "0900000000112233445566778899aabbccddeeff", "stranger", "domainK");
        assertTrue(kh.getQuorum(new com.brilevel.core.crypto.RecoveryCardInfo[] {cards[0], stranger},
                                kh.getRecoverableDomainKeyIDs()).isEmpty());
    }

    @Test
    public void e_aCryptainerKeyFlaggedClearTextIsPlaintext()
    {
        String key = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff";
        assertTrue(Crypto1KeyHierarchy.isCryptainerKeyPlaintext("0100", key));
        assertFalse(Crypto1KeyHierarchy.isCryptainerKeyPlaintext("0004", key));
    }

    /** The backup file with another product type and version in its info file. */
    static File rewriteVersion(File backup, String product, String version) throws Exception
    {
        String text = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.ISO_8859_1);
        int begin = text.indexOf("begin 644 configdb.info");
        int end = text.indexOf("end\n", begin) + 4;
        String info = "dcrSysProductType.0 => " + product + "\ndcrSysVersion.0 => " + version + "\n";
        File out = new File(sWork, product + version + ".xdf");
        Files.write(out.toPath(), (text.substring(0, begin) + uuencode("configdb.info", info.getBytes(StandardCharsets.US_ASCII))
                                   + text.substring(end)).getBytes(StandardCharsets.ISO_8859_1));
        return out;
    }

    static String uuencode(String name, byte[] bytes)
    {
        StringBuilder out = new StringBuilder("begin 644 ").append(name).append('\n');
        for (int start = 0; start < bytes.length; start += 45)
        {
            int length = Math.min(45, bytes.length - start);
            out.append(uu(length));
            for (int i = 0; i < length; i += 3)
            {
                int b0 = bytes[start + i] & 0xff;
                int b1 = i + 1 < length ? bytes[start + i + 1] & 0xff : 0;
                int b2 = i + 2 < length ? bytes[start + i + 2] & 0xff : 0;
                out.append(uu(b0 >> 2)).append(uu(((b0 << 4) | (b1 >> 4)) & 63)).append(uu(((b1 << 2) | (b2 >> 6)) & 63))
                   .append(uu(b2 & 63));
            }
            out.append('\n');
        }
        return out.append("`\nend\n").toString();
    }

    static char uu(int v)
    {
        return v == 0 ? '`' : (char) (v + 32);
    }

    static String runMasterKeyArchive(String password, String file)
    {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        try
        {
            System.setOut(new PrintStream(shown, true));
            System.setErr(new PrintStream(shown, true));
            MasterKeyArchive.main(new String[] {password, file});
        }
        finally
        {
            System.setOut(out);
            System.setErr(err);
        }
        return shown.toString();
    }

    /**
     * A master key archive as a key manager writes it: the key's id (text) and format version,
     * its 64 bytes encrypted block by block (each block: E(block xor n) xor n, n its number) with
     * SHA-256(password, '1', zero padding to 64), and HMAC-SHA256 of all that with
     * SHA-256(password, '2', zero padding).
     */
    static void writeMasterKeyArchive(File file, String password, String keyid, byte[] key) throws Exception
    {
        byte[] padded = Arrays.copyOf(password.getBytes(), 64);
        padded[password.length()] = '1';
        byte[] aes = MessageDigest.getInstance("SHA-256").digest(padded);
        padded[password.length()] = '2';
        byte[] hmac = MessageDigest.getInstance("SHA-256").digest(padded);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aes, "AES"));
        byte[] data = new byte[40 + 4 + key.length + 32];
        System.arraycopy(keyid.getBytes(StandardCharsets.US_ASCII), 0, data, 0, 40);
        data[43] = 1;
        for (int block = 0; block < key.length / 16; block++)
        {
            byte[] n = new byte[16];
            n[15] = (byte) block;
            byte[] b = Arrays.copyOfRange(key, block * 16, block * 16 + 16);
            for (int i = 0; i < 16; i++)
                b[i] ^= n[i];
            b = cipher.doFinal(b);
            for (int i = 0; i < 16; i++)
                b[i] ^= n[i];
            System.arraycopy(b, 0, data, 44 + block * 16, 16);
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(hmac, "HmacSHA256"));
        mac.update(data, 0, data.length - 32);
        System.arraycopy(mac.doFinal(), 0, data, data.length - 32, 32);
        String xml = "<?xml version=\"1.0\"?>\n<MasterKeyArchive>\n <MasterKeyID>" + keyid + "</MasterKeyID>\n <Key>"
                     + ByteArrays.toHexString(data) + "</Key>\n</MasterKeyArchive>\n";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.US_ASCII));
    }
}
