/*
 * Loads a trustee establishment package (TEP) and approves it on a Crypto3 data fort, then saves
 * the resulting acceptance package to a .tap file. There are two paths. In the file path the user
 * picks a file and enters a verifier, a trustee label and a package label, then presses Begin
 * Approval. In the already-loaded path the two-argument setDataFort sets m_label, and the ancestor
 * listener swaps in a small dialog that asks only for the package label. Both paths go through
 * approve and then startApprove, which configures the embedded approval panel with a StartApproval
 * worker (and, for remote authorization, an EnableRACallback) and shows dialogApprove. The workers
 * share m_df, m_label, m_shouldLoadFile, m_tep and m_tap with the panel, and setDataFort must be
 * called before any approval because both button checks stay off while m_df is null.
 */
package com.brilevel.components.crypto3;

import com.brilevel.components.keyrecovery.ApproveTrusteePackagePanel;
import com.brilevel.components.keyrecovery.CreateTEPPanel;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.TrusteeAcceptancePackage;
import com.brilevel.components.keyrecovery.TrusteeEstablishmentPackage;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * A JPanel for loading a TEP from a File. 
 */
public class ReceiveTEPPanel extends JPanel
{
	public ReceiveTEPPanel(   
    )
	{
		initComponents();
		// Read only after initComponents, since statusLabel is created there; the label's default
		// foreground becomes the colour statusInfo restores after statusError has turned it red.
		infoColor = statusLabel.getForeground();
		// check button if code changes content
        DocumentListener listener = null;
        // One listener serves all four inputs of the file path, so any edit in filename, verifier,
        // trusteeLabel or myLabel re-runs checkButton, including text set in code such as the path
        // written by loadFile.
        listener = new DocumentListener()
        {
			@Override
            public void changedUpdate( DocumentEvent arg0 )
			{ ReceiveTEPPanel.this.checkButton(); }

			@Override
            public void removeUpdate( DocumentEvent arg0 )
			{ ReceiveTEPPanel.this.checkButton(); }

			@Override
            public void insertUpdate( DocumentEvent arg0 )
			{ ReceiveTEPPanel.this.checkButton(); }
		};
        filename.getDocument().addDocumentListener( listener );
        verifier.getDocument().addDocumentListener( listener );
        myLabel.getDocument().addDocumentListener( listener );
        trusteeLabel.getDocument().addDocumentListener( listener );
        // Keeps focus in the trustee label field while its text fails the semicolon rule and shows
        // or clears the reason in both status labels; an exception during validation is logged and
        // counts as invalid, so focus stays put.
        trusteeLabel.setInputVerifier( new InputVerifier()
        	{ 
		        @Override
				public boolean verify(JComponent arg0) 
		        {
		        	try
		        	{
		        		JTextField tf = (JTextField)arg0;
		        		Response error = 
		        			InputValidatorFactory.noSemicolonValidation( 
		        					InputValidatorFactory.kTrusteeLabel,
		                            tf.getText());
		                boolean ret = ! error.isError();
		                if ( ret )
		                { 
		                	ReceiveTEPPanel.this.statusClear();
		                }
		                else 
		                { 
		                	ReceiveTEPPanel.this.statusError(error.getDisplay());
		                }
		                return ret;
		        	}
		        	catch ( Exception ex )
		        	{ 
		        		Crypto3Controller.mLogger.error( "Couldn't validate trustee label", ex );
		        		return false;
		        	}
		        }
	        } );

        // check button if code changes content
        DocumentListener listenerB = null;
        // The already-loaded dialog has a single input, so this listener only re-runs checkButton2
        // when myLabel2 changes.
        listenerB = new DocumentListener()
        {
			@Override
            public void changedUpdate( DocumentEvent arg0 )
			{ 
				ReceiveTEPPanel.this.checkButton2();
			}

			@Override
            public void removeUpdate( DocumentEvent arg0 )
			{ 
				ReceiveTEPPanel.this.checkButton2();
			}

			@Override
            public void insertUpdate( DocumentEvent arg0 )
			{ 
				ReceiveTEPPanel.this.checkButton2();
			}
		};
        myLabel2.getDocument().addDocumentListener( listenerB );

		// Each time the panel is added to a displayed hierarchy, checkWindow decides whether to
		// swap it for the already-loaded dialog; moves and removals are ignored.
		this.addAncestorListener( new AncestorListener()
		{
		    @Override
            public void ancestorMoved(javax.swing.event.AncestorEvent e ){}
		    @Override
            public void ancestorRemoved(javax.swing.event.AncestorEvent e ){}
		    @Override
            public void ancestorAdded(javax.swing.event.AncestorEvent e )
		    {
		        checkWindow( e );
		    }
		} );

	}
    
