/*
 * Main application window that registers itself with FrontFrame.setFrontFrame at construction and
 * again on every activation; FindDialog takes its owner from FrontFrame.getFrontFrame. Activation
 * and selection changes both rebuild the menus through the controller's menu factory, and closing
 * the window asks the controller to quit.
 */
package com.brilevel.apps.gm;

import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.jdesktop.layout.GroupLayout;

public class GMFrame extends FrontFrame {

    public GMFrame(GMController c) {
        mGMController = c;
        initComponents();

        FrontFrame.setFrontFrame(this);
        CISwingUtilities.setFrameIcon(this);
    }

    public void selectionChanged(boolean inLayoutChanged) {
        mGMController.mGMMenuFactory.setMenus();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
        // Swing runs window listeners before the default close operation, so formWindowClosing
        // calls quit before the application exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }

            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(0, 300, Short.MAX_VALUE));

        pack();
    }// GEN-END:initComponents

    private void formWindowClosing(WindowEvent evt) {// GEN-FIRST:event_formWindowClosing
        mGMController.quit();
    }// GEN-LAST:event_formWindowClosing

    private void formWindowActivated(WindowEvent evt) {// GEN-FIRST:event_formWindowActivated
        FrontFrame.setFrontFrame(this);
        mGMController.mGMMenuFactory.setMenus();
    }// GEN-LAST:event_formWindowActivated

    /**
     * Package-private controller set in the constructor; both window handlers and selectionChanged
     * reach the menu factory through it.
     */
    GMController mGMController;
}
