/*
 * Root panel for the topology view that hands refresh requests on to RootPanel unless the
 * TopologyContent found inside it reports that it is busy.
 */
package com.brilevel.components.topology;

import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.RootPanel;

public class TopologyRootPanel extends RootPanel
{
    public TopologyRootPanel(ProgressController controller)
    {
        super(controller);
    }

    @Override
    public void doRefresh(RefreshListener.RefreshType refresh)
    {
        // The content is looked up among this panel's components on every refresh.
        TopologyContent content =
            (TopologyContent)CISwingUtilities.findComponent(this,
                                                            TopologyContent.class);
        // skip the refresh while the topology content is still busy
        if (!content.isBusy())
        {
            // A request that arrives while the content is busy is dropped here, not queued or
            // retried.
            super.doRefresh(refresh);
        }
    }
}
