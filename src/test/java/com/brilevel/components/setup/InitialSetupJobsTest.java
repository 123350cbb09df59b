package com.brilevel.components.setup;

import static com.brilevel.components.smartcard.CardRig.click;
import static com.brilevel.components.smartcard.CardRig.edt;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.keyrecovery.RecoveryCardPanel;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionTags;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.generic.GenericWizard;

import java.io.File;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.ApplianceStandIn;
import standin.appliance.CardHandler;
import standin.appliance.Store;
import standin.appliance.UserHandler;

/**
 * The older setup wizard from its start (InitialSetupController.main, with --hostname) on a new
 * appliance of the stand-in of the older generation, with a Crypto2 system card
 * (-Dstandin.appliance.crypto2, 127.0.5.41): welcome, connect (with the factory account), the
 * licence agreement, no database to recover, the first administrator, a 2 out of 3 recovery
 * schema for a standalone appliance, the network (the crypto module is initialized meanwhile),
 * licences, network and certificate, three new Crypto2 recovery cards added over the system
 * card's secure session, the settings applied, done and Finish. Before it, a login that the
 * appliance refuses (--username, --password) keeps the wizard on the connect page.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InitialSetupJobsTest
{
    static final String kNew = "127.0.5.41";
    static ApplianceStandIn sStandIn;
    static File sCards;

    @BeforeClass
    public static void start() throws Exception
    {
        sCards = CardRig.cardFolder("r1");
        System.setProperty("standin.appliance.crypto2", kNew);
        try
        {
            sStandIn = ApplianceStandIn.start(kNew + "=nas:new");
        }
        finally
        {
            System.clearProperty("standin.appliance.crypto2");
        }
        DefaultTrustManager.setAcceptAllCertificates(true);
    }

    @After
    public void clearOptions()
    {
        CardRig.disposeWindows();
        InitialSetupController.mHostname = null;
        InitialSetupController.mUsername = null;
        InitialSetupController.mPassword = null;
    }

    @AfterClass
    public static void stop() throws Exception
    {
        CardRig.disposeWindows();
        NetAppSmartCardManager.getInstance().stop();
        if (sStandIn != null)
            sStandIn.stop();
        DefaultTrustManager.setAcceptAllCertificates(false);
    }

    /**
     * Starts the wizard as its main does, with these options; the controller is the wizard
     * frame's listener. It is made a child application so that quitting does not end the JVM.
     */
    static InitialSetupController startWizard(String... args)
    {
        final JFrame before = FrontFrame.getFrontFrame();
        InitialSetupController.main(args);
        GenericWizard wizard = waitFor("the setup wizard", () -> onEdt(() -> {
            JFrame f = FrontFrame.getFrontFrame();
            return f != before && f instanceof GenericWizard && f.isShowing() ? (GenericWizard) f : null;
        }));
        List<?> listeners = CardRig.field(wizard.getGenericWizardPanel(), "mGenericWizardListeners");
        InitialSetupController isc = (InitialSetupController) listeners.stream()
            .filter(l -> l instanceof InitialSetupController).findFirst().get();
        isc.setChildApplication(true);
        waitFor("the welcome page", () -> title(isc).contains("Step 1 of"));
        return isc;
    }

    static String title(InitialSetupController isc)
    {
        return onEdt(() -> isc.getWizardFrame().getTitle());
    }

    static GenericPackage form(GenericPanel panel)
    {
        return panel.getActionModel().getGenericMethod().getPackage();
    }

    /** Waits for the wizard's forward button to be enabled, clicks it and waits for the step. */
    static void next(InitialSetupController isc, String button, int step)
    {
        AbstractButton b = CardRig.button(isc.getWizardFrame(), button);
        waitFor(button + " on " + title(isc), () -> onEdt(() -> b.isEnabled()));
        click(b);
        waitFor("step " + step + " (now " + title(isc) + ": " + CardRig.text(isc.getWizardFrame()) + ")",
                () -> title(isc).contains("Step " + step + " of 12"));
    }

    @Test
    public void a_aRefusedLoginStaysOnTheConnectPage() throws Exception
    {
        InitialSetupController isc = startWizard(ActionTags.kHostName, kNew, "--username", "admin", "--password", "wrong-password");
        AbstractButton start = CardRig.button(isc.getWizardFrame(), "Start >");
        click(start);
        waitFor("the connect page", () -> title(isc).contains("Step 2 of 12"));
        assertEquals(kNew, onEdt(() -> form(isc.mConnectPanel).getValue("Hostname or IP")));
        AbstractButton next = CardRig.button(isc.getWizardFrame(), "Next >");
        click(next);
        waitFor("the login error", () -> CardRig.text(isc.getWizardFrame()).contains("Unable to log in to " + kNew));
        assertTrue(title(isc).contains("Step 2 of 12"));
        assertNull(isc.getCluster());
    }

    @Test
    public void b_setsUpANewApplianceThroughItsPages() throws Exception
    {
        Store store = sStandIn.appliance(kNew).store();
        final InitialSetupController isc = startWizard(ActionTags.kHostName, kNew);
        next(isc, "Start >", 2);
        // the host of --hostname
        next(isc, "Next >", 3);
        assertEquals(kNew, isc.getCluster().getMaster().getIP());
        assertTrue(isc.getCluster().getMaster().isDefaultUserLogin());

        next(isc, "Accept >>", 4);
        assertEquals("signed", store.property("sys.agreement.signature"));

        // no configuration database: a new appliance
        next(isc, "Next >", 5);
        // the appliance has an administrator beside the factory account: a new one is asked for
        edt(() -> {
            ((InputCheckBox) form(isc.mCreateAdminPanel).getInput("Create New Admin").getInputComponent())
                .getCheckBox("Create New Admin").doClick();
            form(isc.mCreateAdminPanel).setValue("Username", "secadmin");
            form(isc.mCreateAdminPanel).setValue("Password", "Secret123");
            form(isc.mCreateAdminPanel).setValue("Confirm Password", "Secret123");
        });
        next(isc, "Next >", 6);

        edt(() -> form(isc.mSchemaPanel).setValue("Recovery Schema", "2 out of 3"));
        next(isc, "Next >", 7);

        // Next is enabled once the crypto module is initialized with that schema
        next(isc, "Next >", 8);
        assertEquals("2", store.property("crypto.mindrtkns"));
        assertEquals("3", store.property("crypto.maxdrtkns"));
        assertTrue(Integer.parseInt(store.property("crypto.step")) >= 60);
        assertEquals(kNew + " 255.255.255.0", store.property("_vip.serverside"));

        // the licence of a cluster is refused; a standalone appliance needs none
        next(isc, "Next >", 9);
        next(isc, "Next >", 10);

        // three new recovery cards, one after the other
        File reader = new File(sCards, "r1");
        for (int i = 1; i <= 3; i++)
        {
            final int n = i;
            CardRig.newCard(reader, "officer" + i, "crypto2-recovery");
            waitFor("new card " + i, () -> CardRig.text(isc.getWizardFrame()).contains("New Recovery Card found"));
            RecoveryCardPanel cardPanel = CardRig.field(isc.mRecoveryCardPanel2.m_panel, "recoveryCardPanel1");
            edt(() -> {
                cardPanel.setCardLabel("officer" + n);
                cardPanel.setSecurityDomain("domainI");
                cardPanel.setPassword("Officer" + n + "pw");
            });
            AbstractButton add = CardRig.button(isc.getWizardFrame(), "Next >");
            waitFor("Next for card " + i, () -> onEdt(() -> add.isEnabled()));
            click(add);
            waitFor("card " + i + " added (" + CardRig.text(isc.getWizardFrame()) + ")",
                    () -> CardRig.text(isc.getWizardFrame()).contains("officer" + n + "@domainI was added"));
            assertNotNull(store.find(CardHandler.kCards, "label", "officer" + n));
            CardRig.remove(reader);
        }
        waitFor("all cards added", () -> CardRig.text(isc.getWizardFrame()).contains("Recovery Officers added"));
        assertEquals(3, store.rows(CardHandler.kCards).size());
        // the quorum page is for a cluster: the settings are applied next
        next(isc, "Next >", 11);

        // applying waits for the appliance to restart: shortened here
        int oneSecond = Threads.kOneSecond;
        int oneMinute = Threads.kOneMinute;
        Threads.kOneSecond = 5;
        Threads.kOneMinute = 1000;
        try
        {
            next(isc, "Next >", 12);
        }
        finally
        {
            Threads.kOneSecond = oneSecond;
            Threads.kOneMinute = oneMinute;
        }
        assertEquals("true", store.property("sys.initialized"));
        assertEquals("none", store.property("sys.wizard.selection"));
        assertNotNull(UserHandler.findUser(store, "secadmin", "DATAFORT_ADMIN"));
        assertNull(UserHandler.findUser(store, "user", "DATAFORT_ADMIN"));
        assertFalse(store.rows(CardHandler.kCards).isEmpty());
        // every setting went in: no problems are left for after the wizard
        String done = CardRig.text(isc.getWizardFrame());
        assertFalse(done, done.contains("Problems to be fixed post wizard"));
        AbstractButton finish = CardRig.button(isc.getWizardFrame(), "Finish");
        waitFor("Finish", () -> onEdt(() -> finish.isEnabled()));
        click(finish);
        waitFor("the wizard closed", () -> onEdt(() -> !isc.getWizardFrame().isDisplayable()));
    }
}
