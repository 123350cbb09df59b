/*
 * Drives the appliance manager GUI through Jemmy to record which menu items are enabled when one
 * or two appliances are selected under different SecureView license states. runIt launches the
 * application and, unless told not to, adds the appliances from system properties and waits for
 * them to register. It then logs in, reads each appliance's license row, and builds one column per
 * license state by removing licenses through the License List table and re-adding them through the
 * add dialog. storeMenuItems fixes the row labels once, and each checkSelected column must produce
 * exactly one entry per row so createRecords can pair them into a CSV file. Afterwards the
 * appliances are optionally removed and the application is closed.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.panels.MultiApplianceLicenseAddPackage;
import com.brilevel.components.datafort.panels.MultiApplianceLicenseRemovePackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JMenuOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Automate Appliance Manager Sanity Checks
 */
public class SanityCheckAutomation implements Scenario {

    /**
     * Single helper reused for adding, logging in to, removing and exiting, so every step of runIt
     * goes through the same instance.
     */
    private GMApplianceMenu appliance_menu = new GMApplianceMenu();

    // ----------------------------------------
    // Scenario Interface
    // ----------------------------------------

    /**
     * This is the main run method for the SanityCheckAutomation class.  The purpose of this class
     * is to automate Appliance Manager Sanity Checks.
     * <p/>
     * It is assumed that only two (2) appliances, appliance.one and appliance.two
     * will be added to Appliance Manager.
     *
     * @param o Object that can be used to pass environment specific information.
     * @return int Status code. 0=SUCCESS and 1=FAILURE
     */
    public int runIt( Object o ) {
        // Runs before the GUI starts; a missing appliance.one or a set mode.help prints usage and
        // ends the process with status 1, so runIt never returns in that case.
        if( System.getProperty("appliance.one") == null ||
            System.getProperty("mode.help") != null ) {
            displayHelp();
            System.exit(1);
        }

        String one = System.getProperty("appliance.one");
        // Stays null when appliance.two is not given; every later branch uses this null as the
        // single-appliance signal.
        String two = null;
        if( System.getProperty("appliance.two") != null ) {
            two = System.getProperty("appliance.two");
        }

        // Any exception from the GUI steps below is caught at the end, its stack trace printed,
        // and 1 returned as the failure status.
        try {
            // launch Appliance Manager
            String[] args = {"--jemmy"};
            (new ClassReference("com.brilevel.apps.gm.GMController")).startApplication(args);

            // The same window is looked up twice because the helpers expect either the Jemmy
            // operator or the raw JFrame.
            JFrameOperator enterprise_manager = new JFrameOperator(DataFort.getEnterpriseManagerName());
            JFrame enterprise_manager_frame = JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0);
            JMenuBarOperator menu_bar = new JMenuBarOperator(enterprise_manager);
            JTreeOperator tree = new JTreeOperator(enterprise_manager);

            // widen the left panel so more of the tree may be visible
            GMController.mGMController.mSplitPane.setDividerLocation(200);

            // store the output to this file
            final String output_file = "menu_check.results.log.csv";
            ArrayList<ArrayList<String>> records = new ArrayList<ArrayList<String>>();

            String[] input;

            // this part might need to be refactored
            if (two != null) {
                // The length of input, 1 or 2, drives selection and login, and sets how many
                // registered appliances the wait loop below expects.
                input = new String[2];
                input[0] = one;
                input[1] = two;
            } else {
                input = new String[1];
                input[0] = one;
            }

            // With app.do.not.add set, the appliances are assumed to be present already, so
            // neither the add nor the certificate wait happens; otherwise certificates are
            // accepted repeatedly until DataFortManager reports exactly input.length appliances,
            // e.g. 2 when both hosts are given.
            if (System.getProperty("app.do.not.add") == null) {
                appliance_menu.addAppliance(enterprise_manager_frame, menu_bar, input);
                do {
                    // wait for the SSL Certificate Acceptance dialog
                    GMTestUtils.acceptCertificates();
                } while (DataFortManager.getInstance().getDataForts().size() != input.length);

                // wait for the appliances to get to the tree
                Threads.sleep(3 * Threads.kOneSecond);
            }

            // Types come from the registered appliances, not from input; they are used to expand
            // the tree here and later to collapse rows and to decide how many removals run.
            ArrayList<String> appliance_types = GMTestUtils.getApplianceTypes(DataFortManager.getInstance().getDataForts());

            GMTestUtils.expandTreeNodes(enterprise_manager_frame, tree, appliance_types);

            // Logs in to every host in input with the same fixed credentials.
            appliance_menu.login(enterprise_manager_frame, enterprise_manager, menu_bar, tree, input, "admin", "rootroot");

            // note: we're getting the license indices here because they are likely to change when added and removed.
            int one_has_license = getLicenseIndex(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, "secureview");
            // -1 is the same sentinel getLicenseIndex returns when no secureview row exists, and
            // it also stands for an absent second appliance.
            int two_has_license = -1;
            if (two != null) {
                two_has_license = getLicenseIndex(enterprise_manager_frame, enterprise_manager, menu_bar, tree, two, "secureview");
            }

            // store the secureview license string
            String one_license_string = null, two_license_string = null;

            // Only a missing license on appliance one stops the run; the second appliance's result
            // only chooses the wording of the message.
            if( one_has_license == -1 ) {
                if (two != null && two_has_license == -1) {
                    System.err.println("Both appliances must have SecureView license installed before running automation.");
                } else {
                    System.err.println("Appliance must have SecureView license installed before running automation.");
                }
                System.exit(1);
            }

            // Each inner list is one CSV column: a quoted configuration label followed by one
            // entry per row of menu_entries.
            ArrayList<ArrayList<String>> configuration_records = new ArrayList<ArrayList<String>>();

            // Row labels are captured once, before any license changes, and every column built
            // later must follow this same order and length.
            ArrayList<String> menu_entries = storeMenuItems(menu_bar);

            // The label is wrapped in double quotes so the embedded newline stays inside one CSV
            // cell, e.g. "hostA (with license)" and "hostB (with license)" on two lines of a
            // single cell.
            String config_string = "\"" + one + " (with license)";

            // both appliances have licenses here
            if (two != null) {
                config_string += "\n" + two + " (with license)" + "\"";
            } else {
                config_string += "\"";
            }

            // First column: every appliance still has its SecureView license.
            ArrayList<String> configuration_one = checkSelected(menu_bar, tree, input, config_string);
            configuration_records.add(configuration_one);

            // The returned License ID text is kept so addLicense can type the same license back in
            // later.
            String deleted_secureview_license_one = deleteLicense(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, one_has_license);
            String deleted_secureview_license_two = null;
            if (two != null) {
                deleted_secureview_license_two = deleteLicense(enterprise_manager_frame, enterprise_manager, menu_bar, tree, two, two_has_license);
            }

            // Labels for this and later columns come from re-reading the license tables, so they
            // reflect the actual state rather than the intended one.
            configuration_one = checkSelected(menu_bar, tree, input, getLicenseConfig(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, two));
            configuration_records.add(configuration_one);

            // The mixed-state columns need two appliances; with one appliance the CSV ends up with
            // only two configuration columns.
            if ( two != null ) {
                // add one back while two stays without license and check the config again
                addLicense(enterprise_manager_frame, menu_bar, tree, deleted_secureview_license_one, one);

                configuration_one = checkSelected(menu_bar, tree, input, getLicenseConfig(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, two));
                configuration_records.add(configuration_one);

                // add two back and remove one and check the config again
                addLicense(enterprise_manager_frame, menu_bar, tree, deleted_secureview_license_two, two);
                // One's license is removed again here, so this column shows two licensed and one
                // unlicensed.
                deleted_secureview_license_one = deleteLicense(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, getLicenseIndex(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, "secureview"));

                configuration_one = checkSelected(menu_bar, tree, input, getLicenseConfig(enterprise_manager_frame, enterprise_manager, menu_bar, tree, one, two));
                configuration_records.add(configuration_one);

            }

            // add back one's license
            addLicense(enterprise_manager_frame, menu_bar, tree, deleted_secureview_license_one, one);

            // Rows are paired by index, so this depends on every column having the same length as
            // menu_entries.
            String results = createRecords(menu_entries, configuration_records);
            resultsToFile(output_file, results);

            // Unless app.do.not.remove.all is set, each appliance-type node is collapsed first,
            // then removeAppliance is called once for each type.
            if (System.getProperty("app.do.not.remove.all") == null) {
                // remove all added appliances
                // note: removeAppliance is called once per appliance type.
                for (int i = 0; i < appliance_types.size(); i++) {
                    int jtree_row;

                    // The row is found by the type's display text, so the text must match a node
                    // in the tree.
                    jtree_row = tree.findRow(appliance_types.get(i));
                    tree.doCollapseRow(jtree_row);
                }
                for (int i = 0; i < appliance_types.size(); i++) {
                    appliance_menu.removeAppliance(enterprise_manager_frame, menu_bar, tree);
                }
            }

            // close Appliance Manager
            appliance_menu.exitGEM(enterprise_manager_frame, menu_bar);

            // Wait indefinitely to make sure this app exits
            new JFrameOperator("never!");
        } catch (Exception e) {
            // Reports failure to Jemmy instead of letting the exception escape.
            e.printStackTrace();
            return 1;
        }

