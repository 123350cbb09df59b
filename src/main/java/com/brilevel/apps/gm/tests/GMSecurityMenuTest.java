package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.panels.CertificatePackage;
import com.brilevel.components.datafort.panels.SecurityDefensePagePackage;
import com.brilevel.components.datafort.panels.SecurityPolicyPagePackage;
import com.brilevel.components.datafort.panels.ZeroizePackage;
import com.brilevel.core.SimpleAttribute;

import javax.swing.JFrame;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;

/**
 * These are all the tests that relate to the 'Security' menu.
 *
 */
public class GMSecurityMenuTest {
	/**
	 * Execute this test.
	 */
	public static void runSecurityMenuTest(JFrame f, JFrameOperator jfOper, JMenuBarOperator jMenuBarOper) {
		// Every page is opened through menu index 7 and closed with Cancel, so none of these steps
		// applies a change.
		securityPolicyPage(f, jfOper, jMenuBarOper);
		certificateMenuOption(f, jfOper, jMenuBarOper);
		rebootMenuOption(f,jMenuBarOper);
		zeroizeMenuOption(f,jMenuBarOper);
	}
	/**
	 * Test the various parts of the Security-> Security Policy menu option.
	 */
	private static void securityPolicyPage(JFrame f, JFrameOperator jfOper, JMenuBarOperator jMenuBarOper){
		// Select the menu item for 'Security Policy'
		GMTestUtils.selectMenu(f, jMenuBarOper, GMTestUtils.tSecurity, 
		SimpleAttribute.getDisplay(SecurityPolicyPagePackage.kIdentifier), 
		false, false);
		// Test for settings changes
		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");

		// Select the 'High' option, then cancel
		new AbstractButtonOperator(jfDlgOper, "High - Requires that users register to the DataFort.").setSelected(true);

		// Give GUI a moment to catch up
		new EventTool().waitNoEvent(3000);
		// Cancel discards the High selection, so the policy is left as it was.
		new JButtonOperator(jfDlgOper, "Cancel").push();

		}
	/**
	 * Test the various parts of the Security-> Security Defense menu option.
	 */
	private static void defensePage(JFrame f, JMenuBarOperator jMenuBarOper){
		// Select the menu item for 'Security Defense'
		GMTestUtils.selectMenu(f, jMenuBarOper, GMTestUtils.tSecurity, 
		SimpleAttribute.getDisplay(SecurityDefensePagePackage.kIdentifier), 
		false, false);

		// Test for settings changes
		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");

		// Select the 'Medium' option, then apply
		new AbstractButtonOperator(jfDlgOper, SimpleAttribute.getDisplay(PackageDataFort.kMedium)).setSelected(true);

		// Give GUI a moment to catch up
		new EventTool().waitNoEvent(3000);
		// Unlike the other pages, this one pushes Apply, so the Medium selection is committed.
		new JButtonOperator(jfDlgOper, "Apply").push();
	}
	/**
	 * Tests the Security-> Certificate Menu option.
	 */
	private static void certificateMenuOption(JFrame f, JFrameOperator jfOper, JMenuBarOperator jMenuBarOper){
		GMTestUtils.selectMenu(f, jMenuBarOper, GMTestUtils.tSecurity, 
		SimpleAttribute.getDisplay(CertificatePackage.kIdentifier), 
		false, false);

		// Frame index 0 is taken as the certificate page.
		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");

		// Index 1 is the second text field found in that frame. Its text is replaced with "US".
		JTextFieldOperator locationField = new JTextFieldOperator(jfDlgOper, 1);
		locationField.clearText();
		locationField.typeText("US");

		//SHOULD CANCEL CHANGES
		//Let the changes happen
		new EventTool().waitNoEvent(2000);
		// Cancel discards the typed location.
		new JButtonOperator(jfDlgOper, "Cancel").push();
	}
	/**
	 * Tests the Security-> Reboot Menu option.
	 */
	private static void rebootMenuOption(JFrame f, JMenuBarOperator jMenuBarOper){
		GMTestUtils.selectMenu(f, jMenuBarOper, GMTestUtils.tSecurity, SimpleAttribute.getDisplay(PackageSystem.kReboot), 
		false, false);

		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");

		//SHOULD CANCEL CHANGES
		//Let the GUI catch up
		new EventTool().waitNoEvent(2000);
		// The reboot page is closed with Cancel rather than confirmed.
		new JButtonOperator(jfDlgOper, "Cancel").push();
	}
	/**
	 * Tests the Security-> Zeroize Menu option.
     */
	private static void zeroizeMenuOption(JFrame f, JMenuBarOperator jMenuBarOper){
		GMTestUtils.selectMenu(f, jMenuBarOper, GMTestUtils.tSecurity, SimpleAttribute.getDisplay(ZeroizePackage.kIdentifier), 
		false, false);

		JFrameOperator jfDlgOper = GMJemmyHelpers.getChildFrameOperator("unused");
		//SHOULD LET THE GUI BREATH
		new EventTool().waitNoEvent(2000);
		//SHOULD CANCEL CHANGES
		new JButtonOperator(jfDlgOper, "Cancel").push();
	}
}
