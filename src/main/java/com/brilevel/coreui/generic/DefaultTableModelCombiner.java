/*
 * Combines rows by appending every element of the input list, in order, to the end of the output
 * list.
 */
package com.brilevel.coreui.generic;

import java.util.List;

public class DefaultTableModelCombiner implements GenericTableModelCombiner
{

    public DefaultTableModelCombiner()
    {
    }

    /* (non-Javadoc)
	 * @see com.brilevel.coreui.generic.GenericTableModelCombiner#combineData(java.util.List, java.util.List)
	 */
    public void combineData(List in, List out)
    {
        out.addAll(in);
    }

}
