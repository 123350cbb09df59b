/*
 * Setup panel that adds password checks to the parent's admin form. On the foreground pass the
 * parent builds its components, then the "admin_password" field gets the kPassword validator and a
 * "Confirm Password" field is added under "admin_password2". validateInput runs the parent's check
 * first. For password fields it then requires the confirm field to match and a non-blank password
 * when an admin name is given.
 */
package com.brilevel.apps.setup;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.coreuix.DelayActionSetupProxyDivisionPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class AddAdminPanel extends DelayActionSetupProxyDivisionPanel {

    public AddAdminPanel(Ekmobjectproptype inGetObjectProperties, SetupProxy inSetupProxy) {
        super(inGetObjectProperties, inSetupProxy);
    } // end of constructor.


	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
			   			LinkedHashMap<Object, InputComponent> inOrderedComponentsToDisplay,
			   			InputListener inInputListener) {
		inOrderedComponentsToDisplay = super.updateOrderedComponentsToDisplayInForeground(inOrderedComponentsToDisplay, inInputListener);

		// Add validation for the password fields.

		InputComponent aPasswordInputComponent = inOrderedComponentsToDisplay.get("admin_password");
		aPasswordInputComponent.setValueValidator(ValueValidatorFactory.kPassword);

		// Add "Confirm Password".
		InputComponent aConfirmPasswordInputComponent = new InputPasswordField("Confirm Password", "admin_password2", inInputListener, aPasswordInputComponent.isRequired());
		aConfirmPasswordInputComponent.setValueValidator(ValueValidatorFactory.kPassword);
		inOrderedComponentsToDisplay.put("admin_password2", aConfirmPasswordInputComponent);

		return inOrderedComponentsToDisplay;
	} // end of updateOrderedComponentsToDisplayInForeground method.


	protected ResponseX validateInput(InputComponent inInputComponent) {
		ResponseX aValidatedResponseX = super.validateInput(inInputComponent);

		// The extra checks run only when the parent's validation passed, so a parent error is
		// returned unchanged.
		if (!aValidatedResponseX.isError()) {
			if (InputComponentUtil.isInstanceOfInputComponent(inInputComponent, InputPasswordField.class)) {
				String aPassword1 = getInputsPanel().getInputComponent("admin_password").getValue();
				String aPassword2 = getInputsPanel().getInputComponent("admin_password2").getValue();

				// Identity comparison: only validating the confirm field triggers the match check,
				// so editing the first password alone does not fail before the second is typed.
				if (inInputComponent == getInputsPanel().getInputComponent("admin_password2")) {
					C3Setup.getInstance();
					aValidatedResponseX = C3Setup.matchPasswords(aPassword1, aPassword2);
				} // end of if.

				if (!aValidatedResponseX.isError()) {
					// If the admin name is not blank, then ensure the password is specified.
					String aAdminName = getInputsPanel().getInputComponent("admin_name").getValue();
					// Example: name "admin" with password "  " sets the error, while a blank name
					// leaves the password optional. The check applies to whichever password field
					// is being validated.
					if (!DString.isWhitespace(aAdminName)) {
						if (DString.isWhitespace(inInputComponent.getValue())) {
							aValidatedResponseX.setError(true, "ERROR: Password is required when name is specified");
						} // end of if.
					} // end of if.
				} // end of if.
			} // end of if.
		} // end of if.

		return aValidatedResponseX;
	} // end of validateInput method.

} // end of AddAdminPanel class.
