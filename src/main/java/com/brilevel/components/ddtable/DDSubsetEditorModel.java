package com.brilevel.components.ddtable;

import com.brilevel.core.PreferenceManager;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.generated.FieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

/**
 * Holds the shown and hidden FieldType lists for one table and stores the shown keys under a
 * preference key.
 */
public class DDSubsetEditorModel {
      
   // number of columns shown when no preferred columns are known
   public static int kMaxUnknownColumns = 6;
   
   private PreferenceManager mPreferenceManager;
   private List mShownList;
   private List mHiddenList;
   public static String kTableHeaderKeys = "kTableHeaderKeys";
   private Class mOwnerClass;
   

   
   public DDSubsetEditorModel(List shownList, List hiddenList, String preferenceKey) {
      // The runtime class selects the preference node. It must be set before getPreferences runs
      // below.
      mOwnerClass = getClass();
      
      // load up the preferences if necessary
      getPreferences(preferenceKey, shownList, hiddenList);
      
      mHiddenList = new ArrayList();
      // Hidden columns are all columns not shown, in their original order.
      for (int i = 0; i < hiddenList.size(); i++) {
         FieldType fieldType = (FieldType)hiddenList.get(i);
         
         if (!mShownList.contains(fieldType)) {
            mHiddenList.add(fieldType);
         }
      }
   }
      
   public int getColumnCount() {
      int count = 0;
      if (!mShownList.isEmpty())
         count = mShownList.size();
    
      return count;
   }
   
   public String getColumnName(int column) {
      String columnName = "";
            
      if (column >= 0 && column < mShownList.size())
         columnName = ((FieldType)mShownList.get(column)).getLabel();
      
      return columnName;
   }
   
   public List getShownList() {
      return mShownList;
   }
   
   public void setShownList(List shownList) {
      mShownList = shownList;
   }
   
   public List getHiddenList() {
      return mHiddenList; 
   }
      
   public void setHiddenList(List hiddenList) {
      mHiddenList = hiddenList;
   }
   
   
   // return a list of field keys (true) or labels (false) for the shown list
   public List getShownStrings(boolean returnKeys) {
      List strings = new ArrayList();
      
      for (int i = 0; i < mShownList.size(); i++) {
          FieldType ftype = (FieldType) mShownList.get(i);
          if (ftype != null) {
             if (returnKeys)
                strings.add(ftype.getKey());
             else
                strings.add(ftype.getLabel());
          }
       }

      return strings;
   }
   
   /*
    * Preferences Methods
    */
   public void getPreferences(String preferenceKey, List preferredShownFields, List allColumns) {
      List prefShowFields = null;
               
      if (preferenceKey != null) {
         mPreferenceManager = PreferenceManager.getPreferenceManager(mOwnerClass, preferenceKey, 1.0f);

          // read the stored keys, if any:
          for (int i = 0;  ; i++) {
            // Keys are stored as kTableHeaderKeys0, kTableHeaderKeys1, ... and reading stops at
            // the first gap. Example: keys at 0, 1 and 3 read as two keys.
            String fKey = mPreferenceManager.getPreferences().get(kTableHeaderKeys + i, null);
             
            // no preference exists, we break
            if (fKey == null) {
               if ((i == 0) && (preferredShownFields != null)) {
                  prefShowFields = preferredShownFields;
               }
               break;
            }
             
            // we found a key and now just add it to the prefShowFields
            if (prefShowFields == null) {
               prefShowFields = new ArrayList();
            }
            prefShowFields.add(fKey);
         }
      }
      else {
         // use the passed preference (or none)
         prefShowFields = preferredShownFields;
      }
      
      // if, after all this, prefShowFields is still null, we show at most kMaxUnknownColumns
      // (just take the first ones)
      mShownList = new ArrayList();
      
      if (prefShowFields == null) {
         for (int i = 0; i < allColumns.size(); i++) {
            FieldType fieldType = (FieldType) allColumns.get(i);
            
            mShownList.add(fieldType);
            
            // Example: with 10 columns and no preference, the first 6 are shown.
            if (mShownList.size() >= kMaxUnknownColumns)
               break;
         }
      }
      else {
         FieldsProxy fp = new FieldsProxy(null);
         // look up the field type for each preferred key in allColumns
         for (int i = 0; i < prefShowFields.size(); i++) {
            String key = (String)prefShowFields.get(i);
            FieldType field = fp.getFieldType(allColumns, key);
            mShownList.add(field);
         }
      }
   }
   
   
   /**
    * Writes nothing unless clearAll is false and the model was built with a preference key.
    */
   public void setPreferences(boolean clearAll) 
   throws BackingStoreException {
      if (!clearAll && mPreferenceManager != null) {
         // always clear any old preferences
         mPreferenceManager.getPreferences().clear();
         // get the columns (shown ones) and set them:
         List shownFields = getShownList();
         for (int i = 0; i < shownFields.size(); i++) {
            FieldType fieldType = (FieldType) shownFields.get(i);
            mPreferenceManager.getPreferences().put(kTableHeaderKeys + i, fieldType.getKey());
         }      
      }
   }
}
