/*
 * Exposes an input's property name and whether that property is global.
 */
package com.brilevel.coreui;

public interface InputProperty
{
	public String getProperty ();
	
	public boolean isGlobalProperty ();
}
