package com.brilevel.corex.models.commands.validators;

import com.brilevel.corex.models.responses.ResponseX;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Validate that a string is either a hostname or an ip.
 * If it is a hostname, verify it can be resolved to a valid ip by querying the local resolver.
 */
public class HostnameValidator implements ValueValidator
{
	public HostnameValidator()
	{
	}
	
	public ResponseX validateValue(String value)
	{
		// Only IP- or hostname-shaped input reaches the resolver.
		ResponseX response = ValueValidatorFactory.kIPOrHostname.validateValue(value); 
		if (response.isError())
		{
			return response;
		}
		
		// Constructing with a host name performs the lookup here, so this call can block on DNS.
		InetSocketAddress sockAddr = new InetSocketAddress(value, 0);
		if (sockAddr.isUnresolved() == true)
		{
			response.setError(true, "ERROR: Unable to resolve hostname: " + value);
		}
		else
		{
			InetAddress inetAddr = sockAddr.getAddress();
			String ip = inetAddr.getHostAddress();
			// Success also carries a notice with the resolved address.
			response.setError(false, "NOTICE: Resolved hostname: " + value + " to " + ip);
		}
		
		return response;
	}

}
