package com.brilevel.apps.gm.keyquery.x;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

/**
 * A class used to hold the constants and static functions used in 
 * the feature Key Query (Find Key)
 *
 */
public class KeyQueryUtilX {
    // EKM object type keys used to retrieve field properties
    public static final String kAttributeType = "attr_type";
    public static final String kAttributeName = "attr_name";
    public static final String kAttributeDisplayName = "attr_display_name";
    public static final String kAttributeValues = "attr_values";
    // EKM object type for grouping fields
    public static final String kGroupType = "query_attribute_group";
    // EKM object type for unixTime field
    public static final String kUnixTimeType = "xsd:longUnixTime";
    //EKM object for custom type fields
    public static final String kCustomType = "query_custom";
    public static final String kValueSeparator = " #!@# ";
    // wild card field value
    public static final String kWildValue = "#*****#";
    
    // field result keys
    public static final String kKeySharingGroup = "key_sharing_group";
    public static final String kDkId = "dk_id";
    public static final String kKeysLastFoundOn = "keys_last_found_on";
    // key id used to find a data encryption key
    public static final String kKeyId = "key_id";
    
    /**
     * At most 6 query fields may be used at once.
     */
    public static final int kNumQueryFieldsLimit = 6; // limit of the number of query fields allowed to use
    
    public static final String kFileExtension = ".xml";

    // used to create preference keys
    private static final String kPreferenceFieldPrefix = "KeyQueryField_";
    private static final String kPreferenceAttributePrefix = "KeyQueryAttribute_";
    
   // a built in template i.e. new query
    public static final String kBuiltInTemplateFolder = "resources/en/templates/keyquery";
    
    // a user customized saved template stored in prefs/templates/keyquery
    public static final String kCustomizedTemplateFolder = "prefs/templates/keyquery";
    
    // a template for storing the last query performed for a specific generic executor
    public static final String kLastQueryTemplatePrefix = "last_query_";
    public static final String kLastQueryTemplateName = "Last Query";
    
    public static final String kNewTemplateFileName = "new_query";
    /**
     * Resolves to "resources/en/templates/keyquery/new_query.xml".
     */
    public static final String kNewTemplateFilePath = kBuiltInTemplateFolder + "/" + kNewTemplateFileName + kFileExtension;
    
    public static final String kGenericNodePathPrefix = "brilevel.keyquery.";
    public static final String kBuiltInPrefix = "builtin.";
    public static final String kCustomizedPrefix = "customized.";
    /**
     * These resolve to "brilevel.keyquery.builtin." and "brilevel.keyquery.customized.". A template's
     * node path is this prefix plus its file name without extension.
     */
    public static final String kBuiltInNodePathPrefix = kGenericNodePathPrefix + kBuiltInPrefix;
    public static final String kCustomizedNodePathPrefix = kGenericNodePathPrefix + kCustomizedPrefix;
    
    public static final String kBuiltInGroupString = "[Built-In]";
    public static final String kCustomizedGroupString = "[Custom]";
    

    static public String getFieldName(Ekmobjecttype type) {
        return EKMObjectListProxy.getPropertyValue(type, kAttributeName);
    }

    static public String getFieldType(Ekmobjecttype type) {
        return EKMObjectListProxy.getPropertyValue(type, kAttributeType);
    }

    static public String getFieldValues(Ekmobjecttype type) {
        return EKMObjectListProxy.getPropertyValue(type, kAttributeValues);
    }

    // boolean functions for easy checking
    static public boolean isGroupField(Ekmobjecttype type) {
        // Each field passed to these checks must carry an attr_type property, since equals is
        // called on the value read.
        return getFieldType(type).equals(kGroupType);
    }

    static public boolean isTimeField(Ekmobjecttype type) {
        return getFieldType(type).equals(kUnixTimeType);
    }
    
    static public boolean isCustomTypeField(Ekmobjecttype type) {
        return getFieldType(type).equals(kCustomType);
    }
    
