/*
 * Runs one ActionPerformer on each executor of a list, collects one marker object per executor,
 * and turns the markers into a single Response through ResponseFactory. The overloads all funnel
 * into the four-argument constructor, taking a list or a single executor, an optional
 * ProgressListener and an optional wait in seconds that defaults to 0. A
 * BackgroundProgressController with the fixed text "Performing Action..." reports progress, so
 * begin and end show the same text and only the bar state changes. After the actions and the wait,
 * the response goes to the given action, if any.
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionPerformer;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericAction;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DArray;

import java.util.ArrayList;
import java.util.List;

/**
 * This background method makes use of an action performer across a list of
 * executors.
 * <p/>
 * This method can optionally wait a number of seconds after completing the
 * action.
 * <p/>
 */
public class SimpleActionPerformerBackgroundMethod extends BackgroundMethod
{
    private ActionPerformer mActionPerformer;
    private int mWaitSeconds;
    /**
     * Executors to act on, in list order; each entry is cast to GenericExecutor when used.
     */
    private List mExecutors;

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer, List executors,
                                                 ProgressListener progressListener, int waitSeconds)
    {
        super(new BackgroundProgressController(progressListener, "Performing Action..."));
        mActionPerformer = actionPerformer;
        mExecutors = executors;
        mWaitSeconds = waitSeconds;
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer,
                                                 List executors, int waitSeconds)
    {
        this(actionPerformer, executors, null, waitSeconds);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer, GenericExecutor executor,
                                                 ProgressListener progressListener, int waitSeconds)
    {
        // A single executor goes through DArray.getSingleObjectList, so every constructor ends up
        // with the list-based loop in tryMethod.
        this(actionPerformer, DArray.getSingleObjectList(executor), progressListener, waitSeconds);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer,
                                                 GenericExecutor executor, int waitSeconds)
    {
        this(actionPerformer, DArray.getSingleObjectList(executor), null, waitSeconds);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer, List executors,
                                                 ProgressListener progressListener)
    {
        this(actionPerformer, executors, progressListener, 0);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer,
                                                 List executors)
    {
        this(actionPerformer, executors, null, 0);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer, GenericExecutor executor,
                                                 ProgressListener progressListener)
    {
        this(actionPerformer, DArray.getSingleObjectList(executor), progressListener, 0);
    }

    @SuppressWarnings(
        {"unchecked"})
    public SimpleActionPerformerBackgroundMethod(ActionPerformer actionPerformer,
                                                 GenericExecutor executor)
    {
        this(actionPerformer, DArray.getSingleObjectList(executor), null, 0);
    }

    @SuppressWarnings(
        {"unchecked"})
    public void tryMethod() throws Exception
    {
        // With no action the response is built but handed to no one, so only the performer's
        // effects and the wait remain.
        tryMethod(null);
    }

    @SuppressWarnings(
        {"unchecked"})
    public void tryMethod(GenericAction action) throws Exception
    {
        Response response = ResponseFactory.getDefaultResponse();
        List markerStates = new ArrayList();
        String errorText = null;
        String messageText = null;

        // Actions run one after another on this thread; an exception from performAction stops the
        // loop and propagates, leaving later executors untouched.
        for (Object executor1 : mExecutors)
        {
            GenericExecutor executor = (GenericExecutor) executor1;
            Object marker = mActionPerformer.performAction(executor);
            markerStates.add(marker);
        }

        messageText = ResponseFactory.getResponseListMessage(markerStates);
        errorText = ResponseFactory.getResponseListError(markerStates);

        // An error text takes precedence over the message text and marks the response as an error.
        if (errorText != null)
        {
            response.setError(true);
            response.setDisplay(errorText);
        }
        else
        {
            response.setDisplay(messageText);
        }

        // The wait follows every action, so the response reaches the action only after the delay;
        // 5 seconds gives 5000 milliseconds.
        Threads.sleep(mWaitSeconds * 1000);

        if (action != null)
        {
            action.setResponse(response);
        }
    }
}
