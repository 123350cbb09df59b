/*
 * Collects a username and password in a modal dialog and, when a smart card manager is available,
 * reacts to its card events by updating a note and enabling or disabling the credential fields
 * according to whether admin cards are present. Callers construct it, call initialize to build and
 * configure the components, make it visible, and after it hides read isCancelClicked and the
 * username, domain and password accessors. OK either closes the dialog or, when the one-time
 * password box is visible and ticked, asks the first DataFort for a one-time password through the
 * admin card and shows it while staying open. Cancel, Escape and the window close button all go
 * through cancelClicked.
 */
package com.brilevel.coreui;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.impl.DefaultSession;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class LoginDialog extends JDialog implements ActionListener {

   public static final String kOK="OK";

   public static final String kCardReaderInUse = "Correct Card type not inserted or Card Readers locked by another application.";

   /**
    * Cleared by initialize when the card manager cannot be obtained or registered, so a missing
    * card then does not block login.
    */
   boolean mAdminCardRequired = false; //flag for the admin cards
   boolean mAllowOneTimePassword = false;
   /**
    * Used only for one-time passwords; when null, OK simply closes.
    */
   DataFort mFirstDataFort;

   private boolean mIsCancelClicked = false;
   private String mProvidedHeader = null;

    NetAppSmartCardManager mNetAppSmartCardManager;
    /**
     * Default note text captured by initialize, restored whenever no admin card is required or one
     * is present.
     */
    String mLoginNote;   // need to know when to remove it
    String mAdminCardNote = "Insert an Admin Card for these appliances.";  //original note to add


   public LoginDialog(boolean adminCardRequired, boolean allowOneTimePassword, DataFort firstDataFort) {
      this(adminCardRequired, allowOneTimePassword, firstDataFort, null, FrontFrame.getFrontFrame());
   }

   /**
    * Components are created in initialize, not here, so initialize must run before the dialog is
    * shown or closed, since the closing listener touches the username field.
    */
   public LoginDialog(boolean adminCardRequired, boolean allowOneTimePassword, DataFort firstDataFort, String header, JFrame parent) {
      super(parent);
      mAdminCardRequired=adminCardRequired;
      mAllowOneTimePassword = allowOneTimePassword;
      mFirstDataFort=firstDataFort;
      setTitle(DString.noEllipsis(SimpleAttribute.getDisplay(PackageGUI.kLoginAppliance)));
      mProvidedHeader = header;
      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            cancelClicked(null);
         }
      });
   }

   public boolean initialize() {
	  boolean status = true;

	  // Any Throwable is caught, so the manager field may stay null or may hold an instance that
	  // failed to register; actionPerformed handles either case.
	  try {
		  mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
		  mNetAppSmartCardManager.addActionListener(this);
	  }
	  catch (Throwable t) {
		  // Let the user log in,
		  mAdminCardRequired = false;
	  }

	  initComponents();
      // The warning label is always hidden; OK starts disabled until both fields have text, unless
      // auto-login fills them in.
      mPlainTextPasswords.setVisible(false);
      mNoteLabel.setVisible(true);
      jLabel2.setVisible(true);
      jLabel3.setVisible(true);
      mOKButton.setEnabled(false);
      // Auto-login fills in fixed credentials and enables OK so the user only has to confirm.
      if (DataFortManager.getInstance().isAutoLogin()) {
         mUsernameField.setText("z");
         mPasswordField.setText("PASSWORD_PLACEHOLDER");
         mOKButton.setEnabled(true);
      }
      mOKButton.setText(kOK);
      // Read after initComponents so it holds the label's default text.
      mLoginNote = mNoteLabel.getText();

      if (mProvidedHeader != null) {
    	  mHeaderLabel.setText(mProvidedHeader);
      }

      // A null event runs the same refresh as a card event, setting the note, field state and
      // one-time password visibility before first display.
      actionPerformed(null);
      setModal(true);
//    Make the OK button the default button
      getRootPane().setDefaultButton(mOKButton);

//    Set the location of this dialog relative to parent
      setLocationRelativeTo(FrontFrame.getFrontFrame());
      return status;
   }

   /**
    * Refreshes from the manager's current admin card list on every card event, and once from
    * initialize; a null event stands for a plain card update.
    */
   public void actionPerformed(ActionEvent e) {
	   String command = "card"; // default to be some update
	   if (e != null) {
		   command = e.getActionCommand();
	   }
	   List cards = new ArrayList();
	   String message = "";
	   boolean passwordsEnabled = true;
	   // Without a manager, message stays "" so the note label is cleared, the fields stay enabled
	   // and cards stays empty.
	   if (mNetAppSmartCardManager != null) {
		   try {
			   // message is assigned only after getAdminCards returns, so if that throws, the note
			   // is blanked and the fields stay enabled.
			   cards = mNetAppSmartCardManager.getAdminCards();
			   message = mLoginNote;
			   // Don't care whether there is 1 or 2 admincards...
			   if (mAdminCardRequired && cards.size()==0) {
				   message = mAdminCardNote;
				   if (command.equals("Readers locked by other process")) {
					   Feedback.error(kCardReaderInUse);
				   }
				   passwordsEnabled = false;
			   }
		   }
		   catch (Throwable throwable) {
			   // Just treat as if there was a card readers in use issue.
			   // If it is not, then the user will be able to log in...
			   Feedback.error(kCardReaderInUse);
		   }
	   }
      mNoteLabel.setText(message);
      mUsernameField.setEnabled(passwordsEnabled);
      mPasswordField.setEnabled(passwordsEnabled);

      // Handle the one-time password...
      boolean enableOneTimePassword = false;
      // One-time password controls appear only when allowed and exactly one admin card is present,
      // e.g. two cards hide them, and an empty card list keeps them hidden.
      if (mAllowOneTimePassword) {
    	  // Only enable if there is a single admin card
    	  enableOneTimePassword = cards.size() == 1;
      }
      mOneTimePasswordCheckBox.setVisible(enableOneTimePassword);
      mOneTimePasswordTextField.setVisible(enableOneTimePassword);
      mOneTimePasswordTextField.setSize(new Dimension(310, 21));
   }



   private void initComponents() {
      mHeaderLabel = new JLabel();
      jLabel2 = new JLabel();
      jLabel3 = new JLabel();
      mPasswordField = new JPasswordField();
      mUsernameField = new JTextField();
      mNoteLabel = new JLabel();
      jButton1 = new JButton();
      mOKButton = new JButton();
      mOneTimePasswordCheckBox = new JCheckBox();
      mOneTimePasswordTextField = new JTextField();
      mProgressLabel = new JLabel();
      mPlainTextPasswords = new JLabel();

      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      setResizable(false);
      // Key releases on the dialog and on both text fields all go to handleKeyReleased.
      addKeyListener(new KeyAdapter() {
      	public void keyReleased(KeyEvent evt) {
      		handleKeyReleased(evt);
      	}
      });

      jLabel2.setText("Username");
      jLabel3.setText("Password");
      mPasswordField.addKeyListener(new KeyAdapter() {
      	public void keyReleased(KeyEvent evt) {
      		handleKeyReleased(evt);
      	}
      });
      mUsernameField.addKeyListener(new KeyAdapter() {
      	public void keyReleased(KeyEvent evt) {
      		handleKeyReleased(evt);
      	}
      });
      mNoteLabel.setText("Enter username and password to log into selected appliances.");
      jButton1.setText("Cancel");
      jButton1.addActionListener(new ActionListener() {
      	public void actionPerformed(ActionEvent evt) {
      		cancelClicked(evt);
      	}
      });

      mOKButton.setText(kOK);
      mOKButton.addActionListener(new ActionListener() {
      	public void actionPerformed(ActionEvent evt) {
      		okClicked(evt);
      	}
      });
      mOneTimePasswordCheckBox.setText("One Time Password");
      mOneTimePasswordCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      mOneTimePasswordCheckBox.setMargin(new Insets(0, 0, 0, 0));

      // The one-time password field only displays results, so it is read-only and fixed at 310 by
      // 21.
      mOneTimePasswordTextField.setEditable(false);
      mOneTimePasswordTextField.setMinimumSize(new Dimension(310, 21));
      mOneTimePasswordTextField.setPreferredSize(new Dimension(310, 21));

      mPlainTextPasswords.setText("!!!WARNING Plain Text Passwords !!!WARNING");

      GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
      		layout.createParallelGroup(GroupLayout.LEADING)
      		.add(GroupLayout.TRAILING, layout.createSequentialGroup()
      				.addContainerGap(203, Short.MAX_VALUE)
      				.add(mOKButton)
      				.add(25, 25, 25)
      				.add(jButton1).addContainerGap())
      				.add(layout.createSequentialGroup()
      						.add(30, 30, 30)
      						.add(layout.createParallelGroup(GroupLayout.TRAILING, false)
      								.add(GroupLayout.LEADING, layout.createSequentialGroup()
      										.add(mPlainTextPasswords, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
      										.addPreferredGap(LayoutStyle.RELATED)
      										.add(mHeaderLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      										.add(GroupLayout.LEADING, layout.createSequentialGroup()
      												.add(layout.createParallelGroup(GroupLayout.LEADING)
      														.add(jLabel2, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
      														.add(jLabel3))
      														.addPreferredGap(LayoutStyle.RELATED)
      														.add(layout.createParallelGroup(GroupLayout.LEADING, false)
      																.add(mPasswordField)
      																.add(mUsernameField, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)))
      																.add(GroupLayout.LEADING, mNoteLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      																.add(GroupLayout.LEADING, mOneTimePasswordCheckBox)
      																.add(mOneTimePasswordTextField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      																.add(mProgressLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      																.addContainerGap()));
      layout.setVerticalGroup(
      		layout.createParallelGroup(GroupLayout.LEADING)
      		.add(layout.createSequentialGroup()
      				.addContainerGap()
      				.add(layout.createParallelGroup(GroupLayout.TRAILING)
      						.add(mHeaderLabel, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE)
      						.add(mPlainTextPasswords))
      						.addPreferredGap(LayoutStyle.RELATED)
      						.add(mNoteLabel)
      						.add(17, 17, 17)
      						.add(layout.createParallelGroup(GroupLayout.BASELINE)
      								.add(jLabel2)
      								.add(mUsernameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      								.addPreferredGap(LayoutStyle.RELATED)
      								.add(layout.createParallelGroup(GroupLayout.BASELINE)
      										.add(jLabel3)
      										.add(mPasswordField, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
      										.add(27, 27, 27)
      										.add(mOneTimePasswordCheckBox)
      										.addPreferredGap(LayoutStyle.RELATED)
      										.add(mOneTimePasswordTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      										.addPreferredGap(LayoutStyle.RELATED)
      										.add(mProgressLabel, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
      										.addPreferredGap(LayoutStyle.RELATED)
      										.add(layout.createParallelGroup(GroupLayout.TRAILING)
      												.add(jButton1)
      												.add(mOKButton))
      												.addContainerGap()));
      pack();
   }

   /**
    * Escape cancels; any other key re-evaluates OK, enabling it only when both username and
    * password are non-empty, so whitespace alone counts as text.
    */
   private void handleKeyReleased(KeyEvent evt) {
      if (evt.getKeyCode()==KeyEvent.VK_ESCAPE) {
         cancelClicked(null);
         return;
      }

      String username=mUsernameField.getText();
      String password=new String(mPasswordField.getPassword());
      boolean enable = (username.length()>0) && (password.length()>0);
	  mOKButton.setEnabled(enable);
   }

   private void okClicked(ActionEvent evt) {
	  mProgressLabel.setText("");
      mIsCancelClicked = false;

      // On this path the dialog stays open in every outcome, so the user can read or paste the
      // result.
      if (mOneTimePasswordCheckBox.isVisible() && mOneTimePasswordCheckBox.isSelected() && mFirstDataFort!=null) {
         // Get a one-time password
         String username=mUsernameField.getText();
         String password=new String(mPasswordField.getPassword());
         try {
            // Asks the admin card for a new password from the typed credentials; a null result or
            // one equal to the typed password counts as failure and leaves an instruction in the
            // progress label.
            String newPassword=mFirstDataFort.askAdminCard(username, password, true)[0];
            if (newPassword == null || newPassword.equals(password)) {
               mProgressLabel.setText("<html>Please enter the correct password and have the system property <br> 'sys.security.ssh.usesmartcard' set to true</html>");
               return;
            }
            mOneTimePasswordTextField.setText(newPassword);
            mOneTimePasswordTextField.selectAll();
            // Selects the new password and copies it to the system clipboard so it can be pasted
            // elsewhere.
            mOneTimePasswordTextField.copy();

         }
         catch (ResponseException re) {
         	// A ResponseException leaves the dialog open without setting a message here.
         	return;
         }
      } else {
      	close();
      }
   }

   private void cancelClicked(ActionEvent evt) {
      // Clearing the username means getUsername and getDomain parse empty text after a cancel.
      mIsCancelClicked = true;
      mUsernameField.setText("");
	  close();
   }

	public void close() {
      if (mNetAppSmartCardManager != null) {
         // Detaching stops card events from updating a hidden dialog; setVisible(false) then lets
         // a blocking modal display return to the caller.
         mNetAppSmartCardManager.removeActionListener(this);
      }
      setVisible(false);
   }


	/**
	 * Both accessors parse the same typed text through DefaultSession.parseUserDomainName, and
	 * only the boolean flag differs between them.
	 */
	public String getUsername() {
		return DefaultSession.parseUserDomainName(mUsernameField.getText(),true);
	}
	public String getDomain() {
		return DefaultSession.parseUserDomainName(mUsernameField.getText(),false);
	}

	public String getPassword() {
		// Builds a new String from the field's char array on every call.
		return new String(mPasswordField.getPassword());
	}

	public boolean isCancelClicked() {
		return mIsCancelClicked;
	}
	private JLabel mHeaderLabel;
    private JLabel mNoteLabel;
    private JTextField mOneTimePasswordTextField;
    private JCheckBox mOneTimePasswordCheckBox;
    private JButton jButton1;
    private JButton mOKButton;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JPasswordField mPasswordField;
    private JTextField mUsernameField;
    private JLabel mProgressLabel;
    private JLabel mPlainTextPasswords;
}
