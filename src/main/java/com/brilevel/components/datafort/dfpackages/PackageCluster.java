/*
 * Declares cluster CLI package keys and fills a GenericPackage with the description, inputs and
 * display settings that match the requested key. initialize first defers to PackageInitializer;
 * only when that declines does it limit the panel to one DataFort and walk the key branches. Each
 * matched branch returns true, and an unmatched key returns false. Keys stored as two-element
 * arrays pair the registered command with a display label, read through SimpleAttribute.getKey and
 * getDisplay.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.ClusterMemberListTableModelFilter;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class PackageCluster extends PackageInitializer
{
	/**
	 * Each instance field holds the value PkgFactory register returns for the command text, and
	 * these values are what initialize compares against.
	 */
	public final String kConfigPotentialMemberAuthenticate = PkgFactory.getInstance().register("cluster config potentialmember authenticate");

	public final String kConfigPotentialMemberCommit = PkgFactory.getInstance().register("cluster config potentialmember commit");

	public final String kConfigPotentialMemberAdd = PkgFactory.getInstance().register("cluster config potentialmember add");

	public final String kConfigPotentialMemberRmAll = PkgFactory.getInstance().register("cluster config potentialmember rmall");

	public final String kConfigSetLocal = PkgFactory.getInstance().register("cluster config set-local");

	/**
	 * Element 0 is the registered command and element 1 the display label used as the description.
	 */
	public static final String[] kConfigVridList = new String[]{PkgFactory.getInstance().register("cluster config vrid list"), "View Cluster Failover"};

	public final String kConfigVridReset = PkgFactory.getInstance().register("cluster config vrid reset");

	public static final String[] kConfigMemberList = new String[]{PkgFactory.getInstance().register("cluster config member list"), "View Cluster Members"};

	public final String kConfigMemberAdd = PkgFactory.getInstance().register("cluster config member add");

	public static final String[] kConfigMemberRemove = new String[]{PkgFactory.getInstance().register("cluster config member remove"), "Delete..."};

	public final String kConfigMemberRmAll = PkgFactory.getInstance().register("cluster config member rmall");

	public final String kConfigRouteAdd = PkgFactory.getInstance().register("cluster config route add");

	public final String kConfigIPSecSecret = PkgFactory.getInstance().register("cluster config ipsec secret");

	public static final String[] kConfigPull = new String[]{PkgFactory.getInstance().register("cluster config pull"), "Pull Information..."};

	public final String kGiveBack = PkgFactory.getInstance().register("cluster giveback");

	public final String kState = PkgFactory.getInstance().register("cluster state");

	public final String kFailover = PkgFactory.getInstance().register("cluster failover");

	public final String kRexecComeback = PkgFactory.getInstance().register("cluster rexec cluster comeback");

	public final String kRexecGiveback = PkgFactory.getInstance().register("cluster rexec cluster giveback");

	public final String kReboot = PkgFactory.getInstance().register("cluster rexec system reboot");

	/**
	 * Not registered with PkgFactory; the literal itself is the key, and its branch only marks the
	 * package GUI-only.
	 */
	public final String kClusterRecover = "kClusterRecover"; // (key used by gui to retrieve package, doesn't go to CLI directly)

	public boolean initialize(GenericPackage genPkg, String key) {

		if (super.initialize(genPkg, key)) {
			// A key handled by the parent keeps the parent's setup, and the per-panel limit below
			// is not applied.
			return true;
		}

		// This applies to every key checked below, including keys that end up returning false.
		genPkg.setMaxDataFortsPerPanel(1);


		if (key.equals(kConfigPotentialMemberAdd)) {
			genPkg.setDescription("Add potential cluster member");

			genPkg.add(new Input("Master",new InputComponent(),"master","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			genPkg.add(new Input("Member IP", new InputComponent()));
			return true;
		} else if (key.equals(kConfigPotentialMemberAuthenticate)) {
			genPkg.setDescription("Authenticate potential cluster member ");

			genPkg.add(new Input("Use Initial AKS",new InputComponent(),"initial","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			genPkg.add(new Input("Member IP", new InputComponent()));
			return true;
		} else if (key.equals(kConfigPotentialMemberCommit)) {
			genPkg.setDescription("Commit potential cluster member ");
			return true;
		} else if (key.equals(kConfigPotentialMemberRmAll)) {
			genPkg.setDescription("Remove all potential cluster members");
			return true;
		} else if (key.equals(kConfigSetLocal)) {
			genPkg.setDescription("Set parameters of the local cluster member");


			genPkg.add(new Input("Server IP", new InputTextField("ip address of cluster member",false), "ip"));
            genPkg.add(new Input("Name", new InputTextField("name of cluster member",false), "name"));

			return true;
		} else if (key.equals(SimpleAttribute.getKey(kConfigVridList))) {
			genPkg.setDescription(SimpleAttribute.getDisplay(kConfigVridList));
			genPkg.setInstructions("VRID List");
			genPkg.setShowType("Show None");
			genPkg.setMaxDataForts(1);
			genPkg.setMinDataForts(1);
			genPkg.setMaxDataFortsPerPanel(1);
			// Flags this action as NAS-only and ties the formatter to the same command key.
			genPkg.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.NAS_ONLY);
			genPkg.addActionRepresentativeCommand(SimpleAttribute.getKey(kConfigVridList));
			genPkg.setResponseFormatter(
				new DefaultGuiResponseFormatter(
				 	SimpleAttribute.getKey(kConfigVridList),
					ResponseListRecordLabelFactory.getClusterConfigVridListLabels()));

			return true;
		} else if (key.equals(kConfigVridReset)) {
			genPkg.setDescription("Reset VRID");
		    genPkg.add(new Input("Value", new InputComponent()));

			return true;
		} else if (key.equals(kConfigRouteAdd)) {
			genPkg.setDescription("Add cluster route");

		    genPkg.add(new Input("Timeout", new InputComponent(),"timeout"));
		    genPkg.add(new Input("Member IP", new InputComponent()));

			return true;
		} else if (key.equals(SimpleAttribute.getKey(kConfigMemberList))) {
			genPkg.setDescription(SimpleAttribute.getDisplay(kConfigMemberList));
			genPkg.setInstructions("Ouput of '" + SimpleAttribute.getKey(kConfigMemberList) + "'");

			genPkg.setMaxDataForts(1);
			genPkg.setMaxDataFortsPerPanel(1);
			genPkg.setShowType("Show Table");
			// Only these columns, including the group and replication state keys from Cluster, are
			// shown in the member table.
			List headerSubSet = new ArrayList();
			headerSubSet.add("Member ID");
			headerSubSet.add("Member Name");
			headerSubSet.add("Member IP");
			headerSubSet.add("Has Route");
			headerSubSet.add(SimpleAttribute.getKey(Cluster.kGroupState));
			headerSubSet.add(SimpleAttribute.getKey(Cluster.kReplicationState));
			genPkg.setTableHeaderSubset(headerSubSet);
			genPkg.setTableHeaderTag("clustermembers");
			// The table draws on both the member list and the cluster state commands.
			genPkg.addActionRepresentativeCommand("cluster config member list");
			genPkg.addActionRepresentativeCommand("cluster state");
			genPkg.setResponseFormatter(
				new DefaultGuiResponseFormatter(
					SimpleAttribute.getKey(kConfigMemberList),
					ResponseListRecordLabelFactory.getClusterConfigMemberListLabels()));
			genPkg.setTableFilter(new ClusterMemberListTableModelFilter());

			return true;
		} else if (key.equals(kConfigMemberAdd)) {
			genPkg.setDescription("Add cluster member");
			genPkg.setShowType("Show Form");

			return true;
		} else if (key.equals(SimpleAttribute.getKey(kConfigMemberRemove))) {
			genPkg.setInstructions("Remove cluster member(s)");
			// The description is the "Delete..." label without its ellipsis.
			genPkg.setDescription(DString.noEllipsis(kConfigMemberRemove));
			genPkg.setShowType("Show Confirm");
			// The IP input uses the IP validator; the second constructor argument is true here,
			// while set-local passes false.
			genPkg.add(new Input("Member IP", new InputTextField("IP", true, InputValidatorFactory.kIP)));
			return true;
		} else if (key.equals(SimpleAttribute.getKey(kConfigPull))) {
			genPkg.setInstructions("Pulling overwrite the local configuration.  Continue");
			// Confirm dialog; the same validated Member IP input as member removal.
			genPkg.setDescription(DString.noEllipsis(kConfigPull));
			genPkg.setShowType("Show Confirm");
			genPkg.add(new Input("Member IP", new InputTextField("IP", true, InputValidatorFactory.kIP)));

			return true;
		} else if (key.equals(kConfigMemberRmAll)) {
			genPkg.setDescription("Remove all cluster members");

			return true;
		} else if (key.equals(kConfigIPSecSecret)) {
			genPkg.setDescription("Configure shared secret amoung cluster members");
		    genPkg.add(new Input("Shared Secret", new InputTextField("IPSec shared secret",true), "secret"));

			return true;
		} else if (key.equals(kGiveBack)) {
			genPkg.setDescription("Give back operation to a cluster member");

			return true;
		} else if (key.equals(kState)) {
			genPkg.setDescription("Get cluster state");

			return true;
		} else if (key.equals(kFailover)) {
			genPkg.setDescription("The local DataFort will cease operation. Fail to the other cluster members");

			return true;
		} else if (key.equals(kRexecComeback)) {
			// Matched with no setup beyond the shared per-panel limit.
			return true;
		} else if (key.equals(kClusterRecover)) {
			genPkg.setGuiOnly(true);


			return true;
		}


    // Keys with no branch, including kRexecGiveback and kReboot, end here.
    return false;

	}

}
