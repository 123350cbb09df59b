package com.brilevel.apps.setup;

import com.brilevel.components.crypto3.KnownCardProvider;
import com.brilevel.components.crypto3.RecoveryCardPanel;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.keyrecovery.RecoveryCardListing;
import com.brilevel.components.keyrecovery.StatusDisplay;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreui.generic.ButtonsPanel;
import com.brilevel.coreuix.DefaultSetupProxyActionHandler;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.InstructionPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.PanelActionComponentHandler;
import com.brilevel.coreuix.handlers.PanelCompletionHandler;
import com.brilevel.coreuix.handlers.PanelInstructionComponentHandler;
import com.brilevel.coreuix.handlers.PanelNextActionHandler;
import com.brilevel.coreuix.handlers.PanelOpenProgressHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelVisitHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Add card page.
 */
public class AddRecoveryCardPanel
extends DivisionPanel
implements
StatusDisplay,
PanelTitleHandler,
PanelInstructionComponentHandler,
PanelPrepareHandler,
PanelValidationHandler,
PanelCompletionHandler,
SetupProxyActionHandler,
EkmObjectPropTypeHandler,
PanelNextActionHandler,
PanelActionComponentHandler,
PanelOpenProgressHandler,
PanelVisitHandler,
DocumentListener,
FocusListener
{
	public static final String kAddCardText = "Add Card";
	public static final Color ERROR_COLOR = Color.RED;
	
	/**
	 * Background result meaning the user declined the security domain question.
	 */
	private static final String CANCELLED = "_cancelled";
	
	/**
	 * The SetupProxy
	 */
	private SetupProxy mSetupProxy;
	private Ekmobjectproptype mEkmObjectPropType;
	
	/**
	 * The Smartcard manager
	 */
	private NetAppSmartCardManager mNetAppSmartCardManager = null;
	
	/**
	 * The Datafort object
	 */
	private DataFort mDataFort = null;
	
	/**
	 * The value of the crypto.maxdrtkns property.
	 */
	private int mSchemaMax = 0;
	private int mSchemaMin = 0;

	/**
	 * Whether this panel has completed its setup proxy action.
	 */  
	private boolean mIsPanelCompleted = false;
	/**
	 * Set only by refreshCards: true when one unlisted card was read without error.
	 */
	private boolean mIsInsertedCardValid = false;
	
	private ActionListener mCardListener;
	
	/**
	 * Shared by the card listener. Each card change posts it to the event queue.
	 */
	Runnable cardRefresh = new Runnable() {
		public void run() {
			refreshCardsUpdateInstructions();
		}
	};
	
	// Members for UniversalPanel/DivisionPanel
	private ButtonsPanel mActionPanel = null;
	private InstructionPanel mInstructionPanel = new InstructionPanel();;
	
	
	// Other constants
	public static final String kCardListName = "kCardListName";
	public static final String kMultipleNewCardsError = "Multiple new cards have been inserted.";
	private static final String kRemoteAuthString = "If you are done, please close " +
	"the wizard and notify the next recovery officer.";

	/**
	 * Gains access to the controller's functionality regarding the Crypto 3 features.
	 */
	
	private Crypto3Controller mCrypto3Controller;
	
	public AddRecoveryCardPanel(DataFort dataFort, Ekmobjectproptype ekmObjectPropType, SetupProxy setupProxy) {
		// Initialize stuff for Crypto3
		initComponents();
		recoveryCardPanel1.addFocusListenerToFields(this);
		recoveryCardPanel1.addDocumentListenerToFields(this);
		recoveryCardPanel1.setVerifyMode(true);
		
		this.mDataFort = dataFort;
		mCrypto3Controller = new Crypto3Controller(mDataFort, true);
		mSetupProxy = setupProxy;
		mEkmObjectPropType = ekmObjectPropType;
		mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
		mCardListener = new ActionListener()  {
			public void actionPerformed(ActionEvent e) {
				// The refresh is posted to the event queue, so the card manager's listener may
				// fire on any thread while the panel is only touched on the event dispatch thread.
				EventQueue.invokeLater(cardRefresh);
			}
		};
		mNetAppSmartCardManager.addActionListener(mCardListener);
		
		recoveryCardListing1.setSelectionBehavior(1);
		
	}

	/*****************************************************************************************************
	 * 
	 * 		START UNIVERSAL/DIVISION PANEL METHODS
	 * 
	 ******************************************************************************************************/

	
	public Object panelPrepareInBackground() throws Exception {
		// The schema is only read from step 100 on. Below that, mSchemaMax stays 0, and the
		// instructions report that no schema has been selected. From step 200 on, the panel starts
		// out completed.
		int val = C3Setup.getInstance().getBoxWizardStep();
		
		// Set schema properties
		if (val >= C3Setup.kWizardStepPrepareRC) { askSchema(); } 
		
		// Initialize from properties
		mIsPanelCompleted = ( val >= C3Setup.kWizardStepRC);
		// Return recovery cards as Object.
		return getDataFort().getRecoveryCardInfo();
	}
	
	/** @inheritDoc */
	public void panelPrepareInForeground(Object object, ActionListener cancelledActionListener) throws Exception {
		// Get and cast the RecoveryCardInfo set.
		RecoveryCardInfo[] cards = (RecoveryCardInfo[])object;
		// Set the RecoveryCardListing.
		recoveryCardListing1.setRecoveryCards(cards);
		recoveryCardListing1.refreshCards();
	}
	
	public Object panelVisitInBackground() throws Exception {
		return null;
	}
	
	/** @inheritDoc */
	public void panelVisitInForeground(Object object, ActionListener cancelledActionListener) throws Exception {
		// Our task is delegated to the convenient method refreshCardUpdateInstructions().
		refreshCardsUpdateInstructions();
	}
	
	public void updateInstructions() {
		boolean remoteAuthEnabled = C3Setup.getInstance().isRemoteAuthEnabled();
		String instrTitle = "Cards";
		String instrText = "";
		// Update instruction pane.
		if (mIsPanelCompleted) {
			// The wizard is complete and ready to proceed.
			instrTitle = "All recovery cards have been added.";
			instrText = "Please complete the remaining wizard steps.";
			
		}
		else if (isFinishedAddingCards()) {
			instrTitle = "Please proceed to the next panel.";
		}
		else if (mSchemaMax <= 0) {
			// At this point in the wizard, we should already know what the
			// value of the crypto.maxdrtkns property is.
			instrTitle = "The Recovery Schema has not been selected yet.";
			instrText = "Please complete the previous wizard steps.";
		}
		else {			
			// Update instructions.
			int numFinishedCards = recoveryCardListing1.getRecoveryCardsMap().size();
			// For example, 2 listed cards with a schema max of 5 give "2 out of 5 cards have been
			// added".
			instrTitle = numFinishedCards + " out of " + mSchemaMax + " cards have been added\n";
			
			List<Crypto3LogicalRecoveryCard> logicalCards = mNetAppSmartCardManager.getCrypto3RecoveryCards();
			
			// No card info means refreshCards accepted no card: none is inserted, all inserted
			// cards are listed, several new cards are inserted, or reading a card failed.
			if (null == recoveryCardPanel1.getRecoveryCardInfo()) {
				
				// Error messages have been set -- so we only take care of known cases; Multiple New Cards has already been determined 
				// during refreshCards 
				if (logicalCards.size() > 0) {
					int numNewCards = 0;
					// Count new cards
					for (Crypto3LogicalRecoveryCard card : logicalCards) {
						try {
							// A card whose state cannot be read is not counted as new.
							if (!card.isInitialized()) { numNewCards++; } 
						} catch (SmartCardException e) {
							// Ignore this card.
						}
					}
					
					// This repeats the check refreshCards makes, so the instructions also name the
					// multiple-new-cards case.
					if (numNewCards > 1) {
						instrText = kMultipleNewCardsError;
					}					
					else {
						instrText = "All inserted cards have been added. Please insert another card.";
						if (remoteAuthEnabled) instrText += "\n" + kRemoteAuthString;
					}
				}
				else { 
					instrText = "Please insert a card.";
					if (remoteAuthEnabled) instrText += "\n" + kRemoteAuthString;
				}
				
			}
			else {
				if (logicalCards.size() > 0) {
					// This text appears only while a card is inserted and accepted into the panel.
					instrText = "Please provide credentials for the inserted card and select 'Add Card'.\nNOTE: Do not remove/insert cards during processing.";
				}
				
			}
		}
		mInstructionPanel.setInstructionTitle(instrTitle);
		mInstructionPanel.setInstructionText(instrText);
	}

	public String getTitle() {
			return "Introduce Recovery Cards";
	}

	public SetupProxy getSetupProxy() {
		return mSetupProxy;
	}
	
	public void doSetupProxyAction() throws Exception {
		new DefaultSetupProxyActionHandler(getUniversalPanel(), mEkmObjectPropType, mSetupProxy ).doSetupProxyAction();
	}

	public Ekmobjectproptype getEkmObjectPropType() {
		return mEkmObjectPropType;
	}

	
	//
	// BEGIN OTHER METHODS
	//
	
    /**
     * Attempts to update the RecoveryCardInfo on the RecoveryCardPanel and validate the panel.
     * Checks for multiple new cards, and excludes cards already in the recovery card listing.
     * Does not change the instructions; errors are reported through the status display.
     * Note also that the recovery card panel only loads if there is only one card that's new.
     */
    public void refreshCards(){
    	// Clear status
    	statusClear();
		// Get all inserted cards and the already listed cards. 
    	List<Crypto3LogicalRecoveryCard> logicalCards = mNetAppSmartCardManager.getCrypto3RecoveryCards();
    	Map completedCardsMap =recoveryCardListing1.getRecoveryCardsMap();
    	
    	Crypto3LogicalRecoveryCard matchCard = null;
    	RecoveryCardInfo matchCardInfo = null;
    	boolean cardIsNew = false;
    	boolean hasError = false;
    	for (Crypto3LogicalRecoveryCard logicalCard : logicalCards) {
    		boolean ignoredCard = false;
    		// Ignore cards already in the listing.  
    		if(null != completedCardsMap.get(logicalCard.getIdStr())){
       			ignoredCard = true;
    		}
       		// If it isn't ignored, attempt to create the recovery card.
    		if (!ignoredCard) {
    			RecoveryCardInfo newCard = null;

    			try{
    				newCard = new RecoveryCardInfo(logicalCard);
        			// A second uninitialized card aborts the scan with an error. Because hasError
        			// is set, the panel's card info is then cleared below. Initialized cards that
        			// are not listed yet do not trigger this; only two new cards do.
        			if (newCard.isNew() && cardIsNew){ // error, we already found a new card
        				statusError(kMultipleNewCardsError);
        				hasError = true;
        				break;
        			}
        			// Set whether this card isNew().
        			if (newCard.isNew()) { cardIsNew = true; }

					// The first matching card is kept over later ones.			
					if (matchCardInfo == null) {
						matchCardInfo = newCard;
						matchCard = logicalCard;
					}
    			}
    			catch(SmartCardException e){
    				NetAppSmartCardManager.logError(e);
    				String hostName = "";
    				try {
    					hostName = " "+ logicalCard.getUserDisplay();
    				} catch (SmartCardException e1) {
    					// do nothing
    				}
    				// hostName carries its own leading space, so the message reads well whether or
    				// not the card's user display could be read.
    				statusError("There was an error communicating with the card" + hostName + ".");
    				hasError = true;
    				break;
    			}
    			
    		}
    	}
    	
    	if ( !hasError && matchCardInfo != null) {
    		// Note, in this block, matchCardInfo is set.
    		RecoveryCardInfo oldCard = recoveryCardPanel1.getRecoveryCardInfo();
			/**
			 * Set the Recovery Card Info to be the info of the first Crypto3LogicalRecoveryCard
			 */
			if ((oldCard == null) || !matchCardInfo.getIdStr().equals(oldCard.getIdStr())) {
				recoveryCardPanel1.setRecoveryCardInfo(matchCardInfo);		
				recoveryCardPanel1.setCrypto3LogicalRecoveryCard(matchCard);
				// get the suggested security domain
				if (matchCardInfo.isNew()) {
					// A domain is suggested only for uninitialized cards, and it is derived from
					// the cards already in the listing.
					recoveryCardPanel1.setDomain(RecoveryCardInfo.getSuggestedSecurityDomain(completedCardsMap.values()));
				}
			}
    		mIsInsertedCardValid = true;
    	}
    	else {
    		recoveryCardPanel1.setCrypto3LogicalRecoveryCard(null);
    		recoveryCardPanel1.setRecoveryCardInfo(null);    		
    		mIsInsertedCardValid = false;
    	}
    	
    }
    
	/**
	 * Wrapper method for calling refreshCards, updateInstructions, and enabling/disabling next.
	 * The card listener calls this method whenever the inserted cards change.
	 */
	public void refreshCardsUpdateInstructions(){
   		// Refreshing is skipped unless this is the visible division panel and no add or setup
   		// action is running. Card events that arrive during a background add would otherwise
   		// replace the card shown in the panel while it is being written. The steps must stay in
   		// this order: isPanelValid reads mIsInsertedCardValid, which refreshCards sets, and
   		// updateInstructions reads the card info that refreshCards leaves on the panel.
   		if(equals(getUniversalPanel().getCurrentDivisionPanel())  && !mRunning){
   			// 1) Refresh
   			refreshCards();
   			// 2) Enable next if panel is valid
   			getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
   			// 3) Update instructions
   			updateInstructions();   			
   		}
    }
    
	
    /**
     * Returns true if enough cards have been added, or if the inserted card
     * is valid and the card fields are valid.
     */
    public boolean isPanelValid(){
    	// && binds tighter than ||. The panel is valid when adding is finished, or else when an
    	// inserted card was accepted and its fields validate.
    	return isFinishedAddingCards() || mIsInsertedCardValid && recoveryCardPanel1.isPanelValid();
    }

    
    /**
     * Returns true if this panel is fully completed.
     * @return True if this panel has completed its setup proxy action.
     */
    public boolean isPanelCompleted(){
    	return mIsPanelCompleted;
    }
	
    /**
     * Called to determine if enough cards have been added so as to change the state to Finished State.
     * @return Returns true if the <code>#getRecoveryCardListing()</code> size is greater than or equal to
     *  the schema max.
     */
    public boolean isFinishedAddingCards(){
    	// A schema max of 0 means the schema has not been read. Without this guard, an empty
    	// listing would count as finished because 0 >= 0.
    	if (mSchemaMax > 0 ) {
    		return recoveryCardListing1.getRecoveryCardsMap().size() >= mSchemaMax;
    	}
    	else return false;
    }
    
	/** @inheritDoc */
	public void startUniversalProgress(int maxCount) {
		getUniversalPanel().getProgressAndStatusPanel().start(maxCount);
	}

	/** @inheritDoc */
	public void stopUniversalProgress() {
		getUniversalPanel().getProgressAndStatusPanel().stop(false);
	}
	
	/**
	 * Creates the components and lays them out.
	 */
	private void initComponents() {
		/**
		 * Initialize Recovery Card Listing 1
		 */
		recoveryCardListing1 = new RecoveryCardListing();
		
		jSeparator1 = new JSeparator();
		/**
		 * Initialize Recovery Card Panel 1.
		 */
		recoveryCardPanel1 = new RecoveryCardPanel();
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.addContainerGap()
										.add(layout.createParallelGroup(GroupLayout.TRAILING, false)
												.add(GroupLayout.LEADING, jSeparator1,  GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
												.add(GroupLayout.LEADING, recoveryCardListing1,  GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
										)
								)
								.add(layout.createSequentialGroup()
										.add(42, 42, 42)
										.add(recoveryCardPanel1,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE)
								)
						)                        
						.addContainerGap(GroupLayout.DEFAULT_SIZE,  Short.MAX_VALUE)
				)
				
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(recoveryCardListing1,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(jSeparator1 , GroupLayout.PREFERRED_SIZE, 10,GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(recoveryCardPanel1,  GroupLayout.PREFERRED_SIZE,  GroupLayout.DEFAULT_SIZE,  GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE,  Short.MAX_VALUE)
				)
				);
	}
	
	/**
	 * @return Returns the <code>recoveryCardPanel1</code>.
	 */
	RecoveryCardPanel getRecoveryCardPanel() {
		return recoveryCardPanel1;
	}
	
	/**
	 * @return Returns the <code>recoveryCardListing1</code>.
	 */
	RecoveryCardListing getRecoveryCardListing() {
		return recoveryCardListing1;
	}
	
    /** Method provided by the PanelActionComponentHandler interface. 
     *  @inheritDoc 
     */
	public JPanel createActionPanel(ActionListener actionListener) {
		// The buttons panel is built once, so repeated calls do not attach duplicate listeners.
		// Only the Next label is updated on each call.
		if(null == mActionPanel){
			mActionPanel = new ButtonsPanel(true, true);
			mActionPanel.mCancelButton.addActionListener(actionListener);
			mActionPanel.mBackButton.addActionListener(actionListener);
			mActionPanel.mNextButton.addActionListener(actionListener);
		}
    	// Until the schema max is reached, the Next button adds the inserted card.
    	if(isFinishedAddingCards()) {
    		mActionPanel.mNextButton.setText("Next >");
    	}
    	else {
    		mActionPanel.mNextButton.setText(kAddCardText);
    	}
		return mActionPanel;
	}
	
    /** Method provided by the PanelActionComponentHandler interface. 
     *  @inheritDoc 
     */
	public UniversalPanel.ActionType getActionTypeFromEvent(ActionEvent actionEvent) {
		if (actionEvent.getSource() == mActionPanel.mNextButton) {
			return UniversalPanel.ActionType.NEXT;
		}
		else if (actionEvent.getSource() == mActionPanel.mCancelButton) {
			return UniversalPanel.ActionType.CANCEL;
		}
		else if (actionEvent.getSource() == mActionPanel.mBackButton) {
			return UniversalPanel.ActionType.BACK;
		}
		else {
			// Events from any other source map to no action.
			return null;
		}
	}
	
    /** Method provided by the PanelActionComponentHandler interface. 
     *  @inheritDoc 
     */
	public void setFocusOnAction(UniversalPanel.ActionType actionType) {
		JButton buttonToFocus = null;
        if ((actionType == UniversalPanel.ActionType.NEXT)) {
            buttonToFocus = mActionPanel.mNextButton;
        }
        else if ( actionType == UniversalPanel.ActionType.CANCEL) {
       		buttonToFocus = mActionPanel.mCancelButton;
        }
        else if ( actionType == UniversalPanel.ActionType.BACK) {
            buttonToFocus = mActionPanel.mBackButton;
        }
        if (buttonToFocus != null) {
        	buttonToFocus.requestFocusInWindow();
        }
	}

    /** Method provided by the PanelActionComponentHandler interface. 
     *  @inheritDoc 
     */
	public boolean isActionEnabledFromActionType(UniversalPanel.ActionType actionType ) {
		JButton buttonToCheck = null;
        if ((actionType == UniversalPanel.ActionType.NEXT)) {
            buttonToCheck = mActionPanel.mNextButton;
        }
        else if ( actionType == UniversalPanel.ActionType.CANCEL) {
       		buttonToCheck = mActionPanel.mCancelButton;
        }
        else if ( actionType == UniversalPanel.ActionType.BACK) {
            buttonToCheck = mActionPanel.mBackButton;
        }
		return buttonToCheck.isEnabled();
	}

    /** Method provided by the PanelActionComponentHandler interface. 
     *  @inheritDoc 
     */
	public void setActionEnabledFromActionType(UniversalPanel.ActionType actionType, boolean isEnabled) {
		JButton buttonToSet = null;
        if ((actionType == UniversalPanel.ActionType.NEXT)) {
            buttonToSet = mActionPanel.mNextButton;
        }
        else if ( actionType == UniversalPanel.ActionType.CANCEL) {
       		buttonToSet = mActionPanel.mCancelButton;
        }
        else if ( actionType == UniversalPanel.ActionType.BACK) {
            buttonToSet = mActionPanel.mBackButton;
        }
        if (buttonToSet != null) {
        	buttonToSet.setEnabled(isEnabled);
        }
	}

	/** Method provided by the PanelActionComponentHandler interface. 
	 *  @inheritDoc 
	 */
	public JButton getDefaultButton() {
		return mActionPanel.mNextButton;
	}

    /** Method provided by the PanelInstructionComponentHandler interface. 
     *  @inheritDoc 
	 */
	public JComponent getInstructionComponent() {
		return mInstructionPanel;
	}
    
	/** Method provided by the StatusDisplay interface. 
	 * Shows a status message. 
	 *  @inheritDoc 
	 */
	public void statusInfo(final String message) {
		// Always update the universal panel on the event dispatch thread.
		if (SwingUtilities.isEventDispatchThread()) {
			getUniversalPanel().setStatusText(message);
		}
		else { 
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					getUniversalPanel().setStatusText(message);
				}
			} );
		}
	}

	/** Method provided by the StatusDisplay interface. 
	 * Shows an error message. 
	 *  @inheritDoc 
	 */
	public void statusError(final String message) {
		// Always update the universal panel on the event dispatch thread.
		if (SwingUtilities.isEventDispatchThread()) {
			getUniversalPanel().setErrorText(message);
		}
		else { 
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					getUniversalPanel().setErrorText(message);
				}
			} );
		}
	}
	
	/**
	 * Clears the status.
	 */
    public void statusClear() {
    	// Clearing is done by showing empty info text.
    	statusInfo("");
    }

	/**
	 * This panel is handed to KnownCardProvider in addRecoveryCard. Any prompt request through it
	 * throws instead of asking the user.
	 */
	public String promptInfo(String title) {
		throw new RuntimeException("ERROR: promptInfo should not be called in AddRecoveryCardPanel." + title);
	}

	public String promptError(String title) {
		throw new RuntimeException("ERROR: promptError should not be called in AddRecoveryCardPanel." + title);
	}

    public void askSchema() throws ResponseXException {
		mSchemaMax =
			DString.toInteger(
				getDataFort().getPropertyValue("crypto.maxdrtkns"),
				-1);

		mSchemaMin =
			DString.toInteger(
				getDataFort().getPropertyValue("crypto.mindrtkns"),
				-1);

		// -1 is the fallback passed for a missing or unparsable property, and either one fails the
		// panel prepare. A value of 0 still passes this check, and updateInstructions then treats
		// it as "schema not selected".
		if (mSchemaMax == -1 || mSchemaMin == -1) {
			throw new ResponseXException("Unable to get valid schema from the datafort.");
		}
    }

    /**
	 * @return Returns the <code>mDataFort</code>.
	 */
	public DataFort getDataFort() {
		return mDataFort;
	}
	

	
	/** Overrides super method to delegate to enabling the RecoveryCardPanel. */
	@Override
	public void setPanelEnabled(boolean isEnabled){
		recoveryCardPanel1.setReact(isEnabled);
	}

	/** @inheritDoc */
	@Override
	public boolean isPanelEnabled(){
		return recoveryCardPanel1.isReact();
	}

	/**
	 * Whether a card add or setup action is currently running in the background.
	 */
	boolean mRunning = false;
	
	/**
	 * Set whether it is running.
	 * @param running
	 */
	private void setRunning(boolean running){
		// Disable next actions and panels while running
		C3Setup.getInstance().setActionEnabled(UniversalPanel.ActionType.NEXT, !running);
		// This disables Next and this panel's fields for as long as a background action runs.
		C3Setup.getInstance().setPanelEnabled(this, !running);
		mRunning = running;
	}
	
	/**
	 * Adds the given recovery card through the crypto controller.
	 * @param info
	 * @throws SmartCardException
	 * @throws ResponseXException
	 */
	void addRecoveryCard(RecoveryCardInfo info) throws SmartCardException, ResponseXException{
		Map map = new HashMap();
		map.put(info.getIdStr(), info);
		// The provider is given a map holding only this card, keyed by its id string.
		mCrypto3Controller.addRecoveryCard(info, new KnownCardProvider(this,map,false));
	}
	
	/**
	 * Checks if smart card authentication has occured already.
	 */
	private boolean mIsSystemCardAuthenticated = false;
	
	/**
	 * Called upon pressing the NEXT button, checks if it is finished adding cards,
	 * and either adds the inserted card or performs the setup proxy action.
	 */
	public void nextActionPerformed(){
		// C3Setup wizard
		final C3Setup c3Setup = (C3Setup)getUniversalPanel();
		// The panel is marked running before the worker starts, so card events in the meantime are
		// ignored by refreshCardsUpdateInstructions.
		setRunning(true);
		
		getUniversalPanel().setNavigationPanelEnabled(false);
		statusClear();
		new DefaultSwingWorker(){
			@Override
			protected Object doBackgroundWork() throws Exception {
				// Background
				RecoveryCardInfo newCardInfo = null;
				
				// This check runs on the worker thread, with the listing as it is when the work
				// starts.
				if(!isFinishedAddingCards()){
					// If the cards aren't finished, then add the current panel card first.
					// Confirm when the security domain differs from the other cards.
					String otherSecurityDomains = RecoveryCardInfo.getDefinitiveSecurityDomain(recoveryCardListing1.getRecoveryCards());
					// An empty definitive domain skips the question. Otherwise, a domain that
					// differs from the listed cards needs the user's confirmation.
					if(!otherSecurityDomains.equals("") && !otherSecurityDomains.equals(recoveryCardPanel1.getSecurityDomain()) &&
							!Feedback.question("Acme recommends Recovery Cards for an appliance have the same Security Domain for easy tracking.\n" +
									"This card's Security Domain is '" + recoveryCardPanel1.getSecurityDomain() + "', while the other cards are '" + otherSecurityDomains + "'. Add it anyway?",
							"Security Domain confirmation"))
					{
						// The CANCELLED sentinel is neither a Throwable nor a RecoveryCardInfo.
						// doForegroundWork therefore only refreshes and re-enables the panel, and
						// no card is added.
						return CANCELLED;
					}					
					// Get smart card authentication.
					if(!mIsSystemCardAuthenticated){
						startUniversalProgress(1);
						getUniversalPanel().setProgressText("Preparing to add recovery cards...");
						mCrypto3Controller.authenticateSystemCard();
						mIsSystemCardAuthenticated = true;
						// If authentication throws, this stop is not reached.
						// handleBackgroundThrowable stops the progress instead.
						stopUniversalProgress();
					}
		
					startUniversalProgress(1);
					getUniversalPanel().setProgressText("Preparing card information...");
					// Create logical recover card from the fields.
					newCardInfo = recoveryCardPanel1.createCard();
					stopUniversalProgress();
					
					// Add the recovery card.
					addRecoveryCard(newCardInfo); 
					
				}
				else{
					// If the cards are finished, then just do the action.
					List actionList = mSetupProxy.getActionList().getEkmAction();
					// The progress maximum is the number of setup proxy actions, one step per
					// action.
					startUniversalProgress(actionList.size());	
					doSetupProxyAction();
					stopUniversalProgress();
					// State has changed!
					mIsPanelCompleted = true;
				}
				// This stays null on the setup proxy branch, so the foreground skips reloading the
				// listing.
				return newCardInfo;
			}
			
			/**
			 * Called when the background work has finished without a throwable.
			 */
			@Override
			protected void doForegroundWork(Object object) {
				// An error has already been reported if the object is a throwable.
				if(object instanceof Throwable){
					return;
				}
				else if(object instanceof RecoveryCardInfo){
					RecoveryCardInfo newCardInfo = (RecoveryCardInfo)object;
					/** Refresh the cards */
					recoveryCardListing1.setRecoveryCards(getDataFort().getRecoveryCardInfo());
				}
				
				recoveryCardListing1.refreshCards();

				getUniversalPanel().setNavigationPanelEnabled(true);
				// This has to come before refreshCardsUpdateInstructions, which does nothing while
				// mRunning is true.
				setRunning(false);
				// This refresh updates status, instructions, and next.
				refreshCardsUpdateInstructions();
				
				// Advance to the next page automatically
				if(isPanelCompleted()){
					// Completion marks this panel done in the navigation, enables the panels after
					// it and moves on.
					getUniversalPanel().setNavigationPanelComplete(AddRecoveryCardPanel.this, isPanelCompleted());
					// Enable related panels
					c3Setup.setNextRelatedPanelsEnabled(true);
					c3Setup.goToNextPanel();
				}
				else if(isFinishedAddingCards()){
					mActionPanel.mNextButton.setText("Next >");
					// Now the state has changed. Call nextActionPerformed instead.
	    			nextActionPerformed();
				}
				
			}
			
			@Override
			protected void handleBackgroundThrowable(Throwable throwable) {

				NetAppSmartCardManager.logError(throwable);
				stopUniversalProgress();
				getUniversalPanel().setNavigationPanelEnabled(true);
				
				String throwableError = "There was an error adding the Recovery card.";
				if(throwable instanceof ResponseXException){
					throwableError = ((ResponseXException)throwable).getMessage();
				}
				else if(throwable instanceof SmartCardException){
					if(throwable instanceof SmartCardReinsertException){
						throwableError = "There was an error communicating with the card. Please reinsert the card and try again.";
					}
					else{
						// A "password needed" message, matched case-insensitively, is shown to the
						// user unchanged.
						if(((SmartCardException)throwable).getMessage().toLowerCase().contains("password needed")) {
							throwableError = ((SmartCardException)throwable).getMessage();
						}
						else {
							Crypto3LogicalRecoveryCard logicalCard = recoveryCardPanel1.getCrypto3LogicalRecoveryCard();
							throwableError = "There was an error communicating with the card. Reinserting the card may resolve the problem.";
							try {
								// This runs when the card now reports initialized and its id
								// differs from the one shown in the panel. The panel is reloaded
								// from the card, so the next attempt treats it as an existing
								// card, and the user is told it was initialized.
								if (logicalCard.isInitialized()) {
									// If the logical card has been initialized, reset the current recovery card info panel.
									RecoveryCardInfo infoPanelInfo = recoveryCardPanel1.getRecoveryCardInfo();
									if (!logicalCard.getIdStr().equals(infoPanelInfo.getIdStr())) {
										recoveryCardPanel1.setRecoveryCardInfo(new RecoveryCardInfo(logicalCard));
										throwableError += "\nNote that recovery card has been initialized.";
									}
								}
							}
							catch (SmartCardException e) { /* ignore, if this happens we were already hitting an error */ }
							
						}
					}
				}
				else if(throwable instanceof SmartCardRuntimeException){
					throwableError = "There was an error communicating with the card. Please reinsert the card and try again.";	
				}
				
				// Re-enable the UI before reporting the error.
				setRunning(false);
				statusError(throwableError);
			}
		}
		.execute();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void insertUpdate(DocumentEvent e) {
		// Edits only clear the status and re-evaluate Next while this is the visible panel.
		if(equals(getUniversalPanel().getCurrentDivisionPanel())){
			getUniversalPanel().setStatusText("");
			getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
		}
	}
	/**
	 * {@inheritDoc}
	 */
	public void removeUpdate(DocumentEvent e){
		// This follows the same rule as insertUpdate.
		if(equals(getUniversalPanel().getCurrentDivisionPanel())){
			getUniversalPanel().setStatusText("");
			getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
		}
	}
	/** 
	 * Not used.
	 */
	public void changedUpdate(DocumentEvent e){}
	/**
	 * {@inheritDoc}
	 */
	public void focusGained(FocusEvent e){}
	/**
	 * {@inheritDoc}
	 * Note, this does not call refresh, but validates fields.
	 */
	public void focusLost(FocusEvent e){
		// Validates only the field that lost focus. The card list is not refreshed here.
		ResponseX r = recoveryCardPanel1.validateField((JComponent)e.getComponent());
		if(r.isError()){
			getUniversalPanel().setErrorText(r.getMessage());
		}
		else{
			getUniversalPanel().setStatusText("");	
		}
	}
	
    // Variables accessed in handlers
	private JSeparator jSeparator1;
	
	private RecoveryCardListing recoveryCardListing1;
	private RecoveryCardPanel recoveryCardPanel1;
	
}
