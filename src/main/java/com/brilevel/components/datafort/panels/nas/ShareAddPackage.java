/*
 * Builds a single-protocol add-share form whose one input is a list of share paths, filled with
 * discovered paths on open. On submit it splits the chosen paths and builds one share-add package
 * per path. All of those packages go inside a single method, which is passed to the executor once.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DArray;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

public class ShareAddPackage extends DefaultTransactionFormPackage implements PanelOpenHandler
{
  public static final String[] kIdentifier = { "share add", "Add Single Protocol..." };

  public ShareAddPackage()
  {
    super(kIdentifier);
    setInstructions("Introduce a share to DataFort");
    final Input input = new Input("Path", new InputList("full path of share", true));
    add(input);
  }

  public void panelOpen(InputPanel inputPanel, ActionListener okActionListener) throws Exception
  {
    InputPanelUtil.populateDiscoveredSharePaths(inputPanel);
  }

  protected void panelCoreActionOnExecutor(InputPanel inputPanel, GenericExecutor executor) throws Exception
  {
    // The list input's value holds every chosen path, joined by the delimiter passed to
    // DArray.getList below.
    String paths = inputPanel.getInputValue("Path");
    GenericMethod method = new GenericMethod();
    List pList = DArray.getList(paths, "!#% ~ %#!");
    Iterator it = pList.iterator();
    // Each path becomes the Path of its own package under this class's key, so two chosen paths
    // give one method with two packages.
    while (it.hasNext())
    {
      String path = (String) it.next();
      GenericPackage genericPackage = method
        .addPackage(SimpleAttribute.getKey(ShareAddPackage.kIdentifier));
      genericPackage.setValue("Path", path);
    }
    executor.tryMethod(method);
  }
}