	//-----------------------
	// status bar math
	//
	/** INFO color */    
    private Color infoColor = null;
    /** ERROR color */
    public static final Color ERROR_COLOR = Color.RED;
    
    /**
     * Show an info message
     * @param msg
     * the message to display
     */
	public void statusInfo( String msg )
	{ 
		// Both status labels are written, statusLabel in this panel and statusLabel2 in
		// dialogAlreadyLoaded, so the message reaches whichever view is showing.
		statusLabel.setForeground(infoColor); 
		statusLabel.setText(msg); 
        statusLabel2.setForeground(infoColor); 
        statusLabel2.setText(msg); 
	}

	/**
	 * Show an error message
	 * @param msg
	 * the message to display
	 */
    public void statusError( String msg )
	{ 
		statusLabel.setForeground(ERROR_COLOR); 
		statusLabel.setText(msg); 
        statusLabel2.setForeground(ERROR_COLOR); 
        statusLabel2.setText(msg); 
	}

    /**
     * Clear the status message area
     */
	public void statusClear( )
	{ 
		// Only the text is reset; the colour stays as it was until the next statusInfo or
		// statusError sets it.
		statusLabel.setText(""); 
        statusLabel2.setText(""); 
	}

    private void checkWindow( javax.swing.event.AncestorEvent e )
    {
        // A non-null m_label means the TEP is already on the appliance and the file inputs are not
        // needed, so the ancestor just added is hidden and the package-label dialog is shown
        // instead. The helper's return value replaces the field so that StartApproval.finished
        // later hides the dialog actually shown.
        if ( m_label != null  )
        {
            e.getAncestor().setVisible( false );
            dialogAlreadyLoaded = CISwingUtilities.makeStandardModalDialog( dialogAlreadyLoaded );
            dialogAlreadyLoaded.setTitle( "Approve TEP: Package Label" );
            dialogAlreadyLoaded.setVisible( true );
        }
    }

	/**
	 * Set the state of the Approve! button depending on whether the 
	 * input entry fields are valid.
	 * 
	 */
	public void checkButton()
	{
        // Blank checks trim first, so a field of only spaces counts as empty; with no data fort
        // set, the button stays off whatever the fields hold.
        if ( m_df == null 
        	|| filename.getText().trim().equals("") 
			|| trusteeLabel.getText().trim().equals("") 
			|| myLabel.getText().trim().equals("") 
			|| verifier.getText().trim().equals("") 
		   )
        {
            buttonApprove.setEnabled(false);
            return;
        }
    
		// package label is a valid name
		String text = myLabel.getText();
		// The package label and the trustee label both pass through the same trustee-label
		// semicolon rule, and the package label is tested first. If both are invalid, only the
		// package label's message appears.
		Response error = 
			InputValidatorFactory.noSemicolonValidation( 
					InputValidatorFactory.kTrusteeLabel,
                    text);
		if ( error.isError() ) 
		{ 
			statusError(error.getDisplay()); 
			buttonApprove.setEnabled(false);
			return; 
		}

		// trusteeLabel is a valid name
		text = trusteeLabel.getText();
		error = InputValidatorFactory.noSemicolonValidation( 
				InputValidatorFactory.kTrusteeLabel,
                text);
		if ( error.isError() ) 
		{ 
			statusError(error.getDisplay()); buttonApprove.setEnabled(false); return; 
		}

		// Reached only when all four fields are filled and both labels pass, so any earlier error
		// text is wiped before the button is enabled.
		statusClear();
		
		// turn me on!
		buttonApprove.setEnabled(true);
	}

