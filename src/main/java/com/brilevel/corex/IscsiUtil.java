/*
 * Asks a command executor for the iSCSI cryptainer list, optionally narrowed to one target name,
 * and returns the list adapter from the response; record ids can then be pulled from that list.
 */
package com.brilevel.corex;

import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerListAdapter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerListCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.List;

public class IscsiUtil {

    public static IscsiCryptainerListAdapter askCryptainerList(GenericExecutor exec, String key) {
        ResponseX response = null;
        try {
	        IscsiCryptainerListCommand command = ExecutorUtil.getCommandsFactory(exec).createIscsiCryptainerListCommand();
	
	        if (key != null) {
	            command.setTgtNameOptionValue(key);
	        }	
            response = ExecutorUtil.getResponse(exec, command);
        }
        catch(ResponseXException e) {
            // A failed command still carries a response, so its payload is checked like a normal
            // result.
            response = e.getResponseX();
        }
        // Null comes back when there is no response or its object is of another type.
        if (response != null && response.getObject() instanceof IscsiCryptainerListAdapter) {
            return (IscsiCryptainerListAdapter) response.getObject();
        }
        return null;
    }
    
    public static List getCryptainerRecordIds(IscsiCryptainerListAdapter list) {
        // Passes the accessor name getRecordId to the shared list helper to gather one id per
        // entry.
        return XSDObjectListAdapterUtil.getValues(list, "getRecordId");
    }
}
