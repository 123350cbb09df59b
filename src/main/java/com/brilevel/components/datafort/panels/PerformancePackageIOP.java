/*
 * Table package for six IO-operation trend counters: target and initiator reads, writes and other
 * operations on one board. As with the throughput package, setCommandList must precede getData,
 * which delegates to the shared PerformanceExportPackage.getData that merges every counter's
 * result.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelGetter;

import java.util.ArrayList;
import java.util.List;

public class PerformancePackageIOP extends GenericPackage implements GenericTableModelGetter {

    public static final String[] kIdentifier = { "kPerformancePackageIOP", "IO Operations per sec" };

    /**
     * Null until setCommandList runs.
     */
    private List mCommandList;

    public PerformancePackageIOP(){
        super(kIdentifier);
        // Being its own getter lets performanceAction cast getTableGetter() to this class.
        PerformanceExportPackage.setPackage(this, this);
        setTableHeaderTag("performance.iop");
    }

    /**
     * Replaces the list on each call with six commands ending in " -b " followed by time, the
     * board index; for example, board 2 gives "... -c TGT_Other_IOP_Count -b 2".
     */
    public void setCommandList(int time){
        mCommandList = new ArrayList();
        mCommandList.add(PerformanceExportPackage.kTrendList + "TGT_Read_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "TGT_Write_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "INI_Read_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "INI_Write_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "TGT_Other_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
        mCommandList.add(PerformanceExportPackage.kTrendList + "INI_Other_IOP_Count" + PerformanceExportPackage.kTrendListSuffix + time);
    }

    /** Gets the data used for this table. **/
    public List getData(GenericTableModel gtm, GenericExecutor executor){ return PerformanceExportPackage.getData(gtm, executor, mCommandList); }

}
