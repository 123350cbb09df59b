package com.brilevel.components.topology;

import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.objects.topology.TopologyTreeInfo;
import com.brilevel.components.topology.TopologyConfiguration.TreeFilterInfo;
import com.brilevel.components.topology.TopologyConfiguration.TreeFilterType;
import com.brilevel.core.Helpers;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.ContentListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TopologyContent 
	extends JPanel
	implements ContentListener, ActionListener
{
	// The write lock is taken in setup() and held until finished(),
	// so isBusy() reports a refresh in progress.
	public ReentrantReadWriteLock mSyncLock = new ReentrantReadWriteLock();

	////////////////////////////////////////////////////////////////
	// Static Data
	////////////////////////////////////////////////////////////////
	private static Dimension kTopologyPreferredSize = new Dimension(500, 300);
	private static Dimension kDetailPanelPreferredSize = new Dimension(100, 100);
	private static Dimension kTreePanelPreferredSize = new Dimension(100, 150);
    /**
     * The minimum sizes let a divider shrink either side down to 50x50 pixels.
     */
    private static Dimension kDetailPanelMinimumSize = new Dimension(50, 50);
    private static Dimension kTreePanelMinimumSize = new Dimension(50, 50);
	
	////////////////////////////////////////////////////////////////
	// Instance Data
	////////////////////////////////////////////////////////////////

	// FiXME: this guy should probably be removed and just
	// call our DataFort's executor, since we are associated with
	// just one DataFort
	private GenericExecutor mExecutor = null;
	private boolean mInitialRefresh = true;	
	
	// Keeps track of information about the topology panel
	protected TopologyConfiguration mTopologyConfiguration;
	
	// List of all the topologyTrees in the order that the trees appear
	protected ArrayList mTrees = new ArrayList();
	protected TopologyBackgroundResponeGetter mBackgroundResponseGetter;

	////////////////////////////////////////////////////////////////
	// GUI Components
	////////////////////////////////////////////////////////////////
	
	// Info panel and components
	private JPanel mInfoPanel;
	private JCheckBox mCrossMappingBox;
	private JButton mIconLegendButton;
	private static String kCrossMappingString = "Cross Mapping";
	
	// Filtering info components
	private JPanel mFilterInfoPanel;
	private HashSet<JCheckBox> mFilterCheckBoxes = new HashSet<JCheckBox>();
	private static String kRemoveAllFiltersCommand = "Remove All Filters";
	private JButton mRemoveAllFiltersButton;

	private JSplitPane mTreeAndDetailsPane;
	
	////////////////////////////////////////////////////////////////
    // Construction
	////////////////////////////////////////////////////////////////

	public TopologyContent(DataFort inFort, 
                           TopologyConfiguration inTopologyConfiguration,
                           ProgressListener inPListener,
                           RefreshListener inRListener,
                           PreferenceManager inPrefManager)
    {
		// With no fort, mExecutor stays null, and that null is handed to every tree info and tree
		// controller.
		if(inFort != null)
			mExecutor = inFort.getExecutor();

		// Keep the topology configuration
		mTopologyConfiguration = inTopologyConfiguration;
				
        mBackgroundResponseGetter = new TopologyBackgroundResponeGetter(inFort, mTopologyConfiguration.getSupportiveCommands());	
		initComponents(inPListener, inRListener, inPrefManager);
	}
	
	////////////////////////////////////////////////////////////////
	// Getters and setters
	////////////////////////////////////////////////////////////////

    public GenericExecutor getFixedExecutor()
	{
		return mExecutor;
	}
    
    public GenericExecutor getExecutor()
	{
		return mExecutor;
	}
	
	////////////////////////////////////////////////////////////////
	// GUI Init routines
	////////////////////////////////////////////////////////////////

	public void initComponents(ProgressListener inPListener,
                               RefreshListener inRListener, 
                               PreferenceManager inPrefManager)
    {
		setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		// Get the topology panel which contains each of the
		// tree panels and the information panel 
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(20, 15, 0, 15);
		JScrollPane coreScrollPane = new JScrollPane(getTopologyCorePanel(inPListener, inRListener, inPrefManager));
		coreScrollPane.setBorder(null);
		add(coreScrollPane, 
            constraints);
	}

	// Get the core topology panel (which contains the trees
	// and the information panel 
	protected JPanel getTopologyCorePanel(ProgressListener inPListener,
                                          RefreshListener inRListener,
                                          PreferenceManager inPrefManager)
    {
		// Create the panel we will return
		JPanel aOutputPanel = new JPanel(new BorderLayout());
		aOutputPanel.setMinimumSize(CoreContentManager.kMinimumDimension);
		
		// The field must be assigned before loadPreferences, which walks mTreeAndDetailsPane.
		// Preferred sizes are loaded before the pane is added and laid out.
		mTreeAndDetailsPane = getTreeAndDetailsPane(inPListener, inRListener, inPrefManager);
		loadPreferences(inPrefManager);
		
		aOutputPanel.add(mTreeAndDetailsPane, BorderLayout.CENTER);

		// Create the info panel
		mInfoPanel = new JPanel();
		mInfoPanel.setLayout(new BorderLayout());
		
		// Create a button to show user our icon legend if we are given one
		mIconLegendButton = new JButton("Icon Legend");
		mIconLegendButton.addActionListener(this);
		
		// Create the cross mapping check box
		mCrossMappingBox = ComponentFactory.getCheckBox(kCrossMappingString, 
                                                        kCrossMappingString);
		mCrossMappingBox.addActionListener(this);

        JPanel iconLegendPanel = new JPanel(new BorderLayout());
        // The legend button and cross mapping box are only placed when the configuration offers
        // them. The box's visible flag is still toggled on every refresh.
        if(mTopologyConfiguration.getIconLegendPanel() != null)
            iconLegendPanel.add(mIconLegendButton, BorderLayout.EAST);
        
        if(mTopologyConfiguration.isDynamicCrossMappingSupported()) 
            iconLegendPanel.add(mCrossMappingBox, BorderLayout.CENTER);
		
        mInfoPanel.add(iconLegendPanel, BorderLayout.EAST);
		
		// Create the filter info panel 
		mFilterInfoPanel = new JPanel();
		mRemoveAllFiltersButton = ComponentFactory.getButton(kRemoveAllFiltersCommand);
		mRemoveAllFiltersButton.setActionCommand(kRemoveAllFiltersCommand);
		mRemoveAllFiltersButton.addActionListener(this);

		// Only show the filter info panel when filtering is supported
        if(mTopologyConfiguration.isFilteringSupported()) 
            mInfoPanel.add(mFilterInfoPanel, BorderLayout.CENTER);
			
		// Add the info panel to our output panel
		aOutputPanel.add(mInfoPanel, BorderLayout.SOUTH);	
		
		return aOutputPanel;
	}

	private JSplitPane getTreeAndDetailsPane(ProgressListener inPListener,
                                             RefreshListener inRListener, 
                                             PreferenceManager inPrefManager)
    {
		// Set up the tree panels - add each split pane to our array of split panes
		// We do this by incrementally splitting the window horizontally
		// Thus the trees are always to the right and left of each other
		int numTrees = mTopologyConfiguration.getTreeInfoList().size();
		JSplitPane treeAndDetailsPane;

		treeAndDetailsPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Extra width is shared out along a chain of nested horizontal split panes. This outer
		// pane gives 1/numTrees of it to the first tree, and each nested pane gives 1/(trees still
		// to place) to its left tree. With 3 trees: 1/3 goes to tree 0, and the rest is split 1/2
		// and 1/2, so each tree gets 1/3. The tree info list must not be empty: 1.0/0 is infinite,
		// and setResizeWeight rejects any weight outside 0 to 1.
		treeAndDetailsPane.setResizeWeight(1.0/(double) numTrees);
		treeAndDetailsPane.setPreferredSize(kTopologyPreferredSize);
		JSplitPane currentSplitPane = treeAndDetailsPane;
		// Resulting shape: each pane holds one tree-and-details pane on the left. The last tree
		// sits on the right of the last pane. With a single tree, only the left side of the outer
		// pane is filled. savePreferences and loadPreferences walk this same chain, so they must
		// change with it.
		for(int i = 0; i < numTrees; i++)
		{
			JSplitPane treeAndDetailSplitPane;

			// Get the next tree
			TopologyTreeInfo aTreeInfo = (TopologyTreeInfo) mTopologyConfiguration.getTreeInfoList().get(i);
            aTreeInfo.setTopologyMethod(new TopologyMethod(this, inPListener, inRListener));
            aTreeInfo.setResponseProvider(mBackgroundResponseGetter);
            aTreeInfo.setExecutor(mExecutor);
            // Create the details panel
			TopologyDetailsPanel aDetailsPanel = new TopologyDetailsPanel();
			aDetailsPanel.setOpaque(true);

			// Create the tree controller
			TopologyTreeController aTreeController = new TopologyTreeController(inPListener, 
                                                                               inRListener,
                                                                               this, 
                                                                               mExecutor,
                                                                               aTreeInfo);

			TopologyTree aTree = new TopologyTree(aTreeController);
			aTree.setOpaque(true);
			aTreeController.addViewController(aTree.getNodeProxyViewController());
			
			// Register the details panel to listen for selections on the tree.
			aTree.addTreeSelectionListener(aDetailsPanel);
            
            // mTrees keeps the order of getTreeInfoList(). getTree and the preference keys depend
            // on that index matching.
            mTrees.add(aTree);
																							
			// Create the split pane which contains the tree and the details panel. 
			// Note that we split vertically because the
			// tree is on top
			aDetailsPanel.setMinimumSize(kDetailPanelMinimumSize);
            aTree.setMinimumSize(kTreePanelMinimumSize);
            
			aDetailsPanel.setPreferredSize(kDetailPanelPreferredSize);
            aTree.setPreferredSize(kTreePanelPreferredSize);

			treeAndDetailSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, aTree, aDetailsPanel);
			// Extra height is split equally between the tree and its details panel.
			treeAndDetailSplitPane.setResizeWeight(0.5);
			
			if(i == 0)
			{
				currentSplitPane.setLeftComponent(treeAndDetailSplitPane);
			}
			else if(i == numTrees - 1)
			{
				// This is the last tree being set. Set as the right tree and we're done.
				currentSplitPane.setRightComponent(treeAndDetailSplitPane);
				
			}
			else
			{			
				// Create the split pane which will appear horizontally. Put the new tree split pane
				// on the left and leave the right empty for the next tree
				JSplitPane newSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				// Tree i is placed in a pane weighted 1/(numTrees - i). With 4 trees, the pane
				// made at i=1 takes 1/3 and the pane made at i=2 takes 1/2.
				newSplitPane.setResizeWeight ((double) 1/ ((double)numTrees -(double) i));
				newSplitPane.setLeftComponent(treeAndDetailSplitPane);
				
				// Add this new split pane to the right of the current one
				// and make it the new current
				currentSplitPane.setRightComponent(newSplitPane);
				currentSplitPane = newSplitPane;
			}
		}
		return treeAndDetailsPane;
	}
	
	////////////////////////////////////////////////////////////////
	// PUBLIC METHODS:
	////////////////////////////////////////////////////////////////
	
	public List getTrees()
 	{
		return mTrees;
	}
	
	public TopologyConfiguration getTopologyConfiguration()
	{
		return mTopologyConfiguration;
	}

	// Get the tree whose tree info is of the given class. Returns null if such a tree does not exist
	public TopologyTree getTree(Class inTreeInfoClass)
	{
		try
		{
			// A class that is not a TopologyTreeInfo subclass yields null instead of an exception.
			inTreeInfoClass.asSubclass(TopologyTreeInfo.class);
		}
		catch(ClassCastException e)
		{
			return null;
		}
		
		if (mTopologyConfiguration.getTreeInfoList() != null)
		{
			for(int i = 0; i < mTopologyConfiguration.getTreeInfoList().size(); i++)
			{
				if(inTreeInfoClass.isInstance(mTopologyConfiguration.getTreeInfoList().get(i)))
				{
					// This relies on mTrees and the tree info list sharing the same index order.
					// The first matching info wins.
					return (TopologyTree) mTrees.get(i);
				}
			}
		}

		return null;
	}

	public String getPackageKey()
	{
		return mTopologyConfiguration.getType();
	}

	////////////////////////////////////////////////////////////////
	// ContentListener methods
	////////////////////////////////////////////////////////////////

    public void setup(ProgressListener inPListener, RefreshListener.RefreshType inType)
    {
		// The write lock is held until finished(), which must run on the same thread; a
		// ReentrantReadWriteLock can only be unlocked by its owner. Every setup call must be
		// paired with a finished call, or the lock stays held.
		mSyncLock.writeLock().lock();
		
		// The first refresh is always treated as a full change, whatever type is passed.
		// finished() clears mInitialRefresh.
		if(mInitialRefresh || inType == RefreshListener.RefreshType.FULL_CHANGE)
		{
			clearInfoPanel();
    		// Remember and clear each of the trees
			for ( Iterator i = mTrees.iterator(); i.hasNext(); )
			{
				TopologyTree aTree = (TopologyTree) i.next();
                try
                {
                    // A failure on one tree is swallowed so the remaining trees are still cleared.
                    aTree.rememberAndClearTree();
                }
                catch (Exception e)
                {
                    Helpers.ignoreException(e);
                }
			}
			
			inPListener.setProgressText("Updating topology...");
		}
	}

    public void refresh(ProgressListener inPListener, RefreshListener.RefreshType inType) throws Exception
    {
        if(mInitialRefresh || inType == RefreshListener.RefreshType.FULL_CHANGE)
        {
            // The cache is cleared before the trees ask for data, so they do not reuse responses
            // from the previous refresh.
            mBackgroundResponseGetter.clearCache();
            askAndLoadTree();
        }
    }

    protected void askAndLoadTree() throws Exception
    {
        // ask to populate each of the trees
        for (Iterator it = mTrees.iterator(); it.hasNext(); )
        {
            TopologyTree tree = (TopologyTree) it.next();
            tree.askAndLoadTree();
        }
    }
 	   
	public void finished(ProgressListener inPListener, RefreshListener.RefreshType inType)
    {
		if(mInitialRefresh || inType == RefreshListener.RefreshType.FULL_CHANGE)
		{
			// This is cleared only here, so an interrupted first refresh still counts as initial
			// on the next call.
			mInitialRefresh = false;
			ProgressListener aPListener = inPListener;
            
            new SwingWorkerX()
            {
                @Override
                public Object construct()
                {
                    // Progress is switched off in the worker's finished(), after
                    // startGettingResponse returns, not when this method returns.
                    mBackgroundResponseGetter.startGettingResponse();
                    return null;
                }
                
                @Override
                public void finished()
                {
                    aPListener.setProgressEnabled(false);
                }
            }.start();
            
			// This re-shows the cross mapping box that setup() hid.
			refreshInfoPanel();
		}
		
		mSyncLock.writeLock().unlock();
	}

	public boolean isBusy()
	{
		// getWriteHoldCount counts only the calling thread's holds. This returns true only on the
		// thread that ran setup() and has not yet run finished().
		return mSyncLock.getWriteHoldCount() != 0;
	}

	public void setExecutors(List inExecutors)
	{
	}
	
	////////////////////////////////////////////////////////////////
	// Information panel routines
	////////////////////////////////////////////////////////////////
	
	// Removes everything from the information panel so that we can add
	// the proper info back in
	protected void clearInfoPanel()
	{
		// Hiding the box also makes isCrossMappingEnabled() false until refreshInfoPanel shows it
		// again.
		enableCrossMappingBox(false);
		clearFilterInfoPanel();
		
		mInfoPanel.invalidate();
		mInfoPanel.revalidate();
		mInfoPanel.repaint();
	}
	
	protected void enableCrossMappingBox(boolean inEnabled)
	{
		mCrossMappingBox.setVisible(inEnabled);
	}
	
	protected void clearFilterInfoPanel()
	{
		mFilterInfoPanel.removeAll();
		mFilterCheckBoxes.clear();
	}

	// This refreshes the entire information panel
	// We do this when we refresh the trees, which can change the information
	// depending on the state of the tree.
	protected void refreshInfoPanel()
	{		
		enableCrossMappingBox(true);
		
		// Add the panels back in
		refreshFilterInfoPanel();

		mInfoPanel.invalidate();
		mInfoPanel.revalidate();
		mInfoPanel.repaint();
	}

	protected void refreshFilterInfoPanel()
	{
		List aFilterList = mTopologyConfiguration.getTreeFilterInfoList();
		if(aFilterList.size() > 0)
		{
			// Grid row 0 holds the "Filters:" label at column 0, one check box per filter in the
			// following columns, and the remove-all button last.
			mFilterInfoPanel.setLayout(new GridBagLayout());
			GridBagConstraints aConstraints = new GridBagConstraints();
			aConstraints.gridheight = 1;
			aConstraints.gridwidth = 1;
			aConstraints.weighty = 1.0;
			aConstraints.insets = new Insets(2,4,2,4);			
			aConstraints.fill = GridBagConstraints.NONE;
			aConstraints.anchor = GridBagConstraints.CENTER;
			
			// Add the label first
			aConstraints.gridy = 0;
			aConstraints.weightx = 0;
			aConstraints.gridx = 0;
			mFilterInfoPanel.add(ComponentFactory.getLabel("Filters: "), aConstraints);
			aConstraints.weightx = 0;
	
			for(Iterator i = aFilterList.iterator(); i.hasNext();)
			{
				aConstraints.gridx++;
	
				TreeFilterInfo aFilterInfo = (TreeFilterInfo) i.next();
	        	Object aObject = aFilterInfo.getObject();
	        	TreeFilterType aFilterType = aFilterInfo.getType();
	        	
	        	String aString = null;
	
	        	if(aFilterType == TreeFilterType.DATAFORT_FILTER)
	            {
	                aString = (String)aObject;
	            }
	            else if(aFilterType == TreeFilterType.HOST_FILTER
	                    || aFilterType == TreeFilterType.HOST_GROUP_FILTER
	                    || aFilterType == TreeFilterType.DEVICE_FILTER
	                    || aFilterType == TreeFilterType.DISK_FILTER
	                    || aFilterType == TreeFilterType.DEVICE_GROUP_FILTER)
	            {
	                // For every type other than DATAFORT_FILTER, the filter object is read as a
	                // node proxy and labelled by its "Name" value. Any other type leaves the label
	                // null.
	                aString = NodeProxyUtil.getNodeProxy(aObject).getValue("Name");
				}
	             JCheckBox aCheckBox = ComponentFactory.getCheckBox(aString,
                                                               aFilterType.toString());

	             aCheckBox.addActionListener(this);
	
	             aCheckBox.setSelected(aFilterInfo.isEnabled());
	             // actionPerformed reads the filter back from the box under this key.
	             aCheckBox.putClientProperty(TreeFilterInfo.class.toString(), aFilterInfo);
	
	             mFilterCheckBoxes.add(aCheckBox);
	
	            // Add the check box to the panel
	        	mFilterInfoPanel.add(aCheckBox, aConstraints);
			}
			
			// At the last element in the table, add the "clear filters" button
			aConstraints.gridx++;
			// Only the button takes extra width, and it is anchored east, so the filters stay
			// packed to the left.
			aConstraints.weightx = 1;
			aConstraints.anchor = GridBagConstraints.EAST;
			mFilterInfoPanel.add(mRemoveAllFiltersButton, aConstraints);
		}
	}
	
	////////////////////////////////////////////////////////////////
	// ACTION METHODS:
	////////////////////////////////////////////////////////////////

	public void actionPerformed(ActionEvent inEvent)
	{
		if(inEvent.getSource() instanceof JButton)
		{
			JButton aButton = (JButton) inEvent.getSource();
			// The remove-all button is matched by action command and the legend button by
			// identity.
			if(aButton.getActionCommand().equals(kRemoveAllFiltersCommand))
			{
				mTopologyConfiguration.clearFilters();
				TopologyUtil.drawTopologyAndRefreshInfoPanel(this);
			}
			else if(aButton.equals(mIconLegendButton))
            {
                JDialog dialog = new JDialog(FrontFrame.getFrontFrame(), "Icon Legend");
                JPanel contentPane = new JPanel();
                
                JScrollPane scrollPane = new JScrollPane(mTopologyConfiguration.getIconLegendPanel()); 
                
                CISwingUtilities.standardModalDialog(dialog, scrollPane);
                dialog.setVisible(true);
			}
		}
		else if(inEvent.getSource() instanceof JCheckBox)
		{
			if(inEvent.getSource() == mCrossMappingBox)
			{
				if(mCrossMappingBox.isSelected())
				{
					// If we're doing cross mapping, disable all tree selections
					clearAllSelections();
				}
				else
				{
					// When cross mapping is turned off, redraw the topology
					TopologyUtil.drawTopology(this);		
				}
			}
			else
			{
				// It must be one of our filter check boxes.
				JCheckBox aCheckBox = (JCheckBox) inEvent.getSource();
				TreeFilterInfo aFilterInfo = (TreeFilterInfo) aCheckBox.getClientProperty(TreeFilterInfo.class.toString());
				aFilterInfo.setEnabled(aCheckBox.isSelected());
				
				// Refresh the entire topology
				TopologyUtil.drawTopology(this);
			}
		}
	}

	public boolean isCrossMappingEnabled()
	{
		// Cross mapping counts as on only while the box is visible, so it reads false between
		// setup() and finished().
		return mCrossMappingBox.isVisible() & mCrossMappingBox.isSelected();
	}
	

	////////////////////////////////////////////////////////////////
	// Selection convenience routines
	////////////////////////////////////////////////////////////////
	
	public Object setNextSelection(String inField, Object inObject)
	{
		TreeNode aNode = null;

		// Save the tree that we're currently on
		int aCurrentTree = getSingleSelectionTree();
		
		// If we have a current selection, get that node
		if(aCurrentTree != -1)
		{
			// Index 0 is safe here because getSingleSelectionTree returned a tree with exactly one
			// selection path.
			aNode = (TreeNode) ((TopologyTree) mTrees.get(aCurrentTree)).getSelections()[0].getLastPathComponent();
		}
		
		// No matter what, we have to get rid of all the selections from all the trees
		clearAllSelections();

		// Do the search
		int firstTree = 0;
		if(aCurrentTree != -1)
			firstTree = aCurrentTree;
		
		// Each tree is visited once, wrapping around. With 3 trees and tree 1 selected, the order
		// is 1 (after the node), 2, then 0. An empty tree list skips the loop and returns null.
		for(int i = 0; i < mTrees.size(); i++)
		{
			// Search for a node that matches
			TopologyTree aTree = getTopologyTree(firstTree);
			TreeNode aFoundNode = aTree.search(inField, aNode);

			if(aFoundNode != null)
			{
				// We've found the next node. Select it and get out.
				aTree.setSelection(aFoundNode);
				return aFoundNode;
			}
			
			// If a tree doesn't have a found node, set it to null for the next tree to search from
			aNode = null;
			firstTree = (firstTree + 1) % mTrees.size();
		}
		
		// We still haven't found a node. If we have a single selection tree, do a search on that tree
		// without anything selected and then get out. Otherwise, we will return null
		if(aCurrentTree != -1)
		{
			// This final pass searches the original tree from its start. It covers matches that
			// lie before the old selection.
			TopologyTree aTree = getTopologyTree(aCurrentTree);			
			TreeNode aFoundNode = aTree.search(inField, null);
			
			// If we've found a node, select it then
			if(aFoundNode != null)
			{
				aTree.setSelection(aFoundNode);
				return aFoundNode;
			}
		}
		
		// We've found no nodes and the tree selection is cleared
		return null;
	}

	public void clearAllSelections()
	{
		for(Iterator i = mTrees.iterator(); i.hasNext(); )
		{
			TopologyTree aTree = (TopologyTree) i.next();
			aTree.clearSelections();
		}
	}
	
	// Returns the index of a tree that a single node from a single tree is selected
	// Returns -1 if there is either 0 or more than 1 nodes selected
	private int getSingleSelectionTree()
	{
		int selectedTree = -1;
		for(int i = 0; i < mTrees.size(); i++)
		{
			TopologyTree aTree = (TopologyTree) mTrees.get(i);
			TreePath[] aSelections = aTree.getSelections();

			if (aSelections != null && aSelections.length > 0)
			{
				// If the selected tree has more than 1 selection
				// or another tree is already found to have selections, 
				// return -1
				if(selectedTree != -1 ||
				   aSelections.length > 1) {
					selectedTree = -1;
					break;
				} else {
					selectedTree = i;
				}
			}
		}
		
		return selectedTree;
	}
	////////////////////////////////////////////////////////////////
    // Convenience routines
	////////////////////////////////////////////////////////////////

	private TopologyTree getTopologyTree(int inIndex)
	{
		return (TopologyTree) mTrees.get(inIndex);
	}
	
	///////////////////////////////////////////////////////////////
    // Preferences
	///////////////////////////////////////////////////////////////
	
	public void savePreferences(PreferenceManager prefManager) 
	{
		if(prefManager != null) 
		{
			int numTrees = mTopologyConfiguration.getTreeInfoList().size();
			
			JSplitPane currentSplitPane = mTreeAndDetailsPane;
			
			// This walks the same pane chain built in getTreeAndDetailsPane. Pane i holds tree i
			// on the left, and the last pane holds the final tree on the right. With one tree the
			// loop never runs, so nothing is saved.
			for(int i = 0; i < numTrees - 1; i++)
			{
				saveTreeAndDetailsPreference(i, (JSplitPane) currentSplitPane.getLeftComponent(), prefManager);
				
				if(i == numTrees - 2)
					saveTreeAndDetailsPreference(i + 1, (JSplitPane) currentSplitPane.getRightComponent(), prefManager);
				else
					currentSplitPane = (JSplitPane) currentSplitPane.getRightComponent();
			}			
		}
	}
	
	public void loadPreferences(PreferenceManager prefManager) 
	{
		if(prefManager != null) 
		{
			int numTrees = mTopologyConfiguration.getTreeInfoList().size();
			
			JSplitPane currentSplitPane = mTreeAndDetailsPane;
			
			// This uses the same walk as savePreferences, so the indexes of saved and loaded keys
			// line up. With one tree nothing is loaded.
			for(int i = 0; i < numTrees - 1; i++)
			{
				loadTreeAndDetailsPreference(i, (JSplitPane) currentSplitPane.getLeftComponent(), prefManager);
				
				if(i == numTrees - 2)
					loadTreeAndDetailsPreference(i + 1, (JSplitPane) currentSplitPane.getRightComponent(), prefManager);
				else
					currentSplitPane = (JSplitPane) currentSplitPane.getRightComponent();
			}			
		}
	}

    /**
     * Scales a Dimension by the ratio of the topology's preferred size to the topology's current size,
     * so that saved sizes are expressed relative to kTopologyPreferredSize.
     * @param inDimOfObject The current dimension of a topology object (a Tree or its Details)
     * @return The dimension scaled by the ratio of kTopologyPreferredSize to the current topology size.
     */
    private Dimension convertDimensionBasedOnPreferredSize(Dimension inDimOfObject)
    {
        // Get ratios to convert from actual size to preferred size
        double heightRatio = kTopologyPreferredSize.getHeight() / this.mTreeAndDetailsPane.getSize().getHeight();        
        // Sizes are saved in units of kTopologyPreferredSize, to match the preferred sizes set on
        // load. Example: with the pane at 1000x600, a 400x200 tree is saved as 200x100. The pane
        // must already have a non-zero size; a zero width or height makes the ratio infinite, and
        // the int cast then gives Integer.MAX_VALUE.
        double widthRatio = kTopologyPreferredSize.getWidth() / this.mTreeAndDetailsPane.getSize().getWidth();
        
        // Convert object sized based on these ratios
        Dimension realObjectDim =  new Dimension((int)(widthRatio * inDimOfObject.getWidth()), 
                                                 (int)(heightRatio * inDimOfObject.getHeight()));
        
        return realObjectDim;
    }
	
	private void saveTreeAndDetailsPreference(int inTreeIndex,
                                              JSplitPane inTreeAndDetailsPane,
                                              PreferenceManager inPrefManager)
    {
	    Dimension treeDim = inTreeAndDetailsPane.getTopComponent().getSize();
	    Dimension detailsDim = inTreeAndDetailsPane.getBottomComponent().getSize();
	    treeDim = convertDimensionBasedOnPreferredSize(treeDim);			    
	    detailsDim = convertDimensionBasedOnPreferredSize(detailsDim);
	    
		saveTreeOrDetailsPreference(inTreeIndex, true, inPrefManager, treeDim);
		saveTreeOrDetailsPreference(inTreeIndex, false, inPrefManager, detailsDim);
	}
	
	// The divider locations for a tree and details panel combination is done by looking
	// at the preferred sizes of the entire split pane 
	private void loadTreeAndDetailsPreference(int inTreeIndex, 
                                              JSplitPane inTreeAndDetailsPane, 
                                              PreferenceManager inPrefManager)
    {
		// Load up the tree and details preferences individually
		loadTreeOrDetailsPreference(inTreeIndex, inPrefManager, inTreeAndDetailsPane.getTopComponent());
		// The key is chosen by whether the component is a TopologyTree. The top side therefore
		// reads the "Tree" key and the bottom side reads the "Details" key.
		loadTreeOrDetailsPreference(inTreeIndex, inPrefManager, inTreeAndDetailsPane.getBottomComponent());
	}

	private void saveTreeOrDetailsPreference(int inTreeIndex, 
                                             boolean isTree, 
                                             PreferenceManager inPrefManager, 
                                             Dimension inDim)
    {
		inPrefManager.getPreferences().put(getTreeOrDetailsPreferenceKey(inTreeIndex, isTree),
						 dimensionToPreferenceString(inDim));
	}
	
	// Loads a tree or details panel preference and sets the component's preferred size
	private void loadTreeOrDetailsPreference(int inTreeIndex,
                                             PreferenceManager inPrefManager,
                                             Component inComponent)
    {
		String aDimensionInPreferenceString = 
            inPrefManager.getPreferences().get(getTreeOrDetailsPreferenceKey(inTreeIndex, inComponent instanceof TopologyTree),
							 null);
		if(aDimensionInPreferenceString != null)
		{
			Dimension aDim = preferenceStringToDimension(aDimensionInPreferenceString);
			if(aDim != null)
				inComponent.setPreferredSize(aDim);
		}            
	}
	
	private String getTreeOrDetailsPreferenceKey(int inTreeIndex, boolean isTree)
	{
        String treeOrDetails;
        if (isTree)
            treeOrDetails = "Tree";
        else
            treeOrDetails = "Details";
        // Example: type T, tree index 1, tree side gives "Topology_T_1_Tree". Reordering the tree
        // info list moves saved sizes to other trees.
        return "Topology_" + mTopologyConfiguration.getType() + "_" + inTreeIndex + "_" + treeOrDetails;
	}
	
	private String dimensionToPreferenceString(Dimension inDimension)
	{
		// Example: a 200x100 dimension is stored as "200 100".
		return inDimension.width + " " + inDimension.height;
	}
	
	// Converts a preference string to a dimension. 
	// Returns null if the string is not formatted correctly
	private Dimension preferenceStringToDimension(String inPreferenceString)
	{
		Dimension aReturnDim = null;
		
		String[] aStringParts = inPreferenceString.split(" ");
		// Anything but exactly two space-separated parts is rejected; a doubled space, for
		// instance, gives three parts. Negative numbers are accepted as they are.
		if(aStringParts != null && aStringParts.length == 2)
		{
			try
			{
				int width = Integer.valueOf(aStringParts[0]).intValue();
				int height = Integer.valueOf(aStringParts[1]).intValue();
			
				aReturnDim = new Dimension(width, height);
			}
			catch(NumberFormatException e)
			{
				// Badly formatted preference, return null
			}
		}
		
		return aReturnDim;
	}
}
