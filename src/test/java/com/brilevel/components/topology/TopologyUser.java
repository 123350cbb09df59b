package com.brilevel.components.topology;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import com.brilevel.apps.gm.GMMenuFactory;
import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.core.PreferenceManager;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.TreeCookie;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.ActionMenuListener;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.RootPanel;

import standin.appliance.Appliance;
import standin.appliance.ApplianceStandIn;

/**
 * Works the older topology views as their user does, through the program's own classes: the view
 * is opened by CoreContentManager.showTopology and refreshed by its root panel, a right-click
 * menu is what TopologyTree.handlePopupEvent shows for the selected rows, its items are clicked,
 * and the forms they open are filled through their input components and applied with their
 * button. The appliance is the stand-in, on the loopback addresses of the topology tests.
 */
class TopologyUser
{
  private static final long kTimeout = 20000;

  private JFrame mFrame;
  private TopologyContent mContent;

  /**
   * Starts the program's panel registry and appliance list, as the console does at start, and
   * trusts the stand-in's self-signed certificate (the console asks its user).
   */
  static void startProgram(Object owner) throws Exception
  {
    DFCommand.initialize();
    DataFortManager.initialize(owner);
    DefaultTrustManager.setAcceptAllCertificates(true);
    // the console's menu bar, which names the forms its items open
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        new GMMenuFactory(new ActionMenuListener()
        {
          public boolean isActionEnabled(JMenuItem menuItem)
          {
            return true;
          }

          public void actionPerformed(ActionEvent e)
          {
          }
        }, PreferenceManager.getPreferenceManager(TopologyUser.class, "topologytest", 1.0f));
      }
    });
  }

  static void stopProgram(ApplianceStandIn standIn) throws Exception
  {
    DefaultTrustManager.setAcceptAllCertificates(false);
    standIn.stop();
    // leave no appliance of these tests to a later console
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        DataFortManager.getInstance().setSelectedDataForts(null, DataFortManager.getInstance().getDataForts());
        DataFortManager.getInstance().removeSelected(null);
      }
    });
  }

  /** An appliance of the stand-in, logged in as its administrator and known to the console. */
  static DataFort login(String ip) throws Exception
  {
    DataFort dataFort = DataFortFactory.getDataFort(ip, ip);
    if (!dataFort.authenticate(Appliance.kAdminUser, Appliance.kAdminDomain, Appliance.kAdminPassword))
    {
      fail("no login to " + ip);
    }
    DataFortManager.getInstance().addDataFort(dataFort);
    return dataFort;
  }

  /** Opens a topology view (its Topology menu key) of the appliance and waits for its trees. */
  TopologyContent open(final DataFort dataFort, final String pageKey) throws Exception
  {
    close();
    final AtomicReference<RootPanel> root = new AtomicReference<RootPanel>();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        mFrame = new JFrame("topology");
        JPanel container = new JPanel(new BorderLayout());
        mFrame.getContentPane().add(container);
        new CoreContentManager(null, container, null).showTopology(container, new ProgressController(), dataFort, pageKey, null);
        root.set((RootPanel) container.getComponent(0));
        mFrame.setSize(1200, 800);
        mFrame.setVisible(true);
      }
    });
    mContent = find(root.get(), TopologyContent.class);
    refresh();
    return mContent;
  }

  /** Takes the topology view that the console's window shows (opened from its menu) and waits for its trees. */
  TopologyContent attach(final JFrame console) throws Exception
  {
    long end = System.currentTimeMillis() + kTimeout;
    while (mContent == null && System.currentTimeMillis() < end)
    {
      Thread.sleep(100);
      mContent = onEdt(new Callable<TopologyContent>()
      {
        public TopologyContent call()
        {
          List<TopologyContent> views = new ArrayList<TopologyContent>();
          collect(console, TopologyContent.class, views);
          for (TopologyContent view : views)
          {
            if (view.isShowing())
            {
              return view;
            }
          }
          return null;
        }
      });
    }
    assertNotNull("no topology view in the console", mContent);
    settle();
    return mContent;
  }

  /** Forgets the view taken from the console, leaving its window open. */
  void detach()
  {
    mContent = null;
  }

  /** Refreshes the view as its Refresh item does and waits until the trees are drawn again. */
  void refresh() throws Exception
  {
    final RootPanel root = find(mFrame, RootPanel.class);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        root.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
      }
    });
    settle();
  }

  /** Waits until no refresh runs and the event queue is empty. */
  void settle() throws Exception
  {
    if (mContent == null)
    {
      Thread.sleep(500);
      onEdt(new Callable<Object>()
      {
        public Object call()
        {
          return null;
        }
      });
      return;
    }
    long end = System.currentTimeMillis() + kTimeout;
    Thread.sleep(100);
    while (System.currentTimeMillis() < end)
    {
      Thread.sleep(50);
      final boolean[] busy = {false};
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          busy[0] = mContent.mSyncLock.isWriteLocked();
        }
      });
      if (!busy[0])
      {
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
          }
        });
        Thread.sleep(50);
        return;
      }
    }
    fail("the view did not finish its refresh");
  }

  void close() throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        for (Window window : Window.getWindows())
        {
          window.dispose();
        }
      }
    });
    mFrame = null;
    mContent = null;
  }

  /** The rows of every tree of the view, expanded, one "  "-indented line a row. */
  String rows() throws Exception
  {
    return onEdt(new Callable<String>()
    {
      public String call()
      {
        StringBuilder out = new StringBuilder();
        for (Object tree : mContent.getTrees())
        {
          JTree jtree = ((TopologyTree) tree).getTree();
          for (int i = 0; i < jtree.getRowCount(); i++)
          {
            jtree.expandRow(i);
          }
          for (int i = 0; i < jtree.getRowCount(); i++)
          {
            TreePath path = jtree.getPathForRow(i);
            out.append("                ".substring(0, 2 * (path.getPathCount() - 1)))
               .append(path.getLastPathComponent()).append('\n');
          }
        }
        return out.toString();
      }
    });
  }

  /** Waits until the view's rows do (or no longer do) show the text, and gives them. */
  String waitRows(String text, boolean shown) throws Exception
  {
    long end = System.currentTimeMillis() + kTimeout;
    String rows = rows();
    while (rows.contains(text) != shown && System.currentTimeMillis() < end)
    {
      Thread.sleep(100);
      settle();
      rows = rows();
    }
    return rows;
  }

  /** How the node a row of the view shows is highlighted. */
  String rowHighlight(final String text) throws Exception
  {
    rows();
    return onEdt(new Callable<String>()
    {
      public String call()
      {
        for (Object each : mContent.getTrees())
        {
          JTree jtree = ((TopologyTree) each).getTree();
          for (int i = 0; i < jtree.getRowCount(); i++)
          {
            if (jtree.getPathForRow(i).getLastPathComponent().toString().equals(text))
            {
              return String.valueOf(TreeCookie.getNodeProxy(jtree.getPathForRow(i)).getHighlight());
            }
          }
        }
        return null;
      }
    });
  }

  /** A value of the node a row of the view shows. */
  String rowValue(final String text, final String field) throws Exception
  {
    rows();
    return onEdt(new Callable<String>()
    {
      public String call()
      {
        for (Object each : mContent.getTrees())
        {
          JTree jtree = ((TopologyTree) each).getTree();
          for (int i = 0; i < jtree.getRowCount(); i++)
          {
            if (jtree.getPathForRow(i).getLastPathComponent().toString().equals(text))
            {
              return TreeCookie.getNodeProxy(jtree.getPathForRow(i)).getValue(field);
            }
          }
        }
        return null;
      }
    });
  }

  /** Right-clicks the selected rows (their texts, all in one tree) and gives the menu shown. */
  JPopupMenu popup(final String... texts) throws Exception
  {
    // a refresh that started late may still redraw the rows: wait for them
    long end = System.currentTimeMillis() + kTimeout;
    JPopupMenu menu = popupOnce(texts);
    while (menu == null && System.currentTimeMillis() < end)
    {
      settle();
      menu = popupOnce(texts);
    }
    assertNotNull("no rows " + Arrays.toString(texts) + " in\n" + rows(), menu);
    return menu;
  }

  private JPopupMenu popupOnce(final String... texts) throws Exception
  {
    rows();
    return onEdt(new Callable<JPopupMenu>()
    {
      public JPopupMenu call()
      {
        for (Object each : mContent.getTrees())
        {
          TopologyTree tree = (TopologyTree) each;
          JTree jtree = tree.getTree();
          List<TreePath> paths = new ArrayList<TreePath>();
          for (String text : texts)
          {
            for (int i = 0; i < jtree.getRowCount(); i++)
            {
              if (jtree.getPathForRow(i).getLastPathComponent().toString().equals(text))
              {
                paths.add(jtree.getPathForRow(i));
                break;
              }
            }
          }
          if (paths.size() == texts.length)
          {
            jtree.setSelectionPaths(paths.toArray(new TreePath[0]));
            Rectangle bounds = jtree.getPathBounds(paths.get(0));
            return tree.handlePopupEvent(new MouseEvent(jtree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                bounds.x + 2, bounds.y + 2, 1, true, MouseEvent.BUTTON3));
          }
        }
        return null;
      }
    });
  }

  /** Right-clicks the empty part of the tree whose root has the text (the tree's own menu). */
  JPopupMenu popupTree(final String rootText) throws Exception
  {
    JPopupMenu menu = onEdt(new Callable<JPopupMenu>()
    {
      public JPopupMenu call()
      {
        for (Object each : mContent.getTrees())
        {
          TopologyTree tree = (TopologyTree) each;
          JTree jtree = tree.getTree();
          if (jtree.getPathForRow(0).getLastPathComponent().toString().equals(rootText))
          {
            jtree.clearSelection();
            return tree.handlePopupEvent(new MouseEvent(jtree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
                2, jtree.getHeight() + 50, 1, true, MouseEvent.BUTTON3));
          }
        }
        return null;
      }
    });
    assertNotNull("no tree " + rootText, menu);
    return menu;
  }

  /** The item of a menu by its path of texts ("Add CIFS Domain|Windows..."), or null. */
  static JMenuItem item(JPopupMenu menu, String path)
  {
    Component[] components = menu.getComponents();
    JMenuItem found = null;
    for (String text : path.split("\\|"))
    {
      found = null;
      for (Component component : components)
      {
        if (component instanceof JMenuItem && text.equals(((JMenuItem) component).getText()))
        {
          found = (JMenuItem) component;
        }
      }
      if (found == null)
      {
        return null;
      }
      if (found instanceof JMenu)
      {
        components = ((JMenu) found).getMenuComponents();
      }
    }
    return found;
  }

  /** The texts of a menu's items, "-" for a disabled one, submenus in brackets. */
  static String items(Component[] components)
  {
    StringBuilder out = new StringBuilder();
    for (Component component : components)
    {
      if (component instanceof JMenuItem)
      {
        JMenuItem item = (JMenuItem) component;
        out.append(out.length() == 0 ? "" : ", ").append(item.isEnabled() ? "" : "-").append(item.getText());
        if (item instanceof JMenu)
        {
          out.append(" [").append(items(((JMenu) item).getMenuComponents())).append(']');
        }
      }
    }
    return out.toString();
  }

  /** Clicks an enabled menu item as the user does; a form or question it opens is modal. */
  void choose(JPopupMenu menu, String path) throws Exception
  {
    final JMenuItem item = item(menu, path);
    assertNotNull("no item " + path + " in " + items(menu.getComponents()), item);
    if (!item.isEnabled())
    {
      fail(path + " is disabled");
    }
    final JPopupMenu shown = menu;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        shown.setVisible(false);
        item.doClick();
      }
    });
    Thread.sleep(100);
  }

  /** The form showing now (the last dialog that holds an input panel). */
  Form form() throws Exception
  {
    long end = System.currentTimeMillis() + kTimeout;
    while (System.currentTimeMillis() < end)
    {
      for (Window window : Window.getWindows())
      {
        if (window.isShowing() && window instanceof JDialog && find(window, InputPanel.class) != null)
        {
          Thread.sleep(150);
          return new Form((JDialog) window);
        }
      }
      Thread.sleep(100);
    }
    fail("no form opened");
    return null;
  }

  /** Answers the question or message showing now with one of its buttons; gives its text. */
  String answer(final String button) throws Exception
  {
    long end = System.currentTimeMillis() + kTimeout;
    while (System.currentTimeMillis() < end)
    {
      for (Window window : Window.getWindows())
      {
        final JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class) : null;
        if (pane != null)
        {
          String text = texts(pane);
          click(pane, button);
          settle();
          return text;
        }
      }
      Thread.sleep(100);
    }
    fail("no question showed");
    return null;
  }

  /** A form (input panel in its dialog), filled the way its user fills it. */
  class Form
  {
    final JDialog mDialog;
    final InputPanel mPanel;

    Form(JDialog dialog)
    {
      mDialog = dialog;
      mPanel = find(dialog, InputPanel.class);
    }

    /** The value the form holds under an input's key. */
    String value(final String key) throws Exception
    {
      return onEdt(new Callable<String>()
      {
        public String call()
        {
          Input input = mPanel.getInput(key);
          assertNotNull("no input " + key, input);
          return input.getInputComponent().getValue();
        }
      });
    }

    /** Types or picks a value into the input with the key, as its user does. */
    Form set(final String key, final String value) throws Exception
    {
      onEdt(new Callable<Object>()
      {
        public Object call() throws Exception
        {
          Input input = mPanel.getInput(key);
          assertNotNull("no input " + key, input);
          Component component = input.getInputComponent().getComponent();
          List<JTextComponent> texts = new ArrayList<JTextComponent>();
          collect(component, JTextComponent.class, texts);
          JTextComponent text = null;
          for (JTextComponent one : texts)
          {
            if (text == null && one.isEditable())
            {
              text = one;
            }
          }
          JComboBox combo = find(component, JComboBox.class);
          JList list = find(component, JList.class);
          if (combo != null)
          {
            if (combo.isEditable())
            {
              combo.getEditor().setItem(value);
            }
            combo.setSelectedItem(value);
          }
          else if (list != null)
          {
            List<Integer> selected = new ArrayList<Integer>();
            for (String one : value.split(";"))
            {
              for (int i = 0; i < list.getModel().getSize(); i++)
              {
                if (one.equals(list.getModel().getElementAt(i)))
                {
                  selected.add(i);
                }
              }
            }
            int[] indices = new int[selected.size()];
            for (int i = 0; i < indices.length; i++)
            {
              indices[i] = selected.get(i);
            }
            list.setSelectedIndices(indices);
          }
          else if (text != null)
          {
            text.setText(value);
          }
          else
          {
            click(component, value);
          }
          return null;
        }
      });
      return this;
    }

    /** Presses Apply; gives the new error the form shows when it stays open, or null when it closed. */
    String apply() throws Exception
    {
      String before = onEdt(new Callable<String>()
      {
        public String call()
        {
          return texts(mDialog);
        }
      });
      click(mDialog, "Apply");
      long end = System.currentTimeMillis() + kTimeout;
      while (System.currentTimeMillis() < end)
      {
        Thread.sleep(50);
        if (!mDialog.isShowing())
        {
          settle();
          return null;
        }
        String shown = texts(mDialog);
        int error = shown.indexOf("ERROR");
        if (error >= 0 && !shown.equals(before))
        {
          return shown.substring(Math.max(0, shown.lastIndexOf('\n', error) + 1));
        }
      }
      fail("the form neither closed nor showed an error");
      return null;
    }

    void cancel() throws Exception
    {
      click(mDialog, "Cancel");
      Thread.sleep(300);
    }
  }

  /** Clicks the button or radio button with the text inside a component, on the event thread. */
  static void click(Component within, final String text) throws Exception
  {
    List<AbstractButton> buttons = new ArrayList<AbstractButton>();
    collect(within, AbstractButton.class, buttons);
    for (final AbstractButton button : buttons)
    {
      if (text.equals(button.getText()) && button.isShowing())
      {
        if (SwingUtilities.isEventDispatchThread())
        {
          button.doClick();
        }
        else
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              button.doClick();
            }
          });
        }
        return;
      }
    }
    fail("no button " + text);
  }

  /** The texts shown in a component, one a line. */
  static String texts(Component within)
  {
    List<JTextComponent> texts = new ArrayList<JTextComponent>();
    collect(within, JTextComponent.class, texts);
    StringBuilder out = new StringBuilder();
    for (JTextComponent text : texts)
    {
      out.append(text.getText()).append('\n');
    }
    if (within instanceof JOptionPane)
    {
      out.append(((JOptionPane) within).getMessage());
    }
    return out.toString();
  }

  static <T> T find(Component within, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    collect(within, type, found);
    return found.isEmpty() ? null : found.get(0);
  }

  static <T> void collect(Component within, Class<T> type, List<T> found)
  {
    if (type.isInstance(within))
    {
      found.add(type.cast(within));
    }
    if (within instanceof Container)
    {
      for (Component child : ((Container) within).getComponents())
      {
        collect(child, type, found);
      }
    }
  }

  static <T> T onEdt(final Callable<T> call) throws Exception
  {
    final AtomicReference<T> result = new AtomicReference<T>();
    final AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        try
        {
          result.set(call.call());
        }
        catch (Exception e)
        {
          failure.set(e);
        }
      }
    });
    if (failure.get() != null)
    {
      throw failure.get();
    }
    return result.get();
  }
}
