/*
 * Drives the management GUI through Jemmy to build or tear down an iSCSI topology described by a
 * configuration file. runIt reads the file; the first three lines give the appliance host, user
 * and password, and the remaining lines form blocks ended by "end_block". processBlock turns each
 * block into a list of String[] { key, value } pairs, and getValue looks values up in it. After
 * starting the application, adding the appliance and logging in, runIt either calls cleanUp or
 * builds portals, virtual servers, routes and initiators and then runs a client script for each
 * block. Most GUI helpers follow one sequence: right-click a tree node, push a popup item, fill
 * the dialog, push Apply, then poll each second until the dialog is gone.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.iscsi.InitiatorAddPackage;
import com.brilevel.components.datafort.panels.nas.PortalAddPackage;
import com.brilevel.components.datafort.panels.nas.VipAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DataFortManager;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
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
 * The Jemmy Test harness, started from main() with this class name, calls runIt; runIt returns 0
 * after a complete run and 1 when an exception reaches its catch.
 */
public class GMTopologyTestIscsi
    implements Scenario 
{
    /*
     * GMApplianceMenu - Actions Pulldown related functions.
     */
    private GMApplianceMenu appliance_menu = new GMApplianceMenu();

    /*
     * Scenario - Mandatory Test Function.
     */
    public int runIt(Object obj) {

        /*
         * Display usage.
         */
        if ((System.getProperty("config.filename") == null) ||
            (System.getProperty("mode.help") != null)) {
            // Help is shown and the JVM exits with status 1 before any file is read, both when
            // config.filename is missing and when mode.help is set.
            displayHelp();
            System.exit(1);
        }

        /*
         * Process Configuration File
         */
        ArrayList lines = readConfigFile(System.getProperty("config.filename"));

        // lnct is one cursor shared by the header reads and the block loop below, so the file
        // needs at least three non-comment lines before the first block. A null list from
        // readConfigFile makes this get throw before the try below is entered.
        int lnct = 0;
        String host = (String)lines.get(lnct++);
        String user = (String)lines.get(lnct++);
        String pass = (String)lines.get(lnct++);

        /*
         * Create ArrayList with Element for each Block. Each block
         * ends with an "end_block" line; its lines are read by
         * processBlock().
         */
        ArrayList blocks = new ArrayList();
        // Raw lines are gathered until a line equal to "end_block" and then handed to
        // processBlock, which needs at least 13 lines per block. If the last block has no
        // "end_block", the inner get runs past the list and throws IndexOutOfBoundsException.
        while (lnct < lines.size()) {
            ArrayList block = new ArrayList();
            String fline = (String)lines.get(lnct++);
            while (!fline.equals("end_block")) {
                block.add(fline);
                fline = (String)lines.get(lnct++);
            }
            // Each element of blocks is a processed list of key/value pairs, not raw text; every
            // later lookup goes through getValue.
            blocks.add(processBlock(block));
        }

        try {
            /*
             * Start up application under Jemmy
             */
            String[] params = { "--jemmy" };
            // ClassReference runs GMController's main in this same JVM with "--jemmy", so the
            // frame and the static GMController.mGMController are reachable from here.
            ClassReference cr =
                new ClassReference("com.brilevel.apps.gm.GMController");
            cr.startApplication(params);

            /*
             * Get handle on entire GEM Frame (top level)
             */
            JFrameOperator operFrame = new 
                JFrameOperator(DataFort.getEnterpriseManagerName());
            // The JFrameOperator constructor above waits for the frame, so this non-waiting
            // findJFrame call, which takes the first match (index 0), finds it already showing.
            JFrame frame = JFrameOperator.findJFrame(DataFort.
                                                     getEnterpriseManagerName(),
                                                     false, false, 0);
            JMenuBarOperator operMenuBar = new JMenuBarOperator(operFrame);
            JTreeOperator treeOperator = new JTreeOperator(operFrame);
            // The divider is set before any tree bounds are read, so the rectangles captured below
            // reflect the 200-pixel split.
            GMController.mGMController.mSplitPane.setDividerLocation(200);

            String results_filename = "topology_menu_check.results.log.csv";
            ArrayList tests = new ArrayList();

            /*
             * add DataForts to GEM unless switches are set.
             * * Trust Certificates,
             * * login to the Appliance.
             */
            String[] app_list = { 
                host
            };
            // The appliance is added only when neither app.do.not.add nor mode.cleanup is set; the
            // cleanup run expects the appliance to be present in the manager already.
            if (System.getProperty("app.do.not.add") == null &&
                System.getProperty("mode.cleanup") == null) {
                appliance_menu.addAppliance(frame, operMenuBar, app_list);

                // Certificate prompts are accepted repeatedly until DataFortManager holds as many
                // appliances as app_list (one here); then three seconds pass before the loop
                // breaks. There is no timeout, so the loop keeps spinning if the count never
                // matches.
                while (true) {
                    GMTestUtils.acceptCertificates();
                    if (DataFortManager.getInstance()
                        .getDataForts().size() != app_list.length) {
                    } else {
                        com.brilevel.core.Threads.sleep(3 * com.brilevel.core.Threads
                                                     .kOneSecond);
                        break;
                    }
                } // end while
            }

            /*
             * Sync GEM Appliance Tree with DMC
             */
            GMTestUtils.expandTreeNodes(frame,
                                        treeOperator, 
                                        GMTestUtils
                                        .getApplianceTypes(DataFortManager
                                                           .getInstance()
                                                           .getDataForts()));
            // Logs into every host in app_list with the user and password from the second and
            // third configuration lines.
            appliance_menu.login(frame, operFrame, operMenuBar, 
                                 treeOperator, app_list, user, pass);

            // The trees on this page are taken at indexes 1 and 2 because index 0 is the appliance
            // tree that treeOperator already wraps.
            GMTestUtils.selectMenu(frame, operMenuBar, GMTestUtils.tTopology, 
                                   "Servers and Portals", false, false);

            // get GUI components
            GMTestUtils.waitPageLoad();
            JTreeOperator dFortTree = new JTreeOperator(operFrame, 1);
            JTreeOperator vipTree = new JTreeOperator(operFrame, 2);

            // get sized trees
            Rectangle dFortTreeBounds = ((JTree)(dFortTree.getSource()))
                .getBounds();
            Rectangle vipTreeBounds = ((JTree)(vipTree.getSource()))
                .getBounds();
            expandAll(dFortTree, dFortTreeBounds);
            expandAll(vipTree, vipTreeBounds);

            //
            // Cleanup
            //
            if (System.getProperty("mode.cleanup") != null) {
                cleanUp(operFrame, frame, operMenuBar, 
                        dFortTree, vipTree, blocks);

                // Delete Appliances.
                JTabbedPaneOperator jtpo = 
                    new JTabbedPaneOperator(operFrame, 
                                            "Servers and Portals");
                // The tabbed pane is located by its tab titled "Servers and Portals", and its
                // "Appliances" page is then selected.
                jtpo.selectPage("Appliances");
                GMTestUtils.waitPageLoad();
                appliance_menu.removeAppliance(frame, operMenuBar, treeOperator);
                EventTool et1 = new EventTool();
                int delay = 3 * com.brilevel.core.Threads.kOneSecond;
                et1.waitNoEvent(delay);

                // Exit nicely and cleanly.
                appliance_menu.exitGEM(frame, operMenuBar);
            } else {
                
                //
                // Create Topology.
                //=-=-=-=-=-=-=-=-=-
                //
                // Add Servers.
                // Add VIPs.
                // Routed VIPs.
                //
                addPortals(blocks, dFortTree, vipTree, dFortTreeBounds,
                           vipTreeBounds, host);

                // Initiators and Targets
                //
                EventTool et = new EventTool();
                // After two quiet seconds the Initiators and Targets page is opened; its three
                // trees sit at indexes 1 to 3 for the same reason as on the previous page.
                et.waitNoEvent(2 * com.brilevel.core.Threads.kOneSecond);
                GMTestUtils.selectMenu(frame, operMenuBar, GMTestUtils.tTopology, 
                                       "Initiators and Targets", false, false);
                JTreeOperator initTree = new JTreeOperator(operFrame, 1);
                JTreeOperator tarTree = new JTreeOperator(operFrame, 2);
                JTreeOperator logTree = new JTreeOperator(operFrame, 3);

                // get sized trees
                Rectangle initTreeBounds = ((JTree)(initTree.getSource()))
                    .getBounds();
                Rectangle tarTreeBounds = ((JTree)(tarTree.getSource()))
                    .getBounds();
                Rectangle logTreeBounds = ((JTree)(logTree.getSource()))
                    .getBounds();

                // Initiators
                //
                addInitiators(blocks, initTree, tarTree, logTree,
                              initTreeBounds, tarTreeBounds, logTreeBounds);

                //
                // Logon each client to its target through a Cygwin shell,
                // using the values from the Configuration File.
                //
                for (int ii = 0; ii < blocks.size(); ii++) {
                    // Blocks are handled in file order; each runs the client script with the
                    // client host, VIP address, initiator, server and client credentials. After
                    // that, the logical tree is rescanned so that new logins appear, and the
                    // target and logical trees are re-expanded.
                    logonToClientTarget(getValue((ArrayList)(blocks.get(ii)), 
                                                 "client"),
                                        getValue((ArrayList)(blocks.get(ii)), 
                                                 "vip"),
                                        getValue((ArrayList)(blocks.get(ii)), 
                                                 "initiator"),
                                        getValue((ArrayList)(blocks.get(ii)), 
                                                 "server"),
                                        getValue((ArrayList)(blocks.get(ii)), 
                                                 "client_username"),
                                        getValue((ArrayList)(blocks.get(ii)), 
                                                 "client_password"));

                    // update view
                    rescan(logTree, logTreeBounds);

                    // update anything that is needed.
                    GMTestUtils.waitPageLoad();
                    expandAll(tarTree, tarTreeBounds);
                    expandAll(logTree, logTreeBounds);
                }

                // A final three quiet seconds let the last rescan settle before the frame-wait
                // loop starts.
                EventTool et2 = new EventTool();
                et2.waitNoEvent(3 * com.brilevel.core.Threads.kOneSecond);

                //
                // Done
                //
            }

            //
            // Wait until the GEM frame has been closed.
            //
            while (true) {
                // Polls once a second until no frame with the manager's name remains, so runIt
                // returns only after the window is closed, by exitGEM in cleanup mode or by the
                // user otherwise.
                JFrame jffm = 
                    JFrameOperator.findJFrame(DataFort
                                              .getEnterpriseManagerName(), 
                                              false, false, 0);
                if (jffm != null) {
                    EventTool et = new EventTool();
                    int delay = com.brilevel.core.Threads.kOneSecond;
                    et.waitNoEvent(delay);
                    continue;
                }
                break;
            }

        } catch (Exception e) {
            // Any exception from startup to teardown is printed and turned into result 1;
            // exceptions thrown before the try propagate instead.
            e.printStackTrace();
            return 1;
        }
        return 0;
    }

    /*
     * method main()
     *
     * test invocation function.
     *
     * @param command line array.
     */
    public static void main(String[] args) {
        // The harness takes the class name, creates the Scenario and calls runIt.
        String[] params = { "com.brilevel.apps.gm.tests.GMTopologyTestIscsi" };
        Test.main(params);
    }

    /*
     * Return the children of the named node, or null if it has none.
     */
    private TreePath[] getRootChildren(JTreeOperator jto, String rootname) {
        // findRow gives -1 for a name with no visible row, and JTree returns null from
        // getPathForRow for that row, so rootname must be a visible row.
        int row = jto.findRow(rootname);
        TreePath treepath = jto.getPathForRow(row);
        int cc = jto.getChildCount(treepath);
        if (cc > 0) {
            return jto.getChildPaths(treepath);
        } else {
            return null;
        }
    }

    /**
     * Expands the path and then walks its children depth first, printing each one and recursing
     * into those that have children. A one-second quiet wait follows each expansion so the tree
     * can load before its children are counted.
     */
    private void checkTreeRow(JTreeOperator jto, TreePath treepath) {
        jto.doExpandPath(treepath);
        EventTool et = new EventTool();
        et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
        int cc = jto.getChildCount(treepath);
        if (cc > 0) {
            TreePath[] childpaths = jto.getChildPaths(treepath);
            for (int ii = 0; ii < childpaths.length; ii++) {
                System.out.println("checkTreeRow: child " +
                                   ii + ": " + 
                                   childpaths[ii]);
                int cc2 = jto.getChildCount(childpaths[ii]);
                if (cc2 > 0) {
                    // Recursion happens only for children that have children of their own; leaves
                    // are printed but never expanded.
                    checkTreeRow(jto, childpaths[ii]);
                    et = new EventTool();
                    et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
                }
            }
        }
    }

    //
    // Perform an 'Expand' on the Tree.
    //
    private void expandAll(JTreeOperator jto, Rectangle rect) {
        // The point is in the tree's own coordinates near its top right corner, which is read from
        // the bounds taken earlier; the context menu raised there is expected to contain "Expand".
        GMJemmyHelpers.rightClickAtPoint((JTree) (jto.getSource()),
                          new Point(rect.width - 3,
                                    2), false);
        EventTool et = new EventTool();
        et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);

        // waitJPopupMenu blocks until a popup holding the item appears, and pushMenu then blocks
        // until the chosen action has been dispatched.
        JPopupMenuOperator jpo = JPopupMenuOperator.waitJPopupMenu("Expand");
        jpo.pushMenu("Expand");
    }

    //
    // Perform a refresh on the tree.
    //
    private void refresh(JTreeOperator jto, Rectangle rect) {
        // Uses the same corner click as expandAll, but pushes "Refresh" from the popup.
        GMJemmyHelpers.rightClickAtPoint((JTree) (jto.getSource()),
                          new Point(rect.width - 3,
                                    2), false);
        EventTool et = new EventTool();
        et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);

        JPopupMenuOperator jpo = JPopupMenuOperator.waitJPopupMenu("Refresh");
        jpo.pushMenu("Refresh");
    }

    //
    // Perform a rescan on the tree.
    //
    private void rescan(JTreeOperator jto, Rectangle rect) {
        // Uses the same corner click, pushing "Rescan"; runIt calls this after each client script
        // so the logical tree shows new sessions.
        GMJemmyHelpers.rightClickAtPoint((JTree) (jto.getSource()),
                          new Point(rect.width - 3,
                                    2), false);
        EventTool et = new EventTool();
        et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);

        JPopupMenuOperator jpo = JPopupMenuOperator.waitJPopupMenu("Rescan");
        jpo.pushMenu("Rescan");
    }

    //
    // Add Portals from Configuration Block Information.
    //
    private void addPortals(ArrayList blocks, JTreeOperator dFortTree, 
                            JTreeOperator vipTree, Rectangle dFortTreeBounds, 
                            Rectangle vipTreeBounds,
                            String applistname) 
    {
        //
        // Add Server.
        //
        for (int ii = 0; ii < blocks.size(); ii++) {
            // A server is added only when no row matches its name (-1). The tree is expanded on
            // every pass so that the next findRow sees rows added under collapsed nodes.
            int row = dFortTree
                .findRow(getValue((ArrayList)(blocks.get(ii)), "server"));
            if (row == -1) {
                addServer(dFortTree, getValue((ArrayList)(blocks.get(ii)),
                                               "server"));
            }
            // update view
            expandAll(dFortTree, dFortTreeBounds);
        }

        //
        // Virtualize.
        // Add a corresponding virtual server if it is not in the tree yet.
        // 
        for (int ii = 0; ii < blocks.size(); ii++) {
            // Virtual servers are keyed by vip_hostname; applistname, the appliance host, selects
            // the node under "Virtual" that receives the new server.
            int row = vipTree.findRow(getValue((ArrayList)(blocks.get(ii)), 
                                               "vip_hostname"));
            if (row == -1) {
                addVirtualServer(vipTree, vipTreeBounds, applistname, 
                                 (ArrayList) (blocks.get(ii)));
            }
        }

        //
        // Routed VIP Configuration.
        // Add a virtual route to dFort.
        //
        for (int ii = 0; ii < blocks.size(); ii++) {
            // Routes are added for every block without a presence check, after all servers and
            // virtual servers exist, because virtualizeOn needs both the server row and a submenu
            // item named after the VIP hostname.
            virtualizeOn(dFortTree, (ArrayList) (blocks.get(ii)));
        }

        //
        // Expand
        //
        expandAll(vipTree, vipTreeBounds);

        for (int ii = 0; ii < blocks.size(); ii++) {
        }
    }

    //
    // Add a Virtual Server.
    //
    private void addVirtualServer(JTreeOperator jto, Rectangle rect, 
                                  String applist, ArrayList block) 
    {
        // The push does not block, so the call returns while the dialog opened by the item is
        // still up and its fields can be filled.
        pushPopupMenuItem(jto, getVirtualAppliancePath(jto, applist), 
                          SimpleAttribute.getDisplay(VipAddPackage
                                                     .kIdentifier), true);
        JDialogOperator jdo = new JDialogOperator("Add Virtual Server");
        JTextFieldOperator jtfo0 = new JTextFieldOperator(jdo, 0);
        // Text field 0 takes the VIP hostname and field 1 the VIP address; mobility is set to "Off
        // (Stationary)".
        jtfo0.typeText(getValue(block, "vip_hostname"));
        JTextFieldOperator jtfo2 = new JTextFieldOperator(jdo, 1);
        jtfo2.typeText(getValue(block, "vip"));
        JRadioButtonOperator jrbo = new JRadioButtonOperator(jdo, 
                                                             "Off (Stationary)");
        // doClick with a time argument holds the button pressed for that many milliseconds before
        // releasing.
        jrbo.doClick(com.brilevel.core.Threads.kOneSecond);

        EventTool et = new EventTool();
        et.waitNoEvent(2 * com.brilevel.core.Threads.kOneSecond);

        // After Apply, the loop below polls once a second and ends only when no dialog with that
        // title remains; it has no upper limit.
        pushApply(jdo);

        // Jemmy's findJDialog with false, false matches titles by substring, ignoring case. It has
        // no timeout.
        while (JDialogOperator.findJDialog("Add Virtual Server", false, false) != null) {
            EventTool et2 = new EventTool();
            et2.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
        }

        // update tree with changes
        expandAll(jto, rect);
    }

    //
    // Add an iSCSI server (portal) by name.
    //
    private void addServer(JTreeOperator jto, String name) {
        // The popup is raised on the "iSCSI Portals" row, and the portal name is entered into the
        // dialog's first combo box rather than into a text field.
        pushPopupMenuItem(jto, getTreePath(jto, "iSCSI Portals"), 
                          SimpleAttribute.getDisplay(PortalAddPackage
                                                     .kIdentifier), true);
        JDialogOperator jdo = new JDialogOperator("Add Portal");
        JComboBoxOperator jcbo = new JComboBoxOperator(jdo, 0);
        jcbo.enterText(name);
        EventTool et = new EventTool();
        et.waitNoEvent(3 * com.brilevel.core.Threads.kOneSecond);
        pushApply(jdo);
        while (JDialogOperator.findJDialog("Add Portal", false, false) != null) {
            EventTool et2 = new EventTool();
            et2.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
        }
    }

    //
    // Virtualize the Server based on the routed VIP.
    //
    private void virtualizeOn(JTreeOperator jto, ArrayList block) {
        // Both the server name and the VIP hostname must be present in the block. A server with no
        // row makes getTreePath return null, and pushPopupMenuItem then fails on the null bounds.
        String serverName = getValue(block, "server");
        String vipHost = getValue(block, "vip_hostname");

        // Open the "Add Route" submenu and pick the VIP hostname.
        pushPopupMenuItem(jto, getTreePath(jto, serverName), 
                          "Add Route", false);
        // "Add Route" is pushed with blocking, which opens a submenu; the item named after the VIP
        // hostname is awaited in it and pushed without blocking.
        JPopupMenuOperator jpo = JPopupMenuOperator.waitJPopupMenu(vipHost);
        jpo.pushMenuNoBlock(vipHost);

        GMTestUtils.waitPageLoad();
    }

    //
    // Add Initiators.
    //
    private void addInitiators(ArrayList blocks, JTreeOperator initTree, 
                               JTreeOperator tarTree, JTreeOperator logTree,
                               Rectangle initTreeBounds, 
                               Rectangle tarTreeBounds, 
                               Rectangle logTreeBounds)
    {
        for (int ii = 0; ii < blocks.size(); ii++) {
            // Only initiators with no matching row are added, and the tree is expanded only after
            // an addition, unlike the server loop in addPortals.
            int row = initTree.
                findRow(getValue((ArrayList)(blocks.get(ii)), "initiator"));
            if (row == -1) {
                addInitiator(initTree, (ArrayList)(blocks.get(ii)));
                // update view
                expandAll(initTree, initTreeBounds);
            }
        }
    }

    //
    // Add an Initiator.
    //
    private void addInitiator(JTreeOperator jto, ArrayList block) {
        // In the Add Initiator dialog, text field 0 takes the client name and field 1 the
        // initiator name.
        pushPopupMenuItem(jto, getTreePath(jto, "Initiators"), 
                          SimpleAttribute.getDisplay(InitiatorAddPackage
                                                     .kIdentifier), true);
        JDialogOperator jdo = new JDialogOperator("Add Initiator");
        JTextFieldOperator jtfo = new JTextFieldOperator(jdo, 0);
        jtfo.typeText(getValue(block, "client"));
        JTextFieldOperator jtfo1 = new JTextFieldOperator(jdo, 1);
        jtfo1.typeText(getValue(block, "initiator"));
        EventTool et = new EventTool();
        et.waitNoEvent(2 * com.brilevel.core.Threads.kOneSecond);
        pushApply(jdo);
        while (JDialogOperator.findJDialog("Add Initiator", false, false) != null) {
            EventTool et2 = new EventTool();
            et2.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
        }
    }

    //
    // Execute Shell command using the authentication information provided in
    // the Configuration File, print its output and wait for it to finish.
    //
    private void logonToClientTarget(String host, String vip, String app,
                                     String server, String un, String pas) {
        try {
            String[] cmdArray = new String[4];
            cmdArray[0] = "c:/cygwin/bin/bash";
            cmdArray[1] = "--login";
            cmdArray[2] = "-c";

            cmdArray[3] = "\"cd " + 
                "/cygdrive/c/modules/head/applications/src/" +
                "com/brilevel/apps/gm/tests;" +
                "./iscsiSetupClient.pl -ip=" + 
                host + " -v=" + 
                vip + " -n=" + 
                app + " -s=" + server;

            cmdArray[3] = cmdArray[3] + " -u=" + 
                un + " -p=" + 
                pas + "\"";

            // Standard output is read to the end before waitFor, so its pipe keeps draining while
            // the script runs; standard error is only closed after exit. Any exception is printed
            // and swallowed, and runIt goes on to the next block.
            Process process = Runtime.getRuntime().exec(cmdArray);

            InputStreamReader isr = new
                InputStreamReader(process.getInputStream());
            BufferedReader br = null;
            br = new BufferedReader(isr);
            String line = null;
            int exitVal = 0;

            System.out.println("<OUTPUT>");
            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            System.out.println("</OUTPUT>");

            exitVal = process.waitFor();
            System.out.println("Process Exit Value : " + exitVal);
            br.close();
            process.getErrorStream().close();
            process.getOutputStream().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //
    // Execute Shell command using the authentication information provided in
    // the Configuration File, print its output and wait for it to finish.
    //
    private void logoffFromClientTarget(String host, String vip, String app,
                                        String server, String un, String pas) {
        // Builds the same command as logonToClientTarget with " -logout" added before the closing
        // quote, and prints it first.
        try {
            String[] cmdArray = new String[4];
            cmdArray[0] = "c:/cygwin/bin/bash";
            cmdArray[1] = "--login";
            cmdArray[2] = "-c";

            cmdArray[3] = "\"cd " + 
                "/cygdrive/c/modules/head/applications/src/" +
                "com/brilevel/apps/gm/tests;" +
                "./iscsiSetupClient.pl -ip=" + 
                host + " -v=" + 
                vip + " -n=" + 
                app + " -s=" + server;

            cmdArray[3] = cmdArray[3] + " -u=" + 
                un + " -p=" + 
                pas + " -logout" + "\"";

            // the password is masked in the printed command
            String shownCommand = cmdArray[3].replace(" -p=" + pas,
                                                      " -p=****");
            System.out.println("logonToClientTarget: command = " + 
                               shownCommand);
            for (int ii = 0; ii < cmdArray.length; ii++) {
                System.out.println("logonToClientTarget: cmdArray = " + 
                                   (ii == 3 ? shownCommand : cmdArray[ii]));
            }

            Process process = Runtime.getRuntime().exec(cmdArray);

            InputStreamReader isr = new
                InputStreamReader(process.getInputStream());
            BufferedReader br = null;
            br = new BufferedReader(isr);
            String line = null;
            int exitVal = 0;

            System.out.println("<OUTPUT>");
            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            System.out.println("</OUTPUT>");

            exitVal = process.waitFor();
            System.out.println("Process Exit Value : " + exitVal);
            br.close();
            process.getErrorStream().close();
            process.getOutputStream().close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //
    // Add Cryptainer.
    //
    private void addCryptainer(JTreeOperator jto, Rectangle rect,
                               boolean opt_capstore, ArrayList block)
    {
        // Entries after the "cryptainers" key are read as String[] with the name at index 0 and
        // flags after it; when getIndex returns -1, the loop starts at 0 and covers every entry.
        // Nothing here opens the "Add Cryptainer" dialog, so it must already be showing or be
        // opened by the caller.
        int jj = getIndex(block, "cryptainers");

        // add cryptainers.
        for (int ii = jj + 1; ii < block.size(); ii++) {
            int row = jto.findRow(((String[])block.get(ii))[0]);
            if (row == -1) {
                JDialogOperator jdo = new JDialogOperator("Add Cryptainer");
                JTextFieldOperator jtfo = new JTextFieldOperator(jdo, 1);
                jtfo.typeText(((String[])block.get(ii))[0]);
                int jrbo_index = 0;
                // Each flag owns a pair of radio buttons at jrbo_index and jrbo_index + 1, and "1"
                // flips the current choice within its pair. For {"c1", "0", "1"}, the "0" skips
                // pair 0–1 and the "1" clicks button 3 when button 2 is selected, otherwise button
                // 2.
                for (int cc = 1; cc < ((String[])block.get(ii)).length; cc++) {
                  if (((String[]) block.get(ii))[cc].equals("1")) {
                      JRadioButtonOperator jrbo = 
                          new JRadioButtonOperator(jdo, jrbo_index);
                      if (jrbo.isSelected()) {
                          JRadioButtonOperator jrbo2 = 
                              new JRadioButtonOperator(jdo, jrbo_index + 1);
                          jrbo2.doClick(com.brilevel.core.Threads
                                        .kOneSecond);
                      } else {
                          jrbo.doClick(com.brilevel.core.Threads
                                       .kOneSecond);
                      }
                  }
                  // The index moves by two for every flag, whether or not it was "1", so the pairs
                  // stay aligned with the flag positions.
                  jrbo_index += 2;
                }

                EventTool et = new EventTool();
                et.waitNoEvent(3 * com.brilevel.core.Threads.kOneSecond);
                pushApply(jdo);

                while (JDialogOperator.
                       findJDialog("Add Cryptainer", false, false) != null) {
                    EventTool et2 = new EventTool();
                    et2.waitNoEvent(com.brilevel.core.Threads
                                    .kOneSecond);
                }

                // update view
                expandAll(jto, rect);
            }
        }
    }

    //
    // Restore Cryptainers
    //
    private void restoreCryptainers(JTreeOperator jto, Rectangle rect,
                                    ArrayList block)
    {
        // Uses the same entry layout as addCryptainer. Only names with no row are restored, by
        // typing the name into text field 1 of a "Restore Cryptainer" dialog that must already be
        // open.
        int jj = getIndex(block, "cryptainers");

        // restore cryptainers.
        for (int ii = jj + 1; ii < block.size(); ii++) {
            int row = jto.
                findRow(((String[]) block.get(ii))[0]);
            if (row == -1) {
                JDialogOperator jdo = new JDialogOperator("Restore Cryptainer");
                JTextFieldOperator jtfo = new JTextFieldOperator(jdo, 1);
                jtfo.typeText((((String[]) block.get(ii))[0]));

                EventTool et = new EventTool();
                et.waitNoEvent(3 * com.brilevel.core.Threads.kOneSecond);

                pushApply(jdo);
                
                while (JDialogOperator.
                       findJDialog("Restore Cryptainer", false, false) != null) {
                    EventTool et2 = new EventTool();
                    et2.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
                }

                // update view
                expandAll(jto, rect);
            }
        }
    }

    //
    // Select the path, right-click it and push the popup menu item,
    // without blocking when noblock is set.
    //
    private void pushPopupMenuItem(JTreeOperator jto, TreePath tpath,
                                   String itemtext, boolean noblock)
    {
        // The path must be visible. getPathBounds returns null for a collapsed or null path, and
        // the next lines would then fail on rect.x.
        jto.selectPath(tpath);
        EventTool et = new EventTool();
        et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
        JTree tree = (JTree) (jto.getSource());
        Rectangle rect = tree.getPathBounds(tpath);

        // The right-click lands at the top left corner of the row's bounds, so the popup belongs
        // to that node.
        GMJemmyHelpers.rightClickAtPoint(tree,
                          new Point(rect.x, rect.y), false);

        // push menu.
        if (noblock) {
            JPopupMenuOperator jpo = 
                JPopupMenuOperator.waitJPopupMenu(itemtext);
            jpo.pushMenuNoBlock(itemtext);
        } else {
            JPopupMenuOperator jpo2 = 
                JPopupMenuOperator.waitJPopupMenu(itemtext);
            jpo2.pushMenu(itemtext);
        }
        et = new EventTool();
        et.waitNoEvent(2 * com.brilevel.core.Threads.kOneSecond);
    }
    
    //
    // Get Tree Path information from JTreeOperator Object.
    //
    private TreePath getTreePath(JTreeOperator jto, String itemtext) {
        // A name with no row gives -1, and JTree returns null from getPathForRow for that row;
        // getChildren, getChildrenCount and deleteTreeItem check for that null.
        return jto.getPathForRow(jto.findRow(itemtext));
    }

    //
    // Get Children from TreePath.
    //
    private TreePath[] getChildren(JTreeOperator jto, String itemtext) {
        // Selects the node as a side effect and returns null both for a missing node and for a
        // node with no children.
        TreePath tpath = getTreePath(jto, itemtext);
        if (tpath != null) {
            jto.selectPath(tpath);
            int cc = jto.getChildCount(tpath);
            if (cc > 0) {
                return jto.getChildPaths(tpath);
            }
        }
        return null;
    }

    //
    // Get Children count from TreePath.
    //
    private int getChildrenCount(JTreeOperator jto, String itemtext) {
        // Returns -1 for a missing node rather than 0, so cleanUp's "while count > 0" loops also
        // stop when the node is gone.
        TreePath tpath = getTreePath(jto, itemtext);
        if (tpath != null) {
            return jto.getChildCount(tpath);
        }
        return -1;
    }

    //
    // Get Server Tree Path.
    //
    private TreePath getServerTreePath(JTreeOperator jto, String node, 
                                       String server) {
        // Returns the first child under node whose label, with whitespace removed, occurs inside
        // server; a label "srv 1" becomes "srv1" and matches server "srv1.lab". Returns null when
        // there is no match.
        int ii = -1;
        TreePath[] path = getChildren(jto, node);
        if (path != null) {
            for (int jj = 0; jj < path.length; jj++) {
                ii = server.
                    indexOf(path[jj].getLastPathComponent().toString().
                            replaceAll("\\s", ""));
                if (ii != -1) {
                    return path[jj];
                }
            }
        }
        return null;
    }

    //
    // Get Server Treepath from Hostname that does not need to match
    // but have a subset string.
    //
    private TreePath getVirtualAppliancePath(JTreeOperator jto, String name) {
        // Appliance.
        TreePath treepath = getTreePath(jto, "Virtual");
        int cc = jto.getChildCount(treepath);

        if (cc > 0) {
            TreePath[] childpaths = jto.getChildPaths(treepath);
            for (int ii = 0; ii < childpaths.length; ii++) {
                String tpsc = childpaths[ii].
                    getLastPathComponent().toString().replaceAll("\\s", "");
                if (tpsc.length() < name.length()) {
                    if (name.indexOf(tpsc) != -1) {
                        return childpaths[ii];
                    }
                } else {
                    if (tpsc.indexOf(name) != -1) {
                        return childpaths[ii];
                    }
                }
            }
        }
        return null;
    }

    //
    // Push the Apply.
    //
    private void pushApply(JDialogOperator jdo) {
        // The Apply button is found by its text inside the given dialog.
        JButtonOperator jbo = new JButtonOperator(jdo, "Apply");
        jbo.push();
    }

    //
    // Cleanup Topology.
    //
    private void cleanUp(JFrameOperator jffo, JFrame jff, 
                         JMenuBarOperator jmbo,
                         JTreeOperator dFortTree, JTreeOperator vipTree, 
                         ArrayList blocks) {
        // Initiators and Targets
        GMTestUtils.selectMenu(jff, jmbo, GMTestUtils.tTopology, 
                               "Initiators and Targets", false, false);
        // Clients are logged off first, then cryptainer contents, logical units, targets and
        // initiators are removed; on the other page, rows named after each server, then virtual
        // servers, then real servers go. This is the reverse of the order runIt builds them in.
        JTreeOperator initTree = new JTreeOperator(jffo, 1);
        JTreeOperator tarTree = new JTreeOperator(jffo, 2);
        JTreeOperator logTree = new JTreeOperator(jffo, 3);

        // get sized trees
        Rectangle initTreeBounds = ((JTree)(initTree.getSource()))
            .getBounds();
        Rectangle tarTreeBounds = ((JTree)(tarTree.getSource()))
            .getBounds();
        Rectangle logTreeBounds = ((JTree)(logTree.getSource()))
            .getBounds();
        
        // update view
        expandAll(initTree, initTreeBounds);
        expandAll(tarTree, tarTreeBounds);
        expandAll(logTree, logTreeBounds);

        //
        // Logoff from all Clients, based on Configuration File.
        //
        for (int ii = 0; ii < blocks.size(); ii++) {
            logoffFromClientTarget(getValue((ArrayList)(blocks.get(ii)), 
                                            "client"),
                                   getValue((ArrayList)(blocks.get(ii)), 
                                            "vip"),
                                   getValue((ArrayList)(blocks.get(ii)), 
                                            "initiator"),
                                   getValue((ArrayList)(blocks.get(ii)), 
                                            "server"),
                                   getValue((ArrayList)(blocks.get(ii)), 
                                            "client_username"),
                                   getValue((ArrayList)(blocks.get(ii)), 
                                            "client_password"));
        }

        // remove everything in cryptainer.
        while (getChildrenCount(tarTree, "Cryptainers") > 0) {
            // The first cryptainer's name is read, and its first child is deleted repeatedly until
            // findRow no longer finds that name; the outer loop then reads the Cryptainers count
            // again.
            String cname = tarTree.
                getChildPath(getTreePath(tarTree, "Cryptainers"), 0)
                .getLastPathComponent().toString();
            while (tarTree.findRow(cname) != -1) {
                deleteTreeItem(tarTree, 
                               tarTree.getChildPath(getTreePath(tarTree, cname), 
                                                    0));
            }
        }

        // remove Logical Units.
        while (getChildrenCount(logTree, "Logical Units") > 0) {
            // The path is looked up again on each pass because every delete changes the tree rows.
            deleteTreeItem(logTree, 
                           logTree.getChildPath(getTreePath(logTree, 
                                                            "Logical Units"), 
                                                0));
        }

        // remove Targets.
        while (getChildrenCount(logTree, "Targets") > 0) {
            deleteTreeItem(logTree, 
                           logTree.getChildPath(getTreePath(logTree, 
                                                            "Targets"), 
                                                0));
        }

        // Have to delete Initiators of all that were added.
        for (int ii = 0; ii < blocks.size(); ii++) {
            // Initiators are deleted by the names in the blocks; a name with no row yields a null
            // path, which deleteTreeItem skips.
            deleteTreeItem(initTree, 
                           getTreePath(initTree, 
                                       getValue((ArrayList)(blocks.get(ii)), 
                                                "initiator")));
        }

        // Remove Servers from each Appliance in the Block.
        // Remove virtualizeOn.
        JTabbedPaneOperator jtpo = 
            new JTabbedPaneOperator(jffo, "Initiators and Targets");
        // The tabbed pane is found by the currently shown tab title and switched back to the page
        // holding dFortTree and vipTree.
        jtpo.selectPage("Servers and Portals");
        GMTestUtils.waitPageLoad();

        // Routes
        for (int ii = 0; ii < blocks.size(); ii++) {
            // Rows in the virtual tree carrying each server's name are deleted first, then each
            // VIP hostname row, and finally the servers in the appliance tree.
            deleteTreeItem(vipTree, 
                           getTreePath(vipTree, 
                                       getValue((ArrayList)(blocks.get(ii)), 
                                                "server")));
        }
        
        // Virtual Servers.
        for (int ii = 0; ii < blocks.size(); ii++) {
            deleteTreeItem(vipTree, 
                           getTreePath(vipTree, 
                                       getValue((ArrayList)(blocks.get(ii)), 
                                                "vip_hostname")));
        }

        // Servers From Each DataFort.
        for (int ii = 0; ii < blocks.size(); ii++) {
            deleteRealTree(dFortTree, (ArrayList)blocks.get(ii));
        }
        
        //
        // Done
        //
    }

    //
    // Delete the block's server from the appliance tree.
    //
    private void deleteRealTree(JTreeOperator jto, ArrayList block) {
        // Looks up the block's server by name; a missing row yields null and nothing is deleted.
        String server_name = getValue(block, "server");
        deleteTreeItem(jto, getTreePath(jto, server_name));
    }
    
    //
    // Delete Tree Item and confirm the question dialog.
    //
    private void deleteTreeItem(JTreeOperator jto, TreePath tpath) {
        // A null path does nothing. Otherwise "Delete..." opens a "Delete" dialog that is
        // confirmed with Yes, and then any "Performing Action" dialog is polled once a second
        // until it closes.
        if (tpath != null) {
            pushPopupMenuItem(jto, tpath, "Delete...", true);
            JDialogOperator jdo = new JDialogOperator("Delete");
            JButtonOperator jbo = new JButtonOperator(jdo, "Yes");
            jbo.push();

            // wait.
            EventTool et = new EventTool();
            et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);

            // performing action.
            while (JDialogOperator.findJDialog("Performing Action",
                                               false, false) != null) {
                et.waitNoEvent(com.brilevel.core.Threads.kOneSecond);
            }

            GMTestUtils.waitPageLoad();
        }
    }
    
    //
    // A Block is a list of lines, read in this order:
    //
    // server hostname,
    // VIP hostname and VIP address (one line, comma separated),
    // initiator name,
    // client name, client username, client password,
    // lun, encryption, population,
    // cry_block_access,
    // member id, member name.
    //
    // Each value is stored as a String[] { key, value }.
    //
    private ArrayList processBlock(ArrayList block) {
        ArrayList data = new ArrayList();
        int ii = 0;
        data.add(new String[] { "server",
                                (String)(block.get(ii++)) });
        String[] vipline = splitLine((String)(block.get(ii++)));
        data.add(new String[] { "vip_hostname", vipline[0] });
        data.add(new String[] { "vip", vipline[1]  });
        data.add(new String[] { "initiator", (String)(block.get(ii++)) });
        data.add(new String[] { "client", (String)(block.get(ii++)) });
        data.add(new String[] { "client_username", (String)(block.get(ii++)) });
        data.add(new String[] { "client_password", (String)(block.get(ii++)) });
        data.add(new String[] { "lun", (String)(block.get(ii++)) });
        data.add(new String[] { "encryption", (String)(block.get(ii++)) });
        data.add(new String[] { "population", (String)(block.get(ii++)) });
        data.add(new String[] { "cry_block_access", (String)(block.get(ii++)) });
        data.add(new String[] { "member_id", (String)(block.get(ii++)) });
        data.add(new String[] { "member_name", (String)(block.get(ii++)) });

        return data;
    }

    //
    // Get Value returns the value stored for the key. Each entry is a
    // String[] { key, value }.
    //
    private String getValue(ArrayList block, String key) {
        // A linear scan that returns the value of the first entry whose key matches, or null;
        // every element must be a String[] or the cast throws.
        for (int ii = 0; ii < block.size(); ii++) {
            String[] ustra = (String[])(block.get(ii));
            if (ustra[0].equals(key)) {
                return ustra[1];
            }
        }
        return null;
    }

    // Returns the index of the entry with the key, or -1.
    private int getIndex(ArrayList block, String key) {
        // Uses the same scan as getValue but returns the position of the entry, which
        // addCryptainer and restoreCryptainers use as the point where their entries start.
        for (int ii = 0; ii < block.size(); ii++) {
            String[] ustra = (String[])(block.get(ii));
            if (ustra[0].equals(key)) {
                return ii;
            }
        }
        return -1;
    }

    //
    // Remove all whitespace and split the Line at commas.
    //
    private String[] splitLine(String line) {
        String ls = line.replaceAll("\\s", "");
        return ls.split(",");
    }

    // Configuration File Reading, lines starting with '#' are skipped.
    private static ArrayList readConfigFile(String filename) {
        try {
            // Only lines whose first character is '#' are skipped; blank lines and indented '#'
            // lines are kept and count as values. Any exception is printed and the method returns
            // null.
            BufferedReader inFile = new BufferedReader(new FileReader(filename));
            ArrayList vals = new ArrayList();
            String line = inFile.readLine();
            while (line != null) {
                if (!line.startsWith("#")) {
                    vals.add(line);
                }
                line = inFile.readLine();
            }
            inFile.close();
            return vals;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //
    // Display Help with Command Line Arguments
    //
    private void displayHelp() {
        // config.filename carries the file path, while app.do.not.add, mode.cleanup and mode.help
        // take effect by being set at all, whatever their value.
        System.out.println("Usage: java <Required> <Optional> " +
                           "-jar GMTopologyTestIscsi.jar\n\n" +
                           "Required:\n" +
                           "  -Dconfig.filename=<filename>     " +
                           "Specify the configuration file\n" +
                           "Optional:\n" +
                           "  -Dapp.do.not.add                 " +
                           "Do not add appliances to DMC\n" +
                           "  -Dmode.restore                   " +
                           "Delete (if needed) and Restore Cryptainers\n" +
                           "  -Dmode.cleanup                   " +
                           "Clean up the topology\n" +
                           "  -Dmode.help                      " +
                           "Displays this help message\n");
    }
}
