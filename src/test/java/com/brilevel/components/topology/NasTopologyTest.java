package com.brilevel.components.topology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JPopupMenu;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericExecutor;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Row;
import standin.appliance.Store;

/**
 * Topology > Servers and Portals and Topology > Initiators and Targets of a NAS appliance: the
 * right-click items of the domain group, domains, servers and their addresses, shares,
 * cryptainers, cluster members and virtual servers, initiators, targets and their units, each
 * with a harmless mistake its form checks and then a good input, the change showing in the trees.
 */
public class NasTopologyTest
{
  private static final String kIp = "127.0.3.21";
  private static final String kBareIp = "127.0.3.22";

  private static ApplianceStandIn mStandIn;
  private static DataFort mNas;
  private final TopologyUser mUser = new TopologyUser();

  @BeforeClass
  public static void startAppliance() throws Exception
  {
    mStandIn = ApplianceStandIn.start(kIp + "=nas");
    TopologyUser.startProgram(NasTopologyTest.class);
    mNas = TopologyUser.login(kIp);
  }

  @AfterClass
  public static void stopAppliance() throws Exception
  {
    TopologyUser.stopProgram(mStandIn);
  }

  @After
  public void closeWindows() throws Exception
  {
    mUser.close();
  }

  private static GenericExecutor appliance()
  {
    return mNas.getExecutor();
  }

  private static Store store()
  {
    return mStandIn.appliance(kIp).store();
  }

  private static Row find(String table, String column, String value)
  {
    return store().find(table, column, value);
  }

  @Test
  public void domainGroupAddsCifsAndNfsDomains() throws Exception
  {
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    mUser.choose(mUser.popup("Domains"), "Add CIFS Domain|Windows...");
    TopologyUser.Form form = mUser.form().set("Domain Name", "CORP");
    assertTrue(form.apply().contains("Access User"));
    form.set("Access User", "svcadmin").set("Access Password", "secret12");
    assertNull(form.apply());

    mUser.choose(mUser.popup("Domains"), "Add NFS Domain|Local...");
    form = mUser.form().set("Domain Name (for Reference Only)", "UNIXDOM").set("Root Username", "root")
        .set("Root Password", "rootpass1").set("Confirm Password", "rootpass2");
    assertTrue(form.apply().contains("Passwords don't match"));
    form.set("Confirm Password", "rootpass1");
    assertNull(form.apply());

    String rows = mUser.rows();
    assertTrue(rows, rows.contains("\n    CORP\n") && rows.contains("\n    UNIXDOM\n"));
    assertEquals("2", find("cdb_domain", "name", "UNIXDOM").get("type"));
  }

  @Test
  public void domainMenuAddsServersUsersAndEditsByItsType() throws Exception
  {
    appliance().tryMethod("domain add --username svc --password secret12 WINDOM cifs windows");
    appliance().tryMethod("domain add --username root --password rootpass1 NFSDOM nfs local");
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    assertEquals("Validate, Add Server..., -Add User..., Edit..., Delete...",
        TopologyUser.items(mUser.popup("WINDOM").getComponents()));
    assertEquals("-Validate, Add Server..., Add User..., Edit..., Delete...",
        TopologyUser.items(mUser.popup("NFSDOM").getComponents()));
    JPopupMenu both = mUser.popup("WINDOM", "NFSDOM");
    assertEquals("-Validate, Add Server..., -Add User..., -Edit..., Delete...", TopologyUser.items(both.getComponents()));

    // the server joins the two domains it was added from
    mUser.choose(both, "Add Server...");
    TopologyUser.Form form = mUser.form();
    assertEquals("WINDOM", form.value("CIFS Domain"));
    assertEquals("NFSDOM", form.value("NFS Domain"));
    form.set("Server", "fs9").set("IP Address", "10.0.0");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "127.0.3.150");
    assertNull(form.apply());
    String rows = mUser.rows();
    assertTrue(rows, rows.contains("    WINDOM\n      fs9\n"));
    assertEquals("127.0.3.150", mUser.rowValue("fs9", "IP Address"));
    assertTrue(rows, rows.contains("    NFSDOM\n      fs9\n"));

