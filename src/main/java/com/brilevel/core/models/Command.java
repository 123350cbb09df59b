/*
 * Abstract holder for a command string, its argument and option arrays, an output format, and two
 * flags. Both constructors leave every field but the command null, and reset clears everything
 * except the web CLI flag. clone makes a shallow copy and then resets it, so a clone starts empty
 * apart from mIsWebCli and any subclass fields.
 */
package com.brilevel.core.models;

/**
 * A Command holds the command string, its argument and option keys and values,
 * and the requested output format.
 */
public abstract class Command implements Cloneable
{
    protected String mCommand;
    
    protected String[] mArgValues;
    
    protected String[] mOptValues;
    
    protected String[] mArgKeys;
    
    protected String[] mOptKeys;
    
    protected String mOutputFormat;
    
    private boolean mIsXSLProcessedLocally = false;
    
    private boolean mIsWebCli = false;
    
    public Command()
    {
        // Calling reset from the no-argument constructor gives the same empty state that clone
        // produces.
        this.reset();
    }
    
    public Command(String command)
    {
        mCommand = command;
       
        mArgKeys = null;
        mArgValues = null;
        mOptKeys = null;
        mOptValues = null;
       
        mOutputFormat = null;
       
        mIsXSLProcessedLocally = false;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies every field shallowly. The reset that follows clears the command,
        // arrays, format and XSL flag on the copy only, leaving the original unchanged.
        Object result = super.clone();
        ((Command)result).reset();
        return result;
    }
   
    /**
     * mIsWebCli is not cleared here, so a reset or cloned command keeps its web CLI setting.
     */
    public void reset()
    {
        mCommand = null;
       
        mArgKeys = null;
        mArgValues = null;
        mOptKeys = null;
        mOptValues = null;
       
        mOutputFormat = null;
       
        mIsXSLProcessedLocally = false;
    }
   
    public void setCommand(String command)
    {
        mCommand = command;
    }
    
    public String getCommand()
    {
        return mCommand;
    }
   
    /**
     * Returns the same text as getCommand unless a subclass overrides it.
     */
    public String getDisplayedCommand()
    {
        return getCommand();
    }
   
    public void setOutputFormat(String outputFormat)
    {
        mOutputFormat = outputFormat;
    }
    
    public String getOutputFormat()
    {
        return mOutputFormat;
    }
   
    public boolean isXSLProcessedLocally()
    {
        return mIsXSLProcessedLocally;
    }
   
    public void setXSLProcessedLocally(boolean xslProcessLocally)
    {
        mIsXSLProcessedLocally = xslProcessLocally;
    }
    
    public boolean isWebCli()
    {
		return mIsWebCli;
	}

	public void setWebCli(boolean isWebCli)
	{
		mIsWebCli = isWebCli;
	}
	
}
