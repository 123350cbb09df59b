package com.brilevel.coreui.generic;

import com.brilevel.coreui.CISwingUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * A frame that hosts a GenericWizardPanel. The first showPanel makes the frame visible. Closing the
 * window goes through the wizard panel's Cancel, so the listeners decide and may ask first.
 */
public class GenericWizard extends JFrame
{
    public static Logger mLogger = Logger.getLogger(GenericWizard.class.getName());

    /**
     * The smallest size the frame opens with; it grows to a larger first panel.
     */
    static final Dimension kMinimumSize = new Dimension(640, 480);

    private GenericWizardPanel mGenericWizardPanel;

    public GenericWizard(GenericWizardPanel genericWizardPanel)
    {
        mGenericWizardPanel = genericWizardPanel;
        getContentPane().add(mGenericWizardPanel, BorderLayout.CENTER);
        CISwingUtilities.setFrameIcon(this);
        // A caller that shows the frame without showPanel still gets a usable window.
        setSize(kMinimumSize);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                mGenericWizardPanel.cancelClicked();
            }
        });
    }

    public GenericWizardPanel getGenericWizardPanel()
    {
        return mGenericWizardPanel;
    }

    public void addGenericWizardListener(GenericWizardListener listener)
    {
        mGenericWizardPanel.addGenericWizardListener(listener);
    }

    /**
     * Shows the panel in the wizard, and the frame itself the first time.
     */
    public void showPanel(GenericPanel panel)
    {
        panel.setGenericWizard(this);
        mGenericWizardPanel.showPanel(panel);
        if (isVisible())
        {
            validate();
            repaint();
        }
        else
        {
            pack();
            setSize(Math.max(getWidth(), kMinimumSize.width), Math.max(getHeight(), kMinimumSize.height));
            setLocationRelativeTo(null);
            setVisible(true);
        }
    }
}
