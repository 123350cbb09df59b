package com.brilevel.coreui;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.validators.InputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * InputComponent is base wrapper class that should be subclassed by all the
 * gui input components. The wrapper per component does the validation.
 * <P>
 * Whenever you want to add a component to a panel, create an InputComponent
 * and add the inputcomponent to the panel. Doing this will help you handle
 * validation and layout hints such as label and span settings.
 * 
 */
public class InputComponent implements FocusListener {

	/*** The main core component object. **/
	protected Object mComponent = null;

	/*** The validator of the component. **/
	protected InputValidator mValidator = null;

	/*** The text string description or name of the label in this component. **/
	protected String mDescription = "";

	/*** The representative string identifier of the value of this component. **/
	private String mValue = "";

	/*** Tells whether or not this component needs a user specified value. **/
	protected boolean mIsRequired = false;

	/*** Whether or not this component is initially editable. **/
	protected boolean mCurrentlyEdittable = true;

	protected JLabel mIconLabel = null;

	private boolean mIsLabelDisabled = false;

	private boolean mIsSpanLabel = false;

	private boolean mIsSpanVertical = false;

	private boolean mIsHidden = false;

	private boolean mIsSecretive = false;

	private JScrollPane mScrollPane = null;

	/**
	 * Leaves the core object null and registers no focus listener.
	 */
	public InputComponent() {
	}

	/**
	 * Just assign the parameters.
	 * 
	 * @param pObject
	 *            The core component.
	 * @param pValidator
	 *            The validator.
	 * @param pDescription
	 *            The label string.
	 * @param pIsRequired
	 *            Whether or not the component needs a string value.
	 */
	public InputComponent(Object pObject, InputValidator pValidator,
			String pDescription, boolean pIsRequired) {
		setComponent(pObject);
		mValidator = pValidator;
		mDescription = DString.stringfy(pDescription);
		mIsRequired = pIsRequired;
		// Registers only when the core object is a Component. This runs inside the constructor, so
		// a subclass override of getComponent runs before that subclass's fields are initialized.
		addFocusListener(this);
	}

	/**
	 * override it.
	 * 
	 * @param pValue
	 */
	public void setValue(String pValue) {
		// Used only by subclasses that keep no widget of their own. Overrides read their widget
		// instead.
		mValue = pValue;
	}

	/**
	 * override it.
	 * 
	 * @return
	 */
	public String getValue() {
		return mValue;
	}

	/**
	 * The description of the input component.
	 * 
	 * @return
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Set the editablity of the component.
	 * 
	 * @param pEdit
	 *            True or false toggle.
	 */
	public void setEditable(boolean pEdit) {
	}

	/**
	 * Highlight the component.
	 */
	public void highlight() {
	}

	/**
	 * 
	 * @param pPartialMatch
	 * @param pIsRequred
	 * @return
	 */
	public Response validateValue(boolean pPartialMatch, boolean pIsRequred) {
		// One trailing carriage return is stripped before checking, so "abc\r" is validated as
		// "abc". The widget's text is left as it is.
		String mValue = getValue();
		if (mValue != null && mValue.endsWith("\r")) {
			mValue = mValue.substring(0, mValue.length() - 1);
		}

		Response mResponse = ResponseFactory.getDefaultResponse();

		// The empty-value error needs an editable, required component and a false pIsRequred. A
		// required but non-editable empty value falls through to validation.
		if (isCurrentlyEdittable() && isRequired() && DString.isEmpty(mValue)
				&& !pIsRequred) {
			mResponse.setError(true, "ERROR: Please specify " + mDescription);

			return mResponse;
		} else if (!isRequired() && DString.isEmpty(mValue)) {
			return mResponse;
		}

		// Custom validation.
		if (pPartialMatch) {
			if (mValidator != null)
				mResponse = mValidator.validate(mValue);
		} else {
			mResponse = InputValidatorFactory.noSemicolonValidation(mValidator,
					mValue);
		}

		return mResponse;
	}

	/**
	 * Gets the main core component.
	 * 
	 * @return The core component.
	 */
	public Object getObject() {
		return mComponent;
	}

