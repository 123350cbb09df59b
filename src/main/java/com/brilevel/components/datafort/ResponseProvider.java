/*
 * Supplies response lists by package key, and lists the keys it covers.
 */
package com.brilevel.components.datafort;

import java.util.List;

public interface ResponseProvider
{

    List getResponseList(String pkgKey);

    List getSubjectedPackageKeys();

}
