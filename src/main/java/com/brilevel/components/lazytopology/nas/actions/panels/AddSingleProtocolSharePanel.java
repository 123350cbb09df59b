/*
 * Introduces one or more shares on a single server, issuing a separate ShareAddCommand for each
 * chosen path. The path field becomes an InputList. populateValuesInBackground discovers CIFS and
 * NFS shares on the server, but only for protocols whose domain record id NasUtil accepts against
 * the current domain list, and returns them as a Pair. populateValuesInForeground turns each share
 * name into a full path with NasUtil and loads the list. getCommands later reads the selected
 * paths back and clones the form-built command once for each path.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.nas.ServerNode;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.core.models.DArray;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputList;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.ShareAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class AddSingleProtocolSharePanel extends DivisionTopologyCommandsPanel implements PanelInstructionTextHandler {

    /**
     * The server node supplies the server name and both domain record ids. It must be non-null,
     * since both populate methods dereference it.
     */
    private ServerNode mServerNode;

    public AddSingleProtocolSharePanel(TopologyManager topologyManager, ServerNode selectedNode) {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createShareAddCommand());
        mServerNode = selectedNode;
    }

    protected void updateNodes(ResponseX newResponse) {
    }

    public String getTitle() {
        return "Add Single Protocol Share";
    }

    public String getInstructionText() {
        return "Introduce share(s) to DataFort";
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> foregroundComponents, InputListener inputListener) {
        final LinkedHashMap<Object, InputComponent> result = super.updateOrderedComponentsToDisplayInForeground(foregroundComponents, inputListener);
        // The force and description options are taken off the form.
        result.remove(ShareAddCommand.kForceOption);
        result.remove(ShareAddCommand.kDescripOption);
        // A list input replaces the single path field so that several paths can be chosen;
        // getCommands splits its value back into one path per command.
        final CommandInputComponent<InputList> pathsInputComponent = new CommandInputComponent<InputList>(ShareAddCommand.kRealPathArgument, new InputList(inputListener));
        pathsInputComponent.setLabel("Path");
        result.put(ShareAddCommand.kRealPathArgument, pathsInputComponent);
        return result;
    }

    protected void populateValuesInForeground(Object backgroundValue, InputsPanel panel) {
        super.populateValuesInForeground(backgroundValue, panel);
        final Pair pair = (Pair) backgroundValue;
        final List cifsShares = (List) pair.getFirst();
        List nfsShares = (List) pair.getSecond();
        final InputList pathsInputList = (InputList) ((CommandInputComponent<InputList>) panel.getInputComponent(ShareAddCommand.kRealPathArgument)).getInputComponent();
        final String serverName = mServerNode.getAdapter().getServerName();
        // A null list means that protocol was skipped in the background step. When both lists are
        // non-null, populateInputList is called twice on the same InputList, with the CIFS paths
        // first.
        if (cifsShares != null) {
            final List sharePathList = new ArrayList();
            for (Iterator iterator = cifsShares.iterator(); iterator.hasNext();) {
                String cifsShare = (String) iterator.next();
                // Each share name is combined with the server name by NasUtil, so the list offers
                // full paths rather than bare share names.
                sharePathList.add(NasUtil.getCifsPath(serverName, cifsShare));
            }
            InputComponentUtil.populateInputList(
                    pathsInputList,
                    sharePathList
            );
        }
        if (nfsShares != null) {
            final List sharePathList = new ArrayList();
            for (Iterator iterator = nfsShares.iterator(); iterator.hasNext();) {
                String nfsShare = (String) iterator.next();
                sharePathList.add(NasUtil.getNfsPath(serverName, nfsShare));
            }
            InputComponentUtil.populateInputList(
                    pathsInputList,
                    sharePathList
            );
        }
    }

    protected Object populateValuesInBackground(InputsPanel panel) {
        // Each record id is checked against the current domain list. A protocol whose id is not a
        // valid user domain gets no discovery call, and its list stays null.
        final String cifsDomainRecordId = mServerNode.getAdapter().getCifsDomainRecordId();
        final String nfsDomainRecordId = mServerNode.getAdapter().getNfsDomainRecordId();
        List cifsSharesList = null;
        List nfsSharesList = null;
        final DomainListAdapter domainListAdapter = ServersAndPortalsTopologyConfiguration.getDomainList(mTopologyManager);
        if (NasUtil.isValidUserDomain(cifsDomainRecordId, domainListAdapter)) {
            // The two discoverShares calls differ only in the first boolean, which is true here
            // for CIFS and false below for NFS.
            cifsSharesList = NasUtil.discoverShares(mTopologyManager.getExecutor(), mServerNode.getAdapter().getServerName(), true, false, true);
        }
        if (NasUtil.isValidUserDomain(nfsDomainRecordId, domainListAdapter)) {
            nfsSharesList = NasUtil.discoverShares(mTopologyManager.getExecutor(), mServerNode.getAdapter().getServerName(), false, false, true);
        }
        // CIFS shares come first and NFS shares second, matching the getFirst and getSecond reads
        // in populateValuesInForeground.
        return new Pair(cifsSharesList, nfsSharesList);
    }

    /**
     * @return A list with a clone of this command modified to contain
     *         one path argument from the list of selected paths.
     */
    protected List<ApplianceCommand> getCommands() {
        // generateCommand fills the command from the form once, and each path then gets its own
        // clone so that the commands do not share one path value.
        final ShareAddCommand shareAddCommand = (ShareAddCommand) generateCommand();
        final List commandList = new ArrayList();
        // DArray.getList splits the InputList value on its separator string. For example, two
        // chosen paths give two commands, each holding one of the paths, in list order.
        for (Iterator iterator = DArray.getList(getInputsPanel().getValue(ShareAddCommand.kRealPathArgument), "!#% ~ %#!").iterator(); iterator.hasNext();) {
            try {
                // If clone throws CloneNotSupportedException, that path produces no command and
                // the loop moves on to the next one.
                ShareAddCommand clonedShareAddCommand = (ShareAddCommand) shareAddCommand.clone();
                clonedShareAddCommand.setRealPathArgumentValue((String) iterator.next());
                commandList.add(clonedShareAddCommand);
            } catch (CloneNotSupportedException e) {
            }
        }
        return commandList;
    }
}
