/*
 * Routes menu commands and tree-selection events for one topology tree to the code that handles
 * them. actionPerformed reads the command and the first selected node. Cross-mapping, alternate
 * paths and ownership go straight to that node. Filter commands either open a filter dialog or
 * record a node-type filter and redraw every tree. Any other command goes to a controller picked
 * by node type, or to actOnTree when nothing is selected. getMenuFactory uses the same type checks
 * to choose a node's menu, and valueChanged starts cross-mapping on a single selection when it is
 * enabled.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.objects.IscsiCryptainer;
import com.brilevel.components.datafort.objects.IscsiCryptainerController;
import com.brilevel.components.datafort.objects.IscsiInitiator;
import com.brilevel.components.datafort.objects.IscsiInitiatorController;
import com.brilevel.components.datafort.objects.IscsiLu;
import com.brilevel.components.datafort.objects.IscsiLuController;
import com.brilevel.components.datafort.objects.SanClient;
import com.brilevel.components.datafort.objects.SanClientController;
import com.brilevel.components.datafort.objects.SanClientGroup;
import com.brilevel.components.datafort.objects.SanClientGroupController;
import com.brilevel.components.datafort.objects.SanCryptainer;
import com.brilevel.components.datafort.objects.SanCryptainerController;
import com.brilevel.components.datafort.objects.SanCryptainerGroup;
import com.brilevel.components.datafort.objects.SanCryptainerGroupController;
import com.brilevel.components.datafort.objects.SanDevice;
import com.brilevel.components.datafort.objects.SanDeviceController;
import com.brilevel.components.datafort.objects.SanDisk;
import com.brilevel.components.datafort.objects.SanDiskController;
import com.brilevel.components.datafort.objects.SanFilerDevice;
import com.brilevel.components.datafort.objects.SanFilerDeviceController;
import com.brilevel.components.datafort.objects.SanFilerDisk;
import com.brilevel.components.datafort.objects.SanFilerDiskController;
import com.brilevel.components.datafort.objects.SanPool;
import com.brilevel.components.datafort.objects.SanPoolController;
import com.brilevel.components.datafort.objects.SanPoolGroup;
import com.brilevel.components.datafort.objects.SanPoolGroupController;
import com.brilevel.components.datafort.objects.VirtualShare;
import com.brilevel.components.datafort.objects.VirtualShareController;
import com.brilevel.components.datafort.objects.topology.SanStorageElist;
import com.brilevel.components.datafort.objects.topology.TopologyTreeInfo;
import com.brilevel.components.datafort.panels.DataFortFilterPackage;
import com.brilevel.core.Helpers;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.TreeCookie;
import com.brilevel.coreui.ActionMenuFactory;
import com.brilevel.coreui.generic.DefaultNodeProxyController;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.InputPanelParentPanel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Serves as the menu controller (getNodeProxyMenuController returns this instance) and as the
 * selection listener for its tree, so both paths share the same content, tree info and executor.
 */
public class TopologyTreeController extends DefaultNodeProxyController implements TreeSelectionListener {
    
    // =========================================================================
    // Member Data
    // =========================================================================
    private GenericExecutor  mGenericExecutor;
    /**
     * Supplies the TopologyMethod for tree-wide commands, the command method that loads nodes and
     * the default menu; actOnTree casts it to SanStorageElist for the show-disabled toggle.
     */
    private TopologyTreeInfo mTopologyTreeInfo;
    
    /**
     * Set through setTree rather than the constructor; until then it is null, so actOnTree passes
     * null and doCrossMapping clears the selection on every tree, including this one.
     */
    protected TopologyTree    mTree;
    /**
     * Shared by all trees of the view: it holds the tree list, the filter configuration, the busy
     * flag and the cross-mapping flag, and every per-node controller made here gets it.
     */
    protected TopologyContent mTopologyContent;
    
    // =========================================================================
    // Constructor
    // =========================================================================
    public TopologyTreeController( ProgressListener progressListener, RefreshListener refreshListener, TopologyContent topologyContent,
                                   GenericExecutor genericExecutor, TopologyTreeInfo topologyTreeInfo ) {
        // The listeners go to the superclass; later code reads the inherited mProgressListener and
        // mRefreshListener fields.
        super( progressListener, refreshListener );
        mGenericExecutor = genericExecutor;
        mTopologyTreeInfo = topologyTreeInfo;
        mTopologyContent = topologyContent;
    }
    
