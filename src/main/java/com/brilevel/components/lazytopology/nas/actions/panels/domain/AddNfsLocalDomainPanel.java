/*
 * Sets up the add-domain form for an NFS domain of subtype local. It relies on
 * AddUserAndPasswordDomainPanel for the inputs. It only relabels the name, user and password
 * fields, keeping the parent's set of fields and their order.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.apps.dds.AddUserAndPasswordDomainPanel;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;

import java.util.LinkedHashMap;

public class AddNfsLocalDomainPanel extends AddUserAndPasswordDomainPanel {
    public AddNfsLocalDomainPanel(TopologyManager manager) {
        // The command type is "nfs" and the subtype is "local"; the display halves read "NFS" and
        // "Local".
        super(manager, new Pair<String, String>("nfs", "NFS"), new Pair<String, String>("local", "Local"));
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        // The parent's map is modified in place and returned whole, so every field the parent
        // supplies stays visible.
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Each get assumes the parent map contains the key; a null result would make the setLabel
        // call throw.
        InputComponent nameComponent = newComponents.get(DomainAddCommand.kNameArgument);
        nameComponent.setLabel("Domain Name (for Reference Only)");

        InputComponent usernameComponent = newComponents.get(DomainAddCommand.kUsernameOption);
        usernameComponent.setLabel("Root Username");

        InputComponent passwordComponent = newComponents.get(DomainAddCommand.kPasswordOption);
        passwordComponent.setLabel("Root Password");

        return newComponents;
    }
}
