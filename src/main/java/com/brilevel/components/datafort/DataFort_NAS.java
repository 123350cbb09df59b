/*
 * Models a NAS-type box for the setup wizard, adding server-side address, VRID and mask handling
 * to the base box. The constructor sets the box type and capability flags. Crypto controllers are
 * created lazily and cached per instance. The wizard reads network settings through askNetwork,
 * writes them back with setNetProperties, initializeVRID and setServerSide, and at the end hands
 * back with endWizardGiveBack and pushes this class's property list after the base list. Most
 * writes queue packages on the shared mExecutor and then run them as one batch with tryMethod().
 */
package com.brilevel.components.datafort;

import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.CryptoController_NAS;
import com.brilevel.core.crypto.NasRemoteAuthCryptoController;
import com.brilevel.core.models.DString;

public class DataFort_NAS extends DataFort
{
	// Properties made global at the end of the wizard.
	String[] WIZARD_PROPERTIES2GLOBALIZE_NAS = {
		"crypto.schema.large",
		"sys.security.userreg",
		"sys.security.groupreview",
		"sys.security.localacl",
		"sys.security.nfs.plaintext",
		"sys.security.cifs.plaintext",
		"sys.security.nfs.requireipsec",
		"sys.security.cifs.requireipsec",
		"sys.security.encfnames",
		"sys.security.ssh.usesmartcard",
		"sys.security.oldpassword",
		"sys.security.datafortpassword",
		"sys.security.admin.clientlegonly",
		"sys.security.usermapping",
		"sys.security.level",
		
		"sys.proc.syslogd.conf.nas_auth",
		"sys.proc.syslogd.conf.nas_acl",
		"sys.proc.syslogd.conf.nas_file_access",
		"sys.proc.syslogd.conf.nas_cry_access",
		
		"nfs.version.nfs.2.udp",
		"nfs.version.nfs.2.tcp",
		"nfs.version.nfs.3.udp",
		"nfs.version.nfs.3.tcp",
		"nfs.version.mount.1.udp",
		"nfs.version.mount.1.tcp",
		"nfs.version.mount.2.udp",
		"nfs.version.mount.2.tcp",
		"nfs.version.mount.3.udp",
		"nfs.version.mount.3.tcp",
		"nfs.version.nlm.1.udp",
		"nfs.version.nlm.1.tcp",
		"nfs.version.nlm.3.udp",
		"nfs.version.nlm.3.tcp",
		"nfs.version.nlm.4.udp",
		"nfs.version.nlm.4.tcp",
		"nfs.version.stat.1.udp",
		"nfs.version.stat.1.tcp",
		"nfs.nofilecaching",
		"nfs.nomountcredentials",
		
		"cifs.nofilecaching",
		
		"user.domain.max.system.uid",
		"nas.rekey.readdir.lookahead",
		"nas.vif.multinet",
		"nas.vip.multiserver",
		
		"web.tree.limit.shares",
		"web.tree.limit.cryptainers",
		"web.tree.limit.virtualshares",
		
		"net.client.mask",
		"net.server.mask",
		"net.description",
		
		"nas.http.port",
		"nas.http.credentials.ttl",
		"nas.primary_role",
		"nas.enable_global_cryptainer",
		
		"net.inet.ip.stp_block_offset",
		"net.inet.ip.stp_block_size",

	};


	public DataFort_NAS(String aIpOrDns)
	{
		super( aIpOrDns);
		setBoxType( DataFortFactory.kBoxTypeNas);
		// A NAS cluster holds two members, and this box has a server side and a VRID, unlike the
		// SAN variant.
		mSupportedClusterSize = 2;
		mHasServerside = true;
		mHasVRID = true;
	}

	
	//-------------------------------------------
	// CryptoController
	//-------------------------------------------
    protected AbstractCryptoController cryptoController = null;
    /**
     * The controller is built once and cached in cryptoController. Boxes that can authorize
     * remotely get the remote-auth variant. Crypto3 boxes must use getCrypto3Controller instead:
     * here they fail the assertion when assertions are enabled, or get null otherwise.
     */
    @Override
    public AbstractCryptoController getCryptoController()
	{
		if (isCrypto3()) {assert(false); return null;}
		if (cryptoController==null){
			if (isRemoteAuthorizationCapable())
				cryptoController=new NasRemoteAuthCryptoController(this);
			else
				cryptoController=new CryptoController_NAS(this);
		}
		return cryptoController;
	}

	protected Crypto3Controller m_c3c = null;
    /**
     * Lazily builds and caches the Crypto3 controller; the assertion flags calls on boxes that are
     * not Crypto3.
     */
    public Crypto3Controller getCrypto3Controller() 
    {
    	if (m_c3c==null) {assert(isCrypto3()); m_c3c = new Crypto3Controller(this);}
    	return m_c3c;
    }
	
	
	//-------------------------------------------
	// Wizard Implementation
	//-------------------------------------------

