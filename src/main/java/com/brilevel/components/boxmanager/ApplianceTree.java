/*
 * Shows an ApplianceModel in a JTree with the root hidden, handles shown at the top level and any
 * mix of rows selectable, and passes user actions to a ProxyController. A double click sends the
 * selected paths, and a popup trigger asks the controller for a menu built for the selection, or
 * for the root when nothing is selected. The tree is both drag source and drop target. A drag
 * carries the DataForts selected in DataFortManager and records the row it began on. A drop
 * becomes a link, add-to-group or remove-from-group command, or a file drop, sent to the
 * controller on a new thread. The drag fields are set when a drag starts and cleared when it ends.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.DataFortTreeCellRenderer;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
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
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ApplianceTree extends JTree implements MouseListener, 
        DragGestureListener, DropTargetListener, DragSourceListener
{
   /**
    * drop checks this for null before using it; mousePressed and mouseReleased need it set.
    */
   ProxyController mProxyController;
   
   public ApplianceTree(ApplianceModel model, TreeSelectionListener tsListener,
                        ProxyController controller)
   {
      // The model must be an ApplianceModel, since getRootPath and setPreferences cast it.
      super(model);
      mProxyController = controller;
      this.setRootVisible(false);    
      this.setShowsRootHandles(true);
      this.setCellRenderer(new DataFortTreeCellRenderer());
      this.addTreeSelectionListener(tsListener);
      this.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
      this.addMouseListener(this);
      initDragSource();
      // The ToolTipManager is shared by the whole application, so these delays of one and five
      // times Threads.kOneSecond apply to every component's tooltips.
      ToolTipManager.sharedInstance().registerComponent(this);
      ToolTipManager.sharedInstance().setInitialDelay(1 * Threads.kOneSecond);
      ToolTipManager.sharedInstance().setDismissDelay(5 * Threads.kOneSecond);
   }

   public void setPreferences(Preferences prefs) throws BackingStoreException
   {
      ((ApplianceModel) getModel()).setPreferences(prefs);
   }

   public TreePath getRootPath() 
   {
      ApplianceModel model = ((ApplianceModel) getModel());
      return new TreePath(model.getRoot());
   }
   
   /**
    * Set once in initDragSource and used to start each drag.
    */
   private DragSource mDragSource;

   private void initDragSource() 
   {
      mDragSource = DragSource.getDefaultDragSource(); 
      DragGestureRecognizer dgr = mDragSource
              .createDefaultDragGestureRecognizer(
              this,                                // component where drag originates
              DnDConstants.ACTION_COPY_OR_MOVE,    // actions
              this);                                // drag gesture listener
      dgr.setSourceActions(dgr.getSourceActions() & (~InputEvent.BUTTON3_MASK));
      // The DropTarget constructor attaches itself to this tree, so no reference needs to be kept.
      DropTarget dropTarget = new DropTarget(this, this);
   }
   
   /**
    * Set when a drag starts in this tree and cleared in dragDropEnd; drop reads it to tell an
    * internal drag from a drop from outside.
    */
   Transferable mLastTransferable;
   /**
    * The tree path under the point where the drag began, or null if it began off any row; drop
    * uses its parent when the drop lands off every row.
    */
   TreePath mLastTransferablePath;

   /**
    * Drags with the right button held are ignored, as is any drag with no selected row. The data
    * is the set of DataForts currently selected in DataFortManager, copied into a new list, not
    * the tree's own selection paths.
    */
   public void dragGestureRecognized(DragGestureEvent dge)
   {
      if ((dge.getTriggerEvent().getModifiersEx() & InputEvent.BUTTON3_DOWN_MASK) != 0) {
         return;
      }
      if (getLastSelectedPathComponent() != null) {
         Collection<DataFort> catalog = 
            DataFortManager.getInstance().getSelectedDataForts();
         System.out.println("selected = " + catalog.size());
         mLastTransferable = new TransferableList(new ArrayList<DataFort>(catalog));
         Point dragOrigin = dge.getDragOrigin();
         mLastTransferablePath = getPathForLocation(dragOrigin.x, dragOrigin.y);
         Cursor cursor = selectCursor(dge.getDragAction());
         mDragSource.startDrag(dge, cursor, mLastTransferable, this);
      }
   }

   /**
    * Move cursor for a move action, copy cursor for any other action.
    */
   private Cursor selectCursor(int dragAction) 
   {
      return (dragAction == DnDConstants.ACTION_MOVE) ?
         DragSource.DefaultMoveDrop : 
         DragSource.DefaultCopyDrop;
   }

   public void dragEnter(DropTargetDragEvent e)
   {
   }

   public void dragExit(DropTargetEvent e)
   {
   }

   public void dragOver(DropTargetDragEvent e)
   {
      Point location = e.getLocation();
      try {
         Transferable transferable = e.getTransferable();
      } catch (Exception e1) {
        StandardException.print(e1);
      }
      CISwingUtilities.dragOverExpandDelay(e, this);
   }

   public void dropActionChanged(DropTargetDragEvent e)
   {
   }

   /**
    * Files dropped from outside are read from the event's transferable; appliances dragged inside
    * this tree are read from mLastTransferable. The tree is read on the event thread; the controller
    * calls run on a new thread.
    */
   public void drop(final DropTargetDropEvent e)
   {
      List files = null;
      if (e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
         try {
            // The drop is accepted as a copy before the file list is read; any failure ends the
            // drop as failed and leaves files null, so no file drop is sent.
            e.acceptDrop(DnDConstants.ACTION_COPY);
            files = (List)e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
            e.dropComplete(true);
         } catch (Exception ex) {
            e.dropComplete(false);
         }
      } else if (mLastTransferable instanceof TransferableList) {
         // An internal drag is accepted with whatever action the user chose; its data comes later
         // from the captured list, not from the event.
         e.acceptDrop(e.getDropAction());
         e.dropComplete(true);
      } else {
         e.rejectDrop();
      }
      final List droppedFiles = files;
      // Copied into finals before the thread starts, because dragDropEnd clears the fields once
      // the drop finishes.
      final Transferable transferable = mLastTransferable;
      Point location = e.getLocation();
      TreePath path = getPathForLocation(location.x, location.y);
      // The default command, used for a drop on any row that is not a custom group.
      String dropCmd = "df link";
      Object dropAp = null;
      if (path != null) {
         dropAp = path.getLastPathComponent();
         if (dropAp instanceof CustomType) {
            dropCmd = SimpleAttribute.getKey(PackageGUI.kCustomTreeAddToGroup);
         }
      } else if (mLastTransferablePath != null) {
         dropAp = mLastTransferablePath.getParentPath().getLastPathComponent();
         dropCmd = 
            SimpleAttribute.getKey(PackageGUI.kCustomTreeRemoveFromGroup);
      }
      final String cmd = dropCmd;
      final Object ap = dropAp;
      new Thread() { public void run() { 
         // An internal drag sends its DataFort list, the target node and the command, and a file
         // drop sends only the files; nothing is sent for an internal drag with no target. Running
         // on a new thread keeps the controller's work off the event thread.
         if (droppedFiles == null && transferable instanceof TransferableList && ap != null) {
            if (mProxyController != null) {
               mProxyController.drop(((TransferableList)transferable).mList, ap, cmd);
            }
         }
      
         if (droppedFiles != null) {
            if (mProxyController != null) {
               mProxyController.fileDrop(droppedFiles);
            }
         }
      }}.start();
   }    

   /**
    * Wraps the dragged DataFort list; drop reads mList directly.
    */
   public class TransferableList implements Transferable
   {
      public TransferableList(List list)
      {
         mList = list;
      }

      List mList;    
      public DataFlavor[] getTransferDataFlavors()
      {
         // No flavor: a drop asks the event for the file list flavor, and drops from outside carry it.
         return new DataFlavor[0];
      }

      /**
       * Accepts every flavor.
       */
      public boolean isDataFlavorSupported(DataFlavor flavor)
      {
         return true;
      }

      /**
       * Returns a fixed string for any flavor; the DataFort list itself is reachable only through
       * mList.
       */
      public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
      {
         return "datafort list";
      }
   }

   // MouseListener methods
   public void mousePressed(MouseEvent e) 
   {
      // Some platforms (X11) report the popup trigger on the press, others on the release.
      if (e.isPopupTrigger()) mouseReleased(e);
      // A double click sends every selected path with the command "kDoubleClick"; with no
      // selection nothing is sent.
      if (e.getClickCount() == 2) {
         TreePath selections[] = getSelectionPaths();
         if (selections != null) {
            List list = Arrays.asList(selections);
            mProxyController.actionPerformed("kDoubleClick", list, 0);
         }
      }
   }
   
   /**
    * A release off any row clears the selection. On a popup trigger over a row, that row becomes
    * the selection only when at most one row was selected, so a right click keeps a
    * multi-selection for the menu.
    */
   public void mouseReleased(MouseEvent e)
   {
      int x = e.getX(), y = e.getY();
      TreePath path = getPathForLocation(x, y);
      if (path == null) clearSelection();
      TreePath selections[] = getSelectionPaths();     
      if (e.isPopupTrigger() && path != null && (selections == null || 
         selections.length <= 1)) {
         setSelectionPath(path);
         selections = getSelectionPaths();
      }
      if (e.isPopupTrigger()) {
         List list = new ArrayList();
         if (selections != null) {
            list = Arrays.asList(selections);
         }
         // With nothing selected, the menu is built for the root path.
         if (list.isEmpty()) {
            list.add(getRootPath());
         }
         JMenu menu = mProxyController.getMenu(list);
         if (menu != null) {
            menu.getPopupMenu().show(e.getComponent(), x, y);
         }
      }
   }

   public void mouseEntered(MouseEvent e) { }

   public void mouseExited(MouseEvent e) { }

   public void mouseClicked(MouseEvent e) { }
   
   /**
    * Clears the drag state once the drag ends, whether or not the drop succeeded; drop has already
    * captured what its thread needs.
    */
   public void dragDropEnd(DragSourceDropEvent dsde) { mLastTransferable = null; mLastTransferablePath = null; }

   public void dragEnter(DragSourceDragEvent dsde) { }

   public void dragOver(DragSourceDragEvent dsde) { }

   public void dropActionChanged(DragSourceDragEvent dsde) { }

   public void dragExit(DragSourceEvent dse) { }
}
