/*
 * Adapts an XSDMachineList in two ways. First, it links the list to MachineAdapter as the adapter
 * for its elements. Second, it fills a GenericTableModel with one row per machine. loadData first
 * declares a Hostname and a Domain column, then writes each machine's host name and valid domain
 * into consecutive rows. It returns the number of rows written.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapter;
import com.brilevel.components.xsd.generated.XSDMachine;
import com.brilevel.components.xsd.generated.XSDMachineList;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelLoader;

import java.util.Iterator;
import java.util.List;

public class MachineListAdapter extends XSDObjectListAdapter
    implements GenericTableModelLoader {
    private static XSDObjectAdapterSelfCreator kSelfCreator = new
        MachineListAdapter(null);

    protected MachineListAdapter(Object pRealObject) {
        super(pRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object pRealObject) {
        return new MachineListAdapter(pRealObject);
    }

    private XSDMachineList getCastedRealObject() {
        return (XSDMachineList) getRealObject();
    }

    public XSDObjectAdapterSelfCreator getChildAdapterSelfCreator() {
        return MachineAdapter.getXSDObjectAdapterSelfCreator();
    }

    // GenericTableModelLoader Methods

    public int loadData(GenericTableModel dataModel,
                        List orderedRecordIdList,
                        boolean loadFactSheetColumns,
                        int lastRecordIndex) {

        // Columns are declared before any values are written, so that loadRows has named columns
        // to fill.
        setColumns(dataModel);

        // The row count loadRows returns is also the value handed back to the caller.
        return loadRows(dataModel);
    }

    // GenericTableModelLoader Methods

    public boolean loadRow(GenericTableModel dataModel,
                           int rowIndex,
                           GenericTableModel factSheetModel,
                           int factSheetColumn,
                           String recordID) {
        return true;
    }

    /**
     * Registers Hostname and then Domain, in that order, against the header column index, with
     * each name used for both arguments.
     */
    public void setColumns(GenericTableModel dataModel) {

        final String kColumnHostname = "Hostname";
        final String kColumnDomain = "Domain";

        // index value for the header column
        final int kHeaderColumn = -1;

        dataModel.setColumn(kHeaderColumn,
                            kColumnHostname,
                            kColumnHostname);
        dataModel.setColumn(kHeaderColumn,
                            kColumnDomain,
                            kColumnDomain);
    }


    /**
     * Walks the machine list once, writing row n for the n-th machine. For three machines, rows 0,
     * 1 and 2 are filled, and rowNumber ends at 3. An empty list leaves rowNumber at 0, so the row
     * count is set to 0 and 0 is returned.
     */
    private int loadRows(GenericTableModel dataModel
       ) {
        int rowNumber = 0;
        // Repeats the column literals from setColumns; both places have to change together.
        final String kColumnHostname = "Hostname";
        final String kColumnDomain = "Domain";

        Iterator iter = getCastedRealObject().getRow().iterator();

        /*********************************************************************/
        // XML and the generator create this list, what a pain!
        /*********************************************************************/
         
        for(XSDMachine data = null; iter.hasNext(); rowNumber++){
            // The iterator is raw, so an element that is not an XSDMachine throws
            // ClassCastException here.
            data = (XSDMachine)iter.next();
            dataModel.setValueAt(rowNumber, kColumnHostname, data.getCdbMachineHostName());
            dataModel.setValueAt(rowNumber, kColumnDomain, data.getCdbMachineValidDomain());

        }

        // The row count is set only after the loop, once rowNumber equals the number of machines
        // written.
        dataModel.setRowCount(rowNumber);
        return rowNumber;

    }

}
