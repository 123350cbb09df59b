package com.brilevel.apps.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.TransferHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brilevel.components.datafort.ConsoleRig;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.FrontFrame;

import standin.appliance.ApplianceStandIn;

/**
 * What the console hands to outside programs: Set up... (setup.bat, then the setup wizard
 * launchers), Help Contents and the appliance's web page (the Windows opener), and a file dropped
 * on it (the native "dds" library). The Windows programs are the stand-ins of stubs/bin and
 * components/setup*, found on the PATH and relative to the working directory as the console looks
 * for them; they append what they open and start to target/launches.log.
 */
public class LaunchesTest
{
    private static final String kAppliance = "127.0.6.10";
    private static final String kNas = "127.0.6.11";
    private static final File kRecord = new File("target/launches.log");
    private static final Pattern kPid = Pattern.compile("pid (\\d+)\\)");

    private static ApplianceStandIn mStandIn;
    private static GMController mConsole;
    private static JFrame mFrame;
    private static DataFort mDataFort;
    private static DataFort mNasDataFort;
    private static boolean mWasJemmyRun;

    @BeforeClass
    public static void startConsoleWithAnUninitializedApplianceAndANas() throws Exception
    {
        assertTrue("stubs/bin must be on the PATH (see README)",
            Arrays.stream(System.getenv("PATH").split(File.pathSeparator)).anyMatch(d -> new File(d, "rundll32").canExecute()));
        if (System.getProperty("opencard.terminal.type") == null)
        {
            // the card reader stand-in, with no reader: the console starts without a card
            System.setProperty("opencard.terminal.type", "CardFolder");
            System.setProperty("standin.card.dir", Files.createTempDirectory("launches").toString());
        }
        mStandIn = ApplianceStandIn.start(kAppliance + "=lkm:new", kNas + "=nas");
        DefaultTrustManager.setAcceptAllCertificates(true);
        // as with --jemmy: no Add dialog at start
        mWasJemmyRun = GMController.mIsJemmyRun;
        GMController.mIsJemmyRun = true;
        SwingDriver.edt(new Runnable() {
            public void run()
            {
                mConsole = new GMController(false);
            }
        });
        mFrame = FrontFrame.getFrontFrame();
        // the whole console on the screen (as a user maximizes it), so that the mouse reaches its tree
        SwingDriver.edt(() -> mFrame.setBounds(mFrame.getGraphicsConfiguration().getBounds()));

        SwingDriver.menu(mFrame, "Appliance", "Add...");
        Window add = SwingDriver.window("To add one or more appliances");
        SwingDriver.type(SwingDriver.find(add, JTextArea.class), kAppliance + "\n" + kNas);
        SwingDriver.click(add, "OK");
        SwingDriver.waitFor("the added appliances", new Callable<Boolean>() {
            public Boolean call()
            {
                return DataFortManager.getInstance().getDataForts().size() == 2;
            }
        });
        mDataFort = DataFortManager.getInstance().find(kAppliance);
        mNasDataFort = DataFortManager.getInstance().find(kNas);

        select(mDataFort, mNasDataFort);
        SwingDriver.menu(mFrame, "Appliance", "Log in...");
        Window login = SwingDriver.window("Enter username and password");
        for (JTextField field : SwingDriver.all(login, JTextField.class))
            SwingDriver.type(field, field instanceof JPasswordField ? "admin123" : "admin");
        SwingDriver.click(login, "OK");
        SwingDriver.waitFor("the appliances shown as not initialized and online", new Callable<Boolean>() {
            public Boolean call()
            {
                return mDataFort.isUnInitialized() && mNasDataFort.isOnline();
            }
        });
    }

    @AfterClass
    public static void stopConsole() throws Exception
    {
        SwingDriver.closeWindowsBut(null);
        GMController.mIsJemmyRun = mWasJemmyRun;
        DefaultTrustManager.setAcceptAllCertificates(false);
        if (mStandIn != null)
            mStandIn.stop();
        // the file Set up... writes in the working directory
        new File("setup.bat").delete();
    }

