/*
 * Builds the GUI package descriptions for user and administrator commands sent to DataFort.
 * initialize receives a GenericPackage and a command key and lets the PackageInitializer
 * superclass try first. Otherwise it fills gp with the description, command, show type, input
 * fields, formatter and table settings for the matching key. Keys are registered with the
 * PkgFactory singleton when the class loads (static fields) or when an instance is built (instance
 * fields), and register rejects a repeated key, so each key string can be registered only once.
 * Some keys are arrays that pair a key with a label and are compared through
 * SimpleAttribute.getKey. initialize returns true only when a branch has handled the key.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.filters.AdminListFilter;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents 'user' command against DataFort. 
 */
public class PackageUser extends PackageInitializer {
	/**
	 * Pairs a key with a label for the administrator list view; the key is not itself a command,
	 * so initialize sends "user role list" for it.
	 */
	public final static String[] kListAdminRoles = new String[] { PkgFactory
	    .getInstance()
	    .register("kListAdminRoles"),
	    "View Administrators" };
	public final static String[] kList = new String[] { PkgFactory.getInstance()
	    .register("user list"),
	    "View Users" };
	public final static String[] kMachineList = new String[] { PkgFactory
	    .getInstance()
	    .register("machine list"),
	    "View NetGroups" };

	/**
	 * Instance fields register at construction, so at most one PackageUser can be built per
	 * PkgFactory: a second one would pass the same strings to register, which throws on a repeat.
	 */
	public final String kAdd     = PkgFactory.getInstance().register("user add");
	public final String kAddAdmin = PkgFactory.getInstance().register("kAddAdmin");
	public final String kAddADAdmin = PkgFactory.getInstance().register("kAddADAdmin");

	public final String kSet     = PkgFactory.getInstance().register("user set");
	public final String kRemove  = PkgFactory.getInstance().register("user remove");
	public final static String[] kRemoveNasUser = new String[] { PkgFactory
	    .getInstance()
	    .register("kRemoveNasUser"),
	    "Remove..." }; 

	public final String kRoleGrant = PkgFactory.getInstance()
	    .register("user role grant");
	public final String kRoleRevoke = PkgFactory.getInstance()
	    .register("user role revoke");
	public final String kRoleList = PkgFactory.getInstance()
	    .register("user role list");
	public final String kPassword = PkgFactory.getInstance().register("password");

	public static final String kUsername = PkgFactory.getInstance().register("Username");
	public static final String kOn = PkgFactory.getInstance().register("On Appliance");
	public static final String kNotOn = PkgFactory.getInstance().register("Not on Appliance");

	/**
	 * The key is a whole "user set" command line whose two options have empty quoted values;
	 * initialize matches it through SimpleAttribute.getKey and sets no separate command for it.
	 */
	public final static String[] kRemoveAdminCard = new String[] { PkgFactory
			  .getInstance()
			  .register("user set --localid  \"\" --localcert \"\" " ),
	    "Remove Admin Card..." };
	
	public final static String[] kTokenDump = new String[] { PkgFactory
			  .getInstance()
			  .register("user token dump" ),
	    "Associate Card" };

	
	/**
	 * Constructor
	 */
	public PackageUser() {

	}

