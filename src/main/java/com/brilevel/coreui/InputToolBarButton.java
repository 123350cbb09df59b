/*
 * Toolbar button with zero margins and its text centred below the icon.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class InputToolBarButton extends JButton
{
	/**
	 * One zero Insets instance shared by every button.
	 */
	private static final Insets margins = new Insets (0, 0, 0, 0); 
	
	public InputToolBarButton (Icon pIcon)
	{
		super (pIcon);
		setMargin (margins);
		// Places the text below the icon and centres it horizontally.
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setHorizontalTextPosition(SwingConstants.CENTER);
	}
	
	public InputToolBarButton (String pIconText)
	{
		// Falls back to a fixed placeholder icon when only text is given.
		this (ResourceManager.getImageIcon(null, "misc/iconSquares10x10"));
		setText(pIconText);
	}
	
	public InputToolBarButton (String pIconName, String pIconText)
	{
		this (ResourceManager.getImageIcon(null, pIconName));
		setText(pIconText);
	}
}