    mUser.choose(mUser.popup("NFSDOM"), "Add User...");
    form = mUser.form().set("Username", "jdoe").set("Password", "Passw0rd1").set("Confirm Password", "Passw0rd1")
        .set("Unix ID", "1001").set("Group ID", "40000");
    assertTrue(form.apply().contains("Group ID"));
    form.set("Group ID", "100");
    assertNull(form.apply());
    assertEquals("NFSDOM", find("cdb_principal", "name", "jdoe").get("domain_name"));

    mUser.choose(mUser.popup("WINDOM"), "Edit...");
    form = mUser.form();
    assertEquals("WINDOM", form.value("Domain"));
    form.set("Domain Controller", "dc1.example").set("NETBIOS", "WINDOM");
    assertNull(form.apply());
    assertEquals("dc1.example", find("cdb_domain", "name", "WINDOM").get("server_name"));

    mUser.choose(mUser.popup("NFSDOM"), "Edit...");
    form = mUser.form().set("Access Password", "newpass1").set("Confirm Password", "otherpass");
    String error = form.apply();
    assertTrue(error, error.contains("Passwords don't match"));
    form.set("Confirm Password", "newpass1");
    assertNull(form.apply());
    assertEquals("newpass1", find("cdb_domain", "name", "NFSDOM").get("_password"));

    mUser.choose(mUser.popup("NFSDOM"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("NFSDOM", false).contains("NFSDOM"));
    assertNull(find("cdb_domain", "name", "NFSDOM"));
  }

  @Test
  public void domainEditFormsOfTheOtherTypesAndSubtypes() throws Exception
  {
    String[][] domains = {{"CNIS", "cifs nis"}, {"CLDAP", "cifs ldap"}, {"NNIS", "nfs nis"}, {"NLDAP", "nfs ldap"},
        {"CFREE", "cifs userless"}, {"NFREE", "nfs userless"}};
    for (String[] domain : domains)
    {
      appliance().tryMethod("domain add --username svc --password secret12 " + domain[0] + " " + domain[1]);
    }
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    // NIS and LDAP domains: a new server; the NFS NIS form checks the root password's confirmation
    for (String name : new String[] {"CNIS", "CLDAP", "NNIS", "NLDAP"})
    {
      mUser.choose(mUser.popup(name), "Edit...");
      TopologyUser.Form form = mUser.form();
      assertEquals(name, form.value("Domain"));
      form.set("Domain Controller", "srv-" + name);
      if (name.equals("NNIS"))
      {
        form.set("Access Password", "rootpass9").set("Confirm Password", "rootpass8");
        assertTrue(form.apply().contains("Passwords don't match"));
        form.set("Confirm Password", "rootpass9");
      }
      assertNull(form.apply());
      assertEquals("srv-" + name, find("cdb_domain", "name", name).get("server_name"));
    }

    // userless domains: a new access user, its password confirmed
    for (String name : new String[] {"CFREE", "NFREE"})
    {
      mUser.choose(mUser.popup(name), "Edit...");
      TopologyUser.Form form = mUser.form().set("Access User", "svc2").set("Access Password", "secret34")
          .set("Confirm Password", "secret43");
      assertTrue(form.apply().contains("Passwords don't match"));
      form.set("Confirm Password", "secret34");
      assertNull(form.apply());
      assertEquals("svc2", find("cdb_domain", "name", name).get("access_user_name"));
    }
  }

  @Test
  public void serverMenuAddsSharesAndAddresses() throws Exception
  {
    appliance().tryMethod("domain add --username root --password rootpass1 SRVDOM nfs local");
    appliance().tryMethod("server add --ip 127.0.3.151 --nfs-domain SRVDOM fsa");
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    mUser.choose(mUser.popup("fsa"), "Shares|Add Single Protocol...");
    TopologyUser.Form form = mUser.form();
    assertTrue(form.apply().contains("Path"));
    form.set("Path", "fsa:/export/home");
    assertNull(form.apply());

    mUser.choose(mUser.popup("fsa"), "Add Server IP...");
    form = mUser.form().set("Server IP", "fsa-2").set("IP Address", "127.0.3.");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "127.0.3.152");
    assertNull(form.apply());
    String rows = mUser.rows();
    assertTrue(rows, rows.contains("      fsa\n        fsa-2\n        fsa:/export/home\n"));
    assertEquals("127.0.3.151", mUser.rowValue("fsa", "IP Address"));

