/*
 * Configures and queries a SCSI/SAN box: the constructor fixes the box type, cluster size and
 * SCSI-ID flag, and the crypto controller is created lazily on first request. FC site 0's WWN is
 * read through executor list commands and written by setScsiID, which initializeFCSites runs
 * before sending the WWN approval property. At wizard end, the inherited properties are globalized
 * first and then the SAN-specific list.
 */
package com.brilevel.components.datafort;

import com.brilevel.core.Helpers;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.CryptoController_SAN;
import com.brilevel.core.crypto.SanRemoteAuthCryptoController;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;

import java.util.Iterator;
import java.util.List;

public class DataFort_SCSI extends DataFort
{

	/**
	 * Extra dfc property names that endWizardGlobalizeProperties globalizes after the base class
	 * has globalized its own set.
	 */
	String[] WIZARD_PROPERTIES2GLOBALIZE_SAN =
		{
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
                    "dfc.isp.host_vp_base_loopid",
                    "dfc.user_features"
		};

	public DataFort_SCSI(String name)
	{
		super(name);
		setBoxType(DataFortFactory.kBoxTypeScsi);

		// Clusters of up to 16 members are supported on this box type.
		mSupportedClusterSize = 16;

		mHasScsiID = true;
	}

	@Override
	public AbstractCryptoController getCryptoController()
	{
	    // The controller is cached, so the remote-authorization check below runs only on the first
	    // call, and later capability changes do not swap the controller.
	    if(cryptoController != null)
	    {
	        return cryptoController;
	    }
	    if(isRemoteAuthorizationCapable())
	    {
	        // This can be assigned to a CryptoController_SAN field, so
	        // SanRemoteAuthCryptoController must be a subtype of it.
	        cryptoController = new SanRemoteAuthCryptoController(this);
	    }
	    else
	    {
	        cryptoController = new CryptoController_SAN(this);
	    }
	    return cryptoController;
	}
	
	protected CryptoController_SAN cryptoController = null;

	public void setNetProperties()
			throws ResponseException
	{
		super.setNetProperties();

		String s = mNetwork.getClientNetmask();

		// The admin netmask is sent only when the network settings hold a non-blank client
		// netmask; otherwise whatever the superclass set is left as is.
		if (DString.isWhitespace(s) == false)
		{
	        setProperty("net.admin.mask", s);
		}
	}

	public void initializeFCSites()
			throws ResponseException
	{
		// The WWN is written first, so the approval property below applies to the value just
		// configured.
		setScsiID();

		// approve WWNs
		mExecutor.tryMethod(Actions.df.system.kPropertySet, "dfc.wwns.approved", "true");
	}


	// retrieves the WWN for FC site 0
	protected String askScsiID()
			throws ResponseException
	{
		List responseList = null;

		// list with the extra option disabled
		responseList = mExecutor.getResponseList(Actions.df.san.kFcsiteList, "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");


		// A missing or empty response gives null rather than an exception, so callers must handle
		// a null WWN.
		if (responseList == null || responseList.size() == 0)
		{
			return null;
		}


		Nodetype firstResultRecord = (Nodetype)responseList.get(0);

		NodeProxy myNode = new NodeProxy(firstResultRecord);
		// Only the first record is read, and its "Storage Side Port" value is converted from WWN
		// text form.
		return DString.fromWwnString(myNode.getValue( "Storage Side Port" ));
	}

	// retrieves the WWN of the SCSI disk
	public String askScsiIdUsingKfsWWnGet() throws ResponseException
	{
		List responseList = null;

		responseList = mExecutor.getResponseList(Actions.df.san.kKfcWwnGet);
		if (responseList == null || responseList.size() == 0)
		{
			return null;
		}

		Nodetype firstResultRecord = (Nodetype)responseList.get(0);
		NodeProxy myNode = new NodeProxy(firstResultRecord);
		return DString.fromWwnString(myNode.getValue("Storage Side Port"));
	}

	// used by setScsiID, in order to tell which one to change
	protected String getFCSiteName(int index)
	{
		String hostname = mNetwork.getHostname();

		// For example, hostname "df1" and index 0 give "df1.0", which is matched against the "FC
		// Site Name" column in getFcSite.
		return hostname + "." + index;
	}

	// returns NodeProxy object of existing FC site, which you can then use to get node
	// or null if nonexistant.
  protected NodeProxy getFcSite(String name)
  {
      if (DString.isWhitespace(name))
      {
          return null;
      }

    // list with the extra option enabled
    List responseList = null;

    try
    {
        responseList = mExecutor.getResponseList(Actions.df.san.kFcsiteList, "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
    }
    catch (ResponseException e)
    {
        // A failed list command is swallowed, so the caller cannot tell an error apart from a
        // missing site; both give null.
        Helpers.ignoreException(e);
    }


    if (responseList == null || responseList.size() == 0)
    {
        return null;
    }



		Iterator it = responseList.iterator();
		while(it.hasNext())
		{
			NodeProxy fcSite = new NodeProxy((Nodetype)it.next());

			String siteName = fcSite.getValue("FC Site Name");

			// Names match case-insensitively, and the first matching site wins.
			if (name.equalsIgnoreCase(siteName))
			{
			    return fcSite;
            }
		}

		return null;
	}

	protected void setScsiID() throws ResponseException
	{
		String pendingWwn = mNetwork.getScsiID();

		// A blank pending WWN means nothing is written and no command is sent.
		if (DString.isWhitespace(pendingWwn))
		{// sometimes, we have a DF without ScsiID
			return;
		}

	        // if FC site 0 exists, replace it; otherwise set the WWN with the "set" command
	        
    		NodeProxy currentSettings = getFcSite(getFCSiteName(0));
    		
            if (currentSettings != null)
            {
                     	     
                // An existing site is replaced using its own name and Node ID, with "0" as the
                // third argument.
                mExecutor.tryMethod(Actions.df.san.kFcsiteReplace, currentSettings.getValue("FC Site Name"), currentSettings.getValue("Node ID"), "0");
            }
            else      
			{
    				// With no existing site, the pending WWN is turned into an integer and written
    				// through the kKfcWwnSet command.
    				setScsiIdUsingKfcWwnSet(DString.toInteger(pendingWwn, 0));
			}
	}

	public void setScsiIdUsingKfcWwnSet(int scsiid) throws ResponseException
	{
	    // Of the four WWN arguments, only the fourth carries scsiid; the other three are always
	    // the WWN form of 0.
	    mExecutor.tryMethod(Actions.df.san.kKfcWwnSet, "0", DString.toWwnString(0),DString.toWwnString(0), DString.toWwnString(scsiid), DString.toWwnString(0));
	}

	public String getRolePrefix()
	{
		return "san-";
	}
  
  public String getProductName() {
    return "S-Series";
  }
	
	public static String getProductsName() {
	    return "S-Series";
	  }



	public boolean endWizardWaitProxy() {
	    return false;
	}

	public void endWizardGlobalizeProperties()
			throws ResponseException {
	    // When the flag is false, neither the base set nor the SAN list is globalized.
	    if (isCallEndWizardGlobalizeProperties()) {
		    super.endWizardGlobalizeProperties();
		    endWizardGlobalizeProperties(WIZARD_PROPERTIES2GLOBALIZE_SAN);
	    }
	}

}
