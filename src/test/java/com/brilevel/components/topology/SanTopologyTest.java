package com.brilevel.components.topology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.ScsiSettingPackage;
import com.brilevel.components.datafort.panels.san.SanSettingPagePackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ProgressController;

import standin.appliance.ApplianceStandIn;
import standin.appliance.Store;

/**
 * Topology > Hosts and Devices of a SAN appliance (its host, cryptainer and storage trees with
 * every node's right-click items) and Topology > SAN Settings and SCSI Settings, each with a
 * harmless mistake its form checks and then a good input, the change showing afterwards.
 * Hosts and Backup Pools, SCSI Devices, SCSI Tapes and Tape Settings need a tape licence, which
 * the stand-in never has: the console refuses them (TopologyMenuTest), as it refuses a disk
 * cryptainer without the disk licence (checked below).
 */
public class SanTopologyTest
{
  private static final String kSan = "127.0.3.31";
  private static final String kScsi = "127.0.3.32";

  private static ApplianceStandIn mStandIn;
  private static DataFort mSanFort;
  private static DataFort mScsiFort;
  private final TopologyUser mUser = new TopologyUser();

  @BeforeClass
  public static void startAppliances() throws Exception
  {
    mStandIn = ApplianceStandIn.start(kSan + "=san", kScsi + "=scsi");
    TopologyUser.startProgram(SanTopologyTest.class);
    mSanFort = TopologyUser.login(kSan);
    mScsiFort = TopologyUser.login(kScsi);
  }

  @AfterClass
  public static void stopAppliances() throws Exception
  {
    TopologyUser.stopProgram(mStandIn);
  }

  @After
  public void closeWindows() throws Exception
  {
    mUser.close();
  }

  private static Store store(String ip)
  {
    return mStandIn.appliance(ip).store();
  }

  @Test
  public void hostsAndHostCollections() throws Exception
  {
    mUser.open(mSanFort, Actions.df.san.kTopoViewSanPage);

    mUser.choose(mUser.popupTree("Hosts"), "Add Collection...");
    TopologyUser.Form form = mUser.form();
    assertTrue(form.apply().contains("Name"));
    form.set("Name", "Web");
    assertNull(form.apply());

    mUser.choose(mUser.popupTree("Hosts"), "Add Host...");
    form = mUser.form().set("Node WWN", "20:00:00:00:c9:00:00:09").set("Host Port WWN", "10:00:00:00:c9:00:09")
        .set("Name", "host-c");
    assertTrue(form.apply().contains("WWN format"));
    form.set("Host Port WWN", "10:00:00:00:c9:00:00:09");
    assertNull(form.apply());

    mUser.choose(mUser.popup("host-a"), "Move to|Web");
    String rows = mUser.waitRows("  Web\n    host-a\n", true);
    assertTrue(rows, rows.contains("  Web\n    host-a\n"));
    assertTrue(rows, rows.contains("    host-c\n"));

    mUser.choose(mUser.popup("host-c"), "Edit...");
    form = mUser.form();
    assertEquals("10:00:00:00:c9:00:00:09", form.value("Host Port WWN"));
    form.set("Name", "host-cc").set("Port Lock Mode", "On");
    assertNull(form.apply());
    assertEquals("on", mUser.rowValue("host-cc", "Port Lock Mode"));

    mUser.choose(mUser.popup("host-b"), "Virtualize Host...");
    form = mUser.form().set("Virtual Port Index", "999");
    assertTrue(form.apply().contains("Virtual Port Index"));
    form.set("Virtual Port Index", "2");
    assertNull(form.apply());
    assertEquals("2", mUser.rowValue("host-b", "Virtual Port Index"));
    assertEquals("Filter, Unvirtualize Host, Move to [New Collection..., Web], Edit..., Delete...",
        TopologyUser.items(mUser.popup("host-b").getComponents()));

    mUser.choose(mUser.popup("Web"), "Edit...");
    form = mUser.form().set("New Name", "Webfarm");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("  Webfarm\n    host-a\n"));

    // only an empty collection can be deleted
    assertFalse(TopologyUser.item(mUser.popup("Webfarm"), "Delete...").isEnabled());
    mUser.choose(mUser.popupTree("Hosts"), "Add Collection...");
    assertNull(mUser.form().set("Name", "Spare").apply());
    mUser.choose(mUser.popup("Spare"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("Spare", false).contains("Spare"));
  }

