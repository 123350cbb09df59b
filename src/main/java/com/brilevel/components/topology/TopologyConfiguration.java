/*
 * Holds the settings for one topology view: its type string, the tree-info objects, the supportive
 * command keys, flags for dynamic cross-mapping and filtering, a list of tree filter entries and
 * an optional icon legend panel. Every constructor funnels into the four-argument one, with the
 * shorter forms defaulting the command list to null and cross-mapping to false. Filter entries go
 * through addFilter, which looks one up with findFilterInfo first, so a type and object pair is
 * stored at most once.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.objects.topology.TopologyTreeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

public class TopologyConfiguration {

    public enum TreeFilterType {HOST_GROUP_FILTER, HOST_FILTER, 
        DATAFORT_FILTER, DEVICE_FILTER, DEVICE_GROUP_FILTER, DISK_FILTER};
        
    /**
     * Inner non-static class, so each entry belongs to an enclosing TopologyConfiguration; it
     * pairs a filter type with any object and starts enabled.
     */
    public class TreeFilterInfo {
        private TreeFilterType mType;
        private Object mObject;
        private boolean mEnabled = true; // By default enabled
        
        public TreeFilterInfo(TreeFilterType type, Object object) {
            mType = type;
            mObject = object;
        }
        
        public Object getObject() {
            return mObject;
        }
        
        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }
        
        public boolean isEnabled() {
            return mEnabled;
        }
        
        public TreeFilterType getType() {
            return mType;
        }
    }
    private String mType;
	private List mTopologyTreeInfoList;
    private List mSupportiveCommands;
	private boolean mIsDynamicCrossMappingSupported;
    /**
     * Filtering stays off unless setFilteringSupported is called after construction; no
     * constructor sets it.
     */
    private boolean mIsFilteringSupported = false;
    private List<TreeFilterInfo> mTreeFilterInfoList;

    private JPanel mIconLegendPanel = null;

	public TopologyConfiguration(String type, List topologyTreeInfoList) {
		this(type, topologyTreeInfoList, null, false);
	}
	
	public TopologyConfiguration(String type, List topologyTreeInfoList, 
			boolean isDynamicCrossMappingSupported) {
		this(type, topologyTreeInfoList, null, isDynamicCrossMappingSupported);
	}	
	
    public TopologyConfiguration(String type, List topologyTreeInfoList, 
            List supportiveCommands) {
        this(type, topologyTreeInfoList, supportiveCommands, false);
    }
    
    /**
     * The filter list is created empty per instance, while the given lists are kept by reference,
     * so later changes by the caller show through the getters.
     */
    public TopologyConfiguration(String type, List topologyTreeInfoList, 
        List supportiveCommands, boolean isDynamicCrossMappingSupported) {
        mTreeFilterInfoList = new ArrayList<TreeFilterInfo>();
        mType = type;
        mTopologyTreeInfoList = topologyTreeInfoList;
        mSupportiveCommands = supportiveCommands;
		mIsDynamicCrossMappingSupported = isDynamicCrossMappingSupported;
    }
	
    public String getType() {
        return mType;
    }
    
    public List getTreeInfoList() {
        return mTopologyTreeInfoList;
    }
    
    public List getSupportiveCommands() {
        return mSupportiveCommands;
    }
	
	/**
	 * Returns the required TopologyTreeInfo instance of the given class
	 * if it exists in the tree list else returns null if it does not exist.
	 * 
	 * @param topologyTreeInfoClass The TopologyTreeInfo class.
	 * @return TopologyTreeInfo instance, or null.
	 */
    public TopologyTreeInfo getTopologyTreeInfo(Class topologyTreeInfoClass) {
        // asSubclass throws ClassCastException when the class is not TopologyTreeInfo or a
        // subtype, which turns into a null result here.
        try {
            topologyTreeInfoClass.asSubclass(TopologyTreeInfo.class);
        } catch (ClassCastException e) {
            return null;
        }
		// The first match in list order wins, and isInstance also matches subtypes, so asking for
		// a base class returns the first element of any subclass.
		for (Iterator iterator = mTopologyTreeInfoList.iterator(); iterator.hasNext();) {
			TopologyTreeInfo topologyTreeInfo = (TopologyTreeInfo) iterator.next();
			if (topologyTreeInfoClass.isInstance(topologyTreeInfo)) {
				return topologyTreeInfo;
			}
		}
		return null;
	}
	
	/**
	 * Returns whether the topology views represented by this configuration are capable of 
	 * doing dynamic cross-mapping or not.
	 * 
	 * @return True means they are capable of doing dynamic cross-mapping. False otherwise.
	 */
	public boolean isDynamicCrossMappingSupported() {
		return mIsDynamicCrossMappingSupported;
	}
    
    public boolean isFilteringSupported() {
        return mIsFilteringSupported;
    }
    
    public void setFilteringSupported(boolean filteringSupported) {
        mIsFilteringSupported = filteringSupported;
    }

    /**
     * Removes every entry outright rather than disabling it, so a later addFilter creates new
     * entries.
     */
    public void clearFilters() {
        mTreeFilterInfoList.clear();
    }
    
    /**
     * Calling addFilter(HOST_FILTER, h) twice leaves one entry; if that entry was set disabled in
     * between, the second call enables it again.
     */
    public void addFilter(TreeFilterType type, Object object) {
        // If one  already exists, then just enable and don't add again.
        TreeFilterInfo filterInfo = findFilterInfo(type, object);
        if (filterInfo == null) {
            filterInfo = new TreeFilterInfo(type, object);
            mTreeFilterInfoList.add(filterInfo);
        } else {
            filterInfo.setEnabled(true);
        }
    }

    /**
     * The live list is returned, so changes made by the caller alter this configuration's filters.
     */
    public List<TreeFilterInfo> getTreeFilterInfoList() {
        return mTreeFilterInfoList;
    }
    
    /**
     * Matches on enum type and object identity (==), so two equal but distinct objects count as
     * different filters.
     */
    public TreeFilterInfo findFilterInfo(TreeFilterType type, Object object) {
        for (Iterator iterator = mTreeFilterInfoList.iterator(); iterator.hasNext();) {
            TreeFilterInfo treeFilterInfo = (TreeFilterInfo) iterator.next();
            if (treeFilterInfo.getType() == type && 
                treeFilterInfo.getObject() == object) {
                return treeFilterInfo;
            }
        }
        return null;
    }

    /**
     * Null until setIconLegendPanel is called.
     */
    public JPanel getIconLegendPanel() {
        return mIconLegendPanel;
    }

    public void setIconLegendPanel(JPanel iconLegendPanel) {
        mIconLegendPanel = iconLegendPanel;
    }
}
