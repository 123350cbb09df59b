/*
 * Rewrites each restriction row in place for display. A numeric "Permissions Map" becomes a text
 * "Permissions" value, and the IP range fields are blanked when Host or NetGroup holds a value.
 * Each row is handled inside its own try, so a failing row (a non-numeric map or a missing field)
 * is left partly updated and the loop moves on. The same list is returned, and null passes
 * through.
 */
package com.brilevel.components.datafort.dfpackages.filters;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.GenericTableModelFilter;
import com.brilevel.corex.ApplianceUtil;

import java.util.List;

/**
 * this class makes the restrictions report easier to read.
 */
public class IPRestrictionFilter implements GenericTableModelFilter {
    
    public void clear() {

    }
    
    public List filterData(GenericExecutor executor, List data) {
        if (data!=null) {
            for (int i=0; i<data.size(); i++) {
                try {
                    Nodetype node = (Nodetype)data.get(i);
                    NodeProxy proxy = new NodeProxy(node);
                    FieldType permsField = proxy.getField("Permissions Map");
                    
                    if (permsField!=null) {
                        // Integer.parseInt throws on a non-numeric value. The catch below then
                        // skips the rest of this row, including the IP range step.
                        int perms = Integer.parseInt(permsField.getValue());
                        String s = "";
                        boolean r, w;
                        // r and w come from the masks 4 and 8. Both true gives "access", only one
                        // gives "read" or "write", and neither leaves the string empty.
                        r = ApplianceUtil.areBitsOn(perms, 4);
                        w = ApplianceUtil.areBitsOn(perms, 8);
                        
                        if (r && w) {
                            s = s.concat("access");
                        }
                        else if (r) {
                            s = s.concat("read");
                        }
                        else if (w) {
                            s = s.concat("write");
                        }
                        
                        // "root" is joined with a comma only when text already exists, so a row
                        // with r, w and the root mask reads "access,root", and a row with only
                        // root reads "root".
                        boolean isroot = ApplianceUtil.areBitsOn(perms, 511);   //0x1ff
                        if (isroot) {
                            if (!s.isEmpty()) {
                                s = s.concat(",");
                            }
                            s = s.concat("root");
                        }
                        
                        // A row that has a "Permissions Map" but no "Permissions" field throws
                        // here. The throw is caught, so that row's IP range clearing is skipped.
                        proxy.getField("Permissions").setValue(s);
                    }
                    
                    FieldType field1 = proxy.getField("Host");
                    FieldType field2 = proxy.getField("NetGroup");
                    // Both fields must exist and at least one must be non-empty. Only then are the
                    // start and end of the IP range set to the empty string.
                    if (field1!=null && field2!=null && 
                            (!field1.getValue().isEmpty() || !field2.getValue().isEmpty())) {
                        field1 = proxy.getField("IP Range Start");
                        if (field1!=null) {
                            field1.setValue("");
                        }
                        
                        field1 = proxy.getField("IP Range End");
                        if (field1!=null) {
                            field1.setValue("");
                        }
                    }
                }
                catch(Exception e) { /* never mind */ }
            }
        }
        return data;
    }
}
