package com.brilevel.core.actions.background;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericMethod;

import java.util.List;

/**
 * Factory for creating BackgroundMethod instances that run a method on a
 * list of executors.
 */
public class BackgroundMethodFactory
{

    /**
     * The result has a null controller, so no progress text is updated.
     */
    public static BackgroundMethod createBackgroundMethod(
            GenericMethod method, List executors)
    {
        return new SimpleBackgroundMethod(method, executors);
    }
}
