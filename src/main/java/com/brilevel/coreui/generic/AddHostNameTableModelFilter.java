/*
 * Adds a Hostname field to each row node, looking the name up from the row's IP Address value
 * through DataFortManager, and then hands the rows to the default filtering.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

import java.util.List;

public class AddHostNameTableModelFilter extends DefaultTableModelFilter
{
	public AddHostNameTableModelFilter()
	{
		super ("IP Address");
	}

	public List filterData (GenericExecutor current, List data)
	{
		XSDObjectFactory factory = XSDObjectFactory.getInstance();
		if (data != null)
		{
			for (int i=0; i<data.size(); i++)
			{
				Nodetype item = (Nodetype) data.get(i);
				NodeProxy proxy = new NodeProxy (item);
				String ipaddr = proxy.getValue("IP Address");
				
				// Rows whose address yields no host name are left without the extra field, and the
				// field is appended through the proxy's field list.
				String hostname = DataFortManager.getInstance().getHostNameX(ipaddr);
				if (hostname != null)
				{
					FieldType field = factory.createFieldType();
					field.setKey ("Hostname");
					field.setLabel ("Hostname");
					field.setValue (hostname);
					
					proxy.getFieldTypeList().add (field);
				}
			}
		}
		
		// A null list skips the loop and is passed straight to the parent, which runs only after
		// every row has had its Hostname chance.
		return super.filterData (current, data);
	}

}
