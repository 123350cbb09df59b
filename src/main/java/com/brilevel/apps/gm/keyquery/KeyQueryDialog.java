/*
 * Shows the key query form in a dialog owned by the front frame: a CorePanel built from the
 * preference manager, executor and value list fills a scroll pane, above a bar with a remember
 * checkbox and Find and Cancel buttons. Both buttons only hide the dialog, so the caller learns
 * which one ended it through isFindAction and reads the form through getCorePanel. On Find, the
 * checkbox decides whether CorePanel stores the form values or the stored query values are wiped.
 * The checkbox state is then saved under its own preference key, so the next dialog opens with it.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreui.FrontFrame;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.prefs.BackingStoreException;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

public class KeyQueryDialog extends JDialog {

    /**
     * Creates new form KeyQueryDialog
     */
    public KeyQueryDialog(PreferenceManager pm, GenericExecutor exec, List values) {
        // initComponents must run first because it creates the scroll pane and checkbox used
        // below; it also sets an empty title, so the real title is set after it.
        super(FrontFrame.getFrontFrame());
        initComponents();
        setTitle(SimpleAttribute.getDisplay(PackageKeys.kDataEncryptionKeyList));
        mCorePanel = new CorePanel(pm, exec,  values);
        mScrollPane.setViewportView(mCorePanel);
        mPreferenceManager = pm;
        // A missing stored value leaves the checkbox at its default of selected; any stored text
        // other than "true", ignoring case, clears it, as Boolean.valueOf parses it.
        String remember = mPreferenceManager.getPreferences().get(KeyQueryUtil.getPreferenceRememberValuesCheckboxKey(), null);
        if (remember != null)
            mRememberCheckBox.setSelected(Boolean.valueOf(remember));
        // Making Find the default button lets Enter in the form run the Find path.
        getRootPane().setDefaultButton(mFindButton);
    }

    /**
     * Stays false unless Find was pressed; Cancel and closing the window both leave it false, so
     * callers should read false as a cancel.
     */
    public boolean isFindAction() {
        return mIsFindAction;
    }

    public CorePanel getCorePanel() {
        return mCorePanel;
    }

    private void initComponents() {
        mButtonPanel = new JPanel();
        mCancelButton = new JButton();
        mFindButton = new JButton();
        mRememberCheckBox = new JCheckBox();
        mCoreContainerPanel = new JPanel();
        mScrollPane = new JScrollPane();

        // Closing through the window frame disposes the dialog, while the buttons only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("");

        mCancelButton.setText("Cancel");
        mCancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        mFindButton.setText("Find");
        mFindButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                findButtonActionPerformed(evt);
            }
        });

        mRememberCheckBox.setSelected(true);
        mRememberCheckBox.setText("Remember Form Values");
        mRememberCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mRememberCheckBox.setMargin(new Insets(0, 0, 0, 0));

        GroupLayout mButtonPanelLayout = new GroupLayout(mButtonPanel);
        mButtonPanel.setLayout(mButtonPanelLayout);
        // The flexible 473-pixel gap pushes Find and Cancel to the right edge and keeps the
        // checkbox at the left.
        mButtonPanelLayout.setHorizontalGroup(
            mButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mButtonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mRememberCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 473, Short.MAX_VALUE)
                .addComponent(mFindButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mCancelButton)
                .addContainerGap())
        );
        mButtonPanelLayout.setVerticalGroup(
            mButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mButtonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mFindButton)
                    .addComponent(mCancelButton)
                    .addComponent(mRememberCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getContentPane().add(mButtonPanel, java.awt.BorderLayout.SOUTH);

        mScrollPane.setBorder(null);

        GroupLayout mCoreContainerPanelLayout = new GroupLayout(mCoreContainerPanel);
        mCoreContainerPanel.setLayout(mCoreContainerPanelLayout);
        // The scroll pane prefers 791 by 356 pixels and can grow without limit, which sets the
        // dialog's packed size.
        mCoreContainerPanelLayout.setHorizontalGroup(
            mCoreContainerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 791, Short.MAX_VALUE)
        );
        mCoreContainerPanelLayout.setVerticalGroup(
            mCoreContainerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 356, Short.MAX_VALUE)
        );

        getContentPane().add(mCoreContainerPanel, java.awt.BorderLayout.CENTER);

        pack();
    }

    private void findButtonActionPerformed(ActionEvent evt) {
        mIsFindAction = true;
        if (mRememberCheckBox.isSelected()) {
            mCorePanel.savePreferences();
        } else {
            // The old checkbox state must be read before it is overwritten at the end of this
            // method; otherwise unticking would never trigger the wipe. Stored values are removed
            // only when the box goes from ticked to unticked.
            String remember = mPreferenceManager.getPreferences().get(KeyQueryUtil.getPreferenceRememberValuesCheckboxKey(), null);
            if (remember != null && Boolean.valueOf(remember)) {
                try {
                    // Any key with a query prefix is removed, so remembered values for every
                    // executor's IP go, not just this one; the checkbox key has neither prefix and
                    // survives. If listing the keys fails, nothing is removed and the method
                    // carries on.
                    String [] keys = mPreferenceManager.getPreferences().keys();
                    for (int i = 0; i < keys.length; i++)
                        if (KeyQueryUtil.isQueryPeferenceKey(keys[i]))
                            mPreferenceManager.getPreferences().remove(keys[i]);
                } catch (BackingStoreException e) {}
            }
        }
        // This is saved whichever branch ran, so the constructor of the next dialog restores this
        // checkbox state.
        mPreferenceManager.getPreferences().put(KeyQueryUtil.getPreferenceRememberValuesCheckboxKey(), String.valueOf(mRememberCheckBox.isSelected()));
        setVisible(false);
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        setVisible(false);
    }

    private PreferenceManager mPreferenceManager;
    private CorePanel mCorePanel;

    private JPanel mButtonPanel;
    private JButton mCancelButton;
    private JPanel mCoreContainerPanel;
    private JButton mFindButton;
    private JCheckBox mRememberCheckBox;
    private JScrollPane mScrollPane;
    /**
     * Set only by the Find handler and never reset, so once Find is pressed it stays true for the
     * life of this dialog.
     */
    private boolean mIsFindAction = false;

}
