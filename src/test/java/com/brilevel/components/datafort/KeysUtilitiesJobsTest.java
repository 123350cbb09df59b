package com.brilevel.components.datafort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.boxmanager.CLIHeaderPanel;
import com.brilevel.components.smartcard.CardRig;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.KeyHandler;
import standin.appliance.KeyRecoveryJobsHandler;
import standin.appliance.Row;
import standin.appliance.Store;

/**
 * Keys and Utilities menus of the console (components/datafort panels), run from the menus as a
 * user does, with a good input and with a mistake the form checks, against the appliance
 * stand-in (nas 127.0.2.21 linked to the key manager 127.0.2.22, san 127.0.2.23 not linked).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class KeysUtilitiesJobsTest
{
    static final String kNas = "127.0.2.21";
    static final String kLkm = "127.0.2.22";
    static final String kSan = "127.0.2.23";

    static ConsoleRig sRig;

    @BeforeClass
    public static void start() throws Exception
    {
        sRig = new ConsoleRig(kNas + "=nas", kLkm + "=lkm", kSan + "=san");
        // the nas is linked to the key manager (as Appliance > Link... leaves them)
        store(kLkm).add("_lkm_servers", Row.of("peer", kNas, "type", "datafort", "protocol", "xml", "port", "8000",
                                               "key_sharing_group", "/"));
        store(kNas).add("_lkm_servers", Row.of("peer", kLkm, "type", "appliance", "protocol", "xml", "port", "8000",
                                               "key_sharing_group", "/"));
    }

    @After
    public void closeOthers()
    {
        sRig.closeOthers();
    }

    @AfterClass
    public static void stop()
    {
        if (sRig != null)
        {
            sRig.stop();
        }
        new File("thing.rip").delete();
    }

    static Store store(String aIp)
    {
        return sRig.appliance(aIp).store();
    }

    static void until(String aWhat, Callable<Boolean> aTest)
    {
        ConsoleRig.waitFor(aWhat, aTest);
    }

    static Row key(String aId)
    {
        return store(kLkm).find(KeyHandler.kKeys, "keyid", aId);
    }

    // ---------------------------------------------------------------- Keys

    @Test
    public void k01ParentKeysOfAnApplianceAndOfTheKeyManager()
    {
        sRig.select(kLkm);
        sRig.menu("Keys", "View Parent Keys");
        sRig.frontTab("View Parent Keys");
        String fDomainKey = store(kLkm).find(KeyHandler.kKeys, aRow -> aRow.get("keyclass").endsWith(":dk")).get("keyid");
        // the table shows once the list has come
        ConsoleRig.waitFor("the domain key listed", () -> fDomainKey.equals(ConsoleRig.cell(sRig.table(1), 0, "dk_id")));
    }

    @Test
    public void k02KeySharingGroupOfAnApplianceTooDeepThenSet()
    {
        sRig.select(kNas);
        sRig.menu("Keys", "Change Key Sharing Group for Appliance...");
        Window fForm = sRig.window("Key Sharing Groups");
        ConsoleRig.choose(fForm, 0, "/a/b/c/d/e/");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("Group names can only be four levels");
        ConsoleRig.choose(fForm, 0, "US/NY");
        ConsoleRig.click(fForm, "Apply");
        until("the new group", () -> "/US/NY/".equals(store(kLkm).find("_lkm_servers", "peer", kNas).get("key_sharing_group")));
    }

    @Test
    public void k03KeySharingGroupOfAnApplianceNotLinked()
    {
        sRig.select(kSan);
        sRig.menu("Keys", "Change Key Sharing Group for Appliance...");
        sRig.window("not linked to an online");
    }

    static final String kKey1 = "1111111111111111111111111111111111111111";
    static final String kKey2 = "2222222222222222222222222222222222222222";
    static final String kUnshared = "3333333333333333333333333333333333333333";
    static final String kShared = "4444444444444444444444444444444444444444";

    /** The key table of the key manager with the given keys selected. */
    static JTable keys(final String... aIds)
    {
        sRig.select(kLkm);
        java.util.List<JTable> fBefore = ConsoleRig.all(sRig.mFrame, JTable.class, false);
        final Object fOld = fBefore.isEmpty() ? null : fBefore.get(fBefore.size() - 1).getModel();
        sRig.menu("Keys", "View Data Encryption Keys");
        // the key query dialog: Find with no condition lists all keys
        ConsoleRig.click(sRig.window("Find"), "Find");
        // (the table may be loaded again after it shows: the rows are selected until the console
        // offers the key items for them)
        final JTable fTable = ConsoleRig.waitFor("the keys selected", () -> {
            JTable fFound = sRig.table(-1);
            if (fFound.getModel() == fOld)
                return null;
            ConsoleRig.edt(() -> {
                fFound.clearSelection();
                for (int i = 0; i < fFound.getRowCount(); i++)
                    for (String fId : aIds)
                        if (fId.equals(ConsoleRig.cell(fFound, i, "Key ID")))
                            fFound.addRowSelectionInterval(i, i);
            });
            return fFound.getSelectedRowCount() == aIds.length && sRig.menuEnabled("Keys", "Change Key State...") ? fFound : null;
        });
        return fTable;
    }

    @Test
    public void k04SharingGroupAndStateOfKeysThenDelete()
    {
        KeyHandler.addKey(store(kLkm), kKey1, KeyHandler.kClassPrefix + "ck", "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0", "1",
                          "share-1", "/");
        KeyHandler.addKey(store(kLkm), kKey2, KeyHandler.kClassPrefix + "ck", "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0", "1",
                          "share-2", "/");
        keys(kKey1, kKey2);
        sRig.menu("Keys", "Change Key Sharing Group for Key(s)...");
        Window fGroup = sRig.window("Keys in '/' can only be shared with appliances in '/'");
        ConsoleRig.choose(fGroup, 0, "/has space/");
        ConsoleRig.click(fGroup, "Apply");
        sRig.window("Group names may not contain spaces");
        ConsoleRig.choose(fGroup, 0, "/US/");
        ConsoleRig.click(fGroup, "Apply");
        until("both keys moved", () -> "/US/".equals(key(kKey1).get("p:key_sharing_group"))
                                       && "/US/".equals(key(kKey2).get("p:key_sharing_group")));

        keys(kKey1);
        sRig.menu("Keys", "Change Key State...");
        Window fState = sRig.window("Change Key State (active <-> compromised)");
        ConsoleRig.choose(fState, 0, "compromised");
        ConsoleRig.click(fState, "Apply");
        until("key 1 compromised", () -> "compromised".equals(key(kKey1).get("p:key_state")));

        // the key sent with Delete names key 1 among its properties: only key 2 goes
        key(kKey2).put("p:dk_id", kKey1);
        JTable fKeys = keys(kKey2);
        sRig.rowMenu(fKeys, fKeys.getSelectedRow(), "Delete Keys...");
        Window fDelete = sRig.window("Confirmation Code[YES]");
        ConsoleRig.type(fDelete, 0, "yes");
        ConsoleRig.click(fDelete, "Apply");
        sRig.window("Confirmation not correct");
        assertNotNull(key(kKey2));
        ConsoleRig.type(fDelete, 0, "YES");
        ConsoleRig.click(fDelete, "Apply");
        until("key 2 deleted", () -> key(kKey2) == null);
        assertNotNull(key(kKey1));
    }

    @Test
    public void k05KeySharingGroupOfUnsharedKeys()
    {
        KeyHandler.addKey(store(kLkm), kUnshared, KeyHandler.kClassPrefix + "ck", "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0",
                          "1", "share-3", "");
        KeyHandler.addKey(store(kLkm), kShared, KeyHandler.kClassPrefix + "ck", "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0",
                          "1", "share-4", "/EU/");
        sRig.select(kLkm);
        sRig.menu("Keys", "Change Key Sharing Group for Unshared Keys...");
        Window fForm = sRig.window("Keys that belong to no key sharing group");
        ConsoleRig.choose(fForm, 0, "/a//b/");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("Group names must have non-empty levels");
        ConsoleRig.choose(fForm, 0, "/US/NY/");
        ConsoleRig.click(fForm, "Apply");
        String fShown = sRig.answer("key(s) moved to /US/NY/", "OK");
        assertTrue(fShown, fShown.contains("1 key(s) moved"));
        assertEquals("/US/NY/", key(kUnshared).get("p:key_sharing_group"));
        assertEquals("/EU/", key(kShared).get("p:key_sharing_group"));
    }

    @Test
    public void k06PurgeUnusedKeysAskedFirst()
    {
        sRig.select(kNas);
        sRig.menu("Keys", "Purge Unused Keys...");
        sRig.answer("Purge unused Cryptainer Keys from database", "No");
        assertEquals("stopped", store(kNas).property("_purge", "stopped"));
        sRig.menu("Keys", "Purge Unused Keys...");
        sRig.answer("Purge unused Cryptainer Keys from database", "Yes");
        until("purge running", () -> "running".equals(store(kNas).property("_purge")));
    }

    @Test
    public void k07ImportKeysCountsTheKeysAlreadyThereAsDuplicates() throws Exception
    {
        File fFolder = new File(sRig.mWork, "exported");
        fFolder.mkdirs();
        sRig.select(kLkm);
        sRig.menu("Keys", "Export Keys...");
        ConsoleRig.chooseFile(fFolder);
        sRig.answer("Exported", "OK");
        int fKeys = store(kLkm).rows(KeyHandler.kKeys).size();
        // one key was deleted since: it is added again, the others are there
        store(kLkm).remove(KeyHandler.kKeys, aRow -> aRow.is("keyid", kShared));
        sRig.menu("Keys", "Import Keys...");
        ConsoleRig.chooseFile(fFolder);
        String fShown = sRig.answer("Processed keys to " + kLkm, "OK");
        assertTrue(fShown, fShown.contains("added: 1\n") && fShown.contains("duplicates: " + (fKeys - 1) + "\n")
                           && fShown.contains("errors: 0"));
        assertNotNull(key(kShared));
    }

    @Test
    public void k08KeyArchiveOfAParentKeyAsksForTheRecoveryCards() throws Exception
    {
        // the key manager's recovery cards (a quorum of 2), and its key hierarchy on its key list,
        // as its setup and a link leave them
        for (String fLabel : new String[] {"officerA", "officerB"})
        {
            File fCard = CardRig.newCard(sRig.mWork, fLabel, "crypto3-recovery", "--label", fLabel, "--domain", "dom");
            store(kLkm).add("cdb_drtkn", Row.of("rc_id", CardRig.recoveryId(fCard), "label", fLabel, "domain", "dom",
                                                "_enc_key", CardRig.encryptionKey(fCard)));
        }
        KeyRecoveryJobsHandler.shareKeyHierarchy(sRig.appliance(kLkm), sRig.appliance(kLkm));
        String fDomainKey = store(kLkm).rows("cdb_dk").get(0).get("dk_id").substring(8);
        sRig.select(kLkm);
        sRig.menu("Keys", "View Parent Keys");
        sRig.frontTab("View Parent Keys");
        JTable fKeys = sRig.table(-1);
        ConsoleRig.row(fKeys, "dk_id", fDomainKey);
        // every parent key listed is in the hierarchy the archive reads
        ConsoleRig.edt(() -> fKeys.setRowSelectionInterval(0, fKeys.getRowCount() - 1));
        until("Make Key Archive... offered", () -> sRig.menuEnabled("Keys", "Make Key Archive..."));
        sRig.menu("Keys", "Make Key Archive...");
        sRig.window("Recovery Cards");
    }

    // ---------------------------------------------------------------- Utilities

    @Test
    public void u01BackUpNeedsADirectory() throws Exception
    {
        File fDirectory = new File(sRig.mWork, "backups");
        fDirectory.mkdirs();
        sRig.select(kNas);
        sRig.menu("Utilities", "Back up...");
        Window fForm = sRig.window("Destination Directory");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("Please specify");
        ConsoleRig.type(fForm, 0, fDirectory.getPath());
        ConsoleRig.click(fForm, "Apply");
        File[] fFiles = ConsoleRig.waitFor("the backup file", () -> {
            File[] fFound = fDirectory.listFiles();
            return fFound != null && fFound.length == 1 && fFound[0].length() > 0 ? fFound : null;
        });
        assertTrue(fFiles[0].getName(), fFiles[0].getName().endsWith(".xdf"));
        assertTrue(new String(Files.readAllBytes(fFiles[0].toPath())).contains("configdb.info"));
    }

    @Test
    public void u02BackUpAppliancesToTheKeyManager()
    {
        sRig.select(kSan);
        sRig.menu("Utilities", "Back up Appliances to LKM...");
        ConsoleRig.click(sRig.window("to LKM"), "Apply");
        sRig.window("not linked to a key manager");
        sRig.closeOthers();

        sRig.select(kNas);
        sRig.menu("Utilities", "Back up Appliances to LKM...");
        ConsoleRig.click(sRig.window("to LKM"), "Apply");
        ConsoleRig.waitFor("a backup on the key manager", () -> {
            String[] fNames = sRig.appliance(kLkm).folder().list();
            for (String fName : fNames == null ? new String[0] : fNames)
                if (fName.endsWith(".xdf"))
                    return true;
            return false;
        });
    }

    @Test
    public void u03VerifyAPackage() throws Exception
    {
        File fPackage = new File(sRig.mWork, "system.upk");
        Files.write(fPackage.toPath(), new byte[4096]);
        sRig.select(kSan);
        sRig.menu("Utilities", "Verify...");
        Window fForm = sRig.window("Identify the path to the system package to verify");
        ConsoleRig.type(fForm, 0, new File(sRig.mWork, "missing.upk").getPath());
        ConsoleRig.click(fForm, "Apply");
        sRig.answer("Unabled to verify package", "OK");
        sRig.closeOthers();
        sRig.menu("Utilities", "Verify...");
        fForm = sRig.window("Identify the path to the system package to verify");
        ConsoleRig.type(fForm, 0, fPackage.getPath());
        ConsoleRig.click(fForm, "Apply");
        String fShown = sRig.answer("Hash Value:", "OK");
        assertTrue(fShown, fShown.contains("1000"));
    }

    @Test
    public void u04RevertWithoutAnUpgradeIsRefused()
    {
        sRig.select(kSan);
        sRig.menu("Utilities", "System Revert...");
        ConsoleRig.click(sRig.window("Revert system on selected appliances"), "Apply");
        sRig.window("No previous software version to revert to");
    }

    @Test
    public void u05UpgradeThenRevert() throws Exception
    {
        // a package names the version it installs (the stand-in reads its "to" line)
        File fPackage = new File(sRig.mWork, "upgrade.upk");
        Files.write(fPackage.toPath(), "system package\nto 4.1.0\n".getBytes());
        sRig.select(kSan);
        sRig.menu("Utilities", "Upgrade/Downgrade...");
        Window fForm = sRig.window("Identify the path to the system upgrade/downgrade package");
        ConsoleRig.type(fForm, 0, fPackage.getPath());
        ConsoleRig.click(fForm, "Apply");
        // the appliance reboots: the console waits for it (30 seconds, cut short here: the stand-in
        // is back at once), then asks to log in again
        String fShown = ConsoleRig.waitFor("the upgrade", () -> {
            ConsoleRig.wake("DataFort.waitToBeOnline");
            if (sRig.showing("Log In for"))
            {
                ConsoleRig.logIn(sRig.window("Log In for"));
                sRig.gone("Log In for");
            }
            return sRig.showing("upgraded/downgraded successfully")
                ? sRig.answer("upgraded/downgraded successfully", "OK") : null;
        });
        assertFalse(fShown, fShown.contains("ERROR"));
        sRig.closeOthers();

        sRig.select(kSan);
        sRig.menu("Utilities", "System Revert...");
        ConsoleRig.click(sRig.window("Revert system on selected appliances"), "Apply");
        sRig.gone("Revert system on selected appliances");
        assertNotNull(store(kSan).find("_log", aRow -> "Software reverted".equals(aRow.get("message"))));
    }

    @Test
    public void u06QoiFileFromTheAppliance()
    {
        new File("thing.rip").delete();
        sRig.select(kNas);
        sRig.menu("New Features", "Create QOI File...");
        ConsoleRig.waitFor("the QOI file", () -> new File("thing.rip").length() > 0);
    }

    @Test
    public void u07CommandLineShowsTextAndNodeListReplies()
    {
        sRig.select(kNas);
        sRig.menu("Utilities", "Command Line...");
        CLIHeaderPanel fHeader = ConsoleRig.waitFor("the command line", () -> {
            java.util.List<CLIHeaderPanel> fFound = ConsoleRig.all(sRig.mFrame, CLIHeaderPanel.class, false);
            return fFound.isEmpty() ? null : fFound.get(0);
        });
        for (String fCommand : new String[] {"system version", "user list", "no such command",
                                             "domain add --server 127.0.0.9 --secret s3cret DomainRadius auth radius", "domain list"})
        {
            ConsoleRig.type(ConsoleRig.all(fHeader, JTextField.class, true).get(0), fCommand);
            ConsoleRig.click(fHeader, "Execute");
            until(fCommand + " answered", () -> ConsoleRig.text(sRig.mFrame).contains("> " + fCommand + "\n"));
        }
        String fShown = ConsoleRig.waitFor("the users listed", () -> {
            String fText = ConsoleRig.text(sRig.mFrame);
            return fText.contains("Username: admin") ? fText : null;
        });
        // the bad command's "ERROR:" once; a value that begins with its field's name keeps its label
        assertTrue(fShown, fShown.contains("Platform FW Version: 4.0") && fShown.split("ERROR", -1).length == 2
            && fShown.contains("ERROR: Unknown command") && fShown.contains("\nDomain: DomainRadius\n"));
    }
}
