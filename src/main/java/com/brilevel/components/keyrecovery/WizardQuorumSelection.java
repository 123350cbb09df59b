/*
 * Lets an operator pick a quorum of two or three recovery cards and binds each chosen card to a
 * card panel, then runs one queued background action with that quorum: injecting recovery policy
 * keys, injecting a cluster token into the newest cluster member, or just recording the quorum.
 * setParent and setDataFort must be called first, since they supply the parent panel, quorum size,
 * card list and remote-authorization state; setRecovery or setCluster then queues the action in
 * m_call. runAction moves m_call into m_runningCall and starts it, and the action's finished()
 * either calls setFinished or queues a fresh action for a retry. A worker that needs input blocks
 * in promptInfo or promptError on promptLock until the next runAction call answers it. With remote
 * authorization the quorum and an in-progress marker are saved on the controller, and a later
 * setDataFort that finds "recoveryR" or "clusterR" restores that quorum and runs without user
 * selection.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.setup.FinalCommandsMethod;
import com.brilevel.components.setup.PrefsRecoveryCardHandler;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardStatusWordException;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.Crypto2Controller;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.GenericWizard;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/** The quorum selection panel. Allows selection of Recovery Cards.
 * Injections of recovered secret share to the controller is also done here.
 */
public class WizardQuorumSelection extends JPanel implements StatusDisplay {

    /**
     * Shown when a cluster remote-authorization prepare succeeds and when setDataFort resumes a
     * saved remote-authorization session; setInstructions then wraps it in REMOTE_AUTH_PREFIX and
     * REMOTE_AUTH_POSTFIX.
     */
    private static final String CLUSTER_RA_INSTRUCTIONS = "Insert Recovery Card, enter password, and press next.";
    /**
     * Prefix and postfix surround the quorum size, so a size of 3 gives "Select 3 Recovery
     * Officers by inserting the cards..." followed by one of the two postfixes below.
     */
    private static final String SELECT_QUORUM_PREFIX = "Select ";
    private static final String SELECT_QUORUM_POSTFIX = " Recovery Officers by inserting the cards or clicking on their names.\n"
      + "Use Ctrl to select more than one.  You may enter passwords now (Optional).  Then click Next.\n";
    /**
     * The standalone postfix is used by setDataFort and cancelEnableRemoteAuth, and the cluster
     * postfix by setRememberQuorum.
     */
    private static final String SELECT_QUORUM_STANDALONE_POSTFIX = "Note: You will have to cancel the wizard to select different cards after clicking Next.";
    private static final String SELECT_QUORUM_CLUSTER_POSTFIX = "Card actions occur on final panel.";
    /**
     * Shown by setFinished in manual mode once Next is enabled.
     */
    private static final String CLICK_TO_ADVANCE = "Recovery Officer operations complete. Click Next to Advance.";
    /**
     * Applied by setInstructions and startProgress to every message while remoteAuthEnabled is
     * true.
     */
    private static final String REMOTE_AUTH_PREFIX = "Remote Authorization Enabled:  ";
    private static final String REMOTE_AUTH_POSTFIX = "\nIf done, close the wizard to allow other administrators to employ Recovery Officers.";

    /**
     * Last instruction text, including any remote-authorization wrapping; statusError appends to
     * it without changing it, so a new error replaces the previous error instead of piling up.
     */
    private String mInstructions = "";
    private Color infoColor = null;

    public static final Color ERROR_COLOR = Color.RED;
    /**
     * Monitor shared by a worker waiting in getPromptAnswer and runAction, which sets the answer
     * and notifies under it.
     */
    private Object promptLock = new Object();
    /**
     * Taken from the appliance's recovery schema minimum in setQuorumSize and used only in
     * instruction text; getQuorumSize reports m_panels.length instead.
     */
    private int m_quorumSize = 0;
    /**
     * True while a worker is blocked in getPromptAnswer; runAction checks it to know that it must
     * deliver an answer.
     */
    private boolean waiting = false;
    private boolean hasAnswer = false;
    /**
     * Answer handed back to the waiting worker: runAction sets it to "checkrci", and it is cleared
     * before each wait.
     */
    private String m_answer = null;

    /** The provider of card I/O.
     */
    private NetAppSmartCardManager mNetAppSmartCardManager = null;

    /**
     * Card panels forming the quorum, of length 2 or 3 and filled in index order; it stays null
     * until setDataFort calls setQuorumSize, and refreshSelected, setRememberQuorum and getQuorum
     * dereference it.
     */
    private RecoveryCardPanel m_panels[] = null;
    /**
     * Starts true so the constructor's closing setReact(false) is not skipped by setReact's
     * equality check and really disables the child components.
     */
    private boolean m_react = true;
    /**
     * Once set by setFinished it is never cleared here, and setParentEnabled then keeps the
     * parent's button enabled whatever it is asked.
     */
    private boolean m_finished = false;
    /**
     * Must be set through setParent before any status method runs, because setInstructions,
     * startProgress and statusError dereference it.
     */
    com.brilevel.components.setup.QuorumSelectionPanel parent = null;

    /**
     * The appliance being recovered, or the existing member when adding to a cluster; setDataFort
     * sets it and every later method depends on it.
     */
    DataFort m_df = null;
    /**
     * m_racc is the remote-authorization controller of m_df. m_racc2 belongs to the newest cluster
     * member and is set only when setCluster queues a cluster injection. cancelEnableRemoteAuth
     * aborts on both.
     */
    RemoteAuthController m_racc = null;
    RemoteAuthController m_racc2 = null;

