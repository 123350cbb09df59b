/*
 * Shows a multi-appliance table of recovery cards listed by "system crypto rc list" and selects
 * the rows that match the smart cards currently present. A "kInitialize" event stores the root
 * panel, registers this package with the smart-card manager and starts a delayed first refresh on
 * its own thread. Any other event, such as one from the manager, refreshes at once. refreshCards
 * reads card ids on the calling thread and applies the table selection on the Swing event thread.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.ResponseListRecordLabelFactory;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.TableContent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public class RecoveryCardPackage extends GenericPackage implements ActionListener {

    /**
     * The registered key serves as the identifier key, the command and the label-factory key.
     */
    public static final String[] kIdentifier = { PkgFactory.getInstance().register("system crypto rc list"), "View Recovery Cards" };

    /**
     * Set by the "kInitialize" event and used to find the table; it stays null until that event
     * arrives.
     */
    RootPanel mRootPanel;

    public RecoveryCardPackage(){
        super(kIdentifier);
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setShowType("Show Multi Appliance Table");
        setResponseFormatter(new DefaultGuiResponseFormatter(SimpleAttribute.getKey(kIdentifier), ResponseListRecordLabelFactory.getSystemCryptoRcListLabels()));
        // Both the filter and the header tag use the "Card ID" column.
        setTableFilter(new DefaultTableModelFilter("Card ID"));
        setTableHeaderTag("Card ID");

        // hidden inputs passed along with the list command
        addHidden(new Input("Count", new InputComponent(), "count", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
        addHidden(new Input("Value", new InputComponent(), "id"));
        
        addActionRepresentativeCommand(SimpleAttribute.getKey(kIdentifier));
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }

    /**
     * Removing before adding keeps repeated "kInitialize" events from registering this package
     * more than once.
     */
    public void actionPerformed(ActionEvent e){
        if(e.getActionCommand().equals("kInitialize")){
            mRootPanel = (RootPanel) e.getSource();
            NetAppSmartCardManager.getInstance().removeActionListener(this);
            // listens for actionEvents that manipulate smart cards 
            NetAppSmartCardManager.getInstance().addActionListener(this);

            // The first refresh follows a three second wait, run on a background thread.
            new Thread(
                    new Runnable() { public void run() { Threads.sleep(3 * Threads.kOneSecond); refreshCards(); } }
            ).start();
        } else {
            refreshCards();
        }
    }
    
    /**
     * Data recovery cards give their crypto header id and Crypto3 cards the id of their default.
     * Cards of any other type, and cards that throw SmartCardException, add nothing.
     */
    public void refreshCards(){
        List rcids = NetAppSmartCardManager.getInstance().getSmartCards();
        final List rcidsf = new ArrayList();
        for(Iterator iter = rcids.iterator(); iter.hasNext();){
            NetAppSmartCard card = (NetAppSmartCard) iter.next();
            try {
                String cryptHeaderId = null;
                if(card instanceof DataRecoveryCard){
                    cryptHeaderId = ((DataRecoveryCard) card).getCryptoHeaderIdStr();
                } else if(card instanceof Crypto3Card){
                    cryptHeaderId = ((Crypto3Card) card).getDefault().getIdStr();
                }
                if(cryptHeaderId != null){
                    rcidsf.add(cryptHeaderId);
                }
            } catch(final SmartCardException e){
                // skip cards whose id cannot be read
            }
        }
        // The selection is applied on the Swing event thread; if no TableContent is found under
        // the root panel, nothing changes.
        SwingUtilities.invokeLater(
                new Runnable() { public void run() {
                    TableContent tc = (TableContent)
                            CISwingUtilities.findComponent(mRootPanel, TableContent.class);
                    if(tc != null){
                        tc.setSelection(rcidsf);
                    }
                } }
        );
    }

}
