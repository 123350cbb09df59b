/*
 * Builds the GUI and response settings for each command in the cryptainer CLI family. Each command
 * string is registered with the shared PkgFactory from a field initializer, and initialize
 * compares the incoming type against those registered keys. On a match it fills the GenericPackage
 * with a description, show type, response formatter, table header subset and Input fields. Types
 * the superclass handles are left to it, and types matching nothing here return false. Several
 * keys are two-element arrays holding a registered command and a menu label, read through
 * SimpleAttribute; the IP revoke and IP list branches share addPermissionOptions.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.filters.IPRestrictionFilter;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputDoubleTextField;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Defines DataFort CLI packages based on the "cryptainer" command.
 *
 */
public class PackageCryptainer extends PackageInitializer {

    /**
     * Instance fields like this one register once per construction of the class, while the static
     * arrays register once when the class is loaded.
     */
    public final String kList = PkgFactory.getInstance().register("cryptainer list");
    /**
     * Holds the registered command string and a menu label; initialize compares type against
     * SimpleAttribute.getKey of this array and uses getDisplay or DString.noEllipsis of it for the
     * description.
     */
    public final static String[] kAclList = {PkgFactory.getInstance().register("cryptainer acl list"), "ACL"};
    public final static String[] kAclSync = {PkgFactory.getInstance().register("cryptainer acl sync"), "ACL Sync..."};
    /**
     * Registered under a key that is not CLI command text, unlike most fields here.
     */
    public final String kSetPermissions = PkgFactory.getInstance().register("kSetPermissions");
    public final String kOwnerSet = PkgFactory.getInstance().register("cryptainer owner set");
    public final String kIPsecStatus = PkgFactory.getInstance().register("cryptainer status --all --ipsec");
    public final static String[] kRemove =
        {PkgFactory.getInstance().register("cryptainer remove"), "Delete..."};

    public final static String[] kIpRevoke = {PkgFactory.getInstance().register("cryptainer ip revoke"), "Remove..."};
    public final static String[] kRootRevoke = {PkgFactory.getInstance().register("cryptainer ip revoke root"), "Remove Root..."};
    public final static String[] kIpRevokeAll = {
        PkgFactory.getInstance().register("cryptainer ip rvall"),
        "Remove All IP Restrictions..."};

    public final static String[] kIpList = {PkgFactory.getInstance().register("cryptainer ip list"), "IP Restriction"};
    
    public final static String[] kRekeyStart = {PkgFactory.getInstance().register("cryptainer rekey start"), "Start..."};
	public final static String[] kRekeyPause = {PkgFactory.getInstance().register("cryptainer rekey pause"), "Pause..."};
	public final String kRekeyResume = PkgFactory.getInstance().register("cryptainer rekey resume");
	public final static String[] kRekeyCancel = {PkgFactory.getInstance().register("cryptainer rekey cancel"), "Cancel..."};
	
	/**
	 * Like kSetPermissions this key is not command text; its branch sets the real command through
	 * setCommand.
	 */
	public final String kRekeyPurge = PkgFactory.getInstance().register("kRekeyPurge");
	
    public final String kRekeyProgress = PkgFactory.getInstance().register(
        "cryptainer rekey progress");
    public final static String[] kRekeyList =
        {PkgFactory.getInstance().register("cryptainer rekey list"), "Current Rekey Jobs"};
    
    public final String DA_ContainerAction_State_Queued = "queued";
    public final String DA_ContainerAction_State_InProgress = "current";
    public final String DA_ContainerAction_State_Paused = "paused";
    public final String DA_ContainerAction_State_Error = "error";
    public final String DA_ContainerAction_State_Completed = "completed";

