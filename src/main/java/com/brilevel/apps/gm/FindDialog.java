/*
 * Shows a find prompt: a dialog owned by FrontFrame.getFrontFrame that hosts a FindPanel, makes
 * its find button the default so Enter triggers it, and records the panel's text when that button
 * fires. The caller shows the dialog and then reads getFindString, which stays null unless the
 * find button was pressed.
 */
package com.brilevel.apps.gm;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.coreui.FrontFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.jdesktop.layout.GroupLayout;

public class FindDialog extends JDialog implements ActionListener {
    private String mFindString;
    private FindPanel mFindPanel;

    public FindDialog() {
        super(FrontFrame.getFrontFrame());
        initComponents();
        setTitle(SimpleAttribute.getDisplay(PackageGUI.kFind));
        mFindString = null;
        mFindPanel = new FindPanel();
        getContentPane().add(mFindPanel);
        // The cast relies on initComponents having already installed a GroupLayout on the content
        // pane; the placeholder groups set there are replaced here so the panel fills the layout.
        GroupLayout layout = (GroupLayout) getContentPane().getLayout();
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(mFindPanel));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(mFindPanel));
        JButton b = mFindPanel.getFindButton();
        this.getRootPane().setDefaultButton(b);
        b.addActionListener(this);
    }

    public String getFindString() {
        return mFindString;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(mFindPanel.getFindButton())) {
            mFindString = mFindPanel.getFindText();
        }
        // Hides rather than disposes, so the recorded string is still readable afterwards.
        setVisible(false);
    }

    private void initComponents() {

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 154, Short.MAX_VALUE));

        pack();
    }
}
