/*
 * Hands out a fresh command object for each kind of command, through one shared factory instance
 * that is built eagerly. Callers get that instance from getPrivateInstance and then call one
 * create method per command. Every create method allocates a new object and caches nothing, so no
 * two calls share a command object. Most methods build a class from the generated package
 * directly. Others build a subclass from the customized package, or its lkm subpackage, while
 * still declaring the generated type, so callers keep the generated API. A few methods declare the
 * customized type itself, and two of those take an int that goes straight to the constructor.
 */
package com.brilevel.corex.models.commands;

import com.brilevel.corex.models.commands.customized.AuthenticateCustomizedCommand;
import com.brilevel.corex.models.commands.customized.ClusterConfigMemberListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.CryptainerSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.DomainSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.FccryptainerSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.HostSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.IscsiCryptainerSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.LkmOpenkeyEnrollSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.LkmServerCertificateSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.LkmServerListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.LkmStatusCustomizedCommand;
import com.brilevel.corex.models.commands.customized.ServerDiscoverCustomizedCommand;
import com.brilevel.corex.models.commands.customized.ServerSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.ShareDiscoverCustomizedCommand;
import com.brilevel.corex.models.commands.customized.ShareSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemCertificateSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemCryptoSecretshareGetcombinationCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemDateGetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemLicenseListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertySetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemUtilLcdmessagesCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemVersionCustomizedCommand;
import com.brilevel.corex.models.commands.customized.TrusteeUnapprovedApproveCustomizedCommand;
import com.brilevel.corex.models.commands.customized.VipCertificateSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.VipSetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.lkm.LkmOpenkeyEnrollListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.lkm.LkmOpenkeyEnrollPendingListCustomizedCommand;
import com.brilevel.corex.models.commands.generated.AuthenticateCommand;
import com.brilevel.corex.models.commands.generated.CliDocumentationCommand;
import com.brilevel.corex.models.commands.generated.ClusterConfigMemberListCommand;
import com.brilevel.corex.models.commands.generated.ClusterConfigVridListCommand;
import com.brilevel.corex.models.commands.generated.ClusterStateCommand;
import com.brilevel.corex.models.commands.generated.CryptainerAddCommand;
import com.brilevel.corex.models.commands.generated.CryptainerAliasAddCommand;
import com.brilevel.corex.models.commands.generated.CryptainerIpGrantCommand;
import com.brilevel.corex.models.commands.generated.CryptainerIpRevokeCommand;
import com.brilevel.corex.models.commands.generated.CryptainerIpRvallCommand;
import com.brilevel.corex.models.commands.generated.CryptainerListCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyCancelCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyPauseCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyResumeCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyStartCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRemoveCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRestoreCommand;
import com.brilevel.corex.models.commands.generated.CryptainerSetCommand;
import com.brilevel.corex.models.commands.generated.DbBeginCommand;
import com.brilevel.corex.models.commands.generated.DbCommitCommand;
import com.brilevel.corex.models.commands.generated.DbImportCommand;
import com.brilevel.corex.models.commands.generated.DbRollbackCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupAddCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceListCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupDeviceMoveCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupListCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupRemoveCommand;
import com.brilevel.corex.models.commands.generated.DeviceGroupSetCommand;
import com.brilevel.corex.models.commands.generated.DeviceListCommand;
import com.brilevel.corex.models.commands.generated.DeviceMapCommand;
import com.brilevel.corex.models.commands.generated.DeviceRmmapCommand;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;
import com.brilevel.corex.models.commands.generated.DiskBlinkCommand;
import com.brilevel.corex.models.commands.generated.DiskListCommand;
import com.brilevel.corex.models.commands.generated.DiskMapCommand;
import com.brilevel.corex.models.commands.generated.DiskPurgeCommand;
import com.brilevel.corex.models.commands.generated.DiskRemoveCommand;
import com.brilevel.corex.models.commands.generated.DiskReplaceCommand;
import com.brilevel.corex.models.commands.generated.DiskRescanCommand;
import com.brilevel.corex.models.commands.generated.DiskRmmapCommand;
import com.brilevel.corex.models.commands.generated.DiskSetCommand;
import com.brilevel.corex.models.commands.generated.DomainAddCommand;
import com.brilevel.corex.models.commands.generated.DomainListCommand;
import com.brilevel.corex.models.commands.generated.DomainRemoveCommand;
import com.brilevel.corex.models.commands.generated.DomainSetCommand;
import com.brilevel.corex.models.commands.generated.DomainValidateCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerAddCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerCreateallCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGrantCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupAddCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerCreatallCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerMoveCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupGrantCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRekeyCancelCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRekeyRequestCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRemoveCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRevokeCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupSetCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerKeysListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerPathCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerPermListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyCancelCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyNotifyCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyPauseCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyPurgeCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyRequestCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRemoveCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerRevokeCommand;
import com.brilevel.corex.models.commands.generated.FccryptainerSetCommand;
import com.brilevel.corex.models.commands.generated.FcsiteListCommand;
import com.brilevel.corex.models.commands.generated.HostAddCommand;
import com.brilevel.corex.models.commands.generated.HostAuthListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupAddCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupHostMoveCommand;
import com.brilevel.corex.models.commands.generated.HostGroupListCommand;
import com.brilevel.corex.models.commands.generated.HostGroupRemoveCommand;
import com.brilevel.corex.models.commands.generated.HostGroupSetCommand;
import com.brilevel.corex.models.commands.generated.HostGroupUnvirtualizeCommand;
import com.brilevel.corex.models.commands.generated.HostGroupVirtualizeCommand;
import com.brilevel.corex.models.commands.generated.HostListCommand;
import com.brilevel.corex.models.commands.generated.HostPurgeCommand;
import com.brilevel.corex.models.commands.generated.HostRemoveCommand;
import com.brilevel.corex.models.commands.generated.HostRescanCommand;
import com.brilevel.corex.models.commands.generated.HostSetCommand;
import com.brilevel.corex.models.commands.generated.HostUnvirtualizeCommand;
import com.brilevel.corex.models.commands.generated.HostVirtualizeCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerAddCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerCloneCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerListCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerMoveCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerPermListCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRekeyListCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRekeyNotifyCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRekeyRequestCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRemoveCommand;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerSetCommand;
import com.brilevel.corex.models.commands.generated.IscsiIgroupAddCommand;
import com.brilevel.corex.models.commands.generated.IscsiIgroupListCommand;
import com.brilevel.corex.models.commands.generated.IscsiIgroupRemoveCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorAddCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorAddressListCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorListCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorPathListCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorPurgeCommand;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorRemoveCommand;
import com.brilevel.corex.models.commands.generated.IscsiLuListCommand;
import com.brilevel.corex.models.commands.generated.IscsiLuPathListCommand;
import com.brilevel.corex.models.commands.generated.IscsiLuRemoveCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetAddressListCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetListCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetPathListCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetPurgeCommand;
import com.brilevel.corex.models.commands.generated.IscsiTargetRemoveCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollListCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingAcceptCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingCertificateGetCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingListCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingRejectCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollSetCommand;
import com.brilevel.corex.models.commands.generated.LkmServerAddCommand;
import com.brilevel.corex.models.commands.generated.LkmServerCertificateGetCommand;
import com.brilevel.corex.models.commands.generated.LkmServerCertificateSetCommand;
import com.brilevel.corex.models.commands.generated.LkmServerListCommand;
import com.brilevel.corex.models.commands.generated.LkmServerRemoveCommand;
import com.brilevel.corex.models.commands.generated.LkmStatusCommand;
import com.brilevel.corex.models.commands.generated.MachineListCommand;
import com.brilevel.corex.models.commands.generated.PoolAddCommand;
import com.brilevel.corex.models.commands.generated.PoolGrantCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupAddCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupGrantCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupListCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolListCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupPoolMoveCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupRemoveCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupRevokeCommand;
import com.brilevel.corex.models.commands.generated.PoolGroupSetCommand;
import com.brilevel.corex.models.commands.generated.PoolKeySetCommand;
import com.brilevel.corex.models.commands.generated.PoolListCommand;
import com.brilevel.corex.models.commands.generated.PoolPermListCommand;
import com.brilevel.corex.models.commands.generated.PoolRemoveCommand;
import com.brilevel.corex.models.commands.generated.PoolRevokeCommand;
import com.brilevel.corex.models.commands.generated.PoolSetCommand;
import com.brilevel.corex.models.commands.generated.ServerAddCommand;
import com.brilevel.corex.models.commands.generated.ServerDiscoverCommand;
import com.brilevel.corex.models.commands.generated.ServerIpAddCommand;
import com.brilevel.corex.models.commands.generated.ServerIpListCommand;
import com.brilevel.corex.models.commands.generated.ServerIpRefreshCommand;
import com.brilevel.corex.models.commands.generated.ServerIpRemoveCommand;
import com.brilevel.corex.models.commands.generated.ServerIpSetCommand;
import com.brilevel.corex.models.commands.generated.ServerPingCommand;
import com.brilevel.corex.models.commands.generated.ServerRemoveCommand;
import com.brilevel.corex.models.commands.generated.ServerRouteAddCommand;
import com.brilevel.corex.models.commands.generated.ServerRouteListCommand;
import com.brilevel.corex.models.commands.generated.ServerRouteRemoveCommand;
import com.brilevel.corex.models.commands.generated.ServerSetCommand;
import com.brilevel.corex.models.commands.generated.ShareAddCommand;
import com.brilevel.corex.models.commands.generated.ShareBothAddCommand;
import com.brilevel.corex.models.commands.generated.ShareDiscoverCommand;
import com.brilevel.corex.models.commands.generated.ShareListCommand;
import com.brilevel.corex.models.commands.generated.ShareRemoveCommand;
import com.brilevel.corex.models.commands.generated.ShareSetCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualAddCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualListCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualRemoveCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualSetCommand;
import com.brilevel.corex.models.commands.generated.SystemCertificateSetCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveClearCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveMessageCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveNonceCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoApproveStatusCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoChannelChallengeCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoChannelResponseCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoManagerCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoProtectedLoadSSLCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoProtectedSaveSSLCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcAddCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcDeleteCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcListCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoRcSyncCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoSecretshareGetshareCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoSecretshareLoadshareCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoSecretshareRecoverykeyCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistAddCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistQueryCommand;
import com.brilevel.corex.models.commands.generated.SystemCryptoWhitelistRemoveCommand;
import com.brilevel.corex.models.commands.generated.SystemLicenseCheckCommand;
import com.brilevel.corex.models.commands.generated.SystemLicenseListCommand;
import com.brilevel.corex.models.commands.generated.SystemRebootCommand;
import com.brilevel.corex.models.commands.generated.SystemUpgradeCommand;
import com.brilevel.corex.models.commands.generated.SystemUtilLcdmessagesCommand;
import com.brilevel.corex.models.commands.generated.SystemVersionCommand;
import com.brilevel.corex.models.commands.generated.TapeAddCommand;
import com.brilevel.corex.models.commands.generated.TapeListCommand;
import com.brilevel.corex.models.commands.generated.TapeRemoveCommand;
import com.brilevel.corex.models.commands.generated.TrusteeDeleteCommand;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeyListCommand;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeyMapCommand;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeysharingDisableCommand;
import com.brilevel.corex.models.commands.generated.TrusteeLinkkeysharingEnableCommand;
import com.brilevel.corex.models.commands.generated.TrusteeListCommand;
import com.brilevel.corex.models.commands.generated.TrusteePeerListCommand;
import com.brilevel.corex.models.commands.generated.TrusteeUnapprovedListCommand;
import com.brilevel.corex.models.commands.generated.UserAddCommand;
import com.brilevel.corex.models.commands.generated.UserDomainImportCommand;
import com.brilevel.corex.models.commands.generated.UserListCommand;
import com.brilevel.corex.models.commands.generated.VipAddCommand;
import com.brilevel.corex.models.commands.generated.VipCertificateSetCommand;
import com.brilevel.corex.models.commands.generated.VipJoinCommand;
import com.brilevel.corex.models.commands.generated.VipListCommand;
import com.brilevel.corex.models.commands.generated.VipRemoveCommand;
import com.brilevel.corex.models.commands.generated.VipSetCommand;
import com.brilevel.corex.models.commands.generated.VipUnjoinCommand;

