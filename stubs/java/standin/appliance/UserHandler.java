/*
 * Stand-in for the appliance (a device, which is not rebuilt): users, roles and domains.
 *
 * Tables: cdb_principal (users; the password is kept in "_password", the admin card association
 * in "_dcrid", "_dcrcert", "_localid", "_localcert"), cdb_group (roles), cdb_group_child (role
 * grants: parent_rid = role, child_rid = user), cdb_domain (DATAFORT_ADMIN, the local domain of
 * the administrators, type 0; CIFS 1, NFS 2 and RADIUS 3 domains added by "domain add").
 *
 *   user add [--password p] [--fullname f] [--domain d] [--id uid,gid] <role> <user>
 *   user set [--fullname f] [--id uid,gid] [--dcrid --dcrcert --localid --localcert]
 *            [--newpass p] <user>
 *   user remove [--id n] [--icase] <user[@domain]>
 *   user list [--name --domain --id --fullname --domain-type --offset --limit --count-only]
 *        text/xml: resultSet_cdb_principal_cdb_domain; text/gui: Record ID, Username, Domain,
 *        IP Address (getUserListLabels)
 *   user role grant|revoke [--flags f] <role> <user[@domain]>   (either order)
 *   user role list [--name --domain --group --flags]
 *        text/gui: getUserRoleListLabels (Record ID, Username, Domain, IP Address, -, -, Full
 *        Name, Card Associated y/n, -, -, -, -, -, Role), one record per grant;
 *        text/xml: resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain
 *   user token dump <user>        EKM object list: brilevel_id, brilevel_cert, local_id, local_cert
 *   role list, group list         the role names
 *   domain add <name> <cifs|nfs|auth (radius)> <windows|nis|ldap|userless|local> [--server --username
 *            --password --netbios --kdc --krb-realm --wins --secret ...]
 *   domain set <name> [...], domain remove [--forced] <name>, domain validate <name>
 *   domain list [--name --type]   text/xml: resultSet_cdb_domain; text/gui: getDomainListLabels
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserHandler implements Handler
{
    public static final String kPrincipals = "cdb_principal";
    public static final String kGroups = "cdb_group";
    public static final String kGrants = "cdb_group_child";
    public static final String kDomains = "cdb_domain";

    private static final String[] kRoleSuffixes = {"admin", "readonly-admin", "machine-admin", "backup-admin",
                                                   "storage-admin", "key-admin", "physical-security-admin",
                                                   "datafort-account-admin", "user-admin"};

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("user add", this::userAdd);
        aRegistry.add("user set", this::userSet).flags("resetpass");
        aRegistry.add("user self set", this::userSelfSet);
        aRegistry.add("user remove", this::userRemove).flags("icase");
        aRegistry.add("user list", this::userList).flags("icase", "count-only").readOnly();
        aRegistry.add("user role grant", aCall -> roleChange(aCall, true));
        aRegistry.add("user role revoke", aCall -> roleChange(aCall, false));
        aRegistry.add("user role list", this::roleList).flags("icase", "count-only").readOnly();
        aRegistry.add("user token dump", this::tokenDump).readOnly();
        aRegistry.add("role list", this::roles).flags("icase", "count-only").readOnly();
        aRegistry.add("group list", this::roles).flags("icase", "count-only").readOnly();
        aRegistry.add("domain add", this::domainAdd).flags("auto-import");
        aRegistry.add("domain set", this::domainSet).flags("auto-import");
        aRegistry.add("domain remove", this::domainRemove).flags("forced");
        aRegistry.add("domain validate", this::domainValidate).readOnly();
        aRegistry.add("domain list", this::domainList).readOnly();
    }

    public void initialize(Appliance aAppliance)
    {
        Store fStore = aAppliance.store();
        fStore.add(kDomains, Row.of("name", Appliance.kAdminDomain, "type", "0", "dc_type", "0", "flags", "0"));
        List<String> fRoles = new ArrayList<String>();
        for (String fPrefix : new String[] {"nas-", "san-", "lkm-", "dcs-"})
        {
            for (String fSuffix : kRoleSuffixes)
            {
                fRoles.add(fPrefix + fSuffix);
            }
        }
        fRoles.addAll(Arrays.asList("authorizer", "nas-user"));
        for (String fRole : fRoles)
        {
            fStore.add(kGroups, Row.of("name", fRole, "flags", "1", "domain_name", Appliance.kAdminDomain,
                                       "gid", "0", "ads_usnchanged", "0"));
        }
        String fPrefix = rolePrefix(aAppliance);
        Row fAdmin = addUser(fStore, Appliance.kAdminUser, Appliance.kAdminDomain, Appliance.kAdminPassword,
                             "Administrator");
        grant(fStore, fAdmin, fPrefix + "admin");
        grant(fStore, fAdmin, "dcs-admin");
        grant(fStore, fAdmin, "authorizer");
        if (aAppliance.store().property("sys.initialized", "true").equals("false"))
        {
            Row fSetup = addUser(fStore, Appliance.kSetupUser, Appliance.kAdminDomain, Appliance.kSetupPassword,
                                 "Factory setup account");
            grant(fStore, fSetup, fPrefix + "admin");
            grant(fStore, fSetup, "authorizer");
        }
    }

    /** The role prefix of an appliance type (DataFort_*.getRolePrefix). */
    public static String rolePrefix(Appliance aAppliance)
    {
        switch (aAppliance.type())
        {
            case "nas": return "nas-";
            case "lkm": return "lkm-";
            default: return "san-";
        }
    }

    // ---------------------------------------------------------------- helpers for other handlers

    /** Splits "user@DOMAIN", "DOMAIN/user" or "DOMAIN\\user" into {user, domain}. */
    public static String[] splitUser(String aText)
    {
        String fText = aText == null ? "" : aText.trim();
        if (fText.contains("@"))
        {
            int fAt = fText.lastIndexOf('@');
            return new String[] {fText.substring(0, fAt), fText.substring(fAt + 1)};
        }
        for (String fSeparator : new String[] {"/", "\\"})
        {
            int fIndex = fText.indexOf(fSeparator);
            if (fIndex > 0)
            {
                return new String[] {fText.substring(fIndex + 1), fText.substring(0, fIndex)};
            }
        }
        return new String[] {fText, Appliance.kAdminDomain};
    }

    public static Row findUser(Store aStore, String aName, String aDomain)
    {
        for (Row fRow : aStore.rows(kPrincipals))
        {
            if (fRow.get("name", "").equalsIgnoreCase(aName) && fRow.get("domain_name", "").equalsIgnoreCase(aDomain))
            {
                return fRow;
            }
        }
        return null;
    }

    public static Row addUser(Store aStore, String aName, String aDomain, String aPassword, String aFullName)
    {
        Row fUser = Row.of("name", aName, "domain_name", aDomain, "fullname", aFullName == null ? "" : aFullName,
                           "pword_type", "1", "name_id", "0", "gid", "0", "ip", "", "mac", "", "sid", "",
                           "flags", "0", "pword_creation_time", Long.toString(System.currentTimeMillis() / 1000));
        if (aPassword != null)
        {
            fUser.put("_password", aPassword);
        }
        return aStore.add(kPrincipals, fUser);
    }

    public static void grant(Store aStore, Row aUser, String aRole)
    {
        Row fGroup = aStore.find(kGroups, "name", aRole);
        if (fGroup != null && aStore.find(kGrants, aRow -> aRow.is("parent_rid", fGroup.rid())
                                                           && aRow.is("child_rid", aUser.rid())) == null)
        {
            aStore.add(kGrants, Row.of("parent_rid", fGroup.rid(), "child_rid", aUser.rid(), "flags", "0"));
        }
    }

    /** The role names granted to a user. */
    public static List<String> roles(Store aStore, Row aUser)
    {
        List<String> fRoles = new ArrayList<String>();
        for (Row fGrant : aStore.select(kGrants, aRow -> aRow.is("child_rid", aUser.rid())))
        {
            Row fGroup = aStore.find(kGroups, "rid", fGrant.get("parent_rid"));
            if (fGroup != null)
            {
                fRoles.add(fGroup.get("name"));
            }
        }
        return fRoles;
    }

    private static Row domainOf(Store aStore, String aName)
    {
        return aStore.findIgnoreCase(kDomains, "name", aName);
    }

    private static boolean matches(String aFilter, String aValue, boolean aIgnoreCase)
    {
        if (aFilter == null || aFilter.isEmpty())
        {
            return true;
        }
        if (aValue == null)
        {
            return false;
        }
        if (aFilter.contains("*"))
        {
            String fPattern = "\\Q" + aFilter.replace("*", "\\E.*\\Q") + "\\E";
            return aIgnoreCase ? aValue.toLowerCase().matches(fPattern.toLowerCase()) : aValue.matches(fPattern);
        }
        return aIgnoreCase ? aValue.equalsIgnoreCase(aFilter) : aValue.equals(aFilter);
    }

    // ---------------------------------------------------------------- users

    private Reply userAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fRole = aCall.arg(0);
        String fName = aCall.arg(1);
        if (fRole != null && fName != null && fStore.find(kGroups, "name", fRole) == null
            && fStore.find(kGroups, "name", fName) != null)
        {
            String fSwap = fRole;
            fRole = fName;
            fName = fSwap;
        }
        if (fName == null || fRole == null)
        {
            return Reply.error("Usage: user add [options] <role> <username>");
        }
        String[] fUser = splitUser(fName.contains("@") ? fName : fName + "@" + aCall.opt("domain", Appliance.kAdminDomain));
        if (domainOf(fStore, fUser[1]) == null)
        {
            return Reply.error("Domain " + fUser[1] + " does not exist");
        }
        if (fStore.find(kGroups, "name", fRole) == null)
        {
            return Reply.error("Role " + fRole + " does not exist");
        }
        if (findUser(fStore, fUser[0], fUser[1]) != null)
        {
            return Reply.error("User " + fUser[0] + "@" + fUser[1] + " already exists");
        }
        String fPassword = aCall.opt("password");
        if (Appliance.kAdminDomain.equalsIgnoreCase(fUser[1]) && (fPassword == null || fPassword.isEmpty())
            && !"nas-user".equals(fRole))
        {
            return Reply.error("A password is required for a user of domain " + Appliance.kAdminDomain);
        }
        Row fRow = addUser(fStore, fUser[0], domainOf(fStore, fUser[1]).get("name"), fPassword, aCall.opt("fullname"));
        setId(fRow, aCall.opt("id"));
        grant(fStore, fRow, fRole);
        return Reply.ok("User " + fUser[0] + "@" + fRow.get("domain_name") + " added");
    }

    private static void setId(Row aUser, String aId)
    {
        if (aId != null && !aId.isEmpty())
        {
            String[] fParts = aId.split(",");
            aUser.put("name_id", fParts[0].trim());
            if (fParts.length > 1)
            {
                aUser.put("gid", fParts[1].trim());
            }
        }
    }

    private Row targetUser(Call aCall, String aText)
    {
        if (aText == null)
        {
            return null;
        }
        String[] fUser = splitUser(aText.contains("@") || aText.contains("/") || aText.contains("\\") ? aText
                                   : aText + "@" + aCall.opt("domain", Appliance.kAdminDomain));
        return findUser(aCall.store(), fUser[0], fUser[1]);
    }

    private Reply userSet(Call aCall)
    {
        Row fUser = targetUser(aCall, aCall.lastArg());
        if (fUser == null)
        {
            return Reply.error("User " + aCall.lastArg() + " does not exist");
        }
        return change(aCall, fUser);
    }

    private Reply userSelfSet(Call aCall)
    {
        Row fUser = findUser(aCall.store(), aCall.session().user(), aCall.session().domain());
        return fUser == null ? Reply.error("User does not exist") : change(aCall, fUser);
    }

    private Reply change(Call aCall, Row aUser)
    {
        if (aCall.opt("fullname") != null)
        {
            aUser.put("fullname", aCall.opt("fullname"));
        }
        setId(aUser, aCall.opt("id"));
        String[][] fCard = {{"dcrid", "_dcrid"}, {"dcrcert", "_dcrcert"}, {"localid", "_localid"}, {"localcert", "_localcert"}};
        for (String[] fField : fCard)
        {
            if (aCall.has(fField[0]))
            {
                aUser.put(fField[1], aCall.opt(fField[0], ""));
            }
        }
        if (aCall.opt("newpass") != null)
        {
            aUser.put("_password", aCall.opt("newpass"));
        }
        return Reply.ok("User " + aUser.get("name") + "@" + aUser.get("domain_name") + " updated");
    }

    private Reply userRemove(Call aCall)
    {
        Row fUser = targetUser(aCall, aCall.lastArg());
        if (fUser == null)
        {
            return Reply.error("User " + aCall.lastArg() + " does not exist");
        }
        Store fStore = aCall.store();
        boolean fSelf = aCall.session() != null && fUser.get("name").equalsIgnoreCase(aCall.session().user())
            && fUser.get("domain_name").equalsIgnoreCase(aCall.session().domain());
        // the older setup wizard removes the factory setup account at its end, logged in with it
        // (FinalCommandsMethod); that session lasts until it logs in as the new administrator
        if (fSelf && !Appliance.kSetupUser.equals(fUser.get("name")))
        {
            return Reply.error("You cannot remove the user you are logged in as");
        }
        fStore.remove(kGrants, aRow -> aRow.is("child_rid", fUser.rid()));
        fStore.remove(kPrincipals, fUser);
        if (!fSelf)
        {
            aCall.appliance().closeSessionsOf(fUser.get("name"), fUser.get("domain_name"));
        }
        return Reply.ok("User " + fUser.get("name") + "@" + fUser.get("domain_name") + " removed");
    }

    private List<Row> selectUsers(Call aCall)
    {
        boolean fIcase = true;
        List<Row> fUsers = new ArrayList<Row>();
        for (Row fUser : aCall.store().rows(kPrincipals))
        {
            Row fDomain = domainOf(aCall.store(), fUser.get("domain_name"));
            if (matches(aCall.opt("name"), fUser.get("name"), fIcase)
                && matches(aCall.opt("domain"), fUser.get("domain_name"), true)
                && matches(aCall.opt("id"), fUser.get("name_id"), false)
                && matches(aCall.opt("gid"), fUser.get("gid"), false)
                && matches(aCall.opt("fullname"), fUser.get("fullname"), fIcase)
                && (aCall.opt("domain-type") == null || fDomain != null
                    && fDomain.get("type").equals(domainType(aCall.opt("domain-type")))))
            {
                fUsers.add(fUser);
            }
        }
        return fUsers;
    }

    private Reply userList(Call aCall)
    {
        List<Row> fUsers = selectUsers(aCall);
        if (aCall.xml())
        {
            ResultSet fSet = new ResultSet("cdb_principal_cdb_domain");
            for (Row fUser : fUsers)
            {
                fSet.row(fUser, domainOf(aCall.store(), fUser.get("domain_name")));
            }
            return fSet.reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fUser : fUsers)
        {
            fRecords.add(Arrays.asList(fUser.rid(), fUser.get("name"), fUser.get("domain_name"), fUser.get("ip", "")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- roles

    private Reply roleChange(Call aCall, boolean aGrant)
    {
        Store fStore = aCall.store();
        String fRole = aCall.arg(0);
        String fUserText = aCall.arg(1);
        if (fRole != null && fStore.find(kGroups, "name", fRole) == null && fUserText != null
            && fStore.find(kGroups, "name", fUserText) != null)
        {
            fRole = aCall.arg(1);
            fUserText = aCall.arg(0);
        }
        if (fRole == null || fUserText == null)
        {
            return Reply.error("Usage: user role " + (aGrant ? "grant" : "revoke") + " <role> <user>");
        }
        Row fGroup = fStore.find(kGroups, "name", fRole);
        if (fGroup == null)
        {
            return Reply.error("Role " + fRole + " does not exist");
        }
        Row fUser = targetUser(aCall, fUserText);
        if (fUser == null)
        {
            return Reply.error("User " + fUserText + " does not exist");
        }
        if (aGrant)
        {
            grant(fStore, fUser, fRole);
            return Reply.ok("Role " + fRole + " granted to " + fUser.get("name"));
        }
        int fRemoved = fStore.remove(kGrants, aRow -> aRow.is("parent_rid", fGroup.rid())
                                                      && aRow.is("child_rid", fUser.rid()));
        if (fRemoved == 0)
        {
            return Reply.error("User " + fUser.get("name") + " does not have role " + fRole);
        }
        return Reply.ok("Role " + fRole + " revoked from " + fUser.get("name"));
    }

    private Reply roleList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fGrant : fStore.rows(kGrants))
        {
            Row fUser = fStore.find(kPrincipals, "rid", fGrant.get("child_rid"));
            Row fGroup = fStore.find(kGroups, "rid", fGrant.get("parent_rid"));
            if (fUser == null || fGroup == null)
            {
                continue;
            }
            boolean fUserRole = fGroup.is("name", "nas-user");
            String fFlags = aCall.opt("flags");
            if ("admin".equals(fFlags) && fUserRole || "user".equals(fFlags) && !fUserRole)
            {
                continue;
            }
            if (matches(aCall.opt("name"), fUser.get("name"), true)
                && matches(aCall.opt("domain"), fUser.get("domain_name"), true)
                && matches(aCall.opt("id"), fUser.get("name_id"), false)
                && matches(aCall.opt("group"), fGroup.get("name"), true))
            {
                fRows.add(new Row[] {fUser, fGroup, fGrant, domainOf(fStore, fUser.get("domain_name")),
                                     domainOf(fStore, fGroup.get("domain_name"))});
            }
        }
        if (aCall.xml())
        {
            ResultSet fSet = new ResultSet("cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain");
            for (Row[] fRow : fRows)
            {
                fSet.row(fRow);
            }
            return fSet.reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            Row fUser = fRow[0];
            fRecords.add(Arrays.asList(fRow[2].rid(), fUser.get("name"), fUser.get("domain_name"), fUser.get("ip", ""),
                                       "", "", fUser.get("fullname", ""),
                                       fUser.get("_localid", "").isEmpty() ? "n" : "y",
                                       "", "", "", "", "", fRow[1].get("name")));
        }
        return Reply.records(fRecords);
    }

    private Reply tokenDump(Call aCall)
    {
        Row fUser = targetUser(aCall, aCall.lastArg());
        if (fUser == null)
        {
            return Reply.error("User " + aCall.lastArg() + " does not exist");
        }
        if (fUser.get("_localid", "").isEmpty())
        {
            return Reply.error("User " + fUser.get("name") + " has no admin card");
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        fList.object("token")
             .prop("username", "Username", fUser.get("name"))
             .prop("brilevel_id", "Card Id", fUser.get("_dcrid", ""))
             .prop("brilevel_cert", "Card Certificate", fUser.get("_dcrcert", ""))
             .prop("local_id", "Local Id", fUser.get("_localid", ""))
             .prop("local_cert", "Local Certificate", fUser.get("_localcert", ""));
        return aCall.xml() ? Reply.raw(fList.toString()) : Reply.body(fList.toString());
    }

    private Reply roles(Call aCall)
    {
        List<String> fNames = new ArrayList<String>();
        for (Row fGroup : aCall.store().rows(kGroups))
        {
            if (matches(aCall.opt("name"), fGroup.get("name"), true))
            {
                fNames.add(fGroup.get("name"));
            }
        }
        return Reply.body(String.join("\n", fNames));
    }

    // ---------------------------------------------------------------- domains

    /** cifs/windows 1, nfs/unix 2, radius 3, local 0 (ApplianceConstants.DA_DOMAIN_*). */
    static String domainType(String aType)
    {
        String fType = aType == null ? "" : aType.toLowerCase();
        switch (fType)
        {
            case "cifs": case "windows": case "1": return "1";
            case "nfs": case "unix": case "2": return "2";
            case "radius": case "auth": case "3": return "3";
            default: return "0";
        }
    }

    /** local 0, windows 1, nis 2, ldap 3, userless 4 (ApplianceConstants.DA_DOMAIN_DC_*). */
    static String dcType(String aSubtype)
    {
        String fType = aSubtype == null ? "" : aSubtype.toLowerCase();
        switch (fType)
        {
            case "windows": case "ad": case "1": return "1";
            case "nis": case "2": return "2";
            case "ldap": case "3": return "3";
            case "userless": case "4": return "4";
            default: return "0";
        }
    }

    private static final String[] kTypeNames = {"local", "cifs", "nfs", "radius"};
    private static final String[] kDcTypeNames = {"local", "windows", "nis", "ldap", "userless"};

    private Reply domainAdd(Call aCall)
    {
        String fName = aCall.arg(0);
        if (fName == null)
        {
            return Reply.error("Usage: domain add <name> <type> <subtype> [options]");
        }
        if (domainOf(aCall.store(), fName) != null)
        {
            return Reply.error("Domain " + fName + " already exists");
        }
        String fType = domainType(aCall.arg(1) != null ? aCall.arg(1) : aCall.opt("type"));
        if ("0".equals(fType))
        {
            return Reply.error("Domain type must be cifs, nfs or radius");
        }
        Row fDomain = Row.of("name", fName, "type", fType, "dc_type", "3".equals(fType) ? "0" : dcType(aCall.arg(2)),
                             "flags", aCall.has("auto-import") ? "8" : "0");
        setDomain(aCall, fDomain);
        aCall.store().add(kDomains, fDomain);
        return Reply.ok("Domain " + fName + " added");
    }

    private static void setDomain(Call aCall, Row aDomain)
    {
        aDomain.with("server_name", aCall.opt("server"))
               .with("netbios_name", aCall.opt("netbios"))
               .with("access_user_name", aCall.opt("username"))
               .with("kdc_name", aCall.opt("kdc"))
               .with("attribute_string1", aCall.opt("krb-realm"))
               .with("attribute_string2", aCall.opt("wins"))
               .with("attribute_string3", aCall.opt("ldap-bind-dn"))
               .with("attribute_string4", aCall.opt("search-dn-list"))
               .with("_password", aCall.opt("password"))
               .with("_secret", aCall.opt("secret"))
               .with("_ldap_schema", aCall.opt("ldap-schema"));
    }

    private Reply domainSet(Call aCall)
    {
        Row fDomain = domainOf(aCall.store(), aCall.arg(0));
        if (fDomain == null)
        {
            return Reply.error("Domain " + aCall.arg(0) + " does not exist");
        }
        setDomain(aCall, fDomain);
        return Reply.ok("Domain " + fDomain.get("name") + " updated");
    }

    private Reply domainRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fDomain = domainOf(fStore, aCall.lastArg());
        if (fDomain == null)
        {
            return Reply.error("Domain " + aCall.lastArg() + " does not exist");
        }
        if (fDomain.is("type", "0"))
        {
            return Reply.error("Domain " + fDomain.get("name") + " cannot be removed");
        }
        List<Row> fUsers = fStore.select(kPrincipals, aRow -> aRow.get("domain_name", "").equalsIgnoreCase(fDomain.get("name")));
        boolean fUsed = !fUsers.isEmpty() || fStore.find("cdb_server", aRow -> aRow.is("cifs_domain_rid", fDomain.rid())
                                                                            || aRow.is("nfs_domain_rid", fDomain.rid())) != null;
        if (fUsed && !aCall.has("forced"))
        {
            return Reply.error("Domain " + fDomain.get("name") + " is in use; use --forced to remove it");
        }
        for (Row fUser : fUsers)
        {
            fStore.remove(kGrants, aRow -> aRow.is("child_rid", fUser.rid()));
            fStore.remove(kPrincipals, fUser);
        }
        fStore.remove(kDomains, fDomain);
        return Reply.ok("Domain " + fDomain.get("name") + " removed");
    }

    private Reply domainValidate(Call aCall)
    {
        Row fDomain = domainOf(aCall.store(), aCall.lastArg());
        if (fDomain == null)
        {
            return Reply.error("Domain " + aCall.lastArg() + " does not exist");
        }
        return Reply.ok("Domain " + fDomain.get("name") + " validated");
    }

    private Reply domainList(Call aCall)
    {
        List<Row> fDomains = new ArrayList<Row>();
        for (Row fDomain : aCall.store().rows(kDomains))
        {
            if (matches(aCall.opt("name"), fDomain.get("name"), true)
                && (aCall.opt("type") == null || fDomain.is("type", domainType(aCall.opt("type"))))
                && matches(aCall.opt("server"), fDomain.get("server_name"), true))
            {
                fDomains.add(fDomain);
            }
        }
        if (aCall.xml())
        {
            ResultSet fSet = new ResultSet("cdb_domain");
            for (Row fDomain : fDomains)
            {
                fSet.row(fDomain);
            }
            return fSet.reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fDomain : fDomains)
        {
            int fType = (int) fDomain.num("type");
            int fDc = (int) fDomain.num("dc_type");
            fRecords.add(Arrays.asList(fDomain.rid(), fDomain.get("name"), fDomain.get("server_name", ""),
                                       kTypeNames[Math.min(fType, 3)], kDcTypeNames[Math.min(fDc, 4)],
                                       fDomain.get("netbios_name", ""), fDomain.get("access_user_name", ""),
                                       (fDomain.num("flags") & 8) != 0 ? "yes" : "no", fDomain.get("kdc_name", ""),
                                       fDomain.get("attribute_string2", ""), fDomain.get("attribute_string1", ""),
                                       "", fDomain.get("netbios_name", "").isEmpty() ? fDomain.get("name")
                                           : fDomain.get("name").toLowerCase()));
        }
        return Reply.records(fRecords);
    }
}
