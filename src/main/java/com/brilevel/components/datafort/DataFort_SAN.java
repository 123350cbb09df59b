/*
 * Models a SAN box for the setup wizard, configuring FC sites from the WWNs its SEPs report.
 * setSEPcount must run before initializeFCSites, since both the manual and the auto path size
 * their work from mSEPCount or the WWN list. FC sites are named after the cluster member and an
 * index, and getFcSite matches those names against the device's site list so existing sites are
 * replaced rather than duplicated. The wizard's final steps globalize the SAN property list after
 * the base list and skip waiting for the proxy.
 */
package com.brilevel.components.datafort;

import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.CryptoController_SAN;
import com.brilevel.core.crypto.SanRemoteAuthCryptoController;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;

import java.util.Iterator;
import java.util.List;

public class DataFort_SAN extends DataFort
{
	String[] WIZARD_PROPERTIES2GLOBALIZE_SAN = {
		"dfc.tape_compression_enabled",
		"dfc.tape_compression_forced",
		"dfc.tape_preserve_blocksize",
		"dfc.tape_allow_cleartext_append",
		
		"dfc.isp.max_host_vp",
		"dfc.isp.max_storage_vp",
		"dfc.gen_host_vp_node_wwn",
		"dfc.gen_storage_vp_node_wwn",		
		"dfc.target_reset_delay",

		"dfc.num_buffered_tape_write_requests",
		"dfc.pool_acl_learning_mode",
		"dfc.default_pool_policy",
		"dfc.tape_data_signature",		
		"dfc.default_key_export_policy",
		"dfc.default_cleartext_pool",
		"dfc.default_poolkey_lifespan",
		"dfc.default_poolkey_readwrite_lifespan",
		"dfc.serialize_storage_cmds",
		
		"dfc.tape_read_ahead",
		"dfc.tape_no_zero_padding",
		"dfc.user_defined_pools_enabled",
		"dfc.override_with_default_pool",
		"dfc.default_pool_name",		

		"dfc.isp.host_vp_base_loopid",
		"dfc.user_features",
		"dfc.filter_host_side_hba_port_wwn",

	};

	public DataFort_SAN(String aIpOrDns)
	{
		super( aIpOrDns);
		setBoxType( DataFortFactory.kBoxTypeSan);
		// A SAN cluster allows up to 16 members and has FC sites.
		mSupportedClusterSize = 16;
		mHasFcSite = true;
	}
	
	/**
	 * Lazily builds and caches a controller, picking the remote-auth variant when the box supports
	 * remote authorization. Crypto3 boxes get null, and the assertion fails when assertions are
	 * enabled.
	 */
	public AbstractCryptoController getCryptoController()
	{
		if (isCrypto3()) {assert(false); return null;}
		if (cryptoController==null){
			if (isRemoteAuthorizationCapable())
				cryptoController=new SanRemoteAuthCryptoController(this);
			else
				cryptoController=new CryptoController_SAN(this);
		}
		return cryptoController;
	}

	protected CryptoController_SAN cryptoController = null;
	
	
	protected Crypto3Controller m_c3c = null;
    public Crypto3Controller getCrypto3Controller() 
    {
    	if (m_c3c==null) {assert(isCrypto3()); m_c3c = new Crypto3Controller(this);}
    	return m_c3c;
    }

	
	public void setSEPcount() throws ResponseException
	{
		// SEP counts...
		// new algorithm: device reports the number of SEPs
		if (getEKMObjectKeyBooleanValue( "device_capability_crypto_supports_multiSEPs", false))
		{	
			mSEPCount = askNumSEPs();
		}
		else
		{
			// old algorithm: 4 WWNs per SEP
			String[] sepWwns = askSEPwwns();
			if (sepWwns != null &&
				sepWwns.length>kSEPMultiplier)
			{
				// Integer division already drops the remainder: for example 9 WWNs with a
				// multiplier of 4 gives 2. A null or too-short list leaves mSEPCount unchanged.
				mSEPCount = (int) Math.floor(sepWwns.length/kSEPMultiplier);
			}
		}
	}
	
	
	public void setNetProperties() throws ResponseException
	{
		super.setNetProperties();

	// Admin Mask
		String config_admin_mask = mNetwork.getClientNetmask();
		// The client netmask from the wizard is stored as the admin mask; a blank value is not
		// written.
		if (!DString.isWhitespace( config_admin_mask)){
			setProperty( "net.admin.mask", config_admin_mask);
		}
	}//setNetProperties	
	
	
	protected String[] askSEPwwns()
	{
		// The reply body has one WWN per line. Fewer lines than one SEP's worth yields null, which
		// callers treat as no SEPs.
		String[] sepWwns = mExecutor.runMethod( Actions.df.san.kKfcWwnGet).getBody().split("\n");
		if (sepWwns.length<kSEPMultiplier) return null; // No SEPs configured
		return sepWwns;
	}// askSEPwwns
	
	
	protected int askNumSEPs() throws ResponseException
	{
		String s = mExecutor.tryMethod( Actions.df.system.crypto.kNumSeps).getBody();
		
		// A reply that does not parse maps to -1 and is raised as an error instead of being stored
		// as a count.
		int r = DString.toInteger( s, -1);
		if ( r == -1)
		{
			throw new ResponseException( "ERROR: Invalid SEP counts.");
		}
		return r;
	}//askNumSEPs
	
	
	public void initializeFCSites() throws ResponseException
	{
		// The wizard's own port and node entries are used when they are valid for the SEP count;
		// otherwise the device's WWNs are read. Either way the WWNs are then marked approved.
		if (mNetwork.isFcsiteValid( mSEPCount))
			initializeFCSites_manual();
		else initializeFCSites_autoDetect();
		
		// set properties
		mExecutor.tryMethod( Actions.df.system.kPropertySet
						   , "dfc.wwns.approved"
						   , "true");
	}//initializeFCSites
	