/**
 * Implements CommandsFactory with one create method per command kind. The class is not final and
 * its constructor is protected, so a subclass may override single create methods. Java lets an
 * override narrow its return type to a subtype but never widen it. An override of a method
 * declared with a customized type must therefore return that customized type or a subclass of it.
 * An override of a method declared with a generated type may return the generated class or any
 * subclass.
 */
public class DefaultCommandsFactory implements CommandsFactory {
    /**
     * Built during class initialization, which the JVM runs once per class loader, so every
     * getPrivateInstance call in that loader sees this same object without locking. It is created
     * with new DefaultCommandsFactory(), so it is always the base class and never a subclass,
     * whatever subclasses exist. The field is not final, and nothing in this class reassigns it
     * after initialization.
     */
    private static DefaultCommandsFactory kInstance = new DefaultCommandsFactory();

    /**
     * Protected rather than private, so subclasses and classes in this package can build more
     * instances. The object from getPrivateInstance is therefore the shared one, but not
     * necessarily the only one. The constructor sets no state and the class has no instance
     * fields, so any two base-class instances create exactly the same command types.
     */
    protected DefaultCommandsFactory() {
    }

    /**
     * Returns the shared instance built by the static initializer. No lazy creation or null check
     * is needed, because class initialization completes before any static method of the class can
     * run. Code that relies on a subclass's overridden create methods must construct that subclass
     * itself, because this accessor only ever returns the base-class object.
     */
    public static DefaultCommandsFactory getPrivateInstance() {
        return kInstance;
    }

    /**
     * The host group commands begin here. Like most methods in this class, each one builds a
     * generated class whose declared and constructed types match, and allocates a new object on
     * every call. Two calls therefore give two distinct objects, and a caller can fill one in and
     * discard it without touching a command obtained earlier.
     */
    public HostGroupAddCommand createHostGroupAddCommand() {
        return new HostGroupAddCommand();
    }

    public HostGroupSetCommand createHostGroupSetCommand() {
        return new HostGroupSetCommand();
    }

    public HostGroupHostListCommand createHostGroupHostListCommand() {
        return new HostGroupHostListCommand();
    }

