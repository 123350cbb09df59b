/*
 * Formats share and cryptainer paths for CIFS and NFS, user names with a domain, and permission
 * and record-id strings used by callers.
 */
package com.brilevel.core.models;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {
    public static final String[] kEnabledDisabledLabels = { "Enabled", "Disabled" };
    public static final String[] kBooleanValues = { "true", "false" };
    public static final String[] kBooleanIntValues = { "1", "0" };

    /**
     * All or nothing: null when any share yields no path, which happens only for a protocol other
     * than cifs or nfs; an empty share list gives an empty list whatever the protocol.
     */
    public static List shareToPaths(List shares, String domain, String protocol) {
        List paths = new ArrayList();

        for (int i = 0; i < shares.size(); ++i) {
            String path = shareToPath((String) shares.get(i), domain, protocol);
            if (path == null)
                return null;
            paths.add(path);
        }

        return paths;
    }

    public static String shareToPath(String share, String domain, String protocol) {
        String path = null;
        // Example: share "docs" on domain "host" gives "\\host\docs" for cifs and "host:docs" for
        // nfs; other protocols give null.
        if (protocol.equals("cifs")) {
            path = "\\\\" + domain + "\\" + share;
        } else if (protocol.equals("nfs")) {
            // TODO: is IP or host name the correct option for NFS?
            path = domain + ":" + share;
        }

        return path;
    }

    public static String cryptainerToPath(String share, String domain, String path, String protocol) {
        String completePath = shareToPath(share, domain, protocol);

        if (completePath == null)
            return null;

        if (protocol.equals("cifs")) {
            // CIFS drops every forward slash, so "/box" becomes "box" and the result is
            // "\\host\docs\box"; NFS appends the path unchanged, giving "host:docs/box".
            completePath += "\\" + path.replace("/", "");
        } else if (protocol.equals("nfs")) {
            completePath += path;
        }
        return completePath;
    }

    public static String getUserAtDomain(String username, String domain) {
        String user = username;
        if (domain == null)
            user += "@DATAFORT_ADMIN";
        else
            user += "@" + domain;
        return user;
    }

    public static List<String> getUsers(List list, boolean diplayDomain) {
        List usernames = NodesList.nodesToValues(list, "Username");
        if (!diplayDomain)
            return usernames;

        List domains = NodesList.nodesToValues(list, "Domain");
        // Pairs usernames and domains by index, which holds because nodesToValues keeps one entry
        // per node; the username list is rewritten in place.
        for (int i = 0; i < usernames.size(); i++)
            usernames.set(i, getUserAtDomain((String) usernames.get(i), (String) domains.get(i)));

        return usernames;
    }

    public static String getUser(NodeProxy user, boolean diplayDomain) {
        String username = user.getValue("Username");
        if (!diplayDomain)
            return username;

        return getUserAtDomain(username, user.getValue("Domain"));
    }

    /**
     * Replaces "access" with "read,write" in the given permission flags.
     */
    public static String convertAccessPermission(String flags) {      
       if (flags == null)
          return null;
       // replaceAll treats "access" as a regular expression, here a plain literal; every
       // occurrence changes, e.g. "access,delete" becomes "read,write,delete".
       return flags.replaceAll("access","read,write");
    }
    
    /**
     * Checks if a record id for a cryptainer is valid; only a decoded value of 0 is invalid.
     * 
     * @param recordId
     */
    public static boolean isValidCryptainerRecordId(String recordId) {
        boolean valid = true;
        
        try {
            // Integer.decode accepts decimal, 0x or # hex and leading-zero octal, so "0" and "0x0"
            // are invalid, while text that does not parse stays valid.
            int id = Integer.decode(recordId).intValue();
            valid = (id != 0);            
        }
        catch (NumberFormatException e) {}
        
        return valid;
    }
   
    public static String getCryptainerPathSeperator(String path) {
        
        // Any forward slash in the path picks "/"; otherwise a backslash is used.
        if (path.indexOf('/')!= -1)
            return "/";
        else
            return "\\";
    }

}
