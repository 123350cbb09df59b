package com.brilevel.components.crypto3;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.Crypto3KeyHierarchy;
import com.brilevel.components.keyrecovery.QuorumSelectionPanel;
import com.brilevel.components.keyrecovery.RecoveryCardListing;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.UserCancelledException;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.Pair;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the three-step main layout plus two dialogs built in initComponents but shown only on
 * demand: dialogAuthorize for the quorum step and dialogAddCard for presenting the replacement
 * card at the end.
 */
public class ReplaceRecoveryCardPanel extends javax.swing.JPanel
{
	/**
	 * Obtained lazily by the first setDataFort call, which also registers m_smartcardlistener;
	 * refreshInsertedCard and refreshNewCard dereference it, so neither may run before
	 * setDataFort.
	 */
	NetAppSmartCardManager mNetAppSmartCardManager = null;
	
	public ReplaceRecoveryCardPanel()
	{
		initComponents();
		
		recoveryCardListing1.setSelectionBehavior(2);

		// Re-evaluates the Authorize button once a selection change settles; ignoring adjusting
		// events avoids toggling it on every intermediate step of a drag.
		recoveryCardListing1.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e)
			{
				if(!e.getValueIsAdjusting())
					checkConfirmButton();
			}
		});
		
		// Every edit to the add-card panel, such as typing the password, goes through
		// checkNewCard, which may mark that panel ready.
		DocumentListener docListener = new DocumentListener()
		{
			public void changedUpdate(DocumentEvent e)
			{
				checkNewCard();
			}

			public void removeUpdate(DocumentEvent e)
			{
				checkNewCard();
			}

			public void insertUpdate(DocumentEvent e)
			{
				checkNewCard();
			}
		};
		this.panelNewCard.addDocumentListener(docListener);
	}
	
	/**
	 * Attached to whichever dialog is open during authorization; when the user closes it, the
	 * running authorize worker is interrupted and the appliance is asked to roll back. Rollback
	 * failures are only logged at debug level, so the close always proceeds.
	 */
	protected WindowAdapter m_abortTransaction = new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent e) {
			// There is nothing to roll back before setDataFort has supplied an appliance.
			if(m_df == null)
			{
				return;
			}
			// Clearing action after interrupting it means a later close event does not interrupt
			// the same worker again.
			if(action != null)
			{
				action.interrupt();
				action = null;
			}
			try { m_df.getExecutor().tryMethod(PackageDataFort.db.kRollback); }
			catch(ResponseException ex){ Crypto2KeyHierarchy.mLogger.debug("Couldn't roll back transaction", ex); }
			catch(Throwable t) { Crypto2KeyHierarchy.mLogger.debug("Couldn't roll back transaction", t);}
		}
	};
	
	private SwingWorkerX m_authorizeWorker;

	/**
	 * Builds every component and three GroupLayouts: the authorize dialog (label, separator,
	 * quorum panel), the add-card dialog (label, new-card panel, message pane) and this panel.
	 * Both action buttons start disabled; refreshInsertedCard and checkConfirmButton enable them
	 * later.
	 */
	private void initComponents() 
	{//GEN-BEGIN:initComponents
		dialogAuthorize = new javax.swing.JDialog();
		labelAuthorize = new javax.swing.JLabel();
		jSeparator3 = new javax.swing.JSeparator();
		quorumSelectionPanel1 = new QuorumSelectionPanel();
		dialogAddCard = new javax.swing.JDialog();
		panelNewCard = new com.brilevel.components.keyrecovery.RecoveryCardPanel();
		labelNewCard = new javax.swing.JLabel();
		jScrollPane1 = new javax.swing.JScrollPane();
		labelAddCard = new javax.swing.JTextPane();
		jScrollPane2 = new javax.swing.JScrollPane();
		jEditorPane1 = new javax.swing.JEditorPane();
		recoveryCardListing1 = new RecoveryCardListing();
		jLabel1 = new javax.swing.JLabel();
		jSeparator1 = new javax.swing.JSeparator();
		jLabel2 = new javax.swing.JLabel();
		buttonConfirm = new javax.swing.JButton();
		labelSelected = new javax.swing.JLabel();
		jSeparator2 = new javax.swing.JSeparator();
		jLabel4 = new javax.swing.JLabel();
		buttonSelect = new javax.swing.JButton();
		labelSchema = new javax.swing.JLabel();
		recoveryCardPanel1 = new RecoveryCardPanel();

		dialogAuthorize.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Modal so that the setVisible(true) call in confirm blocks until the dialog goes away.
		dialogAuthorize.setModal(true);
		labelAuthorize.setText(" ");

		org.jdesktop.layout.GroupLayout dialogAuthorizeLayout = new org.jdesktop.layout.GroupLayout(dialogAuthorize.getContentPane());
		dialogAuthorize.getContentPane().setLayout(dialogAuthorizeLayout);
		dialogAuthorizeLayout.setHorizontalGroup(
			dialogAuthorizeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(org.jdesktop.layout.GroupLayout.TRAILING, dialogAuthorizeLayout.createSequentialGroup()
				.addContainerGap()
				.add(dialogAuthorizeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
					.add(org.jdesktop.layout.GroupLayout.LEADING, quorumSelectionPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(org.jdesktop.layout.GroupLayout.LEADING, jSeparator3, javax.swing.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
					.add(org.jdesktop.layout.GroupLayout.LEADING, labelAuthorize, javax.swing.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE))
				.addContainerGap())
		);
		dialogAuthorizeLayout.setVerticalGroup(
			dialogAuthorizeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(dialogAuthorizeLayout.createSequentialGroup()
				.addContainerGap()
				.add(labelAuthorize)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(jSeparator3, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(quorumSelectionPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		dialogAddCard.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		panelNewCard.setButtonText("Add Card");
		panelNewCard.setShouldShowConfirm(true);
		labelNewCard.setText(" ");
		jScrollPane1.setBorder(null);
		// Read-only and transparent so the text pane reads as a status label; refreshNewCard and
		// AuthenticateSwingWorker write their messages into it.
		labelAddCard.setEditable(false);
		labelAddCard.setOpaque(false);
		jScrollPane1.setViewportView(labelAddCard);

		org.jdesktop.layout.GroupLayout dialogAddCardLayout = new org.jdesktop.layout.GroupLayout(dialogAddCard.getContentPane());
		dialogAddCard.getContentPane().setLayout(dialogAddCardLayout);
		dialogAddCardLayout.setHorizontalGroup(
			dialogAddCardLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(dialogAddCardLayout.createSequentialGroup()
				.addContainerGap()
				.add(dialogAddCardLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
					.add(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE)
					.add(labelNewCard, javax.swing.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE)
					.add(panelNewCard, javax.swing.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE))
				.addContainerGap())
		);
		dialogAddCardLayout.setVerticalGroup(
			dialogAddCardLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(dialogAddCardLayout.createSequentialGroup()
				.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(labelNewCard)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(panelNewCard, javax.swing.GroupLayout.PREFERRED_SIZE, 139, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
		);
		jScrollPane2.setViewportView(jEditorPane1);

		jLabel1.setText("1. Select a Recovery Card to Remove by clicking");

		jLabel2.setText("2. Identify a replacement Recovery Card by inserting the card, entering the password, and clicking select");

		buttonConfirm.setText("Authorize");
		// Stays disabled until checkConfirmButton sees both a row to remove and a selected
		// replacement.
		buttonConfirm.setEnabled(false);
		buttonConfirm.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonConfirmActionPerformed(evt);
			}
		});

		labelSelected.setText("Current Selection: None");

		jLabel4.setText("3. Authorize Replacement with Quorum of Recovery Cards");

		buttonSelect.setText("Select");
		// Enabled by refreshInsertedCard only while a recovery card is in a reader.
		buttonSelect.setEnabled(false);
		buttonSelect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonSelectActionPerformed(evt);
			}
		});

		// setDataFort replaces this with the appliance's recovery schema, or with empty
		// parentheses when the appliance is cleared.
		labelSchema.setText("(Schema )");

		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
					.add(jSeparator2, javax.swing.GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
					.add(layout.createSequentialGroup()
						.add(jLabel4)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 176, Short.MAX_VALUE)
						.add(buttonConfirm))
					.add(layout.createSequentialGroup()
						.add(buttonSelect)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(labelSelected, javax.swing.GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE))
					.add(layout.createSequentialGroup()
						.add(jLabel1)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(labelSchema))
					.add(recoveryCardListing1, javax.swing.GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
					.add(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
					.add(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(recoveryCardPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
					.add(jLabel1)
					.add(labelSchema))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(recoveryCardListing1, javax.swing.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.add(14, 14, 14)
				.add(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(jLabel2)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
				.add(recoveryCardPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
					.add(buttonSelect)
					.add(labelSelected))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
					.add(jLabel4)
					.add(buttonConfirm))
				.add(25, 25, 25))
		);
	}//GEN-END:initComponents

	/**
	 * Prefix for labelSelected; selectCard appends the replacement card's display name to it.
	 */
	public static String LabelSelectPrefix = "Current Selection: ";
	/**
	 * Card chosen as replacement by selectCard; null until a selection succeeds and set back to
	 * null if its certificates cannot be read. ReplacementCardProvider.getRecoveryCardInfo may
	 * swap it for a new info object built from the add-card panel when the card is new.
	 */
	private RecoveryCardInfo m_replacement = null;
	
	/**
	 * Progress duration handed to startProgress while the selected card is logged in or created.
	 */
	private static final int SELECT_CARD_TIMING = 10000;
	
	private void buttonSelectActionPerformed(ActionEvent e) //GEN-FIRST:event_buttonSelectActionPerformed
	{//GEN-HEADEREND:event_buttonSelectActionPerformed
		// A normal click keeps the security-domain check; only the follow-up after the user
		// accepts a mismatch passes true.
		selectCard(false);
	}//GEN-LAST:event_buttonSelectActionPerformed
  
	/**
	 * Runs the replacement selection off the event thread and reports through a Pair whose first
	 * element is one of four codes and whose second is the message text. Nothing happens while an
	 * authorization is in progress. A mismatched domain, say 'lab' against the other cards'
	 * 'prod', returns CONTINUE_QUESTION; if the user agrees, the whole selection runs again with
	 * the check skipped.
	 */
	private void selectCard(final boolean shouldSkipDomainNameCheck) {
		if (!this.m_running_confirm) {
	        // Disabled here and re-enabled in doForegroundWork so a second click cannot start a
	        // parallel selection.
	        this.buttonSelect.setEnabled(false);

	        DefaultSwingWorker swingWorker = new DefaultSwingWorker() {
	            private Integer NONE = new Integer(0);
	            private Integer ERROR = new Integer(1);
	            private Integer SHOW_MESSAGE = new Integer(2);
	            private Integer CONTINUE_QUESTION = new Integer(3);
	            // Kept so every failure path, including an uncaught throwable, can cancel a
	            // progress bar that was started.
	            private RecoveryCardInfo progressRecoveryCardInfo = null;

	            protected Object doBackgroundWork() throws Exception {
	                // NONE also covers a form that failed checkInsertedCard, because that method
	                // already shows its own message.
	                Pair result = new Pair(NONE, null);
	                RecoveryCardInfo newCard = ReplaceRecoveryCardPanel.this.recoveryCardPanel1.getRecoveryCardInfo();

	                // A card whose id already appears in the listing cannot replace anything; it
	                // yields SHOW_MESSAGE without touching the card.
	                if (ReplaceRecoveryCardPanel.this.isValidReplacementCard(newCard)) {
	                    if (ReplaceRecoveryCardPanel.this.checkInsertedCard()) {
	                        // The comparison is skipped when m_currentSecurityDomain is empty or
	                        // the user has already accepted the mismatch.
	                        if (!shouldSkipDomainNameCheck && !ReplaceRecoveryCardPanel.this.m_currentSecurityDomain.equals("")
	                                        && !ReplaceRecoveryCardPanel.this.recoveryCardPanel1.getSecurityDomain()
	                                                        .equals(ReplaceRecoveryCardPanel.this.m_currentSecurityDomain)) {
	                            String message = "NetApp recommends Recovery Cards for an appliance have the same Security Domain for easy tracking.\n"
	                                            + "This card's Security Domain is '" + newCard.getDomain() + "', while the other cards are '"
	                                            + ReplaceRecoveryCardPanel.this.m_currentSecurityDomain + "'. Add it anyway?";
	                            result.setFirst(CONTINUE_QUESTION);
	                            result.setSecond(message);
	                            return result;
	                        }

	                        // An existing card must accept its password on the card itself before
	                        // it is taken as the replacement.
	                        if (!newCard.isNew()) {
	                            this.progressRecoveryCardInfo = newCard;
	                            newCard.startProgress(SELECT_CARD_TIMING);
	                            try {
	                                Crypto3LogicalRecoveryCard crypto3LogicalRecoveryCard = ReplaceRecoveryCardPanel.this.recoveryCardPanel1.getCrypto3LogicalRecoveryCard();

	                                // A false result means a wrong password and a
	                                // SmartCardException means a communication error; the two give
	                                // different messages.
	                                if (!crypto3LogicalRecoveryCard.authenticateSecure(crypto3LogicalRecoveryCard.getCardLabel(), newCard.getPassword())) {
	                                	result.setFirst(ERROR);
	                                	result.setSecond("Password incorrect.");
	                                	return result;
	                                }
	                            } catch (SmartCardException ex) {
		                            Crypto3KeyHierarchy.mLogger.error("Could not login to card", ex);
		                            result.setFirst(ERROR);
		                            result.setSecond("Error communicating with card. Remove and insert again.");
		                            return result;
	                            }
	                        } else { // new card: create it first, then show its progress
	                            try {
	                                ReplaceRecoveryCardPanel.this.recoveryCardPanel1.createCard();
	                                // The created card is read back into a new info object that
	                                // gets the typed password, so later steps work with the card
	                                // as it now exists rather than with the form input.
	                                RecoveryCardInfo newCardInfo = new RecoveryCardInfo(ReplaceRecoveryCardPanel.this.recoveryCardPanel1.getCrypto3LogicalRecoveryCard());
	                                newCardInfo.setPassword(newCard.getPassword());
	                                ReplaceRecoveryCardPanel.this.recoveryCardPanel1.setRecoveryCardInfo(newCardInfo); //temp, so we can see its progress bar
	                                newCard = newCardInfo;
	                                this.progressRecoveryCardInfo = newCard;
	                                newCard.startProgress(SELECT_CARD_TIMING);
	                            } catch (SmartCardException ex) {
	                                Crypto3KeyHierarchy.mLogger.error("Could not create recovery card", ex);
	                        		ReplaceRecoveryCardPanel.this.recoveryCardPanel1.setRecoveryCardInfo(null);
	                                result.setFirst(ERROR);
	                                result.setSecond("Could not create Recovery Card. Remove and insert again.");
	                                return result;
	                            }
	                        }

	                        // From here the selection is committed: m_replacement feeds
	                        // checkConfirmButton and the authorize step, and
	                        // m_newLogicalRecoveryCard lets ReplacementCardProvider return this
	                        // logical card directly while it stays logged in.
	                        ReplaceRecoveryCardPanel.this.m_replacement = newCard;
	                        ReplaceRecoveryCardPanel.this.m_newLogicalRecoveryCard = ReplaceRecoveryCardPanel.this.recoveryCardPanel1.getCrypto3LogicalRecoveryCard();
	                        ReplaceRecoveryCardPanel.this.labelSelected.setText(LabelSelectPrefix
	                                        + newCard.getUserDisplay());

	                        try {
	                            // The certificates are read now and kept for AuthorizeSwingWorker,
	                            // which passes them to replaceRecoveryCard.
	                            ReplaceRecoveryCardPanel.this.m_replacement_certs = ReplaceRecoveryCardPanel.this.recoveryCardPanel1
	                                            .getCrypto3LogicalRecoveryCard().getCertificatesForRCReplace();
	                        } catch (SmartCardException e) {
	                            Crypto3KeyHierarchy.mLogger.error("Could not load certs for recovery card", e);
	                            // Undoes the selection so Authorize cannot be enabled for a card
	                            // whose certificates could not be read.
	                            ReplaceRecoveryCardPanel.this.m_replacement = null;
	                    		ReplaceRecoveryCardPanel.this.recoveryCardPanel1.setRecoveryCardInfo(null);
	                    		result.setFirst(ERROR);
	                    		result.setSecond("Could not communicate with Recovery Card. Remove and insert again.");
	                    		return result;
	                    		
	                    	}
	                        // Reached only on success; progressRecoveryCardInfo is set on both the
	                        // existing-card and the new-card path, so it is not null here.
	                        this.progressRecoveryCardInfo.finishProgress();
	                    }
	                } else {
	                    result.setFirst(SHOW_MESSAGE);
	                    result.setSecond("You cannot replace a Recovery Card with one already known to the appliance.");
	                }
	                return result;
	            }

	            protected void handleBackgroundThrowable(Throwable oops) {
	                oops.printStackTrace();
	                if (this.progressRecoveryCardInfo != null) {
	                	this.progressRecoveryCardInfo.cancelProgress();
	                }
	            }

	            protected void doForegroundWork(Object resultOrThrowable) {
	            	// Restored first on every outcome, including a throwable, so the user can
	            	// retry.
	            	ReplaceRecoveryCardPanel.this.buttonSelect.setEnabled(true);
	            	ReplaceRecoveryCardPanel.this.checkConfirmButton();
	                if (!(resultOrThrowable instanceof Throwable)) {
	                    Pair result = (Pair) resultOrThrowable;

	                    // Any code other than NONE means the selection did not complete, so a
	                    // running progress bar is cancelled before the message appears.
	                    if (!NONE.equals(result.getFirst())) {
	                    	if (this.progressRecoveryCardInfo != null) {
	                    		this.progressRecoveryCardInfo.cancelProgress();
	                    	}
	                        if (ERROR.equals(result.getFirst())) {
	                            if (result.getSecond() instanceof String) {
	                                Feedback.error((String) result.getSecond());
	                            }
	                        } else if (CONTINUE_QUESTION.equals(result.getFirst())) {
	                            if (Feedback.question((String) result.getSecond())) {
	                                // Starts a new worker with the domain check skipped; this
	                                // worker ends here.
	                                ReplaceRecoveryCardPanel.this.selectCard(true);
	                            }
	                        } else if (SHOW_MESSAGE.equals(result.getFirst()) && result.getSecond() instanceof String) {
	                            Feedback.show((String) result.getSecond());
	                        }
	                    } else {
	                    	ReplaceRecoveryCardPanel.this.checkConfirmButton();
	                    }
	                }
	            }
	        };
	        swingWorker.execute();
	    }
	}

	/**
	 * Certificates read from the replacement card in selectCard and passed unchanged to
	 * replaceRecoveryCard; null until a selection succeeds.
	 */
	byte[][] m_replacement_certs = null;
	

  /**
   * @return true if recovery card info is filled correctly
   */
  protected boolean checkInsertedCard()
  {
    // Despite its name, hasError holds the success flag: it starts false, becomes true only when
    // every check passes, and is the return value.
    boolean hasError = false;
    String errorMessage = null;
    RecoveryCardInfo recoveryCardInfo = recoveryCardPanel1.getRecoveryCardInfo();
	if(!recoveryCardInfo.isNew()) { // only require password if card is not new
    	// For an existing card the only check here is that a password was typed; selectCard then
    	// verifies it on the card.
    	hasError = recoveryCardPanel1.hasPassword();
        if (!hasError) {
        	 errorMessage =  "Password required.";
        }
	} else {
		// do { } while(false) lets each failed check break out with its message. Checks run in the
		// order label, domain, password, confirmation, match, so only the first problem is
		// reported: label 'RC1' with an empty domain gives 'Security Domain required.' even if the
		// password is also empty.
		do {
            String label = recoveryCardPanel1.getCardLabel();
            if("".equals(label))
            {
                hasError = false;
                errorMessage = "Card Label required.";
                break;
            }
            else
            {
                // Besides being non-empty, label, domain and password must each pass
                // noSemicolonValidation, whose display text becomes the error message.
                Response res = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kRecoveryCardLabel, label);
                if(res.isError()){
                    errorMessage =  res.getDisplay();
                    break;
                }
            }
            if("".equals(recoveryCardPanel1.getSecurityDomain()))
            {
                hasError = false;
                errorMessage =  "Security Domain required.";
                break;
            }
            else
            {
                Response res = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kSecurityDomain, recoveryCardPanel1.getSecurityDomain());
                if(res.isError()){
                    errorMessage =  res.getDisplay();
                    break;
                }
            }
            if(!recoveryCardPanel1.hasPassword())
            {
                hasError = false;

                errorMessage =  "Password required.";
                break;
            }
            else
            {
                String password = recoveryCardInfo.getPassword();
                Response res = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kPassword, password);
                if(res.isError()){
                    errorMessage =  res.getDisplay();
                    break;
                }
            }
            if(!recoveryCardPanel1.hasConfirmPassword())
            {
                hasError = false;
                errorMessage =  "Confirm Password field empty.";
                break;
            }
            if(!recoveryCardPanel1.isMatchingPasswords())
            {
                hasError = false;
                errorMessage =  "Passwords do not match.";
                break;
            }
            
            hasError =  true;
        } while(false);
    }
    
    // Failures are reported here, so callers such as selectCard only use the boolean.
    if(!hasError) {
        this.promptError(errorMessage);
    }
    return hasError;
  }

  public void promptError(String errorMessage) 
  {
	  Feedback.show(errorMessage );
  }

  /**
   * Returns false when the candidate's id string equals that of any card in the listing, true
   * otherwise, including for an empty listing. With assertions enabled it requires setDataFort to
   * have supplied a crypto3 appliance.
   */
  public boolean isValidReplacementCard(RecoveryCardInfo modelNewRecoveryCard) 
  {
	  assert(m_df.isCrypto3());
  		String newCardDeviceID =  modelNewRecoveryCard.getIdStr();
  		List<RecoveryCardInfo> info = this.recoveryCardListing1.getRecoveryCards();
  		for (RecoveryCardInfo element : info) 
  		{
  			String deviceID = element.getIdStr();
  			if(deviceID.equals(newCardDeviceID) ) 
  			{
  				return false; // this card has been used already
  			}
  		}
  		return true; // this is a new card 
  }

  private DataFort m_df = null;
  /**
   * Security domain of the appliance's existing cards, computed in setDataFort; selectCard
   * compares the new card's domain with it and skips the comparison when it is empty.
   */
  String m_currentSecurityDomain = null;
  /**
   * Binds the panel to an appliance, or clears it when df is null, and then refreshes the
   * inserted-card panel. The smart-card manager is first obtained here, so this must precede any
   * refresh.
   */
  public void setDataFort(DataFort df) throws ResponseException
  {  	assert(df == null || df.isCrypto3());
	// The null test makes the listener registration happen only once, even when the appliance is
	// changed later.
	if(this.mNetAppSmartCardManager==null){
		this.mNetAppSmartCardManager=NetAppSmartCardManager.getInstance();
		this.mNetAppSmartCardManager.addActionListener(this.m_smartcardlistener);
	}
	
    m_df = df;
    
    if(df != null) {
		df.askRecoverySchemaMinimum();
		RecoveryCardInfo[] recoveryCards = m_df.getRecoveryCardInfo();
		this.recoveryCardListing1.setRecoveryCards(recoveryCards);
    	this.quorumSelectionPanel1.setDataFort(df);
    	this.labelSchema.setText("(Recovery Schema: " + df.askRecoverySchema() + ")");
    	
    	// get the other cards' domain names
    	m_currentSecurityDomain = RecoveryCardInfo.getDefinitiveSecurityDomain(Arrays.asList(recoveryCards));
    	
    	this.recoveryCardPanel1.setReact(true);
    	this.checkConfirmButton();
    } else {
        this.recoveryCardListing1.setRecoveryCards(null);
    	this.quorumSelectionPanel1.setDataFort(null);
    	this.labelSchema.setText("()");
    }
    // Runs in both branches so the inserted-card panel and Select button match the reader as soon
    // as an appliance is set.
    this.refreshInsertedCard();
    
  }

  public DataFort getDataFort()
  {	
    return m_df;
  }
  
  /**
   * @param id card to remove
   */
  public void setCardToReplace(String id){
	  // Preselects the row to remove by card id; with assertions enabled an unknown id fails here,
	  // otherwise the returned flag is ignored.
	  boolean cardFound=this.recoveryCardListing1.setSelected(id) ;
	  assert(cardFound);
  }

  /**
   * Posted to the event thread by m_smartcardlistener; the add-card panel is refreshed only while
   * its dialog is showing, since refreshNewCard reads m_replacement.
   */
  private Runnable m_refresh = new Runnable()
  {
    public void run()
    {
      refreshInsertedCard();
      if(dialogAddCard.isVisible()) {
    	  refreshNewCard();
      }
    }
  };
  
  /**
   * The refresh is handed to invokeLater so it runs on the event thread; smart-card events are
   * ignored while this panel is hidden.
   */
  protected ActionListener m_smartcardlistener = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      if(isVisible()){
        SwingUtilities.invokeLater(m_refresh);
      }
    }
  };

  /**
   * Shows the first crypto3 recovery card found in the readers in recoveryCardPanel1 and enables
   * Select, or clears the panel and disables Select when none is inserted. It does nothing while
   * an authorization runs, so card swaps during the quorum step leave this panel alone. On a
   * SmartCardException the panel and button keep their state and the error is only logged.
   */
  public void refreshInsertedCard() 
  {
    if(!m_running_confirm){
        try {
        	List recoveryCardList = this.mNetAppSmartCardManager.getCrypto3RecoveryCards();
        
        	if(recoveryCardList.size() > 0){
        		// With several cards inserted, only the first one listed is offered as the
        		// replacement.
        		Crypto3LogicalRecoveryCard card = (Crypto3LogicalRecoveryCard) recoveryCardList.get(0);
        		this.recoveryCardPanel1.setRecoveryCardInfo(new RecoveryCardInfo(card));
        		this.recoveryCardPanel1.setCrypto3LogicalRecoveryCard(card);
        		this.buttonSelect.setEnabled(true);
        	} else {
        		this.recoveryCardPanel1.setRecoveryCardInfo(null);
        		buttonSelect.setEnabled(false);
        	}
        } catch (SmartCardException e) {
            Crypto2KeyHierarchy.mLogger.debug("", e);
        }
    }
    

  }
  
  /**
   * Called after selection changes, after selectCard finishes and at the end of confirm; the
   * m_running_confirm term keeps Authorize off while an authorization is under way.
   */
  protected void checkConfirmButton(){
	  // enabled only when a card to remove is selected in the table AND a replacement card has been selected
	  if(!m_running_confirm && !recoveryCardListing1.isSelectionEmpty() && this.m_replacement != null){
		  buttonConfirm.setEnabled(true);
	  }
	  else {
		  buttonConfirm.setEnabled(false);
	  }
  }
  
  /**
   * True from the start of confirm until its dialog call returns; selectCard and
   * refreshInsertedCard do nothing while it is set.
   */
  private boolean m_running_confirm = false;
  private void buttonConfirmActionPerformed(ActionEvent e) {
		confirm();
  }
  
  /**
   * AuthorizeSwingWorker of the authorization in progress, kept so m_abortTransaction can
   * interrupt it; null outside confirm.
   */
  private SwingWorkerX action = null;
  
  /**
   * Sets m_running_confirm, which blocks selectCard and refreshInsertedCard and keeps Authorize
   * disabled until the authorize dialog closes. The parent dialog is hidden while the authorize
   * dialog is shown.
   */
  private void confirm() {
	  
	  this.m_running_confirm = true;
	  
	  this.buttonConfirm.setEnabled(false); // disable this so it can't be clicked twice
	  
	  // checkConfirmButton enables the button only when a row is selected and m_replacement is
	  // set, so neither is null here.
	  RecoveryCardInfo existing = this.recoveryCardListing1.getSingleSelected();
	  this.labelAuthorize.setText("Replace " + existing.getUserDisplay() + " with " + this.m_replacement.getUserDisplay());
	  
	  // The panel's host dialog is hidden so only the authorize dialog is on screen.
	  JDialog parentDialog = (JDialog)CISwingUtilities.findParent(this, JDialog.class);
	  if(parentDialog != null){
		  parentDialog.setVisible(false);
	  }
	  
	  this.quorumSelectionPanel1.refresh();
	  // The worker is handed to the quorum panel rather than started here.
	  action = new AuthorizeSwingWorker();
	  this.quorumSelectionPanel1.setAction(this.action);

	  this.dialogAuthorize = CISwingUtilities.makeStandardModalDialog(this.dialogAuthorize);
	  this.dialogAuthorize.setTitle(  "Authorize Recovery Card Replacement");
	  // With this listener, closing the authorize dialog rolls back the transaction.
	  this.dialogAuthorize.addWindowListener(this.m_abortTransaction);
	  // If the dialog is modal this call returns only after it closes. action and
	  // m_running_confirm are then cleared.
	  dialogAuthorize.setVisible(true);
	  // When ReplacementCardProvider hides dialogAuthorize to ask for the replacement card, the
	  // setVisible call above also returns, so these fields are cleared while the add-card dialog
	  // is still open.
	  action = null;
	  m_running_confirm = false;
	  checkConfirmButton();
  }
  

  private int m_numSelected = 0;
	private boolean m_running_authorize = false;
	protected void checkAuthorizeButton() {
	}
  
  /**
   * Set to true in AuthenticateSwingWorker.finished once the replacement card has been returned;
   * while true, refreshNewCard and checkNewCard leave the add-card panel as it is.
   */
  private boolean m_running_panelNewCard = false;
  
   private javax.swing.JButton buttonConfirm;
  private javax.swing.JButton buttonSelect;
  private javax.swing.JDialog dialogAddCard;
  private javax.swing.JDialog dialogAuthorize;
  private javax.swing.JEditorPane jEditorPane1;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JScrollPane jScrollPane2;
  private javax.swing.JSeparator jSeparator1;
  private javax.swing.JSeparator jSeparator2;
  private javax.swing.JSeparator jSeparator3;
  private javax.swing.JTextPane labelAddCard;
  private javax.swing.JLabel labelAuthorize;
  private javax.swing.JLabel labelNewCard;
  private javax.swing.JLabel labelSchema;
  private javax.swing.JLabel labelSelected;
  /**
   * Card panel of the add-card dialog, a keyrecovery RecoveryCardPanel, unlike recoveryCardPanel1,
   * which resolves to the RecoveryCardPanel of this package.
   */
  private com.brilevel.components.keyrecovery.RecoveryCardPanel panelNewCard;
  private QuorumSelectionPanel quorumSelectionPanel1;
  private RecoveryCardListing recoveryCardListing1;
  private RecoveryCardPanel recoveryCardPanel1;
  // End of variables declaration//GEN-END:variables

  /* add card stuff */
  
  public void refreshNewCard() 
  {
    // Marked not ready on every refresh, even when the guard below skips the rest, so the panel
    // becomes ready again only through checkNewCard.
    this.panelNewCard.setReady(false);
    if(!m_running_panelNewCard){
        try {
        	List insertedCardList = this.mNetAppSmartCardManager.getCrypto3RecoveryCards();
        	
            if(insertedCardList.size() == 0)
            {
            	panelNewCard.setRecoveryCardInfo(null);
            }
            else{
            	this.labelAddCard.setText("");
            	// Requires m_replacement; the callers in this class get here only after
            	// ReplacementCardProvider has looked it up.
            	String expectedcard = m_replacement.getIdStr();
            	boolean match = false;
            	// Only the inserted card whose id matches the chosen replacement gets
            	// setReact(true), wherever it sits in the reader list.
            	for(Iterator it = insertedCardList.iterator(); it.hasNext();){
                	Crypto3LogicalRecoveryCard card = (Crypto3LogicalRecoveryCard) it.next();
                	String insertedcard = card.getIdStr();
                	if( expectedcard.equals(insertedcard)){ // match with the replacement card
                   		this.panelNewCard.setReact(true);
                   		this.panelNewCard.setRecoveryCardInfo(new RecoveryCardInfo(card));
                    	match = true;
                    	break;
                    }
                }
            	// Any other card is still displayed, with setReact(false), so the user sees which
            	// card is in the reader.
            	if( !match ) { // show the current card in the reader
            		this.panelNewCard.setRecoveryCardInfo(new RecoveryCardInfo((Crypto3LogicalRecoveryCard) insertedCardList.get(0)));
            		this.panelNewCard.setReact(false);
            	}	
            }
        	
        } catch (SmartCardException e) {
            Crypto2KeyHierarchy.mLogger.warn("Could not read inserted cards", e);
            this.panelNewCard.setRecoveryCardInfo(null);
            this.labelAddCard.setText("Error communicating with card. Remove it (if inserted) and insert it again.");
        }
    }
  }
  
  /** 
   * make sure the password is at least filled in;
   * this gets called when the new card panel's document changes
   */
  public void checkNewCard(){	  	
	  // Only turns readiness on; refreshNewCard turns it off, so clearing the password leaves the
	  // panel ready until the next refresh.
	  if(!this.m_running_panelNewCard &&  panelNewCard.hasPassword())  {
		 RecoveryCardInfo recoveryCardInfo = panelNewCard.getRecoveryCardInfo();
		 assert(!recoveryCardInfo.isNew()); 
		 this.panelNewCard.setReady(true);
		 }
}
/**
 * Logs the replacement card in from the add-card dialog and hands it to the thread blocked in
 * ReplacementCardProvider.getRecoveryCard by setting m_newLogicalRecoveryCard and notifying on
 * that thread's monitor. A failed attempt is not final: finished installs a new worker for the
 * same thread so the user can retry.
 */
