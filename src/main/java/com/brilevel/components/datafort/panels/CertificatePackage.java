/*
 * Builds a certificate form whose subject fields feed three operations across the appliances
 * selected in the panel. The first generates CA requests and saves them to a text file. The second
 * installs pasted CA certificates. The main action signs a certificate once for each checked
 * version. Each operation loops over the panel's executors, clears their packages and, for
 * generate and sign, builds a positional argument list through getInputs. The generate text is
 * built in panelActionPerformedSetup and kept in mRequest until panelActionPerformed writes it, so
 * setup must run first for that button. Whether the work targets the appliance or a virtual server
 * is decided by checking for the CertificateVIPPackage subclass.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.components.datafort.dfpackages.PackageVip;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FeedbackTextArea;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelActionPerformedSetupHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;
import com.brilevel.coreui.validators.CountryCodeInputValidator;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.SystemCertificateSetCommand;
import com.brilevel.corex.models.commands.generated.VipCertificateSetCommand;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class CertificatePackage extends GenericPackage implements
    PanelPreferredSizeHandler, PanelOpenHandler,
    PanelActionPerformedSetupHandler, PanelActionPerformedHandler,
    PanelActionHandler
{
    /**
     * Like the other String pairs here, it is read through SimpleAttribute.getKey for the command
     * or input key and through getDisplay for the label. The button handlers compare the event's
     * action command with the display text.
     */
    public static final String[] kIdentifier = {
        "CertificatePage",
        "Certificates..."
    };

    public static final String[] kVersions = { "Versions", "Versions" };

    public static final String[] kv1 = { "Version 1", "Version 1" };
    public static final String[] kv2 = { "Version 2", "Version 2" };

    public static final String[] kCertificateRequestGenerate = {
        "system certificate request generate",
        "Generate CA Request"
    };

    public static final String[] kCertificateSet = {
        "system certificate set", "Set CA certificate"
    };

    public static final String[] kVIPCertificateSet = {
        "vip certificate set", "Set CA certificate"
    };

    /**
     * Holds the request text built by doGenerate and written out by panelActionPerformed. It is
     * null until the first generate and is reset to empty at the start of each one.
     */
    private String mRequest;

    public CertificatePackage()
    {
        super(kIdentifier);

        setGuiOnly(true);
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setShowType("Show Form");

        // Both version boxes start checked, so unless panelOpen narrows them, the main action
        // signs twice per appliance: once without and once with the -v 2 argument.
        List boxes = new ArrayList();

        JCheckBox checkBox;
        checkBox = new JCheckBox(SimpleAttribute.getDisplay(kv1));
        checkBox.setSelected(true);
        boxes.add(checkBox);

        checkBox = new JCheckBox(SimpleAttribute.getDisplay(kv2));
        checkBox.setSelected(true);
        boxes.add(checkBox);

        Input input =
            new Input(SimpleAttribute.getKey(kVersions),
                     new InputCheckBox(boxes, SimpleAttribute.getKey(kVersions), true));

        add(input);

        // The last argument is each field's initial text. getInputs and panelOpen look fields up
        // by these labels, so a renamed label must be changed there too.
        add(new Input("Common Name",
                      new InputTextField("common name of certificate", true),
                      null, "common name"));

        add(new Input("Country",
                      new InputTextField("country of certificate", true,
                                         CountryCodeInputValidator.getInstance()),
                      null, "US"));

        add(new Input("State",
                      new InputTextField("state or province of certificate", true),
                      null, "state"));

        add(new Input("City",
                      new InputTextField("city or location of certificate", true),
                      null, "city"));

        add(new Input("Organization",
                      new InputTextField("organization of certificate", true),
                      null, "organization name"));

        add(new Input("Organization Unit",
                      new InputTextField("organization unit of certificate", true),
                      null, "organization unit"));

        add(new Input("Email",
                      new InputTextField("E-mail of certificate", true),
                      null, "name@domain.com"));

        // The handlers recognise these two buttons by comparing the event's action command with
        // the same display strings used here.
        add(new Input(SimpleAttribute.getKey(kCertificateRequestGenerate),
                      SimpleAttribute.getDisplay(kCertificateRequestGenerate),
                      new InputLabel(),
                      new InputButton(
                        SimpleAttribute.getDisplay(kCertificateRequestGenerate))
        ));

        add(new Input(SimpleAttribute.getKey(kCertificateSet),
                      SimpleAttribute.getDisplay(kCertificateSet),
                      new InputLabel(),
                      new InputButton(
                        SimpleAttribute.getDisplay(kCertificateSet))
        ));

        addActionRepresentativeCommand(SimpleAttribute.getKey(kCertificateSet));
    }

    /**
     * Only the width is replaced with the standard size; the height passed in is kept.
     */
    public Dimension getPreferredSize(Dimension preferredSize)
    {
        preferredSize.width = ResourceManager.kStandardSize.width;
        return preferredSize;
    }

    public void panelOpen(InputPanel inputPanel, ActionListener actionListener)
        throws Exception
    {
        // Only the first executor decides which certificate pre-fills the form and whether the
        // version boxes are limited, even when several appliances are selected.
        List executors = inputPanel.getExecutors();
        GenericExecutor executor = (GenericExecutor) executors.get(0);
        DataFort df = DataFortManager.getInstance().getDataFort(executor);

        NodeProxy nodeProxy = null;

        // For the VIP subclass the current certificate is fetched for the virtual server named in
        // the panel's object; otherwise the appliance itself is asked. A null result leaves the
        // field defaults in place.
        if (inputPanel.getPackage() instanceof CertificateVIPPackage)
        {
            nodeProxy = askCertificate(inputPanel.getExecutor(), getVIPHostName(inputPanel));
        }
        else
        {
            nodeProxy = df.askCertificate();
        }

        if (nodeProxy != null)
        {
            inputPanel.getActionModel().getPackage().setValueFromNode(nodeProxy);
        }

        // Locks the common name when several appliances are selected, because doGenerate and
        // panelAction then ignore this field.
        if (executors.size() > 1)
        {
            Input cnInput = getInput("Common Name");
            cnInput.getInputComponent().setValue("the hostname of the appliance");
            cnInput.getInputComponent().setEditable(false);
        }

        // For other DataFort types, version 1 stays checked but cannot be changed, and version 2
        // is cleared and hidden, so panelAction signs only once per appliance.
        if (!(df instanceof DataFort_LKM))
        {
            // can't process multiple versions...
            inputPanel.getCheckBox(kVersions, kv1).setEnabled(false);
            inputPanel.getCheckBox(kVersions, kv2).setSelected(false);
            inputPanel.getCheckBox(kVersions, kv2).setVisible(false);
        }

        // Wires the form inputs, including both buttons, to the given listener so their events
        // reach this package's handlers.
        InputController.setActionListeners(inputPanel.getActionModel().getInputs(),
                                           actionListener);
    }

    public void panelActionPerformedSetup(InputPanel inputPanel, ActionEvent e)
        throws Exception
    {
        // Progress is enabled for every button, but only generate does its work here; Set CA
        // certificate is handled entirely in panelActionPerformed.
        inputPanel.getProgressListener().setProgressEnabled(true);

        if (e.getActionCommand().equals(SimpleAttribute.getDisplay(
                                            kCertificateRequestGenerate)))
        {
            doGenerate(inputPanel);
        }
    }

    public void panelActionPerformed(InputPanel inputPanel, ActionEvent e)
    {
        String command = e.getActionCommand();

        // Offers certificates.txt as the suggested file name; a null result skips the write.
        if (command.equals(SimpleAttribute.getDisplay(kCertificateRequestGenerate)))
        {
            String file = ResourceManager.getFile(
                null,
                "certificates.txt",
                true);
            if (file != null)
            {
                ResourceManager.writeStreamToFile(DString.toStream(mRequest), file);
            }
        }

        // Failures while setting certificates go to the panel's error handler instead of
        // propagating. Appliances already handled keep their new certificate.
        if (command.equals(SimpleAttribute.getDisplay(kCertificateSet)))
        {
            try
            {
                setCertificate(inputPanel);
            }
            catch (Exception ex)
            {
                inputPanel.errorHandler(ex);
            }
        }
    }

    /**
     * Generates one request per executor and concatenates them into mRequest. Each block is headed
     * by a newline, the host name and two newlines. For appliances a and b the result is: newline,
     * a, two newlines, request a, then newline, b, two newlines, request b. Arguments come from
     * getInputs with no prefix and no -v 2 argument.
     */
    private void doGenerate(InputPanel inputPanel) throws Exception
    {
        mRequest = "";
        List executors = inputPanel.getExecutors();
        for (int i = 0; i < executors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor) executors.get(i);
            executor.clearPackages();
            String hostName = executor.getHostName();
            String commonName = hostName;
            // Only a single appliance uses the typed common name; with several, each request uses
            // that executor's host name.
            if (executors.size() == 1)
            {
                commonName = inputPanel.getInputValue("Common Name");
            }
            Response response =
                InputController.tryMethod(executor,
                                          SimpleAttribute.getKey(
                                              kCertificateRequestGenerate),
                                          getInputs(inputPanel, null, commonName, false),
                                          true,
                                          false,
                                          true);

            mRequest = mRequest.concat(ResourceManager.kNewLine + hostName
                                       + ResourceManager.kNewLine + ResourceManager.kNewLine);
            String value = response.getDisplay();
            // Drops any text before the request header; if the header is missing, the whole
            // display text is kept.
            int index = value.indexOf("-----BEGIN CERTIFICATE REQUEST-----");
            if (index != -1)
            {
                value = value.substring(index, value.length());
            }
            mRequest = mRequest.concat(value);
        }
    }

    /**
     * Prompts once per executor for a pasted CA certificate and installs it. An empty paste
     * returns at once, so later appliances are skipped, while earlier ones keep the certificate
     * already set and their restart.
     */
    private void setCertificate(InputPanel inputPanel) throws Exception
    {
        List executors = inputPanel.getExecutors();
        for (int i = 0; i < executors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor) executors.get(i);
            executor.clearPackages();
            FeedbackTextArea textArea =
                new FeedbackTextArea(
                    (JFrame) CISwingUtilities.findParent(inputPanel, JFrame.class),
                    "Paste CA cert for: " + executor.getHostName());
            textArea.setVisible(true);
            String value = textArea.getText();

            if (DString.isEmpty(value))
            {
                return;
            }

            setCertificate(inputPanel, value, executor);
        }
    }

    /**
     * Installs one certificate on one executor, then runs the httpd restart command and sleeps 15
     * seconds. Each appliance therefore adds at least that delay to the calling thread.
     */
    private void setCertificate(InputPanel inputPanel, String value,
                                GenericExecutor executor) throws Exception
    {
        if (inputPanel.getPackage() instanceof CertificateVIPPackage)
        {
            // The virtual server name from the panel object becomes the hostname argument; the
            // system variant takes only the certificate.
            String vip = getVIPHostName(inputPanel);

            VipCertificateSetCommand command =
                ExecutorUtil.getCommandsFactory(executor).createVipCertificateSetCommand();
            command.setHostnameArgumentValue(vip);
            command.setCertificateArgumentValue(value);

            ExecutorUtil.getResponse(executor, command);
        }
        else
        {
            SystemCertificateSetCommand command =
                ExecutorUtil.getCommandsFactory(executor).createSystemCertificateSetCommand();
            command.setCertificateArgumentValue(value);

            ExecutorUtil.getResponse(executor, command);
        }

        String restartCommand = PackageDataFort.system.kHttpdRestart;

        executor.tryMethod(restartCommand);
        Threads.sleep(15 * Threads.kOneSecond);
    }

    /**
     * Builds the positional argument list: optional -v 2, optional prefix, the host name, then
     * country, state, city, organization, unit and email from the form. A VIP version 2 call, for
     * example, yields -v 2, the virtual server name, the host name and the six subject values,
     * nine entries in all.
     */
    private List getInputs(InputPanel inputPanel, String prefix,
                           String hostName, boolean version2)
    {
        List inputs = new ArrayList();

        if (version2)
        {
            inputs.add("-v 2");
        }

        if (prefix != null)
        {
            inputs.add(prefix);
        }

        inputs.add(hostName);
        inputs.add(inputPanel.getInputValue("Country"));
        inputs.add(inputPanel.getInputValue("State"));
        inputs.add(inputPanel.getInputValue("City"));
        inputs.add(inputPanel.getInputValue("Organization"));
        inputs.add(inputPanel.getInputValue("Organization Unit"));
        inputs.add(inputPanel.getInputValue("Email"));
        return inputs;
    }

    /**
     * Signs a certificate on each executor with the form's subject, once for each checked version,
     * then restarts httpd and sleeps 15 seconds. With both boxes checked an appliance gets two
     * sign calls, v1 before v2; with neither it gets no sign call but is still restarted.
     */
    public void panelAction(InputPanel inputPanel) throws Exception
    {
        List executors = inputPanel.getExecutors();
        for (int i = 0; i < executors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor) executors.get(i);
            executor.clearPackages();
            String hostName = inputPanel.getInputValue("Common Name");
            if (executors.size() > 1)
            {
                // with several appliances each one uses its own hostname
                hostName = executor.getHostName();
            }
            String prefix = null;
            // The default is the wizard's sign method with no prefix. The VIP subclass switches to
            // its own identifier key and passes the virtual server name ahead of the host name.
            String certMethod = PackageGUIWizard.kCertificateSign;

            if (inputPanel.getPackage() instanceof CertificateVIPPackage)
            {
                certMethod = SimpleAttribute.getKey(
                    CertificateVIPPackage.kIdentifier);
                prefix = getVIPHostName(inputPanel);
            }

            boolean v1 = inputPanel.getCheckBox(kVersions, kv1).isSelected();
            boolean v2 = inputPanel.getCheckBox(kVersions, kv2).isSelected();

            if (v1)
            {
                setCertificate(inputPanel, prefix, hostName,
                               executor, certMethod, false /* v1 */);
            }

            if (v2)
            {
                setCertificate(inputPanel, prefix, hostName,
                               executor, certMethod, true /* v2 */);
            }

            String restartCommand = PackageDataFort.system.kHttpdRestart;

            executor.tryMethod(restartCommand);
            Threads.sleep(15 * Threads.kOneSecond);
        }
    }

    /**
     * Reads the Virtual Server value of the first node in the panel's object list. The list must
     * hold at least one element, and a null first element gives null.
     */
    private String getVIPHostName(InputPanel inputPanel)
    {
        List objects = (List) inputPanel.getObject();
        String vip = null;

        NodeProxy vipNode = (NodeProxy) objects.get(0);
        if (vipNode != null)
        {
            vip = vipNode.getValue("Virtual Server");
        }

        return vip;
    }

    /**
     * Fetches the certificate list for the named virtual server and wraps only the first entry; a
     * null or empty list gives null.
     */
    public NodeProxy askCertificate(GenericExecutor executor,
                                    String vip) throws Exception
    {
        List certificates = executor.getResponseList(PackageVip.kCertificateGet, vip);
        if (certificates == null || certificates.size() == 0)
        {
            return null;
        }
        else
        {
            return new NodeProxy((Nodetype) certificates.get(0));
        }
    }

    /**
     * Runs the given sign method with the argument list from getInputs. A ResponseException
     * propagates and stops panelAction's loop, so later appliances are neither signed nor
     * restarted.
     */
    private void setCertificate(InputPanel inputPanel, String prefix,
                                String hostName,
                                GenericExecutor executor, String command,
                                boolean version2)
        throws ResponseException
    {
        InputController.tryMethod(executor,
                                  command,
                                  getInputs(inputPanel, prefix, hostName, version2),
                                  true,
                                  false,
                                  true);
    }
}
