/*
 * Runs a ServerAddCommand that introduces either a server or, when no domain node is passed, an
 * iSCSI portal. The form comes from the superclass and is then trimmed and extended: the hostname,
 * CIFS domain and NFS domain fields get combo boxes, and the interface field comes from
 * NasTopologyUtil. populateValuesInBackground discovers server names in the CIFS domain, loads the
 * domain list and returns both in a Pair. populateValuesInForeground unpacks that Pair to fill the
 * combo boxes, then preselects the names of the domain nodes the panel was opened with.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.ServerAddCommand;
import com.brilevel.corex.models.commands.generated.ServerDiscoverCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddServerPanel extends DivisionTopologyCommandsPanel implements PanelInstructionTextHandler {

    /**
     * Either domain node may be null. When both are null the panel becomes an iSCSI portal action,
     * and each non-null node has its name preselected in its combo box.
     */
    private DomainNode mNfsDomainNode;
    private DomainNode mCifsDomainNode;

    public AddServerPanel(TopologyManager topologyManager, DomainNode cifsDomainNode, DomainNode nfsDomainNode) {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createServerAddCommand());
        mCifsDomainNode = cifsDomainNode;
        mNfsDomainNode = nfsDomainNode;
    }

    protected void updateNodes(ResponseX newResponse) {
    }

    /**
     * No domain given means the panel adds an iSCSI portal rather than a server.
     */
    private boolean isIscsiAction() {
        return mCifsDomainNode == null && mNfsDomainNode == null;
    }

    public String getTitle() {
        return isIscsiAction() ? "Add Portal" : "Add Server";
    }

    public String getInstructionText() {
        return isIscsiAction() ? "Introduce an iSCSI Portal to DataFort" : "Introduce a server to DataFort";
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> foregroundComponents, InputListener inputListener) {
        final LinkedHashMap<Object, InputComponent> result = super.updateOrderedComponentsToDisplayInForeground(foregroundComponents, inputListener);
        // The FC access, VLAN and force options are taken off the form, so none of them is shown
        // to the user.
        result.remove(ServerAddCommand.kFcAccessOption);
        result.remove(ServerAddCommand.kVlanOption);
        result.remove(ServerAddCommand.kForceOption);
        // The hostname field becomes a combo box so that discovered server names can be offered.
        // If the superclass already had this key, put keeps the field in its old place in the
        // ordered map.
        final CommandInputComponent<InputComboBox<String>> realNameInputComponent = new CommandInputComponent<InputComboBox<String>>(ServerAddCommand.kRealNameArgument, new InputComboBox<String>(true, inputListener));
        realNameInputComponent.setLabel("Server Hostname");
        result.put(ServerAddCommand.kRealNameArgument, realNameInputComponent);
        result.get(ServerAddCommand.kIpOption).setLabel("IP Address");
        final CommandInputComponent<InputComboBox<String>> cifsDomainInputComponent = new CommandInputComponent<InputComboBox<String>>(ServerAddCommand.kCifsDomainOption, new InputComboBox<String>(true, inputListener));
        cifsDomainInputComponent.setLabel("CIFS Domain");
        result.put(ServerAddCommand.kCifsDomainOption, cifsDomainInputComponent);
        final CommandInputComponent<InputComboBox<String>> nfsDomainInputComponent = new CommandInputComponent<InputComboBox<String>>(ServerAddCommand.kNfsDomainOption, new InputComboBox<String>(true, inputListener));
        nfsDomainInputComponent.setLabel("NFS Domain");
        result.put(ServerAddCommand.kNfsDomainOption, nfsDomainInputComponent);
        // This get must find the iSCSI access entry in the superclass map, or the setValue and
        // setLabel calls below throw NullPointerException.
        final InputComponent iscsiAccessInputComponent = result.get(ServerAddCommand.kIscsiAccessOption);
        // Only the portal case forces iSCSI access to "on"; for a server, whatever value the
        // superclass gave the field is left as is.
        if (isIscsiAction()) {
            iscsiAccessInputComponent.setValue("on");
        }
        iscsiAccessInputComponent.setLabel("iSCSI Access");
        final InputComponent interfaceInputComponent = NasTopologyUtil.createInterfaceInputComponent(
                ServerAddCommand.kInterfaceOption,
                inputListener
        );
        result.put(ServerAddCommand.kInterfaceOption, interfaceInputComponent);
        return result;
    }

    protected void populateValuesInForeground(Object backgroundValue, InputsPanel panel) {
        super.populateValuesInForeground(backgroundValue, panel);
        final Pair pair = (Pair) backgroundValue;
        List serverNameList = (List) pair.getFirst();
        final DomainListAdapter domainListAdapter = (DomainListAdapter) pair.getSecond();
        // The list is null when no CIFS domain node was given or discovery threw an exception, and
        // in that case the hostname combo box is left unfilled.
        if (serverNameList != null) {
            final InputComboBox realNameInputComboBox = (InputComboBox) ((CommandInputComponent<InputComboBox>) panel.getInputComponent(ServerAddCommand.kRealNameArgument)).getInputComponent();
            InputComponentUtil.populateInputComboBox(
                    realNameInputComboBox,
                    serverNameList
            );
        }
        // Both domain combo boxes are fetched outside the null check because the preselection
        // below needs them even when the domain list could not be loaded.
        final InputComboBox cifsDomainInputComboBox = (InputComboBox) ((CommandInputComponent<InputComboBox>) panel.getInputComponent(ServerAddCommand.kCifsDomainOption)).getInputComponent();
        final InputComboBox nfsDomainInputComboBox = (InputComboBox) ((CommandInputComponent<InputComboBox>) panel.getInputComponent(ServerAddCommand.kNfsDomainOption)).getInputComponent();
        if (domainListAdapter != null) {
            // NasTopologyUtil filters the same adapter twice, once for each protocol, and each
            // result fills its own combo box.
            final List availableCifsDomainList = NasTopologyUtil.getAvailableCifsDomains(domainListAdapter);
            final List availableNfsDomainList = NasTopologyUtil.getAvailableNfsDomains(domainListAdapter);
            InputComponentUtil.populateInputComboBox(cifsDomainInputComboBox, availableCifsDomainList);
            InputComponentUtil.populateInputComboBox(nfsDomainInputComboBox, availableNfsDomainList);
        }
        // Preselects the domain the panel was opened from. For example, a panel opened with a CIFS
        // domain node named D and no NFS node shows D in the CIFS box and sets nothing in the NFS
        // box.
        if (mCifsDomainNode != null) {
            cifsDomainInputComboBox.setValue(mCifsDomainNode.getAdapter().getName());
        }
        if (mNfsDomainNode != null) {
            nfsDomainInputComboBox.setValue(mNfsDomainNode.getAdapter().getName());
        }
    }

    protected Object populateValuesInBackground(InputsPanel panel) {
        List serverNameList = null;
        if (mCifsDomainNode != null) {
            // Server discovery runs only for a CIFS domain. NFS-only and portal panels send no
            // discover command and pass a null list.
            final ServerDiscoverCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createServerDiscoverCommand();
            command.setDomainArgumentValue(mCifsDomainNode.getAdapter().getName());
            try {
                final ResponseX response = ExecutorUtil.getResponse(mTopologyManager.getExecutor(), command);
                serverNameList = (List) response.getObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The domain list is loaded in every case, including the portal case, so the CIFS and NFS
        // boxes can still be filled.
        final DomainListAdapter domainListAdapter = ServersAndPortalsTopologyConfiguration.getDomainList(mTopologyManager);
        // The order here, server names first and domain list second, must match the getFirst and
        // getSecond reads in populateValuesInForeground.
        return new Pair(serverNameList, domainListAdapter);
    }
}
