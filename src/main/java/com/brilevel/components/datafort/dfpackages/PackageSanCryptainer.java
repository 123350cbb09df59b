/*
 * Registers the cryptainer and cryptainer collection command packages with the PkgFactory
 * singleton, then fills a GenericPackage for whichever of them initialize is asked about. Each key
 * is held either as a plain String or as a two-element array whose first entry is the registered
 * key and whose second is a label. initialize compares cmd with the plain Strings directly and
 * with the arrays through SimpleAttribute.getKey. On a match it sets description, instructions,
 * show type, output format, response formatter and input fields on gp and returns true. The base
 * class is consulted before any of this, and an unmatched cmd returns false.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.filters.TimeStampFormattingFilter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class includes the packages for the cryptainer command.
 *
 * @see PkgFactory
 */
 
public class PackageSanCryptainer extends PackageInitializer
{
    /**
     * Static arrays like this one are initialized, and so registered, once when the class is
     * initialized; the second element is label text, and initialize derives this package's
     * description by passing the whole array to DString.noEllipsis.
     */
    public final static String [] kRemove = 
    { PkgFactory.getInstance().register( "fccryptainer remove --force" ), "Delete..." };
    
    /**
     * Instance fields like this one run their initializer, and so call register again, every time
     * a PackageSanCryptainer is constructed; initialize matches cmd against whatever String
     * register returned, using equals.
     */
    public final String kList = 
        PkgFactory.getInstance().register( "fccryptainer list" );
    
    // GUI-only selection packages
    public final String kCloneCryptainerSelectionPortMap = 
        PkgFactory.getInstance().register( "kCloneCryptainerSelectionPortMap" );        
    /**
     * Gets the same description, instructions and GUI-only setup as the port-map key in
     * initialize; only the registered key differs, so each arrives as a separate cmd.
     */
    public final String kCloneCryptainerSelectionLunMap = 
        PkgFactory.getInstance().register( "kCloneCryptainerSelectionLunMap" );
        
    /**
     * kGrant and kRevoke add the same three inputs in the same order: permissions, cryptainer
     * record ID and host port WWN.
     */
    public final String kGrant = 
        PkgFactory.getInstance().register( "fccryptainer grant" );
    public final String kRevoke = 
        PkgFactory.getInstance().register( "fccryptainer revoke" );
    // GUI-only selection packages
    public final String kGrantHostSelection = 
        PkgFactory.getInstance().register( "kGrantHostSelection" );
    /**
     * Unlike kGrantHostSelection, this key gets a description but no instructions in initialize.
     */
    public final String kRevokeHostSelection = 
        PkgFactory.getInstance().register( "kRevokeHostSelection" );
    public final String kPath = 
        PkgFactory.getInstance().register( "fccryptainer path" );
        
    public final String kRvall = 
        PkgFactory.getInstance().register( "fccryptainer rvall" );
    /**
     * The registered text already carries --force, as kRemove's does; initialize gives this
     * package no inputs and no show type, only a description and a warning instruction.
     */
    public final String kRmall = 
        PkgFactory.getInstance().register( "fccryptainer rmall --force" );
        
    public final String kGroupGrant = 
        PkgFactory.getInstance().register( "fccryptainer group grant" );
    public final String kGroupRevoke = 
        PkgFactory.getInstance().register( "fccryptainer group revoke" );
    // GUI-only selection packages
    public final String kGroupGrantHostSelection = 
        PkgFactory.getInstance().register( "kGroupGrantHostSelection" );
    public final String kGroupRevokeHostSelection = 
        PkgFactory.getInstance().register( "kGroupRevokeHostSelection" );                     
    public final String kGroupList = 
        PkgFactory.getInstance().register( "fccryptainer group list" );
    /**
     * The registered text contains fccryptainer twice, and kGroupCryptainerList is registered the
     * same way; initialize matches these exact strings.
     */
    public final String kGroupMove = 
        PkgFactory.getInstance().register( "fccryptainer group fccryptainer move" );
    public final static String [] kGroupRemove = 
    { PkgFactory.getInstance().register( "fccryptainer group remove" ), "Delete..." };
    // Both map to "fccryptainer group set" with different inputs
    public final String kGroupMetadataSet = 
        PkgFactory.getInstance().register( "kGroupMetadataSet" );
    /**
     * A symbolic key rather than command text, like kGroupMetadataSet; registering two names keeps
     * the packages apart, and initialize then calls setCommand with the same command on both.
     */
    public final String kGroupAuthenticationSet = 
        PkgFactory.getInstance().register( "kGroupAuthenticationSet" );        
        
