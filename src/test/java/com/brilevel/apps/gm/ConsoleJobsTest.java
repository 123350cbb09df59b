package com.brilevel.apps.gm;

import static com.brilevel.apps.gm.SwingDriver.answer;
import static com.brilevel.apps.gm.SwingDriver.click;
import static com.brilevel.apps.gm.SwingDriver.edt;
import static com.brilevel.apps.gm.SwingDriver.find;
import static com.brilevel.apps.gm.SwingDriver.menu;
import static com.brilevel.apps.gm.SwingDriver.onEdt;
import static com.brilevel.apps.gm.SwingDriver.showing;
import static com.brilevel.apps.gm.SwingDriver.text;
import static com.brilevel.apps.gm.SwingDriver.waitFor;
import static com.brilevel.apps.gm.SwingDriver.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.activity.ActivityPanelOwner;
import com.brilevel.components.boxmanager.CustomType;
import com.brilevel.components.datafort.ConsoleRig;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.map.MapController;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.FrontFrame;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.appliance.ApplianceStandIn;

/**
 * The console's own jobs, run from its start (new GMController, as main does) against the
 * appliance stand-in on 127.0.1.11 (key manager) and 127.0.1.12 (nas), through its menus and
 * dialogs. The jobs build on each other (added appliances, then log in ...), so they run in
 * name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsoleJobsTest
{
    static final String kLkm = "127.0.1.11";
    static final String kNas = "127.0.1.12";
    static final String kPassword = "admin123";

    static ApplianceStandIn sStandIn;
    static GMController sConsole;
    static JFrame sFrame;
    static Thread sTrust;
    static volatile boolean sRunning = true;
    static boolean sWasJemmyRun;
    static File sWork;

    @BeforeClass
    public static void startConsole() throws Exception
    {
        sWork = Files.createTempDirectory("gmjobs").toFile();
        System.setProperty("opencard.terminal.type", "CardFolder");
        System.setProperty("standin.card.dir", new File(sWork, "cards").getPath());
        new File(sWork, "cards").mkdirs();
        System.setProperty("kNewFeatures", "true");
        sStandIn = ApplianceStandIn.start(kLkm + "=lkm", kNas + "=nas");
        sStandIn.appliance(kLkm).store().setProperty("_banner.prelogin", "Authorized administrators only");
        // a subnet of its own for the key manager (the stand-in's mask is 255.0.0.0)
        sStandIn.appliance(kLkm).store().setProperty("net.admin.mask", "255.255.255.0");
        // The stand-in's certificate is made at start: trust it as a user does, each time asked.
        sTrust = new Thread("trust") {
            public void run()
            {
                while (sRunning)
                {
                    if (showing("Trust this Certificate Chain?"))
                        answer("Trust this Certificate Chain?", "All Always");
                    SwingDriver.sleep(200);
                }
            }
        };
        sTrust.setDaemon(true);
        sTrust.start();
        sWasJemmyRun = GMController.mIsJemmyRun;
        GMController.mIsJemmyRun = true;
        edt(new Runnable() {
            public void run()
            {
                sConsole = new GMController(false);
            }
        });
        sFrame = FrontFrame.getFrontFrame();
        waitFor("the console window", new Callable<Boolean>() {
            public Boolean call()
            {
                return sFrame.isShowing();
            }
        });
        // the whole console on the screen (as a user maximizes it), so that the mouse reaches its tree and tables
        edt(() -> sFrame.setBounds(sFrame.getGraphicsConfiguration().getBounds()));
    }

    @AfterClass
    public static void stopConsole() throws Exception
    {
        sRunning = false;
        SwingDriver.closeWindowsBut(null);
        // leave no appliance, setting or saved preference of this console to a later one
        edt(new Runnable() {
            public void run()
            {
                DataFortManager.getInstance().setSelectedDataForts(null, DataFortManager.getInstance().getDataForts());
                DataFortManager.getInstance().removeSelected(null);
            }
        });
        GMController.mIsJemmyRun = sWasJemmyRun;
        System.clearProperty("kNewFeatures");
        for (String name : new String[] {"gm", "leftpanel"})
        {
            new File(com.brilevel.core.PreferenceManager.getPreferenceFileName(name, 1.0f)).delete();
            java.util.prefs.Preferences.systemRoot().node("brilevel." + name).removeNode();
        }
        // the preference managers keep the nodes removed here: a later console in this JVM makes new ones
        ConsoleRig.forgetPreferenceManagers();
        if (sStandIn != null)
            sStandIn.stop();
        // the templates the key query saved in the working directory
        deleteTree(new File("prefs/templates/keyquery/gmjobs.xml"));
        deleteTree(new File("prefs/templates/keyquery/last_query_" + kLkm + ".xml"));
        deleteTree(sWork);
    }

    static void deleteTree(File f)
    {
        File[] children = f.listFiles();
        if (children != null)
            for (File c : children)
                deleteTree(c);
        f.delete();
    }

    static DataFort dataFort(String ip)
    {
        return DataFortManager.getInstance().find(ip);
    }

    static void select(final String... ips)
    {
        edt(new Runnable() {
            public void run()
            {
                List<DataFort> list = new ArrayList<DataFort>();
                for (String ip : ips)
                    list.add(dataFort(ip));
                DataFortManager.getInstance().setSelectedDataForts(sFrame, list);
            }
        });
    }

    static void tab(String name)
    {
        final String title = com.brilevel.core.models.DString.noEllipsis(name);
        final JTabbedPane tabs = find(sFrame, JTabbedPane.class);
        waitFor("tab " + title, new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        int i = tabs.indexOfTab(title);
                        if (i < 0)
                            return false;
                        tabs.setSelectedIndex(i);
                        return true;
                    }
                });
            }
        });
    }

    static String display(String[] identifier)
    {
        return SimpleAttribute.getDisplay(identifier);
    }

    static void logIn(String password)
    {
        menu(sFrame, "Appliance", display(PackageGUI.kLoginAppliance));
        // the login information step: the pre-login banner of the appliance
        answer("Authorized administrators only", "Apply");
        Window login = window("Enter username and password");
        JTextField user = null;
        for (JTextField f : SwingDriver.all(login, JTextField.class))
            if (!(f instanceof JPasswordField) && user == null)
                user = f;
        final JPasswordField password1 = find(login, JPasswordField.class);
        SwingDriver.type(user, "admin");
        SwingDriver.type(password1, password);
        click(login, "OK");
    }

    @Test
    public void j01AddAppliancesOnePerLineBadNameReported()
    {
        menu(sFrame, "Appliance", display(PackageGUI.kAddAppliance));
        Window add = window("To add one or more appliances");
        final JTextArea names = find(add, JTextArea.class);
        SwingDriver.type(names, kLkm + "\n" + kNas + "\nno-such-appliance.invalid");
        click(add, "OK");
        String error = answer("could not be found", "OK");
        assertTrue(error, error.contains("no-such-appliance.invalid"));
        assertTrue(dataFort(kLkm) != null && dataFort(kNas) != null);
        assertEquals(null, DataFortManager.getInstance().find("no-such-appliance.invalid"));
    }

    @Test
    public void j02TreeInItsViews()
    {
        final JTree tree = find(sFrame, JTree.class);
        // by type (the default): one node a type
        assertEquals(Arrays.asList("E-Series", "KM-Series"), rootChildren(tree));
        menu(sFrame, "View", display(PackageGUI.kViewAll));
        menu(sFrame, "View", display(PackageGUI.kViewType));
        assertEquals(Arrays.asList(display(PackageGUI.kViewAll)), rootChildren(tree));
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
        // the subnet node beside the "All" node
        assertEquals(rootChildren(tree).toString(), 2, rootChildren(tree).size());
        menu(sFrame, "View", display(PackageGUI.kViewAll));
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
        menu(sFrame, "View", display(PackageGUI.kViewCustom));
        menu(sFrame, "View", display(PackageGUI.kViewType));
        assertEquals(2, rootChildren(tree).size());
    }

    static List<String> rootChildren(final JTree tree)
    {
        return onEdt(new Callable<List<String>>() {
            public List<String> call()
            {
                List<String> names = new ArrayList<String>();
                Object root = tree.getModel().getRoot();
                for (int i = 0; i < tree.getModel().getChildCount(root); i++)
                    names.add(tree.getModel().getChild(root, i).toString());
                java.util.Collections.sort(names);
                return names;
            }
        });
    }

    @Test
    public void j03LogInWithBannerWrongPasswordRefused()
    {
        select(kLkm, kNas);
        logIn("wrong-password");
        String error = answer("Unable to log in", "OK");
        assertTrue(error, error.contains(kLkm));
        assertFalse(dataFort(kLkm).isOnline());
        logIn(kPassword);
        waitFor("both appliances online", new Callable<Boolean>() {
            public Boolean call()
            {
                return dataFort(kLkm).isOnline() && dataFort(kNas).isOnline();
            }
        });
    }

    @Test
    public void j04AppliancesTableAndSystemInformation()
    {
        select(kLkm, kNas);
        tab(display(PackageDataFort.kAppliancesPage));
        final JTable table = find(sFrame, JTable.class);
        waitFor("a row an appliance", new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        return table.getRowCount() == 2;
                    }
                });
            }
        });
        select(kLkm);
        menu(sFrame, "Diagnostics", display(PackageGUI.kDetails));
        tab(display(PackageGUI.kDetails));
        // each label once: the version's fields hold the appliance's whole "label: value" line
        String info = outputText("Platform Serial Number");
        assertTrue(info, info.contains("\nPlatform FW Version: 4.0\n") && !info.contains("::"));
        // a row's right-click menu is the appliance menu
        select(kNas);
        tab(display(PackageDataFort.kAppliancesPage));
        waitFor("the nas's row", () -> kNas.equals(ConsoleRig.cell(table, 0, "Appliance")));
        ConsoleRig.rowMenu(table, 0, "View Cluster Members");
        tab("View Cluster Members");
        waitFor("the nas's members", () -> onEdt(() -> {
            for (JTable t : SwingDriver.all(sFrame, JTable.class))
                if (t.isShowing() && t.getRowCount() == 1 && kNas.equals(ConsoleRig.cell(t, 0, "Member IP")))
                    return true;
            return false;
        }));
    }

    /** The text of the output area of the front tab once it shows the text. */
    static boolean outputShows(String tab, final String contains)
    {
        tab(tab);
        return outputText(contains) != null;
    }

    /** The whole text of the showing output area that shows the given text. */
    static String outputText(String contains)
    {
        return waitFor("an output area showing " + contains, () -> onEdt(() -> {
            for (JTextArea area : SwingDriver.all(sFrame, JTextArea.class))
                if (area.isShowing() && area.getText().contains(contains))
                    return area.getText();
            return null;
        }));
    }

    @Test
    public void j05CustomGroupsByRightClickAndDrag()
    {
        final JTree tree = find(sFrame, JTree.class);
        edt(new Runnable() {
            public void run()
            {
                tree.setSelectionPath(new TreePath(tree.getModel().getRoot()));
                DataFortManager.getInstance().clearSelected(sFrame);
            }
        });
        menu(sFrame, "View", display(PackageGUI.kViewCustom));
        // with no appliance selected, the custom-group menu of the empty space below the rows
        ConsoleRig.treeMenu(tree, null, null, display(PackageGUI.kCustomTreeAddGroup));
        Window prompt = window("New Group Name");
        final JTextField name = find(prompt, JTextField.class);
        SwingDriver.type(name, "lab");
        click(prompt, "OK");
        final CustomType lab = waitFor("group lab", new Callable<CustomType>() {
            public CustomType call()
            {
                return onEdt(new Callable<CustomType>() {
                    public CustomType call()
                    {
                        Object root = tree.getModel().getRoot();
                        for (int i = 0; i < tree.getModel().getChildCount(root); i++)
                            if (tree.getModel().getChild(root, i) instanceof CustomType
                                && tree.getModel().getChild(root, i).toString().equals("lab"))
                                return (CustomType) tree.getModel().getChild(root, i);
                        return null;
                    }
                });
            }
        });
        // with nothing selected, the right-clicked key manager becomes the selection: its appliance menu
        ConsoleRig.treeMenu(tree, null, dataFort(kLkm), "View Link Report");
        tab("View Link Report");
        // then the nas dragged with shift held (both stay selected) onto the group
        ConsoleRig.drag(tree, ConsoleRig.rowPoint(tree, null, dataFort(kNas)), tree, ConsoleRig.rowPoint(tree, null, lab),
            KeyEvent.VK_SHIFT);
        waitFor("both in the group", () -> dataFort(kLkm).getCustomGroups().contains(lab.mPath)
            && dataFort(kNas).getCustomGroups().contains(lab.mPath));
        // the nas clicked in the group and its right-click menu, then the key manager dragged out of it (to empty space)
        ConsoleRig.click(tree, ConsoleRig.rowPoint(tree, lab, dataFort(kNas)), InputEvent.BUTTON1_DOWN_MASK);
        ConsoleRig.treeMenu(tree, lab, dataFort(kNas), display(PackageGUI.kCustomTreeRemoveFromGroup));
        answer("Remove selected appliance(s) from group?", "Yes");
        waitFor("the nas out of the group", () -> !dataFort(kNas).getCustomGroups().contains(lab.mPath));
        ConsoleRig.drag(tree, ConsoleRig.rowPoint(tree, lab, dataFort(kLkm)), tree, ConsoleRig.rowPoint(tree, null, null));
        waitFor("the key manager out of the group", () -> !dataFort(kLkm).getCustomGroups().contains(lab.mPath));
        // the (empty) group's right-click menu
        ConsoleRig.treeMenu(tree, null, lab, display(PackageGUI.kCustomTreeRemoveGroup));
        answer(display(PackageGUI.kCustomTreeRemoveGroup).replace("...", "") + "?", "Yes");
        waitFor("group lab removed", new Callable<Boolean>() {
            public Boolean call()
            {
                return !rootChildren(tree).contains("lab");
            }
        });
        menu(sFrame, "View", display(PackageGUI.kViewCustom));
    }

    @Test
    public void j05aSubnetViewOfTwoSubnets()
    {
        final JTree tree = find(sFrame, JTree.class);
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
        // each appliance under the subnet of its address and mask
        waitFor("the two subnets", () -> onEdt(() -> {
            List<String> subnets = new ArrayList<String>();
            Object root = tree.getModel().getRoot();
            for (int i = 0; i < tree.getModel().getChildCount(root); i++)
            {
                Object node = tree.getModel().getChild(root, i);
                if (node instanceof com.brilevel.components.boxmanager.SubnetType)
                    for (int j = 0; j < tree.getModel().getChildCount(node); j++)
                        subnets.add(node + " " + tree.getModel().getChild(node, j));
            }
            java.util.Collections.sort(subnets);
            return Arrays.asList("127.0.0.0/8 " + dataFort(kNas), "127.0.1.0/24 " + dataFort(kLkm)).equals(subnets);
        }));
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
    }

    @Test
    public void j06RefreshAndAutoRefresh()
    {
        select(kLkm);
        sStandIn.appliance(kLkm).store().setProperty("_banner.prelogin", "");
        menu(sFrame, "View", display(PackageDataFort.kRefresh));
        tab(display(PackageDataFort.kAppliancesPage));
        assertTrue(dataFort(kLkm).isOnline());
        // Edit > Preferences: a refresh rate starts the auto refresh
        menu(sFrame, "Edit", display(PackageGUI.kPreferences));
        Window prefs = window(display(PackageGUI.kPreferences).replace("...", ""));
        check(prefs, GMPreferences.kStayLoggedIn);
        check(prefs, GMPreferences.kRefresh);
        click(prefs, "OK");
        waitFor("auto refresh every 5 minutes", new Callable<Boolean>() {
            public Boolean call()
            {
                return GMController.getAutoRefreshRate() == 5;
            }
        });
    }

    /** Checks the check box (once it can be checked) unless it is checked already. */
    static void check(Window w, String text)
    {
        final javax.swing.AbstractButton box = SwingDriver.button(w, text);
        if (!box.isSelected())
            click(box);
        waitFor(text + " checked", new Callable<Boolean>() {
            public Boolean call()
            {
                return box.isSelected();
            }
        });
    }

    @Test
    public void j07EditCopyFindFindAgain() throws Exception
    {
        tab(display(PackageDataFort.kAppliancesPage));
        select(kLkm, kNas);
        final JTable table = find(sFrame, JTable.class);
        edt(new Runnable() {
            public void run()
            {
                table.selectAll();
                FrontFrame.setTarget(GMController.mGMController.getFrontRootPanel());
            }
        });
        menu(sFrame, "Edit", display(PackageGUI.kCopy));
        String copied = waitFor("the copied rows", new Callable<String>() {
            public String call() throws Exception
            {
                String s = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
                return s.contains(kLkm) ? s : null;
            }
        });
        assertTrue(copied, copied.contains(kNas));
        menu(sFrame, "Edit", display(PackageGUI.kFind));
        Window findDialog = window(display(PackageGUI.kFind).replace("...", ""));
        final JTextField findText = find(findDialog, JTextField.class);
        SwingDriver.type(findText, "127.0.1.1");
        click(findDialog, "Find");
        final int first = waitFor("a found row", new Callable<Integer>() {
            public Integer call()
            {
                return onEdt(new Callable<Integer>() {
                    public Integer call()
                    {
                        return table.getSelectedRowCount() == 1 ? table.getSelectedRow() + 1 : null;
                    }
                }) ;
            }
        });
        menu(sFrame, "Edit", display(PackageGUI.kFindAgain));
        waitFor("the next found row", new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        return table.getSelectedRowCount() == 1 && table.getSelectedRow() + 1 != first;
                    }
                });
            }
        });
    }

    @Test
    public void j08HelpLogWindowAndAbout()
    {
        menu(sFrame, "Help", display(PackageGUI.kLogWindow));
        // what the console logged, in the appender's layout (its start, the system properties, only
        // while the log is under LogPanelAppender.kMax)
        Window log = window("Logging");
        java.util.regex.Pattern line = java.util.regex.Pattern.compile(
            "\\(\\d{4}-\\d\\d-\\d\\d [^)]*\\) \\[[^\\]]+\\] [A-Z]+ *\\(\\w+\\.java:\\d+\\) - ");
        waitFor("the console's log lines", () -> line.matcher(onEdt(() -> text(log))).find());
        edt(new Runnable() {
            public void run()
            {
                log.dispose();
            }
        });
        menu(sFrame, "Help", display(PackageGUI.kAboutPage));
        waitFor("the about window", new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        for (Window w : Window.getWindows())
                            if (w.isShowing() && w instanceof com.brilevel.coreui.Splash)
                                return true;
                        return false;
                    }
                });
            }
        });
    }

    @Test
    public void j08aSubnetViewOnAtLogIn()
    {
        final JTree tree = find(sFrame, JTree.class);
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
        // the nas's mask read at its next login puts it in the key manager's subnet
        sStandIn.appliance(kNas).store().setProperty("net.admin.mask", "255.255.255.0");
        select(kLkm, kNas);
        menu(sFrame, "Appliance", display(PackageGUI.kLogoutAppliance));
        waitFor("both logged out", () -> !dataFort(kLkm).isOnline() && !dataFort(kNas).isOnline());
        // the key manager's banner again (j06 emptied it), which logIn answers
        sStandIn.appliance(kLkm).store().setProperty("_banner.prelogin", "Authorized administrators only");
        logIn(kPassword);
        // the subnet rows the tree shows, without the view turned off and on
        waitFor("one subnet shown", () -> onEdt(() -> {
            List<String> subnets = new ArrayList<String>();
            for (int i = 0; i < tree.getRowCount(); i++)
                if (tree.getPathForRow(i).getLastPathComponent() instanceof com.brilevel.components.boxmanager.SubnetType)
                    subnets.add(tree.getPathForRow(i).getLastPathComponent().toString());
            return Arrays.asList("127.0.1.0/24").equals(subnets);
        }));
        waitFor("both online", () -> dataFort(kLkm).isOnline() && dataFort(kNas).isOnline());
        sStandIn.appliance(kNas).store().setProperty("net.admin.mask", "255.0.0.0");
        sStandIn.appliance(kLkm).store().setProperty("_banner.prelogin", "");
        menu(sFrame, "View", display(PackageGUI.kViewSubnet));
    }

    @Test
    public void j08bLogWindowOpenedTwiceKeepsLoggingWhenTheFirstCloses() throws Exception
    {
        menu(sFrame, "Help", display(PackageGUI.kLogWindow));
        final Window first = window("Logging");
        menu(sFrame, "Help", display(PackageGUI.kLogWindow));
        final Window second = waitFor("a second log window", () -> onEdt(() -> {
            for (Window w : Window.getWindows())
                if (w != first && w.isShowing() && w instanceof JFrame && "Logging".equals(((JFrame) w).getTitle()))
                    return w;
            return null;
        }));
        // the user closes the first one
        edt(() -> first.dispatchEvent(new java.awt.event.WindowEvent(first, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        dataFort(kNas).getExecutor().getSystemProperty("sys.watchdog.timeout");
        waitFor("the command in the window still open", () -> onEdt(() -> text(second).contains("sys.watchdog.timeout")));
        edt(() -> second.dispatchEvent(new java.awt.event.WindowEvent(second, java.awt.event.WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    public void j09CommandLine()
    {
        select(kLkm);
        menu(sFrame, "Utilities", display(PackageDataFort.kCommandLinePage));
        tab(display(PackageDataFort.kCommandLinePage));
        final JTextField command = waitFor("the command field", new Callable<JTextField>() {
            public JTextField call()
            {
                for (JTextField f : SwingDriver.all(sFrame, JTextField.class))
                    if (f.isShowing() && f.isEditable())
                        return f;
                return null;
            }
        });
        SwingDriver.type(command, "system util uptime");
        click(sFrame, "Execute");
        assertTrue(outputShows(display(PackageDataFort.kCommandLinePage), kLkm + "> system util uptime"));
        assertTrue(outputShows(display(PackageDataFort.kCommandLinePage), "load averages"));
    }

    @Test
    public void j10KeyQueryTemplatesAndPaging()
    {
        select(kLkm);
        menu(sFrame, "Keys", display(PackageKeys.kDataEncryptionKeyList));
        Window query = window("Templates:");
        final javax.swing.JComboBox fields = SwingDriver.all(query, javax.swing.JComboBox.class).get(1);
        edt(new Runnable() {
            public void run()
            {
                fields.setSelectedItem("    Name");
            }
        });
        click(query, "Add");
        final JTextField value = waitFor("the Name field", new Callable<JTextField>() {
            public JTextField call()
            {
                List<JTextField> all = SwingDriver.all(query, JTextField.class);
                for (JTextField f : all)
                    if (f.isShowing() && f.isEditable() && !(f.getParent() instanceof javax.swing.JComboBox))
                        return f;
                return null;
            }
        });
        SwingDriver.type(value, "master");
        // save the form as a template ...
        click(query, "Save Template...");
        Window save = window("Template name:");
        final javax.swing.JComboBox name = find(save, javax.swing.JComboBox.class);
        edt(new Runnable() {
            public void run()
            {
                name.getEditor().setItem("gmjobs");
            }
        });
        click(save, "Save Template");
        waitFor("the template file", new Callable<Boolean>() {
            public Boolean call()
            {
                return new File("prefs/templates/keyquery/gmjobs.xml").exists();
            }
        });
        // ... and find the master key with it
        click(query, "Find");
        String title = display(PackageKeys.kDataEncryptionKeyList) + " (" + kLkm + ")";
        tab(title);
        final JTable keys = waitFor("one key found", new Callable<JTable>() {
            public JTable call()
            {
                for (JTable t : SwingDriver.all(sFrame, JTable.class))
                    if (t.isShowing() && t.getRowCount() == 1)
                        return t;
                return null;
            }
        });
        assertTrue(text(keys) != null);
        // paging: the next page of this query is empty
        click(sFrame, "Next");
        waitFor("an empty next page", new Callable<Boolean>() {
            public Boolean call()
            {
                for (JTable t : SwingDriver.all(sFrame, JTable.class))
                    if (t.isShowing() && t.getRowCount() == 0)
                        return true;
                return false;
            }
        });
    }

    /** Chooses the file or folder in the file chooser the console shows, as Select/Save does. */
    static void choose(String title, final File file)
    {
        Window w = window(title);
        final javax.swing.JFileChooser chooser = find(w, javax.swing.JFileChooser.class);
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
    }

    @Test
    public void j11KeyExportAndImport() throws Exception
    {
        select(kLkm);
        File folder = new File(sWork, "keys");
        menu(sFrame, "Keys", display(PackageGUI.kExportKeyFile));
        choose("Select Directory", folder);
        String exported = answer("Exported", "OK");
        assertTrue(exported, exported.contains("Exported 2 keys."));
        assertTrue(new File(folder, "export.xml").exists());
        // the domain key is lost on the appliance; the import brings it back
        List<standin.appliance.Row> keys = sStandIn.appliance(kLkm).store().rows("_lkm_keys");
        synchronized (sStandIn.appliance(kLkm))
        {
            keys.remove(keys.size() - 1);
        }
        menu(sFrame, "Keys", display(PackageGUI.kImportKeyFile));
        choose("Select File or Directory", folder);
        String imported = answer("Processed keys to", "OK");
        assertTrue(imported, imported.contains("added: 1"));
        assertEquals(2, sStandIn.appliance(kLkm).store().rows("_lkm_keys").size());
    }

    @Test
    public void j12TechSupportInfo() throws Exception
    {
        select(kLkm);
        menu(sFrame, "Diagnostics", display(PackageGUI.kTechSupportInfo));
        // the file chooser proposes tsinfo.<date>.zip (in techsupport/ or the folder used last)
        Window chooserWindow = window("tsinfo.");
        final javax.swing.JFileChooser chooser = find(chooserWindow, javax.swing.JFileChooser.class);
        final File zip = onEdt(new Callable<File>() {
            public File call()
            {
                return chooser.getSelectedFile();
            }
        });
        assertTrue(zip.getName(), zip.getName().endsWith(".zip"));
        click(chooserWindow, "Save");
        waitFor("the tech support file", new Callable<Boolean>() {
            public Boolean call() throws Exception
            {
                try (ZipFile z = new ZipFile(zip))
                {
                    return z.getEntry(kLkm + ".txt") != null;
                }
            }
        });
        zip.delete();
    }

    @Test
    public void j13NewFeaturesActivityAndMap()
    {
        // Activity is offered for one nas, san or scsi appliance (more need a SecureView licence)
        select(kNas);
        menu(sFrame, "New Features", display(PackageGUI.kActivity));
        tab(display(PackageGUI.kActivity));
        waitFor("a sample of the appliance", new Callable<Boolean>() {
            public Boolean call()
            {
                for (JTable t : SwingDriver.all(sFrame, JTable.class))
                    if (t.isShowing() && t.getRowCount() == 1
                        && String.valueOf(t.getValueAt(0, 1)).contains("load averages"))
                        return true;
                return false;
            }
        });
        assertTrue(SwingDriver.all(sFrame, com.brilevel.components.activity.ActivityPanel.class).get(0) instanceof ActivityPanelOwner);
        select(kLkm);
        menu(sFrame, "New Features", display(PackageDataFort.kMapPage));
        Window map = window(MapController.kTitle);
        edt(new Runnable() {
            public void run()
            {
                map.dispose();
            }
        });
    }

    @Test
    public void j15PreferencesKeptAcrossStarts() throws Exception
    {
        // what Appliance > Exit saves before the program ends
        edt(new Runnable() {
            public void run()
            {
                sConsole.setPreferences();
            }
        });
        // the next start reads them back from the file
        ConsoleRig.forgetPreferenceManagers();
        com.brilevel.core.PreferenceManager next = com.brilevel.core.PreferenceManager.getPreferenceManager(this, "gm", 1.0f);
        assertEquals(5, next.getInt(GMPreferences.kRefreshRate, GMController.getProductVersion(), 0));
        assertTrue(next.getBoolean(GMPreferences.kStayLoggedIn, GMController.getProductVersion(), false));
        ConsoleRig.forgetPreferenceManagers();
    }

    @Test
    public void j14LogOut()
    {
        select(kLkm, kNas);
        menu(sFrame, "Appliance", display(PackageGUI.kLogoutAppliance));
        waitFor("both logged out", new Callable<Boolean>() {
            public Boolean call()
            {
                return !dataFort(kLkm).isOnline() && !dataFort(kNas).isOnline();
            }
        });
    }
}
