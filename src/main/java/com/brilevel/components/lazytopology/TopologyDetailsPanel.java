/*
 * Shows the details of the selected topology tree node as a two-column grid of labels and values.
 * Selection changes arrive through valueChanged. drawInfo then fetches the node's details in a
 * DefaultSwingWorker's background step and builds the grid in its foreground step. A draw sequence
 * number shared by clearInfo and drawInfo lets only the latest request fill the panel. Static
 * helpers turn flags into yes/no and on/off strings.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.ComponentFactory;
import com.brilevel.corex.DefaultSwingWorker;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class TopologyDetailsPanel extends JPanel implements TreeSelectionListener {
	
	private static int kLabelLimit = 30;
	
	/**
	 * Incremented by each draw or clear. A worker whose captured number no longer matches drops
	 * its result, so a slow earlier selection never overwrites a later one.
	 */
	private int mDrawSeq = 0;
	
	public final static String kYes = "yes";
	public final static String kNo = "no";
	public final static String kOn = "on";
	public final static String kOff = "off";
	public final static String kEnabled = "enabled";
	public final static String kDisabled = "disabled";
	public final static String kRequired = "required";
	public final static String kAll = "all";
	public final static String kRead = "read";
	public final static String kWrite = "write";
	
	/** Creates a new instance of TopologyDetailsPanel */
	public TopologyDetailsPanel() {
		this.setLayout(new GridBagLayout());
	}
	
	public void clearInfo() {
		mDrawSeq++;
		this.removeAll();
		refresh();
	}
	
	private void refresh() {
		this.invalidate();
		this.validate();
		this.repaint();
	}
	
	protected void drawInfo(final TopologyTreeNode treeNode) {
		final int seq = ++mDrawSeq;
		this.removeAll();
		
		(new DefaultSwingWorker() {
			protected Object doBackgroundWork() throws Exception {

				return treeNode.getDetails();
			}
			
			protected void doForegroundWork(Object obj_) {
				if (seq != mDrawSeq)
					return;
				Map keyValuePairs = null;

				// Anything but a Map, including null, leaves the panel empty. Keys and values must
				// be Strings, or the casts below throw ClassCastException.
				if (obj_ instanceof Map)
					keyValuePairs = (Map) obj_;

				if (keyValuePairs == null)
					return;

				GridBagConstraints gbc = new GridBagConstraints();
				gbc.gridheight = 1;
				gbc.gridwidth = 1;
				gbc.weighty = 0.0f;
				gbc.anchor = GridBagConstraints.LINE_START;
				gbc.ipadx = 20;
				gbc.ipady = 4;

				Set keySet = keyValuePairs.keySet();
				Iterator iter = keySet.iterator();
				// Each entry takes one row, in the map's iteration order: the label in column 0
				// with no extra width, and the value in column 1 taking all of it.
				int i = 0;
				while (iter.hasNext()) {
					String key = (String) iter.next();
					String value = (String) keyValuePairs.get(key);

					gbc.gridy = i;

					addLabel(key, gbc);
					addValue(value, gbc);

					i++;
				}

				// A zero-size filler spanning both columns with weighty 1 takes the leftover
				// height and keeps the rows at the top. With three entries it sits in row 3.
				gbc.gridwidth = 2;
				gbc.weighty = 1.0f;
				gbc.gridy = i;
				gbc.gridx = 0;

				add(Box.createRigidArea(new Dimension(0, 0)), gbc);
				refresh();
			}
		
		}
		).execute();
	
	}
	
	private void addLabel(String str, GridBagConstraints gbc) {
		gbc.weightx = 0.0f;
		gbc.gridx = 0;
		this.add(getLabelComp(str), gbc);
	}
	
	private void addValue(String str, GridBagConstraints gbc) {
		gbc.gridx = 1;
		gbc.weightx = 1.0f;
		this.add(getValueComp(str), gbc);
	}
	
	private JTextArea getLabelComp(String value) {
		// Labels are shortened through DString.getSnippet with kLabelLimit of 30, while values are
		// shown in full.
		JTextArea ta = ComponentFactory.getLabel(DString.getSnippet(value, kLabelLimit));
		ta.setFont(ResourceManager.getFont(Font.BOLD, 11));
		return ta;
	}
	
	private JTextArea getValueComp(String value) {
		JTextArea ta = ComponentFactory.getLabel(value);
		ta.setFont(ResourceManager.getFont(Font.PLAIN, 11));
		return ta;
	}
	
	public void valueChanged(TreeSelectionEvent event_) {
		TreePath leadPath = event_.getNewLeadSelectionPath();
		TopologyTreeNode treeNode = null;
		// A null lead path means the selection was cleared.
		if (leadPath == null) {
			clearInfo();
			return;
		}
		// Every node in the tree must be a TopologyTreeNode for this cast to succeed.
		treeNode = (TopologyTreeNode) leadPath.getLastPathComponent();
		drawInfo(treeNode);
	}
	
	/**
	 * Creates a "yes/no" string to put into the topology details panel depending on the value of value_.
	 * @param value_ A String which declares whether the property is "yes" or "no" 
	 * @return A yes/no String
	 */
	public static String getYesNoString(String value_) {
		if (value_ == null){
			return null;
		}
		String ret = "";
		// Matching ignores case: "Y" or "YES" gives yes, "n" or "No" gives no, and any other text
		// such as "true" gives an empty string.
		String value = value_.toLowerCase();
		if (value.equals("y") || value.equals(kYes) ) {
			ret = kYes;
		} else if (value.equals("n") || value.equals(kNo) ) {
			ret = kNo;
		}
		return ret;
	}
	public static String getYesNoString(boolean value_) {
		if (value_) {
			return kYes;
		} else {
			return kNo;
		}
	}
	public static String getOnOffString(int value_) {
		// Only zero gives off. Any other value, negative ones included, gives on.
		if (value_ == 0) {
			return kOff;
		} else {
			return kOn;
		}
	}
	public static String getOnOffString(boolean value_) {
		if (value_ == false) {
			return kOff;
		} else {
			return kOn;
		}
	}
}
