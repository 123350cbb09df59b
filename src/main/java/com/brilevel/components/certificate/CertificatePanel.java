/*
 * Builds the body of the certificate trust dialog: a reason label, a details area, a chain area
 * and four answer buttons. CertificateController fills the label and areas through the getters,
 * calls setOwner with the dialog, makes Always the default button and shows the dialog modally.
 * Each button handler stores its answer in mResult and hides the owner, which hands control back
 * to the controller, and the controller then reads getResult. setOwner must come before any button
 * is pressed, since every handler hides mOwner.
 */
package com.brilevel.components.certificate;

import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class CertificatePanel extends JPanel {
  private JButton jButton2;
  private JButton jButton3;
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JButton mAllAlways;
  private JButton mAlwaysButton;
  private JLabel mReasonLabel;
  private JTextArea mTextArea;
  private JTextArea mTopTextArea;
  /**
   * 3 equals CertificateController.kNever, so a dialog closed without pressing a button answers
   * never.
   */
  private int mResult = 3;
  /**
   * The window that every button handler hides; null until setOwner runs.
   */
  private Component mOwner;

  public CertificatePanel() {
    initComponents();
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
//GEN-BEGIN:initComponents
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {
    jLabel1 = new JLabel();
    jScrollPane1 = new JScrollPane();
    mTextArea = new JTextArea();
    mAlwaysButton = new JButton();
    jButton2 = new JButton();
    jButton3 = new JButton();
    jLabel2 = new JLabel();
    mReasonLabel = new JLabel();
    jLabel3 = new JLabel();
    jScrollPane2 = new JScrollPane();
    mTopTextArea = new JTextArea();
    mAllAlways = new JButton();

    jLabel1.setText("Trust this Certificate Chain?");

    // Read-only; in the layout below, the scroll pane around this area is fixed at 152 pixels
    // high, whatever its rows ask for.
    mTextArea.setColumns(20);
    mTextArea.setEditable(false);
    mTextArea.setFont(new Font("Tahoma", 0, 11));
    mTextArea.setRows(5);
    jScrollPane1.setViewportView(mTextArea);

    mAlwaysButton.setText("Always");
    mAlwaysButton.setToolTipText("accept this certificate for all connections to this appliance.");
    mAlwaysButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        actionAlways(evt);
      }
    });

    jButton2.setText("Once");
    jButton2.setToolTipText("accept this certificate for this one connection");
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        actionOnce(evt);
      }
    });

    jButton3.setText("Never");
    jButton3.setToolTipText("never accept connection with this appliance with this certificate");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        actionNever(evt);
      }
    });

    jLabel2.setText("Could not validate certificate:");

    mReasonLabel.setText("reason");

    jLabel3.setText("Details:");

    mTopTextArea.setColumns(20);
    mTopTextArea.setEditable(false);
    mTopTextArea.setFont(new Font("Tahoma", 0, 11));
    mTopTextArea.setRows(5);
    jScrollPane2.setViewportView(mTopTextArea);

    mAllAlways.setText("All Always");
    mAllAlways.setToolTipText("accept all certificates always until application is restarted");
    mAllAlways.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        actionAllAlways(evt);
      }
    });

    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    // Horizontally the two text panes stretch with the panel from widths of 410 and 420, and in
    // the button row a stretchable gap keeps All Always at the left and the other three at the
    // right.
    layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 410, Short.MAX_VALUE).addContainerGap()).add(jScrollPane2, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE).add(GroupLayout.TRAILING, layout.createSequentialGroup().add(mAllAlways).addPreferredGap(LayoutStyle.RELATED, 95, Short.MAX_VALUE).add(mAlwaysButton).addPreferredGap(LayoutStyle.RELATED).add(jButton2).add(35, 35, 35).add(jButton3).add(18, 18, 18)).add(layout.createSequentialGroup().add(layout.createParallelGroup(GroupLayout.LEADING).add(jLabel1).add(layout.createSequentialGroup().add(jLabel2).addPreferredGap(LayoutStyle.RELATED).add(mReasonLabel))).addContainerGap(239, Short.MAX_VALUE)).add(layout.createSequentialGroup().add(jLabel3).addContainerGap(384, Short.MAX_VALUE)))));
    // Vertically the details pane is fixed at 60 pixels and the chain pane at 152, while a
    // stretchable gap pushes the button row to the bottom.
    layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel2).add(mReasonLabel)).addPreferredGap(LayoutStyle.RELATED).add(jLabel1).addPreferredGap(LayoutStyle.RELATED).add(jScrollPane2, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(jLabel3).addPreferredGap(LayoutStyle.RELATED).add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout.createParallelGroup(GroupLayout.BASELINE).add(jButton3).add(jButton2).add(mAlwaysButton).add(mAllAlways)).addContainerGap()));
  }// </editor-fold>
//GEN-END:initComponents

  private void actionAllAlways(ActionEvent evt) {
    // Sets DefaultTrustManager's accept-all switch through a static call, then answers kAlways, as
    // the Always button does.
    DefaultTrustManager.setAcceptAllCertificates(true);
    mResult = CertificateController.kAlways;
    // Hiding the modal owner ends its setVisible(true) call in CertificateController, which then
    // disposes it and reads the result.
    mOwner.setVisible(false);
  }

  private void actionAlways(ActionEvent evt) {
    mResult = CertificateController.kAlways;
    mOwner.setVisible(false);
  }

  private void actionOnce(ActionEvent evt) {
    mResult = CertificateController.kOnce;
    mOwner.setVisible(false);
  }

  private void actionNever(ActionEvent evt) {
    mResult = CertificateController.kNever;
    mOwner.setVisible(false);
  }


  /**
   * Must be called before the dialog is shown; the handlers hide this component to close it.
   */
  public void setOwner(Component owner) {
    mOwner = owner;
  }

  public JTextArea getTopTextArea() {
    return mTopTextArea;
  }

  public JTextArea getTextArea() {
    return mTextArea;
  }

  /**
   * Read by CertificateController after the dialog closes: the answer of the button last pressed,
   * or kNever when none was.
   */
  public int getResult() {
    return mResult;
  }

  public JLabel getReasonLabel() {
    return mReasonLabel;
  }

  public JButton getAlwaysButton() {
    return mAlwaysButton;
  }
}
