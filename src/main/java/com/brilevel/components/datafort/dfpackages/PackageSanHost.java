/*
 * Registers the host and host collection command packages with PkgFactory and, through initialize,
 * configures a GenericPackage for each of them. Plain String keys are compared with cmd directly
 * and key-and-label arrays through SimpleAttribute.getKey; the array labels also supply
 * descriptions through DString.noEllipsis or SimpleAttribute.getDisplay. A matching branch sets
 * texts, show type, XML output with NodeListXmlResponseFormatter for list commands, and input
 * fields, then returns true. The base class is asked first, and an unmatched cmd returns false.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class PackageSanHost extends PackageInitializer
{
    /**
     * Static arrays pair a registered key with a label and register once at class initialization;
     * instance String fields register again with each new PackageSanHost.
     */
    public final static String [] kRemove =
    { PkgFactory.getInstance().register( "host remove" ), "Delete..." };
    public final static String [] kPurge =
    { PkgFactory.getInstance().register( "host purge" ), "Purge Unused..." };
    
    public final static String [] kRescan =
    { PkgFactory.getInstance().register( "host rescan" ), "Rescan..." };
    /**
     * Registered with cluster rexec in front of the host rescan text; initialize sets it up like
     * kRescan, differing only in its text.
     */
    public final static String [] kRescanCluster =
    { PkgFactory.getInstance().register( "cluster rexec host rescan" ), "Cluster-wide Rescan..." };

    public final String kUnvirtualize = 
        PkgFactory.getInstance().register( "host unvirtualize" );
    public final String kList = 
        PkgFactory.getInstance().register( "host list" );
    /**
     * Registered under the name kFilter, not a command, and set up in initialize as a GUI-only
     * filter package.
     */
    public final String kHostFilter = 
        PkgFactory.getInstance().register( "kFilter" );
    public final String kAuthSet =
        PkgFactory.getInstance().register( "host auth set" );
    public final static String [] kAuthList =
    { PkgFactory.getInstance().register( "host auth list" ), "Authentication" };
    public final static String [] kAuthRemove =
    { PkgFactory.getInstance().register( "host auth remove" ), "Remove..." };
    public final String kGroupList = 
        PkgFactory.getInstance().register( "host group list" );
    public final static String [] kGroupRemove = 
    { PkgFactory.getInstance().register( "host group remove" ), "Delete..." };
    public final static String [] kGroupUnvirtualize = 
    { PkgFactory.getInstance().register( "host group unvirtualize" ), "Unvirtualize Collection..." };
    /**
     * A symbolic key; initialize sends it with the command text host group set through setCommand.
     */
    public final String kGroupSetPortLock = 
        PkgFactory.getInstance().register( "kGroupSetPortLock" );
    public final String kGroupAuthSet = 
        PkgFactory.getInstance().register( "host group auth set" );
    public final static String [] kGroupAuthRemove = 
    { PkgFactory.getInstance().register( "host group auth remove" ), "Remove..." };
    public final String kGroupMove = 
        PkgFactory.getInstance().register( "host group host move" );
    public final String kGroupHostList = 
        PkgFactory.getInstance().register( "host group host list" );
    public final String kGroupFilter = 
        PkgFactory.getInstance().register( "kGroupFilter" );

    /**
     * Same dispatch as the cryptainer packages: the base class first, then an if-else chain where
     * the first key equal to cmd wins. A null cmd that gets past super.initialize throws
     * NullPointerException at the first equals.
     */
    @Override
    public boolean initialize( GenericPackage gp, String cmd )
    {
        if ( super.initialize( gp, cmd ) )
            return true;
        else if ( cmd.equals( SimpleAttribute.getKey( kRemove ) ) )
        {
            gp.setInstructions( "Remove host(s)" );
            gp.setDescription( DString.noEllipsis( kRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            // The host port WWN field uses the kWwn validator here and in every other host port
            // WWN field of this class.
            gp.add( new Input( "Host Port WWN",
                               new InputTextField( "port wwn", true, InputValidatorFactory.kWwn ) ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kPurge ) ) )
        {
            // Purge, rescan and cluster rescan add no inputs; each is a bare confirmation with
            // description and instructions.
            gp.setInstructions( "Purge hosts that are offline and have no permissions to Cryptainers" );
            gp.setDescription( DString.noEllipsis( kPurge ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kRescan ) ) )
        {
            gp.setInstructions( "Force DataFort to rescan the fabric for hosts" );
            gp.setDescription( DString.noEllipsis( kRescan ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kRescanCluster ) ) )
        {
            gp.setInstructions( "Force Cluster to rescan the fabric for hosts" );
            gp.setDescription( DString.noEllipsis( kRescanCluster ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            return true;
        }                        
        else if ( cmd.equals( kUnvirtualize ) ) 
        {
            gp.setDescription( "Unvirtualize a host" );
            gp.setShowType( "Show None" );
            gp.add( new Input( "Host Port WWN",
                               new InputTextField( "port wwn", true, InputValidatorFactory.kWwn ) ) );
            return true;    
        }
        else if ( cmd.equals( kList ) )
        {
            gp.setDescription( "List hosts" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );
            
            gp.setOutputFormat( "text/xml" );

            
            // Each text/xml branch in this class pairs with a NodeListXmlResponseFormatter built
            // from gp.isXSLProcessedLocally().
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );                            
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kAuthList ) ) )
        {
            // The description is the label in kAuthList; Show Table is set without the table
            // filter or header setup used by the cryptainer keys list.
            gp.setDescription( SimpleAttribute.getDisplay( kAuthList ) );
            gp.setInstructions( "" );
            gp.setShowType( "Show Table" );
            gp.setOutputFormat( "text/xml" );
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            return true;
        }        
        else if ( cmd.equals( kAuthSet ) ) 
        {
            gp.setDescription( "Set authentication of a host" );
            gp.setInstructions( "Enter authentication password" );
            // The password uses InputPasswordField with the kPassword validator, a Password label
            // and a trailing password argument, and passes false where the WWN field passes true.
            gp.add( new Input ( "Password",
                        "Password",
                        new InputPasswordField( "authentication password", false, InputValidatorFactory.kPassword ), "password" ) );
            InputComponent ic = new InputTextField( "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", true, InputValidatorFactory.kWwn );
            // setEditable(false) is applied before the field is added; kAuthRemove, kGroupAuthSet
            // and kGroupAuthRemove do the same with their key field.
            ic.setEditable( false );
            gp.add( new Input( "Host Port WWN", "Host Port WWN",
                               ic ) );
            return true;    
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kAuthRemove ) ) ) 
        {
            gp.setInstructions( "Remove authentication for host(s)" );
            gp.setDescription( DString.noEllipsis( kAuthRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            InputComponent ic = new InputTextField( "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", true, InputValidatorFactory.kWwn );
            ic.setEditable( false );    
            gp.add( new Input( "Host Port WWN", "Host Port WWN",
                               ic ) );
            return true;    
        }
        else if ( cmd.equals( kGroupList ) )
        {
            gp.setDescription( "List host collections" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );

            gp.setOutputFormat( "text/xml" );
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kGroupRemove ) ) )
        {
            gp.setInstructions( "Remove host collection(s)" );
            gp.setDescription( DString.noEllipsis( kGroupRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            gp.add( new Input( "Name",
                               new InputTextField( "name of host collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGroupSetPortLock ) )
        {
            gp.setDescription( "Set port lock for hosts in the collection" );
            // setCommand replaces the symbolic key with host group set; the collection name goes
            // in hidden after the visible port lock input.
            gp.setCommand( "host group set" );
            gp.setInstructions( "Set port lock" );
            gp.add( new Input( "Port Lock Mode",
                               new InputTextField( "whether port lock mode is on|off", false ),
                               "port-lock-mode" ) );
            gp.addHidden( new Input( "Name",
                                     new InputTextField( "name of collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGroupMove ) )
        {
            gp.setDescription( "Move host" );
            gp.setInstructions( "Enter updated information" );
            // The host WWN comes first, then the Collection Name it moves into.
            gp.add( new Input( "Host Port WWN", 
                               new InputTextField( "port wwn", true, InputValidatorFactory.kWwn ) ) );
            gp.add( new Input( "Collection Name",
                               new InputTextField( "name of collection", true ) ) );
            return true;                         
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kGroupUnvirtualize ) ) )
        {
            gp.setInstructions( "Unvirtualize all hosts in collection(s)" );
            // Confirmation layout as kGroupRemove, with the same Name input for the collections to
            // act on.
            gp.setDescription( DString.noEllipsis( kGroupUnvirtualize ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            gp.add( new Input( "Name",
                               new InputTextField( "name of collection", true ) ) );
            return true;                               
        }
        else if ( cmd.equals( kGroupAuthSet ) )
        {
            gp.setDescription( "Set authentication for all hosts in collection " );
            gp.setInstructions( "Enter authentication password" );
            gp.add( new Input ( "Password",
                        "Password",
                        new InputPasswordField( "authentication password", false,
                                        InputValidatorFactory.kPassword ), "password" ) );
            // Same layout as kAuthSet, but the non-editable field holds a collection name and has
            // no validator.
            InputComponent ic = new InputTextField( "host collection name", true );
            ic.setEditable( false );
            gp.add( new Input( "Name", "Collection Name",
                               ic) );
            return true;
        }                    
        else if ( cmd.equals( SimpleAttribute.getKey( kGroupAuthRemove ) ) )
        {
            gp.setInstructions( "Remove authentication for all hosts in collection(s)" );
            gp.setDescription( DString.noEllipsis( kGroupAuthRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            
            // Same non-editable collection name field as kGroupAuthSet, inside a Show Confirm
            // package.
            InputComponent ic = new InputTextField( "host collection name", true );
            ic.setEditable( false );
            gp.add( new Input( "Name", "Collection Name",
                               ic ) );
            return true;
        }
        else if ( cmd.equals( kGroupHostList ) )
        {
            gp.setDescription( "List host group collections" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );
            
            gp.setOutputFormat( "text/xml" );
            
            
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );                            
            return true;
        }   
        else if ( cmd.equals( kGroupFilter ) )
        {
            // GUI-only: no inputs, empty instructions and Show None, as kHostFilter below.
            gp.setDescription( "Filter by Host Group" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;
        }             
        else if ( cmd.equals( kHostFilter ) )
        {
            gp.setDescription( "Filter by Host Port WWN" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;
        }                   
        
        // Reached only when neither the base class nor any branch here matched cmd.
        return false;
    }
}