    @Override
    public boolean initialize(GenericPackage pkg, String type) {
        // The superclass is consulted first, so any type it accepts is configured there and never
        // reaches the branches below.
        if (super.initialize(pkg, type)) {
            return true;
        }
        if (type.equals(kList)) {
            pkg.setDescription("Cryptainer List");
            pkg.setShowType("Show None");
            pkg.setOutputFormat("text/xml");
            // The formatter is told whether XSL is processed locally; the rekey list branch
            // instead uses the no-argument constructor.
            pkg.setResponseFormatter(new NodeListXmlResponseFormatter(pkg.isXSLProcessedLocally()));
        } else if (type.equals(SimpleAttribute.getKey(kAclList))) {
            pkg.setDescription(SimpleAttribute.getDisplay(kAclList));
            pkg.setShowType("Show Table");
            pkg
                .setResponseFormatter(new DefaultGuiResponseFormatter(SimpleAttribute
                    .getKey(kAclList),
                    ResponseListRecordLabelFactory.getCryptainerAclListLabels()));
            // The third Input argument is the option string, such as offset, limit or count-only,
            // matching the CLI option names.
            pkg.add(new Input("Offset", new InputLabel("offset"), "offset"));
            pkg.add(new Input("Limit", new InputLabel("limit"), "limit"));
            pkg.add(new Input("Count", new InputLabel(
                "output only number of items which would be listed"), "count-only"));
            pkg.add(new Input("User/Group", new InputLabel("permitted user or group name[@domain]"),
                "principal"));
            pkg.add(new Input("Specify", new InputLabel(
                "specify 'user' or 'group' in case of a name conflict"), "specify"));

            pkg.add(new Input("Permissions", new InputLabel(
                "access,read,write,change-perms,delete,owner (where access=read,write)"), "perm"));
            // The fourth argument is the same marker string the immediately and force-reconnect
            // inputs pass, for options given without a value.
            pkg.add(new Input("Show All", new InputButtonGroup(ComponentFactory.getNoArgGroup(
                "All Users/Groups", "User/Group With Access", true), "permission filter", false),
                "show-all-principals", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
            pkg.add(new Input("Effective ACL", new InputLabel(
                "calculate effetive ACLs for the specified user or group"), "effective"));

            pkg.add(new Input("Record ID", "Cryptainer Record ID", new InputLabel(
                "database record ID of the Cryptainer"), "handle"));
            pkg.add(new Input("Primary Only", new InputLabel(
                "list primary Cryptainer paths only (i.e. no aliases)"), "primary-only"));
            pkg.add(new Input("Path", new InputLabel("full path of Cryptainer"), "path"));
            // Only the five columns in the subset are listed for records under the cryptaineracls
            // header tag.
            pkg.setTableHeaderTag("cryptaineracls");
            List subset = new ArrayList();
            subset.add("Name");
            subset.add("Domain");
            subset.add("Type");
            subset.add("Permissions");
            subset.add("Cryptainer");
            pkg.setTableHeaderSubset(subset);
        } else if (type.equals(SimpleAttribute.getKey(kAclSync))) {
            pkg.setInstructions("Sync Cryptainer ACLs");
            // The description is derived from the same pair that supplies the menu label, so both
            // come from one array.
            pkg.setDescription(DString.noEllipsis(kAclSync));
            pkg.setShowType("Show Confirm");
            pkg.add(new Input("Path", new InputTextField("full path to Cryptainer", true)));
        } else if (type.equals(kOwnerSet)) {
            pkg.setDescription("Set Owner for Cryptainer");
            pkg.setInstructions("Set owner");
            pkg.setShowType("Show None");
            // The user/group buttons select the same specify option that the ACL list offers as a
            // label.
            pkg.add(new Input("Specify", new InputButtonGroup(ComponentFactory.getButtonGroup(
                "user", "group"), "in case of a name conflict", false), "specify"));
            pkg.add(new Input("Path", new InputTextField("full path to Cryptainer", true)));
            // The Owner field carries an extra label showing the expected <name>@<domain> form.
            pkg.add(new Input("Owner", new InputTextField("user or group name@domain", true),
                new InputLabel("<name>@<domain>")));
        } else if (type.equals(SimpleAttribute.getKey(kRemove))) {
            pkg.setInstructions("Remove Cryptainer(s)");
            pkg.setDescription(DString.noEllipsis(kRemove));
            pkg.setShowType("Show Confirm");
            pkg.add(new Input("Path", new InputTextField("full path to Cryptainer", true)));
        } else if (type.equals(SimpleAttribute.getKey(kIpRevoke))) {
            pkg.setInstructions("Remove IP Restriction from Cryptainer");
            pkg.setDescription(DString.noEllipsis(kIpRevoke));
            pkg.setShowType("Show Confirm");
            InputComponent cmp = new InputTextField("permission", true);
            // Permissions is hidden and carries the fourth argument access, so the user never
            // edits it here.
            pkg.addHidden(new Input("Permissions", cmp, null, "access"));
            // The cmp variable is reused for the Path field, which is made read-only so only a
            // path supplied to the field is sent.
            cmp = new InputTextField("full path to Cryptainer", true);
            cmp.setEditable(false);
            pkg.add(new Input("Path", cmp));
            // Passing true also adds the hidden current ip-range, host and netgroup fields
            // alongside the editable ones.
            addPermissionOptions(pkg, true);
        } else if (type.equals(SimpleAttribute.getKey(kRootRevoke))) {
            // IP/Root revoke doesn't include Permissions
            pkg.setInstructions("Remove root IP Restriction from Cryptainer");
            pkg.setDescription(DString.noEllipsis(kRootRevoke));
            pkg.setShowType("Show Confirm");
            InputComponent cmp = new InputTextField("full path to Cryptainer", true);
            cmp.setEditable(false);
            // Unlike the plain IP revoke branch, no hidden Permissions input is added before Path.
            pkg.add(new Input("Path", cmp));
            addPermissionOptions(pkg, true);
        } else if (type.equals(SimpleAttribute.getKey(kIpList))) {
            pkg.setDescription(SimpleAttribute.getDisplay(kIpList));
            pkg.setShowType("Show Table");
            pkg.setOutputFormat("text/xml");
            pkg.setResponseFormatter(new NodeListXmlResponseFormatter(pkg.isXSLProcessedLocally()));
            // Rows of this table go through IPRestrictionFilter before display.
            pkg.setTableFilter(new IPRestrictionFilter());
            // Permission checkboxes offer read, write and root from getButtonGroupIpPermission;
            // Path is optional here, unlike the revoke branches.
            pkg.add(new Input("Permissions", new InputCheckBox(getButtonGroupIpPermission(),
                "permissions", false), "perm"));
            pkg.add(new Input("Path", new InputTextField("full path to Cryptainer", false), "path"));
            // Passing false adds only the three editable filter fields, without the hidden current
            // values.
            addPermissionOptions(pkg, false);
            pkg.setTableHeaderTag("iprestrictionlist");
            List subset = new ArrayList();
            subset.add("Path");
            subset.add("IP Range Start");
            subset.add("IP Range End");
            subset.add("Host");
            subset.add("NetGroup");
            subset.add("Permissions");
            pkg.setTableHeaderSubset(subset);
        } else if (type.equals(SimpleAttribute.getKey(kIpRevokeAll))) {
            pkg.setInstructions("Remove all IP Restriction from Cryptainer");
            pkg.setDescription(DString.noEllipsis(kIpRevokeAll));
            pkg.setShowType("Show Confirm");
            pkg.add(new Input("Path", new InputTextField("full path to Cryptainer", true)));
        } else if (type.equals(SimpleAttribute.getKey(kRekeyStart))) {
            pkg.setInstructions("Start rekeying the selected cryptainer(s)");
            pkg.setDescription(DString.noEllipsis(kRekeyStart));
            pkg.setShowType("Show Confirm");
            pkg.add(new Input("Owner", new InputTextField("<username>[@domain]", false), "owner"));
            // Start, cancel and purge all use a read-only InputDoubleTextField for the path.
            InputComponent cmp = new InputDoubleTextField("full path to Cryptainer", true);
            cmp.setEditable(false);
            pkg.add(new Input("Path", cmp));
        } else if (type.equals(SimpleAttribute.getKey(kRekeyCancel))) {
            pkg.setInstructions("Cancel the cryptainer rekey");
            pkg.setDescription(DString.noEllipsis(kRekeyCancel));
            pkg.setShowType("Show Confirm");
            InputComponent cmp = new InputDoubleTextField("full path to Cryptainer", true);
            cmp.setEditable(false);
            pkg.add(new Input("Path", cmp));
        } else if (type.equals(kRekeyPurge)) {
            pkg.setDescription("Purge a cryptainer rekey");
            // Purge sends cryptainer rekey cancel under its own key with Show None, while
            // kRekeyCancel sends it with Show Confirm.
            pkg.setCommand("cryptainer rekey cancel");
            pkg.setShowType("Show None");
            InputComponent cmp = new InputDoubleTextField("full path to Cryptainer", true);
            cmp.setEditable(false);
            pkg.add(new Input("Path", cmp));
        } else if (type.equals(SimpleAttribute.getKey(kRekeyPause))) {
            pkg.setInstructions("Pause the cryptainer rekey in progress");
            pkg.setDescription(DString.noEllipsis(kRekeyPause));
            pkg.setShowType("Show Confirm");
            // Immediately has a bare InputComponent and the no-value marker, so it acts as a flag.
            pkg.add(new Input("Immediately", new InputComponent(), "immediately",
                "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
        } else if (type.equals(kRekeyResume)) {
        	pkg.setDescription("Pesume a paused cryptainer rekey");
        	pkg.setShowType("Show None");
        	pkg.add(new Input("Immediately", new InputComponent(), "immediately",
        			"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
        } else if (type.equals(kRekeyProgress)) {
            // Only the formatter is set; description, show type and inputs stay as the package had
            // them.
            pkg
                .setResponseFormatter(new DefaultGuiResponseFormatter(kRekeyProgress,
                    ResponseListRecordLabelFactory.getCryptainerRekeyProgressLabels()));
        } else if (type.equals(SimpleAttribute.getKey(kRekeyList))) {
            pkg.setDescription(SimpleAttribute.getDisplay(kRekeyList));
            pkg.setOutputFormat("text/xml");
            pkg.setShowType("Show Table");
            pkg.setResponseFormatter(new NodeListXmlResponseFormatter());
            pkg.setTableHeaderTag("cryptainerrekeylist");
            java.util.List subset = new java.util.ArrayList();
            subset.add("Status");
            subset.add("Path");
            subset.add("Message");
            pkg.setTableHeaderSubset(subset);
            pkg.add(new Input("Offset", new InputLabel("offset"), "offset"));
            pkg.add(new Input("Limit", new InputLabel("limit"), "limit"));
            pkg.add(new Input("Path", new InputLabel("full path of Cryptainer"), "path"));
        } else if (type.equals(kIPsecStatus)) {
        	// Known command; needs no further setup
        } else {
            // Reached when no key matches and the superclass also declined the type.
            return false;
        }
        return true;
    }

    /**
     * Builds tristate checkboxes for read, write and change-perms, with the same strings as labels
     * and values and null passed as the third argument.
     */
    public static List getButtonGroupPermission() {
        return ComponentFactory.getPropertyTristateCheckBoxes(new String[] {
            "read", "write", "change-perms"}, new String[] { "read", "write", "change-perms"}, null);
    }

    /**
     * Same three-string pattern with plain checkboxes for read, write and root; the IP list branch
     * uses it for its Permissions input.
     */
    public static List getButtonGroupIpPermission() {
        return ComponentFactory.getPropertyCheckBoxes(new String[] {
            "read", "write", "root"}, new String[] { "read", "write", "root"}, null);
    }

    /**
     * Adds optional ip-range, host and netgroup fields validated by kIPRange, kAny and kAny; with
     * includeCurrent true it also adds three hidden current fields, as the revoke branches do.
     */
    public static void addPermissionOptions(GenericPackage pkg, boolean includeCurrent) {
        pkg.add(new Input("IP Range", new InputTextField("ip-range", false,
            InputValidatorFactory.kIPRange)));
        pkg.add(new Input("Host", new InputTextField("host", false, InputValidatorFactory.kAny)));
        pkg.add(new Input("NetGroup", new InputTextField("netgroup", false,
            InputValidatorFactory.kAny)));
        if (includeCurrent) {
            pkg.addHidden(new Input("Current IP Range", new InputTextField("current ip-range",
                false)));
            pkg.addHidden(new Input("Current Host", new InputTextField("current host", false)));
            pkg.addHidden(new Input("Current NetGroup",
                new InputTextField("current netgroup", false)));
        }
    }
}