public class AuthenticateSwingWorker extends SwingWorkerX
{
	/**
	 * Provider thread; it waits on its own Thread object, so the notify must synchronize on that
	 * same object.
	 */
	Thread m_waiting = null;
	public AuthenticateSwingWorker(Thread waiting)
	{
		m_waiting = waiting;
	}
	
	public Object construct()
	{
		// Label updates go through invokeLater because construct is the background part of the
		// worker.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				labelAddCard.setText("");
			};
		});
		Object result = null;
		try
		{
		    // The card is looked up by the replacement's id, so only that card can release the
		    // provider; if the lookup gives null, the exception from isInitialized is caught below
		    // and returned.
		    Crypto3LogicalRecoveryCard crypto3LogicalRecoveryCard = mNetAppSmartCardManager.getCrypto3RecoveryCard(m_replacement.getIdStr());
            RecoveryCardInfo newInfo = panelNewCard.getRecoveryCardInfo();
		    Object cardToReturn = crypto3LogicalRecoveryCard;
			// An uninitialized card skips the password check and is handed over as it is.
			if(crypto3LogicalRecoveryCard.isInitialized())
			{
			    boolean authed = false;
				try
				{
					newInfo.startProgress(15000);
	      			authed = crypto3LogicalRecoveryCard.authenticateSecure(crypto3LogicalRecoveryCard.getCardLabel(), newInfo.getPassword());
				}
				catch(Exception ex)
				{
					throw ex;
				}
	      		
				if(!authed){
					newInfo.cancelProgress();
					// finished turns 1 into 'Password incorrect.'; the waiting thread is not
					// woken, so it keeps waiting for another attempt.
					return Integer.valueOf(1); // authentication failure
				}
				else{
					cardToReturn = crypto3LogicalRecoveryCard;
					newInfo.finishProgress();
		            SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							labelAddCard.setText("Processing. Please Wait...");
						}
		            });
				}
			}
			// cardToReturn holds the looked-up card, so this branch runs whenever no exception or
			// failed login left earlier.
			if(cardToReturn != null)
			{
				// Set before notify because the waiting loop rechecks this field and would
				// otherwise wait again.
				m_newLogicalRecoveryCard = crypto3LogicalRecoveryCard;
				synchronized(m_waiting)
				{
					m_waiting.notify();	// wake the thread waiting for the replacement card
				}
			}
			
			result = cardToReturn;
			
		}catch(SmartCardException e)
		{
			// Exceptions become the result so finished can choose a message by type.
			result = e;
		}
		catch(Exception ex)
		{
			result = ex;
		}
		
		return result;
	}

	/**
	 * A returned card freezes the add-card panel through m_running_panelNewCard; any other result
	 * re-arms the panel with a new worker for the same waiting thread and shows a message chosen
	 * by result type.
	 */
	public void finished()
	{
		String err = "Error communicating with card. Remove it (if inserted) and insert it again.";
		Object obj = this.getValue();
        if(obj instanceof Crypto3LogicalRecoveryCard){
        	m_running_panelNewCard = true;
        }
		else
		{
		    panelNewCard.setAction(new AuthenticateSwingWorker(m_waiting));
		    panelNewCard.setReact(true);
            checkNewCard();
		    if(obj == null){
	            
			}
			else if(obj instanceof SmartCardException)
			{
				labelAddCard.setText(err);
			}
			else if(obj instanceof UserCancelledException){
				Crypto2KeyHierarchy.mLogger.info("User cancelled.", (UserCancelledException) obj );
			}
			else if(obj instanceof Exception){
				labelAddCard.setText(err);
				Crypto2KeyHierarchy.mLogger.warn("", (Exception) obj);
			}
			else if(obj instanceof Integer){
				int integ = ((Integer)obj).intValue(); 
				String pwText = "Password needed.";

				switch(integ)
				{
								
				case 1: //authentication failure
					labelAddCard.setText( "Password incorrect." );
					break;
				case 3: //missing info
					labelAddCard.setText( pwText );
					break;
				default:
				    labelAddCard.setText(err);
				}
		    }
			
		}		
	}
}

