package com.brilevel.apps.setup;

import static com.brilevel.components.smartcard.CardRig.button;
import static com.brilevel.components.smartcard.CardRig.click;
import static com.brilevel.components.smartcard.CardRig.edt;
import static com.brilevel.components.smartcard.CardRig.field;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.type;
import static com.brilevel.components.smartcard.CardRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.panels.BackupPackage;
import com.brilevel.components.smartcard.CardRig;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreuix.DivisionInputsPanel;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Store;

/**
 * The appliance setup wizard's jobs, each from the program's start (as C3Setup.main builds it)
 * against the appliance stand-in (two key managers never set up, 127.0.5.11 and 127.0.5.12) and
 * the card stand-in: a standalone setup with a refused licence and three new recovery cards, its
 * resumption at the stored step, and the recovery of the second appliance from a backup of the
 * first with a quorum of its recovery cards. The jobs build on each other, so they run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class C3SetupJobsTest
{
    static final String kFirst = "127.0.5.11";
    static final String kSecond = "127.0.5.12";
    static final String[] kPasswords = {"Card1234", "Card2345", "Card3456"};

    static ApplianceStandIn sStandIn;
    static File sWork;
    static File sCards;
    static File[] sCardFiles = new File[3];
    static File sBackup;

    @BeforeClass
    public static void start() throws Exception
    {
        sWork = Files.createTempDirectory("c3setup").toFile();
        sCards = CardRig.cardFolder("r1", "r2");
        sStandIn = ApplianceStandIn.start(kFirst + "=lkm:new", kSecond + "=lkm:new");
        // the stand-in's certificate is made at its start; a user trusts it when asked
        DefaultTrustManager.setAcceptAllCertificates(true);
        DFCommand.initialize();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        CardRig.disposeWindows();
        NetAppSmartCardManager.getInstance().stop();
        if (sStandIn != null)
            sStandIn.stop();
        System.clearProperty("kAppliance");
        DefaultTrustManager.setAcceptAllCertificates(false);
    }

    /** Starts the wizard from its main, for the given appliance. */
    static C3Setup startWizard(final String host)
    {
        final C3Setup before = C3Setup.getInstance();
        C3Setup.main(new String[] {host});
        C3Setup c3 = waitFor("the wizard", () -> C3Setup.getInstance() != before && C3Setup.getInstance() != null
                                                 && C3Setup.getInstance().getSetupFrame().isShowing() ? C3Setup.getInstance() : null);
        waitForTitle(c3, "Appliance Setup");
        return c3;
    }

    static void waitForTitle(final C3Setup c3, final String title)
    {
        long end = System.currentTimeMillis() + CardRig.kWait - 1000;
        waitFor("the wizard page " + title, new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        boolean there = c3.getSetupFrame().getTitle().contains(title);
                        if (!there && System.currentTimeMillis() > end)
                            throw new AssertionError("the wizard shows " + c3.getSetupFrame().getTitle() + ": " + shownText(c3));
                        return there;
                    }
                });
            }
        });
    }

    /** Next, then waits for the page with the given title. */
    static void next(C3Setup c3, String title)
    {
        waitFor("Next enabled on " + c3.getSetupFrame().getTitle(), () -> onEdt(() -> c3.isActionEnabled(UniversalPanelNext.kNext)));
        click(c3.getDefaultButton());
        waitForTitle(c3, title);
    }

    static void setInput(final C3Setup c3, final String key, final String value)
    {
        edt(new Runnable() {
            public void run()
            {
                ((DivisionInputsPanel) c3.getCurrentDivisionPanel()).getInputsPanel().setValue(key, value);
            }
        });
    }

    static void choose(C3Setup c3, String text, int index)
    {
        int i = 0;
        for (JRadioButton b : CardRig.all(c3.getSetupFrame(), JRadioButton.class))
            if (b.isShowing() && text.equals(b.getText()) && i++ == index)
            {
                click(b);
                return;
            }
        throw new IllegalStateException("no choice " + text);
    }

    static String shownText(C3Setup c3)
    {
        StringBuilder sb = new StringBuilder();
        for (Component c : CardRig.all(c3.getSetupFrame(), Component.class))
        {
            if (c instanceof JTextComponent && !(c instanceof JPasswordField))
                sb.append(((JTextComponent) c).getText()).append('\n');
            else if (c instanceof JLabel)
                sb.append(((JLabel) c).getText()).append('\n');
        }
        return sb.toString();
    }

    static Store store(String host)
    {
        return sStandIn.appliance(host).store();
    }

    @Test
    public void a_standaloneSetupRefusesTheLicenceAndIntroducesThreeRecoveryCards() throws Exception
    {
        final C3Setup c3 = startWizard(kFirst);
        next(c3, "Setup Type");
        choose(c3, "A standalone appliance", 0);
        next(c3, "License Agreement");
        choose(c3, "I accept the agreement", 0);
        next(c3, "Date and Time");
        next(c3, "Licenses");
        setInput(c3, "license_str", "LKM-FEATURE-0001");
        next(c3, "Administrator");
        setInput(c3, "admin_name", "secadmin");
        setInput(c3, "admin_password", "Secret123");
        setInput(c3, "admin_password2", "Secret123");
        next(c3, "Recovery Card Schema");
        next(c3, "Prepare appliance");
        // committing the prepared steps: the appliance refuses the licence, and the wizard goes back to it
        next(c3, "Licenses");
        waitFor("the licence refused", () -> onEdt(() -> shownText(c3).contains("License is not valid")));
        setInput(c3, "license_str", "");
        next(c3, "Administrator");
        next(c3, "Recovery Card Schema");
        next(c3, "Prepare appliance");
        next(c3, "Introduce Recovery Cards");
        assertEquals("2", store(kFirst).property("crypto.mindrtkns"));
        assertEquals("3", store(kFirst).property("crypto.maxdrtkns"));

        File r1 = new File(sCards, "r1");
        final Object panel = c3.getCurrentDivisionPanel();
        for (int i = 0; i < 3; i++)
        {
            sCardFiles[i] = CardRig.newCard(r1, "officer" + (i + 1), "crypto3");
            final Object cardPanel = field(panel, "recoveryCardPanel1");
            waitFor("the new card in the panel", new Callable<Boolean>() {
                public Boolean call()
                {
                    return onEdt(new Callable<Boolean>() {
                        public Boolean call() throws Exception
                        {
                            return ((com.brilevel.components.crypto3.RecoveryCardPanel) cardPanel).getRecoveryCardInfo() != null;
                        }
                    });
                }
            });
            type((JTextField) field(cardPanel, "mCardLabelField"), "officer" + (i + 1));
            type((JTextField) field(cardPanel, "mSecurityDomainField"), "domainA");
            type((JPasswordField) field(cardPanel, "mPasswordField"), kPasswords[i]);
            type((JPasswordField) field(cardPanel, "mConfirmPasswordField"), kPasswords[i]);
            final int added = i + 1;
            AbstractButton add = button(c3.getSetupFrame(), "Add Card");
            waitFor("Add Card enabled", () -> add.isEnabled());
            click(add);
            waitFor("card " + added + " on the appliance", () -> store(kFirst).rows("cdb_drtkn").size() == added);
            CardRig.remove(r1);
            sCardFiles[i] = new File(sCards, sCardFiles[i].getName());
            if (added < 3)
                waitFor("the card out of the panel", () -> onEdt(() ->
                    ((com.brilevel.components.crypto3.RecoveryCardPanel) cardPanel).getRecoveryCardInfo() == null));
        }
        waitForTitle(c3, "Final setup");
        assertEquals("200", store(kFirst).property("sys.wizard.state"));
        assertEquals("standalone", store(kFirst).property("sys.wizard.selection"));
        assertNotNull(store(kFirst).find("cdb_principal", "name", "secadmin"));
        // a user quits here; the next test goes on from the stored step
        edt(() -> c3.getSetupFrame().dispose());
    }

    @Test
    public void b_theWizardResumesAtTheStoredStepAndFinishes() throws Exception
    {
        C3Setup c3 = startWizard(kFirst);
        next(c3, "Final setup");
        next(c3, "Finished!");
        assertEquals("300", store(kFirst).property("sys.wizard.state"));
        assertEquals("true", store(kFirst).property("sys.initialized"));
        assertNull(store(kFirst).find("cdb_principal", "name", "user"));
        edt(() -> c3.getSetupFrame().dispose());
    }

    @Test
    public void c_recoveryRestoresTheBackupAndRecoversWithAQuorumOfCards() throws Exception
    {
        // the backup of the first appliance, taken as the console's Back up... takes it
        DataFort df = DataFortFactory.getDataFort(kFirst, kFirst);
        assertTrue(df.authenticate("secadmin", "DATAFORT_ADMIN", "Secret123"));
        BackupPackage backup = new BackupPackage();
        String name = backup.getBackupFile(df.getExecutor());
        backup.backupAppliance(df.getExecutor(), sWork.getPath(), name);
        sBackup = new File(sWork, name);
        assertTrue(sBackup.length() > 0);

        C3Setup c3 = startWizard(kSecond);
        next(c3, "Setup Type");
        choose(c3, "A standalone appliance", 1);
        next(c3, "License Agreement");
        choose(c3, "I accept the agreement", 0);
        next(c3, "Date and Time");
        next(c3, "Configuration Database");
        setInput(c3, SimpleAttribute.getKey(RecoveryDBSelectionPanel.kFileButton), sBackup.getPath());
        next(c3, "Licenses");
        assertEquals(3, store(kSecond).rows("cdb_drtkn").size());
        next(c3, "Recovery Card Schema");
        next(c3, "Prepare appliance");
        next(c3, "Recovery Officer Quorum Selection");

        CardRig.insert(sCardFiles[0], new File(sCards, "r1"));
        CardRig.insert(sCardFiles[2], new File(sCards, "r2"));
        Object[] panels = field(c3.getCurrentDivisionPanel(), "mPanels");
        for (final Object cardPanel : panels)
        {
            waitFor("a card in each quorum panel", () -> onEdt(() ->
                ((com.brilevel.components.crypto3.RecoveryCardPanel) cardPanel).getRecoveryCardInfo() != null));
            String label = onEdt(() -> ((com.brilevel.components.crypto3.RecoveryCardPanel) cardPanel).getCardLabel());
            type((JPasswordField) field(cardPanel, "mPasswordField"), label.equals("officer1") ? kPasswords[0] : kPasswords[2]);
        }
        next(c3, "Final setup");
        // the appliance took the last share of the quorum and recovered its secret
        assertEquals("100", store(kSecond).property("crypto.rstep"));
        assertEquals("200", store(kSecond).property("sys.wizard.state"));
        edt(() -> c3.getSetupFrame().dispose());
    }

    /** The wizard's Next action. */
    static final class UniversalPanelNext
    {
        static final com.brilevel.coreuix.UniversalPanel.ActionType kNext = com.brilevel.coreuix.UniversalPanel.ActionType.NEXT;
    }
}
