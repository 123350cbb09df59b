package com.brilevel.components.smartcard;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import standin.card.CardTool;

/**
 * Test rig of the setup, recovery and smart card tests: a card folder of the card stand-in that
 * the card manager watches, cards made, inserted and removed with standin.card.CardTool, and a
 * few helpers to act on Swing windows from the test thread.
 */
public final class CardRig
{
    public static final long kWait = 60000;

    private CardRig()
    {
    }

    /**
     * A new card folder with the given readers; the card manager is (re)started on it, as a
     * program starts it (its other users may have started it on another folder before).
     */
    public static File cardFolder(String... readers) throws Exception
    {
        File dir = Files.createTempDirectory("cards").toFile();
        for (String reader : readers)
        {
            CardTool.run("reader", new File(dir, reader).getPath());
        }
        NetAppSmartCardManager.getInstance().stop();
        System.setProperty("opencard.terminal.type", "CardFolder");
        System.setProperty("standin.card.dir", dir.getPath());
        return dir;
    }

    /** Makes a card file in a reader (inserted at once) or in the folder (out of the readers). */
    public static File newCard(File where, String name, String... typeAndOptions) throws IOException
    {
        File card = new File(where, name + ".card");
        String[] args = new String[2 + typeAndOptions.length];
        args[0] = "new";
        args[1] = card.getPath();
        System.arraycopy(typeAndOptions, 0, args, 2, typeAndOptions.length);
        CardTool.run(args);
        return card;
    }

    public static void insert(File card, File reader) throws IOException
    {
        CardTool.run("insert", card.getPath(), reader.getPath());
    }

    public static void remove(File reader) throws IOException
    {
        CardTool.run("remove", reader.getPath());
    }

    /** The public encryption key (hex) of the recovery instance of a Crypto3 card file. */
    public static String encryptionKey(File card) throws IOException
    {
        for (String line : CardTool.run("show", card.getPath()).split("\n"))
        {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 6 && words[0].equals("key") && words[3].startsWith("1e00") && words[4].equals("public"))
            {
                return words[5];
            }
        }
        throw new IllegalStateException("no encryption key on " + card);
    }

    /** The id (hex) of the recovery instance of a Crypto3 card file. */
    public static String recoveryId(File card) throws IOException
    {
        for (String line : CardTool.run("show", card.getPath()).split("\n"))
        {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 5 && words[0].equals("instance") && words[2].equals("recovery"))
            {
                return words[4];
            }
        }
        throw new IllegalStateException("no recovery instance on " + card);
    }

    // ---------------------------------------------------------------- Swing

    public static void edt(Runnable r)
    {
        try
        {
            if (EventQueue.isDispatchThread())
                r.run();
            else
                EventQueue.invokeAndWait(r);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            if (e.getCause() instanceof Error)
                throw (Error) e.getCause();
            throw new RuntimeException(e.getCause());
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static <T> T onEdt(final Callable<T> c)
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

    /** Waits until the condition gives a value that is not null or false. */
    public static <T> T waitFor(String what, Callable<T> c)
    {
        long end = System.currentTimeMillis() + kWait;
        while (System.currentTimeMillis() < end)
        {
            try
            {
                T t = c.call();
                if (t != null && !Boolean.FALSE.equals(t))
                    return t;
            }
            catch (Exception e)
            {
                // not yet
            }
            sleep(100);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    public static void sleep(long ms)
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

    public static <T extends Component> List<T> all(Component root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        collect(root, type, found);
        return found;
    }

    private static <T extends Component> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, type, found);
    }

    /** The first showing button of the window (or any window) whose text is the given one. */
    public static AbstractButton button(final Component root, final String text)
    {
        return waitFor("button " + text, new Callable<AbstractButton>() {
            public AbstractButton call()
            {
                return onEdt(new Callable<AbstractButton>() {
                    public AbstractButton call()
                    {
                        for (Window w : root == null ? Window.getWindows() : new Window[] {(Window) root})
                            for (AbstractButton b : all(w, AbstractButton.class))
                                if (b.isShowing() && text.equals(b.getText()))
                                    return b;
                        return null;
                    }
                });
            }
        });
    }

    public static void click(final AbstractButton b)
    {
        edt(new Runnable() {
            public void run()
            {
                b.doClick();
            }
        });
    }

    /** Clicks without waiting for the click to end (a button that opens a modal dialog). */
    public static void clickLater(final AbstractButton b)
    {
        EventQueue.invokeLater(new Runnable() {
            public void run()
            {
                b.doClick();
            }
        });
    }

    /** Types into a text field as a user does (the field's document listeners see it). */
    public static void type(final JTextComponent field, final String text)
    {
        edt(new Runnable() {
            public void run()
            {
                field.setText(text);
            }
        });
    }

    /**
     * Answers the first showing message dialog whose text contains the given text with the
     * given button; returns whether one was there.
     */
    public static boolean answer(final String contains, final String buttonText)
    {
        return onEdt(new Callable<Boolean>() {
            public Boolean call()
            {
                for (Window w : Window.getWindows())
                {
                    if (w instanceof JDialog && w.isShowing())
                    {
                        for (JOptionPane pane : all(w, JOptionPane.class))
                        {
                            if (String.valueOf(pane.getMessage()).contains(contains) || text(w).contains(contains))
                            {
                                for (AbstractButton b : all(w, AbstractButton.class))
                                    if (buttonText.equals(b.getText()))
                                    {
                                        b.doClick();
                                        return true;
                                    }
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    /** The texts of the labels and text components in a component. */
    public static String text(Component root)
    {
        StringBuilder sb = new StringBuilder();
        for (Component c : all(root, Component.class))
        {
            if (c instanceof javax.swing.JLabel)
                sb.append(((javax.swing.JLabel) c).getText()).append('\n');
            else if (c instanceof JTextComponent && !(c instanceof javax.swing.JPasswordField))
                sb.append(((JTextComponent) c).getText()).append('\n');
        }
        return sb.toString();
    }

    /** Disposes every window. */
    public static void disposeWindows()
    {
        edt(new Runnable() {
            public void run()
            {
                for (Window w : Window.getWindows())
                    w.dispose();
            }
        });
    }

    /** A field of an object, for the components a panel keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name)
    {
        try
        {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
            {
                try
                {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                }
                catch (NoSuchFieldException e)
                {
                    // look in the superclass
                }
            }
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException(name);
    }
}
