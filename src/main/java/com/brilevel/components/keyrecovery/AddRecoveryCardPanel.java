/*
 * A Swing panel that adds recovery cards from a smart card reader to an appliance, until the
 * appliance's schema maximum is reached. setDataFort loads the cards already on the appliance,
 * subscribes to card events and picks finished, remote-authorization or local mode. Card events
 * are moved onto the event thread and handled by refreshCards, which loads the first inserted card
 * not yet on the appliance into the card panel. runAction, called by the parent wizard, validates
 * through checkNewCard and starts AddCardSwingWorker, whose finished() updates the listing and
 * re-arms the panel. setParent must come before setDataFort, because refreshCards calls the
 * parent.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.setup.PrefsRecoveryCardHandler;
import com.brilevel.components.setup.RecoveryCardPanel2;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.GenericWizard;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * JPanel for adding Recovery Cards to Crypto2KeyHierarchy.
 * Also providing local and remote authorization.
 * 
 */
@SuppressWarnings("serial")
public class AddRecoveryCardPanel extends javax.swing.JPanel
	implements StatusDisplay {
	
	/**
	 * Constructor
	 */
	public AddRecoveryCardPanel() {
		// The child components must exist before the lines below configure them.
		initComponents();
		
		// primary update listener
		m_cardListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Card events may arrive on another thread, so the refresh is queued onto the
				// Swing event thread.
				EventQueue.invokeLater(cardRefresh);
			}
		};
		recoveryCardListing1.setSelectionBehavior(1);
		recoveryCardPanel1.setVerifyMode(true);
		recoveryCardPanel1.setRequired(true);
		// A password-valid event clears any validation error still shown from an earlier try.
		recoveryCardPanel1.setPasswordValidListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				statusClear();
			}
		});
		
		// m_react starts true, so this call does switch it off and turns off reacting in both
		// child components; no manager exists yet, so no listener is touched.
		setReact(false);
	}

	/**
	 * Check whether the card shown in the panel is ready to be added.  It will
	 * only return true if the password field was filled out and the label/domain
	 * were as well, in the case of a new card.
	 * @return true if it's a valid card, false if not.
	 */
	public boolean checkNewCard() {
		// Fails at once while a worker is adding a card. On success it also marks the card panel
		// ready; some failures post a status error and others fail silently.
		if (!m_running && recoveryCardPanel1.hasPassword()) {
			// so we have a password, let's get the card and see what it can do...
			RecoveryCardInfo rci = recoveryCardPanel1.getRecoveryCardInfo();
			if (rci == null) {
				return false;
			}
			// A card already initialised only needs its password here; the worker checks that
			// password later.
			if (!rci.isNew()) {
				// Old is easy
				recoveryCardPanel1.setReady(true);
				return true;
			} else {
				// So this is new, do nice things
				String label = recoveryCardPanel1.getCardLabel();

				// Clears the status before checking, so an error left from an earlier check does
				// not remain.
				statusClear();
				// An empty label or domain fails without any status message; the user is simply
				// not allowed to go on yet.
				if ("".equals(label)) {
					return false;
				}
				Response response = InputValidatorFactory.noSemicolonValidation(
						InputValidatorFactory.kRecoveryCardLabel, label);
				if (response.isError()) {
					statusError(response.getDisplay());
					return false;
				}
				if ("".equals(recoveryCardPanel1.getSecurityDomain())) {
					return false;
				}
				response =
					InputValidatorFactory.noSemicolonValidation(
							InputValidatorFactory.kSecurityDomain,
							recoveryCardPanel1.getSecurityDomain());
				if (response.isError()) {
					statusError(response.getDisplay());
					return false;
				}
				if (!recoveryCardPanel1.hasPassword()) {
					return false;
				}
				// The password checked here comes from the card info the panel returns, not from
				// the panel's text field.
				String password = rci.getPassword();
				response =
					InputValidatorFactory.noSemicolonValidation(
							InputValidatorFactory.kPassword, password);
				if (response.isError()) {
					statusError(response.getDisplay());
					return false;
				}
				// Only new cards reach the confirmation checks; for example a filled password with
				// an empty confirmation shows "Password Confirmation required.".
				if (!recoveryCardPanel1.hasConfirmPassword()) {
					statusError("Password Confirmation required.");
					return false;
				}
	
				if (!recoveryCardPanel1.isMatchingPasswords()) {
					statusError("Passwords do not match.");
					return false;
				}
				
				recoveryCardPanel1.setReady(true);
				return true;
			}
		}
		return false;
	}
	
	/////////////////////////////////////////////////////////////////////////
	// SMARTCARD LISTENING
	/////////////////////////////////////////////////////////////////////////
	/**
	 * Cause the panel to look for new Recovery Card in a thread-safe way.
	 */
	Runnable cardRefresh = new Runnable() {
		public void run() {
			refreshCards();
		}
	};
	
	/** ActionListener that takes smartcard events */
	ActionListener m_cardListener = null;

	/**
	 * How many recovery cards to allow on the appliance.
	 */
	private int m_schemaMax = 0;
	
	/**
	 * The last card was added in a successful way.
	 */
	private boolean m_finished = false;

	/** Use SmartCardManager to respond to card insertions? */
	private boolean m_react = true;

	public boolean getReact() {
		return m_react;
	}
	
	/**
	 * Returns early on an unchanged value, so the listener is added or removed only on a real
	 * change. Before a manager is set, only the flag and the child components change; setDataFort
	 * registers the listener later if m_react is true.
	 */
	public void setReact(boolean r) {
		if (m_react == r) {
			return;
		}
		m_react = r;
		recoveryCardPanel1.setReact(m_react);
		recoveryCardListing1.setReact(m_react);
		if (null == mNetAppSmartCardManager) {
			return;
		}

		if (m_react) {
			mNetAppSmartCardManager.addActionListener(m_cardListener);
		} else {
			mNetAppSmartCardManager.removeActionListener(m_cardListener);
		}
	}

	public boolean isFinished() {
		return m_finished;
	}

	private static final String CLICK_TO_ADD =
		"Enter password and click Next to add this Recovery Card.";
	public static final String CLICK_TO_ADD_NEW =
		"New Recovery Card found. Enter information and click Next to add.";
	public static final String CLICK_TO_ADVANCE =
		"Recovery Officers added. Click Next to Advance.";
	public static final String INSERT_CARD = "Insert a Recovery Card.";
	
	/**
	 * setInstructions wraps every instruction in this prefix and postfix while remote
	 * authorization is on.
	 */
	private static final String REMOTE_AUTH_PREFIX = "Remote Authorization Enabled:  ";
	private static final String REMOTE_AUTH_POSTFIX = "\nIf done, close the wizard to allow other administrators to add Recovery Officers.";

	/**
	 * Look for an inserted Recovery Card that is not yet on the appliance
	 * and prepare it for adding.
	 */
	public void refreshCards() {
		// Skipped while a worker runs, so the card being added is not swapped out mid-operation.
		if (m_running) {
			return;
		}
		// nothing to do once the maximum number of cards is reached
		if (recoveryCardListing1.getRecoveryCardsSize() >= m_schemaMax) {
			return;
		}
		if (null == mNetAppSmartCardManager) {
			return;
		}
		// is there a card in the reader that is not yet on the appliance?
		boolean done = false;
		List<DataRecoveryCard> cards = mNetAppSmartCardManager.getDataRecoveryCards();
		Map<String,RecoveryCardInfo> m = recoveryCardListing1.getRecoveryCardsMap();
		// The first card whose header id is not in the listing map is taken, and the loop stops
		// there.
		for (DataRecoveryCard card : cards) {
			try {
				RecoveryCardInfo rci = m.get(card.getCryptoHeaderIdStr());
				if (null != rci) {
					continue;
				}
				// ok, so we have a card that's new to the app
				RecoveryCardInfo prci = recoveryCardPanel1.getRecoveryCardInfo();
				// The panel's current info is kept only if it belongs to this same card, so values
				// already typed survive a refresh.
				if (prci != null && !prci.getIdStr().equals(card.getCryptoHeaderIdStr()) ) {
					prci = null;
				}
				boolean isNew;
				if (prci != null) {
					// ok, it's an old card, see if it's valid
					recoveryCardPanel1.setCardProviderObject(card);
					rci = prci;
					isNew = rci.isNew();
					recoveryCardPanel1.setReact(true);
					recoveryCardPanel1.checkVerifyButton();
				} else {
					// A fresh card gets a security domain suggested from the cards already listed,
					// but only when it is new.
					rci = new RecoveryCardInfo(card);
					isNew = rci.isNew();
					if (isNew) {
						rci.setDomain(
							RecoveryCardInfo.getSuggestedSecurityDomain(m.values()) );
					}
					recoveryCardPanel1.setReact(true);
					recoveryCardPanel1.setShouldShowConfirm(isNew);
					recoveryCardPanel1.setRecoveryCardInfo(rci);
					recoveryCardPanel1.setCardProviderObject(card);
					// Once the maximum is reached the panel is shown but stops reacting.
					if (m_finished) {
						recoveryCardPanel1.setReact(false);
					}
					// In automated mode the label, domain and password come from saved settings; a
					// missing entry is logged as fatal, but the card stays loaded.
					if (null != mPrch) {
						RecoveryCardInfo rci2 = mPrch.getRCI(rci.getIdStr());
						if (null == rci2) {
							GenericWizard.mLogger.fatal(
									"Smoketest mode set but "+rci.getIdStr()+
									" is not in saved setup information.");
						} else {
							recoveryCardPanel1.setCardLabel(rci2.getUser());
							recoveryCardPanel1.setSecurityDomain(rci2.getDomain());
							recoveryCardPanel1.setPassword(rci2.getPassword());
						}
					}
				}
				parent.setButtonEnabled(true);
				setInstructions(isNew ? CLICK_TO_ADD_NEW : CLICK_TO_ADD);
				done = true;
				break;
			} catch (SmartCardException e) {
				NetAppSmartCardManager.logError(e);
				statusError("There was an error communicating with the card.");
			}
		}
		// No usable card: the panel is emptied, and Next stays enabled only if the last card has
		// already been added.
		if (!done) {
			recoveryCardPanel1.setCardProviderObject(null);
			recoveryCardPanel1.setRecoveryCardInfo(null);
			if (m_finished) {
				parent.setButtonEnabled(true);
				setInstructions(CLICK_TO_ADVANCE);
			} else {
				parent.setButtonEnabled(false);
				setInstructions(INSERT_CARD);
			}
		} else if (null != mPrch) {
			// In automated mode Next is pressed by the code as soon as a card is loaded.
			parent.doAction();
		}
	}
	
	/**
	 * Set the instructions to be displayed on the window.
	 * @param mInstructions
	 */
	public void setInstructions(String mInstructions) {
		// The stored text is the wrapped one; the queued runnable reads the field when it runs, so
		// the latest call's text is shown.
		if (remoteAuthEnabled) {
			this.mInstructions = REMOTE_AUTH_PREFIX + mInstructions + REMOTE_AUTH_POSTFIX;
		} else {
			this.mInstructions = mInstructions;
		}
		
		if (SwingUtilities.isEventDispatchThread()) {
			parent.setInstructions(this.mInstructions);
		} else {
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						parent.setInstructions(AddRecoveryCardPanel.this.mInstructions);
					}
				});
		}
	}
	
	private String mInstructions = "";
	private Color infoColor = null;
	public static final Color ERROR_COLOR = Color.RED;

	/**
	 * Like statusError and statusClear, it updates the label directly on the event thread and
	 * otherwise queues the update there.
	 */
	public void statusInfo(final String message) {
		if (SwingUtilities.isEventDispatchThread()) {
			statusLabel.setForeground(infoColor);
			statusLabel.setText(message);
		} else {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					statusLabel.setForeground(infoColor);
					statusLabel.setText(message);
				} } );
		}
	}
	
	public void statusError(final String message) {
		if (SwingUtilities.isEventDispatchThread()) {
			statusLabel.setForeground(ERROR_COLOR);
			statusLabel.setText(message);
		} else {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					statusLabel.setForeground(ERROR_COLOR);
					statusLabel.setText(message);
				} } );
		}
	}

	public void statusClear() {
		if (SwingUtilities.isEventDispatchThread()) {
			statusLabel.setText("");
		} else {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					statusLabel.setText("");
				} } );
		}
	}
	
	/**
	 * Guards the hasAnswer and m_answer hand-off between getPromptAnswer and runAction.
	 */
	private Object promptLock = new Object();
	public String promptInfo(final String m) {
		return getPromptAnswer( new Runnable() {
			public void run() {
				statusClear();
				statusInfo(m);
			} } );
	}

	public String promptError(final String m) {
		return getPromptAnswer( new Runnable() {
			public void run() {
				statusClear();
				statusError(m);
			} } );
	}

	/**
	 * Blocks the calling thread until runAction posts an answer; each wake-up without one,
	 * interrupts included, queues the status runnable again and waits anew.
	 */
	private String getPromptAnswer(Runnable r) {
		hasAnswer = false;
		m_answer = null;
		synchronized (promptLock) {
			while (!hasAnswer) {
				try {
					SwingUtilities.invokeLater(r);
					promptLock.wait();
				} catch (InterruptedException e) {}
			}
			// Reset so that the next prompt waits for a new answer instead of reusing this one.
			hasAnswer = false;
			return m_answer;
		}
	}

	private boolean m_running = false;
	private boolean m_waiting = false;
	/**
	 * The remote button is enabled only when idle, remote authorization is allowed, and it is not
	 * already on.
	 */
	private void setRunning(boolean running) {
		m_running = running;
		boolean enable = !m_running;
		recoveryCardPanel1.setReact(enable);
		recoveryCardPanel1.checkVerifyButton();
		parent.setButtonEnabled(enable);
		parent.setBackEnabled(enable);
		buttonEnableRemote.setEnabled(!m_running && remoteAuthAllowed && !isRemoteAuthEnabled() );
	}

	/**
	 * Runs after a successful add. When the maximum is reached it closes an active
	 * remote-authorization session through the parent and, in automated mode, moves the wizard on.
	 */
	public void addComplete() {
		m_running = false;
		m_waiting = false;
		parent.setBackEnabled(true);
		if (m_finished) {
			if (remoteAuthEnabled) {
				parent.setRemoteAuthFinished(true);
				remoteAuthEnabled = false;
			}
			setInstructions(CLICK_TO_ADVANCE);
			parent.setButtonEnabled(true);
			if (null != mPrch) {
				parent.doAction();
			}
		} else if (!remoteAuthEnabled && remoteAuthAllowed) {
			buttonEnableRemote.setEnabled(true);
		}
	}
	
	/**
	 * A swing worker for adding a card, because it may take a while
	 * and we don't want to block the caller thread, especially the event dispatch thread
	 * whose methods may do rapid rendering.
	 */
	public class AddCardSwingWorker extends SwingWorkerX {

		/**
		 * Card info actually sent to the appliance; finished() uses it for messages. It is still
		 * null if the user cancels at the domain question, and the cancel path does not read it.
		 */
		RecoveryCardInfo m_rci;

		@Override
		public Object construct() {
			try {
				String def =
					RecoveryCardInfo.getDefinitiveSecurityDomain(
						recoveryCardListing1.getRecoveryCards());
				// An empty definitive domain skips the question. For example, listed cards in "A"
				// and this card in "B" asks the user, and "no" returns CANCELLED.
				if (!"".equals(def) && !def.equals(recoveryCardPanel1.getSecurityDomain()) ) {
					if (!Feedback.question("NetApp recommends Recovery Cards for an appliance have the same Security Domain for easy tracking." +
							"\nThis card's Security Domain is '" +
							recoveryCardPanel1.getSecurityDomain() +
							"', while the other cards are '" +
							def + "'. Add it anyway?",
							"Security Domain confirmation")) {
						return CANCELLED;
					}
				}
				setInstructions("Processing...");
				RecoveryCardInfo onCard = recoveryCardPanel1.getRecoveryCardInfo();
				// A new card is rebuilt from the panel's label and domain plus the card's
				// password, and given the progress bar to report on.
				if (onCard.isNew()) {
					RecoveryCardInfo temp = new RecoveryCardInfo(
							onCard.getId(),
							recoveryCardPanel1.getCardLabel(),
							recoveryCardPanel1.getSecurityDomain(),
							onCard.getPassword());
					temp.setProgressBar(recoveryCardPanel1.getProgressBar());
					onCard = temp;
				}
				m_rci = onCard;
				DataRecoveryCard card = (DataRecoveryCard) recoveryCardPanel1.getCardProviderObject();

				// Wrong credentials return the code instead of throwing, so the card is never
				// added.
				if (!AbstractCryptoController.authenticate(card, onCard)) {
					return MESSAGE_BAD_PASSWORD;
				}

				m_df.getCryptoController().addRecoveryCard(card, onCard, true);
				mRcis.add(m_rci);
				// The count is re-read from the appliance, so the completion check uses the
				// appliance's own list.
				RecoveryCardInfo[] ar = m_df.getRecoveryCardInfo();
				// finished adding cards?
				if (ar.length == m_schemaMax) {
					// m_racc is set only in setDataFort's remote-capable branch, so in other cases
					// completion is not reported.
					if (null != m_racc) {
						m_racc.completeOperation();
					}
				}
				return ar;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		public void finished() {
			Object o = this.getValue();
			if (o instanceof RecoveryCardInfo[]) {
				RecoveryCardInfo[] rcis = (RecoveryCardInfo[]) o;
				statusInfo(m_rci.getUserDisplay()+" was added.");
				recoveryCardListing1.setRecoveryCards(rcis);
				// clear the progressbar explicitly
				m_rci.setProgressBar(null);
				recoveryCardPanel1.getProgressBar().setValue(0);
				recoveryCardPanel1.setPassword("");
				// Marks completion when the appliance holds the maximum, then refreshes the
				// listing and looks for the next inserted card.
				if (m_schemaMax == rcis.length) {
					m_finished = true;
				}
				addComplete();
				recoveryCardListing1.refreshCards();
				refreshCards();
			} else if (o instanceof String) {
				String message = (String) o;
				// An empty or null password gives "needed"; any other password gives "incorrect".
				if (MESSAGE_BAD_PASSWORD.equals(o)) {
					String pw = m_rci.getPassword();
					if (pw == null || pw.equals("")) {
						statusError("Password needed for " + m_rci.getUserDisplay());
					} else {
						statusError("Password incorrect for " + m_rci.getUserDisplay());
					}
					setRunning(false);
					refreshCards();
				} else if (CANCELLED.equals(o) ) {
					setRunning(false);
					refreshCards();
				} else {
					Crypto2KeyHierarchy.mLogger.warn("unknown add card state: "+message);
					setRunning(false);
					refreshCards();
				}
			} else {
				// construct returns only arrays, strings or exceptions, so the remaining case is
				// an exception.
				final Exception e = (Exception) o;
				NetAppSmartCardManager.logError(e);
				String message = "There was an error adding the Recovery card.";
				if (e instanceof ResponseException) {
					message = ((ResponseException)e).getMessage();
				}
				// The error is posted after refreshCards, so it is the last status shown.
				setRunning(false);
				refreshCards();
				statusError(message);
			}
		}
	}

	public static String MESSAGE_BAD_PASSWORD = "bad password";
	/**
	 * String sentinel that finished() compares using equals.
	 */
	static final String CANCELLED = "_cancelled";
	
	NetAppSmartCardManager mNetAppSmartCardManager = null;
	DataFort m_df = null;
	RemoteAuthController m_racc = null;
	/**
	 * A non-null DataFort loads the cards, registers the card listener when reacting is on, and
	 * sets the maximum and the mode; null detaches the panel.
	 */
	public void setDataFort(DataFort df, boolean initializing) {
		m_df = df;
		if (m_df != null) {
			try {
				RecoveryCardInfo[] rcis = m_df.getRecoveryCardInfo();
				recoveryCardListing1.setRecoveryCards(rcis);
				mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
				if (m_react) {
					mNetAppSmartCardManager.addActionListener(m_cardListener);
				}
				m_schemaMax = m_df.askRecoverySchemaMaximum();
				// Already full: marked finished, the panel stops reacting and remote authorization
				// is hidden.
				if (rcis.length == m_schemaMax) {
					m_finished = true;
					recoveryCardPanel1.setReact(false);
					buttonEnableRemote.setVisible(false);
					remoteAuthEnabled = false;
					setInstructions(CLICK_TO_ADVANCE);
				} else {
					// Remote mode is considered only when the appliance supports it and the wizard
					// is not initialising. If it is already on, Back and the remote button are
					// hidden; otherwise the license decides whether the button is enabled.
					if (m_df.isRemoteAuthorizationCapable() && !initializing) {
						m_racc = m_df.getCryptoController().getRemoteAuthController();
						if (m_racc.isRemoteAuthorizationEnabled()) {
							setInstructions(mInstructions);
							remoteAuthEnabled = true;
							parent.setBackVisible(false);
							buttonEnableRemote.setVisible(false);
						} else {
							m_df.askLicenseFeatures();
							remoteAuthAllowed = m_df.hasSecureViewLicense();
							buttonEnableRemote.setEnabled(remoteAuthAllowed);
							buttonEnableRemote.setVisible(true);
						}
					} else {
						buttonEnableRemote.setVisible(false);
					}
				}
				// Done after the mode is set, so the first card lookup sees the right flags and
				// instructions.
				recoveryCardListing1.refreshCards();
				refreshCards();
			} catch (ResponseException re) {
				Helpers.handleException(re);
				statusError("There was an error communicating with the appliance");
			}
		} else {
			// Drops the manager reference as well, so later setReact calls only update the flag
			// and children.
			recoveryCardListing1.setRecoveryCards((RecoveryCardInfo[])null);
			recoveryCardPanel1.setAction(null);
			recoveryCardPanel1.setRecoveryCardInfo(null);
			recoveryCardPanel1.setCardProviderObject(null);
			if (null != mNetAppSmartCardManager) {
				mNetAppSmartCardManager.removeActionListener(m_cardListener);
			}
			mNetAppSmartCardManager = null;
		}
	}

	/**
	 * @return the m_df
	 */
	public DataFort getDataFort() {
		return m_df;
	}
	
	PrefsRecoveryCardHandler mPrch = null;
	/** set to automatic mode for smoketest */
	public void setAutomated(PrefsRecoveryCardHandler prch) {
		mPrch = prch;
	}
	
	boolean remoteAuthEnabled = false;
	boolean remoteAuthAllowed = true;
	public boolean isRemoteAuthEnabled() {
		return remoteAuthEnabled;
	}
	
	RecoveryCardPanel2 parent = null;
	/** who is it containing this panel */
	public void setParent(RecoveryCardPanel2 p) {
		parent = p;
	}

	/**
	 * Entry point for Next. It is ignored while running. If m_waiting is set, it answers a pending
	 * prompt with "checkrci"; otherwise it starts a worker only if not finished and the card
	 * passes validation.
	 */
	public void runAction() {
		if (m_running) {
			return;
		}
		if (m_waiting) {
			statusClear();
			m_waiting = false;
			setRunning( true );
			synchronized (promptLock) {
				m_answer = "checkrci";
				hasAnswer = true;
				promptLock.notifyAll();
			}
		} else if (!m_finished && checkNewCard()) {
			setRunning( true );
			m_waiting = false;
			m_finished = false;
			AddCardSwingWorker acsw = new AddCardSwingWorker();
			statusClear();
			acsw.start();
		}
	}
	
	/** Specify if there is an answer ready. */
	boolean hasAnswer = false;
	String m_answer = null;

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		recoveryCardListing1 = new RecoveryCardListing();
		jSeparator1 = new javax.swing.JSeparator();
		recoveryCardPanel1 = new RecoveryCardPanel();
		statusLabel = new javax.swing.JLabel();
		buttonEnableRemote = new javax.swing.JButton();

		statusLabel.setText(" ");

		buttonEnableRemote.setText("Enable Remote Authorization");
		buttonEnableRemote.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonEnableRemoteActionPerformed(evt);
			}
		});

		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
					.add(jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
					.add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
					.add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
					.add(layout.createSequentialGroup()
						.add(buttonEnableRemote)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(statusLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 209, Short.MAX_VALUE)))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 137, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
					.add(buttonEnableRemote)
					.add(statusLabel))
				.addContainerGap())
		);
	}

	private void buttonEnableRemoteActionPerformed(java.awt.event.ActionEvent evt) {
		enableRemoteAuthorization();
	}

	/**
	 * Tell the schema to initiate remote authorizations for the rest of the Recovery Cards to be added.
	 */
	public void enableRemoteAuthorization() {
		// Next and the remote button are disabled before the appliance call; refreshCards at the
		// end enables Next again if a card is loaded or all cards are added.
		parent.setButtonEnabled(false);
		buttonEnableRemote.setEnabled(false);
		// tell the schema we want to allow remote
		try {
			// If this throws, remoteAuthEnabled stays false and the remote button stays disabled.
			m_df.getCryptoController().getRemoteAuthController().startAddCardsRemote();
			remoteAuthEnabled = true;
			// refresh the instructions with the remote authorization text
			setInstructions(mInstructions);
		} catch (ResponseException e) {
			// we don't throw this as we may be in an event thread
			statusError("Could not communicate with Appliance");
		}
		refreshCards();
	}

	// Variables declaration
	ArrayList<RecoveryCardInfo> mRcis = new ArrayList<RecoveryCardInfo>();
	private javax.swing.JButton buttonEnableRemote;
	private javax.swing.JSeparator jSeparator1;
	private RecoveryCardListing recoveryCardListing1;
	private RecoveryCardPanel recoveryCardPanel1;
	private javax.swing.JLabel statusLabel;
	// End of variables declaration

	/**
	 * @return the mRcis
	 */
	public List<RecoveryCardInfo> getAddedRCIs() {
		// Returns the list itself, which grows by one entry for each card the worker adds.
		return mRcis;
	}
	
}
