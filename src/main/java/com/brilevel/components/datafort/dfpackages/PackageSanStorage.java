/*
 * Builds the action definitions for the storage part of the tree: disks, storage devices and
 * device groups, pools, pool groups and tapes. Each package key is the string returned by the
 * PkgFactory singleton's register call. Plain keys are held as String fields, and keys that carry
 * a menu label are held as two-element arrays with that label. initialize receives a
 * GenericPackage and the key it was created for, and lets the PackageInitializer superclass try
 * first. Otherwise it walks one else-if chain that sets the matching action's description,
 * instructions, show type, output format, command and input fields. It returns false only when
 * neither the superclass nor a branch here recognizes the key.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

/**
 * Defines packages in the SAN storage sub-tree.
 */
public class PackageSanStorage extends PackageInitializer {
    //package keys

    //disk level packages
    public final String kDiskAdd = PkgFactory.getInstance().register("disk add");
    /**
     * Array keys pair the registered key with a label ending in "...". initialize matches them
     * through SimpleAttribute.getKey and builds their description with DString.noEllipsis, and
     * every such key in this class uses the "Show Confirm" show type. Static arrays are registered
     * once when the class loads, while the final instance fields call register again each time an
     * instance is constructed.
     */
    public static final String[] kDiskRemove = new String[]{PkgFactory.getInstance().register("disk remove"), "Delete..."};
    public final String kDiskBlink = PkgFactory.getInstance().register("disk blink");
    public final String kDiskList = PkgFactory.getInstance().register("disk list");
    public final String kDiskMap = PkgFactory.getInstance().register("disk map");
    public final String kDiskPath = PkgFactory.getInstance().register("disk path");
    public static final String[] kDiskPurge = new String[]{PkgFactory.getInstance().register("disk purge"), "Purge Unused..."};
    public static final String[] kDiskRescan = new String[]{PkgFactory.getInstance().register("disk rescan"), "Rescan..."};
    /**
     * The registered phrase starts with "cluster rexec", so this key differs from the plain "disk
     * rescan" key above and gets its own branch and label in initialize.
     */
    public static final String[] kDiskRescanCluster = new String[]{PkgFactory.getInstance().register("cluster rexec disk rescan"), "Cluster-wide Rescan..."};
    public final String kDiskRmall = PkgFactory.getInstance().register("disk rmall");
    public final String kDiskRmmap = PkgFactory.getInstance().register("disk rmmap");
    public final String kDiskUnhideall = PkgFactory.getInstance().register("disk unhideall");
    /**
     * kDiskFilter, kDeviceFilter and kDeviceGroupFilter are registered under their field names,
     * and initialize has no branch for any of them. They are configured only if the superclass
     * recognizes them; otherwise initialize returns false.
     */
    public final String kDiskFilter = PkgFactory.getInstance().register("kDiskFilter");
    /**
     * Registered under a field-name string rather than a command phrase; initialize turns both
     * multi-selection keys into GUI-only actions with "Show None" and no inputs.
     */
    public final String kMapDiskMultiSelection = PkgFactory.getInstance().register("kMapDiskMultiSelection");
    public final String kUnmapDiskMultiSelection = PkgFactory.getInstance().register("kUnmapDiskMultiSelection");
    public final String kDiskMetadataList = PkgFactory.getInstance().register("disk metadata list");
    public final String kDiskCryptoCopyList = PkgFactory.getInstance().register("disk cryptocopy list");
    public final String kDiskCryptoCopyNotify = PkgFactory.getInstance().register("disk cryptocopy notify");
    public final String kDiskCryptoCopyPurge = PkgFactory.getInstance().register("disk cryptocopy purge");
    /**
     * Becomes a GUI-only action with "Show None" and no inputs in initialize.
     */
    public final String kDiskAlternatePaths = PkgFactory.getInstance().register("kDiskAlternatePaths");

