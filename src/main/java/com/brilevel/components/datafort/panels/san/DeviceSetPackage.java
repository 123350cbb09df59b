/*
 * Builds the device set form for a given box type and fills its SAN-only fields when the panel
 * opens. The box type picks which inputs exist and is kept in mBoxType, so panelOpen skips the FC
 * site lookups for boxes that never added those inputs. SAN boxes get WWN validation, a hidden
 * discovering HBA WWN and an FC site combo; other boxes show the port as a SCSI ID checked against
 * 0 to 15.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputRangeValidator;
import com.brilevel.coreui.validators.InputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

public class DeviceSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
    private int mBoxType;

    public DeviceSetPackage(int boxType, String[] identifier)
    {
        super(identifier);
        setCommand("device set");
        mBoxType = boxType;

        String nameLabel = "Device Name";
        // The cast gives both branches the common InputValidator type; the chosen validator is
        // shared by the discovering WWN and device port inputs.
        InputValidator portWWNValidator = (boxType == DataFortFactory.kBoxTypeSan) ? InputValidatorFactory.kWwn : (InputValidator) new InputRangeValidator(0, 15);
        add(new Input("Name", nameLabel, new InputTextField("name of device", false), "name"));
        if (boxType == DataFortFactory.kBoxTypeSan) {
            addHidden(new Input("Discovering WWN", "Discovering DataFort HBA",
                                new InputTextField("wwn of the DataFort HBA that discovered this device", false, portWWNValidator),
                                "discovering-wwn"));
            add(new Input("FC Site Name", "Discovering FC Site Name",
                                            new InputComboTextfield("name of the fcsite that discovered this device)", false),    // ComboBox
                                         "fcsite-name"));

        }

        InputTextField deviceWwnInput = new InputTextField("port wwn", true, portWWNValidator);
        // The port WWN is shown for reference only and cannot be edited here.
        deviceWwnInput.setEditable(false);
        if (boxType == DataFortFactory.kBoxTypeSan) {
            add(new Input("Device Port WWN", deviceWwnInput));
        } else {
            add(new Input("Device Port WWN", "SCSI ID", deviceWwnInput));
        }
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        if (mBoxType == DataFortFactory.kBoxTypeSan) {
            InputPanelUtil.fillUnusedFcSiteList(panel);
            InputPanelUtil.setFcsiteNameValueUsingDiscoveringWwn(panel, "Storage Port WWN");
        }
    }
}
