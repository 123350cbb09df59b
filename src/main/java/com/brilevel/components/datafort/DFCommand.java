package com.brilevel.components.datafort;

import com.brilevel.components.datafort.panels.PanelMapper;
import com.brilevel.components.datafort.panels.nas.DomainAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.Command;
import com.brilevel.core.models.CommandFactory;
import com.brilevel.core.models.DString;

public class DFCommand extends Command implements Cloneable
{
	/**
	 * Commands whose responses hasSecretiveResponse reports as secretive. Matching is by
	 * substring.
	 */
	private static String[] kSecretiveResponseCommands = new String[]
	{
			Actions.df.kAuthenticate
	};

	/**
	 * Checked in array order with substring matching, so the first match wins. These are checked
	 * before kSecretiveProperties.
	 */
	private static String[] kSecretiveCommands = new String[]
	{
			Actions.df.kAuthenticate, 
		    Actions.df.user.kAdd,
		    Actions.df.cluster.kConfigIPSecSecret,
		    SimpleAttribute.getKey(DomainAddPackage.kIdentifier),
		    Actions.df.user.kPassword,
		    Actions.df.kChallenge
	};
	
	/**
	 * When one of these property names appears, the displayed command keeps text up to the end of
	 * its last occurrence and hides the rest.
	 */
	private static String[] kSecretiveProperties = new String[]
	{
		"sys.proc.syslogd.conf.winevent.password"
	};
	
	/** 
	 * Sets up the Maps so the correct command, response and panel can 
	 * be found. Also sets the default command and response values.
	 */
	public static void initialize()
	{
		// Setup the maps so the correct command, response and panel 
		// are found. 
		
		new PanelMapper();
		 	
		// default values for command and response.
		setDefaultCommand();
		DFResponse.setDefaultResponse();				
	}
	
	/**
	 * Creates an empty Command. Used by the CommandFactory to create 
	 * all its commands.
	 */
	public DFCommand()
	{
		super();
	}
	
	public DFCommand(String command)
	{
		super(command);
	}

	/**
	 * Set the default command for this series of commands. Default
	 * command should always be of the same type (any modifications belong
	 * in the clone method);  By default, this method creates an instance
	 * of the DFCommand class.
	 */
	public static void setDefaultCommand()
	{
		CommandFactory.setDefaultCommand( new DFCommand() );
	}

	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public String getDisplayedCommand()
	{
		return DFCommand.getDisplayedCommand(getCommand());
	}

	public static String getDisplayedCommand(String command)
	{
		String currentSecretive = getSecretiveCommand(command);
		
		if (currentSecretive == null)
		{
			return command;
		}
		else
		{
			// Keeps as many leading characters as the matched text has and replaces the rest. For
			// example, a 12-character match shows the first 12 characters followed by " ... ...".
			return command.substring(0, currentSecretive.length()) + " ... ...";	
		}
	}
	
	/**
	 * Returns null when nothing matches, and the command is then displayed in full.
	 */
	protected static String getSecretiveCommand(String command)
	{
		String safetyCommand = null;
		
		for (int index = 0; index < kSecretiveCommands.length; ++index)
		{
			if (DString.contains(command, kSecretiveCommands[index]))
			{
				safetyCommand = kSecretiveCommands[index];
				break;
			}
		}
		
		if (safetyCommand == null)
		{
			for (int index = 0; index < kSecretiveProperties.length; ++index)
			{
				if(DString.contains(command, kSecretiveProperties[index]))
				{
					// Cuts just after the last occurrence of the property name, so the text that
					// follows it is not shown.
					safetyCommand = command.substring(0, command.lastIndexOf(kSecretiveProperties[index]) + kSecretiveProperties[index].length());
					break;
				}
			}
		}
		
		return safetyCommand;
	}
	
	public boolean hasSecretiveResponse()
	{
		for (int index = 0; index < kSecretiveResponseCommands.length; ++index)
		{
			if (DString.contains(getCommand(), kSecretiveResponseCommands[index]))
				return true;
		}
		
		return false;
	}
	
}
