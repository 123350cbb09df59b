package com.brilevel.coreui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

import sun.awt.CausedFocusEvent;

/**
 * One stateless instance is shared by every text field it is added to.
 */
public class FocusSelector implements FocusListener
{
	private static final FocusSelector kInstance = new FocusSelector();

	public static FocusSelector getInstance()
	{
		return kInstance;
	}

	public void focusGained(FocusEvent fe)
	{
		setSelection(fe, true);
	}

	public void focusLost(FocusEvent fe)
	{
		setSelection(fe, false);
	}

	/**
     * Cleared once using sun.awt.CausedFocusEvent fails, so it is not tried again.
     */
	private static boolean successful = true;

	private void setSelection(final FocusEvent fe, final boolean isSelect)
	{
		// Retrieve "cause" from sun.awt.CausedFocusEvent and check cause
		if (successful)
		{
			try
			{
				// Acts only on permanent focus changes caused by keyboard traversal. Mouse clicks
				// leave the caret where clicked, and temporary focus loss keeps the selection.
				if (!fe.isTemporary() && fe instanceof CausedFocusEvent)
				{
					final CausedFocusEvent cfe = (CausedFocusEvent) fe;
					if ((cfe.getCause().equals(CausedFocusEvent.Cause.TRAVERSAL_FORWARD)
						 || cfe.getCause().equals(CausedFocusEvent.Cause.TRAVERSAL_BACKWARD))
						&& fe.getSource() instanceof JTextComponent)
					{
						final JTextComponent component = (JTextComponent) fe.getSource();
						// Non-editable text is never selected; losing focus always clears the
						// selection.
						if (isSelect && component.isEditable())
							component.selectAll();
						else
							component.select(0, 0);
					}
				}
			}
			catch (Throwable up)
			{
				// Catches Throwable, so linkage errors from the internal sun.awt class are caught
				// too. After the first failure, the feature stays off for the rest of the run and
				// logs only once.
				successful = false;
				Logger.getRootLogger().error("Focus api has changed.");
			}
		}
	}
}
