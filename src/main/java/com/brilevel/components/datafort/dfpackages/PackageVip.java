/*
 * Describes virtual server (vip) commands in the same way: initialize defers to
 * PackageInitializer, then sets gp's description, instructions, show type, formatter and inputs
 * for the matching key and returns true, or false when nothing matches. Most branches take the
 * virtual server hostname, and several form branches make that field non-editable. Instance-field
 * keys register with PkgFactory on each construction and static ones once at class load, and
 * register throws on a repeated key.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class PackageVip extends PackageInitializer {

  /**
   * Instance keys are registered on each construction, so a second PackageVip would hit register's
   * duplicate-key exception.
   */
  public final String kList 							= PkgFactory.getInstance().register("vip list"); 
  public final String kCertificateRequestGet = PkgFactory.getInstance().register("vip certificate request get");
  public final String kCertificateCAGet  		= PkgFactory.getInstance().register("vip certificate ca get");
  public final String kCertificateCASet  		= PkgFactory.getInstance().register("vip certificate ca set");
  /**
   * These three keys are static and so register once, at class load; kCertificateGet also serves
   * as the formatter key in its branch.
   */
  public final static String kCertificateGet 			= PkgFactory.getInstance().register("vip certificate get");
  public final static String kCertificateSet 			= PkgFactory.getInstance().register("vip certificate set");
  public final static String kCertificateSign 		= PkgFactory.getInstance().register("vip certificate sign");
  public final String kJoin 							= PkgFactory.getInstance().register("vip join");
  public final String kUnjoin 						= PkgFactory.getInstance().register("vip unjoin");
  public final String kServersideGet 				= PkgFactory.getInstance().register("vip serverside get");
  public final String kServersideSet 				= PkgFactory.getInstance().register("vip serverside set");
  public final String kStatus 						= PkgFactory.getInstance().register("vip status");
  public final String kVipMoveTo					= PkgFactory.getInstance().register("kVipMoveTo");
	
  /**
   * Pairs the "Delete..." label with the vip remove key; initialize matches it through
   * SimpleAttribute.getKey and passes it through DString.noEllipsis for the description.
   */
  public final static String[] kRemove 		= new String[] { PkgFactory.getInstance().register("vip remove"), "Delete..." }; 
	
	/**
	 * Constructor
	 */
	public PackageVip() {

	}

	/**
	 * loads the description of the object
	 */
	public boolean initialize(GenericPackage gp, String commandKey) {
		if ( super.initialize(gp, commandKey) ) {
			return true;
		}
		
		if (commandKey.equals(kList)) {
			// The formatter is keyed by kList itself with the vip list labels; the three inputs
			// bind the option names ip, cifs-domain and nfs-domain.
			gp.setResponseFormatter(new DefaultGuiResponseFormatter(kList,	ResponseListRecordLabelFactory.getVipListLabels()));
			// This Input constructor takes a second label string ("IP") in addition to the field
			// label.
			gp.add( new Input("IP Address", "IP", new InputTextField("IP Address", false), "ip") );
			gp.add( new Input("CIFS Domain", "CIFS Domain", new InputTextField("CIFS doomain", false), "cifs-domain") );
			gp.add( new Input("NFS Domain", "NFS Domain", new InputTextField("NFS doomain", false), "nfs-domain") );
			
			return true;
		}
		if (commandKey.equals(kCertificateRequestGet)) {
			gp.setDescription("Get virtual server certificate request");
			gp.add( new Input("Virtual Server", new InputTextField("hostname of virtual server", true)) );
			return true;
		}
		if (commandKey.equals(kCertificateCAGet)) {
			gp.setDescription("Get virtual server CA certificate");
			gp.add( new Input("Virtual Server", new InputTextField("hostname of virtual server", true)) );
			return true;
		}
		if (commandKey.equals(kCertificateCASet)) {
			gp.setDescription("Set virtual server CA certificate");
			gp.setInstructions("Enter certificate");
			gp.setShowType("Show Form");
			
			InputTextField tf = new InputTextField("hostname of virtual server", true);
			tf.setEditable(false);
			gp.add( new Input("Virtual Server", tf) );

			gp.add( new Input("Certificate", new InputTextArea("certificate of virtual server", true)));
			return true;
		}
		if (commandKey.equals(kCertificateGet)) {
			gp.setDescription("Get virtual server certificate");	
			gp.add( new Input("Virtual Server", new InputTextField("hostname of virtual server", true)) );
			gp.setResponseFormatter(new DefaultGuiResponseFormatter(kCertificateGet, 
					ResponseListRecordLabelFactory.getSystemCertificateGetLabels()));			      
			return true;
		}
		if (commandKey.equals(kCertificateSet)) {
			gp.setDescription("Set virtual server certificate");
			gp.setInstructions("Paste the signed request from the Certificate Authority below and set as certificate");
			gp.setShowType("Show Form");	

			InputTextField tf = new InputTextField("hostname of virtual server", true);
			tf.setEditable(false);
			gp.add( new Input("Virtual Server", tf ));

			gp.add( new Input("Certificate", new InputTextArea("certificate of virtual server", true)) );
			return true;
		}
		if (commandKey.equals(kCertificateSign)) {
			gp.setDescription("Sign virtual server certificate request");
			gp.setInstructions("Enter self-signed certificate information");
			gp.setShowType("Show Form");

			InputTextField tf = new InputTextField("hostname of virtual server", true);
			tf.setEditable(false);			
			gp.add( new Input("Virtual Server", tf) );
			// Each certificate field passes a null option name and a preset string as its fourth
			// argument, for example "US" for Country.
			gp.add( new Input("Common Name", new InputTextField("common name of certificate", true ),null,"virtual server") );
			gp.add( new Input("Country", new InputTextField("country of certificate", true), null, "US") );
			gp.add( new Input("State", new InputTextField("state or province of certificate", true), null, "state") );
			gp.add( new Input("City", new InputTextField("city or location of certificate", true), null, "city") );
			gp.add( new Input("Organization", new InputTextField("organization of certificate", true), null, "organization name") );
			gp.add( new Input("Organization Unit", new InputTextField("organization unit of certificate", true), null, "organization unit") );
			gp.add( new Input("Email", new InputTextField("E-mail of certificate", true), null, "name@domain.com") );	
			return true;
		}
		if (commandKey.equals(kJoin)) {
			gp.setDescription("Join a domain");
			gp.setInstructions("Enter authentication infomration");
			gp.setShowType("Show Form");
			gp.add( new Input("Username", new InputTextField("the admin user who can add computers to the Windows domain", false), "username") );
			// The only field in this class given a validator, kPassword.
			gp.add( new Input("Password", new InputPasswordField("Password of the admin user", false, InputValidatorFactory.kPassword), "password") );
			gp.add( new Input("Add DN", "Add DN", new InputTextField("Distinguished Name to add computer account for virtual server to domain", false), "add-dn") );
			
			InputTextField tf = new InputTextField("hostname of virtual server", true);
			tf.setEditable(false);			
			gp.add( new Input("Virtual Server", "Virtual Hostname", tf) ); 

			return true;
		}
		if (commandKey.equals(kUnjoin)) {
			gp.setDescription("Unjoin domains");
			gp.add(new Input("Virtual Server", "Virtual Hostname", new InputTextField("hostname of virtual server", true) ));
			return true;
		}
		if (commandKey.equals(kServersideGet)) {
			gp.setDescription("Get serverside network");
			// Both inputs are bare InputComponents with a fixed string as their fourth argument
			// and no text field to type into.
			gp.add( new Input("IP Address", new InputComponent(), "ip", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
			gp.add( new Input("Netmask", new InputComponent(), "netmask", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
			return true;
		}
		if (commandKey.equals(kServersideSet)) {
			gp.setDescription("Set serverside network");
			// Unlike the get branch, these inputs have neither an option name nor a fixed fourth
			// argument.
			gp.add( new Input("IP Address", new InputComponent()) );
			gp.add( new Input("Netmask", new InputComponent()) );
			return true;
		}
		if (commandKey.equals(kStatus)) {
			gp.setDescription("Status of virtual server");
			gp.add(new Input("Virtual Server", "Virtual Hostname", new InputTextField("hostname of virtual server", true)));
			return true;
		}
		if (commandKey.equals(SimpleAttribute.getKey(kRemove))) {
			gp.setDescription(DString.noEllipsis(kRemove));
			gp.setInstructions("Remove virtual server(s)");
			gp.setShowType("Show Confirm");
			gp.add(new Input("Virtual Server", "Virtual Hostname", new InputTextField("hostname of virtual server", true)));
			return true;
		}
		// The registered key is not a command: "vip set" is sent, with member-ip giving the
		// cluster member that serves the virtual server.
		if (commandKey.equals(kVipMoveTo)) {
			gp.setCommand("vip set");
			gp.add( new Input("Member IP", new InputTextField("serving which cluster member", false), "member-ip") );
			
			InputTextField tf = new InputTextField("hostname of virtual server", true);
			tf.setEditable(false);
			gp.add( new Input("Virtual Server", "Virtual Hostname", tf) );
			return true;
		}
		// No branch matched, so the caller learns this class does not describe the key.
		return false;
	}
}
