/*
 * Runs a list of appliance commands in order and merges their results into one composite response.
 * Every command is validated before anything is sent. The list is then walked with a shared index.
 * Consecutive commands that agree on the web-CLI flag, local XSL processing and output format, and
 * have no active response limit, are sent together in one communication, and the reply is split
 * back into one string per command. A lone command, or one with an active limit, goes through
 * DefaultSingleCommandResponder. Results keep list order.
 */
package com.brilevel.corex.models.responders;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandManager;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.separators.ResponseSeparatorFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DefaultSequentialMultiCommandResponsder implements Responder {
    private CommunicatorFactoryX mCommunicatorFactory;
    private List<ApplianceCommand> mCommands;

    public DefaultSequentialMultiCommandResponsder(CommunicatorFactoryX communicatorFactory, List<ApplianceCommand> commands) {
        this.mCommunicatorFactory = communicatorFactory;
        this.mCommands = commands;
    }

    public ResponseX getResponse(GenericExecutor executor)
            throws ResponseXException {
        ResponseX compositeResponse = ResponseFactory.getDefaultResponse();
        for (ApplianceCommand command : this.mCommands) {
            ResponseX response = command.validateValues();
            // Validation runs outside the try block, so this exception reaches the caller
            // unwrapped and nothing has been sent yet.
            if (response.isError()) {
                throw new ResponseXException(response);
            }
        }
        try {
            List<ResponseX> responses = new ArrayList();
            int i = 0;
            while (i < this.mCommands.size()) {
                ApplianceCommand startCommand = this.mCommands.get(i);
                boolean isWebCli = startCommand.isWebCli();
                boolean isXSLProcessedLocally = startCommand.isXSLProcessedLocally();
                String outputFormat = startCommand.getOutputFormat();
                // A command counts as unlimited when limit options are unavailable, it has no
                // limit manager, or the manager's maximum is 0. Only such commands may be grouped;
                // the rest are fetched in chunks by the single responder.
                if (!CommandUtil.isLimitOptionsAvailable(startCommand) || startCommand.getResponseLimitManager() == null || startCommand.getResponseLimitManager().getMaxLimit() == 0) {
                    // Group consecutive commands that can be sent together in one communication
                    List<ApplianceCommand> subCommands = new ArrayList();
                    boolean sameGroup;
                    // The current command is always added first, so a group holds at least one
                    // command and i always advances. Example: for A, B, C where B matches A but C
                    // has another output format, the group is [A, B] and C starts the next pass.
                    do {
                        subCommands.add(this.mCommands.get(i));
                        i++;
                        if (i < this.mCommands.size()) {
                            ApplianceCommand subCommand = this.mCommands.get(i);
                            sameGroup = subCommand.isWebCli() == isWebCli && subCommand.isXSLProcessedLocally() == isXSLProcessedLocally && subCommand.getOutputFormat() == outputFormat && (!CommandUtil.isLimitOptionsAvailable(subCommand) || subCommand.getResponseLimitManager() == null || subCommand.getResponseLimitManager().getMaxLimit() == 0);
                        } else {
                            sameGroup = false;
                        }
                    } while (sameGroup);
                    if (subCommands.size() == 1) {
                        responses.add(getSingleResponderResponse(subCommands.get(0), executor));
                    } else {
                        // The separator chosen by the group's shared output format splits the
                        // returned stream into per-command strings.
                        InputStream stream = CommunicationManager.getInstance().doCommunication(this.mCommunicatorFactory.createMultiCommandCommunicator(subCommands), executor.getSession());
                        List list = ResponseSeparatorFactory.getResponseSeparator(outputFormat).separateResponse(stream);
                        // A short reply returns an error response instead of throwing, and
                        // discards the results already collected. Strings beyond the group size
                        // are ignored.
                        if (list.size() < subCommands.size()) {
                            compositeResponse.setError(true, "ERROR: Not enough responses provided!");
                            return compositeResponse;
                        }
                        // Strings are matched to commands by position, so the separator must keep
                        // the order in which the commands were sent.
                        for (int j = 0; j < subCommands.size(); j++) {
                            ApplianceCommand subCommand = subCommands.get(j);
                            String subResponse = (String) list.get(j);
                            if (CommunicationManager.mLogger.isDebugEnabled()) {
                                String displayCommand = CommandManager.getInstance().getDisplayCommand(subCommand);
                                CommunicationManager.mLogger.debug("[" + executor.getHostName() + "] Response for \"" + displayCommand + "\":\n" + CommandManager.getInstance().getDisplayResponse(subCommand, subResponse) + "\n-- Response Ended for " + displayCommand + " --");
                            }
                            responses.add(subCommand.getResponseFormatter().getResponse(subResponse));
                        }
                    }
                } else {
                    ResponseX response = getSingleResponderResponse(startCommand, executor);
                    responses.add(response);
                    i++;
                }
            }
            compositeResponse = ResponseFactory.getCompositeResponse(responses);
            if (compositeResponse.isError()) {
                throw new ResponseXException(compositeResponse);
            } else {
                return compositeResponse;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ResponseXException(e);
        }
    }

    /**
     * A fresh single responder is built per call, and it validates the command again before
     * sending it.
     */
    private ResponseX getSingleResponderResponse(ApplianceCommand command, GenericExecutor executor) throws ResponseXException {
        return new DefaultSingleCommandResponder(this.mCommunicatorFactory, command).getResponse(executor);
    }
}
