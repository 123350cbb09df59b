package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;

import javax.swing.JFrame;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * These are all the tests that relate to the 'Appliances' menu.
 *
 */
public class GMApplianceMenu
{
 	/**
	 * Executes the Add Appliance command in two steps.
	 * 1. Finds the menu item under the 'appliance' menu and selects it
	 * 2. Adds the appliance in a JDialog and clicks the 'OK' button
	 * @param String[] ... Array of lines typed into the JDialog's text area,
	 * one line per entry.
	 */	
 	public void addAppliance(JFrame frame, JMenuBarOperator menuBarOperator, String[] args)
	{
		//1. Find and select the menu item
		GMTestUtils.selectMenu(frame, menuBarOperator, GMTestUtils.tAppliance, 
		SimpleAttribute.getDisplay(PackageGUI.kAddAppliance), true, false);
		//2. Enter the lines into the dialog, then click on the Ok button
		JDialogOperator dialogAddApp = new JDialogOperator();
		// Focus goes to the text area first so the typed keystrokes land there and not in another
		// component of the dialog.
		new JTextAreaOperator(dialogAddApp).grabFocus();
		for (int j=0; j < args.length; j += 1)
		{
			String item;
			// Each entry gets a trailing newline, so the area holds one entry per line. An empty
			// array types nothing, but OK is still pushed.
			item = args[j] + '\n';
			new JTextAreaOperator(dialogAddApp).typeText(item);
		}

		// Waits until no events have been posted for three seconds, so the dialog has handled all
		// the typed text before OK is pushed.
		new EventTool().waitNoEvent(3 *Threads.kOneSecond);
		new JButtonOperator(dialogAddApp, "OK").push();
	}
	/**
	 * Executes the Remove Appliance command in three steps.
	 * 1. Selects the first appliance in the tree
	 * 2. Finds the menu item under the 'appliance' menu and selects it
	 * 3. Confirms the removal of the appliance
	 */	
 	public void removeAppliance(JFrame frame, JMenuBarOperator menuBarOperator, JTreeOperator treeOperator)
	{
		//Select the appliance we're removing
		GMTestUtils.selectAppliance(frame, treeOperator, 0);
		// The appliance is selected in the tree first, so the Remove command applies to that
		// appliance.
		GMTestUtils.selectMenu(frame, menuBarOperator, GMTestUtils.tAppliance, 
		SimpleAttribute.getDisplay(PackageGUI.kRemoveAppliance), true, false);
		new EventTool().waitNoEvent(2 *Threads.kOneSecond);
		//Confirm the removal
		JDialogOperator dialogQuestion = new JDialogOperator("Question");
		// Answers the dialog titled "Question". If none appears, the JDialogOperator lookup blocks
		// until its Jemmy timeout and then throws.
		new JButtonOperator(dialogQuestion, "Yes").push();
		
	}
	/**
	 * Executes the Login command against the selected appliances in three steps.
	 * 1. Find the two text fields of the login dialog
	 * 2. Enter values into these fields
	 * 3. Click the OK button and wait until the appliances are online
	 */	
 	public void login(JFrame frame, JFrameOperator frameOperator, JMenuBarOperator menuBarOperator, 
		JTreeOperator treeOperator, String[] applianceName, String contactWith, String password)
	{

		// The appliances are selected before the menu is used, so Login runs against every name in
		// applianceName.
		GMTestUtils.selectMultipleAppliances(treeOperator, applianceName);
		//Select the menu item for 'Login'
		GMTestUtils.selectMenu(frame, menuBarOperator, GMTestUtils.tAppliance, 
		SimpleAttribute.getDisplay(PackageGUI.kLoginAppliance), true, false);
		//Dismiss any card reader warning until the login dialog appears
		while (JDialogOperator.findJDialog(DString.noEllipsis(SimpleAttribute.getDisplay(PackageGUI.kLoginAppliance)), false, false) == null)
		{
			// Loops until the login dialog exists. Each pass clicks Yes on any "Question" dialog
			// that is showing, then checks again.
			cardReaderInUseWarning();
		}
		// Now we wait for the login dialog
		JDialogOperator dialogLogin = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(PackageGUI.kLoginAppliance)));
		//Clear the field so the entry always starts blank
		new JTextFieldOperator (dialogLogin, 1).clearText();
		// Index 1 gets contactWith and index 0 gets the password. This follows the order in which
		// Jemmy finds text fields in the dialog.
		new JTextFieldOperator (dialogLogin, 1).typeText(contactWith);
		new JTextFieldOperator (dialogLogin, 0).typeText(password);
		//Click on the OK button ...
		new EventTool().waitNoEvent(2 *Threads.kOneSecond);
		// The two-second quiet wait lets the typed values settle before OK.
		new JButtonOperator(dialogLogin, "OK").push();
		//WAITS for a state to exist
		JTabbedPaneOperator jtabbedTreePane = new JTabbedPaneOperator(frameOperator, SimpleAttribute.getDisplay(PackageDataFort.kAppliancesPage));
		JTableOperator jtableAppAdminPage = new JTableOperator(jtabbedTreePane);
		// The column is found by its header text, so reordering the columns does not change which
		// one is read.
		int columnToQuery = jtableAppAdminPage.findColumn("Availability");
		// isLoggedIn only ever returns true, so the body never runs. All the waiting happens
		// inside the call.
		while (!isLoggedIn(frameOperator, jtableAppAdminPage, columnToQuery))
		{
			
		}
	}
	/**
	 * Executes the ExitGEM command.
	 * Finds the 'Exit' menu item under the 'appliance' menu and selects it.
	 */	
 	public void exitGEM(JFrame frame, JMenuBarOperator menuBarOperator)
	{
		GMTestUtils.selectMenu(frame, menuBarOperator, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(PackageGUI.kExit), false, false);
	}
	
	/**
	 * Returns true once the 'Online' state exists, waiting for it.
	 * Checks that the items in the given column of the Appliance Administration table
	 * are in the online state. Runs a check on all rows until it finds rows with that text.
	 * 
	 * Note: 'JTableOperator' can find the column names ...
	 */
	public boolean isLoggedIn(JFrameOperator frameOperator, JTableOperator jtable, int columnToQuery)
	{
		// The row count comes from the first table found in the frame on each pass, while cells
		// are searched in the given table.
		for (int y = 0; y < new JTableOperator(frameOperator).getRowCount(); y += 1)
		{
			// Polls once a second with no upper bound until some row at or after y holds the
			// online text in the queried column.
			while (jtable.findCellRow(SimpleAttribute.getDisplay(DataFort.kStateOnline), columnToQuery, y) == -1)
			{ 
				new EventTool().waitNoEvent(Threads.kOneSecond);
			}
		}
		// Reached only after every row index has matched. With zero rows it returns at once.
		return true;
	}
	/**
	 * Checks for a warning that comes up when the card reader is in use and if it
	 * is there, click the 'Yes' button. This method can then be wrapped into the code
	 * as required.
	 */
	private void cardReaderInUseWarning()
	{
		//If the card reader dialog shows up, then click on 'Yes'.
		if (JDialogOperator.findJDialog("Question", false, false) != null)
		{
			// Pauses a second before answering. The dialog is then looked up again rather than
			// reused from the check above.
			new EventTool().waitNoEvent(Threads.kOneSecond);
			new JButtonOperator (new JDialogOperator(JDialogOperator.findJDialog("Question", false, false)), "Yes").push();
		}
	}
}
