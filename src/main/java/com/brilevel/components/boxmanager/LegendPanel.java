/*
 * Shows a fixed legend of node status icons: a heading, six labels each pairing a status icon with
 * its text, a short separator, and a bold Linked entry at the bottom. initComponents creates the
 * labels, sets their texts and colours and lays them out with GroupLayout. The constructor then
 * loads the icons through ResourceManager and overrides the linked label's text and font, so
 * initComponents must run first or the labels do not exist yet. Nothing changes after
 * construction.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.core.ResourceManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * A panel that describes Node icons.
 * 
 */
public class LegendPanel extends JPanel {
  private JLabel alert;
  private JLabel jLabel3;
  private JSeparator jSeparator1;
  private JLabel linked;
  private JLabel nologin;
  private JLabel offline;
  private JLabel online;
  private JLabel uninitialized;
  private JLabel unknown;
  
  public LegendPanel() {
    initComponents();
    
    // Icons are attached only after initComponents has created the labels; the online and linked
    // entries use the same image.
    online.setIcon(ResourceManager.getImageIcon("images/nodeproxy/online.gif"));
    alert.setIcon(ResourceManager.getImageIcon("images/nodeproxy/online.alert.gif"));
    nologin.setIcon(ResourceManager.getImageIcon("images/nodeproxy/nologin.gif"));
    uninitialized.setIcon(ResourceManager.getImageIcon("images/nodeproxy/uninitialized.gif"));
    offline.setIcon(ResourceManager.getImageIcon("images/nodeproxy/offline.gif"));
    unknown.setIcon(ResourceManager.getImageIcon("images/nodeproxy/unknown.gif"));
    // Replaces the text set in initComponents and switches the label to a bold 11-point font.
    linked.setText("Linked");
    linked.setIcon(ResourceManager.getImageIcon("images/nodeproxy/online.gif"));
    linked.setFont(ResourceManager.getFont(Font.BOLD, 11));
    
    
    // A minimum of 10 by 0 lets the surrounding layout shrink the legend to a sliver.
    setMinimumSize( new Dimension( 10, 0 ) );
  }
  
  
  private void initComponents() {
    linked = new JLabel();
    jLabel3 = new JLabel();
    online = new JLabel();
    alert = new JLabel();
    jSeparator1 = new JSeparator();
    nologin = new JLabel();
    uninitialized = new JLabel();
    offline = new JLabel();
    unknown = new JLabel();
    
    // White background; the logged off, not initialized and unknown entries are set in grey, the
    // rest keep the default colour.
    setBackground(Color.white);
    linked.setText("linked, replaced at rt");
    
    jLabel3.setText("Legend");
    
    online.setText("online");
    
    alert.setText("online/alert");
    
    nologin.setForeground(Color.gray);
    nologin.setText("logged off");
    
    uninitialized.setForeground(Color.gray);
    uninitialized.setText("not initialized");
    
    offline.setText("offline");
    
    unknown.setForeground(Color.gray);
    unknown.setText("unknown");
    
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // Horizontally the heading and six status labels share one left-aligned column followed by a
    // stretchable gap of preferred size 117; the separator is fixed at 50 wide and kept 36 pixels
    // from the right edge; the linked label has its own row with a stretchable trailing gap.
    layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.LEADING)
          .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup(GroupLayout.LEADING)
              .add(jLabel3)
              .add(online)
              .add(alert)
              .add(nologin)
              .add(uninitialized)
              .add(offline)
              .add(unknown))
            .addContainerGap(117, Short.MAX_VALUE))
          .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .addContainerGap(103, Short.MAX_VALUE)
            .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
            .add(36, 36, 36))
          .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(linked)
            .addContainerGap(80, Short.MAX_VALUE)));
    // Vertically the labels stack with related spacing, then a fixed 7-pixel gap, the separator
    // fixed at 10 high, the linked label, and a stretchable bottom gap that takes up any extra
    // height.
    layout.setVerticalGroup(
        layout.createParallelGroup(GroupLayout.LEADING)
          .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(jLabel3)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(online)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(alert)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(nologin)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(uninitialized)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(offline)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(unknown)
            .add(7, 7, 7)
            .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(linked)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
  }
  
  
}
