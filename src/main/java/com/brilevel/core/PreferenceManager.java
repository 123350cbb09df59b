/*
 * Keeps one shared manager per preference name, each backed by a java.util.prefs node and an XML
 * file, and copies values between that node and Swing frames, tables, form controls and input
 * panels. getPreferenceManager creates the node and imports the file the first time a name is
 * asked for, and later calls return the cached manager. Callers read values into components with
 * the get methods and store them back with the set methods; closeAll must come last, since it
 * exports every node to its output file and then deletes the node from the backing store. All
 * values are stored as strings under keys built from a name and a container or table label.
 */
package com.brilevel.core;

import com.brilevel.components.setup.InitialSetupController;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.coreuix.InputsPanel;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

public class PreferenceManager
{
  /**
   * Preference files live in this folder under the user's home; writeFile creates it if absent.
   */
  private static final String kPrefsDirectory = System.getProperty( "user.home" ) + "/DMC/prefs/";
  /**
   * Cache of managers keyed by preference name, shared by every caller in the process.
   */
  private static HashMap mManagers = new HashMap();
  private static final String kFrameLocationX = "kFrameLocationX";
  private static final String kFrameLocationY = "kFrameLocationY";

  private static final String kFrameWidth = "kFrameWidth";
  private static final String kFrameHeight = "kFrameHeight";
  private String mInputFileName;
  private String mOutputFileName;
  private Preferences mPreferences;

  private PreferenceManager( String inputFileName, String outputFileName )
  {
    mInputFileName = inputFileName;
    mOutputFileName = outputFileName;
  }

  /**
   * Example: name "layout" and version 1.5 give <home>/DMC/prefs/layout.1.5.xml.
   */
  public static String getPreferenceFileName( String prefName, float version )
  {
    return new String( PreferenceManager.kPrefsDirectory + prefName + "." + Float.toString( version ) + ".xml" );
  }

  public static PreferenceManager getPreferenceManager( Object requester, String prefName, float version )
  {
    String fileName = PreferenceManager.getPreferenceFileName( prefName, version );

    return PreferenceManager.getPreferenceManager( requester, prefName, fileName, fileName );
  }

  /**
   * Only the first call per name uses its file names; later calls return the cached manager and
   * ignore the files given.
   */
  public static PreferenceManager getPreferenceManager( Object requester, String prefName, String inputFileName, String outputFileName )
  {
    PreferenceManager pm = (PreferenceManager) PreferenceManager.mManagers.get( prefName );

    if( pm == null )
    {
      pm = new PreferenceManager( inputFileName, outputFileName );
      // Nodes live under the system root as "brilevel.<prefName>".
      Preferences userRoot = Preferences.systemRoot();
      pm.mPreferences = userRoot.node( "brilevel." + prefName );
      FileInputStream fis = null;
      try
      {
        fis = new FileInputStream( new File( inputFileName ) );
        // importPreferences loads the nodes named inside the XML document, so values reach this
        // manager's node only if the file describes it; a missing or unreadable file is caught
        // below and the node keeps what it already holds.
        Preferences.importPreferences( fis );

        // Boolean.getBoolean reads the system property kClearPreferences; when it is "true" the
        // node's values are wiped and flushed, with dumps before and after.
        if( Boolean.getBoolean( "kClearPreferences" ) )
        {
          String prefsBefore = pm.mPreferences.toString();
          System.out.println( "Preference, before:" + prefsBefore );
          pm.dump();

          pm.mPreferences.clear();
          pm.mPreferences.flush();

          String prefsAfter = pm.mPreferences.toString();
          System.out.println( "Preference, after:" + prefsAfter );
          pm.dump();
        }
      }
      catch( Exception e )
      {
        // In a smoke test a failed import returns null and caches nothing, so the next call tries
        // again; otherwise the manager is cached anyway.
        if( InitialSetupController.mIsSmokeTest )
          return null; // the hell with preferences...
      }
      finally
      {
        ResourceManager.closeQuietly( fis );
      }
      PreferenceManager.mManagers.put( prefName, pm );
    }
    return pm;
  }

