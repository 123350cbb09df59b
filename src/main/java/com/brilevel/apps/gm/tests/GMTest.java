package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;

import javax.swing.JFrame;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.TimeoutExpiredException;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * A Jemmy scenario. runIt returns 0 on success and 1 when any exception was caught.
 */
public class GMTest implements Scenario {

	public int runIt (Object o) {
		try {
			// Starts the application in this JVM by its main class, so Jemmy can find its frames.
			new ClassReference(
                               	"com.brilevel.apps.gm.GMController").startApplication();

			// GetJFrame reference and JTree reference
			JFrameOperator jfOper = new JFrameOperator
					(DataFort.getEnterpriseManagerName());
			// The same frame as jfOper, found by title. The two false flags mean a substring match
			// that ignores case.
			JFrame f = JFrameOperator.findJFrame
					(DataFort.getEnterpriseManagerName(),false,false,0);
                        //* Getting References to Components
                        JMenuBarOperator jMenuBarOper = new JMenuBarOperator(jfOper);
			JTreeOperator jtoFoo = new JTreeOperator(jfOper);
			// * * *

			GMController.mGMController.mSplitPane.setDividerLocation(200);


			new EventTool().waitNoEvent(1000);

			// Wait for a frame that never appears; blocks until the lookup times out
			try {
				new JFrameOperator("never!");
			} catch (TimeoutExpiredException te) {
				// expected: the frame never appears
			}

			return (0);

		} catch (Exception ex) {
			// Exceptions are printed and turned into return code 1 instead of being rethrown.
			ex.printStackTrace();
		}
		return (1);
	}

	/**
	 * Passes this class name to Jemmy's Test runner, which calls runIt.
	 */
	public static void main(String[] args) {
                // Enter name of class here to run it!
	 	Test.main(new String[] {
			"com.brilevel.apps.gm.tests.GMTest"
		});
	}
}
