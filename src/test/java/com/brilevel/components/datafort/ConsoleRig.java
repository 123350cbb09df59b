package com.brilevel.components.datafort;

import static org.junit.Assert.fail;

import com.brilevel.apps.gm.GMController;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.FrontFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import standin.appliance.Appliance;
import standin.appliance.ApplianceStandIn;

/**
 * Test helper: the console (new GMController, as main starts it) logged in to appliance stand-ins,
 * driven through its menus, dialogs, tables and right-click menus as a user does. Every change to
 * a component runs on the event thread; clicks that may open a modal dialog run later on it.
 */
public class ConsoleRig
{
    public static final long kWait = 30000;
    public static final String kPassword = "admin123";

    public ApplianceStandIn mStandIn;
    public JFrame mFrame;
    public File mWork;
    private final List<String> mAddresses = new ArrayList<String>();
    private volatile boolean mRunning = true;
    private boolean mWasJemmyRun;

    /** Starts the stand-in ("address=type" pairs), the console, adds the appliances, logs in. */
    public ConsoleRig(String... aSpecs) throws Exception
    {
        mWork = Files.createTempDirectory("dfjobs").toFile();
        new File(mWork, "cards").mkdirs();
        // the card manager of an earlier console in this JVM watches that console's folder
        com.brilevel.components.smartcard.NetAppSmartCardManager.getInstance().stop();
        System.setProperty("opencard.terminal.type", "CardFolder");
        System.setProperty("standin.card.dir", new File(mWork, "cards").getPath());
        System.setProperty("kNewFeatures", "true");
        for (String fSpec : aSpecs)
        {
            mAddresses.add(fSpec.substring(0, fSpec.indexOf('=')));
        }
        mStandIn = ApplianceStandIn.start(aSpecs);
        Thread fTrust = new Thread("trust") {
            public void run()
            {
                while (mRunning)
                {
                    if (showing("Trust this Certificate Chain?"))
                    {
                        answer("Trust this Certificate Chain?", "All Always");
                    }
                    ConsoleRig.sleep(200);
                }
            }
        };
        fTrust.setDaemon(true);
        fTrust.start();
        // A console started earlier in this JVM may have dropped its preference nodes, which the
        // preference managers keep: start from fresh managers.
        forgetPreferenceManagers();
        mWasJemmyRun = GMController.mIsJemmyRun;
        GMController.mIsJemmyRun = true;
        edt(new Runnable() {
            public void run()
            {
                new GMController(false);
            }
        });
        mFrame = FrontFrame.getFrontFrame();
        // the whole console on the screen (as a user maximizes it), so that the mouse reaches its tree and tables
        edt(() -> mFrame.setBounds(mFrame.getGraphicsConfiguration().getBounds()));
        menu("Appliance", "Add...");
        Window fAdd = window("To add one or more appliances");
        type(all(fAdd, JTextArea.class, true).get(0), String.join("\n", mAddresses));
        click(fAdd, "OK");
        waitFor("the appliances added", new Callable<Boolean>() {
            public Boolean call()
            {
                for (String fIp : mAddresses)
                {
                    if (dataFort(fIp) == null)
                    {
                        return false;
                    }
                }
                return true;
            }
        });
        logIn(mAddresses.toArray(new String[0]));
    }

