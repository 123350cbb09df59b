/*
 * Sends one appliance command and formats its reply, splitting the request into chunks when the
 * command has an active response limit. The command is validated first. Without a limit, one
 * communication is made. With a limit manager whose maximum is non-zero, a copy of the command is
 * sent repeatedly with advancing offset and limit options, and the manager counts each reply's
 * elements and merges the parts. The private getResponse overload does the sending and formatting
 * for each request.
 */
package com.brilevel.corex.models.responders;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandManager;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.limitmanagers.ResponseLimitManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DefaultSingleCommandResponder implements Responder {
    private ApplianceCommand mCommand;
    private CommunicatorFactoryX mCommunicatorFactory;

    public DefaultSingleCommandResponder(CommunicatorFactoryX communicatorFactory, ApplianceCommand command) {
        this.mCommunicatorFactory = communicatorFactory;
        this.mCommand = command;
    }

    public ResponseX getResponse(GenericExecutor executor)
            throws ResponseXException {
        ResponseX res = this.mCommand.validateValues();
        if (res.isError()) {
            throw new ResponseXException(res);
        } else {
            try {
                ResponseX response;
                if (CommandUtil.isLimitOptionsAvailable(this.mCommand)) {
                    ResponseLimitManager responseLimitManager = this.mCommand.getResponseLimitManager();
                    // A missing manager or a maximum of 0 means no chunking, even though limit
                    // options exist.
                    if (responseLimitManager == null || responseLimitManager.getMaxLimit() == 0) {
                        response = getResponse(this.mCommand, executor);
                    } else {
                        int offset = CommandUtil.getOffsetOptionValue(this.mCommand);
                        // An offset of -1 is treated as absent, and fetching starts at 0.
                        if (offset == -1) {
                            offset = 0;
                        }
                        int limit = CommandUtil.getLimitOptionValue(this.mCommand);
                        // Offset and limit are rewritten on a clone each round, leaving mCommand's
                        // own options unchanged.
                        ApplianceCommand commandCopy = (ApplianceCommand) this.mCommand.clone();
                        List<ResponseX> responses = new ArrayList();
                        int tempLimit = responseLimitManager.getMaxLimit();
                        int totalDataCount = 0;
                        // Fetch the data in chunks of at most the manager's maximum limit
                        while (true) {
                            CommandUtil.setOffsetOptionValue(commandCopy, offset);
                            // Each chunk asks for the manager's maximum, or only what is left of
                            // the requested limit. Example: with maximum 100, limit 250 and offset
                            // 0, the rounds request 100 at 0, 100 at 100, then 50 at 200, and stop
                            // once the total reaches 250.
                            if (limit - totalDataCount < tempLimit) {
                                tempLimit = limit - totalDataCount;
                            }
                            CommandUtil.setLimitOptionValue(commandCopy, tempLimit);
                            ResponseX tempResponse = getResponse(commandCopy, executor);
                            responses.add(tempResponse);
                            offset += tempLimit;
                            int dataCount = responseLimitManager.getNumberOfElements(tempResponse);
                            totalDataCount += dataCount;
                            // A chunk whose element count differs from the amount requested also
                            // ends the loop, as does reaching the requested total.
                            if (dataCount != tempLimit || totalDataCount >= limit) {
                                response = responseLimitManager.combineResponses(responses);
                                break;
                            }
                        }
                    }
                } else {
                    response = getResponse(this.mCommand, executor);
                }
                return response;
            } catch (Throwable e) {
                // Any failure is wrapped in ResponseXException, including one from cloning or from
                // the limit manager.
                throw new ResponseXException(e);
            }
        }
    }

    private ResponseX getResponse(ApplianceCommand command, GenericExecutor executor)
            throws Exception {
        InputStream is = CommunicationManager.getInstance().doCommunication(this.mCommunicatorFactory.createSingleCommandCommunicator(command), executor.getSession());
        if (CommunicationManager.mLogger.isDebugEnabled()) {
            // In debug mode the stream is read into a string for the log. The formatter is then
            // given a stream rebuilt from that same string.
            String stringResponse = DString.toString(is);
            String displayCommand = CommandManager.getInstance().getDisplayCommand(command);
            CommunicationManager.mLogger.debug("[" + executor.getSession().getHostName() + "] Response for \"" + displayCommand + "\":\n" + CommandManager.getInstance().getDisplayResponse(command, stringResponse) + "\n-- Response Ended for [[[" + displayCommand + "]]]");
            is = DString.toStream(stringResponse);
        }
        return command.getResponseFormatter().getResponse(is);
    }
}
