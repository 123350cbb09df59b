/*
 * Drives the GM client with Jemmy to build or tear down a SAN topology on a single appliance.
 * runIt reads a plain-text configuration file, starts the GM controller in Jemmy mode, optionally
 * adds the appliance and accepts its certificates, logs in, and opens Topology > Hosts and
 * Devices. That page shows three trees (hosts, cryptainers, devices), which the private helpers
 * drive through right-click popup menus and modal dialogs. In cleanup mode every cryptainer under
 * "C.Devices" is deleted and the appliance is removed. Otherwise each configured block becomes one
 * cryptainer, and access is then granted on all of them. The run returns 0 once the main frame has
 * closed, and 1 if an exception is thrown or the frame is still found.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.san.FccryptainerAddPackage;
import com.brilevel.components.datafort.panels.san.FccryptainerCreateAllPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Creates the SAN cryptainers listed in a configuration file and grants
 * access to them, or cleans up the topology.
 *
 * Required Parameters:
 *  config.filename
 *
 * Optional Parameters:
 *	app.do.not.add
 *	mode.cleanup
 * 	mode.help
 */
public class GMTopologyTestSan implements Scenario {
    
    /**
     * Shared helper that adds, logs into, removes and exits appliances through the GM menus.
     */
    private GMApplianceMenu appliance_menu = new GMApplianceMenu();
    
