/*
 * Relabels and reorders the domain-edit inputs for an LDAP domain. It takes the component map
 * built by EditDomainPanel and copies eight of its entries into a new LinkedHashMap, whose
 * insertion order becomes the display order. It marks the server, access user and access password
 * as required, and leaves out any other entry from the parent map.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;

import java.util.LinkedHashMap;

/**
 * Edit LDAP domain panel.
 */
public class EditLdapDomainPanel extends EditDomainPanel {

    /**
     * Default constructor.
     * 
     * @param manager
     * @param domainNode
     */
    public EditLdapDomainPanel(TopologyManager manager, DomainNode domainNode) {
        super(manager, domainNode);
    }

    /**
     * Each get below assumes the parent map holds that key; a missing key returns null, and the
     * next setLabel call then throws NullPointerException.
     */
    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedHiddenComponentsToDisplayInForeground, InputListener inputListener) {
        LinkedHashMap<Object, InputComponent> orderedComponentsToDisplayInForeground =
                super.updateOrderedComponentsToDisplayInForeground(orderedHiddenComponentsToDisplayInForeground,
                        inputListener);

        // A new map is used instead of editing the parent's in place, so insertion order here
        // (server first, bind DN last) fixes the on-screen order, and any entry that is not copied
        // is dropped.
        LinkedHashMap<Object, InputComponent> modifiedOrderedComponentsToDisplayInForeground =
                new LinkedHashMap<Object, InputComponent>();

        InputComponent ldapServer = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kServerOption);
        ldapServer.setLabel("LDAP Server");
        // Only the server, access user and access password are forced to Required.YES; the other
        // five entries keep whatever requiredness the parent gave them.
        ldapServer.setRequired(InputComponent.Required.YES);
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kServerOption, ldapServer);

        InputComponent netbios = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kNetbiosOption);
        netbios.setLabel("NETBIOS");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kNetbiosOption, netbios);

        InputComponent accessUsername = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kUsernameOption);
        accessUsername.setLabel("Access User");
        accessUsername.setRequired(InputComponent.Required.YES);
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kUsernameOption, accessUsername);

        InputComponent accessPassword = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kPasswordOption);
        accessPassword.setLabel("Access Password");
        accessPassword.setRequired(InputComponent.Required.YES);
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kPasswordOption, accessPassword);

        InputComponent kdc = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kKdcOption);
        kdc.setLabel("KDC");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kKdcOption, kdc);

        InputComponent realm = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kKrbRealmOption);
        realm.setLabel("Kerberos Realm");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kKrbRealmOption, realm);

        InputComponent ldapSchema = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kLdapSchemaOption);
        ldapSchema.setLabel("LDAP Schema");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kLdapSchemaOption, ldapSchema);

        InputComponent bindDn = orderedComponentsToDisplayInForeground.get(DomainSetCommand.kLdapBindDnOption);
        bindDn.setLabel("LDAP Bind");
        modifiedOrderedComponentsToDisplayInForeground.put(DomainSetCommand.kLdapBindDnOption, bindDn);

        // The same component objects are put into both maps, so the label and required changes
        // also show through the parent's map.
        return modifiedOrderedComponentsToDisplayInForeground;
    }
}
