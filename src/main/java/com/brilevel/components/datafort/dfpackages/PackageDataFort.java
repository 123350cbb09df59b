/*
 * Builds the top-level command catalog for the appliance GUI. It registers command keys with the
 * shared PkgFactory, keeps role names and key/label pairs for other code to read, and adds ten
 * shared sub-packages to the inherited package list. When a GenericPackage is set up for a
 * command, initialize first lets the inherited logic try it. It then compares the command with
 * this class's keys in a fixed order and fills in the description, inputs, formatter, flags and
 * panel limits. It returns true once a key matches, or false when none do.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.AuthenticateFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NewlineGuiResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.FieldsProxyLoader;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.coreui.validators.InputValidatorHostname;

public class PackageDataFort extends PackageInitializer
{
	/**
	 * Plain role strings held per instance; they are not registered with PkgFactory, unlike the
	 * command keys further down.
	 */
	public final String kRoleSanAdmin		= "san-admin";
	public final String kRoleNasAdmin		= "nas-admin";
	public final String kRoleNasUser		= "nas-user";

	/**
	 * Each static two-element array pairs a role key with the short label shown for it. Keep the
	 * key first and the label second, as every pair in this class does.
	 */
	public static final String[] kRoleReadonly			= { "readonly-admin", 		"Read Only" };
	public static final String[] kRoleMachine			= { "machine-admin", 		"Machine" };
	public static final String[] kRoleBackup			= { "backup-admin", 		"Backup" };
	public static final String[] kRoleStorage			= { "storage-admin", 		"Storage" };
	public static final String[] kRoleKey				= { "key-admin", 			"Key" };
	public static final String[] kRolePhysicalSecurity	= { "physical-security-admin", "Security" };
	public static final String[] kRoleDatafortAccount	= { "datafort-account-admin",	 		"Accounts" };
	public static final String[] kRoleUser				= { "user-admin", 			 	"User" };

	public final String kRoleAuthorizer		= "authorizer";
	public final String kRoleAdmin			= "admin";
	/**
	 * Prefix strings rather than full role names, meant to be matched against the start of a role.
	 */
	public final String kRoleNasPrefix		= "nas-";
	public final String kRoleSanPrefix		= "san-";
	public final String kRoleDcsPrefix		= "dcs-";
	public final String kRoleLkmPrefix		= "lkm-";

	/**
	 * Instance field initializers run each time a PackageDataFort is constructed, so these
	 * register calls repeat per instance; the string they return is what initialize compares
	 * incoming commands against.
	 */
	public final String kChallenge				= PkgFactory.getInstance().register("challenge");
	public final String kAuthenticate			= PkgFactory.getInstance().register("authenticate");
	public final String kAuthorize				= PkgFactory.getInstance().register("authorize");
	public final String kWaitAuthenticate		= PkgFactory.getInstance().register("kWaitAuthenticate");

	public final String kInitializeNet			= PkgFactory.getInstance().register("system property set net.initialized true");
	public final String kInitializeSys			= PkgFactory.getInstance().register("system property set sys.initialized true");
	public final String kInitializeWizardSelection	= PkgFactory.getInstance().register("system property set sys.wizard.selection none");

	public final String kCliDocumentation		= PkgFactory.getInstance().register("cli documentation -n");

	/**
	 * Static pairs are registered once, when the class loads and before any instance field; index
	 * 0 holds the value passed to register and index 1 the menu label.
	 */
	public static final String[] kRefresh				= 
		{ PkgFactory.getInstance().register("kRefresh"), 			"Refresh" };
	public final String kExpand					= PkgFactory.getInstance().register("Expand");
	public final String kCollapse				= PkgFactory.getInstance().register("Collapse");
	/**
	 * Static, so other classes can reach the login key without holding an instance.
	 */
	public static final String kLoginPage		= PkgFactory.getInstance().register("Login");
	public final String kReloginPage			= PkgFactory.getInstance().register("kReloginPage");

	public static final String[] kAppliancesPage 
													= { PkgFactory.getInstance().register("kAppliancesPage"),	"Appliances" };
	public static final String[] kMapPage 			= { PkgFactory.getInstance().register("kMapPage"),	"Map Appliances" };

	public final String kZeroizePage			= PkgFactory.getInstance().register("kZeroizePage");

	public static final String[] kCommandLinePage		= { PkgFactory.getInstance().register("kCommandLinePage"),	"Command Line..." };
	public static final String[] kBasicLevel			= { "4",									"Basic Level" };
	public static final String[] kMediumLevel			= { "6",									"Medium Level" };
	public static final String[] kHighLevel				= { "8",									"High Level" };
	public static final String[] kBasic					= { "Basic",								"Basic" };
	public static final String[] kMedium				= { "Medium",								"Medium" };
	public static final String[] kHigh					= { "High",									"High" };


	public static final String[] kTheColonel			= { PkgFactory.getInstance().register("kTheColonel"),		"View Storage Details" };

	public static final String[] kSensor				= { PkgFactory.getInstance().register("system sensor"),			"Check Appliance Sensors" };

	public static final String[] kCryptoTest			= { PkgFactory.getInstance().register("kCryptoTest"),		"Run Crypto Tests" };

	public final String kCrossMapping			= PkgFactory.getInstance().register("kCrossMapping");

	public final String kHelpPage				= PkgFactory.getInstance().register("kHelpPage");

	/**
	 * Static sub-packages are created once and shared by every PackageDataFort, so state kept in
	 * them is visible through all instances.
	 */
	public static PackageKeys			lkm			= new PackageKeys();
	public static PackageSystem 		system		= new PackageSystem();
	public static PackageCluster		cluster		= new PackageCluster();
	public static PackageIscsi			iscsi		= new PackageIscsi();
	public static PackageNAS 			nas			= new PackageNAS();
	public static PackageSAN 			san			= new PackageSAN();
	public static PackageDB 			db			= new PackageDB();
	public static PackageNet 			net			= new PackageNet();
	public static PackageUser			user		= new PackageUser();
	public static PackageTrustee		trustee		= new PackageTrustee();
	
	/**
	 * The instance field initializers above run after the inherited constructor returns and before
	 * the add calls below.
	 */
	public PackageDataFort()
	{
		super();

		// Adds the same shared sub-package objects on every construction; building a second
		// PackageDataFort adds them again to that instance's inherited list.
		super.add(lkm);
		super.add(system);
		super.add(cluster);
		super.add(iscsi);
		super.add(nas);
		super.add(san);
		super.add(db);
		super.add(net);
		super.add(user);
		super.add(trustee);
	}

	@Override
	public boolean initialize(GenericPackage gp, final String command)
	{
		// The inherited handling gets the first chance, so a command it accepts never reaches the
		// branches below.
		if(super.initialize(gp, command))
			return true;
		
		// The CLI documentation command only swaps in a newline-based formatter and keeps every
		// other setting.
		if(command.equals(kCliDocumentation))
		{
			gp.setResponseFormatter(new NewlineGuiResponseFormatter());
			return true;
		}

		// password
		if(command.equals(kChallenge))
		{
			gp.setDescription("Get Challenge");
			gp.add(new Input("Username", 	new InputTextField("administrative username", true)));
			return true;
		}
		// Collects both username and password, unlike the challenge branch above, which asks for
		// the username only.
		if(command.equals(kAuthenticate))
		{
			gp.setDescription("Authenticate");
			gp.setResponseFormatter(new AuthenticateFormatter());
			gp.add(new Input("Username", 	new InputTextField("administrative username", true)));
			gp.add(new Input("Password",	new InputPasswordField("administrative password", true, InputValidatorFactory.kAny)));
			return true;
		}
		if(command.equals(kAuthorize))
		{
			gp.setDescription("Authorize");
			gp.add(new Input("User At Domain",		new InputTextField("username", true)));
			return true;
		}
		if(command.equals(kWaitAuthenticate))
		{
			// Registered under its own key but sends the plain "authenticate" command with the
			// same inputs and formatter as the authenticate branch, so only the waiting
			// description differs.
			gp.setCommand("authenticate");
			gp.setDescription("Waiting for authentication... This may take long time.");
			gp.setResponseFormatter(new AuthenticateFormatter());
			gp.add(new Input("Username", 	new InputTextField("administrative username", true)));
			gp.add(new Input("Password",	new InputPasswordField("administrative password", true, InputValidatorFactory.kAny)));
			return true;
		}

		// These property-setting commands need no inputs or formatter; returning true marks them
		// as handled here rather than falling through to false.
		if(command.equals(kInitializeNet))
		{
			return true;
		}
		if(command.equals(kInitializeSys))
		{
			return true;
		}
		if(command.equals(kInitializeWizardSelection))
		{
			return true;
		}

		// Pair constants are matched through SimpleAttribute.getKey, while single-string keys such
		// as kExpand are compared directly.
		if(command.equals(SimpleAttribute.getKey(kRefresh)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kRefresh));
			// Refresh needs at least one data fort, and its flags let it run before login, before
			// initialization and without the SecureView license.
			gp.setMinDataForts(1);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.ALWAYS_AVAILABLE);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNLOGGEDIN_ALLOWED);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
			return true;
		}

		// Expand and collapse are accepted as handled with no setup at all.
		if(command.equals(kExpand))
		{
			return true;
		}
		if(command.equals(kCollapse))
		{
			return true;
		}

		// login page
		if(command.equals(kLoginPage))
		{
			gp.setDescription("Login");
			gp.setInstructions("Enter administrative username and password.");
			gp.setGuiOnly(true);
			// The hostname field is the only input here given a hostname validator, plus extra
			// null and empty-string arguments that the username and password fields do not take.
			gp.add(new Input("Hostname or IP", 	new InputTextField("IP or hostname", true, new InputValidatorHostname()), null, ""));
			gp.add(new Input("Username",		new InputTextField("admin username", true, InputValidatorFactory.kAdminUsername)));
			gp.add(new Input("Password",		new InputPasswordField("admin password", true)));
			return true;
		}

		if(command.equals(SimpleAttribute.getKey(kAppliancesPage)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kAppliancesPage));
			gp.setShowType("Show None");
			// Integer.MAX_VALUE is the largest cap an int can hold, so the per-panel limit is
			// never reached; several branches below use the same value.
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			gp.setTableHeaderTag(SimpleAttribute.getKey(kAppliancesPage));
			// The table header tag reuses the page key, and rows come from a FieldsProxyLoader.
			gp.setTableLoader(new FieldsProxyLoader());
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.ALWAYS_AVAILABLE);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNLOGGEDIN_ALLOWED);
			return true;
		}
		
		if(command.equals(SimpleAttribute.getKey(kMapPage)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kMapPage));
			gp.setShowType("Show None");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
			// The map page alone asks for XML output, and it carries MIXED_COMMAND like refresh
			// and the command-line page.
			gp.setOutputFormat("text/xml");
			return true;
		}

		// zeroize
		if(command.equals(kZeroizePage))
		{
			gp.setDescription("Zeroize");
			// A fixed multi-line help text is shown before zeroizing; the newlines and leading
			// spaces set its layout.
			gp.setInstructions("Secured data will not be readable by appliance after zeroization.\n\nDetails\n\nZeroizing the appliance:\n\n     Deletes cryptographic key material from the SEP\n     Deletes cryptographic key material from and resets application state of the System Card\n     Deletes configuration data\n\nDecryption of secured data will not be possible via the appliance unless the Recovery\nWizard is run.  Recovering this appliance requires a backup of the configuration\ndatabase and the presence of quorum Recovery Officers and their Recovery Cards.\n\nSteps\n\nClick 'Zeroize'. The appliance will reboot after zeroization.\nSet the network configuration after reboot. (See Admin Guide.)\n");
			gp.setGuiOnly(true);
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			return true;
		}

		// command line
		if(command.equals(SimpleAttribute.getKey(kCommandLinePage)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kCommandLinePage));
			gp.setInstructions("Enter a CLI command");
			gp.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			return true;
		}

		// the colonel
		if(command.equals(SimpleAttribute.getKey(kTheColonel)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kTheColonel));
			// The registered key for this page is replaced by the device command "kfc list", which
			// is also recorded as the representative command; the crypto test branch follows the
			// same pattern.
			gp.setCommand("kfc list");
			gp.setInstructions("Output of 'kfc list'");
			gp.setShowType("Show Display");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			gp.addActionRepresentativeCommand("kfc list");
			return true;
		}
		
		if(command.equals(SimpleAttribute.getKey(kSensor)))
		{
			// Unlike its neighbours, this branch does not call setCommand, so the package keeps
			// whatever command it already has.
			gp.setDescription(SimpleAttribute.getDisplay(kSensor));
			gp.setInstructions("Output of 'system sensor'");
			gp.setShowType("Show Display");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			gp.addActionRepresentativeCommand("system sensors");
			return true;
		}
		
		// crypto test
		if(command.equals(SimpleAttribute.getKey(kCryptoTest)))
		{
			gp.setDescription(SimpleAttribute.getDisplay(kCryptoTest));
			gp.setCommand("system crypto test");
			gp.setInstructions("Output of 'system crypto test'");
			gp.setShowType("Show Display");
			gp.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			gp.addActionRepresentativeCommand("system crypto test");
			return true;
		}

		// Cross mapping is marked GUI-only and gets no other setup.
		if(command.equals(kCrossMapping))
		{
			gp.setGuiOnly(true);
			return true;
		}

		// Reached only when neither the inherited logic nor any branch above matched.
		return false;
	}
}
