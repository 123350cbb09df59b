/*
 * Defines the form for the "lkm server add --type software" command, labelled "Link LKM
 * Software...", with a port text field, a password field using the password validator and an IP
 * address field using the IP validator. Inputs are added in that order, and "lkm server add" is
 * registered as the representative command.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class LKMSPackage extends GenericPackage{
	
	public static final String[] kIdentifier = {"lkm server add --type software", "Link LKM Software..."}; 
	
	public LKMSPackage() {
		
		super(kIdentifier);
		
		setShowType("Show Form");

		add(new Input("Port",
						new InputTextField("",false,0,Integer.MAX_VALUE),
						"port",""));
		
		add(new Input("Password",
						new InputPasswordField("ipsec shared secret",false,InputValidatorFactory.kPassword),
						"secret"));
		
		add(new Input("IP Address",
						new InputTextField("IP address",true,InputValidatorFactory.kIP)));

		addActionRepresentativeCommand("lkm server add");
	}


}
