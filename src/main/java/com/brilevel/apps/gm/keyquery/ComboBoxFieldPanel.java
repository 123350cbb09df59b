/*
 * Lets the user pick a query value for one field from a drop-down, and turns that choice into a
 * case-insensitive match clause. The single-argument constructor takes the values from the field
 * and sorts them, and it makes the box editable when the field accepts a wildcard value. The other
 * constructor takes the values and the editable flag from the caller. Subclasses read the
 * protected combo box directly.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

/**
 * A panel for querying on fields that have predefined values from a combo box.
 */
public class ComboBoxFieldPanel extends FieldPanel
{

  public ComboBoxFieldPanel(Ekmobjecttype field)
  {
    // The box is editable only when the field contains a wildcard value, so free text is allowed
    // just for such fields.
    this(KeyQueryUtil.containsWildValue(field), 
         sortList(KeyQueryUtil.getValues(field)),
         field);
  }

  private static List sortList(List values)
  {
    // Sorts a copy so the field's own value list keeps its order. Natural ordering is used, so
    // every value must be comparable to the others; they are later cast to String.
    ArrayList result = new ArrayList(values);
    Collections.sort(result);
    return result;
  }

  public ComboBoxFieldPanel(boolean allowCustom, List values, Ekmobjecttype field)
  {
    super(field);
    initComponents();

    mComboBox.setEditable(allowCustom);
    // A null list leaves the box empty rather than failing.
    if(values != null)
    {
      for(Iterator i = values.iterator(); i.hasNext();)
      {
        mComboBox.addItem((String)i.next());
      }
    }

    mLabel.setText(KeyQueryUtil.getFieldDisplayName(getField()));
    
    // When custom values are allowed, start with a blank selection so that
    // no item is pre-selected.
    if(allowCustom)
    {
      mComboBox.setSelectedItem("");
    }
  }

  private void initComponents()
  {
    mLabel = new JLabel();
    mComboBox = new JComboBox();

    mLabel.setText("Label");

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(mLabel)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mComboBox, 0, 330, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
        .addComponent(mLabel)
        .addComponent(mComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
    );
  }

  public Object getValue()
  {    
    String value = (String)mComboBox.getSelectedItem();
    // An empty or null selection yields null, which the caller treats as "no condition for this
    // field".
    if(!DString.isEmpty(value))
    {
      // The value is escaped twice before it is joined as "name ~* value"; for example a selection
      // of abc on field name gives name ~* abc after escaping.
      value = DString.escape(DString.escape(value));
      return KeyQueryUtil.getFieldName(getField())+" ~* "+value;
    }
    return null;
  }

  public String getPreferenceText()
  {
    return (String)mComboBox.getSelectedItem();
  }

  public void setPreferenceText(String text)
  {
    // On a box that is not editable, Swing ignores a value that is not among the items, so a saved
    // text that is no longer offered leaves the selection as it was.
    mComboBox.setSelectedItem(text);
  }

  public JComboBox getComboBox()
  {
    return mComboBox;
  }

  /**
   * Protected so a subclass can read the selected index and map it back to its own objects.
   */
  protected JComboBox mComboBox;
  private JLabel mLabel;
}
