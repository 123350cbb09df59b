/*
 * Sets the key state of the selected key rows, offering "active" and "compromised" in an editable
 * combo box. panelOpen preselects the state the rows share, if there is one. panelAction writes
 * the chosen text into each row of the shared table model and sends each row with
 * PackageKeys.updateKey. setGenericTableModel and setRows must be called before the panel opens,
 * because both handlers read those fields.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class ChangeKeyState
extends GenericPackage
implements PanelOpenHandler, PanelActionHandler
{
    public static final String[] kIdentifier = new String[] { "key_state", "Change Key State..." };

    private JComboBox mGroupsComboBox;

    private GenericTableModel mGenericTableModel;
    private List mRows;

    public ChangeKeyState()
    {
        super(kIdentifier);

        setShowType("Show Form");
        
        setInstructions("Change Key State (active <-> compromised)");
        
        String[] states =  { "active", "compromised" };

        InputComboBox comboBox = new InputComboBox(states, SimpleAttribute.getDisplay(kIdentifier), false);
        mGroupsComboBox = (JComboBox) comboBox.getComponent();
        // Because the combo is editable, getSelectedItem in panelAction returns whatever text was
        // typed, not only the two listed states.
        mGroupsComboBox.setEditable(true);
        add(new Input(SimpleAttribute.getDisplay(kIdentifier), 
                      SimpleAttribute.getDisplay(kIdentifier), 
                      comboBox));

        addActionRepresentativeCommand("lkm key update");
    }

    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception
    {
        // If all selected rows have the same key state, default the input to that value, else leave it
        String internalJuneName = null;
        // The first row's value becomes the candidate, and the first row that differs clears it
        // and stops the loop. For example, rows active, active keep "active", while active,
        // compromised give null.
        for (int i = 0; i < mRows.size(); i++) {
            int row = ((Integer) mRows.get(i)).intValue();
            // The column is found by the same key that panelAction uses with setValueAt, so
            // reading and writing hit the same field.
            int col = mGenericTableModel.getAllColumnIndex(SimpleAttribute.getKey(kIdentifier));
            String temp = (String)mGenericTableModel.getValueAt(row, col, true);
            if (internalJuneName == null) {
                internalJuneName = temp;
            }
            if (!temp.equals(internalJuneName)) {
                internalJuneName = null;
                break;
            }
        }
        // When the rows disagree, the combo keeps its current item.
        if (!DString.isEmpty(internalJuneName)) {
            mGroupsComboBox.setSelectedItem(internalJuneName);
        }
        panel.getInputPanelDefaultHandler().panelOpen(panel, actionListener);
    }

    public void panelAction(InputPanel panel) throws Exception
    {
        GenericExecutor executor = panel.getExecutor();

        // The selection is read straight from the combo, not through the panel input and no
        // filtering is applied.
        String val = (String)mGroupsComboBox.getSelectedItem();
        
        if (val != null) {
            PackageKeys pkg = new PackageKeys();

            KeyActionModel kam = new KeyActionModel();
            // One KeyActionModel collects errors across all rows, so every row is updated before a
            // single exception reports any failure.
            for (int i = 0; i < mRows.size(); i++) {

                int row = ((Integer) mRows.get(i)).intValue();
                mGenericTableModel.setValueAt(row, SimpleAttribute.getKey(kIdentifier), val);
                pkg.updateKey(executor, row, mGenericTableModel, kam);
            }
            if (kam.errors != 0) {
                throw new Exception("ERROR: key update.");
            }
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