    /**
     * Set the state of the Approve! button depending on whether the 
     * input entry fields are valid.
     * 
     */
    public void checkButton2()
    {
        // Unlike checkButton, this emptiness test does not trim, so a package label of only spaces
        // goes on to validation.
        if ( m_df == null ) 
        { 
			buttonApprove2.setEnabled(false); 
            return; 
        }
        String text = myLabel2.getText();
        // An empty field clears the status rather than leaving a stale validation error, then
        // disables the button.
        if ( text.equals("") ) { statusClear(); buttonApprove2.setEnabled(false); return;}

        // package label is a valid name
        Response error = InputValidatorFactory.noSemicolonValidation(
			InputValidatorFactory.kTrusteeLabel,
            text);
        if ( error.isError() ) { statusError(error.getDisplay()); buttonApprove2.setEnabled(false); return; }

        statusClear();
        
        // turn me on!
        buttonApprove2.setEnabled(true);
    }

    /**
     * The appliance every approval talks to; it is null until setDataFort is called, and both
     * button checks keep their buttons off while it is.
     */
    private com.brilevel.components.datafort.DataFort m_df = null;

	public void setDataFort( 
		final com.brilevel.components.datafort.DataFort df 
	)
	{ 
		// Passing the current data fort again is a no-op, so the received TEP, the TAP and the
		// label survive. A different data fort that is not Crypto3 raises a RuntimeException
		// before any field changes.
		if ( df == m_df ) return;
		if ( ! df.isCrypto3() ) throw new RuntimeException( "Not Crypto3 appliance." );
		m_df = df; 
		// Switching appliance drops the package state of the previous one, including m_label, so
		// the panel returns to the file path.
		m_tep = null;
		m_tap = null;
        m_label = null;
	}

	public com.brilevel.components.datafort.DataFort getDataFort()
	{ return m_df; }
    
    /**
     * Label of a trustee whose TEP is already on the appliance. When it is non-null, checkWindow
     * picks the already-loaded dialog, and sendTEP and StartApproval skip reading and sending the
     * file.
     */
    String m_label = null;
    
