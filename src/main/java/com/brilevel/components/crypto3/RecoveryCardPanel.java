/*
 * Shows a Swing form for one recovery card record: card label, security domain and password. It
 * can also check the password against a logical smart card or create a new card on it.
 * setRecoveryCardInfo loads a record into the fields with the panel's document listeners detached,
 * then reattaches them. After that, each edit copies the password into the record and, in verify
 * mode, refreshes the verify button and password label. Three things decide which fields are
 * enabled and visible and what the label says: mReact, mVerify, and whether the record is null or
 * new. validateField and isPanelValid run the shared value validators over the field text.
 */
package com.brilevel.components.crypto3;

import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.Arrays;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel is its own DocumentListener and listens to all four field documents, so an edit to the
 * label or domain field also runs updatePasswordAndButton.
 */
public class RecoveryCardPanel extends javax.swing.JPanel implements
        DocumentListener {

    public static final String NEW_CARD_LABEL = "<new card>";
    /**
     * Prompt texts for the password label: the "ok" text is set by syncVerifyPasswordLabel once
     * the record reports a verified password, and the comm error text is set when authentication
     * throws.
     */
    public static final String PASSWORD_PROMPT = "Password";
    public static final String PASSWORD_PROMPT_OK_PASSWORD = "Password (ok)";
    public static final String PASSWORD_PROMPT_BAD_PASSWORD =
        "Password (rejected)";
    public static final String PASSWORD_PROMPT_COMM_ERROR =
        "Password (comm error)";

    /**
     * Verify mode; when false, edits do not resync the verify button or the password label.
     */
    private boolean mVerify = false;
    /**
     * Record being edited; null means no card, which blanks the fields and disables every text
     * field.
     */
    private RecoveryCardInfo mRecoveryCardInfo = null;
    /**
     * When false, typed passwords are not copied into the record, all four fields are disabled and
     * the verify button stays disabled.
     */
    private boolean mReact = true;
    /**
     * Card used by verifyPassword and createCard; both do nothing while it is null, and loading a
     * null record clears it.
     */
    private Crypto3LogicalRecoveryCard mLogicalRecoveryCard = null;

    private JTextField mCardLabelField;
    private JLabel mCardLabelLabel;
    private JPasswordField mConfirmPasswordField;
    private JLabel mConfirmPasswordLabel;
    private JPasswordField mPasswordField;
    private JLabel mPasswordLabel;
    private JProgressBar mProgressBar;
    private JTextField mSecurityDomainField;
    private JLabel mSecurityDomainLabel;
    private JButton mVerifyPasswordButton;

    /**
     * initComponents must run first because it creates the fields named and listened to below;
     * setNames can later replace these default names with prefixed ones.
     */
    public RecoveryCardPanel() {
        super();
        initComponents();
        mCardLabelField.setName("kCardLabelFieldName");
        mPasswordField.setName("kPassword1FieldName");
        mConfirmPasswordField.setName("kPassword2FieldName");
        addDocumentListenerToFields(this);
    }

    /**
     * All three document callbacks route to one method, so inserts, removals and attribute changes
     * are handled alike.
     */
    public void removeUpdate(DocumentEvent e) {
        updatePasswordAndButton();
    }

    public void insertUpdate(DocumentEvent e) {
        updatePasswordAndButton();
    }

    public void changedUpdate(DocumentEvent e) {
        updatePasswordAndButton();
    }

    /**
     * The record's password is refreshed on every edit; the button and label are only resynced in
     * verify mode.
     */
    private void updatePasswordAndButton() {
        updatePassword();
        if (mVerify) {
            syncVerifyButton();
            syncVerifyPasswordLabel();
        }
    }

    /**
     * Copies the whole password field text into the record, and only when it differs, so edits to
     * the other fields do not rewrite an unchanged password. For example, typing "ab" then "c"
     * leaves the record holding "abc". Nothing is written while mReact is false or there is no
     * record.
     */
    private void updatePassword() {
        if (mRecoveryCardInfo != null && mReact) {
            String password = new String(mPasswordField.getPassword());
            if (!password.equals(mRecoveryCardInfo.getPassword())) {
                mRecoveryCardInfo.setPassword(password);
            }
        }
    }

    /**
     * deriveFont(int) changes only the style, so each label keeps its size and family; the two
     * password labels get bold when required and plain otherwise.
     */
    public void setPasswordFontRequired(final boolean required) {
        int style = (required ? java.awt.Font.BOLD : java.awt.Font.PLAIN);
        mPasswordLabel.setFont(mPasswordLabel.getFont().deriveFont(style));
        mConfirmPasswordLabel.setFont(mConfirmPasswordLabel.getFont().deriveFont(style));
    }

    /**
     * The record is assigned before the listeners are removed, so callers must invoke this on the
     * event dispatch thread; the assert checks that only when assertions are enabled.
     */
    public void setRecoveryCardInfo(final RecoveryCardInfo info) {
        mRecoveryCardInfo = info;
        
        assert SwingUtilities.isEventDispatchThread();
        
        // turn off doc listeners while setting fields internally
        // reenable at the end
        removeDocumentListenerToFields(this);
        
        // Labels are bold whenever a record is present, whether new or existing.
        final int fontStyle = (mRecoveryCardInfo != null) ? java.awt.Font.BOLD
                : java.awt.Font.PLAIN;
        mCardLabelLabel.setFont(mCardLabelLabel.getFont().deriveFont(fontStyle));
        mSecurityDomainLabel.setFont(mSecurityDomainLabel.getFont()
                .deriveFont(fontStyle));
        mPasswordLabel.setFont(mPasswordLabel.getFont().deriveFont(fontStyle));
        mConfirmPasswordLabel.setFont(mConfirmPasswordLabel.getFont().deriveFont(
                fontStyle));
        
        // Null and new records show empty label, domain and password fields; an existing record
        // shows its user, domain and stored password.
        boolean showBlank = (mRecoveryCardInfo == null)
                || mRecoveryCardInfo.isNew();
        
        mCardLabelField.setText(showBlank ? "" : mRecoveryCardInfo.getUser());
        
        mSecurityDomainField.setText(showBlank ? "" : mRecoveryCardInfo.getDomain());
        if (showBlank)
            clearPassword();
        else
            mPasswordField.setText(mRecoveryCardInfo.getPassword());
        
        // The confirm row is shown only for a new record and is hidden when there is no record.
        showBlank = (mRecoveryCardInfo != null) ? mRecoveryCardInfo.isNew()
                : false;
        mConfirmPasswordLabel.setVisible(showBlank);
        mConfirmPasswordField.setVisible(showBlank);
        
        // The verify button is shown only for an existing, non-new record while verify mode is on;
        // with a null record it is hidden whatever mVerify is.
        showBlank = (mRecoveryCardInfo != null) ? !mRecoveryCardInfo.isNew()
                : false;
        mVerifyPasswordButton.setVisible(showBlank ? mVerify : false);
        
        // The record takes this panel's bar from now on, starting at the old bar's value; an old
        // bar at 40 makes this bar show 40, and a record without a bar starts at 0.
        if (mRecoveryCardInfo != null) {
            // replace the Pbar in the mRecoveryCardInfo with this panel's pbar
            // and keep the motion where it was before...
            JProgressBar m = mRecoveryCardInfo.getProgressBar();
            
            if (m != null) {
                int value = m.getValue();
                mProgressBar.setValue(value);
            } else {
                mProgressBar.setValue(0);
            }
            
            mRecoveryCardInfo.setProgressBar(mProgressBar);
        } else {
            mProgressBar.setValue(0);
            // Dropping the card means verifyPassword and createCard do nothing until
            // setCrypto3LogicalRecoveryCard is called again.
            mLogicalRecoveryCard = null;
        }
        
        // Listeners are reattached before syncReact so that later user edits reach the new record.
        addDocumentListenerToFields(this);
        
        syncReact();
    }

    /**
     * Returns the field text as typed, untrimmed; the validators see the same string.
     */
    public String getCardLabel() {
        return mCardLabelField.getText();
    }

    public String getSecurityDomain() {
        return mSecurityDomainField.getText();
    }

    public RecoveryCardInfo getRecoveryCardInfo() {
        return mRecoveryCardInfo;
    }

    /**
     * Adds the same listener to all four fields; callers pair this with
     * removeFocusListenerToFields.
     */
    public void addFocusListenerToFields(java.awt.event.FocusListener l) {
        mPasswordField.addFocusListener(l);
        mConfirmPasswordField.addFocusListener(l);
        mCardLabelField.addFocusListener(l);
        mSecurityDomainField.addFocusListener(l);
    }

    public void removeFocusListenerToFields(java.awt.event.FocusListener l) {
        mPasswordField.removeFocusListener(l);
        mConfirmPasswordField.removeFocusListener(l);
        mCardLabelField.removeFocusListener(l);
        mSecurityDomainField.removeFocusListener(l);
    }

    /**
     * Also used with this panel as the listener by the constructor and by setRecoveryCardInfo.
     */
    public void addDocumentListenerToFields(javax.swing.event.DocumentListener l) {
        mPasswordField.getDocument().addDocumentListener(l);
        mConfirmPasswordField.getDocument().addDocumentListener(l);
        mCardLabelField.getDocument().addDocumentListener(l);
        mSecurityDomainField.getDocument().addDocumentListener(l);
    }

    public void removeDocumentListenerToFields(
            javax.swing.event.DocumentListener l) {
        mPasswordField.getDocument().removeDocumentListener(l);
        mConfirmPasswordField.getDocument().removeDocumentListener(l);
        mCardLabelField.getDocument().removeDocumentListener(l);
        mSecurityDomainField.getDocument().removeDocumentListener(l);
    }

    /**
     * When listeners are attached, a record is present and mReact is true, the resulting events
     * copy an empty password into the record.
     */
    public void clearPassword() {
        mPasswordField.setText("");
        mConfirmPasswordField.setText("");
    }

    /**
     * Only a new record takes the domain; for an existing record or no record the field keeps its
     * current text.
     */
    public void setDomain(String domain) {

        if (mRecoveryCardInfo != null && mRecoveryCardInfo.isNew())
            mSecurityDomainField.setText(domain);
    }

    /**
     * Builds the widgets and a GroupLayout. Horizontally, the progress bar spans the full width
     * above a row of three parts: the label column, the growing field column and a 127-pixel
     * verify button. Vertically the rows are card label, security domain, password with the
     * button, and confirm, then an 18-pixel gap and the progress bar.
     */
    private void initComponents() // GEN-BEGIN:initComponents
    {

        mCardLabelLabel = new javax.swing.JLabel();
        mCardLabelField = new javax.swing.JTextField();
        mSecurityDomainLabel = new javax.swing.JLabel();
        mSecurityDomainField = new javax.swing.JTextField();
        mPasswordField = new javax.swing.JPasswordField();
        mPasswordLabel = new javax.swing.JLabel();
        mConfirmPasswordLabel = new javax.swing.JLabel();
        mVerifyPasswordButton = new javax.swing.JButton();
        mProgressBar = new javax.swing.JProgressBar();
        mConfirmPasswordField = new javax.swing.JPasswordField();
        mCardLabelLabel.setText("Card Label");

        mSecurityDomainLabel.setText("Security Domain");

        mPasswordLabel.setText("Password");

        mConfirmPasswordLabel.setText("Confirm Password");

        mVerifyPasswordButton.setText("Verify Password");
        // The button stays disabled until syncVerifyButton finds all of its conditions met.
        mVerifyPasswordButton.setEnabled(false);
        mVerifyPasswordButton
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        verifyPassword(evt);
                    }
                });

        mProgressBar.setEnabled(false);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
                GroupLayout.Alignment.LEADING).addGroup(
                GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addContainerGap().addGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(mProgressBar,
                                        GroupLayout.Alignment.LEADING,
                                        GroupLayout.DEFAULT_SIZE, 415,
                                        Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(
                                                GroupLayout.Alignment.TRAILING)
                                                .addComponent(mCardLabelLabel)
                                                .addComponent(mConfirmPasswordLabel)
                                                .addComponent(mPasswordLabel)
                                                .addComponent(mSecurityDomainLabel))
                                        .addPreferredGap(
                                                LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(
                                                GroupLayout.Alignment.LEADING)
                                                .addComponent(mCardLabelField,
                                                        GroupLayout.DEFAULT_SIZE, 167,
                                                        Short.MAX_VALUE)
                                                .addComponent(mSecurityDomainField,
                                                        GroupLayout.Alignment.TRAILING,
                                                        GroupLayout.DEFAULT_SIZE, 167,
                                                        Short.MAX_VALUE)
                                                .addComponent(mPasswordField,
                                                        GroupLayout.DEFAULT_SIZE, 167,
                                                        Short.MAX_VALUE)
                                                .addComponent(mConfirmPasswordField,
                                                        GroupLayout.Alignment.TRAILING,
                                                        GroupLayout.DEFAULT_SIZE, 167,
                                                        Short.MAX_VALUE))
                                        .addPreferredGap(
                                                LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(mVerifyPasswordButton,
                                                GroupLayout.PREFERRED_SIZE,
                                                127,
                                                GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(
                GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(
                                GroupLayout.Alignment.BASELINE)
                                .addComponent(mCardLabelLabel)
                                .addComponent(mCardLabelField,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(
                                GroupLayout.Alignment.BASELINE)
                                .addComponent(mSecurityDomainField,
                                        GroupLayout.PREFERRED_SIZE,
                                        22,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(mSecurityDomainLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(
                                GroupLayout.Alignment.BASELINE)
                                .addComponent(mPasswordLabel)
                                .addComponent(mPasswordField,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(mVerifyPasswordButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(
                                GroupLayout.Alignment.BASELINE)
                                .addComponent(mConfirmPasswordLabel)
                                .addComponent(mConfirmPasswordField,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addComponent(mProgressBar,
                                GroupLayout.PREFERRED_SIZE,
                                24,
                                GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE,
                                Short.MAX_VALUE)));
    }// GEN-END:initComponents

    /**
     * Authenticates with the card's own label and the record's password, not the field text;
     * updatePassword keeps the two in step while mReact is true. A SmartCardException shows the
     * comm error prompt and returns with the verified flag unchanged. On success the record is
     * marked verified, which disables the button and, in react and verify mode, shows the ok
     * prompt. A rejected password shows a fixed failure text instead.
     */
    private void verifyPassword(java.awt.event.ActionEvent evt)// GEN-FIRST:event_verifyPassword
    {// GEN-HEADEREND:event_verifyPassword
        if (mLogicalRecoveryCard != null) {
            boolean authenticated = false;
            try {
                authenticated = mLogicalRecoveryCard.authenticateSecure(mLogicalRecoveryCard
                        .getCardLabel(), mRecoveryCardInfo.getPassword());
            } catch (SmartCardException ex) {
                mPasswordLabel.setText(PASSWORD_PROMPT_COMM_ERROR);
                return;
            }
            if (authenticated) {
                mRecoveryCardInfo.setPasswordVerified(true);
                syncVerifyButton();
                syncVerifyPasswordLabel();
            } else {
                mPasswordLabel.setText("authentication failed.");
            }
        }
    }// GEN-LAST:event_verifyPassword

    /**
     * Acts only when a card is set and not yet initialized. It creates the card from the label
     * field, the record's password and the domain field. It then replaces the record with a new
     * one built from the card, holding the password field text and this panel's progress bar. In
     * every other case the current record, possibly null, is returned unchanged. An exception from
     * create propagates before the record is replaced.
     */
    public RecoveryCardInfo createCard() throws SmartCardException {

        if (mLogicalRecoveryCard != null
                && mLogicalRecoveryCard.isInitialized() == false) {

            mLogicalRecoveryCard.create(mCardLabelField.getText(),
                    mRecoveryCardInfo.getPassword(), mSecurityDomainField.getText());

            mRecoveryCardInfo = new RecoveryCardInfo(mLogicalRecoveryCard);
            mRecoveryCardInfo.setPassword(new String(mPasswordField.getPassword()));
            mRecoveryCardInfo.setProgressBar(mProgressBar);
        }
        return mRecoveryCardInfo;
    }

    /**
     * Negates DString.isWhitespace on the field text; the confirm field check below works the same
     * way.
     */
    public boolean hasPassword() {
        return !DString.isWhitespace(new String(mPasswordField.getPassword()));
    }

    public boolean hasConfirmPassword() {
        return !DString.isWhitespace(new String(mConfirmPasswordField.getPassword()));
    }

    /**
     * Compares the raw char arrays, so "abc" against "abd" gives false. The check applies only to
     * new records; a null or existing record always gives true, matching the hidden confirm row.
     */
    public boolean isMatchingPasswords() {
        if (mRecoveryCardInfo != null && mRecoveryCardInfo.isNew()) {
            return Arrays.equals(mPasswordField.getPassword(),
                    mConfirmPasswordField.getPassword());
        }
        return true;
    }

    /**
     * An error message M from the validator becomes "Card Label M", so the caller can tell which
     * field failed; success responses are returned untouched.
     */
    private ResponseX validateCardLabel() {
        ResponseX ret = ValueValidatorFactory.kDRTknLabel.validateValue(getCardLabel());
        if (ret.isError())
            ret.setMessage("Card Label " + ret.getMessage());

        return ret;
    }

    private ResponseX validateSecurityDomain() {
        ResponseX ret = ValueValidatorFactory.kDRTknDomain.validateValue(getSecurityDomain());
        if (ret.isError())
            ret.setMessage("Security Domain " + ret.getMessage());

        return ret;
    }

    /**
     * Validates a String built from the password field's chars, not the record's stored password.
     */
    private ResponseX validatePassword() {
        ResponseX ret = ValueValidatorFactory.kPassword
                .validateValue(String.valueOf(mPasswordField.getPassword()));
        if (ret.isError())
            ret.setMessage("Password " + ret.getMessage());

        return ret;
    }

    // validate the text field
    public ResponseX validateField(JComponent source) {
        // Picks the validator by the identity of the source component, as passed from a focus
        // listener. With no record, or a source that is not one of the four fields, the default
        // response is returned. The confirm field only yields an error for a new record whose two
        // passwords differ.
        ResponseX ret = ResponseFactory.getDefaultResponse();

        if (mRecoveryCardInfo != null) {
            if (source == mSecurityDomainField) {
                ret = validateSecurityDomain();
            } else if (source == mCardLabelField) {
                ret = validateCardLabel();
            } else if (source == mPasswordField) {
                ret = validatePassword();
            } else if (source == mConfirmPasswordField
                    && mRecoveryCardInfo.isNew() && !isMatchingPasswords()) {
                ret = ResponseFactory.getErrorResponse("ERROR: Passwords do not match");
            }
        }
        return ret;
    }

    // validate the text fields that make up this panel.
    public boolean isPanelValid() {

        // Checks run in the order label, domain, password, then match, and the first error returns
        // false; a null record counts as valid.
        if (mRecoveryCardInfo != null) {
            if (validateCardLabel().isError())
                return false;

            if (validateSecurityDomain().isError())
                return false;

            if (validatePassword().isError())
                return false;

            if (mRecoveryCardInfo.isNew() && !isMatchingPasswords())
                return false;
        }
        return true;
    }

    /**
     * Visibility here follows mVerify alone; the new-or-null rule from setRecoveryCardInfo applies
     * again only when a record is next loaded.
     */
    public void setVerifyMode(boolean useit) {
        mVerify = useit;
        mVerifyPasswordButton.setVisible(mVerify);
        syncVerifyPasswordLabel();
        if (mVerify)
            syncVerifyButton();
    }

    public boolean getVerifyMode() {
        return mVerify;
    }

    public void setCrypto3LogicalRecoveryCard(
            Crypto3LogicalRecoveryCard logicalCard) {
        // The verify button is not resynced here; its enabled state changes on the next edit, mode
        // change or react change.
        mLogicalRecoveryCard = logicalCard;
    }

    public Crypto3LogicalRecoveryCard getCrypto3LogicalRecoveryCard() {
        return mLogicalRecoveryCard;
    }

    /**
     * All five conditions must hold. For example, a record already verified, or password field
     * text that fails validation, leaves the button disabled.
     */
    private void syncVerifyButton() {
        // enable the verify button if: react, not verified, a good password,
        // and a logical card.
        final boolean enable = mReact
                && mRecoveryCardInfo != null
                && !mRecoveryCardInfo.getPasswordVerified()
                && !validatePassword().isError()
                && mLogicalRecoveryCard != null;
        mVerifyPasswordButton.setEnabled(enable);
    }

    /**
     * Any other state restores the plain prompt, which also overwrites an earlier comm error or
     * failure text.
     */
    private void syncVerifyPasswordLabel() {
        mPasswordLabel.setText(mReact && mVerify && mRecoveryCardInfo != null
                && mRecoveryCardInfo.getPasswordVerified() ? PASSWORD_PROMPT_OK_PASSWORD
                : PASSWORD_PROMPT);
    }

    public boolean isReact() {
        return mReact;
    }

    /**
     * Applying the flag immediately updates field enablement, the password label and, in verify
     * mode, the button.
     */
    public void setReact(boolean react) {
        mReact = react;
        syncReact();
    }
    
    private void syncReact() {
        // Password fields are editable whenever reacting with a record present; label and domain
        // fields only for a new record.
        mPasswordField.setEnabled(mReact && mRecoveryCardInfo != null);
        mConfirmPasswordField.setEnabled(mReact && mRecoveryCardInfo != null);
        mCardLabelField.setEnabled(mReact && mRecoveryCardInfo != null
                && mRecoveryCardInfo.isNew());
        mSecurityDomainField.setEnabled(mReact && mRecoveryCardInfo != null
                && mRecoveryCardInfo.isNew());
        
        syncVerifyPasswordLabel();
        if (mVerify)
            syncVerifyButton();
    }
    
    /**
     * Field names are built as prefix, index, then base name, so prefix "rc" with idx 2 gives
     * "rc2kCardLabelFieldName". The security domain field is not named.
     */
    public void setNames( final String prefix, final int idx )
    {
        mCardLabelField.setName(
                prefix + idx + "kCardLabelFieldName");
        mPasswordField.setName(
                prefix + idx + "kPassword1FieldName");
        mConfirmPasswordField.setName(
                prefix + idx + "kPassword2FieldName");
    }
    
}
