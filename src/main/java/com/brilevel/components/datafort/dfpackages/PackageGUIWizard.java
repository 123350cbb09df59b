/*
 * Builds the pages of the appliance setup wizard. initialize takes a GenericPackage and a command
 * key and fills in the page when the key matches one of the registered constants: its description,
 * instructions, input fields and, for file uploads, a file communicator. Child initializers added
 * through the inherited add method are asked first, so they can claim any key before this class
 * does. The static label helpers build per-member field labels with a numeric suffix, and
 * getSkipOnOffInputs builds a standalone yes/no page outside the initialize path.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.keyrecovery.AddRecoveryCardPanel;
import com.brilevel.components.keyrecovery.PanelToInputAdapter;
import com.brilevel.components.keyrecovery.WizardQuorumSelection;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.impl.DefaultFileCommunicator;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputDateTimeField;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.CountryCodeInputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.coreui.validators.InputValidatorHostname;

public class PackageGUIWizard extends PackageInitializer {

	/**
	 * Each key is whatever PkgFactory.getInstance().register returns for the given text, and
	 * initialize matches incoming commands against these returned values with equals. A caller
	 * must therefore pass the same string register returned, not just the text written here.
	 */
	public final String kWelcome = PkgFactory.getInstance().register(
			"kWelcome");

	public final String kLogin = PkgFactory.getInstance().register("kLogin");

	public final String kDBUpload = PkgFactory.getInstance().register(
			"kDBUpload");
	/**
	 * The file name is also passed through register, and the returned value is what the database
	 * upload branch hands to its file communicator as the filename.
	 */
	public final String kDBUploadFileName = PkgFactory.getInstance().register(
			"recoverdb.xdf");

	/**
	 * Static, unlike most keys, so it can be read without an instance. The file name beside it is
	 * a plain literal and is not registered.
	 */
	public static final String kUpgradeFileUpload = PkgFactory.getInstance()
			.register("kUpgradeFileUpload");
	public static final String kUpgradeFileName = "upgrade.upk";

	public final String kNewAdmin = PkgFactory.getInstance().register(
			"kNewAdmin");
	public final String kSetupQuestions = PkgFactory.getInstance().register(
			"kSetupQuestions");

	public final String kDataFortIPs = PkgFactory.getInstance().register(
			"kDataFortIPs");

	public final String kDataFortLicense = PkgFactory.getInstance().register(
			"kDataFortLicense");
	public final String kFcsite = PkgFactory.getInstance().register("kFcsite");

	/**
	 * The registered text holds a %s placeholder; the branch for this key only builds the
	 * date/time picker and does not fill the placeholder.
	 */
	public final String kDateSet = PkgFactory.getInstance().register(
			"system date set --format %s ");

	public final String kDNSSuffix = PkgFactory.getInstance().register(
			"system property set net.domainname");
	public final String kDNSSearchPaths = PkgFactory.getInstance().register(
			"system property set net.searchpath");
	public final String kDNS1 = PkgFactory.getInstance().register(
			"system property set net.dns1");
	public final String kDNS2 = PkgFactory.getInstance().register(
			"system property set net.dns2");
	/**
	 * Static like kUpgradeFileUpload, so it can be referenced without an instance.
	 */
	public final static String kCertificateSign = PkgFactory.getInstance()
			.register("system certificate sign");

	public final String kFinalCommands = PkgFactory.getInstance().register(
			"kFinalCommands");

	public final String kCompletedSuccessfully = PkgFactory.getInstance()
			.register("kCompletedSuccessfully");
	public final String kLkmCompletedSuccessfully = PkgFactory.getInstance()
			.register("kLkmCompletedSuccessfully");
	public final String kNoRecoveryCard = PkgFactory.getInstance().register(
			"No Recovery Card");
	public final String kNotRecoveryCard = PkgFactory.getInstance().register(
			"Not Recovery Card");
	public final String kNewRecoveryCard = PkgFactory.getInstance().register(
			"New Recovery Card");
	public final String kKnownRecoveryCard = PkgFactory.getInstance().register(
			"Known Recovery Card");
	public final String kUnknownRecoveryCard = PkgFactory.getInstance()
			.register("Unknown Recovery Card");
	public final String kMultiRecoveryCard = PkgFactory.getInstance().register(
			"Multi Recovery Card");
	public final String kSessionTimedout = PkgFactory.getInstance().register(
			"Recovery Card - Session Timed Out");
	public final String kRemoteAuthRecoveryCard = PkgFactory.getInstance()
			.register("Remote Auth Recovery Card");
	public final String kRemoteAuthQuorum = PkgFactory.getInstance().register(
			"Remote Auth Quorum");
	public final String kRecoveryCard = PkgFactory.getInstance().register(
			"Recovery Card");

	/**
	 * These names are built with new String and are not registered, and none of them is among the
	 * keys initialize tests.
	 */
	public final String kInitializeNetworkMethod = new String(
			"Initialize Network GenericMethod");
	public final String kInitializeCryptoMethod = new String(
			"Initialize Crypto GenericMethod");
	public final String kFinalCommandsMethod = new String(
			"Final Setup GenericMethod");
	public final String kAddRecoveryCardMethod = new String(
			"Add Recovery Card GenericMethod");

	/**
	 * Shared by the no-card and not-a-recovery-card pages, which keeps their opening sentence
	 * identical.
	 */
	public final String kMessageInsertCard = "Insert a Recovery Card.";
	public final String kMessageInsertNewCard = "Inserted Recovery Card(s) "
			+ "have already been added to this Appliance.";
	public final String kMessageNewRecoveryCard = "Ask the Recovery Officer to pick "
			+ "a label and password for this new Recovery Card.\n\n"
			+ "Use the Security Domain field to help you group related cards.";

	public boolean initialize(GenericPackage gp, String command) {
		// The inherited chain of child initializers runs first; if any child fills the package,
		// none of the branches below run.
		if(super.initialize(gp,command)) return true;
		else if (command.equals(kWelcome)) {
			gp.setDescription("Welcome to the Acme Appliance Setup Wizard");

			// The product name is inserted three times, so the text follows whatever
			// DataFort.getProductsName returns.
			String welcomeBuffer = "Use this wizard to set up one or more "
					+ DataFort.getProductsName() + "\n"
					+ "\n"
					+ "You can initialize a new Appliance, or recover an Appliance "
					+ "using a saved configuration database.\n"
					+ "You may also add a new member to an existing cluster of "
					+ DataFort.getProductsName() + ".\n"
					+ "\n"
					+ "Before you start, configure the IP addresses of the new "
					+ DataFort.getProductsName() + " via the serial console.";

			gp.setInstructions(welcomeBuffer);
			gp.setGuiOnly(true);
			// A label-only input, so the page shows the build version without an editable field.
			gp.add(new Input("Build Version",
					new InputLabel("Build Version")));

			return true;
		} else if (command.equals(kLogin)) {
			gp.setDescription("Connect to Head of Cluster");

			String loginBuffer = "Provide the hostname of the initialized Appliance, if any.\n\n"
					+ "To initialize a new Appliance, provide its IP address as specified "
					+ "via serial console.\n"
					+ "To add to a cluster, provide the hostname of one of the appliances "
					+ "in the existing cluster you wish to join.";

			gp.setInstructions(loginBuffer);
			gp.setGuiOnly(true);
			gp.add(new Input("Hostname or IP",
					new InputTextField("IP or hostname", true,
							new InputValidatorHostname()), null, ""));

			return true;
		} else if (command.equals(kUpgradeFileUpload)) {
			gp.setDescription("Upload file");
			// Clears the command that PackageInitializerDefault.get set to the key. The file to
			// send is described by the communicator configured below.
			gp.setCommand("");

			DefaultFileCommunicator dfc = new DefaultFileCommunicator();
			dfc.setRestoreType("SoftwareUpgrade");
			dfc.setFilename(kUpgradeFileName);
			gp.setCommunicator(dfc);

			// Escaping is switched off on the path input, as it also is in the database upload
			// branch.
			Input i = new Input("Path", new InputTextField("file to upload",
					true));
			i.setEscape(false);
			gp.add(i);

			return true;
		} else if (command.equals(kDBUpload)) {
			// As in the upgrade upload, the command is cleared and the upload is described by a
			// communicator, here with restore type "Database".
			gp.setCommand("");
			gp.setDescription("Recover from Database (Optional)");

			String dbUploadBuffer = "Identify the path to the configuration database "
					+ "for the Appliance you wish to restore.\n\n"
					+ "Leave the field blank if you wish to initialize a new Appliance.";
			gp.setInstructions(dbUploadBuffer);

			DefaultFileCommunicator dfc = new DefaultFileCommunicator();
			dfc.setRestoreType("Database");

			dfc.setFilename(kDBUploadFileName);
			gp.setCommunicator(dfc);

			// The third argument puts a "Browse..." button beside the path field.
			Input i = new Input("Path to Configuration Database",
					new InputTextField("file to upload", false),
					new InputButton("Browse..."));
			i.setEscape(false);
			gp.add(i);

			return true;
		} else if (command.equals(kNewAdmin)) {
			gp.setDescription("Create administrator");

			gp.setInstructions("Specify an administrative username and password.");
			gp.setGuiOnly(true);

			gp.add(new Input("Username", new InputTextField(
					"new admin username", true,
					InputValidatorFactory.kAdminUsername)));

			// The 8 to 30 character range appears only as label text; this method attaches no
			// validator to the password fields.
			gp.add(new Input("Password",
					new InputPasswordField("new admin password", true),
					new InputLabel("(minimum 8 and maximum 30 characters)")));

			gp.add(new Input("Confirm Password", new InputPasswordField(
					"new admin password confirmation", true)));

			// One empty box key paired with the single name "Create New Admin" gives one checkbox.
			// It is added with addHidden, so it is kept off the visible form.
			String[] boxes = { "" };
			String[] names = { "Create New Admin" };

			gp.addHidden(new Input("Create New Admin",
					new InputCheckBox(ComponentFactory.getPropertyCheckBoxes(
							boxes, names, null), "Create a new admin??", false)));

			return true;
		} else if (command.equals(kSetupQuestions)) {
			gp.setDescription("Configure Cluster and Recovery Schema");

			String constraints = "The Recovery Schema determines the quorum of Recovery Cards "
					+ "required during data recovery.\n"
					+ "This Recovery Schema selection will be permanently set upon clicking Next.\n\n"
					+ "Cluster size is the desired total number of "
					+ DataFort.getProductsName() + " in the cluster.\n"
					+ "\n"
					+ "IPsec Shared Secret is required for communication within a cluster.";

			gp.setInstructions(constraints);
			gp.setGuiOnly(true);

			// The recovery schema and cluster size are chosen from combo boxes, while the shared
			// secret uses a password field with a confirmation field.
			gp.add(new Input("Recovery Schema", new InputComboBox(
					"recovery schema", true)));
			gp.add(new Input("Cluster Size", new InputComboBox("Cluster size",
					true)));

			gp.add(new Input("Shared Secret",
					new InputPasswordField("ipsec shared secret", false),
					new InputLabel("(minimum 8 and maximum 30 characters)")));

			gp.add(new Input("Confirm Secret", new InputPasswordField(
					"ipsec shared secret confirmation", false)));
			return true;
		} else if (command.equals(kDataFortIPs)) {
			gp.setDescription("Network");
			// Only text is set for this page; no per-member input fields are added in this branch.
			gp
					.setInstructions("Specify network information for each cluster member.\n\n"
							+ "Click Next after the Crypto Module is done initializing.");
			gp.setGuiOnly(true);

			return true;
		} else if (command.equals(kFcsite)) {
			gp.setDescription("Customize FC Sites");

			// The instructions give a sample WWN format, and each of the four text areas below
			// takes one WWN line per SEP board.
			String fcSiteBuffer = "For each SEP board, specify WWNs for the host and storage side:\n"
					+ "      (e.g. 11:22:33:44:55:66:77:88)\n"
					+ "\n"
					+ "Separate WWNs from multiple SEP boards with a carriage return.";

			gp.setInstructions(fcSiteBuffer);
			gp.setGuiOnly(true);

			gp.add(new Input("Host Side Port", new InputTextArea(
					"host side port WWN", false)));

			gp.add(new Input("Host Side Node", new InputTextArea(
					"host side node WWN", false)));

			gp.add(new Input("Storage Side Port", new InputTextArea(
					"storage side port WWN", false)));

			gp.add(new Input("Storage Side Node", new InputTextArea(
					"storage side node WWN", false)));

			return true;
		} else if (command.equals(kDataFortLicense)) {

			gp.setDescription("Add Acme provided Licenses");
			// Like the network page, this sets only text and the GUI-only flag, with no inputs
			// added here.
			gp
					.setInstructions("\n"
							+ "Enter each license on a separate line.");
			gp.setGuiOnly(true);

			return true;
		} else if (command.equals(kDateSet)) {
			gp.setDescription("Set Date and Time");

			gp.setGuiOnly(true);

			// The page holds a single date/time picker input.
			gp.add(new Input("Date/Time Picker", new InputDateTimeField()));

			return true;
		} else if (command.equals(kDNSSuffix)) {
			// Each DNS key gets its own single-field page with an empty default. All four share
			// the description "Network and Certificate" but use different validators: suffix,
			// search paths, and IP for both servers.
			gp.setDescription("Network and Certificate");
			gp.setInstructions("Provide cluster-wide network information "
					+ "(optional).");
			gp.setGuiOnly(true);

			gp.add(new Input("DNS Suffix", new InputTextField(
					"DNS suffix e.g. company.com", false,
					InputValidatorFactory.kDNSSuffix), null, ""));

			return true;
		} else if (command.equals(kDNSSearchPaths)) {
			gp.setDescription("Network and Certificate");
			gp.setGuiOnly(true);
			gp.add(new Input("DNS Search Path(s)", new InputTextField(
					"space delimited paths", false,
					InputValidatorFactory.kDNSSearchPaths), null, ""));

			return true;
		} else if (command.equals(kDNS1)) {
			gp.setDescription("Network and Certificate");
			gp.setGuiOnly(true);
			gp.add(new Input("DNS 1", new InputTextField("first DNS", false,
					InputValidatorFactory.kIP), null, ""));

			return true;
		} else if (command.equals(kDNS2)) {
			gp.setDescription("Network and Certificate");
			gp.setGuiOnly(true);
			gp.add(new Input("DNS 2", new InputTextField("second DNS", false,
					InputValidatorFactory.kIP), null, ""));

			return true;
		} else if (command.equals(kCertificateSign)) {
			gp.setDescription("Create Self-Signed Certificate");
			gp.setGuiOnly(true);

			// The separator, the message and an empty separator are added in that order before any
			// field, so the message sits above the certificate inputs.
			PackageGUI.addSeparator(gp);

			PackageGUI.addMessage(gp,
					"Specify values for the self-signed certificate.");

			PackageGUI.addEmptySeparator(gp);

			// The common name is a hidden input with the fixed value "datafort", so this page
			// offers no way to edit it.
			gp.addHidden(new Input("Common Name", new InputComponent(), null,
					"datafort"));

			gp
					.add(new Input("Country", new InputTextField(
							"country of certificate", true,
							CountryCodeInputValidator.getInstance()), null,
							"US"));
			gp.add(new Input("State", new InputTextField(
					"state or province of certificate", true), null, "state"));
			gp.add(new Input("City", new InputTextField(
					"city or location of certificate", true), null, "city"));
			gp.add(new Input("Organization", new InputTextField(
					"organization of certificate", true), null,
					"organization name"));
			gp.add(new Input("Organization Unit", new InputTextField(
					"organization unit of certificate", true), null,
					"organization unit"));
			gp.add(new Input("Email", new InputTextField(
					"E-mail of certificate", true), null, "name@domain.com"));
			return true;
		} else if (command.equals(kNoRecoveryCard)) {
			gp.setDescription("Insert Recovery Card");
			gp.setInstructions(kMessageInsertCard);
			gp.setGuiOnly(true);

			return true;
		} else if (command.equals(kNotRecoveryCard)) {
			gp.setDescription("Non-Recovery Card Detection");

			// Reuses kMessageInsertCard and appends why the current card was rejected.
			gp.setInstructions(kMessageInsertCard + " \n\n"
					+ "Card detected in reader is not a Recovery Card.");
                        gp.setGuiOnly(true);

			return true;
		} else if (command.equals(kKnownRecoveryCard)) {
			gp.setDescription("Recovery Card Added");

			gp.setInstructions("Insert another Recovery Card.\n\n"
					+ "Card detected in reader was successfully added:");
			gp.setGuiOnly(true);

			// The card details are label inputs with empty defaults, so they can be displayed but
			// not edited.
			gp.add(new Input("Card ID", new InputLabel(), null, ""));
			gp.add(new Input("Card Label", new InputLabel(), null, ""));
			gp.add(new Input("Security Domain", new InputLabel(), null, ""));

			return true;
		} else if (command.equals(kUnknownRecoveryCard)) {
			gp.setDescription("Unknown Recovery Card");

			gp.setInstructions("Insert another Recovery Card.\n\n"
					+ "Card detected in reader is not known to this appliance:");
			gp.setGuiOnly(true);

			gp.add(new Input("Card ID", new InputLabel(), null, ""));
			gp.add(new Input("Card Label", new InputLabel(), null, ""));
			gp.add(new Input("Security Domain", new InputLabel(), null, ""));
			return true;
		} else if (command.equals(kMultiRecoveryCard)) {
			gp.setDescription("Multiple Recovery Card Detection");

			gp.setInstructions("Insert exactly one Recovery Card.\n\n"
					+ "Cards must be introduced one at a time.  You will be asked "
					+ "to insert multiple cards at a later step.");
			gp.setGuiOnly(true);

			return true;
		} else if (command.equals(kSessionTimedout)) {
			gp.setDescription("Session Time Out");

			gp.setInstructions("Session timed out.\n\n"
					+ "Please exit the wizard and try again.");
			gp.setGuiOnly(true);

			return true;

		} else if (command.equals(kRemoteAuthRecoveryCard)) {
			gp.setDescription("Introduce Recovery Cards");

			gp.setInstructions("Insert a Recovery Card");
			gp.setGuiOnly(true);

			// PanelToInputAdapter wraps a Swing-style panel so it can be added where the package
			// expects an Input.
			gp.add(new PanelToInputAdapter(new AddRecoveryCardPanel()));

			return true;
		} else if (command.equals(kRemoteAuthQuorum)) {
			gp.setDescription("Recovery Officer Quorum Selection");

			gp.setInstructions("Select Recovery Officers");
			gp.setGuiOnly(true);

			gp.add(new PanelToInputAdapter(new WizardQuorumSelection()));

			return true;
		} else if (command.equals(kNewRecoveryCard)) {
			gp.setDescription("Initialize Recovery Card");

			gp.setInstructions(kMessageNewRecoveryCard);
			gp.setGuiOnly(true);

			// Card ID is read-only, while the label and security domain are editable and checked
			// by the recovery-card label and security-domain validators. The new password must be
			// entered twice.
			gp.add(new Input("Card ID", new InputLabel(), null, ""));

			gp.add(new Input("Card Label", new InputTextField("new label",
					true, InputValidatorFactory.kRecoveryCardLabel), null,
					"Recovery Card"));
			gp.add(new Input("Security Domain", new InputTextField(
					"new security domain", true,
					InputValidatorFactory.kSecurityDomain), null,
					"Security Domain X"));

			gp.add(new Input("New Password", new InputPasswordField(
					"new password for the card", true), null, ""));

			gp.add(new Input("Confirm Card Password", new InputPasswordField(
					"new password confirmation", true), null, ""));

			return true;
		} else if (command.equals(kRecoveryCard)) {
			gp.setDescription("Recovery Card Authentication");
			gp.setInstructions("Authenticate this Recovery Card.");
			gp.setGuiOnly(true);

			gp.add(new Input("Card ID", new InputLabel(), null, ""));
			// Unlike the new-card page, these label and domain fields carry no validator, and only
			// one password field is shown.
			gp.add(new Input("Card Label", new InputTextField("current label",
					true), null, "Recovery Card"));
			gp.add(new Input("Security Domain", new InputTextField(
					"Security Domain", true), null, "Security Domain X"));
			gp.add(new Input("Current Password", new InputPasswordField(
					"current password", true), null, ""));
			return true;
		} else if (command.equals(kFinalCommands)) {
			gp.setDescription("Apply Settings");

			String finalCommandsBuffer = "Click Next to complete the set up of the "
					+ DataFort.getProductsName()
					+ ".\n"
					+ "\n"
					+ "For setting up a cluster, ensure you have a quorum of Recovery Cards.\n"
					+ "If you have multiple smart card readers, insert one card into each reader now.\n"
					+ "If you have one reader, you will be prompted to switch cards "
					+ "during the initialization of each of the\n"
					+ DataFort.getProductsName() + ".\n"
					+ "\n"
					+ "It will take several minutes per Appliance.";

			gp.setInstructions(finalCommandsBuffer);
			gp.setGuiOnly(true);
			return true;
		} else if (command.equals(kCompletedSuccessfully) || command.equals(kLkmCompletedSuccessfully)) {
			gp.setDescription("Wizard Completed Successfully");
			String s="Congratulations.\n\n"
					+ "The " + DataFort.getProductsName()
					+ " are successfully set up.";
			// Only the general completion key gets the extra paragraph about setting up storage.
			// For example, kLkmCompletedSuccessfully yields just the congratulations and the
			// "successfully set up" line.
			if (!command.equals(kLkmCompletedSuccessfully))
				s+="\n"
					+ "\n" + "You may now secure storage by setting up "
					+ DataFort.getCryptainerName() + ""
					+ "\n" + "using the DataFort Management WebUI or the Appliance CLI.";
			gp.setInstructions(s);

			gp.setGuiOnly(true);
			return true;
		}
		return false;
	}



	/**
	 * Gets a GenericPackage with an option to skip to the last
	 * visited page.
	 * @see com.brilevel.core.actions.GenericPackage
	 * @return GenericPackage for skipping to the last visited page.
	 */
	public static GenericPackage getSkipOnOffInputs() {
		// Built directly rather than through initialize, so it carries none of the defaults that
		// PackageInitializerDefault.get applies and uses show type "Show Form".
		GenericPackage gp = new GenericPackage();
		gp.setDescription("Skip to Last Visited Page");

		gp.setShowType("Show Form");
		Input i = new Input("Skip to Last Visited Page",
				new InputButtonGroup(ComponentFactory.getYesNoGroup(false), "",
						true));
		gp.add(i);
		return gp;
	}

	/**
	 * Index 0 gives no suffix, and any other value gives a space and the number: 0 → "", 2 → " 2",
	 * -1 → " -1".
	 */
	public static String getIndexSuffix(int idx) {
		return (idx == 0) ? "" : " " + idx;
	}

	/**
	 * All label helpers share getIndexSuffix, so for one index every field label gets the same
	 * suffix. For example, getHostNameLabel(0) is "Hostname" and getHostNameLabel(3) is "Hostname
	 * 3".
	 */
	public static String getHostNameLabel(int idx) {
		return "Hostname" + getIndexSuffix(idx);
	}

	public static String getGatewayLabel(int idx) {
		return "Client NIC Gateway" + getIndexSuffix(idx);
	}

	public static String getIPAddressLabel(int idx) {
		return "Client NIC IP Address" + getIndexSuffix(idx);
	}

	public static String getNetmaskLabel(int idx) {
		return "Client NIC Netmask" + getIndexSuffix(idx);
	}

	public static String getFileServerIPAddressLabel(int idx) {
		return "File Server NIC Address" + getIndexSuffix(idx);
	}

	public static String getFileServerNetMaskLabel(int idx) {
		return "File Server NIC Netmask" + getIndexSuffix(idx);
	}

	public static String getScsiIDLabel(int idx) {
		return "SCSI ID" + getIndexSuffix(idx);
	}

	public static String getFcSiteLabel(int idx) {
		return "FC Site" + getIndexSuffix(idx);
	}

	public static String getClientPortLabel(int idx) {
		return "Host Side Port" + getIndexSuffix(idx);
	}

	public static String getClientNodeLabel(int idx) {
		return "Host Side Node" + getIndexSuffix(idx);
	}

	public static String getStoragePortLabel(int idx) {
		return "Storage Side Port" + getIndexSuffix(idx);
	}

	public static String getStorageNodeLabel(int idx) {
		return "Storage Side Node" + getIndexSuffix(idx);
	}
}
