/*
 * Shared error handling and small Swing helpers. Errors go to the console, the logger and, when a
 * Response is given, onto that Response; ResourceManager is then signalled. During a smoke test,
 * any exception routed through ignoreException ends the process.
 */
package com.brilevel.core;

import com.brilevel.components.setup.InitialSetupController;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.CommunicatorFactory;

import java.awt.Component;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class Helpers
{
  public static void setErrorResponse( Response response, String error )
  {
    // Puts the message on the response and flags it as an error before signalling.
    response.setDisplay( error );
    response.setError( true );
    ResourceManager.signalError();
  }
  
  public static void ignoreException( Exception e )
  {
    // Prints the message and stack trace, then logs both through CommunicatorFactory's logger.
    System.out.println(e.getMessage());
    e.printStackTrace();
    CommunicatorFactory.mLogger.error( e.getMessage(), e );
    // During a smoke test even an ignored exception exits with status -1.
    if ( InitialSetupController.mIsSmokeTest )
    {
      System.exit( -1 );
    }
  }

  public static void handleException( Exception e)
  {
    handleException( e, ( Response ) null );
  }
  
  public static void handleException( Exception e, Response response )
  {
    // A null response skips the display update, but the exception is still logged and signalled.
    if ( response != null )
    {
      response.setDisplay( e.getMessage() );
      response.setError( true );
    }
    ignoreException( e );
    ResourceManager.signalError();
  }
  
  public static void handleException( Exception e, List responses )
  {
    // Only the first element is used; an empty list throws IndexOutOfBoundsException, while a null
    // first element is allowed.
    Response response = ( Response ) responses.get( 0 );
    if ( response != null )
    {
      response.setDisplay( e.getMessage() );
      response.setError( true );
    }
    ignoreException( e );
    ResourceManager.signalError();
  }

  public static void setLookAndFeel()
  {
    try
    {
      // A failure to apply the system look and feel is only logged.
      UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
      JFrame.setDefaultLookAndFeelDecorated( true );
    }
    catch ( Exception e )
    {
      Helpers.ignoreException( e );
    }
  }
  
  public static Component findParent( Component child, Component parent )
  {
    // Walks up the ancestors using equals and returns parent if child or any ancestor matches it;
    // otherwise it returns null.
    if ( child != null )
    {
      if ( child.equals( parent ) )
      {
        return child;
      }
      return findParent( child.getParent(), parent );
    }
    return null;
  }


}
