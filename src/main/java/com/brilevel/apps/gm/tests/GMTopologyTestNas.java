/*
 * Drives the enterprise manager GUI through Jemmy to create, restore or tear down NAS topology
 * (domains, virtual servers, servers, shares and cryptainers) described in a text configuration
 * file. runIt parses the file into one key/value list per block through processBlock, launches the
 * application, optionally adds the appliance and logs in, then opens the Servers and Portals page.
 * Every later step works on that page's domain tree and virtual-server tree. A system property
 * picks cleanup, restore (delete then restore every listed cryptainer) or, by default, creation.
 * Each GUI step right-clicks a tree row through pushPopupMenuItem, fills the dialog that opens,
 * presses Apply, polls until the dialog closes and re-expands the tree so that later findRow
 * lookups see the new rows.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.nas.CryptainerAddPackage;
import com.brilevel.components.datafort.panels.nas.CryptainerRestorePackage;
import com.brilevel.components.datafort.panels.nas.ServerAddPackage;
import com.brilevel.components.datafort.panels.nas.ServerSetPackage;
import com.brilevel.components.datafort.panels.nas.ShareAddPackage;
import com.brilevel.components.datafort.panels.nas.ShareBothAddPackage;
import com.brilevel.components.datafort.panels.nas.VipAddPackage;
import com.brilevel.components.datafort.panels.nas.VipSetPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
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
import org.netbeans.jemmy.operators.JListOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Jemmy scenario: main hands the class name to Test.main, which creates an instance and calls
 * runIt. Apart from appliance_menu, all state lives in locals that runIt passes down to the
 * private helpers.
 */
public class GMTopologyTestNas implements Scenario {
    /**
     * Appliance helper whose add, login, remove and exit steps runIt calls in that order,
     * depending on the mode.
     */
    private GMApplianceMenu appliance_menu = new GMApplianceMenu();

