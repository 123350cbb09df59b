/*
 * Represents one tape in a pool as a leaf tree node whose model is a TapeAdapter. The node is
 * shown by its media label. It is refreshed by a tape list query filtered by media and pool label.
 * Its menu offers deletion of the selected tapes.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.components.lazytopology.TopologyDescendantTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeInfoProvider;
import com.brilevel.components.lazytopology.icons.TopologyIcons;
import com.brilevel.components.lazytopology.san.actions.TapeDeleteAction;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.TapeAdapter;
import com.brilevel.components.xsd.adapters.san.TapeListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.TapeListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

public class TapeNode extends TopologyDescendantTreeNode
{
    public TapeNode(TopologyTreeInfoProvider p, XSDObjectAdapter adapter)
    {
        super(p, adapter, "tape", "tape", false);
    }

    public TapeAdapter getAdapter()
    {
        return (TapeAdapter)getNodeModel();
    }

    protected String getDisplay()
    {
        return getAdapter().getMediaLabel();
    }

    protected String evaluateIconPath()
    {
        // every tape is shown with the same icon
        String tapeType = "healthytape";
        
        // The icon lookup can return null if the key has no entry in the tape icon map.
        return TopologyIcons.kTapeTypeToIconFile.get(tapeType);
    }

    public String getID()
    {
        return getType() + ":" + getAdapter().getRecordId();
    }
    
    protected List askChildren() throws Exception
    {
        // Tapes have no child nodes, and this returns null rather than an empty list.
        return null;
    }

    public Object askSelfNodeModel() throws Exception
    {
        // The query is filtered by media label and pool label, and the first match becomes the new
        // model.
        TapeListCommand command = ExecutorUtil.getCommandsFactory(getTopologyManager().getExecutor()).createTapeListCommand();
        command.setMediaLabelOptionValue(getAdapter().getMediaLabel());
        command.setPoolLabelOptionValue(getAdapter().getPoolLabel());
        ResponseX r = ExecutorUtil.getResponse(getTopologyManager().getExecutor(), command);
        TapeListAdapter tapeList = (TapeListAdapter)r.getObject();
        return XSDObjectListAdapterUtil.getFirstAdapter(tapeList);
    }

    public Map<String, String> getDetails()
    {
        TapeAdapter a = getAdapter();

        // Insertion order fixes the order in which the tape details are shown.
        Map propertyToValue = new LinkedHashMap();
        propertyToValue.put("Record ID", a.getRecordId());
        propertyToValue.put("Pool Label", a.getPoolLabel());
        propertyToValue.put("Media Label", a.getMediaLabel());
        propertyToValue.put("Tape Key ID", a.getTapeKeyId());
        return propertyToValue;
    }

    public JMenu createMenu()
    {
        List selectedNodes = getMenuCreationSelectedNodes();
        boolean singleSelection = (selectedNodes.size() == 1);

        JMenu menu = super.createMenu();
        menu.addSeparator();
        // Deletion acts on every node selected when the menu is built.
        menu.add(new TapeDeleteAction(getTopologyManager(), selectedNodes, true));
        return menu;
    }
}
