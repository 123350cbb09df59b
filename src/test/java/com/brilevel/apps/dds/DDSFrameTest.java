package com.brilevel.apps.dds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The data decryption front end as its user works it: each tab's fields, Browse, Decrypt (or Copy)
 * and Clear Display, run against the dds.exe stand-in in the repository root (the working
 * directory, as the program is started).
 */
public class DDSFrameTest
{
    private static final long kWait = 20000;
    private static File mDir;
    private static File mSource;
    private static File mKeyFile;
    private DDSFrame mFrame;

    @BeforeClass
    public static void makeFiles() throws Exception
    {
        mDir = Files.createTempDirectory("ddsframetest").toFile();
        mSource = new File(mDir, "cryptainer");
        mSource.mkdir();
        Files.write(new File(mSource, "data.bin").toPath(), new byte[] {1, 2, 3, 4, 5});
        mKeyFile = new File(mDir, "cryptainer.key");
        Files.write(mKeyFile.toPath(), new byte[] {9, 9, 9});
    }

    @AfterClass
    public static void removeFiles()
    {
        new File(mSource, "data.bin").delete();
        mSource.delete();
        mKeyFile.delete();
        mDir.delete();
    }

    @Before
    public void start()
    {
        edt(new Runnable() {
            public void run()
            {
                mFrame = new DDSFrame("");
            }
        });
        // the version the tool reports at start
        waitForDisplay("dds.exe stand-in, version 4.0.0");
    }

    @After
    public void stop()
    {
        edt(new Runnable() {
            public void run()
            {
                // dispose, not close: closing the window ends the program (System.exit)
                for (Window w : Window.getWindows())
                    w.dispose();
            }
        });
    }

    @Test
    public void nasTabDecryptsWithBrowsedKeyFileAndMasksThePassphrase()
    {
        List<JTextField> fields = fields(0);
        set(fields.get(0), mSource.getPath());
        set(fields.get(1), new File(mDir, "out dir").getPath());
        // the key file is chosen with its Browse button
        set(fields.get(2), mDir.getPath());
        click(buttons(0, "Browse...").get(2));
        final JFileChooser chooser = waitFor("the file chooser", new Callable<JFileChooser>() {
            public JFileChooser call()
            {
                for (Window w : Window.getWindows())
                    if (w.isShowing())
                        for (JFileChooser c : all(w, JFileChooser.class))
                            return c;
                return null;
            }
        });
        edt(new Runnable() {
            public void run()
            {
                chooser.setSelectedFile(mKeyFile);
                chooser.approveSelection();
            }
        });
        waitFor("the chosen key file", new Callable<Boolean>() {
            public Boolean call()
            {
                return mKeyFile.getPath().equals(text(fields.get(2)));
            }
        });
        set(fields.get(3), "Secret-Passphrase1");
        String shown = decrypt(0, "nas: arguments accepted");

        assertTrue(shown, shown.contains("Executing ./dds.exe --noconsole nas \"" + mSource.getPath() + "\" \""
            + new File(mDir, "out dir").getPath() + "\" \"" + mKeyFile.getPath() + "\" '********'"));
        assertTrue(shown, shown.contains("nas: source: folder " + mSource.getPath() + " (1 files, 5 bytes)"));
        assertTrue(shown, shown.contains("nas: passphrase: given (18 characters)"));
        assertFalse(shown, shown.contains("Secret-Passphrase1"));
        // the passphrase is not kept for the next run
        assertEquals("", text(fields.get(3)));

        // Decrypt again: the passphrase is now empty
        shown = decrypt(0, "nas: nothing done");
        assertTrue(shown, shown.contains("nas: error: passphrase is empty"));

        click(buttons(0, "Clear Display").get(0));
        waitFor("an empty display", new Callable<Boolean>() {
            public Boolean call()
            {
                return display().isEmpty();
            }
        });
    }

    @Test
    public void diskTabDecryptsDiskNumbersAndRefusesAnEmptySource()
    {
        List<JTextField> fields = fields(1);
        set(fields.get(0), "1");
        set(fields.get(1), "2");
        set(fields.get(2), mKeyFile.getPath());
        // a passphrase with spaces is masked whole
        set(fields.get(3), "open sesame now");
        String shown = decrypt(1, "disk: arguments accepted");
        assertTrue(shown, shown.contains("--noconsole disk \"1\" \"2\" \"" + mKeyFile.getPath() + "\" '********'"));
        assertTrue(shown, shown.contains("disk: passphrase: given (15 characters)"));
        assertFalse(shown, shown.contains("sesame"));

        set(fields.get(0), "");
        set(fields.get(3), "diskpass");
        shown = decrypt(1, "disk: nothing done");
        assertTrue(shown, shown.contains("disk: error: source is empty"));
    }

