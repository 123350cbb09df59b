/*
 * Moves the selected key rows to a key sharing group that the user picks or types. The constructor
 * builds an editable combo box that starts with only the root group. If the appliance is an LKM
 * appliance, panelOpen replaces that list with the appliance's own groups. panelAction checks the
 * name with filterKeySharingGroupName, writes it into each selected row of the shared table model,
 * and pushes each row with PackageKeys.updateKey. setGenericTableModel and setRows must be called
 * before panelAction, because it reads both fields.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class ChangeKeySharingGroupForKey
extends GenericPackage
implements PanelOpenHandler, PanelActionHandler
{
    /**
     * The first element is the key. It is used as the table column in panelAction and as the value
     * field that KeySharingGroups.getKeySharingGroupNames reads. The second element is the menu
     * text.
     */
    public static final String[] kIdentifier = new String[] { "key_sharing_group", "Change Key Sharing Group for Key(s)..." };

    private JComboBox mGroupsComboBox;

    private GenericTableModel mGenericTableModel;
    private List mRows;

    public ChangeKeySharingGroupForKey()
    {
        super(kIdentifier);

        setShowType("Show Form");
        
        setInstructions("Keys in '/' can only be shared with appliances in '/'");
        
        // Initialize the comboBox
        String groupNames[] = new String[1];
        // The root group is the only choice until panelOpen can load the appliance's groups.
        groupNames[0] = SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup);

        InputComboBox comboBox = new InputComboBox(groupNames, SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), false);
        mGroupsComboBox = (JComboBox) comboBox.getComponent();
        // Editable so that a group name not yet on the appliance can be typed in.
        mGroupsComboBox.setEditable(true);
        
        add(new Input(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), 
                      SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), 
                      comboBox));

        addActionRepresentativeCommand("lkm key update");
    }

    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception
    {
        GenericExecutor executor = panel.getExecutor();

        DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
        // Only LKM appliances are asked for their group list; for any other appliance the combo
        // keeps its root-only seed.
        if (dataFort instanceof DataFort_LKM) {
            KeySharingGroups keySharingGroupsPackage = (KeySharingGroups) PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);
            List keySharingGroupNames = keySharingGroupsPackage.getKeySharingGroupNames(
                (DataFort_LKM) dataFort
            );
            keySharingGroupsPackage.setKeySharingComboBox(
                mGroupsComboBox, keySharingGroupNames, false);
        }

        // The default open handling runs after the combo is filled, so it sees the final item
        // list.
        panel.getInputPanelDefaultHandler().panelOpen(panel, actionListener);
    }

    public void panelAction(InputPanel panel) throws Exception
    {
        GenericExecutor executor = panel.getExecutor();

        // With allowEmpty true, an empty input is returned as an empty string and applied to the
        // rows unchanged, instead of being turned into the root group.
        String keySharingGroupName = getKeySharingName(panel, true);
        
        if (keySharingGroupName != null) {
            PackageKeys pkg = new PackageKeys();

            KeyActionModel kam = new KeyActionModel();
            // mRows holds Integer row indexes. Each row gets the new group written into the model
            // before updateKey, so updateKey reads the new value. One KeyActionModel collects
            // errors, so every row is tried even after a failure.
            for (int i = 0; i < mRows.size(); i++) {

                int row = ((Integer) mRows.get(i)).intValue();
                mGenericTableModel.setValueAt(row, SimpleAttribute.getKey(kIdentifier), keySharingGroupName);
                pkg.updateKey(executor, row, mGenericTableModel, kam);
            }
            // A single exception reports all failed rows after the loop.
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

    public static String getKeySharingName(InputPanel panel, boolean allowEmpty) throws ResponseException
    {
        // The value is looked up by the same display label that the constructor used for the
        // Input.
        return filterKeySharingGroupName(
            panel.getInputValue(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier)), allowEmpty);
    }
    
    public static String filterKeySharingGroupName(String name, boolean allowEmpty) throws ResponseException 
    {
        
        // Quote characters are removed first, so a quoted entry such as the root display form is
        // compared without its quotes.
        String filtered = name.replaceAll("'", "");
        
        if ( filtered.equals("") && allowEmpty ) 
        {
            return filtered;
        }
        
        // Any other name is treated as a path and wrapped in leading and trailing slashes, so
        // "US/NewYork" becomes "/US/NewYork/". An empty name with allowEmpty false ends up as "/".
        if ( filtered.equals(SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup)) )
        {
            filtered = "/";
        }
        else
        {
            if ( !filtered.startsWith("/") )
            {
                filtered = "/" + filtered;
            }
            if ( !filtered.endsWith("/") )
            {
                filtered = filtered + "/";
            }
            // The split drops the trailing empty part, so "/a/b/c/d/" gives five parts (a leading
            // empty one plus four levels) and passes, while a fifth level gives six and is
            // rejected.
            if ( filtered.split("/").length > 5 )
            {
                throw new ResponseException("Group names can only be four levels (i.e. '/US/NewYork/NYC/Queens').");
            }
            // The slashes have already been added, so a doubled slash can only come from an empty
            // level in the input.
            if ( filtered.indexOf("//") != -1 )
            {
                throw new ResponseException("Group names must have non-empty levels (i.e. '/US/NewYork/', not '/US//').");
            }
            if ( filtered.indexOf(" ") != -1 )
            {
                throw new ResponseException("Group names may not contain spaces.");
            }
            // The length is checked after the slashes are added, so they count toward the limit.
            if ( filtered.length() > 255 )
            {
                throw new ResponseException("Group names must be < 256 characters");
            }
        }
        
        return filtered;
    }
}
