/*
 * Runs one GenericMethod on each executor of a list, one after another, through each executor's
 * tryMethod.
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.models.DArray;

import java.util.Iterator;
import java.util.List;

/**
 * A simple BackgroundMethod that runs one method on each executor of a list.
 */
public class SimpleBackgroundMethod extends BackgroundMethod
{
    private GenericMethod mMethod;
    private List mExecutors;

    @SuppressWarnings("unchecked")
    public SimpleBackgroundMethod(GenericMethod method, List executors)
    {
        // No progress controller is supplied, unlike the other background methods in this package.
        super(null);
        mMethod = method;
        mExecutors = executors;
    }

    public SimpleBackgroundMethod(GenericMethod method, GenericExecutor executor)
    {
        this(method, DArray.getSingleObjectList(executor));
    }


    @SuppressWarnings("unchecked")
    public void tryMethod() throws Exception
    {
        Object executor;
        Iterator i = mExecutors.iterator();
        // An exception from one executor ends the loop and propagates, so later executors are not
        // run; an empty list does nothing.
        while (i.hasNext())
        {
            executor = i.next();
            ((GenericExecutor) executor).tryMethod(mMethod);
        }
    }
}
