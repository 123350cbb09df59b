/*
 * Collects a trustee label and a package label, creates a trustee package on the current DataFort,
 * and saves it to a user-chosen .tep file. The document listeners and checkButton keep Create
 * enabled only while both fields hold non-blank text and a DataFort is set. The input verifier
 * rejects bad trustee labels before focus can leave the field. Pressing Create locks the inputs,
 * and a SwingWorkerX does the DataFort work in construct. Its finished method then branches on the
 * type of that result: an error is reported, a duplicate label re-enables the form and keeps it
 * open, and a package is written to disk. setCloser must be called before Create is used, because
 * finished hides that component.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * A panel for creating Trustee Establishment Packages.
 */
public class CreateTEPPanel extends javax.swing.JPanel {
    public CreateTEPPanel() {
        initComponents();
        // Records the label's default colour before statusError ever turns it red, so statusInfo
        // can restore it.
        infoColor = statusLabel.getForeground();

        // One listener is shared by both fields, and every insert, removal or attribute change
        // re-runs checkButton so the button follows what is typed.
        javax.swing.event.DocumentListener dl = new javax.swing.event.DocumentListener() {
            public void changedUpdate(javax.swing.event.DocumentEvent evt) {
                checkButton();
            }

            public void removeUpdate(javax.swing.event.DocumentEvent evt) {
                checkButton();
            }

            public void insertUpdate(javax.swing.event.DocumentEvent evt) {
                checkButton();
            }
        };
        myLabel.getDocument().addDocumentListener(dl);
        trusteeLabel.getDocument().addDocumentListener(dl);

        // getRootPane returns null until the panel is added to a window, so the default button is
        // set here once the panel has an ancestor; Enter then triggers Create.
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                JRootPane root = getRootPane();
                if (root != null) {
                    root.setDefaultButton(buttonCreate);
                }
            }

            public void ancestorMoved(AncestorEvent evt) {
            }