    public final String kDeviceList = PkgFactory.getInstance().register("device list");
    public final String kDeviceMap = PkgFactory.getInstance().register("device map");
    public final String kDeviceRmmap = PkgFactory.getInstance().register("device rmmap");
    /**
     * Both keys are registered under field names, and initialize sets the command "device set"
     * explicitly for each, so enable and disable share one command.
     */
    public final String kDeviceEnable = PkgFactory.getInstance().register("kDeviceEnable");
    public final String kDeviceDisable = PkgFactory.getInstance().register("kDeviceDisable");
    public final String kDeviceFilter = PkgFactory.getInstance().register("kDeviceFilter");
    public final String kMapDevicesMultiSelection = PkgFactory.getInstance().register("kMapDevicesMultiSelection");
    public final String kUnmapDevicesMultiSelection = PkgFactory.getInstance().register("kUnmapDevicesMultiSelection");
    /**
     * Matched by the registered phrase "device group device move"; initialize gives it a device
     * port and a collection name.
     */
    public final String kDeviceGroupMove = PkgFactory.getInstance().register("device group device move");
    public final String kDeviceGroupDeviceList = PkgFactory.getInstance().register("device group device list");

    public final String kDeviceGroupList = PkgFactory.getInstance().register("device group list");
    public static final String[] kDeviceGroupRemove = new String[]{PkgFactory.getInstance().register("device group remove"), "Delete..."};
    public final String kDeviceGroupFilter = PkgFactory.getInstance().register("kDeviceGroupFilter");

    //pool level packages
    public final String kPoolGrant = PkgFactory.getInstance().register("pool grant");
    public final String kPoolRevoke = PkgFactory.getInstance().register("pool revoke");
    /**
     * These host-selection keys, like the pool-group ones below, become GUI-only "Show None"
     * actions with no inputs.
     */
    public final String kPoolGrantHostSelection = PkgFactory.getInstance().register("kPoolGrantHostSelection");
    public final String kPoolRevokeHostSelection = PkgFactory.getInstance().register("kPoolRevokeHostSelection");
    public final String kPoolList = PkgFactory.getInstance().register("pool list");
    public static final String[] kPoolRemove = new String[]{PkgFactory.getInstance().register("pool remove"), "Delete..."};

    //pool-group
    public final String kPoolGroupGrant = PkgFactory.getInstance().register("pool group grant");
    public final String kPoolGroupRevoke = PkgFactory.getInstance().register("pool group revoke");
    public final String kPoolGroupGrantHostSelection = PkgFactory.getInstance().register("kPoolGroupGrantHostSelection");
    public final String kPoolGroupRevokeHostSelection = PkgFactory.getInstance().register("kPoolGroupRevokeHostSelection");
    /**
     * Matched by the phrase "pool group pool move"; initialize asks for a pool label and a
     * collection name.
     */
    public final String kPoolGroupMove = PkgFactory.getInstance().register("pool group pool move");
    public final String kPoolGroupList = PkgFactory.getInstance().register("pool group list");
    public static final String[] kPoolGroupRemove = new String[]{PkgFactory.getInstance().register("pool group remove"), "Delete..."};

    public final String kPoolKeyHistory = PkgFactory.getInstance().register("pool key history");

    public final String kPoolPermList = PkgFactory.getInstance().register("pool perm list");
    public final String kPoolGroupPoolList = PkgFactory.getInstance().register("pool group pool list");

    //tape media package
    public static final String[] kTapeRemove = new String[]{PkgFactory.getInstance().register("tape remove"), "Delete..."};
    /**
     * Registered under a field-name string, so initialize sets its command to "tape remove"
     * explicitly. It then gives it the same three inputs as kTapeRemove.
     */
    public static final String[] kPoolDeleteTapes = new String[]{PkgFactory.getInstance().register("kPoolDeleteTapes"), "Delete Tapes..."};
    public final String kShowHideDisabled = PkgFactory.getInstance().register("kShowHideDisabled");

    /**
     * Plain strings that are not passed to register, so they are not package keys and initialize
     * never compares against them.
     */
    public static final String[] kAclStateModes = new String[]{"new", "learn", "set"};

