/*
 * Supplies the navigation tree for storage on a data fort appliance: it sets up the disk listing
 * command, builds the right-click menu, and turns the topology configuration's enabled tree
 * filters into node visibility determiners. The menu depends on the appliance's box type, snap
 * drive support and trustee list, all read through the current executor. refreshFilterCache clears
 * the shared determiner list and refills it with one determiner per enabled filter of a handled
 * type. Host and host group filters are first mapped through the fibre channel site list to
 * storage port WWNs, and devices are then matched on those WWNs.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;
import com.brilevel.components.datafort.dfpackages.PackageSanStorage;
import com.brilevel.components.datafort.panels.DataFortFilterPackage;
import com.brilevel.components.datafort.panels.san.DeviceGroupAddPackage;
import com.brilevel.components.datafort.panels.san.FilerAddPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.generic.DefaultNodeVisibilityDeterminer;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

/**
 * This class contains information for dealing with trees in the navigation
 * panel.
 */
public class SanStorageElist extends FilterSupportingTopologyTreeInfo {
  /**
   * Node type descriptions that limit each determiner to devices, device groups or disks, with a
   * plain and a filer variant of each; these static lists are shared by every instance.
   */
  public static List kDeviceTypeDescriptions = new ArrayList();
  public static List kDeviceGroupTypeDescriptions = new ArrayList();
  public static List kDiskTypeDescriptions = new ArrayList();
  static {
    kDeviceTypeDescriptions.add("fc device");
    kDeviceTypeDescriptions.add("fc filer device");

    kDeviceGroupTypeDescriptions.add("fc storage collection");
    kDeviceGroupTypeDescriptions.add("fc storage filer");

    kDiskTypeDescriptions.add("fc disk");
    kDiskTypeDescriptions.add("fc filer disk");
  }

  private boolean mDoShowDisabled = true;

  /**
   * This body runs after the TopologyTreeInfo constructor, so the "Storage" title is in place by
   * the time createMenu reads getDescription.
   */
  public SanStorageElist() {
    mDescription = "Storage";
  }

  public void flipShowDisabled() {
    mDoShowDisabled = !mDoShowDisabled;
    processShowDisabled();
  }

  public boolean isShowDisabled() {
    return mDoShowDisabled;
  }

