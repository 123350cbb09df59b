/*
 * A trustee package kind whose canonical extension is .tep, passing each constructor's arguments
 * straight to TrusteePackage; only this kind may omit the verifier.
 */
package com.brilevel.components.keyrecovery;

public class TrusteeEstablishmentPackage extends TrusteePackage
{
	public final static String CANONICAL_EXTENSION = ".tep";

	private TrusteeEstablishmentPackage() { }
	
	public TrusteeEstablishmentPackage(String raw)
	{
		super(raw);
	}
	
	public TrusteeEstablishmentPackage(String raw, String verifier)
	{
		super(raw, verifier);
	}
	
	public TrusteeEstablishmentPackage(String raw, String verifier, String label)
	{
		super(raw, verifier, label);
	}
	
}
