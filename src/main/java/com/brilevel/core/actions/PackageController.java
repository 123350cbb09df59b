/*
 * Declares a single callback, doAction, which takes the triggering event, the nodes a package is
 * sent to, the package keys, and listeners for progress and for refresh.
 */
package com.brilevel.core.actions;

import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.util.List;

public
interface
PackageController
{
//==============================================================================
	public
	void
	doAction
	(	ActionEvent 		event
	,	List 				pPrimaryNodeList 		// where to send package
	,	List 				pScdfPkgKeyList 		// package key
	,	ProgressListener 	pProgressListener
	,	RefreshListener		pActionListener
	)
	;
//==============================================================================
}	// interface PackageController
