/*
 * Shows a GUI-only form where the user picks one of three link policies (key sharing, archive or
 * OpenKey) for one or two selected appliances, then carries out that choice. panelOpen gets a link
 * collection from the controller before the form is shown and cancels the panel if none comes
 * back. panelClose gets the collection again for the two LKM policies, closes the window and, on a
 * later event-queue turn, either calls linkAppliances or hands the executors to the OpenKey
 * action. linkAction runs the linking in a LinkSwingWorkerX, which removes old links, creates new
 * ones, waits for them to come up and, for key sharing, compares key sharing group names across
 * linked appliances. mLinkCollection is the state shared by panelOpen, panelClose and the deferred
 * runnable.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.configuration.ChangeKeySharingGroupForAppliance;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.TriState;
import com.brilevel.core.UserCancelledException;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelCloseHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;

public class LinkPolicyPackage extends GenericPackage implements PanelOpenHandler, PanelCloseHandler
{
    /**
     * Key/display pair for this package; the key is registered with PkgFactory once, when the
     * class is loaded, and also names the radio-button input whose value panelClose reads.
     */
    public static final String[] kIdentifier = new String[] 
            {PkgFactory.getInstance().register("kLink"), "Link..."};

    /**
     * Each policy is a key/display pair; the keys become the radio-button values that panelClose
     * compares against.
     */
    public static final String[] kKeySharingPolicy = new String[] {"kKSGPolicy", "Key Sharing Policy"};
    public static final String[] kArchivePolicy = new String[] {"kArchive", "Archive Policy"};
    public static final String[] kOpenKeyPolicy = new String[] {"kOpenKeyPolicy", "OpenKey Policy"};

    /**
     * Menu path text that the instructions point to for setting up trustees first.
     */
    public static final String TrusteeMenuIndicator = "Trustee->" + SimpleAttribute.getDisplay(PackageGUI.kTrustees);

    /**
     * Written by panelOpen and rewritten by panelClose for the two LKM policies; the deferred
     * runnable reads lkm and dfslkms from it, so it must be non-null by then.
     */
    GMController.LinkCollection mLinkCollection;
        
    public LinkPolicyPackage()
    {
        super(kIdentifier);
        
        setDescription("Link Policy");
        
        setInstructions("Appliances can have the following link policies to archive or share keys:" +
                ResourceManager.kNewLine + 
                ResourceManager.kNewLine + 
                SimpleAttribute.getDisplay(kKeySharingPolicy) + " (DataFort to LKM, LKM to LKM)" + ResourceManager.kNewLine +
                "Key and configuration databases are archived to LKM." + ResourceManager.kNewLine +
                "Keys are shared between NetApp appliances based on key sharing policy." + 
                ResourceManager.kNewLine +
                "Note: Appliances must form a trustee relationship before creating a key sharing policy." + 
                ResourceManager.kNewLine + 
                "(" + TrusteeMenuIndicator + ")" +
                ResourceManager.kNewLine +
                ResourceManager.kNewLine + 
                SimpleAttribute.getDisplay(kArchivePolicy) + " (DataFort to LKM, LKM to LKM)" + ResourceManager.kNewLine +
                "Key and configuration databases are archived to LKM." + ResourceManager.kNewLine +
                "Software key translation using Recovery Cards is required to share keys." + 
                ResourceManager.kNewLine +
                ResourceManager.kNewLine + 
                SimpleAttribute.getDisplay(kOpenKeyPolicy) + " (OpenKey to LKM)" + ResourceManager.kNewLine +
                "Keys are archived to LKM." + ResourceManager.kNewLine +
                "Keys may be shared between OpenKey clients based on key sharing policy."); 

        setGuiOnly(true);
        setShowType("Show Form");
        // One or two appliances may be selected, and both fit on one panel.
        setMinDataForts(1);
        setMaxDataForts(2);
        setMaxDataFortsPerPanel(2);
        
        // keys and display are parallel arrays, so index i of each names the same policy in the
        // button group.
        String[] keys = new String[] {
                SimpleAttribute.getKey(kKeySharingPolicy), 
                SimpleAttribute.getKey(kArchivePolicy),
                SimpleAttribute.getKey(kOpenKeyPolicy)
        }; 
        String[] display = new String[] {
                SimpleAttribute.getDisplay(kKeySharingPolicy), 
                SimpleAttribute.getDisplay(kArchivePolicy),
                SimpleAttribute.getDisplay(kOpenKeyPolicy)
        };
        // One button-group input stored under the package key; its value is the key of the
        // selected policy.
        Input input = new Input(kIdentifier, 
                new InputButtonGroup(ComponentFactory.getButtonGroup(display, keys, 0),
                        SimpleAttribute.getKey(kIdentifier), true));
        
        add(input);
        
        addActionRepresentativeCommand("lkm server add");
        
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
    }

    /**
     * When the controller returns no link collection, UserCancelledException stops the panel from
     * opening; otherwise the default open runs and the instructions and bold marker are hidden.
     */
    public void panelOpen(InputPanel inputPanel, ActionListener actionListener) 
        throws UserCancelledException, Exception
    {
        // Called here with both flags true; panelClose calls it again with both false.
        mLinkCollection = 
            GMController.mGMController.linkAppliancesSelectOperation(inputPanel.getExecutors(), 
                    true, true);
        
        if (mLinkCollection != null)
        {
            inputPanel.getInputPanelDefaultHandler().panelOpen(inputPanel, actionListener);
            inputPanel.getInputPanelDefaultHandler().setInstructions(inputPanel, false);
            BottomPanel.setInBoldVisible(inputPanel.getInputPanelParentPanel(), false);
        }
        else
        {
            throw new UserCancelledException();
        }
    }


    public void panelClose(InputPanel inputPanel, boolean ok)
    {
        final String link = inputPanel.getInputValue(SimpleAttribute.getKey(kIdentifier));
        
        // Only the two LKM policies refresh the collection; if that fails, the error is shown and
        // the collection from panelOpen stays in use.
        if (link.equals(SimpleAttribute.getKey(kKeySharingPolicy)) ||
                link.equals(SimpleAttribute.getKey(kArchivePolicy)))
        {
            try
            {
                mLinkCollection = 
                    GMController.mGMController.linkAppliancesSelectOperation(inputPanel.getExecutors(), 
                            false, false);
            }
            catch (Exception e)
            {
                Feedback.error(e.getLocalizedMessage());
            }
        }
        
        // The executors are captured before closeWindow so the runnable can still use them after
        // the panel is gone.
        final List executors = inputPanel.getExecutors();
        
        inputPanel.getInputPanelParentPanel().closeWindow();
        
        // Deferred so the window finishes closing before the follow-on link or OpenKey action
        // starts; if link matches no policy key, the runnable does nothing.
        SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    if (link.equals(SimpleAttribute.getKey(kKeySharingPolicy))||
                        link.equals(SimpleAttribute.getKey(kArchivePolicy)))
                    {
                        // True only for the key sharing policy; the archive policy passes false to
                        // the same call.
                        boolean keySharing = link.equals(SimpleAttribute.getKey(kKeySharingPolicy));
                        GMController.mGMController.linkAppliances(mLinkCollection.lkm,  mLinkCollection.dfslkms, keySharing);
                    }
                    else if (link.equals(SimpleAttribute.getKey(kOpenKeyPolicy)))
                    {
                        // The OpenKey policy skips the link collection and runs the OpenKey
                        // package on the same executors.
                        GMController.mGMController.doAction(OpenKeyPackage.kIdentifier, executors);
                    }
                }
            });     
    }
    
    /**
     * Starts a background worker that reports through the front progress listener and returns at
     * once; results are shown later by the worker's finished method.
     */
    public void linkAction(DataFort appliance1, DataFort_LKM lkm, boolean isKeySharing,
            String gn, String applianceTrusteeLabel, String lkmTrusteeLabel)
    {
        ProgressListener pl = GMController.mGMController.getFrontProgressListener();

        LinkSwingWorkerX task = new LinkSwingWorkerX(appliance1, lkm, isKeySharing,
                                                     gn, applianceTrusteeLabel, lkmTrusteeLabel,
                                                     pl);
        task.start();
    }


    /**
     * construct does the slow linking work and returns null or the Exception it caught; finished
     * reads that value through get() and shows the outcome.
     */
    public class LinkSwingWorkerX extends SwingWorkerX
    {
        DataFort mAppliance;
        DataFort_LKM mLKM;
        String mApplianceTrusteeLabel;
        String mLKMTrusteeLabel;
        boolean m_isKeySharing; 
        /**
         * Key sharing group name; construct replaces it with the filtered form when it is not
         * empty.
         */
        String m_gn;
        ProgressListener m_pl;
        /**
         * One marker per worker, so both LKM consistency walks share the same visited pairs and
         * results.
         */
        ConsistancyMarker mMarker; 
               
        public LinkSwingWorkerX(DataFort appliance1, DataFort_LKM lkm, boolean isKeySharing,
                                String gn, 
                                String applianceTrusteeLabel, String lkmTrusteeLabel,
                                ProgressListener pl)
        {
            mAppliance = appliance1;
            mLKM = lkm;
            m_isKeySharing = isKeySharing;
            m_gn = gn;
            mApplianceTrusteeLabel = applianceTrusteeLabel;
            mLKMTrusteeLabel = lkmTrusteeLabel;
            m_pl = pl;
            
            mMarker = new ConsistancyMarker(); 
        }
    
        public Object construct()
        {
            try
            {
                // Existing links between the two are removed first so the new link is created from
                // a clean state.
                m_pl.setProgressText("Removing existing link(s)...");
                DataFort.removeLinks(mLKM, mAppliance);
                
                // Update ksg info.
                mLKM.checkKeySharingGroup();
                    
                // Filter group name.
                if (!DString.isEmpty(m_gn))
                {
                    // Only a non-empty name is filtered; an empty or null name is passed to the
                    // link calls unchanged.
                    m_gn = ChangeKeySharingGroupForKey.filterKeySharingGroupName(m_gn, false);
                }
                
                // Link.
                m_pl.setProgressText(getProgressText("Creating link", mLKM));
                mLKM.linkToDataFort(mAppliance, m_gn, mApplianceTrusteeLabel);
                
                // LKM-to-LKM links are made in both directions with the group name; for any other
                // appliance the reverse link carries only the trustee label, and its cluster
                // members are linked afterwards.
                if (mAppliance instanceof DataFort_LKM)
                {
                    m_pl.setProgressText(getProgressText("Creating link", mAppliance));
                    ((DataFort_LKM)mAppliance).linkToDataFort(mLKM, m_gn, mLKMTrusteeLabel);
                }
                else
                {
                    m_pl.setProgressText(getProgressText("Creating link", mAppliance));
                    mAppliance.linkToLKM(mLKM, mLKMTrusteeLabel);                    
                    
                    m_pl.setProgressText("Creating links with cluster members...");
                    mAppliance.linkClusterMembers(mLKM, mLKMTrusteeLabel, mApplianceTrusteeLabel, m_gn, null);
                }
                
                // Refresh states.
                m_pl.setProgressText(getProgressText("Refreshing state", mLKM));
                // States are refreshed on both sides before polling whether the link is up.
                mLKM.askState(true);
                m_pl.setProgressText(getProgressText("Refreshing state", mAppliance));
                mAppliance.askState(true);
                
                m_pl.setProgressText("Waiting for link to come up...");
                waitLinkUp(mLKM, mAppliance);
                // After the main pair, each other cluster member is waited on and refreshed; the
                // appliance itself is skipped by reference comparison.
                List<DataFort> clusterList = mAppliance.getClusterList(false);
                if (clusterList != null)
                {
                    for (DataFort other : clusterList)
                    {
                        if (other != mAppliance)
                        {
                            m_pl.setProgressText("Waiting for link to come up on cluster member " +
                                                 other.getHostName() + "...");
                            waitLinkUp(mLKM, other);  
                            other.askState(true);
                        }
                    }
                }
                
                // The consistency check runs only for key sharing; when the appliance is also an
                // LKM, its links are walked too, and pairs already visited are skipped through the
                // shared marker.
                if (m_isKeySharing)
                {
                    m_pl.setProgressText("Checking link consistancy...");
                    checkLinkConsistancy(mMarker, mLKM);
                    
                    if (mAppliance instanceof DataFort_LKM)
                    {
                        checkLinkConsistancy(mMarker, (DataFort_LKM)mAppliance);
                    }
                }

                return null;
            }
            catch (Exception e)
            {
                // The Exception is returned rather than thrown so finished can show it on the GUI
                // side; other Throwables propagate.
                return e;
            }
            catch (Throwable th)
            {
                throw th;
            }
        }

        /**
         * Clears the progress text, then shows a failure message with the link name and error
         * text, or a success message followed by any warnings and errors the marker collected.
         */
        public void finished()
        {
            m_pl.clearStatusText();
                
            Object o = get();
            // An exception means the link failed; the message lists common
            // causes and appends the error text.
            if (o instanceof Exception)
            {
                Exception re = (Exception)o;
                Crypto2KeyHierarchy.mLogger.error(re);
                String msg = re.getLocalizedMessage();
                Feedback.error("ERROR: Unable to link appliances\n" +
                        mLKM.getLinkName(mAppliance) + 
                        "Make sure all appliances (and cluster members) :\n" +    
                        "1) are added\n" +
                        "2) are online\n" +
                        "3) have the correct licenses\n" +
                        "4) have the correct administrator privileges\n" +
                        "5) have the correct versions\n" +
                        "6) have no alerts present (hardware, tamper, etc...)\n\n" +
                        "Error details:\n\n" +
                        "[" + msg + "]");
            }
            else
            {                        
                Feedback.show("Connection established." + mLKM.getLinkName(mAppliance), 
                              "Appliance Link");

                // Warnings are linked IPs that DataFortManager could not resolve; errors are pairs
                // whose group names disagree.
                if (!mMarker.mWarnings.isEmpty())
                {
                    Feedback.show("Make sure the following links have the correct " +
                            SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier) + ":" + 
                            ResourceManager.kNewLine + 
                            ResourceManager.kNewLine +
                            mMarker.mWarnings.toString(), 
                            "Appliance Link");                 
                }
                
                if (!mMarker.mErrors.isEmpty())
                {
                    Feedback.show(
                        "The following links have the different " +
                        SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier) + 
                        ResourceManager.kNewLine + 
                        ResourceManager.kNewLine +
                        "This will result in errors. Please correct with " +
                        DString.noEllipsis(ChangeKeySharingGroupForAppliance.kIdentifier) + "." + 
                        ResourceManager.kNewLine +
                        mMarker.mErrors.toString(), 
                        "Appliance Link");                 
                }
            }        
        }
        
        /**
         * For example, step "Creating link" and host name h1 give "Creating link: h1...".
         */
        private String getProgressText(String step, DataFort appliance)
        {
            return step + ": " + appliance.getHostName() + "...";
        }
        
        /**
         * Polls up to 20 times, sleeping 5 * kOneSecond after each failed check, including the
         * last one; it returns quietly whether or not the link came up, so construct goes on
         * regardless.
         */
        private void waitLinkUp(DataFort_LKM lkm, DataFort appliance)
        {
            int sleepInterval =  5 * Threads.kOneSecond;
            int retries = 20;
            
            for (int i = 0; i < retries; i++)
            {
                TriState isLinkUp;
                
                // Ask.
                m_pl.setProgressText("Waiting for link to come up...");
                m_pl.appendProgressText();
                // Both sides' linked-appliance lists and link status are refreshed on every
                // attempt, before isLinkUp checks the appliance's IP against the LKM.
                lkm.askLinkedAppliances();
                appliance.askLinkedAppliances();
                lkm.askLinkedStatus();
                appliance.askLinkedStatus();
                m_pl.appendProgressText();

                isLinkUp = DataFort.isLinkUp(lkm, appliance.getIP());
                
                // Only kOn ends the wait; any other TriState value leads to another attempt.
                if (isLinkUp.equals(TriState.kOn))
                {
                    break;
                }
                
                Threads.sleep(sleepInterval);
            }
        }

        /**
         * Accumulates state across recursive walks: pair names already visited, the first group
         * name seen for each non-LKM appliance, and newline-separated warning and error text.
         */
        class ConsistancyMarker
        {
            List<String> mChecked = new ArrayList<String>();          
            HashMap<DataFort, String> mDataFortKSGMap = new HashMap<DataFort, String>();           
            String mWarnings = "";
            String mErrors = "";
        }
        
        /**
         * Walks the IPs linked to targetLkm. Other LKMs are recursed into once per pair name,
         * plain appliances have their group name compared with the first one recorded, and
         * unresolved IPs become warnings.
         */
        private void checkLinkConsistancy(ConsistancyMarker marker, DataFort_LKM targetLkm)
        {
            List<String> ips = targetLkm.getLinkedAppliancesIPs();
            if (ips != null)
            {
                for (String ip : ips)
                {
                    if (ip != null)
                    {
                        DataFort df = DataFortManager.getInstance().find(ip);
                        if (df != null)
                        {
                            String pairName = DataFortManager.getPairName(targetLkm, df);
                            if (df instanceof DataFort_LKM)
                            {
                                // The pair name is recorded before recursing, so a cycle of LKMs
                                // linked to each other stops instead of recursing forever.
                                if (!marker.mChecked.contains(pairName))
                                {
                                    marker.mChecked.add(pairName);
                                    checkLinkConsistancy(marker, (DataFort_LKM)df);
                                }
                               continue;
                            }
                            // A null group for this pair skips the comparison entirely.
                            String targetLkmKSG = DataFort_LKM.getKSG(targetLkm, df);
                            if (targetLkmKSG != null)
                            {
                                // Example: appliance A reports group g1 through LKM1, which is
                                // stored in the map; LKM2 later reports g2 for A, so the LKM2–A
                                // pair name is appended to mErrors.
                                String dfKSG = marker.mDataFortKSGMap.get(df);
                                if (dfKSG != null)
                                {
                                    if (!dfKSG.equals(targetLkmKSG))
                                    {                                        
                                        marker.mErrors += pairName + 
                                                ResourceManager.kNewLine;
                                    }
                                }
                                else
                                {
                                    marker.mChecked.add(pairName);
                                    marker.mDataFortKSGMap.put(df, targetLkmKSG);
                                }
                            }
                            continue;
                        }
                        // Reached only when the IP is not known to DataFortManager; the warning
                        // line reads hostname:ip.
                        marker.mWarnings += targetLkm.getHostName() + ":" + ip +
                                            ResourceManager.kNewLine;
                    }
                }
            }
        }
    }
}
