/*
 * Builds a form for adding a CIFS domain backed by a Windows domain controller and sends it as one
 * domain-add request. The constructor adds the inputs, presetting Type to "cifs" and Subtype to
 * "windows" in fields whose editing is turned off. It also adds controller, access user, password
 * and WINS server inputs. panelCoreActionOnExecutor reads each input back by its label and copies
 * it into a package keyed by the domain-add identifier. It then passes the method to the executor.
 * The same form can be registered under another identifier through the second constructor.
 */
package com.brilevel.components.datafort.panels.nas.domains;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.nas.DomainAddPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

public class CifsWindowsDomainAddPackage extends DefaultFormPackage
{
    public static final String[] kIdentifier = { "kCifsWindowsDomainAddPackage", "Windows..." };

    public CifsWindowsDomainAddPackage()
    {
        // The no-argument form registers under this class's own kIdentifier.
        this(kIdentifier);
    }

    /**
     * This constructor lets a caller build the identical form under a different identifier. The
     * instructions and inputs do not depend on the identifier.
     */
    public CifsWindowsDomainAddPackage(String[] identifier)
    {
        super(identifier);

        setInstructions("Introduce a CIFS Windows domain to DataFort");

        add(new Input("", new InputSpace()));
        add(new Input("Domain Name", new InputTextField("name of the domain", true))); 

        InputComponent typeComponent = new InputTextField("type of domain", true);
        typeComponent.setEditable(false);
        Input typeInput = new Input("Type", typeComponent);
        typeInput.setComponentFromValue("cifs");
        add(typeInput);

        InputComponent subtypeComponent = new InputTextField("type of domain controller", true);
        subtypeComponent.setEditable(false);
        Input subtypeInput = new Input("Subtype", subtypeComponent);
        // Subtype is fixed to "windows", which distinguishes this request from the NIS and LDAP
        // adds that share the same add identifier.
        subtypeInput.setComponentFromValue("windows");
        add(subtypeInput);

        add(new Input("Domain Controller", new InputTextField("IP or hostname of the domain controller", false), "server"));

        add(new Input("Access User", new InputTextField("domain access user", true), "username"));
        add(new Input("Access Password", new InputPasswordField("domain access user password", true), "password"));
        // WINS Server is the one input here that the NIS add form lacks.
        add(new Input("WINS Server", new InputTextField("IP or hostname of the WINS server", false), "wins"));
    }

    @Override
    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception
    {
        GenericMethod method = new GenericMethod();

        // The request uses the shared domain-add identifier, so Type and Subtype carry the domain
        // kind.
        GenericPackage gp = method.addPackage(SimpleAttribute.getKey(DomainAddPackage.kIdentifier));
        gp.setValue("Domain", panel.getInputValue("Domain Name"));
        gp.setValue("Type", panel.getInputValue("Type"));
        gp.setValue("Subtype", panel.getInputValue("Subtype"));
        gp.setValue("Domain Controller", panel.getInputValue("Domain Controller"));
        gp.setValue("Access User", panel.getInputValue("Access User"));
        gp.setValue("Access Password", panel.getInputValue("Access Password"));
        // WINS Server is set unconditionally, with whatever value the panel returns for it.
        gp.setValue("WINS Server", panel.getInputValue("WINS Server"));

        executor.tryMethod(method);
    }
}
