/*
 * Merges admin-list rows, where the same admin appears once per role, into one row per admin. The
 * first pass maps each user@domain to a comma-joined role list and to the first "Card Associated"
 * value seen. The roles are then sorted so that the same set always yields the same string. The
 * second pass keeps the first row per user:roles:card key, rewrites its Role field to the merged
 * list and appends an "on" host field. A matching key from a later call, tracked in mUserInTable
 * until clear(), only extends that field with another host.
 */
package com.brilevel.components.datafort.dfpackages.filters;

import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.generic.GenericTableModelFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class AdminListFilter implements GenericTableModelFilter {
    //this is an admin list.  an admin has multiple roles, and these roles appear as multiple responses.
    //we'd like to see 1 record per user admin, but an admin with multiple roles
    
    private Hashtable mUserInTable = new Hashtable();
    
    public void clear() {
        mUserInTable.clear();
    }
    
    public List filterData(GenericExecutor executor, List data) {
        //must read in the entire list, make entries of uid:role
        //then output the new list
        if (data==null) {
            // A null input gives null rather than an empty list.
            return null;
        }
        // userToRole starts as an unsorted comma-joined list per user, such as "Security,Admin"
        // after two rows. userToCard keeps only the first card value seen.
        Hashtable userToRole = new Hashtable();
        Hashtable userToCard = new Hashtable();
        for (int i=0; i<data.size(); i++) {
            String user = null;
            List fields = ((Nodetype)data.get(i)).getFields().getField();
            for (int k=0; k<fields.size(); k++) {
                FieldType field = (FieldType)fields.get(k);
                if (field.getKey().equals(PackageUser.kUsername)) {
                    user = field.getValue();
                }
                if (field.getKey().equals("Domain")) {
                    // Domain is combined with the Username seen earlier in the same row, so the
                    // Username field is expected to come first.
                    user = PackageUtil.getUserAtDomain(user, field.getValue());
                }
                if (field.getKey().equals("Role")) {
                    String role = field.getValue();
                    if (userToRole.containsKey(user) ) {
                        String s = (String)userToRole.get(user);
                        userToRole.put(user, s.concat(","+role));
                    }
                    else {
                        userToRole.put(user, role);
                    }    
                    // Scanning of this row stops at Role, so fields after Role are not read in
                    // this pass.
                    break;
                }
                else if (field.getKey().equals("Card Associated") ) {
                    if ( !userToCard.containsKey(user) ) {
                        userToCard.put(user, field.getValue());
                    }
                }
            }
        }
        Iterator it = userToRole.keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            String value = (String)userToRole.get(key);
            // Example: "Security,Admin" splits, sorts by natural string order and rejoins as
            // "Admin,Security". The same role set from another row or call then builds an
            // identical key.
            List r = DArray.getList(value, ",");
            Collections.sort(r);    //sorting so we consistently detect duplicate role lists
            value = DArray.getString(r, ",");
            userToRole.put(key, value);
        }
        XSDObjectFactory factory = XSDObjectFactory.getInstance();
        List newList = new ArrayList();
        for (int i=0; i<data.size(); i++) {
            Nodetype node = (Nodetype)data.get(i);
            List fields = node.getFields().getField();
            String user = null;
            String roleList = null;
            for (int k=0; k<fields.size(); k++) {
                FieldType field = (FieldType)fields.get(k);
                if (field.getKey().equals(PackageUser.kUsername)) {
                    user = field.getValue();
                }
                if (field.getKey().equals("Domain")) {
                    user = PackageUtil.getUserAtDomain(user, field.getValue());
                    // A user missing here either had no Role row or was already handled by an
                    // earlier row, which removed it at the Role step. The rest of the row is
                    // skipped and the row is not added to newList.
                    if ( !userToRole.containsKey(user) ) {
                        break;  //to continue with for loop
                    }
                       
                    // The key joins the user, the sorted roles and the card value. A user with no
                    // card contributes the text "null", so two cardless rows for the same user and
                    // roles still match.
                    String key = (user + ":" + (String)userToRole.get(user) + ":" + (String)userToCard.get(user));
                    // A repeat key only appends kOnListDelim plus this executor's host to the kept
                    // row's field, and the current row is dropped.
                    if (mUserInTable.containsKey(key)) {
                        FieldType fieldType = (FieldType)mUserInTable.get(key);
                        String s = fieldType.getValue();
                        //append "on host"
                        String hostName = DataFortManager.getInstance().getHostName(executor);
                        fieldType.setValue(s.concat(DefaultTableModelFilter.kOnListDelim + hostName) );
                    }
                    else {
                        FieldType newNode = factory.createFieldType();
                        newNode.setKey(PackageUser.kOn);
                        newNode.setLabel(PackageUser.kOn);
                        newNode.setValue(DataFortManager.getInstance().getHostName(executor));
                        fields.add(newNode);
                        
                        //save the "key" version of this record
                        mUserInTable.put(key, newNode);
                        //save this record too
                        newList.add(node);
                    }
                }
                if (field.getKey().equals("Role")) {
                    // The Role field is replaced with the merged, sorted list. Removing the user
                    // makes its later rows in this call stop at the Domain check.
                    field.setValue((String)userToRole.get(user)); //this fixes the role field -- needed for Role filter to work ok
                    userToRole.remove(user);    //we no longer need this value
                }
            }
        }
        
        // Returns a new list that holds only the rows kept in this call. Rows merged into rows
        // from earlier calls are left out.
        return newList;
    }
}
