package com.brilevel.coreuix;

import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.Component;

/**
 * Input component used in responseXInputPanel.
 */

public interface InputComponent {

  /**
   * @return Component used to input value (does not include label if any)
   */
  public Component getComponent() ;

  /**
   * @return Object associated to this InputComponent
   */
  public Object getObject() ;

  /**
   * set the Object associated to this InputComponent
   */
  public void setObject(Object object) ;

  /**
   * @return String value of the component
   */
  public String getValue() ;

  /**
   * Set value of component
   *
   * @param value
   */

  public void setValue(String value) ;

  /**
   * Composite implementations apply the same tip to every part.
   */
  public void setToolTip(String tip);

  /**
   * @return Label associated to the component
   */
  public String getLabel();

  /**
   * Set label associated to the component
   *
   * @param label Label to set for component
   */
  public void setLabel(String label);

  /**
   * @return Component used to display the label of the input component
   */
  public Component getLabelComponent() ;


  /**
   * Implementations call value-change listeners on edits and focus listeners on focus moves.
   */
  public void addInputValueChangeListener(InputValueChangeListener listener) ;

  public void removeInputValueChangeListener(InputValueChangeListener listener) ;

  public void addInputFocusListener(InputFocusListener listener) ;

  public void removeInputFocusListener(InputFocusListener listener) ;



  public ValueValidator getValueValidator() ;

  public void setValueValidator(ValueValidator valueValidator);

  public ResponseX validateInputValue() ;


  public Required isRequired() ;
  public void setRequired(Required required) ;
  /**
   * InputLabel and the shorter InputDoubleTextField constructors default to INFO.
   */
  public enum Required {YES,NO,INFO};

  public void setEnable(boolean enable);
  /**
   * Composite implementations return true if any part is enabled. InputLabel always returns false.
   */
  public boolean isEnable();

  /**
   * May return null, as InputLabel always does and InputCheckBoxes does when it has no boxes.
   */
  public Component getFocusComponent();
}
