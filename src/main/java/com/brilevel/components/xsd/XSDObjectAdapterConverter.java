/*
 * Maps each listing command's text to a creator object that wraps the unmarshalled result in the
 * matching XSDObjectAdapter. The static block fills one shared HashMap with 55 distinct command
 * keys when the class is initialized, so every entry exists before converObjectToAdapter can run.
 * Callers pass the exact command text together with the object produced for it. The method looks
 * up the creator and returns whatever its createNewInstance builds from that object. Several
 * commands share one adapter type: the host, fccryptainer, device and pool group listings all go
 * to CollectionListAdapter.
 */
package com.brilevel.components.xsd;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.common.SystemCryptoRcListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteePeerListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeUnapprovedListAdapter;
import com.brilevel.components.xsd.adapters.common.UserListAdapter;
import com.brilevel.components.xsd.adapters.common.UserRoleListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerKeysListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerPermListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiCryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiIgroupListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorAddressListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorPathListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuPathListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetAddressListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetPathListAdapter;
import com.brilevel.components.xsd.adapters.nas.ClusterConfigVridListAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerIpListAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerListAdapter;
import com.brilevel.components.xsd.adapters.nas.CryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.components.xsd.adapters.nas.IPSecListAdapter;
import com.brilevel.components.xsd.adapters.nas.MachineListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerRouteListAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareListAdapter;
import com.brilevel.components.xsd.adapters.nas.ShareVirtualListAdapter;
import com.brilevel.components.xsd.adapters.nas.VipListAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceListAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceListAdapter;
import com.brilevel.components.xsd.adapters.san.DiskCryptocopyListAdapter;
import com.brilevel.components.xsd.adapters.san.DiskListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerKeysListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerPathListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerPermListAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerRekeyListAdapter;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
import com.brilevel.components.xsd.adapters.san.HostAuthListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.components.xsd.adapters.san.HostListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolPermListAdapter;
import com.brilevel.components.xsd.adapters.san.TapeListAdapter;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Holds no instance state; all behavior goes through the static map and the static lookup method.
 */
