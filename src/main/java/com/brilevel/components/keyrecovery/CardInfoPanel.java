/*
 * Shows the type, id, state and version of one smart card and offers two actions on it. setCard
 * reads those values according to the card's concrete class: crypto2 recovery, admin or system
 * cards, or the default logical card of a crypto3 card. It stores the card and enables the buttons
 * only when a card is given; a null card blanks the fields instead. The manufacturing info button
 * reads and shows the card's manufacturing data and then warm-resets the card. The zeroize button
 * asks for confirmation, runs zeroize through a SwingWorkerX behind a progress monitor, reports
 * the result, and calls setCard again on the same card so the fields show its new state.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.card.crypto2.Crypto2Card;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto2.InternalCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Performance;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.ProgressMonitor;

public class CardInfoPanel extends javax.swing.JPanel {

    public CardInfoPanel() {
        super();
        initComponents();
    }
    /**
     * Holds the last non-null card passed to setCard. setCard(null) does not clear it; it only
     * disables the two buttons that would use it.
     */
    NetAppSmartCard mSmartCard = null;


    public void setCard(NetAppSmartCard card) throws SmartCardException {
        // The button state and mSmartCard are updated before any card is read. If a later read
        // throws SmartCardException, they stay updated while the text fields keep their previous
        // values.
        zeroizeButton.setEnabled(card != null);
        jButton2.setEnabled(card != null);
        if (card != null) {
            mSmartCard = card;
            String id = "";
            String state = "";
            // Defaults used when the card matches none of the handled classes: empty id, state and
            // version, and the type text "No Card".
            String type = "No Card";
            String version = "";
            if (card instanceof DataRecoveryCard) {
                DataRecoveryCard dcard = (DataRecoveryCard) card;
                id = dcard.getCryptoHeaderIdStr();
                int stateInt = dcard.getAppletState();
                // The type text joins the card label and security domain with an at sign, e.g.
                // label L and domain D give "Recovery Card: L@D".
                type = "Recovery Card: " + dcard.getCardLabel() + "@" + dcard.getSecurityDomain();
                version = dcard.getAppletVersionHexString();
                // Numeric applet state codes: 0 shows Normal, 1 shows New, and any other value
                // shows Initializing. The admin and system card branches use the same mapping.
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        // A new card whose label is still exactly "drcard" is shown with its label
                        // as not set, rather than under that label.
                        if ("drcard".equals(dcard.getCardLabel())) {
                            type = "Recovery Card: <not set>";
                        }
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof AdminCard) {
                AdminCard acard = (AdminCard) card;
                // Admin and system cards show their random id, while recovery cards show the
                // crypto header id.
                id = acard.getRandomId();
                int stateInt = acard.getAppletState();
                type = "Admin Card";
                version = acard.getAppletVersionHexString();
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof InternalCard) {
                InternalCard icard = (InternalCard) card;
                id = icard.getRandomId();
                int stateInt = icard.getAppletState();
                type = "System Card";
                version = icard.getAppletVersionHexString();
                switch (stateInt) {
                    case 0:
                        state = "Normal";
                        break;
                    case 1:
                        state = "New";
                        break;
                    default:
                        state = "Initializing";
                        break;
                }
            } else if (card instanceof Crypto3Card) {
                // For crypto3 cards only the default logical card is examined. If it is neither a
                // recovery nor a system card, every field keeps its default, including the "No
                // Card" type text.
                com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalCard log = (
                        (Crypto3Card) card).getDefault();
                if (log instanceof Crypto3LogicalRecoveryCard) {
                    com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard rc = (
                            com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard) log;
                    type = "Recovery Card: " + rc.getUserDisplay();
                    id = rc.getIdStr();
                    version = log.getVersion();
                    // Crypto3 cards report their state as a ready-made string, so no code mapping
                    // is needed here.
                    state = rc.getState();
                } else if (log instanceof com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalSystemCard) {
                    com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalSystemCard sc = (
                            com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalSystemCard) log;
                    type = "System Card";
                    id = sc.getIdStr();
                    version = log.getVersion();
                    state = sc.getState();
                }
            } else {
                // An unrecognised card class is only logged at debug level; the fields then show
                // the defaults set above.
                Crypto2KeyHierarchy.mLogger.debug("Unknown card inserted for cardinfo");
            }
            cardId.setText(id);
            cardState.setText(state);
            cardType.setText(type);
            cardVersion.setText(version);
        } else {
            clearInfo();
        }
    }


    public NetAppSmartCard getCard() {
        return mSmartCard;
    }

    /**
     * Sets the same fields as setCard, but with the no-card text. It does not change mSmartCard or
     * the buttons.
     */
    public void clearInfo() {
        cardId.setText("");
        cardState.setText("");
        cardType.setText("No Card Inserted.");
        cardVersion.setText("");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        cardType = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        cardState = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        cardId = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        cardVersion = new javax.swing.JTextField();
        zeroizeButton = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setEnabled(false);
        setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        setMinimumSize(new java.awt.Dimension(375, 100));
        setPreferredSize(new java.awt.Dimension(375, 100));

        cardType.setText("unknown"); // NOI18N

        jLabel6.setText("State"); // NOI18N

        cardState.setEditable(false);
        cardState.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cardStateActionPerformed(evt);
            }
        });

        jLabel7.setText("ID"); // NOI18N

        cardId.setEditable(false);
        cardId.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cardIdActionPerformed(evt);
            }
        });

        jLabel8.setText("Version"); // NOI18N

        cardVersion.setEditable(false);

        zeroizeButton.setText("Zeroize..."); // NOI18N
        zeroizeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                zeroizeButtonActionPerformed(evt);
            }
        });

        jButton2.setText("Manufacturing Info..."); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(jButton2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 159, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 117, Short.MAX_VALUE)
                        .add(zeroizeButton))
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(layout.createSequentialGroup()
                                .add(jLabel7)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(cardId, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 229, Short.MAX_VALUE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED))
                            .add(cardType, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jLabel8)
                            .add(jLabel6))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(cardState, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)
                            .add(cardVersion, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 66, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(cardType, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 17, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(8, 8, 8)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(jLabel7)
                            .add(cardId, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(jLabel6)
                            .add(cardState, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(8, 8, 8)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(jLabel8)
                            .add(cardVersion, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 7, Short.MAX_VALUE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jButton2)
                    .add(zeroizeButton))
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Builds the message from a header line followed by the data read from the card. Crypto3 cards
     * are read through their default logical card; any other card is read as a crypto2 card. If a
     * read throws SmartCardException, the whole text is replaced by one error line.
     */
    private void showManufacturingInfo() {
        String text = "";
        if (mSmartCard == null) {
            text = "No Card inserted.";
        } else if (mSmartCard instanceof Crypto3Card) {
            try {
                Crypto3LogicalCard card = ((Crypto3Card) mSmartCard).getDefault();
                text = "Manufacture Info" + ResourceManager.kNewLine;
                text += card.getManInfo();
            } catch (SmartCardException e) {
                text = "There was an error communicating with the card.";
            }
        } else {
            try {
                text = "Manufacture date: " + ((Crypto2Card) mSmartCard).getManufacturingString() + ResourceManager.kNewLine;
                text += ((Crypto2Card) mSmartCard).getCPLC();
            } catch (SmartCardException e) {
                text = "There was an error communicating with the card.";
            }
        }
        Feedback.show(text);
        // The card is warm-reset after the message is shown, whether or not the read succeeded.
        // Any exception from the reset is ignored, so it never reaches the user.
        if (mSmartCard != null) {
            try {
                mSmartCard.warmReset();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Hides the nearest enclosing JDialog if the panel sits in one; otherwise the call does
     * nothing.
     */
    private void cancelAction() {
        JDialog dialog = (JDialog) CISwingUtilities.findParent(this, JDialog.class);
        if (dialog != null) {
            dialog.setVisible(false);
        }
    }


    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        showManufacturingInfo();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void zeroizeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_zeroizeButtonActionPerformed
        // Nothing happens unless the user confirms, because zeroizing deletes key material on the
        // card.
        if (Feedback.question(
                "Are you sure? Zeroizing deletes key material on the smart card.")) {
            // find the parent dialog if there is one,
            // else set the owner to the frontframe
            Component own = CISwingUtilities.findParent(this, JDialog.class);
            // The monitor covers the range 0 to 100 and is set only once, to 5. It is closed in
            // finished, and it pops up only if the work is still running once the 500 ms decision
            // delay has passed.
            final ProgressMonitor pm =
                    new ProgressMonitor(own == null ? FrontFrame.getFrontFrame() : own,
                    "Card Zeroization", "Sending commands..", 0, 100);
            pm.setProgress(5);
            pm.setMillisToDecideToPopup(500);

            // The button is disabled so a second zeroize cannot start while one is running.
            // finished turns it back on whatever the outcome.
            zeroizeButton.setEnabled(false);
            new SwingWorkerX() {

                @Override
                public Object construct() {
                    // construct never throws. It returns null on success or the caught exception,
                    // and finished reads that value back through getValue.
                    try {
                        Performance.time("card zeroize start.");
                        // Crypto3 cards zeroize through their own class; every other card is cast
                        // to a crypto2 card for the same call.
                        if (mSmartCard instanceof Crypto3Card) {
                            ((Crypto3Card) mSmartCard).zeroize();
                        } else {
                            ((Crypto2Card) mSmartCard).zeroize();
                        }
                        Performance.time("card zeroize stop.");
                        return null;
                    } catch (Exception e) {
                        return e;
                    }
                }

                @Override
                public void finished() {
                    Object obj = getValue();
                    pm.close();
                    // A non-null value means zeroize failed. A SmartCardException gets the message
                    // about error codes and any other exception gets the general message. Both are
                    // logged as warnings with the exception before the error is shown.
                    if (obj != null) {
                        String msg = "There was an error zeroizing the card.";
                        if (obj instanceof SmartCardException) {
                            msg = "Some commands returned error codes when zeroizing.";
                        }
                        Exception e = (Exception) obj;
                        NetAppSmartCardManager.mLogger.warn("Errors during zeroize of card.", e);
                        Feedback.error(msg);
                    } else {
                        Feedback.show("Card has been successfully zeroized.");
                    }
                    // re-set the card
                    try {
                        // Re-reads the same card so the fields show its state after zeroizing. A
                        // SmartCardException here is logged at SEVERE level and not shown to the
                        // user.
                        setCard(mSmartCard);
                    } catch (SmartCardException ex) {
                        java.util.logging.Logger.getLogger(CardInfoPanel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
                    }
                    zeroizeButton.setEnabled(true);
                }
            }.start();
        }
    }//GEN-LAST:event_zeroizeButtonActionPerformed

    private void cardStateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cardStateActionPerformed
    }//GEN-LAST:event_cardStateActionPerformed

    private void cardIdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cardIdActionPerformed
    }//GEN-LAST:event_cardIdActionPerformed
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField cardId;
    private javax.swing.JTextField cardState;
    private javax.swing.JLabel cardType;
    private javax.swing.JTextField cardVersion;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JButton zeroizeButton;
    // End of variables declaration//GEN-END:variables
}
