/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the kind of card a CardServiceFactory
 * recognised, a number; UNSUPPORTED when it recognised none.
 */
package opencard.core.service;

public class CardType {

    public static final CardType UNSUPPORTED = new CardType(0);

    private int mType;

    public CardType(int type) {
        mType = type;
    }

    public boolean equals(Object obj) {
        return obj instanceof CardType && ((CardType) obj).mType == mType;
    }

    public int hashCode() {
        return mType;
    }

    public String toString() {
        return "CardType " + mType;
    }
}
