/*
 * Checks a value first with InputValidatorFactory.kIPOrHostname and returns that failure
 * unchanged. If the value passes, it resolves the name; success gives a non-error notice naming
 * the resolved IP address.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Checks that the value is an IP or hostname and that it can be resolved.
 * <p>
 * 
 */
public class InputValidatorHostname implements InputValidator {

    public Response validate(String value) {

        Response response = InputValidatorFactory.kIPOrHostname
                .validate(value);

        if (response.isError()) {
            
            return response;
            
        }

        // Building InetSocketAddress from a host name tries to resolve it at once, which can wait
        // on a DNS lookup; the port number plays no part in the check.
        InetSocketAddress result = new InetSocketAddress(value, 0);

        // check host name
        if (result.isUnresolved()) {

            response.setError(true, "ERROR: Unable to resolve hostname: " +
                    value);

        } else {

            InetAddress address = result.getAddress();
            String IP = address.getHostAddress();

            // Passing false keeps the response valid while still attaching display text that shows
            // the resolved address.
            response.setError(false, "NOTICE: Resolved hostname: " + value +
                    " to " + IP);

        }

        return response;

    }

}
