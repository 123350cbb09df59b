/*
 * Static helpers that build labeled input components for encryption and key options, plus a check
 * on entered key span values. Each builder wraps a command option in a CommandInputComponent
 * around a specific input widget. The key policy customizer relies on the radio-button layout of
 * such a component.
 */
package com.brilevel.components.lazytopology.san;

import com.brilevel.core.models.DString;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.CommandInputComponentUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputRadioButtons;
import com.brilevel.coreuix.LifespanInputComponent;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.List;

import javax.swing.JRadioButton;

public class SanTopologyUtil
{
    /**
     * The option is wrapped with radio buttons created by createNoValueOrValueOptionRadioButtons.
     * The entity text goes into the tooltip, so "pool" gives "whether pool is encrypted upon
     * creation".
     */
    public static InputComponent createEncryptionInputComponent(CommandOption encryptionOption, InputListener querier, String entity)
    {
        // create
        InputComponent result = new CommandInputComponent(encryptionOption, CommandInputComponentUtil.createNoValueOrValueOptionRadioButtons(querier));
        result.setLabel("Encryption");
        result.setToolTip("whether " + entity + " is encrypted upon creation");
        return result;
    }

    public static void customizeKeyPolicyInputComponent(InputComponent policyInput)
    {
        policyInput.setLabel("Key Policy");
        // The input must be a CommandInputComponent wrapping InputRadioButtons with at least two
        // buttons. Otherwise the casts or the get calls below throw.
        InputRadioButtons opt = (InputRadioButtons)((CommandInputComponent)policyInput).getInputComponent();
        
        // Only the text of the first two buttons is replaced, in that order.
        List rbuttons = opt.getRadioButtons();
        ((JRadioButton)rbuttons.get(0)).setText("Per Tape");
        ((JRadioButton)rbuttons.get(1)).setText("Non-expiring per Pool");
    }

    public static InputComponent createKeyLifespanInputComponent(CommandOption keyLifespanOption, InputListener querier)
    {
        InputComponent result = new CommandInputComponent(keyLifespanOption, new LifespanInputComponent(querier));
        result.setLabel("Key Lifespan");
        return result;
    }

    public static InputComponent createKeyReadWriteSpanInputComponent(CommandOption keyReadWriteSpanOption, InputListener querier)
    {
        // The same lifespan widget as the key lifespan is used, so both values come in the same
        // form.
        InputComponent result = new CommandInputComponent(keyReadWriteSpanOption, new LifespanInputComponent(querier));
        result.setLabel("Key Read/Write Span");
        return result;
    }

    public static ResponseX validateLifespanValues(String lifespanValue, String readWriteSpanValue)
    {
        // The result starts as the default response and is marked as an error only if the check
        // fails.
        ResponseX result = ResponseFactory.getDefaultResponse();

        // An empty value counts as 0, and a non-numeric value becomes -1 through the toInteger
        // default.
        int lifespan = 0;
        int readWriteSpan = 0;

        if (!DString.isEmpty(lifespanValue)) {
            lifespan = DString.toInteger(lifespanValue, -1);
        }
        if (!DString.isEmpty(readWriteSpanValue)) {
            readWriteSpan = DString.toInteger(readWriteSpanValue, -1);
        }
        
        // Examples: lifespan "30" with span "10" passes, and span "40" fails. Both values empty
        // gives 0 and 0, which passes. An empty lifespan with span "5" fails because 5 > 0.
        // Lifespan "abc" becomes -1, so even an empty span fails.
        if (readWriteSpan < 0 || readWriteSpan > lifespan) {
            result.setError(true, "ERROR: Key Read/Write Span should be <= Key Lifespan");
        }

        return result;
    }
}
