/*
 * Sets up the edit form for an existing CIFS Windows domain. It starts from EditDomainPanel's
 * inputs and keeps the server, NETBIOS, user and password fields, in that order. The server is
 * labelled as the domain controller, and both credentials are made mandatory.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;

import java.util.LinkedHashMap;

public class EditCifsWindowsDomainPanel extends EditDomainPanel {
    public EditCifsWindowsDomainPanel(TopologyManager manager, DomainNode selectedNode) {
        // All command and prefill setup is inherited; this class only changes what the form shows.
        super(manager, selectedNode);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // The new map holds just the four fields below, so any other parent input, whether already
        // prefilled or not, does not appear.
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        // Each lookup relies on the parent keeping the key; null here would make setLabel throw.
        InputComponent component = newComponents.get(DomainSetCommand.kServerOption);
        component.setLabel("Domain Controller");
        updatedComponents.put(DomainSetCommand.kServerOption, component);

        component = newComponents.get(DomainSetCommand.kNetbiosOption);
        component.setLabel("NETBIOS");
        updatedComponents.put(DomainSetCommand.kNetbiosOption, component);

        component = newComponents.get(DomainSetCommand.kUsernameOption);
        component.setLabel("Access User");
        // The password is never prefilled from the node, so marking it required means it must be
        // entered again on each edit.
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainSetCommand.kUsernameOption, component);

        component = newComponents.get(DomainSetCommand.kPasswordOption);
        component.setLabel("Access Password");
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainSetCommand.kPasswordOption, component);

        return updatedComponents;
    }
}
