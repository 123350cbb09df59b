/*
 * Fills the topology legend with one row per NAS and DataFort object kind, and each row names up
 * to three icons. Rows for domains, servers, shares and cleartext and encrypted cryptainers with
 * their rekey states come first, then the iSCSI portal row. After a spacer come the DataFort,
 * virtual server, virtual share and iSCSI route rows. Several kinds reuse the server icon.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.TopologyIconLegendPanel;

public class ServersAndPortalsIconLegendPanel extends TopologyIconLegendPanel
{
  protected void initComponents()
  {
    // Rows appear in the order they are added, after whatever the superclass sets up.
    super.initComponents();

    addImageRow("Domain", "nas/domain_h", null, null);

    addImageRow("Server", "nas/server_h", "nas/server_a", "nas/server_d");
    addImageRow("Virtualized Share", "nas/share_h", "nas/share_a", null);
    addImageRow("Share to be Virtualized", "nas/v_share_h", null, null);

    addImageRow("Cleartext Cryptainer", "nas/cleartext_f_h", "nas/cleartext_f_a", null);
    addImageRow("Cleartext Cryptainer Rekeying", "nas/cleartext_e_h",
      "nas/cleartext_e_a", null);
    addImageRow("Cleartext Cryptainer Waiting to be Rekeyed", "nas/cleartext_q_h", null,
      null);

    addImageRow("Cryptainer", "nas/cryptainer_f_h", "nas/cryptainer_f_a", null);
    addImageRow("Cryptainer Rekeying", "nas/cryptainer_e_h", "nas/cryptainer_e_a", null);
    addImageRow("Cryptainer Waiting to be Rekeyed", "nas/cryptainer_q_h", null, null);

    addImageRow("iSCSI Portal", "nas/server_h", null, null);

    addRowSpace();
    addImageRow("DataFort", "datafort_h", "datafort_a", "datafort_d");
    addImageRow("Virtual Server", "nas/server_h", "nas/server_a", "nas/server_d");

    addImageRow("Virtual Share", "nas/share_h", null, null);

    addImageRow("iSCSI Route", "nas/server_h", null, null);
    
    addLastRigidArea();
  }
}
