/*
 * Mutable holder of an appliance identifier plus two flags: derive the host name, and show errors.
 */
package com.brilevel.coreui;

public class AddApplianceModel{
	public AddApplianceModel(String identifier, boolean deriveHostName, boolean errors){
		mIdentifier = identifier;
		mDeriveHostName = deriveHostName;
		mShowErrors = errors;
	}

	public String mIdentifier;
	public boolean mDeriveHostName;
	public boolean mShowErrors;
}
