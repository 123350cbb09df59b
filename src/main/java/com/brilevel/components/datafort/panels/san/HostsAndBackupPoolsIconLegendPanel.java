/*
 * Extends the SAN topology legend with the icons for the hosts and backup pools view.
 * initComponents runs the superclass's rows first, then appends the pool collection, tape and
 * auto-detected pool icon rows, an italic note about the yellow L, and a final rigid area.
 */
package com.brilevel.components.datafort.panels.san;

import java.awt.Font;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;

public class HostsAndBackupPoolsIconLegendPanel extends SanTopologyLegendPanel
{
  public HostsAndBackupPoolsIconLegendPanel( boolean sanBox )
  {
    super( sanBox );
  }

  protected void initComponents()
  {
    super.initComponents();

    // groups
    addImageRow( "Pool Collection", "san/group_pool", null, null );
    addRowSpace();

    addImageRow( "Tape", "san/tape_h", null, null );
    addRowSpace();

    addImageRow( "Auto Detected Pool with Pool Key", "san/pool_a_p_c_c", "san/pool_a_p_c_l", "san/pool_a_p_e_c", "san/pool_a_p_e_l" );
    addImageRow( "Auto Detected Pool with Tape Key", "san/pool_a_t_c_c", "san/pool_a_t_c_l", "san/pool_a_t_e_c", "san/pool_a_t_e_l" );
    addRowSpace();

    // Starts the note in column 1 and lets it span the remaining columns. The gridy increment
    // afterwards moves the shared constraints down a row so later additions do not overlap it.
    mConstraints.gridx = 1;
    mConstraints.gridwidth = GridBagConstraints.REMAINDER;
    JLabel note = new JLabel( "Yellow L denotes ACL Learning" );
    note.setFont( note.getFont().deriveFont( Font.ITALIC ) );
    add( note, mConstraints );
    mConstraints.gridy++;

    // Added last so it follows every row, including the note placed by hand above.
    addLastRigidArea();
  }

}
