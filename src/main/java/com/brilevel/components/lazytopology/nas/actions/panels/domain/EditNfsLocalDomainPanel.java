/*
 * Shows the user-and-password domain form with its username and password fields relabeled as root
 * credentials. Field removal, the added confirm-password field and the password-match check all
 * come unchanged from EditUserAndPasswordDomainPanel.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;

import java.util.LinkedHashMap;

/**
 * Edit NFS LOCAL domain panel.
 */
public class EditNfsLocalDomainPanel extends EditUserAndPasswordDomainPanel {

    /**
     * Default constructor.
     * 
     * @param manager
     * @param domainNode
     */
    public EditNfsLocalDomainPanel(TopologyManager manager, DomainNode domainNode) {
        super(manager, domainNode);
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedHiddenComponentsToDisplayInForeground, InputListener inputListener) {
        LinkedHashMap<Object, InputComponent> orderedComponentsToDisplayInForeground =
                super.updateOrderedComponentsToDisplayInForeground(orderedHiddenComponentsToDisplayInForeground,
                        inputListener);
        // This edits the parent's map in place, so the field order and the appended confirm field
        // stay as the parent built them. Both keys must be present, or get returns null and
        // setLabel throws.
        orderedComponentsToDisplayInForeground.get(DomainSetCommand.kUsernameOption).setLabel("Root Username");
        orderedComponentsToDisplayInForeground.get(DomainSetCommand.kPasswordOption).setLabel("Root Password");
        return orderedComponentsToDisplayInForeground;
    }
}
