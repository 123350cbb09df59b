/*
 * Builds the "quit" command with no options, no arguments and no accessors; construction only
 * passes kName, the description, two empty lists and the shared GUIResponseFormatter with
 * "text/gui" to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class QuitCommand extends ApplianceCommand
{
   
   
   
   public static final String kName = "quit";

   
   public QuitCommand()
   {
      super(kName,"Quit the current client session",createOptions(),createArguments(),null,GUIResponseFormatter.getInstance(),"text/gui",true);
   }   
      
   /**
    * Returns an empty list that is not null, as does createArguments.
    */
   private static List<CommandOption> createOptions()
   {
      List<CommandOption> options = new ArrayList<CommandOption>();
      
      
      return options;
   }
      
   private static List<CommandArgument> createArguments()
   {
      List<CommandArgument> arguments = new ArrayList<CommandArgument>();
      
      
      return arguments;
      
   }

   
   
}
