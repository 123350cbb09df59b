package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.panels.SystemLogPackage;
import com.brilevel.core.SimpleAttribute;

import javax.swing.JFrame;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFileChooserOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

/**
 * These are all the tests that relate to the 'Help' menu option.
 * 
 */
public class GMHelpMenuTest {

	/**
	 * Execute this test.
	 */
	public static void runHelpMenuTest(JFrame f, JFrameOperator jfOper,
					   JMenuBarOperator jmbOper) {

		// Every option here is under menu index 11. A Jemmy timeout in one throws and stops the
		// options after it.
		contentsMenuOption(f, jmbOper);

		diagnosticsMenuOption(f, jfOper, jmbOper);

		sensorMenuOption(f, jfOper, jmbOper);

		cryptoMenuOption(f, jfOper, jmbOper);

		// The support-info chooser is cancelled below, so no file is written.
		collectSupportInfoMenuOption(f, jmbOper);

		aboutMenuOption(f, jmbOper);
	}

	/**
	 * Test the 'Help->Help Contents' menu option.
	 */
	private static void contentsMenuOption(JFrame f, JMenuBarOperator jmbOper){
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
				       SimpleAttribute.getDisplay(PackageGUI.kHelpContents),
				       false, false);
	}

	/**
	 * Test the "Help->Log" menu option. Only selects the menu item.
     	 */
        private static void logMenuOption(JFrame f, JFrameOperator jfOper,
					  JMenuBarOperator jmbOper){
            // 1. Execute the test command.
            GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
                                   SimpleAttribute.getDisplay(SystemLogPackage.kIdentifier),
                                   false, false);
        }
	/**
	 * Test the "Help->Diagnostics" menu option.
     	 */
        private static void diagnosticsMenuOption(JFrame f, JFrameOperator jfOper, JMenuBarOperator jmbOper){
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
				       SimpleAttribute.getDisplay(PackageDataFort.kTheColonel),
				       false, false);

                // Check that the output includes the diagnostics title.
		new JTextAreaOperator(jfOper);
       		// Waits for the diagnostics title in the frame's output. The next check then waits for
       		// a line of the cryptainer dump.
       		GMTestUtils.checkTextArea(f, jfOper, 
                               	SimpleAttribute.getDisplay(PackageDataFort.kTheColonel));

		// Now check that the tab that is created contains a string that appears in the cryptainer dump
       		GMTestUtils.checkTextArea(f, jfOper, 
                               	"***** All Cryptainers: *****");
        }
	/**
	 * Test the "Help->Sensor" menu option.
     	 */
        private static void sensorMenuOption(JFrame f, JFrameOperator jfOper, JMenuBarOperator jmbOper){
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
				       SimpleAttribute.getDisplay(PackageDataFort.kSensor),
				       false, false);

                // Check that the voltage sensor string appears in the Log tab
       		GMTestUtils.checkTextArea(f, jfOper, 
                               	"Voltage Sensors");

        }
	/**
	 * Test the "Help->Crypto Test" menu option.
     	 */
        private static void cryptoMenuOption(JFrame f, JFrameOperator jfOper, JMenuBarOperator jmbOper){
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
				       SimpleAttribute.getDisplay(PackageDataFort.kCryptoTest),
				       false, false);

                // Check that the crypto string appears in the Log tab
       		GMTestUtils.checkTextArea(f, jfOper, 
                               	"Crypto");

	}

	/**
	 * Testing the GM command for collecting tech support info.
	 * This is done by clicking on the Collect Support Info... menu item.
	 * While a JFileChooser to choose a filename should appear.
	 *
	 * Contents of tech support zip files are not presently
	 * checked by this test.
	 */
	private static void collectSupportInfoMenuOption(JFrame f, JMenuBarOperator jmbOper){
		// 1.  Click on Help -> Collect Support Info... menu item.
		// Wait for the JFileChooser that should appear.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
			SimpleAttribute.getDisplay(PackageGUI.kTechSupportInfo),
			true, false);

		// 2. Type the name of the info file.
		JFileChooserOperator jfcoChoose = new JFileChooserOperator();

		// The file chooser's first text field is used as the file name box.
		JTextFieldOperator jtfName =
			new JTextFieldOperator(jfcoChoose);
		// Cleared so the typed name replaces any default name.
		jtfName.clearText();
		// The name is only typed. Cancel is pushed afterwards.
		jtfName.typeText("tsinfo.12345678.zip");

		// Give GUI a moment to catch up
		new EventTool().waitNoEvent(2000);

		// 3. Click the cancel button.
		new JButtonOperator(jfcoChoose, "Cancel").push();
	}
	/**
	 * Test the 'Help->About' menu option.
     	 */
        private static void aboutMenuOption(JFrame f, JMenuBarOperator jmbOper){
		// 1. Execute the test command.
		GMTestUtils.selectMenu(f, jmbOper, GMTestUtils.tHelp,
				       SimpleAttribute.getDisplay(PackageGUI.kAboutPage),
				       true, false);

		// 2. Verify that the dialog containing the most
		// important static text string is present.
		JDialogOperator jdopAbout = new JDialogOperator();
		// Constructing the operator waits until the About dialog holds a text area, and throws on
		// a Jemmy timeout.
		new JTextAreaOperator(jdopAbout);

		// A substring match that ignores case, searched only inside the dialog's content pane.
		JTextAreaOperator.waitJTextArea(jdopAbout.getContentPane(),
						"Brilevel Enterprise Management",
						false,
						false);
		// Give GUI a moment to catch up
		new EventTool().waitNoEvent(2000);
		// 3.  Close the dialog.
		new JButtonOperator(jdopAbout, "OK").push();
        }
}
