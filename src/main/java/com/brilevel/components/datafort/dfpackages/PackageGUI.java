/*
 * Configures GenericPackage objects for the appliance GUI's menu, right-click and tab-panel
 * actions. Each action is a static two-element array: the code registered with the PkgFactory
 * singleton when the class loads, then the menu text. initialize first offers the code to
 * PackageInitializer. If the superclass does not accept it, initialize tests it against these keys
 * in turn and sets output format, response formatter, DataFort bounds, representative commands and
 * flags on the package. The constructor attaches a shared PackageGUIWizard, and static helpers add
 * label, separator and spacer inputs to a package.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.SystemVersionFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter.ActionFlag;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;

/**
 * Actions are dispatched by an explicit chain of equals tests, so a key constant with no matching
 * branch here, and none in the superclass, makes initialize return false.
 */
public class PackageGUI extends PackageInitializer {

	/**
	 * An instance field, unlike the other keys, so register("kAny") runs again for every
	 * PackageGUI constructed; initialize compares it to actionCode directly rather than through
	 * SimpleAttribute.getKey.
	 */
	public final String kAny = 
			PkgFactory.getInstance().register("kAny");
	// File operations
		
	public static final String[] kAddAppliance = 
		{PkgFactory.getInstance().register("kAddAppliance"), "Add..."};
	public static final String[] kAddClusterMembers = 
		{PkgFactory.getInstance().register("kAddClusterMembers"), "Add Cluster Members"};
    public static final String[] kAddLinked = 
    	{PkgFactory.getInstance().register("kAddLinked"), "Add Linked Appliances"};
	public static final String[] kRemoveAppliance = 
		{PkgFactory.getInstance().register("kRemoveAppliance"), "Remove..."};	
	public static final String[] kSetupAppliance = 
		{PkgFactory.getInstance().register("kSetupAppliance"), "Set up..."};
	public static final String[] kWebUI = 
		{PkgFactory.getInstance().register("kWebUI"), "WebUI"};
	public static final String[] kExit = 
		{PkgFactory.getInstance().register("kExit"), "Exit"};
	public static final String[] kLoginAppliance = 
		{PkgFactory.getInstance().register("kLoginAppliance"), "Log in..."};
	public static final String[] kLogoutAppliance = 
		{PkgFactory.getInstance().register("kLogoutAppliance"), "Log out"};
	
	
	// Edit operations
	public static final String[] kCut = 
		{PkgFactory.getInstance().register("kCut"), "Cut"};
	public static final String[] kCopy = 
		{PkgFactory.getInstance().register("kCopy"), "Copy"};
	public static final String[] kPaste = 
		{PkgFactory.getInstance().register("kPaste"), "Paste"};
	public static final String[] kUndo = 
		{PkgFactory.getInstance().register("kUndo"), "Undo"};
	public static final String[] kFind = 
		{PkgFactory.getInstance().register("kFind"), "Find..."};
	public static final String[] kFindAgain = 
		{PkgFactory.getInstance().register("kFindAgain"), "Find Again"};
	public static final String[] kPreferences = 
		{PkgFactory.getInstance().register("kPreferences"), "Preferences..."};
	
	
	// View operations
	public static final String[] kViewAll = 
		{PkgFactory.getInstance().register("kViewAll"), "All"};
	public static final String[] kViewType = 
		{PkgFactory.getInstance().register("kViewType"), "Type"};
	public static final String[] kViewSubnet = 
		{PkgFactory.getInstance().register("kViewSubnet"), "Subnet"};
	public static final String[] kViewCustom = 
		{PkgFactory.getInstance().register("kViewCustom"), "Custom Groups"};
	
	
	
