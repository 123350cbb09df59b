/*
 * Reconfigures the inherited certificate argument once at class load to be quoted, not escaped and
 * hex-converted, like the other certificate set commands.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.VipCertificateSetCommand;

public class VipCertificateSetCustomizedCommand extends VipCertificateSetCommand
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
	public VipCertificateSetCustomizedCommand()
	{
		super();
	}
}
