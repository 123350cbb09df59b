/*
 * Panel with Previous and Next buttons that forward a configured command string to a single
 * ActionListener. Numeric-pad plus, the equals key and numeric-pad minus send the same commands
 * from the keyboard. Every path ends in action, which wraps the command in an ActionEvent, so the
 * listener sees one event shape whether a button or a key was used. Focus is requested once the
 * constructor's queued task runs so the key listener can receive events.
 */
package com.brilevel.coreui.panels.content;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

public class NextPreviousPanel extends JPanel {
	
	/**
	 * Receives every Next and Previous command; when null, buttons and keys do nothing.
	 */
	ActionListener mActionListener;
	String mNextCommand;
	String mPreviousCommand;
	
	/** Creates new form NextPreviousPanel */
	public NextPreviousPanel(ActionListener _actionListener, String _nextCommand, String _previousCommand) {
		initComponents();
		mNextCommand = _nextCommand;
		mPreviousCommand = _previousCommand;
		mActionListener = _actionListener;
		addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				int keyCode = e.getKeyCode();
				// Numeric-pad plus and the equals key trigger Next and numeric-pad minus triggers
				// Previous, all on key release.
				if (keyCode == KeyEvent.VK_ADD || keyCode == KeyEvent.VK_EQUALS) {
					action(e.getSource(), mNextCommand);
				}
				if (keyCode == KeyEvent.VK_SUBTRACT) {
					action(e.getSource(), mPreviousCommand);
				}
			}
		});
		// Deferred to the event queue so focus is requested after construction; the key listener
		// fires only while the panel holds focus.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				requestFocusInWindow();
			}
		});
	}
	
	private void initComponents() {//GEN-BEGIN:initComponents
		mPreviousButton = new JButton();
		mNextButton = new JButton();

		setMinimumSize(new Dimension(134, 23));
		mPreviousButton.setText("Previous");
		mPreviousButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				previousActionPerformed(evt);
			}
		});

		mNextButton.setText("Next");
		mNextButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				nextActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally: Previous, a fixed 18-pixel gap, Next, then a container gap on the right.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.add(mPreviousButton)
				.add(18, 18, 18)
				.add(mNextButton)
				.addContainerGap())
		);
		
		// Vertically the buttons share a baseline; the trailing gap can stretch to
		// Short.MAX_VALUE, so extra height goes below them.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(mPreviousButton)
					.add(mNextButton))
				.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}//GEN-END:initComponents

	/**
	 * Button handlers pass the button as the event source, whereas the key path passes the panel.
	 */
	private void nextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextActionPerformed
		if (mActionListener != null) {
			action(evt.getSource(), mNextCommand);
		}
	}//GEN-LAST:event_nextActionPerformed

	private void previousActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_previousActionPerformed
		if (mActionListener != null) {
			action(evt.getSource(), mPreviousCommand);
		}
	}//GEN-LAST:event_previousActionPerformed

	/**
	 * Builds an ActionEvent with id 0, so a listener tells Next from Previous only by its action
	 * command.
	 */
	private void action(Object _source, String _command) {
		ActionEvent e = new ActionEvent(_source, 0, _command);
		if (mActionListener != null) {
			mActionListener.actionPerformed(e);
		}
	}
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JButton mPreviousButton;
	private JButton mNextButton;
	// End of variables declaration//GEN-END:variables
	
}