	/**
	 * loads the description of the object
	 */
	public boolean initialize(GenericPackage gp, String commandKey) {
		// A key the superclass handles never reaches the branches below, so a key known in both
		// places gets the superclass setup.
		if (super.initialize(gp, commandKey)) {
			return true;
		}

		if (commandKey.equals(SimpleAttribute.getKey(kListAdminRoles))) {

			// The registered key is not a command string, so the command sent is set explicitly
			// here.
			gp.setCommand("user role list");
			gp.setDescription("Administrators");
			gp.setInstructions("Output of '"
				  + SimpleAttribute.getKey(kListAdminRoles) + "'");

			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);

			gp.setShowType("Show Multi Appliance Table");
			gp.setResponseFormatter(new DefaultGuiResponseFormatter(
				  SimpleAttribute.getKey(kListAdminRoles),
				  ResponseListRecordLabelFactory.getUserRoleListLabels()));
			gp.setTableHeaderTag("listadmin");
			// Names the columns kept in the administrator table, in display order.
			List shrink = new ArrayList();
			shrink.add("Username");
			shrink.add("Role");
			shrink.add("Card Associated");
			shrink.add("Domain");

			gp.setTableHeaderSubset(shrink);

			gp.setTableFilter(new AdminListFilter());
			
			gp.addActionRepresentativeCommand("user role list");

			gp.addActionRepresentativeFlag(
					ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
			
			// The flags field goes through addHidden rather than add, with Actions.df.kRoleAdmin
			// passed as its fourth Input argument, so no editable field is shown for it.
			InputComponent flags = new InputTextField("group flags", false);

			gp.addHidden(new Input("Flags", flags, "flags", Actions.df.kRoleAdmin));

			return true;
		}

		// Both administrator-add branches send "user add" and offer the same SAN/NAS role choice.
		// This one also collects password, confirmation and full name, and hides the domain with
		// "DATAFORT_ADMIN" as its fourth argument. kAddADAdmin hides the domain with "--domain"
		// instead and has no password or full name fields.
		if (commandKey.equals(kAddAdmin)) {
			gp.setDescription("Add Administrator");
			gp.setCommand("user add");
			gp.setShowType("Show Form");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			
			gp.add( new Input("Password", new InputPasswordField("password of admin", false), "password") );
			// Confirm Password binds to the same "password" option name as the Password field
			// above.
			gp.add( new Input("Confirm Password", new InputPasswordField("password of admin", false), "password") );
			gp.add( new Input("Full Name", new InputTextField("full name", false), "fullname") );
			gp.addHidden( new Input("Domain", new InputTextField("domain of admin", false), "domain", 
					"DATAFORT_ADMIN") );

			gp.add( new Input("Group", 
					new InputButtonGroup(ComponentFactory.getButtonGroup(
							Actions.df.kRoleSanAdmin,
							Actions.df.kRoleNasAdmin), "user role", true)) );
			
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			
			return true;
		}

		if (commandKey.equals(kAddADAdmin)) {
			gp.setDescription("Add AD Administrator");
			gp.setCommand("user add");
			gp.setShowType("Show Form");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			
			gp.addHidden( new Input("Domain", new InputTextField("domain of admin", false), "domain", "--domain") );
			
			gp.add( new Input("Group", 
					new InputButtonGroup(ComponentFactory.getButtonGroup(
							Actions.df.kRoleSanAdmin,
							Actions.df.kRoleNasAdmin), "user role", true)) );
			
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			
			return true;
		}

		// This branch does not return, so initialize goes on to the remaining checks and returns
		// false unless one of them also matches. Either way, the representative command and
		// NAS_ONLY flag stay set on gp.
		if (commandKey.equals(SimpleAttribute.getKey(kMachineList))) {
			gp.addActionRepresentativeCommand("machine list");
			gp.addActionRepresentativeFlag(
			ActionRepresentativeFlagsGetter.ActionFlag.NAS_ONLY);
		}

		// Unlike the administrator variants, this branch makes no setCommand call. The domain and
		// group text fields are built non-editable before being added.
		if (commandKey.equals(kAdd)) {
			gp.setDescription("Add User");
			gp.setShowType("Show Form");
			
			gp.add( new Input("Password", new InputPasswordField("password of admin", false), "password") );
			gp.add( new Input("Confirm Password", new InputPasswordField("password of admin", false), "password") );
			
			InputTextField tf = new InputTextField("domain of user", false); 
			tf.setEditable(false);						
			gp.add( new Input("Domain", tf, "domain") );

			gp.add( new Input("Full Name", new InputTextField("full name", false), "fullname") );
			// The placeholder asks for a unix id and a group id joined by a comma; the kId
			// validator checks the entry.
			gp.add( new Input("ID", new InputTextField("<unix_id>,<group_id>", false, InputValidatorFactory.kId), "id") );
			
			tf = new InputTextField("user role", true); 
			tf.setEditable(false);
			gp.add( new Input("Group", 
					tf ));
			
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			
			return true;
		}

		if (commandKey.equals(SimpleAttribute.getKey(kList))) {
			gp.setDescription(SimpleAttribute.getDisplay(kList));
			gp.setShowType("Show Table");

			// Requests XML output and pairs it with NodeListXmlResponseFormatter, which receives
			// the value of gp.isXSLProcessedLocally() at the moment the formatter is built.
			gp.setOutputFormat("text/xml");
			gp.setResponseFormatter(new NodeListXmlResponseFormatter(gp
				  .isXSLProcessedLocally()));

			gp.add( new Input("Username", new InputTextField("username", false), "name") );
			gp.add( new Input("Unix ID", new InputTextField("<unix_id>", false), "id") );
			gp.add( new Input("Domain", new InputTextField("domain of user", false), "domain") );
			gp.add( new Input("Full Name", new InputTextField("full name", false), "fullname") );
			// The case-sensitivity choice is a Yes/No group bound to "icase" with a fixed fourth
			// argument. The same block appears in the kRemove and kRemoveNasUser branches, so
			// change all three together.
			gp.add( new Input("Username is Case Sensitive", 
					new InputButtonGroup(ComponentFactory.getNoArgGroup("Yes", "No", 
					false), "Is Username case sensitive?", false), "icase", 
					"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")
					);
			
			gp.setTableHeaderTag("users");
			List shrink = new ArrayList();
			shrink.add("Username");
			shrink.add("Domain");
			shrink.add("Full Name");
			shrink.add("Unix ID");

			gp.setTableHeaderSubset(shrink);
			return true;
		}

		if (commandKey.equals(kRoleList)) {
			gp.setDescription("List user roles");

			// Uses the same formatter setup as the administrator list, keyed by kListAdminRoles
			// with the user role list labels, so both views label records alike.
			gp.setResponseFormatter(new DefaultGuiResponseFormatter(
				  SimpleAttribute.getKey(kListAdminRoles),
				  ResponseListRecordLabelFactory.getUserRoleListLabels()));
			gp.add( new Input("Group", new InputTextField("group role name", false), "group" ) );
			gp.add( new Input("Username", new InputTextField("user name", false), "name") );
			gp.add( new Input("Domain", new InputTextField("domain of user", false), "domain") );
			gp.add( new Input("Flags", new InputTextField("group flags", false), "flags") );

			return true;
		}

		if (commandKey.equals(kRemove)) {
			gp.setDescription("Remove administrator");
			gp.add( new Input("Unix ID", new InputTextField("<unix_id>", false), "id") );
			gp.add( new Input("Username is Case Sensitive", 
					new InputButtonGroup(ComponentFactory.getNoArgGroup("Yes", "No", 
					false), "Is Username case sensitive?", false), "icase", 
					"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")
					);
			gp.add( new Input("Username", new InputTextField("username", true)) );
			return true;
		}

		// A confirm-style removal sent as "user remove". Its description is the pair's label
		// passed through DString.noEllipsis, and the user field is labelled "User At Domain"
		// instead of "Username".
		if (commandKey.equals(SimpleAttribute.getKey(kRemoveNasUser))) {
			gp.setDescription(DString.noEllipsis(kRemoveNasUser));
			gp.setInstructions("Remove user");
			gp.setCommand("user remove");
			gp.setShowType("Show Confirm");
			
			gp.add( new Input("Unix ID", new InputTextField("<unix_id>", false), "id") );
			gp.add( new Input("Username is Case Sensitive", 
					new InputButtonGroup(ComponentFactory.getNoArgGroup("Yes", "No", 
					false), "Is Username case sensitive?", false), "icase", 
					"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")
					);
			gp.add( new Input("User At Domain", new InputTextField("username", true)) );
			return true;
		}
		
		if (commandKey.equals(kSet)) {
			gp.setDescription("Edit Administrator");
			gp.setInstructions("Enter updated information");
			gp.setShowType("Show Form");

			// This is the only field in this class given setIsEmptyValueValid(true), so an empty
			// Full Name is accepted here.
			Input input = new Input( "Full Name", new InputTextField("full name", false), "fullname" );
			input.setIsEmptyValueValid(true);
			gp.add(input);
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			
			return true;
		}

		if (commandKey.equals(SimpleAttribute.getKey(kRemoveAdminCard))) {
			gp.setDescription(SimpleAttribute.getDisplay(kRemoveAdminCard));
			gp.setInstructions("Please select Apply to remove admin card from user.");
			gp.setShowType("Show Form");
			
			InputTextField tf = new InputTextField("username", true, InputValidatorFactory.kAdminUsername); 
			tf.setEditable(false);

			gp.add( new Input("Username", tf ));
			return true;
		}
		
		if (commandKey.equals(SimpleAttribute.getKey(kTokenDump))) {
			gp.setDescription(SimpleAttribute.getDisplay(kTokenDump));
			gp.setShowType("Show Form");
			
			gp.setOutputFormat("text/xml");
			// Token dump output is requested as XML and handled by EKMObjectListProxyFormatter.
			gp.setResponseFormatter(new EKMObjectListProxyFormatter());
			
			gp.add( new Input("Username", new InputTextField("username", true)) );
			
			return true;
		}
		
		//
		// roles with no pretty names
		//

		if (commandKey.equals(kRoleGrant)) {
			// Grant and revoke differ only in their description; the role is typed as free text
			// rather than picked from a button group.
			gp.setDescription("Grant User Roles");
			gp.setShowType("Show Form");
			gp.add( new Input("Group", new InputTextField("name of group/role", true)) );
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			return true;
		}

		if (commandKey.equals(kRoleRevoke)) {
			gp.setDescription("Revoke User Roles");
			gp.setShowType("Show Form");
			gp.add( new Input("Group", new InputTextField("name of group/role", true)) );
			gp.add( new Input("Username", new InputTextField("username", true, InputValidatorFactory.kAdminUsername)) );
			return true;
		}

		if (commandKey.equals(kPassword)) {
			gp.setDescription("Change Password");
			gp.setShowType("Show Form");
			
			gp.add( new Input("Username", new InputTextField("username", false, InputValidatorFactory.kAdminUsername), "user") );
			gp.add( new Input("Current Password", "Current Password", new InputPasswordField("current password of admin", false), "old") );
			gp.add( new Input("New Password", new InputPasswordField("new password of admin", false), "new") );
			// Force is hidden and uses a bare InputComponent with a fixed fourth argument, so no
			// visible field is added for it.
			gp.addHidden( new Input("Force", new InputComponent(), "force", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );

			return true;
		}

		// Neither the superclass nor any branch above matched, which tells the caller this class
		// does not describe the key.
		return false;
	}

	// custom list of special datafort roles ... 
	public static String[] getSpecialityRoleLabels() {
		// The display labels of seven PackageDataFort roles, in the same order as
		// getSpecialityRoleValues, so index i in one array matches index i in the other; keep both
		// lists aligned when adding a role.
		return new String[] { SimpleAttribute.getDisplay(PackageDataFort.kRoleKey),
				  SimpleAttribute.getDisplay(PackageDataFort.kRolePhysicalSecurity),
				  SimpleAttribute.getDisplay(PackageDataFort.kRoleDatafortAccount),
				  SimpleAttribute.getDisplay(PackageDataFort.kRoleStorage),
				  SimpleAttribute.getDisplay(PackageDataFort.kRoleBackup),
				  SimpleAttribute.getDisplay(PackageDataFort.kRoleMachine),
				  SimpleAttribute.getDisplay(PackageDataFort.kRoleUser) };
	}

	/**
	 * Returns the keys of the same seven roles; a new array is built on each call.
	 */
	public static String[] getSpecialityRoleValues() {
		return new String[] { SimpleAttribute.getKey(PackageDataFort.kRoleKey),
				  SimpleAttribute.getKey(PackageDataFort.kRolePhysicalSecurity),
				  SimpleAttribute.getKey(PackageDataFort.kRoleDatafortAccount),
				  SimpleAttribute.getKey(PackageDataFort.kRoleStorage),
				  SimpleAttribute.getKey(PackageDataFort.kRoleBackup),
				  SimpleAttribute.getKey(PackageDataFort.kRoleMachine),
				  SimpleAttribute.getKey(PackageDataFort.kRoleUser) };
	}

}
