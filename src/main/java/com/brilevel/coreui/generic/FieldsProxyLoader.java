/*
 * Loads lists of field sets into a table model, turning each FieldsProxy into one row keyed by
 * field key. Columns come first from the visible fields of the first element, which may be a bare
 * Fieldstype or a FieldsProxy. Each FieldsProxy element is then written to the next row by
 * setFieldsProxy, which also adds columns for visible keys the model still lacks. Fields whose
 * value type is kLabel or kIcon1 become JLabel cells, built from icon paths and display text held
 * in other fields of the same proxy.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class FieldsProxyLoader implements GenericTableModelLoader {

    /**
     * kLabel and kIcon1 are value-type tags marking fields shown as labels; kLabelDisplay,
     * kIconPath0 and kIconPath1 are keys looked up in the proxy for the label text and icon paths.
     */
    public static final String kLabel = "kLabel";
    public static final String kLabelDisplay = "kLabelDisplay";
    public static final String kIcon0 = "kIcon0";
    public static final String kIconPath0 = "kIconPath0";
    public static final String kIcon1 = "kIcon1";
    public static final String kIconPath1 = "kIconPath1";


    public FieldsProxyLoader() {
    }

    public int loadData(GenericTableModel inModel, List inData,
			boolean inAddRows, int inRow) {
        setColumns(inModel, inData, inAddRows);
        setRows(inModel, inData, inAddRows);
        return 0;
    }

    public boolean loadRow(final GenericTableModel inModel, final int inRow,
			final GenericTableModel inOtherModel, final int inOtherModelRow,
			final String inColumnKey) {
		return true;
	}
    /**
     * Set the column keys in the model from the visible fields of the first entry.
     * @param inModel
     * @param inData
     */
    private void setColumns(GenericTableModel inModel, List inData, boolean inAddRows) {
	if (inData == null || inData.isEmpty()) {
	    return;
	}
	Object object = inData.get(0);

	Fieldstype fields = null;

	if (object instanceof Fieldstype || object instanceof FieldsProxy ) {
	    FieldsProxy fp = null;
	    if (object instanceof FieldsProxy ) {
		fp = (FieldsProxy)object;
		fields = fp.getFieldstype();
	    } else {
		fields = (Fieldstype)object;
	    }

	    List fieldList = fields.getField();
	    for (int i=0; i < fieldList.size(); i++){
		FieldType field = (FieldType)fieldList.get(i);
		String visibility = field.getVisibility();
		// A field with no visibility setting counts as visible; any value other than "true" (case
		// ignored) hides it.
		if (visibility == null || visibility.equalsIgnoreCase("true")) {
		    inModel.setColumn(-1, field.getKey(), field.getLabel(), field.getValueType(), false);
		}
	    }
	}
    }

    private void setRows(GenericTableModel inModel, List inData, boolean inAddRows) {
	// An empty or missing list clears the model's rows rather than leaving stale rows.
	if (inData == null || inData.isEmpty()) {
	    inModel.clearRows();
	    return;
	}
	int aRow = 0;
	Iterator fieldsIterator = inData.iterator();
	while (fieldsIterator.hasNext()) {
       	    Object object = fieldsIterator.next();
	    // Only FieldsProxy elements get rows; a bare Fieldstype can set the columns but is never
	    // written as a row.
	    if (object instanceof FieldsProxy) {
		FieldsProxy proxy = (FieldsProxy)object;
		setFieldsProxy(aRow, inModel, proxy);
		aRow++;
	    }
	    // The row count is updated after every element, so it ends equal to the number of proxies
	    // written.
	    inModel.setRowCount(aRow);
	}
    }

    public static void setFieldsProxy(int inRow, GenericTableModel inModel, FieldsProxy inProxy) {
	Fieldstype fields = inProxy.getFieldstype();

	List fieldList = fields.getField();
	for (int i=0; i < fieldList.size(); i++){
	    FieldType field = (FieldType)fieldList.get(i);
	    String key = field.getKey();
	    // Columns for keys that later entries introduce are added here; setValueAt below is still
	    // called for hidden keys.
	    if(!inModel.columnKeyExists(key)) {
		// Check visibility flag.  Columns flagged as not visible are not added.
		String visibility = field.getVisibility();
		if (visibility == null || visibility.equalsIgnoreCase("true")) {
		    inModel.setColumn(-1, key, field.getLabel(), field.getValueType(), false);
		}
	    }
	    // By default the cell holds the raw string value; the label types below replace it.
	    Object o = field.getValue();
	    String type = field.getValueType();
	    if ( type != null) {
		String s = field.getValue();
	    
		// A kLabel field shows the proxy's kLabelDisplay text, with the kIconPath0 icon when that
		// path loads; the field's own value is not shown.
		if (type.equals(kLabel)) {
		    ImageIcon icon = null;
		    String path = inProxy.getValue(kIconPath0);
		    if(path != null) {
			icon = loadIcon(path);
		    } 
		    String labelDisplay = inProxy.getValue(kLabelDisplay); 
	    
		    JLabel label = null;
		    if (icon != null) {
			label = new JLabel(labelDisplay, icon, JLabel.TRAILING);
		    } else {
			label = new JLabel(labelDisplay, JLabel.TRAILING);
		    }
		    o = label;
		}
		// A kIcon1 field becomes an icon-only label, but keeps its raw value when the path is
		// missing or the icon fails to load.
		if (type.equals(kIcon1)) {
		    String path = inProxy.getValue(kIconPath1);
		    if (path != null) {
			ImageIcon icon = loadIcon(path);
			if (icon != null) {

			    JLabel label = new JLabel("", icon, JLabel.TRAILING);
			    o = label;
			}
		    }
		}
	    }
	    inModel.setValueAt(inRow, field.getKey(), o);
	}
    }

    /**
     * Paths without ".bmp" are resolved through ResourceManager relative to DataFort; bitmap paths
     * are read from the file system with ImageIO. A null path, a read error, or an image that
     * fails ResourceManager.isImageValid gives null.
     */
    public static ImageIcon loadIcon(String inPath){
	ImageIcon icon = null;
	if (inPath != null) {
	    if(inPath.indexOf(".bmp") == -1) {
		icon = ResourceManager.getImageIcon(DataFort.class, inPath);
	    }else {
		BufferedImage image = null;
		try {
		    image = ImageIO.read(new File(inPath));
		}catch (IOException ignored) {}
		if((image != null) && (ResourceManager.isImageValid(image))) {
		    icon = new ImageIcon(image);
		}
	    }
	}
	return icon;
    }
}
