/*
 * Swing panel that links two appliances as trustees in two steps. The source creates a TEP, which
 * the target approves into a TAP, and the source then approves that TAP. Pressing the button locks
 * the form and runs CheckLabels, which starts CreateLinkWorker; that worker opens the TEP approval
 * dialog, whose worker opens the TAP approval dialog, and the callback given to setCallback starts
 * once the TAP is approved. When the panel is added to a window and both appliances support remote
 * authorization, checkRA reads each appliance's remote authorization state, clears conflicting
 * operations with the user's consent, and can resume at either approval step. m_allowChange, set
 * by stopUpdates and allowUpdates, blocks setSource and setTarget while background work runs.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.jdesktop.layout.GroupLayout;

/**
 * Controller panel that prompts for the necessary information such as
 * trustee labels in order to establish a Key Recovery link between
 * two appliances.
 */
@SuppressWarnings("serial")
public class QuickTrusteeSetup extends javax.swing.JPanel
{
	/**
	 * Builds the form, then records the status label's default foreground so statusInfo can
	 * restore it after statusError has painted it red. The capture has to follow initComponents
	 * because statusLabel does not exist before it.
	 */
	public QuickTrusteeSetup()
	{
		initComponents();
		infoColor = statusLabel.getForeground();
		
		// Both label fields share one verifier. It checks the text against the trustee-label rule
		// without semicolons and posts the reason to the status line on failure. Returning false
		// keeps keyboard focus in the field; a pass clears the status line. Any exception is
		// logged and treated as invalid.
		InputVerifier iv = new InputVerifier()
		{
			public boolean verify(JComponent input)
			{
				try
				{
					JTextField jtf = (JTextField) input;
					Response r = InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kTrusteeLabel,jtf.getText());
					boolean ok = !r.isError();
					if (ok)
					{
						statusClear();
					}
					else
					{
						statusError(r.getDisplay());
					}
					
					return ok;
				}
				catch (Exception e)
				{
					Crypto2KeyHierarchy.mLogger.error("Couldn't validate trustee label",e);
					return false;
				}
			}
		};
		
		sourceLinkName.setInputVerifier(iv);
		targetLinkName.setInputVerifier(iv);
		rcListingSource.setSelectionBehavior(1);
		rcListingTarget.setSelectionBehavior(1);
		