    @Override
    public boolean initialize(com.brilevel.core.actions.GenericPackage action, String actionKey) {
        // The superclass gets the first chance, so a key it recognizes keeps its configuration and
        // none of the branches below run.
        if (super.initialize(action, actionKey)) {
            return true;
        } else if (actionKey.equals(kDiskAlternatePaths)) {
            action.setDescription("Show Alternate Paths");
            action.setInstructions("Show Alternate Paths");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kDiskAdd)) {
            action.setDescription("Add disk");
            action.setInstructions("Add a disk/LUN by its port and node WWN");
            // Node and port WWN fields both pass InputValidatorFactory.kWwn, so both are checked
            // against the same validator.
            action.add(new Input("Node WWN", new InputTextField("node wwn", true, InputValidatorFactory.kWwn)));
            action.add(new Input("Device Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
            // The LUN field is built with the bounds 0 and 999999, as is every LUN field in this
            // method.
            action.add(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));
            action.add(new Input("Name", new InputTextField("name for this disk", true)));

        } else if (actionKey.equals(kDiskBlink)) {
            action.setDescription("Blink LED on disk");
            action.add(new Input("Blink", new InputTextField("on|off", true)));
            action.add(new Input("Disk Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
            action.add(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));
        } else if (actionKey.equals(kDiskList)) {
            action.setDescription("List disks");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            // The formatter is built from the action's isXSLProcessedLocally value as read now,
            // during initialization. The other text/xml list branches below repeat this same
            // pairing.
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
	    // Added through addHidden rather than add, with the fixed option name "nocryptainer" and a
	    // constant value, so the list request always carries that option.
	    action.addHidden( new Input("No Cryptainer", 
			new InputComponent(), "nocryptainer",
			"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS" ) );
        } else if (actionKey.equals(kDiskMap)) {
            action.setDescription("Map disk to Cryptainer");
            action.setInstructions("");
            // The three optional fields carry explicit names ("discovering-wwn", "fcsite-name",
            // "host-port-wwn"); the later fields use the two-argument Input form.
            action.add(new Input("Discovering WWN",
                    new InputTextField("WWN of the DataFort HBA which discovered the disk(s)", false, InputValidatorFactory.kWwn),
                    "discovering-wwn"));
            action.add(new Input("FC Site Name",
                    new InputTextField("Name of the fcsite that discovered the disk(s)", false),
                    "fcsite-name"));
            action.add(new Input("Host Port WWN",
                    new InputTextField("wwn of host port", false),
                    "host-port-wwn"));
            // Disk port and LUN are made read-only with setEditable(false), so the form shows them
            // without letting the user change them.
            InputComponent portField = new InputTextField("port wwn", true);
            portField.setEditable(false);
            action.add(new Input("Disk Port WWN",  portField));
            InputComponent lunField = new InputTextField("LUN for this disk", true, 0, 999999);
            lunField.setEditable(false);
            action.add(new Input("LUN", lunField));
            // Only the hint text states the "0x" hex form; no validator is passed to this field.
            action.add(new Input("Cryptainer Record ID", new InputTextField("Cryptainer id 0x<64-bit hex>", true)) );
        } else if (actionKey.equals(kMapDiskMultiSelection)) {
            // Shares its description with kDiskMap but is GUI-only, with "Show None" and no
            // inputs.
            action.setDescription("Map disk to Cryptainer");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kDiskMetadataList)) {
            action.setDescription("List the metadata on a disk LUN");
            action.setShowType("Show None");
            // Unlike kDiskMap's optional host port field, this one is checked with the WWN
            // validator.
            action.add(new Input("Host Port WWN",
                    new InputTextField("wwn of host port", false, InputValidatorFactory.kWwn),
                    "host-port-wwn"));
            action.add(new Input("Device Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
            action.add(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));	
        } else if (actionKey.equals(kDiskPath)) {
            action.setDescription("List all paths to the disk");
            action.setInstructions("");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
            // Host port is optional and named "host-port-wwn", while disk port and LUN are given
            // without a name.
            action.add(new Input("Host Port WWN", new InputTextField("wwn of host port", false, InputValidatorFactory.kWwn), "host-port-wwn"));
            action.add(new Input("Disk Port WWN", new InputTextField("disk port wwn", true, InputValidatorFactory.kWwn)));
            action.add(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));	
        } else if (actionKey.equals(SimpleAttribute.getKey(kDiskPurge))) {
            action.setDescription(DString.noEllipsis(kDiskPurge));
            action.setInstructions("Purge disks that are offline and have no Cryptainers");
            // No inputs are added; the action only asks for confirmation before running.
            action.setShowType("Show Confirm");
        } else if (actionKey.equals(SimpleAttribute.getKey(kDiskRemove))) {
            action.setDescription(DString.noEllipsis(kDiskRemove));
            action.setInstructions("Remove disk(s)");
            action.setShowType("Show Confirm");
            // The optional fcsite name comes before the required disk port and LUN, mirroring the
            // first field of kDiskMap.
            action.add(new Input("FC Site Name",
                    new InputTextField("Name of the fcsite that discovered the disk(s)", false),
                    "fcsite-name"));
            action.add(new Input("Disk Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
            action.add(new Input("LUN", new InputTextField("LUN for this disk", true, 0, 999999)));
        } else if (actionKey.equals(SimpleAttribute.getKey(kDiskRescan))) {
            // Same shape as the cluster-wide rescan below: no inputs, a confirm step, and a
            // description taken from the key's label.
            action.setInstructions("Force DataFort to rescan the fabric for disks");
            action.setDescription(DString.noEllipsis(kDiskRescan));
            action.setShowType("Show Confirm");
        } else if (actionKey.equals(SimpleAttribute.getKey(kDiskRescanCluster))) {
            action.setInstructions("Force Cluster to rescan the fabric for disks");
            action.setDescription(DString.noEllipsis(kDiskRescanCluster));
            action.setShowType("Show Confirm");
        } else if (actionKey.equals(kDiskRmall)) {

            // Removes every LUN behind one device port, so no LUN field is added, unlike
            // kDiskRmmap.
            action.setDescription("Remove all LUNs of a disk");
            action.setInstructions("");

	    action.add(new Input("Host Port WWN", new InputTextField("wwn of host port", false, InputValidatorFactory.kWwn), "host-port-wwn"));
	    // The storage-side port is optional, WWN-validated and sent under the name "disk-path".
	    action.add(new Input("Storage Side Port", new InputTextField("DataFort storage leg", false, InputValidatorFactory.kWwn), "disk-path"));

	    // Uses an InputComboBox for the device port instead of the text field used by the other
	    // disk branches.
	    action.add(new Input("Device Port WWN", new InputComboBox("port wwn", true)));
		

        } else if (actionKey.equals(kDiskRmmap)) {

            // Mirrors kDiskMap: read-only disk port and LUN plus a Cryptainer record ID, but with
            // a storage-side port in place of the discovering WWN and fcsite fields.
            action.setDescription("Remove mapping of a disk to a Cryptainer");
            action.setInstructions("");

	    action.add(new Input("Host Port WWN", new InputTextField("wwn of host port", false), "host-port-wwn"));
	    // Same optional "disk-path" field as in kDiskRmall, checked with the WWN validator.
	    action.add(new Input("Storage Side Port", 
		new InputTextField("DataFort storage leg", false, InputValidatorFactory.kWwn), "disk-path"));

            InputComponent portField = new InputTextField("port wwn", true);
            portField.setEditable(false);
            action.add(new Input("Disk Port WWN",  portField));
            InputComponent lunField = new InputTextField("LUN for this disk", true, 0, 999999);
            lunField.setEditable(false);
            action.add(new Input("LUN", lunField));
            action.add(new Input("Cryptainer Record ID", new InputTextField("Cryptainer id 0x<64-bit hex>", true)) );
        } else if (actionKey.equals(kUnmapDiskMultiSelection)) {

            // GUI-only counterpart of kDiskRmmap, with no inputs.
            action.setDescription("Remove mapping of a disk to a Cryptainer");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kDiskUnhideall)) {

            // No inputs, so the request applies to every hidden disk.
            action.setDescription("Unhide all hidden disks");
            action.setInstructions("");
            action.setShowType("Show None");
        } else if (actionKey.equals(kDiskCryptoCopyList)) {
            // The only crypto copy branch that sets text/xml output and a node-list formatter;
            // notify and purge below add no inputs.
            action.setDescription("List the state of all crypto copy jobs");
            action.setInstructions("");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
            action.setShowType("Show None");
        } else if (actionKey.equals(kDiskCryptoCopyNotify)) {
            action.setDescription("Notify kernel about active or new crpyto copy jobs");
            action.setInstructions("");
            action.setShowType("Show None");
        } else if (actionKey.equals(kDiskCryptoCopyPurge)) {
            action.setDescription("Purge completed crpyto copy jobs");
            action.setInstructions("");
            action.setShowType("Show None");
        }

        //device management
        else if (actionKey.equals(kDeviceList)) {
            // No inputs: the whole device list is returned as XML through the node-list formatter.
            action.setDescription("List all storage devices");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
        } else if (actionKey.equals(kDeviceMap)) {
            action.setDescription("Set up paths from primary storage device to an alternative storage device");
            action.setInstructions("");

            // Primary and alternative host ports are optional, WWN-validated, and sent under the
            // names "primary-host-port-wwn" and "alternative-host-port-wwn".
            action.add(new Input("Host Port WWN", new InputTextField("primary host port", false, InputValidatorFactory.kWwn),"primary-host-port-wwn"));
	    action.add(new Input("Alternative Host Port WWN", new InputTextField("alternative host port", false, InputValidatorFactory.kWwn),"alternative-host-port-wwn"));
            // The primary device port is read-only, while the alternative port stays editable and
            // required.
            InputComponent portField = new InputTextField("primary port wwn", true, InputValidatorFactory.kWwn);
            portField.setEditable(false);
            action.add(new Input("Device Port WWN",  portField));
            action.add(new Input("Alternative Port WWN", new InputTextField("alternative port wwn", true, InputValidatorFactory.kWwn)));
        } else if (actionKey.equals(kMapDevicesMultiSelection)) {
            action.setDescription("Set up paths from primary storage device to an alternative storage device");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        }
        else if (actionKey.equals(kDeviceRmmap)) {
            // Uses exactly the same four inputs as kDeviceMap; only the description differs.
            action.setDescription("Remove paths from primary storage device to an alternative storage device");
            action.setInstructions("");
        

	    action.add(new Input("Host Port WWN", new InputTextField("primary host port", false, InputValidatorFactory.kWwn),"primary-host-port-wwn"));
	    action.add(new Input("Alternative Host Port WWN", new InputTextField("alternative host port", false, InputValidatorFactory.kWwn),"alternative-host-port-wwn"));
            InputComponent portField = new InputTextField("primary port wwn", true, InputValidatorFactory.kWwn);
            portField.setEditable(false);
            action.add(new Input("Device Port WWN",  portField));
            action.add(new Input("Alternative Port WWN", new InputTextField("alternative port wwn", true, InputValidatorFactory.kWwn)));

        } else if (actionKey.equals(kUnmapDevicesMultiSelection)) {
            // GUI-only counterpart of kDeviceRmmap, sharing its description.
            action.setDescription("Remove paths from primary storage device to an alternative storage device");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kDeviceEnable)) {
            action.setDescription("Enable Device");
            action.setCommand("device set");
            // The five-argument Input presets the "hidden" value to "false". The disable branch
            // below differs only by presetting "true" and by its description.
            action.add(new Input("Value", "Value", new InputTextField("whether device is hidden", false), "hidden", "false"));
            InputTextField field = new InputTextField("port wwn", true, InputValidatorFactory.kWwn);
            // The port field is read-only, so the user cannot change which device is enabled.
            field.setEditable(false);
            action.add(new Input("Device Port WWN", field));
        } else if (actionKey.equals(kDeviceDisable)) {
            action.setDescription("Disable Device"); 
            action.setCommand("device set");
            // Presets "hidden" to "true"; otherwise identical to the enable branch.
            action.add(new Input("Value", "Value", new InputTextField("whether device is hidden", false), "hidden", "true"));
            InputTextField field = new InputTextField("port wwn", true, InputValidatorFactory.kWwn);
            field.setEditable(false);
            action.add(new Input("Device Port WWN", field));
        }
        else if (actionKey.equals(kDeviceGroupList)) {
            // Lists collections as XML through the node-list formatter, with no inputs.
            action.setDescription("List Storage Collection");
            action.setInstructions("List Storage collection");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
        } else if (actionKey.equals(kDeviceGroupMove)) {
            action.setDescription("Move Storage");
            // Neither field passes a validator; the device port here is free text.
            action.add(new Input("Device Port WWN", new InputTextField("device port", true)));
            action.add(new Input("Name", new InputTextField("name of collection", true)));
         } else if (actionKey.equals(SimpleAttribute.getKey(kDeviceGroupRemove))) {
            action.setInstructions("Remove storage collection(s)");
            action.setDescription(DString.noEllipsis(kDeviceGroupRemove));
            action.setShowType("Show Confirm");
            action.add(new Input("Name", new InputTextField("name of Storage collection", true)));
        }

        //pool management
        else if (actionKey.equals(kPoolGrant)) {
            action.setDescription("Grant pool access to a host");
            action.setInstructions("");
            // Passes null in the name slot and "access" as the last argument, the same
            // four-argument form used by the hidden nocryptainer input. kPoolRevoke and both
            // pool-group access branches repeat it.
            action.add(new Input("Permissions", new InputTextField("permissions", true), null, "access"));
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
            action.add(new Input("Host Port WWN", new InputTextField("wwn of host port", true)));
        } else if (actionKey.equals(kPoolGrantHostSelection)) {
            // GUI-only counterpart of kPoolGrant, with no inputs.
            action.setDescription("Grant pool access to a host");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        }
        else if (actionKey.equals(kPoolList)) {
            // Unlike the pool group lists, no output format or response formatter is set here.
            action.setDescription("List pools");
            action.setInstructions("");
            action.setShowType("Show None");
        } else if (actionKey.equals(SimpleAttribute.getKey(kPoolRemove))) {
            // Removal takes only the pool label and asks for confirmation.
            action.setDescription(DString.noEllipsis(kPoolRemove));
            action.setInstructions("Remove selected pool(s)");
            action.setShowType("Show Confirm");
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
        } else if (actionKey.equals(kPoolRevoke)) {
            // Same three inputs as kPoolGrant; only the description differs.
            action.setDescription("Revoke pool access from a host");
            action.setInstructions("");
            action.add(new Input("Permissions", new InputTextField("permissions", true), null, "access"));
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
            action.add(new Input("Host Port WWN", new InputTextField("wwn of host port", true)));
        } else if (actionKey.equals(kPoolRevokeHostSelection)) {
            action.setDescription("Revoke pool access from a host");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kPoolGroupGrant)) {
            // Grants between two collections, so it takes two names in place of a pool label and
            // host port.
            action.setDescription("Grant access between a pool group and a host group");
            action.setInstructions("");
            action.add(new Input("Permissions", new InputTextField("permissions", true), null, "access"));
            action.add(new Input("Name", new InputTextField("name of pool collection", true)));
            action.add(new Input("Host Collection Name", new InputTextField("name of host collection", true)));

        } else if (actionKey.equals(kPoolGroupGrantHostSelection)) {
            // GUI-only selection actions for pool-group grant and revoke, with no inputs.
            action.setDescription("Grant access between a pool group and a host group");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        } else if (actionKey.equals(kPoolGroupRevokeHostSelection)) {
            action.setDescription("Revoke access between a pool group and a host group");
            action.setShowType("Show None");
            action.setGuiOnly(true);
        }
        else if (actionKey.equals(kPoolGroupList)) {
            // Both pool-group list branches return XML through the node-list formatter and take no
            // inputs.
            action.setDescription("List all pool groups");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
        }
        else if (actionKey.equals(kPoolGroupPoolList)) {
            action.setDescription("List all pools with groups");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
        }
        else if (actionKey.equals(kPoolGroupMove)) {
            // Same two-field shape as kDeviceGroupMove, but with a pool label in place of the
            // device port.
            action.setDescription("Move Pool");
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
            action.add(new Input("Name", new InputTextField("name of collection", true)));
        }
        else if (actionKey.equals(SimpleAttribute.getKey(kPoolGroupRemove))) {
            // Removal by collection name, with confirmation.
            action.setInstructions("Remove pool collection(s)");
            action.setDescription(DString.noEllipsis(kPoolGroupRemove));
            action.setShowType("Show Confirm");
            action.add(new Input("Name", new InputTextField("name of pool collection", true)));
        } else if (actionKey.equals(kPoolGroupRevoke)) {
            // Same inputs as kPoolGroupGrant; only the description differs.
            action.setDescription("Revoke access between a pool group and a host group");
            action.setInstructions("");
            action.add(new Input("Permissions", new InputTextField("permissions", true), null, "access"));
            action.add(new Input("Name", new InputTextField("name of pool collection", true)));
            action.add(new Input("Host Collection Name", new InputTextField("name of host collection", true)));
        } else if (actionKey.equals(kPoolKeyHistory)) {
            // The pool label is optional and named "pool-label", so the request can be sent
            // without one.
            action.setDescription("List pool keys history");
            action.setInstructions("");
            action.setShowType("Show None");
            action.add(new Input("Pool Label", new InputTextField("pool label", false), "pool-label"));
        } else if (actionKey.equals(kPoolPermList)) {
            // Same optional "pool-label" input as the key history branch, but with XML output
            // through the node-list formatter.
            action.setDescription("List pool permissions");
            action.setInstructions("");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
            action.add(new Input("Pool Label", new InputTextField("pool label", false), "pool-label"));
        } 

