/*
 * Node proxy for a datafort group: it only passes its node type to NodeProxy and fixes the
 * description text.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;

public class DataFortGroup extends NodeProxy
{
    public static final String DESCRIPTION = "datafort group";

    public DataFortGroup( Nodetype aNodetype )
    {
        super( aNodetype );
    }

}
