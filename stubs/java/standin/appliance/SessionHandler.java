/*
 * Stand-in for the appliance (a device, which is not rebuilt): login and the CLI helpers.
 *
 *   authenticate [--adminauth x] <user>@<domain> '<password>'
 *        checks the user table (UserHandler's cdb_principal rows) and answers the session id
 *        followed by ",<n>" (AuthenticateResponseFormatter keeps the text before the last comma);
 *        a wrong user or password gets "ERROR: Login incorrect: ...". A user with an admin card
 *        ("user set --localid") may log in with the card's answer to "challenge" (CardHandler)
 *        instead, and must when sys.security.web.usesmartcard is true.
 *   password --user <u> --old '<pw>' --new '<pw>' [--force]
 *        a wrong old password gets "... administrator authentication failed" (the text
 *        MultiAppliancePasswordChangePackage tests).
 *   authorize <user@domain>       records that the user's next login is authorized.
 *   cli documentation [--name-only | -n]   the command names this appliance answers, one a line.
 *   cli format, cli pager, cli complete, cli cshelp ...   accepted.
 */
package standin.appliance;

public class SessionHandler implements Handler
{
    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("authenticate", this::authenticate).anonymous();
        aRegistry.add("password", this::password).flags("force");
        aRegistry.add("authorize", this::authorize);
        aRegistry.add("cli documentation", this::documentation).flags("name-only").readOnly();
        aRegistry.add("cli format", aCall -> Reply.ok()).readOnly();
        aRegistry.add("cli pager", aCall -> Reply.ok()).readOnly();
        aRegistry.add("cli complete", aCall -> Reply.body("")).readOnly();
        aRegistry.add("cli cshelp enable", aCall -> Reply.ok()).readOnly();
        aRegistry.add("cli cshelp disable", aCall -> Reply.ok()).readOnly();
        aRegistry.add("cli cshelp find", aCall -> Reply.body("")).readOnly();
    }

    private Reply authenticate(Call aCall)
    {
        String fUserAtDomain = aCall.arg(0);
        String fPassword = aCall.arg(1);
        if (fUserAtDomain == null || fPassword == null)
        {
            return Reply.error("Usage: authenticate <user>@<domain> <password>");
        }
        String[] fUser = UserHandler.splitUser(fUserAtDomain);
        Row fPrincipal = UserHandler.findUser(aCall.store(), fUser[0], fUser[1]);
        boolean fCardAnswer = fPrincipal != null && !fPrincipal.get("_challenge", "").isEmpty()
                              && fPassword.equalsIgnoreCase(fPrincipal.get("_challenge"));
        boolean fCardNeeded = fPrincipal != null && !fPrincipal.get("_localid", "").isEmpty()
                              && "true".equalsIgnoreCase(aCall.store().property("sys.security.web.usesmartcard"));
        if (fPrincipal == null || !fCardAnswer && (fCardNeeded || !fPassword.equals(fPrincipal.get("_password"))))
        {
            return Reply.error("Login incorrect: invalid user name or password for " + fUserAtDomain);
        }
        fPrincipal.remove("_challenge");
        Appliance.Session fSession = aCall.appliance().openSession(fPrincipal.get("name"), fPrincipal.get("domain_name"));
        return Reply.body(fSession.id() + "," + UserHandler.roles(aCall.store(), fPrincipal).size());
    }

    private Reply password(Call aCall)
    {
        String fUserText = aCall.opt("user", aCall.session().user());
        String[] fUser = UserHandler.splitUser(fUserText.contains("@") ? fUserText
                                                : fUserText + "@" + aCall.session().domain());
        Row fPrincipal = UserHandler.findUser(aCall.store(), fUser[0], fUser[1]);
        if (fPrincipal == null)
        {
            return Reply.error("User " + fUserText + " does not exist");
        }
        String fOld = aCall.opt("old");
        if (fOld == null || !fOld.equals(fPrincipal.get("_password")))
        {
            return Reply.error("Password change for " + fUserText + ": administrator authentication failed");
        }
        String fNew = aCall.opt("new");
        if (fNew == null || fNew.isEmpty())
        {
            return Reply.error("A new password is required");
        }
        fPrincipal.put("_password", fNew);
        fPrincipal.put("pword_creation_time", Long.toString(System.currentTimeMillis() / 1000));
        return Reply.ok("Password changed for " + fPrincipal.get("name"));
    }

    private Reply authorize(Call aCall)
    {
        String fTarget = aCall.arg(0);
        if (fTarget == null)
        {
            return Reply.error("Usage: authorize <user>@<domain>");
        }
        String[] fUser = UserHandler.splitUser(fTarget);
        Row fPrincipal = UserHandler.findUser(aCall.store(), fUser[0], fUser[1]);
        if (fPrincipal == null)
        {
            return Reply.error("User " + fTarget + " does not exist");
        }
        fPrincipal.put("_authorized", "yes");
        return Reply.ok("Login of " + fTarget + " authorized");
    }

    private Reply documentation(Call aCall)
    {
        return Reply.body(String.join("\n", aCall.appliance().registry().names(aCall.appliance().type())));
    }
}