    public void initializeFCSites_manual() throws ResponseException
    {
        List port = mNetwork.getClientPort();
        List node = mNetwork.getClientNode();
        List sport = mNetwork.getStoragePort();
        List snode = mNetwork.getStorageNode();

		// Reads index i from all four lists, so each must hold at least mSEPCount entries. A site
		// already carrying the generated name is removed first, then recreated with that name.
		for (int i=0; i<mSEPCount; i++)
		{
			String cp = (String)port.get(i);
			String cn = (String)node.get(i);
			String sp = (String)sport.get(i);
			String sn = (String)snode.get(i);
			String num = i+ "";

			NodeProxy o = getFcSite( getFCSiteName( i));
			
			if (o!= null)
			{
				// remove existing
				mExecutor.tryMethod( Actions.df.san.kFcsiteRemove, o.getValue( "FC Site Name"));
			}
			String name = "--name " + getFCSiteName(i);
			
	   		mExecutor.tryMethod( Actions.df.san.kKfcWwnSet
	   						   , num
	   						   , cp, cn
	   						   , sp, sn
	   						   , name
	   						   );
		}//foreach fcsite
    }//initializeFCSites_manual
    
    public void initializeFCSites_autoDetect() throws ResponseException 
    {
		String[] sepWwns = askSEPwwns();
		if (sepWwns == null) return;

		int i=0;
		// Walks the WWN list in groups of client port, client node, storage port and storage node,
		// stepping by kSEPMultiplier while i counts sites. With eight lines and a step of four,
		// sites 0 and 1 are set. An existing site with the generated name is renumbered in place,
		// keeping its name and node ID; otherwise a new site is created without a name.
		for (int ii=0; ii+3<sepWwns.length; ii=ii+kSEPMultiplier)
		{
			String cp = sepWwns [ii  ];
			String cn = sepWwns [ii+1];
			String sp = sepWwns [ii+2];
			String sn = sepWwns [ii+3];
			String num = i+ "";

			NodeProxy o = getFcSite( getFCSiteName( i));
			if (o!= null)
			{
				mExecutor.tryMethod( Actions.df.san.kFcsiteReplace
								   , o.getValue( "FC Site Name")
								   , o.getValue( "Node ID")
								   , num
								   );
			} else {
		   		mExecutor.tryMethod( Actions.df.san.kKfcWwnSet
		   						   , num
		   						   , cp,cn
		   						   , sp,sn
		   						   );
			}

			i++;
		}//foreach fcsite
    }//initializeFCSites_autoDetect

    // get existing fcsite matching name
    protected NodeProxy getFcSite( String fcsiteName)
    {
    	if ( DString.isWhitespace( fcsiteName))
    		return null;
    	
    	List list = null;
    	try {
    		// A failed list request is swallowed and treated like an empty list, so the caller
    		// sees no match and creates a site.
    		list = mExecutor.getResponseList( Actions.df.san.kFcsiteList, "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
		} catch (ResponseException e) { Helpers.ignoreException( e);}
		if ( list==null || list.size()==0)
    		return null;

    	Iterator it = list.iterator();
    	while( it.hasNext())
    	{
    		NodeProxy node = new NodeProxy( (Nodetype)it.next());
    		// Names match case-insensitively; the first match wins.
    		if ( fcsiteName.equalsIgnoreCase( node.getValue( "FC Site Name")))
    			return node;
    	}
    	return null;
    }//getFcSite
    
    
	protected String getFCSiteName( int fcsiteIdx)
	{
		// [vef0] name = vef0.1
		String clusterMember = mNetwork.getClusterMemberName();
		return clusterMember + "." + fcsiteIdx;
	}//getFCSiteName
	
	

	// Box Info Interface 
	public String getRolePrefix()
	{
		return "san-";
	}//getRolePrefix

	
	public String getProductName()
	{
		return getProductsName();
	}//getProductName

	public static String getProductsName()
	{
		return "FC-Series";
	}//getProductsName
	
	
	public boolean endWizardWaitProxy()
	{
		// The SAN wizard never waits for the proxy at the end.
		return false;
	}
	
	public void endWizardGlobalizeProperties() throws ResponseException 
	{
		// Only when the base class allows the globalize step are the base list and then the SAN
		// list pushed.
		if ( !isCallEndWizardGlobalizeProperties())
			return;
		
		super.endWizardGlobalizeProperties();
		
		// Globalize Properties
		endWizardGlobalizeProperties( WIZARD_PROPERTIES2GLOBALIZE_SAN);
	}

}
