/*
 * Base restore form for a fixed map type, sending "fccryptainer restore" whatever identifier a
 * subclass passes. Its Select button opens a key ID selection table through the generic handler.
 * The package acts as a ProgressListener, so status or progress text it receives is written into
 * the key ID field of the panel saved at open time.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class FccryptainerRestoreMapTypePackage extends DefaultFormPackage implements PanelActionPerformedHandler, PanelOpenHandler, ProgressListener
{
	/**
	 * Set only in panelOpen; a progress or status callback that arrives before the panel opens
	 * hits a null panel.
	 */
	InputPanel mPanel = null;

	public FccryptainerRestoreMapTypePackage(String[] identifier, String mapType, String mapTypeLabel)
	{
		super(identifier);
		setInstructions("Restore a Cryptainer from disk using the specified key");
		setCommand("fccryptainer restore");

		add(new Input("Cryptainer Description", new InputTextField("description of the Cryptainer", false), "descrip"));
		add(new Input("Host Port WWN", new InputTextField("port on client host", false), "host-port-wwn"));
		add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));

		// Pairs the key ID text field with a Select button whose clicks are wired up in panelOpen.
		add(new Input("Cryptainer Key ID", "Cryptainer Key ID", new InputTextField("ck-id", true), new InputButton("Select...")));
		
		int idx = 0;
		// Example: a mapType of "portmap" selects button index 1; any other string, including the
		// lunmap subclass's value, selects index 0.
		if (mapType.equals("portmap"))
			idx = 1;

		// Hidden, so the map type fixed by the subclass cannot be changed from the form.
		addHidden(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(PackageSanCryptainer.kMapTypeLabels, PackageSanCryptainer.kMapTypes, idx), "type of mapping onto storage", true)));

		InputComponent comp = new InputTextField("port wwn", true);
		comp.setEditable(false);
		add(new Input("Disk Port WWN", comp));
		comp = new InputTextField("lun", true);
		comp.setEditable(false);
		add(new Input("LUN", comp));
	}

	public void panelActionPerformed(InputPanel inputPanel, ActionEvent e)
	{
		// Every action on the panel is sent to the key ID selection package, and this object is
		// passed as one of the arguments. The identifier key is taken from
		// CryptainerKeyIdSelectionTablePackage.
		DefaultPackageController.genericHandler(SimpleAttribute.getKey(CryptainerKeyIdSelectionTablePackage.kIdentifier), inputPanel.getExecutors(), null, this, null);
	}

	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception
	{
		((JButton)((InputButton)(inputPanel.getInput("Cryptainer Key ID").getInputComponentHelper())).getCoreComponent()).addActionListener(listener);
		mPanel = inputPanel;	
	}

	public void setProgressEnabled(boolean set)
	{
	}

	public void setProgressText(String text)
	{
		// Whatever text arrives replaces the key ID value instead of being shown as progress.
		mPanel.getInput("Cryptainer Key ID").setComponentFromValue(text);
	}

	public void appendProgressText()
	{
	}

	public void clearStatusText()
	{
		// Clearing sets the key ID field to an empty string.
		setProgressText("");
	}

	public void setStatusText(String text)
	{
		setProgressText(text);
	}
}