    @Test
    public void setUpForOneCrypto3ApplianceStartsTheApplianceSetupWizardForIt() throws Exception
    {
        select(mDataFort);
        String started = launch("start ", new Runnable() {
            public void run()
            {
                SwingDriver.menu(mFrame, "Appliance", "Set up...");
            }
        });
        stopWizard(started);
        assertTrue(started, started.startsWith("start com.brilevel.apps.setup.C3Setup --hostname " + kAppliance + " (c3setup.exe, pid "));
        assertEquals("cd components/setup30/\nc3setup.exe --hostname " + kAppliance,
            new String(Files.readAllBytes(new File("setup.bat").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void setUpForNoApplianceStartsTheInitialSetupWizard() throws Exception
    {
        select();
        String started = launch("start ", new Runnable() {
            public void run()
            {
                SwingDriver.menu(mFrame, "Appliance", "Set up...");
            }
        });
        stopWizard(started);
        assertTrue(started, started.startsWith("start com.brilevel.components.setup.InitialSetupController (setupwizard.exe, pid "));
    }

    @Test
    public void helpContentsOpensTheGuideOfTheSelectedApplianceOrTheDefaultOne()
    {
        Runnable help = new Runnable() {
            public void run()
            {
                SwingDriver.menu(mFrame, "Help", "Help Contents");
            }
        };
        select();
        assertEquals("open resources/en/KM-Series_AdminGuide_31.pdf", launch("open ", help));
        // a key manager at platform version 4.0
        select(mDataFort);
        assertEquals("open resources/en/KM-Series_AdminGuide_40.pdf", launch("open ", help));
    }

    @Test
    public void webPageOpensTheApplianceInTheBrowser()
    {
        select(mNasDataFort);
        // the console's item "WebUI" fires its key at the console like every menu item
        String opened = launch("open ", new Runnable() {
            public void run()
            {
                SwingDriver.edt(new Runnable() {
                    public void run()
                    {
                        mConsole.actionPerformed(new ActionEvent(mFrame, ActionEvent.ACTION_PERFORMED, "kWebUI"));
                    }
                });
            }
        });
        assertEquals("open https://" + kNas + " (url.dll,FileProtocolHandler)", opened);
    }

    @Test
    public void droppedFileAsksForAKeyArchiveOfItsKey() throws Exception
    {
        final File file = File.createTempFile("dropped", ".img");
        final JFrame[] files = new JFrame[1];
        try
        {
            Files.write(file.toPath(), new byte[1234]);
            // the file dragged with the mouse from another window (as from a file manager) onto the appliance tree
            JLabel source = SwingDriver.onEdt(() -> {
                JLabel label = new JLabel(file.getName());
                label.setTransferHandler(new TransferHandler() {
                    public int getSourceActions(JComponent c)
                    {
                        return COPY;
                    }

                    protected Transferable createTransferable(JComponent c)
                    {
                        return new Transferable() {
                            public DataFlavor[] getTransferDataFlavors()
                            {
                                return new DataFlavor[] {DataFlavor.javaFileListFlavor};
                            }

                            public boolean isDataFlavorSupported(DataFlavor flavor)
                            {
                                return DataFlavor.javaFileListFlavor.equals(flavor);
                            }

                            public Object getTransferData(DataFlavor flavor)
                            {
                                return Collections.singletonList(file);
                            }
                        };
                    }
                });
                label.addMouseMotionListener(new MouseMotionAdapter() {
                    public void mouseDragged(MouseEvent e)
                    {
                        label.getTransferHandler().exportAsDrag(label, e, TransferHandler.COPY);
                    }
                });
                files[0] = new JFrame("files");
                files[0].add(label);
                java.awt.Rectangle screen = mFrame.getGraphicsConfiguration().getBounds();
                files[0].setBounds(screen.x + screen.width - 200, screen.y + screen.height - 80, 200, 80);
                files[0].setVisible(true);
                return label;
            });
            ConsoleRig.drag(source, new Point(10, 10), SwingDriver.find(mFrame, JTree.class), new Point(20, 20));
            String shown = SwingDriver.answer("Create key archive for key", "No");
            assertTrue(shown, shown.contains("Create key archive for key : " + file.getName() + " (1234 bytes) ?"));
        }
        finally
        {
            file.delete();
            if (files[0] != null)
                SwingDriver.edt(() -> files[0].dispose());
        }
    }

    private static void select(final DataFort... dataForts)
    {
        SwingDriver.edt(new Runnable() {
            public void run()
            {
                DataFortManager.getInstance().setSelectedDataForts(null, Arrays.asList(dataForts));
            }
        });
    }

    /** Does the action and returns the first line starting with the prefix that it adds to the record. */
    private static String launch(final String prefix, Runnable action)
    {
        final long from = kRecord.length();
        action.run();
        return SwingDriver.waitFor("\"" + prefix + "...\" in " + kRecord, new Callable<String>() {
            public String call() throws Exception
            {
                try (RandomAccessFile record = new RandomAccessFile(kRecord, "r"))
                {
                    record.seek(from);
                    String line;
                    while ((line = record.readLine()) != null)
                        if (line.startsWith(prefix))
                            return line;
                }
                return null;
            }
        });
    }

    /** The wizard is a program of its own: it is ended by the process id its launcher recorded. */
    private static void stopWizard(String started)
    {
        Matcher pid = kPid.matcher(started);
        assertTrue(started, pid.find());
        ProcessHandle.of(Long.parseLong(pid.group(1))).ifPresent(ProcessHandle::destroy);
    }
}
