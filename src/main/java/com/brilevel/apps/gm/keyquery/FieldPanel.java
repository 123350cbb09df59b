package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.generated.Ekmobjecttype;

import javax.swing.JPanel;

/**
 * Base JPanel for querying fields.
 */
public abstract class FieldPanel extends JPanel
{
  /**
   * Construct field panel with field.
   */
  public FieldPanel(Ekmobjecttype field)
  {
    // The field is fixed for the panel's life. CorePanel uses its name for queries, for combo box
    // updates and for preference keys.
    mField = field;
  }

  /**
   * Get the value field panel is representing.
   * @return null if empty, otherwise the query value.
   */
  abstract public Object getValue();

  /**
   * Get the Ekmobject type associated with the field this panel is attached to.
   */
  public Ekmobjecttype getField()
  {
    return mField;
  }

  /**
   * This is the text saved to and restored from preferences. It can differ from what getValue
   * queries.
   */
  public abstract String getPreferenceText();
  public abstract void setPreferenceText(String text);
  
  private Ekmobjecttype mField;
}
