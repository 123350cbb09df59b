/*
 * Builds the disk set form for a given box type and, on SAN boxes, fills its combo boxes when the
 * panel opens. The constructor adds the name field for every box type, then SAN-only inputs for
 * host port WWN, discovering HBA WWN and FC site, and finally the disk's port WWN and LUN as
 * read-only fields. mBoxType keeps the box type, so panelOpen touches only inputs that were added.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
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

public class DiskSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
    private int mBoxType;

    public DiskSetPackage(int boxType, String[] identifier)
    {
        super(identifier);
        mBoxType = boxType;

        setCommand("disk set");
        // Non-SAN boxes label the same name input as a logical unit.
        String nameLabel = (boxType == DataFortFactory.kBoxTypeSan) ? "Disk Name" : "Logical Unit Name";
        add(new Input("Name", nameLabel, new InputTextField("name of disk", false), "name"));
        if (boxType == DataFortFactory.kBoxTypeSan) {
            add(new Input("Host Port WWN", new InputComboTextfield("wwn of host port", false), "host-port-wwn"));
        }
        // On SAN boxes this is the WWN validator; otherwise a 0 to 15 range check is built, though
        // only the SAN branch below uses it.
        InputValidator portWWNValidator = (boxType == DataFortFactory.kBoxTypeSan) ? InputValidatorFactory.kWwn : (InputValidator) new InputRangeValidator(0, 15);
        if (boxType == DataFortFactory.kBoxTypeSan) {
            addHidden(new Input("Discovering WWN", "Discovering DataFort HBA",
                                new InputTextField("WWN of the DataFort HBA which discovered the disk(s)", false, portWWNValidator),
                                "discovering-wwn"));
            add(new Input("FC Site Name", "Discovering FC Site Name",
                                            new InputComboTextfield("Name of the fcsite that discovered the disk(s)", false),    // ComboBox
                                         "fcsite-name"));

        }

        // Unlike the discovering WWN, this field gets no validator; it is read-only and is
        // labelled SCSI ID on non-SAN boxes.
        InputTextField diskWwnInput = new InputTextField("port wwn", true);
        diskWwnInput.setEditable(false);
        if (boxType == DataFortFactory.kBoxTypeSan) {
            add(new Input("Disk Port WWN", diskWwnInput));
        } else {
            add(new Input("Disk Port WWN", "SCSI ID", diskWwnInput));
        }

        InputTextField lunInput = new InputTextField("LUN for this disk", true, 0, 999999);
        lunInput.setEditable(false);
        add(new Input("LUN", lunInput));
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        if (mBoxType == DataFortFactory.kBoxTypeSan) {
            PackageSAN san = Actions.df.san;
            // The host combo is filled from the SAN host list, then the unused FC sites are listed
            // and the FC site name is set from the discovering WWN.
            InputPanelUtil.populateComboBox(panel, "Host Port WWN", san.host.kList);
            InputPanelUtil.fillUnusedFcSiteList(panel);
            InputPanelUtil.setFcsiteNameValueUsingDiscoveringWwn(panel, "Storage Port WWN");
        }
    }
}
