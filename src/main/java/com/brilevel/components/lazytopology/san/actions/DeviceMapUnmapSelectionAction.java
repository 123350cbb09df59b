/*
 * Builds a single map or unmap command for exactly two selected device nodes, with an optional
 * pair of host nodes. generateCommands first checks the selection shape and throws an Exception
 * with guidance text if it is wrong. It then reads the adapters, leaving both hosts null when none
 * are selected. Finally it delegates to SanUtil's map or rmmap builder.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action to map or unmap a selected device pair, optionally with a selected host pair.
 */
public class DeviceMapUnmapSelectionAction extends TopologyGeneratedCommandsAction {
    
    /**
     * Order matters: index 0 is treated as the primary device and index 1 as the alternative.
     */
    private List<TopologyTreeNode> mSelectedDeviceNodes;
    /**
     * May be null or empty; when it is not, index 0 and index 1 pair with the devices in the same
     * order.
     */
    private List<TopologyTreeNode> mSelectedHostNodes;
    private boolean mIsMapAction;

    public DeviceMapUnmapSelectionAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedDeviceNodes, List<TopologyTreeNode> selectedHostNodes, boolean isMapAction, boolean isForce) {
        super(topologyManager, getNameString(isMapAction), isForce);
        mIsMapAction = isMapAction;
        mSelectedDeviceNodes = selectedDeviceNodes;
        mSelectedHostNodes = selectedHostNodes;
    }

    private static String getNameString(boolean isMapAction) {
        if (isMapAction) {
            return "Map Selected Devices";
        } else {
            return "Unmap Selected Devices";
        }
    }
    
    /**
     * The message is the Exception text thrown for a bad selection, and it differs only by
     * direction.
     */
    private static String getErrorMessage(boolean isMapAction) {
        if (isMapAction) {
            return "ERROR: For manual mapping, select the primary host-device pair before the alternative pair. Omit hosts if they are unvirtualized or if LUNs are unmasked. To automate mapping for these devices, group them into the same collection and create Cryptainers at the collection.";
        } else {
            return "ERROR: To unmap, select the primary host-device pair before the alternative pair. Omit hosts if they are unvirtualized or if LUNs are unmasked.";
        }
    }

    protected List<ApplianceCommand> generateCommands(ActionEvent e) throws Exception {
        // && binds tighter than ||, so the host test is one combined condition: a non-null,
        // non-empty host list must have exactly two entries. For example, two DeviceNodes with
        // zero hosts pass, two DeviceNodes with one host fail, and three devices fail whatever
        // hosts are selected.
        if ( (mSelectedDeviceNodes == null) || (mSelectedDeviceNodes.size() != 2) ||
             !(mSelectedDeviceNodes.get(0) instanceof DeviceNode) ||
             !(mSelectedDeviceNodes.get(1) instanceof DeviceNode) ||
             (mSelectedHostNodes != null) && (mSelectedHostNodes.size() != 0) &&
             (mSelectedHostNodes.size() != 2) ) {
            throw new Exception(getErrorMessage(mIsMapAction));
        }
        DeviceGroupDeviceAdapter deviceAdapter0 = ((DeviceNode)mSelectedDeviceNodes.get(0)).getAdapter();
        DeviceGroupDeviceAdapter deviceAdapter1 = ((DeviceNode)mSelectedDeviceNodes.get(1)).getAdapter();
        // Both hosts stay null when no host is selected, and the command builders receive them
        // that way.
        HostGroupHostAdapter hostAdapter0 = null;
        HostGroupHostAdapter hostAdapter1 = null;
        // After the check above, a non-empty list here always holds exactly two entries, so index
        // 1 exists.
        if ( (mSelectedHostNodes != null) && (mSelectedHostNodes.size() != 0) ) {
            hostAdapter0 = ((HostNode)mSelectedHostNodes.get(0)).getAdapter();
            hostAdapter1 = ((HostNode)mSelectedHostNodes.get(1)).getAdapter();
        }
        ApplianceCommand command = null;
        // Both branches pass the same arguments, so only the SanUtil builder differs between map
        // and unmap.
        if (mIsMapAction) {
            command = SanUtil.createDeviceMapCommand(mTopologyManager.getExecutor(), deviceAdapter0, deviceAdapter1, hostAdapter0, hostAdapter1);
        } else {
            command = SanUtil.createDeviceRmmapCommand(mTopologyManager.getExecutor(), deviceAdapter0, deviceAdapter1, hostAdapter0, hostAdapter1);
        }
        return CommandUtil.getSingleCommandList(command);
    }
    
}
