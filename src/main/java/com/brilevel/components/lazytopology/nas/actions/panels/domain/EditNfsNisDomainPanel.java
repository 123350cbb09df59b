/*
 * Builds the domain-edit form for an NFS domain with NIS as its name service, and checks that the
 * password and its confirmation match. The form keeps only the server, username and password
 * entries from EditDomainPanel, relabeled, and appends a new optional confirm field. validateInput
 * runs the parent's checks first and, for password fields, replaces a passing result with the
 * match result.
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
 * Edit NFS with NIS as the backend name service panel.
 */
public class EditNfsNisDomainPanel extends EditDomainPanel {

    /**
     * Default constructor.
     * 
     * @param manager
     * @param domainNode
     */
    public EditNfsNisDomainPanel(TopologyManager manager, DomainNode domainNode) {
        super(manager, domainNode);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedHiddenComponentsToDisplayInForeground, InputListener inputListener) {
        LinkedHashMap<Object, InputComponent> orderedComponentsToDisplayInForeground =
                super.updateOrderedComponentsToDisplayInForeground(orderedHiddenComponentsToDisplayInForeground,
                        inputListener);

        // A new map is used so that only three parent entries survive, in the order server,
        // username, password, followed by the confirm field.
        LinkedHashMap<Object, InputComponent> modifiedOrderedComponentsToDisplayInForeground =
                new LinkedHashMap<Object, InputComponent>();

        InputComponent server = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kServerOption);
        server.setLabel("NIS Server");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kServerOption, server);

        InputComponent rootUsername = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kUsernameOption);
        rootUsername.setLabel("Root Username");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kUsernameOption, rootUsername);

        InputComponent rootPassword = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kPasswordOption);
        rootPassword.setLabel("Root Password");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kPasswordOption, rootPassword);

        // The confirm field is created here, not by the parent. It is optional and uses the
        // password value validator, and its key string must equal the one validateInput looks up.
        InputPasswordField confirmPassword = new InputPasswordField("Confirm Password", null, inputListener, InputComponent.Required.NO);
        confirmPassword.setValueValidator(ValueValidatorFactory.kPassword);
        modifiedOrderedComponentsToDisplayInForeground.put("Confirm Password", confirmPassword);
        
        return modifiedOrderedComponentsToDisplayInForeground;
    }

    @Override
    protected ResponseX validateInput(InputComponent inputComponent) {

        // Both values are read from the inputs panel before any check runs, so the password and
        // confirm components must already be registered there under these keys.
        String password = getInputsPanel().getInputComponent(DomainSetCommand.kPasswordOption).getValue();
        String confirmPassword = getInputsPanel().getInputComponent("Confirm Password").getValue();

        // A parent error is returned unchanged; for example, if the parent rejects the value, the
        // two passwords are never compared.
        ResponseX validateInput = super.validateInput(inputComponent);

        if (!validateInput.isError()) {
            // Only components of the password-field class trigger the comparison, so validating
            // the server or username never reports a mismatch.
            if (InputComponentUtil.isInstanceOfInputComponent(inputComponent, InputPasswordField.class)) {
                validateInput = TopologyUtil.matchPasswords(password, confirmPassword);

            }
        }

        return validateInput;
    }

}