  @Test
  public void storageDevicesDisksAndCryptainers() throws Exception
  {
    mUser.open(mSanFort, Actions.df.san.kTopoViewSanPage);

    // a disk cryptainer needs the disk licence, which the appliance does not have
    JPopupMenu disk = mUser.popup("ARR1LUN0 (LUN 0)");
    assertFalse(TopologyUser.item(disk, "Create Cryptainer...").isEnabled());
    disk.setVisible(false);

    mUser.choose(mUser.popup("array-1"), "Create Cryptainers...");
    TopologyUser.Form form = mUser.form().set("Map Type", "LUN Mapped").set("Description", "db");
    assertNull(form.apply());
    String rows = mUser.waitRows("db (LUN 3)", true);
    assertTrue(rows, rows.contains("Cryptainers\n  Default\n    db (LUN 0)\n    db (LUN 1)\n    db (LUN 2)\n    db (LUN 3)\n"));

    mUser.choose(mUser.popup("db (LUN 0)"), "Edit...");
    form = mUser.form().set("Description", "db0");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("    db0 (LUN 0)\n"));

    mUser.choose(mUser.popupTree("Cryptainers"), "Add Collection...");
    assertNull(mUser.form().set("Name", "Gold").apply());
    mUser.choose(mUser.popup("db0 (LUN 0)"), "Move to|Gold");
    rows = mUser.waitRows("  Gold\n    db0 (LUN 0)\n", true);
    assertTrue(rows, rows.contains("  Gold\n    db0 (LUN 0)\n"));

    mUser.choose(mUser.popup("ARR1LUN1 (LUN 1)"), "LED|On");
    mUser.settle();
    assertEquals("1", mUser.rowValue("ARR1LUN1 (LUN 1)", "LED"));

    mUser.choose(mUser.popup("ARR1LUN2 (LUN 2)"), "Edit...");
    form = mUser.form().set("Name", "scratch");
    assertNull(form.apply());
    assertTrue(mUser.rows().contains("      scratch (LUN 2)\n"));

    mUser.choose(mUser.popupTree("Storage"), "Add Collection...");
    form = mUser.form();
    assertTrue(form.apply().contains("Name"));
    assertNull(form.set("Name", "Rack").apply());
    mUser.choose(mUser.popup("tape-1"), "Move To|Rack");
    rows = mUser.waitRows("  Rack\n    tape-1\n", true);
    assertTrue(rows, rows.contains("  Rack\n    tape-1\n      TAPE1 (LUN 0)\n"));

    // a cryptainer's hosts, its encryption (the user types YES), its collection and its removal
    mUser.choose(mUser.popup("db (LUN 1)"), "Access Grant|10:00:00:00:c9:00:00:01 - host-a");
    mUser.settle();
    assertEquals("10:00:00:00:c9:00:00:01", store(kSan).rows("cdb_fc_acl").get(0).get("port_wwn"));
    assertTrue(TopologyUser.item(mUser.popup("db (LUN 1)"), "Access Revoke|10:00:00:00:c9:00:00:01 - host-a") != null);

    assertEquals("no", mUser.rowValue("db (LUN 1)", "Encrypted"));
    mUser.choose(mUser.popup("db (LUN 1)"), "Encryption/Decryption|Encrypt/Resume Empty Disk...");
    form = mUser.form();
    assertTrue(form.apply().contains("YES"));
    assertNull(form.set("Confirmation [YES]", "YES").apply());
    mUser.refresh();
    assertEquals("yes", mUser.rowValue("db (LUN 1)", "Encrypted"));

    mUser.choose(mUser.popup("Gold"), "Edit...");
    assertNull(mUser.form().set("New Name", "Platinum").apply());
    rows = mUser.waitRows("  Platinum\n    db0 (LUN 0)\n", true);
    assertTrue(rows, rows.contains("  Platinum\n    db0 (LUN 0)\n"));

    mUser.choose(mUser.popup("db (LUN 2)"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("db (LUN 2)", false).contains("db (LUN 2)"));
  }

