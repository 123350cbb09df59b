/*
 * Edits appliance system properties through a form. When the panel opens, each input whose
 * component is an InputProperty is filled with the first executor's current value for that
 * property. On submit, the same inputs become one GenericMethod holding one set-property package
 * per input, which tryMethod sends. Inputs with any other component are skipped in both
 * directions, so the form can also hold unrelated fields.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputProperty;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class SystemPropertyFormPackage extends DefaultTransactionFormPackage
        implements PanelOpenHandler {
    public SystemPropertyFormPackage(String[] identifier) {
        super(identifier);
    }

    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception {
        // Values are read from the first executor only, so the panel needs at least one executor
        // or get(0) throws.
        GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
        List inputs = panel.getActionModel().getInputs();
        for( int i = 0; i < inputs.size(); i++ ){
            Input input = (Input) inputs.get(i);
            InputComponent comp = input.getInputComponent();
            if( comp instanceof InputProperty ) {
                comp.setValue(executor.getSystemProperty(((InputProperty)comp).getProperty()));
                // Copies the value just placed in the component back into the Input, so getValue
                // in addPackage returns it even when the user leaves the field untouched.
                input.setValueFromComponent();
            } 
        }
    }
    
    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor)
            throws Exception {

        executor.tryMethod(createGenericMethod(panel));
    }

    protected GenericMethod createGenericMethod(InputPanel panel) {
        GenericMethod method = new GenericMethod();
        List inputs = panel.getActionModel().getInputs();
        for (int i = 0; i < inputs.size(); i++) {
            Input input = (Input) inputs.get(i);
            addPackage(method, input);
        }
        return method;
    }

    protected void addPackage(GenericMethod method, Input input) {
        InputComponent inComp = input.getInputComponent();
        if (inComp instanceof InputProperty) {
            InputProperty prop = (InputProperty) inComp;
            String name = prop.getProperty();
            String value = input.getValue();
            GenericPackage pkg = null;
            // Global properties use the global set command and all others use the per-appliance
            // one; both packages carry the same Name and Value fields.
            if (prop.isGlobalProperty()) {
                pkg = method.addPackage(Actions.df.system.kGlobalPropertySet);
            } else {
                pkg = method.addPackage(Actions.df.system.kPropertySet);
            }
            pkg.setValue("Name", name);
            pkg.setValue("Value", value);
        }
    }
}
