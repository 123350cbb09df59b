/*
 * Restores cryptainers on every selected pair of disk port WWN and LUN that exists in the disk
 * list, sharing one set of cryptainer settings across all of them. panelOpen stores the panel and
 * the disk nodes from the executor, fills the WWN list with distinct WWNs, and registers this
 * object as that list's selection listener. valueChanged then refills the LUN list from the disks
 * under the selected WWNs. On execute, each selected WWN is paired with each selected LUN, and the
 * FccryptainerRestore request runs only for pairs found in mDiskNodes. Both fields are set only in
 * panelOpen, so it must run before valueChanged or execution.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JList;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Restores a Cryptainer on each selected Disk Port WWN and LUN using the FccryptainerRestore package.
 *
 */
public class MultiSelectionSanCryptainerRestorePackage 
    extends DefaultTransactionFormPackage
    implements PanelOpenHandler, ListSelectionListener
{
    public static final String[] kIdentifier =
        new String[] {"kMultiSelectionSanCryptainerRestore", "Restore..."};
    
    /**
     * Kept so that valueChanged, which receives only the list event, can reach the panel's inputs;
     * it is null until panelOpen runs.
     */
    private InputPanel mInputPanel;
    
    /**
     * Disk nodes returned for the disk list action. They supply the WWN and LUN choices and filter
     * the restore pairs. The field is null until panelOpen.
     */
    private List mDiskNodes;
    
    /**
     * Constructor
     */
    public MultiSelectionSanCryptainerRestorePackage()
    {
        super(kIdentifier);
        mInputPanel = null;
        mDiskNodes = null;
        setInstructions("Restore a Cryptainer from disk using the specified key");
        
        // InputPanel inputs, in order of user entry
        
        add( new Input("Cryptainer Description", new InputTextField("description of the Cryptainer", false), "descrip") );
        
        // The items of this combo are loaded from the host list action in panelOpen.
        add( new Input("Host Port WWN", new InputComboTextfield("port on client host", false), "host-port-wwn") );
        
        add( new Input("Port Forwarding", new InputButtonGroup(
            ComponentFactory.getNoArgGroup("On", "Off"), 
            "whether port WWN is forwarded", false), "forward-wwn") );

        InputComponent rInputComponent;
        
        // Key ID
        rInputComponent = new InputTextField("ck-id", true);
        // Not editable here; whatever value it holds is copied unchanged into every restore
        // request.
        rInputComponent.setEditable(false);
        add( new Input("Cryptainer Key ID", "Cryptainer Key ID", rInputComponent) );
        
        // Map Type
        add( new Input("Map Type",
            new InputButtonGroup(
                ComponentFactory.getButtonGroup(Actions.df.san.cryptainer.kMapTypeLabels,
                    Actions.df.san.cryptainer.kMapTypes, 1), 
                "type of mapping onto storage", 
            true)) );
        
        // Disk information ( the following inputs are populated during panelOpen setup )
        Input rInput;
        
        // Disk Port WWN
        rInput = new Input("Disk Port WWN", new InputList("port wwn", true));
        // Starts empty; panelOpen adds the distinct WWNs.
        add( rInput );
        
        // LUN
        rInput = new Input("LUN", new InputList("lun", true));
        // Starts empty; valueChanged fills it each time the WWN selection changes.
        add( rInput );

    }
    
    public void panelOpen( final InputPanel inputPanel, ActionListener listener )
        throws Exception
    {
        mInputPanel = inputPanel;
        
        // Only the first executor is used, so the panel must have at least one.
        GenericExecutor rExecutor = (GenericExecutor) inputPanel.getExecutors().get(0);
        
        // Host Port WWN
        InputPanelUtil.populateComboBox(inputPanel, "Host Port WWN", Actions.df.san.host.kList);
        
        // Disk port wwn based on disk list
        
        Input rInput;
        InputList rInputList;
        
        rInput = inputPanel.getInput("Disk Port WWN");
        rInputList = (InputList) rInput.getInputComponent();
        // Stored so that the selection listener and execution filter this same data without
        // fetching it again.
        mDiskNodes = rExecutor.getResponseList(Actions.df.san.storage.kDiskList);
        // The HashSet drops repeated WWNs, since several disk nodes can carry the same WWN with
        // different LUNs. The items arrive in set order, not sorted.
        rInputList.addItems( new HashSet( NodesList.nodesToValues(mDiskNodes, "Disk Port WWN")) );
        // Copies the component's state into the Input's value after the items change.
        rInput.setValueFromComponent();
        
        ((JList) rInputList.getCoreComponent()).addListSelectionListener(this);
        
    }
    
    protected void panelCoreActionOnExecutor(final InputPanel inputPanel, final GenericExecutor executor)
        throws Exception
    {
        // cycle through each selected Disk Port WWN
            
        // Disk port wwn based on disk list
        InputList rInputList;
        List rDiskPortWWNSelected;
        
        rInputList = (InputList) inputPanel.getInputComponent("Disk Port WWN");
        // The list value is a single string, and convertWwnStringToList pulls out each WWN in it.
        rDiskPortWWNSelected = convertWwnStringToList( rInputList.getValue() );
        
        // get LUN(s) for each selected disk, choosing from those 
        // available as below
        
        rInputList = (InputList) inputPanel.getInputComponent("LUN");
        List rLunList;
        // Splits the LUN list value on this fixed separator, giving one string per selected LUN.
        rLunList = DArray.getList(rInputList.getValue(), "!#% ~ %#!");
        
        GenericMethod rMethod;
        GenericPackage rPackage;
         

        // prepare to cycle through each Disk Port WWN and then each of Disk Port WWN's LUNs
        // disk info
        
        rMethod = new GenericMethod(SimpleAttribute.getKey(FccryptainerRestorePackage.kIdentifier));
                
        // This one package is reused for every call. Only "Disk Port WWN" and "LUN" are
        // overwritten inside the loops, so the five values set below are the same for every
        // restore.
        rPackage = rMethod.getPackage();
        
        rPackage.setValue("Cryptainer Description", inputPanel.getInputValue("Cryptainer Description"));
        rPackage.setValue("Host Port WWN", inputPanel.getInputValue("Host Port WWN"));
        rPackage.setValue("Port Forwarding", inputPanel.getInputValue("Port Forwarding"));
        rPackage.setValue("Cryptainer Key ID", inputPanel.getInputValue("Cryptainer Key ID"));
        rPackage.setValue("Map Type", inputPanel.getInputValue("Map Type"));

        // For example, with WWNs A and B selected and LUNs 0 and 1, where A has both LUNs and B
        // has only 1, requests go out for A/0, A/1 and B/1, and B/0 is skipped.
        Iterator rDiskPortWWNSelectedIter = rDiskPortWWNSelected.iterator();
        String pDiskPortWWN;
        List rDiskListWithDiskPortWWNOnly;
        
        while ( rDiskPortWWNSelectedIter.hasNext() )
        {
            pDiskPortWWN = (String) rDiskPortWWNSelectedIter.next();
            
            // check disk port wwn 
            rDiskListWithDiskPortWWNOnly = NodesList.getSubset(mDiskNodes, "Disk Port WWN", pDiskPortWWN);
            
            // A WWN is skipped when getSubset returns null.
            if ( rDiskListWithDiskPortWWNOnly != null )
            {
                // check for each LUN 
                Iterator rLunListIter = rLunList.iterator();
                String pLUN;
                List rDiskListWithDiskPortWWNAndLUNOnly;
                
                while( rLunListIter.hasNext() )
                {
                    pLUN = (String) rLunListIter.next();
                    
                    // verify disk with Disk Port WWN and LUN(s) is available
                    rDiskListWithDiskPortWWNAndLUNOnly = NodesList.getSubset(
                        rDiskListWithDiskPortWWNOnly, "LUN", pLUN);
                    
                    // if the disk(pDiskPortWWN) with the selected LUN is available
                    // then ask for the Cryptainer on it
                    if ( rDiskListWithDiskPortWWNAndLUNOnly != null  &&
                        rDiskListWithDiskPortWWNAndLUNOnly.size() > 0)
                    {
                        rPackage.setValue("Disk Port WWN", pDiskPortWWN);
                        rPackage.setValue("LUN", pLUN);
                        // If a call throws, the loops stop and the exception propagates; restores
                        // already sent for earlier pairs are not undone here.
                        executor.tryMethod(rMethod);
                    }
                    
                }
            }
        
        }
    }
    
    /**
     * Runs on every selection change of the WWN list and replaces the LUN choices to match the
     * WWNs now selected.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent event)
    {
        // cycle through selected Disk Port WWN's 
        // to cycle the common and selections of LUNs
        
        InputList rInputListDiskPortWWN;
        List rDiskPortWWNSelected;
        
        InputList rInputListLUN;
        
        rInputListDiskPortWWN = (InputList) mInputPanel.getInputComponent("Disk Port WWN");
        rDiskPortWWNSelected = convertWwnStringToList( rInputListDiskPortWWN.getValue() );
        
        List rLunListSubset;
        // Narrows the stored disk nodes by the list of selected WWNs; the LUNs of this subset
        // become the new choices.
        rLunListSubset = NodesList.getSubset(mDiskNodes, "Disk Port WWN", rDiskPortWWNSelected);
        
        HashSet rCommonLUNSet;
        // The set removes LUN values that repeat across the selected WWNs, so each one appears
        // once.
        rCommonLUNSet = new HashSet( NodesList.nodesToValues(rLunListSubset, "LUN") );
        
        ArrayList rLunList;
        rLunList = new ArrayList(rCommonLUNSet);
        // Sorts the LUN values in their natural order so the list is stable no matter how the set
        // orders them.
        Collections.sort(rLunList);
        
        rInputListLUN = (InputList) mInputPanel.getInput("LUN").getInputComponent();
        // Clearing first drops the LUNs of WWNs that are no longer selected, and with them any
        // earlier LUN selection.
        rInputListLUN.clearItems();
        rInputListLUN.addItems(rLunList);

    }
    
    /**
     * Returns every substring of value made of eight colon-separated two-character groups, in
     * order of appearance. For example, "10:00:00:05:1e:00:00:01, 10:00:00:05:1e:00:00:02" gives
     * two entries. Text between matches is ignored, and a null value gives an empty list.
     */
    private List /*<String>*/ convertWwnStringToList(String value)
    {
        List /*<String>*/ rNormalizedValues;
                
        rNormalizedValues = new ArrayList();
        
        if ( value != null )
        {
            Pattern rPattern;
            Matcher rMatcher;
            
            // \w matches letters, digits and underscore, so groups are not limited to hex digits.
            rPattern = Pattern.compile("\\w\\w:\\w\\w:\\w\\w:\\w\\w:\\w\\w:\\w\\w:\\w\\w:\\w\\w");
            
            rMatcher = rPattern.matcher(value);
            
            while ( rMatcher.find() )
            {   
            	 if( !DString.isWhitespace( rMatcher.group()) )
            	 {
                     rNormalizedValues.add( rMatcher.group() );
            	 }
            }
        }
        
       
        
        return rNormalizedValues;
    }

}
