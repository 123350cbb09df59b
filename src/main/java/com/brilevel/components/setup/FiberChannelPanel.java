/*
 * Collects four WWN lists (host-side port and node, storage-side port and node) in a wizard form.
 * The constructor builds an action model keyed by kFcsite and adds the inputs. postAction reads
 * the four raw strings, splits each with DArray.getList and checks every entry with the WWN
 * validator. It also requires all four lists to be non-empty and of equal length, and only then
 * does isValid return true. The getters return both the raw strings and the parsed lists, and the
 * setters replace them without checking them again.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.GenericPanelActionListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.models.DArray;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FiberChannelPanel
      extends GenericPanel
{
   /**
    * Reset to false at the start of each postAction on the kFcsite package and set to true only
    * after every check passes, so any failure leaves it false.
    */
   private boolean mValid = false;

   /**
    * These start empty, but after a postAction attempt they can be null, because getWwnList
    * returns null when a field has no entries.
    */
   private List mClientPort = new ArrayList();
   private List mClientNode = new ArrayList();
   private List mStoragePort = new ArrayList();
   private List mStorageNode = new ArrayList();

   private String mClientPortString;
   private String mClientNodeString;
   private String mStoragePortString;
   private String mStorageNodeString;

   public FiberChannelPanel(GenericPanelActionListener aListener)
  {
    super();
    initActionModel(aListener);
    addInputs();
  }

   
   protected void initActionModel(GenericPanelActionListener aListener)
  {
    GenericMethod method = new GenericMethod(PackageGUI.wizard.kFcsite);
    GenericActionModel model = new GenericActionModel(method);
    model.addPanelActionListener(aListener);
    setActionModel(model);
  }


  public void postAction()
      throws Exception
  {
    GenericPackage aPackage = getActionModel().getGenericMethod().getPackage();
    // Only the kFcsite package is processed; for any other key, the earlier state, including
    // mValid, is kept.
    if(!aPackage.getKey().equals(PackageGUI.wizard.kFcsite))
    {
      return;
    }
    mValid = false;
    mClientPortString = aPackage.getValue("Host Side Port");
    mClientNodeString = aPackage.getValue("Host Side Node");
    mStoragePortString = aPackage.getValue("Storage Side Port");
    mStorageNodeString = aPackage.getValue("Storage Side Node");

    // Fields are parsed in order, so a malformed WWN in the host port field throws before the
    // later fields are parsed, and those lists keep their earlier values.
    mClientPort = getWwnList(mClientPortString);
    mClientNode = getWwnList(mClientNodeString);
    mStoragePort = getWwnList(mStoragePortString);
    mStorageNode = getWwnList(mStorageNodeString);

    // An empty field yields null from getWwnList, so the null checks here are what reject empty
    // input.
    if(mClientPort == null || mClientPort.size() <= 0
          || mClientNode == null || mClientNode.size() <= 0
          || mStoragePort == null || mStoragePort.size() <= 0
          || mStorageNode == null || mStorageNode.size() <= 0)
    {
      throw new ResponseException("ERROR: No WWNs are provided for one or more fields.");
    }


    // Only the counts are compared: for example, 2 host ports with 3 storage nodes fails, while 2
    // in every field passes.
    int numWwns = mClientPort.size();
    if(numWwns != mClientNode.size() || numWwns != mStoragePort.size()
       || numWwns != mStorageNode.size())
    {
      throw new ResponseException("ERROR: Each field should have the same number of WWNs.");
    }

    mValid = true;
  }

  private List getWwnList(String aList) throws ResponseException
  {
    // Both a null and an empty split result become null, giving callers a single no-WWNs signal.
    List list = DArray.getList(aList);
    if(list == null || list.size() == 0)
    {
      return null;
    }
    for(Iterator i = list.iterator(); i.hasNext();)
    {
      String wwn = (String)i.next();
      // Each entry goes through the WWN validator, and the first failing response is thrown
      // wrapped in ResponseExceptionImpl, which stops the loop.
      Response response =
             InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kWwn,
                                                         wwn);
      if (response.isError())
        throw new ResponseExceptionImpl(response);
    }
    return list;
  }

  public List getClientPort()
  {
    return mClientPort;
  }

  /**
   * Setters replace the stored value without validating it and leave mValid unchanged.
   */
  public void setClientPort(List aClientPort)
  {
    mClientPort = aClientPort;
  }

  public List getClientNode()
  {
    return mClientNode;
  }

  public void setClientNode(List aClientNode)
  {
    mClientNode = aClientNode;
  }

  public List getStoragePort()
  {
    return mStoragePort;
  }

  public void setStoragePort(List aStoragePort)
  {
    mStoragePort = aStoragePort;
  }

  public List getStorageNode()
  {
    return mStorageNode;
  }

  public void setStorageNode(List aStorageNode)
  {
    mStorageNode = aStorageNode;
  }

  public boolean isValid()
  {
    return mValid;
  }

  /**
   * Does nothing, because the inputs were already added in the constructor.
   */
  public void panelReady()
  {
  }

  public String getClientPortString()
  {
    return mClientPortString;
  }

  public void setClientPortString(String aClientPortString)
  {
    mClientPortString = aClientPortString;
  }

  public String getClientNodeString()
  {
    return mClientNodeString;
  }

  public void setClientNodeString(String aClientNodeString)
  {
    mClientNodeString = aClientNodeString;
  }

  public String getStoragePortString()
  {
    return mStoragePortString;
  }

  public void setStoragePortString(String aStoragePortString)
  {
    mStoragePortString = aStoragePortString;
  }

  public String getStorageNodeString()
  {
    return mStorageNodeString;
  }

  public void setStorageNodeString(String aStorageNodeString)
  {
    mStorageNodeString = aStorageNodeString;
  }


}