/**
 * Logical card handed to replaceRecoveryCard for the replacement: set by selectCard, cleared by
 * the provider before it waits, and set again by AuthenticateSwingWorker to end that wait.
 */
private Crypto3LogicalRecoveryCard m_newLogicalRecoveryCard = null;
/**
 * Supplies cards to replaceRecoveryCard: the replacement card is answered here, directly when
 * still logged in or by blocking for the add-card dialog, and every other id is delegated to
 * KnownCardProvider built from the quorum panel's card map.
 */
public class ReplacementCardProvider extends KnownCardProvider{

	public ReplacementCardProvider() {
		super(quorumSelectionPanel1, quorumSelectionPanel1.getRecoveryCardsMap()); //get other quorum cards automatically from table, based on listing
	}
	
	/**
	 * this handles getting the recovery card for the new card
	 *
	 * @param requestedDevIds requested card ids
	 * @return the requested card
	 * @throws SmartCardException
	 */
	public Crypto3LogicalRecoveryCard getRecoveryCard(List<String> requestedDevIds ) throws SmartCardException{
		
		// Must not run on the event thread: it queues the dialog with invokeLater and then waits,
		// so on that thread the dialog would never open.
		if(requestedDevIds.contains(m_replacement.getIdStr()))
		{
		    Crypto3LogicalRecoveryCard crypto3RecoveryCard = mNetAppSmartCardManager.getCrypto3RecoveryCard(m_replacement.getIdStr());
		    // When the card is still logged in, the field set by selectCard is returned rather
		    // than the card just looked up.
		    if(crypto3RecoveryCard == null || !crypto3RecoveryCard.isLoggedIn())
		    {
		    	// ask the user to insert the replacement card and block until it has been authenticated
		    	m_newLogicalRecoveryCard = null;
				// The field is cleared first so the loop below waits for a new login instead of
				// reusing the one from selection; the thread's own object is the monitor
				// AuthenticateSwingWorker notifies.
				Thread blockingthread = Thread.currentThread();
		    	synchronized(blockingthread)
				{
					// The runnable is queued while the monitor is held, but wait releases it, so
					// the event thread can run it and the worker can notify later. The abort
					// listener moves from the authorize dialog to the add-card dialog, so closing
					// the latter rolls back instead.
					SwingUtilities.invokeLater(new Runnable(){

						public void run() {
							dialogAuthorize.removeWindowListener(m_abortTransaction);	
							dialogAuthorize.setVisible(false);	
							dialogAddCard = CISwingUtilities.makeStandardModalDialog(dialogAddCard);
							dialogAddCard.setTitle(  "Finish Replacement");
				    	    labelNewCard.setText(m_replacement.getUserDisplay() + " has been authorized. Insert it now to finish the process.");
				    	    dialogAddCard.addWindowListener(m_abortTransaction);	
				    	    panelNewCard.setAction(new AuthenticateSwingWorker(blockingthread));
				    	    refreshNewCard();
	    	    			dialogAddCard.setVisible(true);
						}								
					});
					
						try {
							// If the thread is interrupted, the loop ends and the method returns
							// whatever the field holds, possibly null.
							while(m_newLogicalRecoveryCard == null)
								blockingthread.wait();
						} catch(InterruptedException e){							
						}								
				}
		        
		    }		
			return m_newLogicalRecoveryCard;
		}
	
		return super.getRecoveryCard(requestedDevIds);
		
	}
	
