package com.brilevel.coreui.generic;

import com.brilevel.coreui.FrontFrame;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * The modal dialog twin of GenericWizard, owned by the front frame. The first showPanel opens the
 * dialog and returns when it is closed, so the caller can then read what the user chose.
 */
public class GenericWizardDialog extends JDialog
{
    private GenericWizardPanel mGenericWizardPanel;

    public GenericWizardDialog(GenericWizardPanel genericWizardPanel)
    {
        super(FrontFrame.getFrontFrame(), "", true);
        mGenericWizardPanel = genericWizardPanel;
        getContentPane().add(mGenericWizardPanel, BorderLayout.CENTER);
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
     * Shows the panel in the wizard. The first time it opens the dialog and blocks until the
     * dialog is disposed.
     */
    public void showPanel(GenericPanel panel)
    {
        mGenericWizardPanel.showPanel(panel);
        if (isVisible())
        {
            validate();
            repaint();
        }
        else
        {
            pack();
            setSize(Math.max(getWidth(), GenericWizard.kMinimumSize.width), Math.max(getHeight(), GenericWizard.kMinimumSize.height));
            setLocationRelativeTo(FrontFrame.getFrontFrame());
            setVisible(true);
        }
    }
}
