/*
 * Shows one CardInfoPanel per smart card terminal reported by the NetAppSmartCardManager
 * singleton, stacked vertically. goCards must run first: it stores the manager and subscribes a
 * listener that, while the panel is visible, queues refreshCards on the Swing event thread.
 * refreshCards binds each terminal to a panel and keeps that binding across passes so panels are
 * reused, resizes any enclosing dialog, and clears panels whose terminal no longer reports a card.
 * main runs the panel alone in a frame.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;
import com.brilevel.core.StandardException;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ResetCardsPanel extends JPanel {
    
    /** Creates new form ResetCardsPanel */
    public ResetCardsPanel() {
        initComponents();
    }
    
    /**
     * Null until goCards runs; refreshCards needs it set.
     */
    NetAppSmartCardManager mNetAppSmartCardManager = null;
    
    /**
     * Terminal-to-panel bindings are only added, never removed, so a terminal that loses its card
     * keeps its panel for when a card returns.
     */
    HashMap <SmartCardTerminal,CardInfoPanel> bindings = new HashMap<SmartCardTerminal,CardInfoPanel>();
    ArrayList <CardInfoPanel> panels = new ArrayList<CardInfoPanel>();
    
    private Runnable m_refresh = new Runnable() 
    {
        public void run() 
        {
            refreshCards();
        }
    };
    
    ActionListener m_mylistener = new ActionListener() 
    {
        @SuppressWarnings("synthetic-access")
        public void actionPerformed(ActionEvent e) 
        {
            if (isVisible()) 
            {
                SwingUtilities.invokeLater(m_refresh);
            }
        }
    };
    
    public void goCards() 
    {
        mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        mNetAppSmartCardManager.addActionListener(m_mylistener);
        SwingUtilities.invokeLater(m_refresh);
    }
    
    /**
     * Scratch map for one refresh: it starts as a copy of all bindings and ends holding only the
     * terminals not seen in this pass.
     */
    private HashMap<SmartCardTerminal,CardInfoPanel> m_notUsed = new HashMap<SmartCardTerminal,CardInfoPanel>();
    public void refreshCards() 
    {
        final List smartCards = mNetAppSmartCardManager.getSmartCards();
        
        // Any new card will require initialization.
        // We build up a list of used cards and keep the existing
        // card panels for reuse on the next pass.
        // At the end we clear any unused card panels.
        m_notUsed.putAll( bindings );
        // Row height used when no card is present; otherwise the minimum height of the last panel
        // processed.
        int skip = 100;
        
        panels.clear();
        panels.add( cardInfoPanel );
        
        for (Iterator iterator = smartCards.iterator(); iterator.hasNext();) 
        {
            NetAppSmartCard card = (NetAppSmartCard) iterator.next();
            SmartCardTerminal term = card.getSmartCardTerminal();
            CardInfoPanel cip = bindings.get(term);
            if( cip == null ) 
            {
                // The first terminal ever bound takes the panel built in initComponents; later
                // ones get new panels added to the layout.
                if( bindings.size() == 0 ) 
                {
                    cip = cardInfoPanel;
                } 
                else 
                {
                    cip = new CardInfoPanel();
                    panels.add(cip);
                    add(cip);
                }

                bindings.put(term, cip);
            } 
            else 
            {
                m_notUsed.remove( term );
            }

            skip = cip.getMinimumSize().getSize().height;

            try 
            {
                // A failing card is logged and the loop goes on, so the other cards still display.
                cip.setCard(card);
            }
            catch (SmartCardException e) {
                Crypto2KeyHierarchy.mLogger.error("putting recovery card into panel.", e);
            }
        }

        // Resize if necessary
        int size = 1;
        // Counts every terminal ever bound, at least 1: e.g. three bound terminals with 80-pixel
        // panels give a height of 240 plus the root pane's vertical offset.
        if( bindings.size() > size ) {
            size = bindings.size();
        }

        JDialog jd = (JDialog)CISwingUtilities.findParent(this,JDialog.class);
        if( jd != null ) 
        {
            jd.setSize(jd.getWidth(),size*skip+jd.getRootPane().getLocation().y);
            jd.invalidate();
            jd.validate();
        }

        // Leftover panels keep their binding and their place in the layout, but their contents are
        // cleared.
        for (Iterator iterator = m_notUsed.values().iterator(); iterator.hasNext();) 
        {
            CardInfoPanel card = (CardInfoPanel) iterator.next();
            card.clearInfo();
        }

        m_notUsed.clear();
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        cardInfoPanel = new CardInfoPanel();

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        setPreferredSize(new Dimension(350, 100));
        add(cardInfoPanel);

    }//GEN-END:initComponents
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        try {
            // A failure to start the manager is printed and the frame is still shown.
            NetAppSmartCardManager.getInstance().start();
        } catch (SmartCardException sce) {
            StandardException.print(sce);
        }
        EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                JFrame j = new JFrame();
                FrontFrame.setFrontFrame(j);
                CISwingUtilities.standardSetup();
                
                ResetCardsPanel x = new ResetCardsPanel();
                
                try 
                {
                    j.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                    j.add(x);
                    j.pack();
                    j.setVisible(true);
                    // Subscribes to the manager and queues the first refresh.
                    x.goCards();
                } 
                catch (Exception ex) 
                {
                    System.out.println(ex.getMessage());
                    ex.printStackTrace();
                }
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private CardInfoPanel cardInfoPanel;
    // End of variables declaration//GEN-END:variables
    
}