	// Enterprise key management operations
	public static final String[] kTrustees = 
		{PkgFactory.getInstance().register("kTrustees"), "Create Trustee Link..."};
	public static final String[] kStartTrustee = 
		{PkgFactory.getInstance().register("kStartTrustee"), "Start Trustee Creation..."};
	public static final String[] kReceiveTEP = 
		{PkgFactory.getInstance().register("kReceiveTEP"), "Receive TEP..."};
	public static final String[] kReceiveTAP = 
		{PkgFactory.getInstance().register("kReceiveTAP"), "Receive TAP..."};
	public static final String[] kSmartCardUtilities = 
		{PkgFactory.getInstance().register("kSmartCardUtilities"), "Smart Card Utilities..."};
	/**
	 * Here and in a few constants below, the registered string is a command-style phrase rather
	 * than the constant's name.
	 */
	public static final String[] kMakeKeyArchive = 
		{PkgFactory.getInstance().register("make key archive"), "Make Key Archive..."};
	public static final String[] kMakeCryptainerKeyArchive = 
		{PkgFactory.getInstance().register("make cryptainer key archive"), "Make Cryptainer Key Archive..."};
	public static final String[] kExportKeyFile = 
		{PkgFactory.getInstance().register("kExportKeyFile"), "Export Keys..."};
	public static final String[] kImportKeyFile = 
		{PkgFactory.getInstance().register("kImportKeyFile"), "Import Keys..."};
	public static final String[] kKeyRecovery = 
		{PkgFactory.getInstance().register("kKeyRecovery"), "Key Recovery..."};
	/**
	 * Registered as "lkm db list"; initialize passes this pair's key both as the code it matches
	 * and as the representative command it records.
	 */
	public static final String[] kBackupDataForts = 
		{PkgFactory.getInstance().register("lkm db list"), "Back up Appliances from LKM..."};
	/**
	 * A bare code with no display text, so initialize compares actionCode to it directly instead
	 * of calling getKey.
	 */
	public static final String kLkmDbExport = 
		PkgFactory.getInstance().register("lkm db export");
	public static final String[] kMakeCryptainerKeyArchiveFromFile =
		{PkgFactory.getInstance().register("make cka from klf"), "Make Cryptainer Key Archive From File..."};
	
	
	// Menu bar actions
	public static final String[] kActions = 
    	{PkgFactory.getInstance().register("kActions"), "[selection sensitive actions (aka right clicks)]"};
	public static final String[] kHelpContents = 
    	{PkgFactory.getInstance().register("kHelpContents"), "Help Contents"};
	public static final String[] kTechSupportInfo = 
    	{PkgFactory.getInstance().register("kTechSupportInfo"), "Collect Tech Support Info..."};
	public static final String[] kAboutPage =
    	{PkgFactory.getInstance().register("kAboutPage"), "About..."};
    
	  
	// tab panel actions
    public static final String[] kActivity = 
		{PkgFactory.getInstance().register("Activity"), "Activity"};
    public static final String[] kDetails = 
    	{PkgFactory.getInstance().register("kDetails"), "View System Information"};
    	    	
	// custom tree actions
	public static final String[] kCustomTreeAddToGroup = 
    	{PkgFactory.getInstance().register("kCustomTreeAddToGroup"), "Add To Custom Group..."};

	public static final String[] kCustomTreeAddGroup = 
    	{PkgFactory.getInstance().register("kCustomTreeAddGroup"), "Add Custom Group..."};
	public static final String[] kCustomTreeRemoveGroup = 
    	{PkgFactory.getInstance().register("kCustomTreeRemoveGroup"), "Remove Custom Group(s)..."};
	public static final String[] kCustomTreeRemoveFromGroup = 
    	{PkgFactory.getInstance().register("kCustomTreeRemoveFromGroup"), "Remove from Custom Group..."};
	
    /**
     * Public, static and not final: every PackageGUI shares one wizard, and the constructor adds
     * whatever object this field holds at that moment.
     */
    public static PackageGUIWizard wizard = new PackageGUIWizard();

    // not registered with the factory
    public static final String[] kLogWindow = 
    	{"kLogWindow", "Log Window"};
    
    /**
     * Each construction adds the shared static wizard through PackageInitializer.add, so two
     * PackageGUI objects both hold the same wizard instance.
     */
    public PackageGUI() {
        super.add(wizard);
    }

