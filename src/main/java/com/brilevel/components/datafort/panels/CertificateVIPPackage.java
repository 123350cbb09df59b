/*
 * Virtual server variant of the certificate form: CertificatePackage checks for this type to
 * target the virtual server named in the panel, and this constructor sets the VIP sign command.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageVip;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;

public class CertificateVIPPackage extends CertificatePackage implements
    PanelActionHandler
{
    public static final String[] kIdentifier = {
        "vip certificate set", "Set vip certificate"
    };

    public CertificateVIPPackage()
    {
        setCommand(PackageVip.kCertificateSign);
    }

    public void panelAction(InputPanel inputPanel) throws Exception
    {
        super.panelAction(inputPanel);
    }
}