    // =========================================================================
    // Generic
    // =========================================================================
    protected void actOnTree( ActionEvent actionevent, TopologyTree topologyTree ) {
        // Runs a command against the whole tree through the TopologyMethod from the tree info, and
        // reports any failure text in the status bar instead of throwing.
        String actionCommand = actionevent.getActionCommand();
        Response response = null;
        try {
            // Special Case to switch 'Show Disabled' Command
            if ( actionCommand.equals( Actions.df.san.storage.kShowHideDisabled ) ) {
                ((SanStorageElist) mTopologyTreeInfo).flipShowDisabled();
                // After the flag is flipped, the command becomes the refresh key, so the
                // TopologyMethod reloads the tree under the new setting rather than receiving the
                // toggle command.
                actionCommand = SimpleAttribute.getKey( Actions.df.kRefresh );
            }
            
            TopologyMethod topologyMethod = mTopologyTreeInfo.getTopologyMethod();
            // The package must be set before run so that the method executes this command.
            topologyMethod.setPackage( actionCommand );
            topologyMethod.run( topologyTree, mGenericExecutor );
        }
        catch ( ResponseException re ) {
            // The failure is not rethrown; its Response is kept so that the finally block can show
            // its display text.
            Helpers.ignoreException( re );
            ResponseExceptionImpl resImpl = ResponseExceptionImpl.getResponseExceptionImpl( re );
            response = resImpl.getResponse();
        }
        finally {
            // The status text changes only when a listener exists and the response has non-empty
            // display text; after a successful run response stays null, so the previous status is
            // left as it was.
            if ( mProgressListener != null ) {
                String responsestring = "";
                if ( response != null ) {
                    responsestring = response.getDisplay();
                }
                
                if ( (responsestring != null) && (!responsestring.equals( "" )) ) {
                    mProgressListener.setStatusText( responsestring );
                }
            }
        }
    }
    
