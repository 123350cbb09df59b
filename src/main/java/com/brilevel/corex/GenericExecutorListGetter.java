package com.brilevel.corex;

import com.brilevel.core.actions.GenericExecutor;

import java.util.List;

/**
 * Supplies the executors currently selected, with singleSelection passed to the implementation.
 */
public interface GenericExecutorListGetter {

    public List<GenericExecutor> getSelectedExecutors(boolean singleSelection);

}
