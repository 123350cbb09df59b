package com.brilevel.components.lazytopology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.lazytopology.TopologyTestSupport.Topology;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;

/** The rules and error paths the topology jobs rest on. */
public class TopologyRulesTest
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

  @Test
  public void aRefusedActionShowsTheAppliancesErrorAndKeepsTheTree() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    TopologyTestSupport.cli(san, "fccryptainer add --nokey lunmap 50:06:01:61:00:00:00:01 0");
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode disk = TopologyTestSupport.node(topology, 2, "Default", "array-1", "ARR1LUN0");

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(2), disk), "Delete..."), "Yes");
    assertTrue(topology.status(), topology.status().startsWith("ERROR") && topology.status().contains("holds a cryptainer"));
    assertTrue(TopologyTestSupport.children(TopologyTestSupport.node(topology, 2, "Default", "array-1")).contains("ARR1LUN0"));
  }

  @Test
  public void aNodeThatCannotBeReadAgainIsMarkedInError() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode host = TopologyTestSupport.node(topology, 0, "Default", "host-a");

    mSupport.stopAppliances();
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), host), "Refresh"), "OK");
    assertTrue(host.isError());
    assertFalse(host.getToolTip(), host.getToolTip().isEmpty());
    // the failed request is no model: the node keeps the host it showed
    assertTrue(host.getNodeModel() instanceof HostGroupHostAdapter);
    assertEquals("host-a", host.toString());
  }

  @Test
  public void scsiDevicesAndDisksAreFoundByScsiId() throws Exception
  {
    DataFort scsi = mSupport.login(TopologyTestSupport.kScsi, DataFortFactory.kBoxTypeScsi);
    Topology topology = mSupport.open(scsi, PackageDataFort.san.kNewScsiDevicesTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode device = TopologyTestSupport.node(topology, 0, "Default", "array-1");
    assertEquals(Arrays.asList("ARR1LUN0", "ARR1LUN1", "ARR1LUN2", "ARR1LUN3"), TopologyTestSupport.children(device));
    assertEquals("1", device.getDetails().get("SCSI ID"));

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), device), "Refresh"), "OK");
    TopologyTreeNode disk = TopologyTestSupport.node(topology, 0, "Default", "array-1", "ARR1LUN2");
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), disk), "Refresh"), "OK");
    assertFalse(device.getToolTip(), device.isError());
    assertFalse(disk.getToolTip(), disk.isError());

    // the disk's edit dialog reads the host list, which this configuration answers too
    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), disk), "Edit..."), "Apply",
        "Name=scratch");
    assertNotNull(TopologyTestSupport.child(TopologyTestSupport.node(topology, 0, "Default", "array-1"), "scratch"));
  }

  @Test
  public void hostAndPoolMenusAnswerInEveryConfiguration() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndBackupPoolsTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), TopologyTestSupport.node(topology, 0, "Default")),
        "Virtualize Collection...");

    // SCSI tapes of a SAN appliance: the pool menus offer access to its hosts
    topology = mSupport.open(san, PackageDataFort.san.kNewScsiTapesTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), TopologyTestSupport.node(topology, 0, "Default")),
        "Access Grant", "Default");
    TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), TopologyTestSupport.node(topology, 0, "Default", "Default pool")),
        "Access Grant", "host-a - 10:00:00:00:c9:00:00:01");
  }

  @Test
  public void aNasCryptainerIsReadAgainFromItsShare() throws Exception
  {
    DataFort nas = mSupport.login(TopologyTestSupport.kNas, DataFortFactory.kBoxTypeNas);
    TopologyTestSupport.cli(nas, "domain add --username root --password password1 unix nfs local");
    TopologyTestSupport.cli(nas, "server add --nfs-domain unix --ip 10.0.0.6 fs2");
    TopologyTestSupport.cli(nas, "share add fs2:/export/home");
    TopologyTestSupport.cli(nas, "cryptainer add fs2:/export/home/alice");
    Topology topology = mSupport.open(nas, PackageDataFort.nas.kNewServersAndPortalsTopology);
    TopologyTestSupport.expandAll(topology);
    TopologyTreeNode share = (TopologyTreeNode) TopologyTestSupport.node(topology, 0, "Domains", "CIFS and NFS Domains", "unix", "fs2")
        .getChildAt(0);
    TopologyTreeNode cryptainer = TopologyTestSupport.node(topology, 0, "Domains", "CIFS and NFS Domains", "unix", "fs2",
        share.toString(), "/alice");

    TopologyTestSupport.choose(topology, TopologyTestSupport.item(TopologyTestSupport.menu(topology.tree(0), cryptainer), "Refresh"), "OK");
    assertFalse(cryptainer.getToolTip(), cryptainer.isError());
    assertEquals("/alice", cryptainer.getDetails().get("Cryptainer Path"));
  }

  @Test
  public void theTreeModelFindsTheIndexOfAChild() throws Exception
  {
    DataFort san = mSupport.login(TopologyTestSupport.kSan, DataFortFactory.kBoxTypeSan);
    TopologyTestSupport.cli(san, "host group add ops");
    Topology topology = mSupport.open(san, PackageDataFort.san.kNewSanHostsAndDevicesTopology);
    TopologyTreeNode root = topology.root(0);
    assertEquals(1, topology.tree(0).getModel().getIndexOfChild(root, TopologyTestSupport.node(topology, 0, "ops")));
    assertEquals(-1, topology.tree(0).getModel().getIndexOfChild(root, topology.root(2)));
  }
}
