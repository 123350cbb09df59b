package com.brilevel.components.lazytopology;

import com.brilevel.components.lazytopology.nas.DataFortNode;
import com.brilevel.components.lazytopology.nas.VirtualServerNode;
import com.brilevel.components.lazytopology.nas.VirtualShareNode;
import com.brilevel.components.lazytopology.nas.actions.VirtualServerMoveToAction;
import com.brilevel.components.lazytopology.nas.actions.VirtualShareMoveToAction;
import com.brilevel.components.lazytopology.san.DeviceCollectionNode;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.lazytopology.san.PoolCollectionNode;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.components.lazytopology.san.actions.DeviceMoveAction;
import com.brilevel.components.lazytopology.san.actions.FccryptainerMoveAction;
import com.brilevel.components.lazytopology.san.actions.HostMoveAction;
import com.brilevel.components.lazytopology.san.actions.PoolMoveAction;
import com.brilevel.core.models.Feedback;
import com.brilevel.corex.actions.GenericAbstractActionObjectWrapper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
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
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.TreePath;

/**
 * This class implements the drag and drop functionality of the topology
 * tree.
 */
public class TopologyDragAndDropListener implements DragGestureListener,
      DropTargetListener, DragSourceListener {
   
   /**
    * Integer constant representing valid drag and drop actions.
    */
   private static int kValidActions = DnDConstants.ACTION_COPY |
         DnDConstants.ACTION_MOVE | DnDConstants.ACTION_LINK;
   
   /**
    * A default cursor used for drag and drop actions.
    */
   private static Cursor kDefaultCursor = DragSource.DefaultCopyNoDrop;
   
   /**
    * The tree on which this class is implementing drag and drop functionality.
    */
   private TopologyTree mTree;
   
   /**
    * This is the most recent {@link TreePath} in which a drag was last done.
    */
   private TreePath mLatestDragPath = null;
   
   /**
    * This is the time of the last recorded drag gesture.
    */
   private long mLatestDragPathTime = -1;
   
   /**
    * Number of milli seconds to wait during a drag gesture on a folder before
    * it is automatically expanded.
    */
   private int kDragExpandWaitTime = 1000;

   /**
    * Constructs this tree item listener and registers it with the <code>pTree</code>.
    * 
    * @param pTree the {@link TopologyTree} on which drag and drop should be enabled.
    */
   public TopologyDragAndDropListener(TopologyTree pTree) {
      // Registers this object as the gesture listener, drop target listener and drag source
      // listener for the same tree, so one tree is both the source and the target of every drag.
      mTree = pTree;
      DragSource dragSource = DragSource.getDefaultDragSource(); 

      // Set up the gesture
      DragGestureRecognizer dgr = dragSource.createDefaultDragGestureRecognizer(
            mTree,           
            kValidActions, this);
      
      // Removes the bit of value 4 from the actions the recognizer reports; the drop target below
      // still accepts all of kValidActions.
      dgr.setSourceActions(dgr.getSourceActions() & ~4);

      // Set up the DropTarget
      new DropTarget(mTree, kValidActions, this, true);
   }
   
   /**
    * Return a cursor based on the drop action.
    * 
    * @param pDropAction the {@link DnDConstants} constant representing the
    *                    drop action.
    * @return the cursor to use based on the pDropAction.
    */
   private Cursor selectCursor(int pDropAction) {
      // Maps each single drop action to its platform drop cursor; any other value, including a
      // combination of actions, gets the no-drop cursor.
      switch(pDropAction) {
      case (DnDConstants.ACTION_COPY):
         return DragSource.DefaultCopyDrop;
      case (DnDConstants.ACTION_MOVE):
         return DragSource.DefaultMoveDrop;
      case (DnDConstants.ACTION_LINK):
         return DragSource.DefaultLinkDrop;
      default:
         return kDefaultCursor;
      }
   }
   
   /**
    * A drag gesture has been initiated within the topology tree. If it is over top
    * a movable node such as a {@link HostNode} or a {@link DeviceNode}, the drag
    * gesture initiates the transferral of that node.
    *
    * @param pDge the {@link DragGestureEvent} which initiated the transferral.
    */
   public void dragGestureRecognized(DragGestureEvent pDge) {
      // Only movable node types start a drag; a press on empty space or on any other node starts
      // nothing.
      Point pt = pDge.getDragOrigin();
      TopologyTreeNode node = mTree.getTreeNodeAtLocation(
            pt.x, pt.y);
      // if there is a node at the cursor, evaluate it
      if (node != null) {
         if (node instanceof HostNode || 
             node instanceof FccryptainerNode || 
             node instanceof DeviceNode ||
             node instanceof PoolNode || 
             node instanceof VirtualServerNode || 
             node instanceof VirtualShareNode) {
            
            // The node is passed as the Transferable that drop handlers read from.
            pDge.startDrag(kDefaultCursor, node, this);
         }
      }
   }
   
   /**
    * Returns whether or not the drag event in progress should be accepted or
    * rejected. If the source is a {@link HostNode} and the target is a {@link HostCollectionNode}
    * for instance, the drag is accepted. Any other case is rejected.
    * 
    * @param pDtde the {@link DropTargetDragEvent} to check.
    * @return true if the drag is acceptable, otherwise false.
    */
   private boolean isDragOk(DropTargetDragEvent pDtde) {
      // A drag that does not offer the topology node flavor is rejected before any node lookup.
      if (!pDtde.isDataFlavorSupported(TopologyTreeNode.kTopologyTreeNodeFlavor)) {
         return false;
      }
      // if an item isn't at the cursor, reject the drag
      Point pt = pDtde.getLocation();
      TopologyTreeNode node = mTree.getTreeNodeAtLocation(
            pt.x, pt.y);
      if (node == null) {
         return false;
      }
      
      Object transferObject = null;
      
      // Any failure reading the transfer data rejects the drag. This includes a payload that is
      // not a TopologyTreeNode, because the cast sits inside the try.
      try {
         transferObject = (TopologyTreeNode)pDtde.getTransferable().
         getTransferData(DataFlavor.javaFileListFlavor);
      }
      catch (Exception e) {
         return false;
      }
      
      if (transferObject == null) {
         return false;
      }
      
      TopologyTreeNode transferNode = (TopologyTreeNode) transferObject;
      
      // these define rules for moving objects around in the tree via drag
      // and drop. generally, the drop target for a moving node is the
      // collection node that holds it, e.g. a host is moved onto the host
      // collection and a device onto the device collection
      if ((transferNode instanceof HostNode && 
            node instanceof HostCollectionNode) ||
          (transferNode instanceof FccryptainerNode && 
                  node instanceof FccryptainerCollectionNode) ||
          (transferNode instanceof DeviceNode &&
              node instanceof DeviceCollectionNode) ||
          (transferNode instanceof PoolNode &&
              node instanceof PoolCollectionNode) ||
          (transferNode instanceof VirtualServerNode &&
              node instanceof DataFortNode) ||
          (transferNode instanceof VirtualShareNode &&
              node instanceof VirtualServerNode)) {
         return true;
      }
      else {
         return false;
      }
   }
   
   /*
    * Drop target related events start here.
    */
   
   public void dragEnter(DropTargetDragEvent pDtde) {
      // Accepting offers all of kValidActions, so choosing copy, move or link does not change what
      // a drop does.
      if (!isDragOk(pDtde)) {
         pDtde.rejectDrag();
      }
      else {
         pDtde.acceptDrag(kValidActions);
      }
   }

   /**
    * Besides validating the target, this expands a row the cursor has rested on for
    * kDragExpandWaitTime. For example, 1000 ms over a collapsed collection opens it so its
    * children become reachable targets.
    */
   public void dragOver(DropTargetDragEvent pDtde) {
      Point pt = pDtde.getLocation();
      TreePath tempPath = mTree.getPathForLocation(pt.x, pt.y);
      // Moving to a different row, or off all rows, restarts the hover timer. Paths are compared
      // by reference.
      if (tempPath != mLatestDragPath) {
         mLatestDragPath = tempPath;
         mLatestDragPathTime = System.currentTimeMillis();
      }
      
      if (tempPath != null) {
         if (mLatestDragPath == tempPath &&
             (System.currentTimeMillis() - mLatestDragPathTime) >= kDragExpandWaitTime) {
            mTree.expandPath(tempPath);
            mTree.setSelectionPath(tempPath);
            // Clearing the path makes the next call see a change and restart the timer, so the row
            // is not expanded and reselected again within the next wait period.
            mLatestDragPath = null;
            mLatestDragPathTime = System.currentTimeMillis();
         }
      }
      
      // Validation runs after the hover step, so rows can still expand while the cursor is over a
      // node the drag cannot drop on.
      if (!isDragOk(pDtde)) {
         pDtde.rejectDrag();
      }
      else {
         pDtde.acceptDrag(kValidActions);
      }
   }

   public void dropActionChanged(DropTargetDragEvent pDtde) {
      if (!isDragOk(pDtde)) {
         pDtde.rejectDrag();
      }
      else {
         pDtde.acceptDrag(kValidActions);
      }
   }

   public void dragExit(DropTargetEvent pDte) { /* No-op */ }

   /**
    * Performs the move for a source and target pair matching one of the rules in isDragOk. The
    * drop action chosen by the user is not consulted.
    */
   public void drop(DropTargetDropEvent pDtde) {
      Point pt = pDtde.getLocation();
      TopologyTreeNode node = mTree.getTreeNodeAtLocation(
            pt.x, pt.y);
      // A drop over empty space does nothing.
      if (node == null) {
         pDtde.rejectDrop();
         return;
      }
      pDtde.acceptDrop(pDtde.getDropAction());
      Object transferObject = null;
      try {
         transferObject = (TopologyTreeNode)pDtde.getTransferable().
         getTransferData(DataFlavor.javaFileListFlavor);
      }
      catch (Exception e) {
         // Unlike isDragOk, a failure here is reported to the user before returning.
         Feedback.error("ERROR: Unable to perform drag and drop action!");
         pDtde.dropComplete(false);
         return;
      }
      
      // Each branch wraps a move action together with the target node's data. The wrapper
      // arguments "" and true are the same for every kind.
      AbstractAction action = null;
      
      if (transferObject instanceof HostNode && 
            node instanceof HostCollectionNode) {
         if (node instanceof HostCollectionNode) {
            action = new GenericAbstractActionObjectWrapper(
                  new HostMoveAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject)),
                        ((HostCollectionNode)node).getAdapter(),
                  "",
                  true);
         }
      }
      else if (transferObject instanceof FccryptainerNode && 
            node instanceof FccryptainerCollectionNode) {
         if (node instanceof FccryptainerCollectionNode) {
            action = new GenericAbstractActionObjectWrapper(
                  new FccryptainerMoveAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject)),
                        ((FccryptainerCollectionNode)node).getAdapter(),
                  "",
                  true);
         }
      }
      else if (transferObject instanceof DeviceNode && 
            node instanceof DeviceCollectionNode) {
         if (node instanceof DeviceCollectionNode) {
            action = new GenericAbstractActionObjectWrapper(
                  new DeviceMoveAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject)),
                        ((DeviceCollectionNode)node).getAdapter(),
                  "",
                  true);
         }
      }
      else if (transferObject instanceof PoolNode && 
            node instanceof PoolCollectionNode) {
         if (node instanceof PoolCollectionNode) {
            action = new GenericAbstractActionObjectWrapper(
                  new PoolMoveAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject)),
                        ((PoolCollectionNode)node).getAdapter(),
                  "",
                  true);
         }
      }
      else if (transferObject instanceof VirtualServerNode && 
            node instanceof DataFortNode) {
         if (node instanceof DataFortNode) {
            // Virtual servers are the only kind whose target data is the DataFort node's response
            // key-to-value map rather than an adapter. Both virtual moves also pass an extra true
            // to the move action.
            action = new GenericAbstractActionObjectWrapper(
                  new VirtualServerMoveToAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject),
                        true),
                        ((DataFortNode)node).getResponseKeyToValueMap(),
                  "",
                  true);
         }
      }
      else if (transferObject instanceof VirtualShareNode && 
            node instanceof VirtualServerNode) {
         if (node instanceof VirtualServerNode) {
            action = new GenericAbstractActionObjectWrapper(
                  new VirtualShareMoveToAction(mTree.getTopologyManager(),
                        TopologyTreeNodeUtil.getSingleTreeNodeList((TopologyTreeNode)transferObject),
                        true),
                        ((VirtualServerNode)node).getAdapter(),
                  "",
                  true);
         }
      }
      
      pDtde.dropComplete(action != null);
      // The move runs on the thread delivering the drop, with the drop target as the event source.
      action.actionPerformed(new ActionEvent(
            pDtde.getSource(), 0, "dropActionCommand"));
   }
   
   /*
    * Various drag source events start here.
    */
   
   public void dragEnter(DragSourceDragEvent pDsde) {
      // As the drag enters a drop site, the cursor reflects the current action; for example, a
      // move shows the move-drop cursor.
      int action = pDsde.getDropAction();
      Cursor cursor = selectCursor(action);
      pDsde.getDragSourceContext().setCursor(cursor);
   }
   
   public void dragOver(DragSourceDragEvent pDsde) { /* No-op */ }
   
   public void dropActionChanged(DragSourceDragEvent pDsde) { /* No-op */ }
   
   public void dragExit(DragSourceEvent pDse) {
      // Leaving a drop site restores the no-drop cursor, so no stale action cursor remains.
      pDse.getDragSourceContext().setCursor(kDefaultCursor);
   }
   
   public void dragDropEnd(DragSourceDropEvent pDsde) {
      // Nothing is cleaned up after a drag in either outcome, because the move already happened in
      // drop.
      if (!pDsde.getDropSuccess()) {
         return;
      }
   }
}
