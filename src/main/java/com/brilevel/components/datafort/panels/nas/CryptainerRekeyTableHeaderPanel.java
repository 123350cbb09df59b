/*
 * Builds the header shown above the Cryptainer rekey table: a current-job area with status and
 * message lines, plus Pause, Resume, Cancel, Refresh and New Rekey buttons. The constructor lays
 * out the components, gives four of the buttons their action commands and routes all five to one
 * listener. The owner uses the getters to compare event sources and toggle buttons, and uses the
 * setters to show or hide the job lines. Refresh gets no command, so the listener tells it apart
 * by its source.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class CryptainerRekeyTableHeaderPanel
    extends JPanel
{

    /**
     * initComponents must run first, since every component field is null until it creates them.
     */
    public CryptainerRekeyTableHeaderPanel(ActionListener listener) {
        initComponents();
        // Pause and cancel use the key form of their action identifiers, and the table panel
        // passes the cancel command straight on for execution.
        mPauseButton.setActionCommand(SimpleAttribute.getKey(Actions.df.nas.
            cryptainer.kRekeyPause));
        mResumeButton.setActionCommand(Actions.df.nas.cryptainer.kRekeyResume);
        mCancelButton.setActionCommand(SimpleAttribute.getKey(Actions.df.nas.
            cryptainer.kRekeyCancel));
        // The new job command is the key of NewCryptainerRekeyJobPackage's identifier; the table
        // panel hands events other than refresh and cancel to its superclass.
        mNewJobButton.setActionCommand(SimpleAttribute.getKey(
            NewCryptainerRekeyJobPackage.kIdentifier));

        mPauseButton.addActionListener(listener);
        mResumeButton.addActionListener(listener);
        mCancelButton.addActionListener(listener);
        mRefreshButton.addActionListener(listener);
        mNewJobButton.addActionListener(listener);
    }

    /**
     * Exposed so the owner can match event sources and enable or disable the button to suit the
     * job's state.
     */
    public JButton getCancelButton() {
        return mCancelButton;
    }

    public JButton getPauseButton() {
        return mPauseButton;
    }

    public JButton getRefreshButton() {
        return mRefreshButton;
    }

    public JButton getResumeButton() {
        return mResumeButton;
    }

    /**
     * With no job, the none marker shows and status and message are both cleared by passing null,
     * which also hides their lines. With a job, only the marker is hidden, and the lines keep
     * their last text until they are set again.
     */
    public void setCurrentJobProvided(boolean val) {
        if (val) {
            mNoneLabel.setVisible(false);
        }
        else {
            mNoneLabel.setVisible(true);
            setCurrentJobStatus(null);
            setCurrentJobMessage(null);
        }
    }

    /**
     * Text that DString treats as whitespace hides both the caption and the value. The text is
     * stored either way, and setCurrentJobMessage below follows the same rule.
     */
    public void setCurrentJobStatus(String val) {
        mStatusLabel.setVisible(!DString.isWhitespace(val));
        mStatus.setVisible(!DString.isWhitespace(val));
        mStatus.setText(val);
    }

    public void setCurrentJobMessage(String val) {
        mMessageLabel.setVisible(!DString.isWhitespace(val));
        mMessage.setVisible(!DString.isWhitespace(val));
        mMessage.setText(val);
    }

    public JButton getNewJobButton() {
        return mNewJobButton;
    }

    /**
     * Creates every component and both GroupLayouts. The fields are assigned only here, and it is
     * called from the constructor before anything else touches them.
     */
    private void initComponents() {
        mCurrentJobPanel = new JPanel();
        mCurrentJobLabel = new JLabel();
        mStatusLabel = new JLabel();
        mStatus = new JLabel();
        mMessageLabel = new JLabel();
        mMessage = new JLabel();
        mNoneLabel = new JLabel();
        mPauseButton = new JButton();
        mResumeButton = new JButton();
        mCancelButton = new JButton();
        mRefreshButton = new JButton();
        mNewJobButton = new JButton();

        // Only the Current Job heading gets an explicit bold font; the other labels keep the
        // look-and-feel default.
        mCurrentJobLabel.setFont(new Font("Tahoma", Font.BOLD, 13));
        mCurrentJobLabel.setText("Current Job:");

        mStatusLabel.setText("Status:");

        // Status and message start as none until the setters replace them.
        mStatus.setText("none");

        mMessageLabel.setText("Message:");

        mMessage.setText("none");

        // This label sits beside the heading and is the marker setCurrentJobProvided shows when
        // there is no job.
        mNoneLabel.setText("none");

        // The inner panel has its own GroupLayout, so the job lines are arranged apart from the
        // button rows.
        GroupLayout jCurrentJobPanelLayout = new GroupLayout(mCurrentJobPanel);
        mCurrentJobPanel.setLayout(jCurrentJobPanelLayout);

        // Horizontally, the heading and none marker share a row, and the status and message pairs
        // sit under it, indented by a fixed 10 pixel gap. The trailing container gap prefers 248
        // pixels and may grow without limit, which keeps the content at the left edge.
        jCurrentJobPanelLayout.setHorizontalGroup(
            jCurrentJobPanelLayout.
            createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jCurrentJobPanelLayout.createSequentialGroup()
                      .addContainerGap()
                      .addGroup(jCurrentJobPanelLayout.createParallelGroup(
            GroupLayout.Alignment.LEADING)
                                .addGroup(jCurrentJobPanelLayout.
                                          createSequentialGroup()
                                          .addComponent(mCurrentJobLabel)
                                          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                          .addComponent(mNoneLabel))
                                .addGroup(jCurrentJobPanelLayout.
                                          createSequentialGroup()
                                          .addGap(10, 10, 10)
                                          .addGroup(jCurrentJobPanelLayout.
            createParallelGroup(GroupLayout.Alignment.LEADING)
                                                    .addGroup(
            jCurrentJobPanelLayout.createSequentialGroup()
            .addComponent(mStatusLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(mStatus))
                                                    .addGroup(
            jCurrentJobPanelLayout.createSequentialGroup()
            .addComponent(mMessageLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(mMessage)))))
                      .addContainerGap(248, Short.MAX_VALUE))
        );
        // Vertically, three baseline-aligned rows stack with related gaps: heading with marker,
        // status pair, then message pair. The bottom gap absorbs any extra height.
        jCurrentJobPanelLayout.setVerticalGroup(
            jCurrentJobPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jCurrentJobPanelLayout.createSequentialGroup()
                      .addContainerGap()
                      .addGroup(jCurrentJobPanelLayout.createParallelGroup(
            GroupLayout.Alignment.BASELINE)
                                .addComponent(mCurrentJobLabel)
                                .addComponent(mNoneLabel))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(jCurrentJobPanelLayout.createParallelGroup(
                          GroupLayout.Alignment.BASELINE)
                                .addComponent(mStatusLabel)
                                .addComponent(mStatus))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(jCurrentJobPanelLayout.createParallelGroup(
                          GroupLayout.Alignment.BASELINE)
                                .addComponent(mMessageLabel)
                                .addComponent(mMessage))
                      .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                       Short.MAX_VALUE))
        );

        mPauseButton.setText("Pause");

        mResumeButton.setText("Resume");

        mCancelButton.setText("Cancel");

        mRefreshButton.setText("Refresh");

        mNewJobButton.setText("New Rekey...");

        // The outer layout stacks the job panel above two rows of buttons.
        GroupLayout thisLayout = new GroupLayout(this);
        this.setLayout(thisLayout);

        // The job panel may stretch to the full width. Below it, Pause, Resume and Cancel form one
        // row and New Rekey with Refresh another, both left-aligned inside the container gaps.
        thisLayout.setHorizontalGroup(thisLayout.createParallelGroup(
            GroupLayout.Alignment.LEADING)
                                      .addGroup(thisLayout.
            createSequentialGroup().addContainerGap()
                      .addGroup(thisLayout.createParallelGroup(GroupLayout.
            Alignment.LEADING)
                                .addComponent(mCurrentJobPanel,
                                              GroupLayout.DEFAULT_SIZE,
                                              GroupLayout.DEFAULT_SIZE,
                                              Short.MAX_VALUE)
                                .addGroup(thisLayout.createSequentialGroup()
                                          .addComponent(mPauseButton)
                                          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                          .addComponent(mResumeButton)
                                          .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                          .addComponent(mCancelButton))
                                .addGroup(thisLayout.createSequentialGroup()
        .addComponent(mNewJobButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mRefreshButton)))
                      .addContainerGap())
        );
        // The job panel is held at its preferred height rather than stretched, and spare height
        // goes to the bottom gap under the buttons.
        thisLayout.setVerticalGroup(thisLayout.createParallelGroup(
            GroupLayout.Alignment.LEADING)
                                    .addGroup(thisLayout.createSequentialGroup()
                      .addContainerGap()
                      .addComponent(mCurrentJobPanel,
                                    GroupLayout.PREFERRED_SIZE,
                                    GroupLayout.DEFAULT_SIZE,
                                    GroupLayout.PREFERRED_SIZE)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(thisLayout.createParallelGroup(GroupLayout.
            Alignment.BASELINE)
                                .addComponent(mPauseButton)
                                .addComponent(mResumeButton)
                                .addComponent(mCancelButton))
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addGroup(thisLayout.createParallelGroup(GroupLayout.
            Alignment.BASELINE)
                                .addComponent(mNewJobButton)
                                .addComponent(mRefreshButton))
                      .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                       Short.MAX_VALUE))
        );
    }

    /**
     * These component fields are all created in initComponents; other classes reach them only
     * through the getters and setters above.
     */
    private JLabel mStatus;
    private JLabel mCurrentJobLabel;
    private JLabel mStatusLabel;
    private JPanel mCurrentJobPanel;
    private JButton mResumeButton;
    private JButton mNewJobButton;
    private JButton mRefreshButton;
    private JButton mCancelButton;
    private JLabel mMessage;
    private JLabel mMessageLabel;
    private JButton mPauseButton;
    private JLabel mNoneLabel;
}
