/*
 * Sets up the add-domain form for a CIFS domain of subtype NIS. It reuses AddDomainPanel's command
 * setup and field pruning, then keeps only four inputs: domain name, server, user and password. It
 * relabels them for NIS and makes both credentials mandatory.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;

import java.util.LinkedHashMap;

public class AddCifsNisDomainPanel extends AddDomainPanel {
    public AddCifsNisDomainPanel(TopologyManager manager) {
        // Fixes the command's type to "cifs" and its subtype to "nis". The second member of each
        // pair ("CIFS", "NIS") feeds the title, which reads "Add CIFS NIS Domain".
        super(manager, new Pair<String, String>("cifs", "CIFS"), new Pair<String, String>("nis", "NIS"));
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // A fresh map receives only the four entries put below, so every other field the parent
        // returned is dropped. The insertion order here becomes the order of the returned fields.
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        // Each lookup assumes the parent map still holds this key; a missing key yields null, and
        // the setLabel call would then throw a NullPointerException.
        InputComponent component = newComponents.get(DomainAddCommand.kNameArgument);
        component.setLabel("Domain Name");
        updatedComponents.put(DomainAddCommand.kNameArgument, component);

        component = newComponents.get(DomainAddCommand.kServerOption);
        component.setLabel("NIS Server");
        updatedComponents.put(DomainAddCommand.kServerOption, component);

        component = newComponents.get(DomainAddCommand.kUsernameOption);
        component.setLabel("Access User");
        // The user and password are forced to required here, whatever requiredness the parent gave
        // them.
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kUsernameOption, component);

        component = newComponents.get(DomainAddCommand.kPasswordOption);
        component.setLabel("Access Password");
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kPasswordOption, component);

        return updatedComponents;
    }
}
