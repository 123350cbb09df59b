/*
 * Builds a one-column stack of radio buttons in a single ButtonGroup from a list of command and
 * label pairs, and presents the group as one required input whose value is the selected button's
 * action command. An inner panel creates the buttons and registers the outer object as item and
 * focus listener on each one. Selection changes therefore become value-change events, and focus
 * entering or leaving the group becomes focus events for the input listeners.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.corex.Pair;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Class to create radio button buttons input.
 */
public class InputRadioButtons 
	extends GenericInputComponent
	implements FocusListener, ItemListener
{
	private InputRadioButtonsPanel mInputRadioButtonsPanel;

	public InputRadioButtons(String inLabel, Object inValue, List<Pair> inButtonNameToCommands, int inSelectedIndex, String inToolTip, InputListener inInputListener) { 
		// No component exists yet when the base class is built; the panel is created from the
		// pairs and installed afterwards. The input listener is added only after the buttons
		// exist, so the initial selection made while building does not reach it.
		super(inLabel, null, inValue, Required.YES);
		mInputRadioButtonsPanel = new InputRadioButtonsPanel(inSelectedIndex, inButtonNameToCommands);
		this.setComponent(mInputRadioButtonsPanel);
		mInputRadioButtonsPanel.setName(inLabel+":"+kAttachedComponent);
		this.setToolTip(inToolTip);

		if (inInputListener != null) {
			addInputValueChangeListener(inInputListener);
			addInputFocusListener(inInputListener);
		}
	}
	
	public InputRadioButtons(List<Pair> inButtonNameToCommands, int inSelectedIndex, InputListener inInputListener) {
		this("", null, inButtonNameToCommands, inSelectedIndex, "", inInputListener);
	}
	
	public String getValue() {
		String button = null;
		// Returns null when no button is selected, for example when the index given to the
		// constructor was -1 or past the end of the list.
		ButtonModel lButtonModel = mInputRadioButtonsPanel.mButtonGroup.getSelection();
		if (lButtonModel!=null) {
			button = lButtonModel.getActionCommand(); 			
		}
		return button;
	}
	
	public void setValue(String inValue) {
		// A value matching no action command leaves the current selection unchanged.
		for (JRadioButton button : getRadioButtons()) {
			if (button.getActionCommand().equals(inValue)) {
				button.setSelected(true);
			}
		}
	}
	
	public List<JRadioButton> getRadioButtons() {
		List<JRadioButton> list = new ArrayList<JRadioButton>();
		Enumeration<AbstractButton> buttons = mInputRadioButtonsPanel.mButtonGroup.getElements();
		if (buttons != null) {
			while (buttons.hasMoreElements()) {
				list.add((JRadioButton) buttons.nextElement());
			}
		}
		return list;
	}
	
	public JRadioButton getRadioButton(String command) {
		for (JRadioButton button : this.getRadioButtons()) {
			if (button.getActionCommand().equals(command)) {
				return button;
			}
		}
		return null;
	}
	
	public void setToolTip(String inToolTip) {
		for (JRadioButton radioButton : this.getRadioButtons()) {
			radioButton.setToolTipText(inToolTip);
		}
	}
	
	public void focusGained(FocusEvent inE) {
		// Focus passing between two buttons of this group is ignored, so listeners see one gain
		// when focus enters the group and one loss when it leaves.
		if (!getRadioButtons().contains(inE.getOppositeComponent())) {
			fireFocusGained(inE);
		}
	}	
	
	public void focusLost(FocusEvent inE) {
		if (!getRadioButtons().contains(inE.getOppositeComponent())) {
			fireFocusLost(inE);
		}
	}
	
	public void itemStateChanged(ItemEvent inE) {
		// A ButtonGroup switch deselects one button and selects another, so one user choice
		// delivers two item events and two value-change notifications.
		fireValueChanged();
	}
	
	class InputRadioButtonsPanel 
		extends JPanel 
	{
		public ButtonGroup mButtonGroup;
		public InputRadioButtonsPanel(int inSelectedIndex, List<Pair> inButtonNameToCommands) {
			setLayout(new GridLayout(0,1));
			mButtonGroup = new ButtonGroup();
			
			for (int i = 0; i < inButtonNameToCommands.size(); i++) {
				// The first of each pair becomes the action command and button name; the second is
				// the visible text.
				String command = (String) inButtonNameToCommands.get(i).getFirst();
				String buttonName = (String) inButtonNameToCommands.get(i).getSecond();
				
				// create radio button and add to panel and button group
				JRadioButton button = new JRadioButton(buttonName);
				button.setActionCommand(command);
				button.setName(command);
				button.addFocusListener(InputRadioButtons.this);
				button.addItemListener(InputRadioButtons.this);
				mButtonGroup.add(button);
				if (i == inSelectedIndex) {
					mButtonGroup.setSelected(button.getModel(), true);
				}
				add(button);
			}
		}
	}
	
	public void setEnable(boolean inIsEnable) {
		for (JRadioButton button : getRadioButtons()) {
			button.setEnabled(inIsEnable);	
		}
	}
	
	public boolean isEnable() {
		boolean isEnabled;
		isEnabled = false;
		Iterator it = getRadioButtons().iterator();
		// Reports enabled as soon as any one button is enabled, stopping at the first one found.
		while (it.hasNext() && isEnabled!=true) {
			isEnabled |= ((JRadioButton) it.next()).isEnabled();
		}
		return isEnabled;
	}
	
	// radio buttons are required since user have to select a radio button.
	protected void syncFontToRequired() {
		this.getLabelComponent().setFont(ResourceManager.getFont(Font.BOLD));		
	}
	
	public Required isRequired() {
		return Required.YES;
	}
	
	/**
	 * Returns the first button so focus lands inside the group; with no buttons the panel itself
	 * is returned.
	 */
	public Component getFocusComponent() {
		Component focusComponent = null;
		List<JRadioButton> radioButtons = getRadioButtons();
		if (radioButtons != null && radioButtons.size() > 0) {
			focusComponent = (Component)radioButtons.get(0);
		}
		else {
			focusComponent = this.getComponent();
		}
		return focusComponent;
	}
}
