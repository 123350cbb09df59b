/*
 * Builds the query row for a Unix-time field: a label with the field's display name, plus after
 * and before text fields that open preset to a span ending now. getValue turns the filled bounds
 * into comparisons of the field name against appliance time values. The preference text methods
 * save and restore both field texts as one string joined by KeyQueryUtil.kValueSeparator.
 */
package com.brilevel.apps.gm.keyquery;

import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.DateTime;

import java.util.Date;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class TimeFieldPanel extends FieldPanel {

    /**
     * Creates new form TimeFieldPanel
     */
    public TimeFieldPanel(Ekmobjecttype attr) {
        super(attr);
        // The label text is set after initComponents, which gives it the placeholder "Field Name
        // ".
        initComponents();
        mLabel.setText(KeyQueryUtil.getFieldDisplayName(attr));
        // Thirty days in milliseconds is 2,592,000,000, above Integer.MAX_VALUE of 2,147,483,647.
        // The 30L keeps the product in long arithmetic so it does not overflow.
        long mMonthTime = 30L * 24 * 60 * 60 * 1000;
        long now = new Date().getTime();
        Date oneMonthAgo = new Date(now - mMonthTime);

        // The after bound starts 30 days back and the before bound at the current date and time.
        mAfterTextField.setText(DateTime.getDateTime(oneMonthAgo, 2));
        mBeforeTextField.setText(DateTime.getDateTime());
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        mLabel = new JLabel();
        mAfterLabel = new JLabel();
        mAfterTextField = new JTextField();
        mDashLabel = new JLabel();
        mBeforeLabel = new JLabel();
        mBeforeTextField = new JTextField();

        mLabel.setText("Field Name ");

        mAfterLabel.setText("after:");

        mDashLabel.setText("-");

        mBeforeLabel.setText("before:");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Left to right the row holds the field label, a dash, then the after label and field,
        // then the before label and field. The two text fields prefer 224 pixels and share any
        // extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mDashLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mAfterLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mAfterTextField, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mBeforeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mBeforeTextField, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(mLabel)
                .addComponent(mDashLabel)
                .addComponent(mAfterLabel)
                .addComponent(mAfterTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(mBeforeLabel)
                .addComponent(mBeforeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }

    public Object getValue() {
        String queryString = "";
        String after = mAfterTextField.getText();
        String before = mBeforeTextField.getText();

        String afterString = getTimeString(after, true);
        String beforeString = getTimeString(before, false);

        // With both texts empty the query becomes "name < 1". Otherwise the two parts are joined
        // by a space: only after filled gives "name > a " with a trailing space, only before
        // filled gives " name < b", and both filled give "name > a name < b".
        if (after.isEmpty() && before.isEmpty())
            queryString = KeyQueryUtil.getFieldName(getField()) + " < 1"; // both bounds are empty
        else
            queryString += afterString + " " + beforeString;
        return queryString;
    }

    /**
     * A true after selects ">" and false selects "<". The text is parsed by DateTime.getTime and
     * converted by DateTime.getApplianceTime, then written as a decimal long. Text that
     * DString.isEmpty treats as empty yields an empty string.
     */
    private String getTimeString(String time, boolean after) {
        String timeString = "";
        if (!DString.isEmpty(time)) {
            String comparing = "<";
            if (after)
                comparing = ">";
            long value = DateTime.getApplianceTime(DateTime.getTime(time));
            timeString += KeyQueryUtil.getFieldName(getField()) + " " + comparing + " " + Long.toString(value);
        }
        return timeString;
    }

    /**
     * Stores the raw texts rather than converted times, so restoring puts back exactly what was
     * typed.
     */
    public String getPreferenceText() {
        return mAfterTextField.getText() + KeyQueryUtil.kValueSeparator + mBeforeTextField.getText();
    }

    public void setPreferenceText(String text) {
        List list = DArray.getList(text, KeyQueryUtil.kValueSeparator);
        // Text that does not split into exactly two parts is ignored, which leaves the
        // constructor's default span in place.
        if (list.size() != 2)
            return;
        mAfterTextField.setText((String) list.get(0));
        mBeforeTextField.setText((String) list.get(1));
    }

    private JLabel mAfterLabel;
    private JTextField mAfterTextField;
    private JLabel mBeforeLabel;
    private JTextField mBeforeTextField;
    private JLabel mDashLabel;
    private JLabel mLabel;

}
