/*
 * Opens a dialog for replacing a recovery card on one DataFort and preselects the card from the
 * highlighted table row, if there is one. The DataFort comes from the panel's first executor, and
 * its isCrypto3 result chooses between two ReplaceRecoveryCardPanel classes from different
 * packages. The stay-logged-in setting is forced to 1 while the dialog shows and restored after
 * setVisible returns.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.crypto3.ReplaceRecoveryCardPanel;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ReplaceRecoveryOfficerPackage extends GenericPackage implements PanelActionHandler {

    public static final String[] kIdentifier = { PkgFactory.getInstance().register("kReplaceRecoveryCard"), "Replace Recovery Officer..." };

    RootPanel mRootPanel;

    public ReplaceRecoveryOfficerPackage(){
        super(kIdentifier);
        setMinDataForts(1); setMaxDataForts(1);
        setShowType("kShowFromPanelAction");
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
        addActionRepresentativeCommand("system crypto rc add");
    }

    public void panelAction(InputPanel panel) throws Exception {
        // BEGIN get selected card

        TableContent tc = (TableContent) panel.getObject();
        // The package allows exactly one DataFort, so only the first executor is used.
        GenericExecutor ge = (GenericExecutor) panel.getExecutors().get(0);
        DataFort df = DataFortManager.getInstance().getDataFort(ge);
        String select = null;
        if(tc != null){
            JTable table = tc.getTable();
            int index = table.getSelectedRow();
            if(index != -1){
                // The selected row is a view index; the sorter maps it to the model row, since
                // sorting can reorder the view.
                index = ((GenericTableSorter) table.getModel()).modelIndex(index);
                TableContentTableModel model = tc.getTableContentTableModel();
                // The card id is read from the "Card ID" column found by name, so the value
                // follows the column whatever its position.
                select = (String) model.getValueAt(index, model.getAllColumnIndex("Card ID"), true);
            }
        }

        // END get selected card
        JDialog rcDialog;
        JPanel keyRecoveryPanel = null;

        // Both branches give the panel the DataFort and, only when a row was selected, the card to
        // replace.
        if(df.isCrypto3()){
	        keyRecoveryPanel = new ReplaceRecoveryCardPanel();
	        ((ReplaceRecoveryCardPanel)keyRecoveryPanel).setDataFort(df);
	        if(select != null){ ((ReplaceRecoveryCardPanel)keyRecoveryPanel).setCardToReplace(select); }
	    } else {
	        keyRecoveryPanel = new com.brilevel.components.keyrecovery.ReplaceRecoveryCardPanel();
	    	((com.brilevel.components.keyrecovery.ReplaceRecoveryCardPanel)keyRecoveryPanel).setDataFort(df);
	        if(select != null){ ((com.brilevel.components.keyrecovery.ReplaceRecoveryCardPanel)keyRecoveryPanel).setCardToReplace(select); }
	    }
        rcDialog = new JDialog(FrontFrame.getFrontFrame(), SimpleAttribute.getDisplay(kIdentifier));
        CISwingUtilities.standardModalDialog(rcDialog, keyRecoveryPanel);

        // disable login dialog
        int tmpStayLoggedIn = DataFortManager.getInstance().getStayLoggedIn();
        // Stays at 1 for as long as setVisible blocks; the previous value is saved first so it can
        // be restored afterwards.
        DataFortManager.getInstance().setStayLoggedIn(1);
        rcDialog.setVisible(true);
        // re-enable login dialog
        DataFortManager.getInstance().setStayLoggedIn(tmpStayLoggedIn);
    }

}
