package com.brilevel.components.datafort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.panels.MultiApplianceLicenseRemovePackage;
import com.brilevel.components.datafort.objects.SystemLicense;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultPackageController;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.Row;
import standin.appliance.Store;
import standin.card.CardTool;

/**
 * Appliance and Configuration menus of the console (components/datafort panels), each job run
 * from the menu as a user does, once with a good input and once with a mistake its form checks,
 * against the appliance stand-in (nas 127.0.2.11, key manager 127.0.2.12, san 127.0.2.13).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplianceConfigurationJobsTest
{
    static final String kNas = "127.0.2.11";
    static final String kLkm = "127.0.2.12";
    static final String kSan = "127.0.2.13";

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

    /** Waits until the stand-in's state shows the change. */
    static void until(String aWhat, Callable<Boolean> aTest)
    {
        ConsoleRig.waitFor(aWhat, aTest);
    }

    // ---------------------------------------------------------------- Appliance menu

    @Test
    public void a01LinkArchivePolicyThenLinkReport()
    {
        sRig.select(kNas, kLkm);
        sRig.menu("Appliance", "Link...");
        Window fLink = sRig.window("Archive Policy");
        ConsoleRig.click(fLink, "Archive Policy");
        ConsoleRig.click(fLink, "Apply");
        String fShown = sRig.answer("Appliance Link", "OK");
        assertTrue(fShown, fShown.contains("Connection established"));
        assertNotNull(store(kLkm).find("_lkm_servers", "peer", kNas));
        assertNotNull(store(kNas).find("_lkm_servers", "peer", kLkm));

        sRig.select(kLkm);
        sRig.menu("Appliance", "View Link Report");
        sRig.frontTab("View Link Report");
        JTable fReport = sRig.table(1);
        assertEquals(kNas, ConsoleRig.cell(fReport, 0, "To"));
        assertEquals("Archive", ConsoleRig.cell(fReport, 0, "Policy"));

        // the report row's Remove... ends the link both ways
        sRig.rowMenu(fReport, 0, "Remove...");
        ConsoleRig.click(sRig.window("Links to remove"), "Apply");
        until("the link removed", () -> store(kLkm).find("_lkm_servers", "peer", kNas) == null
            && store(kNas).find("_lkm_servers", "peer", kLkm) == null);
        sRig.gone("Links to remove");
        // the nas dragged onto the key manager in the appliance tree: linked again
        JTree fTree = sRig.tree();
        ConsoleRig.drag(fTree, ConsoleRig.rowPoint(fTree, null, ConsoleRig.dataFort(kNas)), fTree,
            ConsoleRig.rowPoint(fTree, null, ConsoleRig.dataFort(kLkm)));
        fLink = sRig.window("Archive Policy");
        ConsoleRig.click(fLink, "Archive Policy");
        ConsoleRig.click(fLink, "Apply");
        fShown = sRig.answer("Appliance Link", "OK");
        assertTrue(fShown, fShown.contains("Connection established. (" + kLkm + " : " + kNas + ")"));
        assertNotNull(store(kLkm).find("_lkm_servers", "peer", kNas));
    }

    @Test
    public void a02LinkLkmSoftwareBadAddressThenGood()
    {
        sRig.select(kSan);
        sRig.menu("Appliance", "Link LKM Software...");
        Window fForm = sRig.window("IP Address");
        ConsoleRig.type(fForm, 0, "1.2.3");
        ConsoleRig.click(fForm, "Apply");
        sRig.window("An IP address has integers");
        ConsoleRig.type(fForm, 0, "127.0.2.250");
        ConsoleRig.type(fForm, 2, "software1");
        ConsoleRig.click(fForm, "Apply");
        until("the software link", () -> store(kSan).find("_lkm_servers", "peer", "127.0.2.250") != null);
        assertEquals("software", store(kSan).find("_lkm_servers", "peer", "127.0.2.250").get("type"));
    }

    @Test
    public void a03ClusterMemberEditPullDelete()
    {
        store(kNas).add("db_cluster_member", Row.of("ip", "127.0.2.16", "name", "nas-2", "site_id", "2",
            "can_be_coordinator", "0", "flags", "0", "rp_wr_txid", "0", "node_id", "1234",
            "_local", "n", "_coordinator", "n", "_route", "y"));
        sRig.select(kNas);
        sRig.menu("Appliance", "View Cluster Members");
        sRig.frontTab("View Cluster Members");
        JTable fMembers = sRig.table(2);
        sRig.rowMenu(fMembers, 1, "Edit...");
        Window fEdit = sRig.window("Can Be Coordinator");
        ConsoleRig.type(fEdit, 0, "127.0.2");
        ConsoleRig.click(fEdit, "Apply");
        sRig.window("An IP address has integers");
        ConsoleRig.type(fEdit, 0, "127.0.2.17");
        ConsoleRig.choose(fEdit, 0, "on");
        ConsoleRig.click(fEdit, "Apply");
        until("the member moved", () -> store(kNas).find("db_cluster_member", "ip", "127.0.2.17") != null);
        assertEquals("1", store(kNas).find("db_cluster_member", "ip", "127.0.2.17").get("can_be_coordinator"));

        // Pull Information... is offered when the replication is in conflict
        store(kNas).setProperty("_replication_state", "conflict");
        sRig.refresh();
        ConsoleRig.waitFor("the conflict shown", () -> "conflict".equals(ConsoleRig.cell(sRig.table(2), 1, "Replication State")));
        sRig.rowMenu(sRig.table(2), 1, "Pull Information...");
        sRig.answer("Pulling overwrite the local configuration", "Yes");
        store(kNas).setProperty("_replication_state", "online");

        sRig.rowMenu(sRig.table(2), 1, "Delete...");
        sRig.answer("Remove cluster member", "No");
        assertNotNull(store(kNas).find("db_cluster_member", "ip", "127.0.2.17"));
        sRig.rowMenu(sRig.table(2), 1, "Delete...");
        sRig.answer("Remove cluster member", "Yes");
        until("the member removed", () -> store(kNas).find("db_cluster_member", "ip", "127.0.2.17") == null);
    }

    @Test
    public void a04RebootAskedFirst()
    {
        sRig.select(kSan);
        store(kSan).rows("_log").clear();
        sRig.menu("Appliance", "Reboot...");
        sRig.answer("Reboot selected appliances?", "No");
        sRig.menu("Appliance", "Reboot...");
        sRig.answer("Reboot selected appliances?", "Yes");
        sRig.gone("Reboot selected appliances?");
        assertFalse(sRig.showing("ERROR"));
        // the console leaves a rebooted appliance: logged in again
        ConsoleRig.waitFor("the san logged out", () -> !ConsoleRig.dataFort(kSan).isOnline());
        sRig.logIn(kSan);
    }

    // ---------------------------------------------------------------- Configuration: administrators

    @Test
    public void b01AddAdminPasswordsMustMatch()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "View Administrators");
        sRig.frontTab("Administrators");
        assertEquals("admin", ConsoleRig.cell(sRig.table(1), 0, "Username"));
        sRig.menu("Configuration", "Add Admin...");
        Window fAdd = sRig.window("Confirm Password");
        ConsoleRig.type(fAdd, 0, "alice");
        ConsoleRig.type(fAdd, 1, "alicepass1");
        ConsoleRig.type(fAdd, 2, "alicepass2");
        ConsoleRig.type(fAdd, 3, "Alice Smith");
        ConsoleRig.click(fAdd, "Full Admin");
        ConsoleRig.click(fAdd, "Apply");
        sRig.window("Password does not match");
        ConsoleRig.type(fAdd, 2, "alicepass1");
        ConsoleRig.click(fAdd, "Apply");
        until("alice added", () -> store(kNas).find("cdb_principal", "name", "alice") != null);
        Row fAlice = store(kNas).find("cdb_principal", "name", "alice");
        assertEquals("alicepass1", fAlice.get("_password"));
        assertEquals("Alice Smith", fAlice.get("fullname"));
    }

    static JTable admins(int aRows)
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "View Administrators");
        sRig.frontTab("Administrators");
        // an open list shows what the appliance had: refreshed as a user does
        sRig.refresh();
        return sRig.table(aRows);
    }

    static int row(JTable aTable, String aUser)
    {
        return ConsoleRig.row(aTable, "Username", aUser);
    }

    @Test
    public void b02EditAdminNeedsAnAppliance()
    {
        JTable fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Edit...");
        Window fEdit = sRig.window("Enter updated administrator information");
        ConsoleRig.selectInList(fEdit, 0);
        ConsoleRig.click(fEdit, "Apply");
        sRig.window("Please specify appliances to edit admin");
        ConsoleRig.selectInList(fEdit, 0, 0);
        ConsoleRig.click(fEdit, "Read Only");
        ConsoleRig.type(fEdit, 0, "Alice S");
        ConsoleRig.click(fEdit, "Apply");
        until("alice renamed", () -> "Alice S".equals(store(kNas).find("cdb_principal", "name", "alice").get("fullname")));
        // (the roles of the row: the login authorization she had, and read-only in place of admin)
        admins(2);
        ConsoleRig.waitFor("alice read-only", () -> "authorizer,nas-readonly-admin".equals(
            ConsoleRig.cell(sRig.table(2), row(sRig.table(2), "alice"), "Role")));
    }

    @Test
    public void b03ChangePasswordAuthorizeLogin()
    {
        JTable fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Change Password...");
        Window fChange = sRig.window("New Password");
        ConsoleRig.type(fChange, 0, "alicepass1");
        ConsoleRig.type(fChange, 1, "alicepass2");
        ConsoleRig.type(fChange, 2, "alicepass3");
        ConsoleRig.click(fChange, "Apply");
        sRig.window("passwords do not match");
        ConsoleRig.type(fChange, 2, "alicepass2");
        ConsoleRig.click(fChange, "Apply");
        sRig.answer("Password successfully changed", "OK");
        assertEquals("alicepass2", store(kNas).find("cdb_principal", "name", "alice").get("_password"));
        // the form closes itself once the change is made
        until("the form closed", () -> !fChange.isShowing());

        fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Authorize Login...");
        ConsoleRig.click(sRig.window("authorize login for admin"), "Apply");
        until("alice authorized", () -> "yes".equals(store(kNas).find("cdb_principal", "name", "alice").get("_authorized")));
    }

    @Test
    public void b04AdminCardAddMoveRemove() throws Exception
    {
        File fReader = new File(sRig.mWork, "cards/r1");
        CardTool.run("reader", fReader.getPath());
        CardTool.run("new", new File(fReader, "alice.card").getPath(), "crypto2-admin", "--user", "alice", "--password",
                     "cardpass1");
        JTable fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Add Admin Card...");
        ConsoleRig.click(sRig.window("Insert admin card into card reader"), "Apply");
        until("the card of alice", () -> !store(kNas).find("cdb_principal", "name", "alice").get("_localid", "").isEmpty());

        fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Move Admin Card To...");
        Window fMove = sRig.window("Select user(s) to associate admin card with");
        ConsoleRig.click(fMove, "Apply");
        sRig.window("Please specify appliances to add admin card to");
        ConsoleRig.selectInList(fMove, 0, 0);
        ConsoleRig.selectInList(fMove, 1, 0);
        ConsoleRig.click(fMove, "Apply");
        until("the card of admin", () -> !store(kNas).find("cdb_principal", "name", "admin").get("_localid", "").isEmpty());

        fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "admin"), "Remove Admin Card...");
        ConsoleRig.click(sRig.window("Please select appliances to remove admin card from user"), "Apply");
        until("no card of admin", () -> store(kNas).find("cdb_principal", "name", "admin").get("_localid", "").isEmpty());
    }

    @Test
    public void b05RemoveAdmin()
    {
        JTable fAdmins = admins(2);
        sRig.rowMenu(fAdmins, row(fAdmins, "alice"), "Remove...");
        ConsoleRig.click(sRig.window("Please select appliances to remove administrator"), "Apply");
        until("alice removed", () -> store(kNas).find("cdb_principal", "name", "alice") == null);
    }

    // ---------------------------------------------------------------- Configuration: licences

    @Test
    public void c01LicencesListedAddedAndRemovedAreRefused()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "View Licenses");
        sRig.frontTab("View Licenses");
        assertEquals(0, sRig.table(0).getRowCount());
        sRig.menu("Configuration", "Add License...");
        Window fAdd = sRig.window("License ID");
        ConsoleRig.click(fAdd, "Apply");
        sRig.window("Please specify license ID");
        ConsoleRig.type(fAdd, 0, "ABCD-1234-EFGH-5678");
        ConsoleRig.click(fAdd, "Apply");
        sRig.window("License is not valid for this appliance");
        ConsoleRig.click(fAdd, "Cancel");

        // Remove License... of a licence row (the list of the stand-in is always empty)
        // (a row of the licence table carries the appliance it is on, as the table's filter adds it)
        final SystemLicense fLicence = new SystemLicense((Nodetype) new DefaultGuiResponseFormatter(SystemLicense.DESCRIPTION,
            Arrays.asList("License ID", "On Appliance")).getResponseList("ABCD-1234-EFGH-5678" + DefaultGuiResponseFormatter.MM_FDEL
            + ConsoleRig.dataFort(kNas).getHostName()).get(0));
        // as the row's right-click menu does (later on the event thread: the form is modal)
        javax.swing.SwingUtilities.invokeLater(() -> DefaultPackageController.genericHandler(
            com.brilevel.core.SimpleAttribute.getKey(MultiApplianceLicenseRemovePackage.kIdentifier),
            Arrays.asList(ConsoleRig.dataFort(kNas).getExecutor()), Arrays.asList(fLicence), null, null));
        Window fRemove = sRig.window("Select appliances to remove the license from");
        ConsoleRig.selectInList(fRemove, 0, 0);
        ConsoleRig.click(fRemove, "Apply");
        sRig.window("is not installed");
        ConsoleRig.click(fRemove, "Cancel");
    }

    // ---------------------------------------------------------------- Configuration: OpenKey

    @Test
    public void d01OpenKeyAutoEnrollmentBadSubnetThenGood()
    {
        sRig.select(kLkm);
        sRig.menu("Configuration", "OpenKey AutoEnrollment...");
        final Window fEnroll = sRig.window("Controls LKM OpenKey auto-enrollment policies.");
        ConsoleRig.click(fEnroll, "Manual");
        ConsoleRig.type(fEnroll, 2, "10.1.1");
        ConsoleRig.type(fEnroll, 3, "255.255.255.0");
        // the form takes no bad address: Apply stays off
        final javax.swing.AbstractButton fApply = ConsoleRig.onEdt(() -> {
            for (javax.swing.AbstractButton fButton : ConsoleRig.all(fEnroll, javax.swing.AbstractButton.class, false))
                if ("Apply".equals(fButton.getText()))
                    return fButton;
            return null;
        });
        ConsoleRig.sleep(500);
        assertFalse(fApply.isEnabled());
        ConsoleRig.type(fEnroll, 2, "10.1.1.0");
        ConsoleRig.click(fEnroll, "Apply");
        until("manual enrollment", () -> "manual".equals(store(kLkm).property("lkm.openkey.enroll.mode")));
        assertEquals("10.1.1.0", store(kLkm).property("lkm.openkey.enroll.subnet"));
    }

    @Test
    public void d02OpenKeyPendingRejectedAcceptRefusedClientsAndLicences()
    {
        store(kLkm).add("_openkey_pending", Row.of("openkey_client", "10.1.1.5", "openkey_client_name", "tape-1"));
        store(kLkm).add("_openkey_pending", Row.of("openkey_client", "10.1.1.6", "openkey_client_name", "tape-2"));
        sRig.select(kLkm);
        sRig.menu("Configuration", "View OpenKey Pending Enrollment...");
        sRig.frontTab("View OpenKey Pending Enrollment");
        JTable fPending = sRig.table(2);
        sRig.rowMenu(fPending, 0, "Reject...");
        ConsoleRig.click(sRig.window("Reject selected LKM OpenKey clients"), "Apply");
        until("one request left", () -> store(kLkm).rows("_openkey_pending").size() == 1);
        sRig.menu("Configuration", "View OpenKey Pending Enrollment...");
        sRig.rowMenu(sRig.table(1), 0, "Accept...");
        ConsoleRig.click(sRig.window("Accept selected LKM OpenKey clients"), "Apply");
        sRig.window("No OpenKey client licence available");

        store(kLkm).add("_lkm_servers", Row.of("peer", "10.1.1.9", "type", "third-party", "key_sharing_group", "/"));
        sRig.menu("Configuration", "View OpenKey Clients");
        sRig.frontTab("View OpenKey Clients");
        sRig.table(1);
        sRig.menu("Configuration", "View OpenKey License Usage");
        sRig.frontTab("View OpenKey License Usage");
        assertEquals("1", ConsoleRig.cell(sRig.table(1), 0, "Clients"));
        assertEquals("0", ConsoleRig.cell(sRig.table(1), 0, "Licensed Clients"));
    }

    // ---------------------------------------------------------------- Configuration: settings

    @Test
    public void e01NetworkBadAddressThenApplied()
    {
        sRig.select(kSan);
        sRig.menu("Configuration", "Network...");
        Window fNetwork = sRig.window("Enter updated network information");
        ConsoleRig.type(fNetwork, 4, "999.1.1.1");
        ConsoleRig.click(fNetwork, "Apply");
        sRig.window("DNS 2  ERROR");
        ConsoleRig.type(fNetwork, 4, "127.0.0.53");
        ConsoleRig.click(fNetwork, "Apply");
        until("the second name server", () -> "127.0.0.53".equals(store(kSan).property("net.dns2")));
        // once applied the console waits a minute for the network (cut short here: the stand-in's
        // is up at once), then pings the name servers
        ConsoleRig.waitFor("the name servers pinged", () -> {
            ConsoleRig.wake("NetworkSettingsPackage.panelAction");
            return !sRig.showing("Enter updated network information");
        });
        assertFalse(sRig.showing("Unable to ping"));
    }

    @Test
    public void e02RadiusDomainAddedListedAndRemoved()
    {
        store(kNas).add("cdb_domain", Row.of("name", "LABDOM", "type", "3", "dc_type", "0", "flags", "0"));
        sRig.select(kNas);
        // Add Admin's Add Domain... sends a RADIUS domain as "domain add <name> auth radius"
        sRig.menu("Configuration", "Add Admin...");
        Window fAdmin = sRig.window("Confirm Password");
        ConsoleRig.click(fAdmin, "Add Domain...");
        Window fAdd = sRig.window("Introduce a domain");
        ConsoleRig.click(fAdd, "Radius");
        ConsoleRig.type(fAdd, 0, "RADDOM");
        ConsoleRig.type(fAdd, 1, "127.0.2.60");
        ConsoleRig.type(fAdd, 2, "radsecret1");
        ConsoleRig.click(fAdd, "Apply");
        until("RADDOM added", () -> store(kNas).find("cdb_domain", "name", "RADDOM") != null);
        assertEquals("3", store(kNas).find("cdb_domain", "name", "RADDOM").get("type"));
        sRig.gone("Introduce a domain");
        ConsoleRig.click(fAdmin, "Cancel");
        // View Domains lists it ("domain list --type auth"); its row's Remove Domain... removes it
        sRig.menu("Configuration", "View Domains");
        sRig.frontTab("View Domains");
        JTable fDomains = sRig.table(-1);
        sRig.rowMenu(fDomains, ConsoleRig.row(fDomains, "Domain", "RADDOM"), "Remove Domain...");
        ConsoleRig.click(sRig.window("Domain Name"), "Apply");
        until("RADDOM removed", () -> store(kNas).find("cdb_domain", "name", "RADDOM") == null);
        assertNotNull(store(kNas).find("cdb_domain", "name", "LABDOM"));
    }

    @Test
    public void e03NetGroups()
    {
        store(kNas).add("cdb_machine", Row.of("host_name", "client-1", "valid_domain", "LABDOM", "flags", "0"));
        sRig.select(kNas);
        sRig.menu("Configuration", "View NetGroups");
        sRig.frontTab("View NetGroups");
        assertEquals("client-1", ConsoleRig.cell(sRig.table(1), 0, "Hostname"));
    }

    @Test
    public void e04SnmpPasswordTooShortThenApplied()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "SNMP Agent...");
        Window fSnmp = sRig.window("Setup SNMP Agent");
        ConsoleRig.click(fSnmp, "Enabled");
        ConsoleRig.waitFor("the agent's fields", () -> ConsoleRig.all(fSnmp, javax.swing.text.JTextComponent.class, true).size() >= 4);
        ConsoleRig.type(fSnmp, 0, "Lab 1");
        ConsoleRig.type(fSnmp, 1, "ops@example.com");
        List<javax.swing.JCheckBox> fBoxes = ConsoleRig.all(fSnmp, javax.swing.JCheckBox.class, true);
        ConsoleRig.click(fBoxes.get(fBoxes.size() - 1));
        ConsoleRig.waitFor("the v3 fields", () -> ConsoleRig.all(fSnmp, javax.swing.text.JTextComponent.class, true).size() >= 7);
        ConsoleRig.type(fSnmp, 5, "snmpuser");
        ConsoleRig.type(fSnmp, 6, "short");
        ConsoleRig.click(fSnmp, "Apply");
        sRig.window("Input length should be minimum 8 characters");
        ConsoleRig.type(fSnmp, 6, "longpass1");
        ConsoleRig.click(fSnmp, "Apply");
        until("snmp on", () -> "1".equals(store(kNas).property("sys.snmp.enabled")));
        assertEquals("Lab 1", store(kNas).property("sys.snmp.syslocation"));
        assertEquals("longpass1", store(kNas).property("sys.snmp.ropass"));
    }

    @Test
    public void e05DateTimeBadTimeThenSet()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "Date / Time...");
        Window fDate = sRig.window("(hh:mm:ss)");
        ConsoleRig.type(fDate, 1, "25:61:00");
        ConsoleRig.click(fDate, "Apply");
        sRig.window("Time format should be HH:MM:SS");
        ConsoleRig.type(fDate, 1, "10:00:00");
        ConsoleRig.choose(fDate, 0, "Europe/Paris");
        ConsoleRig.type(fDate, 2, "127.0.2.201");
        ConsoleRig.click(fDate, "Apply");
        until("the time server", () -> "127.0.2.201".equals(store(kNas).property("sys.ntp.servers")));
        assertEquals("Europe/Paris", store(kNas).find("_system", "name", "clock").get("timezone"));
    }

    @Test
    public void e06LogConfigurationEventLogNeedsAUser()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "Log Configuration...");
        Window fLog = sRig.window("Select log configuration settings");
        ConsoleRig.type(fLog, 4, "127.0.2.204");
        ConsoleRig.click(fLog, "Apply");
        sRig.window("please specify user credentials");
        ConsoleRig.type(fLog, 4, "");
        ConsoleRig.type(fLog, 3, "127.0.2.202");
        ConsoleRig.click(fLog, "Apply");
        until("the remote log host", () -> store(kNas).property("sys.proc.syslogd.conf.sec_minor", "").contains("127.0.2.202"));
    }

    @Test
    public void e06bLogConfigurationOffNasKeepsAuditSettings()
    {
        store(kSan).setProperty("sys.proc.syslogd.conf.nas_auth", "!db");
        sRig.select(kSan);
        sRig.menu("Configuration", "Log Configuration...");
        ConsoleRig.type(sRig.window("Select log configuration settings"), 3, "127.0.2.203");
        ConsoleRig.click(sRig.window("Select log configuration settings"), "Apply");
        sRig.gone("Select log configuration settings");
        assertTrue(store(kSan).property("sys.proc.syslogd.conf.sec_minor", "").contains("127.0.2.203"));
        assertEquals("!db", store(kSan).property("sys.proc.syslogd.conf.nas_auth"));
    }

    @Test
    public void e06cLogConfigurationSignedWithoutAHostIsNotSaved()
    {
        sRig.select(kSan);
        sRig.menu("Configuration", "Log Configuration...");
        Window fLog = sRig.window("Select log configuration settings");
        ConsoleRig.type(fLog, 3, "127.0.2.205");
        // the Signed box of that row, offered while it has a host
        final javax.swing.AbstractButton fSigned = (javax.swing.AbstractButton)
            ConsoleRig.onEdt(() -> ConsoleRig.all(fLog, javax.swing.text.JTextComponent.class, true).get(3).getParent().getComponent(4));
        ConsoleRig.click(fSigned);
        ConsoleRig.type(fLog, 3, "");
        ConsoleRig.click(fLog, "Apply");
        sRig.gone("Select log configuration settings");
        assertFalse(store(kSan).property("sys.proc.syslogd.conf.sec_minor", "").contains("sign"));
    }

    @Test
    public void e07ClusterIpsecSecretTooShortMismatchedThenSet()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "Cluster IPSec Shared Secret...");
        Window fSecret = sRig.window("Every member of a cluster must have the same secret");
        ConsoleRig.type(fSecret, 0, "short");
        ConsoleRig.type(fSecret, 1, "short");
        ConsoleRig.click(fSecret, "Apply");
        sRig.window("Input length should be minimum 8");
        ConsoleRig.type(fSecret, 0, "clustersecret1");
        ConsoleRig.type(fSecret, 1, "clustersecret2");
        ConsoleRig.click(fSecret, "Apply");
        sRig.window("The shared secrets do not match");
        ConsoleRig.type(fSecret, 1, "clustersecret1");
        ConsoleRig.click(fSecret, "Apply");
        until("the secret", () -> "clustersecret1".equals(store(kNas).property("_cluster.ipsec.secret")));
    }

    @Test
    public void e08ClusterFailoverVridSettingFailoverRecover()
    {
        sRig.select(kNas);
        sRig.menu("Configuration", "View Cluster Failover");
        sRig.frontTab("View Cluster Failover");
        assertEquals("1", ConsoleRig.cell(sRig.table(1), 0, "VRID"));
        ConsoleRig.click(sRig.mFrame, "VRID Setting...");
        Window fVrid = sRig.window("Please provide vrid information");
        ConsoleRig.type(fVrid, 0, "300");
        ConsoleRig.click(fVrid, "Apply");
        sRig.window("Integer expected between 0 and 255");
        ConsoleRig.type(fVrid, 0, "0");
        ConsoleRig.type(fVrid, 1, "3");
        ConsoleRig.click(fVrid, "Apply");
        until("three vrids", () -> store(kNas).rows("cdb_vrid_priority").stream().map(aRow -> aRow.get("vrid")).distinct().count() == 3);

        ConsoleRig.click(sRig.mFrame, "Failover...");
        sRig.answer("Fail to the other cluster members?", "No");
        ConsoleRig.click(sRig.mFrame, "Failover...");
        sRig.answer("Fail to the other cluster members?", "Yes");
        ConsoleRig.click(sRig.mFrame, "Recover");
        sRig.gone("Performing Action");
        assertFalse(sRig.showing("ERROR"));
    }

    @Test
    public void e09ClusterFailoverFindInSortedTable()
    {
        // the vrids listed 3, 2, 1 and shown sorted by VRID: 1, 2, 3
        store(kNas).rows("cdb_vrid_priority").clear();
        for (String fVrid : new String[] {"3", "2", "1"})
        {
            store(kNas).add("cdb_vrid_priority", Row.of("vrid", fVrid, "member_id", "1", "priority", "1" + fVrid + "0"));
        }
        sRig.select(kNas);
        sRig.menu("Configuration", "View Cluster Failover");
        sRig.frontTab("View Cluster Failover");
        JTable fVrids = sRig.table(3);
        Rectangle fHeader = ConsoleRig.onEdt(() -> fVrids.getTableHeader().getHeaderRect(fVrids.getColumnModel().getColumnIndex("VRID")));
        ConsoleRig.click(fVrids.getTableHeader(), new Point(fHeader.x + 5, fHeader.y + fHeader.height / 2), InputEvent.BUTTON1_DOWN_MASK);
        ConsoleRig.waitFor("sorted by VRID", () -> "1".equals(ConsoleRig.cell(fVrids, 0, "VRID")));
        sRig.menu("Edit", "Find...");
        Window fFind = sRig.window("Find");
        ConsoleRig.type(fFind, 0, "130");
        ConsoleRig.click(fFind, "Find");
        int fFound = ConsoleRig.waitFor("a found row", () -> ConsoleRig.onEdt(() -> fVrids.getSelectedRowCount() == 1 ? fVrids.getSelectedRow() : null));
        assertEquals("3", ConsoleRig.cell(fVrids, fFound, "VRID"));
    }

    // ---------------------------------------------------------------- Trustee: the row menus

    @Test
    public void f01TrusteeAndUnapprovedTrusteeRowMenus()
    {
        store(kLkm).add("cdb_trustee_link_key", Row.of("lk_id", "0a0b0c0d", "ldk_id", "0a0b0c0d", "timestamp", "1700000000",
            "flags", "0", "generation", "1", "key", "0a0b0c0d", "trustee_name", "peer-1", "description", ""));
        // our TEP (state 0 as the console reads it) and theirs, received (2)
        store(kLkm).add("cdb_pending_trustees", Row.of("tep_id", "1a1b1c1d", "name", "peer-2", "description", "ours",
            "timestamp", "1700000000", "flags", "0", "state", "0", "_verifier", "ours"));
        store(kLkm).add("cdb_pending_trustees", Row.of("tep_id", "2a2b2c2d", "name", "peer-3", "description", "theirs",
            "timestamp", "1700000000", "flags", "0", "state", "2", "_verifier", "theirs"));
        sRig.select(kLkm);
        sRig.menu("Trustee", "View Trustees");
        sRig.frontTab("View Trustees");
        sRig.rowMenu(sRig.table(1), 0, "Delete...");
        sRig.answer("Do you want to delete selected trustees?", "Yes");
        until("peer-1 deleted", () -> store(kLkm).find("cdb_trustee_link_key", "trustee_name", "peer-1") == null);

        sRig.menu("Trustee", "View Unapproved Trustees");
        sRig.frontTab("View Unapproved Trustees");
        JTable fPending = sRig.table(2);
        int fOurs = "peer-2".equals(ConsoleRig.cell(fPending, 0, "Trustee Label")) ? 0 : 1;
        File fTep = new File(sRig.mWork, "for_peer-2.tep");
        sRig.rowMenu(fPending, fOurs, "Save TEP...");
        ConsoleRig.chooseFile(fTep);
        until("our TEP saved", () -> fTep.length() > 0);
        // their TEP: its approval opens (with the recovery cards, as Trustee > Receive TEP... goes on)
        sRig.rowMenu(fPending, 1 - fOurs, "Approve TEP and Create TAP...");
        Window fApprove = sRig.window("Approving trustee named peer-3.");
        ConsoleRig.edt(() -> fApprove.dispose());
        sRig.rowMenu(fPending, 1 - fOurs, "Delete...");
        sRig.answer("Do you want to delete selected trustees?", "Yes");
        until("peer-3 deleted", () -> store(kLkm).find("cdb_pending_trustees", "name", "peer-3") == null);
    }

    // ---------------------------------------------------------------- last: zeroize

    @Test
    public void z01ZeroizeNeedsItsCode()
    {
        store(kSan).setProperty("sys.marker", "before");
        sRig.select(kSan);
        sRig.menu("Appliance", "Zeroize...");
        Window fZeroize = sRig.window("[ZeroizeYes]");
        ConsoleRig.type(fZeroize, 0, "zeroizeyes");
        ConsoleRig.click(fZeroize, "Apply");
        sRig.window("Confirmation not correct");
        ConsoleRig.type(fZeroize, 0, "ZeroizeYes");
        ConsoleRig.click(fZeroize, "Apply");
        until("the appliance zeroized", () -> sRig.appliance(kSan).store().property("sys.marker") == null);
        assertNull(store(kSan).find("_lkm_servers", "peer", "127.0.2.250"));
    }
}