    public HostGroupListCommand createHostGroupListCommand() {
        return new HostGroupListCommand();
    }

    /**
     * Remove, virtualize and unvirtualize for host groups each come from their own method. The
     * factory keeps no link between the objects it returns, so any order in which these commands
     * must be issued is for the caller to keep.
     */
    public HostGroupRemoveCommand createHostGroupRemoveCommand() {
        return new HostGroupRemoveCommand();
    }

    public HostGroupVirtualizeCommand createHostGroupVirtualizeCommand() {
        return new HostGroupVirtualizeCommand();
    }

    public HostGroupUnvirtualizeCommand createHostGroupUnvirtualizeCommand() {
        return new HostGroupUnvirtualizeCommand();
    }

    /**
     * Plain host commands follow. Add, list and remove build generated classes directly, while
     * createHostSetCommand further down builds a customized subclass. Whether a host command comes
     * back customized therefore depends on which method is called, not on the host family as a
     * whole.
     */
    public HostAddCommand createHostAddCommand() {
        return new HostAddCommand();
    }

    public HostListCommand createHostListCommand() {
        return new HostListCommand();
    }

    public HostRemoveCommand createHostRemoveCommand() {
        return new HostRemoveCommand();
    }

    /**
     * The fccryptainer group commands begin here. Add, remove and list build generated classes as
     * declared. Changing any of these to a customized subclass would need only a new body, because
     * the declared generated type accepts any subclass.
     */
    public FccryptainerGroupAddCommand createFccryptainerGroupAddCommand() {
        return new FccryptainerGroupAddCommand();
    }

    public FccryptainerGroupRemoveCommand createFccryptainerGroupRemoveCommand() {
        return new FccryptainerGroupRemoveCommand();
    }

    public FccryptainerGroupListCommand createFccryptainerGroupListCommand() {
        return new FccryptainerGroupListCommand();
    }

    public FccryptainerGroupFccryptainerListCommand createFccryptainerGroupFccryptainerListCommand() {
        return new FccryptainerGroupFccryptainerListCommand();
    }

    /**
     * Builds the generated list class directly. createFccryptainerSetCommand, by contrast, builds
     * a customized subclass, so within one family the list and set commands can differ in concrete
     * class.
     */
    public FccryptainerListCommand createFccryptainerListCommand() {
        return new FccryptainerListCommand();
    }

    /**
     * The device and device group commands begin here. Each builds its generated class exactly as
     * declared. A caller can rely on the runtime class being the declared one only as long as
     * these bodies stay as they are.
     */
    public DeviceListCommand createDeviceListCommand() {
        return new DeviceListCommand();
    }

    public DeviceGroupAddCommand createDeviceGroupAddCommand() {
        return new DeviceGroupAddCommand();
    }

    public DeviceGroupRemoveCommand createDeviceGroupRemoveCommand() {
        return new DeviceGroupRemoveCommand();
    }

    /**
     * Disk remove and blink are generated commands built fresh per call. Later disk methods for
     * map, rmmap, replace, set, purge and rescan follow the same pattern, with no customized
     * subclass anywhere in the disk family.
     */
    public DiskRemoveCommand createDiskRemoveCommand() {
        return new DiskRemoveCommand();
    }

    public DiskBlinkCommand createDiskBlinkCommand() {
        return new DiskBlinkCommand();
    }

    public DeviceGroupDeviceListCommand createDeviceGroupDeviceListCommand() {
        return new DeviceGroupDeviceListCommand();
    }

    public DeviceGroupListCommand createDeviceGroupListCommand() {
        return new DeviceGroupListCommand();
    }

    public DiskListCommand createDiskListCommand() {
        return new DiskListCommand();
    }

    /**
     * Begin, commit, rollback and import are four separate factory calls, each returning a new
     * object. The factory holds no shared state across them and enforces no sequence between them,
     * so a caller that needs a particular order must keep it itself.
     */
    public DbBeginCommand createDbBeginCommand() {
        return new DbBeginCommand();
    }

    public DbCommitCommand createDbCommitCommand() {
        return new DbCommitCommand();
    }

    public DbRollbackCommand createDbRollbackCommand() {
        return new DbRollbackCommand();
    }

    public DbImportCommand createDbImportCommand() {
        return new DbImportCommand();
    }

    /**
     * A single list command for fcsite, built fresh per call with its declared generated type.
     */
    public FcsiteListCommand createFcsiteListCommand() {
        return new FcsiteListCommand();
    }

    /**
     * Returns the host-move command of the host group family. It is placed apart from the other
     * host group methods, but behaves the same way: a new generated object on each call.
     */
    public HostGroupHostMoveCommand createHostGroupHostMoveCommand() {
        return new HostGroupHostMoveCommand();
    }

    /**
     * Trustee list and unapproved list are generated commands. The unapproved approve command
     * further down is different: it is customized and needs an int at creation.
     */
    public TrusteeListCommand createTrusteeListCommand() {
        return new TrusteeListCommand();
    }

    public TrusteeUnapprovedListCommand createTrusteeUnapprovedListCommand() {
        return new TrusteeUnapprovedListCommand();
    }

    /**
     * Declared as the generated LkmStatusCommand but built as LkmStatusCustomizedCommand. Java
     * accepts this only because the customized class is a subtype of the declared one, so callers
     * work through the generated API while calls dispatch to the subclass. If the body were
     * changed to new LkmStatusCommand(), it would still compile and callers would silently lose
     * whatever the subclass adds.
     */
    public LkmStatusCommand createLkmStatusCommand() {
        return new LkmStatusCustomizedCommand();
    }

    /**
     * Same pattern as the status command: the declared type is generated and the concrete object
     * is the customized subclass. A caller that needs members defined only on
     * LkmServerListCustomizedCommand must cast the result, and that cast succeeds only while this
     * body keeps building the customized class.
     */
    public LkmServerListCommand createLkmServerListCommand() {
        return new LkmServerListCustomizedCommand();
    }

    /**
     * The certificate get command is generated and built as declared. The matching certificate set
     * method further down returns a customized subclass instead, so the get and set commands for
     * the same server certificate have different concrete origins.
     */
    public LkmServerCertificateGetCommand createLkmServerCertificateGetCommand() {
        return new LkmServerCertificateGetCommand();
    }

    /**
     * Builds the documentation command for the CLI, a generated class, exactly as declared.
     */
    public CliDocumentationCommand createCliDocumentationCommand() {
        return new CliDocumentationCommand();
    }

    /**
     * The cluster state command is generated. The member list command in the same cluster area is
     * customized, and the vrid list command is generated.
     */
    public ClusterStateCommand createClusterStateCommand() {
        return new ClusterStateCommand();
    }

    /**
     * Declared as the generated license list type but built as its customized subclass. The
     * license check command near the end of the class stays generated, so the two license commands
     * differ in concrete class.
     */
    public SystemLicenseListCommand createSystemLicenseListCommand() {
        return new SystemLicenseListCustomizedCommand();
    }

    /**
     * Unlike most methods here, this one declares the customized class itself as its return type,
     * although the method name has no Customized suffix. Callers can use members of
     * SystemPropertyGetCustomizedCommand without casting. Any override must return this class or a
     * subclass of it, never a plain generated command.
     */
    public SystemPropertyGetCustomizedCommand createSystemPropertyGetCommand() {
        return new SystemPropertyGetCustomizedCommand();
    }

