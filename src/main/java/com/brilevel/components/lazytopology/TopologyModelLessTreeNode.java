package com.brilevel.components.lazytopology;

/** Abstract class for any {@link TopologyTreeNode} that does not provide a model. */
public abstract class TopologyModelLessTreeNode extends TopologyTreeNode {

   /**
    * Constructor. 
    * @param pTreeInfoProvider The tree info provider for this node
    * @param pTypeIdentifier  The unique type identifier.
    * @param pDisplay The value to display.
    * @param pExpandable Defines whether this node is expandable.
    */
   public TopologyModelLessTreeNode(TopologyTreeInfoProvider pTreeInfoProvider,
            String pTypeIdentifier, String pDisplay, boolean pExpandable) {
      // The model passed up is always null, which askSelfNodeModel and isValidModel below are
      // consistent with.
      super(pTreeInfoProvider, null, pTypeIdentifier, pDisplay, pExpandable);
   }
   
   /**
    * Constructor.  This is an expandable node.
    * @param pTreeInfoProvider The tree info provider for this node.
    * @param pTypeIdentifier  The unique type identifier.
    * @param pDisplay The value to display.
    */
   public TopologyModelLessTreeNode(TopologyTreeInfoProvider pTreeInfoProvider,
         String pTypeIdentifier, String pDisplay) {
      // The three-argument form defaults to an expandable node.
      this(pTreeInfoProvider, pTypeIdentifier, pDisplay, true);
   }

   /**
    * {@inheritDoc} This returns true because there is no model object
    * for this class.
    */
   @Override
   public boolean isValidModel(Object pModel) {
      // Any value, including null, is accepted since there is no model to check against.
      return true;
   }

   /**
    * {@inheritDoc} This method always returns null, because 
    * models aren't supported for this node.
    */
   @Override
   public Object askSelfNodeModel() throws Exception {
      return null;
   }
   
   /**
    * This method always returns null, because there is no icon for this node.
    */
   @Override
   protected String evaluateIconPath() {
      return null;
   }
}
