/*
 * A Swing form for choosing the setup type. Two radio buttons in one ButtonGroup choose between
 * initializing and recovering, and a check box turns on remote authorization. Radio clicks are
 * forwarded to the ActionListener passed to the constructor. getSelection reports the chosen
 * button's action command (kStandalone or kRecovery), or null before any choice is made.
 * setEnabled and isEnabled treat the panel and its three controls as one unit. The layout is built
 * with GroupLayout in initComponents.
 */
package com.brilevel.apps.setup;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

public class TypeInputPanel extends JPanel
{
	/**
	 * Used both as a component name and as an action command; getSelection returns one of these
	 * two values.
	 */
	public static final String kStandalone = "kStandalone";
	public static final String kRecovery = "kRecovery";
	/**
	 * Receives the radio button events only; check box events are not forwarded to it.
	 */
	ActionListener mActionListener;
	/**
	 * Makes the two radios mutually exclusive; it starts with nothing selected.
	 */
	ButtonGroup mButtonGroup;

	// Variables declaration
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JRadioButton jRadioButton1;
	private javax.swing.JRadioButton jRadioButton2;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JCheckBox mRemoteAuthorizationCheckBox;

	// End of variables declaration
	/** Creates new form TypeInputPanel */
	public TypeInputPanel(ActionListener actionListener)
	{
		// Stored before initComponents; the radio listeners added there use it each time a radio
		// is clicked.
		mActionListener = actionListener;
		initComponents();
		// Created after initComponents, because the radio buttons do not exist before it runs.
		mButtonGroup = new ButtonGroup();

		mButtonGroup.add(jRadioButton1);
		mButtonGroup.add(jRadioButton2);

		jRadioButton1.setName(kStandalone);
		jRadioButton2.setName(kRecovery);

		// Set explicitly because a Swing button's action command otherwise defaults to its text,
		// and both radios have the same text.
		jRadioButton1.setActionCommand(kStandalone);
		jRadioButton2.setActionCommand(kRecovery);

		// setSize gives the initial bounds, but a parent's layout manager uses getPreferredSize,
		// which reports 400x200.
		setSize(400, 400);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(400, 200);
	}

	public String getSelection()
	{
		String selectedName = null;
		// The group's selection is null until a radio is clicked, so the result stays null in that
		// case.
		if (mButtonGroup.getSelection() != null)
		{
			selectedName = mButtonGroup.getSelection().getActionCommand();
		}

		return selectedName;
	}

	/**
	 * Returns whether the remote authorization has been enabled
	 * 
	 * @return true if the remote authorization check box is selected
	 */
	public boolean isRemoteAuthEnabled()
	{
		return mRemoteAuthorizationCheckBox.isSelected();
	}

	public JRadioButton getStandAloneButton()
	{
		return jRadioButton1;
	}

	public void setEnabled(boolean enable)
	{
		super.setEnabled(enable);
		// JPanel.setEnabled does not cascade to child components, so each control is switched
		// explicitly; labels and separators are left alone.
		jRadioButton1.setEnabled(enable);
		jRadioButton2.setEnabled(enable);
		mRemoteAuthorizationCheckBox.setEnabled(enable);
	}

