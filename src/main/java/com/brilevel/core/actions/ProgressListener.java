/*
 * Declares the callbacks a running action reports through: showing or hiding progress, replacing
 * or extending progress text, and setting or clearing status text.
 */
package com.brilevel.core.actions;

public
interface 
ProgressListener
{
//==============================================================================
	public void setProgressEnabled(boolean pEnable);
	public void setProgressText(String pProgressText);
	public void appendProgressText();
	public void clearStatusText();
	public void setStatusText(String pText);
//==============================================================================
}	// interface ProgressListener
