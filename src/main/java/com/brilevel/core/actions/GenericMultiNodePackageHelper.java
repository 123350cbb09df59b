/*
 * Lets a single package act on several selected nodes. setValueFromNodes records one value per
 * node for each identifying key in mKeyToValues, and fills the other inputs from the first node.
 * toCommand then repeats the package command once per node, using those per-node values.
 * setValueFromNodes must run first, because toCommand reads and dereferences the stored lists.
 */
package com.brilevel.core.actions;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class GenericMultiNodePackageHelper implements GenericPackageHelper {

    /**
     * Separator used when up to three identifying values are shown together in one input.
     */
    public static String kDelim = " & ";

    private List mIdentifyingKeys;

    /**
     * Every list is built from the same node list, so all share one length. toCommand relies on
     * this when it indexes each identifying key by the same i.
     */
    private HashMap<String, List> mKeyToValues = new HashMap<String, List>();

    public GenericMultiNodePackageHelper(String identifyingKey) {
        this(DArray.getSingleObjectList(identifyingKey));
    }

    public GenericMultiNodePackageHelper(List identifyingKeys) {
        super();
        mIdentifyingKeys = identifyingKeys;
    }

    public void setValueFromNodes(GenericPackage pkg, List nodes) {
        // A null or empty node list leaves the inputs and mKeyToValues untouched.
        if (nodes == null || nodes.size() == 0) {
            return;
        }

        // We use the first node for all static (non-identifying) fields.
        NodeProxy node = (NodeProxy) nodes.get(0);
        ListIterator ilit = pkg.getInputs().listIterator();
        while (ilit.hasNext()) {
            Input in = (Input) ilit.next();
            String key = in.getKey();
            String val = null;

            // For identifying keys, get all values and combine
            if (mIdentifyingKeys.contains(key)) {
                List<String> valueList = new ArrayList();
                for (NodeProxy n : (List<NodeProxy>) nodes) {
                    valueList.add(n.getValue(key));
                }
                mKeyToValues.put(key, valueList);
                // Use these values to set something in the GUI - a list up to
                // three, otherwise something meaningless.
                if (nodes.size() <= 3) {
                    val = DArray.getString(valueList, kDelim);
                } else {
                    val = "\"Selected\"";
                }
            } else {
                // Non identifying; use first node's value.
                val = node.getValue(key);
            }
            // A null value leaves the input's current value and component as they were.
            if (val != null) {
                in.setValue(val);
                in.setComponentFromValue();
            }
        }
    }

    /**
     * The first identifying key's list sets the node count; e.g. two nodes give "<cmd> <inputs for
     * node 1> ; <cmd> <inputs for node 2> ; ". Identifying inputs are overwritten per node, so
     * afterwards they hold the last node's values.
     */
    public String toCommand(GenericPackage pkg) {
        String key1 = (String) mIdentifyingKeys.get(0);
        List l1 = mKeyToValues.get(key1);
        String commandString = "";
        for (int i = 0; i < l1.size(); i++) {
            String perNodeString = pkg.getCommand();
            String val = null;
            ListIterator ilit = pkg.getInputs().listIterator();
            while (ilit.hasNext()) {
                Input in = (Input) ilit.next();
                // If this is an 'identifying key input', set its value
                // correctly for this node.
                if (mIdentifyingKeys.contains(in.getKey())) {
                    in.setValue((String) mKeyToValues.get(in.getKey()).get(i));
                }
                String abbrv = in.toCommandString(pkg.isEditPackage());
                if (!abbrv.equals("")) {
                    perNodeString += " " + abbrv;
                }
            }
            commandString += perNodeString + " ; ";
        }
        return commandString;
    }
}
