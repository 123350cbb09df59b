/*
 * Wraps a form package so one action can run across several appliances, with ClusterUtil narrowing
 * the chosen appliances to a cluster-wide unique set. panelOpen fills an "Appliances" list from
 * the selected rows; panelAction runs the default handler, works out the target appliances,
 * filters them and calls doPanelCloseApplianceAction on each in turn. Outcomes are reported as
 * text built by getLeftoutMessage and getSuccessfulMessage.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ClusterUtil;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/******************************************************************************
 * Wrapper class for DataFort form packages. Helps in finding all 
 * cluster wide items to display back in popup screen.
 *****************************************************************************/
public class MultiApplianceFormPackage extends DefaultFormPackage implements PanelOpenHandler{

    /**
     * Kept so panelAction can derive the key ClusterUtil uses when picking cluster-wide unique
     * appliances.
     */
    private String[] mIdentifier;
    /**
     * When true, a fully successful run ends with an information dialog; failures are reported by
     * exception either way.
     */
    private boolean mDoShowSuccessMessage = false;
    /**
     * Constructor 
     * @param identifier
     */
	public MultiApplianceFormPackage(String[] identifier) {
		super(identifier);
		mIdentifier=identifier;
	}
	
    /**
     * Constructor 
     * @param identifier
     * @param doShowMessage
     */
	public MultiApplianceFormPackage(String[] identifier, boolean doShowMessage) {
		this(identifier);
		mDoShowSuccessMessage = doShowMessage;
	}    

    /**
     * Fills a list to pick the appliances on which the operation
     * is to be performed.
     */
	public void panelOpen(InputPanel io, ActionListener listener)
			throws Exception {
        Input applianceInput = io.getInput("Appliances");
        if(null != applianceInput){
	        InputList inputList = (InputList) applianceInput.getInputComponent();
	        
	        // A set, so an appliance named by several selected rows appears only once in the list.
	        Set selectedList = new HashSet();
	        // The panel object must be a List of NodeProxy rows; each row's kOn value is split
	        // into appliance names.
	        List allSelected = (List) io.getObject();
	        for (Iterator iterator = allSelected.iterator(); iterator.hasNext();) {
				NodeProxy object = (NodeProxy) iterator.next();
				List dataforts = DArray.getList(object.getValue(Actions.df.user.kOn), DefaultTableModelFilter.kOnListDelim);
				selectedList.addAll(dataforts);
			}
	        inputList.addItems(selectedList);
	        // Every gathered appliance starts selected, and the value is synced so panelAction
	        // sees the selection even if the user changes nothing.
	        inputList.selectAll();     
	        applianceInput.setValueFromComponent();        
	    }
	    // The default open handler runs whether or not the list exists.
	    io.getInputPanelDefaultHandler().panelOpen(io, listener);
	}        
	
    /**
     * Uses the cluster wide selection to find out the appliances to
     * perform the action on.
     */
	@Override
	public void panelAction(InputPanel io)
			throws Exception {		
	    // Default handling runs first; if it throws, no appliance action is attempted.
	    io.getInputPanelDefaultHandler().panelAction(io);		
	    
	    List availableSelected = null;

		Input applianceInput = io.getInput("Appliances");
		List applianceSelected = null;
		if(null!=applianceInput){
		    String valueString = applianceInput.getValue();
		    // The list value is split on this delimiter into names, which are then resolved to
		    // DataFort objects.
		    applianceSelected = DArray.getList(valueString, "!#% ~ %#!");
		    applianceSelected = DataFortManager.getInstance().getDataForts(applianceSelected);
		}else{ 	
	        // If there are no ApplianceInput, use the executors to find the appliances to perform
	        // the action on.
			applianceSelected = DataFortManager.getInstance().getDataForts(io.getExecutors());		    
		}
		List successList = new ArrayList();
		
		List availableDataForts  = ClusterUtil.getClusterWideUniqueDataforts(SimpleAttribute.getKey(mIdentifier),applianceSelected);					
		// The cast requires getDataForts to return an ArrayList; cloning keeps removeAll from
		// altering applianceSelected. Example: selected A, B, C with ClusterUtil returning A and C
		// leaves B as left out, and the note names B.
		List leftoutDataforts = (List) ((ArrayList) applianceSelected).clone();
		leftoutDataforts.removeAll(availableDataForts);			
		String leftOutMessage =getLeftoutMessage(leftoutDataforts);			
		
		for (Iterator iterator = availableDataForts.iterator(); iterator.hasNext();) {
			DataFort dataFort = (DataFort) iterator.next();
			try{
			    // Appliances are handled in order and the loop stops at the first failure, so
			    // later ones are not tried.
			    doPanelCloseApplianceAction(io,dataFort);
		        successList.add(dataFort);
			}catch(Exception ex){
			    String ok = getSuccessfulMessage(successList);
			    // Example: with B left out, A done and C failing, the message is the note about B,
			    // then "Action successfully performed on A.", then C's host name and the error
			    // text.
			    throw new ResponseException(leftOutMessage+ok
					+ dataFort.getHostName() + ": " + ex.getMessage());
			}
		}
		if(mDoShowSuccessMessage){
			Feedback.show(io,leftOutMessage+this.getSuccessfulMessage(successList) ,"Action Successful",Feedback.kInformation);
		}
	}
	
	protected String getSuccessfulMessage(List list) {
		if ((list == null) || (list.size()==0))
			return "";
		// Host names of the listed appliances are joined with commas.
		String retStr = DArray.getString(DataFortManager.getInstance().getHostNames(list),",");
		retStr = "Action successfully performed on "+retStr+".\n";
		
		return retStr;
	}
	protected String getLeftoutMessage(List list) {
		if ((list == null) || (list.size()==0))
			return "";
		String retStr = DArray.getString(DataFortManager.getInstance().getHostNames(list),",");
		retStr = "Note: Because of selection of other cluster members, avoiding to perform action on "+retStr+".\n";		
		return retStr;
	}	
	
	/**
	 * Performs the action on a single appliance; meant to be overridden.
	 * @param io
	 * @param dataFort
	 * @throws ResponseException
	 */
	protected void doPanelCloseApplianceAction(InputPanel io,DataFort dataFort) throws ResponseException{
	   
	}
	
}
