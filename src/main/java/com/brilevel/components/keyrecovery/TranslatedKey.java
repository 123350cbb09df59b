/*
 * Holds a key only in encrypted form, with attributes copied from another key, a signature, and
 * header fields read from the start of the buffer.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;

import java.util.ArrayList;
import java.util.List;

public class TranslatedKey extends BrilevelKey
{
	byte[] m_buffer;
	byte[] m_sig;
	
	private TranslatedKey() { }
	
	public TranslatedKey(String label, BrilevelKey other, String type, Object parent, byte[] buffer, byte[] sig)
	{
		super(label, type, parent);
		for (String attName : other.getAttributeNames())
		{
			this.addAttribute(attName, other.getAttribute(attName));
		}
		// The buffer is cloned, so later edits to the caller's array don't reach it; sig is kept
		// as passed.
		m_buffer = buffer.clone();
		m_sig = sig;
	}
	
	public byte[] getSignature()
	{
		return m_sig;
	}
	
	public byte[] getPlainText()
	{
		throw new UnsupportedOperationException();
	}
	
	public byte[] getEncrypted()
	{
		return m_buffer;
	}
	
	public List<String> getAttributeNames()
	{
		ArrayList<String> list = new ArrayList();
		list.addAll(m_attrib.keySet());
		return list;
	}
	
	public short getKeyType()
	{
		// The cast keeps only the low 16 bits of the value read at offset 0.
		return (short)ByteArrays.fromLittleEndianInt(m_buffer, 0);
	}
	
	public byte getKeyFlags()
	{
		// Needs a buffer of at least three bytes.
		return m_buffer[2];
	}
	
	public byte getFormatVersion()
	{
		return m_buffer[3];
	}
}
