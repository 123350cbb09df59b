package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DataFortManager;

import javax.swing.JFrame;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * The menu scenarios (GMEditMenuTest, GMHelpMenuTest, GMSecurityMenuTest, GMConfigMenuTest) have
 * no main of their own: they are handed the console's frame and menu bar. This Jemmy scenario
 * starts the console as the other scenarios do, adds and logs in to -Dappliance.one (admin /
 * admin123) and runs the one named by -Dmenu (Edit, Help, Security or Config). It ends through
 * Jemmy's Test.main, so ScenariosTest runs it in a child JVM.
 */
public class MenuScenarios implements Scenario
{
    public int runIt(Object aObject)
    {
        try
        {
            new ClassReference("com.brilevel.apps.gm.GMController").startApplication(new String[] {"--jemmy"});
            JFrameOperator fFrameOperator = new JFrameOperator(DataFort.getEnterpriseManagerName());
            JFrame fFrame = JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0);
            JMenuBarOperator fMenuBar = new JMenuBarOperator(fFrameOperator);
            JTreeOperator fTree = new JTreeOperator(fFrameOperator);
            String[] fAppliances = {System.getProperty("appliance.one")};
            GMApplianceMenu fApplianceMenu = new GMApplianceMenu();
            fApplianceMenu.addAppliance(fFrame, fMenuBar, fAppliances);
            do
            {
                GMTestUtils.acceptCertificates();
            }
            while (DataFortManager.getInstance().getDataForts().size() != fAppliances.length);
            Threads.sleep(3 * Threads.kOneSecond);
            GMTestUtils.expandTreeNodes(fFrame, fTree,
                GMTestUtils.getApplianceTypes(DataFortManager.getInstance().getDataForts()));
            fApplianceMenu.login(fFrame, fFrameOperator, fMenuBar, fTree, fAppliances, "admin", "admin123");

            String fMenu = System.getProperty("menu");
            if ("Edit".equals(fMenu))
            {
                GMEditMenuTest.runEditMenuTest(fFrame, fFrameOperator, fMenuBar);
            }
            else if ("Help".equals(fMenu))
            {
                GMHelpMenuTest.runHelpMenuTest(fFrame, fFrameOperator, fMenuBar);
            }
            else if ("Security".equals(fMenu))
            {
                GMSecurityMenuTest.runSecurityMenuTest(fFrame, fFrameOperator, fMenuBar);
            }
            else if ("Config".equals(fMenu))
            {
                GMConfigMenuTest.runConfigMenuTest(fFrame, fFrameOperator, fMenuBar);
            }
            else
            {
                return 1;
            }
            System.out.println(fMenu + " menu scenario ended");
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 1;
    }

    public static void main(String[] args)
    {
        Test.main(new String[] {"com.brilevel.apps.gm.tests.MenuScenarios"});
    }
}