  @Test
  public void hostCollectionItemsAndDiskPaths() throws Exception
  {
    mUser.open(mSanFort, Actions.df.san.kTopoViewSanPage);
    mUser.choose(mUser.popupTree("Hosts"), "Add Collection...");
    assertNull(mUser.form().set("Name", "Lab").apply());

    mUser.choose(mUser.popup("Lab"), "Add Host...");
    TopologyUser.Form form = mUser.form();
    assertEquals("Lab", form.value("Name"));
    form.set("Node WWN", "20:00:00:00:c9:00:00:0a").set("Host Port WWN", "10:00:00:00:c9:00:0a").set("Hostname", "host-l");
    assertTrue(form.apply().contains("WWN format"));
    form.set("Host Port WWN", "10:00:00:00:c9:00:00:0a");
    assertNull(form.apply());
    String rows = mUser.waitRows("  Lab\n    host-l\n", true);
    assertTrue(rows, rows.contains("  Lab\n    host-l\n"));

    mUser.choose(mUser.popup("Lab"), "Set Port Lock|On");
    mUser.settle();
    assertEquals("1", store(kSan).find("cdb_fc_client", "name", "host-l").get("port_lock_mode"));

    mUser.choose(mUser.popup("Lab"), "Set Default Pool...");
    form = mUser.form().set("Label of Default Pool", "pool-1");
    assertNull(form.apply());
    assertEquals("pool-1", store(kSan).find("cdb_fc_client", "name", "host-l").get("pool_label"));

    mUser.choose(mUser.popup("Lab"), "Virtualize Collection...");
    assertNull(mUser.form().apply());
    assertTrue(TopologyUser.item(mUser.popup("host-l"), "Unvirtualize Host") != null);

    mUser.choose(mUser.popup("host-l"), "Delete...");
    mUser.answer("Yes");
    assertFalse(mUser.waitRows("host-l", false).contains("host-l"));
    mSanFort.getExecutor().tryMethod("host group remove Lab");

    // the paths of a disk are lit in the storage tree
    mUser.choose(mUser.popup("ARR1LUN3 (LUN 3)"), "Show Alternate Paths");
    mUser.settle();
    assertFalse(NodeProxy.HighLightType.NONE.toString().equals(mUser.rowHighlight("ARR1LUN3 (LUN 3)")));
  }

  /** Opens a Topology menu item of the console on the appliance, as its controller does. */
  private void openFromMenu(final DataFort dataFort, final String key) throws Exception
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        JPanel container = new JPanel(new BorderLayout());
        try
        {
          new CoreContentManager(null, container, null).actionPerformed(container, new ProgressController(),
              Arrays.asList(dataFort.getExecutor()), Arrays.asList(key), null, null, null, null);
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @Test
  public void hostFilterIsRemovedByOneClickAfterRefreshes() throws Exception
  {
    TopologyContent content = mUser.open(mSanFort, Actions.df.san.kTopoViewSanPage);
    mUser.choose(mUser.popup("host-a"), "Filter");
    assertFalse(mUser.waitRows("host-b", false).contains("host-b"));
    mUser.refresh();
    mUser.refresh();
    // the button clears the filters and redraws the view once per click
    List<JButton> buttons = new ArrayList<JButton>();
    TopologyUser.collect(content, JButton.class, buttons);
    JButton removeAll = null;
    for (JButton button : buttons)
    {
      removeAll = "Remove All Filters".equals(button.getText()) ? button : removeAll;
    }
    assertEquals(1, Collections.frequency(Arrays.asList(removeAll.getActionListeners()), content));
    TopologyUser.click(content, "Remove All Filters");
    assertTrue(mUser.waitRows("host-b", true).contains("host-b"));
  }

  @Test
  public void sanAndScsiSettings() throws Exception
  {
    openFromMenu(mSanFort, SimpleAttribute.getKey(SanSettingPagePackage.kIdentifier));
    TopologyUser.Form form = mUser.form().set("Storage Virtualization", "Disabled");
    TopologyUser.click(form.mDialog, "Apply");
    // the setting is saved, and the reboot it needs is left to the user
    assertTrue(mUser.answer("No").contains("Reboot"));
    assertEquals("0", store(kSan).property("dfc.isp.max_storage_vp"));

    openFromMenu(mScsiFort, SimpleAttribute.getKey(ScsiSettingPackage.kIdentifier));
    form = mUser.form().set("SCSI ID", "16");
    assertTrue(form.apply().contains("SCSI ID"));
    form.set("SCSI ID", "5");
    assertNull(form.apply());
    assertEquals("5", store(kScsi).rows("cdb_fc_site_info").get(0).get("storage_port_wwn"));
  }

  @Test
  public void everyNodeOfTheSanViewHasItsMenu() throws Exception
  {
    mUser.open(mSanFort, Actions.df.san.kTopoViewSanPage);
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

  private static void assertNull(String error)
  {
    org.junit.Assert.assertNull(error, error);
  }
}
