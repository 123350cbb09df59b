/*
 * Sets up the edit form for an existing CIFS NIS domain. EditDomainPanel supplies the set command
 * and fills the fields from the selected node. This class keeps only the server, NETBIOS, user and
 * password inputs, in that order. It relabels them for NIS and makes both credentials required.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;

import java.util.LinkedHashMap;

public class EditCifsNisDomainPanel extends EditDomainPanel {
    public EditCifsNisDomainPanel(TopologyManager manager, DomainNode selectedNode) {
        // The selected node is passed up so EditDomainPanel can prefill values from its adapter.
        super(manager, selectedNode);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Only the four entries put below reach the form, in this order; every other input the
        // parent returned is dropped.
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        // The key must exist in the parent's map, or the setLabel call throws a
        // NullPointerException.
        InputComponent component = newComponents.get(DomainSetCommand.kServerOption);
        component.setLabel("NIS Server");
        updatedComponents.put(DomainSetCommand.kServerOption, component);

        component = newComponents.get(DomainSetCommand.kNetbiosOption);
        component.setLabel("NETBIOS");
        updatedComponents.put(DomainSetCommand.kNetbiosOption, component);

        component = newComponents.get(DomainSetCommand.kUsernameOption);
        component.setLabel("Access User");
        // Making the credentials required means an edit cannot be sent with them blank.
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainSetCommand.kUsernameOption, component);

        component = newComponents.get(DomainSetCommand.kPasswordOption);
        component.setLabel("Access Password");
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainSetCommand.kPasswordOption, component);

        return updatedComponents;
    }
}
