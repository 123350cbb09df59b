/*
 * Removes the named administrator from each selected appliance in a form that only runs in the
 * GUI. The constructor adds a read-only username field and the appliance list. The overrides
 * supply the single removal call for each appliance and the text that reports appliances done and
 * cluster members skipped, both built from the inherited mUsernames.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;

import java.util.List;

/**
 *  multi appliance admin removal package.<p>
 *
 *
 */
public class MultiApplianceRemoveAdminPackage extends MultiApplianceFormAdminSimplePackage {

    //  Package constants
    public static final String[] kIdentifier = new String[] {
        "kMultiApplianceRemoveAdmin", "Remove..."};

    /**
    *  Instantiates a delete admin command object.<p>
    */
    public MultiApplianceRemoveAdminPackage() {
        super(kIdentifier);
        setInstructions("Please select appliances to remove administrator");
        setGuiOnly(true);

        InputComponent input;
        // USERNAME
        input=new InputTextField("username", true);
        // The username is filled in by code, so the field is locked.
        input.setEditable(false);
        add(new Input("Username", "Username(s)", input));

        add(new Input("Appliances", new InputList("appliances to remove admin", true), true));
    }


    /**
     * Interface to datafort level protocol
     */
    protected void doSingleSelectionApplianceAction(String username, DataFort df) throws ResponseException {
        // Sends one removal request for this username to this appliance; a ResponseException from
        // the appliance goes to the caller.
        df.removeAdministrator(username);
    }


    /**
     * Interface to datafort level protocol - just prints appropriate message
     */
    protected String getSuccessfulMessage(List list){
        // An empty string for a null or empty list lets callers append it without a check; names
        // [bob] and hosts [A, B] give "Admin(s): bob successfully removed from A,B."
        if(list != null && list.size() != 0)
		    return "Admin(s): " + DArray.getString(mUsernames,",") + " successfully removed from " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";
        else
            return "";
    }


    protected String getLeftoutMessage(List list){
        // Names the appliances left out because another member of their cluster was chosen, and
        // returns an empty string for a null or empty list.
        if(list != null && list.size() != 0)
		    return "Note: Because of selection of other cluster members, avoiding to remove admin(s) " + DArray.getString(mUsernames,",") + " from " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";
        else
            return "";
    }

} //  end MultiApplianceRemoveAdminPackage
