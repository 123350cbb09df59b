/*
 * Reconfigures the inherited certificate argument once at class load so that it is quoted, not
 * escaped, and has hex conversion enabled.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.LkmServerCertificateSetCommand;

public class LkmServerCertificateSetCustomizedCommand extends LkmServerCertificateSetCommand
{
	static
	{
		kCertificateArgument.setEscape(false);
		kCertificateArgument.setQuote(true);
		kCertificateArgument.setHexConversion(true);
	}

	/**
	 * Constructor
	 */
	public LkmServerCertificateSetCustomizedCommand()
	{
		super();
	}
}