	/**
	 * the recovery cards for which we should query
	 * @return the requested cards' uids
	 */
	public List getRecoveryCards(){
		return super.getRecoveryCards();
	}
	
	/**
	 * For the replacement id, returns m_replacement with the add-card panel's progress bar
	 * attached, so progress shows in that dialog. A new card gets a new info built from its id,
	 * the label and domain now in the add-card panel and the password from selection, and that
	 * object replaces m_replacement.
	 */
	public RecoveryCardInfo getRecoveryCardInfo(String devID){
		if( m_replacement.getIdStr().equals(devID)){
			RecoveryCardInfo newCard = null;
			
			if(m_replacement.isNew()){ // create a new card info with the data the user entered and confirmed
				newCard = new RecoveryCardInfo(m_replacement.getId(), panelNewCard.getCardLabel(), panelNewCard.getSecurityDomain(), m_replacement.getPassword());
				newCard.setProgressBar(panelNewCard.getProgressBar());
				m_replacement = newCard;
			}
			else{
				//set progress bar so we can see progress
				m_replacement.setProgressBar( panelNewCard.getProgressBar() );
			}
			return m_replacement;
		}
		
		return super.getRecoveryCardInfo(devID);
	}
}

/**
 * Collects the quorum's card ids, freezes the quorum panel and asks the appliance to replace the
 * selected card, with ReplacementCardProvider answering card requests. Success yields the removed
 * card's info and failure yields the exception; finished reports either and closes whichever
 * dialog is open.
 */