  public Preferences getPreferences()
  {
    return mPreferences;
  }

  public static void closeAll()
  {
    // Every file is written before any node is removed, because removing a node discards the
    // values that the export needs.
    for( Iterator it = PreferenceManager.mManagers.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry pairs = (Map.Entry) it.next();
      String key = (String) pairs.getKey();
      PreferenceManager pm = (PreferenceManager) pairs.getValue();
      pm.writeFile();
    }
    for( Iterator it = PreferenceManager.mManagers.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry pairs = (Map.Entry) it.next();
      String key = (String) pairs.getKey();
      PreferenceManager pm = (PreferenceManager) pairs.getValue();
      pm.removeFromRegistry();
    }
  }

  private void writeFile()
  {
    try
    {
      File file = new File( PreferenceManager.kPrefsDirectory );
      if( !file.exists() )
        file.mkdirs();
      FileOutputStream fos = new FileOutputStream( mOutputFileName );
      // exportSubtree writes this node and its children in the XML format that importPreferences
      // reads back.
      mPreferences.exportSubtree( fos );
      fos.close();
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }

  private void removeFromRegistry()
  {
    try
    {
      // Deletes the node and its values from the backing store; any later get or put on this
      // manager throws IllegalStateException.
      mPreferences.removeNode();
      mPreferences.flush();
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }

  public void dump()
  {
    try
    {
      String keys[] = mPreferences.keys();

      for( int i = 0; i < keys.length; i++ )
        System.out.println( "Preferences, key/value:" + i + ":" + keys[ i ] + mPreferences.get( keys[ i ], "null" ) );
    }
    catch( BackingStoreException bse )
    {
    // no big deal
    }

  }

  /**
   * Keys are one of the four constants, a dot and the frame key, e.g. kFrameWidth.main.
   */
  public void getFramePreferences( JFrame frame, String key, Component positionAgainst, int defaultWidth, int defaultHeight )
  {
    frame.setSize( defaultWidth, defaultHeight );
    frame.setLocationRelativeTo( positionAgainst );

    final String kNotANumber = "NAN";
    String xString = mPreferences.get( PreferenceManager.kFrameLocationX + "." + key, kNotANumber );
    String yString = mPreferences.get( PreferenceManager.kFrameLocationY + "." + key, kNotANumber );

    String wString = mPreferences.get( PreferenceManager.kFrameWidth + "." + key, kNotANumber );
    String hString = mPreferences.get( PreferenceManager.kFrameHeight + "." + key, kNotANumber );

    // If any of the four values is missing, the frame keeps the default size, centered on
    // positionAgainst.
    if( xString.equals( kNotANumber ) || yString.equals( kNotANumber ) || wString.equals( kNotANumber )
        || hString.equals( kNotANumber ) )
    {
      // somethings missing, assume no previous value...
      frame.setSize( defaultWidth, defaultHeight );
      frame.setLocationRelativeTo( positionAgainst );
    }
    else
    {
      // Values are written as integers by setFramePreferences; a stored value that does not parse
      // throws NumberFormatException out of this method.
      int xValue = Integer.parseInt( xString );
      int yValue = Integer.parseInt( yString );

      int wValue = Integer.parseInt( wString );
      int hValue = Integer.parseInt( hString );

      // Keeps part of the frame reachable: at x = -500 and width 300 the right edge is -200, under
      // 120, so x becomes 120; y is checked the same way against 60.
      if( ( xValue + wValue ) < 120 )
        xValue = 120; // push it on to the screen
      if( ( yValue + hValue ) < 60 )
        yValue = 60; // push it on to the screen

      frame.setLocation( xValue, yValue );
      frame.setSize( wValue, hValue );
    }
  }

  /**
   * A null frame stores nothing; values reach disk only when closeAll writes the file.
   */
  public void setFramePreferences( JFrame frame, String key )
  {
    if( frame != null )
    {
      mPreferences.put( PreferenceManager.kFrameLocationX + "." + key, Integer.toString( frame.getLocation().x ) );
      mPreferences.put( PreferenceManager.kFrameLocationY + "." + key, Integer.toString( frame.getLocation().y ) );

      mPreferences.put( PreferenceManager.kFrameWidth + "." + key, Integer.toString( frame.getSize().width ) );
      mPreferences.put( PreferenceManager.kFrameHeight + "." + key, Integer.toString( frame.getSize().height ) );
    }
  }

  public boolean getBoolean( String name, String prefContainer, boolean defaultValue )
  {
    boolean result = defaultValue;
    String s = mPreferences.get( getTag( name, prefContainer ), null );
    if( s != null )
    {
      // Only "true", in any case, gives true; any other stored text gives false rather than the
      // default.
      result = new Boolean( s ).booleanValue();
    }
    return result;
  }

  public int getInt( String name, String prefContainer, int defaultValue )
  {
    return getInt( getTag( name, prefContainer ), defaultValue );
  }

  public int getInt( String name, int defaultValue )
  {
    int result = defaultValue;
    // A missing key and a value that is not an integer both give the default.
    String s = mPreferences.get( name, null );
    if( s != null )
    {
      try
      {
        result = Integer.parseInt( s );
      }
      catch( NumberFormatException nfe )
      {
        // don't care, use original default to be safe....
      }
    }
    return result;
  }

  private String getTag( String name, String prefContainer )
  {
    // Example: name "Verbose" and container "Options" give the key "Verbose.Options".
    return name + "." + prefContainer;
  }

  /**
   * Only direct children are visited, not components nested in child panels. Buttons are keyed by
   * their text and the other control types by their tooltip, matching setPreferences.
   */
  public void getPreferences( Container container, String prefContainer )
  {
    if( container != null )
    {
      Component[] components = container.getComponents();
      for( int i = 0; i < components.length; i++ )
      {
        Component component = components[ i ];
        if( component instanceof AbstractButton )
        {
          AbstractButton ab = (AbstractButton) component;
          String name = ab.getText();
          String s = mPreferences.get( getTag( name, prefContainer ), null );
          if( s != null )
          {
            boolean value = Boolean.parseBoolean( s );
            ab.setSelected( value );
          }
        }
        else if( component instanceof JTextComponent )
        {
          JTextComponent tc = (JTextComponent) component;
          String name = tc.getToolTipText();
          String s = mPreferences.get( getTag( name, prefContainer ), null );
          if( s != null )
            tc.setText( s );
        }
        else if( component instanceof JComboBox )
        {
          JComboBox cb = (JComboBox) component;
          String name = cb.getToolTipText();
          String s = mPreferences.get( getTag( name, prefContainer ), null );
          if( s != null )
            cb.setSelectedItem( s );
        }
        else if( component instanceof JSpinner )
        {
          JSpinner spinner = (JSpinner) component;
          String name = spinner.getToolTipText();
          String s = mPreferences.get( getTag( name, prefContainer ), null );
          // Integer.valueOf means only integer values restore; other stored text throws
          // NumberFormatException out of this method.
          if( s != null )
            spinner.setValue( Integer.valueOf( s ) );
        }
      }
    }
  }

  /**
   * Writes one key per direct child, using the same text or tooltip naming as getPreferences so
   * the two stay in step.
   */
  public void setPreferences( Container container, String prefContainer )
  {
    if( container != null )
    {
      Component[] components = container.getComponents();
      for( int i = 0; i < components.length; i++ )
      {
        Component component = components[ i ];
        if( component instanceof AbstractButton )
        {
          AbstractButton ab = (AbstractButton) component;
          String name = ab.getText();
          mPreferences.putBoolean( getTag( name, prefContainer ), ab.isSelected() );
        }
        else if( component instanceof JTextComponent )
        {
          JTextComponent tc = (JTextComponent) component;
          String name = tc.getToolTipText();
          // A text component without a tooltip has no key, so it is logged and skipped.
          if( name != null )
            mPreferences.put( getTag( name, prefContainer ), tc.getText() );
          else
          Logger.getRootLogger().error( "tooltip required for preferences, has text: " + tc.getText() );
        }
        else if( component instanceof JComboBox )
        {
          JComboBox cb = (JComboBox) component;
          String name = cb.getToolTipText();
          Object selectedItem = cb.getSelectedItem();
          // A null selection or spinner value leaves any earlier stored value in place.
          if( selectedItem != null )
          {
            String value = selectedItem.toString();
            mPreferences.put( getTag( name, prefContainer ), value );
          }
        }
        else if( component instanceof JSpinner )
        {
          JSpinner spinner = (JSpinner) component;
          String name = spinner.getToolTipText();
          Object obj = spinner.getValue();
          if( obj != null )
          {
            String value = obj.toString();
            mPreferences.put( getTag( name, prefContainer ), value );
          }
        }
      }
    }
  }

  private String getColumnName( TableColumn tc )
  {
    // The cast assumes String headers; other header values throw ClassCastException, which the
    // callers catch and print, ending their loop early.
    return (String) tc.getHeaderValue();
  }

  public void getTablePreferences( JTable table, String tableName )
  {
    try
    {
      String kNotANumber = "NAN";
      TableColumnModel model = table.getTableHeader().getColumnModel();
      Enumeration cols = model.getColumns();
      while( cols.hasMoreElements() )
      {
        TableColumn column = (TableColumn) cols.nextElement();

        // Keys join table name and column header with no separator, e.g. "orders" and "Price" give
        // "ordersPrice".
        String width = mPreferences.get( tableName + getColumnName( column ), kNotANumber );
        if( !width.equals( kNotANumber ) )
        {
          // Both preferred and current width take the stored value; a value that is not an integer
          // throws and is printed, skipping the remaining columns.
          column.setPreferredWidth( Integer.parseInt( width ) );
          column.setWidth( Integer.parseInt( width ) );
        }
      }
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }

  public void setTablePreferences( JTable table, String tableName )
  {
    try
    {
      TableColumnModel tcm = table.getTableHeader().getColumnModel();

      // The header value, not the column index, names each key, so a column keeps its width after
      // being moved.
      for( int i = 0; i < tcm.getColumnCount(); i++ )
      {
        TableColumn column = tcm.getColumn( i );

        mPreferences.put( tableName + getColumnName( column ), Integer.toString( column.getWidth() ) );
      }
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }

  public void getInputsPanelPreferences( InputsPanel inputsPanel, String inputsName )
  {
    try
    {
      String kInvalid = "%$^&*()!@NA@!)(*&^$%";
      // Keys come from the panel's key set; a key whose component is missing is skipped.
      Set keys = inputsPanel.getKeyToInputComponents().keySet();
      for( Object o : keys )
      {
        InputComponent c = inputsPanel.getInputComponent( o );
        if( c != null )
        {
          // The key is inputsName, a dot, then the panel key. The unusual default acts as a
          // sentinel so that a stored empty string still restores.
          String field = mPreferences.get( getTag( inputsName, o.toString() ), kInvalid );
          if( !field.equals( kInvalid ) )
            c.setValue( field );
        }
      }
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }

  public void setInputsPanelPreferences( InputsPanel inputsPanel, String inputsName )
  {
    try
    {
      Set keys = inputsPanel.getKeyToInputComponents().keySet();
      for( Object o : keys )
      {
        InputComponent c = inputsPanel.getInputComponent( o );
        // Password fields are never written, so they never reach the preference file.
        if( !InputComponentUtil.isInstanceOfInputComponent( c, InputPasswordField.class ) )
        {
          if( ( c != null ) && ( c.getValue() != null ) )
          {
            mPreferences.put( getTag( inputsName, o.toString() ), c.getValue() );
          }
        }
      }
    }
    catch( Exception e )
    {
      StandardException.print( e );
    }
  }
}
