package com.brilevel.apps.gm;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Content of the FindDialog: the text to look for and the Find button.
 */
public class FindPanel extends JPanel
{
    private JTextField mFindTextField = new JTextField(20);
    private JButton mFindButton = new JButton("Find");

    public FindPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Find:"));
        add(mFindTextField);
        add(mFindButton);
    }

    public JButton getFindButton()
    {
        return mFindButton;
    }

    public String getFindText()
    {
        return mFindTextField.getText();
    }
}
