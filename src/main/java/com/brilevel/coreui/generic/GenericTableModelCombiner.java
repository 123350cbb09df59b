/*
 * Declares one call combining an existing data list with a new list.
 */
package com.brilevel.coreui.generic;

import java.util.List;

public interface GenericTableModelCombiner
{
  public void combineData(List data, List newData);
}
