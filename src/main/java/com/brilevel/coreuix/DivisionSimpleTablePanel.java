/*
 * Table division backed by a list of adapters and a title, both fixed at construction. The same
 * list is returned on each askXSDObjectAdapters call, so DivisionTablePanel's finish step hands
 * over that list.
 */
package com.brilevel.coreuix;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;

import java.util.List;

public class DivisionSimpleTablePanel extends DivisionTablePanel
{

    private List<XSDObjectAdapter> mAdapters;
    private String mTitle;

    public DivisionSimpleTablePanel(List<XSDObjectAdapter> adapters, String title)
    {
        mAdapters = adapters;
        mTitle = title;
    }

    public DivisionSimpleTablePanel(XSDObjectListAdapter adapter, String title)
    {
        // The list is taken from the adapter once, here at construction.
        this(adapter.getList(), title);
    }

    public List<XSDObjectAdapter> askXSDObjectAdapters()
    {
        return mAdapters;
    }

    public String getTitle()
    {
        return mTitle;
    }
}