    /**
     * Action waiting for runAction; null when nothing is queued. The shared password listener
     * shows "Press Next to continue." only while it is null.
     */
    private volatile SwingWorkerX m_call = null;
    /**
     * Action currently running; each worker's finished() clears it, and while it is set setRunning
     * keeps Back disabled.
     */
    private volatile SwingWorkerX m_runningCall = null;
    /**
     * Selects between the cluster prepare path and the recovery remote path in
     * enableRemoteAuthorization.
     */
    boolean isCluster = false;
    /**
     * Cluster members from setCluster; the last element is treated as the member being added by
     * setCluster and by both cluster workers.
     */
    List dfs = null;
    /**
     * While true, runAction returns at once and refreshSelected does not rebind cards; error paths
     * set it to lock the panel until the wizard is left.
     */
    private boolean m_running = false;
    /**
     * Non-null puts the panel in automated mode: refreshSelected fills passwords from the
     * preferences, and both refreshSelected and setFinished call parent.doAction without the user.
     */
    PrefsRecoveryCardHandler mPrch = null;
    /**
     * remoteAuthEnabled means a quorum is saved for remote authorization and messages get wrapped;
     * remoteAuthAllowed gates the enable button; fromRemoteAuth marks a resumed session and keeps
     * Back disabled through setBackEnabled.
     */
    boolean remoteAuthEnabled = false;
    boolean remoteAuthAllowed = false;
    boolean fromRemoteAuth = false;

//postproc-generated-variables-start

    private JButton buttonEnableRemoteAuth;
    private JLabel jLabel1;
    private RecoveryCardListing recoveryCardListing1;
    private RecoveryCardPanel recoveryCardPanel1;
    private RecoveryCardPanel recoveryCardPanel2;
    private RecoveryCardPanel recoveryCardPanel3;

//postproc-generated-variables-end

