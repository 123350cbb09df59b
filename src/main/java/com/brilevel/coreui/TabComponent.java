/*
 * Builds a 16-pixel-high tab header with a progress button, a title label and a close button, laid
 * out with GroupLayout. The constructor hands the progress button to the ProgressController, which
 * then sets its icons. When close is included, releasing the mouse on the close button sends the
 * listener a ChangeEvent whose source is the tab's panel. Otherwise the listener and panel stay
 * null, the close button has no icons, and a release does nothing.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabComponent extends JPanel {
    
    private ChangeListener mChangeListener;
    private JPanel         mPanel;
    
    public TabComponent(ChangeListener listener, JPanel panel, String titleStr, ProgressController progressController, boolean includeClose) {
        // Must run first, because the label and buttons used below are created in initComponents
        // and are null before it runs.
        initComponents();
        
        mTitleLabel.setText(titleStr);
        // progressController must be non-null; from here on its busy state sets this button's
        // icon.
        progressController.setButton(mProgressButton);
        
        if (includeClose) {
            mChangeListener = listener;
            mPanel          = panel;
            //Close button
            mCloseButton.setIcon(ResourceManager.getImageIcon(this.getClass(),"images/close.enabled.gif"));
            // Hovering shows close.over, and close.down is used for the rollover-while-selected
            // state.
            mCloseButton.setRolloverEnabled(true);
            mCloseButton.setRolloverIcon(ResourceManager.getImageIcon(this.getClass(),"images/close.over.gif"));
            mCloseButton.setRolloverSelectedIcon(ResourceManager.getImageIcon(this.getClass(),"images/close.down.gif"));
        }
    }
    
    /**
     * Fixes the preferred height at 16, the layout's row height, and keeps the width the layout
     * computes.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.height = 16;
        
        return dim;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        mTitleLabel = new JLabel();
        mCloseButton = new JButton();
        mProgressButton = new JButton();

        setMaximumSize(new Dimension(32767, 24));
        setMinimumSize(new Dimension(50, 24));
        setOpaque(false);
        // Clears any fixed preferred size so that getPreferredSize starts from the layout.
        setPreferredSize(null);
        mTitleLabel.setText("Title");

        mCloseButton.setBorder(null);
        mCloseButton.setBorderPainted(false);
        mCloseButton.setContentAreaFilled(false);
        mCloseButton.setFocusPainted(false);
        // Not focusable, so clicking close does not take focus away from other components.
        mCloseButton.setFocusable(false);
        mCloseButton.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                mouseReleasedAction(evt);
            }
        });

        mProgressButton.setBorder(null);
        mProgressButton.setBorderPainted(false);
        mProgressButton.setContentAreaFilled(false);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, the progress button is fixed at 16, the title prefers 75 and may stretch
        // to any width, and the close button is fixed at 16, followed by a trailing container gap.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mProgressButton, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mTitleLabel, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mCloseButton, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Vertically, all three share one leading-aligned row at 16 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mProgressButton, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mTitleLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mCloseButton, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }

    private void mouseReleasedAction(MouseEvent evt) {
        // mPanel and mChangeListener are set only when includeClose is true, so without a close
        // button a release has no effect.
        if (null != mPanel) {
            ChangeEvent event = new ChangeEvent(mPanel);
            if (mChangeListener != null) {
                 mChangeListener.stateChanged(event);
            }
        }
    }
    
    private JButton mCloseButton;
    private JButton mProgressButton;
    private JLabel mTitleLabel;
    
}
