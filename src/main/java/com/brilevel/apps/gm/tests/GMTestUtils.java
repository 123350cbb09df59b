package com.brilevel.apps.gm.tests;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.tree.TreePath;

import org.netbeans.jemmy.EventTool;
import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.operators.JFrameOperator;
import org.netbeans.jemmy.operators.JMenuBarOperator;
import org.netbeans.jemmy.operators.JMenuOperator;
import org.netbeans.jemmy.operators.JTableOperator;
import org.netbeans.jemmy.operators.JTextAreaOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

/**
 * Helpful GM utilities.
 *
 */
public class GMTestUtils {

    /**
     * Each value is both the menu bar index that selectMenu passes to getMenu and the key
     * getTopMenu turns into the menu label, so it must equal the menu's position in the bar.
     */
    public static final int tAppliance = 0;
    public static final int tEdit = 1;
    public static final int tView = 2;
    public static final int tConfiguration = 3;
    public static final int tKeys = 4;
    public static final int tTopology = 5;
    public static final int tUtilities = 6;
    public static final int tSecurity = 7;
    public static final int tTrustee = 8;
    public static final int tDiagnostics = 9;
    public static final int tActions = 10;
    public static final int tHelp = 11;
    
    public static final String MAGIC_PHRASE = "Currently unused";
    
    /**
     * selects the root 'all' member and then the first row below it
     * @param mainFrame The first frame of Jemmy object hierachy
     * @param applianceTree The appliance tree in the Jemmy object hierachy
     */
    public static void selectAllPath(JFrame mainFrame,
            JTreeOperator applianceTree) {
        // The path to the 'all' node is looked up by its display key, with "|" as the separator
        // between path levels.
        applianceTree.selectPath( applianceTree.findPath(SimpleAttribute.getKey( PackageGUI.kViewAll ), "|"));

        // Row 0 is the root itself, so row 1 is the first entry under it.
        applianceTree.selectRow(1);

        // Blocks until some JTable, whatever its contents, shows up in the main frame, so the
        // caller sees the page the selection opened.
        JTableOperator.waitJTable(mainFrame, null, false, false, 1, 0);
    }
    
    /**
     * selects the appliance at the given row position in the application tree.
     * @param mainFrame The first frame of Jemmy object hierachy
     * @param applianceTree The switch in the Jemmy object hierachy
     * @param row - physical row number to select from BU
     */
    public static void selectAppliance(JFrame mainFrame, 
        JTreeOperator applianceTree,  int row) {
        applianceTree.selectRow(row);
        JTableOperator.waitJTable(mainFrame, null, false, false, 1, 0);
    }
    
    /**
     * selects the appliance with the given name in the application tree.
     * @param mainFrame The first frame of Jemmy object hierachy
     * @param applianceTree The switch in the Jemmy object hierachy
     * @param applianceName - name of the row to select
     */
    public static void selectAppliance(JFrame mainFrame, 
        JTreeOperator applianceTree,  String applianceName) {
        applianceTree.selectRow(applianceTree.findRow(applianceName));
        JTableOperator.waitJTable(mainFrame, null, false, false, 1, 0);
        
    }
    
    /**
     * Selects multiple appliances
     */
    public static void selectMultipleAppliances(
        JTreeOperator applianceTree, String[] applianceName) {
        // paths[i] belongs to applianceName[i]; all are selected in one call so the tree ends up
        // with a multiple selection.
        TreePath[] paths = new TreePath[applianceName.length];
        
        for(int i=0; i < applianceName.length; i++) 
            paths[i] = applianceTree.getPathForRow(applianceTree.
            findRow(applianceName[i]));

        applianceTree.selectPaths(paths);
        
        // Nothing here waits for a table, so three quiet seconds stand in for it.
        new EventTool().waitNoEvent(3*Threads.kOneSecond);
        
    }
    
    /**
     * Selects an item in the menu bar
     *
     * @param topmenu - index of the top menu, one of the constants at the top 
     * of this class
     */
    public static void selectMenu(JFrame mainFrame,
        JMenuBarOperator menuOperator, int topmenu, String identifierToWaitFor, 
        boolean viaPushMenuNoBlock, boolean waitJTable) {
        
        // topmenu picks the menu by bar position, and getTopMenu(topmenu) gives the first part of
        // the text path, e.g. tTopology gives "Topology/Hosts and Devices".
        JMenu actionMenu = menuOperator.getMenu(topmenu);
        JMenuOperator actionMenuOperator = new JMenuOperator(actionMenu);
        
        // The no-block push returns without waiting for the item's action, which matters when the
        // item opens a modal dialog.
        if( viaPushMenuNoBlock)
            actionMenuOperator.pushMenuNoBlock( getTopMenu( topmenu )+"/"+ identifierToWaitFor , "/");
        else {
            actionMenuOperator.pushMenu(getTopMenu(topmenu)+"/"+
                identifierToWaitFor, "/");
        }
        
        if(waitJTable)
            JTableOperator.waitJTable(mainFrame, null, false, false, 1, 0);
    }
    