        //remove tape command
        else if (actionKey.equals(SimpleAttribute.getKey(kTapeRemove))) {
            // Media label and tape key ID are optional and named, while the pool label is
            // required. kPoolDeleteTapes builds the same three inputs.
            action.setInstructions("Remove selected tape(s)");
            action.setDescription(DString.noEllipsis(kTapeRemove));
            action.setShowType("Show Confirm");
            action.add(new Input("Media Label", new InputTextField("medial label", false), "media-label"));
            action.add(new Input("Tape Key ID", new InputTextField("Tape Key ID", false), "tk-id"));
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
        }
        //remove tape command via pool
        else if (actionKey.equals(SimpleAttribute.getKey(kPoolDeleteTapes))) {
            // Reuses the "tape remove" command and inputs of kTapeRemove under its own key and
            // label.
            action.setInstructions("Remove tape(s)");
            action.setCommand("tape remove");
            action.setDescription(DString.noEllipsis(kPoolDeleteTapes));
            action.setShowType("Show Confirm");
            action.add(new Input("Media Label", new InputTextField("medial label", false), "media-label"));
            action.add(new Input("Tape Key ID", new InputTextField("Tape Key ID", false), "tk-id"));
            action.add(new Input("Pool Label", new InputTextField("pool label", true)));
        }
        else if (actionKey.equals(kDeviceGroupDeviceList)) {
            // Lists device group collections as XML with no inputs.
            action.setDescription("List device group collections");            
            action.setInstructions("");
            action.setShowType("Show None");
            action.setOutputFormat("text/xml");
            action.setResponseFormatter(new NodeListXmlResponseFormatter(action.isXSLProcessedLocally()));
        }

        else if (actionKey.equals(kShowHideDisabled)) {
            // Only the GUI-only flag is set; description and show type are left as the action
            // already has them.
            action.setGuiOnly(true);
        }
	else return false;
        // Reached after any matching branch, which signals that this initializer configured the
        // action.
        return true;
    }
}
