/*
 * Swing panel that places one tree-and-details pane per tree info provider side by side, with an
 * optional cross-mapping check box and filter area below. The configuration supplies both the tree
 * info providers and a background response provider that caches command responses. On the first
 * refresh, or on a full change, refresh clears the cache and fetches high-priority responses while
 * the manager is marked busy. finished then reloads every tree from its root and fetches the
 * progressive responses. After the first finished call, both steps act only on full changes.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.ContentListener;
import com.brilevel.coreuix.ComponentFactory;
import com.brilevel.corex.ClassUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class TopologyContent extends JPanel implements ContentListener {
	
	private static Dimension kTopologyPreferredSize = new Dimension(500, 300);
	
	private static Dimension kDetailPanelPreferredSize = new Dimension(100, 100);
	
	private static Dimension kTreePanelPreferredSize = new Dimension(100, 150);
	
	private static Dimension kDetailPanelMinimumSize = new Dimension(50, 50);
	
	private static Dimension kTreePanelMinimumSize = new Dimension(50, 50);
	
	protected TopologyConfiguration mTopologyConfiguration;
	
	protected List<TopologyTreeInfoProvider> mTopologyTreeInfoProviders;
	
	protected TopologyBackgroundResponseProvider mResponseProvider;
	
	private boolean mInitialRefresh = true;
	
	private JPanel mInfoPanel;
	
	private JCheckBox mCrossMappingBox;
	
	private static String kCrossMappingString = "Cross Mapping";
	
	private JPanel mFilterInfoPanel;
	
	private HashSet<JCheckBox> mFilterCheckBoxes = new HashSet<JCheckBox>();
	
	private static String kRemoveAllFiltersCommand = "Remove All Filters";
	
	private JButton mRemoveAllFiltersButton;
	
	private TopologyManager mTopologyManager;
	
	/** Creates a new instance of TopologyContent 
	 * @param topologyConfiguration contains the nuts and bolts of the topology - what commands to get its information, what types of trees to build, etc.
	 */
	public TopologyContent(TopologyManager topologyManager,
			 			   TopologyConfiguration topologyConfiguration)
	{
		// Both fields must be set before initComponents, because it reads the configuration and
		// builds the trees.
		mTopologyConfiguration = topologyConfiguration;
		mTopologyManager = topologyManager;
		mResponseProvider = topologyConfiguration.createResponseProvider(topologyManager.getDataFort());
		initComponents(topologyManager);
	}
	
	private void initComponents(TopologyManager topologyManager) {
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		// Full weights and BOTH fill give the scroll pane all of the panel's space, inset 20 at
		// the top and 15 at each side.
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(20,15,0,15);
		JScrollPane pane = new JScrollPane(createTopologyCorePanel(topologyManager));
		pane.setBorder(null);
		this.add(pane, gbc);
	}
	
	/** Create JPanel consisting of the tree and details split panes along with the info panel below them */
	private JPanel createTopologyCorePanel(TopologyManager topologyManager) {
		JPanel topologyPanel = new JPanel(new BorderLayout());
		topologyPanel.setMinimumSize(CoreContentManager.kMinimumDimension);
		
		JSplitPane treesPane = createTreeAndDetailsPane(topologyManager);
		topologyPanel.add(treesPane, BorderLayout.CENTER);
		
		mInfoPanel = new JPanel();
		mInfoPanel.setLayout(new BorderLayout());
		
		mCrossMappingBox = ComponentFactory.getCheckBox(kCrossMappingString,kCrossMappingString);
		// The check box is always created but shown only when the configuration supports cross
		// mapping. The filter area below follows the same rule for filtering.
		if (mTopologyConfiguration.isDynamicCrossMappingSupported()) mInfoPanel.add(mCrossMappingBox, BorderLayout.EAST);
		
		mFilterInfoPanel = new JPanel();
		mRemoveAllFiltersButton = ComponentFactory.getButton(kRemoveAllFiltersCommand);
		mRemoveAllFiltersButton.setActionCommand(kRemoveAllFiltersCommand);
		
		
		if (mTopologyConfiguration.isFilteringSupported()) mInfoPanel.add(mFilterInfoPanel, BorderLayout.CENTER);
		
		topologyPanel.add(mInfoPanel, BorderLayout.SOUTH);
		
		return topologyPanel;
	}
	
	private JSplitPane createTreeAndDetailsPane(TopologyManager topologyManager) {
		mTopologyTreeInfoProviders = mTopologyConfiguration.createTopologyTreeInfoProviders(topologyManager);

		// At least one provider is needed: with none, 1.0/0 is Infinity and setResizeWeight
		// rejects it.
		int treeCount = mTopologyTreeInfoProviders.size();

		JSplitPane topPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Each split gives its left side 1/(trees left) of the extra width, which shares the width
		// evenly. With three trees, the outer split gives 1/3 to the first tree and the inner
		// split gives 1/2 of the rest to each remaining tree.
		topPane.setResizeWeight(1.0 / (double) treeCount);
		topPane.setPreferredSize(kTopologyPreferredSize);
		JSplitPane leftTreePane = topPane;
		
		// Trees are chained into nested horizontal splits. The first goes left of the outer pane.
		// Each middle tree goes left of a new pane placed right of the previous pane. The last
		// fills the right side of the innermost pane, so with two trees no nested pane is made.
		for (int i = 0; i < treeCount; i++) {
			TopologyDetailsPanel detailsPanel = mTopologyTreeInfoProviders.get(i).getTopologyDetailsPanel();
			detailsPanel.setOpaque(true);

			TopologyTree tree = mTopologyTreeInfoProviders.get(i).getTopologyTree();

			JScrollPane detailsPanelPane = new JScrollPane(detailsPanel);
			JScrollPane treePane = new JScrollPane(tree);

			detailsPanelPane.setMinimumSize(kDetailPanelMinimumSize);
			treePane.setMinimumSize(kTreePanelMinimumSize);

			detailsPanelPane.setPreferredSize(kDetailPanelPreferredSize);
			treePane.setPreferredSize(kTreePanelPreferredSize);

			JSplitPane detailsSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, treePane,detailsPanelPane);
			// The tree keeps three quarters of any extra height and the details panel one quarter.
			detailsSplitPane.setResizeWeight(0.75);

			if (i == 0) {
				leftTreePane.setLeftComponent(detailsSplitPane);
			} else if (i == treeCount - 1) {
				leftTreePane.setRightComponent(detailsSplitPane);
			} else {
				JSplitPane centerTreePane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				centerTreePane.setResizeWeight(1.0 / (double) (treeCount - i));
				centerTreePane.setLeftComponent(detailsSplitPane);
				leftTreePane.setRightComponent(centerTreePane);
				leftTreePane = centerTreePane;
			}
		}

		return topPane;
	}
	
	public TopologyConfiguration getTopologyConfiguration() {
		return mTopologyConfiguration;
	}
	
	public void setup(	ProgressListener progressListener, 
						RefreshListener.RefreshType refreshType) {
		if (!mInitialRefresh && refreshType == RefreshListener.RefreshType.FULL_CHANGE);
	}
	
	public void refresh(ProgressListener progressListener, RefreshListener.RefreshType refreshType) throws Exception {
		// The busy flag is cleared in finally, so it is reset even when fetching throws.
		if (mInitialRefresh || refreshType == RefreshListener.RefreshType.FULL_CHANGE) {
			mResponseProvider.clearCache();
			mTopologyManager.setBusy(true);
			try {
				mResponseProvider.cacheHighPriorityCommands();
			} finally {
				mTopologyManager.setBusy(false);
			}
		}
	}
	
	public void finished(ProgressListener progressListener, RefreshListener.RefreshType refreshType) {
		if (mInitialRefresh || refreshType == RefreshListener.RefreshType.FULL_CHANGE) {
			Iterator<TopologyTreeInfoProvider> providerIter = mTopologyTreeInfoProviders.iterator();
			while (providerIter.hasNext()) {
				TopologyTreeInfoProvider treeInfoProvider = providerIter.next();
				// Each tree is reloaded separately and its exceptions are ignored, so one failing
				// tree does not stop the others.
				try {
					treeInfoProvider.getTopologyTree().refreshChildren(treeInfoProvider.getTopologyRootNode());
				} catch (Exception e) {
					Helpers.ignoreException(e);
				}
			}
			progressListener.setProgressText("Updating topology...");
			// The flag is cleared here, not in refresh, so a repeated refresh before finished
			// still clears the cache.
			mInitialRefresh = false;
			// Unlike doUsualCaching, this fetch runs on the calling thread and returns only once
			// the progressive responses are cached.
			mResponseProvider.cacheProgressiveResponseCommands();
		}
	}
	
	public String getPackageKey() {
		return getTopologyConfiguration().getType();
	}
	
	public GenericExecutor getFixedExecutor() {
		return null;
	}

	public void setExecutors(List executors) {
		return;
	}
	
	public TopologyTreeInfoProvider getTreeInfoProvider(Class cls) {
		// Returns the first provider, in list order, that is an instance of cls, so a shared
		// superclass picks the earliest match. Returns null for a class ClassUtil does not accept
		// as a provider type, or before the providers exist.
		if (ClassUtil.isSubClass(cls, TopologyTreeInfoProvider.class) == false) {
			return null;
		}
		if (mTopologyTreeInfoProviders == null) {
			return null;
		}
		Iterator it = mTopologyTreeInfoProviders.iterator();
		while (it.hasNext()) {
			TopologyTreeInfoProvider treeinfo = (TopologyTreeInfoProvider) it.next();
			if (cls.isInstance(treeinfo)) {
				return treeinfo;
			}
		}
		return null;
	}
	
	public List<TopologyTreeInfoProvider> getTreeInfoProviders() {
		return mTopologyTreeInfoProviders;
	}

	public TopologyBackgroundResponseProvider getResponseProvider() {
		return mResponseProvider;
	}
}
