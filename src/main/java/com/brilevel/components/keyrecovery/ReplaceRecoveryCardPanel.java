/*
 * A Swing panel that replaces one recovery card known to a DataFort with another card, in three
 * steps: pick the card to remove from a listing, select the inserted card as its replacement, then
 * authorize with a quorum of cards. setDataFort loads the known cards and registers a smart-card
 * listener whose events refresh the inserted-card views on the Swing event thread. confirm opens a
 * modal authorize dialog whose AuthorizeSwingWorker sends the replacement request with a
 * ReplacementCardProvider. When the replacement card is asked for and is not logged in, the
 * provider blocks its thread and opens an add-card dialog, where AuthenticateSwingWorker logs into
 * or initializes that card and then wakes the waiting thread. Closing a dialog while
 * m_abortTransaction is attached interrupts the worker and rolls back the transaction, and the
 * m_running_confirm and m_running_panelNewCard flags stop selection and refreshes from changing
 * state meanwhile.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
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

/**
 * Holds the chosen replacement in m_replacement, which confirm, both workers and the provider
 * read, so selectCard must set it before Authorize can be enabled.
 */
public class ReplaceRecoveryCardPanel
	extends javax.swing.JPanel
{
	/** Creates new form ReplaceRecoveryCardPanel */
	public ReplaceRecoveryCardPanel()
	{
		// initComponents must run first because the listeners below attach to components it
		// creates.
		initComponents();

        // The listing is given selection behavior 2; confirm and the authorize worker later read
        // one card from it through getSingleSelected.
        recoveryCardListing1.setSelectionBehavior( 2 );
        recoveryCardListing1.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged( javax.swing.event.ListSelectionEvent e)
            {
                 // Only the final event of a selection gesture re-evaluates the Authorize button,
                 // so intermediate adjusting events do not toggle it.
                 if ( !e.getValueIsAdjusting() ) {
                    checkConfirmButton();
                }
            }
        });
        // Every document change that panelNewCard reports reruns checkNewCard, which decides
        // whether that panel is ready.
        DocumentListener dl = new DocumentListener() {
            public void changedUpdate( DocumentEvent e ) {
                checkNewCard();
            }
            public void removeUpdate( DocumentEvent e ) {
                checkNewCard();
            }
            public void insertUpdate( DocumentEvent e ) {
                checkNewCard();
            }
        };
        panelNewCard.addDocumentListener( dl );
	}

    /**
     * Fetched and subscribed to in setDataFort; refreshInsertedCard and refreshNewCard dereference
     * it, so setDataFort must be called before they run.
     */
    NetAppSmartCardManager mNetAppSmartCardManager = null;



    /**
     * Attached to the authorize and add-card dialogs so that closing one of them by its window
     * frame stops the pending authorization: the running worker is interrupted and dropped, then
     * the DataFort's executor is asked to roll back. Any failure of the rollback, checked or not,
     * is only logged at debug level.
     */
    protected WindowAdapter m_abortTransaction = new WindowAdapter() {
        @Override
        public void windowClosing( WindowEvent evt )
        {
            // Without a DataFort there is no transaction to undo, so nothing is done.
            if ( m_df != null ) {
                if ( action != null ) {
                    action.interrupt();
                    action = null;
                }
                try {
                    m_df.getExecutor().tryMethod( Actions.df.db.kRollback );
                } catch ( com.brilevel.core.actions.ResponseException e2 ) {
                    Crypto2KeyHierarchy.mLogger.debug( "Couldn't roll back transaction", e2 );
                } catch ( Throwable t ) {
                    Crypto2KeyHierarchy.mLogger.debug( "Couldn't roll back transaction", t );
                }
            }
        }
    };
    private SwingWorkerX m_authorizeWorker;



	/**
	 * Builds both dialogs and the main panel with GroupLayout; the dialogs are only created here
	 * and are shown later by confirm and by ReplacementCardProvider.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
        dialogAuthorize = new javax.swing.JDialog();
        labelAuthorize = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        quorumSelectionPanel1 = new QuorumSelectionPanel();
        dialogAddCard = new javax.swing.JDialog();
        panelNewCard = new RecoveryCardPanel();
        labelNewCard = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        labelAddCard = new javax.swing.JTextPane();
        recoveryCardListing1 = new RecoveryCardListing();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        recoveryCardPanel1 = new RecoveryCardPanel();
        jLabel2 = new javax.swing.JLabel();
        buttonConfirm = new javax.swing.JButton();
        labelSelected = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel4 = new javax.swing.JLabel();
        buttonSelect = new javax.swing.JButton();
        labelSchema = new javax.swing.JLabel();

        dialogAuthorize.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Modal, so confirm's setVisible(true) call does not return until this dialog is hidden or
        // closed.
        dialogAuthorize.setModal(true);
        labelAuthorize.setText(" ");

        org.jdesktop.layout.GroupLayout dialogAuthorize_panelLayout = new org.jdesktop.layout.GroupLayout(dialogAuthorize.getContentPane());
        dialogAuthorize.getContentPane().setLayout(dialogAuthorize_panelLayout);
        dialogAuthorize_panelLayout.setHorizontalGroup(dialogAuthorize_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, dialogAuthorize_panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(dialogAuthorize_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, quorumSelectionPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, jSeparator3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, labelAuthorize, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE))
                .addContainerGap())
        );
        dialogAuthorize_panelLayout.setVerticalGroup(dialogAuthorize_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(dialogAuthorize_panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelAuthorize)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(quorumSelectionPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        dialogAddCard.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This panel is where the replacement card is logged into or initialized; its button runs
        // the AuthenticateSwingWorker installed by ReplacementCardProvider, and the confirm field
        // feeds the password match in checkNewCard.
        panelNewCard.setButtonText("Add Card");
        panelNewCard.setShouldShowConfirm(true);
        labelNewCard.setText(" ");
        jScrollPane1.setBorder(null);
        labelAddCard.setEditable(false);
        labelAddCard.setOpaque(false);
        jScrollPane1.setViewportView(labelAddCard);

        org.jdesktop.layout.GroupLayout dialogAddCard_panelLayout = new org.jdesktop.layout.GroupLayout(dialogAddCard.getContentPane());
        dialogAddCard.getContentPane().setLayout(dialogAddCard_panelLayout);
        dialogAddCard_panelLayout.setHorizontalGroup(dialogAddCard_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(dialogAddCard_panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(dialogAddCard_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE)
                    .add(labelNewCard, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE)
                    .add(panelNewCard, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 518, Short.MAX_VALUE))
                .addContainerGap())
        );
        dialogAddCard_panelLayout.setVerticalGroup(dialogAddCard_panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(dialogAddCard_panelLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(labelNewCard)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelNewCard, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 139, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
        jLabel1.setText("1. Select a Recovery Card to Remove by clicking");

        recoveryCardPanel1.setButtonText("Select");
        // The inserted-card panel is display only: its button, password field and progress bar are
        // hidden, and the separate Select button below acts on the card it shows.
        recoveryCardPanel1.setButtonVisible(false);
        recoveryCardPanel1.setPasswordFieldVisible(false);
        recoveryCardPanel1.setProgressBarVisible(false);
        jLabel2.setText("2. Identify a replacement Recovery Card by inserting the card and clicking select");

        buttonConfirm.setText("Authorize");
        // Stays disabled until checkConfirmButton sees both a card to remove and a chosen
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
        // Enabled by refreshInsertedCard only while a recovery card is inserted.
        buttonSelect.setEnabled(false);
        buttonSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonSelectActionPerformed(evt);
            }
        });

        labelSchema.setText("(Schema )");

        org.jdesktop.layout.GroupLayout panelLayout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jSeparator2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
                    .add(panelLayout.createSequentialGroup()
                        .add(jLabel4)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 124, Short.MAX_VALUE)
                        .add(buttonConfirm))
                    .add(panelLayout.createSequentialGroup()
                        .add(buttonSelect)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(labelSelected, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE))
                    .add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
                    .add(panelLayout.createSequentialGroup()
                        .add(jLabel1)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(labelSchema))
                    .add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
                    .add(jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
                    .add(jLabel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE))
                .addContainerGap())
        );
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(labelSchema))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(14, 14, 14)
                .add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel2)
                .add(7, 7, 7)
                .add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(buttonSelect)
                    .add(labelSelected))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jSeparator2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel4)
                    .add(buttonConfirm))
                .add(25, 25, 25))
        );
    }//GEN-END:initComponents

    /**
     * Prefix for the selection label; selectCard appends the replacement's display text to it,
     * giving "Current Selection: " followed by that text.
     */
    public static String LabelSelectPrefix = "Current Selection: ";
    private void buttonSelectActionPerformed( java.awt.event.ActionEvent evt)
    {
        selectCard();
    }

    /**
     * The card chosen to take the old card's place; set by selectCard and, for a new card, rebuilt
     * by ReplacementCardProvider.getRecoveryCardInfo from the typed label, domain and password.
     */
    private RecoveryCardInfo m_replacement = null;
    /**
     * Takes the card shown in the inserted-card panel as the replacement, refusing cards already
     * in the listing and asking before accepting an existing card whose security domain differs
     * from the other cards. Ignored while confirm is running, so the replacement cannot change
     * during authorization.
     */
    private void selectCard()
    {
        if ( m_running_confirm ) {
            return;
        }
        // Reads the card the display panel shows; Select is enabled only while refreshInsertedCard
        // has put a card there.
        RecoveryCardInfo rci = recoveryCardPanel1.getRecoveryCardInfo();
        if ( isValidReplacementCard( rci ) ) {
            // The domain question is skipped for cards that report isNew and when the existing
            // cards' definitive domain is empty; e.g. existing domain "A" and inserted card domain
            // "B" ask the question, and answering no leaves m_replacement unchanged.
            if ( !rci.isNew() &&
                 !m_currentSecurityDomain.equals( "" ) &&
                 !rci.getDomain().equals( m_currentSecurityDomain ) ) {
                if ( !Feedback.question(
                    "NetApp recommends Recovery Cards for an appliance have the same Security Domain for easy tracking.\n" +
                    "This card's Security Domain is '" + rci.getDomain() + "', while the other cards are '" + m_currentSecurityDomain + "'." +
                    " Add it anyway?" ) ) {
                    return;
                }
            }
            // Only now is the replacement recorded, so a refused or declined card leaves any
            // previous choice in place.
            m_replacement = rci;
            labelSelected.setText( LabelSelectPrefix + rci.getUserDisplay() );
            checkConfirmButton();
        } else {
            Feedback.show( "You cannot replace a Recovery Card with one already known to the appliance." );
        }
    }

    /**
     * A card is valid as a replacement only when its id string matches none of the cards in the
     * listing; e.g. with listed ids "a" and "b", a card with id "b" returns false. An empty
     * listing accepts any card.
     */
    public boolean isValidReplacementCard( RecoveryCardInfo rci )
    {
        String idStr = rci.getIdStr();
        List rcis = recoveryCardListing1.getRecoveryCards();
        for ( Iterator it = rcis.iterator(); it.hasNext(); ) {
            RecoveryCardInfo rci1 = (RecoveryCardInfo)it.next();
            if ( rci1.getIdStr().equals( idStr ) ) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The appliance this panel works on; null blanks the listing, quorum panel and schema label.
     */
    private DataFort m_df = null;
    /**
     * Security domain shared by the existing cards, as computed by
     * RecoveryCardInfo.getDefinitiveSecurityDomain; an empty string turns off the domain-mismatch
     * checks in selectCard and checkNewCard. It is assigned only when a non-null DataFort is set.
     */
    String m_currentSecurityDomain = null;
    /**
     * Binds the panel to a DataFort, or to none, reloading the known cards, the quorum panel, the
     * schema label and the shared domain, then refreshing the inserted-card view. Because of the
     * null check on the manager, the smart-card listener is registered only on the first call even
     * if this is called repeatedly. DataFort query failures propagate as ResponseException.
     */
    public void setDataFort( DataFort df ) throws ResponseException
    {
        if ( mNetAppSmartCardManager == null ) {
            mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
            mNetAppSmartCardManager.addActionListener( m_smartcardlistener );
        }
        m_df = df;
        if ( m_df != null ) {
            m_df.askRecoverySchemaMinimum();
            RecoveryCardInfo[] rcis = m_df.getRecoveryCardInfo();
            recoveryCardListing1.setRecoveryCards( rcis );
            quorumSelectionPanel1.setDataFort( df );
            labelSchema.setText( "(Recovery Schema: " + m_df.askRecoverySchema() + ")" );
            // Computed from the same array shown in the listing, so the warning and the listing
            // agree.
            m_currentSecurityDomain = RecoveryCardInfo.getDefinitiveSecurityDomain( Arrays.asList( rcis ) );
            checkConfirmButton();
        } else {
            recoveryCardListing1.setRecoveryCards( null );
            quorumSelectionPanel1.setDataFort( null );
            labelSchema.setText( "()" );
        }
        // Runs in both branches so the inserted-card panel and the Select button reflect the
        // reader's current state.
        refreshInsertedCard();
    }

    public DataFort getDataFort()
    {
        return m_df;
    }

    /**
     * Preselects the card to remove by its identifier string; the assert only fires when
     * assertions are enabled, otherwise a failed selection goes unnoticed here.
     */
    public void setCardToReplace( String s )
    {
        boolean rval = recoveryCardListing1.setSelected( s );
        assert rval;
    }

    /**
     * Shared refresh run on the Swing event thread: it always updates the inserted-card panel, and
     * also the add-card panel while that dialog is visible.
     */
    private Runnable m_refresh = new Runnable() {
        public void run() {
            refreshInsertedCard();
            if ( dialogAddCard.isVisible() ) {
                refreshNewCard();
            }
        }
    };
    /**
     * The refresh is posted with invokeLater so Swing components are touched only on the event
     * thread; events arriving while this panel is not visible are dropped.
     */
    protected ActionListener m_smartcardlistener = new ActionListener() {
        public void actionPerformed( ActionEvent evt ) {
            if ( isVisible() ) {
                SwingUtilities.invokeLater( m_refresh );
            }
        }
    };

    /**
     * Shows the first recovery card the manager reports in the display panel and enables Select;
     * with no card it clears the panel and disables Select. Skipped while confirm runs so the
     * display stays fixed during authorization. Card errors are logged at debug level and leave
     * the panel as it was.
     */
    public void refreshInsertedCard()
    {
        if ( m_running_confirm ) {
            return;
        }
        try {
            List drcs = mNetAppSmartCardManager.getDataRecoveryCards();
            if ( drcs.size() > 0 ) {
                // With several cards inserted, only the first one listed is offered for selection.
                DataRecoveryCard drc = (DataRecoveryCard)drcs.get( 0 );
                recoveryCardPanel1.setRecoveryCardInfo( new RecoveryCardInfo( drc ) );
                buttonSelect.setEnabled( true );
            } else {
                recoveryCardPanel1.setRecoveryCardInfo( null );
                buttonSelect.setEnabled( false );
            }
        } catch ( SmartCardException e ) {
         Crypto2KeyHierarchy.mLogger.debug( "", e );
        }
    }

    /**
     * Authorize is enabled only when confirm is not running, a card to remove is selected and a
     * replacement has been chosen; any one of these missing disables it.
     */
    protected void checkConfirmButton()
    {
        if ( m_running_confirm ||
             recoveryCardListing1.isSelectionEmpty() ||
             m_replacement == null ) {
            buttonConfirm.setEnabled( false );
        } else {
            buttonConfirm.setEnabled( true );
        }
    }

    private void buttonConfirmActionPerformed( java.awt.event.ActionEvent evt)
    {
        confirm();
    }

    /**
     * True from the start of confirm until its modal dialog returns; selectCard,
     * refreshInsertedCard and checkConfirmButton all check it.
     */
    private boolean m_running_confirm = false;
    /**
     * The authorize worker handed to the quorum panel; m_abortTransaction interrupts it when a
     * dialog is closed.
     */
    private SwingWorkerX action = null;
    /**
     * Starts step 3: hides the enclosing dialog if there is one, gives the quorum panel a new
     * AuthorizeSwingWorker and shows the authorize dialog. The statements after setVisible(true)
     * run only once that modal dialog is hidden or closed, so they clear the worker and flag and
     * then re-evaluate the Authorize button.
     */
    private void confirm()
    {
        m_running_confirm = true;
        buttonConfirm.setEnabled( false );

        // Read here only for the dialog text; AuthorizeSwingWorker reads the selection again when
        // it runs.
        RecoveryCardInfo oldCard = recoveryCardListing1.getSingleSelected();

        labelAuthorize.setText( "Replace " + oldCard.getUserDisplay() + " with " + m_replacement.getUserDisplay() );

        JDialog dialog = (JDialog) CISwingUtilities.findParent( this, JDialog.class);
		if (dialog != null) {
			dialog.setVisible( false );
		}
        quorumSelectionPanel1.refresh();
        // The worker is not started here; it is handed to the quorum panel, which decides when it
        // runs.
        action = new AuthorizeSwingWorker();
        quorumSelectionPanel1.setAction( action );
        // The field is reassigned to what makeStandardModalDialog returns, so the provider's later
        // invokeLater block works on that result.
        dialogAuthorize = CISwingUtilities.makeStandardModalDialog( dialogAuthorize );

        dialogAuthorize.setTitle("Authorize Recovery Card Replacement");
        // Attached before the dialog is shown, so a frame close during authorization triggers the
        // rollback.
        dialogAuthorize.addWindowListener( m_abortTransaction );
        dialogAuthorize.setVisible( true );

        action = null;
        m_running_confirm = false;
        checkConfirmButton();
    }

    private int m_numSelected = 0;
    private boolean m_running_authorize = false;
    protected void checkAuthorizeButton()
    {
    }

    /**
     * Worker for step 3: sends the replacement authorization to the DataFort and reports the
     * outcome. construct returns the old card on success or the caught exception, and finished
     * branches on the type of that value.
     */
    public class AuthorizeSwingWorker extends SwingWorkerX
    {
        public Object construct()
        {
            Object retval = null;
            try {
                RecoveryCardInfo old = recoveryCardListing1.getSingleSelected();
                // The chosen quorum cards are sent as their id strings; e.g. two selected cards
                // give a two-element list of ids.
                List sel = quorumSelectionPanel1.getQuorum();
                List strs = new ArrayList();
                for ( Iterator it = sel.iterator(); it.hasNext(); ) {
                    RecoveryCardInfo rci = (RecoveryCardInfo)it.next();
                    strs.add( rci.getIdStr() );
                }
                quorumSelectionPanel1.setReact( false );
                // The provider passed here supplies smart cards for requested ids, and its
                // getSmartCard can block the calling thread until the replacement card has been
                // authenticated in the add-card dialog.
                m_df.injectReplaceRecoveryCardAuthorization(
                        strs,
                        old.getIdStr(),
                        m_replacement.getIdStr(),
                        new ReplacementCardProvider() );
                // The old card doubles as the success marker that finished tests for.
                retval = old;
            } catch ( SmartCardException e ) {
                retval = e;
            } catch ( ResponseException e ) {
                retval = e;
            } catch ( Exception e ) {
                // Every failure, including a user cancel, is returned rather than thrown so
                // finished can classify it.
                retval = e;
            }
            return retval;
        }
        /**
         * Success shows which card replaced which, a cancel is only logged, and anything else is
         * logged and shown as an error, with specific wording for smart-card and appliance errors.
         * Afterwards the dialog enclosing panelNewCard is hidden.
         */
        public void finished()
        {
            Object out = getValue();
            boolean closeCardWindow = false;
            if ( out instanceof RecoveryCardInfo ) {
                RecoveryCardInfo old = (RecoveryCardInfo)out;
                Feedback.show( m_replacement.getUserDisplay() + " has replaced " + old.getUserDisplay() );
            } else if ( out instanceof UserCancelledException ) {
                Crypto2KeyHierarchy.mLogger.info("User cancelled.", (Exception)out );
            } else {
                // Only on failure does the add-card dialog keep its abort listener; on success or
                // cancel it is removed below, so a later close no longer rolls back.
                closeCardWindow = true;
                String msg = "There was an error during the authorization process.";
                if ( out instanceof Exception ) {
                    Exception e = (Exception)out;
                    // The checks run in order, so when both match, the later appliance message
                    // wins.
                    if ( out instanceof SmartCardException ) {
                        msg = "There was an error communicating with the smartcard.";
                    }
                    if ( out instanceof ResponseException ) {
                        msg = "There was an error communicating with the appliance.";
                    }
                    Crypto2KeyHierarchy.mLogger.error( msg, e );
                }
                Feedback.error( msg );
            }
            // When panelNewCard has no enclosing dialog, nothing is hidden.
            JDialog dialog = (JDialog)CISwingUtilities.findParent( panelNewCard, JDialog.class );
            if ( !closeCardWindow ) {
                dialogAddCard.removeWindowListener( m_abortTransaction );
            }
            if ( dialog != null ) {
                dialog.setVisible( false );
            }
        }
    }

    /**
     * Supplies cards to the DataFort during authorization: the replacement card is handled here,
     * and every other id goes to KnownCardProvider built on the quorum panel's card map.
     */
    public class ReplacementCardProvider
        extends KnownCardProvider
    {
        public ReplacementCardProvider()
        {
            super( quorumSelectionPanel1, quorumSelectionPanel1.getRecoveryCardsMap() );
        }
        /**
         * When the requested ids include the replacement and that card is absent or not logged in,
         * the authorize dialog is swapped for the add-card dialog on the event thread, and the
         * calling thread waits on its own monitor until AuthenticateSwingWorker sets
         * newRecoveryCard and notifies it. newRecoveryCard is what gets returned for the
         * replacement.
         */
        public NetAppSmartCard getSmartCard( List<String> recoveryCardIDs ) throws SmartCardException
        {
            if ( recoveryCardIDs.contains( m_replacement.getIdStr() ) ) {
                DataRecoveryCard drc = mNetAppSmartCardManager.getDataRecoveryCard( m_replacement.getIdStr() );
                if ( drc == null || !drc.isLoggedIn() ) {
                    // The monitor is taken before the dialog work is posted, so the worker's
                    // notify, which needs this same monitor, cannot happen before wait has
                    // released it.
                    final Thread curr = Thread.currentThread();
                    synchronized ( curr ) {
                        SwingUtilities.invokeLater( new Runnable() {
                            public void run() {
                                // The rollback listener moves from the authorize dialog to the
                                // add-card dialog, so from here on closing the add-card dialog is
                                // what aborts; hiding the modal authorize dialog also lets
                                // confirm's setVisible(true) return.
                                dialogAuthorize.removeWindowListener( m_abortTransaction );
                                dialogAuthorize.setVisible( false );
                                dialogAddCard = CISwingUtilities.makeStandardModalDialog( dialogAddCard );
                                dialogAddCard.setTitle( "Finish Replacement" );
                                labelNewCard.setText( m_replacement.getUserDisplay() + " has been authorized. Insert it now to finish the process." );
                                dialogAddCard.addWindowListener( m_abortTransaction );
                                // The worker gets the waiting thread so it can notify it once the
                                // card is ready.
                                panelNewCard.setAction( new AuthenticateSwingWorker( curr ) );
                                // Fills the add-card panel from the reader before the dialog
                                // opens.
                                refreshNewCard();
                                dialogAddCard.setVisible( true );
                            }
                        } );
                        try {
                            // Loops on newRecoveryCard, so a wakeup that happens before the card
                            // is set goes back to waiting.
                            while( newRecoveryCard == null ) {
                                 curr.wait();
                            }
                        } catch (InterruptedException e)
                        {
                        }
                    }
                }
                return newRecoveryCard;
            }

            // Requests that do not include the replacement are served by KnownCardProvider.
            return super.getSmartCard( recoveryCardIDs );
        }
        public List getRecoveryCards() {
            return super.getRecoveryCards();
        }

        /**
         * For the replacement's id, returns m_replacement with the add-card panel's progress bar
         * attached; a new card is first rebuilt from its id and password plus the label and domain
         * typed into the add-card panel, and the rebuilt object replaces m_replacement. Any other
         * id goes to KnownCardProvider.
         */
        public RecoveryCardInfo getRecoveryCardInfo( String cardId )
        {
            if ( m_replacement.getIdStr().equals( cardId ) ) {
                if ( m_replacement.isNew() ) {
                    RecoveryCardInfo rci = new RecoveryCardInfo(
                        m_replacement.getId(),
                        panelNewCard.getCardLabel(),
                        panelNewCard.getSecurityDomain(),
                        m_replacement.getPassword() );
                    rci.setProgressBar( panelNewCard.getProgressBar() );
                    m_replacement = rci;
                } else {
                    m_replacement.setProgressBar( panelNewCard.getProgressBar() );
                }
                return m_replacement;
            } else {
                return super.getRecoveryCardInfo( cardId );
            }
            
        }
    }

    /**
     * Set by AuthenticateSwingWorker.finished once the card is ready; after that refreshNewCard
     * and checkNewCard return right after marking the panel not ready.
     */
    private boolean m_running_panelNewCard = false;
    /**
     * Shows in the add-card panel the inserted card whose crypto-header id matches the replacement
     * and lets the panel react; if none matches, it shows the first inserted card with reacting
     * turned off. With no card inserted the panel is cleared, and card errors are ignored.
     */
    public void refreshNewCard()
    {
        // Readiness is cleared first; only checkNewCard sets it back.
        panelNewCard.setReady( false );
        if ( m_running_panelNewCard ) {
            return;
        }
        try
        {
            List drcs = mNetAppSmartCardManager.getDataRecoveryCards();
            if ( drcs.size() == 0 ) {
                panelNewCard.setRecoveryCardInfo( null );
                return;
            }
            labelAddCard.setText("");
            String myId = m_replacement.getIdStr();
            boolean found = false;
            for ( Iterator it = drcs.iterator(); it.hasNext(); ) {
                DataRecoveryCard drc = (DataRecoveryCard)it.next();
                // Matching compares each card's crypto-header id string with the replacement's id
                // string; e.g. with two cards inserted and the second matching, the second is
                // shown.
                if ( drc.getCryptoHeaderIdStr().equals( myId ) ) {
                    found = true;
                    panelNewCard.setReact( found );
                    panelNewCard.setRecoveryCardInfo( new RecoveryCardInfo( drc ) );
                    break;
                }
            }
            if ( !found ) {
                panelNewCard.setRecoveryCardInfo( new RecoveryCardInfo( (DataRecoveryCard)drcs.get(0) ) );
                panelNewCard.setReact( found );
            }
        }
        catch ( SmartCardException e )
        {
        }
    }

    /**
     * Decides whether the add-card panel is ready, returning at the first missing or invalid
     * input. A card that is not new only needs a password. A new card needs a non-empty label and
     * domain that pass the no-semicolon validators, a valid password, a confirmation and matching
     * passwords. Messages go to labelAddCard.
     */
    public void checkNewCard() {
        panelNewCard.setReady( false );
        if ( m_running_panelNewCard ) {
            return;
        }
        // With no password typed yet the panel stays not ready and no message is shown.
        if ( !panelNewCard.hasPassword() ) {
            return;
        }
        RecoveryCardInfo rci = panelNewCard.getRecoveryCardInfo();
        // A card that is not new only needs its password here; AuthenticateSwingWorker checks that
        // password against the card.
        if ( !rci.isNew() ) {
            panelNewCard.setReady( true );
            return;
        }
        String label = panelNewCard.getCardLabel();
        // Earlier messages are cleared, so only messages from this pass are shown.
        labelAddCard.setText("");
        // Empty fields return without a message, leaving the panel not ready.
        if ( "".equals( label ) ) {
            return;
        }

        Response response;
        response = InputValidatorFactory.noSemicolonValidation(
            InputValidatorFactory.kRecoveryCardLabel,
            label );
        if ( response.isError() ) {
            labelAddCard.setText(response.getDisplay() );
            return;
        }
        String domain = panelNewCard.getSecurityDomain();
        if ( "".equals( domain ) ) {
            return;
        }
        response = InputValidatorFactory.noSemicolonValidation(
            InputValidatorFactory.kSecurityDomain,
            panelNewCard.getSecurityDomain() );
        if ( response.isError() ) {
            labelAddCard.setText(response.getDisplay() );
            return;
        }
        // Only a warning: the checks continue, so a card with a different domain can still become
        // ready; e.g. existing domain "A" and typed "B" show the message and go on to the password
        // checks, where a later failure replaces the message.
        if ( !( "".equals ( m_currentSecurityDomain ) ) &&
             !domain.equals( m_currentSecurityDomain ) ) {
            labelAddCard.setText("Security Domain does not match existing cards: '" + m_currentSecurityDomain + "'." );
        }
        if ( !panelNewCard.hasPassword() ) {
            return;
        }
        String pwd = rci.getPassword();
        response = InputValidatorFactory.noSemicolonValidation(
            InputValidatorFactory.kPassword,
            pwd );
        if ( response.isError() ) {
            labelAddCard.setText(response.getDisplay() );
            return;
        }
        // Without a confirmation entry the panel stays not ready and no mismatch is reported.
        if ( !panelNewCard.hasConfirmPassword() ) {
            return;
        }
        if ( !panelNewCard.isMatchingPasswords() ) {
            labelAddCard.setText( "Passwords do not match." );
            return;
        }
        panelNewCard.setReady( true );
    }

    /**
     * Passed from AuthenticateSwingWorker to the thread waiting in
     * ReplacementCardProvider.getSmartCard; it is set just before that thread is notified.
     */
    private DataRecoveryCard newRecoveryCard = null;
    /**
     * Worker behind the add-card panel's button: readies the replacement card and, on success,
     * publishes it and wakes the thread waiting in ReplacementCardProvider.getSmartCard. On
     * failure a fresh worker is installed so the user can try again while that thread keeps
     * waiting.
     */
    public class AuthenticateSwingWorker extends SwingWorkerX
    {
        /**
         * The thread blocked in getSmartCard; its monitor is the one notified.
         */
        Thread m_waiting = null;
        public AuthenticateSwingWorker( Thread waiter )
        {
            m_waiting = waiter;
        }
        public Object construct()
        {
            // Clears the previous message on the event thread before the card is touched.
            SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    labelAddCard.setText("");
                }
            });
            Object retval = null;
            Object tmp = null;
            try {
                // The card is looked up by the replacement's id string, not taken from whichever
                // card the panel shows.
                DataRecoveryCard drc = mNetAppSmartCardManager.getDataRecoveryCard( m_replacement.getIdStr() );
                RecoveryCardInfo rci = panelNewCard.getRecoveryCardInfo();
                // An initialized card is logged into with the password typed in the panel; LOGIN_OK means
                // success. Otherwise the card is opened with the fixed string below, and then the
                // label, password and security domain typed by the user are written to it.
                if ( drc.isInitialized() ) {
                    int val = drc.authenticate( drc.getUser(), rci.getPassword() );
                    if ( val == DataRecoveryCard.LOGIN_OK ) {
                        tmp = drc;
                    } else {
                        tmp = new Integer( val );
                    }
                } else {
                    drc.authenticate( drc.getUser(), "DRTKN" );
                    drc.setUser( panelNewCard.getCardLabel(), rci.getPassword() );
                    drc.setCommentField( panelNewCard.getSecurityDomain() );
                    tmp = drc;
                }
                // Only a DataRecoveryCard result counts as success; an Integer login code or an
                // exception goes to the retry path below.
                if ( tmp instanceof DataRecoveryCard ) {
                    newRecoveryCard = drc;
                    // Synchronized on the same thread object the provider waits on, since notify
                    // requires holding that monitor.
                    synchronized ( m_waiting ) { m_waiting.notify(); }
                }
            } catch ( com.brilevel.components.smartcard.framework.SmartCardException e ) {
                tmp = e;

            } catch ( Exception e ) {
                tmp = e;
            }
            retval = tmp;
            // On any failure the panel gets a new worker for the same waiting thread and is
            // rechecked, so the user can correct the input and press the button again.
            if ( !( tmp instanceof DataRecoveryCard ) ) {
                SwingUtilities.invokeLater( new Runnable() {
                    public void run() {
                        panelNewCard.setAction( new AuthenticateSwingWorker( m_waiting) );
                        panelNewCard.setReact( true );
                        checkNewCard();
                    }
                });
            }
            return retval;
        }
        /**
         * Reports the outcome in labelAddCard. Success sets m_running_panelNewCard so later card
         * events and edits no longer reset the panel, a cancel is only logged, and other
         * exceptions show a generic card error, with exceptions that are not card errors also
         * logged as warnings.
         */
        public void finished()
        {
            Object out = getValue();
            String msg;
            // A null value leaves the panel unchanged.
            if ( out == null ) {
                return;
            }
            if ( out instanceof DataRecoveryCard ) {
                m_running_panelNewCard = true;
                return;
            }
            msg = "Error communicating with card. Remove it (if inserted) and insert it again.";
            if ( out instanceof SmartCardException ) {
                labelAddCard.setText(msg);
            } else if ( out instanceof UserCancelledException ) {
                Crypto2KeyHierarchy.mLogger.info("User cancelled.", (Exception)out );
            } else if ( out instanceof Exception ) {
                labelAddCard.setText(msg );
                Crypto2KeyHierarchy.mLogger.warn( "", (Exception)out );
            } else if ( out instanceof Integer ) {
                // Login codes map to messages: 1 gives "Password incorrect." by falling through
                // into case 3, 3 on its own gives "Password needed.", and any other code gives the
                // generic card error.
                int val = ((Integer)out).intValue();
                msg = "Password needed.";
                switch ( val ) {
                    case 1:
                    msg = "Password incorrect.";
                    // Falling thru on purpose
                    case 3:
                    labelAddCard.setText( msg );
                    break;
                    default:
                    labelAddCard.setText("Error communicating with card. Remove it (if inserted) and insert it again.");
                    break;
                }
            }
        }
        public void start() { super.start(); }
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton buttonConfirm;
    private javax.swing.JButton buttonSelect;
    private javax.swing.JDialog dialogAddCard;
    private javax.swing.JDialog dialogAuthorize;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JTextPane labelAddCard;
    private javax.swing.JLabel labelAuthorize;
    private javax.swing.JLabel labelNewCard;
    private javax.swing.JLabel labelSchema;
    private javax.swing.JLabel labelSelected;
    private RecoveryCardPanel panelNewCard;
    private QuorumSelectionPanel quorumSelectionPanel1;
    private RecoveryCardListing recoveryCardListing1;
    private RecoveryCardPanel recoveryCardPanel1;
    // End of variables declaration//GEN-END:variables
	
    public static void main( String[] args ) {
        // Standalone launcher: initializes commands and logging, starts the smart-card manager,
        // then on the event thread logs into the DataFort named by the first argument or by a
        // default host and shows this panel in a frame.
        DFCommand.initialize();
        SystemInformation.setLogger( "gm" );
        SystemInformation.dumpProperties();
        try {
            // If the card manager fails to start, the error is printed and startup continues.
            NetAppSmartCardManager.getInstance().start();
        } catch (SmartCardException sce) {
            StandardException.print(sce);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

                JFrame frame = new JFrame();
                String host = "datafort-test.example";
                // The first argument, when given, overrides the default host.
                if ( args.length > 0 ) {
                    host = args[0];
                }
                try {
                    DataFort df = DataFortFactory.getDataFort( null, host );
                    // A failed login exits with status -1 before any window is shown.
                    if ( !df.authenticate( "admin", "DATAFORT_ADMIN", "PASSWORD_PLACEHOLDER" ) ) {
                        System.err.println( "could not log into df " + host );
                        System.exit( -1 );
                    }
                    FrontFrame.setFrontFrame( frame );
                    CISwingUtilities.standardSetup();

                    ReplaceRecoveryCardPanel c = new ReplaceRecoveryCardPanel();
                    // setDataFort must run before the panel is shown, since it connects the
                    // smart-card manager that the refresh methods use.
                    c.setDataFort( df );
                    
                    frame.setDefaultCloseOperation( javax.swing.JFrame.EXIT_ON_CLOSE );
                    frame.add( c );
                    frame.pack();
                    frame.setVisible(true);
                } catch ( Exception e ) {
                    System.out.println( e.getMessage() );
                    e.printStackTrace();
                }
            }
        });
	}
	
}
