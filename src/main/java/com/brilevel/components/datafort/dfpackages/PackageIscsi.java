/*
 * Fills in a GenericPackage for iSCSI actions, setting the output format, response formatter,
 * description, instructions, show type, command and input fields that each one needs. Every action
 * key comes from registering a string with the PkgFactory singleton. Some keys are plain String
 * fields, and others are two-element arrays holding the key followed by a menu label. initialize
 * first lets the superclass claim the name, then compares it against these keys in turn,
 * configures the package for the first match and returns true, or returns false when nothing
 * matches. The cluster rescan key is the one exception: it sets a command and then keeps falling
 * through the later checks.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.filters.TimeStampFormattingFilter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance String fields are registered again each time an object is constructed, while the static
 * String[] pairs are registered once, when the class is initialized. initialize reads the arrays
 * through SimpleAttribute.getKey for the key, and passes them to DString.noEllipsis or
 * SimpleAttribute.getDisplay for the label.
 */
public class PackageIscsi extends PackageInitializer {

    // Topology Page
    public final String kTopoViewPage = PkgFactory.getInstance().register("iscsiTopo");

    // ELists
    public final String kInitiatorElist = PkgFactory.getInstance()
            .register("iscsi initiator elist");
    /**
     * Matched in initialize by the same branch shape as the initiator and target element lists:
     * XML output through a node-list formatter.
     */
    public final String kCryptainerElist = PkgFactory.getInstance()
            .register("iscsi cryptainer elist");
    public final String kTargetElist = PkgFactory.getInstance()
            .register("iscsi target elist");

    // initiator management
    public final String kInitiatorList = PkgFactory.getInstance()
            .register("iscsi initiator list");
    /**
     * Element 0 is the key compared in initialize and element 1 is the menu label; every array
     * here whose label ends in an ellipsis is given the Show Confirm type in initialize.
     */
    public static final String[] kInitiatorPurge = {
        PkgFactory.getInstance().register("iscsi initiator purge"),
        "Purge Unused..."};
    public static final String[] kInitiatorRemove = {
        PkgFactory.getInstance().register("iscsi initiator remove"),
        "Delete..."};

    // initiator-group management
    public final String kInitiatorGroupAddTargetSelection = 
        PkgFactory.getInstance()
            .register("kInitiatorGroupAddTargetSelection");
    public static final String[] kInitiatorGroupRemove = {
        PkgFactory.getInstance().register("iscsi igroup remove"),
        "Delete..."};

    // iSCSI cryptainer management
    public final String kCryptainerAdd = PkgFactory.getInstance()
            .register("iscsi cryptainer add");
    public static final String[] kCryptainerAddEncrypted = {
        PkgFactory.getInstance().register("kCryptainerAddEncrypted"), 
        "Encrypted..."};
    public static final String[] kCryptainerAddCleartext = {
        PkgFactory.getInstance().register("kCryptainerAddCleartext"), 
        "Cleartext..."};
    public final String kCryptainerCloneCryptainerSelection = 
        PkgFactory.getInstance()
        .register("kCryptainerCloneCryptainerSelection");
    public final String kCryptainerGrant = PkgFactory.getInstance()
            .register("iscsi cryptainer grant");
    public final String kCryptainerRevoke = PkgFactory.getInstance()
            .register("iscsi cryptainer revoke");
    public final String kCryptainerGrantInitiatorSelection = PkgFactory
            .getInstance().register("kCryptainerGrantInitiatorSelection");
    public final String kCryptainerRevokeInitiatorSelection = PkgFactory
            .getInstance().register("kCryptainerRevokeInitiatorSelection");
    public final String kIscsiCryptainerMetadataSet = 
        PkgFactory.getInstance().register("kIscsiCryptainerMetadataSet");
    public final String kCryptainerList = PkgFactory.getInstance()
            .register("iscsi cryptainer list");
    public static final String[] kCryptainerRekeyPause = {
        PkgFactory.getInstance().register("iscsi cryptainer rekey pause"),
        "Pause..."};
    public static final String[] kCryptainerRekeyCancel = {
        PkgFactory.getInstance().register("iscsi cryptainer rekey cancel"),
        "Cancel..."};
    public final String kCryptainerRekeyNotify = PkgFactory.getInstance()
            .register("iscsi cryptainer rekey notify");
    public static final String[] kCryptainerRekeyPurge = {
        PkgFactory.getInstance().register("iscsi cryptainer rekey purge"),
        "Purge..."};
    public final String kCryptainerRekeyList = PkgFactory.getInstance()
            .register("iscsi cryptainer rekey list");
    public static final String[] kCryptainerRemove = {
        PkgFactory.getInstance().register("iscsi cryptainer remove"),
        "Delete..."};
    public final String kCryptainerPermList = PkgFactory.getInstance()
            .register("iscsi cryptainer perm list");

