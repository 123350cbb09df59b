/*
 * Lays out input components row by row at absolute positions, keeping them in a key-ordered map
 * that is the same map object the caller passed in. Each row places the label at the left and the
 * input component to its right, then advances a running vertical marker by the row height plus a
 * 4-pixel gap; that marker is also the preferred height. Row height is 18 pixels times a per-type
 * multiplier, and removing a row subtracts the same amount and slides lower children up. Lookups
 * by key return null for unknown keys.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Creates a data input panel out of input components. Actual input fields are
 * created and maintained by the input components.
 */
public class InputsPanel 
	extends JPanel 
{
	/**
	 * The insertion order of this map is the top-to-bottom order of the rows.
	 */
	private LinkedHashMap<Object, InputComponent> mKeyToInputComponents;
	
	private int kMarkerStart = 16;
	/**
	 * Top of the next row to be placed, starting 16 pixels down; it grows with each add and
	 * shrinks with each remove.
	 */
	private int mYMarker = kMarkerStart;
	private boolean mHasHelper = false;
		
	private static final int kDefaultHeight = 18;
	private static final int kHeightGap = 4;

	public InputsPanel(LinkedHashMap<Object, InputComponent> inInputComponents, int inLabelSize, int inFieldSize) {
		mKeyToInputComponents = inInputComponents;
		
		// With no layout manager, the sizes and locations set while adding are used exactly as
		// given.
		this.setLayout(null);
		this.addInputComponents(inLabelSize, inFieldSize);
	}

	private void addInputComponents(int inLabelSize, int inFieldSize) {
		Iterator it = mKeyToInputComponents.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			InputComponent inputComponent = mKeyToInputComponents.get(key);
			addInputComponent(inputComponent, inLabelSize, inFieldSize);
		}
	}

	public void addInputComponent(Object inComponentKey, InputComponent inInputComponent, int inLabelSize, int inFieldSize) {
		// A key already present is ignored, so the first component stays and no second row is
		// drawn.
		if (!mKeyToInputComponents.containsKey(inComponentKey)) {
			mKeyToInputComponents.put(inComponentKey, inInputComponent);
			addInputComponent(inInputComponent, inLabelSize, inFieldSize);
		}
	}
	
	public void addInputComponent(Object inComponentKey, InputComponent inInputComponent) {
		// Six units of 32 pixels give 192-pixel labels and fields.
		int lLabelSize = 6;
		int lFieldSize = 6;
		this.addInputComponent(inComponentKey, inInputComponent, lLabelSize, lFieldSize);
	}
	
	public void removeInputComponent(Object inComponentKey) {
		if (mKeyToInputComponents.containsKey(inComponentKey)) {
			InputComponent inputComponent =  mKeyToInputComponents.get(inComponentKey);
			removeInputComponent(inputComponent);
			mKeyToInputComponents.remove(inComponentKey);
		}
	}
	
	private void removeInputComponent(InputComponent inInputComponent) {
		Component lComponent = inInputComponent.getComponent();
		if (lComponent != null) {
			// don't know what label is, just assume that this has the same height as component
			int lHeight = kDefaultHeight * this.getHeightMultiplier(inInputComponent);
			mYMarker = mYMarker - (lHeight+kHeightGap);
			int lRemovedY = lComponent.getY();
			this.remove(lComponent);
			Component lLabel = inInputComponent.getLabelComponent();
			if (lLabel != null) {
				this.remove(lLabel);
			}
			// move the rows below up into the freed space
			for (Component lChild : this.getComponents()) {
				// The one-pixel allowance covers text fields sitting one pixel above their label,
				// so only children on lower rows move up by the removed row height plus the gap.
				if (lChild.getY() > lRemovedY + 1) {
					lChild.setLocation(lChild.getX(), lChild.getY() - (lHeight+kHeightGap));
				}
			}
			this.revalidate();
		}		
	}
	
	private int getHeightMultiplier(InputComponent inInputComponent) {
		// default to one row
		int lHeightMultiplier = 1;
		InputCheckBoxes lInputCheckBoxes = null;
		InputRadioButtons lInputRadioButtons = null;

		InputComponent lInputComponent = inInputComponent;

		// A command wrapper is measured by the component it wraps.
		if (lInputComponent instanceof CommandInputComponent) {
			lInputComponent = ((CommandInputComponent) lInputComponent).getInputComponent();	
		}		
		
		if (lInputComponent instanceof InputRadioButtons) {
			lInputRadioButtons = (InputRadioButtons) lInputComponent;
			if (lInputRadioButtons != null) {
				// Radio buttons and check boxes take one row per option.
				lHeightMultiplier = lInputRadioButtons.getRadioButtons().size();
			}
		}
		else if(lInputComponent instanceof InputCheckBoxes) {
			lInputCheckBoxes = (InputCheckBoxes) lInputComponent;
			if (lInputCheckBoxes != null) {
				lHeightMultiplier = lInputCheckBoxes.getCheckBoxes().size();	
			}			
		}
		else if (lInputComponent instanceof InputList) {
			lHeightMultiplier = 5;
		}
		else if (lInputComponent instanceof InputTextArea) {
			lHeightMultiplier = 8;			
		}
		else if (lInputComponent instanceof InputTextField) {
			String value = ((InputTextField) lInputComponent).getValue();
			// A value of two lines joined by one newline splits into 2 parts, giving a multiplier
			// of 2; String.split drops trailing empty parts, so a value ending in a single newline
			// stays at 1.
			String array[] =  value.split("\n");
			lHeightMultiplier = lHeightMultiplier+(array.length-1);
		}
		
		// Capped at 20 rows, so no row is taller than 360 pixels.
		if (lHeightMultiplier > 20) {
			lHeightMultiplier = 20;
		}
		
		return lHeightMultiplier;
	}
	
	private void addInputComponent(InputComponent inInputComponent, int inLabelSize, int inFieldSize) { 
		// make a character be 32 pixels wide
		int lCharMod = 32;
		int lXGap = 16;
		int lDefaultHeight = kDefaultHeight;
		int lHeightMultiplier = this.getHeightMultiplier(inInputComponent);
		int lXMarker = 16;
		int lHeight = lDefaultHeight*lHeightMultiplier;
		
		// label field
		JTextArea lLabel =  (JTextArea) inInputComponent.getLabelComponent();
		lLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Label width is 32 pixels per size unit; for example, a label size of 6 gives 192 pixels,
		// and the field then starts at 16 + 192 + 16 = 224.
		lLabel.setSize(lCharMod*inLabelSize, lHeight);
		lLabel.setLocation(lXMarker, mYMarker);
		lLabel.setBackground(Color.red);

		lXMarker = lLabel.getLocation().x+ lLabel.getWidth()+lXGap;
		add(lLabel);
		
		// input field		
		int lWidth = lCharMod * inFieldSize; 
		Component lComponent =  inInputComponent.getComponent();
		// An input without a component adds only its label, and the marker does not advance for
		// it.
		if (lComponent != null) {
			int lLocY = mYMarker;
			
			// text fields are placed one pixel higher than the label
			if (lComponent instanceof JTextField) {
				lLocY--;
			}
			
			lComponent.setSize(lWidth, lHeight);
			lComponent.setLocation(lXMarker, lLocY);
			
			add(lComponent);
			this.revalidate();
			
			// Advancing the marker after placement puts the next row below this one; a three-line
			// text field advances it by 54 + 4 = 58 pixels.
			mYMarker += lHeight+kHeightGap;
		}

		lXMarker += lWidth + lXGap;
	}

	public Dimension getPreferredSize() {
		int lWidth = ResourceManager.kMinimumSize.width;
		// Width comes from ResourceManager's sizes, using the trim width when the helper flag is
		// set; height is the running marker.
		if (mHasHelper) {
			lWidth = ResourceManager.kTrimSize.width;
		}
		return new Dimension(lWidth, mYMarker);
	}
	
	/**
	 * Get InputComponent associated with the component key for this panel. 
	 * @param inComponentKey - component key.
	 * @return InputComponent; null if no InputComponent associated with component key.
	 */
	public InputComponent getInputComponent(Object inComponentKey) {
		InputComponent inputComponent = null;
		if (mKeyToInputComponents.containsKey(inComponentKey)) {
			inputComponent = mKeyToInputComponents.get(inComponentKey);
		}
		return inputComponent;
	}
	
	/**
	 * Get value from input component in this panel by componentKey. 
	 * @param inComponentKey - component key.
	 * @return String value; null if component key not found in this panel.
	 */
	public String getValue(Object inComponentKey) {
		String lValue = null;
		InputComponent lInputComponent = getInputComponent(inComponentKey);
		if (lInputComponent != null) {
			lValue = lInputComponent.getValue();
		}
		return lValue;
	}
	
	/**
	 * Set value into input component in this panel by componentKey. 
	 * @param inComponentKey - component key.
	 * @param inValue - value to set; ignored if component key not found in this panel.
	 */
	public void setValue(Object inComponentKey, String inValue) {
		InputComponent lInputComponent = getInputComponent(inComponentKey);
		if (lInputComponent != null) {
			lInputComponent.setValue(inValue);
		}
	}
	
	public LinkedHashMap<Object, InputComponent> getKeyToInputComponents() {
		// Returns the live map, so changes made through it alter the panel's lookups but add or
		// remove no rows on screen.
		return mKeyToInputComponents;
	}

	
	/**
	 * Replacing the map changes only lookups; components already placed stay on the panel and the
	 * vertical marker is unchanged.
	 */
	public void setKeyToInputComponents(LinkedHashMap<Object, InputComponent> mKeyToInputComponents) {
		this.mKeyToInputComponents = mKeyToInputComponents;
	}
	
	public Collection<InputComponent> getAllInputComponents() {
		return mKeyToInputComponents.values();
	}
	
	/**
	 * Switches the panel to GridBagLayout and builds a 30-pixel spacer row above and below the
	 * inputs. Each entry gets a right-aligned label in a narrow column, or a component spanning
	 * two columns when it has no label. The component is stretched horizontally with a 150-pixel
	 * preferred width, and a 50-pixel spacer closes the row. Focus is requested for the first text
	 * field found.
	 */
	private void addInputComponentsX(LinkedHashMap<Object, InputComponent> inInputComponents) { 
		
	    this.setLayout(new GridBagLayout());
	    
	    GridBagConstraints lGridBagConstraints = new GridBagConstraints();
	    lGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
	    lGridBagConstraints.gridheight = 1;
	    lGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    lGridBagConstraints.weightx = 1;
	    lGridBagConstraints.weighty = 1;
	    lGridBagConstraints.fill = GridBagConstraints.BOTH;
	    
	    this.add(Box.createRigidArea(new Dimension(0, 30)), lGridBagConstraints);
	    // Only the two spacer rows carry vertical weight, so extra height goes above and below the
	    // inputs.
	    lGridBagConstraints.weighty = 0;

	    Insets lSubSectionPadding = new Insets(4, 30, 4, 0);
	    Insets lRelatedCellPadding = new Insets(0, 0, 0, 0);
	    
	    Component lFirstTextField = null;
	    
	    Iterator it = inInputComponents.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			
			lGridBagConstraints.gridx = 0;
			lGridBagConstraints.gridwidth = 1;	
			lGridBagConstraints.insets = lSubSectionPadding;
			
			InputComponent inputComponent = inInputComponents.get(key);
			if (inputComponent.getLabelComponent() != null) {
				lGridBagConstraints.weightx = 0.1;
				lGridBagConstraints.fill = GridBagConstraints.NONE;
				lGridBagConstraints.anchor = GridBagConstraints.EAST;
				this.add(inputComponent.getLabelComponent(), lGridBagConstraints);
				lGridBagConstraints.gridx++;
				lGridBagConstraints.weightx = 0.8;
			} else {
				lGridBagConstraints.gridwidth = 2;
				lGridBagConstraints.weightx = 0.9;
			}

			lGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				Component controlX = inputComponent.getComponent();
				controlX.setPreferredSize(new Dimension(150, controlX.getPreferredSize().height)); // 150 is used as the minimum width
				this.add(controlX, lGridBagConstraints);
				
				if ((controlX instanceof JTextField) && lFirstTextField == null) {
					lFirstTextField = controlX;
					CISwingUtilities.requestFocus(lFirstTextField);
				}

			lGridBagConstraints.fill = GridBagConstraints.BOTH;
			lGridBagConstraints.gridx++;
			
			lGridBagConstraints.weightx = 0.1;
			lGridBagConstraints.insets = lRelatedCellPadding;
			this.add(Box.createRigidArea(new Dimension(50, 0)), lGridBagConstraints);
		}
		
		lGridBagConstraints.gridx = 0;
	    lGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    lGridBagConstraints.weightx = 1;
	    lGridBagConstraints.weighty = 1;
	    this.add(Box.createRigidArea(new Dimension(0, 30)), lGridBagConstraints);
	}

}
