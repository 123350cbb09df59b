/*
 * Shows the iSCSI routes of a virtual server as a model-less group node that must sit directly
 * under a VirtualServerNode. Children are loaded only when bit 1 of that parent's flags is set. In
 * that case a route list command, filtered by the parent's hostname and by type "iscsi", is
 * executed, and each returned route becomes an IscsiRouteNode.
 */
package com.brilevel.components.lazytopology.nas;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.nas.ServerRouteListAdapter;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.ServerRouteListCommand;

import java.util.List;

public class ISCSIRoutesGroupNode extends TopologyModelLessGroupNode {

  public ISCSIRoutesGroupNode(TopologyTreeInfoProvider topologyTreeInfoProvider) {
    super(topologyTreeInfoProvider, "iscsi-routes", "iSCSI routes");
  }

  protected String getDisplay() {
    return "iSCSI Routes";
  }

  // lazy-loading related

  protected List askChildren() throws Exception {
    // getParent is cast to VirtualServerNode, so placing this node under any other parent throws
    // ClassCastException.
    boolean vipSecurityEnabled = ApplianceUtil.areBitsOn(((VirtualServerNode)getParent()).getAdapter().getFlags(), 1);
    if(vipSecurityEnabled) {
      ServerRouteListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createServerRouteListCommand();
      command.setCaVipNameOptionValue(((VirtualServerNode)getParent()).getAdapter().getHostname());
      command.setTypeOptionValue("iscsi");

      // The response object is cast to ServerRouteListAdapter; failures while executing the
      // command propagate through askChildren's throws clause.
      ServerRouteListAdapter listAdapter = (ServerRouteListAdapter)ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command).getObject();

      return TopologyTreeNodeUtil.objectAdaptersToTreeNodes(IscsiRouteNode.class, listAdapter, getTreeInfoProvider());
    }

    // flag not set: no routes
    return null;
  }
}
