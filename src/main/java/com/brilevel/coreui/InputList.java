/*
 * Wraps a list inside a scroll pane. The wrapped object is the JScrollPane, and getCoreComponent
 * pulls the JList out of its viewport; every other method works on that list through a
 * DefaultListModel. The string value joins selected items with an unusual multi-character
 * delimiter, so item text is unlikely to contain it, and setValue splits on the same delimiter and
 * reselects the matching items. Items can be added one at a time at the end or in sorted batches,
 * and can also be removed, cleared or all selected.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DArray;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * List representation of Inputs.
 * 
 */
public class InputList extends InputComponent {

	/**
	 * Delimiter between selected items in the string value.
	 */
	public static final String kDelim = "!#% ~ %#!";

	/**
	 * Constructor.
	 * 
	 * @param pListItems
	 * @param pDescription
	 * @param pIsRequired
	 */
	public InputList(String pListItems[], String pDescription,
			boolean pIsRequired) {
		super(ComponentFactory.getList(pDescription, pListItems), null,
				pDescription, pIsRequired);
	}

	/**
	 * Constructor.
	 * 
	 * @param pDescription
	 * @param pIsRequired
	 */
	public InputList(String pDescription, boolean pIsRequired) {
		super(ComponentFactory.getList(pDescription, null), null, pDescription,
				pIsRequired);
	}

	public void setValue(String pItems) {
		List mItems = DArray.getList(pItems, kDelim);
		JList mList = (JList) getCoreComponent();
		// Clearing first makes the new value replace the old selection instead of adding to it.
		mList.clearSelection();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		int mIndexes[] = new int[mItems.size()];
		for (int i = 0; i < mItems.size(); i++) {
			// Each string is looked up by equality in the model; an item that is absent yields
			// index -1.
			mIndexes[i] = mModel.indexOf((String) mItems.get(i));
		}
		mList.setSelectedIndices(mIndexes);
	}

	/**
	 * 
	 * @return
	 */
	public String getValue() {
		Object mSelected[] = getValues();

		// No selection gives an empty string without calling the joiner.
		if (mSelected.length == 0)
			return "";

		String mList[] = new String[mSelected.length];
		// The selected objects are copied into a String array, so a non-String element would throw
		// ArrayStoreException.
		System.arraycopy(mSelected, 0, mList, 0, mSelected.length);
		return DArray.getString(mList, kDelim, true);
	}

	/**
	 * 
	 * @return
	 */
	public Object[] getValues() {
		JList mList = (JList) getCoreComponent();
		// getSelectedValues returns the selected items in ascending index order.
		return mList.getSelectedValues();
	}

	/**
	 * 
	 * @param pItem
	 */
	public void addItem(String pItem) {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		mModel.add(mModel.getSize(), pItem);
	}

	/**
	 * 
	 * @param pItemList
	 */
	public void addItems(Collection pItemList) {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		int mListSize = mModel.getSize();
		ArrayList mSortedItems = new ArrayList(pItemList);
		// Only the incoming batch is sorted and appended after the existing items; the whole list
		// is not resorted. Example: existing [b] plus {c, a} gives [b, a, c].
		Collections.sort(mSortedItems);
		for (Iterator mIterator = mSortedItems.iterator(); mIterator.hasNext();) {
			String mItem = (String) mIterator.next();
			mModel.add(mListSize, mItem);
			mListSize++;
		}

	}

	/**
	 * 
	 * @param pItem
	 */
	public void removeItem(String pItem) {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		// removeElement drops only the first equal occurrence.
		mModel.removeElement(pItem);
	}

	/**
	 * 
	 * @param pItems
	 */
	public void removeItems(List pItems) {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		for (Iterator mIterator = pItems.iterator(); mIterator.hasNext();) {
			String mValue = (String) mIterator.next();
			mModel.removeElement(mValue);
		}
	}

	public void clearItems() {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		mModel.clear();
	}

	/**
	 * Selects every item in the list.
	 */
	public void selectAll() {
		JList mList = (JList) getCoreComponent();
		DefaultListModel mModel = (DefaultListModel) mList.getModel();
		mList.setSelectionInterval(0, mModel.size() - 1);
	}

	public Component getCoreComponent() {
		JScrollPane mScrollPane = (JScrollPane) getObject();
		JViewport mViewPort = mScrollPane.getViewport();

		return mViewPort.getView();
	}
}
