package com.brilevel.core.models;

/**
 * The CommandFactory is a place to get Command Objects. It hands out reset
 * clones of the default command, or null if none can be cloned.
 */
public class CommandFactory
{
    private static Command mCommand;
    
    public static void setDefaultCommand(Command command)
    {
        mCommand = command;
    }
    
    /**
     * Each call returns a new reset clone. The result is null when no default is set or cloning
     * fails.
     */
    public static Command getDefaultCommand()
    {
        try
        {
            return (Command) mCommand.clone();
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
    
}
