/*
 * Table package for encrypt and decrypt byte and IOPS trend counters. Unlike the other two
 * performance packages, it builds its command list inside getData on every call, and none of its
 * commands gives a board index.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelGetter;

import java.util.ArrayList;
import java.util.List;

public class PerformancePackageInternal extends GenericPackage implements GenericTableModelGetter {

    public static final String[] kIdentifier = { "kPerformanceInternal", "Performance Internal" };

    public PerformancePackageInternal(){
        super(kIdentifier);
        // The description is the display text with its ellipsis removed.
        setDescription(DString.noEllipsis(SimpleAttribute.getDisplay(kIdentifier)));
        PerformanceExportPackage.setPackage(this, this);
        setTableHeaderTag("performance.internal");
    }

    /** Gets the data that will be used for this table. **/
    public List getData(GenericTableModel gtm, GenericExecutor executor){
        // Built fresh on each call; every command ends with kTrendListSuffix and nothing after it,
        // for example "sys util trend list -c ENCRYPT_Bytes -b ".
        List mCommandList = new ArrayList();
        mCommandList.add(PerformanceExportPackage.kTrendList + "ENCRYPT_Bytes" + PerformanceExportPackage.kTrendListSuffix);
        mCommandList.add(PerformanceExportPackage.kTrendList + "DECRYPT_Bytes" + PerformanceExportPackage.kTrendListSuffix);
        mCommandList.add(PerformanceExportPackage.kTrendList + "ENCRYPT_IOPS" + PerformanceExportPackage.kTrendListSuffix);
        mCommandList.add(PerformanceExportPackage.kTrendList + "DECRYPT_IOPS" + PerformanceExportPackage.kTrendListSuffix);
        return PerformanceExportPackage.getData(gtm, executor, mCommandList);
    }

}
