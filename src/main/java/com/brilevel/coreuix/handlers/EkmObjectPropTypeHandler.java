package com.brilevel.coreuix.handlers;

import com.brilevel.core.models.generated.Ekmobjectproptype;

/**
 * IFC used when a ui wrapper is used to visually represent an EkmObjectPropType.
 *
 */
public interface EkmObjectPropTypeHandler {

	// return wrapped EkmObjectPropType.
	Ekmobjectproptype getEkmObjectPropType();
}
