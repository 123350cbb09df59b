package com.brilevel.apps.gm.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.jemmy.EventTool;

import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.Threads;

import standin.appliance.Appliance;
import standin.appliance.ApplianceStandIn;
import standin.appliance.CardHandler;
import standin.appliance.Crypto2Handler;
import standin.appliance.FactoryAccountHandler;
import standin.appliance.KeyRecoveryJobsHandler;
import standin.appliance.Row;
import standin.appliance.Store;
import standin.appliance.TrusteeHandler;
import standin.appliance.UserHandler;
import standin.card.CardTool;

/**
 * The Jemmy scenarios that reach their end here, each run from its main as README starts it (its
 * own JVM: the scenarios end through System.exit), against the appliance stand-in started in this
 * test on 127.0.8.x (one appliance or pair per scenario; README's scenario files, which name
 * 127.0.7.x, are copied into that range). The setup wizard runs first, alone; the others two at a time, each
 * with its own home, preferences and card folder; Jemmy's frame and dialog waits are bounded
 * through its own timeouts file, so GMTest's wait for the frame "never!" ends. The clean-up modes
 * of the SAN and iSCSI topologies work on an appliance the console already knows and trusts: their
 * home holds the console's appliance list and its trusted certificate, as a former session leaves.
 * The NAS topology set-up and restore, which at their end wait for their user to close the console,
 * are ended once the appliance shows their last change.
 * The menu scenarios, which have no main, run through MenuScenarios.
 */
public class ScenariosTest
{
    static final long kMinutes = 2;
    /** Scenarios that run at once: their steps race the console, which falls behind on a busy machine. */
    static final int kSideBySide = 2;
    /** The loopback range of these tests (the scenario files of README name 127.0.7.x). */
    static final String kNet = "127.0.8.";

    static ApplianceStandIn sStandIn;
    static File sWork;
    static final Map<String, Process> sRuns = new HashMap<String, Process>();
    static final List<Process> sDisplays = new ArrayList<Process>();
    /** The cryptainers (their paths) the NAS topology set-up made. */
    static List<Row> sNasMade;

