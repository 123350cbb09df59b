/*
 * A Swing panel with a progress bar above a read-only, centered text area, and also the
 * ProgressListener that actions report to. Progress text shows only while the bar is visible;
 * status and error text always shows. Every text path ends in setStatusText, which word-wraps the
 * text, turns it red when it contains an error marker, and centers it. start, increment and stop
 * drive the bar: start sets the range and shows the bar, increment advances it on the event
 * thread, and stop hides it and can signal completion.
 */
package com.brilevel.core.actions;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.models.DString;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * <p>Title: ProgressPanel</p>
 *
 * <p>Description: Central location for all progress and status</p>
 */


@SuppressWarnings("serial")
public
class
ProgressPanel
extends
	JPanel
implements
	ProgressListener
{
//==============================================================================
	public
	ProgressPanel
		()
	{
		// Must run first, because every later line uses the components it creates.
		initComponents();

		// Captured before clearStatusText runs below, since setStatusText colors all non-error
		// text with this value.
		mDefaultColor = mTextPane.getForeground();
/////
        MutableAttributeSet lAttribs = mTextPane.getInputAttributes();
        Font lFont = ResourceManager.getStandardFont();
        StyleConstants.setFontFamily(lAttribs, lFont.getFamily());
        StyleConstants.setFontSize(lAttribs, lFont.getSize());

        StyledDocument lDoc = mTextPane.getStyledDocument();
        // Covers the whole document, plus one position, so the standard font family and size apply
        // to the existing content as well as to new input.
        lDoc.setCharacterAttributes(0, lDoc.getLength()+1, lAttribs, false);
/////
		mTextPane.setEditable(false);
		// A disabled pane draws in its disabled text color, which setStatusText sets to the text's color.
		mTextPane.setEnabled(false);
		mTextPane.setBackground(UIManager.getDefaults().getColor("Button.background"));

		// Starts with empty text, then hides the bar, so progress text is ignored until
		// setProgressEnabled(true) or start is called.
		clearStatusText();
		setProgressEnabled(false);
	}	// ProgressPanel

	public
	void
	setIndeterminate( boolean pIndeterminate )
	{
		mProgressBar.setIndeterminate( pIndeterminate );
		// The percentage string is painted only in determinate mode, where the value means
		// something.
		mProgressBar.setStringPainted( ! pIndeterminate );
	}	// setIndeterminate

	public
	void
	start
	(	int pMax
	)
	{
		mProgressBar.setVisible( true );
		// The value is reset before the maximum is changed, so it is already inside the new range.
		mProgressBar.setValue( 0 );
		mProgressBar.setMaximum( pMax );
		mProgressBar.setIndeterminate( false );
		this.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
		// The bar therefore shows one step as soon as the queued increment runs: start(10) shows
		// value 1.
		increment();
	}	// start

	public
	void
	increment
		()
	{
		// Queued on the event dispatch thread, so worker threads may call this. The value is read
		// when the task runs, so several queued calls add up.
		SwingUtilities.invokeLater(
			new Runnable() {
				public void
				run
					()
				{
					int current = mProgressBar.getValue();
					current++;
					// The value stops one short of the maximum: with a maximum of 10, the value
					// goes 1 to 9 and stays at 9. Only stop sets it to the maximum.
					if( current < mProgressBar.getMaximum() )
					{
						mProgressBar.setValue( current );
					}
				}	// run
			}
		);
	}	// increment

	public
	void
	stop
	(	boolean pIsCompleted
	)
	{
		mProgressBar.setVisible( false );
		mProgressBar.setValue( mProgressBar.getModel().getMaximum() );
		// Leaves the bar hidden, full and indeterminate until the next start or setIndeterminate
		// call.
		mProgressBar.setIndeterminate( true );

		// A null cursor makes the panel use its parent's cursor again, which ends the wait cursor
		// set by start.
		setCursor( null );
		// Completion is signalled only when the caller reports success; a cancelled or failed run
		// just hides the bar.
		if (pIsCompleted) ResourceManager.signalComplete();

		this.setCursor( null );
	}	// stop

	private
	void
	reset
		()
	{
		mProgressBar.setValue( 0 );
		// Clears the text directly, without going through setStatusText's color and alignment
		// steps.
		mTextPane.setText( "" );
	}	// reset

	public
	boolean
	isBarVisible
		()
	{
		// The gate that decides whether setProgressText and appendProgressText have any effect.
		return mProgressBar.isVisible();
	}	// isBarVisible

	public
	ProgressListener
	getProgressListener
		()
	{
		// Returns the panel itself, since it implements the listener interface.
		return this;
	}	// getProgressListener

	/**
	 * @see com.brilevel.core.actions.ProgressListener#setProgressEnabled(boolean)
	 */
	public
	void
	setProgressEnabled
	(	boolean pEnable
	)
	{
		mProgressBar.setVisible( pEnable );
	}	// setProgressEnabled

	/**
	 * @see com.brilevel.core.actions.ProgressListener#appendProgressText()
	 */
	public
	void
	appendProgressText
		()
	{
		// only while the progress bar is shown
		if( ! isBarVisible() )
			return;
		// Re-applies wrap, color and centering to the current text plus one dot, so "Working"
		// becomes "Working.".
		setStatusText( mTextPane.getText().concat(".") );
	}	// appendProgressText

	public
	void
	setCommandText
	(	String pCommand
	,	int pTimeout
	)
	{
		// For command "ls" and timeout 30 the text is "Executing command:", a new line, then "ls
		// for 30 seconds."; a timeout of zero or less leaves off the "for ... seconds." part.
		String lText = ("Executing command:" + ResourceManager.kNewLine).concat(pCommand);
		if( pTimeout > 0 )
			lText = lText.concat(" for " + pTimeout + " seconds.");
		// Routed through setProgressText, so nothing is shown while the bar is hidden.
		setProgressText( lText );
	}	// setCommandText

	/**
	 * @see com.brilevel.core.actions.ProgressListener#setProgressText(String)
	 */
	public
	void
	setProgressText
	(	String pProgressText
	)
	{
		// only while the progress bar is shown
		if( ! isBarVisible() )
			return;

		setStatusText( pProgressText );
	}	// setProgressText

	/**
	 * @see com.brilevel.core.actions.ProgressListener#clearStatusText()
	 */
	public
	void
	clearStatusText
		()
	{
		setStatusText( "" );
	}	// clearStatusText

	public
	void
	setErrorText
	(	String pExceptionMessage
	)
	{
		// Not gated by the bar. The text turns red only if the message returned by
		// ResourceManager.getErrorMessage contains "ERROR" or "Error".
		setStatusText( ResourceManager.getErrorMessage( pExceptionMessage ) );
	}	// setErrorText

	/**
	 * @see com.brilevel.core.actions.ProgressListener#setStatusText(String)
	 */
	public
	void
	setStatusText
	(	String pStatusText
	)
	{
		// A null argument leaves the current text unchanged; clearStatusText passes "" to empty
		// the text instead.
		if( pStatusText == null )
			return;
		final Color defaultColor = mDefaultColor;
		// The check is case-sensitive and tests only two spellings, so "error" in lower case keeps
		// the default color.
		boolean hasError = DString.contains( pStatusText, "ERROR" ) || DString.contains( pStatusText, "Error" );
		Color fgCLR = hasError ? Color.RED : defaultColor;
		// The pane is disabled, so this color, not the foreground, decides how the text is drawn.
		mTextPane.setDisabledTextColor( fgCLR );
		if( hasError )
			mTextPane.setCaretPosition( 0 );
		
		// The wrapped text replaces the old text; it is never appended to.
		mTextPane.setText( DString.wordWrap( pStatusText ) );
/////
        SimpleAttributeSet lSet = new SimpleAttributeSet();
        StyleConstants.setAlignment(lSet, StyleConstants.ALIGN_CENTER);
		StyleConstants.setForeground(lSet, fgCLR);

		StyledDocument lDoc = (StyledDocument) mTextPane.getDocument();
		// Centers the paragraphs and sets their foreground as well, so the chosen color is also
		// stored in the text attributes.
		lDoc.setParagraphAttributes(0, lDoc.getLength()-1, lSet, false);
/////
        this.revalidate();
        this.repaint();
	}	// setStatusText

	/**
	 * The text pane's foreground as it was at construction; it colors every non-error message.
	 */
	protected Color mDefaultColor;
//==============================================================================
	// GENERATED CODE - APPROACH WITH CAUTION
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JScrollPane jScrollPane1;
	private JSeparator jSeparator1;
	/**
	 * Disabled and non-editable after construction; the only way to change its text is through the
	 * panel's methods.
	 */
	private JTextPane mTextPane;
	private JProgressBar mProgressBar;

	// Component initialization  //GEN-BEGIN:initComponents
	private
	void
	initComponents
		()
	{
		jScrollPane1 = new JScrollPane();
		mTextPane = new JTextPane();
		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		mProgressBar = new JProgressBar();
		jSeparator1 = new JSeparator();

		// ======== jScrollPane1 ========
		{
			jScrollPane1.setBorder(null);
			jScrollPane1.setPreferredSize(new Dimension(64, 22));

			// ---- mTextPane ----
			mTextPane.setBackground(UIManager.getDefaults().getColor("Button.background"));
			mTextPane.setEditable(false);
			// setStatusText overrides this black on every call, including the clearStatusText call
			// in the constructor.
			mTextPane.setDisabledTextColor(Color.black);
			mTextPane.setMinimumSize(new Dimension(64, 20));
			jScrollPane1.setViewportView(mTextPane);
		}

		// ======== jPanel1 ========
		{
			// jPanel1 and jPanel2 are empty spacers. They stretch on either side of the fixed
			// 229-pixel progress bar, which keeps the bar between flexible space.
			GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
			jPanel1.setLayout(jPanel1Layout);
			jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
					.add(0, 141, Short.MAX_VALUE)
			);
			jPanel1Layout.setVerticalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
					.add(0, 19, Short.MAX_VALUE)
			);
		}

		// ======== jPanel2 ========
		{
			GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
			jPanel2.setLayout(jPanel2Layout);
			jPanel2Layout.setHorizontalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
					.add(0, 179, Short.MAX_VALUE)
			);
			jPanel2Layout.setVerticalGroup(
				jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
					.add(0, 19, Short.MAX_VALUE)
			);
		}

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.addContainerGap()
					.add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 551, Short.MAX_VALUE)
					.addContainerGap())
				.add(GroupLayout.TRAILING, jSeparator1, GroupLayout.DEFAULT_SIZE, 571, Short.MAX_VALUE)
				.add(layout.createSequentialGroup()
					.add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(mProgressBar, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addContainerGap())
		);
		// Top to bottom: a 10-pixel separator, the row holding the bar and spacers, a fixed
		// 12-pixel gap, and the 47-pixel text area.
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.UNRELATED)
					.add(layout.createParallelGroup(GroupLayout.LEADING)
						.add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(mProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.add(12, 12, 12)
					.add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE))
		);
	}
	// End of component initialization  //GEN-END:initComponents
//==============================================================================
}	// class ProgressPanel
