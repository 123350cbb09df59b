/*
 * Draws each topology node with an icon looked up by the node's icon path and cached per renderer
 * instance, and paints the text red for nodes in error. Cell width always reserves the largest
 * icon width, so rows line up whatever icon they carry.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.lazytopology.icons.TopologyIcons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the TopologyTree.
 */
public class TopologyTreeCellRenderer extends DefaultTreeCellRenderer
{

  /**
   * Keyed by icon path; entries are added on first use and never removed.
   */
  private Hashtable<String, ImageIcon> mIconTable = new Hashtable<String, ImageIcon>();

  public Dimension getPreferredSize()
  {
    // A separate label measures the text alone, without the icon.
    JLabel l = new JLabel(getText());
    l.setFont(getFont());
    l.setIcon(null);
    int width = l.getPreferredSize().width;

    // add space for the icon
    if (getIcon() != null)
    {
      // The maximum icon width is reserved rather than the actual width. For example, text 80 px
      // wide, a maximum icon width of 16 and a gap of 4 give 100.
      width += TopologyIcons.kMaxIconWidth + getIconTextGap();
    }

    // Rows are never shorter than the tallest icon.
    int height = Math.max(TopologyIcons.kMaxIconHeight, l.getPreferredSize().height);

    return new Dimension(width, height);
  }

  public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pIsSelected,
      boolean pIsExpanded, boolean pIsLeaf, int pRow, boolean pIsFocused)
  {
    // The superclass sets the text, the colours for the selection state and a default icon; the
    // icon is then replaced below.
    DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) super
        .getTreeCellRendererComponent(pTree, pValue, pIsSelected, pIsExpanded, pIsLeaf, pRow,
            pIsFocused);

    if (pValue instanceof TopologyTreeNode)
    {
      TopologyTreeNode node = (TopologyTreeNode) pValue;

      String iconPath = node.getIconPath();
      ImageIcon icon = null;
      if (iconPath != null)
      {
        icon = mIconTable.get(iconPath);
        if (icon == null)
        {
          icon = TopologyIcons.getIcon(iconPath);
          mIconTable.put(iconPath, icon);
        }
      }
      // A null icon path gives a null icon, which removes the default leaf or folder icon. The
      // disabled icon is set to the same icon, so a disabled tree still shows it.
      renderer.setIcon(icon);
      renderer.setDisabledIcon(icon);

      if (node.isError())
      {
        // The superclass resets the foreground on every call, so only nodes currently in error
        // stay red.
        renderer.setForeground(Color.RED);
      }
    }
    return renderer;
  }

}
