/*
 * Static Swing helpers shared across the UI. The dialog helpers size a dialog, place it relative
 * to the front frame and make it modal, which lets callers block on setVisible. Recursive searches
 * walk a component hierarchy up to an ancestor of a given type, or down to the first descendant of
 * a type or a text area with given text, and search a JTree depth first. Calls that must touch
 * components from other threads hand the work to the event dispatch thread. Two pieces of static
 * state are shared by all callers: the menu command map filled by registerMenuBar, and the last
 * hovered path and time used by dragOverExpandDelay.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.Threads;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CISwingUtilities {
	
	/**
	 * A bunch of Java Swing utility methods.
	 * 
	 */
	
	private static HashMap<String, String> mMenuBarSets;

	public static void standardSetup() {
		
		// Set the look and feel.
		
		try {
			// Failures are printed and the application continues with the current look and feel.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			JFrame.setDefaultLookAndFeelDecorated(true);
		} catch (Exception e) {
			StandardException.print(e);
		}

	}

	public static void standardFrameOpening(JFrame frame, CIFrameListener frameListener) {
		
		// Closing this frame exits the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// Preferences are loaded before the frame is shown, so they apply before it first appears.
		frameListener.getPreferences();
		
		frame.setVisible(true);
		
	}
	
	public static JDialog makeStandardModalDialog(JDialog dialog) {
		
		JDialog newDialog = new JDialog(FrontFrame.getFrontFrame(), dialog.getTitle());
		// The new dialog shares the old dialog's content pane. innerContent is null and
		// addComponent is false, so only packing, modality and placement apply.
		newDialog.setContentPane(dialog.getContentPane());
		CISwingUtilities.standardModalDialog(newDialog, null, false);
		
		return newDialog;
		
	}
	
	public static void standardModalDialog(JDialog dialog, Component innerContent) {
		standardModalDialog(dialog, innerContent, true);
	}
	
	public static void standardModalDialog(JDialog dialog, Component innerContent, boolean addComponent) {
		
		// addComponent false is for a dialog whose content is already set.
		if (addComponent) {
			// We're setting a component into a dialog.  This is the normal case
			dialog.add(innerContent);
		}
		if (innerContent != null) {
			// Set the preferred size
			dialog.setSize(innerContent.getPreferredSize());
		}
		
		dialog.pack();
		// Modality makes a later setVisible(true) block the caller until the dialog is hidden.
		dialog.setModal(true);
		dialog.setLocationRelativeTo(FrontFrame.getFrontFrame());
		
	}
	
	/**
	 * walk up the tree from the component until you find a parent of the below specified type
	 */
	public static Component findParent(Component src,Class desiredType)
	{
		// Returns src itself if it already matches, otherwise the nearest matching ancestor, or
		// null once the top of the hierarchy is passed. src must not be null.
		if (desiredType.isInstance(src))
		{
			return src;
		}
		
		Component parent = src.getParent();
		
		if (parent != null)
		{
			parent = findParent(src.getParent(),desiredType);
		}
		
		return parent;
	}
	
	/**
	 * Pre-order depth-first search. The parent itself is tested first, then each child subtree in
	 * order, so the first match in that order wins. Called on a JTextArea for JTextArea.class, it
	 * returns the area itself.
	 */
	public static Component findComponent(Container parent,Class componentType)
	{
		if (parent == null) {return null;}
		
		if (componentType.isInstance(parent))
		{
			return parent;
		}
		
		Component kids[] = parent.getComponents();
		
		for (int i=0;i<kids.length;i++)
		{
			Component kid = kids[i];
			if (kid instanceof Container)
			{
				Component rc = CISwingUtilities.findComponent((Container)kid,componentType);
				if (rc != null) return rc;
			}
		}
		
		return null;		
	}
	
	/**
	 * Unlike findComponent, the parent itself is not tested and matching text areas are not
	 * searched inside. The text must be exactly equal.
	 */
	public static JTextArea findTextArea(Container parent,String text)
	{
		if (parent == null) {return null;}
		
		
		Component kids[] = parent.getComponents();
		
		for (int i=0;i<kids.length;i++)
		{
			Component kid = kids[i];
			
			if (kid instanceof JTextArea)
			{
				JTextArea a = (JTextArea)kid;
				String t = a.getText();
				if (t.equals(text))
				{
					return (JTextArea)kid;
				}
			}
			else if (kid instanceof Container)
			{
				JTextArea rc = CISwingUtilities.findTextArea((Container)kid,text);
				if (rc != null) return rc;
			}
		}
		
		return null;		
	}
	
	public static void setFrameIcon(Frame target)
	{
		ImageIcon icon = null;
		// The image is loaded relative to this class; if it is not found, the frame keeps its
		// current icon.
		icon = ResourceManager.getImageIcon(CISwingUtilities.class, "images/icon16.png");
		
		if (icon != null)
		{
			target.setIconImage(icon.getImage());
		}
	}
	
	/**
	 * Sets the default button.  Invoked when user hits return.   
	 */
	public static void setDefaultButton(JButton button,Class desiredContainerType)
	{
		// Only a JDialog or JFrame ancestor found through findParent gets the default button; any
		// other type, or none, leaves everything unchanged.
		Component parent = findParent(button,desiredContainerType);
		if (parent != null)
		{
			if (parent instanceof JDialog)
			{
				((JDialog)parent).getRootPane().setDefaultButton(button);
			}
			else if (parent instanceof JFrame)
			{
				((JFrame)parent).getRootPane().setDefaultButton(button);
			}
		}
	}
	
	public static void setProgress(final ProgressMonitor pm,final int val)
	{
		// invokeLater returns at once, so this can be called from a worker thread; the monitor
		// updates later on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				pm.setProgress(val);
			}});
	}
	
	public static void registerMenuBar(JMenuBar bar) {
		
		// Only the last registered bar is known. Only direct children of each top-level menu are
		// recorded: a submenu is recorded as an item, but its contents are not. Duplicate commands
		// keep the later text.
		mMenuBarSets = new HashMap<String, String>();
		
		for (int j = 0; j < bar.getMenuCount(); j++) {
			
			JMenu menu = bar.getMenu(j);
			
			for (int k = 0; k < menu.getMenuComponentCount(); k++) {
				Component c = menu.getMenuComponent(k);
				
				if (c instanceof JMenuItem) {
					JMenuItem item = (JMenuItem) c;
					mMenuBarSets.put(item.getActionCommand(), item.getText());
				}
				
			}
			
		}
	}
	
	public static String getMenuBarMenuText(String command) {
		// registerMenuBar must have run first, since the map is created there; unknown commands
		// give null.
		return mMenuBarSets.get(command);
	}
	
	public static void dumpMenuBar(JMenuBar bar) {
		
		PrintWriter pr = null;
		
		try {
			// Output goes to a file in the working directory named by DateTime.getDateTime(true)
			// plus ".txt".
			String fn = DateTime.getDateTime(true);
			
			pr = new PrintWriter(new BufferedWriter(new FileWriter(fn + ".txt")));
			
			for (int j = 0; j < bar.getMenuCount(); j++) {
				
				JMenu menu = bar.getMenu(j);
				
				pr.println(menu.getText());
				
				for (int k = 0; k < menu.getMenuComponentCount(); k++) {
					Component c = menu.getMenuComponent(k);
					
					if (c instanceof JMenuItem) {
						JMenuItem it = (JMenuItem) c;
						// Each item line is indented four spaces as "text:enabled"; other menu
						// components, such as separators, print as "---".
						pr.println("    " + it.getText() + ":" + it.isEnabled());
					} else {
						pr.println("    ---");
					}
				}
				
			}
		} catch (Exception e) {
			// don't worry about it, it's not a big deal
		} finally {
			// The writer is closed even after an error, while the error itself is ignored.
			if (pr != null) {
				pr.close();
			}
		}
	}
	
	public static TreePath getTreePath(TreePath parentPath,String userObjectToString)
	{
		return getTreePath(parentPath, (Class)null, userObjectToString);
	}
	
	public static TreePath getTreePath(TreePath parentPath,Class desiredNodeType)
	{
		return getTreePath(parentPath, desiredNodeType, null);
	}
	
	/**
	 * A depth first search to find the target path.  It is assume that the target path will be referenced
	 * either either by the class of the target path's last node, or the target path's componet object's
	 * toString().
	 */
	public static TreePath getTreePath(TreePath parentPath,Class desiredNodeType,String userObjectToString)
	{
		// With neither criterion there is nothing to match, so the search gives null.
		if ((desiredNodeType == null) && (userObjectToString == null))
		{
			return null;
		}
		
		boolean foundType = true;
		if (desiredNodeType != null)
		{
			// When a type is given, the last node must be a DefaultMutableTreeNode. Either the
			// node or its user object being of that type counts as a match.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
			foundType = desiredNodeType.isInstance(node) || desiredNodeType.isInstance(node.getUserObject());
		}
		
		boolean foundToString = true;
		if (userObjectToString != null)
		{
			// For DefaultMutableTreeNode, toString gives the user object's toString, so this
			// compares the displayed text.
			foundToString = parentPath.getLastPathComponent().toString().equals(userObjectToString);
		}
		// When both criteria are given, both must hold; an absent one counts as met. A type and
		// the text "Disks" together match only a node of that type whose text is "Disks".
		if (foundToString && foundType)
		{
			return parentPath;
		}
		
		TreeNode node = (TreeNode)parentPath.getLastPathComponent();
		Enumeration kids = node.children();
		
		// Children are searched in order and recursively; the first matching path found depth
		// first is returned.
		while (kids.hasMoreElements())
		{
			TreeNode kid = (TreeNode)kids.nextElement();
			TreePath targetPath = parentPath.pathByAddingChild(kid);
			TreePath potential = CISwingUtilities.getTreePath(targetPath,desiredNodeType,userObjectToString);
			if (potential != null) return potential;
		}
		
		return null;
	}
	
	public static void setScrollBar(JComponent control,int valueInPercent)
	{
		// The first JScrollPane at or inside control is used, and the number is handed to its
		// vertical bar as is.
		JScrollPane scroll = (JScrollPane)CISwingUtilities.findComponent(control, JScrollPane.class);
		if (scroll != null)
		{
			setScrollBar(scroll.getVerticalScrollBar(), valueInPercent);
		}
	}
	
	public static void setScrollBar(final JScrollBar sb,final int value)
	{
		// A new thread calls invokeAndWait, so this works from any thread, including the event
		// dispatch thread, where invokeAndWait itself would throw. The caller does not wait, and
		// failures are ignored.
		Thread t = new Thread()
		{
			public void run()
			{
				try
				{
					SwingUtilities.invokeAndWait(new Runnable()
					{
						public void run()
						{
							sb.setValue(value);
						}
					});
				}
				catch (Exception e)
				{
					;
				}
			}	
		};
		t.start();
	}
	
	public static void requestFocus(Container container)
	{
		// A text field is preferred; a text area is used only when there is none.
		Component c = CISwingUtilities.findComponent(container, JTextField.class);
		if (c == null)
		{
			c = CISwingUtilities.findComponent(container, JTextArea.class);
		}
		if (c != null)
		{
			requestFocus(c);
		}
	}

	public static void requestFocus(final Component c)
	{
		
		Thread t = new Thread()
		{
			public void run()
			{
				try
				{
					// A focus request on a component that is not yet shown has no effect. The
					// pause lets a dialog made visible right after this call, as in
					// showAddAppliance, appear first.
					Threads.sleep(300);
					
					SwingUtilities.invokeAndWait(new Runnable()
					{
						public void run()
						{
							c.requestFocusInWindow();
						}
					});
				}
				catch (Exception e)
				{
					;
				}
			}	
		};
		t.start();
	}

	public static Timer addComboBoxTimer(JComboBox box,ActionListener listener)
	{
		// The timer fires the listener every Threads.kOneSecond until removeComboBoxTimer stops
		// it.
		Timer timer = new Timer(Threads.kOneSecond,listener);
		timer.start();
		return timer;
	}
	
	public static void removeComboBoxTimer(Timer timer)
	{
		timer.stop();
	}
	
	public static String getComboBoxTimerText(JComboBox box)
	{
		String text = null;
		Object val = null;
		
		// An editable box is read from its editor, so text typed but not yet committed is seen.
		// Values that are not Strings give null.
		if (box.isEditable())
		{
			val = box.getEditor().getItem();
		}
		else
		{
			val = box.getSelectedItem();
		}
		
		if (val instanceof String)
		{
			text = (String)val;
		}
		
		return text;
	}
	
	/**
	 * Shared by all trees and compared by reference, not by equals.
	 */
	private static TreePath mLastDragPath = null;
	private static long mLastDragPathTime =  -1;
	
	/**
	 * Helper method to expand nodes in a tree once the drag has hovered over the same node
	 * for one second or longer.
	 */
	public static void dragOverExpandDelay(DropTargetDragEvent evt,JTree tree)
	{
		Point point = evt.getLocation();
		
		TreePath targetPath = tree.getPathForLocation(point.x, point.y);
		
		if (targetPath == null) return;
		
		// A different path restarts the hover clock.
		if (targetPath != mLastDragPath)
		{
			// When the mouse moves, reset the timer.
			
			mLastDragPath = targetPath;
			mLastDragPathTime = System.currentTimeMillis();
		}
		
		// When the mouse has been hovering over this node over one second,
		// expand it.
		
		if (targetPath != null)
		{
			if (mLastDragPath == targetPath)
			{
				long delta = System.currentTimeMillis() - mLastDragPathTime;
				
				if (delta >= Threads.kOneSecond)
				{
					// After a second or more over the same path, it is expanded and selected. The
					// last path is then cleared, so the next event starts timing afresh.
					tree.expandPath(targetPath);
					tree.setSelectionPath(targetPath);
					
					mLastDragPath = null;
					mLastDragPathTime = System.currentTimeMillis();
				}
				
			}

		}
		
	}

	public static void setEnabled(final AbstractButton button,final boolean enabled) {
		// On the event dispatch thread the change is made directly, since invokeAndWait there
		// would throw.
		if (SwingUtilities.isEventDispatchThread()) {
			button.setEnabled(enabled);
		} else {
			try {
				// From other threads the caller blocks until the button is updated; exceptions are
				// ignored.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						button.setEnabled(enabled);
					}});
			} catch (Exception e) {
				;
			}
		}
	}
	
}
