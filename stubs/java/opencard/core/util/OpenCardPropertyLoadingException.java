/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf). Thrown by SmartCard.start when the setting
 * that picks the terminal factory (see CardTerminalRegistry) names no usable factory.
 */
package opencard.core.util;

@SuppressWarnings("serial")
public class OpenCardPropertyLoadingException extends Exception {

    public OpenCardPropertyLoadingException(String message) {
        super(message);
    }

    public OpenCardPropertyLoadingException(String message, Throwable cause) {
        super(message, cause);
    }
}
