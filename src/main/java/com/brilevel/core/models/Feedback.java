/*
 * Static helpers that show Swing dialogs for errors, information, yes/no questions, text input and
 * passwords. Calls made without a component use FrontFrame's front frame as the dialog parent.
 * When show and question are called off the event dispatch thread, they run the dialog through
 * SwingUtilities.invokeAndWait, so the caller blocks until the user closes it. The input and
 * password prompts call JOptionPane directly. Dialog messages are built through getLabel so they
 * use ResourceManager's font.
 */
package com.brilevel.core.models;

import com.brilevel.components.setup.InitialSetupController;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.FrontFrame;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public abstract class Feedback
{
    public static final int kMaxFeedbackLength = 128;
    /**
     * Equal to Integer.MAX_VALUE, the largest int.
     */
    public static final int kNoMax = 0x7FFFFFFF;
    
	/**
	 * Same value as JOptionPane.PLAIN_MESSAGE.
	 */
	public static final int kPlain = -1;
	/**
	 * @see JOptionPane
	 */
	public static final int kError = JOptionPane.ERROR_MESSAGE;
	/**
	 * @see JOptionPane
	 */
	public static final int kInformation = JOptionPane.INFORMATION_MESSAGE;
	/**
	 * @see JOptionPane
	 */
	public static final int kWarning = JOptionPane.WARNING_MESSAGE;
    /**
     * @see JOptionPane
     */
    public static final int kQuestion = JOptionPane.QUESTION_MESSAGE;
	
	/**
	 * Signals the error to ResourceManager before the controller displays it.
	 */
	public static void error(FeedbackController mainframe, String s)
	{
		ResourceManager.signalError();
		mainframe.showError(s);
	}
	public static void error(String s)
	{
		error(FrontFrame.getFrontFrame(), s);
	}
	public static void error(Component comp, String s)
	{
		error(comp, s, "");
	}
	/**
	 * Beeps, then shows the text in an error dialog.
	 */
	public static void error(Component comp, String s, String title)
	{
		Toolkit.getDefaultToolkit().beep();
		show(comp, s, title, kError);
	}
	public static void error(String s, String title)
	{
		error(FrontFrame.getFrontFrame(), s, title);
	}

	public static boolean question(String s)
	{
		return(question(s, null));
	}
	public static boolean question(String s, String windowTitle)
	{
		return(question(FrontFrame.getFrontFrame(true), s, windowTitle));
	}
	public static boolean question(Component comp, String s)
	{
		return(question(comp, s, null));
	}
	/**
	 * Returns true without showing anything while InitialSetupController.mIsSmokeTest is set.
	 * Otherwise only a Yes answer gives true. Answering No, closing the dialog, or a failure in
	 * invokeAndWait all give false; in the failure case the NO_OPTION default is left in place. A
	 * null title becomes "Question".
	 */
	public static boolean question(final Component comp,final String s,final String windowTitle)
	{
		boolean ret = true;
		// Held per call so that concurrent questions cannot see each other's answer.
		final int[] result = { JOptionPane.NO_OPTION };
		final String title = windowTitle == null ? "Question" : windowTitle;
		if (!InitialSetupController.mIsSmokeTest) {
			if (!SwingUtilities.isEventDispatchThread()) {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							result[0] = JOptionPane.showConfirmDialog(comp, getLabel(s), title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						}
					});
				} catch (Exception ex) {
					StandardException.print(ex);
				}
			} else {
				result[0] = JOptionPane.showConfirmDialog(comp, getLabel(s), title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			}
			ret = (JOptionPane.YES_OPTION == result[0]);
		}
		return(ret);
	}
	
	public static String plainInput(String text, String title)
	{
		return(plainInput(FrontFrame.getFrontFrame(), text, title));
    }
    
    public static String plainInput(Component comp, String text, String title)
    {
        // Returns null when the user cancels.
        String input = JOptionPane.showInputDialog(comp, (Object)text, title, JOptionPane.PLAIN_MESSAGE);
        return(input);
    }
    
	/**
	 * Default cap on the length of prompt input, in characters.
	 */
	static final int kMaxPromptLength = 256;
    
	public static char[] promptPassword(String promptLabel)
	{
		return(promptPassword(promptLabel, "", -1));
	}
	/**
	 * Shows the dialog again until the entered password has at most maxLen characters; after the
	 * first round a length warning is appended to the label. A maxLen of -1 accepts any length.
	 * Each round builds a new field, so a rejected entry is discarded.
	 */
	public static char[] promptPassword(String promptLabel, String title, int maxLen)
	{
		boolean first = true;
		while (true)
		{
			JPasswordField jpf = new JPasswordField();
			jpf.setRequestFocusEnabled(true);
			Object[] message = {
				first ? promptLabel : promptLabel + " Password must be less than " + maxLen + " long.",
				jpf
			};
			Object[] options = { "Ok", "Cancel" };
			JOptionPane.showMessageDialog(FrontFrame.getFrontFrame(), message, title, JOptionPane.PLAIN_MESSAGE);
			// -1 means no length limit
			if (maxLen == -1 || jpf.getPassword().length <= maxLen)
			{
				return(jpf.getPassword());
			}
			first = false;
		}
	}
	
	public static String prompt(String title, String promptLabel)
	{
		return(prompt(FrontFrame.getFrontFrame(), title, promptLabel, kMaxPromptLength));
	}
	
	public static String prompt(String title, String promptLabel, int maxLength)
	{
		return(prompt(FrontFrame.getFrontFrame(), title, promptLabel + "[max 32 char]:", maxLength));
	}
	
	/**
	 * Non-empty input longer than maxLength is cut, e.g. 300 typed characters with maxLength 256
	 * keep the first 256. Empty input is returned unchanged.
	 */
	public static String prompt(Component comp, String title, String promptLabel, int maxLength)
	{
		String input = JOptionPane.showInputDialog(comp, (Object)promptLabel, DString.noEllipsis(title), JOptionPane.QUESTION_MESSAGE);
		if(!DString.isEmpty(input) && input.length() > maxLength)
			input = input.substring(0, maxLength);
		return(input);
	}
    
	public static void show(FeedbackController mainframe, String s)
	{
		mainframe.showInfo(s);
	}
	
	public static void show(String s, String title)
	{
		show(FrontFrame.getFrontFrame(), s, title, kInformation);
	}
	
    public static void show(String s)
    {
        show(FrontFrame.getFrontFrame(), s, "", kInformation);
    }
    
	/**
	 * Empty contents become "Unknown error.". Text over 2048 characters keeps its first 2048 and
	 * gets "\nmore..." appended, so a 3000-character message shows 2048 characters plus the
	 * marker. Exceptions raised while dispatching the dialog are printed, not thrown.
	 */
	public static void show(final Component comp, final String contents, final String title, final int messageType)
	{
	  final int kMaxMessageLength = 2048;
	  String str = DString.isEmpty(contents) ? "Unknown error." : contents;
	  str = str.length() > kMaxMessageLength
		  ? str.substring(0, kMaxMessageLength).concat("\nmore...")
		  : str;
	  final String s = str;
	  try {
		  if (!SwingUtilities.isEventDispatchThread()) {
			  SwingUtilities.invokeAndWait(new Runnable() {
				  public void run() {
					  JOptionPane.showMessageDialog(comp, getLabel(s), title, messageType);
				  }
			  });
		  } else {
			  JOptionPane.showMessageDialog(comp, getLabel(s), title, messageType);
		  }
	  } catch (Exception ex) {
		  StandardException.print(ex);
	  }
	}
	
	/**
	 * Takes the component from ComponentFactory and sets it to ResourceManager's font.
	 */
	public static JTextArea getLabel(String s)
	{
		JTextArea label = ComponentFactory.getLabel(s);
		label.setFont(ResourceManager.getFont());
		return(label);
	}
}
