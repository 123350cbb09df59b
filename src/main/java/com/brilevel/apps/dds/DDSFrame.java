/*
 * Swing window that collects source, target, key file and passphrase inputs on five tabs, turns
 * them into a command line for an external decryption executable, and streams that executable's
 * standard output into a shared text area. The constructor builds the frame and all tabs through
 * buildAndAttachUI, then runs the tool once with -version on a background ToolExec thread. Each
 * tab's action button copies its fields into the shared theSource and theTarget fields (and, on
 * four tabs, theCKFile and thePassphrase) and calls doProcessing, which picks the subcommand from
 * the selected tab index and starts a new ToolExec. ToolExec threads report lines through
 * stringReady and keep the running child in mProcess, which the window-closing handler and the
 * next run destroy.
 */
package com.brilevel.apps.dds;

import com.brilevel.core.SystemInformation;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class DDSFrame
{
    /**
     * Builds and shows the window, then runs the tool once with -version; a failure anywhere here
     * is only printed, leaving whatever was built so far.
     */
    public DDSFrame(String theCommand)
    {
        try
        {
            // TITLE_STRING is an instance field initializer, so Java has already assigned it
            // before this constructor body runs.
            theFrame = new JFrame(TITLE_STRING);

            // Registering the frame here is what lets the static toFront reach it later.
            FrontFrame.setFrontFrame(theFrame);
            CISwingUtilities.setFrameIcon(theFrame);

            theFrame.addWindowListener(
                new WindowAdapter() 
                {
                    // The child started by Runtime.exec is a separate operating-system process, so
                    // it is destroyed here before the JVM exits.
                    public void windowClosing(WindowEvent e) 
                    {
                        if (mProcess != null)
                        {
                            mProcess.destroy();
                        }
                        System.exit(0); 
                    }
                });

            // Must run before the ToolExec below starts, because stringReady writes into
            // execDisplay, which buildAndAttachUI creates.
            buildAndAttachUI();

            // A null component centres the frame on the screen.
            theFrame.setLocationRelativeTo( null );
            theFrame.setVisible(true);

            // The version query runs on its own thread so the window appears without waiting for
            // the tool; its output becomes the first text in the display.
            ToolExec aLoader = new ToolExec("-version", this);
            aLoader.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Background thread that runs one command of the tool: it reports a display copy of the
     * command line, replaces any running child, then copies the child's standard output into the
     * display line by line until that stream closes.
     */
    private class ToolExec extends Thread
    {
        public ToolExec(String theCommand, DDSFrame theFrame)
        {
            theArgs = theCommand;
            theUI = theFrame;
        }

        public void run()
        {
            try
            {
                // Stays null unless masking applies. The disk-tape command carries no passphrase
                // and its last quoted argument is the target, so it is left out of masking and
                // shown in full.
                String theWrittenCommandLine = null;

                // Hide the password from display
                if (!theArgs.startsWith("disk-tape"))
                {
                    // The passphrase is the last quoted argument and may itself hold spaces, so
                    // everything from the space before its opening quote is masked for display. For
                    // example, nas "a" "b" "k" "p w" is shown as nas "a" "b" "k" '********'. A
                    // command with no quoted argument, such as -version, is shown unchanged.
                    int aLoc = theArgs.lastIndexOf(" \"");
                    
                    if ((aLoc != -1) && (aLoc < theArgs.length()))
                    {
                        theWrittenCommandLine = theArgs.substring(0, aLoc) + " '********'";
                    }
                }
                
                // With no quoted argument, or for disk-tape, the display shows the arguments
                // exactly as they will be executed.
                if (theWrittenCommandLine == null)
                {
                    theWrittenCommandLine = theArgs;
                }
                // SWR_EXEC ends in a space, so concatenating it straight onto the arguments keeps
                // the executable and its first argument apart, as in "Executing ./dds.exe
                // --noconsole -version".
                theUI.stringReady("Executing " + SWR_EXEC + theWrittenCommandLine + "\n");
                
                // Only one child is tracked at a time: a command started while another still runs
                // destroys the earlier one first.
                if (mProcess != null)
                {
                    mProcess.destroy();
                }

                // The real arguments, passphrase included, go to the process; only the reported
                // copy above is masked.
                mProcess = Runtime.getRuntime().exec(SWR_EXEC + theArgs);

                // The error stream is copied to the console on its own thread, so a tool that writes
                // much to it never blocks on a full pipe while standard output is read below.
                final BufferedReader anErrorReader = new BufferedReader(new InputStreamReader(mProcess.getErrorStream()));
                // lines() is lazy and forEach drains it until the child closes its error stream,
                // so this helper thread ends once that stream closes.
                new Thread(() -> anErrorReader.lines().forEach(System.err::println)).start();

                // Standard output is shown in the display; the loop ends when the process closes that stream.
                BufferedReader resultReader = new BufferedReader(new InputStreamReader(mProcess.getInputStream(), System.getProperty( "file.encoding" )));

                String aLine = null;

                // Each line reaches stringReady without its line terminator; stringReady puts a
                // newline in front of it instead.
                while ((aLine = resultReader.readLine()) != null)
                {
                    theUI.stringReady(aLine);
                }
                
                resultReader.close();
            }
            catch(Exception e)
            {
                // Any failure, such as no executable at the relative path in SWR_EXEC, is printed
                // and reported in the display, and the window stays usable for another attempt.
                e.printStackTrace();

                theUI.stringReady("Error while executing DDS executable from UI. Please run the executable (dds.exe) directly.");
            }
            finally
            {
                // Clears the handle whether the run ended normally or failed, so the close handler
                // has nothing to destroy afterwards.
                mProcess = null;
            }
        }


        /**
         * The full argument string, passphrase included, as built by doProcessing or the
         * constructor.
         */
        private String theArgs;
        private DDSFrame theUI;
        /**
         * Prefix for both the executed and the displayed command line; the path is relative, so it
         * resolves against the JVM's working directory.
         */
        public String SWR_EXEC = new String("./dds.exe --noconsole ");
    }

    /**
     * Horizontal BoxLayout panel: children sit left to right, so fixed-size rigid areas act as
     * horizontal gaps.
     */
    public JPanel newXPanel()
    {
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new BoxLayout(aPanel, BoxLayout.X_AXIS));
        return aPanel;
    }

    /**
     * Vertical counterpart of newXPanel; the tabs and the text rows stack their children top to
     * bottom with it.
     */
    public JPanel newYPanel()
    {
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new BoxLayout(aPanel, BoxLayout.Y_AXIS));
        return aPanel;
    }

    /**
     * Invisible spacer with a fixed size in both axes, used for the fixed gaps and margins in this
     * layout.
     */
    public Component newRigidArea(int theWidth, int theHeight)
    {
        return Box.createRigidArea(new Dimension(theWidth, theHeight));
    }



    /**
     * Reference width shared by the text rows (550 pixels wide, 40 high), the logo spacer and the
     * display's minimum size.
     */
    protected static int DCR_DE_HEIGHT = 420;
    protected static int DCR_DE_WIDTH = 550;

    static int INSTRPANEL_HEIGHT = 140;
    static int BROWSEPANEL_HEIGHT = 69;

    protected static int LOGO_HEIGHT = 147;
    protected static int GAPWIDTH = 38;
    protected static int BOTTOMWIDTH = 50;
    protected static int MARGINWIDTH = 15;
    /**
     * TEXTFIELD_WIDTH and TEXTFIELD_HEIGHT fix every input field at 380 by 20 pixels, and a text
     * row is twice TEXTFIELD_HEIGHT tall to hold its label above its field.
     */
    protected static int TEXTFIELD_WIDTH = 380;
    protected static int TEXTFIELD_HEIGHT = 20;
    protected static int PWDFIELD_WIDTH = 242;


    /**
     * Three spaces on each side widen the tab titles; "NAS" becomes "   NAS   ".
     */
    private String addPadding(String theStr)
    {
        String aPad  = "   ";
        return aPad + theStr + aPad;
    }


    /**
     * The empty border only adds inner padding of the given sizes, in top, left, bottom, right
     * order.
     */
    public void createBorder(JPanel thePanel, int theTop, int theLeft, int theBottom, int theRight)
    {
        Border aBorder = BorderFactory.createEmptyBorder(theTop, theLeft, theBottom, theRight);
        thePanel.setBorder(aBorder);
    }


    /**
     * Assembles the frame's content top to bottom: logo, a spacer row, the fixed-size tab pane
     * with one tab per operation, and the scrolling output display.
     */
    public void buildAndAttachUI()
    {
        JPanel aUberPanel = newYPanel();

        JLabel dcrLabel = new JLabel(new ImageIcon("com/brilevel/ui/images/brilevel.datafort.gif"), JLabel.LEFT);
        JPanel aLogoPanel = newXPanel();
        aLogoPanel.add(dcrLabel);

        JLabel theExecLabel = new JLabel(new ImageIcon("com/brilevel/ui/images/srt_title.gif"), JLabel.LEFT);
        JPanel aLabelPanel = newXPanel();
        // The spacer is 550 - 189 = 361 pixels wide and 1 high, so this row only reserves width.
        aLabelPanel.add(newRigidArea(DCR_DE_WIDTH - 189, 1 ));

        aUberPanel.add(aLogoPanel);
        aUberPanel.add(newRigidArea(DCR_DE_WIDTH, 10));
        aUberPanel.add(aLabelPanel);


        // The same 23-pixel side margin is used for the tabs and the display so their edges line
        // up.
        int sideBorder = 23;
        // Setup tab pane for executing tools
        theTabs = new JTabbedPane();
        theTabs.setBorder(BorderFactory.createEmptyBorder(10, sideBorder, 0, sideBorder));
        // Minimum, preferred and maximum are all set to 600 by 300 so the enclosing vertical
        // BoxLayout can neither stretch nor shrink the tab pane.
        int theWidth = 600;
        int theHeight = 300;
        theTabs.setMinimumSize(new Dimension( theWidth, theHeight ));
        theTabs.setPreferredSize(new Dimension( theWidth, theHeight ));
        theTabs.setMaximumSize(new Dimension( theWidth, theHeight ));

	//setup the display
	JPanel aDisplayPanel = newYPanel();
	createBorder(aDisplayPanel, 20, sideBorder, 20, sideBorder);
        // execDisplay is shared: stringReady appends to it and every Decrypt, Copy and Clear
        // Display button empties it.
        execDisplay = new JTextArea();
        aDisplayPanel.add(new JScrollPane(execDisplay));
        execDisplay.setMinimumSize(new Dimension( DCR_DE_WIDTH, 50 ));
        // Line wrap breaks long output lines and paths at the text area's width.
        execDisplay.setLineWrap(true);
        aDisplayPanel.setMinimumSize(new Dimension( DCR_DE_WIDTH, 70 ));


        JPanel borderPanel = new JPanel();
        borderPanel.setLayout(new BoxLayout(borderPanel, BoxLayout.Y_AXIS));
	borderPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        // These sizes bound how far the content may grow when the frame is resized; pack below
        // sizes the frame from the preferred sizes.
        borderPanel.setMinimumSize(new Dimension( 400, 500 ));
        borderPanel.setPreferredSize(new Dimension( 600, 700 ));
        borderPanel.setMaximumSize(new Dimension( 1000, 1200 ));

        // These calls assign the five enclosing panels, so they must run before the panels are
        // added as tabs.
        buildNASUI();
        buildSANDiskUI();
        buildSANTapeUI();
        buildSANDiskToTapeUI();
        buildSANTapeToDiskUI();

        // Tab order fixes the indices doProcessing switches on: 0 nas, 1 disk, 2 tape, 3
        // tape-disk, 4 disk-tape. Moving a tab here means changing doProcessing to match.
        theTabs.add(addPadding("NAS"), nasEnclosingPanel);
        theTabs.add(addPadding("Disk"), sanDiskEnclosingPanel);
        theTabs.add(addPadding("Tape to Tape"), sanTapeEnclosingPanel);
        theTabs.add(addPadding("Single Tape 1: Decrypt to Disk"), sanTapeToDiskEnclosingPanel);
        theTabs.add(addPadding("Single Tape 2: Copy to Tape"), sanDiskToTapeEnclosingPanel);

        // Add logo, tabs, and display
        borderPanel.add(aUberPanel);
        borderPanel.add(theTabs);
        borderPanel.add(aDisplayPanel);

        // pack runs after all content is added so the frame takes the preferred size of the
        // finished layout.
        theFrame.getContentPane().add(borderPanel);
        theFrame.pack();
    }


    /**
     * Builds a labelled text row whose Browse button opens a file chooser; isSaveDialog true shows
     * the save dialog (used for targets), false the open dialog (used for sources).
     */
    public JPanel buildTextBrowsePanel(String theLabel, final JTextField theTextField, final boolean isSaveDialog)
    {
        JButton theButton = new JButton( "Browse...");
        theButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    JFileChooser chooser = new JFileChooser();
                    // Both files and directories may be chosen, since a source or target may be
                    // either.
                    chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                    // The chooser opens at the path already typed; if that names a file,
                    // JFileChooser uses its parent directory instead.
                    chooser.setCurrentDirectory(new File(theTextField.getText()));
                    if(isSaveDialog)
                    {
                        // Only an approved choice writes the path back; cancelling leaves the
                        // typed text as it was.
                        if(JFileChooser.APPROVE_OPTION == chooser.showSaveDialog(null))
                        {
                            theTextField.setText(chooser.getSelectedFile().getPath());
                        }
                    }
                    else
                    {
                        if(JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(null))
                        {
                            theTextField.setText(chooser.getSelectedFile().getPath());
                        }
                    }
                }
            });
        return buildTextPanel(theLabel, theTextField, theButton);
    }

    /**
     * Key file row: unlike buildTextBrowsePanel, it allows only files and always uses the open
     * dialog.
     */
    public JPanel buildKeyFilePanel(final JTextField theTextField)
    {
        JButton theButton = new JButton( "Browse...");
        theButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    JFileChooser chooser = new JFileChooser();
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    chooser.setCurrentDirectory(new File(theTextField.getText()));
                    if(JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(null))
                    {
                        theTextField.setText(chooser.getSelectedFile().getPath());
                    }
                }
            });
        return buildTextPanel("Cryptainer Key File Location", theTextField, theButton);
    }

    /**
     * Passphrase row with no Browse button; buildTextPanel puts an 80-pixel spacer in its place. A
     * JPasswordField is accepted here because it is a JTextField subclass.
     */
    public JPanel buildPassphrasePanel(final JTextField thePwdField)
    {
        return buildTextPanel("Passphrase", thePwdField, null);
    }

    /**
     * Builds a two-line row: the label on top, then a horizontal strip of left margin, field, gap,
     * optional button and right margin. The row's preferred and maximum size are both 550 by 40,
     * so the vertical tab layouts cannot stretch it.
     */
    public JPanel buildTextPanel(final String theLabel, final JTextField theTextField, final JButton theButton)
    {
        JPanel theTextPanel = newYPanel();

        // Container panel of fixed size
        theTextPanel.setPreferredSize(new Dimension(DCR_DE_WIDTH, TEXTFIELD_HEIGHT * 2) );
        theTextPanel.setMaximumSize(new Dimension(DCR_DE_WIDTH, TEXTFIELD_HEIGHT * 2) );

	JPanel aLabelPanel = new JPanel();
	aLabelPanel.setLayout(new BorderLayout());
	JLabel aTitleLabel = new JLabel();
	// The leading spaces move the label right, toward the field, which starts after a 15 + 30 =
	// 45-pixel spacer.
	aTitleLabel.setText("                " + theLabel + ": ");
	aLabelPanel.add(aTitleLabel,BorderLayout.WEST);

        JPanel aTextPanel = newXPanel();
        aTextPanel.setPreferredSize(new Dimension(DCR_DE_WIDTH, TEXTFIELD_HEIGHT) );

        // set the textfield
        theTextField.setPreferredSize(new Dimension(TEXTFIELD_WIDTH, TEXTFIELD_HEIGHT) );
        // Preferred and maximum are both 380 by 20, so the horizontal BoxLayout keeps the field at
        // that size instead of stretching it across the row.
        theTextField.setMaximumSize(new Dimension(TEXTFIELD_WIDTH, TEXTFIELD_HEIGHT) );

        // setup overall text panel horizontal  ----------------------------------
        aTextPanel.add(newRigidArea(MARGINWIDTH + 30, 10));
        aTextPanel.add(theTextField);
        aTextPanel.add(newRigidArea(10, 10));

        // A null button is allowed; an 80-pixel spacer then fills its place before the right
        // margin.
        if(null != theButton)
        {
            aTextPanel.add(theButton);
        }
        else
        {
            aTextPanel.add(newRigidArea(80, 10));
        }
	
        // Right margin of 2 × 15 = 30 pixels.
        aTextPanel.add(newRigidArea(MARGINWIDTH * 2, 10));

        theTextPanel.add(aLabelPanel);
        theTextPanel.add(aTextPanel);

        return theTextPanel;
    }

    /**
     * Builds the bottom row of a tab, pushed right by leading glue: an optional build-version
     * label, a Clear Display button and the caller's action button.
     */
    public JPanel buildDonePanel(JButton theDoneButton)
    {
        JPanel theDonePanel = new JPanel();
        theDonePanel.setLayout(new BoxLayout(theDonePanel, BoxLayout.LINE_AXIS));
        Border theBorder = BorderFactory.createEmptyBorder(0, 10, 10, 10);
        theDonePanel.setBorder(theBorder);

        theDonePanel.add(Box.createHorizontalGlue());

        // Clearing only empties the text area; a tool that is still running keeps writing to it.
        JButton startAnotherButton = new JButton("Clear Display");
        startAnotherButton.addActionListener(
                    new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            execDisplay.setText("");
                        }
                    });

        try
        {
            // build.version is read relative to the working directory on every call, so once per
            // tab; when it is missing the stack trace is printed and the row simply has no version
            // label.
            FileInputStream aBuildVersionFile = new FileInputStream(new File("build.version"));
            // Four trailing spaces keep the version text apart from the Clear Display button.
            String theBuildVersion = DString.toString( aBuildVersionFile ).concat("    ");
            theDonePanel.add(new JLabel(theBuildVersion));
        }
        catch( FileNotFoundException e )
        {
            e.printStackTrace();
        }

	theDonePanel.add(startAnotherButton);
        theDonePanel.add(theDoneButton);
        theDonePanel.add(newRigidArea(MARGINWIDTH * 2, 10));

        return theDonePanel;
    }

    /**
     * NAS tab: source and target are browsed paths, followed by the key file and passphrase rows.
     */
    public void buildNASUI()
    {
        // Setup overall panel and action listener to send the transfer reqest
	nasEnclosingPanel = newYPanel();
	nasEnclosingPanel.setLayout(new BoxLayout(nasEnclosingPanel,BoxLayout.Y_AXIS));

        final JTextField sourceText = new JTextField();
        JPanel srcPanel = buildTextBrowsePanel("Source -- Directory or file to decrypt", sourceText, false);

	final JTextField targetText = new JTextField();
	JPanel targetPanel = buildTextBrowsePanel("Target -- Location where decrypted data will be written", targetText, true);

	final JTextField ckFileText = new JTextField();
	JPanel ckFilePanel = buildKeyFilePanel(ckFileText);

	final JPasswordField pwdText = new JPasswordField();
	JPanel pwdPanel = buildPassphrasePanel(pwdText);

	// The listener reads the fields at click time, so values typed after the UI was built are the
	// ones used.
	JButton theDoneButton = new JButton("Decrypt");
	theDoneButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    execDisplay.setText("");
		    theSource = sourceText.getText();
		    theTarget = targetText.getText();
		    theCKFile = ckFileText.getText();
		    // getPassword returns a char array, copied here into a String; the field is then
		    // blanked, so each run needs the passphrase typed again.
		    thePassphrase =  new String(pwdText.getPassword());
		    pwdText.setText("");
		    try
		    {
			// Exceptions from doProcessing, such as its bad-selection error, are only printed to
			// the console.
			doProcessing();
		    }
		    catch (Exception err)
		    {
			err.printStackTrace();
		    }
		}
	    });

	// Each tab gets its own done row and its own read of build.version.
	JPanel thePanel = buildDonePanel(theDoneButton);

	// 10-pixel spacers separate the rows vertically.
	nasEnclosingPanel.add(newRigidArea(10, 10));
	nasEnclosingPanel.add(srcPanel);
	nasEnclosingPanel.add(newRigidArea(10, 10));
        nasEnclosingPanel.add(targetPanel);
	nasEnclosingPanel.add(newRigidArea(10, 10));

	nasEnclosingPanel.add(ckFilePanel);
	nasEnclosingPanel.add(newRigidArea(10, 10));
	nasEnclosingPanel.add(pwdPanel);
	nasEnclosingPanel.add(newRigidArea(10, 10));

	nasEnclosingPanel.add(thePanel);
	nasEnclosingPanel.setVisible(true); 
    }

    /**
     * Disk tab: source and target are typed disk numbers, so both rows are plain text fields with
     * no Browse button.
     */
    public void buildSANDiskUI()
    {
        // Setup overall panel and action listener to send the transfer reqest
	sanDiskEnclosingPanel = newYPanel();

        final JTextField sourceText = new JTextField();
        JPanel srcPanel = buildTextPanel("Source -- Disk number of drive to decrypt", sourceText, null);

	final JTextField targetText = new JTextField();
	JPanel targetPanel = buildTextPanel("Target -- Disk number of drive where decrypted data will be written", targetText, null);

	final JTextField ckFileText = new JTextField();
	JPanel ckFilePanel = buildKeyFilePanel(ckFileText);

	final JPasswordField pwdText = new JPasswordField();
	JPanel pwdPanel = buildPassphrasePanel(pwdText);

	JButton theDoneButton = new JButton("Decrypt");
	theDoneButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    // Same click sequence as the NAS tab; doProcessing turns it into the disk subcommand
		    // because this tab is index 1.
		    execDisplay.setText("");
		    theSource = sourceText.getText();
		    theTarget = targetText.getText();
		    theCKFile = ckFileText.getText();
		    thePassphrase =  new String(pwdText.getPassword());
		    pwdText.setText("");
		    try
		    {
			doProcessing();
		    }
		    catch (Exception err)
		    {
			err.printStackTrace();
		    }
		}
	    });

	JPanel thePanel = buildDonePanel(theDoneButton);

	sanDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskEnclosingPanel.add(srcPanel);
	sanDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskEnclosingPanel.add(targetPanel);
	sanDiskEnclosingPanel.add(newRigidArea(10, 10));

	sanDiskEnclosingPanel.add(ckFilePanel);
	sanDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskEnclosingPanel.add(pwdPanel);
	sanDiskEnclosingPanel.add(newRigidArea(10, 10));

	sanDiskEnclosingPanel.add(thePanel);
	sanDiskEnclosingPanel.setVisible(true); 
    }

    /**
     * Tape-to-tape tab: both ends are typed tape drive numbers; the button leads to the tape
     * subcommand at index 2.
     */
    public void buildSANTapeUI()
    {
        // Setup overall panel and action listener to send the transfer reqest
	sanTapeEnclosingPanel = newYPanel();

        final JTextField sourceText = new JTextField();
        JPanel srcPanel = buildTextPanel("Source -- Tape drive number of tape to decrypt", sourceText, null);

	final JTextField targetText = new JTextField();
	JPanel targetPanel = buildTextPanel("Target -- Tape drive number of tape where decrypted data will be written", targetText, null);


	final JTextField ckFileText = new JTextField();
	JPanel ckFilePanel = buildKeyFilePanel(ckFileText);

	final JPasswordField pwdText = new JPasswordField();
	JPanel pwdPanel = buildPassphrasePanel(pwdText);

	JButton theDoneButton = new JButton("Decrypt");
	theDoneButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    execDisplay.setText("");
		    theSource = sourceText.getText();
		    theTarget = targetText.getText();
		    theCKFile = ckFileText.getText();
		    thePassphrase =  new String(pwdText.getPassword());
		    pwdText.setText("");
		    try
		    {
			doProcessing();
		    }
		    catch (Exception err)
		    {
			err.printStackTrace();
		    }
		}
	    });

	JPanel thePanel = buildDonePanel(theDoneButton);

	sanTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeEnclosingPanel.add(srcPanel);
	sanTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeEnclosingPanel.add(targetPanel);
	sanTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeEnclosingPanel.add(ckFilePanel);
	sanTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeEnclosingPanel.add(pwdPanel);
	sanTapeEnclosingPanel.add(newRigidArea(10, 10));

	sanTapeEnclosingPanel.add(thePanel);
	sanTapeEnclosingPanel.setVisible(true); 
    }

    /**
     * Tape-to-disk tab: the source is a typed tape drive number and the target a browsed path; it
     * sits at tab index 3, giving the tape-disk subcommand.
     */
    public void buildSANTapeToDiskUI()
    {
        // Setup overall panel and action listener to send the transfer reqest
	sanTapeToDiskEnclosingPanel = newYPanel();

        final JTextField sourceText = new JTextField();
        JPanel srcPanel = buildTextPanel("Source -- Tape drive number of tape to decrypt", sourceText, null);

	final JTextField targetText = new JTextField();
	JPanel targetPanel = buildTextBrowsePanel("Target -- Location where decrypted data will be written", targetText, true);

	final JTextField ckFileText = new JTextField();
	JPanel ckFilePanel = buildKeyFilePanel(ckFileText);

	final JPasswordField pwdText = new JPasswordField();
	JPanel pwdPanel = buildPassphrasePanel(pwdText);

	JButton theDoneButton = new JButton("Decrypt");
	theDoneButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    execDisplay.setText("");
		    theSource = sourceText.getText();
		    theTarget = targetText.getText();
		    theCKFile = ckFileText.getText();
		    thePassphrase =  new String(pwdText.getPassword());
		    pwdText.setText("");
		    try
		    {
			doProcessing();
		    }
		    catch (Exception err)
		    {
			err.printStackTrace();
		    }
		}
	    });

	JPanel thePanel = buildDonePanel(theDoneButton);

	sanTapeToDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeToDiskEnclosingPanel.add(srcPanel);
	sanTapeToDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeToDiskEnclosingPanel.add(targetPanel);
	sanTapeToDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeToDiskEnclosingPanel.add(ckFilePanel);
	sanTapeToDiskEnclosingPanel.add(newRigidArea(10, 10));
	sanTapeToDiskEnclosingPanel.add(pwdPanel);
	sanTapeToDiskEnclosingPanel.add(newRigidArea(10, 10));

	sanTapeToDiskEnclosingPanel.add(thePanel);
	sanTapeToDiskEnclosingPanel.setVisible(true); 
    }

    /**
     * Disk-to-tape copy tab: takes a browsed source path and a typed tape drive number, with no
     * key file or passphrase rows.
     */
    public void buildSANDiskToTapeUI()
    {
        // Setup overall panel and action listener to send the transfer reqest
	sanDiskToTapeEnclosingPanel = newYPanel();

        final JTextField sourceText = new JTextField();
        JPanel srcPanel = buildTextBrowsePanel("Source -- Location where decrypted data was written", sourceText, false);

	final JTextField targetText = new JTextField();
	JPanel targetPanel = buildTextPanel("Target -- Tape drive number of tape where decrypted data will be written", targetText, null);

	JButton theDoneButton = new JButton("Copy");
	theDoneButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed(ActionEvent e)
		{
		    // Only theSource and theTarget are refreshed here; theCKFile and thePassphrase keep
		    // whatever an earlier tab set, and the disk-tape command built by doProcessing does
		    // not use them.
		    execDisplay.setText("");
		    theSource = sourceText.getText();
		    theTarget = targetText.getText();
		    try
		    {
			doProcessing();
		    }
		    catch (Exception err)
		    {
			err.printStackTrace();
		    }
		}
	    });

	JPanel thePanel = buildDonePanel(theDoneButton);

	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskToTapeEnclosingPanel.add(srcPanel);
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskToTapeEnclosingPanel.add(targetPanel);
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 10));
	// Spacers of 35 and 10 pixels stand in for the key file and passphrase rows the other tabs
	// have, pushing the Copy row further down.
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 35));
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 10));
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 35));
	sanDiskToTapeEnclosingPanel.add(newRigidArea(10, 10));

	sanDiskToTapeEnclosingPanel.add(thePanel);
	sanDiskToTapeEnclosingPanel.setVisible(true); 
    }


    // Pads an odd run of trailing backslashes so the closing quote is not escaped
    private String prepString(String theStr)
    {
        // Counts only the unbroken run of backslashes at the end. Example: C:\data\ ends in one,
        // an odd count, so it becomes C:\data\\ and the quote doProcessing appends after it closes
        // the argument; C:\data\\ ends in two and is left as is. Running this again on a padded
        // value changes nothing, since its run is then even.
        int aBackslashCount = 0;

        for(int i = theStr.length() - 1; i >= 0; --i)
        {
            if(theStr.charAt(i) == '\\')
            {
                ++aBackslashCount;
            }
            else
            {
                break;
            }
        }

        if(aBackslashCount % 2 != 0)
        {
            theStr += "\\";
        }

        theStr.replaceAll("'", "\\'");

        return  theStr;
    }


    /**
     * Normalizes the three path fields, then builds the argument string for the selected tab and
     * starts it on a new ToolExec thread; the call returns at once while the tool runs.
     */
    public void doProcessing()
	throws Exception
    {
        if(theSource != null)
        {
            theSource = prepString(theSource);
        }

        if(theTarget != null)
        {
            theTarget = prepString(theTarget);
        }

        // theCKFile is still null if the Copy tab is the first one used, since that tab never sets
        // it; these checks skip prepString for such values.
        if(theCKFile != null)
        {
            theCKFile = prepString(theCKFile);
        }

        // NAS copy processing
        if (theTabs.getSelectedIndex() == 0)
        {
            // Each argument is wrapped in double quotes and separated by a space, for example nas
            // "C:\in" "D:\out" "C:\key" "pw". The passphrase goes last without passing through
            // prepString, and is the quoted argument ToolExec masks for display.
            ToolExec aLoader = new ToolExec("nas \"" +
                                            theSource + "\" \"" +
                                            theTarget + "\" \"" +
                                            theCKFile + "\" \"" +
                                            thePassphrase + "\"",
                                            this);
            aLoader.start();
        }
        else if (theTabs.getSelectedIndex() == 1)
        {
            // Disk processing
            ToolExec aLoader = new ToolExec("disk \"" +
                                            theSource + "\" \"" +
                                            theTarget + "\" \"" +
                                            theCKFile + "\" \"" +
                                            thePassphrase + "\"",
                                            this);
            aLoader.start();
        }
        else if(theTabs.getSelectedIndex() == 2)
        {
            ToolExec aLoader = new ToolExec("tape \"" +
                                            theSource + "\" \"" +
                                            theTarget + "\" \"" +
                                            theCKFile + "\" \"" +
                                            thePassphrase + "\"",
                                            this);
            aLoader.start();
        }
        else if(theTabs.getSelectedIndex() == 3)
        {
            ToolExec aLoader = new ToolExec("tape-disk \"" +
                                            theSource + "\" \"" +
                                            theTarget + "\" \"" +
                                            theCKFile + "\" \"" +
                                            thePassphrase + "\"",
                                            this);
            aLoader.start();
        }
        else if(theTabs.getSelectedIndex() == 4)
        {
            // The disk-tape command has only source and target and ends with a space after the
            // closing quote, for example disk-tape "C:\out" "3" followed by that space.
            ToolExec aLoader = new ToolExec("disk-tape \"" +
                                            theSource + "\" \"" +
                                            theTarget + "\" ",
                                            this);

            aLoader.start();
        }
        else
        {
	    // getSelectedIndex is -1 when no tab is selected, and an index above 4 would come from a
	    // tab added without a branch here; both end in this exception, which the button listeners
	    // only print.
	    throw new Exception("Bad Selection");
        }
    }


    /**
     * Joins the command-line arguments with a space after each, so {"a", "b"} becomes "a b " and
     * no arguments give an empty string; the logger, property dump and Swing setup calls run
     * before the frame is built.
     */
    public static void main(String[] args)
    {
        try
        {
            String theArgs = new String();
            for(int i = 0; i < args.length; ++i)
            {
                theArgs += (args[i] + " ");
            }
            SystemInformation.setLogger("dds");
            SystemInformation.dumpProperties();
            CISwingUtilities.standardSetup();
            new DDSFrame(theArgs);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Running count of characters appended to the display since stringReady last cleared it; the
     * newline stringReady puts before each string is not counted.
     */
    long mLength = 0;

    /**
     * Appends one string as a new line and scrolls to the end; the constructor's and
     * doProcessing's ToolExec threads call it for each reported line.
     */
    public void stringReady(String theString)
    {
        mLength += theString.length();

        // Clear the display once the accumulated output exceeds 64 KB
        if(mLength > (64 * 1024))
        {
            // Example: with mLength at 65,000, a 600-character line brings it to 65,600, above
            // 65,536, so the display is emptied and the count restarts at 600.
            execDisplay.setText("");
            mLength = theString.length();
        }

        // The whole text is replaced on each call, so each append costs more as the shown text
        // grows; the 64 KB cap above bounds that size.
        execDisplay.setText(execDisplay.getText() + "\n" + theString);
        // Moving the caret to the end makes the scroll pane follow the newest line.
        execDisplay.setCaretPosition(execDisplay.getText().length());
        execDisplay.updateUI();
    }

    /**
     * Static entry point that raises the frame registered through FrontFrame in the constructor.
     */
    public static void toFront(String [] theArgs)
    {
        FrontFrame.getFrontFrame().toFront();
    }

    protected JFrame theFrame;

    /**
     * The selected index of theTabs is what doProcessing maps to a subcommand.
     */
    protected JTabbedPane theTabs;
    protected JTextArea execDisplay;

    private JPanel nasEnclosingPanel;
    private JPanel sanDiskEnclosingPanel;
    private JPanel sanTapeEnclosingPanel;
    private JPanel sanTapeToDiskEnclosingPanel;
    private JPanel sanDiskToTapeEnclosingPanel;

    /**
     * Inputs copied from the active tab by its button listener, then rewritten in place by
     * prepString in doProcessing.
     */
    private String theSource;

    private String theTarget;

    private String theCKFile;

    /**
     * Held as a String between the click and the command build; it also becomes part of the
     * ToolExec argument string.
     */
    private String thePassphrase;

    private String TITLE_STRING = new String("Data Decryption Software");

    /**
     * The running child, or null when none; ToolExec threads write it and the window-closing
     * handler reads it, so the handler destroys whichever child was last started.
     */
    Process mProcess;
}
