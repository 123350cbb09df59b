package com.brilevel.coreuix;

import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.Palette;

import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;

/**
 * Horizontally scrolling strip of NavigationItems, one per DivisionPanel, with the selected item
 * drawn with a blue border.
 */
public class NavigationPanel extends JPanel 
{
    /**
     * Keyed by DivisionPanel. Adding the same panel twice replaces the map entry but leaves the
     * earlier item in mItemsPanel.
     */
    HashMap<DivisionPanel, NavigationItem> mPanelMap = new HashMap<DivisionPanel, NavigationItem>();
    NavigationItem mLastSelectedNavigationItem;
    UniversalPanel mUniversalPanel;
    JPanel mItemsPanel;
    
    /** Constructor */
    public NavigationPanel(UniversalPanel iUniversalPanel) 
    {
        mUniversalPanel = iUniversalPanel;
        initComponents();
        
        // Increments in pixels: one page step moves 128, one arrow step 32.
        mScrollPane.getHorizontalScrollBar().setBlockIncrement(128);
        mScrollPane.getHorizontalScrollBar().setUnitIncrement(32);
        
        mItemsPanel = new JPanel();
        // No gaps between items, so their borders touch.
        mItemsPanel.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
        mScrollPane.getViewport().add(mItemsPanel);
    }
    
    /**
     * Resets the position of the horizontal scrollbar
     *
     */
    public void setNavigationPanelScrollBar()
    {
        CISwingUtilities.setScrollBar(mScrollPane.getHorizontalScrollBar(), 0);
    }
    
    /**
     * Adds a division panel to the navigation panel
     * @param iDivisionPanel 
     */
    public void addPanel(DivisionPanel iDivisionPanel)
    {
        NavigationItem item = new NavigationItem(mUniversalPanel, iDivisionPanel);
        mItemsPanel.add(item);
        mPanelMap.put(iDivisionPanel, item);
    }
    
    /**
     * Removes a division panel (widget) from the navigation panel
     * @param iDivisionPanel 
     */
    public void removePanel(DivisionPanel iDivisionPanel)
    {
        if(mItemsPanel != null)
        {
            // Removing a panel that was never added is a no-op apart from the map removal.
            NavigationItem lItem = mPanelMap.get(iDivisionPanel);
            if(lItem != null)
            {
                mItemsPanel.remove(lItem);
            }
            mPanelMap.remove(iDivisionPanel);
        }
    }
    
    /**
     * Brings the panel into "selected" view
     * @param iDivisionPanel 
     */
    public void selectPanel(DivisionPanel iDivisionPanel)
    {
        NavigationItem newItem = mPanelMap.get(iDivisionPanel);
        
        // A null or unknown panel leaves the current selection and border untouched.
        if(iDivisionPanel != null && newItem != null)
        {
            //unselect old one
            if(mLastSelectedNavigationItem != null)
            {
                mLastSelectedNavigationItem.setBorder(BorderFactory.createEmptyBorder());
            }
            
            //select new one
            newItem.setBorder(BorderFactory.createLineBorder(Palette.kBrilevelBlueSelected, 2));
            
            // Item bounds are relative to mItemsPanel. Subtracting the view position gives the
            // offset within the viewport that scrollRectToVisible expects. For example, an item at
            // x=400 with the view at x=300 becomes x=100.
            Rectangle r = newItem.getBounds();
            JViewport viewport = mScrollPane.getViewport();
            r.x -= viewport.getViewPosition().x;
            r.y -= viewport.getViewPosition().y;
            mScrollPane.getViewport().scrollRectToVisible(r);
            
            // Remembered so the next selection can clear this border.
            mLastSelectedNavigationItem = newItem;
        }
    }
    
    
    /**
     * Sets the status of the navigation items on this panel
     * @param iEnabled Are they active/enabled or inactive/disabled?
     */
    public void setNavigationPanelEnabled(boolean iEnabled)
    {
        // Applies to every item currently added. Items added later start unresponsive.
        for(NavigationItem item : mPanelMap.values())
        {
            item.setResponsive(iEnabled);
        }
    }
    
    
    
    /**
     * Sets the 'complete' status of the navigation panel
     * @param iDivisionPanel the division panel we wish to alter
     * @param iStatus whether the item is marked complete
     */
    public void setNavigationPanelComplete(DivisionPanel iDivisionPanel, boolean iStatus)
    {
        NavigationItem panel = mPanelMap.get(iDivisionPanel);
        
        if(iDivisionPanel != null && panel != null)
        {
            panel.setValidated(iStatus);
        }
    }
    
/** This method is called from within the constructor to
 * initialize the form.
 */
    private void initComponents()
    {
        mScrollPane = new JScrollPane();

        mScrollPane.setBorder(null);
        // The horizontal bar is always shown and vertical scrolling is never used, so the strip
        // keeps its fixed 91-pixel preferred height whether or not items overflow.
        mScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        mScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mScrollPane.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyReleased(KeyEvent evt)
            {
                keyReleasedHandler(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mScrollPane, GroupLayout.DEFAULT_SIZE, 563, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mScrollPane, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
        );
    }

    private void keyReleasedHandler(KeyEvent evt)
    {
        // arrow keys are currently not handled
        if (evt.getKeyCode() == KeyEvent.VK_RIGHT)
        {
        }
        else if (evt.getKeyCode() == KeyEvent.VK_LEFT)
        {
        }
    }
    
    
    private JScrollPane mScrollPane;
    
    
}
