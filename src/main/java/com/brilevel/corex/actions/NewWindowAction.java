/*
 * Opens the given panel in a new document-modal dialog owned by the front frame each time the
 * action fires. The panel opts into extra behaviour through interfaces: WindowListener to handle
 * closing, PanelUpdateHandler to refresh its values, PanelWindowSizeHandler to supply sizes, and
 * PanelWindowHandler to show the dialog itself. Sizes come from a size handler on the panel's
 * current division panel or on the panel itself; failing both, they come from the panel's
 * preferred size clamped between fixed bounds. The dialog is sized before it is positioned and
 * shown.
 */
package com.brilevel.corex.actions;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.PanelUpdateHandler;
import com.brilevel.coreuix.handlers.PanelWindowHandler;
import com.brilevel.coreuix.handlers.PanelWindowSizeHandler;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class NewWindowAction extends GenericAbstractAction {
	private JPanel mPanel = null;
	/**
	 * Replaced by a new dialog on every event, so getWindow returns only the most recent one, and
	 * null before the first event.
	 */
	private JDialog mWindow = null;
	private String mWindowTitle = null;

	/**
	 * Bounds used when no size handler is found; the minimum also serves as the default minimum
	 * size, while the wide size is only a clamp.
	 */
	private static final int kMinWidth = ResourceManager.kMinimumSize.width;
	private static final int kMinHeight = ResourceManager.kMinimumSize.height;

	private static final int kMaxWidth =
		ResourceManager.kStandardWideSize.width;
	private static final int kMaxHeight =
		ResourceManager.kStandardWideSize.height;

	public NewWindowAction(String title, JPanel panel, boolean enabled,
		String windowTitle) {
		super(title, enabled);
		mPanel = panel;
		mWindowTitle = windowTitle;
	}

	public NewWindowAction(String title, JPanel panel, boolean enabled) {
		this(title, panel, enabled, null);
	}

	public NewWindowAction(String title, JPanel panel, String windowTitle) {
		this(title, panel, true, windowTitle);
	}

	public NewWindowAction(String title, JPanel panel) {
		this(title, panel, true);
	}

	public void actionPerformed(ActionEvent e) {
		mWindow =
			new JDialog(FrontFrame.getFrontFrame(), mWindowTitle,
				Dialog.ModalityType.DOCUMENT_MODAL);
		/* Deny the default close operation. Closing is left to the panel,
		 * which is registered as a window listener if it implements one.
		 */
		mWindow.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		mWindow.setResizable(true);
		// The same panel goes into every new dialog; Swing's add detaches it from any earlier
		// parent, so it shows in one dialog at a time.
		mWindow.add(mPanel);
		if (mPanel instanceof WindowListener)
			mWindow.addWindowListener((WindowListener)mPanel);
		// Update values displayed to the user
		if (mPanel instanceof PanelUpdateHandler)
			((PanelUpdateHandler)mPanel).updatePanel();

		// Sizing runs before setLocationRelativeTo because centring on the front frame uses the
		// dialog's current size.
		setWindowSizes();
		mWindow.setLocationRelativeTo(FrontFrame.getFrontFrame());
		mWindow.getRootPane().revalidate();

		// Perform JPanel-specific work (if necessary)
		if (mPanel instanceof PanelWindowHandler)
			((PanelWindowHandler)mPanel).showWindow();
		else
			mWindow.setVisible(true);
	}

	protected Window getWindow() {
		return mWindow;
	}

	public JPanel getPanel() {
		return mPanel;
	}

	private void setWindowSizes() {
		Dimension minWindowSize, maxWindowSize, windowSize;

		minWindowSize = new Dimension(kMinWidth, kMinHeight);
		// No maximum size is set unless a size handler supplies one.
		maxWindowSize = windowSize = null;

		PanelWindowSizeHandler windowSpecifier = null;
		/* Take the window sizes from the current division panel of a
		 * universal panel if it implements PanelWindowSizeHandler, otherwise
		 * from the panel itself if it does. Failing both, size the window
		 * from the panel's preferred size within the min/max bounds.*/
		if (mPanel instanceof UniversalPanel) {
			DivisionPanel initPanel =
				((UniversalPanel)mPanel).getCurrentDivisionPanel();
			if (initPanel instanceof PanelWindowSizeHandler)
				windowSpecifier = (PanelWindowSizeHandler)initPanel;
		}

		if (windowSpecifier == null && mPanel instanceof PanelWindowSizeHandler)
			windowSpecifier = ((PanelWindowSizeHandler)mPanel);

		// Handler sizes are used without clamping, and a null from the handler leaves that dialog
		// property untouched, even the default minimum.
		if (windowSpecifier != null) {
			windowSize = windowSpecifier.getWindowSize();
			maxWindowSize = windowSpecifier.getMaximumWindowSize();
			minWindowSize = windowSpecifier.getMinimumWindowSize();
		}
		else {
			// For a preferred size of 300 by 200, the padding gives 320 by 230; each side is then
			// clamped between the minimum and the wide standard size.
			windowSize = mPanel.getPreferredSize();
			windowSize.width += 20;
			windowSize.height += 30;
			if ((windowSize.width < kMinWidth))
				windowSize.width = kMinWidth;
			else if ((windowSize.width > kMaxWidth))
				windowSize.width = kMaxWidth;
			if ((windowSize.height < kMinHeight))
				windowSize.height = kMinHeight;
			else if ((windowSize.height > kMaxHeight))
				windowSize.height = kMaxHeight;
		}

		if (windowSize != null)
			mWindow.setSize(windowSize);
		if (minWindowSize != null)
			mWindow.setMinimumSize(minWindowSize);
		if (maxWindowSize != null)
			mWindow.setMaximumSize(maxWindowSize);
	}
}
