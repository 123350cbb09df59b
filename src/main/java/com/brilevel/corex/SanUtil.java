package com.brilevel.corex;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceAdapter;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceListAdapter;
import com.brilevel.components.xsd.adapters.san.DiskAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostListAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolAdapter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceMoveCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupListCommand;
import com.brilevel.corex.models.commands.generated.DeviceMapCommand;
import com.brilevel.corex.models.commands.generated.DeviceRmmapCommand;
import com.brilevel.corex.models.commands.generated.DiskMapCommand;
import com.brilevel.corex.models.commands.generated.DiskRmmapCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGrantCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerMoveCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupGrantCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRevokeCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRevokeCommand;
import com.brilevel.corex.models.commands.generated.FcsiteListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostMoveCommand;
import com.brilevel.corex.models.commands.generated.PoolGrantCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupGrantCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolMoveCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupRevokeCommand;
import com.brilevel.corex.models.commands.generated.PoolRevokeCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.List;

/**
 * SAN-specific convenience methods on top of {@link ExecutorUtil}.
 */
public class SanUtil
{
    /**
     * A null dataFort throws NullPointerException.
     */
    public static boolean isSanBox(final DataFort dataFort)
    {
        return dataFort.getBoxType() == DataFortFactory.kBoxTypeSan;
    }

    /**
     * Sets up to execute a command on the executor that grants access for a host to a switch zone.
     *
     * @param switchZoneAdapter The switch zone
     * @param hostAdapter         The host
     */
    public static FccryptainerGrantCommand createFccryptainerGrantCommand(final GenericExecutor executor,
                                                                          final FccryptainerGroupFccryptainerAdapter switchZoneAdapter,
                                                                          final HostGroupHostAdapter hostAdapter)
    {
        // Every grant and revoke in this class passes the permission "access". Changing it on one
        // side alone would make a grant and its revoke name different permissions.
        final FccryptainerGrantCommand command = ExecutorUtil.getCommandsFactory(executor).createFccryptainerGrantCommand();
        command.setPermissionsArgumentValue("access");
        // Switch zones are identified by record id, hosts by port WWN.
        command.setCryptainerArgumentValue(switchZoneAdapter.getRecordId());
        command.setHostPortWwnArgumentValue(hostAdapter.getPortWwn());
        return command;
    }

    /**
     * Only the collection's name is used; the rest of the adapter is ignored.
     */
    public static HostGroupHostMoveCommand createHostMoveCommand(final GenericExecutor executor,
                                                                 final CollectionAdapter collectionAdapter,
                                                                 final HostGroupHostAdapter hostAdapter)
    {
        return createHostMoveCommand(executor, collectionAdapter.getName(), hostAdapter);
    }

    public static HostGroupHostMoveCommand createHostMoveCommand(final GenericExecutor executor,
                                                                 final String hostGroupName,
                                                                 final HostGroupHostAdapter hostAdapter)
    {
        // Hosts are moved by port WWN. No lookup is done here, so the group name is passed through
        // unchecked.
        final HostGroupHostMoveCommand command = ExecutorUtil.getCommandsFactory(executor).createHostGroupHostMoveCommand();
        command.setNameArgumentValue(hostGroupName);
        command.setPortWwnArgumentValue(hostAdapter.getPortWwn());
        return command;
    }

    public static FccryptainerGroupFccryptainerMoveCommand
    createFccryptainerMoveCommand(final GenericExecutor executor,
                                  final CollectionAdapter collectionAdapter,
                                  final FccryptainerGroupFccryptainerAdapter cryptainerAdapter)
    {
        return createFccryptainerMoveCommand(executor, collectionAdapter.getName(), cryptainerAdapter);
    }

    public static FccryptainerGroupFccryptainerMoveCommand
    createFccryptainerMoveCommand(final GenericExecutor executor,
                                  final String fccryptainerGroupName,
                                  final FccryptainerGroupFccryptainerAdapter cryptainerAdapter)
    {
        final FccryptainerGroupFccryptainerMoveCommand command =
                ExecutorUtil.getCommandsFactory(executor).createFccryptainerGroupFccryptainerMoveCommand();
        command.setNameArgumentValue(fccryptainerGroupName);
        // Cryptainers are moved by record id rather than by name.
        command.setCryptainerArgumentValue(cryptainerAdapter.getRecordId());
        return command;
    }