    public void actionPerformed( ActionEvent actionevent ) {
        // Only the first selected node is used for node-level commands; nodeProxy stays null when
        // there is no view controller or no selection.
        List selectednodes = null;
        if ( mNodeProxyViewController != null ) {
            selectednodes = mNodeProxyViewController.getSelectedNodes();
        }
        String actionCommand = actionevent.getActionCommand();
        NodeProxy nodeProxy = null;
        if ( ( selectednodes != null ) && ( selectednodes.size() > 0 ) ) {
            nodeProxy = (NodeProxy)selectednodes.get( 0 );
        }

        if ( actionCommand.equals( Actions.df.kCrossMapping ) ) {
            doCrossMapping( nodeProxy );
        }
        else if ( actionCommand.equals( Actions.df.san.storage.kDiskAlternatePaths ) ) {
            // The cast requires the first selected node to be a SanDisk; the content passed in
            // comes from the tree info's method, not from mTopologyContent.
            SanDisk sanDisk = (SanDisk)nodeProxy;
            sanDisk.doAlternateMapping( mTopologyTreeInfo.getTopologyMethod().getTopologyContent() );
        }
        else if ( actionCommand.equals( Actions.df.iscsi.kShowOwnership ) ) {
            IscsiInitiator initiatorNode = (IscsiInitiator)nodeProxy;
            initiatorNode.showOwnership( mTopologyTreeInfo.getTopologyMethod().getTopologyContent() );
        }
        // ==================================
        // Filtering
        // ==================================
        else if ( actionCommand.equals( SimpleAttribute.getKey( DataFortFilterPackage.kIdentifier ) ) ) {
            // Opens the filter dialog: an input panel over the single executor, editing
            // mTopologyContent, placed in a new parent window that is then shown.
            GenericPackage genericpackage = new DataFortFilterPackage();
            InputPanelParentPanel parentPanel =
                DefaultInputWindowOwner.getInputPanelParentPanel( false, genericpackage.getDescription(), null );
            InputPanel inputPanel =
                DefaultInputWindowOwner.getInputPanel( DArray.getSingleObjectList( mGenericExecutor ), genericpackage, parentPanel );
            inputPanel.setObject( mTopologyContent );
            try {
                // If adding the panel fails, the error is shown to the user and the window is not
                // made visible.
                DefaultInputWindowOwner.addInputPanel( inputPanel, parentPanel );
                ( parentPanel.getWindow() ).setVisible( true );
            }
            catch ( Exception e ) {
                Feedback.error( e.getLocalizedMessage() );
                e.printStackTrace();
            }
        }
        else if ( isFilterCommand( actionCommand ) ) {
            // Only five keys reach this branch, because isFilterCommand also accepts the
            // filter-dialog key and the branch above catches it first. The selected node's type is
            // added to the configuration under this filter type, then every tree is redrawn and
            // the info panel is refreshed.
            TopologyConfiguration.TreeFilterType filterType = null;
            
            if ( actionCommand.equals( Actions.df.san.host.kGroupFilter ) ) {
                filterType = TopologyConfiguration.TreeFilterType.HOST_GROUP_FILTER;
            }
            else if ( actionCommand.equals( Actions.df.san.host.kHostFilter ) ) {
                filterType = TopologyConfiguration.TreeFilterType.HOST_FILTER;
            }
            else if ( actionCommand.equals( Actions.df.san.storage.kDeviceFilter ) ) {
                filterType = TopologyConfiguration.TreeFilterType.DEVICE_FILTER;
            }
            else if ( actionCommand.equals( Actions.df.san.storage.kDeviceGroupFilter ) ) {
                filterType = TopologyConfiguration.TreeFilterType.DEVICE_GROUP_FILTER;
            }
            else if ( actionCommand.equals( Actions.df.san.storage.kDiskFilter ) ) {
                filterType = TopologyConfiguration.TreeFilterType.DISK_FILTER;
            }
            // Add Filter To Map
            mTopologyContent.getTopologyConfiguration().addFilter( filterType, nodeProxy.getNodetype() );
            // ReApply Filters
            TopologyUtil.drawTopologyAndRefreshInfoPanel( mTopologyContent );
        }
        // ==================================
        // End Filtering
        // ==================================
        else
        {
            // Node-level commands need a selection; without one the command is treated as a
            // tree-wide action.
            if ( ( selectednodes != null ) && ( selectednodes.size() > 0 ) ) {
                // Per-node controllers take the executor as a one-element list, in the same shape
                // getExecutors returns.
                List singleObjectList = DArray.getSingleObjectList( mGenericExecutor );
                
                // The first matching instanceof wins, so these checks run in this order; a node of
                // an unlisted type is handled by the inherited three-argument actionPerformed.
                DefaultNodeProxyController controller = null;
                if ( ( selectednodes.get( 0 ) ) instanceof VirtualShare ) {
                    controller = new VirtualShareController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanDevice ) {
                    controller = new SanDeviceController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanFilerDevice ) {
                    controller = new SanFilerDeviceController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanDisk ) {
                    controller = new SanDiskController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanFilerDisk ) {
                    controller = new SanFilerDiskController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanClientGroup ) {
                    controller = new SanClientGroupController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanClient ) {
                    controller = new SanClientController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanCryptainerGroup ) {
                    controller = new SanCryptainerGroupController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanCryptainer ) {
                	controller = new SanCryptainerController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanPoolGroup ) {
                    controller = new SanPoolGroupController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof SanPool ) {
                    controller = new SanPoolController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof IscsiInitiator ) {
                    controller = new IscsiInitiatorController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof IscsiCryptainer ) {
                    controller = new IscsiCryptainerController( mTopologyContent );
                }
                else if ( ( selectednodes.get( 0 ) ) instanceof IscsiLu ) {
                    controller = new IscsiLuController( mTopologyContent );
                }
                
                if ( controller != null ) {
                    // The new controller gets this controller's listeners, so its refreshes and
                    // status messages reach the same UI.
                    controller.setRefreshListener( mRefreshListener );
                    controller.setProgressListener( mProgressListener );
                    controller.actionPerformed( actionevent, singleObjectList, selectednodes );
                }
                else {
                    actionPerformed( actionevent, singleObjectList, selectednodes );
                }
            }
            else {
                // With nothing selected, the command is run as a tree-wide action on this
                // controller's own tree.
                actOnTree( actionevent, mTree );
            }
        }
    }
    
    // =========================================================================
    // Abstract Methods
    // =========================================================================
    protected ActionMenuFactory getMenuFactory( NodeProxy nodeProxy ) {
        // While the content is busy no menu is returned, so no action can start during a running
        // operation.
        if ( mTopologyContent.isBusy() ) {
            return null;
        }
        
        // if there is no nodeproxy, return the default menu
        if ( nodeProxy == null ) {
            // A click with no node gives the tree-level menu from the tree info.
            return mTopologyTreeInfo.getActionMenuFactory();
        }
        
        // else return a controller specific to the nodeproxy
        if ( nodeProxy instanceof VirtualShare ) {
            // The type order matches the action dispatch above, and a new controller is built on
            // every call.
            return new VirtualShareController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanDevice ) {
            return new SanDeviceController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanFilerDevice ) {
            return new SanFilerDeviceController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanDisk ) {
            return new SanDiskController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanFilerDisk ) {
            return new SanFilerDiskController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanClientGroup ) {
            return new SanClientGroupController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanClient ) {
            return new SanClientController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanCryptainerGroup ) {
            return new SanCryptainerGroupController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanCryptainer ) {
            return new SanCryptainerController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanPoolGroup ) {
            return new SanPoolGroupController( mTopologyContent );
        }
        if ( nodeProxy instanceof SanPool ) {
            return new SanPoolController( mTopologyContent );
        }
        if ( nodeProxy instanceof IscsiInitiator ) {
            return new IscsiInitiatorController( mTopologyContent );
        }
        if ( nodeProxy instanceof IscsiCryptainer ) {
            return new IscsiCryptainerController( mTopologyContent );
        }
        if ( nodeProxy instanceof IscsiLu ) {
            return new IscsiLuController( mTopologyContent );
        }
        // Node types without a dedicated controller supply their own menu.
        return nodeProxy.getActionMenuFactory();
    }
    
