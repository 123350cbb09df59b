package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.StandardException;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Component for displaying available recovery cards.  Supports different modes
 * of operations.  Can accept recovery cards from a RecoveryCardInfo array or
 * react to inserted smartcards.
 *
 */
public class RecoveryCardListing extends JPanel {

    /**
     * Normal empty constructor.
     */
    public RecoveryCardListing() {
        // The renderer can only be installed after initComponents, because that is where jList1 is
        // created.
        initComponents();
        jList1.setCellRenderer(new RecoveryCardInfoCellRenderer());
    }
    /**
     * Set this variable to use smartcard manager externally
     */
    protected NetAppSmartCardManager mNetAppSmartCardManager = null;
    /**
     *  Hashmap that contains all recovery cards keyed by idStr.
     */
    private Map<String, RecoveryCardInfo> m_cards =
            new HashMap<String, RecoveryCardInfo>();
    /**
     * List indices currently inserted
     */
    private ArrayList<Integer> m_rcInserted = new ArrayList<Integer>(3);
    /**
     * List indices currently selected
     */
    private ArrayList<Integer> m_rcSelected = new ArrayList<Integer>(3);
    /**
     * Flag for whether to respond automatically to insertion/extraction of
     * devices as opposed to being externally driven
     */
    private boolean m_react = true;
    /**
     * Flag for whether the current selection behavior needs the smartcard
     * listener registered while reacting.
     */
    private boolean m_restoreListener = false;
    /**
     * Runnable for simply refreshing this list.  Used mostly from Swing threads
     */
    private Runnable m_refresh = new Runnable() {

        /**
         * Simple refresh
         */
        public void run() {
            refreshCards();
        }
    };
    private Runnable m_showCardError = new Runnable() {

        public void run() {
            // The status is cleared first so that earlier info messages do not remain next to the
            // error.
            statusClear();
            statusError("There was an error communicating with the smartcard.");
        }
    };
    /**
     *   ActionListener registered with NetAppSmartCardManager
     */
    protected ActionListener m_smartcardlistener = new ActionListener() {

        /**
         * Show card errors, refresh on any other command
         * @param event The action event data
         * @see NetAppSmartCardManager
         */
        public void actionPerformed(ActionEvent event) {
            // Events from the manager are ignored while hidden. Otherwise they are handed to the
            // Swing event thread, since they may arrive on another thread.
            if (isVisible()) {
                // This command string must match the one the manager sends exactly; anything else
                // triggers a refresh.
                if ("Card Error.".equals(event.getActionCommand())) {
                    SwingUtilities.invokeLater(m_showCardError);
                } else {
                    // Based on how we got here, we will always refresh.  We
                    // will always want to refresh in GUI thread.
                    SwingUtilities.invokeLater(m_refresh);
                }
            }
        }
    };
    /**
     * No reaction mode, good for "disabled" list or complete deselection
     * reaction.
     */
    public static final int BEHAVIOR_NONE = 0;
    /**
     * Allows inserted keys to be selected and will try to select every inserted
     * recovery card automatically.
     */
    public static final int BEHAVIOR_SHOW_INSERTED = 1;
    /**
     * Normal mode where user is selecting a single card.
     */
    public static final int BEHAVIOR_USER_SELECT_SINGLE = 2;
    /**
     * Quorum select mode: selection automatically changes according to keys inserted.
     */
    public static final int BEHAVIOR_SINGLE_READER_QUORUM_SELECT = 3;
    /**
     * Quorum select mode with automatic indicator of which key is inserted and
     * which isn't.
     */
    public static final int BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT = 4;
    /**
     * Simply denotes the listener state, defaults to no reaction
     */
    private int m_behave = BEHAVIOR_NONE;

    //==========================================================================
    //  Public manipulation and state methods
    //==========================================================================
    /**
     * Set if this component should be responding to changes
     * @param c Set to false if hiding or invisible to avoid unneccessary
     *          resources
     */
    public void setReact(boolean c) {
        // ignore duplicate requests
        if (c == m_react) {
            // Returning early keeps the listener from being added or removed twice.
            return;
        }
        m_react = c;
        // The listener is only registered in the smartcard-driven behaviors. setSelectionBehavior
        // sets m_restoreListener only after it has ensured that the manager exists, so the manager
        // is non-null in this branch.
        if (m_restoreListener) {
            if (m_react) {
                mNetAppSmartCardManager.addActionListener(m_smartcardlistener);
                refreshCards();
            } else {
                mNetAppSmartCardManager.removeActionListener(m_smartcardlistener);
            }

        }
    }

