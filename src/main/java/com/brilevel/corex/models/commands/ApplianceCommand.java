/*
 * Models one appliance command: its declared options and arguments, the values assigned to them,
 * and how the command is checked and turned back into a command line. Values come in through
 * setParameterValue or the typed setters, which fill two maps that are created on first use and
 * keyed by the parameter objects. validateValues checks those maps against the declared lists, and
 * getFormattedCommand renders them through the static formatting helpers and processValue.
 * CommandParameter and its shown subclasses do not override equals or hashCode, so every lookup
 * matches by object identity and values must be keyed by the same instances the command declares.
 * clone copies the collections so a copy's values can change on their own.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;
import com.brilevel.corex.models.responses.formatters.ResponseFormatter;
import com.brilevel.corex.models.responses.limitmanagers.ResponseLimitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ApplianceCommand implements Cloneable {

    private String               mName;
    private String               mDescription;

    /**
     * Declared options; validateValues reports any stored option value whose key is not in this
     * list as unknown.
     */
    private List<CommandOption>     mOptions;
    private List<CommandArgument>   mArguments;

    /**
     * Options whose value must be present; null means no option is required.
     */
    private HashSet<CommandOption> mRequiredOptions;

    private String              mUsage;
    /**
     * No constructor assigns this, so it stays null until setRoles is called.
     */
    private List<String>        mRoles;

    /**
     * Assigned values keyed by parameter instance; null until a value is first set or a map is
     * supplied. A no-value option stores the enable or disable marker from CommandUtil instead of
     * text.
     */
    private HashMap<CommandOption, String>  mOptionValues;
    private HashMap<CommandArgument, String> mArgumentValues;

    public static final String TEXT_GUI = "text/gui";
    public static final String TEXT_XML = "text/xml";
    public static final String TEXT_CLI = "default";

    /**
     * Each constructor ends in the full constructor, which overwrites this default, the formatter
     * default and the XSL flag with its own arguments.
     */
    private String mOutputFormat = ApplianceCommand.TEXT_GUI;
    private boolean mIsXSLProcessedLocally = true;
    private boolean mIsWebCli = false;

    private ResponseFormatter  mResponseFormatter   = GUIResponseFormatter.getInstance();;
    private ResponseLimitManager mResponseLimitManager = null;

    /**
     * Stores the given collections as they are, without copying, so later changes by the caller
     * show through; null value maps are created on the first setOptionValue or setArgumentValue
     * call.
     */
    public ApplianceCommand(String name, String description, List<CommandOption> options, List<CommandArgument> arguments, String usage, HashSet<CommandOption> requiredOptions, ResponseFormatter formatter, String mOutputFormat, boolean isXslProcessedLocally, HashMap<CommandOption, String> optionValues, HashMap<CommandArgument, String> argumentValues) {
        mName             = name;
        mDescription      = description;
        mOptions          = options;
        mArguments        = arguments;
        mRequiredOptions  = requiredOptions;
        mUsage            = usage;
        
        mResponseFormatter = formatter;
        this.mOutputFormat = mOutputFormat;
        
        mIsXSLProcessedLocally = isXslProcessedLocally;
        
        mOptionValues     = optionValues;
        mArgumentValues   = argumentValues;
    }

    public ApplianceCommand(String name, String description, List<CommandOption> options, List<CommandArgument> arguments, String usage, ResponseFormatter formatter, String mOutputFormat, boolean isXslProcessedLocally) {
        // Leaves the required options and both value maps null.
        this(name, description, options, arguments, usage, null, formatter, mOutputFormat, isXslProcessedLocally, null, null);
    }

    public ApplianceCommand(String name, String description, List<CommandOption> options, List<CommandArgument> arguments, String usage, HashSet<CommandOption> requiredOptions, ResponseFormatter formatter, String mOutputFormat, boolean isXslProcessedLocally) {
        this(name, description, options, arguments, usage, requiredOptions, formatter, mOutputFormat, isXslProcessedLocally, null, null);
    }
    
    public ApplianceCommand(String name, String description, List<CommandOption> options, List<CommandArgument> arguments, String usage, HashSet<CommandOption> requiredOptions) {
        // Falls back to the shared GUI formatter, the text/gui output format and local XSL
        // processing.
        this(name, description, options, arguments, usage, requiredOptions, GUIResponseFormatter.getInstance(), ApplianceCommand.TEXT_GUI, true);
    }

    public ApplianceCommand(String name, String description, List<CommandOption> options, List<CommandArgument> arguments, String usage) {
        // Shortest form: no required options, the GUI defaults and no values yet.
        this(name, description, options, arguments, usage, null);
    }


    public void setOptionValues(HashMap<CommandOption, String> optionValues) {
        mOptionValues = optionValues;
    }

    public void setArgumentValues(HashMap<CommandArgument, String> argumentValues) {
        mArgumentValues = argumentValues;
    }

    public HashMap<CommandOption, String> getOptionValues() {
        return mOptionValues;
    }

    public HashMap<CommandArgument, String> getArgumentValues() {
        return mArgumentValues;
    }

    /* Preprocess the message with the parameter display name,
     * if one exists, then wraps up the message into a ResponseXException.
     */
    private void processValidationResponse( CommandParameter commandParameter, ResponseX responseX) {
        // Only an error response throws. The message gains the parameter's display name as a
        // prefix unless it already mentions it, e.g. display name "port" and message "must be
        // numeric" give "port: must be numeric"; the ResponseXException is wrapped in an unchecked
        // RuntimeException, so callers need not declare it.
        if(responseX.isError()) {
            String errorMsg = responseX.getMessage();
            if(( null != errorMsg ) && ( ! errorMsg.contains( commandParameter.getDisplayName()))) {
                errorMsg = commandParameter.getDisplayName() + ": " + errorMsg;
            }
            throw new RuntimeException( new ResponseXException( errorMsg ));
        }
    }

    /**
     * Set the value of the option.
     *
     * @param option the option for which the value to be updated.
     * 
     * @param optionValue the value of the option.
     */
    public void setOptionValue(CommandOption option, String optionValue) {
        // The map is created on demand; setting the same option again replaces its earlier value.
        if(null == mOptionValues) {
            mOptionValues = new HashMap<CommandOption, String>();
        }
        mOptionValues.put(option, optionValue);
    }
    

    /**
     * Set the value of the argument.
     *
     * @param argument the argument for which a value is to be set.
     * @param argumentValue the value of the argument.
     */
    public void setArgumentValue(CommandArgument argument, String argumentValue ){
            if( null == mArgumentValues ) {
                    mArgumentValues = new HashMap<CommandArgument, String>();
        }

        mArgumentValues.put(argument, argumentValue);
    }


    protected void setOptionEnabled(CommandOption option, boolean isEnabled) {
            // A no-value option has no text, so its on or off state is stored as one of the two
            // CommandUtil markers; getFormattedOptionValue later prints the option string only for
            // the enable marker.
            String value = isEnabled ? CommandUtil.kEnableNoValueOption : CommandUtil.kDisableNoValueOption;
        setParameterValue(option,value);
    }


        /**
         * Set the parameter value on a given parameter.
         *
         * @param parameter the parameter for which the value is set
         * @param parameterValue the value of the parameter
         */
        public void setParameterValue( CommandParameter parameter, String parameterValue ) {
            // Dispatches on the runtime type; a null parameter, or one that is neither an argument
            // nor an option, is ignored without error.
            if( parameter instanceof CommandArgument ) {
                CommandArgument argument = (CommandArgument)parameter;
                setArgumentValue( argument, parameterValue );
            }
            else if( parameter instanceof CommandOption ) {
                CommandOption option = (CommandOption)parameter;
                setOptionValue( option, parameterValue );
            }
        }


        /**
         * Given an option, retrieve its value.
         *
         * @param option the option for which to retrieve value.
         */
       protected String getOptionValue(CommandOption option) {
           // Returns null when no option list is declared, even if a value was stored for this
           // option.
           if(( null != mOptions ) && ( null != mOptionValues ) && ( null != option )) {
               return mOptionValues.get(option);
           }
           else {
               return null;
           }
       }

       /**
        * Given an option, return whether the option is enabled or disabled.
        *
        * @param option the option to check for the enabled value.
        * @return true for enable, false for disable or if the enable status could not be found.
        */
       protected boolean isOptionEnabled(CommandOption option){
           if(( null != mOptions ) && ( null != mOptionValues ) && ( null != option )) {
               String optionValue = mOptionValues.get(option);

               if(optionValue == null) {
                   return false;
               }

               // Only an exact match with the enable marker counts; the disable marker, any other
               // text and a missing value all give false.
               return optionValue.equals(CommandUtil.kEnableNoValueOption);
           }
           else {
               return false;
           }
       }


        /**
         * Given an argument, retrieve its value.
         *
         * @param argument the argument for which to retrieve value.
         */
       protected  String getArgumentValue(CommandArgument argument) {
           // Unlike getOptionValue, this does not require the declared list to be set.
           if(( null != mArgumentValues ) && ( null != argument )) {
               return mArgumentValues.get(argument);
           }
           else {
               return null;
           }
        }


        /**
         * Given a parameter, retrieve its value.
         *
         * @param parameter the parameter for which to retrieve value.
         */
       protected String getParameterValue( CommandParameter parameter ) {
            if( parameter instanceof CommandArgument ) {
                CommandArgument argument = (CommandArgument)parameter;
                return getArgumentValue( argument );
            }
            else if( parameter instanceof CommandOption ) {
               CommandOption option = (CommandOption)parameter;
               return getOptionValue( option );
            }
            // A null parameter fails both type checks and yields null.
            return null;
 	   }

    public List<CommandOption> getOptions() {
        return mOptions;
    }

    public void setOptions(List<CommandOption> options) {
        mOptions = options;
    }

    public List<CommandArgument> getArguments() {
        return mArguments;
    }

    public void setArguments(List<CommandArgument> arguments) {
        mArguments = arguments;
    }

    public HashSet<CommandOption> getRequiredOptions() {
        return mRequiredOptions;
    }

    public void setRequiredOptions(HashSet<CommandOption> requiredOptions) {
        mRequiredOptions = requiredOptions;
    }

    public String getName() {
        return mName;
    }

    protected void setName( String name ) {
        mName = name;
    }

    public String getUsage() {
        return mUsage;
    }

    public void setUsage(String usage) {
        mUsage = usage;
    }

    public List<String> getRoles() {
        return mRoles;
    }

    public void setRoles(List<String> roles) {
        mRoles = roles;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

	/**
	 * Checks whether values are set for the particular options and arguments or not.
	 * 
	 * @return the first error response found, otherwise a default response
	 */
	
	public ResponseX validateValues() {
            // Runs three checks in order and returns at the first error: each declared option
            // against its value, then each stored option against the declared list, then each
            // declared argument for presence and validity.
            String optionValue = null;
            if(mOptions != null) {
                for(CommandOption option : mOptions) {
                    // A declared option with no stored value is still validated, with null, so
                    // CommandUtil can reject it when it is in the required set.
                    if((null != mOptionValues) && mOptionValues.keySet().contains( option )) {
                        optionValue = mOptionValues.get( option );
                    }
                    else {
                        optionValue = null;
                    }
                    ResponseX responseX = CommandUtil.validateCommandOptionValue( option, optionValue, (( null != mRequiredOptions ) && mRequiredOptions.contains(option) ));
                    if(responseX.isError()) {
                        return responseX;
                    }
                }
            }

            if( null != mOptionValues ) {
                // Membership is by instance, so a value stored under an option object missing from
                // mOptions is reported as unknown even if its name matches a declared option.
                for(CommandOption cOption : mOptionValues.keySet()) {
                    if(( null == mOptions ) || ! mOptions.contains(cOption)) {
                        ResponseX responseX = ResponseFactory.getDefaultResponse();
                        responseX.setError(true, "ERROR: Unknown option " +  cOption.getName() + " is provided!");
                        return responseX;
                    }
                }
            }


        if(mArguments != null)
        {
            for(int i = 0; i < mArguments.size(); ++i)
            {
                CommandArgument argument = mArguments.get(i);
                // Every declared argument is mandatory: an absent key and a key mapped to null
                // both fail before any validator runs.
                if(( null == mArgumentValues ) || (! mArgumentValues.containsKey(argument)) || (null == mArgumentValues.get(argument))) {
                    ResponseX commandResponse = ResponseFactory.getDefaultResponse();
                    commandResponse.setError(true, "ERROR: Argument " + argument.getDisplayName() + " has not been specified!");
                    return commandResponse;
                }

                else {
                    ResponseX responseX = CommandUtil.validateCommandArgumentValue( argument, mArgumentValues.get(argument));
                    if(responseX.isError()) {
                        return responseX;
                    }
                }
            }
        }

        // A fresh default response means every check passed.
        return ResponseFactory.getDefaultResponse();
    }

	public String getFormattedCommand() {
        // The name is always followed by a space, so the trailing-space check below never sees an
        // empty string.
        String formattedCommand = mName + " ";
        
        if(mOptionValues != null)
        {
            // Options come out in the map's iteration order, not declaration order, while
            // arguments below follow the order of mArguments.
            Set<CommandOption> keys = mOptionValues.keySet();
            Iterator<CommandOption> iterator = keys.iterator();
            CommandOption option = null;
            String value = null;

            while(iterator.hasNext())
            {
                option = iterator.next();
                value = mOptionValues.get(option);
                formattedCommand += getFormattedOptionValue(option, value);
            }
        }
        
        if(mArguments != null)
        {
            for(int i = 0; i < mArguments.size(); ++i)
            {
                CommandArgument argument = mArguments.get(i);
                // An argument with no value formats to an empty string and is left out.
                formattedCommand += getFormattedArgumentValue(argument, ( null != mArgumentValues ) ? mArgumentValues.get(argument) : null);
            }
        }
        
        // Each formatted piece ends with a space and only the final one is removed, e.g. "show
        // --verbose " becomes "show --verbose".
        if(formattedCommand.charAt(formattedCommand.length() - 1) == ' ')
        {
            formattedCommand = formattedCommand.substring(0, formattedCommand.length() - 1);
        }
        
        return formattedCommand;
    }


   static public String getFormattedArgumentValue( CommandArgument argument, String argumentValue ) {
        // processValue returns null for a null value, which becomes an empty string here; any
        // other result ends with a space.
        String formattedArgument = processValue( argument, argumentValue );
        // When DString.isWhitespace accepts the processed value and the argument allows empty
        // values, the value is wrapped in double quotes so its whitespace is kept in the output.
        if((null != formattedArgument) && DString.isWhitespace(formattedArgument) && argument.isEmptyValueValid() ) {
            formattedArgument = "\"" + formattedArgument  + "\"";
        }
        return ( null != formattedArgument ) ? formattedArgument + " " : "";
    }


    static public String getFormattedOptionValue(CommandOption option, String optionValue){
        String argumentStyleOption = "";
        // A null value yields nothing, and so does a value DString.isEmpty accepts, unless the
        // option allows empty values.
        if(( null != optionValue ) && ( ! DString.isEmpty( optionValue ) || option.isEmptyValueValid())) {
                // Every valued option writes its option string, but a no-value option writes it
                // only when its value is the enable marker, so a disabled flag is left out
                // entirely.
                if(( ! option.isNoValueOption()) || (optionValue.equals(CommandUtil.kEnableNoValueOption))) {
                        argumentStyleOption += option.getOptionString() + " ";
                }
                if(! option.isNoValueOption()) {
                        // Valued options are followed by their processed value, e.g. an option
                        // named "port" with the default prefix gives "--port ", then the processed
                        // value and a space.
                        argumentStyleOption += processValue(option, optionValue) + " ";
                }
        }
        return argumentStyleOption;
    }


    private static String processValue(CommandParameter parameter, String parameterValue){
        // The steps run in a fixed order: hyphen replacement, semicolon replacement, escaping,
        // then quoting, so the single quotes added last never pass through DString.escape.
        if( (null !=parameter) && (null != parameterValue) ) {
            if (parameter.isHexConversion()){
                // replaceAll takes a regular expression, but "-" and ";" are plain characters in
                // one, so every occurrence is replaced.
                parameterValue = parameterValue.replaceAll("-","%2D");
            }
            if(! parameter.isSemicolonAllowed()){
                // Semicolons are disallowed by default, so unless the parameter allows them "a;b"
                // becomes "a,b".
                parameterValue = parameterValue.replaceAll(";",",");
            }
            if (parameter.isEscape()){
                parameterValue = DString.escape(parameterValue);
            }
            if (parameter.isQuote()){
                parameterValue = "'" + parameterValue + "'";
            }
        }
        else {
            // A null parameter or value gives null, which getFormattedArgumentValue turns into an
            // empty string.
            return null;
        }
        return parameterValue;
    }


   public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        // super.clone copies fields shallowly, so the formatter, the limit manager and the option
        // and argument objects themselves stay shared with the original.
        Object clonedObj = super.clone();
        ApplianceCommand command = (ApplianceCommand)clonedObj;

        // Each collection is replaced by a new copy, so changing values on the clone leaves the
        // original's maps, lists and sets as they were; null collections stay null.
        if( null != getArgumentValues() ) {
            HashMap<CommandArgument, String> argumentValues = new HashMap<CommandArgument, String>( getArgumentValues() );
            command.setArgumentValues( argumentValues );
        }
        if( null != getOptionValues() ) {
            HashMap<CommandOption, String> optionValues = new HashMap<CommandOption, String>( getOptionValues() );
            command.setOptionValues( optionValues );
        }
        if( null != getArguments() ) {
            List<CommandArgument> arguments = new ArrayList<CommandArgument>( getArguments() );
            command.setArguments( arguments );
        }
        if( null != getOptions() ) {
            List<CommandOption> options = new ArrayList<CommandOption>( getOptions() );
            command.setOptions( options );
        }
        if( null != getRequiredOptions() ) {
            HashSet<CommandOption> requiredOptions = new HashSet<CommandOption>( getRequiredOptions() );
            command.setRequiredOptions( requiredOptions );
        }
        if( null != getRoles() ) {
            List<String> roles = new ArrayList<String>( getRoles() );
            command.setRoles( roles );
        }

        // clonedObj and command are the same object, so the copied collections are part of what is
        // returned.
        return clonedObj;
    }
    
    public String getOutputFormat()
    {
        return mOutputFormat;
    }
    
    public void setOutputFormat(String outputFormat)
    {
        mOutputFormat = outputFormat;
    }
    
    public boolean isXSLProcessedLocally()
    {
        return mIsXSLProcessedLocally;
    }
    
    public void setXSLProcessedLocally(boolean isXSLProcessedLocally)
    {
        mIsXSLProcessedLocally = isXSLProcessedLocally;
    }
    
    public boolean isWebCli()
    {
        return mIsWebCli;
    }
    
    public void setWebCli(boolean isWebCli)
    {
        mIsWebCli = isWebCli;
    }

    public ResponseFormatter getResponseFormatter() {
        return mResponseFormatter;
    }

    public void setResponseFormatter(ResponseFormatter formatter) {
        mResponseFormatter = formatter;
    }
    
    
    /**
     * No constructor assigns this, so it is null unless set.
     */
    public ResponseLimitManager getResponseLimitManager() {
        return mResponseLimitManager;
    }
    
    public void setResponseLimitManager(ResponseLimitManager responseLimitManager) {
        mResponseLimitManager = responseLimitManager;
    }
    
    
}
