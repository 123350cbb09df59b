/*
 * Replaces the restore submenu inherited from SanDiskController for filer disks with one that
 * offers a single restore variant. The restore item's enabled state follows allBackupsEnabled.
 * ActionMenuUtil turns that item into a submenu whose one entry sets the Map Type field.
 */
package com.brilevel.components.datafort.objects;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.san.SmartFccryptainerRestorePackage;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.models.DArray;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuItem;
import com.brilevel.coreui.ActionMenuUtil;

import java.awt.event.ActionListener;
import java.util.List;

public class SanFilerDiskController extends SanDiskController
{
    public SanFilerDiskController(TopologyContent content)
    {
        super(content);
    }
    
    @Override
    public void addRestoreMenu(ActionMenu menu, ActionListener listener, 
            boolean allBackupsEnabled)
    {                
        boolean singleSelection = mSelectedNodes.size() == 1;
        
        /**
         * Create "Restore" menu
         */
        ActionMenu mRestore = null;
        ActionMenuItem item;
        {
            item = ActionMenu.createMenuItem(SmartFccryptainerRestorePackage.kIdentifier, 
                    listener, allBackupsEnabled, null);
            
            // build up restoretype menu
            List restoreValueList = DArray.getSingleObjectList(
                    Actions.df.san.cryptainer.kMapTypeLabels[1]);

            // Only the entry at index 1 of the map-type label and value arrays is used. The
            // submenu therefore holds exactly one choice, whose label and Map Type value come from
            // the same position.
            String key = "Map Type";
            
            mRestore = ActionMenuUtil.getMenuFromValues(item, key, restoreValueList, 
                    DArray.getSingleObjectList(Actions.df.san.cryptainer.kMapTypes[1]));
            
            menu.add(mRestore);
        }        
    }
}
