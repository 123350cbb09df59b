/*
 * Static helpers for the key query form. They read the type, name, display name and value list
 * properties of a field descriptor sent by the appliance, and they classify a field as a group,
 * Unix time or custom field. They also split a field's value list and build the preference key
 * names used to remember form values per executor IP and row.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.util.List;

public class KeyQueryUtil {

    // Values of Field names used by appliance
    public static final String kAttributeType = "attr_type";
    public static final String kAttributeName = "attr_name";
    public static final String kAttributeDisplayName = "attr_display_name";
    public static final String kAttributeValues = "attr_values";

    // Values of Field attributes range
    public static final String kGroupType = "query_attribute_group";
    public static final String kUnixTimeType = "xsd:longUnixTime";
    public static final String kCustomType = "query_custom";
    /**
     * Joins the items in an appliance value list, and also joins the after and before texts in
     * TimeFieldPanel's preference text.
     */
    public static final String kValueSeparator = " #!@# ";
    /**
     * Marks a value list that allows a wildcard; getValues strips it out, so check for it with
     * containsWildValue.
     */
    public static final String kWildValue = "#*****#";

    public static final String kKeySharingGroup = "key_sharing_group";

    public static final String kDkId = "dk_id";
    public static final String kKeysLastFoundOn = "keys_last_found_on";
    public static final String kKeyId = "key_id";

    public static final int kNumQueryFieldsLimit = 6;

    public static String getFieldName(Ekmobjecttype attr) {
        return EKMObjectListProxy.getPropertyValue(attr, kAttributeName);
    }

    public static String getFieldDisplayName(Ekmobjecttype attr) {
        return EKMObjectListProxy.getPropertyValue(attr, kAttributeDisplayName);
    }

    public static String getFieldType(Ekmobjecttype attr) {
        return EKMObjectListProxy.getPropertyValue(attr, kAttributeType);
    }

    public static String getFieldValues(Ekmobjecttype attr) {
        return EKMObjectListProxy.getPropertyValue(attr, kAttributeValues);
    }

    /**
     * The type checks use exact equals, so any difference in case or spacing fails the match.
     */
    public static boolean isGroupField(Ekmobjecttype attr) {
        return getFieldType(attr).equals(kGroupType);
    }

    public static boolean isTimeField(Ekmobjecttype attr) {
        return getFieldType(attr).equals(kUnixTimeType);
    }

    public static boolean isCustomTypeField(Ekmobjecttype attr) {
        return getFieldType(attr).equals(kCustomType);
    }

    /**
     * A null values property means no list was sent; containsWildValue calls contains on that
     * property directly, so check this first.
     */
    public static boolean isValuesProvided(Ekmobjecttype attr) {
        return getFieldValues(attr) != null;
    }

    public static List getValues(Ekmobjecttype attr) {
        List l = DArray.getList(getFieldValues(attr), kValueSeparator);
        // Remove the wildcard marker; its presence is reported by containsWildValue.
        while (l.contains(kWildValue)) {
            l.remove(kWildValue);
        }
        return l;
    }

    public static boolean containsWildValue(Ekmobjecttype attr) {
        return getFieldValues(attr).contains(kWildValue);
    }

    /**
     * Linear search over the list's entries: it returns the first field whose name matches, or
     * null when none does.
     */
    public static Ekmobjecttype getFieldFromName(Ekmobjectlist ekmobjectlist, String name) {
        List list = ekmobjectlist.getEkmobject();
        for (int i = 0; i < list.size(); i++) {
            Ekmobjecttype field = (Ekmobjecttype) list.get(i);
            if (getFieldName(field).equals(name))
                return field;
        }
        return null;
    }

    // *******************************************************
    // Helper methods for getting the preference key names

    private static final String kPreferenceFieldPrefix = "KeyQueryField_";
    private static final String kPreferenceAttributePrefix = "KeyQueryAttribute_";

    /**
     * @param exec the GenericExecutor whose IP is part of the key
     * @param index which row is this query corresponding to
     * @return a key to be used to store the query field in the preferences
     */
    public static String getPreferenceQueryFieldKey(GenericExecutor exec, int index) {
        // The row index comes before the IP, so row 2 gives KeyQueryField_2_ followed by the IP.
        return kPreferenceFieldPrefix + index + "_" + exec.getIP();
    }

    public static String getPreferenceQueryAttributeKey(GenericExecutor exec, String attrName) {
        // Here the order is reversed: the IP comes first, then an underscore and the attribute
        // name.
        return kPreferenceAttributePrefix + exec.getIP() + "_" + attrName;
    }

    public static String getPreferenceRememberValuesCheckboxKey() {
        return "KeyQueryRememberValueCheckBox";
    }

    /**
     * Matches by prefix alone, so it covers keys for every IP and row; the remember-checkbox key
     * starts with neither prefix and is never matched.
     */
    public static boolean isQueryPeferenceKey(String key) {
        return key.startsWith(kPreferenceAttributePrefix) || key.startsWith(kPreferenceFieldPrefix);
    }

}
