/*
 * Sets up the add-domain form for a userless domain under CIFS or NFS, building on
 * AddUserAndPasswordDomainPanel. The constructor flag chooses the command type and is kept so the
 * form can change labels and requiredness. For CIFS, the user, password and confirmation fields
 * are required; NFS only relabels them.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.apps.dds.AddUserAndPasswordDomainPanel;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;

import java.util.LinkedHashMap;

public class AddUserlessDomainPanel extends AddUserAndPasswordDomainPanel {
    /**
     * Copied from the constructor argument after super returns, because the static createTypePair
     * runs before fields can be set.
     */
    private boolean mIsCifs;
    public AddUserlessDomainPanel(TopologyManager manager, boolean isCifs) {
        // Subtype is always "userless". For example, isCifs=true gives type "cifs" and the title
        // "Add CIFS Userless Domain".
        super(manager, createTypePair(isCifs), new Pair<String, String>("userless", "Userless"));
        mIsCifs = isCifs;
    }

    private static Pair<String, String> createTypePair(boolean isCifs) {
        if(isCifs) {
            return new Pair<String, String>("cifs", "CIFS");
        } else {
            return new Pair<String, String>("nfs", "NFS");
        }
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        // The parent's map is edited in place and returned, so the parent's field set and order
        // are kept.
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        InputComponent component;

        // change Name
        component = newComponents.get(DomainAddCommand.kNameArgument);
        component.setLabel("Domain Name");

        component = newComponents.get(DomainAddCommand.kUsernameOption);
        // CIFS gets access-credential labels and mandatory input; NFS gets root labels and keeps
        // the parent's requiredness.
        if(mIsCifs) {
            component.setLabel("Access User");
            component.setRequired(InputComponent.Required.YES);
        } else {
            component.setLabel("Root Username");
        }

        component = newComponents.get(DomainAddCommand.kPasswordOption);
        if(mIsCifs) {
            component.setLabel("Access Password");
            component.setRequired(InputComponent.Required.YES);
        } else {
            component.setLabel("Root Password");
        }

        // Assumes the parent map contains an entry keyed "Confirm Password"; a missing entry gives
        // null, and the CIFS branch would then throw.
        component = newComponents.get("Confirm Password");
        if(mIsCifs) {
            component.setRequired(InputComponent.Required.YES);
        }

        return newComponents;
    }
}
