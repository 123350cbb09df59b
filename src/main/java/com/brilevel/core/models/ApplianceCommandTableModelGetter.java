/*
 * Builds table rows by running a list of appliance commands through an executor and merging what
 * their responses carry. Each command's failure is turned into a response instead of being thrown,
 * so one bad command does not stop the rest. Only successful responses whose object is an
 * EKMObjectListProxy or an XSDObjectListAdapter add rows. The no-list getData runs the commands
 * held since construction.
 */
package com.brilevel.core.models;

import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelGetter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.List;

public class ApplianceCommandTableModelGetter implements GenericTableModelGetter
{
   private List<ApplianceCommand> mApplianceCommands;


   public ApplianceCommandTableModelGetter(List<ApplianceCommand> applianceCommands)
   {
      mApplianceCommands = applianceCommands;
   }


   /**
    * Wraps a single command in a new one-element list, so both constructors leave the same
    * list-based state.
    */
   public ApplianceCommandTableModelGetter(ApplianceCommand applianceCommand)
   {
      mApplianceCommands = new ArrayList<ApplianceCommand>();
      mApplianceCommands.add( applianceCommand );
   }


   public List<ApplianceCommand> getCommands()
   {
      return mApplianceCommands;
   }


   /**
    *  Returns the rows collected from the responses of all commands of this getter.
    */
   public List getData(GenericTableModel genericTableModel, GenericExecutor executor)
   {
      return getData(genericTableModel, executor, mApplianceCommands);
   }


   public List getData(GenericTableModel genericTableModel,
                          GenericExecutor executor,
                          List<ApplianceCommand> applianceCommands )
   {
      List rows = null;
      List result = null;

      for ( ApplianceCommand applianceCommand : applianceCommands )
      {
	      ResponseX response;
		  try
	 	  {
		      response = ExecutorUtil.getResponse(executor, applianceCommand);
		  }
	     catch (ResponseXException rx)
		  {
			  // A ResponseXException carries its own response, which is checked like any other
			  // after the exception is printed.
			  response = rx.getResponseX();
			  StandardException.print( rx );
		  }
	     catch (Throwable th)
	     {
		      // Any other failure becomes an error response built from the throwable's message,
		      // which may be null.
		      response = ResponseFactory.getErrorResponse( th.getMessage() );
		      th.printStackTrace();
	     }

	     if (!response.isError())
	     {
	         Object object = response.getObject();
	
	         // Objects of any other type add no rows, so that command's response is skipped
	         // silently.
	         if ( object instanceof EKMObjectListProxy )
	         {
	           rows = ((EKMObjectListProxy) object).getEKMObjectList().getEkmobject();
	         }
	         else if ( object instanceof XSDObjectListAdapter )
	         {
	           rows = ((XSDObjectListAdapter) object).getList();
	         }
	
	         if ( rows != null )
	         {	
	           // initialize the result object
	           if ( result == null )
	           {
	             // The first non-null row list becomes the result object itself. Later rows are
	             // appended to that same list, so the list from the first response is changed in
	             // place.
	             result = rows;
	           }
	           else
	           {
	             result.addAll( rows );
	           }
	
	           // Clearing rows stops an earlier command's rows from being appended again when a
	           // later response carries neither list type.
	           rows = null;
	         } // end of if ( rows != null )
	      } // end of if (!response.isError())

      } // end of for applianceCommand

      // Null when no command gave rows, for example when the command list is empty or every
      // response was an error.
      return result;
   }
} // end of ApplianceCommandTableModelGetter implements GenericTableModelGetter