    // Cryptainer keys
    public static final String[] kCryptainerKeysList = {
        PkgFactory.getInstance().register("iscsi cryptainer keys list"),
        "Cryptainer Keys"};
    public static final String[] kCryptainerMoveSelected = {
        PkgFactory.getInstance().register("kCryptainerMoveSelected"),
        "Move Selected"};
    
    

    // iSCSI target management
    public final String kTargetList = PkgFactory.getInstance()
            .register("iscsi target list");
    public final String kTargetAdd = PkgFactory.getInstance().register(
            "iscsi target add");
    public final String kTargetRescan = PkgFactory.getInstance().register(
            "kTargetRescan");
    /**
     * Differs from kTargetRescan in its handling: it gets the command "cluster rexec disk rescan"
     * instead of "disk rescan", and its branch does not return true.
     */
    public final String kTargetRescanCluster = PkgFactory.getInstance().register(
            "kTargetRescanCluster");
    public static final String[] kTargetPurge = {
        PkgFactory.getInstance().register("iscsi target purge"),
        "Purge Unused..."};
    public static final String[] kTargetRemove = {
        PkgFactory.getInstance().register("iscsi target remove"),
        "Delete..."};

    // lu management
    public static final String[] kLuRemove = {
        PkgFactory.getInstance().register("iscsi lu remove"), "Delete..."};
    public final String kLuList = PkgFactory.getInstance().register(
            "iscsi lu list");

    public final String kShowOwnership = PkgFactory.getInstance().register(
            "kShowOwnership");
    
    /**
     * Index 0 must stay Cleartext and index 1 Encrypted, because the encryption button group in
     * the cryptainer add form is built from these two entries in that order.
     */
    public final String[] kCryptainerModes = {"Cleartext", "Encrypted"};

    /**
     * Returns true once the package is configured for actionName, and false when neither the
     * superclass nor any branch here recognizes it. A null actionName would throw at the first
     * equals call unless the superclass has already returned true.
     */
    @Override
    public boolean initialize(
        GenericPackage genericPackage,
        String actionName)
    {
        // Superclass keys take precedence: if the parent recognizes the name, none of the iSCSI
        // settings below are applied.
        if (super.initialize(genericPackage, actionName))
            return true;

        // The three element-list keys share one setup: XML output plus a
        // NodeListXmlResponseFormatter that receives the package's isXSLProcessedLocally value at
        // the moment initialize runs.
        if (actionName.equals(kInitiatorElist)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        }
        if (actionName.equals(kCryptainerElist)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        }
        if (actionName.equals(kTargetElist)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        }

        // ********* TOPOLOGY VIEWS **********
        if (actionName.equals(kTopoViewPage)) {
            genericPackage.setDescription("Initiators and Targets");
            genericPackage
                    .setInstructions("Topolgy view of iSCSI initiators, iSCSI Cryptainers and iSCSI targets.");
            // The topology page only gets texts and the NAS_ONLY representative flag; no output
            // format, formatter or inputs are set for it.
            genericPackage.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.NAS_ONLY);
            return true;
        } else if (actionName.equals(kInitiatorList)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        } else if (actionName.equals(kTargetRescanCluster)) {
            // The package keeps this command while the comparisons below run on; the final else
            // returns false if none of them matches.
            genericPackage.setCommand("cluster rexec disk rescan");
            // fall through and don't return true
        }

