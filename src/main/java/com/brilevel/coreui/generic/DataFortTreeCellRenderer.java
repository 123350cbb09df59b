/*
 * Renders tree nodes as labels and styles DataFort nodes by their state and by their link to the
 * currently selected DataFort. Each call first resets the font, icon, colour and tooltip, because
 * the default renderer reuses one component for every cell. Leaf DataFort nodes get a host tooltip
 * and their own icon. Every DataFort node gets a state colour and a different tree font when it is
 * linked. getPreferredSize recomputes the width from the label text.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.TriState;
import com.brilevel.core.models.DataFortManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DataFortTreeCellRenderer extends DefaultTreeCellRenderer
{
	private static Font mDefaultFont;
	
	public Component getTreeCellRendererComponent (JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		Component component = super.getTreeCellRendererComponent (tree, value, sel, expanded, leaf, row, hasFocus);
		
		if (component instanceof JLabel)
		{
			JLabel label =  (JLabel) component;
			// The reset matters because the component is reused; without it, one cell's bold font,
			// icon or tooltip would carry over to the next node.
			label.setFont (ResourceManager.getTreeFont (0));
			label.setIcon (null);
			label.setForeground (Color.BLACK);
			label.setToolTipText (null);
			
			if (value instanceof DataFort)
			{
				DataFort dataFort = (DataFort) value;
				String hostIP = dataFort.getIP();
	
				if (leaf)
				{
					String tooltip = "<html>" + dataFort.getHostName() + "<br>" + dataFort.getIP();
					// The username line appears only while the DataFort is online.
					if (dataFort.isOnline())
					{
					    tooltip = tooltip.concat("<br>logged in as: " + dataFort.getSession().getUsername());
					}
					label.setToolTipText (tooltip.concat ("</html>"));
                    ImageIcon icon = dataFort.getIcon();
                    if (icon!=null)
                    {
                        label.setIcon (icon);
                    }
				}
				
				//	Set font and color based on if we are linked to this host. 
				Color foreColor = GenericTableCellRenderer.getStateColor (dataFort.getStateIcon());
				// The colour comes from the state icon through GenericTableCellRenderer, so tree
				// and table show states alike.
				label.setForeground (foreColor);
				
				DataFort localDF = DataFortManager.getInstance().getSelectedDataFort(); 
				if (localDF!=null && dataFort!=null)
				{
					// Font 1 marks a node that the selected DataFort, other than itself, is linked
					// to; font 3 replaces it when the link state is anything but kOn.
					if (!localDF.equals(dataFort) && localDF.isLinkedTo (hostIP))
					{
						label.setFont (ResourceManager.getTreeFont (1));
		    			TriState linkState = localDF.isLinkUp (dataFort.getIP());
		    			if (!linkState.equals (TriState.kOn))
						{
		    			    label.setFont (ResourceManager.getTreeFont (3));
						}
					}
				}

				// Selected cells always get white text, overriding the state colour set above.
				if (sel)
				{
				    label.setForeground (Color.WHITE);
				}
			}
			else
			{
			    if (sel)
			    {
				    label.setForeground (Color.WHITE);
			    }
			}
		}
		
		return component;
	}
	
	public Dimension getPreferredSize ()
	{
	    Dimension d = super.getPreferredSize();
	    
	    // Width is the icon text gap plus 32, plus each character's width in the current font,
	    // plus one per character; height stays from super. For example, gap 4 and two characters
	    // of widths 7 and 8 give 4 + 32 + 15 + 2 = 53.
	    FontMetrics fm = this.getFontMetrics (this.getFont());
	    char[] text = this.getText().toCharArray();
	    int textLength = getIconTextGap();
	    textLength+=32;
	    for (char c : text)
	    {
	        textLength+=fm.charWidth (c);
	    }
	    
	    d.width = textLength+this.getText().length();
	    return d;
	}
	
}
