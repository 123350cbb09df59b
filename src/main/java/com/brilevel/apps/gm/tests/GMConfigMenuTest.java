package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.SimpleAttribute;

import javax.swing.JFrame;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

/**
 * These are all the tests that relate to the "Configuration" menu.
 *
 */
public class GMConfigMenuTest {
	/** Name of an administrator to add. */
	private static final String ADD_ADMIN_NAME = "admin-jemmy";

	/**
	 * Execute this test.
	 */
	public static void runConfigMenuTest(JFrame f, JFrameOperator jfOper,
					     JMenuBarOperator jMenuBarOper) {
		// Runs in a fixed order. A Jemmy wait that times out throws, which stops the options after
		// it.
		administratorsMenuOption(f, jfOper, jMenuBarOper);

		clusterMenuOption(f, jfOper, jMenuBarOper);

        	licenseMenuOption(f, jMenuBarOper);

		commandLineMenuOption(f, jfOper, jMenuBarOper);

	}

	/**
	 * Test the various parts of the 'Administrators' menu option.
	 */
	private static void administratorsMenuOption(JFrame f,
						     JFrameOperator jfOper,
						     JMenuBarOperator menuBarOper) {

		/** Instructions:
		 *  1.  Pick Config->Administrators from the menu
		 *  2.  Verify the three expected administrators are in the list
		 *      (guest, internal, admin)
		 *  3.  Add a new admin (admin-jemmy/12345678)
		 *  4.  Delete the new admin 'admin-jemmy'
		 *  5.  Cancel the delete in the confirmation dialog.
		 *  6.  Verify the test in the output pane.
		 */
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, menuBarOper, GMTestUtils.tConfiguration,
				       SimpleAttribute.getDisplay(PackageUser.kListAdminRoles),
				       false, true);

		// Pull up the table.  This list is always in the table tab.
		JTableOperator jtoAdmins = new JTableOperator(jfOper);

		// 2.  Verify the three expected administrators are in the list
		jtoAdmins.waitCell("guest",	 0, 0);
		// Rows are checked by fixed index, so column 0 must list guest, internal and admin in
		// exactly this order.
		jtoAdmins.waitCell("internal", 1, 0);
		jtoAdmins.waitCell("admin",	 2, 0);

		// 3.  Add the test admin.
		addAdministrator(jfOper);

		// 4.  Verify that the new admin appears in the last row
		jtoAdmins.waitCell(ADD_ADMIN_NAME, jtoAdmins.getRowCount()-1, 1);

		// 5.  Delete the last row, confirming the dialog
		deleteAdministrator(jfOper, jtoAdmins.getRowCount()-1, 1, true);

		// 6.  Cancel deleting the last row.
		deleteAdministrator(jfOper, jtoAdmins.getRowCount()-1, 1, false);

        	// Verify the test in the output console.
        	GMTestUtils.checkTextArea(f,jfOper, "NOTICE: Action cancelled.");

