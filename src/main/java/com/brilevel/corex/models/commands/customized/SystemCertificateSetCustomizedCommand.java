/*
 * Reconfigures the inherited certificate argument once at class load to be quoted, not escaped and
 * hex-converted, matching the lkm server and vip certificate commands.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.SystemCertificateSetCommand;

public class SystemCertificateSetCustomizedCommand extends SystemCertificateSetCommand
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
	public SystemCertificateSetCustomizedCommand()
	{
		super();
	}
}
