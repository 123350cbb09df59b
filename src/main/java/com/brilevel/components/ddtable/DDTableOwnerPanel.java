/*
 * Panel holding a scrollable JTable backed by a DDTableModel. It is updated as an Observer: a
 * Fieldslisttype whose type is kTableData sets the columns from its entries whose type contains
 * "headers" and passes the other entries to setRowData. A kTableHeader update treats every entry
 * as columns. Each handled update then calls setRowData(null) so the table rebuilds its structure,
 * and other types are logged and ignored. The panel also registers itself as a mouse listener on
 * the table header.
 */
package com.brilevel.components.ddtable;

import com.brilevel.core.models.generated.Fieldslisttype;
import com.brilevel.core.models.generated.Fieldstype;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DDTableOwnerPanel
   extends JPanel
   implements MouseListener,
              Observer {

   public static String kDataFortData = "kDataFortData";
   public static String kTableHeader = "kTableHeader";
   /**
    * Compared with Fieldslisttype.getType() in update.
    */
   public static String kTableData = "kTableData";
   
	/** Creates new form */
   public DDTableOwnerPanel() {
      super();
      initComponents();
      
      // With null lists the model has no columns and no rows until the first update arrives.
      DDTableModel tableModel = new DDTableModel(null, null, null);
            
      mTable.setModel(tableModel);
      mTable.getTableHeader().addMouseListener(this);
   }
   
   
   /** This method is called from within the constructor to
	 * initialize the form.
	 */
   private void initComponents() {
      mScrollPane = new JScrollPane();
      mTable = new JTable();
      
      setLayout(new BorderLayout());
      
      // A placeholder model that the constructor replaces with a DDTableModel right away.
      mTable.setModel(new DefaultTableModel(new Object [][] {
         {null, null, null, null},
         {null, null, null, null},
         {null, null, null, null},
         {null, null, null, null}
      },
      new String [] {
         "Title 1", "Title 2", "Title 3", "Title 4"
      }
      ));
      // Columns keep their own widths, and the scroll pane scrolls sideways when they don't fit.
      mTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      mScrollPane.setViewportView(mTable);
      
      add(mScrollPane, BorderLayout.CENTER);
      
   }
   
   // MouseListener Events
   
   public void mousePressed(MouseEvent e) {
      // Some platforms (X11) report the popup trigger on the press, others on the release.
      if (e.isPopupTrigger()) mouseReleased(e);
   }
   
   public void mouseReleased(MouseEvent e) {
      if (e.isPopupTrigger()) {
      }
      
   }
   
   public void mouseEntered(MouseEvent e) {}
   
   public void mouseExited(MouseEvent e) {}
   
   public void mouseClicked(MouseEvent e) {}
   
   // Observer Events
   
   public void update(Observable observable, Object object) {
      // Any argument that isn't a Fieldslisttype is ignored silently.
      if (object instanceof Fieldslisttype) {
         Fieldslisttype fListType = (Fieldslisttype) object;
         String type = fListType.getType();
         
         if (type.equals(kTableData))  {
            List fslist = fListType.getFields();
            
            DDTableModel tableModel = (DDTableModel) mTable.getModel();
            
            // header entries set the columns, all others are row data
            for (int i = 0; i < fslist.size(); i++) {
               Fieldstype fstype = (Fieldstype) fslist.get(i);
               String theType = fstype.getType();
               // A substring match, so a type such as "table-headers" also counts. If several
               // header entries arrive, each resets the columns and the last one wins.
               if (theType != null && theType.indexOf("headers") != -1) {
                  List updateFields = fstype.getField();
                  // The same fields go in twice; the second list is only used for its first
                  // element, read as a Nodetype.
                  tableModel.setColumns(updateFields, new ArrayList(updateFields));
               }
               else {
                  // we must do the populating here:
                  tableModel.setRowData(fstype.getField());
               }
                  
            }

            // Forces a structure change after all entries are applied, whatever they were.
            tableModel.setRowData(null);            
            
            mScrollPane.doLayout();
            doLayout();
            repaint();
            
         }
         else if (type.equals(kTableHeader))  {
            List fslist = fListType.getFields();
            
            DDTableModel tableModel = (DDTableModel) mTable.getModel();
            
            for (int i = 0; i < fslist.size(); i++) {
               Fieldstype fstype = (Fieldstype) fslist.get(i);
               
               List updateFields = fstype.getField();
               // Every entry replaces the columns, so only the last entry's columns remain.
               tableModel.setColumns(updateFields, new ArrayList(updateFields));
            }

            tableModel.setRowData(null);            
            
            mScrollPane.doLayout();
            doLayout();
            repaint();
        }
         else {
            // Unknown types are only logged.
            System.out.println("WARNING, ignoring type: "+type);
            	
         }
      }
   }
      
   public JTable getTable() {
      return mTable;
   }

   // Variables declaration - do not modify//GEN-BEGIN:variables
   private JScrollPane mScrollPane;
   private JTable mTable;
   // End of variables declaration//GEN-END:variables
   
}
