/*
 * Abstract node for a SAN disk that names itself by node type and disk record ID and, on the SAN
 * topology page, highlights related nodes across three topology trees. doCrossMapping works from
 * cached response lists: it keeps the cryptainer path entries that match this disk's host port
 * WWN, disk port WWN and LUN, then uses their record IDs to highlight hosts (tree 0), cryptainers
 * (tree 1) and disks (tree 2). doAlternateMapping instead runs a disk-path query built from the
 * same three values, clears the host and cryptainer trees, and highlights only the disks on the
 * returned paths. Both methods do nothing for other topology types and expect at least three
 * trees.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.objects.topology.SanStorageElist;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyTree;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.NodeProxyDetailsVisibleFieldFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultNodeHighlightDeterminer;
import com.brilevel.coreui.generic.MultiCriteriaNodeHighlightDeterminer;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericSanDisk extends NodeProxy
{
  public GenericSanDisk(Nodetype nodetype)
  {
    super(nodetype);
    setDetailsVisibleFields(NodeProxyDetailsVisibleFieldFactory.getSanDiskSet());
  }

  public String getID()
  {
    // The ID joins node type and disk record ID with a colon, so type T with record 12 gives
    // "T:12".
    return mNodetype.getType() + ":" + getValue("Disk Record ID");
  }

  public void doCrossMapping(TopologyContent content)
  {
    List trees = content.getTrees();
    if (content.getTopologyConfiguration().getType().equals(Actions.df.san.kTopoViewSanPage))
    {
      List cryptainers = getResponseProvider().getResponseList(Actions.df.san.cryptainer.kPermList);
      List disks = getResponseProvider().getResponseList(Actions.df.san.cryptainer.kPath);
      // Each getSubset call narrows the list by one field, so after three calls only path entries
      // matching host port WWN, disk port WWN and LUN together remain.
      disks = NodesList.getSubset(disks, "Disk Host Port WWN", this.getValue("Host Port WWN"));
      disks = NodesList.getSubset(disks, "Disk Port WWN", this.getValue("Disk Port WWN"));
      disks = NodesList.getSubset(disks, "Disk LUN", this.getValue("LUN"));
      // These disk record IDs select the cryptainers below and also drive the disk highlight in
      // tree 2.
      List crypIDList = NodesList.nodesToValues(disks, "Disk Record ID");
          
      cryptainers = NodesList.getSubset(cryptainers, "Disk Record ID", crypIDList);
      List crossMapBy = new ArrayList();
      crossMapBy.add("Host Port WWN");
      // The second field is added only when this disk's host port WWN is not the all-ff value.
      if (!this.getValue("Host Port WWN").equals("ff:ff:ff:ff:ff:ff:ff:ff"))
        crossMapBy.add("Disk Host Port WWN");
      
      // Each remaining cryptainer yields a tuple of its values for the fields in crossMapBy, and
      // these tuples are the match criteria for host nodes.
      List hostMapCriteria = NodesList.nodesToValues(
          cryptainers, crossMapBy);
      
      // The field list is reused and rebuilt before it is handed to the host determiner, so the
      // criteria above are computed first.
      crossMapBy.clear();
      crossMapBy.add("Host Port WWN");
      if (!this.getValue("Host Port WWN").equals("ff:ff:ff:ff:ff:ff:ff:ff"))
        crossMapBy.add("Host Port WWN");
      
      // Host nodes with the "fc host" description are matched against the tuples, with the fields
      // combined by the AND operator.
      MultiCriteriaNodeHighlightDeterminer highlightDeterminer =
        new MultiCriteriaNodeHighlightDeterminer(
            crossMapBy,
            hostMapCriteria,
            null,
            MultiCriteriaNodeHighlightDeterminer.Operator.AND,
            "fc host"
          );
      TopologyTree hostTree = (TopologyTree)trees.get(0);
      hostTree.clearAndDrawTree(highlightDeterminer);
      
      // Cryptainers are picked by the cryptainer record IDs on the matching path entries, not by
      // the filtered permission list.
      List cryptainerCrossMapVals = NodesList.nodesToValues(disks, "Cryptainer Record ID");
      DefaultNodeHighlightDeterminer cryptainerDeterminer = new DefaultNodeHighlightDeterminer(
          "Cryptainer Record ID",
          cryptainerCrossMapVals,
          null,
          "fc cryptainer");
      TopologyTree cryptainerTree = (TopologyTree)trees.get(1);
      cryptainerTree.clearAndDrawTree(cryptainerDeterminer);
      
      // Disks whose record ID is in crypIDList are highlighted, for any of the SAN storage disk
      // type descriptions.
      DefaultNodeHighlightDeterminer diskDetermininer = new DefaultNodeHighlightDeterminer(
        "Disk Record ID",
        crypIDList,
        null,
        SanStorageElist.kDiskTypeDescriptions
      );
      TopologyTree disksTree = (TopologyTree)trees.get(2);       
      disksTree.clearAndDrawTree(diskDetermininer);
    }      
  }
  
  public void doAlternateMapping(TopologyContent content)
  {
    List trees = content.getTrees();
    if (content.getTopologyConfiguration().getType().equals(Actions.df.san.kTopoViewSanPage))
    {
      //get the disk's locating info
      GenericMethod method = new GenericMethod(Actions.df.san.storage.kDiskPath);
      GenericPackage pack = method.getPackage();
      pack.setValue("Host Port WWN", this.getValue("Host Port WWN"));
      pack.setValue("Disk Port WWN", this.getValue("Disk Port WWN"));
      pack.setValue("LUN", this.getValue("LUN"));
      List nodes = getNodesFromMethod(method);
      TopologyTree fcHostTree = (TopologyTree)trees.get(0);
      // Passing null redraws the host and cryptainer trees with nothing highlighted.
      fcHostTree.clearAndDrawTree(null);
      TopologyTree cryptainerTree = (TopologyTree)trees.get(1);
      cryptainerTree.clearAndDrawTree(null);
      
      //highlight the disks matching the returned paths
      List groupByFields = new ArrayList();
      // A disk node is matched on all four fields against the values taken from each returned
      // path.
      groupByFields.add("Host Port WWN");
      groupByFields.add("Disk Port WWN");
      groupByFields.add("LUN");
      groupByFields.add("Discovering WWN");
      
      List crossMapVals = NodesList.nodesToValues(nodes, groupByFields);
      
      TopologyTree diskTree = (TopologyTree)trees.get(2);
      
      MultiCriteriaNodeHighlightDeterminer diskHighlightDeterminer = new MultiCriteriaNodeHighlightDeterminer(
          groupByFields,
          crossMapVals,
          null,
          MultiCriteriaNodeHighlightDeterminer.Operator.AND,
          SanStorageElist.kDiskTypeDescriptions
        );
    
      diskTree.clearAndDrawTree(diskHighlightDeterminer);
    }
  }
}
