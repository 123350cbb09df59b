package com.brilevel.components.ddtable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DDTableCellRenderer
extends DefaultTableCellRenderer {
   
   // Reference to the model that is rendering:
   protected DDTableModel mModel;
   
   public DDTableCellRenderer(DDTableModel model) {
      super();
      
      mModel = model;
   }
                                                 
   /**
    * Returns a new opaque white label on every call, so selection and focus do not change the
    * cell's look. The leading space pads the text away from the cell edge.
    */
   public Component getTableCellRendererComponent(
      JTable table, java.lang.Object value, boolean isSelected, 
      boolean hasFocus, int row, int column) {

      // This is needed to get the color of the cell to remain white.
      JLabel label = new JLabel();
      label.setOpaque(true);
      label.setBackground(Color.white);
      label.setText(" "+value.toString()+"");
      
      return label;
   }
    
}
