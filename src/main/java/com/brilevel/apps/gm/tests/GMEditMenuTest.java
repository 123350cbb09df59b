package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;

import javax.swing.JFrame;

import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;

/**
 * These are all the tests that relate to the 'Edit' menu.
 *
 */
public class GMEditMenuTest {

	/**
	 * Execute this test. Currently runs no menu options.
	 */
	public static void runEditMenuTest(JFrame f, JFrameOperator jfOper, JMenuBarOperator jMenuBarOper) {

	}

	/**
	 * Test the 'Find' menu option.
	 */
	private static void findMenuOption(JFrame f, JMenuBarOperator jmbOper) {

		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tEdit,
				       SimpleAttribute.getDisplay(PackageGUI.kFind),
				       true, true);

		// 2. Run the search from the dialog.
		JDialogOperator jdopFind = new JDialogOperator(SimpleAttribute.getDisplay(PackageGUI.kFind));
		// The dialog must have a button labelled "Fetch!". Otherwise the lookup blocks until the
		// Jemmy timeout. Pushing it runs the search that Find Again repeats.
		new JButtonOperator(jdopFind, "Fetch!").push();

		// 3. Execute the 'Find Again' command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tEdit,
				       SimpleAttribute.getDisplay(PackageGUI.kFindAgain),
				       false, true);

	}

}
