/*
 * Form that adds a user to a domain. The Domain field is read-only, and a multi-node helper keyed
 * on "Domain" is attached to the form. For each executor, panelCoreActionOnExecutor copies the
 * panel values into a user-add command package and runs it.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class AddNasUserPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = {"kAddNasUser", "Add User..."};

    public AddNasUserPackage()
    {
        super(kIdentifier);
        
        // The same helper is handed to the command package in panelCoreActionOnExecutor.
        this.setPackageHelper(new GenericMultiNodePackageHelper("Domain"));
        
        InputComponent theFullName = new InputTextField("full name", false);
        this.add(new Input("Full Name",theFullName, "fullname"));
        
        InputComponent theDomain = new InputTextField("domain of user", true);
        theDomain.setEditable(false);
        this.add(new Input("Domain", theDomain, "domain"));
        
        InputComponent theUsername = new InputTextField("username", true, InputValidatorFactory.kAdminUsername);
        this.add(new Input("Username", theUsername));

        InputComponent thePassword = new InputPasswordField("password of user", true);
        this.add(new Input("Password", thePassword, "password"));
        
        InputComponent theConfirmPassword = new InputPasswordField("password of user", true);
        this.add(new Input("Confirm Password", theConfirmPassword, "password"));
        
        // Both ID fields are required and receive the bounds 1 and 31999.
        InputComponent theGroupID = new InputTextField("<group_id>", true, 1, 31999);
        this.add(new Input("Group ID", theGroupID, "id"));
        
        InputComponent theUnixID = new InputTextField("<unix_id>", true, 1, 31999);
        this.add(new Input("Unix ID", theUnixID, "id"));
    }
    
    @Override
    protected void panelCoreActionOnExecutor(InputPanel aPanel,
        GenericExecutor aExecutor) throws Exception
    {
        GenericMethod theCommand = new GenericMethod(Actions.df.user.kAdd);
        GenericPackage theParams = theCommand.getPackage();

        // Shares this form's package helper with the command package.
        theParams.setPackageHelper(this.getPackageHelper());

        // Only Password is sent; Confirm Password is not copied into the command.
        theParams.setValue("Password", aPanel.getInputValue("Password"));
        theParams.setValue("Domain", aPanel.getInputValue("Domain"));
        theParams.setValue("Full Name", aPanel.getInputValue("Full Name"));
        
        // Unix ID and Group ID are sent together as "<unix_id>,<group_id>"
        String id = aPanel.getInputValue("Unix ID");
        // Unix ID 1001 and Group ID 100 produce "1001,100".
        id += "," + aPanel.getInputValue("Group ID");
        theParams.setValue("ID", id);

        // The group is fixed to "nas-user" and is not taken from the form.
        theParams.setValue("Group", "nas-user");
        
        theParams.setValue("Username", aPanel.getInputValue("Username"));


        // The command's result is not inspected here.
        aExecutor.tryMethod(theCommand);
    }
}
