/*
 * Adjusts options of the generated vip set command once at class load. The CIFS and NFS domain
 * options accept empty values, and the client signatures, server signatures and TFTP mode options
 * get validators from ValueValidatorFactory.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.VipSetCommand;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

public class VipSetCustomizedCommand extends VipSetCommand
{
    static
    {
        kCifsDomainOption.setEmptyValueValid(true);
        kNfsDomainOption.setEmptyValueValid(true);
        kClientSignaturesOption.setValueValidator( ValueValidatorFactory.kDisabledRequired );
        kServerSignaturesOption.setValueValidator( ValueValidatorFactory.kDisabledRequired );
        kTftpModeOption.setValueValidator( ValueValidatorFactory.kDisabledReadWriteAll );
    }

	/**
	 * Constructor
	 */
	public VipSetCustomizedCommand()
	{
		super();
	}
}
