/*
 * Holds a trustee package's raw text with an optional verifier and label, all set once at
 * construction, with verify checking candidates against the verifier.
 */
package com.brilevel.components.keyrecovery;

public abstract class TrusteePackage
{
	/**
	 * Always throws, so the subclasses' private no-arg constructors, which reach it, can never
	 * complete.
	 */
	protected TrusteePackage() { throw new NullPointerException(); }
	
	protected String m_raw = null;
	protected String m_verifier = null;
	protected String m_label = null;
	
	/**
	 * Verifier and label stay null; verify then matches no verifier.
	 */
	protected TrusteePackage(String raw)
	{
		if (raw == null) {
			throw new NullPointerException();
		}
		m_raw = raw;
	}
	
	protected TrusteePackage(String raw, String verifier)
	{
		if (raw == null || verifier == null) {
			throw new NullPointerException();
		}
		m_raw = raw;
		m_verifier = verifier;
		m_label = null;
	}

	protected TrusteePackage(String raw, String verifier, String label)
	{
		// All three arguments are required here; a null label throws rather than being stored.
		if (raw == null || verifier == null || label == null) {
			throw new NullPointerException();
		}
		m_raw = raw;
		m_verifier = verifier;
		m_label = label;
	}
	
	public String getRaw()
	{
		return m_raw;
	}
	
	public String getVerifier()
	{
		return m_verifier;
	}
	
	public String getLabel()
	{
		return m_label;
	}
	
	public boolean verify(String verifier)
	{
		// The comparison ignores case. A package built without a verifier matches none.
		return (m_verifier != null && m_verifier.equalsIgnoreCase(verifier));
	}
}
