/*
 * Edits a comma-separated list of log destinations using a panel of check boxes and two host text
 * fields. setValue parses prefixed tokens into widget state, and getValue rebuilds the token list
 * from that state. Both methods, and the constructor, assume the panel built by ComponentFactory
 * holds the controls at fixed child indexes 0 to 4. Document listeners on both host fields keep
 * the sign check box enabled only while at least one host is entered. validateValue checks the
 * host texts separately from getValue.
 */
package com.brilevel.coreui;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Component;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputLogConfiguration extends InputComponent implements DocumentListener
{
	private JCheckBox mTemperoryBox;
	private JCheckBox mDatabaseBox;
	private JCheckBox mSignedBox;
	private JTextField mRemoteLogHost;
	private JTextField mWindowsEventLogHost;
	private String mProperty;
	private String mType;
	
	public InputLogConfiguration (String pLabel, String pType, String pProperty)
	{
		// Passes no validator and marks the field not required, so host checking is left to
		// validateValue.
		super (ComponentFactory.getLogConfigurationPanel(pLabel, pType), null, pLabel, false);
		this.mProperty = pProperty;
		this.mType = pType;
		
		JPanel panel = (JPanel) getObject();
		
		// Child positions are fixed: 0 temporary box, 1 optional database box, 2 remote host, 3
		// event log host, 4 signed box.
		mTemperoryBox = (JCheckBox) panel.getComponent(0);
		mTemperoryBox.setToolTipText("Temperory");
		mTemperoryBox.setActionCommand("$/var/log/" + mType);
		
		// Index 1 may hold a different component, in which case mDatabaseBox stays null; every
		// later use checks for null first.
		if (panel.getComponent(1) instanceof JCheckBox)
		{
			mDatabaseBox = (JCheckBox) panel.getComponent(1);
			mDatabaseBox.setToolTipText("Database");
			mDatabaseBox.setActionCommand("!db");
		}
		
		mRemoteLogHost = (JTextField) panel.getComponent(2);
		mRemoteLogHost.setToolTipText("Remote Logging Host");
		mRemoteLogHost.getDocument().addDocumentListener(this);

		mWindowsEventLogHost = (JTextField) panel.getComponent(3);
		mWindowsEventLogHost.setToolTipText("Windows Event Logging Host");
		mWindowsEventLogHost.getDocument().addDocumentListener(this);
		
		mSignedBox = (JCheckBox) panel.getComponent(4);
		mSignedBox.setToolTipText("Signed");
		mSignedBox.setActionCommand("sign");
		// Starts disabled. setText on either host field fires this object's document listeners, so
		// setValue also updates this state.
		mSignedBox.setEnabled(false);
	}

	public String getProperty ()
	{
		return mProperty;
	}
	
	public Component[] getComponents()
	{
		return ((JPanel) getObject()).getComponents();
	}
	
	@Override
	public void setValue (String pValue)
	{
		// Every control is cleared first, so any token missing from pValue leaves its control
		// unset.
		List<String> values = DArray.getList(pValue, ",");
		
		mRemoteLogHost.setText("");
		mWindowsEventLogHost.setText("");
		
		mTemperoryBox.setSelected(false);
		if (mDatabaseBox != null)
			mDatabaseBox.setSelected(false);
		mSignedBox.setSelected(false);
		for (String value: values)
		{
			// Matching is by prefix and in this order, so the first matching prefix wins for each
			// token.
			if (value.startsWith("$/var/log/" + mType))
				mTemperoryBox.setSelected(true);
			else if (value.startsWith("!db"))
			{
				if (mDatabaseBox != null)
					mDatabaseBox.setSelected(true);
			}
			else if (value.startsWith("sign"))
				mSignedBox.setSelected(true);
			else if (value.startsWith("@"))
			{
				// Several "@" tokens are joined into one comma-separated field, e.g. "@a,@b" gives
				// the text "a,b".
				String h = mRemoteLogHost.getText();
				if (!DString.isWhitespace(h))
					h += ("," + value.substring("@".length()));
				else
					h = value.substring("@".length());
				mRemoteLogHost.setText(h);
			}
			else if (value.startsWith("^"))
			{
				// Same join as for the remote host, using the "^" prefix.
				String h = mWindowsEventLogHost.getText();
				if (!DString.isWhitespace(h))
					h += ("," + value.substring("^".length()));
				else
					h = value.substring("^".length());
				mWindowsEventLogHost.setText(h);
			}

		}
		
	}
	
	@Override
	public String getValue ()
	{
		// Each part is appended with a leading comma, which is stripped at the end.
		String value = "";
		if (mTemperoryBox.isSelected())
			value += "," + "$/var/log/" + mType;
		if (mDatabaseBox != null && mDatabaseBox.isSelected())
			value += "," + "!db";
		if (!DString.isWhitespace(mRemoteLogHost.getText()))
		{
			String h = mRemoteLogHost.getText();
			h = "@"+h;
			// Reverses the join in setValue: "a,b" becomes "@a,@b". Spaces after commas are kept,
			// so "a, b" becomes "@a,@ b".
			h = h.replace(",", ","+"@");
			value += "," + h;
		}
		if (!DString.isWhitespace(mWindowsEventLogHost.getText()))
		{
			String h = mWindowsEventLogHost.getText();
			h = "^"+h;
			h = h.replace(",", ","+"^");
			value += "," + h;
		}
		// "sign" is written only while some host is entered, even if the box was left checked.
		// Example: temp checked, remote "h1,h2", signed checked gives
		// "$/var/log/<type>,@h1,@h2,sign".
		if (mSignedBox.isSelected() && (!DString.isWhitespace(mWindowsEventLogHost.getText()) || !DString.isWhitespace(mRemoteLogHost.getText())))
			value += "," + "sign";

		// With nothing selected, the result is the literal "disable" rather than an empty string.
		if (!DString.isWhitespace(value))
			value = value.substring(1);
		else
			value = "disable";
		
		return value;
	}
	
	/**
	 * Returns the first error found, remote host first; otherwise returns the last validator
	 * result, or the default response if both fields are blank.
	 */
	public Response validateValue(boolean pRequiredCheck)
	{
		Response result = ResponseFactory.getDefaultResponse();
		if (!DString.isWhitespace(mRemoteLogHost.getText()))
		{
			result = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kMultipleIPOrHostname, mRemoteLogHost.getText());
			if (result.isError())
				return result;
		}
		if (!DString.isWhitespace(mWindowsEventLogHost.getText()))
		{
			result = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kIPOrHostname, mWindowsEventLogHost.getText());
			if (result.isError())
				return result;
		}
		return result;
	}

	public String getWindowsEventLogHost() {
		return mWindowsEventLogHost.getText();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		determineSignCheckBoxEnabled();
	}


	@Override
	public void removeUpdate(DocumentEvent e) {
		determineSignCheckBoxEnabled();
	}


	/**
	 * Does nothing; only insertions and removals can change whether a host is present.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		
	}


	/**
	 * Enabled while either host field is non-blank according to DString.isWhitespace.
	 */
	private void determineSignCheckBoxEnabled() {
		mSignedBox.setEnabled(!DString.isWhitespace(mWindowsEventLogHost.getText()) || !DString.isWhitespace(mRemoteLogHost.getText()));
	}
}
