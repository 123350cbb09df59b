/*
 * Grouping node for iSCSI routes that adds only its description and defines no menu.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;

public class IscsiRouteGroup extends NodeProxy
{
    public static final String DESCRIPTION = "iscsi route group";

    public IscsiRouteGroup(Nodetype node)
    {
        super(node);
    }
}