    @BeforeClass
    public static void startScenarios() throws Exception
    {
        sWork = Files.createTempDirectory("scenarios").toFile();
        // the setup wizard's appliance: of the older card generation, factory-fresh (only its
        // factory setup account), as README starts it
        Map<String, String> fSettings = new HashMap<String, String>();
        fSettings.put(Crypto2Handler.kSetting, kNet + "7");
        fSettings.put(FactoryAccountHandler.kSetting, kNet + "7");
        // the appliances started as set up hold their recovery cards, as README starts them
        fSettings.put(KeyRecoveryJobsHandler.kCardsSetting, new File(sWork, "appliance-cards").getPath());
        for (Map.Entry<String, String> fSetting : fSettings.entrySet())
        {
            fSetting.setValue(System.setProperty(fSetting.getKey(), fSetting.getValue()));
        }
        try
        {
            sStandIn = ApplianceStandIn.start(kNet + "1=nas", kNet + "2=san", kNet + "3=nas", kNet + "4=lkm",
                                              kNet + "5=nas", kNet + "6=nas", kNet + "7=nas:new", kNet + "8=nas",
                                              kNet + "9=nas", kNet + "11=nas");
        }
        finally
        {
            for (Map.Entry<String, String> fSetting : fSettings.entrySet())
            {
                if (fSetting.getValue() == null)
                {
                    System.clearProperty(fSetting.getKey());
                }
                else
                {
                    System.setProperty(fSetting.getKey(), fSetting.getValue());
                }
            }
        }
        // SanityCheckAutomation logs in as admin / rootroot
        UserHandler.findUser(sStandIn.appliance(kNet + "5").store(), "admin", Appliance.kAdminDomain)
            .put("_password", "rootroot");
        // a second after each frame found: the setup wizard's page moves the focus to its first
        // text field 300 ms after it shows (CISwingUtilities.requestFocus), which closes a combo
        // box popup the scenario has opened by then
        File fTimeouts = new File(sWork, "jemmy.timeouts");
        Files.write(fTimeouts.toPath(), ("FrameWaiter.WaitFrameTimeout=30000\nDialogWaiter.WaitDialogTimeout=30000\n"
                    + "FrameWaiter.AfterFrameTimeout=1000\n").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(sWork, "jemmy.properties").toPath(),
                    ("TIMEOUTS_FILE=" + fTimeouts.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
        // the file chooser of the OpenKey form reads the certificate by its absolute path
        File fOpenKey = config("openkey-links.txt");
        String fLinks = new String(Files.readAllBytes(fOpenKey.toPath()), StandardCharsets.UTF_8);
        Files.write(fOpenKey.toPath(), fLinks.replaceAll(", [^,\n]*openkey\\.pem",
                    ", " + new File("scenarios/openkey.pem").getAbsolutePath()).getBytes(StandardCharsets.UTF_8));

        // README's host names, which the NAS topology file names its appliance by; the set-up and
        // restore modes work on an appliance of their own, nas-11
        String fHosts = new File(sWork, "hosts").getPath();
        Files.write(new File(fHosts).toPath(), (new String(Files.readAllBytes(new File("scenarios/hosts").toPath()),
            StandardCharsets.UTF_8).replace("127.0.7.", kNet) + kNet + "11 nas-11\n").getBytes(StandardCharsets.UTF_8));
        File fNas = config("topology-nas.txt");
        File fNasOwn = new File(sWork, "topology-nas-11.txt");
        Files.write(fNasOwn.toPath(), new String(Files.readAllBytes(fNas.toPath()), StandardCharsets.UTF_8)
            .replace("\nnas-1\n", "\nnas-11\n").getBytes(StandardCharsets.UTF_8));

        // the setup wizard alone first: its steps look for each page without waiting for it, and
        // fall behind the wizard when the machine is busy with the other scenarios
        recoveryCards("ScenariosTest$SetupWizardAutomation", config("setup-wizard.txt"), kNet + "7");
        sRuns.get("ScenariosTest$SetupWizardAutomation").waitFor(kMinutes, TimeUnit.MINUTES);
        // then the others, two side by side, the longest first
        start("OpenKeyTrusteeLinkAutomation", "-Dmode.setup", "-Dconfig.filename=" + fOpenKey.getPath());
        Store fNasStore = sStandIn.appliance(kNet + "11").store();
        startUntil("ScenariosTest$NasSetUp", () -> !fNasStore.rows("cdb_container_path").isEmpty(),
                   "-Djdk.net.hosts.file=" + fHosts, "-Dconfig.filename=" + fNasOwn);
        start("GMTest");
        start("SanityCheckAutomation", "-Dappliance.one=" + kNet + "5");
        start("GMTopologyTestNas", "-Dmode.cleanup", "-Djdk.net.hosts.file=" + fHosts, "-Dconfig.filename=" + fNas);
        start("TrusteeLinkAutomation", "-Dmode.setup", "-Dconfig.filename=" + config("trustee-links.txt"));
        known("GMTopologyTestSan", kNet + "2", DataFortFactory.kBoxTypeSan);
        start("GMTopologyTestSan", "-Dmode.cleanup", "-Dconfig.filename=" + config("topology-san.txt"));
        known("GMTopologyTestIscsi", kNet + "3", DataFortFactory.kBoxTypeNas);
        // the portal the set-up mode adds before it stops
        Appliance fIscsi = sStandIn.appliance(kNet + "3");
        fIscsi.run(fIscsi.openSession("admin", Appliance.kAdminDomain).id(),
                   "server add --iscsi-access on --interface file-servers " + kNet + "30", null, false);
        start("GMTopologyTestIscsi", "-Dmode.cleanup", "-Dconfig.filename=" + config("topology-iscsi.txt"));
        // the restore after the set-up: it deletes the cryptainer and restores it (a new one)
        sRuns.get("ScenariosTest$NasSetUp").waitFor(kMinutes, TimeUnit.MINUTES);
        sNasMade = new ArrayList<Row>(fNasStore.rows("cdb_container_path"));
        startUntil("ScenariosTest$NasRestore", () -> !fNasStore.rows("cdb_container_path").isEmpty()
                   && !fNasStore.rows("cdb_container_path").containsAll(sNasMade),
                   "-Dmode.restore", "-Djdk.net.hosts.file=" + fHosts, "-Dconfig.filename=" + fNasOwn);
        start("MenuScenarios", "-Dappliance.one=" + kNet + "9", "-Dmenu=Edit");
        // the approval after the set-up, with two of the key manager's recovery cards in readers
        sRuns.get("OpenKeyTrusteeLinkAutomation").waitFor(kMinutes, TimeUnit.MINUTES);
        for (int i = 1; i <= 2; i++)
        {
            File fReader = new File(sWork, "ScenariosTest$OpenKeyApproval/cards/r" + i);
            CardTool.run("reader", fReader.getPath());
            CardTool.run("insert", new File(sWork, "appliance-cards/" + kNet + "4/officer" + i + ".card").getPath(),
                         fReader.getPath());
        }
        start("ScenariosTest$OpenKeyApproval", "-Dmode.approval", "-Dconfig.filename=" + fOpenKey.getPath());
    }

    /**
     * SetupWizardAutomation with the wizard's fixed waits for an appliance that restarts (30 s
     * after each secret share and network step, 2 minutes after finalizing) cut to a tenth: the
     * stand-in does not restart.
     */
    public static class SetupWizardAutomation
    {
        public static void main(String[] args)
        {
            Threads.kOneSecond = 100;
            Threads.kOneMinute = 60 * Threads.kOneSecond;
            com.brilevel.apps.gm.tests.SetupWizardAutomation.main(args);
        }
    }

    /** GMTopologyTestNas in a home of its own, for the set-up mode. */
    public static class NasSetUp
    {
        public static void main(String[] args)
        {
            listenToFormsBuilt();
            GMTopologyTestNas.main(args);
        }
    }

    /** GMTopologyTestNas in a home of its own, for the restore mode. */
    public static class NasRestore
    {
        public static void main(String[] args)
        {
            listenToFormsBuilt();
            GMTopologyTestNas.main(args);
        }
    }

    /** OpenKeyTrusteeLinkAutomation in a home of its own, for the approval mode. */
    public static class OpenKeyApproval
    {
        public static void main(String[] args)
        {
            OpenKeyTrusteeLinkAutomation.main(args);
        }
    }

    /**
     * Jemmy listens to every kind of event but container and hierarchy events: a form's InputPanel
     * fires those (or is their changed parent) while it is built, before it can name itself (its
     * toString reads its package), and Jemmy names each event it sees while it waits for none.
     */
    static void listenToFormsBuilt()
    {
        EventTool.addListeners(EventTool.getTheWholeEventMask() & ~(AWTEvent.CONTAINER_EVENT_MASK
            | AWTEvent.HIERARCHY_EVENT_MASK | AWTEvent.HIERARCHY_BOUNDS_EVENT_MASK));
    }

    /**
     * Starts a mode that, at its end, waits for its user to close the console, and plays that user:
     * once aDone holds (what the mode's last step makes on the appliance) its JVM is ended.
     */
    static void startUntil(String aScenario, BooleanSupplier aDone, String... aSettings) throws Exception
    {
        start(aScenario, aSettings);
        final Process fRun = sRuns.get(aScenario);
        Thread fUser = new Thread(() -> {
            try
            {
                while (fRun.isAlive() && !aDone.getAsBoolean())
                {
                    Thread.sleep(200);
                }
                fRun.destroy();
            }
            catch (InterruptedException e)
            {
            }
        }, "closes " + aScenario);
        fUser.setDaemon(true);
        fUser.start();
    }

    /** A scenario file of README's, in this test's loopback range. */
    static File config(String aName) throws Exception
    {
        File fConfig = new File(sWork, aName);
        String fText = new String(Files.readAllBytes(new File("scenarios", aName).toPath()), StandardCharsets.UTF_8);
        Files.write(fConfig.toPath(), fText.replace("127.0.7.", kNet).getBytes(StandardCharsets.UTF_8));
        return fConfig;
    }

    /**
     * Starts SetupWizardAutomation and plays the user of its recovery-card step: the cards of the
     * scenario file, made before, one reader each; the first is in its reader at the start, and
     * each next one goes into its own reader once the wizard has added the one before to the
     * appliance, the earlier ones staying in.
     */
    static void recoveryCards(String aScenario, File aConfig, String aIP) throws Exception
    {
        final Store fStore = sStandIn.appliance(aIP).store();
        List<String> fLines = new ArrayList<String>();
        for (String fLine : Files.readAllLines(aConfig.toPath(), StandardCharsets.UTF_8))
        {
            if (!fLine.startsWith("#"))
            {
                fLines.add(fLine);
            }
        }
        // the last lines: label, security domain and password of each card ("2 out of 3": three)
        final File fCards = new File(sWork, aScenario + "/cards");
        final int fCount = 3;
        for (int i = 1; i <= fCount; i++)
        {
            int fAt = fLines.size() - 3 * (fCount - i + 1);
            CardTool.run("reader", new File(fCards, "reader" + i).getPath());
            CardTool.run("new", new File(fCards, "card" + i).getPath(), "crypto2-recovery", "--label", fLines.get(fAt),
                         "--domain", fLines.get(fAt + 1), "--password", fLines.get(fAt + 2));
        }
        CardTool.run("insert", new File(fCards, "card1").getPath(), new File(fCards, "reader1").getPath());
        start(aScenario, aConfig.getPath());
        final Process fRun = sRuns.get(aScenario);
        Thread fUser = new Thread(() -> {
            try
            {
                for (int i = 2; i <= fCount && fRun.isAlive(); )
                {
                    if (fStore.rows(CardHandler.kCards).size() >= i - 1)
                    {
                        CardTool.run("insert", new File(fCards, "card" + i).getPath(),
                                     new File(fCards, "reader" + i).getPath());
                        i++;
                    }
                    Thread.sleep(200);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }, "recovery cards");
        fUser.setDaemon(true);
        fUser.start();
    }

    /**
     * Leaves in the scenario's home what a former console session leaves: the appliance in its list
     * (~/DMC/prefs/leftpanel.1.0.xml) and its certificate trusted for good (~/DMC/key.store).
     */
    static void known(String aScenario, String aIP, int aBoxType) throws Exception
    {
        File fDMC = new File(sWork, aScenario + "/home/DMC");
        new File(fDMC, "prefs").mkdirs();
        Files.write(new File(fDMC, "prefs/leftpanel.1.0.xml").toPath(), (
            "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n"
            + "<!DOCTYPE preferences SYSTEM \"http://java.sun.com/dtd/preferences.dtd\">\n"
            + "<preferences EXTERNAL_XML_VERSION=\"1.0\"><root type=\"system\"><map/>"
            + "<node name=\"brilevel.leftpanel\"><map><entry key=\"kDataFortIP0\" value=\"" + aIP + "\"/>"
            + "<entry key=\"kDataFortBoxType0\" value=\"" + aBoxType + "\"/></map></node></root></preferences>\n")
            .getBytes(StandardCharsets.UTF_8));
        SSLContext fContext = SSLContext.getInstance("TLS");
        fContext.init(null, new TrustManager[] {new X509TrustManager()
        {
            public void checkClientTrusted(X509Certificate[] aChain, String aType) {}
            public void checkServerTrusted(X509Certificate[] aChain, String aType) {}
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }}, null);
        X509Certificate fCertificate;
        try (SSLSocket fSocket = (SSLSocket) fContext.getSocketFactory().createSocket(aIP, 443))
        {
            fSocket.startHandshake();
            fCertificate = (X509Certificate) fSocket.getSession().getPeerCertificates()[0];
        }
        // DefaultTrustManager's key store: entries named by the certificate's text
        char[] fPassword = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray();
        KeyStore fStore = KeyStore.getInstance(KeyStore.getDefaultType());
        fStore.load(null, fPassword);
        fStore.setCertificateEntry(fCertificate.toString(), fCertificate);
        try (FileOutputStream fOut = new FileOutputStream(new File(fDMC, "key.store")))
        {
            fStore.store(fOut, fPassword);
        }
    }

    /** Starts the scenario's main once fewer than kSideBySide run; settings are JVM options, the rest its arguments. */
    static void start(String aScenario, String... aSettings) throws Exception
    {
        long fEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(kMinutes);
        while (sRuns.values().stream().filter(Process::isAlive).count() >= kSideBySide)
        {
            if (System.currentTimeMillis() > fEnd)
            {
                // scenarios that hang fail their own tests (exit code), not the whole suite
                sRuns.values().forEach(Process::destroyForcibly);
            }
            Thread.sleep(200);
        }
        File fDir = new File(sWork, aScenario);
        new File(fDir, "home").mkdirs();
        new File(fDir, "prefs/user").mkdirs();
        // the JDK takes this system preferences root only where .systemPrefs exists (else java.home's, shared)
        new File(fDir, "prefs/system/.systemPrefs").mkdirs();
        new File(fDir, "cards").mkdirs();
        List<String> fCommand = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
            "-Duser.home=" + new File(fDir, "home"),
            "-Djava.util.prefs.userRoot=" + new File(fDir, "prefs/user"),
            "-Djava.util.prefs.systemRoot=" + new File(fDir, "prefs/system"),
            "-Dopencard.terminal.type=CardFolder", "-Dstandin.card.dir=" + new File(fDir, "cards"),
            "-XX:TieredStopAtLevel=1", "-XX:+UseSerialGC",
            "-Dswing.systemlaf=javax.swing.plaf.nimbus.NimbusLookAndFeel",
            "-Djemmy.properties=" + new File(sWork, "jemmy.properties")));
        List<String> fArguments = new ArrayList<String>();
        for (String fSetting : aSettings)
        {
            (fSetting.startsWith("-") ? fCommand : fArguments).add(fSetting);
        }
        fCommand.add("com.brilevel.apps.gm.tests." + aScenario);
        fCommand.addAll(fArguments);
        ProcessBuilder fBuilder = new ProcessBuilder(fCommand);
        fBuilder.redirectErrorStream(true);
        String fDisplay = display();
        if (fDisplay != null)
        {
            fBuilder.environment().put("DISPLAY", fDisplay);
        }
        fBuilder.redirectOutput(new File(fDir, "output.txt"));
        sRuns.put(aScenario, fBuilder.start());
    }

    /**
     * A display of the scenario's own (a new Xvfb), so that the consoles of the scenarios running
     * side by side do not take the keyboard focus from each other; null without Xvfb (the
     * scenario then shares this JVM's display).
     */
    static String display()
    {
        try
        {
            Process fXvfb = new ProcessBuilder("Xvfb", "-displayfd", "1", "-nolisten", "tcp",
                                               "-screen", "0", "1280x1024x24")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            sDisplays.add(fXvfb);
            String fNumber = new java.io.BufferedReader(new java.io.InputStreamReader(
                fXvfb.getInputStream(), StandardCharsets.US_ASCII)).readLine();
            return fNumber == null ? null : ":" + fNumber.trim();
        }
        catch (java.io.IOException e)
        {
            return null;
        }
    }

    /** Waits for the scenario's JVM, checks its exit code and answers its output. */
    static String end(String aScenario, int aExitCode) throws Exception
    {
        String fOutput = ended(aScenario);
        assertEquals(aScenario + " exit code; output's end:\n" + fOutput.substring(Math.max(0, fOutput.length() - 8000)),
                     aExitCode, sRuns.get(aScenario).exitValue());
        return fOutput;
    }

    /** Waits for the scenario's JVM (one startUntil ends too) and answers its output. */
    static String ended(String aScenario) throws Exception
    {
        boolean fEnded = sRuns.get(aScenario).waitFor(kMinutes, TimeUnit.MINUTES);
        String fOutput = new String(Files.readAllBytes(new File(sWork, aScenario + "/output.txt").toPath()),
                                    StandardCharsets.UTF_8);
        assertTrue(aScenario + " ended; output:\n" + fOutput, fEnded);
        return fOutput;
    }

    @AfterClass
    public static void stopScenarios() throws Exception
    {
        for (Process fRun : sRuns.values())
        {
            fRun.destroyForcibly().waitFor();
        }
        for (Process fXvfb : sDisplays)
        {
            fXvfb.destroy();
        }
        if (sStandIn != null)
        {
            sStandIn.stop();
        }
        deleteTree(sWork);
    }

    static void deleteTree(File aFile)
    {
        File[] fChildren = aFile.listFiles();
        if (fChildren != null)
        {
            for (File fChild : fChildren)
            {
                deleteTree(fChild);
            }
        }
        aFile.delete();
    }

    /** GMTest opens the console, its menu bar and tree, then waits for "never!" until Jemmy gives up. */
    @Test
    public void gmTestOpensTheConsoleAndWaits() throws Exception
    {
        String fOutput = end("GMTest", 0);
        assertTrue(fOutput, fOutput.contains("Frame \"Frame with title \"DataFort Management Console\"\" has been opened"));
        assertTrue(fOutput, fOutput.contains("Frame \"Frame with title \"never!\"\" has not been opened"));
    }

    /** The sanity check adds and logs in to the appliance, then stops: no SecureView licence here. */
    @Test
    public void sanityCheckStopsAtTheLicenceCheck() throws Exception
    {
        String fOutput = end("SanityCheckAutomation", 1);
        assertTrue(fOutput, fOutput.contains("Pushing Configuration/View Licenses menu"));
        assertTrue(fOutput, fOutput.contains("Appliance must have SecureView license installed before running automation."));
    }

    /** The NAS clean-up adds the appliance, logs in, walks its topology, removes it and exits. */
    @Test
    public void nasTopologyCleanUpEndsWithExit() throws Exception
    {
        String fOutput = end("GMTopologyTestNas", 0);
        assertTrue(fOutput, fOutput.contains("Pushing Topology/Servers and Portals menu"));
        assertTrue(fOutput, fOutput.contains("Pushing Appliance/Remove... menu"));
        assertTrue(fOutput, fOutput.contains("Pushing Appliance/Exit menu"));
    }

    /** The NAS topology set-up adds the domain, the virtual server, the file server and its share,
     *  virtualizes the share and adds the cryptainer to it; then it waits for the console to close. */
    @Test
    public void nasTopologySetUpMakesTheTopology() throws Exception
    {
        String fOutput = ended("ScenariosTest$NasSetUp");
        Store fStore = sStandIn.appliance(kNet + "11").store();
        assertNotNull(fOutput, fStore.find(UserHandler.kDomains, "name", "EXAMPLE"));
        assertEquals(fOutput, 1, fStore.rows("cdb_virtual_share").size());
        assertEquals(fOutput, 1, sNasMade.size());
        assertTrue(fOutput, sNasMade.get(0).get("path").endsWith("\\data\\cryptainer1"));
    }

    /** The NAS topology restore deletes the cryptainer and restores it. */
    @Test
    public void nasTopologyRestoreRestoresTheCryptainer() throws Exception
    {
        String fOutput = ended("ScenariosTest$NasRestore");
        assertTrue(fOutput, fOutput.contains("Dialog with title \"Restore Cryptainer\"\" has been opened"));
        List<Row> fPaths = sStandIn.appliance(kNet + "11").store().rows("cdb_container_path");
        assertEquals(fOutput, 1, fPaths.size());
        assertEquals(fOutput, sNasMade.get(0).get("path"), fPaths.get(0).get("path"));
    }

    /** The OpenKey set-up links the key manager to its OpenKey client, in the key sharing group. */
    @Test
    public void openKeySetUpLinksTheClient() throws Exception
    {
        end("OpenKeyTrusteeLinkAutomation", 0);
        Row fServer = null;
        for (Row fRow : sStandIn.appliance(kNet + "4").store().rows(TrusteeHandler.kServers))
        {
            if (fRow.containsValue(kNet + "10"))
            {
                fServer = fRow;
            }
        }
        assertNotNull("the OpenKey client " + kNet + "10 linked", fServer);
        assertEquals(fServer.toString(), "third-party", fServer.get("type"));
        assertTrue(fServer.toString(), fServer.get("key_sharing_group").contains("group1"));
    }

    /** The trustee link set-up adds and logs in to both appliances; Create Trustee Link stays off
     *  without a SecureView licence, so the Trustee Setup dialog never comes. */
    @Test
    public void trusteeSetUpStopsWithoutLicence() throws Exception
    {
        String fOutput = end("TrusteeLinkAutomation", 1);
        assertTrue(fOutput, fOutput.contains("Pushing Trustee/Create Trustee Link... menu"));
        assertTrue(fOutput, fOutput.contains("Dialog \"Dialog with title \"Trustee Setup\"\" has not been opened"));
    }

    /** The SAN clean-up logs in to the known appliance, walks Hosts and Devices (its cryptainer tree
     *  has no "C.Devices" group to empty), removes the appliance and exits. */
    @Test
    public void sanTopologyCleanUpEndsWithExit() throws Exception
    {
        String fOutput = end("GMTopologyTestSan", 0);
        assertTrue(fOutput, fOutput.contains("Pushing Topology/Hosts and Devices menu"));
        assertTrue(fOutput, fOutput.contains("Pushing Appliance/Exit menu"));
    }

    /** The iSCSI clean-up logs in, deletes the portal of its configuration, removes the appliance and exits. */
    @Test
    public void iscsiTopologyCleanUpEndsWithExit() throws Exception
    {
        String fOutput = end("GMTopologyTestIscsi", 0);
        assertTrue(fOutput, fOutput.contains("Pushing Topology/Servers and Portals menu"));
        assertTrue(fOutput, fOutput.contains("Pushing Appliance/Exit menu"));
        assertEquals(fOutput, null, sStandIn.appliance(kNet + "3").store().find("cdb_server", "name", kNet + "30"));
    }

    /** The OpenKey approval approves the client's trust establishment package with two of the key
     *  manager's recovery cards and saves the acceptance package; the client is then a trustee. */
    @Test
    public void openKeyApprovalApprovesTheClient() throws Exception
    {
        String fOutput = end("ScenariosTest$OpenKeyApproval", 0);
        assertTrue(fOutput, fOutput.contains("Dialog with title \"Approve TEP\"\" has been opened"));
        assertNotNull(fOutput, sStandIn.appliance(kNet + "4").store().find(TrusteeHandler.kTrustees, "trustee_name",
                                                                           "openkey_trustee_" + kNet + "10"));
        assertTrue(fOutput, new File(sWork, "ScenariosTest$OpenKeyApproval/home/for_openkey_trustee_" + kNet + "10.tap").isFile());
    }

    /** The older setup wizard sets up the factory-fresh appliance with its three recovery cards,
     *  applies the settings and finishes. */
    @Test
    public void setupWizardEndsWithFinish() throws Exception
    {
        String fOutput = end("ScenariosTest$SetupWizardAutomation", 0);
        assertTrue(fOutput, fOutput.contains("Step 12 of 12"));
        Store fStore = sStandIn.appliance(kNet + "7").store();
        assertEquals(3, fStore.rows(CardHandler.kCards).size());
        assertEquals("true", fStore.property("sys.initialized"));
    }

    /** The Edit menu scenario runs in the logged-in console (it selects no item). */
    @Test
    public void editMenuScenarioEnds() throws Exception
    {
        String fOutput = end("MenuScenarios", 0);
        assertTrue(fOutput, fOutput.contains("Edit menu scenario ended"));
    }
}
