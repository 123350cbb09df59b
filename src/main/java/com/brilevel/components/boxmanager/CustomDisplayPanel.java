package com.brilevel.components.boxmanager;

import com.brilevel.core.StandardException;
import com.brilevel.core.actions.ActionTags;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.CustomInputPanel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Text output of appliance commands, one block per appliance. As a "Show Display" page it runs
 * its methods on every refresh type it is given (all of them unless setRefreshTypes says
 * otherwise); as the Command Line page its header panel sends typed commands ("kExecuteCommand")
 * or the lines of a file ("kExecuteFileCommand"), which run on the panel's appliances.
 */
public class CustomDisplayPanel extends CustomInputPanel implements ActionListener
{
    private static Logger mLogger = Logger.getLogger(CustomDisplayPanel.class.getName());

    private String mTitle;
    private Vector<GenericMethod> mMethods;
    private List mRefreshTypes = new ArrayList(Arrays.asList(RefreshType.values()));
    private JPanel mHeaderHolder = new JPanel(new BorderLayout());
    private JTextArea mOutputArea = new JTextArea();

    public CustomDisplayPanel(ProgressListener progressListener, String title, List executors, Vector<GenericMethod> methods)
    {
        super(progressListener);
        mTitle = title;
        mMethods = methods;
        setExecutors(executors);
        mOutputArea.setEditable(false);
        mOutputArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(mHeaderHolder, BorderLayout.NORTH);
        add(new JScrollPane(mOutputArea), BorderLayout.CENTER);
    }

    /**
     * @param refreshTypes the RefreshTypes that run the methods again; empty for none
     */
    public void setRefreshTypes(List refreshTypes)
    {
        mRefreshTypes = refreshTypes;
    }

    public void addHeaderPanel(CLIHeaderPanel headerPanel)
    {
        mHeaderHolder.add(headerPanel, BorderLayout.CENTER);
    }

    public void doRefresh(RefreshType refreshType)
    {
        if (!mRefreshTypes.contains(refreshType))
            return;
        List<GenericMethod> methods = new ArrayList<GenericMethod>();
        for (GenericMethod method : mMethods)
        {
            // Only the method's own package is run, not the form package added for the page.
            GenericMethod run = new GenericMethod();
            run.addPackage(method.getPackage());
            methods.add(run);
        }
        run(methods, false);
    }

    public void actionPerformed(ActionEvent e)
    {
        List<GenericMethod> methods = new ArrayList<GenericMethod>();
        if (ActionTags.kExecuteFileCommand.equals(e.getActionCommand()))
        {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(FrontFrame.getFrontFrame()) != JFileChooser.APPROVE_OPTION)
                return;
            for (String line : readCommands(chooser.getSelectedFile()))
                methods.add(new GenericMethod(line));
        }
        else
        {
            methods.add(new GenericMethod(e.getActionCommand()));
        }
        run(methods, true);
    }

    /**
     * @return the non-empty lines of the file that are not comments (#)
     */
    static List<String> readCommands(File file)
    {
        List<String> commands = new ArrayList<String>();
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try
            {
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    line = line.trim();
                    if (!DString.isEmpty(line) && !line.startsWith("#"))
                        commands.add(line);
                }
            }
            finally
            {
                reader.close();
            }
        }
        catch (Exception e)
        {
            StandardException.print(e);
        }
        return commands;
    }

    private void run(final List<GenericMethod> methods, final boolean echo)
    {
        final List executors = getExecutors();
        if (executors == null || executors.isEmpty())
        {
            mOutputArea.append("No appliance selected.\n");
            return;
        }
        if (mProgressListener != null)
            mProgressListener.setProgressEnabled(true);
        SwingWorkerX worker = new SwingWorkerX() {
            public Object construct()
            {
                StringBuffer out = new StringBuffer();
                for (Iterator i = executors.iterator(); i.hasNext();)
                {
                    GenericExecutor executor = (GenericExecutor) i.next();
                    for (GenericMethod method : methods)
                    {
                        if (echo)
                            out.append(executor.getHostName()).append("> ").append(method.getCommandString()).append("\n");
                        else
                            out.append("--- ").append(executor.getHostName()).append(" ---\n");
                        out.append(getOutput(executor, method)).append("\n");
                    }
                }
                return out.toString();
            }

            public void finished()
            {
                // A command line adds to what is shown; a display shows only the latest answers.
                if (echo)
                    mOutputArea.append((String) getValue());
                else
                    mOutputArea.setText((mTitle == null ? "" : mTitle + "\n\n") + getValue());
                if (mProgressListener != null)
                    mProgressListener.setProgressEnabled(false);
            }
        };
        worker.start();
    }

    /**
     * @return the text the appliance gave back: one "key: value" line a field when the package
     *         formats it into nodes, else the text itself; the error text on failure
     */
    static String getOutput(GenericExecutor executor, GenericMethod method)
    {
        try
        {
            Response response = executor.tryMethod(method);
            // getValue reads the answer's stream to its end: the formatter reads the kept text again.
            String value = response.getValue();
            response.setDetailStream(DString.toStream(response.getDetails()));
            Object formatted = method.getFormattedResponse(response);
            if (formatted instanceof List && !((List) formatted).isEmpty()
                && ((List) formatted).get(0) instanceof Nodetype)
            {
                StringBuffer text = new StringBuffer();
                for (Iterator n = ((List) formatted).iterator(); n.hasNext();)
                {
                    Nodetype node = (Nodetype) n.next();
                    for (Iterator f = node.getFields().getField().iterator(); f.hasNext();)
                    {
                        FieldType field = (FieldType) f.next();
                        // only the system version's keys end with a colon: their value is the appliance's whole "label: value" line
                        String line = field.getValue();
                        text.append(field.getKey().endsWith(":") && line.startsWith(field.getKey()) ? line : field.getKey() + ": " + line).append("\n");
                    }
                    text.append("\n");
                }
                return text.toString();
            }
            return DString.isEmpty(value) ? response.getDisplay() : value;
        }
        catch (ResponseException e)
        {
            mLogger.info(e.getMessage());
            // the appliance's error text carries its "ERROR: " already
            String message = String.valueOf(e.getMessage());
            return message.startsWith("ERROR") ? message : "ERROR: " + message;
        }
        catch (Exception e)
        {
            StandardException.print(e);
            return "ERROR: " + e;
        }
    }
}