	@Override
	public Network askNetwork() throws ResponseException
	{
		// Server IP and netmask come from the same server-side action, with the two marker
		// arguments swapped between the calls. The VRID offset and size are read back as device
		// properties.
		Network r = super.askNetwork();
		
		r.setServerIp(mExecutor.tryMethod(Actions.df.nas.vip.kServersideGet, "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS").getBody());
		r.setServerNetmask(mExecutor.tryMethod(Actions.df.nas.vip.kServersideGet, "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS", "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS").getBody());

		r.setVridOffset(getProperty("net.inet.ip.stp_block_offset"));
		r.setVridSize(getProperty("net.inet.ip.stp_block_size"));
		
		return r;
	}//askNetwork
	
	
	public void setNetProperties() throws ResponseException
	{
		super.setNetProperties();
		
		// Client and Server Mask
		mExecutor.clearPackages();

		String config_client_mask = mNetwork.getClientNetmask();
		// A blank mask is skipped, leaving the device's current value in place.
		if (!DString.isWhitespace( config_client_mask)){
			mExecutor.addPackage( Actions.df.system.kPropertySet, "net.client.mask", config_client_mask);
		}

		// Server mask
		String config_server_mask = mNetwork.getServerNetmask();
		if (!DString.isWhitespace( config_server_mask)){
			mExecutor.addPackage( Actions.df.system.kPropertySet, "net.server.mask", config_server_mask);
		}

		// run'em
		mExecutor.tryMethod();
	}//setNetProperties
	
	
	/**
	 * Queues a VRID reset with "1" and sets nas.primary_role to "2", then runs both in one batch.
	 */
	public void resetVRID() throws ResponseException
	{
    	mExecutor.clearPackages();
 		mExecutor.addPackage( Actions.df.cluster.kConfigVridReset, "1");
		mExecutor.addPackage( Actions.df.system.kPropertySet, "nas.primary_role", "2");
		mExecutor.tryMethod();
	}
	
	/**
	 * Acts only when an offset is given. With only an offset, it is written only if it parses
	 * above zero, so an offset of 0 or bad text does nothing. With both values, nothing is sent if
	 * either fails to parse. A size without an offset is ignored.
	 */
	public void initializeVRID() throws ResponseException
	{
		mExecutor.clearPackages();
		String size = mNetwork.getVridSize();
		String offset = mNetwork.getVridOffset();
		
		if(DString.isWhitespace(size) && !DString.isWhitespace(offset))
		{
			
			int offsetInt = DString.toInteger(offset,-1);
			if (offsetInt > 0){
				mExecutor.tryMethod( Actions.df.system.kPropertySet,
							  		 "net.inet.ip.stp_block_offset",
							  		 offset);
				return;
			}			
		}

		else
		if(!DString.isWhitespace(size) && !DString.isWhitespace(offset))
		{
			int offsetInt = DString.toInteger(offset,-1);
			int sizeInt = DString.toInteger(size,-1);
			if ((offsetInt<0) || (sizeInt<0))
				return;
			
			// The order of the two packages depends on which value is larger. With size 10 and
			// offset 20, the offset is written before the reset. With size 20 and offset 10, the
			// reset with the size runs first.
			if (offsetInt > sizeInt){
				mExecutor.addPackage( Actions.df.system.kPropertySet,
									  "net.inet.ip.stp_block_offset",
	 								  offset);
				mExecutor.addPackage( Actions.df.cluster.kConfigVridReset, size);
			}
			else{
				mExecutor.addPackage( Actions.df.cluster.kConfigVridReset, size);
				mExecutor.addPackage( Actions.df.system.kPropertySet,
									  "net.inet.ip.stp_block_offset",
									  offset);
			}
			mExecutor.tryMethod();
		}
	}
	
	
	public void setServerSide() throws ResponseException
	{
		String config_vip = mNetwork.getServerIp();
		String config_vip_mask = mNetwork.getServerNetmask();
		
		// Sends the server IP and netmask from mNetwork unchanged, without checking for blanks.
		mExecutor.tryMethod( Actions.df.nas.vip.kServersideSet, config_vip, config_vip_mask);
	}
	
	
	public void endWizardGiveBack() throws ResponseException
	{
		getExecutor().tryMethod( Actions.df.cluster.kGiveBack);
	}

	
	public void endWizardGlobalizeProperties() throws ResponseException
	{
		// The NAS list is pushed only when the base class allows the globalize step at all.
		if ( !isCallEndWizardGlobalizeProperties())
			return;
		
		super.endWizardGlobalizeProperties();
		
		// Globalize Properties
		endWizardGlobalizeProperties(WIZARD_PROPERTIES2GLOBALIZE_NAS);	
	}
	

	//---------------------------
	// Box Info Interface 
	//---------------------------
	public String getRolePrefix()
	{
		// Prefix for role names on this box type.
		return "nas-";
	}

	
	public String getProductName()
	{
		return getProductsName();
	}

	public static String getProductsName()
	{
		return "E-Series";
	}
}
