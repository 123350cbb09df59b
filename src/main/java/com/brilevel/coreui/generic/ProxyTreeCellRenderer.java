package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.IconManager;
import com.brilevel.coreui.Palette;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ProxyTreeCellRenderer extends DefaultTreeCellRenderer {

	/**
	 * Shared by all renderers and looked up once, on first paint.
	 */
	private static Font mDefaultFont = null;

	/**
	 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree,
	 *      java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean isSelected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		Component comp = super.getTreeCellRendererComponent(tree, value,
				isSelected, expanded, leaf, row, hasFocus);

		if (!(comp instanceof JLabel))
			return comp;

		JLabel label = (JLabel) comp;
		NodeProxy node = null;
		DataFort dataFort = null;

		// Default settings for renderer.
		label.setForeground(Color.BLACK);
		// The same label is reused for every row, so the previous row's icon, tooltip and colour
		// must be cleared.
		label.setIcon(null);
		label.setToolTipText(null);
		if (mDefaultFont == null)
			mDefaultFont = ResourceManager.getTreeFont(Font.PLAIN);
		label.setFont(mDefaultFont);

		// Load nodeProxy from userObject of DefaultMutabteTreeNodes
		if (value instanceof DefaultMutableTreeNode) {
			Object userObject = ((DefaultMutableTreeNode) value).getUserObject();
			if (!(userObject instanceof NodeProxy)) {
				if (isSelected)
					label.setForeground(Color.white);
				// Non-proxy user objects keep the plain default rendering.
				return this;
			}
			node = (NodeProxy) userObject;
		}

		// Load NodeProxy from DataFort instance
		if (value instanceof DataFort) {
			dataFort = (DataFort) value;
			node = DataFortManager.getInstance().getDataFortNodeProxy(dataFort);
		}

		// If neither a MutableTreeNode or DataFort instance, than don't handle
		// it.
		if (node == null)
			return this;

		// Look up the dataFort for this node
		String ip = node.getValue("IP Address");
		if (dataFort == null) {
			DataFortManager.getInstance().find(ip, null, false);
		}

		// Set Tooltip
		if (leaf) {
			label.setToolTipText(node.getDetailedString());
		}

		// Set Icon
		ImageIcon icon = null;

		// Grab icon from cache or cached nodeproxy and then cach if we didn't
		// have it in cache
		String iconName = node.getIconName();
		// Checks the shared IconManager cache first, and caches the node's own icon under iconName
		// if it was missing.
		if (iconName != null) {
			icon = IconManager.getInstance().getIcon(iconName);
			if (icon == null) {
				icon = node.getIcon();
				if (icon != null)
					IconManager.getInstance().setIcon(iconName, icon);
			}
			if (icon != null) {
				label.setIcon(icon);
			}
			// The state colour comes from the icon name, even when no icon was found.
			label.setForeground(GenericTableCellRenderer.getStateColor(iconName));
		}

		// Set highlights
		NodeProxy.HighLightType highlightType = node.getHighlight();
		if (highlightType == NodeProxy.HighLightType.FULL) {
			label.setFont(ResourceManager.getFont(Font.BOLD));
			label.setForeground(Palette.kBrilevelBlueNextNextLightest);
		} else if (highlightType == NodeProxy.HighLightType.LIGHT) {
			label.setFont(ResourceManager.getFont(Font.ITALIC));
		}

		// Applied last so that selection text stays white over state and highlight colours.
		if (isSelected)
			label.setForeground(Color.white);

		return this;
	}
}
