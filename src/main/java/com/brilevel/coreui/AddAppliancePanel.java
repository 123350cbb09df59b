/*
 * Collects appliance addresses in a modal dialog and returns them as AddApplianceModel entries.
 * showAddAppliance builds the dialog around a new panel, blocks while it is shown, then reads the
 * result through getAppliances. getAppliances combines free-form entries split from the large text
 * area with an address range expanded from the start and end fields. Every key release in the
 * panel, the text area or the range fields runs handleKeyReleased, which either closes the dialog
 * through OK or cancel, or re-evaluates whether OK is enabled. Cancel clears all three inputs
 * before hiding the parent, so the caller then receives an empty list; OK only hides it.
 */
package com.brilevel.coreui;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class AddAppliancePanel extends JPanel {

	/**
	 * Window hidden by both OK and cancel; hiding the modal dialog is what lets showAddAppliance
	 * continue past setVisible.
	 */
	Container mParent;
	/**
	 * Root pane whose default button becomes OK after Tab; it may be null, which is checked before
	 * use.
	 */
	JRootPane mRootPane;
	private JButton jButton2;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JScrollPane jScrollPane1;
	/**
	 * jTextArea2 and jTextArea3 are read-only instruction blocks drawn like labels, with the
	 * control background colour and no border.
	 */
	private JTextArea jTextArea2;
	private JTextArea jTextArea3;
	private JTextField mAddIPRangeHighTextField;
	private JTextField mAddIPRangeLowTextField;
	private JTextArea mAllEntryTextArea;
	private JButton mOKButton;

	/** Creates new form AddAppliancePanel */
	public AddAppliancePanel(Container parent, JRootPane rootpane) {
		this.mParent = parent;
		this.mRootPane = rootpane;
		// initComponents must run before setButtons, which reads the inputs and the OK button;
		// with every input empty, OK starts disabled.
		initComponents();
		setButtons();
	}

	public static List<AddApplianceModel> showAddAppliance() {

		final JDialog dialog = new JDialog(FrontFrame.getFrontFrame());
		dialog.setTitle(DString.noEllipsis(SimpleAttribute.getDisplay(PackageGUI.kAddAppliance)));

		// The dialog is passed as parent so OK and cancel hide it, and its root pane so Tab can
		// make OK the default button.
		final AddAppliancePanel aap = new AddAppliancePanel(dialog, dialog.getRootPane());

		// Adds the panel, packs the dialog and makes it modal, so setVisible below blocks until OK
		// or cancel hides it.
		CISwingUtilities.standardModalDialog(dialog, aap);

		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar goes through cancel, which empties the inputs so the
				// caller gets an empty list.
				aap.cancelActionPerformed(null);
			}
		});

		// Called before the dialog is visible; requestFocus pauses on a background thread before
		// focusing, so the area can take focus once the dialog is shown.
		CISwingUtilities.requestFocus(aap.mAllEntryTextArea);

		dialog.setVisible(true);

		// Reached only after the modal dialog is hidden. The entries are read before the dialog is
		// disposed.
		List<AddApplianceModel> appliances = aap.getAppliances();
		dialog.dispose();
		return appliances;

	}

	/**
	 * Returns null, not an empty array, when the text area is empty.
	 */
	private String[] getList() {
		String[] li = null;
		String s = mAllEntryTextArea.getText();
		if (s.length() > 0) {
			// Runs of spaces, commas, tabs and line breaks all separate entries, so "a, b\nc"
			// gives a, b and c; tabs typed into the area therefore also act as separators. A
			// leading separator yields an empty first element, which getAppliances drops.
			String patern = "[ ,\t\n\r]+";

			li = s.split(patern);
		}
		return li;
	}

	/**
	 * Builds a new list on each call, and setButtons calls it on most key releases. Text area
	 * entries come first, each flagged (false, true), followed by any range addresses flagged
	 * (true, false).
	 */
	public List<AddApplianceModel> getAppliances() {

		List<AddApplianceModel> ret = new ArrayList<AddApplianceModel>();

		String[] li = getList();

		if (li != null) {
			for (int j = 0; j < li.length; j++) {
				String s = li[j];
				s = s.trim();
				if (s.length() > 0) {
					ret.add(new AddApplianceModel(s, false, true));
				}
			}
		}

		addIPRange(ret);

		return ret;
	}

	/**
	 * Appends the expanded range to ret in place. Both fields must split into exactly four
	 * dot-separated parts, and the last part of start must be lower than that of end; otherwise
	 * nothing is added. A non-numeric last part throws NumberFormatException, which is caught and
	 * printed, leaving ret unchanged.
	 */
	public void addIPRange(List<AddApplianceModel> ret) {

		try {
			String lowrange = mAddIPRangeLowTextField.getText();
			String highrange = mAddIPRangeHighTextField.getText();

			String[] la = lowrange.split("\\.");
			String[] lb = highrange.split("\\.");

			if (la.length == 4 && lb.length == 4) {
				int lowh = Integer.parseInt(la[3]);
				int highh = Integer.parseInt(lb[3]);

				if (lowh < highh) {
					String r = getIPLowPrefix();
					int low = Integer.parseInt(lowrange.substring(
							lowrange.lastIndexOf(".") + 1, lowrange.length()));
					int high = 256;

					for (int j = low; j < high; j++) {
						String s = r + j;
						ret.add(new AddApplianceModel(s, true, false));
						if (s.equals(highrange)) {
							break;
						}
					}
				}
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	public String getIPLowPrefix() {

		String lowrange = mAddIPRangeLowTextField.getText();

		String[] la = lowrange.split("\\.");
		if (la.length == 4) {
			return lowrange.substring(0, lowrange.lastIndexOf(".") + 1);
		}
		return null;
	}

	/**
	 * OK is enabled only when getAppliances would return at least one entry, counting both the
	 * text area and a valid range.
	 */
	private void setButtons() {

		List<AddApplianceModel> list = getAppliances();

		boolean enabled = !list.isEmpty();

		mOKButton.setEnabled(enabled);
	}

	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		mAllEntryTextArea = new JTextArea();
		mOKButton = new JButton();
		jButton2 = new JButton();
		jTextArea2 = new JTextArea();
		mAddIPRangeLowTextField = new JTextField();
		jLabel2 = new JLabel();
		mAddIPRangeHighTextField = new JTextField();
		jTextArea3 = new JTextArea();
		jLabel3 = new JLabel();
		// Key releases on the panel itself and on each input all go to the same handler.
		addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				handleKeyReleased(evt);
			}
		});

		mAllEntryTextArea.setColumns(20);
		mAllEntryTextArea.setFont(new Font("Tahoma", Font.PLAIN, 11));
		mAllEntryTextArea.setRows(5);
		mAllEntryTextArea.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				handleKeyReleased(evt);
			}
		});

		jScrollPane1.setViewportView(mAllEntryTextArea);

		mOKButton.setText("OK");
		mOKButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okActionPerformed(evt);
			}
		});

		jButton2.setText("Cancel");
		jButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				cancelActionPerformed(evt);
			}
		});

		jTextArea2.setBackground(SystemColor.control);
		jTextArea2.setColumns(20);
		jTextArea2.setEditable(false);
		jTextArea2.setFont(new Font("Tahoma", Font.PLAIN, 11));
		jTextArea2.setRows(5);
		jTextArea2.setText("To add one or more appliances:\nEnter the hostname(s) or IP address(es) in the text box below and click OK.");
		jTextArea2.setBorder(null);

		mAddIPRangeLowTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				lowerIPFocusLost(evt);
			}
		});
		mAddIPRangeLowTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				handleKeyReleased(evt);
			}
		});

		jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 10));
		jLabel2.setForeground(Color.gray);
		jLabel2.setText("end");

		mAddIPRangeHighTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				handleKeyReleased(evt);
			}
		});

		jTextArea3.setBackground(SystemColor.control);
		jTextArea3.setColumns(20);
		jTextArea3.setEditable(false);
		jTextArea3.setFont(new Font("Tahoma", Font.PLAIN, 11));
		jTextArea3.setRows(5);
		jTextArea3.setText("To add multiple appliances by IP range: \nEnter the start and end IP addresses of the IP range and click OK.");
		jTextArea3.setBorder(null);

		jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 10));
		jLabel3.setForeground(Color.gray);
		jLabel3.setText("start");

		// The text area sits under its instructions, and the start and end fields sit side by side
		// with their labels below. OK and Cancel are aligned to the trailing edge.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(
								jScrollPane1, GroupLayout.DEFAULT_SIZE, 444,
								Short.MAX_VALUE).add(jTextArea2,
								GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).add(
								GroupLayout.TRAILING,
								layout.createSequentialGroup().add(mOKButton)
										.addPreferredGap(
												LayoutStyle.RELATED).add(
												jButton2)).add(jTextArea3,
								GroupLayout.PREFERRED_SIZE, 444,
								GroupLayout.PREFERRED_SIZE).add(
								layout.createSequentialGroup().add(
										layout.createParallelGroup(
												GroupLayout.TRAILING).add(
												mAddIPRangeLowTextField,
												GroupLayout.PREFERRED_SIZE, 92,
												GroupLayout.PREFERRED_SIZE)
												.add(jLabel3)).addPreferredGap(
												LayoutStyle.RELATED).add(
												layout.createParallelGroup(
														GroupLayout.TRAILING)
														.add(
																mAddIPRangeHighTextField,
																GroupLayout.PREFERRED_SIZE,
																90,
																GroupLayout.PREFERRED_SIZE)
														.add(jLabel2)))).addContainerGap()));

		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
						layout.createSequentialGroup().addContainerGap().add(
								jTextArea2, GroupLayout.PREFERRED_SIZE, 38,
								GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.RELATED).add(jScrollPane1,
								GroupLayout.PREFERRED_SIZE, 97,
								GroupLayout.PREFERRED_SIZE).add(44, 44, 44)
								.add(jTextArea3, GroupLayout.PREFERRED_SIZE, 28,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.RELATED).add(
										layout.createParallelGroup(
												GroupLayout.BASELINE).add(
												mAddIPRangeLowTextField,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
												.add(
														mAddIPRangeHighTextField,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.RELATED).add(
										layout.createParallelGroup(
												GroupLayout.BASELINE).add(
												jLabel2).add(jLabel3)).add(15,
										15, 15).add(
										layout.createParallelGroup(
												GroupLayout.BASELINE).add(
												jButton2).add(mOKButton)).add(
										30, 30, 30)));
	}

	private void lowerIPFocusLost(FocusEvent evt) {

		// When the start field loses focus and end is empty, end is prefilled with the start's
		// prefix so only the last part needs typing. If start does not have four parts, the prefix
		// passed is null.
		if (DString.isEmpty(mAddIPRangeHighTextField.getText())) {
			String r = getIPLowPrefix();
			mAddIPRangeHighTextField.setText(r);
		}

	}

	private void handleKeyReleased(KeyEvent evt) {

		// Numeric keypad Enter submits at once.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER
				&& evt.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD) {
			// if numberic pad enter
			okActionPerformed(null);
		} else if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			// if enter twice
			String s = mAllEntryTextArea.getText();
			// Plain Enter adds a line break to the text area, so OK fires only when its text ends
			// with two line breaks, that is after an empty line. At least two characters are
			// needed for the substring.
			if (s.length() > 1) {
				String ss = s.substring(s.length() - 2, s.length());
				if (ss.equals("\n\n") || ss.equals("\r\r")) {
					okActionPerformed(null);
				}
			}
		} else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Escape cancels, clearing the inputs.
			cancelActionPerformed(null);
		} else if (evt.getKeyCode() == KeyEvent.VK_TAB) {
			// set focus and default button;

			if (mRootPane != null) {
				// Tab moves focus to OK and makes it the default button, so a following Enter
				// presses it.
				mRootPane.setDefaultButton(mOKButton);
			}
			mOKButton.requestFocusInWindow();

			setButtons();
		} else {
			// Any other key may have changed the inputs, so OK's enabled state is recomputed.
			setButtons();
		}

	}

	private void cancelActionPerformed(ActionEvent evt) {

		// Clearing here is what makes getAppliances return an empty list after cancel.
		mAllEntryTextArea.setText("");
		mAddIPRangeLowTextField.setText("");
		mAddIPRangeHighTextField.setText("");

		mParent.setVisible(false);
	}

	private void okActionPerformed(ActionEvent evt) {
		// The inputs are left intact so showAddAppliance reads them after setVisible returns.
		mParent.setVisible(false);
	}

}
