/*
 * Extends the SAN topology legend with the icons for the hosts and devices view. initComponents
 * keeps the superclass's rows first. When mIsSanBox is set, it adds the cryptainer and cleartext
 * rows, whose icon names end in "_c", followed by a spacer. It always then adds the plain device
 * collection and device rows and a closing rigid area. Row order follows call order, so the
 * conditional block, when present, always sits above the device rows.
 */
package com.brilevel.components.datafort.panels.san;

public class HostsAndDevicesIconLegendPanel extends SanTopologyLegendPanel
{
  public HostsAndDevicesIconLegendPanel( boolean sanBox )
  {
    super( sanBox );
  }

  protected void initComponents()
  {
    super.initComponents();

    // groups
    if ( mIsSanBox )
    {
      // A collection row passes null for its extra icon slots, while the state rows below pass
      // three icon names each.
      addImageRow( "Cryptainer Collection", "san/group_crypt", null, null );
      addImageRow( "Cleartext Cryptainer", "san/cleartext_f_h", "san/cleartext_f_a", "san/cleartext_f_d" );
      addImageRow( "Cleartext Cryptainer Waiting", "san/cleartext_q_h", "san/cleartext_q_a", "san/cleartext_q_d" );
      addImageRow( "Cryptainer Rekeying", "san/cryptainer_e_h", "san/cryptainer_e_a", "san/cryptainer_e_d" );
      addImageRow( "Cryptainer", "san/cryptainer_f_h", "san/cryptainer_f_a", "san/cryptainer_f_d" );
      addImageRow( "Cryptainer Waiting to be Rekeyed", "san/cryptainer_q_h", "san/cryptainer_q_a", "san/cryptainer_q_d" );
      addImageRow( "Logical Unit", "san/lun_h_c", "san/lun_a_c", "san/lun_d_c" );
      addImageRow( "Tape", "san/tape_h_c", "san/tape_a_c", "san/tape_d_c" );
      addImageRow( "Robot", "san/juke_h_c", "san/juke_a_c", "san/juke_d_c" );
      addImageRow( "Disk Array", "san/raid_h_c", "san/raid_a_c", "san/raid_d_c" );
      addImageRow( "Miscellaneous Storage", "san/misc_h_c", "san/misc_a_c", "san/misc_d_c" );
      addRowSpace();
    }

    // These rows are added whether or not mIsSanBox is set, so a non-SAN-box legend shows only the
    // superclass rows and this block.
    addImageRow( "Device Collection", "san/group_storage", null, null );
    addImageRow( "Device", "nas/server_h", "nas/server_a", "nas/server_d" );
    addImageRow( "Logical Unit", "san/lun_h", "san/lun_a", "san/lun_d" );
    addImageRow( "Tape", "san/tape_h", "san/tape_a", "san/tape_d" );
    addImageRow( "Robot", "san/juke_h", "san/juke_a", "san/juke_d" );
    addImageRow( "Disk Array", "san/raid_h", "san/raid_a", "san/raid_d" );
    addImageRow( "Miscellaneous Storage", "san/misc_h", "san/misc_a", "san/misc_d" );

    addLastRigidArea();
  }
}