        // ********* INITIATOR MANAGEMENT PAGE *************
        // INITIATOR PURGE
        if (actionName.equals(SimpleAttribute.getKey(kInitiatorPurge))) {
            genericPackage.setInstructions("Purge unused initiators");
            // The whole key/label pair is passed, not just the label.
            genericPackage.setDescription(DString.noEllipsis(kInitiatorPurge));
            genericPackage.setShowType("Show Confirm");
            return true;
        }
        // INITIATOR REMOVE
        else if (actionName.equals(SimpleAttribute.getKey(kInitiatorRemove))) {
            genericPackage.setInstructions("Remove initiator(s)");
            genericPackage
                    .setDescription(DString.noEllipsis(kInitiatorRemove));
            genericPackage.setShowType("Show Confirm");
            // The numeric bounds limit Member ID to 0 through 2, and the field is added with the
            // third argument member-id; the IP field below uses the IP validator and the third
            // argument ip.
            genericPackage.add(new Input("Member ID", new InputTextField(
                    "site ID of cluster member", false, 0, 2), "member-id"));
            genericPackage.add(new Input("IP Address", new InputTextField(
                    "IP address of initiator", false,
                    InputValidatorFactory.kIP), "ip"));
            // Unlike the two inputs above, Initiator Name is added without a third argument.
            genericPackage.add(new Input("Initiator Name", new InputTextField(
                    "name of the iSCSI initiator", false)));
            return true;
        } 
        else if (actionName.equals(kInitiatorGroupAddTargetSelection)) {
        	// Show None together with setGuiOnly(true) sets up a selection step with no form or
        	// confirm dialog of its own; the clone, grant and revoke selection keys below use the
        	// same three settings.
        	genericPackage.setDescription("Add initiator group");
        	genericPackage.setShowType("Show None");
        	genericPackage.setGuiOnly(true);
        	return true;        	
        }

        // ********* INITIATOR-GROUP MANAGEMENT PAGE *************
        // INITATOR-GROUP REMOVE
        else if (actionName.equals(SimpleAttribute.getKey(kInitiatorGroupRemove))) {
            genericPackage.setInstructions("Remove initiator group(s)");
            genericPackage
                    .setDescription(DString.noEllipsis(kInitiatorGroupRemove));
            genericPackage.setShowType("Show Confirm");
            // All three inputs of the initiator-group remove are text fields with no numeric range
            // or validator.
            genericPackage.add(new Input("Target Name", new InputTextField(
                    "name of the iSCSI target", true)));
            genericPackage.add(new Input("Initiator Name", new InputTextField(
                    "name of the iSCSI initiator", true)));
            genericPackage.add(new Input("Initiator Group Name",
                    new InputTextField("name of the iSCSI igroup", true)));
            return true;
        }