    /**
     * Also declares the customized type directly, as the get method above does. Callers may depend
     * on members found only on the customized class, so narrowing or changing this return type
     * would break those callers at compile time.
     */
    public SystemPropertySetCustomizedCommand createSystemPropertySetCommand() {
        return new SystemPropertySetCustomizedCommand();
    }

    /**
     * The declared type is the generated LCD messages command, and the object built is its
     * customized subclass. Callers see the generated interface, while calls dispatch to the
     * customized overrides.
     */
    public SystemUtilLcdmessagesCommand createSystemUtilLcdmessagesCommand() {
        return new SystemUtilLcdmessagesCustomizedCommand();
    }

    /**
     * The four approve-related crypto commands begin here: clear, message, nonce and status. Each
     * is generated and built as declared. The factory ties none of them together, so any exchange
     * between nonce, message and status must be ordered by the caller.
     */
    public SystemCryptoApproveClearCommand createSystemCryptoApproveClearCommand() {
        return new SystemCryptoApproveClearCommand();
    }

    public SystemCryptoApproveMessageCommand createSystemCryptoApproveMessageCommand() {
        return new SystemCryptoApproveMessageCommand();
    }

    public SystemCryptoApproveNonceCommand createSystemCryptoApproveNonceCommand() {
        return new SystemCryptoApproveNonceCommand();
    }

    public SystemCryptoApproveStatusCommand createSystemCryptoApproveStatusCommand() {
        return new SystemCryptoApproveStatusCommand();
    }

    /**
     * The user list command is generated. User add and user domain import appear further down,
     * also generated.
     */
    public UserListCommand createUserListCommand() {
        return new UserListCommand();
    }

    /**
     * Declared as the generated version command and built as its customized subclass. This is the
     * subclass-behind-generated-type pattern used for most customized commands in this class.
     */
    public SystemVersionCommand createSystemVersionCommand() {
        return new SystemVersionCustomizedCommand();
    }

    /**
     * Builds the customized subclass for the cluster member list while declaring the generated
     * type. The sibling vrid list command stays generated.
     */
    public ClusterConfigMemberListCommand createClusterConfigMemberListCommand() {
        return new ClusterConfigMemberListCustomizedCommand();
    }

    /**
     * Authentication hands back the customized subclass under the generated AuthenticateCommand
     * type. Callers that only use the generated members need not know which concrete class they
     * hold.
     */
    public AuthenticateCommand createAuthenticateCommand() {
        return new AuthenticateCustomizedCommand();
    }

    /**
     * The system certificate set command is customized behind the generated type, as are the vip
     * certificate set and lkm server certificate set commands. Certificate set methods in this
     * class consistently return customized subclasses.
     */
    public SystemCertificateSetCommand createSystemCertificateSetCommand() {
        return new SystemCertificateSetCustomizedCommand();
    }

    /**
     * Same pattern as the system certificate set: the declared type is generated and the object
     * built is customized.
     */
    public VipCertificateSetCommand createVipCertificateSetCommand() {
        return new VipCertificateSetCustomizedCommand();
    }

    /**
     * The host auth list command is generated, and a new object is built on every call.
     */
    public HostAuthListCommand createHostAuthListCommand() {
        return new HostAuthListCommand();
    }

    /**
     * Fccryptainer path and permission list are generated commands, each returned as a new object
     * per call.
     */
    public FccryptainerPathCommand createFccryptainerPathCommand() {
        return new FccryptainerPathCommand();
    }

    public FccryptainerPermListCommand createFccryptainerPermListCommand() {
        return new FccryptainerPermListCommand();
    }

    /**
     * Grant and revoke for a single fccryptainer are separate generated commands. The group-level
     * grant and revoke follow the same split, and pool and cryptainer IP further down do the same
     * with their own types.
     */
    public FccryptainerGrantCommand createFccryptainerGrantCommand() {
        return new FccryptainerGrantCommand();
    }

    public FccryptainerRevokeCommand createFccryptainerRevokeCommand() {
        return new FccryptainerRevokeCommand();
    }

    public FccryptainerGroupGrantCommand createFccryptainerGroupGrantCommand() {
        return new FccryptainerGroupGrantCommand();
    }

    public FccryptainerGroupRevokeCommand createFccryptainerGroupRevokeCommand() {
        return new FccryptainerGroupRevokeCommand();
    }

    /**
     * The move and create-all commands for the fccryptainer group are generated. The two
     * create-all methods build different declared classes, so callers choose between them by which
     * method they call.
     */
    public FccryptainerGroupFccryptainerMoveCommand createFccryptainerGroupFccryptainerMoveCommand() {
        return new FccryptainerGroupFccryptainerMoveCommand();
    }

    public FccryptainerGroupFccryptainerCreatallCommand createFccryptainerGroupFccryptainerCreatallCommand() {
        return new FccryptainerGroupFccryptainerCreatallCommand();
    }

    public FccryptainerCreateallCommand createFccryptainerCreateallCommand() {
        return new FccryptainerCreateallCommand();
    }

    /**
     * The fccryptainer rekey commands begin here: list, notify, cancel, request, pause, plus two
     * group-level rekey methods and purge. Every one is generated and built as declared. The
     * factory enforces no order among request, pause, cancel and purge.
     */
    public FccryptainerRekeyListCommand createFccryptainerRekeyListCommand() {
        return new FccryptainerRekeyListCommand();
    }

    public FccryptainerRekeyNotifyCommand createFccryptainerRekeyNotifyCommand() {
        return new FccryptainerRekeyNotifyCommand();
    }

    public FccryptainerRekeyCancelCommand createFccryptainerRekeyCancelCommand() {
        return new FccryptainerRekeyCancelCommand();
    }

    public FccryptainerRekeyRequestCommand createFccryptainerRekeyRequestCommand() {
        return new FccryptainerRekeyRequestCommand();
    }

    public FccryptainerRekeyPauseCommand createFccryptainerRekeyPauseCommand() {
        return new FccryptainerRekeyPauseCommand();
    }

    public FccryptainerGroupRekeyCancelCommand createFccryptainerGroupRekeyCancelCommand() {
        return new FccryptainerGroupRekeyCancelCommand();
    }

    public FccryptainerGroupRekeyRequestCommand createFccryptainerGroupRekeyRequestCommand() {
        return new FccryptainerGroupRekeyRequestCommand();
    }

    public FccryptainerRekeyPurgeCommand createFccryptainerRekeyPurgeCommand() {
        return new FccryptainerRekeyPurgeCommand();
    }

    /**
     * The device group move command is generated and sits apart from the rest of the device group
     * family. It behaves the same as its siblings: a new object per call, with the declared type.
     */
    public DeviceGroupDeviceMoveCommand createDeviceGroupDeviceMoveCommand() {
        return new DeviceGroupDeviceMoveCommand();
    }

    /**
     * Fccryptainer remove and add are generated commands, built as declared on each call.
     */
    public FccryptainerRemoveCommand createFccryptainerRemoveCommand() {
        return new FccryptainerRemoveCommand();
    }

    public FccryptainerAddCommand createFccryptainerAddCommand() {
        return new FccryptainerAddCommand();
    }

