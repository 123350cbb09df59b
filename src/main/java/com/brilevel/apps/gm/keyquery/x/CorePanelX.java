package com.brilevel.apps.gm.keyquery.x;

import com.brilevel.apps.gm.keyquery.AddFieldButtonPanel;
import com.brilevel.apps.gm.keyquery.ComboBoxFieldPanel;
import com.brilevel.apps.gm.keyquery.DefaultFieldPanel;
import com.brilevel.apps.gm.keyquery.FieldAndButtonPanel;
import com.brilevel.apps.gm.keyquery.FieldPanel;
import com.brilevel.apps.gm.keyquery.FieldSeperator;
import com.brilevel.apps.gm.keyquery.KeyIdFieldPanel;
import com.brilevel.apps.gm.keyquery.KeyLastFoundOnFieldPanel;
import com.brilevel.apps.gm.keyquery.TimeFieldPanel;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.KeytypeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Panel for building key queries out of field panels, with support for
 * saving and loading query templates.
 */
public class CorePanelX
    extends JPanel
    implements ActionListener
{
    private Ekmobjectlist mKeyQueryFieldList;

    /**
     * Panel on the bottom of the core panel that allows the user to add
     * search fields onto the panel.
     */
    private AddFieldButtonPanel mAddFieldButtonPanel;

    /**
     * list of FieldAndButtonPanels
     */
    private List mFields = new ArrayList();

    /**
     * panel that holds the field panels and button panels.
     */
    private JPanel mFieldPanelsContainerPanel;

    /**
     * Generic executor.
     */
    private GenericExecutor mExecutor;

    /**
     * Used to find domain keys that are currently parents within
     * the heirarchy
     */
    private List mParentKeys;

    private TemplateMainPanel mTemplateMainPanel;

    private boolean mIsTemplateModified = false;

    /**
     * Constructor
     * @param keys list of keys.
     */
    public CorePanelX(GenericExecutor executor, List keys)
    {
        super();
        mExecutor = executor;
        mParentKeys = keys;

        // If the XML cannot be loaded this stays null, and initComponents still runs with it.
        mKeyQueryFieldList = null;
        // Get a stream from the resource manager on our xml file
        FileInputStream is = null;
        try
        {
            is =
                ResourceManager.getFileInputStream("resources/en/keyQueryAttributeList.xml");
            mKeyQueryFieldList = XSDObjectFactory.getInstance().createEKMObjectList(is);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            ResourceManager.closeQuietly(is);
        }

        initComponents();
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridx = 0;
        // gridy -1 is GridBagConstraints.RELATIVE, so each added component goes in the row below
        // the previous one.
        gridBagConstraints.gridy = -1;

        //Add template panel
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        mTemplateMainPanel = new TemplateMainPanel(mExecutor, this);
        add(mTemplateMainPanel, gridBagConstraints);

        //Add separator
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(new JSeparator(), gridBagConstraints);

        //Add Add template button
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        mAddFieldButtonPanel = new AddFieldButtonPanel(this, mKeyQueryFieldList);
        mFieldPanelsContainerPanel = new JPanel(new GridBagLayout());
        add(mAddFieldButtonPanel, gridBagConstraints);

        //Add separator
        add(new JSeparator(), gridBagConstraints);

        // This panel will contain all the field panels
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        add(mFieldPanelsContainerPanel, gridBagConstraints);
        // Only the trailing rigid area takes extra vertical space, which keeps the other rows
        // packed at the top.
        gridBagConstraints.weighty = 1.0;
        add(Box.createRigidArea(new Dimension(0, 0)), gridBagConstraints);

        // Last Query contains the queries data.
        if (mTemplateMainPanel.getLastQueryPreference() != null)
        {
            loadPreferences(mTemplateMainPanel.getLastQueryPreference().getPreferences());
            refresh();
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Handle all potential triggers
        // 1) Combo box with template names
        // 2) Add field button
        // 3) Remove field button.
        // 4) Save button
        // 5) Delete button
        // 6) Save Template button (SaveTemplatePanel)

        if (ae.getSource() == mTemplateMainPanel.getTemplateNamesComboBox() ||
            ae.getSource() == mAddFieldButtonPanel.getAddButton() ||
            ae.getActionCommand().equals("Remove"))
        {
            if (ae.getSource() == mTemplateMainPanel.getTemplateNamesComboBox())
            {
                Object item = mTemplateMainPanel.getTemplateNamesComboBox().getSelectedItem();
                if (item instanceof KeyQueryPreferences)
                {
                    KeyQueryPreferences queryPreference = (KeyQueryPreferences)item;
                    String prefId = queryPreference.getId();

                    // Enable the delete button if the item is customized
                    mTemplateMainPanel.getDeleteButton().setEnabled(
                        KeyQueryUtilX.isCustomizedTemplatePreferenceId(prefId));

                    // If the current template is modified and the user has selected "New Query"
                    // do not do anything
                    if (mIsTemplateModified && KeyQueryUtilX.isNewTemplatePreferenceId(((KeyQueryPreferences)item).getId()))
                    {
                        return;
                    }

                    // The flag is reset before loading, so fields added from a template do not
                    // count as user edits.
                    setTemplateModified(false);
                    Preferences prefs = queryPreference.getPreferences();
                    // Without a preference node the current fields are left unchanged.
                    if (prefs != null)
                    {
                        // Clearing first returns every field to the add list, so loadPreferences
                        // can add and remove them again.
                        clearAllFields();
                        loadPreferences(prefs);
                    }
                }
            }
            else if (ae.getSource() == mAddFieldButtonPanel.getAddButton() ||
                ae.getActionCommand().equals("Remove"))
            {
                if (ae.getSource() == mAddFieldButtonPanel.getAddButton())
                {
                    addField(mAddFieldButtonPanel.getSelectedField());
                } else if (ae.getActionCommand().equals("Remove"))
                {
                    // The event source is the remove button, so the enclosing FieldAndButtonPanel
                    // is found by walking up its parents.
                    removeFieldAndButtonPanel(
                        (FieldAndButtonPanel)CISwingUtilities.findParent((Component)ae.getSource(),
                            FieldAndButtonPanel.class));
                }
                // Any add or remove marks the template as modified, which moves the selection to
                // New Query.
                setTemplateModified(true);
            }
            // This runs for the combo, add and remove triggers alike. It rebuilds the field
            // container and re-checks the add limit.
            refresh();
        }
        else if (ae.getSource() == mTemplateMainPanel.getSaveButton())
        {
            // Display the SaveTemplatePanel, and prompt the user for a template name
            List customizedTemplates = mTemplateMainPanel.getCustomizedPreferences();

            // Create a list of names and pass that to the Save Template Panel
            List names = new ArrayList();
            for (Iterator iterator = customizedTemplates.iterator(); iterator.hasNext();)
            {
                names.add(((KeyQueryPreferences)iterator.next()).getName());
            }

            SaveTemplatePanel savePanel = new SaveTemplatePanel(names, this);

            JDialog dialog = new JDialog(FrontFrame.getFrontFrame());
            CISwingUtilities.standardModalDialog(dialog,
                                                 savePanel,
                                                 true);
            dialog.setTitle("Save Template");
            dialog.setVisible(true);
        } else if (ae.getSource() == mTemplateMainPanel.getDeleteButton())
        {
            Object item = mTemplateMainPanel.getTemplateNamesComboBox().getSelectedItem();
            if (item instanceof KeyQueryPreferences)
            {
                KeyQueryPreferences queryPreferences = (KeyQueryPreferences)item;
                String prefId = queryPreferences.getId();
                // Only customized templates can be deleted. Built-in ones get an error.
                if (KeyQueryUtilX.isCustomizedTemplatePreferenceId(prefId))
                {
                    // 1) need to prompt if the user wants to delete the item
                    // 2) need to delete the node
                    // 3) need to remove the objects from the model.

                    String templateName = queryPreferences.getName();

                    if (Feedback.question(this, "Delete '" + templateName + "' template?", "Delete Template"))
                    {
                        // delete the file
                        ResourceManager.deleteFile(
                            KeyQueryUtilX.getCustomizedTemplateFilePathFromId(prefId));

                        // remove the object from the model
                        mTemplateMainPanel.removeCustomizedTemplate(queryPreferences);

                        mTemplateMainPanel.selectNewQuery();
                    }
                } else
                {
                    Feedback.error(this, "ERROR: You can only delete custom templates.", "Delete Template Error");
                }
            }
        }
        else if ("SaveTemplateCommand".equals(ae.getActionCommand()))
        {
            // Handle the case where the user hits "Save Template"
            SaveTemplatePanel modalPanel =
                (SaveTemplatePanel)CISwingUtilities.findParent((JButton)ae.getSource(), SaveTemplatePanel.class);
            String templateName = modalPanel.getTemplateName();

            // Is there something for the template text
            if (DString.isEmpty(templateName))
            {
                // The dialog stays open so a name can still be entered.
                Feedback.error(modalPanel, "Please provide template name.", "Save Template Error");
            } else
            {
                // if a template file with this name already exists then ask the
                // user if they want to overwrite the template, else do nothing.
                String destTemplatFilePath = KeyQueryUtilX.getCustomizedTemplateFilePathFromName(templateName);
                // If the user declines to overwrite, the method returns and the save dialog stays
                // open.
                if (ResourceManager.isFileExists(destTemplatFilePath))
                {
                    if (!Feedback.question(
                        modalPanel,
                        "Template with specified name already exists.\n" +
                        "Overwrite the current template?", "Overwrite Template"))
                    {
                        // Don't do anything if the user does not want to overwrite
                        // the existing template
                        return;
                    }
                }

                // Create the preferences node and export it to the template file.
                Preferences templatePreferences = extractPreferences(templateName);

                OutputStream os = null;
                try
                {
                    os =
                        KeyQueryUtilX.getCustomizedFileOutputStream(destTemplatFilePath);
                    templatePreferences.exportNode(os);
                }
                catch (Exception e)
                {
                    Feedback.error(modalPanel, "ERROR: Could not create template file.\n" +
                                   e.getLocalizedMessage(), "Save Template Error");
                }
                finally
                {
                    ResourceManager.closeQuietly(os);
                }

                KeyQueryPreferences queryPrefs =
                    new KeyQueryPreferences(templatePreferences);
                mTemplateMainPanel.addCustomizedTemplate(queryPrefs);
                mTemplateMainPanel.getTemplateNamesComboBox().setSelectedItem(queryPrefs);

                //need to dispose of modal
                ((Window)CISwingUtilities.findParent(modalPanel, Window.class)).dispose();
            }
        }
    }

    private void setTemplateModified(boolean modified)
    {
        // Marking as modified also switches the combo to New Query. Clearing the flag leaves the
        // selection alone.
        if (modified)
        {
            mIsTemplateModified = true;
            mTemplateMainPanel.selectNewQuery();
        }
        else
        {
            mIsTemplateModified = false;
        }
    }

    /**
     * Take the field name from the passed in parameter and create an instance
     * of a corresponding FieldPanel based on the type of field it is.  also
     * include a button so the panel can be deleted.
     * @param field
     */
    private void addField(Ekmobjecttype field)
    {
        // A field added by hand is also prefilled from the last query, when that query stored a
        // value for this field name.
        Preferences lastQueryPreferences = null;
        if (mTemplateMainPanel.getLastQueryPreference() != null)
        {
            lastQueryPreferences = mTemplateMainPanel.getLastQueryPreference().getPreferences();
        }
        addField(field, lastQueryPreferences);
    }


    private void addField(Ekmobjecttype field, Preferences lastQueryPreferences)
    {
        // if the field is a group field then don't add it
        if (!KeyQueryUtilX.isGroupField(field))
        {
            // The default panel stays in place for any case not matched below. This includes a
            // custom field with another name and a failed lookup of sharing groups.
            FieldPanel fieldPanel = new DefaultFieldPanel(field);

            String fieldName = KeyQueryUtilX.getFieldName(field);
            if (KeyQueryUtilX.isCustomTypeField(field))
            {
                // Need to special handle the following field types
                // Key Sharint Groups is a combo box
                // Key Last found on has a special menu and text field.
                if (KeyQueryUtilX.getFieldName(field).equals("key_sharing_group"))
                {
                    // The cast requires the DataFort for this executor to be an LKM.
                    DataFort_LKM dataFort = (DataFort_LKM) DataFortManager.getInstance().getDataFort(mExecutor);
                    KeySharingGroups pkg =
                        (KeySharingGroups)PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);
                    try
                    {
                        // Group names are fetched before the combo panel is built. If the fetch
                        // throws, fieldPanel stays the default panel.
                        List groupNames =
                            pkg.getKeySharingGroupNames(dataFort);
                        fieldPanel =
                            new ComboBoxFieldPanel(false, null, field);
                        pkg.setKeySharingComboBox(((ComboBoxFieldPanel)fieldPanel).getComboBox(),
                            groupNames, false);
                    }
                    catch (ResponseException re)
                    {
                        // what to do?  response exception could be a result of no
                        // sharing groups.
                    }
                }
                else if (KeyQueryUtilX.getFieldName(field).equals("keys_last_found_on"))
                {
                    fieldPanel = new KeyLastFoundOnFieldPanel(field, mParentKeys);
                }
            }
            else if (KeyQueryUtilX.isTimeField(field))
            {
                // Handle the various time field possibilites
                fieldPanel = new TimeFieldPanel(field);
            }
            else if (KeyQueryUtilX.isValuesProvided(field))
            {
                fieldPanel = new ComboBoxFieldPanel(field);
            }
            else if (fieldName.equals("key_id"))
            {
                fieldPanel = new KeyIdFieldPanel(field);
            }

            addFieldPanel(fieldPanel);

            // We have to handle some special cases for keys_last_found_on
            if (fieldName.equals("dk_id") || fieldName.equals("keys_last_found_on"))
            {
                Ekmobjecttype dkIdField = KeyQueryUtilX.getFieldFromName(mKeyQueryFieldList, "dk_id");
                Ekmobjecttype keysLastFoundOnField =
                    KeyQueryUtilX.getFieldFromName(mKeyQueryFieldList, "keys_last_found_on");
                mAddFieldButtonPanel.removeField(keysLastFoundOnField);
                mAddFieldButtonPanel.removeField(dkIdField);
            } else
            {
                mAddFieldButtonPanel.removeField(field);
            }

            // if the preferences are not null then query if they have a value
            // for the field name if they do then store it through the field
            // panel.
            if (lastQueryPreferences != null)
            {
                // Values are looked up by field name, not by slot, so a field keeps its value
                // wherever it sits in the list.
                String key = KeyQueryUtilX.getPreferenceQueryAttributeKey(fieldName);
                String value = lastQueryPreferences.get(key, null);
                if ( value != null)
                {
                    fieldPanel.setPreferenceText(value);
                }
            }
        }
    }

    /**
     * Wrap the field panel in a field and button panel and add it to the
     * mFields list.
     * @param fieldPanel
     */
    private void addFieldPanel(FieldPanel fieldPanel)
    {
        FieldAndButtonPanel fieldAndButtonPanel = new FieldAndButtonPanel(this, fieldPanel);
        // The panel is only kept in the list here. It is shown once refresh rebuilds the
        // container.
        mFields.add(fieldAndButtonPanel);
    }

    private void removeFieldAndButtonPanel(FieldAndButtonPanel fieldPanelAndButton)
    {
        FieldPanel fieldPanel = fieldPanelAndButton.getFieldPanel();
        Ekmobjecttype field = fieldPanel.getField();
        // The container still shows the panel until refresh is called.
        mFields.remove(fieldPanelAndButton);
        // This mirrors addField. Removing either linked field makes both available to add again.
        if (KeyQueryUtilX.getFieldName(field).equals("dk_id") ||
            KeyQueryUtilX.getFieldName(field).equals("keys_last_found_on"))
        {
            Ekmobjecttype dkIdField = KeyQueryUtilX.getFieldFromName(mKeyQueryFieldList, "dk_id");
            Ekmobjecttype keysLastFoundOnField =
                KeyQueryUtilX.getFieldFromName(mKeyQueryFieldList, "keys_last_found_on");
            mAddFieldButtonPanel.addField(keysLastFoundOnField);
            mAddFieldButtonPanel.addField(dkIdField);
        } else
        {
            mAddFieldButtonPanel.addField(field);
        }
    }

    private void clearAllFields()
    {
        // Always removing index 0 empties the list. Each removal also returns the field to the add
        // list.
        while (mFields.size() > 0)
        {
            removeFieldAndButtonPanel((FieldAndButtonPanel)mFields.get(0));
        }
    }

    /**
     * Ensure the add button reflects whether we can add another panel.
     */
    private void reevaluateAddFieldButton()
    {
        // The limit of 6 fields must match the six slots read in loadPreferences and written or
        // cleared in extractPreferences. At 6 the add button is disabled; at any other count it is
        // enabled.
        if ( mFields.size() == KeyQueryUtilX.kNumQueryFieldsLimit)
        {
            mAddFieldButtonPanel.getAddButton().setEnabled(false);
        }
        else
        {
            mAddFieldButtonPanel.getAddButton().setEnabled(true);
        }
    }

    private void refresh()
    {
        refreshFieldPanelsContainerPanel();
        reevaluateAddFieldButton();
    }

    private void refreshFieldPanelsContainerPanel()
    {
        // The container is rebuilt from mFields each time. For 3 fields it holds 5 components,
        // because separators go only between fields.
        mFieldPanelsContainerPanel.removeAll();

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = -1;

        for (int i = 0; i < mFields.size(); i++)
        {
            FieldAndButtonPanel fbp = (FieldAndButtonPanel)mFields.get(i);
            gridBagConstraints.insets = new Insets(10, 0, 0, 0);
            mFieldPanelsContainerPanel.add(fbp, gridBagConstraints);
            if (i != mFields.size() - 1)
            {
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                mFieldPanelsContainerPanel.add(new FieldSeperator(), gridBagConstraints);
            }
        }

        // revalidate is needed after removeAll and add so the container lays itself out again.
        mFieldPanelsContainerPanel.revalidate();
    }

    /**
     * Builds the query commands from the current fields.
     * @throws Exception
     */
    public List getFormattedCommands() throws Exception
    {
        String key = SimpleAttribute.getKey(PackageKeys.kDataEncryptionKeyList);
        String fieldValues = "";
        FieldPanel keyLastFoundPanel = null;

        // First find the domain key - it must go at the end of the query list
        Iterator iter = mFields.iterator();
        while (iter.hasNext())
        {
            FieldAndButtonPanel fieldAndPanel = (FieldAndButtonPanel)iter.next();

            // First determine if this field is the domain key.
            if (KeyQueryUtilX.getFieldName(fieldAndPanel.getFieldPanel().getField()).equals("keys_last_found_on"))
            {
                keyLastFoundPanel = fieldAndPanel.getFieldPanel();
            }
            else if (fieldAndPanel.getFieldPanel().getValue() != null)
            {
                fieldValues +=
                    ((String)fieldAndPanel.getFieldPanel().getValue()) + " ";
            }
        }

        // fieldValues carries a trailing space. For a key "K" and field values "a" and "b",
        // formString is "K a b ".
        String formString = key + " " + fieldValues;

        List queries = new ArrayList();
        // A master key gives one query filtered by its id. A domain key gives one query per key
        // that askDomainKeys returns, so an empty response yields an empty list. Without this
        // panel there is exactly one query.
        if (keyLastFoundPanel != null)
        {
            // The panel's value is cast and dereferenced, so a key must be chosen before commands
            // are built.
            KeytypeProxy keytypeProxy = (KeytypeProxy)keyLastFoundPanel.getValue();
            String keyId = keytypeProxy.getKeytype().getKeyid();
            if (keytypeProxy.getKeytype().getKeyclass().equals(KeyTags.kMasterKeyClassName))
            {
                queries.add(formString + " " + KeyTags.kMKID + " = " + keyId);
            }
            else
            {
                // If we are a dk we can use the "ask domain keys" protocol
                // to find out which domain key commands we want.
                PackageKeys keysPackage = new PackageKeys();
                List responses = keysPackage.askDomainKeys(mExecutor, keyId, true);
                for (int i = 0; i < responses.size(); i++)
                {
                    KeytypeProxy proxy = (KeytypeProxy)responses.get(i);
                    queries.add(formString + " " + KeyTags.kDomainKeyID + " = " + proxy.getKeytype().getKeyid());
                }
            }
        }
        else
        {
            queries.add(formString);
        }

        return queries;
    }

    /**
     * Given a preference node add the stored fields and set their values
     * @param preferences
     */
    private void loadPreferences(Preferences preferences)
    {
        if (preferences != null)
        {
            // Slots 0 to 5 are read in order, which keeps the saved field order. Empty slots and
            // names not in the attribute list are skipped.
            for (int i = 0; i < KeyQueryUtilX.kNumQueryFieldsLimit; i++)
            {
                String value = preferences.get(KeyQueryUtilX.getPreferenceQueryFieldKey(i), null);
                if (value != null)
                {
                    Ekmobjecttype field = KeyQueryUtilX.getFieldFromName(mKeyQueryFieldList, value);
                    if (field != null)
                    {
                        addField(field, preferences);
                    }
                }
            }
        }
    }

    /**
     * Saves the current fields as the last query template.
     */
    public void saveLastQueryPreferences()
    {
        // This saves under the last-query id and path. Export failures are ignored, so a failed
        // save leaves any earlier file as it was.
        String id = KeyQueryUtilX.getLastQueryPreferenceId(mExecutor);
        Preferences prefs =
            extractPreferences(KeyQueryUtilX.getLastQueryTemplateNodePath(mExecutor),
                               "Last Query", id);

        String destTemplateFilePath = KeyQueryUtilX.getCustomizedTemplateFilePathFromId(id);
        OutputStream os = null;
        try
        {
            os = KeyQueryUtilX.getCustomizedFileOutputStream(destTemplateFilePath);
            prefs.exportNode(os);
        }
        catch (Exception e)
        {
        }
        finally
        {
            ResourceManager.closeQuietly(os);
        }
    }

    /**
     * Extracts the current fields into a preferences node under the input
     * template name.
     * @param name
     * @return
     */
    private Preferences extractPreferences(String name)
    {
        // A custom template's id and node path are both derived from its name.
        String templatePrefId = KeyQueryUtilX.getCustomizedTemplatePrefereceId(name);
        return extractPreferences(
            KeyQueryUtilX.getCustomizedTemplateNodePath(name), name, templatePrefId);

    }

    private Preferences extractPreferences(String relNodePathName, String name,
                                                String id)
    {
        // Sets the newly created node with the name, and id, also sets all the fields and their associate values.
        Preferences node = Preferences.systemRoot().node(relNodePathName);
        node.put("name", name);
        node.put("id", id);

        int i = 0;
        for (i = 0; i < mFields.size(); i++)
        {
            FieldAndButtonPanel fieldAndButtonPanel = (FieldAndButtonPanel)mFields.get(i);
            String fieldName = KeyQueryUtilX.getFieldName(
                fieldAndButtonPanel.getFieldPanel().getField());
            // Slot i holds the field name. The field's text is stored under a key derived from
            // that name, which is what addField reads back.
            node.put(KeyQueryUtilX.getPreferenceQueryFieldKey(i), fieldName);
            node.put(KeyQueryUtilX.getPreferenceQueryAttributeKey(fieldName),
                    fieldAndButtonPanel.getFieldPanel().getPreferenceText());
        }

        // Clear the remaining field slots
        for ( ; i < KeyQueryUtilX.kNumQueryFieldsLimit; i++)
        {
            node.remove(KeyQueryUtilX.getPreferenceQueryFieldKey(i));
        }

        return node;
    }

    public void removeAllLastQueryPreferences()
    {
        // Only the files are deleted. The combo model entries are left as they are.
        List queries = mTemplateMainPanel.getAllLastQueryPreferences();
        for (Iterator it = queries.iterator(); it.hasNext();)
        {
            KeyQueryPreferences prefs = (KeyQueryPreferences)it.next();
            ResourceManager.deleteFile(
                KeyQueryUtilX.getCustomizedTemplateFilePathFromId(prefs.getId()));
        }
    }
}