        // iSCSI CRYPTAINER MANAGEMENT PAGE
        // iSCSI-CRYPTAINER ADD
        else if (actionName.equals(kCryptainerAdd)) {
            // In this form version of cryptainer add, the LUN, target and owner fields are made
            // non-editable, so only the cryptainer name and the encryption choice can be changed
            // in the form.
            genericPackage.setDescription("Add iSCSI Cryptainer");
            genericPackage.setShowType("Show Form");

            // The bounds 0 and Integer.MAX_VALUE allow any non-negative int, from 0 up to
            // 2147483647.
            InputComponent lunField = new InputTextField(
                    "numeric id for the logical unit", false, 0,
                    Integer.MAX_VALUE);
            lunField.setEditable(false);
            genericPackage.add(new Input("LUN", lunField, "lun"));

            // The button group offers kCryptainerModes[0] then kCryptainerModes[1], that is
            // Cleartext then Encrypted, and the input is added under the name nokey.
            genericPackage.add(new Input("Encryption", new InputButtonGroup(
                    ComponentFactory.getNoArgGroup(kCryptainerModes[0],
                            kCryptainerModes[1], true), "encryption", false),
                    "nokey"));

            genericPackage.add(new Input("iSCSI Cryptainer Name",
                    "Cryptainer Name", new InputTextField(
                            "name of the iSCSI Cryptainer", false), "name"));

            InputComponent targetField = new InputTextField(
                    "name of target to secure", true);
            targetField.setEditable(false);
            genericPackage.add(new Input("Target Name", targetField));

            InputComponent ownerField = new InputTextField("name of owner",
                    true);
            ownerField.setEditable(false);
            genericPackage.add(new Input("Owner", ownerField));
            return true;
        } 
        else if (actionName.equals(SimpleAttribute.getKey(kCryptainerAddEncrypted))
                || actionName
                        .equals(SimpleAttribute.getKey(kCryptainerAddCleartext)))
        {
            // Both menu entries share the confirm dialog and the iscsi cryptainer add command.
            // They differ only in the texts set here and in whether the nokey input is added
            // below.
            if (actionName.equals(SimpleAttribute.getKey(kCryptainerAddCleartext))) {
                genericPackage.setInstructions("Add Cleartext iSCSI Cryptainer");
                genericPackage.setDescription("Add Cleartext Cryptainer");
            } 
            else { // encrpyted
                genericPackage.setInstructions("Add Encrypted iSCSI Cryptainer");
                genericPackage.setDescription("Add Encrypted Cryptainer");
            }

            genericPackage.setShowType("Show Confirm");
            // Setting the command explicitly makes both registered keys run the same iscsi
            // cryptainer add command.
            genericPackage.setCommand("iscsi cryptainer add");

            InputComponent lunField = new InputTextField(
                    "numeric id for the logical unit", false, 0,
                    Integer.MAX_VALUE);
            lunField.setEditable(false);
            genericPackage.add(new Input("LUN", lunField, "lun"));
            // Only the cleartext entry adds the nokey Encryption input, built from an empty
            // InputComponent and a fixed value string; the encrypted entry sends no nokey input at
            // all.
            if (actionName.equals(SimpleAttribute.getKey(kCryptainerAddCleartext))) {
                genericPackage
                        .add(
                                new Input("Encryption", new InputComponent(), "nokey", 
                                "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
            }
            // Target and owner are non-editable here, as in the form branch, so the confirm dialog
            // shows them without allowing changes.
            InputComponent targetField = new InputTextField(
                    "name of target to secure", true);
            targetField.setEditable(false);
            genericPackage.add(new Input("Target Name", targetField));

            InputComponent ownerField = new InputTextField("name of owner",
                    true);
            ownerField.setEditable(false);
            genericPackage.add(new Input("Owner", ownerField));
            return true;
        } 
        else if (actionName.equals(kCryptainerCloneCryptainerSelection)) {
            genericPackage.setDescription("Clone iSCSI Cryptainer");
            genericPackage.setShowType("Show None");
            genericPackage.setGuiOnly(true);
            return true; 
        }
        // iSCSI-CRYPTAINER GRANT
        else if (actionName.equals(kCryptainerGrant)) {
            genericPackage.setDescription("Grant iSCSI Cryptainer");

            // Permissions is built with null as the third argument and access as the fourth. Grant
            // and revoke build the same three inputs and differ here only in their description.
            genericPackage.add(new Input("Permissions", new InputTextField(
                    "permissions", true), null, "access"));
            genericPackage.add(new Input("Cryptainer Record ID",
                    "Cryptainer ID", new InputTextField("record ID", true)));
            genericPackage.add(new Input("Initiator Name", new InputTextField(
                    "name of the iSCSI initiator", true)));
            return true;
        } 
        else if (actionName.equals(kCryptainerGrantInitiatorSelection)) {
            genericPackage.setDescription("Grant iSCSI Cryptainer");
            genericPackage.setShowType("Show None");
            genericPackage.setGuiOnly(true);
            return true; 
        } 
        else if (actionName.equals(kCryptainerRevokeInitiatorSelection)) {
            genericPackage.setDescription("Revoke iSCSI Cryptainer");
            genericPackage.setShowType("Show None");
            genericPackage.setGuiOnly(true);
            return true; 
        } 
        else if (actionName.equals(kCryptainerRevoke)) {
            genericPackage.setDescription("Revoke iSCSI Cryptainer");
            genericPackage.add(new Input("Permissions", new InputTextField(
                    "permissions", true), null, "access"));
            genericPackage.add(new Input("Cryptainer Record ID",
                    "Cryptainer ID", new InputTextField("record ID", true)));
            genericPackage.add(new Input("Initiator Name", new InputTextField(
                    "name of the iSCSI initiator", true)));
            return true;
        }

        // ENCRYPTION KEY REQUEST help
        if (actionName.equals(SimpleAttribute.getKey(kCryptainerRekeyPause))) {
            genericPackage.setInstructions("Pause rekey of iSCSI Cryptainer");
            genericPackage.setDescription(DString.noEllipsis(kCryptainerRekeyPause));
            genericPackage.setShowType("Show Confirm");
            // Pause and cancel each take only the cryptainer record ID and use the array label,
            // without its ellipsis, as the description.
            genericPackage.add(new Input("Cryptainer Record ID",
                    new InputTextField("record ID", true)));
            return true;
        }
        if (actionName.equals(SimpleAttribute.getKey(kCryptainerRekeyCancel))) {
            genericPackage.setInstructions("Cancel rekey of iSCSI Cryptainer");
            genericPackage.setDescription(DString.noEllipsis(kCryptainerRekeyCancel));
            genericPackage.setShowType("Show Confirm");
            genericPackage.add(new Input("Cryptainer Record ID",
                    new InputTextField("record ID", true)));
            return true;
        }
        // Rekey notify sets only a description; it adds no inputs, show type or output format.
        if (actionName.equals(kCryptainerRekeyNotify)) {
            genericPackage
                    .setDescription("Notify kernel of rekey of iSCSI Cryptainer");
            return true;
        }
        // Unlike pause and cancel, the description here is a literal string rather than the array
        // label, and no inputs are added.
        if (actionName.equals(SimpleAttribute.getKey(kCryptainerRekeyPurge))) {
            genericPackage.setInstructions("Purge rekey of iSCSI Cryptainer");
            genericPackage.setDescription("Purge Encryption/Decryption Requests");
            genericPackage.setShowType("Show Confirm");
            return true;
        }
        // The rekey list uses the same XML output and node-list formatter setup as the other list
        // actions.
        if (actionName.equals(kCryptainerRekeyList)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        }
        // The metadata action runs iscsi cryptainer set. The metadata text stays editable, while
        // the record ID is locked, so only the mode can be changed in the form.
        if (actionName.equals(kIscsiCryptainerMetadataSet)) {
            genericPackage.setDescription("Set Metadata");
            genericPackage.setCommand("iscsi cryptainer set");
            Input metadataComponent = new Input("Metadata Mode",
                    new InputTextField("metadata", false), "metadata");
            genericPackage.add(metadataComponent);
            InputComponent recordIdField = new InputTextField("record ID",
                    true);
            recordIdField.setEditable(false);
            genericPackage.add(new Input("Cryptainer Record ID",
                    "Cryptainer ID", recordIdField));
            return true;
        }

        // iSCSI Cryptainer remove help
        else if (actionName.equals(SimpleAttribute.getKey(kCryptainerRemove))) {
            genericPackage
                    .setInstructions("Remove iSCSI Cryptainer(s)");
            genericPackage
                    .setDescription(DString.noEllipsis(kCryptainerRemove));
            genericPackage.setShowType("Show Confirm");
            // Force is added through addHidden rather than add, with an empty InputComponent and
            // the same fixed value string that the cleartext nokey option uses.
            genericPackage.addHidden(new Input("Force", new InputComponent(),
                    "force", 
                    "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
            genericPackage.add(new Input("Cryptainer Record ID",
                    new InputTextField("record ID", true)));
            return true;
        } 
        else if (actionName.equals(kCryptainerList)) {
            genericPackage.setDescription("List iSCSI Cryptainers");
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            genericPackage.add(new Input("iSCSI Cryptainer Name",
                    "Cryptainer Name", new InputTextField(
                            "name of the iSCSI Cryptainer", false), "name"));
            genericPackage.add(new Input("Cryptainer Record ID",
                    "Cryptainer ID", new InputTextField("record ID", true)));
            genericPackage.add(new Input("Target Name", new InputTextField(
                    "name of the iSCSI target", true)));
            genericPackage.add(new Input("LUN", new InputTextField(
                    "logical unit number", true)));
            genericPackage.add(new Input("Owner", new InputTextField(
                    "name of owner", true)));
            return true;
        } 
        else if (actionName.equals(kCryptainerPermList)) {
            genericPackage.setDescription("List iSCSI Cryptainers");
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));

            genericPackage.add(new Input("Cryptainer Record ID",
                    "Cryptainer ID", new InputTextField("record ID", false),
                    "cryptainer-id"));

            genericPackage.add(new Input("Initiator Name", "Initiator Name",
                    new InputTextField("name of the iSCSI target", false),
                    "init-name"));

            return true;
        } 

        else if (actionName.equals(SimpleAttribute.getKey(kCryptainerKeysList))) {
            genericPackage.setDescription(SimpleAttribute.getDisplay(kCryptainerKeysList));
            genericPackage.setShowType("Show Table");
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            // TimeStampFormattingFilter is installed as the table filter for rows read under the
            // iscsicryptainerkeys header tag.
            genericPackage.setTableFilter(new TimeStampFormattingFilter());
            genericPackage.setTableHeaderTag("iscsicryptainerkeys");
            // The five column names, in the order they are added here, are handed to
            // setTableHeaderSubset.
            List list = new ArrayList();
            list.add("Cryptainer Key ID");
            list.add("Time Stamp");
            list.add("Target Name");
            list.add("LUN");
            list.add("Encrypted");
            genericPackage.setTableHeaderSubset(list);
            return true;
        }

        // ********* TARGET MANAGEMENT PAGE ************

        // TARGET LIST
        else if (actionName.equals(kTargetList)) {
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        }
        // TARGET ADD
        else if (actionName.equals(kTargetAdd)) {
            genericPackage.setDescription("Add target");
            genericPackage.setShowType("Show Form");
            genericPackage.add(new Input("Alias",
                    new InputTextField("", false), "alias"));
            genericPackage.add(new Input("Member ID", new InputTextField(
                    "site ID of cluster member", false, 0, 2), "member-id"));
            genericPackage.add(new Input("Port", new InputTextField("", false,
                    0, Integer.MAX_VALUE), "port", "3260"));
            genericPackage.add(new Input("Portal Group", new InputTextField("",
                    false, 0, Integer.MAX_VALUE), "portal-group", "0"));
            // The IP field is checked by the IP validator and, like Target Name, is added without
            // a third argument.
            genericPackage.add(new Input("IP Address", new InputTextField(
                    "IP address of target", true, InputValidatorFactory.kIP)));
            genericPackage.add(new Input("Target Name", new InputTextField(
                    "name of the iSCSI target", true)));
            return true;
        } 
        else if (actionName.equals(kTargetRescan)) {
            // The local rescan runs disk rescan and returns at once, unlike the cluster variant,
            // which continues past its branch.
            genericPackage.setCommand("disk rescan");
            return true;
        }
        // TARGET PURGE
        else if (actionName.equals(SimpleAttribute.getKey(kTargetPurge))) {
            genericPackage.setInstructions("Purge unused targets");
            genericPackage.setDescription(DString.noEllipsis(kTargetPurge));
            genericPackage.setShowType("Show Confirm");
            return true;
        }
        // TARGET REMOVE
        else if (actionName.equals(SimpleAttribute.getKey(kTargetRemove))) {
            genericPackage.setInstructions("Remove target(s)");
            genericPackage.setDescription(DString.noEllipsis(kTargetRemove));
            genericPackage.setShowType("Show Confirm");
            // Member ID and IP Address use the same range, validator and third arguments as in
            // initiator remove.
            genericPackage.add(new Input("Member ID", new InputTextField(
                    "site ID of cluster member", false, 0, 2), "member-id"));
            genericPackage.add(new Input("IP Address", new InputTextField(
                    "IP address of target", false, InputValidatorFactory.kIP),
                    "ip"));
            genericPackage.add(new Input("Target Name", new InputTextField(
                    "name of the iSCSI target", true)));
            return true;
        } 
        else if (actionName.equals(SimpleAttribute.getKey(kLuRemove))) {
            // Logical-unit remove takes target name, LUN and owner, the same identifying fields
            // that the cryptainer list filters on.
            genericPackage.setDescription(DString.noEllipsis(kLuRemove));
            genericPackage.setInstructions("Remove logical unit(s)");
            genericPackage.setShowType("Show Confirm");
            genericPackage.add(new Input("Target Name", new InputTextField(
                    "name of the iSCSI target", true)));
            genericPackage.add(new Input("LUN", new InputTextField(
                    "logical unit number", true)));
            genericPackage.add(new Input("Owner", new InputTextField(
                    "name of owner", true)));
            return true;
        } else if (actionName.equals(kLuList)) {
            // The LU list uses the same XML output and node-list formatter setup as the other list
            // actions.
            genericPackage.setOutputFormat("text/xml");
            genericPackage
                    .setResponseFormatter(new NodeListXmlResponseFormatter(
                            genericPackage.isXSLProcessedLocally()));
            return true;
        } 
        else
            return false;
    }

}
