/*
 * Strategy that GenericPackage hands value loading and command building to when set.
 */
package com.brilevel.core.actions;

import java.util.List;

/**
 * Helper object to GenericPackage
 * 
 */
public interface GenericPackageHelper {

    public void setValueFromNodes(GenericPackage pkg, List nodes);

    public String toCommand(GenericPackage pkg);
}
