/*
 * Edits and verifies the password for one recovery card held in a RecoveryCardInfo. Edits in any
 * of the four text fields flow through updatePasswordAndButton, which copies the password into the
 * bound info object and then recomputes which fields and the button are enabled. The button either
 * authenticates against the card provider object (verify mode) or stores the password and starts a
 * one-shot background action. Two flags gate most of this: m_react, which freezes input while that
 * action runs, and m_verify, which selects the verify path. setShouldShowConfirm must be called
 * before setRecoveryCardInfo for a new card to get the confirm field.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class RecoveryCardPanel extends JPanel 
{
    /** Creates new form RecoveryCardPanel */
    public RecoveryCardPanel() {
        // initComponents gives the password fields 30 columns; these calls run after it and widen
        // them and the card label to 32.
        initComponents();
        jPasswordField1.setColumns( 32 );
        jPasswordField2.setColumns( 32 );
        cardLabel.setColumns( 32 );
        
        // One listener is shared by the password, confirm, card label and security domain
        // documents, so an edit to any of them re-syncs the stored password and recomputes the
        // button, not only password edits.
        addDocumentListener( new DocumentListener() {
            public void removeUpdate(DocumentEvent e) {
                updatePasswordAndButton();
            }
            public void insertUpdate(DocumentEvent e) {
                updatePasswordAndButton();
            }
            public void changedUpdate(DocumentEvent e) {
                updatePasswordAndButton();
            }
        });
        // The confirm row starts hidden; showConfirm reveals it only for new cards when
        // m_shouldShowConfirm is set.
        hideConfirm();
        // The label's initial foreground is captured here so checkVerifyButton can restore it on
        // each pass.
        normal = jPasswordLabel.getForeground();
        error = Color.RED;
    }
    
    private void hideConfirm() {
        jLabel3.setVisible( false );
        jPasswordField2.setVisible( false );
    }
    /**
     * Does nothing unless m_shouldShowConfirm is set, so callers can invoke it without checking
     * the flag.
     */
    private void showConfirm() {
        if( m_shouldShowConfirm ) {
            jLabel3.setVisible( true );
            jPasswordField2.setVisible( true );
        }
    }
    public boolean isShouldShowConfirm() 
    {
        return m_shouldShowConfirm;
    }
    public void setShouldShowConfirm(boolean shouldShowConfirm) 
    {
        m_shouldShowConfirm = shouldShowConfirm;
    }

    
    
    boolean m_required = false;
    /**
     * Switches the four labels between the required and optional fonts; a repeated call with the
     * same value returns early, and since the flag starts false, setRequired(false) on a fresh
     * panel leaves the default fonts.
     */
    public void setRequired( boolean required )
    {
        if( required == m_required )
            return;
        
        m_required = required;
        
        Font f = m_required ? Input.kFontArg : Input.kFontOpt;
        
        jLabel1.setFont( f );
        jLabel2.setFont( f );
        jLabel3.setFont( f );
        
        jPasswordLabel.setFont( f );
    }
    
    private boolean m_shouldShowConfirm = false;
    Color normal = null;
    Color error = null;
    
    /**
     * Called with a null event after a successful verification in recover(ActionEvent).
     */
    private ActionListener m_passwordValidListener = null;

    public void setPasswordValidListener(ActionListener passwordValidListener) 
    {
        m_passwordValidListener = passwordValidListener;
    }

    /**
     * Runs on every document change: the password is stored first, then the enable state is
     * recomputed from the fields.
     */
    private void updatePasswordAndButton()
    {
        updatePassword();
        checkVerifyButton();
    }
    /**
     * Acts only while a card info is bound and the panel is reactive, so edits made with no card
     * or while the action runs are not stored.
     */
    private void updatePassword()
    {
        if( m_rci != null && m_react ) 
        {
            String password = new String( jPasswordField1.getPassword() );

            // Passwords of 8 or more characters are checked by the semicolon validator and
            // reported to the status display; shorter ones are stored as typed without any
            // message.
            if ( !"".equals(password) && password.length() >= 8 )
            {
                Response r = InputValidatorFactory.noSemicolonValidation( 
                        InputValidatorFactory.kPassword, password );
                // An error shows the validator's text; otherwise statusError is called with an
                // empty string in place of a message.
                if ( m_display != null )
                    if ( r.isError() )
                        m_display.statusError( r.getDisplay() );
                    else
                        m_display.statusError( "" );

                // Text beyond 30 characters is cut before storing: a 35-character entry is stored
                // as its first 30 characters while the field still holds all 35.
                if ( password.length() > 30 )
                    password = password.substring( 0, 30 );
           }
            // The info object is written only when the value differs from what it already holds.
            if( !password.equals( m_rci.getPassword() ) )
                m_rci.setPassword( password );
        }
    }
    
    /**
     * Optional receiver for validation messages; while null, messages are dropped.
     */
    StatusDisplay m_display = null;
    
    public void setStatusDisplay( StatusDisplay display ) {
        m_display = display;
    }
    public StatusDisplay getStatusDisplay() {
        return m_display;
    }
    
    /**
     * Placeholder shown in the card label for a new card when the password field is hidden;
     * setReact(true) clears it again.
     */
    public static final String NEW_CARD_LABEL = "<new card>";
    /**
     * Binds the panel to a card info, or with null resets it to an empty, disabled state and drops
     * the card provider object. setShouldShowConfirm and setPasswordFieldVisible must be called
     * first, because both are read here to choose editability and the label text.
     */
    public void setRecoveryCardInfo( RecoveryCardInfo rci )
    {
        m_rci = rci;

        if ( m_rci != null ) {
            if ( m_rci.isNew() ) {
                
                // A new card's label and domain are editable only when the
                // confirm field is shown.
                if ( m_shouldShowConfirm ) {
                    cardLabel.setEnabled( true );
                    cardLabel.setEditable( true );
                    securityDomain.setEnabled( true );
                    securityDomain.setEditable( true );
                    showConfirm();
                    jPasswordField2.setEditable( true );
                } else {
                    cardLabel.setEnabled( false );
                    cardLabel.setEditable( false );
                    securityDomain.setEnabled( false );
                    securityDomain.setEditable( false );
                    hideConfirm();
                    jPasswordField2.setEditable( true );
                }
                jPasswordField1.setEditable( true );
         
                // With the password field visible the user types a label, so it starts empty;
                // otherwise the placeholder stands in.
                if ( jPasswordField1.isVisible() ) {
                    cardLabel.setText( "" );
                } else {
                    cardLabel.setText( NEW_CARD_LABEL );
                }
                
                securityDomain.setText( m_rci.getDomain() );

            } else {
                // An existing card shows its stored user and domain read-only, without the confirm
                // row.
                cardLabel.setEditable( false );
                securityDomain.setEditable( false );
                cardLabel.setText( m_rci.getUser() );
                securityDomain.setText( m_rci.getDomain() );
                hideConfirm();
            }
            
            // Setting the text fires the shared document listener, which runs updatePassword
            // against the newly bound info.
            jPasswordField1.setText( m_rci.getPassword() );
                          
            // The progress values are swapped: the bar the info object used before takes this
            // panel's value and this panel's bar takes its value, e.g. an old bar at 40 and this
            // bar at 0 become 0 and 40, so progress carries over to this panel.
            JProgressBar pb = m_rci.getProgressBar();

            if ( pb != null ) {
                int temp = pb.getValue( );
                pb.setValue( jProgressBar1.getValue() );
                jProgressBar1.setValue( temp );
            }
            
            // From here on, progress for this card goes to this panel's bar.
            m_rci.setProgressBar( jProgressBar1 );
            checkVerifyButton();
        }
        else
        {
            cardLabel.setText( "" );
            cardLabel.setEditable( false );
            securityDomain.setText( "" );
            securityDomain.setEditable( false );
            jPasswordField1.setEnabled( false );
            jPasswordField2.setEditable( false );
            hideConfirm();
            clearPassword();
            mCardProviderObject = null;
        }
    }
    
    public JProgressBar getProgressBar() 
    {
        return jProgressBar1;
    }
    public String getCardLabel()
    {
        return cardLabel.getText();
    }
    public void setCardLabel( String label )
    {
        cardLabel.setText( label );
    }
    public String getSecurityDomain()
    {
        return securityDomain.getText();
    }
    public void setSecurityDomain( String securityDomain )
    {
        this.securityDomain.setText( securityDomain );
    }
    public RecoveryCardInfo getRecoveryCardInfo() 
    {
        return m_rci;
    }

    /**
     * Background action started by recover(); it is cleared when started, so each setAction call
     * yields at most one run.
     */
    private SwingWorkerX m_call = null;

    public void setAction(SwingWorkerX action) 
    {
        m_call = action;
    }
    
    public void setButtonText( String buttonText )
    {
        jButton1.setText( buttonText );
    }
    public String getButtonText()
    {
        return jButton1.getText();
    }
    public void setButtonVisible( boolean buttonVisible )
    {
        jButton1.setVisible( buttonVisible );
    }
    public boolean isButtonVisible()
    {
        return jButton1.isVisible();
    }
    public void setProgressBarVisible( boolean progressBarVisible )
    {
        jProgressBar1.setVisible( progressBarVisible );
    }
    public boolean isProgressBarVisible()
    {
        return jProgressBar1.isVisible();
    }
    public void setPasswordFieldVisible( boolean passwordFieldVisible )
    {
        jPasswordField1.setVisible( passwordFieldVisible );
        jPasswordLabel.setVisible( passwordFieldVisible );
    }
    public boolean isPasswordFieldVisible()
    {
        return jPasswordField1.isVisible();
    }
    /**
     * The constructor registers its own listener through this method, so any listener added here
     * also hears label and domain edits, not just password edits.
     */
    public void addDocumentListener( DocumentListener dl )
    {
        jPasswordField1.getDocument().addDocumentListener( dl );
        jPasswordField2.getDocument().addDocumentListener( dl );
        cardLabel.getDocument().addDocumentListener( dl );
        securityDomain.getDocument().addDocumentListener( dl );
    }
    public void removeDocumentListener(DocumentListener dl)
    {
        jPasswordField1.getDocument().removeDocumentListener( dl );
        jPasswordField2.getDocument().removeDocumentListener( dl );
        cardLabel.getDocument().removeDocumentListener( dl );
        securityDomain.getDocument().removeDocumentListener( dl );
    }
    public void clearPassword()
    {
        jPasswordField1.setText( "" );
        jPasswordField2.setText( "" );
    }
    /**
     * Writes the same text to both fields, so isMatchingPasswords holds afterwards.
     */
    public void setPassword( String password )
    {
        jPasswordField1.setText( password );
        jPasswordField2.setText( password );
    }
    
    /**
     * Card info currently bound; null until setRecoveryCardInfo is called, and again after it is
     * called with null.
     */
    private RecoveryCardInfo m_rci = null;
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        // The button starts disabled and routes clicks to recover(ActionEvent); the label and
        // domain fields start read-only.
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPasswordLabel = new JLabel();
        cardLabel = new JTextField();
        securityDomain = new JTextField();
        jPasswordField1 = new JPasswordField();
        jButton1 = new JButton();
        jProgressBar1 = new JProgressBar();
        jPasswordField2 = new JPasswordField();
        jLabel3 = new JLabel();

        setMinimumSize(new Dimension(375, 125));
        setOpaque(false);
        setPreferredSize(new Dimension(375, 125));
        setRequestFocusEnabled(false);
        jLabel1.setText("Card Label");

        jLabel2.setText("Security Domain");

        jPasswordLabel.setText("Password");

        cardLabel.setEditable(false);

        securityDomain.setEditable(false);

        jPasswordField1.setColumns(30);

        jButton1.setText("Verify Password");
        jButton1.setEnabled(false);
        jButton1.setPreferredSize(new Dimension(109, 22));
        jButton1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    recover(evt);
                }
            });

        jProgressBar1.setEnabled(false);
        jProgressBar1.setPreferredSize(new Dimension(146, 20));

        jPasswordField2.setColumns(30);

        jLabel3.setText("Confirm Password");

        // Two columns: labels right-aligned beside fields that start at 265 pixels and stretch,
        // above a bottom row of a stretching progress bar and a fixed 127-pixel button.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, jLabel1)
                            .add(GroupLayout.TRAILING, jLabel2)
                            .add(GroupLayout.TRAILING, jPasswordLabel)
                            .add(GroupLayout.TRAILING, jLabel3))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(cardLabel, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                            .add(securityDomain, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                            .add(jPasswordField1, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
                            .add(jPasswordField2, GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)))
                    .add(layout.createSequentialGroup()
                        .add(jProgressBar1, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(jButton1, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Each label and field share a baseline; the flexible gap before the last row keeps the
        // progress bar and button at the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(cardLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(securityDomain, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jPasswordLabel, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(jPasswordField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel3, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
                    .add(jPasswordField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }//GEN-END:initComponents

    /**
     * In verify mode the button authenticates the bound password against the card provider object;
     * otherwise it calls recover() and restores reactivity if that refuses.
     */
    private void recover( ActionEvent evt )//GEN-FIRST:event_recover
    {//GEN-HEADEREND:event_recover

        if ( m_verify ) {
            if ( mCardProviderObject == null ) {
            } else {
                try {
                    boolean passwordVerified = false;

                    // Only these two card types are checked; any other provider object leaves
                    // passwordVerified false and is shown as a rejected password.
                    if ( mCardProviderObject instanceof DataRecoveryCard ) {
                        DataRecoveryCard drc = (DataRecoveryCard) mCardProviderObject;
                        // A DataRecoveryCard is checked by the crypto controller with the whole
                        // info object, while the Crypto3 card is given its own label and the
                        // stored password.
                        passwordVerified = AbstractCryptoController.authenticate( drc, m_rci );
                    } else if ( mCardProviderObject instanceof Crypto3LogicalRecoveryCard ) {
                        Crypto3LogicalRecoveryCard c3rc = (Crypto3LogicalRecoveryCard) mCardProviderObject;
                        passwordVerified = c3rc.authenticateSecure( c3rc.getCardLabel(), m_rci.getPassword() );
                    }

                    // The info is marked verified before checkVerifyButton runs, so the fields
                    // lock and the ok prompt shows before the listener is told.
                    if ( passwordVerified ) {
                        m_rci.setPasswordVerified( true );
                        checkVerifyButton();
                        // Notify the listener
                        if( null != m_passwordValidListener ) {
                            m_passwordValidListener.actionPerformed( null );
                        }
                    } else {
                        // The rejected and comm-error prompts stay until the next
                        // checkVerifyButton pass, which resets the label to PASSWORD_PROMPT on the
                        // next edit.
                        jPasswordLabel.setText( PASSWORD_PROMPT_BAD_PASSWORD );
                    }
                } catch ( SmartCardException e ) {
                    jPasswordLabel.setText( PASSWORD_PROMPT_COMM_ERROR );
                }
            }
        } else {
            // recover() returns false only before it makes the panel unreactive, so reasserting
            // the reactive state here keeps input open for a retry.
            boolean recovered = recover();
            if( !recovered )
                setReact(true);
        }

    }//GEN-LAST:event_recover
    
    /**
     * Stores the password and starts the pending action. Returns false when the password field is
     * visible and hasPassword rejects its text; a hidden field skips that check. Otherwise the
     * panel becomes unreactive, disabling input and the button, before the action starts, and true
     * is returned.
     */
    public boolean recover()
    {
        if ( jPasswordField1.isVisible() && !hasPassword() )
            return false;

        String password = new String(jPasswordField1.getPassword());
        
        if ( !password.equals( m_rci.getPassword() ) )
            m_rci.setPassword( password );
        
        setReact( false );
        // The field is cleared before start, so later calls find no action and just return true.
        if ( m_call != null ) 
        {
            SwingWorkerX action = m_call;
            m_call = null;
            action.start();
        }
        
        return true;
    }
    
    /**
     * Calls updatePassword, so asking also stores the current text in the info object when the
     * panel is reactive; checkVerifyButton and recover both rely on this. Validity is decided by
     * RecoverPanel.isValidPassword.
     */
    public boolean hasPassword() 
    {
        String password = new String(jPasswordField1.getPassword());
        updatePassword();
        
        return RecoverPanel.isValidPassword(password);

    }
    /**
     * True when the confirm field holds at least one character; no validity rule is applied.
     */
    public boolean hasConfirmPassword() 
    {
        char[] password2 = jPasswordField2.getPassword();
        return (password2 != null && password2.length>0);
    }
    /**
     * Compares the character arrays only when the confirm row is in use; without it the single
     * field always counts as matching.
     */
    public boolean isMatchingPasswords()
    {
        if( m_shouldShowConfirm ) 
        {
            return Arrays.equals(jPasswordField1.getPassword(), jPasswordField2.getPassword());
        }
        return true;
    }
    
    /**
     * Chooses the button's behaviour in recover(ActionEvent) and the enable rules in
     * checkVerifyButton.
     */
    private boolean m_verify = false;
    public void setVerifyMode( boolean verify )
    {
        m_verify = verify;
    }
    public boolean getVerifyMode()
    {
        return m_verify;
    }
    
    /**
     * Card handle used for verification, typed as Object and tested in recover(ActionEvent)
     * against the two supported card classes.
     */
    private Object mCardProviderObject = null;
    /**
     * Prompt texts written into the password label to show the verification state.
     */
    public static final String PASSWORD_PROMPT = "Password";
    public static final String PASSWORD_PROMPT_OK_PASSWORD = "Password (ok)";
    public static final String PASSWORD_PROMPT_BAD_PASSWORD = "Password (rejected)";
    public static final String PASSWORD_PROMPT_COMM_ERROR = "Password (comm error)";
    
    /**
     * Recomputes the button at once, since in verify mode it needs a card provider object to
     * become enabled.
     */
    public void setCardProviderObject( Object cardProviderObject )
    {
        //  Save the card provider object
        mCardProviderObject = cardProviderObject;
        checkVerifyButton();
    }
    
    public Object getCardProviderObject( )
    {
        return mCardProviderObject;
    }
    
    /**
     * In reactive verify mode: no info disables everything, a verified info locks the fields under
     * the ok prompt, and an unverified one enables the fields and the button only for a valid,
     * matching password with a card present. Otherwise it sets the fields from the info,
     * visibility and confirm settings, and disables the button when unreactive.
     */
    public void checkVerifyButton()
    {
        if ( m_react && m_verify ) {
            if ( m_rci == null ) {
                jPasswordField1.setEnabled(false);
                jPasswordField2.setEnabled(false);
                jPasswordLabel.setText(PASSWORD_PROMPT);
                jPasswordLabel.setForeground(normal);
                jButton1.setEnabled(false);
            } else if ( m_rci.getPasswordVerified() ) {
                jPasswordField1.setEnabled(false);
                jPasswordField2.setEnabled(false);
                jPasswordLabel.setText(PASSWORD_PROMPT_OK_PASSWORD);
                jPasswordLabel.setForeground(normal);
                jButton1.setEnabled(false);
            } else {
                jPasswordField1.setEnabled(true);
                jPasswordField2.setEnabled(true);
                jPasswordLabel.setText(PASSWORD_PROMPT);
                jPasswordLabel.setForeground(normal);
                
                // Example: a valid password, confirm hidden and a card set enable the button;
                // setCardProviderObject(null) then disables it again.
                jButton1.setEnabled(hasPassword() && isMatchingPasswords() && mCardProviderObject!=null);
            }
        } else {
            if (m_rci == null) {
                jPasswordField1.setEnabled( false );
                if (m_shouldShowConfirm) {
                    jPasswordField2.setEnabled( false );
                }
            }
            else if( m_react && jPasswordField1.isVisible() ) {
                jPasswordField1.setEnabled(true);
                if(m_shouldShowConfirm){
                    jPasswordField2.setEnabled(true);
                    
                    cardLabel.setEnabled(true);
                    securityDomain.setEnabled(true);
	           }
            }
            
            if (!m_react) {
                jButton1.setEnabled( false );
            }
        }
    }
    
    /**
     * While unreactive the button stays disabled whatever ready says.
     */
    public void setReady( boolean ready )
    {
        if ( m_react )
            jButton1.setEnabled(ready);
        else
            jButton1.setEnabled(false);
    }
    /**
     * Starts true; recover() sets it false and setReact restores it. While false, updatePassword
     * stores nothing and the button stays disabled.
     */
    private boolean m_react = true;
    
    
    
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField cardLabel;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPasswordField jPasswordField1;
    private JPasswordField jPasswordField2;
    private JLabel jPasswordLabel;
    private JProgressBar jProgressBar1;
    private JTextField securityDomain;
    // End of variables declaration//GEN-END:variables
    
    
    public boolean isReact()
    {
        return m_react;
    }
    
    /**
     * Returns early when unchanged, so the enable and disable steps run only on a real change.
     * Enabling turns the button on directly, without the validity checks of checkVerifyButton.
     */
    public void setReact( boolean reactive )
    {
        if ( m_react == reactive )
            return;
        m_react = reactive;
        
        if ( !m_react ) 
        {
            jPasswordField1.setEnabled( false );
            jButton1.setEnabled( false );
            if(m_shouldShowConfirm) 
            {
                jPasswordField2.setEnabled( false );
                cardLabel.setEnabled( false );
                securityDomain.setEnabled( false );
            }
            
        }
        else 
        {
            // A new card still showing the placeholder gets an empty label so the user can type
            // one.
            if( m_rci != null && m_rci.isNew() && cardLabel.getText().equals( NEW_CARD_LABEL ) ) 
            {
                cardLabel.setText( "" );
            }
            jPasswordField1.setEnabled( true );
            jButton1.setEnabled( true );
            if(m_shouldShowConfirm){
                jPasswordField2.setEnabled( true );
                cardLabel.setEnabled( true );
                securityDomain.setEnabled( true );
            }
        }
    }
    
    
    
    /**
     * Names the card label and both password fields from the prefix, number and a fixed tail, e.g.
     * suffix "r" and 2 give "r2kCardLabelFieldName"; other fields stay unnamed.
     */
    public void setNames(String suffix, int rc_number)
    {
        cardLabel.setName( suffix + rc_number + "kCardLabelFieldName");
        jPasswordField1.setName( suffix + rc_number + "kPassword1FieldName");
        jPasswordField2.setName( suffix + rc_number + "kPassword2FieldName");
    }
    
}
