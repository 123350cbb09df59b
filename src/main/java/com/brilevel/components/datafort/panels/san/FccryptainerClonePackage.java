/*
 * Defines the Clone Cryptainer form, which makes a new cryptainer for a copied LUN from a chosen
 * cryptainer ID, host port, port forwarding and map type. Its two combo inputs are filled from the
 * SAN host list and the cryptainer list when the panel opens, and the disk port WWN and LUN are
 * shown read-only. Unlike the create forms, it does not restrict the map type by node type.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class FccryptainerClonePackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = new String[] {
        "fccryptainer clone",
        "Clone Cryptainer..." // label
    };

    public FccryptainerClonePackage()
    {
        super(kIdentifier);
        setInstructions("Create a new Cryptainer for a copied LUN");
        add(new Input("Description", new InputTextField("description of the Cryptainer", false), "descrip"));
        // A combo text field, filled with the known host WWNs in panelOpen.
        add(new Input("Host Port WWN", new InputComboTextfield("port on client host", false), "host-port-wwn"));
        add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));
        // The visible label is Cryptainer ID; the input name Cryptainer Record ID is what
        // panelOpen uses to fill it.
        add(new Input("Cryptainer Record ID", "Cryptainer ID", new InputComboBox("Cryptainer id 0x<64-bit hex>", true)));
        add(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(Actions.df.san.cryptainer.kMapTypeLabels, Actions.df.san.cryptainer.kMapTypes, 1), "type of mapping onto storage", true)));

        InputComponent ttf1 = new InputTextField("port wwn", true);
        ttf1.setEditable(false);
        add(new Input("Disk Port WWN", "Disk Port WWN", ttf1));
        InputComponent ttf2 = new InputTextField("hostname for this IP", true);
        ttf2.setEditable(false);
        add(new Input("LUN", ttf2));
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        InputPanelUtil.populateComboBox(panel, "Host Port WWN", Actions.df.san.host.kList);
        InputPanelUtil.populateComboBox(panel, "Cryptainer Record ID", Actions.df.san.cryptainer.kList);
    }
}
