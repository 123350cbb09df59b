/*
 * A plain text field subclass that holds formatted date-time text; its type lets other code
 * recognize it.
 */
package com.brilevel.coreui;

import javax.swing.JTextField;

public class DateTimeField extends JTextField
{
	public DateTimeField(String text)
	{
		super(text);
	}
}
