/*
 * Collects the details for a first full administrator during initial setup, validates them, and
 * then creates that administrator on the cluster master and logs in as it. The constructor builds
 * the input package for the new-admin wizard step, and panelReady hooks the "Create New Admin"
 * checkbox, so each toggle runs setAdminInfoEnabled. That method updates the required and editable
 * flags and the mIsAdminInfoProvided flag, which gates postAction, addAdmin and authenticateUser;
 * when it is false, each of the three does nothing. Every value is read and written through the
 * package inputs by label, so the label strings here must match the package definition.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.generic.GenericPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class CreateAdminPanel extends GenericPanel implements ActionListener {

    private InitialSetupController mInitialSetupController;
    /**
     * Names rejected by isForbiddenName, listed by drawForbiddenNames in this order.
     */
    public static final String[] FORBIDDEN_NAMES =
                                            {"user", "guest", "internal", "root"};

    /**
     * Starts true, so validation, creation and authentication run until the checkbox is cleared
     * through setAdminInfoEnabled.
     */
    private boolean mIsAdminInfoProvided = true;

    public CreateAdminPanel(InitialSetupController initialSetupController) {
        mInitialSetupController = initialSetupController;
        initActionModel();
        addInputs();
    }

    protected void initActionModel() {
        setActionModel(mInitialSetupController.initActionModel(PackageGUI.wizard.kNewAdmin));
    }

    public void panelReady() {
        JCheckBox checkb = ((InputCheckBox)(getActionModel().getGenericMethod().getPackage()
                                             .getInput("Create New Admin").getInputComponent()))
                                                .getCheckBox("Create New Admin");
        // Each click now runs actionPerformed, which casts the event source to JCheckBox; the cast
        // holds because this checkbox is the only source registered here.
        checkb.addActionListener(this);
    }

    /**
        Ensures that the user name is not forbidden and does not already exist and that the
        passwords match.
    */
    public void postAction() throws Exception {
        GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
        String packageName = pkg.getKey();
        // Validation applies only to the new-admin step; any other package key passes unchecked.
        if ( ! packageName.equals(PackageGUI.wizard.kNewAdmin))
            return;

        if ( mIsAdminInfoProvided ) {
            String userName = pkg.getValue("Username");

            // The checks run in order: reserved name, then a name the master already knows as an
            // administrator, then password confirmation. The first one that fails is thrown as a
            // ResponseException.
            if ( isForbiddenName(userName) )
                throw new ResponseException("ERROR: Forbidden administrative usernames: " 
            										+ drawForbiddenNames());
            
            if ( mInitialSetupController.getCluster().getMaster().askAdministrator(userName) )
                throw new ResponseException("ERROR: administrator name not unique: '" + userName
                                            + "'. Create a new administrator.");
            
            if ( !( pkg.getValue("Password").equals( pkg.getValue("Confirm Password") )) )
                throw new ResponseException("ERROR: Password does not match");
        }
    }

    /**
        @param userName
        @return true if the user name is forbidden, otherwise false
    */
    public static boolean isForbiddenName(String userName) {
        // A linear scan with exact String.equals, so matching is case-sensitive and a null name
        // returns false.
        for (int i = 0; i < FORBIDDEN_NAMES.length; i++)
            if (FORBIDDEN_NAMES[i].equals(userName))
                return true;

        return false;
    }

    /**
    @return a string that lists all the forbidden user names
*/
public static String drawForbiddenNames() {
    String str = "";
    // Each name is followed by a space, which gives "user guest internal root " with a trailing
    // space.
    for (int i = 0; i < FORBIDDEN_NAMES.length; i++)
        str += FORBIDDEN_NAMES[i] + " ";

    return str;
}

    /**
        Creates a new full administrator unless one with that name already exists.
    */
	public void addAdmin(DataFort master) throws ResponseException {
        GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
		String userName = pkg.getValue("Username");
		String userPassword = pkg.getValue("Password");

		// An existing administrator of that name makes this quietly do nothing; postAction is
		// where a duplicate name is reported as an error.
		if (mIsAdminInfoProvided) {
	       	if (! master.askAdministrator(userName)) 
    	   		master.addFullAdministrator(userName, null, userPassword);
		}
	}

    public boolean isAdminInfoProvided() {
        return mIsAdminInfoProvided;
    }

    public void setUsername(String name) {
        getActionModel().getGenericMethod().getPackage().setValue("Username", name);
	}

    public void setPassword(String password) {
        getActionModel().getGenericMethod().getPackage().setValue("Password", password);
	}

	public String getUsername() {
		return getActionModel().getGenericMethod().getPackage().getValue("Username");
	}

	public String getPassword() {
	    return getActionModel().getGenericMethod().getPackage().getValue("Password");
	}

    public void authenticateUser(DataFort master) throws ResponseException {
		String userName = getUsername();
		String userPassword = getPassword();

        if (mIsAdminInfoProvided) {
			// The session is invalidated before the credential check, so when the name is blank or
			// the password empty and authentication is skipped, no valid session is left.
			master.getSession().invalidate();
			if ((! DString.isWhitespace(userName))
		    &&	(! DString.isEmpty(userPassword)))
			{
				// This fails when authenticate returns false, and also when it returns true but
				// the session is still not valid afterwards.
				if (! master.authenticate(userName, "DATAFORT_ADMIN", userPassword) 
		    	|| ! master.getSession().isValid())
		    	throw new ResponseException("ERROR: Unable to authenticate " + userName);
			}
		}
	}

    /**
    If the create admin checkbox is selected the fields are made editable and are all marked
    required, so the user can enter the login name and password. Otherwise the fields are
    read-only and not required.
    @param isAdminInfoEnabled True if admin info should be enabled
    */

    public void setAdminInfoEnabled(boolean isAdminInfoEnabled) {
		GenericPackage pkg = getActionModel().getGenericMethod().getPackage();

		// Required flags are set before redrawInputs and editability after it, so both settings
		// apply to the inputs as redrawn.
		pkg.getInput("Username").setRequired(isAdminInfoEnabled);
        pkg.getInput("Password").setRequired(isAdminInfoEnabled);
        pkg.getInput("Confirm Password").setRequired(isAdminInfoEnabled);

        redrawInputs(getActionModel().getGenericMethod());

        pkg.getInput("Username").getInputComponent().setEditable(isAdminInfoEnabled);
		pkg.getInput("Password").getInputComponent().setEditable(isAdminInfoEnabled);
		pkg.getInput("Confirm Password").getInputComponent().setEditable(isAdminInfoEnabled);

        ((InputCheckBox)(pkg.getInput("Create New Admin").getInputComponent()))
                                        .getCheckBox("Create New Admin").setSelected(isAdminInfoEnabled);

        // The checkbox is synced just above so that direct callers keep the box and this flag in
        // agreement; the flag is set last and is read by postAction, addAdmin and
        // authenticateUser.
        mIsAdminInfoProvided = isAdminInfoEnabled;
    }

	public void actionPerformed(ActionEvent e) {
        JCheckBox checkb = (JCheckBox)e.getSource();
        // The box's selection state at this point is passed straight through as the new enabled
        // state.
        setAdminInfoEnabled(checkb.isSelected());
	}
}
