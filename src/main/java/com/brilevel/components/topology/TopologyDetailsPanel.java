/*
 * Shows the fields of one NodeProxy as a two-column grid of bold labels and plain values inside a
 * scroll pane, and follows a tree's selection as a TreeSelectionListener. valueChanged turns the
 * new lead path into a proxy and calls drawInfo, or calls clearInfo when nothing is selected. Both
 * first empty mMainPanel and finish with refresh, so the scroll pane lays out again. extractInfo
 * fills the grid with one shared GridBagConstraints: gridy tracks the row, and addLabel and
 * addValue switch gridx and weightx.
 */
package com.brilevel.components.topology;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.TreeCookie;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.coreui.ComponentFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class TopologyDetailsPanel extends JPanel implements TreeSelectionListener
{
	/**
	 * Limit handed to DString.getSnippet for each label; values are not shortened this way.
	 */
	private static int kLabelLimit = 30;

	protected JScrollPane mScrollPane;
	protected JPanel      mMainPanel;

	public TopologyDetailsPanel()
	{
		this.setLayout(new BorderLayout());
		mMainPanel = new JPanel();
		mMainPanel.setLayout(new GridBagLayout());
		mScrollPane = new JScrollPane();
		mScrollPane.setViewportView(mMainPanel);
		add(mScrollPane, BorderLayout.CENTER);
	}

	//*************************************************************************
	//
	// Public interface
	//
	//*************************************************************************

	public void clearInfo()
	{
		// Removing the children alone leaves stale layout on screen; refresh makes the removal
		// show.
		mMainPanel.removeAll();
		refresh();
	}

	private void refresh()
	{
		// Invalidate then validate makes the scroll pane redo its layout for the new children
		// before repaint draws them.
		mScrollPane.invalidate();
		mScrollPane.validate();
		repaint();
	}

	public void drawInfo(NodeProxy proxy)
	{
		// Old rows are removed before any new ones are added, so a null proxy leaves an empty
		// panel.
		mMainPanel.removeAll();
		if (proxy != null)
		{
			extractInfo(proxy);
		}
		refresh();
	}

	//*************************************************************************
	//
	// Methods to be overriden
	//
	//*************************************************************************

	/**
	 * This does all the hard work
	 */
	@SuppressWarnings("unchecked")
	protected void extractInfo(NodeProxy proxy)
	{
		// With no field list the method returns before adding anything, not even the bottom
		// filler, so the panel stays empty.
		if (proxy.getFieldTypeListIterator() == null)
		{
			return;
		}
		// A null collection means every non-hidden field is shown in iterator order; otherwise
		// only the named fields are shown, in the collection's order.
		Collection<String> detailsVisibleFields = proxy.getDetailsVisibleFields();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.weighty = 0;
		constraints.anchor = GridBagConstraints.LINE_START;
		// Internal padding adds 20 to each cell's width and 4 to its height, for labels and values
		// alike.
		constraints.ipadx = 20;
		constraints.ipady = 4;
		// this is a layout counter which always goes up by one. It is incremented every time a field is added
		int gridCounter = 0;
		if (detailsVisibleFields == null)
		{
			// A fresh iterator is taken here; the one fetched for the null check above is not
			// reused.
			Iterator<FieldType> fieldIter = proxy.getFieldTypeListIterator();
			while (fieldIter.hasNext())
			{
				FieldType field = fieldIter.next();
				if (!NodeProxyUtil.isFieldTypeHidden(field))
				{
					constraints.gridy = gridCounter;
					addLabel(field.getLabel(), constraints);
					addValue(field.getValue(), constraints);
					gridCounter++;
				}
			}
		}
		else
		{
			for (String fieldTypeName : detailsVisibleFields)
			{
				// Names with no matching field are skipped without using a row, so the rows stay
				// contiguous.
				FieldType field = proxy.getField(fieldTypeName);
				if (field != null && !NodeProxyUtil.isFieldTypeHidden(field))
				{
					constraints.gridy = gridCounter;
					addLabel(field.getLabel(), constraints);
					addValue(field.getValue(), constraints);
					gridCounter++;
				}
			}
		}

		// A filler under the last field spans both columns and takes all vertical weight, so the
		// field rows stay at the top; with three shown fields they sit on rows 0 to 2 and the
		// filler on row 3.
		constraints.gridwidth = 2;
		constraints.weighty = 1;
		constraints.gridy = gridCounter;
		constraints.gridx = 0;
		mMainPanel.add(Box.createRigidArea(new Dimension(0,0)), constraints);
	}

	private void addLabel(String label, GridBagConstraints constraints)
	{
		// Column 0 gets no horizontal weight, so labels keep their preferred width and column 1
		// takes any extra width.
		constraints.weightx = 0;
		constraints.gridx = 0;
		mMainPanel.add(getLabelComp(label), constraints);
	}

	private void addValue(String value, GridBagConstraints constraints)
	{
		constraints.gridx = 1;
		constraints.weightx = 1;
		mMainPanel.add(getValueComp(value), constraints);
	}

	//*************************************************************************
	//
	// Implementation
	//
	//*************************************************************************

	private JTextArea getLabelComp(String label)
	{
		JTextArea labelComp = ComponentFactory.getLabel(
				DString.getSnippet(label,kLabelLimit));
		// Labels are bold 11 point and values plain 11 point, both from ResourceManager.
		labelComp.setFont(ResourceManager.getFont(Font.BOLD, 11));
		return labelComp;
	}

	private JTextArea getValueComp(String value)
	{
		JTextArea valueComp = ComponentFactory.getLabel(value);
		valueComp.setFont(ResourceManager.getFont(Font.PLAIN, 11));
		return valueComp;
	}

	//*************************************************************************
	//
	// Event interface
	//
	//*************************************************************************

	@Override
	public void valueChanged(TreeSelectionEvent e)
	{
		// Only the lead path is used, so with several rows selected the panel shows the lead node;
		// a null lead path clears the panel.
		TreePath path = e.getNewLeadSelectionPath();
		if (path == null)
		{
			clearInfo();
		}
		else
		{
			Object lastCompObj = path.getLastPathComponent();
			// TreeCookie maps the tree node to its proxy; if that gives null, drawInfo leaves the
			// panel empty.
			drawInfo(TreeCookie.getNodeProxy(lastCompObj));
		}
	}

}
