/*
 * Shows one division panel as a clickable strip with a title and a grey "complete" checkbox beside
 * a vertical separator. The constructor stores the universal panel and division panel, builds the
 * widgets, then replaces the "Appliance" placeholder with the panel's title when the division
 * panel implements PanelTitleHandler. setValidated ticks the checkbox and setResponsive toggles a
 * flag. A mouse release on this panel makes the division panel current in the universal panel only
 * while that flag is true.
 */
package com.brilevel.coreuix;

import com.brilevel.coreuix.handlers.PanelTitleHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;

public class NavigationItem extends JPanel 
{
    UniversalPanel mUniversalPanel;
    DivisionPanel mDivisionPanel;
    /**
     * Starts false, so clicks are ignored until setResponsive(true) is called.
     */
    boolean mIsResponsive = false;
    
    /** Constructor */
    public NavigationItem(UniversalPanel iUniversalPanel, DivisionPanel iDivisionPanel) 
    {
        mUniversalPanel = iUniversalPanel;
        mDivisionPanel = iDivisionPanel;
        initComponents();
        // Must run after initComponents, because mLabel is only created there; other division
        // panels keep the "Appliance" text.
        if(mDivisionPanel instanceof PanelTitleHandler)
        {
            mLabel.setText(((PanelTitleHandler)mDivisionPanel).getTitle());
        }
    }
    
    
    /**
     * Sets the complete/validated status of this item
     * @param iStatus What status? (Does it have a checkmark or not?)
     */
    public void setValidated(boolean iStatus)
    {
        // Only code changes the checkbox, because the user cannot click it while it is disabled.
        mComplete.setSelected(iStatus);
    }

    /**
     * Sets whether clicking this item selects its division panel
     * @param iResponsive true to react to clicks
     */
    public void setResponsive(boolean iResponsive) 
    {
        mIsResponsive = iResponsive;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        mLabel = new JLabel();
        mComplete = new JCheckBox();
        jSeparator1 = new JSeparator();

        // The listener sits on this panel, not on the label or checkbox, so a mouse release is
        // handled here only when it occurs over the panel itself.
        addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent evt)
            {
                mouseReleasedHandler(evt);
            }
        });

        mLabel.setText("Appliance");

        mComplete.setFont(new Font("Tahoma", 0, 10));
        mComplete.setForeground(Color.gray);
        mComplete.setText("complete");
        mComplete.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Disabled so the checkbox only shows status set through setValidated and the user cannot
        // toggle it.
        mComplete.setEnabled(false);
        mComplete.setMargin(new Insets(0, 0, 0, 0));
        mComplete.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                mCompleteActionPerformed(evt);
            }
        });

        // Vertical, so it marks the right edge of this item when items sit side by side.
        jSeparator1.setOrientation(JSeparator.VERTICAL);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The separator may stretch from its preferred size up to Short.MAX_VALUE, so extra width
        // goes to the separator rather than to the label column.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mLabel)
                    .addComponent(mComplete))
                .addGap(16, 16, 16)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 8, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(11, 11, 11)
                        .addComponent(mLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                        .addComponent(mComplete))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 35, Short.MAX_VALUE)))
                .addContainerGap())
        );
    }

    private void mCompleteActionPerformed(ActionEvent evt)
    {
    }

    private void mouseReleasedHandler(MouseEvent evt)
    {
        if(mIsResponsive)
        {
            try
            {
                // Any exception from setCurrentDivisionPanel is caught and discarded, so a click
                // never passes a failure on to the caller.
                mUniversalPanel.setCurrentDivisionPanel(mDivisionPanel);
            }
            catch(Exception e){}
        }
        
    }


    
    /**
     * These fields are null until initComponents assigns them, so the constructor must call
     * initComponents before touching mLabel.
     */
    private JSeparator jSeparator1;
    private JCheckBox mComplete;
    private JLabel mLabel;
    
}
