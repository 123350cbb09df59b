/*
 * Drives the GUI application through Jemmy to set up, approve or tear down links between
 * appliances, using a plain-text configuration file and JVM system properties that select the
 * mode. runIt checks the properties, parses the file into link lines, login credentials and
 * card/token triples, then starts the application and builds Jemmy operators on its main frame.
 * Appliances are added, certificates are accepted and the user logs in, all before any
 * mode-specific work. Setup creates one policy link per link line, approval approves one TEP per
 * line by entering recovery tokens, and cleanup deletes trustee and peer links and removes the
 * appliances. The helpers hold no state of their own beyond the shared appliance_menu field and
 * work only on the window operators passed to them.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.panels.lkm.LinkPolicyPackage;
import com.brilevel.components.datafort.panels.lkm.OpenKeyPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JMenuOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JRadioButtonOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Jemmy scenario whose runIt result is the process outcome: 0 after a full pass, 1 when the
 * configuration cannot be read or any step after startup throws.
 */
public class OpenKeyTrusteeLinkAutomation implements Scenario {

    /**
     * Shared helper used for adding, logging into and removing appliances and for exiting the
     * application; the same instance serves every step of one run.
     */
    private GMApplianceMenu appliance_menu = new GMApplianceMenu();

    /**
     * Bad or missing properties end the JVM with status 1 through System.exit rather than
     * returning, so the Jemmy runner never sees a result for those cases.
     */
    @Override
    public int runIt(final Object object) {
        // Ensure the required system properties are set
        if (System.getProperty("config.filename") == null) {
            displayHelp();
            System.exit(1);
        }
        // At least one of setup, approval or cleanup must be given; cleanup may be combined with
        // either of the other two or used alone.
        if ((System.getProperty("mode.setup") == null) && (System.getProperty("mode.approval") == null) && (System.getProperty("mode.cleanup") == null)) {
            displayHelp();
            System.exit(1);
        }
        // Setup and approval are mutually exclusive, so any run with both set is rejected.
        if ((System.getProperty("mode.setup") != null) && (System.getProperty("mode.approval") != null)) {
            displayHelp();
            System.exit(1);
        }

        // Read the settings from the config file
        String filename = System.getProperty("config.filename");
        // Comment lines are already stripped by readConfigFile, so index i walks only meaningful
        // lines in file order.
        ArrayList settings = readConfigFile(filename);
        if (settings == null) {
            System.out.println("Unable to read the configuration file: " + filename);
            return 1;
        }
        int i = 0;
        String line = null;
        ArrayList links = new ArrayList();
        // Link lines run up to a line reading exactly "end_links". If that marker is absent,
        // settings.get eventually throws IndexOutOfBoundsException, and since this code sits
        // outside the try block the exception escapes runIt.
        line = (String) settings.get(i++);
        while (!line.equals("end_links")) {
            links.add(line);
            line = (String) settings.get(i++);
        }
        // The two lines right after the marker are the login user name and the enterprise
        // password, in that order.
        String username = (String) settings.get(i++);
        String enterprise_password = (String) settings.get(i++);
        ArrayList cardIds = new ArrayList();
        ArrayList twoFactorNames = new ArrayList();
        ArrayList twoFactorTokens = new ArrayList();
        // The remaining lines are read in groups of three: card id, two-factor name, token. For
        // example, six trailing lines give two entries in each list; a count that is not a
        // multiple of three makes the final get throw.
        while (i < settings.size()) {
            cardIds.add((String) settings.get(i++));
            twoFactorNames.add((String) settings.get(i++));
            twoFactorTokens.add((String) settings.get(i++));
        }

        try {
            // Start up GEM
            String[] args = new String[1];
            args[0] = "--jemmy";
            // The application is started in-process with the "--jemmy" argument, so its frames
            // exist in this JVM and the operators below can find them.
            new ClassReference("com.brilevel.apps.gm.GMController").startApplication(args);

            // Both the Jemmy operator and the raw JFrame are looked up by the same window title;
            // later helpers need one or the other.
            JFrameOperator main_window = new JFrameOperator(DataFort.getEnterpriseManagerName());
            JFrame main_frame = JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0);
            JMenuBarOperator menubar_main = new JMenuBarOperator(main_window);
            JTreeOperator tree_main = new JTreeOperator(main_window);
            // Fixes the split-pane divider at 200 pixels so tree and panel positions are the same
            // on every run.
            GMController.mGMController.mSplitPane.setDividerLocation(200);

            // Add the appliances and log in
            String[] appliances = getAppliances(links);
            // Appliances are only added in setup or approval mode; a cleanup-only run expects them
            // to be present already and goes straight to expanding the tree and logging in.
            if ((System.getProperty("mode.setup") != null) || (System.getProperty("mode.approval") != null)) {
                appliance_menu.addAppliance(main_frame, menubar_main, appliances);
                // Certificate prompts keep being accepted until the manager holds as many
                // DataForts as there are distinct appliance names, so each added appliance has
                // finished connecting before the sleep and login.
                do {
                    GMTestUtils.acceptCertificates();
                } while (DataFortManager.getInstance().getDataForts().size() != appliances.length);
                Threads.sleep(3 * Threads.kOneSecond);
            }
            // The type list drives both the tree expansion here and, during cleanup, the collapse
            // and removal loops.
            ArrayList appliance_types = GMTestUtils.getApplianceTypes(DataFortManager.getInstance().getDataForts());
            GMTestUtils.expandTreeNodes(main_frame, tree_main, appliance_types);
            appliance_menu.login(main_frame, main_window, menubar_main, tree_main, appliances, username, enterprise_password);
            Threads.sleep(2 * Threads.kOneSecond);

            // Create the links between the appliances and LKMs
            if ((System.getProperty("mode.setup") != null) && (System.getProperty("mode.approval") == null)) {
                // Each link line creates one policy link on the appliance named in its first
                // field.
                for (int j = 0; j < links.size(); ++j) {
                    createApplianceLink(main_frame, menubar_main, tree_main, (String) links.get(j));
                }
            }

            // Create the trustee links between the appliances and LKMs
            if ((System.getProperty("mode.setup") == null) && (System.getProperty("mode.approval") != null)) {
                // Each link line approves one TEP; a page-load wait separates consecutive
                // approvals.
                for (int j = 0; j < links.size(); ++j) {
                    createTrusteeLink(main_frame, main_window, menubar_main, tree_main, (String) links.get(j), cardIds, twoFactorTokens);
                    GMTestUtils.waitPageLoad();
                }
            }

            // Show the key server list for the selected appliances
            if ((System.getProperty("mode.setup") != null) && (System.getProperty("mode.approval") == null)) {
                GMTestUtils.selectMultipleAppliances(tree_main, appliances);
                GMTestUtils.selectMenu(main_frame, menubar_main, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(PackageKeys.kServerList), true, false);
                ((new EventTool())).waitNoEvent(10 * Threads.kOneSecond);
            }
            // Open the trustee menu entry for the selected appliances
            if ((System.getProperty("mode.setup") == null) && (System.getProperty("mode.approval") != null)) {
                GMTestUtils.selectMultipleAppliances(tree_main, appliances);
                // Picks the menu at position 8 on the menu bar and its item at position 7 by index
                // and clicks it directly, so adding or reordering menus changes what gets clicked.
                JMenuOperator delete_menu = new JMenuOperator(menubar_main, 8);
                JMenuItem item = delete_menu.getItem(7);
                item.doClick();
                ((new EventTool())).waitNoEvent(10 * Threads.kOneSecond);
            }

            // Clean up after we're done
            if (System.getProperty("mode.cleanup") != null) {
                GMTestUtils.waitPageLoad();
                // The first deletion acts on whichever table the main window currently shows; the
                // list is then switched to the unapproved trustees and deleted again, and finally
                // the key server list is shown so its peer links can be removed.
                deleteTrusteeLinks(main_window);
                GMTestUtils.waitPageLoad();
                GMTestUtils.selectMenu(main_frame, menubar_main, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kList), false, false);
                GMTestUtils.waitPageLoad();
                deleteTrusteeLinks(main_window);
                GMTestUtils.selectMenu(main_frame, menubar_main, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(PackageKeys.kServerList), false, false);
                GMTestUtils.waitPageLoad();
                deletePeerLinks(main_window);
                // The Appliances tab is brought back to the front before the tree is touched
                // again.
                JTabbedPaneOperator tab = new JTabbedPaneOperator(main_window, SimpleAttribute.getDisplay(PackageKeys.kServerList));
                tab.selectPage("Appliances");
                for (int j = 0; j < appliance_types.size(); ++j) {
                    tree_main.doCollapseRow(tree_main.findRow((String) appliance_types.get(j)));
                }
                ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
                // removeAppliance is called once per entry in appliance_types, not once per
                // appliance name.
                for (int j = 0; j < appliance_types.size(); ++j) {
                    appliance_menu.removeAppliance(main_frame, menubar_main, tree_main);
                }
            }