  private void processShowDisabled() {
    // Writes to the package of mCommandMethod, so initializeCommandMethod must have created that
    // method before this is called.
    GenericPackage gp = mCommandMethod.getPackage();
    mDoShowDisabled = true; // disabled entries are always shown
    if(mDoShowDisabled) {
        gp.setValue("Hidden", null);
    } else {
        gp.setValue("Hidden", "false");
    }
  }
  /**
   * @see com.brilevel.components.datafort.objects.topology.TopologyTreeInfo#createMenu(java.awt.event.ActionListener)
   */
  public JMenu createMenu(ActionListener listener) {
    GenericExecutor executor = getExecutor();
    DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
    // Items guarded by isCluster below appear only on a SAN appliance.
    boolean isCluster = (DataFortManager.getInstance().getDataFort(getExecutor())
        .getBoxType()) == DataFortFactory.kBoxTypeSan;

    // The base menu, titled from getDescription, already holds the Refresh, Expand and Collapse
    // items; the storage items are added below them in separator-divided groups.
    JMenu menu = super.createMenu(listener);
    menu.addSeparator();

    // Adding a device group is always offered; adding a filer is offered only when the appliance
    // supports snap drive and reports it as enabled.
    menu.add(ActionMenu.createMenuItem(DeviceGroupAddPackage.kIdentifier, listener, null));
    if (dataFort.isSnapDriveSupportCapable() && dataFort.askSnapDriveEnabled(false))
        menu.add(ActionMenu.createMenuItem(FilerAddPackage.kIdentifier, listener, null));
    
    menu.addSeparator();

    if (isCluster) {
      // Lists the SAN cryptainer keys on a SAN box only.
      menu.add(ActionMenu.createMenuItem(PackageSanCryptainer.kKeysList, listener));
      menu.addSeparator();
    }

    // True only when a trustee list adapter exists and its list has at least one entry; both
    // trustee key items are built with this flag.
    boolean kTrusteePresent = dataFort.getTrusteeListAdapter() != null && dataFort.getTrusteeListAdapter().getList().size() > 0;

    menu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, listener,
        kTrusteePresent, null));
    menu.add(ActionMenu.createMenuItem(TrusteeKeysUploadImportPackage.kIdentifier, listener,
        kTrusteePresent, null));
    menu.addSeparator();

    // A disk rescan is always offered, while the cluster-wide rescan appears only on a SAN box.
    menu.add(ActionMenu.createMenuItem(PackageSanStorage.kDiskRescan, listener));
    if (isCluster) {
      menu.add(ActionMenu.createMenuItem(PackageSanStorage.kDiskRescanCluster, listener));
    }
    menu.addSeparator();

    menu.add(ActionMenu.createMenuItem(PackageSanStorage.kDiskPurge, listener));
    menu.addSeparator();

    // The filter item comes last, after the purge group.
    menu.add(ActionMenu.createMenuItem(DataFortFilterPackage.kIdentifier, listener));
    return menu;
  }

  /**
   * @see TopologyTreeInfo#initializeCommandMethod()
   */
  public void initializeCommandMethod() {
    // The TopologyTreeInfo constructor calls this before this class's field initializers and
    // constructor body run, so it must not depend on state they set.
    mCommandMethod = new GenericMethod(PackageDataFort.san.kDiskElist);
    processShowDisabled();
  }

  /**
   * Refresh the cache of tree filter
   */
  public void refreshFilterCache() {
      // Clearing first means each refresh rebuilds the filters from scratch, so determiners from
      // earlier refreshes do not pile up.
      getNodeVisibilityDeterminers().clear();
      Iterator filtersIterator = getTopologyMethod().getTopologyContent().getTopologyConfiguration().getTreeFilterInfoList().iterator();
      TopologyConfiguration.TreeFilterInfo nextInfo;
      NodeProxy nextNode;
      while (filtersIterator.hasNext()) {
          nextInfo = (TopologyConfiguration.TreeFilterInfo) filtersIterator.next();
          // Disabled filters add no determiner; filter types not named below are also passed over
          // without one.
          if(!nextInfo.isEnabled()) continue;
          if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.HOST_FILTER) {
              // Two step process--find the fibre channel entry of
              // this host, and then find all of the devices with
              // the same storage port WWN as that.
              addHostFilteredNodeVisibilityDeterminer(
                  DArray.getSingleObjectList(
                      NodeProxyUtil.getNodeProxy(
                          nextInfo.getObject())));
          } else if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.HOST_GROUP_FILTER) {
              // Similar to above, but from a group.
              NodeProxy groupProxy =
                  NodeProxyUtil.getNodeProxy(nextInfo.getObject());
              // A group's hosts are the rows of the group host list whose Collection Record ID
              // equals the group's own, and they go through the same WWN mapping as a single host.
              addHostFilteredNodeVisibilityDeterminer(
                  NodesList.getSubset(
                      getResponseProvider().getResponseList(PackageSAN.host.kGroupHostList),
                      "Collection Record ID",
                      groupProxy.getValue("Collection Record ID")));
          } else if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.DATAFORT_FILTER) {
              // Similar to above, but from a datafort.
              addDataFortFilteredNodeVisibilityDeterminer(
                      (String) nextInfo.getObject(), 
                      "fc device",
                      "Storage Port WWN");
          } else if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.DEVICE_FILTER) {
              // Device, disk and device group filters each match one record ID field against the
              // selected node's value of that field, limited to the matching type descriptions.
              nextNode = NodeProxyUtil.getNodeProxy(nextInfo.getObject());
              getNodeVisibilityDeterminers().add(
                      new DefaultNodeVisibilityDeterminer("Device Record ID",
                              nextNode.getValue("Device Record ID"),
                              kDeviceTypeDescriptions));
          } else if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.DISK_FILTER) {
              nextNode = NodeProxyUtil.getNodeProxy(nextInfo.getObject());
              getNodeVisibilityDeterminers().add(
                      new DefaultNodeVisibilityDeterminer("Disk Record ID",
                              nextNode.getValue("Disk Record ID"),
                              kDiskTypeDescriptions));
          } else if (nextInfo.getType() == TopologyConfiguration.TreeFilterType.DEVICE_GROUP_FILTER) {
              nextNode = NodeProxyUtil.getNodeProxy(nextInfo.getObject());
              getNodeVisibilityDeterminers().add(
                  new DefaultNodeVisibilityDeterminer(
                      "Collection Record ID",
                      nextNode.getValue("Collection Record ID"),  
                      kDeviceGroupTypeDescriptions));
          } 
      }
  }

  /**
   * The host list arrives either as a single selected host or as a host group's members.
   */
  private void addHostFilteredNodeVisibilityDeterminer(List hosts) {
      // A null or empty host list returns before any determiner is added.
      if(hosts == null || hosts.size() <= 0) return;
      // Each host's Discovering WWN is used to find its entries in the fibre channel site list.
      List discoveringWWNs = 
          NodesList.nodesToValues(
              hosts, "Discovering WWN");
      // Keeps the site entries whose Host Port WWN matches one of the hosts' WWNs and takes their
      // Storage Port WWN; for example, a host with WWN A and site rows (A, S1), (A, S2), (B, S3)
      // yields S1 and S2.
      List hostPortWWNs = NodesList.nodesToValues(
                      NodesList.getSubset(
                              getResponseProvider().getResponseList(PackageDataFort.san.
                                      kFcsiteList),
                              "Host Port WWN",
                              discoveringWWNs),
                      "Storage Port WWN");
      // Devices are then shown when their own Discovering WWN is one of those storage port WWNs.
      getNodeVisibilityDeterminers().add(
              new DefaultNodeVisibilityDeterminer("Discovering WWN",
                      hostPortWWNs,
                      kDeviceTypeDescriptions));
  }

  /**
   * @return list of objects with kDeviceTypeDescription.
   */
  public List getKDeviceTypeDescriptions() {
      // Returns the static list itself, so it is the same object the device determiners use.
      return kDeviceTypeDescriptions;
  }
}
