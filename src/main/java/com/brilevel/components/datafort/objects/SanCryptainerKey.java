/*
 * A key-list node whose right-click menu is an empty ActionMenu titled with DESCRIPTION, the key
 * SimpleAttribute derives from the cryptainer key-list action identifier.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.coreui.ActionMenu;

public class SanCryptainerKey
	extends com.brilevel.core.models.NodeProxy
{
	/*{{{ Constructors */
	public SanCryptainerKey(com.brilevel.core.models.generated.Nodetype n)
	{
		super(n);
	}
	/* }}}							*/
	
	/*{{{ Static Members */
	public static final String DESCRIPTION = 
		SimpleAttribute.getKey(Actions.df.san.cryptainer.kKeysList);
	/* }}}							*/
	
	/*{{{ createMenu() */
	@Override
	public javax.swing.JMenu createMenu(java.awt.event.ActionListener listener)
	{
		// The returned value is discarded; the menu is built the same either way.
		singleSelected(); 
		return new ActionMenu(DESCRIPTION);
	}
	/* }}}							*/
}