    @Test
    public void tapeTabDecryptsTapeToTapeAndRefusesAnEmptyTarget()
    {
        List<JTextField> fields = fields(2);
        set(fields.get(0), "0");
        set(fields.get(1), "1");
        set(fields.get(2), mKeyFile.getPath());
        set(fields.get(3), "tapepass");
        String shown = decrypt(2, "tape: arguments accepted");
        assertTrue(shown, shown.contains("--noconsole tape \"0\" \"1\" \"" + mKeyFile.getPath() + "\" '********'"));

        set(fields.get(1), "");
        set(fields.get(3), "tapepass");
        shown = decrypt(2, "tape: nothing done");
        assertTrue(shown, shown.contains("tape: error: target is empty"));
    }

    @Test
    public void tapeToDiskTabDecryptsToALocationAndRefusesAnEmptyKeyFile()
    {
        List<JTextField> fields = fields(3);
        // a folder with a trailing separator, as a Windows path ends in a backslash
        set(fields.get(0), "0");
        set(fields.get(1), mDir.getPath() + File.separator);
        set(fields.get(2), mKeyFile.getPath());
        set(fields.get(3), "t1pass");
        String shown = decrypt(3, "tape-disk: arguments accepted");
        assertTrue(shown, shown.contains("tape-disk: target: into folder " + mDir.getPath()));

        set(fields.get(2), "");
        set(fields.get(3), "t1pass");
        shown = decrypt(3, "tape-disk: nothing done");
        assertTrue(shown, shown.contains("tape-disk: error: cryptainer key file is empty"));
    }

    @Test
    public void diskToTapeTabCopiesWithoutKeyOrPassphraseAndRefusesAnEmptyTarget()
    {
        List<JTextField> fields = fields(4);
        assertEquals(2, fields.size());
        set(fields.get(0), mSource.getPath());
        set(fields.get(1), "4");
        String shown = decrypt(4, "disk-tape: arguments accepted");
        // nothing is masked: the command carries no passphrase
        assertTrue(shown, shown.contains("--noconsole disk-tape \"" + mSource.getPath() + "\" \"4\""));

        set(fields.get(1), "");
        shown = decrypt(4, "disk-tape: nothing done");
        assertTrue(shown, shown.contains("disk-tape: error: target is empty"));
    }

    /** Selects the tab, clicks its Decrypt (Copy) button and waits for the tool's last line. */
    private String decrypt(final int tab, String lastLine)
    {
        edt(new Runnable() {
            public void run()
            {
                mFrame.theTabs.setSelectedIndex(tab);
            }
        });
        List<AbstractButton> go = buttons(tab, tab == 4 ? "Copy" : "Decrypt");
        click(go.get(0));
        return waitForDisplay(lastLine);
    }

    private String waitForDisplay(final String contains)
    {
        return waitFor("\"" + contains + "\" in the display", new Callable<String>() {
            public String call()
            {
                String shown = display();
                return shown.contains(contains) ? shown : null;
            }
        });
    }

    private String display()
    {
        return onEdt(new Callable<String>() {
            public String call()
            {
                return mFrame.execDisplay.getText();
            }
        });
    }

    /** The text fields of a tab, top to bottom (the passphrase field last). */
    private List<JTextField> fields(final int tab)
    {
        return onEdt(new Callable<List<JTextField>>() {
            public List<JTextField> call()
            {
                return all((JPanel) mFrame.theTabs.getComponentAt(tab), JTextField.class);
            }
        });
    }

    private List<AbstractButton> buttons(final int tab, final String label)
    {
        return onEdt(new Callable<List<AbstractButton>>() {
            public List<AbstractButton> call()
            {
                List<AbstractButton> found = new ArrayList<AbstractButton>();
                for (AbstractButton b : all((JPanel) mFrame.theTabs.getComponentAt(tab), AbstractButton.class))
                    if (label.equals(b.getText()))
                        found.add(b);
                return found;
            }
        });
    }

    private static void set(final JTextField field, final String value)
    {
        edt(new Runnable() {
            public void run()
            {
                field.setText(value);
            }
        });
    }

    private static String text(final JTextField field)
    {
        return onEdt(new Callable<String>() {
            public String call()
            {
                return field instanceof JPasswordField ? new String(((JPasswordField) field).getPassword())
                    : field.getText();
            }
        });
    }

    /** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
    private static void click(final AbstractButton b)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                b.doClick();
            }
        });
    }

    private static <T extends Component> List<T> all(Component c, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found.addAll(all(child, type));
        return found;
    }

    private static void edt(Runnable r)
    {
        try
        {
            SwingUtilities.invokeAndWait(r);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    private static <T> T onEdt(final Callable<T> c)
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

    private static <T> T waitFor(String what, Callable<T> c)
    {
        long end = System.currentTimeMillis() + kWait;
        while (System.currentTimeMillis() < end)
        {
            try
            {
                T value = c.call();
                if (value != null && !Boolean.FALSE.equals(value))
                    return value;
                Thread.sleep(50);
            }
            catch (Exception e)
            {
                // not there yet
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }
}
