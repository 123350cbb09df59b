/*
 * Displays log text in a scrollable text pane and is fed formatted log messages by
 * LogPanelAppender. showLogWindow builds a frame holding a new panel, restores its saved bounds,
 * and attaches the panel to the appender, which first replays any text it buffered while no window
 * was open. Closing that frame saves its bounds and calls the appender's stop, which copies the
 * panel text back into a buffer. The text is held to at most LogPanelAppender.kMax characters by
 * dropping the oldest part, and an edit check box toggles whether the user may type into it.
 */
package com.brilevel.coreui;

import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.apache.log4j.Logger;

public class LogPanel extends JPanel {

	public static Logger mLogger = Logger.getLogger(LogPanel.class.getName());

	private JScrollPane mScrollPane;
	private JTextPane mTextPane;
	
	private JCheckBox mEditCheckBox;

	/**
	 * The frame currently receiving log output; compared on close so that only this frame detaches
	 * the appender.
	 */
	private static JFrame sLogWindow;

	public LogPanel() {
		initComponents();
		// The check box starts unchecked, so the text is read-only until the user ticks edit.
		mTextPane.setEditable(mEditCheckBox.isSelected());
	}
	
	public static void showLogWindow(final PreferenceManager pm, String key) {
		final String initial = "Logging";
		// Preference key, e.g. key "main" gives "mainLogging", so each caller key keeps its own
		// stored window bounds.
		final String frameID = key.concat(initial);
		
		final JFrame frame = new JFrame(initial);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		CISwingUtilities.setFrameIcon(frame);

		// The standard size from ResourceManager is the fallback when nothing is stored for this
		// key.
		pm.getFramePreferences(frame, frameID, null,
				ResourceManager.kStandardSize.width, ResourceManager.kStandardSize.height);

		frame.addWindowListener( new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				pm.setFramePreferences(frame,frameID);
				// A frame opened earlier and since replaced as sLogWindow only saves its
				// preferences here.
				if (sLogWindow == frame) {
					LogPanelAppender.getInstance().stop();
					sLogWindow = null;
				}
			}
		});

		
		LogPanel logFrame = new LogPanel();
		logFrame.setSize(100, 100);
		frame.add(logFrame);

		// Start appending the log messages to the log frame.
		LogPanelAppender.getInstance().setLogPanel(logFrame);
		LogPanelAppender.getInstance().start();
		sLogWindow = frame;

		frame.setVisible(true);
	}
	
	public void clear() {
		Document d = mTextPane.getDocument();
		try {
			d.remove(0, d.getLength());
			// The scroll bar clamps Integer.MAX_VALUE to its maximum, which keeps the view at the
			// newest text.
			mScrollPane.getVerticalScrollBar().setValue(Integer.MAX_VALUE);
		}
		catch (BadLocationException ble) {
			ble.printStackTrace();
		}		

	}

	public void append(String msg) {
		Document d = mTextPane.getDocument();
		try {
			d.insertString(d.getLength(), msg, null);
			mScrollPane.getVerticalScrollBar().setValue(Integer.MAX_VALUE);
			// Trims from the front so that kMax/2 characters remain: with kMax 64000, a length of
			// 64010 removes 32010 and keeps the newest 32000. The check runs after every insert,
			// so the text never stays above kMax.
			if (d.getLength() > LogPanelAppender.kMax) {
				d.remove(0, d.getLength() - LogPanelAppender.kMax/2);
			}
		}
		catch (BadLocationException ble) {
			ble.printStackTrace();
		}
	}

	/**
	 * Returns all current text, or "" if reading it fails.
	 */
	public String getString() {
		String s = "";
		try {
			Document d = mTextPane.getDocument();
			s = d.getText(0, d.getLength());
		}
		catch (BadLocationException ble) {
			StandardException.print(ble);
		}
		return s;
	}

	private void initComponents() {
		mScrollPane = new JScrollPane();
		mTextPane = new JTextPane();
		mEditCheckBox = new JCheckBox();
		
		setMinimumSize(new Dimension(240, 120));
		mScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		mScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		mScrollPane.setHorizontalScrollBar(null);
		mScrollPane.setMinimumSize(new Dimension(240, 120));
		mScrollPane.setPreferredSize(new Dimension(240, 120));
		

		
		mScrollPane.setViewportView(mTextPane);
		
		mEditCheckBox.setText("edit");
		mEditCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		mEditCheckBox.setMargin(new Insets(0, 0, 0, 0));
		mEditCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				editCheckBoxActionPerformed(e);
			}
		});

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(mEditCheckBox)
						.addContainerGap(561, Short.MAX_VALUE))
						.addComponent(mScrollPane, GroupLayout.DEFAULT_SIZE, 606, Short.MAX_VALUE)
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addComponent(mScrollPane, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mEditCheckBox)
						.addContainerGap()
				));

	}
	
	private void editCheckBoxActionPerformed(ActionEvent e) {
		mTextPane.setEditable(mEditCheckBox.isSelected());
	}

}
