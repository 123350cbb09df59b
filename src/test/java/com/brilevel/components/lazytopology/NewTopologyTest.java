package com.brilevel.components.lazytopology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.lazytopology.TopologyTestSupport.Topology;
import com.brilevel.coreuix.InputCheckBox;
import com.brilevel.coreuix.InputsPanel;

import standin.appliance.Row;

/**
 * The six "New ..." items of the console's Topology menu: each opens its trees for its appliance;
 * nodes expand lazily and show their details; the tree menu expands, collapses and refreshes; a
 * node's right-click action sends its command and the trees show the change; a dragged node moves.
 * The status line shows no error after each; it may keep an "Expanding ..." text, since Swing can
 * run a refresh worker's end before the texts that worker posted.
 */
public class NewTopologyTest
{
  private TopologyTestSupport mSupport;

  @Before
  public void setUp() throws Exception
  {
    mSupport = new TopologyTestSupport();
    mSupport.start();
  }

  @After
  public void tearDown() throws Exception
  {
    mSupport.stop();
  }

  private static List<String> roots(Topology topology)
  {
    List<String> names = new ArrayList<String>();
    for (TopologyTreeInfoProvider provider : topology.mContent.getTreeInfoProviders())
    {
      names.add(provider.getTopologyRootNode().toString());
    }
    return names;
  }

  @Test
  public void eachNewTopologyItemOpensItsTrees() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    DataFort scsi = mSupport.login(TopologyTestSupport.kScsi, DataFortFactory.kBoxTypeScsi);
    DataFort nas = mSupport.login(TopologyTestSupport.kNas, DataFortFactory.kBoxTypeNas);

    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    assertEquals(Arrays.asList("Hosts", "Cryptainers", "Storage"), roots(topology));
    assertEquals(Arrays.asList("Default"), TopologyTestSupport.children(topology.root(2)));

    topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndBackupPoolsTopology);
    assertEquals(Arrays.asList("Hosts", "Pools"), roots(topology));
    assertEquals(Arrays.asList("Default"), TopologyTestSupport.children(topology.root(1)));

    topology = mSupport.open(scsi, PackageDataFort.san.kNewScsiDevicesTopology);
    assertEquals(Arrays.asList("Storage"), roots(topology));
    topology = mSupport.open(scsi, PackageDataFort.san.kNewScsiTapesTopology);
    assertEquals(Arrays.asList("Pools"), roots(topology));

    topology = mSupport.open(nas, PackageDataFort.nas.kNewServersAndPortalsTopology);
    assertEquals(Arrays.asList("Real", "Virtual"), roots(topology));
    assertEquals(Arrays.asList("DataFort Appliances"), TopologyTestSupport.children(topology.root(1)));

    topology = mSupport.open(nas, PackageDataFort.nas.kNewInitiatorsAndTargetsTopology);
    assertEquals(Arrays.asList("Initiators", "Cryptainers", "Targets"), roots(topology));
    assertFalse(topology.status(), topology.status().contains("ERROR"));
  }

  @Test
  public void nodesExpandLazilyAndShowTheirDetails() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    final Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    final TopologyTreeNode hosts = TopologyTestSupport.node(topology, 0, "Default");
    assertTrue(hosts.isChildrenSyncRequired());
    assertEquals(0, hosts.getChildCount());

    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        topology.tree(0).expandTreeNode(hosts);
      }
    });
    TopologyTestSupport.quiet(topology);
    assertEquals(Arrays.asList("host-a", "host-b"), TopologyTestSupport.children(hosts));

    TopologyTestSupport.select(topology.tree(0), TopologyTestSupport.node(topology, 0, "Default", "host-a"));
    TopologyTestSupport.quiet(topology);
    List<String> details = new ArrayList<String>();
    for (JTextArea text : TopologyTestSupport.all(topology.mContent.getTreeInfoProviders().get(0).getTopologyDetailsPanel(),
        JTextArea.class))
    {
      details.add(text.getText());
    }
    assertTrue(details.toString(), details.containsAll(Arrays.asList("Port WWN", "10:00:00:00:c9:00:00:01")));
  }

  @Test
  public void treeMenuExpandsCollapsesAndRefreshes() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTree hosts = topology.tree(0);
    TreePath defaultPath = new TreePath(TopologyTestSupport.node(topology, 0, "Default").getPath());

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.rightClick(hosts, null), "Expand"), "OK");
    assertTrue(hosts.isExpanded(defaultPath));
    assertEquals(2, TopologyTestSupport.node(topology, 0, "Default").getChildCount());
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(hosts), "Collapse"), "OK");
    assertFalse(hosts.isExpanded(defaultPath));

    // another administrator renames a host and adds collections behind the console's back
    standin.appliance.Store store = mSupport.appliance(TopologyTestSupport.kSan).store();
    store.find("cdb_fc_client", "name", "host-a").put("name", "web-1");
    store.add("cdb_collection", Row.of("name", "lab", "type", "1"));
    store.add("cdb_collection", Row.of("name", "tapes", "type", "3"));
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(hosts), "Expand"), "OK");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(hosts), "Refresh"), "OK");
    assertEquals(Arrays.asList("web-1", "host-b"), TopologyTestSupport.children(TopologyTestSupport.node(topology, 0, "Default")));
    assertTrue(hosts.isExpanded(defaultPath));
    assertEquals(Arrays.asList("Default"), TopologyTestSupport.children(topology.root(2)));

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(hosts), "Refresh All"), "OK");
    assertEquals(Arrays.asList("Default", "lab"), TopologyTestSupport.children(topology.root(0)));
    assertEquals(Arrays.asList("Default", "tapes"), TopologyTestSupport.children(topology.root(2)));
  }

  @Test
  public void sanNodeActionsChangeTheAppliance() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    TopologyTestSupport.cli(san, "host group add ops");
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTestSupport.expandAll(topology);

    TopologyTreeNode hostA = TopologyTestSupport.node(topology, 0, "Default", "host-a");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.rightClick(topology.tree(0), hostA), "Move to", "ops"),
        "OK");
    assertEquals(Arrays.asList("host-b"), TopologyTestSupport.children(TopologyTestSupport.node(topology, 0, "Default")));
    assertEquals(Arrays.asList("host-a"), TopologyTestSupport.children(TopologyTestSupport.node(topology, 0, "ops")));

    // a cryptainer made on a disk of the storage tree shows in the cryptainers tree
    TopologyTreeNode disk = TopologyTestSupport.node(topology, 2, "Default", "array-1", "ARR1LUN0");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(2), disk), "Create Cryptainers..."),
        "Apply");
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode cryptainer = (TopologyTreeNode) TopologyTestSupport.node(topology, 1, "Default").getChildAt(0);
    assertEquals("san/cleartext_f_h", cryptainer.getIconPath());
    assertEquals("san/lun_h_c", TopologyTestSupport.node(topology, 2, "Default", "array-1", "ARR1LUN0").getIconPath());

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(1), cryptainer), "Delete..."),
        "Yes");
    assertEquals(0, TopologyTestSupport.node(topology, 1, "Default").getChildCount());
    assertEquals("san/lun_h", TopologyTestSupport.node(topology, 2, "Default", "array-1", "ARR1LUN0").getIconPath());
    assertFalse(topology.status(), topology.status().contains("ERROR"));
  }

  @Test
  public void nasNodeActionsChangeTheAppliance() throws Exception
  {
    DataFort nas = mSupport.login(TopologyTestSupport.kNas, DataFortFactory.kBoxTypeNas);
    TopologyTestSupport.cli(nas, "domain add --server dc1 --username adm --password password1 CORP cifs windows");
    TopologyTestSupport.cli(nas, "server add --cifs-domain CORP --ip 10.0.0.5 fs1");
    TopologyTestSupport.cli(nas, "share both add fs1 data /export/data");
    TopologyTestSupport.cli(nas, "vip add --ip 10.0.1.1 --cifs-domain CORP --member-ip " + TopologyTestSupport.kNas + " vs1");
    Topology topology = mSupport.open(nas, PackageDataFort.nas.kNewServersAndPortalsTopology);
    TopologyTestSupport.expandAll(topology);

    TopologyTreeNode share = TopologyTestSupport.node(topology, 0, "Domains", "CIFS and NFS Domains", "CORP", "fs1", "data /export/data");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), share), "Add Cryptainer..."),
        "Apply", "Path=\\\\fs1\\data\\secret");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), share), "Virtualize On", "vs1"),
        "OK");
    TopologyTestSupport.expandAll(topology);

    assertEquals(Arrays.asList("/secret"), TopologyTestSupport.children(
        TopologyTestSupport.node(topology, 0, "Domains", "CIFS and NFS Domains", "CORP", "fs1", "data /export/data")));
    TopologyTreeNode vip = (TopologyTreeNode) TopologyTestSupport.node(topology, 1, "DataFort Appliances").getChildAt(0)
        .getChildAt(0);
    assertEquals("vs1", vip.toString());
    assertEquals(Arrays.asList("data  /export/data"), TopologyTestSupport.children(TopologyTestSupport.child(vip, "CIFS and NFS Shares")));
    assertFalse(topology.status(), topology.status().contains("ERROR"));
  }

  @Test
  public void iscsiNodeActionsChangeTheAppliance() throws Exception
  {
    DataFort nas = mSupport.login(TopologyTestSupport.kNas, DataFortFactory.kBoxTypeNas);
    TopologyTestSupport.cli(nas, "server add --iscsi-access on --ip 10.0.2.1 portal1");
    TopologyTestSupport.cli(nas, "iscsi initiator add 10.0.3.1 iqn.1991-05.com.example:host1");
    Topology topology = mSupport.open(nas, PackageDataFort.nas.kNewInitiatorsAndTargetsTopology);
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(2)), "Rescan"), "OK");
    TopologyTestSupport.expandAll(topology);
    assertEquals(Arrays.asList("DataFort 1"), TopologyTestSupport.children(
        TopologyTestSupport.node(topology, 0, "iqn.1991-05.com.example:host1", "Paths")));

    TopologyTreeNode lun = TopologyTestSupport.node(topology, 2, "portal1", "Logical Units", "portal1-lun0");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(2), lun),
        "Add Encrypted Cryptainer..."), "Yes");
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode cryptainer = TopologyTestSupport.node(topology, 1, "portal1", "portal1-lun0");
    assertEquals("san/cryptainer_f_h", cryptainer.getIconPath());

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(1), cryptainer), "Delete..."),
        "Yes");
    assertNull(TopologyTestSupport.child(TopologyTestSupport.node(topology, 1, "portal1"), "portal1-lun0"));
    assertFalse(topology.status(), topology.status().contains("ERROR"));
  }

  @Test
  public void droppingAHostOnACollectionMovesIt() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    TopologyTestSupport.cli(san, "host group add ops");
    final Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTestSupport.expandAll(topology);
    final TopologyTreeNode host = TopologyTestSupport.node(topology, 0, "Default", "host-b");
    final TopologyTree tree = topology.tree(0);
    Rectangle target = tree.getPathBounds(new TreePath(TopologyTestSupport.node(topology, 0, "ops").getPath()));
    assertNotNull(target);
    final Point at = new Point(target.x + 5, target.y + target.height / 2);

    // the drop as the tree's drop target receives it at the end of a drag of host-b onto "ops"
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        tree.getDropTarget().drop(new DropTargetDropEvent(tree.getDropTarget().getDropTargetContext(), at,
            DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE)
        {
          @Override
          public Transferable getTransferable()
          {
            return host;
          }
        });
      }
    });
    Thread.sleep(300);
    TopologyTestSupport.quiet(topology);
    TopologyTestSupport.expandAll(topology);
    assertEquals(Arrays.asList("host-b"), TopologyTestSupport.children(TopologyTestSupport.node(topology, 0, "ops")));
    assertEquals(Arrays.asList("host-a"), TopologyTestSupport.children(TopologyTestSupport.node(topology, 0, "Default")));
  }

  @Test
  public void clearingTheJoinBoxTakesItsCredentialRowsAway() throws Exception
  {
    DataFort nas = mSupport.login(TopologyTestSupport.kNas, DataFortFactory.kBoxTypeNas);
    TopologyTestSupport.cli(nas, "domain add --server dc1 --username adm --password password1 CORP cifs windows");
    TopologyTestSupport.cli(nas, "vip add --ip 10.0.1.1 --cifs-domain CORP --member-ip " + TopologyTestSupport.kNas + " vs1");
    Topology topology = mSupport.open(nas, PackageDataFort.nas.kNewServersAndPortalsTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode vip = (TopologyTreeNode) TopologyTestSupport.node(topology, 1, "DataFort Appliances").getChildAt(0)
        .getChildAt(0);
    final JMenuItem fEdit = TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(1), vip), "Edit...");
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        MenuSelectionManager.defaultManager().clearSelectedPath();
        fEdit.doClick();
      }
    });
    long fEnd = System.currentTimeMillis() + 5000;
    while (TopologyTestSupport.dialog() == null && System.currentTimeMillis() < fEnd)
    {
      Thread.sleep(50);
    }
    final Window fDialog = TopologyTestSupport.dialog();
    assertNotNull("no edit dialog", fDialog);
    // the dialog fills its inputs in the background first
    Thread.sleep(1000);
    final int[] fCounts = new int[3];
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        InputsPanel fPanel = TopologyTestSupport.all(fDialog, InputsPanel.class).get(0);
        fCounts[0] = fPanel.getComponentCount();
        fPanel.setValue("Joined CIFS Domain", InputCheckBox.kEnableValue);
        fCounts[1] = fPanel.getComponentCount();
        fPanel.setValue("Joined CIFS Domain", "");
        fCounts[2] = fPanel.getComponentCount();
        ((Dialog) fDialog).dispose();
      }
    });
    assertTrue("checking the box adds the credential rows", fCounts[1] > fCounts[0]);
    assertEquals("clearing the box leaves rows or labels behind", fCounts[0], fCounts[2]);
  }
}
