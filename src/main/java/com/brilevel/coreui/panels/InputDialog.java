/*
 * Provides the modal dialog, parented to the current front frame, that hosts an input panel.
 * Closing goes through InputFrame.standardClose so the owner can veto it, and resizing goes
 * through standardResize.
 */
package com.brilevel.coreui.panels;

import com.brilevel.coreui.FrontFrame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class InputDialog extends JDialog
{
    public InputDialog(final InputWindowOwner owner)
    {
        super(FrontFrame.getFrontFrame());
        setModal(true);
        // The window closes only through the listener below.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // the owner is asked whether the close
                // is okay before the window really closes
                InputFrame.standardClose(owner, e);
            }
        });
        setResizable(true);
        addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                InputFrame.standardResize(InputDialog.this);
            }
        });
    }
}
