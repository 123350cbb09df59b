/*
 * Holds one recovery card's label, domain, password and id, together with a status code and a
 * quorum-selection flag. The RecoveryCardInfo constructor fills the four strings from that object,
 * taking the label from its user. Status starts as NO_CARD and the flag as false. The is checks
 * compare status against the code constants.
 */
package com.brilevel.core.crypto;

/**
 * A class to save the state of a recovery card.  Contains members for id, label, domain, and password.
 */
public class RecoveryCardState
{
    /**
     * Status codes are plain mutable ints, and setStatus accepts any int. A status outside 0 to 4
     * makes isInitialized, isNew and isKnown all false.
     */
    public static int NO_CARD = 0;
    public static int WRONG_CARD = 1;
    public static int NEW_CARD = 2;
    public static int INIT_CARD = 3;
    public static int KNOWN_CARD = 4;
    
    private String mLabel;
    private int mStatus = NO_CARD;
    private String mDomain;
    private String mPassword;
    private String mId;
    private boolean mQuorumSelected = false;

    public RecoveryCardState() { }
    
    public RecoveryCardState(RecoveryCardInfo r) {
        mLabel = r.getUser();
        mDomain = r.getDomain();
        mPassword = r.getPassword();
        mId = r.getIdStr();
    }    

    public boolean isInitialized() { return mStatus == INIT_CARD; }
    public boolean isNew() { return mStatus == NEW_CARD; }
    public boolean isKnown() { return mStatus == KNOWN_CARD; }
    
    public String getLabel() { return mLabel; }
    public void   setLabel(String label) { mLabel = label; }
    public int    getStatus() { return mStatus; }
    public void   setStatus(int status) { mStatus = status; }
    public String getDomain() { return mDomain; }
    public void   setDomain(String s) { mDomain = s; }
    public String getPassword() { return mPassword; }
    public void   setPassword(String s) { mPassword = s; }
    public String getId() { return mId; }
    public void   setId(String s) { mId =s ; }
    public boolean getQuorumSelected() { return mQuorumSelected; }
    public void    setQuorumSelected(boolean quorumSelected) { mQuorumSelected = quorumSelected; }
}
