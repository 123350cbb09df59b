package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.topology.TopologyMethod;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuFactory;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

/**
 * This class contains information for dealing with trees in the navigation
 * panel.
 */
public abstract class TopologyTreeInfo implements ActionMenuFactory {
    protected String mDescription = "Topology";
    
    protected TopologyMethod mTopologyMethod;

    /**
     * Method used to retrieve objects
     */
    protected GenericMethod mCommandMethod;
    
    protected ResponseProvider mResponseProvider;

    /**
     * Create the object and set up its command method.
     */
    public TopologyTreeInfo() {
        // Calls the subclass hook before the subclass's field initializers and constructor body
        // run, so an override must not depend on them. Fields declared in this class are already
        // initialized at this point.
        initializeCommandMethod();
    }
    
    /**
     * The executor which is associated with this toplogy ui.  This is
     * namely used for creating menus.
     */
    protected List mExecutors = new ArrayList();
    
    /**
     * The nodes which the user has currently selected.  These are used
     * for creating menus.
     */
    protected List mSelectedNodes = null;

    public GenericMethod getCommandMethod() {
        return mCommandMethod;
    }
    
    /**
     * Reset the command included in the method, for when the topology
     * tree is being refreshed.
     */
    public void resetCommandMethod() {}
    
    /**
     * Initialize the command method.  This is for when this class is
     * first being set up.
     */
    public abstract void initializeCommandMethod();

    public ActionMenuFactory getActionMenuFactory() {
        return this;
    }

    public TopologyMethod getTopologyMethod() {
        return mTopologyMethod;
    }

    public void setTopologyMethod(TopologyMethod topologyMethod) {
        mTopologyMethod = topologyMethod;
    }

    public void setResponseProvider(ResponseProvider responseProvider) {
        mResponseProvider = responseProvider;
    }
    
    /**
     * Get the response provider.
     * 
     * @return ResponseProvider is available
     */
    public ResponseProvider getResponseProvider() {
      return mResponseProvider;
    }
    
    public String getDescription() {
        return mDescription;
    }

    /**
     * These are the base items. Subclasses call this and append their own items after them.
     */
    public JMenu createMenu(final ActionListener listener) {
        ActionMenu menu = new ActionMenu(getDescription());

        menu.add(ActionMenu.createMenuItem(PackageDataFort.kRefresh, listener, null));
        menu.add(ActionMenu.createMenuItem("Expand", Actions.df.kExpand, listener));
        menu.add(ActionMenu.createMenuItem("Collapse", Actions.df.kCollapse, listener));

        return menu;
    }
    
    /**
     * This is a hook for letting the tree info know what nodes the user
     * has currently selected.  This will be used for things such as
     * creating pre-populated menus and the like.
     * 
     *  @param nodes List of node cells
     */
    public void setSelectedNodes(List nodes) {
        mSelectedNodes = nodes;
    }
    
    /**
     * Returns the first executor, or null when none has been set.
     */
    public GenericExecutor getExecutor() {
      GenericExecutor executor = null;
      if(mExecutors.size() > 0)
          executor = (GenericExecutor) mExecutors.get(0);
      return executor;
    }
    
    /**
     * Changes the held list in place. If a list was handed to setExecutors, that caller's list is
     * cleared and refilled here.
     */
    public void setExecutor(GenericExecutor executor) {
        mExecutors.clear();
        mExecutors.add(executor);
    }
    
    public void setExecutors(List executors) {
        // Keeps the given list by reference, not a copy.
        mExecutors = executors;
    }
}
