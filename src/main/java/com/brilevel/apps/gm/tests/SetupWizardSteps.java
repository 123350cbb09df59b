/*
 * Drives a twelve-page setup wizard through Jemmy operators, one public method per page, each
 * filling that page's fields and pressing "Next >". Callers must invoke the page methods in wizard
 * order, because each one assumes the frame already shows its page. Most methods first wait for a
 * frame whose title contains "Step N of 12" (from getPageTitle). They then locate fields by their
 * index on the frame, pause through delay, and push the button. All methods share the stored frame
 * and operator. Certificate and "Question" dialogs that pop up between pages are handled by
 * acceptCertificates and answerQuestion, which click only if the dialog exists at that moment.
 */
package com.brilevel.apps.gm.tests;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JListOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.operators.WindowOperator;

/**
 * This class implement all setup wizard steps plus some utils
 * 
 */
public class SetupWizardSteps {
    
    /** A configured <code>JFrame</code> that be used by all steps method */
    private JFrame wizard;
    /** A configured <code>JFrameOperator</code> that be used by all steps method */
    private JFrameOperator wizardOp;

    /**
     * Constructs the steps for the given wizard
     * 
     * @param wizard A configured <code>JFrame</code>
     * @param wizardOp A configured <code>JFrameOperator</code>
     */
    public SetupWizardSteps(JFrame wizard, JFrameOperator wizardOp) {
        // The frame is what the static find/wait calls search inside, while the operator is the
        // container that new child operators are looked up in; both must refer to the same wizard
        // window.
        this.wizard = wizard;
        this.wizardOp = wizardOp; 
    }
    
    /**
     * Clicks Start button in welcome screen
     */
    public void Welcome() {
        // wait 3s before starting
        delay(3000); 
        // The button is matched by its label text on the wizard frame, so a relabelled Start
        // button would make this lookup wait and fail.
        new JButtonOperator(wizardOp, "Start >").push();
    }

    /**
     * Accepts certificates and sets hostname or IP address
     */
    public void HostnameOrIP(String ip) {
        // Without an index the operator binds to the first text field on the frame; clearing first
        // makes the typed address replace any prefilled text.
        JTextFieldOperator full = new JTextFieldOperator(wizardOp);
        full.clearText();
        full.typeText(ip);
        
        delay(2000);
        pushNextButton(wizardOp);
        
        // Certificate handling follows Next because the dialog only appears once the wizard
        // connects; if it has not opened yet, acceptCertificates clicks nothing.
        acceptCertificates(); 
    }

