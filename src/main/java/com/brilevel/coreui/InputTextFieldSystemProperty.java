/*
 * Text field input that also carries a property name and a global flag through InputProperty.
 */
package com.brilevel.coreui;

import com.brilevel.coreui.validators.InputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

/*
 *	A text field input component bound to a system property
 */
public class InputTextFieldSystemProperty extends InputTextField
        implements InputProperty
{
    
    /**
     * Name of the property this field is bound to, returned by getProperty.
     */
    private String mProperty;
    /**
     * Returned by isGlobalProperty; fixed at construction.
     */
    private boolean mIsGlobalProperty;
    
    public InputTextFieldSystemProperty (String pLabel, 
            String pProperty, boolean pIsGlobalProperty, boolean pRequired, InputValidator pValidator)
    {
        // Builds the field through InputTextField's label, required and validator constructor.
        super (pLabel, pRequired, pValidator);
        this.mProperty = pProperty;
        this.mIsGlobalProperty = pIsGlobalProperty;
        
    }
    
    public InputTextFieldSystemProperty (String pLabel, 
            String pProperty, boolean pIsGlobalProperty, boolean pRequired)
    {
        // Same as the full constructor, with InputValidatorFactory.kAny as the validator.
        this (pLabel, pProperty, pIsGlobalProperty, pRequired, InputValidatorFactory.kAny);
    }
    
    public String getProperty ()
    {
        return mProperty;
    }
    
    public boolean isGlobalProperty ()
    {
        return mIsGlobalProperty;
    }
    
}
