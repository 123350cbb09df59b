/*
 * Holds what every command option and argument shares: names, a description, an optional value
 * validator and flags that control how ApplianceCommand's processValue and formatters render a
 * value. It does not override equals or hashCode, so maps and lists holding parameters match them
 * by instance.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.commands.validators.ValueValidator;

public abstract class CommandParameter {

	private String 			mName;
	private String 			mDisplayName;
	private String 			mDescription;
	private ValueValidator 	mValueValidator;
    /**
     * Formatting defaults: escaping on, and quoting, hyphen replacement and semicolons off, so
     * semicolons in a value become commas unless allowed.
     */
    private boolean         mEscape = true;
    private boolean         mQuote = false;
    private boolean         mHexConversion = false;
    private boolean         mIsSemicolonAllowed = false;
    // a whitespace-only value is significant.
    private boolean mIsEmptyValueValid = false;


    public CommandParameter( ValueValidator valueValidator, String name, String description, String displayName ) {
        mValueValidator = valueValidator;
        mName = name;
        mDisplayName = displayName;
        mDescription = description;
    }


    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
    
    public String getDisplayName() {
        // Falls back to the internal name only when no display name was given, e.g. a parameter
        // named "port" with a null display name shows as "port".
        if( null == mDisplayName ) {
            return mName;
        }
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }
    
    public void setValueValidator( ValueValidator valueV ) {
        mValueValidator = valueV;
    }
    
    public ValueValidator getValueValidator() {
        return mValueValidator;
    }

	public void setSemicolonAllowed( boolean isSemicolonAllowed ) {
		mIsSemicolonAllowed = isSemicolonAllowed;
	}

	public boolean isSemicolonAllowed() {
		return mIsSemicolonAllowed;
	}



    public boolean isEscape() {
        return mEscape;
    }

    public void setEscape(boolean escape) {
        mEscape = escape;
    }

    public boolean isQuote() {
        return mQuote;
    }

    public void setQuote(boolean quote) {
        mQuote = quote;
    }



    public boolean isHexConversion() {
        return mHexConversion;
    }

    public void setHexConversion(boolean hexConversion) {
        mHexConversion = hexConversion;
    }

	public boolean isEmptyValueValid() {
        return mIsEmptyValueValid;
    }

    public void setEmptyValueValid(boolean isEmptyValueValid) {
        mIsEmptyValueValid = isEmptyValueValid;
    }


}
