/*
 * Removes the server links between pairs of appliances, in both directions. panelOpen turns the
 * table rows given as the panel object into "from : to" items, keeps only pairs whose source
 * appliance is known, and preselects them all. panelAction runs lkmServerRemove both ways for each
 * selected pair, skips the mirrored pair, and waits between items. It then asks the state of every
 * appliance it sent a command to. panelOpen must run before panelAction, since it sets mInputList.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelCloseHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class LKMServerRemove extends DefaultFormPackage 
    implements PanelOpenHandler, PanelActionHandler, PanelCloseHandler
{
    public static final String[] kIdentifier = new String[] { "kLKMServerRemove", "Remove Link..." };

    /**
     * Used both to join items in panelOpen and to split them in panelAction, so both sides must
     * use this exact text.
     */
    public static final String kDelimiter = " : ";
    
    InputList mInputList; 
    
    public LKMServerRemove()
    {
        super(kIdentifier);
        setShowType("Show Form");

        add(new Input("Appliances", "Links to remove", new InputList("appliances to remove link", true), true));    
    }
    
    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception {
        Input input = panel.getInput("Appliances");
        if (input != null) {
            // The Set removes duplicate pairs that come from repeated rows.
            Set items = new HashSet();
            // The panel object is expected to be a List of NodeProxy rows with "From" and "To"
            // values.
            List rows = (List)panel.getObject();
            for (Iterator it = rows.iterator(); it.hasNext(); ) {
                NodeProxy row = (NodeProxy)it.next();
                String from = row.getValue("From");
                // Only consider rows whose "From" appliance is known
                if (DataFortManager.getInstance().find(null, from, false) != null) {
                    String to = row.getValue("To");
                    if (to != null) {
                        items.add(from + kDelimiter + to);
                    }
                }
            }
            mInputList = ((InputList)input.getInputComponent());
            mInputList.addItems(items);
            // Every link is selected by default, and setValueFromComponent copies that selection
            // into the input.
            mInputList.selectAll();
            input.setValueFromComponent();
        }
    }
    
    public void panelAction(InputPanel panel) throws Exception {
        Object[] objects = mInputList.getValues();
        Map doneMap = new HashMap();
        List dataFortsToAsk = new ArrayList();
        for (int i = 0; i < objects.length; i++) {
            String s = (String)objects[i];
            
            // After "A : B" is handled, "B : A" is recorded, so a later "B : A" selection is
            // skipped. Both directions were already removed by the two calls for "A : B".
            if (!doneMap.containsKey(s)) {
                String split[] = s.split(kDelimiter);
                // Items that do not split into exactly two parts are ignored.
                if (split.length == 2) {
                    panel.getProgressListener().setStatusText("from: " + split[0] + " removing: " + split[1]);
                    lkmServerRemove(split[0], split[1], dataFortsToAsk);
                    panel.getProgressListener().setStatusText("from: " + split[1] + " removing: " + split[0]);
                    lkmServerRemove(split[1], split[0], dataFortsToAsk);
                    doneMap.put(split[1] + kDelimiter + split[0], split[1] + split[0]);
                }
            }
            // The three-second pause runs after every item, skipped ones included, so four items
            // take at least twelve seconds.
            Threads.sleep(3 * Threads.kOneSecond);
        }
        
        // Only source appliances that were online and had a command sent are in this list, each
        // once.
        panel.askStates(dataFortsToAsk);
        panel.getProgressListener().clearStatusText();
    }

    public Response lkmServerRemove(String from, String to, List dataFortsToAsk) throws Exception {   
        String command = "lkm server remove";
        // If the source appliance is unknown or offline, this default response is returned and no
        // command is sent.
        Response response = ResponseFactory.getDefaultResponse();

        DataFort fromDataFort = DataFortManager.getInstance().find(null, from, false);
        DataFort toDataFort = DataFortManager.getInstance().find(null, to, false);

        // the source appliance must be known and online
        if (fromDataFort != null && fromDataFort.isOnline()) {
            // Each source is added to dataFortsToAsk only once.
            if (dataFortsToAsk != null && dataFortsToAsk.contains(fromDataFort) == false) {
                dataFortsToAsk.add(fromDataFort);
            }
            
            // The target address is the known appliance's IP when the target is known, and
            // otherwise it is resolved from the name with DataFortManager.getIP.
            String ip = to;
            if (toDataFort != null) {
                ip = toDataFort.getIP();
            } else {
                ip = DataFortManager.getIP(to);
            }

            // Non-LKM sources first have key purge stopped. A failure there is only logged, and
            // the removal still goes ahead.
            if (fromDataFort instanceof DataFort_LKM == false) {
                Response kermanResponse = fromDataFort.getExecutor().runMethod("keyman purge stop");
                if (kermanResponse.isError()) {
                    Logger.getRootLogger().info("ignored error to stop key purge: " + fromDataFort);
                }
            }
            GenericMethod genericMethod = new GenericMethod(command + " " + ip);
            genericMethod.setOutputFormat("text/gui");    
            response = fromDataFort.getExecutor().tryMethod(genericMethod);
        }
        return response;
    }
    
    public void panelClose(InputPanel panel, boolean states) {
        // The states argument is ignored, and true is always passed to the default close handler.
        panel.getInputPanelDefaultHandler().getPanelCloseHandler().panelClose(panel, true);
    }
}
