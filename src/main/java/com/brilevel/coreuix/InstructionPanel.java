/*
 * Shows an optional title above a read-only text pane inside a scroll pane, framed by two
 * separators. The title and the text each start hidden and stay hidden while DString.isEmpty
 * reports their string empty. Each new text also resets the vertical scroll bar.
 */
package com.brilevel.coreuix;

import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

public class InstructionPanel extends JPanel {

    public InstructionPanel() {
        initComponents();
        // Both stay hidden until a non-empty title or text is set.
        mTitleComponent.setVisible(false);
        mTextComponent.setVisible(false);
        mTextComponent.setEditable(false);
        // Disabled and non-editable, the pane takes no typing; the black disabled-text colour set
        // in initComponents keeps its text readable, and the look-and-feel button background
        // blends it with the panel.
        mTextComponent.setEnabled(false);
        mTextComponent.setBackground(UIManager.getDefaults().getColor("Button.background"));
    }
    
    public JLabel getTitleComponent() {
        return mTitleComponent;
    }
    
    public void setInstructionTitle(String inTitle) {
        mTitleComponent.setText(inTitle);
        mTitleComponent.setVisible(!DString.isEmpty(inTitle));
    }
    
    public JTextComponent getTextComponent() {
        return mTextComponent;
    }
    
    public void setInstructionText(String inText) {
        mTextComponent.setText(inText);
        mTextComponent.setVisible(!DString.isEmpty(inText));
        // The vertical scroll bar is set to 0 after each text change, so each new text starts from
        // the same scroll position.
        CISwingUtilities.setScrollBar(jScrollPane1.getVerticalScrollBar(), 0);
    }
    
    public String getInstructionText() {
        return mTextComponent.getText();
    }
    
    // Creates the components and lays out the form.
    private void initComponents() {
        mTitleComponent = new JLabel();
        jSeparator1 = new JSeparator();
        jScrollPane1 = new JScrollPane();
        mTextComponent = new JTextPane();
        jSeparator2 = new JSeparator();

        jScrollPane1.setBorder(null);
        // Both the scroll pane and the text pane keep at least 64 pixels of height.
        jScrollPane1.setMinimumSize(new Dimension(21, 64));
        mTextComponent.setDisabledTextColor(Color.black);
        mTextComponent.setMinimumSize(new Dimension(6, 64));
        jScrollPane1.setViewportView(mTextComponent);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // All four children share one column between container gaps, preferring 464 pixels and
        // stretching without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addComponent(mTitleComponent, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addComponent(jSeparator2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE))
                .addContainerGap())
        );
        // From top to bottom: the title, an 8-pixel gap, a fixed 10-pixel separator, the scroll
        // pane (80 pixels preferred and the only part that grows), and another fixed separator.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mTitleComponent)
                .addGap(8, 8, 8)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }
                
    /**
     * These are created in initComponents, which the constructor calls before it touches them.
     */
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTextPane mTextComponent;
    private JLabel mTitleComponent;
    
}
