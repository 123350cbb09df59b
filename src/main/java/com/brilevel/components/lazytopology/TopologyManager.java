package com.brilevel.components.lazytopology;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.GenericExecutorListGetter;

import java.util.Iterator;
import java.util.List;

/**
 * The Topology Manager manages all aspects of the Topology component
 * for a single attached {@link DataFort}.
 */
public class TopologyManager implements GenericExecutorListGetter {
   
   /**
    * The DataFort to which this topology manager belongs.
    */
   private DataFort mDataFort;
   
   /**
    * The topology content for the TopologyManager. This includes connected
    * information such as managed representations of the DataFort that is
    * the target of the TopologyManager.
    */
   private TopologyContent mTopologyContent;

   /**
    * For showing progress in the status bar.
    */
   private ProgressListener mProgressListener;

   /**
    * A class that allows the refresh of the whole topology
    * component.
    */
   private RefreshListener mRefreshListener;
   
   /**
    * This is a count of how many tasks are currently occurring.
    * The topology is accessible only when no tasks are being executed.
    */
   private int mBusyCounts = 0;

   /**
    * Constructor for the TopologyManager for the DataFort which it
    * should manage.
    * 
    * @param pDataFort
    *           the DataFort which this TopologyManager manages.
    * @param pExtendedPropertyDefinitions
    *           the extended property definitions.
    * @param pProgressListener
    *           a progress listener that can show events in the current progress.
    * @param pRefreshListener
    *           a refresh listener that can refresh the whole topology component.
    */
   public TopologyManager(DataFort pDataFort, String pExtendedPropertyDefinitions,
         ProgressListener pProgressListener, RefreshListener pRefreshListener) {
      // TopologyContent is created last because it receives this manager, so the DataFort and both
      // listeners are already assigned by then.
      mDataFort = pDataFort;
      TopologyConfiguration topologyConfiguration =
         TopologyConfigurationFactory.getConfiguration(pDataFort, pExtendedPropertyDefinitions);
      mProgressListener = pProgressListener;
      mRefreshListener = pRefreshListener;
      mTopologyContent = new TopologyContent(this, topologyConfiguration);
   }
   
   /**
    * This returns the TopologyContent that is the conglomerate of all
    * content related to this TopologyManager. This includes such things
    * as the representation of the DataFort that this TopologyManager
    * manages.
    * 
    * @return the TopologyContent.
    */
   public TopologyContent getTopologyContent() {
      return mTopologyContent;
   }
   
   /**
    * Returns the DataFort that this TopologyManager manages.
    * @return the DataFort that this TopologyManager manages.
    */
   public DataFort getDataFort() {
      return mDataFort;
   }
   
   /**
    * Returns the executor of the {@link DataFort} managed by this
    * TopologyManager, so that actions can call back to it.
    * 
    * @return the executor of the DataFort that is the target for the TopologyManager.
    */
   public GenericExecutor getExecutor() {
      return getDataFort().getExecutor();
   }
   
   /**
    * Returns whether the TopologyManager is currently busy performing
    * some operation or not. This can happen for instance during a refresh
    * of a given DataFort.
    * @return true if busy
    */
   public synchronized boolean isBusy() {
      // Reads under the same lock as setBusy, so the count seen is consistent across threads.
      return mBusyCounts > 0;
   }
   
   /**
    * Set whether or not a state in the {@link TopologyManager} is busy. Typically,
    * this is set to true by a startup thread and then when the thread is done
    * isBusy is set back to false.
    * @param pIsBusy whether or not the TopologyManager is busy.
    */
   public synchronized void setBusy(boolean pIsBusy) {
      // Busy periods nest. Only the first true (count reaches 1) starts progress and disables the
      // trees, and only the last false (count back to 0) reverses it. For example, two overlapping
      // tasks give counts 1, 2, 1, 0, and the trees stay disabled throughout.
      if (pIsBusy) {
         mBusyCounts++;
      }
      else {
         mBusyCounts--;
      }
      
      // Every true must be paired with exactly one false. An extra false drops the count below
      // zero, after which the next true does not reach 1 and toggles nothing.
      if ((pIsBusy && mBusyCounts == 1) ||
          (!pIsBusy && mBusyCounts == 0)) {
         setProgressEnabled(pIsBusy);
         setTreesEnabled(!pIsBusy);
      }
   }
   
   /**
    * Sets the trees that are displayed by the TopologyManager to be
    * either enabled or disabled. This is to prevent user interaction
    * with the trees during processing (such as a refresh).
    * @param pEnabled whether or not the trees are enabled.
    */
   public void setTreesEnabled(boolean pEnabled) {
      // Applies to every tree of this manager, not only the one that started the work.
      Iterator<TopologyTreeInfoProvider>iter = getTreeInfoProviders().iterator();

      while (iter.hasNext()) {
         iter.next().setTreeEnabled(pEnabled);
      }
   }
   
   /**
    * Sets whether or not progress on an operation associated with the 
    * TopologyManager is set to enabled or not.
    * @param pEnabled whether or not progress is enabled.
    */
   public void setProgressEnabled(boolean pEnabled) {
      mProgressListener.setProgressEnabled(pEnabled);
   }
   
   /**
    * Sets the text of the progress bar on the bottom status bar.
    * 
    * @param pProgressText
    *           the text of the progress bar.
    */
   public void setProgressText(String pProgressText) {
      mProgressListener.setProgressText(pProgressText);
   }
   
   /**
    * Shows a string in the Status Bar.
    * @param pText The text to set
    */
   public void showStatusText(String pText) {
      mProgressListener.setStatusText(pText);
   }
   
   /**
    * Refreshes the whole topology tree for the DataFort that is associated
    * with a given TopologyManager.
    */
   public void refreshTopology() {
      // Always requests a full refresh rather than a partial one.
      mRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
   }
   
   /**
    * Retrieves the tree info provider for a given {@link TopologyTreeNode}
    * class. This type of mapping allows a given tree to quickly be located
    * knowing that the mapping of nodes is constant on a per tree basis.
    * @param pTreeNodeClass the TopologyTreeNode to locate the TopologyTreeInfoProvider.
    */
   public TopologyTreeInfoProvider getTreeInfoProvider(Class pTreeNodeClass) {
      return mTopologyContent.getTreeInfoProvider(pTreeNodeClass);
   }
   
   /**
    * @return A list of all tree info providers.
    */
   public List<TopologyTreeInfoProvider> getTreeInfoProviders() {
      return mTopologyContent.getTreeInfoProviders();
   }
   
   /**
    * @return the responses provider for the TopologyManager.  The responses provider
    * creates the background responses for the DataFort that the topology manager
    * is managing.
    */
   public TopologyBackgroundResponseProvider getResponseProvider() {
      return mTopologyContent.getResponseProvider();
   }

   /**
    * Used by menu creation to know which DataFort to perform an information
    * collection on. Always returns the single executor of the DataFort
    * managed by this TopologyManager.
    * 
    * @param pProcessAllChildNodes when <code>true</code> then all nodes in collections will
    *                     be exported when the nodes are recursively copied.
    *
    * @return a list holding the executor of the managed DataFort.
    */
   @Override
   public List<GenericExecutor> getSelectedExecutors(boolean pProcessAllChildNodes) {
      // The flag is ignored, since each manager has a single DataFort and therefore a single
      // executor.
      return ExecutorUtil.getSingleExecutorList(getExecutor());
   }
}
