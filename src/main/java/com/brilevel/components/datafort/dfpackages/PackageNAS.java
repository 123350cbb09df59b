/*
 * Sets up the NAS-related actions on a GenericPackage: file-server topology, element lists, NAS
 * storage settings and IPsec rules. Each key field holds the value PkgFactory returns when a
 * command name is registered. initialize compares the incoming action against those keys and fills
 * in the package's description, instructions, display type, output format, response formatter and
 * inputs. The constructor hands five static sub-initializers to the base class, and initialize
 * lets the base class try first, so the local branches run only when that call returns false. The
 * result tells the caller whether any initializer recognised the action.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

import javax.swing.ButtonGroup;

public class PackageNAS extends PackageInitializer
{
	/**
	 * Keys are registered once per instance, as fields are initialised, so they are set before
	 * initialize can compare actions with them; the comparison uses equals on the returned values.
	 */
	public final String kElistReal = PkgFactory.getInstance().register ("elist real");
	public final String kElistVirtual = PkgFactory.getInstance().register ("elist virtual");
	public final String kTopoViewPage = PkgFactory.getInstance().register ("nasTopo");
	public final String kNewServersAndPortalsTopology = PkgFactory.getInstance().register ("newServersAndPortalsTopology");
	public final String kNewInitiatorsAndTargetsTopology = PkgFactory.getInstance().register ("newInitiatorsAndTargetsTopology");
	public final String kNasSettingsPage = PkgFactory.getInstance().register ("kNasSettingsPage");
	public final String kUserDomainImport = PkgFactory.getInstance().register ("user domain import");

	public final String kIPsecAdd = PkgFactory.getInstance().register ("ipsec add");
	public final String kIPsecAddKerberos = PkgFactory.getInstance().register ("kIPsecAddKerberos");
	public final String kIPsecAddSharedSecret = PkgFactory.getInstance().register ("kIPsecAddSharedSecret");

	/**
	 * Static two-element arrays pair the registered key with a display text, which initialize
	 * reads back through SimpleAttribute.getKey, SimpleAttribute.getDisplay and
	 * DString.noEllipsis; being static, they are registered when the class loads rather than per
	 * instance.
	 */
	public static final String kIPsecList [] = { PkgFactory.getInstance().register ("ipsec list"), "Configure IPSec"};
	public static final String kIPsecRemove [] = { PkgFactory.getInstance().register ("ipsec remove"), "Remove..."};

	/**
	 * Shared by every PackageNAS instance, so each constructor call adds these same objects again.
	 */
	public static PackageDomain domain = new PackageDomain();
	public static PackageServer server = new PackageServer();
	public static PackageShare share = new PackageShare();
	public static PackageVip vip = new PackageVip();
	public static PackageCryptainer cryptainer = new PackageCryptainer();


	/**
	 * Passes the five sub-initializers to the base class, in this order, before initialize below
	 * consults it.
	 */
	public PackageNAS()
	{
		super.add (domain);
		super.add (server);
		super.add (share);
		super.add (vip);
		super.add (cryptainer);

	}

	/**
	 * Mutates gp in place for a recognised key and returns true, or returns false when neither the
	 * base class nor any branch matches; a null action reaches action.equals and throws
	 * NullPointerException unless the base call already returned true.
	 */
	@Override
	public boolean initialize (GenericPackage gp, String action)
	{
		if (super.initialize (gp, action))
		{
			// already handled by the base initializer
		}
		else if (action.equals (kTopoViewPage))
		{
			gp.setDescription ("Servers and Portals");
			gp.setInstructions ("Topolgy view of file servers, shares, Cryptainers and iSCSI portals.");
			// Only the topology page gets a representative flag here, NAS_ONLY; the elist branches
			// below set no flags.
			gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.NAS_ONLY);
		}
        else if (action.equals (kElistReal))
		{
			// The real and virtual element lists are configured identically: XML output through a
			// NodeListXmlResponseFormatter that is given the package's own local-XSL setting.
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
		}
        else if (action.equals (kElistVirtual))
		{
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
		}
		else if (action.equals (kUserDomainImport))
		{
			// known action with nothing to configure
		}
		else if (action.equals (kNasSettingsPage))
		{
			// GUI-only form of enabled/disabled choices, each bound by its second argument to a
			// sys.security property name, in two sections: domain-controller settings, then
			// file-server settings after the separator.
			gp.setDescription("Storage Settings");
			gp.setInstructions ("NAS Storage Settings");
			gp.setShowType ("Show Form");
			gp.setGuiOnly (true);
			gp.add ( new Input ("", new InputSpace() ) );


			gp.add ( new Input ("", new DisplayTextArea("Domain Controller Related Settings: protect DataFort from unauthorized" +
									" modifications to the domain controller", "", false) ) );
			// A fresh group is fetched for every setting rather than reusing bg's earlier value,
			// because a Swing ButtonGroup lets only one of its buttons be selected at a time and
			// sharing one would link unrelated settings.
			ButtonGroup bg = null;
			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("Group Review",
				new InputButtonGroup (bg, "sys.security.groupreview", true) ,
				new InputLabel ("Group membership changes must be\nreviewed before loaded into DataFort")
								) );

			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("User Registration (CIFS)",
				new InputButtonGroup (bg, "sys.security.userreg", true),
				new InputLabel ("End users are required to register\nwith DataFort before accessing Cryptainers")
								) );

			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("DataFort Password (CIFS)",
				new InputButtonGroup (bg, "sys.security.datafortpassword", true),
				new InputLabel ("End users may present a special DataFort\npassword " +
								"(separate from the CIFS password)")
								) );

			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("Secure Password Update (CIFS)",
				new InputButtonGroup (bg, "sys.security.oldpassword", true),
				new InputLabel ("End users must present their old password\nbefore a new one can be set ")
								) );

			// Separator and the next text area open the file-server section, holding the local ACL
			// and user mapping settings.
			gp.add ( new Input ("", new InputSeparator() ) );


			gp.add ( new Input ("", new DisplayTextArea("File Server Related Settings: control DataFort's interaction with the file server", "", false) ) );

			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("Use Local ACL",
				new InputButtonGroup (bg, "sys.security.localacl", true) ,
				new InputLabel ("DataFort will enforce its own copy of the ACL\n" +
						"(all ACL changes must be done through\n" +
						"the DataFort itself)")
								) );

			bg = ComponentFactory.getEnabledDisabledGroup(false);
			gp.add ( new Input ("User Mapping (CIFS)",
							new InputButtonGroup (bg, "sys.security.usermapping", true),
							new InputLabel ("CIFS file server access is performed with the\n" +
											"credentials of the domain access user, \n" +
											"regardless of which user authenticated with DataFort \n" +
											"(requires User Registration) ")
										)
				 );

		}
		else if (action.equals (kIPsecAdd))
		{
			// General add form where the user chooses the authentication method; its shared-secret
			// field is built with false and no validator, while the shared-secret variant below
			// passes true and kSharedSecret.
			gp.setDescription ("Add an IPsec rule");
			gp.setInstructions ("Enter IPsec information");
			gp.setShowType ("Show Form");

			gp.add ( new Input ("Authentication Method",
				new InputButtonGroup (ComponentFactory.getNoArgGroup ("Use Kerberos (Windows only)", "Use Preshared Secret", false),
				"authentication method", false),
				"krb5") );
			gp.add ( new Input ("Shared Secret", new InputPasswordField ("ipsec shared secret", false), "share-secret"));

			// Each add form builds the same read-only virtual-server field, so its value cannot be
			// typed into it.
			InputComponent ic = new InputTextField ("hostname of virtual server", true);
			ic.setEditable (false);
			gp.add ( new Input ("Virtual Server",
				"Virtual Hostname",
				ic) );
			// kIPRangeBitmask checks the range against the hint's shape: an address alone, or an
			// address followed by a slash and a bitmask length.
			gp.add ( new Input ("Remote IP Range",
				new InputTextField ("<ip_address>[/length_of_bitmask]", true, InputValidatorFactory.kIPRangeBitmask)
					) );
		}
		else if (action.equals (kIPsecAddKerberos))
		{
			// Kerberos variant: it sends the ipsec add command, puts the method group (built with
			// true) in a hidden input, and adds no shared-secret field.
			gp.setDescription ("Add a Kerberos IPsec rule");
			gp.setCommand ("ipsec add");
			gp.setInstructions ("Enter IPsec information");
			gp.setShowType ("Show Form");

			gp.addHidden ( new Input ("Authentication Method",
				new InputButtonGroup (ComponentFactory.getNoArgGroup ("Use Kerberos (Windows only)", "Use Preshared Secret", true),
				"authentication method", false),
				"krb5") );

			InputComponent ic = new InputTextField ("hostname of virtual server", true);
			ic.setEditable (false);
			gp.add ( new Input ("Virtual Server",
				"Virtual Hostname",
				ic) );
			gp.add ( new Input ("Remote IP Range",
				new InputTextField ("<ip_address>[/length_of_bitmask]", true, InputValidatorFactory.kIPRangeBitmask)
					) );
		}
		else if (action.equals (kIPsecAddSharedSecret))
		{
			// Shared-secret variant: it also sends ipsec add, hides the method group (built with
			// false) and requires the secret through kSharedSecret validation.
			gp.setDescription ("Add Shared Secret IPsec rule");
			gp.setCommand ("ipsec add");
			gp.setInstructions ("Enter IPsec information");
			gp.setShowType ("Show Form");

			gp.addHidden ( new Input ("Authentication Method",
				new InputButtonGroup (ComponentFactory.getNoArgGroup ("Use Kerberos (Windows only)", "Use Preshared Secret", false),
				"authentication method", false),
				"krb5") );
			gp.add ( new Input ("Shared Secret", new InputPasswordField ("ipsec shared secret", true, InputValidatorFactory.kSharedSecret), "share-secret"));

			InputComponent ic = new InputTextField ("hostname of virtual server", true);
			ic.setEditable (false);
			gp.add ( new Input ("Virtual Server",
				"Virtual Hostname",
				ic) );
			gp.add ( new Input ("Remote IP Range",
				new InputTextField ("<ip_address>[/length_of_bitmask]", true, InputValidatorFactory.kIPRangeBitmask)
					) );
		}
		else if (action.equals (SimpleAttribute.getKey (kIPsecList)))
		{
			// Table view of IPsec rules read from XML: setTableHeaderTag names the ipseclist
			// element and the header subset keeps the three named columns in this order.
			gp.setDescription (SimpleAttribute.getDisplay (kIPsecList));
			gp.setShowType ("Show Table");
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			// The virtual-server filter is built with false and carries the parameter name vip as
			// its fourth argument.
			gp.add ( new Input ("Virtual Server",
													"Virtual Hostname",
													new InputTextField ("hostname of virtual server", false)
									,"vip")
			);
			gp.setTableHeaderTag ("ipseclist");
			java.util.List l = new java.util.ArrayList();
			l.add ("Virtual Server");
			l.add ("Remote IP Range");
			l.add ("Authentication Method");
			gp.setTableHeaderSubset (l);
		}
		else if (action.equals (SimpleAttribute.getKey (kIPsecRemove)))
		{
			gp.setInstructions ("Remove IPsec rule");
			// The description comes from the array through DString.noEllipsis, whereas the list
			// branch takes its display text unchanged.
			gp.setDescription (DString.noEllipsis (kIPsecRemove));
			gp.setShowType ("Show Confirm");
			// Both fields are built with true; unlike the add forms, the range field here has no
			// validator.
			gp.add ( new Input ("Virtual Server",
												"Virtual Hostname",
												new InputTextField ("hostname of virtual server", true))	);
			gp.add ( new Input ("Remote IP Range",
												new InputTextField ("<ip_address>[/length_of_bitmask]", true))	);
		}
		else
		{
			// No local branch matched, so false reports the action as unknown to this initializer.
			return false;
		}
		return true;
	}
}
