/*
 * Offers the parent keys, master or domain, as a fixed drop-down and returns the chosen key object
 * itself rather than text. The combo items are the keys' string forms in list order, so an item's
 * index picks the matching key.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.KeytypeProxy;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.util.ArrayList;
import java.util.List;

/**
 * Field for choosing the parent key (domain or master key) a key was last found on.
 */
public class KeyLastFoundOnFieldPanel extends ComboBoxFieldPanel
{
  public KeyLastFoundOnFieldPanel(Ekmobjecttype field, List parentKeysAsObj)
  {
    // Not editable, so the selection always points at a listed key; a null list gives an empty
    // box.
    super(false, parentKeysToString(parentKeysAsObj), field);
    mParentKeys = parentKeysAsObj;
  }
  
  private static List parentKeysToString(List parentKeysAsObj)
  {
    List result = new ArrayList();
    if(parentKeysAsObj != null)
    {
      for(int i = 0; i < parentKeysAsObj.size(); i++)
      {
        KeytypeProxy obj = (KeytypeProxy)parentKeysAsObj.get(i);
        result.add(obj.toString());
      }
    }
    return result;
  }
  
  public Object getValue()
  {    
    int index = mComboBox.getSelectedIndex();
    // Works only because the items were added unsorted in the same order as the list, so index i
    // is key i.
    return mParentKeys.get(index);
  }
  
  private List mParentKeys;
}
