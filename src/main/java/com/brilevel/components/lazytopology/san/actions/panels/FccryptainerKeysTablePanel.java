/*
 * Table panel listing cryptainer keys. Each call to askXSDObjectAdapters builds a new
 * FccryptainerKeysListCommand from the stored executor's factory, runs it, and returns the list
 * inside the response. Any failure propagates through its throws clause.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreuix.DivisionTablePanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerKeysListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

public class FccryptainerKeysTablePanel extends DivisionTablePanel
{
    /**
     * Set once in the constructor; used both to obtain the command factory and to run the command.
     */
    private GenericExecutor mExecutor;

    public FccryptainerKeysTablePanel(GenericExecutor executor)
    {
        mExecutor = executor;
    }

    public List<XSDObjectAdapter> askXSDObjectAdapters() throws Exception
    {
        // execute -- command to fetch the Fccryptainer Key List from the device
        FccryptainerKeysListCommand fccryptainerKeysListCommand = ExecutorUtil.getCommandsFactory(mExecutor).createFccryptainerKeysListCommand();
        ResponseX response = ExecutorUtil.getResponse(mExecutor, fccryptainerKeysListCommand);
        // The response object is cast to XSDObjectListAdapter, so a response of any other type
        // fails with ClassCastException.
        return ((XSDObjectListAdapter) response.getObject()).getList();
    }

    public String getTitle()
    {
        return "Cryptainer Keys";
    }
}