public class AuthorizeSwingWorker extends SwingWorkerX{

	public Object construct() {

		RecoveryCardInfo existing;
		Object result = null;
		try {
		    existing = ReplaceRecoveryCardPanel.this.recoveryCardListing1.getSingleSelected();
			// Only ids go to the appliance; a quorum of two cards becomes a list of their two id
			// strings.
			List quorumCards = quorumSelectionPanel1.getQuorum();
			List quorum = new ArrayList();
			for (Iterator iter = quorumCards.iterator(); iter.hasNext();) {
				RecoveryCardInfo element = (RecoveryCardInfo) iter.next();
				quorum.add(element.getIdStr());
			}
		    quorumSelectionPanel1.setReact(false);
			m_df.replaceRecoveryCard(quorum, existing.getIdStr(), m_replacement.getIdStr(), m_replacement_certs, new ReplacementCardProvider());
			result = existing;

		} catch(SmartCardException sce) {
			result = sce;
		} catch(ResponseException re) {
			result = re;
		} catch(Exception e) {
			result = e;
		}
				
		return result;
	}
	
	public  void finished() {
		
		Object obj= this.getValue();
		boolean success = true;

		if(obj != null && obj instanceof RecoveryCardInfo ) {
				
			
			// do success handling
	    	RecoveryCardInfo card = (RecoveryCardInfo)obj;
		    // m_replacement may by now be the info object rebuilt by
		    // ReplacementCardProvider.getRecoveryCardInfo.
		    Feedback.show( m_replacement.getUserDisplay() + " has replaced " + card.getUserDisplay());
		} else if(obj instanceof UserCancelledException) {
			Crypto2KeyHierarchy.mLogger.info("User cancelled.", (UserCancelledException) obj );
		} else {
			
			// indicate there was an error
			String errorMessage = "There was an error during the authorization process.";
		    success = false;
			
			if(obj instanceof Exception) {
				if(obj instanceof SmartCardException)
					errorMessage = "There was an error communicating with the smartcard.";
							
				if(obj instanceof ResponseException)
					errorMessage = "There was an error communicating with the appliance.";
				Exception ioe = (Exception) obj;
				Crypto2KeyHierarchy.mLogger.error(errorMessage, ioe);
				
			} 
			Feedback.error(errorMessage);
		}
		
	  // The authorize dialog is still visible unless the provider switched to the add-card dialog;
	  // hiding it lets the modal call in confirm return.
	  if(dialogAuthorize.isVisible())
	  {
		    dialogAuthorize.removeWindowListener(m_abortTransaction);
			dialogAuthorize.setVisible(false);
	  }
	  else
	  {
			// Otherwise the add-card dialog is the one open, found as panelNewCard's parent.
			JDialog dlg = (JDialog)CISwingUtilities.findParent(panelNewCard, JDialog.class);
			// The abort listener is removed only on success, which includes a user cancel, so
			// after a failure closing the dialog still tries to roll back.
			if(success) {
			    dialogAddCard.removeWindowListener(m_abortTransaction);
			}
			if(dlg != null){
				dlg.setVisible(false);
			}

		}
	}
}

	/**
	 * Starts the smart-card manager, logs in to the appliance named by the first argument or a
	 * default host, and shows the panel in a frame. A failed login exits with status -1; other
	 * setup exceptions are printed and the frame is not shown.
	 */
	public static void main(final String[] args) 
	{
		DFCommand.initialize();
		
		SystemInformation.setLogger("gm");

		SystemInformation.dumpProperties();
		try {
			// A failure to start the manager is printed, but the UI still starts.
			NetAppSmartCardManager.getInstance().start();
		} catch (SmartCardException sce) {
			StandardException.print(sce);
		}
		// Swing setup runs on the event thread.
		EventQueue.invokeLater(new Runnable(){
			public void run() 
			{
	    
		        JFrame frame = new JFrame();
		        
		        
		        String defaultDataFort = "appliance.example";
	            if(args.length > 0){
	            	defaultDataFort = args[0];
	            }
		        
		        
		    	try 
		    	{
					DataFort df = DataFortFactory.getDataFort(null,defaultDataFort);
					if(!df.authenticate("admin", "DATAFORT_ADMIN", "<admin-password>")){
						System.err.println("could not log into df " + defaultDataFort);
						System.exit(-1);
					}
			        FrontFrame.setFrontFrame(frame);    	    	
			        CISwingUtilities.standardSetup();

		        	ReplaceRecoveryCardPanel panel = new ReplaceRecoveryCardPanel();
		        	
		        	// setDataFort runs before the frame is shown, as the panel's refresh code
		        	// requires.
		        	panel.setDataFort(df);

		        	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		        	frame.add(panel);
		        	frame.pack(); 
		        	frame.setVisible(true);
				} 
		    	catch (Exception e) 
		    	{
					System.out.println(e.getMessage());
		            e.printStackTrace();
				}
	    	  
			}
		});
		
	}
	

}
