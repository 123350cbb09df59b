/*
 * Builds InputPanels whose action model wraps a GenericMethod created from a key, handed out
 * through a shared instance created on first use.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.coreui.generic.GenericActionModel;

import java.util.List;

public class InputPanelFactory
{
    private static InputPanelFactory mInputPanelFactory;

    private InputPanelFactory()
    {
    }

    public static InputPanelFactory getInstance()
    {
        if (mInputPanelFactory == null)
            mInputPanelFactory = new InputPanelFactory();

        return mInputPanelFactory;
    }

    /**
     * The key comes from the attribute array through SimpleAttribute.getKey, and a null inputs
     * list is passed on.
     */
    public InputPanel getInputPanel(
        InputPanelParentPanel inputPanelParentPanel,
        String[] attributes)
    {
        return
            getInputPanel(null,
                SimpleAttribute.getKey(attributes), inputPanelParentPanel);
    }

    public InputPanel getInputPanel(
        List inputs,
        String key,
        InputPanelParentPanel inputPanelParentPanel)
    {
        // No package is added here; the method is built from the key alone.
        GenericMethod genMethod = new GenericMethod(key);

        GenericActionModel actionModel =
            new GenericActionModel(genMethod);

        return
            new InputPanel(inputs, inputPanelParentPanel, actionModel, "");
    }
}
