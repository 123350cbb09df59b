/*
 * Eagerly created singleton holding one static ActionMenu reference, which setActionMenu
 * overwrites on each call.
 */
package com.brilevel.coreui;

public class ActionMenuPresentation{
	private static ActionMenuPresentation mActionMenuPresentation = new ActionMenuPresentation();
	private static ActionMenu mActionMenu;
	
	private ActionMenuPresentation(){}
	
	public static ActionMenuPresentation getInstance(){
		return mActionMenuPresentation;
	}
	
	public static void setActionMenu(ActionMenu menu){
		mActionMenu = menu;
	}
}
