/*
 * Collects a trustee package file, its verifier, a trustee label and a package label, then drives
 * approval of that package against the DataFort set on the panel. Edits to the text fields run
 * checkButton or checkButton2, which gate the two approve buttons. approve locks the inputs and
 * may check label uniqueness in a background worker; startApprove then configures the embedded
 * ApproveTrusteePackagePanel and opens it in a dialog. Two SwingWorkerX subclasses do the
 * appliance work: EnableRACallback sends the package and starts remote authorization, and
 * StartApproval sends it if needed and saves the resulting acceptance package. The m_label field
 * switches the panel between reading the file and using a trustee already sent; showing the panel
 * with m_label set opens the second, label-only dialog instead.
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
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ReceiveTEPPanel extends JPanel {

  /**
   * Create and initialize.
   */
  public ReceiveTEPPanel() {
    // initComponents must run first, because the listeners and infoColor below read fields that it
    // creates.
    initComponents();
    /** collect default foreground color for info */
    infoColor = statusLabel.getForeground();
    /** activates the approve button when appropriate */
    DocumentListener checkButtonPopulatedListener = new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        checkButton();
      }
      public void removeUpdate(DocumentEvent e) {
        checkButton();
      }
      public void insertUpdate(DocumentEvent e) {
        checkButton();
      }
    };
    // All three DocumentEvent kinds rerun checkButton, so typing, deleting or a programmatic
    // setText (such as the one in loadFile) all re-evaluate the Begin Approval button.
    filename.getDocument().addDocumentListener(checkButtonPopulatedListener);
    verifier.getDocument().addDocumentListener(checkButtonPopulatedListener);

    myLabel.getDocument().addDocumentListener(checkButtonPopulatedListener);

    trusteeLabel.getDocument().addDocumentListener(checkButtonPopulatedListener);
    // The verifier rejects a trustee label that fails the semicolon check; Swing keeps focus in a
    // field whose InputVerifier returns false, so the user cannot leave the field until it is
    // corrected. checkButton does not run this check on the trustee label, so it is enforced here.
    trusteeLabel.setInputVerifier(new InputVerifier() {
      @Override
      public boolean verify(JComponent input) {
        try {
          JTextField tf = (JTextField) input;

          // The Response's error state decides both the return value and whether the status shows
          // the rule's message or is cleared.
          Response r =
            InputValidatorFactory.noSemicolonValidation(
              InputValidatorFactory.kTrusteeLabel,
              tf.getText()
            );
          boolean isOk = !r.isError();
          if (isOk) {
            statusClear();
          }
          else {
            statusError(r.getDisplay());
          }
          return isOk;
        }
        catch (Exception e) {
          // An unexpected exception is logged and falls through to return false, so the field also
          // keeps focus when validation itself fails.
          Crypto2KeyHierarchy.mLogger
            .error(
              "Couldn't validate trustee label",
              e
            );
        }
        return false;
      }
    });
    // A separate listener serves the label-only dialog, whose single field myLabel2 gates
    // buttonApprove2 through checkButton2.
    DocumentListener checkButtonPopulatedListener2 = new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        checkButton2();
      }
      public void removeUpdate(DocumentEvent e) {
        checkButton2();
      }
      public void insertUpdate(DocumentEvent e) {
        checkButton2();
      }
    };
    myLabel2.getDocument().addDocumentListener(checkButtonPopulatedListener2);
    // ancestorAdded fires when the panel is placed in an ancestor; checkWindow then decides
    // whether the label-only dialog replaces that window. The other two events are ignored.
    addAncestorListener(new AncestorListener() {
      public void ancestorAdded(AncestorEvent event) {
        checkWindow(event);
      }
      public void ancestorRemoved(AncestorEvent event) {
      }
      public void ancestorMoved(AncestorEvent event) {
      }
    }
    );
  }

  /** collected in the constructor so we may easily restore this color after an
   * error */
  private Color infoColor = null;

  /** the color to use for error messages */
  public static final Color ERROR_COLOR = Color.RED;

  /**
   * changes the status label to the given info message.
   * @param message that will appear
   */
  public void statusInfo(String message) {
    // Both status labels are written, so the message shows whether the main form or the label-only
    // dialog is visible; the color is reset because statusError may have left it red.
    statusLabel.setForeground(infoColor);
    statusLabel.setText(message);
    statusLabel2.setForeground(infoColor);
    statusLabel2.setText(message);
  }

  /**
   * changes the status label to the given error message.  this changes the
   * foreground color to RED.
   * @param message that will appear
   */
  public void statusError(String message) {
    statusLabel.setForeground(ERROR_COLOR);
    statusLabel.setText(message);
    statusLabel2.setForeground(ERROR_COLOR);
    statusLabel2.setText(message);
  }

  /**
   * resets the status label to appear empty/nothing-to-say.
   */
  public void statusClear() {
    // Only the text is cleared; a label turned red by statusError stays red until statusInfo
    // resets the foreground.
    statusLabel.setText("");
    statusLabel2.setText("");
  }

  /**
   * When m_label is set, a package for that trustee has already been sent, so the window that just
   * received this panel is hidden and the label-only dialog is opened in its place. The dialog
   * returned by makeStandardModalDialog is stored back into dialogAlreadyLoaded, because
   * StartApproval.finished later hides it through that field. With m_label null nothing happens
   * and the full form stays.
   */
  private void checkWindow(AncestorEvent event) {
    if (m_label != null) {
      event.getAncestor().setVisible(false);
      dialogAlreadyLoaded = CISwingUtilities
        .makeStandardModalDialog(
          dialogAlreadyLoaded
        );
      dialogAlreadyLoaded.setTitle("Approve TEP: Package Label");
      dialogAlreadyLoaded.setVisible(true);
    }
  }

  /**
   * activates the <code>buttonApprove</code> button if and only if
   *  - a data fort is set
   *  - the file name is not empty
   *  - the trustee label is not empty
   *  - the package label is not empty and contains no semicolon
   *  - the verifier is not empty
   * <br>
   * on a positive side-effect, this clears and removes the status label
   */
  public void checkButton() {
    // The blank checks trim first, so a field holding only spaces counts as empty; for example, a
    // verifier of "   " keeps the button disabled. The first blank field found ends the chain.
    boolean doButton = true;
    if (m_df == null) {
      doButton = false;
    }
    else if (filename.getText().trim().equals("")) {
      doButton = false;
    }
    else if (trusteeLabel.getText().trim().equals("")) {
      doButton = false;
    }
    else if (myLabel.getText().trim().equals("")) {
      doButton = false;
    }
    else if (verifier.getText().trim().equals("")) {
      doButton = false;
    }

    // Disabling here leaves the status label untouched, so an earlier error message stays visible
    // while a field is empty.
    if (!doButton) {
      buttonApprove.setEnabled(false);
      return;
    }

    // the package label must not contain a semicolon
    String label = myLabel.getText();
    // The package label is checked with the same semicolon rule and key used for the trustee
    // label; on failure the rule's display text becomes the error status.
    Response r =
      InputValidatorFactory
        .noSemicolonValidation(
          InputValidatorFactory.kTrusteeLabel,
          label
        );
    if (r.isError()) {
      statusError(r.getDisplay());
      buttonApprove.setEnabled(false);
      return;
    }

    // the package label is validated a second time
    String completion = myLabel.getText();
    r =
      InputValidatorFactory
        .noSemicolonValidation(
          InputValidatorFactory.kTrusteeLabel,
          completion
        );
    if (r.isError()) {
      statusError(r.getDisplay());
      buttonApprove.setEnabled(false);
      return;
    }

    /* enable the approve button and remove any blocking error messages */
    statusClear();
    buttonApprove.setEnabled(true);
  }

  /**
   * Gates buttonApprove2 for the label-only dialog, where the trustee comes from m_label and only
   * the package label is typed. Unlike checkButton, the text is not trimmed, so "  " is not
   * treated as empty and goes on to validation.
   */
  public void checkButton2() {
    if (m_df == null) {
      buttonApprove2.setEnabled(false);
      return;
    }
    String label = myLabel2.getText();
    // An empty label is not an error: the status is cleared and the button simply stays disabled.
    if (label.equals("")) {
      statusClear();
      buttonApprove2.setEnabled(false);
      return;
    }
    // the package label must not contain a semicolon
    Response r =
      InputValidatorFactory
        .noSemicolonValidation(
          InputValidatorFactory.kTrusteeLabel,
          label
        );
    if (r.isError()) {
      statusError(r.getDisplay());
      buttonApprove2.setEnabled(false);
    }
    else {
      statusClear();
      buttonApprove2.setEnabled(true);
    }
  }

  /**
   * null only means that setDataFort has not yet been called.
   */
  private DataFort m_df = null;

  /**
   * This panel will delegate all operations to this data fort.
   * @param df data fort to work with
   */
  public void setDataFort(DataFort df) {
    // State is reset only when a different DataFort instance is given; setting the same one again
    // keeps m_tep, m_tap and m_label. With a new DataFort all three are cleared, so nothing from
    // the previous one is reused.
    if (df != m_df) {
      m_df = df;
      m_tep = null;
      m_tap = null;
      m_label = null;
    }
  }

  /**
   * accessor to the data fort which this panel delegates commands to
   * @return the <code>DataFort</code> by which all operations are performed
   */
  public DataFort getDataFort() {
    return m_df;
  }

  /**
   * When non-null, this names a trustee whose package has already been sent. sendTEP then skips
   * reading the file, StartApproval skips sending it, and checkWindow opens the label-only dialog.
   * It is set by setDataFort(df, label) or by EnableRACallback after a successful send, and
   * cleared when the DataFort changes.
   */
  String m_label = null;

  /**
   * The one-argument call runs first because it may clear m_label; assigning m_label afterwards
   * keeps the given label. For example, label backup1 shows "Approving trustee named backup1." and
   * the button state is then recomputed for the new DataFort.
   */
  public void setDataFort(DataFort df, String label) {
    setDataFort(df);
    m_label = label;
    trusteeLabel2.setText("Approving trustee named " + m_label + ".");
    checkButton2();
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // dialogApprove hosts the embedded approval panel and dialogAlreadyLoaded hosts the label-only
    // form; both are built here but shown only by startApprove and checkWindow.
    dialogApprove = new JDialog();
    approveTrusteePackagePanel1 = new ApproveTrusteePackagePanel();
    dialogAlreadyLoaded = new JDialog();
    jLabel6 = new JLabel();
    myLabel2 = new JTextField();
    jLabel7 = new JLabel();
    buttonApprove2 = new JButton();
    statusLabel2 = new JLabel();
    trusteeLabel2 = new JLabel();
    tepLabel = new JLabel();
    filename = new JTextField();
    jSeparator1 = new JSeparator();
    jLabel1 = new JLabel();
    verifier = new JTextField();
    trusteeLabel = new JTextField();
    jLabel2 = new JLabel();
    jSeparator2 = new JSeparator();
    jLabel3 = new JLabel();
    jSeparator3 = new JSeparator();
    jLabel4 = new JLabel();
    myLabel = new JTextField();
    jLabel5 = new JLabel();
    buttonApprove = new JButton();
    buttonFile = new JButton();
    statusLabel = new JLabel();

    // The approval panel fills the dialog's content pane in both directions, with a preferred
    // height of 671.
    GroupLayout dialogApproveLayout = new GroupLayout(dialogApprove.getContentPane());
    dialogApprove.getContentPane().setLayout(dialogApproveLayout);
    dialogApproveLayout.setHorizontalGroup(
      dialogApproveLayout.createParallelGroup(GroupLayout.LEADING)
      .add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    dialogApproveLayout.setVerticalGroup(
      dialogApproveLayout.createParallelGroup(GroupLayout.LEADING)
      .add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, 671, Short.MAX_VALUE)
    );

    jLabel6.setText("Package Label:");

    jLabel7.setText("This label will be displayed when this Trustee package is opened.");

    buttonApprove2.setText("Approve");
    buttonApprove2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        buttonApprove2ActionPerformed(evt);
      }
    });

    statusLabel2.setText(" ");

    trusteeLabel2.setText(" ");

    // From top to bottom the label-only dialog holds the trustee line, the package label field,
    // its hint, and the status label beside buttonApprove2.
    GroupLayout dialogAlreadyLoadedLayout = new GroupLayout(dialogAlreadyLoaded.getContentPane());
    dialogAlreadyLoaded.getContentPane().setLayout(dialogAlreadyLoadedLayout);
    dialogAlreadyLoadedLayout.setHorizontalGroup(
      dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
      .add(dialogAlreadyLoadedLayout.createSequentialGroup()
        .addContainerGap()
        .add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
          .add(trusteeLabel2, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
          .add(dialogAlreadyLoadedLayout.createSequentialGroup()
            .add(jLabel6)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(myLabel2, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE))
          .add(jLabel7)
          .add(GroupLayout.TRAILING, dialogAlreadyLoadedLayout.createSequentialGroup()
            .add(statusLabel2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(buttonApprove2)))
        .addContainerGap())
    );
    dialogAlreadyLoadedLayout.setVerticalGroup(
      dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, dialogAlreadyLoadedLayout.createSequentialGroup()
        .addContainerGap()
        .add(trusteeLabel2)
        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(jLabel6)
          .add(myLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jLabel7)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.BASELINE)
          .add(buttonApprove2)
          .add(statusLabel2))
        .addContainerGap())
    );

    tepLabel.setText("File:");

    jLabel1.setText("Verifier:");

    jLabel2.setText("Trustee Label:");

    jLabel3.setText("The trustee will be displayed with this name on the appliance");

    jLabel4.setText("Package Label:");

    jLabel5.setText("This label will be displayed when this Trustee package is opened.");

    buttonApprove.setText("Begin Approval");
    // Begin Approval starts disabled; checkButton enables it once every field is filled and the
    // package label passes validation.
    buttonApprove.setEnabled(false);
    buttonApprove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        buttonApproveActionPerformed(evt);
      }
    });

    buttonFile.setText("Select...");
    buttonFile.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        buttonFileActionPerformed(evt);
      }
    });

    statusLabel.setText("  ");

    // The main form stacks the file row, verifier, trustee label and package label rows, with
    // separators between them, and ends with the status label beside Begin Approval.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)
          .add(layout.createSequentialGroup()
            .add(jLabel4)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(myLabel, GroupLayout.DEFAULT_SIZE, 306, Short.MAX_VALUE))
          .add(jLabel5)
          .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .add(statusLabel, GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(buttonApprove))
          .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
          .add(jSeparator2, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
          .add(layout.createSequentialGroup()
            .add(jLabel1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(verifier, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE))
          .add(layout.createSequentialGroup()
            .add(jLabel2)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(trusteeLabel, GroupLayout.DEFAULT_SIZE, 309, Short.MAX_VALUE))
          .add(jLabel3)
          .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .add(tepLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(filename, GroupLayout.DEFAULT_SIZE, 281, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(buttonFile)
            .addPreferredGap(LayoutStyle.RELATED))
          .add(jSeparator3, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE))
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(buttonFile)
          .add(tepLabel)
          .add(filename, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jLabel1)
          .add(verifier, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(trusteeLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(jLabel2))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jLabel3)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(jLabel4)
          .add(myLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.RELATED)
        .add(jLabel5)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(layout.createParallelGroup(GroupLayout.BASELINE)
          .add(buttonApprove)
          .add(statusLabel))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
  }

  /**
   * The label-only dialog does not read the file, so it passes false to approve.
   */
  private void buttonApprove2ActionPerformed(ActionEvent evt) {
    approve(false);
  }

  /**
   * Starts true, so Begin Approval checks the trustee label and reads the file. EnableRACallback
   * sets it false after the package has been sent, so later presses of Begin Approval take the
   * label path.
   */
  boolean m_shouldLoadFile = true;

  private void buttonFileActionPerformed(ActionEvent evt)
  {
    loadFile();
  }

  /**
   * ResourceManager.getFile is called in open mode with the package filter and no default name.
   * The chosen path goes straight into the filename field, whose document listener then reruns
   * checkButton.
   */
  private void loadFile() {
    String name =
      ResourceManager
        .getFile(
          null,
          "", // placeholder for default filename
          CreateTEPPanel.TEP_FILTER,
          false // not for save
        );

    filename.setText(name);
  }

  /**
   * Locks both buttons, the file button and every text field while an approval is in progress, so
   * the fields cannot change under the background workers.
   */
  public void stopUpdates() {
    buttonApprove.setEnabled(false);
    buttonApprove2.setEnabled(false);
    buttonFile.setEnabled(false);

    filename.setEditable(false);
    verifier.setEditable(false);
    trusteeLabel.setEditable(false);
    myLabel.setEditable(false);
    myLabel2.setEditable(false);
  }

  /**
   * Both approve buttons are enabled here without consulting checkButton or checkButton2; the next
   * edit to a field recomputes them.
   */
  public void allowUpdates() {
    buttonApprove.setEnabled(true);
    buttonApprove2.setEnabled(true);
    buttonFile.setEnabled(true);

    filename.setEditable(true);
    verifier.setEditable(true);
    trusteeLabel.setEditable(true);
    myLabel.setEditable(true);
    myLabel2.setEditable(true);
  }

  /**
   * License features are fetched again before isRemoteAuthorizationCapable and
   * hasSecureViewLicense are read, so the decision uses the appliance's current state. Remote
   * authorization is only switched on here, never back off.
   */
  private void approve(final boolean shouldLoadFile) {
    statusClear();
    stopUpdates();
    m_df.askLicenseFeatures();
    if (
      m_df.isRemoteAuthorizationCapable() && m_df.hasSecureViewLicense()
    ) {

      approveTrusteePackagePanel1.setRemoteAuthorizationAllowable(true);
    }
    // On the file path a new trustee label is about to be used, so its uniqueness is checked off
    // the calling thread first; the label path reuses the trustee that m_label already names and
    // skips the check.
    if (shouldLoadFile) {
      new SwingWorkerX() {
        public Object construct() {
          // construct encodes three outcomes in one Object: null for a unique label, the text
          // fragment " already exists on " for a duplicate, and the caught exception otherwise.
          try {
            if (
              !m_df.isUniqueTrusteeLabel(
                trusteeLabel.getText()
              )
            ) {
              return " already exists on ";
            }
            else {
              return null;
            }
          }
          catch (ResponseException ex) {
            return ex;
          }
          catch (Exception ex) {
            return ex;
          }
        }

        public void finished() {
          Object o = getValue();
          // With a unique label, approval proceeds with the same shouldLoadFile value.
          if (o == null) {
            startApprove(shouldLoadFile);
            return;
          }

          String message =
            "There was an error communicating with the appliance. "
            + "See the Administration Guide for more information.";
          // Errors go to a Feedback dialog and hide the surrounding component through m_closer. A
          // duplicate label instead becomes an inline status message with the inputs unlocked, so
          // another label can be typed; for example, trustee label backup1 on host df1 gives
          // "'backup1' already exists on df1".
          boolean isDialog = true;
          if (o instanceof Exception) {
            if (o instanceof ResponseException) {
              ResponseException ex = (ResponseException) o;
              message = ex.getMessage()
                + "See the Administration Guide for more information.";
            }
            else {
              // Exceptions other than ResponseException are logged and shown with the generic
              // communication message.
              Crypto2KeyHierarchy.mLogger
                .warn(
                  "",
                  (Exception) o
                );
            }
          }
          else if (o instanceof String) {
            allowUpdates();
            message =
              "'" + trusteeLabel.getText() + "'" + (String) o
                + m_df.getHostName();
            isDialog = false;
          }
          if (isDialog) {
            Feedback.error(message);
            // Inputs are not unlocked on this path; the component holding the panel is hidden
            // instead.
            m_closer.setVisible(false);
          }
          else {
            statusError(message);
          }
        }
      }.start();
    }
    else {
      startApprove(shouldLoadFile);
    }
  }

  private void buttonApproveActionPerformed(ActionEvent evt) {
    approve(m_shouldLoadFile);
  }

  /**
   * Configures the embedded approval panel for four cases: remote authorization allowed or not,
   * crossed with the file path or the label path. On the file path with remote authorization, the
   * panel gets the fixed operation name "trusteeR" and an EnableRACallback carrying the typed
   * labels. On the label path it gets the remote trustee operation for the unapproved trustee id
   * found through m_label, with myLabel2 as the package label.
   */
  private void startApprove(boolean shouldLoadFile) {
    try {
      if (
        approveTrusteePackagePanel1
          .isRemoteAuthorizationAllowable()
      ) {
        if (shouldLoadFile) {
          approveTrusteePackagePanel1.setDataFort(
            m_df,
            "trusteeR",
            new EnableRACallback(trusteeLabel.getText(), myLabel.getText())
          );
        }
        else {
          String trusteeId = m_df.getUnapprovedTrusteeId(m_label);
          approveTrusteePackagePanel1
            .setDataFort(
              m_df,
              m_df.getCryptoController().getRemoteAuthController()
                .getRemoteTrusteeOp(
                  trusteeId
                ),
              new EnableRACallback(m_label, myLabel2.getText())
            );
        }

      }
      else {
        // Without remote authorization, the panel is given only the DataFort and no callback.
        approveTrusteePackagePanel1.setDataFort(m_df);
      }
      // StartApproval is the action handed to the panel. On the file path the panel also receives
      // the typed verifier; on the label path the trustee name comes from m_label.
      StartApproval sa = null;
      if (shouldLoadFile) {
        approveTrusteePackagePanel1.setVerifier(verifier.getText());
        approveTrusteePackagePanel1.setTrusteeName(trusteeLabel.getText());
        sa =
          new StartApproval(
            trusteeLabel.getText(),
            myLabel.getText()
          );
      }
      else {
        sa = new StartApproval(m_label, myLabel2.getText());
        approveTrusteePackagePanel1.setTrusteeName(m_label);
      }
      // The verifier cannot be edited inside the embedded panel; on the file path it was copied
      // from this form above.
      approveTrusteePackagePanel1.setVerifierEditable(false);
      approveTrusteePackagePanel1.setAction(sa);
      // The card list is refreshed before the dialog opens, so it reflects the cards present now.
      approveTrusteePackagePanel1.refreshRecoveryCards();
      dialogApprove =
        CISwingUtilities
          .makeStandardModalDialog(
            dialogApprove
          );
      dialogApprove.setTitle("Approve TEP");
      // When remote authorization is already enabled, runAction is queued rather than called here,
      // so it runs from the event queue after this method has gone on to show the dialog.
      if (approveTrusteePackagePanel1.isRemoteAuthorizationEnabled()) {
        SwingUtilities
          .invokeLater(
            new Runnable() {
            public void run() {
              approveTrusteePackagePanel1.runAction();
            }
          }
          );
      }
      dialogApprove.setVisible(true);
    }
    catch (
      com.brilevel.core.actions.ResponseException ex
    ) {
      // A ResponseException raised during setup is reported in a Feedback dialog, and the
      // component is still hidden below.
      Feedback
        .error(
          ex.getMessage() + "See the Administration Guide for "
        + "more information."
        );
    }
    catch (RemoteAuthorizationException rae) {

    }
    // Reached after the approval dialog's setVisible call returns or after a caught exception; it
    // hides the component holding this panel.
    m_closer.setVisible(false);
  }

  /**
   * Hidden when an approval ends or fails. It must be set through setCloser before an approval
   * starts, because it is used without a null check.
   */
  private Component m_closer = null;

  public void setCloser(Component comp) {
    m_closer = comp;
  }

  /**
   * The TrusteeEstablishmentPackage most recently built by sendTEP or given to setTEP; setDataFort
   * resets it to null when the DataFort changes.
   */
  TrusteeEstablishmentPackage m_tep = null;

  /**
   * Allow things outside of the panel to find out about the loaded tep.
   * @param tep trustee establishment package which has been loaded
   */
  public void setTEP(TrusteeEstablishmentPackage tep) {
    m_tep = tep;
  }

  /**
   * Allow things outside of the panel to get the tep which has been
   * loaded.
   * @return the trustee establishment package which has been loaded.
   */
  public TrusteeEstablishmentPackage getTEP() {
    return m_tep;
  }

  /**
   * Trustee acceptance package set during approval process.
   */
  TrusteeAcceptancePackage m_tap = null;

  /**
   * Allow outside access to the TAP which we query the user for.
   * @return generated trustee acceptance package
   */
  public TrusteeAcceptancePackage getTAP() {
    return m_tap;
  }

  /**
   * File filter for trustee acceptance packages.
   */
  public static final DirectoryAndExtensionFileFilter TAP_FILTER =
    new DirectoryAndExtensionFileFilter(
      ".tap",
      "Trustee Acceptance Package (.tap)"
    );

  /**
   * Call back after permission for Remote Authorization has been verified.
   */
  protected class EnableRACallback extends SwingWorkerX {
    /**
     * The labels are captured when the callback is built, so later edits to the form fields do not
     * change what is sent.
     */
    protected EnableRACallback(String trusteeName, String ecPackageLabel) {
      m_tlabel = trusteeName;
      m_mylabel = ecPackageLabel;
    }
    String m_tlabel = null;
    String m_mylabel = null;

    /**
     * @return an exception if there was one, null otherwise
     */
    public Object construct() {
      // On success the package is sent, the panel switches to label mode, and remote authorization
      // is started for the new trustee, with the currently ready cards saved as its quorum. Every
      // failure is returned rather than thrown, so finished can report it.
      try {
        Exception ex = sendTEP(m_tlabel, m_mylabel);
        if (ex != null) {
          return ex;
        }
        // m_label and m_shouldLoadFile change before the remote calls, so even if those calls
        // fail, later presses do not read and send the file again.
        m_label = m_tlabel;
        m_shouldLoadFile = false;
        // The trustee id is looked up by the label that sendTEP just submitted.
        RemoteAuthController rac = m_df.getRemoteAuthController();
        rac.startRemoteTrustee(m_df.getUnapprovedTrusteeId(m_tlabel));
        rac
          .saveQuorum(
            approveTrusteePackagePanel1
              .getReadyCardIds()
          );
      }
      catch (ResponseException ex) {
        return ex;
      }
      catch (Exception ex) {
        return ex;
      }
      return null;
    }

    /**
     * Messages go to the embedded panel's status display rather than this panel's labels. An
     * IOException means reading the file failed; other non-Response exceptions keep the generic
     * message. On success, raEnabledCallback notifies the embedded panel.
     */
    public void finished() {
      Object o = getValue();
      if (o != null) {
        String message =
          "There was an error enabling Remote Authorization. "
          + "See the Administration Guide for more information.";
        if (o instanceof IOException) {
          Exception ex = (Exception) o;
          Crypto2KeyHierarchy.mLogger.warn("", ex);
          message = "There was an error reading the file.";
        }
        else if (o instanceof ResponseException) {
          ResponseException ex = (ResponseException) o;
          message = ex.getMessage()
            + "See the Administration Guide for more information.";
        }
        approveTrusteePackagePanel1.getStatusDisplay().statusError(message);
      }
      else {
        approveTrusteePackagePanel1
          .getStatusDisplay()
          .statusInfo(
            "Remote Authorization Enabled."
          );
        approveTrusteePackagePanel1.raEnabledCallback();
      }
    }
  }

  /**
   * Sets the current tep and sends it to the data fort.
   * @return <code>null</code> if everything was fine, an <code>Exception</code>
   * otherwise
   */
  public Exception sendTEP(String trusteeName, String ecPackageLabel) {
    // Returns null without doing anything when m_label is set, since that trustee's package was
    // already sent. Otherwise it reads the whole file named in the form one char at a time,
    // decoded by FileReader with the platform default charset. It builds m_tep from that text and
    // the verifier and submits it under the given labels. Exceptions other than IOException and
    // ResponseException are not caught here and reach the caller.
    Reader rr = null;
    try {
      StringBuilder tepString = new StringBuilder();

      if (m_label == null) {
        rr = new BufferedReader(new FileReader(filename.getText()));
        int c = rr.read();
        while (c != -1) {
          tepString.append((char) c);
          c = rr.read();
        }
        m_tep = new TrusteeEstablishmentPackage(tepString.toString(),
          verifier.getText());
        m_df.receiveTEP(m_tep, trusteeName, ecPackageLabel);
      }
    }
    catch (IOException ex) {
      Crypto2KeyHierarchy.mLogger.error("Could not load tep.", ex);
      return ex;
    }
    catch (ResponseException exx) {
      Crypto2KeyHierarchy.mLogger.error("Could not send tep to the appliance.",
        exx);
      return exx;
    }
    finally {
      // The reader is closed on every path that opened it; a failure to close is ignored because
      // the result is already decided.
      if (rr != null) {
        try {
          rr.close();
        }
        catch (IOException ignore) {

        }
      }
    }
    return null;
  }

  /**
   * Call-back class that generates the trustee acceptance package.
   */
  protected class StartApproval extends SwingWorkerX {
    /**
     * Stores the trustee and package labels for approveTEP; startApprove takes them from the form
     * fields or from m_label, depending on the path.
     */
    protected StartApproval(String trusteeName, String ecPackageLabel) {
      m_tlabel = trusteeName;
      m_mylabel = ecPackageLabel;
    }
    String m_tlabel = null;
    String m_mylabel = null;

    /**
     * Create TAP.
     * @return the <code>TrusteeAcceptancePackage</code>, or an
     * <code>Exception</code> if there was a problem generating it
     */
    public Object construct() {
      // If m_label is null the package has not been sent yet, so it is sent first and any failure
      // is returned. After a successful EnableRACallback, m_label is already set and this step is
      // skipped. approveTEP then builds the acceptance package from the ready cards, and it is
      // kept in m_tap for getTAP.
      Object ret = null;
      if (m_label == null) {
        Exception ex = sendTEP(m_tlabel, m_mylabel);
        if (ex != null) {
          return ex;
        }
      }
      try {
        m_tap =
          m_df.approveTEP(
            m_tlabel,
            m_mylabel,
            approveTrusteePackagePanel1
              .getReadyCardIds(),
            approveTrusteePackagePanel1
              .getCardProvider()
          );
        ret = m_tap;
      }
      catch (
        com.brilevel.components.smartcard.framework.SmartCardException ex
      ) {
        Crypto2KeyHierarchy.mLogger
          .error(
            "Could not approve tep for " + m_tlabel,
            ex
          );
        ret = ex;
      }
      catch (ResponseException ex) {
        Crypto2KeyHierarchy.mLogger.error(ex);
        ret = ex;
      }
      // Returns the package on success, or the caught SmartCardException or ResponseException;
      // other exceptions from approveTEP are not caught here.
      return ret;
    }

    public void finished() {
      Object o = getValue();
      // null counts as a failure too, so a missing package shows the generic approval message.
      if (o == null || o instanceof Exception) {
        String message =
          "There was an error during approval. "
          + "See the Administration Guide for more information.";
        // Inside construct, an IOException can only come from sendTEP reading the file.
        if (o instanceof IOException) {
          Exception ex = (Exception) o;
          Crypto2KeyHierarchy.mLogger.error("", ex);
          message = "There was an error reading the file.";
        }
        else if (o instanceof ResponseException) {
          ResponseException ex = (ResponseException) o;
          message = ex.getMessage()
            + "See the Administration Guide for more information.";
        }
        else if (
          o instanceof
            com.brilevel.components.smartcard.framework.SmartCardException
        ) {
          message = "There was an error communicating with the smartcard.";
        }
        Feedback.error(message);
      }
      else
        if (o instanceof TrusteeAcceptancePackage) {
        // The save dialog suggests a name built from the trustee label; for example, trustee
        // backup1 gives "for_backup1.tap".
        String filename =
          ResourceManager
            .getFile(
              null,
              "for_" + m_tlabel + ".tap",
              TAP_FILTER,
              true // for save
            );

        // Cancelling the save returns early, before the dialogs below are hidden.
        if (null == filename || 0 == filename.length()) {
          return;
        }

        BufferedWriter out = null;
        String error = null;
        // Writes the raw acceptance package text. A failure to write and a failure to close give
        // the same message, which is shown once.
        try {
          out = new BufferedWriter(new FileWriter(filename));
          out.write(m_tap.getRaw());
        }
        catch (IOException ex) {
          error = "There was an error saving the file.";
        }
        finally {
          if (out != null) {
            try {
              out.close();
            }
            catch (IOException ignore) {
              error = "There was an error saving the file.";
            }
          }
        }

        if (error != null) {
          Feedback.error(error);
        }
      }
      // Both dialogs are hidden on every path except a cancelled save.
      dialogApprove.setVisible(false);
      dialogAlreadyLoaded.setVisible(false);
    }
  }

  /**
   * The embedded panel that lists cards and runs the StartApproval action; it is shown inside
   * dialogApprove.
   */
  private ApproveTrusteePackagePanel approveTrusteePackagePanel1;
  private JButton buttonApprove;
  private JButton buttonApprove2;
  private JButton buttonFile;
  private JDialog dialogAlreadyLoaded;
  private JDialog dialogApprove;
  private JTextField filename;
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JSeparator jSeparator1;
  private JSeparator jSeparator2;
  private JSeparator jSeparator3;
  private JTextField myLabel;
  private JTextField myLabel2;
  private JLabel statusLabel;
  private JLabel statusLabel2;
  private JLabel tepLabel;
  private JTextField trusteeLabel;
  private JLabel trusteeLabel2;
  private JTextField verifier;

  /**
   * Standalone launcher. It starts the smart card manager, printing a failure and continuing, then
   * on the event thread connects to the host named by the first argument, logs in and shows the
   * panel in a frame. setDataFort is called without a label, so the panel opens on the file path.
   */
  public static void main(String args[]) {
    DFCommand.initialize();
    SystemInformation.setLogger("all");
    SystemInformation.dumpProperties();
    try {
      NetAppSmartCardManager.getInstance().start();
    } catch (SmartCardException sce) {
      StandardException.print(sce);
    }
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
        JFrame front = new JFrame();
        String hostname = "datafort.example";
        if (args.length > 0) {
          hostname = args[0];
        }
        try {
          DataFort df = DataFortFactory.getDataFort(null, hostname);
          if (
            !df
              .authenticate(
                "admin",
                "DATAFORT_ADMIN",
                "PASSWORD_PLACEHOLDER"
              )
          ) {
            System.err.println(
              "could not log into df " + hostname
            );
            // A failed login ends the process before any window is built.
            System.exit(-1);
          }
          // Add front frame
          FrontFrame.setFrontFrame(front);
          CISwingUtilities.standardSetup();

          ReceiveTEPPanel panel = new ReceiveTEPPanel();
          panel.setDataFort(df);
          front.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
          front.add(panel);
          front.pack();
          front.setVisible(true);
        }
        catch (Exception ex) {
          System.out.println(ex.getMessage());
          ex.printStackTrace();
        }
      }
    });
  }
}
