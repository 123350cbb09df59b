package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.lkm.ChangeKeySharingGroupForKey;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.KeyListLoader;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Puts the keys of the selected LKMs that belong to no key sharing group (an empty
 * key_sharing_group) into the chosen group: every key is listed page by page ("lkm key list") and
 * each unshared one is written back with "lkm key update" (PackageKeys.updateKey), as
 * ChangeKeySharingGroupForKey does for the keys selected in a key table.
 */
public class ChangeKeySharingGroupForUnsharedKeys
extends GenericPackage
implements PanelOpenHandler, PanelActionHandler
{
    public static final String[] kIdentifier = new String[] { "kChangeKeySharingGroupForUnsharedKeys", "Change Key Sharing Group for Unshared Keys..." };

    private JComboBox mGroupsComboBox;

    public ChangeKeySharingGroupForUnsharedKeys()
    {
        super(kIdentifier);

        setGuiOnly(true);
        setShowType("Show Form");
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setInstructions("Keys that belong to no key sharing group are put into the chosen group." +
                        " Keys in '/' can only be shared with appliances in '/'");

        String groupNames[] = new String[] { SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup) };
        InputComboBox comboBox = new InputComboBox(groupNames, SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), false);
        mGroupsComboBox = (JComboBox) comboBox.getComponent();
        mGroupsComboBox.setEditable(true);

        add(new Input(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      comboBox));

        addActionRepresentativeCommand(SimpleAttribute.getKey(PackageKeys.kKeyUpdate));
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
    }

    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception
    {
        List<DataFort_LKM> lkms = getLKMs(panel);
        if (lkms.isEmpty()) {
            throw new ResponseException("ERROR: Select a " + DataFort.getLKMName() + ".");
        }
        KeySharingGroups keySharingGroupsPackage = (KeySharingGroups) PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);
        keySharingGroupsPackage.setKeySharingComboBox(mGroupsComboBox,
            keySharingGroupsPackage.getKeySharingGroupNames(lkms.get(0)), false);

        panel.getInputPanelDefaultHandler().panelOpen(panel, actionListener);
    }

    public void panelAction(InputPanel panel) throws Exception
    {
        String keySharingGroupName = ChangeKeySharingGroupForKey.getKeySharingName(panel, false);
        String message = "";
        int errors = 0;

        for (DataFort_LKM lkm : getLKMs(panel)) {
            KeyActionModel kam = new KeyActionModel();
            int changed = changeUnsharedKeys(lkm.getExecutor(), keySharingGroupName, kam);
            errors += kam.errors;
            message += lkm.getHostName() + ": " + changed + " key(s) moved to " + keySharingGroupName +
                       (kam.errors == 0 ? "" : ", " + kam.errors + " failed") + "\n";
        }
        if (errors != 0) {
            throw new ResponseException("ERROR: key update.\n" + message);
        }
        Feedback.show(message, DString.noEllipsis(kIdentifier));
    }

    /**
     * Lists every key of the LKM and updates those with an empty group; returns how many were
     * sent (failures are counted in kam.errors).
     */
    public static int changeUnsharedKeys(GenericExecutor executor, String keySharingGroupName, KeyActionModel kam)
        throws ResponseException
    {
        GenericTableModel model = new GenericTableModel();
        KeyListLoader loader = new KeyListLoader();
        loader.loadColumns(model);
        int rows = 0;
        for (long offset = 0; ; offset += PackageKeys.kKeyLimit) {
            GenericMethod method = new GenericMethod(PackageKeys.prepareKeyLimitQuery(PackageKeys.kKeyListWithLimit, offset));
            method.getPackage().setOutputFormat("text/xml");
            List keys = XSDObjectFactory.getInstance().getKeyList(executor.tryMethod(method).getDetailStream(), false);
            if (keys == null || keys.isEmpty()) {
                break;
            }
            rows = loader.loadData(model, keys, false, rows);
            if (keys.size() < PackageKeys.kKeyLimit) {
                break;
            }
        }

        String column = SimpleAttribute.getKey(ChangeKeySharingGroupForKey.kIdentifier);
        if (!model.columnKeyExists(column)) {
            model.setColumn(-1, column, SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), "xsd:string", false);
        }
        PackageKeys pkg = new PackageKeys();
        int changed = 0;
        for (int row = 0; row < rows; row++) {
            if (DString.isEmpty((String) model.getValueAt(row, model.getAllColumnIndex(column), true))) {
                model.setValueAt(row, column, keySharingGroupName);
                pkg.updateKey(executor, row, model, kam);
                changed++;
            }
        }
        return changed - kam.errors;
    }

    private static List<DataFort_LKM> getLKMs(InputPanel panel)
    {
        List<DataFort_LKM> lkms = new ArrayList<DataFort_LKM>();
        for (Iterator i = panel.getExecutors().iterator(); i.hasNext();) {
            DataFort dataFort = DataFortManager.getInstance().getDataFort((GenericExecutor) i.next());
            if (dataFort instanceof DataFort_LKM) {
                lkms.add((DataFort_LKM) dataFort);
            }
        }
        return lkms;
    }
}