    // =========================================================================
    // Accessors
    // =========================================================================
    public void setTree( TopologyTree tree ) {
        mTree = tree;
    }
    
    /**
     * Loads the root nodes by running the tree info's command method; index 0 works because
     * getExecutors always returns a list with only mGenericExecutor.
     */
    public List loadTreeNodes() throws ResponseException {
        List nodeList = null;
        // the index has to match up with the getExecutors() list
        nodeList = ((GenericExecutor) getExecutors().get( 0 )).getResponseList( mTopologyTreeInfo.getCommandMethod() );
        return nodeList;
    }
    
    public List getExecutors() {
        // A new list is built on each call, so callers can change it without affecting this
        // controller.
        List executors = new ArrayList();
        executors.add( mGenericExecutor );
        return executors;
    }
    
    public NodeProxyMenuController getNodeProxyMenuController() {
        // This controller also serves as the menu controller, which is what ties getMenuFactory to
        // the tree's menus.
        return this;
    }
    
    public TopologyTreeInfo getTopologyTreeInfo() {
        return mTopologyTreeInfo;
    }
    
    // =========================================================================
    // Generic
    // =========================================================================
    private boolean isFilterCommand( String command ) {
        // The last key opens the filter dialog and the others add a single node-type filter;
        // actionPerformed tests the dialog key first.
        if ( command.equals( Actions.df.san.host.kGroupFilter ) ||
        	 command.equals( Actions.df.san.host.kHostFilter ) ||
        	 command.equals( Actions.df.san.storage.kDeviceFilter ) ||
        	 command.equals( Actions.df.san.storage.kDeviceGroupFilter ) ||
        	 command.equals( Actions.df.san.storage.kDiskFilter ) ||
        	 command.equals( SimpleAttribute.getKey( DataFortFilterPackage.kIdentifier ) ) ) {
        	
        	 return true;
        }
        
        return false;
    }
    
    // =========================================================================
    // Cross Mapping Code
    // =========================================================================
    public void valueChanged( TreeSelectionEvent treeSelectionEvent ) {
    	// if cross mapping enabled
    	if ( mTopologyContent != null && mTopologyContent.isCrossMappingEnabled() ) {
    		// if one node was selected
        	JTree tree = (JTree) treeSelectionEvent.getSource();
        	// A single selection starts cross-mapping for that node, while zero or several
        	// selections redraw every tree to clear earlier cross-mapping marks.
        	if ( tree.getSelectionCount() == 1 ) {
        		TreePath selectedPath = treeSelectionEvent.getNewLeadSelectionPath();
        		if ( selectedPath != null ) {
        			// When the tree node carries no NodeProxy, nothing is done and the other trees
        			// keep their selections.
        			NodeProxy nodeProxy = TreeCookie.getNodeProxy( selectedPath.getLastPathComponent() );
        			if ( nodeProxy != null ) {
        				doCrossMapping( nodeProxy );
        			}
        		}
        	}
        	else {
        		// otherwise the cross mapping references need to be cleared
        		TopologyUtil.drawTopology( mTopologyContent );
        	}
    	}
    }
    
    /**
     * Clears the selections in every other tree, then lets the node mark its related nodes across
     * the content; the equals check keeps this tree's selection.
     */
    private void doCrossMapping( NodeProxy nodeProxy ) {
    	// clear selections on all trees except this one.
        for ( Iterator it = mTopologyContent.getTrees().iterator(); it.hasNext(); ) {
            TopologyTree tree = (TopologyTree)it.next();
            if ( ! tree.equals( mTree ) ) {
                tree.clearSelections();
            }
        }
        
        nodeProxy.doCrossMapping( mTopologyContent );
    }
}
