/*
 * Builds a panel that sends a pool add command. The form drops the exportable and ACL state
 * options. It uses shared SanTopologyUtil components for key policy, encryption type, key lifespan
 * and read/write span. Whenever the policy or encryption choice changes, evaluateEnablingLifespan
 * switches the two day fields on or off and clears them when they are off. validateInput adds a
 * lifespan check on top of the base validation, but only for events that come from a lifespan
 * component.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.LifespanInputComponent;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.PoolAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class AddPoolPanel extends DivisionTopologyCommandsPanel
                implements PanelInstructionTextHandler {

    public AddPoolPanel(TopologyManager parent) {
        super(parent, ExecutorUtil
                .getCommandsFactory(parent.getExecutor())
                .createPoolAddCommand());
    }

    public String getInstructionText() {
        return "Introduce a pool to DataFort";
    }

    public String getTitle() {
        return "Add Pool";
    }

    protected LinkedHashMap<Object,InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object,InputComponent> orderedComponents, InputListener inputListener) {
        // The base component map is built first; this method then adjusts it.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        orderedComponents.remove(PoolAddCommand.kExportableOption);
        orderedComponents.remove(PoolAddCommand.kAclstateOption);
        // The policy component already in the map is customised in place rather than replaced.
        SanTopologyUtil.customizeKeyPolicyInputComponent(
                orderedComponents.get(PoolAddCommand.kPolicyOption));
        InputComponent encryptionTypeInputComponent = SanTopologyUtil.createEncryptionInputComponent(
                PoolAddCommand.kNokeyOption, inputListener, "pool");
        // put on a key already in a LinkedHashMap keeps that key's position, so a replaced
        // component stays in its original slot. A new key is added at the end.
        orderedComponents.put(PoolAddCommand.kNokeyOption, encryptionTypeInputComponent);
        InputComponent keyLifespanInputComponent = SanTopologyUtil.createKeyLifespanInputComponent(
                PoolAddCommand.kDaysOption, inputListener);
        orderedComponents.put(PoolAddCommand.kDaysOption, keyLifespanInputComponent);
        InputComponent keyReadWriteSpanInputComponent = SanTopologyUtil.createKeyReadWriteSpanInputComponent(
                PoolAddCommand.kRwDaysOption, inputListener);
        orderedComponents.put(PoolAddCommand.kRwDaysOption, keyReadWriteSpanInputComponent);
        return orderedComponents;
    }

    protected void populateValuesInForeground(Object retrievedValues, InputsPanel inputsPanel) {
        // Runs the enable check once the form is filled, so the day fields start in the state that
        // matches the initial policy and encryption values.
        evaluateEnablingLifespan();
    }

    private void evaluateEnablingLifespan() {
        // lifespan applies only to encrypted pools with the "tape" key policy
        boolean enable = getInputsPanel().getValue(PoolAddCommand.kNokeyOption)
                .equals(CommandUtil.kDisableNoValueOption) &
                getInputsPanel().getValue(PoolAddCommand.kPolicyOption)
                .equals("tape");
        getInputsPanel().getInputComponent(PoolAddCommand.kDaysOption).setEnable(enable);
        getInputsPanel().getInputComponent(PoolAddCommand.kRwDaysOption).setEnable(enable);
        // if disabling, remove contents
        if (!enable) {
            // Setting null clears the fields, so values typed earlier are not sent once lifespan
            // no longer applies.
            getInputsPanel().getInputComponent(PoolAddCommand.kDaysOption).setValue(null);
            getInputsPanel().getInputComponent(PoolAddCommand.kRwDaysOption).setValue(null);
        }
    }

    public void valueChanged(InputComponent inputComponent) {
        // The component's object key is compared by reference with the two option constants, so
        // only the policy and encryption components trigger the re-check.
        if (inputComponent.getObject() == PoolAddCommand.kPolicyOption ||
                inputComponent.getObject() == PoolAddCommand.kNokeyOption) {
            evaluateEnablingLifespan();
        }
        // The base handling still runs for every component, after the enable state has been
        // updated.
        super.valueChanged(inputComponent);
    }

    protected void updateNodes(ResponseX response) {
    }

    protected ResponseX validateInput(InputComponent source) {
        // read lifespan values
        String lifespan = getInputsPanel().getInputComponent(
                PoolAddCommand.kDaysOption).getValue();
        String rwSpan = getInputsPanel().getInputComponent(
                PoolAddCommand.kRwDaysOption).getValue();
        // if the super validator passes, check the lifespan values
        ResponseX response = super.validateInput(source);
        if (!response.isError()) {
            // The lifespan check only replaces the response when the event comes from a
            // LifespanInputComponent. Changes to other fields get only the base validation.
            if (InputComponentUtil.isInstanceOfInputComponent(source,
                    LifespanInputComponent.class)) {
                response = SanTopologyUtil.validateLifespanValues(lifespan, rwSpan);
            }
        }
        return response;
    }
}
