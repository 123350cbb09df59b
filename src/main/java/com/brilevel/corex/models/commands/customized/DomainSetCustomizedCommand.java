/*
 * Marks nine inherited static options of the generated domain set command as accepting an empty
 * value. This runs once at class load, so every instance shares it.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.DomainSetCommand;

public class DomainSetCustomizedCommand extends DomainSetCommand
{
    /**
     * Options not listed here keep whatever empty-value rule the generated class gives them.
     */
    static
    {
    	kKdcOption.setEmptyValueValid(true);
    	kKrbRealmOption.setEmptyValueValid(true);
    	kLdapBindDnOption.setEmptyValueValid(true);
    	kLdapSchemaOption.setEmptyValueValid(true);
    	kNetbiosOption.setEmptyValueValid(true);
    	kPasswordOption.setEmptyValueValid(true);
    	kSearchDnListOption.setEmptyValueValid(true);
    	kServerOption.setEmptyValueValid(true);
    	kUsernameOption.setEmptyValueValid(true);
    }

	/**
	 * Constructor
	 */
	public DomainSetCustomizedCommand()
	{
		super();
	}
}
