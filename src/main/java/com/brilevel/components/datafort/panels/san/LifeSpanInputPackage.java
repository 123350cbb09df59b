/*
 * Validates the two key lifespan fields of a form and supplies factories for their inputs.
 * panelValidate runs the inherited checks first. Then, only while the read lifespan component is
 * editable, it parses both fields and requires 0 <= read/write span <= read lifespan. The two
 * factory methods build inputs whose names match the ones panelValidate looks up, so those names
 * must stay in step.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultNoTransactionFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.LifeSpanInputComponent;
import com.brilevel.coreui.panels.InputPanel;

public class LifeSpanInputPackage extends DefaultNoTransactionFormPackage
{
    public LifeSpanInputPackage(String[] identifier)
    {
        super(identifier);
    }

    @Override
    public void panelValidate(InputPanel panel) throws Exception
    {
        super.panelValidate(panel);
        Input readLifeSpanInput = panel.getInput("Key Lifespan");
        Input rwLifeSpanInput = panel.getInput("Key Read/Write Span");
        // Only the read field's editability gates the whole check; when it is not editable,
        // neither field is validated.
        if (readLifeSpanInput.getInputComponent().isCurrentlyEdittable()) {
            // Blank or null fields count as 0, which the labels present as no expiration; -1 is
            // passed to DString.toInteger as the fallback, and the checks below reject any
            // negative value.
            int readLifeSpan = 0;
            int rwLifeSpan = 0;
            if (readLifeSpanInput.getValue() != null
                && !readLifeSpanInput.getValue().equals(""))
                readLifeSpan = DString.toInteger(readLifeSpanInput.getValue(), -1);
            if (rwLifeSpanInput.getValue() != null
                && !rwLifeSpanInput.getValue().equals(""))
                rwLifeSpan = DString.toInteger(rwLifeSpanInput.getValue(), -1);
            if (readLifeSpan < 0)
                throw new UserInputException("ERROR: Read Life Span should be integer >= 0");
            // Example: read 30 with read/write 45 fails and reports the bound 30; read 0 forces
            // read/write to be 0 as well.
            if (rwLifeSpan < 0 || rwLifeSpan > readLifeSpan)
                throw new UserInputException("ERROR: Read/Write Life Span should be integer >=0 and <=" + readLifeSpan);
        }
    }
    
    protected Input getReadLifeSpanInput()
    {
        return new Input("Key Lifespan", "Key Lifespan",
            new LifeSpanInputComponent(
                "days the key is valid for reading tapes", false, 0, 999999),
            new InputLabel("Use 0 for 'No Expiration'"), "days");
    }
    
    protected Input getReadWriteLifeSpanInput()
    {
        return new Input("Key Read/Write Span", "Key Read/Write Span",
            new LifeSpanInputComponent(
                "days the key is valid for reading and writing tapes", false, 0, 999999),
            new InputLabel("Use 0 for 'No Expiration'"), "rw-days");
    }
}
