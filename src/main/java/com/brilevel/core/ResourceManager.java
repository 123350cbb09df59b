/*
 * Static helpers shared by the UI and I/O code: they load images and icons from class resources,
 * copy streams to files, build GridBag constraints and fonts, format error messages and launch
 * external programs through Runtime.exec. Every getFile and getDirectory overload passes its
 * values into the eight-argument getFile. That method stores the parent of the last selection in
 * mPreviousDirectory, so later dialogs can open there. Icon, tree-font and font-family lookups are
 * cached in static fields, and neither these caches nor mPreviousDirectory are synchronized. Image
 * loading and dialogs use the frame from FrontFrame.getFrontFrame() as their owner.
 */
package com.brilevel.core;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.FrontFrame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.filechooser.FileFilter;

/**
 * Basic resource functions which have yet to be categorized or refactored.
 */
public class ResourceManager {
	/**
	 * The private constructor blocks instantiation, since every member is static.
	 */
	private ResourceManager(){};
	
	/**
	 * 8*1024*4 is 32768 bytes, the chunk size that writeStreamToFile reads and writes on each pass
	 * of its loop.
	 */
	public static int kUniversalBufferSize = 8*1024*4;
	public static Dimension kMinimumSize = new Dimension(480,320);	
	public static Dimension kTrimSize = new Dimension(640,520);
	public static Dimension kTrimSizeWithNoInputs = new Dimension(480,360);
	public static Dimension kStandardSize = new Dimension(740,640);
	public static Dimension kStandardWideSize = new Dimension(800,640);

	/**
	 * Platform line separator used to build multi-line text, such as the property dump in
	 * SystemInformation.
	 */
	public static String kNewLine = System.getProperty("line.separator");

	/**
	 * Parent of the last file or directory picked through getFile. It becomes the start directory
	 * when getPreviousDirectory is true, and all callers share it.
	 */
	private static File mPreviousDirectory;

	/**
	 * Calculate width of string for proper display in AWT components.
	 */
	public static int stringWidth(Component c, String str) {
		// Measures with the component's current font, so the width changes if the font is set
		// later.
		FontMetrics fontMetrics = c.getFontMetrics(c.getFont());
		return fontMetrics.stringWidth(str);
	}
	
	static public String getTradeMark() {
		// The trademark sign U+2122, returned as a one-character string.
		char t = '\u2122';
		return String.valueOf(t);
	}
	
	/**
	 * Returns null when clazz is null or the resource is not found. Otherwise it blocks until the
	 * MediaTracker finishes loading, and an interrupt only ends the wait early. The image is
	 * returned even if loading failed, whereas getImageIcon checks it.
	 */
	public static Image getImage (Class clazz, String name) {
		Image im = null;
		
		if (clazz == null) {
			return null;
		}
		
		URL embeddedUrl = clazz.getResource (name);
		if (embeddedUrl != null) {
			im = Toolkit.getDefaultToolkit().getImage (embeddedUrl);
			
			// 123 is only the tracker ID for this single image.
			MediaTracker tracker = new MediaTracker (FrontFrame.getFrontFrame());
			tracker.addImage (im, 123);
			try {
				tracker.waitForAll();
			}
			catch (InterruptedException ie) {
			}
		}
		return im;
	}
	
	public static ImageIcon getImageIcon (String name) {
		return getImageIcon (ResourceManager.class, name);
	}

	/**
	 * Icon cache keyed by clazz.toString() plus the resource name, so the same name under two
	 * classes gives two entries.
	 */
	private static HashMap mImageIcons = new HashMap();
	/**
	 * Returns null for a null class, a missing resource, or an image that fails isImageValid.
	 * Failed images are not cached, so the next call tries to load them again.
	 */
	public static ImageIcon getImageIcon (Class clazz, String name) {
		ImageIcon icon = null;
		
		if (clazz == null) {
			return null;
		}
		
		URL embeddedUrl = clazz.getResource (name);
		if (embeddedUrl != null) {
			icon = (ImageIcon)mImageIcons.get(clazz.toString() + name);
			if (icon == null) {
				icon = new ImageIcon (embeddedUrl);
				if (!isImageValid (icon.getImage())) {
					icon = null;
				}
				else {
					mImageIcons.put (clazz.toString() + name, icon);
				}
			}
		}
		return icon;
	}
	