    /**
     * Do the login for the wizard
     * @param admin login admin name
     * @param passwd login admin password
     * @return true if this method handled the login 
     */
    public boolean login(String admin, String passwd) {
        // The dialog is looked up without waiting, so the method returns false at once when no
        // login dialog is open; the title is the display string of the attribute with its ellipsis
        // removed.
        if (JDialogOperator.findJDialog(
            DString.noEllipsis(SimpleAttribute.getDisplay(
                PackageGUI.kLoginAppliance)), false, false) != null) {
            JDialogOperator login = new JDialogOperator(DString.noEllipsis(
                SimpleAttribute.getDisplay(PackageGUI.kLoginAppliance)));
            // Field index 1 receives the admin name and index 0 the password; each line creates a
            // fresh operator, so the field is looked up again every time.
            new JTextFieldOperator(login, 1).clearText();
            new JTextFieldOperator(login, 1).typeText(admin);

            new JTextFieldOperator(login, 0).clearText();
            new JTextFieldOperator(login, 0).typeText(passwd);

            delay(2000);
            new JButtonOperator(login, "OK").push();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clicks the remote continuation dialog
     * @return true if the continue dialog was clicked
     */
    public boolean checkRemoteContinue() {
        // Checks repeatedly while the wizard title still contains "Step 2 of 12"; it returns true
        // as soon as a "Question" dialog with the remote-authorization text is found and answered,
        // and false once the page has moved on.
        while(wizardOp.getTitle().contains(getPageTitle(2))) {
            JDialog question = 
                JDialogOperator.findJDialog("Question", false, false);
            if (question != null && JTextAreaOperator.findJTextArea(question, 
                "Add Card via Remote Authorization", false, false) != null) {
                answerQuestion();
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Accepts license agreement
     */
    public void LicenseAgreement() {   
        // Constructing the operator waits until some text area exists; the next call then waits
        // for one whose text contains "License Agreement", matched as a case-insensitive
        // substring.
        new JTextAreaOperator(wizardOp);        
        JTextAreaOperator.waitJTextArea(wizard, "License Agreement", false, false);        
        
        // waitNoEvent returns only after the event queue has been quiet for 2000 ms, so the real
        // pause can be longer.
        new EventTool().waitNoEvent(2000);        
        new JButtonOperator(wizardOp, "Accept >>").push();
    }
    
    /**
     * Chooses a database to be recovered (used for server wizard)
     */
    public void DatabaseRecovery(String databaseName) {
        // Waits for the page 4 frame; a null databaseName would throw at the equals check below.
        JFrameOperator.waitJFrame(getPageTitle(4), false, false, 0);
        
        // An empty name leaves whatever the field already holds.
        if (!databaseName.equals("")) {
            new JTextFieldOperator(wizardOp).clearText();
            new JTextFieldOperator(wizardOp).typeText(databaseName);
        }
        
        delay(1000);
        pushNextButton(wizardOp);

        // busy-wait until step 5 is shown
        while (JFrameOperator.findJFrame(this.getPageTitle(5), false, false, 0) == null) {}
               
    }
    
    /**
     * Creates administrator account (used for server wizard)
     */
    public void CreateAdministrator(String name, String password, boolean cancel) {
        // With cancel true nothing is typed, but Next is still pressed.
        if (!cancel) {
            new JTextFieldOperator(wizardOp).clearText();
            new JTextFieldOperator(wizardOp).typeText(name);
            
            // Fields 1 and 2 (password and its repeat) are typed into without clearing, so any
            // existing text is kept in front of the typed password.
            new JTextFieldOperator(wizardOp, 1).typeText(password);
            new JTextFieldOperator(wizardOp, 2).typeText(password);
        }
        
        delay(2000);
        pushNextButton(wizardOp);
    }
    
    /**
     * Selects schema to be recovered (used for server wizard)
     * 
     */
    public void ClusterRecoverySchema(String schemaDescription, 
                                      String schemaName, 
                                      String schemaPort) {
        // Combo index 0 holds the description and index 1 the name; a disabled combo is left
        // untouched.
        JFrameOperator.waitJFrame(getPageTitle(6), false, false, 0);

        JComboBoxOperator description = new JComboBoxOperator(wizardOp);
        JComboBoxOperator name = new JComboBoxOperator(wizardOp, 1);
        if (description.isEnabled()) {
            description.selectItem(schemaDescription);
        }

        if (name.isEnabled()) {
            if (!schemaName.equals("")) { 
                name.selectItem(schemaName);
            } else {
                // no name given: pick the first item
                name.selectItem(0);
            }
        }

        // The port goes into text fields 0 and 1 without clearing; an empty port skips both.
        if (!schemaPort.equals("")) {
            new JTextFieldOperator(wizardOp).typeText(schemaPort);
            new JTextFieldOperator(wizardOp, 1).typeText(schemaPort);
        }

        delay(2000);
        pushNextButton(wizardOp);
    }

    /**
     * Assigns IP addresses (used for server wizard)
     * 
     * @param members a list of VG attributes
     * The format is  VG_NAME, VG_FC, SFO_FC, DRM_FC, PA_NIC, SCN_NIC
     * e.g., vg1,60|61,62|63,64|65,10.80.0.204,10.80.0.215  
     */
    public void ClusterMembers(ArrayList<ArrayList<String>> members, String vridOffset) {
        
        // c is a running text-field index shared by all members: each member uses four fields,
        // plus two more when the NIC label is shown. For example, with the label present member 0
        // uses fields 0–3 and 4–5, so member 1 starts at 6; without it, member 1 starts at 4.
        int c = 0;
        int nodes=4;
        
        for (int i = 0; i < members.size(); i++) {
            for (int j = 0; j < nodes; j++) {                    
                JTextFieldOperator op = new JTextFieldOperator(wizardOp, c++);
                // The index advances even for read-only fields or empty values, so later members
                // stay aligned; the wait afterwards confirms that the typed text reached a field.
                if (op.isEditable() && !members.get(i).get(j).equals("")) {
                    op.clearText();
                    op.typeText(members.get(i).get(j));
                    JTextFieldOperator.waitJTextField(wizard, members.get(i).get(j), false, false);
                }
            }            
           
            // Entries 4 and 5 of each member fill the two fields after its four, and only when the
            // "File Server NIC Address" label is present; the FC Site branch just prints and
            // consumes no fields.
            if (JTextAreaOperator.findJTextArea(wizard, "File Server NIC Address", 
                false, false) != null) {
            	new JTextFieldOperator(wizardOp, c).clearText();
                new JTextFieldOperator(wizardOp, c).typeText(members.get(i).get(4));
                new JTextFieldOperator(wizardOp, c+1).clearText();
                new JTextFieldOperator(wizardOp, c+1).typeText(members.get(i).get(5));
                c+=2;
            } else if (JTextAreaOperator.findJTextArea(wizard, "FC Site", 
                false, false) != null) {
                System.out.println("FC Site is present");
            }
        }
        
        // The VRID offset field follows every member field, at the final value of c.
        if (JTextAreaOperator.findJTextArea(wizard, "VRID Offset", 
                false, false) != null && !vridOffset.equals("")) {
            new JTextFieldOperator(wizardOp, c).clearText();
            new JTextFieldOperator(wizardOp, c).typeText(vridOffset);
            new JTextFieldOperator(wizardOp, c);
            JTextFieldOperator.waitJTextField(wizard, vridOffset, false, false);
        }
        
        // Waits for the Next button to exist, then loops until it becomes enabled.
        JButton next = JButtonOperator.
            waitJButton(wizard, "Next >", false, false);
        
        while (!next.isEnabled()) {}
        
        pushNextButton(wizardOp);

        // After Next, certificate and question dialogs are handled over and over until the page 8
        // frame appears.
        while (JFrameOperator.findJFrame(this.getPageTitle(8), false, false, 0) == null) {
        	acceptCertificates();
        	answerQuestion();
        } 
    }

    /**
     * Add license key for every node (used for server wizard)
     */
    public void AddLicenses(ArrayList<ArrayList<String>> members) {
        JFrameOperator.waitJFrame(getPageTitle(8), false, false, 0);
        
        // Member i's license area is text area 3 + 2·i; offset grows even for members with no
        // license, so areas stay paired with members.
        int indexLicense = 3;
        int offset = 0;
        // Entry 6 of each member holds its license keys, separated by commas.
        int n = 6;
        
        System.out.println("members size = " + members.size());
        
        for (int i = 0; i < members.size(); i++) {
            if (!members.get(i).get(n).equals("")) { 
            	// Only the first matching area is cleared; the inserts below all go in at position
            	// 0.
            	new JTextAreaOperator(wizardOp, indexLicense + offset).clearText();
                String alllicens1 = members.get(i).get(n);
                int lastpos = 0, ipos;
                ipos = alllicens1.indexOf(',');

                // Each key is inserted at position 0 with a newline, so keys end up in reverse
                // order. For example, "A,B,C" inserts "A\n", then "B\n", then "C\n", giving
                // "C\nB\nA\n". A value without a comma is inserted without a newline.
                if (ipos != -1) {
                    while (ipos != -1) {
                        int nextpos = alllicens1.indexOf(',', ipos + 1);

                        new JTextAreaOperator(wizardOp, indexLicense + offset).
                            insert(alllicens1.substring(lastpos, ipos) + "\n", 0);
                        lastpos = ipos + 1;
                        ipos = nextpos;
                    }
                    new JTextAreaOperator(wizardOp, indexLicense + offset).
                        insert(alllicens1.substring(lastpos) + "\n", 0);
                } else {
                    new JTextAreaOperator(wizardOp, indexLicense + offset).
                        insert(alllicens1, 0);
                }
            }
            offset += 2;
            
            
            System.out.println("member name = " + members.get(i).get(0));
        }
        
        delay(2000);
        pushNextButton(wizardOp);
    }

    /**
     * Sets FQDN, Location and some certificate info (used for server wizard)
     * 
     * @param fqdn a fully-qualified DNS name
     */
    public void NetworkAndCertificate(String fqdn, String location, String certificateEmail) {
        
        // Text fields 0, 1 and 2 take the FQDN, location and e-mail; an empty argument leaves that
        // field as it is.
        if (!fqdn.equals("")) {
            new JTextFieldOperator(wizardOp).clearText();
            new JTextFieldOperator(wizardOp).typeText(fqdn);
        }

        if (!location.equals("")) {
            new JTextFieldOperator(wizardOp, 1).clearText();
            new JTextFieldOperator(wizardOp, 1).typeText(location);
        }

        if (!certificateEmail.equals("")) {
            new JTextFieldOperator(wizardOp, 2).clearText();
            new JTextFieldOperator(wizardOp, 2).typeText(certificateEmail);
        }
        
        delay(2000);
        pushNextButton(wizardOp);
    }

    /**
     * Assigns recovery cards (used for server wizard)
     */
    public void RecoveryCardAuthentication(ArrayList<String> recoveryCardNames,
                                           ArrayList<String> recoveryCardEmails,
                                           ArrayList<String> recoveryCardPasswords) {
        // Only when the "remote.auth" system property is set is the "Enable Remote Authorization"
        // button pushed, and only if it is found.
        JFrameOperator.waitJFrame(getPageTitle(10), false, false, 0);
        
        // assign recovery cards
        if (System.getProperty("remote.auth") != null) {
            // maybe there is already some recovery cards enabled.            
            JButton disable = JButtonOperator.
                findJButton(wizard, "Enable Remote Authorization", false, false);
            if (disable != null) {
                delay(2000);
                new JButtonOperator(disable).push();
            }
            
            delay(2000);
        } 
        
        int i = 0;
        // The loop repeats until list 0 has as many selected rows as there are card names. Each
        // pass fills one card's name, e-mail and password and presses Next.
        while (new JListOperator(wizardOp, 0).getSelectedIndices().length < recoveryCardNames.size()) {
            JFrameOperator.waitJFrame(getPageTitle(10), false, false, 0);
            
            int idx = i;
            JTextFieldOperator name = new JTextFieldOperator(wizardOp, 0);
            JTextFieldOperator email = new JTextFieldOperator(wizardOp, 1);
            JTextFieldOperator pass = new JTextFieldOperator(wizardOp, 2);
            
            // tries to detect recovery card to set its values
            String s = name.getText();
            // An empty name field is filled with names[i]. A prefilled name is looked up instead,
            // to pick its password. For example, with names [a,b,c] and "b" shown when i is 0, idx
            // is 1, so passwords[1] is typed while e-mail still comes from index 0. A shown name
            // missing from the list gives idx -1, and get then throws.
            if (s.equals("")) { // editable
                name.typeText(recoveryCardNames.get(i));
                System.out.println("Setup Wizard Steps: editable: recovery card name " +
                                    name.getText());
            } else { // selectable
                System.out.println("Setup Wizard Steps: recovery card name " + s);
                idx = recoveryCardNames.indexOf(s);
            }

            if (email.getText().equals("")) { // editable
                email.typeText(recoveryCardEmails.get(i));
            }
            
            if (pass.isEnabled()) {
                pass.typeText(recoveryCardPasswords.get(idx));
            }
            
            delay(2000);
            pushNextButton(wizardOp);
        
            // wait for Next button to be enabled           
            JButton next = JButtonOperator.
                                         waitJButton(wizard, "Next >", false, false);
            
            while (!next.isEnabled()) {}
            
            delay(2000);
            // In remote mode, if cards are still missing after a pass, the page is cancelled and
            // the confirming "Question" is answered Yes; once the count is reached the loop ends
            // early.
            if (System.getProperty("remote.auth") != null) {
                if (new JListOperator(wizardOp, 0).getSelectedIndices().length < recoveryCardNames.size()) {
                    new JButtonOperator(wizardOp, "Cancel").push();
                    // handles Yes button
                    delay(2000);
                    new JButtonOperator(new JDialogOperator("Question"), "Yes").push();
                } else break;
            } 
            i++;
        }
        
        // A final Next is pushed after all cards are assigned.
        pushNextButton(wizardOp);
        delay(2000);
    }

    /**
     * Assigns recovery cards (used for recovery wizard)
     */
    public void RecoveryWizardRecoveryCardAuthentication(String recoveryCardInfo, 
                                                         ArrayList<String> recoveryCardNames, 
                                                         ArrayList<String> recoveryCardEmails, 
                                                         ArrayList<String> recoveryCardPasswords){
        JFrameOperator.waitJFrame(getPageTitle(10), false, false, 0);
       
        JFrameOperator.waitJFrame(getPageTitle(10), false, false, 0);
        
        // Two cards are filled by default, or three when the info string is exactly "3 out of 5".
        int max = 2;
        
        if (recoveryCardInfo.equals("3 out of 5")) {
            max = 3;
        }
        
        // each card uses three fields: name, email, password
        int nameField = 0;
        // Card k's name is field 3k and its password is field 3k + 2. For example, card 1 reads
        // its name from field 3 and types into field 5.
        int passField = 2;
        
        int idx;
        for (int i = 0; i < max; i++) {
            // The password is picked by looking up the displayed name; an unknown name gives -1,
            // and get throws.
            idx = recoveryCardNames.indexOf(new JTextFieldOperator(wizardOp, nameField).getText());
            
            new JTextFieldOperator(wizardOp, passField).typeText(recoveryCardPasswords.get(idx));
            
            nameField += 3;
            passField += 3;
        }

        delay(2000);
        pushNextButton(wizardOp);
        
        // wait for Next button to be enabled           
        JButton next = JButtonOperator.
                                     waitJButton(wizard, "Next >", false, false);
        
        while (!next.isEnabled()) {}
               
        delay(2000);
        // A second Next is pushed once the button is enabled again after the first.
        pushNextButton(wizardOp);
    }

    /**
     * Assigns recovery cards (used for cluster wizard)
     */
    public void ClusterWizardRecoveryCardAuthentication(boolean firstMember, 
                                                        String recoveryCardsInfo,
                                                        ArrayList<String> recoveryCardNames,
                                                        ArrayList<String> recoveryCardEmails,
                                                        ArrayList<String> recoveryCardPasswords) {
        // Every member except the first runs the full card assignment first, and then fills the
        // password fields as well.
        if (!firstMember) {
            RecoveryCardAuthentication(recoveryCardNames, recoveryCardEmails,
                                       recoveryCardPasswords);
        }

        int max = 2;
        
        if (recoveryCardsInfo.equals("3 out of 5")) {
            max = 3;
        }
        
        // each card uses three fields: name, email, password
        int nameField = 0;
        int passField = 2;
        
        int idx;
        for (int i = 0; i < max; i++) {
            idx = recoveryCardNames.indexOf(new JTextFieldOperator(wizardOp, nameField).getText());
            
            new JTextFieldOperator(wizardOp, passField).typeText(recoveryCardPasswords.get(idx));
            
            nameField += 3;
            passField += 3;
        }

        delay(2000);
        pushNextButton(wizardOp);
        
        // wait for Next button to be enabled           
        JButton next = JButtonOperator.
            waitJButton(wizard, "Next >", false, false);
        
        while (!next.isEnabled()){}
        
        // Unlike the recovery-wizard variant, this method ends after the pause without pushing
        // Next again.
        delay(2000);
    }

    /**
     * Runs multiple wizards steps, from step 6 to step 10
     */
    public void RemoteFinalWizardRun() {

        int delay = 2000; // ms
        int page = 6;
        // The button reference is captured once and reused for the enabled check on page 7.
        JButton next = JButtonOperator.
            waitJButton(wizard, "Next >", false, false);
        // Pages 6, 8, 9 and 10 are each waited for, paused on and advanced. Page 7 instead waits
        // until Next is enabled, with no delay.
        waitThenPushNextButton(wizardOp, page++, delay);
        
        JFrameOperator.waitJFrame(getPageTitle(page++), false, false, 0);
        
        while (!next.isEnabled()) {}           
        pushNextButton(wizardOp);
        
        waitThenPushNextButton(wizardOp, page++, delay);
        
        waitThenPushNextButton(wizardOp, page++, delay);
        
        waitThenPushNextButton(wizardOp, page++, delay);
    }

    /**
     * Clicks Apply button
     */
    public void ApplySettings() {
        // After Next on page 11, certificate dialogs are accepted repeatedly until the page 12
        // frame is found.
        JFrameOperator.waitJFrame(getPageTitle(11), false, false, 0);
        pushNextButton(wizardOp);
        
        // accept certificate dialogs until step 12 is shown
        while (JFrameOperator.findJFrame(this.getPageTitle(12), false, false, 0) == null) {
            acceptCertificates();
        }
    }
    
    /**
     * Clicks Finish button
     */
    public void Completion() {
        JFrameOperator.waitJFrame(getPageTitle(12), false, false, 0);
        
        delay(2000);
        // Finish is pressed only after the page 12 frame is shown and a pause has passed.
        new JButtonOperator(wizardOp, "Finish").push();
    }
    
    /**
     * Clicks Next button
     */
    private static void pushNextButton(WindowOperator wizardOp) {
        new JButtonOperator(wizardOp, "Next >").push();
    }
    
    /**
     * Waits until a window be shown and then clicks Next button after a delay
     * @param wizardOp  Wizard operator
     * @param page  window title
     * @param delay delay before click
     */
    private static void waitThenPushNextButton(WindowOperator wizardOp, 
                                               int page, int delay) {
        // The title is matched as a case-insensitive substring of any frame, using the first
        // match.
        JFrameOperator.waitJFrame(getPageTitle(page), false, false, 0);
        delay(delay);        
        pushNextButton(wizardOp);
    }

    private static void delay(int delay) {
        // The pause ends only after delay milliseconds with no queued events, not a fixed sleep.
        new EventTool().waitNoEvent(delay); 
    }
    
    private void setFileServerIPAddress(int i) {
        String ip = new JTextFieldOperator(wizardOp, i).getText();
        int p = ip.lastIndexOf('.');
        new JTextFieldOperator(wizardOp, i + 3).clearText();
        new JTextFieldOperator(wizardOp, i + 3).
            typeText("10.40.5." + ip.substring(p + 1));
        
        new JTextFieldOperator(wizardOp, i + 4).clearText();
        new JTextFieldOperator(wizardOp, i + 4).
            typeText(new JTextFieldOperator(wizardOp, 2).getText());
    }
    
    private void acceptCertificates() {
        // The dialog is found once to check that it is present and found again after the pause;
        // "Always" is the button pushed.
        if (JDialogOperator.findJDialog("Certificates", false, false) != null) {
            delay(2000);
            
            JDialogOperator cert = 
                new JDialogOperator(JDialogOperator.findJDialog("Certificates", false, false));
            new JButtonOperator(cert, "Always").push();
        }
    }
    
    /**
     * Handles a question, clicking Yes button
     */    
    public void answerQuestion() {
        // Like acceptCertificates, this does nothing when no "Question" dialog is open at the
        // moment of the check.
        if (JDialogOperator.findJDialog("Question", false, false) != null) {
            delay(2000);
            
            JDialogOperator questions = 
                new JDialogOperator(JDialogOperator.findJDialog("Question", false, false));
            new JButtonOperator(questions, "Yes").push();
        }
    }
    
    /**
     * Returns a formated string that corresponds to wizard title 
     */
    public static String getPageTitle(int page) {
        // For example, page 8 gives "Step 8 of 12". Callers match it as a substring of the frame
        // title, so fixed text around it is allowed.
        return new String("Step " + page + " of 12");
    }
}