    public void setDataFort( 
        final com.brilevel.components.datafort.DataFort df,
        String label 
    )
    { 
        // Order matters here: the one-argument overload resets m_label to null, so the label is
        // stored only after it returns.
        setDataFort(df);
        m_label = label; 
        // For example, the label alice shows "Approving trustee named alice."; checkButton2 then
        // sets the Approve button for the current myLabel2 text.
        trusteeLabel2.setText( "Approving trustee named " + m_label + "." );
        checkButton2();
    }

    
	/*****************************************************************************
	 * Create & Initialize the GUI
	 */
	 private void initComponents()
	//========================================================
	{
		// dialogApprove hosts the approval panel and dialogAlreadyLoaded hosts the package-label
		// form of the already-loaded path. Both are only laid out here and are shown later after
		// passing through makeStandardModalDialog.
		dialogApprove = new JDialog();
		approveTrusteePackagePanel1 = new com.brilevel.components.keyrecovery.ApproveTrusteePackagePanel();
		dialogAlreadyLoaded = new JDialog();
		jLabel6 = new JLabel();
		myLabel2 = new JTextField();
		jLabel7 = new JLabel();
		buttonApprove2 = new JButton();
		statusLabel2 = new JLabel();
		trusteeLabel2 = new JLabel();
		tepLabel = new JLabel();
		filename = new JTextField();
		jSeparator1 = new JSeparator();
		jLabel1 = new JLabel();
		verifier = new JTextField();
		trusteeLabel = new JTextField();
		jLabel2 = new JLabel();
		jSeparator2 = new JSeparator();
		jLabel3 = new JLabel();
		jSeparator3 = new JSeparator();
		jLabel4 = new JLabel();
		myLabel = new JTextField();
		jLabel5 = new JLabel();
		buttonApprove = new JButton();
		buttonFile = new JButton();
		statusLabel = new JLabel();
		GroupLayout dialogApproveLayout = new GroupLayout(dialogApprove.getContentPane());
		dialogApprove.getContentPane().setLayout(dialogApproveLayout);
		dialogApproveLayout.setHorizontalGroup(
			dialogApproveLayout.createParallelGroup(GroupLayout.LEADING)
			.add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		// The approval panel gets a default height of 671 inside dialogApprove and can grow
		// without limit.
		dialogApproveLayout.setVerticalGroup(
			dialogApproveLayout.createParallelGroup(GroupLayout.LEADING)
			.add(approveTrusteePackagePanel1, GroupLayout.DEFAULT_SIZE, 671, Short.MAX_VALUE)
		);
		jLabel6.setText("Package Label:");
		jLabel7.setText("This label will be displayed when this Trustee package is opened.");
		buttonApprove2.setText("Approve");
		buttonApprove2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonApprove2ActionPerformed(evt);
			}
		});
		// A single space gives the label a text height, so its row does not collapse before the
		// first message arrives.
		statusLabel2.setText(" ");
		trusteeLabel2.setText(" ");
		GroupLayout dialogAlreadyLoadedLayout = new GroupLayout(dialogAlreadyLoaded.getContentPane());
		dialogAlreadyLoaded.getContentPane().setLayout(dialogAlreadyLoadedLayout);
		dialogAlreadyLoadedLayout.setHorizontalGroup(
			dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
			.add(dialogAlreadyLoadedLayout.createSequentialGroup()
				.addContainerGap()
				.add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
					.add(trusteeLabel2, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
					.add(dialogAlreadyLoadedLayout.createSequentialGroup()
						.add(jLabel6)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(myLabel2, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE))
					.add(jLabel7)
					.add(GroupLayout.TRAILING, dialogAlreadyLoadedLayout.createSequentialGroup()
						.add(statusLabel2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(buttonApprove2)))
				.addContainerGap())
		);
		dialogAlreadyLoadedLayout.setVerticalGroup(
			dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, dialogAlreadyLoadedLayout.createSequentialGroup()
				.addContainerGap()
				.add(trusteeLabel2)
				.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel6)
					.add(myLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jLabel7)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(dialogAlreadyLoadedLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(buttonApprove2)
					.add(statusLabel2))
				.addContainerGap())
		);
		tepLabel.setText("File:");
		jLabel1.setText("Verifier:");
		jLabel2.setText("Trustee Label:");
		jLabel3.setText("The trustee will be displayed with this name on the appliance");
		jLabel4.setText("Package Label:");
		jLabel5.setText("This label will be displayed when this Trustee package is opened.");
		buttonApprove.setText("Begin Approval");
		// Starts disabled; checkButton turns it on once a data fort is set and every field is
		// filled and valid.
		buttonApprove.setEnabled(false);
		buttonApprove.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonApproveActionPerformed(evt);
			}
		});
		buttonFile.setText("Select...");
		buttonFile.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonFileActionPerformed(evt);
			}
		});
		statusLabel.setText("  ");
		// From top to bottom: the file row with its Select button, the verifier, the trustee label
		// with its hint, the package label with its hint, then the status line and Begin Approval,
		// with three separators between the groups.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.LEADING)
					.add(layout.createSequentialGroup()
						.add(jLabel4)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(myLabel, GroupLayout.DEFAULT_SIZE, 306, Short.MAX_VALUE))
					.add(jLabel5)
					.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.add(statusLabel, GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(buttonApprove))
					.add(jSeparator1, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
					.add(jSeparator2, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
					.add(layout.createSequentialGroup()
						.add(jLabel1)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(verifier, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE))
					.add(layout.createSequentialGroup()
						.add(jLabel2)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(trusteeLabel, GroupLayout.DEFAULT_SIZE, 309, Short.MAX_VALUE))
					.add(jLabel3)
					.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.add(tepLabel)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(filename, GroupLayout.DEFAULT_SIZE, 281, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(buttonFile)
						.addPreferredGap(LayoutStyle.RELATED))
					.add(jSeparator3, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(buttonFile)
					.add(tepLabel)
					.add(filename, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel1)
					.add(verifier, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(trusteeLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(jLabel2))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jLabel3)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel4)
					.add(myLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jLabel5)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(layout.createParallelGroup(GroupLayout.BASELINE)
					.add(buttonApprove)
					.add(statusLabel))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}// </editor-fold>//GEN-END:initComponents

    private void buttonApprove2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonApprove2ActionPerformed
        // The already-loaded path reads no file, so the uniqueness check and the TEP upload are
        // both skipped.
        approve(false);
    }//GEN-LAST:event_buttonApprove2ActionPerformed

    /**
     * Starts true. EnableRACallback sets it false once the TEP has been sent, so a later Begin
     * Approval skips the uniqueness check and goes straight to startApprove.
     */
    boolean m_shouldLoadFile = true;

	private void buttonFileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonFileActionPerformed
		loadFile();
	}//GEN-LAST:event_buttonFileActionPerformed

    /**
     * delegates to ResourceManager getFile().
     */
	private void loadFile(    
    )
	{
		// The chosen path is written into the filename field, whose document listener then re-runs
		// checkButton.
		String filenameOut = ResourceManager.getFile( 
	            null, 
	            "",
	            CreateTEPPanel.TEP_FILTER, false);
        filename.setText(filenameOut);
	}
	//--------------------
	// i/o button management
	//

	public void stopUpdates(
	)
	{ 
	    // Locks every input and both approve buttons while an approval or uniqueness check is
	    // running.
	    buttonApprove.setEnabled(false); 
        buttonApprove2.setEnabled(false); 
		buttonFile.setEnabled(false);
		filename.setEditable(false);
		verifier.setEditable(false);
		trusteeLabel.setEditable(false);
    	myLabel.setEditable(false);
        myLabel2.setEditable(false);
	}

	public void allowUpdates()
	{ 
        // Both approve buttons are enabled without re-running checkButton or checkButton2, so the
        // validity of the fields is not rechecked here.
        buttonApprove.setEnabled(true); 
        buttonApprove2.setEnabled(true); 
		buttonFile.setEnabled(true);
		filename.setEditable(true);
		verifier.setEditable(true);
		trusteeLabel.setEditable(true);
    	myLabel.setEditable(true);
        myLabel2.setEditable(true);
	}

    private void approve(boolean shouldLoadFile) 
    {
    	statusClear();
        stopUpdates();
        
        // License features are fetched before the capability and license checks read them. Remote
        // authorization is only switched on here, never off, so a true value set earlier stays.
        m_df.askLicenseFeatures();
        if(m_df.isRemoteAuthorizationCapable() && m_df.hasSecureViewLicense()) {
            approveTrusteePackagePanel1.setRemoteAuthorizationAllowable(true);
        }
        // Only the file path checks that the trustee label is unused on the appliance; the check
        // runs in construct, and finished reads its outcome through getValue.
        if (shouldLoadFile) {
            new SwingWorkerX()
            {
                @Override
                public Object construct()
                {
                    try 
                    {
                        if ( ! m_df.isUniqueTrusteeLabel(trusteeLabel.getText()) ){
                            // This String is a marker that finished turns into an inline message;
                            // exceptions are returned rather than thrown so that finished can
                            // report them.
                            return " already exists on ";
                        }
                        
                    }
                    catch ( ResponseException re ) 
                    { return re; }
                    catch ( Exception e ) 
                    { return e; }
                    return null;
                }
        
                @Override
                public void finished()
                {
                    final Object val = getValue();
                    if ( val == null )
                    { 
                        startApprove(shouldLoadFile);
                    }
                    else
                    { 
                        // There are three outcomes. Null starts the approval. The String marker
                        // gives an inline status error and unlocks the inputs. Any exception shows
                        // a Feedback error box and hides the closer, and the inputs stay locked.
                        boolean shouldAlert = true;
                        String msg = "There was an error communicating with the appliance. " +
                            "See the Administration Guide for more information."; 
                        if ( val instanceof Exception )
                        { 
                            if ( val instanceof ResponseException )
                            {
                                ResponseException  ex = (ResponseException)val;
                                msg = ex.getMessage() + "See the Administration Guide for more information.";
                            }
                            else
                                Crypto3Controller.mLogger.warn( "", (Exception)val );
                        }
                        else if ( val instanceof String )
                        {
                            allowUpdates();
                            shouldAlert = false;
                            // For example, trustee label alice on host df1 gives 'alice' already
                            // exists on df1.
                            msg = "'" + trusteeLabel.getText() + "'" + (String)val + m_df.getHostName();
                        }
                        if ( shouldAlert )
                        {
                            Feedback.error( msg );
                            m_closer.setVisible(false);
                        }
                        else 
                        {
                            statusError(msg);
                        }
                    }
                }
            }.start();
        }
        else {
            startApprove(shouldLoadFile);
        }
    }
     
	private void buttonApproveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonApproveActionPerformed
    	// Passes m_shouldLoadFile rather than true, so a package already sent under remote
    	// authorization is not checked or sent again.
    	approve(m_shouldLoadFile);
	}//GEN-LAST:event_buttonApproveActionPerformed

	private void startApprove( boolean shouldLoadFile )
	{
        try {
            // With remote authorization allowed, the panel gets a callback that sends the TEP and
            // starts the remote trustee. The file path passes the fixed "trusteeR" operation; the
            // already-loaded path asks the appliance for the unapproved trustee's id and then for
            // that trustee's remote operation.
            if(approveTrusteePackagePanel1.isRemoteAuthorizationAllowable()) {
                if (shouldLoadFile) {
                    approveTrusteePackagePanel1.setDataFort(m_df, "trusteeR",
                        new EnableRACallback(trusteeLabel.getText(), myLabel.getText()));
                }
                else {
                    String traId = m_df.getUnapprovedTrusteeId(m_label);
                    approveTrusteePackagePanel1.setDataFort(m_df, 
                        m_df.getRemoteAuthController().getRemoteTrusteeOp(traId),
                        new EnableRACallback(m_label, myLabel2.getText()));
                }
            }
            else {
                approveTrusteePackagePanel1.setDataFort(m_df);
            }
            // The file path hands the typed verifier and trustee label to the panel, and the
            // already-loaded path passes only m_label as the trustee name. In both cases the
            // worker gets the package label of its own view, and the verifier is made read-only
            // below.
            StartApproval action = null;
            if (shouldLoadFile) {

                approveTrusteePackagePanel1.setVerifier(verifier.getText());
                approveTrusteePackagePanel1.setTrusteeName(trusteeLabel.getText());

                action = new StartApproval( trusteeLabel.getText(), myLabel.getText() );
            }
            else {
                action = new StartApproval( m_label, myLabel2.getText() );
                approveTrusteePackagePanel1.setTrusteeName(m_label);

            }
            approveTrusteePackagePanel1.setVerifierEditable(false);
            approveTrusteePackagePanel1.setAction( action );
            approveTrusteePackagePanel1.refreshRecoveryCards();

            // Reassigning keeps the field pointing at the dialog the helper returns, which
            // StartApproval.finished later hides.
            dialogApprove = CISwingUtilities.makeStandardModalDialog( dialogApprove );
            dialogApprove.setTitle( "Approve TEP" );
            if(approveTrusteePackagePanel1.isRemoteAuthorizationEnabled()) {
                // Queued on the event queue, so runAction runs only after this handler has gone on
                // to the setVisible call below.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        approveTrusteePackagePanel1.runAction();
                    }
                }                    
                );
            }
            dialogApprove.setVisible( true );
        }
        catch ( ResponseException ex )
        {
            Feedback.error( ex.getMessage() +
                "See the Administration Guide for more information." );
        }
        catch ( RemoteAuthorizationException ex ) {
        }
        // Reached after setVisible returns and after either caught exception; a
        // RemoteAuthorizationException ends the setup without any message.
        m_closer.setVisible(false);
	}

	/**
	 * Component hidden when startApprove finishes or when the uniqueness check fails with an
	 * exception; it is supplied through setCloser.
	 */
	private Component m_closer = null;
    
	public void setCloser( Component closer )
	{ m_closer = closer; }

	//-------------------------
	// internal stuff for generating crypto3 approval
	TrusteeEstablishmentPackage m_tep = null;

    /**
     * Stores a package directly. sendTEP overwrites it whenever it reads the file.
     */
    public void setTEP( TrusteeEstablishmentPackage tep )
    { m_tep = tep; }

	public TrusteeEstablishmentPackage getTEP()
	{ return m_tep; }

	/**
	 * Result of the last approval: StartApproval.construct sets it, and finished writes its raw
	 * text to the chosen .tap file.
	 */
	TrusteeAcceptancePackage m_tap = null;

    public TrusteeAcceptancePackage getTAP()
    { return m_tap; }

    /**
     * Worker handed to the approval panel when remote authorization is allowed. It sends the TEP,
     * records the trustee label so the panel moves to the already-loaded state, starts the remote
     * trustee for the unapproved id, and saves the quorum from the ready card ids.
     */
    protected class EnableRACallback extends SwingWorkerX
    {
        protected EnableRACallback( String tlabel, String mylabel )
        { 
            m_tlabel = tlabel; 
            m_mylabel = mylabel; 
        }
    
        String m_tlabel = null;
        String m_mylabel = null;
    
        @Override
        public Object construct()
        {
            try
            {
                Exception ex = sendTEP(m_tlabel, m_mylabel);
                if (ex != null) {
                    return ex;
                }
                // Set before the remote calls, so even if those fail the TEP counts as sent and
                // later approvals will not reload the file.
                m_label = m_tlabel;
                m_shouldLoadFile = false;                
                RemoteAuthController raCont = m_df.getRemoteAuthController();
                raCont.startRemoteTrustee(m_df.getUnapprovedTrusteeId(m_tlabel));
                raCont.saveQuorum(approveTrusteePackagePanel1.getReadyCardIds());
                
                return null; // All went well.
            }
            catch ( ResponseException re )
            { return re; }
            catch ( Exception e )
            { return e; }
        }
    
        @Override
        public void finished()
        {
            final Object val = getValue();
            // Any non-null result is reported as an error; null means every step in construct
            // succeeded.
            if ( val != null || val instanceof Exception )
            {
                String msg = "There was an error enabling Remote Authorization. " +
                    "See the Administration Guide for more information."; 
                if ( val instanceof IOException )
                { 
                    Exception ex = (Exception)val;
                    Crypto2KeyHierarchy.mLogger.warn("", ex);
                    msg = "There was an error reading the file.";
                }
                else if ( val instanceof ResponseException )
                {
                    ResponseException ex = (ResponseException)val;
                    msg = ex.getMessage() + "See the Administration Guide for more information.";
                } 
                // The error goes to the approval panel's own status display, not this panel's
                // labels, since that dialog is the one in view.
                approveTrusteePackagePanel1.getStatusDisplay().statusError( msg );
            }
            else {
                approveTrusteePackagePanel1.getStatusDisplay().statusInfo( "Remote Authorization Enabled." );
                approveTrusteePackagePanel1.raEnabledCallback();
            }
        }
    }
    
    /**
     * Returns the failure instead of throwing, so both workers can pass it on to finished. It
     * returns null on success, and also when m_label is set, in which case nothing is read or
     * sent.
     */
    public Exception sendTEP( String tlabel, String mylabel )
    {
        Reader in = null;
        StringBuilder sbuf = new StringBuilder();
        try 
        {
            if (m_label == null) {
                in = new BufferedReader( new FileReader( filename.getText()));
                // Reads one character at a time until -1 to take the whole file as text;
                // FileReader decodes with the platform default charset.
                int read = in.read();
                while ( read != -1 )
                { sbuf.append((char)read); read = in.read(); }
    
                // The file text and the typed verifier build the TEP, which is kept in m_tep and
                // then sent under both labels.
                m_tep = new TrusteeEstablishmentPackage( sbuf.toString(), verifier.getText() );
                m_df.receiveTEP(m_tep, tlabel, mylabel);
            }
        } 
        catch ( IOException ex )
        { 
            Crypto3Controller.mLogger.error("Could not load tep.", ex);
            return ex;
        }
        catch ( ResponseException e )
        {
            Crypto3Controller.mLogger.error("Could not send tep to the appliance.", e);
            return e;
        }
        finally
        {
            // The reader is still null if opening the file failed, and a failure on close is
            // ignored so that it cannot replace the result.
            try { if(in!=null) in.close(); } catch ( IOException ex ) {}
        }
        return null;
    }


	/**
	 * Action run inside the approval dialog. It sends the TEP if needed, approves it with the
	 * ready cards, and in finished either reports an error or asks where to save the acceptance
	 * package, then closes both dialogs.
	 */
	protected class StartApproval extends SwingWorkerX
	{
		protected StartApproval( String tlabel, String mylabel )
		{ 
			m_tlabel = tlabel; 
            m_mylabel = mylabel; 
		}

		String m_tlabel = null;
        String m_mylabel = null;

		@Override
        public Object construct()
		{
            // Sent only while no label is set; after EnableRACallback, or on the already-loaded
            // path, the TEP is already on the appliance.
            if (m_label == null) {
                final Exception ex = sendTEP(m_tlabel, m_mylabel);
                if(ex != null) 
                    return ex;
            }
			try
			{
                // Approves with the card ids the panel reports ready and with its card provider;
                // the result is stored in m_tap as well as being returned.
                m_tap = m_df.approveTEP(     
						m_tlabel, m_mylabel, approveTrusteePackagePanel1.getReadyCardIds(),
                        approveTrusteePackagePanel1.getCardProvider());
				return m_tap;
			}
            catch ( SmartCardException e )
            {
                Crypto3Controller.mLogger.error("Could not approve tep for " + m_tlabel, e);
                return e;
            }
            catch ( ResponseException e )
            {
                Crypto3Controller.mLogger.error( "Could not approve tep.", e);
                return e;
            }
			catch ( Exception e )
			{
				Crypto3Controller.mLogger.error( "Could not approve tep.", e);
				return e;
			}
		}

		@Override
        public void finished()
		{
			final Object val = getValue();
			// A null result counts as a failure, just like an exception. IOException and
			// ResponseException get their own messages, SmartCardException gets a smartcard
			// message, and any other failure keeps the generic text.
			if ( val == null || val instanceof Exception )
			{
				String msg = "There was an error during approval. " +
					"See the Administration Guide for more information."; 
				if ( val instanceof IOException )
				{ 
					Exception ex = (Exception)val;
                    Crypto3Controller.mLogger.error("", ex);
					msg = "There was an error reading the file.";
				}
				else if ( val instanceof ResponseException )
				{
					ResponseException ex = (ResponseException)val;
					msg = ex.getMessage() + " " + 
						"See the Administration Guide for more information.";
				} 
                else if ( val instanceof SmartCardException )
                {
                    msg = "There was an error communicating with the smartcard.";
                }
				Feedback.error( msg );
			}
			// For example, trustee label alice proposes for_alice.tap. Cancelling, or choosing an
			// empty name, returns early and skips both the save and the dialog hiding below.
			if ( val instanceof TrusteeAcceptancePackage ) 
			{
				// save the result to a file
				String filenameOut = ResourceManager.getFile( 
						null, 
                        "for_" + m_tlabel + ".tap",
						TAP_FILTER, true);
				if ( null == filenameOut || 0 == filenameOut.length() )
				{
					return;
				}
                BufferedWriter out = null;
                String error = null;
				try 
				{
					out = new BufferedWriter( new FileWriter(filenameOut) );
					out.write( m_tap.getRaw() );
				} 
				catch ( IOException e )
				{
					error = "There was an error saving the file.";
				} 
                finally
                {
                    // A failure on close is also reported, because buffered data is only flushed
                    // to the file on close.
                    if ( out != null )
                    try { out.close(); } catch ( IOException e ) 
                        { error = "There was an error saving the file."; }
                }
                if ( error != null ) Feedback.error(error);
			}
			// Both dialogs are hidden whichever path started the approval, and also after a
			// reported failure.
			dialogApprove.setVisible( false );
            dialogAlreadyLoaded.setVisible( false );
		}
	}
	/**
	 * Filter for .tap files, used when StartApproval.finished asks where to save the acceptance
	 * package.
	 */
	public static final 
        DirectoryAndExtensionFileFilter TAP_FILTER = new
		DirectoryAndExtensionFileFilter(".tap","Trustee Acceptance Package (.tap)");


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ApproveTrusteePackagePanel approveTrusteePackagePanel1;
    private JButton buttonApprove;
    private JButton buttonApprove2;
    private JButton buttonFile;
    private JDialog dialogAlreadyLoaded;
    private JDialog dialogApprove;
    private JTextField filename;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JTextField myLabel;
    private JTextField myLabel2;
    private JLabel statusLabel;
    private JLabel statusLabel2;
    private JLabel tepLabel;
    private JTextField trusteeLabel;
    private JLabel trusteeLabel2;
    private JTextField verifier;
    // End of variables declaration//GEN-END:variables
    
}
