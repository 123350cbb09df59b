package com.brilevel.components.activity;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The Activity page: one row per appliance with its load and the time of the last sample.
 */
public class ActivityPanel extends JPanel implements ActivityPanelOwner
{
    public static final String[] kColumns = {"Appliance", "Activity", "Updated"};

    private ActivityPanelController mController;
    private DefaultTableModel mModel = new DefaultTableModel(kColumns, 0) {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public ActivityPanel(ActivityPanelController controller)
    {
        super(new BorderLayout());
        mController = controller;
        add(new JLabel("Sampled every " + ActivityPanelController.kIntervalSeconds + " seconds"), BorderLayout.NORTH);
        add(new JScrollPane(new JTable(mModel)), BorderLayout.CENTER);
    }

    public ActivityPanelController getActivityPanelController()
    {
        return mController;
    }

    /**
     * Puts the sample in the appliance's row, adding the row on its first sample.
     */
    void setActivity(String appliance, String activity, String time)
    {
        for (int row = 0; row < mModel.getRowCount(); row++)
        {
            if (appliance.equals(mModel.getValueAt(row, 0)))
            {
                mModel.setValueAt(activity, row, 1);
                mModel.setValueAt(time, row, 2);
                return;
            }
        }
        mModel.addRow(new Object[] {appliance, activity, time});
    }
}
