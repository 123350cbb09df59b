/*
 * Swing panel for approving a trustee acceptance package on a Crypto3 appliance. The user either
 * picks a package file and types its verifier, or the panel is given the label of a trustee whose
 * package the appliance already holds; in that case the panel hides its own window and shows a
 * small dialog with a single Approve button. Both routes call approve, which configures an
 * ApproveTrusteePackagePanel and shows it in a modal dialog; that panel then runs StartApproval,
 * or EnableRACallback when remote authorization is offered, as background workers. Those workers
 * share m_label and m_tap with sendTAP, which reads the file, uploads it and learns the trustee
 * label only while m_label is still null.
 */
package com.brilevel.components.crypto3;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.keyrecovery.ApproveTrusteePackagePanel;
import com.brilevel.components.keyrecovery.StatusDisplay;
import com.brilevel.components.keyrecovery.TrusteeAcceptancePackage;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JButton;
import javax.swing.JDialog;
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

public class ReceiveTAPPanel extends JPanel
{
  public ReceiveTAPPanel()
  {
    initComponents();

    // One listener on both text fields re-evaluates the approve button on every edit.
    DocumentListener lis = new DocumentListener()
    {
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

    filename.getDocument().addDocumentListener(lis);
    verifier.getDocument().addDocumentListener(lis);

    // When the panel is placed in a window, checkWindow may swap that window for the
    // approve-by-label dialog.
    addAncestorListener(new AncestorListener()
    {
      public void ancestorAdded(AncestorEvent event)
      {
        checkWindow(event);
      }

      public void ancestorRemoved(AncestorEvent event)
      { /* Nothing*/ }

      public void ancestorMoved(AncestorEvent event)
      { /* Nothing*/ }
    });
  }

  /**
   * Acts only when a label was set through setDataFort(df, label): the hosting window is hidden
   * and the approve-by-label dialog is shown in its place. makeStandardModalDialog returns the
   * dialog to use, so its result is stored back in the field.
   */
  private void checkWindow(AncestorEvent ae)
  {
    if (m_label != null)
    {
      ae.getAncestor().setVisible(false);
      dialogAlreadyLoaded = CISwingUtilities.makeStandardModalDialog(dialogAlreadyLoaded);
      dialogAlreadyLoaded.setTitle("Approve TAP: Package Label");
      dialogAlreadyLoaded.setVisible(true);
    }
  }

  /**
   * Approval needs a DataFort plus a non-blank file name and verifier; the default button follows,
   * so Enter begins approval when ready and opens the file picker otherwise. Example: a chosen
   * file with verifier "  " leaves approval disabled, since the verifier trims to empty.
   */
  public void checkButton()
  {
    if (m_df != null && !filename.getText().trim().equals("") &&
       !verifier.getText().trim().equals(""))
    {
      buttonApprove.setEnabled(true);
      JRootPane root = getRootPane();
      if (root != null) root.setDefaultButton(buttonApprove);
    }
    else
    {
      buttonApprove.setEnabled(false);
      JRootPane root = getRootPane();
      if (root != null) root.setDefaultButton(buttonFile);
    }
  }

  private DataFort m_df = null;

  /**
   * df must be non-null and a Crypto3 appliance whenever it differs from the current one.
   * Switching appliances drops any package read for the old one; passing the same appliance again
   * keeps it.
   */
  public void setDataFort(DataFort df)
  {
    if (df != m_df)
    {
      if (!df.isCrypto3())
      {
        throw new RuntimeException("Not Crypto3 appliance.");
      }
      m_df = df;
      m_tap = null;
    }
  }

  public DataFort getDataFort()
  {
    return m_df;
  }

  /**
   * Label of the trustee being approved; once non-null, the package counts as already on the
   * appliance, so sendTAP skips the file and checkWindow shows the short dialog.
   */
  String m_label = null;

  /**
   * Used when the appliance already holds the package: setting the label here makes sendTAP skip
   * the file and lets the approve-by-label button be used at once.
   */
  public void setDataFort(DataFort df, String label)
  {
    setDataFort(df);
    m_label = label;
    trusteeLabel2.setText("Approving trustee named " +
                          m_label + ".");
    buttonApprove2.setEnabled(true);
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()//GEN-BEGIN:initComponents
  {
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

    // The approval dialog holds only the ApproveTrusteePackagePanel, which fills it with a default
    // height of 681.
    org.jdesktop.layout.GroupLayout dialogApproveLayout = new org.jdesktop.layout.GroupLayout(dialogApprove.getContentPane());
    dialogApprove.getContentPane().setLayout(dialogApproveLayout);
    dialogApproveLayout.setHorizontalGroup(
      dialogApproveLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(approveTrusteePackagePanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      );
    dialogApproveLayout.setVerticalGroup(
      dialogApproveLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(approveTrusteePackagePanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 681, Short.MAX_VALUE)
      );
    buttonApprove2.setText("Approve");
    buttonApprove2.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        buttonApprove2ActionPerformed(evt);
      }
    });

    statusLabel2.setText(" ");

    trusteeLabel2.setText(" ");

    // Approve-by-label dialog: trustee text on top, with the status text and Approve button
    // sharing one baseline below.
    org.jdesktop.layout.GroupLayout dialogAlreadyLoadedLayout = new org.jdesktop.layout.GroupLayout(dialogAlreadyLoaded.getContentPane());
    dialogAlreadyLoaded.getContentPane().setLayout(dialogAlreadyLoadedLayout);
    dialogAlreadyLoadedLayout.setHorizontalGroup(
      dialogAlreadyLoadedLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(dialogAlreadyLoadedLayout.createSequentialGroup()
        .addContainerGap()
        .add(dialogAlreadyLoadedLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
          .add(trusteeLabel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
          .add(dialogAlreadyLoadedLayout.createSequentialGroup()
            .add(statusLabel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
            .add(buttonApprove2)))
        .addContainerGap())
      );
    dialogAlreadyLoadedLayout.setVerticalGroup(
      dialogAlreadyLoadedLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
      .add(dialogAlreadyLoadedLayout.createSequentialGroup()
        .addContainerGap()
        .add(trusteeLabel2)
        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
        .add(dialogAlreadyLoadedLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
          .add(buttonApprove2)
          .add(statusLabel2))
        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );
    tepLabel.setText("File:");

    buttonFile.setText("Select...");
    buttonFile.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        buttonFileActionPerformed(evt);
      }
    });

    jLabel1.setText("Verifier:");

    buttonApprove.setText("Begin Approval");
    buttonApprove.setEnabled(false);
    buttonApprove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        buttonApproveActionPerformed(evt);
      }
    });

    // Main panel: file row, separator, verifier row, then the Begin Approval button pushed to the
    // bottom by a stretchable gap.
    org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
    this.setLayout(layout);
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
          .add(2, buttonApprove))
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

  /**
   * The approve-by-label route never reads a file.
   */
  private void buttonApprove2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonApprove2ActionPerformed
  {//GEN-HEADEREND:event_buttonApprove2ActionPerformed
    approve(false);
  }//GEN-LAST:event_buttonApprove2ActionPerformed

  /**
   * Disables both approve buttons and the file picker and freezes the file name field while
   * approval runs.
   */
  public void stopUpdates()
  {
    buttonApprove.setEnabled(false);
    buttonApprove2.setEnabled(false);
    buttonFile.setEnabled(false);
    filename.setEditable(false);
  }

  /**
   * Package read from the file by sendTAP; cleared when the appliance changes and returned by
   * StartApproval as its success value.
   */
  private TrusteeAcceptancePackage m_tap = null;
  /**
   * True until EnableRACallback has uploaded the package and started the remote trustee; after
   * that, Begin Approval takes the label route.
   */
  private boolean m_shouldLoadFile = true;

  private void buttonApproveActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonApproveActionPerformed
  {//GEN-HEADEREND:event_buttonApproveActionPerformed
    approve(m_shouldLoadFile);
  }//GEN-LAST:event_buttonApproveActionPerformed

  /**
   * fileLoaded is true on the file route and false on the label route. License features are
   * queried first; remote authorization is offered only when the appliance is both capable and
   * licensed, with the remote trustee operation given either as the fixed "trusteeR" string or
   * fetched from the appliance for the unapproved trustee id of m_label. The modal dialog blocks
   * here until it is closed, after which the closer component, if set, is hidden whether or not
   * approval succeeded.
   */
  private void approve(boolean fileLoaded)
  {
    stopUpdates();
    try
    {
      m_df.askLicenseFeatures();
      if (m_df.isRemoteAuthorizationCapable() && m_df.hasSecureViewLicense())
      {
        approveTrusteePackagePanel1.setRemoteAuthorizationAllowable(true);
        if (fileLoaded)
        {
          approveTrusteePackagePanel1.setDataFort(m_df, "trusteeR", new EnableRACallback());
        }
        else
        {
          String trustee = m_df.getUnapprovedTrusteeId(m_label);
          approveTrusteePackagePanel1.setDataFort(m_df, m_df.getRemoteAuthController().getRemoteTrusteeOp(trustee),
                                                  new EnableRACallback());
        }
      }
      else
        approveTrusteePackagePanel1.setDataFort(m_df);
      // The file route passes the typed verifier and the label route the trustee name; either way
      // the sub-panel's verifier field is then locked.
      if (fileLoaded)
        approveTrusteePackagePanel1.setVerifier(verifier.getText().trim());
      else
        approveTrusteePackagePanel1.setTrusteeName(m_label);
      approveTrusteePackagePanel1.setVerifierEditable(false);
      approveTrusteePackagePanel1.setAction(new StartApproval());
      approveTrusteePackagePanel1.refreshRecoveryCards();
      dialogAlreadyLoaded.setVisible(false);

      dialogApprove = CISwingUtilities.makeStandardModalDialog(dialogApprove);
      dialogApprove.setTitle("Approve TAP");
      // When remote authorization is already on, the action is queued to run once the modal dialog
      // is showing, since setVisible below blocks until the dialog closes.
      if (approveTrusteePackagePanel1.isRemoteAuthorizationEnabled())
      {
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            approveTrusteePackagePanel1.runAction();
          }
        });
      }

      dialogApprove.setVisible(true);
    }
    catch (ResponseException e)
    {
      // Example: a ResponseException with message "Bad password." is shown as "Bad password. See
      // the Administration Guide for more information."
      Feedback.error(e.getMessage() + " " + "See the Administration Guide for more information.");
    }
    catch (RemoteAuthorizationException e)
    {
      // ignored
    }
    catch (Exception e)
    {
      Crypto3Controller.mLogger.error("TAP approval failed.", e);
      Feedback.error("Tap approval failed. See the Administration Guide for " +
                     "more information.");
    }
    if (m_closer != null) m_closer.setVisible(false);
  }

  /**
   * Outer component hidden after approve finishes; set through setCloser.
   */
  private Component m_closer = null;


  public void setCloser(Component closer)
  {
    m_closer = closer;
  }

  /**
   * Uses the TAP file filter from ReceiveTEPPanel; the chosen path goes into the text field, whose
   * document listener then calls checkButton.
   */
  private void buttonFileActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonFileActionPerformed
  {//GEN-HEADEREND:event_buttonFileActionPerformed
    String tep = ResourceManager.getFile(null, "",
                                         com.brilevel.components.keyrecovery.ReceiveTEPPanel.TAP_FILTER, false);
    filename.setText(tep);
  }//GEN-LAST:event_buttonFileActionPerformed

  /**
   * Background worker that enables remote authorization: it uploads the package if needed, starts
   * the remote trustee for m_label on the appliance and saves the sub-panel's ready card ids as
   * the quorum. construct returns null on success or the exception it caught; finished then
   * reports to the sub-panel's status display.
   */
  protected class EnableRACallback extends SwingWorkerX
  {
    @Override
    public Object construct()
    {
      try
      {
        Exception e = sendTAP();
        if (e != null)
          return e;
        // if we make it here, we are ready to continue
        m_shouldLoadFile = false;
        RemoteAuthController ctrl = m_df.getRemoteAuthController();
        // On the file route, m_label was set by sendTAP just above.
        String trustee = m_df.getUnapprovedTrusteeId(m_label);
        ctrl.startRemoteTrustee(trustee);
        ctrl.saveQuorum(approveTrusteePackagePanel1.getReadyCardIds());
        return null;
      }
      catch (ResponseException e)
      {
        return e;
      }
      catch (Exception e)
      {
        return e;
      }
    }

    @Override
    public void finished()
    {
      Object result = getValue();
      // Any non-null result counts as failure, since construct returns only null or an exception.
      if (result != null || result instanceof Exception)
      {
        String errorMsg = "There was an error enabling Remote " +
                          "Authorization. See the Administration Guide for more information.";

        if (result instanceof IOException)
        {
          Exception e = (Exception) result;
          Crypto3Controller.mLogger.error("", e);
          errorMsg = "There was an error reading the file.";
        }
        else if (result instanceof ResponseException)
        {
          ResponseException e = (ResponseException) result;
          errorMsg = e.getMessage() + "See the Administration Guide for more information.";
        }
        StatusDisplay status = approveTrusteePackagePanel1.getStatusDisplay();
        status.statusError(errorMsg);
      }
      else
      {
        approveTrusteePackagePanel1.getStatusDisplay().statusInfo(
            "Remote Authorization Enabled.");
        approveTrusteePackagePanel1.raEnabledCallback();
      }
    }
  }

  /**
   * Reads the package file one character at a time using the platform default charset, builds the
   * package with the trimmed verifier, uploads its raw form, and asks the appliance for the
   * unapproved trustee label matching that verifier. Does nothing when m_label is already set.
   * Returns null on success, or the IOException or ResponseException caught after logging it; the
   * reader is closed on every path once opened.
   */
  public Exception sendTAP()
  {
    Reader in = null;
    StringBuilder sb = new StringBuilder();
    try
    {
      // don't read the file if we've already loaded it...
      if (m_label == null)
      {
        in = new BufferedReader(new FileReader(filename.getText()));

        int ch = in.read();
        while (ch != -1)
        {
          sb.append((char) ch);
          ch = in.read();
        }
        String verif = verifier.getText().trim();

        m_tap = new TrusteeAcceptancePackage(sb.toString(), verif);

        // send it to the appliance
        m_df.receiveTAP(m_tap.getRaw(), verif);

        // Setting m_label here makes later calls, such as StartApproval after EnableRACallback,
        // skip the file and the upload.
        final String label = m_df.getUnapprovedTrustee(verif);
        m_label = label;
        // This runs on a worker thread, so the Swing update is posted to the event thread.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
              approveTrusteePackagePanel1.setTrusteeName(label);
          }
        });
      }
    }
    catch (IOException e)
    {
      Crypto3Controller.mLogger.error("Could not load tap.", e);
      return e;
    }
    catch (ResponseException e)
    {
      Crypto3Controller.mLogger.error("Could not send tap to the appliance.", e);
      return e;
    }

    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          // ignore
        }
      }
    }
    return null;
  }

  /**
   * Background approval worker: uploads the package if no label is known yet, then asks the
   * appliance to approve trustee m_label with the sub-panel's ready card ids and card provider.
   * construct returns m_tap on success, which is still null on the label route, or the
   * SmartCardException or ResponseException caught.
   */
  protected class StartApproval extends SwingWorkerX
  {
    @Override
    public Object construct()
    {

      Object retval = null;
      try
      {
        if (m_label == null)
        {
          Exception e = sendTAP();
          if (e != null)
            return e;
        }
        m_df.approveTAP(m_label, approveTrusteePackagePanel1.getReadyCardIds(), 
                      approveTrusteePackagePanel1.getCardProvider());
        retval = m_tap;
      }
      catch (SmartCardException e)
      {
        Crypto3Controller.mLogger.error("Could not save file.", e);
        retval = e;
      }
      catch (ResponseException e)
      {
        Crypto3Controller.mLogger.error("Could not save file.", e);
        retval = e;
      }
      return retval;
    }

    @Override
    public void finished()
    {
      Object result = getValue();
      // Example: a SmartCardException gives the card communication message, while any other
      // exception type keeps the general approval message.
      if (result != null && result instanceof Exception)
      {
        String errorMsg = "There was an error during approval. " +
                          "See the Administration Guide for more information.";

        if (result instanceof IOException)
        {
          Exception e = (Exception) result;
          Crypto3Controller.mLogger.error("", e);
          errorMsg = "There was an error reading the file.";
        }
        else if (result instanceof ResponseException)
        {
          ResponseException e = (ResponseException) result;
          errorMsg = e.getMessage() + "See the Administration Guide for more information.";
        }
        else if (result instanceof SmartCardException)
        {
          errorMsg = "There was an error communicating with the smartcard.";
        }
        Feedback.error(errorMsg);
      }

      // Success is a null or package result; after an error only the dialog is closed.
      if (result == null || result instanceof TrusteeAcceptancePackage)
        Feedback.show("Trustee " + m_label + " approved.");

      // Closed in every outcome, which lets approve continue past its blocking setVisible call.
      dialogApprove.setVisible(false);
    }
  }



  // Variables declaration//GEN-BEGIN:variables
  private ApproveTrusteePackagePanel approveTrusteePackagePanel1;
  private JButton buttonApprove;
  private JButton buttonApprove2;
  private JButton buttonFile;
  /**
   * Small dialog shown by checkWindow when the package is already on the appliance.
   */
  private JDialog dialogAlreadyLoaded;
  /**
   * Modal dialog holding the approval sub-panel; replaced with the result of
   * makeStandardModalDialog on each approve.
   */
  private JDialog dialogApprove;
  /**
   * Path of the package file; read by sendTAP at approval time, not when it is chosen.
   */
  private JTextField filename;
  private JLabel jLabel1;
  private JSeparator jSeparator1;
  private JLabel statusLabel2;
  private JLabel tepLabel;
  private JLabel trusteeLabel2;
  private JTextField verifier;
  // End of variables declaration//GEN-END:variables

}
