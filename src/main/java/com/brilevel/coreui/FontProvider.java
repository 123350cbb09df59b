/*
 * Holds shared static fonts that start as Dialog fonts. The static initializer runs once on class
 * load, scans all installed fonts and, when one is named exactly Tahoma or Helvetica, rebuilds the
 * matching fields in that family with the same sizes and styles.
 */
package com.brilevel.coreui;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

/**
 * Provides the fonts used in the product.
 * 
 */
public class FontProvider {

	/*** The active fonts used. ***/
	public static Font mTahoma8 = new Font(Font.DIALOG, Font.PLAIN, 8);
	public static Font mTahoma11 = new Font(Font.DIALOG, Font.PLAIN, 11);
	public static Font mTahoma12 = new Font(Font.DIALOG, Font.PLAIN, 12);
	public static Font mTahoma12Bold = new Font(Font.DIALOG, Font.BOLD, 12);
	public static Font mTahoma17Bold = new Font(Font.DIALOG, Font.BOLD, 17);
	public static Font mHelvetica21 = new Font(Font.DIALOG, Font.BOLD, 21);

	static {
		
		String mFamily = "";

		// See if any of the fonts are availble
		Font[] mFontlist = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getAllFonts();
		// The loop does not stop at a match, so a repeated name only rebuilds the same fonts
		// again.
		for (int i = 0; i < mFontlist.length; i++) {
			mFamily = mFontlist[i].getName();
			if (mFamily.equals("Tahoma")) {
				mTahoma8 = new Font(mFamily, Font.PLAIN, 8);
				mTahoma11 = new Font(mFamily, Font.PLAIN, 11);
				mTahoma12 = new Font(mFamily, Font.PLAIN, 12);
				mTahoma12Bold = new Font(mFamily, Font.BOLD, 12);
				mTahoma17Bold = new Font(mFamily, Font.BOLD, 17);
			} else if (mFamily.equals("Helvetica")) {
				mHelvetica21 = new Font(mFamily, Font.BOLD, 21);
			}
		}
	}
}
