/*
 * Sets the key for the selected pools with a pool key set command keyed by pool label. The layout
 * hides the exportable option, relabels the key ID and installs an encryption input and two
 * lifespan inputs. The key ID input's enabled state follows the nokey value, and it is
 * re-evaluated only when that input changes, not when values are first loaded. Validation checks
 * both lifespan values together once any lifespan input changes.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.LifespanInputComponent;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.PoolKeySetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class SetPoolKeyPanel extends DivisionTopologyNodeSelectionCommandsPanel
        implements PanelInstructionTextHandler
{

    public SetPoolKeyPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createPoolKeySetCommand(), selectedNodes,
                PoolKeySetCommand.kPoolLabelArgument, "getPoolLabel");
    }

    protected void updateNodes(ResponseX response)
    {
        //do nothing
    }

    public String getTitle()
    {
        return "Set Pool Key";
    }

    public String getInstructionText() 
    {
        return "Sett pool key for " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedComponentsToDisplay, InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> orderedParametersMap = super.updateOrderedComponentsToDisplayInForeground(orderedComponentsToDisplay,
                inputListener);

        orderedParametersMap.remove(PoolKeySetCommand.kExportableOption); 
        orderedParametersMap.get(PoolKeySetCommand.kPkIdOption).setLabel("Pool Key ID"); 
        // Replaces the parent's nokey input in place, or appends it if it is missing; the "pool"
        // argument is passed through to the encryption input factory.
        InputComponent nokeyInputComponent = SanTopologyUtil.createEncryptionInputComponent(PoolKeySetCommand.kNokeyOption, inputListener, "pool"); 
        orderedParametersMap.put(PoolKeySetCommand.kNokeyOption, nokeyInputComponent); 
        
        InputComponent daysInputComponent = SanTopologyUtil.createKeyLifespanInputComponent(PoolKeySetCommand.kDaysOption, inputListener);
        orderedParametersMap.put(PoolKeySetCommand.kDaysOption, daysInputComponent);
        InputComponent rwDaysInputComponent = SanTopologyUtil.createKeyReadWriteSpanInputComponent(PoolKeySetCommand.kRwDaysOption, inputListener);
        orderedParametersMap.put(PoolKeySetCommand.kRwDaysOption, rwDaysInputComponent);
        return orderedParametersMap;
    }

    /**
     * The key ID input is enabled only when the nokey value equals
     * CommandUtil.kDisableNoValueOption; otherwise it is disabled and its value cleared, so an
     * earlier entry is not left in a disabled field.
     */
    private void evaluatePoolKeyId()
    {
        boolean noKeyEnabled = getInputsPanel().getValue(PoolKeySetCommand.kNokeyOption).equals(CommandUtil.kDisableNoValueOption);
        getInputsPanel().getInputComponent(PoolKeySetCommand.kPkIdOption).setEnable(noKeyEnabled);
        if (!noKeyEnabled) {
            getInputsPanel().getInputComponent(PoolKeySetCommand.kPkIdOption).setValue(null);
        }
    }

    public void valueChanged(InputComponent inputComponent)
    {
        // Identity comparison works because the component's object is the same constant used as
        // the map key.
        if (inputComponent.getObject() == PoolKeySetCommand.kNokeyOption) {
            evaluatePoolKeyId(); 
        }
        // Called after evaluatePoolKeyId, so the parent sees the key ID input already enabled or
        // cleared.
        super.valueChanged(inputComponent);
    }
    
    protected ResponseX validateInput(InputComponent inputComponent)
    {
        // Both lifespan values are read before the parent validates, so the pair is checked
        // whichever of the two changed.
        String days = getInputsPanel().getInputComponent(PoolKeySetCommand.kDaysOption).getValue(); 
        String rw_days = getInputsPanel().getInputComponent(PoolKeySetCommand.kRwDaysOption).getValue(); 
        ResponseX response = super.validateInput(inputComponent);
        // The pair rule replaces the response only when the parent reported no error and the
        // changed input is a lifespan input; otherwise the parent's response is returned.
        if (!response.isError() && InputComponentUtil.isInstanceOfInputComponent(inputComponent, LifespanInputComponent.class)) {
            response = SanTopologyUtil.validateLifespanValues(days, rw_days);
        }
        return response; 
    }
}
