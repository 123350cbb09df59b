/*
 * Uploads an upgrade or downgrade package to each selected appliance, installs it, and then
 * restores that appliance's session. For each executor in turn, panelAction renews the session,
 * then uploads the file and runs the upgrade while holding the session's write lock. It then logs
 * out, waits for the appliance to come back online, and either logs the user back in or restores
 * the default session. Results for all appliances go into one message, shown after the loop. The
 * first failure stops the loop, so later appliances are not touched. The Browse button and file
 * selection come from UploadPackage.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.LoginDialog;
import com.brilevel.coreui.panels.InputPanel;

import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class UpgradeUploadPackage extends UploadPackage {
    public static final String[] kIdentifier = new String[] { "kUpgradeUpload",
            "Upgrade/Downgrade..." };

    public static final String kSuggestedFileName = "upgrade.pkg";

    public UpgradeUploadPackage() {
        super(kIdentifier, kSuggestedFileName, null);
        setInstructions("Identify the path to the system upgrade/downgrade package.\n");
        // There is no per-panel limit, so one panel can upgrade any number of selected appliances.
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        add(new Input("Path to Package", new InputTextField("file to upload", true),
                new InputButton("Browse...")));
        // In panelAction this group's value is compared with the ENABLE token. Anything else,
        // including this DISABLE default, means no zeroize.
        add(new Input(
                "Zeroize",
                new InputButtonGroup(
                        ComponentFactory.getNoArgGroup("Yes", "No", false),
                        "Zeroize", true), "zeroize",
                "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
        addActionRepresentativeCommand("system upgrade");
        addActionRepresentativeCommand("system reboot");
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
    }

    public void panelAction(InputPanel panel) throws Exception {
        try {
            // Certificate acceptance is switched off here and again in the finally block, so it
            // ends up off whether the upgrade completes or throws.
            DefaultTrustManager.setAcceptAllCertificates(false);
            String messagef = "";
            boolean errf = false;
            // These credentials live outside the executor loop. The first appliance starts with
            // them empty, so its login goes through the dialog. After the user logs in through the
            // dialog for one appliance, the same user, domain and password are tried silently on
            // the next appliance before any dialog is shown.
            String user = "";
            String domain = "";
            String password = "";
            List executors = panel.getExecutors();
            JFrame frame = (JFrame) CISwingUtilities.findParent(panel, JFrame.class);
            String filename = panel.getInputValue("Path to Package");
            for (Iterator it = executors.iterator(); it.hasNext();) {
                GenericExecutor executor = (GenericExecutor) it.next();
                DataFort df = DataFortManager.getInstance().getDataFort(executor);
                // The session is renewed before it is inspected, so the validity and user checks
                // below look at the renewed session.
                df.renewSession();
                boolean sessionValid = executor.getSession().isValid();
                // A session held by the default user is never re-authenticated afterwards; its
                // default session properties are restored instead.
                boolean defaultUser = executor.getSession().getUsername().equals(
                        DefaultSession.DEFAULT_USERNAME);
                boolean zeroize = false;
                zeroize = panel.getInputValue("Zeroize").equals(
                        "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
                try {
                    if (!sessionValid) {
                        df.setDefaultSessionProperties();
                    }
                    // Acquire a write lock so upload and upgrade can be done atomically.
                    executor.getSession().getSessionReadWriteLock().writeLock().lock();
                    try {
                        executor.tryMethod(Actions.ui.wizard.kUpgradeFileUpload, filename);
                        df.upgradeSystem(zeroize);
                    } finally {
                        // Now release the lock, everything has been done.
                        executor.getSession().getSessionReadWriteLock().writeLock().unlock();
                    }
                    // login back if needed
                    if (sessionValid && !defaultUser && !zeroize) {
                        // Make sure the system is completely ready before continuing
                        df.logout();
                        df.waitToBeOnline();
                        boolean done = false;
                        boolean loginErr = false;
                        // Whether an admin card is required controls both steps below: the silent
                        // attempt is skipped when a card is needed, and the dialog is opened in
                        // card mode.
                        boolean adminCardReq = df.askAdminCardRequired(false);
                        if (!adminCardReq && !DString.isEmpty(password)
                                && !DString.isWhitespace(user)) {
                            done = df.authenticate(user, domain, password);
                        }
                        if (!done) {
                            // Loops until a login succeeds or the user gives up. A wrong login
                            // shows a notice and reopens the dialog. Cancel, or a dialog that
                            // fails to initialize, records an error for this host and ends the
                            // loop without stopping the remaining appliances.
                            while (done == false && loginErr == false) {
                                LoginDialog loginDialog = new LoginDialog(adminCardReq, false,
                                        df, "Log In for " + df.getHostName(), frame);
                                if (loginDialog.initialize()) {
                                    loginDialog.setVisible(true);
                                    if (loginDialog.isCancelClicked()) {
                                        loginErr = true;
                                        errf = true;
                                        messagef += "ERROR: "
                                                + executor.getHostName()
                                                + " upgraded/downgraded successfully, but unable to login.\n";
                                    } else {
                                        // try to log in with the information supplied.
                                        user = loginDialog.getUsername();
                                        domain = loginDialog.getDomain();
                                        password = loginDialog.getPassword();
                                        done = df.authenticate(user, domain, password);
                                        if (!done) {
                                            Feedback.show(loginDialog,
                                                    "Could not login to appliance "
                                                            + executor.getHostName() + ".\n"
                                                            + "Please try again.",
                                                    "Unable to login", Feedback.kInformation);
                                        }
                                    }
                                } else {
                                    loginErr = true;
                                    errf = true;
                                    messagef += "ERROR: "
                                            + executor.getHostName()
                                            + " upgraded/downgraded successfully, but unable to login.\n";
                                }
                            }
                        }
                        // Success is reported only after a successful login. A failed login has
                        // already added its own error line, which still says the upgrade itself
                        // worked.
                        if (done) {
                            messagef += "Appliance " + executor.getHostName()
                                    + " upgraded/downgraded successfully.\n";
                        }
                    } else {
                        // Reached when the session was invalid, belonged to the default user, or
                        // zeroize was chosen. No user login is attempted, and only a default-user
                        // session gets its default properties back.
                        df.logout();
                        df.waitToBeOnline();
                        if (defaultUser) {
                            df.setDefaultSessionProperties();
                        }
                        messagef += "Appliance " + executor.getHostName()
                                + " upgraded/downgraded successfully.\n";
                    }
                    df.askState(true,true); // Make sure our DataForts are in sync.
                } catch (Exception e) {
                    messagef += "\nERROR: Unable to upgrade/downgrade appliance "
                            + executor.getHostName() + "\n";
                    messagef += e.getMessage() + "\n";
                    messagef += "\nAborting Upgrade/Downgrade.";
                    errf = true;
                    // Stops at the first failing appliance, and the message lists the successes so
                    // far followed by this error. For example, with three appliances and a failure
                    // on the second, the third is never upgraded.
                    break;
                }
            }
            // Copied into final locals so the anonymous Runnable can read them.
            final boolean finalErr = errf;
            final String finalMessage = messagef;
            // Report the result once the current event has been handled.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Any error, even a login failure after a successful upgrade, turns the whole
                    // report into an error dialog.
                    if (finalErr) {
                        Feedback.error(finalMessage, "Upgrade/Downgrade Error");
                    } else {
                        Feedback.show(finalMessage, "Upgrade/Downgrade Successful");
                    }
                }
            });
        } finally {
            DefaultTrustManager.setAcceptAllCertificates(false);
        }
    }
}
