/*
 * A Swing form that takes a trustee acceptance package (TAP) file and a verifier string, sends the
 * package to a DataFort appliance, and runs the trustee approval in a modal dialog hosting an
 * ApproveTrusteePackagePanel. Text edits call checkButton, which enables Begin Approval; approve
 * then configures the inner panel and installs StartApproval as its action. StartApproval calls
 * sendTAP, which reads the file, posts the package and resolves the trustee label, then approves
 * with the ready smart cards. On the remote-authorization path, EnableRACallback sends the package
 * and starts a remote trustee instead. The fields m_df, m_label, m_tap and m_shouldLoadFile carry
 * state between these steps, and a non-null m_label means the package is already on the appliance.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;

/**
 * panel for loading a TAP for approval.
 */
public class ReceiveTAPPanel extends JPanel
{
    /** Creates new form ReceiveTAPPanel */
    public ReceiveTAPPanel()
    {
        // Must run before the listeners below are attached, because filename and verifier are
        // created there and would still be null.
        initComponents();
        
        // One listener is shared by both text fields, so any insert, removal or attribute change
        // in either field re-evaluates the button state as the user types.
        DocumentListener listener = new DocumentListener() {
                public void changedUpdate(DocumentEvent e)
                {
                    checkButton();
                }
                public void removeUpdate(DocumentEvent e)
                {
                    checkButton();
                }
                public void insertUpdate(DocumentEvent e)
                {
                    checkButton();
                }
            };

        filename.getDocument().addDocumentListener(listener);
        verifier.getDocument().addDocumentListener(listener);

        // ancestorAdded fires when this panel joins a parent hierarchy. It is the point where a
        // label set earlier diverts the user to the already-loaded dialog.
        addAncestorListener(new AncestorListener() {
                public void ancestorAdded(AncestorEvent e)
                {
                    checkWindow(e);
                }
                public void ancestorMoved(AncestorEvent e)
                {
                }
                public void ancestorRemoved(AncestorEvent e)
                {
                }
            });
    }

    /**
     * If a trustee label is already known, hides the containing window
     * and shows the already-loaded dialog instead.
     */
    private void checkWindow(AncestorEvent e)
    {
        // A label is present only after setDataFort(df, label) or a successful sendTAP. File
        // selection is then pointless, because the package is already known to the appliance.
        if (m_label != null) {
            // Hides the ancestor that just received this panel, so the file form is never shown
            // for a package that is already loaded.
            e.getAncestor().setVisible(false);

            // The returned dialog replaces the field, so later calls such as approve's
            // setVisible(false) act on the instance that was actually shown.
            dialogAlreadyLoaded =
                CISwingUtilities.makeStandardModalDialog(dialogAlreadyLoaded);

            dialogAlreadyLoaded.setTitle("Approve TAP: Package Label");
            dialogAlreadyLoaded.setVisible(true);
        }
    }

    /**
     * Enables Begin Approval only when a data fort is set and both fields hold non-whitespace
     * text. A filename of "   " trims to "" and keeps the button disabled. The default button also
     * moves, so Enter opens the file chooser until the form is complete.
     */
    public void checkButton()
    {
        if (m_df != null
            && !filename.getText().trim().equals("")
            && !verifier.getText().trim().equals("")) {
            
            buttonApprove.setEnabled(true);

            // getRootPane returns null until the panel sits in a window, so the default-button
            // change is skipped until then.
            JRootPane rp = getRootPane();
            if (rp != null) {
                rp.setDefaultButton(buttonApprove);
            }
        } else {
            buttonApprove.setEnabled(false);
            
            JRootPane rp = getRootPane();
            if (rp != null) {
                rp.setDefaultButton(buttonFile);
            }
        }
    }

    // *************************************************************
    // ************ Associations **********************
    // *************************************************************

    private DataFort m_df = null;

    /**
     * A different appliance invalidates any package parsed for the previous one, so m_tap is
     * cleared. Passing the same instance again keeps it.
     */
    public void setDataFort(DataFort df)
    {
        if (df != m_df) {
            m_df = df;
            m_tap = null;
        }
    }

    public DataFort getDataFort()
    {
        return m_df;
    }

