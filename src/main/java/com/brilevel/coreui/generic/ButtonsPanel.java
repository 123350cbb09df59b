/*
 * Builds a navigation strip with a separator across the top, then Cancel on the left and Back and
 * Next on the right; Cancel and Back are added only when requested. The constructor overwrites the
 * labels set in initComponents with the class constants. enableActions switches all three buttons
 * together from any thread, and the static helpers find a ButtonsPanel under a container to hide
 * Cancel or relabel Next.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.Container;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

public class ButtonsPanel extends JPanel
{
    public static final int kDefaultHeight = 34;

    public static final String APPLY = "Apply";
    public static final String CANCEL = "Cancel";
    public static final String BACK = "< Back";
    public static final String NEXT = "Next >";
    public static final String START = "Start >";
    public static final String DONE = "Finish";

    /** Creates new form ButtonsPanel */
    public ButtonsPanel(boolean showCancel, boolean showBack)
    {
        initComponents(showCancel, showBack);
        // These labels replace the ones set inside initComponents, so the constants are what is
        // displayed.
        mNextButton.setText (NEXT);
        mBackButton.setText (BACK);
        mCancelButton.setText (CANCEL);

        mBackButton.setMnemonic ('B');
        mNextButton.setMnemonic ('N');
    }

    public void enableActions (final boolean enable)
    {
    	// Swing components are changed on the event dispatch thread. From any other thread the
    	// change is run there with invokeAndWait, so the buttons are already updated when this
    	// returns.
    	if (SwingUtilities.isEventDispatchThread())
    	{
    		enableActionsX (enable);
    	}
    	else
    	{
		    try
			{
			    SwingUtilities.invokeAndWait (new Runnable ()
			    {
			        public void run()
			        {
			            enableActionsX (enable);
			        }
			    });
			}
			catch (Exception e)
			{
			}
    	}
    }

    /**
     * Buttons that were never added to the panel are still toggled, which has no visible effect.
     */
    private void enableActionsX (boolean enable)
    {
        mNextButton.setEnabled (enable);
        mBackButton.setEnabled (enable);
        mCancelButton.setEnabled (enable);
    }

    private void initComponents(boolean showCancel, boolean showBack)//GEN-BEGIN:initComponents
    {
        GridBagConstraints gridBagConstraints;

        mNextButton = new javax.swing.JButton();
        mBackButton = new javax.swing.JButton();
        mCancelButton = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        JSeparator separator = new JSeparator ();

        // Row 0 holds the separator, which spans all three columns and fills both ways; it starts
        // from the shared default constraints.
        gridBagConstraints = ResourceManager.getDefaultGridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add (separator, gridBagConstraints);


        mNextButton.setText("Next >>");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        add (mNextButton, gridBagConstraints);

        mBackButton.setText("<< Back");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        // With showBack false the button is created but never added, so it takes no space in the
        // layout.
        if (showBack)
        {
        	add (mBackButton, gridBagConstraints);
        }

        mCancelButton.setText("Cancel");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Cancel in column 0 takes all the extra width and anchors west, which pushes Back and
        // Next to the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        if (showCancel)
        {
	        add (mCancelButton, gridBagConstraints);
	    }
    }//GEN-END:initComponents


    public void setNextButtonVisible (boolean visible)
    {
    	mNextButton.setVisible (visible);
    }
    
    /**
     * It only ever hides Cancel, and does nothing when no ButtonsPanel is found under
     * parentContainer.
     */
    public static void setCancelButtonVisible (Container parentContainer)
    {
    	ButtonsPanel buttonsPanel = (ButtonsPanel) CISwingUtilities.findComponent(parentContainer, ButtonsPanel.class);
    	if (buttonsPanel!=null)
        {
    		buttonsPanel.mCancelButton.setVisible (false);
        }
    }
    
    /**
     * Does nothing when no ButtonsPanel is found; otherwise only the Next label changes.
     */
    public static void setNextButtonText (Container parentContainer, String text)
    {
    	ButtonsPanel buttonsPanel = (ButtonsPanel) CISwingUtilities.findComponent(parentContainer, ButtonsPanel.class);
    	if (buttonsPanel!=null)
        {
    		buttonsPanel.mNextButton.setText (text);
        }
    }


    //	Variables declaration - do not modify
    public javax.swing.JButton mBackButton;
    /**
     * Public, so other classes reach these buttons directly.
     */
    public javax.swing.JButton mCancelButton;
    public javax.swing.JButton mNextButton;

    //	End of variables declaration
}
