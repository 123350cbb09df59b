/*
 * Collects the per-member network settings for a cluster during the setup wizard. panelReady, or
 * skimAction when the panel is skipped, takes the cluster master and builds one input package per
 * target member, plus an optional VRID package. These packages are filled first by
 * importPersistentData, then from the Network objects added through addNetwork, and finally with
 * the fibre channel site summaries. A crypto initialization runs in the background and reports
 * back through the BackgroundMethodController callbacks; postAction checks the VRID offset and
 * starts network initialization. Each member's Customize button opens a FiberChannelPanel dialog,
 * and the result is kept in four hidden inputs.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.GenericDialog;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.validators.InputRangeValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;

public class DataFortIpPanel extends GenericPanel implements ActionListener, BackgroundMethodController
{
	/**
	 * Returned by getFcsiteDisplay when neither the hidden lists nor all four hidden values are
	 * available for a member.
	 */
	public static final String kAutoDetect = "<auto-detect>"; //used for display of initial FcSite value
	
	private InitialSetupController  mInitialSetupController;
	private DataFort                mDataFort;
	/**
	 * Set by backgroundActionComplete from the crypto response; endMethod reads it to keep the
	 * wizard's Next button disabled after a failure.
	 */
	private boolean				    mInitCryptoError = false;
	/**
	 * Network entries supplied through clearNetwork/addNetwork; askNetworkData pairs them by
	 * position with mIpPackages, so entry k feeds member k+1.
	 */
	private List					mListNetwork = new ArrayList();
	/**
	 * One package per member in order, so index i-1 holds member i; drawDataFortNetworks rebuilds
	 * it, and the FC helpers and actionPerformed index into it by member number.
	 */
	private List					mIpPackages = new ArrayList();
	/**
	 * Stays null for a standalone target or a master without VRID support, and askNetworkData then
	 * skips the VRID value.
	 */
	private GenericPackage			mVridPackage = null;
	/**
	 * Answer from the master's askFcSiteInfo; stays at its previous value (initially null) if that
	 * call throws, and actionPerformed reads entries 0 to 3 as defaults for member 1.
	 */
	private List<List>				mFcSiteInfoFromDF = null;
	/**
	 * Becomes true only after postAction passes the VRID check, so later redraws stop refilling
	 * gateway, netmask, server-side, SCSI and VRID values over what the user typed.
	 */
	private boolean					mIsVisited = false;
	
	public DataFortIpPanel( InitialSetupController controller )
	{
		mInitialSetupController = controller;
		initActionModel();
	}

	/**
	 * The key used here is the one postAction compares against before doing any work.
	 */
	protected void initActionModel()
	{
		setActionModel( 
			mInitialSetupController.initActionModel( 
				Actions.ui.wizard.kDataFortIPs ));
	}

	/**
	 * Does nothing without a master; a ResponseException from askFcSiteInfo is swallowed, so the
	 * FC defaults in actionPerformed are simply unavailable.
	 */
	public void panelReady()
	{
		Cluster cluster = mInitialSetupController.getCluster();
		mDataFort = cluster.getMaster();
		if( mDataFort == null )
			return;
		
		try
		{
			mFcSiteInfoFromDF = mDataFort.askFcSiteInfo();
		}
		catch( ResponseException e) {}
		drawDataFortNetworks(cluster);
		setIgnoreStateOnRecoveryPanels(cluster);
		// Passing this panel as the controller routes the begin/end and completion callbacks to
		// the methods below, where a crypto error disables Next.
		new InitializeCryptoMethod(this, mDataFort, mInitialSetupController.getWizardType()).startAction(this);
	}

	public void postAction() throws Exception
	{
		// Ignores calls when the action model's package is not this panel's kDataFortIPs package.
		if( !getActionModel().getGenericMethod().getPackage().getKey().equals( Actions.ui.wizard.kDataFortIPs ))
			return;
		
		setStayOnPage( true );
		
		// A blank or non-numeric offset becomes -1 and skips the range check. With a target size
		// of 4, an offset of 253 gives 253+4-1=256 > 255 and raises an error saying the offset
		// must be <= 252; an offset of 252 gives 255 and passes.
		int vridOffset = DString.toInteger(getInputValue( "VRID Offset" ), -1);
		if(vridOffset != -1)
		{
			if(vridOffset + mInitialSetupController.getCluster().getTargetSize() - 1 > 255)
			{
				throw new Exception("ERROR: For cluster size of " + mInitialSetupController.getCluster().getTargetSize() +", VRID Offset must be <= " + (256 - mInitialSetupController.getCluster().getTargetSize()) + ".");
			}
		}

		// Started with the setup controller as the background controller, unlike the crypto method
		// in panelReady.
		new InitializeNetworkMethod(
			mInitialSetupController, mInitialSetupController, this,
				mInitialSetupController.getCluster() )
			.startAction( mInitialSetupController );

		// make sure that the user knows that if he is doing a recovery of the DF, he
        // will need to restore the links from the DMC server
		List linkedServers = mDataFort.getLinkedAppliancesIPs();
		// The linked IP list comes from the master; a null or empty list registers no message.
		if(null != linkedServers && linkedServers.size() > 0)
        {
            mInitialSetupController.registerErrorMessage("You will need to restore the links to LKMs in the DMC.");
        }

		// Reached only when no exception was thrown above, so a failed VRID check leaves the
		// first-visit fill-in active.
		mIsVisited = true;

	}
	
	/**
	 * Both flags are reset to false first, so calling this again after the cluster changes gives
	 * the current answer rather than a stale ignore.
	 */
	protected void setIgnoreStateOnRecoveryPanels(Cluster cluster)
    {
		// Always start with the initial motion set to show the panels
    	mInitialSetupController.setIgnoreQuorumSelectionPanel(false);
        mInitialSetupController.setIgnoreRecoveryCardPanel(false);
        
        // In the non-initial wizard the recovery card panel is always ignored, and the quorum
        // selection panel stays shown.
        if(mInitialSetupController.isInitialWizard())
        {
            // If it is not initialized we should ask the user about recovering a cluster
            // configuration.
            if(!mDataFort.isUnInitialized())
            {
            	mInitialSetupController.ignoreRecoveryCardPanel();
            }

            // If we are building a single DataFort we don't have quorum members
            // so we should ignore the panel.
            if(cluster.isTargetStandalone())
            {
            	mInitialSetupController.ignoreQuorumSelectionPanel();
            }
        }
        else // This wizard is the ClusterRecoveryWizard
        {
        	// Don't ask if we are recovering the cluster from a backup card
        	mInitialSetupController.ignoreRecoveryCardPanel();

        }
    }
	
	/**
	 * Runs both initializations synchronously with tryMethod and hands the crypto method the
	 * controller rather than this panel. It does not fetch FC site info, check the VRID offset or
	 * set mIsVisited.
	 */
	public void skimAction() throws Exception
	{
		// If user hits next button before this panel is painted, draw must be called here.
		// So, here we perform the paint operations that we usually expect to happen in
		// panelReady(), plus we perform the operations that are usually associated with
		// postAction();
		
		Cluster cluster = mInitialSetupController.getCluster();
		mDataFort = cluster.getMaster();
		if( mDataFort == null )
			return;

		drawDataFortNetworks( mInitialSetupController.getCluster() );
        setIgnoreStateOnRecoveryPanels(cluster);
		new InitializeCryptoMethod(
				mInitialSetupController,
				mInitialSetupController.getCluster().getMaster(),
				mInitialSetupController.getWizardType() ).tryMethod();
		new InitializeNetworkMethod(
				mInitialSetupController, mInitialSetupController, this,
				mInitialSetupController.getCluster() )
            .tryMethod();
	}
	
	/**
	 * Call before re-adding networks; otherwise old entries stay in front and shift the member
	 * pairing in askNetworkData.
	 */
	public void clearNetwork()
	{
		mListNetwork.clear();
	}
	
	public void addNetwork(Network network)
	{
		mListNetwork.add(network);
	}

	
	// BackgroundMethodController interface
	public void backgroundActionComplete(
		BackgroundMethod method,
		Response response)
	{
		// On success the DB upload panel is marked to be ignored; on error the message is shown
		// and the flag is kept for endMethod.
		mInitCryptoError = response.isError();
		if (mInitCryptoError)
			mInitialSetupController.showError( response.getDisplay() );
		else
			mInitialSetupController.ignoreDBUploadPanel();
	}
	
	public void beginMethod( boolean msgOnly )
	{
		mInitialSetupController.beginMethod( msgOnly );
	}
	
	public void endMethod()
	{
		mInitialSetupController.endMethod();
	
		// Checked after the controller's endMethod so the disabled Next button is not undone by
		// it.
		if (mInitCryptoError)
			mInitialSetupController.getWizard().setNextEnabled( false );
	}

	
	
	
	
	/**
	 * Removing the ad hoc packages first keeps repeated calls from stacking duplicate forms.
	 * Members are numbered from 1, and with one server per network each IP label index equals the
	 * member number. Saved data is imported before askNetworkData, so network answers override it.
	 */
	public void drawDataFortNetworks( Cluster cluster )
	{
		GenericPackage pkg;
		GenericMethod method = getActionModel().getGenericMethod();
		method.removeAddHocPackages();
		
		mIpPackages.clear();
		mVridPackage = null;
		
		for( int i = 1; i <= cluster.getTargetSize(); i++ )
		{
			pkg = new GenericPackage();
			pkg.setShowType( "Show Form" );
			drawBasicNetworkInputs(mDataFort, pkg, 1, 1, i);
			mIpPackages.add(pkg);
			method.addAdHocPackage( pkg );
            PackageGUI.addSeparator(pkg);
		}
		
		// A VRID package is added only for a clustered target whose master supports VRID, and it
		// appears after all member packages.
		if( mDataFort.hasVRID() && !cluster.isTargetStandalone())
		{
			mVridPackage = new GenericPackage();
			mVridPackage.setShowType( "Show Form" );
			drawVRIDInputs(mDataFort, mVridPackage, true);
			method.addAdHocPackage( mVridPackage );
		}
		
		redrawInputs( method );	//draw on screen
		importPersistentData();	//normal import
		
		//and now our little snippet of code to fill-in the data that 
		//we've prompted for from the user during boot.config.manager::ask_network:
		askNetworkData();
	}
	
	/**
	 * Relies on the IP label index matching the member number, which holds because
	 * drawDataFortNetworks passes one server per network.
	 */
	public void setIpInputsDisabled()
	{
		GenericPackage pkg;
		for (int i = 1; i <= mIpPackages.size(); i++)
		{
			pkg = (GenericPackage)mIpPackages.get(i-1);
			pkg.getInput(Actions.ui.wizard.getIPAddressLabel(i)).getInputComponent().setEditable(false);
		}
	}
	
	/**
	 * Uses member number 0 for the labels, and because includeVRIDoffset is false no VRID Offset
	 * field is added.
	 */
	public static void drawSingleNetworkInput(DataFort lDataFort, GenericPackage packageGui, int serversPerNetwork, int clientIPsPerServer)
	{
		drawBasicNetworkInputs(lDataFort,packageGui,serversPerNetwork,clientIPsPerServer,0);
		drawVRIDInputs(lDataFort, packageGui, false);
	}
	
		
	/**
	 * Hostname, IP, netmask and gateway fields are always added; the server-side, SCSI ID and FC
	 * site groups are added only when the DataFort reports support for them.
	 */
	public static void drawBasicNetworkInputs(DataFort lDataFort, GenericPackage packageGui, int serversPerNetwork, int clientIPsPerServer, int memberNumber)
	{
		drawNetworkInputs(packageGui, serversPerNetwork, memberNumber);
		
		if (lDataFort.hasServerside())
			drawServerSideInputs(packageGui, clientIPsPerServer, memberNumber);
		
		if (lDataFort.hasScsiID())
			drawScsiIDInputs(packageGui, memberNumber);
		
		if (lDataFort.hasFcSite())
			drawFcSiteInputs(packageGui, memberNumber);
	}

	
	/**
	 * The field is added only when both the DataFort supports VRID and the caller asks for it;
	 * values are limited to the range 0 to 255.
	 */
	public static void drawVRIDInputs(DataFort lDataFort, GenericPackage packageGui, boolean includeVRIDoffset )
	{
		if (lDataFort.hasVRID() && includeVRIDoffset)
			packageGui.add(new Input("VRID Offset", new InputTextField("VRID block offset", true, new InputRangeValidator(0, 255)), null, "" ));
	}
	
	
	/**
	 * IP label indexes are memberNumber*serversPerNetwork+i; for member 2 with 2 servers they are
	 * 4 and 5, and with 1 server the single index is 2.
	 */
	public static void drawNetworkInputs(GenericPackage packageGui, int serversPerNetwork, int memberNumber)
	{
			PackageGUI ui =	Actions.ui;
		packageGui.add( new Input( ui.wizard.getHostNameLabel(memberNumber), 
			new InputTextField("hostname of cluster member", true, InputValidatorFactory.kHostname ), null, "" ));
		
		for (int i = 0; i < serversPerNetwork; i++ )
			packageGui.add( new Input( ui.wizard.getIPAddressLabel(memberNumber*serversPerNetwork+i), 
				new InputTextField("IP address of cluster member", true, InputValidatorFactory.kIP ), null, "" ));				
		packageGui.add( new Input( ui.wizard.getNetmaskLabel(memberNumber), 
			new InputTextField("netmask of cluster member", true, InputValidatorFactory.kIP ), null, "" ));
			
		packageGui.add( new Input( ui.wizard.getGatewayLabel(memberNumber), 
			new InputTextField("gateway of cluster member", true, InputValidatorFactory.kIP ), null, "" ));
	}

	
	/**
	 * The file server label index is memberNumber+i; member 2 with one server uses label 2,
	 * matching the label askNetworkData fills.
	 */
	public static void drawServerSideInputs(GenericPackage packageGui, int serversPerNetwork, int memberNumber)
	{
		for (int i = 0; i < serversPerNetwork; i++ )
		{
			int j = memberNumber+i;
			
			packageGui.add( new Input( 
				Actions.ui.wizard.getFileServerIPAddressLabel(j),
				new InputTextField("file server ip", true, InputValidatorFactory.kIP ), 
				null, "" ));
		}
		
		packageGui.add( new Input( 
			Actions.ui.wizard.getFileServerNetMaskLabel(memberNumber), 
			new InputTextField("file server netmask", true, InputValidatorFactory.kIP ), null, "" ));
	}
	
	public static void drawScsiIDInputs(GenericPackage packageGui, int memberNumber)
	{
		// The values 0 and 15 are passed to the text field as its limits.
		packageGui.add( new Input(
			Actions.ui.wizard.getScsiIDLabel(memberNumber),
			new InputTextField("SCSI ID", true, 0, 15), 
			null, ""));
	}
	
	public static void drawFcSiteInputs(GenericPackage packageGui, int memberNumber)
	{
		// The visible label carries a Customize button; the four hidden inputs hold the FC port
		// and node lists read by getFcsiteDisplay and written by setFcsiteDisplay.
		packageGui.add( new Input(
				Actions.ui.wizard.getFcSiteLabel(memberNumber), 
				new InputLabel(), 
				new InputButton("Customize...") ));
		
		packageGui.addHidden( new Input(
				Actions.ui.wizard.getClientPortLabel(memberNumber), 
				new InputComponent() ));
		
		packageGui.addHidden( new Input(
				Actions.ui.wizard.getClientNodeLabel(memberNumber), 
				new InputComponent() ));
		
		packageGui.addHidden( new Input(
				Actions.ui.wizard.getStoragePortLabel(memberNumber), 
				new InputComponent() ));
		
		packageGui.addHidden( new Input(
				Actions.ui.wizard.getStorageNodeLabel(memberNumber), 
				new InputComponent() ));
	}
	
	/**
	* fill out the data from the ask_network items
	* if available
	**/
	public void askNetworkData()
	{
		// Incremented before use, so the first network fills member 1.
		int memberNumber = 0;
		
		List<GenericPackage> packages = mIpPackages;
		
		Iterator pkgIter = packages.iterator();
		GenericPackage singlePackage;

		DataFort currentDataFort = mDataFort;
		
		//package every single tuple.
		Iterator iter = mListNetwork.iterator();
		while (iter.hasNext())
		{
			Network network = (Network)iter.next();
			// Assumes there are at least as many packages as networks; an extra network makes
			// next() throw NoSuchElementException.
			singlePackage = (GenericPackage)pkgIter.next();
			memberNumber++;
			
			// Receives the master only for the first member; the null passed for later members
			// makes askFixedNetworkData lock their hostnames.
			askFixedNetworkData(currentDataFort, singlePackage, network, memberNumber);
			
			if(!mIsVisited)
			{
				// set VRID Offset for any DF in cluster found if VRID offset is set on discovered df (only first time through)
				askNetworkData(mDataFort, singlePackage, mVridPackage, network, memberNumber);
			}
			
			// only the first member is checked against the master's initialization state
			currentDataFort = null;
		}
		
		//package up remaining package at the end
		if ((pkgIter.hasNext()) && (mInitialSetupController.mQuorumSelectionPanel.isRemoteAuthFinished()))
		{
			// Fills only the single package after the last network, and only once the quorum panel
			// reports remote auth finished. With 3 members and 2 networks, member 3 gets the IP of
			// the last DataFort in the cluster list, locked against editing.
			memberNumber++;
			singlePackage = (GenericPackage)pkgIter.next();
			
			List list = mInitialSetupController.getCluster().getDataForts();
			
			String ip = ((DataFort)list.get(list.size() - 1)).getIp();
			
			singlePackage.setValue(Actions.ui.wizard.getIPAddressLabel(memberNumber), ip);
			singlePackage.getInput(Actions.ui.wizard.getIPAddressLabel(memberNumber)).getInputComponent().setEditable(false);
		}
		
		//do this stuff in the drawing routine:
		drawFcSiteData();
	}
	
	/**
	 * Delegates with member number 0, the numbering used by drawSingleNetworkInput.
	 */
	public static void askNetworkData(DataFort dataFort, GenericPackage packageGui, GenericPackage vridPackage, Network network)
	{
		askNetworkData( dataFort, packageGui, vridPackage, network, 0);
	}
	
	public static void askFixedNetworkData(DataFort dataFort, GenericPackage packageGui, Network network, int memberNumber)
	{
		// A blank client IP returns before the hostname is looked at, leaving both fields as they
		// were.
		String clientIp = network.getClientIp();
		if (DString.isWhitespace(clientIp))
			return;
		packageGui.setValue(Actions.ui.wizard.getIPAddressLabel(memberNumber), clientIp);
		packageGui.getInput(Actions.ui.wizard.getIPAddressLabel(memberNumber)).getInputComponent().setEditable(false);
		
		String clientHostname = network.getHostname();
		if (DString.isWhitespace(clientHostname))
			return;
		
		packageGui.setValue(Actions.ui.wizard.getHostNameLabel(memberNumber), clientHostname);
		// The hostname stays editable only when a DataFort is given and it is uninitialized; a
		// null DataFort, as passed for later members, locks it.
		if((null != dataFort) && dataFort.isUnInitialized()) return;
		packageGui.getInput(Actions.ui.wizard.getHostNameLabel(memberNumber)).getInputComponent().setEditable(false);
	}
	
	
	/**
	 * Each value is written only when non-blank. The file server IP uses memberNumber as its label
	 * index, which matches the j=memberNumber+0 label drawn for one server.
	 */
	public static void askNetworkData(DataFort dataFort, GenericPackage packageGui, GenericPackage vridPackage, Network network, int memberNumber)
	{
		try
		{	
			String clientGateway = network.getGateway();
			if (!DString.isWhitespace(clientGateway))
				packageGui.setValue(Actions.ui.wizard.getGatewayLabel(memberNumber), clientGateway);
			
			String clientNetmask = network.getClientNetmask();
			if (!DString.isWhitespace(clientNetmask))
				packageGui.setValue(Actions.ui.wizard.getNetmaskLabel(memberNumber), clientNetmask);
			
			
			if (dataFort.hasServerside())
			{
				String fileServerIp = network.getServerIp();
				if (!DString.isWhitespace(fileServerIp))
				{
					packageGui.setValue(Actions.ui.wizard.getFileServerIPAddressLabel(memberNumber), fileServerIp);
				}
				
				String fileServerNetmask = network.getServerNetmask();
				if (!DString.isWhitespace(fileServerNetmask))
				{
					packageGui.setValue(Actions.ui.wizard.getFileServerNetMaskLabel(memberNumber), fileServerNetmask);
				}
			}
			
			if (dataFort.hasScsiID())
			{
				String scsiID = network.getScsiID();
				
				if (!DString.isWhitespace(scsiID))
				{
					packageGui.setValue(Actions.ui.wizard.getScsiIDLabel(memberNumber), scsiID);
				}
			}
			
			if (vridPackage != null)
			{
				String vrid = network.getVridOffset();
				
				// An offset of "0" counts as unset, so the VRID field keeps whatever value it
				// already had.
				if (!DString.isWhitespace(vrid) && !vrid.equals("0"))
				{
					vridPackage.setValue("VRID Offset", vrid);
				}
			}
		}
		catch (NullPointerException npe)
		{
			// A NullPointerException is not rethrown: the values set before it stay in place, and
			// every input's key and value is printed to standard output for diagnosis.
			System.err.println(npe.getMessage());
			npe.printStackTrace();
			
			Iterator iter = packageGui.getInputs().iterator();
			Input input;
			while (iter.hasNext())
			{
				input = (Input)iter.next();
				System.out.print("key: " + input.getKey());
				System.out.println(" value: " + input.getValue());
			}
			
		}
	}
	
	/** redisplays FiberChannel wizard info in DataForts IP screen, for cluster members **/
	protected void drawFcSiteData()
	{
		// Does nothing unless the master supports FC sites; otherwise each package gets its
		// summary text, and its Customize button gets this panel as listener and its member number
		// as the action command.
		if (!mDataFort.hasFcSite())
			return;
		
		int memberNumber = 1;
		GenericPackage pkg;
		List<GenericPackage> packages = mIpPackages;
		
		for (Iterator iter = packages.iterator(); iter.hasNext(); )
		{
			pkg = (GenericPackage)iter.next();
			
			String key 		= Actions.ui.wizard.getFcSiteLabel(memberNumber);
			String value 	= getFcsiteDisplay(memberNumber);
			
			pkg.setValue(key,value);
			
			JButton customizeButton = getCustomizeButton(pkg, key);
			customizeButton.addActionListener(this);
			customizeButton.setActionCommand("" + memberNumber);
			
			memberNumber++;
		}
	}
	
	/* ActionListener for 'Customize' button - shows FC dialog */
	public void actionPerformed( ActionEvent e )
	{
		// The command holds the member number set by drawFcSiteData; a non-numeric command falls
		// back to member 1.
		int memberNumber = DString.toInteger(e.getActionCommand(), 1);
		GenericPackage pkg = (GenericPackage)mIpPackages.get(memberNumber-1);
		
		GenericDialog gui = new GenericDialog(FrontFrame.getFrontFrame());
		FiberChannelPanel panel = new FiberChannelPanel(gui.getGenericPanelActionListener());
			
		GenericPackage p2 = panel.getActionModel().getGenericMethod().getPackage();
		
		// Seeds the dialog from the member's hidden FC inputs so earlier choices reappear.
		p2.setValue( "Host Side Port", pkg.getValue(Actions.ui.wizard.getClientPortLabel(memberNumber) ));
		p2.setValue( "Host Side Node", pkg.getValue(Actions.ui.wizard.getClientNodeLabel(memberNumber) ));
		p2.setValue( "Storage Side Port",pkg.getValue(Actions.ui.wizard.getStoragePortLabel(memberNumber) ));
		p2.setValue( "Storage Side Node",pkg.getValue(Actions.ui.wizard.getStorageNodeLabel(memberNumber) ));
		
		//is the data null?
		if (memberNumber == 1 && mFcSiteInfoFromDF != null)
		{
			// The master's answer is used only for member 1, only when all four dialog fields are
			// blank, and only for entries that are non-null; it expects at least four entries.
			if 	(DString.isWhitespace(p2.getValue("Host Side Port")) &&
					DString.isWhitespace(p2.getValue("Host Side Node")) &&
					DString.isWhitespace(p2.getValue("Storage Side Port")) &&
					DString.isWhitespace(p2.getValue("Storage Side Node")))
			{
				if (mFcSiteInfoFromDF.get(0) != null)
					p2.setValue("Host Side Port", DArray.getString(mFcSiteInfoFromDF.get(0)));
				
				if (mFcSiteInfoFromDF.get(1) != null)
					p2.setValue("Host Side Node", DArray.getString(mFcSiteInfoFromDF.get(1)));
				
				if (mFcSiteInfoFromDF.get(2) != null)
					p2.setValue("Storage Side Port", DArray.getString(mFcSiteInfoFromDF.get(2)));
				
				if (mFcSiteInfoFromDF.get(3) != null)
					p2.setValue("Storage Side Node", DArray.getString(mFcSiteInfoFromDF.get(3)));
			}
		}
		
		// Blocks until the dialog closes; an invalid panel leaves the stored values and the label
		// unchanged.
		gui.blockingPrompt(panel);

		if (panel.isValid() == false)
			return;
		
		// Stores the chosen lists first, so the getFcsiteDisplay call below takes its list branch
		// and shows the new summary.
		setFcsiteDisplay(
				memberNumber, 
				panel.getClientPort(), 
				panel.getClientNode(), 
				panel.getStoragePort(), 
				panel.getStorageNode());
				
		String key 		= Actions.ui.wizard.getFcSiteLabel(memberNumber);
		String value 	= getFcsiteDisplay(memberNumber);
		
		pkg.setValue(key,value);
	}
	
	private JButton getCustomizeButton(GenericPackage pkg, String key)
	{
		// Returns null when the package has no input under the key.
		Input in = pkg.getInput(key);
		if (in == null)
			return null;
		
		return (JButton)in.getInputComponentHelper().getComponent();
	}
	
	/** @returns the appropriate fcsite string after looking in pkg obj */
	private String getFcsiteDisplay(int memberNumber)
	{
		// When all four hidden lists exist, the first entry of each is joined with three spaces
		// and shortened by DString.getSnippet. Otherwise, if all four plain values are non-blank,
		// they are joined the same way and converted to lists and stored, so later calls take the
		// list branch. In any other case the auto-detect text is returned.
		String fcsite = kAutoDetect;

		
		GenericPackage pkg = (GenericPackage)mIpPackages.get(memberNumber - 1);
		
		Input pcpInput = pkg.getInput(Actions.ui.wizard.getClientPortLabel(memberNumber));
		Input cNodeInput = pkg.getInput(Actions.ui.wizard.getClientNodeLabel(memberNumber));
		Input spInput = pkg.getInput(Actions.ui.wizard.getStoragePortLabel(memberNumber));
		Input snInput = pkg.getInput(Actions.ui.wizard.getStorageNodeLabel(memberNumber));
		
		List pcpList = pcpInput.getList();
		List cNodeList = cNodeInput.getList();
		List spList = spInput.getList();
		List snList = snInput.getList();
		
		String pcpValue = pcpInput.getValue();
		String cNodeValue = cNodeInput.getValue();
		String spValue = spInput.getValue();
		String snValue = snInput.getValue();
		
		if (pcpList != null && cNodeList != null && spList != null && snList != null)
		{
			String pcpString = (String)pcpList.get(0);
			String cNodeString = (String)cNodeList.get(0);
			String spString = (String)spList.get(0);
			String snString = (String)snList.get(0);
			fcsite = pcpString + "   " + cNodeString + "   " + spString + "   " + snString;
			fcsite = DString.getSnippet(fcsite);

		}
		else if (!DString.isWhitespace(pcpValue) && !DString.isWhitespace(cNodeValue) 
				&& !DString.isWhitespace(spValue) && !DString.isWhitespace(snValue))
		{
			fcsite = pcpValue + "   " + cNodeValue + "   " + spValue + "   " + snValue;
			fcsite = DString.getSnippet(fcsite);
		
			
			setFcsiteDisplay(memberNumber, DArray.getList(pcpValue), DArray.getList(cNodeValue), DArray.getList(spValue), DArray.getList(snValue));			
		}
		
		return fcsite;
	}
	
	private void setFcsiteDisplay(int memberNumber, List pcpList, List cNodeList, List spList, List snList)
	{
		// Stores each list on its hidden input, then sets the component from the list joined with
		// newlines.
		GenericPackage pkg = (GenericPackage)mIpPackages.get(memberNumber - 1);
		
		Input pcpInput    	= pkg.getInput(Actions.ui.wizard.getClientPortLabel(memberNumber));
		Input cNodeInput  	= pkg.getInput(Actions.ui.wizard.getClientNodeLabel(memberNumber));
		Input spInput     	= pkg.getInput(Actions.ui.wizard.getStoragePortLabel(memberNumber));
		Input snInput       	= pkg.getInput(Actions.ui.wizard.getStorageNodeLabel(memberNumber));
	
		//set the list
		pcpInput.setList(pcpList);
		cNodeInput.setList(cNodeList);
		spInput.setList(spList);
		snInput.setList(snList);
		
		String unused = "\n";	// separator between list entries
		
		//set the component to reflect the list
		pcpInput.setComponentFromValue(DArray.getString(pcpList, unused));
		cNodeInput.setComponentFromValue(DArray.getString(cNodeList, unused));
		spInput.setComponentFromValue(DArray.getString(spList, unused));
		snInput.setComponentFromValue(DArray.getString(snList, unused));
	}
	
}
