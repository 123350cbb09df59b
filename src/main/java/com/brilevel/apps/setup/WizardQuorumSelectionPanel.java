/*
 * Drives one recovery wizard step where the operator picks a quorum of recovery officers, binds
 * their cards to two or three credential panels and injects recovery policy keys from those cards.
 * The wizard framework calls panelPrepareInBackground, panelPrepareInForeground,
 * panelFinishInBackground and panelFinishInForeground in that order; they read the wizard step,
 * size the UI to the quorum and either restore a recovery already under way or allow a fresh
 * selection. Card-list selection changes flow through refreshSelected into the panels and the
 * instruction text. Pressing Next starts a background worker that fixes the quorum, prepares the
 * controller, loops over card injections while holding remote-auth ownership, and on completion
 * runs the setup proxy actions.
 */
package com.brilevel.apps.setup;

import com.brilevel.components.crypto3.KnownCardProvider;
import com.brilevel.components.crypto3.RecoveryCardPanel;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.keyrecovery.RecoveryCardListing;
import com.brilevel.components.keyrecovery.StatusDisplay;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.SmartCardStatusWordException;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.Crypto3RemoteAuthController;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreuix.DefaultSetupProxyActionHandler;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.InstructionPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.EkmObjectPropTypeHandler;
import com.brilevel.coreuix.handlers.PanelCompletionHandler;
import com.brilevel.coreuix.handlers.PanelFinishHandler;
import com.brilevel.coreuix.handlers.PanelInstructionComponentHandler;
import com.brilevel.coreuix.handlers.PanelNextActionHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelWindowPreDisposeHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;
import com.brilevel.corex.DefaultSwingWorker;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * The handler interfaces are callbacks from the wizard framework, and StatusDisplay receives
 * messages from the card listing, which is registered with this panel in the constructor.
 */
