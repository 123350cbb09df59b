/*
 * Lists a target's logical units under the label "Logical Units". Each time its children are asked
 * for, it runs an LU list command for that target through the manager's executor, and it turns
 * every returned entry into a LogicalUnitNode.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.lazytopology.TopologyModelLessGroupNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.IscsiLuListCommand;

import java.util.List;

public class LogicalUnitsGroupNode extends TopologyModelLessGroupNode
{
    public LogicalUnitsGroupNode( TopologyTreeInfoProvider rootProvider )
    {
        super( rootProvider, "logical-units", "logical units" );
    }
    
    protected String getDisplay()
    {
        return "Logical Units";
    }

    protected List askChildren() throws Exception
    {
        // A new command is built for each request, so the children reflect the appliance at the
        // time of asking rather than a cached response.
        IscsiLuListCommand command = ExecutorUtil.getCommandsFactory( getTopologyManager().getExecutor() ) 
            .createIscsiLuListCommand();
        // The parent must be a TargetNode, since its name is the only filter set on the command.
        command.setTgtNameOptionValue( ((TargetNode) getParent()).getAdapter().getName() );
        
        IscsiLuListAdapter lus = (IscsiLuListAdapter) ExecutorUtil.getResponse( 
            getTopologyManager().getExecutor(), command ).getObject();
        
        return TopologyTreeNodeUtil.objectAdaptersToTreeNodes( LogicalUnitNode.class, lus, getTreeInfoProvider() );
    }

}