    /**
     * Returns 0 on success and 1 otherwise. Every step depends on the GUI state left by the step
     * before it, so the order below must be kept.
     */
    public int runIt(Object data) {
        // Read in command line properties
        if(System.getProperty("config.filename") == null ||
            System.getProperty("mode.help") != null) {
            // Help is shown, and the JVM exits, either when no configuration file is named or when
            // help is asked for explicitly.
            displayHelp();
            System.exit(1);
        }
        
        // The first six non-comment lines are fixed settings, read in this order: host, user,
        // password, map type, access grant menu item, device tree row.
        ArrayList info = readConfigFile(System.getProperty("config.filename"));
        int i = 0;
        String app_host = (String)info.get(i++);
        String app_user = (String)info.get(i++);
        String app_pass = (String)info.get(i++);
        // True only when the fourth line is exactly "tape". Any other value, such as "disk" or
        // "Tape", gives false.
        boolean block_map = ((String)info.get(i++)).equals("tape");
        String access_grant = (String)info.get(i++);
        String device = (String)info.get(i++);
        
        ArrayList cryptainer_opts = new ArrayList();
        while(i < info.size()) {
            ArrayList crypt = new ArrayList();
            String curr_info = (String)info.get(i++);
            while(!curr_info.equals("end_block")) {
                crypt.add(curr_info);
                curr_info = (String)info.get(i++);
            }
            cryptainer_opts.add(processBlock(crypt));
        }
        
        try {
            // Initialize GM
            String [] arr_args = new String[1];
            // Jemmy mode is passed as the only argument, so the controller starts in a form the
            // operators below can drive.
            arr_args[0] = "--jemmy";
            ClassReference cr = new ClassReference("com.brilevel.apps.gm.GMController");
            cr.startApplication(arr_args);
            
            // The main window is located by its enterprise manager title. The raw frame is needed
            // by the GMTestUtils waits, and the operator is needed to find child components.
            JFrameOperator mainWindow = new JFrameOperator (
                DataFort.getEnterpriseManagerName());
            JFrame mainFrame = JFrameOperator.findJFrame(
                DataFort.getEnterpriseManagerName(), false, false, 0);
            JMenuBarOperator menuBar = new JMenuBarOperator(mainWindow);
            JTreeOperator applianceTree = new JTreeOperator(mainWindow);
            // Widens the left pane to a fixed 200 pixels before the trees are read.
            GMController.mGMController.mSplitPane.setDividerLocation(200);
            
            // Only one appliance is handled, so the certificate loop below waits for exactly one
            // DataFort to be registered.
            String [] appliances = new String[1];
            appliances[0] = app_host;
            
            // Appliances are added only when neither app.do.not.add nor mode.cleanup is set.
            // Cleanup assumes the appliance is already present.
            if(System.getProperty("app.do.not.add") == null &&
                System.getProperty("mode.cleanup") == null) {
            
                // Add the appliances
                appliance_menu.addAppliance(mainFrame, menuBar, appliances);
                
                // Accept the certificates
                do {
                    // Dialogs are accepted repeatedly until the manager holds as many DataForts as
                    // were added. This covers certificate dialogs that appear after an earlier
                    // pass found none.
                    GMTestUtils.acceptCertificates();
                } while(DataFortManager.getInstance().getDataForts().size()
                    != appliances.length);
                
                // Extra settling time after registration and before the tree nodes are expanded.
                Threads.sleep(3 * Threads.kOneSecond);
            }
            
            // Expand all appliance tree nodes
            GMTestUtils.expandTreeNodes(mainFrame, applianceTree,
                GMTestUtils.getApplianceTypes(DataFortManager.getInstance().
                getDataForts()));
            
            // Log in
            appliance_menu.login(mainFrame, mainWindow, menuBar,
                applianceTree, appliances, app_user, app_pass);
            
            // Open Hosts and Devices and wait for page load
            GMTestUtils.selectMenu(mainFrame, menuBar, GMTestUtils.tTopology,
                "Hosts and Devices", false, false);
            // The page loads asynchronously, so this blocks until the controller is no longer
            // busy.
            GMTestUtils.waitPageLoad();
            
            // Components of the Hosts and Devices triple tree
            JTreeOperator hostsDevicesOperator_Host =
                new JTreeOperator(mainWindow, 1);
            // Trees are located by index in the main window. Index 0 is the appliance tree already
            // held, and indices 1 to 3 are the Hosts and Devices trees, in left-to-right order.
            JTreeOperator hostsDevicesOperator_Cryptainer =
                new JTreeOperator(mainWindow, 2);
            JTreeOperator hostsDevicesOperator_Device =
                new JTreeOperator(mainWindow, 3);
            // Each tree's bounds give the width used to place a right-click near its top-right
            // corner, which opens the tree-level popup.
            Rectangle rect_h = ((JTree)hostsDevicesOperator_Host.getSource()).getBounds();
            Rectangle rect_c = ((JTree)hostsDevicesOperator_Cryptainer.getSource()).getBounds();
            Rectangle rect_d = ((JTree)hostsDevicesOperator_Device.getSource()).getBounds();
            
            // Expand all tree nodes
            expandAll(hostsDevicesOperator_Host, rect_h);
            // All three trees are expanded, so that rows such as "C.Devices" and their children
            // are visible to findRow.
            expandAll(hostsDevicesOperator_Cryptainer, rect_c);
            expandAll(hostsDevicesOperator_Device, rect_d);
            
            // Refresh the trees
            refresh(hostsDevicesOperator_Host, rect_h);
            // Only the host tree is refreshed, and this waits for the reload it starts.
            GMTestUtils.waitPageLoad();
            
            // Cleanup deletes cryptainers first and only then removes the appliance, which needs
            // the Appliances tab to be selected.
            if(System.getProperty("mode.cleanup") != null) {
                deleteCryptainers(hostsDevicesOperator_Cryptainer);
                
                // Clean up the sequence
                new JTabbedPaneOperator(mainWindow,
                    "Hosts and Devices").selectPage("Appliances");
                GMTestUtils.waitPageLoad();
                appliance_menu.removeAppliance(mainFrame, menuBar,
                    applianceTree);
                // Pause before exitGEM, so the removal can finish before the menus are used again.
                new EventTool().waitNoEvent(3*Threads.kOneSecond);
                appliance_menu.exitGEM(mainFrame, menuBar);
            }
            else {
                // Only the device and cryptainer trees, their bounds, the access grant item and
                // the device name are acted on inside createCryptainers.
                createCryptainers(cryptainer_opts, hostsDevicesOperator_Host,
                    hostsDevicesOperator_Cryptainer, hostsDevicesOperator_Device,
                    rect_h, rect_c, rect_d, access_grant, device, block_map);
                new EventTool().waitNoEvent(3*Threads.kOneSecond);
            }
            
            // Wait for the frame to exit
            while(JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(),
                false, false, 0) != null) {
                // Polls once a second until the main frame can no longer be found. In cleanup
                // mode, exitGEM is what closes it.
                new EventTool().waitNoEvent(Threads.kOneSecond);
            }
            
            // Make sure the frame is gone
            if(JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(),
                false, false, 0) != null) {
                // Second check after the loop, so a frame still present yields failure code 1.
                return 1;
            }
            
