/*
 * Lays out a footer strip with a status area on top, a note that bold items are required in the
 * middle, and a button area at the bottom. The constructor places the caller's two panels inside
 * placeholder panels that initComponents creates, so initComponents has to run first. The static
 * setInBoldVisible lets code that holds only an ancestor panel show or hide the note, by looking
 * the BottomPanel up through CISwingUtilities.findComponent.
 */
package com.brilevel.coreui.generic;

import com.brilevel.coreui.CISwingUtilities;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class BottomPanel extends javax.swing.JPanel
{
	public BottomPanel (JPanel statusPanel, JPanel buttonsPanel)
	{
		// Must come before the adds below, because the placeholder panels are null until
		// initComponents creates them. Their generated GroupLayout is then swapped for
		// BorderLayout, so each supplied panel fills its placeholder.
		initComponents();
		mStatusPanel.setLayout(new java.awt.BorderLayout());
		mStatusPanel.add (statusPanel, BorderLayout.CENTER);
		mButtonsPanel.setLayout(new java.awt.BorderLayout());
		mButtonsPanel.add (buttonsPanel, BorderLayout.CENTER);
		
	}

	public static void setInBoldVisible (JPanel parentPanel, boolean visible)
	{
		// When no BottomPanel is found under parentPanel, the call does nothing.
		BottomPanel bottomPanel = (BottomPanel) CISwingUtilities.findComponent(parentPanel, BottomPanel.class);
		if (bottomPanel!=null)
		{
			bottomPanel.mInBoldLabel.setVisible (visible);
		}
	}
	
	public void setInBoldVisible (boolean visible)
	{
		mInBoldLabel.setVisible (visible);
	}
	

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {//GEN-BEGIN:initComponents
        mButtonsPanel = new javax.swing.JPanel();
        mInBoldLabel = new javax.swing.JLabel();
        mStatusPanel = new javax.swing.JPanel();

        // Minimum and maximum height are both 160 while the width may grow to 32767, so layouts
        // that honour these bounds resize this strip only horizontally.
        setMaximumSize(new java.awt.Dimension(32767, 160));
        setMinimumSize(new java.awt.Dimension(0, 160));
        setOpaque(false);

        javax.swing.GroupLayout mButtonsPanelLayout = new javax.swing.GroupLayout(mButtonsPanel);
        mButtonsPanel.setLayout(mButtonsPanelLayout);
        // The 473 by 49 gap here, and 473 by 45 for the status panel, only give the empty
        // placeholders a size; the constructor replaces both layouts.
        mButtonsPanelLayout.setHorizontalGroup(
            mButtonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 473, Short.MAX_VALUE)
        );
        mButtonsPanelLayout.setVerticalGroup(
            mButtonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 49, Short.MAX_VALUE)
        );

        mInBoldLabel.setText("<html>Items in <strong>bold</strong> are required.</html>");

        javax.swing.GroupLayout mStatusPanelLayout = new javax.swing.GroupLayout(mStatusPanel);
        mStatusPanel.setLayout(mStatusPanelLayout);
        mStatusPanelLayout.setHorizontalGroup(
            mStatusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 473, Short.MAX_VALUE)
        );
        mStatusPanelLayout.setVerticalGroup(
            mStatusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 45, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally each row sits between container gaps; the note has a preferred width of 367
        // and keeps a fixed 116 pixel gap on its right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(mButtonsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(mInBoldLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 367, Short.MAX_VALUE)
                        .addGap(116, 116, 116))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(mStatusPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        // Vertically the order is a 24 pixel top gap, the status panel at preferred height, a
        // stretchable gap of preferred 11 that takes up extra height, the note, and then the
        // buttons panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(mStatusPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                .addComponent(mInBoldLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mButtonsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel mButtonsPanel;
    /**
     * Visible by default; both setInBoldVisible methods toggle it.
     */
    private javax.swing.JLabel mInBoldLabel;
    private javax.swing.JPanel mStatusPanel;
    // End of variables declaration//GEN-END:variables

}