    /**
     * Trustee label on the appliance. While it is null, sendTAP still has to read and send the
     * file.
     */
    String m_label = null;
    /**
     * Used to resume approval of a trustee whose package was already received. It records the
     * label and prepares the already-loaded dialog's text and Approve button, which checkWindow
     * shows later.
     */
    public void setDataFort(DataFort df, String label)
    {
        setDataFort(df);

        m_label = label;
        trusteeLabel2.setText("Approving trustee named " + m_label + ".");
        buttonApprove2.setEnabled(true);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds the main form plus two auxiliary dialogs: dialogApprove hosts the approval panel,
        // and dialogAlreadyLoaded shows the trustee label with an Approve button.
        dialogApprove = new JDialog();
        approveTrusteePackagePanel1 = new ApproveTrusteePackagePanel();
        dialogAlreadyLoaded = new JDialog();
        buttonApprove2 = new JButton();
        statusLabel2 = new JLabel();
        trusteeLabel2 = new JLabel();
        tepLabel = new JLabel();
        filename = new JTextField();
        buttonFile = new JButton();
        jSeparator1 = new JSeparator();
        verifier = new JTextField();
        jLabel1 = new JLabel();
        buttonApprove = new JButton();

        // The approval panel fills the dialog on both axes, with a preferred height of 681.
        GroupLayout dialogApprove2Layout = new GroupLayout(dialogApprove.getContentPane());
        dialogApprove.getContentPane().setLayout(dialogApprove2Layout);
        dialogApprove2Layout.setHorizontalGroup(
            dialogApprove2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        dialogApprove2Layout.setVerticalGroup(
            dialogApprove2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, 681, Short.MAX_VALUE)
        );
        buttonApprove2.setText("Approve");
        buttonApprove2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonApprove2ActionPerformed(evt);
            }
        });

        statusLabel2.setText(" ");

        trusteeLabel2.setText(" ");

        // The already-loaded dialog puts the trustee label on the first row. The status label and
        // Approve button share a baseline on the second row, and the status label may shrink to
        // zero width.
        org.jdesktop.layout.GroupLayout dialogAlreadyLoaded2Layout = new org.jdesktop.layout.GroupLayout(dialogAlreadyLoaded.getContentPane());
        dialogAlreadyLoaded.getContentPane().setLayout(dialogAlreadyLoaded2Layout);
        dialogAlreadyLoaded2Layout.setHorizontalGroup(
            dialogAlreadyLoaded2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(dialogAlreadyLoaded2Layout.createSequentialGroup()
                .addContainerGap()
                .add(dialogAlreadyLoaded2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(trusteeLabel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .add(dialogAlreadyLoaded2Layout.createSequentialGroup()
                        .add(statusLabel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(buttonApprove2)))
                .addContainerGap())
        );
        dialogAlreadyLoaded2Layout.setVerticalGroup(
            dialogAlreadyLoaded2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(dialogAlreadyLoaded2Layout.createSequentialGroup()
                .addContainerGap()
                .add(trusteeLabel2)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(dialogAlreadyLoaded2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(buttonApprove2)
                    .add(statusLabel2))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        tepLabel.setText("File:");

        buttonFile.setText("Select...");
        buttonFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonFileActionPerformed(evt);
            }
        });

        jLabel1.setText("Verifier:");

        buttonApprove.setText("Begin Approval");
        // Starts disabled. Only checkButton turns it on, once the required inputs are present.
        buttonApprove.setEnabled(false);
        buttonApprove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonApproveActionPerformed(evt);
            }
        });

        // Main form layout: a file row (label, field, Select button), a separator, and a verifier
        // row, with Begin Approval right-aligned at the bottom. The stretchable gap above the
        // button absorbs extra height.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(tepLabel)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(filename, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(buttonFile))
                    .add(layout.createSequentialGroup()
                        .add(jLabel1)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(verifier, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonApprove))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(buttonFile)
                    .add(tepLabel)
                    .add(filename, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(verifier, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(buttonApprove)
                .addContainerGap())
        );
    }//GEN-END:initComponents

    private void buttonApprove2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonApprove2ActionPerformed
        // false selects the label-based path: no file is read, and the trustee is identified by
        // m_label.
        approve(false);
    }//GEN-LAST:event_buttonApprove2ActionPerformed

    /**
     * Locks the form's controls so a second approval cannot be started while one is running. The
     * verifier field is left editable.
     */
    public void stopUpdates()
    {
        buttonApprove.setEnabled(false);
        buttonApprove2.setEnabled(false);
        buttonFile.setEnabled(false);
        filename.setEditable(false);
    }

    /**
     * Package parsed from the file by sendTAP. It stays null on the label path and is reset when
     * the data fort changes.
     */
    private TrusteeAcceptancePackage m_tap = null;
    /**
     * Starts true. EnableRACallback clears it after sending the package, so a later Begin Approval
     * click goes through the label path instead of resending the file.
     */
    private boolean m_shouldLoadFile = true;

    private void buttonApproveActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonApproveActionPerformed
    {
        // Passes the flag rather than a constant, so Begin Approval follows whichever path the
        // earlier remote-authorization step left in place.
        approve(m_shouldLoadFile);
    }

    /**
     * Approve the trustee.
     * @param shouldLoadFile true if you came in thru the approve button
     * (not the "approve again" button).
     */
    private void approve(boolean shouldLoadFile)
    {
        // Controls are locked before any appliance call. Afterwards only checkButton (on a text
        // edit) or setDataFort with a label turns an approve button back on.
        stopUpdates();

        try {
            // License features are queried first, so the capability and license checks below
            // reflect the appliance's current state.
            m_df.askLicenseFeatures();
            // Remote authorization is offered only when the appliance is capable and also holds
            // the secure view license. Otherwise the panel gets the plain data fort.
            if (m_df.isRemoteAuthorizationCapable() && m_df.hasSecureViewLicense()) {
                approveTrusteePackagePanel1.setRemoteAuthorizationAllowable(true);
                if (shouldLoadFile) {
                    // File path: passes a fixed operation name together with EnableRACallback,
                    // which will send the package when remote authorization is enabled.
                    approveTrusteePackagePanel1.setDataFort(m_df,
                                                            "trusteeR",
                                                            new EnableRACallback());
                } else {
                    // Label path: looks up the unapproved trustee's id for m_label and hands the
                    // panel the remote trustee operation the controller holds for that id.
                    String trustID = m_df.getUnapprovedTrusteeId(m_label);

                    approveTrusteePackagePanel1.setDataFort(m_df,
                                                            m_df.getCryptoController().getRemoteAuthController().getRemoteTrusteeOp(trustID),
                                                            new EnableRACallback());
                }
            } else {
                approveTrusteePackagePanel1.setDataFort(m_df);
            }

            // The file path supplies the typed verifier for the panel to display. The label path
            // supplies the trustee name instead.
            if (shouldLoadFile) {
                approveTrusteePackagePanel1.setVerifier(verifier.getText().trim());
            } else {
                approveTrusteePackagePanel1.setTrusteeName(m_label);
            }

            approveTrusteePackagePanel1.setVerifierEditable(false);
            // StartApproval becomes the panel's action. It sends the package if that is still
            // needed, then approves with the selected cards.
            approveTrusteePackagePanel1.setAction(new StartApproval());

            approveTrusteePackagePanel1.refreshRecoveryCards();

            // Hides the already-loaded dialog first, so only the approval dialog remains visible.
            dialogAlreadyLoaded.setVisible(false);
            dialogApprove =
                CISwingUtilities.makeStandardModalDialog(dialogApprove);
            dialogApprove.setTitle("Approve TAP");

            // When remote authorization is already enabled, the action starts without user input.
            // It is queued on the event thread rather than run inline, so it executes only after
            // the dialog has been made visible.
            if (approveTrusteePackagePanel1.isRemoteAuthorizationEnabled()) {
                SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            approveTrusteePackagePanel1.runAction();
                        }
                    });
            }

            dialogApprove.setVisible(true);
        } catch (ResponseException rex) {
            // A ResponseException shows the appliance's message plus a pointer to the guide. A
            // RemoteAuthorizationException is swallowed with no message. Any other exception is
            // logged with its stack and reported generically.
            Feedback.error(rex.getMessage() + " "
                           + "See the Administration Guide for more information.");
        } catch (RemoteAuthorizationException rax) {
            // ignored
        } catch (Exception ex) {
            Crypto2KeyHierarchy.mLogger.error("TAP approval failed.", ex);
            Feedback.error("Tap approval failed. See the Administration Guide for more information.");
        }

        // The closer is hidden after every approve call, whether or not an error occurred.
        if (m_closer != null) {
            m_closer.setVisible(false);
        }
    }

    private Component m_closer = null;
    /**
     * Registers a component that approve hides once the approval dialog has finished.
     */
    public void setCloser(Component c)
    {
        m_closer = c;
    }


    private void buttonFileActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonFileActionPerformed
    {
        // Opens a file chooser restricted by the TAP filter. Writing the result into filename
        // fires the document listener, which re-evaluates the button.
        String file = ResourceManager.getFile(null, "",
                                              ReceiveTEPPanel.TAP_FILTER, false);
        filename.setText(file);
    }

    /**
     * Worker the approval panel runs when enabling remote authorization. construct returns null on
     * success or the exception on failure, and finished reports that outcome in the panel's status
     * display.
     */
    protected class EnableRACallback extends SwingWorkerX
    {
        public Object construct()
        {
            try {
                // sendTAP reports failures by returning them, so a non-null result ends the work
                // before any remote trustee is started.
                Exception ex = sendTAP();
                if (ex != null) {
                    return ex;
                }
    
                // The package is now on the appliance, so later approvals must use the label path
                // instead of reading the file again.
                m_shouldLoadFile = false;

                RemoteAuthController remoteAuthController = m_df.getRemoteAuthController();
    
                // m_label was set by sendTAP or by setDataFort(df, label). Its trustee id starts
                // the remote trustee, and the ids of the currently ready cards are saved as the
                // quorum.
                remoteAuthController.startRemoteTrustee(m_df.getUnapprovedTrusteeId(m_label));
                remoteAuthController.saveQuorum(approveTrusteePackagePanel1.getReadyCardIds());

                return null;
            } catch (ResponseException rex) {
                return rex;
            } catch (Exception ex) {
                return ex;
            }

        }
        
        public void finished()
        {
            Object value = getValue();
            // Any non-null value is treated as an error. The message is specialised for
            // IOException (file read) and ResponseException (appliance message); any other
            // exception gets the generic text.
            if (value != null || value instanceof Exception) {
                String errorMessage =
                    "There was an error enabling Remote Authorization. See the Administration Guide for more information.";
                
                if(value instanceof IOException) {
                    IOException ioException = (IOException)value;
                    Crypto2KeyHierarchy.mLogger.error("", ioException);
                    errorMessage = "There was an error reading the file.";
                } else if(value instanceof ResponseException) {
                    ResponseException ex = (ResponseException)value;
                    errorMessage = ex.getMessage() +
                        "See the Administration Guide for more information.";
                }

                approveTrusteePackagePanel1.getStatusDisplay().statusError(errorMessage);
            } else {
                // On success, the panel shows an info status and is told through raEnabledCallback
                // that remote authorization is active.
                approveTrusteePackagePanel1.getStatusDisplay().statusInfo("Remote Authorization Enabled.");
                approveTrusteePackagePanel1.raEnabledCallback();
            }
        }
    }

    /**
     * send the tap.
     */
    public Exception sendTAP()
    {
        // Reads and sends only while m_label is null. Once a send succeeds, the label is set and
        // repeated calls return null without doing anything.
        Reader reader = null;

        try {
            if (m_label == null) {
                // FileReader decodes the file with the platform default charset.
                reader = new BufferedReader(new FileReader(filename.getText()));
            
                StringBuilder tapBuffer = new StringBuilder();
                int character;
                // Reads one character at a time until read returns -1, appending every character
                // including line breaks, so the package text is kept exactly as stored.
                for(character = reader.read(); character != -1; character = reader.read()) {
                    tapBuffer.append((char)character);
                }

                String verifyStr = verifier.getText().trim();
            
                // The verifier is trimmed once and used both to build the package and to send its
                // raw form, so the two always match.
                m_tap = new TrusteeAcceptancePackage(tapBuffer.toString(),
                                                     verifyStr);
                m_df.receiveTAP(m_tap.getRaw(), verifyStr);

                // The appliance resolves the trustee label from the verifier. sendTAP runs inside
                // worker construct methods, so the panel update is handed to the event thread.
                final String label = m_df.getUnapprovedTrustee(verifyStr);
                m_label = label;
                SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            approveTrusteePackagePanel1.setTrusteeName(label);
                        }
                    });
            }
        } catch (IOException e) {
            // IOException and ResponseException are logged and returned rather than thrown. Other
            // exceptions propagate to the caller.
            Crypto2KeyHierarchy.mLogger.error("Could not load tap.", e);
            return e;
        } catch (ResponseException e) {
            Crypto2KeyHierarchy.mLogger.error("Could not send tap to the appliance.", e);
            return e;
        } finally {
            // reader is null if m_label was set or the FileReader constructor threw. A failure
            // while closing is ignored so it cannot replace the method's result.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    // just let it go.
                }
            }
        }

        return null;
    }

    /**
     * Worker that performs the approval itself. construct returns m_tap on success or the caught
     * exception, and finished maps the result to user feedback and closes the approval dialog.
     */
    protected class StartApproval extends SwingWorkerX
    {
        public Object construct()
        {
            Object value = null;

            try {
                // On the label path the package is already on the appliance, so sendTAP is
                // skipped.
                if (m_label == null) {
                    Exception ex = sendTAP();
                    if (ex != null) {
                        return ex;
                    }
                }

                // Approval is keyed by the trustee label and uses the cards the panel reports as
                // ready, read through the panel's card provider.
                m_df.approveTAP(m_label,
                                approveTrusteePackagePanel1.getReadyCardIds(),
                                approveTrusteePackagePanel1.getCardProvider());

                // On the label path m_tap may be null, so success can also come back as null.
                // finished accepts both forms.
                value = m_tap;
            } catch (SmartCardException e) {
                // Smart card and appliance errors are logged and returned. File errors arrive
                // earlier, as sendTAP's return value.
                Crypto2KeyHierarchy.mLogger.error("Could not save file.", e);
                value = e;
            } catch (ResponseException e) {
                Crypto2KeyHierarchy.mLogger.error("Could not save file.", e);
                value = e;
            }

            return value;
        }

        public void finished()
        {
            Object value = getValue();
            // Errors map to messages by type: IOException for the file, ResponseException for the
            // appliance message, SmartCardException for the card; anything else gets the generic
            // text.
            if (value != null && value instanceof Exception) {
                String errorMessage =
                    "There was an error during approval. See the Administration Guide for more information.";
                
                if(value instanceof IOException) {
                    IOException ioException = (IOException)value;
                    Crypto2KeyHierarchy.mLogger.error("", ioException);
                    errorMessage = "There was an error reading the file.";
                } else if(value instanceof ResponseException) {
                    ResponseException ex = (ResponseException)value;
                    errorMessage = ex.getMessage() +
                        "See the Administration Guide for more information.";
                } else if(value instanceof SmartCardException) {
                    errorMessage = "There was an error communicating with the smartcard.";
                }

                Feedback.error(errorMessage);
            }
            
            // Success is null or a package. For example, the label path returns null and shows
            // "Trustee <label> approved.".
            if (value == null || value instanceof TrusteeAcceptancePackage) {
                Feedback.show("Trustee " + m_label + " approved.");
            }

            // The approval dialog is hidden for both success and error.
            dialogApprove.setVisible(false);
        }
    }

    /**
     * Standalone entry point: initializes commands and full logging, and starts the smart card
     * manager, printing a failure there but continuing. It then builds the panel on the event
     * thread against one appliance.
     */
    public static void main(String[] args)
    {
        DFCommand.initialize();

        SystemInformation.setLogger("all");
        SystemInformation.dumpProperties();
        try {
            NetAppSmartCardManager.getInstance().start();
        } catch (SmartCardException sce) {
            StandardException.print(sce);
        }

        EventQueue.invokeLater(new Runnable() {
                public void run()
                {
                    JFrame f = new JFrame();
                    // This default host is used unless a host name is given as the first argument.
                    String hostname = "appliance.example";

                    if (args.length > 0) {
                        hostname = args[0];
                    }

                    try {
                        DataFort df = DataFortFactory.getDataFort(null, hostname);
                        // Logs in with fixed administrator credentials. A failed login ends the
                        // process with status -1 before any UI is shown.
                        if (!df.authenticate("admin", "DATAFORT_ADMIN", "PASSWORD_PLACEHOLDER")) {
                            System.err.println("could not log into df " + hostname);
                            System.exit(-1);
                        }

                        // The front frame and standard setup are configured before the panel is
                        // created and attached to the frame.
                        FrontFrame.setFrontFrame(f);
                        CISwingUtilities.standardSetup();
                        ReceiveTAPPanel atpp = new ReceiveTAPPanel();
                        atpp.setDataFort(df);
                        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                        f.add(atpp);
                        f.pack();
                        f.setVisible(true);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                        ex.printStackTrace();
                    }
                }
            });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ApproveTrusteePackagePanel approveTrusteePackagePanel1;
    private JButton buttonApprove;
    private JButton buttonApprove2;
    private JButton buttonFile;
    private JDialog dialogAlreadyLoaded;
    private JDialog dialogApprove;
    private JTextField filename;
    private JLabel jLabel1;
    private JSeparator jSeparator1;
    private JLabel statusLabel2;
    private JLabel tepLabel;
    private JLabel trusteeLabel2;
    private JTextField verifier;
    // End of variables declaration//GEN-END:variables

}