    public final String kGroupCryptainerList = 
        PkgFactory.getInstance().register( "fccryptainer group fccryptainer list" );        
                
    public final static String [] kGroupRekeyCancel = 
    { PkgFactory.getInstance().register( "fccryptainer group rekey cancel" ), "Cancel..." };
    
    /**
     * The label here doubles as the package description through SimpleAttribute.getDisplay, rather
     * than through DString.noEllipsis as the confirmation arrays are used.
     */
    public final static String [] kKeysList = 
    { PkgFactory.getInstance().register( "fccryptainer keys list" ), "Cryptainer Keys" };
    
    public final String kPermList = 
        PkgFactory.getInstance().register( "fccryptainer perm list" );
        
    public final static String [] kRekeyCancel = 
    { PkgFactory.getInstance().register( "fccryptainer rekey cancel" ), "Cancel..." };
    public final static String [] kRekeyPause = 
    { PkgFactory.getInstance().register( "fccryptainer rekey pause" ), "Pause..." };
    public final String kRekeyList = 
        PkgFactory.getInstance().register( "fccryptainer rekey list" );
    public final String kRekeyNotify = 
        PkgFactory.getInstance().register( "fccryptainer rekey notify" );
    public final String kRekeyPurge = 
        PkgFactory.getInstance().register( "fccryptainer rekey purge" );

    /**
     * Lines up by position with kAuthModeLabels: index 0, dha, sits beside On, and index 1, off,
     * beside Off, so both arrays have two entries in matching order.
     */
    public final static String [] kAuthModes = 
    { "dha", "off" };
    
    public final static String [] kAuthModeLabels =
    { "On", "Off" };
    
    /**
     * Two metadata values; unlike kAuthModes, no label array is declared beside them.
     */
    public final static String [] kMetadataModes = 
    { "off", "force" };
    
    public final static String kLunMap = "lunmap";
    public final static String kPortmap = "portmap";
    
    /**
     * Built from the two constants above, so the strings stay identical; kMapTypeLabels holds a
     * label at the same index, for example index 0 gives lunmap and LUN Mapped.
     */
    public final static String [] kMapTypes =
    {kLunMap, kPortmap};
    
    public final static String [] kMapTypeLabels =
    {"LUN Mapped", "Port Mapped"};