            public void ancestorRemoved(AncestorEvent evt) {
            }
        });

        // An InputVerifier that returns false keeps focus in the trustee field, so the user cannot
        // tab away from an invalid label.
        this.trusteeLabel.setInputVerifier(new InputVerifier() {
            public boolean verify(JComponent component) {
                boolean status = false;
                try {
                    // Check the trustee label to make sure it is a valid input
                    JTextField tf = (JTextField) component;
                    Response response = InputValidatorFactory.noSemicolonValidation(
                            InputValidatorFactory.kTrusteeLabel,
                            tf.getText());

                    // status starts false and is only set here, so a validator that throws also
                    // counts as invalid and holds focus.
                    status = !response.isError();

                    if (status) {
                        statusClear();
                    }
                    else {
                        statusError(response.getDisplay());
                    }
                }
                catch (Exception e) {
                    // The error is only logged, so the status line keeps whatever text it had
                    // before.
                    Crypto2KeyHierarchy.mLogger.error("Couldn't validate trustee label", e);
                }
                return status;
            }
        });
    }

    /**
     * Stays null until the constructor reads the label's colour.
     */
    private Color infoColor = null;
    public static final Color ERROR_COLOR = Color.RED;

    public void statusInfo(String string) {
        statusLabel.setForeground(infoColor);
        statusLabel.setText(string);
    }

    public void statusError(String string) {
        statusLabel.setForeground(ERROR_COLOR);
        statusLabel.setText(string);
    }

    public void statusClear() {
        // Only the text is cleared and the colour is left as it was; the next statusInfo or
        // statusError sets it again.
        statusLabel.setText("");
    }

    /**
     * Text is trimmed first, so a field of only spaces counts as empty. setDataFort does not call
     * this, so a new DataFort only changes the button state on the next edit.
     */
    public void checkButton() {
        // Do not let the user press the button if the fields are empty
        if (m_df != null && !trusteeLabel.getText().trim().equals("") &&
                !myLabel.getText().trim().equals("")) {
            buttonCreate.setEnabled(true);
            JRootPane root = getRootPane();
            if (root != null) {
                root.setDefaultButton(buttonCreate);
            }
        }
        else {
            buttonCreate.setEnabled(false);
        }
    }

    private DataFort m_df = null;

    /**
     * Change the DataFort for which this panel creates the trustee package
     */
    public void setDataFort(DataFort df) {
        // Only a different DataFort drops the generated package; passing the same instance again
        // keeps the package.
        if (df != m_df) {
            m_df = df;

            // clear out the TEP if the datafort is changing
            m_tep = null;
        }
    }

    /**
     * If the DataFort is null, panel is useless.
     */
    public DataFort getDataFort() {
        return m_df;
    }

    private TrusteeEstablishmentPackage m_tep = null;

    /**
     * Get the TrusteeEstablishmentPackage that was generated.  Will be null if nothing was generated yet.
     */
    public TrusteeEstablishmentPackage getTEP() {
        return m_tep;
    }

    /**
     * Returned by the worker when the label is taken, and matched with equals in finished, which
     * expands it to e.g. "'ops' already exists on df1".
     */
    public static final String DUPLICATE_TRUSTEE_LABEL_MESSAGE = " already exists on ";

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jLabel2 = new JLabel();
        trusteeLabel = new JTextField();
        jLabel3 = new JLabel();
        jSeparator2 = new JSeparator();
        jLabel4 = new JLabel();
        myLabel = new JTextField();
        jLabel5 = new JLabel();
        buttonCreate = new JButton();
        statusLabel = new JLabel();
        jLabel1.setText("Create a Trustee Link");
        jLabel2.setText("Trustee Label:");
        jLabel3.setText("The trustee will be displayed with this name on the appliance");
        jLabel4.setText("Package Label:");
        jLabel5.setText("This label will be displayed when this Trustee package is opened.");
        buttonCreate.setText("Create");
        buttonCreate.setEnabled(false);
        buttonCreate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonCreateActionPerformed(evt);
            }
        });
        statusLabel.setText("  ");
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(jLabel5)
                .add(jLabel3)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)
                .add(jLabel1)
                .add(layout.createSequentialGroup()
                .add(jLabel2)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(trusteeLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 313, Short.MAX_VALUE))
                .add(jSeparator2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 401, Short.MAX_VALUE)
                .add(layout.createSequentialGroup()
                .add(jLabel4)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(myLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE))
                .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(statusLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 322, Short.MAX_VALUE)
                .add(buttonCreate)))
                .addContainerGap())
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(jLabel2)
                .add(trusteeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel3)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(jLabel4)
                .add(myLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel5)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(buttonCreate)
                .add(statusLabel))
                .addContainerGap())
                );
    }//GEN-END:initComponents

    /**
     * Runs when Create is pressed, whether by click or by the default button; after stopUpdates,
     * only the duplicate-label branch of finished turns input back on.
     */
    private void buttonCreateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonCreateActionPerformed
        statusClear();

        // Block further input while the trustee is being created
        stopUpdates();

        // construct returns one of four things: the sentinel string, the new package, a caught
        // exception, or null if createTrustee returned null. finished decides what to do by
        // checking the type of that value.
        SwingWorkerX worker = new SwingWorkerX() {
            public Object construct() {
                Object error = null;
                try {
                    // Check to make sure the label is unique
                    if (!m_df.isUniqueTrusteeLabel(trusteeLabel.getText())) {
                        return DUPLICATE_TRUSTEE_LABEL_MESSAGE;
                    }

                    // Establish a secure session first unless the DataFort is crypto level 3
                    if (!m_df.isCrypto3()) {
                        // The secure session is opened before createTrustee, and this step is
                        // skipped when isCrypto3 reports true.
                        m_df.getCryptoController().safeEstablishSecure();
                    }

                    // Create the trustee package
                    m_tep = m_df.createTrustee(trusteeLabel.getText(), myLabel.getText());

                    // Return the package so it can be saved
                    error = m_tep;
                }
                catch (ResponseException fe) {
                    // Caught exceptions become the worker's result instead of being thrown, so
                    // finished can choose the message to show.
                    error = fe;
                }
                catch (RemoteAuthorizationException rae) {
                    error = rae;
                }
                catch (Exception e) {
                    // Only this general branch logs; the response and authorization failures go to
                    // finished without being logged.
                    Crypto2KeyHierarchy.mLogger.error(e);
                    error = e;
                }

                return error;
            }

            public void finished() {
                boolean close = true;
                Object value = getValue();
                // A null result is also treated as a failure. An authorization failure hides the
                // dialog without showing a message, while every other failure shows a generic or
                // response-specific error.
                if (value == null || value instanceof Exception) {
                    if (value instanceof RemoteAuthorizationException) {
                        m_closer.setVisible(false);
                    }
                    else {
                        String error = "There was an error creating the Trustee.";
                        if (value instanceof ResponseException) {
                            // A ResponseException supplies its own message in place of the generic
                            // one.
                            error = ((ResponseException) value).getMessage();
                        }
                        Feedback.error(error);
                    }
                }
                // In this code the only string the worker returns is the duplicate sentinel. For
                // it, the dialog stays open and the inputs are unlocked so the label can be
                // edited.
                if (value instanceof String) {
                    String msg = (String) value;
                    if (msg.equals(DUPLICATE_TRUSTEE_LABEL_MESSAGE)) {
                        // For example, trustee label "ops" and host "df1" give "'ops' already
                        // exists on df1".
                        msg = "'" + trusteeLabel.getText() + "'" + msg + m_df.getHostName();
                        close = false;
                        // allowUpdates enables Create without checking the fields, but the fields
                        // are unchanged and non-blank here anyway.
                        allowUpdates();
                    }
                    statusError(msg);
                }
                if (value instanceof TrusteeEstablishmentPackage) {
                    // Ask user for place to save file
                    String filename = ResourceManager.getFile(null, "for_" + trusteeLabel.getText() + ".tep",
                                                             TEP_FILTER, true);
                    // A cancelled picker gives null or an empty name. The dialog closes without an
                    // error, and the package is still available from getTEP, but no file is
                    // written.
                    if (null == filename || 0 == filename.length()) {
                        // They canceled out of the file picker.  Don't generate an error, just
                        // return
                        m_closer.setVisible(false);
                        return;
                    }

                    // Write the package file
                    BufferedWriter writer = null;
                    String msg = null;
                    try {
                        // FileWriter encodes the text with the platform's default charset.
                        writer = new BufferedWriter(new FileWriter(filename));
                        writer.write(m_tep.getRaw());
                    }
                    catch (IOException e) {
                        Crypto2KeyHierarchy.mLogger.error(e);
                        msg = "There was an error saving the file: " + e.getMessage();
                    }
                    finally {
                        if (writer != null) {
                            try {
                                writer.close();
                            }
                            catch (IOException e) {
                                Crypto2KeyHierarchy.mLogger.error(e);
                                msg = "There was an error saving the file: " + e.getMessage();
                            }
                        }
                    }

                    // The dialog still closes after a save error, because close stays true on this
                    // path.
                    if (msg != null) {
                        Feedback.error(msg);
                    }
                }

                // Close the dialog
                if (close) {
                    m_closer.setVisible(false);
                }
            }
        };
        worker.start();
    }//GEN-LAST:event_buttonCreateActionPerformed

    /**
     * The component hidden when the work ends; it is null until setCloser is called.
     */
    private Component m_closer = null;

    public void setCloser(Component closer) {
        m_closer = closer;
    }

    /**
     * Restrict selection to trustee establishment package files.
     */
    public static final DirectoryAndExtensionFileFilter TEP_FILTER =
            new DirectoryAndExtensionFileFilter(".tep", "Trustee Establishment Package (.tep)");
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton buttonCreate;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTextField myLabel;
    private JLabel statusLabel;
    private JTextField trusteeLabel;
    // End of variables declaration//GEN-END:variables

    public void stopUpdates() {
        buttonCreate.setEnabled(false);
        trusteeLabel.setEditable(false);
        myLabel.setEditable(false);
    }

    /**
     * Enables Create no matter what the fields contain; the next edit runs checkButton again.
     */
    public void allowUpdates() {
        buttonCreate.setEnabled(true);
        trusteeLabel.setEditable(true);
        myLabel.setEditable(true);
    }
}
