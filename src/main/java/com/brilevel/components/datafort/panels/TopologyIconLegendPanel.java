/*
 * Lays out a white legend grid of row labels and icons with GridBagLayout. Every placement uses
 * one shared GridBagConstraints, whose gridy moves down one after each row. A subclass calls
 * initializePanel first, then addImageRow or addRowSpace for each row, and addLastRigidArea last,
 * because that final call zeroes the padding that later rows would otherwise get.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.IconManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class TopologyIconLegendPanel extends JPanel {
    protected GridBagConstraints mConstraints;

    public TopologyIconLegendPanel() {
        mConstraints = new GridBagConstraints();
    }

    public void initializePanel() {
        initComponents();
    }

    protected void initComponents() {
        setLayout(new GridBagLayout());
        mConstraints.gridheight = 1;
        mConstraints.gridwidth = 1;
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        // Adds 12 pixels to each row's height, so addRowSpace produces a 12-pixel gap even though
        // its rigid area is 0 by 0.
        mConstraints.ipady = 12;

        mConstraints.fill = GridBagConstraints.NONE;
        mConstraints.gridy = 0;
        setBackground(Color.WHITE);
    }

    protected void addRowSpace() {
        add(Box.createRigidArea(new Dimension(0, 0)), mConstraints);
        mConstraints.gridy++;
    }

    protected void addImageRow(String rowLabel, String image1, String image2, String image3,
            String image4) {
        JLabel label = new JLabel(rowLabel);
        mConstraints.gridx = 0;
        mConstraints.anchor = GridBagConstraints.WEST;
        mConstraints.ipadx = 30;
        add(label, mConstraints);

        mConstraints.ipadx = 25;
        // Icons fill the next columns of the current row. A null image still takes a column as an
        // empty label, which keeps three-icon rows lined up with four-icon rows.
        mConstraints.gridx = GridBagConstraints.RELATIVE;
        mConstraints.anchor = GridBagConstraints.CENTER;
        add(getLabel(image1), mConstraints);
        add(getLabel(image2), mConstraints);
        add(getLabel(image3), mConstraints);
        add(getLabel(image4), mConstraints);
        mConstraints.gridy++;
    }

    protected void addImageRow(String rowLabel, String image1, String image2, String image3) {
        addImageRow(rowLabel, image1, image2, image3, null);
    }

    protected JLabel getLabel(String imageName) {
        if (imageName != null) {
            // IconManager works as a cache here: on a miss the GIF is loaded from images/nodeproxy
            // and stored, and a missing file throws instead of leaving a blank.
            ImageIcon icon = IconManager.getInstance().getIcon(imageName);
            if (icon == null) {
                icon = ResourceManager.getImageIcon("images/nodeproxy/" + imageName + ".gif");
                if (icon == null) {
                    throw new RuntimeException("Resource Error: images/nodeproxy/" + imageName
                            + ".gif is not found!");
                }
                IconManager.getInstance().setIcon(imageName, icon);
            }
            return new JLabel(icon);
        } else {
            return new JLabel();
        }
    }

    protected void addLastRigidArea() {
        mConstraints.gridheight = 1;
        mConstraints.gridwidth = GridBagConstraints.REMAINDER;
        mConstraints.weightx = 1.0;
        // Giving this row all the spare height keeps the legend rows packed at the top of the
        // panel.
        mConstraints.weighty = 1.0;
        mConstraints.ipadx = 0;
        mConstraints.ipady = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        add(Box.createRigidArea(new Dimension(0, 0)), mConstraints);
    }
}
