/*
 * Turns the generic domain-edit form into a username-and-password form with a confirmation field.
 * It strips six server, Kerberos, LDAP and NETBIOS entries from the map built by EditDomainPanel
 * and appends an optional confirm-password field. On validation, it compares the password with its
 * confirmation whenever a password field is checked. Subclasses relabel the entries that remain.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.components.topology.TopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

/**
 * Edit user and password domain panel.
 */
public class EditUserAndPasswordDomainPanel extends EditDomainPanel {

    /**
     * Default constructor.
     *
     * @param manager
     * @param domainNode
     */
    public EditUserAndPasswordDomainPanel(TopologyManager manager, DomainNode domainNode) {
        super(manager, domainNode);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedHiddenComponentsToDisplayInForeground,
            InputListener inputListener) {
        LinkedHashMap<Object, InputComponent> orderedComponentsToDisplayInForeground = super
                .updateOrderedComponentsToDisplayInForeground(orderedHiddenComponentsToDisplayInForeground, inputListener);
        // The removals edit the parent's map in place and keep the order of the remaining entries;
        // removing a key that is not there does nothing.
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kKdcOption);
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kKrbRealmOption);
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kLdapBindDnOption);
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kLdapSchemaOption);
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kNetbiosOption);
        orderedComponentsToDisplayInForeground.remove(DomainSetCommand.kServerOption);

        // The confirm field is put last, so it shows after the remaining fields.
        // EditUserlessDomainPanel and validateInput both look it up under this exact key.
        InputPasswordField confirmPassword = new InputPasswordField("Confirm Password", null, inputListener, InputComponent.Required.NO);
        confirmPassword.setValueValidator(ValueValidatorFactory.kPassword);
        orderedComponentsToDisplayInForeground.put("Confirm Password", confirmPassword);
        
        return orderedComponentsToDisplayInForeground;
    }

    @Override
    protected ResponseX validateInput(InputComponent inputComponent) {

        // Both values are read before the parent's validation, so the password and confirm
        // components must already exist in the inputs panel.
        String password = getInputsPanel().getInputComponent(DomainSetCommand.kPasswordOption).getValue();
        String confirmPassword = getInputsPanel().getInputComponent("Confirm Password").getValue();

        // A parent error is returned as is. Only when the parent accepts the input and the
        // component is a password field does the result of TopologyUtil.matchPasswords replace it.
        ResponseX validateInput = super.validateInput(inputComponent);

        if (!validateInput.isError()) {
            if (InputComponentUtil.isInstanceOfInputComponent(inputComponent, InputPasswordField.class)) {
                validateInput = TopologyUtil.matchPasswords(password, confirmPassword);

            }
        }

        return validateInput;
    }
}
