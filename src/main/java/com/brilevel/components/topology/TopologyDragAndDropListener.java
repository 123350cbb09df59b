/*
 * Enables drag and drop inside one topology JTree, which is both the drag source and the drop
 * target, and this single object listens for both sides. A drag starts only on client, cryptainer,
 * device, filer device, pool or virtual share nodes, and the proxy itself is the transferred data.
 * While the pointer hovers, isDragOk accepts only fixed source and destination pairings, and
 * resting on one path for kDragExpandWaitTime expands and selects it. On drop, the same pairings
 * choose an ActionPerformer. That performer runs in a RefreshingBackgroundMethodDialog with the
 * executors given at construction. The source-side handlers only change the cursor.
 */
package com.brilevel.components.topology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageNAS;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.objects.SanClient;
import com.brilevel.components.datafort.objects.SanClientGroup;
import com.brilevel.components.datafort.objects.SanCryptainer;
import com.brilevel.components.datafort.objects.SanCryptainerGroup;
import com.brilevel.components.datafort.objects.SanDevice;
import com.brilevel.components.datafort.objects.SanDeviceGroup;
import com.brilevel.components.datafort.objects.SanFiler;
import com.brilevel.components.datafort.objects.SanFilerDevice;
import com.brilevel.components.datafort.objects.SanPool;
import com.brilevel.components.datafort.objects.SanPoolGroup;
import com.brilevel.components.datafort.objects.VirtualServer;
import com.brilevel.components.datafort.objects.VirtualShare;
import com.brilevel.components.datafort.panels.san.FilerDeviceAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionPerformer;
import com.brilevel.core.actions.MoveFilerDeviceToCollectionActionPerformer;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.background.RefreshingBackgroundMethodDialog;
import com.brilevel.core.actions.background.SimpleActionPerformerBackgroundMethod;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.TreeCookie;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.panels.RootPanel;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TopologyDragAndDropListener implements DragGestureListener,
                                                    DropTargetListener,
                                                    DragSourceListener
{
    /**
     * ACTION_COPY_OR_MOVE already holds the move bit, so the set is copy, move and link; it is
     * used for the recognizer, the drop target and every acceptDrag call.
     */
    private static int kValidActions =
            DnDConstants.ACTION_COPY_OR_MOVE |
            DnDConstants.ACTION_MOVE |
            DnDConstants.ACTION_LINK;
    /**
     * No-drop copy cursor, shown when a drag starts, when it leaves a target, and for any action
     * selectCursor does not map.
     */
    private static Cursor kDefaultCursor =
            DragSource.DefaultCopyNoDrop;

    private JTree          mTree;
    /**
     * Executors handed unchanged to every background method that drop starts.
     */
    private List           mExecutors;

    /**
     * Hover state shared by successive dragOver calls: the last path seen under the cursor and the
     * time it was first recorded, reset after each expansion.
     */
    private TreePath mLatestDragPath = null;
    private long mLatestDragPathTime = -1;
    /**
     * Hover time in milliseconds before dragOver expands the path.
     */
    private int kDragExpandWaitTime = 1000;

    //*************************************************************************
    //
    // Constructor
    //
    //*************************************************************************

    public TopologyDragAndDropListener(JTree tree, List executors)
    {
        mTree = tree;
        mExecutors = executors;
        // The recognizer turns mouse gestures on the tree into calls to dragGestureRecognized.
        DragGestureRecognizer dgr =
            DragSource.getDefaultDragSource()
                .createDefaultDragGestureRecognizer(
                  mTree,                            //component where drag originates
                  kValidActions,
                  this);                        //DragGestureListener
        // Clears the bit of value 4 from the recognizer's source actions and keeps the rest taken
        // from kValidActions.
        dgr.setSourceActions(dgr.getSourceActions() & ~4);
        // The DropTarget attaches itself to the tree when built and is active at once, so no
        // reference has to be kept.
        new DropTarget(mTree, kValidActions, this, true);
    }

    //*************************************************************************
    //
    // Implementation
    //
    //*************************************************************************

    /**
     * utility method for selecting the correct drop cursor
     * based on the current action
     */

    private Cursor selectCursor(int action)
    {
        // Maps a single drop action to its matching drop cursor; anything else, including a
        // combined action or none, gets the no-drop cursor.
        switch (action)
        {
            case DnDConstants.ACTION_COPY :
                return DragSource.DefaultCopyDrop ;
            case DnDConstants.ACTION_MOVE :
                return DragSource.DefaultMoveDrop ;
            case DnDConstants.ACTION_LINK :
                return DragSource.DefaultLinkDrop ;
            default :
                return kDefaultCursor;
        }
    }

    //*************************************************************************
    //
    // Event Handling
    //
    //*************************************************************************

    /**
     * a Drag gesture has been initiated
     */
    public void dragGestureRecognized(DragGestureEvent dge)
    {
        Point location = dge.getDragOrigin();
        // getPathForLocation gives null when the press is not on a row, and then no proxy is
        // found.
        NodeProxy dragObject =
            TreeCookie.getNodeProxy(mTree.getPathForLocation(location.x,
                                                             location.y));
        if(dragObject == null)
        {
            return;
        }
        // Only these six node kinds can be dragged; groups, filers and virtual servers appear only
        // as destinations in isDragOk.
        if(! (dragObject instanceof SanClient ||
              dragObject instanceof SanCryptainer ||
              dragObject instanceof SanDevice ||
              dragObject instanceof SanFilerDevice ||
              dragObject instanceof SanPool || 
              dragObject instanceof VirtualShare))
        {
            return;
        }

        // The proxy is passed as the Transferable, and this object receives the source-side events
        // that set the cursor.
        dge.startDrag(kDefaultCursor,
                      dragObject,
                    this);
    }

    //
    // DropTarget
    //
    private boolean isDragOk(DropTargetDragEvent e)
    {
        // verify that the topology flavor is supported
        if (!e.isDataFlavorSupported(NodeProxy.kTopologyFlavor))
        {
            // Transfers without the topology flavor are refused before the tree or the data is
            // looked at.
            return false;
        }

        // get the destination tree path
        Point p = e.getLocation();
        // The destination is whatever node is under the cursor now, so the answer can change on
        // every dragOver.
        NodeProxy dest = TreeCookie.getNodeProxy(mTree.
                getPathForLocation(p.x, p.y));
        if (dest == null)
        {
            return false;
        }

        // get the source nodes
        NodeProxy sourceObject = null;
        try
        {
            Transferable t = e.getTransferable();
            // Any failure reading the transfer data, including a failed cast, counts as a refused
            // drag rather than an error.
            sourceObject = (NodeProxy)t.getTransferData(DataFlavor.javaFileListFlavor);
        }
        catch (Exception ex)
        {
            return false;
        }
        if (sourceObject == null)
        {
            return false;
        }
        // NB:  The drop targets are limited to the specific collection types for the source.
        //      This allows this drag and drop to be enabled across otherwise different kinds
        //      of collections in the tree.
        if ((sourceObject instanceof SanClient && dest instanceof SanClientGroup) ||
            (sourceObject instanceof SanCryptainer && dest instanceof SanCryptainerGroup) ||
            (sourceObject instanceof SanDevice && dest instanceof SanDeviceGroup) ||
            (sourceObject instanceof SanDevice && dest instanceof SanFiler) ||
            (sourceObject instanceof SanFilerDevice && dest instanceof SanFiler) ||
            (sourceObject instanceof SanFilerDevice && dest instanceof SanDeviceGroup) ||
            (sourceObject instanceof SanPool && dest instanceof SanPoolGroup) ||
            (sourceObject instanceof VirtualShare && dest instanceof VirtualServer))
        {
            // Every pairing accepted here has a matching branch in drop; a pairing added here
            // without one in drop would be accepted while hovering but then report a failed drop.
            // A SanDevice may go to a device group or a filer, and a SanFilerDevice to a filer or
            // a device group.
            return true;
        }
        return false;
    }

    public void dragEnter(DropTargetDragEvent e)
    {
        // do we accept the drop request?
        if (!isDragOk(e))
        {
           // refuse
           e.rejectDrag();
        }
        else
        {
           // accept
           e.acceptDrag(kValidActions);
        }
    }

    public void dragOver(DropTargetDragEvent e)
    {
        // If we hover over the same node get the time
        Point location = e.getLocation();
        // dragOver fires repeatedly while the pointer moves over the tree, so this hover check
        // runs on each call before the accept or reject decision.
        TreePath target = mTree.getPathForLocation(location.x,
                                                      location.y);
        // A different path, including null when off the rows, restarts the hover timer.
        if(target != mLatestDragPath)
        {
            mLatestDragPath = target;
            mLatestDragPathTime = System.currentTimeMillis();
        }
        // Example: a path first recorded at t=5000 ms expands on the first call at or after t=6000
        // ms.
        if (target != null &&
            mLatestDragPath == target &&
            System.currentTimeMillis() - mLatestDragPathTime >= kDragExpandWaitTime)
        {
            // we have waited long enough, open up the tree
            mTree.expandPath(target);
            mTree.setSelectionPath(target);
            // Clearing the path makes the next call record it again with a fresh time, so the node
            // is not expanded and selected again on every call once the wait has passed.
            mLatestDragPath = null;
            mLatestDragPathTime = System.currentTimeMillis();
        }

        // do we accept the drop request?
        if (!isDragOk(e))
        {
            // refuse
           e.rejectDrag();
        }
        else
        {
           // accept
           e.acceptDrag(kValidActions);
        }
    }

    /**
     * Re-checks when the user changes the action mid-drag, such as with a modifier key, using the
     * same rule as dragEnter and dragOver.
     */
    public void dropActionChanged(DropTargetDragEvent e)
    {
        if (!isDragOk(e))
        {
            // refuse
            e.rejectDrag();
            return;
        }
        // accept
        e.acceptDrag(kValidActions);
    }

    public void dragExit(DropTargetEvent e)
    {
        // do nothing
    }

    //
    // User actually dropped elements onto given parent
    //
    public void drop(DropTargetDropEvent e)
    {
        // Fail if we do not have a parent
        Point p = e.getLocation();
        // A drop that lands off every row is rejected before any data is read.
        NodeProxy dest = TreeCookie.getNodeProxy(mTree.
                          getPathForLocation(p.x, p.y));
        if (dest == null)
        {
            e.rejectDrop();
            return;
        }

        // Get the collection data
        NodeProxy sourceObject = null;
        try
        {
            // acceptDrop has to come before getTransferData on a drop event; the requested drop
            // action is accepted as it is.
            e.acceptDrop(e.getDropAction());
             Transferable tr = e.getTransferable();
            sourceObject = (NodeProxy)tr.getTransferData(DataFlavor.javaFileListFlavor);
        }
        catch (Exception ex)
        {
            // If reading fails, the user sees an error message and the drop is reported as failed.
            Feedback.error("ERROR: Unable to perform drag and drop action!");
            e.dropComplete(false);
            return;
        }

        HashMap<String,String> dragAttrKeys;
        HashMap<String,String> dropAttrKeys;
        // Stays null when no pairing below matches, which makes the drop report failure and start
        // nothing.
        ActionPerformer actionPerformer = null;

        // NB:  The drop targets are limited to the specific collection types for the source.
        //      This allows this drag and drop to be enabled across otherwise different kinds
        //      of collections in the tree.
        if(sourceObject instanceof SanClient && dest instanceof SanClientGroup)
        {
            // The format for the multi-select drags are a map that correspond the drag and drop attributes on
            // the source and destination nodes.
            // The map below corresponds to the attributes specified in PackageSAN.host.kGroupMove
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            // The drag map pairs Host Port WWN with itself, and the drop map pairs Name with
            // Collection Name.
            dragAttrKeys.put("Host Port WWN",
                             "Host Port WWN");
            dropAttrKeys.put("Name",
                             "Collection Name");
            // The package for each move comes from Actions.df and is read at drop time.
            PackageSAN packageSAN = Actions.df.san;
            actionPerformer =
                new MultiNodePackageActionPerformer(packageSAN.host.kGroupMove,
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof SanCryptainer && dest instanceof SanCryptainerGroup)
        {
            // These maps correspond to parameters specified for PackageSAN.cryptainer.kGroupMove
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            // Cryptainers are matched by record ID, and the group by Name on both sides of the
            // map.
            dragAttrKeys.put("Cryptainer Record ID",
                             "Cryptainer Record ID");
            dropAttrKeys.put("Name",
                             "Name");
            PackageSAN packageSAN = Actions.df.san;
            actionPerformer =
                new MultiNodePackageActionPerformer(packageSAN.cryptainer.kGroupMove,
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof SanDevice && dest instanceof SanDeviceGroup)
        {
            // The format for the multi-select drags are a map that correspond the drag and drop attributes on
            // the source and destination nodes.
            // The map below corresponds to the attributes specified in PackageSAN.storage.kDeviceGroupMove
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            // Devices are matched by Device Port WWN and the device group by Name.
            dragAttrKeys.put("Device Port WWN",
                             "Device Port WWN");
            dropAttrKeys.put("Name",
                             "Name");
            PackageSAN packageSAN = Actions.df.san;
            actionPerformer =
                new MultiNodePackageActionPerformer(packageSAN.storage.kDeviceGroupMove,
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof SanDevice && dest instanceof SanFiler)
        {
            // The format for the multi-select drags are a map that correspond the drag and drop attributes on
            // the source and destination nodes.
            // The map below corresponds to the attributes specified in FilerDeviceAddPackage
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            dragAttrKeys.put("Device Port WWN",
                             "Device Port WWN");
            // Filer drops pair Name with Filer Hostname, and the package key is built from
            // FilerDeviceAddPackage.kIdentifier instead of coming from Actions.df.
            dropAttrKeys.put("Name",
                             "Filer Hostname");
            actionPerformer =
                new MultiNodePackageActionPerformer(
                        SimpleAttribute.getKey(FilerDeviceAddPackage.kIdentifier),
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof SanFilerDevice && dest instanceof SanFiler)
        {
            // The format for the multi-select drags are a map that correspond the drag and drop attributes on
            // the source and destination nodes.
            // The map below corresponds to the attributes specified in FilerDeviceAddPackage
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            dragAttrKeys.put("Device Port WWN",
                             "Device Port WWN");
            dropAttrKeys.put("Name",
                             "Filer Hostname");
            // Same package and maps as a plain device dropped on a filer, so both kinds of device
            // go through one add-to-filer action.
            actionPerformer =
                new MultiNodePackageActionPerformer(SimpleAttribute.getKey(FilerDeviceAddPackage.kIdentifier),
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof SanFilerDevice && dest instanceof SanDeviceGroup)
        {
            // This pairing uses a dedicated performer, given a one-item list holding the dragged
            // node, instead of attribute maps.
            actionPerformer =
                new MoveFilerDeviceToCollectionActionPerformer(DArray.getSingleObjectList(sourceObject),
                                                               dest);
        }
        else if(sourceObject instanceof SanPool && dest instanceof SanPoolGroup)
        {
            // The format for the multi-select drags are a map that correspond the drag and drop attributes on
            // the source and destination nodes.
            // The map below corresponds to the attributes specified in PackageSAN.storage.kPoolGroupMove
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            // Pools are matched by Pool Label and the pool group by Name.
            dragAttrKeys.put("Pool Label",
                             "Pool Label");
            dropAttrKeys.put("Name",
                             "Name");
            PackageSAN packageSAN = Actions.df.san;
            actionPerformer =
                new MultiNodePackageActionPerformer(packageSAN.storage.kPoolGroupMove,
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);
        }
        else if(sourceObject instanceof VirtualShare &&
                dest instanceof VirtualServer)
        {
            dragAttrKeys = new HashMap<String,String>();
            dropAttrKeys = new HashMap<String,String>();
            // These map contents correspond to the attributes expected for PackageNAS.share.kVirtualShareMoveTo
            dragAttrKeys.put("Virtual Path",
                             "Virtual Path");
            // The share move pairs Virtual Server with itself rather than using Name.
            dropAttrKeys.put("Virtual Server",
                             "Virtual Server");
            PackageNAS nasPack = Actions.df.nas;
            actionPerformer =
                new MultiNodePackageActionPerformer(nasPack.share.kVirtualShareMoveTo,
                                                    sourceObject,
                                                    dest,
                                                    dragAttrKeys,
                                                    dropAttrKeys);

        }

        // Completion is reported before the action runs, so a successful drop only means a pairing
        // matched, not that the move worked.
        e.dropComplete(actionPerformer != null);
        if(actionPerformer != null)
        {
            // The dialog needs the RootPanel that holds the tree, found from mTree with
            // CISwingUtilities.findParent, and that panel is passed twice to the dialog
            // constructor.
            RootPanel rp =
               (RootPanel)CISwingUtilities.findParent(mTree, RootPanel.class);
            RefreshingBackgroundMethodDialog dlg =
                new RefreshingBackgroundMethodDialog(FrontFrame.getFrontFrame(),
                                                     true,
                                                     rp,
                                                     rp);
            // The performer runs with the constructor's executors and reports through the dialog's
            // own progress listener.
            dlg.setBackgroundMethod(new SimpleActionPerformerBackgroundMethod(
                    actionPerformer, mExecutors, dlg.getProgressListener()));
            // startWorking is called only after the background method has been set.
            dlg.startWorking();
        }
    }

    //
    // DragSource
    //
    public void dragEnter(DragSourceDragEvent e)
    {
        // When the drag enters a target, the cursor switches to the one that matches the current
        // action.
        Cursor cursor = selectCursor(e.getDropAction());
        e.getDragSourceContext().setCursor(cursor);
    }

    public void dragOver(DragSourceDragEvent e)
    {
    }

    public void dropActionChanged(DragSourceDragEvent e)
    {
    }

    public void dragExit(DragSourceEvent e)
    {
        // Leaving a target puts the no-drop cursor back.
        e.getDragSourceContext().setCursor(kDefaultCursor);
    }


    public void dragDropEnd(DragSourceDropEvent dsde)
    {
        // Handle failure
        if (!dsde.getDropSuccess())
        {
            // Nothing more is done at drag end whether or not the drop succeeded; any work was
            // already started by drop.
            return;
        }
    }

}
