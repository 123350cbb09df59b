/*
 * Runs a QuickTrusteeSetup panel in its own window against two live devices for manual testing.
 * main prepares commands, logging and the smart card manager. Then, on the event thread, it shows
 * the frame, logs into both devices, clears their unapproved trustees and hands both devices to
 * the panel. Any failure on the event thread prints the error and ends the process.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.EventQueue;

import javax.swing.JFrame;

import org.jdesktop.layout.GroupLayout;

public class QuickTrusteeSetupTest extends JFrame {
	private QuickTrusteeSetup quickTrusteeSetup1;
	
	public QuickTrusteeSetupTest() {
		// Registers this frame as the front frame before the standard Swing setup and before the
		// panel is created.
		FrontFrame.setFrontFrame(this);
    	CISwingUtilities.standardSetup();
		initComponents();
	}

	private void initComponents() {
		quickTrusteeSetup1 = new QuickTrusteeSetup();
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// The panel keeps its preferred width of 416 and starts 369 high, but may grow vertically
		// without limit.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(quickTrusteeSetup1, GroupLayout.PREFERRED_SIZE, 416, GroupLayout.PREFERRED_SIZE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(quickTrusteeSetup1, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
		);
		pack();
	}

	public static void main(final String args[])
	{
		DFCommand.initialize();
        SystemInformation.setLogger("all");
        SystemInformation.dumpProperties();
		try {
			// A smart card start failure is printed, and the program goes on without it.
			NetAppSmartCardManager.getInstance().start();
		} catch (SmartCardException sce) {
			StandardException.print(sce);
		}
        
		EventQueue.invokeLater(new Runnable() {
			public void run() {
    			try {
        			QuickTrusteeSetupTest qts = new QuickTrusteeSetupTest();
        			qts.setVisible(true);
                				
					// Device names come from the first two arguments, with fixed defaults.
					final String targetName = args.length > 0 ? args[0] : "datafort-a.example";
					final String sourceName = args.length > 1 ? args[1] : "datafort-b.example";
					final DataFort targetDf = DataFortFactory.getDataFort("", targetName);
					final DataFort sourceDf = DataFortFactory.getDataFort("", sourceName);
					
					// Both devices must accept the login or the process exits with status -1.
					if(!targetDf.authenticate("admin", "DATAFORT_ADMIN", "PASSWORD_PLACEHOLDER")){
						System.err.println("could not log into df "+targetName);
						System.exit(-1);
					}
					if(!sourceDf.authenticate("admin", "DATAFORT_ADMIN", "PASSWORD_PLACEHOLDER")){
						System.err.println("could not log into df "+sourceName);
						System.exit(-1);				
					}
				
					// Removes all unapproved trustees on both devices before the panel sees them.
					targetDf.getExecutor().tryMethod(Actions.df.trustee.unapproved.kRmall);
					sourceDf.getExecutor().tryMethod(Actions.df.trustee.unapproved.kRmall);
				
					// The device named by the first argument goes to setSource and the one named
					// by the second to setTarget.
					qts.quickTrusteeSetup1.setSource(targetDf);		
					qts.quickTrusteeSetup1.setTarget(sourceDf);				
				}catch(Exception e){
       				System.err.println(e.getMessage());
       				e.printStackTrace();
       				System.exit(-1);
   				}
   			}
 		});
	}

}
