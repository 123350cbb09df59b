package com.brilevel.apps.luck;

import static com.brilevel.components.smartcard.CardRig.click;
import static com.brilevel.components.smartcard.CardRig.edt;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.smartcard.CardRig;
import com.brilevel.core.Threads;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.UniversalPanel;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.TrusteeHandler;

/**
 * The key manager upgrade wizard from its start (Upgrade40.main) on two key managers of the
 * appliance stand-in at software version 3.1 (127.0.5.31 to upgrade, 127.0.5.32 its partner):
 * login, topology export, removal of the client links, the upgrade of both to 3.1L1, re-login,
 * the trustee link (formed in the console; here put on the appliances), key sharing, sync, link
 * removal and saving the SSL information; then a new start resumes where it left off and goes on
 * to the end: the zeroizing upgrade to 4.0, the reboot with the new system card, the setup wizard
 * (run by the user; here its result put on the appliance), re-login, the SSL information loaded
 * back, the link formed again, key sharing and sync the other way, the saved topology imported
 * and key sharing disabled. The wizard's waits (Threads.kOneSecond) are shortened.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Upgrade40JobsTest
{
    static final String kUpgrade = "127.0.5.31";
    static final String kPartner = "127.0.5.32";
    /** A software client of the key manager to upgrade: removed at step 2, imported back at step 19. */
    static final String kClient = "127.0.5.35";
    /** Its certificate, whose first word begins with "-". */
    static final String kCertificate = "-----BEGIN CERTIFICATE-----\nMIIBCLIENT\n-----END CERTIFICATE-----";

    static ApplianceStandIn sStandIn;
    static int sOneSecond;
    static File sData = new File(Upgrade40.kDataDirectoryName);
    static File sKept;

    @BeforeClass
    public static void start() throws Exception
    {
        // a user's own upgrade data stays as it was
        if (sData.exists())
        {
            sKept = new File(Upgrade40.kDataDirectoryName + ".kept-by-test");
            Files.move(sData.toPath(), sKept.toPath());
        }
        // no upgrade of an earlier run in the preferences
        java.util.prefs.Preferences.systemRoot().node("brilevel." + Upgrade40.mOwner).removeNode();
        System.setProperty("standin.appliance.versions", kUpgrade + "=3.1," + kPartner + "=3.1");
        sStandIn = ApplianceStandIn.start(kUpgrade + "=lkm", kPartner + "=lkm");
        DefaultTrustManager.setAcceptAllCertificates(true);
        sOneSecond = Threads.kOneSecond;
        Threads.kOneSecond = 5;
    }

    @AfterClass
    public static void stop() throws Exception
    {
        Threads.kOneSecond = sOneSecond;
        CardRig.disposeWindows();
        if (sStandIn != null)
            sStandIn.stop();
        System.clearProperty("standin.appliance.versions");
        DefaultTrustManager.setAcceptAllCertificates(false);
        delete(sData);
        java.util.prefs.Preferences.systemRoot().node("brilevel." + Upgrade40.mOwner).removeNode();
        File[] old = new File(Upgrade40.kRootDirectory).listFiles((d, n) -> n.startsWith("data.old."));
        for (File f : old == null ? new File[0] : old)
            delete(f);
        if (sKept != null)
            Files.move(sKept.toPath(), sData.toPath());
    }

    static void delete(File f) throws Exception
    {
        if (f.exists())
            try (Stream<java.nio.file.Path> walk = Files.walk(f.toPath()))
            {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
    }

    static Upgrade40 startWizard()
    {
        final Upgrade40 before = Upgrade40.getInstance();
        Upgrade40.main(new String[0]);
        return waitFor("the upgrade wizard", () -> Upgrade40.getInstance() != before && Upgrade40.getInstance() != null
                                                   && Upgrade40.getInstance().mUpgradeFrame != null
                                                   && Upgrade40.getInstance().mUpgradeFrame.isShowing() ? Upgrade40.getInstance() : null);
    }

    static String title(Upgrade40 w)
    {
        return onEdt(() -> w.mUpgradeFrame.getTitle());
    }

    /** Next, then waits for the page whose title contains the given text. */
    static void next(Upgrade40 w, String title)
    {
        waitFor("Next on " + title(w), () -> onEdt(() -> w.isActionEnabled(UniversalPanel.ActionType.NEXT)));
        click(w.getDefaultButton());
        waitFor(title + " (now " + title(w) + ")", () -> title(w).contains(title));
    }

    static void login(Upgrade40 w, boolean first)
    {
        waitFor("the login inputs", () -> onEdt(() -> w.getCurrentDivisionPanel() instanceof AppliancesPanel
            && ((DivisionInputsPanel) w.getCurrentDivisionPanel()).getInputsPanel() != null
            && ((DivisionInputsPanel) w.getCurrentDivisionPanel()).getInputsPanel().getInputComponent(AppliancesPanel.kPartnerAdminPassword) != null));
        edt(() -> {
            DivisionInputsPanel panel = (DivisionInputsPanel) w.getCurrentDivisionPanel();
            if (first)
            {
                panel.getInputsPanel().setValue(AppliancesPanel.kUpgradeAppliance, kUpgrade);
                panel.getInputsPanel().setValue(AppliancesPanel.kUpgradeAdmin, "admin");
                panel.getInputsPanel().setValue(AppliancesPanel.kPartnerAppliance, kPartner);
                panel.getInputsPanel().setValue(AppliancesPanel.kPartnerAdmin, "admin");
            }
            panel.getInputsPanel().setValue(AppliancesPanel.kUpgradeAdminPassword, "admin123");
            panel.getInputsPanel().setValue(AppliancesPanel.kPartnerAdminPassword, "admin123");
        });
    }

    static Store store(String host)
    {
        return sStandIn.appliance(host).store();
    }

    /** The trustee link and key sharing link of a key manager to its partner, as the console forms them. */
    static void link(String host, String partner)
    {
        store(host).add(TrusteeHandler.kTrustees, Row.of("trustee_name", partner, "lk_id", "0a" + host.replace(".", ""),
                                                         "generation", "1", "flags", "0", "_sharing", "off"));
        store(host).add(TrusteeHandler.kPeers, Row.of("trustee_name", partner, "lk_id", "0a" + host.replace(".", ""), "flags", "0"));
        store(host).add(TrusteeHandler.kServers, Row.of("peer", partner, "type", "appliance", "protocol", "xml", "port", "8000",
                                                        "key_sharing_group", "/", "trustee", partner));
    }

    @Test
    public void a_upgradesBothKeyManagersTo31L1AndSavesTheSslInformation() throws Exception
    {
        store(kUpgrade).add(TrusteeHandler.kServers, Row.of("peer", kClient, "type", "software", "protocol", "xml", "port", "8000",
                                                            "key_sharing_group", "/backup/", "_certificate", kCertificate));
        Upgrade40 w = startWizard();
        waitFor("the welcome page (now " + title(w) + ")", () -> title(w).contains("Upgrade"));
        next(w, "Login");
        login(w, true);
        next(w, "Step 1 of 20");
        assertEquals("10", w.mPreferenceManager.getPreferences().get(Upgrade40.kStepPreferenceKey, ""));
        next(w, "Step 2 of 20");
        assertTrue(new File(sData, Upgrade40.kServerListFilename).isFile());
        assertTrue(new File(sData, Upgrade40.getCertificateFilename(kClient)).isFile());
        next(w, "Step 3 of 20");
        assertTrue(store(kUpgrade).find(TrusteeHandler.kServers, "peer", kClient) == null);
        next(w, "Step 4 of 20");
        next(w, "Step 5 of 20");
        assertEquals("3.1L1", store(kUpgrade).property("_software.version"));
        assertEquals("3.1L1", store(kPartner).property("_software.version"));
        login(w, false);
        next(w, "Step 6 of 20");
        link(kUpgrade, kPartner);
        link(kPartner, kUpgrade);
        next(w, "Step 7 of 20");
        next(w, "Step 8 of 20");
        assertEquals("on", store(kPartner).find(TrusteeHandler.kTrustees, "trustee_name", kUpgrade).get("_sharing"));
        // the sync page goes on by itself once the keys are in sync
        waitFor("Step 9 of 20", () -> title(w).contains("Step 9 of 20"));
        next(w, "Step 10 of 20");
        assertTrue(store(kPartner).rows(TrusteeHandler.kServers).isEmpty());
        next(w, "Step 11 of 20");
        assertEquals("100", w.mPreferenceManager.getPreferences().get(Upgrade40.kStepPreferenceKey, ""));
        // the user quits here
        edt(() -> w.mUpgradeFrame.dispose());
        assertEquals("3.1L1", store(kUpgrade).property("_software.version"));
    }

    /** A new start, answering "continue where you left off?" with yes. */
    static Upgrade40 resume() throws Exception
    {
        Thread answer = new Thread(() -> waitFor("the question", () -> CardRig.answer("continue where you left off", "Yes")));
        answer.start();
        Upgrade40 w = startWizard();
        answer.join();
        waitFor("the re-login page", () -> title(w).contains("Login"));
        return w;
    }

    /** Next on the login page, refused with the given error: the wizard stays there, at its step. */
    static void refusedLogin(Upgrade40 w, String error)
    {
        waitFor("Next on " + title(w), () -> onEdt(() -> w.isActionEnabled(UniversalPanel.ActionType.NEXT)));
        click(w.getDefaultButton());
        waitFor(error, () -> CardRig.text(w.mUpgradeFrame).contains(error));
        assertTrue(title(w).contains("Login"));
        assertEquals("100", w.mPreferenceManager.getPreferences().get(Upgrade40.kStepPreferenceKey, ""));
    }

    @Test
    public void b_theResumedLoginRefusesAWrongPasswordAndAPartnerNotUpgraded() throws Exception
    {
        Upgrade40 w = resume();
        login(w, false);
        edt(() -> ((DivisionInputsPanel) w.getCurrentDivisionPanel()).getInputsPanel()
            .setValue(AppliancesPanel.kPartnerAdminPassword, "wrong-password"));
        refusedLogin(w, "Unable to login to " + kPartner);
        // the partner is back at 3.1: the zeroizing upgrade needs it at 3.1L1 or 4.0
        store(kPartner).setProperty("_software.version", "3.1");
        try
        {
            login(w, false);
            refusedLogin(w, "Partner LKM is required to be LKM 3.1L1 or LKM 4.0");
        }
        finally
        {
            store(kPartner).setProperty("_software.version", "3.1L1");
        }
        edt(() -> w.mUpgradeFrame.dispose());
    }

    @Test
    public void c_aNewStartResumesWhereItLeftOffAndUpgradesTo40() throws Exception
    {
        Upgrade40 w = resume();
        login(w, false);
        next(w, "Step 11 of 20");
        next(w, "Step 12 of 20");
        // zeroized and at 4.0: the wizard goes on with the factory account
        assertEquals("4.0", store(kUpgrade).property("_software.version"));
        assertEquals("false", store(kUpgrade).property("sys.initialized"));
        assertTrue(store(kUpgrade).rows(TrusteeHandler.kServers).isEmpty());
        next(w, "Step 13 of 20");
        assertEquals("120", w.mPreferenceManager.getPreferences().get(Upgrade40.kStepPreferenceKey, ""));
        // the user runs the setup wizard on the upgraded key manager
        store(kUpgrade).setProperty("sys.initialized", "true");
        next(w, "Step 14 of 20");
        login(w, false);
        edt(() -> ((DivisionInputsPanel) w.getCurrentDivisionPanel()).getInputsPanel().setValue(AppliancesPanel.kUpgradeAdmin, "admin"));
        next(w, "Step 15 of 20");
        next(w, "Step 16 of 20");
        link(kUpgrade, kPartner);
        link(kPartner, kUpgrade);
        next(w, "Step 17 of 20");
        next(w, "Step 18 of 20");
        assertEquals("on", store(kUpgrade).find(TrusteeHandler.kTrustees, "trustee_name", kPartner).get("_sharing"));
        waitFor("Step 19 of 20", () -> title(w).contains("Step 19 of 20"));
        next(w, "Step 20 of 20");
        // the client link is back, with its certificate
        Row client = store(kUpgrade).find(TrusteeHandler.kServers, "peer", kClient);
        assertEquals("software", client.get("type"));
        assertEquals("/backup/", client.get("key_sharing_group"));
        assertEquals(kCertificate, client.get("_certificate"));
        next(w, "Finish");
        assertTrue(CardRig.text(w.mUpgradeFrame).contains("successfully upgraded"));
        assertEquals("off", store(kUpgrade).find(TrusteeHandler.kTrustees, "trustee_name", kPartner).get("_sharing"));
        assertEquals("off", store(kPartner).find(TrusteeHandler.kTrustees, "trustee_name", kUpgrade).get("_sharing"));
        edt(() -> w.mUpgradeFrame.dispose());
    }
}
