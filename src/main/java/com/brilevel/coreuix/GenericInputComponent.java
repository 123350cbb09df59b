/*
 * Base for input components that pair a field with a non-focusable text-area label, a required
 * level and an optional value validator. Components relay value-change and focus events to
 * registered listeners, such as DivisionInputsPanel. Validation reads getValue: it requires a
 * non-empty value only when required is YES, runs the validator only on non-empty values, and puts
 * the label in front of error messages. The label font follows the required level, and the wrapped
 * component is named after the label or a String key so that it can be located by name.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;

public abstract class GenericInputComponent implements InputComponent
{

    /**
     * Suffix placed after a colon in component names. getAttachedComponentName builds the same
     * name from a label, so callers can find the component named by the constructor.
     */
    public static String kAttachedComponent = "kAttachedComponent";
    private Component mComponent;
    private Object mObject;
    private JTextArea mLabel;
    private List<InputValueChangeListener> mValueChangeListeners = new ArrayList<InputValueChangeListener>();
    private List<InputFocusListener> mFocusListeners = new ArrayList<InputFocusListener>();
    private Required mRequired;
    private ValueValidator mValidator;

    public GenericInputComponent(String label, Component component, Object obj, Required required, ValueValidator validator)
    {
        mLabel = ComponentFactory.getLabel(label);
        // also set an attached component name
        if (component != null)
        {
            // A String object takes precedence over the label for the name. Example: label "Port"
            // with obj "port" names the component "port:kAttachedComponent".
            String componentName = label;
            if (obj instanceof String)
            {
                componentName = (String) obj;
            }
            setAttachedComponentName(component, componentName);
        }

        mLabel.setFocusable(false); // should not be focusable and accept the
        // keyboard
        mComponent = component;
        mObject = obj;
        // Goes through setRequired so the label font is set from the start, and mLabel must
        // already exist at this point. required must not be null, because syncFontToRequired
        // switches on it.
        setRequired(required);
        mValidator = validator;
    }

    public GenericInputComponent(String label, Component component, Object obj, Required required)
    {
        this(label, component, obj, required, null);
    }

    public GenericInputComponent(String label, Component component, Object obj)
    {
        // Defaults to Required.INFO, which selects the instructions font and never fails
        // validation for an empty value.
        this(label, component, obj, Required.INFO);
    }

    public GenericInputComponent(String label, Component component)
    {
        this(label, component, null);
    }

    public GenericInputComponent(Component component, Object obj)
    {
        this("", component, obj);
    }

    public GenericInputComponent(Component component)
    {
        this(component, null);
    }

    public Component getLabelComponent()
    {
        return mLabel;
    }

    public String getLabel()
    {
        return mLabel.getText();
    }

    public void setLabel(String label)
    {
        mLabel.setText(label);
    }

    public Component getComponent()
    {
        return mComponent;
    }

    public void setComponent(Component component)
    {
        mComponent = component;
    }

    public void addInputValueChangeListener(InputValueChangeListener listener)
    {
        mValueChangeListeners.add(listener);
    }

    public void removeInputValueChangeListener(InputValueChangeListener listener)
    {
        mValueChangeListeners.remove(listener);
    }

    public void fireValueChanged()
    {
        // Listeners are called in registration order on the caller's thread. A listener added
        // twice is called twice, and a single remove drops only one of the copies.
        for (InputValueChangeListener l : mValueChangeListeners)
        {
            l.valueChanged(this);
        }
    }

    public void addInputFocusListener(InputFocusListener listener)
    {
        mFocusListeners.add(listener);
    }

    public void removeInputFocusListener(InputFocusListener listener)
    {
        mFocusListeners.remove(listener);
    }

    public void fireFocusGained(FocusEvent event)
    {
        for (InputFocusListener l : mFocusListeners)
        {
            l.focusGained(this, event);
        }
    }

    public void fireFocusLost(FocusEvent event)
    {
        for (InputFocusListener l : mFocusListeners)
        {
            l.focusLost(this, event);
        }
    }

    public Object getObject()
    {
        return mObject;
    }

    public void setObject(Object obj)
    {
        mObject = obj;
    }

    public static String getAttachedComponentName(String label)
    {
        // Mirrors setAttachedComponentName, so passing the same label or String key gives the name
        // set by the constructor.
        return label + ":" + kAttachedComponent;
    }

    public static String getAttachedComponentName(String[] attributeSet)
    {
        return getAttachedComponentName(SimpleAttribute.getKey(attributeSet));
    }

    public ValueValidator getValueValidator()
    {
        return mValidator;
    }

    public void setValueValidator(ValueValidator validator)
    {
        mValidator = validator;
    }

    public ResponseX validateInputValue()
    {
        // An empty value passes unless required is YES. A non-empty value is checked only by the
        // validator, if there is one, and any error message gets the label put in front of it.
        // Example: label "Port" with the validator message "must be numeric" gives "Port must be
        // numeric".
        String value = getValue();
        ResponseX response = ResponseFactory.getDefaultResponse();
        if (!DString.isEmpty(value))
        {
            if (mValidator != null)
            {
                response = mValidator.validateValue(value);
            }
            if (response.isError())
            {
                response.setMessage(getLabel() + " " + response.getMessage());
            }
        } else if (isRequired() == Required.YES)
        {
            response.setError(true, "ERROR: " + getLabel() + " has not been provided");
        }
        return response;
    }

    public Required isRequired()
    {
        return mRequired;
    }

    public void setRequired(Required required)
    {
        mRequired = required;
        syncFontToRequired();
    }

    protected void syncFontToRequired()
    {
        switch (mRequired)
        {
            case YES:
                mLabel.setFont(ResourceManager.getFont(1));
                break;
            case NO:
                mLabel.setFont(ResourceManager.getFont(2));
                break;
            case INFO:
                mLabel.setFont(ResourceManager.getInstructionsFont());
                break;
            // Any other level leaves the current font unchanged.
            default:
                break;
        }
    }

    public void setEnable(boolean enabled)
    {
        // Enablement lives on the wrapped component, so this method and isEnable need a non-null
        // component.
        getComponent().setEnabled(enabled);
    }

    public boolean isEnable()
    {
        return getComponent().isEnabled();
    }

    @Override
    public String toString()
    {
        if (mLabel == null)
        {
            return super.toString();
        }
        return mLabel.getText();
    }

    public Component getFocusComponent()
    {
        // DivisionInputsPanel uses this to choose the component that receives initial focus.
        return getComponent();
    }

    protected void setAttachedComponentName(Component component, String componentName)
    {
        component.setName(componentName + ":" + kAttachedComponent);
    }
}