    /**
     * Virtualize and unvirtualize for single hosts are generated, separate from the host group
     * pair declared near the top of the class.
     */
    public HostVirtualizeCommand createHostVirtualizeCommand() {
        return new HostVirtualizeCommand();
    }

    public HostUnvirtualizeCommand createHostUnvirtualizeCommand() {
        return new HostUnvirtualizeCommand();
    }

    /**
     * Map and rmmap exist for both devices and disks, each as its own generated type. Callers pick
     * device or disk by the method they call; the factory performs no translation between the two.
     */
    public DeviceMapCommand createDeviceMapCommand() {
        return new DeviceMapCommand();
    }

    public DeviceRmmapCommand createDeviceRmmapCommand() {
        return new DeviceRmmapCommand();
    }

    public DiskMapCommand createDiskMapCommand() {
        return new DiskMapCommand();
    }

    public DiskRmmapCommand createDiskRmmapCommand() {
        return new DiskRmmapCommand();
    }

    /**
     * The disk replace command is generated, and a new instance is built on each call.
     */
    public DiskReplaceCommand createDiskReplaceCommand() {
        return new DiskReplaceCommand();
    }

    /**
     * Declared as the generated HostSetCommand but built as HostSetCustomizedCommand. It is the
     * only host command in this class that returns a customized subclass.
     */
    public HostSetCommand createHostSetCommand() {
        return new HostSetCustomizedCommand();
    }

    /**
     * The fccryptainer group set command stays generated, even though the set command for a single
     * fccryptainer, two methods below, is customized.
     */
    public FccryptainerGroupSetCommand createFccryptainerGroupSetCommand() {
        return new FccryptainerGroupSetCommand();
    }

    public DeviceGroupSetCommand createDeviceGroupSetCommand() {
        return new DeviceGroupSetCommand();
    }

    /**
     * Returns the customized subclass under the generated fccryptainer set type. Callers that cast
     * to FccryptainerSetCustomizedCommand depend on this body keeping the subclass.
     */
    public FccryptainerSetCommand createFccryptainerSetCommand() {
        return new FccryptainerSetCustomizedCommand();
    }

    /**
     * Device set and disk set are generated, unlike the host, share, server, domain, vip and
     * cryptainer set commands, which come back customized.
     */
    public DeviceSetCommand createDeviceSetCommand() {
        return new DeviceSetCommand();
    }

    public DiskSetCommand createDiskSetCommand() {
        return new DiskSetCommand();
    }

    /**
     * The keys list command for fccryptainer is generated and built fresh on each call.
     */
    public FccryptainerKeysListCommand createFccryptainerKeysListCommand() {
        return new FccryptainerKeysListCommand();
    }

    /**
     * The pool and pool group commands begin here, and all of them in this class are generated.
     * Group list, pool list and permission list are read-style commands with no link to each other
     * in the factory.
     */
    public PoolGroupListCommand createPoolGroupListCommand() {
        return new PoolGroupListCommand();
    }

    public PoolGroupPoolListCommand createPoolGroupPoolListCommand() {
        return new PoolGroupPoolListCommand();
    }

    public PoolPermListCommand createPoolPermListCommand() {
        return new PoolPermListCommand();
    }

    public PoolListCommand createPoolListCommand() {
        return new PoolListCommand();
    }

    /**
     * Tape list, add and remove are generated. The factory gives each call its own object and
     * keeps no registry of the tapes those commands refer to.
     */
    public TapeListCommand createTapeListCommand() {
        return new TapeListCommand();
    }

    /**
     * Pool group add, set and remove, then pool add, set and remove, each build their generated
     * class as declared. Every pool-side set command here is generated rather than customized.
     */
    public PoolGroupAddCommand createPoolGroupAddCommand() {
        return new PoolGroupAddCommand();
    }

    public PoolGroupSetCommand createPoolGroupSetCommand() {
        return new PoolGroupSetCommand();
    }

    public PoolGroupRemoveCommand createPoolGroupRemoveCommand() {
        return new PoolGroupRemoveCommand();
    }

    public PoolAddCommand createPoolAddCommand() {
        return new PoolAddCommand();
    }

    public PoolSetCommand createPoolSetCommand() {
        return new PoolSetCommand();
    }

    public PoolRemoveCommand createPoolRemoveCommand() {
        return new PoolRemoveCommand();
    }

    public TapeAddCommand createTapeAddCommand() {
        return new TapeAddCommand();
    }

    public TapeRemoveCommand createTapeRemoveCommand() {
        return new TapeRemoveCommand();
    }

    /**
     * Move, grant and revoke at pool group level, followed by pool-level grant and revoke. All
     * five are separate generated types built on demand.
     */
    public PoolGroupPoolMoveCommand createPoolGroupPoolMoveCommand() {
        return new PoolGroupPoolMoveCommand();
    }

    public PoolGroupGrantCommand createPoolGroupGrantCommand() {
        return new PoolGroupGrantCommand();
    }

    public PoolGroupRevokeCommand createPoolGroupRevokeCommand() {
        return new PoolGroupRevokeCommand();
    }

    public PoolGrantCommand createPoolGrantCommand() {
        return new PoolGrantCommand();
    }

    public PoolRevokeCommand createPoolRevokeCommand() {
        return new PoolRevokeCommand();
    }

    /**
     * The pool key set command is generated and built as declared on every call.
     */
    public PoolKeySetCommand createPoolKeySetCommand() {
        return new PoolKeySetCommand();
    }

    /**
     * Builds the customized enroll set subclass behind the generated LkmOpenkeyEnrollSetCommand
     * type. This subclass comes from the customized package itself, not from its lkm subpackage.
     */
    public LkmOpenkeyEnrollSetCommand createLkmOpenkeyEnrollSetCommand() {
        return new LkmOpenkeyEnrollSetCustomizedCommand();
    }

    /**
     * The customized enroll list class is imported from the lkm subpackage of customized, not from
     * customized directly. If that class moves, only the import has to change: the declared
     * generated return type hides its location from callers.
     */
    public LkmOpenkeyEnrollListCommand createLkmOpenkeyEnrollListCommand() {
        return new LkmOpenkeyEnrollListCustomizedCommand();
    }

    /**
     * Also built from the lkm subpackage and declared as the generated pending list type. Accept,
     * reject and certificate get for pending enrollments, just below, are generated.
     */
    public LkmOpenkeyEnrollPendingListCommand createLkmOpenkeyEnrollPendingListCommand() {
        return new LkmOpenkeyEnrollPendingListCustomizedCommand();
    }

    /**
     * The accept, reject and certificate get commands for pending enrollments are each generated,
     * and each call returns a distinct object.
     */
    public LkmOpenkeyEnrollPendingAcceptCommand createLkmOpenkeyEnrollPendingAcceptCommand() {
        return new LkmOpenkeyEnrollPendingAcceptCommand();
    }

    public LkmOpenkeyEnrollPendingRejectCommand createLkmOpenkeyEnrollPendingRejectCommand() {
        return new LkmOpenkeyEnrollPendingRejectCommand();
    }

    public LkmOpenkeyEnrollPendingCertificateGetCommand createLkmOpenkeyEnrollPendingCertificateGetCommand() {
        return new LkmOpenkeyEnrollPendingCertificateGetCommand();
    }

