/*
 * Adds a user to each selected node by way of a UserAddCommand. The superclass receives the nodes,
 * the domain option key and the method name "getName". The form is rebuilt in a fixed order,
 * keeping only username, password and full name from the superclass and adding confirm-password,
 * Group ID and Unix ID fields that are not command arguments. validateInput compares the two
 * passwords, and getSelectedNodeCommands folds the two IDs into the id option.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.topology.TopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.coreuix.InputTextField;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.UserAddCommand;
import com.brilevel.corex.models.commands.validators.RangeValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddUserPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {

    public AddUserPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createUserAddCommand(), selectedNodes, UserAddCommand.kDomainOption, "getName");
    }

    protected void updateNodes(ResponseX newResponse) {
        // Do nothing.  Panels for this action do not modify nodes.
    }

    public String getTitle() {
        return "Add User";
    }

    public String getInstructionText() {
        return "Add User to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> foregroundComponents, InputListener inputListener) {
        final LinkedHashMap<Object, InputComponent> commandInputComponents = super.updateOrderedComponentsToDisplayInForeground(foregroundComponents, inputListener);
        // A fresh map is built so that only the fields put below appear, in this order; every
        // other component the superclass made is dropped from the form.
        final LinkedHashMap<Object, InputComponent> result = new LinkedHashMap<Object,InputComponent>();
        result.put(UserAddCommand.kUsernameArgument, commandInputComponents.get(UserAddCommand.kUsernameArgument));
        final InputComponent passwordInputComponent = commandInputComponents.get(UserAddCommand.kPasswordOption);
        // The password is made required here, whatever setting the superclass gave it.
        passwordInputComponent.setRequired(InputComponent.Required.YES);
        result.put(UserAddCommand.kPasswordOption, passwordInputComponent);
        // The confirm field is keyed by its label string and never reaches the command; it exists
        // only for the match check in validateInput.
        final InputPasswordField confirmPasswordInputComponent = new InputPasswordField("Confirm Password", null, inputListener, InputComponent.Required.YES);
        confirmPasswordInputComponent.setValueValidator(ValueValidatorFactory.kPassword);
        result.put("Confirm Password", confirmPasswordInputComponent);
        // Group ID and Unix ID are also keyed by label strings, and getSelectedNodeCommands reads
        // them back with the same strings, so renaming a key means changing both places.
        final InputComponent groupIdInputComponent = new InputTextField("Group ID", null, inputListener, InputComponent.Required.YES);
        groupIdInputComponent.setValueValidator(new RangeValidator(1L, 9L));
        result.put("Group ID", groupIdInputComponent);
        final InputComponent unixIdInputComponent = new InputTextField("Unix ID", null, inputListener, InputComponent.Required.YES);
        unixIdInputComponent.setValueValidator(new RangeValidator(1L, 9L));
        result.put("Unix ID", unixIdInputComponent);
        result.put(UserAddCommand.kFullnameOption, commandInputComponents.get(UserAddCommand.kFullnameOption));
        return result;
    }

    protected ResponseX validateInput(InputComponent dirtyComponent) {
        // Both password values are read before the superclass check but are compared only after
        // it.
        final String password = getInputsPanel().getInputComponent(UserAddCommand.kPasswordOption).getValue();
        final String confirmPassword = getInputsPanel().getInputComponent("Confirm Password").getValue();
        ResponseX response = super.validateInput(dirtyComponent);
        // The match check runs only when the superclass found no error and the edited component is
        // an InputPasswordField, such as the confirm field. Its result replaces the earlier
        // response.
        if (!response.isError() && InputComponentUtil.isInstanceOfInputComponent(dirtyComponent, InputPasswordField.class)) {
            response = TopologyUtil.matchPasswords(password, confirmPassword);
        }
        return response;
    }

    protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode selectedNode, ApplianceCommand command) {
        final UserAddCommand cmd = (UserAddCommand) generateSelectedNodeCommand(selectedNode, command);
        // Every user added here gets the fixed group value "nas-user".
        cmd.setGroupArgumentValue("nas-user");
        // Unix ID comes first and Group ID second, joined by a comma; for example, Unix ID 5 and
        // Group ID 3 give "5,3".
        cmd.setIdOptionValue(getInputsPanel().getValue("Unix ID") + "," + getInputsPanel().getValue("Group ID"));
        return CommandUtil.getSingleCommandList(cmd);
    }

}
