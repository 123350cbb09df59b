/*
 * Wires the iSCSI initiator, cryptainer and target trees into the topology framework. It creates
 * one tree info provider per tree and declares five list commands, all of them high priority. The
 * static getters read back the typed responses for four of those commands through the topology
 * manager's response provider. Tree nodes call these getters instead of running the commands
 * themselves.
 */
package com.brilevel.components.lazytopology.iscsi;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.lazytopology.DefaultTopologyConfiguration;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiInitiatorPathListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiLuPathListAdapter;
import com.brilevel.components.xsd.adapters.iscsi.IscsiTargetListAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorListCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorPathListCommand;
import com.brilevel.corex.models.commands.generated.IscsiLuPathListCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetListCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Topology configuration for iSCSI initiators, cryptainers and targets.
 * Dynamic cross mapping and filtering are not supported.
 */
public class InitiatorsAndTargetsTopologyConfiguration extends DefaultTopologyConfiguration
{
    /**
     * Each command is created once when the class loads, with a null executor. The same instance
     * is then both listed in getHighPriorityCommands and passed to getResponse by the getters, so
     * the getters look up responses under these exact objects.
     */
    public static IscsiInitiatorListCommand kInitiatorListCommand = 
        ExecutorUtil.getCommandsFactory( null ).createIscsiInitiatorListCommand();
    
    public static IscsiInitiatorPathListCommand kInitiatorPathListCommand = 
        ExecutorUtil.getCommandsFactory( null ).createIscsiInitiatorPathListCommand();
    
    /**
     * Only this command is listed for execution here; no getter in this class reads its response.
     */
    public static IscsiCryptainerRekeyListCommand kCryptainerRekeyListCommand = 
        ExecutorUtil.getCommandsFactory( null ).createIscsiCryptainerRekeyListCommand();
    
    public static IscsiTargetListCommand kTargetListCommand = 
        ExecutorUtil.getCommandsFactory( null ).createIscsiTargetListCommand();
    
    public static IscsiLuPathListCommand kLuPathListCommand = 
        ExecutorUtil.getCommandsFactory( null ).createIscsiLuPathListCommand();
    
    public InitiatorsAndTargetsTopologyConfiguration( DataFort dataFort, String name )
    {
        super( dataFort, name );
    }
    
    /**
     * The providers are returned in the order initiators, cryptainers, targets.
     */
    public List createTopologyTreeInfoProviders( TopologyManager topologyManager )
    {
        List providers = new ArrayList();
        providers.add( new InitiatorsTreeInfoProvider( topologyManager ) );
        providers.add( new CryptainersTreeInfoProvider( topologyManager ) );
        providers.add( new TargetsTreeInfoProvider( topologyManager ) );
        return providers;
    }

    /**
     * The getters below read responses for these same five instances, which is why the list holds
     * the static fields and not fresh commands.
     */
    public List<ApplianceCommand> getHighPriorityCommands( )
    {
        List commands = new ArrayList();
        commands.add( kInitiatorListCommand );
        commands.add( kInitiatorPathListCommand );
        commands.add( kCryptainerRekeyListCommand );
        commands.add( kTargetListCommand );
        commands.add( kLuPathListCommand );
        return commands;
    }
    
    /**
     * This configuration has no progressive-response commands, so the result is always a new empty
     * list.
     */
    public List<ApplianceCommand> getProgressiveResponseCommands( )
    {
        return new ArrayList();
    }

    /**
     * No on-demand commands either; every command this configuration declares is high priority.
     */
    public List<ApplianceCommand> getOnDemandCommands( )
    {
        return new ArrayList();
    }
    
    public boolean isDynamicCrossMappingSupported( )
    {
        return false;
    }
    
    public boolean isFilteringSupported()
    {
        return false;
    }
    
    /**
     * The response object is cast directly, so a response of another type fails with a
     * ClassCastException here.
     */
    public static IscsiInitiatorListAdapter getInitiatorList( TopologyManager topologyManager )
    {
        return (IscsiInitiatorListAdapter) topologyManager.getResponseProvider()
            .getResponse( kInitiatorListCommand ).getObject();
    }
    
    /**
     * Follows the same pattern for the target list command.
     */
    public static IscsiTargetListAdapter getTargetList( TopologyManager topologyManager )
    {
        return (IscsiTargetListAdapter) topologyManager.getResponseProvider()
            .getResponse( kTargetListCommand ).getObject();
    }
    
    /**
     * Initiator path nodes and their group node both read this list, then filter or search it by
     * record ID or name.
     */
    public static IscsiInitiatorPathListAdapter getInitiatorPathList( TopologyManager topologyManager )
    {
        return (IscsiInitiatorPathListAdapter) topologyManager.getResponseProvider()
            .getResponse( kInitiatorPathListCommand ).getObject();
    }
    
    /**
     * The logical unit icon, logical unit paths and path nodes all read this one cached list.
     */
    public static IscsiLuPathListAdapter getLuPathList( TopologyManager topologyManager )
    {
        return (IscsiLuPathListAdapter) topologyManager.getResponseProvider()
            .getResponse( kLuPathListCommand ).getObject();
    }

}
