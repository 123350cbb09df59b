/*
 * Shows a GenericPanel in a modal dialog with a status bar and Cancel and Apply buttons.
 * blockingPrompt places the panel, builds the bottom bar and shows the dialog; because the dialog
 * is modal, setVisible blocks until the dialog is disposed. Apply runs the panel's action and
 * closes only when every response succeeds and the panel does not ask to stay. Cancel disposes
 * without running anything. The status and button methods use fields created in blockingPrompt, so
 * they must not be called before it.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericPanelActionListener;
import com.brilevel.core.actions.ProgressPanel;
import com.brilevel.core.actions.Response;
import com.brilevel.coreui.FrontFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;

/**
 * Dialog implementation of the generic application framework.
 *
 */
public class GenericDialog extends JDialog 
{
    protected ProgressPanel mProgressPanel;
    protected ButtonsPanel mButtonsPanel;

    protected GenericPanel mGenericPanel;
    protected GenericWizardListener mGenericWizardListener;
    /**
     * Created in the constructor so callers can register it with an action model before
     * blockingPrompt; it receives the progress panel once the south components exist.
     */
    protected DefaultGenericPanelListener mDefaultPanelActionListener;

    // Dialog dimensions
    protected int mWidth = 550;
    protected int mHeight = 450;

    /**
     * Creates a modal dialog owned by the given frame.
     */
    public GenericDialog(Frame frame) {
	// Modal, with an empty title.
	super(frame, "", true);

	mDefaultPanelActionListener = new DefaultGenericPanelListener();

	/*
	 * Focus Traversal
	 */
	setFocusCycleRoot(true);
	GenericFocusTraversalPolicy policy = new GenericFocusTraversalPolicy();
	setFocusTraversalPolicy(policy);
    }
	
    public GenericPanelActionListener getGenericPanelActionListener() {
	return mDefaultPanelActionListener;
    }

    public void blockingPrompt(GenericPanel inPanel) {
	mGenericPanel = inPanel;
	// Add the panel to the dialog
	getContentPane().add(mGenericPanel, BorderLayout.CENTER);

	mGenericPanel.doLayout();
	mGenericPanel.setVisible(true);

	// Message Panel and Buttons Panel
	initSouthComponents();
	// Other configuration items
	setSize(new Dimension(mWidth, mHeight));
	// The fixed size from mWidth and mHeight is set after initSouthComponents packs, so it
	// overrides the packed size; the dialog is then centred on the front frame.
	setLocationRelativeTo(FrontFrame.getFrontFrame());
	setVisible(true);
    }
	
    public void showError(String inMessage) {
	// Signals the error through ResourceManager, then shows the message in the status bar.
	ResourceManager.signalError();
	setStatusText(inMessage);
    }

    public void setStatusText(String inMessage) {
	mProgressPanel.setStatusText(inMessage);
    }

    public void clearStatusText() {
	mProgressPanel.setStatusText("");
    }
    
    public void setButtonText(String inText) {
	mButtonsPanel.mNextButton.setText(inText);
    }

    private void cancelClicked(ActionEvent e) {
	dispose();
    }

    private void applyClicked(ActionEvent e) {
	clearStatusText();
	// Status text is cleared first so an old error does not stay next to a new result; on failure
	// the dialog stays open and shows the first error.
	boolean success = doPanelAction(mGenericPanel);
	if (success) {
	    dispose();
	} 
    }

    /**
     * Checks responses in order and stops at the first error, showing only its display text. For
     * responses ok, error A, error B, it shows A and returns false.
     */
    public boolean doPanelAction(GenericPanel inPanel) {
	boolean success = true;
	List responses = inPanel.doAction();
	for (Iterator iterator = responses.iterator(); iterator.hasNext() && success == true; ) {
	    Response response = (Response)iterator.next();
	    if (response.isError()) {
		showError(response.getDisplay());
		success = false;
	    }
	}
	return success && !inPanel.stayOnPage();
    }

    private void initSouthComponents()
    {
	mProgressPanel = initStatusPanel();
	mButtonsPanel = initButtonsPanel();

	BottomPanel inBottomPanel = new BottomPanel(mProgressPanel, mButtonsPanel);

	mDefaultPanelActionListener.setProgressListener(mProgressPanel);
	getContentPane().add(inBottomPanel, BorderLayout.SOUTH);
	// Apply is the default button, so Enter in the dialog triggers it.
	getRootPane().setDefaultButton(mButtonsPanel.mNextButton);
	pack();
    }

    private ProgressPanel initStatusPanel()
    {
	ProgressPanel inProgressPanel = new ProgressPanel();
	inProgressPanel.setIndeterminate(true);
	return inProgressPanel;
    }

	 private ButtonsPanel initButtonsPanel()
	 {
	     // Buttons Panel
	     ButtonsPanel lButtonsPanel = new ButtonsPanel(true, true);
	     lButtonsPanel.mCancelButton.addActionListener(new ActionListener()
		     {
			 public void actionPerformed(ActionEvent evt)
			 {
			     cancelClicked(evt);
			 }
		     });
	     // Back is hidden and Next is relabelled Apply, so ButtonsPanel serves as a single-page
	     // Cancel and Apply bar.
	     lButtonsPanel.mBackButton.setVisible(false);
	     lButtonsPanel.mNextButton.setText("Apply");
	     lButtonsPanel.mNextButton.addActionListener(new ActionListener()
		     {
			 public void actionPerformed(ActionEvent evt)
			 {
			     applyClicked(evt);
			 }
		     });
	     return lButtonsPanel;
	 }

}
