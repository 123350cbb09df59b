/*
 * Serves as the shared base for the domain edit panels, built on TopologyNodeEditPanel with a
 * DomainSetCommand. The selected DomainNode is identified through the domain-name argument and the
 * "getName" accessor given to the parent. When the form is built, the auto-import and
 * search-DN-list inputs are hidden. When values are filled in, the server, NETBIOS, KDC and user
 * fields are set from the node's DomainAdapter after the parent's own fill.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.components.xsd.adapters.nas.DomainAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class EditDomainPanel extends TopologyNodeEditPanel {
    public EditDomainPanel(TopologyManager manager, DomainNode selectedNode) {
        // The command comes from the manager's executor. The last two arguments pair the command's
        // domain-name argument with the node accessor named "getName".
        super(manager, ExecutorUtil.getCommandsFactory(manager.getExecutor()).createDomainSetCommand(),
                selectedNode, DomainSetCommand.kDomainNameArgument, "getName");
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        // The parent's map is pruned in place and returned; subclasses then pick fields from what
        // remains.
        components = super.updateOrderedComponentsToDisplayInForeground(components, listener);
        components.remove(DomainSetCommand.kAutoImportOption);
        components.remove(DomainSetCommand.kSearchDnListOption);
        return components;
    }

    @Override
    protected void updateNodes(ResponseX response) {
        // Intentionally empty: super.updateNodes() is not called
    }

	/**
	 * Runs the parent's fill first, so the adapter values set below override anything it wrote to
	 * these four keys.
	 */
	@Override
	protected void populateValuesInForeground(Object sample, InputsPanel inputPanel) {
        super.populateValuesInForeground(sample, inputPanel);
        // Only the first selected node is used. The list must be non-empty, and its first element
        // must be a DomainNode, or the cast fails.
        DomainNode selectedNode = (DomainNode) mSelectedNodes.get(0);
        DomainAdapter selectedAdapter = selectedNode.getAdapter();

        inputPanel.setValue(DomainSetCommand.kServerOption, selectedAdapter.getServerName());
        inputPanel.setValue(DomainSetCommand.kNetbiosOption, selectedAdapter.getNetbiosName());
        inputPanel.setValue(DomainSetCommand.kKdcOption, selectedAdapter.getKdcName());
        // No password is written back, so the password field keeps whatever the parent's fill left
        // there.
        inputPanel.setValue(DomainSetCommand.kUsernameOption, selectedAdapter.getAccessUserName());
    }
}
