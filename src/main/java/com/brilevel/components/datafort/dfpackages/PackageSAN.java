/*
 * Sets up SAN, tape and SCSI actions on a GenericPackage. The constructor gives the base class
 * three static sub-initializers, and initialize lets the base class try first. When that call
 * declines, the action is compared with the registered keys, and the matching branch sets the
 * description, output format, response formatter, DataFort count limits, representative flags and
 * inputs before true is returned. False marks an action that no initializer recognised. The
 * device-type and pool strings are public static values that are never registered.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class PackageSAN extends PackageInitializer
{
    /**
     * Each key is the value PkgFactory returns for its command name; the keys are set per instance
     * as fields initialise, before any call to initialize.
     */
    public final String kKfcList = PkgFactory.getInstance().register ("kfc list");
    public final String kTopoViewSanPage = PkgFactory.getInstance().register ("sanTopo");
    public final String kTopoViewTapePage = PkgFactory.getInstance().register ("tapeTopo");
    public final String kTopoViewScsiPage = PkgFactory.getInstance().register ("scsiTopo");
    public final String kTopoViewScsiTapePage = PkgFactory.getInstance().register ("scsiTapeTopo");
    public final String kNewSanHostsAndDevicesTopology = PkgFactory.getInstance().register ("newSanHostsAndDevicesTopology");
    public final String kNewSanHostsAndBackupPoolsTopology = PkgFactory.getInstance().register ("newSanHostsAndBackupPoolsTopology");
    public final String kNewScsiDevicesTopology = PkgFactory.getInstance().register ("newScsiDevicesTopology");
    public final String kNewScsiTapesTopology = PkgFactory.getInstance().register ("newScsiTapesTopology");
    public final String kHostElist = PkgFactory.getInstance().register ("host elist");
    public final String kFccryptainerElist = PkgFactory.getInstance().register ("fccryptainer elist");
    public final String kDiskElist = PkgFactory.getInstance().register ("disk elist");
    public final String kPoolElist = PkgFactory.getInstance().register ("pool elist");
    public final String kKfcWwnGet = PkgFactory.getInstance().register ("kfc wwn get");
    public final String kKfcWwnSet = PkgFactory.getInstance().register ("kfc wwn set");
    public final String kFcsiteList = PkgFactory.getInstance().register ("fcsite list");
	public final String kFcsiteReplace = PkgFactory.getInstance().register("fcsite replace");
	public final String kFcsiteRemove = PkgFactory.getInstance().register("fcsite remove");

	/**
	 * Shared across instances, so every constructor call adds these same three objects to the base
	 * class.
	 */
	public static PackageSanHost host = new PackageSanHost();
	public static PackageSanCryptainer cryptainer = new PackageSanCryptainer();
	public static PackageSanStorage storage = new PackageSanStorage();

	/**
	 * Plain strings, not passed through PkgFactory; kDevieTypeTape and kTape hold the same text.
	 */
	public static String kDevieTypeDisk = "disk";
	public static String kDevieTypeTape = "tape";
	public static String kDevieTypeJuke = "juke";
	public static String kDevieTypeRaid = "raid";
	public static String kDevieTypeMisc = "misc";
	public static String kTape = "tape";
	public static String kPool = "pool";

	public PackageSAN()
	{
		super.add (host);
		super.add (cryptainer);
		super.add (storage);
	}

	/**
	 * Mutates gp for a recognised key and returns true, or returns false otherwise; a null action
	 * throws NullPointerException at action.equals unless the base call returned true.
	 */
	@Override
	public boolean initialize (GenericPackage gp, String action)
	{
		if (super.initialize (gp, action))
		{
			// already handled by the base initializer
		}
		else if (action.equals (kHostElist))
		{
			// The host, FC cryptainer and disk element lists share XML output and the optional
			// host-group, filter and datafort fields, each built with false and named by its third
			// argument; they differ only in the leading fields.
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			gp.add ( new Input ("Host Record ID", new InputTextField ("host record id", false), "host-rid"));
			gp.add ( new Input ("Host Collection Name", new InputTextField ("host collection name", false), "host-group"));
			gp.add ( new Input ("Filter Host Collection Name", new InputTextField ("filter host collection name", false), "filter-host-group"));
			gp.add ( new Input ("Filter Host Port Wwn", new InputTextField ("filter host port wwn", false), "filter-host-port-wwn"));
			gp.add ( new Input ("Filter Data Fort", new InputTextField ("filter datafort", false), "datafort"));
		}
		else if (action.equals (kFccryptainerElist))
		{
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			gp.add ( new Input ("Host Port WWN", new InputTextField ("host port wwn", false), "host-port-wwn"));
			gp.add ( new Input ("Host Collection Name", new InputTextField ("host collection name", false), "host-group"));
			gp.add ( new Input ("Filter Host Collection Name", new InputTextField ("filter host collection name", false), "filter-host-group"));
			gp.add ( new Input ("Filter Host Port Wwn", new InputTextField ("filter host port wwn", false), "filter-host-port-wwn"));
			gp.add ( new Input ("Filter Data Fort", new InputTextField ("filter datafort", false), "datafort"));
		}
		else if (action.equals (kDiskElist))
		{
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			// Disk lists alone take a leading hidden-toggle field before the host port WWN.
			gp.add ( new Input ("Hidden", new InputTextField ("Show Hidden", false), "hidden"));
			gp.add ( new Input ("Host Port WWN", new InputTextField ("host port wwn", false), "host-port-wwn"));
			gp.add ( new Input ("Host Collection Name", new InputTextField ("host collection name", false), "host-group"));
			gp.add ( new Input ("Filter Host Collection Name", new InputTextField ("filter host collection name", false), "filter-host-group"));
			gp.add ( new Input ("Filter Host Port Wwn", new InputTextField ("filter host port wwn", false), "filter-host-port-wwn"));
			gp.add ( new Input ("Filter Data Fort", new InputTextField ("filter datafort", false), "datafort"));
		}
		else if (action.equals (kPoolElist))
		{
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			// Pool lists take only a pool record id and a host port WWN, with no filter fields.
			gp.add ( new Input ("Pool Record ID", new InputTextField ("pool record id", false), "pool-rid"));
			gp.add ( new Input ("Host Port WWN", new InputTextField ("host port wwn", false), "host-port-wwn"));
		}
		else if (action.equals (kTopoViewSanPage))
		{
            gp.setDescription ("Hosts and Devices");
            gp.setInstructions ("Topolgy view of SAN clients, FC Cryptainers and SAN devices.");
            // Allows any number of DataForts, up to Integer.MAX_VALUE, but needs at least one,
            // with one DataFort per panel.
            gp.setMaxDataForts (Integer.MAX_VALUE);
            gp.setMaxDataFortsPerPanel (1);
            gp.setMinDataForts (1);
			gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.SAN_ONLY);
		}
		else if (action.equals (kTopoViewTapePage))
		{
            // The tape topology uses the same DataFort limits as the SAN page and adds the
            // tape-license flag.
            gp.setDescription ("Hosts and Backup Pools");
            gp.setInstructions ("Topolgy view of clients, pools and tapes.");
            gp.setMaxDataForts (Integer.MAX_VALUE);
            gp.setMaxDataFortsPerPanel (1);
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.SAN_ONLY);
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.TAPELICENSE_REQUIRED);
            gp.setMinDataForts (1);
		}
		else if (action.equals (kTopoViewScsiPage))
		{
            // The two SCSI pages set no DataFort limits, only the tape-license and SCSI
            // representative flags.
            gp.setDescription ("SCSI Devices");
            gp.setInstructions ("Topolgy view of SCSI Devices.");
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.TAPELICENSE_REQUIRED);
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.SCSCI_ONLY);
		}
		else if (action.equals (kTopoViewScsiTapePage))
		{
            gp.setDescription ("SCSI Tapes");
            gp.setInstructions ("Topolgy view of tapes.");
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.TAPELICENSE_REQUIRED);
            gp.addActionRepresentativeFlag (ActionRepresentativeFlagsGetter.ActionFlag.SCSCI_ONLY);
		}
		else if (action.equals (kKfcWwnGet))
		{
			gp.setDescription ("Display DataFort's default fibre channel WWNs");
			// Formats the output as labelled records through DefaultGuiResponseFormatter, using
			// this key and the labels from ResponseListRecordLabelFactory, rather than as XML.
			gp.setResponseFormatter (new DefaultGuiResponseFormatter (kKfcWwnGet, ResponseListRecordLabelFactory.getKfcWwnGetLabels()));
		}
		else if (action.equals (kKfcWwnSet))
		{
			gp.setDescription ("Set Proxy Identifier");
			// The five inputs are bare InputComponents with only a label, and no parameter name or
			// validator.
			gp.add (new Input ("Number", new InputComponent()) );
			gp.add (new Input ("Host Side Port", new InputComponent()) );
			gp.add (new Input ("Host Side Node", new InputComponent()) );
			gp.add (new Input ("Storage Side Port", new InputComponent()) );
			gp.add (new Input ("Storage Side Node", new InputComponent()) );
		}
		else if (action.equals (kFcsiteList))
		{
			gp.setDescription ("Display Proxy Sites known to cluster");
			gp.setOutputFormat ("text/xml");
			gp.setResponseFormatter (new NodeListXmlResponseFormatter (gp.isXSLProcessedLocally()));
			// Each of the three inputs carries the same fixed fourth argument used by the network
			// apply options; the two WWN fields are built with false.
			gp.add ( new Input ("Unused", new InputComponent(), "unused", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
			gp.add ( new Input ("Storage Port WWN", new InputTextField ("storage side wwn", false), "storage-side-wwn", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
			gp.add ( new Input ("Host Port WWN", new InputTextField ("host side wwn", false), "host-side-wwn", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS") );
		}
		else if (action.equals(kFcsiteReplace))
		{
			gp.setDescription("Replace Proxy Site");
			// Replace takes the old site's name and node id plus an index into this DataFort's HBA
			// pairs, all built with true; remove below reuses only the name field.
			gp.add(new Input("FC Site Name", new InputTextField("Name of the old FC site which the local DataFort is replacing", true)));
			gp.add(new Input("Node ID", new InputTextField("Node ID of the old FC site which the local DataFort is replacing", true)));
			gp.add(new Input("Value", new InputTextField("Index number (0..4) of the specific HBA pair (FC site) in this DataFort to which this command should apply ", true)));
		}
		else if (action.equals(kFcsiteRemove))
		{
			gp.setDescription("Remove Proxy Site");
			gp.add(new Input("FC Site Name", new InputTextField("Name of the old FC site which the local DataFort is replacing", true)));
		}
		else
		{
			// No local branch matched, so false tells the caller this initializer does not know
			// the action.
			return false;
		}
		return true;
	}

}
