/*
 * Sets up the "trustee delete" package, which asks for the trustee label and ID, and attaches the
 * PackageTrusteeUnapproved sub-package held in a static field.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;

public class PackageTrustee extends PackageInitializer
{
	// Delete trustee
	public static final String kDelete = PkgFactory.getInstance().register("trustee delete");

	// Instance of sub packages
	public static PackageTrusteeUnapproved unapproved = new PackageTrusteeUnapproved();

	public PackageTrustee()
	{
		// Every PackageTrustee adds the same static instance, so all of them share one unapproved
		// sub-package.
		add(unapproved);
	}

	@Override
	public boolean initialize(GenericPackage pkg, String item)
	{
		if (super.initialize(pkg, item)) return true;

		if (item.equals(kDelete))
		{
			pkg.setDescription("Delete trustee");
			pkg.add(new Input("Trustee Label", new InputComponent(), "label"));
			pkg.add(new Input("Trustee ID", new InputComponent(), "id"));
			return true;
		}
		else
			return false;
	}
}
