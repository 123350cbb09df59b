/*
 * Fallback appliance model that getDataFort creates when no known box type is found; it has the
 * mock box type, a cluster size of 8, no crypto controller and "Unknown" for every name, so
 * callers must handle a null controller.
 */
package com.brilevel.components.datafort;

import com.brilevel.core.crypto.AbstractCryptoController;

public class DataFort_Mock extends DataFort {

    public DataFort_Mock(String ip) {
        super(ip);
        setBoxType(DataFortFactory.kBoxTypeMock);
        mSupportedClusterSize = 8;
    }

    //
    // Crypto Controller
    //

    @Override
    public AbstractCryptoController getCryptoController() {
        return null;
    }

    @Override
    public String getRolePrefix() {
        return "Unknown";
    }

    @Override
    public String getProductName() {
        return getRolePrefix();
    }
    public static String getProductsName() {
        return "Unknown";
    }
    public static String getProductFullname() {
        return getProductsName();
    }
    public static String getProductCompletename() {
        return getProductFullname();
    }

}
