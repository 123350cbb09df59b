/*
 * A read-only information item backed by a text area drawn in the instructions colour. Its value
 * is the displayed text. It always reports itself disabled, ignores setEnable and offers no focus
 * component.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * Input component composed of a text area to display information
 */
public class InputLabel extends GenericInputComponent {

  /**
   * @param internalName
   * @param label
   * @param toolTip
   * @param required
   */
  public   InputLabel(String internalName, String label, String toolTip, Required required) {
    super(internalName, ComponentFactory.getLabel(label), null, required);
    getComponent().setForeground(ResourceManager.getInstructionsColor());
    getTextLabel().setToolTipText(toolTip);
  }

  public   InputLabel(String internalName, String label) {
    // The internal name doubles as the tooltip, and the item is marked INFO.
    this(internalName, label, internalName, Required.INFO);
  }

  public   InputLabel(String internalName) {
    // Passes a null label to the factory.
    this(internalName, null);
  }

  public JTextArea getTextLabel() {
    return (JTextArea) getComponent();
  }

  /**
   * @see InputComponent
   */
  public String getValue() {
    return  getTextLabel().getText();
  }

  public void setValue(String value) {
    getTextLabel().setText(value);
  }

  public void setToolTip(String tip) {
    getTextLabel().setToolTipText(tip);
  }

  /**
   * Always false, whatever was passed to setEnable.
   */
  public boolean isEnable() {
    return false;
  }

  public void setEnable(boolean enable) {
  }

  public Component getFocusComponent() {
    return null;
  }

}
