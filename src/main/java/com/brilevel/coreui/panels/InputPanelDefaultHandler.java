/*
 * Supplies default navigation for an input panel. next reads the panel state, takes the panel's
 * own validate, action and close handlers or falls back to itself, and runs validation and the
 * action through a SwingWorkerX. A validation failure or an error response holds the panel on its
 * page; otherwise finished closes the panel or advances to the next one and asks for a full
 * refresh. mResponses and mValidationFailed are written by the worker task and read in finished.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Session;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/** A typical implementation of the panel handler interfaces
 */
public class InputPanelDefaultHandler
    implements
        PanelBackHandler,
        PanelNextHandler,
        PanelOpenHandler,
        PanelActionPerformedHandler,
        PanelValidateHandler,
        PanelActionHandler,
        PanelCloseHandler
{
    /**
     * Responses from the last panelAction run, the default list plus one per executor; finished
     * turns them into the error message.
     */
    List mResponses = new ArrayList();

    /** Set by the worker until form validation passes, so finished() keeps validation's message. */
    boolean mValidationFailed;

    public InputPanelDefaultHandler()
    {
    }

    /**
     * Going back only captures the panel state.
     */
    public void back(InputPanel panel, ActionEvent e)
    {
        panel.getState();
    }

    public void next(InputPanel panel, ActionEvent e)
    {
        panel.getState();

        // Any handler the panel does not set defaults to this object.
        PanelValidateHandler panelValidateHandler = panel.getPanelValidateHandler();
        if (panelValidateHandler == null)
            panelValidateHandler = this;

        PanelActionHandler panelActionHandler = panel.getPanelActionHandler();
        if (panelActionHandler == null)
            panelActionHandler = this;

        PanelCloseHandler panelCloseHandler = panel.getPanelCloseHandler();
        if (panelCloseHandler == null)
            panelCloseHandler = this;

        panelActionWorker(panel, panelValidateHandler, panelActionHandler, panelCloseHandler);
    }

    public void setInstructions(InputPanel panel)
    {
        setInstructions(panel, true);
    }

    public void setInstructions(InputPanel panel, boolean includeRecycle)
    {
        List executors = panel.getExecutors();
        if (executors != null && executors.size() > 1 && includeRecycle)
        {
            GenericExecutor operation = (GenericExecutor) executors.get(0);
        }
    }

    /**
     * Clears the status text, enables the parent's actions and attaches the listener to every
     * input of the action model.
     */
    public void panelOpen(InputPanel panel, ActionListener actionListener)
        throws Exception
    {
        panel.getProgressListener().clearStatusText();
        panel.getInputPanelParentPanel().enableActions(true);
        InputController.setActionListeners(
            panel.getActionModel().getInputs(), actionListener);
    }

    public void panelActionPerformed(InputPanel panel, ActionEvent e)
    {
        /* Nothing to do here  */
    }

    /**
     * On a validation error the message is shown and the panel is held on its page, which
     * PanelActionTask checks before running any action; otherwise the parent is told the panel
     * passed validation.
     */
    public void panelValidate(InputPanel panel) throws Exception
    {
        Response r = panel.getActionModel().validateForm();
        if (r.isError())
        {
            panel.getProgressListener().setStatusText(r.getDisplay());
            panel.setStayOnPage(true);
        }
        else
            panel.getInputPanelParentPanel().panelValidated(panel, true);
    }

    /**
     * Actions stay disabled while executing. mResponses is replaced with a new default list, then
     * the generic method runs once for each executor with that executor's session, and any error
     * response holds the panel. With no executors nothing runs and the list keeps only its
     * defaults.
     */
    public void panelAction(InputPanel panel) throws Exception
    {
        panel.getInputPanelParentPanel().enableActions(false);

        List executors = panel.getExecutors();
        mResponses = ResponseFactory.getDefaultResponseList();
        if (executors != null && executors.size() > 0)
        {
            for (GenericExecutor executor : (List<GenericExecutor>) executors)
            {
                Session session = executor.getSession();
                Response r =
                    panel.getActionModel().getGenericMethod().execute(session);
                if (r.isError())
                    panel.setStayOnPage(true);
                mResponses.add(r);
            }
        }

        panel.getInputPanelParentPanel().enableActions(true);
    }

    /* This creates a worker that does the validation and execution
    in a separate thread */
    private void panelActionWorker(
        final InputPanel panel,
        final PanelValidateHandler validateHandler,
        final PanelActionHandler actionHandler,
        final PanelCloseHandler closeHandler)
    {
        // construct does all the work inside PanelActionTask's constructor; finished then closes a
        // panel that is not held, shows the combined error of mResponses for a panel held by the
        // action, and leaves validation's own message for a panel held by validation.
        SwingWorkerX worker = new SwingWorkerX()
        {
            public Object construct()
            {
                return new PanelActionTask(panel, validateHandler, actionHandler);
            }

            public void finished()
            {
                if (!panel.isStayOnPage())
                    closeHandler.panelClose(panel, false);
                else if (!mValidationFailed)
                {
                    String message =
                        ResponseFactory.getResponseListError(mResponses);
                    panel.getProgressListener().setStatusText(message);
                }
            }
        };
        worker.start();
    }

    // This task is sent off to a separate thread
    class PanelActionTask
    {
        /**
         * Exceptions from validation or the action go to panel.errorHandler, the progress
         * indicator is switched off in every case, and actions are re-enabled on every path.
         */
        PanelActionTask(
            InputPanel panel,
            PanelValidateHandler validateHandler,
            PanelActionHandler actionHandler)
        {
            try
            {
                panel.getInputPanelParentPanel().enableActions(false);
                mValidationFailed = true;
                validateHandler.panelValidate(panel);
                if (panel.isStayOnPage())
                {
                    panel.getInputPanelParentPanel().enableActions(true);
                    // Returning here skips the action, though the finally block still switches
                    // progress off.
                    return;
                }
                mValidationFailed = false;
                panel.getProgressListener().setProgressEnabled(true);
                actionHandler.panelAction(panel);
                panel.getProgressListener().clearStatusText();
            }
            catch (Exception exception)
            {
                panel.errorHandler(exception);
            }
            finally
            {
                panel.getProgressListener().setProgressEnabled(false);
            }

            panel.getInputPanelParentPanel().enableActions(true);
        }
    }

    /**
     * The last panel closes through cancelClicked and any other panel advances to the next one;
     * the refresh listener, if any, then gets FULL_CHANGE, and reload also fires a selected
     * data-fort change with this handler as its source.
     */
    public void panelClose(InputPanel panel, boolean reload)
    {
        if (panel.getInputPanelParentPanel().isLastPanel(panel))
            panel.getInputPanelParentPanel().cancelClicked();
        else
            panel.getInputPanelParentPanel().showNextPanel();

        RefreshListener refreshListener =
            panel.getInputPanelParentPanel().getRefreshListener();
        if (refreshListener != null)
            refreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);

        if (reload)
            DataFortManager.getInstance().fireSelectedDataFortChanged(this);
    }

    /**
     * The handler serves as its own close handler.
     */
    public PanelCloseHandler getPanelCloseHandler()
    {
        return this;
    }
}