    static public boolean isValuesProvided(Ekmobjecttype type) {
        // Any attr_values entry counts as provided, including an empty one. Only a missing
        // property reads as not provided.
        return getFieldValues(type) != null;
    }

    static public Ekmobjecttype getFieldFromName(Ekmobjectlist attributes, String name) {
        // Linear scan that returns the first field whose name matches, or null if none does. Every
        // field in the list must carry an attr_name.
        List types = attributes.getEkmobject();
        for (int i = 0; i < types.size(); i++) {
            Ekmobjecttype type = (Ekmobjecttype) types.get(i);
            if (getFieldName(type).equals(name)) {
                return type;
            }
        }
        return null;
    }

    // get the preference cached value key
    static public String getPreferenceQueryFieldKey(int index) {
        // For index 0 this gives "KeyQueryField_0".
        return kPreferenceFieldPrefix + index;
    }

    static public String getPreferenceQueryAttributeKey(String name) {
        return kPreferenceAttributePrefix + name;
    }

    // get the preference key to cache the remember values checkbox
    static public String getPreferenceRememberValuesCheckboxKey() {
        return "KeyQueryRememberValueCheckBox";
    }

    static public boolean isQueryPeferenceKey(String key) {
        // Recognises keys made by the two methods above by their prefix alone.
        return key.startsWith(kPreferenceAttributePrefix) || key.startsWith(kPreferenceFieldPrefix);
    }

    static public String getLastQueryPreferenceId(GenericExecutor executor) {
        return kCustomizedPrefix + kLastQueryTemplatePrefix + executor.getIP();
    }

    static public String getLastQueryTemplateNodePath(GenericExecutor executor) {
        return getCustomizedTemplateNodePath(getLastQueryPreferenceId(executor).replace(kCustomizedPrefix, ""));
    }
    
    // whether the id is the last query template of the given executor
    static public boolean isLastQueryPreferenceId(GenericExecutor executor, String id) {
        return id.equals(getLastQueryPreferenceId(executor));
    }
    
    // any last query template belongs to customized preference
    static public boolean isLastQueryPreferenceId(String id) {
        // Uses contains, so it matches the last query of any executor, not only the current one.
        return id.contains(kCustomizedPrefix + kLastQueryTemplatePrefix);
    }

    public static boolean isNewTemplatePreferenceId(String id) {
        // Exact match on "builtin.new_query".
        return id.equals(kBuiltInPrefix + kNewTemplateFileName);
    }

    public static boolean isCustomizedTemplatePreferenceId(String id) {
        // This is a substring test, so last-query ids match as well; callers check for the last
        // query first.
        return id.contains(kCustomizedPrefix);
    }

    public static boolean isBuiltInTemplatePreferenceId(String id) {
        return id.contains(kBuiltInPrefix);
    }

    public static String getCustomizedTemplateFilePathFromId(String id) {
        // For example, "customized.q1" maps to "prefs/templates/keyquery/q1.xml".
        return getCustomizedTemplateFilePathFromName(id.replace(kCustomizedPrefix, ""));
    }

    public static String getCustomizedTemplateFilePathFromName(String name) {
        return KeyQueryUtilX.kCustomizedTemplateFolder + "/" + name + kFileExtension;
    }

    public static String getCustomizedTemplatePrefereceId(String pathName) {
        return kCustomizedPrefix + pathName;
    }

    public static String getCustomizedTemplateNodePath(String templateName) {
        return kCustomizedNodePathPrefix + templateName;
    }

    public static FileOutputStream getCustomizedFileOutputStream(String pathName) throws FileNotFoundException {
        // check if the prefs/templates/keyquery exist. It might not be created yet
        File dir = new File(KeyQueryUtilX.kCustomizedTemplateFolder);
        // The folder path is relative, so it resolves against the process working directory.
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return ResourceManager.getFileOutputStream(pathName);
    }
}
