/*
 * Provides the resizable top-level frame for an input panel, along with the close and resize rules
 * it shares with InputDialog. Creating a frame registers it as the front frame, so dialogs created
 * afterwards are parented to it.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class InputFrame extends JFrame
{
    public InputFrame(final InputWindowOwner owner)
    {
        super();
        FrontFrame.setFrontFrame(this);
        CISwingUtilities.setFrameIcon(this);

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // the owner is asked whether the close
                // is okay before the window really closes
                standardClose(owner, e);
            }
        });
        setResizable(true);
        addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                standardResize(InputFrame.this);
            }
        });
    }

    /**
     * The window is disposed when it holds no InputPanel, or when the owner's panelCancel returns
     * true for the first InputPanel found; otherwise it stays open.
     */
    public static void standardClose(
        InputWindowOwner owner,
        WindowEvent e)
    {
        Window w = e.getWindow();
        InputPanel inputPanel =
            (InputPanel) CISwingUtilities.findComponent(w, InputPanel.class);
        if (inputPanel != null)
        {
            if (owner.panelCancel(inputPanel))
                w.dispose();
        }
        else
        {
            w.dispose();
        }
    }

    /**
     * Resets the size when either side falls below the minimum, which is the panel's preferred
     * size or ResourceManager.kMinimumSize when there is no panel; for example, a 300 by 900
     * window with a 400 by 500 panel becomes 400 by 500.
     */
    public static void standardResize(Window w)
    {
        Dimension d = ResourceManager.kMinimumSize;
        InputPanel panel =
            (InputPanel) CISwingUtilities.findComponent(w, InputPanel.class);
        if (panel != null)
            d = panel.getPreferredSize();

        if (w.getWidth() < d.width || w.getHeight() < d.height)
            w.setSize(d);
    }
}
