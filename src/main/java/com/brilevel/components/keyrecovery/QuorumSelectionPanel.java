/*
 * Swing panel that lets the user pick a quorum of recovery cards, two or three depending on the
 * recovery schema, and run a recovery action with them. A DataFort or KeyHierarchy supplies the
 * quorum size, the schema text and the cards. Each selection change in the listing rebinds the
 * chosen cards to the per-card panels, and Start is enabled only when every panel holds a card.
 * Start launches a one-shot worker set through setAction, or releases a worker thread blocked in
 * promptInfo/promptError. When allowed, Remote Authorization can either lock the listing to a
 * quorum saved earlier or save the current one through a callback worker.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.crypto.RemoteAuthorizationException;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *
 * Lets the user choose and instantiate a quorum from among available recovery
 * cards. The panel can manage different kinds of recovery cards (data and crypto3).
 *
 *
 */
public class QuorumSelectionPanel extends javax.swing.JPanel implements StatusDisplay {

    public QuorumSelectionPanel() {
        initComponents();
        // Records the status field's original foreground so statusInfo can restore it after
        // statusError has switched it to the error color.
        infoColor = textAreaStatus.getForeground();

        recoveryCardListing1.setSelectionBehavior(3);
        recoveryCardListing1.addListSelectionListener(
                new javax.swing.event.ListSelectionListener() {

                    @Override
                    public void valueChanged(javax.swing.event.ListSelectionEvent event) {
                        // Rebinding is skipped while the selection is still adjusting, so one drag
                        // or click sequence triggers a single refreshSelected.
                        if (!event.getValueIsAdjusting()) {
                            refreshSelected();
                        }
                    }
                });
        recoveryCardPanel1.setVerifyMode(true);
        recoveryCardPanel2.setVerifyMode(true);
        recoveryCardPanel3.setVerifyMode(true);

        recoveryCardPanel1.setStatusDisplay(this);
        recoveryCardPanel2.setStatusDisplay(this);
        recoveryCardPanel3.setStatusDisplay(this);

        // One listener is shared by all three card panels; when a pending worker is set, a
        // validated password prompts the user to press Start rather than starting anything itself.
        ActionListener passwordValidListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (null != m_call) {
                    statusError("Press Start to continue.");
                }
            }
        };
        recoveryCardPanel1.setPasswordValidListener(passwordValidListener);
        recoveryCardPanel2.setPasswordValidListener(passwordValidListener);
        recoveryCardPanel3.setPasswordValidListener(passwordValidListener);

        // Start is made the root pane's default button whenever the panel is added under a root
        // pane, so Enter in the dialog triggers runAction.
        addAncestorListener(
                new javax.swing.event.AncestorListener() {

                    @Override
                    public void ancestorAdded(javax.swing.event.AncestorEvent event) {
                        JRootPane root = getRootPane();
                        if (root != null) {
                            root.setDefaultButton(buttonGo);
                        }
                    }

                    @Override
                    public void ancestorMoved(javax.swing.event.AncestorEvent event) {
                        // do nothing
                    }

                    @Override
                    public void ancestorRemoved(javax.swing.event.AncestorEvent event) {
                        // do nothing
                    }
                });
        recoveryCardListing1.setStatusDisplay(this);
        // The Remote Authorization button stays hidden and disabled until setDataFort, with RA
        // allowed, decides how to show it.
        buttonRA.setEnabled(false);
        buttonRA.setVisible(false);
    }

    //  Do not allow remote authorization (RA) unless explicitly enabled.
    //
    boolean m_isRAAllowed = false;

    /**
     * Use this method to explicitly enable Remote Authorization.
     * @param b true enables Remote Authorization
     */
    public void setRemoteAuthorizationAllowable(boolean b) {
        m_isRAAllowed = b;
    }

    public boolean isRemoteAuthorizationAllowable() {
        return m_isRAAllowed;
    }

    //
    //This section provides status behavior.
    private Color infoColor = null;
    /**
     * Prominent color for messages deemed noteworthy.
     */
    public static final Color ERROR_COLOR = Color.RED;

    @Override
    public void statusInfo(String statusMessage) {
        // Resets the color because a previous statusError may have left the field red.
        textAreaStatus.setForeground(infoColor);
        textAreaStatus.setText(statusMessage);
    }

    @Override
    public void statusError(String statusMessage) {
        textAreaStatus.setForeground(ERROR_COLOR);
        textAreaStatus.setText(statusMessage);
    }

    @Override
    public void statusClear() {
        textAreaStatus.setText("");
    }
    /**
     * Monitor shared by getPromptAnswer (the waiting worker) and runAction (the event thread) to
     * hand over the prompt answer.
     */
    private Object promptLock = new Object();

    /**
     * Blocks the caller until the user presses Start; the message is shown on the event thread and
     * the returned answer is the string runAction stores.
     */
    public String promptInfo(final String message) {
        return getPromptAnswer(
                new Runnable() {

                    @Override
                    public void run() {
                        setRunning(false);
                        statusInfo(message);
                    }
                });
    }

    public String promptError(final String message) {
        return getPromptAnswer(
                new Runnable() {

                    @Override
                    public void run() {
                        setRunning(false);
                        statusError(message);
                    }
                });
    }

    /**
     * Must be called off the event thread: it waits on promptLock until runAction, which runs on
     * the event thread from the Start button, sets hasAnswer and notifies. The action is queued on
     * each pass of the loop, so an interrupt re-posts the message and waits again.
     * setRunning(false) inside the action re-enables Start so the user can answer.
     */
    private String getPromptAnswer(final Runnable action) {
        hasAnswer = false;
        m_answer = null;

        synchronized (promptLock) {
            while (!hasAnswer) {
                waiting = true;
                try {
                    SwingUtilities.invokeLater(action);
                    promptLock.wait();
                } catch (InterruptedException ex) {
                    // It's ok to continue waiting.
                }
            }
            // Reset so the next prompt starts unanswered; m_answer is read while still holding the
            // lock that runAction used to write it.
            hasAnswer = false;
            return m_answer;
        }
    }
    /**
     * Set by a blocked prompt and cleared by runAction, which uses it to tell whether a Start
     * press should answer a prompt.
     */
    private boolean waiting = false;
    private boolean hasAnswer = false;
    private String m_answer = null;

    /**
     * Obtained in setRecoveryCards when cards are supplied; bind depends on it to look up card
     * provider objects.
     */
    private NetAppSmartCardManager mNetAppSmartCardManager = null;
    /**
     * One slot per quorum member, built by setQuorumSize; null until a DataFort or key hierarchy
     * is set, and the methods that loop over it expect it to be built.
     */
    private RecoveryCardPanel[] m_panels = null;
    // Determines whether recovery cards are crypto3 or regular (data).
    private boolean mIsCrypto3Box = false;
    /**
     * While false, selection changes are ignored by refreshSelected; used to freeze the panels
     * while the Remote Authorization state is being saved.
     */
    private boolean m_react = true;

    /**
     * Pushes the flag to every bound panel, so m_panels must already have been built by
     * setQuorumSize.
     */
    public void setReact(boolean b) {
        m_react = b;
        for (int i = 0; i < m_panels.length; i++) {
            m_panels[i].setReact(b);
        }
    }

    public boolean getReact() {
        return m_react;
    }

    /**
     * The listing's refresh is expected to fire selection events, which reach refreshSelected
     * through the listener set in the constructor.
     */
    public void refresh() {
        recoveryCardListing1.refreshCards();
    }

    /*
     Binds the selected cards to the card panels, keeping a card on the panel
     it was bound to before where possible.
     */
    public void refreshSelected() {
        // No rebinding happens while an action is running or reactions are off, so the cards an
        // action is using stay on their panels.
        if (!m_running && m_react) {

            boolean[] isPanelBound = new boolean[m_panels.length];
            for (int i = 0; i < m_panels.length; isPanelBound[i] = false, i++);

            // Cards with no usable hint are deferred here and placed in a second pass after every
            // hinted card has reclaimed its panel.
            List<RecoveryCardInfo> quorum =
                    new ArrayList<RecoveryCardInfo>(3);

            int numBindings = 0;
            // Pass one: a card whose binding hint names one of this quorum's panels goes back to
            // that panel if it is still free; otherwise the card is deferred. For example, with
            // three panels and selected cards A (hint panel 2), B (no hint) and C (hint panel 2),
            // A takes panel 2 while B and C are deferred.
            for (RecoveryCardInfo info : recoveryCardListing1.getSelectedPreferInserted()) {
                boolean hit = false;
                Object bindingHint = info.getBindingHint();
                if (bindingHint != null && bindingHint instanceof RecoveryCardPanel) {
                    RecoveryCardPanel panel = (RecoveryCardPanel) bindingHint;
                    for (int i = 0; i < m_panels.length; i++) {
                        if (m_panels[i] == panel) {
                            if (!isPanelBound[i]) {
                                bind(info, panel);
                                isPanelBound[i] = true;
                                numBindings++;
                                hit = true;
                            }
                            break;
                        }
                    }
                }
                if (!hit) {
                    quorum.add(info);
                }

                // Stops once every panel is bound; cards selected beyond the quorum size are
                // neither bound nor deferred.
                if (numBindings == m_panels.length) {
                    break;
                }
            }
            // Pass two fills free panels in index order with the deferred cards; in the example B
            // lands on panel 1 and C on panel 3.
            for (RecoveryCardInfo info : quorum) {
                if (numBindings == m_panels.length) {
                    break;
                }
                for (int i = 0; i < m_panels.length; i++) {
                    if (!isPanelBound[i]) {
                        bind(info, m_panels[i]);
                        numBindings++;
                        isPanelBound[i] = true;
                        break;
                    }
                }
            }
            // Panels left without a card are cleared, e.g. the third panel when only two cards are
            // selected in a 3-card schema, and Start then stays disabled.
            for (int i = 0; i < m_panels.length; i++) {
                if (!isPanelBound[i]) {
                    m_panels[i].setRecoveryCardInfo(null);
                }
            }
            buttonGo.setEnabled(numBindings == m_panels.length);
        }
    }

    /**
     * Attaches the card and its matching smart card provider to the panel and records the panel as
     * the card's binding hint, so later refreshSelected calls keep the card on the same panel. The
     * provider kind follows mIsCrypto3Box, which setDataFort or setKeyHierarchy must set first.
     */
    void bind(RecoveryCardInfo info, RecoveryCardPanel panel) {
        Object cardProviderObject = null;

        // use the appropriate card type
        if (mIsCrypto3Box) {
            cardProviderObject = mNetAppSmartCardManager.getCrypto3RecoveryCard(info.getIdStr());
        } else {
            cardProviderObject = mNetAppSmartCardManager.getDataRecoveryCard(info.getIdStr());
        }
        panel.setRecoveryCardInfo(info);
        panel.setCardProviderObject(cardProviderObject);
        info.setBindingHint(panel);
    }

    private void showSchema(String schema) {
        labelSchema.setText("(Recovery Schema: " + schema + ")");
    }

    /**
     * Loads the appliance without the Remote Authorization prompts; any
     * RemoteAuthorizationException raised on this path is discarded.
     */
    public void setDataFort(DataFort df) throws ResponseException {
        try {
            setDataFort(df, null, null, false);
        } catch (RemoteAuthorizationException ex) {
        }
    }

    /**
     * @param raPanelSaveState
     * the worker started when Remote Authorization is enabled.
     */
    public void setDataFort(DataFort df, SwingWorkerX raPanelSaveState) throws ResponseException, RemoteAuthorizationException {
        setDataFort(df, null, raPanelSaveState, false);
    }

    /**
     * @throws RemoteAuthorizationException
     * if the user declines to reset or interrupt a Remote Authorization operation.
     */
    public void setDataFort(DataFort df, String action, SwingWorkerX raPanelStartState)
            throws ResponseException, RemoteAuthorizationException {
        setDataFort(df, action, raPanelStartState, true);
    }

    /**
     * The assert requires that an action is passed only together with a worker and with RA
     * allowed. The quorum size must be set before the cards, because loading cards triggers
     * refreshSelected, which indexes m_panels. RA handling runs only when RA is allowed; a null
     * DataFort clears the cards and hides the RA button.
     */
    protected void setDataFort(DataFort df, String action, SwingWorkerX raPanelState, boolean alertRA)
            throws ResponseException, RemoteAuthorizationException {
        assert null == action || (null != raPanelState && m_isRAAllowed);

        if (df != null) {
            mIsCrypto3Box = df.isCrypto3();
            setQuorumSize(df.askRecoverySchemaMinimum());
            showSchema(df.askRecoverySchema());
            setRecoveryCards(df.getRecoveryCardInfo());
            if (m_isRAAllowed) {
                m_raCallback = raPanelState;
                RemoteAuthController ra = df.getRemoteAuthController();
                // enable becomes true only when the user agreed to abort an operation; it then
                // stays available to start a new one. When alertRA is false enable stays false, so
                // an RA operation reported as enabled always locks the quorum.
                if (ra.isRemoteAuthorizationEnabled()) {
                    String remoteAuthOperation = ra.getInProgress();
                    String RA_YES = RemoteAuthController.getName(remoteAuthOperation);
                    boolean enable = false;
                    if (alertRA) {
                        // An interrupted operation is reported first; declining throws and leaves
                        // the appliance untouched, while accepting aborts the operation.
                        if (!ra.isCryptoStateOk()) {
                            String msg = "This appliance was interrupted during " + RA_YES + " via Remote Authorization. \n"
                                    + "The appliance was rebooted or otherwise interrupted.\n"
                                    + " Click yes to reset the operation and continue, no to make no changes.";
                            if (!Feedback.question(msg)) {
                                throw new RemoteAuthorizationException();
                            }
                            ra.abortOperation();
                            enable = true;
                        }
                        // A running operation other than the requested action is offered for
                        // interruption; if it matches the action, the saved quorum is kept for it.
                        if (!remoteAuthOperation.equals(action)) {
                            if (!Feedback.question(RA_YES + " is in progress.\nClick yes to interrupt, no to quit.")) {
                                throw new RemoteAuthorizationException();
                            }
                            ra.abortOperation();
                            enable = true;
                        }
                    }

                    buttonRA.setVisible(true);
                    // m_enableRA is true exactly when an existing operation is kept, which is also
                    // when the listing is locked below.
                    m_enableRA = !enable;
                    buttonRA.setEnabled(enable);
                    // Lock the table to the quorum already chosen for Remote Authorization.
                    if (!enable) {
                        List<String> min = ra.getQuorum();
                        assert min.size() == m_panels.length;
                        recoveryCardListing1.setSelectionBehavior(4);
                        recoveryCardListing1.setSelected(min);
                    }
                } else {
                    // With RA not enabled on the appliance, the button is offered so the user can
                    // enable it for the chosen quorum.
                    buttonRA.setVisible(true);
                    buttonRA.setEnabled(true);
                }
            }
        } else {
            mIsCrypto3Box = false;
            m_raCallback = null;
            setRecoveryCards(null);
            buttonRA.setVisible(false);
            buttonRA.setEnabled(false);
        }
    }
    /**
     * Reported by isRemoteAuthorizationEnabled; true when setDataFort kept an ongoing Remote
     * Authorization operation and its quorum.
     */
    boolean m_enableRA = false;

    public boolean isRemoteAuthorizationEnabled() {
        return m_enableRA;
    }

    /**
     * Offline path: the quorum size and the schema text come from the key hierarchy itself, e.g. a
     * quorum of 2 with 5 cards shows "2 of 5". The crypto3 flag depends on the hierarchy type.
     */
    public void setKeyHierarchy(KeyHierarchy kh) {
        if (kh != null) {
            mIsCrypto3Box = kh instanceof Crypto3KeyHierarchy;
            int schemaMin = kh.getQuorumSize();
            RecoveryCardInfo[] cards = kh.getRecoveryCardInfo();
            showSchema(schemaMin + " of " + cards.length);
            setQuorumSize(schemaMin);
            setRecoveryCards(cards);
        } else {
            setRecoveryCards(null);
        }
    }

    /**
     * A null array clears the listing and leaves the card manager and the panels untouched;
     * otherwise the manager is fetched before refresh, because the rebinding that follows needs
     * it.
     */
    public void setRecoveryCards(RecoveryCardInfo[] cardInfo) {
        recoveryCardListing1.setRecoveryCards(cardInfo);
        if (cardInfo != null) {
            mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
            refresh();
        }
    }

    public List<RecoveryCardInfo> getRecoveryCards() {
        return recoveryCardListing1.getRecoveryCards();
    }

    /**
     * Returns an unmodifiable map of id string to RecoveryCardInfo.
     */
    public Map<String, RecoveryCardInfo> getRecoveryCardsMap() {
        return Collections.unmodifiableMap(recoveryCardListing1.getRecoveryCardsMap());
    }

    /**
     * Only 2 or 3 are expected: panels 1 and 2 always take part and panel 3 only for a 3-card
     * quorum. Dropping to 2 also hides panel 3 and clears the panel's own minimum and preferred
     * sizes, which initComponents fixed, so the layout can shrink.
     */
    private void setQuorumSize(int newSize) {
        assert (newSize == 2 || newSize == 3);

        m_panels = new RecoveryCardPanel[newSize];
        m_panels[0] = recoveryCardPanel1;
        m_panels[1] = recoveryCardPanel2;
        if (m_panels.length > 2) {
            m_panels[2] = recoveryCardPanel3;
            recoveryCardPanel3.setVisible(true);
        } else {
            // Hide the third panel and let the layout recompute the sizes.
            recoveryCardPanel3.setVisible(false);
            recoveryCardPanel3.setSize(new Dimension(0, 0));
            this.setMinimumSize(null);
            this.setPreferredSize(null);

        }
    }

    /**
     * Returns 0 before any DataFort or key hierarchy has been set.
     */
    public int getQuorumSize() {
        return m_panels == null ? 0 : m_panels.length;
    }
    /**
     * One-shot worker for the next Start press; it may be set from outside the event thread, and
     * runAction clears it before starting so a second press does not start it again.
     */
    private volatile SwingWorkerX m_call = null;

    public void setAction(SwingWorkerX call) {
        m_call = call;
    }

    public SwingWorkerX getAction() {
        return m_call;
    }

    /**
     * Expects every panel to hold a card, as when Start is enabled. Cards whose passwords are
     * already validated come first, each group in panel order; for example, with only panel 2
     * validated the result is panel 2, panel 1, panel 3.
     */
    public List<RecoveryCardInfo> getQuorum() {
        assert (m_panels != null);

        List<RecoveryCardInfo> quorum =
                new ArrayList<RecoveryCardInfo>(getQuorumSize());

        // First, those cards with validated passwords should come first.
        for (int i = 0; i < m_panels.length; i++) {
            RecoveryCardInfo info = m_panels[i].getRecoveryCardInfo();
            if (info.isPasswordKnown()) {
                quorum.add(info);
            }
        }
        // Second, those cards with  unknown passwords should come last.
        for (int i = 0; i < m_panels.length; i++) {
            RecoveryCardInfo info = m_panels[i].getRecoveryCardInfo();
            if (!info.isPasswordKnown()) {
                quorum.add(info);
            }
        }
        return quorum;
    }
    private boolean m_running = false;

    /**
     * Running shows a busy message, stops the card panels from reacting and disables Start;
     * finishing clears the status and re-enables Start. The RA button is disabled in both cases,
     * so it stays off once an action or a prompt has begun.
     */
    private void setRunning(boolean running) {
        if (!running) {
            statusClear();
        } else {
            statusInfo("Processing. Please Wait...");
        }
        m_running = running;

        boolean react = !m_running;
        for (int i = 0; i < m_panels.length; i++) {
            m_panels[i].setReact(react);
            m_panels[i].checkVerifyButton();
        }
        buttonGo.setEnabled(react);
        buttonRA.setEnabled(false);
    }

    /**
     * Start does nothing while running. A pending worker is started first, and then a waiting
     * prompt, if any, is answered; a single press can do both.
     */
    public void runAction() {
        if (!m_running) {
            if (m_call != null) {
                // Once in a threaded mode, you cannot change the selected cards.
                recoveryCardListing1.setSelectionBehavior(4, false);
                setRunning(true);
                SwingWorkerX call = m_call;
                m_call = null;
                call.start();
            }
            // Clearing waiting and marking the panel running before notifying keeps a second Start
            // press from answering again until the next prompt resets the state.
            if (waiting) {
                statusClear();
                waiting = false;
                setRunning(true);
                synchronized (promptLock) {
                    m_answer = "checkrci";
                    hasAnswer = true;
                    promptLock.notifyAll();
                }
            }
        }
    }

    /**
     * Worker that saves the Remote Authorization state; set by setDataFort and started by
     * enableRemoteAuthorization, after which raEnabledCallback is expected to restore the panel.
     */
    SwingWorkerX m_raCallback = null;
    private JButton buttonGo;
    private JButton buttonRA;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JLabel labelSchema;
    private RecoveryCardListing recoveryCardListing1;
    private RecoveryCardPanel recoveryCardPanel1;
    private RecoveryCardPanel recoveryCardPanel2;
    private RecoveryCardPanel recoveryCardPanel3;
    private JTextField textAreaStatus;

    /**
     * Requires at least a full quorum to be selected. It then freezes selection handling and both
     * buttons while the save worker runs; nothing here re-enables them, which is left to
     * raEnabledCallback.
     */
    private void enableRemoteAuthorization() {
        assert m_raCallback != null;

        List<RecoveryCardInfo> selected = recoveryCardListing1.getSelected();
        int min = getQuorumSize();
        if (selected.size() < min) {
            statusError("A Quorum must be selected before enabling Remote Authorization.");
        } else if (m_raCallback != null) {
            setReact(false);
            buttonRA.setEnabled(false);
            buttonGo.setEnabled(false);
            statusInfo("Saving Remote Authorization State...");
            m_raCallback.start();
        }
    }

    /**
     * Turns reactions back on and rebinds right away, since selection changes during the save were
     * ignored.
     */
    protected void raEnabledCallback() {
        setReact(true);
        refreshSelected();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        recoveryCardListing1 = new com.brilevel.components.keyrecovery.RecoveryCardListing();
        jLabel1 = new javax.swing.JLabel();
        recoveryCardPanel1 = new com.brilevel.components.keyrecovery.RecoveryCardPanel();
        recoveryCardPanel2 = new com.brilevel.components.keyrecovery.RecoveryCardPanel();
        recoveryCardPanel3 = new com.brilevel.components.keyrecovery.RecoveryCardPanel();
        buttonGo = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        buttonRA = new javax.swing.JButton();
        labelSchema = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        textAreaStatus = new javax.swing.JTextField();

        // These fixed sizes fit three card panels; setQuorumSize clears them for a two-card
        // quorum.
        setMinimumSize(new java.awt.Dimension(475, 400));
        setPreferredSize(new java.awt.Dimension(475, 600));

        jLabel1.setText("Recovery Officers:"); // NOI18N

        buttonGo.setText("Start"); // NOI18N
        // Start stays disabled until refreshSelected has bound a card to every panel.
        buttonGo.setEnabled(false);
        buttonGo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonGoActionPerformed(evt);
            }
        });

        jLabel2.setText("Please select and/or insert a quorum of Recovery Cards."); // NOI18N

        buttonRA.setText("Enable Remote Authorization");
        buttonRA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonRAActionPerformed(evt);
            }
        });

        labelSchema.setText("(Schema)"); // NOI18N

        jScrollPane1.setBorder(null);

        textAreaStatus.setEditable(false);
        textAreaStatus.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        textAreaStatus.setText(" "); // NOI18N
        textAreaStatus.setBorder(null);
        textAreaStatus.setOpaque(false);
        // The read-only, borderless field inside a scroll pane serves as the status line written
        // by statusInfo, statusError and statusClear.
        jScrollPane1.setViewportView(textAreaStatus);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(buttonRA, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 227, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 178, Short.MAX_VALUE)
                .add(buttonGo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            .add(jLabel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
            .add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
            .add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
            .add(recoveryCardPanel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, recoveryCardPanel3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(labelSchema)
                .addContainerGap(333, Short.MAX_VALUE))
            .add(layout.createSequentialGroup()
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(jLabel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jLabel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelSchema))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(recoveryCardListing1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 84, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(recoveryCardPanel1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 135, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(recoveryCardPanel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 137, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(recoveryCardPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(buttonGo)
                    .add(buttonRA))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 29, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The RA button only triggers enableRemoteAuthorization, which checks the selection itself.
     */
    private void buttonRAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonRAActionPerformed
        enableRemoteAuthorization();
    }//GEN-LAST:event_buttonRAActionPerformed

    /**
     * Start either launches the pending worker or answers a waiting prompt; see runAction.
     */
    private void buttonGoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonGoActionPerformed
        runAction();
    }//GEN-LAST:event_buttonGoActionPerformed

    /**
     * For testing and development only.
     */
    public static void main(String[] args) {
        // The smart card manager is started before the UI is built; a failure is printed and the
        // panel still opens, without card access.
        DFCommand.initialize();
        try {
            NetAppSmartCardManager.getInstance().start();
        } catch (SmartCardException sce) {
            StandardException.print(sce);
        }
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                javax.swing.JFrame frame = new javax.swing.JFrame();
                FrontFrame.setFrontFrame(frame);
                CISwingUtilities.standardSetup();
                frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);

                try {
                    Crypto2KeyHierarchy h = null;

                    // Loads a key hierarchy from a sample data file and casts it to the crypto2
                    // type, so setKeyHierarchy takes the data recovery card path.
                    h = (Crypto2KeyHierarchy) (new DBReader(
                            "testdata/sample2.xdf"))
                            .getKeyHierarchy();

                    QuorumSelectionPanel qsp = new QuorumSelectionPanel();
                    qsp.setKeyHierarchy(h);

                    frame.add(qsp);
                    frame.pack();
                    frame.setVisible(true);
                } catch (Exception ex) {
                    // Any failure while loading or building the panel is printed and the frame is
                    // not shown.
                    System.out.println(ex.getMessage());
                    ex.printStackTrace();
                }


            }
        });

    }
}
