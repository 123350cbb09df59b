/*
 * A form package that adds one administrator's card token to chosen users on chosen appliances.
 * panelOpen fills the fixed username from the first selected node, lists appliance host names, and
 * gathers card-based administrator names from every managed appliance into a single pick list with
 * duplicates removed. panelAction keeps one appliance per cluster from the selection, fetches the
 * token dump for the username from the appliance named in the hidden "on" input, and hands both to
 * moveCard. moveCard adds the card for each chosen user wherever that user is an administrator,
 * and the first failure stops it with a message naming skipped cluster members, appliances already
 * done and the failing host.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ClusterUtil;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *  MultiApplianceMoveAdminCardPackage is container for a single command to move
 *  admin card to a list of appliances.
 *
 */
public class MultiApplianceMoveAdminCardPackage extends DefaultFormPackage
                                                implements PanelOpenHandler{

  //  Package constants

  public static final String[] kIdentifier = new String[] {
      "kMultiApplianceMoveAdminCard", "Move Admin Card To..."};

  /**
   *  Instantiates a single command object.<p>
   */
  public MultiApplianceMoveAdminCardPackage() {
    super(kIdentifier);
    setInstructions("Select user(s) to associate admin card with");

    InputComponent input;

    // username
    input=new InputTextField("username", true, InputValidatorFactory.kAdminUsername);
    input.setEditable(false); //human cannot edit it
    add(new Input("Username","Card Associated User",input));

    // Hidden input keyed by PackageUser.kOn carries the source appliance; panelAction splits it
    // with DefaultTableModelFilter.kOnListDelim and reads the token from the first entry.
    addHidden(new Input(PackageUser.kOn, new InputTextField("from appliance", true)));

    // Host names are added in panelOpen; panelAction reads the selection back as one string joined
    // by the "!#% ~ %#!" delimiter.
    add(new Input("Appliances", "Appliances To Apply", new InputList("appliances to add admin card to", true), true));
    add(new Input("Users to Apply", new InputList("users to apply admin card to", true), true));
  }


  // ============================  Methods  ================================

  /**
   *  Populates components of the input panel.<p>
   *
   * @param  pPanel              Reference to input panel that is opening
   * @param  pListener           Reference to action listener
   * @exception  Exception
   */
  @SuppressWarnings("unchecked")
  public void panelOpen(InputPanel pPanel,ActionListener pListener) throws Exception {
    InputList appliances = (InputList)pPanel.getInputComponent("Appliances");
    // Prefill the username (constant)
    NodeProxy tNodeProxy = (NodeProxy)((List)pPanel.getObject()).get(0);
    // The user comes from the first element of the panel's object list only, so that list must be
    // non-empty and hold a NodeProxy at index 0.
    String user = PackageUtil.getUser(tNodeProxy, true);
    pPanel.getInput("Username").setComponentFromValue(user);
    // add datafort names
    appliances.addItems(DataFortManager.getInstance().getHostNames(pPanel.getExecutors()));
    // Stores the value of the list that was just filled so the input's value matches its
    // component.
    pPanel.getInput("Appliances").setValueFromComponent();

    // collect card based administrators from all appliances
    Set users = new HashSet();
    // Names are gathered from every appliance the executors manage, not only the selected ones;
    // the HashSet drops names found on several appliances, so the list order is not fixed.
    List forts = DataFortManager.getInstance().getDataForts(pPanel.getExecutors());
    DataFort df;
    for(Iterator iter = forts.iterator(); iter.hasNext();) {
       df = (DataFort)iter.next();
       users.addAll(df.askCardBasedAdministrators(false, true));
    }

    // put user list back for selection
    List userList = new ArrayList(users);
    ((InputList)pPanel.getInputComponent("Users to Apply")).addItems(userList);
    pPanel.getInput("Users to Apply").setComponentFromValue();



  }

  /**
   *  Sends command to server.<p>
   *
   * @param  pPanel              Reference to input panel that is closing
   * @exception  Exception
   */
  public void panelAction(InputPanel pPanel) throws Exception {

    ArrayList forts = null;

    // compile list of selected appliances
    List list = DArray.getList(pPanel.getInputValue("Appliances"), "!#% ~ %#!");
    // The ArrayList cast is needed for the clone below.
    forts = (ArrayList)DataFortManager.getInstance().getDataForts(list);

    /*Cluster handling*/
    List mapping = new ArrayList();

    // Keeps one appliance per cluster among those chosen, keyed by this action's package key; for
    // example, if dfs comes back as [A, C] from a selection of [A, B, C], removeAll leaves
    // unSelectedDFs = [B].
    ArrayList dfs = (ArrayList)ClusterUtil.getClusterWideUniqueDataforts(pPanel.getActionModel().getPackage().getKey(), forts);
    ArrayList unSelectedDFs = (ArrayList)forts.clone();
    unSelectedDFs.removeAll(dfs);

    // Built before any work so that every later error message can start with the skipped
    // appliances.
    String unSelectedMessage = getLeftoutMessage(unSelectedDFs);

    // get card of this user from the originating datafort
    PackageDataFort df = com.brilevel.components.datafort.Actions.df;
    PackageUser user = df.user;
    String onDatafort = pPanel.getInput(PackageUser.kOn).getValue();
    // The source appliance is the first host in the hidden input's list; an empty list fails here.
    DataFort datafort = DataFortManager.getInstance().getDataForts(
                                        DArray.getList(onDatafort, DefaultTableModelFilter.kOnListDelim)).get(0);

    // The fields of this token dump are what moveCard sends to each target appliance.
    EKMObjectListProxy proxy =
            getTokenProxy(datafort,pPanel.getInputValue("Username"));

    //add admin card to the selected users on the selected appliances
    moveCard(dfs, unSelectedMessage, proxy, mapping, pPanel.getInput("Users to Apply").getValue());

  }

  /**
   * Sends a kTokenDump request with Username set through the appliance's executor and returns the
   * reply as a list proxy; a ResponseException passes to the caller.
   */
  public EKMObjectListProxy getTokenProxy(DataFort dataFort, String username)
    throws ResponseException {
    GenericMethod method = new GenericMethod(SimpleAttribute.getKey(PackageUser.kTokenDump));
    method.getPackage().setValue("Username", username);
    return dataFort.getExecutor().getResponseEKMListProxy(method);
  }

  /**
   * Walks appliances in list order and appends each fully handled one to mapping, so when a later
   * appliance fails, mapping names those already changed.
   */
  public void moveCard(List list, String unSelectedMessage, EKMObjectListProxy proxy, List mapping, String users) throws ResponseException{
    DataFort df;
    for (Iterator i = list.iterator(); i.hasNext();) {
      df = (DataFort) i.next();

      // add admin card to remaining members of the cluster               ---> all must be successful
      try{
        // A null proxy fails on the first appliance, so the catch reports that host and nothing is
        // changed.
        if (proxy == null) {
		  throw new ResponseException("EKM Object Proxy = null");
        }
        String tBrilevel_id = proxy.getValue("brilevel_id");
        String tBrilevel_cert = proxy.getValue("brilevel_cert");
        String tLocal_id  = proxy.getValue("local_id");
        String tLocal_cert = proxy.getValue("local_cert");

        List userList = DArray.getList(users, "!#% ~ %#!");
        for(Iterator iter = userList.iterator(); iter.hasNext();) {
            String username = (String)iter.next();
            // Users who are not administrators on this appliance are skipped, and the appliance
            // still counts as done even if no card was added there.
            if(df.askAdministrator(username)) { //adding for cluster usage, adding to only that datafort where present
              // Builds the add-card request through MultiApplianceAddAdminCardPackage from the
              // four token fields read above.
              GenericMethod method = new MultiApplianceAddAdminCardPackage().getAddAdminCardMethod(username, tBrilevel_id,tBrilevel_cert, tLocal_id, tLocal_cert);
              df.getExecutor().tryMethod(method);
            }
        }
        // Reached only after every user on this appliance succeeded.
        mapping.add(df);
      } catch (Exception e){
        String removeSuccess = getSuccessfulMessage(mapping);
        // Any exception, including the null-proxy one, is rethrown as skipped note, then done
        // hosts, then the failing host and cause; with dfs [A, C] and C failing, A is listed as
        // done and the text ends "C: " plus the cause.
        throw new ResponseException(unSelectedMessage + removeSuccess + df.getHostName() + ": " + e.getMessage());
      }
    }
  }

  /**
   * Returns an empty string for a null or empty list so callers can append it without a check.
   */
  private String getSuccessfulMessage(List list){
    if(list != null && list.size() != 0)
		return "Action successfully performed on " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";

    return "";
  }

  /**
   * Names appliances dropped by the cluster filter, with the same empty-string rule.
   */
  private String getLeftoutMessage(List list){
    if(list != null && list.size() != 0)
		return "Note: Because of selection of other cluster members, avoiding to perform action on " + DArray.getString(DataFortManager.getInstance().getHostNames(list),",") + ".\n";

	return "";
  }

} //  end MultiApplianceMoveAdminCardPackage
