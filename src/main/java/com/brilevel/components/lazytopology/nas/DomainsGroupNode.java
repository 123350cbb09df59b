/*
 * Groups the domain views under one fixed "Domains" node that has no model of its own. When asked
 * for children, it creates two group nodes in this order: one for CIFS and NFS domains and one for
 * iSCSI portals.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class DomainsGroupNode extends TopologyModelLessGroupNode {

  public DomainsGroupNode(TopologyTreeInfoProvider topologyTreeInfoProvider) {
    super(topologyTreeInfoProvider, "domains", "domains");
  }

  protected String getDisplay() {
    return "Domains";
  }

  // lazy-loading related

  protected List askChildren() throws Exception {
    List childrenList = new ArrayList();

    childrenList.add(new CifsAndNfsDomainsGroupNode(getTreeInfoProvider()));
    childrenList.add(new ISCSIPortalsGroupNode(getTreeInfoProvider()));

    return childrenList;
  }
}
