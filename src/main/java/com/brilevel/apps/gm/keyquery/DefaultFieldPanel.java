/*
 * Lets the user type a free-text value for one field and turns it into a case-insensitive match
 * clause named after the field. The label shows the field's display name. Subclasses can change
 * the text used in the clause by overriding getValueText, while the saved preference text stays
 * exactly as typed.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjecttype;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class DefaultFieldPanel extends FieldPanel
{

  /**
  * Creates new form DefaultFieldPanel
  */
  public DefaultFieldPanel(Ekmobjecttype field)
  {
    super(field);
    initComponents();
    mLabel.setText(KeyQueryUtil.getFieldDisplayName(getField()));
  }

  private void initComponents()
  {
    mLabel = new JLabel();
    mValueTextField = new JTextField();

    mLabel.setText("Label");

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(mLabel)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mValueTextField, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
        .addComponent(mLabel)
        .addComponent(mValueTextField))
    );
  }

  public Object getValue()
  {
    // Goes through getValueText rather than reading the text field, so a subclass can trim or
    // rewrite the value; an empty result yields null and the field is left out of the query.
    String value = getValueText();
    if(!DString.isEmpty(value))
    {
      // Escaped twice before being joined as "name ~* value"; typing abc for field name yields
      // name ~* abc after escaping.
      value = DString.escape(DString.escape(value));
      return KeyQueryUtil.getFieldName(getField())+" ~* "+value;
    }
    return null;
  }

  protected String getValueText()
  {
    return mValueTextField.getText();
  }

  public String getPreferenceText()
  {
    // Reads the text field directly, bypassing getValueText, so any rewrite a subclass applies
    // never reaches the stored preference.
    return mValueTextField.getText();
  }

  public void setPreferenceText(String text)
  {
    mValueTextField.setText(text);
  }

  private JLabel mLabel;
  private JTextField mValueTextField;
}