    /**
     * Returns true once p has been set up for actionCode, either by the superclass or by the first
     * branch below whose key equals it; that branch returns at once, so later branches are not
     * tried. If the superclass does not accept a null actionCode, the first equals call throws
     * NullPointerException.
     */
    @Override
    public boolean initialize(GenericPackage p, String actionCode) {
    	
    	// Superclass actions take precedence; a code it accepts never reaches the branches below.
    	if (super.initialize(p, actionCode)) {
    		return true;
    	}
    	
    	// -------------------------------------------------------
    	//
    	//    promoted actions (file & right click)
    	//
    	// -------------------------------------------------------
      	
         // file menu [selection insensitive]
    	if (actionCode.equals(kAny)) { 
    		
    		// kAny is accepted with p left unchanged.
    		return true;
    	}

        // "Bulk backup of appliances from LKM"
   		if (actionCode.equals(SimpleAttribute.
   				getKey(kBackupDataForts))) {   
   			// XML output read by EKMObjectListProxyFormatter, the same pairing the lkm db export
   			// branch uses.
   			p.setOutputFormat("text/xml");
   			p.setResponseFormatter(new EKMObjectListProxyFormatter());
   			p.addActionRepresentativeCommand(
   					SimpleAttribute.getKey(kBackupDataForts));
   			return true;
   		}

   		// promoted action to export a DB from the LKM
   		if (actionCode.equals(kLkmDbExport)) {
    		
	   		p.setOutputFormat("text/xml");
	   		p.setResponseFormatter(new EKMObjectListProxyFormatter());

	   		// The one input is a text field labelled DB with field name db; quoting is turned on
	   		// and escaping off for its value.
	   		Input dbAsInput = new Input("DB", new InputTextField("db", true));
	   		dbAsInput.setEscape(false);
	   		dbAsInput.setQuote(true);
	   		p.add(dbAsInput);
	   		return true;
   		}
    	
   

         // File submenu "Add appliance"
        if (actionCode.equals(SimpleAttribute.
        		getKey(kAddAppliance))) {
        	// Minimum 0 DataForts plus these four flags; the same four flags recur for the custom
        	// group, Exit, Find, Find Again, Preferences, Help, Log Window and About actions, and
        	// for Paste, Copy, Cut and Remove.
        	p.setMinDataForts(0);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }  	
        	
		// custom tree actions
        if (actionCode.equals(SimpleAttribute.
        		getKey(kCustomTreeAddGroup))) {
        	p.setMinDataForts(0);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }  
        if (actionCode.equals(SimpleAttribute.
        		getKey(kCustomTreeRemoveGroup))) {
        	p.setMinDataForts(0);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }  
        if (actionCode.equals(SimpleAttribute.
        		getKey(kCustomTreeRemoveFromGroup))) {
        	// Unlike adding or removing a group, removing from one sets no DataFort bounds and
        	// only MIXED_COMMAND.
        	p.addActionRepresentativeFlag(
        			ActionFlag.MIXED_COMMAND);
        	return true;
         }  
        if (actionCode.equals(SimpleAttribute.
        		getKey(kAddLinked))) {
        	// At most one DataFort, with "lkm server list" recorded as representative command next
        	// to the single-DataFort license flag.
        	p.setMaxDataForts(1); 
       	  	p.addActionRepresentativeFlag(
       	  				ActionFlag.MIXED_COMMAND);
    		p.addActionRepresentativeFlag(
    				ActionFlag.SINGLEDF_SECUREVIEWLICENSE_REQUIRED);
    		p.addActionRepresentativeCommand("lkm server list");
        	return true;
        } 

        if (actionCode.equals(SimpleAttribute.
        		getKey(kAddClusterMembers))) {
        	//need to make sure secureview license present
        	p.addActionRepresentativeFlag(
        			ActionFlag.SINGLEDF_SECUREVIEWLICENSE_REQUIRED);
        	return true;
        }   
        
        
        // file submenu "Set Up.."
        if (actionCode.equals(SimpleAttribute.
        		getKey(kSetupAppliance))) {
        	// Bounds of 0 and 1 DataForts, with uninitialized ones allowed.
        	p.setMinDataForts(0);   
        	p.setMaxDataForts(1);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	return true;
        }  	
        	        
        
        
        
        // file submenu "log out [of this appliance]"
        if (actionCode.equals(SimpleAttribute.
        		getKey(kLogoutAppliance))) {
        	// Description is the pair's display text; minimum 0 with no maximum set here.
        	p.setDescription(SimpleAttribute.
        			getDisplay(kLogoutAppliance));
        	p.setMinDataForts(0);   
        	return true;
        }
        
        // login into appliance
        if (actionCode.equals(SimpleAttribute.
        		getKey(kLoginAppliance))) {
        	// Login gets only the license-free flag, none of the other three.
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	return true;
        }
   
        if (actionCode.equals(SimpleAttribute.
        		getKey(kWebUI))) {
        	p.setDescription(SimpleAttribute.
        			getDisplay(kWebUI));
        	// Min and max both 1, so WebUI takes exactly one DataFort.
        	p.setMaxDataForts(1);
        	p.setMinDataForts(1);

        	return true;
        } 
              
        // file submenu "exit"
        if (actionCode.equals(SimpleAttribute.
        		getKey(kExit))) {
        	p.setMinDataForts(0);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }  	
		
		// edit submenu
        if (actionCode.equals(SimpleAttribute.
        		getKey(kFind))) {
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }  	
	
        if (actionCode.equals(SimpleAttribute.
        		getKey(kFindAgain))) {
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }

		// edit submenu "Preferences"
        if (actionCode.equals(SimpleAttribute.
        		getKey(kPreferences))) {
        	p.setMinDataForts(0);   
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);
        	return true;
        }     
        //enterprise key management menu
        if (actionCode.equals(SimpleAttribute.
        		getKey(kTrustees))) {
        	// Both bounds are 2, so a trustee link takes exactly two DataForts; "system crypto
        	// proxy" is its representative command, shared with the three trustee steps below.
        	p.setMinDataForts(2);
        	p.setMaxDataForts(2);
        	p.addActionRepresentativeFlag(
        			ActionFlag.MIXED_COMMAND);
        	p.addActionRepresentativeCommand("system crypto proxy");
        	return true;
        }
             
