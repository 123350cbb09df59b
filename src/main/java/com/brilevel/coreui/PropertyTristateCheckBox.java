package com.brilevel.coreui;

/**
 * A tristate checkbox whose action command can carry a suffix.
 */
public class PropertyTristateCheckBox extends TristateCheckBox {

    String mSuffix = null;

    /**
     * @param text
     */
    public PropertyTristateCheckBox(String text) {
         super(text);
         setSelected(false);
    }

    public String getActionCommand() {
        String actionCmd = super.getActionCommand();
        // The suffix is added on every read: command "save" with suffix "-all" gives "save-all". A
        // null suffix leaves the command unchanged.
        if (mSuffix != null)
            actionCmd = actionCmd + mSuffix;
        return actionCmd;
    }

    /**
     * @param newSuffix
     */
    public void setActionCommandSuffix(String newSuffix) {
        mSuffix = newSuffix;
    }
    
    public String getActionCommandSuffix() {
        return mSuffix;
    }
}
