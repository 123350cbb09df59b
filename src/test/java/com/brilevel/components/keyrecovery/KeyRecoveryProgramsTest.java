package com.brilevel.components.keyrecovery;

import static com.brilevel.components.smartcard.CardRig.all;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static com.brilevel.core.DeveloperProgramsTest.out;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.UserHandler;

/**
 * The developer programs of key recovery, each run from its main on the files of testdata/ (backups
 * the appliance stand-in gave, a key archive and a master key archive of the first one's domain
 * key) or against the appliance stand-in on 127.0.4.x, whose administrator has the password the
 * program logs in with.
 */
public class KeyRecoveryProgramsTest
{
    static final String kNas = "127.0.4.31";
    static final String kSan = "127.0.4.32";

    static ApplianceStandIn sStandIn;
    static List<String> sLeftInWorkingDir;

    @BeforeClass
    public static void start() throws Exception
    {
        sLeftInWorkingDir = Arrays.asList(new File(".").list());
        File cards = CardRig.cardFolder("r1");
        Files.copy(new File("testdata/cards/officerA.card").toPath(), new File(cards, "r1/officerA.card").toPath());
        sStandIn = ApplianceStandIn.start(kNas + "=nas", kSan + "=san");
        for (String ip : new String[] {kNas, kSan})
            UserHandler.findUser(sStandIn.appliance(ip).store(), "admin", "DATAFORT_ADMIN").put("_password", "PASSWORD_PLACEHOLDER");
        DefaultTrustManager.setAcceptAllCertificates(true);
    }

    @After
    public void closeWindows()
    {
        CardRig.disposeWindows();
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
    public void dbReaderReadsTheBackupAndItsArchives()
    {
        String shown = out(() -> DBReader.main(new String[0]));
        assertTrue(shown, shown.contains("product: lkm HEAD"));
        assertTrue(shown, shown.contains("recovery schema: 2 of 2"));
        assertTrue(shown, shown.contains("rc0: officerA@domainK"));
        assertTrue(new File("test_ka").length() > 0);
        assertTrue("the cryptainer keys recovered from the master key archive", new File("test_mka.cka").length() > 0);
    }

    @Test
    public void keyArchiveFileFindsTheMasterKeysInTheKeyArchive()
    {
        assertEquals("all keys in mka found in ka.", out(() -> KeyArchiveFile.main(new String[0])).trim());
    }

    @Test
    public void translateTestUIListsTheSourceBackup()
    {
        TranslateTestUI.main(new String[0]);
        JTable sources = all(shown(TranslatePanel.class), JTable.class).get(0);
        assertEquals(1, (int) onEdt(sources::getRowCount));
        assertEquals("2 of 2", onEdt(() -> sources.getValueAt(0, 2)));
    }

    @Test
    public void recoveryCardListingShowsTheCardsOfTheBackup()
    {
        RecoveryCardListing.main(new String[0]);
        JList<?> list = all(shown(RecoveryCardListing.class), JList.class).get(0);
        assertEquals(2, (int) onEdt(() -> list.getModel().getSize()));
        assertTrue(onEdt(() -> list.getModel().getElementAt(0).toString()).contains("officerA"));
    }

    @Test
    public void quorumSelectionPanelShowsTheOfficersOfTheBackup()
    {
        QuorumSelectionPanel.main(new String[0]);
        QuorumSelectionPanel panel = shown(QuorumSelectionPanel.class);
        assertTrue(onEdt(() -> panel.getWidth() > 0));
        assertTrue(CardRig.text(panel), CardRig.text(panel).contains("Recovery Schema: 2 of 2"));
    }

    /** It logs in to both appliances, clears their unapproved trustees and shows the link panel. */
    @Test
    public void quickTrusteeSetupTestLogsInToBothAppliances()
    {
        Store store = sStandIn.appliance(kSan).store();
        store.add("cdb_pending_trustees", Row.of("name", "left over", "description", "x"));
        QuickTrusteeSetupTest.main(new String[] {kNas, kSan});
        shown(QuickTrusteeSetup.class);
        waitFor("the unapproved trustees removed", () -> store.rows("cdb_pending_trustees").isEmpty());
    }

    @Test
    public void panelMainsLogInAndShowTheirPanels()
    {
        ReplaceRecoveryCardPanel.main(new String[] {kNas});
        shown(ReplaceRecoveryCardPanel.class);
        ReceiveTEPPanel.main(new String[] {kNas});
        shown(ReceiveTEPPanel.class);
        ReceiveTAPPanel.main(new String[] {kSan});
        shown(ReceiveTAPPanel.class);
        ResetCardsPanel.main(new String[0]);
        assertFalse(all(shown(ResetCardsPanel.class), CardInfoPanel.class).isEmpty());
    }
}
