package com.brilevel.components.datafort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JTable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.Row;
import standin.appliance.Store;

/**
 * Security, Trustee and Diagnostics menus of the console (components/datafort panels), run from
 * the menus as a user does, with a good input and with a mistake the form checks, against the
 * appliance stand-in (nas 127.0.2.31, key manager 127.0.2.32, san 127.0.2.33).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SecurityTrusteeDiagnosticsJobsTest
{
    static final String kNas = "127.0.2.31";
    static final String kLkm = "127.0.2.32";
    static final String kSan = "127.0.2.33";
    static final String kLink = "abababababababababababababababababababab";

    static ConsoleRig sRig;

    @BeforeClass
    public static void start() throws Exception
    {
        sRig = new ConsoleRig(kNas + "=nas", kLkm + "=lkm", kSan + "=san");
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
    }

    static Store store(String aIp)
    {
        return sRig.appliance(aIp).store();
    }

    static void until(String aWhat, Callable<Boolean> aTest)
    {
        ConsoleRig.waitFor(aWhat, aTest);
    }

    // ---------------------------------------------------------------- Security

    @Test
    public void s01RecoveryCardsListed()
    {
        store(kNas).add("cdb_drtkn", Row.of("rc_id", "0900000011112222", "label", "officer-1", "domain", "lab",
                                            "timestamp", "1700000000", "flags", "0"));
        sRig.select(kNas);
        sRig.menu("Security", "View Recovery Cards");
        sRig.frontTab("View Recovery Cards");
        JTable fCards = sRig.table(1);
        assertEquals("officer-1", ConsoleRig.cell(fCards, 0, "Card Label"));
    }

    @Test
    public void s02ManagementSecurity()
    {
        sRig.select(kSan);
        sRig.menu("Security", "Management Security...");
        Window fForm = sRig.window("More secure options require more administrative maintenance");
        ConsoleRig.click(ConsoleRig.all(fForm, javax.swing.JRadioButton.class, true).get(2));
        ConsoleRig.click(fForm, "Apply");
        until("secure CLI", () -> "1".equals(store(kSan).property("sys.security.ssh.usesmartcard")));
        assertEquals("0", store(kSan).property("sys.security.web.usesmartcard", "0"));
    }

    @Test
    public void s03DefenseMustBeConfirmed()
    {
        sRig.select(kSan);
        sRig.menu("Security", "Defense...");
        Window fForm = sRig.window("defense-triggering events");
        ConsoleRig.click(fForm, "Medium");
        ConsoleRig.click(fForm, "Apply");
        Window fConfirm = sRig.window("Confirm action by typing 'YES'");
        ConsoleRig.type(fConfirm, 0, "yes");
        ConsoleRig.click(fConfirm, "OK");
        sRig.window("ERROR, not confirmed");
        ConsoleRig.click(fForm, "Apply");
        fConfirm = sRig.window("Confirm action by typing 'YES'");
        ConsoleRig.type(fConfirm, 0, "YES");
        ConsoleRig.click(fConfirm, "OK");
        until("defense medium", () -> "Medium".equals(store(kSan).property("crypto.shred")));
    }

    @Test
    public void s04CertificateCountryChecked()
    {
        sRig.select(kSan);
        sRig.menu("Security", "Certificates...");
        Window fForm = sRig.window("Generate CA Request");
        ConsoleRig.type(fForm, 1, "ZZ");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("Valid country codes are");
        ConsoleRig.type(fForm, 1, "FR");
        ConsoleRig.type(fForm, 3, "Paris");
        ConsoleRig.click(fForm, "Apply");
        until("the certificate signed", () -> "FR".equals(store(kSan).find("_certificates", "owner", "system").get("C")));
        assertEquals("Paris", store(kSan).find("_certificates", "owner", "system").get("L"));
    }

    @Test
    public void s05ClearIntrusion()
    {
        store(kSan).setProperty("_tamper", "2026-01-01 10:00:00");
        sRig.select(kSan);
        sRig.menu("Security", "Clear Intrusion...");
        ConsoleRig.click(sRig.window("Clear intrusion on selected appliances"), "Apply");
        until("no intrusion", () -> store(kSan).property("_tamper") == null);
    }

    @Test
    public void s06GroupReviewApproved()
    {
        store(kNas).add("_group_comers", Row.of("kind", "user", "domain", "LAB", "group", "engineers", "member", "bob"));
        store(kNas).add("_group_comers", Row.of("kind", "group", "domain", "LAB", "group", "staff", "member", "interns"));
        sRig.select(kNas);
        sRig.menu("Security", "View Group Review");
        sRig.frontTab("View Group Review");
        JTable fReview = sRig.table(2);
        int fBob = "bob".equals(ConsoleRig.cell(fReview, 0, "New User Name")) ? 0 : 1;
        sRig.rowMenu(fReview, fBob, "Approve...");
        ConsoleRig.click(sRig.window("Approve selected user(s) and/or group(s)."), "Apply");
        until("bob approved", () -> store(kNas).find("_group_comers", "member", "bob") == null);
        assertNotNull(store(kNas).find("_group_comers", "member", "interns"));
    }

    // ---------------------------------------------------------------- Trustee

    static void trustee(String aIp)
    {
        if (store(aIp).find("cdb_trustee_link_key", "lk_id", kLink) == null)
            store(aIp).add("cdb_trustee_link_key", Row.of("lk_id", kLink, "ldk_id", kLink, "timestamp", "1700000000",
                                                     "flags", "0", "generation", "1", "key", kLink,
                                                     "trustee_name", "peer-1", "description", ""));
    }

    @Test
    public void t01TrusteesAndUnapprovedTrustees()
    {
        trustee(kNas);
        store(kNas).add("cdb_pending_trustees", Row.of("tep_id", kLink, "name", "peer-2", "description", "1234-5678",
                                                      "timestamp", "1700000000", "flags", "0", "state", "2"));
        sRig.select(kNas);
        sRig.menu("Trustee", "View Trustees");
        sRig.frontTab("View Trustees");
        assertEquals("peer-1", ConsoleRig.cell(sRig.table(1), 0, "Trustee Label"));
        sRig.menu("Trustee", "View Unapproved Trustees");
        sRig.frontTab("View Unapproved Trustees");
        JTable fPending = sRig.table(1);
        assertEquals("peer-2", ConsoleRig.cell(fPending, 0, "Trustee Label"));
        assertEquals("1234-5678", ConsoleRig.cell(fPending, 0, "Verifier"));
        // a received TEP: its row offers the approval (the wizard belongs to key recovery) and
        // copies the verifier to compare with the one the peer shows
        sRig.rowMenu(fPending, 0, "Copy Verifier");
        assertEquals("1234-5678", ConsoleRig.waitFor("the verifier copied", () -> java.awt.Toolkit.getDefaultToolkit()
            .getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor)));
    }

    @Test
    public void t02ExportTrusteeKeysThenImportThem() throws Exception
    {
        trustee(kNas);
        trustee(kLkm);
        File fPackage = new File(sRig.mWork, "trustee-keys.pkg");
        sRig.select(kNas);
        sRig.menu("Trustee", "Export Trustee Keys...");
        Window fExport = sRig.window("Trustee Label");
        ConsoleRig.choose(fExport, 0, "peer-1");
        ConsoleRig.click(fExport, "Apply");
        ConsoleRig.chooseFile(fPackage);
        ConsoleRig.waitFor("the exported keys", () -> fPackage.length() > 0);

        sRig.select(kLkm);
        File fOther = new File(sRig.mWork, "other.pkg");
        Files.write(fOther.toPath(), "not a package".getBytes());
        sRig.menu("Trustee", "Import Trustee Keys...");
        Window fImport = sRig.window("Path to Package");
        ConsoleRig.type(fImport, 0, fOther.getPath());
        ConsoleRig.click(fImport, "Apply");
        sRig.window("not a trustee key package");
        ConsoleRig.type(fImport, 0, fPackage.getPath());
        ConsoleRig.click(fImport, "Apply");
        sRig.gone("Path to Package");
    }

    // ---------------------------------------------------------------- Diagnostics

    @Test
    public void g01SystemLog()
    {
        sRig.select(kNas);
        sRig.menu("Diagnostics", "View System Log");
        sRig.frontTab("View System Log");
        JTable fLog = sRig.table(-1);
        // the table fills once the reply is in
        ConsoleRig.row(fLog, "Message", "System started");
        assertEquals("nas-31", ConsoleRig.cell(fLog, 0, "Hostname"));
    }

    @Test
    public void g02CryptoTestsSensorsStorage()
    {
        sRig.select(kSan);
        sRig.menu("Diagnostics", "Run Crypto Tests");
        assertTrue(sRig.frontShows("Crypto self test"));
        sRig.menu("Diagnostics", "Check Appliance Sensors");
        assertTrue(sRig.frontShows("CPU temperature"));
        sRig.menu("Diagnostics", "View Storage Details");
        sRig.frontTab("View Storage Details");
    }

    @Test
    public void g03AutoSupport()
    {
        sRig.select(kSan);
        sRig.menu("Diagnostics", "AutoSupport...");
        Window fForm = sRig.window("SMTP Hosts");
        ConsoleRig.click(ConsoleRig.all(fForm, javax.swing.JRadioButton.class, true).get(0));
        ConsoleRig.type(fForm, 0, "127.0.2.203");
        ConsoleRig.type(fForm, 1, "ops@example.com");
        ConsoleRig.click(fForm, "Apply");
        until("autosupport", () -> "127.0.2.203".equals(store(kSan).property("sys.autosupport.mailhosts")));
        assertEquals("ops@example.com", store(kSan).property("sys.autosupport.to"));
    }

    @Test
    public void g04PerformanceSetupAndExport() throws Exception
    {
        sRig.select(kSan);
        sRig.menu("Diagnostics", "Performance Monitoring Setup...");
        Window fSetup = sRig.window("Collect performance data");
        ConsoleRig.click(fSetup, "Collect performance data");
        ConsoleRig.waitFor("the interval offered", () -> !ConsoleRig.all(fSetup, javax.swing.JComboBox.class, true).isEmpty());
        ConsoleRig.choose(fSetup, 0, "~ last 24 hours");
        ConsoleRig.click(fSetup, "Apply");
        until("trending every 42 s", () -> "true".equals(store(kSan).find("_system", "name", "trend").get("enabled"))
                                          && "42".equals(store(kSan).find("_system", "name", "trend").get("rate")));

        File fExport = new File(sRig.mWork, "perf");
        sRig.menu("Diagnostics", "Export Performance Data...");
        Window fForm = sRig.window("Choose a file to export performance data to");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("Please specify");
        ConsoleRig.type(fForm, 0, fExport.getPath());
        ConsoleRig.click(fForm, "Apply");
        File fWritten = new File(sRig.mWork, "perf.xml");
        ConsoleRig.waitFor("the exported data", () -> fWritten.length() > 0);
        String fText = new String(Files.readAllBytes(fWritten.toPath()));
        // rows computed from the commands the stand-in served while the trend was on
        assertTrue(fText, fText.contains("Workbook") && fText.contains("TGT_Read_IOP_Count Maximum")
            && fText.contains("ss:Type=\"Number\">"));
    }
}
