/*
 * Runs the pending-enrollment accept or reject command, as chosen by the accept flag, for each
 * client row selected in a table. The selected view rows are captured when the panel is
 * constructed, so later selection changes in the table do not alter what is sent. The panel shows
 * no inputs and always passes validation. On execution, panelWorkInBackground maps each captured
 * view row through the table's sorter to the model, reads the openkey_client column, and sends one
 * command per non-null value to the first selected executor.
 */
package com.brilevel.components.datafort.panelsx.lkm;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingAcceptCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingRejectCommand;

import java.awt.Dimension;
import java.util.LinkedHashMap;

import javax.swing.JTable;

/**
 * Accept/Reject pending LKM OpenKey clients.
 */
public class OpenKeyEnrollChangeKSG
    extends DivisionCommandsPanel
    implements PanelInstructionTextHandler, PanelValidationHandler

{
    public static final String kAccept[] = {
        "kOpenKeyEnrollPendingAccept", "Accept..."
    };
    public static final String kReject[] = {
        "kOpenKeyEnrollPendingReject", "Reject..."
    };

    ///////////////////// Lifecycle /////////////////////

    public OpenKeyEnrollChangeKSG(TableContent tableContent, boolean accept)
    {
        // The commands sent per row in panelWorkInBackground are built separately from the command
        // given to the superclass here.
        super(DataFortManager.getInstance(), ExecutorUtil.getCommandsFactory(null).createLkmOpenkeyEnrollPendingAcceptCommand());
        mTableContent = tableContent;
        // These are view indices in the table's current sort order; they are converted to model
        // rows only when the work runs.
        mSelected = mTableContent.getTable().getSelectedRows();
        mAccept = accept;
    }


    ///////////////////// DivisionPanel /////////////////////

    public Dimension getPreferredSize(Dimension ps)
    {
        ps.height = ResourceManager.kTrimSizeWithNoInputs.height;
        return ps;
    }

    public String getTitle()
    {
        if ( mAccept ) {
            return DString.noEllipsis(kAccept);
        }
        else {
            return DString.noEllipsis(kReject);
        }
    }

    public String getInstructionText()
    {
        if ( mAccept ) {
            return "Accept selected LKM OpenKey clients.";
        }
        else {
            return "Reject selected LKM OpenKey clients.";
        }
    }


    ///////////////////// DivisionInputsPanel /////////////////////

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
        LinkedHashMap<Object, InputComponent> map,
        InputListener inputListener)
    {
        // Returns a fresh empty map and discards the one passed in, so no inputs are shown.
        return new LinkedHashMap<Object, InputComponent>();
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
        LinkedHashMap<Object, InputComponent> map,
        InputListener inputListener)
    {
        return map;
    }


    ///////////////////// CommandPanel /////////////////////

    public boolean isPanelValid()
    {
        // There are no inputs to check, so execution is always allowed.
        return true;
    }

    public Object panelWorkInBackground()
        throws Exception
    {
        JTable table = mTableContent.getTable();
        TableContentTableModel model = mTableContent.getTableContentTableModel();

        // With no table or no model, nothing is sent and the result is null.
        if ( (table == null) || (model == null) ) {
            return null;
        }

        // The table's model is cast to GenericTableSorter, whose modelIndex turns a sorted view
        // row back into a model row; if sorting shows model row 4 at view row 0, a selection of 0
        // reads row 4.
        GenericTableSorter sorter = (GenericTableSorter)table.getModel();

        int row;
        for ( int i = 0; i < mSelected.length; ++i ) {
            row = mSelected[i];

            String subnet = (String)model.getValueAt(sorter.modelIndex(row), model.getAllColumnIndex("openkey_client"), true);
            // A row with no client value is skipped and no command is sent for it.
            if ( subnet == null ) {
                continue;
            }

            System.out.println("run command on:" + subnet);

            GenericExecutor firstExecutor = null;

            // The registry is fetched on first use and cached, but the executor is resolved again
            // for each row, so each command goes to whichever executor is first selected at that
            // moment.
            if ( mExecutorListGetter == null ) {
                mExecutorListGetter = DataFortManager.getInstance();
            }
            firstExecutor = ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false));

            ApplianceCommand cmd;

            if ( mAccept ) {
                LkmOpenkeyEnrollPendingAcceptCommand dcmd =
                    ExecutorUtil.getCommandsFactory(firstExecutor)
                    .createLkmOpenkeyEnrollPendingAcceptCommand();
                dcmd.setSubnetOptionValue(subnet);
                cmd = dcmd;
            } else {
                LkmOpenkeyEnrollPendingRejectCommand dcmd =
                    ExecutorUtil.getCommandsFactory(firstExecutor)
                    .createLkmOpenkeyEnrollPendingRejectCommand();
                dcmd.setSubnetOptionValue(subnet);
                cmd = dcmd;
            }

            // The response is not inspected; an exception from getResponse ends the loop, so rows
            // after the failing one are not processed.
            ExecutorUtil.getResponse(firstExecutor, cmd);
        }

        return null;
    }

    TableContent mTableContent;
    int[] mSelected;
    boolean mAccept;
}
