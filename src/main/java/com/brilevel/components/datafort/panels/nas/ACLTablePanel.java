/*
 * Extends the generic table panel with a header that filters an ACL table by domain, user/group
 * and an access option. panelReady fetches the domain list from the primary executor, builds the
 * header and then runs the parent's setup. actionPerformed handles the header controls: a domain
 * change enables or disables the user controls, re-evaluates whether a user is required, and
 * reloads at once for "Any Domain"; the Load button reloads on demand. loadTable writes the filter
 * into the table method's package and requests a full refresh. A bold user label is the shared
 * signal that a user value is required.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.List;

/*
 * This class is responsible for supporting additional functions specific 
 * to ACL panel, but still using common functionality from parent class.
 */
public class ACLTablePanel extends GenericTablePanel
{
    
    // Components on generic GenericTablePanel.
    private ACLTableHeaderPanel mHeaderPanel;
    
    // Support for special cases.
    private List mDomains = null;

    /*
     *  This component, where parameters are communicated through package. 
     */
    public ACLTablePanel(ProgressListener aProgressListener, List aPanels,
        List aPrimaryExecutors, List aFailOverExecutors)
    {
        super(aProgressListener, aPanels, aPrimaryExecutors, aFailOverExecutors);
    }
    
    /*
     *  After parent's initialization we can add additional UI components here 
     */     
    @Override
    public void panelReady(boolean aRefresh)
    {
        GenericExecutor executor = this.getPrimaryExecutor();
        // This list will be used for prominent user component and will represent
        // values not nodes.
        List domains = null;
        
        try
        {
            // The raw nodes are kept in mDomains for the type lookup in evaluateUserRequirement;
            // the header only needs their "Domain" values. If the query fails, the header is built
            // with a null list.
            mDomains = executor.getResponseList(Actions.df.nas.domain.kList);
            domains = NodesList.nodesToValues(mDomains, "Domain");
        }
        catch (ResponseException e)
        {
            // Safe to catch it and ignore, domains component is additional.
            Helpers.ignoreException(e);
        }
        
        // Create panel will additional UI and add it on the top of table.
        mHeaderPanel = new ACLTableHeaderPanel(domains, this);
        // Places the header above the table in the panel's border layout.
        this.add(mHeaderPanel, BorderLayout.NORTH);
        
        super.panelReady(aRefresh);
    }
    
    private void evaluateUserRequirement()
    {
        String domain = (String) mHeaderPanel.getDomainBox().getSelectedItem();
        // Finds the domain node whose "Domain" value matches the selected name; only the first
        // match is used.
        List nodeDomain = NodesList.getSubset(mDomains, "Domain", domain);
        
        NodeProxy nodeDomainProxy = null;
        if (nodeDomain != null && nodeDomain.size() > 0)
            nodeDomainProxy = NodeProxyUtil.getNodeProxy(nodeDomain.get(0));

        // The user label turns bold (user required) only when the access box is ticked and the
        // selected domain's Type is "cifs"; every other case sets it plain.
        if (mHeaderPanel.getAccessBox().isSelected()
            && nodeDomainProxy != null
            && nodeDomainProxy.getValue("Type").equals("cifs"))
        {
            mHeaderPanel.getUserLabel().setFont(
                mHeaderPanel.getUserLabel().getFont().deriveFont(java.awt.Font.BOLD));
        }
        else
        {
            mHeaderPanel.getUserLabel().setFont(
                mHeaderPanel.getUserLabel().getFont().deriveFont(java.awt.Font.PLAIN));
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == mHeaderPanel.getDomainBox())
        {
            // "Any Domain" clears and disables the user field, the access box and the Load button,
            // since no domain-scoped filter is built.
            if (mHeaderPanel.getDomainBox().getSelectedItem().equals("Any Domain"))
            {
                mHeaderPanel.getUserField().setText("");
                mHeaderPanel.getUserField().setEnabled(false);
                mHeaderPanel.getAccessBox().setSelected(false);
                mHeaderPanel.getAccessBox().setEnabled(false);
                mHeaderPanel.getLoadButton().setEnabled(false);
            }
            else
            {
                mHeaderPanel.getUserField().setEnabled(true);
                mHeaderPanel.getAccessBox().setEnabled(true);
                mHeaderPanel.getLoadButton().setEnabled(true);
            }
            
            evaluateUserRequirement();
            
            // With the Load button disabled for "Any Domain", the table is reloaded here; other
            // domains wait for the Load button.
            if (mHeaderPanel.getDomainBox().getSelectedItem().equals("Any Domain"))
                loadTable();
        }
        else if (e.getSource() == mHeaderPanel.getAccessBox())
        {
            evaluateUserRequirement();
        }
        else if (e.getSource() == mHeaderPanel.getLoadButton())
        {
            loadTable();
        }
        else
        {
            // Any event not from the header falls through to the parent's handling.
            super.actionPerformed(e);
        }
    }
    
    private void loadTable()
    {
        boolean showAccess = mHeaderPanel.getAccessBox().isSelected();
        String domain = (String) mHeaderPanel.getDomainBox().getSelectedItem();
        String user = mHeaderPanel.getUserField().getText();
        
        // A bold label with an empty user stops the load with a status message and leaves the
        // table as it was.
        if (mHeaderPanel.getUserLabel().getFont().isBold()
            && DString.isEmpty(user))
        {
            mProgressListener.setStatusText("ERROR: To display user without access, it is required to "
                + "provide User/Group for " + domain + ".");
            return;
        }
        
        GenericPackage genericPackage = this.getGenericMethod().getPackage();
        // The "Show All" value is one of two fixed strings chosen by the access box.
        String option = "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";
        if (showAccess)
            option = "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";
        
        String userGroup = null;
        if (domain != "Any Domain")
        {
            // For domain "corp" and user "alice" the value becomes "alice@corp"; with an empty
            // user it stays "@corp".
            userGroup = "@" + domain;
            if (!com.brilevel.core.models.DString.isEmpty(user))
                userGroup = user + userGroup;
        }
        
        genericPackage.setValue("Show All", option);
        genericPackage.setValue("User/Group", userGroup);
        
        // A full-change refresh re-runs the table query with the values just set.
        this.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
    }
}
