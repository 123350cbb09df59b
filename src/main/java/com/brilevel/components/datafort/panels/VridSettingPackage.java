/*
 * Form for the appliance's VRID offset and size. panelOpen fills both fields from the first
 * executor's DataFort properties. On submit, each executor gets the offset written as a system
 * property and the size applied through the cluster VRID reset command. The order of these two
 * steps depends on how the new values compare.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputRangeValidator;

import java.awt.event.ActionListener;

public class VridSettingPackage extends DefaultTransactionFormPackage implements PanelOpenHandler {
    public static final String[] kIdentifier = new String[] { "kVridSetting", "VRID Setting..." };

    public VridSettingPackage() {
        super(kIdentifier);
        setInstructions("Please provide vrid information");

        // The validator limits the offset to 0 through 255. The size field gets no range check,
        // only the integer parse on submit.
        add(new Input("VRID Offset", new InputTextField("VRID Offset", true, new InputRangeValidator(0, 255))));
        add(new Input("VRID Size", new InputTextField("VRID Size", true)));
    }
    
    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception{
        GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
        DataFort df = DataFortManager.getInstance().getDataFort(executor);

        panel.getInput("VRID Offset").setComponentFromValue(df.getProperty("net.inet.ip.stp_block_offset"));
        panel.getInput("VRID Size").setComponentFromValue(df.getProperty("net.inet.ip.stp_block_size"));   
    }

    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor)
            throws Exception {
        // -1 is the fallback passed to DString.toInteger. Either field equal to -1 aborts before
        // anything is changed.
        int vridSize = DString.toInteger(panel.getInputValue("VRID Size"), -1);
        int vridOffset = DString.toInteger(panel.getInputValue("VRID Offset"), -1);
        if (vridSize == -1 || vridOffset == -1) {
            throw new ResponseException("ERROR: VRID offset and VRID size should be an integer > 0");
        }
        // When the offset is above the size (e.g. offset 10, size 4), the offset is written first
        // and the reset runs second. Otherwise (e.g. offset 4 and size 10, or both 5), the reset
        // with the new size runs before the offset is written.
        if (vridOffset > vridSize) {
            executor.setSystemProperty("net.inet.ip.stp_block_offset", String.valueOf(vridOffset));
            executor.tryMethod(Actions.df.cluster.kConfigVridReset, String.valueOf(vridSize));
        } else {
            executor.tryMethod(Actions.df.cluster.kConfigVridReset, String.valueOf(vridSize));
            executor.setSystemProperty("net.inet.ip.stp_block_offset", String.valueOf(vridOffset));
        }
    }
}
