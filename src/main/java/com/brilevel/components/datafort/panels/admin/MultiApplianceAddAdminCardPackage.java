/*
 * Adds the smart card in the reader to selected admin accounts on several appliances. The
 * appliances may also be switched to card-required login. panelAction trims the chosen appliances
 * to one per cluster and calls addCard. addCard checks that exactly one admin card is present and
 * initialises it if needed. It then reads its keys and certificates and sends a "user set" command
 * for each matching admin on each appliance. The usernames stored by addCard are reused by the
 * message builders, so addCard must run before them. Afterwards the user may be asked to turn on
 * secure login, and each appliance's result is reported as it is set.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ClusterUtil;
import com.brilevel.components.datafort.DFResponse;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adds the inserted admin card to the selected admins on the selected data forts.
 *
 */
public class MultiApplianceAddAdminCardPackage extends
		MultiApplianceFormAdminPackage {
	public static final String[] kIdentifier = {
            "kMultiApplianceAddAdminCard",
            "Add Admin Card..."
	};

	/**
	 * Holds the usernames from the last addCard call; getLeftoutMessage and getSuccessfulMessage
	 * read it, so those messages depend on addCard having run first.
	 */
	private List mUsernames = null;

	/**
	 * Constructor
	 */
	public MultiApplianceAddAdminCardPackage() {
		super(kIdentifier);
		setInstructions("Insert admin card into card reader.");
        setGuiOnly(true);
		InputTextField inputUsernames = new InputTextField("username", true);
		inputUsernames.setEditable(false);
		
		add(new Input("Username", "Username(s)", inputUsernames));
        add(new Input("Appliances", new InputList("appliances to add admin card", true), true));
	}

	/**
	 * @see com.brilevel.components.datafort.panels.admin.MultiApplianceFormAdminPackage#panelAction(com.brilevel.coreui.panels.InputPanel)
	 */
	public void panelAction(final InputPanel panel) throws Exception {
		List appliances = DArray.getList(panel.getInput("Appliances").getValue(), "!#% ~ %#!");
        List dataforts = DataFortManager.getInstance().getDataForts(appliances);
        // Only one appliance per cluster is kept for the work; the ones dropped become the
        // leftouts reported in the note.
        List list = ClusterUtil.getClusterWideUniqueDataforts(SimpleAttribute.getKey(kIdentifier), dataforts);
        // The clone lets removeAll trim a copy while dataforts itself stays unchanged.
        List leftouts = (List)((ArrayList)dataforts).clone();
        leftouts.removeAll(list);
        List affectedList = new ArrayList();
        affectedList.addAll(addCard(list, getUsernames(panel)));
        String leftoutMessage = getLeftoutMessage(leftouts);

    	boolean bPrompt = false;
    	List toSetAdminCard = new ArrayList();
        // An appliance qualifies for the secure-login prompt when it does not yet require an admin
        // card and has at least one full administrator.
        for (Iterator iter = list.iterator(); iter.hasNext();) {
			DataFort df = (DataFort) iter.next();
			if (!df.askAdminCardRequired(false)) {
				List fullAdmins = df.askFullAdministrators(true);
				if (fullAdmins.size() > 0) {
					bPrompt = true;
					toSetAdminCard.add(df);
				}
			}
		}

    	// The leftout and success texts reach the user only as the start of this question, so when
    	// no appliance qualifies this method shows neither.
    	if (bPrompt && Feedback.question(panel, leftoutMessage + getSuccessfulMessage(affectedList) + "Do you want to turn on Secure Login on " + DArray.getString(DataFortManager.getInstance().getHostNames(toSetAdminCard), ",") + "?\n(Admin card will be required for login on WebUI and DMC)")) {
            DataFort current = null;
    		String currentResult = "";
            try {
            	// affectedList is reused here to track appliances where secure login has been
            	// switched on, replacing the card results.
            	affectedList.clear();
                for (Iterator iter = toSetAdminCard.iterator(); iter.hasNext();) {
                    current = ((DataFort)iter.next());
                	// The message is built before the property is set, so it names only the
                	// appliances already done. Example: with appliances A and B, if B fails the
                	// error reads "Secure login is enabled for A" followed by "B: " and the
                	// failure text.
                	currentResult = "Secure login is enabled for "+DArray.getString(DataFortManager.getInstance().getHostNames(affectedList), ",");
                    current.setProperty(SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard), 1);
                    affectedList.add(current);
                }
            } catch (ResponseException re) {
            	// The first failure stops the loop, so appliances after it are left unchanged.
            	Feedback.error(panel,  currentResult+current.getHostName()+": "+re.getMessage());
            }
        }
	}

	/**
	 * Add amin card 
	 *
	 * @param dataforts the selected dataforts 
	 * @param usernames the selected usernames
	 * @return dataforts that add card successful
	 * @throws ResponseException 
	 */
    public List addCard(List dataforts,List usernames) throws ResponseException {
        mUsernames = usernames;
	    List cards=NetAppSmartCardManager.getInstance().getAdminCards();

        // Zero cards, or more than one, stop the whole operation before any appliance is
        // contacted.
        if(cards.size()!=1){
            DFResponse df=new DFResponse("ERROR: Please insert 1 admin card in 1 reader.",true);
            throw new ResponseExceptionImpl(df);
        }

        AdminCard card=(AdminCard) cards.get(0);
        boolean isInitialized;
        try {
            // Card errors are turned into ResponseException so callers handle one exception type.
            isInitialized = card.isInitialized();
        } catch(SmartCardException se){
            throw new ResponseException(se.getMessage());
        }

        try {
            // An uninitialised card gets its key generated before its public keys and certificates
            // are read below.
            if(!isInitialized)
                card.genKey();
        } catch(SmartCardException se){
            throw new ResponseException("ERROR: Uanble to initialize admin card."+ "\n" + se.getMessage());
        }
        String dcrPubKey = card.jsGetAuthPubKey();
        String dcrCert = card.jsGetBrilevelCert();
        String localPubKey = card.jsGetLocalPubKey();
        String dfCert = card.jsGetLocalCert();

        List affectredsList = new ArrayList();
        Iterator it = dataforts.iterator();
        while (it.hasNext()) {
            DataFort df = (DataFort) it.next();
            GenericExecutor executor = df.getExecutor();
    
            // Only admins returned by this card-based query are changed; selected usernames
            // outside it are skipped without an error.
            List modifiableAdmins = df.askCardBasedAdministrators(false, true);
            if(mUsernames.size()>1) {  
                // With several usernames the changes run as one database transaction under the
                // session's write lock. A failed user triggers a rollback and rethrows, and the
                // finally block always releases the lock.
                executor.getSession().getSessionReadWriteLock().writeLock().lock();
                try {
                    executor.tryMethod(Actions.df.db.kBegin);
                    try { 
                    	Iterator itr = mUsernames.iterator();
                    	while (itr.hasNext()) {
							String currentUsername = (String) itr.next();
		    	            if (modifiableAdmins.contains(currentUsername)) {
                                executor.tryMethod(getAddAdminCardMethod(currentUsername, dcrPubKey, dcrCert, localPubKey, dfCert)); 
                            }
							
						}
                        executor.tryMethod(Actions.df.db.kCommit);
                    } catch (ResponseException re) {
                        executor.tryMethod(Actions.df.db.kRollback);
                        throw re;
                    }
                } finally {
                    executor.getSession().getSessionReadWriteLock().writeLock().unlock();
                }           
           } else {
    	        if (modifiableAdmins.contains(mUsernames.get(0))) {
    	            executor.tryMethod(getAddAdminCardMethod((String)mUsernames.get(0), dcrPubKey, dcrCert, localPubKey, dfCert));
    	        } 
           }
           // An appliance counts as affected once its loop body finishes without an exception,
           // even if none of its admins matched.
           affectredsList.add(df);
        } // Iterator
        return affectredsList;
    }

    protected String getLeftoutMessage(List leftouts) {
        String leftoutMessage = "";
        // Lists the stored usernames and the host names of the appliances that were skipped
        // because another member of the same cluster was chosen.
        if (null != leftouts && leftouts.size() != 0)    
                leftoutMessage = "Note: Because of selection of other cluster members, avoiding adding admin card to admin(s) "
                        + DArray.getString(mUsernames, ",") + " for "
                        + DArray.getString(DataFortManager.getInstance().getHostNames(leftouts), ",") + ".\n";
        return leftoutMessage;
    }

   /**
    * Get successful message
    * @param successfulDataForts
    * @return success message
    */
    protected String getSuccessfulMessage(List successfulDataForts) {
        // Returns an empty string when no appliance succeeded, so callers can simply concatenate
        // the result.
        if (null != successfulDataForts && successfulDataForts.size() != 0) 
                return "Admin card successfully added to the admin(s) "
                        + DArray.getString(mUsernames, ",") + " for "
                        + DArray.getString(DataFortManager.getInstance().getHostNames(successfulDataForts), ",") + ".\n";

        return "";
    }

    /**
     * @param remoteUsername remote username
     * @param dcrPubKey DCR public key
     * @param dcrCert DCR certification
     * @param localPubKey local public key
     * @param local local certification
     * @return admin card add method
     */
    public GenericMethod getAddAdminCardMethod(String remoteUsername, String dcrPubKey, String dcrCert, String localPubKey, String local) {
        // Example: the keys and certificates K1, C1, K2, C2 with user "bob" give "user set --dcrid
        // K1 --dcrcert C1 --localid K2 --localcert C2 bob".
        String commandString = "user set";
        // set DCR key
        commandString += " --dcrid "+dcrPubKey;
        // set DCR cert
        commandString += " --dcrcert "+dcrCert;
        // set Local key
        commandString += " --localid "+localPubKey;
        // set Local cert
        commandString += " --localcert "+local;
        // add username
        commandString += " "+remoteUsername;

        GenericMethod method = new GenericMethod(commandString);
        // The output format is set to text/gui on the method before it is returned.
        method.setOutputFormat("text/gui");
        return method;
    }
}
