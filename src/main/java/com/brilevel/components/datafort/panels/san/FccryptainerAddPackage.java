/*
 * Defines the Create Cryptainer form, which can apply to several selected disks at once through a
 * multi-node helper keyed on Disk Port WWN and LUN. The constructor adds encryption, host port,
 * port forwarding and map type choices, plus read-only disk port WWN and LUN fields. panelOpen
 * adjusts the form from the selected nodes: filer disks are limited to port mapping, and a
 * placeholder host WWN is cleared.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class FccryptainerAddPackage extends DefaultTransactionFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = new String[] {
        "fccryptainer add",
        "Create Cryptainer..." // label
    };

    public FccryptainerAddPackage()
    {
        super(kIdentifier);
        setInstructions("Create a Cryptainer in order to secure disk");

        // These criteria name the two read-only inputs added at the end of the constructor.
        List criteria = new ArrayList();
        criteria.add("Disk Port WWN");
        criteria.add("LUN");
        setPackageHelper(new GenericMultiNodePackageHelper(criteria));

        // Cleartext and Encrypted form a no-argument button group mapped to the nokey key.
        add(new Input("Encryption", new InputButtonGroup(ComponentFactory.getNoArgGroup("Cleartext", "Encrypted", true), "whether cryptainer is encrypted upon creation", false), "nokey"));
        add(new Input("Host Port WWN", new InputTextField("port on client host", false), "host-port-wwn"));
        add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port wwn is forwarded", false), "forward-wwn"));
        // The labels and values come from the cryptainer map type lists; panelOpen refers to the
        // lunmap and portmap values by name.
        add(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(Actions.df.san.cryptainer.kMapTypeLabels, Actions.df.san.cryptainer.kMapTypes, 1), "type of mapping onto storage", true)));
        InputComponent ttf1 = new InputTextField("port wwn", true);
        ttf1.setEditable(false);
        add(new Input("Disk Port WWN", ttf1));
        InputComponent ttf2 = new InputTextField("hostname for this IP", true);
        ttf2.setEditable(false);
        add(new Input("LUN", ttf2));
    }
    
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        Object object = panel.getObject();
        // The panel object is taken as the list of selected nodes; only the first node's type
        // decides the mapping, and an empty list would throw when it is read.
        List list = (List) object;

        String type = ((NodeProxy)list.get(0)).getType(); 
        if (type.equals("fc filer disk")) {
            // For filer disks the lunmap button is disabled and the choice is set to portmap,
            // leaving port mapping as the only option.
            InputButtonGroup buttonGroup = (InputButtonGroup)panel.getInputComponent("Map Type");
            buttonGroup.getButton("lunmap").setEnabled(false);
            panel.getInput("Map Type").setComponentFromValue("portmap");
        }
         
        // Clear the Host Port WWN when it holds the all-ff placeholder
        if (DString.isEqual("ff:ff:ff:ff:ff:ff:ff:ff", panel.getInputValue("Host Port WWN"))) {
            panel.setInputValue("Host Port WWN", "");
        }
    }
}
