package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.generic.GenericTableModel;

import java.util.HashMap;
import java.util.List;

/**
 * Base for recovered keys. A key holds an id, an optional parent key id and parent object, and
 * attributes keyed by lower-cased name. The no-argument constructor leaves m_attrib null, so a
 * subclass using it must set m_attrib before attributes are read or added.
 */
public abstract class BrilevelKey 
{

	//
	// constructors
	//
	
	protected BrilevelKey()
	{
	}

	protected BrilevelKey( String id )
	{
		m_id = id;
		m_attrib = new HashMap<String, String>();
	}

	protected BrilevelKey( String id, Object parent )
	{
		m_id = id;
		m_parent = parent;
		m_attrib = new HashMap<String, String>();
	}

	protected BrilevelKey( String id, String parentKeyID, Object parent )
	{
		m_id = id;
		m_parentKeyID = parentKeyID;
		m_parent = parent;
		m_attrib = new HashMap<String, String>();
	}

	//
	// properties
	//
	
	protected String m_id;
	public String getID()
	{
		return m_id;
	}
	
	
	protected String m_parentKeyID = null;
    public String getParentKeyID() {
        return m_parentKeyID;
    }

    /**
	 * @return List of attribute names.
	 */
	public abstract List<String> getAttributeNames();
	/**
	 * @param attribName the name of the attribute
	 * @return returns the value of the named attribute or null if such attribute isn't set for this key.  
	 */
	public String getAttribute(String attribName)
	{
		// Names are lower-cased here and in addAttribute, so lookups ignore case. A null name
		// throws.
		return m_attrib.get(attribName.toLowerCase());
	}
	
	/**
	 * adds attributes from a row in a table model.
	 * @param table
	 * @param row
	 */
	public void addAttributes(GenericTableModel table, int row)
	{
		// The create time is converted from table text to appliance time and stored as a decimal
		// long string.
		String time = (String)table.getValueAt(row, table.getAllColumnIndex( KeyTags.kCreateTime ), true);
		if (time != null) {
			String tmp = Long.toString( DateTime.getApplianceTime(DateTime.getTime(time)) );
			addAttribute(KeyTags.kCreateTime, tmp);
		}
			
		String s = (String)table.getValueAt(row, table.getAllColumnIndex( KeyTags.kDescription ), true);
		if (s != null)
			addAttribute(KeyTags.kDescription, s);

		s = (String)table.getValueAt(row, table.getAllColumnIndex( KeyTags.kKeyName ), true);
		if (s != null)
			addAttribute(KeyTags.kKeyName, s);

		s = (String)table.getValueAt(row, table.getAllColumnIndex( KeyTags.kKeyExtension ), true);
		if (s != null)
			addAttribute(KeyTags.kKeyExtension, s);

		s = (String)table.getValueAt(row, table.getAllColumnIndex( KeyTags.kKeyDBFlags ), true);
		if (s != null)
			addAttribute(KeyTags.kKeyDBFlags, s);

		// Like the cells above, each of these is added only when its table cell is not null.
		addAttribute(table, row, KeyTags.kKeySharingGroup);
		addAttribute(table, row, KeyTags.kKeyOwnerIPAddress);
		addAttribute(table, row, KeyTags.kKeyStoragePoolLabel);
		addAttribute(table, row, KeyTags.kKeyStorageTapeLabel);
		addAttribute(table, row, KeyTags.kKeyStorageType);
	}

    private void addAttribute(GenericTableModel table, int row, String key) {
        String s = (String)table.getValueAt(row, table.getAllColumnIndex(key), true);
        if (s != null)
            addAttribute(key, s);
	}
	
	protected void addAttribute(String s, String val)
	{
		// A later value for the same name, compared ignoring case, replaces the earlier one.
		m_attrib.put(s.toLowerCase(), val);
	}
	
	protected HashMap<String, String> m_attrib = null;

	/**
	 * @return plaintext associated with the key.  
	 */
	public abstract byte[] getPlainText();
	
	/**
	 * @return parent object.
	 */
	Object m_parent = null;
	public Object getParent()
	{
		return m_parent;
	}

	public void setParent( Object parent )
	{
		m_parent = parent;
	}
	
	public abstract byte getFormatVersion();
	
	//
	// testing
	//
	
	public String toString()
	{
		return super.toString() + " ckid: " + m_id;
	}

	//
	// helpers
	//

	public static String makeKeyID( short id, byte since, byte format, String serial, int length )
	{
		// length only presizes the builder; the result is not truncated or padded to it.
		StringBuilder b = new StringBuilder(length);
		b.append(ByteArrays.toHexStringLittleEndian(id));
		b.append(ByteArrays.toHexString(since));
		b.append(ByteArrays.toHexString(format));
		// serial is checked only after id, since and format have been appended. A non-hex serial
		// throws NumberFormatException.
		if (!ByteArrays.isHexString(serial))
			throw new NumberFormatException("Random id not hex string: " + serial);
		b.append(serial);
		return b.toString();
	}
	
}