    public void setSelectionBehavior(int behavior) {
        setSelectionBehavior(behavior, true);
    }

    /**
     * Change current selection style.  Automatically clears selection
     * unless notified otherwise.
     * @param behavior One of BEHAVIOR static class constants
     * @param clearcurrent True to clear the current selection
     */
    public void setSelectionBehavior(int behavior, boolean clearcurrent) {
        // stop constant changing...
        if (m_behave == behavior) {
            return;
        }

        // remove appropriate listeners
        if (m_behave == BEHAVIOR_SHOW_INSERTED || m_behave == BEHAVIOR_SINGLE_READER_QUORUM_SELECT || m_behave == BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
            checkNetAppSmartCardManager();
            if (m_react) {
                mNetAppSmartCardManager.removeActionListener(m_smartcardlistener);
            }
            m_restoreListener = false;
        }

        m_behave = behavior;
        if (clearcurrent) {
            jList1.clearSelection();
            m_rcSelected.clear();
        }

        // The list is enabled before the switch and disabled after it, so the show-insert quorum
        // mode always ends disabled. There, the user cannot change the selection and only the
        // insertion colors change.
        if (m_behave != BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
            jList1.setEnabled(true);
        }

        switch (m_behave) {
            case BEHAVIOR_NONE:
                break;
            case BEHAVIOR_SHOW_INSERTED:
                checkNetAppSmartCardManager();
                jList1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                m_restoreListener = true;
                if (m_react) {
                    mNetAppSmartCardManager.addActionListener(m_smartcardlistener);
                    refreshCards();
                }
                break;
            case BEHAVIOR_USER_SELECT_SINGLE:
                jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                break;
            case BEHAVIOR_SINGLE_READER_QUORUM_SELECT:
            case BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT:
                checkNetAppSmartCardManager();
                jList1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                m_restoreListener = true;
                if (m_react) {
                    mNetAppSmartCardManager.addActionListener(m_smartcardlistener);
                    refreshCards();
                }
                break;
        }
        if (m_behave == BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
            jList1.setEnabled(false);
        }
    }

    /**
     * Get current selection behavior.
     * @return One of the following:
     * <ul>
     * <li> BEHAVIOR_NONE
     * <li> BEHAVIOR_SHOW_INSERTED
     * <li> BEHAVIOR_USER_SELECT_SINGLE
     * <li> BEHAVIOR_SINGLE_READER_QUORUM_SELECT
     * <li> BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT
     * </ul>
     */
    public int getSelectionBehavior() {
        return m_behave;
    }

    /**
     * Add a selection listener for this list.
     * @param listener The listener checking user selection choice
     */
    public void addListSelectionListener(ListSelectionListener listener) {
        jList1.addListSelectionListener(listener);
    }

    /**
     * Return complete listener list
     * @return ListSelectionListener array
     */
    public ListSelectionListener[] getListSelectionListener() {
        return jList1.getListSelectionListeners();
    }

    /**
     * Return only the first selected card
     * @return First card selected
     */
    public RecoveryCardInfo getSingleSelected() {
        // Returns null when nothing is selected, and the lowest selected index when several are.
        return (RecoveryCardInfo) jList1.getSelectedValue();
    }

    /**
     * True if selection is empty
     * @return True if there's no recovery card selected.
     */
    public boolean isSelectionEmpty() {
        return jList1.isSelectionEmpty();
    }

    /**
     * Pre-create the smart card manager only if necessary
     *
     * @see NetAppSmartCardManager
     */
    private final void checkNetAppSmartCardManager() {
        if (mNetAppSmartCardManager == null) {
            // The shared manager is used unless one was assigned to the field beforehand.
            mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        }
    }

    /**
     * Return the size of the Rc list
     * @return Cards in list
     */
    public int getRecoveryCardsSize() {
        return m_cards.size();
    }

