/*
 * Loads the list of key sharing groups from an LKM appliance and fills combo boxes with it.
 * getKeySharingGroups runs this package's list command and returns the XML response as an
 * EKMObjectListProxy. getKeySharingGroupNames pulls the group names out of that proxy.
 * setKeySharingComboBox rebuilds a combo box from those names.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.EKMObjectListProxy;

import java.util.List;

import javax.swing.JComboBox;

public class KeySharingGroups
extends GenericPackage
{
    public static final String[] kIdentifier = new String[] { "lkm key sharing group list", "Key Sharing Groups" };

    /**
     * Key and display pairs. The root group is displayed with quotes, which
     * filterKeySharingGroupName strips before it compares.
     */
    public static final String[] kEmptyKeySharingGroup = new String[] { "", "" };
    public static final String[] kRootKeySharingGroup = new String[] { "/", "'/'" };

    public static final String kKeySharingGroup = "--key-sharing-group";

    public KeySharingGroups()
    {
        super(kIdentifier);

        // XML output is what EKMObjectListProxyFormatter is set to parse.
        setOutputFormat("text/xml");

        setResponseFormatter(new EKMObjectListProxyFormatter());
    }

    public EKMObjectListProxy getKeySharingGroups(DataFort_LKM datafort)
    throws ResponseException
    {
        GenericMethod method = new GenericMethod(SimpleAttribute.getKey(kIdentifier));
        return datafort.getExecutor().getResponseEKMListProxy(method);
    }

    public List<String> getKeySharingGroupNames(DataFort_LKM datafort) 
    throws ResponseException
    {
        EKMObjectListProxy keys = getKeySharingGroups(datafort);
        // Names are read under ChangeKeySharingGroupForKey's key, the same field name that the key
        // rows use.
        return keys.getValues(SimpleAttribute.getKey(ChangeKeySharingGroupForKey.kIdentifier));
    }    

    /**
     * Items are added in this order: an empty entry, then each name except the root, and the root
     * last. For example, names "/" and "/US/" give "", "/US/" and the root's display form. With
     * isRootOnly true, only the root is added and the box is not editable.
     */
    public void setKeySharingComboBox(JComboBox comboBox, List<String> names, boolean isRootOnly)
    {
        comboBox.removeAllItems();
        
        // Editable only when not restricted to the root group
        comboBox.setEditable(!isRootOnly);
        
        if ( !isRootOnly ) 
        {
            // Empty Key Sharing Group
            comboBox.addItem(SimpleAttribute.getDisplay(KeySharingGroups.kEmptyKeySharingGroup));
            
            if (names.size() > 0) {
                for (int k = 0; k < names.size(); k++) {
                    String name = names.get(k);
                    // The root is skipped here so that it appears only once, at the end, in its
                    // display form.
                    if (!name.equals(SimpleAttribute.getKey(kRootKeySharingGroup))) {
                        comboBox.addItem(name);
                    }
                }
            }
        }
        
        comboBox.addItem(
            SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup));    
    }
 
}