    /**
     * Returns 0 once the application window has gone and 1 if any step throws. A missing
     * config.filename or a set mode.help prints usage and exits the JVM with status 1 before
     * anything starts. The config layout is host, user, password, a dual flag line, then one or
     * more blocks, each ending in end_creation.
     */
    public int runIt(Object obj) {
        if (System.getProperty("config.filename") == null || System.getProperty("mode.help") != null) {
            displayHelp();
            System.exit(1);
        }

        // Read the configuration file
        ArrayList config = readConfigFile(System.getProperty("config.filename"));
        // Process its contents
        int line_number = 0;
        // The first four kept lines are read in fixed order, so a file with fewer lines throws
        // IndexOutOfBoundsException here.
        String host = (String)config.get(line_number++);
        String user = (String)config.get(line_number++);
        String pass = (String)config.get(line_number++);
        // Only the exact text dual selects dual-protocol mode; any other line, including DUAL,
        // means single protocol.
        boolean dual = ((String)config.get(line_number++)).equals("dual") ? true:false;

        // Collects one list per block, each holding key/value String arrays followed by the
        // cryptainer rows.
        ArrayList cryptainer_list = new ArrayList();
        // Each block runs up to a line reading exactly "end_creation", and at least one block is
        // required. Blank lines are dropped by readConfigFile, so any other line after the last
        // end_creation starts another block. A block without its terminator runs past the end of
        // the list and throws.
        do {
            ArrayList block = new ArrayList();
            String cur = (String)config.get(line_number++);
            while (!cur.equals("end_creation")) {
                block.add(cur);
                cur = (String)config.get(line_number++);
            }
            cryptainer_list.add(processBlock(block));
        } while (line_number < config.size());

        JFrameOperator frame;
        JFrame frame2;
        JMenuBarOperator mb;
        JTreeOperator dataforts_tree_op;
        String[] result_files = {"topology_menu_check.results.log.csv"};

        try {
            // ClassReference.startApplication calls GMController's main with this array as its
            // command line.
            String[] args = {"--jemmy"};
            // Load GEM, add appliance
            new ClassReference("com.brilevel.apps.gm.GMController").startApplication(args);

            // Find the main frame
            frame = new JFrameOperator(DataFort.getEnterpriseManagerName());
            // The operator above has already waited for the frame, so this non-waiting lookup
            // finds it. The flags give a substring, case-insensitive title match, and the raw
            // JFrame is what the menu helpers take.
            frame2 = JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0);
            mb = new JMenuBarOperator(frame);
            // found the dataforts tree
            dataforts_tree_op = new JTreeOperator(frame);
            // Make dividing line big enough to see
            GMController.mGMController.mSplitPane.setDividerLocation(200);
            ArrayList results_array = new ArrayList();
            // The host list holds only the configured host, so the certificate loop waits for
            // exactly one DataFort.
            String[] hosts = {host};
            // Unless app.do.not.add is set, the appliance is added and certificate prompts are
            // accepted repeatedly until the manager knows one DataFort per host. The three-second
            // sleep then gives the tree time to settle before it is expanded.
            if (System.getProperty("app.do.not.add") == null) {
                appliance_menu.addAppliance(frame2, mb, hosts);
                do {
                    GMTestUtils.acceptCertificates();
                } while (DataFortManager.getInstance().getDataForts().size() != hosts.length);
                Threads.sleep(3 * Threads.kOneSecond);
            }
            GMTestUtils.expandTreeNodes(frame2, dataforts_tree_op, GMTestUtils.getApplianceTypes(DataFortManager.getInstance().getDataForts()));
            appliance_menu.login(frame2, frame, mb, dataforts_tree_op, hosts, user, pass);

            // Select servers tab
            GMTestUtils.selectMenu(frame2, mb, GMTestUtils.tTopology, "Servers and Portals", false, false);
            GMTestUtils.waitPageLoad();
            // Index 0 is the appliances tree found earlier; on this page index 1 is the domain
            // topology tree and index 2 the virtual-server tree.
            JTreeOperator domains_tree_op = new JTreeOperator(frame, 1);
            JTreeOperator vi_tree_op = new JTreeOperator(frame, 2);
            JTree domains_tree = (JTree)domains_tree_op.getSource();
            JTree vi_tree = (JTree)vi_tree_op.getSource();
            // The bounds are taken once and reused: expandAll and refresh right-click at (width -
            // 3, 2), a point in the tree's top-right corner, to get the tree-wide popup.
            Rectangle domains_tree_bounds = domains_tree.getBounds();
            Rectangle vi_tree_bounds = vi_tree.getBounds();
            // Both trees are fully expanded first because every later lookup goes through findRow,
            // which only sees displayed rows.
            expandAll(domains_tree_op, domains_tree_bounds);
            expandAll(vi_tree_op, vi_tree_bounds);
            // cleanup wins over restore, and creation runs when neither is set. Cleanup removes
            // the topology, returns to the Appliances page, removes the appliance and exits the
            // application.
            if (System.getProperty("mode.cleanup") != null) {
                cleanUp(domains_tree_op, vi_tree_op, cryptainer_list);
                new JTabbedPaneOperator(frame, "Servers and Portals").selectPage("Appliances");
                GMTestUtils.waitPageLoad();
                appliance_menu.removeAppliance(frame2, mb, dataforts_tree_op);
                EventTool eventTool = new EventTool();
                eventTool.waitNoEvent(3 * Threads.kOneSecond);
                appliance_menu.exitGEM(frame2, mb);
            }  else if (System.getProperty("mode.restore") != null) {
                // We're in restore mode, so we have to delete all cryptainers
                // from all shares before restoring any
                for (int i = 0; i < cryptainer_list.size(); i++) {
                    deleteCryptainers(domains_tree_op, (ArrayList)cryptainer_list.get(i));
                }
                // Restoring starts only after every block's cryptainers are deleted, because
                // restoreCryptainers acts only on names it cannot find on the tree.
                for (int i = 0; i < cryptainer_list.size(); i++) {
                    restoreCryptainers(domains_tree_op, domains_tree_bounds, (ArrayList)cryptainer_list.get(i));
                }
                EventTool eventTool = new EventTool();
                eventTool.waitNoEvent(3 * Threads.kOneSecond);
            } else {
                // The configured host is the appliance under which any missing virtual servers are
                // added.
                createCryptainers(cryptainer_list, domains_tree_op, vi_tree_op, domains_tree_bounds, vi_tree_bounds,
                                  host, dual);
                EventTool eventTool = new EventTool();
                eventTool.waitNoEvent(3 * Threads.kOneSecond);
            }
            // Polls once a second until no window titled with the manager's name remains, so runIt
            // returns only after the application has exited. Only cleanup mode closes the
            // application itself.
            while (JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0) != null) {
                (new EventTool()).waitNoEvent(Threads.kOneSecond);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Jemmy's Test runner instantiates this class by name and calls runIt.
     */
    public static void main(String args[]) {
        Test.main(new String[] { "com.brilevel.apps.gm.tests.GMTopologyTestNas" });
    }

    /**
     * Returns the child paths of the first displayed row matching root, or null when that row has
     * no children.
     */
    private TreePath[] getRootChildren (JTreeOperator tree_op, String root) {
        TreePath tp1 = tree_op.getPathForRow(tree_op.findRow(root));
        if (tree_op.getChildCount(tp1) > 0)
            return tree_op.getChildPaths(tp1);
        else
            return null;
    }

    /**
     * Expands tp, waits a second and prints each child, then recurses depth-first into children
     * that have children of their own, pausing a second after each subtree.
     */
    private void checkTreeRow (JTreeOperator tree_op, TreePath tp) {
        tree_op.doExpandPath(tp);
        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(Threads.kOneSecond);
        if (tree_op.getChildCount(tp) > 0) {
            TreePath[] children = tree_op.getChildPaths(tp);
            for (int i = 0; i < children.length; i++) {
                System.out.println("checkTreeRow: child " + i + ": " + children[i]);
                if (tree_op.getChildCount(children[i]) > 0) {
                    checkTreeRow(tree_op, children[i]);
                    eventTool.waitNoEvent(Threads.kOneSecond);
                }
            }
        }
    }

    /**
     * Right-clicks near the tree's top-right corner and picks Expand from the popup. treerect must
     * be the tree's own bounds, since its width sets the click's x position.
     */
    private void expandAll(JTreeOperator tree_op, Rectangle treerect) {
        JTree tree = (JTree)tree_op.getSource();
        // Get popup menu from right mouse click
        GMJemmyHelpers.rightClickAtPoint(tree, new Point(treerect.width - 3, 2), false);
        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(Threads.kOneSecond);
        JPopupMenuOperator expand_popup_op = JPopupMenuOperator.waitJPopupMenu("Expand");
        expand_popup_op.pushMenu("Expand");
    }

    /**
     * Uses the same right-click as expandAll but chooses Refresh.
     */
    private void refresh (JTreeOperator tree_op, Rectangle treerect) {
        JTree tree = (JTree)tree_op.getSource();
        // Get popup menu from right mouse click
        GMJemmyHelpers.rightClickAtPoint(tree, new Point(treerect.width - 3, 2), false);
        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(Threads.kOneSecond);
        JPopupMenuOperator expand_popup_op = JPopupMenuOperator.waitJPopupMenu("Refresh");
        expand_popup_op.pushMenu("Refresh");
    }

    /**
     * Runs four passes over all blocks so that each kind of object exists before anything that
     * refers to it: domains first, then virtual servers that name a domain, then servers bound to
     * a domain, then shares, virtualization and cryptainers. Lookups go by label with findRow, so
     * an object already on the tree is reused or edited rather than added again.
     */
    private void createCryptainers (ArrayList<ArrayList<String[]>> cryptainer_list, JTreeOperator tree_op, JTreeOperator vi_tree_op,
                                    Rectangle treerect, Rectangle vi_treerect, String vip_appliance, boolean dual) {
        // First check for virtual domains on the topology tree.
        // If one does not already exist, add one.
        for (int i = 0; i < cryptainer_list.size(); i++) {
            // A domain shared by several blocks is added only once, because after the first
            // addDomain its row is found.
            int domain_row = tree_op.findRow((getValue(cryptainer_list.get(i), "domain")));
            if (domain_row == -1) {
                // Virtual domain does not exist
                addDomain(tree_op, treerect, cryptainer_list.get(i));
            }
        }

        // If there are any virtual IPs that are needed for the cryptainers we
        // are going to create, make those now.
        for (int i = 0; i < cryptainer_list.size(); i++) {
            // Check for Virtual IP servers
            int vi_row = vi_tree_op.findRow((getValue(cryptainer_list.get(i), "vip_hostname")));
            // An existing virtual server is edited so that its domain combo points at this block's
            // domain.
            if (vi_row == -1) {
                addVirtualServer(vi_tree_op, vi_treerect, vip_appliance, cryptainer_list.get(i));
            } else {
                editVirtualServer(vi_tree_op, cryptainer_list.get(i));
            }
        }


        // Add each server that is not on the topology tree yet, otherwise
        // edit it, then expand the changed tree again.
        for (int i = 0; i < cryptainer_list.size(); i++) {
            ArrayList block = cryptainer_list.get(i);
            int server_row = tree_op.findRow(getValue(block, "server"));
            if (server_row == -1) {
                addServer(tree_op, getValue(block, "domain"), getValue(block, "server"));
            } else {
                // Add as a CIFS or NFS or whatever the domain is.
                editServer(tree_op, getValue(block, "domain"), getValue(block, "server"), getValue(block, "type"));
            }

            // Re-expanding after each server makes the new or edited row visible to the next
            // iteration's findRow.
            expandAll(tree_op, treerect);
        }

        // In single-protocol mode each block gets its own share. The share is added and
        // virtualized on the block's VIP only when it is not already under the server, but
        // cryptainers are added either way.
        if (!dual) {
            for (int i = 0; i < cryptainer_list.size(); i++) {
                TreePath share_tp = getTopologySharePath(tree_op, getValue(cryptainer_list.get(i), "domain"),
                                                         getValue(cryptainer_list.get(i), "server"),
                                                         getValue(cryptainer_list.get(i), "share"));
                if (share_tp == null) {
                    addShare(tree_op, treerect, getValue(cryptainer_list.get(i), "domain"),
                             getValue(cryptainer_list.get(i), "server"), getValue(cryptainer_list.get(i), "share"));

                    virtualizeOn (tree_op, dual, cryptainer_list.get(i));
                    // The virtual tree is expanded so that the share Virtualize On just placed
                    // there becomes visible.
                    expandAll(vi_tree_op, vi_treerect);
                }
                addCryptainer(tree_op, treerect, dual, cryptainer_list.get(i));
            }
        } else {
            // Dual mode builds one dual-protocol share from all blocks and virtualizes it on block
            // 0's VIP host. addShareBoth opens its menu on block 0's server row.
            addShareBoth(tree_op, treerect, cryptainer_list);
            virtualizeOn (tree_op, dual, cryptainer_list.get(0));
            expandAll(vi_tree_op, vi_treerect);
            for (int i = 0; i < cryptainer_list.size(); i++) {
                addCryptainer(tree_op, treerect, dual, cryptainer_list.get(i));
            }
        }
    }

    /**
     * Opens the type-specific add item on the Domains row with a blocking push, since that item
     * leads to a submenu. It then picks the subtype entry without blocking, because that entry
     * opens a modal dialog which this method fills. Fields 0, 4 and 5 take the domain, user and
     * password; an NFS domain also gets the password typed into field 6.
     */
    private void addDomain (JTreeOperator tree_op, Rectangle treerect, ArrayList cryptainer) {
        String dname = "Add " + getValue(cryptainer, "type") + " Domain";
        // The dialog title defaults to Windows and switches to NIS for NFS; this type test is
        // case-sensitive, while the menu text above uses type exactly as written.
        String domain_dname = "Windows";

        // The "Domains" row carries the add-domain menus of both types.
        pushPopupMenuItem(tree_op, getTreePath(tree_op, "Domains"), dname, false);

        // Use Popup Menu to handle domain and user window
        JPopupMenuOperator domain_popup_op = JPopupMenuOperator.waitJPopupMenu(getValue(cryptainer, "subtype"));
        domain_popup_op.pushMenuNoBlock(getValue(cryptainer, "subtype"));

        if (getValue(cryptainer, "type").equals("NFS")) {
            domain_dname = "NIS";
        }
        JDialogOperator domain_dop = new JDialogOperator(domain_dname);
        JTextFieldOperator domain_text = new JTextFieldOperator(domain_dop, 0);
        domain_text.typeText(getValue(cryptainer, "domain"));
        JTextFieldOperator user_text = new JTextFieldOperator(domain_dop, 4);
        user_text.typeText(getValue(cryptainer, "access_user"));
        JTextFieldOperator pass_text = new JTextFieldOperator(domain_dop, 5);
        pass_text.typeText(getValue(cryptainer, "access_password"));
        if (getValue(cryptainer, "type").equals("NFS")) {
            JTextFieldOperator pass2_text = new JTextFieldOperator(domain_dop, 6);
            pass2_text.typeText(getValue(cryptainer, "access_password"));
        }
        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(domain_dop);

        // Polling by title until the dialog closes makes sure Apply has finished before the tree
        // is expanded.
        while (JDialogOperator.findJDialog(domain_dname, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }
        expandAll(tree_op, treerect);
    }

    /**
     * Adds the VIP under this appliance's row beneath Virtual. Field 0 gets the VIP host name and
     * field 1 the address; the domain combo is index 0 for CIFS blocks and index 1 for every other
     * type.
     */
    private void addVirtualServer(JTreeOperator tree_op, Rectangle treerect, String appliance, ArrayList cryptainer) {
        String vi_dname = "Add virtual server";
        TreePath dataforts_tp = getVirtualAppliancePath(tree_op, appliance);

        pushPopupMenuItem(tree_op, dataforts_tp, SimpleAttribute.getDisplay(VipAddPackage.kIdentifier), true);

        JDialogOperator vip_dop = new JDialogOperator(vi_dname);
        JTextFieldOperator vhost_text = new JTextFieldOperator(vip_dop, 0);
        vhost_text.typeText(getValue(cryptainer, "vip_hostname"));

        if (getValue(cryptainer, "type").equalsIgnoreCase("cifs")) {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(vip_dop, 0);
            domains_combo_op.selectItem(getValue(cryptainer, "domain"));
        } else {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(vip_dop, 1);
            domains_combo_op.selectItem(getValue(cryptainer, "domain"));
        }

        JTextFieldOperator vip_text = new JTextFieldOperator(vip_dop, 1);
        vip_text.typeText(getValue(cryptainer, "vip"));

        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(vip_dop);

        while (JDialogOperator.findJDialog(vi_dname, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }
        expandAll(tree_op, treerect);
    }

    /**
     * Opens the set item on the VIP host row and rebinds the domain. This Edit dialog's combos sit
     * one index higher than the add dialog's: 1 for CIFS and 2 otherwise. The virtual tree is not
     * re-expanded afterwards.
     */
    private void editVirtualServer(JTreeOperator tree_op, ArrayList cryptainer) {
        String vi_dname = "Edit";
        pushPopupMenuItem(tree_op, getTreePath(tree_op, getValue(cryptainer, "vip_hostname")), SimpleAttribute.getDisplay(VipSetPackage.kIdentifier), true);

        JDialogOperator vip_dop = new JDialogOperator(vi_dname);
        if (getValue(cryptainer, "type").equalsIgnoreCase("cifs")) {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(vip_dop, 1);
            domains_combo_op.selectItem(getValue(cryptainer, "domain"));
        } else {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(vip_dop, 2);
            domains_combo_op.selectItem(getValue(cryptainer, "domain"));
        }

        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(vip_dop);

        while (JDialogOperator.findJDialog(vi_dname, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }
    }

    /**
     * Adds the server under the domain row. Jemmy's enterText types the name and presses Enter,
     * and no Apply is pushed, so the loop only waits for the dialog to close.
     */
    private void addServer (JTreeOperator tree_op, String domain, String server) {
        String dname = "Add Server";
        pushPopupMenuItem(tree_op, getTreePath(tree_op, domain), SimpleAttribute.getDisplay(ServerAddPackage.kIdentifier), true);

        JDialogOperator server_dop = new JDialogOperator(dname);
        JComboBoxOperator hosts_combo_op = new JComboBoxOperator(server_dop, 0);
        hosts_combo_op.enterText(server);
        while (JDialogOperator.findJDialog(dname, false, false) != null) {
            EventTool eventTool = new EventTool();
            eventTool.waitNoEvent(Threads.kOneSecond);
        }
    }

    /**
     * Reassigns a server row, found by name anywhere in the tree, to the block's domain through
     * combo 0 for CIFS and combo 1 otherwise. domain serves only as the combo item text.
     */
    private void editServer (JTreeOperator tree_op, String domain, String server, String type) {
        String dname = "Edit";
        pushPopupMenuItem(tree_op, getTreePath(tree_op, server), SimpleAttribute.getDisplay(ServerSetPackage.kIdentifier), true);

        JDialogOperator server_dop = new JDialogOperator(dname);
        if (type.equalsIgnoreCase("cifs")) {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(server_dop, 0);
            domains_combo_op.selectItem(domain);
        } else {
            JComboBoxOperator domains_combo_op = new JComboBoxOperator(server_dop, 1);
            domains_combo_op.selectItem(domain);
        }

        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(server_dop);

        while (JDialogOperator.findJDialog(dname, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }
    }

    /**
     * The server row is located among the domain row's children. Shares is pushed blocking to open
     * its submenu, and the submenu's add item opens the Add Single Protocol dialog. The share is
     * picked from the dialog's list by item text, so it must match a list entry exactly.
     */
    private void addShare (JTreeOperator tree_op, Rectangle treerect, String domain, String server, String share) {
        String dname = "Shares";

        pushPopupMenuItem(tree_op, getServerTreePath(tree_op, domain, server), dname, false);

        JPopupMenuOperator dataforts_popup_op = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(ShareAddPackage.kIdentifier));
        dataforts_popup_op.pushMenuNoBlock(SimpleAttribute.getDisplay(ShareAddPackage.kIdentifier));

        String dialog_name = "Add Single Protocol";
        JDialogOperator edit_dop = new JDialogOperator(dialog_name);
        JListOperator share_list_op = new JListOperator(edit_dop);
        share_list_op.selectItem(share);

        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(edit_dop);

        while (JDialogOperator.findJDialog(dialog_name, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }

        expandAll(tree_op, treerect);
    }

    /**
     * Unlike addShare, this finds the server row by name anywhere in the tree, using block 0's
     * server. Each block's share, with the server prefix stripped, is chosen in combo 0 for CIFS
     * or combo 1 for others, so a later block of the same type replaces an earlier block's choice.
     */
    private void addShareBoth (JTreeOperator tree_op, Rectangle treerect, ArrayList<ArrayList<String[]>> cryptainer_list) {
        String dname = "Shares";

        pushPopupMenuItem(tree_op, getTreePath(tree_op, getValue(cryptainer_list.get(0), "server")), dname, false);

        JPopupMenuOperator dataforts_popup_op = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(ShareBothAddPackage.kIdentifier));
        dataforts_popup_op.pushMenuNoBlock(SimpleAttribute.getDisplay(ShareBothAddPackage.kIdentifier));

        String dialog_name = "Add Dual Protocol";
        JDialogOperator edit_dop = new JDialogOperator(dialog_name);

        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        for (int i = 0; i < cryptainer_list.size(); i++) {
            String share = deleteServerFromSharePath(getValue(cryptainer_list.get(i), "type"),
                                                     getValue(cryptainer_list.get(i), "server"),
                                                     getValue(cryptainer_list.get(i), "share"));
            if (getValue(cryptainer_list.get(i), "type").equalsIgnoreCase("cifs")) {
                JComboBoxOperator combo_op = new JComboBoxOperator(edit_dop, 0);
                combo_op.selectItem(share);
            } else {
                JComboBoxOperator combo_op = new JComboBoxOperator(edit_dop, 1);
                combo_op.selectItem(share);
            }
            eventTool.waitNoEvent(2 * Threads.kOneSecond);
        }

        eventTool.waitNoEvent(2 * Threads.kOneSecond);

        pushApply(edit_dop);

        while (JDialogOperator.findJDialog(dialog_name, false, false) != null) {
            eventTool.waitNoEvent(Threads.kOneSecond);
        }

        expandAll(tree_op, treerect);
    }

    /**
     * Places the share on the block's virtual server. The share row is looked up as in addShare,
     * or in dual mode through the stripped share name. Virtualize On then opens a submenu of VIP
     * host names, and the block's host name is chosen.
     */
    private void virtualizeOn (JTreeOperator tree_op, boolean dual, ArrayList cryptainer_list) {
        String domain = getValue(cryptainer_list, "domain");
        String server = getValue(cryptainer_list, "server");
        String share = getValue(cryptainer_list, "share");
        String vip_hostname = getValue(cryptainer_list, "vip_hostname");

        TreePath tp_vo = getTopologySharePath(tree_op, domain, server, share);

        // In dual mode the single-protocol lookup above is discarded in favour of the dual-share
        // match.
        if (dual) {
            tp_vo = getTopologyDualSharePath(tree_op, domain, server,
                                             deleteServerFromSharePath(getValue(cryptainer_list, "type"),
                                                                       server, share));
        }

        pushPopupMenuItem(tree_op, tp_vo, "Virtualize On", false);

        JPopupMenuOperator dataforts_popup_op = JPopupMenuOperator.waitJPopupMenu(vip_hostname);
        dataforts_popup_op.pushMenuNoBlock(vip_hostname);
        GMTestUtils.waitPageLoad();
    }

    /**
     * Adds each cryptainer row after the marker whose name is not yet on the tree, on the single
     * or dual share path. The name is typed into text field 1 of the Add Cryptainer dialog.
     */
    private void addCryptainer (JTreeOperator tree_op, Rectangle treerect, boolean dual, ArrayList cryptainer_list) {
        // Need to add standard cryptainers on the each share
        for (int i = getIndex(cryptainer_list, "cryptainers") + 1; i < cryptainer_list.size(); i++) {
            // Does this cryptainer exist on the tree yet?
            String[] cryptainer = (String[])cryptainer_list.get(i);

            // The name is searched over the whole tree, so a row with that label anywhere counts
            // as existing.
            if (tree_op.findRow(cryptainer[0]) == -1) {
                // Nope, we must add this cryptainer
                TreePath tp_ca = getTopologySharePath(tree_op, getValue(cryptainer_list, "domain"), getValue(cryptainer_list, "server"),
                                                      getValue(cryptainer_list, "share"));

                if (dual) {
                    String share = deleteServerFromSharePath(getValue(cryptainer_list, "type"),
                                                             getValue(cryptainer_list, "server"), getValue(cryptainer_list, "share"));
                    tp_ca = getTopologyDualSharePath(tree_op, getValue(cryptainer_list, "domain"), getValue(cryptainer_list, "server"),
                                                     share);
                }
                pushPopupMenuItem(tree_op, tp_ca, SimpleAttribute.getDisplay(CryptainerAddPackage.kIdentifier), true);

                JDialogOperator cryp_dialog = new JDialogOperator("Add Cryptainer");
                JTextFieldOperator cname = new JTextFieldOperator(cryp_dialog, 1);
                cname.typeText(cryptainer[0]);

                JRadioButtonOperator jrbo;
                int idx = 0;
                // Flag j (from 1) maps to radio buttons 2(j-1) and 2(j-1)+1. A flag of 1 clicks
                // the first of the pair, or the second when the first is already selected; any
                // other value leaves the pair alone. For the row docs,1,0,1 the pairs 0/1 and 4/5
                // are acted on and 2/3 are left untouched.
                for (int j = 1; j < cryptainer.length; j++) {
                    if (cryptainer[j].equals("1")) {
                        jrbo = new JRadioButtonOperator(cryp_dialog, idx);
                        if (jrbo.isSelected()) {
                            jrbo = new JRadioButtonOperator(cryp_dialog, idx + 1);
                            jrbo.doClick(Threads.kOneSecond);
                        } else {
                            jrbo.doClick(Threads.kOneSecond);
                        }
                    }
                    idx += 2;
                }

                EventTool eventTool = new EventTool();
                eventTool.waitNoEvent(3 * Threads.kOneSecond);

                pushApply(cryp_dialog);

                while (JDialogOperator.findJDialog("Add Cryptainer", false, false) != null) {
                    eventTool.waitNoEvent(Threads.kOneSecond);
                }
                expandAll(tree_op, treerect);
            }
        }
    }

    /**
     * Restores each listed cryptainer that is not on the tree. Restore needs only the name in
     * field 1, so the flag fields of the row are ignored.
     */
    private void restoreCryptainers (JTreeOperator tree_op, Rectangle treerect, ArrayList cryptainer_list) {
        // Restore the listed cryptainers on the share
        for (int i = getIndex(cryptainer_list, "cryptainers") + 1; i < cryptainer_list.size(); i++) {
            // Does this cryptainer exist on the tree yet?
            String[] cryptainer = (String[])cryptainer_list.get(i);
            if (tree_op.findRow(cryptainer[0]) == -1) {
                // Nope, we must restore this cryptainer
                TreePath tp_ca = getTopologySharePath(tree_op, getValue(cryptainer_list, "domain"), getValue(cryptainer_list, "server"),
                                                      getValue(cryptainer_list, "share"));
                // When no single-protocol share matches, the dual-protocol share is used.
                if (tp_ca == null) {
                    tp_ca = getTopologyDualSharePath(tree_op, getValue(cryptainer_list, "domain"), getValue(cryptainer_list, "server"),
                                                     deleteServerFromSharePath(getValue(cryptainer_list, "type"),
                                                                               getValue(cryptainer_list, "server"), getValue(cryptainer_list, "share")));
                }
                pushPopupMenuItem(tree_op, tp_ca, SimpleAttribute.getDisplay(CryptainerRestorePackage.kIdentifier), true);

                String dialog_name = "Restore Cryptainer";
                JDialogOperator dialog = new JDialogOperator(dialog_name);
                JTextFieldOperator cname = new JTextFieldOperator(dialog, 1);
                cname.typeText(cryptainer[0]);

                EventTool eventTool = new EventTool();
                eventTool.waitNoEvent(3 * Threads.kOneSecond);

                pushApply(dialog);
                while (JDialogOperator.findJDialog(dialog_name, false, false) != null) {
                    eventTool.waitNoEvent(Threads.kOneSecond);
                }
                expandAll(tree_op, treerect);
            }
        }
    }

    /**
     * Selects the row first so that the popup acts on it, then right-clicks at the row's top-left
     * corner. Callers pass no_block true for items that open a modal dialog, so the push returns
     * while the dialog is still up, and false for items that open a submenu. The closing
     * two-second pause lets the resulting window or submenu appear.
     */
    private void pushPopupMenuItem(JTreeOperator tree_op, TreePath tree_path, String menu_item, boolean no_block) {
        tree_op.selectPath(tree_path);
        EventTool eventTool = new EventTool();
        eventTool.waitNoEvent(Threads.kOneSecond);

        JTree tree = (JTree)tree_op.getSource();
        Rectangle r = tree.getPathBounds(tree_path);

        // Get popup menu from right mouse click
        GMJemmyHelpers.rightClickAtPoint(tree, new Point(r.x, r.y), false);
        if (no_block) {
            JPopupMenuOperator.waitJPopupMenu(menu_item).pushMenuNoBlock(menu_item);
        } else {
            JPopupMenuOperator.waitJPopupMenu(menu_item).pushMenu(menu_item);
        }
        eventTool.waitNoEvent(2 * Threads.kOneSecond);
    }

    /**
     * Path of the first displayed row whose label matches. JTree returns null for row -1, so an
     * unknown label yields null.
     */
    private TreePath getTreePath(JTreeOperator tree_op, String childstr) {
        return tree_op.getPathForRow(tree_op.findRow(childstr));
    }

    /**
     * Selects the row as a side effect. Returns null when the label is absent or the row has no
     * children.
     */
    private TreePath[] getChildren(JTreeOperator tree_op, String token) {
        TreePath tp = getTreePath(tree_op, token);
        if (tp != null) {
            tree_op.selectPath(tp);
            if (tree_op.getChildCount(tp) > 0) {
                return tree_op.getChildPaths(tp);
            }
        }
        return null;
    }

    /**
     * Finds the server under a domain: each child label, with whitespace removed, must occur
     * inside host. For example the label srv 1 becomes srv1 and matches host srv1a; the first
     * match wins and null means none.
     */
    private TreePath getServerTreePath(JTreeOperator tree_op, String topological_path, String host) {
        TreePath[] domain_children = getChildren (tree_op, topological_path);

        if (domain_children != null) {
            for (int i = 0; i < domain_children.length; i++) {
                String child = domain_children[i].getLastPathComponent().toString().replaceAll("\\s", "");
                if (host.indexOf(child) != -1) {
                    return domain_children[i];
                }
            }
        }
        return null;
    }

    /**
     * Each child label, with whitespace removed, must be a substring of share, so the full share
     * text matches its short label: \\srv1\docs matches a child labelled docs. The first such
     * child is returned, otherwise null.
     */
    private TreePath getTopologySharePath(JTreeOperator tree_op, String path, String host, String share) {

        TreePath host_tp = getServerTreePath (tree_op, path, host);

        if (host_tp != null) {
            if (tree_op.getChildCount(host_tp) > 0) {
                TreePath[] shares = tree_op.getChildPaths(host_tp);
                if (shares != null) {
                    for (int i = 0; i < shares.length; i++) {
                        String s = shares[i].getLastPathComponent().toString().replaceAll("\\s", "");
                        if (share.indexOf(s) != -1) {
                            return shares[i];
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matching runs the opposite way from getTopologySharePath: the label must contain share,
     * which callers pass with the server prefix stripped. A label xdocsy therefore matches docs.
     */
    private TreePath getTopologyDualSharePath(JTreeOperator tree_op, String path, String host, String share) {
        TreePath host_tp = getServerTreePath (tree_op, path, host);

        if (host_tp != null) {
            if (tree_op.getChildCount(host_tp) > 0) {
                TreePath[] shares = tree_op.getChildPaths(host_tp);

                if (shares != null) {
                    for (int i = 0; i < shares.length; i++) {
                        String s = shares[i].getLastPathComponent().toString().replaceAll("\\s", "");
                        if (s.indexOf(share) != -1) {
                            return shares[i];
                        }
                    }
                }
            }
        }
        // Not found
        return null;
    }

    // Match the appliance by substring, since the tree label may be
    // longer or shorter than the given name
    private TreePath getVirtualAppliancePath(JTreeOperator tree_op, String appliance_name) {
        // Only the direct children of the first row labelled Virtual are searched.
        TreePath dataforts_tp = getTreePath(tree_op, "Virtual");
        if (tree_op.getChildCount(dataforts_tp) > 0) {
            TreePath[] buf = tree_op.getChildPaths(dataforts_tp);

            for (int i = 0; i < buf.length; i++) {
                String stripname = buf[i].getLastPathComponent().toString().replaceAll("\\s", "");

                // Containment is tested shorter-inside-longer, and at equal lengths it reduces to
                // equality.
                if (stripname.length() < appliance_name.length()) {
                    if (appliance_name.indexOf(stripname) != -1) {
                        return buf[i];
                    }
                } else {
                    if (stripname.indexOf(appliance_name) != -1) {
                        return buf[i];
                    }
                }
            }
        }
        return null;
    }

    private void pushApply(JDialogOperator dialog) {
        new JButtonOperator(dialog, "Apply").push();
        return;
    }

    /**
     * Tears down in reverse order of creation: share entries in the virtual tree, then VIP host
     * rows, then each block's cryptainer, share, server and domain rows. Rows that are missing are
     * skipped, because deleteTreeItem ignores null paths.
     */
    private void cleanUp(JTreeOperator tree_op, JTreeOperator vip_tree_op, ArrayList<ArrayList<String[]>> cryptainer_list) {
        // Delete all shares in all blocks
        for (int i = 0; i < cryptainer_list.size(); i++) {
            TreePath tp_share = getTopologySharePath(tree_op, getValue(cryptainer_list.get(i), "domain"),
                                                     getValue(cryptainer_list.get(i), "server"),
                                                     getValue(cryptainer_list.get(i), "share"));
            if (tp_share != null) {
                // The share's label from the domain tree, with whitespace removed, is looked up in
                // the virtual tree, where the virtualized share appears.
                String share = tp_share.getLastPathComponent().toString().replaceAll("\\s", "");
                TreePath deletetp = getTreePath(vip_tree_op, share);
                deleteTreeItem(vip_tree_op, deletetp);
            }
        }

        // Delete all virtual servers in all blocks
        for (int i = 0; i < cryptainer_list.size(); i++) {
            TreePath deletetp = getTreePath(vip_tree_op, getValue(cryptainer_list.get(i), "vip_hostname"));
            deleteTreeItem(vip_tree_op, deletetp);
        }

        // Clean up each block's standard tree
        for (int i = 0; i < cryptainer_list.size(); i++) {
            deleteRealTree(tree_op, cryptainer_list.get(i));
        }
    }

    /**
     * Deletes children before parents: the first cryptainer listed in the block, then its share,
     * the server and the domain. The block must list at least one cryptainer, or the lookup one
     * past the marker throws.
     */
    private void deleteRealTree(JTreeOperator tree_op, ArrayList cryptainer_list) {
        // cryptainers, shares, hosts, domain(s)
        TreePath deletetp = getTreePath(tree_op, ((String[])cryptainer_list.get(getIndex(cryptainer_list, "cryptainers") + 1))[0]);
        deleteTreeItem(tree_op, deletetp);
        TreePath sharetp = getTopologySharePath(tree_op, getValue(cryptainer_list, "domain"),
                                                getValue(cryptainer_list, "server"),
                                                getValue(cryptainer_list, "share"));
        deleteTreeItem(tree_op, sharetp);
        deleteTreeItem(tree_op, getTreePath(tree_op, getValue(cryptainer_list, "server")));
        deleteTreeItem(tree_op, getTreePath(tree_op, getValue(cryptainer_list, "domain")));
    }

    /**
     * Deletes every listed cryptainer by name; names not on the tree are skipped.
     */
    private void deleteCryptainers(JTreeOperator tree_op, ArrayList cryptainer_list) {
        for (int i = getIndex(cryptainer_list, "cryptainers") + 1; i < cryptainer_list.size(); i++) {
            deleteTreeItem(tree_op, getTreePath(tree_op, ((String[])cryptainer_list.get(i))[0]));
        }
    }

    /**
     * Confirms with Yes, then waits for the Performing Action dialog to disappear and the page to
     * reload, so that the next deletion sees an updated tree. A null path does nothing.
     */
    private void deleteTreeItem(JTreeOperator tree_op, TreePath tp) {
        if (tp != null) {
            pushPopupMenuItem(tree_op, tp, "Delete...", true);
            JDialogOperator delete_dialog = new JDialogOperator("Delete");
            new JButtonOperator(delete_dialog, "Yes").push();
            EventTool eventTool = new EventTool();
            eventTool.waitNoEvent(Threads.kOneSecond);
            while (JDialogOperator.findJDialog("Performing Action", false, false) != null) {
                eventTool.waitNoEvent(Threads.kOneSecond);
            }
            GMTestUtils.waitPageLoad();
        }
    }

    /**
     * Strips the server prefix from a share path. The CIFS pattern is a regex matching \\host\, so
     * \\srv1\docs becomes docs; for NFS, host: is removed, so srv1:/export becomes /export. host
     * becomes part of the regex, so a dot in it matches any character. type must be cifs in any
     * case or exactly NFS; otherwise the pattern is null and replaceFirst throws.
     */
    private String deleteServerFromSharePath(String type, String host, String share) {
        String remove = null;
        if (type.equalsIgnoreCase("cifs")) {
            remove = "\\\\\\\\" + host + "\\\\";
        } else if (type.equals("NFS")) {
            remove = host + ":";
        }
        return share.replaceFirst(remove, "");
    }

    private ArrayList processBlock(ArrayList data) {
        ArrayList ret = new ArrayList();
        int idx = 0;
        ret.addAll(processDomain(splitLine((String)data.get(idx++))));
        ret.add(new String[] {"server", (String)data.get(idx++)});
        ret.add(new String[] {"share", (String)data.get(idx++)});
        String[] temp = splitLine((String)data.get(idx++));
        ret.add(new String[] {"vip_hostname", temp[0]});
        ret.add(new String[] {"vip", temp[1]});
        ret.add(new String[] {"cryptainers"});
        for (int i = idx; i < data.size(); i++) {
            ret.add(splitLine((String)data.get(i)));
        }
        return ret;
    }

    // Assumes enough parameters!
    private ArrayList processDomain(String[] data) {
        ArrayList ret = new ArrayList();
        int idx = 0;
        ret.add(new String[] {"type", data[idx++]});
        ret.add(new String[] {"domain", data[idx++]});
        ret.add(new String[] {"subtype", data[idx++]});
        ret.add(new String[] {"access_user", data[idx++]});
        ret.add(new String[] {"access_password", data[idx++]});
        return ret;
    }

    /**
     * Linear search for the first entry with the key, returning null if there is none. Header keys
     * come before the marker, so they are found before any cryptainer row whose name equals a key.
     */
    private String getValue (ArrayList list, String key) {
        for (int i = 0; i < list.size(); i++) {
            if (((String[])list.get(i))[0].equals(key)) {
                return ((String[])list.get(i))[1];
            }
        }
        return null;
    }

    /**
     * Index of the first entry with the key, or -1 if there is none. Callers start their
     * cryptainer loops one past the marker, which processBlock always adds.
     */
    private int getIndex (ArrayList list, String key) {
        for (int i = 0; i < list.size(); i++) {
            if (((String[])list.get(i))[0].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes every whitespace character, even inside fields, then splits on commas: "a b, c"
     * gives [ab, c]. split drops trailing empty fields.
     */
    private String[] splitLine(String data) {
        return data.replaceAll("\\s", "").split(",");
    }

    // Returns the lines of the configuration file, skipping
    // lines that start with '#'.
    private static ArrayList readConfigFile(String filename) {
        // Any read failure prints the trace and makes the method return null.
        try {
            BufferedReader in = new BufferedReader(new FileReader(filename));
            ArrayList lines = new ArrayList();
            String cur = in.readLine();
            while (cur != null) {
                // Only a '#' in the first column marks a comment, and indented '#' lines are kept;
                // blank lines are skipped.
                if (!cur.startsWith("#") && cur.trim().length() > 0) {
                    lines.add(cur);
                }
                cur = in.readLine();
            }
            in.close();
            return lines;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Prints usage to standard output; runIt exits right after.
     */
    private void displayHelp() {
        System.out.println("Usage: java <Required> <Optional> -jar GMTopologyTestNas.jar\n\n" +
                           "Required:\n" +
                           "  -Dconfig.filename=<filename>     Specify the configuration file\n" +
                           "Optional:\n" +
                           "  -Dapp.do.not.add                 Do not add appliances to DMC\n" +
                           "  -Dmode.restore                   Delete (if needed) and Restore Cryptainers\n" +
                           "  -Dmode.cleanup                   Clean up the topology\n" +
                           "  -Dmode.help                      Displays this help message\n"
                           );
    }
}