    /**
     * Dispatches on cmd through an if-else chain after the base class; the first branch whose key
     * equals cmd configures gp and returns true. A null cmd that gets past super.initialize throws
     * NullPointerException at the first equals call.
     */
    @Override
    public boolean initialize( GenericPackage gp, String cmd )
    {
        // The base class is checked first, so a key it also handles never reaches the branches
        // below.
        if ( super.initialize( gp, cmd ) )
            return true;
        else if ( cmd.equals( SimpleAttribute.getKey( kRemove ) ) )
        {
            // Confirmation branches set instructions, a description derived from the key-and-label
            // array, and Show Confirm, then add the IDs to act on.
            gp.setInstructions( "Remove Cryptainer(s)" );
            gp.setDescription( DString.noEllipsis( kRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            
            // This Input form takes a name, a separate label and the field; the InputTextField
            // gets true here, as every cryptainer ID field in this class does except the one in
            // kPermList.
            gp.add( new Input( "Cryptainer Record ID", "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            return true;
        }
        else if ( cmd.equals( kList ) )
        {
            gp.setDescription( "List Cryptainers" );
            gp.setShowType( "Show None" );
            // Each branch in this class that sets text/xml output also installs a
            // NodeListXmlResponseFormatter, built from gp.isXSLProcessedLocally().
            gp.setOutputFormat( "text/xml" );

            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            
            return true;
        }
        else if ( cmd.equals( kCloneCryptainerSelectionPortMap ) )
        {
            gp.setDescription( "Clone Cryptainer" );
            gp.setInstructions( "Create a new Cryptainer for a copied LUN" );
            gp.setShowType( "Show None" );
            
            // GUI-only packages get description, instructions or both and Show None but no inputs;
            // every key marked this way in this class was registered under its field name, not a
            // command.
            gp.setGuiOnly( true );
            
            return true;
        }
        else if ( cmd.equals( kCloneCryptainerSelectionLunMap ) )
        {
            gp.setDescription( "Clone Cryptainer" );
            gp.setInstructions( "Create a new Cryptainer for a copied LUN" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;
        }
        else if ( cmd.equals( kGrant ) )
        {
            gp.setDescription( "Grant Cryptainer" );
            gp.setInstructions( "Grant permission on Cryptainer to a host" );
            // Every Permissions field in this class uses this four-argument form with null and
            // access as the last two arguments.
            gp.add( new Input( "Permissions",
                               new InputTextField( "permissions", true ),
                               null, "access" ) );
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "cryptainer ck-id", true ) ) );
            gp.add( new Input( "Host Port WWN",
                               new InputTextField( "wwn of host port", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGrantHostSelection ) )
        {
            gp.setDescription( "Grant Cryptainer" );
            gp.setInstructions( "Grant permission on Cryptainer to a host" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;
        }
        else if ( cmd.equals( kRevokeHostSelection ) )
        {
            // Unlike kGrantHostSelection, only a description is set, with no instructions.
            gp.setDescription( "Revoke permission on Cryptainer from a host" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
               
            return true;
        }                
        else if ( cmd.equals( kPath ) )
        {
            gp.setDescription( "List Cryptainer paths to disks" );
            gp.setOutputFormat( "text/xml" );

            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            
            gp.setShowType( "Show None" );
            
            // Both fields here pass false to InputTextField and a trailing name, port-wwn and lun,
            // to Input; only the WWN field gets the kWwn validator, while the LUN field is given 0
            // and 999999.
            gp.add( new Input( "Disk Port WWN",
                               new InputTextField( "disk port wwn", false, InputValidatorFactory.kWwn ),
                               "port-wwn" ) );
            gp.add( new Input( "LUN",
                               new InputTextField( "LUN for this disk", false, 0, 999999 ),
                               "lun" ) );
            return true;
        }    
        else if ( cmd.equals( kRevoke ) )
        {
            gp.setDescription( "Revoke permission on Cryptainer from a host" );
            // Same three inputs as kGrant, but with no instructions set.
            gp.add( new Input( "Permissions",
                               new InputTextField( "permissions", true ),
                               null, "access" ) );
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            gp.add( new Input( "Host Port WWN",
                               new InputTextField( "wwn of host port", true ) ) );
            return true;
        }
        else if ( cmd.equals( kRvall ) )
        {
            gp.setDescription( "Revoke all permissions from Cryptainer" );
            // The single input uses the two-argument Input form, so it has no separate label,
            // unlike the record ID fields in kRemove and kRevoke.
            gp.add( new Input( "Cryptainer Record ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            return true;
        }
        else if ( cmd.equals( kRmall ) )
        {
            gp.setDescription( "Remove all Cryptainers from database" );
            // No inputs are added, so the package holds only this description and the warning
            // text.
            gp.setInstructions( "Warning: This procedure deletes all records of Cryptainers from the current configuration database." );
            return true;
        }
        
        else if ( cmd.equals( kGroupGrant ) )
        {
            gp.setDescription( "Grant Group Permission" );
            gp.setInstructions( "Grant permission on a Cryptainer group to a Host group" );
            // Inputs go in as permissions, cryptainer collection name, then host collection name;
            // kGroupRevoke repeats this order.
            gp.add( new Input( "Permissions", 
                               new InputTextField( "permissions", true ),
                               null, "access" ) );
            gp.add( new Input( "Name", 
                               new InputTextField( "name of Cryptainer collection", true ) ) );
            gp.add( new Input( "Host Collection Name",
                               new InputTextField( "name of host collection", true ) ) );
        	 return true;                         
        }
        else if ( cmd.equals( kGroupGrantHostSelection ) )
        {
            gp.setDescription( "Grant Group Permission" );
            gp.setInstructions( "Grant permission on a Cryptainer group to a Host group" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;        	
        }
        else if ( cmd.equals( kGroupRevokeHostSelection ) )
        {
            gp.setDescription( "Revoke Group Permission" );
            gp.setInstructions( "Revoke permission on a Cryptainer group to a Host group" );
            gp.setShowType( "Show None" );
            
            gp.setGuiOnly( true );
            
            return true;
        }        
        else if ( cmd.equals( kGroupList ) )
        {
            // A list package with both description and instructions, Show None and XML output;
            // kGroupCryptainerList below sets empty instructions instead.
            gp.setDescription( "List Cryptainer Collection" );
            gp.setInstructions( "List Cryptainer collection" );
            gp.setShowType( "Show None" );
            gp.setOutputFormat( "text/xml" );
            
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
        	return true;
        }
        else if ( cmd.equals( kGroupCryptainerList ) )
        {
            gp.setDescription( "List cryptainer group collections" );
            gp.setInstructions( "" );
            gp.setShowType( "Show None" );
            gp.setOutputFormat( "text/xml" );
            
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            
            return true;
        }                
        else if ( cmd.equals( kGroupMove ) )
        {
            gp.setDescription( "Move Cryptainer" );
            // The record ID comes first, then the Name of the collection it is moved to.
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            gp.add( new Input( "Name",
                               new InputTextField( "name of collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGroupRevoke ) )
        {
            gp.setDescription( "Revoke Group Permission" );
            gp.setInstructions( "Revoke permission on a Cryptainer group to a Host group" );
            gp.add( new Input( "Permissions",
                               new InputTextField( "permissions", true ),
                               null, "access" ) );
            gp.add( new Input( "Name",
                               new InputTextField( "name of Cryptainer collection", true ) ) );
            gp.add( new Input( "Host Collection Name",
                               new InputTextField( "name of host collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kGroupRemove ) ) )
        {
            gp.setInstructions( "Remove Cryptainer collection(s)" );
            // Same confirmation layout as kRemove, but the input is a collection Name instead of a
            // record ID.
            gp.setDescription( DString.noEllipsis( kGroupRemove ) );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            gp.add( new Input( "Name",
                               new InputTextField( "name of Cryptainer collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGroupMetadataSet ) )
        {
            gp.setDescription( "Set Metadata for the collection" );
            // setCommand replaces the symbolic key with the command text that
            // kGroupAuthenticationSet also sets; the visible input, metadata here and auth there,
            // is what differs between the two.
            gp.setCommand( "fccryptainer group set" );
            gp.setInstructions( "Set Metadata" );
            gp.add( new Input( "Metadata Mode",
                               new InputTextField( "metadata", false ),
                               "metadata" ) );
            // The collection name is added with addHidden rather than add, unlike the metadata
            // input above.
            gp.addHidden( new Input( "Name",
                                     new InputTextField( "name of cryptainer collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( kGroupAuthenticationSet ) )
        {
            gp.setDescription( "Set authentication mode for collection" );
            gp.setCommand( "fccryptainer group set" );
            gp.setInstructions( "Set authentication mode" );
            // Passes false to its field and auth as the trailing argument, matching how the
            // metadata input is built in the branch above.
            gp.add( new Input( "Authentication",
                               new InputTextField( "Authentication Modes", false ),
                               "auth" ) );
            gp.addHidden( new Input( "Name",
                                     new InputTextField( "name of cryptainer collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kGroupRekeyCancel ) ) )
        {
            gp.setDescription( DString.noEllipsis( kGroupRekeyCancel ) );
            gp.setInstructions( "Cancel encryption/decryption for all Cryptainers in collection(s)" );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            // This Name input carries its own Collection Name label, unlike the Name input in
            // kGroupRemove.
            gp.add( new Input( "Name",
                               "Collection Name",
                               new InputTextField( "name of collection", true ) ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kKeysList ) ) )
        {
            // The description is the label stored in kKeysList, so editing that label changes this
            // package's description.
            gp.setDescription( SimpleAttribute.getDisplay( kKeysList ) );
            // The only Show Table package in this class; the filter, header tag and header subset
            // set below go with it.
            gp.setShowType( "Show Table" );
            gp.setOutputFormat( "text/xml" );
            gp.setResponseFormatter( new NodeListXmlResponseFormatter(
                                         gp.isXSLProcessedLocally() ) );
                                         
            gp.setTableFilter( new TimeStampFormattingFilter() );
            gp.setTableHeaderTag( "cryptainerkeys" );
            // A raw List passed to setTableHeaderSubset; as an ArrayList it keeps the five headers
            // in the order they are added.
            List l = new ArrayList();
            l.add( "Encrypted" );
            l.add( "Time Stamp" );
            l.add( "Disk Port WWN" );
            l.add( "LUN" );
            l.add( "Cryptainer Key ID" );
            gp.setTableHeaderSubset( l );
            return true;
        }
        else if ( cmd.equals( kPermList ) )
        {
            gp.setDescription( "List Cryptainer Permissions" );
            gp.setShowType( "Show None" );
            gp.setOutputFormat( "text/xml" );
            gp.setResponseFormatter( new NodeListXmlResponseFormatter(
                                         gp.isXSLProcessedLocally() ) );
            // Both fields pass false to InputTextField, unlike the true used by the other
            // cryptainer ID fields, and name their value with cryptainer-id and host-port-wwn.
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", false ),
                               "cryptainer-id" ) );
            gp.add( new Input( "Host Port WWN",
                               "Host Port WWN",
                               new InputTextField( "host port wwn", false ),
                               "host-port-wwn" ) );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kRekeyCancel ) ) )
        {
            // Same confirmation layout as kRemove; kRekeyPause below follows it too, with its own
            // instructions.
            gp.setDescription( DString.noEllipsis( kRekeyCancel ) );
            gp.setInstructions( "Remove pending rekey jobs for selected cryptainer(s)" );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            return true;
        }
        else if ( cmd.equals( kRekeyList ) )
        {
            gp.setDescription( "List Cryptainer rekey processes" );
            gp.setShowType( "Show None" );
            gp.setOutputFormat( "text/xml" );
            gp.setResponseFormatter( new NodeListXmlResponseFormatter( gp.isXSLProcessedLocally() ) );
            return true;
        }
        else if ( cmd.equals( kRekeyNotify ) )
        {
            // No inputs; the package has only a description and Show None, as kRekeyPurge does.
            gp.setDescription( "Notify kernel of active or new key change requests" );
            gp.setShowType( "Show None" );
            return true;
        }
        else if ( cmd.equals( SimpleAttribute.getKey( kRekeyPause ) ) )
        {
            gp.setDescription( DString.noEllipsis( kRekeyPause ) );
            gp.setInstructions( "Pause rekey jobs for selected cryptainer(s)" );
            // No reason to look at the response.
            gp.setShowType( "Show Confirm" );
            gp.add( new Input( "Cryptainer Record ID",
                               "Cryptainer ID",
                               new InputTextField( "Cryptainer id 0x<64-bit hex>", true ) ) );
            return true;
        }
        else if ( cmd.equals( kRekeyPurge ) )
        {
            gp.setDescription( "Purge completed change key requests" );
            gp.setShowType( "Show None" );
            return true;
        }
        
        // Reached only when neither the base class nor any branch here matched cmd; false tells
        // the caller this initializer configured nothing.
        return false;
    }

}
