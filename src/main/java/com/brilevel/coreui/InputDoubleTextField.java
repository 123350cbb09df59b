/*
 * Wraps a factory-made panel whose first two child components are text fields and treats them as
 * one input. The whole value is the two texts joined with no separator, while the indexed methods
 * read, write or lock a single field.
 */
package com.brilevel.coreui;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class InputDoubleTextField extends InputComponent {

    public InputDoubleTextField(String pLabel, boolean pIsRequired) {
        super(ComponentFactory.getDoubleTextField(pLabel), null, pLabel, pIsRequired);
    }

    public void setValue(String pValue) {
        // The whole value goes into the first field and the second is cleared, so getValue then
        // returns it unchanged; for example, setValue("ab") reads back as "ab".
        setValue(0, pValue);
        setValue(1, "");
    }
    
    public void setValue(int pIndex, String pValue) {
        JPanel mPanel = (JPanel) getObject();
        JTextField mTextField = (JTextField) mPanel.getComponent(pIndex);
        mTextField.setText(pValue);
    }
    
    public String getValue() {
        JPanel mPanel = (JPanel) getObject();
        String mText = "";
        for (int i = 0; i < 2; i++) {
            JTextField mTextField = (JTextField) mPanel.getComponent(i);
            // Example: fields holding 12 and 34 give "1234".
            mText += mTextField.getText();
        }
        return mText;
    }
    
    public String getValue(int pIndex) {
        JPanel mPanel = (JPanel) getObject();
        JTextField mTextField = (JTextField) mPanel.getComponent(pIndex);
        return mTextField.getText();
    }
    
    public void setEditable(boolean pEdit) {
        // Any failure, such as a child that is not a text component, is silently dropped, and the
        // remaining fields are skipped.
        try {
            JPanel mPanel = (JPanel) getObject();
            for (int i = 0; i < 2; i++) {
                JTextComponent mTextField = (JTextComponent) mPanel.getComponent(i);
                mTextField.setEditable(pEdit);
            }
        } catch (Exception pException) {
        }
    }
    
    public void setEditable(int pIndex,boolean pEdit) {
        try {
            JPanel mPanel = (JPanel) getObject();
            JTextComponent mTextField = (JTextComponent) mPanel.getComponent(pIndex);
            mTextField.setEditable(pEdit);
        } catch (Exception pException) {
        }
    }
}
