/*
 * Builds a wizard-style division page from input components that subclasses supply, and keeps the
 * owning universal panel's status text, NEXT action and navigation completion in step with what
 * the user types. Preparation has two steps: a background call fills an empty ordered map of
 * components, then a foreground call lets the subclass adjust that map and wraps it in one
 * InputsPanel placed in the centre. Finishing is also split into a background population step and
 * a foreground step, after which the current values are recorded as the baseline for change
 * detection. A flag is set at background preparation and cleared at the foreground visit, and
 * while it is set the listener callbacks do nothing.
 */
package com.brilevel.coreuix;

import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreuix.handlers.PanelCompletionHandler;
import com.brilevel.coreuix.handlers.PanelFinishHandler;
import com.brilevel.coreuix.handlers.PanelInitialFocusHandler;
import com.brilevel.coreuix.handlers.PanelPrepareHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelVisitHandler;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.responses.ResponseX;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DivisionInputsPanel extends DivisionPanel implements PanelPrepareHandler, InputListener, PanelFinishHandler, PanelVisitHandler, PanelValidationHandler, PanelInitialFocusHandler, PanelCompletionHandler
{

    /**
     * True from panelPrepareInBackground until panelVisitInForeground. While it is set, focusLost
     * and valueChanged do nothing, so values written during preparation and finishing trigger no
     * validation and no status updates.
     */
    private boolean mIsInPanelPrepareMode = false;
    /**
     * Snapshot of each key's displayed value, taken at the end of panelFinishInForeground and read
     * by isAnyInitialValueModified and getInitialKeyValue. A later finish overwrites entries but
     * never removes them.
     */
    protected final HashMap<Object, String> mInitialKeyToValues = new HashMap<Object, String>();

    @SuppressWarnings(value = "unchecked")
    public Object panelPrepareInBackground() throws Exception
    {
        Object obj;
        // static step
        mIsInPanelPrepareMode = true;
        // The map starts empty and keeps insertion order, so the order in which the subclass adds
        // entries is the display order. The returned object is what panelPrepareInForeground
        // receives as obj.
        obj = updateOrderedComponentsToDisplayInBackground(new LinkedHashMap<Object, InputComponent>(), this);
        return obj;
    }

    @SuppressWarnings(value = "unchecked")
    public void panelPrepareInForeground(Object obj, ActionListener listener) throws Exception
    {
        // Clears earlier content so that a repeated prepare leaves a single InputsPanel for
        // getInputsPanel to find.
        removeAll();
        // dynamic step
        LinkedHashMap<Object, InputComponent> map = (LinkedHashMap<Object, InputComponent>) obj;
        // The subclass may return a different map from the one it was given; whatever it returns
        // is what gets displayed.
        map = updateOrderedComponentsToDisplayInForeground(map, this);
        InputsPanel panel = new InputsPanel(map, mTextAreaWidthMultiplier, mComponentWidthMultiplier);
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }

    /**
     * The returned object is handed to panelFinishInForeground as obj.
     */
    public Object panelFinishInBackground() throws Exception
    {
        // logic execution step
        return populateValuesInBackground(getInputsPanel());
    }

    /**
     * Runs after the background finish step, so the subclass displays its results before the
     * baseline values are read back.
     */
    public void panelFinishInForeground(Object obj, ActionListener listener) throws Exception
    {
        // logic display step
        populateValuesInForeground(obj, getInputsPanel());

        // set the initial values
        for (Object key : getInputsPanel().getKeyToInputComponents().keySet())
        {
            // Records each value after population, so later edits are measured against what was
            // loaded rather than against empty fields.
            mInitialKeyToValues.put(key, getInputsPanel().getValue(key));
        }
    }

    public Object panelVisitInBackground() throws Exception
    {
        // nothing to be done in background
        return null;
    }

    public void panelVisitInForeground(Object object, ActionListener listener) throws Exception
    {
        // indicates that the prepare mode is over
        mIsInPanelPrepareMode = false;
    }

    public InputsPanel getInputsPanel()
    {
        // Searches this panel's component tree for the InputsPanel added in
        // panelPrepareInForeground. Callers other than isInputsPanelValid use the result without a
        // null check, so they expect preparation to have run.
        return (InputsPanel) CISwingUtilities.findComponent(this, InputsPanel.class);
    }

    // ////////////// abstract methods

    protected abstract LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> map, InputListener listener);

    protected abstract LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(LinkedHashMap<Object, InputComponent> map, InputListener listener);

    protected abstract void populateValuesInForeground(Object obj, InputsPanel panel);

    protected abstract Object populateValuesInBackground(InputsPanel panel);

    // ///////////////// input listener methods

    public void focusGained(InputComponent component, FocusEvent event)
    {
    }

    public void focusLost(InputComponent component, FocusEvent event)
    {
        if (!mIsInPanelPrepareMode)
        {
            // if in validation mode and the opposite component is not null and
            // the opposite component window is the
            // same as universal panel's window and is the current panel then
            // only do the rest of the process
            if (isValidationSupported() && event.getOppositeComponent() != null && CISwingUtilities.findParent(event.getOppositeComponent(), Window.class) == getUniversalPanel().getWindow() && getUniversalPanel().getCurrentDivisionPanel() == this)
            {
                // Only the component that lost focus is validated. An error puts its message in
                // the status bar, and success clears any earlier message.
                ResponseX response = validateInput(component);
                if (response.isError())
                {
                    getUniversalPanel().setStatusText(response.getMessage());
                } else
                {
                    getUniversalPanel().setStatusText("");
                }
            }
        }
    }

    public void valueChanged(InputComponent component)
    {
        // Each change re-validates every input through isPanelValid, so NEXT is enabled only when
        // no input reports an error. Completion mirrors validity unless a subclass overrides
        // isPanelCompleted.
        if (!mIsInPanelPrepareMode)
        {
            // always reset the status text on every value change outside
            // prepare mode.
            getUniversalPanel().setStatusText("");
            // also handle the enablement of NEXT
            boolean valid = isPanelValid();
            getUniversalPanel().setActionEnabled(UniversalPanel.ActionType.NEXT, valid);
            // update the navigation panel completion state
            boolean completed = isPanelCompleted();
            getUniversalPanel().setNavigationPanelComplete(this, completed);
        }
    }

    private void valueChanged(com.brilevel.coreui.InputComponent component)
    {
    }

    public static void addCommandInputComponentToMap(Map<Object, InputComponent> map, CommandParameter parameter, InputComponent component)
    {
        // Keys the wrapped component by its command parameter; a parameter already in the map has
        // its entry replaced.
        map.put(parameter, new CommandInputComponent(parameter, component));
    }

    public boolean isPanelValid()
    {
        // With validation turned off, the panel always counts as valid, and therefore also as
        // complete.
        if (isValidationSupported())
        {
            return isInputsPanelValid(getInputsPanel());
        } else
        {
            return true;
        }
    }

    public boolean isPanelCompleted()
    {
        return isPanelValid();
    }

    protected boolean isValidationSupported()
    {
        return true;
    }

    /**
     * Stops at the first input whose response is an error, and a null panel or an empty collection
     * counts as valid. Example: with three inputs where the second fails, it returns false without
     * validating the third.
     */
    protected boolean isInputsPanelValid(InputsPanel inputsPanel)
    {
        if (inputsPanel != null)
        {
            Collection<InputComponent> inputs = inputsPanel.getAllInputComponents();
            for (InputComponent i : inputs)
            {
                ResponseX currentResponse = validateInput(i);
                if (currentResponse.isError())
                {
                    return false;
                }
            }
        }
        return true;
    }

    protected ResponseX validateInput(InputComponent input)
    {
        return input.validateInputValue();
    }

    public Component getInitialFocusComponent()
    {
        // Walks the keys in display order and returns the first enabled input that has a focus
        // component, or null when none qualifies.
        for (Object key : getInputsPanel().getKeyToInputComponents().keySet())
        {
            InputComponent component = getInputsPanel().getInputComponent(key);
            if (component.isEnable() && component.getFocusComponent() != null)
            {
                return component.getFocusComponent();
            }
        }
        return null;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public void setPanelEnabled(boolean enabled)
    {
        // Disables or enables the panel itself first, then each input. Because of this split,
        // isPanelEnabled can still report true from a single enabled input when the panel is off.
        super.setPanelEnabled(enabled);
        InputsPanel panel = getInputsPanel();
        Collection<InputComponent> inputs = panel.getAllInputComponents();
        if (inputs != null)
        {
            for (InputComponent i : inputs)
            {
                i.setEnable(enabled);
            }
        }
    }

    public boolean isPanelEnabled()
    {
        // True if the panel itself is enabled; otherwise true if any one input is enabled. An
        // empty input collection gives false.
        if (super.isPanelEnabled())
        {
            return true;
        } else
        {
            // check all the input components
            Collection<InputComponent> inputs = getInputsPanel().getAllInputComponents();
            for (InputComponent i : inputs)
            {
                if (i.isEnable())
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Compares each current value with the snapshot from panelFinishInForeground, treating two
     * nulls as equal and a null on only one side as a change. Example: an initial "" against a
     * current null counts as modified. A key added after the snapshot has no initial value, so any
     * non-null value for it counts as modified.
     */
    protected boolean isAnyInitialValueModified()
    {
        for (Object key : getInputsPanel().getKeyToInputComponents().keySet())
        {
            String newValue = getInputsPanel().getValue(key);
            String initialValue = mInitialKeyToValues.get(key);
            if (newValue != null && initialValue != null)
            {
                if (!newValue.equals(initialValue))
                {
                    return true;
                }
            } else
            {
                if (newValue == null && initialValue == null)
                {
                } else
                {
                    return true;
                }
            }
        }
        return false;
    }

    protected String getInitialKeyValue(Object key)
    {
        // Null for keys that were not present at the last finish, or whose recorded value was
        // null.
        return mInitialKeyToValues.get(key);
    }
}
