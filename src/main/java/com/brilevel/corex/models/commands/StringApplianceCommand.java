/*
 * An ApplianceCommand built from a name and description alone, with null passed for three further
 * superclass parameters. It carries two flags that mark the command, or its response, as
 * secretive. One constructor also sets a response formatter, an output format and whether XSL is
 * processed locally. The other leaves those to the superclass's shorter constructor.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.responses.formatters.ResponseFormatter;

public class StringApplianceCommand extends ApplianceCommand
{
    /**
     * Both flags are set only in the constructors and have no setters, so they stay fixed for the
     * object's lifetime. They default to false.
     */
    private boolean mIsSecretiveCommand = false;
    private boolean mIsSecretiveResponseCommand = false;
    
    public StringApplianceCommand( String iName, String iDescription, ResponseFormatter iFormatter, 
                                   String iOutputFormat, boolean iXslProcessedLocally, boolean iSecretiveCommand,
                                   boolean iSecretiveResponseCommand )
    {
        super( iName, iDescription, null, null, null, iFormatter, iOutputFormat, iXslProcessedLocally );
        mIsSecretiveCommand = iSecretiveCommand;
        mIsSecretiveResponseCommand = iSecretiveResponseCommand;
    }
    
    public StringApplianceCommand( String iName, String iDescription, 
                                   boolean iSecretiveCommand,
                                   boolean iSecretiveResponseCommand  )
    {
        super( iName, iDescription, null, null, null );
        mIsSecretiveCommand = iSecretiveCommand;
        mIsSecretiveResponseCommand = iSecretiveResponseCommand;
    }
    
    public boolean isSecretiveCommand()
    {
        return( mIsSecretiveCommand );
    }
    
    public boolean isSecretiveResponseCommand()
    {
        return( mIsSecretiveResponseCommand );
    }
}
