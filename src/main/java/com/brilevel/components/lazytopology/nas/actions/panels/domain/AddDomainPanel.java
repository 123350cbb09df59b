/*
 * Serves as the shared base for the add-domain panels. It creates a DomainAddCommand through the
 * executor's commands factory and remembers a type pair and a subtype pair. In each pair, the
 * first string is the value sent in the command and the second is the display text. The display
 * text builds the title and instruction text. When the form is built, the type, subtype,
 * auto-import and search-DN-list inputs are hidden. generateCommand then writes the fixed type and
 * subtype into the command, so the user never picks them.
 */
package com.brilevel.components.lazytopology.nas.actions.panels.domain;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class AddDomainPanel extends DivisionTopologyCommandsPanel implements PanelInstructionTextHandler {
    /**
     * First element is written to the command's type argument, second is shown to the user; the
     * same split applies to mSubTypePair.
     */
    private Pair<String, String> mTypePair;
    private Pair<String, String> mSubTypePair;

    public AddDomainPanel(TopologyManager manager, Pair<String, String> typePair, Pair<String, String> subTypePair) {
        // The command comes from the manager's executor, so the panel talks to the same executor
        // the TopologyManager uses.
        super(manager, ExecutorUtil.getCommandsFactory(manager.getExecutor()).createDomainAddCommand());
        mTypePair = typePair;
        mSubTypePair = subTypePair;
    }

    public String getInstructionText() {
        return "Introduce a " + mTypePair.getSecond() + " " + mSubTypePair.getSecond() + " domain to DataFort";
    }

    public String getTitle() {
        // With ("nfs","NFS") and ("local","Local"), this yields "Add NFS Local Domain".
        return "Add " + mTypePair.getSecond() + " " + mSubTypePair.getSecond() + " Domain";
    }

    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> components, InputListener listener) {
        components = super.updateOrderedComponentsToDisplayInForeground(components, listener);

        // Type and subtype are hidden because generateCommand fills them from the pairs;
        // auto-import and search-DN-list are hidden too, so this form never offers them.
        components.remove(DomainAddCommand.kTypeArgument);
        components.remove(DomainAddCommand.kSubtypeArgument);
        components.remove(DomainAddCommand.kAutoImportOption);
        components.remove(DomainAddCommand.kSearchDnListOption);

        return components;
    }

	/**
	 * Has an empty body and does not call super, so the parent's handling of the response does not
	 * run for this panel.
	 */
	@Override
	protected void updateNodes(ResponseX response) {
    }

    @Override
    protected ApplianceCommand generateCommand() {
        // The cast requires the parent to return a DomainAddCommand; anything else throws
        // ClassCastException.
        DomainAddCommand command = ((DomainAddCommand) super.generateCommand());

        // Set after the parent builds the command, so these fixed values are what the command
        // carries for type and subtype.
        command.setTypeArgumentValue(mTypePair.getFirst());
        command.setSubtypeArgumentValue(mSubTypePair.getFirst());

        return command;
    }
}
