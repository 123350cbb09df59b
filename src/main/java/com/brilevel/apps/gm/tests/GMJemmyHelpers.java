package com.brilevel.apps.gm.tests;

import com.brilevel.components.topology.TopologyTree;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.panels.content.TableContent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;

import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JListOperator;

/**
 * A catch-all utility class for doing common Jemmy convenience tasks.
 *
 */
public class GMJemmyHelpers{


    /**
     * Returns an operator for the first frame found (index 0).
     * The argument is not used.
     */
    public static JFrameOperator getChildFrameOperator(String s) {
        // Index 0 is the first frame Jemmy finds, so callers get that frame whatever title they
        // pass.
        return new JFrameOperator(0);
    }


    /**
     * Selects the given items in the dialog's list, waiting at most three
     * seconds. Failures to select are ignored.
     */
    public static void selectItems(JDialogOperator jdlg, String [] _items) {
        // Saves the current wait timeout so it can be restored after the shortened three-second
        // limit.
        long timeout = jdlg.getTimeouts().getTimeout("ComponentOperator.WaitStateTimeout");
        jdlg.getTimeouts().setTimeout("ComponentOperator.WaitStateTimeout", 3000);
        try {
            JListOperator jlist = new JListOperator(jdlg);
            // Any exception is swallowed, including a missing list, so the caller cannot tell
            // whether the items were selected.
            jlist.selectItem(_items);
        }
        // Ignore; the inability to select an item right away
        catch (Exception e) {
        }

        // Puts the saved timeout back so later waits on this dialog keep their usual limit.
        jdlg.getTimeouts().setTimeout("ComponentOperator.WaitStateTimeout", timeout);
    }

    /**
     * Right-clicks on the specified component at the specified point.
     * If b is true, the click goes to the enclosing table panel or table
     * content; otherwise it goes to the enclosing topology tree.
     */
    public static void rightClickAtPoint(Component c, Point pt, boolean b) {

        if (b) {
            GenericTablePanel fromTable = (GenericTablePanel)
                CISwingUtilities.findParent((Container) c,GenericTablePanel.class);
            MouseEvent me = null;
            // The nearest GenericTablePanel ancestor is tried first, then a TableContent ancestor.
            // If neither is found, nothing is clicked.
            if (fromTable != null) {
                // The event carries no modifiers, a click count of 1 and the popup-trigger flag,
                // with pt taken in the table's coordinates.
                me = new MouseEvent(fromTable.getTable()
                                    , MouseEvent.MOUSE_RELEASED
                                    , 0
                                    , 0 /*modifiers*/
					, pt.x
					, pt.y
                                    , 1
                                    , true);
                // The panel's handler is called directly instead of posting the event to the event
                // queue.
                fromTable.nodeProxyRightClick(me);
            } else {
                TableContent tc = (TableContent)
                    CISwingUtilities.findParent((Container) c,TableContent.class);
                if (tc != null) {
                    me = new MouseEvent(tc.getTable()
                                        , MouseEvent.MOUSE_RELEASED
                                        , 0
                                        , 0 /*modifiers*/
					    , pt.x
					    , pt.y
                                        , 1
                                        , true);
                    tc.nodeProxyRightClick(me);
                }
            }
        } else {
            // With b false, the same kind of release event goes to the nearest TopologyTree
            // ancestor's handler.
            TopologyTree tree = (TopologyTree)
                CISwingUtilities.findParent((Container) c,TopologyTree.class);
            MouseEvent me = new MouseEvent(tree
                                    , MouseEvent.MOUSE_RELEASED
                                    , 0
                                    , 0 /*modifiers*/
                                    , pt.x
                                    , pt.y
                                    , 1
                                    , true);
                tree.mouseReleased(me);
        }
    }
}