    /** Selects the appliances and logs in to them as admin (Appliance > Log in...). */
    public void logIn(final String... aIps)
    {
        select(aIps);
        menu("Appliance", "Log in...");
        logIn(window("Enter username and password"));
        waitFor("the appliances online", new Callable<Boolean>() {
            public Boolean call()
            {
                for (String fIp : aIps)
                {
                    if (!dataFort(fIp).isOnline())
                    {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Logs in as admin through the console's login dialog. */
    public static void logIn(Window aLogin)
    {
        for (JTextField fField : all(aLogin, JTextField.class, true))
        {
            type(fField, fField instanceof JPasswordField ? kPassword : "admin");
        }
        click(aLogin, "OK");
    }

    /** Closes what a job left open (dialogs, menus), so that the next job starts from the console. */
    public void closeOthers()
    {
        closePopups();
        edt(new Runnable() {
            public void run()
            {
                for (Window fWindow : Window.getWindows())
                {
                    if (fWindow != mFrame && fWindow.isShowing())
                    {
                        fWindow.dispose();
                    }
                }
            }
        });
    }

    public void stop()
    {
        mRunning = false;
        edt(new Runnable() {
            public void run()
            {
                for (Window fWindow : Window.getWindows())
                {
                    fWindow.dispose();
                }
                DataFortManager.getInstance().setSelectedDataForts(null, DataFortManager.getInstance().getDataForts());
                DataFortManager.getInstance().removeSelected(null);
            }
        });
        GMController.mIsJemmyRun = mWasJemmyRun;
        System.clearProperty("kNewFeatures");
        for (String fName : new String[] {"gm", "leftpanel"})
        {
            new File(com.brilevel.core.PreferenceManager.getPreferenceFileName(fName, 1.0f)).delete();
            try
            {
                java.util.prefs.Preferences.systemRoot().node("brilevel." + fName).clear();
            }
            catch (Exception e)
            {
                // nothing saved
            }
        }
        if (mStandIn != null)
        {
            mStandIn.stop();
        }
        deleteTree(mWork);
    }

    public static void deleteTree(File aFile)
    {
        File[] fChildren = aFile.listFiles();
        if (fChildren != null)
        {
            for (File fChild : fChildren)
            {
                deleteTree(fChild);
            }
        }
        aFile.delete();
    }

    public Appliance appliance(String aIp)
    {
        return mStandIn.appliance(aIp);
    }

    public static DataFort dataFort(String aIp)
    {
        return DataFortManager.getInstance().find(aIp);
    }

    /** Selects the appliances in the console (as clicking them in its tree does). */
    public void select(final String... aIps)
    {
        edt(new Runnable() {
            public void run()
            {
                List<DataFort> fList = new ArrayList<DataFort>();
                for (String fIp : aIps)
                {
                    fList.add(dataFort(fIp));
                }
                DataFortManager.getInstance().setSelectedDataForts(mFrame, fList);
            }
        });
    }

    // ---------------------------------------------------------------- event thread and waiting

    public static void edt(Runnable aRunnable)
    {
        try
        {
            if (SwingUtilities.isEventDispatchThread())
            {
                aRunnable.run();
            }
            else
            {
                SwingUtilities.invokeAndWait(aRunnable);
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static <T> T onEdt(final Callable<T> aCall)
    {
        final AtomicReference<T> fResult = new AtomicReference<T>();
        edt(new Runnable() {
            public void run()
            {
                try
                {
                    fResult.set(aCall.call());
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        return fResult.get();
    }

    /** Waits until the call gives something other than null or false. */
    public static <T> T waitFor(String aWhat, Callable<T> aCall)
    {
        return waitFor(aWhat, kWait, aCall);
    }

    public static <T> T waitFor(String aWhat, long aMillis, Callable<T> aCall)
    {
        long fEnd = System.currentTimeMillis() + aMillis;
        while (System.currentTimeMillis() < fEnd)
        {
            try
            {
                T fValue = aCall.call();
                if (fValue != null && !Boolean.FALSE.equals(fValue))
                {
                    return fValue;
                }
            }
            catch (Exception e)
            {
                // not there yet
            }
            sleep(100);
        }
        fail("timed out waiting for " + aWhat);
        return null;
    }

    public static void sleep(long aMillis)
    {
        try
        {
            Thread.sleep(aMillis);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Ends the sleep of the thread that waits, in the named method, for an appliance to come back
     * (reboot, network restart): the stand-in is back at once. Gives whether one was found.
     */
    public static boolean wake(String aMethod)
    {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> fEntry : Thread.getAllStackTraces().entrySet())
        {
            StackTraceElement[] fStack = fEntry.getValue();
            if (fStack.length > 0 && "sleep".equals(fStack[0].getMethodName()))
            {
                for (StackTraceElement fFrame : fStack)
                {
                    if ((fFrame.getClassName() + "." + fFrame.getMethodName()).endsWith(aMethod))
                    {
                        fEntry.getKey().interrupt();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- windows and components

    /** All text shown by the component and its children. */
    public static String text(Component aComponent)
    {
        StringBuilder fText = new StringBuilder();
        collectText(aComponent, fText);
        return fText.toString();
    }

    private static void collectText(Component aComponent, StringBuilder aText)
    {
        if (aComponent instanceof JLabel && ((JLabel) aComponent).getText() != null)
        {
            aText.append(((JLabel) aComponent).getText()).append('\n');
        }
        if (aComponent instanceof JTextComponent && !(aComponent instanceof JPasswordField))
        {
            aText.append(((JTextComponent) aComponent).getText()).append('\n');
        }
        if (aComponent instanceof AbstractButton && ((AbstractButton) aComponent).getText() != null)
        {
            aText.append(((AbstractButton) aComponent).getText()).append('\n');
        }
        if (aComponent instanceof Dialog && ((Dialog) aComponent).getTitle() != null)
        {
            aText.append(((Dialog) aComponent).getTitle()).append('\n');
        }
        if (aComponent instanceof Container)
        {
            for (Component fChild : ((Container) aComponent).getComponents())
            {
                collectText(fChild, aText);
            }
        }
    }

    /** The visible window other than the console's own whose text contains the given text. */
    public Window window(final String aContains)
    {
        return waitFor("a window showing \"" + aContains + "\"", new Callable<Window>() {
            public Window call()
            {
                return onEdt(new Callable<Window>() {
                    public Window call()
                    {
                        Window fFound = null;
                        for (Window fWindow : Window.getWindows())
                        {
                            if (fWindow != mFrame && fWindow.isShowing() && text(fWindow).contains(aContains))
                            {
                                fFound = fWindow;
                            }
                        }
                        return fFound;
                    }
                });
            }
        });
    }

    public boolean showing(final String aContains)
    {
        return onEdt(new Callable<Boolean>() {
            public Boolean call()
            {
                for (Window fWindow : Window.getWindows())
                {
                    if (fWindow != mFrame && fWindow.isShowing() && text(fWindow).contains(aContains))
                    {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Waits until no window other than the console's shows the text. */
    public void gone(final String aContains)
    {
        waitFor("no window showing \"" + aContains + "\"", new Callable<Boolean>() {
            public Boolean call()
            {
                return !showing(aContains);
            }
        });
    }

    /**
     * The components of the type, in order; with aEditable only enabled, editable ones (the
     * panes that show a form's instructions and messages are left out).
     */
    public static <T extends Component> List<T> all(final Component aRoot, final Class<T> aType, final boolean aEditable)
    {
        return onEdt(new Callable<List<T>>() {
            public List<T> call()
            {
                List<T> fFound = new ArrayList<T>();
                collect(aRoot, aType, aEditable, fFound);
                return fFound;
            }
        });
    }

    private static <T extends Component> void collect(Component aComponent, Class<T> aType, boolean aEditable, List<T> aFound)
    {
        if (aType.isInstance(aComponent) && aComponent.isShowing()
            && (!aEditable || (aComponent.isEnabled() && !(aComponent instanceof javax.swing.JEditorPane)
                               && (!(aComponent instanceof JTextComponent) || ((JTextComponent) aComponent).isEditable()))))
        {
            aFound.add(aType.cast(aComponent));
        }
        if (aComponent instanceof Container)
        {
            for (Component fChild : ((Container) aComponent).getComponents())
            {
                collect(fChild, aType, aEditable, aFound);
            }
        }
    }

    /** Sets the text as typing does: the field's key listeners hear a key released. */
    public static void type(final JTextComponent aField, final String aText)
    {
        edt(new Runnable() {
            public void run()
            {
                aField.setText(aText);
                aField.dispatchEvent(new KeyEvent(aField, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                                                  KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
            }
        });
    }

    /** Types into the n-th editable text field (password fields and text areas included). */
    public static void type(Window aWindow, int aIndex, String aText)
    {
        type(all(aWindow, JTextComponent.class, true).get(aIndex), aText);
    }

    /** Picks the item in the n-th enabled combo box (typed in when the box is editable). */
    public static void choose(Window aWindow, int aIndex, final Object aItem)
    {
        final JComboBox fBox = all(aWindow, JComboBox.class, true).get(aIndex);
        edt(new Runnable() {
            public void run()
            {
                if (fBox.isEditable())
                {
                    fBox.getEditor().setItem(aItem);
                }
                fBox.setSelectedItem(aItem);
            }
        });
    }

    /** Selects the given rows of the n-th list of the window. */
    public static void selectInList(Window aWindow, int aIndex, final int... aRows)
    {
        final JList fList = all(aWindow, JList.class, false).get(aIndex);
        edt(new Runnable() {
            public void run()
            {
                fList.setSelectedIndices(aRows);
            }
        });
    }

    public static AbstractButton button(final Component aRoot, final String aText)
    {
        return waitFor("button " + aText, new Callable<AbstractButton>() {
            public AbstractButton call()
            {
                for (AbstractButton fButton : all(aRoot, AbstractButton.class, true))
                {
                    if (aText.equals(fButton.getText()))
                    {
                        return fButton;
                    }
                }
                return null;
            }
        });
    }

    /**
     * Clicks later on the event thread, so that a modal dialog it opens does not block, and waits
     * until the click has been handled (a modal dialog's own event loop runs what comes after it).
     */
    public static void click(final AbstractButton aButton)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                aButton.doClick();
            }
        });
        edt(new Runnable() {
            public void run()
            {
                // the click is handled
            }
        });
    }

    public static void click(Component aRoot, String aText)
    {
        click(button(aRoot, aText));
    }

    /** Answers the dialog that shows the text with the named button and gives what it showed. */
    public String answer(String aContains, String aButton)
    {
        final Window fWindow = window(aContains);
        String fShown = onEdt(new Callable<String>() {
            public String call()
            {
                return text(fWindow);
            }
        });
        click(fWindow, aButton);
        return fShown;
    }

    /** Clicks the menu item of the console's menu bar once the console enables it. */
    public void menu(final String aMenu, final String aItem)
    {
        final JMenuItem fItem = waitFor("menu " + aMenu + " > " + aItem, new Callable<JMenuItem>() {
            public JMenuItem call()
            {
                return onEdt(new Callable<JMenuItem>() {
                    public JMenuItem call()
                    {
                        for (int i = 0; i < mFrame.getJMenuBar().getMenuCount(); i++)
                        {
                            JMenu fMenu = mFrame.getJMenuBar().getMenu(i);
                            if (fMenu != null && aMenu.equals(fMenu.getText()))
                            {
                                for (Component fChild : fMenu.getMenuComponents())
                                {
                                    if (fChild instanceof JMenuItem && aItem.equals(((JMenuItem) fChild).getText())
                                        && fChild.isEnabled())
                                    {
                                        return (JMenuItem) fChild;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                });
            }
        });
        // The console enables its menus when they are shown; this does what showing does.
        waitFor(aMenu + " > " + aItem + " enabled", new Callable<Boolean>() {
            public Boolean call()
            {
                edt(new Runnable() {
                    public void run()
                    {
                        GMController.mGMController.mGMMenuFactory.setMenus();
                    }
                });
                return fItem.isEnabled();
            }
        });
        click(fItem);
    }

    /** Picks the file in the file chooser that shows (to open or to save). */
    public static void chooseFile(final File aFile)
    {
        final JFileChooser fChooser = waitFor("a file chooser", () -> {
            for (Window fWindow : Window.getWindows())
                if (fWindow.isShowing())
                    for (JFileChooser fFound : all(fWindow, JFileChooser.class, false))
                        return fFound;
            return null;
        });
        SwingUtilities.invokeLater(() -> {
            fChooser.setSelectedFile(aFile);
            fChooser.approveSelection();
        });
    }

    /** Drops the preference managers the program keeps for the rest of its run (with the nodes they hold). */
    public static void forgetPreferenceManagers() throws Exception
    {
        java.lang.reflect.Field fManagers = com.brilevel.core.PreferenceManager.class.getDeclaredField("mManagers");
        fManagers.setAccessible(true);
        ((java.util.Map) fManagers.get(null)).clear();
    }

    /** Whether the console offers the menu item for the selected appliances. */
    public boolean menuEnabled(final String aMenu, final String aItem)
    {
        return onEdt(new Callable<Boolean>() {
            public Boolean call()
            {
                GMController.mGMController.mGMMenuFactory.setMenus();
                for (int i = 0; i < mFrame.getJMenuBar().getMenuCount(); i++)
                {
                    JMenu fMenu = mFrame.getJMenuBar().getMenu(i);
                    if (fMenu != null && aMenu.equals(fMenu.getText()))
                    {
                        for (Component fChild : fMenu.getMenuComponents())
                        {
                            if (fChild instanceof JMenuItem && aItem.equals(((JMenuItem) fChild).getText()))
                            {
                                return ((JMenuItem) fChild).isEnabled();
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * View > Refresh, as a user does to see what changed on the appliance. The refresh drops what
     * the console knows of the selected appliances, which it asks again when its Appliances tab
     * shows: the tab is shown, then the list again.
     */
    public void refresh()
    {
        menu("View", "Refresh");
        final JTabbedPane fTabs = all(mFrame, JTabbedPane.class, false).get(0);
        final int fFront = onEdt(() -> fTabs.getSelectedIndex());
        final List<DataFort> fSelected = onEdt(() -> new ArrayList<DataFort>(DataFortManager.getInstance().getSelectedDataForts()));
        edt(() -> fTabs.setSelectedIndex(0));
        waitFor("the appliances asked again", () -> {
            for (DataFort fDataFort : fSelected)
            {
                if (fDataFort.isExecutableCommand("authenticate") != DataFort.kYes)
                {
                    return false;
                }
            }
            return true;
        });
        edt(() -> fTabs.setSelectedIndex(fFront));
    }

    // ---------------------------------------------------------------- tabs and tables

    /** The front tab of the console once its title is the given one. */
    public void frontTab(final String aTitle)
    {
        final JTabbedPane fTabs = all(mFrame, JTabbedPane.class, false).get(0);
        waitFor("tab " + aTitle, new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        int fIndex = fTabs.getSelectedIndex();
                        return fIndex >= 0 && fTabs.getTitleAt(fIndex).startsWith(aTitle);
                    }
                });
            }
        });
    }

    /** The table of the front tab, once it has the given number of rows (-1: any). */
    public JTable table(final int aRows)
    {
        return waitFor("a table of " + aRows + " rows", new Callable<JTable>() {
            public JTable call()
            {
                return onEdt(new Callable<JTable>() {
                    public JTable call()
                    {
                        List<JTable> fTables = all(mFrame, JTable.class, false);
                        JTable fTable = fTables.isEmpty() ? null : fTables.get(fTables.size() - 1);
                        return fTable != null && (aRows < 0 || fTable.getRowCount() == aRows) ? fTable : null;
                    }
                });
            }
        });
    }

    /** The value of a cell (a label's text for labels). */
    public static String cell(final JTable aTable, final int aRow, final String aColumn)
    {
        if (!SwingUtilities.isEventDispatchThread())
        {
            // a table still loading counts its rows before it names its columns
            waitFor("column " + aColumn, () -> onEdt(() -> {
                for (int i = 0; i < aTable.getModel().getColumnCount(); i++)
                {
                    if (aColumn.equals(aTable.getModel().getColumnName(i)))
                    {
                        return true;
                    }
                }
                return false;
            }));
        }
        return onEdt(new Callable<String>() {
            public String call()
            {
                TableModel fModel = aTable.getModel();
                for (int i = 0; i < fModel.getColumnCount(); i++)
                {
                    if (aColumn.equals(fModel.getColumnName(i)))
                    {
                        Object fValue = fModel.getValueAt(aRow, i);
                        return fValue instanceof JLabel ? ((JLabel) fValue).getText() : String.valueOf(fValue);
                    }
                }
                return null;
            }
        });
    }

    /** The row whose cell of the column holds the value, once the table holds it (a table fills once its reply is in, and a list loaded again is empty a moment). */
    public static int row(final JTable aTable, final String aColumn, final String aValue)
    {
        return waitFor("the row of " + aValue, () -> {
            for (int i = 0; i < aTable.getRowCount(); i++)
            {
                if (aValue.equals(cell(aTable, i, aColumn)))
                {
                    return i;
                }
            }
            return null;
        });
    }

    /** The console's appliance tree. */
    public JTree tree()
    {
        return all(mFrame, JTree.class, false).get(0);
    }

    /** Right-clicks the row of the table and clicks the item of the menu that opens. */
    public static void rowMenu(final JTable aTable, final int aRow, final String aItem)
    {
        popupMenu(() -> rightClick(aTable, aRow), aItem);
    }

    /**
     * Right-clicks the tree's row of the node under the parent (any parent for null; empty space
     * below the rows for a null node) and clicks the item of the menu that opens.
     */
    public static void treeMenu(final JTree aTree, final Object aParent, final Object aNode, final String aItem)
    {
        popupMenu(() -> click(aTree, rowPoint(aTree, aParent, aNode), InputEvent.BUTTON3_DOWN_MASK), aItem);
    }

    /** Right-clicks (again while the menu lacks the item: a table may still be loading) and clicks the item. */
    private static void popupMenu(final Runnable aRightClick, final String aItem)
    {
        click(waitFor("menu item " + aItem, new Callable<JMenuItem>() {
            public JMenuItem call()
            {
                closePopups();
                aRightClick.run();
                long fEnd = System.currentTimeMillis() + 2000;
                while (System.currentTimeMillis() < fEnd)
                {
                    JMenuItem fItem = findPopupItem(aItem);
                    if (fItem != null)
                    {
                        return fItem;
                    }
                    sleep(100);
                }
                return null;
            }
        }));
        // as a click on the item does, the menu closes
        closePopups();
    }

    /**
     * The middle of the tree's row of the node under the parent (any parent for null), every row
     * expanded as a user opens them; for a null node a point on the empty space below the rows.
     */
    public static Point rowPoint(final JTree aTree, final Object aParent, final Object aNode)
    {
        return waitFor("the tree's row of " + aNode, () -> onEdt(() -> {
            for (int i = 0; i < aTree.getRowCount(); i++)
            {
                aTree.expandRow(i);
            }
            Rectangle fLast = aTree.getRowBounds(aTree.getRowCount() - 1);
            for (int i = 0; i < aTree.getRowCount() && aNode != null; i++)
            {
                TreePath fPath = aTree.getPathForRow(i);
                if (fPath.getLastPathComponent().equals(aNode)
                    && (aParent == null || fPath.getParentPath().getLastPathComponent().equals(aParent)))
                {
                    Rectangle fRow = aTree.getRowBounds(i);
                    aTree.scrollRectToVisible(fRow);
                    return new Point(fRow.x + fRow.width / 2, fRow.y + fRow.height / 2);
                }
            }
            return aNode == null ? new Point(fLast.x, fLast.y + 2 * fLast.height) : null;
        }));
    }

    /** Right-clicks the row with the mouse (the row selected first, as a click on it does). */
    private static void rightClick(final JTable aTable, final int aRow)
    {
        Rectangle fCell = onEdt(() -> {
            aTable.setRowSelectionInterval(aRow, aRow);
            Rectangle fRect = aTable.getCellRect(aRow, 0, true);
            aTable.scrollRectToVisible(fRect);
            return fRect;
        });
        click(aTable, new Point(fCell.x + 5, fCell.y + fCell.height / 2), InputEvent.BUTTON3_DOWN_MASK);
    }

    /** Presses and releases the mouse button at the point of the component, with java.awt.Robot. */
    public static void click(final Component aComponent, Point aAt, int aButton)
    {
        Robot fRobot = robot(aComponent, aAt);
        fRobot.mousePress(aButton);
        fRobot.mouseRelease(aButton);
    }

    /** Drags with the left button from the point of one component to the point of another, the keys held. */
    public static void drag(Component aFrom, Point aStart, Component aTo, Point aEnd, int... aHeldKeys)
    {
        Robot fRobot = robot(aFrom, aStart);
        for (int fKey : aHeldKeys)
        {
            fRobot.keyPress(fKey);
        }
        fRobot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        Point fStart = screen(aFrom, aStart), fEnd = screen(aTo, aEnd);
        for (int i = 1; i <= 10; i++)
        {
            fRobot.mouseMove(fStart.x + (fEnd.x - fStart.x) * i / 10, fStart.y + (fEnd.y - fStart.y) * i / 10);
            fRobot.delay(50);
        }
        fRobot.delay(300);
        fRobot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        for (int fKey : aHeldKeys)
        {
            fRobot.keyRelease(fKey);
        }
    }

    /** A robot whose mouse stands on the point of the (showing) component. */
    private static Robot robot(Component aComponent, Point aAt)
    {
        try
        {
            Robot fRobot = new Robot();
            fRobot.setAutoDelay(20);
            Point fAt = screen(aComponent, aAt);
            fRobot.mouseMove(fAt.x, fAt.y);
            return fRobot;
        }
        catch (java.awt.AWTException e)
        {
            throw new RuntimeException(e);
        }
    }

    private static Point screen(final Component aComponent, final Point aAt)
    {
        return onEdt(() -> {
            Point fPoint = new Point(aAt);
            SwingUtilities.convertPointToScreen(fPoint, aComponent);
            return fPoint;
        });
    }

    /** The item of the open right-click menu, or null. */
    public static JMenuItem findPopupItem(final String aItem)
    {
                return onEdt(new Callable<JMenuItem>() {
                    public JMenuItem call()
                    {
                        for (Window fWindow : Window.getWindows())
                        {
                            for (JPopupMenu fPopup : all(fWindow, JPopupMenu.class, false))
                            {
                                for (Component fChild : fPopup.getComponents())
                                {
                                    if (fChild instanceof JMenuItem && aItem.equals(((JMenuItem) fChild).getText())
                                        && fChild.isEnabled())
                                    {
                                        return (JMenuItem) fChild;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                });
    }

    /** Whether the console's front tab shows the text (output of display packages). */
    public boolean frontShows(final String aContains)
    {
        return waitFor("the console showing " + aContains, new Callable<Boolean>() {
            public Boolean call()
            {
                return onEdt(new Callable<Boolean>() {
                    public Boolean call()
                    {
                        return text(mFrame).contains(aContains);
                    }
                });
            }
        });
    }

    /** Closes a right-click menu left open. */
    public static void closePopups()
    {
        edt(new Runnable() {
            public void run()
            {
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
    }
}
