package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.lkm.ChangeKeySharingGroupForKey;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.LkmServerSetCommand;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;

/**
 * Moves the selected appliances to another key sharing group. The group of an appliance is kept
 * by each LKM it is linked to (column lkm_key_sharing_group of the LKM's server list), so every
 * LKM linked to a selected appliance gets "lkm server set --key-sharing-group G <appliance ip>";
 * one KeySharingGroupAction per such pair.
 */
public class ChangeKeySharingGroupForAppliance
extends GenericPackage
implements PanelOpenHandler, PanelActionHandler
{
    public static final String[] kIdentifier = new String[] { "kChangeKeySharingGroupForAppliance", "Change Key Sharing Group for Appliance..." };

    private JComboBox mGroupsComboBox;

    private List<KeySharingGroupAction> mActions = new ArrayList<KeySharingGroupAction>();

    public ChangeKeySharingGroupForAppliance()
    {
        super(kIdentifier);

        setGuiOnly(true);
        setShowType("Show Form");
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setInstructions("Keys in '/' can only be shared with appliances in '/'");

        String groupNames[] = new String[] { SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup) };
        InputComboBox comboBox = new InputComboBox(groupNames, SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), false);
        mGroupsComboBox = (JComboBox) comboBox.getComponent();
        mGroupsComboBox.setEditable(true);

        add(new Input(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      comboBox));

        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
    }

    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception
    {
        mActions.clear();
        List<DataFort> lkms = DataFortManager.getInstance().findAll(16);
        DataFort_LKM firstLkm = null;
        String currentGroup = null;
        String notLinked = "";

        for (Iterator i = panel.getExecutors().iterator(); i.hasNext();) {
            DataFort dataFort = DataFortManager.getInstance().getDataFort((GenericExecutor) i.next());
            boolean linked = false;
            for (DataFort lkm : lkms) {
                if (!lkm.isOnline()) {
                    continue;
                }
                lkm.askLinkedAppliances();
                if (lkm.isLinkedTo(dataFort.getIP())) {
                    linked = true;
                    mActions.add(new KeySharingGroupAction(lkm.getExecutor(), lkm.getHostName(), dataFort.getIP()));
                    if (firstLkm == null) {
                        firstLkm = (DataFort_LKM) lkm;
                        currentGroup = DataFort.getKSG(firstLkm, dataFort);
                    }
                }
            }
            if (!linked) {
                notLinked += " " + dataFort.getHostName();
            }
        }

        if (mActions.isEmpty()) {
            throw new ResponseException("ERROR: The selected appliances are not linked to an online " + DataFort.getLKMName() + ".");
        }
        if (notLinked.length() > 0) {
            Feedback.show("Not linked to an online " + DataFort.getLKMName() + " (left unchanged):" + notLinked,
                          DString.noEllipsis(kIdentifier));
        }

        KeySharingGroups keySharingGroupsPackage = (KeySharingGroups) PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);
        keySharingGroupsPackage.setKeySharingComboBox(mGroupsComboBox,
            keySharingGroupsPackage.getKeySharingGroupNames(firstLkm), false);
        if (!DString.isEmpty(currentGroup)) {
            mGroupsComboBox.setSelectedItem(currentGroup.equals(SimpleAttribute.getKey(KeySharingGroups.kRootKeySharingGroup))
                ? SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup) : currentGroup);
        }

        panel.getInputPanelDefaultHandler().panelOpen(panel, actionListener);
    }

    public void panelAction(InputPanel panel) throws Exception
    {
        String keySharingGroupName = ChangeKeySharingGroupForKey.getKeySharingName(panel, false);

        for (KeySharingGroupAction action : mActions) {
            LkmServerSetCommand command = new LkmServerSetCommand();
            command.setOptionValue(LkmServerSetCommand.kKeySharingGroupOption, keySharingGroupName);
            command.setArgumentValue(LkmServerSetCommand.kPeerArgument, action.ip);
            try {
                ExecutorUtil.getResponse(action.executor, command);
            } catch (ResponseException e) {
                throw new ResponseException(action.name + ": " + e.getLocalizedMessage());
            }
            DataFortManager.getInstance().getDataFort(action.executor).askLinkedAppliances();
        }
    }
}
