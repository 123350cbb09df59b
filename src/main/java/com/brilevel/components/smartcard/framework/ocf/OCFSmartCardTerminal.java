/*
 * Wraps an OCF card terminal behind the framework's terminal interface, exposing its name and
 * value equality, so separate wrappers around one terminal, such as those built per service and
 * per event, compare and hash alike.
 */
package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.framework.SmartCardTerminal;

import opencard.core.terminal.CardTerminal;

/**
 * Implementation of {@link SmartCardTerminal} for the OCF framework,
 * wrapping the framework's card terminal.
 */

public class OCFSmartCardTerminal implements SmartCardTerminal {

    private CardTerminal mCardTerminal;

    public OCFSmartCardTerminal(CardTerminal t) {
        mCardTerminal = t;
    }

    public String getName() {
        return mCardTerminal.getName();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OCFSmartCardTerminal other = (OCFSmartCardTerminal) obj;
        // A wrapper holding a null terminal equals nothing but itself, not even another null
        // wrapper.
        if (this.mCardTerminal == null || other.getCardTerminal() == null) {
            return false;
        }
        return this.mCardTerminal.equals(other.getCardTerminal());
    }

    public int hashCode() {
        // Returning -1 keeps null-terminal wrappers hashable; this agrees with equals, since such
        // a wrapper equals only itself.
        if (mCardTerminal == null) {
            return -1;
        }
        return mCardTerminal.hashCode();
    }

    CardTerminal getCardTerminal() {
        return mCardTerminal;
    }
}