    /**
     * Server IP list and domain list are generated commands built fresh on each call.
     */
    public ServerIpListCommand createServerIpListCommand() {
        return new ServerIpListCommand();
    }

    public DomainListCommand createDomainListCommand() {
        return new DomainListCommand();
    }

    /**
     * The share list command is generated, while share discover and share set further down return
     * customized subclasses.
     */
    public ShareListCommand createShareListCommand() {
        return new ShareListCommand();
    }

    /**
     * The iscsi list commands begin here: initiator, target, initiator path, cryptainer
     * permission, target path, lu path, both address lists, igroup, lu, cryptainer and cryptainer
     * rekey. Each is generated and built as declared.
     */
    public IscsiInitiatorListCommand createIscsiInitiatorListCommand() {
        return new IscsiInitiatorListCommand();
    }

    public IscsiTargetListCommand createIscsiTargetListCommand() {
        return new IscsiTargetListCommand();
    }

    public IscsiInitiatorPathListCommand createIscsiInitiatorPathListCommand() {
        return new IscsiInitiatorPathListCommand();
    }

    public IscsiCryptainerPermListCommand createIscsiCryptainerPermListCommand() {
        return new IscsiCryptainerPermListCommand();
    }

    public IscsiTargetPathListCommand createIscsiTargetPathListCommand() {
        return new IscsiTargetPathListCommand();
    }

    public IscsiLuPathListCommand createIscsiLuPathListCommand() {
        return new IscsiLuPathListCommand();
    }

    public IscsiInitiatorAddressListCommand createIscsiInitiatorAddressListCommand() {
        return new IscsiInitiatorAddressListCommand();
    }

    public IscsiTargetAddressListCommand createIscsiTargetAddressListCommand() {
        return new IscsiTargetAddressListCommand();
    }

    public IscsiIgroupListCommand createIscsiIgroupListCommand() {
        return new IscsiIgroupListCommand();
    }

    public IscsiLuListCommand createIscsiLuListCommand() {
        return new IscsiLuListCommand();
    }

    public IscsiCryptainerListCommand createIscsiCryptainerListCommand() {
        return new IscsiCryptainerListCommand();
    }

    public IscsiCryptainerRekeyListCommand createIscsiCryptainerRekeyListCommand() {
        return new IscsiCryptainerRekeyListCommand();
    }

    /**
     * Iscsi initiator add and the purge commands for initiator and target are generated. No
     * ordering between add and purge is enforced here.
     */
    public IscsiInitiatorAddCommand createIscsiInitiatorAddCommand() {
        return new IscsiInitiatorAddCommand();
    }

    public IscsiInitiatorPurgeCommand createIscsiInitiatorPurgeCommand() {
        return new IscsiInitiatorPurgeCommand();
    }

    public IscsiTargetPurgeCommand createIscsiTargetPurgeCommand() {
        return new IscsiTargetPurgeCommand();
    }

    /**
     * Host purge and rescan, then disk purge and rescan, are four separate generated commands,
     * each returned new on every call.
     */
    public HostPurgeCommand createHostPurgeCommand() {
        return new HostPurgeCommand();
    }

    public HostRescanCommand createHostRescanCommand() {
        return new HostRescanCommand();
    }

    public DiskPurgeCommand createDiskPurgeCommand() {
        return new DiskPurgeCommand();
    }

    public DiskRescanCommand createDiskRescanCommand() {
        return new DiskRescanCommand();
    }

    /**
     * Igroup add and remove, then the remove commands for initiator, target and lu, are all
     * generated and built as declared.
     */
    public IscsiIgroupAddCommand createIscsiIgroupAddCommand() {
        return new IscsiIgroupAddCommand();
    }

    public IscsiIgroupRemoveCommand createIscsiIgroupRemoveCommand() {
        return new IscsiIgroupRemoveCommand();
    }

    public IscsiInitiatorRemoveCommand createIscsiInitiatorRemoveCommand() {
        return new IscsiInitiatorRemoveCommand();
    }

    public IscsiTargetRemoveCommand createIscsiTargetRemoveCommand() {
        return new IscsiTargetRemoveCommand();
    }

    public IscsiLuRemoveCommand createIscsiLuRemoveCommand() {
        return new IscsiLuRemoveCommand();
    }

    /**
     * The iscsi cryptainer add, clone, rekey request, rekey notify and remove commands are
     * generated. Only the set command of this group, below, is customized.
     */
    public IscsiCryptainerAddCommand createIscsiCryptainerAddCommand() {
        return new IscsiCryptainerAddCommand();
    }

    public IscsiCryptainerCloneCommand createIscsiCryptainerCloneCommand() {
        return new IscsiCryptainerCloneCommand();
    }

    public IscsiCryptainerRekeyRequestCommand createIscsiCryptainerRekeyRequestCommand() {
        return new IscsiCryptainerRekeyRequestCommand();
    }

    public IscsiCryptainerRekeyNotifyCommand createIscsiCryptainerRekeyNotifyCommand() {
        return new IscsiCryptainerRekeyNotifyCommand();
    }

    public IscsiCryptainerRemoveCommand createIscsiCryptainerRemoveCommand() {
        return new IscsiCryptainerRemoveCommand();
    }

    /**
     * Returns IscsiCryptainerSetCustomizedCommand under the generated set type. It is the one
     * customized command in the iscsi family.
     */
    public IscsiCryptainerSetCommand createIscsiCryptainerSetCommand() {
        return new IscsiCryptainerSetCustomizedCommand();
    }

    /**
     * The iscsi cryptainer move command is generated and built on demand.
     */
    public IscsiCryptainerMoveCommand createIscsiCryptainerMoveCommand() {
        return new IscsiCryptainerMoveCommand();
    }

    /**
     * The share virtual list command is generated. Its add, set and remove siblings elsewhere in
     * the class are generated too.
     */
    public ShareVirtualListCommand createShareVirtualListCommand() {
        return new ShareVirtualListCommand();
    }

    /**
     * Cryptainer list and cryptainer rekey list are generated. The cryptainer set command further
     * down is customized.
     */
    public CryptainerListCommand createCryptainerListCommand() {
        return new CryptainerListCommand();
    }

    public CryptainerRekeyListCommand createCryptainerRekeyListCommand() {
        return new CryptainerRekeyListCommand();
    }

    /**
     * Vip list, the cluster vrid list and the server route list are generated read-style commands,
     * each returned new on every call.
     */
    public VipListCommand createVipListCommand() {
        return new VipListCommand();
    }

    public ClusterConfigVridListCommand createClusterConfigVridListCommand() {
        return new ClusterConfigVridListCommand();
    }

    public ServerRouteListCommand createServerRouteListCommand() {
        return new ServerRouteListCommand();
    }

    /**
     * The user domain import command is generated and sits beside the domain add and validate
     * commands.
     */
    public UserDomainImportCommand createUserDomainImportCommand() {
        return new UserDomainImportCommand();
    }

    /**
     * Domain add, domain validate and user add are generated. The domain set command below is
     * customized and domain remove is generated.
     */
    public DomainAddCommand createDomainAddCommand() {
        return new DomainAddCommand();
    }

    public DomainValidateCommand createDomainValidateCommand() {
        return new DomainValidateCommand();
    }

