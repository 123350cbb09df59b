/*
 * Shows a chooser of query fields and an Add button, and keeps the chooser's items in step with
 * the fields that are still free to add. Items are built from the given field list in its order,
 * with group fields flush left and the others indented beneath them. The click listener is
 * supplied by the caller. The caller then calls getSelectedField to learn the choice, removeField
 * once a field is in use and addField when it becomes free again. Fields are matched to items only
 * by their display text.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class AddFieldButtonPanel extends JPanel
{
  /**
   * The full field list in its original order, kept so display strings can be mapped back to
   * fields and so addField can find a field's place.
   */
  private Ekmobjectlist mKeyQueryFieldList;

  /**
  * Creates new form AddFieldButtonPanel
  */
  public AddFieldButtonPanel(ActionListener listener, Ekmobjectlist list)
  {
    initComponents();
    mAddButton.addActionListener(listener);
    mKeyQueryFieldList = list;
    for(Iterator i  = list.getEkmobject().iterator(); i.hasNext();)
    {
      Ekmobjecttype field = (Ekmobjecttype)i.next();
      mFieldComboBox.addItem(getFieldDisplay(field));
    }
  }


  public JButton getAddButton()
  {
    return mAddButton;
  }

  public JComboBox getFieldComboBox()
  {
    return mFieldComboBox;
  }

  public Ekmobjecttype getSelectedField()
  {
    // Matches on display text, so if two fields share a display string the first one in list order
    // is returned; null means no field has that text.
    String selectedItem = (String)mFieldComboBox.getSelectedItem();
    for(Iterator i  = mKeyQueryFieldList.getEkmobject().iterator(); i.hasNext();)
    {
      Ekmobjecttype field = (Ekmobjecttype)i.next();
      if(selectedItem.equals(getFieldDisplay(field)))
      {
        return field;
      }
    }
    return null;
  }

  public void removeField(Ekmobjecttype field)
  {
    // Removal is by display text, so the field need not be the same object that filled the
    // chooser.
    mFieldComboBox.removeItem(getFieldDisplay(field));
  }

  // Reinserts the field at its position relative to the fields still in the combo box
  public void addField(Ekmobjecttype field)
  {
    // Counts, in list order, the fields before the target that are still in the chooser. With list
    // A,B,C,D and chooser A,C,D, adding B matches A at index 0 and moves to 1, then inserts B at
    // 1, giving A,B,C,D. The target is found by identity (==), so it must be an object from the
    // same list.
    int targetIndex = 0;
    for(Iterator i  = mKeyQueryFieldList.getEkmobject().iterator(); i.hasNext();)
    {
      Ekmobjecttype field_ = (Ekmobjecttype)i.next();
      if(field == field_)
      {
        mFieldComboBox.insertItemAt(getFieldDisplay(field_), targetIndex);
      }
      else
      {
        if(getFieldDisplay(field_).equals((String)mFieldComboBox.getItemAt(targetIndex)))
        {
          targetIndex++;
        }
      }
    }
  }

  private static String getFieldDisplay(Ekmobjecttype field)
  {
    String result = KeyQueryUtil.getFieldDisplayName(field);
    String type = KeyQueryUtil.getFieldType(field);
    // Group fields are shown as plain headings; every other field gets four leading spaces so it
    // appears nested under the group above it.
    if(KeyQueryUtil.isGroupField(field))
    {
      return result;
    }
    else
    {
      return "    "+result;
    }
  }

  private void initComponents()
  {
    mAddButton = new JButton();
    mFieldComboBox = new JComboBox();

    mAddButton.setText("Add");

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(mFieldComboBox, 0, 678, Short.MAX_VALUE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mAddButton)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
        .addComponent(mAddButton)
        .addComponent(mFieldComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
    );
  }


  private JButton mAddButton;

  private JComboBox mFieldComboBox;
}
