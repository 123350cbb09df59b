/*
 * Wraps one field panel with a Remove button on its right edge so the form can drop that field.
 * The caller's listener is added to the button, so the caller handles removal and finds the row
 * again through getFieldPanel. The button also has its own internal listener.
 */
package com.brilevel.apps.gm.keyquery;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel that contains a field query panel and a remove button.
 */
public class FieldAndButtonPanel extends JPanel
{

  /** Creates new form FieldAndButtonPanel */
  public FieldAndButtonPanel(ActionListener listener, FieldPanel fieldPanel)
  {
    initComponents();
    // The caller's listener gets the button's events; the caller identifies them by the "Remove"
    // action command and finds this row by walking up from the button.
    mRemoveButton.addActionListener(listener);
    mFieldPanel = fieldPanel;
    // The field panel takes the centre of the container and the Remove button sits east, so the
    // field stretches and the button keeps its size.
    mContainerPanel.add(fieldPanel, BorderLayout.CENTER);
  }
  
  public FieldPanel getFieldPanel()
  {
    return mFieldPanel;
  }
  
  private void initComponents()
  {
    mContainerPanel = new JPanel();
    mRemoveButton = new JButton();

    mContainerPanel.setLayout(new BorderLayout());

    mRemoveButton.setText("Remove");
    mRemoveButton.addActionListener(new ActionListener()
    {

      public void actionPerformed(ActionEvent evt)
      {
        mRemoveButtonActionPerformed(evt);
      }
    }
    );
    mContainerPanel.add(mRemoveButton, BorderLayout.EAST);

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(mContainerPanel, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
        .addContainerGap())
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(mContainerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
    );
  }

	private void mRemoveButtonActionPerformed(ActionEvent evt)
	{
	}
  
  private JButton mRemoveButton;
  private JPanel mContainerPanel;
  private FieldPanel mFieldPanel;
  
}
