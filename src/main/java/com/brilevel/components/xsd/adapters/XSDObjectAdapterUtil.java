/*
 * Thin entry point that delegates adapter creation by XSD type name to XSDObjectAdapterConverter.
 */
package com.brilevel.components.xsd.adapters;

import com.brilevel.components.xsd.XSDObjectAdapterConverter;

public class XSDObjectAdapterUtil {

    public static XSDObjectAdapter createXSDObjectAdapter(String xsdTypeName, Object realObject) {
        return XSDObjectAdapterConverter.converObjectToAdapter(xsdTypeName, realObject);
    }
}
