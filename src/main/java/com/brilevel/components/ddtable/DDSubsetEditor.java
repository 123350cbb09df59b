/*
 * Modal dialog for choosing which table columns are shown and in what order: the left list holds
 * the shown FieldTypes, the right list the hidden ones, and the buttons move the selected entries
 * between them. Dragging in the left list reorders it. The constructor copies both lists out of
 * the DDSubsetEditorModel, so the dialog edits only its own copies. Cancel or closing the window
 * discards them. OK writes both lists back into the model, saves the preferences, disposes the
 * dialog and sends kHeaderChanged to the listener. initComponents must run before any listener or
 * model is attached, because it creates both JLists.
 */
package com.brilevel.components.ddtable;

import com.brilevel.core.models.generated.FieldType;
import com.brilevel.coreui.FrontFrame;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

public class DDSubsetEditor
extends JDialog {
   /**
    * Action command of the event fired on OK; the receiving listener can compare getActionCommand
    * against it.
    */
   public static final String kHeaderChanged = "kHeaderChanged";
   
   private DDSubsetEditorModel mEditorModel;
   ActionListener mActionListener;
   /**
    * Row index where the current drag started; it is reset on each press and moved along after
    * every reorder step.
    */
   private int mDragReorder = 0;
    
   /**
    * l may be null; okActionPerformed checks it before firing.
    */
   public DDSubsetEditor(ActionListener l, DDSubsetEditorModel editorModel) {
      super();
      setModal(true);
      mActionListener = l;
      mEditorModel = editorModel;
      setLocationRelativeTo(FrontFrame.getFrontFrame());
      // Creates mColumnList and mHiddenColumnList, which the listeners and models below need.
      initComponents();

      mColumnList.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent ev) {
            mDragReorder = mColumnList.getSelectedIndex();
         }
      });
      
      mColumnList.addMouseMotionListener(new MouseMotionAdapter() {
         public void mouseDragged(MouseEvent ev){
            // The element at the drag start moves to the row now selected. Example: in [A,B,C,D],
            // press on B (1) and drag onto D (3): removing B gives [A,C,D], and inserting at 3
            // gives [A,C,D,B], with mDragReorder now 3.
            int reorderIndex = mColumnList.getSelectedIndex();
            if (reorderIndex == mDragReorder) return;
            DDListModel m = (DDListModel) mColumnList.getModel();
            Object b = m.mList.get(mDragReorder);
            m.mList.remove(mDragReorder);
            m.mList.add(reorderIndex, b);
            mDragReorder = reorderIndex;
            // mList is edited directly and no list event fires, so the repaint is what shows the
            // new order.
            mColumnList.repaint();
         }
      });
      
      List shownList = mEditorModel.getShownList();
      List hiddenList = mEditorModel.getHiddenList();
      
      // populate the visible list
      List shownListCopy = new ArrayList();
      // Copying keeps the model's own lists untouched until OK, so Cancel needs no undo.
      shownListCopy.addAll(shownList);
      mColumnList.setModel(new DDListModel(shownListCopy));
      
      // populate the hidden list
      List hiddenListCopy = new ArrayList();
      hiddenListCopy.addAll(hiddenList);
      mHiddenColumnList.setModel(new DDListModel(hiddenListCopy));
    
   }
   
   /**
    * Drops the components and the references to the listener and model; after this, OK would fail
    * on the null model.
    */
   public void clear() {
      removeAll();
      mActionListener = null;
      mEditorModel = null;
   }

   
   private void initComponents()                                           {//GEN-BEGIN:initComponents
      jPanel2 = new JPanel();
      jScrollPane1 = new JScrollPane();
      mColumnList = new JList();
      jPanel1 = new JPanel();
      jButton1 = new JButton();
      jButton2 = new JButton();
      jScrollPane2 = new JScrollPane();
      mHiddenColumnList = new JList();
      jPanel3 = new JPanel();
      jButton3 = new JButton();
      jButton4 = new JButton();

      // Closing the window disposes it the same way Cancel does, and no event is fired.
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      setTitle("Column Editor");
      setResizable(false);
      // Three equal cells, in order: shown list, button panel, hidden list.
      jPanel2.setLayout(new GridLayout(1, 3));

      jScrollPane1.setViewportView(mColumnList);

      jPanel2.add(jScrollPane1);

      // A null layout, so the two buttons keep the fixed bounds set below.
      jPanel1.setLayout(null);

      jButton1.setText("Remove >>");
      jButton1.setActionCommand("Remove  >>");
      jButton1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            removeActionPerformed(evt);
         }
      });

      jPanel1.add(jButton1);
      jButton1.setBounds(40, 60, 110, 23);

      jButton2.setText("<< Add");
      jButton2.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            addActionPerformed(evt);
         }
      });

      jPanel1.add(jButton2);
      jButton2.setBounds(40, 90, 110, 23);

      jPanel2.add(jPanel1);

      jScrollPane2.setViewportView(mHiddenColumnList);

      jPanel2.add(jScrollPane2);

      // A FlowLayout alignment of 2 is FlowLayout.RIGHT, so OK and Cancel sit at the right edge.
      jPanel3.setLayout(new FlowLayout(2));

      jButton3.setText("OK");
      jButton3.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            okActionPerformed(evt);
         }
      });

      jPanel3.add(jButton3);

      jButton4.setText("Cancel");
      jButton4.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            cancelActionPerformed(evt);
         }
      });

      jPanel3.add(jButton4);

      // Both panels span a fixed width of 561; the list panel is 370 tall and the button row takes
      // its preferred height.
      org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 561, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(jPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 561, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            );
      layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            .add(jPanel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 370, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
            .add(jPanel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
            );
      pack();
   }//GEN-END:initComponents

    private void cancelActionPerformed(ActionEvent evt) {                                           
       dispose();
    }                                          

    private void okActionPerformed(ActionEvent evt) {                                       
       // Hands over the dialog's working lists themselves, not copies, so the model now owns them.
       mEditorModel.setShownList(((DDListModel)mColumnList.getModel()).getList());
       mEditorModel.setHiddenList(((DDListModel)mHiddenColumnList.getModel()).getList());
       try {
         // false means the shown list is written. A BackingStoreException is ignored, so the
         // dialog still closes and the listener is still told.
         mEditorModel.setPreferences(false);
       } catch (BackingStoreException ex) {
       }
       dispose();
       
       // now we must fire an action to tell the owner that we have changed our headers.
       ActionEvent actionEvent = new ActionEvent(mEditorModel, 0, kHeaderChanged);
       // The event's source is the model, so the listener can read the new shown list from it.
       if (mActionListener != null)
          mActionListener.actionPerformed(actionEvent);
    }                                      

    private void addActionPerformed(ActionEvent evt) {                                    
       // Moves the selected hidden columns to the end of the shown list.
       editActionPerformed(mHiddenColumnList, (DDListModel)mHiddenColumnList.getModel(), (DDListModel)mColumnList.getModel());
    }                                   
    
    private void removeActionPerformed(ActionEvent evt) {                                   
       editActionPerformed(mColumnList, (DDListModel)mColumnList.getModel(), (DDListModel)mHiddenColumnList.getModel());
    }                                  

    private void editActionPerformed(JList list, DDListModel model, DDListModel otherModel) {
       // Selected rows are collected as objects before any move, because removing by index would
       // shift the rows after it. Example: with [A,B,C,D] and rows 1 and 3 selected, B and D are
       // gathered first and then each is removed by value.
       int[] selectedIndices = list.getSelectedIndices();
       List selectedList = new ArrayList();
       
       for (int i = 0; i < selectedIndices.length; i++) {
          int j = selectedIndices[i];
          FieldType fieldType = (FieldType) model.mList.get(j);
          selectedList.add(fieldType);
       }
       
       for (int i = 0; i < selectedList.size(); i++) {
          FieldType fieldType = (FieldType)selectedList.get(i);
          // Removal goes by equals, so if an entry appears twice only its first occurrence moves.
          model.remove(fieldType);
          otherModel.add(fieldType);
       }
       // Both lists are laid out again and repainted, since entries left one and joined the other.
       mColumnList.doLayout();
       mColumnList.repaint();
       mHiddenColumnList.doLayout();
       mHiddenColumnList.repaint();
    }
    
    /**
     * List model over a raw list of FieldType. The editor also reads and edits mList directly, as
     * in the drag reorder and the OK handler.
     */
    private class DDListModel 
       extends AbstractListModel {
       
       List mList;
       
       public DDListModel (List list) {
          mList = list;
       }
       
       public List getList() {
          return mList;
       }
       
       /**
        * A null list counts as empty.
        */
       public int getSize() {
          int size = 0;
          if (mList != null) 
             size = mList.size();
          return size; 
       }
       
       /**
        * The JList shows each FieldType's label, not the object; a null entry shows a fixed
        * placeholder string.
        */
       public Object getElementAt(int index) {
          String s = new String("xyz");
          FieldType fieldType = (FieldType) mList.get(index);
          if (fieldType != null)
             s = fieldType.getLabel();
          return s;
       }
       
       public void add(FieldType element) {
          mList.add(element);
          // Fires over the whole range. The end index is one past the last row.
          fireContentsChanged(mList, 0, getSize());
       }

       public void remove(FieldType element) {
          int index = mList.indexOf(element);
          mList.remove(element);
          // The index is taken before removal, so the event names the row that was removed.
          fireIntervalRemoved(this, index, index);
       }
    }
    
    
    /**
     * Maps the given labels to FieldTypes, looking only in the current shown list and not in the
     * hidden one. The result is applied only if every label matched. Example: labels [Name, Size]
     * against shown [Name, Size, Date] give [Name, Size]. If one label matches nothing, or a label
     * is repeated, the counts differ and nothing changes.
     */
    public void setShownList(List newShownList) {
       // search through our available fields for the ones matching the new labels
       List mySubSetList = new ArrayList();
       DDListModel model = (DDListModel) mColumnList.getModel();
       
       // first we repopulate the list:
       for (int i = 0; i < newShownList.size(); i++) {
          String currLabel = (String) newShownList.get(i);
    
          for (int j = 0; j < model.mList.size(); j++) {
             FieldType fieldType = (FieldType) model.mList.get(j);
             
             if (fieldType != null) {
                if (fieldType.getLabel().equals(currLabel)
                   && !mySubSetList.contains(fieldType)) {
                   mySubSetList.add(fieldType);
                }
             }
          }
       }
       
       // now that we've populated a new list we need to check whether our whole list
       // is still representative, we don't allow an "incomplete" list to be set
       if (mySubSetList.size() == newShownList.size()) {
          mEditorModel.setShownList(mySubSetList);
          
          // ok we have a new list, let's set the list in the UI column model:
          DDListModel dumbList = new DDListModel(new ArrayList(mySubSetList));
          // A fresh copy for the JList, so later drags don't reorder the list just given to the
          // editor model.
          mColumnList.setModel(dumbList);
       }
    }

   // Variables declaration - do not modify//GEN-BEGIN:variables
   private JButton jButton1;
   private JButton jButton2;
   private JButton jButton3;
   private JButton jButton4;
   private JPanel jPanel1;
   private JPanel jPanel2;
   private JPanel jPanel3;
   private JScrollPane jScrollPane1;
   private JScrollPane jScrollPane2;
   private JList mColumnList;
   private JList mHiddenColumnList;
   // End of variables declaration//GEN-END:variables
    
}
