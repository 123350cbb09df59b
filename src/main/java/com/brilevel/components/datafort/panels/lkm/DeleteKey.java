/*
 * Deletes the selected key rows on every appliance attached to the panel, after the user types a
 * confirmation code. panelAction calls PackageKeys.deleteKey for each pair of row and executor.
 * All calls share one KeyActionModel, so every pair is tried before any error is reported. On
 * error the panel is refreshed and then an exception is thrown. The table model and row list come
 * from the setters, which must be called first.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.validators.InputValidatorConfirmation;

import java.util.List;

public class DeleteKey extends GenericPackage implements PanelActionHandler
{
    /**
     * The command name is registered with PkgFactory when the class loads, and the key this call
     * returns becomes the identifier.
     */
    public static final String[] kIdentifier = new String[] { PkgFactory.getInstance().register("lkm key delete"), "Delete Keys..." };

    private GenericTableModel mGenericTableModel;
    private List mRows;

    public DeleteKey()
    {
        super(kIdentifier);
        setDescription(DString.noEllipsis(SimpleAttribute.getDisplay(kIdentifier)));

        String fieldName = "Confirmation Code";
        String value = "YES";
        // The label reads "Confirmation Code[YES]", and the validator accepts only the value
        // "YES".
        String label = fieldName + "[" + value + "]";
        add(new Input(label,
                      new InputTextField(label, true, new InputValidatorConfirmation(value))));

        setShowType("Show Form");
        // No cap on the number of appliances, so one form can delete keys across all of them.
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
    }

    public void panelAction(InputPanel panel) throws Exception
    {
        List executors = panel.getExecutors();

        KeyActionModel kam = new KeyActionModel();
        PackageKeys pkg = new PackageKeys();
        for (int i = 0; i < mRows.size(); i++) {

            int row = ((Integer) mRows.get(i)).intValue();
            // Rows form the outer loop, so 3 rows on 2 appliances give 6 deleteKey calls, row by
            // row.
            for (int ii = 0; ii < executors.size(); ii++) {
                pkg.deleteKey((GenericExecutor)executors.get(ii), row, mGenericTableModel, kam);
            }
        }
        if (kam.errors != 0) {
            // refresh before reporting the error
            panel.getRefreshListener().doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
            throw new Exception("ERROR: key delete.");
        }
    }

    public void setGenericTableModel(GenericTableModel mGenericTableModel)
    {
        this.mGenericTableModel = mGenericTableModel;
    }

    public void setRows(List mRows)
    {
        this.mRows = mRows;
    }
}
