/*
 * Table package for four byte-throughput trend counters, target and initiator reads and writes, on
 * one board. setCommandList must run before getData, which hands the list to the shared
 * PerformanceExportPackage.getData.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelGetter;

import java.util.ArrayList;
import java.util.List;

public class PerformancePackageIO extends GenericPackage implements GenericTableModelGetter {

    public static final String[] kIdentifier = { "kPerformancePackageIO", "Throughput per sec" };

    /**
     * Null until setCommandList runs.
     */
    private List mCommandList;

    public PerformancePackageIO(){
        super(kIdentifier);
        // Registering itself as the getter lets performanceAction cast getTableGetter() back to
        // this class.
        PerformanceExportPackage.setPackage(this, this);
        setTableHeaderTag("performance.io");
    }

    /**
     * Each call replaces the whole list; time becomes the board index after " -b ", so
     * setCommandList(0) produces "... -c TGT_Read_Bytes -b 0" and three more like it.
     */
    public void setCommandList(int time){
        mCommandList = new ArrayList();
        mCommandList.add(PerformanceExportPackage.kTrendList + "TGT_Read_Bytes" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "TGT_Written_Bytes" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "INI_Read_Bytes" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "INI_Written_Bytes" + PerformanceExportPackage.kTrendListSuffix + time);
    }

    /** Gets the data used for this table. **/
    public List getData(GenericTableModel gtm, GenericExecutor executor){ return PerformanceExportPackage.getData(gtm, executor, mCommandList); }

}
