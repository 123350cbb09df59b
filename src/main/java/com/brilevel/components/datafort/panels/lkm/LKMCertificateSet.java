/*
 * Sends certificate data to an LKM appliance for one server address and returns the appliance's
 * response. The command text is built from this package's key plus the address. The data goes in
 * as the only input value, quoted and hex-converted without escaping, and runs through the
 * executor's tryMethod.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.coreui.InputTextField;

import java.util.ArrayList;
import java.util.List;

public class LKMCertificateSet extends GenericPackage {

    public static final String[] kIdentifier = { "lkm server certificate set ", "LKM Certificate Set..." };

    public LKMCertificateSet() {
        super(kIdentifier);
    }

    public Response lkmServerCertificateSet(GenericExecutor executor, String address, String data) 
    throws ResponseException {
        // The key already ends in a space, so for address "host1" the command becomes "lkm server
        // certificate set host1 ", with the data added after it.
        String name = SimpleAttribute.getKey(kIdentifier).concat(address + " ");
        GenericMethod genericMethod = new GenericMethod(name);
        genericMethod.setOutputFormat("text/gui");
        GenericPackage pkg = genericMethod.getPackage();
        List values = new ArrayList();
        values.add(data);
        // One unnamed input matches the single value in the list that setValues supplies below.
        Input itp = new Input("", new InputTextField("", true));
        itp.setEscape(false);
        itp.setQuote(true);
        itp.setHexConversion(true);
        pkg.add(itp);
        pkg.setValues(values);
        return executor.tryMethod(genericMethod);
    }

}
