/*
 * Drives the management GUI through Jemmy to create or remove trustee links between the appliances
 * listed in a configuration file. runIt checks the mode system properties and parses the file into
 * link lines, a login, and recovery-card names and passwords. It then starts GMController and, for
 * setup or key sharing, adds the appliances and waits until the manager knows one per distinct
 * appliance. After logging in it creates each link with either the local-entry or the
 * remote-authorization flow, refreshes the selected appliances, and in cleanup mode deletes
 * trustee, unapproved trustee and peer links before removing the appliances and exiting. All
 * helpers work on the frame, menu bar and tree operators passed down from runIt, and they find
 * dialogs by title, so the order of their steps must match the order in which the GUI opens and
 * closes those dialogs.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.panels.lkm.LinkPolicyPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;

import java.awt.Point;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.netbeans.jemmy.ClassReference;
import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.Scenario;
import org.netbeans.jemmy.Test;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JCheckBoxOperator;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JMenuOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;
import org.netbeans.jemmy.operators.JTabbedPaneOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.JTextPaneOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Jemmy scenario that drives the GUI to set up or clean up the trustee links listed in a configuration file.
 */
public class TrusteeLinkAutomation implements Scenario {
    /**
     * Helper that adds, logs into and removes appliances and exits the application; it is built
     * once in the constructor, and every step of runIt uses the same instance.
     */
    private GMApplianceMenu appliance_menu;

    public TrusteeLinkAutomation() {
        appliance_menu = new GMApplianceMenu();
    }