	public boolean isEnabled()
	{
		// True if the panel or any one of its controls is enabled, so a single enabled control
		// makes the whole form count as enabled.
		return super.isEnabled() || jRadioButton1.isEnabled() || jRadioButton2.isEnabled()
				|| mRemoteAuthorizationCheckBox.isEnabled();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents()
	{
		jLabel2 = new javax.swing.JLabel();
		jRadioButton1 = new javax.swing.JRadioButton();
		jSeparator2 = new javax.swing.JSeparator();
		jLabel3 = new javax.swing.JLabel();
		jRadioButton2 = new javax.swing.JRadioButton();
		jSeparator3 = new javax.swing.JSeparator();
		mRemoteAuthorizationCheckBox = new javax.swing.JCheckBox();
		jLabel1 = new javax.swing.JLabel();

		// A font style of 1 is Font.BOLD, so the two section headings are drawn bold at size 11.
		jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
		jLabel2.setText("Initialize");

		jRadioButton1.setText("A standalone appliance");
		// The empty border and zero margin remove padding, so the indentation comes only from the
		// layout gaps.
		jRadioButton1.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		jRadioButton1.setMargin(new java.awt.Insets(0, 0, 0, 0));
		// Both radio listeners go through radioButtonActionPerformed, so the outer listener sees
		// every radio choice.
		jRadioButton1.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				radioButtonActionPerformed(evt);
			}
		});

		jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11));
		jLabel3.setText("Recover");

		jRadioButton2.setText("A standalone appliance");
		jRadioButton2.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		jRadioButton2.setMargin(new java.awt.Insets(0, 0, 0, 0));
		jRadioButton2.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				radioButtonActionPerformed(evt);
			}
		});

		mRemoteAuthorizationCheckBox.setText("Enable Remote Authorization");
		// Its handler does nothing; the check box state is read on demand through
		// isRemoteAuthEnabled.
		mRemoteAuthorizationCheckBox.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				mRemoteAuthorizationCheckBoxActionPerformed(evt);
			}
		});

		jLabel1.setText("(requires a SecureView license)");

		// Horizontally, the check box and the "Initialize" label are indented 10, the first radio
		// 20, and the second radio 10 past the "Recover" label. The separators start at 553 wide
		// and can stretch to Short.MAX_VALUE, and the license note is indented 51.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout
						.createSequentialGroup()
						.addGroup(layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(
										layout.createSequentialGroup().addContainerGap().addGroup(
												layout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																layout.createSequentialGroup().addGap(10, 10, 10).addComponent(
																		mRemoteAuthorizationCheckBox))
														.addGroup(
																layout.createSequentialGroup().addGap(10, 10, 10).addComponent(
																		jLabel2))
														.addGroup(
																layout.createSequentialGroup().addGap(20, 20, 20).addComponent(
																		jRadioButton1))
														.addGroup(
																layout
																		.createSequentialGroup()
																		.addGap(10, 10, 10)
																		.addGroup(
																				layout
																						.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addGroup(
																								layout
																										.createSequentialGroup()
																										.addGap(10, 10, 10)
																										.addComponent(
																												jRadioButton2))
																						.addComponent(jLabel3)))
														.addComponent(
																jSeparator2,
																GroupLayout.DEFAULT_SIZE,
																553, Short.MAX_VALUE).addComponent(jSeparator3,
																GroupLayout.Alignment.TRAILING,
																GroupLayout.DEFAULT_SIZE, 553,
																Short.MAX_VALUE)))
								.addGroup(
										layout.createSequentialGroup().addGap(51, 51, 51).addComponent(jLabel1))).addContainerGap()));
		// Vertically, the order from the top is: a 19 gap, the heading, the first radio, a 27 gap,
		// a 10-high separator, the second heading and radio, a 30 gap, another separator, the
		// check box, the note, and a bottom gap of at least 39 that can grow.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout
						.createSequentialGroup()
						.addGap(19, 19, 19)
						.addComponent(jLabel2)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jRadioButton1)
						.addGap(27, 27, 27)
						.addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel3)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jRadioButton2).addGap(30, 30, 30).addComponent(
								jSeparator3, GroupLayout.PREFERRED_SIZE, 10,
								GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addComponent(mRemoteAuthorizationCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel1).addContainerGap(39,
								Short.MAX_VALUE)));
	}

	private void radioButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		// The event is passed on unchanged, so the receiver can read the kStandalone or kRecovery
		// command from it.
		mActionListener.actionPerformed(evt);

	}

	private void mRemoteAuthorizationCheckBoxActionPerformed(java.awt.event.ActionEvent evt)
	{
	}

}
