/*
 * Parses a delimited text response into a list of Nodetype rows. Records are split on MM_RDEL and
 * their fields on MM_FDEL, and each field is paired by position with the label list given to the
 * constructor. Every node gets the constructor's type. A "Trash" label uses up its position
 * without creating a field. An empty response or an empty label list yields null. Any exception
 * during parsing is swallowed, and the nodes built so far are returned.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.core.models.generated.ObjectFactory;

import java.util.List;

public class DefaultGuiResponseFormatter implements GenericResponseFormatter
{
    private String mType;

    /**
     * Must be non-null. Entry k labels the k-th field of every record.
     */
    private List mRecordLabels;

    // these are the inter-field and inter-record delimiters
    public static String MM_FDEL = "\n";

    /**
     * These delimiters are public, static and mutable, so changing one changes parsing for every
     * instance.
     */
    public static String MM_RDEL = "\r\n\n";

    public static String MM_MDEL = "\r\n\r\n";

    /**
     * DefaultGuiResponseFormatter
     * instantiation of this formatter requires both a <code>type</code> and
     * a list of <code>fieldLabels</code>, which are used to populate the
     * GUI.
     *  
     */
    public DefaultGuiResponseFormatter(String type, List fieldLabels) {
        super();
        mType = type;
        mRecordLabels = fieldLabels;
    }

    public List getFormattedResponse(Response aResponse) {
        // getResponseList returns null for an empty value, so callers can receive null.
        Object o = getResponseList(aResponse.getValue());
        return (List) o;
    }

    public List getResponseList(String aResponse) {
        if (DString.isEmpty(aResponse)) {
            return null;
        }

        // parses the response into a list
        List nodestypeList = null;
        if (mRecordLabels.size() > 0) {
            try {
                ObjectFactory ofactory = XSDObjectFactory.getInstance().getObjectFactory();
                nodestypeList = ofactory.createNodestype().getNode();

                // pull out all the records separately
                String[] records = aResponse.split(MM_RDEL,-1);
                
                for (int i = 0; i < records.length; i++) {
                    Nodetype nodetype = ofactory.createNodetype();
                    nodetype.setType(mType);
                    nodestypeList.add(nodetype);
                    Fieldstype fields = ofactory.createFieldstype();
                    nodetype.setFields(fields);
                    ofactory.createFieldslisttype().getFields().add(fields);
                    List fieldList = fields.getField();

                    // now split out the fields
                    String[] fHolder = records[i].split(MM_FDEL,-1);
                    // Extra values beyond the label count are ignored, and records with fewer
                    // values get fewer fields.
                    int minNumFields = mRecordLabels.size();
                    if (minNumFields > fHolder.length) {
                        minNumFields = fHolder.length;
                    }
                    for (int k = 0; k < minNumFields; k++) {
                        
                        // if this is a trash field, don't add it
                        if ("Trash".equals((String)mRecordLabels.get(k))) { // Items in trash get a special label
                            continue;
                        }
                        
                        // create key:value fields
                        FieldType field = ofactory.createFieldType();
                        field.setKey((String) mRecordLabels.get(k));
                        field.setLabel((String) mRecordLabels.get(k));
                        // Trimming removes leftover "\r" and spaces around each value.
                        fHolder[k] = fHolder[k].trim();
                        field.setValue(fHolder[k]);
                        fieldList.add(field);
                    }
                }
            } catch (Exception e) {
                // A failure mid-parse leaves the earlier rows and the partial last row in the
                // returned list.
                Helpers.ignoreException(e);
            }

        }
        return nodestypeList;
    }

}
