package com.brilevel.components.datafort.objects;

import com.brilevel.core.models.generated.Nodetype;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * An individual fc device. Its menu is built by SanDeviceController.
 */
public class SanDevice
	extends GenericSanDevice
{
	/*{{{ Constructors */
	public SanDevice(Nodetype nt)
	{
		super(nt);
	}
	/* }}}							*/
	/*{{{ Static Members */
	/** Description. */
	public static final String DESCRIPTION =
		"fc device";
	/* }}}							*/
	/*{{{ createMenu() */
	@Override
	public JMenu createMenu(ActionListener l)
	{
		// Always throws. Device menus must be built through SanDeviceController, which holds the
		// selection and the topology.
		throw new RuntimeException("This method should not be called.  Use SanDeviceController.");	
	}
	/* }}}							*/
}