        // Start trustee creation, receive TEP and receive TAP share one setup: exactly one
        // DataFort and the same representative command as kTrustees.
        if (actionCode.equals(SimpleAttribute.
        		getKey(kStartTrustee)) || 
        		actionCode.equals(SimpleAttribute.
        		getKey(kReceiveTEP)) ||
        		actionCode.equals(SimpleAttribute.
        		getKey(kReceiveTAP))) {
        	p.setMinDataForts(1);   
        	p.setMaxDataForts(1);   
        	p.addActionRepresentativeCommand("system crypto proxy");  
        	return true;
        }
        
        if (actionCode.equals(SimpleAttribute.
        		getKey(kSmartCardUtilities))) {

	        // Min and max 0 limit the action to zero DataForts; the cryptainer archive from file
	        // action below uses the same bounds.
	        p.setMinDataForts(0);   
	        p.setMaxDataForts(0);
	       
	        
	        return true;
        }
       
        
        // This branch and the next differ only in description: both set "Show None" and record
        // "lkm key list" as representative command, with no DataFort bounds.
        if (actionCode.equals(SimpleAttribute.
        		getKey(kMakeKeyArchive))) {
        	
	        	p.setDescription(SimpleAttribute.
	        						getDisplay(kMakeKeyArchive));
	        	p.setShowType("Show None");
		        
		        p.addActionRepresentativeCommand("lkm key list");  
			       
		        return true;
        	}