		// Give GUI a moment to catch up
		new EventTool().waitNoEvent(2000);

	}

	/**
	 * Test the "Config->Cluster" menu option.
         */
        private static void clusterMenuOption(JFrame f, JFrameOperator jfOper,
					      JMenuBarOperator menuBarOper) {

		/** Instructions:
		 *  1.  Pick Config->Cluster from the menu
		 *  2.  Verify that the name of the cluster shows in the table.
		 */
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, menuBarOper, GMTestUtils.tConfiguration,
				       "Cluster", false, true);

		// Pull up the table.
		JTableOperator jtoClusters = new JTableOperator(jfOper);

		// 2.  Verify the cluster name is in the table
                jtoClusters.waitCell("cluster-host1.example",               0, 5);
	}

	/**
	 * Test the "Config->License" menu option.
         */
        private static void licenseMenuOption(JFrame f,
					      JMenuBarOperator menuBarOper) {
		/** Instructions:
		 *  1.  Pick Config->Licenses from the menu
		 */
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, menuBarOper, GMTestUtils.tConfiguration,
				       SimpleAttribute.getDisplay(PackageSystem.kLicenseList),
				       false, true);

		// The license list is only opened, not checked. The two-second quiet wait lets it render
		// before the next menu pick.
		new EventTool().waitNoEvent(2000);
        }
	/**
	 * Test the "Config->Date/Time" menu option.
         */
        private static void dateTimeMenuOption(JFrame f,
					      JMenuBarOperator menuBarOper) {
		/** Instructions:
		 *  1.  Pick Config->Date/Time from the menu
		 */
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, menuBarOper, GMTestUtils.tConfiguration,
				       "Date/Time...",
				       false, true);
       }

	/**
	 * Test the command line tool ("Config->Command Line...") menu option.
         */
        private static void commandLineMenuOption(JFrame frame,
						  JFrameOperator jfOper,
					      	  JMenuBarOperator menuBarOper) {
		/** Instructions:
		 *  1.  Pick Config->Command Line from the menu
		 *  2.  Type, execute, "system version" command,
		 *  3.  Verify that there is a version line in the console.
		 *  4.  Type, execute a failing command and verify the error.
		 */
		// 1. Execute the test command.
		GMTestUtils.selectMenu(frame, menuBarOper, GMTestUtils.tConfiguration,
				       "Command Line...",
				       false, false);

		// Verify that the dialog's pane is present for updating
		JTextFieldOperator jtfOper = new JTextFieldOperator(jfOper);
		// All three operators are looked up in the main frame. The first text field, the first
		// text area and the button labelled Execute found there are used.
		JButtonOperator    jbExec  = new JButtonOperator(jfOper, "Execute");
		JTextAreaOperator  jtaOper = new JTextAreaOperator(jfOper);
		// 2.  Type, execute, "system version" command.
		jtfOper.typeText("system version");
		// Runs the typed command. Its output is then awaited by text in any text area of the
		// frame.
		jbExec.push();

		// 3.  Wait for the version line.
       		JTextAreaOperator.waitJTextArea(frame,
                	       "NAS40_03__internal_unsecure",
                	       false,
                	       false);

		// Clears the field so the next command does not get appended to "system version".
		jtfOper.clearText();

		// 4.  Now test a failing command.
		jtfOper.typeText("keyman cryptainerkeys list");
		// This command is expected to fail. The wait below passes once any text area shows
		// "ERROR:".
		jbExec.push();

       		// The two false flags make this a substring match that ignores case.
       		JTextAreaOperator.waitJTextArea(frame,
                	       "ERROR:",
                	       false,
                	       false);
	}

	/**
	 * Adds a new administrator to the FortressCommandPage.
	 * @param jfOper Operator for the FortressCommandPage.
	 */
	private static void addAdministrator(JFrameOperator jfOper) {

		// 1.  Right-click in the table for the
		// popup menu to appear.
                GMJemmyHelpers.rightClickAtPoint(new JTableOperator(jfOper).getComponent(0),
                                                 new JTableOperator(jfOper).getPointToClick(2,
                                                 1),
                                                 true);

		// 2.  Find the popup menu. Click on the Add command.
		JPopupMenuOperator jmoFound = new JPopupMenuOperator();
                // Blocks until a popup with the Add... item is showing, so the push does not run
                // before the right-click has taken effect.
                JPopupMenuOperator.waitJPopupMenu("Add...");
                jmoFound.pushMenu("Add...");

		// 3. The Admin Pref dlg is displayed
		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");

		// 4.  Read the update-only checkbox.
		AbstractButtonOperator abButton =
		                 new AbstractButtonOperator(jfDlgOper, 1);
		boolean updateOnly = abButton.isSelected();


		// 5.  Set the username, password and password confirmation.
		JTextFieldOperator usernameTxtField =
			new JTextFieldOperator (jfDlgOper, 0);
		// Cleared first so the name replaces any text already in the field.
		usernameTxtField.clearText();

		usernameTxtField.typeText(ADD_ADMIN_NAME);

		JTextFieldOperator pwTxtField =
			new JTextFieldOperator (jfDlgOper, 1);
		// The password and its confirmation are typed with the same value.
		pwTxtField.typeText("12345678");

		JTextFieldOperator pwConfTxtField =
			new JTextFieldOperator (jfDlgOper, 2);
		pwConfTxtField.typeText("12345678");


		// 6.  Click on the apply button.
		new EventTool().waitNoEvent(3000);
		// The three-second quiet wait lets the typed fields settle before Apply.
		new JButtonOperator(jfDlgOper, "Apply").push();
	}
	/**
	 * Deletes an administrator from the FortressCommandPage.
	 * @param jfOper Operator for the FortressCommandPage.
	 * @param row Row clicked to show the popup menu.
	 * @param column Column clicked to show the popup menu.
	 * @param confirm If this parameter is true, then clicks the "Yes" button
		    in the confirm dialog shown by the "Delete..." menu item to
		    enable the delete operation to occur.
	            If this parameter is false, then clicks the "No" button
		    in the confirm dialog, in which case it is assumed that no
		    appliance command is issued and the test can/should be verified
		    by looking at the output pane.
	 */
	private static void deleteAdministrator(JFrameOperator jfOper, int row,
	                                        int column, boolean confirm) {

		// 1.  Right-click in the table for the
		// popup menu to appear.
                GMJemmyHelpers.rightClickAtPoint(new JTableOperator(jfOper).getComponent(0), 
                                                 new JTableOperator(jfOper).getPointToClick(row,
                                                 column),
                                                 true);

		// 2.  Find the popup menu. Click on the Delete command.
		JPopupMenuOperator jmoFound = new JPopupMenuOperator();
                // Blocks until the popup with the Delete... item is showing.
                JPopupMenuOperator.waitJPopupMenu("Delete...");
                // Returns at once, because Delete... opens a modal confirmation dialog that would
                // otherwise hold the call.
                jmoFound.pushMenuNoBlock("Delete...");
		// The confirmation is taken to be whichever dialog Jemmy finds first after the push.
		JDialogOperator jdopPopup = new JDialogOperator();

		// 3. Depending on the parameter:
		// true: confirm the deletion.
		// false: cancel deleting the selected administrator.
		if (confirm) {
                	// Yes lets the delete of the clicked row go ahead.
                	new JButtonOperator(jdopPopup, "Yes").push();
		} else {
			// No cancels the delete. The caller then checks the console for the cancellation
			// notice.
			new JButtonOperator(jdopPopup, "No").push();
		}
	}
}
