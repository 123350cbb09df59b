package com.brilevel.coreui;

/**
 * 
 * <P>The {@linkplain InputDateTimeField} is a field that is specially geared to handle DateTime values for the user.
 * Its value is the time from the DateTime class, in seconds.
 * 
 */
public class InputDateTimeField extends InputTextField {

	/**
	 * Creates a DateTimeField.
	 */
	public InputDateTimeField() {
		super(ComponentFactory.getDateTimeField(DateTime.getApplianceTime()), null, "", true);
	}
	
    public String getValue(){
        DateTimeField mDateField = (DateTimeField) getObject();
        String mDateText = mDateField.getText();
        // Integer division truncates to whole seconds, so 1234567 gives "1234".
        return Long.toString(DateTime.getTime(mDateText) / 1000);
    }
}
