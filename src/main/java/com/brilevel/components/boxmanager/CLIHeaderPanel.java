/*
 * Provides a command line with history. Execute stores the typed text and sends it to the given
 * listener, File sends a fixed file command, and the Up and Down keys step through the stored
 * commands into the text field. Both events carry the string "kExecuteCommand" as their source, so
 * the listener tells them apart only by the command string.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class CLIHeaderPanel extends JPanel
{
   /**
    * Every command executed, oldest first, with duplicates kept.
    */
   List<String> mCommands = new ArrayList<String>();
   /**
    * History cursor running from -1 to mCommands.size(); at either end the field is shown empty,
    * and executing a command moves the cursor to size, just past the newest entry.
    */
   int mCurrent = 0;
   /**
    * Receives both the execute and the file events.
    */
   ActionListener mActionListener;
   
   public CLIHeaderPanel(ActionListener listener)
   {
      mActionListener = listener;
      initComponents();
      // The text field exists only after initComponents, so focus is requested after that call.
      CISwingUtilities.requestFocus(mCommandTextField);
   }

   public JButton getExecuteButton()
   {
      return mExecuteButton;
   }
   
   /**
    * Shows the entry at mCurrent, or an empty field when mCurrent is outside the list.
    */
   private void getCommand()
   {
      String command = "";
      if (mCurrent >= 0 && mCurrent < mCommands.size()) {
         command = mCommands.get(mCurrent);
      }
      mCommandTextField.setText(command);
   }
   
   private void initComponents()
   {
      mCommandTextField = new JTextField();
      jLabel1 = new JLabel();
      mExecuteButton = new JButton();
      mFileButton = new JButton();
      mCommandTextField.addKeyListener(new KeyAdapter() {

         public void keyReleased(KeyEvent e)
         {
            keyReleasedAction(e);
         }
      });
      jLabel1.setText("Command:");
      mExecuteButton.setText("Execute");
      mExecuteButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e)
         {
            executeActionPerformed(e);
         }
      });
      mFileButton.setText("File...");
      mFileButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e)
         {
            fileActionPerformed(e);
         }
      });
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The text field has a preferred width of 317 and grows without limit, so it takes the
      // panel's spare width; the two buttons sit right-aligned below it.
      layout.setHorizontalGroup(
         layout.createParallelGroup(GroupLayout.LEADING)
             .add(
                 layout.createSequentialGroup()
                     .addContainerGap()
                     .add(
                         layout.createParallelGroup(GroupLayout.LEADING)
                             .add(
                                 layout.createSequentialGroup()
                                     .add(jLabel1)
                                     .addPreferredGap(
                                         LayoutStyle.RELATED)
                                     .add(
                                         mCommandTextField,
                                         GroupLayout.DEFAULT_SIZE,
                                         317, 
                                         Short.MAX_VALUE))
                             .add(
                                 GroupLayout.TRAILING,
                                 layout.createSequentialGroup()
                                     .add(mFileButton)
                                     .addPreferredGap(
                                         LayoutStyle.RELATED)
                                     .add(mExecuteButton)))
                     .addContainerGap()));
      layout.setVerticalGroup(
         layout.createParallelGroup(GroupLayout.LEADING)
             .add(
                 layout.createSequentialGroup()
                     .addContainerGap()
                     .add(
                         layout.createParallelGroup(GroupLayout.BASELINE)
                             .add(jLabel1)
                             .add(
                                 mCommandTextField,
                                 GroupLayout.PREFERRED_SIZE,
                                 GroupLayout.DEFAULT_SIZE,
                                 GroupLayout.PREFERRED_SIZE))
                     .addPreferredGap(LayoutStyle.RELATED)
                     .add(
                         layout.createParallelGroup(GroupLayout.BASELINE)
                             .add(mExecuteButton)
                             .add(mFileButton))
                     .addContainerGap(21, Short.MAX_VALUE)));
   }
   
   /**
    * Runs on key release. With two commands stored and mCurrent at 2, Up shows the second, then
    * the first, then an empty field at -1, where further Up does nothing; Down steps back up to 2,
    * showing empty there, and stops.
    */
   private void keyReleasedAction(KeyEvent e)
   {
      if (e.getKeyCode() == KeyEvent.VK_UP) {
         if (mCurrent > -1) {
            mCurrent--;
            getCommand();
         } 
      } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
         if (mCurrent < mCommands.size()) {
            mCurrent++;
            getCommand();
         } 
      }
   }
   
   /**
    * Sends the fixed command "kExecuteFileCommand" with id 0; the panel itself does nothing with
    * files.
    */
   private void fileActionPerformed(ActionEvent e)
   {
      ActionEvent event = new ActionEvent("kExecuteCommand", 
                                          0,
                                          "kExecuteFileCommand");
      mActionListener.actionPerformed(event);
   }

   /**
    * Input that DString.isEmpty rejects is ignored. Otherwise the text is stored, the cursor is
    * reset past the newest entry and the field is cleared, all before the listener receives the
    * text as its command.
    */
   private void executeActionPerformed(ActionEvent e)
   {
      String command = mCommandTextField.getText();
      if (!DString.isEmpty(command)) {
         mCommands.add(command);
         mCurrent = mCommands.size();
         mCommandTextField.setText("");
         ActionEvent event = new ActionEvent("kExecuteCommand", 
                                             0,
                                             command);
         mActionListener.actionPerformed(event);
      }
   }

   private javax.swing.JLabel jLabel1;
   private javax.swing.JButton mExecuteButton;
   private javax.swing.JButton mFileButton;
   private javax.swing.JTextField mCommandTextField;

}
