/*
 * Host-side card type codes and command strings for the ActionEvents the manager sends: the type
 * travels as the event ID and the action string as the command. Older card kinds use 1 to 4,
 * Crypto3 kinds start at 100, and SYSTEM, ADMIN and RECOVERY alias ITKN, ATKN and DRTKN.
 */
package com.brilevel.components.smartcard;

public class SmartCardHostConstants
{

    // values for cardtype are also used for action codes

    public static final int CARDTYPE_UNKNOWN = -1;
    public static final int CARDTYPE_NO_CARD = 0;

    public static final int CARDTYPE_ITKN = 1;
    public static final int CARDTYPE_DRTKN = 2;
    public static final int CARDTYPE_MTKN = 3;
    public static final int CARDTYPE_ATKN = 4;

    public static final int CARDTYPE_CRYPTO3_GENERIC = 100;
    public static final int CARDTYPE_CRYPTO3_SYSTEM = 101;
    public static final int CARDTYPE_CRYPTO3_RECOVERY = 102;

    public static final int CARDTYPE_SYSTEM = CARDTYPE_ITKN;
    public static final int CARDTYPE_ADMIN = CARDTYPE_ATKN;
    public static final int CARDTYPE_RECOVERY = CARDTYPE_DRTKN;

    public static final String ACTION_INSERTED = "Card Inserted.";
    public static final String ACTION_REMOVED = "Card Removed.";
    public static final String ACTION_ERROR = "Card Error.";
    public static final String ACTION_PROBABLY_LOCKED_BY_OTHER = "Readers locked by other process";
}
