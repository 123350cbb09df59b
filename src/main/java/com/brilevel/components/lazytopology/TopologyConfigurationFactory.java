/*
 * Maps a topology type key to the configuration that builds that topology.
 */
package com.brilevel.components.lazytopology;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.lazytopology.iscsi.InitiatorsAndTargetsTopologyConfiguration;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;

public class TopologyConfigurationFactory {
	
	public static TopologyConfiguration getConfiguration(DataFort df, String type) {
		// The four SAN keys share BasicSanTopologyConfiguration and differ only in its two boolean
		// arguments: hosts and devices true/true, hosts and backup pools true/false, SCSI devices
		// false/true, SCSI tapes false/false. A null type throws NullPointerException at this
		// equals call.
		if (type.equals(PackageDataFort.san.kNewSanHostsAndDevicesTopology))
			return new BasicSanTopologyConfiguration(df, type, true, true);
		else if (type.equals(PackageDataFort.san.kNewSanHostsAndBackupPoolsTopology))
			return new BasicSanTopologyConfiguration(df, type, true, false);
		else if (type.equals(PackageDataFort.san.kNewScsiDevicesTopology))
			return new BasicSanTopologyConfiguration(df, type, false, true);
		else if (type.equals(PackageDataFort.san.kNewScsiTapesTopology))
			return new BasicSanTopologyConfiguration(df, type, false, false);
		else if (type.equals(PackageDataFort.nas.kNewServersAndPortalsTopology))
			return new ServersAndPortalsTopologyConfiguration(df, type);
		else if (type.equals(PackageDataFort.nas.kNewInitiatorsAndTargetsTopology))
			return new InitiatorsAndTargetsTopologyConfiguration(df, type);
		// Any type not matched above yields null, so callers must check the result before using
		// it.
		return null;
	}
}
