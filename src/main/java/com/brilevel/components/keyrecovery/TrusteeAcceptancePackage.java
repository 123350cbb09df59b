/*
 * A trustee package kind whose canonical extension is .tap; unlike the establishment kind, it must
 * be built with a verifier.
 */
package com.brilevel.components.keyrecovery;

public class TrusteeAcceptancePackage extends com.brilevel.components.keyrecovery.TrusteePackage
{
	public final static String CANONICAL_EXTENSION = ".tap";
	
	private TrusteeAcceptancePackage() { }
	
	public TrusteeAcceptancePackage(String raw, String verifier)
	{
		super(raw, verifier);
	}
	
	public TrusteeAcceptancePackage(String raw, String verifier, String label)
	{
		super(raw, verifier, label);
	}
	
}
