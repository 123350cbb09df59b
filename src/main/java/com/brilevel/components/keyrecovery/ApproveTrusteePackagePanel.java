/*
 * Wraps a quorum selection panel with a read-only trustee name field and an editable verifier
 * field, and hands nearly all work to that inner panel. Callers first pass in a DataFort through
 * one of the setDataFort overloads, which store it and forward it (or null) to the quorum panel.
 * getCardProvider then builds a card provider once from the quorum panel and its recovery card
 * map, choosing the crypto3 variant when the stored DataFort reports crypto3. getReadyCardIds
 * turns the quorum panel's current quorum into card id strings. The action, refresh and remote
 * authorization methods pass straight through to the quorum panel.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.coreui.SwingWorkerX;

import java.util.ArrayList;
import java.util.List;

public class ApproveTrusteePackagePanel extends javax.swing.JPanel {

    public ApproveTrusteePackagePanel() {
        super();
        initComponents();
    }


    /**
     * Returns the inner quorum panel itself, so any status the caller reports is shown there; this
     * compiles only because QuorumSelectionPanel is a StatusDisplay.
     */
    public StatusDisplay getStatusDisplay() {
        return quorumSelectionPanel;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        verifierText = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel2 = new javax.swing.JLabel();
        trusteeText = new javax.swing.JTextField();
        // Every delegating method below uses this field, so it is valid only after initComponents
        // has run; the constructor calls initComponents before anything else can.
        quorumSelectionPanel = new com.brilevel.components.keyrecovery.QuorumSelectionPanel();

        jLabel1.setText("Verifier"); // NOI18N

        verifierText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                verifierTextActionPerformed(evt);
            }
        });

        jLabel2.setText("Name"); // NOI18N

        // The trustee name is display only: the user cannot type into it, and only setTrusteeName
        // and clear change it.
        trusteeText.setEditable(false);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, quorumSelectionPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(jLabel2)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(trusteeText, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(jLabel1)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(verifierText, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 437, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.LEADING, jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(trusteeText, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(verifierText, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 19, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(quorumSelectionPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void verifierTextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_verifierTextActionPerformed
    }//GEN-LAST:event_verifierTextActionPerformed

    private DataFort m_df = null;

    /**
     * Sends the call to the three-argument overload with no remote address and no action. A
     * RemoteAuthorizationException from that path is treated as unreachable: with assertions
     * enabled it raises an AssertionError, otherwise it is dropped silently.
     */
    public void setDataFort(DataFort df) throws ResponseException {
         try {
             setDataFort(df, null, null);
         } catch (RemoteAuthorizationException e) {
             assert false;
         }
    }

    public DataFort getDataFort() {
        return m_df;
    }

    /**
     * Stores df even when it is null. A non-null DataFort goes to the quorum panel together with
     * the action; a null one clears the quorum panel through its one-argument setter, and the
     * action is then ignored.
     */
    public void setDataFort(DataFort df, SwingWorkerX action)
            throws ResponseException, RemoteAuthorizationException {
        m_df = df;
        if (df != null) {
            quorumSelectionPanel.setDataFort(df, action);
        } else {
            quorumSelectionPanel.setDataFort(null);
        }
    }

    /**
     * Like the two-argument form, but also passes remoteAddress on to the quorum panel. The
     * one-argument overload reaches this method with a null address and a null action.
     */
    public void setDataFort(DataFort df, String remoteAddress,
            SwingWorkerX action) throws ResponseException, RemoteAuthorizationException {
        m_df = df;
        if (df != null) {
            m_df = df;
            quorumSelectionPanel.setDataFort(df, remoteAddress, action);
        } else {
            quorumSelectionPanel.setDataFort(null);
        }
    }

    /**
     * Only forwards the callback to the quorum panel; this panel keeps no remote authorization
     * state of its own.
     */
    public void raEnabledCallback() {
        quorumSelectionPanel.raEnabledCallback();
    }


    public void setAction(SwingWorkerX action) {
        quorumSelectionPanel.setAction(action);
    }

    public SwingWorkerX getAction() {
        return quorumSelectionPanel.getAction();
    }


    /**
     * Refreshing the recovery cards is done entirely by the quorum panel; the trustee and verifier
     * fields are left as they are.
     */
    public void refreshRecoveryCards() {
        quorumSelectionPanel.refresh();
    }

    /**
     * Empties both text fields. It leaves the stored DataFort, the cached card provider and the
     * quorum panel unchanged.
     */
    public void clear() {
        trusteeText.setText("");
        setVerifier("");
    }


    /**
     * Sets the text whether or not the field is currently editable; editability only limits what
     * the user can type.
     */
    public void setVerifier(String verifier) {
        verifierText.setText(verifier);
    }

    public String getVerifier() {
        return verifierText.getText();
    }

    public void setVerifierEditable(boolean isEditable) {
        verifierText.setEditable(isEditable);
    }

    public boolean isVerifierEditable() {
        return verifierText.isEditable();
    }

    public void setTrusteeName(String trusteeName) {
        trusteeText.setText(trusteeName);
    }

    public String getTrusteeName() {
        return trusteeText.getText();
    }

    /**
     * Filled on the first getCardProvider call and reused from then on. setDataFort does not reset
     * it, so the variant chosen at that first call stays in use even if a DataFort of the other
     * kind is stored later.
     */
    private CardProvider m_cp = null;

    /**
     * Requires a non-null DataFort to have been stored before the first call, because the crypto3
     * check is made on m_df. Both provider variants get the same two inputs: the quorum panel and
     * its current recovery card map.
     */
    public CardProvider getCardProvider() {
        if (m_cp == null) {
            if (m_df.isCrypto3()) {
                m_cp = new com.brilevel.components.crypto3.KnownCardProvider(
                        quorumSelectionPanel, this.quorumSelectionPanel.getRecoveryCardsMap());
            } else {
                m_cp = new KnownCardProvider(quorumSelectionPanel, this.quorumSelectionPanel.getRecoveryCardsMap());
            }
        }
        return m_cp;
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JSeparator jSeparator1;
    private com.brilevel.components.keyrecovery.QuorumSelectionPanel quorumSelectionPanel;
    private javax.swing.JTextField trusteeText;
    private javax.swing.JTextField verifierText;
    // End of variables declaration//GEN-END:variables

    public List<String> getReadyCardIds() {
        // Keeps the order of the quorum. For example, a quorum of two cards gives a list of their
        // two id strings in that same order, and an empty quorum gives an empty list.
        List<RecoveryCardInfo> quorum = quorumSelectionPanel.getQuorum();
        List<String> ids = new ArrayList<String>(quorum.size());
        for (RecoveryCardInfo rci : quorum) {
            ids.add(rci.getIdStr());
        }
        return ids;
    }

    /**
     * Whether remote authorization is enabled or allowed is decided by the quorum panel alone;
     * these three methods only pass the question or the setting through.
     */
    public boolean isRemoteAuthorizationEnabled() {
        return quorumSelectionPanel.isRemoteAuthorizationEnabled();
    }

    public void setRemoteAuthorizationAllowable(boolean allowable) {
        quorumSelectionPanel.setRemoteAuthorizationAllowable(allowable);
    }

    public boolean isRemoteAuthorizationAllowable() {
        return quorumSelectionPanel.isRemoteAuthorizationAllowable();
    }

    /**
     * Runs whatever action the quorum panel currently holds, i.e. the one set through setAction or
     * one of the setDataFort overloads.
     */
    public void runAction() {
        quorumSelectionPanel.runAction();
    }
}