	/**
	 * Gets the main core component.
	 * 
	 * @return The core component.
	 */
	public Component getComponent() {
		// Null when the core object is not a Component, such as a ButtonGroup or a List. Those
		// subclasses override this method.
		Component mCoreComponent = null;
		if (mComponent instanceof Component) {
			mCoreComponent = (Component) mComponent;
		}

		return mCoreComponent;
	}

	/**
	 * Sets the main core component.
	 * 
	 * @param pComponent
	 *            The core component.
	 */
	public void setComponent(Object pComponent) {
		// Replacing the core object does not move the focus listener to the new one.
		mComponent = pComponent;
	}

	/**
	 * 
	 * @return
	 */
	public JLabel getIconLabel() {
		return mIconLabel;
	}

	/**
	 * 
	 * @param pIconLabel
	 */
	public void setIconLabel(JLabel pIconLabel) {
		mIconLabel = pIconLabel;
	}

	/**
	 * 
	 * @return
	 */
	public boolean isLabelDisabled() {
		return mIsLabelDisabled;
	}

	/**
	 * 
	 * @param pIsDisabled
	 */
	public void setLabelDisabled(boolean pIsDisabled) {
		mIsLabelDisabled = pIsDisabled;
	}

	/**
	 * 
	 * @return
	 */
	public boolean isSpanLabel() {
		return mIsSpanLabel;
	}

	/**
	 * 
	 * @param pIsSpanLabel
	 */
	public void setSpanLabel(boolean pIsSpanLabel) {
		mIsSpanLabel = pIsSpanLabel;
	}

	/**
	 * 
	 * @return
	 */
	public boolean isSpanVertical() {
		return mIsSpanVertical;
	}

	/**
	 * 
	 * @param pIsSpanVertical
	 */
	public void setSpanVertical(boolean pIsSpanVertical) {
		mIsSpanVertical = pIsSpanVertical;
	}

	/**
	 * 
	 * @return
	 */
	public boolean isHidden() {
		return mIsHidden;
	}

	/**
	 * 
	 * @param pIsHidden
	 */
	public void setHidden(boolean pIsHidden) {
		mIsHidden = pIsHidden;
	}

	/**
	 * 
	 * @return
	 */
	public boolean isSecretive() {
		return mIsSecretive;
	}

	/**
	 * 
	 * @param pIsSecretive
	 */
	public void setSecretive(boolean pIsSecretive) {
		mIsSecretive = pIsSecretive;
	}

	/**
	 * To know whether or not the component is required.
	 * 
	 * @return
	 */
	public boolean isRequired() {
		return mIsRequired;
	}

	/**
	 * 
	 * @param pIsRequired
	 */
	public void setRequired(boolean pIsRequired) {
		mIsRequired = pIsRequired;
	}

	/**
	 * To know whether or not component was editable.
	 * 
	 * @return
	 */
	public boolean isCurrentlyEdittable() {
		// validateValue reads this. Subclasses return false to avoid the empty-value error.
		return mCurrentlyEdittable;
	}

	/**
	 * To set the JScrollPane parent of this input component.
	 * 
	 * @param pScrollPane
	 */
	public void setScrollerParent(JScrollPane pScrollPane) {
		mScrollPane = pScrollPane;
	}

	/**
	 * 
	 * @param pListener
	 */
	public void addFocusListener(FocusListener pListener) {
		Component mComponent = getComponent();
		if (mComponent != null) {
			mComponent.addFocusListener(pListener);
		}
	}

	public void focusGained(FocusEvent e) {
		Component mComponent = getComponent();
		if (mComponent != null && mScrollPane != null) {
			JViewport mViewPort = mScrollPane.getViewport();
			Rectangle mRectangle = mComponent.getBounds();
			mRectangle.x -= mViewPort.getViewPosition().x;
			mRectangle.y -= mViewPort.getViewPosition().y;
			mViewPort.scrollRectToVisible(mRectangle);
		}
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * 
	 * @return
	 */
	public Component getCoreComponent() {
		// Subclasses override this to reach a wrapped widget, as InputList does with the JList
		// inside its scroll pane.
		return getComponent();
	}

	/**
	 * 
	 * @param pValidator
	 */
	public void setValidator(InputValidator pValidator) {
		mValidator = pValidator;
	}
}
