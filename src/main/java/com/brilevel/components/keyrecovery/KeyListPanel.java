/*
 * Shows keys in a list for a single choice with OK and Cancel buttons, and hides the parent
 * container when either is pressed. The selection is copied into mSelection whenever it changes
 * and again on OK, so getKey and getKeyList can be read after the parent is hidden. setKeyList
 * only works because the constructor swaps in a DefaultListModel after initComponents.
 */
package com.brilevel.components.keyrecovery;

import java.awt.Container;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
* Small dialog for choosing a key from a list.
*/
public class KeyListPanel extends javax.swing.JPanel {
    
    /** Creates new form KeyListPanel */
    public KeyListPanel(Container parent) {
        // OK and Cancel hide this container, so passing the enclosing dialog closes it.
        mParent = parent;
        initComponents();
        
        // Replaced straight away by the empty list that the keyListValueChanged call below stores.
        mSelection = null;
        
        // Replaces the placeholder model from initComponents; setKeyList fills only a
        // DefaultListModel, so without this it would change nothing.
        mKeyList.setModel( new DefaultListModel() );
        // With single selection, the first element getKey returns is the only selected key.
        mKeyList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        
        // This enables or disables the OK Button appropriately.
        keyListValueChanged( null );
    }
    
    private void initComponents() {
        mOKButton = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        mKeyList = new javax.swing.JList();
        
        mOKButton.setText("OK");
        mOKButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okAction(evt);
            }
        });
        
        jButton2.setText("Cancel");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelAction(evt);
            }
        });
        
        jLabel1.setText("Select a destination key:");
        
        // Placeholder items, discarded when the constructor installs an empty DefaultListModel.
        mKeyList.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        mKeyList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                keyListValueChanged(evt);
            }
        });
        
        jScrollPane1.setViewportView(mKeyList);
        
        // GroupLayout from the swing-layout library places the buttons right-aligned below the
        // label and list, and gives the list a preferred height of 234.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(mOKButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jButton2)
                .add(25, 25, 25))
                .add(layout.createSequentialGroup()
                .add(jLabel1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 383, Short.MAX_VALUE)
                .addContainerGap())))
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .add(49, 49, 49)
                .add(jLabel1))
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 234, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 21, Short.MAX_VALUE)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(mOKButton)
                .add(jButton2))
                .addContainerGap())
                );
    }
    
    /**
     * The event is never read, so the constructor can pass null; OK is enabled only while at least
     * one item is selected.
     */
    private void keyListValueChanged(javax.swing.event.ListSelectionEvent evt) {
        mSelection = Arrays.asList( mKeyList.getSelectedValues() );
        mOKButton.setEnabled( !mSelection.isEmpty() );
    }
    
    private void okAction(java.awt.event.ActionEvent evt) {
        // Read again at click time rather than relying on the last change event.
        mSelection = Arrays.asList( mKeyList.getSelectedValues() );
        mParent.setVisible( false );
    }
    
    private void cancelAction(java.awt.event.ActionEvent evt) {
        // Clearing the list selection fires the selection listener, which sets mSelection to an
        // empty list, so getKey returns null after Cancel.
        clearSelection();
        mParent.setVisible( false );
    }
    
    public void clearSelection() {
        mKeyList.clearSelection();
    }
    
    /**
     * Clears the model and adds dList's items in order; it does nothing if the model is not a
     * DefaultListModel.
     */
    public void setKeyList(List dList) {
        ListModel d = mKeyList.getModel();
        if (d instanceof DefaultListModel) {
            DefaultListModel model = (DefaultListModel)d;
            model.clear();
            for (int i = 0; i < dList.size(); i++) {
                model.add(i, dList.get(i));
            }
        }
    }
    
    /**
     * The selection from the last change or OK as a fixed-size list, empty when nothing is chosen.
     */
    public List getKeyList() {
        return mSelection;
    }
    
    /**
     * Returns the first selected item, or null when none is selected.
     */
    public Object getKey() {
        Object selection = null;
        if( mSelection != null && mSelection.size() > 0 ) {
            selection = mSelection.get(0);
        }
        return selection;
    }
    
    Container mParent;
    /**
     * Kept in step with the list by keyListValueChanged, okAction and, through the selection
     * event, cancelAction.
     */
    List mSelection;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList mKeyList;
    private javax.swing.JButton mOKButton;
}