    /**
     * Make the recovery card listing show these cards.
     * @param info A recovery card info array to set data to.
     * @see RecoveryCardInfo
     */
    public void setRecoveryCards(RecoveryCardInfo[] info) {
        // Stored inserted indices refer to the previous list contents, so they are dropped
        // together with the old cards. Cards sharing an idStr all appear in the list, but the map
        // keeps only the last one.
        m_cards.clear();
        jList1.setListData(info);
        m_rcInserted.clear();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                m_cards.put(info[i].getIdStr(), info[i]);
            }
        }
    }

    /**
     * Return the most common SecurityDomain that these cards function on
     * @return name of SecurityDomain
     */
    public String getDefaultSecurityDomain() {
        // Counts cards per domain and returns the domain with the highest count. For example,
        // domains A, A, B give A. On a tie, whichever entry the HashMap yields first wins. With no
        // cards the result is "".
        Map<String, Integer> m_securityDomains =
                new HashMap<String, Integer>();
        Iterator i = m_cards.values().iterator();
        while (i.hasNext()) {
            RecoveryCardInfo next = (RecoveryCardInfo) i.next();
            Integer tmp = m_securityDomains.get(next.getDomain());
            if (tmp == null) {
                m_securityDomains.put(next.getDomain(), new Integer(1));
            } else {
                tmp = new Integer(tmp.intValue() + 1);
                m_securityDomains.put(next.getDomain(), tmp);
            }
        }
        Integer maxint = new Integer(0);
        String domain = "";
        Iterator j = m_securityDomains.entrySet().iterator();
        while (j.hasNext()) {
            Map.Entry m = (Map.Entry) j.next();
            if (domain.equals("")) {
                domain = (String) m.getKey();
                maxint = (Integer) m.getValue();
            } else if (maxint.compareTo((Integer) m.getValue()) < 0) {
                maxint = (Integer) m.getValue();
                domain = (String) m.getKey();
            }
        }
        return domain;
    }

    /**
     * Get the recovery cards of this listing
     * @return An unmodifiable map of recovery cards keyed by idStr
     */
    public Map<String, RecoveryCardInfo> getRecoveryCardsMap() {
        // This is a read-only view, so it reflects later calls to setRecoveryCards.
        return Collections.unmodifiableMap(m_cards);
    }

    /**
     * Get the recovery cards of this listing
     * @return A new list of the recovery cards
     */
    public List<RecoveryCardInfo> getRecoveryCards() {
        List<RecoveryCardInfo> out =
                new ArrayList<RecoveryCardInfo>(m_cards.size());
        // The order follows the HashMap, not the order shown in the list.
        out.addAll(m_cards.values());
        return out;
    }

    /**
     * Retrieve the index of a recovery card if it is included in this listing.
     * @param rc The recovery card to lookup index for, if any
     * @return -1 if not found
     */
    protected int lookUpIndex(RecoveryCardInfo rc) {
        int index = -1;
        ListModel model = jList1.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            // Matches on the raw id bytes, not on object identity, and takes the first match.
            if (ByteArrays.compare(((RecoveryCardInfo) model.getElementAt(i)).getId(), rc.getId()) == 0) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Clear all inserted records
     */
    public void clearInserted() {
        m_rcInserted.clear();
    }

    /**
     * Get a list of all the RecoveryCardInfos that are inserted
     * @return A list of inserted recovery cards
     */
    public List<RecoveryCardInfo> getInserted() {
        List<RecoveryCardInfo> ret =
                new ArrayList<RecoveryCardInfo>(m_rcInserted.size());
        ListModel list = jList1.getModel();
        Iterator i = m_rcInserted.iterator();
        while (i.hasNext()) {
            // Entries are indices into the current list model, so they stay valid only until the
            // list data is replaced.
            ret.add((RecoveryCardInfo) list.getElementAt(((Integer) i.next()).intValue()));
        }
        return ret;
    }

    /**
     * Get a list of all the RecoveryCardInfos that are selected
     * @return A list of selected recovery cards
     */
    public List<RecoveryCardInfo> getSelected() {
        int[] inds = jList1.getSelectedIndices();
        List<RecoveryCardInfo> ret =
                new ArrayList<RecoveryCardInfo>(inds.length);
        ListModel list = jList1.getModel();
        for (int i = 0; i < inds.length; i++) {
            ret.add((RecoveryCardInfo) list.getElementAt(inds[i]));
        }
        return ret;
    }

    /**
     * Set selection for matching up with recovery card id
     * @param ids The list of setIdStr entries
     */
    public void setSelected(List<String> ids) {
        ListModel model = jList1.getModel();
        Iterator i = ids.iterator();
        int[] out = new int[ids.size()];
        // Assume the list is the inclusive or shorter than possible selectable
        assert (model.getSize() >= ids.size());
        int sel = 0;
        // Indices come out in list order, not in the order of ids. For example, with list [a, b,
        // c] and ids [c, a], the result is {0, 2}.
        for (int j = 0; j < model.getSize(); j++) {
            RecoveryCardInfo tmp = (RecoveryCardInfo) model.getElementAt(j);
            i = ids.iterator();
            while (i.hasNext()) {
                String next = (String) i.next();
                if (tmp.getIdStr().equals(next)) {
                    out[sel] = j;
                    // avoid marking this card more than once
                    sel++;
                    // Stops at the first matching id, so a list entry is marked only once even if
                    // ids repeats it.
                    break;
                }
            }
        }
        // finally set these indices
        int[] found = new int[sel];
        System.arraycopy(out, 0, found, 0, sel);
        jList1.setSelectedIndices(found);
    }

    /**
     * Set selection for matching up with recovery cards explicitly.  Useful when selecting
     * after using file selection and wanting to keep password info
     * @param ids The list of RecoveryCardInfo entries
     */
    public void setSelectedRCI(List<RecoveryCardInfo> ids) {
        ListModel model = jList1.getModel();
        Iterator i = ids.iterator();
        int[] out = new int[ids.size()];
        // Assume the list is the inclusive or shorter than possible selectable
        assert (model.getSize() >= ids.size());
        int sel = 0;
        for (int j = 0; j < model.getSize(); j++) {
            RecoveryCardInfo tmp = (RecoveryCardInfo) model.getElementAt(j);
            i = ids.iterator();
            while (i.hasNext()) {
                RecoveryCardInfo next = (RecoveryCardInfo) i.next();
                if (tmp.getIdStr().equals(next.getIdStr())) {
                    out[sel] = j;
                    // copy password info to listing
                    // should help avoid prompting for another password
                    tmp.setPassword(next.getPassword());
                    // avoid marking this card more than once
                    sel++;
                    break;
                }
            }
        }
        // finally set these indices
        int[] found = new int[sel];
        System.arraycopy(out, 0, found, 0, sel);
        jList1.setSelectedIndices(found);
    }

    /**
     * Set selection for RecoveryCardInfo precisely matching the idStr
     * @param idstr The RecoveryCardInfo.getIdStr() to mark as selected
     * @return true if found
     */
    public boolean setSelected(String idstr) {
        ListModel model = jList1.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            if (((RecoveryCardInfo) model.getElementAt(i)).getIdStr().equals(idstr)) {
                // Replaces any existing selection with this single index; only the first entry
                // with this idStr is selected.
                jList1.setSelectedIndex(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Get a list of cards selected, but put inserted cards first. Used for card verification
     * @return Sorted selection, currently inserted first
     */
    public List<RecoveryCardInfo> getSelectedPreferInserted() {
        // Selected cards that are inserted come first, and the other selected cards follow in list
        // order. Inserted but unselected cards are left out. For example, inserted [B] and
        // selected [A, B, C] give [B, A, C]. contains and remove rely on RecoveryCardInfo.equals.
        List<RecoveryCardInfo> selInserted = getInserted();
        List<RecoveryCardInfo> selSelected = getSelected();
        List<RecoveryCardInfo> out =
                new ArrayList<RecoveryCardInfo>(selInserted.size() + selSelected.size());
        Iterator i = selInserted.iterator();
        while (i.hasNext()) {
            RecoveryCardInfo tmp = (RecoveryCardInfo) i.next();
            if (selSelected.contains(tmp)) {
                out.add(tmp);
                selSelected.remove(tmp);
            }
        }
        out.addAll(selSelected);
        return out;
    }

    //==========================================================================
    //  Status bar display
    //==========================================================================
    public void setStatusDisplay(StatusDisplay status) {
        m_status = status;
    }

    public StatusDisplay getStatusDisplay() {
        return m_status;
    }
    private StatusDisplay m_status = null;
    // these checks will be taken care of by the status bar as well
    // since strategies for pretty formatting are different for a
    // wizard as opposed to a single task
    private void statusInfo(String msg) {
        // Without a status display, messages are silently dropped.
        if (m_status != null) {
            m_status.statusInfo(msg);
        }
    }

    private void statusError(String msg) {
        if (m_status != null) {
            m_status.statusError(msg);
        }
    }

    private void statusClear() {
        if (m_status != null) {
            m_status.statusClear();
        }
    }

    /**
     * Refresh all recovery card smartcards and using the appropriate behavior
     * setting, change the selection for listing.
     */
    public void refreshCards() {
        statusClear();
        checkNetAppSmartCardManager();
        List<DataRecoveryCard> cards = mNetAppSmartCardManager.getDataRecoveryCards();
        ArrayList<Integer> foundinserted = new ArrayList<Integer>(3);
        ArrayList<Integer> selections = new ArrayList<Integer>(3);
        Iterator i = cards.iterator();
        while (i.hasNext()) {
            DataRecoveryCard card = (DataRecoveryCard) i.next();
            try {
                String idStr = card.getCryptoHeaderIdStr();
                RecoveryCardInfo rci = m_cards.get(idStr);
                if (rci != null) {
                    int ind = lookUpIndex(rci);
                    if (ind != -1) {
                        // Outside the show-inserted mode (which selects every inserted card), only
                        // cards not already inserted at the previous refresh join the selection. A
                        // card the user deselected therefore stays deselected
                        // while it remains in the reader. In the show-insert quorum mode,
                        // insertion never changes the selection; it only changes colors.
                        if (!m_rcInserted.contains(ind) && m_behave != BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
                            selections.add(ind);
                        }
                        // Every recognised card counts as inserted, whether or not it was newly
                        // selected. The renderer colors cells from this list.
                        foundinserted.add(ind);
                    }
                } else {
                    // A card whose idStr is not among the loaded recovery cards is reported, never
                    // added to the list.
                    System.out.println("not in quorum: rc " + card.getCardLabel() + "@" + card.getCommentField() + " " + idStr);
                    statusInfo(card.getUser() + "@" + card.getCommentField() + " is not known to this appliance");
                }
            } catch (SmartCardException ex) {
                // A failure on one card is only logged, so the remaining cards are still matched.
                Crypto2KeyHierarchy.mLogger.debug("recovery card listing", ex);
            }
        }
        List<Crypto3LogicalRecoveryCard> cards2 =
                mNetAppSmartCardManager.getCrypto3RecoveryCards();
        i = cards2.iterator();
        while (i.hasNext()) {
            Crypto3LogicalRecoveryCard card =
                    (Crypto3LogicalRecoveryCard) i.next();
            try {
                String idStr = card.getIdStr();
                RecoveryCardInfo rci = m_cards.get(idStr);
                if (rci != null) {
                    int ind = lookUpIndex(rci);
                    if (ind != -1) {
                        if (!m_rcInserted.contains(ind) && m_behave != BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
                            selections.add(ind);
                        }
                        foundinserted.add(ind);
                    }
                } else {
                    System.out.println("not in quorum: rc " + card.getUserDisplay() + " " + idStr);
                    statusInfo(card.getUserDisplay() + " is not known to this appliance");
                }
            } catch (SmartCardException ex) {
                Crypto2KeyHierarchy.mLogger.debug("recovery card listing", ex);
            }
        }
        // set the recovery card list
        m_rcInserted = foundinserted;
        // default selection is just the inserted keys
        if (m_behave == BEHAVIOR_SHOW_INSERTED) {
            // The selected and inserted lists share one object from here on. m_rcInserted was
            // replaced just above, before any selection change, so repaints triggered by the
            // selection already use the new insertion state.
            m_rcSelected = foundinserted;
            jList1.setValueIsAdjusting(true);
            jList1.clearSelection();
            Integer[] sels = foundinserted.toArray(new Integer[foundinserted.size()]);
            int[] asels = new int[sels.length];
            for (int j = 0; j < sels.length; j++) {
                asels[j] = sels[j].intValue();
            }
            jList1.setSelectedIndices(asels);
            jList1.setValueIsAdjusting(false);
        } // quorum listener will automatically jam selection to inserted cards
        else {
            jList1.setValueIsAdjusting(true);
            // Outside the show-inserted mode the current selection is kept and the newly inserted
            // cards are merged into it without duplicates. For example, with {0} selected and card
            // 2 newly inserted, the result is {0, 2}.
            int existing[] = jList1.getSelectedIndices();
            for (int j = 0; j < existing.length; j++) {
                if (!selections.contains(existing[j])) {
                    selections.add(existing[j]);
                }
            }
            jList1.clearSelection();
            Integer[] sels = selections.toArray(new Integer[selections.size()]);
            // Since selections now holds every existing index plus any new ones, it is never
            // shorter than existing. The old array is reused only when no index was added.
            if (sels.length > existing.length) {
                existing = new int[sels.length];
            }
            for (int j = 0; j < sels.length; j++) {
                existing[j] = sels[j].intValue();
            }
            if (existing.length == 0) {
                for (int j = 0; j < m_cards.size(); j++) {
                    jList1.setSelectedIndex(0);
                }
            }
            jList1.setSelectedIndices(existing);
            // Listeners that check getValueIsAdjusting see one settled event here instead of one
            // per intermediate change.
            jList1.setValueIsAdjusting(false);
        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        jList1 = new JList();

        jList1.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                jList1ValueChanged(evt);
            }
        });

        jScrollPane1.setViewportView(jList1);

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

private void jList1ValueChanged(ListSelectionEvent evt) {//GEN-FIRST:event_jList1ValueChanged
}//GEN-LAST:event_jList1ValueChanged
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private boolean m_showIds = false;
    // We'll always use scroll panes, they'll keep layout 
    // not depend on list size
    private JList jList1;
    private JScrollPane jScrollPane1;

    // End of variables declaration//GEN-END:variables

    /**
     * Display IDs along with names of cards
     * @param value True to show IDs
     */
    public void setShowIds(boolean value) {
        // The refresh is only queued on a real change. When this is called from the event thread,
        // the refresh runs after the field below has been assigned.
        if (m_showIds != value) {
            SwingUtilities.invokeLater(m_refresh);
        }
        m_showIds = value;
    }

    /**
     * Are we showing IDs
     * @return True if we're showing IDs
     */
    public boolean getShowIds() {
        return m_showIds;
    }

    /**
     * Color to show recovery cards inserted.  Currently a dark shade of green.
     */
    public static final Color INSERTED_COLOR =
            new Color(45, 135, 45);

    private Color FOREGROUND = null;
    private Color BACKGROUND = null;
    private Color SELECT_FOREGROUND = null;
    private Color SELECT_BACKGROUND = null;

    /**
     * Renderer for RecoveryCardInfo datatypes.  Shows insert status based on BehaviorSelection.
     */
    public class RecoveryCardInfoCellRenderer extends JLabel implements ListCellRenderer {

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {

            // Colors are captured from the first list rendered and are never re-read, so later
            // changes to the list's colors are not picked up.
            if (BACKGROUND == null) {
                FOREGROUND = list.getForeground();
                BACKGROUND = list.getBackground();
                SELECT_FOREGROUND = list.getSelectionForeground();
                SELECT_BACKGROUND = list.getSelectionBackground();
            }
            RecoveryCardInfo element = null;
            // One label is reused for every cell, so each call must set text and both colors
            // again.
            int behavior = getSelectionBehavior();
            // Set the text, empty for anything that isn't a recovery card
            if (value == null) {
                setText("");
            } else if ((value instanceof RecoveryCardInfo)) {
                element = (RecoveryCardInfo) value;
                if (m_showIds) {
                    setText(element.getUserDisplay() + ": " + element.getIdStr());
                } else {
                    setText(element.getUserDisplay());
                }
            } else {
                setText("");
            }
            // no reaction mode uses the plain list colors
            if (behavior == BEHAVIOR_NONE) {
                setBackground(BACKGROUND);
                setForeground(FOREGROUND);
            }
            if (isSelected) {
                if (behavior == BEHAVIOR_SINGLE_READER_QUORUM_SELECT ||
                        behavior == BEHAVIOR_SHOW_INSERTED ||
                        behavior == BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
                    boolean inserted = false;
                    ListModel model = jList1.getModel();
                    Iterator i = m_rcInserted.iterator();
                    while (i.hasNext()) {
                        Integer ins = (Integer) i.next();
                        // A cell counts as inserted when the element at one of the inserted
                        // indices equals it.
                        if (model.getElementAt(ins.intValue()).equals(element)) {
                            inserted = true;
                            break;
                        }
                    }
                    if (inserted) {
                        setBackground(INSERTED_COLOR);
                        setForeground(SELECT_FOREGROUND);
                    } else // selected but not inserted cards look unselected
                    // when showing inserted cards, otherwise just highlight
                    if (behavior == BEHAVIOR_SHOW_INSERTED) {
                        setBackground(BACKGROUND);
                        setForeground(FOREGROUND);
                    } else {
                        setBackground(SELECT_BACKGROUND);
                        setForeground(SELECT_FOREGROUND);
                    }
                } else {
                    setBackground(SELECT_BACKGROUND);
                    setForeground(SELECT_FOREGROUND);
                }
            } else {
                setBackground(BACKGROUND);
                setForeground(FOREGROUND);
                // insertion is only shown in the smartcard-driven modes
                if (behavior == BEHAVIOR_SINGLE_READER_QUORUM_SELECT ||
                        behavior == BEHAVIOR_SHOW_INSERTED ||
                        behavior == BEHAVIOR_QUORUM_SELECTED_SHOW_INSERT) {
                    boolean inserted = false;
                    ListModel model = jList1.getModel();
                    Iterator i = m_rcInserted.iterator();
                    while (i.hasNext()) {
                        Integer ins = (Integer) i.next();
                        if (model.getElementAt(ins.intValue()).equals(element)) {
                            inserted = true;
                            break;
                        }
                    }
                    if (inserted) {
                        // Show-inserted marks an inserted card with a green background; the quorum
                        // modes only tint its text.
                        if (behavior == BEHAVIOR_SHOW_INSERTED) {
                            setBackground(INSERTED_COLOR);
                            setForeground(SELECT_FOREGROUND);
                        } else {
                            setForeground(INSERTED_COLOR);
                        }
                    }
                }
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            // Without opacity the label would not paint the background colors set above.
            setOpaque(true);
            return this;
        }
    }

    /**
     * Enable or disable the list itself.
     * @param c True to enable the list
     */
    public void setListEnabled(boolean c) {
        jList1.setEnabled(c);
    }

    public boolean isListEnabled() {
        return jList1.isEnabled();
    }

    public static void main(String[] args) {
        final String dbfile;
        if (args.length == 0 || args[0] == null || args[0].trim().equals("")) {
            // Relative test file used when no path is given.
            dbfile = "testdata/sample2.xdf";
        } else {
            dbfile = args[0];
        }
        try {
            NetAppSmartCardManager.getInstance().start();
        } catch (SmartCardException sce) {
            StandardException.print(sce);
        }
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                JFrame frame = new JFrame();
                FrontFrame.setFrontFrame(frame);
                CISwingUtilities.standardSetup();
                RecoveryCardListing tab = new RecoveryCardListing();
                try {
                    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                    frame.add(tab);
                    frame.pack();
                    DBReader db = new DBReader(dbfile);
                    Crypto2KeyHierarchy hier = (Crypto2KeyHierarchy) db.getKeyHierarchy();
                    tab.setSelectionBehavior(BEHAVIOR_SHOW_INSERTED);
                    tab.setShowIds(true);
                    tab.setRecoveryCards(hier.getRecoveryCardInfo());
                    frame.setVisible(true);
                    // Refreshes again now that the cards are loaded, because the refresh triggered
                    // by setSelectionBehavior ran with an empty card map.
                    tab.refreshCards();
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
}