    /**
     * Returns 0 when the whole scenario finishes, and 1 when the config file can't be read or any
     * GUI step throws inside the try block. Missing or conflicting mode properties end the JVM
     * with status 1 instead of returning.
     */
    public int runIt(Object obj) {
        // Nothing can run without a config file, so help is printed and the process exits.
        if(System.getProperty("config.filename") == null) {
            displayHelp();

            System.exit(1);
        }

        // At least one mode must be given. Cleanup may be combined with setup or key sharing, and
        // then links are created and removed again in the same run.
        if((System.getProperty("mode.setup") == null) &&
                (System.getProperty("mode.key.sharing") == null) &&
                (System.getProperty("mode.cleanup") == null)) {
            displayHelp();

            System.exit(1);
        }

        // Setup and key sharing are mutually exclusive, so any run with both set is rejected.
        if((System.getProperty("mode.setup") != null) &&
                (System.getProperty("mode.key.sharing") != null)) {
            displayHelp();

            System.exit(1);
        }

        ArrayList<String> links;
        ArrayList<String> recovery_names;
        ArrayList<String> recovery_ids;
        ArrayList<String> recovery_passwords;
        // readConfigFile has already dropped "#" lines, so temp is a cursor over the remaining
        // lines only.
        ArrayList<String> file_text = readConfigFile(System.getProperty("config.filename"));
        int temp = 0;

        if(file_text == null) {
            // An unreadable file returns 1 instead of exiting the JVM, unlike the property checks
            // above.
            return 1;
        }

        // Config layout: link lines up to "end_links", then user name and password,
        // then a name/id/password triple for each recovery card.
        links = new ArrayList<String>();

        // The link list must end with an "end_links" line; without one, reading runs off the list
        // and throws. A file that could not be read has already ended the run above.
        String link = file_text.get(temp++);

        // The comparison is exact and lines are not trimmed, so "end_links" with a trailing space
        // does not end the list.
        while(!link.equals("end_links")) {
            links.add(link);

            link = file_text.get(temp++);
        }

        // The two lines right after end_links are the user name and password handed to login for
        // the appliances.
        String view_username = file_text.get(temp++);
        String view_password = file_text.get(temp++);

        recovery_names = new ArrayList<String>();
        recovery_ids = new ArrayList<String>();
        recovery_passwords = new ArrayList<String>();

        // Each pass consumes three lines, so the lines after the password must come in a multiple
        // of three. One or two leftover lines make get run past the end and throw before the GUI
        // starts. Example: 8 lines after end_links are the login pair plus two cards.
        while(temp < file_text.size()) {
            String name = file_text.get(temp++);

            recovery_names.add(name);

            String id = file_text.get(temp++);

            recovery_ids.add(id);

            String password = file_text.get(temp++);

            recovery_passwords.add(password);
        }

        try {
            org.netbeans.jemmy.operators.JFrameOperator gm_frame;
            org.netbeans.jemmy.operators.JMenuBarOperator menu_bar;
            org.netbeans.jemmy.operators.JTreeOperator tree;
            JFrame jframe;
            String[] jemmy_args = {"--jemmy"};

            // The application is started in this JVM with the --jemmy argument, and its main frame
            // is then found by the enterprise manager name.
            ClassReference gm_app = new ClassReference("com.brilevel.apps.gm.GMController");

            gm_app.startApplication(jemmy_args);

            gm_frame = new JFrameOperator(DataFort.getEnterpriseManagerName());
            // The raw JFrame is kept alongside the operator because several helpers take a JFrame
            // rather than an operator.
            jframe = JFrameOperator.findJFrame(DataFort.getEnterpriseManagerName(), false, false, 0);
            menu_bar = new JMenuBarOperator(gm_frame);

            tree = new JTreeOperator(gm_frame);

            // The divider is set directly on the controller's static instance rather than through
            // a Jemmy operator.
            GMController.mGMController.mSplitPane.setDividerLocation(200);

            // Distinct names from the first two fields of every link line; their count is the
            // target of the connection loop below.
            String[] appliances = getAppliances(links);

            if((System.getProperty("mode.setup") != null) || (System.getProperty("mode.key.sharing") != null)) {
                appliance_menu.addAppliance(jframe, menu_bar, appliances);

                // Certificate prompts are accepted repeatedly until DataFortManager holds exactly
                // as many appliances as were added. The loop has no other exit and no delay
                // between passes.
                for(;;) {
                    GMTestUtils.acceptCertificates();

                    if(DataFortManager.getInstance().getDataForts().size() == appliances.length) {
                        break;
                    }
                }

                Threads.sleep(Threads.kOneSecond * 3);
            }

            // Types are read from every appliance the manager holds, not only those in the file.
            // They are used to expand the tree here and, in cleanup, to collapse it and to count
            // removals.
            ArrayList<String> gm_data_forts = GMTestUtils.getApplianceTypes(DataFortManager.getInstance().getDataForts());

            GMTestUtils.expandTreeNodes(jframe, tree, gm_data_forts);

            // Login needs the expanded tree, so it comes after expandTreeNodes in both modes.
            appliance_menu.login(jframe, gm_frame, menu_bar, tree, appliances, view_username, view_password);

            if((System.getProperty("mode.setup") != null) || (System.getProperty("mode.key.sharing") != null)) {
                boolean sharing_enabled = false;

                // Key-sharing mode makes the link helpers run the appliance link form before and
                // after the trustee steps.
                if(System.getProperty("mode.key.sharing") != null) {
                    sharing_enabled = true;
                }

                for(int i = 0;i < links.size();i++) {
                    // remote.auth picks the flow that enables remote authorization and enters one
                    // card per dialog pass; otherwise each approval dialog receives all of its
                    // quorum's passwords at once.
                    if(System.getProperty("remote.auth") != null) {
                        createTrusteeLinkWithRemoteAuth(jframe, gm_frame, menu_bar, tree, links.get(i), recovery_names, recovery_passwords, sharing_enabled);
                    } else {
                        createTrusteeLink(jframe, gm_frame, menu_bar, tree, links.get(i), recovery_names, recovery_passwords, sharing_enabled);
                    }

                    // Each link waits for the page to load before the next line selects other
                    // appliances.
                    GMTestUtils.waitPageLoad();
                }
            }

            // All appliances are selected and item 7 of menu 8 in the menu bar is clicked. The
            // quiet wait that follows is 10 seconds after links were created and 2 seconds
            // otherwise.
            GMTestUtils.selectMultipleAppliances(tree, appliances);
            (new JMenuOperator(menu_bar, 8)).getItem(7).doClick();

            if((System.getProperty("mode.setup") != null) || (System.getProperty("mode.key.sharing") != null)) {
                (new EventTool()).waitNoEvent(10 * Threads.kOneSecond);
            } else {
                (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);
            }

            // Cleanup deletes every row in the table shown after the refresh, then the unapproved
            // trustee list, then the peer links in the key server list. Each deletion step does
            // nothing when its table is empty.
            if(System.getProperty("mode.cleanup") != null) {
                GMTestUtils.waitPageLoad();

                deleteTrusteeLinks(gm_frame, jframe);

                GMTestUtils.waitPageLoad();

                GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageTrusteeUnapproved.kList),
                        false, false);

                GMTestUtils.waitPageLoad();

                deleteTrusteeLinks(gm_frame, jframe);

                GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(PackageKeys.kServerList),
                        false, false);