    /**
     * selects the tree node with the given name and double-clicks it
     *
     * @param href - name of the row to expand
     */
    public static void expandTreeNode(JFrame mainFrame, 
        JTreeOperator applianceTree, String href) {
        applianceTree.selectRow(applianceTree.findRow(href));
        // A click count of 2 is a double-click on the selected node.
        applianceTree.clickOnPath(applianceTree.getSelectionPath(),2);            
    }
    
    
    /**
     * expands the tree node for passed in rows in the applianceTree
     */
    public  static void expandTreeNodes(JFrame mainFrame,
        JTreeOperator applianceTree, ArrayList<String> rows) {
        
        for (int i=0; i<rows.size();  i++) {            
            expandTreeNode(mainFrame, applianceTree, rows.get(i));
        }  
    }
    
    /**
     * Determines the different Datafort product types and returns an array of 
     * String values representing each different Datafort product type added to 
     * DMC.  This list is used to expand each appliance node with each list of 
     * appliance types passed in
     *
     * @param applianceList 
     * <br># ArrayList containing the DMC appliance objects
     */
    public static ArrayList getApplianceTypes(ArrayList applianceList) {
        // Product names are kept in first-seen order with duplicates dropped; an empty list gives
        // an empty result.
        ArrayList applianceTypes = new ArrayList();
        
        for (int i=0; i< applianceList.size(); i++) {
            DataFort d = (DataFort)applianceList.get(i);
            String productName = d.getProductName();
            
            if(applianceTypes.indexOf(productName) == -1)
                applianceTypes.add(d.getProductName());
        }
        return applianceTypes;
    }    
    
    /**
     * Determines the quorum of the specified host passed in
     * @param applianceList - a list of DataFort objects representing the 
     * appliances DMC and its peers
     * <br><code> quorum </code> an int to indicate the appliance's quorum
     */
    public static int getQuorum(List applianceList, String hostname) {
        // 0 is returned both when no host name matches and when asking the matching appliance
        // fails.
        int quorum=0;
        
       ListIterator iter = applianceList.listIterator();
        
        while (iter.hasNext()) {
            DataFort d = (DataFort)iter.next();
            System.out.println("d.getHostName() = " + d.getHostName());
            
            try{
                // A failure on one element is printed and the loop goes on to the next appliance.
                if(d.getHostName().equals(hostname)) {        
                    System.out.println("d.getRecoverySchemaMin() = " + d.askRecoverySchemaMinimum());
                    quorum = d.askRecoverySchemaMinimum();
                    return quorum;
                }
            } catch(Exception e) {
                e.printStackTrace();
                System.out.println("Error: " + e.getMessage());
            }
        }
        
        return quorum;
    }

    /**
     * The first quiet second gives the controller time to turn busy; after that it polls once a
     * second with no upper limit.
     */
    public static void waitPageLoad() {
        new EventTool().waitNoEvent(Threads.kOneSecond);
        while (GMController.mGMController.isBusy()) {
            new EventTool().waitNoEvent(Threads.kOneSecond);
        }
    }
    
    public static void acceptCertificates() {
        // Each "Always" click closes one dialog, so the loop keeps going while further certificate
        // dialogs appear. The two false flags make the title match a case-insensitive substring
        // match.
        while (JDialogOperator.findJDialog("Certificates", false, false) != null) {
            // The pause lets the dialog finish building before its button is looked up.
            new EventTool().waitNoEvent(2*Threads.kOneSecond);
            JDialogOperator jdo = new JDialogOperator(JDialogOperator.findJDialog("Certificates", false, false));
            JButtonOperator bo = new JButtonOperator(jdo, "Always");
            bo.push();
            new EventTool().waitNoEvent(Threads.kOneSecond);
        }
    }
    
    
    /**
     * Waits for a text area that contains the expected info
     */
    public static void checkTextArea(JFrame mainFrame, 
        JFrameOperator jfo, String expectedInfo) {
    
        JTextAreaOperator jtao = new JTextAreaOperator(jfo);
        
        // Waits until a text area in the main frame holds the expected text, as a case-insensitive
        // substring.
        JTextAreaOperator.waitJTextArea(mainFrame, expectedInfo, false, false);

    }
    
    /**
     * Gets the topMenu string based on the integer passed in
     *
     */
    public static String getTopMenu(int topmenu) {
        // An index outside the constants leaves this null.
        String menu = null;
        
         // determine top menu
         switch(topmenu) {
             case(tAppliance):
                 menu = "Appliance";
                 break;
            case(tEdit):
                 menu = "Edit";
                 break;
           case(tView):
                 menu = "View";
                 break;
           case(tConfiguration):
                 menu = "Configuration";
                 break;
           case(tKeys):
                 menu = "Keys";
                 break;
           case(tTopology):
                 menu = "Topology";
                 break;
           case(tUtilities):
                 menu = "Utilities";
                 break;
           case(tSecurity):
                 menu = "Security";
                 break;
           case(tTrustee):
                 menu = "Trustee";
                 break;
           case(tDiagnostics):
                 menu = "Diagnostics";
                 break;
           case(tActions):
                 menu = "Actions";
                 break;
           case(tHelp):
                 menu = "Help";
                 break;
        }
        return menu;
    }
}
