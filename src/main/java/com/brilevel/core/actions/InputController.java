/*
 * Connects input widgets to an executor. It registers one action listener on the buttons, combo
 * boxes and help buttons of a list of inputs. It reads marked system properties into inputs and
 * writes input values back as property-set packages. It sends methods built from plain values and
 * fills combo boxes with sorted values taken from responses or node lists. The property writers
 * clear the executor's packages, add one package per value and then call tryMethod once, so any
 * packages queued earlier are dropped.
 */
package com.brilevel.core.actions;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InputController
{
	/**
	 * One-element list holding only the kSystemProperty marker; askSystemProperty queries the
	 * executor only for inputs whose list contains that marker.
	 */
	public static final List kSystemPropertyList = new ArrayList();
	public static final String kSystemProperty = "kSystemProperty";

	static
	{
		kSystemPropertyList.add(kSystemProperty);
	}

	/**
	 * For each input, adds the listener to the radio buttons of a button-group component, to a
	 * button or combo box widget, to each button directly inside a panel widget, and to a help
	 * button; other widget kinds get no listener.
	 */
	public static void setActionListeners(List inputList, ActionListener listener)
	{
		//-- Add listeners
		for (int i = 0; i < inputList.size(); i++)
		{
			Input input = (Input) inputList.get(i);

			InputComponent component = input.getInputComponent();

			//-- For button groups
			if (component instanceof InputButtonGroup)
			{
				InputButtonGroup inputButtonGroup = (InputButtonGroup) component;

				// Every member of the group is cast to JRadioButton, so a group holding another
				// button type throws ClassCastException here.
				ButtonGroup buttonGroup = (ButtonGroup) inputButtonGroup.getObject();

				Enumeration enumeration = buttonGroup.getElements();

				while (enumeration.hasMoreElements())
				{
					JRadioButton button = (JRadioButton) enumeration.nextElement();

					button.addActionListener(listener);
				}
			}

			Component componentC = component.getComponent();

			if (componentC instanceof AbstractButton)
			{
				((AbstractButton) componentC).addActionListener(listener);
			}
			else if (componentC instanceof JCheckBox)
			{
				JCheckBox checkBox = (JCheckBox) componentC;

				checkBox.addActionListener(listener);
			}
			else if (componentC instanceof JComboBox)
			{
				JComboBox comboBox = (JComboBox) componentC;

				comboBox.addActionListener(listener);
			}
			//-- TODO: Need to support button groups off a panel?
			else if (componentC instanceof JPanel)
			{
				JPanel panel = (JPanel) componentC;

				Component[] comp = panel.getComponents();

				for (int j = 0; j < comp.length; j++)
				{
					if (comp[j] instanceof AbstractButton)
					{
						((AbstractButton) comp[j]).addActionListener(listener);
					}
				}
			}

			//-- The help button
			InputComponent helpComponent = input.getInputComponentHelper();

			// getInputComponentHelper must return a component for every input, since getComponent
			// is called on it unconditionally.
			componentC = helpComponent.getComponent();

			if (componentC instanceof AbstractButton)
			{
				((AbstractButton) componentC).addActionListener(listener);
			}
		}	
	}
		
	/**
	 * The returned values are discarded; each value found has already been pushed into its input
	 * by askSystemProperty.
	 */
	public static void askSystemProperties(GenericExecutor executor, List inputs) throws ResponseException
	{
		//-- Ask the system property of each input
		for (int i = 0; i < inputs.size(); i++)
		{
			askSystemProperty(executor, (Input) inputs.get(i));
		}

	}
	
	private static String askSystemProperty(GenericExecutor executor, Input input) throws ResponseException
	{
		return askSystemProperty(executor, input, true);
	}
	
	/**
	 * Returns null without asking the executor when the key is empty or the input's list is null
	 * or lacks the marker; a non-empty result sets the component first, then the input re-reads
	 * its value from that component.
	 */
	private static String askSystemProperty(GenericExecutor executor, Input input, boolean isSetComponent) throws ResponseException
	{
		String value = null;

		String key = input.getKey();
		List list = input.getList();
		
		if (!DString.isEmpty(key) && ((list != null) && list.contains(kSystemProperty)))
		{
			value = executor.getSystemProperty(key);
		}
		
		//-- If value was found
		if (isSetComponent && !DString.isEmpty(value))
		{
			InputComponent component = input.getInputComponent();
			
			//-- Set the component
			component.setValue(value);
			//-- Set the input based on the component
			input.setValueFromComponent();
		}
		
		return value;
	}
	
	/**
	 * Sends the same packages to each executor in turn; a ResponseException from one stops the
	 * loop, so later executors are not updated.
	 */
	public static void setSystemProperties(List executorList, List inputs) throws ResponseException
	{
		//-- Set the properties on each executor
		for (int i = 0; i < executorList.size(); i++)
		{
			setSystemProperties((GenericExecutor) executorList.get(i), inputs);
		}
	}
	
	/**
	 * Inputs with an empty key fall back to the component description, and inputs with neither are
	 * skipped; e.g. keys "a" and "" with description "b" give packages keyed "a" and "b", sent in
	 * one tryMethod call.
	 */
	public static void setSystemProperties(GenericExecutor executor, List inputs) throws ResponseException
	{
		executor.clearPackages();
		
		//-- Add a package for each input
		for (int i = 0; i < inputs.size(); i++)
		{
			Input input = (Input) inputs.get(i);
			InputComponent component = input.getInputComponent();

			String key = input.getKey();
			
			//-- Input does not have a key, use the component description
			if (DString.isEmpty(key))
			{
				key = component.getDescription();
			}
			
			if (!DString.isEmpty(key))
			{
				//-- Set the value
				String value = input.getValue();
				
				executor.addPackage(Actions.df.system.kPropertySet, key, value);
			}
		}
		
		//-- Try the method to save changes
		executor.tryMethod();
	}
	
	public static void setSystemProperty(GenericExecutor executor, String key, String value) throws ResponseException
	{
		executor.clearPackages();
		
		executor.addPackage(Actions.df.system.kPropertySet, key, value);
		
		//-- Try the method to save changes
		executor.tryMethod();
	}

	public static Response tryMethod(GenericExecutor executor, String method, String value, boolean isClearInputs, boolean isEscape, boolean isQuote) throws ResponseException
	{
		List values = new ArrayList();

		values.add(value);
		
		return tryMethod(executor, method, values, isClearInputs, isEscape, isQuote);
	}

	/**
	 * Builds a new method asking for text/gui output, adds one unnamed text-field input per value
	 * carrying the escape and quote flags, then assigns the values in list order, so two values
	 * give two inputs.
	 */
	public static Response tryMethod(GenericExecutor executor, String method, List values, boolean isClearInputs, boolean isEscape, boolean isQuote) throws ResponseException
	{		
		GenericMethod genericMethod = new GenericMethod(method);
		genericMethod.setOutputFormat("text/gui");

		GenericPackage genericPackage = genericMethod.getPackage();
		
		//-- If we need to clear the input
		if (isClearInputs)
		{
			genericPackage.clearInputs();
		}
		
		Input input;
		
		for (int i = 0; i < values.size(); i++)
		{
			InputTextField inputComponent = new InputTextField("", true);

			input = new Input("", inputComponent);
			input.setEscape(isEscape);
			input.setQuote(isQuote);

			genericPackage.add(input);
		}

		//-- Set the values
		genericPackage.setValues(values);

		return executor.tryMethod(genericMethod);
	}

	/**
	 * Returns null when the input has no combo box or the executor gives no response list;
	 * otherwise appends the key's values, reselects the input's value and returns the raw
	 * responses.
	 */
	public static List populateComboBox(Input input, String inputKey, String method, GenericExecutor executor, boolean isEmptyItem) throws ResponseException
	{
		JComboBox componentC = input.getComboBox();

		if (componentC == null)
		{
			return null;
		}

		List responses = executor.getResponseList(method);

		if (responses == null)
		{
			return null;
		}

		//-- Load the combo box from the responses
		populateComboBox(componentC, responses, inputKey, isEmptyItem);

		//-- Load the input with the value last selected in the combo box
		input.setComponentFromValue();

		return responses;
	}

	/**
	 * Sorts a copy in natural order, so the caller's collection is untouched and the elements must
	 * be mutually comparable Strings; e.g. {"b","a"} with isEmptyItem gives "", "a", "b". Items
	 * are appended, so existing entries stay.
	 */
	public static void populateComboBox(JComboBox comboBox, Collection values, boolean isEmptyItem)
	{
		if (comboBox != null)
		{
			//-- Add an empty item so no item will be selected
			if (isEmptyItem)
			{
				comboBox.addItem("");
			}

			ArrayList newValues = new ArrayList(values);

			Collections.sort(newValues);

			Iterator iterator = newValues.iterator();

			while (iterator.hasNext())
			{
				comboBox.addItem((String) iterator.next());
			}
		}
	}

	public static void populateComboBox(JComboBox comboBox, Collection values)
	{
		//-- Don't add an an empty item...select the first item
		populateComboBox(comboBox, values, false);		
	}

	public static void populateComboBox(JComboBox comboBox, List nodeList, String key, boolean isEmptyItem)
	{
		List values = NodesList.nodesToValues(nodeList, key);

		//-- Load the combo box from the list
		Collection collection = new HashSet(values);

		populateComboBox(comboBox, collection, isEmptyItem);
	}

	public static void populateComboBox(JComboBox comboBox, List nodeList, String key)
	{
		//-- Don't add an empty item...select the first item
		populateComboBox(comboBox, nodeList, key, false);
	}
}
