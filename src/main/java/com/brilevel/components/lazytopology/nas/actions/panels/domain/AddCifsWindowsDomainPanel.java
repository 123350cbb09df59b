/*
 * Sets up the add-domain form for a CIFS domain of subtype Windows. The parent AddDomainPanel
 * builds and prunes the inputs; this class keeps only the domain name, server, user and password
 * fields, in that order. The server field is labelled as the domain controller, and both
 * credentials are made mandatory.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;

import java.util.LinkedHashMap;

public class AddCifsWindowsDomainPanel extends AddDomainPanel {
    public AddCifsWindowsDomainPanel(TopologyManager manager) {
        // The command gets type "cifs" and subtype "windows"; the display halves give the title
        // "Add CIFS Windows Domain".
        super(manager, new Pair<String, String>("cifs", "CIFS"), new Pair<String, String>("windows", "Windows"));
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Only the entries copied into this new map survive, and they keep the order of these
        // puts. Any other input from the parent is discarded.
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        // get returns null if the parent removed or never had this key, which would make setLabel
        // throw.
        InputComponent component = newComponents.get(DomainAddCommand.kNameArgument);
        component.setLabel("Domain Name");
        updatedComponents.put(DomainAddCommand.kNameArgument, component);

        component = newComponents.get(DomainAddCommand.kServerOption);
        component.setLabel("Domain Controller");
        updatedComponents.put(DomainAddCommand.kServerOption, component);

        component = newComponents.get(DomainAddCommand.kUsernameOption);
        component.setLabel("Access User");
        // Credentials become mandatory for this domain kind, overriding the parent's setting.
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kUsernameOption, component);

        component = newComponents.get(DomainAddCommand.kPasswordOption);
        component.setLabel("Access Password");
        component.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kPasswordOption, component);

        return updatedComponents;
    }

}
