/*
 * Builds and shows a frame or modal dialog holding an input panel for one generic package. The
 * static show wraps the package in a GenericMethod and GenericActionModel, builds an InputPanel
 * inside a new InputPanelParentPanel, applies stored preferences, sizes the window to the panel's
 * preferred size and centres it on the front frame. Cancelling runs the panel's own cancel handler
 * and then approves the close. When the static mAutoClose flag is set, each added panel is
 * advanced automatically after a delay.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.PreferenceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.Threads;
import com.brilevel.core.UserCancelledException;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingUtilities;

public class DefaultInputWindowOwner implements InputWindowOwner
{
    /* This controls whether these Input Dialogs close automatically */
    public static boolean mAutoClose = false;

    private InputPanelParentPanel mInputPanelParentPanel;

    private InputWindowOwner mInputFrameOwner;

    public DefaultInputWindowOwner()
    {
    }

    /**
     * Runs the panel's cancel handler if it has one, then returns true in every case, so
     * InputFrame.standardClose goes on to dispose the window.
     */
    public boolean panelCancel(InputPanel panel)
    {
        PanelCancelHandler handler = panel.getPanelCancelHandler();
        if (handler != null)
            handler.panelCancel(panel);
        return true;
    }

    /* Creates a new frame or dialog holding an InputPanelParentPanel */
    public static Window getInputWindow(boolean isFrame, String panelName)
    {
        Window w = null;
        // A null name becomes empty so both the frame title and setPanelName receive a string.
        if (panelName == null)
            panelName = "";

        // Each branch builds its own owner; a frame registers itself as the front frame in its
        // constructor and carries the name as its title, while a dialog is modal and parented to
        // the current front frame.
        if (isFrame)
        {
            InputWindowOwner owner =
                new DefaultInputWindowOwner();
            w = new InputFrame(owner);
            ((InputFrame) w).setTitle(panelName);
        }
        else
        {
            InputWindowOwner owner =
                new DefaultInputWindowOwner();
            w = new InputDialog(owner);
        }

        InputPanelParentPanel contentPanel =
            new InputPanelParentPanel(true, true);
        contentPanel.setPanelName(panelName);

        // The parent panel is added straight to the window, which is how
        // getInputPanelParentPanel(Window) later finds it by class.
        w.add(contentPanel);
        return w;
    }

    public static InputPanelParentPanel getInputPanelParentPanel(Window w)
    {
        return
            (InputPanelParentPanel) CISwingUtilities.findComponent(w, InputPanelParentPanel.class);
    }

    public static void show(
        boolean isFrame,
        List inputs,
        GenericPackage genericPackage,
        PreferenceManager preferenceManager,
        List nodePathList,
        RefreshListener refreshListener)
    {
        // The title falls back in order: the menu bar text for the package command, then the
        // package description, then the literal "Action"; whichever is chosen is passed through
        // DString.noEllipsis.
        String command = genericPackage.getCommand();
        String panelName = CISwingUtilities.getMenuBarMenuText(command);
        if (panelName == null)
            panelName = genericPackage.getDescription();
        if (panelName == null)
            panelName = "Action";

        panelName = DString.noEllipsis(panelName);

        InputPanelParentPanel parentPanel =
            getInputPanelParentPanel(isFrame, panelName, refreshListener);

        show(parentPanel, inputs, genericPackage, preferenceManager, nodePathList);
    }

    /**
     * Creates the window and returns its parent panel with the refresh listener attached;
     * InputPanelDefaultHandler.panelClose later asks that listener for a FULL_CHANGE refresh.
     */
    public static InputPanelParentPanel getInputPanelParentPanel(
        boolean isFrame, String panelName, RefreshListener refreshListener)
    {
        Window w = getInputWindow(isFrame, panelName);
        InputPanelParentPanel parentPanel = getInputPanelParentPanel(w);
        parentPanel.setRefreshListener(refreshListener);
        return parentPanel;
    }

    public static void show(
        InputPanelParentPanel parentPanel,
        List inputs,
        GenericPackage genericPackage,
        PreferenceManager preferenceManager,
        List nodePathList)
    {
        // Any failure while building or showing is reported with Feedback.error and a stack trace,
        // except UserCancelledException, which ends the call silently.
        try
        {
            InputPanel inputPanel =
                getInputPanel(inputs, genericPackage, nodePathList, parentPanel);
            if (preferenceManager != null)
                inputPanel.setPreferences(preferenceManager.getPreferences());
            addInputPanel(inputPanel, parentPanel);

            // The window takes the input panel's preferred size before it becomes visible; for a
            // modal InputDialog, setVisible(true) blocks until the dialog closes.
            Dimension size = inputPanel.getPreferredSize();
            Window w = parentPanel.getWindow();
            w.setSize(size);
            w.doLayout();
            w.setLocationRelativeTo(FrontFrame.getFrontFrame());
            w.setVisible(true);
        }
        catch (Exception e)
        {
            if (!(e instanceof UserCancelledException))
            {
                Feedback.error(e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * The panel is added and shown in the parent first, then the auto-close timer starts if
     * mAutoClose is set.
     */
    public static void addInputPanel(
        InputPanel panel,
        final InputPanelParentPanel parentPanel) throws Exception
    {
        parentPanel.addPanel(panel);
        parentPanel.showPanel(panel);

        startAutoClose(parentPanel);
    }

    /**
     * Returns at once unless mAutoClose is set. Otherwise a new thread sleeps three
     * Threads.kOneSecond, then queues a task on the Swing event thread that sleeps the same again
     * and passes an ActionEvent with command "okclicked" to parentPanel.nextClicked.
     */
    private static void startAutoClose(final InputPanelParentPanel parentPanel)
    {
        if (!mAutoClose)
            return;

        Thread t = new Thread()
        {
            public void run()
            {
                try
                {
                    Threads.sleep(3 *Threads.kOneSecond);
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            Threads.sleep(3 *Threads.kOneSecond);

                            ActionEvent e = new ActionEvent(
                                this,
                                1,
                                "okclicked");
                            parentPanel.nextClicked(e);
                        }
                    });
                }
                catch (Exception e)
                {
                    // An exception from the sleeping thread is only printed; the panel stays open.
                    StandardException.print(e);
                }
            }
        };
        t.start();
    }

    /**
     * Wraps the package in a new single-package GenericMethod and action model; when nodePathList
     * is given, the model's values are filled from those nodes, and the list, even if null, is
     * stored as the panel's object.
     */
    public static InputPanel getInputPanel(
        List inputs,
        GenericPackage genericPackage,
        List nodePathList,
        InputPanelParentPanel parentPanel)
    {
        GenericMethod genMethod = new GenericMethod();
        genMethod.addPackage(genericPackage);

        GenericActionModel actionModel =
            new GenericActionModel(genMethod);
        if (nodePathList != null)
        {
            actionModel.setValueFromNodes(nodePathList);
        }

        InputPanel inputPanel =
            new InputPanel(inputs, parentPanel, actionModel, "");
        inputPanel.setObject(nodePathList);

        return inputPanel;
    }

    /**
     * Same construction as the overload above, but with no node values and no stored object.
     */
    public static InputPanel getInputPanel(
        List inputs,
        GenericPackage genericPackage,
        InputPanelParentPanel parentPanel)
    {
        GenericMethod genMethod = new GenericMethod();
        genMethod.addPackage(genericPackage);

        GenericActionModel actionModel =
            new GenericActionModel(genMethod);

        return
            new InputPanel(inputs, parentPanel, actionModel, "");
    }
}
