/*
 * Declares a positional command argument; it adds no state to CommandParameter and only supplies
 * constructor shortcuts, one giving an empty name and another no validator.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.commands.validators.ValueValidator;

public class CommandArgument extends CommandParameter {

    public CommandArgument(ValueValidator valueValidator, String description, String displayName) {
        this(valueValidator, "", description, displayName);
    }

    public CommandArgument(String description, String displayName) {
        this(null, description, displayName);
    }

    public CommandArgument(ValueValidator argValidator, String name, String description, String displayName) {
        super(argValidator, name, description, displayName);
    }
}
