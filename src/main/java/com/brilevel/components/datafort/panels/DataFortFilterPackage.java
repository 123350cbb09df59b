/*
 * Lets the user pick one FC site from a combo box and applies it as a DataFort filter on a
 * topology view. panelOpen fills the combo from the response list held by the topology's first
 * tree info. panelAction reads the chosen value back under the same input label, adds it to the
 * topology configuration as a DATAFORT_FILTER and redraws the view.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.objects.topology.TopologyTreeInfo;
import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyUtil;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

public class DataFortFilterPackage extends GenericPackage implements PanelOpenHandler, PanelActionHandler{

	//identifier
	public static String[] kIdentifier = {"kDataFortFilter","DataFort Filter"};

	public DataFortFilterPackage () {
		super(kIdentifier);
		
		setDescription("DataFort Filter");
		setInstructions("Select DataFort");
		
		// The label "Filter Data Fort" is also the key that panelOpen and panelAction use to find
		// this input, so all three places must stay in step.
		add(new Input("Filter Data Fort", new InputComboBox("appliance for filtering", true)));
	}

	public void panelOpen(InputPanel panel, ActionListener action) throws Exception {
		panel.getExecutor();
		
		JComboBox filterDataForts = getInput("Filter Data Fort").getComboBox();

		// Requires the panel object to be a TopologyContent whose tree info list is non-empty, and
		// only the first entry's response provider is read.
		ResponseProvider rsp = ((TopologyTreeInfo)((TopologyContent)panel.getObject()).getTopologyConfiguration().getTreeInfoList().get(0)).getResponseProvider();
		List rs = rsp.getResponseList(Actions.df.san.kFcsiteList);
		
		if (filterDataForts != null) {
			InputController.populateComboBox(filterDataForts, rs,"FC Site Name",false);
		}
	}

	public void panelAction(InputPanel panel) throws Exception {
		TopologyContent tc = (TopologyContent) panel.getObject();
		String selectedDataFort = panel.getInputValue("Filter Data Fort");
		
		//create the filter and add it to the list of filters
		tc.getTopologyConfiguration().addFilter(TopologyConfiguration.TreeFilterType.DATAFORT_FILTER, selectedDataFort);
		
		//refresh the drawing
		TopologyUtil.drawTopologyAndRefreshInfoPanel(tc);
	}

}
