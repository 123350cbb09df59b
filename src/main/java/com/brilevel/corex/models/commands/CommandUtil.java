/*
 * Static helpers that build, inspect and validate ApplianceCommand objects and their parameter
 * values. The paging helpers reach a command's offset and limit options by reflection. They find
 * the public fields and the getter and setter methods by the names held in private constants, and
 * they turn any failure into -1 or a silent no-op. The validators check a value in order: presence
 * first, then a semicolon check, then the parameter's own ValueValidator, and the first error
 * becomes the returned ResponseX. The conversion helpers map booleans, ints and loose text onto
 * the two special enable and disable marker strings.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.core.models.DString;
import com.brilevel.corex.ClassUtil;
import com.brilevel.corex.models.commands.generated.ClusterRexecCommand;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.List;

public class CommandUtil
{
    // Special values
    public static String kEnableNoValueOption = "ENABLE+NO+VALUE+OPTION";
    /**
     * Marker pair for options that take no value. The converters below compare against these exact
     * strings with equals, so any value outside the pair is treated as neither.
     */
    public static String kDisableNoValueOption = "DISABLE+NO+VALUE+OPTION";

    public static final boolean kSetRuntimeValidationEnabled = false;
    
    /**
     * Field names that isLimitOptionsAvailable looks up with getField. A command supports paging
     * only if it declares both as public fields.
     */
    private static final String kLimitOptionVariableName = "kLimitOption";
    private static final String kOffsetOptionVariableName = "kOffsetOption";
    
    /**
     * Method names invoked by reflection through ClassUtil. The getters must return String and the
     * setters must take one String, because the helpers below cast the result and pass
     * String.class.
     */
    private static final String kGetOffsetOptionValueMethodName = "getOffsetOptionValue";
    private static final String kSetOffsetOptionValueMethodName = "setOffsetOptionValue";
    private static final String kGetLimitOptionValueMethodName = "getLimitOptionValue";
    private static final String kSetLimitOptionValueMethodName = "setLimitOptionValue";
    
    public static final String kPermissionAccessString = "access";
    
    /**
     * Always returns a new list. It is empty for a null command and holds one element otherwise,
     * so callers never get null back.
     */
    public static List<ApplianceCommand> getSingleCommandList( ApplianceCommand iCommand )
    {
        List<ApplianceCommand> commandList = new ArrayList<ApplianceCommand>();
        
        if( iCommand != null )
            commandList.add( iCommand );
        
        return( commandList );
    }
    
    /**
     * getField finds public fields only, including inherited ones. If either name is missing, the
     * lookup exception makes the method return false. A null command throws NullPointerException,
     * because getClass runs outside the try.
     */
    public static boolean isLimitOptionsAvailable( ApplianceCommand iCommand )
    {
        // Check to see if the fields exists in the class
        Class<?> objectClass = iCommand.getClass();
        
        try
        {
            objectClass.getField( kLimitOptionVariableName );
            objectClass.getField( kOffsetOptionVariableName );
        }
        catch( Exception ex )
        {
            return( false );
        }
        
        return( true );
    }
    
    /**
     * A getter result of "20" yields 20. A null result, a failed invocation, a non-String result
     * or text that is not an integer, such as "abc", all yield -1. Callers therefore cannot tell a
     * real -1 from "unavailable".
     */
    public static int getOffsetOptionValue(ApplianceCommand iObject)
    {
        int ret = -1;
        String value = null;
        
        try
        {
            value = (String)ClassUtil.invokeMethod(iObject, kGetOffsetOptionValueMethodName);
            
            if( value != null )
            {
                ret = Integer.valueOf(value);
            }
        }
        catch( Exception ex )
        {
            return( -1 );
        }
        
        return( ret );
    }
    
    public static void setOffsetOptionValue(ApplianceCommand iObject,
                                            int iValue)
    {
        try
        {
            // Class.forName("java.lang.String") gives the same Class as String.class. It forms the
            // one-parameter signature the setter must have.
            Class[] methodParams = new Class[1];
            methodParams[0] = Class.forName("java.lang.String");
            
            Object[] params = new Object[1];
            // The int is sent in its decimal String form, for example 50 becomes "50". The empty
            // catch means a command without this setter is left unchanged and no error is
            // reported.
            params[0] = String.valueOf(iValue);
            
            ClassUtil.invokeMethod(iObject, kSetOffsetOptionValueMethodName, methodParams, params);
        }
        catch( Exception ex )
        {
            
        }
    }
    
    /**
     * Same contract as getOffsetOptionValue. It returns -1 on a null value, on any reflective or
     * parse failure, or when the option is absent.
     */
    public static int getLimitOptionValue( ApplianceCommand iObject )
    {
        int ret = -1;
        String value = null;
        
        try
        {
            value = (String)ClassUtil.invokeMethod( iObject, kGetLimitOptionValueMethodName );
            
            if( value != null )
            {
                ret = Integer.valueOf( value );
            }
        }
        catch( Exception ex )
        {
            return( -1 );
        }
        
        return( ret );
    }
    
    /**
     * Same contract as setOffsetOptionValue, but it targets the limit setter. Any failure is
     * ignored.
     */
    public static void setLimitOptionValue( ApplianceCommand iObject, int iValue )
    {
        try
        {
            Class[] methodParams = new Class[1];
            methodParams[0] = Class.forName("java.lang.String");
            
            Object[] params = new Object[1];
            params[0] = String.valueOf( iValue );
            
            ClassUtil.invokeMethod( iObject, kSetLimitOptionValueMethodName, methodParams, params );
        }
        catch( Exception ex )
        {
            
        }
    }
    
    /**
     * Works on a clone and never on the caller's command. For example, "host list" becomes
     * "cluster rexec host list", gains the options of a fresh ClusterRexecCommand appended after
     * its own, and gets " for cluster" added to its description. It returns null if the command
     * does not support cloning.
     */
    public static ApplianceCommand createClusterRexecCommand( ApplianceCommand iCommand )
    {
        ApplianceCommand clusterCommand = null;
        
        try
        {
            clusterCommand = (ApplianceCommand)iCommand.clone();
            
            clusterCommand.setName( "cluster rexec " + iCommand.getName() );
            
            // Now add in the rexec command options
            ClusterRexecCommand tmpClusterRexecCommand = new ClusterRexecCommand();
            clusterCommand.getOptions().addAll( tmpClusterRexecCommand.getOptions() );
            
            clusterCommand.setDescription( clusterCommand.getDescription() + " for cluster" );
        }
        catch( CloneNotSupportedException ex )
        {
            clusterCommand = null;
        }
        
        return( clusterCommand );
    }
    
    public static String getOnOffValueString( boolean iValue )
    {
        return( iValue ? "on" : "off" );
    }
    
    /**
     * A required value fails when it is null, or when it is empty and the option does not allow
     * empty values. The other checks run only when there is no error yet, the value is non-empty,
     * and the option takes a value. So a non-required null or empty value, and any value for a
     * no-value option, return the default response unchanged.
     */
    public static ResponseX validateCommandOptionValue( CommandOption iOption, String iValueName, String iValueToCheck, boolean iRequired )
    {
        ResponseX validResponse = ResponseFactory.getDefaultResponse();
        
        if( iRequired )
        {
            if( (iValueToCheck == null) || (!iOption.isEmptyValueValid() && (DString.isEmpty(iValueToCheck))) )
            {
                validResponse.setError( true, "ERROR: " + iValueName +" has not been provided" );
            }
        }
        
        if( !validResponse.isError() && !DString.isEmpty(iValueToCheck) && !iOption.isNoValueOption() )
        {
            validResponse = getValidationResponse( iOption, iOption.getValueValidator(), iValueToCheck );
        }
        
        return( validResponse );
    }

    public static ResponseX validateCommandOptionValue( CommandOption iOption, String iValueToCheck, boolean iRequired )
    {
        // Uses the option's display name as the name in the "has not been provided" message.
        return( validateCommandOptionValue( iOption, iOption.getDisplayName(), iValueToCheck, iRequired ) );
    }
    
    /**
     * Unlike options, arguments are always treated as required. A non-empty value goes to the
     * validators. A null value fails, and an empty one fails unless the argument allows empty
     * values.
     */
    public static ResponseX validateCommandArgumentValue( CommandArgument iArgument, String iValueName, String iValueToCheck )
    {
        ResponseX validResponse = ResponseFactory.getDefaultResponse();
        
        if( !DString.isEmpty(iValueToCheck) )
        {
            validResponse = getValidationResponse( iArgument, iArgument.getValueValidator(), iValueToCheck );
        }
        else
        {
            if( (iValueToCheck == null) || !iArgument.isEmptyValueValid() )
            {
                validResponse.setError( true, "ERROR: " + iValueName +" has not been provided" );
            }
        }
        
        return( validResponse );
    }

    public static ResponseX validateCommandArgumentValue( CommandArgument iArgument, String iValueToCheck )
    {
        return( validateCommandArgumentValue( iArgument, iArgument.getDisplayName(), iValueToCheck ) );
    }

    /**
     * Runs the semicolon check first, and only when the parameter disallows semicolons. The
     * specific validator runs only if that check passed and a validator exists, so the first error
     * found is the one returned.
     */
    private static ResponseX getValidationResponse( CommandParameter iParameter, ValueValidator iValaidor, String iValueToCheck )
    {
        ResponseX validResponse = ResponseFactory.getDefaultResponse();

        if( !iParameter.isSemicolonAllowed() )
        {
            validResponse = ValueValidatorFactory.kNoSemicolon.validateValue( iValueToCheck );
        }

        if( !validResponse.isError() && (iValaidor != null) )
        {
            validResponse = iValaidor.validateValue( iValueToCheck );
        }

        return( validResponse );
    }
    
    public static String convertBooleanToEnableDisableNoValue( boolean iValue )
    {
        String returnValue = kDisableNoValueOption;
        
        if( iValue )
        {
            returnValue = kEnableNoValueOption;
        }
        
        return( returnValue );
    }
    
    /**
     * Any non-zero int, including negative ones such as -3, maps to the enable marker. Only 0 maps
     * to disable.
     */
    public static String convertIntToEnableDisableNoValue( int iValue )
    {
        String returnValue = kDisableNoValueOption;
        
        if( iValue != 0 )
        {
            returnValue = kEnableNoValueOption;
        }
        
        return( returnValue );
    }
    
    /**
     * Returns 1 for the enable marker, 0 for the disable marker, and -1 for null or any other
     * string. The match is case-sensitive.
     */
    public static int convertEnableDisableNoValueToInt( String iValue )
    {
        int returnValue = -1;
        
        if( iValue != null )
        {
            if( iValue.equals(kEnableNoValueOption) )
            {
                returnValue = 1;
            }
            else if( iValue.equals(kDisableNoValueOption) )
            {
                returnValue = 0;
            }
        }
        
        return( returnValue );
    }
    
    /**
     * The markers pass through unchanged. Other text is lowercased and then mapped: "Yes" or
     * "TRUE" give enable, "no" or "false" give disable, "0" gives disable, and "7" gives enable.
     * Text such as "maybe" or " 1", which parseInt rejects, falls through and returns null, as
     * null input does.
     */
    public static String convertStringToEnableDisableNoValue( String iValue )
    {
        if( iValue != null )
        {
            if( iValue.equals(kEnableNoValueOption) || iValue.equals(kDisableNoValueOption) )
            {
                return( iValue );
            }
            else
            {
                String value = iValue.toLowerCase();
                
                if( value.equals("true") || value.equals("yes") )
                    return( kEnableNoValueOption );
                else if( value.equals("false") || value.equals("no") )
                    return( kDisableNoValueOption );
                
                try
                {
                    int value_to_set = Integer.parseInt( value );
                    
                    return( convertIntToEnableDisableNoValue( value_to_set ) );
                }
                catch( NumberFormatException ex )
                {
                    
                }
            }
        }
        
        return( null );
    }
}