		// Each time the panel gains an ancestor, for example when its dialog is shown again, the
		// remote authorization state is checked again. Removal and moves need no handling.
		addAncestorListener(new AncestorListener() 
			{
				public void ancestorAdded(AncestorEvent e) 
				{
					checkRA(e);
				}
				
				public void ancestorRemoved(AncestorEvent event) { }
				public void ancestorMoved(AncestorEvent event) { }
			});
	}

	/**
	 * Allow or disallow remote authorization.
	 * 
	 * @param allow true to use remote authorization, false otherwise
	 */
	public void setAllowRA(boolean allow) 
	{
		// Only checkRA(AncestorEvent) reads this flag, so it has to be set before the panel is
		// added to a window to take effect on that showing.
		m_allowRA=allow;
	}
	
	public boolean isAllowRA()
	{
		return m_allowRA;
	}
	
	///////////////////////////////////
	//
	// Remote Authorization Extensions
	//
	///////////////////////////////////

	boolean m_allowRA = true;
	/**
	 * Filled in by checkRA's background work and null until it runs. ApproveTAPSwingWorker and
	 * ApproveTEPSwingWorker test them before completing the remote operation.
	 */
	RemoteAuthController m_source_racc = null;
	RemoteAuthController m_target_racc = null;
	
	/**
	 * Check for remote authorization state that will interfere with
	 * a Trustee link-making operation.
	 * 
	 * Called when this panel is added to an ancestor.
	 * 
	 * @param e AncestorAddedEvent
	 */
	public void checkRA(AncestorEvent e)
	{
		assert (m_source!=null && m_target!=null);
		// The check runs only when it is allowed, both appliances are set, and both report the
		// capability. Otherwise the form stays editable exactly as it was.
		if (m_allowRA && m_source!=null && m_target!=null 
				&& m_source.isRemoteAuthorizationCapable() && m_target.isRemoteAuthorizationCapable())
		{
			checkRA();
		}
	}

	void checkRA()
	{

		// Locks the label fields, the button and the source/target setters for the whole check.
		// Within checkRA, only the null-result path of finished unlocks them again. The monitor is
		// parented to the enclosing dialog, or to the front frame when the panel has none.
		final Component parent = CISwingUtilities.findParent(this,JDialog.class);
		stopUpdates();
		
		final ProgressMonitor pm = new ProgressMonitor( (parent==null)?FrontFrame.getFrontFrame():parent, "Loading Remote Authorization State", "Checking initiating appliance...",0,100);
		pm.setProgress(5);
		// The monitor waits half a second before deciding to pop up, so a quick check shows
		// nothing.
		pm.setMillisToDecideToPopup(500);
		
		// check on source and target components of crypto state.

		new SwingWorkerX()
		{
			public Object construct()
			{
				// Stored in fields so that the approval workers returned below can complete the
				// operation on the same controllers.
				m_source_racc = m_source.getRemoteAuthController();
				m_target_racc = m_target.getRemoteAuthController();
				
				try
				{
					// An appliance ends up ok when it had nothing in progress or its operation was
					// cleared. An appliance left not ok holds a remote trustee operation for a
					// trustee that still exists, which checkOne signals by returning null.
					boolean source_cleared = false;
					boolean source_ok_for_new_op = false;
					boolean target_ok_for_new_op = false;

					/////////////////////////////////////////////////////////////////////
					//
					// Check to see if there is a remote ra op in progress on the source
					
					
					String op_message = checkOne(m_source,m_source_racc);

					// NO_OP means remote authorization is off on the source. Any other non-null
					// text is a question for the user. Declining it ends the check with
					// RemoteAuthorizationException, which finished turns into closing the dialogs.
					if (op_message!=null && op_message.equals(NO_OP))
					{
						source_ok_for_new_op = true;
					}
					else if (op_message!=null)
					{
						if (Feedback.question(op_message)==false)
						{
							throw new RemoteAuthorizationException();
						}
						
						// Progress updates are posted to the event thread because this code runs
						// as the worker's background part.
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								pm.setProgress(10);
								pm.setNote("Clearing Remote Authorization state...");					
							}
						});
						
						// clear out op in progress.
						m_source_racc.abortOperation();
						source_cleared = true;
						source_ok_for_new_op = true;
					}
					
					// The target is checked the same way, except that a target question is skipped
					// when the source has already been cleared.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							pm.setProgress(25);
							pm.setNote("Checking receiving appliance...");					
						}
					});				

					/////////////////////////////////////////////////////////////////////
					//
					// Check to see if there is a remote ra op in progress on the target.
					// no need to ask the user if they want to clear this if they've just
					// said to clear the Source.
	
					op_message = checkOne(m_target,m_target_racc);
	
					if (op_message!=null && op_message.equals(NO_OP))
					{
						target_ok_for_new_op = true;
					}
					else if (op_message!=null)
					{
						// ask the user to clear it, but don't double-ask.
						if (source_cleared || Feedback.question(op_message)==true)
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									pm.setProgress(30);
									pm.setNote("Clearing Remote Authorization state...");
								}
							});
	
							// Once its operation is aborted, the target counts as free for a new
							// operation, just like the source above.
							m_target_racc.abortOperation();
							target_ok_for_new_op = true;
						}
						else
						{
							throw new RemoteAuthorizationException();
						}
					}

					/////////////////////////////////////////////////////////////////////
					//
					// Examine the two states.

					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							pm.setProgress(45);
							pm.setNote("Comparing ids...");
						}
					});
					
					
					// Exclusive or: true only when exactly one side is free. For example, a source
					// with remote authorization off (ok) and a target in the middle of a trustee
					// operation (not ok) gives true ^ false = true, so the user is asked to clear
					// both. When both are ok the link starts fresh; when neither is, both hold
					// trustee operations and their ids are compared next.
					if (source_ok_for_new_op ^ target_ok_for_new_op)
					{
						// one appliance is free for a new operation but the other is not.
						// ask if they want to clear both fort's operations, then.
						
						boolean cleared = Feedback.question("Remote Authorization states not in sync. Clear both appliances?\nNote: Unapproved Trustees will not be deleted.");
						
						if (cleared)
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									pm.setProgress(50);
									pm.setNote("Clearing Remote Authorization state...");
								}
							});

						
							// After both operations are aborted, returning null unlocks the form
							// so a new link can be created from scratch.
							m_target_racc.abortOperation();
							m_source_racc.abortOperation();
							return null;
						}
						else
						{ // they declined to clear the ops. bail out with
							// this screen unaltered.
							throw new RemoteAuthorizationException();
						}
					}
					else if (source_ok_for_new_op && target_ok_for_new_op)
					{ // no problem.
						return null;
					}
					
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							pm.setProgress(65);
							pm.setNote("Comparing ids...");
						}
					});
					
					// both appliances are in a remote trustee op.
					// let's check the ids.
					
					String sourceOp= m_source_racc.getInProgress();
					String targetOp= m_target_racc.getInProgress();
					
					// Each in-progress string is reduced to the trustee operation id, which is
					// also the key used below to look up the saved unapproved trustee labels.
					String sourceOpShort= RemoteAuthController.parseRemoteTrusteeOp(sourceOp);
					String targetOpShort= RemoteAuthController.parseRemoteTrusteeOp(targetOp);

					// examine the remote trustee op in progress in each appliance,
					// ignoring the first 8 characters of each.
					
					if (sourceOpShort.substring(8).equals(
							targetOpShort.substring(8)))
					{
						// Matching ids mean both appliances are part way through the same
						// operation. The form is refilled with the saved labels, and the step to
						// resume is worked out below instead of starting over.
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								pm.setProgress(70);
								pm.setNote("Restoring Remote Authorization state...");
							}
						});
						
						// operating on the same key.
						// restore the trustee labels.

						sourceLinkName.setText(	m_source.getUnapprovedTrusteeById(sourceOpShort) );
						// finished reads these labels back to look up the unapproved trustee ids
						// for the resumed step.
						targetLinkName.setText(	m_target.getUnapprovedTrusteeById(targetOpShort) );
					}
					else
					{
						// Different ids mean the two appliances are in unrelated trustee
						// operations. Yes aborts both and returns null so a new link can be made;
						// no leaves everything as it is and closes the dialogs.
						boolean answer = Feedback.question(
								m_source.getHostName() + " is approving "  + sourceOpShort + " while "
								+ m_target.getHostName() + " is approving " + targetOpShort + "."
								+"Click yes to clear these operations, No to quit and do nothing.");						
						if (answer==false)
						{
							throw new RemoteAuthorizationException();
						}
						else
						{
							m_source_racc.abortOperation();
							m_target_racc.abortOperation();
							return null;
						}						
					}
					
					/////////////////////////////////////////////////////////////////////
					//
					// Determine what "step" of the sequence we've gotten ourselves into.

					// note that we return workers that will do further background work
					// rather than doing the work in the constructor.
					
					if (m_source_racc.getQuorum().size()>0)
					{
						// the source has a saved quorum: resume at TAP approval.
						return new ApproveTAPSwingWorker();
					}
					else if (m_target_racc.getQuorum().size()>0)
					{
						// the target has a saved quorum: resume at TEP approval.
						return new ApproveTEPSwingWorker();
					}
					else
					{// some kind of inconsistency. 
						// clear both states.
						m_source_racc.abortOperation();
						m_target_racc.abortOperation();
						
						// Neither side has a saved quorum, so no step can be resumed;
						// EnableRACallback stores the quorum on the approving appliance. The
						// ResponseException is caught just below, and finished shows its message.
						throw new ResponseException("Inconsistent Remote Authorization states. Clearing authorization.");
					}

				}
				catch (ResponseException re)
				{
					// Both failures are returned rather than thrown, so finished can handle them
					// on the event thread. A ResponseException shows its message; a
					// RemoteAuthorizationException, which means the user answered no, just closes
					// the dialogs.
					return re; // handled in finished.
				}
				catch (RemoteAuthorizationException rae)
				{
					return rae;
				}
				
			} // construct.

			public void finished()
			{
				// The result is null when the form can be used normally, one of the two exceptions
				// on failure, or an approval worker when an operation is being resumed. Null
				// unlocks the form; each exception closes this panel's dialog and both approval
				// dialogs.
				Object result = getValue();
				pm.close();
				if (result==null)
				{
					allowUpdates();
					return;
				}
				else if (result instanceof ResponseException)
				{
					Feedback.error(((ResponseException)result).getMessage());
					closeOnError();
					return;
				}
				else if (result instanceof RemoteAuthorizationException)
				{
					closeOnError();
					return;
				}
				try
				{
					// Resuming at TEP approval. The first dialog is closed and the TEP panel is
					// prepared as in CreateLinkWorker, but with the worker built during the
					// background check and with no verifier set.
					if (result instanceof ApproveTEPSwingWorker)
					{
						closeFirstPanel();
						final String targetName = targetLinkName.getText();
						EnableRACallback cb = new EnableRACallback(
								m_target,
								m_source,
								m_target.getUnapprovedTrusteeId(targetName), 
								m_source.getUnapprovedTrusteeId(sourceLinkName.getText()),
								approveTrusteePackagePanel1);
						approveTrusteePackagePanel1.setDataFort(m_target,cb);
						approveTrusteePackagePanel1.setTrusteeName(targetName);
						approveTrusteePackagePanel1.setAction((ApproveTEPSwingWorker)result);
						approveTrusteePackagePanel1.refreshRecoveryCards();

						approveTEPDialog = CISwingUtilities.makeStandardModalDialog(approveTEPDialog);
						
						// When the target has remote authorization on and already holds recovered
						// cards, the approval action starts by itself once the dialog is open.
						// invokeLater is needed because setVisible on a modal dialog blocks until
						// the dialog closes.
						if (m_target.isRemoteAuthorizationCapable() && m_target_racc.isRemoteAuthorizationEnabled() 
								&& m_target_racc.getRecovered().size()>0)
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									approveTrusteePackagePanel1.runAction();
								}
							});
						}
						approveTEPDialog.setVisible(true);
						return;
					}
					else if (result instanceof ApproveTAPSwingWorker)
					{
						// Resuming at TAP approval uses the same set-up on the source, with the
						// second panel and the source's controller.
						closeFirstPanel();
						final String sourceName = sourceLinkName.getText();
						EnableRACallback cb = new EnableRACallback(
								m_source,
								m_target,
								m_source.getUnapprovedTrusteeId(sourceName),
								m_target.getUnapprovedTrusteeId(targetLinkName.getText()),
								approveTrusteePackagePanel2);
						approveTrusteePackagePanel2.setDataFort(m_source,cb);
						approveTrusteePackagePanel2.setTrusteeName(sourceName);
						approveTrusteePackagePanel2.setAction((ApproveTAPSwingWorker)result);
						approveTrusteePackagePanel2.refreshRecoveryCards();

						approveTAPDialog = CISwingUtilities.makeStandardModalDialog(approveTAPDialog);

						if (m_source.isRemoteAuthorizationCapable() && m_source_racc.isRemoteAuthorizationEnabled() 
								&& m_source_racc.getRecovered().size()>0)
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									approveTrusteePackagePanel2.runAction();
								}
							});
						}						
											
						approveTAPDialog.setVisible(true);
						return;					
					}
				}
				catch (ResponseException re)
				{
					Feedback.error(re.getMessage());
				}
				catch (RemoteAuthorizationException rae)
				{
					Feedback.error("An error occurred loading the authorization state");
				}
				// Reached only when setting up a resumed step fails, since every successful branch
				// above returns early.
				closeOnError();
			}
		}.start();		
	}
	
	/**
	 * Close the first panel and both approval dialogs after an error.
	 */
	protected void closeOnError()
	{
		// Hides the dialog holding this panel, then both approval dialogs, whether or not they
		// were shown. The dialog fields are reassigned by makeStandardModalDialog, so this hides
		// whichever instance each field currently holds.
		closeFirstPanel();
		approveTAPDialog.setVisible(false);
		approveTEPDialog.setVisible(false);			
	}
	
	protected void closeFirstPanel()
	{
		// Looks for the nearest enclosing JDialog. When there is none, nothing is hidden and only
		// a log entry is written.
		Component parent = CISwingUtilities.findParent(this,JDialog.class);
		if (parent!=null)
		{
			parent.setVisible(false);
		}
		else
		{
			Crypto2KeyHierarchy.mLogger.error("Couldn't find a JDialog to close.");
		}
	}
	
	/**
	 * Callback that enters the remote trustee state on both appliances
	 * after approval of a trustee.
	 */
	protected class EnableRACallback extends SwingWorkerX
	{
		/**
		 * The approver is the appliance whose ready cards are saved as a quorum. The other
		 * appliance records only its trustee id and the approver's IP. checkRA later reads the
		 * saved quorum to decide which approval step to resume.
		 */
		DataFort m_approver=null;
		DataFort m_other=null;
		String m_approverid=null;
		String m_otherid=null;
		ApproveTrusteePackagePanel m_p =null;
		
		protected EnableRACallback(
				DataFort approver, 
				DataFort other,
				String approverid, String otherid,
				ApproveTrusteePackagePanel p)
		{
			m_approver=approver;
			m_other=other;
			m_approverid=approverid;
			m_otherid=otherid;
			m_p=p;
		}
			
		public Object construct()
		{
			try
			{
				RemoteAuthController approver_controller = m_approver.getRemoteAuthController();
				// The approver starts a remote trustee operation for its own unapproved trustee,
				// saves the other appliance's IP, and keeps the panel's ready cards as its quorum.
				// The other appliance then starts the matching operation and saves the approver's
				// IP, so each side knows its peer.
				approver_controller.startRemoteTrustee(m_approverid);
				
				approver_controller.saveIP(m_other.getIP());
				approver_controller.saveQuorum(m_p.getReadyCardIds());
				
				RemoteAuthController other_controller = m_other.getRemoteAuthController();
				other_controller.startRemoteTrustee(m_otherid);
				other_controller.saveIP(m_approver.getIP());
				
				return null;
			}
			catch (ResponseException re)
			{
				return re;
			}
		}
		
		public void finished()
		{
			// Success is reported in the approval panel's own status area, and the panel is told
			// that remote authorization is on. A failure shows the message and the troubleshooting
			// hint in the same place.
			Object result = getValue();
			if (result==null)
			{
				m_p.getStatusDisplay().statusInfo("Remote Authorization enabled.");
				m_p.raEnabledCallback();
			}
			else
			{
				ResponseException e = (ResponseException)result;
				m_p.getStatusDisplay().statusError( e.getMessage() + " \n"+SEE_TROUBLESHOOTING);				
			}
		}		
	}
	
	//////////////////////////////
	//
	// End Remote Authorization Extensions
	//
	//////////////////////////////
	
	/**
	 * Marker returned by checkOne when remote authorization is not enabled
	 * on an appliance.
	 */
	public static final String NO_OP = new String("no op");
	
	/**
	 * check a data fort to see if it is already involved in an instance of remote authorization.
	 *   
	 * @return NO_OP if remote authorization is not enabled, null if a remote trustee
	 *         operation is in progress for an existing unapproved trustee, otherwise
	 *         a question to ask the user.
	 */
	protected String checkOne(DataFort dataFort, RemoteAuthController raController)
	throws ResponseException
	{
		// remote authorization is off: nothing to check.
		if (!raController.isRemoteAuthorizationEnabled())
		{
			return NO_OP;
		}
		
		String remoteAuthOp = raController.getInProgress();
		
		// The in-progress value is turned into a readable operation name, which every prompt below
		// uses.
		String raOpString = RemoteAuthController.getName(remoteAuthOp);

		// A crypto state that is not ok is reported before anything else, whatever operation is in
		// progress, and the returned text asks whether to reset it.
		if (!raController.isCryptoStateOk())
		{
			// warning
			
			StringBuffer sb = new StringBuffer();
			
			String message=(	dataFort.getHostName() + " was interrupted during "
				+ raOpString + " via Remote Authorization. \n");
			
			sb.append(message);
			sb.append("The appliance was rebooted or otherwise interrupted.\n");
			sb.append(" Click yes to reset the operation and continue, no to make no changes.");					
								
			return sb.toString();

		}
		else if (RemoteAuthController.isRemoteTrusteeOp(remoteAuthOp))
		{
			// For a remote trustee operation, the answer depends on whether the trustee it refers
			// to still exists on this appliance. Only a missing trustee produces a question.
			String operationTrusteeId = raController.getRemoteTrusteeId(); 
			
			String unapproved_trustee = dataFort.getUnapprovedTrusteeById(operationTrusteeId);

			if (unapproved_trustee==null)
			{ // someone deleted the trustee out from under me.
				return "Unapproved Trustee deleted. Click yes to clear the operation, or no to make no changes.";				
			}
			else
			{ // we're in remote trustee op and the trustee exists.
				return null;
			}
		}
		else
		{ // some other remote operation is in progress.
			return 	raOpString + " is in progress on " + dataFort.getHostName()
			+ ".\nClick yes to interrupt, no to quit.";
		}
	}

	/**
	 * Foreground colour for informational status messages.
	 */
	private java.awt.Color infoColor=null;
	public static final java.awt.Color ERROR_COLOR=java.awt.Color.RED;	

	/**
	 * Apply an informational message to the status panel of this GUI element.
	 * 
	 * @param message An information message
	 */
	public void statusInfo(String message)
	{
		statusLabel.setForeground( infoColor);
		statusLabel.setText(message);
	}
	
	/**
	 * Apply an error message to the status panel.
	 * 
	 * @param error An error message
	 */
	public void statusError(String error)
	{
		statusLabel.setForeground(ERROR_COLOR);
		statusLabel.setText(error);
	}
	
	/**
	 * Clear the status panel message.
	 */
	public void statusClear()
	{
		// Only the text is cleared. The colour stays as the last message left it until statusInfo
		// or statusError sets it again.
		statusLabel.setText("");
	}
	
	/**
	 * The source creates the TEP and approves the TAP; the target receives and approves the TEP.
	 * Both have to be set before the link button is pressed, because the workers call them
	 * directly.
	 */
	private DataFort m_source=null;
	private DataFort m_target=null;
	
	/**
	 * These keep the packages from the current pass so the approval panels can show their
	 * verifiers. createLink(ActionEvent) resets both to null.
	 */
	private TrusteeEstablishmentPackage m_tep=null;
	private TrusteeAcceptancePackage m_tap=null;

	/**
	 * Set the data fort that is initiating the Trustee creation.
	 * 
	 * @param source
	 * @throws RuntimeException if an action is in progress.
	 */
	public void setSource(DataFort source)
	{
		// m_allowChange is false from stopUpdates until allowUpdates, that is, while a background
		// check or a link step is running.
		if (m_allowChange==false)
		{
			throw new RuntimeException("Action in progress");
		}
		m_source=source;
		// Refreshes the source row. The target's label field is passed too, so default labels can
		// be filled in on both sides.
		updateDataFort(m_source,labelSource,sourceLinkName,rcListingSource,m_target,targetLinkName);
	}
	
	/** @see setSource */
	public DataFort getSource() 
	{
		return m_source;
	}

	/**
	 * Set the data fort that is receiving the operation
	 * @param dataFort
	 * @throws RuntimeException if an action is in progress.
	 */
	public void setTarget(DataFort dataFort) 
	{
		if (m_allowChange==false)
		{
			throw new RuntimeException("Action in progress");
		}

		m_target = dataFort;
		// Refreshes the target row, with the roles of the two sides swapped compared with
		// setSource.
		updateDataFort(m_target,labelTarget,targetLinkName,rcListingTarget,m_source,sourceLinkName);
	}
	
	public DataFort getTarget() 
	{
		return m_target;
	}

	
	/**
	 * Fills one appliance's row. A null fort blanks the row. Otherwise the heading shows the host
	 * name and recovery schema, a failing schema query is rethrown as a RuntimeException, and the
	 * card listing is reloaded.
	 */
	public void updateDataFort(DataFort fort, 
			JLabel labelComponent, JTextField linkComponent,
			RecoveryCardListing listingComponent,
			DataFort otherFort, JTextField otherLinkComponent)
	{
		if (fort==null)
		{
			labelComponent.setText("");
			linkComponent.setText("");						
			listingComponent.setRecoveryCards(null);			
		}
		else
		{
			try
			{
				labelComponent.setText(fort.getHostName() + " (Recovery Schema: " + fort.askRecoverySchema() +")");			
			}
			catch (ResponseException re)
			{
				throw new RuntimeException(re);
			}
			// Default labels are filled in only once both appliances are known, and only into
			// empty fields. For example, setting source alpha first fills nothing. Setting target
			// beta afterwards puts alpha into the target's label field and beta into the source's,
			// so each label names its peer.
			if (otherFort!=null)
			{
				if ("".equals(linkComponent.getText()))
				{
					linkComponent.setText(otherFort.getHostName());
				}
				
				if ("".equals(otherLinkComponent.getText()))
				{
					otherLinkComponent.setText(fort.getHostName());
				}
				
				// convenience sets remote authorization as a possibility for now.
				if (fort.isRemoteAuthorizationCapable() && otherFort.isRemoteAuthorizationCapable())
				{
					approveTrusteePackagePanel1.setRemoteAuthorizationAllowable(true);
					approveTrusteePackagePanel2.setRemoteAuthorizationAllowable(true);
				}
			}
			listingComponent.setRecoveryCards(fort.getRecoveryCardInfo());
			listingComponent.refreshCards();			
		}		
	}

	
	/**
	 * Started by ApproveTAPSwingWorker once the TAP is approved, which is the last step of a
	 * successful link. When null, nothing runs.
	 */
	private SwingWorkerX m_whenComplete=null;
	public void setCallback(SwingWorkerX callback)
	{
		m_whenComplete = callback;	
	}
	
	public SwingWorkerX getCallback()
	{
		return m_whenComplete;
	}

	////////////////////////////////////////////////
	//
	// Generated code after this.
	//
	////////////////////////////////////////////////

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents()
    {//GEN-BEGIN:initComponents
        // Two approval dialogs are built here: the first holds the TEP panel and the second the
        // TAP panel. Each is shown only after makeStandardModalDialog has processed it.
        approveTEPDialog = new javax.swing.JDialog();
        approveTrusteePackagePanel1 = new ApproveTrusteePackagePanel();
        approveTAPDialog = new javax.swing.JDialog();
        approveTrusteePackagePanel2 = new ApproveTrusteePackagePanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        labelSource = new javax.swing.JLabel();
        rcListingSource = new RecoveryCardListing();
        labelSourceLink = new javax.swing.JLabel();
        sourceLinkName = new javax.swing.JTextField();
        labelTarget = new javax.swing.JLabel();
        labelTargetLink = new javax.swing.JLabel();
        targetLinkName = new javax.swing.JTextField();
        rcListingTarget = new RecoveryCardListing();
        jSeparator2 = new javax.swing.JSeparator();
        authorizeButton = new javax.swing.JButton();
        statusLabel = new javax.swing.JLabel();

        approveTEPDialog.setTitle("Step 1: Approve TEP");
        org.jdesktop.layout.GroupLayout approveTEPDialogLayout = new org.jdesktop.layout.GroupLayout(approveTEPDialog.getContentPane());
        approveTEPDialog.getContentPane().setLayout(approveTEPDialogLayout);
        approveTEPDialogLayout.setHorizontalGroup(
            approveTEPDialogLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(approveTrusteePackagePanel1,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE)
        );
        approveTEPDialogLayout.setVerticalGroup(
            approveTEPDialogLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(approveTrusteePackagePanel1,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE)
        );
        approveTAPDialog.setTitle("Step 2: Approve TAP");
        org.jdesktop.layout.GroupLayout approveTAPDialogLayout = new org.jdesktop.layout.GroupLayout(approveTAPDialog.getContentPane());
        approveTAPDialog.getContentPane().setLayout(approveTAPDialogLayout);
        approveTAPDialogLayout.setHorizontalGroup(
            approveTAPDialogLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(approveTrusteePackagePanel2,
                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        );
        approveTAPDialogLayout.setVerticalGroup(
            approveTAPDialogLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(approveTrusteePackagePanel2,
                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
        );
        jLabel1.setText("Create a Trustee Link");

        labelSource.setText("Appliance");

        labelSourceLink.setText("Trustee Label");

        labelTarget.setText("Appliance");

        labelTargetLink.setText("Trustee Label");

        authorizeButton.setText("Create Link");
        // The button calls createLink(ActionEvent), the entry point of the whole link sequence.
        authorizeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                QuickTrusteeSetup.this.createLink(evt);
            }
        });

        // The non-empty placeholder gives the status label a text height in the layout before any
        // message arrives.
        statusLabel.setText("  ");

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(jLabel1)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 364, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(jSeparator1,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        487,
                        Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(labelSource)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 432, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(labelSourceLink)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(sourceLinkName,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            404,
                            Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, rcListingSource,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        487,
                        Short.MAX_VALUE)
                    .add(jSeparator2,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        487,
                        Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(labelTargetLink)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(targetLinkName,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            404,
                            Short.MAX_VALUE))
                    .add(layout.createSequentialGroup()
                        .add(labelTarget)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 432, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, rcListingTarget,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        487,
                        Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(statusLabel,
                            org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                            385,
                            Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(authorizeButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator1,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelSource)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(labelSourceLink)
                    .add(sourceLinkName,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rcListingSource,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator2,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelTarget)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(labelTargetLink)
                    .add(targetLinkName,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                        org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                        org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(rcListingTarget,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED,
                    org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                    Short.MAX_VALUE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(authorizeButton)
                    .add(statusLabel))
                .addContainerGap())
        );
    }//GEN-END:initComponents

    
    // control methods
    
	private void stopUpdates() 
	{
		// Locks both label fields, the button and the source/target setters. Both
		// createLink(ActionEvent) and checkRA begin with this call.
		sourceLinkName.setEditable(false);
		targetLinkName.setEditable(false);
		authorizeButton.setEnabled(false);		
		m_allowChange=false;		
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JDialog approveTAPDialog;
    private javax.swing.JDialog approveTEPDialog;
    private ApproveTrusteePackagePanel approveTrusteePackagePanel1;
    private ApproveTrusteePackagePanel approveTrusteePackagePanel2;
    private javax.swing.JButton authorizeButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JLabel labelSource;
    private javax.swing.JLabel labelSourceLink;
    private javax.swing.JLabel labelTarget;
    private javax.swing.JLabel labelTargetLink;
    private RecoveryCardListing rcListingSource;
    private RecoveryCardListing rcListingTarget;
    private javax.swing.JTextField sourceLinkName;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JTextField targetLinkName;
    // End of variables declaration//GEN-END:variables

	private boolean m_allowChange=true;

	public static final String SEE_TROUBLESHOOTING = "See the Administration Guide for more information.";
    
	/**
	 * Undoes stopUpdates. It is called only when the form should become usable again: after a
	 * clean remote authorization check, or after a duplicate label has been reported.
	 */
	private void allowUpdates() 
	{
		sourceLinkName.setEditable(true);
		targetLinkName.setEditable(true);
		authorizeButton.setEnabled(true);
		m_allowChange=true;
	}
    

    ///////////////
    //
    // Complex logic.
    //
    //////////////
    
    // user interface actions

	private void createLink(ActionEvent evt)
	{
		// Locks the form and clears the previous pass's packages, then checks the labels in the
		// background. CheckLabels starts CreateLinkWorker only when both labels are free.
		stopUpdates();
		statusClear();
		m_tep=null;
		m_tap=null;
		new CheckLabels().start();
	}

	/**
	 * Establish a secure crypto channel on the source if needed, create
	 * the TEP on the source and send it to the target.
	 * 
	 * @return the created TEP
	 */
	public TrusteeEstablishmentPackage createLink() 
	throws ResponseException, RemoteAuthorizationException
	{
		// Sources that are not crypto3 need a secure channel before the TEP is created; crypto3
		// sources go straight to creating it.
		if (!m_source.isCrypto3())
		{
			this.m_source.getCryptoController().establishSecure(true);
		}

		TrusteeEstablishmentPackage tep = m_source.createTrustee(sourceLinkName.getText(), m_source.getHostName());
		Crypto2KeyHierarchy.mLogger.debug("tep:" + tep.getLabel() +'-'+tep.getVerifier()+"\n"
				+'[' + tep.getRaw() + ']');

		// send the TEP to the receiving appliance.
		m_target.receiveTEP(tep, targetLinkName.getText(), m_target.getHostName());

		// Kept so CreateLinkWorker can show the TEP's verifier in the first approval panel.
		m_tep = tep;
		
		return m_tep;
	}
	
	/**
	 * callback on the tep target.
	 * 
	 * @return the TAP block passed back to the source appliance.
	 */
	public TrusteeAcceptancePackage approveTEP()
	throws ResponseException, SmartCardException
	{

		/* approve the saved tep */
		m_tap = m_target.approveTEP(	
				targetLinkName.getText(),
				m_target.getHostName(),
				approveTrusteePackagePanel1.getReadyCardIds(),
				approveTrusteePackagePanel1.getCardProvider(),
				m_source
		);

		// The target approves using the cards ready in the first panel, and the resulting TAP goes
		// straight to the source. m_tap keeps it so the second panel can show its verifier.
		m_source.receiveTAP(m_tap.getRaw(),m_tap.getVerifier());
		return m_tap;
	}
	
	public void approveTAP()
	throws ResponseException, SmartCardException
	{
		 		// The source approves the TAP under its own label with the second panel's ready
		 		// cards. The target's unapproved trustee, found by the target label, is then
		 		// removed.
		 		m_source.approveTAP(
						sourceLinkName.getText(),
						approveTrusteePackagePanel2.getReadyCardIds(),
						approveTrusteePackagePanel2.getCardProvider()
						);

		 		// clean up state for next pass.
				m_target.deleteUnapprovedTrustee(targetLinkName.getText());
	}

		
	/**
	 * Approves the TAP on the source and completes the remote operation
	 * on the target.
	 */
	protected class ApproveTAPSwingWorker extends SwingWorkerX
	{
		public Object construct() 
		{
			try
			{
				// After the TAP is approved, the target's remote operation is completed if checkRA
				// fetched its controller. Any exception is logged and returned to finished.
				approveTAP();
				// clean up.				
				if (m_target_racc!=null)
				{
					m_target_racc.completeOperation();
				}
				return null;
			}
			catch (Exception e)
			{
				Crypto2KeyHierarchy.mLogger.error("tap approval failed.",e);
				return e;
			}
		}
		
		public void finished()
		{
			// On failure, a ResponseException's message plus the hint replaces the generic text,
			// and all dialogs close. On success, the TAP dialog closes and the completion callback
			// starts.
			Object result = getValue();
			if (result instanceof Exception)
			{
				String error = "An error occurred in the approval of the TAP.";
				if (result instanceof ResponseException)
				{
					ResponseException re = (ResponseException)result;
					error =	re.getMessage() + " \n"+SEE_TROUBLESHOOTING;
				}
				Feedback.error(error);
				closeOnError();
			}
			else if (result == null)
			{
				approveTAPDialog.setVisible(false);
				if (m_whenComplete!=null) m_whenComplete.start();
			}
		}
		
	}
	
	/**
	 * Background operation to check labels.
	 */
	protected class CheckLabels extends SwingWorkerX
	{
		public Object construct() 
		{
			// The source label is checked first; if it is taken, the target is not queried. The
			// result is null when both labels are unique, a message text for a duplicate, or the
			// ResponseException.
			Object o = null;
			try
			{
				if 	(! m_source.isUniqueTrusteeLabel(sourceLinkName.getText()))
				{
					o = "'" + sourceLinkName.getText() + "' already exists on " + m_source.getHostName() + ".";
				} 
				else if ( ! m_target.isUniqueTrusteeLabel(targetLinkName.getText()))
				{
					o = "'" + targetLinkName.getText() + "' already exists on " + m_target.getHostName() + ".";
				}					
			}
			catch (ResponseException re)
			{
				o = (Object)re;
			}
			return o;
		}
			
		public void finished()
		{
			// Null moves on to creating the link. A duplicate label unlocks the form and shows the
			// message inline so the user can edit it. Anything else is an error that closes the
			// panel's dialog and leaves the form locked.
			Object o = getValue();
			if (o==null)
			{
				new CreateLinkWorker().start();
			}
			else if (o instanceof String)
			{
				allowUpdates();
				statusError((String)o);
			}
			else // some kind of error, possibly a ResponseException.
			{ // assert instanceof Exception
				String errorMessage = "There was an error communicating with the appliance.";
				if (o instanceof ResponseException)
				{
					errorMessage = ((ResponseException)o).getMessage();
				}
				else
				{
					Crypto2KeyHierarchy.mLogger.error("Unknown error: " + o.toString());
		    	}
				
				Feedback.error(errorMessage + " \n"+SEE_TROUBLESHOOTING);

				// close the dialog holding this panel
				Component jd = CISwingUtilities.findParent(QuickTrusteeSetup.this,JDialog.class);
				
				if (jd!=null)
				{
					jd.setVisible(false);
				}
				else
				{
					Crypto2KeyHierarchy.mLogger.error("Couldn't find a JDialog to close.");
				}
			}
		}
	}
	
	/** Run the link establishment in the background thread. */
	protected class CreateLinkWorker extends SwingWorkerX
	{
		public Object construct()
		{
			try
			{
				// Any exception, not only a ResponseException, is returned so finished can report
				// it.
				return createLink();
			}
			catch (ResponseException re)
			{
				return re;
			}
			catch (Exception e)
			{				
				Crypto2KeyHierarchy.mLogger.error(e);
				return e;
			}
		}

		public void finished()
		{
			// A null or exception result reports the error and keeps the form locked. In every
			// case the panel's dialog then closes, and only a real TEP goes on to the TEP approval
			// dialog.
			Object tep = getValue();
			if (tep==null || tep instanceof Exception)
			{
				String error = "There was an error creating the TEP.";
				if (tep instanceof ResponseException)
				{
					ResponseExceptionImpl rei = ResponseExceptionImpl.getResponseExceptionImpl((ResponseException)tep);
					error=rei.getResponse().getDisplay();
				}
				Feedback.error(error + " \n"+SEE_TROUBLESHOOTING);

				stopUpdates();
			}
			
			closeFirstPanel();
			

			if (tep instanceof TrusteeEstablishmentPackage)
			{
				try 
				{
					final String targetName = targetLinkName.getText();
					// The target approves in this step, so the quorum EnableRACallback saves is on
					// the target. That quorum is what checkRA later finds when resuming at TEP
					// approval. The verifier comes from m_tep and is shown read-only.
					EnableRACallback cb = new EnableRACallback(
							m_target,
							m_source,
							m_target.getUnapprovedTrusteeId(targetName), 
							m_source.getUnapprovedTrusteeId(sourceLinkName.getText()),
							approveTrusteePackagePanel1);
					approveTrusteePackagePanel1.setDataFort(m_target,cb);
					approveTrusteePackagePanel1.setVerifier(m_tep.getVerifier());
					approveTrusteePackagePanel1.setVerifierEditable(false);
					approveTrusteePackagePanel1.setTrusteeName(targetName);
					approveTrusteePackagePanel1.setAction(new ApproveTEPSwingWorker());
					approveTrusteePackagePanel1.refreshRecoveryCards();
				} 
				catch (ResponseException e) 
				{
					Feedback.error(e.getMessage());
					stopUpdates();
					closeOnError();
					return;
				}
				catch (RemoteAuthorizationException rae)
				{
					closeOnError();
					return;
				}
				// makeStandardModalDialog returns the dialog to show, and it replaces the field.
				// closeOnError hides whatever the field holds at that moment.
				approveTEPDialog = CISwingUtilities.makeStandardModalDialog(approveTEPDialog);
								
				approveTEPDialog.setVisible(true);
			}
		}
	}
	
	/**
	 * callback on the tep target.
	 */
	protected class ApproveTEPSwingWorker extends SwingWorkerX
	{
		public Object construct() 
		{
			Object o = null;
			try
			{
				// After the TEP is approved, the source's remote operation is completed if its
				// controller is known. The TAP is returned so finished can prepare the second
				// step.
				TrusteeAcceptancePackage tap = approveTEP();
				if (m_source_racc!=null)
				{
					m_source_racc.completeOperation();
				}
				return tap;
			}
			catch (Exception e)
			{
				Crypto2KeyHierarchy.mLogger.error("tep approval failed.",e);
				o = (Object)e;
			}
			return o;
		}
		
		public void finished()
		{
			Object o = getValue();
			// A failure reports the error but leaves the TEP dialog open. A TAP closes that dialog
			// and prepares the second panel for the source with m_tap's verifier, in the same way
			// CreateLinkWorker prepares the first panel.
			if (o == null || o instanceof Exception)
			{
				String errorMessage= "An error occurred in the approval of the TEP.";
				if (o instanceof ResponseException)
				{
					errorMessage = ((ResponseException)o).getMessage();
					
				}
				Feedback.error(errorMessage + " \n"+SEE_TROUBLESHOOTING);
			}
			else if (o instanceof TrusteeAcceptancePackage)
			{
				approveTEPDialog.setVisible(false);

				try
				{
					final String sourceName = sourceLinkName.getText();
					EnableRACallback cb = new EnableRACallback(
							m_source,
							m_target,
							m_source.getUnapprovedTrusteeId(sourceName),
							m_target.getUnapprovedTrusteeId(targetLinkName.getText()),
							approveTrusteePackagePanel2);
					approveTrusteePackagePanel2.setDataFort(m_source,cb);					
					
					approveTrusteePackagePanel2.setVerifier(m_tap.getVerifier());
					approveTrusteePackagePanel2.setVerifierEditable(false);
					approveTrusteePackagePanel2.setTrusteeName(sourceName);
					approveTrusteePackagePanel2.setAction(new ApproveTAPSwingWorker());
					approveTrusteePackagePanel2.refreshRecoveryCards();					
				} 
				catch (ResponseException e) 
				{
					Feedback.error(e.getMessage());
					stopUpdates();
					closeOnError();
					return;
				}
				catch (RemoteAuthorizationException rae)
				{
					closeOnError();
					return;
				}
				
				approveTAPDialog = CISwingUtilities.makeStandardModalDialog(approveTAPDialog);
								
				approveTAPDialog.setVisible(true);
			}
		}
	}
}