    public static PoolGroupPoolMoveCommand createPoolMoveCommand(final GenericExecutor executor,
                                                                 final CollectionAdapter collectionAdapter,
                                                                 final PoolGroupPoolAdapter poolAdapter)
    {
        return createPoolMoveCommand(executor, collectionAdapter.getName(), poolAdapter);
    }

    public static PoolGroupPoolMoveCommand createPoolMoveCommand(final GenericExecutor executor,
                                                                 final String poolGroupName,
                                                                 final PoolGroupPoolAdapter poolAdapter)
    {
        final PoolGroupPoolMoveCommand command = ExecutorUtil.getCommandsFactory(executor).createPoolGroupPoolMoveCommand();
        command.setNameArgumentValue(poolGroupName);
        // Pools are identified by label, not by WWN or record id.
        command.setPoolLabelArgumentValue(poolAdapter.getPoolLabel());
        return command;
    }

    public static DeviceGroupDeviceMoveCommand
    createDeviceMoveCommand(final GenericExecutor executor,
                            final CollectionAdapter collectionAdapter,
                            final DeviceGroupDeviceAdapter deviceAdapter)
    {
        return createDeviceMoveCommand(executor, collectionAdapter.getName(), deviceAdapter);
    }

    public static DeviceGroupDeviceMoveCommand
    createDeviceMoveCommand(final GenericExecutor executor,
                            final String deviceGroupName,
                            final DeviceGroupDeviceAdapter deviceAdapter)
    {
        final DeviceGroupDeviceMoveCommand command = ExecutorUtil.getCommandsFactory(executor).createDeviceGroupDeviceMoveCommand();
        command.setNameArgumentValue(deviceGroupName);
        // Devices, like hosts, are identified by port WWN.
        command.setPortWwnArgumentValue(deviceAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that maps the disk to the specified switch zone (without
     * executing the command).
     *
     * @param diskAdapter            The disk device
     * @param switchZoneAdapter The switch zone
     */
    public static DiskMapCommand
    createDiskMapCommand(final GenericExecutor executor,
                         final DiskAdapter diskAdapter,
                         final FccryptainerGroupFccryptainerAdapter switchZoneAdapter)
    {
        // Fills exactly the same values as createDiskRmmapCommand, so both commands built from one
        // disk and zone carry identical arguments. Keep the two in step.
        final DiskMapCommand command = ExecutorUtil.getCommandsFactory(executor).createDiskMapCommand();
        command.setCryptainerArgumentValue(switchZoneAdapter.getRecordId());
        command.setPortWwnArgumentValue(diskAdapter.getPortWwn());
        // Command arguments are strings, so the LUN is passed as text.
        command.setLunArgumentValue(String.valueOf(diskAdapter.getLun()));
        // The host WWN is an option rather than an argument. It is passed without a null check,
        // unlike the host options in createDeviceMapCommand.
        command.setHostPortWwnOptionValue(diskAdapter.getHostPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that removes a mapping from a disk from a specified switch zone
     * (without executing the command).
     *
     * @param diskAdapter            The disk device
     * @param switchZoneAdapter The switch zone
     */
    public static DiskRmmapCommand
    createDiskRmmapCommand(final GenericExecutor executor,
                           final DiskAdapter diskAdapter,
                           final FccryptainerGroupFccryptainerAdapter switchZoneAdapter)
    {
        final DiskRmmapCommand command = ExecutorUtil.getCommandsFactory(executor).createDiskRmmapCommand();
        command.setCryptainerArgumentValue(switchZoneAdapter.getRecordId());
        command.setPortWwnArgumentValue(diskAdapter.getPortWwn());
        command.setLunArgumentValue(String.valueOf(diskAdapter.getLun()));
        command.setHostPortWwnOptionValue(diskAdapter.getHostPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that maps a device to a specified device and alternative host
     * (without executing the command).  The host can be <code>null</code>.
     *
     * @param primaryDeviceAdapter        The device
     * @param alternativeDeviceAdapter The device to map it to
     * @param primaryHostAdapter          The host to map (optional)
     * @param alternativeHostAdapter    The other host to map (optional)
     */
    public static DeviceMapCommand
    createDeviceMapCommand(final GenericExecutor executor,
                           final DeviceGroupDeviceAdapter primaryDeviceAdapter,
                           final DeviceGroupDeviceAdapter alternativeDeviceAdapter,
                           final HostGroupHostAdapter primaryHostAdapter,
                           final HostGroupHostAdapter alternativeHostAdapter)
    {
        // Both device adapters are required and dereferenced unconditionally; only the host
        // adapters may be null. The two host options are independent, so either can be set without
        // the other.
        final DeviceMapCommand command = ExecutorUtil.getCommandsFactory(executor).createDeviceMapCommand();
        command.setPrimaryPortWwnArgumentValue(primaryDeviceAdapter.getPortWwn());
        command.setAlternativePortWwnArgumentValue(alternativeDeviceAdapter.getPortWwn());
        if (primaryHostAdapter != null)
            command.setPrimaryHostPortWwnOptionValue(primaryHostAdapter.getPortWwn());
        if (alternativeHostAdapter != null)
            command.setAlternativeHostPortWwnOptionValue(alternativeHostAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that removes a mapping of a device to a specified device and
     * alternative host (without executing the command).  The host can be <code>null</code>.
     *
     * @param primaryDeviceAdapter        The device
     * @param alternativeDeviceAdapter The device to map it to
     * @param primaryHostAdapter          The host to map (optional)
     * @param alternativeHostAdapter    The other host to map (optional)
     */
    public static DeviceRmmapCommand
    createDeviceRmmapCommand(final GenericExecutor executor,
                             final DeviceGroupDeviceAdapter primaryDeviceAdapter,
                             final DeviceGroupDeviceAdapter alternativeDeviceAdapter,
                             final HostGroupHostAdapter primaryHostAdapter,
                             final HostGroupHostAdapter alternativeHostAdapter)
    {
        // Mirrors createDeviceMapCommand argument for argument, so both commands built from the
        // same adapters carry the same values.
        final DeviceRmmapCommand command = ExecutorUtil.getCommandsFactory(executor).createDeviceRmmapCommand();
        command.setPrimaryPortWwnArgumentValue(primaryDeviceAdapter.getPortWwn());
        command.setAlternativePortWwnArgumentValue(alternativeDeviceAdapter.getPortWwn());
        if (primaryHostAdapter != null)
            command.setPrimaryHostPortWwnOptionValue(primaryHostAdapter.getPortWwn());
        if (alternativeHostAdapter != null)
            command.setAlternativeHostPortWwnOptionValue(alternativeHostAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that raises the permissions of a switch zone group to the
     * specified host group (but doesn't execute the command).
     *
     * @param switchZoneGroupAdapter The switch zone group
     * @param hostGroupAdapter         The target group
     */
    public static FccryptainerGroupGrantCommand
    createFccryptainerGroupGrantCommand(final GenericExecutor executor,
                                        final CollectionAdapter switchZoneGroupAdapter,
                                        final CollectionAdapter hostGroupAdapter)
    {
        // Group-level grants name both groups. The member-level variants use a record id or pool
        // label together with a host WWN instead.
        final FccryptainerGroupGrantCommand command = ExecutorUtil.getCommandsFactory(executor).createFccryptainerGroupGrantCommand();
        command.setPermissionsArgumentValue("access");
        command.setCryptainerGroupNameArgumentValue(switchZoneGroupAdapter.getName());
        command.setHostGroupNameArgumentValue(hostGroupAdapter.getName());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that revokes the permissions of a switch zone group from the
     * specified host group (but doesn't execute the command).
     *
     * @param switchZoneGroupAdapter The switch zone group
     * @param hostGroupAdapter         The target group
     */
    public static FccryptainerGroupRevokeCommand
    createFccryptainerGroupRevokeCommand(final GenericExecutor executor,
                                         final CollectionAdapter switchZoneGroupAdapter,
                                         final CollectionAdapter hostGroupAdapter)
    {
        final FccryptainerGroupRevokeCommand command = ExecutorUtil.getCommandsFactory(executor).createFccryptainerGroupRevokeCommand();
        command.setPermissionsArgumentValue("access");
        command.setCryptainerGroupNameArgumentValue(switchZoneGroupAdapter.getName());
        command.setHostGroupNameArgumentValue(hostGroupAdapter.getName());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that lowers the permissions of a switch zone from the specified
     * host (but doesn't execute the command).
     *
     * @param switchZoneAdapter The switch zone
     * @param hostAdapter         The host
     */
    public static FccryptainerRevokeCommand
    createFccryptainerRevokeCommand(final GenericExecutor executor,
                                    final FccryptainerGroupFccryptainerAdapter switchZoneAdapter,
                                    final HostGroupHostAdapter hostAdapter)
    {
        final FccryptainerRevokeCommand command = ExecutorUtil.getCommandsFactory(executor).createFccryptainerRevokeCommand();
        command.setPermissionsArgumentValue("access");
        command.setCryptainerArgumentValue(switchZoneAdapter.getRecordId());
        command.setHostPortWwnArgumentValue(hostAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that raises the permissions of a pool to the specified host (but
     * doesn't execute the command).
     *
     * @param poolAdapter The pool
     * @param hostAdapter   The host
     */
    public static PoolGrantCommand
    createPoolGrantCommand(final GenericExecutor executor,
                           final PoolGroupPoolAdapter poolAdapter,
                           final HostGroupHostAdapter hostAdapter)
    {
        final PoolGrantCommand command = ExecutorUtil.getCommandsFactory(executor).createPoolGrantCommand();
        command.setPermissionsArgumentValue("access");
        command.setPoolLabelArgumentValue(poolAdapter.getPoolLabel());
        command.setHostPortWwnArgumentValue(hostAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that lowers the permissions of a pool to the specified host (but
     * doesn't execute the command).
     *
     * @param poolAdapter The pool
     * @param hostAdapter   The host
     */
    public static PoolRevokeCommand
    createPoolRevokeCommand(final GenericExecutor executor,
                            final PoolGroupPoolAdapter poolAdapter,
                            final HostGroupHostAdapter hostAdapter)
    {
        final PoolRevokeCommand command = ExecutorUtil.getCommandsFactory(executor).createPoolRevokeCommand();
        command.setPermissionsArgumentValue("access");
        command.setPoolLabelArgumentValue(poolAdapter.getPoolLabel());
        command.setHostPortWwnArgumentValue(hostAdapter.getPortWwn());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that raises the permissions of a pool group to the specified host
     * group (but doesn't execute the command).
     *
     * @param poolGroupAdapter The pool group
     * @param hostGroupAdapter   The target group
     */
    public static PoolGroupGrantCommand
    createPoolGroupGrantCommand(final GenericExecutor executor,
                                final CollectionAdapter poolGroupAdapter,
                                final CollectionAdapter hostGroupAdapter)
    {
        // Same shape as createFccryptainerGroupGrantCommand, with a pool group in place of the
        // switch zone group.
        final PoolGroupGrantCommand command = ExecutorUtil.getCommandsFactory(executor).createPoolGroupGrantCommand();
        command.setPermissionsArgumentValue("access");
        command.setPoolGroupNameArgumentValue(poolGroupAdapter.getName());
        command.setHostGroupNameArgumentValue(hostGroupAdapter.getName());
        return command;
    }

    /**
     * Sets up to execute a command on the executor that revokes the permissions of a pool group from the specified
     * host group (but doesn't execute the command).
     *
     * @param poolGroupAdapter The pool group
     * @param hostGroupAdapter   The target group
     */
    public static PoolGroupRevokeCommand
    createPoolGroupRevokeCommand(final GenericExecutor executor,
                                 final CollectionAdapter poolGroupAdapter,
                                 final CollectionAdapter hostGroupAdapter)
    {
        final PoolGroupRevokeCommand command = ExecutorUtil.getCommandsFactory(executor).createPoolGroupRevokeCommand();
        command.setPermissionsArgumentValue("access");
        command.setPoolGroupNameArgumentValue(poolGroupAdapter.getName());
        command.setHostGroupNameArgumentValue(hostGroupAdapter.getName());
        return command;
    }

    /**
     * Filters the listing by group name and returns only the first adapter; any further matches
     * are ignored. The cast assumes the response object is a CollectionListAdapter and throws
     * ClassCastException otherwise. Command failures propagate as ResponseXException.
     */
    public static CollectionAdapter
    askDeviceCollection(final GenericExecutor executor, final String groupName)
        throws ResponseXException
    {
        final DeviceGroupListCommand deviceGroupListCommand = ExecutorUtil.getCommandsFactory(executor).createDeviceGroupListCommand();
        deviceGroupListCommand.setNameOptionValue(groupName);
        final CollectionListAdapter allGroups = (CollectionListAdapter)ExecutorUtil.getResponse(executor, deviceGroupListCommand).getObject();
        return (CollectionAdapter)XSDObjectListAdapterUtil.getFirstAdapter(allGroups);
    }

    public static List getDevicePortWwns(final DeviceGroupDeviceListAdapter deviceGroupDeviceListAdapter)
    {
        // The getter is named by a string, so the compiler would not catch a rename of getPortWwn
        // on the adapter.
        return XSDObjectListAdapterUtil.getValues(deviceGroupDeviceListAdapter, "getPortWwn");
    }

    /**
     * Same pattern as askDeviceCollection, keyed by host port WWN instead of a group name.
     */
    public static HostGroupHostAdapter askHost(final GenericExecutor executor, final String portWwn)
        throws ResponseXException
    {
        final HostGroupHostListCommand hostGroupHostListCommand = ExecutorUtil.getCommandsFactory(executor).createHostGroupHostListCommand();
        hostGroupHostListCommand.setPortWwnOptionValue(portWwn);
        final HostGroupHostListAdapter allGroups = (HostGroupHostListAdapter)ExecutorUtil.getResponse(executor, hostGroupHostListCommand).getObject();
        return (HostGroupHostAdapter)XSDObjectListAdapterUtil.getFirstAdapter(allGroups);
    }

    public static List getHostPortWwns(final HostGroupHostListAdapter hostGroupHostListAdapter)
    {
        // The getter is named by a string; see getDevicePortWwns.
        return XSDObjectListAdapterUtil.getValues(hostGroupHostListAdapter, "getPortWwn");
    }

    /**
     * Same pattern as askDeviceCollection, for switch zone groups.
     */
    public static CollectionAdapter askCryptainerCollection(final GenericExecutor executor,
                                                            final String groupName)
        throws ResponseXException
    {
        final FccryptainerGroupListCommand command = ExecutorUtil.getCommandsFactory(executor).createFccryptainerGroupListCommand();
        command.setNameOptionValue(groupName);

        final CollectionListAdapter allGroups = (CollectionListAdapter)ExecutorUtil.getResponse(executor, command).getObject();
        return (CollectionAdapter)XSDObjectListAdapterUtil.getFirstAdapter(allGroups);
    }

    public static List getCollectionNames(final CollectionListAdapter collectionListAdapter)
    {
        // The getter is named by a string, so the compiler would not catch a rename of getName.
        return XSDObjectListAdapterUtil.getValues(collectionListAdapter, "getName");
    }

    public static XSDObjectAdapter getCollectionAdapterFromName(final CollectionListAdapter collectionListAdapter,
                                                                final String name)
    {
        // Matches on the value returned by getName, named by a string as in getCollectionNames.
        return XSDObjectListAdapterUtil.find(collectionListAdapter, "getName", name);
    }

    /**
     * Unknown policies give null, not "", unlike the DHA and rekey helpers, so callers that
     * concatenate or compare the result must handle null.
     */
    public static String getTapePolicyString(final short tapePolicy)
    {
        switch(tapePolicy)
        {
            case 1: return "tape";
            case 2: return "pool";
            default: return null;
        }
    }

    /**
     * Returns null instead of throwing when the listing fails without a response or yields
     * something other than an FcsiteListAdapter, so callers must check for null. A
     * ResponseXException is absorbed here, unlike the ask methods above, which let it propagate to
     * the caller.
     */
    public static FcsiteListAdapter askFcsiteList(final GenericExecutor executor,
                                                  final boolean includeUnused,
                                                  final String useOption)
    {
        ResponseX response;
        try
        {
            final FcsiteListCommand fcsiteListCommand = ExecutorUtil.getCommandsFactory(executor).createFcsiteListCommand();
            // The unused flag is set on every call, both for true and for false.
            fcsiteListCommand.setUnusedOptionEnabled(includeUnused);
            // A null useOption leaves the storage-side WWN filter unset.
            if (useOption != null)
            {
                fcsiteListCommand.setStorageSideWwnOptionValue(useOption);
            }
            response = ExecutorUtil.getResponse(executor, fcsiteListCommand);
        }
        catch(ResponseXException e)
        {
            // a failed command may still carry a usable response
            response = e.getResponseX();
        }
        // Reached with null when the caught exception carried no response.
        if (response == null)
        {
            return null;
        }
        final Object fcsiteListObject = response.getObject();
        // instanceof is also false for a null object, so a response without an object returns null
        // here rather than failing on the cast.
        if (!(fcsiteListObject instanceof FcsiteListAdapter))
        {
            return null;
        }
        return (FcsiteListAdapter)fcsiteListObject;
    }

    /**
     * Delegates to the list overload with the adapter's entries.
     */
    public static List getFcsiteNames(final FcsiteListAdapter fcsiteListAdapter)
    {
        return getFcsiteNames(fcsiteListAdapter.getList());
    }

    public static List getFcsiteNames(final List<XSDObjectAdapter> xsdObjectAdapterList)
    {
        return XSDObjectListAdapterUtil.getValues(xsdObjectAdapterList, "getName");
    }

    /**
     * Unknown values give "" rather than null, unlike getTapePolicyString.
     */
    public static String getDhaAuthenticationString(final short dhaAuthentication)
    {
        switch(dhaAuthentication)
        {
            case 0: return "off";
            case 1: return "dha";
            case 2: return "dcs";
            default: return "";
        }
    }

    /**
     * Codes fall into bands: 0x0n are init failures, 0x2n resume failures, 0x4n pending
     * auto-resumes and 0x8n general errors, plus 0xa0 and 0xc1. The largest, 0xc1, is 193 and fits
     * in a short. -1 and any unlisted code both give an empty string, so the result cannot tell an
     * unknown code from no value.
     */
    public static String getRekeyErrorString(final short rekeyError)
    {
        switch(rekeyError)
        {
            case -1: return "";
            case 0x00: return "no error";
            case 0x01: return "init failure: no cluster";
            case 0x02: return "init failure: no resources";
            case 0x03: return "init failure: cryptainer unknown";
            case 0x04: return "init failure: disk offline/unknown";
            case 0x05: return "init failure: disk io failed";
            case 0x06: return "init failure: disk parameters unknown";
            case 0x07: return "init failure: device type not rekeyable";
            case 0x08: return "init failure: disk write protected";

            case 0x21: return "resume failure: no cluster";
            case 0x22: return "resume failure: no resources";
            case 0x23: return "resume failure: cryptainer unknown";
            case 0x24: return "resume failure: disk offline/unknown";
            case 0x25: return "resume failure: not ready";

            case 0x41: return "auto-resume pending: storage down";
            case 0x42: return "auto-resume pending: storage busy";
            case 0x43: return "auto-resume pending: no cluster";
            case 0x44: return "auto-resume pending: reboot occurred";
            case 0x45: return "auto-resume pending: software error";
            case 0x46: return "auto-resume pending: cluster comm failed";

            case 0x81: return "change key progress information unavailable";
            case 0x82: return "out of system resources";
            case 0x83: return "crypto module error";
            case 0x84: return "cluster partner not reachable";
            case 0x85: return "auto-resume failed";
            case 0x86: return "stopped by user request";
            case 0x87: return "resume on another path: storage path down";

            case 0xa0: return "timeout";
            case 0xc1: return "cluster aborted";

            // Unlisted codes such as 0x09 or 0x26 land here and give "", not a generic message.
            default: return "";
        }
    }

    /**
     * -1 means no value and gives "". Any other value is printed unchanged with a percent sign,
     * e.g. 42 gives "42%".
     */
    public static String getRekeyProgressString(final short rekeyProgress)
    {
        return (rekeyProgress == -1) ? "" : String.valueOf(rekeyProgress) + "%";
    }

    /**
     * Only 0, 1, 8, 9 and -1 have fixed strings. Every other value, including 2 to 7 and anything
     * above 9, reports "rekeying".
     */
    public static String getRekeyStatusString(final short rekeyStatus)
    {
        switch(rekeyStatus)
        {
            case 0: return "begin";
            case 1: return "pending";
            case 8: return "done";
            case 9: return "end";
            // Must stay a separate case; without it -1 would fall to default and show as
            // "rekeying".
            case -1: return "";
            default: return "rekeying";
        }
    }
}
