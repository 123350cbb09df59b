/*
 * Adapter for a wrapped XSD list object whose rows are exposed as child adapters made by the
 * subclass's child self creator.
 */
package com.brilevel.components.xsd.adapters;

import com.brilevel.corex.ClassUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class XSDObjectListAdapter extends XSDObjectAdapter {

    private List<XSDObjectAdapter> mList;

    public XSDObjectListAdapter(Object realObject) {
        super(realObject);
    }

    public abstract XSDObjectAdapterSelfCreator getChildAdapterSelfCreator();

    public synchronized List<XSDObjectAdapter> getList() {
        // The child list is built once and cached; synchronized keeps concurrent first calls from
        // building it twice.
        if (mList == null) {
            mList = new ArrayList<>();
            List list = null;

            // the wrapped XSD list object exposes its rows through getRow()
            try {
                list = (List) ClassUtil.invokeMethod(getRealObject(), "getRow");
            } catch (Exception e) {
                e.printStackTrace();
                // Reset so that a later call retries; the empty list returned here is not cached.
                mList = null;
                return new ArrayList<>();
            }

            for (Object oneRealObject : list) {
                mList.add(getChildAdapterSelfCreator().createNewInstance(oneRealObject));
            }
        }

        return mList;
    }
}
