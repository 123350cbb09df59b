/*
 * Base form for choosing a package file. panelOpen connects the Browse button to the panel's
 * listener and uses the button's own text as its action command. panelActionPerformed reacts only
 * to that command: it opens a file chooser and writes the chosen path into the Path to Package
 * field. Subclasses must add a Path to Package input whose helper component is a JButton, or the
 * cast in getBrowseButton fails.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

public class UploadPackage extends DefaultFormPackage implements
        PanelOpenHandler, PanelActionPerformedHandler {
    private String mSuggestedFileName;

    private FileFilter mFileFilter;

    public UploadPackage(String[] identifier, String suggestedFileName, FileFilter filter) {
        super(identifier);
        mSuggestedFileName = suggestedFileName;
        mFileFilter = filter;
    }

    public void panelActionPerformed(InputPanel panel, ActionEvent e) {
        // Events whose command differs from the Browse button's text come from other controls and
        // are ignored.
        if (!e.getActionCommand().equals(getBrowseButton(panel).getText()))
            return;
        JFrame frame = (JFrame) CISwingUtilities.findParent(panel, JFrame.class);
        String file = ResourceManager.getFile(null, true, mSuggestedFileName, mFileFilter, false,
                true, false, frame);
        panel.setInputValue("Path to Package", file);
    }

    private JButton getBrowseButton(InputPanel panel) {
        return (JButton) panel.getInput("Path to Package").getInputComponentHelper().getComponent();
    }

    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception {
        JButton button = getBrowseButton(panel);
        button.addActionListener(listener);
        button.setActionCommand(button.getText());
    }
}
