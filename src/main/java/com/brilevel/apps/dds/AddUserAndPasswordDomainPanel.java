/*
 * A domain-add panel that cuts the inherited input form down to a password-based layout and adds a
 * password confirmation field. The form hook removes six inherited options and appends a "Confirm
 * Password" field keyed by its label. The validation hook reads the password and confirmation
 * values and runs the inherited check first. It compares the two only when that check passes and
 * the validated input is a password field.
 */
package com.brilevel.apps.dds;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.actions.panels.domain.AddDomainPanel;
import com.brilevel.components.topology.TopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class AddUserAndPasswordDomainPanel extends AddDomainPanel {
    public AddUserAndPasswordDomainPanel(TopologyManager topologyManager, Pair<String, String> typePair, Pair<String, String> subTypePair) {
        super(topologyManager, typePair, subTypePair);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> map, InputListener inputWatcher) {
        // The map from the superclass is edited in place and returned; removing a key that is
        // absent leaves a LinkedHashMap unchanged.
        LinkedHashMap<Object, InputComponent> updatedMap = super.updateOrderedComponentsToDisplayInForeground(map, inputWatcher);
        updatedMap.remove(DomainAddCommand.kKdcOption);
        updatedMap.remove(DomainAddCommand.kKrbRealmOption);
        updatedMap.remove(DomainAddCommand.kLdapBindDnOption);
        updatedMap.remove(DomainAddCommand.kLdapSchemaOption);
        updatedMap.remove(DomainAddCommand.kNetbiosOption);
        updatedMap.remove(DomainAddCommand.kServerOption);
 
        // The label doubles as the map key that validateInput looks up, so both strings must stay
        // identical.
        InputPasswordField passwordConfirm = new InputPasswordField("Confirm Password", null, inputWatcher, InputComponent.Required.NO);
        passwordConfirm.setValueValidator(ValueValidatorFactory.kPassword);
        // Added after the removals, so it sits at the end of the map's insertion order.
        updatedMap.put("Confirm Password", passwordConfirm);
        return updatedMap;
    }

    @Override
    protected ResponseX validateInput(InputComponent inputComponent) {
        // Both values are read up front, whichever component is being validated.
        String domainPassword = getInputsPanel().getInputComponent(DomainAddCommand.kPasswordOption).getValue();
        String domainPasswordConfirm = getInputsPanel().getInputComponent("Confirm Password").getValue();

        ResponseX response = super.validateInput(inputComponent);

        // An inherited error is returned unchanged; otherwise the match result replaces the
        // response, so editing either password field re-checks the pair.
        if (!response.isError()) {
            if (com.brilevel.coreuix.InputComponentUtil.isInstanceOfInputComponent(inputComponent, InputPasswordField.class)) {
                response = TopologyUtil.matchPasswords(domainPassword, domainPasswordConfirm);
            }
        }

        return response;
    }

}
