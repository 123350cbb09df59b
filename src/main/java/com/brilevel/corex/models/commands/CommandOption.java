/*
 * Describes a named command option whose text form is a prefix plus its name, "--" by default, so
 * an option named "port" prints as "--port". A no-value option is a flag: the formatters print
 * only its option string, never a value after it.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.commands.validators.ValueValidator;

public class CommandOption extends CommandParameter {

    private boolean mIsNoValueOption;
    private String  mNamePrefix = "--";
    
    public CommandOption(String name, boolean isNoValueOption, ValueValidator valueValidator, String description, boolean isEmptyValueValid, String displayName) {
        super(valueValidator, name, description, displayName);
        setNoValueOption(isNoValueOption);
        setEmptyValueValid(isEmptyValueValid);
    }

    public boolean isNoValueOption() {
        return mIsNoValueOption;
    }

    public void setNoValueOption(boolean isNoValueOption) {
        this.mIsNoValueOption = isNoValueOption;
    }
    
    public String getOptionString() {
        return mNamePrefix + getName();
    }
    
    public void setNamePrefix(String namePrefix) {
        mNamePrefix = namePrefix;
    }
}
