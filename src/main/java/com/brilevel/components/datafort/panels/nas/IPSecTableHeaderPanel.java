/*
 * Lays out the header shown above the IPsec table. It has a row for the CIFS domain join state
 * with a Join button and hint, a row with the Add Shared Secret and Add Kerberos buttons, and a
 * Check Status button. The constructor builds the widgets, gives each button an action command
 * from Actions and sends all four to one listener. The getters let IPSecTablePanel tell the
 * buttons apart and switch the join widgets once it knows whether the domain is joined.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;

import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class IPSecTableHeaderPanel extends JPanel
{
	/** Constructor - Called once to init. */
	public IPSecTableHeaderPanel(ActionListener al)
	{
		initComponents();
		
        // use the package call so the action command is from the package
        mJoinButton.setActionCommand(Actions.df.nas.vip.kJoin);
		mAddSharedSecretButton.setActionCommand(Actions.df.nas.kIPsecAddSharedSecret);
		// Action commands are set after initComponents, so the "Join..." command given to the
		// Kerberos button there is replaced by the IPsec Kerberos command.
		mAddKerberosButton.setActionCommand(Actions.df.nas.kIPsecAddKerberos);
		mCheckStatusButton.setActionCommand(Actions.df.nas.cryptainer.kIPsecStatus);
		
		mAddKerberosButton.addActionListener(al);
		mAddSharedSecretButton.addActionListener(al);
		mCheckStatusButton.addActionListener(al);
		mJoinButton.addActionListener(al);
		
		
		// The panel starts in the joined state, with the Join button and hint hidden, Joined shown
		// and Add Kerberos enabled, until IPSecTablePanel's refresh reports otherwise.
		mJoinButton.setVisible(false);
		mJoinInstructionLabel.setVisible(false);
	}
	
	public JButton getAddKerberosButton()
	{
		return mAddKerberosButton;
	}
	
	public JButton getAddSharedSecretButton()
	{
		return mAddSharedSecretButton;
	}

	public JButton getCheckStatusButton()
	{
		return mCheckStatusButton;
	}
	
	public JButton getJoinButton()
	{
		return mJoinButton;
	}
	
	public JLabel getJoinedLabel()
	{
		return mJoinedLabel;
	}

	public JLabel getJoinInstructionLabel()
	{
		return mJoinInstructionLabel;
	}


	private void initComponents()
	{
		mAddSharedSecretButton = new JButton();
		mAddKerberosButton = new JButton();
		mCheckStatusButton = new JButton();
		// The "CIFS Domain:" caption is a local label because nothing changes it after layout.
		JLabel jLabel1 = new JLabel();
		mJoinedLabel = new JLabel();
		mJoinButton = new JButton();
		mJoinInstructionLabel = new JLabel();

		mAddSharedSecretButton.setText("Add Shared Secret...");

		mAddKerberosButton.setText("Add Kerberos...");
		mAddKerberosButton.setActionCommand("Join...");

		mCheckStatusButton.setText("Check Status");

		jLabel1.setFont(new Font("Tahoma", Font.BOLD, 13));
		jLabel1.setText("CIFS Domain:");

		mJoinedLabel.setText("Joined");

		mJoinButton.setText("Join...");

		mJoinInstructionLabel.setText("(Join CIFS Domain to Add Kerberos)");

		// Horizontally the three rows share one leading edge, and the trailing gap, preferred at
		// 28, can grow to Short.MAX_VALUE so the rows stay left-aligned as the panel widens.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment. LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment. LEADING)
					.addGroup(layout.createSequentialGroup()
						.addComponent(jLabel1)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mJoinedLabel)
						.addGap(13, 13, 13)
						.addComponent(mJoinButton)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mJoinInstructionLabel))
					.addGroup(layout.createSequentialGroup()
						.addComponent(mAddSharedSecretButton)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mAddKerberosButton))
					.addComponent(mCheckStatusButton))
				.addContainerGap(28, Short.MAX_VALUE))
			);
		// Vertically the components in each row are aligned on their text baseline, with
		// related-size gaps between the rows.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment. LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment. BASELINE)
					.addComponent(jLabel1)
					.addComponent(mJoinedLabel)
					.addComponent(mJoinButton)
					.addComponent(mJoinInstructionLabel))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment. BASELINE)
					.addComponent(mAddSharedSecretButton)
					.addComponent(mAddKerberosButton))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(mCheckStatusButton)
				.addContainerGap())
			);
	}

	// Variables declaration - do not modify
	private JButton mAddSharedSecretButton;
	private JButton mAddKerberosButton;
	private JButton mCheckStatusButton;

	private JLabel mJoinedLabel;
	private JButton mJoinButton;
	private JLabel mJoinInstructionLabel;
	// End of variables declaration
}
