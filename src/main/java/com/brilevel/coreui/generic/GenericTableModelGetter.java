/*
 * Declares a source returning row data for a table from an executor.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;

import java.util.List;

public interface GenericTableModelGetter {

    public List getData(GenericTableModel table, GenericExecutor exec);
}
