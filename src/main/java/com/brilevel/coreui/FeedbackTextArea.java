/*
 * A modal dialog that shows an instruction line above a scrollable text area and lets the user
 * type free text. OK hides the dialog and keeps the text. Cancel, or closing the window, first
 * clears the text and then hides the dialog, so getText returns an empty string in those cases.
 * Because the dialog is modal, a caller's setVisible(true) returns only after the dialog is
 * hidden, and getText is read afterwards.
 */
package com.brilevel.coreui;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class FeedbackTextArea extends JDialog
{
    public static final String kOK = "OK";

    public FeedbackTextArea(JFrame frame, String instructions)
    {
	    super(frame);
        // initComponents has to run first: it creates the button, label and text area that the
        // following lines use, and it packs the dialog so it is placed using its final size.
        initComponents();
        setModal(true);
        // Pressing Enter triggers OK, which keeps the typed text.
        getRootPane().setDefaultButton(mOKButton);
        setLocationRelativeTo(FrontFrame.getFrontFrame());
        mInstructionsLabel.setText(instructions);
        // Routes the window's close button through cancelClicked, so closing clears the text just
        // as Cancel does.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                cancelClicked(null);
            }
        });
    }

    private JButton jButton1;
    private JButton mOKButton;
    private JLabel mInstructionsLabel;
    private JScrollPane jScrollPane1;
    private JTextArea mTextArea;

    private void initComponents()
    {
        jButton1 = new JButton();
        mOKButton = new JButton();
        mInstructionsLabel = new JLabel();
        jScrollPane1 = new JScrollPane();
        mTextArea = new JTextArea();
        // After the closing listener has cleared the text, the dialog is also disposed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
                handleKeyReleased(e);
            }
        });

        jButton1.setText("Cancel");
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                cancelClicked(evt);
            }
        });

        mOKButton.setText(kOK);
        mOKButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                okClicked(evt);
            }
        });

        mInstructionsLabel.setText("instructions");

        mTextArea.setColumns(20);
        mTextArea.setFont(new Font("Tahoma", 0, 11));
        mTextArea.setRows(5);
        jScrollPane1.setViewportView(mTextArea);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The text area's scroll pane prefers a width of 455 and grows with the dialog, and OK and
        // Cancel sit side by side at the trailing edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 455, Short.MAX_VALUE)
                        .addContainerGap())
                    .add(layout.createSequentialGroup()
                        .add(mInstructionsLabel)
                        .addContainerGap(410, Short.MAX_VALUE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(mOKButton)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jButton1)
                        .add(9, 9, 9))))
        );
        // Top to bottom, the layout runs instruction label, text area (preferred height 277) and
        // then the button row, with the two buttons aligned on their text baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(mInstructionsLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 277, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(mOKButton)
                    .add(jButton1))
                .addContainerGap())
        );
        pack();
    }

    private void handleKeyReleased(KeyEvent e)
    {
    }

    private void okClicked(ActionEvent e)
    {
        // Only hides the dialog, so the typed text remains readable through getText.
        close();
    }

    private void cancelClicked(ActionEvent e)
    {
        // Clearing before hiding means a cancelled dialog reports an empty string.
        mTextArea.setText("");
        close();
    }

    public String getText()
    {
        return mTextArea.getText();
    }

    public void close()
    {
        // Hiding ends the modal wait in the caller; the dialog is not disposed here, so its text
        // stays available.
        setVisible(false);
    }
}
