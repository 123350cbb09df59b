/*
 * Sets up the add-domain form for an LDAP domain under either CIFS or NFS. A constructor flag
 * chooses the type, and the subtype is always ldap. The form then rebuilds the parent's inputs
 * into eight fields in a fixed order. The LDAP server and both credentials are made mandatory.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;

import java.util.LinkedHashMap;

public class AddLdapDomainPanel extends AddDomainPanel {
    public AddLdapDomainPanel(TopologyManager manager, boolean isCifs) {
        // createTypePair is static because it runs inside the super call, before any instance
        // field exists. For example, isCifs=false gives command type "nfs" and the title "Add NFS
        // LDAP Domain".
        super(manager, createTypePair(isCifs), new Pair<String, String>("ldap", "LDAP"));
    }

    /**
     * Maps the flag to a (command value, display text) pair: true gives ("cifs","CIFS"), false
     * gives ("nfs","NFS").
     */
    private static Pair<String, String> createTypePair(boolean isCifs) {
        if (isCifs) {
            return new Pair<String, String>("cifs", "CIFS");
        } else {
            return new Pair<String, String>("nfs", "NFS");
        }
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        // The parent has already removed the type, subtype, auto-import and search-DN-list inputs.
        // This method reads the remaining ones by key and copies only the eight named below.
        LinkedHashMap<Object, InputComponent> newComponents = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Ordering the components here by this order:
        // Name, LDAP Server, Access User, Access Password, KDC, Kerberos Realm, LDAP Schema, LDAP Bind
        LinkedHashMap<Object, InputComponent> updatedComponents = new LinkedHashMap<Object, InputComponent>();

        // Reused for each field in turn. Each get assumes the parent kept that key; otherwise the
        // following setLabel throws a NullPointerException.
        InputComponent tempComponent;

        // 0. Name
        tempComponent = newComponents.get(DomainAddCommand.kNameArgument);
        tempComponent.setLabel("Domain Name (for Reference Only)");
        updatedComponents.put(DomainAddCommand.kNameArgument, tempComponent);

        // 1. Servername
        tempComponent = newComponents.get(DomainAddCommand.kServerOption);
        tempComponent.setLabel("LDAP Server");
        // Unlike the NIS and Windows panels, the server is required for LDAP, since the lookup has
        // no other source for it.
        tempComponent.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kServerOption, tempComponent);

        // 2. Username
        tempComponent = newComponents.get(DomainAddCommand.kUsernameOption);
        tempComponent.setLabel("Access User");
        tempComponent.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kUsernameOption, tempComponent);

        // 3. Password
        tempComponent = newComponents.get(DomainAddCommand.kPasswordOption);
        tempComponent.setLabel("Access Password");
        tempComponent.setRequired(InputComponent.Required.YES);
        updatedComponents.put(DomainAddCommand.kPasswordOption, tempComponent);

        // 4. KDC
        tempComponent = newComponents.get(DomainAddCommand.kKdcOption);
        // KDC, Kerberos realm, schema and bind DN are only relabelled, so they keep whatever
        // requiredness the parent gave them.
        tempComponent.setLabel("KDC");
        updatedComponents.put(DomainAddCommand.kKdcOption, tempComponent);

        // 5. Realm
        tempComponent = newComponents.get(DomainAddCommand.kKrbRealmOption);
        tempComponent.setLabel("Kerberos Realm");
        updatedComponents.put(DomainAddCommand.kKrbRealmOption, tempComponent);

        // 6. LDAP Schema
        tempComponent = newComponents.get(DomainAddCommand.kLdapSchemaOption);
        tempComponent.setLabel("LDAP Schema");
        updatedComponents.put(DomainAddCommand.kLdapSchemaOption, tempComponent);

        // 7. LDAP Bind
        tempComponent = newComponents.get(DomainAddCommand.kLdapBindDnOption);
        tempComponent.setLabel("LDAP Bind");
        updatedComponents.put(DomainAddCommand.kLdapBindDnOption, tempComponent);

        // The returned map holds exactly these eight entries; any other input from the parent is
        // left out.
        return updatedComponents;
    }
}
