/*
 * Sets up the add-domain form for an NFS domain of subtype NIS. It keeps four inputs from
 * AddDomainPanel and adds a fifth, a "Confirm Password" field. It then checks the two password
 * values against each other. The form map decides the field order, and validateInput compares the
 * password option with the confirmation.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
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

public class AddNfsNisDomainPanel extends AddDomainPanel {
    public AddNfsNisDomainPanel(TopologyManager manager) {
        super(manager, new Pair<String, String>("nfs", "NFS"), new Pair<String, String>("nis", "NIS"));
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Rebuilt from scratch: name, server, user, password, then the confirmation field; nothing
        // else from the parent survives.
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        InputComponent component = newComponents.get(DomainAddCommand.kNameArgument);
        component.setLabel("Domain Name");
        updatedComponents.put(DomainAddCommand.kNameArgument, component);

        component = newComponents.get(DomainAddCommand.kServerOption);
        component.setLabel("NIS Server");
        updatedComponents.put(DomainAddCommand.kServerOption, component);

        component = newComponents.get(DomainAddCommand.kUsernameOption);
        // The user and password are only relabelled here, not made required, unlike the CIFS
        // panels.
        component.setLabel("Root Username");
        updatedComponents.put(DomainAddCommand.kUsernameOption, component);

        // Setting up the password fields with the matchpasswords inputs pair
        component = newComponents.get(DomainAddCommand.kPasswordOption);
        component.setLabel("Root Password");
        updatedComponents.put(DomainAddCommand.kPasswordOption, component);

        // This field has no counterpart in DomainAddCommand and is keyed by its label string.
        // validateInput must use the same string to find it again. It is created as not required.
        InputPasswordField passwordInput2 = new InputPasswordField("Confirm Password", null, listener, InputComponent.Required.NO);
        // Gets the same password validator kind as a regular password input, so the parent's
        // validation applies to both values.
        passwordInput2.setValueValidator(ValueValidatorFactory.kPassword);
        updatedComponents.put("Confirm Password", passwordInput2);

        return updatedComponents;
    }

    @Override
    protected ResponseX validateInput(InputComponent inputComponent) {
        // Both values are read on every call, whichever component is being checked. Each lookup
        // assumes the inputs panel holds both keys.
        String password1 = getInputsPanel().getInputComponent(DomainAddCommand.kPasswordOption).getValue();
        String password2 = getInputsPanel().getInputComponent("Confirm Password").getValue();
        // The parent's checks run first; the match check only replaces the response when those
        // checks passed.
        ResponseX response = super.validateInput(inputComponent);
        if (!response.isError()) {
            // Only password-type components trigger the comparison, so editing the name or server
            // does not report a mismatch.
            if (InputComponentUtil.isInstanceOfInputComponent(inputComponent, InputPasswordField.class)) {
                // The response from TopologyUtil.matchPasswords replaces the parent's success
                // result.
                response = TopologyUtil.matchPasswords(password1, password2);
            }
        }
        return response;
    }
}
