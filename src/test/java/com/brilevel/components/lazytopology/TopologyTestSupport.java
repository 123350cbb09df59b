package com.brilevel.components.lazytopology;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.MenuCreator;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.StringApplianceCommand;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import standin.appliance.ApplianceStandIn;

/**
 * The console's new topologies against the appliance stand-in: an appliance of each type on these
 * tests' loopback addresses, a topology opened as the Topology menu opens it (the package key
 * handed to CoreContentManager), and a user's right-clicks, menu choices and dialog answers.
 */
class TopologyTestSupport
{
    static final String kNas = "127.0.4.21";
    static final String kSan = "127.0.4.22";
    static final String kScsi = "127.0.4.23";

    private final Map<String, ApplianceStandIn> mStandIns = new LinkedHashMap<String, ApplianceStandIn>();
    private final List<JFrame> mFrames = new ArrayList<JFrame>();

    /** One topology panel: its root panel, content and manager. */
    static class Topology
    {
        RootPanel mRootPanel;
        TopologyContent mContent;
        TopologyManager mManager;

        TopologyTree tree(int aIndex)
        {
            return mContent.getTreeInfoProviders().get(aIndex).getTopologyTree();
        }

        TopologyTreeNode root(int aIndex)
        {
            return (TopologyTreeNode) tree(aIndex).getModel().getRoot();
        }

        String status()
        {
            return mRootPanel.getProgressText();
        }
    }

    void start() throws Exception
    {
        DFCommand.initialize();
        DataFortManager.initialize(this);
        DefaultTrustManager.setAcceptAllCertificates(true);
    }

