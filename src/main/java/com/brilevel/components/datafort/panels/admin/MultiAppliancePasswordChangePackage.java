package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.ClusterUtil;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.MultiApplianceFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 *  changepw package.<p>
 *
 *
 */
public class MultiAppliancePasswordChangePackage extends MultiApplianceFormPackage {

  //  Package constants

  public static final String[] kIdentifier = new String[] {
    "kMultiAppliancePasswordChange", "Change Password..."};

  /**
   *  Instantiates a change password object.<p>
   */
  public MultiAppliancePasswordChangePackage() {
    super(kIdentifier);
    setGuiOnly(true);

    // gui only components
    add(new Input("Appliances", new InputList("appliances to edit admin", true), true));

    InputComponent input;
    input = new InputTextField("username", true, InputValidatorFactory.kAdminUsername);
      input.setEditable(false); // humans cannot edit it
      add(new Input("Username", input, "user"));
    // the rest is standard
    add(new Input("Current Password", "Current Password",
                  new InputPasswordField("current password of admin", true), "old")
        );
    add(new Input("New Password", new InputPasswordField("new password of admin", true), "new"));
    add(new Input("Confirm Password", new InputPasswordField("new password of admin", true), "new"));
  }

  // ============================  Methods  ================================

  /**
   *  Populates components of the input panel.<p>
   *
   * @param  pPanel              Reference to input panel that is opening
   * @param  pListener           Reference to action listener
   * @exception  Exception
   */
  public void panelOpen(InputPanel pPanel, ActionListener pListener) throws Exception {
    super.panelOpen(pPanel, pListener);
    // Prefill the username (constant)
    NodeProxy tNodeProxy = (NodeProxy)((List)pPanel.getObject()).get(0);
    String user = PackageUtil.getUser(tNodeProxy, true);
    pPanel.getInput("Username").setComponentFromValue(user);
  }

  /**
   *  Sends command to server.<p>
   *
   * @param  pPanel              Reference to input panel that is closing
   * @exception  Exception
   */
  public void panelAction(InputPanel pPanel) throws Exception {
    // Check that the new passwords match
    String newPassword = pPanel.getInputValue("New Password");
    // Checked before any request is sent, so a mismatch changes no appliance.
    if (!newPassword.equals(pPanel.getInputValue("Confirm Password"))) {
      throw new Exception("Error, passwords do not match.");
    }

    // compile list of selected DataForts
    List list = DArray.getList(pPanel.getInputValue("Appliances"), "!#% ~ %#!");
    ArrayList forts = (ArrayList)DataFortManager.getInstance().getDataForts(list);

    ArrayList changedForts = new ArrayList(); //keep track of forts
    // Only one appliance per cluster gets the change. The skipped members are reported in every
    // message.
    ArrayList dfs = (ArrayList)ClusterUtil.getClusterWideUniqueDataforts(SimpleAttribute.getKey(kIdentifier), forts);

    ArrayList unSelectedDFs = (ArrayList)forts.clone();
    unSelectedDFs.removeAll(dfs);
    String unSelectedMessage = getLeftoutMessage(unSelectedDFs);

    for (Iterator i = dfs.iterator(); i.hasNext();) {
      DataFort df = (DataFort) i.next();
      try {
        // The same username and current password are tried on each selected appliance.
        df.changePassword(pPanel.getInputValue("Username"),
                                pPanel.getInputValue("Current Password"),
                                newPassword);
        changedForts.add(df);
      } catch (ResponseException e) { //filter appropriate exceptions from rest
        //authentication failures are skipped and handled after the loop
        if(!e.getMessage().contains("administrator authentication failed"))
            throw new ResponseException(unSelectedMessage + getSuccessfulMessage(changedForts) + df.getHostName()+": " + e.getMessage());
      }
    }

    String message = getSuccessfulMessage(changedForts);
    //check to see if there are any forts where password did not change
    if(changedForts.size() != dfs.size()){
        // If no appliance accepted the current password, nothing changed and this is reported as
        // an error.
        if(changedForts.size() == 0)
            throw new ResponseException("ERROR: Current password does not match password on any of the selected appliances." );

        //allow operation but print appropriate message info
        List doneHostList = DataFortManager.getInstance().getHostNames(changedForts);
        // Cluster-skipped appliances are removed too, so only those that rejected the password
        // remain.
        doneHostList.addAll(DataFortManager.getInstance().getHostNames(unSelectedDFs));

        //leave only the appliances where the password did not change
        InputList appliances = (InputList)pPanel.getInputComponent("Appliances");
        appliances.removeItems(doneHostList);
        // The remaining appliances are reselected so a second submit retries exactly those.
        appliances.selectAll();
        pPanel.getInput("Appliances").setValueFromComponent();

        Feedback.show(pPanel, unSelectedMessage + message + "Please provide password details for one or more selected appliances.", "Password update", JOptionPane.INFORMATION_MESSAGE);
        // The user was already informed above. The message is empty because the throw only aborts
        // the action.
        throw new ResponseException(""); //stop here so the remaining appliances can be retried
    } else{
        Feedback.show(pPanel, unSelectedMessage + message, "Password updated", JOptionPane.INFORMATION_MESSAGE);
    }
  }

    /**
     * Returns an empty string for a null or empty list so it can be concatenated directly.
     */
    protected String getSuccessfulMessage(List list){
        if(list != null && list.size() != 0)
			return "Password successfully changed for " +
                    DArray.getString(DataFortManager.getInstance().getHostNames(list),",") +
                    ".\n";

		return "";
    }

    /**
     * Empty string when no appliance was skipped for cluster reasons.
     */
    protected String getLeftoutMessage(List list){
        if(list != null && list.size() != 0)
			return "Note: Because of selection of other cluster members, avoiding to change passwords on " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";

		return "";
    }

}
