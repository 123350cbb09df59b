/*
 * Builds a form with a checkbox and an editable interval combo box, which together drive the
 * appliance's utilization-trend commands. The constructor creates both inputs and keeps the combo
 * box in a field. panelOpen queries the trend status and sets the checkbox and the nearest
 * interval entry, and every panel action event re-syncs whether the combo box is enabled.
 * panelAction disables trending and, if the box is checked, re-enables it with the chosen sample
 * interval. Each interval constant holds a sample interval in seconds as its key and the combo
 * text as its display, in the same order as the combo entries and panelOpen's switch.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.dfpackages.formatters.SystemUtilTrenStatusFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * 
 *  Simple GUI for: "collect performance data". Panel is a small checkbox to enable or disable
 *  collection and a combination box to select and enter the collection interval. 
 * system util trend enable [-s sample_interval]
 * system util trend disable
 * system util trend status [-b]
 *
 */
public class PerformanceSetupPackage extends GenericPackage
	implements PanelOpenHandler, PanelActionPerformedHandler, PanelActionHandler
{
	public static final String[] kIdentifier = { "kPerformanceSetup", "Performance Monitoring Setup..."};
	public static final String[] kEnable = {"Enable", "Collect performance data"};
	public static final String[] kInterval = {"Collect performance data for the:", "Collection interval"};

	public static final String kStatus = "system util trend status -b";
	public static final String kTrendEnable = "system util trend enable";
	public static final String kTrendDisable = "system util trend disable";

	/**
	 * Bucket count used to turn each period into a sample interval in seconds.
	 */
	public static final int buckets = 2048;
	public static final int secPerHour = 60 * 60;
	public static final int kGroups = 7;
	/**
	 * Added only to the last-hour interval, as kMinimumBuckets-1.
	 */
	public static final int kMinimumBuckets = 5;

	// Sample interval in seconds so that all buckets together cover the period
	public static final String[] kLastHour =  {
		Integer.toString(Math.round((float) (secPerHour * 1 / buckets)) + kMinimumBuckets-1),
		"~ last 1 hour"
	};
	/**
	 * Integer division happens before the float cast, so Math.round only ever gets whole numbers.
	 * Here 14400/2048 gives "7"; likewise 28800/2048 gives 14, 86400/2048 gives 42 and 604800/2048
	 * gives 295. The last-hour entry is 3600/2048 = 1 plus 4, giving 5.
	 */
	public static final String[] kLast4Hours =  {
		Integer.toString(Math.round((float) (secPerHour * 4 / buckets))),
		"~ last 4 hours"
	};
	public static final String[] kLast8Hours =  {
		Integer.toString(Math.round((float) (secPerHour * 8 / buckets))),
		"~ last 8 hours"
	};

	public static final String[] kLast12Hours =  {
		Integer.toString(Math.round((float) (secPerHour * 12 / buckets))),
		"~ last 12 hours"
	};
	public static final String[] kLast24Hours =  {
		Integer.toString(Math.round((float) (secPerHour * 24 / buckets))),
		"~ last 24 hours"
	};
	public static final String[] kLast3Days =  {
		Integer.toString(Math.round((float) (secPerHour * 72 / buckets))),
		"~ last 3 days"
	};
	public static final String[] kLastWeek =  {
		Integer.toString(Math.round((float) (secPerHour * 168 / buckets))),
		"~ last week"
	};
	
	
	// These keys match the result from "system util trend status -b"
    public final static String kSampleIntervalLabel = "Sample Interval";
    public final static String kNumberOfBinsLabel = "Number of bins";
    public final static String kActualTimerValueLabel = "Actual Timer Value";
    public final static String kIsEnabled = "Is Enabled";

    /**
     * Kept from the constructor so that panelOpen, panelAction and setEnabled can read and change
     * its selection and enabled state directly.
     */
    private JComboBox mIntervalComboBox;
    
    public PerformanceSetupPackage()
    {
    	super(kIdentifier);
    	setShowType("Show Form");
    	setDescription("Collection data rolls over when full.");
    	setGuiOnly(true);
    	
    	// Create a simple check box to enable/disable performance monitoring
		List checkBoxes = new ArrayList();
    	JCheckBox enablePerformanceMonitoring = new JCheckBox(SimpleAttribute.getDisplay(kEnable));
    	// getCheckBox(kEnable, kEnable) finds the box by this command.
    	enablePerformanceMonitoring.setActionCommand(SimpleAttribute.getKey(kEnable));
    	checkBoxes.add(enablePerformanceMonitoring);
    	add(new Input(
    		SimpleAttribute.getKey(kEnable),
    		new InputCheckBox(checkBoxes, SimpleAttribute.getKey(kEnable), false)));
    	
    	// Create a Combination box in which the user can enter the
    	// rollover interval for the performance data collection
    	String[] entries =  {
    		SimpleAttribute.getDisplay(kLastHour),
    		SimpleAttribute.getDisplay(kLast4Hours),
    		SimpleAttribute.getDisplay(kLast8Hours),
    		SimpleAttribute.getDisplay(kLast12Hours),
    		SimpleAttribute.getDisplay(kLast24Hours),
    		SimpleAttribute.getDisplay(kLast3Days),
    		SimpleAttribute.getDisplay(kLastWeek)
    	};
    	
    	// Entries are in the same order as the cases in panelOpen's switch, so a matched case
    	// index is also the combo index to select.
    	InputComboBox intervalInputComboBox = new InputComboBox(
        		entries,
        		SimpleAttribute.getDisplay(kInterval), false);
    	mIntervalComboBox = (JComboBox) intervalInputComboBox.getComponent();
    	// The box is editable, yet panelAction maps any text that matches no entry to the
    	// last-hour interval.
    	mIntervalComboBox.setEditable(true);
    	mIntervalComboBox.setSelectedIndex(0);

    	add(new Input(SimpleAttribute.getDisplay(kInterval), SimpleAttribute.getDisplay(kInterval), intervalInputComboBox));
    	
    	addActionRepresentativeCommand("system util trend status");
    }
    
	public void panelOpen(InputPanel panel, ActionListener callBack) throws Exception
	{
		GenericMethod cmd = new GenericMethod(kStatus);
		cmd.getPackage().setResponseFormatter(new SystemUtilTrenStatusFormatter());
		HashMap statusResultMap = (HashMap) cmd.getFormattedResponse(panel.getExecutor().tryMethod(cmd));
		
		String status = (String) statusResultMap.get(kIsEnabled);
		boolean isEnabled = true;
		// Only the exact status "disabled" clears the checkbox; any other value counts as enabled.
		if (status.equals("disabled"))
			isEnabled = false;
		
		panel.getCheckBox(kEnable, kEnable).setSelected(isEnabled);
		
		if (isEnabled)
		{
			int intervalTime =  Integer.parseInt(((String) statusResultMap.get(kSampleIntervalLabel)).trim());
			// Selects the first entry whose interval is at least the current one. For a sample
			// interval of 10 seconds, 5 and 7 are too small, so index 2 (last 8 hours, 14) is
			// chosen. Above 295 nothing matches and the selection is left unchanged.
			for (int ii = 0; ii < kGroups; ii++)
			{
				String[] toCheck = null;
				switch (ii)
				{
					case 0: toCheck = kLastHour; break;
					case 1: toCheck = kLast4Hours; break;
					case 2: toCheck = kLast8Hours; break;
					case 3: toCheck = kLast12Hours; break;
					case 4: toCheck = kLast24Hours; break;
					case 5: toCheck = kLast3Days; break;
					case 6: toCheck = kLastWeek; break;
				}
				if (toCheck == null)
					continue;
				
				int currentSetting = Integer.parseInt(toCheck[0]);
				if (intervalTime <= currentSetting)
				{
					mIntervalComboBox.setSelectedIndex(ii);
					break;
				}
			}
		}
		
		// Syncs the combo box with the checkbox before the default open handling runs.
		setEnabled(panel);
		panel.getInputPanelDefaultHandler().panelOpen(panel, callBack);
	}
	public void panelActionPerformed(InputPanel panel, ActionEvent event)
	{
		// Any action event on the panel, such as toggling the checkbox, re-syncs whether the
		// interval box is enabled.
		setEnabled(panel);
	}
	private void setEnabled(InputPanel panel)
	{
		JCheckBox monitoring = panel.getCheckBox(kEnable, kEnable);
    	// The interval can be edited only while collection is checked.
    	mIntervalComboBox.setEnabled(monitoring.isSelected());
	}
	public void panelAction(InputPanel panel) throws Exception
	{
		// Map the selected entry to its sample interval
		String selected = (String) mIntervalComboBox.getSelectedItem();
		// Starts from the last-hour key and overrides it only on an exact display-text match.
		String interval = SimpleAttribute.getKey(kLastHour);
		if (selected.equals(SimpleAttribute.getDisplay(kLast4Hours)))
			interval = SimpleAttribute.getKey(kLast4Hours);
		else if (selected.equals(SimpleAttribute.getDisplay(kLast8Hours)))
			interval = SimpleAttribute.getKey(kLast8Hours);
		else if (selected.equals(SimpleAttribute.getDisplay(kLast12Hours)))
			interval = SimpleAttribute.getKey(kLast12Hours);
		else if (selected.equals(SimpleAttribute.getDisplay(kLast24Hours)))
			interval = SimpleAttribute.getKey(kLast24Hours);
		else if (selected.equals(SimpleAttribute.getDisplay(kLast3Days)))
			interval = SimpleAttribute.getKey(kLast3Days);
		else if (selected.equals(SimpleAttribute.getDisplay(kLastWeek)))
			interval = SimpleAttribute.getKey(kLastWeek);
				
		// Disable the trending
		GenericMethod cmd = new GenericMethod(kTrendDisable);
		// Trending is disabled on every apply, so an unchecked box turns collection off and a
		// checked box restarts collection with the chosen interval.
		panel.getExecutor().tryMethod(cmd);

        // enable the trending if it should be.
        if (panel.getCheckBox(kEnable, kEnable).isSelected())
        {
        	// For "~ last 24 hours" this sends "system util trend enable -s 42".
        	cmd = new GenericMethod(kTrendEnable + " -s " + interval);
        	panel.getExecutor().tryMethod(cmd);
        }
        
		panel.getInputPanelDefaultHandler().panelAction(panel);
	}
}
