/*
 * Shows a list in a panel with OK and Cancel buttons and records which entries the user confirmed.
 * It is filled either from a plain array, whose selected values are returned, or from a HashMap,
 * whose String values are shown while the matching keys are returned. Selection events keep the OK
 * button enabled only while something is selected, and both buttons hide the enclosing JDialog.
 * The static getString helpers build the panel, show it in a dialog, and turn the confirmed
 * selection into one string built with kDelim, or "" when nothing was chosen or the user
 * cancelled.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DArray;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ListSelector extends JPanel {

	/**
	 * Map keys in the same order as mValues, so list row i maps back to mKeys[i]. It is null in
	 * array mode, which is how okAction tells the two modes apart.
	 */
	private Object[] mKeys;
	private String[] mValues;
	/**
	 * Result of the last OK or Cancel; null until OK picks something, and null again after Cancel.
	 */
	private List mSelection;
	public final static String kDelim = ",";

	public ListSelector(Object[] list, boolean multiple) {
		initComponents();
		// Replaces the placeholder model set in initComponents; selecting row 0 fires the
		// selection listener, which enables OK.
		mJList.setListData(list);
		// An empty list gets no selection, and getString's later valueChanged call then disables
		// OK.
		if (list.length > 0) {
			mJList.setSelectedIndex(0);
		}
		// Multiple selection is the JList default, so only the single case needs a mode change.
		if (!multiple) {
			mJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}

	public ListSelector(HashMap keyvalue, boolean multiple) {
		initComponents();
		// Every map value must be a String or the cast below throws ClassCastException; row order
		// follows the HashMap's iteration order.
		mKeys = keyvalue.keySet().toArray();
		mValues = new String[mKeys.length];
		for (int i = 0; i < mKeys.length; i++) {
			mValues[i] = (String) (keyvalue.get(mKeys[i]));
		}
		mJList.setListData(mValues);
		// Runs before any row is selected, so OK starts disabled and stays that way for an empty
		// map.
		valueChanged(null);
		if (mValues.length > 0) {
			mJList.setSelectedIndex(0);
		}
		if (!multiple) {
			mJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}

	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		mJList = new JList();
		mCancelButton = new JButton();
		mOKButton = new JButton();

		// Placeholder items only; both constructors overwrite them with setListData.
		mJList.setModel(new javax.swing.AbstractListModel() {

			String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };

			public int getSize() {
				return strings.length;
			}

			public Object getElementAt(int i) {
				return strings[i];
			}
		});
		mJList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent evt) {
				ListSelector.this.valueChanged(evt);
			}
		});

		jScrollPane1.setViewportView(mJList);

		mCancelButton.setText("Cancel");
		mCancelButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				cancelAction(evt);
			}
		});

		mOKButton.setText("OK");
		mOKButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				okAction(evt);
			}
		});

		// The list gets a fixed 231-pixel height and takes any extra width; the buttons sit
		// right-aligned below it, OK before Cancel.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
								.add(GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(mOKButton)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(mCancelButton)))
										.addContainerGap()));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED, 18, Short.MAX_VALUE)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(mCancelButton)
								.add(mOKButton))
								.addContainerGap()));
	}

	/**
	 * Enables OK exactly when at least one row is selected, and then also makes it the default
	 * button of any enclosing JDialog so Enter confirms. getString calls this again after the
	 * panel is placed in its dialog, when that parent first exists.
	 */
	private void valueChanged(javax.swing.event.ListSelectionEvent evt) {
		boolean enable = false;
		Object[] values = mJList.getSelectedValues();
		if (values != null && values.length > 0) {
			enable = true;
			// If we have a JDialog as the parent of this, make OK its default button
			JDialog d = (JDialog)(CISwingUtilities.findParent(mOKButton, JDialog.class));
			if (d != null) {
				d.getRootPane().setDefaultButton(mOKButton);
			}
		}
		mOKButton.setEnabled(enable);
	}

	private void cancelAction(java.awt.event.ActionEvent evt) {
		// A null selection is what makes getString return "".
		mSelection = null;
		close();
	}

	private void okAction(java.awt.event.ActionEvent evt) {
		// Keyed mode translates each selected row back to its key: with values shown as
		// ["One","Two"] for keys [1,2], selecting row 1 yields [2]. An empty selection gives an
		// empty list.
		if (mKeys != null) {
			int[] indices = mJList.getSelectedIndices();
			mSelection = new ArrayList();
			for (int i = 0; i < indices.length; i++) {
				mSelection.add(mKeys[indices[i]]);
			}
		}
		else {
			// Array mode leaves mSelection as it was when nothing is selected.
			Object[] values = mJList.getSelectedValues();
			if (values != null && values.length > 0) {
				mSelection = Arrays.asList(values);
			}
		}
		close();
	}




	private void close() {
		// Hides rather than disposes, since getString disposes the dialog itself; does nothing
		// when the panel is not inside a JDialog.
		JDialog d = (JDialog)(CISwingUtilities.findParent(this, JDialog.class));
		if (d != null) {
			d.setVisible(false);
		}
	}


	/**
	 * If null, then user cancelled.
	 */
	public List getSelection() {
		return mSelection;
	}

	public static String getString(Object[] list, boolean multiple, String title) {
		return getString(list, null, multiple, title);
	}

	public static String getString(HashMap keyvalue, boolean multiple, String title) {
		return getString(null, keyvalue, multiple, title);
	}

	/**
	 * Only one source is used: list wins when non-null, so keyvalue must then be non-null. When
	 * the dialog is modal, setVisible(true) returns only after close hides it, so the selection
	 * read afterwards is final.
	 */
	private static String getString(Object[] list, HashMap keyvalue, boolean multiple, String title) {
		List selection;
		ListSelector s = null;
		String selectionStr = "";
		if (list != null) {
			s = new ListSelector(list, multiple);
		}
		else {
			s = new ListSelector(keyvalue, multiple);
		}

		JDialog dialog = new JDialog(FrontFrame.getFrontFrame(), title);
		CISwingUtilities.standardModalDialog(dialog, s);
		s.valueChanged(null);
		dialog.setVisible(true);
		dialog.dispose();
		selection = s.getSelection();
		if (selection == null || selection.size() == 0) {
			selectionStr = "";
		}
		else {
			selectionStr = DArray.getString(s.getSelection(), kDelim);
		}
		return selectionStr;
	}

	private JScrollPane jScrollPane1;
	private JList mJList;
	private JButton mCancelButton;
	private JButton mOKButton;
}
