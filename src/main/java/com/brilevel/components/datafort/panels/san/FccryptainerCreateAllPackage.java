/*
 * Defines the Create Cryptainers form for one or more selected devices, keyed by Device Port WWN
 * through a multi-node helper. When the panel opens, filer devices are limited to port mapping,
 * and the host combo is filled only with host WWNs of disks whose port WWN matches a selected
 * device. The disk list is read from the first executor's responses, so panelOpen depends on that
 * executor holding the storage disk list response.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

public class FccryptainerCreateAllPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = new String[] {
        "fccryptainer createall",
        "Create Cryptainers...", // label
    };

    public FccryptainerCreateAllPackage()
    {
        super(kIdentifier);
        setInstructions("Create Cryptainers to secure device");

        setPackageHelper(new GenericMultiNodePackageHelper("Device Port WWN"));

        add(new Input("Description", new InputTextField("description of the Cryptainer", false), "descrip"));
        add(new Input("Encryption", new InputButtonGroup(ComponentFactory.getNoArgGroup("Cleartext", "Encrypted", true), "whether Cryptainer is encrypted upon creation", false), "nokey"));
        // A plain combo box here, unlike the other create forms; panelOpen fills its entries from
        // the selected devices' disks.
        add(new Input("Host Port WWN", new InputComboBox("port on client host", false), "host-port-wwn"));
        add( new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));
        add( new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(Actions.df.san.cryptainer.kMapTypeLabels, Actions.df.san.cryptainer.kMapTypes, 1), "type of mapping onto storage", true)));
        InputComponent ttf1 = new InputTextField("port wwn", true);
        ttf1.setEditable(false);
        add(new Input("Device Port WWN", ttf1));
    }

    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        Object object = panel.getObject();
        List list = (List)object;

        // Only the first selected node's type is checked, and an empty selection would throw here.
        String type = NodeProxyUtil.getNodeProxy(list.get(0)).getType();
        if (type.equals("fc filer device")) {
            InputButtonGroup buttonGroup = (InputButtonGroup)panel.getInputComponent("Map Type");
            buttonGroup.getButton("lunmap").setEnabled(false);
            panel.getInput("Map Type").setComponentFromValue("portmap");
        }
        
        // Without a combo box the host list is skipped, but the map type change above has already
        // been applied.
        JComboBox comboBox = panel.getInput("Host Port WWN").getComboBox();
        if (comboBox == null) {
            return;
        }
        
        GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
        List disks = executor.getResponseList(Actions.df.san.storage.kDiskList);
        // Trace: selected devices with WWNs A and B, and disks (A, h1), (A, h1), (B, all-ff), give
        // hosts h1, h1, all-ff; the set then drops the duplicate and the placeholder, leaving only
        // h1.
        List filteredDisks = NodesList.getSubset(disks, "Disk Port WWN", NodesList.nodesToValues(list, "Device Port WWN"));
        List hosts = NodesList.nodesToValues(filteredDisks, "Host Port WWN");
        // HashSet keeps no order, so the order of the combo's entries is not fixed.
        Set set = new HashSet(hosts);
        set.remove("ff:ff:ff:ff:ff:ff:ff:ff");
        InputController.populateComboBox(comboBox, set, true);
    }
}