public class WizardQuorumSelectionPanel extends DivisionPanel
    implements PanelTitleHandler, PanelValidationHandler, PanelCompletionHandler,
        SetupProxyActionHandler, EkmObjectPropTypeHandler, PanelInstructionComponentHandler,
        PanelNextActionHandler, PanelPrepareHandler, PanelFinishHandler, StatusDisplay, 
        DocumentListener, FocusListener, PanelWindowPreDisposeHandler
{
    private SetupProxy mSetupProxy = null; 
    private Ekmobjectproptype mEkmObjectPropType = null;
    private InstructionPanel mInstructionPanel = new InstructionPanel();
    /**
     * Stays 0 until setQuorumSize reads the schema minimum; updateInstructions and isPanelValid
     * treat 0 as "schema not chosen yet". setCardListingAndQuorumUI needs it to be at least 2,
     * because it fills slots 0 and 1 unconditionally.
     */
    private int mQuorumSize = 0;
    /**
     * Null until the quorum is fixed, either by getQuorum on the first Next or by
     * setPostQuorumSelectionBehavior when resuming; once set, the worker reuses it on every later
     * Next.
     */
    private List<String> mSelectedQuorumIds = null;
    private NetAppSmartCardManager mNetAppSmartCardManager = null;
    /**
     * Working set of credential panels, one per quorum member, built in setCardListingAndQuorumUI.
     * refreshSelected and isPanelValid index into it, so they need that setup to have run;
     * getQuorumSize reports 0 while it is null.
     */
    private RecoveryCardPanel[] mPanels = null;
    DataFort mDf = null;
    Crypto3Controller mCrypto3Controller = null;
    /**
     * Set from the wizard step during prepare and by the worker once injection and proxy actions
     * finish; when true, Next only advances the wizard.
     */
    private boolean mIsPanelCompleted = false;
    /**
     * updateInstructions appends the missing card names to this text when remote authorization is
     * on and no required card is inserted.
     */
    private static final String kRemoteAuthString = "If you are done, please close the wizard and notify the next recovery officer";
    
    /**
     * initComponents must run first, because every later line uses the listing and the three card
     * panels that it creates.
     */
    public WizardQuorumSelectionPanel(DataFort df, Ekmobjectproptype ekmObjectPropType, SetupProxy setupProxy) {
        initComponents();
        mSetupProxy = setupProxy;
        mEkmObjectPropType = ekmObjectPropType;
        mDf = df;
        mCrypto3Controller = new Crypto3Controller(df, true);
        mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        recoveryCardListing1.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events during a drag-selection are ignored, so panels are rebound
                // once per finished selection.
                if (!e.getValueIsAdjusting()) {
                    refreshSelected();
                    // Next is only touched when this panel is the one on screen, so a selection
                    // change here cannot alter another panel's button.
                    if (WizardQuorumSelectionPanel.this.equals(getUniversalPanel().getCurrentDivisionPanel())) {
                        getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelEnabled() && isPanelValid());
                    }
                }
            }
        });
        recoveryCardPanel1.setVerifyMode(true);
        recoveryCardPanel2.setVerifyMode(true);
        recoveryCardPanel3.setVerifyMode(true);
        // Routes the listing's messages to statusInfo, statusError and statusClear below.
        recoveryCardListing1.setStatusDisplay(this);
        // Typing in any credential field re-checks validity through insertUpdate and removeUpdate,
        // and leaving a field validates it in focusLost.
        recoveryCardPanel1.addDocumentListenerToFields(this);
        recoveryCardPanel2.addDocumentListenerToFields(this);
        recoveryCardPanel3.addDocumentListenerToFields(this);
        recoveryCardPanel1.addFocusListenerToFields(this);
        recoveryCardPanel2.addFocusListenerToFields(this);
        recoveryCardPanel3.addFocusListenerToFields(this);
        
        // Set names
        recoveryCardListing1.setName("kCardListName");
        
        // The index suffix gives each of the three panels a distinct component name from the same
        // base.
        recoveryCardPanel1.setNames("kCardPanelName", 0);
        recoveryCardPanel2.setNames("kCardPanelName", 1);
        recoveryCardPanel3.setNames("kCardPanelName", 2);
        
    }
    
    /**
     * Safe to call from the background worker: off the event thread the update is posted with
     * invokeLater. Informational text is dropped while a progress run is active, so it cannot
     * overwrite the progress display.
     */
    public void statusInfo(String info) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!getUniversalPanel().getProgressAndStatusPanel().isProgressing()) {
                getUniversalPanel().setStatusText(info);
            }
        }
        else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (!getUniversalPanel().getProgressAndStatusPanel().isProgressing()) {
                        getUniversalPanel().setStatusText(info);
                    }
                }
            });
        }
    }

    /**
     * Unlike statusInfo, errors are shown even while progress is running.
     */
    public void statusError(String error) {
        if (SwingUtilities.isEventDispatchThread()) {
            getUniversalPanel().setErrorText(error);
        }
        else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    getUniversalPanel().setErrorText(error);
                }
            });
        }
    }

    /**
     * Goes through statusInfo, so a clear is also skipped while progress is running.
     */
    public void statusClear() {
        statusInfo("");
    }

    /**
     * Both prompt callbacks always throw; the given message is appended to the exception text.
     */
    public String promptInfo(String message) {
        throw new RuntimeException("ERROR: promptInfo should not be called in AddRecoveryCardPanel." + message); 
    }

    public String promptError(String message) {
        throw new RuntimeException("ERROR: promptError should not be called in AddRecoveryCardPanel." + message); 
    }

    // UI bindings
    public void refreshSelected() {
        // Clear old status
        statusClear();
        // Two passes: cards whose binding hint names a panel in mPanels keep that panel if it is
        // still free; the others fill free panels in ascending order. Example with three panels
        // and selection A (hint panel 2), B (no hint), C (hint panel 2): A goes to panel 2, B to
        // panel 1 and C, whose hinted panel is taken, to panel 3.
        boolean[] panelHasCard = new boolean[mPanels.length]; 
        for (int count = 0; count < mPanels.length; count++) panelHasCard[count] = false; 
        
        // Cards already bound to a panel keep that panel; the rest fill the free panels in order.
        List<RecoveryCardInfo> recoveryCards = new ArrayList<RecoveryCardInfo>(3);
        int cardsUsed = 0;
        for (RecoveryCardInfo rci : recoveryCardListing1.getSelectedPreferInserted()) {
            boolean used = false;
            // The hint is whatever bind stored on an earlier refresh, so a card stays in the same
            // panel and keeps any typed credentials.
            Object obj = rci.getBindingHint();
            if (null != obj && obj instanceof RecoveryCardPanel) {
                RecoveryCardPanel rcp = (RecoveryCardPanel)obj;
                for (int count = 0; count < mPanels.length; count++) {
                    if (mPanels[count] == rcp) {
                        if (!panelHasCard[count]) {
                            bind(rci, rcp);
                            panelHasCard[count] = true; 
                            cardsUsed++;
                            used = true;
                        }
                        // Stops scanning once the hinted panel is found, whether or not it was
                        // free; a taken panel leaves the card for the second pass.
                        break;
                    }
                }                            
            }
            if (!used) {
                recoveryCards.add(rci);
            }
            // Once every panel holds a card, the remaining selected cards are not bound at all.
            if (cardsUsed == mPanels.length) break;
        }
        for (RecoveryCardInfo rci : recoveryCards) {
            if (cardsUsed == mPanels.length) break;
            for (int count = 0; count < mPanels.length; count++) {
                if (!panelHasCard[count]) {
                    bind(rci, mPanels[count]);
                    cardsUsed++;
                    panelHasCard[count] = true;
                    break;
                }
            }
        }
        // Panels left without a card are cleared, so a deselected card does not stay shown.
        for (int count = 0; count < mPanels.length; count++) {
            if (!panelHasCard[count]) { 
                mPanels[count].setRecoveryCardInfo(null);
            }
        }
        updateInstructions();
    }
    
    /**
     * Looks up the logical smart-card object by the card id and attaches both it and the info to
     * the panel. ri must be non-null because getIdStr is called on it first. The returned card is
     * null when the manager has none for that id, and then the panel's password font requirement
     * is switched off.
     */
    void bind(RecoveryCardInfo ri, RecoveryCardPanel rcp) {
        Crypto3LogicalRecoveryCard crfc = mNetAppSmartCardManager.getCrypto3RecoveryCard(ri.getIdStr());
        rcp.setCrypto3LogicalRecoveryCard(crfc);
        rcp.setRecoveryCardInfo(ri);
        if (null != ri && crfc == null) {
            rcp.setPasswordFontRequired(false);
        }
        // Records the panel on the card info so the next refreshSelected keeps this pairing.
        ri.setBindingHint(rcp);
    }
    
    /**
     * Used by panelFinishInForeground when no recovery has started, so the operator can still
     * choose cards.
     */
    public void setPreQuroumSelectionBehavior() {
        // Update UI for pre quorum selection
        recoveryCardListing1.setSelectionBehavior(3, false);
        refreshSelected();
    }
    
    /**
     * Used when a recovery is already under way: the stored quorum ids are selected in the
     * listing, listing behavior 4 is applied and the panels are rebound to those cards.
     */
    public void setPostQuorumSelectionBehavior(List<String> quorum) {
        mSelectedQuorumIds = quorum;
        // Update UI for post quorum selection 
        recoveryCardListing1.setSelected(quorum);
        recoveryCardListing1.setSelectionBehavior(4, false);
        refreshSelected();
        
    }

    // Change UI for quorum size
    public void setCardListingAndQuorumUI() throws ResponseXException {
        
        // Set up the working set of panels
        mPanels = new RecoveryCardPanel[mQuorumSize];
        // The first two panels are always used; the third joins only for a quorum of 3.
        mPanels[0] = recoveryCardPanel1;
        mPanels[1] = recoveryCardPanel2;
        if (mPanels.length > 2) {
            mPanels[2] = recoveryCardPanel3;
            recoveryCardPanel3.setVisible(true);
        }
        else {
            // Hide the third panel and let the layout shrink
            recoveryCardPanel3.setVisible(false);
            // With the third panel hidden, clearing this panel's minimum and preferred sizes makes
            // the layout recompute them from the visible children, so the gap left by the hidden
            // panel closes.
            recoveryCardPanel3.setSize(new Dimension(0,0));
            this.setMinimumSize(null);
            this.setPreferredSize(null);
        }

        recoveryCardListing1.setReact(true);
        
        // Loads the card list from mDf; any ResponseXException from that call propagates to the
        // prepare caller.
        recoveryCardListing1.setRecoveryCards(mDf.getRecoveryCardInfo());
        recoveryCardListing1.refreshCards();
    }

    public void setQuorumSize() throws ResponseXException {
        // The schema minimum becomes the quorum size; the assertion below only checks the value of
        // 2 or 3 when Java assertions are enabled.
        mQuorumSize = mDf.askRecoverySchemaMinimumX();
        
        assert ((mQuorumSize == 2) ||  (mQuorumSize == 3) );
    }

    public int getQuorumSize() {
        // Reports the number of built panels, not mQuorumSize, so it is 0 until
        // setCardListingAndQuorumUI has run.
        return (null == mPanels) ? 0 : mPanels.length;
    }

    // Build the quorum from the selection, preferring cards with a known password
    public List<String> getQuorum() {
        // Takes selected cards with a known password first, then any others, in listing order,
        // until the quorum is full. Example with quorum 2 and selection [A unknown, B known, C
        // unknown]: A is skipped, B is taken, C is skipped, the index reaches the end, the search
        // widens and A is taken, giving [B, A].
        assert(null != mPanels);
        List<RecoveryCardInfo> rcs = recoveryCardListing1.getSelected();
        List<RecoveryCardInfo> quorum = new ArrayList<RecoveryCardInfo>(getQuorumSize());
        int index = 0;
        boolean knownPwdOnly = true;
        while (quorum.size() != getQuorumSize() && index < rcs.size()) {
            RecoveryCardInfo rc = rcs.get(index);
            // Check credential
            if (knownPwdOnly) {
                if (rc.isPasswordKnown()) {
                    // Removing at index shifts the next card into the same slot, so the index is
                    // only advanced when a card is skipped.
                    quorum.add(rcs.remove(index));
                }
                else {
                    index++;
                }
            }
            else {
                quorum.add(rcs.remove(index));
            }
            
            // Also reached when the list runs out: with rcs empty, index 0 equals size 0, and the
            // loop ends next time. The result is then shorter than the quorum when too few cards
            // are selected.
            if (index == rcs.size()) {
                // Widen search to include non initialized credentials
                knownPwdOnly = false;
                index = 0;
            }        
        }
        
        List<String> quorumIds = new ArrayList<String>();
        for (RecoveryCardInfo rci : quorum) { 
            quorumIds.add(rci.getIdStr());
        }
        return quorumIds;
    }

    private void setRunning(boolean running) {
        // Both calls go through the C3Setup singleton rather than getUniversalPanel; Next and this
        // panel are disabled while a job runs and re-enabled when it ends.
        C3Setup.getInstance().setActionEnabled(UniversalPanel.ActionType.NEXT, !running);        
        C3Setup.getInstance().setPanelEnabled(this, !running);        
    }

    public List<RecoveryCardInfo> getRecoveryCards() {
        return recoveryCardListing1.getRecoveryCards();
    }
     
    public Map<String, RecoveryCardInfo> getRecoveryCardsMap() {
        // Wrapped as an unmodifiable view, so callers such as KnownCardProvider can read the
        // listing's map but not change it through this reference.
        return Collections.unmodifiableMap(recoveryCardListing1.getRecoveryCardsMap());
    }
     
    /**
     * Lays out, top to bottom, the label, the card listing (548 pixels wide), a separator and the
     * three card panels indented by 66 pixels. The third panel stays in the layout even when
     * setCardListingAndQuorumUI hides it.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        recoveryCardListing1 = new RecoveryCardListing();
        jSeparator1 = new javax.swing.JSeparator();
        recoveryCardPanel1 = new RecoveryCardPanel();
        recoveryCardPanel2 = new RecoveryCardPanel();
        recoveryCardPanel3 = new RecoveryCardPanel();

        jLabel1.setText("Recovery Officers:");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(jLabel1)
                            .add(recoveryCardListing1, GroupLayout.PREFERRED_SIZE, 548, GroupLayout.PREFERRED_SIZE)
                            .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 548, Short.MAX_VALUE)))
                    .add(layout.createSequentialGroup()
                        .add(66, 66, 66)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(recoveryCardPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(recoveryCardPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(recoveryCardPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoveryCardListing1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoveryCardPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoveryCardPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoveryCardPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    public String getTitle() {
        return "Recovery Officer Quorum Selection";
    }

    public boolean isPanelCompleted() {
        return mIsPanelCompleted;
    }

    public SetupProxy getSetupProxy() {
        return mSetupProxy;
    }

    public void doSetupProxyAction() throws Exception {
        // A new default handler is built on each call, using the current universal panel, property
        // type and proxy; the worker calls it only after all keys have been injected.
        new DefaultSetupProxyActionHandler(getUniversalPanel(), mEkmObjectPropType, mSetupProxy).doSetupProxyAction();
    }

    public Ekmobjectproptype getEkmObjectPropType() { return mEkmObjectPropType; }

    public JComponent getInstructionComponent() {
        // The same instruction panel that updateInstructions rewrites, so the wizard shows live
        // instructions.
        return mInstructionPanel;
    }

    public void setInstructions(String text) {
        mInstructionPanel.setInstructionText(text);
    }
    
    /**
     * Returns true whenever recovery has not started, so callers can treat it as a gate only
     * during recovery. Any exception is thrown on, so that it is not taken for "no card".
     */
    private boolean isRequiredRecoveryCardInserted() {
        boolean isRequiredRecoveryCardInserted = false;
        try 
        {
            // During a recovery the answer is true only once a quorum is known and at least one
            // inserted card is in the required list; with mSelectedQuorumIds still null it stays
            // false.
            if ( mCrypto3Controller.getRemoteAuthController().isStartedRecovery() ) 
            {
                if ( mSelectedQuorumIds != null ) 
                {
                    // The required list comes from the controller for this quorum, so it changes
                    // as keys are injected.
                    LinkedList<String> requiredCardIds = mCrypto3Controller.getRequiredCardsForInjectRecoveryPolicyKeys(mSelectedQuorumIds);
                    List<RecoveryCardInfo> insertedCards = recoveryCardListing1.getInserted();
                    for ( RecoveryCardInfo insertedCard: insertedCards ) 
                    {
                        if ( requiredCardIds.contains(insertedCard.getIdStr())) 
                        {
                            isRequiredRecoveryCardInserted = true;
                            break;
                        }
                    }
                }
            }
            else
            {
                isRequiredRecoveryCardInserted = true;
            }
            
        }
        catch ( Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return isRequiredRecoveryCardInserted;
    }

    /**
     * Picks one title and text by priority: completed step, no schema, selection phase (recovery
     * not started) and injection phase. If a controller call throws, the trace is printed and
     * whatever was assigned before the failure is still shown, starting from the default "Recover"
     * title.
     */
    private void updateInstructions() {
        boolean isRemoteAuth = C3Setup.getInstance().isRemoteAuthEnabled();
        String instructionTitle = "Recover";
        String instructionText = "";
        try
        {
            if ( mIsPanelCompleted ) {
                instructionTitle = "This step has been completed.";
                instructionText = "Please complete the remaining wizard steps.";
            }
            else if ( mQuorumSize == 0 ) {
                instructionTitle = "The Recovery Schema has not been selected yet.";
                instructionText = "Please complete the previous wizard steps.";
            }
            else if ( !mCrypto3Controller.getRemoteAuthController().isStartedRecovery() )
            {
                // Example: with a quorum of 3 and two cards selected, the title reads "Select 3
                // Recovery Officers ..."; once the count matches, the credential prompt follows.
                if ( recoveryCardListing1.getSelectedPreferInserted().size() != mQuorumSize ) {
                    instructionTitle = "Select " + mQuorumSize + " Recovery Officers by inserting the cards or clicking on their names.";
                    instructionText = "Use Ctrl to select more than one.";
                }
                else {
                    // If there are inserted cards in the quorum, prompt for password.
                    List<RecoveryCardInfo> preferList = recoveryCardListing1.getSelectedPreferInserted(); 
                    // Keeps only the selected cards that are physically inserted; the list was
                    // fetched fresh on the line above, so the intersection does not change the
                    // listing's own selection.
                    preferList.retainAll(recoveryCardListing1.getInserted());
                    if ( preferList.size() > 0 ) {
                        List<String>prefList = new ArrayList<String>();
                        for ( RecoveryCardInfo insertedCard : preferList) {
                            prefList.add(insertedCard.getUserDisplay());
                        }
                        // Several names are joined with ", " and a plural sentence is used; a
                        // single name uses the singular form.
                        if ( prefList.size() > 1 ) {
                            instructionTitle = "Please provide credentials for the cards " + DArray.getString(prefList, ", ") + " and select 'Next'.";
                        }
                        else {
                            instructionTitle = "Please provide credentials for the card " + prefList.get(0) + " and select 'Next'.";
                        }
                        instructionText = "NOTE: Do not remove/insert cards during processing.";
                    }
                    else {
                        // 0 inserted cards in the quorum
                        instructionTitle = "Please select 'Next'.";
                    }
                }
            }
            else 
            {
                // Continue injection
                if ( mSelectedQuorumIds != null ) {
                    // All keys are in, so only Next remains to run the proxy actions.
                    if ( mCrypto3Controller.isFinishedInjectingRecoveryPolicyKeys(mQuorumSize)) {
                        instructionTitle = "Please select 'Next'.";
                    }
                    else {
                        // Required ids are turned into RecoveryCardInfo objects through the
                        // listing's map so their display names can be shown.
                        LinkedList<String> requiredCardIds = mCrypto3Controller.getRequiredCardsForInjectRecoveryPolicyKeys(mSelectedQuorumIds);
                        Map<String, RecoveryCardInfo> recoveryCardMap = recoveryCardListing1.getRecoveryCardsMap();
                        
                        if ( isRequiredRecoveryCardInserted() ) {
                            
                            List<RecoveryCardInfo> insertedCards = recoveryCardListing1.getInserted();
                            List<String> requiredInsertedCardDisplayNames = new ArrayList<String>();
                            //  We have inserted required cards
                            for ( String requiredCardId : requiredCardIds) {
                                RecoveryCardInfo requiredRecoveryCardInfo = recoveryCardMap.get(requiredCardId);
                                
                                // Only required cards that are currently inserted are named,
                                // because those are the ones whose credentials can be entered now.
                                if ( insertedCards.contains(requiredRecoveryCardInfo)) {
                                    requiredInsertedCardDisplayNames.add(requiredRecoveryCardInfo.getUserDisplay());
                                }
                            }
                            if ( requiredInsertedCardDisplayNames.size() > 1 ) {
                                instructionTitle = "Please provide credentials for the cards " + DArray.getString(requiredInsertedCardDisplayNames, ", ") + " and select 'Next'.";
                            }
                            else {
                                instructionTitle = "Please provide credentials for the card " + requiredInsertedCardDisplayNames.get(0) + " and select 'Next'.";
                            }
                            instructionText = "NOTE: Do not remove/insert cards during processing.";
                        }
                        else {
                            // Missing required card
                            List<String> requiredCardDisplayNames = new ArrayList<String>();
                            // No required card is inserted, so every required card is named as an
                            // acceptable choice.
                            for ( String requiredCardId : requiredCardIds ) {
                                RecoveryCardInfo rci = recoveryCardMap.get(requiredCardId);
                                requiredCardDisplayNames.add(rci.getUserDisplay());
                            }
                            if ( requiredCardDisplayNames.size() > 1 ) {
                                instructionTitle = "Please insert any of " + DArray.getString(requiredCardDisplayNames, ", ") + " cards.";
                            }
                            else {
                                instructionTitle = "Please insert card " + requiredCardDisplayNames.get(0) + ".";
                            }
                            // With remote authorization this operator can stop here, and the text
                            // tells them to hand over to an officer holding one of the named
                            // cards.
                            if ( isRemoteAuth ) {
                                instructionText = kRemoteAuthString;
                                if ( requiredCardDisplayNames.size() > 1 ) {
                                    instructionText += " with any of " + DArray.getString(requiredCardDisplayNames, ", ") + " cards.";
                                }
                                else {
                                    instructionText += " with card " + requiredCardDisplayNames.get(0) + ".";
                                }
                            }
                        }
                    }
                }
            }
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        mInstructionPanel.setInstructionTitle(instructionTitle);
        mInstructionPanel.setInstructionText(instructionText);
    }
    
    /**
     * Valid only once a quorum size is known. Before injection is finished, each panel bound to a
     * logical card must pass its own check; panels without a card are skipped. A running recovery
     * then also needs a required card inserted, while a fresh selection needs exactly mQuorumSize
     * selected cards. After injection it is always valid. An exception is printed and gives false.
     */
    public boolean isPanelValid() {
        boolean isValid = false;
        if ( mQuorumSize == 0 ) {
            return false;
        }
        try {
            if ( !mCrypto3Controller.isFinishedInjectingRecoveryPolicyKeys(mQuorumSize))
            {
                // any inactive recovery cards are valid
                boolean isValidFields = true;
                for (int i = 0; i < mPanels.length; i++) {
                    RecoveryCardPanel rcp = mPanels[i];
                    if (  rcp.getCrypto3LogicalRecoveryCard() != null ) {
                        // The &= keeps calling isPanelValid on every bound panel instead of
                        // stopping at the first failure.
                        isValidFields &= rcp.isPanelValid();
                    }
                }
                if (mCrypto3Controller.getRemoteAuthController().isStartedRecovery()) {
                    isValid = isValidFields && isRequiredRecoveryCardInserted();
                } 
                else {
                    isValid = isValidFields && recoveryCardListing1.getSelectedPreferInserted().size() == mQuorumSize; 
                }
            } 
            else
            {
                isValid = true;
            }
        } 
        catch ( Exception ex ) 
        {
            ex.printStackTrace();
        }

        return isValid;
    }
    
    public void setPanelEnabled(boolean enabled) {
        // All three panels are switched, including the third one when it is hidden.
        recoveryCardPanel1.setReact(enabled);
        recoveryCardPanel2.setReact(enabled);
        recoveryCardPanel3.setReact(enabled);
    }

    public boolean isPanelEnabled() {
        // Reports enabled if any panel reacts, which matches setPanelEnabled switching them
        // together.
        return recoveryCardPanel1.isReact() || recoveryCardPanel2.isReact() || recoveryCardPanel3.isReact();
    }


    public void startUniversalProgress(int timeout, String message) {
        // The timeout is passed straight to the progress panel; the worker uses 1 for preparation
        // and the number of proxy actions for the final step.
        getUniversalPanel().getProgressAndStatusPanel().start(timeout);
        getUniversalPanel().getProgressAndStatusPanel().setProgressText(message);     
    }
    
    public void stopUniversalProgress() {
        getUniversalPanel().getProgressAndStatusPanel().stop(false);
    }
    
    /**
     * Built once, on the first Next that needs preparation, and then reused; its null value is
     * what triggers prepareInjectRecoveryPolicyKeys, so preparation runs once per panel instance.
     */
    private KnownCardProvider mCardProviderForAction = null;

    /**
     * Replaced by the controller's getQuorumIds result during preparation; each row holds the ids
     * of one card combination, chosen in the loop by how many keys have been recovered.
     */
    byte mCombinationIds[][] = new byte[2][];

    public void nextActionPerformed() {
        // Clear status
        statusClear();   
        // The universal panel must be a C3Setup; the worker uses it for navigation and for the
        // remote-auth flag.
        final C3Setup c3Setup = (C3Setup)getUniversalPanel();

        if ( isPanelCompleted()) {
            c3Setup.goToNextPanel();
        }
        else {
            setRunning(true);
            getUniversalPanel().setNavigationPanelEnabled(false);
            
            // Moves the listing from selection behavior 3 to behavior 4, the same setting
            // setPostQuorumSelectionBehavior uses, before the quorum is fixed in the background.
            if (recoveryCardListing1.getSelectionBehavior() == 3) {
                recoveryCardListing1.setSelectionBehavior(4, false);
            }
    
            DefaultSwingWorker dsw = new DefaultSwingWorker() {
                // Takes remote-auth ownership, then injects from one card per pass. It releases
                // ownership on both normal exit and failure, and rethrows the failure so
                // handleBackgroundThrowable shows it.
                private void continueRecoveryPolicyKeyInjection() throws Exception
                {
                    mCrypto3Controller.getRemoteAuthController().makeOwner();
                    try 
                    {
                        boolean isFinishedInjectingRecoveryPolicyKeys;
                        do
                        {
                            List<String> recoveredKeys = mCrypto3Controller.getRemoteAuthController().getRecovered();
                            LinkedList<String> requiredCardIds = mCrypto3Controller.getRequiredCardsForInjectRecoveryPolicyKeys(mSelectedQuorumIds);
                            // Pick the combination that the recovered keys so far belong to
                            int combinationIndex = recoveredKeys.size()/mQuorumSize;
                            boolean lastPass = combinationIndex == (mCombinationIds.length-1);
                            
                            // The provider chooses one card from the required ids, and the same
                            // card is used for both possible injections in this pass.
                            Crypto3LogicalRecoveryCard mRecoveryCard = mCardProviderForAction.getRecoveryCard(requiredCardIds);
                            mCrypto3Controller.injectRecoveryPolicyKey( 
                                    mQuorumSize, mCombinationIds[combinationIndex], 
                                    mRecoveryCard, mCardProviderForAction );

                            // Check if we can complete the quorum, we may also be able to complete the next quorum.
                            // In the last quorum, do not switch to the next quorum.
                            if ( recoveredKeys.size()%mQuorumSize == (mQuorumSize-1) && !lastPass ) {
                                combinationIndex ++;
                                mCrypto3Controller.injectRecoveryPolicyKey( 
                                        mQuorumSize, mCombinationIds[combinationIndex], 
                                        mRecoveryCard, mCardProviderForAction );
                            }
                            
                            // Stop when all keys are injected or no required card is inserted
                            isFinishedInjectingRecoveryPolicyKeys =  mCrypto3Controller.isFinishedInjectingRecoveryPolicyKeys(mQuorumSize);
                            // The loop also stops when no required card is inserted, so the
                            // operator can swap cards and press Next again to continue.
                            isFinishedInjectingRecoveryPolicyKeys = isFinishedInjectingRecoveryPolicyKeys ||
                                !isRequiredRecoveryCardInserted();
                        } while ( !isFinishedInjectingRecoveryPolicyKeys );
                        mCrypto3Controller.getRemoteAuthController().releaseOwner();
                    } 
                    catch (Exception ex) 
                    {
                        mCrypto3Controller.getRemoteAuthController().releaseOwner();
                        throw ex;
                    }
                }

                // Runs off the event thread. It fixes the quorum if needed, prepares once, injects
                // while cards allow, and when every key is in, runs the proxy actions and closes
                // the remote operation. It returns null, which doForegroundWork treats as success.
                protected Object doBackgroundWork() throws Exception {
                    if ( !mCrypto3Controller.isFinishedInjectingRecoveryPolicyKeys(mQuorumSize))
                    {
                        // Read before preparation. The else branch calls
                        // isRequiredRecoveryCardInserted, which queries the controller again and
                        // so sees the state after preparation.
                        boolean isStartedRecovery = mCrypto3Controller.getRemoteAuthController().isStartedRecovery();
                        if ( mSelectedQuorumIds == null ) {
                            // The quorum is picked only on the first Next; later presses reuse it
                            // so the same cards stay required.
                            mSelectedQuorumIds = getQuorum();
                            assert(mSelectedQuorumIds.size() == mPanels.length);
                        }
                        if ( mCardProviderForAction == null ) {
                            startUniversalProgress(1, "Preparing for recovery...");
                            mCrypto3Controller.prepareInjectRecoveryPolicyKeys(mSelectedQuorumIds, c3Setup.isRemoteAuthEnabled());
                            mCombinationIds = mCrypto3Controller.getQuorumIds(mSelectedQuorumIds);
                            mCardProviderForAction = new KnownCardProvider(WizardQuorumSelectionPanel.this, getRecoveryCardsMap(), false);
                            stopUniversalProgress(); 
                        }
                        // Recover recovery card(s)
                        if ( isStartedRecovery ) {
                            continueRecoveryPolicyKeyInjection();
                        }
                        else {
                            if ( isRequiredRecoveryCardInserted() ) {
                                continueRecoveryPolicyKeyInjection();
                            }
                        }
                    }
                    // Checked again, so a run that injects the last key goes straight on to the
                    // proxy actions.
                    if ( mCrypto3Controller.isFinishedInjectingRecoveryPolicyKeys(mQuorumSize) )
                    {
                        List<?> ekmActions = mSetupProxy.getActionList().getEkmAction();
                        // Progress length is the number of actions in the proxy's list.
                        startUniversalProgress(ekmActions.size(), "");
                        doSetupProxyAction();
                        mCrypto3Controller.getRemoteAuthController().completeOperation();
                        // Set before doForegroundWork runs, which then marks navigation complete
                        // and advances.
                        mIsPanelCompleted = true;
                        stopUniversalProgress();
                    }
                    
                    return null;
                }

                // Restores instructions and navigation, then chooses a message by exception type,
                // in this order: ResponseXException shows its own message;
                // SmartCardStatusWordException gives the zeroized message only for status word
                // 0x6982 and otherwise keeps the default text; a reinsert exception or other card
                // exception asks to reinsert; a SmartCardRuntimeException asks the same; anything
                // else tells the operator to rerun the wizard.
                protected void handleBackgroundThrowable(Throwable th) {
                    updateInstructions();
                    NetAppSmartCardManager.logError(th);
                    stopUniversalProgress();
                    getUniversalPanel().setNavigationPanelEnabled(true);
                    String errMsg = "There was an error recovering key";
                    if ( th instanceof ResponseXException ) {
                        errMsg = ((ResponseXException)th).getMessage();
                    }
                    else if ( th instanceof SmartCardException ) {
                        SmartCardException ex = (SmartCardException)th;
                        if ( ex instanceof SmartCardStatusWordException ) {
                            SmartCardStatusWordException sex = ((SmartCardStatusWordException)ex);
                            if ( sex.getStatusWord() ==  0x6982  ) {
                                errMsg = "The card reported a security error. The Recovery Card may have been zeroized.";
                            }
                        }
                        else if ( ex instanceof SmartCardReinsertException )
                        {
                            errMsg = "There was an error communicating with the card. Please reinsert the card and try again.";
                        }
                        else {
                            String exMessage = ex.getMessage().toLowerCase();
                            // Card messages mentioning a password or a missing card are shown
                            // as-is; the comparison is on the lowercase form, so case does not
                            // matter.
                            if ( exMessage.contains("password") || exMessage.contains("no card found") || exMessage.contains("not found")) {
                                errMsg = ex.getMessage();
                            }
                            else {
                                errMsg = "There was an error communicating with the card. Please reinsert the card and try again.";
                            }
                        }
                    }
                    else if ( th instanceof SmartCardRuntimeException )
                    {
                        errMsg = "There was an error communicating with the card. Please reinsert the card and try again.";
                    }
                    else {
                        errMsg = "There was an error recovering the authentication token."
                            + "   Exit the Wizard and rerun.\n(Partially initialized appliances may need to be zeroized)";
                    }
                    // Controls are re-enabled before the error is posted, and progress was already
                    // stopped above, so the error is not hidden behind running progress.
                    setRunning(false);
                    statusError(errMsg);
                } 
     
                protected void doForegroundWork(Object object) {
                    // Only a normal result refreshes the UI here; failures take the
                    // handleBackgroundThrowable path.
                    if ( !(object instanceof Throwable)) {
                        updateInstructions();
                        getUniversalPanel().setNavigationPanelEnabled(true);
                        setRunning(false);
                        if ( isPanelCompleted()) {
                            // On completion the step is marked done, the following related panels
                            // are enabled and the wizard moves on; otherwise Next is re-evaluated
                            // for another pass.
                            getUniversalPanel().setNavigationPanelComplete(WizardQuorumSelectionPanel.this, true);
                            c3Setup.setNextRelatedPanelsEnabled(true);
                            c3Setup.goToNextPanel();
                        } 
                        else {
                            getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
                        }
                    }
                }
            };
            dsw.execute();
        }
    }
    
    /**
     * Runs in the background before the panel is shown. Quorum size is read only once the wizard
     * has reached the database-import step, and the step is returned for panelPrepareInForeground
     * to use.
     */
    public Object panelPrepareInBackground() throws Exception
    {
        int wizardStep = C3Setup.getInstance().getBoxWizardStep();
        if ( wizardStep >= C3Setup.kWizardStepDbImport )
        {
            setQuorumSize();
        }
        // A wizard already at or past the recovery-card step treats this panel as done.
        mIsPanelCompleted = wizardStep >= C3Setup.kWizardStepRC;
        mCrypto3Controller.getRemoteAuthController().refreshPropertyValues();
        return wizardStep;
    }
    
    private Pair<Integer, Boolean> mPrepareForegroundToFinishPair = null;
    
    public void panelPrepareInForeground(Object object, ActionListener actionListener) throws Exception 
    {
        // A completed step gets a read-only card list.
        recoveryCardListing1.setListEnabled(!mIsPanelCompleted);
        int wizardStep = (Integer)object;
        boolean shouldResetOperation = false;
        // Below the database-import step the UI is left unsized and mPanels stays null.
        if ( wizardStep >= C3Setup.kWizardStepDbImport ) 
        {
            setCardListingAndQuorumUI();
            // Interrupt recovery if a remote authentication is interrupted
            if ( !isPanelCompleted()) {
                if ( !C3Setup.getInstance().isRemoteAuthEnabled()) 
                {
                    // Without remote authorization, any unfinished recovery is always reset when
                    // the panel opens.
                    shouldResetOperation = true; 
                }
                else 
                {
                    Crypto3RemoteAuthController rac = mCrypto3Controller.getRemoteAuthController();
                    // If ownership looks inconsistent, the operator either takes over or the
                    // window is disposed; declining stores a no-reset pair and returns at once.
                    if ( !rac.isOwnerOk() ) {
                        if ( !Feedback.question("Inconsistent wizard owner state for Remote Authorization.\n" +
                                 "It is possible that multiple wizards are running simulataneously.\n" +
                                 "It is also possible that wizard closed unexpectedly in the previous run.\n" +
                                 "Click yes to take wizard ownership and continue, no to quit.")) {
                            C3Setup.getInstance().disposeWindowRightNow();
                            mPrepareForegroundToFinishPair = new Pair<Integer, Boolean>(Integer.valueOf(wizardStep), Boolean.FALSE);
                            return;
                        }
                    }
                    
                    if ( !rac.isCryptoStateOk()) 
                    {
                        // The interrupted operation's name comes from the controller; answering
                        // yes schedules a reset in panelFinishInBackground, answering no disposes
                        // the window.
                        String inProgress = Crypto3RemoteAuthController.getName(rac.getInProgress());
                        String message = "This appliance was interrupted during " + inProgress + " via Remote Authorization. \n" + 
                                "The appliance was rebooted or otherwise interrupted.\n" +
                                " Click yes to reset the operation and continue, no to quit.";
                        if ( Feedback.question(message)) 
                        {
                            shouldResetOperation = true;
                        }
                        else
                        {
                            C3Setup.getInstance().disposeWindowRightNow();
                        }
                    }
                }
            }
        }
        // Passes the step and the reset choice to both finish methods, so this method must have
        // run before they do.
        mPrepareForegroundToFinishPair = new Pair<Integer, Boolean>(Integer.valueOf(wizardStep), Boolean.valueOf(shouldResetOperation));
    }
    
    public Object panelFinishInBackground() throws Exception
    {
        // A reset aborts the remote recovery before panelFinishInForeground checks whether a
        // recovery is started, so a reset always leads to a fresh selection.
        if ( mPrepareForegroundToFinishPair.getSecond() )
        {
            mCrypto3Controller.getRemoteAuthController().abortRecoveryOperation();    
        }
        return null;
    }

    /**
     * For an unfinished step past database import, a started recovery restores the stored quorum
     * and syncs the injection progress from the cards; otherwise the operator selects a new
     * quorum. In every other case only the instructions are refreshed.
     */
    public void panelFinishInForeground(Object result, ActionListener actionListener) throws Exception
    {
        // If not completed initialize quorum
        if ( !isPanelCompleted() ) 
        {
            if ( mPrepareForegroundToFinishPair.getFirst() >= C3Setup.kWizardStepDbImport ) 
            {
                if (mCrypto3Controller.getRemoteAuthController().isStartedRecovery()) 
                {
                    List<String> quorumIds = mCrypto3Controller.getRemoteAuthController().getQuorum();
                    
                    // The stored quorum must match the schema size, because
                    // setPostQuorumSelectionBehavior rebinds exactly that many panels.
                    assert(quorumIds.size() == mQuorumSize);
                    
                    setPostQuorumSelectionBehavior(quorumIds);
                    
                    // Fill in progress status 
                    mCrypto3Controller.syncInjectRecoveryPolicyKeysProgress( 
                            quorumIds, new KnownCardProvider(this, getRecoveryCardsMap()) );
                }
                else 
                {
                    setPreQuroumSelectionBehavior();
                }
            }
            else
            {
                updateInstructions();
            }
        }
        else 
        {
            updateInstructions();
        }
    }

    /**
     * Ownership taken by a Next run is released when the window closes, so a later wizard does not
     * find an inconsistent owner.
     */
    public Object panelPreDisposeWorkInBackground(UniversalPanel.WindowDisposeType wdt) throws Exception {
        if ( mCrypto3Controller.getRemoteAuthController().isOwnerSet() ) 
        {
            mCrypto3Controller.getRemoteAuthController().releaseOwner();
        }
        return null;
    }

    public void panelPreDisposeWorkInForeground(Object object, UniversalPanel.WindowDisposeType wdt) throws Exception { }
 
    // Event handling
    public void insertUpdate(DocumentEvent evt) {
        // Only the visible panel reacts; the status is cleared and Next is re-evaluated on each
        // keystroke.
        if (this.equals(getUniversalPanel().getCurrentDivisionPanel())) {
            getUniversalPanel().setStatusText("");
            getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
        }
    }
    
    public void removeUpdate(DocumentEvent evt) {
        if (this.equals(getUniversalPanel().getCurrentDivisionPanel())) {
            getUniversalPanel().setStatusText("");
            getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, isPanelValid() && isPanelEnabled());
        }
    }
    
    /**
     * Attribute-only changes do not change field text, so nothing is re-checked.
     */
    public void changedUpdate(DocumentEvent evt) {
    }

    public void focusGained(FocusEvent evt) {
    }
    
    public void focusLost(FocusEvent evt) {
        // Listeners were only added to fields inside the three card panels, so a parent
        // RecoveryCardPanel is expected here.
        RecoveryCardPanel rcp = (RecoveryCardPanel)CISwingUtilities.findParent(evt.getComponent(), RecoveryCardPanel.class);
        // Fields of a panel with no logical card are not validated, matching isPanelValid skipping
        // such panels.
        if ( rcp.getCrypto3LogicalRecoveryCard() != null ) 
        {
            ResponseX rx = rcp.validateField((JComponent)evt.getComponent());
            if (rx.isError()) {
                getUniversalPanel().setErrorText(rx.getMessage());
            }
            else {
                getUniversalPanel().setStatusText("");
            }
        }
    }
    
    /**
     * Components created in initComponents; the three card panels are always built, even when only
     * two are used.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JSeparator jSeparator1;
    private com.brilevel.components.keyrecovery.RecoveryCardListing recoveryCardListing1;
    private com.brilevel.components.crypto3.RecoveryCardPanel recoveryCardPanel1;
    private com.brilevel.components.crypto3.RecoveryCardPanel recoveryCardPanel2;
    private com.brilevel.components.crypto3.RecoveryCardPanel recoveryCardPanel3;
}
