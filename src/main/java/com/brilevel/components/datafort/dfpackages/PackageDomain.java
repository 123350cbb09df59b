/*
 * Defines the domain commands (list, validate, remove) and the button groups for domain type and
 * subtype. initialize first defers to the inherited logic, then fills in the GenericPackage for
 * the matching command. The static button-group helpers pair display labels with lowercase values.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

import javax.swing.ButtonGroup;

public class PackageDomain extends PackageInitializer
{
	/**
	 * kList and kValidate are per-instance fields, while kRemove is a static key/label pair
	 * reached through SimpleAttribute.getKey.
	 */
	public final String kList 						= PkgFactory.getInstance().register("domain list");
	public static final String[] kRemove 					= { PkgFactory.getInstance().register("domain remove"), 					"Delete..." };
	public final String kValidate 					= PkgFactory.getInstance().register("domain validate");

	public final static String kLocalLabel			= "Local";
	public final static String kWindowsLabel		= "Windows";
	public final static String kNisLabel			= "NIS";
	public final static String kLdapLabel			= "LDAP";
	public final static String kUserlessLabel		= "Userless";
	public final static String kCifsLabel			= "CIFS";
	public final static String kNfsLabel			= "NFS";
	
	public PackageDomain() { }

	@Override
	public boolean initialize(GenericPackage gp, final String command)
	{
		if(super.initialize(gp, command))
			return true;
		
		if(command.equals(kList))
		{
			gp.setDescription("List domains");
			gp.setResponseFormatter(new DefaultGuiResponseFormatter(kList, ResponseListRecordLabelFactory.getDomainListLabels()));
			// The type filter is optional (false) and carries an extra "type" argument that the
			// other Input calls in this method do not pass.
			gp.add(new Input("Type", new InputTextField("type of the domain", false), "type"));
			return true;
		}
		
		if(command.equals(kValidate))
		{
			gp.setDescription("Validate domain");
			// After this setup, control goes on to the remove check and then to return false, so
			// the caller is told the command was not handled even though gp was filled in.
			gp.setShowType(null);
			gp.add(new Input("Domain", new InputTextField("name of the domain", true)));
			
			// don't return here!
		}
		
		if(command.equals(SimpleAttribute.getKey(kRemove)))
		{
			gp.setInstructions("Remove domain(s)");
			gp.setDescription(DString.noEllipsis(kRemove));
			gp.setShowType("Show Confirm");
			// The hidden Forced input carries a fixed value and is added before the visible Domain
			// field.
			gp.addHidden(new Input("Forced", 	new InputComponent(), "forced", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));			
			gp.add(new Input("Domain", new InputTextField("name of the domain", true)));
			return true;
		}
		
		return false;
	}

	/**
	 * Labels and values are parallel arrays matched by position, so "CIFS" maps to "cifs" and
	 * "NFS" to "nfs". Keep both arrays the same length and order.
	 */
	public static ButtonGroup getButtonGroupType() 
	{
		return ComponentFactory.getButtonGroup(
			new String[] { kCifsLabel, kNfsLabel },
			new String[] { "cifs", "nfs" }, 0);
	}
	/**
	 * Same pairing by position, for example the third label "NIS" maps to "nis".
	 */
	public static ButtonGroup getButtonGroupSubtype() 
	{
		return ComponentFactory.getButtonGroup(
			new String[] { kLocalLabel, kWindowsLabel, kNisLabel, kLdapLabel, kUserlessLabel },
			new String[] { "local", "windows", "nis", "ldap", "userless" }, 0);
	}
}
