/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): what SmartCard.getSmartCard is asked for -
 * a card in the given reader (any reader when null) that a service of the given class can
 * serve (any when null). The first number is the wait behaviour, kept as given.
 */
package opencard.core.service;

import opencard.core.terminal.CardTerminal;

public class CardRequest {

    private int mWaitBehavior;
    private CardTerminal mTerminal;
    private Class<?> mServiceClass;

    public CardRequest(int waitBehavior, CardTerminal terminal, Class<?> serviceClass) {
        mWaitBehavior = waitBehavior;
        mTerminal = terminal;
        mServiceClass = serviceClass;
    }

    CardTerminal getCardTerminal() {
        return mTerminal;
    }

    Class<?> getServiceClass() {
        return mServiceClass;
    }
}