        if (actionCode.equals(SimpleAttribute.
        		getKey(kMakeCryptainerKeyArchive))) {
        	
	        	p.setDescription(SimpleAttribute.
						getDisplay(kMakeCryptainerKeyArchive));
	        	p.setShowType("Show None");
		        
		        p.addActionRepresentativeCommand("lkm key list");  
			       
		        return true;
        	}
        if (actionCode.equals(SimpleAttribute.
        		getKey(kMakeCryptainerKeyArchiveFromFile))) {
        		
        	p.setDescription(SimpleAttribute.
					getDisplay(kMakeCryptainerKeyArchiveFromFile));
        	p.setMinDataForts(0);
        	p.setMaxDataForts(0);
        	
        	return true;
        }	
        // Export, import and key recovery each cap at one DataFort; export records "lkm key list",
        // the other two "lkm key add".
        if (actionCode.equals(SimpleAttribute.
        		getKey(kExportKeyFile))) {
	        
        	p.setDescription(SimpleAttribute.
        			getDisplay(kExportKeyFile));
        	p.setMaxDataForts(1);
	        
        	p.addActionRepresentativeCommand("lkm key list");  
		       
	        return true;
    	}
	      if (actionCode.equals(SimpleAttribute.
	        		getKey(kImportKeyFile))) {
	        	
	        	p.setDescription(SimpleAttribute.
	        					getDisplay(kImportKeyFile));
	        	p.addActionRepresentativeCommand("lkm key add");  
	        	p.setMaxDataForts(1);
	        	
			        
			       
			        return true;
		    }
	      
	      
	        
	        if (actionCode.equals(SimpleAttribute.
	        		getKey(kKeyRecovery))) {
	        	
		        p.setDescription(SimpleAttribute.
		        				getDisplay(kKeyRecovery));
		        p.setMaxDataForts(1);
		        p.addActionRepresentativeCommand("lkm key add");             
		        return true;
		    }
			   