            return 0;
        } catch (Exception e) {
            // Any failure in the GUI steps, such as a component not found, ends here with return
            // code 1.
            e.printStackTrace();
        }
        return 1;
    }
    
    public static void main(String[] args) {
        // Jemmy's Test launcher is given this class name, and it runs the scenario through runIt.
        String[] testargs = {"com.brilevel.apps.gm.tests.GMTopologyTestSan"};
        Test.main(testargs);
    }
    
    /**
     * Right-clicks two pixels below the top edge and three pixels left of the right edge of the
     * tree, where the tree-wide popup appears. It waits one second for the menu, then chooses
     * "Expand".
     */
    private void expandAll(JTreeOperator jto, Rectangle rect) {
        GMJemmyHelpers.rightClickAtPoint(
            ((JTree)jto.getSource()), new Point(rect.width-3, 2), false);
        new EventTool().waitNoEvent(Threads.kOneSecond);
        JPopupMenuOperator menuOp = JPopupMenuOperator.waitJPopupMenu("Expand");
        menuOp.pushMenu("Expand");
    }

    /**
     * Same right-click position as expandAll, but chooses "Refresh" from the popup.
     */
    private void refresh(JTreeOperator jto, Rectangle rect) {
        GMJemmyHelpers.rightClickAtPoint(
            ((JTree)jto.getSource()), new Point(rect.width-3, 2), false);
        new EventTool().waitNoEvent(Threads.kOneSecond);
        JPopupMenuOperator menuOp = JPopupMenuOperator.waitJPopupMenu("Refresh");
        menuOp.pushMenu("Refresh");
    }

    private void createCryptainers(ArrayList cryptainer_opt,
        JTreeOperator hostsDevicesOperator_Host,
        JTreeOperator hostsDevicesOperator_Cryptainer,
        JTreeOperator hostsDevicesOperator_Device, Rectangle rect_h,
        Rectangle rect_c, Rectangle rect_d, String access_grant,
        String device, boolean block_map) {
        
        // Blocks whose "lun" is empty are created on the device node itself. Blocks with a lun are
        // added to the matching child of the device, such as lun "3" matching a child named "LUN
        // 3".
        for(int i=0; i<cryptainer_opt.size(); i++) {
            if(getValue((ArrayList)cryptainer_opt.get(i),"lun").equals("")) {
                addCryptainersToDevice(hostsDevicesOperator_Device, device,
                    (ArrayList)cryptainer_opt.get(i));
            } else {
                addCryptainerToChild(hostsDevicesOperator_Device, device,
                    (ArrayList)cryptainer_opt.get(i));
            }
            // The cryptainer tree is expanded again after each creation, so the new node is
            // visible for the next step and for grantAccess.
            expandAll(hostsDevicesOperator_Cryptainer, rect_c);
        }
        // Access is granted once, after all cryptainers exist, and covers every child of
        // "C.Devices".
        grantAccess(hostsDevicesOperator_Cryptainer, rect_c, access_grant);
    }
    
    /**
     * Fills the create-all dialog named after FccryptainerCreateAllPackage. Its text fields run
     * from index 1, it picks the port WWN from a combo box, and it has an authentication choice.
     */
    private void addCryptainersToDevice(JTreeOperator jto, String device,
        ArrayList cryptainer_opt) {
        pushPopupMenuItem(jto, getTreePath(jto, device),
            SimpleAttribute.getDisplay(
            FccryptainerCreateAllPackage.kIdentifier), true);
        
        JDialogOperator jdo = new JDialogOperator(
            DString.noEllipsis(SimpleAttribute.getDisplay(
            FccryptainerCreateAllPackage.kIdentifier)));
        
        JTextFieldOperator jtfo;
        JRadioButtonOperator jrbo;
        JComboBoxOperator jcbo;

        // Lunmap type
        if(getValue(cryptainer_opt, "map_type").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, "lunmap");
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, "portmap");
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Description
        jtfo = new JTextFieldOperator(jdo, 1);
        jtfo.typeText(getValue(cryptainer_opt, "description"));

        // Encryption
        if(getValue(cryptainer_opt, "encryption").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, "Cleartext");
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, "Encrypted");
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Exportable setting
        if(getValue(cryptainer_opt, "exportable").equals("1")) {
            // The exportable choice has no label to match, so it is found by position. Buttons 4
            // and 5 form the pair, with 5 tested first.
            jrbo = new JRadioButtonOperator(jdo, 5);
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, 4);
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Start LBA
        jtfo = new JTextFieldOperator(jdo, 2);
        jtfo.typeText(getValue(cryptainer_opt, "start_lba"));

        // End LBA
        jtfo = new JTextFieldOperator(jdo, 3);
        jtfo.typeText(getValue(cryptainer_opt, "end_lba"));

        // Advanced options (port)
        jcbo = new JComboBoxOperator(jdo);
        // The port WWN from the block must exactly match an item in the combo box.
        jcbo.selectItem(getValue(cryptainer_opt, "port_wwn"));
        jtfo = new JTextFieldOperator(jdo, 4);
        jtfo.typeText(getValue(cryptainer_opt, "port_index"));
        
        // Allow forwarding
        if(getValue(cryptainer_opt, "port_forward").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, 7);
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, 6);
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Authentication
        if(getValue(cryptainer_opt, "authentication").equals("1")) {
            // Authentication pairs unlabeled button 8 with the button labeled "dha".
            jrbo = new JRadioButtonOperator(jdo, 8);
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, "dha");
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }
        
        // Apply
        new EventTool().waitNoEvent(2*Threads.kOneSecond);
        pushApply(jdo);
        
        // Blocks until the dialog closes, which marks the end of creation before the next block
        // starts.
        while(JDialogOperator.findJDialog(DString.noEllipsis(
            SimpleAttribute.getDisplay(
            FccryptainerCreateAllPackage.kIdentifier)), false, false) != null) {
            new EventTool().waitNoEvent(Threads.kOneSecond);
        }
    }
    
    /**
     * Same steps as addCryptainersToDevice, applied to the child whose LUN matches. This dialog's
     * text fields start at index 2, the port WWN is typed rather than chosen, and there is no
     * authentication setting.
     */
    private void addCryptainerToChild(JTreeOperator jto, String device,
        ArrayList cryptainer_opt) {
        // If no child matches the lun, the path given to the popup helper is null.
        pushPopupMenuItem(jto, getChildByLun(getChildren(jto, device),
            getValue(cryptainer_opt, "lun")),
            SimpleAttribute.getDisplay(FccryptainerAddPackage.kIdentifier),
            true);
        
        JDialogOperator jdo = new JDialogOperator("Create a Cryptainer");
        JTextFieldOperator jtfo;
        JRadioButtonOperator jrbo;
        
        // Lunmap type
        if(getValue(cryptainer_opt, "map_type").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, "lunmap");
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, "portmap");
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Description
        jtfo = new JTextFieldOperator(jdo, 2);
        jtfo.typeText(getValue(cryptainer_opt, "description"));

        // Encryption
        if(getValue(cryptainer_opt, "encryption").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, "Cleartext");
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, "Encrypted");
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Exportable setting
        if(getValue(cryptainer_opt, "exportable").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, 5);
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, 4);
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }

        // Start LBA
        jtfo = new JTextFieldOperator(jdo, 3);
        jtfo.typeText(getValue(cryptainer_opt, "start_lba"));

        // End LBA
        jtfo = new JTextFieldOperator(jdo, 4);
        jtfo.typeText(getValue(cryptainer_opt, "end_lba"));

        // Advanced options (port)
        jtfo = new JTextFieldOperator(jdo, 5);
        jtfo.typeText(getValue(cryptainer_opt, "port_wwn"));
        jtfo = new JTextFieldOperator(jdo, 6);
        jtfo.typeText(getValue(cryptainer_opt, "port_index"));
        
        // Allow forwarding
        if(getValue(cryptainer_opt, "port_forward").equals("1")) {
            jrbo = new JRadioButtonOperator(jdo, 7);
            if(jrbo.isSelected()) {
                jrbo = new JRadioButtonOperator(jdo, 6);
                jrbo.doClick(Threads.kOneSecond);
            } else {
                jrbo.doClick(Threads.kOneSecond);
            }
        }
        
        // Apply
        new EventTool().waitNoEvent(2*Threads.kOneSecond);
        pushApply(jdo);
        
        // Waits for the "Create a Cryptainer" dialog to close after Apply.
        while(JDialogOperator.findJDialog("Create a Cryptainer", false,
            false)!=null) {
            new EventTool().waitNoEvent(Threads.kOneSecond);
        }
    }
    
    private void grantAccess(JTreeOperator jto, Rectangle rect,
        String access_grant) {
        
        // The child count is read once. Each child is then visited by position under "C.Devices".
        int child_count = jto.getChildCount(getTreePath(jto, "C.Devices"));
        for(int i=0; i<child_count; i++) {
            // "Access Grant" opens a submenu, so it is pushed with blocking, and the submenu item
            // named in the configuration is then pushed without blocking.
            pushPopupMenuItem(jto, jto.getChildPath(getTreePath(jto,
                "C.Devices"), i), "Access Grant", false);
            JPopupMenuOperator menuOp = JPopupMenuOperator.waitJPopupMenu(
                access_grant);
            menuOp.pushMenuNoBlock(access_grant);
            
            // Each grant shows a "Performing Action" dialog. The loop waits for it to close and
            // then for the page reload.
            while(JDialogOperator.findJDialog("Performing Action", false,
                false) != null) {
                new EventTool().waitNoEvent(Threads.kOneSecond);
            }
            GMTestUtils.waitPageLoad();
        }
    }
    
    private void deleteCryptainers(JTreeOperator jto) {
        // The first child is always deleted, because each deletion shifts the remaining children
        // up. The loop stops once the "C.Devices" row is gone from the tree.
        while(jto.findRow("C.Devices") != -1) {
            deleteTreeItem(jto,
                jto.getChildPath(getTreePath(jto, "C.Devices"), 0));
        }
    }
    
    private void deleteTreeItem(JTreeOperator jto, TreePath tp) {
        // A null path is skipped without any clicks.
        if(tp != null) {
            pushPopupMenuItem(jto, tp, "Delete...", true);
            // Delete asks for confirmation in a "Question" dialog, which is answered "Yes".
            JButtonOperator jbo = new JButtonOperator(
                new JDialogOperator("Question"), "Yes");
            jbo.push();
            new EventTool().waitNoEvent(Threads.kOneSecond);
            
            while(JDialogOperator.findJDialog("Performing Action", false,
                false) != null) {
                new EventTool().waitNoEvent(Threads.kOneSecond);
            }
            GMTestUtils.waitPageLoad();
        }
    }
    
    private void pushPopupMenuItem(JTreeOperator jto, TreePath tp,
        String menu_item, boolean wait) {
        // Selects the node first, then right-clicks its top-left corner, so the popup applies to
        // that node.
        jto.selectPath(tp);
        new EventTool().waitNoEvent(Threads.kOneSecond);
        
        JTree jt = (JTree)jto.getSource();
        Rectangle rect = jt.getPathBounds(tp);
        
        GMJemmyHelpers.rightClickAtPoint(jt, new Point(rect.x, rect.y), false);
        // When wait is true the item is pushed without blocking, because in every true caller the
        // item opens a modal dialog that the caller then handles. Blocking is used for items like
        // "Access Grant" that open a submenu.
        if(wait) {
            JPopupMenuOperator menuOp = JPopupMenuOperator.waitJPopupMenu(
                menu_item);
            menuOp.pushMenuNoBlock(menu_item);
        } else {
            JPopupMenuOperator menuOp = JPopupMenuOperator.waitJPopupMenu(
                menu_item);
            menuOp.pushMenu(menu_item);
        }
        // Two-second pause after the push, so the dialog or submenu it opens can appear.
        new EventTool().waitNoEvent(2*Threads.kOneSecond);
    }
    
    private void pushApply(JDialogOperator jdo) {
        // Apply
        JButtonOperator next_button = new JButtonOperator(jdo, "Apply");
        next_button.push();
    }
    
    private TreePath getTreePath(JTreeOperator jto, String row) {
        // findRow gives -1 for a missing row, and JTree.getPathForRow then returns null.
        return jto.getPathForRow(jto.findRow(row));
    }
    
    /**
     * Selects the row as a side effect. Returns null if the row is missing or has no children.
     */
    private TreePath[] getChildren(JTreeOperator jto, String row) {
        TreePath tp = getTreePath(jto, row);
        if(tp != null) {
            jto.selectPath(tp);
            int num_children = jto.getChildCount(tp);
            if(num_children > 0) {
                return jto.getChildPaths(tp);
            }
        }
        return null;
    }
    
    /**
     * Only the trailing digits of a node name, whitespace removed, are compared, e.g. "LUN 12"
     * becomes "12". Returns null when nothing matches.
     */
    private TreePath getChildByLun(TreePath[] children, String lun) {
        if(children != null) {
            for(int i=0; i<children.length; i++) {
                String item = children[i].getLastPathComponent().toString();
                item = item.replaceAll("\\s", "");
                // Comparison is by exact string, so "LUN 0 7" becomes "07" and does not match a
                // lun of "7".
                item = item.replaceAll("^.*\\D", "");
                if(item.equals(lun)) {
                    return children[i];
                }
            }
        }
        return null;
    }
    
    /**
     * Reads exactly eleven values in this fixed order, as key/value pairs. Extra lines in a block
     * are ignored, and fewer than eleven throws.
     */
    private ArrayList processBlock(ArrayList crypt) {
        ArrayList cryptainer_opt = new ArrayList();
        int i = 0;
        String opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"map_type", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"lun", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"description", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"encryption", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"exportable", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"start_lba", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"end_lba", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"port_wwn", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"port_index", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"port_forward", opt});
        opt = (String)crypt.get(i++);
        cryptainer_opt.add(new String [] {"authentication", opt});
        return cryptainer_opt;
    }
    
    /**
     * Linear search by key that returns null when the key is absent. Blocks built by processBlock
     * always contain all eleven keys.
     */
    private String getValue(ArrayList crypt, String key) {
        for(int i=0; i<crypt.size(); i++) {
            String [] curr_split = (String [])crypt.get(i);
            if(curr_split[0].equals(key)) {
                return curr_split[1];
            }
        }
        return null;
    }
    
    private String [] splitLine(String line) {
        // Remove spaces first
        line = line.replaceAll("\\s", "");
        return line.split(",");
    }

    /**
     * Returns the file's lines in order. Only lines whose first character is "#" are dropped, so
     * indented comments and blank lines are kept. Any read error prints a trace and returns null.
     */
    private static ArrayList readConfigFile(String filename) {
        try {
            BufferedReader in = new BufferedReader(new FileReader(filename));
            ArrayList arr = new ArrayList();
            String line = in.readLine();
            
            while(line != null) {
                if(!line.startsWith("#")) {
                    arr.add(line);
                }
                line = in.readLine();
            }
            in.close();
            return arr;
        } catch (Exception ex) { ex.printStackTrace(); }
        return null;
    }
    
    /**
     * Lists the system properties that runIt checks.
     */
    private void displayHelp() {
        System.out.println("Usage: java <Required> <Optional> " +
        "-jar GMTopologyTestSan.jar\n\n" +
        "Required:\n" +
        "  -Dconfig.filename=<filename>     Specify the configuration " +
        "file\n" +
        "Optional:\n" +
        "  -Dapp.do.not.add                 Do not add appliances to DMC\n" +
        "  -Dmode.cleanup                   Clean up the topology\n" +
        "  -Dmode.help                      Displays this help message\n");
    }
}