    public UserAddCommand createUserAddCommand() {
        return new UserAddCommand();
    }

    /**
     * Builds the customized subclass for domain set under the generated DomainSetCommand type.
     */
    public DomainSetCommand createDomainSetCommand() {
        return new DomainSetCustomizedCommand();
    }

    public DomainRemoveCommand createDomainRemoveCommand() {
        return new DomainRemoveCommand();
    }

    /**
     * The server add command is generated, while server discover, just below, is customized.
     */
    public ServerAddCommand createServerAddCommand() {
        return new ServerAddCommand();
    }

    /**
     * Declared as the generated discover type but built as ServerDiscoverCustomizedCommand. The
     * share discover command follows the same pattern.
     */
    public ServerDiscoverCommand createServerDiscoverCommand() {
        return new ServerDiscoverCustomizedCommand();
    }

    /**
     * Server ping and IP refresh are generated commands built fresh on each call.
     */
    public ServerPingCommand createServerPingCommand() {
        return new ServerPingCommand();
    }

    public ServerIpRefreshCommand createServerIpRefreshCommand() {
        return new ServerIpRefreshCommand();
    }

    /**
     * The method name has no Add, yet both the declared and the constructed type are
     * ServerIpAddCommand. Code that needs an IP add command must call this exact name, because no
     * method named createServerIpAddCommand exists in this class.
     */
    public ServerIpAddCommand createServerIpCommand() {
        return new ServerIpAddCommand();
    }

    /**
     * The IP set command is generated, unlike the server set command below, which is customized.
     */
    public ServerIpSetCommand createServerIpSetCommand() {
        return new ServerIpSetCommand();
    }

    /**
     * Returns the customized server set subclass behind the generated ServerSetCommand type.
     */
    public ServerSetCommand createServerSetCommand() {
        return new ServerSetCustomizedCommand();
    }

    /**
     * Server IP remove and server remove are separate generated commands. The factory does not tie
     * removing an address to removing its server.
     */
    public ServerIpRemoveCommand createServerIpRemoveCommand() {
        return new ServerIpRemoveCommand();
    }

    public ServerRemoveCommand createServerRemoveCommand() {
        return new ServerRemoveCommand();
    }

    /**
     * Share add and share both-add are two distinct generated types. Callers choose between them
     * by which method they call.
     */
    public ShareAddCommand createShareAddCommand() {
        return new ShareAddCommand();
    }

    public ShareBothAddCommand createShareBothAddCommand() {
        return new ShareBothAddCommand();
    }

    /**
     * Declared as the generated share discover type but built as ShareDiscoverCustomizedCommand.
     */
    public ShareDiscoverCommand createShareDiscoverCommand() {
        return new ShareDiscoverCustomizedCommand();
    }

    /**
     * Share virtual add and share remove are generated and built as declared.
     */
    public ShareVirtualAddCommand createShareVirtualAddCommand() {
        return new ShareVirtualAddCommand();
    }

    public ShareRemoveCommand createShareRemoveCommand() {
        return new ShareRemoveCommand();
    }

    /**
     * Returns the customized share set subclass behind the generated type, in line with the other
     * customized set commands.
     */
    public ShareSetCommand createShareSetCommand() {
        return new ShareSetCustomizedCommand();
    }

    /**
     * Cryptainer add, restore and alias add are generated commands, each returned as a new object
     * per call.
     */
    public CryptainerAddCommand createCryptainerAddCommand() {
        return new CryptainerAddCommand();
    }

    public CryptainerRestoreCommand createCryptainerRestoreCommand() {
        return new CryptainerRestoreCommand();
    }

    public CryptainerAliasAddCommand createCryptainerAliasAddCommand() {
        return new CryptainerAliasAddCommand();
    }

    /**
     * Builds CryptainerSetCustomizedCommand under the generated CryptainerSetCommand type.
     */
    public CryptainerSetCommand createCryptainerSetCommand() {
        return new CryptainerSetCustomizedCommand();
    }

    /**
     * The cryptainer remove command is generated and built fresh on each call.
     */
    public CryptainerRemoveCommand createCryptainerRemoveCommand() {
        return new CryptainerRemoveCommand();
    }

    /**
     * The cryptainer rekey lifecycle has its own methods for start, pause, resume and cancel. The
     * factory keeps no rekey state, so calling pause before start is not prevented here.
     */
    public CryptainerRekeyStartCommand createCryptainerRekeyStartCommand() {
        return new CryptainerRekeyStartCommand();
    }

    public CryptainerRekeyPauseCommand createCryptainerRekeyPauseCommand() {
        return new CryptainerRekeyPauseCommand();
    }

    public CryptainerRekeyResumeCommand createCryptainerRekeyResumeCommand() {
        return new CryptainerRekeyResumeCommand();
    }

    public CryptainerRekeyCancelCommand createCryptainerRekeyCancelCommand() {
        return new CryptainerRekeyCancelCommand();
    }

    /**
     * Grant, revoke and rvall for cryptainer IP access are three separate generated types built on
     * demand.
     */
    public CryptainerIpGrantCommand createCryptainerIpGrantCommand() {
        return new CryptainerIpGrantCommand();
    }

    public CryptainerIpRevokeCommand createCryptainerIpRevokeCommand() {
        return new CryptainerIpRevokeCommand();
    }

    public CryptainerIpRvallCommand createCryptainerIpRvallCommand() {
        return new CryptainerIpRvallCommand();
    }

    /**
     * Vip add and remove are generated, while the vip set command below returns a customized
     * subclass.
     */
    public VipAddCommand createVipAddCommand() {
        return new VipAddCommand();
    }

    public VipRemoveCommand createVipRemoveCommand() {
        return new VipRemoveCommand();
    }

    /**
     * Declared as the generated VipSetCommand but built as VipSetCustomizedCommand.
     */
    public VipSetCommand createVipSetCommand() {
        return new VipSetCustomizedCommand();
    }

    /**
     * Vip join and unjoin are separate generated commands, and the factory does not check that an
     * unjoin follows a join.
     */
    public VipJoinCommand createVipJoinCommand() {
        return new VipJoinCommand();
    }

    public VipUnjoinCommand createVipUnjoinCommand() {
        return new VipUnjoinCommand();
    }

    /**
     * Share virtual set and remove are generated and built as declared.
     */
    public ShareVirtualSetCommand createShareVirtualSetCommand() {
        return new ShareVirtualSetCommand();
    }

    public ShareVirtualRemoveCommand createShareVirtualRemoveCommand() {
        return new ShareVirtualRemoveCommand();
    }

    /**
     * Server route add and remove are generated and pair with the route list command declared
     * earlier.
     */
    public ServerRouteAddCommand createServerRouteAddCommand() {
        return new ServerRouteAddCommand();
    }

    public ServerRouteRemoveCommand createServerRouteRemoveCommand() {
        return new ServerRouteRemoveCommand();
    }

    /**
     * Whitelist add and remove are generated. The whitelist query command, declared later, is
     * generated too.
     */
    public SystemCryptoWhitelistAddCommand createSystemCryptoWhitelistAddCommand() {
        return new SystemCryptoWhitelistAddCommand();
    }

    public SystemCryptoWhitelistRemoveCommand createSystemCryptoWhitelistRemoveCommand() {
        return new SystemCryptoWhitelistRemoveCommand();
    }