public class XSDObjectAdapterConverter {
	/**
	 * Keys are full command strings that HashMap compares exactly and case-sensitively, so a
	 * command that differs by a word, a space or letter case finds no entry. The map is public and
	 * mutable, so a put made elsewhere with an existing key replaces that command's creator for
	 * every later lookup.
	 */
	public static HashMap<String, XSDObjectAdapterSelfCreator> kCommandToXSDObjectAdapterSelfCreator  = new HashMap<String, XSDObjectAdapterSelfCreator>();
	static {
		// User
	kCommandToXSDObjectAdapterSelfCreator.put("user list",
			  UserListAdapter.getXSDObjectAdapterSelfCreator());
	// A command whose text extends another's, like this one and "user list", is a separate key;
	// the lookup never matches by prefix.
	kCommandToXSDObjectAdapterSelfCreator.put("user role list",
			  UserRoleListAdapter.getXSDObjectAdapterSelfCreator());
		// Trustee
	kCommandToXSDObjectAdapterSelfCreator.put("trustee unapproved list",
			TrusteeUnapprovedListAdapter.getXSDObjectAdapterSelfCreator());
	// Each creator is fetched once here at class initialization and then reused for every call
	// that carries this command.
	kCommandToXSDObjectAdapterSelfCreator.put("trustee list",
			TrusteeListAdapter.getXSDObjectAdapterSelfCreator());
	// "trustee linkkey list" shares TrusteeListAdapter with "trustee list", so output from both
	// commands is wrapped by the same adapter type.
	kCommandToXSDObjectAdapterSelfCreator.put("trustee linkkey list",
			TrusteeListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("trustee peer list",
			TrusteePeerListAdapter.getXSDObjectAdapterSelfCreator());
		// System Crypto Rc
	kCommandToXSDObjectAdapterSelfCreator.put("system crypto rc list",
			SystemCryptoRcListAdapter.getXSDObjectAdapterSelfCreator());
		// SAN, Fibre Channel
	kCommandToXSDObjectAdapterSelfCreator.put("fcsite list",
			FcsiteListAdapter.getXSDObjectAdapterSelfCreator());
	// This group listing, and those in the fccryptainer, device and pool sections, all go to
	// CollectionListAdapter rather than to a type named for the group.
	kCommandToXSDObjectAdapterSelfCreator.put("host group list",
			CollectionListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("host group host list",
			HostGroupHostListAdapter.getXSDObjectAdapterSelfCreator());
	// The order of puts in this block does not matter: each key appears once, so no later put
	// overwrites an earlier one.
	kCommandToXSDObjectAdapterSelfCreator.put("host list",
			HostListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("host auth list",
			HostAuthListAdapter.getXSDObjectAdapterSelfCreator());
	// "fccryptainer group list" and "fccryptainer list" are separate keys with different adapter
	// types, so dropping the word "group" changes which adapter is built.
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer group list",
			CollectionListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer group fccryptainer list",
			FccryptainerGroupFccryptainerListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer list",
			FccryptainerListAdapter.getXSDObjectAdapterSelfCreator());
	// This key has no trailing "list" even though its adapter is the path list adapter, so a
	// caller must send exactly "fccryptainer path" to reach it.
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer path",
			FccryptainerPathListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer keys list",
			FccryptainerKeysListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer rekey list",
			FccryptainerRekeyListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("fccryptainer perm list",
			FccryptainerPermListAdapter.getXSDObjectAdapterSelfCreator());
		// SAN, Devices
	kCommandToXSDObjectAdapterSelfCreator.put("device group list",
			CollectionListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("device group device list",
			DeviceGroupDeviceListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("device list",
			DeviceListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("disk list",
			DiskListAdapter.getXSDObjectAdapterSelfCreator());
	// "disk path" reuses DiskListAdapter, the same adapter registered for "disk list".
	kCommandToXSDObjectAdapterSelfCreator.put("disk path",
			DiskListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("disk cryptocopy list",
			DiskCryptocopyListAdapter.getXSDObjectAdapterSelfCreator());
		// SAN, Pool
	kCommandToXSDObjectAdapterSelfCreator.put("pool group list",
			CollectionListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("pool group pool list",
			PoolGroupPoolListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("pool perm list",
			PoolPermListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("pool list",
			PoolListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("tape list",
			TapeListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS: Cluster Config
	kCommandToXSDObjectAdapterSelfCreator.put("cluster config vrid list",
			ClusterConfigVridListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS, Crypt
	kCommandToXSDObjectAdapterSelfCreator.put("ipsec list",
			IPSecListAdapter.getXSDObjectAdapterSelfCreator());
	// The NAS "cryptainer list" and "iscsi cryptainer list" are distinct keys with distinct
	// adapter types, so the command's leading word selects the adapter.
	kCommandToXSDObjectAdapterSelfCreator.put("cryptainer list",
			CryptainerListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("cryptainer ip list",
			CryptainerIpListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("cryptainer rekey list",
			CryptainerRekeyListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS, Host
	kCommandToXSDObjectAdapterSelfCreator.put("server ip list",
			ServerIpListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS, Share
	kCommandToXSDObjectAdapterSelfCreator.put("share list",
			ShareListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("domain list",
			DomainListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("share virtual list",
			ShareVirtualListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS, Vip
	kCommandToXSDObjectAdapterSelfCreator.put("vip list",
			VipListAdapter.getXSDObjectAdapterSelfCreator());
	  // NAS, Route
	kCommandToXSDObjectAdapterSelfCreator.put("server route list",
			ServerRouteListAdapter.getXSDObjectAdapterSelfCreator());
		// iSCSI, Initiators
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi initiator list",
			IscsiInitiatorListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi initiator path list",
			IscsiInitiatorPathListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi initiator address list",
			IscsiInitiatorAddressListAdapter.getXSDObjectAdapterSelfCreator());
		// iSCSI, Cryptainers
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi cryptainer list",
			IscsiCryptainerListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi cryptainer rekey list",
			IscsiCryptainerRekeyListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi cryptainer perm list",
			IscsiCryptainerPermListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi cryptainer keys list",
			IscsiCryptainerKeysListAdapter.getXSDObjectAdapterSelfCreator());
		// iSCSI, Targets
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi target list",
			IscsiTargetListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi target path list",
			IscsiTargetPathListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi target address list",
			IscsiTargetAddressListAdapter.getXSDObjectAdapterSelfCreator());
		// iSCSI, Luns
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi lu list",
			IscsiLuListAdapter.getXSDObjectAdapterSelfCreator());
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi lu path list",
			IscsiLuPathListAdapter.getXSDObjectAdapterSelfCreator());
	// "iscsi igroup list" has its own adapter, unlike the group listings above that share
	// CollectionListAdapter.
	kCommandToXSDObjectAdapterSelfCreator.put("iscsi igroup list",
			IscsiIgroupListAdapter.getXSDObjectAdapterSelfCreator());
	  // Other
	kCommandToXSDObjectAdapterSelfCreator.put("machine list",
			MachineListAdapter.getXSDObjectAdapterSelfCreator());
	}
	
	/**
	 * Returns the adapter that the creator registered for command builds from obj. The method
	 * hands obj to the creator as is and does no type check on it.
	 */
	public static XSDObjectAdapter  converObjectToAdapter(String command, Object obj) {
		if(!(kCommandToXSDObjectAdapterSelfCreator.containsKey(command))) {
			// An unknown command is reported at fatal level on the root logger with the command
			// text, and execution then continues to the lookup below.
			Logger.getRootLogger().fatal("Programming Error: Please provide matching adapter in XSDObjectAdapterConverter for " + command);
		}
		// For an unmapped command, including null, get returns null, so the chained
		// createNewInstance call throws a NullPointerException.
		return kCommandToXSDObjectAdapterSelfCreator.get(command).createNewInstance(obj);
	}
}
