/*
 * Preferences panel for two linked settings: staying logged in and an automatic refresh interval
 * in minutes. The constructor loads the current values from DataFortManager and GMController, and
 * every change to either check box runs setRefreshEnabled, which keeps the refresh controls usable
 * only while staying logged in is ticked. OK and Cancel only hide the parent container; the caller
 * then reads isStayLoggedIn, getRefreshRate and isCancelled.
 */
package com.brilevel.apps.gm;

import com.brilevel.core.models.DataFortManager;

import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class GMPreferences extends JPanel {
    public static final String kStayLoggedIn = "Stay logged in.";
    public static final String kRefresh = "Refresh selected appliances every ";
    public static final String kRefreshRate = "Refresh rate";
    
    /**
     * Lower bound of the spinner and the value it jumps to when refresh is turned on with no
     * usable rate; the upper bound of 20 is set in the constructor.
     */
    public static final int kMinimumRefreshRate = 5; // Minutes

    Container mParent;
    JRootPane mRootPane;
    
    public GMPreferences(Container parent, JRootPane rootPane) {
        mParent = parent;
        mRootPane = rootPane;
        
        initComponents();
        
        // Replaces the placeholder texts that initComponents gave the check boxes and spinner.
        mStayLoggedInCheckBox.setText(kStayLoggedIn);
        mStayLoggedInCheckBox.setToolTipText(kStayLoggedIn);
        // The returned instance is discarded; the stay-logged-in flag is read through a static
        // getter, with any nonzero value meaning ticked.
        DataFortManager.getInstance();
        mStayLoggedInCheckBox.setSelected(DataFortManager.getStayLoggedIn() != 0);
        
        int refreshRate = GMController.getAutoRefreshRate();
        mRefreshCheckBox.setText(kRefresh);
        // A stored rate above zero means automatic refresh is on; zero means off.
        mRefreshCheckBox.setSelected(refreshRate > 0);
        mSpinner.setToolTipText(kRefreshRate);
        SpinnerNumberModel m = (SpinnerNumberModel)mSpinner.getModel();
        m.setMinimum(kMinimumRefreshRate);
        m.setMaximum(20);
        // SpinnerNumberModel.setValue does not check the bounds, so a stored 0 is accepted here;
        // setRefreshEnabled then settles the final value.
        m.setValue(new Integer(refreshRate));

        setRefreshEnabled();
        
        // Makes Enter press OK; skipped when no root pane is supplied.
        if (mRootPane != null) {
            mRootPane.setDefaultButton(mOKButton);
        }
    }
    
    public boolean isStayLoggedIn() {
        return mStayLoggedInCheckBox.isSelected();
    }

    /**
     * Returns 0 unless both check boxes are ticked, so 0 means no automatic refresh; for example,
     * stay logged in ticked, refresh unticked and spinner at 10 gives 0.
     */
    public int getRefreshRate() {
        int refreshRate = 0;
        if (mStayLoggedInCheckBox.isSelected() && mRefreshCheckBox.isSelected()) {
            refreshRate = ((Integer)mSpinner.getModel().getValue()).intValue();
        }
        return refreshRate;
    }

    /**
     * Keeps refresh tickable only while stay logged in is ticked, with the spinner and minutes
     * label following refresh. It then writes getRefreshRate back to the spinner, so unticking
     * either box sets the spinner to 0 and ticking both again starts it at kMinimumRefreshRate,
     * not the earlier value: spinner 10, untick refresh gives 0, tick refresh gives 5.
     */
    private void setRefreshEnabled() {
        boolean checked = mStayLoggedInCheckBox.isSelected();
        // Captured before the refresh box is changed below; since refresh is then forced off
        // whenever stay logged in is off, checked && slChecked matches the box's new state.
        boolean slChecked = mRefreshCheckBox.isSelected();
        
        boolean original = mRefreshCheckBox.isSelected();
        // Unticking stay logged in also unticks refresh, so ticking it again does not restore
        // refresh.
        mRefreshCheckBox.setSelected(checked && original);
        mRefreshCheckBox.setEnabled(checked);
        mSpinner.setEnabled(checked && slChecked);
        mMinutesLabel.setEnabled(checked && slChecked);
        
        int value = getRefreshRate();
        if (value == 0) {
            if (mStayLoggedInCheckBox.isSelected() && mRefreshCheckBox.isSelected()) {
                value = kMinimumRefreshRate;
            }
        }
        
        SpinnerNumberModel mod = (SpinnerNumberModel)mSpinner.getModel();
        mod.setValue(new Integer(value));
    }
    
    /**
     * Set only by Cancel; OK leaves it false.
     */
    private boolean mCancelled = false;
    
    public boolean isCancelled() {
        return mCancelled;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
        mStayLoggedInCheckBox = new JCheckBox();
        mOKButton = new JButton();
        mCancelButton = new JButton();
        mRefreshCheckBox = new JCheckBox();
        mSpinner = new JSpinner();
        mMinutesLabel = new JLabel();

        // The quoted texts are placeholders; the constructor sets the real labels from the class
        // constants.
        mStayLoggedInCheckBox.setText("kStayLoggedIn");
        mStayLoggedInCheckBox.setToolTipText("runtime");
        mStayLoggedInCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mStayLoggedInCheckBox.setMargin(new Insets(0, 0, 0, 0));
        // Check box change listeners fire on any button model change, such as rollover or press,
        // so setRefreshEnabled runs often and must give the same result when repeated.
        mStayLoggedInCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                stayLoggedInStateChange(evt);
            }
        });

        mOKButton.setText("OK");
        mOKButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okActionPerformed(evt);
            }
        });

        mCancelButton.setText("Cancel");
        mCancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        mRefreshCheckBox.setText("kRefresh");
        mRefreshCheckBox.setToolTipText("");
        mRefreshCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        mRefreshCheckBox.setMargin(new Insets(0, 0, 0, 0));
        mRefreshCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                refreshStateChange(evt);
            }
        });

        mSpinner.setToolTipText("runtime");

        mMinutesLabel.setText("minutes");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap(277, Short.MAX_VALUE).add(mOKButton)
                        .addPreferredGap(LayoutStyle.RELATED).add(mCancelButton).addContainerGap()).add(
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup().add(20, 20, 20).add(
                                        mRefreshCheckBox, GroupLayout.PREFERRED_SIZE, 225,
                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(mSpinner,
                                        GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                                        LayoutStyle.RELATED).add(mMinutesLabel)).add(
                                mStayLoggedInCheckBox)).addContainerGap(63, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup().add(22, 22, 22).add(mStayLoggedInCheckBox).addPreferredGap(
                        LayoutStyle.RELATED).add(
                        layout.createParallelGroup(GroupLayout.BASELINE).add(mRefreshCheckBox).add(mMinutesLabel).add(
                                mSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED, 205, Short.MAX_VALUE).add(
                                layout.createParallelGroup(GroupLayout.BASELINE).add(mCancelButton).add(mOKButton))
                        .addContainerGap()));
    }// GEN-END:initComponents

    private void refreshStateChange(ChangeEvent evt) {// GEN-FIRST:event_refreshStateChange
        setRefreshEnabled();
    }// GEN-LAST:event_refreshStateChange

    private void stayLoggedInStateChange(ChangeEvent evt) {// GEN-FIRST:event_stayLoggedInStateChange
        setRefreshEnabled();
    }// GEN-LAST:event_stayLoggedInStateChange

    /**
     * OK only hides the parent, so isCancelled reports false.
     */
    private void okActionPerformed(ActionEvent evt) {// GEN-FIRST:event_okActionPerformed
        mParent.setVisible(false);
    }// GEN-LAST:event_okActionPerformed

    private void cancelActionPerformed(ActionEvent evt) {// GEN-FIRST:event_cancelActionPerformed
        // Set before hiding so isCancelled is already true when the parent disappears.
        mCancelled = true;
        mParent.setVisible(false);
    }// GEN-LAST:event_cancelActionPerformed

    // Variables declaration - do not modify
    private JCheckBox mStayLoggedInCheckBox;
    private JButton mOKButton;
    private JButton mCancelButton;
    private JCheckBox mRefreshCheckBox;
    private JSpinner mSpinner;
    private JLabel mMinutesLabel;
    // End of variables declaration
}
