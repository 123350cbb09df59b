/*
 * Builds the icon legend for the initiator and target topology view by extending the base legend's
 * component setup with labelled image rows. Rows come in three groups (initiators, the kinds of
 * Cryptainer, and targets with logical units), with spacer rows between them and a final rigid
 * area closing the panel.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.TopologyIconLegendPanel;

public class InitiatorsAndTargetsIconLegendPanel extends TopologyIconLegendPanel
{
	@Override
	protected void initComponents()
	{
		// The parent's setup runs first, so every row below is added after whatever the base
		// legend builds.
		super.initComponents();
		
        // Initiators
        addImageRow("Initiator", "san/host_ff_h", "san/host_ff_a", "san/host_ff_d");
        // Both path rows use the plain alert and dead images rather than a san- or iscsi-prefixed
        // set, and pass null as the third image.
        addImageRow("Initiator Path", "alert", "dead", null);
        addImageRow("Initiator Group", "san/group_host", null, null);
        addRowSpace();
        
        // Cryptainer Targets, Cryptainers, and Cleartext Cryptainers
        addImageRow("Cryptainer Target", "iscsi/miscstorage_h", "iscsi/miscstorage_a", null);
        addImageRow("Cleartext Cryptainer", "san/cleartext_f_h", "san/cleartext_f_a", "san/cleartext_f_d");
        addImageRow("Cleartext Cryptainer Waiting to be Rekeyed", "san/cleartext_q_h", "san/cleartext_q_a", "san/cleartext_q_d");
        addImageRow("Cryptainer", "san/cryptainer_f_h", "san/cryptainer_f_a", "san/cryptainer_f_d");
        addImageRow("Cryptainer Waiting to be Rekeyed", "san/cryptainer_q_h", "san/cryptainer_q_a", "san/cryptainer_q_d");
        addImageRow("Cryptainer Rekeying", "san/cryptainer_e_h", "san/cryptainer_e_a", "san/cryptainer_e_d");
        addRowSpace();
        
        // Targets and LUNS
        addImageRow("Target", "iscsi/miscstorage_h","iscsi/miscstorage_a", null);
        addImageRow("Logical Unit", "san/lun_h", "san/lun_a", "san/lun_d");
        addImageRow("Lun Path", "alert", "dead", null);
        addLastRigidArea();
	}
}
