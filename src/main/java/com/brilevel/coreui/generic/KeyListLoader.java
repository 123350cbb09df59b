/*
 * Turns a list of Keytype records into rows of a GenericTableModel. Five fixed columns sit at
 * indexes 0 to 4 (version, id, class, format, sequence), followed by one column per key property,
 * created the first time its name appears. Column descriptors are two-element string arrays
 * holding the index as text and the column key, read through getIndex, getKey and getDisplay.
 * Display labels come from static dictionaries filled by the first constructor call, so getDisplay
 * and loadColumns need an instance to have been created. loadRow copies one row from another model
 * of this shape, optionally filtered by key class.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.localization.StringDictionary;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Keyproptype;
import com.brilevel.core.models.generated.Keytype;
import com.brilevel.coreui.DateTime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class KeyListLoader implements GenericTableModelLoader
{
	public static StringDictionary mDictionary;
	public static StringDictionary mKeyClassDictionary;
	
	/**
	 * The dictionaries are loaded once and shared by all instances; later constructors reuse them.
	 */
	public KeyListLoader()
	{
		if(mDictionary == null)
		{
			mDictionary = new StringDictionary("resources/en/keytables.properties", Locale.getDefault());
			mKeyClassDictionary = new StringDictionary("resources/en/openkeyformats.properties", Locale.getDefault());
		}		
	}
		
	/**
	 * Passes no filter values, so every Keytype in the list becomes a row.
	 */
	public int loadData(GenericTableModel model, List input_list, boolean format_date, int row_index)
	{
		return loadData(model, input_list, format_date, row_index, null, null, true);
	}

	
	/**
	 * keyClass and desKeyId are passed on as the property id and value that setRows filters by.
	 * The return value is the next free row index.
	 */
	public int loadData(GenericTableModel model, List input_list, boolean format_date, int row_index, String keyClass, String desKeyId, boolean isCryptainerKeyId)
	{
		setColumns(model, input_list);
		return setRows(model, input_list, format_date, row_index, keyClass, desKeyId, isCryptainerKeyId);
	}
	
	
	public void loadColumns(GenericTableModel model)
	{
		model.setColumn(getIndex(keyVersion), getKey(keyVersion), getDisplay(keyVersion));
		model.setColumn(getIndex(keyid), getKey(keyid), getDisplay(keyid));
		model.setColumn(getIndex(keyClass), getKey(keyClass), getDisplay(keyClass));
		model.setColumn(getIndex(keyFormat), getKey(keyFormat), getDisplay(keyFormat));
		model.setColumn(getIndex(keySequence), getKey(keySequence), getDisplay(keySequence));
	}
	
	
	/**
	 * Returns false and adds nothing when key_class is given and differs from the row's class.
	 * Otherwise it copies the five fixed cells, then every column from index 5 onward, appending
	 * unknown column keys to the target first. Finally the target grows by one row.
	 */
	public boolean loadRow(GenericTableModel source_model, int index, GenericTableModel target_model, int target_row_index, String key_class)
	{
		String source_keyVersion = (String) source_model.getValueAt(index, getIndex(keyVersion), true);
		String source_keyid = (String) source_model.getValueAt(index, getIndex(keyid), true);
		String source_keyClass = (String) source_model.getValueAt(index, getIndex(keyClass), true);
		if (key_class != null && !source_keyClass.equals(key_class))
		{
			return false;
		}
		String source_keyFormat = (String) source_model.getValueAt(index, getIndex(keyFormat), true);
		String source_keyseq = (String) source_model.getValueAt(index, getIndex(keySequence), true);
		
		target_model.setValueAt(target_row_index, getIndex(keyVersion), source_keyVersion);
		target_model.setValueAt(target_row_index, getIndex(keyid), source_keyid);
		target_model.setValueAt(target_row_index, getIndex(keyClass), source_keyClass);
		target_model.setValueAt(target_row_index, getIndex(keyFormat), source_keyFormat);
		target_model.setValueAt(target_row_index, getIndex(keySequence), source_keyseq);

		for (int src_index = getIndex(lastFixed); src_index < source_model.getAllColumnCount(); src_index++)
		{ 
			String column_key = source_model.getAllColumnKey(src_index);
			if (! target_model.columnKeyExists(column_key))
			{
				target_model.setColumn(-1, column_key, source_model.getAllColumnLabel(src_index), source_model.getAllColumnValueType(src_index), source_model.getAllColumnIsPrimary(src_index));
			}
		
			target_model.setValueAt(target_row_index, src_index, (String)source_model.getValueAt(index, src_index, true));
		}
		
		int row_count = target_model.getRowCount();
		target_model.setRowCount(row_count+1);

		return true;
	}

	
	/**
	 * Only the first element is inspected, and if it is not a Keytype nothing is added. Fixed
	 * columns are added only when the version column is missing, with version and sequence typed
	 * kInteger. Property columns come from the first key alone; setRows adds any others later.
	 */
	private void setColumns(GenericTableModel model, List input_list)
	{
		if (input_list == null || input_list.isEmpty()) return;
		
		Object obj = input_list.get(0);
		if (! (obj instanceof Keytype)) return;
		
		Keytype keytype = (Keytype) obj;
		if (! model.columnKeyExists(getKey(keyVersion)))
		{
			model.setColumn(getIndex(keyVersion), getKey(keyVersion), getDisplay(keyVersion), "kInteger");
			model.setColumn(getIndex(keyid), getKey(keyid), getDisplay(keyid));
			model.setColumn(getIndex(keyClass), getKey(keyClass), getDisplay(keyClass));
			model.setColumn(getIndex(keyFormat), getKey(keyFormat), getDisplay(keyFormat));
			model.setColumn(getIndex(keySequence), getKey(keySequence), getDisplay(keySequence), "kInteger");
		}
		
		List prop_list = keytype.getProperty();
		Iterator i = prop_list.iterator();
		while (i.hasNext())
		{
			Keyproptype prop = (Keyproptype) i.next();
			String property_type = prop.getType();
			String property_key = prop.getName();
			if (! model.columnKeyExists(property_key))
			{
				model.setColumn(-1, property_key, prop.getDisplayname(), property_type, prop.isIsprimarykey());
			}
		}
	}


	/**
	 * Writes from row_index on and returns the index after the last written row. Example:
	 * row_index 3 and two Keytype entries fill rows 3 and 4 and return 5. Elements that are not
	 * Keytype are skipped without using up a row.
	 */
	private int setRows(GenericTableModel model, List input_list, boolean format_date, int row_index, String propertyId, String propertyValue, boolean isCryptainerKeyId)
	{
		if (input_list == null) return row_index;

		Iterator k = input_list.iterator();
		int j = row_index;
		while(k.hasNext())
		{
			Object obj = k.next();
			if (! (obj instanceof Keytype))
			{
				model.setRowCount(j);
				continue;
			}
			
			Keytype keytype = (Keytype) obj;
			
			// Filtering applies only when both values are given. In key-id mode, only keys whose
			// class equals KeyTags.kCryptainerKeyClassName are checked, against their key id
			// ignoring case, and other classes always pass. Otherwise the key needs a property
			// named propertyId whose value contains propertyValue, ignoring case.
			if(propertyId != null && propertyValue != null)
			{
				if(isCryptainerKeyId)
				{
					if(keytype.getKeyclass().equals(KeyTags.kCryptainerKeyClassName) && (!keytype.getKeyid().equalsIgnoreCase(propertyValue)))
					{
						continue;
					}
				}
				else
				{
					if(getProperty(keytype, propertyId, propertyValue) == null) continue;
				}
			}
					
			// A missing version is shown as 0, while a missing sequence leaves that cell
			// untouched.
			String value = "0";
			BigInteger keyversionnumber = keytype.getKeyversion();
			if (keyversionnumber != null)
			{
				value = keyversionnumber.toString();
			}
			model.setValueAt(j, getIndex(keyVersion), value);
			model.setValueAt(j, getIndex(keyid), keytype.getKeyid());
			model.setValueAt(j, getIndex(keyClass), keytype.getKeyclass());
			model.setValueAt(j, getIndex(keyFormat), keytype.getKeyformat());
			BigInteger keyseqnum = keytype.getKeyseqnum();
			if (keyseqnum != null)
			{
				model.setValueAt(j, getIndex(keySequence), keytype.getKeyseqnum().toString());
			}
			
			List prop_list = keytype.getProperty();
			int i = 0;
			while (i < prop_list.size())
			{
				Keyproptype prop = (Keyproptype) prop_list.get(i);
				String column_key = prop.getName();
				String property_type = prop.getType();
				if (! model.columnKeyExists(column_key))
				{
					model.setColumn(-1, column_key, prop.getDisplayname(), prop.getType(), prop.isIsprimarykey());
				}
				String property_value = prop.getValue();
				// With format_date, properties typed kLongUnixTime are parsed as long and rendered
				// through DateTime.getDateTime; a non-numeric value throws NumberFormatException.
				if (format_date)
				{
					if (property_type.equals(KeyTags.kLongUnixTime))
					{
						property_value = DateTime.getDateTime(Long.parseLong(property_value), true);
					}
				}
				model.setValueAt(j, column_key, property_value);
				i++;
			}
			
			j++;
			model.setRowCount(j);			
		}

		return j;
	}
	
	
	/**
	 * Returns the lowercased value of the first property named propertyId when it contains
	 * propertyValue ignoring case, else null. The search stops at that first name match.
	 */
	private String getProperty(Keytype keytype, String propertyId, String propertyValue)
	{
		String idproperty = null;
		List prop_list = keytype.getProperty();
		int i = 0;
		while (i < prop_list.size())
		{
			Keyproptype prop = (Keyproptype) prop_list.get(i);
			if(prop.getName().equals(propertyId))
			{
				String id = prop.getValue();
				if (id != null) id = id.toLowerCase();
				propertyValue = propertyValue.toLowerCase();
				if(id != null && id.contains(propertyValue.toLowerCase()))
				{
					idproperty = id;
				}
				break;
			}
			
			i++;
		}
		
		return idproperty;
	}
	
	
	/**
	 * Each descriptor is {index as text, column key}; lastFixed marks index 5, where the property
	 * columns begin.
	 */
	public static String[] keyVersion = {"0", KeyTags.kKeyVersion};
	public static String[] keyid = {"1", KeyTags.kKeyID};
	public static String[] keyClass = {"2", KeyTags.kKeyClass};
	public static String[] keyFormat = {"3", KeyTags.kKeyFormat};
	public static String[] keySequence = {"4", KeyTags.kKeySequence};
	public static String[] lastFixed = {"5", "lastFixed"};

	
	/**
	 * Parses the index text on every call; for example, keySequence gives 4.
	 */
	public static int getIndex(String[] column)
	{
		String index_text = column[0];
		return Integer.parseInt(index_text);
	}
	
	
	public static String getKey(String[] column)
	{
		return column[1];
	}
	
	
	/**
	 * Needs mDictionary, which exists only after a KeyListLoader has been constructed.
	 */
	public static String getDisplay(String[] column)
	{
		String key = getKey(column);
		return mDictionary.getString(key);
	}


	/**
	 * Builds a new list on each call holding the key id and key class column keys plus
	 * KeyTags.kRPKID.
	 */
	public static List getLoaderKeyColumns()
	{
		List lst = new ArrayList();
		lst.add(KeyListLoader.getKey(keyid));
		lst.add(KeyListLoader.getKey(keyClass));
		lst.add(KeyTags.kRPKID);
		
		return lst;
	}
}
