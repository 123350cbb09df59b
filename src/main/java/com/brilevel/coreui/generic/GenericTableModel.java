/*
 * Backs a Swing table with rows built from a list of node or EKM objects: setData takes the column
 * set from the first element, then stores each row's field values in one hashtable under string
 * keys such as "row 3 col 2". Two column lists exist: the full list of every known key, label,
 * value type and primary flag, and the shown subset that the subset editor model picks from it.
 * Table calls use shown indices, which getAllColumn turns into full indices through the column
 * key; calls passing bForceAll or noSubsetTrans use full indices directly. The header tag and
 * subset must be set before setData, since setColumns reads them.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.objects.DataFortNodeProxy;
import com.brilevel.components.ddtable.DDSubsetEditor;
import com.brilevel.components.ddtable.DDSubsetEditorModel;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMapping;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class GenericTableModel
  extends AbstractTableModel
{
  private String mTableHeaderTag;          // Subset:tag for this table
  private List mTableHeaderSubset;

  /**
   * Four parallel lists indexed by full column index; setColumn inserts into all of them at the
   * same position so they stay the same length.
   */
  private List mAllColumnKeys = new ArrayList();
  private List mAllColumnLabels = new ArrayList();
  private List mAllColumnValueTypes = new ArrayList();
  private List mAllColumnIsPrimary = new ArrayList();     //list of boolean

  /**
   * Cell values keyed by getDataKey, so row 2, full column 5 is stored under "row 2 col 5".
   */
  private TrackableHashtable mHashData = new TrackableHashtable();

  private ActionListener mActionListener;
  private DDSubsetEditorModel mSubsetEditorModel;
  private DDSubsetEditor mSubsetEditor;
  /**
   * Keys of the shown columns in display order, as given by the subset editor model;
   * getColumnCount is its size.
   */
  private List mColumnKeys = new ArrayList();      //cached list
    private List mColumnLabels = new ArrayList();   //cached list
  /**
   * Value type string per full column, keyed "col N"; getColumnWidthUnit parses it as an integer
   * width.
   */
  protected Hashtable mHashDisplayWidth = new Hashtable();
  /**
   * Row object per "row N": a NodeProxy for node rows or the raw Ekmobjecttype for EKM rows, which
   * getNodeProxy converts on demand.
   */
  protected Hashtable mHashNode = new Hashtable();
  protected int mRowCount = 0;

  public GenericTableModel() {
  }

  public GenericTableModel(ActionListener actionListener) {
    mActionListener = actionListener;
  }

  /**
   * Replaces all rows with data. With no rows loaded bShowAll is forced on, so the first load
   * always rebuilds the full column list and the shown subset; with bShowAll false existing
   * columns stay and only keys not yet known are added. The caller's list is emptied at the end,
   * so callers must not reuse it, and a null list leaves zero rows.
   */
  public synchronized void setData(List data, boolean bShowAll) {
    if (getRowCount() < 1) {
      bShowAll = true;
    }
    if (bShowAll) {
      mAllColumnKeys.clear();
      mAllColumnLabels.clear();
      mAllColumnValueTypes.clear();
      mAllColumnIsPrimary.clear();
    }
    clearRows();

    cacheColumn(data);
    cacheRow(data);

    if (bShowAll) {
      setColumns();
    }

    if (data != null) {
      data.clear();
    }
  }

  /**
   * Drops cell values, width types and row objects but keeps the column definitions.
   */
  public void clearRows() {
    mHashData.clear();
    mHashDisplayWidth.clear();
    mHashNode.clear();
    mRowCount = 0;
  }

  /**
   * Releases the listener and editor and empties rows and columns; the cell table is null
   * afterwards, so no further setData or cell access is expected on this model.
   */
  public void clear() {
    mActionListener = null;
    if (mSubsetEditor != null) {
      mSubsetEditor.clear();
    }
    mSubsetEditor = null;
    setData(null, true);
    mHashData.clear();
    mHashData = null;
  }

  /**
   * Returns the row object for irow, building a NodeProxy from an Ekmobjecttype through the
   * XSDObjectFactory on every call; null if the row has no object.
   */
  public NodeProxy getNodeProxy(int irow) {
    Object obj = mHashNode.get(getRowKey(irow));
    if (obj instanceof Ekmobjecttype) {
      Ekmobjecttype ekmo = (Ekmobjecttype) obj;
      obj = XSDObjectFactory.getInstance().toNodeProxy(ekmo, null, ekmo.getType());

    }
    return (NodeProxy) obj;
  }

  /**
   * Takes a shown column index, maps it to the full index and parses the stored value type as an
   * integer width.
   */
  public int getColumnWidthUnit(int iColumn) {
    String valueType = (String) mHashDisplayWidth.get(getColumnKey(
        getAllColumn(iColumn)));
    return DString.toInteger(valueType, 1);  // default display width unit = 1
  }

  public void setColumn(int indexTo, String key, String label) {
    setColumn(indexTo, key, label, null, false);
  }

  public void setColumn(int indexTo, String key, String label,String valueType) {
    setColumn(indexTo,key,label,valueType,false);
  }

  /**
   * Adds a column only if key is new; an existing key keeps its label, type and position. indexTo
   * of -1 or past the end appends, e.g. with 3 columns indexTo 7 becomes 3.
   */
  public void setColumn(int indexTo, String key, String label,String valueType, boolean isPrimary) {
    if (!mAllColumnKeys.contains(key)) {
      int sourceSize = mAllColumnKeys.size();
      if ((indexTo == -1) || (indexTo > sourceSize))        indexTo = sourceSize;
      mAllColumnKeys.add(indexTo, key);
      mAllColumnLabels.add(indexTo, label);
      mAllColumnValueTypes.add(indexTo, valueType);
      mAllColumnIsPrimary.add(indexTo, new Boolean(isPrimary));
    }
  }

  /**
   * Rebuilds the subset editor model from the header subset, the tag and the current full columns,
   * then takes the shown keys and labels from it; an open editor is cleared and disposed first.
   */
  public void setColumns() {
    if (mSubsetEditor != null) {
      mSubsetEditor.clear();
      mSubsetEditor.dispose();
    }
    mSubsetEditorModel = new DDSubsetEditorModel(mTableHeaderSubset,
                                          getAllColumnFieldTypes(),
                                          mTableHeaderTag);
    mColumnKeys = mSubsetEditorModel.getShownStrings(true);
    mColumnLabels = mSubsetEditorModel.getShownStrings(false);
  }

  /**
   * Opens the editor on the model built by setColumns, so setColumns must have run first;
   * vectorOfAddToCart becomes its shown list.
   */
  public void showColumnEditor(List vectorOfAddToCart) {
    mSubsetEditor = new DDSubsetEditor(mActionListener,
                                           mSubsetEditorModel);
    mSubsetEditor.setShownList(vectorOfAddToCart);
    mSubsetEditor.setVisible(true);
  }

  public int getRowCount() {
    return mRowCount;
  }

  public void setRowCount(int count) {
    mRowCount = count;
  }

  public int getColumnCount() {
    return mColumnKeys.size();
  }

  public String getColumnName(int iColumn) {
    String retval = "";
    // An out-of-range index gives an empty name instead of an exception.
    if (mColumnLabels.size() > iColumn) {
      retval = (String) mColumnLabels.get(iColumn);
    }
    return retval;
  }

  public int getAllColumnCount() {
    return mAllColumnKeys.size();
  }

  public String getAllColumnLabel(int iColumn) {
    String retval = "";
    if (mAllColumnLabels.size() > iColumn) {
      retval = (String) mAllColumnLabels.get(iColumn);
    }
    return retval;
  }

  public String getAllColumnKey(int iColumn) {
    return (String) mAllColumnKeys.get(iColumn);
  }

  /**
   * Returns the live list, so changes made by callers alter the model's columns.
   */
  public List getAllColumnKeys() {
      return mAllColumnKeys;
  }

  public List getColumnKeys() {
    return mColumnKeys;
  }

  public int getAllColumnIndex(String key) {
    return mAllColumnKeys.indexOf(key);
  }

  public boolean columnKeyExists(String key) {
    return getAllColumnIndex(key) != -1;
  }

  public List getRows(String targetKey, String value) {
    return getRows(targetKey, value, null, null, false);
  }

  /**
   * Returns row indices, as Integers, whose target column holds a String equal to targetValue
   * ignoring case; a null targetValue accepts every String cell. If matchKey and matchValue are
   * both given, the match cell must also contain matchValue, or with bPartialMatch may instead be
   * contained in it: cell "B" passes for matchValue "A,B" only when partial. An unknown targetKey
   * gives an empty list.
   */
  public List getRows(String targetKey, String targetValue,
                          String matchKey, String matchValue,
                          boolean bPartialMatch) {
    List retval = new ArrayList();
    if (columnKeyExists(targetKey)) {
      int columnIndex = getAllColumnIndex(targetKey);
      for (int row = 0; row < getRowCount(); row++) {
        Object targetObj = getValueAt(row, columnIndex, true);
        if (targetObj instanceof String) {
          String targetString = (String) targetObj;
          if ((targetValue == null) ||
              (targetString.equalsIgnoreCase(targetValue))) {
            boolean ok = true;
            if ((matchKey != null) && (matchValue != null)) {
              ok = false;
              Object matchObj = getValueAt(row, getAllColumnIndex(matchKey), true);
              if (matchObj instanceof String) {
                String promoTypeCodeFields = (String) matchObj;
                if (promoTypeCodeFields.contains(matchValue)) {
                  ok = true;
                }
                if (bPartialMatch && (matchValue.contains(promoTypeCodeFields))) {
                  ok = true;
                }
              }
            }
            if (ok) {
              retval.add(new Integer(row));
            }
          }
        }
      }
    }
    return retval;
  }

  /**
   * Maps each matching row's target cell to its idKey cell; rows missing either value are skipped,
   * and a later row with the same target string replaces an earlier one.
   */
  public HashMap getMap(String targetKey, String value, String idKey) {
    HashMap retval = new HashMap();
    List findings = getRows(targetKey, value);
    int targetIndex = getAllColumnIndex(targetKey);
    int idIndex = getAllColumnIndex(idKey);
    for (int f = 0; f < findings.size(); f++) {
      Integer row = (Integer) findings.get(f);
      String key = (String) getValueAt(row.intValue(), targetIndex, true);
      String id = (String)getValueAt(row.intValue(), idIndex, true);
      if ((key != null) && (id != null)) {
        retval.put(key, id);
      }
    }
    return retval;
  }

  /**
   * Turns a shown column index into a full index through its key; -1 or an index past the shown
   * list gives -1.
   */
  private int getAllColumn(int iColumn) {
    int iAllColumn = -1;
    //selection will return -1 for unselected columns

    if (iColumn != -1) {
      try {
        iAllColumn = getAllColumnIndex( (String) mColumnKeys.get(iColumn));
      }
      catch (IndexOutOfBoundsException e) {
        iAllColumn = -1;
      }
    }
    return iAllColumn;
  }

  public boolean containsInView(String key) {
    return mColumnKeys.contains(key);
  }


  public Object getValueAt(int row, int iColumn) {
    return getValueAt(row,iColumn,false);
  }

  /**
   * With bForceAll true iColumn is taken as a full index; otherwise it is a shown index mapped
   * through getAllColumn.
   */
  public Object getValueAt(int row, int iColumn, boolean bForceAll) {
    if (!bForceAll) {
      iColumn = getAllColumn(iColumn);
    }

    return mHashData.get(getDataKey(row, iColumn));
  }

  /**
   * iColumn is a full index; null is stored as "" so the cell reads back as empty text.
   */
  public void setValueAt(int row, int iColumn, Object obj) {
    if (obj == null)
      obj = "";
    String key = getDataKey(row, iColumn);
    mHashData.put(key, obj);
  }

  /**
   * A null value is skipped entirely, leaving any earlier cell in place, unlike setValueAt by
   * index.
   */
  public void setValueAt(int row, String columnKey, Object obj) {
    if (obj != null) {
      int icol = getAllColumnIndex(columnKey);
      setValueAt(row, icol, obj);
    }
  }

  // Cache all displayable field lists  and row values

  private void cacheColumn(List data) {
    // Row count comes from data.size(), but columns come only from the first element, so all
    // elements are expected to carry the same fields; elements of other types add no columns yet
    // still count as rows.
    if (data == null) {
      mRowCount = 0;
      return;
    }

    mRowCount = data.size();
    if (mRowCount < 1)
      return;

    Object obj = data.get(0);
    if (obj instanceof Nodetype ||
        obj instanceof DataFortNodeProxy ||
        obj instanceof Fieldstype) {
      cacheNodes(obj,data);
    }
    else if (obj instanceof Ekmobjecttype) {
      cacheEKMObjects(data);
    }
  }

  /**
   * For node elements the fields come from a NodeProxy over the nodetype, for Fieldstype from its
   * field list; each field becomes a column at its own position, and a non-null value type is also
   * stored as that column's width type.
   */
  private void cacheNodes(Object first, List data) throws UserInputException {
    Nodetype nodetype = null;
    List fieldList = null;
    if( first instanceof Nodetype ||
        first instanceof DataFortNodeProxy)
    {
      nodetype = null;
      if( first instanceof DataFortNodeProxy) {
        nodetype =  ((DataFortNodeProxy)first).getNodetype();
      }
      else {
        nodetype = ( Nodetype)first;
      }
      NodeProxy tmpProxy = new NodeProxy( nodetype);
      fieldList = tmpProxy.getFieldTypeList();
    }
    else if( first instanceof Fieldstype) {
        fieldList = ( (Fieldstype)first).getField();
    }
    if (fieldList == null) {
        throw new UserInputException("Programming error at gui-java.xsl: no fields defined in node ");
    }
    for (int fi = 0; fi < fieldList.size(); fi++) {
        FieldType field = (FieldType) fieldList.get(fi);
        setColumn(fi, field.getKey(), field.getLabel(),field.getValueType());
        if (field.getValueType() != null)
          mHashDisplayWidth.put(getColumnKey(fi), field.getValueType());
    }
  }

 /**
  * Reads columns from the first EKM object only: each property's name, display name and type
  * become key, label and value type.
  */
 private void cacheEKMObjects(List data) {
   for (int i=0;i<1 ;i++) {
     Ekmobjecttype tmpEKM =  (Ekmobjecttype)data.get(i);
     List fields = tmpEKM.getProperty();
     for (int index=0;index<fields.size();index++) {
       Ekmobjectproptype field = (Ekmobjectproptype)fields.get(index);
       setColumn(index,field.getName(),field.getDisplayname(),field.getType());
       if (field.getType() != null)
         mHashDisplayWidth.put(getColumnKey(index), field.getType());
     }
   }
 }

  private void cacheRow(List data) {
    if (data == null) {
      return;
    }
    // Each element is stored under its list position; elements that are neither node nor EKM get
    // no cells, though they are counted in mRowCount.
    for (int row = 0; row < data.size(); row++) {
      Object obj = data.get(row);
      if (obj instanceof Nodetype ||
          obj instanceof DataFortNodeProxy) {
        cacheRowNode(obj, row);
      }
      else if( obj instanceof Ekmobjecttype) {
          cacheRowEKM(obj, row);
      }
    }
  }

  // Row value will be added in column order, so it does not matter if mColumnKeys is filtered.
  private void cacheRowNode(Object obj, int irow) {
    Nodetype nodetype = null;

    if (obj instanceof Nodetype ) {
        nodetype = (Nodetype)obj;
    }
    if (obj instanceof DataFortNodeProxy ) {
          nodetype = ((DataFortNodeProxy)obj).getNodetype();
    }
    // The proxy from NodeProxyMapping is kept as the row object and supplies the field values,
    // which are stored by field key.
    NodeProxy node = NodeProxyMapping.getNodeProxy(nodetype);
    node.toString();
    mHashNode.put(getRowKey(irow),node);
    List fieldlist = node.getFieldTypeList();
    for (int fi = 0; fi < fieldlist.size(); fi++) {
        FieldType field = (FieldType) fieldlist.get(fi);

        setValueAt(irow, field.getKey(), field.getValue());
    }
  }

  /**
   * Keeps the raw EKM object as the row object and stores each property value under the column
   * named by the property.
   */
  private void cacheRowEKM(Object obj, int irow) {
    Ekmobjecttype node = (Ekmobjecttype) obj;
    obj.toString();
    mHashNode.put(getRowKey(irow), obj);
    List fieldlist = node.getProperty();
    for (int fi = 0; fi < fieldlist.size(); fi++) {
      Ekmobjectproptype field = (Ekmobjectproptype) fieldlist.get(fi);
      setValueAt(irow, field.getName(), field.getValue());
    }
  }

  /**
   * Searches shown columns 0 up to getColumnCount from row first; the other findRow explains how
   * ignoreCase matches.
   */
  public int findRow(String search, int first, boolean ignoreCase ) {
    return findRow(search, first, 0, getColumnCount(), false, ignoreCase);
  }

  /**
   * Returns the first row at or after first where a String cell in columns colStart up to colEnd
   * (exclusive) matches search, or -1. With ignoreCase the whole cell must equal search ignoring
   * case; without it a case-insensitive substring is enough, e.g. "Blue Car" matches "car".
   * noSubsetTrans true reads the columns as full indices.
   */
  public int findRow(String search, int first, int colStart, int colEnd, boolean noSubsetTrans, boolean ignoreCase) {
    for (int i=first;i<getRowCount();i++) {
      for (int j= colStart;j <colEnd;j++) {
        Object tmpObj;
        if ((tmpObj = getValueAt(i,j,noSubsetTrans)) != null) {
         if( tmpObj instanceof String) {
          if (ignoreCase) {
            if (((String)tmpObj).equalsIgnoreCase(search))
              return i;
          }
          else {
            String searchStr = ((String)tmpObj).toLowerCase();
            search = search.toLowerCase();
            if (searchStr.contains(search))
              return i;
          }
         }
        }
      }
    }
    return -1;
  }

  /**
   * Loads each selected source row into this model starting at row; the target row advances only
   * when loadRow returns true. Returns the next free row: 3 selected, 2 loaded, starting at row 5
   * gives 7.
   */
  public int copyRows(GenericTableModel sourceModel, List selectedRows, GenericTableModelLoader loader, int row, String key) {
    for (int i=0;i<selectedRows.size();i++) {
      if (loader.loadRow(sourceModel,((Integer)selectedRows.get(i)).intValue(),this,row,key))
        row++;
    }
    return row;
  }



  // --- String --- Helpers ========================================================================

  private String getRowKey(int irow) {
    // Row keys index mHashNode; joined with column keys they index mHashData.
    return "row " + irow;
  }

  private String getColumnKey(int iColumn) {
    return "col " + iColumn;
  }

  private String getDataKey(int irow, int iColumn) {
    return getRowKey(irow) + " " + getColumnKey(iColumn);
  }

  public Hashtable getHashData() {
    return mHashData;
  }

  public String getTableHeaderTag() {
    return mTableHeaderTag;
  }

  public void setTableHeaderTag(String tag) {
    mTableHeaderTag = tag;
  }

  public List getTableHeaderSubset() {
    return mTableHeaderSubset;
  }

  public void setTableHeaderSubset(List headerSubset) {
    mTableHeaderSubset = headerSubset;
  }

  /**
   * Builds fresh FieldType objects holding only key and label, one per full column in order, as
   * input for the subset editor model.
   */
  public List getAllColumnFieldTypes() {
    XSDObjectFactory factory = XSDObjectFactory.getInstance();

    List retval = new Vector();
    int num = mAllColumnKeys.size();
    for (int i = 0; i < num; i++) {
      String key = (String) mAllColumnKeys.get(i);
      String label = (String) mAllColumnLabels.get(i);
      FieldType field = factory.createFieldType();
      field.setKey(key);
      field.setLabel(label);
      retval.add(field);
    }
    return retval;
  }

  /**
   * Takes a shown index; getAllColumnValueType takes a full index and returns null past the end.
   */
  public String getValueType (int index) {
    return getAllColumnValueType(getAllColumn(index));
  }
  public String getAllColumnValueType(int index) {
    String retval = null;
    if (mAllColumnValueTypes.size() > index)
    {
      retval = (String)mAllColumnValueTypes.get(index);
    }
    return retval;
  }

  /**
   * An index past the end gives false.
   */
  public boolean getAllColumnIsPrimary(int index) {
       Boolean retval = Boolean.FALSE;
    if (mAllColumnIsPrimary.size() > index)
    {
         retval = (Boolean)mAllColumnIsPrimary.get(index);
    }
    return retval.booleanValue();

  }

  /**
   * Joins the String cells of the given keys with single spaces; a non-String cell still gets its
   * separator, so keys a, b, c holding "x", a picture and "z" give "x  z".
   */
  public String rowToString(int row, List columnKeys) {
    String retval = "";
    Object value;
    for (int i = 0; i < columnKeys.size(); i++) {
      String key = (String) columnKeys.get(i);
      int column = getAllColumnIndex(key);
      if (i != 0) {
        retval += " ";
      }
      // Only text is copied; a cell shown as a picture (the front panel) adds nothing.
      if ( (value = getValueAt(row, column, true)) instanceof String) {
        retval += (String)value;
      }
    }
    return retval;
  }

  /**
   * Prints full and shown column keys and labels to standard output.
   */
  public void dump() {
    {
        System.out.println("all");
        for (int i = 0, size = mAllColumnKeys.size(); i < size; i++) {
            String key = (String) mAllColumnKeys.get(i);
            String label = (String) mAllColumnLabels.get(i);
            System.out.println("all: " + i + " " + key + ":" + label);
        }
    }
    {
        System.out.println("shown");
        for (int i = 0, size = mColumnKeys.size(); i < size; i++) {
            String key = (String) mColumnKeys.get(i);
            String label = (String) mColumnLabels.get(i);
            System.out.println("shown: " + i + " " + key + ":" + label);
        }
    }
  }
  /**
   * Prints a tab-separated grid of every row for the given keys, or for all full columns when keys
   * is null.
   */
  public void dumpRows(List keys) {
    if (keys == null)
      keys = getAllColumnKeys();
    System.out.print("row\t");
    for (int i = 0; i < keys.size(); i++) {
      String key = (String)keys.get(i);
      System.out.print(key + "\t");
    }
    System.out.println("");
    int max = getRowCount();
    for (int i=0;i<max;i++) {
      System.out.print(i + "\t");
      for (int j=0;j < keys.size() ; j++) {
        String key = (String)keys.get(j);
        Object value = getValueAt(i,getAllColumnIndex(key), true);
        System.out.print(value + "\t");
      }
      System.out.println("");
    }
  }
}
