/*
 * Merges node lists gathered from several executors into one row per key value and records on each
 * kept row which hosts reported it. The filter keeps a table from key value to the host-name field
 * it added. That table lasts across filterData calls until clear is called. So calling filterData
 * once per executor on the same instance makes later duplicates extend the first row's host list
 * instead of adding rows. Unix-time fields in every node are rewritten as date strings before
 * matching.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.DateTime;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DefaultTableModelFilter implements GenericTableModelFilter
{
    /**
     * Maps each key value seen so far to the host-name field added to the first node carrying it,
     * so duplicates are detected across calls.
     */
    private Hashtable mKeyIdInTable = new Hashtable();
    private String mKeyField;
    /**
     * Separator placed between host names when a key value is reported again: host-a, then host-b,
     * gives "host-a:host-b".
     */
    public static String kOnListDelim = ":";

    public DefaultTableModelFilter(String inKeyField)
    {
	mKeyField = inKeyField;
    }

    public void clear()
    {
	// Call before a fresh pass; without it, key values from earlier passes count as duplicates and
	// their nodes are dropped.
	mKeyIdInTable.clear();
    }
    

    /* (non-Javadoc)
     * @see com.brilevel.coreui.generic.GenericTableModelFilter#filterData(com.brilevel.core.actions.GenericExecutor, java.util.List)
     */
    public List filterData(GenericExecutor inExecutor, List inNodeList)
    {
	XSDObjectFactory lObjectFactory = XSDObjectFactory.getInstance();
	ArrayList lIncidentList = new ArrayList();
	if (inNodeList != null) {
	    for (int i=0; i < inNodeList.size(); i++) {
		Nodetype lNode = (Nodetype)inNodeList.get(i);
		// Timestamps are converted in place on every node, including duplicates that are not
		// returned.
		filterTimestamp(lNode);

		List lFields = lNode.getFields().getField();
		for (int j=0; j < lFields.size(); j++) {
		    FieldType lCurrentField = (FieldType) (lFields.get(j));
		    String lCurrentKey = lCurrentField.getKey();
		    if (lCurrentKey.equals(mKeyField) ) {
			String lValue = lCurrentField.getValue();
			// Duplicate key value: this node is dropped, and only this executor's host name is
			// appended to the field held for the first node.
			if (mKeyIdInTable.containsKey(lValue)) {
			    FieldType lOlderField = (FieldType)mKeyIdInTable.get(lValue);;
			    String lOlderString = lOlderField.getValue();
			    String lHostname = DataFortManager.getInstance().getHostName(inExecutor);
			    lOlderField.setValue(lOlderString.concat(kOnListDelim + lHostname));
			}else {
			    // First sighting: a host field is appended to the node's own field list, and the
			    // node is kept for the result.
			    FieldType lHostNameField = lObjectFactory.createFieldType();
			    lHostNameField.setKey(PackageUser.kOn);
			    lHostNameField.setLabel(PackageUser.kOn);
			    lHostNameField.setValue(DataFortManager.getInstance().getHostName(inExecutor));
			    lFields.add(lHostNameField);
			    mKeyIdInTable.put(lValue, lHostNameField);
			    lIncidentList.add(lNode);
			}
		    }
		    
		}
	    }
	}

	return lIncidentList;

    }


    /**
     * Rewrites in place each field whose value type is the long Unix time tag, replacing it with
     * the date string from DateTime.getDateTime; fields with no value type are left alone.
     */
    static public void filterTimestamp(Nodetype inNode)
    {
	List lFields = inNode.getFields().getField();
	for(int i=0; i < lFields.size(); i++)
	{
	    FieldType lioField = (FieldType)lFields.get(i);
	    String lType = lioField.getValueType();
			
	    if ( (lType != null) && lType.equals(KeyTags.kLongUnixTime) ) {
		lioField.setValue(DateTime.getDateTime(lioField.getValue(), true));
	    }
	}
    }

} // End of DefaultTableModelFilter