    /**
     * Channel challenge and response are two independent objects from two calls. The factory does
     * not match a response to its challenge, so the caller must keep the pair together.
     */
    public SystemCryptoChannelChallengeCommand createSystemCryptoChannelChallengeCommand() {
        return new SystemCryptoChannelChallengeCommand();
    }

    public SystemCryptoChannelResponseCommand createSystemCryptoChannelResponseCommand() {
        return new SystemCryptoChannelResponseCommand();
    }

    /**
     * Declares and builds the customized getcombination class and passes numberOfShares straight
     * to its constructor. The method adds no range check, so a call with 3 builds the command with
     * 3, and 0 or a negative value reaches the constructor unchanged. Any validation therefore
     * rests with the constructor. Because the declared type is customized, an override must keep
     * returning this class or a subclass.
     */
    public SystemCryptoSecretshareGetcombinationCustomizedCommand createSystemCryptoSecretshareGetcombinationCommand(int numberOfShares) {
        return new SystemCryptoSecretshareGetcombinationCustomizedCommand(numberOfShares);
    }

    /**
     * Getshare, loadshare and recoverykey are generated and take no arguments, unlike the
     * getcombination method above, which needs a share count.
     */
    public SystemCryptoSecretshareGetshareCommand createSystemCryptoSecretshareGetshareCommand() {
        return new SystemCryptoSecretshareGetshareCommand();
    }

    public SystemCryptoSecretshareLoadshareCommand createSystemCryptoSecretshareLoadshareCommand() {
        return new SystemCryptoSecretshareLoadshareCommand();
    }

    public SystemCryptoSecretshareRecoverykeyCommand createSystemCryptoSecretshareRecoverykeyCommand() {
        return new SystemCryptoSecretshareRecoverykeyCommand();
    }

    /**
     * The crypto manager command is generated and built fresh on each call.
     */
    public SystemCryptoManagerCommand createSystemCryptoManagerCommand() {
        return new SystemCryptoManagerCommand();
    }

    /**
     * Rc add and rc delete are generated. Rc list and rc sync appear further down as separate
     * generated types.
     */
    public SystemCryptoRcAddCommand createSystemCryptoRcAddCommand() {
        return new SystemCryptoRcAddCommand();
    }

    public SystemCryptoRcDeleteCommand createSystemCryptoRcDeleteCommand() {
        return new SystemCryptoRcDeleteCommand();
    }

    /**
     * Takes an int and forwards it unchanged to the customized constructor. The declared return
     * type is the customized class, so this method can never hand back a plain generated command.
     */
    public TrusteeUnapprovedApproveCustomizedCommand createTrusteeUnapprovedApproveCommand(int trusteeCount) {
        // Nothing is checked before construction: a call with 2 builds the command with 2, and 0
        // or a negative value reaches the constructor as given.
        return new TrusteeUnapprovedApproveCustomizedCommand(trusteeCount);
    }

    /**
     * The license check command is generated, while the license list command near the top of the
     * class is customized.
     */
    public SystemLicenseCheckCommand createSystemLicenseCheckCommand() {
        return new SystemLicenseCheckCommand();
    }

    /**
     * Declares the customized date get class directly, so callers can use its own members without
     * a cast, and any override must keep returning this type or a subclass of it.
     */
    public SystemDateGetCustomizedCommand createSystemDateGetCommand() {
        return new SystemDateGetCustomizedCommand();
    }

    /**
     * The machine list command is generated and built as declared on every call.
     */
    public MachineListCommand createMachineListCommand() {
        return new MachineListCommand();
    }

    /**
     * Whitelist query and rc list are generated read-style commands returned new on every call.
     */
    public SystemCryptoWhitelistQueryCommand createSystemCryptoWhitelistQueryCommand() {
        return new SystemCryptoWhitelistQueryCommand();
    }

    public SystemCryptoRcListCommand createSystemCryptoRcListCommand() {
        return new SystemCryptoRcListCommand();
    }

    /**
     * The protected load and save SSL commands are separate generated types. The factory does not
     * require a save before a load.
     */
    public SystemCryptoProtectedLoadSSLCommand createSystemCryptoProtectedLoadSSLCommand() {
        return new SystemCryptoProtectedLoadSSLCommand();
    }

    public SystemCryptoProtectedSaveSSLCommand createSystemCryptoProtectedSaveSSLCommand() {
        return new SystemCryptoProtectedSaveSSLCommand();
    }

    /**
     * Trustee peer list and linkkey map are generated. Linkkey list, at the end of the class, is
     * generated as well.
     */
    public TrusteePeerListCommand createTrusteePeerListCommand() {
        return new TrusteePeerListCommand();
    }

    public TrusteeLinkkeyMapCommand createTrusteeLinkkeyMapCommand() {
        return new TrusteeLinkkeyMapCommand();
    }

    /**
     * The lkm server add command is generated, while the certificate set command just below is
     * customized.
     */
    public LkmServerAddCommand createLkmServerAddCommand() {
        return new LkmServerAddCommand();
    }

    /**
     * Returns LkmServerCertificateSetCustomizedCommand behind the generated type, matching the
     * customized system and vip certificate set commands.
     */
    public LkmServerCertificateSetCommand createLkmServerCertificateSetCommand() {
        return new LkmServerCertificateSetCustomizedCommand();
    }

    /**
     * The rc sync command is generated and built fresh on each call.
     */
    public SystemCryptoRcSyncCommand createSystemCryptoRcSyncCommand() {
        return new SystemCryptoRcSyncCommand();
    }

    /**
     * Linkkey sharing enable and disable are separate generated commands. The factory tracks no
     * sharing state between them.
     */
    public TrusteeLinkkeysharingEnableCommand createTrusteeLinkkeysharingEnableCommand() {
        return new TrusteeLinkkeysharingEnableCommand();
    }

    public TrusteeLinkkeysharingDisableCommand createTrusteeLinkkeysharingDisableCommand() {
        return new TrusteeLinkkeysharingDisableCommand();
    }

    /**
     * Trustee delete and lkm server remove are generated removal commands, each built on demand.
     */
    public TrusteeDeleteCommand createTrusteeDeleteCommand() {
        return new TrusteeDeleteCommand();
    }

    public LkmServerRemoveCommand createLkmServerRemoveCommand() {
        return new LkmServerRemoveCommand();
    }

    /**
     * Reboot and upgrade are generated commands built as declared. Creating them here only
     * allocates the objects.
     */
    public SystemRebootCommand createSystemRebootCommand() {
        return new SystemRebootCommand();
    }

    public SystemUpgradeCommand createSystemUpgradeCommand() {
        return new SystemUpgradeCommand();
    }

    /**
     * Unlike createSystemPropertyGetCommand, this method name ends in Customized, and it declares
     * and builds the customized get-list class. An override must return this class or a subclass
     * of it.
     */
    public SystemPropertyGetListCustomizedCommand createSystemPropertyGetListCustomizedCommand() {
        return new SystemPropertyGetListCustomizedCommand();
    }

    /**
     * The trustee linkkey list command is generated and is returned as a new object on each call,
     * like every other create method in the class.
     */
    public TrusteeLinkkeyListCommand createTrusteeLinkkeyListCommand() {
        return new TrusteeLinkkeyListCommand();
    }
}