	      	// help menu
	        if (actionCode.equals(SimpleAttribute.
	        		getKey(kHelpContents))) {
	        	
	        	// The description is the literal "Help File" rather than the pair's display text.
	        	p.setDescription("Help File");
	        	p.setMinDataForts(0);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.ALWAYS_AVAILABLE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.SECUREVIEWLICENSE_FREE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNINITIALIZED_ALLOWED);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNLOGGEDIN_ALLOWED);
	        	return true;
	        	
	        	
	        }
	          
	      // Log Window pop-up window
	        if (actionCode.equals(SimpleAttribute.
	        		getKey(kLogWindow))) {
	        	
	           	// Matched via getKey on the unregistered kLogWindow pair; gets the four flags but
	           	// no DataFort bounds.
	           	p.addActionRepresentativeFlag(
	        			ActionFlag.ALWAYS_AVAILABLE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.SECUREVIEWLICENSE_FREE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNINITIALIZED_ALLOWED);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNLOGGEDIN_ALLOWED);
	        	return true;
	        	
	        	
	           }
	        
	     


	      	if (actionCode.equals(SimpleAttribute.
	    			getKey(kAboutPage))) {
	    		   
	    			p.setDescription(SimpleAttribute.getDisplay(kAboutPage));   
	    			// Instructions are a literal string; minimum 0 and the four flags match the
	    			// Exit setup.
	    			p.setInstructions("Application version");   
	    			p.setMinDataForts(0); 

	    			p.addActionRepresentativeFlag(
	    					ActionFlag.ALWAYS_AVAILABLE);
	    			p.addActionRepresentativeFlag(
	    					ActionFlag.SECUREVIEWLICENSE_FREE);
	    			p.addActionRepresentativeFlag(
	    					ActionFlag.UNINITIALIZED_ALLOWED);
	    			p.addActionRepresentativeFlag(
	    					ActionFlag.UNLOGGEDIN_ALLOWED);
	    			
	    			return true;
	    		}
	         
	      // -------------------------------------------------------
          //
          //    Tab panel specific actions
          //
          // -------------------------------------------------------
	       
	      if (actionCode.equals(SimpleAttribute.
	   			getKey(kActivity))) {
	   		   
	   			// Description is the display text passed through DString.noEllipsis, and output is
	   			// shown with "Show Display".
	   			p.setDescription(DString.
	   					noEllipsis(SimpleAttribute.getDisplay(kActivity)));   
	   			p.setShowType("Show Display"); 

	   			// Integer.MAX_VALUE per panel sets the largest bound an int allows.
	   			p.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
	   			return true;
	   		}
	        if (actionCode.equals(SimpleAttribute.
	   			getKey(kDetails))) {
	   		   
	            // Runs "system version" and formats its reply with a SystemVersionFormatter built
	            // from this action's own key; "cluster state" and "system util lcdmessages" are
	            // listed as further representative commands.
	            p.setCommand("system version");
	   			p.setDescription(DString.
	   					noEllipsis(SimpleAttribute.getDisplay(kDetails)));   
	   			p.setInstructions("Output of 'system version'");   
	   			p.setShowType("Show Display"); 
	
	   			p.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
	   			p.setResponseFormatter(new SystemVersionFormatter(SimpleAttribute.
	   					getKey(kDetails)));
	   			p.addActionRepresentativeCommand("system version");
	   			p.addActionRepresentativeCommand("cluster state");
	   			p.addActionRepresentativeCommand("system util lcdmessages");
	   			p.addActionRepresentativeFlag(
	   					ActionFlag.UNINITIALIZED_ALLOWED);
	   			p.addActionRepresentativeFlag(
	   					ActionFlag.MIXED_COMMAND);
	   			
	   			return true;
	   		}
     
	      // the following actions are found in both the edit menu and the
	      // selection sensitive actions
	      if (actionCode.equals(SimpleAttribute.
        		getKey(kPaste))) {
        	// Paste, Copy, Cut and Remove each add the same four flags as Exit.
        	p.addActionRepresentativeFlag(
        			ActionFlag.ALWAYS_AVAILABLE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.SECUREVIEWLICENSE_FREE);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNINITIALIZED_ALLOWED);
        	p.addActionRepresentativeFlag(
        			ActionFlag.UNLOGGEDIN_ALLOWED);       	
        }
	      if (actionCode.equals(SimpleAttribute.
	        		getKey(kCopy))) {
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.ALWAYS_AVAILABLE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.SECUREVIEWLICENSE_FREE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNINITIALIZED_ALLOWED);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNLOGGEDIN_ALLOWED);
	        	
	        }	
		   
	      if (actionCode.equals(SimpleAttribute.
	        		getKey(kCut))) {
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.ALWAYS_AVAILABLE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.SECUREVIEWLICENSE_FREE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNINITIALIZED_ALLOWED);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNLOGGEDIN_ALLOWED);
	        	
	        }
	      if (actionCode.equals(SimpleAttribute.
	        		getKey(kRemoveAppliance))) {
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.ALWAYS_AVAILABLE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.SECUREVIEWLICENSE_FREE);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNINITIALIZED_ALLOWED);
	        	p.addActionRepresentativeFlag(
	        			ActionFlag.UNLOGGEDIN_ALLOWED);
	        	
	        }
	      if (actionCode.equals(SimpleAttribute.
	        		getKey(kTechSupportInfo))) {
	    	  // Tech support info records "system version" and "system util techdump os" as
	    	  // representative commands and sets MIXED_COMMAND.
	    	  p.addActionRepresentativeCommand("system version");
	    	  p.addActionRepresentativeCommand("system util techdump os");
	    	  p.addActionRepresentativeFlag(
	        			ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
	      }
   		// Reached when no branch above has returned.
   		return false;  // not found
    }

    // static helpers used by packages
    public static void addMessage(GenericPackage p, String s) {
    	// Adds to p a label input built from s; the separator and spacer helpers below pass the
    	// same true flag.
    	p.add(new Input(s, new InputLabel(), true));
    }
    public static void addSeparator(GenericPackage p) {
    	// Both helpers add an empty-text input, one wrapping an InputSeparator and the other an
    	// InputSpace.
    	p.add(new Input("", new InputSeparator(), true));
    }
    public static void addEmptySeparator(GenericPackage p) {
    	p.add(new Input("", new InputSpace(), true));
    }
}
