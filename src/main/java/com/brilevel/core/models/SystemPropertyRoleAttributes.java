package com.brilevel.core.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Provides the Read and Write permissions for the System Role for which the requests is being placed.
 * This class uses a hashMap to store the roles against the read and write attributes for the Role.
 *
 */
public class SystemPropertyRoleAttributes {

    private HashMap<String, List> roleAttributes;

    public SystemPropertyRoleAttributes() {
        roleAttributes = new HashMap<String, List>();
    }

    /**
     * set RoleAttributes to the hashMap ,provided the hashmap does not contain the role. The first character
     * of the first list element is stored as the read attribute, the second character as the write attribute.
     *
     * @param role,The current System Role,RoleAttributes  The List,Contains the String to evaluate and store in the HashMap
     */
    public void setRoleAttributes(final String role, List RoleAttributes) {
        // The first registration of a role wins, and later calls for that role are ignored.
        if (!roleAttributes.containsKey(role)) {
            List<String> roleAttribute = new ArrayList<String>();
            // Only element 0 is read. An empty list throws IndexOutOfBoundsException. A string
            // shorter than two characters throws StringIndexOutOfBoundsException. For example,
            // "RW" is stored as ["R", "W"].
            final String firstElement = RoleAttributes.get(0).toString().substring(0, 1);
            final String secondElement = RoleAttributes.get(0).toString().substring(1, 2);
            roleAttribute.add(firstElement);
            roleAttribute.add(secondElement);
            roleAttributes.put(role, roleAttribute);
        }
    }

    /**
     *
     * @param role
     * @return boolean Value ,this true if the TableCell / Panel Control has write permissions false if it does not have write permissions
     */
    public boolean getWriteAttribute(final String role) {
        // A role never registered has no entry, so this throws NullPointerException. The write
        // flag matches W in either case.
        if (((String) roleAttributes.get(role).get(1)).equalsIgnoreCase("W")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     *
     * @param role
     * @return boolean Value ,this true if the TableCell / Panel Control has Read permissions and false if it does not have Read permissions
     */

    public boolean getReadAttribute(final String role) {
        // The read flag sits at position 0.
        if (((String) roleAttributes.get(role).get(0)).equalsIgnoreCase("R")) {
            return true;
        } else {
            return false;
        }
    }
}
