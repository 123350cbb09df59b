/*
 * Table model for a JTable whose columns are FieldTypes and whose rows are maps from field key to
 * cell text. setColumns loads the full column list from the first element's NodeProxy and copies
 * it as the shown list. getPreferences then narrows the shown list to the keys stored in the user
 * Preferences node of the owner class's package. setPreferences writes the shown keys back under
 * kTableHeaderKeys0, 1, ….
 */
package com.brilevel.components.ddtable;

import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.table.AbstractTableModel;

public class DDTableModel 
extends AbstractTableModel
{
   /**
    * Every column known for the node type; the shown list is always taken from it.
    */
   private List mAllColumnNames;
   /**
    * The columns shown, in the order of mAllColumnNames.
    */
   private List mColumnNames;
   
   private List mRowData;
   
   public static String kTableHeaderKeys = "kTableHeaderKeys";
   /**
    * Taken from getClass(), so a subclass reads and writes the preferences node of its own
    * package.
    */
   Class mOwnerClass;
   
   
   public DDTableModel(List allColumnNames, List colNames, List rowData) {
      super();
      
      mOwnerClass = getClass();
      mAllColumnNames = new ArrayList();
      mColumnNames = new ArrayList();
      setColumns(allColumnNames, colNames);
      setRowData(rowData);
   }
   
   
   public void setColumns(List allColumnNames, List colNames) {
      // Null arguments leave the current columns and fire nothing; the constructor relies on this
      // when called with nulls.
      if (null == allColumnNames || null == colNames)
         return;
      
      // take the first element of this list and collect
      // the FieldTypes of that nodetype as the columns
      Nodetype nodeType = (Nodetype)colNames.get(0);
      NodeProxy nodeProxy = new NodeProxy(nodeType);
      List fieldsList = nodeProxy.getFieldTypeList();
      int size = fieldsList.size();
      mAllColumnNames.clear();
      for (int i = 0; i < fieldsList.size(); i++) {
         FieldType fieldType = (FieldType) fieldsList.get(i);
         // The list is cleared first, so columns from earlier calls are replaced. Example:
         // existing [X,Y] plus new [A,B] gives [A,B].
         mAllColumnNames.add(i, fieldType);
      }
      
      // start out showing all columns; a copy, so that filtering by preferences
      // does not clear the complete list
      mColumnNames = new ArrayList(mAllColumnNames);
      
      // load up the preferences if necessary
      getPreferences();
      
      // Fired after the preferences filter, so the JTable rebuilds its columns from the final
      // shown list.
      fireTableStructureChanged();
   }

   public void setRowData(List rowData) {
      if (null != rowData) {
         Nodetype nodeType = (Nodetype)rowData.get(0);
         NodeProxy nodeProxy = new NodeProxy(nodeType);
         List fieldsList = nodeProxy.getFieldTypeList();
         
         int size = fieldsList.size();
         for (int i = 0; i < fieldsList.size(); i++) {
            
            FieldType fieldType = (FieldType) fieldsList.get(i);
         }
         
      }
      else {
         // A null argument only fires a structure change; the owner panel uses this to make the
         // JTable refresh.
         fireTableStructureChanged();
      }
   }
   
   public int getColumnCount() {
      int count = 0;
      if (!mColumnNames.isEmpty())
         count = mColumnNames.size();
      
      return count;
   }
   
   public int getRowCount() {
      int count = 0;
      if (mRowData != null)
         count = mRowData.size();
      
      return count;
   }
   
   /**
    * Any value not found, or any exception, yields an empty string rather than null.
    */
   public Object getValueAt(int row, int col) {
      String value = "";
      try {
         if (row >= 0 && row < mRowData.size()) {
            HashMap hashRow = (HashMap) mRowData.get(row);
            
            if (null != hashRow) {
               if (col < mColumnNames.size()) {
                  FieldType fieldType = (FieldType) mColumnNames.get(col);
                  String cellValue = (String) hashRow.get(fieldType.getKey());
                  if (cellValue != null)
                     value = cellValue;
               }
            }
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(ex.getMessage());
      }
      
      return value;
   }
   
   public String getColumnName(int column) {
      
      String columnName = "";
      
      if (column >= 0 && column < mColumnNames.size())
         columnName = ((FieldType)mColumnNames.get(column)).getLabel();
      
      return columnName;
   }
   
   
   public List getAllColumnNames() {
      return mAllColumnNames;
   }
   
   public List getColumnNames() {
      return mColumnNames;
   }
      
   /*
    * Preferences Methods
    */
   public void getPreferences() {
      
      Preferences prefs = Preferences.userNodeForPackage(mOwnerClass);
      
      // With no key at index 0 the shown list keeps all columns.
      if (prefs.get(kTableHeaderKeys + 0, null) != null) {
         int i = 0;
         HashMap fieldMap = new HashMap();
         
         for (i = 0; ; i++) {
            String fKey = prefs.get(kTableHeaderKeys + i, null);
            
            // no preference exists, we break
            if (fKey == null)
               break;
            
            // A map keyed by field key, so a key stored twice counts once.
            fieldMap.put(fKey, fKey);
         }
         
         List colNames = getColumnNames();
         if (null != colNames) {
            colNames.clear();
            
            List allColNames = getAllColumnNames();
            
            // The shown order follows mAllColumnNames, not the stored order. Example: all columns
            // [A,B,C] and stored keys C then A give [A,C].
            for (i = 0; i < allColNames.size(); i++) {
               FieldType fType = (FieldType)allColNames.get(i);
               
               if (fieldMap.get(fType.getKey()) != null)
                  // we add the column name from the complete list to the used list
                  colNames.add(fType);
            }
         }
      }
   }
   
   public void setPreferences(boolean clearAll) {
      Preferences prefs = Preferences.userNodeForPackage(mOwnerClass);
      
      if (!clearAll) {
         // get the columns (shown ones) and set them:
         List trueCols = getColumnNames();
         for (int i = 0; i < trueCols.size(); i++) {
            FieldType fType = (FieldType)trueCols.get(i);
            prefs.put(kTableHeaderKeys + i, fType.getKey());
         }
         // Removes leftover keys from a longer earlier save, stopping at the first gap. Example:
         // if 5 keys were stored and 3 are shown now, indices 3 and 4 are removed.
         for (int i = trueCols.size(); prefs.get(kTableHeaderKeys + i, null) != null; i++)
            prefs.remove(kTableHeaderKeys + i);
      }

      try {
         if (clearAll)
            prefs.clear();
         // The node is flushed in both branches, so either the new keys or the cleared node are
         // persisted. Errors are only printed.
         prefs.flush();
         
      }
      catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(ex.getMessage());
      }
      
   }
   
}
