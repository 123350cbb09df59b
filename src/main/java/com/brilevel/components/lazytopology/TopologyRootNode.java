package com.brilevel.components.lazytopology;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base class for a root node that does not contain a model.*/
public abstract class TopologyRootNode extends TopologyModelLessGroupNode {

   /**
    * Constructor.
    * @param pTreeInfoProvider
    *           The info provider for this node.
    * @param pTypeIdentifier
    *           Unique identifier for this type of node. Can be compared with
    *           other type identifiers.
    * @param pDisplay
    *           the value to display. display string in the tree  node
    */
   public TopologyRootNode(TopologyTreeInfoProvider pTreeInfoProvider,
         String pTypeIdentifier, String pDisplay) {
      super(pTreeInfoProvider, pTypeIdentifier, pDisplay);
   }
   
   /** {@inheritDoc} */
   @Override
   protected String getDisplay() {
      // The root shows its type display text, so the pDisplay given to the constructor is not what
      // getDisplay returns here.
      return getTypeDisplay();
   }

   /** {@inheritDoc} */
   @Override
   public Map<String, String> getDetails() {
      LinkedHashMap<String, String> details = new LinkedHashMap<String, String>();
      // The details report the root under the key "Root Node" rather than "Group".
      details.put("Root Node", getDisplay());
      return details;
   }
}
