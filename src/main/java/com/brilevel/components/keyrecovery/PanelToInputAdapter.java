/*
 * Wraps a JPanel as an Input by installing an inner InputComponent, whose getComponent returns
 * that panel, in the inherited mInputComponent field.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;

import java.awt.Component;

import javax.swing.JPanel;

public class PanelToInputAdapter extends Input {
	JPanel mPanel = null;
	InputComponentAdapter mIca = null;
	
	public PanelToInputAdapter(JPanel panel){
		super("",null);
		mPanel = panel;
		mIca = new InputComponentAdapter();
		mInputComponent = mIca;
	}
	
	public InputComponent getInputComponent(){
		return mIca;
	}
	
	public class InputComponentAdapter extends InputComponent {
		public Component getComponent(){
			return mPanel;
		}
	}
}
