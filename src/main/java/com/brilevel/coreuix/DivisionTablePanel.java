/*
 * Division panel whose preparation does nothing and whose finish step fetches the table's adapters
 * in the background. Subclasses supply the adapters through askXSDObjectAdapters and the title
 * through the title handler. The foreground finish step receives the background result as obj and
 * casts it to an adapter list.
 */
package com.brilevel.coreuix;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.coreuix.handlers.PanelFinishHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;

import java.awt.event.ActionListener;
import java.util.List;

public abstract class DivisionTablePanel extends DivisionPanel implements PanelPrepareHandler, PanelTitleHandler, PanelFinishHandler
{

    public DivisionTablePanel()
    {
        super();
    }

    @Override
    public Object panelPrepareInBackground() throws Exception
    {
        // Returns null, so the foreground prepare step receives no data.
        return null;
    }

    @Override
    public void panelPrepareInForeground(Object obj, ActionListener listener) throws Exception
    {
    }

    @Override
    public Object panelFinishInBackground() throws Exception
    {
        // Any exception thrown by the subclass propagates out of the background step.
        return askXSDObjectAdapters();
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public void panelFinishInForeground(Object obj, ActionListener listener) throws Exception
    {
        List<XSDObjectAdapter> adapters = (List<XSDObjectAdapter>) obj;
    }

    public abstract List<XSDObjectAdapter> askXSDObjectAdapters() throws Exception;
}