    mUser.choose(mUser.popup("fsa-2"), "Edit...");
    form = mUser.form().set("IP Address", "127.0.3.153");
    assertNull(form.apply());
    assertEquals("127.0.3.153", mUser.rowValue("fsa-2", "IP Address"));

    mUser.choose(mUser.popup("fsa-2"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("fsa-2", false).contains("fsa-2"));

    mUser.choose(mUser.popup("fsa:/export/home"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("fsa:/export/home", false).contains("fsa:/export/home"));
  }

  @Test
  public void virtualServersShareCryptainers() throws Exception
  {
    appliance().tryMethod("domain add --username root --password rootpass1 VDOM nfs local");
    appliance().tryMethod("server add --ip 127.0.3.160 --nfs-domain VDOM fsv");
    appliance().tryMethod("share add fsv:/export/data");
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    mUser.choose(mUser.popup("nas-21"), "Add Virtual Server...");
    TopologyUser.Form form = mUser.form().set("Virtual Server", "vs1").set("NFS Domain", "VDOM").set("IP Address", "127.0.3.");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "127.0.3.161");
    assertNull(form.apply());

    // a share is offered the virtual servers of its domain, and a cryptainer needs one
    JPopupMenu share = mUser.popup("fsv:/export/data");
    assertFalse(TopologyUser.item(share, "Add Cryptainer...").isEnabled());
    mUser.choose(share, "Virtualize On|vs1");
    mUser.settle();
    assertTrue(mUser.rows().contains("  nas-21\n    vs1\n      vs1:/export/data\n"));

    mUser.choose(mUser.popup("fsv:/export/data"), "Add Cryptainer...");
    form = mUser.form().set("Path", "secure");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("        fsv:/export/data\n          fsv:/export/data/secure\n"));

    mUser.choose(mUser.popup("fsv:/export/data/secure"), "Add IP Restriction...");
    form = mUser.form().set("Permissions", "read").set("IP Range", "10.1.1.0-10.1");
    assertTrue(form.apply().contains("IP Range"));
    form.set("IP Range", "10.1.1.0/24");
    assertNull(form.apply());
    assertEquals(1, store().rows("cdb_ip_acl").size());

    mUser.choose(mUser.popup("fsv:/export/data/secure"), "Edit...");
    form = mUser.form().set("Require IPsec", "On");
    assertNull(form.apply());
    assertEquals("on", mUser.rowValue("fsv:/export/data/secure", "Require IPsec"));