	/**
	 * True only when the tracker reports no error and the width is positive. A width of -1 (not
	 * yet known) or 0 counts as invalid, and an interrupt leaves the result false.
	 */
	public static boolean isImageValid (Image im) {
		boolean valid = false;
		if (im != null) {
			// create a MediaTracker and add the image to it
			MediaTracker mt = new MediaTracker(new JFrame());
			mt.addImage(im, 0);
			try {
				// Force the image to full load and check for errors
				mt.waitForAll();
				if (!mt.isErrorAny() && im.getWidth (null) > 0) {
					// the image ID was found and successfully loaded
					valid = true;
				}
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return valid;
	}
	
	public static InputStream getInputStream (Class clazz, String name) {
		return clazz.getResourceAsStream(name);
	}

	public static FileInputStream getFileInputStream (String filename) throws java.io.FileNotFoundException {
		// Leading and trailing spaces are removed, so " data.txt " opens data.txt.
		filename = filename.trim();
		return new FileInputStream(filename);
	}

	public static FileInputStream getFileInputStream (File file) throws java.io.FileNotFoundException {
		return new FileInputStream(file);
	}

	public static FileOutputStream getFileOutputStream (String filename) throws java.io.FileNotFoundException {
		return new FileOutputStream(filename);
	}

	public static InputStream writeStreamToFile (InputStream stream, String filename, boolean report) {
		// Reads the whole stream into a string and writes a copy to filename. It then returns a
		// new stream over the same text, because the original has been consumed. Whether the write
		// succeeded is not passed back.
		String str = DString.toString(stream);
		writeStreamToFile(DString.toStream(str), filename);
		return DString.toStream(str);
	}

	/**
	 * Closes each stream that is not null; a failure to close is ignored.
	 */
	public static void closeQuietly(Closeable... streams) {
		for (Closeable stream : streams) {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static boolean writeStreamToFile (InputStream stream, String filename) {
		return writeStreamToFile(stream, new File(filename));
	}
	/**
	 * this just copies the stream to the filesystem
	 */
	public static boolean writeStreamToFile (InputStream stream, File f) {
		boolean result = true;
		FileOutputStream outputStream = null;
		
		try {
			// Missing parent directories are created first so that new FileOutputStream does not
			// fail for a new path. A bare file name has no parent and skips this step.
			File dir = f.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			outputStream = new FileOutputStream(f);
			byte [] buffer = new byte[kUniversalBufferSize];
			int count = 0;
			// Copies in chunks of up to 32768 bytes until read returns -1. The input stream is
			// left open for the caller to close.
			while ((count = stream.read(buffer,0,kUniversalBufferSize)) != -1) {
				outputStream.write(buffer,0,count);
			}
		}
		catch (Exception ex) {
			// Any failure, such as a missing path or a read error, is printed and makes the result
			// false. The finally block still flushes and closes whatever was written.
			StandardException.print (ex);
			result = false;
		}
		finally {
			try {
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
				}
			}
			catch (IOException e1) {
			}
		}
		return result;
	}
	
	public static int getHorizontalMargin() {
		// Left and right inset in pixels for the default constraints; getVerticalMargin supplies 5
		// for top and bottom.
		return 20;
	}
	
	public static int getVerticalMargin() {
		return 5;
	}
	
	/*
	* Create gridbag constraints preset for the layout purposes.
	*/
	public static GridBagConstraints getDefaultGridBagConstraints() {
		// One cell at (0,0) with horizontal fill, north anchor and zero weights. Callers change
		// gridx and gridy for each component.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx=0;
		constraints.ipady=0;
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weightx=0;
		constraints.weighty=0;
		// The insets come out as top 5, left 20, bottom 5, right 20.
		constraints.insets = new Insets (getVerticalMargin(), getHorizontalMargin(), getVerticalMargin(), getHorizontalMargin());
		return constraints;
	}
	/*
	* Add invisible gridbag space of vertical height 1 to push the page's elements to the top. 
	*/
	public static void addInvisibleGridBagSpace (JPanel panel, int rownum) {
		GridBagConstraints constraints = getDefaultGridBagConstraints();
		constraints.fill = GridBagConstraints.VERTICAL;
		// With weighty 1, this empty label takes all leftover height because the other rows keep
		// weight 0 by default. That keeps the rows above rownum at the top.
		constraints.weighty = 1;
		constraints.gridy = rownum;
		JLabel label = new JLabel ("");
		panel.add (label, constraints);			
	}

	public static Font getMonoFont () {
		// Takes the default font of a new JTextArea, which is created on every call.
		JTextArea a = new JTextArea();
		return a.getFont();
	}
	
	public static Font getFont() {
		return getFont(Font.PLAIN);
	}
	public static Font getInstructionsFont() {
		return getFont(Font.PLAIN, 11);
	}
	public static Color getInstructionsColor() {
		return Color.DARK_GRAY;
	}
	/**
	 * Tree fonts are cached by style, so a JTree is built only once per style.
	 */
	static HashMap<Integer, Font> mTreeFonts = new HashMap();

	public static Font getTreeFont(int style) {
		Font f = mTreeFonts.get(style);
		if (f == null) {
			JTree a = new JTree(); // Yes, even this is bad for performance.
			Font f2 = a.getFont();
			// Keeps the JTree's family and size and changes only the style.
			f = new Font(f2.getFamily(), style, f2.getSize());
			mTreeFonts.put(style, f);
		}
		return f;
	}
	public static Font getStandardFont() {
		return getFont(Font.PLAIN, 11);
	}
	public static Font getFont(int style) {
		// 11 is the default point size used by getFont and getStandardFont.
		return getFont(style, 11);
	}
	public static Font getFont(int style, int size) {
		// A new Font is created on every call; only the family is cached.
		return new Font(getFontFamily(), style, size);
	}
	
	/**
	 * Family cache, filled on the first getFontFamily call and kept for the life of the process.
	 */
	static private String family = null;
	public static String getFontFamily() {
		if (family == null) {
			JTextField a = new JTextField();
			Font f = a.getFont();
			family = f.getFamily();
			// user.country is read only on that first call. When it equals JP in any case, the
			// fixed family below replaces the text field's family.
			String country = System.getProperty("user.country", "none");
			if (country.equalsIgnoreCase("JP")) {
				family = "\u201al\u201ar \u2013\u00be\u2019\u00a9";
			}
		}
		return family;
	}

	public static String getBackSlash() {
		return "\\";
	}
	public static String getForwardSlash() {
		return "/";
	}

	/**
	 * There are two types of beeps: what we call the 'complete' and 'error' beeps, which come from
	 * operations completing successfully and unsuccessfully, respectively.
	 */
	public static void signalComplete() {
		Toolkit.getDefaultToolkit().beep();
	}

	public static void signalError() {
		// Two beeps mark an error, while signalComplete gives one.
		Toolkit.getDefaultToolkit().beep();
		Toolkit.getDefaultToolkit().beep();
	}

	public static void showPanel(JPanel panel) {
		// The panel is made visible first. Then invalidate and validate recompute the layout,
		// doLayout positions the children and repaint queues a redraw.
		panel.setVisible(true);
		panel.invalidate();
		panel.validate();
		panel.doLayout();
		panel.repaint();
	}
	
	public static String getBuildVersion() {
		// Reads the resource named build.version beside this class as text.
		return DString.toString(getInputStream(ResourceManager.class, "build.version"));		
	}
	
	public static void setBusyCursor(boolean state) {
		// Does nothing until a front frame exists.
		if (FrontFrame.getFrontFrame() == null) {
			return;
		}		
		// true shows the wait cursor; false restores the default cursor.
		int cursorType = (state) ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR;		
		FrontFrame.getFrontFrame().setCursor(Cursor.getPredefinedCursor(cursorType));
	}

	public static String getLocalizedMessage (Throwable e) {
		Throwable ex = e;
		// Follows getCause down to the innermost throwable and returns its message. For a
		// RuntimeException wrapping IOException("disk full"), the result is "disk full".
		while (ex.getCause() != null) {
			ex = ex.getCause();
		}
		return ex.getLocalizedMessage();
	}

	public static String getErrorMessage (Throwable e) {
		String s = getLocalizedMessage (e);
		// An empty root message is replaced by a generic text before the prefix is added.
		if (DString.isEmpty(s)) {
			s = "an unknown error has occurred.";
		}
		s = getErrorMessage(s);
		return s;
	}

	public static String getErrorMessage(String msg) {
		// null gives "". Text that already contains "error:" in any case is kept as it is, and
		// anything else gets the prefix, so "disk full" becomes "Error: disk full".
		if (msg == null) {
			return "";
		}
		else if (!msg.toLowerCase().contains("error:")) {
			msg = "Error: " + msg;
		}
		return msg;
	}
	
	public static String getBusyMessage(boolean flag) {
		return flag ? "NOTICE: Please be patient..." : "NOTICE: Operation completed";
	}

	public static void launchBrowser(String url)
	throws IOException
	{
	  String callStr = null;
	  // On Windows the command is "rundll32 url.dll,FileProtocolHandler <url>"; on other systems
	  // it is a netscape -remote command.
	  if (isWindowsPlatform())
	  {
	    callStr = WIN_PATH + " " + WIN_FLAG + " " + url;
	  }
	  else
	  {
	    callStr = "netscape -remote openURL(" + url + ")";
	  }

	  // exec(String) splits the command on whitespace, so a url containing spaces becomes several
	  // arguments.
	  Runtime.getRuntime().exec(callStr);
	}
	private static final String WIN_PATH = "rundll32";
	private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
	
	public static void openWith(File file, String commandArrayString)
	{
		String[] commandArray = new String[] {
				"rundll32",
				"shell32.dll,OpenAs_RunDLL",
				"placeholderforfile" };
		// The file path goes into the last slot, and the array is passed to openFile, where
		// commandArrayString acts as the fallback directory.
		commandArray[commandArray.length-1] = file.getAbsolutePath();
		openFile(commandArray[commandArray.length-1], commandArrayString, commandArray);		
	}

	public static void openFile (File file, String alternatives) {
		openFile(file.getAbsolutePath(), alternatives);
	}

	public static void openFile (String filePath, String alternatives) {
		// cmd /c start, with the path put into the last slot by the three-argument openFile. A new
		// array is built on each call because openFile writes into it.
		String[] COMMAND = new String[] {
				"cmd", "/c", "start", " ", "placeholderforfile" };
		openFile(filePath, alternatives, COMMAND);
	}
	
	public static void openFile (String filePath, String alternatives, String[] commandArray) {
		// When filePath exists, it goes into the array's last slot and the command runs. When it
		// does not exist and alternatives is non-null, a file dialog opens in the alternatives
		// directory. The chosen file is then opened with no further fallback, so this recursion
		// goes at most one level deep. Exceptions are printed rather than thrown.
		try {
			File file = new File(filePath);
			if (file.exists()) {
				commandArray[commandArray.length-1] = filePath;
				java.lang.Runtime.getRuntime().exec(commandArray);
			} else if (alternatives != null) {
				String alternativepath = getFile(alternatives, "", false);
				if (alternativepath != null) {
					openFile(alternativepath, null);
				}
			}
		} catch (Exception exc) {
			StandardException.print(exc);
		}
	}

	public static boolean isWindowsPlatform()
	{
	  String os = System.getProperty("os.name");
	  // Matches os.name values that contain "Window" or "window", such as "Windows 10".
	  return DString.contains(os, "Window") || DString.contains(os, "window");
	}

	private static String getDefaultDirectory() {
		// Builds a new JFileChooser only to get the default directory from its file system view.
		return new JFileChooser().getFileSystemView().getDefaultDirectory().getAbsolutePath();
	}

	public static String getDirectory() {
		return getDirectory(null);
	}

	public static String getDirectory(String filepath) {
		// Without filepath, the dialog starts in the default directory with the name from
		// DateTime.getDateTime(true). With a filepath, it starts in that path's parent with the
		// path's last name element. The previous directory is not used here.
		String parentdir = getDefaultDirectory();
		String n = DateTime.getDateTime(true);
		if (filepath != null) {
			File file = new File(filepath);
			parentdir = file.getParent();
			n = file.getName();
		}
		return getFile(parentdir, false, n, null, true, false, false, null);
	}

	public static String getDirectory(String parentdir, String name) {
		return getFile(parentdir, false, name, null, true, false, false, null);
	}

	public static String getFile (String filter) {
		// The filter argument is passed as the default file name; only the FileFilter overloads
		// set an actual filter.
		return getFile(null, true, filter, null, false, true,false,null);
	}

	public static String getFile (String filter, JFrame parent) {
		return getFile(null, true, filter, null, false, true,false,parent);
	}
	public static String getFile (String filter, JFrame parent, FileFilter fileFilter) {
		return getFile(null, true, filter, fileFilter, false, true,false,parent);
	}
	
	public static String getFile (String filter, FileFilter fileFilter) {
		return getFile(null, true, filter, fileFilter, false, true,false,null);
	}
	
	public static String getFile (String directory, String name, boolean isSave) {
		return getFile(directory,true, name, null, false, true, isSave, null);
	}
	
	public static String getFile (String directory, String name, FileFilter fileFilter, boolean isSave) {
		return getFile(directory,true, name, fileFilter, false, true, isSave, null);
	}

	public static String getFile(String preDirectory, boolean getPreviousDirectory, String defaultName, FileFilter fileFilter,
			boolean directoryOnly, boolean fileOnly, boolean isSave, JFrame parent) {
		// For the mode, directoryOnly takes precedence over fileOnly, and when neither is set both
		// files and directories can be picked. Returns the absolute path of the selection, or null
		// on cancel or a declined overwrite.
		JFileChooser chooser = new JFileChooser();
		if (directoryOnly) {
			chooser.setDialogTitle ("Select Directory");
			chooser.setFileSelectionMode (JFileChooser.DIRECTORIES_ONLY);
			chooser.setApproveButtonText ("Select");
		}
		else if (fileOnly) {
			chooser.setDialogTitle ("Select File");
			if (isSave) {
				chooser.setApproveButtonText ("Save");
			}
		}
		else { // select either files or directories
			chooser.setDialogTitle ("Select File or Directory");
			chooser.setFileSelectionMode (JFileChooser.FILES_AND_DIRECTORIES);
			chooser.setApproveButtonText ("Select");
		}
		if (fileFilter != null) {			
			chooser.setFileFilter(fileFilter);
		}
		// Start directory order: the remembered previous directory (only when getPreviousDirectory
		// is true), then preDirectory, then the system default directory.
		File currentDirectory = null;
		if (getPreviousDirectory && mPreviousDirectory != null) {
			currentDirectory = mPreviousDirectory;
		}
		if (currentDirectory == null && preDirectory != null) {
			currentDirectory = new File(preDirectory);
		}
		if (currentDirectory == null) {
			currentDirectory = new File(getDefaultDirectory());
		}
		File file = new File(currentDirectory, defaultName);
		boolean madedir = false;
		// In directory mode, a default name that does not exist yet is created as a directory so
		// the chooser can show it selected. madedir records this so it can be removed afterwards.
		if (null != defaultName && 0 != defaultName.length()) {
			if (directoryOnly && currentDirectory.exists() && !file.exists()) {
				file.mkdir();
				madedir = true;
			}
			chooser.setSelectedFile(file);
		}
		else {
			// Without a default name, only the start directory is set.
			chooser.setCurrentDirectory(currentDirectory);
		}
		String name = null;
		if (parent == null) {
			// Falls back to the front frame as the dialog owner.
			parent = FrontFrame.getFrontFrame();
		}
		int result = 0;
		if (isSave) {
			result = chooser.showSaveDialog (parent);
		} else {
			result = chooser.showOpenDialog (parent);
		}
		if (result == JFileChooser.APPROVE_OPTION) {
			File selected = chooser.getSelectedFile();
			if (selected != null) {
				File f = selected.getParentFile();
				// Stores the selection's parent for the next dialog that asks for it, even if the
				// overwrite question below is then declined.
				mPreviousDirectory = f;
				name = selected.getAbsolutePath();
			}
			// When saving over an existing file, yes deletes it now so the caller writes a new
			// file, and no makes the method return null.
			if (isSave && !directoryOnly && selected.exists()) {
				boolean continueit = Feedback.question (parent, "Would you like to replace the existing file?");
				if (continueit) {
					selected.delete();
				}
				else {
					name = null;
				}
			}
		}
		// remove the directory created above unless it is the one chosen
		if (madedir && file.getAbsolutePath().equals(name) == false) {
			// File.delete removes the directory only while it is empty, so a directory the user
			// filled in the meantime stays.
			file.delete();
		}
		return name;
	}

	public static void startIE(String urlString) {
		// Uses this fixed install path when it exists; otherwise it uses the same rundll32 URL
		// handler as launchBrowser.
		String iePath = new String("C:\\Program Files\\Internet Explorer\\iexplore.exe");
		File file = new File(iePath);
		if (file.exists()) {
			startApplication(null, new String[] { iePath, urlString });
		}
		else {
			startApplication(null, new String[] { WIN_PATH, WIN_FLAG, urlString });
		}
	}
	
	public static void startApplication(String cmd) {
		// Passes the whole cmd text to cmd.exe /C as a single argument.
		startApplication(null, new String[] { "cmd.exe","/C", cmd });
	}

	public static void startApplication(String command, String[] commandarray) {
		// A non-null command string takes precedence over commandarray. The child's error and
		// output streams each go to a NullStream labelled ERROR or OUTPUT, which is then started.
		// An IOException from exec is printed, and nothing is started.
		try {
			Process proc = null;
			if (command != null) {
				proc = Runtime.getRuntime().exec(command);
			}
			else {
				proc = Runtime.getRuntime().exec(commandarray);
			}
			NullStream error = new NullStream(proc.getErrorStream(), "ERROR", true);
			NullStream output = new NullStream(proc.getInputStream(), "OUTPUT", true);
			// kick them off
			error.start();
			output.start();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	static public void getFonts() {
		// Prints family:name for each installed font to standard output; nothing is returned.
		Font[] f = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		for (int i = 0; i < f.length; i++) {
			String n = f [i].getFamily();
			String n1 = f [i].getName();
			System.out.println(n + ":" + n1);
		}
	} 

	/**
	 * deletes all the files in a directory, but not the directory itself
	 */
	public static void deleteAll(File f) {
		// listFiles gives null when f is not a directory or cannot be read, and then nothing
		// happens. Only direct entries are deleted, and File.delete fails silently on non-empty
		// subdirectories.
		File list[] = f.listFiles();
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.length; i++) {
			list[i].delete();
		}
	}

	public static boolean isFileExists(String fileName) {
		File file = new File(fileName);
		return (file.exists());
	}
	
	public static boolean deleteFile(String fileName) {
		File file = new File(fileName);
		return (file.delete());
	}
	
	public static File[] getFiles(String directory) {
		File dir = new File(directory);
		// Returns null when the path is not a readable directory.
		return dir.listFiles();
	}
	
	public static String getFileNameWithoutExtension (File file) {
		return getFileNameWithoutExtension (file.getName());
	}
	
	public static String getFileNameWithoutExtension (String filename) {
		// Cuts at the last dot, so "report.tar.gz" gives "report.tar". An index of 0 keeps names
		// like ".profile" whole, and -1 (no dot) returns the name unchanged.
		int idx = filename.lastIndexOf (".");
		if (idx <= 0) {
			return filename;
		}
		return filename.substring(0, idx);
	}
}
