/*
 * Reuses the username-and-password domain form and picks its labels and required flags from a CIFS
 * flag set at construction. With the flag set, the username, password and confirm fields are all
 * made required and labeled as access credentials. Without it, the credentials are labeled as root
 * ones and keep the optional setting from the parent.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;

import java.util.LinkedHashMap;

/**
 * Edit user less domain panel.
 */
public class EditUserlessDomainPanel extends EditUserAndPasswordDomainPanel {

    /**
     * This flag is set only in the constructor and read only when the form components are built.
     */
    private boolean mIsCifs;

    /**
     * Default constructor.
     *
     * @param manager
     * @param domainNode
     * @param isCifs
     */
    public EditUserlessDomainPanel(TopologyManager manager, DomainNode domainNode, boolean isCifs) {
        super(manager, domainNode);
        this.mIsCifs = isCifs;
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedHiddenComponentsToDisplayInForeground, InputListener inputListener) {
        LinkedHashMap<Object, InputComponent> orderedComponentsToDisplayInForeground = super
                .updateOrderedComponentsToDisplayInForeground(orderedHiddenComponentsToDisplayInForeground, inputListener);

        // Relies on the domain name argument surviving in the parent's map;
        // EditUserAndPasswordDomainPanel does not remove it.
        InputComponent domainName = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kDomainNameArgument);
        domainName.setLabel("Domain Name");

        InputComponent username = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kUsernameOption);
        // With CIFS the username becomes "Access User" and is required; otherwise it becomes "Root
        // Username" and keeps its inherited requiredness.
        if (mIsCifs) {
            username.setLabel("Access User");
            username.setRequired(InputComponent.Required.YES);
        } else {
            username.setLabel("Root Username");
        }

        InputComponent password = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kPasswordOption);
        if (mIsCifs) {
            password.setLabel("Access Password");
            password.setRequired(InputComponent.Required.YES);
        } else {
            password.setLabel("Root Password");
        }

        // The key must match the one the parent used when appending the confirm field; otherwise
        // get returns null, and for CIFS the setRequired call throws.
        InputComponent confirmPassword = orderedComponentsToDisplayInForeground.get("Confirm Password");
        if (mIsCifs) {
            confirmPassword.setRequired(InputComponent.Required.YES);
        }

        return orderedComponentsToDisplayInForeground;
    }
}