    void stop() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Window fWindow : Window.getWindows())
                {
                    if (fWindow instanceof Dialog)
                    {
                        fWindow.dispose();
                    }
                }
                for (JFrame fFrame : mFrames)
                {
                    fFrame.dispose();
                }
            }
        });
        DefaultTrustManager.setAcceptAllCertificates(false);
        stopAppliances();
    }

    void stopAppliances()
    {
        for (ApplianceStandIn fStandIn : mStandIns.values())
        {
            fStandIn.stop();
        }
    }

    standin.appliance.Appliance appliance(String aAddress)
    {
        return mStandIns.get(aAddress).appliance(aAddress);
    }

    /** Starts the appliance on its address, adds it to the console and logs in as its administrator. */
    DataFort login(String aAddress, int aBoxType) throws Exception
    {
        if (!mStandIns.containsKey(aAddress))
        {
            String fType = aAddress.equals(kNas) ? "nas" : aAddress.equals(kSan) ? "san" : "scsi";
            mStandIns.put(aAddress, ApplianceStandIn.start(aAddress + "=" + fType));
        }
        DataFort fDataFort = DataFortFactory.getDataFort("topo" + aAddress, aAddress, aBoxType,
            SimpleAttribute.getKey(DataFort.kStateUnknown), false);
        DataFortManager.getInstance().addDataFort(fDataFort);
        assertTrue("login to " + aAddress, fDataFort.authenticate("admin", "DATAFORT_ADMIN", "admin123"));
        return fDataFort;
    }

    /** Sends a command line to the appliance, as another administrator at its command line would. */
    static void cli(DataFort aDataFort, String aCommandLine) throws Exception
    {
        ExecutorUtil.getResponse(aDataFort.getExecutor(), new StringApplianceCommand(aCommandLine, "",
            GUIResponseFormatter.getInstance(), ApplianceCommand.TEXT_GUI, true, false, false));
    }

    /** Shows the topology of the package key for the appliance, as the console's content area does, and fills it. */
    Topology open(final DataFort aDataFort, final String aPackageKey) throws Exception
    {
        final JFrame fFrame = new JFrame(aPackageKey);
        final JPanel fContainer = new JPanel(new BorderLayout());
        mFrames.add(fFrame);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                fFrame.getContentPane().add(fContainer);
                fFrame.setSize(1200, 800);
                fFrame.setVisible(true);
                try
                {
                    new CoreContentManager(null, fContainer, null).actionPerformed(fContainer, new ProgressController(),
                        Arrays.asList(aDataFort.getExecutor()), aPackageKey);
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        Topology fTopology = new Topology();
        fTopology.mRootPanel = (RootPanel) CISwingUtilities.findComponent(fContainer, RootPanel.class);
        assertNotNull("no topology panel for " + aPackageKey, fTopology.mRootPanel);
        fTopology.mContent = (TopologyContent) CISwingUtilities.findComponent(fTopology.mRootPanel, TopologyContent.class);
        fTopology.mManager = fTopology.mContent.getTreeInfoProviders().get(0).getTopologyManager();
        fTopology.mRootPanel.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
        quiet(fTopology);
        return fTopology;
    }

    /** Waits until the topology is idle: no task running, no dialog open, the event queue drained. */
    static void quiet(Topology aTopology) throws Exception
    {
        long fEnd = System.currentTimeMillis() + 30000;
        int fQuiet = 0;
        while (fQuiet < 5)
        {
            if (System.currentTimeMillis() > fEnd)
            {
                fail("topology still busy");
            }
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
            Thread.sleep(30);
            fQuiet = aTopology.mManager.isBusy() || dialog() != null || working() ? 0 : fQuiet + 1;
        }
    }

    /**
     * Whether a background worker runs: a refresh hands from one worker to the next with the
     * topology not busy in between. An idle SwingWorker thread waits for its next task.
     */
    static boolean working()
    {
        for (Map.Entry<Thread, StackTraceElement[]> fThread : Thread.getAllStackTraces().entrySet())
        {
            if (fThread.getKey().getName().startsWith("SwingWorker-") && fThread.getValue().length > 0
                && !Arrays.toString(fThread.getValue()).contains("ThreadPoolExecutor.getTask"))
            {
                return true;
            }
        }
        return false;
    }

    /** Expands every node of every tree, as the tree menu's Expand does. */
    static void expandAll(Topology aTopology) throws Exception
    {
        for (int i = 0; i < aTopology.mContent.getTreeInfoProviders().size(); i++)
        {
            final TopologyTree fTree = aTopology.tree(i);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    fTree.expandAllNodes();
                }
            });
            quiet(aTopology);
        }
    }

    /** The node under the tree's root by display names. */
    static TopologyTreeNode node(Topology aTopology, int aTree, String... aPath)
    {
        TopologyTreeNode fNode = aTopology.root(aTree);
        for (String fName : aPath)
        {
            TopologyTreeNode fChild = child(fNode, fName);
            if (fChild == null)
            {
                fail("no node '" + fName + "' under '" + fNode + "': " + children(fNode));
            }
            fNode = fChild;
        }
        return fNode;
    }

    static TopologyTreeNode child(TopologyTreeNode aNode, String aName)
    {
        for (int i = 0; i < aNode.getChildCount(); i++)
        {
            if (aNode.getChildAt(i).toString().equals(aName))
            {
                return (TopologyTreeNode) aNode.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> children(TopologyTreeNode aNode)
    {
        List<String> fNames = new ArrayList<String>();
        for (int i = 0; i < aNode.getChildCount(); i++)
        {
            fNames.add(aNode.getChildAt(i).toString());
        }
        return fNames;
    }

    /** Selects the nodes in their tree, as a click (or ctrl-click) does. */
    static void select(final TopologyTree aTree, final TopologyTreeNode... aNodes) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                TreePath[] fPaths = new TreePath[aNodes.length];
                for (int i = 0; i < aNodes.length; i++)
                {
                    fPaths[i] = new TreePath(aNodes[i].getPath());
                }
                aTree.setSelectionPaths(fPaths);
            }
        });
    }

    /**
     * The menu a right-click shows (TopologyPopupMenuManager): the selected node's menu, or the
     * tree's own menu when nothing is selected.
     */
    static JMenu menu(TopologyTree aTree, TopologyTreeNode... aSelection) throws Exception
    {
        if (aSelection.length == 0)
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    aTree.clearSelection();
                }
            });
        }
        else
        {
            select(aTree, aSelection);
        }
        MenuCreator fCreator = aSelection.length == 0 ? aTree : aSelection[0];
        fCreator.collectMenuCreationInformation();
        return fCreator.createMenu();
    }

    /**
     * Right-clicks the tree on the node (or on empty space below the rows for null), with the
     * popup trigger on the press as X11 reports it, and returns the menu that pops up.
     */
    static JPopupMenu rightClick(final TopologyTree aTree, TopologyTreeNode aNode) throws Exception
    {
        final Point fAt;
        if (aNode == null)
        {
            fAt = new Point(5, aTree.getRowBounds(aTree.getRowCount() - 1).y + 200);
        }
        else
        {
            Rectangle fRow = aTree.getPathBounds(new TreePath(aNode.getPath()));
            fAt = new Point(fRow.x + 5, fRow.y + fRow.height / 2);
        }
        MenuSelectionManager.defaultManager().clearSelectedPath();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                long fNow = System.currentTimeMillis();
                aTree.dispatchEvent(new MouseEvent(aTree, MouseEvent.MOUSE_PRESSED, fNow, InputEvent.BUTTON3_DOWN_MASK, fAt.x, fAt.y, 1, true,
                    MouseEvent.BUTTON3));
                aTree.dispatchEvent(new MouseEvent(aTree, MouseEvent.MOUSE_RELEASED, fNow, 0, fAt.x, fAt.y, 1, false, MouseEvent.BUTTON3));
            }
        });
        long fEnd = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fEnd)
        {
            MenuElement[] fPath = MenuSelectionManager.defaultManager().getSelectedPath();
            if (fPath.length > 0 && fPath[0] instanceof JPopupMenu && ((JPopupMenu) fPath[0]).isVisible())
            {
                return (JPopupMenu) fPath[0];
            }
            Thread.sleep(30);
        }
        fail("no menu pops up");
        return null;
    }

    /** The item of a popup menu by its path of labels. */
    static JMenuItem item(JPopupMenu aPopup, String... aPath)
    {
        for (Component fComponent : aPopup.getComponents())
        {
            if (fComponent instanceof JMenuItem && aPath[0].equals(((JMenuItem) fComponent).getText()))
            {
                if (aPath.length == 1)
                {
                    return (JMenuItem) fComponent;
                }
                return item((JMenu) fComponent, Arrays.copyOfRange(aPath, 1, aPath.length));
            }
        }
        fail("no menu item '" + aPath[0] + "'");
        return null;
    }

    /** The item of a menu by its path of labels ("Move to", "Default"). */
    static JMenuItem item(JMenu aMenu, String... aPath)
    {
        JMenu fMenu = aMenu;
        for (int i = 0; i < aPath.length; i++)
        {
            JMenuItem fFound = null;
            for (Component fComponent : fMenu.getMenuComponents())
            {
                if (fComponent instanceof JMenuItem && aPath[i].equals(((JMenuItem) fComponent).getText()))
                {
                    fFound = (JMenuItem) fComponent;
                }
            }
            assertNotNull("no menu item '" + aPath[i] + "'", fFound);
            if (i == aPath.length - 1)
            {
                return fFound;
            }
            fMenu = (JMenu) fFound;
        }
        return null;
    }

    /**
     * Chooses the menu item, then answers each dialog it opens: the values go into the inputs of
     * the same label ("#text" into every free text field) and the first button named in aButtons
     * is pressed. Returns when the topology is idle again.
     */
    static void choose(Topology aTopology, final JMenuItem aItem, String aButtons, String... aValues) throws Exception
    {
        final Map<String, String> fValues = new LinkedHashMap<String, String>();
        for (String fValue : aValues)
        {
            fValues.put(fValue.substring(0, fValue.indexOf('=')), fValue.substring(fValue.indexOf('=') + 1));
        }
        assertTrue("menu item '" + aItem.getText() + "' is disabled", aItem.isEnabled());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                aItem.doClick();
            }
        });
        // an item whose label ends in "..." asks first; the others act at once
        long fEnd = System.currentTimeMillis() + (aItem.getText().endsWith("...") ? 5000 : 0);
        while (System.currentTimeMillis() < fEnd)
        {
            final Window fDialog = dialog();
            if (fDialog == null)
            {
                Thread.sleep(50);
                continue;
            }
            // the dialog fills its inputs in the background first
            Thread.sleep(300);
            answer(fDialog, fValues, aButtons);
            long fClosed = System.currentTimeMillis() + 5000;
            while (fDialog.isShowing() && System.currentTimeMillis() < fClosed)
            {
                Thread.sleep(50);
            }
            assertTrue("dialog '" + ((Dialog) fDialog).getTitle() + "' stays open", !fDialog.isShowing());
            fEnd = System.currentTimeMillis() + 300;
        }
        quiet(aTopology);
    }

    private static void answer(final Window aDialog, final Map<String, String> aValues, final String aButtons) throws Exception
    {
        final List<String> fPressed = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (InputsPanel fPanel : all(aDialog, InputsPanel.class))
                {
                    for (InputComponent fInput : fPanel.getKeyToInputComponents().values())
                    {
                        if (aValues.containsKey(fInput.getLabel()))
                        {
                            fInput.setValue(aValues.get(fInput.getLabel()));
                        }
                    }
                }
                if (aValues.containsKey("#text"))
                {
                    for (JTextComponent fText : all(aDialog, JTextComponent.class))
                    {
                        if (fText.isEditable() && fText.isShowing())
                        {
                            fText.setText(aValues.get("#text"));
                        }
                    }
                }
            }
        });
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (JButton fButton : all(aDialog, JButton.class))
                {
                    if (fPressed.isEmpty() && fButton.isShowing() && fButton.isEnabled() && fButton.getText() != null
                        && fButton.getText().matches(aButtons))
                    {
                        fPressed.add(fButton.getText());
                        fButton.doClick();
                    }
                }
            }
        });
        assertTrue("no enabled " + aButtons + " button in dialog '" + ((Dialog) aDialog).getTitle() + "'", !fPressed.isEmpty());
    }

    static Window dialog()
    {
        for (Window fWindow : Window.getWindows())
        {
            if (fWindow.isShowing() && fWindow instanceof Dialog)
            {
                return fWindow;
            }
        }
        return null;
    }

    static <T> List<T> all(Container aContainer, Class<T> aClass)
    {
        List<T> fFound = new ArrayList<T>();
        for (Component fComponent : aContainer.getComponents())
        {
            if (aClass.isInstance(fComponent))
            {
                fFound.add(aClass.cast(fComponent));
            }
            if (fComponent instanceof Container)
            {
                fFound.addAll(all((Container) fComponent, aClass));
            }
        }
        return fFound;
    }
}
