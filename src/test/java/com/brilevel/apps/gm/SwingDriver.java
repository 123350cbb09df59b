package com.brilevel.apps.gm;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: drives the console's Swing windows as a user would (menus, buttons, text fields),
 * from the test thread; every change to a component runs on the event thread.
 */
final class SwingDriver
{
    static final long kWait = 30000;

    private SwingDriver()
    {
    }

    static void edt(Runnable r)
    {
        try
        {
            if (SwingUtilities.isEventDispatchThread())
                r.run();
            else
                SwingUtilities.invokeAndWait(r);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    static <T> T onEdt(final Callable<T> c)
    {
        final AtomicReference<T> result = new AtomicReference<T>();
        edt(new Runnable() {
            public void run()
            {
                try
                {
                    result.set(c.call());
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        return result.get();
    }

    /** Waits until the call gives something other than null or false. */
    static <T> T waitFor(String what, Callable<T> c)
    {
        long end = System.currentTimeMillis() + kWait;
        while (System.currentTimeMillis() < end)
        {
            try
            {
                T value = c.call();
                if (value != null && !Boolean.FALSE.equals(value))
                    return value;
            }
            catch (Exception e)
            {
                // not there yet
            }
            sleep(100);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    static void sleep(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /** Sets the text as typing does: the field's key listeners hear a key released. */
    static void type(final JTextComponent field, final String text)
    {
        edt(new Runnable() {
            public void run()
            {
                field.setText(text);
                field.dispatchEvent(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_RELEASED,
                    System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_END, java.awt.event.KeyEvent.CHAR_UNDEFINED));
            }
        });
    }

    /** All text shown by the component and its children (labels, buttons, text fields). */
    static String text(Component c)
    {
        StringBuilder sb = new StringBuilder();
        collectText(c, sb);
        return sb.toString();
    }

    private static void collectText(Component c, StringBuilder sb)
    {
        if (c instanceof JLabel && ((JLabel) c).getText() != null)
            sb.append(((JLabel) c).getText()).append('\n');
        if (c instanceof JTextComponent)
            sb.append(((JTextComponent) c).getText()).append('\n');
        if (c instanceof Dialog && ((Dialog) c).getTitle() != null)
            sb.append(((Dialog) c).getTitle()).append('\n');
        if (c instanceof Frame && ((Frame) c).getTitle() != null)
            sb.append(((Frame) c).getTitle()).append('\n');
        if (c instanceof JOptionPane && ((JOptionPane) c).getMessage() instanceof String)
            sb.append(((JOptionPane) c).getMessage()).append('\n');
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collectText(child, sb);
    }

    /** The visible window (dialog or frame) whose text contains the given text. */
    static Window window(final String contains)
    {
        return waitFor("a window showing \"" + contains + "\"", new Callable<Window>() {
            public Window call()
            {
                return onEdt(new Callable<Window>() {
                    public Window call()
                    {
                        for (Window w : Window.getWindows())
                            if (w.isShowing() && text(w).contains(contains))
                                return w;
                        return null;
                    }
                });
            }
        });
    }

    /** True when some visible window shows the text now. */
    static boolean showing(final String contains)
    {
        return onEdt(new Callable<Boolean>() {
            public Boolean call()
            {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && text(w).contains(contains))
                        return true;
                return false;
            }
        });
    }

    static <T extends Component> List<T> all(Component root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        collect(root, type, found);
        return found;
    }

    private static <T extends Component> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof JMenu)
            for (Component child : ((JMenu) c).getMenuComponents())
                collect(child, type, found);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, found);
    }

    static <T extends Component> T find(final Component root, final Class<T> type)
    {
        return waitFor("a " + type.getSimpleName(), new Callable<T>() {
            public T call()
            {
                return onEdt(new Callable<T>() {
                    public T call()
                    {
                        List<T> found = all(root, type);
                        return found.isEmpty() ? null : found.get(0);
                    }
                });
            }
        });
    }

    static AbstractButton button(final Component root, final String text)
    {
        return waitFor("button " + text, new Callable<AbstractButton>() {
            public AbstractButton call()
            {
                return onEdt(new Callable<AbstractButton>() {
                    public AbstractButton call()
                    {
                        for (AbstractButton b : all(root, AbstractButton.class))
                            if (text.equals(b.getText()) && b.isEnabled())
                                return b;
                        return null;
                    }
                });
            }
        });
    }

    /** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
    static void click(final AbstractButton b)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                b.doClick();
            }
        });
    }

    static void click(Component root, String text)
    {
        click(button(root, text));
    }

    /** Answers the dialog that shows the text with the named button. */
    static String answer(String contains, String buttonText)
    {
        Window w = window(contains);
        String shown = onEdt(new Callable<String>() {
            public String call()
            {
                return text(w);
            }
        });
        click(w, buttonText);
        return shown;
    }

    /** The menu item reached through the menu bar of the frame, e.g. "Appliance", "Add...". */
    static JMenuItem menuItem(final JFrame frame, final String... path)
    {
        return waitFor("menu " + String.join(" > ", path), new Callable<JMenuItem>() {
            public JMenuItem call()
            {
                return onEdt(new Callable<JMenuItem>() {
                    public JMenuItem call()
                    {
                        Component current = null;
                        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
                            if (path[0].equals(frame.getJMenuBar().getMenu(i).getText()))
                                current = frame.getJMenuBar().getMenu(i);
                        for (int p = 1; p < path.length && current != null; p++)
                        {
                            Component next = null;
                            for (Component c : ((JMenu) current).getMenuComponents())
                                if (c instanceof JMenuItem && path[p].equals(((JMenuItem) c).getText()))
                                    next = c;
                            current = next;
                        }
                        return (JMenuItem) current;
                    }
                });
            }
        });
    }

    static void menu(JFrame frame, String... path)
    {
        final JMenuItem item = menuItem(frame, path);
        // The console enables its menus when they are shown; this does what showing does.
        edt(new Runnable() {
            public void run()
            {
                GMController.mGMController.mGMMenuFactory.setMenus();
            }
        });
        waitFor(String.join(" > ", path) + " enabled", new Callable<Boolean>() {
            public Boolean call()
            {
                return item.isEnabled();
            }
        });
        click(item);
    }

    static void closeWindowsBut(Frame keep)
    {
        edt(new Runnable() {
            public void run()
            {
                for (Window w : Window.getWindows())
                    if (w != keep && w.isShowing())
                        w.dispose();
            }
        });
    }
}