    mUser.choose(mUser.popup("vs1"), "Edit...");
    form = mUser.form();
    assertEquals("vs1", form.value("Virtual Server"));
    form.cancel();
  }

  @Test
  public void portalServerCryptainerAndVirtualShareItems() throws Exception
  {
    appliance().tryMethod("domain add --username root --password rootpass1 PDOM nfs local");
    appliance().tryMethod("server add --ip 127.0.3.190 --nfs-domain PDOM fsp");
    appliance().tryMethod("share add fsp:/export/p");
    appliance().tryMethod("vip add --ip 127.0.3.191 --nfs-domain PDOM vsp");
    appliance().tryMethod("share virtual add fsp:/export/p vsp");
    appliance().tryMethod("cryptainer add fsp:/export/p/c1");
    mUser.open(mNas, Actions.df.nas.kTopoViewPage);

    mUser.choose(mUser.popup("iSCSI Portals"), "Add Portal...");
    TopologyUser.Form form = mUser.form().set("Server", "portal1").set("IP Address", "127.0.3.");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "127.0.3.192");
    assertNull(form.apply());
    assertEquals("127.0.3.192", mUser.rowValue("portal1", "IP Address"));
    // the portal is routed through a virtual server on the clients' NIC
    mUser.choose(mUser.popup("portal1"), "Add Route (Virtualize)|vsp");
    mUser.settle();
    assertNotNull(find("cdb_server_route", "server_ip_rid", find("cdb_server_ip", "ip", "127.0.3.192").rid()));

    mUser.choose(mUser.popup("fsp"), "Edit...");
    form = mUser.form();
    assertEquals("fsp", form.value("Server"));
    form.set("IP Address", "127.0.3.300");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "127.0.3.193");
    assertNull(form.apply());
    assertEquals("127.0.3.193", mUser.rowValue("fsp", "IP Address"));

    mUser.choose(mUser.popup("fsp:/export/p/c1"), "Add Alias...");
    form = mUser.form();
    assertTrue(form.apply().contains("Alias Path"));
    form.set("Alias Path", "fsp:/export/p/a1");
    assertNull(form.apply());
    assertNotNull(find("cdb_container_path", "path", "fsp:/export/p/a1"));

    mUser.choose(mUser.popup("fsp:/export/p/c1"), "Rekey|Start...");
    mUser.answer("Yes");
    assertEquals(1, store().rows("cdb_container_action").size());

    mUser.choose(mUser.popup("vsp:/export/p"), "Edit...");
    // the form offers every virtual server and server address, the first of each chosen
    form = mUser.form().set("Virtual Server", "vsp").set("Server IP", "fsp").set("NFS Name", "/export/pv");
    assertNull(form.apply());
    assertEquals("/export/pv", mUser.rowValue("vsp:/export/pv", "NFS Name"));

    // removals, from the leaves up
    mUser.choose(mUser.popup("vsp:/export/pv"), "Delete...");
    mUser.answer("Yes");
    mUser.choose(mUser.popup("vsp"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("vsp", false).contains("vsp"));
    mUser.choose(mUser.popup("fsp:/export/p/c1"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("fsp:/export/p/c1", false).contains("fsp:/export/p/c1"));
    assertNull(find("cdb_vip", "name", "vsp"));
  }

  @Test
  public void initiatorsTargetsAndIscsiCryptainers() throws Exception
  {
    appliance().tryMethod("server add --ip 127.0.3.170 --iscsi-access on fsi");
    mUser.open(mNas, Actions.df.iscsi.kTopoViewPage);

    mUser.choose(mUser.popupTree("Targets"), "Rescan");
    mUser.settle();
    mUser.refresh();
    String rows = mUser.rows();
    assertTrue(rows, rows.contains("  iqn.2000-01.com.standin:fsi\n    fsi-lun0\n    fsi-lun1\n"));

    mUser.choose(mUser.popupTree("Initiators"), "Add Initiator...");
    TopologyUser.Form form = mUser.form().set("Initiator Name", "iqn.1991-05.com.example:host1").set("IP Address", "10.0.0.300");
    assertTrue(form.apply().contains("IP Address"));
    form.set("IP Address", "10.0.0.30");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("  iqn.1991-05.com.example:host1\n    Initiator Groups\n"));

    // the cryptainer goes on the unit that was right-clicked, not on the target's first one
    mUser.choose(mUser.popup("fsi-lun1"), "Add Cryptainer|Cleartext...");
    mUser.answer("Yes");
    rows = mUser.waitRows("\n  fsi-lun1\n    iqn.2000-01.com.standin:fsi\n", true);
    assertTrue(rows, rows.contains("\n  fsi-lun1\n    iqn.2000-01.com.standin:fsi\n"));
    assertEquals("no", mUser.rowValue("fsi-lun1", "Encrypted"));

    mUser.choose(mUser.popup("iqn.1991-05.com.example:host1"), "Add Initiator Group...");
    form = mUser.form().set("Initiator Group Name", "g1").set("Target Name", "iqn.2000-01.com.standin:fsi");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("    Initiator Groups\n      g1\n"));

    // Delete sends the initiator's address with it (--ip): the initiator seen there goes
    mUser.choose(mUser.popup("iqn.1991-05.com.example:host1"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("iqn.1991-05.com.example:host1", false).contains("iqn.1991-05.com.example:host1"));
    assertNull(find("iscsi_initiator", "init_name", "iqn.1991-05.com.example:host1"));
  }

  @Test
  public void shareOfAnApplianceWithoutVirtualServersHasItsMenu() throws Exception
  {
    // an appliance of its own: the others of this class get virtual servers
    try (ApplianceStandIn bare = ApplianceStandIn.start(kBareIp + "=nas"))
    {
      DataFort nas = TopologyUser.login(kBareIp);
      nas.getExecutor().tryMethod("domain add --username root --password rootpass1 BDOM nfs local");
      nas.getExecutor().tryMethod("server add --ip 127.0.3.201 --nfs-domain BDOM fsb");
      nas.getExecutor().tryMethod("share add fsb:/export/b");
      mUser.open(nas, Actions.df.nas.kTopoViewPage);
      JPopupMenu share = mUser.popup("fsb:/export/b");
      assertEquals("Show Cross Mapping, Virtualize On [], -Add Cryptainer..., -Restore Cryptainer..., Edit..., Delete...",
          TopologyUser.items(share.getComponents()));
    }
  }

  @Test
  public void iscsiCryptainerEditCloneAndPurge() throws Exception
  {
    appliance().tryMethod("server add --ip 127.0.3.175 --iscsi-access on fsj");
    mUser.open(mNas, Actions.df.iscsi.kTopoViewPage);
    mUser.choose(mUser.popupTree("Targets"), "Rescan");
    mUser.settle();
    mUser.refresh();

    mUser.choose(mUser.popup("fsj-lun0"), "Add Cryptainer|Encrypted...");
    mUser.answer("Yes");
    String rows = mUser.waitRows("  fsj-lun0\n    iqn.2000-01.com.standin:fsj\n", true);
    assertTrue(rows, rows.contains("  fsj-lun0\n    iqn.2000-01.com.standin:fsj\n"));
    assertEquals("yes", mUser.rowValue("fsj-lun0", "Encrypted"));

    mUser.choose(mUser.popup("fsj-lun0"), "Edit...");
    TopologyUser.Form form = mUser.form().set("iSCSI Cryptainer Name", "vault");
    assertNull(form.apply());
    rows = mUser.waitRows("  vault\n", true);
    assertTrue(rows, rows.contains("  vault\n    iqn.2000-01.com.standin:fsj\n"));

    // the second unit gets a clone of the first one's cryptainer
    mUser.choose(mUser.popup("fsj-lun1"), "Clone Cryptainer...");
    form = mUser.form();
    assertEquals("1", form.value("LUN"));
    form.set("iSCSI Cryptainer Name", "vault-copy");
    assertNull(form.apply());
    rows = mUser.waitRows("  vault-copy\n", true);
    assertTrue(rows, rows.contains("  vault-copy\n    iqn.2000-01.com.standin:fsj\n"));

    mUser.choose(mUser.popupTree("Initiators"), "Purge Unused...");
    mUser.answer("Yes");
  }

  @Test
  public void everyNodeOfTheNasViewsHasItsMenu() throws Exception
  {
    appliance().tryMethod("domain add --username root --password rootpass1 MDOM nfs local");
    appliance().tryMethod("server add --ip 127.0.3.180 --nfs-domain MDOM --iscsi-access on fsm");
    appliance().tryMethod("share add fsm:/export/home");
    appliance().tryMethod("vip add --ip 127.0.3.181 --nfs-domain MDOM vsm");
    appliance().tryMethod("share virtual add fsm:/export/home vsm");
    appliance().tryMethod("cryptainer add fsm:/export/home/c1");
    for (String page : new String[] {Actions.df.nas.kTopoViewPage, Actions.df.iscsi.kTopoViewPage})
    {
      mUser.open(mNas, page);
      for (String row : mUser.rows().split("\n"))
      {
        if (row.startsWith("  "))
        {
          JPopupMenu menu = mUser.popup(row.trim());
          assertTrue(row, menu.getComponentCount() > 0);
          menu.setVisible(false);
        }
      }
    }
  }
}