        return 0;
    }

    /**
     * Hands the class name to Jemmy's Test runner, which creates the scenario and calls runIt.
     */
    public static void main(String[] args) {
        org.netbeans.jemmy.Test.main(new String[]{ "com.brilevel.apps.gm.tests.SanityCheckAutomation" });
    }

    /**
     * Builds a text report with the number of top-level menus and then one line per menu title
     * with its index, e.g. "menu item 0 : " followed by the first menu's text.
     */
    private String checkMainMenu(JMenuBarOperator menu_bar) {
        String menu;
        int menu_bar_count = menu_bar.getMenuCount();
        menu = "Item count for main menu bar : " + menu_bar_count + "\n\n";

        for( int i = 0; i < menu_bar_count; i++ ) {
            menu += "menu item " + i + " : " + menu_bar.getMenu(i).getText() + "\n";
        }

        return menu;
    }

    /**
     * Selects all given appliances in the tree and then builds one CSV column: the configuration
     * label first, followed by checkMenu's entries for each menu up to and including Help.
     */
    private ArrayList<String> checkSelected(JMenuBarOperator menu_bar, JTreeOperator tree, String[] appliances_to_select, String config_string) {
        ArrayList<String> configuration_records = new ArrayList<String>();

        GMTestUtils.selectMultipleAppliances(tree, appliances_to_select);

        configuration_records.add(config_string);

        for (int i = 0; i < menu_bar.getMenuCount(); i++) {
            configuration_records.addAll(checkMenu(menu_bar, i));
            // Stopping after Help keeps the column length equal to storeMenuItems, which stops at
            // the same menu.
            if (menu_bar.getMenu(i).getText().equals("Help")) {
                break;
            }
        }

        return configuration_records;
    }

    /**
     * Produces one menu's slice of a column: a leading blank that lines up with the menu-title
     * row, then one entry per real item, either the padded X marker if the item is enabled or a
     * blank if it is disabled.
     */
    private ArrayList<String> checkMenu(JMenuBarOperator menu_bar, int menu_idx) {

        JMenu menu = menu_bar.getMenu(menu_idx);
        JMenuOperator menu_operator = new JMenuOperator(menu);

        int menu_count = menu_operator.getItemCount();
        ArrayList<String> menu_configuration = new ArrayList<String>();
        menu_configuration.add("");

        for (int i = 0; i < menu_count; i++) {
            JMenuItem item = menu_operator.getItem(i);
            // JMenu.getItem returns null for separators, so this test skips them exactly as
            // storeMenuItems does, keeping rows and columns aligned.
            if (item instanceof JMenuItem) {
                if (item.isEnabled()) {
                    menu_configuration.add("                 X");
                } else {
                    menu_configuration.add("");
                }
            }
        }

        return menu_configuration;
    }

    /**
     * Builds the row labels: a leading blank for the configuration-label row, then each menu title
     * followed by its item texts indented seven spaces, stopping after the Help menu.
     */
    private ArrayList<String> storeMenuItems(JMenuBarOperator menu_bar) {
        ArrayList<String> menu_entries = new ArrayList<String>();

        String menu_name;

        menu_entries.add("");

        for (int i = 0; i < menu_bar.getMenuCount(); i++) {
            JMenu menu = menu_bar.getMenu(i);
            JMenuOperator menu_operator = new JMenuOperator(menu);
            menu_name = menu.getText();
            menu_entries.add(menu_name);

            int menu_count = menu_operator.getItemCount();

            for (int j = 0; j < menu_count; j++) {
                JMenuItem item = menu_operator.getItem(j);
                if (item instanceof JMenuItem) {
                    menu_entries.add("       " + item.getText());
                }
            }

            if (menu_name.equals("Help")) {
                break;
            }
        }

        return menu_entries;
    }

    /**
     * Writes row i as the menu entry followed by the i-th entry of every column, each followed by
     * a comma, ending with CRLF; with two columns, an item enabled only in the first gives "
     * Item,                 X,,".
     */
    private String createRecords(ArrayList<String> menu_entries, ArrayList<ArrayList<String>> results) {
        String output = "";

        for (int i = 0; i < menu_entries.size(); i++) {
            output += menu_entries.get(i) + ",";
            for (int j = 0; j < results.size(); j++) {
                // Uses get(i) directly, so a column shorter than menu_entries throws
                // IndexOutOfBoundsException here.
                output += results.get(j).get(i);  // X and spaces get appended here
                output += ",";
            }
            output += "\r\n";
        }
        return output;
    }

    /**
     * Overwrites any existing file in the working directory; write errors are printed and not
     * passed back, so runIt still reports success.
     */
    private void resultsToFile(String file_name, String results) {
        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(file_name));
            out.write(results);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the appliance, opens its License List, reads the License ID at row_in_table, and
     * removes that license through the context menu and the Apply button of the dialog; returns
     * the ID text that was read.
     */
    private String deleteLicense(JFrame frame, JFrameOperator enterprise_manager, JMenuBarOperator menubar, JTreeOperator tree, String appliance_to_select, int row_in_table) {
        String license = null;
        GMTestUtils.selectAppliance(frame, tree, appliance_to_select);
        // select License List
        GMTestUtils.selectMenu(frame, menubar, GMTestUtils.tConfiguration, SimpleAttribute.getDisplay(PackageSystem.kLicenseList), false, false);

        // wait for it to be loaded
        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);
        GMTestUtils.waitPageLoad();

        JTabbedPaneOperator package_tab_pane =
                new JTabbedPaneOperator(enterprise_manager, SimpleAttribute.getDisplay(PackageSystem.kLicenseList));
        JTableOperator package_table_operator = new JTableOperator(package_tab_pane);

        int column_pos = package_table_operator.findColumn("License ID");

        // row_in_table must be a real row index in the License List table, as produced by
        // getLicenseIndex.
        license = (String) package_table_operator.getValueAt(row_in_table, column_pos);

        System.out.println("deleteLicense: license = " + license);

        package_table_operator.selectCell(row_in_table, column_pos);

        // The context menu is opened by a right-click at cell (0,0) of the first table found in
        // the main window.
        GMJemmyHelpers.rightClickAtPoint(new JTableOperator(enterprise_manager).getComponent(0),
                new JTableOperator(enterprise_manager).getPointToClick(0, 0), true);

        JPopupMenuOperator pmenu = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(MultiApplianceLicenseRemovePackage.kIdentifier));
        // pushMenuNoBlock returns immediately, so the dialog opened by this item does not stall
        // the test thread.
        pmenu.pushMenuNoBlock(SimpleAttribute.getDisplay(MultiApplianceLicenseRemovePackage.kIdentifier));

        // wait for the input dialog
        (new EventTool()).waitNoEvent(Threads.kOneSecond * 3);

        (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);

        // The dialog title is the action's display name with its ellipsis removed.
        JDialogOperator dialog = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(MultiApplianceLicenseRemovePackage.kIdentifier)));
        JButtonOperator button = new JButtonOperator(dialog, "Apply");
        button.push();

        // If the dialog is still open after Apply, waits a further second for it to close.
        if (JDialogOperator.findJDialog(DString.noEllipsis(SimpleAttribute.getDisplay(MultiApplianceLicenseRemovePackage.kIdentifier)), false, false) != null) {
            // wait for the dialog to close
            (new EventTool()).waitNoEvent(Threads.kOneSecond);
        }

        return license;
    }

    /**
     * Selects the appliance, opens its License List, then opens the add-license dialog from the
     * Configuration menu, types the saved license text and applies it.
     */
    private void addLicense(JFrame frame, JMenuBarOperator menubar, JTreeOperator tree, String license, String appliance_to_select) {

        GMTestUtils.selectAppliance(frame, tree, appliance_to_select);
        // select License List
        GMTestUtils.selectMenu(frame, menubar, GMTestUtils.tConfiguration, SimpleAttribute.getDisplay(PackageSystem.kLicenseList), false, false);

        // wait for it to be loaded
        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

        GMTestUtils.waitPageLoad();
        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

        GMTestUtils.selectMenu(frame, menubar, GMTestUtils.tConfiguration, SimpleAttribute.getDisplay(MultiApplianceLicenseAddPackage.kIdentifier), true, false);

        GMTestUtils.waitPageLoad();
        JDialogOperator jdo = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(MultiApplianceLicenseAddPackage.kIdentifier)));
        // Index 1 picks the second JTextArea in the dialog, the one that takes the license text.
        JTextAreaOperator add_license_text_area = new JTextAreaOperator(jdo, 1);

        add_license_text_area.typeText(license);

        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

        JButtonOperator button = new JButtonOperator(jdo, "Apply");
        button.push();

        if (JDialogOperator.findJDialog(DString.noEllipsis(SimpleAttribute.getDisplay(MultiApplianceLicenseAddPackage.kIdentifier)), false, false) != null) {
            // wait for the dialog to close
            (new EventTool()).waitNoEvent(Threads.kOneSecond);
        }

    }

    /**
     * Opens the appliance's License List and returns the row index of the first row whose Feature
     * cell equals license_to_match exactly, or -1 if no row matches; the feature and License ID of
     * the match are printed.
     */
    private int getLicenseIndex(JFrame frame, JFrameOperator enterprise_manager, JMenuBarOperator menubar, JTreeOperator tree, String appliance_to_select, String license_to_match) {
        GMTestUtils.selectAppliance(frame, tree, appliance_to_select);
        // select License List
        GMTestUtils.selectMenu(frame, menubar, GMTestUtils.tConfiguration, SimpleAttribute.getDisplay(PackageSystem.kLicenseList), false, false);

        // wait for it to be loaded
        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);
        GMTestUtils.waitPageLoad();

        JTabbedPaneOperator package_tab_pane =
                new JTabbedPaneOperator(enterprise_manager, SimpleAttribute.getDisplay(PackageSystem.kLicenseList));
        JTableOperator package_table_operator = new JTableOperator(package_tab_pane);

        int feature_pos = package_table_operator.findColumn("Feature");
        int license_id_pos = package_table_operator.findColumn("License ID");

        for (int i = 0; i < package_table_operator.getRowCount(); i++) {
            if (package_table_operator.getValueAt(i, feature_pos).equals(license_to_match)) {
                System.out.println("checkForLicense: value = " + package_table_operator.getValueAt(i, feature_pos));
                System.out.println("checkForLicense: value = " + package_table_operator.getValueAt(i, license_id_pos));
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds the same quoted label format as the first column from the live license state, e.g.
     * "hostA (with license)" and "hostB (without license)" on two lines when only one is licensed.
     */
    private String getLicenseConfig(JFrame frame, JFrameOperator enterprise_manager, JMenuBarOperator menubar, JTreeOperator tree, String one, String two) {
        String config_string = "\"" + one + " " + getLicenseStatus(getLicenseIndex(frame, enterprise_manager, menubar, tree, one, "secureview"));

        // add the license status of the second appliance, if any
        if (two != null) {
            config_string += "\n" + two + " " + getLicenseStatus(getLicenseIndex(frame, enterprise_manager, menubar, tree, two, "secureview")) + "\"";
        } else {
            config_string += "\"";
        }

        return config_string;
    }

    /**
     * Any negative index, the -1 from getLicenseIndex, means the license is absent.
     */
    private String getLicenseStatus(int index) {
        if (index < 0) {
            return "(without license)";
        }
        return "(with license)";
    }

    /**
     * Keeps pressing Cancel on any dialog titled "Progress..." until none remains open.
     */
    private void cancelProgress() {
        // cancel any open progress dialogs
        while (JDialogOperator.findJDialog("Progress...", false, false) != null) {
            (new JButtonOperator(new JDialogOperator(JDialogOperator.findJDialog("Progress...", false, false)), "Cancel")).push();
        }
    }

    /**
     * Prints usage to standard output only; the caller in runIt does the exit.
     */
    private void displayHelp() {
        System.out.println("Usage: java <Required> <Optional>"
                           + " -jar SanityCheckAutomation.jar\n\n"
                           + "Required:\n"
                           + "  -Dappliance.one=<hostname>       Specify the first appliance\n"
                           + "Optional:\n"
                           + "  -Dappliance.two=<hostname>       Specify the second appliance\n"
                           + "  -Dapp.do.not.add                 Do not add appliances to DMC\n"
                           + "  -Dapp.do.not.remove.all          Do not remove all appliances from DMC\n"
                           + "  -Dmode.help                      Displays this help message\n");
    }
}
