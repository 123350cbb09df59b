/*
 * Provides a form for reading and writing a SCSI ID on exactly one device. panelOpen asks the
 * device behind the first executor for its current ID and shows it; panelCoreActionOnExecutor
 * parses the typed text and writes it back, raising a ResponseException for non-SCSI devices or
 * unparsable input.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_SCSI;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

/**
 * SCSI ID settings package.
 */
public class ScsiSettingPackage extends DefaultFormPackage implements PanelOpenHandler {

    /** Used in menu identification of this package. */
    public static final String[] kIdentifier = {"kScsiSettings", "SCSI Settings..."};

    public ScsiSettingPackage() {
        super(kIdentifier);
        setInstructions("Setting the SCSI ID requires DataFort reboot. Ensure that the SCSI ID is unused before setting it.");

        // Min and max of 1 mean a single device, which is why panelOpen can take executor index 0.
        setMinDataForts(1);
        setMaxDataForts(1);

        final InputComponent dataComponent = new InputTextField("SCSI ID", true, 0, 15);

        add(new Input("SCSI ID", dataComponent, null, ""));

        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SCSCI_ONLY);
    }

    public void panelOpen(final InputPanel inputPanel, final ActionListener actionListener) throws Exception {
        final GenericExecutor gExecutor = (GenericExecutor) inputPanel.getExecutors().get(0);
        final DataFort dataFort = DataFortManager.getInstance().getDataFort(gExecutor);
        // For a non-SCSI device the field is left as built, and the error only appears on submit.
        if (dataFort instanceof DataFort_SCSI) {
            final DataFort_SCSI dfScsi = (DataFort_SCSI) dataFort;
            final String scsiId = dfScsi.askScsiIdUsingKfsWWnGet();
            // A null reply leaves the field unchanged.
            if (scsiId != null)
                getInput("SCSI ID").setComponentFromValue(scsiId);
        }
    }

    @Override
    protected void panelCoreActionOnExecutor(final InputPanel inputPanel, final GenericExecutor gExecutor) throws Exception {
        final DataFort dataFort = DataFortManager.getInstance().getDataFort(gExecutor);
        if (dataFort instanceof DataFort_SCSI) {
            final DataFort_SCSI dfScsi = (DataFort_SCSI) dataFort;
            // Unparsable text falls back to -1 and is rejected: "abc" gives -1 and the error, "5"
            // is written; a typed -1 is rejected the same way.
            final int scsiId = DString.toInteger(inputPanel.getInputValue("SCSI ID"), -1);
            if (scsiId != -1)
                dfScsi.setScsiIdUsingKfcWwnSet(scsiId);
            else
                throw new ResponseException("ERROR: Invalid scsi id.");
        } else {
            throw new ResponseException("ERROR: SCSI Setting is only applicable to SCSI devices.");
        }
    }
}
