/*
 * Panel for linking a key-manager appliance to another DataFort appliance, optionally adding it to
 * a named key-sharing group. setAppliances stores both appliances, fills the group combo box and
 * looks up their trustee, and checkButtons then decides from the trustee, the key-sharing flag and
 * the typed group name whether Link is enabled. Typing, item changes and the combo box timer all
 * re-run checkButtons. Link removes the timer, hides the enclosing dialog and passes the
 * appliances, group name and trustee labels to LinkPolicyPackage.linkAction; doTrustees offers a
 * trustee setup dialog and re-checks the trustee afterwards.
 */
package com.brilevel.apps.gm;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.components.datafort.panels.lkm.LinkPolicyPackage;
import com.brilevel.components.keyrecovery.QuickTrusteeSetup;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class LinkAppliancesPanel extends javax.swing.JPanel implements ActionListener {

    /**
     * Creates new form LinkAppliancesPanel
     */
    public LinkAppliancesPanel() {
        initComponents();
        // Passes this panel as the timer's ActionListener, so each action it delivers runs
        // checkButtons; closeActionPerformed removes the timer again.
        mTimer = CISwingUtilities.addComboBoxTimer( mKeySharingGroupComboBox, this );
    }

    public void setAppliances(DataFort_LKM lkm, DataFort df) {
        // Both appliances are required; the host name calls below dereference them.
        assert (lkm != null && df != null);

        m_lkm = lkm;
        m_df = df;

        labelLink.setText("Linking " + m_lkm.getHostName() + " to " + m_df.getHostName());

        // If the group names cannot be fetched, the combo box items are cleared and setup
        // continues.
        try {
            KeySharingGroups keys = (KeySharingGroups) PkgFactory.getInstance().getPackage(
                    KeySharingGroups.kIdentifier);
            List values = keys.getKeySharingGroupNames(m_lkm);
            // The last argument tells the group package whether the target is itself a key
            // manager, the same test checkButtons uses to lock the combo box.
            keys.setKeySharingComboBox(mKeySharingGroupComboBox, values, m_df instanceof DataFort_LKM);
        } catch (ResponseException ex) {
            mKeySharingGroupComboBox.removeAllItems();
        }
        if (m_il == null) {
            m_il = new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    checkButtons();
                }
            };
        }
        // Runs last so the trustee lookup and checkButtons see both appliances and the filled
        // combo box.
        checkTrustee();
    }

    /**
     * Looks up the trustee ID that the target holds for the key manager; null when either
     * appliance is unset, which setTrustee treats as no trustee.
     */
    void checkTrustee() {
        String thisTrustee = null;
        if (m_lkm != null && m_df != null) {
            thisTrustee = m_df.getTrusteeID(m_lkm);
        }
        setTrustee(thisTrustee);
    }

    /**
     * A non-null ID needs both appliances set, since the trustee labels are then fetched from each
     * of them.
     */
    public void setTrustee(String ID) {
        mTrusteeId = ID;

        if (ID == null) {
            // There is no trustee!
            labelExisting.setText("Use \"" + LinkPolicyPackage.TrusteeMenuIndicator + "\"");
            dflabel = null;
            lkmlabel = null;
        } else {
            // It exists, show it and fetch the trustee labels
            labelExisting.setText(USING_TRUSTEE + ID + ".");
            dflabel = m_lkm.getTrusteeLabel(m_df);
            lkmlabel = m_df.getTrusteeLabel(m_lkm);
        }

        // Link enablement depends on mTrusteeId, so the buttons are rechecked after every change.
        checkButtons();
    }

    /**
     * Only stores the flag; it takes effect at the next checkButtons run, such as the one
     * setAppliances triggers, so calling it before setAppliances avoids a stale button state.
     */
    public void setShowKeySharing(boolean v) {
        mUseKeySharing = v;
    }

    public void actionPerformed(ActionEvent ae) {
        this.checkButtons();
    }

    /**
     * With key sharing on, Link needs a trustee and a non-empty group name without spaces: with a
     * trustee, "finance" enables Link, "finance team" disables it and shows a message, and an
     * empty name disables it silently. Without key sharing the group panel is hidden and Link is
     * enabled whatever the trustee.
     */
    public void checkButtons() {
        // Clears any earlier validation message so only the current one shows.
        labelProgress.setText("");
        if (mUseKeySharing) {
            if (mTrusteeId == null) {
                buttonLink.setEnabled(false);
                // The group can be chosen or typed only when the target is not itself a key
                // manager.
                mKeySharingGroupComboBox.setEnabled(!(m_df instanceof DataFort_LKM));
                mKeySharingGroupComboBox.setEditable(!(m_df instanceof DataFort_LKM));
            } else {
                // Read through the same helper doLink uses, so the name validated here is the name
                // that gets submitted.
                String keySharingGroup = CISwingUtilities.getComboBoxTimerText(mKeySharingGroupComboBox);
                if (!DString.isEmpty(keySharingGroup)) {
                    if (keySharingGroup.indexOf(" ") != -1) {
                        labelProgress.setText("Group Names may not contain spaces.");
                        buttonLink.setEnabled(false);
                    } else {
                        buttonLink.setEnabled(true);
                    }
                } else {
                    buttonLink.setEnabled(false);
                }
                mKeySharingGroupComboBox.setEnabled(!(m_df instanceof DataFort_LKM));
                mKeySharingGroupComboBox.setEditable(!(m_df instanceof DataFort_LKM));
            }

        } else {
            // mUseKeySharing is false on this branch, so the group panel is hidden.
            mKeySharingPanel.setVisible(mUseKeySharing);
            this.buttonLink.setEnabled(true);
            mKeySharingGroupComboBox.setEnabled(false);
            mKeySharingGroupComboBox.setEditable(false);
        }

    }

    /**
     * Disables Link so a second click cannot start another link.
     */
    public void setRunning(boolean running) {
        mRunning = true;
        this.buttonLink.setEnabled(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        labelLink = new JLabel();
        buttonLink = new JButton();
        labelProgress = new JLabel();
        mKeySharingPanel = new JPanel();
        jLabel6 = new JLabel();
        mKeySharingGroupComboBox = new JComboBox<>();
        labelExisting = new JLabel();
        jLabel3 = new JLabel();

        setMinimumSize(new Dimension(400, 200));
        // Placeholder, replaced by setAppliances with the two host names.
        labelLink.setText("Linking LKM1 and DataFort1");

        buttonLink.setText("Link");
        buttonLink.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonLinkActionPerformed(evt);
            }
        });

        labelProgress.setText(" ");

        jLabel6.setText("Add appliance to the key sharing group:");

        mKeySharingGroupComboBox.setEditable(true);
        // Placeholder items, replaced by setAppliances.
        mKeySharingGroupComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        mKeySharingGroupComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                keySharingGroupItemStateChanged(evt);
            }
        });
        // Caret moves, key presses, releases and typed keys all re-run checkButtons, so the Link
        // button and the spaces message track the text as it is typed.
        mKeySharingGroupComboBox.addInputMethodListener(new InputMethodListener() {
            public void caretPositionChanged(InputMethodEvent evt) {
                keySharingKeyTypedX(evt);
            }
            public void inputMethodTextChanged(InputMethodEvent evt) {
            }
        });
        mKeySharingGroupComboBox.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                keySharingKeyTyped(evt);
            }
            public void keyReleased(KeyEvent evt) {
                keySharingKeyTyped(evt);
            }
            public void keyTyped(KeyEvent evt) {
                keySharingKeyTyped(evt);
            }
        });

        // Placeholder text, replaced by setTrustee.
        labelExisting.setText("Use \"Trustee -> Create Trustee Link...\"");

        jLabel3.setText("Trustee Link is required.");

        GroupLayout mKeySharingPanelLayout = new GroupLayout(mKeySharingPanel);
        mKeySharingPanel.setLayout(mKeySharingPanelLayout);
        mKeySharingPanelLayout.setHorizontalGroup(
            mKeySharingPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mKeySharingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mKeySharingPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel3)
                    .add(mKeySharingPanelLayout.createParallelGroup(GroupLayout.TRAILING, false)
                        .add(GroupLayout.LEADING, mKeySharingPanelLayout.createSequentialGroup()
                            .add(10, 10, 10)
                            .add(labelExisting, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(GroupLayout.LEADING, mKeySharingPanelLayout.createSequentialGroup()
                            .add(jLabel6)
                            .add(17, 17, 17)
                            .add(mKeySharingGroupComboBox, GroupLayout.PREFERRED_SIZE, 281, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        mKeySharingPanelLayout.setVerticalGroup(
            mKeySharingPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mKeySharingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mKeySharingPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .add(mKeySharingGroupComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel3)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelExisting)
                .addContainerGap(37, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, labelLink, GroupLayout.DEFAULT_SIZE, 513, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(labelProgress, GroupLayout.PREFERRED_SIZE, 432, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, 30, Short.MAX_VALUE)
                        .add(buttonLink))
                    .add(mKeySharingPanel, GroupLayout.DEFAULT_SIZE, 513, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelLink, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mKeySharingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 25, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(buttonLink)
                    .add(labelProgress, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }//GEN-END:initComponents

    private void keySharingKeyTypedX(InputMethodEvent evt) {//GEN-FIRST:event_keySharingKeyTypedX
        this.checkButtons();
    }//GEN-LAST:event_keySharingKeyTypedX

    private void keySharingKeyTyped(KeyEvent evt) {//GEN-FIRST:event_keySharingKeyTyped
        this.checkButtons();
    }//GEN-LAST:event_keySharingKeyTyped

    private void keySharingGroupItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_keySharingGroupItemStateChanged
        this.checkButtons();
    }//GEN-LAST:event_keySharingGroupItemStateChanged

    private void buttonLinkActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonLinkActionPerformed
        this.doLink();
    }//GEN-LAST:event_buttonLinkActionPerformed

    /**
     * When the panel is not inside a JDialog, only the timer is removed.
     */
    public void closeActionPerformed() {
        CISwingUtilities.removeComboBoxTimer( mTimer );
        JDialog jd = (JDialog) CISwingUtilities.findParent(this.buttonLink, JDialog.class);
        if (jd != null) {
            jd.setVisible(false);
        }
    }

    /**
     * Closing comes first: it removes the timer and hides the dialog before linking; the combo box
     * text is still readable afterwards.
     */
    public void doLink() {
        closeActionPerformed();
        setRunning(true);

        String groupName = null;
        if (mUseKeySharing) {
            groupName = CISwingUtilities.getComboBoxTimerText( mKeySharingGroupComboBox );
        } else {
            // Without key sharing no group is sent and the trustee labels are dropped, so
            // linkAction receives nulls for all three.
            dflabel = null;
            lkmlabel = null;
        }

        LinkPolicyPackage pol = (LinkPolicyPackage) PkgFactory.getInstance().getPackage(LinkPolicyPackage.kIdentifier);
        // Argument order is target, key manager, flag, group, then the target's and key manager's
        // trustee labels as fetched in setTrustee.
        pol.linkAction(m_df, m_lkm, mUseKeySharing, groupName, dflabel, lkmlabel);
    }

    /**
     * Shows a trustee setup dialog from the key manager to the target with setAllowRA(false); its
     * callback asks both appliances for their state, hides the dialog and re-runs checkTrustee so
     * the labels and Link button reflect any new trustee.
     */
    void doTrustees() {
        QuickTrusteeSetup sand = new QuickTrusteeSetup();
        sand.setAllowRA(false);
        sand.setSource(m_lkm);
        sand.setTarget(m_df);
        final JDialog d = new JDialog(FrontFrame.getFrontFrame(), "Trustee Setup for Policy Based Key Sharing");

        CISwingUtilities.standardModalDialog(d, sand);
        sand.setCallback(new SwingWorkerX() {

            public Object construct() {
                m_lkm.askState(true);
                m_df.askState(true);
                return null;
            }

            public void finished() {
                d.setVisible(false);
                checkTrustee();
            }
        });

        d.setVisible(true);
        d.dispose();

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton buttonLink;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JComboBox<String> mKeySharingGroupComboBox;
    private JLabel labelExisting;
    private JLabel labelLink;
    private JPanel mKeySharingPanel;
    private JLabel labelProgress;
    // End of variables declaration//GEN-END:variables
    DataFort m_df = null;
    DataFort_LKM m_lkm = null;

    /**
     * Trustee labels in each direction, fetched by setTrustee when a trustee exists and passed to
     * linkAction; null otherwise.
     */
    String lkmlabel = null;
    String dflabel = null;
    /**
     * Null means no trustee link, which keeps Link disabled while key sharing is on.
     */
    String mTrusteeId = null;

    ItemListener m_il = null;
    DocumentListener m_dl = null;
    private boolean mRunning = false;
    private Timer mTimer;
    /**
     * Defaults to false, which hides the key-sharing panel and enables Link at the first
     * checkButtons run.
     */
    private boolean mUseKeySharing;
    
    /**
     * Prefix of the existing-trustee label; setTrustee appends the ID and a period.
     */
    public static final String USING_TRUSTEE = "Using trustee with ID: ";

    /**
     * Exposes the Link button to callers; closeActionPerformed also uses it to find the enclosing
     * dialog.
     */
    public JButton getButtonLink() {
        return buttonLink;
    }

}
