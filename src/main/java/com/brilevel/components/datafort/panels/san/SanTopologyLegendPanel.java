/*
 * Legend panel that, for a SAN box, appends rows of SAN host icons followed by a spacer after the
 * base legend rows; the constructor's flag decides whether those rows appear when initComponents
 * runs.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.TopologyIconLegendPanel;

public abstract class SanTopologyLegendPanel
    extends TopologyIconLegendPanel
{
    // By default, assume that this is a sanbox
    protected boolean mIsSanBox = true;
    
    public SanTopologyLegendPanel( boolean isSanBox )
    {
        mIsSanBox = isSanBox;
    }
    
    protected void initComponents()
    {
        super.initComponents();
        if ( mIsSanBox )
        {
            // The collection row gives only one image and passes null for the other two, while
            // each host row supplies three image variants.
            addImageRow( "Host Collection", "san/group_host", null, null );
            addImageRow( "Host", "san/host_ff_h", "san/host_ff_a", "san/host_ff_d" );
            addImageRow( "Host with Port Lock", "san/host_tf_h", "san/host_tf_a", "san/host_tf_d" );
            addImageRow( "Virtual Host", "san/virtualhost_ff_h", "san/virtualhost_ff_a", "san/virtualhost_ff_d" );
            addImageRow( "Virtual Host with Port Lock", "san/virtualhost_tf_h", "san/virtualhost_tf_a", "san/virtualhost_tf_d" );
            addRowSpace();    
        }
    }
}
