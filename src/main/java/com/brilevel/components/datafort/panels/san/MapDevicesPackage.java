/*
 * Builds the form for the device map command, which sets up a path from a primary storage device
 * to an alternative one. The constructor defines the host port, the alternative host port, the
 * read-only primary device port and an alternative port combo box. panelOpen then prepares the
 * panel, fills that combo from the device list and removes the primary device's own port, so the
 * device cannot be picked as its own alternative.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class MapDevicesPackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier = {
        "kMapDevices", "Map Device..."
    };

    public MapDevicesPackage()
    {
        super(kIdentifier);
        setInstructions(
            "Set up paths from primary storage device to an alternative storage device");
        setCommand("device map");
        add(new Input("Host Port WWN",
            new InputComboTextfield("primary host port", false),
            "primary-host-port-wwn"));
        add(new Input("Alternative Host Port WWN",
            new InputComboTextfield("alternative host port", false),
            "alternative-host-port-wwn"));
        // The primary device port is not user-editable and is checked by the WWN validator.
        InputComponent comp = new InputTextField(
            "primary port wwn", true, InputValidatorFactory.kWwn);
        comp.setEditable(false);
        add(new Input("Device Port WWN", comp));
        add(new Input("Alternative Port WWN",
            new InputComboBox("alternative port wwn", true)));
    }

    public void panelOpen(InputPanel panel, ActionListener listener)
        throws Exception
    {
        InputPanelUtil.prepareDeviceMappingPanel(panel);

        InputPanelUtil.populateComboBox(panel, "Alternative Port WWN",
            PackageDataFort.san.storage.kDeviceList, "Device Port WWN");

        // Remove the primary device that we are mapping from
        JComboBox altPortCombo = panel.getInput("Alternative Port WWN").getComboBox();
        // The panel's object must be a non-empty List whose first element is a NodeProxy for the
        // primary device. This cast and get(0) run before the null check on the combo, so an empty
        // list throws even when there is no combo.
        NodeProxy mdpProxy = (NodeProxy)((List)panel.getObject()).get(0);
        if (altPortCombo != null)
            altPortCombo.removeItem(mdpProxy.getValue("Device Port WWN"));
    }
}
