/*
 * Callbacks for selection changes and password login events.
 */
package com.brilevel.core.models;

import com.brilevel.components.datafort.DataFort;

public interface DataFortManagerListener
{

  public void selectionChanged();

  public void loginEvent(DataFort dataFort, String password);

}
