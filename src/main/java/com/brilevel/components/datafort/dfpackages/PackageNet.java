/*
 * Sets up three network utility actions: after the base initializer declines, initialize matches
 * the action against the registered keys, sets a description and any inputs on the GenericPackage,
 * and returns true, or false for an unknown action.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorHostname;

public class PackageNet extends PackageInitializer
{
	public final String kUtilHost = PkgFactory.getInstance().register ("net util host");
	public final String kUtilPing = PkgFactory.getInstance().register ("net util ping");
	public final String kApply = PkgFactory.getInstance().register ("net apply");

	public PackageNet()
	{
	}

	@Override
	public boolean initialize (GenericPackage gp, String action)
	{
		if (super.initialize (gp, action))
		{
			// already handled by the base initializer
		}
		else if (action.equals (kUtilHost))
		{
			gp.setDescription ("Resolve server");
		}
		else if (action.equals (kUtilPing))
		{
			gp.setDescription ("Ping server");
			// Ping takes one host field checked by InputValidatorHostname, while resolve adds no
			// inputs at all.
			gp.add (new Input ("Hostname or IP",
									 new InputTextField ("IP or hostname", true, new InputValidatorHostname
														 ()),
													 null,
													 "")
					);
		}
		else if (action.equals (kApply))
		{
			gp.setDescription ("Apply network settings");
			// Both restart options use bare InputComponents with a service key and the same fixed
			// fourth argument.
			gp.add ( new Input ("Restart SSHD", new InputComponent(), "sshd", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
			gp.add ( new Input ("Restart Web", new InputComponent(), "httpd", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
		}
		else
		{
			return false;
		}
		return true;
	}
}
