/*
 * Declares a resettable step that filters model data, given a GenericExecutor.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;

import java.util.List;

public interface GenericTableModelFilter
{
    public void clear();

    public List filterData(GenericExecutor exec, List modelData);
}
