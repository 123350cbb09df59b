/*
 * Static helpers that run appliance commands against a GenericExecutor through responders or
 * communicators from singleton factories. They also pick the commands factory that matches the
 * executor's DataFort box type.
 */
package com.brilevel.corex;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandsFactory;
import com.brilevel.corex.models.commands.DefaultCommandsFactory;
import com.brilevel.corex.models.commands.ScsiCommandsFactory;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;
import com.brilevel.corex.models.responders.ResponderFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ExecutorUtil {

    public  static ResponseX getResponse(GenericExecutor executor, ApplianceCommand command)
            throws ResponseXException {

        // A responder is made for the one command, and its getResponse drives execution with the
        // given executor.
        return ResponderFactory.getInstance().createSingleCommandResponder(command).getResponse(executor);
    }

    public  static ResponseX getResponse(GenericExecutor executor, List<ApplianceCommand> commandList)
            throws ResponseXException {

        // An empty list yields null and no command is run, so callers must handle a null response.
        if (commandList.size() == 0) {
            return null;
	    }
	else if (commandList.size() == 1) {
            // A single command goes through the single-command responder rather than the
            // multi-command one.
            return getResponse(executor, commandList.get(0));
	    }
        else {
            // Two or more commands share one sequential multi-command responder, which returns one
            // ResponseX for the whole list.
            return ResponderFactory.getInstance().createSequentialMultiCommandResponder(commandList).getResponse(executor);
        }
    }

    public static InputStream communicateCommand(GenericExecutor executor, ApplianceCommand command) throws Exception {

        // The raw InputStream from the executor's session is returned unparsed, and the caller
        // reads it.
        return CommunicationManager.getInstance().doCommunication(
                CommunicatorFactoryX.getInstance().createSingleCommandCommunicator(command), executor.getSession());
    }

    public static GenericExecutor getFirstExecutor(List executorList) {
        // A null or empty list gives null; the first element is cast, so a non-executor element
        // throws ClassCastException.
        return executorList != null && executorList.size() > 0 ? (GenericExecutor) executorList.get(0) : null;
    }

    public static List<GenericExecutor> getSingleExecutorList(GenericExecutor executor) {
        // The list is a new mutable ArrayList, and a null executor is stored as a null element.
        List<GenericExecutor> executorList = new ArrayList<GenericExecutor>();
        executorList.add(executor);
        return executorList;
    }

    public static CommandsFactory getCommandsFactory(GenericExecutor executor) {

        // The default factory is kept when the executor is null, its DataFort is not found, or the
        // box type is not SCSI.
        CommandsFactory commandsFactory = DefaultCommandsFactory.getPrivateInstance();

        if (executor != null) {
            DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);

            if (dataFort != null && dataFort.getBoxType() == DataFortFactory.kBoxTypeScsi) {  // blade box type
                commandsFactory = ScsiCommandsFactory.getPrivateInstance();
		    }
        }

        return commandsFactory;
    }
}
