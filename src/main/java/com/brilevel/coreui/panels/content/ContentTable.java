/*
 * JTable subclass that, before normal Swing mouse handling, prints a line to standard output
 * whenever a mouse event reports a click count of kMagicJemmyClickCount (4); every event,
 * including those, still goes on to the superclass.
 */
package com.brilevel.coreui.panels.content;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ContentTable extends JTable {
	
	public static final int kMagicJemmyClickCount = 4;

	public ContentTable(TableModel _model) {
		super(_model);
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		boolean isJemmy = e.getClickCount() == kMagicJemmyClickCount;
		if (isJemmy) {
			System.out.println("s");
		}
		super.processMouseEvent(e);
	}

}