    /** Creates new form WizardQuorumSelection */
    public WizardQuorumSelection()
    {
        // Has to run before the statements below because they use the components it creates.
        initComponents();


        // Selection behavior 3 is the normal mode here; enableRemoteAuthorization and session
        // resume switch to 4, and cancelEnableRemoteAuth switches back to 3.
        recoveryCardListing1.setSelectionBehavior( 3 );
        recoveryCardListing1.addListSelectionListener( new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Skips intermediate events while the selection is still changing, so cards
                    // are rebound once per final selection.
                    if ( ! e.getValueIsAdjusting() )
                        refreshSelected();
                }

            } );

        recoveryCardPanel1.setVerifyMode( true );
        recoveryCardPanel2.setVerifyMode( true );
        recoveryCardPanel3.setVerifyMode( true );

        // One listener is shared by the three card panels and shows the hint only when no action
        // is queued in m_call.
        ActionListener passwordValidListener = new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    if ( null == m_call )
                        statusError( "Press Next to continue." );
                }

            };

        recoveryCardPanel1.setPasswordValidListener( passwordValidListener );
        recoveryCardPanel2.setPasswordValidListener( passwordValidListener );
        recoveryCardPanel3.setPasswordValidListener( passwordValidListener );

        // Lets the listing report its status through this panel's StatusDisplay methods, which
        // route to the parent.
        recoveryCardListing1.setStatusDisplay( this );

        // WARNING: MUST BE LAST (disables everything)
        setReact( false );
    }

    /**
     * Keeps the wrapped text in mInstructions so that statusError can later append an error below
     * it.
     */
    private void setInstructions(String instructions) {
        if ( remoteAuthEnabled )
            this.mInstructions = REMOTE_AUTH_PREFIX + instructions + REMOTE_AUTH_POSTFIX;
        else
            this.mInstructions = instructions;
        parent.setInstructions(this.mInstructions);
    }

    /**
     * Same wrapping as setInstructions, but the text goes to the parent's progress display and
     * also becomes the base for later errors.
     */
    private void startProgress(String message)
    {
        if ( remoteAuthEnabled )
            this.mInstructions = REMOTE_AUTH_PREFIX + message + REMOTE_AUTH_POSTFIX;
        else
            this.mInstructions = message;
        parent.startProgress(this.mInstructions);
    }

    public void statusInfo( String message )
    {
        setInstructions( message );
    }

    /**
     * Shows the current instructions with the message on a new line; mInstructions itself is left
     * unchanged.
     */
    public void statusError( String message )
    {
        String text = mInstructions;
        parent.setInstructions(text + "\n" + message );
    }

    public void statusClear(){
    }

    /**
     * Called from a worker thread; blocks until runAction answers. The runnable runs on the event
     * thread, unlocks the panel and shows the message so the user can act and press Next.
     */
    public String promptInfo( final String message ){
        return getPromptAnswer( new Runnable(){
                public void run(){
                    setRunning( false );
                    statusInfo( message );
                }
            } );
    }

    public String promptError( final String message ){
        return getPromptAnswer( new Runnable(){
                public void run(){
                    setRunning( false );
                    statusError( message );
                }
            });
    }

    /**
     * Schedules r on the event thread and waits on promptLock. runAction must take promptLock to
     * notify, and wait releases it, so the answer can't be sent before the wait begins. Calling
     * this on the event thread would hang it, because r and runAction could then never run.
     */
    private String getPromptAnswer( Runnable r ){
        m_answer = null;
        synchronized( promptLock ){
            waiting = true;
            try {
                SwingUtilities.invokeLater( r );
                promptLock.wait();
            }
            catch( InterruptedException e )
            {
                // On interruption the method still returns m_answer, which is normally still null
                // at that point.
                Crypto2KeyHierarchy.mLogger.debug( "Prompt was interrupted.", e );
            }
            return m_answer;
        }
    }

    /** Get whether this panel reactive to user input.
     */
    public boolean getReact() {
        return m_react;
    }

    /** Set whether this panel reactive to user input.
     */
    public void setReact(boolean react) {
        // The equality check avoids pushing the same state to the children again; see the note on
        // m_react.
        if ( m_react == react )
            return;
        m_react = react;

        // All three panels are updated even when the quorum is two and the third panel is hidden.
        recoveryCardPanel1.setReact( m_react );
        recoveryCardPanel2.setReact( m_react );
        recoveryCardPanel3.setReact( m_react );
        recoveryCardListing1.setReact( m_react );
    }

    /** Get whether the final panel is complete with its tasks.
     */
    public boolean isFinished() {
        return m_finished;
    }

    /**
     * Marks the panel done. When remote authorization was on, the parent is told it finished and
     * the flag is cleared, so later messages are no longer wrapped. In manual mode Next and Back
     * are enabled and the remote button is disabled; in automated mode the parent's action runs
     * immediately.
     */
    private void setFinished()
    {

        m_finished = true;
        if( remoteAuthEnabled )
        {

            parent.setRemoteAuthFinished(true);
            remoteAuthEnabled = false;
        }
        if ( null == mPrch )
        {
            parent.setButtonEnabled( true );
            buttonEnableRemoteAuth.setEnabled( false );
            setBackEnabled( true );
            statusInfo( CLICK_TO_ADVANCE );
        }
        else
            parent.doAction(); // Automate completely once credentials are good
    }

    /** Update the recovery cards drive listing.
     */
    public void refresh() {

        recoveryCardListing1.refreshCards();
    }

    /** Bind selected Recovery Cards to the quorum of panels they are selected as members of.
     */
    public void refreshSelected() {
        // Bindings are frozen while an action runs or while the panel is not reactive.
        if( m_running  || !m_react )
            return;

        // bound[j] records whether panel j has received a card in this pass; bps counts the panels
        // bound.
        boolean[] bound = new boolean[m_panels.length];

        for (int i = 0; i < m_panels.length; i++)
        {
            bound[i] = false;
        }
        List unplaced = new ArrayList(3);
        int bps = 0;

        // Iterates the listing's selected cards in the order getSelectedPreferInserted returns
        // them.
        Iterator it = recoveryCardListing1.getSelectedPreferInserted().iterator();

        while ( it.hasNext() ) {

            RecoveryCardInfo info = (RecoveryCardInfo) it.next();
            boolean placed = false;
            // First pass: each card goes back to the panel recorded by bind as its binding hint,
            // so cards already bound don't move between panels when the selection changes.
            Object bindingHint = info.getBindingHint();

            if ( null != bindingHint && bindingHint instanceof RecoveryCardPanel ) {

                RecoveryCardPanel rcp = (RecoveryCardPanel) bindingHint;

                // A card whose hinted panel is already taken, or is not in m_panels (the third
                // panel when the quorum is two), stays unplaced.
                for ( int j = 0; j < m_panels.length; j++) {
                    if ( m_panels[j] == rcp )
                    {
                        if ( !bound[j] )
                        {
                            bind( info, rcp );
                            bound[j] = true;
                            bps++;
                            placed = true;
                        }
                        break;
                    }
                }
            }
            if ( !placed )
                unplaced.add( info );
            // Stops as soon as every panel is full; any further selected cards are neither bound
            // nor queued.
            if ( bps == m_panels.length )
                break;
        }
        // Second pass fills free panels in index order. Example with three panels: A hints panel 2
        // and B also hints panel 2, while C has no hint. A takes panel 2, then B goes to panel 1
        // and C to panel 3.
        it = unplaced.iterator();
        while ( it.hasNext() ) {

            if ( bps == m_panels.length )
                break;
            RecoveryCardInfo info = (RecoveryCardInfo) it.next();
            for ( int j = 0; j < m_panels.length; j++) {

                if ( !bound[j] ) {

                    bind ( info, m_panels[j] );
                    bps++;
                    bound[j] = true;
                    break;
                }
            }
        }
        // Clears panels that got no card, so card info from an earlier selection does not remain.
        for (int j = 0; j < m_panels.length; j++)
        {
            if (!bound[j])
                m_panels[j].setRecoveryCardInfo( null );
        }


        // Manual mode: Next and the remote-authorization button require a full quorum, and the
        // button also requires remote authorization to be allowed and not already enabled.
        if( null == mPrch ) {

            setParentEnabled( bps == m_panels.length );
            buttonEnableRemoteAuth.setEnabled( bps == m_panels.length && !remoteAuthEnabled && remoteAuthAllowed );
        }
        else {
            // Automated mode needs a full quorum; otherwise the shortfall is logged and nothing
            // further happens until the next selection change.
            if ( bps != m_panels.length ) {
                GenericWizard.mLogger.fatal( "Smoketest mode set but not enough cards found: "+bps+" of "+m_panels.length+" found" );
                return;
            }
            // Each bound card's password is looked up in the preferences by card id string.
            for (int j = 0; j < m_panels.length; j++) {
                RecoveryCardInfo rci = m_panels[j].getRecoveryCardInfo();
                RecoveryCardInfo rciFromPrefs = mPrch.getRCI( rci.getIdStr() );
                m_panels[j].setPassword( rciFromPrefs.getPassword() );
            }
            parent.doAction(); // Automate completely once credentials are good
        }
    }

    /**
     * Attaches the card info and its card I/O object to the panel and records the panel as the
     * card's hint for the next refreshSelected. It depends on the smart card manager obtained in
     * setDataFort.
     */
    void bind( RecoveryCardInfo rci, RecoveryCardPanel p)
    {
        p.setRecoveryCardInfo( rci );
        p.setCardProviderObject( mNetAppSmartCardManager.getDataRecoveryCard( rci.getIdStr() ) );
        rci.setBindingHint( p );
    }

    /**
     * Once finished, the parent's button stays enabled whatever enable says.
     */
    void setParentEnabled( boolean enable) {

        if ( m_finished )
            parent.setButtonEnabled( true );
        else
            parent.setButtonEnabled( enable );
    }

    /** Set the parent QuorumSelectionPanel.
     */
    public void setParent( com.brilevel.components.setup.QuorumSelectionPanel parent ) {

        this.parent = parent;
    }

    /** Set the data fort which will be queried for card status.
     *  If null passed in, the card listing is cleared.
     */
    public void setDataFort( DataFort df ) {

        // Cleared on each call; it becomes true again only when the controller reports a saved
        // session below.
        fromRemoteAuth = false;
        m_df = df;
        if ( null != df ) {
            try {
                // Quorum size comes from the appliance's recovery schema minimum and also builds
                // m_panels. For a minimum of 2 the text reads "Select 2 Recovery Officers ..."
                // plus the standalone note.
                setQuorumSize( m_df.askRecoverySchemaMinimum() );

                statusInfo( SELECT_QUORUM_PREFIX +
                            Integer.toString( m_quorumSize )
                            + SELECT_QUORUM_POSTFIX
                            + SELECT_QUORUM_STANDALONE_POSTFIX );

                mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();

                // Loads the card list from the appliance, then refreshes the listing explicitly so
                // the first display is correct.
                recoveryCardListing1.setRecoveryCards( df.getRecoveryCardInfo() );

                // explicitly, initial listing and reset of {action,status} line
                recoveryCardListing1.refreshCards();

                if ( m_df.isRemoteAuthorizationCapable() )
                {
                    m_racc = m_df.getCryptoController().getRemoteAuthController();
                    buttonEnableRemoteAuth.setVisible( true );
                    remoteAuthAllowed = true;

                    // A saved session is resumed only when remote authorization is enabled on the
                    // controller and the in-progress marker is "recoveryR" or "clusterR".
                    if( m_racc.isRemoteAuthorizationEnabled() )
                    {

                        String prog = m_racc.getInProgress();
                        if( "recoveryR".equals( prog ) || "clusterR".equals( prog ) )
                        {
                            remoteAuthEnabled = true;
                            fromRemoteAuth = true;
                        }
                    }

                    // Resume: the enable button stays off, and the quorum saved on the controller
                    // is selected in behavior 4. The saved quorum is expected to match the number
                    // of panels.
                    if ( remoteAuthEnabled )
                    {
                        buttonEnableRemoteAuth.setEnabled( false );
                        List l = m_racc.getQuorum();
                        assert (l.size()==m_panels.length);
                        recoveryCardListing1.setSelectionBehavior( 4 );
                        recoveryCardListing1.setRecoveryCards(m_df.getRecoveryCardInfo());
                        recoveryCardListing1.setSelected( l );
                        recoveryCardListing1.refreshCards();
                        statusInfo(CLUSTER_RA_INSTRUCTIONS);
                    }

                    // Queues one more listing refresh to run after the events already pending on
                    // the event thread.
                    javax.swing.SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            recoveryCardListing1.refreshCards();
                        }
                    });
                }
                else
                {
                    // Without remote-authorization support the button is hidden and m_racc is
                    // cleared, so beforeClose releases nothing.
                    buttonEnableRemoteAuth.setVisible( false );
                    m_racc = null;
                }
            }
            catch (ResponseException ex) {
                Helpers.handleException(ex);
                statusError("There was an error communicating with the appliance.   Exit the Wizard and rerun.");
                setRunning(true);
            }
        }
        else
            recoveryCardListing1.setRecoveryCards( null );
    }

    /**
     * Only sizes 2 and 3 are expected. For 2 the third panel is hidden, sized to zero and left out
     * of m_panels, and the minimum and preferred sizes are reset to null so the layout no longer
     * reserves room for it.
     */
    private void setQuorumSize( int quorumSize ) {
        m_quorumSize = quorumSize;
        assert ( quorumSize == 2 || quorumSize == 3 );
        m_panels = new RecoveryCardPanel[quorumSize];
        m_panels[0] = recoveryCardPanel1;
        m_panels[1] = recoveryCardPanel2;
        if ( m_panels.length > 2 ) {

            m_panels[2] = recoveryCardPanel3;
            recoveryCardPanel3.setVisible( true );
        }
        else {

            recoveryCardPanel3.setVisible( false );
            recoveryCardPanel3.setSize( new Dimension( 0,0) );
            this.setMinimumSize( null );
            this.setPreferredSize( null );
        }
    }

    /** Get the number of recovery cards which must be selected.
     */
    public int getQuorumSize() {
        // Returns 0 until setDataFort has set a quorum size.
        if ( null == m_panels ) return 0;
        return m_panels.length;
    }

    /** Configure for use during recovery or cluster add.
     * This method triggers the use of the quorum selected for full backup recovey.
     * @param cluster the cluster using the recovered keys
     */
    public void setRecovery( Cluster cluster ) {

        // Needs m_df from setDataFort. Already recovered with a one-member cluster: done at once.
        // Already recovered with more members: just remember the quorum. Otherwise a recovery
        // injection is queued.
        isCluster = false;
        try {
            if ( m_df.getCryptoController().isCryptoRecovered() ) {
                if ( cluster.getDataForts().size() == 1) {
                    // No clustering in progress and this dataformt is configured.
                    setFinished();
                }
                else
                    setRememberQuorum(); // until we inject secret for cluster dataforts being configured - ie. there are more and we have a client to configure.
            }
            else {

                m_call = new RecoveryWizardSecretShareInjection();
                // Remote authorization is turned off for multi-member clusters; for a single
                // appliance it stays allowed only when the license query passes.
                if ( cluster.getDataForts().size() > 1 ) {

                    buttonEnableRemoteAuth.setVisible( false );
                    remoteAuthAllowed = false;
                }
                else if ( remoteAuthAllowed ) {

                    m_df.askLicenseFeatures();
                    remoteAuthAllowed = m_df.hasSecureViewLicense();
                }

                // A resumed session at this point is expected to be a recovery session.
                assert( !remoteAuthEnabled
                        || m_racc.getInProgress().equals( "recoveryR" ) );
                // Deferred to the event thread so that binding happens after pending events. A
                // resumed session then starts the injection without waiting for Next.
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Make the correct card selected - ie. disable listing
                        refreshSelected();
                        if ( remoteAuthEnabled )
                            runAction();
                    }
                });
            }
        }
        catch (ResponseException ex) {
            Helpers.handleException(ex);
            statusError("There was an error communicating with the appliance.   Exit the Wizard and rerun.");
            setRunning(true);
        }
    }

    /** Configure for use during remote authorization enabled initalize.
     * @param cluster the cluster being initialized
     */
    public void setCluster( Cluster cluster ) {

        // The last cluster member is the one being added. A session is resumed only for the
        // "clusterR" marker; if m_df lacks remote-authorization support, m_racc keeps its earlier
        // value.
        isCluster = true;
        dfs = cluster.getDataForts();
        try {
            if ( m_df.isRemoteAuthorizationCapable() ) {

                m_racc = m_df.getCryptoController().getRemoteAuthController();
                if ( m_racc.isRemoteAuthorizationEnabled() ) {

                    String prog = m_racc.getInProgress();
                    if( "clusterR".equals( prog ) ) {
                        remoteAuthEnabled = true;
                        fromRemoteAuth = true;
                    }
                }
            }
            DataFort df = (DataFort) dfs.get( dfs.size() - 1 );
            remoteAuthAllowed = false;
            // Injection is possible only when fewer than two members are being added, both
            // appliances support remote authorization and m_df is initialized. Example: initial
            // size 1 and target 2 gives 1 and qualifies; a target of 3 gives 2 and falls back to
            // setRememberQuorum.
            if ( ( cluster.getTargetSize() - cluster.getInitialSize() ) < 2
                 && m_df.isRemoteAuthorizationCapable() && df.isRemoteAuthorizationCapable() && ( !m_df.isUnInitialized() ) ) {

                m_df.askClusterList();
                df.askClusterList();
                // If both appliances already list each other as cluster members, the work is
                // already done and the panel finishes at once.
                if ( m_df.askHasClusterMember( df.getIp() ) && df.askHasClusterMember( m_df.getIp() ) ) {

                    setFinished();
                }
                else {

                    // Otherwise a cluster injection is queued and the new member's controller is
                    // kept for aborts. Remote authorization stays allowed when resuming, or when
                    // both appliances pass the license query.
                    m_call = new ClusterWizardSecretShareInjection();
                    m_racc2 = df.getCryptoController().getRemoteAuthController();

                    if ( remoteAuthEnabled )
                        remoteAuthAllowed = true;
                    else {
                        m_df.askLicenseFeatures();
                        df.askLicenseFeatures();
                        remoteAuthAllowed = m_df.hasSecureViewLicense() && df.hasSecureViewLicense();
                    }
                }
            }
            else
                setRememberQuorum();

            // We depend on the above
            assert( !(remoteAuthEnabled && !(remoteAuthAllowed)) );
            // Checks that a resumed session here is a cluster session.
            assert( !remoteAuthEnabled
                    || m_racc.getInProgress().equals( "clusterR" ) );
            // Same deferred binding as in setRecovery, with automatic start when resuming.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Make the correct card selected - ie. disable listing
                    refreshSelected();
                    if ( remoteAuthEnabled )
                        runAction();
                }
            });

        }
        catch (ResponseException ex) {
            Helpers.handleException(ex);
            statusError("There was an error communicating with the appliance.   Exit the Wizard and rerun.");
            setRunning(true);
        }
    }

    /**
     * Hides remote authorization and the card panels' progress bars and queues RememberQuorum;
     * runAction finishes that action straight away instead of starting it, so no card work happens
     * on this panel.
     */
    protected void setRememberQuorum() {
        buttonEnableRemoteAuth.setVisible( false );
        for (int i = 0; i < m_panels.length; i++) {

            m_panels[i].setProgressBarVisible( false );
        }
        statusInfo( SELECT_QUORUM_PREFIX
                    + Integer.toString( m_panels.length )
                    + SELECT_QUORUM_POSTFIX
                    + SELECT_QUORUM_CLUSTER_POSTFIX );

        m_call = new RememberQuorum();
    }

    /** Get the quorum chosen.
     */
    public List<RecoveryCardInfo> getQuorum() {

        // Requires setDataFort. Picks selected cards with known passwords first, then fills the
        // rest from the remaining selection in order. Example with quorum 2 and selection [A
        // unknown, B known, C unknown]: B is taken, the scan reaches the end and restarts in jump
        // mode, and A is taken, giving [B, A]. With fewer cards selected, all of them are
        // returned.
        assert m_panels != null;

        List l = recoveryCardListing1.getSelected();

        List q = new ArrayList( getQuorumSize() );

        boolean jumpMode = false;
        int j = 0;
        // First pass takes cards with known passwords, then any remaining selected cards.
        while ( ( q.size() != getQuorumSize() ) && ( j < l.size() ) ) {

            RecoveryCardInfo rci = (RecoveryCardInfo) l.get( j );
            if ( !jumpMode ) {

                if ( rci.isPasswordKnown() ) {

                    q.add( l.get( j ) );
                    // The taken card is removed from l, so j already points at the next card and
                    // is not advanced.
                    l.remove( j );
                }
                else
                    j++;
            }
            else {

                q.add( l.get( j ) );
                l.remove( j );
            }
            // When the scan reaches the end of l, it restarts from index 0 and takes every
            // remaining card.
            if ( j == l.size() ) {

                j = 0;
                jumpMode = true;
            }
        }
        return q;
    }

    /**
     * Card panels and Next follow !isRunning, while Back also waits for m_runningCall to clear.
     * The remote button is always disabled here, so callers must enable it again afterwards.
     */
    private void setRunning( boolean isRunning ) {

        m_running = isRunning;
        boolean en = !m_running;
        setBackEnabled(en && null == m_runningCall );
        for ( int i = 0; null != m_panels && i < m_panels.length; i++) {

            m_panels[i].setReact( en );
            m_panels[i].checkVerifyButton();
        }
        setParentEnabled( en );
        buttonEnableRemoteAuth.setEnabled( false );
    }

    /** Configure automated operation using the settings stored in the
     * preferences.
     */
    public void setAutomated( PrefsRecoveryCardHandler prch ) {

        // Automated mode is used by refreshSelected and setFinished; see the note on mPrch.
        mPrch = prch;
    }

    /**
     * Releases ownership of the remote-authorization controller when one was obtained; an error is
     * ignored so that closing goes ahead.
     */
    public void beforeClose()
    {
        try
        {
            if( m_racc != null )
            {
                m_racc.releaseOwner();
            }
        }
        catch (ResponseException ex)
        {
        }
    }

    /** Run the current action
     */
    public void runAction()
    {
        // Handles both starting the queued action and answering a blocked worker prompt; does
        // nothing while locked by m_running.
        if ( m_running )
            return;
        if( m_call != null )
        {

            setRunning( true );
            m_runningCall = m_call;
            m_call = null;
            if( remoteAuthAllowed )
                buttonEnableRemoteAuth.setEnabled( false );
            // The recovery injection is always started. The cluster injection starts only with
            // remote authorization enabled; without it, as with RememberQuorum, the panel finishes
            // immediately without starting the worker.
            if( !( m_runningCall instanceof RememberQuorum ) && ( !( m_runningCall instanceof ClusterWizardSecretShareInjection ) || isRemoteAuthEnabled() ) )
            {
                m_runningCall.start();
            }
            else
                setFinished();
        }


        // Answers a worker blocked in getPromptAnswer: shows progress, locks the panel again, and
        // then under promptLock sets "checkrci" and wakes the worker.
        if ( waiting )
        {

            statusInfo( "Processing..." );
            waiting = false;
            setRunning( true );
            synchronized ( promptLock )
            {
                m_answer = "checkrci";
                hasAnswer = true;
                promptLock.notifyAll();
            }
        }
    }

    /**@return the list of cards shown to the admin
     */
    public List<RecoveryCardInfo> getRecoveryCards()
    {
        return recoveryCardListing1.getRecoveryCards();
    }

    /**@return the map of cards shown to the admin
     */
    public Map<String, RecoveryCardInfo> getRecoveryCardsMap()
    {
        // Returns a read-only view, so card providers can't change the listing's map through it.
        return Collections.unmodifiableMap(recoveryCardListing1.getRecoveryCardsMap());
    }

    public boolean isRemoteAuthEnabled()
    {
        return remoteAuthEnabled;
    }

    /**
     * Has no background work; its finished() only clears the running action and completes the
     * panel.
     */
    public class RememberQuorum extends SwingWorkerX
    {
        public Object construct()
        {
            return null;
        }

        public void finished()
        {
            m_runningCall = null;
            setFinished();
        }
    }

    public class RecoveryWizardSecretShareInjection extends SwingWorkerX
    {
        /**
         * Gathers the card id strings from getQuorum and injects the recovery policy keys with
         * them, using a card provider built from this panel and the card map.
         */
        public Object construct()
        {
            startProgress("Preparing for recovery...");
            Crypto2Controller cc2 = m_df.getCryptoController();
            List rcids = new ArrayList();
            List quorum = getQuorum();
            assert( quorum.size()==m_panels.length);
            Iterator it = quorum.iterator();
            while( it.hasNext() )
            {
                RecoveryCardInfo rci = (RecoveryCardInfo) it.next();
                rcids.add( rci.getIdStr() );

            }
            try
            {
                KnownCardProvider cp = new KnownCardProvider( WizardQuorumSelection.this, getRecoveryCardsMap() );
                parent.stopProgress();
                javax.swing.SwingUtilities.invokeLater( new Runnable()
                {
                    public void run()
                    {
                        statusInfo( "Processing...");
                    }
                } );
                // A false result is only logged; the remote operation is still completed
                // afterwards.
                if (!cc2.injectRecoveryPolicyKeys( rcids, cp ) )
                    Crypto2KeyHierarchy.mLogger.warn( "Inject rpk reports failed..." );
                if( null != m_racc ) {

                    m_racc.completeOperation();
                }
            }
            catch ( SmartCardException e )
            {
                // Exceptions are returned as the worker's value instead of thrown, so finished()
                // can choose the message and whether a retry is possible.
                return e;
            }
            catch ( ResponseException e )
            {
                return e;
            }
            return null;
        }

        /**
         * On the specific card status word checked here a security message is shown and no retry
         * is queued. Other card errors queue a new injection and unlock the panel so Next retries.
         * Appliance errors lock the panel. Back is then enabled in every error case.
         */
        public void finished()
        {
            Object o = getValue();
            m_runningCall = null;

            if( o instanceof Exception ) {

                Exception ex = (Exception) o;
                Helpers.handleException( (Exception) o );
                if ( ex instanceof SmartCardException ) {

                    SmartCardException sce = (SmartCardException) ex;
                    if ( sce instanceof SmartCardStatusWordException ) {

                        SmartCardStatusWordException scswe = (SmartCardStatusWordException) sce;
                        if ( scswe.getStatusWord() == 27010 )
                            statusError( "The card reported a security error. The Recovery Card may have been zeroized." );
                    }
                    else {

                        statusError( "There was an error communicating with the card. Reinsert the Recovery Card(s) and try again." );
                        m_call = new RecoveryWizardSecretShareInjection();
                        setRunning( false );
                    }
                }
                else {

                    statusError( "There was an error recovering the authentication token.   Exit the Wizard and rerun.\n"
                                 + "(Partially initialized appliances may need to be zeroized)" );
                    setRunning( true );
                }
                parent.stopProgress();
                setBackEnabled( true );
            }
            else
                setFinished();
        }
    }

    public class ClusterWizardSecretShareInjection extends SwingWorkerX
    {

        /**
         * Injects the cluster token into the newest member using the quorum's card ids and the
         * existing member m_df. It then runs the post-injection commands and completes the remote
         * operation on both appliances.
         */
        public Object construct()
        {
            javax.swing.SwingUtilities.invokeLater( new Runnable()
                {
                    public void run()
                    {
                        statusInfo( "Processing..." );
                    }
                } );

            List rcids = new ArrayList();
            List quorum = getQuorum();
            assert( quorum.size()==m_panels.length);
            Iterator it = quorum.iterator();
            while( it.hasNext() )
            {
                RecoveryCardInfo rci = (RecoveryCardInfo) it.next();
                rcids.add( rci.getIdStr() );
            }
            try
            {
                DataFort df = (DataFort) dfs.get( dfs.size() - 1 );
                Crypto2Controller cc2New = df.getCryptoController();
                RemoteAuthController racc = cc2New.getRemoteAuthController();
                KnownCardProvider cp = new KnownCardProvider( WizardQuorumSelection.this, getRecoveryCardsMap() );
                // A false result is only logged and setup continues.
                if ( !cc2New.injectClusterToken( rcids, m_df, cp ) )
                   Crypto2KeyHierarchy.mLogger.warn( "Cluster inject reports failed... trying anyways." );

                startProgress("Waiting for cluster setup...");
                FinalCommandsMethod.postClusterInject( df );
                m_df.getCryptoController().getRemoteAuthController().completeOperation();
                racc.completeOperation();
                parent.stopProgress();
            }
            catch( SmartCardException sce )
            {
                return sce;
            }
            catch( ResponseException re )
            {
                return re;
            }
            return null;
        }

        /**
         * Same error handling as the recovery injection, except Back is not re-enabled here.
         */
        public void finished()
        {
            Object o = getValue();
            m_runningCall = null;

            if( o instanceof Exception )
            {
                Exception ex = (Exception) o;
                Helpers.handleException( (Exception) o );
                if ( ex instanceof SmartCardException )
                {
                    SmartCardException sce = (SmartCardException) ex;
                    if ( sce instanceof SmartCardStatusWordException )
                    {
                        SmartCardStatusWordException scswe = (SmartCardStatusWordException) sce;
                        if ( scswe.getStatusWord() == 27010 )
                            statusError( "The card reported a security error. The Recovery Card may have been zeroized." );
                    }
                    else
                    {
                        statusError( "There was an error communicating with the card. Reinsert the Recovery Card(s) and try again." );
                        m_call = new ClusterWizardSecretShareInjection();
                        setRunning( false );
                    }
                }
                else
                {
                    statusError( "There was an error recovering the authentication token.   Exit the Wizard and rerun.\n"
                                 + "(Partially initialized appliances may need to be zeroized)" );
                    setRunning( true );
                }
                parent.stopProgress();
            }
            else
                setFinished();
        }
    }

    /**
     * Started directly by enableRemoteAuthorization in cluster mode. It copies the card ids,
     * starts a cluster remote operation on both appliances, and saves the quorum on both and the
     * new member's IP on the existing one. It sets the IPsec secret on m_df before the
     * pre-injection commands and on the new member after.
     */
    public class ClusterWizardPrepare extends SwingWorkerX
    {

        public ClusterWizardPrepare(List<String> rcids)
        {
            m_rcids = new ArrayList<String>(rcids);
        }
        List<String> m_rcids = null;

        public Object construct()
        {
            try
            {
                RemoteAuthController racc = m_df.getCryptoController().getRemoteAuthController();
                startProgress("Preparing new member...");
                DataFort df = (DataFort) dfs.get( dfs.size() - 1 );
                racc.startClusterRemote();
                racc.saveIP( df.getIP() );
                racc.saveQuorum( m_rcids );
                RemoteAuthController raccNew = df.getCryptoController().getRemoteAuthController();
                raccNew.startClusterRemote();
                raccNew.saveQuorum( m_rcids );
                parent.setIpsecSecret( m_df );
                FinalCommandsMethod.preClusterInject( m_df, df, parent );
                parent.setIpsecSecret( df );
                parent.stopProgress();
            }
            catch( ResponseException re )
            {
                parent.stopProgress();
                return re;
            }
            return null;
        }

        /**
         * Success enables remote authorization and unlocks the panel so the card steps can follow;
         * failure aborts the operation on both controllers through cancelEnableRemoteAuth.
         */
        public void finished()
        {
            Object o = getValue();
            m_runningCall = null;

            if( o == null )
            {
                remoteAuthEnabled = true;
                statusInfo( CLUSTER_RA_INSTRUCTIONS );
                setRunning( false );
            }
            else
            {
                cancelEnableRemoteAuth();
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
//postproc-generated-code-start
    private void initComponents() {// <editor-fold defaultstate="collapsed" desc=" Generated Code ">
                jLabel1 = new JLabel();
                recoveryCardListing1 = new RecoveryCardListing();
                recoveryCardPanel1 = new RecoveryCardPanel();
                recoveryCardPanel2 = new RecoveryCardPanel();
                recoveryCardPanel3 = new RecoveryCardPanel();
                buttonEnableRemoteAuth = new JButton();

                jLabel1.setText("Recovery Officers:");

                buttonEnableRemoteAuth.setText("Enable Remote Authorization");
                buttonEnableRemoteAuth.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(ActionEvent evt) {
                                buttonEnableRemoteAuthActionPerformed(evt);
                            }
                        });

                // Stacks the label, card listing, three card panels and the enable button
                // vertically, with the listing at least 375 wide and the button fixed at 210.
                GroupLayout layout = new GroupLayout(this);
                setLayout(layout);
                layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                            .addContainerGap()
                            .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(recoveryCardListing1, GroupLayout.DEFAULT_SIZE, 375, Short.MAX_VALUE)
                                    .add(jLabel1)
                                    .add(recoveryCardPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(recoveryCardPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(2, recoveryCardPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .add(buttonEnableRemoteAuth, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE))
                            .addContainerGap())
                );
                layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                            .addContainerGap()
                            .add(jLabel1)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(recoveryCardListing1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(recoveryCardPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(recoveryCardPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(recoveryCardPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(buttonEnableRemoteAuth)
                            .addContainerGap())
                );
            }// </editor-fold>//GEN-END:initComponents

    /**
     * Generated click handler; it only delegates.
     */
    private void buttonEnableRemoteAuthActionPerformed(ActionEvent evt)//GEN-FIRST:event_buttonEnableRemoteAuthActionPerformed
    {//GEN-HEADEREND:event_buttonEnableRemoteAuthActionPerformed
        enableRemoteAuthorization();
    }//GEN-LAST:event_buttonEnableRemoteAuthActionPerformed

//postproc-generated-code-end

    /** Call this method to enable remote authorization. buttonEnableRemoteAuthActionPerformed calls this. */
    public void enableRemoteAuthorization() {

        // Locks the panel first. With fewer cards selected than the quorum needs, it unlocks
        // again, shows the error and re-enables the button.
        setRunning( true );

        if( recoveryCardListing1.getSelected().size() < getQuorumSize() )
        {
            statusError( "A quorum must be selected to enable Remote Authorization." );
            setRunning( false );
            buttonEnableRemoteAuth.setEnabled( true );
            return;
        }
        // Converts the quorum, in getQuorum order, into card id strings that fix the listing's
        // selection in behavior 4.
        List oldSelected1 = getQuorum();
        List selected1    = new ArrayList( oldSelected1.size() );
        Iterator it1 = oldSelected1.iterator();
        RecoveryCardInfo rci1 = null;
        while ( it1.hasNext() )
        {
            rci1 = (RecoveryCardInfo) it1.next();
            selected1.add( rci1.getIdStr() );
        }

        recoveryCardListing1.setSelectionBehavior( 4 );
        recoveryCardListing1.setSelected( selected1 );
        recoveryCardListing1.refreshCards();

        RemoteAuthController racc = m_df.getCryptoController().getRemoteAuthController();
        try
        {
            // The cluster path continues asynchronously in ClusterWizardPrepare, and the panel
            // stays locked until its finished() runs.
            if ( isCluster )
            {
                new ClusterWizardPrepare( selected1 ).start();
                statusInfo( "Prepairing cluster..." );
                return;
            }
            else {

                // Recovery path: starts the remote operation, saves the quorum and sets the flag
                // before statusInfo, so the current instructions are shown again with the
                // remote-authorization wrapper.
                racc.startRecoveryRemote();
                racc.saveQuorum( selected1 );
                remoteAuthEnabled = true;
                statusInfo(mInstructions);
                setRunning( false );
            }
        }
        catch ( ResponseException e )
        {
            cancelEnableRemoteAuth();
        }
    }

    /**
     * Aborts on the existing appliance and, when set, on the new member. If either abort fails the
     * panel is locked. Otherwise the selection mode is restored and the listing reset, and the
     * error is shown after the instructions so it appears below them.
     */
    private void cancelEnableRemoteAuth()
    {
        boolean memberFailed = false;
        try {
            m_racc.abortOperation();
        } catch ( ResponseException ex ) {
            memberFailed = true;
        }
        if ( null != m_racc2 ) {
            try {
                m_racc2.abortOperation();
            } catch ( ResponseException ex ) {
                memberFailed = true;
            }
        }
        if ( memberFailed ) {

            statusError( "Unrecoverable error enabling Remote Authorization.  Exit the Wizard and rerun." );
            setRunning( true );
            return;
        }
        recoveryCardListing1.setSelectionBehavior( 3 );
        recoveryCardListing1.clearInserted();
        recoveryCardListing1.refreshCards();
        refreshSelected();
        statusInfo( SELECT_QUORUM_PREFIX +
                    Integer.toString( m_quorumSize )
                    + SELECT_QUORUM_POSTFIX
                    + SELECT_QUORUM_STANDALONE_POSTFIX );
        statusError( "There was an error enabling Remote Authorization. Retry?" );
        setRunning( false );
        buttonEnableRemoteAuth.setEnabled( true );
    }

    private void setBackEnabled( boolean bEnabled )
    {
        // A session resumed from remote authorization never gets Back enabled.
        parent.setBackEnabled( bEnabled && !fromRemoteAuth );
    }
}
