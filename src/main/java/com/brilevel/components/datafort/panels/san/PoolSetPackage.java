/*
 * Edits an existing pool's name, key policy and two key lifespans, and shows the pool label
 * read-only to identify the pool. Unlike PoolKeySetPackage, it sets no multi-node helper and has
 * no panel hooks, so the inputs are used as the superclass handles them.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class PoolSetPackage 
    extends KeyPolicyInputPackage
{
    public static final String[] kIdentifier =
        new String[] {"pool set", "Edit..."};

    public PoolSetPackage()
    {
        super(kIdentifier);
        setInstructions("Enter updated pool information");

        InputComponent rComponent;

        add(new Input("Pool Name",
                      "Name",
                      new InputTextField("name of pool", false),
                      "name"));

        // kLabels and kValues come from KeyPolicyInputPackage, the same pair that the pool add
        // forms use for their policy group.
        add(new Input("Key Policy",
                      new InputButtonGroup(
                          ComponentFactory.getButtonGroup(kLabels, kValues,
                                                          1),
                          "key policy", false),
                      "policy"));

        add(getReadLifeSpanInput());

        add(getReadWriteLifeSpanInput());

        rComponent = new InputTextField("pool label", true);
        rComponent.setEditable(false);
        // The label is displayed but not edited, because it names the pool that this edit applies
        // to.
        add(new Input("Pool Label", "Label", rComponent));
    }
}
