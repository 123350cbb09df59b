package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Frame that picks an .xdf backup, opens it through a worker, and hands the resulting key
 * hierarchy to RecoverPanel.
 */
public class DBRecoveryUI extends javax.swing.JFrame {
	
	/** Creates new form DBRecoveryUI */
	public DBRecoveryUI() {
		super();
		FrontFrame.setFrontFrame( this );
		CISwingUtilities.standardSetup();
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
        selectDBButton = new JButton();
        selectedDBText = new JTextField();
        jSeparator1 = new JSeparator();
        recoverPanel1 = new RecoverPanel();
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        selectDBButton.setText("Select xdf...");
        selectDBButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectDBButtonselectDB(evt);
            }
        });

        selectedDBText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectedDBTextselectDB(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 511, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(selectDBButton)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(selectedDBText, GroupLayout.DEFAULT_SIZE, 414, Short.MAX_VALUE))
                    .add(2, recoverPanel1, GroupLayout.DEFAULT_SIZE, 511, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(selectDBButton)
                    .add(selectedDBText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoverPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(28, Short.MAX_VALUE))
        );
        pack();
    }

	/**
	 * Enter in the text field. This listener is registered only on selectedDBText, so the source
	 * test fails and the typed path is loaded as is.
	 */
	private void selectedDBTextselectDB(ActionEvent evt) {//GEN-FIRST:event_selectedDBTextselectDB
		if (evt.getSource() == selectDBButton) {
			String db = ResourceManager.getFile(selectedDBText.getText(), DBFILTER);
			selectedDBText.setText(db);
		}
		selectDB();
	}//GEN-LAST:event_selectedDBTextselectDB

	private void selectDB() {
		// Both inputs stay disabled from here until resetDBSelection runs. That happens on an
		// empty path, a failed read, or the panel callback finishing.
		selectDBButton.setEnabled(false);
		selectedDBText.setEnabled(false);

		final String filename = selectedDBText.getText();
		// An empty path just clears the field and re-enables the inputs.
		if (filename == null || filename.equals("")) {
			resetDBSelection();
			return;
		}

		// The worker only wraps IOException, which becomes a null result and resets the selection.
		// Other exceptions from DBReader are not caught here.
		SwingWorkerX waitForDB = new SwingWorkerX() {
			@Override
			public Object construct() {
				try {
					return new DBReader(filename);
				} catch (IOException ex) {
					System.err.println(ex.getMessage());
					ex.printStackTrace();
					return null;
				}
			}

			@Override
			public void finished() {
				m_db = (DBReader) get();
				if (m_db == null)
					resetDBSelection();
				else
					dbLoaded();
			}
		};
		waitForDB.start();
	}

	/**
	 * Lets the user browse, starting from the current text. The chosen path is written into the
	 * field and then loaded.
	 */
	private void selectDBButtonselectDB(ActionEvent evt) {// GEN-FIRST:event_selectDBButtonselectDB
		if (evt.getSource() == selectDBButton) {
			String db = ResourceManager.getFile(selectedDBText.getText(),
					DBFILTER);
			selectedDBText.setText(db);
		}
		selectDB();
	}// GEN-LAST:event_selectDBButtonselectDB

	private void resetDBSelection() {
		selectedDBText.setText("");
		selectDBButton.setEnabled(true);
		selectedDBText.setEnabled(true);
	}

	/**
	 * The XML is parsed here, inside finished, not in construct. If this throws, the exception is
	 * printed and the inputs are re-enabled.
	 */
	private void dbLoaded() {
		try {
			Crypto2KeyHierarchy kh = (Crypto2KeyHierarchy) m_db
					.getKeyHierarchy();
			recoverPanel1.setKeyHierarchy(kh);
			recoverPanel1.setTargetKA(true);
			recoverPanel1.refreshCards();
			// The panel runs this callback when recovery ends, which re-enables selecting another
			// backup.
			recoverPanel1.setCallback( new SwingWorkerX() {
				@Override
				public Object construct() {
					return null;
				}

				@Override
				public void finished() {
					resetDBSelection();
				}
			});
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
			resetDBSelection();
		}
	}

	// Variables declaration - do not modify
	private RecoverPanel recoverPanel1;
	private DBReader m_db = null;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JButton selectDBButton;
	private javax.swing.JTextField selectedDBText;
	// End of variables declaration

	/**
	 * Main entry point for graphical user interface. 
	 */
	public static void main(String args[]) {

		// The logger is set before properties are dumped, and the frame is built on the event
		// queue.
		SystemInformation.setLogger("gm");
		SystemInformation.dumpProperties();
		// default command and response, as in the other programs
		DFCommand.initialize();
		// the recovery cards are read through the smart card manager
		try {
			NetAppSmartCardManager.getInstance().start();
		} catch (SmartCardException sce) {
			StandardException.print(sce);
		}
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				DBRecoveryUI ui = new DBRecoveryUI();
				ui.setVisible(true);
			}
		});
	}

	/**
	 * Shows directories and files ending in CANONICAL_EXTENSION.
	 */
	public static final FileFilter DBFILTER = new DirectoryAndExtensionFileFilter(DBReader.CANONICAL_EXTENSION, "Configuration backups (.xdf)");
}
