package com.brilevel.components.lazytopology;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base class for any group node that does not contain a model.*/
public abstract class TopologyModelLessGroupNode extends TopologyModelLessTreeNode {

   /**
    * Constructor.
    * 
    * @param pTreeInfoProvider
    *           The info provider for this node.
    * @param pTypeIdentifier
    *           Unique identifier for this type of node.  Can be compared with other
    *           type identifiers.
    * @param pDisplay
    *           The value to display.
    */
   public TopologyModelLessGroupNode(TopologyTreeInfoProvider pTreeInfoProvider,
         String pTypeIdentifier, String pDisplay) {
      // Group nodes are always expandable.
      super(pTreeInfoProvider, pTypeIdentifier, pDisplay, true);
   }

   /** {@inheritDoc} */
   @Override
   public Map<String, String> getDetails() {
      LinkedHashMap<String, String> details = new LinkedHashMap<String, String>();
      // The details hold a single entry, keyed "Group".
      details.put("Group", getDisplay());
      return details;
   }
}