            // Exit GEM
            appliance_menu.exitGEM(main_frame, menubar_main);
            JFrameOperator exit_dialog = new JFrameOperator("never!");
        }
        catch (Exception e) {
            // Any exception from startup to exit is printed and turned into a failure result of 1.
            e.printStackTrace();
            return 1;
        }
        return 0;
    }

    /**
     * Hands this class name to Jemmy's Test runner, which creates the scenario and calls runIt.
     */
    public static void main(String[] args) {
        Test.main(new String[] {"com.brilevel.apps.gm.tests.OpenKeyTrusteeLinkAutomation"});
    }

    private void createTrusteeLink(final JFrame main_frame, final JFrameOperator main_window, final JMenuBarOperator menubar_main,
                                  final JTreeOperator tree_main, final String setting, final ArrayList<String> cardIds, final ArrayList<String> twoFactorTokens) {
        // Get the operating parameters
        String[] parts = setting.replaceAll("\\s", "").split(",");
        // After whitespace is stripped, a line "lkm1, user1, pw, /data" gives openkey_name "lkm1"
        // and the row label searched for "openkey_trustee_user1", so the second field doubles as
        // the privilege in setup and the label suffix here.
        String openkey_name = parts[0];
        String openkey_trustee = "openkey_trustee_" + parts[1];
        int quorum = 0;
        int approval_row = -1;

        // Approve the TEP
        GMTestUtils.selectAppliance(main_frame, tree_main, openkey_name);
        ((new EventTool())).waitNoEvent(3 * Threads.kOneSecond);
        GMTestUtils.selectMenu(main_frame, menubar_main, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kList), true, false);
        GMTestUtils.waitPageLoad();
        ((new EventTool())).waitNoEvent(3 * Threads.kOneSecond);
        JTableOperator table = new JTableOperator(new JTabbedPaneOperator(main_window, SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kList)));
        int col = table.findColumn("Trustee Label");
        // Every row is scanned and the last row whose label matches is kept; approval_row stays -1
        // when nothing matches.
        for (int i = 0; i < table.getRowCount(); ++i) {
            if (table.getValueAt(i, col).equals(openkey_trustee)) {
                System.out.println("createTrusteeLink: value = " + table.getValueAt(i, col));
                approval_row = i;
            }
        }
        table.selectCell(approval_row, col);
        // The right-click lands at row 0, column 0 of the first table in the window; the row
        // chosen above is selected beforehand.
        GMJemmyHelpers.rightClickAtPoint(new JTableOperator(main_window).getComponent(0), new JTableOperator(main_window).getPointToClick(0, 0), true);
        JPopupMenuOperator popop = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kCopyVerifier));
        popop.pushMenuNoBlock("Approve TEP and Create TAP...");
        ((new EventTool())).waitNoEvent(3 * Threads.kOneSecond);
        JDialogOperator tep_panel = new JDialogOperator("Approve TEP: Package Label");
        Threads.sleep(2 * Threads.kOneSecond);
        JTextFieldOperator label = new JTextFieldOperator(tep_panel);
        label.typeText(openkey_name + "-tep");
        Threads.sleep(2 * Threads.kOneSecond);
        JButtonOperator approve = new JButtonOperator(tep_panel, "Approve");
        // Approve is pushed only when enabled, so a dialog that rejects the typed label is left
        // open.
        if (approve.isEnabled()) {
            approve.push();
        }

        // Enter the 2-factor authentication tokens
        JDialogOperator dialog = new JDialogOperator(SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kApproveTEP), 1);
        quorum = GMTestUtils.getQuorum(DataFortManager.getInstance().getSelectedDataForts(), openkey_name);
        enterRecoveryPasswords(dialog, cardIds, twoFactorTokens, quorum);

        // Approve and then save the TEP
        do {
            // Save TEP
            if (JDialogOperator.findJDialog("Select File", false, false) != null) {
                // The loop runs until the approve-TEP dialog at index 1 is gone; whenever a file
                // chooser appears, it is saved with its default name.
                Threads.sleep(2 * Threads.kOneSecond);
                JDialogOperator saveDialog = new JDialogOperator("Select File");
                JButtonOperator button = new JButtonOperator(saveDialog, "Save");
                button.push();
                ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
                // An overwrite prompt appears when the file already exists and is answered Yes so
                // the save goes through.
                if (JDialogOperator.findJDialog("Question", false, false) != null) {
                    JDialogOperator overWrite = new JDialogOperator("Question");
                    JButtonOperator button1 = new JButtonOperator(overWrite, "Yes");
                    button1.push();
                }
            }
        } while (JDialogOperator.findJDialog(SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kApproveTEP), false, false, 1) != null);
        // Closes the label dialog if it is still open after approval, so it does not block the
        // next link line.
        if (JDialogOperator.findJDialog("Approve TEP: Package Label", false, false) != null) {
            new JDialogOperator("Approve TEP: Package Label").close();
        }
        Threads.sleep(2 * Threads.kOneSecond);
    }

    /**
     * Each quorum member occupies three text fields in the dialog: the field at 0, 3, 6, and so on
     * shows a card id, and the field at 2, 5, 8, and so on takes its token, while the middle field
     * is left alone. With a quorum of 2, ids are read from fields 0 and 3 and tokens are typed
     * into fields 2 and 5. Each token is looked up by the card id's position in cardIds, so the
     * card and token lists must be parallel.
     */
    private void enterRecoveryPasswords(final JDialogOperator dialog, final ArrayList<String> cardIds, final ArrayList<String> passwords, final int quorum) {
        JTextFieldOperator twoFactorName;
        JTextFieldOperator token;
        int countCard = 0;
        int countToken = 2;
        for (int j = 0; j < quorum; ++j) {
            twoFactorName = new JTextFieldOperator(dialog, countCard);
            String twoFactorName_toCheck = twoFactorName.getText();
            // indexOf returns -1 for a card id absent from the configuration, and
            // passwords.get(-1) then throws.
            int indexOfTwoFactor = cardIds.indexOf(twoFactorName_toCheck);
            token = new JTextFieldOperator(dialog, countToken);
            token.typeText(passwords.get(indexOfTwoFactor));
            countCard += 3;
            countToken += 3;
        }
        Threads.sleep(2 * Threads.kOneSecond);
        JButtonOperator button = new JButtonOperator(dialog, "Start");
        button.push();
    }

    /**
     * Fields are name, privilege user, store password and guard point path, in that order; a line
     * with fewer than four fields makes parts[3] throw. The flow chooses the policy radio button
     * and applies it, then fills the second dialog that opens.
     */
    private void createApplianceLink(final JFrame main_frame, final JMenuBarOperator menubar_main, final JTreeOperator tree_main, final String setting) {
        // Get the operating parameters
        String[] parts = setting.replaceAll("\\s", "").split(",");
        String openkey_name = parts[0];
        String openkey_privilege = parts[1];
        String openkey_storepassword = parts[2];
        String guardpoint_path = parts[3];

        // Create the peer link
        GMTestUtils.selectAppliance(main_frame, tree_main, openkey_name);
        GMTestUtils.selectMenu(main_frame, menubar_main, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier), true, false);
        JDialogOperator link_policy_dialog = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)));
        ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
        JRadioButtonOperator openkey_policy_radio = new JRadioButtonOperator(link_policy_dialog, SimpleAttribute.getDisplay(LinkPolicyPackage.kOpenKeyPolicy));
        openkey_policy_radio.push();
        Threads.sleep(2 * Threads.kOneSecond);
        JButtonOperator apply_policy_button = new JButtonOperator(link_policy_dialog, "Apply");
        apply_policy_button.push();
        Threads.sleep(2 * Threads.kOneSecond);
        JDialogOperator openkey_privilege_dialog = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(OpenKeyPackage.kIdentifier)));
        JTextFieldOperator openkey_user = new JTextFieldOperator(openkey_privilege_dialog);
        // Each input is filled only while enabled, so fields that the dialog has already locked
        // keep their current values.
        if (openkey_user.isEnabled()) {
            openkey_user.typeText(openkey_privilege);
        }
        JComboBoxOperator openkey_store_location = new JComboBoxOperator(openkey_privilege_dialog);
        if (openkey_store_location.isEnabled()) {
            openkey_store_location.clearText();
            openkey_store_location.typeText(openkey_storepassword);
        }
        Threads.sleep(2 * Threads.kOneSecond);
        JTextAreaOperator guardpoints = new JTextAreaOperator(openkey_privilege_dialog);
        // The guard point path is typed into the file chooser reached through Browse, not into the
        // text area itself.
        if (guardpoints.isEnabled()) {
            JButtonOperator browse = new JButtonOperator(openkey_privilege_dialog, "Browse...");
            browse.push();
            JDialogOperator browse_dialog = new JDialogOperator("Select File");
            JTextFieldOperator path = new JTextFieldOperator(browse_dialog);
            path.clearText();
            path.typeText(guardpoint_path);
            Threads.sleep(2 * Threads.kOneSecond);
            JButtonOperator approve = new JButtonOperator(browse_dialog, "Open");
            approve.push();
        }
        // Apply is pushed only when enabled, followed by a five-second quiet wait for the link to
        // be created.
        if ((new JButtonOperator(openkey_privilege_dialog, "Apply")).isEnabled()) {
            JButtonOperator apply_button = new JButtonOperator(openkey_privilege_dialog, "Apply");
            apply_button.push();
            ((new EventTool())).waitNoEvent(5 * Threads.kOneSecond);
        }
    }

    /**
     * Acts on the first table in the main window: all rows are selected, the first row is
     * right-clicked and Delete... is confirmed with Yes. An empty table leaves everything
     * untouched.
     */
    private void deleteTrusteeLinks(final JFrameOperator main_window) {
        if ((new JTableOperator(main_window)).getRowCount() > 0) {
            (new JTableOperator(main_window)).selectCell(0, 0);
            (new JTableOperator(main_window)).selectAll();
            ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
            // The right-click at the first cell opens the popup for the whole selection made
            // above.
            GMJemmyHelpers.rightClickAtPoint(new JTableOperator(main_window).getComponent(0), new JTableOperator(main_window).getPointToClick(0, 0), true);
            JPopupMenuOperator trustees_popop = JPopupMenuOperator.waitJPopupMenu("Delete...");
            trustees_popop.pushMenuNoBlock("Delete...");
            ((new EventTool())).waitNoEvent(3 * Threads.kOneSecond);
            JDialogOperator question = new JDialogOperator("Question");
            JButtonOperator yes = new JButtonOperator(question, "Yes");
            yes.push();
        }
    }

    /**
     * Same select-all and right-click pattern as the trustee deletion, but it uses the
     * remove-appliance popup entry and its Apply dialog.
     */
    private void deletePeerLinks(final JFrameOperator main_window) {
        if ((new JTableOperator(main_window)).getRowCount() > 0) {
            (new JTableOperator(main_window)).selectCell(0, 0);
            (new JTableOperator(main_window)).selectAll();
            ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
            GMJemmyHelpers.rightClickAtPoint(new JTableOperator(main_window).getComponent(0), new JTableOperator(main_window).getPointToClick(0, 0), true);
            JPopupMenuOperator keys_popop = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(PackageGUI.kRemoveAppliance));
            keys_popop.pushMenuNoBlock(SimpleAttribute.getDisplay(PackageGUI.kRemoveAppliance));
            ((new EventTool())).waitNoEvent(3 * Threads.kOneSecond);
            JDialogOperator apply_dialog = new JDialogOperator("Remove link from selected appliance link(s)");
            JButtonOperator apply_button = new JButtonOperator(apply_dialog, "Apply");
            // After Apply, the code polls once a second until the removal dialog closes, then
            // waits two quiet seconds.
            apply_button.push();
            while (JDialogOperator.findJDialog("Remove link from selected appliance link(s)", false, false) != null) Threads.sleep(Threads.kOneSecond);
            ((new EventTool())).waitNoEvent(2 * Threads.kOneSecond);
        }
    }

    /**
     * Looks up the DataForts named by the first two fields of a link line and asks each for its
     * recovery schema minimum. Element j of the returned list is read for id j. If any call
     * throws, the message is printed and entries not yet filled stay 0.
     */
    private int[] getRecoveryCardQuorum(final String setting) {
        String[] parts = setting.replaceAll("\\s", "").split(",");
        ArrayList ids_to_check = new ArrayList();
        ids_to_check.add(parts[0]);
        ids_to_check.add(parts[1]);
        int[] quorums = new int[ids_to_check.size()];
        List approver_filter = DataFortManager.getInstance().getDataForts(ids_to_check);
        try {
            for (int j = 0; j < ids_to_check.size(); ++j) {
                quorums[j] = ((DataFort) approver_filter.get(j)).askRecoverySchemaMinimum();
            }
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return quorums;
    }

    /**
     * Collects the first field of each link line, skipping repeats and keeping first-seen order.
     * Lines "a,x", "b,y" and "a,z" give ["a", "b"].
     */
    private String[] getAppliances(final ArrayList<String> settings) {
        ArrayList temp = new ArrayList();
        for (int i = 0; i < settings.size(); ++i) {
            String[] parts = settings.get(i).replaceAll("\\s", "").split(",");
            for (int j = 0; j < 1; ++j) {
                if (temp.indexOf(parts[j]) == -1) {
                    temp.add(parts[j]);
                }
            }
        }
        String[] appliances = new String[temp.size()];
        for (int i = 0; i < temp.size(); ++i) {
            appliances[i] = (String) temp.get(i);
        }
        return appliances;
    }

    /**
     * Keeps every line not starting with "#", blank lines included. Any read failure prints a
     * stack trace and returns null, which runIt reports as an unreadable file.
     */
    private static ArrayList readConfigFile(final String filename) {
        try {
            BufferedReader infile =
                new BufferedReader(new FileReader(filename));
            ArrayList settings = new ArrayList();
            String line = infile.readLine();
            while (line != null) {
                if (!line.startsWith("#")) {
                    settings.add(line);
                }
                line = infile.readLine();
            }
            infile.close();
            return settings;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the text before the first occurrence of marker, then the inserted text, then the
     * marker, dropping anything after it. For config "abcXYZdef", marker "XYZ" and text "123", the
     * result is "abc123XYZ". A missing marker makes substring throw.
     */
    private String appendText(final String config, final String marker, final String text_to_insert) {
        String left_part = config.substring(0, config.indexOf(marker));
        String right_part = marker;
        return left_part.concat(text_to_insert).concat(right_part);
    }

    /**
     * Prints both usage texts together because the same check covers setup, approval and cleanup
     * runs.
     */
    private void displayHelp() {
        System.out.println("\nTo setup the automated trustee links test:\n\n" + displayHelpSetup() + "\n\n" +
                           "To clean up the automated trustee links test:\n\n" + displayHelpCleanup() + "\n");
    }

    private String displayHelpSetup() {
        return "Usage: java <Required> <Optional> -jar OpenKeyTrusteeLinkAutomation.jar\n\n" +
               "Required:\n" +
               "  -Dmode.setup                     Sets up the peer links between OpenKey clients and LKM appliances\n" +
               "  -Dmode.approval                  Approves the TEP file for the LKM appliance\n" +
               "NOTE: The above two options are mutually exclusive. Select only one.\n" +
               "  -Dconfig.filename=<filename>     Specify the filename of the configuration file\n" +
               "Optional:\n" +
               "  -Dmode.help                      Displays this help message\n";
    }

    private String displayHelpCleanup() {
        return "Usage: java <Required> <Optional> -jar OpenKeyTrusteeLinkAutomation.jar\n\n" +
               "Required:\n" +
               "  -Dmode.cleanup                   Clean up the automated trustee test\n" +
               "  -Dconfig.filename=<filename>     Specify the filename of the configuration file\n" +
               "Optional:\n" +
               "  -Dmode.help                      Displays this help message\n";
    }

}
