package com.brilevel.apps.gm.keyquery.x;

import com.brilevel.coreui.CISwingUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks for the name of a key query template. The name is typed, or an existing custom template
 * is picked to be overwritten. Save fires "SaveTemplateCommand" to the listener, which reads
 * getTemplateName and closes the window; Cancel closes it.
 */
public class SaveTemplatePanel extends JPanel
{
    private JComboBox mNameComboBox;

    public SaveTemplatePanel(List<String> existingNames, ActionListener listener)
    {
        super(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        mNameComboBox = new JComboBox(existingNames.toArray());
        mNameComboBox.setEditable(true);
        mNameComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXX");
        mNameComboBox.setSelectedItem("");
        add(new JLabel("Template name:"), BorderLayout.WEST);
        add(mNameComboBox, BorderLayout.CENTER);

        JButton saveButton = new JButton("Save Template");
        saveButton.setActionCommand("SaveTemplateCommand");
        saveButton.addActionListener(listener);
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                ((Window) CISwingUtilities.findParent(SaveTemplatePanel.this, Window.class)).dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(cancelButton);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * @return the typed or chosen name, trimmed; empty when none was given
     */
    public String getTemplateName()
    {
        Object item = mNameComboBox.getEditor().getItem();
        return item == null ? "" : item.toString().trim();
    }
}
