/*
 * Edits one pool with a pool set command keyed by the label that getPoolLabel returns. The layout
 * step drops the ACL state input, adjusts the policy input and installs two lifespan inputs. The
 * populate step fills policy, name and both lifespans from the first selected pool's adapter. Both
 * lifespan inputs are enabled only while the policy value equals "tape", which is checked after
 * loading and whenever the policy input changes. Validation checks the two lifespan values
 * together.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.LifespanInputComponent;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.PoolSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class PoolEditPanel extends TopologyNodeEditPanel
{

    public PoolEditPanel(TopologyManager topologyManager, PoolNode node)
    {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createPoolSetCommand(), node,
                PoolSetCommand.kPoolLabelArgument, "getPoolLabel");
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedComponentsToDisplay, InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> orderedMap = super.updateOrderedComponentsToDisplayInForeground(orderedComponentsToDisplay,
                inputListener);
        // Removing a key that is absent does nothing, so this is harmless if the parent did not
        // add the ACL state option.
        orderedMap.remove(PoolSetCommand.kAclstateOption);
        SanTopologyUtil.customizeKeyPolicyInputComponent(orderedMap.get(PoolSetCommand.kPolicyOption));
        
        InputComponent daysInputComponent = SanTopologyUtil.createKeyLifespanInputComponent(PoolSetCommand.kDaysOption, inputListener);
        // A put on an existing key keeps that key's position in a LinkedHashMap, so this replaces
        // the parent's days input in place; a new key goes to the end.
        orderedMap.put(PoolSetCommand.kDaysOption, daysInputComponent);
        InputComponent rwDaysInputComponent = SanTopologyUtil.createKeyReadWriteSpanInputComponent(PoolSetCommand.kRwDaysOption, inputListener);
        orderedMap.put(PoolSetCommand.kRwDaysOption, rwDaysInputComponent); 
        return orderedMap;
    }

    protected void updateNodes(ResponseX response)
    {
        // do nothing
    }

    /**
     * Enables or disables both lifespan inputs from the current policy value. When the policy is
     * not "tape", both values are cleared, so lifespans from another policy are not kept in
     * disabled fields.
     */
    private void evaluateEnablingLifespan()
    {
        boolean tapePolicySelected = getInputsPanel().getValue(PoolSetCommand.kPolicyOption).equals("tape");
        getInputsPanel().getInputComponent(PoolSetCommand.kDaysOption).setEnable(tapePolicySelected);
        getInputsPanel().getInputComponent(PoolSetCommand.kRwDaysOption).setEnable(tapePolicySelected);
        if (!tapePolicySelected) {
            getInputsPanel().getInputComponent(PoolSetCommand.kDaysOption).setValue(null);
            getInputsPanel().getInputComponent(PoolSetCommand.kRwDaysOption).setValue(null);
        }
    }

    protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel)
    {
        // Passes null instead of backgroundObject, so the parent populates without background
        // data; the fields set below come from the first selected node only.
        super.populateValuesInForeground(null, inputsPanel);
        PoolGroupPoolAdapter poolAdapter = ((PoolNode)mSelectedNodes.get(0)).getAdapter();
        getInputsPanel().setValue(PoolSetCommand.kPolicyOption, SanUtil.getTapePolicyString(poolAdapter.getPolicy()));
        getInputsPanel().setValue(PoolSetCommand.kNameOption, poolAdapter.getName());
        // The days values are turned into text with String.valueOf before being shown in the
        // inputs.
        getInputsPanel().setValue(PoolSetCommand.kDaysOption, String.valueOf(poolAdapter.getKeyLifespan()));
        getInputsPanel().setValue(PoolSetCommand.kRwDaysOption, String.valueOf(poolAdapter.getKeyWriteLifespan()));
        // Must run after the values above are set: for a pool whose policy is not "tape", the
        // lifespans just loaded are cleared again.
        evaluateEnablingLifespan();
    }
    
    public void valueChanged(InputComponent inputComponent)
    {
        // The identity check works because the component's object is the same option constant used
        // as its map key.
        if (inputComponent.getObject() == PoolSetCommand.kPolicyOption) {
            evaluateEnablingLifespan();
        }
        // Runs after the lifespan inputs are re-enabled or cleared, so the parent sees their
        // updated state.
        super.valueChanged(inputComponent);
    }
    
    protected ResponseX validateInput(InputComponent inputComponent)
    {
        // Both values are read before validation so the pair can be checked no matter which field
        // changed.
        String days = getInputsPanel().getInputComponent(PoolSetCommand.kDaysOption).getValue();
        String rw_days = getInputsPanel().getInputComponent(PoolSetCommand.kRwDaysOption).getValue();
        ResponseX response = super.validateInput(inputComponent);
        // The pair is checked only when the parent found no error and the changed input is a
        // lifespan input. A policy edit, for example, keeps the parent's response.
        if (!response.isError() && InputComponentUtil.isInstanceOfInputComponent(inputComponent, LifespanInputComponent.class)) {
            response = SanTopologyUtil.validateLifespanValues(days, rw_days);
        }
        return response; 
    }

}
