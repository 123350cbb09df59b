/*
 * Shows a Swing dialog with an indeterminate progress panel while a BackgroundMethod runs, with
 * the dialog itself serving as the method's completion listener. startWorking starts the method
 * before showing the dialog, and backgroundActionComplete disposes it when the method reports
 * back. Subclasses reach the panel through getProgressListener, and closing the window disposes it
 * only after the user confirms.
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericBackgroundActionListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.Feedback;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;

public abstract class BackgroundMethodDialog extends JDialog
        implements GenericBackgroundActionListener, WindowListener
{
    protected BackgroundMethod mBackgroundMethod;


    public BackgroundMethodDialog(java.awt.Frame parent, boolean modal,
            BackgroundMethod method)
    {
        this(parent, modal, method, "Performing Action");
    }

    public BackgroundMethodDialog(java.awt.Frame parent, boolean modal)
    {
        this(parent, modal, null, "Performing Action");
    }

    public BackgroundMethodDialog(java.awt.Frame parent, boolean modal,
            String title)
    {
        this(parent, modal, null, title);
    }

    public BackgroundMethodDialog(java.awt.Frame parent, boolean modal,
            BackgroundMethod method, String title)
    {
        super(parent, modal);
        // initComponents must run first: it creates mProgressPanel, which the next steps use, and
        // sets the title "Waiting" that setTitle then overrides.
        initComponents();
        setTitle(title);
        // Comes after the pack call in initComponents, so the dialog size is known when it is
        // centred on the parent.
        setLocationRelativeTo(parent);
        mProgressPanel.setIndeterminate(true);
        mBackgroundMethod = method;
        addWindowListener(this);
    }

    public void setBackgroundMethod(BackgroundMethod method)
    {
        mBackgroundMethod = method;
    }

    /**
     * mBackgroundMethod must be set first, through a constructor or setBackgroundMethod; the
     * action starts before setVisible because for a modal dialog setVisible(true) blocks until the
     * dialog is disposed.
     */
    public void startWorking()
    {
        mBackgroundMethod.startAction(this);
        this.setVisible(true);
    }

    private void initComponents()
    {
        mProgressPanel = new com.brilevel.core.actions.ProgressPanel();

        // The close button does nothing by itself, so windowClosing alone decides whether the
        // dialog goes away.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Waiting");
        setResizable(false);
        org.jdesktop.layout.GroupLayout layout = 
            new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // In each add call -1 is the layout's default minimum size, 340 wide or 92 high is the
        // preferred size, and Short.MAX_VALUE lets the panel grow with the dialog.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(mProgressPanel, -1, 340, Short.MAX_VALUE)
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .add(mProgressPanel, -1, 92, Short.MAX_VALUE)
                    .addContainerGap())
        );
        pack();
    }

    public void backgroundActionComplete(BackgroundMethod method, Response r)
    {
        // Disposing also releases a modal setVisible call still blocked in startWorking.
        dispose();
    }

    public com.brilevel.core.actions.ProgressListener getProgressListener()
    {
        return mProgressPanel.getProgressListener();
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        if (Feedback.question(this, "Are you sure you want to close this dialog?"))
        {
            dispose();
        }
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    private com.brilevel.core.actions.ProgressPanel mProgressPanel;
}
