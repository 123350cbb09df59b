/*
 * Adds a display-ready appliance column to every row of a table. Each Nodetype row has its
 * timestamp reformatted and gets a new field keyed and labelled PackageUser.kOn whose value is the
 * executor's host name. Rows change in place and the same list is returned, so a null list comes
 * back as null. The filter keeps no state, so clear() has nothing to reset.
 */
package com.brilevel.components.datafort.dfpackages.filters;

import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.generic.GenericTableModelFilter;

import java.util.List;

public class AddOnApplianceFieldFilter implements GenericTableModelFilter {

    public void clear() {
    }
    
    public List filterData(GenericExecutor executor, List data) {
        XSDObjectFactory factory = XSDObjectFactory.getInstance();
        if (data!=null) {
            for (int i=0; i<data.size(); i++) {
                Nodetype node = (Nodetype)data.get(i);
                
                DefaultTableModelFilter.filterTimestamp(node);  //present the timestamp nicer

                //append "on appliance name"
                List fields = node.getFields().getField();
                FieldType field = factory.createFieldType();
                field.setKey(PackageUser.kOn);
                field.setLabel(PackageUser.kOn);
                // The host name is looked up once per row. Every row in one call gets the same
                // value because the same executor is passed each time.
                field.setValue(DataFortManager.getInstance().getHostName(executor));
                fields.add(field);
            }
        }

        return data;
    }
}
