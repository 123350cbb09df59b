package com.brilevel.coreui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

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
     * Cleared once reading the focus event's cause fails, so it is not tried again.
     */
	private static boolean successful = true;

	private void setSelection(final FocusEvent fe, final boolean isSelect)
	{
		// Retrieve "cause" from the FocusEvent and check cause
		if (successful)
		{
			try
			{
				// Acts only on permanent focus changes caused by keyboard traversal. Mouse clicks
				// leave the caret where clicked, and temporary focus loss keeps the selection.
				if (!fe.isTemporary())
				{
					if ((fe.getCause().equals(FocusEvent.Cause.TRAVERSAL_FORWARD)
						 || fe.getCause().equals(FocusEvent.Cause.TRAVERSAL_BACKWARD))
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
				// Catches Throwable, so linkage errors are caught
				// too. After the first failure, the feature stays off for the rest of the run and
				// logs only once.
				successful = false;
				Logger.getRootLogger().error("Focus api has changed.");
			}
		}
	}
}
