/*
 * Drives a key-recovery form: once a key hierarchy is set, the user picks one source (a key
 * archive file, a master key archive file, or a quorum of recovery cards) and presses Recover to
 * restore that hierarchy's keys. Text-field, password and radio-button events all funnel into
 * checkRecoverButton, which gates Recover on the chosen source having a non-blank path and
 * password. recoverKeys installs a FileCreationLog unless no output is wanted, then either starts
 * RecoverWithFileWorker or shows the quorum dialog with RecoverWithCardsWorker as its action. Each
 * worker returns a message, an exception, a key list or null, and its finished method either
 * reports the failure, opens a save dialog for a key archive or Cryptainer key archive, or calls
 * recoverComplete. The shared flag m_alreadyRecovered keeps Recover disabled from the press until
 * the run fails or completes.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.dfpackages.FileCreationLog;
import com.brilevel.components.datafort.dfpackages.KeyActionLog;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.SwingWorkerX;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class RecoverPanel extends JPanel
{
    /** Creates new form RecoverPanel */
    public RecoverPanel() {
        // The component fields stay null until initComponents creates them, so it has to run
        // before they are grouped or given listeners below.
        initComponents();

        // Groups the key-archive inputs so useKA, useMKA, readyToRecover and recoverComplete can
        // enable or disable them together as one unit.
        m_KAComponents.add(kaPassword);
        m_KAComponents.add(kaPasswordLabel);
        m_KAComponents.add(selectedKAText);
        m_KAComponents.add(selectKAButton);

        m_MKAComponents.add(mkaPassword);
        m_MKAComponents.add(mkaPasswordLabel);
        m_MKAComponents.add(selectMKAButton);
        m_MKAComponents.add(selectedMKAText);

        // One listener is shared by both path fields and both password fields, so any insert,
        // removal or change re-evaluates Recover; null is passed because checkRecoverButton never
        // reads its event.
        DocumentListener dl = new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e)
            {
                checkRecoverButton(null);
            }
            public void removeUpdate(DocumentEvent e)
            {
                checkRecoverButton(null);
            }
            public void insertUpdate(DocumentEvent e)
            {
                checkRecoverButton(null);
            }
        };

        selectedKAText.getDocument().addDocumentListener(dl);
        kaPassword.getDocument().addDocumentListener(dl);
        selectedMKAText.getDocument().addDocumentListener(dl);
        mkaPassword.getDocument().addDocumentListener(dl);

        recoveryCardListing1.setSelectionBehavior(1);

        // Once this panel sits under a window, Recover becomes that root pane's default button so
        // Enter starts recovery; getRootPane is null while the panel has no JRootPane ancestor,
        // hence the check.
        this.addAncestorListener(new AncestorListener()
        {
            public void ancestorAdded(AncestorEvent event)
            {
                JRootPane my_rootpane = getRootPane();
                if (my_rootpane != null)
                    my_rootpane.setDefaultButton(recoverButton);
            }
            public void ancestorMoved(AncestorEvent event)
            {
            }
            public void ancestorRemoved(AncestorEvent event)
            {
            }
        });

        // keyFilePanel1.getRootPane() here is the save dialog's root pane. The default button set is the one
        // keyFilePanel1 names as intended.
        keyFilePanel1.addAncestorListener(new AncestorListener()
        {
            public void ancestorAdded(AncestorEvent event)
            {
                JRootPane my_rootpane = keyFilePanel1.getRootPane();
                if (my_rootpane != null)
                    my_rootpane.setDefaultButton(keyFilePanel1.getIntendedDefault());
            }
            public void ancestorMoved(AncestorEvent event)
            {
            }
            public void ancestorRemoved(AncestorEvent event)
            {
            }
        });
    }

    private NetAppSmartCardManager mNetAppSmartCardManager = null;
    private ActionListener m_smartcardlistener = null;

    /**
     * Raw lists: setListEnabled casts every element to JComponent, so only JComponents may be
     * added here.
     */
    private ArrayList m_KAComponents = new ArrayList();
    private ArrayList m_MKAComponents = new ArrayList();
    private ArrayList m_CardsComponents = new ArrayList();

    /**
     * These filters serve both the input file choosers (selectKA, selectMKA) and the output panel
     * (runKADialog uses KA_FILTER, runCKADialog uses CKA_FILTER).
     */
    public static final FileFilter KA_FILTER = new DirectoryAndExtensionFileFilter(".ka",
    "Key Archive File (.ka)");
    public static final FileFilter MKA_FILTER = new DirectoryAndExtensionFileFilter(".mka",
    "Master Key Archive - LKM2.5 (.mka)");
    public static final FileFilter CKA_FILTER = new DirectoryAndExtensionFileFilter(".cka",
    "Cryptainer Key Archive (.cka)");

    /**
     * Null until setKeyHierarchy is called; recoverKeys, loadRecoveryCards and both workers
     * dereference it, and the recovery controls only become enabled once it is set.
     */
    private KeyHierarchy m_kh = null;
    /**
     * Cleared each time a new key hierarchy is set.
     */
    private CryptainerKeyFile m_cka = null;
    private Map<String,RecoveryCardInfo> m_recoveryCardInfos = null;


    /** This method is called from within the constructor to
     * initialize the form.
     */

    private void initComponents()//GEN-BEGIN:initComponents
    {
        // Both helper dialogs are built here but shown only later: ckaFileDialog hosts
        // keyFilePanel1 for either kind of output file, and dialogRecoveryCard hosts the quorum
        // selection panel.
        recoveryType = new ButtonGroup();
        ckaFileDialog = new JDialog();
        keyFilePanel1 = new KeyFilePanel();
        dialogRecoveryCard = new JDialog();
        quorumSelectionPanel1 = new QuorumSelectionPanel();
        recoverLabel = new JLabel();
        useMKAButton = new JRadioButton();
        useKAButton = new JRadioButton();
        useCardsButton = new JRadioButton();
        selectMKAButton = new JButton();
        mkaPasswordLabel = new JLabel();
        selectedMKAText = new JTextField();
        selectKAButton = new JButton();
        selectedKAText = new JTextField();
        kaPasswordLabel = new JLabel();
        mkaPassword = new JPasswordField();
        kaPassword = new JPasswordField();
        recoverButton = new JButton();
        recoveryCardListing1 = new RecoveryCardListing();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        ckaFileDialog.setTitle("Output file");
        ckaFileDialog.setForeground(Color.white);
        ckaFileDialog.setModal(true);
        GroupLayout ckaFileDialogLayout = new GroupLayout(ckaFileDialog.getContentPane());
        ckaFileDialog.getContentPane().setLayout(ckaFileDialogLayout);
        ckaFileDialogLayout.setHorizontalGroup(
            ckaFileDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(keyFilePanel1, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE)
        );
        ckaFileDialogLayout.setVerticalGroup(
            ckaFileDialogLayout.createParallelGroup(GroupLayout.LEADING)
            .add(keyFilePanel1, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)
        );

        GroupLayout dialogRecoveryCardLayout = new GroupLayout(dialogRecoveryCard.getContentPane());
        dialogRecoveryCard.getContentPane().setLayout(dialogRecoveryCardLayout);
        dialogRecoveryCardLayout.setHorizontalGroup(
            dialogRecoveryCardLayout.createParallelGroup(GroupLayout.LEADING)
            .add(dialogRecoveryCardLayout.createSequentialGroup()
                .addContainerGap()
                .add(quorumSelectionPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        dialogRecoveryCardLayout.setVerticalGroup(
            dialogRecoveryCardLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, dialogRecoveryCardLayout.createSequentialGroup()
                .addContainerGap()
                .add(quorumSelectionPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The panel and every recovery control start disabled; readyToRecover turns them on after
        // setKeyHierarchy.
        setEnabled(false);
        recoverLabel.setText("Recover Using:");
        recoverLabel.setEnabled(false);
        // All three radio buttons share the recoveryType group, so at most one source is selected;
        // none is selected at first, which keeps Recover disabled until the user picks one.
        recoveryType.add(useMKAButton);
        useMKAButton.setText("Master Key Archive (.mka file)");
        useMKAButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        useMKAButton.setEnabled(false);
        useMKAButton.setMargin(new Insets(0, 0, 0, 0));
        useMKAButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                useMKA(evt);
            }
        });

        recoveryType.add(useKAButton);
        useKAButton.setText("Key Archive (.ka file)");
        useKAButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        useKAButton.setEnabled(false);
        useKAButton.setMargin(new Insets(0, 0, 0, 0));
        useKAButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                useKA(evt);
            }
        });

        recoveryType.add(useCardsButton);
        useCardsButton.setText("Recovery Cards");
        useCardsButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        useCardsButton.setEnabled(false);
        useCardsButton.setMargin(new Insets(0, 0, 0, 0));
        useCardsButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                useCards(evt);
            }
        });

        selectMKAButton.setText("Select mka...");
        selectMKAButton.setEnabled(false);
        selectMKAButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                selectMKA(evt);
            }
        });

        mkaPasswordLabel.setText("password");
        mkaPasswordLabel.setEnabled(false);
        selectedMKAText.setEnabled(false);
        selectKAButton.setText("Select ka...");
        selectKAButton.setEnabled(false);
        selectKAButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                selectKA(evt);
            }
        });

        selectedKAText.setEnabled(false);
        kaPasswordLabel.setText("password");
        kaPasswordLabel.setEnabled(false);
        mkaPassword.setEnabled(false);
        // Enter in the master-key password field also rechecks Recover; edits in either password
        // field are already covered by the document listener.
        mkaPassword.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                checkRecoverButton(evt);
            }
        });

        kaPassword.setEnabled(false);
        recoverButton.setText("Recover");
        recoverButton.setEnabled(false);
        recoverButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                recoverKeys(evt);
            }
        });

        // Wrapped in HTML so the caution text breaks across lines within the label width instead
        // of running on one line.
        jLabel1.setText("<html><p align=left>\nCAUTION:  The creation and use of Key Archive Files is not recommended due to security reasons, except in very specific circumstances. Refer to Admin Guide for more details.\n</p></html>");
        // Main layout stacks the caution, separator, then the key-archive rows, master-key-archive
        // rows and card listing, with Recover pushed to the bottom right by the flexible gap.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel1, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, recoverButton)
                    .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 439, Short.MAX_VALUE)
                    .add(recoverLabel)
                    .add(useKAButton)
                    .add(useMKAButton)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(layout.createSequentialGroup()
                                        .add(59, 59, 59)
                                        .add(kaPasswordLabel))
                                    .add(layout.createSequentialGroup()
                                        .add(19, 19, 19)
                                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                            .add(GroupLayout.TRAILING, selectMKAButton)
                                            .add(GroupLayout.TRAILING, mkaPasswordLabel))))
                                .add(selectKAButton))
                            .add(useCardsButton))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(recoveryCardListing1, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, selectedKAText, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, selectedMKAText, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                            .add(GroupLayout.TRAILING, mkaPassword, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                            .add(kaPassword, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(recoverLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(useKAButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(selectedKAText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(selectKAButton))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(kaPasswordLabel)
                    .add(kaPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(useMKAButton)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(selectMKAButton)
                    .add(selectedMKAText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(mkaPasswordLabel)
                    .add(mkaPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(useCardsButton))
                    .add(layout.createSequentialGroup()
                        .add(18, 18, 18)
                        .add(recoveryCardListing1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(recoverButton)
                .addContainerGap())
        );
    }//GEN-END:initComponents
    /**
     * Set true when Recover is pressed; cleared by recoverComplete or by a failed file recovery.
     * While true, checkRecoverButton keeps Recover off so a second worker cannot be started
     * mid-run.
     */
    private boolean m_alreadyRecovered = false;

    /**
     * Enables Recover only when the selected source is usable. Example: key archive selected with
     * path "  " gives isValidFile false and Recover stays off; path "a.ka" with password "x" turns
     * it on. Recovery cards need no input here because the cards are chosen later in the quorum
     * dialog.
     */
    private void checkRecoverButton(ActionEvent e)
    {
        try
        {
            if (m_alreadyRecovered)// A recovery is already in progress
            {
                recoverButton.setEnabled(false);
                return;
            }

            if (useKAButton.isSelected())
            {
                if (isValidFile(selectedKAText.getText())
                && isValidPassword(new String(kaPassword.getPassword())))
                {
                    recoverButton.setEnabled(true);
                    return;
                }
            }
            else if (useMKAButton.isSelected())
            {
                if (isValidFile(selectedMKAText.getText())
                && isValidPassword(new String(mkaPassword.getPassword())))
                {
                    recoverButton.setEnabled(true);
                    return;
                }
            }
            else if (useCardsButton.isSelected())
            {
                recoverButton.setEnabled(true);
                return;
            }

            recoverButton.setEnabled(false);
        }
        finally
        {
            if (recoverButton.isEnabled())
            {
            }
        }
    }

    /**
     * Rereads the card listing without touching the key hierarchy.
     */
    public void refreshCards()
    {
        recoveryCardListing1.refreshCards();
    }

    /**
     * With assertions disabled, a call before any hierarchy is set is silently ignored.
     */
    public void setKeyActionLog(KeyActionLog log)
    {
        assert (m_kh != null);

        if (m_kh != null)
        {
            m_kh.setKeyActionLog(log);
        }
    }

    /**
     * Checks only that the text is non-blank, not that the file exists: null, "" and "   " give
     * false, " a.ka " gives true.
     */
    public static boolean isValidFile(String file)
    {
        if (file == null)
        {
            return false;
        }
        else if (file.trim().equals(""))
        {
            return false;
        }

        return true;
    }

    /**
     * Blank check only; a password made solely of spaces is rejected, but one with leading or
     * trailing spaces is accepted and later used untrimmed.
     */
    public static boolean isValidPassword(String password)
    {
        if (password == null)
        {
            return false;
        }
        else if (password.trim().equals(""))
        {
            return false;
        }

        return true;
    }

    public KeyHierarchy getKeyHierarchy()
    {
        return m_kh;
    }

    /**
     * A null hierarchy is ignored and the previous one kept; otherwise the new one replaces it and
     * the controls are re-armed and the card lists reloaded from it.
     */
    public void setKeyHierarchy(KeyHierarchy kh)
    {
        if (kh != null)
        {
            m_kh = kh;

            m_cka = null;

            readyToRecover();
        }
    }

    /**
     * When true, a successful recovery ends by saving the hierarchy's parent keys to a key archive
     * instead of a Cryptainer key archive.
     */
    private boolean m_targetKA = false;

    public boolean isTargetKA()
    {
        return m_targetKA;
    }

    public void setTargetKA(boolean targetKA)
    {
        m_targetKA = targetKA;
    }

    /**
     * When true, recovery writes no output file: recoverKeys installs no FileCreationLog and both
     * workers finish through recoverComplete directly.
     */
    private boolean m_targetNone = false;

    public boolean isTargetNone()
    {
        return m_targetNone;
    }

    public void setTargetNone(boolean targetNone)
    {
        m_targetNone = targetNone;
    }

    private ArrayList<String> m_cktargets = null;

    /**
     * Copies the list, so later changes to the caller's list have no effect; passing null throws
     * NullPointerException from the ArrayList constructor. While m_cktargets is null the workers
     * fall back to getFilteredKeys.
     */
    public void setCKTarget(List<String> targets)
    {
        m_cktargets = new ArrayList<String>(targets);
    }

    /**
     * Started by recoverComplete and then cleared, so a given callback runs at most once.
     */
    SwingWorkerX m_callback = null;

    public void setCallback(SwingWorkerX callback)
    {
        m_callback = callback;
    }

    private void recoverKeys(ActionEvent evt)//GEN-FIRST:event_recoverKeys
    {
        recoverKeys();
    }//GEN-LAST:event_recoverKeys

    /**
     * The log must be installed before either worker runs, since both read m_kh's log and cast it
     * to FileCreationLog when an output file is wanted. The card worker's finished calls this
     * method again on failure, which installs a fresh log and reopens the quorum dialog.
     */
    private void recoverKeys()
    {
        // Install a file creation log so the output file and keys can be recorded later.
        if (!m_targetNone)
        {
            FileCreationLog icl = new FileCreationLog(m_kh.getLKM());
            m_kh.setKeyActionLog(icl);
        }

        if (useCardsButton.isSelected())
        {
            // Set before the check so the call below turns Recover off for the rest of the run.
            m_alreadyRecovered = true; // won't be ready to recover again until whole thing is over
            checkRecoverButton(null);

            RecoverWithCardsWorker recoverWorker = new RecoverWithCardsWorker();
            // The worker is not started here; quorumSelectionPanel1 is given it as its action.
            quorumSelectionPanel1.setAction(recoverWorker);
            quorumSelectionPanel1.refreshSelected();

            // Close this dialog
            Component parent = CISwingUtilities.findParent(this, JDialog.class);
            if (parent != null)
            {
                parent.setVisible(false);
            }
            else
            {
                Crypto2KeyHierarchy.mLogger.error("Couldn't find a JDialog to close.");
            }

            // Open another dialog
            dialogRecoveryCard = CISwingUtilities.makeStandardModalDialog(dialogRecoveryCard);
            dialogRecoveryCard.setTitle("Recover Secret Shares");
            dialogRecoveryCard.setVisible(true);
        }
        else
        {
            m_alreadyRecovered = true;
            checkRecoverButton(null);
            // File recovery needs no extra dialog, so the worker starts straight away.
            RecoverWithFileWorker recoverWorker = new RecoverWithFileWorker();
            recoverWorker.start();
        }
    }

    /**
     * The chooser opens at the current text and its result is written back, which fires the
     * document listener and rechecks Recover.
     */
    private void selectKA(ActionEvent evt)//GEN-FIRST:event_selectKA
    {//GEN-HEADEREND:event_selectKA
        if (evt.getSource() == selectKAButton)
        {
            String file = ResourceManager.getFile(selectedKAText.getText(), KA_FILTER);
            selectedKAText.setText(file);
        }
    }//GEN-LAST:event_selectKA

    private void selectMKA(ActionEvent evt)//GEN-FIRST:event_selectMKA
    {//GEN-HEADEREND:event_selectMKA
        if (evt.getSource() == selectMKAButton)
        {
            String file = ResourceManager.getFile(selectedMKAText.getText(), MKA_FILTER);
            selectedMKAText.setText(file);
        }
    }//GEN-LAST:event_selectMKA

    /**
     * Each use* handler enables only its own group, disables the other two and then rechecks
     * Recover for the new selection.
     */
    private void useCards(ActionEvent evt)//GEN-FIRST:event_useCards
    {//GEN-HEADEREND:event_useCards
        setListEnabled(m_KAComponents, false);
        setListEnabled(m_MKAComponents, false);
        setListEnabled(m_CardsComponents, true);
        checkRecoverButton(evt);
    }

    private void useKA(ActionEvent evt)//GEN-FIRST:event_useKA
    {
        setListEnabled(m_KAComponents, true);
        setListEnabled(m_MKAComponents, false);
        setListEnabled(m_CardsComponents, false);
        checkRecoverButton(evt);
    }//GEN-LAST:event_useKA

    private void useMKA(ActionEvent evt)//GEN-FIRST:event_useMKA
    {//GEN-HEADEREND:event_useMKA
        setListEnabled(m_KAComponents, false);
        setListEnabled(m_MKAComponents, true);
        setListEnabled(m_CardsComponents, false);
        checkRecoverButton(evt);
    }//GEN-LAST:event_useMKA

    /**
     * Re-arms the source choice after a new hierarchy. Recover is forced off here and turns on
     * again only at the next checkRecoverButton call from an edit or a radio click.
     */
    private void readyToRecover()
    {
        useKAButton.setEnabled(true);
        useMKAButton.setEnabled(true);
        useCardsButton.setEnabled(true);

        recoverLabel.setEnabled(true);

        recoverButton.setEnabled(false);

        if (useKAButton.isSelected())
        {
            setListEnabled(m_KAComponents, true);
        }
        else if (useMKAButton.isSelected())
        {
            setListEnabled(m_MKAComponents, true);
        }
        else if (useCardsButton.isSelected())
        {
            setListEnabled(m_CardsComponents, true);
        }

        loadRecoveryCards();
    }

    /**
     * Both the visible listing and the quorum dialog's panel are fed from the current m_kh.
     */
    private void loadRecoveryCards()
    {
        RecoveryCardInfo[] rci = m_kh.getRecoveryCardInfo();

        recoveryCardListing1.setRecoveryCards(rci);
        quorumSelectionPanel1.setKeyHierarchy(m_kh);
    }

    /**
     * construct returns null (nothing further, or parent keys logged for a key archive), a String
     * message, an Exception (BadPassword included), or the List of keys destined for a Cryptainer
     * key archive; finished branches on that.
     */
    public class RecoverWithFileWorker extends SwingWorkerX
    {
        RecoverWithFileWorker()
        {
        }

        public Object construct()
        {
            try
            {
                KeySource keysrc = null;

                KeyActionLog keylog = m_kh.getKeyActionLog();

                // The selected radio button decides which archive type is opened with its
                // password, and the path is recorded as the log's source.
                if (useKAButton.isSelected())
                {
                    String filename = selectedKAText.getText();
                    keysrc = new KeyArchiveFile(filename, new String(kaPassword.getPassword()));
                    keylog.setSource(filename, "Key Archive File");
                }
                else if (useMKAButton.isSelected())
                {
                    String filename = selectedMKAText.getText();
                    keysrc = new MasterKeyArchive(filename, new String(mkaPassword.getPassword()));
                    keylog.setSource(filename, "Master Key Archvie");
                }

                // With neither file source selected there is nothing to read, so the worker ends
                // with null.
                if (keysrc == null)
                {
                    return null;
                }

                // A false result means the archive lacked some of the hierarchy's keys; it is
                // reported as a message, not an exception.
                if (!m_kh.recover(keysrc))
                {
                    return "Some keys were not found in the file.";
                }

                if (m_targetNone)
                {
                    return null;
                }

                // This cast relies on recoverKeys having installed a FileCreationLog whenever
                // m_targetNone is false.
                assert (keylog instanceof FileCreationLog);
                FileCreationLog fcl = (FileCreationLog) keylog;

                // Without a key-archive target, the keys come from the named targets if set, else
                // the filtered set; they are logged and returned so finished can open the
                // Cryptainer dialog.
                if (!m_targetKA)
                {
                    List keys = null;
                    if (m_cktargets != null)
                    {
                        keys = m_kh.getKeys(m_cktargets);
                    }
                    else
                    {
                        keys = m_kh.getFilteredKeys();
                    }

                    if (fcl != null)
                    {
                        fcl.setKeys(keys);
                    }

                    return keys;
                }
                else if (fcl != null)
                {
                    // Log the parent keys
                    fcl.setKeys(m_kh.getParentKeys());
                }

                return null;
            }
            catch (BadPassword bp)
            {
                // Returned rather than thrown so finished can tell a wrong password from other
                // errors.
                return bp;
            }
            catch (Exception e)
            {
                Crypto2KeyHierarchy.mLogger.error("file recovery failed.", e);
                return e;
            }
        }

        public void finished()
        {
            Object result = this.get();

            // Any message or exception clears the in-progress flag so the user can correct the
            // input and press Recover again. BadPassword is tested first because it is also an
            // Exception: a BadPassword shows "Password incorrect.", other exceptions the generic
            // read error.
            if ((result != null) && ((result instanceof Exception) || (result instanceof String)))
            {
                m_alreadyRecovered = false;

                if (result instanceof BadPassword)
                {
                    Feedback.show("Password incorrect.");
                }
                else if (result instanceof String)
                {
                    Feedback.error((String) result);
                }
                else
                {
                    Feedback.error("An error occurred reading the file.");
                }

                return;
            }

            if (m_targetNone)
            {
                recoverComplete();
                return;
            }

            // Key-archive target: the parent keys were already logged in construct, and
            // runKADialog builds the archive from them itself.
            if (m_targetKA)
            {
                runKADialog();
            }

            if (!m_targetKA && (result instanceof List))
            {
                List keys = (List) result;

                if (!m_targetKA && (keys != null))
                {
                    runCKADialog(keys);
                }
            }
        }
    }


    /**
     * Same result contract as RecoverWithFileWorker, but the keys are restored from the card
     * quorum picked in quorumSelectionPanel1.
     */
    public class RecoverWithCardsWorker extends SwingWorkerX
    {
        RecoverWithCardsWorker()
        {
        }

        public Object construct()
        {
            List indicies = quorumSelectionPanel1.getQuorum();

            boolean recoveryResult = false;

            try
            {
                // Crypto3 hierarchies get the crypto3 package's card provider and all others this
                // package's; both are built from the quorum panel and its card map and used with
                // the selected indices.
                if(m_kh instanceof Crypto3KeyHierarchy)
               {
                   com.brilevel.components.crypto3.KnownCardProvider kcp = new com.brilevel.components.crypto3.KnownCardProvider(
                       quorumSelectionPanel1, quorumSelectionPanel1.getRecoveryCardsMap());
                   recoveryResult = m_kh.recover(kcp, indicies);
               }
               else
               {
                   KnownCardProvider kcp = new KnownCardProvider(
                       quorumSelectionPanel1, quorumSelectionPanel1.getRecoveryCardsMap());
                   recoveryResult = m_kh.recover(kcp, indicies);
               }
            }
            catch (Exception nse)
            {
                Crypto2KeyHierarchy.mLogger.error("recover exception.", nse);
                return nse;
            }

            // A false result is reported as a message, which finished treats as a failure and
            // retries.
            if (!recoveryResult)
            {
                return "The Recovery Card rejected the secret share.";
            }

            if (m_targetNone)
            {
                return null;
            }

            // Assumes recoverKeys installed a FileCreationLog, which it does whenever m_targetNone
            // is false.
            FileCreationLog fcl = (FileCreationLog) m_kh.getKeyActionLog();

            if (!m_targetKA)
            {
                List keys = null;
                if (m_cktargets != null)
                {
                    keys = m_kh.getKeys(m_cktargets);
                }
                else
                {
                    keys = m_kh.getFilteredKeys();
                }

                if (fcl != null)
                {
                    fcl.setKeys(keys);
                }

                return keys;
            }
            else if (fcl != null)
            {
                // Log the parent keys
                fcl.setKeys(m_kh.getParentKeys());
            }

            return null;
        }

        public void finished()
        {
            Object result = this.get();

            // Because any non-null instance test implies a non-null result, this fires for any
            // Exception or String. The flag stays set, the quorum dialog is hidden, and
            // recoverKeys runs again, reopening the quorum dialog for another attempt.
            if ((result != null) && (result instanceof Exception) || (result instanceof String))
            {
                String s = "There was an error during key recovery.";
                if (result instanceof String) s = (String) result;
                Feedback.show(s);

                // Try again
                dialogRecoveryCard.setVisible(false);
                recoverKeys();
                return;
            }

            if (m_targetNone)
            {
                recoverComplete();
                return;
            }

            if (m_targetKA)
            {
                dialogRecoveryCard.setVisible(false);
                runKADialog();
            }

            // With a key-archive target the result is null, so this cast yields null and the block
            // below is skipped.
            List keys = (List) result;

            if (!m_targetKA && (keys != null))
            {
                dialogRecoveryCard.setVisible(false);
                runCKADialog(keys);
            }
        }
    }

    /**
     * Unchecked cast: an element that is not a JComponent would raise ClassCastException here.
     */
    private void setListEnabled(List components, boolean enabled)
    {
        for (JComponent c : (List<JComponent>) components)
        {
            c.setEnabled(enabled);
        }
    }

    /**
     * Clears the in-progress flag but disables every control, so the panel stays inert until
     * setKeyHierarchy calls readyToRecover again; then the one-shot callback, if any, is started.
     */
    private void recoverComplete()
    {
        m_alreadyRecovered = false;

        setListEnabled(m_KAComponents, false);
        setListEnabled(m_MKAComponents, false);
        setListEnabled(m_CardsComponents, false);

        useCardsButton.setEnabled(false);
        useKAButton.setEnabled(false);
        useMKAButton.setEnabled(false);
        recoverLabel.setEnabled(false);
        recoverButton.setEnabled(false);

        dialogRecoveryCard.setVisible(false);

        if (m_callback != null)
        {
            m_callback.start();
            m_callback = null;
        }
    }

    /**
     * Null keys do nothing. Otherwise the keys are wrapped in a Cryptainer key file and handed to
     * keyFilePanel1, whose callback, run after saving, records the chosen file as destination,
     * hides the dialog, writes the log and completes recovery.
     */
    public void runCKADialog(List keys)
    {
        if (keys != null)
        {
            CryptainerKeyFile m_cka = new CryptainerKeyFile(keys);
            keyFilePanel1.setPassphraseEncrypter(m_cka, CKA_FILTER);

            keyFilePanel1.setCallback(new SwingWorkerX()
            {
                public Object construct()
                {
                    return null;
                }

                // The destination must be set before kal.log() so the log entry includes the saved
                // file name.
                public void finished()
                {
                    KeyActionLog kal = m_kh.getKeyActionLog();
                    assert (kal instanceof FileCreationLog);
                    ((FileCreationLog) kal).setFileDestination(keyFilePanel1.getLastFilename(), "Cryptainer Key File");

                    ckaFileDialog.setVisible(false);
                    kal.log();

                    recoverComplete();
                }
            });

            ckaFileDialog = CISwingUtilities.makeStandardModalDialog(ckaFileDialog);
            ckaFileDialog.setTitle("Save a Cryptainer Key Archive");
            ckaFileDialog.getRootPane().setDefaultButton(keyFilePanel1.getIntendedDefault());
            ckaFileDialog.setVisible(true);
        }
    }

    /**
     * Uses the same output dialog and flow as runCKADialog, but archives the hierarchy's parent
     * keys with the key-archive filter.
     */
    public void runKADialog()
    {
        KeyArchiveFile m_kaf = new KeyArchiveFile(m_kh.getParentKeys());
        keyFilePanel1.setPassphraseEncrypter(m_kaf, KA_FILTER);

        keyFilePanel1.setCallback(new SwingWorkerX()
        {
            public Object construct()
            {
                return null;
            }

            public void finished()
            {
                KeyActionLog kal = m_kh.getKeyActionLog();
                assert (kal instanceof FileCreationLog);
                ((FileCreationLog) kal).setFileDestination(keyFilePanel1.getLastFilename(), "Key Archive File");

                ckaFileDialog.setVisible(false);
                kal.log();

                recoverComplete();
            }
        });

        ckaFileDialog = CISwingUtilities.makeStandardModalDialog(ckaFileDialog);
        ckaFileDialog.setTitle("Save a Key Archive");
        ckaFileDialog.getRootPane().setDefaultButton(keyFilePanel1.getIntendedDefault());
        ckaFileDialog.setVisible(true);
    }

    // Variables declaration//GEN-BEGIN:variables
    private JDialog ckaFileDialog;
    /**
     * Hosts quorumSelectionPanel1; shown by recoverKeys for card recovery and hidden by the card
     * worker or recoverComplete.
     */
    private JDialog dialogRecoveryCard;
    private JLabel jLabel1;
    private JSeparator jSeparator1;
    private JPasswordField kaPassword;
    private JLabel kaPasswordLabel;
    private KeyFilePanel keyFilePanel1;
    private JPasswordField mkaPassword;
    private JLabel mkaPasswordLabel;
    private QuorumSelectionPanel quorumSelectionPanel1;
    private JButton recoverButton;
    private JLabel recoverLabel;
    private RecoveryCardListing recoveryCardListing1;
    private ButtonGroup recoveryType;
    private JButton selectKAButton;
    private JButton selectMKAButton;
    private JTextField selectedKAText;
    private JTextField selectedMKAText;
    private JRadioButton useCardsButton;
    private JRadioButton useKAButton;
    private JRadioButton useMKAButton;
    // End of variables declaration//GEN-END:variables
}
