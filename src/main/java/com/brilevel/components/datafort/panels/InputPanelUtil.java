/*
 * Static helpers that fill an InputPanel's combo boxes and path list from response lists fetched
 * through the panel's first GenericExecutor, copy executor system properties into matching inputs,
 * and check password confirmation. The usual path names or builds an action, asks the executor for
 * a response list, hands it to InputController.populateComboBox, then calls setComponentFromValue
 * so the input's current value is shown again among the new items. Methods that send parameters
 * read them from a NodeProxy taken as the first element of the List returned by panel.getObject(),
 * so that object must be a non-empty List when they run.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputDoubleTextField;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.panels.InputPanel;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

public class InputPanelUtil {

	/**
	 * Fills the domain combo with a fixed "DATAFORT_ADMIN" entry followed by the domains listed
	 * for the given partition; a non-combo input leaves the panel unchanged.
	 */
	public static void populateDomain(InputPanel panel, String inputKey, String partition) throws ResponseException{

		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		Input input = panel.getInput(inputKey);
		JComboBox comboBox = input.getComboBox();
		
		// No need to populate in case of non combo input
		if(comboBox==null)
			return;
			
		// Added before the lookup, so this entry stays in the combo even when the domain list
		// comes back null.
		comboBox.addItem("DATAFORT_ADMIN");
		
		List responseList = executor.getResponseList(PackageDataFort.nas.domain.kList,partition);
			
		if (responseList==null)
			return;
		
		InputController.populateComboBox(comboBox,responseList,"Domain",false);
		// Reapplies the input's stored value now that the items exist, so a previously chosen
		// domain is selected again.
		input.setComponentFromValue();
	}


	/**
	 * Shorthand for the four-argument overload with putInputKey false.
	 */
	public static void populateComboBox(InputPanel panel, String inputKey, String action) throws ResponseException {
		populateComboBox(panel,inputKey, action, false);

	}


	

	/**
	 * Runs the named action with no parameters and loads the result into the combo of inputKey,
	 * using inputKey itself as the display type; putInputKey is forwarded unchanged. Returns early
	 * when the input, its combo or the response list is missing.
	 */
	public static void populateComboBox(InputPanel panel, String inputKey, String action, boolean putInputKey) 
		throws ResponseException {
		// Only the first executor is queried; any other executors of the panel play no part here.
		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		
		Input input = panel.getInput(inputKey);
		
		if(input==null)
			return;
		
		JComboBox comboBox = input.getComboBox();
		
		// No need to populate in case of non combo input
		if(comboBox==null)
			return;
		
		
		List responseList = executor.getResponseList(action);
		
		if (responseList==null)
			return;
		
		InputController.populateComboBox(comboBox,responseList,inputKey,putInputKey);
		
		input.setComponentFromValue();
	}

	/**
	 * Locks the first field of the "Path" double text field and appends the separator PackageUtil
	 * picks for that field's current text. The "Path" component must be an InputDoubleTextField or
	 * the cast fails.
	 */
	public static void setCryptainerDoubleTextFieldPath(InputPanel panel){

		InputDoubleTextField doubleInput =  (InputDoubleTextField) panel.getInputComponent("Path");

		doubleInput.setEditable(0,false);

		doubleInput.setValue(0,  doubleInput.getValue(0) + PackageUtil.getCryptainerPathSeperator(doubleInput.getValue(0)));

	}

	/**
	 * Fills "FC Site Name" with the FC site list; panel.getInput("FC Site Name") must be non-null,
	 * since only its combo is checked. This fill neither checks the response for null nor calls
	 * setComponentFromValue afterwards.
	 */
	public static void fillUnusedFcSiteList(InputPanel panel) throws ResponseException{

		JComboBox combo = panel.getInput("FC Site Name").getComboBox();
		if(combo==null)
			return;

		GenericMethod method = new GenericMethod(PackageDataFort.san.kFcsiteList);
		GenericPackage packag = method.getPackage();
		// The "Unused" package value is set to the same fixed option string in each FC site and
		// share request in this class.
		packag.setValue("Unused","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");

		List responseList = ((GenericExecutor) panel.getExecutors().get(0)).getResponseList(method);

		InputController.populateComboBox(combo, responseList, "FC Site Name", false);

	}


	/**
	 * Fetches all FC sites, keeps those matching the host and the node's "Discovering WWN" through
	 * NodesList.getSubset, and selects the first match's "FC Site Name"; with no match the input
	 * is left as it was.
	 */
	public static void setFcsiteNameValueUsingDiscoveringWwn(InputPanel panel, String host) throws ResponseException{

		
		GenericMethod method = new GenericMethod(PackageDataFort.san.kFcsiteList);
		GenericPackage packag = method.getPackage();
		List packages = ((List)panel.getObject());
		NodeProxy proxy = (NodeProxy) packages.get(0);
		
		packag.setValue("Unused","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");

		List responseList = ((GenericExecutor) panel.getExecutors().get(0)).getResponseList(method);
		
		
		
		List objects = NodesList.getSubset(responseList,host,proxy.getValue("Discovering WWN"));

		if (objects!=null && objects.size()>0 ){

			Input input = panel.getInput("FC Site Name");
			// Only the first match is used; when several sites match, later ones are ignored.
			NodeProxy fcSiteProxy = new NodeProxy( (Nodetype) objects.get(0));

			input.setComponentFromValue(fcSiteProxy.getValue("FC Site Name"));
		}
		
	}


	/**
	 * Most general combo fill: builds a GenericMethod for action, copies parameters from the
	 * panel's node into its package, runs it and loads the result with the given display type.
	 */
	public static void populateComboBox(InputPanel panel, String inputKey, String action,
			Hashtable paramHash, String displayType, boolean putInputKey) 
		throws ResponseException, IOException {

		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		List packages = ((List)panel.getObject());
		NodeProxy proxy = (NodeProxy) packages.get(0);
		Input input = panel.getInput(inputKey); 
		
		if(input==null)
			return;

		JComboBox comboBox = panel.getInput(inputKey).getComboBox();
		
		// No need to populate in case of non combo input
		if(comboBox==null)
			return;

		GenericMethod method = new GenericMethod(action);
		GenericPackage packag = method.getPackage();

		// Each entry maps a node key to a package key: the node's value under the hash key is
		// written into the package under the hash value. For example, an entry "Server" to "Host"
		// sends proxy.getValue("Server") as the package's "Host".
		if(paramHash!=null){
			
			Set inputKeys = paramHash.keySet();
			Iterator iterator = inputKeys.iterator(); 
			
			for (;iterator.hasNext();){
				String paramKey = (String) iterator.next();
				packag.setValue((String)paramHash.get(paramKey),
						proxy.getValue(paramKey));
			}
		}

		List responseList = executor.getResponseList(method);
		
		if (responseList==null)
			return;

		InputController.populateComboBox(comboBox,responseList,displayType,putInputKey);

		input.setComponentFromValue();
	}

	/**
	 * Same fill with putInputKey false.
	 */
	public static void populateComboBox(InputPanel panel, String inputKey, String action,
			Hashtable paramHash, String responseKey) throws ResponseException, IOException {

		populateComboBox(panel,inputKey,action,paramHash,responseKey,false);

	}

	/**
	 * Parameterless fill with putInputKey false; unlike the three-argument form it goes through
	 * the general overload, so panel.getObject() must still be a non-empty List.
	 */
	public static void populateComboBox(InputPanel panel, String inputKey, String action,
			String responseKey) throws ResponseException, IOException {

		populateComboBox(panel,inputKey,action,null,responseKey,false);
	}


	/**
	 * Asks the first executor for one system property and, when it is non-empty, writes it into
	 * every input whose key, or failing that its component description, equals propertyKey.
	 * Returns nothing; the result lands in the inputs.
	 */
	public static void getSystemProperties(InputPanel panel, String propertyKey) throws ResponseException{

		List executors 			= panel.getExecutors();
		GenericExecutor executor 	= null;
		String value			= null;

		executor = (GenericExecutor) executors.get(0);

		// Covers only a null first entry; the list must hold at least one element for get(0).
		if (executor!=null) 
			value = executor.getSystemProperty(propertyKey);


		if(value!=null && value.length()>0){

			List inputs = panel.getActionModel().getInputs();
			Iterator it = inputs.iterator();

			while(it.hasNext()){
				Input input = (Input) it.next();

				InputComponent inputComponent = input.getInputComponent();

				String key = input.getKey();
				if(DString.isEmpty(key)) // fall back to the component description
					key = inputComponent.getDescription();

				// Inputs with neither key nor description cannot match and are skipped.
				if(DString.isEmpty(key))
					continue;

				// The loop continues past the first hit, so several inputs sharing the key all
				// receive the value.
				if(key.equals(propertyKey))
					inputComponent.setValue(value);


			}

		}

	}


	/**
	 * Hands the full input list to InputController.setSystemProperties once for every executor of
	 * the panel, in list order.
	 */
	public static void setSystemProperties(InputPanel panel) throws ResponseException {

		List executors = panel.getExecutors();
		List inputs = panel.getActionModel().getInputs();

		for (int i=0; i<executors.size();i++){
			InputController.setSystemProperties((GenericExecutor)executors.get(i), inputs);
		}

	}
	
	/**
	 * Fills both host port WWN combos from the same host list action; both use "Host Port WWN" as
	 * display type, the first through its input key and the second explicitly.
	 */
	public static void prepareDeviceMappingPanel(InputPanel panel) throws Exception{

		InputPanelUtil.populateComboBox(panel, "Host Port WWN", PackageDataFort.san.host.kList);

		InputPanelUtil.populateComboBox(panel,	"Alternative Host Port WWN",
												PackageDataFort.san.host.kList,
												"Host Port WWN");
	}



	/**
	 * Builds a share discovery request for the node's "Server" and the given share type and
	 * returns the executor's response list as it is, possibly null.
	 */
	public static List discoverShares(InputPanel panel, String shareType) throws ResponseException{

		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		List packages 		= ((List)panel.getObject());
		NodeProxy proxy 	= (NodeProxy) packages.get(0);
		String server 		= null;

		// A null node sends a null "Server" value rather than stopping the request.
		if(proxy!=null)
			server = proxy.getValue("Server");

		String action = PackageDataFort.nas.share.kDiscover;
		
		GenericMethod method = new GenericMethod();
		GenericPackage packag = method.addPackage(action);
		packag.setValue("Unknown",	"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		packag.setValue("Unused", 	"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		packag.setValue("Server", 	server);
		packag.setValue("Type", 	shareType);

		return executor.getResponseList(method);
	}


	/**
	 * The server argument is the key of the input whose combo is filled; the server sent in the
	 * request is read from the node by discoverShares. Items are loaded through InputController's
	 * three-argument overload and no value is reselected afterwards.
	 */
	public static void populateDiscoveredShares(InputPanel panel, String server, String shareType) 
		throws ResponseException {

		GenericExecutor executor 	= (GenericExecutor) panel.getExecutors().get(0);
		List packages 		= ((List)panel.getObject());
		NodeProxy proxy 	= (NodeProxy) packages.get(0);
		// The input named by server must exist; only its combo is checked for null.
		JComboBox comboBox = panel.getInput(server).getComboBox();

		// No need to populate in case of non combo input
		if(comboBox==null)
			return;

		if(proxy==null || executor == null )
			return;

		List responseList = discoverShares(panel, shareType);
		
		if (responseList==null)
			return;

		InputController.populateComboBox(comboBox, responseList, true);
		

	}



	/**
	 * Adds share paths to the "Path" list for each share type whose domain is set on the node,
	 * CIFS first and then NFS, each discovered separately and converted by
	 * PackageUtil.shareToPaths. With both domains set, the list receives CIFS paths followed by
	 * NFS paths.
	 */
	public static void populateDiscoveredSharePaths(InputPanel panel) throws ResponseException {

		GenericExecutor executor 	= (GenericExecutor) panel.getExecutors().get(0);
		List packages 		= ((List)panel.getObject());
		NodeProxy proxy 	= (NodeProxy) packages.get(0);
		InputList listInput = (InputList)panel.getInputComponent("Path");
		String server 		= null;
		String domain 		= null;
		List responseList 	= null;
		String shareType	= null;

		if(listInput==null || proxy==null || executor== null)
			return;
		
		server = proxy.getValue("Server");

		// Without a server no discovery runs and the list is untouched.
		if(server!=null){
			
			domain = proxy.getValue("CIFS Domain");
			
			// "DATAFORT_ADMIN" is the fixed entry populateDomain puts first in domain combos;
			// choosing it skips discovery for that share type.
			if(domain!=null && !domain.equals("") && !domain.equals("DATAFORT_ADMIN")){

				shareType = "cifs";
				
				responseList = discoverShares(panel, shareType);
				
				if(responseList!=null){
					listInput.addItems(PackageUtil.shareToPaths(responseList,server,shareType));
				}
				
			}
			
			domain = proxy.getValue("NFS Domain");
			
			if(domain!=null && !domain.equals("") && !domain.equals("DATAFORT_ADMIN")){
			
				shareType = "nfs";
				
				responseList = discoverShares(panel, shareType);
				
				if(responseList!=null){
					listInput.addItems(PackageUtil.shareToPaths(responseList,server,shareType));
				}
				
			}
			
		}

	}


	// Checks that the password matches its confirmation and is not empty when required
	public static void validatePasswords(InputPanel panel) throws Exception {

		Input input 	= null;
		String password = null;

		// The password input is looked up on the panel's package, while the confirmation is read
		// through panel.getInputValue.
		input = panel.getPackage().getInput("Password");

		// Fall back to the "New Password" input
		if (input == null)
			input = panel.getPackage().getInput("New Password");

		if (input != null) 
			password = input.getValue();

		String confirmPassword = panel.getInputValue("Confirm Password");

		// When either value is missing, nothing is checked and the method returns normally.
		if( (password!=null) && (confirmPassword!=null) ){

			// Mismatch is tested before emptiness: "" and "x" fail with "does not match", while ""
			// and "" on a required input fail with "cannot be empty".
			if( !password.equals( confirmPassword ) ) {

				Response response = ResponseFactory.getDefaultResponse();
				response.setError(true, "ERROR: Password does not match");
				// Failure is signalled by throwing an exception that wraps the error Response.
				throw new ResponseExceptionImpl(response);

			} else if (input.isRequired() && DString.isEmpty(password)) {

				Response response = ResponseFactory.getDefaultResponse();
				response.setError(true, "ERROR: Password cannot be empty");
				throw new ResponseExceptionImpl(response);
			}

		}

	}
	


}
