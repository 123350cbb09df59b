package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjecttype;

public class KeyIdFieldPanel extends DefaultFieldPanel
{
  public KeyIdFieldPanel(Ekmobjecttype field)
  {
    super(field);
  }
  
  /**
   * Example: a 40-character id is queried as its last 32 characters. Preferences keep the full id.
   */
  protected String getValueText()
  {
    String result = super.getValueText();
    // A 40-character key id is queried without its first 8 characters
    if(!DString.isEmpty(result) && result.length() == 40)
      result = result.substring(8);
    return result;
  }  
}
