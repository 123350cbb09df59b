/*
 * Builds the form for the disk map command, which maps a disk to a cryptainer. The constructor
 * defines the FC site, the host port, the read-only disk port and LUN, and a cryptainer combo box.
 * When the panel opens, the combo is filled from the cryptainer list. An FC site list query is
 * then sent through the panel's first executor, keyed by the discovering WWN of the first selected
 * node, and the first site returned prefills the FC Site Name field.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class MapDiskPackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier = {
        "kMapDisk", "Map Disk..."
    };

    public MapDiskPackage()
    {
        super(kIdentifier);
        setInstructions("Map disk to Cryptainer");
        setCommand("disk map");
        add(new Input("FC Site Name", "Discovering FC Site Name",
                new InputTextField(
                    "Name of the fcsite that discovered the disk(s)", false),
                "fcsite-name"));
 
        add(new Input("Host Port WWN",
                new InputTextField("wwn of host port", false), "host-port-wwn"));

        InputComponent comp = new InputTextField("port wwn", true);
        comp.setEditable(false);
        add(new Input("Disk Port WWN", comp));

        // The LUN accepts 0 to 999999 and is not user-editable.
        comp = new InputTextField("LUN for this disk", true, 0, 999999);
        comp.setEditable(false);
        add(new Input("LUN", comp));

        add(new Input("Cryptainer Record ID",
            new InputComboBox("Cryptainer id 0x<64-bit hex>", true)));
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener)
        throws Exception
    {
        InputPanelUtil.populateComboBox(panel,
            "Cryptainer Record ID", PackageDataFort.san.cryptainer.kList);

        GenericMethod getFcsiteList =
            new GenericMethod(PackageDataFort.san.kFcsiteList);

        GenericPackage gp = getFcsiteList.getPackage();
        // The panel object must be a non-empty List of NodeProxy; only the first node's
        // Discovering WWN is sent as the storage port.
        gp.setValue("Storage Port WWN",
            ((NodeProxy)((List)panel.getObject()).get(0)).getValue("Discovering WWN"));
        gp.setValue("Unused", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");

        List fcsites = ((GenericExecutor)panel.getExecutors().get(0))
            .getResponseList(getFcsiteList);
        // With a null or empty result the site name is left unchanged; with several sites only the
        // first is used. getInput here looks up this package's own Input, not the panel's.
        if (fcsites != null && fcsites.size() > 0) {
            Input fcsiteName = getInput("FC Site Name");
            Nodetype fcsite = (Nodetype)fcsites.get(0);
            NodeProxy proxy = new NodeProxy(fcsite);
            fcsiteName.setComponentFromValue(proxy.getValue("FC Site Name"));
        }
    }
}
