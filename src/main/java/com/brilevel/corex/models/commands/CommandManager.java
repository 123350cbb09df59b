/*
 * Decides how a command and its response are shown when they may hold secrets, replacing the
 * hidden parts with dots. One eagerly created instance holds lists of command classes, option and
 * argument instances and system property names that count as secret; the constructor fills them
 * and nothing shown here changes them later. getDisplayCommand builds a masked command line with
 * ApplianceCommand's static formatters, and getDisplayResponse masks a whole response, with
 * special cases for string commands and the system property get and set commands.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.ClassUtil;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertySetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.AuthenticateCommand;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;
import com.brilevel.corex.models.commands.generated.UserAddCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandManager {

	private static CommandManager 	kInstance = new CommandManager();
	/**
	 * Classes whose responses are hidden, matched through ClassUtil.findInstanceClass.
	 */
	private List<Class> 			kSecretiveResponseCommandList = new ArrayList<Class>();
	private List<Class> 			kSecretiveCommandList = new ArrayList<Class>();
	/**
	 * Matched with List.contains, which here compares by instance, so only these exact static
	 * objects are masked, not another option with the same name.
	 */
	private List<CommandOption> 	kSecretiveCommandOptionList = new ArrayList<CommandOption>();
	private List<CommandArgument>       kSecretiveCommandArgumentList = new ArrayList<CommandArgument>();
	private List<String>                kSecretiveProperties = new ArrayList<String>();
		
	private CommandManager() {

		kSecretiveResponseCommandList.add( AuthenticateCommand.class );
		
		kSecretiveCommandOptionList.add( DomainAddCommand.kPasswordOption );
		kSecretiveCommandOptionList.add( UserAddCommand.kPasswordOption );
		kSecretiveCommandOptionList.add( AuthenticateCommand.kAdminauthOption );
       
		kSecretiveCommandArgumentList.add( AuthenticateCommand.kPasswordArgument );

		// Hide the value of the Windows event log password property.
		kSecretiveProperties.add("sys.proc.syslogd.conf.winevent.password");
	}

	private boolean isSecretiveCommand( ApplianceCommand command ) {
		// Any non-null result from ClassUtil.findInstanceClass counts as a match.
		return( null != ClassUtil.findInstanceClass( kSecretiveCommandList, command ));
	}

	private boolean isSecretiveResponseCommand( ApplianceCommand command ) {
		return( null != ClassUtil.findInstanceClass( kSecretiveResponseCommandList, command ));
	}

	private boolean isSecretiveParameter( CommandParameter parameter ) {

		// A null parameter, or one of another subtype, is never secret.
		if( null != parameter ) {
			if( parameter instanceof CommandOption ) {
				CommandOption option = (CommandOption)parameter;
				return kSecretiveCommandOptionList.contains( option );
			}
			else if( parameter instanceof CommandArgument ) {
				CommandArgument argument = (CommandArgument)parameter;
				return kSecretiveCommandArgumentList.contains( argument );
			}
		}
		
		return false;
	}
   
	 private boolean isSecretiveProperty(String property)
	    {
	        if(null !=property)  {
	        return kSecretiveProperties.contains(property);
	        }
	        
	        return false;
	    }
	    
	public String getDisplayResponse( ApplianceCommand command, String originalResponse ) {

		String displayResponse = null;
		
		// String commands decide for themselves; the property get command is masked only when its
		// name argument is a listed property, and every other command is checked against the
		// response class list.
		if( command instanceof StringApplianceCommand ) {

			StringApplianceCommand stringApplianceCommand = (StringApplianceCommand)command;
			
			// The whole response is replaced, not just its secret part.
			if( stringApplianceCommand.isSecretiveResponseCommand() )
				displayResponse = " ... ... ... ";
			else 
				displayResponse = originalResponse;
		}
		else if( command instanceof SystemPropertyGetCustomizedCommand ){
		     if( isSecretiveProperty(((SystemPropertyGetCustomizedCommand)command).getNameArgumentValue()))
                displayResponse = " ... ... ... ";
		     else
                displayResponse = originalResponse;
		    }
		else {
			if( isSecretiveResponseCommand( command ))
				displayResponse = " ... ... ... ";
			else
				displayResponse = originalResponse;
		}
		
		return displayResponse;
	}
	
	public String getDisplayCommand( ApplianceCommand command ) {
		
		String displayCommand = null;
		boolean isSecretive = false;

		if( command instanceof StringApplianceCommand ) {
		
			StringApplianceCommand stringApplianceCommand = (StringApplianceCommand)command;
			// A secret command is reduced to its name or, for a string command, its description
			// followed by dots, with no option or argument values at all.
			isSecretive = stringApplianceCommand.isSecretiveCommand();
			if( isSecretive )
				displayCommand = command.getDescription() + "..." + "...";
		}
		
		else {
			isSecretive = isSecretiveCommand( command );
			if( isSecretive ) {
				displayCommand = command.getName() + " ... ... ";
			}
		}


		// Only commands that are not secret are built piece by piece; secret ones skip to the
		// final return with their masked text.
		if( null == displayCommand && false == isSecretive ) {

			HashMap<CommandOption, String> 		optionValueMap = command.getOptionValues();
			HashMap<CommandArgument, String> 	argumentValueMap =  command.getArgumentValues(); 

			displayCommand = command.getName() + " ";
			if( null != optionValueMap ) {
				for( CommandOption commandOption : optionValueMap.keySet() ) {
					// A secret option keeps its option string, so the reader sees it was given,
					// but its value is replaced by dots.
					if( isSecretiveParameter( commandOption ))
						displayCommand += commandOption.getOptionString() + " ... ";
					else {
						String optionValue = optionValueMap.get( commandOption );
						displayCommand += ApplianceCommand.getFormattedOptionValue(commandOption, optionValue);
					}
				}
			}

			List arguments = command.getArguments();
			if( null != arguments ) {
			    // For the property set command the property name is always shown, while its value
			    // is replaced by dots when that name is a listed property.
			    if(command instanceof SystemPropertySetCustomizedCommand){
			        SystemPropertySetCustomizedCommand c=(SystemPropertySetCustomizedCommand)command;
				    if(isSecretiveProperty(c.getNameArgumentValue())){
				        displayCommand += ApplianceCommand.getFormattedArgumentValue(SystemPropertySetCustomizedCommand.kNameArgument,c.getNameArgumentValue())+" ... ";
				    }
				    else{
				    displayCommand += ApplianceCommand.getFormattedArgumentValue(SystemPropertySetCustomizedCommand.kNameArgument,c.getNameArgumentValue())+" "+ApplianceCommand.getFormattedArgumentValue(SystemPropertySetCustomizedCommand.kValueArgument,c.getValueArgumentValue());
				    }
				}
				else{
					for( int ix = 0; ix < arguments.size(); ++ix ) {
						// A secret argument is replaced by dots in place, so the order of the
						// arguments stays visible.
						if( isSecretiveParameter( (CommandParameter)arguments.get( ix )))
							displayCommand += " ... ";
						else {
							displayCommand += ApplianceCommand.getFormattedArgumentValue((CommandArgument)arguments.get( ix ), ( null != argumentValueMap ) ? argumentValueMap.get( arguments.get( ix ) ) : null) + " ";
						}
					}
				}
			}
	        String formattedCommand = displayCommand;

	        // displayCommand always starts with the name and a space, so it is never empty here;
	        // only one trailing space is removed.
	        if(formattedCommand.charAt(formattedCommand.length() - 1) == ' ') {
	        	formattedCommand = formattedCommand.substring(0, formattedCommand.length() - 1);
	        }

	        
	        return formattedCommand;
		}
		
	return displayCommand;
	}
	
	public static CommandManager getInstance() {
		return kInstance;
	}
}
