package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.coreui.generic.DefaultTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModelGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the review table by merging user and group membership lists.
 */
public class GroupReviewTableModelGetter implements GenericTableModelGetter
{
    public static final String kUserGroupList = "user group list";
    public static final String kGroupGroupList = "group group list";
    
	/** Get the table data */
	public List getData(GenericTableModel model, GenericExecutor exec)
	{
        List aCommands = new ArrayList();
		// Both lists are limited to pending members with "--uflags comers".
		aCommands.add(kUserGroupList + " --uflags comers"); // For listing user comers
		aCommands.add(kGroupGroupList + " --uflags comers"); // For listing group comers

        // Responses are processed in the same order as the commands were given.
        List aResponses = null;
		
		// Create (outside of the loop) the parser and combiner.
		// Reuse them for each invocation.
        GenericResponseFormatter parser = new NodeListXmlResponseFormatter();

		GenericTableModelCombiner combiner = new DefaultTableModelCombiner();

        for (int i = 0; i < aCommands.size(); i++)
        {
            String unformatted = (String)aCommands.get(i);
            GenericMethod method = new GenericMethod(unformatted);
			// XML is requested because the node-list formatter parses XML.
			method.setOutputFormat("text/xml");

            Response response;
			try {
				// A failed command is skipped, so the table can show only one of the two lists.
				response = exec.tryMethod(method);
			} catch (ResponseException e) {
				// Skip commands that fail.
				continue;
			}

            if (!response.isError()) {
				List newRequestResponses;
				try {
					newRequestResponses = (List)parser.getFormattedResponse(response);
				} catch (ResponseException e) {
					// A list that cannot be read is skipped like a failed command.
					continue;
				}
                
				// The first list that is read becomes the base list, and any later list's rows are
				// merged into it.
				if (aResponses == null) {
					aResponses = newRequestResponses;
				} else {
					// Combine (merge) the data with the previous data.
					combiner.combineData(newRequestResponses, aResponses);
				}
            }
        }
        
		// Returns null when no command succeeds.
		return aResponses;
	}
}
