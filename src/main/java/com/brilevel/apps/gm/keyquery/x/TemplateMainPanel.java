/*
 * Builds the template chooser strip: a combo box of saved query templates plus Delete and Save
 * buttons whose clicks go to a caller-supplied listener. At construction it imports each file
 * ResourceManager lists in the built-in and customized template folders. It keys each resulting
 * node by its stored id in mIdToPreferences, then sorts the ids into this executor's last-query
 * id, the new-query id, and built-in and customized lists. reloadTemplateNamesComboBox rebuilds
 * the combo box from that state, and the add and remove methods update the map and lists before
 * calling it, so the map and lists must change together.
 */
package com.brilevel.apps.gm.keyquery.x;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;

import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class TemplateMainPanel extends JPanel {

    /**
     * Holds every loaded or added template keyed by its id. The id lists below hold keys into this
     * map, and last-query templates of other executors stay here even though no list refers to
     * them.
     */
    private HashMap<String, KeyQueryPreferences> mIdToPreferences = new HashMap<String, KeyQueryPreferences>();
    // ids of built in templates
    private List<String> mBuiltInTemplateIds = new ArrayList<String>();
    // ids of templates saved by user
    private List<String> mCustomizedTemplateIds = new ArrayList<String>();
    // id of last query template
    private String mLastQueryId = null;
    // id of the new template
    private String mNewTemplateId = null;
    
    /**
     * The same listener the constructor wires to the buttons. It is kept so each reload can detach
     * it while the combo box is refilled and reattach it afterwards.
     */
    private ActionListener mActionListener;

    /** Creates the template selection panel */
    public TemplateMainPanel(GenericExecutor executor, ActionListener actionListener) {
        // The components must exist before listeners are attached to them below.
        initComponents();

        // forward the button actions to the listener
        mDeleteButton.addActionListener(actionListener);
        mSaveButton.addActionListener(actionListener);

        // load all the prefs from built in and customized directory
        loadPreferencesFromDirectory(KeyQueryUtilX.kBuiltInTemplateFolder, mIdToPreferences, KeyQueryUtilX.kBuiltInNodePathPrefix);
        // Both folders fill one map and customized files load second, so a customized file
        // carrying an id already loaded from the built-in folder replaces that entry.
        loadPreferencesFromDirectory(KeyQueryUtilX.kCustomizedTemplateFolder, mIdToPreferences, KeyQueryUtilX.kCustomizedNodePathPrefix);

        // sort all the built in and customized template into two fields for ease of display
        // Note that customized templates include the last query preferences
        for (String id : mIdToPreferences.keySet()) {
            KeyQueryPreferences p = mIdToPreferences.get(id);
            // Last-query ids are tested first because they also contain the customized prefix.
            // Only this executor's id, customized.last_query_ followed by executor.getIP(), is
            // kept. An id matching none of the checks stays in the map but is never listed, and
            // the unspecified map order does not matter because the lists are sorted when shown.
            if (KeyQueryUtilX.isLastQueryPreferenceId(id)) {
                if (KeyQueryUtilX.isLastQueryPreferenceId(executor, id)) {
                    mLastQueryId = id;
                }
            } else if (KeyQueryUtilX.isNewTemplatePreferenceId(id)) {
                mNewTemplateId = id;
            } else if (KeyQueryUtilX.isCustomizedTemplatePreferenceId(id)) {
                mCustomizedTemplateIds.add(id);
            } else if (KeyQueryUtilX.isBuiltInTemplatePreferenceId(id)) {
                mBuiltInTemplateIds.add(id);
            }
        }
        reloadTemplateNamesComboBox();
         // add listener after combobox is populated, so we avoid callback confusion
        getTemplateNamesComboBox().addActionListener(actionListener);
        // Stored only now, so the constructor's reload runs with this field still null and the
        // line above is the single registration. Later reloads remove and re-add this same
        // listener.
        mActionListener = actionListener;
    }

    /**
     * Detaching the listener first keeps the clear and refill from reaching it as selections. The
     * resulting order is this executor's last query if any, the new query, the built-in header
     * string, and the built-ins sorted by display text. The customized header and sorted
     * customized templates follow only when at least one exists. Header strings sit between
     * KeyQueryPreferences items, so code reading the selection must check its type.
     */
    public void reloadTemplateNamesComboBox() {
        getTemplateNamesComboBox().removeActionListener(mActionListener);
        getTemplateNamesComboBox().removeAllItems();
        if (mLastQueryId != null) {
            getTemplateNamesComboBox().addItem(mIdToPreferences.get(mLastQueryId));
        }
        getTemplateNamesComboBox().addItem(mIdToPreferences.get(mNewTemplateId));
        getTemplateNamesComboBox().addItem(KeyQueryUtilX.kBuiltInGroupString);
        addTemplates(mBuiltInTemplateIds);
        if (mCustomizedTemplateIds.size() > 0) {
            getTemplateNamesComboBox().addItem(KeyQueryUtilX.kCustomizedGroupString);
            addTemplates(mCustomizedTemplateIds);
        }
        getTemplateNamesComboBox().addActionListener(mActionListener);
    }

    public void addCustomizedTemplate(KeyQueryPreferences preferences) {
        String id = preferences.getId();
        // A repeated id leaves the list and the earlier map entry unchanged, and the combo box is
        // rebuilt either way.
        if (!mCustomizedTemplateIds.contains(id)) {
            mCustomizedTemplateIds.add(id);
            mIdToPreferences.put(id, preferences);
        }
        reloadTemplateNamesComboBox();
    }

    public void removeCustomizedTemplate(KeyQueryPreferences preferences) {
        String id = preferences.getId();
        // Any last-query id, even one belonging to another executor, clears the shown last query,
        // while other ids leave the customized list. Either way the map entry is removed.
        if (KeyQueryUtilX.isLastQueryPreferenceId(id)) {
            mLastQueryId = null;
        } else {
            mCustomizedTemplateIds.remove(id);
        }
        mIdToPreferences.remove(id);
        reloadTemplateNamesComboBox();
    }

    public JButton getDeleteButton() {
        return mDeleteButton;
    }

    public JButton getSaveButton() {
        return mSaveButton;
    }

    public JComboBox getTemplateNamesComboBox() {
        return mTemplateNamesComboBox;
    }

    /**
     * Scans the whole map, so this returns the last-query templates of every executor found on
     * load, not only this panel's.
     */
    public List<KeyQueryPreferences> getAllLastQueryPreferences() {
        List<KeyQueryPreferences> lastQueryPrefs = new ArrayList<KeyQueryPreferences>();

        Collection<KeyQueryPreferences> prefs = mIdToPreferences.values();
        for (KeyQueryPreferences p : prefs) {
            if (KeyQueryUtilX.isLastQueryPreferenceId(p.getId())) {
                lastQueryPrefs.add(p);
            }
        }
        return lastQueryPrefs;
    }

    /**
     * Null when no last-query template for this executor was loaded, or when it has been removed.
     */
    public KeyQueryPreferences getLastQueryPreference() {
        if (mLastQueryId != null) {
            return getKeyQueryPreferences(mLastQueryId);
        }
        return null;
    }

    public KeyQueryPreferences getKeyQueryPreferences(String id) {
        return mIdToPreferences.get(id);
    }

    public void addCustomizedTemplates(JComboBox comboBox) {
        addTemplates(mCustomizedTemplateIds, comboBox);
    }

    // add a list of templates to a combo box
    public void addTemplates(List<String> templateNames, JComboBox comboBox) {
        // Entries keep id-list order until they are sorted by compareTo, which orders by display
        // text. The built-in and customized groups are sorted separately.
        List<KeyQueryPreferences> preferenceList = idsToPreferences(templateNames);
        Collections.sort(preferenceList);
        for (Object pref : preferenceList) {
            comboBox.addItem(pref);
        }
    }

    private void addTemplates(List<String> templateNames) {
        addTemplates(templateNames, getTemplateNamesComboBox());
    }

    public List getCustomizedPreferences() {
        return idsToPreferences(mCustomizedTemplateIds);
    }

    /**
     * Looks each id up in the map, giving a list parallel to ids, and an id absent from the map
     * contributes a null element.
     */
    private List idsToPreferences(List<String> ids) {
        List preferenceList = new ArrayList();
        for (String id : ids) {
            preferenceList.add(mIdToPreferences.get(id));
        }
        return preferenceList;
    }
    
    /**
     * Header strings are skipped by the type check. The selection is made through the combo box
     * with the listener attached, so the listener hears of it. If no new-query item is present,
     * the selection is left as it is.
     */
    public void selectNewQuery() {
        for (int i = 0; i < getTemplateNamesComboBox().getItemCount(); ++i) {
            Object choice = getTemplateNamesComboBox().getItemAt(i);
            if (choice instanceof KeyQueryPreferences 
                && KeyQueryUtilX.isNewTemplatePreferenceId(((KeyQueryPreferences)choice).getId())) {
                getTemplateNamesComboBox().setSelectedIndex(i);
                return;
            }
        }
    }

    private static void loadPreferencesFromDirectory(String dir,
            HashMap<String, KeyQueryPreferences> idMap, String nodePrefix) {
        // A null array from the lookup is tolerated by the loader below.
        File[] files = ResourceManager.getFiles(dir);
        loadPreferencesFromFiles(files, idMap, nodePrefix);
    }

    private static void loadPreferencesFromFiles(File[] files,
            HashMap<String, KeyQueryPreferences> idMap, String nodePrefix) {
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                // Files that fail to load, or whose node has no id, are skipped, so one bad file
                // does not stop the rest.
                Preferences p = getPreference(files[i], nodePrefix);
                if (p != null) {
                    KeyQueryPreferences qp = new KeyQueryPreferences(p);
                    String id = qp.getId();
                    if (id != null) {
                        idMap.put(id, qp);
                    }
                }
            }
        }
    }

    private static Preferences getPreference(File file, String nodePrefix) {
        // For example, new_query.xml under the built-in prefix gives
        // "brilevel.keyquery.builtin.new_query".
        String nodePath = nodePrefix + ResourceManager.getFileNameWithoutExtension(file);
        // The node is created or fetched in the system preferences tree and returned after the
        // import, and the caller reads the name and id keys from it.
        Preferences prefs = Preferences.systemRoot().node(nodePath);
        try {
            InputStream in = ResourceManager.getFileInputStream(file.getPath());
            try {
                // importPreferences writes the XML document's contents into the nodes the document
                // itself names, so it fills prefs only when the file's internal node path matches
                // the one built from its file name.
                Preferences.importPreferences(in);
            } finally {
                in.close();
            }
            return prefs;
        } catch (Exception e) {
            // Any exception from opening, parsing or closing becomes null, which the loader treats
            // as a skipped file.
            return null;
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The field is declared raw below, so group header strings can be added alongside
        // KeyQueryPreferences items.
        mTemplateNamesComboBox = new JComboBox<KeyQueryPreferences>();
        mSaveButton = new JButton();
        mDeleteButton = new JButton();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();

        mSaveButton.setText("Save Template...");

        mDeleteButton.setText("Delete...");

        jLabel1.setText("Templates:");

        jSeparator1.setOrientation(SwingConstants.VERTICAL);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Lays out one row: the label, the combo box growing from 254 pixels to fill spare width,
        // Delete, a vertical separator, then Save.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mTemplateNamesComboBox, 0, 254, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mDeleteButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mSaveButton)
                .addContainerGap())
        );
        // The label, Delete and the combo box share a baseline, while Save is fixed at 25 pixels
        // high and the separator at 26.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mSaveButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(mDeleteButton)
                        .addComponent(mTemplateNamesComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JSeparator jSeparator1;
    private JButton mDeleteButton;
    private JButton mSaveButton;
    private JComboBox mTemplateNamesComboBox;
    // End of variables declaration//GEN-END:variables

}
