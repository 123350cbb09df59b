/*
 * Formats every "Time Stamp" field in every row for display. The field's value type is set to
 * KeyTags.kLongUnixTime and its numeric value is replaced with the string that
 * DateTime.getDateTime(value, true) returns. Rows change in place and the same list is returned,
 * and a null list passes through. The filter keeps no state, and subclasses such as
 * CryptainerKeyIdSelectionTablePackageFilter call this after narrowing the rows.
 */
package com.brilevel.components.datafort.dfpackages.filters;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.generic.GenericTableModelFilter;

import java.util.List;

//this class takes the value for the key "Time Stamp" and replaces it with
//the date/time.  it formats it appropriately for UI presentation

public class TimeStampFormattingFilter implements GenericTableModelFilter {
    
    public void clear() {
    }
    
    public List filterData(GenericExecutor executor, List data) {
        XSDObjectFactory.getInstance();
        if (data!=null) {
            for (int i=0; i<data.size(); i++) {
                Nodetype node = (Nodetype)data.get(i);
                
                List fields = node.getFields().getField();
                
                for (int k=0; k<fields.size(); k++) {
                    FieldType field = (FieldType)fields.get(k);
                    if (field.getKey().equals("Time Stamp")) {
                        field.setValueType(KeyTags.kLongUnixTime);
                        // -1 serves as the marker that the value did not parse as a long.
                        long longTime = DString.toLong(field.getValue(), -1L);
                        if (longTime!=-1) {
                            field.setValue(DateTime.getDateTime(longTime, true));
                        }
                        else {
                            // An unparseable value, or a real -1, is replaced by the no-argument
                            // DateTime.getDateTime() result.
                            field.setValue(DateTime.getDateTime());
                        }
                    }
                }
            }
        }
        
        return data;
    }
}
