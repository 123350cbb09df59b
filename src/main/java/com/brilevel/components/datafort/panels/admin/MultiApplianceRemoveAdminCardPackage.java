package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

import java.util.HashMap;
import java.util.List;

/**
 *  remove associated admin card from user on multiple appliances
 *
 */
public class MultiApplianceRemoveAdminCardPackage extends MultiApplianceFormAdminPackage {

    public static final String[] kIdentifier = new String[] {
            "kMultiApplianceRemoveAdminCard", "Remove Admin Card..."};

    /**
     * Keyed by DataFort, so each appliance is queried at most once until the buffer is cleared.
     */
    private HashMap mAdmins = new HashMap(); //to keep admins per forts

    /**
    *  Instantiates a remove admin card command object.<p>
    */
    public MultiApplianceRemoveAdminCardPackage() {
        super(kIdentifier);
        setInstructions("Please select appliances to remove admin card from user.");
        setGuiOnly(true);

        InputComponent input;
        // USERNAME
        input = new InputTextField("username", true);
        input.setEditable(false); //human cannot edit it
        add(new Input("Username", "Username(s)", input));

        add(new Input("Appliances", new InputList("appliances to remove admin card", true), true));
    }

    
    /**
     * Clears the mAdmins buffer available at datafort level
     */
    protected void doPanelCloseApplianceAction(InputPanel pPanel, DataFort fort) throws ResponseException {
        // Cleared before delegating so lists cached in an earlier run are not reused.
        mAdmins.clear();
        
        super.doPanelCloseApplianceAction(pPanel, fort);
    }


    /**
     * Interface to datafort level protocol - only remove admin card
     */
    protected void doSingleSelectionApplianceAction(String username, DataFort fort) throws ResponseException {
        // Only the card is removed. The user stays an administrator.
        fort.removeAdminCard(username);
    }


    /**
     * checks whether the user has an admin card on the fort
     *
     * @return true if the user is among the card based administrators of the fort
     */
    protected boolean isActionRequired(String username, DataFort df){
        //check whether user has a card on the selected appliance
        //avoiding multiple requests per appliance by buffering results
        //this buffer will be cleared in doPanelCloseApplianceAction()
        List admins;
        if(mAdmins.containsKey(df))
            admins = (List)mAdmins.get(df);
        else{
            // Even a null result is cached, so that appliance is not asked again.
            admins = df.askCardBasedAdministrators(true,true);
            mAdmins.put(df, admins);
        }

        // A null or empty list means the user has no card there, so no action is needed.
        if(admins != null && admins.size() > 0 && admins.contains(username))
            return true;
        else
            return false;
    }


    /**
     * Interface to datafort level protocol - just prints appropriate message
     */
    protected String getSuccessfulMessage(List list){
        // Names every user in the form's username list, followed by the appliances where removal
        // succeeded.
        if(list != null && list.size() != 0)
		    return "Admin card successfully removed from admin(s) " + DArray.getString(mUsernames,",") + " on " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";
        else
            return "";
    }


    protected String getLeftoutMessage(List list){
        // Names the appliances skipped because another member of their cluster was selected.
        if(list != null && list.size() != 0)
		    return "Note: Because of selection of other cluster members, avoiding to remove card from admin(s) " + DArray.getString(mUsernames,",") + " on " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";
        else
            return "";
    }

} //  end MultiApplianceRemoveAdminCardPackage
