/*
 * Lays out input rows in a scrollable panel that serves as its own layout manager. addInput adds a
 * label, an icon label, the input's component and its optional helper for one Input; resizeInput
 * then places that row at the running yMarker, advances it, and widens mPreferredWidth when
 * needed. The preferred size comes from these two running values, so rows must be sized top to
 * bottom, and removeAll resets the row cursor. Layout requests are passed to the owning
 * InputPanel.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.MultiButtonInputComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Scrollable;

public class InputContents extends JPanel
    implements Scrollable, LayoutManager
{
    /**
     * yMarker is the top of the next row; it starts at kMarkerStart and grows by each row's height
     * plus four.
     */
    public int kMarkerStart = 16;
    public int yMarker = kMarkerStart;
    public int kSizeUnit = 32;
    private boolean mHasHelper = false;

    /**
     * Rightmost edge of any placed component or helper, starting at 100; removeAll leaves it
     * unchanged, so it only grows.
     */
    public int mPreferredWidth = 100;

    private InputPanel mInputPanel;

    /**
     * Label and helper widths are mTextAreaMultiplier times kSizeUnit, and component width is
     * mComponentMultiplier plus the caller's extra units, times kSizeUnit.
     */
    private int mTextAreaMultiplier;
    private int mComponentMultiplier;
    private int mHeightMultiplier;

    public InputContents(InputPanel inputPanel)
    {
        super();
        mInputPanel = inputPanel;
        setLayout(this);
    }

    /**
     * Besides removing the children, moves the row cursor back to the top and clears the helper
     * flag.
     */
    public void removeAll()
    {
        super.removeAll();
        yMarker = kMarkerStart;
        mHasHelper = false;
    }

    public void setSizeMultipliers(
        int textWidthMultiplier,
        int componentWidthMultiplier,
        int heightMultiplier)
    {
        mTextAreaMultiplier = textWidthMultiplier;
        mComponentMultiplier = componentWidthMultiplier;
        mHeightMultiplier = heightMultiplier;
    }

    /**
     * The component value is refreshed from the input first; when the label is disabled nothing is
     * added and null is returned. Otherwise the label, icon label, component and helper are added
     * in that order, and the returned label is the one resizeInput takes.
     */
    public JTextArea addInput(Input input)
    {
        input.setComponentFromValue();
        if (input.isLabelDisabled())
            return null;

        InputComponent inputComponent = input.getInputComponent();
        Component component = inputComponent.getComponent();
        Component helper = input.getInputComponentHelper().getComponent();

        JTextArea label = ComponentFactory.getLabel(input.getLabel());
        label.setAlignmentX(JLabel.LEFT_ALIGNMENT);

        label.setFont(input.getFont());
        add(label);

        // A label holding a single space is handed to the input component as its icon label.
        JLabel iconLabel = new JLabel(" ");
        inputComponent.setIconLabel(iconLabel);
        add(iconLabel);

        if (component != null)
            add(component);
        if (helper != null)
        {
            add(helper);
            mHasHelper = true;
        }

        return label;
    }

    /**
     * Row height starts at 18 and depends on the kind of component: a button group gets 18 per
     * button, a list 18 times its size plus one, an InputList 18 times its value count capped at
     * 10, with counts of 0 or 1 becoming 5, a multi-button component 18 plus 16, and a text area
     * 18 times 16. For example, an InputList with 12 values gets 180, and one with 1 value gets
     * 90.
     */
    public void resizeInput(Input input, JTextArea label, int lastComponentWidth)
    {
        // horizontal gap between label, component and helper
        int kSpacing = 16;
        int kSmallUnitHeight = 18;
        int componentHeight = kSmallUnitHeight;
        int componentX = 16;

        InputComponent inputComponent = input.getInputComponent();
        Object components = inputComponent.getObject();
        Component component = inputComponent.getComponent();

        if (components instanceof ButtonGroup)
        {
            componentHeight =
                componentHeight *((ButtonGroup) components).getButtonCount();
        }
        else if (components instanceof List)
        {
            componentHeight = componentHeight *(((List) components).size() +1);
        }
        else if (inputComponent instanceof InputList)
        {
            InputList inputList = (InputList) inputComponent;
            if (inputList.getValues() != null)
            {
                int count = inputList.getValues().length;
                if (count > 10)
                    count = 10;
                if (count <= 1)
                    count = 5;
                componentHeight = componentHeight *count;
            }
        }
        else if (inputComponent instanceof MultiButtonInputComponent)
            componentHeight = componentHeight +kSpacing;
        else if (inputComponent instanceof InputTextArea)
            componentHeight = componentHeight *16;

        Component helper = input.getInputComponentHelper().getComponent();
        int helperHeight = kSmallUnitHeight;
        // A helper makes the row at least its preferred height plus four; for example, a 26-pixel
        // helper raises a plain 18-pixel row to 30.
        if (helper != null)
        {
            if (helper instanceof JButton)
                mHeightMultiplier -= 3;

            helperHeight = helper.getPreferredSize().height;
            helperHeight = helperHeight +4;
            componentHeight = Math.max(componentHeight, helperHeight);
        }

        // A label with a line break doubles the row height; getLabel must not return null here.
        String labelText = input.getLabel();
        if (labelText.contains(ResourceManager.kNewLine))
            componentHeight *= 2;

        // A label sits at x 16, and the component starts 16 pixels past the label's right edge;
        // for example, a text multiplier of 4 gives a 128-wide label and a component at x 160.
        if (label != null)
        {
            label.setSize(
                kSizeUnit *mTextAreaMultiplier, componentHeight);
            label.setLocation(componentX, yMarker);
            componentX = label.getLocation().x +
                label.getWidth() + kSpacing;
        }
        // For example, a component multiplier of 16 plus 8 extra units gives 768; a text field or
        // combo box is capped at 20 units, which is 640, and drawn one pixel higher.
        int w = kSizeUnit *(mComponentMultiplier +lastComponentWidth);

        if (component != null)
        {
            int yMarkerActual = yMarker;
            if (component instanceof JTextField || component instanceof JComboBox)
            {
                int desiredWidth = kSizeUnit *20;
                w = Math.min(w, desiredWidth);
                yMarkerActual--;
            }
            component.setSize(w, componentHeight);
            component.setLocation(componentX, yMarkerActual);
            mPreferredWidth = Math.max(mPreferredWidth, component.getX() + component.getWidth());
        }

        // The helper goes 16 pixels past the component slot; the slot width w is counted even when
        // the component is null.
        componentX = componentX +w + kSpacing;

        if (helper != null)
        {
            helper.setSize(kSizeUnit *mTextAreaMultiplier, helperHeight);
            helper.setLocation(componentX, yMarker);
            mPreferredWidth = Math.max(mPreferredWidth, helper.getX() + helper.getWidth());
        }
        // The next row starts four pixels below this one.
        yMarker = yMarker +componentHeight +4;
    }

    public Dimension getPreferredSize()
    {
        // Leaves 32 pixels of space under the last row.
        return new Dimension(mPreferredWidth,
            yMarker +32);
    }

    public Dimension getPreferredScrollableViewportSize()
    {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(
        Rectangle visibleRect, int orientation, int direction)
    {
        // Scrolling moves a fixed 20 pixels in both directions and orientations.
        return 20;
    }

    public int getScrollableBlockIncrement(
        Rectangle visibleRect, int orientation, int direction)
    {
        return 20;
    }

    /**
     * Returning false keeps the panel at its preferred size inside a scroll pane instead of
     * stretching it to the viewport.
     */
    public boolean getScrollableTracksViewportWidth()
    {
        return false;
    }

    public boolean getScrollableTracksViewportHeight()
    {
        return false;
    }

    /**
     * Children are placed by resizeInput, so add and remove notifications need no bookkeeping.
     */
    public void addLayoutComponent(String name, Component component)
    {
    }

    public void removeLayoutComponent(Component component)
    {
    }

    public Dimension preferredLayoutSize(Container container)
    {
        return getPreferredSize();
    }

    public Dimension minimumLayoutSize(Container container)
    {
        return getPreferredSize();
    }

    /**
     * Layout is delegated to the owning InputPanel and followed by a repaint.
     */
    public void layoutContainer(Container container)
    {
        mInputPanel.layoutContainer();
        mInputPanel.repaint();
    }
}