                GMTestUtils.waitPageLoad();

                deletePeerLinks(gm_frame, jframe);

                (new JTabbedPaneOperator(gm_frame, SimpleAttribute.getDisplay(PackageKeys.kServerList))).selectPage("Appliances");

                // Rows are collapsed before removal. removeAppliance gets no appliance name, so it
                // is called once for each entry of gm_data_forts.
                for(int i = 0;i < gm_data_forts.size();i++) {
                    tree.doCollapseRow(tree.findRow(gm_data_forts.get(i)));
                }

                (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

                for(int i = 0;i < gm_data_forts.size();i++) {
                    appliance_menu.removeAppliance(jframe, menu_bar, tree);
                }
            }

            // Exiting happens in every mode, after cleanup when cleanup was requested.
            appliance_menu.exitGEM(jframe, menu_bar);

            new JFrameOperator("never!");
        } catch(Exception e) {
            e.printStackTrace();

            return 1;
        }

        return 0;
    }

    /**
     * Passes the class name to Jemmy's Test runner, which creates the scenario and calls runIt.
     */
    public static void main(String[] args) {
        Test.main(new String[] {"com.brilevel.apps.gm.tests.TrusteeLinkAutomation"});
    }

    /**
     * Creates one trustee link between the first two appliances of the line, typing the passwords
     * into each approval dialog. In key-sharing mode the appliance link form is tried first. If
     * that form linked the appliances (false), nothing more is done for this line. Otherwise the
     * Trustee Setup dialog is opened and its first two text fields are read as the user key id and
     * the appliance key id. Their quorums set how many cards go into the TEP and TAP approval
     * dialogs.
     */
    private void createTrusteeLink(javax.swing.JFrame jframe, JFrameOperator gm_frame, JMenuBarOperator menu_bar,
            JTreeOperator tree, String link, ArrayList<String> recovery_names, ArrayList<String> recovery_passwords,
            boolean sharing_enabled) {
        // Whitespace is stripped before splitting, so "a, b, c" gives [a, b, c]. The line needs at
        // least two fields, or the indexing below throws.
        String[] appliances = link.replaceAll("\\s", "").split(",");

        GMTestUtils.selectMultipleAppliances(tree, new String[] {appliances[0], appliances[1]});

        boolean link_form_created = true;

        if(sharing_enabled) {
            link_form_created = createApplianceLink(jframe, gm_frame, menu_bar, tree, appliances);
        }

        if(link_form_created) {
            (new EventTool()).waitNoEvent(3 * Threads.kOneSecond);

            GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageGUI.kTrustees),
                    true, false);

            JDialogOperator trustee_setup = new JDialogOperator("Trustee Setup");

            Threads.sleep(Threads.kOneSecond * 2);

            // Both ids are read before Create Link is pushed, while Trustee Setup is still the
            // dialog found.
            String user_key_id = (new JTextFieldOperator(trustee_setup, 0)).getText();
            String appliance_key_id = (new JTextFieldOperator(trustee_setup, 1)).getText();
            JButtonOperator create_link = new JButtonOperator(trustee_setup, "Create Link");

            create_link.push();

            JDialogOperator approve_tep = new JDialogOperator("Approve TEP");

            Threads.sleep(Threads.kOneSecond * 2);

            // The TEP quorum comes from the selected appliances and the user key id. The TAP
            // quorum below uses the appliance key id.
            enterRecoveryPasswords(approve_tep, recovery_names, recovery_passwords, GMTestUtils.getQuorum(DataFortManager.getInstance().getSelectedDataForts(), user_key_id));

            // Spins with no pause until the TAP dialog appears after the TEP approval.
            while(JDialogOperator.findJDialog("Approve TAP", false, false) == null) {
                ;
            }

            JDialogOperator approve_tap = new JDialogOperator("Approve TAP");

            Threads.sleep(Threads.kOneSecond * 2);

            enterRecoveryPasswords(approve_tap, recovery_names, recovery_passwords, GMTestUtils.getQuorum(DataFortManager.getInstance().getSelectedDataForts(), appliance_key_id));

            // Spins until the TAP dialog closes. That marks the end of approval, after which the
            // Trustee result dialog is confirmed.
            while(JDialogOperator.findJDialog("Approve TAP", false, false) != null) {
                ;
            }

            Threads.sleep(Threads.kOneSecond * 2);

            JDialogOperator trustee_link = new JDialogOperator("Trustee");
            (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);
            (new JButtonOperator(trustee_link, "OK")).push();
            (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);

            // With key sharing, the appliance link form runs a second time after the trustee link
            // exists. Its result is not used.
            if(sharing_enabled) {
                createApplianceLink(jframe, gm_frame, menu_bar, tree, appliances);
            }
        }
    }

    /**
     * Opens the link dialog for the line's first two appliances. With sharing it ticks the
     * dialog's check box if it is clear, types the optional third field into the combo box when
     * the box is enabled, and presses Create New. Without sharing it only opens the Trustees menu
     * entry. Returns false only when no Create New button is found.
     */
    private boolean startTrusteeCreation(javax.swing.JFrame jframe, JFrameOperator gm_frame, JMenuBarOperator menu_bar,
            JTreeOperator tree, String line, boolean sharing_enabled) {
        boolean link_form_created = true;
        String[] appliances = line.replaceAll("\\s", "").split(",");

        GMTestUtils.selectMultipleAppliances(tree, new String[] {appliances[0], appliances[1]});

        if(sharing_enabled) {
            GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier),
                    true, false);

            // The dialog is found by the menu label with its ellipsis removed.
            JDialogOperator link_policy = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)));

            Threads.sleep(Threads.kOneSecond * 2);

            if(!((new JCheckBoxOperator(link_policy)).isSelected())) {
                (new JCheckBoxOperator(link_policy)).push();
            }

            Threads.sleep(Threads.kOneSecond * 2);

            // A third field in the line is typed only when present and the combo box is enabled;
            // otherwise the combo box keeps its value.
            if(appliances.length > 2) {
                if((new JComboBoxOperator(link_policy)).isEnabled()) {
                    (new JComboBoxOperator(link_policy)).clearText();
                    (new JComboBoxOperator(link_policy)).typeText(appliances[2]);
                }
            }

            Threads.sleep(Threads.kOneSecond * 2);

            JDialog view_dialog = JDialogOperator.findJDialog(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)), false, false);
            JButton new_trustee = JButtonOperator.findJButton(view_dialog, "Create New", false, false);

            if(new_trustee != null) {
                (new JButtonOperator(new_trustee)).push();
            } else {
                link_form_created = false;
            }

            Threads.sleep(Threads.kOneSecond * 2);
        } else {
            GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageGUI.kTrustees),
                    true, false);
        }

        return link_form_created;
    }

    /**
     * Fills quorum card slots in an approval dialog, where each card takes three text fields:
     * names at fields 0, 3, 6 and passwords at 2, 5, 8. Example: quorum 2 reads names from fields
     * 0 and 3 and types into fields 2 and 5. A shown name missing from recovery_names gives index
     * -1, and get throws.
     */
    private void enterRecoveryPasswords(JDialogOperator operator, ArrayList<String> recovery_names,
            ArrayList<String> recovery_passwords, int quorum) {
        int recovery_name_index = 0;
        int recovery_password_index = 2;

        for(int i = 0;i < quorum;i++) {
            String name = (new JTextFieldOperator(operator, recovery_name_index)).getText();
            int index = recovery_names.indexOf(name);

            (new JTextFieldOperator(operator, recovery_password_index)).typeText(recovery_passwords.get(index));

            recovery_name_index += 3;
            recovery_password_index += 3;
        }

        Threads.sleep(Threads.kOneSecond * 2);

        (new JButtonOperator(operator, "Start")).push();
    }

    /**
     * Opens the link policy dialog from the appliance menu, presses Apply, and then works in the
     * next dialog with that title. When Link is enabled it links the appliances, confirms the
     * Appliance Link result, and returns false. When Link is disabled it closes the form and
     * returns true, which tells callers to go on with a trustee link.
     */
    private boolean createApplianceLink(javax.swing.JFrame jframe, JFrameOperator gm_frame, JMenuBarOperator menu_bar,
            JTreeOperator tree, String[] appliances) {
        boolean link_form_created = true;

        GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tAppliance, SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier),
                true, false);

        JDialogOperator link_policy = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)));

        (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);

        (new JButtonOperator(link_policy, "Apply")).push();

        Threads.sleep(Threads.kOneSecond * 2);

        // A new operator is made after Apply, so it finds whichever dialog with that title is
        // showing now.
        JDialogOperator link_form = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)));

        if(appliances.length > 2) {
            if((new JComboBoxOperator(link_form)).isEnabled()) {
                (new JComboBoxOperator(link_form)).clearText();
                (new JComboBoxOperator(link_form)).typeText(appliances[2]);
            }
        }

        Threads.sleep(2 * Threads.kOneSecond);

        if((new JButtonOperator(link_form, "Link")).isEnabled()) {
            (new JButtonOperator(link_form, "Link")).push();

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            // Spins with no pause until the Appliance Link result dialog appears.
            while(JDialogOperator.findJDialog("Appliance Link", false, false) == null) {
                ;
            }

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 3);

            (new JButtonOperator((new JDialogOperator("Appliance Link")), "OK")).push();

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            // A second Appliance Link dialog is confirmed too if one is still showing after the
            // first OK.
            if(JDialogOperator.findJDialog("Appliance Link", false, false) != null) {
                (new JButtonOperator((new JDialogOperator("Appliance Link")), "OK")).push();
            }

            link_form_created = false;
        } else {
            link_form.close();
        }

        return link_form_created;
    }

    /**
     * Creates a trustee link, entering one card per dialog pass and reopening the Trustees menu
     * between passes. Each TEP pass enables remote authorization when its button is enabled and
     * enters card i. It then waits for Start to become enabled again or, on the last pass, for the
     * TAP dialog. The TAP passes repeat this, closing and reopening the dialog between cards and,
     * on the last card, waiting for it to close.
     */
    private void createTrusteeLinkWithRemoteAuth(javax.swing.JFrame jframe, JFrameOperator gm_frame, JMenuBarOperator menu_bar,
            JTreeOperator tree, String link, ArrayList<String> recovery_names, ArrayList<String> recovery_passwords,
            boolean sharing_enabled) {
        JDialogOperator approve_tep;
        JDialogOperator approve_tap;
        String[] appliances = link.replaceAll("\\s", "").split(",");

        GMTestUtils.selectMultipleAppliances(tree, new String[] {appliances[0], appliances[1]});

        GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageGUI.kTrustees),
                true, false);

        (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

        // quorums[0] belongs to the first appliance of the line and quorums[1] to the second. TEP
        // approval uses the second and TAP approval the first. If the lookup fails, it throws and
        // no approval is attempted.
        int[] quorums = getRecoveryCardQuorum(link);
        int tep_quorum = quorums[1];
        int tap_quorum = quorums[0];

        JButtonOperator create_link = new JButtonOperator((new JDialogOperator("Trustee Setup")), "Create Link");

        create_link.push();

        for(int i = 0;i < tep_quorum;i++) {
            approve_tep = new JDialogOperator("Approve TEP");

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            // Remote authorization is enabled only while its button is enabled, followed by a
            // 20-second quiet wait.
            JButtonOperator enable_remote_auth = new JButtonOperator(approve_tep, "Enable Remote Authorization");

            if(enable_remote_auth.isEnabled()) {
                enable_remote_auth.push();

                (new EventTool()).waitNoEvent(Threads.kOneSecond * 20);
            }

            JDialog approve_dialog = JDialogOperator.findJDialog("Approve Tep", false, false);

            // The lookup only prints to standard output; its result doesn't change the flow.
            if(JTextPaneOperator.findJTextPane(approve_dialog, "Remote Authorization enabled.", false, false) != null) {
                System.out.println("FOUND!");
            }

            // i is the count of cards already entered, which moves the target fields three slots
            // further on each pass.
            enterSingleRecoveryPassword(approve_tep, recovery_names, recovery_passwords, i);

            if(i < tep_quorum - 1) {
                while(!(JButtonOperator.findJButton(JDialogOperator.findJDialog("Approve Tep", false, false), "Start", false, false).isEnabled())) {
                    ;
                }
            } else {
                while(JDialogOperator.findJDialog("Approve TAP", false, false) == null) {
                }
            }

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            // If the TAP dialog is showing, approve_tep is reassigned to it. Remote authorization
            // is then enabled there as well, and the close below closes TAP rather than TEP.
            if(JDialogOperator.findJDialog("Approve TAP", false, false) != null) {
                approve_tep = new JDialogOperator("Approve TAP");

                JButtonOperator enable_remote_auth2 = new JButtonOperator(approve_tep, "Enable Remote Authorization");

                if(enable_remote_auth2.isEnabled()) {
                    enable_remote_auth2.push();

                    (new EventTool()).waitNoEvent(Threads.kOneSecond * 20);
                }
            }

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            approve_tep.close();

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            // The menu is reopened after each close so the next pass finds a fresh approval
            // dialog.
            GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageGUI.kTrustees),
                    true, false);
        }

        for(int i = 0;i < tap_quorum;i++) {
            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            approve_tap = new JDialogOperator("Approve TAP");

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            enterSingleRecoveryPassword(approve_tap, recovery_names, recovery_passwords, i);

            if(i < tap_quorum - 1) {
                // Before the last card, it spins until Start is enabled again, then closes TAP and
                // reopens the Trustees menu for the next card.
                while(!(JButtonOperator.findJButton(JDialogOperator.findJDialog("Approve TAP", false, false), "Start", false, false).isEnabled())) {
                    ;
                }

                (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

                approve_tap.close();

                (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

                GMTestUtils.selectMenu(jframe, menu_bar, GMTestUtils.tTrustee, SimpleAttribute.getDisplay(PackageGUI.kTrustees),
                        true, false);
            } else {
                // After the last card, it spins until TAP closes and then confirms the Trustee
                // dialog.
                while(JDialogOperator.findJDialog("Approve TAP", false, false) != null) {
                    ;
                }
            }
        }

        (new JButtonOperator((new JDialogOperator("Trustee")), "OK")).pushNoBlock();

        // With key sharing, the Link form after the Trustee OK is used and the Appliance Link
        // result acknowledged. pushNoBlock lets this code carry on while the OK click is handled.
        if(sharing_enabled) {
            JDialogOperator link_form = new JDialogOperator(DString.noEllipsis(SimpleAttribute.getDisplay(LinkPolicyPackage.kIdentifier)));

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);
            (new JButtonOperator(link_form, "Link")).push();
            Threads.sleep(Threads.kOneSecond * 2);
            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);
            (new JButtonOperator((new JDialogOperator("Appliance Link")), "OK")).push();
        }
    }

    /**
     * Enters one card in an approval dialog. The name field starts at index 4 and the password
     * field at index 2, and each moves 3 per card already entered. Example: cards_entered 2 reads
     * the name from field 10 and types into field 8. Start is then pushed.
     */
    private void enterSingleRecoveryPassword(JDialogOperator dialog, ArrayList<String> recovery_names,
            ArrayList<String> recovery_passwords, int cards_entered) {
        int recovery_name_index = 4;
        int recovery_password_index = 2;

        for(int i = 0;i < cards_entered;i++) {
            recovery_name_index += 3;
            recovery_password_index += 3;
        }

        String name = (new JTextFieldOperator(dialog, recovery_name_index)).getText();
        int index = recovery_names.indexOf(name);

        (new JTextFieldOperator(dialog, recovery_password_index)).typeText(recovery_passwords.get(index));
        (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);
        (new JButtonOperator(dialog, "Start")).push();
        (new EventTool()).waitNoEvent(2 * Threads.kOneSecond);
    }

    /**
     * Deletes every row of the first table in the frame: it selects all rows, right-clicks the
     * first cell, chooses Delete..., and answers Yes in the Question dialog. An empty table is
     * left as it is.
     */
    private void deleteTrusteeLinks(JFrameOperator gm_frame, javax.swing.JFrame jframe) {
        if((new JTableOperator(gm_frame)).getRowCount() > 0) {
            (new JTableOperator(gm_frame)).selectCell(0, 0);
            (new JTableOperator(gm_frame)).selectAll();

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            Point p = (new JTableOperator(gm_frame)).getPointToClick(0, 0);

            // The right-click goes to the table's first child component, at the point computed for
            // cell (0, 0).
            GMJemmyHelpers.rightClickAtPoint((new JTableOperator(gm_frame)).getComponent(0), p, true);

            JPopupMenuOperator popup = JPopupMenuOperator.waitJPopupMenu("Delete...");

            popup.pushMenuNoBlock("Delete...");

            (new EventTool()).waitNoEvent(3 * Threads.kOneSecond);
            (new JButtonOperator((new JDialogOperator("Question")), "Yes")).push();
        }
    }

    /**
     * Removes every peer link row through the remove-appliance popup entry and its Apply dialog.
     * It then polls once a second until that dialog closes. An empty table is left as it is.
     */
    private void deletePeerLinks(JFrameOperator gm_frame, javax.swing.JFrame jframe) {
        if((new JTableOperator(gm_frame)).getRowCount() > 0) {
            (new JTableOperator(gm_frame)).selectCell(0, 0);
            (new JTableOperator(gm_frame)).selectAll();

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);

            Point p = (new JTableOperator(gm_frame)).getPointToClick(0, 0);

            GMJemmyHelpers.rightClickAtPoint((new JTableOperator(gm_frame)).getComponent(0), p, true);

            JPopupMenuOperator popup = JPopupMenuOperator.waitJPopupMenu(SimpleAttribute.getDisplay(PackageGUI.kRemoveAppliance));

            popup.pushMenuNoBlock(SimpleAttribute.getDisplay(PackageGUI.kRemoveAppliance));

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 3);
            (new JButtonOperator((new JDialogOperator("Remove link from selected appliance link(s)")), "Apply")).push();

            while(JDialogOperator.findJDialog("Remove link from selected appliance link(s)", false, false) != null) {
                Threads.sleep(Threads.kOneSecond);
            }

            (new EventTool()).waitNoEvent(Threads.kOneSecond * 2);
        }
    }

    /*
     *  Retrieves the quorum scheme of the recovery cards of both of the given appliances.
     */
    private int[] getRecoveryCardQuorum(String line) {
        // Only the first two fields are used and a third is ignored, so the result always has two
        // entries, in line order.
        String[] appliances = line.replaceAll("\\s", "").split(",");
        ArrayList<String> gm_data_forts = new ArrayList<String>();

        gm_data_forts.add(appliances[0]);
        gm_data_forts.add(appliances[1]);

        int[] quorums = new int[gm_data_forts.size()];
        List gm_data_forts_list = DataFortManager.getInstance().getDataForts(gm_data_forts);

        // An exception prints its message and is thrown on, so no zero quorum is returned. The returned
        // list is read in the same order as the names given.
        try {
            for(int i = 0;i < gm_data_forts.size();i++) {
                // Each entry is the appliance's recovery schema minimum, which is the number of
                // cards the approval passes enter.
                quorums[i] = ((DataFort)(gm_data_forts_list.get(i))).askRecoverySchemaMinimum();
            }
        } catch(Exception e) {
            System.out.println(e.getMessage());

            throw new RuntimeException(e);
        }

        return(quorums);
    }

    /**
     * Returns the distinct appliances named as the first two entries of each link.
     */
    private String[] getAppliances(ArrayList<String> links) {
        ArrayList<String> appliances;

        appliances = new ArrayList<String>();

        // Example: lines "a,b" and "b,c,x" give [a, b, c] in first-seen order; third fields are
        // never added.
        for(int i = 0;i < links.size();i++) {
            String[] link = links.get(i).replaceAll("\\s", "").split(",");

            for(int j = 0;j < 2;j++) {
                if(appliances.indexOf(link[j]) == -1) {
                    appliances.add(link[j]);
                }
            }
        }

        // The list is copied into an array in the same order.
        String[] gm_data_forts = new String[appliances.size()];

        for(int i = 0;i < appliances.size();i++) {
            gm_data_forts[i] = appliances.get(i);
        }

        return(gm_data_forts);
    }

    /**
     * Lines starting with "#" are dropped; blank lines are kept and count as config lines. Returns
     * null if the file cannot be opened or a failure occurs during reading.
     */
    private static ArrayList readConfigFile(String filename) {
        ArrayList<String> config_file = null;

        try {
            // Lines are kept untrimmed, and only lines whose first character is "#" are dropped.
            BufferedReader reader = new BufferedReader(new FileReader(filename));
            String line;

            config_file = new ArrayList<String>();

            line = reader.readLine();

            while(line != null) {
                // An indented "#" line doesn't start with "#" and so counts as a config line.
                if(!(line.startsWith("#"))) {
                    config_file.add(line);
                }

                line = reader.readLine();
            }

            reader.close();
        } catch(Exception e) {
            e.printStackTrace();

            config_file = null;
        }

        return(config_file);
    }

    /**
     * Returns the part of line before the first occurrence of find, followed by insert and then
     * find; anything after find is dropped. Example: "abXcd" with find "X" and insert "-" gives
     * "ab-X". If find is absent, indexOf gives -1 and substring throws.
     */
    private String appendText(String line, String find, String insert) {
        String char_added;
        int index = line.indexOf(find);
        String first_half = line.substring(0,index);

        char_added = first_half.concat(insert);

        return(char_added.concat(find));
    }

    /**
     * Prints the usage for both the setup and the cleanup modes.
     */
    private void displayHelp() {
        // Printed whenever runIt rejects its properties, just before the process exits.
        System.out.println("\nTo setup the automated trustee links test:\n\n" + displayHelpSetup() + "\n\n" +
            "To clean up the automated trustee links test:\n\n" + displayHelpCleanup() + "\n");
    }

    /**
     * The two options listed as required are alternatives; runIt exits if both are set.
     */
    private String displayHelpSetup() {
        return("Usage: java <Required> <Optional> -jar TrusteeLinkAutomation.jar\n\n" +
                "Required:\n" +
                "  -Dmode.setup                     Sets up the trustee links\n" +
                "  -Dmode.key.sharing               Sets up the necessary links and key sharing groups\n" +
                "NOTE: The above two options are mutually exclusive. Select only one.\n" +
                "  -Dconfig.filename=<filename>     Specify the filename of the configuration file\n" +
                "Optional:\n" +
                "  -Dremote.auth                    Run with remote authorization enabled\n" +
                "  -Dmode.help                      Displays this help message\n");
    }

    /**
     * The cleanup options; runIt also accepts mode.cleanup together with one of the setup modes.
     */
    private String displayHelpCleanup() {
        return
            "Usage: java <Required> <Optional> -jar TrusteeLinkAutomation.jar\n\n" +
            "Required:\n" +
            "  -Dmode.cleanup                   Clean up the automated trustee test\n" +
            "  -Dconfig.filename=<filename>     Specify the filename of the configuration file\n" +
            "Optional:\n" +
            "  -Dmode.help                      Displays this help message\n";
    }
}
