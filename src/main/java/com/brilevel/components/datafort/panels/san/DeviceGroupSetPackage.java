/*
 * Defines the Edit form for a storage collection: a hidden Name input carries the current
 * collection name, and a visible New Name input holds the name to set. panelOpen copies the first
 * into the second when the panel opens, so the user starts from the existing name.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class DeviceGroupSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static String[] kIdentifier = new String[] {
        "device group set",
        "Edit...", // label
    };

    public DeviceGroupSetPackage()
    {
        super(kIdentifier);
        setInstructions("Enter updated device collection information");

        add(new Input("New Name", "Collection Name", new InputTextField("new name of storage collection", false), "name"));
        addHidden(new Input("Name", new InputTextField("name of storage collection", true)));
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        panel.setInputValue("New Name", panel.getInputValue("Name"));
    }
}
